package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrelin.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract helper that maps the PointLogBackup, PointLog and UserAchievement tables to their value
 * objects. Subclasses supply the schema through SQLiteOpenHelper. Overloads without a
 * SQLiteDatabase open the helper themselves and call close() when done. Overloads that take a db
 * leave opening, closing and any transaction to the caller.
 */
public abstract class BaseDbUtils extends SQLiteOpenHelper{
	protected static final String TAG = BaseDbUtils.class.getSimpleName();
	
	/**
	 * Reads PointLogBackup rows into VOs using the caller's db, which stays open. A limit of 0 or
	 * less means no LIMIT clause.
	 */
	public List<PointLogBackupVO> selectPointLogBackup(String whereClause, String[] whereArgs, String orderBy, int limit, SQLiteDatabase db){
		long startTime = System.currentTimeMillis();
		
		List<PointLogBackupVO> results = new ArrayList<PointLogBackupVO>();
		Cursor c = null;
		try{
			// Callers pass -1 for "all rows"; only a positive value becomes a LIMIT string.
			if(limit <= 0){
				c = db.query("PointLogBackup", null, whereClause, whereArgs, null, null, orderBy);
			}else{
				c = db.query("PointLogBackup", null, whereClause, whereArgs, null, null, orderBy, String.valueOf(limit));
			}
			
			// An empty result skips the column lookups entirely and returns an empty list, never
			// null.
			if(c.moveToFirst()){
				// Column indexes are resolved once, before the loop, rather than per row.
				// getColumnIndexOrThrow fails fast if the table lacks any listed column, so the
				// schema must contain every one.
				final int pointLogBackupIdIdx = c.getColumnIndexOrThrow("_id");
				final int pointLogBackupKeyIdx = c.getColumnIndexOrThrow("pointLogBackupKey");
				final int userIdIdx = c.getColumnIndexOrThrow("userId");
				final int userKeyIdx = c.getColumnIndexOrThrow("userKey");
				final int gameIdIdx = c.getColumnIndexOrThrow("gameId");
				final int gameKeyIdx = c.getColumnIndexOrThrow("gameKey");
				final int channelIdIdx = c.getColumnIndexOrThrow("channelId");
				final int channelKeyIdx = c.getColumnIndexOrThrow("channelKey");
				final int versionCodeIdx = c.getColumnIndexOrThrow("versionCode");
				final int platformTypeIdx = c.getColumnIndexOrThrow("platformType");
				final int editionTypeIdx = c.getColumnIndexOrThrow("editionType");
				final int pointTypeIdx = c.getColumnIndexOrThrow("pointType");
				final int pointEventCodeIdx = c.getColumnIndexOrThrow("pointEventCode");
				final int repeatCountIdx = c.getColumnIndexOrThrow("repeatCount");
				final int productGameIdIdx = c.getColumnIndexOrThrow("productGameId");
				final int productGameKeyIdx = c.getColumnIndexOrThrow("productGameKey");
				final int productCodeIdx = c.getColumnIndexOrThrow("productCode");
				final int achievementCodeIdx = c.getColumnIndexOrThrow("achievementCode");
				final int taskCodeIdx = c.getColumnIndexOrThrow("taskCode");
				final int exchangeIdIdx = c.getColumnIndexOrThrow("exchangeId");
				final int exchangeKeyIdx = c.getColumnIndexOrThrow("exchangeKey");
				final int purchaseOrderIdIdx = c.getColumnIndexOrThrow("purchaseOrderId");
				final int promoCodeExchangeIdIdx = c.getColumnIndexOrThrow("promoCodeExchangeId");
				final int promoCodeExchangeKeyIdx = c.getColumnIndexOrThrow("promoCodeExchangeKey");
				final int clientBeforePointIdx = c.getColumnIndexOrThrow("clientBeforePoint");
				final int clientPointIdx = c.getColumnIndexOrThrow("clientPoint");
				final int clientAfterPointIdx = c.getColumnIndexOrThrow("clientAfterPoint");
				final int beforePointIdx = c.getColumnIndexOrThrow("beforePoint");
				final int pointIdx = c.getColumnIndexOrThrow("point");
				final int afterPointIdx = c.getColumnIndexOrThrow("afterPoint");
				final int iPIdx = c.getColumnIndexOrThrow("iP");
				final int androidIdIdx = c.getColumnIndexOrThrow("androidId");
				final int memoIdx = c.getColumnIndexOrThrow("memo");
				final int logTimeIdx = c.getColumnIndexOrThrow("logTime");
				final int lastLogTimeIdx = c.getColumnIndexOrThrow("lastLogTime");
				final int syncTimeIdx = c.getColumnIndexOrThrow("syncTime");
				final int builderIdx = c.getColumnIndexOrThrow("builder");
				final int pointLogIdIdx = c.getColumnIndexOrThrow("pointLogId");
				final int pointLogKeyIdx = c.getColumnIndexOrThrow("pointLogKey");
	
				// SQL NULL in a numeric column is read as 0 by getLong, so absent ids and points
				// arrive as 0, not null.
				while(!c.isAfterLast()){
	                PointLogBackupVO vo = new PointLogBackupVO();
	                
	                vo.setPointLogBackupId(c.getLong(pointLogBackupIdIdx));
	                vo.setPointLogBackupKey(c.getString(pointLogBackupKeyIdx));
	                vo.setUserId(c.getLong(userIdIdx));
	                vo.setUserKey(c.getString(userKeyIdx));
	                vo.setGameId(c.getLong(gameIdIdx));
	                vo.setGameKey(c.getString(gameKeyIdx));
	                vo.setChannelId(c.getLong(channelIdIdx));
	                vo.setChannelKey(c.getString(channelKeyIdx));
	                vo.setVersionCode(c.getString(versionCodeIdx));
	                vo.setPlatformType(c.getString(platformTypeIdx));
	                vo.setEditionType(c.getString(editionTypeIdx));
	                vo.setPointType(c.getString(pointTypeIdx));
	                vo.setPointEventCode(c.getString(pointEventCodeIdx));
	                vo.setRepeatCount(c.getLong(repeatCountIdx));
	                vo.setProductGameId(c.getLong(productGameIdIdx));
	                vo.setProductGameKey(c.getString(productGameKeyIdx));
	                vo.setProductCode(c.getString(productCodeIdx));
	                vo.setAchievementCode(c.getString(achievementCodeIdx));
	                vo.setTaskCode(c.getString(taskCodeIdx));
	                vo.setExchangeId(c.getLong(exchangeIdIdx));
	                vo.setExchangeKey(c.getString(exchangeKeyIdx));
	                vo.setPurchaseOrderId(c.getString(purchaseOrderIdIdx));
	                vo.setPromoCodeExchangeId(c.getLong(promoCodeExchangeIdIdx));
	                vo.setPromoCodeExchangeKey(c.getString(promoCodeExchangeKeyIdx));
	                vo.setClientBeforePoint(c.getLong(clientBeforePointIdx));
	                vo.setClientPoint(c.getLong(clientPointIdx));
	                vo.setClientAfterPoint(c.getLong(clientAfterPointIdx));
	                vo.setBeforePoint(c.getLong(beforePointIdx));
	                vo.setPoint(c.getLong(pointIdx));
	                vo.setAfterPoint(c.getLong(afterPointIdx));
	                vo.setIP(c.getString(iPIdx));
	                vo.setAndroidId(c.getString(androidIdIdx));
	                vo.setMemo(c.getString(memoIdx));
	                vo.setLogTime(c.getLong(logTimeIdx));
	                vo.setLastLogTime(c.getLong(lastLogTimeIdx));
	                vo.setSyncTime(c.getLong(syncTimeIdx));
	                vo.setBuilder(c.getString(builderIdx));
	                vo.setPointLogId(c.getLong(pointLogIdIdx));
	                vo.setPointLogKey(c.getString(pointLogKeyIdx));
	                
	                results.add(vo);
	                c.moveToNext();
	            }
			}
        }finally{
        	if(c != null && !c.isClosed()){
        		c.close();
        	}
        	long endTime = System.currentTimeMillis();
        	
        	LogUtils.d(TAG, "Select PointLogBackup time: " + (endTime - startTime) + " ms, Count: " + results.size());
        }
		return results;
	}
	
