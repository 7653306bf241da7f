package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrelin.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract helper holding per-table insert, update, find, select and delete for UserAchievement,
 * MultiLang and Achievement. Methods without a SQLiteDatabase argument open the database
 * themselves and call close() in a finally block. Methods that take a db leave opening and closing
 * to the caller, so several calls can share one connection or transaction.
 */
public abstract class BaseDbUtils extends SQLiteOpenHelper {

	protected static final String TAG = BaseDbUtils.class.getSimpleName();
	
    /**
     * Writes one UserAchievement row through the caller's db. With useOldPkId and an id above 0,
     * that id is written as _id. Otherwise _id is left out, so SQLite assigns a new rowid.
     */
    public void insertUserAchievement(UserAchievementVO vo, boolean useOldPkId, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        if(useOldPkId && vo.getUserAchievementId() > 0) {
            cv.put("_id", vo.getUserAchievementId());
        }
        cv.put("userAchievementKey", vo.getUserAchievementKey());
        cv.put("userId", vo.getUserId());
        cv.put("userKey", vo.getUserKey());
        cv.put("gameId", vo.getGameId());
        cv.put("gameKey", vo.getGameKey());
        cv.put("achievementId", vo.getAchievementId());
        cv.put("achievementKey", vo.getAchievementKey());
        cv.put("achievementCode", vo.getAchievementCode());
        cv.put("currentCount", vo.getCurrentCount());
        cv.put("isReach", vo.getIsReach());
        cv.put("reachTime", vo.getReachTime());
        cv.put("buildTime", vo.getBuildTime());
        cv.put("isDirty", vo.getIsDirty());
        cv.put("updateTime", vo.getUpdateTime());
        cv.put("builder", vo.getBuilder());
        // db.insert returns -1 on failure instead of throwing. That value is stored into the VO
        // just as a real rowid would be, so callers can check for -1 afterwards.
        long id = db.insert("UserAchievement", null, cv);
        vo.setUserAchievementId(id);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert UserAchievement time: " + (e - s)+" ms");
    }

    /**
     * Opens a writable database for one update and closes the helper afterwards, even if the
     * update throws. The row count returned by the inner call is dropped here.
     */
    public void updateUserAchievement(UserAchievementVO vo) {
        SQLiteDatabase db;
        try {
            db = getWritableDatabase();
            updateUserAchievement(vo, db);
        } finally {
            close();
        }
    }
    
