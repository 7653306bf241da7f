package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrelin.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Insert, update, find, select and delete helpers for the SDK's tables. Each
 * operation either works on a database passed in, or opens one itself and
 * closes the helper afterwards.
 */
public abstract class BaseDbUtils extends SQLiteOpenHelper {
	
	protected static final String TAG = BaseDbUtils.class.getSimpleName();
	
	/**
	 * This deletes by the object's exchange id only, and the other fields of the object are
	 * ignored.
	 */
	public int deleteExchange(ExchangeVO data) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getExchangeId()) };
		
		return deleteExchange(whereClause, whereArgs);
	}

	public int deleteExchange(ExchangeVO data, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getExchangeId()) };
		
		return deleteExchange(whereClause, whereArgs, db);
	}
	
	public int deleteExchange(String whereClause, String[] whereArgs) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			// The helper is closed in finally, so the database this method opened is released even
			// when the delete throws. Callers that run several steps together should use the
			// overload that takes a db, because it never closes anything.
			return deleteExchange(whereClause, whereArgs, db);

		} finally {
			this.close();
		}
	}
	
	/**
	 * This works on the database the caller passes in and leaves opening and closing to that
	 * caller. A null whereClause deletes every row in the table. The return value is the number of
	 * rows removed.
	 */
	public int deleteExchange(String whereClause, String[] whereArgs, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();
		
		int result = db.delete("Exchange", whereClause, whereArgs);

		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete Exchange time: " + (endAt - startAt) + " ms");
		
		return result;
	}
	
	
	/**
	 * This inserts without forcing the id, so SQLite assigns a new one. That id is then written
	 * back to the object.
	 */
	public void insertGameProp(GamePropVO data) {
		insertGameProp(data, false);
	}
	
	public void insertGameProp(GamePropVO data, boolean forceId) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			insertGameProp(data, forceId, db);
			
		} finally {
			this.close();
		}
	}
	
	public void insertGameProp(GamePropVO data, SQLiteDatabase db) {
		insertGameProp(data, false, db);
	}
	
	public void insertGameProp(GamePropVO data, boolean forceId, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		
		// The id is written only when the caller asks for it and it is positive, so a zero or
		// negative id falls back to an id chosen by SQLite. With forceId set and an id already in
		// the table, the insert fails instead of replacing the row.
		if (forceId && data.getGamePropId() > 0) {
			values.put("_id", data.getGamePropId());
		}
		
		values.put("gamePropKey", data.getGamePropKey());
		values.put("gameId", data.getGameId());
		values.put("gameKey", data.getGameKey());
		values.put("propName", data.getPropName());

		// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails. That value is
		// stored back on the object either way, so a failed insert leaves the object's id at -1.
		long newId = db.insert("GameProp", null, values);
		data.setGamePropId(newId);
		
		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert GameProp time: " + (endAt - startAt) + " ms");
	}
	
	public void updateGameProp(GamePropVO data) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			updateGameProp(data, db);
			
		} finally {
			this.close();
		}
	}
	
	public int updateGameProp(GamePropVO data, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		
		// The update writes _id back to its own value, so the row keeps its key. The number of
		// rows changed is returned, and it is 0 when no row has this id.
		values.put("_id", data.getGamePropId());
		values.put("gamePropKey", data.getGamePropKey());
		values.put("gameId", data.getGameId());
		values.put("gameKey", data.getGameKey());
		values.put("propName", data.getPropName());
		
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getGamePropId()) };
		
		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Update GameProp time: " + (endAt - startAt) + " ms");
		
		return db.update("GameProp", values, whereClause, whereArgs);
	}

	public GamePropVO findGameProp(GamePropVO data) {
		SQLiteDatabase db = null;

		try {
			// A readable database is enough for a lookup. The helper is closed again before this
			// returns, so the returned object must not depend on an open connection.
			db = this.getReadableDatabase();
			
			return findGameProp(data, db);
			
		} finally {
			this.close();
		}
	}
	
	/**
	 * This looks the row up by id only. The result is a new object read from the table, or null
	 * when no row matches, and the argument is never modified.
	 */
	public GamePropVO findGameProp(GamePropVO data, SQLiteDatabase db) {
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(data.getGamePropId()) };
		
		// A limit of 1 stops the query after the first match, since _id selects at most one row.
		List<GamePropVO> dataList = selectGameProp(selection, selectionArgs, null, 1, db);
		
		if (dataList != null && !dataList.isEmpty()) {
			return dataList.get(0);
		}
		
		return null;
	}

	/**
	 * This opens and closes its own database and applies no row limit.
	 */
	public List<GamePropVO> selectGameProp(String selection, String[] selectionArgs, String orderBy) {
		return selectGameProp(selection, selectionArgs, orderBy, -1);
	}
	
	public List<GamePropVO> selectGameProp(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
		return selectGameProp(selection, selectionArgs, orderBy, -1, db);
	}
	
	public List<GamePropVO> selectGameProp(String selection, String[] selectionArgs, String orderBy, int limit) {
		SQLiteDatabase db = null;

		try {
			db = this.getReadableDatabase();
			
			return selectGameProp(selection, selectionArgs, orderBy, limit, db);
			
		} finally {
			this.close();
		}
	}
	
	/**
	 * This reads every column of GameProp into a new GamePropVO per row, in the order set by
	 * orderBy. A null orderBy leaves the order to SQLite.
	 */
	public List<GamePropVO> selectGameProp(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		List<GamePropVO> result = new ArrayList<GamePropVO>();
		
		Cursor cursor = null;
		
		try {
			// A limit of zero or less means no limit. The query is then built without a LIMIT
			// clause, and the overloads that take no limit pass -1 for this.
			if (limit <= 0) {
				cursor = db.query(
						"GameProp", 
						null, 
						selection, 
						selectionArgs, 
						null, 
						null, 
						orderBy
						);
			} else {
				// The limit is passed as text because SQLiteDatabase.query takes it as a string.
				// For example, a limit of 1 becomes "1".
				cursor = db.query(
						"GameProp", 
						null, 
						selection, 
						selectionArgs, 
						null, 
						null, 
						orderBy, 
						String.valueOf(limit)
						);
			}
			// An empty result makes moveToFirst return false, so an empty list is returned, never
			// null. Column indexes are looked up only once at least one row exists.
			if (cursor.moveToFirst()) {
				// getColumnIndexOrThrow throws if the table lacks a column, so a rename in the
				// schema surfaces here rather than as silently missing fields.
				int gamePropIdIdx = cursor.getColumnIndexOrThrow("_id"); 
				int gamePropKeyIdx = cursor.getColumnIndexOrThrow("gamePropKey"); 
				int gameIdIdx = cursor.getColumnIndexOrThrow("gameId"); 
				int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey"); 
				int propNameIdx = cursor.getColumnIndexOrThrow("propName"); 

				while (!cursor.isAfterLast()) {
					GamePropVO data = new GamePropVO();
					
					data.setGamePropId(cursor.getLong(gamePropIdIdx));
					data.setGamePropKey(cursor.getString(gamePropKeyIdx));
					data.setGameId(cursor.getLong(gameIdIdx));
					data.setGameKey(cursor.getString(gameKeyIdx));
					data.setPropName(cursor.getString(propNameIdx));

					result.add(data);
	
					cursor.moveToNext();
				}
			}

		} finally {
			// The cursor is closed even when the query or a getter throws. The null check covers a
			// query that failed before a cursor was assigned.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			
			long endAt = System.currentTimeMillis();
			// This log sits in the finally block, so the time and row count are logged even when
			// the select throws. In that case the count is the number of rows read so far.
			LogUtils.d(TAG, "Select GameProp time: " + (endAt - startAt) + " ms, Count: " + result.size());
		}
		
		return result;
	}
	
	public int deleteGameProp(GamePropVO data) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getGamePropId()) };
		
		return deleteGameProp(whereClause, whereArgs);
	}

	public int deleteGameProp(GamePropVO data, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getGamePropId()) };
		
		return deleteGameProp(whereClause, whereArgs, db);
	}
	
	public int deleteGameProp(String whereClause, String[] whereArgs) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			return deleteGameProp(whereClause, whereArgs, db);

		} finally {
			this.close();
		}
	}
	
	/**
	 * The where arguments are bound as strings. For example, an id of 42 is passed as "42" and
	 * matches _id = ?.
	 */
	public int deleteGameProp(String whereClause, String[] whereArgs, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();
		
		int result = db.delete("GameProp", whereClause, whereArgs);

		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete GameProp time: " + (endAt - startAt) + " ms");
		
		return result;
	}
	
	
	public void insertGame(GameVO data) {
		insertGame(data, false);
	}
	
	public void insertGame(GameVO data, boolean forceId) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			insertGame(data, forceId, db);
			
		} finally {
			this.close();
		}
	}
	
	public void insertGame(GameVO data, SQLiteDatabase db) {
		insertGame(data, false, db);
	}
	
	public void insertGame(GameVO data, boolean forceId, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		
		// Same rule as for GameProp: only a positive id is kept when forcing, and otherwise SQLite
		// picks the id.
		if (forceId && data.getGameId() > 0) {
			values.put("_id", data.getGameId());
		}
		
		values.put("gameKey", data.getGameKey());
		values.put("packageName", data.getPackageName());
		values.put("iconURL", data.getIconURL());
		values.put("iconHDURL", data.getIconHDURL());
		values.put("promotionURL", data.getPromotionURL());
		// The exchange and tax rates are stored as numbers and read back with getDouble, so they
		// round-trip as doubles.
		values.put("exchangeRate", data.getExchangeRate());
		values.put("taxRate", data.getTaxRate());
		// isNew is stored as it comes from the object and read back with getString, so the string
		// form must stay the same on both sides.
		values.put("isNew", data.getIsNew());

		long newId = db.insert("Game", null, values);
		data.setGameId(newId);
		
		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert Game time: " + (endAt - startAt) + " ms");
	}
	
	public void updateGame(GameVO data) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			updateGame(data, db);
			
		} finally {
			this.close();
		}
	}
	
	public int updateGame(GameVO data, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		
		values.put("_id", data.getGameId());
		values.put("gameKey", data.getGameKey());
		values.put("packageName", data.getPackageName());
		values.put("iconURL", data.getIconURL());
		values.put("iconHDURL", data.getIconHDURL());
		values.put("promotionURL", data.getPromotionURL());
		values.put("exchangeRate", data.getExchangeRate());
		values.put("taxRate", data.getTaxRate());
		values.put("isNew", data.getIsNew());
		
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getGameId()) };
		
		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Update Game time: " + (endAt - startAt) + " ms");
		
		return db.update("Game", values, whereClause, whereArgs);
	}

	public GameVO findGame(GameVO data) {
		SQLiteDatabase db = null;

		try {
			db = this.getReadableDatabase();
			
			return findGame(data, db);
			
		} finally {
			this.close();
		}
	}
	
	public GameVO findGame(GameVO data, SQLiteDatabase db) {
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(data.getGameId()) };
		
		List<GameVO> dataList = selectGame(selection, selectionArgs, null, 1, db);
		
		if (dataList != null && !dataList.isEmpty()) {
			return dataList.get(0);
		}
		
		return null;
	}

	public List<GameVO> selectGame(String selection, String[] selectionArgs, String orderBy) {
		return selectGame(selection, selectionArgs, orderBy, -1);
	}
	
	public List<GameVO> selectGame(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
		return selectGame(selection, selectionArgs, orderBy, -1, db);
	}
	
	public List<GameVO> selectGame(String selection, String[] selectionArgs, String orderBy, int limit) {
		SQLiteDatabase db = null;

		try {
			db = this.getReadableDatabase();
			
			return selectGame(selection, selectionArgs, orderBy, limit, db);
			
		} finally {
			this.close();
		}
	}
	
	/**
	 * This is the same select pattern for Game. Nine columns are mapped into each GameVO, and a
	 * limit of zero or less means all rows.
	 */
	public List<GameVO> selectGame(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		List<GameVO> result = new ArrayList<GameVO>();
		
		Cursor cursor = null;
		
		try {
			if (limit <= 0) {
				cursor = db.query(
						"Game", 
						null, 
						selection, 
						selectionArgs, 
						null, 
						null, 
						orderBy
						);
			} else {
				cursor = db.query(
						"Game", 
						null, 
						selection, 
						selectionArgs, 
						null, 
						null, 
						orderBy, 
						String.valueOf(limit)
						);
			}
			if (cursor.moveToFirst()) {
				int gameIdIdx = cursor.getColumnIndexOrThrow("_id"); 
				int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey"); 
				int packageNameIdx = cursor.getColumnIndexOrThrow("packageName"); 
				int iconURLIdx = cursor.getColumnIndexOrThrow("iconURL"); 
				int iconHDURLIdx = cursor.getColumnIndexOrThrow("iconHDURL"); 
				int promotionURLIdx = cursor.getColumnIndexOrThrow("promotionURL"); 
				int exchangeRateIdx = cursor.getColumnIndexOrThrow("exchangeRate"); 
				int taxRateIdx = cursor.getColumnIndexOrThrow("taxRate"); 
				int isNewIdx = cursor.getColumnIndexOrThrow("isNew"); 

				while (!cursor.isAfterLast()) {
					GameVO data = new GameVO();
					
					data.setGameId(cursor.getLong(gameIdIdx));
					data.setGameKey(cursor.getString(gameKeyIdx));
					data.setPackageName(cursor.getString(packageNameIdx));
					data.setIconURL(cursor.getString(iconURLIdx));
					data.setIconHDURL(cursor.getString(iconHDURLIdx));
					data.setPromotionURL(cursor.getString(promotionURLIdx));
					data.setExchangeRate(cursor.getDouble(exchangeRateIdx));
					data.setTaxRate(cursor.getDouble(taxRateIdx));
					data.setIsNew(cursor.getString(isNewIdx));

					result.add(data);
	
					cursor.moveToNext();
				}
			}

		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			
			long endAt = System.currentTimeMillis();
			LogUtils.d(TAG, "Select Game time: " + (endAt - startAt) + " ms, Count: " + result.size());
		}
		
		return result;
	}
	
	public int deleteGame(GameVO data) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getGameId()) };
		
		return deleteGame(whereClause, whereArgs);
	}

	public int deleteGame(GameVO data, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getGameId()) };
		
		return deleteGame(whereClause, whereArgs, db);
	}
	
	public int deleteGame(String whereClause, String[] whereArgs) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			return deleteGame(whereClause, whereArgs, db);

		} finally {
			this.close();
		}
	}
	
	public int deleteGame(String whereClause, String[] whereArgs, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();
		
		int result = db.delete("Game", whereClause, whereArgs);

		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete Game time: " + (endAt - startAt) + " ms");
		
		return result;
	}
	
	
	public void insertUserRanking(UserRankingVO data) {
		insertUserRanking(data, false);
	}
	
	public void insertUserRanking(UserRankingVO data, boolean forceId) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			insertUserRanking(data, forceId, db);
			
		} finally {
			this.close();
		}
	}
	
	public void insertUserRanking(UserRankingVO data, SQLiteDatabase db) {
		insertUserRanking(data, false, db);
	}
	
	public void insertUserRanking(UserRankingVO data, boolean forceId, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		
		// Same rule for UserRanking ids: the id is forced only when it is positive and forceId is
		// set.
		if (forceId && data.getUserRankingId() > 0) {
			values.put("_id", data.getUserRankingId());
		}
		
		values.put("userRankingKey", data.getUserRankingKey());
		values.put("gameId", data.getGameId());
		values.put("gameKey", data.getGameKey());
		values.put("userId", data.getUserId());
		values.put("userKey", data.getUserKey());
		values.put("rankingType", data.getRankingType());
		values.put("username", data.getUsername());
		values.put("score", data.getScore());
		values.put("country", data.getCountry());
		// updateTime and updateCount are stored and read back as longs, unchanged.
		values.put("updateTime", data.getUpdateTime());
		values.put("updateCount", data.getUpdateCount());

		long newId = db.insert("UserRanking", null, values);
		data.setUserRankingId(newId);
		
		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert UserRanking time: " + (endAt - startAt) + " ms");
	}
	
	public void updateUserRanking(UserRankingVO data) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			updateUserRanking(data, db);
			
		} finally {
			this.close();
		}
	}
	
	public int updateUserRanking(UserRankingVO data, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		ContentValues values = new ContentValues();
		
		values.put("_id", data.getUserRankingId());
		values.put("userRankingKey", data.getUserRankingKey());
		values.put("gameId", data.getGameId());
		values.put("gameKey", data.getGameKey());
		values.put("userId", data.getUserId());
		values.put("userKey", data.getUserKey());
		values.put("rankingType", data.getRankingType());
		values.put("username", data.getUsername());
		values.put("score", data.getScore());
		values.put("country", data.getCountry());
		values.put("updateTime", data.getUpdateTime());
		values.put("updateCount", data.getUpdateCount());
		
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getUserRankingId()) };
		
		long endAt = System.currentTimeMillis();
		LogUtils.d(TAG, "Update UserRanking time: " + (endAt - startAt) + " ms");
		
		return db.update("UserRanking", values, whereClause, whereArgs);
	}

	public UserRankingVO findUserRanking(UserRankingVO data) {
		SQLiteDatabase db = null;

		try {
			db = this.getReadableDatabase();
			
			return findUserRanking(data, db);
			
		} finally {
			this.close();
		}
	}
	
	public UserRankingVO findUserRanking(UserRankingVO data, SQLiteDatabase db) {
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(data.getUserRankingId()) };
		
		List<UserRankingVO> dataList = selectUserRanking(selection, selectionArgs, null, 1, db);
		
		if (dataList != null && !dataList.isEmpty()) {
			return dataList.get(0);
		}
		
		return null;
	}

	public List<UserRankingVO> selectUserRanking(String selection, String[] selectionArgs, String orderBy) {
		return selectUserRanking(selection, selectionArgs, orderBy, -1);
	}
	
	public List<UserRankingVO> selectUserRanking(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
		return selectUserRanking(selection, selectionArgs, orderBy, -1, db);
	}
	
	public List<UserRankingVO> selectUserRanking(String selection, String[] selectionArgs, String orderBy, int limit) {
		SQLiteDatabase db = null;

		try {
			db = this.getReadableDatabase();
			
			return selectUserRanking(selection, selectionArgs, orderBy, limit, db);
			
		} finally {
			this.close();
		}
	}
	
	/**
	 * Each row is mapped into a new UserRankingVO, with score, updateTime and the ids read as
	 * longs. The returned list is never null.
	 */
	public List<UserRankingVO> selectUserRanking(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
		long startAt = System.currentTimeMillis();

		List<UserRankingVO> result = new ArrayList<UserRankingVO>();
		
		Cursor cursor = null;
		
		try {
			if (limit <= 0) {
				cursor = db.query(
						"UserRanking", 
						null, 
						selection, 
						selectionArgs, 
						null, 
						null, 
						orderBy
						);
			} else {
				cursor = db.query(
						"UserRanking", 
						null, 
						selection, 
						selectionArgs, 
						null, 
						null, 
						orderBy, 
						String.valueOf(limit)
						);
			}
			if (cursor.moveToFirst()) {
				int userRankingIdIdx = cursor.getColumnIndexOrThrow("_id"); 
				int userRankingKeyIdx = cursor.getColumnIndexOrThrow("userRankingKey"); 
				int gameIdIdx = cursor.getColumnIndexOrThrow("gameId"); 
				int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey"); 
				int userIdIdx = cursor.getColumnIndexOrThrow("userId"); 
				int userKeyIdx = cursor.getColumnIndexOrThrow("userKey"); 
				int rankingTypeIdx = cursor.getColumnIndexOrThrow("rankingType"); 
				int usernameIdx = cursor.getColumnIndexOrThrow("username"); 
				int scoreIdx = cursor.getColumnIndexOrThrow("score"); 
				int countryIdx = cursor.getColumnIndexOrThrow("country"); 
				int updateTimeIdx = cursor.getColumnIndexOrThrow("updateTime"); 
				int updateCountIdx = cursor.getColumnIndexOrThrow("updateCount"); 

				while (!cursor.isAfterLast()) {
					UserRankingVO data = new UserRankingVO();
					
					data.setUserRankingId(cursor.getLong(userRankingIdIdx));
					data.setUserRankingKey(cursor.getString(userRankingKeyIdx));
					data.setGameId(cursor.getLong(gameIdIdx));
					data.setGameKey(cursor.getString(gameKeyIdx));
					data.setUserId(cursor.getLong(userIdIdx));
					data.setUserKey(cursor.getString(userKeyIdx));
					data.setRankingType(cursor.getString(rankingTypeIdx));
					data.setUsername(cursor.getString(usernameIdx));
					data.setScore(cursor.getLong(scoreIdx));
					data.setCountry(cursor.getString(countryIdx));
					data.setUpdateTime(cursor.getLong(updateTimeIdx));
					data.setUpdateCount(cursor.getLong(updateCountIdx));

					result.add(data);
	
					cursor.moveToNext();
				}
			}

		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			
			long endAt = System.currentTimeMillis();
			LogUtils.d(TAG, "Select UserRanking time: " + (endAt - startAt) + " ms, Count: " + result.size());
		}
		
		return result;
	}
	
	public int deleteUserRanking(UserRankingVO data) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getUserRankingId()) };
		
		return deleteUserRanking(whereClause, whereArgs);
	}

	public int deleteUserRanking(UserRankingVO data, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(data.getUserRankingId()) };
		
		return deleteUserRanking(whereClause, whereArgs, db);
	}
	
	/**
	 * This opens a writable database, deletes the matching rows, and always closes the helper
	 * afterwards.
	 */
	public int deleteUserRanking(String whereClause, String[] whereArgs) {
		SQLiteDatabase db = null;

		try {
			db = this.getWritableDatabase();
			
			return deleteUserRanking(whereClause, whereArgs, db);

		} finally {
			this.close();
		}
	}
	
	
}