	/**
	 * Deletes by primary key only; the other fields of the VO are ignored. Returns the number of
	 * rows removed: 0 or 1.
	 */
	public int deletePointLogBackup(PointLogBackupVO pointLogBackupVO){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{String.valueOf(pointLogBackupVO.getPointLogBackupId())};
		
		return deletePointLogBackup(whereClause, whereArgs);
	}
	
	public int deletePointLogBackup(PointLogBackupVO pointLogBackupVO, SQLiteDatabase db){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{String.valueOf(pointLogBackupVO.getPointLogBackupId())};
		
		return deletePointLogBackup(whereClause, whereArgs, db);
	}
	
	/**
	 * Opens a writable db and closes the helper afterwards even if the delete throws. In that case
	 * the exception propagates, and the initial 0 is never returned.
	 */
	public int deletePointLogBackup(String whereClause, String[] whereArgs){
		int idx = 0;
		try{
			SQLiteDatabase db = getWritableDatabase();
			idx = deletePointLogBackup(whereClause, whereArgs, db);
		}finally{
			close();
		}
		return idx;
	}
	
	/**
	 * A null whereClause deletes every row in PointLogBackup. Returns the affected row count.
	 */
	public int deletePointLogBackup(String whereClause, String[] whereArgs, SQLiteDatabase db){
		long startTime = System.currentTimeMillis();
        int idx = db.delete("PointLogBackup", whereClause, whereArgs);
        long endTime = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete PointLogBackup time: " + (endTime - startTime) + " ms");
        return idx;
	}
	
