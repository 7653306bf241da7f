package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrelin.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base helper for the Product, Store and Badge tables and the UserGameProp inserts. Each operation
 * has an overload that takes a caller-owned SQLiteDatabase and one that opens the helper's own
 * database and always closes the helper in a finally block.
 */
public abstract class BaseDbUtils extends SQLiteOpenHelper {
	protected static final String TAG = BaseDbUtils.class.getSimpleName();

	// Insert
	public void insertProduct(ProductVO vo, boolean useOldPkId, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		// The stored key is reused only when asked and only when it is positive. Otherwise "_id"
		// is left out and SQLite assigns a new row id.
		if (useOldPkId && vo.getProductId() > 0) {
			cv.put("_id", vo.getProductId());
		}

		cv.put("productKey", vo.getProductKey());

		cv.put("gameId", vo.getGameId());

		cv.put("gameKey", vo.getGameKey());

		cv.put("storeId", vo.getStoreId());

		cv.put("storeKey", vo.getStoreKey());

		cv.put("productCode", vo.getProductCode());

		cv.put("reqProductId", vo.getReqProductId());

		cv.put("reqProductKey", vo.getReqProductKey());

		cv.put("displayType", vo.getDisplayType());

		cv.put("order", vo.getOrder());

		cv.put("isBuyable", vo.getIsBuyable());

		cv.put("moaiPoint", vo.getMoaiPoint());

		cv.put("point", vo.getPoint());

		cv.put("isSellable", vo.getIsSellable());

		cv.put("sellPoint", vo.getSellPoint());

		cv.put("count", vo.getCount());

		cv.put("iconURL", vo.getIconURL());

		// SQLiteDatabase.insert returns -1 when the row could not be inserted, so the VO then
		// carries -1 as its id instead of a real key.
		long id = db.insert("Product", null, cv);
		// Writing the new id back lets callers pass the same VO straight to update, find or
		// delete, all of which match on "_id".
		vo.setProductId(id);

		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert Product time: " + (e - s) + " ms");
	}

