package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrelin.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Per-table CRUD helpers for PurchaseInfo, UserBadge and UserPoint. Each operation has an overload
 * that takes an open SQLiteDatabase and leaves it open, and an overload without one that opens the
 * helper's database itself and calls close() in a finally block, even when the inner call throws.
 */
public abstract class BaseDbUtils extends SQLiteOpenHelper {

   protected static final String TAG = BaseDbUtils.class.getSimpleName();

   /**
    * Deletes matching UserRanking rows on a db the caller owns and leaves it open. A null
    * whereClause clears the whole table.
    */
   public int deleteUserRanking(String whereClause, String[] whereArgs,
         SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      int i = db.delete("UserRanking", whereClause, whereArgs);
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Delete UserRanking time: " + (e - s) + " ms");
      return i;
   }

   public void insertPurchaseInfo(PurchaseInfoVO obj) {
      insertPurchaseInfo(obj, false);
   }

   public void insertPurchaseInfo(PurchaseInfoVO obj, boolean useOldPkId) {
      try {
         // close() in finally runs even if opening the database throws.
         SQLiteDatabase db = getWritableDatabase();
         insertPurchaseInfo(obj, useOldPkId, db);
      } finally {
         close();
      }
   }

   public void insertPurchaseInfo(PurchaseInfoVO obj, SQLiteDatabase db) {
      insertPurchaseInfo(obj, false, db);
   }

   public void insertPurchaseInfo(PurchaseInfoVO obj, boolean useOldPkId,
         SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      ContentValues insertValues = new ContentValues();
      // The caller's id is sent only when asked for and positive; otherwise "_id" is left out so
      // SQLite assigns a new row id. With useOldPkId true and an id that already exists, insert
      // reports failure and the id becomes -1.
      if (useOldPkId && obj.getPurchaseInfoId() > 0) {
         insertValues.put("_id", obj.getPurchaseInfoId());
      }
      insertValues.put("purchaseInfoKey", obj.getPurchaseInfoKey());
      insertValues.put("currency", obj.getCurrency());
      insertValues.put("receiver", obj.getReceiver());
      insertValues.put("amount", obj.getAmount());
      insertValues.put("notifyURL", obj.getNotifyURL());
      long id = db.insert("PurchaseInfo", null, insertValues);
      // SQLiteDatabase.insert returns -1 on failure, so after a failed insert the VO's id is -1,
      // not its previous value.
      obj.setPurchaseInfoId(id);
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Insert PurchaseInfo time: " + (e - s) + " ms");
   }

   /**
    * Any row count from the update is discarded here; use the overload that takes a db to learn
    * whether a row matched.
    */
   public void updatePurchaseInfo(PurchaseInfoVO obj) {
      try {
         SQLiteDatabase db = getWritableDatabase();
         updatePurchaseInfo(obj, db);
      } finally {
         close();
      }
   }

