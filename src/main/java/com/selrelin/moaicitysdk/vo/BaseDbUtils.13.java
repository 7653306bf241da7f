package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrelin.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Row mapping for the UserItem, PackageLog and Exchange tables on top of SQLiteOpenHelper. Each
 * operation comes in two forms. Overloads without a SQLiteDatabase open a database and call
 * close() when done. Overloads that take a db leave opening and closing to the caller.
 */
public abstract class BaseDbUtils extends SQLiteOpenHelper {

	protected static final String TAG = BaseDbUtils.class.getSimpleName();

	/**
	 * Writes every column, including _id, to the row whose _id equals obj.getUserItemId(). The key
	 * is set to its own value, so it does not change. Returns the number of rows changed, 0 when
	 * no row has that id.
	 */
	public int updateUserItem(UserItemVO obj, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		ContentValues cv = new ContentValues();
		cv.put("_id", obj.getUserItemId());
		cv.put("userItemKey", obj.getUserItemKey());
		cv.put("userId", obj.getUserId());
		cv.put("userKey", obj.getUserKey());
		cv.put("gameId", obj.getGameId());
		cv.put("gameKey", obj.getGameKey());
		cv.put("productId", obj.getProductId());
		cv.put("productKey", obj.getProductKey());
		cv.put("productCode", obj.getProductCode());
		cv.put("getWay", obj.getGetWay());
		cv.put("getTime", obj.getGetTime());
		cv.put("state", obj.getState());
		cv.put("deleteTime", obj.getDeleteTime());
		cv.put("builder", obj.getBuilder());

		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getUserItemId()) };

		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Update UserItem time: " + (endTime - startTime) + " ms");

		return db.update("UserItem", cv, whereClause, whereArgs);
	}

	/**
	 * close() closes the database this helper shares, so do not call this while a caller still
	 * holds a database from the same helper. Use the db overload inside a transaction instead.
	 */
	public UserItemVO findUserItem(UserItemVO obj) {
		try {
			SQLiteDatabase db = getReadableDatabase();

			return findUserItem(obj, db);
		} finally {
			close();
		}
	}

	/**
	 * Looks up by _id only; other fields of obj are ignored. Returns the first row or null, never
	 * an empty object.
	 */
	public UserItemVO findUserItem(UserItemVO obj, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getUserItemId()) };

		// A limit of 1 is enough because _id is the key being matched.
		List<UserItemVO> list = selectUserItem(whereClause, whereArgs, null, 1, db);
		if (list != null && !list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

	public List<UserItemVO> selectUserItem(String whereClause, String[] whereArgs, String orderBy) {
		// -1 表示不限制数量
		return selectUserItem(whereClause, whereArgs, orderBy, -1);
	}

	public List<UserItemVO> selectUserItem(String whereClause, String[] whereArgs, String orderBy, SQLiteDatabase db) {
		// -1 表示不限制数量
		return selectUserItem(whereClause, whereArgs, orderBy, -1, db);
	}

	/**
	 * The helper is closed in finally, so it also closes when the query throws.
	 */
	public List<UserItemVO> selectUserItem(String whereClause, String[] whereArgs, String orderBy, int limit) {
		try {
			SQLiteDatabase db = getReadableDatabase();

			return selectUserItem(whereClause, whereArgs, orderBy, limit, db);
		} finally {
			close();
		}
	}

	/**
	 * A limit of 0 or less means no LIMIT clause, which is why the overloads pass -1. Never
	 * returns null: an empty result gives an empty list.
	 */
	public List<UserItemVO> selectUserItem(String whereClause, String[] whereArgs, String orderBy, int limit, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		Cursor cursor = null;
		List<UserItemVO> list = new ArrayList<UserItemVO>();
		try {
			// The eight-argument query has no limit parameter, so the unlimited case must take
			// this branch rather than pass a limit string.
			if (limit <= 0) {
				cursor = db.query("UserItem", null, whereClause, whereArgs, null, null, orderBy);
			} else {
				cursor = db.query("UserItem", null, whereClause, whereArgs, null, null, orderBy, String.valueOf(limit));
			}

			// With no rows, moveToFirst is false and the column lookups below are skipped.
			if (cursor.moveToFirst()) {
				// Column positions are resolved once per query, not per row. getColumnIndexOrThrow
				// throws when a column is missing, so these names must match the table's columns
				// exactly.
				int index_userItemId = cursor.getColumnIndexOrThrow("_id");
				int index_userItemKey = cursor.getColumnIndexOrThrow("userItemKey");
				int index_userId = cursor.getColumnIndexOrThrow("userId");
				int index_userKey = cursor.getColumnIndexOrThrow("userKey");
				int index_gameId = cursor.getColumnIndexOrThrow("gameId");
				int index_gameKey = cursor.getColumnIndexOrThrow("gameKey");
				int index_productId = cursor.getColumnIndexOrThrow("productId");
				int index_productKey = cursor.getColumnIndexOrThrow("productKey");
				int index_productCode = cursor.getColumnIndexOrThrow("productCode");
				int index_getWay = cursor.getColumnIndexOrThrow("getWay");
				int index_getTime = cursor.getColumnIndexOrThrow("getTime");
				int index_state = cursor.getColumnIndexOrThrow("state");
				int index_deleteTime = cursor.getColumnIndexOrThrow("deleteTime");
				int index_builder = cursor.getColumnIndexOrThrow("builder");

				// moveToFirst already placed the cursor on row one, so the loop checks isAfterLast
				// before reading and advances at the end.
				while (!cursor.isAfterLast()) {
					UserItemVO obj = new UserItemVO();
					obj.setUserItemId(cursor.getLong(index_userItemId));
					obj.setUserItemKey(cursor.getString(index_userItemKey));
					obj.setUserId(cursor.getLong(index_userId));
					obj.setUserKey(cursor.getString(index_userKey));
					obj.setGameId(cursor.getLong(index_gameId));
					obj.setGameKey(cursor.getString(index_gameKey));
					obj.setProductId(cursor.getLong(index_productId));
					obj.setProductKey(cursor.getString(index_productKey));
					obj.setProductCode(cursor.getString(index_productCode));
					obj.setGetWay(cursor.getString(index_getWay));
					obj.setGetTime(cursor.getLong(index_getTime));
					obj.setState(cursor.getString(index_state));
					obj.setDeleteTime(cursor.getLong(index_deleteTime));
					obj.setBuilder(cursor.getString(index_builder));

					list.add(obj);

					cursor.moveToNext();
				}
			}
		} finally {
			// Runs on both success and exception, so the cursor is never left open. The null check
			// covers a query that threw before a cursor was assigned.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}

			// On an exception this still logs, and the count is how many rows were mapped before
			// the failure.
			long endTime = System.currentTimeMillis();
			LogUtils.d(TAG, "Select UserItem time: " + (endTime - startTime) + " ms, Count: " + list.size());
		}
		return list;
	}

	/**
	 * Deletes by _id only. Returns rows removed, 0 when the id is absent.
	 */
	public int deleteUserItem(UserItemVO obj) {
		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getUserItemId()) };

		return deleteUserItem(whereClause, whereArgs);
	}

	public int deleteUserItem(UserItemVO obj, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getUserItemId()) };

		return deleteUserItem(whereClause, whereArgs, db);
	}

	/**
	 * SQLiteDatabase.delete removes every row when whereClause is null.
	 */
	public int deleteUserItem(String whereClause, String[] whereArgs) {
		try {
			SQLiteDatabase db = getWritableDatabase();

			return deleteUserItem(whereClause, whereArgs, db);
		} finally {
			close();
		}
	}

	public int deleteUserItem(String whereClause, String[] whereArgs, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		int count = db.delete("UserItem", whereClause, whereArgs);

		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete UserItem time: " + (endTime - startTime) + " ms");
		return count;
	}

	public void insertPackageLog(PackageLogVO obj) {
		insertPackageLog(obj, false);
	}

	/**
	 * With putIn_Id true and a positive id, the row keeps the caller's _id. Otherwise SQLite
	 * assigns one. An id that already exists makes the insert fail.
	 */
	public void insertPackageLog(PackageLogVO obj, boolean putIn_Id) {
		try {
			SQLiteDatabase db = getWritableDatabase();

			insertPackageLog(obj, putIn_Id, db);
		} finally {
			close();
		}
	}

	public void insertPackageLog(PackageLogVO obj, SQLiteDatabase db) {
		insertPackageLog(obj, false, db);
	}

	public void insertPackageLog(PackageLogVO obj, boolean putIn_Id, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		ContentValues cv = new ContentValues();
		// An id of 0 or less is treated as unset even when putIn_Id is true, so SQLite picks the
		// key.
		if (putIn_Id && obj.getPackageLogId() > 0) {
			// 手动指定主键_id
			cv.put("_id", obj.getPackageLogId());
		}
		cv.put("packageLogKey", obj.getPackageLogKey());
		cv.put("deviceID", obj.getDeviceID());
		cv.put("packageName", obj.getPackageName());
		cv.put("installTime", obj.getInstallTime());
		cv.put("installType", obj.getInstallType());
		cv.put("removeTime", obj.getRemoveTime());
		cv.put("removeType", obj.getRemoveType());

		// insert returns -1 when the row could not be written.
		long id = db.insert("PackageLog", null, cv);
		// The VO gets the returned value in every case: the new rowid on success, -1 on failure.
		// Callers can check getPackageLogId() for -1.
		obj.setPackageLogId(id);

		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert PackageLog time: " + (endTime - startTime) + " ms");
	}

	/**
	 * The row count from the db overload is dropped here. Call the db overload to learn whether
	 * any row matched.
	 */
	public void updatePackageLog(PackageLogVO obj) {
		try {
			SQLiteDatabase db = getWritableDatabase();

			updatePackageLog(obj, db);
		} finally {
			close();
		}
	}

	/**
	 * Same contract as updateUserItem: every column is written to the row matching
	 * getPackageLogId(), and the return value is rows changed.
	 */
	public int updatePackageLog(PackageLogVO obj, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		ContentValues cv = new ContentValues();
		cv.put("_id", obj.getPackageLogId());
		cv.put("packageLogKey", obj.getPackageLogKey());
		cv.put("deviceID", obj.getDeviceID());
		cv.put("packageName", obj.getPackageName());
		cv.put("installTime", obj.getInstallTime());
		cv.put("installType", obj.getInstallType());
		cv.put("removeTime", obj.getRemoveTime());
		cv.put("removeType", obj.getRemoveType());

		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getPackageLogId()) };

		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Update PackageLog time: " + (endTime - startTime) + " ms");

		return db.update("PackageLog", cv, whereClause, whereArgs);
	}

	/**
	 * Shares the helper-wide close() caveat noted on findUserItem.
	 */
	public PackageLogVO findPackageLog(PackageLogVO obj) {
		try {
			SQLiteDatabase db = getReadableDatabase();

			return findPackageLog(obj, db);
		} finally {
			close();
		}
	}

	/**
	 * Matches on _id alone and returns the first row or null.
	 */
	public PackageLogVO findPackageLog(PackageLogVO obj, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getPackageLogId()) };

		List<PackageLogVO> list = selectPackageLog(whereClause, whereArgs, null, 1, db);
		if (list != null && !list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

	public List<PackageLogVO> selectPackageLog(String whereClause, String[] whereArgs, String orderBy) {
		// -1 表示不限制数量
		return selectPackageLog(whereClause, whereArgs, orderBy, -1);
	}

	public List<PackageLogVO> selectPackageLog(String whereClause, String[] whereArgs, String orderBy, SQLiteDatabase db) {
		// -1 表示不限制数量
		return selectPackageLog(whereClause, whereArgs, orderBy, -1, db);
	}

	public List<PackageLogVO> selectPackageLog(String whereClause, String[] whereArgs, String orderBy, int limit) {
		try {
			SQLiteDatabase db = getReadableDatabase();

			return selectPackageLog(whereClause, whereArgs, orderBy, limit, db);
		} finally {
			close();
		}
	}

	/**
	 * Same cursor and limit rules as selectUserItem. Columns read as long or String must keep the
	 * types the matching setters expect.
	 */
	public List<PackageLogVO> selectPackageLog(String whereClause, String[] whereArgs, String orderBy, int limit, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		Cursor cursor = null;
		List<PackageLogVO> list = new ArrayList<PackageLogVO>();
		try {
			if (limit <= 0) {
				cursor = db.query("PackageLog", null, whereClause, whereArgs, null, null, orderBy);
			} else {
				cursor = db.query("PackageLog", null, whereClause, whereArgs, null, null, orderBy, String.valueOf(limit));
			}

			if (cursor.moveToFirst()) {
				int index_packageLogId = cursor.getColumnIndexOrThrow("_id");
				int index_packageLogKey = cursor.getColumnIndexOrThrow("packageLogKey");
				int index_deviceID = cursor.getColumnIndexOrThrow("deviceID");
				int index_packageName = cursor.getColumnIndexOrThrow("packageName");
				int index_installTime = cursor.getColumnIndexOrThrow("installTime");
				int index_installType = cursor.getColumnIndexOrThrow("installType");
				int index_removeTime = cursor.getColumnIndexOrThrow("removeTime");
				int index_removeType = cursor.getColumnIndexOrThrow("removeType");

				while (!cursor.isAfterLast()) {
					PackageLogVO obj = new PackageLogVO();
					obj.setPackageLogId(cursor.getLong(index_packageLogId));
					obj.setPackageLogKey(cursor.getString(index_packageLogKey));
					obj.setDeviceID(cursor.getString(index_deviceID));
					obj.setPackageName(cursor.getString(index_packageName));
					obj.setInstallTime(cursor.getLong(index_installTime));
					obj.setInstallType(cursor.getString(index_installType));
					obj.setRemoveTime(cursor.getLong(index_removeTime));
					obj.setRemoveType(cursor.getString(index_removeType));

					list.add(obj);

					cursor.moveToNext();
				}
			}
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}

			long endTime = System.currentTimeMillis();
			LogUtils.d(TAG, "Select PackageLog time: " + (endTime - startTime) + " ms, Count: " + list.size());
		}
		return list;
	}

	/**
	 * Deletes only the row whose _id equals getPackageLogId().
	 */
	public int deletePackageLog(PackageLogVO obj) {
		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getPackageLogId()) };

		return deletePackageLog(whereClause, whereArgs);
	}

	public int deletePackageLog(PackageLogVO obj, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getPackageLogId()) };

		return deletePackageLog(whereClause, whereArgs, db);
	}

	/**
	 * A null whereClause removes every PackageLog row.
	 */
	public int deletePackageLog(String whereClause, String[] whereArgs) {
		try {
			SQLiteDatabase db = getWritableDatabase();

			return deletePackageLog(whereClause, whereArgs, db);
		} finally {
			close();
		}
	}

	public int deletePackageLog(String whereClause, String[] whereArgs, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		int count = db.delete("PackageLog", whereClause, whereArgs);

		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete PackageLog time: " + (endTime - startTime) + " ms");
		return count;
	}

	public void insertExchange(ExchangeVO obj) {
		insertExchange(obj, false);
	}

	/**
	 * Same _id rules as insertPackageLog. getExchangeId() is overwritten with the rowid, or -1 on
	 * failure.
	 */
	public void insertExchange(ExchangeVO obj, boolean putIn_Id) {
		try {
			SQLiteDatabase db = getWritableDatabase();

			insertExchange(obj, putIn_Id, db);
		} finally {
			close();
		}
	}

	public void insertExchange(ExchangeVO obj, SQLiteDatabase db) {
		insertExchange(obj, false, db);
	}

	public void insertExchange(ExchangeVO obj, boolean putIn_Id, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		ContentValues cv = new ContentValues();
		// Zero and negative ids fall through to an SQLite-assigned key.
		if (putIn_Id && obj.getExchangeId() > 0) {
			// 手动指定主键_id
			cv.put("_id", obj.getExchangeId());
		}
		cv.put("exchangeKey", obj.getExchangeKey());
		cv.put("userId", obj.getUserId());
		cv.put("userKey", obj.getUserKey());
		cv.put("fromGameId", obj.getFromGameId());
		cv.put("fromGameKey", obj.getFromGameKey());
		cv.put("fromAmount", obj.getFromAmount());
		cv.put("toGameId", obj.getToGameId());
		cv.put("toGameKey", obj.getToGameKey());
		cv.put("toPredictAmount", obj.getToPredictAmount());
		cv.put("taxRate", obj.getTaxRate());
		cv.put("tax", obj.getTax());
		cv.put("toAmount", obj.getToAmount());
		cv.put("exchangeRate", obj.getExchangeRate());
		cv.put("exchangeTime", obj.getExchangeTime());

		// A failed insert gives -1, which is stored on obj below.
		long id = db.insert("Exchange", null, cv);
		obj.setExchangeId(id);

		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert Exchange time: " + (endTime - startTime) + " ms");
	}

	/**
	 * Returns nothing. Use the db overload to get the number of rows changed.
	 */
	public void updateExchange(ExchangeVO obj) {
		try {
			SQLiteDatabase db = getWritableDatabase();

			updateExchange(obj, db);
		} finally {
			close();
		}
	}

	/**
	 * Writes all Exchange columns to the row matching getExchangeId(). taxRate and exchangeRate
	 * are written from the VO's own values and read back with getDouble.
	 */
	public int updateExchange(ExchangeVO obj, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		ContentValues cv = new ContentValues();
		cv.put("_id", obj.getExchangeId());
		cv.put("exchangeKey", obj.getExchangeKey());
		cv.put("userId", obj.getUserId());
		cv.put("userKey", obj.getUserKey());
		cv.put("fromGameId", obj.getFromGameId());
		cv.put("fromGameKey", obj.getFromGameKey());
		cv.put("fromAmount", obj.getFromAmount());
		cv.put("toGameId", obj.getToGameId());
		cv.put("toGameKey", obj.getToGameKey());
		cv.put("toPredictAmount", obj.getToPredictAmount());
		cv.put("taxRate", obj.getTaxRate());
		cv.put("tax", obj.getTax());
		cv.put("toAmount", obj.getToAmount());
		cv.put("exchangeRate", obj.getExchangeRate());
		cv.put("exchangeTime", obj.getExchangeTime());

		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getExchangeId()) };

		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Update Exchange time: " + (endTime - startTime) + " ms");

		return db.update("Exchange", cv, whereClause, whereArgs);
	}

	/**
	 * Opens and closes the shared database, as with findUserItem.
	 */
	public ExchangeVO findExchange(ExchangeVO obj) {
		try {
			SQLiteDatabase db = getReadableDatabase();

			return findExchange(obj, db);
		} finally {
			close();
		}
	}

	/**
	 * Returns null when no Exchange row has this _id.
	 */
	public ExchangeVO findExchange(ExchangeVO obj, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String whereArgs[] = { String.valueOf(obj.getExchangeId()) };

		List<ExchangeVO> list = selectExchange(whereClause, whereArgs, null, 1, db);
		if (list != null && !list.isEmpty()) {
			return list.get(0);
		}
		return null;
	}

	public List<ExchangeVO> selectExchange(String whereClause, String[] whereArgs, String orderBy) {
		// -1 表示不限制数量
		return selectExchange(whereClause, whereArgs, orderBy, -1);
	}

	public List<ExchangeVO> selectExchange(String whereClause, String[] whereArgs, String orderBy, SQLiteDatabase db) {
		// -1 表示不限制数量
		return selectExchange(whereClause, whereArgs, orderBy, -1, db);
	}

	public List<ExchangeVO> selectExchange(String whereClause, String[] whereArgs, String orderBy, int limit) {
		try {
			SQLiteDatabase db = getReadableDatabase();

			return selectExchange(whereClause, whereArgs, orderBy, limit, db);
		} finally {
			close();
		}
	}

	/**
	 * Same rules as selectUserItem. taxRate and exchangeRate are read with getDouble and the other
	 * numeric columns with getLong, so changing a column's type means changing its getter here
	 * too.
	 */
	public List<ExchangeVO> selectExchange(String whereClause, String[] whereArgs, String orderBy, int limit, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();

		Cursor cursor = null;
		List<ExchangeVO> list = new ArrayList<ExchangeVO>();
		try {
			if (limit <= 0) {
				cursor = db.query("Exchange", null, whereClause, whereArgs, null, null, orderBy);
			} else {
				cursor = db.query("Exchange", null, whereClause, whereArgs, null, null, orderBy, String.valueOf(limit));
			}

			// An empty result skips the column lookups and returns an empty list.
			if (cursor.moveToFirst()) {
				int index_exchangeId = cursor.getColumnIndexOrThrow("_id");
				int index_exchangeKey = cursor.getColumnIndexOrThrow("exchangeKey");
				int index_userId = cursor.getColumnIndexOrThrow("userId");
				int index_userKey = cursor.getColumnIndexOrThrow("userKey");
				int index_fromGameId = cursor.getColumnIndexOrThrow("fromGameId");
				int index_fromGameKey = cursor.getColumnIndexOrThrow("fromGameKey");
				int index_fromAmount = cursor.getColumnIndexOrThrow("fromAmount");
				int index_toGameId = cursor.getColumnIndexOrThrow("toGameId");
				int index_toGameKey = cursor.getColumnIndexOrThrow("toGameKey");
				int index_toPredictAmount = cursor.getColumnIndexOrThrow("toPredictAmount");
				int index_taxRate = cursor.getColumnIndexOrThrow("taxRate");
				int index_tax = cursor.getColumnIndexOrThrow("tax");
				int index_toAmount = cursor.getColumnIndexOrThrow("toAmount");
				int index_exchangeRate = cursor.getColumnIndexOrThrow("exchangeRate");
				int index_exchangeTime = cursor.getColumnIndexOrThrow("exchangeTime");

				while (!cursor.isAfterLast()) {
					ExchangeVO obj = new ExchangeVO();
					obj.setExchangeId(cursor.getLong(index_exchangeId));
					obj.setExchangeKey(cursor.getString(index_exchangeKey));
					obj.setUserId(cursor.getLong(index_userId));
					obj.setUserKey(cursor.getString(index_userKey));
					obj.setFromGameId(cursor.getLong(index_fromGameId));
					obj.setFromGameKey(cursor.getString(index_fromGameKey));
					obj.setFromAmount(cursor.getLong(index_fromAmount));
					obj.setToGameId(cursor.getLong(index_toGameId));
					obj.setToGameKey(cursor.getString(index_toGameKey));
					obj.setToPredictAmount(cursor.getLong(index_toPredictAmount));
					obj.setTaxRate(cursor.getDouble(index_taxRate));
					obj.setTax(cursor.getLong(index_tax));
					obj.setToAmount(cursor.getLong(index_toAmount));
					obj.setExchangeRate(cursor.getDouble(index_exchangeRate));
					obj.setExchangeTime(cursor.getLong(index_exchangeTime));

					list.add(obj);

					cursor.moveToNext();
				}
			}
		} finally {
			// Closed even when mapping a row throws partway through.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}

			long endTime = System.currentTimeMillis();
			LogUtils.d(TAG, "Select Exchange time: " + (endTime - startTime) + " ms, Count: " + list.size());
		}
		return list;
	}

}
