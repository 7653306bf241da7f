/*
 * Holds one record linking a user to a task, with take and completion times and two status codes,
 * and optionally carries the linked TaskVO and UserVO. The same ten fields are read from and
 * written to JSON, Parcel, ContentValues and Cursor rows, each time after the BaseVO part, and
 * each pair of methods must keep the same field order. Both status fields keep two-character codes
 * rather than booleans, and code tables map them to display names and comments. Static getters
 * return column comments for database use.
 */
package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * UserTask 資訊類別
 *
 */
public class UserTaskVO extends BaseVO {

	// / <summary>
	// /是否完成任務
	// /
	// / </summary>
	public final static String ISCOMPLETE_NOT = "00";
	/**
	 * Status codes kept as strings, so any other value, including null, counts as not complete in
	 * isComplete().
	 */
	public final static String ISCOMPLETE_YES = "01";

	/**
	 * Each row pairs a status code with its label, and the lookups below do a linear search on
	 * column 0 to find column 1.
	 */
	private final static String[][] ISCOMPLETE_NAMES = {
			{ ISCOMPLETE_NOT, "Not" }, { ISCOMPLETE_YES, "Yes" } };
	private final static String[][] ISCOMPLETE_COMMENTS = {
			{ ISCOMPLETE_NOT, "未完成" }, { ISCOMPLETE_YES, "已完成" } };

	// / <summary>
	// /是否閱讀
	// /
	// / </summary>
	public final static String ISREAD_NO = "00";
	/**
	 * Read codes share the values used by the completion codes but are kept as separate constants
	 * and tables.
	 */
	public final static String ISREAD_YES = "01";

	private final static String[][] ISREAD_NAMES = { { ISREAD_NO, "NO" },
			{ ISREAD_YES, "YES" } };
	private final static String[][] ISREAD_COMMENTS = { { ISREAD_NO, "" },
			{ ISREAD_YES, "" } };

	// Data Fields
	public final static String FIELD_USERTASKID = "_id";
	public final static String FIELD_USERTASKKEY = "userTaskKey";
	public final static String FIELD_USERID = "userId";
	public final static String FIELD_USERKEY = "userKey";
	public final static String FIELD_TASKID = "taskId";
	public final static String FIELD_TASKKEY = "taskKey";
	public final static String FIELD_TAKETIME = "takeTime";
	public final static String FIELD_COMPLETETIME = "completeTime";
	public final static String FIELD_ISCOMPLETE = "isComplete";
	public final static String FIELD_ISREAD = "isRead";

	/**
	 * Column order here matches the order used by toObjects and fromCursor. The first column uses
	 * the "_id" name that Android cursor adapters look for.
	 */
	public final static String[] FIELDS = { 
		FIELD_USERTASKID, FIELD_USERTASKKEY, 
		FIELD_USERID, FIELD_USERKEY, 
		FIELD_TASKID, FIELD_TASKKEY, 
		FIELD_TAKETIME, FIELD_COMPLETETIME, 
		FIELD_ISCOMPLETE, FIELD_ISREAD
	};

	// Comments for DB
	private final static String COMMENT_USERTASKID = "PK";
	private final static String COMMENT_USERTASKKEY = "PK";
	private final static String COMMENT_USERID = "FK";
	private final static String COMMENT_USERKEY = "FK";
	private final static String COMMENT_TASKID = "FK";
	private final static String COMMENT_TASKKEY = "FK";
	private final static String COMMENT_TAKETIME = "接任務時間";
	private final static String COMMENT_COMPLETETIME = "完成時間";
	private final static String COMMENT_ISCOMPLETE = "是否完成任務";
	private final static String COMMENT_ISREAD = "是否閱讀";

