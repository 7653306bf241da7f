package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrelin.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base helper with the hand-written CRUD for the UnalisOrder, License and PromoCodeExchange tables
 * and part of Product. Each operation comes in two forms. One form takes a SQLiteDatabase and
 * leaves opening and closing to the caller. The other form opens the database itself and calls
 * close() on this helper in a finally block.
 */
public abstract class BaseDbUtils extends SQLiteOpenHelper {

	// ---------------------------
	// Protected Static Final Values Fields
	protected static final String TAG = BaseDbUtils.class.getSimpleName();

	// ---------------------------
	// Public Methods Functions
    public List<UnalisOrderVO> selectUnalisOrder(String selection,
            String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        List<UnalisOrderVO> list = new ArrayList<UnalisOrderVO>();
        Cursor cursor = null;
        try {
            // A limit of 0 or -1 must skip the limit argument entirely. Passing "0" as LIMIT would
            // return no rows at all.
            if (limit <= 0) {
                cursor = db.query("UnalisOrder", null, selection,
                        selectionArgs, null, null, orderBy);
            } else {
                cursor = db.query("UnalisOrder", null, selection,
                        selectionArgs, null, null, orderBy,
                        String.valueOf(limit));
            }

            // moveToFirst() is false for an empty result, so column lookups are skipped and the
            // empty list is returned. The indexes are looked up once per query, not once per row.
            if (cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a
                // column. A schema rename must be mirrored in every name here.
                int unalisOrderIdIdx = cursor.getColumnIndexOrThrow("_id");
                int unalisOrderKeyIdx = cursor
                        .getColumnIndexOrThrow("unalisOrderKey");
                int channelIdIdx = cursor.getColumnIndexOrThrow("channelId");
                int channelKeyIdx = cursor.getColumnIndexOrThrow("channelKey");
                int payNumIdx = cursor.getColumnIndexOrThrow("payNum");
                int modeIdx = cursor.getColumnIndexOrThrow("mode");
                int productIdIdx = cursor.getColumnIndexOrThrow("productId");
                int serverIdx = cursor.getColumnIndexOrThrow("server");
                int payToUserIdIdx = cursor
                        .getColumnIndexOrThrow("payToUserId");
                int payToUserKeyIdx = cursor
                        .getColumnIndexOrThrow("payToUserKey");
                int payGoldIdx = cursor.getColumnIndexOrThrow("payGold");
                int payTimeIdx = cursor.getColumnIndexOrThrow("payTime");
                int validateIdx = cursor.getColumnIndexOrThrow("validate");
                int memoIdx = cursor.getColumnIndexOrThrow("memo");
                int requestURLIdx = cursor.getColumnIndexOrThrow("requestURL");
                int resultIdx = cursor.getColumnIndexOrThrow("result");
                int iPIdx = cursor.getColumnIndexOrThrow("iP");
                int buildTimeIdx = cursor.getColumnIndexOrThrow("buildTime");
                // Each pass reads the current row and then advances. The loop ends once the cursor
                // moves past the last row.
                while (!cursor.isAfterLast()) {
                    UnalisOrderVO vo = new UnalisOrderVO();
                    vo.setUnalisOrderId(cursor.getLong(unalisOrderIdIdx));
                    vo.setUnalisOrderKey(cursor.getString(unalisOrderKeyIdx));
                    vo.setChannelId(cursor.getLong(channelIdIdx));
                    vo.setChannelKey(cursor.getString(channelKeyIdx));
                    vo.setPayNum(cursor.getString(payNumIdx));
                    vo.setMode(cursor.getString(modeIdx));
                    vo.setProductId(cursor.getString(productIdIdx));
                    vo.setServer(cursor.getString(serverIdx));
                    vo.setPayToUserId(cursor.getLong(payToUserIdIdx));
                    vo.setPayToUserKey(cursor.getString(payToUserKeyIdx));
                    vo.setPayGold(cursor.getLong(payGoldIdx));
                    vo.setPayTime(cursor.getLong(payTimeIdx));
                    vo.setValidate(cursor.getString(validateIdx));
                    vo.setMemo(cursor.getString(memoIdx));
                    vo.setRequestURL(cursor.getString(requestURLIdx));
                    vo.setResult(cursor.getString(resultIdx));
                    vo.setIP(cursor.getString(iPIdx));
                    vo.setBuildTime(cursor.getLong(buildTimeIdx));

                    list.add(vo);
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
            // Elapsed wall time in milliseconds, for example 1500 - 1480 = 20 ms.
            long e = System.currentTimeMillis();
            LogUtils.d(TAG, "Select UnalisOrder time: " + (e - s) + " ms"
                    + ", Count: " + list.size());
        }
        return list;
    }

    /**
     * Deletes the single row whose _id equals the object's id and returns the number of rows
     * removed, 0 or 1. An unsaved object with id 0 matches nothing.
     */
    public int deleteUnalisOrder(UnalisOrderVO vo) {
        String whereClause = "_id = ?";
        String[] whereArgs = { String.valueOf(vo.getUnalisOrderId()) };
        return deleteUnalisOrder(whereClause, whereArgs);
    }

    public int deleteUnalisOrder(UnalisOrderVO vo, SQLiteDatabase db) {
        String whereClause = "_id = ?";
        String[] whereArgs = { String.valueOf(vo.getUnalisOrderId()) };
        return deleteUnalisOrder(whereClause, whereArgs, db);
    }

    /**
     * Opens a writable database and closes the helper afterwards, even if the delete throws.
     * Inside a batch that already holds a database from this helper, use the overload that takes
     * the db, or the shared connection is closed under the caller.
     */
    public int deleteUnalisOrder(String whereClause, String[] whereArgs) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            return deleteUnalisOrder(whereClause, whereArgs, db);
        } finally {
            close();
        }
    }