   public int updatePurchaseInfo(PurchaseInfoVO obj, SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      ContentValues contentValues = new ContentValues();
      // "_id" is written back with the same value it is matched on, so the primary key stays the
      // same. A row that does not exist gives 0 rows updated and nothing is inserted.
      contentValues.put("_id", obj.getPurchaseInfoId());
      contentValues.put("purchaseInfoKey", obj.getPurchaseInfoKey());
      contentValues.put("currency", obj.getCurrency());
      contentValues.put("receiver", obj.getReceiver());
      contentValues.put("amount", obj.getAmount());
      contentValues.put("notifyURL", obj.getNotifyURL());
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getPurchaseInfoId()) };
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Update PurchaseInfo time: " + (e - s) + " ms");
      // The timing logged above covers only building the ContentValues; the update itself runs
      // after the log line, so the reported time leaves out the database work.
      return db.update("PurchaseInfo", contentValues, where, whereArgs);
   }

   public PurchaseInfoVO findPurchaseInfo(PurchaseInfoVO obj) {
      try {
         SQLiteDatabase db = getReadableDatabase();
         return findPurchaseInfo(obj, db);
      } finally {
         close();
      }
   }

   public PurchaseInfoVO findPurchaseInfo(PurchaseInfoVO obj, SQLiteDatabase db) {
      // The lookup uses only the VO's id. Other fields of obj are ignored, and a missing row gives
      // null.
      String selection = "_id = ?";
      String[] selectionArgs = { String.valueOf(obj.getPurchaseInfoId()) };
      List<PurchaseInfoVO> list = selectPurchaseInfo(selection, selectionArgs,
            null, 1, db);
      // The select always returns a list, so the null check never fires. An empty list is what
      // signals no match.
      if (list != null && !list.isEmpty()) {
         return list.get(0);
      } else {
         return null;
      }
   }

   public List<PurchaseInfoVO> selectPurchaseInfo(String selection,
         String[] selectionArgs, String sortOrder) {
      return selectPurchaseInfo(selection, selectionArgs, sortOrder, -1);
   }

   public List<PurchaseInfoVO> selectPurchaseInfo(String selection,
         String[] selectionArgs, String sortOrder, SQLiteDatabase db) {
      return selectPurchaseInfo(selection, selectionArgs, sortOrder, -1, db);
   }

   public List<PurchaseInfoVO> selectPurchaseInfo(String selection,
         String[] selectionArgs, String sortOrder, int limit) {
      try {
         SQLiteDatabase db = getReadableDatabase();
         return selectPurchaseInfo(selection, selectionArgs, sortOrder, limit,
               db);
      } finally {
         close();
      }
   }

   public List<PurchaseInfoVO> selectPurchaseInfo(String selection,
         String[] selectionArgs, String sortOrder, int limit, SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      Cursor cursor = null;
      List<PurchaseInfoVO> list = new ArrayList<PurchaseInfoVO>();
      try {
         // A limit of zero or less means no LIMIT clause. The convenience overloads pass -1 to get
         // every row, and the find methods pass 1.
         if (limit <= 0) {
            cursor = db.query("PurchaseInfo", null, selection, selectionArgs,
                  null, null, sortOrder);
         } else {
            cursor = db
                  .query("PurchaseInfo", null, selection, selectionArgs, null,
                        null, sortOrder, String.valueOf(limit));
         }

         // An empty result returns the empty list, not null, and the column lookups below are
         // skipped. The finally block still closes the cursor and logs a count of 0.
         if (!cursor.moveToFirst()) {
            return list;
         }

         // Column indexes are looked up once by name, so the loop does not depend on column order.
         // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks a column.
         int C_PURCHASE_ID_TMP_IDX = cursor
               .getColumnIndexOrThrow("_id");
         int C_PURCHASE_INFO_KEY_IDX = cursor
               .getColumnIndexOrThrow("purchaseInfoKey");
         int C_CURRENCY_IDX = cursor.getColumnIndexOrThrow("currency");
         int C_RECEIVER_IDX = cursor.getColumnIndexOrThrow("receiver");
         int C_AMOUNT_IDX = cursor.getColumnIndexOrThrow("amount");
         int C_NOTIFY_URL_IDX = cursor.getColumnIndexOrThrow("notifyURL");
         do {
            // The cursor is already on a row after moveToFirst, and moveToNext returns false past
            // the end, so this check only guards the first pass.
            if (cursor.isAfterLast()) {
               break;
            }
            PurchaseInfoVO vo = new PurchaseInfoVO();
            vo.setPurchaseInfoId(cursor.getLong(C_PURCHASE_ID_TMP_IDX));
            vo.setPurchaseInfoKey(cursor.getString(C_PURCHASE_INFO_KEY_IDX));
            vo.setCurrency(cursor.getString(C_CURRENCY_IDX));
            vo.setReceiver(cursor.getString(C_RECEIVER_IDX));
            // The amount is read as a double, so a stored value comes back as a floating-point
            // number.
            vo.setAmount(cursor.getDouble(C_AMOUNT_IDX));
            vo.setNotifyURL(cursor.getString(C_NOTIFY_URL_IDX));
            list.add(vo);
         } while (cursor.moveToNext());
      } finally {
         if (cursor != null && !cursor.isClosed()) {
            // Closed in finally so an exception while reading rows, such as a missing column from
            // getColumnIndexOrThrow, does not leak the cursor.
            cursor.close();
         }
         long e = System.currentTimeMillis();
         LogUtils.d(TAG, "Select PurchaseInfo time: " + (e - s) + " ms"
               + ", Count: " + list.size());
      }
      return list;
   }

   /**
    * Deletes by the VO's id through the overload that opens and closes the database itself.
    */
   public int deletePurchaseInfo(PurchaseInfoVO obj) {
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getPurchaseInfoId()) };
      return deletePurchaseInfo(where, whereArgs);
   }

   public int deletePurchaseInfo(PurchaseInfoVO obj, SQLiteDatabase db) {
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getPurchaseInfoId()) };
      return deletePurchaseInfo(where, whereArgs, db);
   }

   public int deletePurchaseInfo(String whereClause, String[] whereArgs) {
      try {
         SQLiteDatabase db = getWritableDatabase();
         return deletePurchaseInfo(whereClause, whereArgs, db);
      } finally {
         close();
      }
   }

   /**
    * A null whereClause deletes every row in the table. The return value is the number of rows
    * removed.
    */
   public int deletePurchaseInfo(String whereClause, String[] whereArgs,
         SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      int i = db.delete("PurchaseInfo", whereClause, whereArgs);
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Delete PurchaseInfo time: " + (e - s) + " ms");
      return i;
   }

   public void insertUserBadge(UserBadgeVO obj) {
      insertUserBadge(obj, false);
   }

   public void insertUserBadge(UserBadgeVO obj, boolean useOldPkId) {
      try {
         SQLiteDatabase db = getWritableDatabase();
         insertUserBadge(obj, useOldPkId, db);
      } finally {
         close();
      }
   }

   public void insertUserBadge(UserBadgeVO obj, SQLiteDatabase db) {
      insertUserBadge(obj, false, db);
   }

   public void insertUserBadge(UserBadgeVO obj, boolean useOldPkId,
         SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      ContentValues insertValues = new ContentValues();
      // As with PurchaseInfo, a positive id is kept only when useOldPkId is set; otherwise SQLite
      // assigns the key.
      if (useOldPkId && obj.getUserBadgeId() > 0) {
         insertValues.put("_id", obj.getUserBadgeId());
      }
      insertValues.put("userBadgeKey", obj.getUserBadgeKey());
      insertValues.put("userId", obj.getUserId());
      insertValues.put("userKey", obj.getUserKey());
      insertValues.put("badgeId", obj.getBadgeId());
      insertValues.put("badgeKey", obj.getBadgeKey());
      insertValues.put("badgeCode", obj.getBadgeCode());
      insertValues.put("buildTime", obj.getBuildTime());
      insertValues.put("builder", obj.getBuilder());
      long id = db.insert("UserBadge", null, insertValues);
      // insert returns -1 on failure, so after a failed insert getUserBadgeId() reports -1.
      obj.setUserBadgeId(id);
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Insert UserBadge time: " + (e - s) + " ms");
   }

   public void updateUserBadge(UserBadgeVO obj) {
      try {
         SQLiteDatabase db = getWritableDatabase();
         updateUserBadge(obj, db);
      } finally {
         close();
      }
   }

   public int updateUserBadge(UserBadgeVO obj, SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      ContentValues contentValues = new ContentValues();
      contentValues.put("_id", obj.getUserBadgeId());
      contentValues.put("userBadgeKey", obj.getUserBadgeKey());
      contentValues.put("userId", obj.getUserId());
      contentValues.put("userKey", obj.getUserKey());
      contentValues.put("badgeId", obj.getBadgeId());
      contentValues.put("badgeKey", obj.getBadgeKey());
      contentValues.put("badgeCode", obj.getBadgeCode());
      contentValues.put("buildTime", obj.getBuildTime());
      contentValues.put("builder", obj.getBuilder());
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getUserBadgeId()) };
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Update UserBadge time: " + (e - s) + " ms");
      // The logged time stops before db.update runs, so it does not include the update.
      return db.update("UserBadge", contentValues, where, whereArgs);
   }

   public UserBadgeVO findUserBadge(UserBadgeVO obj) {
      try {
         SQLiteDatabase db = getReadableDatabase();
         return findUserBadge(obj, db);
      } finally {
         close();
      }
   }

   /**
    * Finds a badge by its id only and returns null when no row matches.
    */
   public UserBadgeVO findUserBadge(UserBadgeVO obj, SQLiteDatabase db) {
      String selection = "_id = ?";
      String[] selectionArgs = { String.valueOf(obj.getUserBadgeId()) };
      List<UserBadgeVO> list = selectUserBadge(selection, selectionArgs, null,
            1, db);
      if (list != null && !list.isEmpty()) {
         return list.get(0);
      } else {
         return null;
      }
   }

   public List<UserBadgeVO> selectUserBadge(String selection,
         String[] selectionArgs, String sortOrder) {
      return selectUserBadge(selection, selectionArgs, sortOrder, -1);
   }

   public List<UserBadgeVO> selectUserBadge(String selection,
         String[] selectionArgs, String sortOrder, SQLiteDatabase db) {
      return selectUserBadge(selection, selectionArgs, sortOrder, -1, db);
   }

   public List<UserBadgeVO> selectUserBadge(String selection,
         String[] selectionArgs, String sortOrder, int limit) {
      try {
         SQLiteDatabase db = getReadableDatabase();
         return selectUserBadge(selection, selectionArgs, sortOrder, limit, db);
      } finally {
         close();
      }
   }

   /**
    * Same row mapping as selectPurchaseInfo. userId, badgeId and buildTime are read as longs; the
    * key, code and builder fields are read as strings.
    */
   public List<UserBadgeVO> selectUserBadge(String selection,
         String[] selectionArgs, String sortOrder, int limit, SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      Cursor cursor = null;
      List<UserBadgeVO> list = new ArrayList<UserBadgeVO>();
      try {
         if (limit <= 0) {
            cursor = db.query("UserBadge", null, selection, selectionArgs,
                  null, null, sortOrder);
         } else {
            cursor = db
                  .query("UserBadge", null, selection, selectionArgs, null,
                        null, sortOrder, String.valueOf(limit));
         }

         if (!cursor.moveToFirst()) {
            return list;
         }

         int C_USER_BADGE_ID_IDX = cursor
               .getColumnIndexOrThrow("_id");
         int C_USER_BADGE_KEY_IDX = cursor
               .getColumnIndexOrThrow("userBadgeKey");
         int C_USER_ID_IDX = cursor.getColumnIndexOrThrow("userId");
         int C_USER_KEY_IDX = cursor.getColumnIndexOrThrow("userKey");
         int C_BADGE_ID_IDX = cursor.getColumnIndexOrThrow("badgeId");
         int C_BADGE_KEY_IDX = cursor.getColumnIndexOrThrow("badgeKey");
         int C_BADGE_CODE_IDX = cursor.getColumnIndexOrThrow("badgeCode");
         int C_BUILD_TIME_IDX = cursor.getColumnIndexOrThrow("buildTime");
         int C_BUILDER_IDX = cursor.getColumnIndexOrThrow("builder");
         do {
            if (cursor.isAfterLast()) {
               break;
            }
            UserBadgeVO vo = new UserBadgeVO();
            vo.setUserBadgeId(cursor.getLong(C_USER_BADGE_ID_IDX));
            vo.setUserBadgeKey(cursor.getString(C_USER_BADGE_KEY_IDX));
            vo.setUserId(cursor.getLong(C_USER_ID_IDX));
            vo.setUserKey(cursor.getString(C_USER_KEY_IDX));
            vo.setBadgeId(cursor.getLong(C_BADGE_ID_IDX));
            vo.setBadgeKey(cursor.getString(C_BADGE_KEY_IDX));
            vo.setBadgeCode(cursor.getString(C_BADGE_CODE_IDX));
            vo.setBuildTime(cursor.getLong(C_BUILD_TIME_IDX));
            vo.setBuilder(cursor.getString(C_BUILDER_IDX));
            list.add(vo);
         } while (cursor.moveToNext());
      } finally {
         // The cursor is released even when a column lookup throws.
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }
         long e = System.currentTimeMillis();
         LogUtils.d(TAG, "Select UserBadge time: " + (e - s) + " ms"
               + ", Count: " + list.size());
      }
      return list;
   }

   public int deleteUserBadge(UserBadgeVO obj) {
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getUserBadgeId()) };
      return deleteUserBadge(where, whereArgs);
   }

   public int deleteUserBadge(UserBadgeVO obj, SQLiteDatabase db) {
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getUserBadgeId()) };
      return deleteUserBadge(where, whereArgs, db);
   }

   public int deleteUserBadge(String whereClause, String[] whereArgs) {
      try {
         SQLiteDatabase db = getWritableDatabase();
         return deleteUserBadge(whereClause, whereArgs, db);
      } finally {
         close();
      }
   }

   /**
    * A null whereClause removes every UserBadge row.
    */
   public int deleteUserBadge(String whereClause, String[] whereArgs,
         SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      int i = db.delete("UserBadge", whereClause, whereArgs);
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Delete UserBadge time: " + (e - s) + " ms");
      return i;
   }

   public void insertUserPoint(UserPointVO obj) {
      insertUserPoint(obj, false);
   }

   public void insertUserPoint(UserPointVO obj, boolean useOldPkId) {
      try {
         SQLiteDatabase db = getWritableDatabase();
         insertUserPoint(obj, useOldPkId, db);
      } finally {
         close();
      }
   }

   public void insertUserPoint(UserPointVO obj, SQLiteDatabase db) {
      insertUserPoint(obj, false, db);
   }

   public void insertUserPoint(UserPointVO obj, boolean useOldPkId,
         SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      ContentValues insertValues = new ContentValues();
      // A positive UserPoint id is reused only when requested; otherwise a new row id is
      // generated.
      if (useOldPkId && obj.getUserPointId() > 0) {
         insertValues.put("_id", obj.getUserPointId());
      }
      insertValues.put("userPointKey", obj.getUserPointKey());
      insertValues.put("userId", obj.getUserId());
      insertValues.put("userKey", obj.getUserKey());
      insertValues.put("gameId", obj.getGameId());
      insertValues.put("gameKey", obj.getGameKey());
      insertValues.put("point", obj.getPoint());
      long id = db.insert("UserPoint", null, insertValues);
      // After a failed insert, insert returns -1, so the stored id becomes -1.
      obj.setUserPointId(id);
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Insert UserPoint time: " + (e - s) + " ms");
   }

   public void updateUserPoint(UserPointVO obj) {
      try {
         SQLiteDatabase db = getWritableDatabase();
         updateUserPoint(obj, db);
      } finally {
         close();
      }
   }

   public int updateUserPoint(UserPointVO obj, SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      ContentValues contentValues = new ContentValues();
      contentValues.put("_id", obj.getUserPointId());
      contentValues.put("userPointKey", obj.getUserPointKey());
      contentValues.put("userId", obj.getUserId());
      contentValues.put("userKey", obj.getUserKey());
      contentValues.put("gameId", obj.getGameId());
      contentValues.put("gameKey", obj.getGameKey());
      contentValues.put("point", obj.getPoint());
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getUserPointId()) };
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Update UserPoint time: " + (e - s) + " ms");
      // The timing is logged before the update runs, so it covers only building the values.
      return db.update("UserPoint", contentValues, where, whereArgs);
   }

   public UserPointVO findUserPoint(UserPointVO obj) {
      try {
         SQLiteDatabase db = getReadableDatabase();
         return findUserPoint(obj, db);
      } finally {
         close();
      }
   }

   /**
    * Matches on the VO's id alone and returns null when no row matches.
    */
   public UserPointVO findUserPoint(UserPointVO obj, SQLiteDatabase db) {
      String selection = "_id = ?";
      String[] selectionArgs = { String.valueOf(obj.getUserPointId()) };
      List<UserPointVO> list = selectUserPoint(selection, selectionArgs, null,
            1, db);
      if (list != null && !list.isEmpty()) {
         return list.get(0);
      } else {
         return null;
      }
   }

   public List<UserPointVO> selectUserPoint(String selection,
         String[] selectionArgs, String sortOrder) {
      return selectUserPoint(selection, selectionArgs, sortOrder, -1);
   }

   public List<UserPointVO> selectUserPoint(String selection,
         String[] selectionArgs, String sortOrder, SQLiteDatabase db) {
      return selectUserPoint(selection, selectionArgs, sortOrder, -1, db);
   }

   public List<UserPointVO> selectUserPoint(String selection,
         String[] selectionArgs, String sortOrder, int limit) {
      try {
         SQLiteDatabase db = getReadableDatabase();
         return selectUserPoint(selection, selectionArgs, sortOrder, limit, db);
      } finally {
         close();
      }
   }

   /**
    * Reads every column of UserPoint by name. point, userId and gameId are read as longs.
    */
   public List<UserPointVO> selectUserPoint(String selection,
         String[] selectionArgs, String sortOrder, int limit, SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      Cursor cursor = null;
      List<UserPointVO> list = new ArrayList<UserPointVO>();
      try {
         if (limit <= 0) {
            cursor = db.query("UserPoint", null, selection, selectionArgs,
                  null, null, sortOrder);
         } else {
            cursor = db
                  .query("UserPoint", null, selection, selectionArgs, null,
                        null, sortOrder, String.valueOf(limit));
         }

         if (!cursor.moveToFirst()) {
            return list;
         }

         int C_USER_POINT_ID_IDX = cursor
               .getColumnIndexOrThrow("_id");
         int C_USER_POINT_KEY_IDX = cursor
               .getColumnIndexOrThrow("userPointKey");
         int C_USER_ID_IDX = cursor.getColumnIndexOrThrow("userId");
         int C_USER_KEY_IDX = cursor.getColumnIndexOrThrow("userKey");
         int C_GAME_ID_IDX = cursor.getColumnIndexOrThrow("gameId");
         int C_GAME_KEY_IDX = cursor.getColumnIndexOrThrow("gameKey");
         int C_POINT_IDX = cursor.getColumnIndexOrThrow("point");
         do {
            if (cursor.isAfterLast()) {
               break;
            }
            UserPointVO vo = new UserPointVO();
            vo.setUserPointId(cursor.getLong(C_USER_POINT_ID_IDX));
            vo.setUserPointKey(cursor.getString(C_USER_POINT_KEY_IDX));
            vo.setUserId(cursor.getLong(C_USER_ID_IDX));
            vo.setUserKey(cursor.getString(C_USER_KEY_IDX));
            vo.setGameId(cursor.getLong(C_GAME_ID_IDX));
            vo.setGameKey(cursor.getString(C_GAME_KEY_IDX));
            vo.setPoint(cursor.getLong(C_POINT_IDX));
            list.add(vo);
         } while (cursor.moveToNext());
      } finally {
         // The cursor is closed here on every path, including the early return for an empty
         // result.
         if (cursor != null && !cursor.isClosed()) {
            cursor.close();
         }
         long e = System.currentTimeMillis();
         LogUtils.d(TAG, "Select UserPoint time: " + (e - s) + " ms"
               + ", Count: " + list.size());
      }
      return list;
   }

   public int deleteUserPoint(UserPointVO obj) {
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getUserPointId()) };
      return deleteUserPoint(where, whereArgs);
   }

   public int deleteUserPoint(UserPointVO obj, SQLiteDatabase db) {
      String where = "_id = ?";
      String[] whereArgs = { String.valueOf(obj.getUserPointId()) };
      return deleteUserPoint(where, whereArgs, db);
   }

   public int deleteUserPoint(String whereClause, String[] whereArgs) {
      try {
         SQLiteDatabase db = getWritableDatabase();
         return deleteUserPoint(whereClause, whereArgs, db);
      } finally {
         close();
      }
   }

   /**
    * A null whereClause deletes every UserPoint row. The return value is the number of rows
    * deleted.
    */
   public int deleteUserPoint(String whereClause, String[] whereArgs,
         SQLiteDatabase db) {
      long s = System.currentTimeMillis();
      int i = db.delete("UserPoint", whereClause, whereArgs);
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Delete UserPoint time: " + (e - s) + " ms");
      return i;
   }

}