	/**
	 * JSON keys are capitalised and differ from the column names in FIELDS, so the two sets must
	 * not be mixed.
	 */
	protected static final String JSON_USERTASKID = "UserTaskId";
	protected static final String JSON_USERTASKKEY = "UserTaskKey";
	protected static final String JSON_USERID = "UserId";
	protected static final String JSON_USERKEY = "UserKey";
	protected static final String JSON_TASKID = "TaskId";
	protected static final String JSON_TASKKEY = "TaskKey";
	protected static final String JSON_TAKETIME = "TakeTime";
	protected static final String JSON_COMPLETETIME = "CompleteTime";
	protected static final String JSON_ISCOMPLETE = "IsComplete";
	protected static final String JSON_ISREAD = "IsRead";

	/**
	 * Keys for the optional nested objects. Only JSON handles them: the Parcel, ContentValues and
	 * Cursor paths carry none of the linked objects.
	 */
	protected static final String JSON_TASK_VO = "TaskVo";
	protected static final String JSON_USER_VO = "UserVo";

	protected static final String TAG = UserTaskVO.class.getSimpleName();

	/**
	 * Numeric ids and times default to 0 and string fields default to null, the same values
	 * reset() writes.
	 */
	private long userTaskId;
	private String userTaskKey;
	private long userId;
	private String userKey;
	private long taskId;
	private String taskKey;
	private long takeTime;
	private long completeTime;
	private String isComplete;
	private String isRead;

	/**
	 * Linked objects set only by fromJSON, copy or the setters.
	 */
	private TaskVO taskVo = null;
	private UserVO userVo = null;

	public UserTaskVO() {		
	}

	public UserTaskVO(ContentValues cv) {
		fromContentValues(cv);
	}
	
	public UserTaskVO(Cursor cursor) {
		fromCursor(cursor);
	}
	
	public UserTaskVO(Parcel in) {
		fromParcel(in);
	}

	public UserTaskVO(UserTaskVO vo) {
		copy(vo);
	}
	
	/**
	 * Counts only the ten columns in FIELDS and does not include any columns read by the base
	 * class.
	 */
	public int getFieldCount() {
		return FIELDS.length;
	}

	@Override
	public void fromJSON(JSONObject json) 
			throws JSONException {
		super.fromJSON(json);
		// Missing numeric keys become 0L and missing string keys become null, so absent data reads
		// back as the same defaults reset() uses.
		this.userTaskId = json.optLong(JSON_USERTASKID, 0L);
		this.userTaskKey = json.optString(JSON_USERTASKKEY, null);
		this.userId = json.optLong(JSON_USERID, 0L);
		this.userKey = json.optString(JSON_USERKEY, null);
		this.taskId = json.optLong(JSON_TASKID, 0L);
		this.taskKey = json.optString(JSON_TASKKEY, null);
		this.takeTime = json.optLong(JSON_TAKETIME, 0L);
		this.completeTime = json.optLong(JSON_COMPLETETIME, 0L);
		this.isComplete = json.optString(JSON_ISCOMPLETE, null);
		this.isRead = json.optString(JSON_ISREAD, null);

		// ---------- Links (One to One) ----------

		JSONObject taskVoJson = json.optJSONObject(JSON_TASK_VO);
		// A new TaskVO is built only when the nested object exists; when it is absent, any earlier
		// taskVo on this object is left in place.
		if (taskVoJson != null) {
			this.taskVo = new TaskVO();
			this.taskVo.fromJSON(taskVoJson);
		}
		
		JSONObject userVoJson = json.optJSONObject(JSON_USER_VO);
		if (userVoJson != null) {
			this.userVo = new UserVO();
			this.userVo.fromJSON(userVoJson);
		}
	}

