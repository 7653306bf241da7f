package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrelin.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared data access for the Friend, PointEvent and PointLogBackup tables. Subclasses supply the
 * SQLiteOpenHelper schema callbacks, and the column names used here must match the tables they
 * create. Each operation comes in two forms. One opens the helper's database itself and closes it
 * when done. The other takes an already opened SQLiteDatabase and never closes it, so the caller
 * can run several operations on one connection.
 */
public abstract class BaseDbUtils extends SQLiteOpenHelper {

	protected static final String TAG = BaseDbUtils.class.getSimpleName();

	/**
	 * 刪除好友名單資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @return
	 */
	public int deleteFriend(String where, String[] whereArgs) {
		try {
			SQLiteDatabase sqLiteDatabase = getWritableDatabase();
			return deleteFriend(where, whereArgs, sqLiteDatabase);
		} finally {
			// close() shuts the helper's shared database, not just this call's. Don't use these
			// self-closing overloads while another caller still holds a database from
			// getWritableDatabase() or getReadableDatabase(), such as inside a transaction. Use
			// the overload that takes a SQLiteDatabase instead.
			close();
		}
	}

	/**
	 * 刪除好友名單資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param sqLiteDatabase
	 * @return
	 */
	public int deleteFriend(String where, String[] whereArgs, SQLiteDatabase sqLiteDatabase) {
		long start = System.currentTimeMillis();

		// A null where deletes every row in Friend. The return value is the number of rows
		// removed, so 0 means nothing matched.
		int row = sqLiteDatabase.delete("Friend", where, whereArgs);

		long end = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete Friend time: " + (end - start) + " ms");

		return row;
	}

	/**
	 * 新增點數事件資料
	 * 
	 * @param pointEvent
	 */
	public void insertPointEvent(PointEventVO pointEvent) {
		// Without keepId the row always gets a new _id from SQLite, whatever id the object
		// carries.
		insertPointEvent(pointEvent, false);
	}

	/**
	 * 新增點數事件資料
	 * 
	 * @param pointEvent
	 * @param keepId
	 */
	public void insertPointEvent(PointEventVO pointEvent, boolean keepId) {
		try {
			SQLiteDatabase sqLiteDatabase = getWritableDatabase();
			insertPointEvent(pointEvent, keepId, sqLiteDatabase);
		} finally {
			close();
		}
	}

	/**
	 * 新增點數事件資料
	 * 
	 * @param pointEvent
	 * @param sqLiteDatabase
	 */
	public void insertPointEvent(PointEventVO pointEvent, SQLiteDatabase sqLiteDatabase) {
		insertPointEvent(pointEvent, false, sqLiteDatabase);
	}

	/**
	 * 新增點數事件資料
	 * 
	 * @param pointEvent
	 * @param keepId
	 * @param sqLiteDatabase
	 */
	public void insertPointEvent(PointEventVO pointEvent, boolean keepId, SQLiteDatabase sqLiteDatabase) {
		long start = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		// The stored id is only reused when keepId is set and the id is positive. Otherwise _id is
		// left out and SQLite assigns the next rowid. For example, an id of 0 or -1 with keepId
		// true still gets a fresh id. A positive id that already exists makes the insert fail.
		if (keepId) {
			if (pointEvent.getPointEventId() > 0) {
				values.put("_id", pointEvent.getPointEventId());
			}
		}
		values.put("pointEventKey", pointEvent.getPointEventKey());
		values.put("gameId", pointEvent.getGameId());
		values.put("gameKey", pointEvent.getGameKey());
		values.put("pointEventCode", pointEvent.getPointEventCode());
		values.put("pointEventType", pointEvent.getPointEventType());
		values.put("point", pointEvent.getPoint());
		values.put("maxPoint", pointEvent.getMaxPoint());
		values.put("minPoint", pointEvent.getMinPoint());
		values.put("eventNote", pointEvent.getEventNote());

		// insert returns -1 on failure instead of throwing. That -1 is still written back to the
		// object, so callers must check getPointEventId() before relying on it.
		long pointEventId = sqLiteDatabase.insert("PointEvent", null, values);
		pointEvent.setPointEventId(pointEventId);

		long end = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert PointEvent time: " + (end - start) + " ms");
	}