    /**
     * Writes every column of the VO over the row whose _id equals the VO's id. Returns the number
     * of rows changed, which is 0 when no row has that id. The _id put into the values equals the
     * where argument, so the key itself does not change.
     */
    public int updateUserAchievement(UserAchievementVO vo, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        cv.put("_id", vo.getUserAchievementId());
        cv.put("userAchievementKey", vo.getUserAchievementKey());
        cv.put("userId", vo.getUserId());
        cv.put("userKey", vo.getUserKey());
        cv.put("gameId", vo.getGameId());
        cv.put("gameKey", vo.getGameKey());
        cv.put("achievementId", vo.getAchievementId());
        cv.put("achievementKey", vo.getAchievementKey());
        cv.put("achievementCode", vo.getAchievementCode());
        cv.put("currentCount", vo.getCurrentCount());
        cv.put("isReach", vo.getIsReach());
        cv.put("reachTime", vo.getReachTime());
        cv.put("buildTime", vo.getBuildTime());
        cv.put("isDirty", vo.getIsDirty());
        cv.put("updateTime", vo.getUpdateTime());
        cv.put("builder", vo.getBuilder());
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getUserAchievementId())};
        // The logged time covers building the values only, because it is taken before db.update
        // runs.
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Update UserAchievement time: " + (e - s)+" ms");
        return db.update("UserAchievement", cv, whereClause, whereArgs);
    }
    
    public UserAchievementVO findUserAchievement(UserAchievementVO vo) {
        SQLiteDatabase db;
        try {
            db = getReadableDatabase();
            return findUserAchievement(vo, db);
        } finally {
            close();
        }
    }
    
    /**
     * Looks up by the VO's id alone; every other field of the argument is ignored. Returns null
     * when no row matches. The limit of 1 caps the query at one row.
     */
    public UserAchievementVO findUserAchievement(UserAchievementVO vo, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = new String[] {String.valueOf(vo.getUserAchievementId())};
        List<UserAchievementVO> list = selectUserAchievement(selection, selectionArgs, null, 1, db);
        if(list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }
    
    /**
     * limit -1 selects the no-limit branch of the core reader.
     */
    public List<UserAchievementVO> selectUserAchievement(String selection, String[] selectionArgs, String orderBy) {
        return selectUserAchievement(selection, selectionArgs, orderBy, -1);
    }
    
    public List<UserAchievementVO> selectUserAchievement(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
        return selectUserAchievement(selection, selectionArgs, orderBy, -1, db);
    }
    
    /**
     * Opens a readable database for this one query and closes it in finally. The returned list is
     * already fully built from the cursor, so it stays valid after the close.
     */
    public List<UserAchievementVO> selectUserAchievement(String selection, String[] selectionArgs, String orderBy, int limit) {
        SQLiteDatabase db;
        try {
            db = getReadableDatabase();
            return selectUserAchievement(selection, selectionArgs, orderBy, limit, db);
        } finally {
            close();
        }
    }
    
    /**
     * Core UserAchievement reader. A limit of zero or less means no LIMIT clause; a positive limit
     * is passed as its decimal text, so 1 becomes "1". The result is never null: no matching rows
     * gives an empty list.
     */
    public List<UserAchievementVO> selectUserAchievement(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        List<UserAchievementVO> list = new ArrayList<UserAchievementVO>();
        Cursor cursor = null;
        try {
            if(limit<=0) {
                cursor = db.query("UserAchievement", null, selection, selectionArgs, null, null, orderBy);
            } else {
                cursor = db.query("UserAchievement", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
            }
            // moveToFirst is false when nothing matched. Returning here, before the column
            // lookups, keeps an empty result from needing the column names at all.
            if(!cursor.moveToFirst()) {
                return list;
            }
            // getColumnIndexOrThrow makes a missing column fail loudly with
            // IllegalArgumentException instead of silently reading index -1. Looking up each index
            // once, outside the loop, keeps the per-row work to plain index reads.
            int userAchievementIdIdx = cursor.getColumnIndexOrThrow("_id");
            int userAchievementKeyIdx = cursor.getColumnIndexOrThrow("userAchievementKey");
            int userIdIdx = cursor.getColumnIndexOrThrow("userId");
            int userKeyIdx = cursor.getColumnIndexOrThrow("userKey");
            int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
            int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
            int achievementIdIdx = cursor.getColumnIndexOrThrow("achievementId");
            int achievementKeyIdx = cursor.getColumnIndexOrThrow("achievementKey");
            int achievementCodeIdx = cursor.getColumnIndexOrThrow("achievementCode");
            int currentCountIdx = cursor.getColumnIndexOrThrow("currentCount");
            int isReachIdx = cursor.getColumnIndexOrThrow("isReach");
            int reachTimeIdx = cursor.getColumnIndexOrThrow("reachTime");
            int buildTimeIdx = cursor.getColumnIndexOrThrow("buildTime");
            int isDirtyIdx = cursor.getColumnIndexOrThrow("isDirty");
            int updateTimeIdx = cursor.getColumnIndexOrThrow("updateTime");
            int builderIdx = cursor.getColumnIndexOrThrow("builder");
            UserAchievementVO vo;
            // Walks every row from the first to the last, building one new VO per row. The list
            // keeps the cursor order, so the orderBy argument decides the list order.
            while (!cursor.isAfterLast()) {
                vo = new UserAchievementVO();
                vo.setUserAchievementId(cursor.getLong(userAchievementIdIdx));
                vo.setUserAchievementKey(cursor.getString(userAchievementKeyIdx));
                vo.setUserId(cursor.getLong(userIdIdx));
                vo.setUserKey(cursor.getString(userKeyIdx));
                vo.setGameId(cursor.getLong(gameIdIdx));
                vo.setGameKey(cursor.getString(gameKeyIdx));
                vo.setAchievementId(cursor.getLong(achievementIdIdx));
                vo.setAchievementKey(cursor.getString(achievementKeyIdx));
                vo.setAchievementCode(cursor.getString(achievementCodeIdx));
                vo.setCurrentCount(cursor.getLong(currentCountIdx));
                vo.setIsReach(cursor.getString(isReachIdx));
                vo.setReachTime(cursor.getLong(reachTimeIdx));
                vo.setBuildTime(cursor.getLong(buildTimeIdx));
                vo.setIsDirty(cursor.getString(isDirtyIdx));
                vo.setUpdateTime(cursor.getLong(updateTimeIdx));
                vo.setBuilder(cursor.getString(builderIdx));
                list.add(vo);
                cursor.moveToNext();
            }
        } finally {
            // The cursor is closed on every path, including the early empty return and any
            // exception from a column lookup. The timing log in this block also runs on those
            // paths; its count is 0 when nothing was read.
            if(cursor!=null && !cursor.isClosed()) {
                cursor.close();
            }
            long e = System.currentTimeMillis();
            LogUtils.d(TAG, "Select UserAchievement time: " + (e - s)+" ms, Count: "+list.size());
        }
        return list;
    }
    
    /**
     * Deletes by the VO's id and returns the number of rows removed, 0 when none matched.
     */
    public int deleteUserAchievement(UserAchievementVO vo) {
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getUserAchievementId())};
        return deleteUserAchievement(whereClause, whereArgs);
    }
    
    public int deleteUserAchievement(UserAchievementVO vo, SQLiteDatabase db) {
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getUserAchievementId())};
        return deleteUserAchievement(whereClause, whereArgs, db);
    }
    
    /**
     * The whereClause and whereArgs are handed to SQLiteDatabase.delete unchanged. A null
     * whereClause deletes every row in the table.
     */
    public int deleteUserAchievement(String whereClause, String[] whereArgs) {
        SQLiteDatabase db;
        try {
            db = getWritableDatabase();
            return deleteUserAchievement(whereClause, whereArgs, db);
        } finally {
            close();
        }
    }

    /**
     * Returns the row count reported by SQLiteDatabase.delete.
     */
    public int deleteUserAchievement(String whereClause, String[] whereArgs, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        int i = db.delete("UserAchievement", whereClause, whereArgs);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete UserAchievement time: " + (e - s)+" ms");
        return i;
    }
    /**
     * Defaults useOldPkId to false, so SQLite always assigns the _id and any id already in the VO
     * is overwritten with the new rowid.
     */
    public void insertMultiLang(MultiLangVO vo) {
        insertMultiLang(vo, false);
    }
    
    public void insertMultiLang(MultiLangVO vo, boolean useOldPkId) {
        SQLiteDatabase db;
        try {
            db = getWritableDatabase();
            insertMultiLang(vo, useOldPkId, db);
        } finally {
            close();
        }
    }

    
    public void insertMultiLang(MultiLangVO vo, SQLiteDatabase db) {
        insertMultiLang(vo, false, db);
    }

    /**
     * Same id rule as the UserAchievement insert. Only the four text columns besides _id are
     * written.
     */
    public void insertMultiLang(MultiLangVO vo, boolean useOldPkId, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        if(useOldPkId && vo.getMultiLangId() > 0) {
            cv.put("_id", vo.getMultiLangId());
        }
        cv.put("multiLangKey", vo.getMultiLangKey());
        cv.put("langCode", vo.getLangCode());
        cv.put("enUsText", vo.getEnUsText());
        cv.put("zhTwText", vo.getZhTwText());
        // A failed insert stores -1 into the VO's id here.
        long id = db.insert("MultiLang", null, cv);
        vo.setMultiLangId(id);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert MultiLang time: " + (e - s)+" ms");
    }
    
    public void updateMultiLang(MultiLangVO vo) {
        SQLiteDatabase db;
        try {
            db = getWritableDatabase();
            updateMultiLang(vo, db);
        } finally {
            close();
        }
    }
    
    
    /**
     * Overwrites all MultiLang columns of the row matching the VO's id and returns the rows
     * changed. The logged time is taken before the update runs.
     */
    public int updateMultiLang(MultiLangVO vo, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        cv.put("_id", vo.getMultiLangId());
        cv.put("multiLangKey", vo.getMultiLangKey());
        cv.put("langCode", vo.getLangCode());
        cv.put("enUsText", vo.getEnUsText());
        cv.put("zhTwText", vo.getZhTwText());
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getMultiLangId())};
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Update MultiLang time: " + (e - s)+" ms");
        return db.update("MultiLang", cv, whereClause, whereArgs);
    }
    
    
    
    public MultiLangVO findMultiLang(MultiLangVO vo) {
        SQLiteDatabase db;
        try {
            db = getReadableDatabase();
            return findMultiLang(vo, db);
        } finally {
            close();
        }
    }

    
    /**
     * Looks up by id only and returns null when there is no match.
     */
    public MultiLangVO findMultiLang(MultiLangVO vo, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = new String[] {String.valueOf(vo.getMultiLangId())};
        List<MultiLangVO> list = selectMultiLang(selection, selectionArgs, null, 1, db);
        if(list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    
    public List<MultiLangVO> selectMultiLang(String selection, String[] selectionArgs, String orderBy) {
        return selectMultiLang(selection, selectionArgs, orderBy, -1);
    }
    
    
    public List<MultiLangVO> selectMultiLang(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
        return selectMultiLang(selection, selectionArgs, orderBy, -1, db);
    }
    
    public List<MultiLangVO> selectMultiLang(String selection, String[] selectionArgs, String orderBy, int limit) {
        SQLiteDatabase db;
        try {
            db = getReadableDatabase();
            return selectMultiLang(selection, selectionArgs, orderBy, limit, db);
        } finally {
            close();
        }
    }

    
    /**
     * Mirrors the UserAchievement reader: a limit of 0 or less means unlimited, the list is empty
     * when nothing matches, and the cursor is closed in finally on every path.
     */
    public List<MultiLangVO> selectMultiLang(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        List<MultiLangVO> list = new ArrayList<MultiLangVO>();
        Cursor cursor = null;
        try {
            if(limit<=0) {
                cursor = db.query("MultiLang", null, selection, selectionArgs, null, null, orderBy);
            } else {
                cursor = db.query("MultiLang", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
            }
            // The early return on no rows comes before the column index lookups.
            if(!cursor.moveToFirst()) {
                return list;
            }
            int multiLangIdIdx = cursor.getColumnIndexOrThrow("_id");
            int multiLangKeyIdx = cursor.getColumnIndexOrThrow("multiLangKey");
            int langCodeIdx = cursor.getColumnIndexOrThrow("langCode");
            int enUsTextIdx = cursor.getColumnIndexOrThrow("enUsText");
            int zhTwTextIdx = cursor.getColumnIndexOrThrow("zhTwText");
            MultiLangVO vo;
            while (!cursor.isAfterLast()) {
                vo = new MultiLangVO();
                vo.setMultiLangId(cursor.getLong(multiLangIdIdx));
                vo.setMultiLangKey(cursor.getString(multiLangKeyIdx));
                vo.setLangCode(cursor.getString(langCodeIdx));
                vo.setEnUsText(cursor.getString(enUsTextIdx));
                vo.setZhTwText(cursor.getString(zhTwTextIdx));
                list.add(vo);
                cursor.moveToNext();
            }
        } finally {
            if(cursor!=null && !cursor.isClosed()) {
                cursor.close();
            }
            long e = System.currentTimeMillis();
            LogUtils.d(TAG, "Select MultiLang time: " + (e - s)+" ms, Count: "+list.size());
        }
        return list;
    }

    
    /**
     * Deletes by the VO's id and returns the number of rows removed.
     */
    public int deleteMultiLang(MultiLangVO vo) {
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getMultiLangId())};
        return deleteMultiLang(whereClause, whereArgs);
    }
    
    
    public int deleteMultiLang(MultiLangVO vo, SQLiteDatabase db) {
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getMultiLangId())};
        return deleteMultiLang(whereClause, whereArgs, db);
    }
    
    /**
     * Opens the database for one delete and closes it afterwards, even if the delete throws.
     */
    public int deleteMultiLang(String whereClause, String[] whereArgs) {
        SQLiteDatabase db;
        try {
            db = getWritableDatabase();
            return deleteMultiLang(whereClause, whereArgs, db);
        } finally {
            close();
        }
    }

    
    public int deleteMultiLang(String whereClause, String[] whereArgs, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        int i = db.delete("MultiLang", whereClause, whereArgs);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete MultiLang time: " + (e - s)+" ms");
        return i;
    }

    
    public void insertAchievement(AchievementVO vo) {
        insertAchievement(vo, false);
    }
    
    public void insertAchievement(AchievementVO vo, boolean useOldPkId) {
        SQLiteDatabase db;
        try {
            db = getWritableDatabase();
            insertAchievement(vo, useOldPkId, db);
        } finally {
            close();
        }
    }
    
    public void insertAchievement(AchievementVO vo, SQLiteDatabase db) {
        insertAchievement(vo, false, db);
    }

    /**
     * With useOldPkId and a positive id, that id is kept as _id; otherwise SQLite assigns one. The
     * new rowid, or -1 on failure, is written back into the VO.
     */
    public void insertAchievement(AchievementVO vo, boolean useOldPkId, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        if(useOldPkId && vo.getAchievementId() > 0) {
            cv.put("_id", vo.getAchievementId());
        }
        cv.put("achievementKey", vo.getAchievementKey());
        cv.put("gameId", vo.getGameId());
        cv.put("gameKey", vo.getGameKey());
        cv.put("achievementCode", vo.getAchievementCode());
        // The column name is passed to ContentValues as it stands; SQLiteDatabase builds the
        // statement from these keys.
        cv.put("order", vo.getOrder());
        cv.put("point", vo.getPoint());
        cv.put("requireCount", vo.getRequireCount());
        long id = db.insert("Achievement", null, cv);
        vo.setAchievementId(id);
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert Achievement time: " + (e - s)+" ms");
    }
    
    public void updateAchievement(AchievementVO vo) {
        SQLiteDatabase db;
        try {
            db = getWritableDatabase();
            updateAchievement(vo, db);
        } finally {
            close();
        }
    }
    
    
    /**
     * Overwrites every Achievement column of the row with the VO's id and returns the rows
     * changed, 0 if that id is absent.
     */
    public int updateAchievement(AchievementVO vo, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        ContentValues cv = new ContentValues();
        cv.put("_id", vo.getAchievementId());
        cv.put("achievementKey", vo.getAchievementKey());
        cv.put("gameId", vo.getGameId());
        cv.put("gameKey", vo.getGameKey());
        cv.put("achievementCode", vo.getAchievementCode());
        cv.put("order", vo.getOrder());
        cv.put("point", vo.getPoint());
        cv.put("requireCount", vo.getRequireCount());
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getAchievementId())};
        long e = System.currentTimeMillis();
        LogUtils.d(TAG, "Update Achievement time: " + (e - s)+" ms");
        return db.update("Achievement", cv, whereClause, whereArgs);
    }
    
    
    
    public AchievementVO findAchievement(AchievementVO vo) {
        SQLiteDatabase db;
        try {
            db = getReadableDatabase();
            return findAchievement(vo, db);
        } finally {
            close();
        }
    }

    
    /**
     * Looks up by id only and returns null when there is no match.
     */
    public AchievementVO findAchievement(AchievementVO vo, SQLiteDatabase db) {
        String selection = "_id = ?";
        String[] selectionArgs = new String[] {String.valueOf(vo.getAchievementId())};
        List<AchievementVO> list = selectAchievement(selection, selectionArgs, null, 1, db);
        if(list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    
    public List<AchievementVO> selectAchievement(String selection, String[] selectionArgs, String orderBy) {
        return selectAchievement(selection, selectionArgs, orderBy, -1);
    }
    
    
    public List<AchievementVO> selectAchievement(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
        return selectAchievement(selection, selectionArgs, orderBy, -1, db);
    }
    
    public List<AchievementVO> selectAchievement(String selection, String[] selectionArgs, String orderBy, int limit) {
        SQLiteDatabase db;
        try {
            db = getReadableDatabase();
            return selectAchievement(selection, selectionArgs, orderBy, limit, db);
        } finally {
            close();
        }
    }

    
    /**
     * Same contract as the other readers: a non-positive limit means unlimited, the list is never
     * null, it follows the cursor order, and the cursor is always closed.
     */
    public List<AchievementVO> selectAchievement(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
        long s = System.currentTimeMillis();
        List<AchievementVO> list = new ArrayList<AchievementVO>();
        Cursor cursor = null;
        try {
            if(limit<=0) {
                cursor = db.query("Achievement", null, selection, selectionArgs, null, null, orderBy);
            } else {
                cursor = db.query("Achievement", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
            }
            if(!cursor.moveToFirst()) {
                return list;
            }
            int achievementIdIdx = cursor.getColumnIndexOrThrow("_id");
            int achievementKeyIdx = cursor.getColumnIndexOrThrow("achievementKey");
            int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
            int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
            int achievementCodeIdx = cursor.getColumnIndexOrThrow("achievementCode");
            // This index is looked up by the same column name used on insert and update.
            int orderIdx = cursor.getColumnIndexOrThrow("order");
            int pointIdx = cursor.getColumnIndexOrThrow("point");
            int requireCountIdx = cursor.getColumnIndexOrThrow("requireCount");
            AchievementVO vo;
            while (!cursor.isAfterLast()) {
                vo = new AchievementVO();
                vo.setAchievementId(cursor.getLong(achievementIdIdx));
                vo.setAchievementKey(cursor.getString(achievementKeyIdx));
                vo.setGameId(cursor.getLong(gameIdIdx));
                vo.setGameKey(cursor.getString(gameKeyIdx));
                vo.setAchievementCode(cursor.getString(achievementCodeIdx));
                vo.setOrder(cursor.getLong(orderIdx));
                vo.setPoint(cursor.getLong(pointIdx));
                vo.setRequireCount(cursor.getLong(requireCountIdx));
                list.add(vo);
                cursor.moveToNext();
            }
        } finally {
            if(cursor!=null && !cursor.isClosed()) {
                cursor.close();
            }
            long e = System.currentTimeMillis();
            LogUtils.d(TAG, "Select Achievement time: " + (e - s)+" ms, Count: "+list.size());
        }
        return list;
    }

    
    /**
     * Deletes by the VO's id through the two-argument delete overload.
     */
    public int deleteAchievement(AchievementVO vo) {
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getAchievementId())};
        return deleteAchievement(whereClause, whereArgs);
    }
    
    
    /**
     * Deletes by the VO's id through the overload that uses the caller's db, which this method
     * does not close.
     */
    public int deleteAchievement(AchievementVO vo, SQLiteDatabase db) {
        String whereClause = "_id = ?";
        String[] whereArgs = new String[] {String.valueOf(vo.getAchievementId())};
        return deleteAchievement(whereClause, whereArgs, db);
    }
    
}