	@Override
	public JSONObject toJSON() 
			throws JSONException {
		JSONObject json = super.toJSON();
		// Android's JSONObject.put drops the key when the value is null, so a null userTaskKey is
		// left out and fromJSON later reads it back as null.
		json.put(JSON_USERTASKID, this.userTaskId);
		json.put(JSON_USERTASKKEY, this.userTaskKey);
		json.put(JSON_USERID, this.userId);
		json.put(JSON_USERKEY, this.userKey);
		json.put(JSON_TASKID, this.taskId);
		json.put(JSON_TASKKEY, this.taskKey);
		json.put(JSON_TAKETIME, this.takeTime);
		json.put(JSON_COMPLETETIME, this.completeTime);
		json.put(JSON_ISCOMPLETE, this.isComplete);
		json.put(JSON_ISREAD, this.isRead);

		// ---------- Links (One to One) ----------

		if (this.taskVo != null) {
			// The nested objects are written only when set, so a round trip through fromJSON gives
			// back the same links.
			json.put(JSON_TASK_VO, this.taskVo.toJSON());
		}
		
		if (this.userVo != null) {
			json.put(JSON_USER_VO, this.userVo.toJSON());
		}
		
		return json;
	}
	
	public void copy(UserTaskVO vo) {
		// The base part is copied first, then every field. Strings are immutable, but taskVo and
		// userVo are assigned by reference, so both objects then share the same linked instances.
		super.copy(vo);
		this.userTaskId = vo.getUserTaskId();
		this.userTaskKey = vo.getUserTaskKey();
		this.userId = vo.getUserId();
		this.userKey = vo.getUserKey();
		this.taskId = vo.getTaskId();
		this.taskKey = vo.getTaskKey();
		this.takeTime = vo.getTakeTime();
		this.completeTime = vo.getCompleteTime();
		this.isComplete = vo.getIsComplete();
		this.isRead = vo.getIsRead();
		this.taskVo = vo.getTaskVo();
		this.userVo = vo.getUserVo();
	}

	public static String getCommentOfUserTaskId() {
		return COMMENT_USERTASKID;
	}

	public static String getCommentOfUserTaskKey() {
		return COMMENT_USERTASKKEY;
	}

	public static String getCommentOfUserId() {
		return COMMENT_USERID;
	}

	public static String getCommentOfUserKey() {
		return COMMENT_USERKEY;
	}

	public static String getCommentOfTaskId() {
		return COMMENT_TASKID;
	}

	public static String getCommentOfTaskKey() {
		return COMMENT_TASKKEY;
	}

	public static String getCommentOfTakeTime() {
		return COMMENT_TAKETIME;
	}

	public static String getCommentOfCompleteTime() {
		return COMMENT_COMPLETETIME;
	}

	public static String getCommentOfIsComplete() {
		return COMMENT_ISCOMPLETE;
	}

	public static String getCommentOfIsRead() {
		return COMMENT_ISREAD;
	}

	public long getUserTaskId() {
		return userTaskId;
	}

	public void setUserTaskId(long userTaskId) {
		this.userTaskId = userTaskId;
	}

	public String getUserTaskKey() {
		return userTaskKey;
	}

	public void setUserTaskKey(String userTaskKey) {
		this.userTaskKey = userTaskKey;
	}

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public String getUserKey() {
		return userKey;
	}

	public void setUserKey(String userKey) {
		this.userKey = userKey;
	}

	public long getTaskId() {
		return taskId;
	}

	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	public String getTaskKey() {
		return taskKey;
	}

	public void setTaskKey(String taskKey) {
		this.taskKey = taskKey;
	}

	public long getTakeTime() {
		return takeTime;
	}

	public void setTakeTime(long takeTime) {
		this.takeTime = takeTime;
	}

	public long getCompleteTime() {
		return completeTime;
	}

	public void setCompleteTime(long completeTime) {
		this.completeTime = completeTime;
	}

	/**
	 * Only "01" gives true, so null and "00" both give false.
	 */
	public boolean isComplete() {
		return ISCOMPLETE_YES.equals(isComplete);
	}

	public String getIsComplete() {
		return isComplete;
	}

	/**
	 * Writes the code constant, so later lookups in the name and comment tables always find a row.
	 */
	public void setComplete(boolean is) {
		if (is) {
			isComplete = ISCOMPLETE_YES;
		} else {
			isComplete = ISCOMPLETE_NOT;
		}
	}

