/*
 * Holds one task condition record and converts it between the formats the SDK passes around: JSON
 * objects, Android Parcels, ContentValues keyed by the FIELD_ column names, and Cursor rows. Each
 * format has a read method and a write method. Both walk the same seventeen fields in one fixed
 * order after BaseVO handles its own part, so the two sides of a pair must stay in step. Only JSON
 * also carries the optional nested GameVO and TaskVO. The gamePropMethod code is checked, named
 * and described through small lookup tables of two-character codes.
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
 * BaseVO's fromCursor, toObjects, toContentValues, fromContentValues, writeToParcel and fromParcel
 * are called first in the matching methods here, so the base part always comes before this class's
 * own columns and parcel entries.
 */
public class TaskConditionVO extends BaseVO{
	protected static final String TAG = TaskConditionVO.class.getSimpleName();

	/**
	 * The row id column is named _id, the name Android's cursor-backed list adapters look for.
	 */
	public static final String FIELD_TASKCONDITIONID = "_id";
	public static final String FIELD_TASKCONDITIONKEY = "taskConditionKey";
	public static final String FIELD_TASKID = "taskId";
	public static final String FIELD_TASKKEY = "taskKey";
	public static final String FIELD_GAMEID = "gameId";
	public static final String FIELD_GAMEKEY = "gameKey";
	public static final String FIELD_POINTEVENTID = "pointEventId";
	public static final String FIELD_POINTEVENTKEY = "pointEventKey";
	public static final String FIELD_PRODUCTID = "productId";
	public static final String FIELD_PRODUCTKEY = "productKey";
	public static final String FIELD_PRODUCTCOUNT = "productCount";
	public static final String FIELD_ACHIEVEMENTID = "achievementId";
	public static final String FIELD_ACHIEVEMENTKEY = "achievementKey";
	public static final String FIELD_GAMEPROPID = "gamePropId";
	public static final String FIELD_GAMEPROPKEY = "gamePropKey";
	public static final String FIELD_GAMEPROPVALUE = "gamePropValue";
	public static final String FIELD_GAMEPROPMETHOD = "gamePropMethod";

	/**
	 * Column order of this class's own part of a row; toObjects and fromCursor follow the same
	 * order, and getFieldCount reports its length, 17.
	 */
	public static final String[] FIELDS = new String[] {
			FIELD_TASKCONDITIONID,
			FIELD_TASKCONDITIONKEY,
			FIELD_TASKID,
			FIELD_TASKKEY,
			FIELD_GAMEID,
			FIELD_GAMEKEY,
			FIELD_POINTEVENTID,
			FIELD_POINTEVENTKEY,
			FIELD_PRODUCTID,
			FIELD_PRODUCTKEY,
			FIELD_PRODUCTCOUNT,
			FIELD_ACHIEVEMENTID,
			FIELD_ACHIEVEMENTKEY,
			FIELD_GAMEPROPID,
			FIELD_GAMEPROPKEY,
			FIELD_GAMEPROPVALUE,
			FIELD_GAMEPROPMETHOD
	};

	/**
	 * Texts returned by the static getCommentOf getters below; no other method in this class reads
	 * them.
	 */
	private static final String COMMENT_TASKCONDITIONID = "PK";
	private static final String COMMENT_TASKCONDITIONKEY = "PK";
	private static final String COMMENT_TASKID = "FK";
	private static final String COMMENT_TASKKEY = "FK";
	private static final String COMMENT_GAMEID = "FK";
	private static final String COMMENT_GAMEKEY = "FK";
	private static final String COMMENT_POINTEVENTID = "達成此條件需要達到的點數紀錄";
	private static final String COMMENT_POINTEVENTKEY = "達成此條件需要達到的點數紀錄";
	private static final String COMMENT_PRODUCTID = "ProductKey";
	private static final String COMMENT_PRODUCTKEY = "ProductKey";
	private static final String COMMENT_PRODUCTCOUNT = "達成條件所需商品數量";
	private static final String COMMENT_ACHIEVEMENTID = "AchievementKey";
	private static final String COMMENT_ACHIEVEMENTKEY = "AchievementKey";
	private static final String COMMENT_GAMEPROPID = "GamePropKey";
	private static final String COMMENT_GAMEPROPKEY = "GamePropKey";
	private static final String COMMENT_GAMEPROPVALUE = "達成條件所需自訂變數值";
	private static final String COMMENT_GAMEPROPMETHOD = "達成任務所需自訂變數的值的比較方式";

