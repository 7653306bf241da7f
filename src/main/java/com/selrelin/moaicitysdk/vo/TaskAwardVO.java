/*
 * Holds one task award record (its id and key, the task it belongs to, a money amount, a product
 * reference and an optional nested TaskVO) and converts it to and from JSON, Parcel,
 * Cursor/MatrixCursor and ContentValues. Each conversion calls the BaseVO counterpart first and
 * then handles this class's seven fields in the order of FIELDS, so base values always come before
 * these. The nested TaskVO travels only through fromJSON, toJSON and copy; the parcel, cursor,
 * content values, equals, toString and reset paths ignore it. Constructors simply delegate to
 * copy, fromParcel, fromContentValues or fromCursor.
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

public class TaskAwardVO extends BaseVO {

	/**
	 * Log tag for this class
	 */
	protected static final String TAG = TaskAwardVO.class.getSimpleName();

	/**
	 * meta data
	 */
	private static final String COMMENT_TASKAWARDID = "PK";

	/**
	 * The COMMENT_ constants are static labels handed out by the getCommentOf methods below; no
	 * other code in this class reads them.
	 */
	private static final String COMMENT_TASKAWARDKEY = "PK";

	private static final String COMMENT_TASKID = "FK";

	private static final String COMMENT_TASKKEY = "FK";

	private static final String COMMENT_MONEY = "獲得 Moai 幣";

	private static final String COMMENT_PRODUCTID = "獲得商品";

	private static final String COMMENT_PRODUCTKEY = "獲得商品";

	/**
	 * database field
	 */
	public static final String FIELD_TASKAWARDID = "_id";

	public static final String FIELD_TASKAWARDKEY = "taskAwardKey";

	public static final String FIELD_TASKID = "taskId";

	public static final String FIELD_TASKKEY = "taskKey";

	public static final String FIELD_MONEY = "money";

	public static final String FIELD_PRODUCTID = "productId";

	public static final String FIELD_PRODUCTKEY = "productKey";

	/**
	 * This order is the column contract shared by toObjects, fromCursor and toContentValues;
	 * getFieldCount returns its length, which counts only the seven columns listed here.
	 */
	public static final String[] FIELDS = { FIELD_TASKAWARDID, FIELD_TASKAWARDKEY, FIELD_TASKID, FIELD_TASKKEY, FIELD_MONEY,
			FIELD_PRODUCTID, FIELD_PRODUCTKEY };

	/**
	 * JSON
	 */
	protected static final String JSON_TASKAWARDID = "TaskAwardId";

	protected static final String JSON_TASKAWARDKEY = "TaskAwardKey";

	protected static final String JSON_TASKID = "TaskId";

	protected static final String JSON_TASKKEY = "TaskKey";

	protected static final String JSON_MONEY = "Money";

	protected static final String JSON_PRODUCTID = "ProductId";

	protected static final String JSON_PRODUCTKEY = "ProductKey";

	/**
	 * Key of the nested task object, read and written only by the JSON methods.
	 */
	protected static final String JSON_TASK_VO = "TaskVo";

	/**
	 * task award id
	 */
	private long taskAwardId = 0;

	/**
	 * task award key
	 */
	private String taskAwardKey = null;

	/**
	 * task id
	 */
	private long taskId = 0;

	/**
	 * task key
	 */
	private String taskKey = null;

	/**
	 * money
	 */
	private long money = 0;

	/**
	 * product id
	 */
	private long productId = 0;

	/**
	 * product key
	 */
	private String productKey = null;

	/**
	 * task
	 */
	private TaskVO taskVo = null;

	/**
	 * default constructor
	 */
	public TaskAwardVO() {
	}

	/**
	 * copy constructor
	 * 
	 * @param vo
	 */
	public TaskAwardVO(TaskAwardVO vo) {
		copy(vo);
	}

	/**
	 * parcel constructor
	 * 
	 * @param parcel
	 */
	public TaskAwardVO(Parcel parcel) {
		fromParcel(parcel);
	}

	/**
	 * content values constructor
	 */
	public TaskAwardVO(ContentValues cv) {
		// Every long field is unboxed from ContentValues.getAsLong, so cv must contain all of
		// those keys with convertible values, or a NullPointerException is thrown.
		fromContentValues(cv);
	}

	/**
	 * cursor constructor
	 */
	public TaskAwardVO(Cursor cursor) {
		// The cursor must already sit on a row whose columns are the base columns followed by
		// FIELDS in order.
		fromCursor(cursor);
	}

	/**
	 * retrieve field counts
	 * 
	 * @return int
	 */
	public int getFieldCount() {
		return FIELDS.length;
	}

	@Override
	public void fromJSON(JSONObject json) throws JSONException {
		super.fromJSON(json);
		// Missing numeric keys fall back to 0 and missing string keys to null, matching the field
		// defaults.
		taskAwardId = json.optLong(JSON_TASKAWARDID, 0);
		taskAwardKey = json.optString(JSON_TASKAWARDKEY, null);
		taskId = json.optLong(JSON_TASKID, 0);
		taskKey = json.optString(JSON_TASKKEY, null);
		money = json.optLong(JSON_MONEY, 0);
		productId = json.optLong(JSON_PRODUCTID, 0);
		productKey = json.optString(JSON_PRODUCTKEY, null);
		// The nested task is replaced only when the key is present, so calling fromJSON on a
		// reused object keeps any earlier taskVo if the new JSON lacks one.
		JSONObject taskJson = json.optJSONObject(JSON_TASK_VO);
		if(taskJson != null) {
			taskVo = new TaskVO();
			taskVo.fromJSON(taskJson);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put(JSON_TASKAWARDID, taskAwardId);
		// JSONObject.put with a null value removes the key, so null keys are left out of the
		// output and come back as null through fromJSON.
		json.put(JSON_TASKAWARDKEY, taskAwardKey);
		json.put(JSON_TASKID, taskId);
		json.put(JSON_TASKKEY, taskKey);
		json.put(JSON_MONEY, money);
		json.put(JSON_PRODUCTID, productId);
		json.put(JSON_PRODUCTKEY, productKey);
		if(taskVo != null) {
			json.put(JSON_TASK_VO, taskVo.toJSON());
		}
		return json;
	}

	/**
	 * copy vo
	 * 
	 * @param vo
	 */
	public void copy(TaskAwardVO vo) {
		super.copy(vo);
		// vo must not be null; a null argument throws a NullPointerException here at the latest.
		this.taskAwardId = vo.getTaskAwardId();
		this.taskAwardKey = vo.getTaskAwardKey();
		this.taskId = vo.getTaskId();
		this.taskKey = vo.getTaskKey();
		this.money = vo.getMoney();
		this.productId = vo.getProductId();
		this.productKey = vo.getProductKey();
		// The TaskVO reference is shared, not duplicated, so changes to the nested task show
		// through both objects.
		this.taskVo  = vo.getTaskVo();
	}

	public static String getCommentOfTaskAwardId() {
		return COMMENT_TASKAWARDID;
	}

	public static String getCommentOfTaskAwardKey() {
		return COMMENT_TASKAWARDKEY;
	}

	public static String getCommentOfTaskId() {
		return COMMENT_TASKID;
	}

	public static String getCommentOfTaskKey() {
		return COMMENT_TASKKEY;
	}

	public static String getCommentOfMoney() {
		return COMMENT_MONEY;
	}

	public static String getCommentOfProductId() {
		return COMMENT_PRODUCTID;
	}

	public static String getCommentOfProductKey() {
		return COMMENT_PRODUCTKEY;
	}

	public long getTaskAwardId() {
		return taskAwardId;
	}

	public void setTaskAwardId(long taskAwardId) {
		this.taskAwardId = taskAwardId;
	}

	public String getTaskAwardKey() {
		return taskAwardKey;
	}

	public void setTaskAwardKey(String taskAwardKey) {
		this.taskAwardKey = taskAwardKey;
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

	public long getMoney() {
		return money;
	}

	public void setMoney(long money) {
		this.money = money;
	}

	public long getProductId() {
		return productId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public String getProductKey() {
		return productKey;
	}

	public void setProductKey(String productKey) {
		this.productKey = productKey;
	}
	
	public TaskVO getTaskVo() {
		return this.taskVo;
	}
	
	public void setTaskVo(TaskVO vo) {
		this.taskVo = vo;
	}

	/**
	 * set to string
	 */
	public String toString() {
		// Produces text such as "<base>,taskAwardId:5,taskAwardKey:NULL,...", writing NULL for
		// absent strings and ending with a comma; taskVo is not included.
		StringBuilder s = new StringBuilder();
		s.append(super.toString()).append(",");
		s.append("taskAwardId:");
		s.append(this.taskAwardId).append(",");
		s.append("taskAwardKey:");
		if (this.taskAwardKey == null) {
			s.append("NULL,");
		} else {
			s.append(this.taskAwardKey).append(",");
		}
		s.append("taskId:");
		s.append(this.taskId).append(",");
		s.append("taskKey:");
		if (this.taskKey == null) {
			s.append("NULL,");
		} else {
			s.append(this.taskKey).append(",");
		}
		s.append("money:");
		s.append(this.money).append(",");
		s.append("productId:");
		s.append(this.productId).append(",");
		s.append("productKey:");
		if (this.productKey == null) {
			s.append("NULL,");
		} else {
			s.append(this.productKey).append(",");
		}
		return s.toString();
	}

	/**
	 * equal comparison
	 */
	public boolean equals(Object o) {
		boolean equals = false;
		if (o instanceof TaskAwardVO) {
			// Base fields must match as well; strings are compared null-safely and the nested
			// taskVo is not compared.
			if (super.equals(o)) {
				TaskAwardVO vo = (TaskAwardVO) o;
				equals = this.taskAwardId == vo.getTaskAwardId()
						&& (this.taskAwardKey == null ? vo.getTaskAwardKey() == null : this.taskAwardKey.equals(vo.getTaskAwardKey()))
						&& this.taskId == vo.getTaskId()
						&& (this.taskKey == null ? vo.getTaskKey() == null : this.taskKey.equals(vo.getTaskKey()))
						&& this.money == vo.getMoney()
						&& this.productId == vo.getProductId()
						&& (this.productKey == null ? vo.getProductKey() == null : this.productKey.equals(vo.getProductKey()));
			}
		}
		return equals;
	}

	/**
	 * store data into parcelable
	 */
	public int describeContents() {
		// Zero means the parcel holds no special objects such as file descriptors.
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		// fromParcel reads the values back by position, so this write order must stay identical to
		// it; taskVo is not written, so an unparcelled object has a null taskVo.
		super.writeToParcel(dest, flags);
		dest.writeLong(this.taskAwardId);
		dest.writeString(this.taskAwardKey);
		dest.writeLong(this.taskId);
		dest.writeString(this.taskKey);
		dest.writeLong(this.money);
		dest.writeLong(this.productId);
		dest.writeString(this.productKey);
	}

	/**
	 * retrieve data from parcelable
	 */
	public static final Parcelable.Creator<TaskAwardVO> CREATOR = new Parcelable.Creator<TaskAwardVO>() {
		public TaskAwardVO createFromParcel(Parcel parcel) {
			// Android calls this to rebuild parcelled instances, going through the parcel
			// constructor and fromParcel.
			return new TaskAwardVO(parcel);
		}

		public TaskAwardVO[] newArray(int size) {
			return new TaskAwardVO[size];
		}
	};

	/**
	 * store data into array
	 */
	public ArrayList<Object> toObjects() {
		// Values are appended after the base values in FIELDS order, which is the row layout
		// toCursor and fromCursor rely on.
		ArrayList<Object> o = super.toObjects();
		o.add(this.taskAwardId);
		o.add(this.taskAwardKey);
		o.add(this.taskId);
		o.add(this.taskKey);
		o.add(this.money);
		o.add(this.productId);
		o.add(this.productKey);
		return o;
	}

	/**
	 * store data into cursor
	 */
	public void toCursor(MatrixCursor cursor) {
		// MatrixCursor.addRow throws IllegalArgumentException unless the row size equals the
		// cursor's column count, so the cursor must be built with the base columns plus FIELDS.
		cursor.addRow(toObjects());
	}

	/**
	 * retrieve data from cursor
	 */
	public int fromCursor(Cursor cursor) {
		// Returns the next unread column index so a subclass can continue; for example, if the
		// base part uses three columns, this reads columns 3 to 9 and returns 10.
		int i = super.fromCursor(cursor);
		this.taskAwardId = cursor.getLong(i++);
		this.taskAwardKey = cursor.getString(i++);
		this.taskId = cursor.getLong(i++);
		this.taskKey = cursor.getString(i++);
		this.money = cursor.getLong(i++);
		this.productId = cursor.getLong(i++);
		this.productKey = cursor.getString(i++);
		return i;
	}

	/**
	 * store data into content values
	 */
	public ContentValues toContentValues() {
		ContentValues cv = super.toContentValues();
		// The award id is stored under "_id", the column name Android cursor adapters look for.
		cv.put(FIELD_TASKAWARDID, this.taskAwardId);
		cv.put(FIELD_TASKAWARDKEY, this.taskAwardKey);
		cv.put(FIELD_TASKID, this.taskId);
		cv.put(FIELD_TASKKEY, this.taskKey);
		cv.put(FIELD_MONEY, this.money);
		cv.put(FIELD_PRODUCTID, this.productId);
		cv.put(FIELD_PRODUCTKEY, this.productKey);
		return cv;
	}

	/**
	 * retrieve data from content values
	 */
	public void fromContentValues(ContentValues cv) {
		super.fromContentValues(cv);
		this.taskAwardId = cv.getAsLong(FIELD_TASKAWARDID);
		this.taskAwardKey = cv.getAsString(FIELD_TASKAWARDKEY);
		this.taskId = cv.getAsLong(FIELD_TASKID);
		this.taskKey = cv.getAsString(FIELD_TASKKEY);
		this.money = cv.getAsLong(FIELD_MONEY);
		this.productId = cv.getAsLong(FIELD_PRODUCTID);
		this.productKey = cv.getAsString(FIELD_PRODUCTKEY);
	}

	/**
	 * retrieve data from parcelable
	 */
	public void fromParcel(Parcel parcel) {
		super.fromParcel(parcel);
		this.taskAwardId = parcel.readLong();
		this.taskAwardKey = parcel.readString();
		this.taskId = parcel.readLong();
		this.taskKey = parcel.readString();
		this.money = parcel.readLong();
		this.productId = parcel.readLong();
		this.productKey = parcel.readString();
	}

	/**
	 * reset
	 */
	public void reset() {
		// Only this class's fields go back to their defaults; base fields and taskVo are left as
		// they are.
		this.taskAwardId = 0;
		this.taskAwardKey = null;
		this.taskId = 0;
		this.taskKey = null;
		this.money = 0;
		this.productId = 0;
		this.productKey = null;
	}
}