	/**
	 * Example: with isComplete "01" the loop stops at row 1 and returns "Yes". With null or an
	 * unknown code no row matches and null is returned.
	 */
	public String getNameOfIsComplete() {
		String s = null;
		for (int i = 0; i < ISCOMPLETE_NAMES.length; i++) {
			if (ISCOMPLETE_NAMES[i][0].equals(this.isComplete)) {
				s = ISCOMPLETE_NAMES[i][1];
				break;
			}
		}
		return s;
	}

	/**
	 * Checks against the codes in the name table, and the comment table holds the same two codes.
	 */
	public static boolean isValidIsComplete(String value) {
		boolean r = false;
		for (int i = 0; i < ISCOMPLETE_NAMES.length; i++) {
			if (ISCOMPLETE_NAMES[i][0].equals(value)) {
				r = true;
				break;
			}
		}
		return r;
	}

	public String getCommentOfIsCompleteValue() {
		return getCommentOfIsComplete(this.isComplete);
	}

	/**
	 * Same linear search over the comment table. A value not in the table, such as null, gives
	 * null.
	 */
	public static String getCommentOfIsComplete(String value) {
		String s = null;
		for (int i = 0; i < ISCOMPLETE_COMMENTS.length; i++) {
			if (ISCOMPLETE_COMMENTS[i][0].equals(value)) {
				s = ISCOMPLETE_COMMENTS[i][1];
				break;
			}
		}
		return s;
	}

	public void setIsComplete(String isComplete) {
		this.isComplete = isComplete;
	}

	/**
	 * Same rule as isComplete(): only "01" gives true.
	 */
	public boolean isRead() {
		return ISREAD_YES.equals(isRead);
	}

	public String getIsRead() {
		return isRead;
	}

	public void setRead(boolean is) {
		if (is) {
			this.isRead = ISREAD_YES;
		} else {
			this.isRead = ISREAD_NO;
		}
	}

	/**
	 * Same lookup as getNameOfIsComplete over the read table, returning null when isRead is null
	 * or unknown.
	 */
	public String getNameOfIsRead() {
		String s = null;
		for (int i = 0; i < ISREAD_NAMES.length; i++) {
			if (ISREAD_NAMES[i][0].equals(this.isRead)) {
				s = ISREAD_NAMES[i][1];
				break;
			}
		}
		return s;
	}

	public static boolean isValidIsRead(String value) {
		boolean r = false;
		for (int i = 0; i < ISREAD_NAMES.length; i++) {
			if (ISREAD_NAMES[i][0].equals(value)) {
				r = true;
				break;
			}
		}
		return r;
	}

	public String getCommentOfIsReadValue() {
		return getCommentOfIsRead(this.isRead);
	}

	/**
	 * Returns column 1 of the row whose code equals value, or null when no row matches.
	 */
	public static String getCommentOfIsRead(String value) {
		String s = null;
		for (int i = 0; i < ISREAD_COMMENTS.length; i++) {
			if (ISREAD_COMMENTS[i][0].equals(value)) {
				s = ISREAD_COMMENTS[i][1];
				break;
			}
		}
		return s;
	}

	public void setIsRead(String isRead) {
		this.isRead = isRead;
	}

	public TaskVO getTaskVo() {
		return taskVo;
	}

	public void setTaskVo(TaskVO vo) {
		this.taskVo = vo;
	}
	
	public UserVO getUserVo() {
		return userVo;
	}
	
	public void setUserVo(UserVO vo) {
		this.userVo = vo;
	}