	/**
	 * Keys used only by fromJSON and toJSON; they differ from the FIELD_ names, which serve
	 * ContentValues.
	 */
	protected static final String JSON_TASKCONDITIONID = "TaskConditionId";
	protected static final String JSON_TASKCONDITIONKEY = "TaskConditionKey";
	protected static final String JSON_TASKID = "TaskId";
	protected static final String JSON_TASKKEY = "TaskKey";
	protected static final String JSON_GAMEID = "GameId";
	protected static final String JSON_GAMEKEY = "GameKey";
	protected static final String JSON_POINTEVENTID = "PointEventId";
	protected static final String JSON_POINTEVENTKEY = "PointEventKey";
	protected static final String JSON_PRODUCTID = "ProductId";
	protected static final String JSON_PRODUCTKEY = "ProductKey";
	protected static final String JSON_PRODUCTCOUNT = "ProductCount";
	protected static final String JSON_ACHIEVEMENTID = "AchievementId";
	protected static final String JSON_ACHIEVEMENTKEY = "AchievementKey";
	protected static final String JSON_GAMEPROPID = "GamePropId";
	protected static final String JSON_GAMEPROPKEY = "GamePropKey";
	protected static final String JSON_GAMEPROPVALUE = "GamePropValue";
	protected static final String JSON_GAMEPROPMETHOD = "GamePropMethod";
	/**
	 * Keys for the optional nested objects, which have no matching FIELD_ column.
	 */
	protected static final String JSON_GAME_VO = "GameVo";
	protected static final String JSON_TASK_VO = "TaskVo";

	/**
	 * Codes for gamePropMethod; the is...() checks below compare against them with equals, so a
	 * null field gives false.
	 */
	public static final String GAMEPROPMETHOD_EQUAL = "00";
	public static final String GAMEPROPMETHOD_GREATERTHAN = "01";
	public static final String GAMEPROPMETHOD_SMALLERTHAN = "02";

	/**
	 * Rows of code and name, searched in order by getNameOfGamePropMethod and
	 * isValidGamePropMethod. A code added here but not to GAMEPROPMETHOD_COMMENTS gets null from
	 * getCommentOfGamePropMethod.
	 */
	private static final String[][] GAMEPROPMETHOD_NAMES = new String[][] {
		{"00", "Equal"},
		{"01", "GreaterThan"},
		{"02", "SmallerThan"}
	};

	/**
	 * Same codes as GAMEPROPMETHOD_NAMES, each paired with the text that
	 * getCommentOfGamePropMethod returns.
	 */
	private static final String[][] GAMEPROPMETHOD_COMMENTS = new String[][] {
		{"00", ""},
		{"01", ""},
		{"02", ""}
	};

	/**
	 * Android unparcels a Parcelable through its static CREATOR field.
	 */
	public static final Parcelable.Creator<TaskConditionVO> CREATOR = new Parcelable.Creator<TaskConditionVO>() {
		public TaskConditionVO createFromParcel(Parcel in) {
			// Delegates to the Parcel constructor, which reads the fields in the order
			// writeToParcel wrote them.
			return new TaskConditionVO(in);
		}

		public TaskConditionVO[] newArray(int size) {
			return new TaskConditionVO[size];
		}
	};

	/**
	 * Numeric ids default to 0 and string keys default to null. reset and the JSON fallbacks
	 * restore these same values.
	 */
	private long taskConditionId;
	private String taskConditionKey;
	private long taskId;
	private String taskKey;
	private long gameId;
	private String gameKey;
	private long pointEventId;
	private String pointEventKey;
	private long productId;
	private String productKey;
	private long productCount;
	private long achievementId;
	private String achievementKey;
	private long gamePropId;
	private String gamePropKey;
	private String gamePropValue;
	private String gamePropMethod;

	/**
	 * Optional nested records that only the JSON methods fill and write. The Parcel, Cursor and
	 * ContentValues paths leave them out.
	 */
	private GameVO gameVo = null;
	private TaskVO taskVo = null;

