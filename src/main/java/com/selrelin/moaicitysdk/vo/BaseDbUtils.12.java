package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.selrelin.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base helper over SQLiteOpenHelper for the UserMsg, UserTask, TaskAward and UserItem tables.
 * Methods without a db argument open the helper's database themselves and close the helper in
 * finally; methods taking a db use it and never close it, so the caller owns that handle and its
 * transactions.
 */
public abstract class BaseDbUtils extends SQLiteOpenHelper {
	protected static final String TAG = BaseDbUtils.class.getSimpleName();

	/**
	 * 查询玩家信息
	 */
	public List<UserMsgVO> selectUserMsg(String selection, String[] selectionArgs,
			String orderBy, int limit, SQLiteDatabase db) {
		// Same query and mapping pattern as selectUserTask: a limit of 0 or less returns every
		// row, an empty result gives an empty list, and the cursor is always closed.
		long startTime = System.currentTimeMillis();
		List<UserMsgVO> resultList = new ArrayList<UserMsgVO>();
		Cursor cursor = null;
		try {
			if (limit <= 0) {
				cursor = db.query("UserMsg", null, selection, selectionArgs, null, null, orderBy);
			} else {
				cursor = db.query("UserMsg", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
			}
			// With no rows, the column lookups are skipped, so a schema mismatch only shows up
			// once the table has data.
			if (cursor.moveToFirst()) {
				// Cursor columns
				int userMsgIdIdx = cursor.getColumnIndexOrThrow("_id");
				int userMsgKeyIdx = cursor.getColumnIndexOrThrow("userMsgKey");
				int userIdIdx = cursor.getColumnIndexOrThrow("userId");
				int userKeyIdx = cursor.getColumnIndexOrThrow("userKey");
				int gameIdIdx = cursor.getColumnIndexOrThrow("gameId");
				int gameKeyIdx = cursor.getColumnIndexOrThrow("gameKey");
				int msgTypeIdx = cursor.getColumnIndexOrThrow("msgType");
				int commonMsgIdIdx = cursor.getColumnIndexOrThrow("commonMsgId");
				int commonMsgKeyIdx = cursor.getColumnIndexOrThrow("commonMsgKey");
				int commonMsgCodeIdx = cursor.getColumnIndexOrThrow("commonMsgCode");
				int titleIdx = cursor.getColumnIndexOrThrow("title");
				int messageIdx = cursor.getColumnIndexOrThrow("message");
				int startDateIdx = cursor.getColumnIndexOrThrow("startDate");
				int endDateIdx = cursor.getColumnIndexOrThrow("endDate");
				int isReadIdx = cursor.getColumnIndexOrThrow("isRead");
				int readTimeIdx = cursor.getColumnIndexOrThrow("readTime");
				int buildTimeIdx = cursor.getColumnIndexOrThrow("buildTime");
				while (!cursor.isAfterLast()) {
					UserMsgVO vo = new UserMsgVO();
					// isRead is kept as a string and the time columns as longs, so the VO mirrors
					// the storage types exactly.
					vo.setUserMsgId(cursor.getLong(userMsgIdIdx));
					vo.setUserMsgKey(cursor.getString(userMsgKeyIdx));
					vo.setUserId(cursor.getLong(userIdIdx));
					vo.setUserKey(cursor.getString(userKeyIdx));
					vo.setGameId(cursor.getLong(gameIdIdx));
					vo.setGameKey(cursor.getString(gameKeyIdx));
					vo.setMsgType(cursor.getString(msgTypeIdx));
					vo.setCommonMsgId(cursor.getLong(commonMsgIdIdx));
					vo.setCommonMsgKey(cursor.getString(commonMsgKeyIdx));
					vo.setCommonMsgCode(cursor.getString(commonMsgCodeIdx));
					vo.setTitle(cursor.getString(titleIdx));
					vo.setMessage(cursor.getString(messageIdx));
					vo.setStartDate(cursor.getLong(startDateIdx));
					vo.setEndDate(cursor.getLong(endDateIdx));
					vo.setIsRead(cursor.getString(isReadIdx));
					vo.setReadTime(cursor.getLong(readTimeIdx));
					vo.setBuildTime(cursor.getLong(buildTimeIdx));

					resultList.add(vo);
					cursor.moveToNext();
				}
			}
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			long endTime = System.currentTimeMillis();
			LogUtils.d(TAG, "Select UserMsg time: " + (endTime - startTime) + " ms, Count: " + resultList.size());
		}
		return resultList;
	}

	public int deleteUserMsg(UserMsgVO vo) {
		String selection = "_id = ?";
		// Deletes by primary key only. Other fields of the VO are ignored.
		String[] selectionArgs = { String.valueOf(vo.getUserMsgId()) };
		return deleteUserMsg(selection, selectionArgs);
	}

	public int deleteUserMsg(UserMsgVO vo, SQLiteDatabase db) {
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getUserMsgId()) };
		return deleteUserMsg(selection, selectionArgs, db);
	}
	
	/**
	 * 删除玩家信息
	 */
	public int deleteUserMsg(String selection, String[] selectionArgs) {
		try {
			// A writable database is opened for each call and closed again by the finally block,
			// so repeated calls reopen the file each time.
			SQLiteDatabase db = this.getWritableDatabase();
			return deleteUserMsg(selection, selectionArgs, db);
		} finally {
			// Closing the helper here ends the database opened above, so this overload must not be
			// called while another caller is holding a db from the same helper.
			this.close();
		}
	}

	/**
	 * 删除玩家信息
	 */
	public int deleteUserMsg(String selection, String[] selectionArgs,
			SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		// Returns the number of rows removed. A null selection deletes every row in UserMsg.
		int result = db.delete("UserMsg", selection, selectionArgs);
		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete UserMsg time: " + (endTime - startTime) + " ms");
		return result;
	}

	/**
	 * 插入玩家任务
	 */
	public void insertUserTask(UserTaskVO vo) {
		insertUserTask(vo, false);
	}

	public void insertUserTask(UserTaskVO vo, boolean useOldPkId) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertUserTask(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}
	
	public void insertUserTask(UserTaskVO vo, SQLiteDatabase db) {
		insertUserTask(vo, false, db);
	}

	public void insertUserTask(UserTaskVO vo, boolean useOldPkId,
			SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		// The old primary key is sent only when asked for and positive, so an id of 0 or -1 lets
		// SQLite assign a new _id. Reusing an id that already exists makes the insert fail.
		if (useOldPkId && vo.getUserTaskId() > 0) {
			cv.put("_id", vo.getUserTaskId());
		}
		cv.put("userTaskKey", vo.getUserTaskKey());
		cv.put("userId", vo.getUserId());
		cv.put("userKey", vo.getUserKey());
		cv.put("taskId", vo.getTaskId());
		cv.put("taskKey", vo.getTaskKey());
		cv.put("takeTime", vo.getTakeTime());
		cv.put("completeTime", vo.getCompleteTime());
		cv.put("isComplete", vo.getIsComplete());
		cv.put("isRead", vo.getIsRead());

		// insert returns -1 on failure instead of throwing, and that -1 is written back into the
		// VO as its id, so callers should check for a non-positive id after inserting.
		long returnValue = db.insert("UserTask", null, cv);
		vo.setUserTaskId(returnValue);
		
		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert UserTask time: " + (endTime - startTime) + " ms");
	}
	
	public void updateUserTask(UserTaskVO vo) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			updateUserTask(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * 更新玩家任务
	 */
	public int updateUserTask(UserTaskVO vo, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		// _id is written along with the other columns, but the WHERE clause below matches on the
		// same value, so the key itself does not change.
		cv.put("_id", vo.getUserTaskId());
		cv.put("userTaskKey", vo.getUserTaskKey());
		cv.put("userId", vo.getUserId());
		cv.put("userKey", vo.getUserKey());
		cv.put("taskId", vo.getTaskId());
		cv.put("taskKey", vo.getTaskKey());
		cv.put("takeTime", vo.getTakeTime());
		cv.put("completeTime", vo.getCompleteTime());
		cv.put("isComplete", vo.getIsComplete());
		cv.put("isRead", vo.getIsRead());

		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getUserTaskId()) };

		// The timing is taken before db.update runs, so the logged time covers only building the
		// values, not the update.
		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Update UserTask time: " + (endTime - startTime) + " ms");
		// Returns the count of rows changed, which is 0 when no row has this _id. The no-db
		// overload drops this count.
		return db.update("UserTask", cv, selection, selectionArgs);
	}

	/**
	 * 查询玩家任务
	 */
	public UserTaskVO findUserTask(UserTaskVO vo) {
		try {
			// The readable database is closed along with the helper before the VO is returned; the
			// VO is already fully populated, so it needs no open cursor.
			SQLiteDatabase db = this.getReadableDatabase();
			return findUserTask(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * 查询玩家任务
	 */
	public UserTaskVO findUserTask(UserTaskVO vo, SQLiteDatabase db) {
		// Returns null when no row matches, not an empty VO.
		UserTaskVO result = null;
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getUserTaskId()) };

		// A limit of 1 is enough because the lookup is by primary key.
		List<UserTaskVO> resultList = selectUserTask(selection, selectionArgs, null, 1, db);
		if (resultList != null && !resultList.isEmpty()) {
			result = resultList.get(0);
		}
		return result;
	}

	public List<UserTaskVO> selectUserTask(String selection, String[] selectionArgs, String orderBy) {
		// A limit of -1, like any value of 0 or less, means no LIMIT clause is added.
		return selectUserTask(selection, selectionArgs, orderBy, -1);
	}
	
	public List<UserTaskVO> selectUserTask(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
		return selectUserTask(selection, selectionArgs, orderBy, -1, db);
	}
	
	public List<UserTaskVO> selectUserTask(String selection, String[] selectionArgs, String orderBy, int limit) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return selectUserTask(selection, selectionArgs, orderBy, limit, db);
		} finally {
			this.close();
		}
	}
	
	/**
	 * 查询领取任务列表
	 */
	public List<UserTaskVO> selectUserTask(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		List<UserTaskVO> resultList = new ArrayList<UserTaskVO>();
		Cursor cursor = null;
		try {
			// Only a positive limit is passed to SQLite. For example, a limit of 5 adds "LIMIT 5",
			// while 0 or -1 returns every matching row.
			if (limit <= 0) {
				cursor = db.query("UserTask", null, selection, selectionArgs, null, null, orderBy);
			} else {
				cursor = db.query("UserTask", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
			}
			// moveToFirst is false on an empty result, which skips the column lookups and returns
			// an empty list, never null.
			if (cursor.moveToFirst()) {
				// Cursor columns
				int userTaskIdIdx = cursor.getColumnIndexOrThrow("_id");
				int userTaskKeyIdx = cursor.getColumnIndexOrThrow("userTaskKey");
				int userIdIdx = cursor.getColumnIndexOrThrow("userId");
				int userKeyIdx = cursor.getColumnIndexOrThrow("userKey");
				int taskIdIdx = cursor.getColumnIndexOrThrow("taskId");
				int taskKeyIdx = cursor.getColumnIndexOrThrow("taskKey");
				int takeTimeIdx = cursor.getColumnIndexOrThrow("takeTime");
				int completeTimeIdx = cursor.getColumnIndexOrThrow("completeTime");
				int isCompleteIdx = cursor.getColumnIndexOrThrow("isComplete");
				int isReadIdx = cursor.getColumnIndexOrThrow("isRead");
				while (!cursor.isAfterLast()) {
					UserTaskVO vo = new UserTaskVO();
					// A NULL in a numeric column is read as 0 by getLong, so a missing time or id
					// cannot be told apart from 0.
					vo.setUserTaskId(cursor.getLong(userTaskIdIdx));
					vo.setUserTaskKey(cursor.getString(userTaskKeyIdx));
					vo.setUserId(cursor.getLong(userIdIdx));
					vo.setUserKey(cursor.getString(userKeyIdx));
					vo.setTaskId(cursor.getLong(taskIdIdx));
					vo.setTaskKey(cursor.getString(taskKeyIdx));
					vo.setTakeTime(cursor.getLong(takeTimeIdx));
					vo.setCompleteTime(cursor.getLong(completeTimeIdx));
					vo.setIsComplete(cursor.getString(isCompleteIdx));
					vo.setIsRead(cursor.getString(isReadIdx));
					
					resultList.add(vo);
					cursor.moveToNext();
				}
			}
		} finally {
			// Closing in finally frees the cursor even when a column lookup throws, and the log
			// still reports the count collected so far.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			long endTime = System.currentTimeMillis();
			LogUtils.d(TAG, "Select UserTask time: " + (endTime - startTime) + " ms, Count: " + resultList.size());
		}
		return resultList;
	}

	/**
	 * 删除玩家任务
	 */
	public int deleteUserTask(UserTaskVO vo) {
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getUserTaskId()) };
		return deleteUserTask(selection, selectionArgs);
	}
	
	public int deleteUserTask(UserTaskVO vo, SQLiteDatabase db) {
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getUserTaskId()) };
		return deleteUserTask(selection, selectionArgs, db);
	}

	/**
	 * 删除玩家任务
	 */
	public int deleteUserTask(String selection, String[] selectionArgs) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			return deleteUserTask(selection, selectionArgs, db);
		} finally {
			this.close();
		}
	}

	/**
	 * 删除玩家任务
	 */
	public int deleteUserTask(String selection, String[] selectionArgs,
			SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		int result = db.delete("UserTask", selection, selectionArgs);
		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete UserTask time: " + (endTime - startTime) + " ms");
		return result;
	}

	/**
	 * 插入TaskAward信息
	 */
	public void insertTaskAward(TaskAwardVO vo) {
		insertTaskAward(vo, false);
	}

	public void insertTaskAward(TaskAwardVO vo, boolean useOldPkId) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertTaskAward(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}
	
	public void insertTaskAward(TaskAwardVO vo, SQLiteDatabase db) {
		insertTaskAward(vo, false, db);
	}

	public void insertTaskAward(TaskAwardVO vo, boolean useOldPkId,
			SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		// Same rule as UserTask: a stored id is kept only on request and only when it is positive.
		if (useOldPkId && vo.getTaskAwardId() > 0) {
			cv.put("_id", vo.getTaskAwardId());
		}
		cv.put("taskAwardKey", vo.getTaskAwardKey());
		cv.put("taskId", vo.getTaskId());
		cv.put("taskKey", vo.getTaskKey());
		cv.put("money", vo.getMoney());
		cv.put("productId", vo.getProductId());
		cv.put("productKey", vo.getProductKey());

		// A failed insert stores -1 as the award id.
		long returnValue = db.insert("TaskAward", null, cv);
		vo.setTaskAwardId(returnValue);
		
		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert TaskAward time: " + (endTime - startTime) + " ms");
	}
	
	public void updateTaskAward(TaskAwardVO vo) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			updateTaskAward(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * 更新TaskAward信息
	 */
	public int updateTaskAward(TaskAwardVO vo, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		// As with UserTask, updates match on _id, and the returned count is 0 when the row is
		// absent.
		cv.put("_id", vo.getTaskAwardId());
		cv.put("taskAwardKey", vo.getTaskAwardKey());
		cv.put("taskId", vo.getTaskId());
		cv.put("taskKey", vo.getTaskKey());
		cv.put("money", vo.getMoney());
		cv.put("productId", vo.getProductId());
		cv.put("productKey", vo.getProductKey());

		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getTaskAwardId()) };

		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Update TaskAward time: " + (endTime - startTime) + " ms");
		return db.update("TaskAward", cv, selection, selectionArgs);
	}

	/**
	 * 查询TaskAward信息
	 */
	public TaskAwardVO findTaskAward(TaskAwardVO vo) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return findTaskAward(vo, db);
		} finally {
			this.close();
		}
	}

	/**
	 * 查询TaskAward信息
	 */
	public TaskAwardVO findTaskAward(TaskAwardVO vo, SQLiteDatabase db) {
		TaskAwardVO result = null;
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getTaskAwardId()) };

		// Primary-key lookup, so the limit is 1, and the result is null if nothing is found.
		List<TaskAwardVO> resultList = selectTaskAward(selection, selectionArgs, null, 1, db);
		if (resultList != null && !resultList.isEmpty()) {
			result = resultList.get(0);
		}
		return result;
	}

	public List<TaskAwardVO> selectTaskAward(String selection, String[] selectionArgs, String orderBy) {
		return selectTaskAward(selection, selectionArgs, orderBy, -1);
	}
	
	public List<TaskAwardVO> selectTaskAward(String selection, String[] selectionArgs, String orderBy, SQLiteDatabase db) {
		return selectTaskAward(selection, selectionArgs, orderBy, -1, db);
	}
	
	public List<TaskAwardVO> selectTaskAward(String selection, String[] selectionArgs, String orderBy, int limit) {
		try {
			SQLiteDatabase db = this.getReadableDatabase();
			return selectTaskAward(selection, selectionArgs, orderBy, limit, db);
		} finally {
			this.close();
		}
	}
	
	/**
	 * 查询TaskAward列表
	 */
	public List<TaskAwardVO> selectTaskAward(String selection, String[] selectionArgs, String orderBy, int limit, SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		List<TaskAwardVO> resultList = new ArrayList<TaskAwardVO>();
		Cursor cursor = null;
		try {
			// A limit of 0 or less means no LIMIT clause; a positive limit becomes the string
			// passed to SQLite.
			if (limit <= 0) {
				cursor = db.query("TaskAward", null, selection, selectionArgs, null, null, orderBy);
			} else {
				cursor = db.query("TaskAward", null, selection, selectionArgs, null, null, orderBy, String.valueOf(limit));
			}
			if (cursor.moveToFirst()) {
				// Cursor columns
				int taskAwardIdIdx = cursor.getColumnIndexOrThrow("_id");
				int taskAwardKeyIdx = cursor.getColumnIndexOrThrow("taskAwardKey");
				int taskIdIdx = cursor.getColumnIndexOrThrow("taskId");
				int taskKeyIdx = cursor.getColumnIndexOrThrow("taskKey");
				int moneyIdx = cursor.getColumnIndexOrThrow("money");
				int productIdIdx = cursor.getColumnIndexOrThrow("productId");
				int productKeyIdx = cursor.getColumnIndexOrThrow("productKey");
				while (!cursor.isAfterLast()) {
					TaskAwardVO vo = new TaskAwardVO();
					vo.setTaskAwardId(cursor.getLong(taskAwardIdIdx));
					vo.setTaskAwardKey(cursor.getString(taskAwardKeyIdx));
					vo.setTaskId(cursor.getLong(taskIdIdx));
					vo.setTaskKey(cursor.getString(taskKeyIdx));
					// money is read as a long, and a NULL becomes 0.
					vo.setMoney(cursor.getLong(moneyIdx));
					vo.setProductId(cursor.getLong(productIdIdx));
					vo.setProductKey(cursor.getString(productKeyIdx));

					resultList.add(vo);
					cursor.moveToNext();
				}
			}
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
			long endTime = System.currentTimeMillis();
			LogUtils.d(TAG, "Select TaskAward time: " + (endTime - startTime) + " ms, Count: " + resultList.size());
		}
		return resultList;
	}

	/**
	 * 删除TaskAward信息
	 */
	public int deleteTaskAward(TaskAwardVO vo) {
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getTaskAwardId()) };
		return deleteTaskAward(selection, selectionArgs);
	}
	
	public int deleteTaskAward(TaskAwardVO vo, SQLiteDatabase db) {
		String selection = "_id = ?";
		String[] selectionArgs = { String.valueOf(vo.getTaskAwardId()) };
		return deleteTaskAward(selection, selectionArgs, db);
	}

	/**
	 * 删除TaskAward信息
	 */
	public int deleteTaskAward(String selection, String[] selectionArgs) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			return deleteTaskAward(selection, selectionArgs, db);
		} finally {
			this.close();
		}
	}

	/**
	 * 删除TaskAward信息
	 */
	public int deleteTaskAward(String selection, String[] selectionArgs,
			SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		// A null selection removes every award row.
		int result = db.delete("TaskAward", selection, selectionArgs);
		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Delete TaskAward time: " + (endTime - startTime) + " ms");
		return result;
	}

	/**
	 * 插入玩家道具信息
	 */
	public void insertUserItem(UserItemVO vo) {
		insertUserItem(vo, false);
	}

	public void insertUserItem(UserItemVO vo, boolean useOldPkId) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			insertUserItem(vo, useOldPkId, db);
		} finally {
			this.close();
		}
	}
	
	public void insertUserItem(UserItemVO vo, SQLiteDatabase db) {
		insertUserItem(vo, false, db);
	}

	public void insertUserItem(UserItemVO vo, boolean useOldPkId,
			SQLiteDatabase db) {
		long startTime = System.currentTimeMillis();
		ContentValues cv = new ContentValues();
		// The old id is reused only when requested and positive; otherwise SQLite assigns the key.
		if (useOldPkId && vo.getUserItemId() > 0) {
			cv.put("_id", vo.getUserItemId());
		}
		cv.put("userItemKey", vo.getUserItemKey());
		cv.put("userId", vo.getUserId());
		cv.put("userKey", vo.getUserKey());
		cv.put("gameId", vo.getGameId());
		cv.put("gameKey", vo.getGameKey());
		cv.put("productId", vo.getProductId());
		cv.put("productKey", vo.getProductKey());
		cv.put("productCode", vo.getProductCode());
		cv.put("getWay", vo.getGetWay());
		cv.put("getTime", vo.getGetTime());
		cv.put("state", vo.getState());
		cv.put("deleteTime", vo.getDeleteTime());
		cv.put("builder", vo.getBuilder());

		// On failure, -1 is stored as the item id.
		long returnValue = db.insert("UserItem", null, cv);
		vo.setUserItemId(returnValue);
		
		long endTime = System.currentTimeMillis();
		LogUtils.d(TAG, "Insert UserItem time: " + (endTime - startTime) + " ms");
	}
	
	public void updateUserItem(UserItemVO vo) {
		try {
			SQLiteDatabase db = this.getWritableDatabase();
			// Any count returned by the db overload is dropped here, so callers cannot see whether
			// a row matched.
			updateUserItem(vo, db);
		} finally {
			this.close();
		}
	}

}