	@Override
	public String toString() {
		// Starts with the base class text, then lists each field as name:value followed by a
		// comma, so the result ends in a trailing comma.
		StringBuilder s = new StringBuilder();
		s.append(super.toString()).append(",");
		s.append("userTaskId:");
		s.append(this.userTaskId).append(",");
		s.append("userTaskKey:");
		// Null strings are printed as the word NULL instead of being passed to append.
		if (this.userTaskKey == null) {
			s.append("NULL,");
		} else {
			s.append(this.userTaskKey).append(",");
		}
		s.append("userId:");
		s.append(this.userId).append(",");
		s.append("userKey:");
		if (this.userKey == null) {
			s.append("NULL,");
		} else {
			s.append(this.userKey).append(",");
		}
		s.append("taskId:");
		s.append(this.taskId).append(",");
		s.append("taskKey:");
		if (this.taskKey == null) {
			s.append("NULL,");
		} else {
			s.append(this.taskKey).append(",");
		}
		s.append("takeTime:");
		s.append(this.takeTime).append(",");
		s.append("completeTime:");
		s.append(this.completeTime).append(",");
		s.append("isComplete:");
		if (this.isComplete == null) {
			s.append("NULL,");
		} else {
			s.append(this.isComplete).append(",");
		}
		s.append("isRead:");
		if (this.isRead == null) {
			s.append("NULL,");
		} else {
			s.append(this.isRead).append(",");
		}
		return s.toString();
	}

	@Override
	public boolean equals(Object o) {
		boolean r = false;
		// Both the type check and the base class comparison must pass before any field here is
		// looked at.
		if ((o instanceof UserTaskVO) && super.equals(o)) {
			UserTaskVO vo = (UserTaskVO) o;
			// Compares the ten scalar fields with null-aware string checks. taskVo and userVo are
			// not compared, so objects that differ only in their links count as equal.
			if ((this.userTaskId == vo.getUserTaskId())
					&& ((this.userTaskKey == null) ? (vo.getUserTaskKey() == null)
							: this.userTaskKey.equals(vo.getUserTaskKey()))
					&& (this.userId == vo.getUserId())
					&& ((this.userKey == null) ? (vo.getUserKey() == null)
							: this.userKey.equals(vo.getUserKey()))
					&& (this.taskId == vo.getTaskId())
					&& ((this.taskKey == null) ? (vo.getTaskKey() == null)
							: this.taskKey.equals(vo.getTaskKey()))
					&& (this.takeTime == vo.getTakeTime())
					&& (this.completeTime == vo.getCompleteTime())
					&& ((this.isComplete == null) ? (vo.getIsComplete() == null)
							: this.isComplete.equals(vo.getIsComplete()))
					&& ((this.isRead == null) ? (vo.getIsRead() == null)
							: this.isRead.equals(vo.getIsRead()))) {
				r = true;
			}
		}
		return r;
	}

	// For Parcelable
	@Override
	public int describeContents() {
		return 0;
	}
		