	/**
	 * Leaves every field at its default so callers can fill it through setters or one of the from
	 * methods.
	 */
	public TaskConditionVO () {

	}

	/**
	 * Every long key must be present in cv; see fromContentValues.
	 */
	public TaskConditionVO(ContentValues cv) {
		this.fromContentValues(cv);
	}

	/**
	 * Reads the cursor's current row, so the cursor must already be positioned on a row.
	 */
	public TaskConditionVO(Cursor cursor) {
		this.fromCursor(cursor);
	}

	/**
	 * Used by CREATOR; the parcel's read position must be at the start of this record's data.
	 */
	public TaskConditionVO(Parcel in) {
		this.fromParcel(in);
	}

	/**
	 * Shares vo's nested GameVO and TaskVO objects instead of duplicating them; see copy.
	 */
	public TaskConditionVO(TaskConditionVO vo) {
		this.copy(vo);
	}

	/**
	 * Counts only this class's columns, not the ones BaseVO adds in front of them.
	 */
	public int getFieldCount() {
		return FIELDS.length;
	}

	/**
	 * Missing long keys become 0 and missing string keys become null. The nested GameVo and TaskVo
	 * are parsed only when present. When either is absent, the field keeps whatever value this
	 * instance already had.
	 */
	@Override
	public void fromJSON(JSONObject jobj) throws JSONException {
		super.fromJSON(jobj);

		// optLong also accepts numeric strings such as "12" and falls back to 0 when the key is
		// missing or its value is not numeric.
		taskConditionId = jobj.optLong(JSON_TASKCONDITIONID, 0);
		taskConditionKey = jobj.optString(JSON_TASKCONDITIONKEY, null);
		taskId = jobj.optLong(JSON_TASKID, 0);
		taskKey = jobj.optString(JSON_TASKKEY, null);
		gameId = jobj.optLong(JSON_GAMEID, 0);
		gameKey = jobj.optString(JSON_GAMEKEY, null);
		pointEventId = jobj.optLong(JSON_POINTEVENTID, 0);
		pointEventKey = jobj.optString(JSON_POINTEVENTKEY, null);
		productId = jobj.optLong(JSON_PRODUCTID, 0);
		productKey = jobj.optString(JSON_PRODUCTKEY, null);
		productCount = jobj.optLong(JSON_PRODUCTCOUNT, 0);
		achievementId = jobj.optLong(JSON_ACHIEVEMENTID, 0);
		achievementKey = jobj.optString(JSON_ACHIEVEMENTKEY, null);
		gamePropId = jobj.optLong(JSON_GAMEPROPID, 0);
		gamePropKey = jobj.optString(JSON_GAMEPROPKEY, null);
		gamePropValue = jobj.optString(JSON_GAMEPROPVALUE, null);
		gamePropMethod = jobj.optString(JSON_GAMEPROPMETHOD, null);

		// optJSONObject returns null when the key is missing and also when the value is not an
		// object, so both cases skip parsing.
		JSONObject gameVoJson = jobj.optJSONObject(JSON_GAME_VO);
		if (gameVoJson != null) {
			gameVo = new GameVO();
			gameVo.fromJSON(gameVoJson);
		}

		JSONObject taskVoJson = jobj.optJSONObject(JSON_TASK_VO);
		if (taskVoJson != null) {
			taskVo = new TaskVO();
			taskVo.fromJSON(taskVoJson);
		}
	}

