package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrelin.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Generated-style data access for the Achievement, CustomProp, PromoCodeGen and TaskCondition
 * tables. Each operation has an overload taking a SQLiteDatabase, which leaves the connection open
 * for the caller to batch work, and one without it that opens its own connection and closes the
 * helper when done.
 */
public abstract class BaseDbUtils extends SQLiteOpenHelper {
	
	protected static final String TAG = BaseDbUtils.class.getSimpleName();
	
	public int deleteAchievement(String whereClause, String[] whereArgs){
		try {
			// The helper is closed in finally even if the delete throws, so a caller holding a
			// database from this helper must not use this overload in the middle of its own work.
			SQLiteDatabase db = this.getWritableDatabase();
			return deleteAchievement(whereClause, whereArgs, db);		
		} finally {
			this.close();
		}
	}

	/**
	 * Deletes whatever rows the clause matches and returns their count; a null where clause
	 * deletes every row in the table.
	 */
	public int deleteAchievement(String whereClause, String[] whereArgs, SQLiteDatabase db){
		long timeS = System.currentTimeMillis();
	    
	    int count = db.delete("Achievement", whereClause, whereArgs);
	    
	    long timeE = System.currentTimeMillis();
	    LogUtils.d(TAG, "Delete Achievement time: " + (timeE - timeS) + " ms");
	    
		return count;
	}
	
	public void insertCustomProp(CustomPropVO vo){
		insertCustomProp(vo, false);
	}