	/**
	 * 更新點數事件資料
	 * 
	 * @param pointEvent
	 */
	public void updatePointEvent(PointEventVO pointEvent) {
		try {
			SQLiteDatabase sqLiteDatabase = getWritableDatabase();
			updatePointEvent(pointEvent, sqLiteDatabase);
		} finally {
			close();
		}
	}

	/**
	 * 更新點數事件資料
	 * 
	 * @param pointEvent
	 * @param sqLiteDatabase
	 * @return
	 */
	public int updatePointEvent(PointEventVO pointEvent, SQLiteDatabase sqLiteDatabase) {
		long start = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		// _id is written with the same value used in the where clause, so the row keeps its key.
		// All columns are overwritten, including nulls from the object.
		values.put("_id", pointEvent.getPointEventId());
		values.put("pointEventKey", pointEvent.getPointEventKey());
		values.put("gameId", pointEvent.getGameId());
		values.put("gameKey", pointEvent.getGameKey());
		values.put("pointEventCode", pointEvent.getPointEventCode());
		values.put("pointEventType", pointEvent.getPointEventType());
		values.put("point", pointEvent.getPoint());
		values.put("maxPoint", pointEvent.getMaxPoint());
		values.put("minPoint", pointEvent.getMinPoint());
		values.put("eventNote", pointEvent.getEventNote());

		String where = "_id = ?";
		String[] whereArgs = { String.valueOf(pointEvent.getPointEventId()) };

		long end = System.currentTimeMillis();
		LogUtils.d(TAG, "Update PointEvent time: " + (end - start) + " ms");

		// Returns the number of rows changed. It is 0 when no row has this id, and nothing is
		// inserted in that case.
		return sqLiteDatabase.update("PointEvent", values, where, whereArgs);
	}

	/**
	 * 找一筆點數事件資料
	 * 
	 * @param pointEvent
	 * @return
	 */
	public PointEventVO findPointEvent(PointEventVO pointEvent) {
		try {
			SQLiteDatabase sqLiteDatabase = getReadableDatabase();
			return findPointEvent(pointEvent, sqLiteDatabase);
		} finally {
			close();
		}
	}