	/**
	 * Adds to the object BaseVO builds. JSONObject.put with a null value removes the key, so null
	 * string fields are left out and come back as null through fromJSON's fallbacks. For example,
	 * a null taskKey produces no TaskKey entry.
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jobj = super.toJSON();

		jobj.put(JSON_TASKCONDITIONID, taskConditionId);
		jobj.put(JSON_TASKCONDITIONKEY, taskConditionKey);
		jobj.put(JSON_TASKID, taskId);
		jobj.put(JSON_TASKKEY, taskKey);
		jobj.put(JSON_GAMEID, gameId);
		jobj.put(JSON_GAMEKEY, gameKey);
		jobj.put(JSON_POINTEVENTID, pointEventId);
		jobj.put(JSON_POINTEVENTKEY, pointEventKey);
		jobj.put(JSON_PRODUCTID, productId);
		jobj.put(JSON_PRODUCTKEY, productKey);
		jobj.put(JSON_PRODUCTCOUNT, productCount);
		jobj.put(JSON_ACHIEVEMENTID, achievementId);
		jobj.put(JSON_ACHIEVEMENTKEY, achievementKey);
		jobj.put(JSON_GAMEPROPID, gamePropId);
		jobj.put(JSON_GAMEPROPKEY, gamePropKey);
		jobj.put(JSON_GAMEPROPVALUE, gamePropValue);
		jobj.put(JSON_GAMEPROPMETHOD, gamePropMethod);

		// Nested objects are written only when set, which matches the optional read in fromJSON.
		if (gameVo != null) {
			jobj.put(JSON_GAME_VO, gameVo.toJSON());
		}

		if (taskVo != null) {
			jobj.put(JSON_TASK_VO, taskVo.toJSON());
		}

		return jobj;
	}

	/**
	 * Copies BaseVO's part first, then each field through vo's getters. Strings are immutable, so
	 * sharing them affects neither copy. gameVo and taskVo are assigned by reference, so a later
	 * change inside a nested object shows through both records.
	 */
	public void copy(TaskConditionVO vo) {
		super.copy(vo);

		this.taskConditionId = vo.getTaskConditionId();
		this.taskConditionKey = vo.getTaskConditionKey();
		this.taskId = vo.getTaskId();
		this.taskKey = vo.getTaskKey();
		this.gameId = vo.getGameId();
		this.gameKey = vo.getGameKey();
		this.pointEventId = vo.getPointEventId();
		this.pointEventKey = vo.getPointEventKey();
		this.productId = vo.getProductId();
		this.productKey = vo.getProductKey();
		this.productCount = vo.getProductCount();
		this.achievementId = vo.getAchievementId();
		this.achievementKey = vo.getAchievementKey();
		this.gamePropId = vo.getGamePropId();
		this.gamePropKey = vo.getGamePropKey();
		this.gamePropValue = vo.getGamePropValue();
		this.gamePropMethod = vo.getGamePropMethod();

		this.gameVo = vo.getGameVo();
		this.taskVo = vo.getTaskVo();
	}

	/**
	 * Static accessors for the per-column texts. For each id and key pair, such as ProductId and
	 * ProductKey, the two getters return the same text.
	 */
	public static String getCommentOfTaskConditionId() {
		return COMMENT_TASKCONDITIONID;
	}
	public static String getCommentOfTaskConditionKey() {
		return COMMENT_TASKCONDITIONKEY;
	}
	public static String getCommentOfTaskId() {
		return COMMENT_TASKID;
	}
	public static String getCommentOfTaskKey() {
		return COMMENT_TASKKEY;
	}
	public static String getCommentOfGameId() {
		return COMMENT_GAMEID;
	}
	public static String getCommentOfGameKey() {
		return COMMENT_GAMEKEY;
	}
	public static String getCommentOfPointEventId() {
		return COMMENT_POINTEVENTID;
	}
	public static String getCommentOfPointEventKey() {
		return COMMENT_POINTEVENTKEY;
	}
	public static String getCommentOfProductId() {
		return COMMENT_PRODUCTID;
	}
	public static String getCommentOfProductKey() {
		return COMMENT_PRODUCTKEY;
	}
	public static String getCommentOfProductCount() {
		return COMMENT_PRODUCTCOUNT;
	}
	public static String getCommentOfAchievementId() {
		return COMMENT_ACHIEVEMENTID;
	}
	public static String getCommentOfAchievementKey() {
		return COMMENT_ACHIEVEMENTKEY;
	}
	public static String getCommentOfGamePropId() {
		return COMMENT_GAMEPROPID;
	}
	public static String getCommentOfGamePropKey() {
		return COMMENT_GAMEPROPKEY;
	}
	public static String getCommentOfGamePropValue() {
		return COMMENT_GAMEPROPVALUE;
	}
	public static String getCommentOfGamePropMethod() {
		return COMMENT_GAMEPROPMETHOD;
	}