	public void insertCustomProp(CustomPropVO vo, boolean useOldPkId){
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertCustomProp(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}
	
	public void insertCustomProp(CustomPropVO vo, SQLiteDatabase db){
		insertCustomProp(vo, false, db);
	}
	
	/**
	 * Inserts one row and writes the new key back into the VO, so the caller can use the same
	 * object for a later update or find.
	 */
	public void insertCustomProp(CustomPropVO vo, boolean useOldPkId, SQLiteDatabase db){
		long timeS = System.currentTimeMillis(); 
		long id = 0;
		ContentValues cv = new ContentValues();

		// The old key is written only when asked for and positive; otherwise "_id" is left out and
		// SQLite assigns the next rowid. Reusing an old id that already exists makes the insert
		// fail.
		if(useOldPkId && vo.getCustomPropId() > 0){
			cv.put("_id", vo.getCustomPropId());
		}
		cv.put("customPropKey", vo.getCustomPropKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("propName", vo.getPropName());
		cv.put("propValue", vo.getPropValue());
		
		// SQLiteDatabase.insert reports failure by returning -1 rather than throwing, so after a
		// failed insert the VO carries -1 as its id and a later find or update by that id matches
		// no row.
		id = db.insert("CustomProp", null, cv);
		vo.setCustomPropId(id);

        long timeE = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert CustomProp time: " + (timeE - timeS) + " ms");
	}

	public void updateCustomProp(CustomPropVO vo){
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			updateCustomProp(vo, db);
		} finally {
			this.close();
		}
	}
	
	/**
	 * Returns the number of rows changed: 1 when the id exists, 0 when it does not.
	 */
	public int updateCustomProp(CustomPropVO vo, SQLiteDatabase db){
		long timeS = System.currentTimeMillis(); 
	    
		int count = 0;
		ContentValues cv = new ContentValues();

		// The update writes every column, including "_id" set to the same value the where clause
		// matches, so the row keeps its key. Any VO field left unset overwrites the stored value.
		cv.put("_id", vo.getCustomPropId());
		cv.put("customPropKey", vo.getCustomPropKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("propName", vo.getPropName());
		cv.put("propValue", vo.getPropValue());
		

		String whereClause = "_id = ?";
		// The id is bound as a text argument; SQLite's type affinity on the integer key still lets
		// it match the stored number.
		String[] whereArgs = new String[]{ String.valueOf(vo.getCustomPropId()) };

        long timeE = System.currentTimeMillis();
        LogUtils.d(TAG, "Update CustomProp time: " + (timeE - timeS) + " ms");
        
		count = db.update("CustomProp", cv, whereClause, whereArgs);			
        return count;
	}

	/**
	 * Reads through its own readable connection and closes the helper afterward, so the returned
	 * VO is detached from any open cursor.
	 */
	public CustomPropVO findCustomProp(CustomPropVO vo){
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return findCustomProp(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * Looks up by the VO's id alone; every other field of the argument is ignored and the returned
	 * object is a new instance, not the one passed in.
	 */
	public CustomPropVO findCustomProp(CustomPropVO vo, SQLiteDatabase db){ 
	    String selection = "_id = ?";  
	    String[] selectionArgs = new String[]{ String.valueOf(vo.getCustomPropId()) };
		List<CustomPropVO> list = this.selectCustomProp(selection
				, selectionArgs
				, null
				, 1
				, db);
		// The select always returns a list and is capped at one row here, so this yields either
		// that row or null when no row has this id.
		return (list != null && !list.isEmpty())? list.get(0) : null;
	}
	
	public List<CustomPropVO> selectCustomProp(String selection
			, String[] selectionArgs
			, String orderBy){
		return selectCustomProp(selection, selectionArgs, orderBy, -1);
	}

	public List<CustomPropVO> selectCustomProp(String selection
			, String[] selectionArgs
			, String orderBy
			, SQLiteDatabase db){
		return selectCustomProp(selection, selectionArgs, orderBy, -1, db);
	}

	public List<CustomPropVO> selectCustomProp(String selection
			, String[] selectionArgs
			, String orderBy
			, int limit){
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return selectCustomProp(selection, selectionArgs, orderBy, limit, db);
		} finally {
			this.close();
		}
	}
	
	/**
	 * Maps every matched row into a new VO. Passing null for the selection returns all rows, and a
	 * null orderBy leaves the order to SQLite.
	 */
	public List<CustomPropVO> selectCustomProp(String selection
			, String[] selectionArgs
			, String orderBy
			, int limit
			, SQLiteDatabase db
			){
	    long timeS = System.currentTimeMillis();
	    
	    List<CustomPropVO> list = new ArrayList<CustomPropVO>();
	    Cursor cursor = null;
	    try {
		    // A limit of zero or below means no LIMIT clause; the overloads pass -1 for this. A
		    // positive limit is sent as text, so a limit of 1 yields at most one row.
		    if(limit <= 0){
			    cursor = db.query("CustomProp"
				    , null
				    , selection
				    , selectionArgs
				    , null
				    , null
				    , orderBy
				    );
		    }else{
			    cursor = db.query("CustomProp"
					    , null
					    , selection
					    , selectionArgs
					    , null 
					    , null
					    , orderBy
					    , String.valueOf(limit)
					    ); 		    	
		    }
		    
		    // An empty result returns the fresh empty list, never null, and skips the column
		    // lookups, so callers can test isEmpty() without a null check.
		    if(!cursor.moveToFirst()){
		    	return list;
		    }
		    
		    // Indexes are resolved once, before the loop; getColumnIndexOrThrow fails fast if the
		    // table lacks a column rather than reading a wrong one.
		    int idxCustomPropId = cursor.getColumnIndexOrThrow("_id");
		    int idxCustomPropKey = cursor.getColumnIndexOrThrow("customPropKey");
		    int idxGameId = cursor.getColumnIndexOrThrow("gameId");
		    int idxGameKey = cursor.getColumnIndexOrThrow("gameKey");
		    int idxPropName = cursor.getColumnIndexOrThrow("propName");
		    int idxPropValue = cursor.getColumnIndexOrThrow("propValue");
		    
		    // moveToFirst already positioned the cursor, so the loop reads the current row before
		    // advancing; calling moveToNext first would skip the first row.
		    while(!cursor.isAfterLast()) {
		    	CustomPropVO vo = new CustomPropVO();
				vo.setCustomPropId(cursor.getLong(idxCustomPropId));
				vo.setCustomPropKey(cursor.getString(idxCustomPropKey));
				vo.setGameId(cursor.getLong(idxGameId));
				vo.setGameKey(cursor.getString(idxGameKey));
				vo.setPropName(cursor.getString(idxPropName));
				vo.setPropValue(cursor.getString(idxPropValue));
 
				list.add(vo);
				cursor.moveToNext();
		    }
	    } finally {
	    	// The cursor is closed even when a column lookup throws, and the timing line is logged
	    	// on every path, including the early return for an empty result.
	    	if(cursor != null && !cursor.isClosed()){
	    		cursor.close();
	    	}
	    	long timeE = System.currentTimeMillis();
			LogUtils.d(TAG, "Select CustomProp time: " + (timeE - timeS) + " ms, Count: " + list.size());
	    }

		return list;
		
	}

	/**
	 * Builds the same "_id = ?" clause as the lookup, so exactly the row with this VO's id is
	 * removed, or none if it does not exist.
	 */
	public int deleteCustomProp(CustomPropVO vo){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{ String.valueOf(vo.getCustomPropId()) };
		return deleteCustomProp(whereClause, whereArgs);
	}

	public int deleteCustomProp(CustomPropVO vo, SQLiteDatabase db){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{ String.valueOf(vo.getCustomPropId()) };
		return deleteCustomProp(whereClause, whereArgs, db);
	}
	
	/**
	 * Opens a writable connection for this single delete and closes the helper in finally whether
	 * or not it succeeds.
	 */
	public int deleteCustomProp(String whereClause, String[] whereArgs){
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			return deleteCustomProp(whereClause, whereArgs, db);		
		} finally {
			this.close();
		}
	}

	public int deleteCustomProp(String whereClause, String[] whereArgs, SQLiteDatabase db){
		long timeS = System.currentTimeMillis();
	    
	    int count = db.delete("CustomProp", whereClause, whereArgs);
	    
	    long timeE = System.currentTimeMillis();
	    LogUtils.d(TAG, "Delete CustomProp time: " + (timeE - timeS) + " ms");
	    
		return count;
	}
	
	public void insertPromoCodeGen(PromoCodeGenVO vo){
		insertPromoCodeGen(vo, false);
	}

	public void insertPromoCodeGen(PromoCodeGenVO vo, boolean useOldPkId){
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertPromoCodeGen(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}
	
	public void insertPromoCodeGen(PromoCodeGenVO vo, SQLiteDatabase db){
		insertPromoCodeGen(vo, false, db);
	}
	
	public void insertPromoCodeGen(PromoCodeGenVO vo, boolean useOldPkId, SQLiteDatabase db){
		long timeS = System.currentTimeMillis(); 
		long id = 0;
		ContentValues cv = new ContentValues();

		// Same rule as for CustomProp: the stored key is kept only when requested and positive.
		if(useOldPkId && vo.getPromoCodeGenId() > 0){
			cv.put("_id", vo.getPromoCodeGenId());
		}
		cv.put("promoCodeGenKey", vo.getPromoCodeGenKey());
		cv.put("memo", vo.getMemo());
		cv.put("promoCodeType", vo.getPromoCodeType());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("productId", vo.getProductId());
		cv.put("productKey", vo.getProductKey());
		cv.put("codeCount", vo.getCodeCount());
		cv.put("availableCount", vo.getAvailableCount());
		cv.put("point", vo.getPoint());
		cv.put("lastTotalGenCount", vo.getLastTotalGenCount());
		// validTime and buildTime are stored as longs, matching how they are read back with
		// getLong.
		cv.put("validTime", vo.getValidTime());
		cv.put("buildTime", vo.getBuildTime());
		cv.put("builder", vo.getBuilder());
		
		id = db.insert("PromoCodeGen", null, cv);
		vo.setPromoCodeGenId(id);

        long timeE = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert PromoCodeGen time: " + (timeE - timeS) + " ms");
	}

	public void updatePromoCodeGen(PromoCodeGenVO vo){
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			updatePromoCodeGen(vo, db);
		} finally {
			this.close();
		}
	}
	
	public int updatePromoCodeGen(PromoCodeGenVO vo, SQLiteDatabase db){
		long timeS = System.currentTimeMillis(); 
	    
		int count = 0;
		ContentValues cv = new ContentValues();

		cv.put("_id", vo.getPromoCodeGenId());
		cv.put("promoCodeGenKey", vo.getPromoCodeGenKey());
		cv.put("memo", vo.getMemo());
		cv.put("promoCodeType", vo.getPromoCodeType());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("productId", vo.getProductId());
		cv.put("productKey", vo.getProductKey());
		cv.put("codeCount", vo.getCodeCount());
		cv.put("availableCount", vo.getAvailableCount());
		cv.put("point", vo.getPoint());
		cv.put("lastTotalGenCount", vo.getLastTotalGenCount());
		cv.put("validTime", vo.getValidTime());
		cv.put("buildTime", vo.getBuildTime());
		cv.put("builder", vo.getBuilder());
		

		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{ String.valueOf(vo.getPromoCodeGenId()) };

        long timeE = System.currentTimeMillis();
        LogUtils.d(TAG, "Update PromoCodeGen time: " + (timeE - timeS) + " ms");
        
		count = db.update("PromoCodeGen", cv, whereClause, whereArgs);			
        return count;
	}

	public PromoCodeGenVO findPromoCodeGen(PromoCodeGenVO vo){
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return findPromoCodeGen(vo, db);
		} finally {
			this.close();
		}
	}

	public PromoCodeGenVO findPromoCodeGen(PromoCodeGenVO vo, SQLiteDatabase db){ 
	    String selection = "_id = ?";  
	    String[] selectionArgs = new String[]{ String.valueOf(vo.getPromoCodeGenId()) };
		List<PromoCodeGenVO> list = this.selectPromoCodeGen(selection
				, selectionArgs
				, null
				, 1
				, db);
		return (list != null && !list.isEmpty())? list.get(0) : null;
	}
	
	public List<PromoCodeGenVO> selectPromoCodeGen(String selection
			, String[] selectionArgs
			, String orderBy){
		return selectPromoCodeGen(selection, selectionArgs, orderBy, -1);
	}

	public List<PromoCodeGenVO> selectPromoCodeGen(String selection
			, String[] selectionArgs
			, String orderBy
			, SQLiteDatabase db){
		return selectPromoCodeGen(selection, selectionArgs, orderBy, -1, db);
	}

	public List<PromoCodeGenVO> selectPromoCodeGen(String selection
			, String[] selectionArgs
			, String orderBy
			, int limit){
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return selectPromoCodeGen(selection, selectionArgs, orderBy, limit, db);
		} finally {
			this.close();
		}
	}
	