	/**
	 * Android needs this static CREATOR to rebuild objects from a Parcel. It goes through the
	 * Parcel constructor into fromParcel.
	 */
	public static final Parcelable.Creator<UserTaskVO> CREATOR 
			= new Parcelable.Creator<UserTaskVO>() {
		@Override
		public UserTaskVO createFromParcel(Parcel in) {
			return new UserTaskVO(in);
		}

		@Override
		public UserTaskVO[] newArray(int size) {
			return new UserTaskVO[size];
		}	
	};
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the read order in fromParcel exactly, because Parcel
		// values are read back by position.
		super.writeToParcel(dest, flags);
		dest.writeLong(this.userTaskId);
		dest.writeString(this.userTaskKey);
		dest.writeLong(this.userId);
		dest.writeString(this.userKey);
		dest.writeLong(this.taskId);					
		dest.writeString(this.taskKey);
		dest.writeLong(this.takeTime);
		dest.writeLong(this.completeTime);
		dest.writeString(this.isComplete);
		dest.writeString(this.isRead);
	}
	
	@Override
	public void fromParcel(Parcel in) {
		// Reads the base part first, then the ten fields in the order writeToParcel wrote them.
		// The linked objects are not in the parcel, so they stay null on a new object.
		super.fromParcel(in);
		this.userTaskId = in.readLong();
		this.userTaskKey = in.readString();
		this.userId = in.readLong();
		this.userKey = in.readString();
		this.taskId = in.readLong();
		this.taskKey = in.readString();
		this.takeTime = in.readLong();
		this.completeTime = in.readLong();
		this.isComplete = in.readString();
		this.isRead = in.readString();
	}

	// For ContentValues
	@Override
	public ContentValues toContentValues() {
		// Keys are the FIELD_ column names, so the result can go straight into a database insert
		// or update.
		ContentValues 	cv = super.toContentValues();
		cv.put(FIELD_USERTASKID, this.userTaskId);
		cv.put(FIELD_USERTASKKEY, this.userTaskKey);
		cv.put(FIELD_USERID, this.userId);
		cv.put(FIELD_USERKEY, this.userKey);
		cv.put(FIELD_TASKID, this.taskId);
		cv.put(FIELD_TASKKEY, this.taskKey);
		cv.put(FIELD_TAKETIME, this.takeTime);
		cv.put(FIELD_COMPLETETIME, this.completeTime);
		cv.put(FIELD_ISCOMPLETE, this.isComplete);
		cv.put(FIELD_ISREAD, this.isRead);
		return cv;
	}
	
	@Override
	public void fromContentValues(ContentValues cv) {
		super.fromContentValues(cv);
		// getAsLong returns a Long that is unboxed here, so every numeric key must be present with
		// a convertible value.
		this.userTaskId = cv.getAsLong(FIELD_USERTASKID);
		this.userTaskKey = cv.getAsString(FIELD_USERTASKKEY);
		this.userId = cv.getAsLong(FIELD_USERID);
		this.userKey = cv.getAsString(FIELD_USERKEY);
		this.taskId = cv.getAsLong(FIELD_TASKID);
		this.taskKey = cv.getAsString(FIELD_TASKKEY);
		this.takeTime = cv.getAsLong(FIELD_TAKETIME);
		this.completeTime = cv.getAsLong(FIELD_COMPLETETIME);
		this.isComplete = cv.getAsString(FIELD_ISCOMPLETE);
		this.isRead = cv.getAsString(FIELD_ISREAD);
	}
	
	// For Cursor
	@Override
	public ArrayList<Object> toObjects() {
		// The values are appended after the base class values in FIELDS order, giving one row for
		// a MatrixCursor.
		ArrayList<Object> o = super.toObjects();
		o.add(this.userTaskId);
		o.add(this.userTaskKey);
		o.add(this.userId);
		o.add(this.userKey);
		o.add(this.taskId);
		o.add(this.taskKey);
		o.add(this.takeTime);
		o.add(this.completeTime);
		o.add(this.isComplete);
		o.add(this.isRead);
		return o;
	}

	@Override
	public void toCursor(MatrixCursor cursor) {
		// The cursor's columns must line up with this list: the base columns followed by FIELDS in
		// order.
		cursor.addRow(toObjects());
	}

	@Override
	public int fromCursor(Cursor cursor) {
		// The base class returns the next unread column index, and the fields are read by position
		// from there. Example: if the base returns 3, userTaskId comes from column 3 and isRead
		// from column 12.
		int i = super.fromCursor(cursor);
		this.userTaskId = cursor.getLong(i++);
		this.userTaskKey = cursor.getString(i++);
		this.userId = cursor.getLong(i++);
		this.userKey = cursor.getString(i++);
		this.taskId = cursor.getLong(i++);
		this.taskKey = cursor.getString(i++);
		this.takeTime = cursor.getLong(i++);
		this.completeTime = cursor.getLong(i++);
		this.isComplete = cursor.getString(i++);
		this.isRead = cursor.getString(i++);
		// Returns the index after the last column read, here the start index plus 10, so a
		// subclass could keep reading from it.
		return i;
	}

	// Reset 
	public void reset() {
		// Sets the ten scalar fields back to the values a new object starts with. The base part,
		// taskVo and userVo are left untouched.
		this.userTaskId = 0L;
		this.userTaskKey = null;
		this.userId = 0L;
		this.userKey = null;
		this.taskId = 0L;
		this.taskKey = null;
		this.takeTime = 0L;
		this.completeTime = 0L;
		this.isComplete = null;
		this.isRead = null;
	}
	
}