	public long getTaskConditionId() {
		return taskConditionId;
	}

	public void setTaskConditionId(long taskConditionId) {
		this.taskConditionId = taskConditionId;
	}

	public String getTaskConditionKey() {
		return taskConditionKey;
	}

	public void setTaskConditionKey(String taskConditionKey) {
		this.taskConditionKey = taskConditionKey;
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

	public long getGameId() {
		return gameId;
	}

	public void setGameId(long gameId) {
		this.gameId = gameId;
	}

	public String getGameKey() {
		return gameKey;
	}

	public void setGameKey(String gameKey) {
		this.gameKey = gameKey;
	}

	public long getPointEventId() {
		return pointEventId;
	}

	public void setPointEventId(long pointEventId) {
		this.pointEventId = pointEventId;
	}

	public String getPointEventKey() {
		return pointEventKey;
	}

	public void setPointEventKey(String pointEventKey) {
		this.pointEventKey = pointEventKey;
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

	public long getProductCount() {
		return productCount;
	}

	public void setProductCount(long productCount) {
		this.productCount = productCount;
	}

	public long getAchievementId() {
		return achievementId;
	}

	public void setAchievementId(long achievementId) {
		this.achievementId = achievementId;
	}

	public String getAchievementKey() {
		return achievementKey;
	}

	public void setAchievementKey(String achievementKey) {
		this.achievementKey = achievementKey;
	}

	public long getGamePropId() {
		return gamePropId;
	}

	public void setGamePropId(long gamePropId) {
		this.gamePropId = gamePropId;
	}

	public String getGamePropKey() {
		return gamePropKey;
	}

	public void setGamePropKey(String gamePropKey) {
		this.gamePropKey = gamePropKey;
	}

	public String getGamePropValue() {
		return gamePropValue;
	}

	public void setGamePropValue(String gamePropValue) {
		this.gamePropValue = gamePropValue;
	}

	public String getGamePropMethod() {
		return gamePropMethod;
	}

	/**
	 * Like the two checks below, calls equals on the constant rather than the field, so a null
	 * gamePropMethod returns false instead of throwing.
	 */
	public boolean isGamePropMethodEqual() {
		return GAMEPROPMETHOD_EQUAL.equals(gamePropMethod);
	}

	public boolean isGamePropMethodGreaterThan() {
		return GAMEPROPMETHOD_GREATERTHAN.equals(gamePropMethod);
	}

	public boolean isGamePropMethodSmallerThan() {
		return GAMEPROPMETHOD_SMALLERTHAN.equals(gamePropMethod);
	}

	/**
	 * Scans GAMEPROPMETHOD_NAMES for the stored code. For example, "01" matches the second row and
	 * returns GreaterThan. A null or unknown code matches no row and the method returns null.
	 */
	public String getNameOfGamePropMethod() {
		String[][] map = GAMEPROPMETHOD_NAMES;
		for (int i = 0; i < map.length; i++) {
			if (map[i][0].equals(gamePropMethod)) {
				return map[i][1];
			}
		}
		return null;
	}

	/**
	 * Same scan as getNameOfGamePropMethod but only reports whether a row matched, so null gives
	 * false. setGamePropMethod stores any string without this check.
	 */
	public static boolean isValidGamePropMethod(String value) {
		String[][] map = GAMEPROPMETHOD_NAMES;
		for (int i = 0; i < map.length; i++) {
			if (map[i][0].equals(value)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Passes the stored code to the static overload, so it returns null for a null or unknown
	 * code.
	 */
	public String getCommentOfGamePropMethodValue() {
		return TaskConditionVO.getCommentOfGamePropMethod(gamePropMethod);
	}

	/**
	 * Scans GAMEPROPMETHOD_COMMENTS the same way the name lookup scans its table. The no-argument
	 * getCommentOfGamePropMethod returns the column text instead.
	 */
	public static String getCommentOfGamePropMethod(String value) {
		String[][] map = GAMEPROPMETHOD_COMMENTS;
		for (int i = 0; i < map.length; i++) {
			if (map[i][0].equals(value)) {
				return map[i][1];
			}
		}
		return null;
	}

	public void setGamePropMethod(String gamePropMethod) {
		this.gamePropMethod = gamePropMethod;
	}

	/**
	 * Returns the held object itself, so changes made through it alter this record's nested data.
	 */
	public GameVO getGameVo() {
		return gameVo;
	}

	public void setGameVo(GameVO gameVo) {
		this.gameVo = gameVo;
	}

	public TaskVO getTaskVo() {
		return taskVo;
	}

	public void setTaskVo(TaskVO taskVo) {
		this.taskVo = taskVo;
	}

	/**
	 * Prints BaseVO's text, then name:value pairs, with NULL for null strings, as in
	 * taskConditionId:5,taskConditionKey:NULL,. Every pair, the last one included, ends with a
	 * comma. gameVo and taskVo are not printed.
	 */
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append(super.toString()).append(",");
		s.append("taskConditionId:");
		s.append(taskConditionId).append(",");
		s.append("taskConditionKey:");
		if (taskConditionKey == null) {
			s.append("NULL").append(",");
		} else {
			s.append(taskConditionKey).append(",");
		}
		s.append("taskId:");
		s.append(taskId).append(",");
		s.append("taskKey:");
		if (taskKey == null) {
			s.append("NULL").append(",");
		} else {
			s.append(taskKey).append(",");
		}
		s.append("gameId:");
		s.append(gameId).append(",");
		s.append("gameKey:");
		if (gameKey == null) {
			s.append("NULL").append(",");
		} else {
			s.append(gameKey).append(",");
		}
		s.append("pointEventId:");
		s.append(pointEventId).append(",");
		s.append("pointEventKey:");
		if (pointEventKey == null) {
			s.append("NULL").append(",");
		} else {
			s.append(pointEventKey).append(",");
		}
		s.append("productId:");
		s.append(productId).append(",");
		s.append("productKey:");
		if (productKey == null) {
			s.append("NULL").append(",");
		} else {
			s.append(productKey).append(",");
		}
		s.append("productCount:");
		s.append(productCount).append(",");
		s.append("achievementId:");
		s.append(achievementId).append(",");
		s.append("achievementKey:");
		if (achievementKey == null) {
			s.append("NULL").append(",");
		} else {
			s.append(achievementKey).append(",");
		}
		s.append("gamePropId:");
		s.append(gamePropId).append(",");
		s.append("gamePropKey:");
		if (gamePropKey == null) {
			s.append("NULL").append(",");
		} else {
			s.append(gamePropKey).append(",");
		}
		s.append("gamePropValue:");
		if (gamePropValue == null) {
			s.append("NULL").append(",");
		} else {
			s.append(gamePropValue).append(",");
		}
		s.append("gamePropMethod:");
		if (gamePropMethod == null) {
			s.append("NULL").append(",");
		} else {
			s.append(gamePropMethod).append(",");
		}
		return s.toString();
	}

	/**
	 * Requires a TaskConditionVO (subclasses pass instanceof) and equal BaseVO state. Ids are then
	 * compared with == and strings with a null-aware equals, where two nulls count as equal.
	 * gameVo and taskVo take no part, so records that differ only in nested objects compare equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (o instanceof TaskConditionVO && super.equals(o)) {
			TaskConditionVO vo = (TaskConditionVO) o;
			return (taskConditionId == vo.getTaskConditionId()
					&& (taskConditionKey == null ? vo.getTaskConditionKey() == null
							: taskConditionKey.equals(vo.getTaskConditionKey()))
					&& taskId == vo.getTaskId()
					&& (taskKey == null ? vo.getTaskKey() == null : taskKey.equals(vo.getTaskKey()))
					&& gameId == vo.getGameId()
					&& (gameKey == null ? vo.getGameKey() == null : gameKey.equals(vo.getGameKey()))
					&& pointEventId == vo.getPointEventId()
					&& (pointEventKey == null ? vo.getPointEventKey() == null : pointEventKey.equals(vo
							.getPointEventKey())) && productId == vo.getProductId()
					&& (productKey == null ? vo.getProductKey() == null : productKey.equals(vo.getProductKey()))
					&& productCount == vo.getProductCount() && achievementId == vo.getAchievementId()
					&& (achievementKey == null ? vo.getAchievementKey() == null : achievementKey.equals(vo
							.getAchievementKey())) && gamePropId == vo.getGamePropId()
					&& (gamePropKey == null ? vo.getGamePropKey() == null : gamePropKey.equals(vo.getGamePropKey()))
					&& (gamePropValue == null ? vo.getGamePropValue() == null : gamePropValue.equals(vo
							.getGamePropValue())) && (gamePropMethod == null ?
									vo.getGamePropMethod() == null : gamePropMethod.equals(vo.getGamePropMethod())));
		}
		return false;
	}

	/**
	 * Returns 0 because nothing written to the parcel is a file descriptor.
	 */
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes BaseVO's part, then the fields in exactly the order fromParcel reads them. A Parcel
	 * has no keys, so a change to the order on one side shifts every later read. writeString and
	 * readString carry null strings through unchanged. gameVo and taskVo are not written, so a
	 * record that passes through CREATOR arrives with both null.
	 */
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);

		dest.writeLong(taskConditionId);
		dest.writeString(taskConditionKey);
		dest.writeLong(taskId);
		dest.writeString(taskKey);
		dest.writeLong(gameId);
		dest.writeString(gameKey);
		dest.writeLong(pointEventId);
		dest.writeString(pointEventKey);
		dest.writeLong(productId);
		dest.writeString(productKey);
		dest.writeLong(productCount);
		dest.writeLong(achievementId);
		dest.writeString(achievementKey);
		dest.writeLong(gamePropId);
		dest.writeString(gamePropKey);
		dest.writeString(gamePropValue);
		dest.writeString(gamePropMethod);
	}

	/**
	 * Appends the fields after BaseVO's values in FIELDS order; long fields are autoboxed into
	 * Long.
	 */
	@Override
	public ArrayList<Object> toObjects() {
		ArrayList<Object> o = super.toObjects();

		o.add(taskConditionId);
		o.add(taskConditionKey);
		o.add(taskId);
		o.add(taskKey);
		o.add(gameId);
		o.add(gameKey);
		o.add(pointEventId);
		o.add(pointEventKey);
		o.add(productId);
		o.add(productKey);
		o.add(productCount);
		o.add(achievementId);
		o.add(achievementKey);
		o.add(gamePropId);
		o.add(gamePropKey);
		o.add(gamePropValue);
		o.add(gamePropMethod);

		return o;
	}

	@Override
	public void toCursor(MatrixCursor cursor) {
		// MatrixCursor.addRow needs exactly one value per column and throws
		// IllegalArgumentException otherwise. The cursor's columns must therefore be BaseVO's
		// columns followed by FIELDS.
		cursor.addRow(this.toObjects());
	}

	/**
	 * Starts at the column index BaseVO returns after reading its own columns. It reads by
	 * position, not by name, so the cursor must list columns in toObjects order. It returns the
	 * index just past the last column it read. For example, if BaseVO returns 2, this reads
	 * columns 2 through 18 and returns 19.
	 */
	@Override
	public int fromCursor(Cursor cursor) {
		int column = super.fromCursor(cursor);
		taskConditionId = cursor.getLong(column++);
		taskConditionKey = cursor.getString(column++);
		taskId = cursor.getLong(column++);
		taskKey = cursor.getString(column++);
		gameId = cursor.getLong(column++);
		gameKey = cursor.getString(column++);
		pointEventId = cursor.getLong(column++);
		pointEventKey = cursor.getString(column++);
		productId = cursor.getLong(column++);
		productKey = cursor.getString(column++);
		productCount = cursor.getLong(column++);
		achievementId = cursor.getLong(column++);
		achievementKey = cursor.getString(column++);
		gamePropId = cursor.getLong(column++);
		gamePropKey = cursor.getString(column++);
		gamePropValue = cursor.getString(column++);
		gamePropMethod = cursor.getString(column++);
		return column;
	}

	/**
	 * Keys are the FIELD_ names, so _id is written as well; gameVo and taskVo are not included.
	 */
	public ContentValues toContentValues() {
		ContentValues cv = super.toContentValues();
		cv.put(FIELD_TASKCONDITIONID, taskConditionId);
		cv.put(FIELD_TASKCONDITIONKEY, taskConditionKey);
		cv.put(FIELD_TASKID, taskId);
		cv.put(FIELD_TASKKEY, taskKey);
		cv.put(FIELD_GAMEID, gameId);
		cv.put(FIELD_GAMEKEY, gameKey);
		cv.put(FIELD_POINTEVENTID, pointEventId);
		cv.put(FIELD_POINTEVENTKEY, pointEventKey);
		cv.put(FIELD_PRODUCTID, productId);
		cv.put(FIELD_PRODUCTKEY, productKey);
		cv.put(FIELD_PRODUCTCOUNT, productCount);
		cv.put(FIELD_ACHIEVEMENTID, achievementId);
		cv.put(FIELD_ACHIEVEMENTKEY, achievementKey);
		cv.put(FIELD_GAMEPROPID, gamePropId);
		cv.put(FIELD_GAMEPROPKEY, gamePropKey);
		cv.put(FIELD_GAMEPROPVALUE, gamePropValue);
		cv.put(FIELD_GAMEPROPMETHOD, gamePropMethod);
		return cv;
	}

	/**
	 * getAsLong returns a boxed Long that is unboxed into a primitive field. Every long key must
	 * therefore be present and convertible, or a NullPointerException is thrown. String keys may
	 * be absent and are then read as null.
	 */
	public void fromContentValues(ContentValues cv) {
		super.fromContentValues(cv);
		taskConditionId = cv.getAsLong(FIELD_TASKCONDITIONID);
		taskConditionKey = cv.getAsString(FIELD_TASKCONDITIONKEY);
		taskId = cv.getAsLong(FIELD_TASKID);
		taskKey = cv.getAsString(FIELD_TASKKEY);
		gameId = cv.getAsLong(FIELD_GAMEID);
		gameKey = cv.getAsString(FIELD_GAMEKEY);
		pointEventId = cv.getAsLong(FIELD_POINTEVENTID);
		pointEventKey = cv.getAsString(FIELD_POINTEVENTKEY);
		productId = cv.getAsLong(FIELD_PRODUCTID);
		productKey = cv.getAsString(FIELD_PRODUCTKEY);
		productCount = cv.getAsLong(FIELD_PRODUCTCOUNT);
		achievementId = cv.getAsLong(FIELD_ACHIEVEMENTID);
		achievementKey = cv.getAsString(FIELD_ACHIEVEMENTKEY);
		gamePropId = cv.getAsLong(FIELD_GAMEPROPID);
		gamePropKey = cv.getAsString(FIELD_GAMEPROPKEY);
		gamePropValue = cv.getAsString(FIELD_GAMEPROPVALUE);
		gamePropMethod = cv.getAsString(FIELD_GAMEPROPMETHOD);
	}

	/**
	 * Reads in exactly the order writeToParcel writes, starting right after BaseVO's part.
	 */
	@Override
	public void fromParcel(Parcel in) {
		super.fromParcel(in);

		taskConditionId = in.readLong();
		taskConditionKey = in.readString();
		taskId = in.readLong();
		taskKey = in.readString();
		gameId = in.readLong();
		gameKey = in.readString();
		pointEventId = in.readLong();
		pointEventKey = in.readString();
		productId = in.readLong();
		productKey = in.readString();
		productCount = in.readLong();
		achievementId = in.readLong();
		achievementKey = in.readString();
		gamePropId = in.readLong();
		gamePropKey = in.readString();
		gamePropValue = in.readString();
		gamePropMethod = in.readString();
	}

	/**
	 * Returns each of this class's seventeen fields to the value the empty constructor gives;
	 * gameVo and taskVo are not cleared.
	 */
	public void reset() {
		this.taskConditionId = 0;
		this.taskConditionKey = null;
		this.taskId = 0;
		this.taskKey = null;
		this.gameId = 0;
		this.gameKey = null;
		this.pointEventId = 0;
		this.pointEventKey = null;
		this.productId = 0;
		this.productKey = null;
		this.productCount = 0;
		this.achievementId = 0;
		this.achievementKey = null;
		this.gamePropId = 0;
		this.gamePropKey = null;
		this.gamePropValue = null;
		this.gamePropMethod = null;
	}
}