	public List<PromoCodeGenVO> selectPromoCodeGen(String selection
			, String[] selectionArgs
			, String orderBy
			, int limit
			, SQLiteDatabase db
			){
	    long timeS = System.currentTimeMillis();
	    
	    List<PromoCodeGenVO> list = new ArrayList<PromoCodeGenVO>();
	    Cursor cursor = null;
	    try {
		    if(limit <= 0){
			    cursor = db.query("PromoCodeGen"
				    , null
				    , selection
				    , selectionArgs
				    , null
				    , null
				    , orderBy
				    );
		    }else{
			    cursor = db.query("PromoCodeGen"
					    , null
					    , selection
					    , selectionArgs
					    , null 
					    , null
					    , orderBy
					    , String.valueOf(limit)
					    ); 		    	
		    }
		    
		    if(!cursor.moveToFirst()){
		    	return list;
		    }
		    
		    int idxPromoCodeGenId = cursor.getColumnIndexOrThrow("_id");
		    int idxPromoCodeGenKey = cursor.getColumnIndexOrThrow("promoCodeGenKey");
		    int idxMemo = cursor.getColumnIndexOrThrow("memo");
		    int idxPromoCodeType = cursor.getColumnIndexOrThrow("promoCodeType");
		    int idxGameId = cursor.getColumnIndexOrThrow("gameId");
		    int idxGameKey = cursor.getColumnIndexOrThrow("gameKey");
		    int idxProductId = cursor.getColumnIndexOrThrow("productId");
		    int idxProductKey = cursor.getColumnIndexOrThrow("productKey");
		    int idxCodeCount = cursor.getColumnIndexOrThrow("codeCount");
		    int idxAvailableCount = cursor.getColumnIndexOrThrow("availableCount");
		    int idxPoint = cursor.getColumnIndexOrThrow("point");
		    int idxLastTotalGenCount = cursor.getColumnIndexOrThrow("lastTotalGenCount");
		    int idxValidTime = cursor.getColumnIndexOrThrow("validTime");
		    int idxBuildTime = cursor.getColumnIndexOrThrow("buildTime");
		    int idxBuilder = cursor.getColumnIndexOrThrow("builder");
		    
		    // Read order matches the setters one by one; a column added to the insert also needs a
		    // lookup here or it is never loaded.
		    while(!cursor.isAfterLast()) {
		    	PromoCodeGenVO vo = new PromoCodeGenVO();
				vo.setPromoCodeGenId(cursor.getLong(idxPromoCodeGenId));
				vo.setPromoCodeGenKey(cursor.getString(idxPromoCodeGenKey));
				vo.setMemo(cursor.getString(idxMemo));
				vo.setPromoCodeType(cursor.getString(idxPromoCodeType));
				vo.setGameId(cursor.getLong(idxGameId));
				vo.setGameKey(cursor.getString(idxGameKey));
				vo.setProductId(cursor.getLong(idxProductId));
				vo.setProductKey(cursor.getString(idxProductKey));
				vo.setCodeCount(cursor.getLong(idxCodeCount));
				vo.setAvailableCount(cursor.getLong(idxAvailableCount));
				vo.setPoint(cursor.getLong(idxPoint));
				vo.setLastTotalGenCount(cursor.getLong(idxLastTotalGenCount));
				vo.setValidTime(cursor.getLong(idxValidTime));
				vo.setBuildTime(cursor.getLong(idxBuildTime));
				vo.setBuilder(cursor.getString(idxBuilder));
 
				list.add(vo);
				cursor.moveToNext();
		    }
	    } finally {
	    	if(cursor != null && !cursor.isClosed()){
	    		cursor.close();
	    	}
	    	long timeE = System.currentTimeMillis();
			LogUtils.d(TAG, "Select PromoCodeGen time: " + (timeE - timeS) + " ms, Count: " + list.size());
	    }

		return list;
		
	}