	/**
	 * Inserts with a fresh SQLite-assigned id.
	 */
	public void insertPointLog(PointLogVO pointLogVO){
		insertPointLog(pointLogVO, false);
	}
	
	/**
	 * Closes the helper after the insert. Because of that, calling it inside a caller-held
	 * transaction on the same helper would close the shared connection; use the db overload there.
	 */
	public void insertPointLog(PointLogVO pointLogVO, boolean useOldPkId){
		try{
			SQLiteDatabase db = getWritableDatabase();
			
			insertPointLog(pointLogVO, useOldPkId, db);
		}finally{
			close();
		}
	}
	
	public void insertPointLog(PointLogVO pointLogVO, SQLiteDatabase db){
		insertPointLog(pointLogVO, false, db);
	}
	
	/**
	 * The VO is changed in place: its point log id is replaced by the id SQLite returns.
	 */
	public void insertPointLog(PointLogVO pointLogVO, boolean useOldPkId, SQLiteDatabase db){
		long startTime = System.currentTimeMillis();
		
		ContentValues cv = new ContentValues();
		// The VO's existing id is reused only on request and only when positive. Otherwise _id is
		// left out and SQLite assigns the next rowid. Reusing an id that already exists makes the
		// insert fail.
		if(useOldPkId && pointLogVO.getPointLogId() > 0){
			cv.put("_id", pointLogVO.getPointLogId());
		}
		cv.put("pointLogKey", pointLogVO.getPointLogKey());
		cv.put("userId", pointLogVO.getUserId());
		cv.put("userKey", pointLogVO.getUserKey());
		cv.put("gameId", pointLogVO.getGameId());
		cv.put("gameKey", pointLogVO.getGameKey());
		cv.put("versionCode", pointLogVO.getVersionCode());
		cv.put("pointType", pointLogVO.getPointType());
		cv.put("pointEventCode", pointLogVO.getPointEventCode());
		cv.put("repeatCount", pointLogVO.getRepeatCount());
		cv.put("repeatPoints", pointLogVO.getRepeatPoints());
		cv.put("productGameId", pointLogVO.getProductGameId());
		cv.put("productGameKey", pointLogVO.getProductGameKey());
		cv.put("productCode", pointLogVO.getProductCode());
		cv.put("achievementCode", pointLogVO.getAchievementCode());
		cv.put("taskCode", pointLogVO.getTaskCode());
		cv.put("exchangeId", pointLogVO.getExchangeId());
		cv.put("exchangeKey", pointLogVO.getExchangeKey());
		cv.put("purchaseOrderId", pointLogVO.getPurchaseOrderId());
		cv.put("promoCodeExchangeId", pointLogVO.getPromoCodeExchangeId());
		cv.put("promoCodeExchangeKey", pointLogVO.getPromoCodeExchangeKey());
		cv.put("clientBeforePoint", pointLogVO.getClientBeforePoint());
		cv.put("clientPoint", pointLogVO.getClientPoint());
		cv.put("clientAfterPoint", pointLogVO.getClientAfterPoint());
		cv.put("memo", pointLogVO.getMemo());
		cv.put("logTime", pointLogVO.getLogTime());
		cv.put("lastLogTime", pointLogVO.getLastLogTime());
		cv.put("builder", pointLogVO.getBuilder());
		
		// db.insert returns -1 when the insert fails, and that -1 is then stored in the VO.
		// Callers must check for a positive id rather than assume success.
		long id = db.insert("PointLog", null, cv);
		pointLogVO.setPointLogId(id);
		
		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert PointLog time: " + (endTime - startTime) + " ms");
	}
	