    /**
     * A null whereClause deletes every row in UnalisOrder. The return value is the count of rows
     * removed.
     */
    public int deleteUnalisOrder(String whereClause, String[] whereArgs,
            SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        int i = db.delete("UnalisOrder", whereClause, whereArgs);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete UnalisOrder time: " + (e - s) + " ms");
        return i;
    }

    public void insertLicense(LicenseVO vo) {
        insertLicense(vo, false);
    }

    /**
     * With useOldPkId the existing id is written back as _id, for example when restoring rows.
     * Otherwise SQLite assigns a new one.
     */
    public void insertLicense(LicenseVO vo, boolean useOldPkId) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            insertLicense(vo, useOldPkId, db);
        } finally {
            close();
        }
    }

    public void insertLicense(LicenseVO vo, SQLiteDatabase db) {
        insertLicense(vo, false, db);
    }

    /**
     * On return the object's licenseId holds the row id chosen by SQLite, or -1 if db.insert
     * failed. The -1 is stored as is, without throwing.
     */
    public void insertLicense(LicenseVO vo, boolean useOldPkId,
            SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        if (useOldPkId) {
            // Only a positive id is reused. An id of 0 or below leaves _id out, so auto-assignment
            // still applies even when useOldPkId is true.
            if (vo.getLicenseId() > 0) {
                cv.put("_id", vo.getLicenseId());
            }
        }
        cv.put("licenseKey", vo.getLicenseKey());
        cv.put("gameId", vo.getGameId());
        cv.put("gameKey", vo.getGameKey());
        cv.put("userId", vo.getUserId());
        cv.put("userKey", vo.getUserKey());
        cv.put("licenseSource", vo.getLicenseSource());
        cv.put("promoCodeExchangeId", vo.getPromoCodeExchangeId());
        cv.put("promoCodeExchangeKey", vo.getPromoCodeExchangeKey());
        cv.put("purchaseId", vo.getPurchaseId());
        cv.put("purchaseKey", vo.getPurchaseKey());
        cv.put("buildTime", vo.getBuildTime());
        long id = db.insert("License", null, cv);
        vo.setLicenseId(id);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert License time: " + (e - s) + " ms");
    }

    /**
     * Opens and closes the helper around the update. The affected-row count from the db overload
     * is not passed on.
     */
    public void updateLicense(LicenseVO vo) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            updateLicense(vo, db);
        } finally {
            close();
        }
    }

    /**
     * Writes every column, including _id with the same value used in the WHERE clause, so the row
     * keeps its key. Returns the number of rows changed: 0 when no row has that id.
     */
    public int updateLicense(LicenseVO vo, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        cv.put("_id", vo.getLicenseId());
        cv.put("licenseKey", vo.getLicenseKey());
        cv.put("gameId", vo.getGameId());
        cv.put("gameKey", vo.getGameKey());
        cv.put("userId", vo.getUserId());
        cv.put("userKey", vo.getUserKey());
        cv.put("licenseSource", vo.getLicenseSource());
        cv.put("promoCodeExchangeId", vo.getPromoCodeExchangeId());
        cv.put("promoCodeExchangeKey", vo.getPromoCodeExchangeKey());
        cv.put("purchaseId", vo.getPurchaseId());
        cv.put("purchaseKey", vo.getPurchaseKey());
        cv.put("buildTime", vo.getBuildTime());
        String whereClause = "_id = ?";
        String[] whereArgs = { String.valueOf(vo.getLicenseId()) };
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Update License time: " + (e - s) + " ms");
        return db.update("License", cv, whereClause, whereArgs);
    }

    public LicenseVO findLicense(LicenseVO vo) {
        try {
            SQLiteDatabase db = getReadableDatabase();
            return findLicense(vo, db);
        } finally {
            close();
        }
    }

    /**
     * Looks up by _id with limit 1. Returns null rather than an empty object when the id is
     * absent.
     */
    public LicenseVO findLicense(LicenseVO vo, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = { String.valueOf(vo.getLicenseId()) };
        List<LicenseVO> list = selectLicense(selection, selectionArgs, null, 1,
                db);
        return list != null && !list.isEmpty() ? list.get(0) : null;
    }

    /**
     * The -1 limit passed on here means no row limit.
     */
    public List<LicenseVO> selectLicense(String selection,
            String[] selectionArgs, String orderBy) {
        return selectLicense(selection, selectionArgs, orderBy, -1);
    }

    public List<LicenseVO> selectLicense(String selection,
            String[] selectionArgs, String orderBy, SQLiteDatabase db) {
        return selectLicense(selection, selectionArgs, orderBy, -1, db);
    }

    /**
     * Opens a readable database and closes the helper in finally. The returned list is fully built
     * before the close, so it stays usable afterwards.
     */
    public List<LicenseVO> selectLicense(String selection,
            String[] selectionArgs, String orderBy, int limit) {
        try {
            SQLiteDatabase db = getReadableDatabase();
            return selectLicense(selection, selectionArgs, orderBy, limit, db);
        } finally {
            close();
        }
    }

    /**
     * Same contract as the UnalisOrder select: limit <= 0 means unlimited, the result is never
     * null, and the cursor is always closed.
     */
    public List<LicenseVO> selectLicense(String selection,
            String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        List<LicenseVO> list = new ArrayList<LicenseVO>();
        Cursor cursor = null;
        try {
            if (limit <= 0) {
                cursor = db.query("License", null, selection,
                        selectionArgs, null, null, orderBy);
            } else {
                cursor = db.query("License", null, selection,
                        selectionArgs, null, null, orderBy,
                        String.valueOf(limit));
            }

            // Column indexes are resolved only when at least one row exists. A missing column
            // therefore surfaces only on a non-empty result.
            if (cursor.moveToFirst()) {
                int licenseIdIdx = cursor.getColumnIndexOrThrow("_id");
                int licenseKeyIdx = cursor
                        .getColumnIndexOrThrow("licenseKey");
                int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
                int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
                int userIdIdx = cursor.getColumnIndexOrThrow("userId");
                int userKeyIdx = cursor.getColumnIndexOrThrow("userKey");
                int licenseSourceIdx = cursor
                        .getColumnIndexOrThrow("licenseSource");
                int promoCodeExchangeIdIdx = cursor
                        .getColumnIndexOrThrow("promoCodeExchangeId");
                int promoCodeExchangeKeyIdx = cursor
                        .getColumnIndexOrThrow("promoCodeExchangeKey");
                int purchaseIdIdx = cursor.getColumnIndexOrThrow("purchaseId");
                int purchaseKeyIdx = cursor
                        .getColumnIndexOrThrow("purchaseKey");
                int buildTimeIdx = cursor.getColumnIndexOrThrow("buildTime");
                while (!cursor.isAfterLast()) {
                    LicenseVO vo = new LicenseVO();
                    vo.setLicenseId(cursor.getLong(licenseIdIdx));
                    vo.setLicenseKey(cursor.getString(licenseKeyIdx));
                    vo.setGameId(cursor.getLong(gameIdIdx));
                    vo.setGameKey(cursor.getString(gameKeyIdx));
                    vo.setUserId(cursor.getLong(userIdIdx));
                    vo.setUserKey(cursor.getString(userKeyIdx));
                    vo.setLicenseSource(cursor.getString(licenseSourceIdx));
                    vo.setPromoCodeExchangeId(cursor
                            .getLong(promoCodeExchangeIdIdx));
                    vo.setPromoCodeExchangeKey(cursor
                            .getString(promoCodeExchangeKeyIdx));
                    vo.setPurchaseId(cursor.getLong(purchaseIdIdx));
                    vo.setPurchaseKey(cursor.getString(purchaseKeyIdx));
                    vo.setBuildTime(cursor.getLong(buildTimeIdx));

                    list.add(vo);
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
            long e = System.currentTimeMillis();
            LogUtils.d(TAG, "Select License time: " + (e - s) + " ms"
                    + ", Count: " + list.size());
        }
        return list;
    }

    /**
     * Deletes by the object's licenseId. It returns 0 when the id was never assigned.
     */
    public int deleteLicense(LicenseVO vo) {
        String whereClause = "_id = ?";
        String[] whereArgs = { String.valueOf(vo.getLicenseId()) };
        return deleteLicense(whereClause, whereArgs);
    }

    public int deleteLicense(LicenseVO vo, SQLiteDatabase db) {
        String whereClause = "_id = ?";
        String[] whereArgs = { String.valueOf(vo.getLicenseId()) };
        return deleteLicense(whereClause, whereArgs, db);
    }

    public int deleteLicense(String whereClause, String[] whereArgs) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            return deleteLicense(whereClause, whereArgs, db);
        } finally {
            close();
        }
    }

    /**
     * A null whereClause clears the whole License table.
     */
    public int deleteLicense(String whereClause, String[] whereArgs,
            SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        int i = db.delete("License", whereClause, whereArgs);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete License time: " + (e - s) + " ms");
        return i;
    }

    public void insertPromoCodeExchange(PromoCodeExchangeVO vo) {
        insertPromoCodeExchange(vo, false);
    }

    public void insertPromoCodeExchange(PromoCodeExchangeVO vo,
            boolean useOldPkId) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            insertPromoCodeExchange(vo, useOldPkId, db);
        } finally {
            close();
        }
    }

    public void insertPromoCodeExchange(PromoCodeExchangeVO vo,
            SQLiteDatabase db) {
        insertPromoCodeExchange(vo, false, db);
    }

    /**
     * After the insert, promoCodeExchangeId holds the new row id, or -1 on failure. With
     * useOldPkId, only a positive existing id is kept as _id.
     */
    public void insertPromoCodeExchange(PromoCodeExchangeVO vo,
            boolean useOldPkId, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        if (useOldPkId) {
            if (vo.getPromoCodeExchangeId() > 0) {
                cv.put("_id", vo.getPromoCodeExchangeId());
            }
        }
        cv.put("promoCodeExchangeKey", vo.getPromoCodeExchangeKey());
        cv.put("promoCodeId", vo.getPromoCodeId());
        cv.put("promoCodeKey", vo.getPromoCodeKey());
        cv.put("userId", vo.getUserId());
        cv.put("userKey", vo.getUserKey());
        cv.put("exchangeTime", vo.getExchangeTime());
        long id = db.insert("PromoCodeExchange", null, cv);
        vo.setPromoCodeExchangeId(id);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert PromoCodeExchange time: " + (e - s) + " ms");
    }

    public void updatePromoCodeExchange(PromoCodeExchangeVO vo) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            updatePromoCodeExchange(vo, db);
        } finally {
            close();
        }
    }

    /**
     * _id is rewritten with its own value, so the key never changes. The return value is the
     * updated row count.
     */
    public int updatePromoCodeExchange(PromoCodeExchangeVO vo, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        cv.put("_id", vo.getPromoCodeExchangeId());
        cv.put("promoCodeExchangeKey", vo.getPromoCodeExchangeKey());
        cv.put("promoCodeId", vo.getPromoCodeId());
        cv.put("promoCodeKey", vo.getPromoCodeKey());
        cv.put("userId", vo.getUserId());
        cv.put("userKey", vo.getUserKey());
        cv.put("exchangeTime", vo.getExchangeTime());
        String whereClause = "_id = ?";
        String[] whereArgs = { String.valueOf(vo.getPromoCodeExchangeId()) };
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Update PromoCodeExchange time: " + (e - s) + " ms");
        return db.update("PromoCodeExchange", cv, whereClause,
                whereArgs);
    }

    public PromoCodeExchangeVO findPromoCodeExchange(PromoCodeExchangeVO vo) {
        try {
            SQLiteDatabase db = getReadableDatabase();
            return findPromoCodeExchange(vo, db);
        } finally {
            close();
        }
    }

    /**
     * Returns the row whose _id matches, or null when none does.
     */
    public PromoCodeExchangeVO findPromoCodeExchange(PromoCodeExchangeVO vo,
            SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = { String.valueOf(vo.getPromoCodeExchangeId()) };
        List<PromoCodeExchangeVO> list = selectPromoCodeExchange(selection,
                selectionArgs, null, 1, db);
        return list != null && !list.isEmpty() ? list.get(0) : null;
    }

    public List<PromoCodeExchangeVO> selectPromoCodeExchange(String selection,
            String[] selectionArgs, String orderBy) {
        return selectPromoCodeExchange(selection, selectionArgs, orderBy, -1);
    }

    public List<PromoCodeExchangeVO> selectPromoCodeExchange(String selection,
            String[] selectionArgs, String orderBy, SQLiteDatabase db) {
        return selectPromoCodeExchange(selection, selectionArgs, orderBy, -1,
                db);
    }

    public List<PromoCodeExchangeVO> selectPromoCodeExchange(String selection,
            String[] selectionArgs, String orderBy, int limit) {
        try {
            SQLiteDatabase db = getReadableDatabase();
            return selectPromoCodeExchange(selection, selectionArgs, orderBy,
                    limit, db);
        } finally {
            close();
        }
    }

    /**
     * Same contract as the other selects: zero or negative limit means no LIMIT, the list is never
     * null, and the cursor is closed in finally.
     */
    public List<PromoCodeExchangeVO> selectPromoCodeExchange(String selection,
            String[] selectionArgs, String orderBy, int limit,
            SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        List<PromoCodeExchangeVO> list = new ArrayList<PromoCodeExchangeVO>();
        Cursor cursor = null;
        try {
            if (limit <= 0) {
                cursor = db.query("PromoCodeExchange", null,
                        selection, selectionArgs, null, null, orderBy);
            } else {
                cursor = db.query("PromoCodeExchange", null,
                        selection, selectionArgs, null, null, orderBy,
                        String.valueOf(limit));
            }

            // An empty result leaves the list empty and skips the column lookups.
            if (cursor.moveToFirst()) {
                int promoCodeExchangeIdIdx = cursor
                        .getColumnIndexOrThrow("_id");
                int promoCodeExchangeKeyIdx = cursor
                        .getColumnIndexOrThrow("promoCodeExchangeKey");
                int promoCodeIdIdx = cursor.getColumnIndexOrThrow("promoCodeId");
                int promoCodeKeyIdx = cursor
                        .getColumnIndexOrThrow("promoCodeKey");
                int userIdIdx = cursor.getColumnIndexOrThrow("userId");
                int userKeyIdx = cursor.getColumnIndexOrThrow("userKey");
                int exchangeTimeIdx = cursor
                        .getColumnIndexOrThrow("exchangeTime");
                while (!cursor.isAfterLast()) {
                    PromoCodeExchangeVO vo = new PromoCodeExchangeVO();
                    vo.setPromoCodeExchangeId(cursor
                            .getLong(promoCodeExchangeIdIdx));
                    vo.setPromoCodeExchangeKey(cursor
                            .getString(promoCodeExchangeKeyIdx));
                    vo.setPromoCodeId(cursor.getLong(promoCodeIdIdx));
                    vo.setPromoCodeKey(cursor.getString(promoCodeKeyIdx));
                    vo.setUserId(cursor.getLong(userIdIdx));
                    vo.setUserKey(cursor.getString(userKeyIdx));
                    vo.setExchangeTime(cursor.getLong(exchangeTimeIdx));

                    list.add(vo);
                    cursor.moveToNext();
                }
            }
        } finally {
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
            long e = System.currentTimeMillis();
            LogUtils.d(TAG, "Select PromoCodeExchange time: " + (e - s) + " ms"
                    + ", Count: " + list.size());
        }
        return list;
    }

    public int deletePromoCodeExchange(PromoCodeExchangeVO vo) {
        String whereClause = "_id = ?";
        String[] whereArgs = { String.valueOf(vo.getPromoCodeExchangeId()) };
        return deletePromoCodeExchange(whereClause, whereArgs);
    }

    public int deletePromoCodeExchange(PromoCodeExchangeVO vo, SQLiteDatabase db) {
        String whereClause = "_id = ?";
        String[] whereArgs = { String.valueOf(vo.getPromoCodeExchangeId()) };
        return deletePromoCodeExchange(whereClause, whereArgs, db);
    }

    public int deletePromoCodeExchange(String whereClause, String[] whereArgs) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            return deletePromoCodeExchange(whereClause, whereArgs, db);
        } finally {
            close();
        }
    }

    /**
     * A null whereClause removes every PromoCodeExchange row.
     */
    public int deletePromoCodeExchange(String whereClause, String[] whereArgs,
            SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        int i = db.delete("PromoCodeExchange", whereClause,
                whereArgs);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete PromoCodeExchange time: " + (e - s) + " ms");
        return i;
    }

    public void insertProduct(ProductVO vo) {
        insertProduct(vo, false);
    }

    /**
     * Opens a writable database, delegates the insert, and closes the helper even if the insert
     * throws.
     */
    public void insertProduct(ProductVO vo, boolean useOldPkId) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            insertProduct(vo, useOldPkId, db);
        } finally {
            close();
        }
    }

    public void insertProduct(ProductVO vo, SQLiteDatabase db) {
        insertProduct(vo, false, db);
    }

}
