package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrelin.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base helper that maps the TaskCondition, Purchase and UserMsg tables to value objects. Each
 * operation comes in two forms: one that opens the database itself and closes the helper when
 * done, and one that takes an open SQLiteDatabase and leaves closing to the caller, so several
 * calls can share one connection or transaction.
 */
public abstract class BaseDbUtils extends SQLiteOpenHelper {
  protected static final String TAG = BaseDbUtils.class.getSimpleName();

  // ===== TaskConditionVO =====

  public List<TaskConditionVO> selectTaskCondition(String selection, String[] selectionArgs,
                                                   String orderBy, int limit) {
    try {
      SQLiteDatabase db = getReadableDatabase();
      return selectTaskCondition(selection, selectionArgs, orderBy, limit, db);
    } finally {
      // This closes the helper after the read. The list is already filled and the cursor is
      // closed, so the returned objects stay usable.
      close();
    }
  }

  public List<TaskConditionVO> selectTaskCondition(String selection, String[] selectionArgs,
                                                   String orderBy, int limit, SQLiteDatabase db) {
    long s = System.currentTimeMillis();
    List<TaskConditionVO> list = new ArrayList<TaskConditionVO>();
    Cursor cursor = null;
    try {
      // A limit of zero or below means no LIMIT clause, so every matching row is returned. For
      // example, -1 from the overloads without a limit reads the whole table; 5 becomes "LIMIT 5".
      if (limit <= 0) {
        cursor = db.query("TaskCondition", null, selection, selectionArgs, null, null, orderBy);
      }
      else {
        cursor = db.query("TaskCondition", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
      }
      // On an empty result moveToFirst is false, and an empty list is returned rather than null.
      if (cursor.moveToFirst()) {
        // Column indexes are looked up once, before the loop. getColumnIndexOrThrow throws if the
        // table lacks a column, so a schema change fails loudly instead of reading the wrong
        // field.
        int taskConditionIdIdx = cursor.getColumnIndexOrThrow("_id");
        int taskConditionKeyIdx = cursor.getColumnIndexOrThrow("taskConditionKey");
        int taskIdIdx = cursor.getColumnIndexOrThrow("taskId");
        int taskKeyIdx = cursor.getColumnIndexOrThrow("taskKey");
        int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
        int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");

        int pointEventIdIdx = cursor.getColumnIndexOrThrow("pointEventId");
        int pointEventKeyIdx = cursor.getColumnIndexOrThrow("pointEventKey");
        int productIdIdx = cursor.getColumnIndexOrThrow("productId");
        int productKeyIdx = cursor.getColumnIndexOrThrow("productKey");
        int productCountIdx = cursor.getColumnIndexOrThrow("productCount");
        int achievementIdIdx = cursor.getColumnIndexOrThrow("achievementId");
        int achievementKeyIdx = cursor.getColumnIndexOrThrow("achievementKey");
        int gamePropIdIdx = cursor.getColumnIndexOrThrow("gamePropId");
        int gamePropKeyIdx = cursor.getColumnIndexOrThrow("gamePropKey");
        int gamePropValueIdx = cursor.getColumnIndexOrThrow("gamePropValue");
        int gamePropMethodIdx = cursor.getColumnIndexOrThrow("gamePropMethod");
        while (!cursor.isAfterLast()) {
          TaskConditionVO taskCondition = new TaskConditionVO();
          // Cursor.getLong yields 0 for a NULL column, so a missing id or count reads as 0, not
          // null.
          taskCondition.setTaskConditionId(cursor.getLong(taskConditionIdIdx));
          taskCondition.setTaskConditionKey(cursor.getString(taskConditionKeyIdx));
          taskCondition.setTaskId(cursor.getLong(taskIdIdx));
          taskCondition.setTaskKey(cursor.getString(taskKeyIdx));
          taskCondition.setGameId(cursor.getLong(gameIdIdx));
          taskCondition.setGameKey(cursor.getString(gameKeyIdx));
          taskCondition.setPointEventId(cursor.getLong(pointEventIdIdx));
          taskCondition.setPointEventKey(cursor.getString(pointEventKeyIdx));
          taskCondition.setProductId(cursor.getLong(productIdIdx));
          taskCondition.setProductKey(cursor.getString(productKeyIdx));
          taskCondition.setProductCount(cursor.getLong(productCountIdx));
          taskCondition.setAchievementId(cursor.getLong(achievementIdIdx));
          taskCondition.setAchievementKey(cursor.getString(achievementKeyIdx));
          taskCondition.setGamePropId(cursor.getLong(gamePropIdIdx));
          taskCondition.setGamePropKey(cursor.getString(gamePropKeyIdx));
          taskCondition.setGamePropValue(cursor.getString(gamePropValueIdx));
          taskCondition.setGamePropMethod(cursor.getString(gamePropMethodIdx));

          list.add(taskCondition);

          cursor.moveToNext();
        }
      }
    }
    finally {
      // The cursor is closed even when a query or column lookup throws. The timing and row count
      // are still logged then, with the count covering the rows read so far.
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Select TaskCondition time: " + (e - s) + " ms, Count: " + list.size());
    }
    return list;
  }

  /**
   * This deletes by primary key only. The other fields of the object are ignored, and the return
   * is the number of rows removed, 0 or 1.
   */
  public int deleteTaskCondition(TaskConditionVO taskCondition) {
    String selection = "_id = ?";
    String[] selectionArgs = new String[] { String.valueOf(taskCondition.getTaskConditionId()) };

    return deleteTaskCondition(selection, selectionArgs);
  }

  public int deleteTaskCondition(TaskConditionVO taskCondition, SQLiteDatabase db) {
    String selection = "_id = ?";
    String[] selectionArgs = new String[] { String.valueOf(taskCondition.getTaskConditionId()) };

    return deleteTaskCondition(selection, selectionArgs, db);
  }

  /**
   * This opens a writable database, deletes, then closes the helper even if the delete throws.
   */
  public int deleteTaskCondition(String selection, String[] selectionArgs) {
    try {
      SQLiteDatabase db = getWritableDatabase();
      return deleteTaskCondition(selection, selectionArgs, db);
    }
    finally {
      close();
    }
  }

  /**
   * The selection is passed straight to SQLiteDatabase.delete. A null selection deletes every
   * TaskCondition row, and the count of removed rows is returned.
   */
  public int deleteTaskCondition(String selection, String[] selectionArgs, SQLiteDatabase db) {
    long s = System.currentTimeMillis();
    int count = db.delete("TaskCondition", selection, selectionArgs);
    long e = System.currentTimeMillis();
    LogUtils.d(TAG, "Delete TaskCondition time: " + (e - s) + " ms");

    return count;
  }

  // ===== PurchaseVO =====

  public void insertPurchase(PurchaseVO purchase) {
    insertPurchase(purchase, false);
  }

  /**
   * This opens a writable database for one insert and closes the helper afterwards. The generated
   * id is still set on the object.
   */
  public void insertPurchase(PurchaseVO purchase, boolean insertWithId) {
    try {
      SQLiteDatabase db = getWritableDatabase();
      insertPurchase(purchase, insertWithId, db);
    }
    finally {
      close();
    }
  }

  public void insertPurchase(PurchaseVO purchase, SQLiteDatabase db) {
    insertPurchase(purchase, false, db);
  }

  public void insertPurchase(PurchaseVO purchase, boolean insertWithId, SQLiteDatabase db) {
    long s = System.currentTimeMillis();

    ContentValues values = new ContentValues();
    // An explicit _id is sent only when asked for and the id is positive. Otherwise SQLite assigns
    // the key, so an object with id 0 or -1 never collides with an existing row.
    if(insertWithId && purchase.getPurchaseId() > 0) {
      values.put("_id", purchase.getPurchaseId());
    }
    values.put("purchaseKey", purchase.getPurchaseKey());
    values.put("userId", purchase.getUserId());
    values.put("userKey", purchase.getUserKey());
    values.put("gameId", purchase.getGameId());
    values.put("gameKey", purchase.getGameKey());
    values.put("billingChannelId", purchase.getBillingChannelId());
    values.put("billingChannelKey", purchase.getBillingChannelKey());
    values.put("purchaseType", purchase.getPurchaseType());
    values.put("purchaseItemId", purchase.getPurchaseItemId());
    values.put("orderId", purchase.getOrderId());
    values.put("state", purchase.getState());
    values.put("point", purchase.getPoint());
    values.put("moaiPoint", purchase.getMoaiPoint());
    values.put("cancelTime", purchase.getCancelTime());
    values.put("buildTime", purchase.getBuildTime());

    // SQLiteDatabase.insert returns the new row id, or -1 if the insert fails, and that value is
    // written back into the object either way. Callers can test getPurchaseId() > 0 to tell
    // whether the row was stored.
    long purchaseId = db.insert("Purchase", null, values);
    purchase.setPurchaseId(purchaseId);

    long e = System.currentTimeMillis();
    LogUtils.d(TAG, "Insert Purchase time: " + (e - s) + " ms");
  }

  /**
   * The row count from the update is not passed back here. Callers that need it must use the
   * overload that takes a database.
   */
  public void updatePurchase(PurchaseVO purchase) {
    try {
      SQLiteDatabase db = getWritableDatabase();
      updatePurchase(purchase, db);
    }
    finally {
      close();
    }
  }

  public int updatePurchase(PurchaseVO purchase, SQLiteDatabase db) {
    long s = System.currentTimeMillis();

    ContentValues values = new ContentValues();
    // _id is written back with its own value. The WHERE clause already pins the row, so the key
    // does not change.
    values.put("_id", purchase.getPurchaseId());
    values.put("purchaseKey", purchase.getPurchaseKey());
    values.put("userId", purchase.getUserId());
    values.put("userKey", purchase.getUserKey());
    values.put("gameId", purchase.getGameId());
    values.put("gameKey", purchase.getGameKey());
    values.put("billingChannelId", purchase.getBillingChannelId());
    values.put("billingChannelKey", purchase.getBillingChannelKey());
    values.put("purchaseType", purchase.getPurchaseType());
    values.put("purchaseItemId", purchase.getPurchaseItemId());
    values.put("orderId", purchase.getOrderId());
    values.put("state", purchase.getState());
    values.put("point", purchase.getPoint());
    values.put("moaiPoint", purchase.getMoaiPoint());
    values.put("cancelTime", purchase.getCancelTime());
    values.put("buildTime", purchase.getBuildTime());

    String whereClause = "_id = ?";
    String[] whereArgs = new String[] { String.valueOf(purchase.getPurchaseId()) };

    long e = System.currentTimeMillis();
    LogUtils.d(TAG, "Update Purchase time: " + (e - s) + " ms");

    // This returns the number of rows changed: 1 when the id exists, 0 when no row has that id.
    // The timing logged above does not include the update itself.
    return db.update("Purchase", values, whereClause, whereArgs);
  }

  public PurchaseVO findPurchase(PurchaseVO purchase) {
    try {
      SQLiteDatabase db = getReadableDatabase();
      return findPurchase(purchase, db);
    }
    finally {
      close();
    }
  }

  /**
   * This looks up by _id with a limit of 1. It returns null when no row matches, never an empty
   * object.
   */
  public PurchaseVO findPurchase(PurchaseVO purchase, SQLiteDatabase db) {
    PurchaseVO findPurchase = null;
    String selection = "_id = ?";
    String[] selectionArgs = new String[] { String.valueOf(purchase.getPurchaseId()) };
    List<PurchaseVO> list = selectPurchase(selection, selectionArgs, null, 1, db);
    if (list != null && !list.isEmpty()) {
      findPurchase = list.get(0);
    }
    return findPurchase;
  }

  public List<PurchaseVO> selectPurchase(String selection, String[] selectionArgs, String orderBy) {
    return selectPurchase(selection, selectionArgs, orderBy, -1);
  }

  public List<PurchaseVO> selectPurchase(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
    return selectPurchase(selection, selectionArgs, orderBy, -1, db);
  }

  public List<PurchaseVO> selectPurchase(String selection, String[] selectionArgs, String orderBy, int limit) {
    try {
      SQLiteDatabase db = getReadableDatabase();
      return selectPurchase(selection, selectionArgs, orderBy, limit, db);
    }
    finally {
      close();
    }
  }

  public List<PurchaseVO> selectPurchase(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
    long s = System.currentTimeMillis();
    List<PurchaseVO> list = new ArrayList<PurchaseVO>();
    Cursor cursor = null;
    try {
      // A limit of zero or below leaves out the LIMIT clause. A positive value such as 1 from
      // findPurchase is passed as the string "1".
      if (limit <= 0) {
        cursor = db.query("Purchase", null, selection, selectionArgs, null, null, orderBy);
      }
      else {
        cursor = db.query("Purchase", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
      }
      // With no rows, the column lookups are skipped and the list stays empty.
      if (cursor.moveToFirst()) {
        // Indexes are resolved once per query. A missing column throws IllegalArgumentException
        // rather than returning -1.
        int purchaseIdIdx = cursor.getColumnIndexOrThrow("_id");
        int purchaseKeyIdx = cursor.getColumnIndexOrThrow("purchaseKey");
        int userIdIdx = cursor.getColumnIndexOrThrow("userId");
        int userKeyIdx = cursor.getColumnIndexOrThrow("userKey");
        int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
        int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
        int billingChannelIdIdx = cursor.getColumnIndexOrThrow("billingChannelId");
        int billingChannelKeyIdx = cursor.getColumnIndexOrThrow("billingChannelKey");
        int purchaseTypeIdx = cursor.getColumnIndexOrThrow("purchaseType");
        int purchaseItemIdIdx = cursor.getColumnIndexOrThrow("purchaseItemId");
        int orderIdIdx = cursor.getColumnIndexOrThrow("orderId");
        int stateIdx = cursor.getColumnIndexOrThrow("state");
        int pointIdx = cursor.getColumnIndexOrThrow("point");
        int moaiPointIdx = cursor.getColumnIndexOrThrow("moaiPoint");
        int cancelTimeIdx = cursor.getColumnIndexOrThrow("cancelTime");
        int buildTimeIdx = cursor.getColumnIndexOrThrow("buildTime");
        while (!cursor.isAfterLast()) {
          PurchaseVO purchase = new PurchaseVO();
          // NULL numeric columns read back as 0 here, so a 0 from these getters may mean the
          // column was NULL.
          purchase.setPurchaseId(cursor.getLong(purchaseIdIdx));
          purchase.setPurchaseKey(cursor.getString(purchaseKeyIdx));
          purchase.setUserId(cursor.getLong(userIdIdx));
          purchase.setUserKey(cursor.getString(userKeyIdx));
          purchase.setGameId(cursor.getLong(gameIdIdx));
          purchase.setGameKey(cursor.getString(gameKeyIdx));
          purchase.setBillingChannelId(cursor.getLong(billingChannelIdIdx));
          purchase.setBillingChannelKey(cursor.getString(billingChannelKeyIdx));
          purchase.setPurchaseType(cursor.getString(purchaseTypeIdx));
          purchase.setPurchaseItemId(cursor.getString(purchaseItemIdIdx));
          purchase.setOrderId(cursor.getString(orderIdIdx));
          purchase.setState(cursor.getString(stateIdx));
          purchase.setPoint(cursor.getLong(pointIdx));
          purchase.setMoaiPoint(cursor.getLong(moaiPointIdx));
          purchase.setCancelTime(cursor.getLong(cancelTimeIdx));
          purchase.setBuildTime(cursor.getLong(buildTimeIdx));

          list.add(purchase);

          cursor.moveToNext();
        }
      }
    }
    finally {
      // The cursor is closed on every path, including exceptions, before the duration and the
      // count are logged.
      if (cursor != null && !cursor.isClosed()) {
        cursor.close();
      }
      long e = System.currentTimeMillis();
      LogUtils.d(TAG, "Select Purchase time: " + (e - s) + " ms, Count: " + list.size());
    }
    return list;
  }

  /**
   * This deletes the single row whose _id matches the object's id and returns 0 if no such row
   * exists.
   */
  public int deletePurchase(PurchaseVO purchase) {
    String selection = "_id = ?";
    String[] selectionArgs = new String[] { String.valueOf(purchase.getPurchaseId()) };

    return deletePurchase(selection, selectionArgs);
  }

  public int deletePurchase(PurchaseVO purchase, SQLiteDatabase db) {
    String selection = "_id = ?";
    String[] selectionArgs = new String[] { String.valueOf(purchase.getPurchaseId()) };

    return deletePurchase(selection, selectionArgs, db);
  }

  /**
   * This opens a writable database for the delete and closes the helper in finally.
   */
  public int deletePurchase(String selection, String[] selectionArgs) {
    try {
      SQLiteDatabase db = getWritableDatabase();
      return deletePurchase(selection, selectionArgs, db);
    }
    finally {
      close();
    }
  }

  /**
   * A null selection removes all Purchase rows. The returned count is the number of rows deleted.
   */
  public int deletePurchase(String selection, String[] selectionArgs, SQLiteDatabase db) {
    long s = System.currentTimeMillis();
    int count = db.delete("Purchase", selection, selectionArgs);
    long e = System.currentTimeMillis();
    LogUtils.d(TAG, "Delete Purchase time: " + (e - s) + " ms");

    return count;
  }

  // ===== UserMsgVO =====

  public void insertUserMsg(UserMsgVO userMsg) {
    insertUserMsg(userMsg, false);
  }
  
  /**
   * This opens a writable database for the single insert and closes the helper in finally.
   */
  public void insertUserMsg(UserMsgVO userMsg, boolean insertWithId) {
    try {
      SQLiteDatabase db = getWritableDatabase();
      insertUserMsg(userMsg, insertWithId, db);
    }
    finally {
      close();
    }
  }

  public void insertUserMsg(UserMsgVO userMsg, SQLiteDatabase db) {
    insertUserMsg(userMsg, false, db);
  }
  
  public void insertUserMsg(UserMsgVO userMsg, boolean insertWithId, SQLiteDatabase db) {
    long s = System.currentTimeMillis();

    ContentValues values = new ContentValues();
    // An explicit _id is sent only when asked for and positive. With insertWithId false, or an id
    // of 0 or below, SQLite picks the key.
    if(insertWithId && userMsg.getUserMsgId() > 0) {
      values.put("_id", userMsg.getUserMsgId());
    }
    values.put("userMsgKey", userMsg.getUserMsgKey());
    values.put("userId", userMsg.getUserId());
    values.put("userKey", userMsg.getUserKey());
    values.put("gameId", userMsg.getGameId());
    values.put("gameKey", userMsg.getGameKey());
    values.put("msgType", userMsg.getMsgType());
    values.put("commonMsgId", userMsg.getCommonMsgId());
    values.put("commonMsgKey", userMsg.getCommonMsgKey());
    values.put("commonMsgCode", userMsg.getCommonMsgCode());
    values.put("title", userMsg.getTitle());
    values.put("message", userMsg.getMessage());
    values.put("startDate", userMsg.getStartDate());
    values.put("endDate", userMsg.getEndDate());
    values.put("isRead", userMsg.getIsRead());
    values.put("readTime", userMsg.getReadTime());
    values.put("buildTime", userMsg.getBuildTime());

    // The new row id, or -1 on failure, is written back into the message object, so a caller can
    // check getUserMsgId() > 0 after the call.
    long userMsgId = db.insert("UserMsg", null, values);
    userMsg.setUserMsgId(userMsgId);

    long e = System.currentTimeMillis();
    LogUtils.d(TAG, "Insert UserMsg time: " + (e - s) + " ms");
  }

  /**
   * The changed-row count is dropped in this form. Use the overload that takes a database to learn
   * whether a row was hit.
   */
  public void updateUserMsg(UserMsgVO userMsg) {
    try {
      SQLiteDatabase db = getWritableDatabase();
      updateUserMsg(userMsg, db);
    }
    finally {
      close();
    }
  }

  public int updateUserMsg(UserMsgVO userMsg, SQLiteDatabase db) {
    long s = System.currentTimeMillis();

    ContentValues values = new ContentValues();
    values.put("_id", userMsg.getUserMsgId());
    values.put("userMsgKey", userMsg.getUserMsgKey());
    values.put("userId", userMsg.getUserId());
    values.put("userKey", userMsg.getUserKey());
    values.put("gameId", userMsg.getGameId());
    values.put("gameKey", userMsg.getGameKey());
    values.put("msgType", userMsg.getMsgType());
    values.put("commonMsgId", userMsg.getCommonMsgId());
    values.put("commonMsgKey", userMsg.getCommonMsgKey());
    values.put("commonMsgCode", userMsg.getCommonMsgCode());
    values.put("title", userMsg.getTitle());
    values.put("message", userMsg.getMessage());
    values.put("startDate", userMsg.getStartDate());
    values.put("endDate", userMsg.getEndDate());
    values.put("isRead", userMsg.getIsRead());
    values.put("readTime", userMsg.getReadTime());
    values.put("buildTime", userMsg.getBuildTime());

    String whereClause = "_id = ?";
    String[] whereArgs = new String[] { String.valueOf(userMsg.getUserMsgId()) };

    long e = System.currentTimeMillis();
    LogUtils.d(TAG, "Update UserMsg time: " + (e - s) + " ms");

    // This returns the number of rows changed, 0 when no UserMsg row has this id. The logged time
    // covers only building the values, not the update.
    return db.update("UserMsg", values, whereClause, whereArgs);
  }

  public UserMsgVO findUserMsg(UserMsgVO userMsg) {
    try {
      SQLiteDatabase db = getReadableDatabase();
      return findUserMsg(userMsg, db);
    }
    finally {
      close();
    }
  }

  /**
   * This returns the stored message with the same _id, or null when none exists.
   */
  public UserMsgVO findUserMsg(UserMsgVO userMsg, SQLiteDatabase db) {
    UserMsgVO findUserMsg = null;
    String selection = "_id = ?";
    String[] selectionArgs = new String[] { String.valueOf(userMsg.getUserMsgId()) };
    List<UserMsgVO> list = selectUserMsg(selection, selectionArgs, null, 1, db);
    if (list != null && !list.isEmpty()) {
      findUserMsg = list.get(0);
    }
    return findUserMsg;
  }

  public List<UserMsgVO> selectUserMsg(String selection, String[] selectionArgs, String orderBy) {
    return selectUserMsg(selection, selectionArgs, orderBy, -1);
  }

  public List<UserMsgVO> selectUserMsg(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
    return selectUserMsg(selection, selectionArgs, orderBy, -1, db);
  }

  public List<UserMsgVO> selectUserMsg(String selection, String[] selectionArgs, String orderBy, int limit) {
    try {
      SQLiteDatabase db = getReadableDatabase();
      return selectUserMsg(selection, selectionArgs, orderBy, limit, db);
    }
    finally {
      close();
    }
  }

}