	/**
	 * Any row count from the update is discarded here. Use the db overload to learn whether a row
	 * matched.
	 */
	public void updatePointLog(PointLogVO pointLogVO){
		try{
			SQLiteDatabase db = getWritableDatabase();
			
			updatePointLog(pointLogVO, db);
		}finally{
			close();
		}
	}
	
	public int updatePointLog(PointLogVO pointLogVO, SQLiteDatabase db){
		long startTime = System.currentTimeMillis();
		
		ContentValues cv = new ContentValues();
		// _id is also in the values, but it equals the where argument, so the row keeps its key.
		cv.put("_id", pointLogVO.getPointLogId());
		cv.put("pointLogKey", pointLogVO.getPointLogKey());
		cv.put("userId", pointLogVO.getUserId());
		cv.put("userKey", pointLogVO.getUserKey());
		cv.put("gameId", pointLogVO.getGameId());
		cv.put("gameKey", pointLogVO.getGameKey());
		cv.put("versionCode", pointLogVO.getVersionCode());
		cv.put("pointType", pointLogVO.getPointType());
		cv.put("pointEventCode", pointLogVO.getPointEventCode());
		cv.put("repeatCount", pointLogVO.getRepeatCount());
		cv.put("repeatPoints", pointLogVO.getRepeatPoints());
		cv.put("productGameId", pointLogVO.getProductGameId());
		cv.put("productGameKey", pointLogVO.getProductGameKey());
		cv.put("productCode", pointLogVO.getProductCode());
		cv.put("achievementCode", pointLogVO.getAchievementCode());
		cv.put("taskCode", pointLogVO.getTaskCode());
		cv.put("exchangeId", pointLogVO.getExchangeId());
		cv.put("exchangeKey", pointLogVO.getExchangeKey());
		cv.put("purchaseOrderId", pointLogVO.getPurchaseOrderId());
		cv.put("promoCodeExchangeId", pointLogVO.getPromoCodeExchangeId());
		cv.put("promoCodeExchangeKey", pointLogVO.getPromoCodeExchangeKey());
		cv.put("clientBeforePoint", pointLogVO.getClientBeforePoint());
		cv.put("clientPoint", pointLogVO.getClientPoint());
		cv.put("clientAfterPoint", pointLogVO.getClientAfterPoint());
		cv.put("memo", pointLogVO.getMemo());
		cv.put("logTime", pointLogVO.getLogTime());
		cv.put("lastLogTime", pointLogVO.getLastLogTime());
		cv.put("builder", pointLogVO.getBuilder());
		
        String whereClause = "_id = ?";
        String[] whereArgs = new String[]{String.valueOf(pointLogVO.getPointLogId())};
        
        long endTime = System.currentTimeMillis();
    	// The elapsed time is measured and logged before db.update runs, so the logged time covers
    	// only building the values, not the write itself.
    	LogUtils.d(TAG, "Update PointLog time: " + (endTime - startTime) + " ms");
        
        // Returns the number of rows changed. It is 0 when no row has this _id; no insert is
        // attempted in that case.
        return db.update("PointLog", cv, whereClause, whereArgs);
	}
	
	/**
	 * Uses only the VO's point log id as the lookup key. Returns a new VO, or null when no row
	 * matches.
	 */
	public PointLogVO findPointLog(PointLogVO pointLogVO){
		try{
			// The row is copied into a VO before close() runs in finally, so the returned object
			// does not depend on the closed database.
			SQLiteDatabase db = getReadableDatabase();
			return findPointLog(pointLogVO, db);
		}finally{
			close();
		}
	}
	
	public PointLogVO findPointLog(PointLogVO pointLogVO, SQLiteDatabase db){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{String.valueOf(pointLogVO.getPointLogId())};
		
		// A limit of 1 is enough because _id is unique.
		List<PointLogVO> list = selectPointLog(whereClause, whereArgs, null, 1, db);
		if(list != null && !list.isEmpty()){
			return list.get(0);
		}else{
			return null;
		}
	}
	