	/**
	 * 找一筆點數事件資料
	 * 
	 * @param pointEvent
	 * @param sqLiteDatabase
	 * @return
	 */
	public PointEventVO findPointEvent(PointEventVO pointEvent, SQLiteDatabase sqLiteDatabase) {

		// The id is passed as a bound string argument. SQLite compares it against the integer _id
		// by its numeric value.
		String where = "_id = ?";
		String[] whereArgs = { String.valueOf(pointEvent.getPointEventId()) };

		// The limit of 1 stops the query after the first match. The result is null when no row has
		// this id.
		List<PointEventVO> list = selectPointEvent(where, whereArgs, null, 1, sqLiteDatabase);
		if (list != null && !list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * 取得多筆點數事件資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param orderBy
	 * @return
	 */
	public List<PointEventVO> selectPointEvent(String where, String[] whereArgs, String orderBy) {
		// -1 means no LIMIT clause. Any limit of 0 or below has the same effect.
		return selectPointEvent(where, whereArgs, orderBy, -1);
	}

	/**
	 * 取得多筆點數事件資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param orderBy
	 * @param sqLiteDatabase
	 * @return
	 */
	public List<PointEventVO> selectPointEvent(String where, String[] whereArgs, String orderBy, SQLiteDatabase sqLiteDatabase) {
		return selectPointEvent(where, whereArgs, orderBy, -1, sqLiteDatabase);
	}

	/**
	 * 取得多筆點數事件資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param orderBy
	 * @param limit
	 * @return
	 */
	public List<PointEventVO> selectPointEvent(String where, String[] whereArgs, String orderBy, int limit) {
		try {
			SQLiteDatabase sqLiteDatabase = getReadableDatabase();
			return selectPointEvent(where, whereArgs, orderBy, limit, sqLiteDatabase);
		} finally {
			close();
		}
	}

	/**
	 * 取得多筆點數事件資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param orderBy
	 * @param limit
	 * @param sqLiteDatabase
	 * @return
	 */
	public List<PointEventVO> selectPointEvent(String where, String[] whereArgs, String orderBy, int limit, SQLiteDatabase sqLiteDatabase) {
		long start = System.currentTimeMillis();
		List<PointEventVO> list = new ArrayList<PointEventVO>();

		Cursor cursor = null;
		try {
			// A limit of 0 or below selects all matching rows. A positive limit is passed to
			// SQLite as a LIMIT clause, e.g. 1 returns at most one row.
			if (limit <= 0) {
				cursor = sqLiteDatabase.query("PointEvent", null, where, whereArgs, null, null, orderBy);
			} else {
				cursor = sqLiteDatabase.query("PointEvent", null, where, whereArgs, null, null, orderBy, String.valueOf(limit));
			}
			// An empty result skips the column lookups and returns an empty list, never null.
			if (cursor.moveToFirst()) {
				// Column indexes are resolved once per query. getColumnIndexOrThrow throws
				// IllegalArgumentException if the table lacks a column, which surfaces schema
				// mismatches immediately.
				final int POINT_EVENT_ID_COL = cursor.getColumnIndexOrThrow("_id");
				final int POINT_EVENT_KEY_COL = cursor.getColumnIndexOrThrow("pointEventKey");
				final int GAME_ID_COL = cursor.getColumnIndexOrThrow("gameId");
				final int GAME_KEY_COL = cursor.getColumnIndexOrThrow("gameKey");
				final int POINT_EVENT_CODE_COL = cursor.getColumnIndexOrThrow("pointEventCode");
				final int POINT_EVENT_TYPE_COL = cursor.getColumnIndexOrThrow("pointEventType");
				final int POINT_COL = cursor.getColumnIndexOrThrow("point");
				final int MAX_POINT_COL = cursor.getColumnIndexOrThrow("maxPoint");
				final int MIN_POINT_COL = cursor.getColumnIndexOrThrow("minPoint");
				final int EVENT_NOTE_COL = cursor.getColumnIndexOrThrow("eventNote");
				while (!cursor.isAfterLast()) {
					PointEventVO pointEvent = new PointEventVO();
					// getLong returns 0 for SQL NULL, so numeric fields read back as 0 when the
					// column was empty.
					pointEvent.setPointEventId(cursor.getLong(POINT_EVENT_ID_COL));
					pointEvent.setPointEventKey(cursor.getString(POINT_EVENT_KEY_COL));
					pointEvent.setGameId(cursor.getLong(GAME_ID_COL));
					pointEvent.setGameKey(cursor.getString(GAME_KEY_COL));
					pointEvent.setPointEventCode(cursor.getString(POINT_EVENT_CODE_COL));
					pointEvent.setPointEventType(cursor.getString(POINT_EVENT_TYPE_COL));
					pointEvent.setPoint(cursor.getLong(POINT_COL));
					pointEvent.setMaxPoint(cursor.getLong(MAX_POINT_COL));
					pointEvent.setMinPoint(cursor.getLong(MIN_POINT_COL));
					pointEvent.setEventNote(cursor.getString(EVENT_NOTE_COL));
					list.add(pointEvent);
					cursor.moveToNext();
				}
			}
		} finally {
			// The cursor is closed even when a read throws. The timing log still runs then, and
			// its count is only the rows read before the failure.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			long end = System.currentTimeMillis();
			LogUtils.d(TAG, "Select PointEvent time: " + (end - start) + " ms" + ", Count: " + list.size());
		}

		return list;
	}

	/**
	 * 刪除點數事件資料
	 * 
	 * @param pointEvent
	 * @return
	 */
	public int deletePointEvent(PointEventVO pointEvent) {

		String where = "_id = ?";
		String[] whereArgs = { String.valueOf(pointEvent.getPointEventId()) };

		// Goes through the self-closing overload, so this opens and closes the helper's database.
		return deletePointEvent(where, whereArgs);
	}

	/**
	 * 刪除點數事件資料
	 * 
	 * @param pointEvent
	 * @param sqLiteDatabase
	 * @return
	 */
	public int deletePointEvent(PointEventVO pointEvent, SQLiteDatabase sqLiteDatabase) {

		String where = "_id = ?";
		String[] whereArgs = { String.valueOf(pointEvent.getPointEventId()) };

		// Uses the caller's database and leaves it open.
		return deletePointEvent(where, whereArgs, sqLiteDatabase);
	}

	/**
	 * 刪除點數事件資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @return
	 */
	public int deletePointEvent(String where, String[] whereArgs) {
		try {
			SQLiteDatabase sqLiteDatabase = getWritableDatabase();
			return deletePointEvent(where, whereArgs, sqLiteDatabase);
		} finally {
			close();
		}
	}

	/**
	 * 刪除點數事件資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param sqLiteDatabase
	 * @return
	 */
	public int deletePointEvent(String where, String[] whereArgs, SQLiteDatabase sqLiteDatabase) {
		long start = System.currentTimeMillis();

		// As with Friend, a null where removes all PointEvent rows.
		int row = sqLiteDatabase.delete("PointEvent", where, whereArgs);

		long end = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete PointEvent time: " + (end - start) + " ms");

		return row;
	}

	/**
	 * 新增點數記錄備份資料
	 * 
	 * @param pointLogBackup
	 */
	public void insertPointLogBackup(PointLogBackupVO pointLogBackup) {
		// Without keepId SQLite always assigns a new _id.
		insertPointLogBackup(pointLogBackup, false);
	}

	/**
	 * 新增點數記錄備份資料
	 * 
	 * @param pointLogBackup
	 * @param keepId
	 */
	public void insertPointLogBackup(PointLogBackupVO pointLogBackup, boolean keepId) {
		try {
			SQLiteDatabase sqLiteDatabase = getWritableDatabase();
			insertPointLogBackup(pointLogBackup, keepId, sqLiteDatabase);
		} finally {
			close();
		}
	}

	/**
	 * 新增點數記錄備份資料
	 * 
	 * @param pointLogBackup
	 * @param sqLiteDatabase
	 */
	public void insertPointLogBackup(PointLogBackupVO pointLogBackup, SQLiteDatabase sqLiteDatabase) {
		insertPointLogBackup(pointLogBackup, false, sqLiteDatabase);
	}

	/**
	 * 新增點數記錄備份資料
	 * 
	 * @param pointLogBackup
	 * @param keepId
	 * @param sqLiteDatabase
	 */
	public void insertPointLogBackup(PointLogBackupVO pointLogBackup, boolean keepId, SQLiteDatabase sqLiteDatabase) {
		long start = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		// _id is kept only when keepId is set and the id is positive. Otherwise SQLite generates
		// it.
		if (keepId) {
			if (pointLogBackup.getPointLogBackupId() > 0) {
				values.put("_id", pointLogBackup.getPointLogBackupId());
			}
		}
		values.put("pointLogBackupKey", pointLogBackup.getPointLogBackupKey());
		values.put("userId", pointLogBackup.getUserId());
		values.put("userKey", pointLogBackup.getUserKey());
		values.put("gameId", pointLogBackup.getGameId());
		values.put("gameKey", pointLogBackup.getGameKey());
		values.put("channelId", pointLogBackup.getChannelId());
		values.put("channelKey", pointLogBackup.getChannelKey());
		values.put("versionCode", pointLogBackup.getVersionCode());
		values.put("platformType", pointLogBackup.getPlatformType());
		values.put("editionType", pointLogBackup.getEditionType());
		values.put("pointType", pointLogBackup.getPointType());
		values.put("pointEventCode", pointLogBackup.getPointEventCode());
		values.put("repeatCount", pointLogBackup.getRepeatCount());
		values.put("productGameId", pointLogBackup.getProductGameId());
		values.put("productGameKey", pointLogBackup.getProductGameKey());
		values.put("productCode", pointLogBackup.getProductCode());
		values.put("achievementCode", pointLogBackup.getAchievementCode());
		values.put("taskCode", pointLogBackup.getTaskCode());
		values.put("exchangeId", pointLogBackup.getExchangeId());
		values.put("exchangeKey", pointLogBackup.getExchangeKey());
		values.put("purchaseOrderId", pointLogBackup.getPurchaseOrderId());
		values.put("promoCodeExchangeId", pointLogBackup.getPromoCodeExchangeId());
		values.put("promoCodeExchangeKey", pointLogBackup.getPromoCodeExchangeKey());
		values.put("clientBeforePoint", pointLogBackup.getClientBeforePoint());
		values.put("clientPoint", pointLogBackup.getClientPoint());
		values.put("clientAfterPoint", pointLogBackup.getClientAfterPoint());
		values.put("beforePoint", pointLogBackup.getBeforePoint());
		values.put("point", pointLogBackup.getPoint());
		values.put("afterPoint", pointLogBackup.getAfterPoint());
		values.put("iP", pointLogBackup.getIP());
		values.put("androidId", pointLogBackup.getAndroidId());
		values.put("memo", pointLogBackup.getMemo());
		values.put("logTime", pointLogBackup.getLogTime());
		values.put("lastLogTime", pointLogBackup.getLastLogTime());
		values.put("syncTime", pointLogBackup.getSyncTime());
		values.put("builder", pointLogBackup.getBuilder());
		values.put("pointLogId", pointLogBackup.getPointLogId());
		values.put("pointLogKey", pointLogBackup.getPointLogKey());

		// A failed insert returns -1, and that value is stored as the backup's id.
		long pointLogBackupId = sqLiteDatabase.insert("PointLogBackup", null, values);
		pointLogBackup.setPointLogBackupId(pointLogBackupId);

		long end = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert PointLogBackup time: " + (end - start) + " ms");
	}

	/**
	 * 更新點數記錄備份資料
	 * 
	 * @param pointLogBackup
	 */
	public void updatePointLogBackup(PointLogBackupVO pointLogBackup) {
		try {
			SQLiteDatabase sqLiteDatabase = getWritableDatabase();
			updatePointLogBackup(pointLogBackup, sqLiteDatabase);
		} finally {
			close();
		}
	}

	/**
	 * 更新點數記錄備份資料
	 * 
	 * @param pointLogBackup
	 * @param sqLiteDatabase
	 * @return
	 */
	public int updatePointLogBackup(PointLogBackupVO pointLogBackup, SQLiteDatabase sqLiteDatabase) {
		long start = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		// _id is set to the value matched in the where clause, so the row key does not change.
		// Every other column is replaced from the object.
		values.put("_id", pointLogBackup.getPointLogBackupId());
		values.put("pointLogBackupKey", pointLogBackup.getPointLogBackupKey());
		values.put("userId", pointLogBackup.getUserId());
		values.put("userKey", pointLogBackup.getUserKey());
		values.put("gameId", pointLogBackup.getGameId());
		values.put("gameKey", pointLogBackup.getGameKey());
		values.put("channelId", pointLogBackup.getChannelId());
		values.put("channelKey", pointLogBackup.getChannelKey());
		values.put("versionCode", pointLogBackup.getVersionCode());
		values.put("platformType", pointLogBackup.getPlatformType());
		values.put("editionType", pointLogBackup.getEditionType());
		values.put("pointType", pointLogBackup.getPointType());
		values.put("pointEventCode", pointLogBackup.getPointEventCode());
		values.put("repeatCount", pointLogBackup.getRepeatCount());
		values.put("productGameId", pointLogBackup.getProductGameId());
		values.put("productGameKey", pointLogBackup.getProductGameKey());
		values.put("productCode", pointLogBackup.getProductCode());
		values.put("achievementCode", pointLogBackup.getAchievementCode());
		values.put("taskCode", pointLogBackup.getTaskCode());
		values.put("exchangeId", pointLogBackup.getExchangeId());
		values.put("exchangeKey", pointLogBackup.getExchangeKey());
		values.put("purchaseOrderId", pointLogBackup.getPurchaseOrderId());
		values.put("promoCodeExchangeId", pointLogBackup.getPromoCodeExchangeId());
		values.put("promoCodeExchangeKey", pointLogBackup.getPromoCodeExchangeKey());
		values.put("clientBeforePoint", pointLogBackup.getClientBeforePoint());
		values.put("clientPoint", pointLogBackup.getClientPoint());
		values.put("clientAfterPoint", pointLogBackup.getClientAfterPoint());
		values.put("beforePoint", pointLogBackup.getBeforePoint());
		values.put("point", pointLogBackup.getPoint());
		values.put("afterPoint", pointLogBackup.getAfterPoint());
		values.put("iP", pointLogBackup.getIP());
		values.put("androidId", pointLogBackup.getAndroidId());
		values.put("memo", pointLogBackup.getMemo());
		values.put("logTime", pointLogBackup.getLogTime());
		values.put("lastLogTime", pointLogBackup.getLastLogTime());
		values.put("syncTime", pointLogBackup.getSyncTime());
		values.put("builder", pointLogBackup.getBuilder());
		values.put("pointLogId", pointLogBackup.getPointLogId());
		values.put("pointLogKey", pointLogBackup.getPointLogKey());

		String where = "_id = ?";
		String[] whereArgs = { String.valueOf(pointLogBackup.getPointLogBackupId()) };

		long end = System.currentTimeMillis();
		LogUtils.d(TAG, "Update PointLogBackup time: " + (end - start) + " ms");

		// Returns the count of updated rows. It is 0 when the id is absent, and no row is created.
		return sqLiteDatabase.update("PointLogBackup", values, where, whereArgs);
	}

	/**
	 * 找一筆點數記錄備份資料
	 * 
	 * @param pointLogBackup
	 * @return
	 */
	public PointLogBackupVO findPointLogBackup(PointLogBackupVO pointLogBackup) {
		try {
			SQLiteDatabase sqLiteDatabase = getReadableDatabase();
			return findPointLogBackup(pointLogBackup, sqLiteDatabase);
		} finally {
			close();
		}
	}

	/**
	 * 找一筆點數記錄備份資料
	 * 
	 * @param pointLogBackup
	 * @param sqLiteDatabase
	 * @return
	 */
	public PointLogBackupVO findPointLogBackup(PointLogBackupVO pointLogBackup, SQLiteDatabase sqLiteDatabase) {

		String where = "_id = ?";
		String[] whereArgs = { String.valueOf(pointLogBackup.getPointLogBackupId()) };

		// Looks up by id with a limit of 1 and returns null when the id is absent.
		List<PointLogBackupVO> list = selectPointLogBackup(where, whereArgs, null, 1, sqLiteDatabase);
		if (list != null && !list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

	/**
	 * 取得多筆點數記錄備份資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param orderBy
	 * @return
	 */
	public List<PointLogBackupVO> selectPointLogBackup(String where, String[] whereArgs, String orderBy) {
		// -1 removes the LIMIT clause, so every matching backup row is returned.
		return selectPointLogBackup(where, whereArgs, orderBy, -1);
	}

	/**
	 * 取得多筆點數記錄備份資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param orderBy
	 * @param sqLiteDatabase
	 * @return
	 */
	public List<PointLogBackupVO> selectPointLogBackup(String where, String[] whereArgs, String orderBy, SQLiteDatabase sqLiteDatabase) {
		return selectPointLogBackup(where, whereArgs, orderBy, -1, sqLiteDatabase);
	}

	/**
	 * 取得多筆點數記錄備份資料
	 * 
	 * @param where
	 * @param whereArgs
	 * @param orderBy
	 * @param limit
	 * @return
	 */
	public List<PointLogBackupVO> selectPointLogBackup(String where, String[] whereArgs, String orderBy, int limit) {
		try {
			SQLiteDatabase sqLiteDatabase = getReadableDatabase();
			// The database is closed in the finally block, after the list is fully built, so the
			// returned objects stay usable.
			return selectPointLogBackup(where, whereArgs, orderBy, limit, sqLiteDatabase);
		} finally {
			close();
		}
	}

}