	// Update
	public void updateProduct(ProductVO vo) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			updateProduct(vo, db);
		} finally {
			// Closing the helper also closes the database opened just above. That is why this
			// overload returns nothing to the caller that would need the database.
			this.close();
		}
	}

	/**
	 * Every column is written from the VO, so any field left null or zero in the VO overwrites the
	 * stored value. Returns the number of rows matched by "_id", which is 0 when no row has that
	 * id.
	 */
	public int updateProduct(ProductVO vo, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		cv.put("_id", vo.getProductId());

		cv.put("productKey", vo.getProductKey());

		cv.put("gameId", vo.getGameId());

		cv.put("gameKey", vo.getGameKey());

		cv.put("storeId", vo.getStoreId());

		cv.put("storeKey", vo.getStoreKey());

		cv.put("productCode", vo.getProductCode());

		cv.put("reqProductId", vo.getReqProductId());

		cv.put("reqProductKey", vo.getReqProductKey());

		cv.put("displayType", vo.getDisplayType());

		cv.put("order", vo.getOrder());

		cv.put("isBuyable", vo.getIsBuyable());

		cv.put("moaiPoint", vo.getMoaiPoint());

		cv.put("point", vo.getPoint());

		cv.put("isSellable", vo.getIsSellable());

		cv.put("sellPoint", vo.getSellPoint());

		cv.put("count", vo.getCount());

		cv.put("iconURL", vo.getIconURL());

		String whereClause = "_id = ?";
		// The id goes in as a bound argument rather than being concatenated into the SQL. A VO
		// with id 0 or -1 matches no row.
		String[] whereArgs = { String.valueOf(vo.getProductId()) };

		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Update Product time: " + (e - s) + " ms");

		// The time logged above is taken before the update runs, so it covers only building the
		// values.
		return db.update("Product", cv, whereClause, whereArgs);
	}

	// Find
	public ProductVO findProduct(ProductVO vo) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return findProduct(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Looks up one row by the VO's id, with the limit set to 1. Returns null when nothing matches.
	 * Only the id field of the argument is read.
	 */
	public ProductVO findProduct(ProductVO vo, SQLiteDatabase db) {

		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getProductId()) };

		List<ProductVO> list = selectProduct(selection, selectionArgs, null, 1, db);
		return (list != null && !list.isEmpty()) ? list.get(0) : null;
	}

	// Select
	public List<ProductVO> selectProduct(String selection, String[] selectionArgs, String orderBy) {
		// A limit of -1 means no limit. The five-argument overload treats any limit of 0 or below
		// the same way.
		return selectProduct(selection, selectionArgs, orderBy, -1);
	}

	public List<ProductVO> selectProduct(String selection, String[] selectionArgs, String orderBy,
			SQLiteDatabase db) {
		return selectProduct(selection, selectionArgs, orderBy, -1, db);
	}

	public List<ProductVO> selectProduct(String selection, String[] selectionArgs, String orderBy,
			int limit) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return selectProduct(selection, selectionArgs, orderBy, limit, db);
		} finally {
			// The returned list holds plain VOs already copied out of the cursor, so closing the
			// helper here does not affect the result.
			this.close();
		}
	}

	/**
	 * Returns a new list, never null. It is empty when no row matches. Passing a null selection
	 * returns every row.
	 */
	public List<ProductVO> selectProduct(String selection, String[] selectionArgs, String orderBy,
			int limit, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		List<ProductVO> list = new ArrayList<ProductVO>();
		Cursor cursor = null;
		try {
			// Only a positive limit is sent to the query, as a string. For example, a limit of 5
			// becomes "5". A limit of 0 would otherwise return no rows instead of all rows.
			if (limit <= 0) {
				cursor = db.query("Product", null, selection, selectionArgs, null, null,
						orderBy);
			} else {
				cursor = db.query("Product", null, selection, selectionArgs, null, null,
						orderBy, String.valueOf(limit));
			}
			// An empty result returns the empty list before the column lookups below, which would
			// otherwise run on a cursor with no rows.
			if (!cursor.moveToFirst()) {
				return list;
			}

			// getColumnIndexOrThrow throws if the table lacks one of these columns, so the VO
			// mapping and the table schema must be changed together.
			int productIdIdx = cursor.getColumnIndexOrThrow("_id");
			int productKeyIdx = cursor.getColumnIndexOrThrow("productKey");
			int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
			int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
			int storeIdIdx = cursor.getColumnIndexOrThrow("storeId");
			int storeKeyIdx = cursor.getColumnIndexOrThrow("storeKey");
			int productCodeIdx = cursor.getColumnIndexOrThrow("productCode");
			int reqProductIdIdx = cursor.getColumnIndexOrThrow("reqProductId");
			int reqProductKeyIdx = cursor.getColumnIndexOrThrow("reqProductKey");
			int displayTypeIdx = cursor.getColumnIndexOrThrow("displayType");
			int orderIdx = cursor.getColumnIndexOrThrow("order");
			int isBuyableIdx = cursor.getColumnIndexOrThrow("isBuyable");
			int moaiPointIdx = cursor.getColumnIndexOrThrow("moaiPoint");
			int pointIdx = cursor.getColumnIndexOrThrow("point");
			int isSellableIdx = cursor.getColumnIndexOrThrow("isSellable");
			int sellPointIdx = cursor.getColumnIndexOrThrow("sellPoint");
			int countIdx = cursor.getColumnIndexOrThrow("count");
			int iconURLIdx = cursor.getColumnIndexOrThrow("iconURL");

			// Relies on moveToFirst above having succeeded. Each pass maps one row and advances,
			// ending when the cursor moves past the last row.
			while (!cursor.isAfterLast()) {
				ProductVO vo = new ProductVO();

				vo.setProductId(cursor.getLong(productIdIdx));

				vo.setProductKey(cursor.getString(productKeyIdx));

				vo.setGameId(cursor.getLong(gameIdIdx));

				vo.setGameKey(cursor.getString(gameKeyIdx));

				vo.setStoreId(cursor.getLong(storeIdIdx));

				vo.setStoreKey(cursor.getString(storeKeyIdx));

				vo.setProductCode(cursor.getString(productCodeIdx));

				vo.setReqProductId(cursor.getLong(reqProductIdIdx));

				vo.setReqProductKey(cursor.getString(reqProductKeyIdx));

				vo.setDisplayType(cursor.getString(displayTypeIdx));

				vo.setOrder(cursor.getLong(orderIdx));

				vo.setIsBuyable(cursor.getString(isBuyableIdx));

				vo.setMoaiPoint(cursor.getLong(moaiPointIdx));

				vo.setPoint(cursor.getLong(pointIdx));

				vo.setIsSellable(cursor.getString(isSellableIdx));

				vo.setSellPoint(cursor.getLong(sellPointIdx));

				vo.setCount(cursor.getLong(countIdx));

				vo.setIconURL(cursor.getString(iconURLIdx));

				list.add(vo);
				cursor.moveToNext();
			}
			return list;

		} finally {
			// This runs on every exit path, including the early empty return and any exception
			// from the query or the mapping. If the query itself throws, the cursor stays null.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			long e = System.currentTimeMillis();
			// The count logged is the number of rows mapped before leaving the method, which can
			// be fewer than matched if mapping failed partway.
			LogUtils.d(TAG, "Select Product time: " + (e - s) + " ms, Count: " + list.size());
		}
	}

	// Delete
	public int deleteProduct(ProductVO vo) {
		// Deletes by the VO's id alone. Returns 0 when no row has that id.
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(vo.getProductId()) };

		return deleteProduct(whereClause, whereArgs);
	}

	public int deleteProduct(ProductVO vo, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(vo.getProductId()) };

		return deleteProduct(whereClause, whereArgs, db);
	}

	/**
	 * A null whereClause deletes every row in the table.
	 */
	public int deleteProduct(String whereClause, String[] whereArgs) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			return deleteProduct(whereClause, whereArgs, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Returns the number of rows deleted. This overload neither opens nor closes the database it
	 * is given.
	 */
	public int deleteProduct(String whereClause, String[] whereArgs, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		int i = db.delete("Product", whereClause, whereArgs);
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete Product time: " + (e - s) + " ms");
		return i;
	}

	// Insert
	public void insertStore(StoreVO vo) {
		// By default a new store always gets a new row id, even if the VO already holds one.
		insertStore(vo, false);
	}

	public void insertStore(StoreVO vo, boolean useOldPkId) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertStore(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}

	public void insertStore(StoreVO vo, SQLiteDatabase db) {
		insertStore(vo, false, db);
	}

	public void insertStore(StoreVO vo, boolean useOldPkId, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		// Same rule as for products: a positive existing id is kept only when useOldPkId is true.
		if (useOldPkId && vo.getStoreId() > 0) {
			cv.put("_id", vo.getStoreId());
		}

		cv.put("storeKey", vo.getStoreKey());

		cv.put("gameId", vo.getGameId());

		cv.put("gameKey", vo.getGameKey());

		cv.put("storeCode", vo.getStoreCode());

		// On failure insert returns -1, and that value is stored into the VO.
		long id = db.insert("Store", null, cv);
		vo.setStoreId(id);

		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert Store time: " + (e - s) + " ms");
	}

	// Update
	public void updateStore(StoreVO vo) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			updateStore(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Writes all store columns from the VO and matches on its id. Returns the number of rows
	 * matched.
	 */
	public int updateStore(StoreVO vo, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		cv.put("_id", vo.getStoreId());

		cv.put("storeKey", vo.getStoreKey());

		cv.put("gameId", vo.getGameId());

		cv.put("gameKey", vo.getGameKey());

		cv.put("storeCode", vo.getStoreCode());

		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(vo.getStoreId()) };

		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Update Store time: " + (e - s) + " ms");

		return db.update("Store", cv, whereClause, whereArgs);
	}

	// Find
	public StoreVO findStore(StoreVO vo) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return findStore(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Returns null when no store has the VO's id.
	 */
	public StoreVO findStore(StoreVO vo, SQLiteDatabase db) {

		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getStoreId()) };

		List<StoreVO> list = selectStore(selection, selectionArgs, null, 1, db);
		return (list != null && !list.isEmpty()) ? list.get(0) : null;
	}

	// Select
	public List<StoreVO> selectStore(String selection, String[] selectionArgs, String orderBy) {
		return selectStore(selection, selectionArgs, orderBy, -1);
	}

	public List<StoreVO> selectStore(String selection, String[] selectionArgs, String orderBy,
			SQLiteDatabase db) {
		return selectStore(selection, selectionArgs, orderBy, -1, db);
	}

	public List<StoreVO> selectStore(String selection, String[] selectionArgs, String orderBy,
			int limit) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return selectStore(selection, selectionArgs, orderBy, limit, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Same contract as selectProduct: returns a new list that is never null, and treats any limit
	 * of 0 or below as no limit.
	 */
	public List<StoreVO> selectStore(String selection, String[] selectionArgs, String orderBy,
			int limit, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		List<StoreVO> list = new ArrayList<StoreVO>();
		Cursor cursor = null;
		try {
			if (limit <= 0) {
				cursor = db.query("Store", null, selection, selectionArgs, null, null,
						orderBy);
			} else {
				cursor = db.query("Store", null, selection, selectionArgs, null, null,
						orderBy, String.valueOf(limit));
			}
			if (!cursor.moveToFirst()) {
				return list;
			}

			// These column names must match the Store table. A missing column throws before any
			// row is read.
			int storeIdIdx = cursor.getColumnIndexOrThrow("_id");
			int storeKeyIdx = cursor.getColumnIndexOrThrow("storeKey");
			int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
			int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
			int storeCodeIdx = cursor.getColumnIndexOrThrow("storeCode");

			while (!cursor.isAfterLast()) {
				StoreVO vo = new StoreVO();

				vo.setStoreId(cursor.getLong(storeIdIdx));

				vo.setStoreKey(cursor.getString(storeKeyIdx));

				vo.setGameId(cursor.getLong(gameIdIdx));

				vo.setGameKey(cursor.getString(gameKeyIdx));

				vo.setStoreCode(cursor.getString(storeCodeIdx));

				list.add(vo);
				cursor.moveToNext();
			}
			return list;

		} finally {
			// The cursor is closed on every exit path, including the early empty return.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			long e = System.currentTimeMillis();
			LogUtils.d(TAG, "Select Store time: " + (e - s) + " ms, Count: " + list.size());
		}
	}

	// Delete
	public int deleteStore(StoreVO vo) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(vo.getStoreId()) };

		return deleteStore(whereClause, whereArgs);
	}

	public int deleteStore(StoreVO vo, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(vo.getStoreId()) };

		return deleteStore(whereClause, whereArgs, db);
	}

	public int deleteStore(String whereClause, String[] whereArgs) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			return deleteStore(whereClause, whereArgs, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Returns the number of rows deleted. A null whereClause clears the whole table.
	 */
	public int deleteStore(String whereClause, String[] whereArgs, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		int i = db.delete("Store", whereClause, whereArgs);
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete Store time: " + (e - s) + " ms");
		return i;
	}

	// Insert
	public void insertBadge(BadgeVO vo) {
		// A new badge always gets a new row id unless the two-argument overload is called with
		// true.
		insertBadge(vo, false);
	}

	public void insertBadge(BadgeVO vo, boolean useOldPkId) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertBadge(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}

	public void insertBadge(BadgeVO vo, SQLiteDatabase db) {
		insertBadge(vo, false, db);
	}

	public void insertBadge(BadgeVO vo, boolean useOldPkId, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		// A positive existing badge id is kept only when useOldPkId is true.
		if (useOldPkId && vo.getBadgeId() > 0) {
			cv.put("_id", vo.getBadgeId());
		}
		cv.put("badgeKey", vo.getBadgeKey());

		cv.put("badgeCode", vo.getBadgeCode());

		cv.put("iconURL", vo.getIconURL());

		cv.put("isHidden", vo.getIsHidden());

		// On failure insert returns -1, and that value is stored into the VO.
		long id = db.insert("Badge", null, cv);
		vo.setBadgeId(id);

		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert Badge time: " + (e - s) + " ms");
	}

	// Update
	public void updateBadge(BadgeVO vo) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			updateBadge(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Writes all badge columns from the VO and matches on its id. Returns the number of rows
	 * matched.
	 */
	public int updateBadge(BadgeVO vo, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		cv.put("_id", vo.getBadgeId());

		cv.put("badgeKey", vo.getBadgeKey());

		cv.put("badgeCode", vo.getBadgeCode());

		cv.put("iconURL", vo.getIconURL());

		cv.put("isHidden", vo.getIsHidden());

		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(vo.getBadgeId()) };

		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Update Badge time: " + (e - s) + " ms");

		return db.update("Badge", cv, whereClause, whereArgs);
	}

	// Find
	public BadgeVO findBadge(BadgeVO vo) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return findBadge(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Returns null when no badge has the VO's id.
	 */
	public BadgeVO findBadge(BadgeVO vo, SQLiteDatabase db) {

		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getBadgeId()) };

		List<BadgeVO> list = selectBadge(selection, selectionArgs, null, 1, db);
		return (list != null && !list.isEmpty()) ? list.get(0) : null;
	}

	// Select
	public List<BadgeVO> selectBadge(String selection, String[] selectionArgs, String orderBy) {
		return selectBadge(selection, selectionArgs, orderBy, -1);
	}

	public List<BadgeVO> selectBadge(String selection, String[] selectionArgs, String orderBy,
			SQLiteDatabase db) {
		return selectBadge(selection, selectionArgs, orderBy, -1, db);
	}

	public List<BadgeVO> selectBadge(String selection, String[] selectionArgs, String orderBy,
			int limit) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return selectBadge(selection, selectionArgs, orderBy, limit, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Same contract as the other select methods: returns a new list that is never null, and treats
	 * any limit of 0 or below as no limit.
	 */
	public List<BadgeVO> selectBadge(String selection, String[] selectionArgs, String orderBy,
			int limit, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		List<BadgeVO> list = new ArrayList<BadgeVO>();
		Cursor cursor = null;
		try {
			if (limit <= 0) {
				cursor = db.query("Badge", null, selection, selectionArgs, null, null,
						orderBy);
			} else {
				cursor = db.query("Badge", null, selection, selectionArgs, null, null,
						orderBy, String.valueOf(limit));
			}
			if (!cursor.moveToFirst()) {
				return list;
			}

			// These column names must match the Badge table. A missing column throws before any
			// row is read.
			int badgeIdIdx = cursor.getColumnIndexOrThrow("_id");
			int badgeKeyIdx = cursor.getColumnIndexOrThrow("badgeKey");
			int badgeCodeIdx = cursor.getColumnIndexOrThrow("badgeCode");
			int iconURLIdx = cursor.getColumnIndexOrThrow("iconURL");
			int isHiddenIdx = cursor.getColumnIndexOrThrow("isHidden");

			while (!cursor.isAfterLast()) {
				BadgeVO vo = new BadgeVO();

				vo.setBadgeId(cursor.getLong(badgeIdIdx));

				vo.setBadgeKey(cursor.getString(badgeKeyIdx));

				vo.setBadgeCode(cursor.getString(badgeCodeIdx));

				vo.setIconURL(cursor.getString(iconURLIdx));

				vo.setIsHidden(cursor.getString(isHiddenIdx));

				list.add(vo);
				cursor.moveToNext();
			}
			return list;

		} finally {
			// The cursor is closed on every exit path, including the early empty return.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			long e = System.currentTimeMillis();
			LogUtils.d(TAG, "Select Badge time: " + (e - s) + " ms, Count: " + list.size());
		}
	}

	// Delete
	public int deleteBadge(BadgeVO vo) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(vo.getBadgeId()) };

		return deleteBadge(whereClause, whereArgs);
	}

	public int deleteBadge(BadgeVO vo, SQLiteDatabase db) {
		String whereClause = "_id = ?";
		String[] whereArgs = { String.valueOf(vo.getBadgeId()) };

		return deleteBadge(whereClause, whereArgs, db);
	}

	public int deleteBadge(String whereClause, String[] whereArgs) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			return deleteBadge(whereClause, whereArgs, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Returns the number of rows deleted. A null whereClause clears the whole table.
	 */
	public int deleteBadge(String whereClause, String[] whereArgs, SQLiteDatabase db) {
		long s = System.currentTimeMillis();
		int i = db.delete("Badge", whereClause, whereArgs);
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete Badge time: " + (e - s) + " ms");
		return i;
	}

	// Insert
	public void insertUserGameProp(UserGamePropVO vo) {
		// A new UserGameProp row always gets a new row id by default.
		insertUserGameProp(vo, false);
	}

	public void insertUserGameProp(UserGamePropVO vo, boolean useOldPkId) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertUserGameProp(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Uses the caller's database and leaves it open, with a new row id assigned.
	 */
	public void insertUserGameProp(UserGamePropVO vo, SQLiteDatabase db) {
		insertUserGameProp(vo, false, db);
	}

}