	/**
	 * Passes -1 so no LIMIT is applied.
	 */
	public List<PointLogVO> selectPointLog(String whereClause, String[] whereArgs, String orderBy){
		return selectPointLog(whereClause, whereArgs, orderBy, -1);
	}
	
	public List<PointLogVO> selectPointLog(String whereClause, String[] whereArgs, String orderBy, SQLiteDatabase db){
		return selectPointLog(whereClause, whereArgs, orderBy, -1, db);
	}
	
	/**
	 * The whole result is copied into a list before the helper is closed, so the list stays usable
	 * afterwards.
	 */
	public List<PointLogVO> selectPointLog(String whereClause, String[] whereArgs, String orderBy, int limit){
		try{
			SQLiteDatabase db = getReadableDatabase();
			return selectPointLog(whereClause, whereArgs, orderBy, limit, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Same mapping rules as selectPointLogBackup. The PointLog table has its own column set,
	 * including repeatPoints, which is read as a string.
	 */
	public List<PointLogVO> selectPointLog(String whereClause, String[] whereArgs, String orderBy, int limit, SQLiteDatabase db){
		long startTime = System.currentTimeMillis();
		
		List<PointLogVO> results = new ArrayList<PointLogVO>();
		Cursor c = null;
		try{
			if(limit <= 0){
				c = db.query("PointLog", null, whereClause, whereArgs, null, null, orderBy);
			}else{
				c = db.query("PointLog", null, whereClause, whereArgs, null, null, orderBy, String.valueOf(limit));
			}
			
			// No rows yields an empty list rather than null.
			if(c.moveToFirst()){
				final int pointLogIdIdx = c.getColumnIndexOrThrow("_id");
				final int pointLogKeyIdx = c.getColumnIndexOrThrow("pointLogKey");
				final int userIdIdx = c.getColumnIndexOrThrow("userId");
				final int userKeyIdx = c.getColumnIndexOrThrow("userKey");
				final int gameIdIdx = c.getColumnIndexOrThrow("gameId");
				final int gameKeyIdx = c.getColumnIndexOrThrow("gameKey");
				final int versionCodeIdx = c.getColumnIndexOrThrow("versionCode");
				final int pointTypeIdx = c.getColumnIndexOrThrow("pointType");
				final int pointEventCodeIdx = c.getColumnIndexOrThrow("pointEventCode");
				final int repeatCountIdx = c.getColumnIndexOrThrow("repeatCount");
				final int repeatPointsIdx = c.getColumnIndexOrThrow("repeatPoints");
				final int productGameIdIdx = c.getColumnIndexOrThrow("productGameId");
				final int productGameKeyIdx = c.getColumnIndexOrThrow("productGameKey");
				final int productCodeIdx = c.getColumnIndexOrThrow("productCode");
				final int achievementCodeIdx = c.getColumnIndexOrThrow("achievementCode");
				final int taskCodeIdx = c.getColumnIndexOrThrow("taskCode");
				final int exchangeIdIdx = c.getColumnIndexOrThrow("exchangeId");
				final int exchangeKeyIdx = c.getColumnIndexOrThrow("exchangeKey");
				final int purchaseOrderIdIdx = c.getColumnIndexOrThrow("purchaseOrderId");
				final int promoCodeExchangeIdIdx = c.getColumnIndexOrThrow("promoCodeExchangeId");
				final int promoCodeExchangeKeyIdx = c.getColumnIndexOrThrow("promoCodeExchangeKey");
				final int clientBeforePointIdx = c.getColumnIndexOrThrow("clientBeforePoint");
				final int clientPointIdx = c.getColumnIndexOrThrow("clientPoint");
				final int clientAfterPointIdx = c.getColumnIndexOrThrow("clientAfterPoint");
				final int memoIdx = c.getColumnIndexOrThrow("memo");
				final int logTimeIdx = c.getColumnIndexOrThrow("logTime");
				final int lastLogTimeIdx = c.getColumnIndexOrThrow("lastLogTime");
				final int builderIdx = c.getColumnIndexOrThrow("builder");
	
				while(!c.isAfterLast()){
	                PointLogVO vo = new PointLogVO();
	                
	                vo.setPointLogId(c.getLong(pointLogIdIdx));
	                vo.setPointLogKey(c.getString(pointLogKeyIdx));
	                vo.setUserId(c.getLong(userIdIdx));
	                vo.setUserKey(c.getString(userKeyIdx));
	                vo.setGameId(c.getLong(gameIdIdx));
	                vo.setGameKey(c.getString(gameKeyIdx));
	                vo.setVersionCode(c.getString(versionCodeIdx));
	                vo.setPointType(c.getString(pointTypeIdx));
	                vo.setPointEventCode(c.getString(pointEventCodeIdx));
	                vo.setRepeatCount(c.getLong(repeatCountIdx));
	                vo.setRepeatPoints(c.getString(repeatPointsIdx));
	                vo.setProductGameId(c.getLong(productGameIdIdx));
	                vo.setProductGameKey(c.getString(productGameKeyIdx));
	                vo.setProductCode(c.getString(productCodeIdx));
	                vo.setAchievementCode(c.getString(achievementCodeIdx));
	                vo.setTaskCode(c.getString(taskCodeIdx));
	                vo.setExchangeId(c.getLong(exchangeIdIdx));
	                vo.setExchangeKey(c.getString(exchangeKeyIdx));
	                vo.setPurchaseOrderId(c.getString(purchaseOrderIdIdx));
	                vo.setPromoCodeExchangeId(c.getLong(promoCodeExchangeIdIdx));
	                vo.setPromoCodeExchangeKey(c.getString(promoCodeExchangeKeyIdx));
	                vo.setClientBeforePoint(c.getLong(clientBeforePointIdx));
	                vo.setClientPoint(c.getLong(clientPointIdx));
	                vo.setClientAfterPoint(c.getLong(clientAfterPointIdx));
	                vo.setMemo(c.getString(memoIdx));
	                vo.setLogTime(c.getLong(logTimeIdx));
	                vo.setLastLogTime(c.getLong(lastLogTimeIdx));
	                vo.setBuilder(c.getString(builderIdx));
	                
	                results.add(vo);
	                c.moveToNext();
	            }
			}
        }finally{
        	if(c != null && !c.isClosed()){
        		c.close();
        	}
        	long endTime = System.currentTimeMillis();
        	
        	LogUtils.d(TAG, "Select PointLog time: " + (endTime - startTime) + " ms, Count: " + results.size());
        }
		return results;
	}
	
	/**
	 * Deletes by primary key only and returns the row count: 0 or 1.
	 */
	public int deletePointLog(PointLogVO pointLogVO){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{String.valueOf(pointLogVO.getPointLogId())};
		
		return deletePointLog(whereClause, whereArgs);
	}
	
	public int deletePointLog(PointLogVO pointLogVO, SQLiteDatabase db){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{String.valueOf(pointLogVO.getPointLogId())};
		
		return deletePointLog(whereClause, whereArgs, db);
	}
	
	/**
	 * Closes the helper even if the delete throws. The exception still propagates, so 0 is
	 * returned only when nothing was deleted.
	 */
	public int deletePointLog(String whereClause, String[] whereArgs){
		int idx = 0;
		try{
			SQLiteDatabase db = getWritableDatabase();
			idx = deletePointLog(whereClause, whereArgs, db);
		}finally{
			close();
		}
		return idx;
	}
	
	/**
	 * A null whereClause clears the whole PointLog table.
	 */
	public int deletePointLog(String whereClause, String[] whereArgs, SQLiteDatabase db){
		long startTime = System.currentTimeMillis();
        int idx = db.delete("PointLog", whereClause, whereArgs);
        long endTime = System.currentTimeMillis();
        LogUtils.d(TAG, "Delete PointLog time: " + (endTime - startTime) + " ms");
        return idx;
	}
	
	/**
	 * Inserts with a new SQLite-assigned id and closes the helper afterwards.
	 */
	public void insertUserAchievement(UserAchievementVO userAchievementVO){
		insertUserAchievement(userAchievementVO, false);
	}
	
	/**
	 * useOldPkId controls whether the VO's existing key is kept, matching the PointLog insert
	 * overloads.
	 */
	public void insertUserAchievement(UserAchievementVO userAchievementVO, boolean useOldPkId){
		try{
			SQLiteDatabase db = getWritableDatabase();
			
			insertUserAchievement(userAchievementVO, useOldPkId, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Uses the caller's db, leaving it open, and lets SQLite assign the id.
	 */
	public void insertUserAchievement(UserAchievementVO userAchievementVO, SQLiteDatabase db){
		insertUserAchievement(userAchievementVO, false, db);
	}
}