	public int deletePromoCodeGen(PromoCodeGenVO vo){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{ String.valueOf(vo.getPromoCodeGenId()) };
		return deletePromoCodeGen(whereClause, whereArgs);
	}

	public int deletePromoCodeGen(PromoCodeGenVO vo, SQLiteDatabase db){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{ String.valueOf(vo.getPromoCodeGenId()) };
		return deletePromoCodeGen(whereClause, whereArgs, db);
	}
	
	public int deletePromoCodeGen(String whereClause, String[] whereArgs){
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			return deletePromoCodeGen(whereClause, whereArgs, db);		
		} finally {
			this.close();
		}
	}

	public int deletePromoCodeGen(String whereClause, String[] whereArgs, SQLiteDatabase db){
		long timeS = System.currentTimeMillis();
	    
	    int count = db.delete("PromoCodeGen", whereClause, whereArgs);
	    
	    long timeE = System.currentTimeMillis();
	    LogUtils.d(TAG, "Delete PromoCodeGen time: " + (timeE - timeS) + " ms");
	    
		return count;
	}
	
	public void insertTaskCondition(TaskConditionVO vo){
		insertTaskCondition(vo, false);
	}

	public void insertTaskCondition(TaskConditionVO vo, boolean useOldPkId){
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertTaskCondition(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}
	
	public void insertTaskCondition(TaskConditionVO vo, SQLiteDatabase db){
		insertTaskCondition(vo, false, db);
	}
	
	public void insertTaskCondition(TaskConditionVO vo, boolean useOldPkId, SQLiteDatabase db){
		long timeS = System.currentTimeMillis(); 
		long id = 0;
		ContentValues cv = new ContentValues();

		// Same rule as for the other tables: the stored key is kept only when requested and
		// positive.
		if(useOldPkId && vo.getTaskConditionId() > 0){
			cv.put("_id", vo.getTaskConditionId());
		}
		cv.put("taskConditionKey", vo.getTaskConditionKey());
		cv.put("taskId", vo.getTaskId());
		cv.put("taskKey", vo.getTaskKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("pointEventId", vo.getPointEventId());
		cv.put("pointEventKey", vo.getPointEventKey());
		cv.put("productId", vo.getProductId());
		cv.put("productKey", vo.getProductKey());
		cv.put("productCount", vo.getProductCount());
		cv.put("achievementId", vo.getAchievementId());
		cv.put("achievementKey", vo.getAchievementKey());
		cv.put("gamePropId", vo.getGamePropId());
		cv.put("gamePropKey", vo.getGamePropKey());
		cv.put("gamePropValue", vo.getGamePropValue());
		cv.put("gamePropMethod", vo.getGamePropMethod());
		
		id = db.insert("TaskCondition", null, cv);
		vo.setTaskConditionId(id);

        long timeE = System.currentTimeMillis();
        LogUtils.d(TAG, "Insert TaskCondition time: " + (timeE - timeS) + " ms");
	}

	public void updateTaskCondition(TaskConditionVO vo){
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			updateTaskCondition(vo, db);
		} finally {
			this.close();
		}
	}
	
	public int updateTaskCondition(TaskConditionVO vo, SQLiteDatabase db){
		long timeS = System.currentTimeMillis(); 
	    
		int count = 0;
		ContentValues cv = new ContentValues();

		cv.put("_id", vo.getTaskConditionId());
		cv.put("taskConditionKey", vo.getTaskConditionKey());
		cv.put("taskId", vo.getTaskId());
		cv.put("taskKey", vo.getTaskKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("pointEventId", vo.getPointEventId());
		cv.put("pointEventKey", vo.getPointEventKey());
		cv.put("productId", vo.getProductId());
		cv.put("productKey", vo.getProductKey());
		cv.put("productCount", vo.getProductCount());
		cv.put("achievementId", vo.getAchievementId());
		cv.put("achievementKey", vo.getAchievementKey());
		cv.put("gamePropId", vo.getGamePropId());
		cv.put("gamePropKey", vo.getGamePropKey());
		cv.put("gamePropValue", vo.getGamePropValue());
		cv.put("gamePropMethod", vo.getGamePropMethod());
		

		String whereClause = "_id = ?";
		String[] whereArgs = new String[]{ String.valueOf(vo.getTaskConditionId()) };

        long timeE = System.currentTimeMillis();
        LogUtils.d(TAG, "Update TaskCondition time: " + (timeE - timeS) + " ms");
        
		count = db.update("TaskCondition", cv, whereClause, whereArgs);			
        return count;
	}

	public TaskConditionVO findTaskCondition(TaskConditionVO vo){
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return findTaskCondition(vo, db);
		} finally {
			this.close();
		}
	}

	public TaskConditionVO findTaskCondition(TaskConditionVO vo, SQLiteDatabase db){ 
	    String selection = "_id = ?";  
	    String[] selectionArgs = new String[]{ String.valueOf(vo.getTaskConditionId()) };
		List<TaskConditionVO> list = this.selectTaskCondition(selection
				, selectionArgs
				, null
				, 1
				, db);
		return (list != null && !list.isEmpty())? list.get(0) : null;
	}
	
	public List<TaskConditionVO> selectTaskCondition(String selection
			, String[] selectionArgs
			, String orderBy){
		// Passing -1 selects without a row limit.
		return selectTaskCondition(selection, selectionArgs, orderBy, -1);
	}

	public List<TaskConditionVO> selectTaskCondition(String selection
			, String[] selectionArgs
			, String orderBy
			, SQLiteDatabase db){
		return selectTaskCondition(selection, selectionArgs, orderBy, -1, db);
	}
	
}
