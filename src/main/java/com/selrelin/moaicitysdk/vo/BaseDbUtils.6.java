package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrelin.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract SQLiteOpenHelper with per-table insert, update, find, select and delete helpers for
 * UserGameProp, CommonMsg and Friend. Each operation has an overload that takes an open
 * SQLiteDatabase and one that opens the database itself and calls close() in a finally block, so
 * callers batching several steps should use the overloads that take a db.
 */
public abstract class BaseDbUtils extends SQLiteOpenHelper {

	protected static final String TAG = BaseDbUtils.class.getSimpleName();

	public void insertUserGameProp(UserGamePropVO vo, boolean useOldPkId, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		ContentValues cv = new ContentValues();
		
		// The stored primary key is reused only when asked and when it is positive. Otherwise _id
		// is left out so SQLite assigns a new row id.
		if(useOldPkId && vo.getUserGamePropId() > 0L){
			cv.put("_id", vo.getUserGamePropId());
		}
		
		cv.put("userGamePropKey", vo.getUserGamePropKey());
		cv.put("userId", vo.getUserId());
		cv.put("userKey", vo.getUserKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("gamePropId", vo.getGamePropId());
		cv.put("gamePropKey", vo.getGamePropKey());
		cv.put("propName", vo.getPropName());
		cv.put("propValue", vo.getPropValue());
		cv.put("isDirty", vo.getIsDirty());
		cv.put("updateTime", vo.getUpdateTime());
		cv.put("buildTime", vo.getBuildTime());
		cv.put("builder", vo.getBuilder());
		
		// SQLiteDatabase.insert returns -1 on failure instead of throwing, so the vo ends up with
		// -1 as its id when the row was not written.
		long id = db.insert("UserGameProp", null, cv);
		
		// The vo carries the new row id afterwards, which lets find, update and delete target this
		// row.
		vo.setUserGamePropId(id);
		
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert UserGameProp time: " + (e - s) + " ms");
	}
	
	/**
	 * The row count from the db overload is discarded here, so a caller cannot tell whether any
	 * row matched.
	 */
	public void updateUserGameProp(UserGamePropVO vo){
		try{
			SQLiteDatabase db = this.getWritableDatabase();
			
			updateUserGameProp(vo, db);
		}finally{
			close();
		}
	}
	
	public int updateUserGameProp(UserGamePropVO vo, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		ContentValues cv = new ContentValues();
		
		// _id is written with the same value it is matched on, so the key of the row stays
		// unchanged.
		cv.put("_id", vo.getUserGamePropId());
		cv.put("userGamePropKey", vo.getUserGamePropKey());
		cv.put("userId", vo.getUserId());
		cv.put("userKey", vo.getUserKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("gamePropId", vo.getGamePropId());
		cv.put("gamePropKey", vo.getGamePropKey());
		cv.put("propName", vo.getPropName());
		cv.put("propValue", vo.getPropValue());
		cv.put("isDirty", vo.getIsDirty());
		cv.put("updateTime", vo.getUpdateTime());
		cv.put("buildTime", vo.getBuildTime());
		cv.put("builder", vo.getBuilder());

		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getUserGamePropId());
		
		// The logged time covers only building the values; it is measured before db.update runs.
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Update UserGameProp time: " + (e - s) + " ms");
		
		// Returns the number of rows changed, 0 when no row has the vo's _id.
		return db.update("UserGameProp", cv, whereClause, whereArgs);
	}
	
	public UserGamePropVO findUserGameProp(UserGamePropVO vo){
		try{
			SQLiteDatabase db = getReadableDatabase();
			
			return findUserGameProp(vo, db);
		}finally{
			close();
		}
		
	}
	
	/**
	 * Looks up a single row by the vo's _id only; the other fields of vo are ignored. Returns null
	 * when no row matches.
	 */
	public UserGamePropVO findUserGameProp(UserGamePropVO vo, SQLiteDatabase db){
		String selection = "_id = ?";
		String[] selectionArgs = new String[1];
		
		selectionArgs[0] = String.valueOf(vo.getUserGamePropId());
		
		// A limit of 1 is enough because _id is matched exactly.
		List<UserGamePropVO> list = this.selectUserGameProp(selection, selectionArgs, null, 1, db);
		
		if(null != list && !list.isEmpty()){
			return list.get(0);
		}
		
		return null;
	}
	
	/**
	 * Omitting the limit passes -1, which the full overload treats as no limit.
	 */
	public List<UserGamePropVO> selectUserGameProp(String selection, String[] selectionArgs, String orderBy){
		return this.selectUserGameProp(selection, selectionArgs, orderBy, -1);
	}
	
	public List<UserGamePropVO> selectUserGameProp(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db){
		return this.selectUserGameProp(selection, selectionArgs, orderBy, -1, db);
	}
	
	public List<UserGamePropVO> selectUserGameProp(String selection, String[] selectionArgs, String orderBy, int limit){
		try{
			SQLiteDatabase db = getReadableDatabase();
			
			return selectUserGameProp(selection, selectionArgs, orderBy, limit, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Core reader for UserGameProp. A limit of zero or less queries without LIMIT, so 0 returns
	 * every row rather than none. Example: limit 5 sends "5" as the LIMIT clause. Never returns
	 * null; no match gives an empty list.
	 */
	public List<UserGamePropVO> selectUserGameProp(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		List<UserGamePropVO> list = new ArrayList<UserGamePropVO>();
		
		Cursor cursor = null;
		
		try {
			if(limit <= 0){
				// Passing null as the columns selects every column, which the index lookups below
				// depend on.
				cursor = db.query("UserGameProp", null, selection, selectionArgs, null, null, orderBy);
			}else{
				String limitStr = String.valueOf(limit);
				cursor = db.query("UserGameProp", null, selection, selectionArgs, null, null, orderBy, limitStr);
			}
			
			// An empty result returns here; the finally block still closes the cursor and logs a
			// count of 0.
			if(!cursor.moveToFirst()) return list;
			
			// getColumnIndexOrThrow makes a missing column fail with an exception rather than
			// reading the wrong index. The indexes are looked up once, before the loop.
			int userGamePropIdIdx = cursor.getColumnIndexOrThrow("_id");
			int userGamePropKeyIdx = cursor.getColumnIndexOrThrow("userGamePropKey");
			int userIdIdx = cursor.getColumnIndexOrThrow("userId");
			int userKeyIdx = cursor.getColumnIndexOrThrow("userKey");
			int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
			int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
			int gamePropIdIdx = cursor.getColumnIndexOrThrow("gamePropId");
			int gamePropKeyIdx = cursor.getColumnIndexOrThrow("gamePropKey");
			int propNameIdx = cursor.getColumnIndexOrThrow("propName");
			int propValueIdx = cursor.getColumnIndexOrThrow("propValue");
			int isDirtyIdx = cursor.getColumnIndexOrThrow("isDirty");
			int updateTimeIdx = cursor.getColumnIndexOrThrow("updateTime");
			int buildTimeIdx = cursor.getColumnIndexOrThrow("buildTime");
			int builderIdx = cursor.getColumnIndexOrThrow("builder");
			
			while(!cursor.isAfterLast()){
				UserGamePropVO vo = new UserGamePropVO();
				
				vo.setUserGamePropId(cursor.getLong(userGamePropIdIdx));
				vo.setUserGamePropKey(cursor.getString(userGamePropKeyIdx));
				vo.setUserId(cursor.getLong(userIdIdx));
				vo.setUserKey(cursor.getString(userKeyIdx));
				vo.setGameId(cursor.getLong(gameIdIdx));
				vo.setGameKey(cursor.getString(gameKeyIdx));
				vo.setGamePropId(cursor.getLong(gamePropIdIdx));
				vo.setGamePropKey(cursor.getString(gamePropKeyIdx));
				vo.setPropName(cursor.getString(propNameIdx));
				vo.setPropValue(cursor.getString(propValueIdx));
				// isDirty is read back as a string, matching how it is written from getIsDirty.
				vo.setIsDirty(cursor.getString(isDirtyIdx));
				vo.setUpdateTime(cursor.getLong(updateTimeIdx));
				vo.setBuildTime(cursor.getLong(buildTimeIdx));
				vo.setBuilder(cursor.getString(builderIdx));
				
				list.add(vo);
				
				cursor.moveToNext();
			}
		}finally{
			// Closing in finally releases the cursor even when a column lookup or read throws.
			if(null != cursor && !cursor.isClosed()) cursor.close();
			
			long e = System.currentTimeMillis();
			LogUtils.d(TAG, "Select UserGameProp time: " + (e - s) + " ms, Count: " + list.size());
		}
		
		return list;
	}
	
	/**
	 * Deletes by _id through the overload that opens and closes the database itself.
	 */
	public int deleteUserGameProp(UserGamePropVO vo){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getUserGamePropId());
		
		return this.deleteUserGameProp(whereClause, whereArgs);
	}
	
	public int deleteUserGameProp(UserGamePropVO vo, SQLiteDatabase db){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getUserGamePropId());
		
		return this.deleteUserGameProp(whereClause, whereArgs, db);
	}
	
	public int deleteUserGameProp(String whereClause, String[] whereArgs){
		try{
			SQLiteDatabase db = this.getWritableDatabase();
			
			return deleteUserGameProp(whereClause, whereArgs, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Returns the number of rows removed. If whereClause is null, SQLiteDatabase.delete removes
	 * every row of the table.
	 */
	public int deleteUserGameProp(String whereClause, String[] whereArgs, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		int r = db.delete("UserGameProp", whereClause, whereArgs);
		
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete UserGameProp time: " + (e - s) + " ms");
		
		return r;
	}
	
	/* #@Table:UserGameProp#END@# ***************************************************************/
	

	/* #@Table:CommonMsg#BEGIN@# ****************************************************************/
	
	public void insertCommonMsg(CommonMsgVO vo){
		insertCommonMsg(vo, false);
	}
	
	public void insertCommonMsg(CommonMsgVO vo, boolean useOldPkId){
		try{
			SQLiteDatabase db = this.getWritableDatabase();
			
			insertCommonMsg(vo, useOldPkId, db);
		}finally{
			close();
		}
	}
	
	public void insertCommonMsg(CommonMsgVO vo, SQLiteDatabase db){
		insertCommonMsg(vo, false, db);
	}
	
	/**
	 * Same contract as insertUserGameProp: _id is kept only when useOldPkId is set and the id is
	 * positive, and a failed insert leaves -1 in the vo.
	 */
	public void insertCommonMsg(CommonMsgVO vo, boolean useOldPkId, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		ContentValues cv = new ContentValues();
		
		if(useOldPkId && vo.getCommonMsgId() > 0L){
			cv.put("_id", vo.getCommonMsgId());
		}
		
		cv.put("commonMsgKey", vo.getCommonMsgKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("commonMsgCode", vo.getCommonMsgCode());
		
		long id = db.insert("CommonMsg", null, cv);
		
		vo.setCommonMsgId(id);
		
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert CommonMsg time: " + (e - s) + " ms");
	}
	
	public void updateCommonMsg(CommonMsgVO vo){
		try{
			SQLiteDatabase db = this.getWritableDatabase();
			
			updateCommonMsg(vo, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Overwrites every column of the row whose _id matches the vo, and returns the count of rows
	 * changed.
	 */
	public int updateCommonMsg(CommonMsgVO vo, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		ContentValues cv = new ContentValues();
		
		cv.put("_id", vo.getCommonMsgId());
		cv.put("commonMsgKey", vo.getCommonMsgKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("commonMsgCode", vo.getCommonMsgCode());

		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getCommonMsgId());
		
		long e = System.currentTimeMillis();
		// As in the other updates, this timing is taken before the update itself runs.
		LogUtils.d(TAG, "Update CommonMsg time: " + (e - s) + " ms");
		
		return db.update("CommonMsg", cv, whereClause, whereArgs);
	}
	
	public CommonMsgVO findCommonMsg(CommonMsgVO vo){
		try{
			SQLiteDatabase db = getReadableDatabase();
			
			return findCommonMsg(vo, db);
		}finally{
			close();
		}
		
	}
	
	/**
	 * Returns null when no CommonMsg row has the vo's _id.
	 */
	public CommonMsgVO findCommonMsg(CommonMsgVO vo, SQLiteDatabase db){
		String selection = "_id = ?";
		String[] selectionArgs = new String[1];
		
		selectionArgs[0] = String.valueOf(vo.getCommonMsgId());
		
		List<CommonMsgVO> list = this.selectCommonMsg(selection, selectionArgs, null, 1, db);
		
		if(null != list && !list.isEmpty()){
			return list.get(0);
		}
		
		return null;
	}
	
	public List<CommonMsgVO> selectCommonMsg(String selection, String[] selectionArgs, String orderBy){
		return this.selectCommonMsg(selection, selectionArgs, orderBy, -1);
	}
	
	public List<CommonMsgVO> selectCommonMsg(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db){
		return this.selectCommonMsg(selection, selectionArgs, orderBy, -1, db);
	}
	
	public List<CommonMsgVO> selectCommonMsg(String selection, String[] selectionArgs, String orderBy, int limit){
		try{
			SQLiteDatabase db = getReadableDatabase();
			
			return selectCommonMsg(selection, selectionArgs, orderBy, limit, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Same rules as selectUserGameProp: a limit of zero or less means no LIMIT, and an empty
	 * result gives an empty list, never null.
	 */
	public List<CommonMsgVO> selectCommonMsg(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		List<CommonMsgVO> list = new ArrayList<CommonMsgVO>();
		
		Cursor cursor = null;
		
		try {
			if(limit <= 0){
				cursor = db.query("CommonMsg", null, selection, selectionArgs, null, null, orderBy);
			}else{
				String limitStr = String.valueOf(limit);
				cursor = db.query("CommonMsg", null, selection, selectionArgs, null, null, orderBy, limitStr);
			}
			
			if(!cursor.moveToFirst()) return list;
			
			int commonMsgIdIdx = cursor.getColumnIndexOrThrow("_id");
			int commonMsgKeyIdx = cursor.getColumnIndexOrThrow("commonMsgKey");
			int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
			int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
			// Columns are resolved by name, so the column order in the table does not matter.
			int commonMsgCodeIdx = cursor.getColumnIndexOrThrow("commonMsgCode");
			
			while(!cursor.isAfterLast()){
				CommonMsgVO vo = new CommonMsgVO();
				
				vo.setCommonMsgId(cursor.getLong(commonMsgIdIdx));
				vo.setCommonMsgKey(cursor.getString(commonMsgKeyIdx));
				vo.setGameId(cursor.getLong(gameIdIdx));
				vo.setGameKey(cursor.getString(gameKeyIdx));
				vo.setCommonMsgCode(cursor.getString(commonMsgCodeIdx));
				
				list.add(vo);
				
				cursor.moveToNext();
			}
		}finally{
			if(null != cursor && !cursor.isClosed()) cursor.close();
			
			long e = System.currentTimeMillis();
			LogUtils.d(TAG, "Select CommonMsg time: " + (e - s) + " ms, Count: " + list.size());
		}
		
		return list;
	}
	
	public int deleteCommonMsg(CommonMsgVO vo){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getCommonMsgId());
		
		return this.deleteCommonMsg(whereClause, whereArgs);
	}
	
	public int deleteCommonMsg(CommonMsgVO vo, SQLiteDatabase db){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getCommonMsgId());
		
		return this.deleteCommonMsg(whereClause, whereArgs, db);
	}
	
	public int deleteCommonMsg(String whereClause, String[] whereArgs){
		try{
			SQLiteDatabase db = this.getWritableDatabase();
			
			return deleteCommonMsg(whereClause, whereArgs, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Passing a null whereClause clears the whole CommonMsg table.
	 */
	public int deleteCommonMsg(String whereClause, String[] whereArgs, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		int r = db.delete("CommonMsg", whereClause, whereArgs);
		
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete CommonMsg time: " + (e - s) + " ms");
		
		return r;
	}
	
	/* #@Table:CommonMsg#END@# ******************************************************************/
	

	/* #@Table:Friend#BEGIN@# *******************************************************************/
	
	public void insertFriend(FriendVO vo){
		insertFriend(vo, false);
	}
	
	public void insertFriend(FriendVO vo, boolean useOldPkId){
		try{
			SQLiteDatabase db = this.getWritableDatabase();
			
			insertFriend(vo, useOldPkId, db);
		}finally{
			close();
		}
	}
	
	public void insertFriend(FriendVO vo, SQLiteDatabase db){
		insertFriend(vo, false, db);
	}
	
	/**
	 * Same rules as the other inserts: the id is kept only when requested and positive, and -1 is
	 * stored when the insert fails.
	 */
	public void insertFriend(FriendVO vo, boolean useOldPkId, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		ContentValues cv = new ContentValues();
		
		if(useOldPkId && vo.getFriendId() > 0L){
			cv.put("_id", vo.getFriendId());
		}
		
		cv.put("friendKey", vo.getFriendKey());
		cv.put("userId", vo.getUserId());
		cv.put("userKey", vo.getUserKey());
		cv.put("friendUserId", vo.getFriendUserId());
		cv.put("friendUserKey", vo.getFriendUserKey());
		cv.put("friendFacebookId", vo.getFriendFacebookId());
		cv.put("friendFacebookName", vo.getFriendFacebookName());
		cv.put("updateTime", vo.getUpdateTime());
		
		long id = db.insert("Friend", null, cv);
		
		vo.setFriendId(id);
		
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert Friend time: " + (e - s) + " ms");
	}
	
	public void updateFriend(FriendVO vo){
		try{
			SQLiteDatabase db = this.getWritableDatabase();
			
			updateFriend(vo, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Every Friend column, _id included, is rewritten from the vo for the matching row.
	 */
	public int updateFriend(FriendVO vo, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		ContentValues cv = new ContentValues();
		
		cv.put("_id", vo.getFriendId());
		cv.put("friendKey", vo.getFriendKey());
		cv.put("userId", vo.getUserId());
		cv.put("userKey", vo.getUserKey());
		cv.put("friendUserId", vo.getFriendUserId());
		cv.put("friendUserKey", vo.getFriendUserKey());
		cv.put("friendFacebookId", vo.getFriendFacebookId());
		cv.put("friendFacebookName", vo.getFriendFacebookName());
		cv.put("updateTime", vo.getUpdateTime());

		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getFriendId());
		
		long e = System.currentTimeMillis();
		LogUtils.d(TAG, "Update Friend time: " + (e - s) + " ms");
		
		return db.update("Friend", cv, whereClause, whereArgs);
	}
	
	public FriendVO findFriend(FriendVO vo){
		try{
			SQLiteDatabase db = getReadableDatabase();
			
			return findFriend(vo, db);
		}finally{
			close();
		}
		
	}
	
	/**
	 * Matches on the vo's _id only and returns null when nothing is found.
	 */
	public FriendVO findFriend(FriendVO vo, SQLiteDatabase db){
		String selection = "_id = ?";
		String[] selectionArgs = new String[1];
		
		selectionArgs[0] = String.valueOf(vo.getFriendId());
		
		List<FriendVO> list = this.selectFriend(selection, selectionArgs, null, 1, db);
		
		if(null != list && !list.isEmpty()){
			return list.get(0);
		}
		
		return null;
	}
	
	public List<FriendVO> selectFriend(String selection, String[] selectionArgs, String orderBy){
		return this.selectFriend(selection, selectionArgs, orderBy, -1);
	}
	
	public List<FriendVO> selectFriend(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db){
		return this.selectFriend(selection, selectionArgs, orderBy, -1, db);
	}
	
	public List<FriendVO> selectFriend(String selection, String[] selectionArgs, String orderBy, int limit){
		try{
			SQLiteDatabase db = getReadableDatabase();
			
			return selectFriend(selection, selectionArgs, orderBy, limit, db);
		}finally{
			close();
		}
	}
	
	/**
	 * Same rules as the other select helpers: a limit of zero or less means no LIMIT, and the list
	 * is empty but never null when nothing matches.
	 */
	public List<FriendVO> selectFriend(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db){
		long s = System.currentTimeMillis();
		
		List<FriendVO> list = new ArrayList<FriendVO>();
		
		Cursor cursor = null;
		
		try {
			if(limit <= 0){
				cursor = db.query("Friend", null, selection, selectionArgs, null, null, orderBy);
			}else{
				String limitStr = String.valueOf(limit);
				cursor = db.query("Friend", null, selection, selectionArgs, null, null, orderBy, limitStr);
			}
			
			if(!cursor.moveToFirst()) return list;
			
			int friendIdIdx = cursor.getColumnIndexOrThrow("_id");
			int friendKeyIdx = cursor.getColumnIndexOrThrow("friendKey");
			int userIdIdx = cursor.getColumnIndexOrThrow("userId");
			int userKeyIdx = cursor.getColumnIndexOrThrow("userKey");
			int friendUserIdIdx = cursor.getColumnIndexOrThrow("friendUserId");
			int friendUserKeyIdx = cursor.getColumnIndexOrThrow("friendUserKey");
			int friendFacebookIdIdx = cursor.getColumnIndexOrThrow("friendFacebookId");
			int friendFacebookNameIdx = cursor.getColumnIndexOrThrow("friendFacebookName");
			int updateTimeIdx = cursor.getColumnIndexOrThrow("updateTime");
			
			while(!cursor.isAfterLast()){
				FriendVO vo = new FriendVO();
				
				vo.setFriendId(cursor.getLong(friendIdIdx));
				vo.setFriendKey(cursor.getString(friendKeyIdx));
				vo.setUserId(cursor.getLong(userIdIdx));
				vo.setUserKey(cursor.getString(userKeyIdx));
				vo.setFriendUserId(cursor.getLong(friendUserIdIdx));
				vo.setFriendUserKey(cursor.getString(friendUserKeyIdx));
				// friendFacebookId is stored and read back as a string, not a number.
				vo.setFriendFacebookId(cursor.getString(friendFacebookIdIdx));
				vo.setFriendFacebookName(cursor.getString(friendFacebookNameIdx));
				vo.setUpdateTime(cursor.getLong(updateTimeIdx));
				
				list.add(vo);
				
				cursor.moveToNext();
			}
		}finally{
			if(null != cursor && !cursor.isClosed()) cursor.close();
			
			long e = System.currentTimeMillis();
			LogUtils.d(TAG, "Select Friend time: " + (e - s) + " ms, Count: " + list.size());
		}
		
		return list;
	}
	
	/**
	 * Removes the Friend row with the vo's _id and returns the count removed, 0 if it was already
	 * gone.
	 */
	public int deleteFriend(FriendVO vo){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getFriendId());
		
		return this.deleteFriend(whereClause, whereArgs);
	}
	
	public int deleteFriend(FriendVO vo, SQLiteDatabase db){
		String whereClause = "_id = ?";
		String[] whereArgs = new String[1];
		
		whereArgs[0] = String.valueOf(vo.getFriendId());
		
		return this.deleteFriend(whereClause, whereArgs, db);
	}

}
