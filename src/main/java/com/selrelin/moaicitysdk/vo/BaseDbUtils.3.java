package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrelin.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base database helper with select, delete, insert, update and find operations
 * for the user, promo code and unalis order tables.
 */
public abstract class BaseDbUtils extends SQLiteOpenHelper {

    protected static final String TAG = BaseDbUtils.class.getSimpleName();

    /********************** User *********************************/

    public List<UserVO> selectUser(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
        long startTs = System.currentTimeMillis();
        List<UserVO> list = new ArrayList<UserVO>();
        Cursor c = null;

        try {
            // A non-positive limit drops the LIMIT argument entirely. The overloads pass -1 to
            // request all rows.
            if (limit <= 0) {

                c = db.query("User", null, selection, selectionArgs, null, null, orderBy);

            } else {
                c = db.query("User", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
            }
            // An empty result returns the empty list at once. The finally block still closes the
            // cursor and logs a count of 0.
            if (!c.moveToFirst()) {
                return list;
            }
            // Column indexes are looked up once, before the loop, rather than for each row.
            // getColumnIndexOrThrow throws if the table lacks a column, so a schema rename fails
            // here instead of reading the wrong column.
            int userIdIdx = c.getColumnIndexOrThrow("_id");
            int userKeyIdx = c.getColumnIndexOrThrow("userKey");
            int nicknameIdx = c.getColumnIndexOrThrow("nickname");
            int emailIdx = c.getColumnIndexOrThrow("email");
            int genderIdx = c.getColumnIndexOrThrow("gender");
            int birthdayIdx = c.getColumnIndexOrThrow("birthday");
            int iMEIIdx = c.getColumnIndexOrThrow("iMEI");
            int localeIdx = c.getColumnIndexOrThrow("locale");
            int timeZoneIdx = c.getColumnIndexOrThrow("timeZone");
            int authTokenIdx = c.getColumnIndexOrThrow("authToken");
            int facebookAccessTokenIdx = c.getColumnIndexOrThrow("facebookAccessToken");
            int facebookExpireDateIdx = c.getColumnIndexOrThrow("facebookExpireDate");
            int facebookIdIdx = c.getColumnIndexOrThrow("facebookId");
            int facebookUserNameIdx = c.getColumnIndexOrThrow("facebookUserName");
            int facebookFirstNameIdx = c.getColumnIndexOrThrow("facebookFirstName");
            int facebookLastNameIdx = c.getColumnIndexOrThrow("facebookLastName");
            int avatarURLIdx = c.getColumnIndexOrThrow("avatarURL");
            int countryIdx = c.getColumnIndexOrThrow("country");
            int buildChannelIdIdx = c.getColumnIndexOrThrow("buildChannelId");
            int buildChannelKeyIdx = c.getColumnIndexOrThrow("buildChannelKey");
            int clientBuildTimeIdx = c.getColumnIndexOrThrow("clientBuildTime");

            while (!c.isAfterLast()) {
                UserVO vo = new UserVO();

                vo.setUserId(c.getLong(userIdIdx));
                vo.setUserKey(c.getString(userKeyIdx));
                vo.setNickname(c.getString(nicknameIdx));
                vo.setEmail(c.getString(emailIdx));
                vo.setGender(c.getString(genderIdx));
                vo.setBirthday(c.getLong(birthdayIdx));
                vo.setIMEI(c.getString(iMEIIdx));
                vo.setLocale(c.getString(localeIdx));
                vo.setTimeZone(c.getString(timeZoneIdx));
                vo.setAuthToken(c.getString(authTokenIdx));
                vo.setFacebookAccessToken(c.getString(facebookAccessTokenIdx));
                vo.setFacebookExpireDate(c.getLong(facebookExpireDateIdx));
                vo.setFacebookId(c.getString(facebookIdIdx));
                vo.setFacebookUserName(c.getString(facebookUserNameIdx));
                vo.setFacebookFirstName(c.getString(facebookFirstNameIdx));
                vo.setFacebookLastName(c.getString(facebookLastNameIdx));
                vo.setAvatarURL(c.getString(avatarURLIdx));
                vo.setCountry(c.getString(countryIdx));
                vo.setBuildChannelId(c.getLong(buildChannelIdIdx));
                vo.setBuildChannelKey(c.getString(buildChannelKeyIdx));
                vo.setClientBuildTime(c.getLong(clientBuildTimeIdx));

                list.add(vo);

                c.moveToNext();
            }
        } finally {
            // Runs on every exit path, including the early empty return and any exception from
            // getColumnIndexOrThrow, so the cursor is never left open.
            if (c != null && !c.isClosed()) {
                c.close();
            }
            long endTs = System.currentTimeMillis();

            // Elapsed time uses the wall clock, so a clock change during the query can skew or
            // even negate the logged value.
            LogUtils.d(TAG, "Select User time: " + (endTs - startTs) + " ms, Count: " + list.size());
        }

        return list;
    }

    /**
     * Deletes by primary key only. The other fields of vo are ignored, and a userId with no
     * matching row deletes nothing and returns 0.
     */
    public int deleteUser(UserVO vo) {

        String selection = "_id = ?";
        String[] selectionArgs = {
            String.valueOf(vo.getUserId())
        };

        return deleteUser(selection, selectionArgs);
    }

    public int deleteUser(UserVO vo, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = {
            String.valueOf(vo.getUserId())
        };
        return deleteUser(selection, selectionArgs, db);
    }

    /**
     * Opens the helper's writable database and closes it afterwards. Use the overload that takes
     * db when several operations must share one open connection or transaction.
     */
    public int deleteUser(String selection, String[] selectionArgs) {
        try {
            SQLiteDatabase db = getWritableDatabase();

            return deleteUser(selection, selectionArgs, db);

        } finally {
            // close() closes the helper's database even when the delete throws. Any SQLiteDatabase
            // obtained earlier from this helper becomes unusable after this point.
            close();
        }
    }

    /**
     * Returns the number of rows removed. With a null selection, SQLiteDatabase.delete removes
     * every row in the table.
     */
    public int deleteUser(String selection, String[] selectionArgs, SQLiteDatabase db) {
        long startTs = System.currentTimeMillis();

        int count = db.delete("User", selection, selectionArgs);

        long endTs = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete User time: " + (endTs - startTs) + " ms");

        return count;
    }

    /********************** PromoCode *********************************/

    public void insertPromoCode(PromoCodeVO vo) {
        insertPromoCode(vo, false);
    }

    /**
     * Inserts and closes the database afterwards. When insertPkId is false, SQLite assigns the
     * _id.
     */
    public void insertPromoCode(PromoCodeVO vo, boolean insertPkId) {
        try {
            SQLiteDatabase db = getWritableDatabase();

            insertPromoCode(vo, insertPkId, db);

        } finally {
            close();
        }
    }

    public void insertPromoCode(PromoCodeVO vo, SQLiteDatabase db) {
        insertPromoCode(vo, false, db);
    }

    /**
     * Writes the generated row id back into vo, so the caller sees the new key after the call.
     */
    public void insertPromoCode(PromoCodeVO vo, boolean insertPkId, SQLiteDatabase db) {
        long startTs = System.currentTimeMillis();

        ContentValues cv = new ContentValues();

        // An explicit _id is used only when it is requested and positive. An id of 0 or below
        // always leaves key assignment to SQLite, even when insertPkId is true.
        if (insertPkId && vo.getPromoCodeId() > 0) {
            cv.put("_id", vo.getPromoCodeId());
        }
        cv.put("promoCodeKey", vo.getPromoCodeKey());
        cv.put("promoCodeGenId", vo.getPromoCodeGenId());
        cv.put("promoCodeGenKey", vo.getPromoCodeGenKey());
        cv.put("promoCode", vo.getPromoCode());
        cv.put("promoCodeType", vo.getPromoCodeType());
        cv.put("gameId", vo.getGameId());
        cv.put("gameKey", vo.getGameKey());
        cv.put("productId", vo.getProductId());
        cv.put("productKey", vo.getProductKey());
        cv.put("point", vo.getPoint());
        cv.put("validTime", vo.getValidTime());
        cv.put("availableCount", vo.getAvailableCount());
        cv.put("exchangeCount", vo.getExchangeCount());

        // SQLiteDatabase.insert returns -1 on failure instead of throwing, and that -1 is then
        // stored as the promo code id.
        long id = db.insert("PromoCode", null, cv);
        vo.setPromoCodeId(id);

        long endTs = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert PromoCode time: " + (endTs - startTs) + " ms");
    }

    /**
     * The affected-row count from the db overload is dropped here. Callers that need to know
     * whether a row matched should use updatePromoCode(vo, db).
     */
    public void updatePromoCode(PromoCodeVO vo) {
        try {
            SQLiteDatabase db = getWritableDatabase();
            updatePromoCode(vo, db);
        } finally {
            close();
        }
    }

    /**
     * Overwrites every column of the row whose _id equals vo's id. Fields left unset on vo are
     * written as their default values, not skipped. Returns the number of rows changed, which is 0
     * when no row has that id.
     */
    public int updatePromoCode(PromoCodeVO vo, SQLiteDatabase db) {
        long startTs = System.currentTimeMillis();

        ContentValues cv = new ContentValues();
        // _id is set to the same value used in the selection, so the key itself never changes.
        cv.put("_id", vo.getPromoCodeId());
        cv.put("promoCodeKey", vo.getPromoCodeKey());
        cv.put("promoCodeGenId", vo.getPromoCodeGenId());
        cv.put("promoCodeGenKey", vo.getPromoCodeGenKey());
        cv.put("promoCode", vo.getPromoCode());
        cv.put("promoCodeType", vo.getPromoCodeType());
        cv.put("gameId", vo.getGameId());
        cv.put("gameKey", vo.getGameKey());
        cv.put("productId", vo.getProductId());
        cv.put("productKey", vo.getProductKey());
        cv.put("point", vo.getPoint());
        cv.put("validTime", vo.getValidTime());
        cv.put("availableCount", vo.getAvailableCount());
        cv.put("exchangeCount", vo.getExchangeCount());

        String selection = "_id = ?";
        String[] selectionArgs = {
            String.valueOf(vo.getPromoCodeId())
        };

        // The logged time covers only building the values. The update runs afterwards, in the
        // return statement.
        long endTs = System.currentTimeMillis();
        LogUtils.d(TAG, "Update PromoCode time: " + (endTs - startTs) + " ms");

        return db.update("PromoCode", cv, selection, selectionArgs);
    }

    /**
     * Opens a readable database, looks up the row, and closes the database again. The returned
     * object is detached from the database.
     */
    public PromoCodeVO findPromoCode(PromoCodeVO vo) {
        try {
            SQLiteDatabase db = getReadableDatabase();

            return findPromoCode(vo, db);

        } finally {
            close();
        }
    }

    /**
     * Looks up a row by vo's promo code id alone, with a limit of 1. Returns a new object, not vo,
     * or null when no row matches.
     */
    public PromoCodeVO findPromoCode(PromoCodeVO vo, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = {
            String.valueOf(vo.getPromoCodeId())
        };
        List<PromoCodeVO> list = selectPromoCode(selection, selectionArgs, null, 1, db);

        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * Returns all matching rows (limit -1) and opens and closes its own database.
     */
    public List<PromoCodeVO> selectPromoCode(String selection, String[] selectionArgs, String orderBy) {
        return selectPromoCode(selection, selectionArgs, orderBy, -1);
    }

    public List<PromoCodeVO> selectPromoCode(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
        return selectPromoCode(selection, selectionArgs, orderBy, -1, db);
    }

    /**
     * Wraps the db overload with open and close. The returned list is fully built before close(),
     * so it remains valid afterwards.
     */
    public List<PromoCodeVO> selectPromoCode(String selection, String[] selectionArgs, String orderBy, int limit) {
        try {
            SQLiteDatabase db = getReadableDatabase();

            return selectPromoCode(selection, selectionArgs, orderBy, limit, db);

        } finally {
            close();
        }
    }

    /**
     * Same contract as selectUser: a non-positive limit returns every match, an empty result gives
     * an empty list, and db stays open.
     */
    public List<PromoCodeVO> selectPromoCode(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
        long startTs = System.currentTimeMillis();
        List<PromoCodeVO> list = new ArrayList<PromoCodeVO>();
        Cursor c = null;

        try {
            if (limit <= 0) {

                c = db.query("PromoCode", null, selection, selectionArgs, null, null, orderBy);

            } else {
                c = db.query("PromoCode", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
            }
            // With no rows, the column lookups below are skipped, so a missing column goes
            // unnoticed on an empty table.
            if (!c.moveToFirst()) {
                return list;
            }
            // Indexes are resolved once. A missing column throws IllegalArgumentException before
            // any row is read.
            int promoCodeIdIdx = c.getColumnIndexOrThrow("_id");
            int promoCodeKeyIdx = c.getColumnIndexOrThrow("promoCodeKey");
            int promoCodeGenIdIdx = c.getColumnIndexOrThrow("promoCodeGenId");
            int promoCodeGenKeyIdx = c.getColumnIndexOrThrow("promoCodeGenKey");
            int promoCodeIdx = c.getColumnIndexOrThrow("promoCode");
            int promoCodeTypeIdx = c.getColumnIndexOrThrow("promoCodeType");
            int gameIdIdx = c.getColumnIndexOrThrow("gameId");
            int gameKeyIdx = c.getColumnIndexOrThrow("gameKey");
            int productIdIdx = c.getColumnIndexOrThrow("productId");
            int productKeyIdx = c.getColumnIndexOrThrow("productKey");
            int pointIdx = c.getColumnIndexOrThrow("point");
            int validTimeIdx = c.getColumnIndexOrThrow("validTime");
            int availableCountIdx = c.getColumnIndexOrThrow("availableCount");
            int exchangeCountIdx = c.getColumnIndexOrThrow("exchangeCount");

            while (!c.isAfterLast()) {
                PromoCodeVO vo = new PromoCodeVO();

                vo.setPromoCodeId(c.getLong(promoCodeIdIdx));
                vo.setPromoCodeKey(c.getString(promoCodeKeyIdx));
                vo.setPromoCodeGenId(c.getLong(promoCodeGenIdIdx));
                vo.setPromoCodeGenKey(c.getString(promoCodeGenKeyIdx));
                vo.setPromoCode(c.getString(promoCodeIdx));
                vo.setPromoCodeType(c.getString(promoCodeTypeIdx));
                vo.setGameId(c.getLong(gameIdIdx));
                vo.setGameKey(c.getString(gameKeyIdx));
                vo.setProductId(c.getLong(productIdIdx));
                vo.setProductKey(c.getString(productKeyIdx));
                vo.setPoint(c.getLong(pointIdx));
                vo.setValidTime(c.getLong(validTimeIdx));
                vo.setAvailableCount(c.getLong(availableCountIdx));
                vo.setExchangeCount(c.getLong(exchangeCountIdx));

                list.add(vo);

                c.moveToNext();
            }
        } finally {
            // Closes the cursor on every path, including the early return.
            if (c != null && !c.isClosed()) {
                c.close();
            }
            long endTs = System.currentTimeMillis();

            LogUtils.d(TAG, "Select PromoCode time: " + (endTs - startTs) + " ms, Count: " + list.size());
        }

        return list;
    }

    /**
     * Deletes by promo code id only. Returns 0 when no row has that id.
     */
    public int deletePromoCode(PromoCodeVO vo) {

        String selection = "_id = ?";
        String[] selectionArgs = {
            String.valueOf(vo.getPromoCodeId())
        };

        return deletePromoCode(selection, selectionArgs);
    }

    public int deletePromoCode(PromoCodeVO vo, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = {
            String.valueOf(vo.getPromoCodeId())
        };
        return deletePromoCode(selection, selectionArgs, db);
    }

    /**
     * Opens the writable database and closes it in finally, even when the delete throws.
     */
    public int deletePromoCode(String selection, String[] selectionArgs) {
        try {
            SQLiteDatabase db = getWritableDatabase();

            return deletePromoCode(selection, selectionArgs, db);

        } finally {
            close();
        }
    }

    /**
     * Returns the count of deleted rows. A null selection empties the PromoCode table.
     */
    public int deletePromoCode(String selection, String[] selectionArgs, SQLiteDatabase db) {
        long startTs = System.currentTimeMillis();

        int count = db.delete("PromoCode", selection, selectionArgs);

        long endTs = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete PromoCode time: " + (endTs - startTs) + " ms");

        return count;
    }

    /********************** UnalisOrder *********************************/

    public void insertUnalisOrder(UnalisOrderVO vo) {
        insertUnalisOrder(vo, false);
    }

    public void insertUnalisOrder(UnalisOrderVO vo, boolean insertPkId) {
        try {
            SQLiteDatabase db = getWritableDatabase();

            insertUnalisOrder(vo, insertPkId, db);

        } finally {
            close();
        }
    }

    public void insertUnalisOrder(UnalisOrderVO vo, SQLiteDatabase db) {
        insertUnalisOrder(vo, false, db);
    }

    /**
     * Same rules as insertPromoCode: _id is only supplied when requested and positive, and the new
     * row id (or -1 on failure) is copied back into vo.
     */
    public void insertUnalisOrder(UnalisOrderVO vo, boolean insertPkId, SQLiteDatabase db) {
        long startTs = System.currentTimeMillis();

        ContentValues cv = new ContentValues();
        // A non-positive id with insertPkId set still lets SQLite choose the key.
        if (insertPkId && vo.getUnalisOrderId() > 0) {
            cv.put("_id", vo.getUnalisOrderId());
        }

        cv.put("unalisOrderKey", vo.getUnalisOrderKey());
        cv.put("channelId", vo.getChannelId());
        cv.put("channelKey", vo.getChannelKey());
        cv.put("payNum", vo.getPayNum());
        cv.put("mode", vo.getMode());
        cv.put("productId", vo.getProductId());
        cv.put("server", vo.getServer());
        cv.put("payToUserId", vo.getPayToUserId());
        cv.put("payToUserKey", vo.getPayToUserKey());
        cv.put("payGold", vo.getPayGold());
        cv.put("payTime", vo.getPayTime());
        cv.put("validate", vo.getValidate());
        cv.put("memo", vo.getMemo());
        cv.put("requestURL", vo.getRequestURL());
        cv.put("result", vo.getResult());
        cv.put("iP", vo.getIP());
        cv.put("buildTime", vo.getBuildTime());

        long id = db.insert("UnalisOrder", null, cv);
        vo.setUnalisOrderId(id);

        long endTs = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert UnalisOrder time: " + (endTs - startTs) + " ms");
    }

    /**
     * The row count from the db overload is discarded here.
     */
    public void updateUnalisOrder(UnalisOrderVO vo) {
        try {
            SQLiteDatabase db = getWritableDatabase();

            updateUnalisOrder(vo, db);

        } finally {
            close();
        }
    }

    /**
     * Rewrites every column of the matching UnalisOrder row from vo. Returns the number of rows
     * changed, which is 0 if the id has no row.
     */
    public int updateUnalisOrder(UnalisOrderVO vo, SQLiteDatabase db) {
        long startTs = System.currentTimeMillis();

        ContentValues cv = new ContentValues();
        cv.put("_id", vo.getUnalisOrderId());
        cv.put("unalisOrderKey", vo.getUnalisOrderKey());
        cv.put("channelId", vo.getChannelId());
        cv.put("channelKey", vo.getChannelKey());
        cv.put("payNum", vo.getPayNum());
        cv.put("mode", vo.getMode());
        cv.put("productId", vo.getProductId());
        cv.put("server", vo.getServer());
        cv.put("payToUserId", vo.getPayToUserId());
        cv.put("payToUserKey", vo.getPayToUserKey());
        cv.put("payGold", vo.getPayGold());
        cv.put("payTime", vo.getPayTime());
        cv.put("validate", vo.getValidate());
        cv.put("memo", vo.getMemo());
        cv.put("requestURL", vo.getRequestURL());
        cv.put("result", vo.getResult());
        cv.put("iP", vo.getIP());
        cv.put("buildTime", vo.getBuildTime());

        String selection = "_id = ?";
        String[] selectionArgs = {
            String.valueOf(vo.getUnalisOrderId())
        };

        // Timing is taken before db.update runs, so the update itself is not included in the
        // logged figure.
        long endTs = System.currentTimeMillis();
        LogUtils.d(TAG, "Update UnalisOrder time: " + (endTs - startTs) + " ms");

        return db.update("UnalisOrder", cv, selection, selectionArgs);
    }

    /**
     * Opens a readable database for a single lookup and closes it in finally.
     */
    public UnalisOrderVO findUnalisOrder(UnalisOrderVO vo) {
        try {
            SQLiteDatabase db = getReadableDatabase();

            return findUnalisOrder(vo, db);

        } finally {
            close();
        }
    }

    /**
     * Matches on the unalis order id only, with a limit of 1. Returns null when nothing matches.
     */
    public UnalisOrderVO findUnalisOrder(UnalisOrderVO vo, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = {
            String.valueOf(vo.getUnalisOrderId())
        };
        List<UnalisOrderVO> list = selectUnalisOrder(selection, selectionArgs, null, 1, db);

        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * A limit of -1 means no LIMIT clause, so all matching rows are returned.
     */
    public List<UnalisOrderVO> selectUnalisOrder(String selection, String[] selectionArgs, String orderBy) {
        return selectUnalisOrder(selection, selectionArgs, orderBy, -1);
    }

    public List<UnalisOrderVO> selectUnalisOrder(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
        return selectUnalisOrder(selection, selectionArgs, orderBy, -1, db);
    }

    /**
     * The list is complete before close() runs, so it remains usable after the database is closed.
     */
    public List<UnalisOrderVO> selectUnalisOrder(String selection, String[] selectionArgs, String orderBy, int limit) {
        try {
            SQLiteDatabase db = getReadableDatabase();

            return selectUnalisOrder(selection, selectionArgs, orderBy, limit, db);

        } finally {
            close();
        }
    }

}
