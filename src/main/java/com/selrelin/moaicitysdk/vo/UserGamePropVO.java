/*
 * Holds one record that ties a user and a game to a named property value, along with a dirty flag,
 * two timestamps and a builder. It converts that record between JSON, ContentValues, a Cursor row,
 * a MatrixCursor row and a Parcel. Each conversion first delegates to BaseVO and then handles this
 * class's fourteen scalar fields in one fixed order, so the reader and writer of each format must
 * stay in step. Of the conversions, only JSON and copy carry the nested GameVO and UserVO. Static
 * tables translate the two-character dirty code into a label and a remark.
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
 * 使用者遊戲設定值
 */
public class UserGamePropVO extends BaseVO {
	protected static final String		TAG								= UserGamePropVO.class.getSimpleName();

	/**
	 * Keys used only by fromJSON and toJSON. They differ in case and spelling from the FIELD_
	 * column names below, so a JSON object and a ContentValues row cannot be swapped by key.
	 */
	protected static final String		JSON_USERGAMEPROPID				= "UserGamePropId";
	protected static final String		JSON_USERGAMEPROPKEY			= "UserGamePropKey";
	protected static final String		JSON_USERID						= "UserId";
	protected static final String		JSON_USERKEY					= "UserKey";
	protected static final String		JSON_GAMEID						= "GameId";
	protected static final String		JSON_GAMEKEY					= "GameKey";
	protected static final String		JSON_GAMEPROPID					= "GamePropId";
	protected static final String		JSON_GAMEPROPKEY				= "GamePropKey";
	protected static final String		JSON_PROPNAME					= "PropName";
	protected static final String		JSON_PROPVALUE					= "PropValue";
	protected static final String		JSON_ISDIRTY					= "IsDirty";
	protected static final String		JSON_UPDATETIME					= "UpdateTime";
	protected static final String		JSON_BUILDTIME					= "BuildTime";
	protected static final String		JSON_BUILDER					= "Builder";
	protected static final String		JSON_GAME_VO					= "GameVo";
	protected static final String		JSON_USER_VO					= "UserVo";

	/**
	 * Column names used by ContentValues. The id column is named "_id", the column name Android's
	 * CursorAdapter looks for.
	 */
	public static final String			FIELD_USERGAMEPROPID			= "_id";
	public static final String			FIELD_USERGAMEPROPKEY			= "userGamePropKey";
	public static final String			FIELD_USERID					= "userId";
	public static final String			FIELD_USERKEY					= "userKey";
	public static final String			FIELD_GAMEID					= "gameId";
	public static final String			FIELD_GAMEKEY					= "gameKey";
	public static final String			FIELD_GAMEPROPID				= "gamePropId";
	public static final String			FIELD_GAMEPROPKEY				= "gamePropKey";
	public static final String			FIELD_PROPNAME					= "propName";
	public static final String			FIELD_PROPVALUE					= "propValue";
	public static final String			FIELD_ISDIRTY					= "isDirty";
	public static final String			FIELD_UPDATETIME				= "updateTime";
	public static final String			FIELD_BUILDTIME					= "buildTime";
	public static final String			FIELD_BUILDER					= "builder";

	/**
	 * Lists the columns in the same order that toObjects emits them and fromCursor reads them. A
	 * cursor projection must put these columns in this order, directly after whatever columns
	 * BaseVO consumes.
	 */
	public final static String[]		FIELDS
																		= { FIELD_USERGAMEPROPID,
			FIELD_USERGAMEPROPKEY, FIELD_USERID, FIELD_USERKEY,
			FIELD_GAMEID, FIELD_GAMEKEY, FIELD_GAMEPROPID,
			FIELD_GAMEPROPKEY, FIELD_PROPNAME, FIELD_PROPVALUE,
			FIELD_ISDIRTY, FIELD_UPDATETIME, FIELD_BUILDTIME,
			FIELD_BUILDER,									};

	public static final String			ISDIRTY_NO						= "00";
	public static final String			ISDIRTY_YES						= "01";
	/**
	 * Code-to-label pairs, with the code in the first column, scanned linearly by getNameOfIsDirty
	 * and isValidIsDirty.
	 */
	private static final String[][]		ISDIRTY_NAMES					= {
			{ ISDIRTY_NO, "NO" }, { ISDIRTY_YES, "YES" },	};
	/**
	 * Code-to-remark pairs for getCommentOfIsDirty. "00" maps to an empty string, which differs
	 * from the null returned for an unknown code.
	 */
	private static final String[][]		ISDIRTY_COMMENTS				= {
			{ ISDIRTY_NO, "" }, { ISDIRTY_YES, "@Client" },	};

	/**
	 * Column remarks exposed through the static getCommentOf methods. PK marks the two key
	 * columns, and FK marks the user, game and game-prop reference columns.
	 */
	private static final String			COMMENT_USERGAMEPROPID			= "PK";
	private static final String			COMMENT_USERGAMEPROPKEY			= "PK";
	private static final String			COMMENT_USERID					= "FK";
	private static final String			COMMENT_USERKEY					= "FK";
	private static final String			COMMENT_GAMEID					= "FK";
	private static final String			COMMENT_GAMEKEY					= "FK";
	private static final String			COMMENT_GAMEPROPID				= "FK";
	private static final String			COMMENT_GAMEPROPKEY				= "FK";
	private static final String			COMMENT_PROPNAME				= "設定名稱";
	private static final String			COMMENT_PROPVALUE				= "設定值";
	private static final String			COMMENT_ISDIRTY					= "Client是否更動過資料";
	private static final String			COMMENT_UPDATETIME				= "更新時間";
	private static final String			COMMENT_BUILDTIME				= "建立時間";
	private static final String			COMMENT_BUILDER					= "此筆資料建立者";
	private long						userGamePropId;
	private String						userGamePropKey;
	private long						userId;
	private String						userKey;
	private long						gameId;
	private String						gameKey;
	private long						gamePropId;
	private String						gamePropKey;
	private String						propName;
	private String						propValue;
	private String						isDirty;
	private long						updateTime;
	private long						buildTime;
	private String						builder;
	/**
	 * Filled only when the JSON carries the matching object, and null otherwise. These nested
	 * objects are never written to parcels, cursors or ContentValues, and equals does not compare
	 * them.
	 */
	private GameVO						gameVo							= null;

	private UserVO						userVo							= null;

	/**
	 * Leaves every long at 0 and every string and nested object at null, the same scalar state
	 * that reset produces.
	 */
	public UserGamePropVO() {
	}

	/**
	 * Each of these constructors passes its source to the matching from method or to copy. See
	 * those methods for the required keys, column order and parcel order.
	 */
	public UserGamePropVO(ContentValues cv) {
		fromContentValues(cv);
	}

	public UserGamePropVO(Cursor cursor) {
		fromCursor(cursor);
	}

	public UserGamePropVO(Parcel in) {
		fromParcel(in);
	}

	/**
	 * Fields are copied by assignment, so gameVo and userVo refer to the same objects as in vo and
	 * are not cloned.
	 */
	public UserGamePropVO(UserGamePropVO vo) {
		copy(vo);
	}

	/**
	 * Counts only this class's fourteen columns, not any columns that BaseVO contributes.
	 */
	public int getFieldCount() {
		return FIELDS.length;
	}

	/**
	 * A missing numeric key becomes 0 and a missing string key becomes null, so a sparse JSON
	 * object yields a partly empty record rather than an exception. A nested object is built only
	 * when its key is present, and an absent key leaves any earlier gameVo or userVo in place
	 * rather than clearing it.
	 */
	@Override
	public void fromJSON(JSONObject json) throws JSONException {
		super.fromJSON(json);
		this.userGamePropId = json.optLong(JSON_USERGAMEPROPID, 0);
		this.userGamePropKey = json.optString(JSON_USERGAMEPROPKEY, null);
		this.userId = json.optLong(JSON_USERID, 0);
		this.userKey = json.optString(JSON_USERKEY, null);
		this.gameId = json.optLong(JSON_GAMEID, 0);
		this.gameKey = json.optString(JSON_GAMEKEY, null);
		this.gamePropId = json.optLong(JSON_GAMEPROPID, 0);
		this.gamePropKey = json.optString(JSON_GAMEPROPKEY, null);
		this.propName = json.optString(JSON_PROPNAME, null);
		this.propValue = json.optString(JSON_PROPVALUE, null);
		this.isDirty = json.optString(JSON_ISDIRTY, null);
		this.updateTime = json.optLong(JSON_UPDATETIME, 0);
		this.buildTime = json.optLong(JSON_BUILDTIME, 0);
		this.builder = json.optString(JSON_BUILDER, null);

		JSONObject gameVoJson = json.optJSONObject(JSON_GAME_VO);
		if (gameVoJson != null) {
			gameVo = new GameVO();
			gameVo.fromJSON(gameVoJson);
		}
		JSONObject userVoJson = json.optJSONObject(JSON_USER_VO);
		if (userVoJson != null) {
			userVo = new UserVO();
			userVo.fromJSON(userVoJson);
		}
	}

	/**
	 * Null strings are passed to JSONObject.put, which removes the mapping, so those keys are
	 * absent from the output. fromJSON turns that absence back into null. Nested objects are
	 * written only when they are set.
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put(JSON_USERGAMEPROPID, this.userGamePropId);
		json.put(JSON_USERGAMEPROPKEY, this.userGamePropKey);
		json.put(JSON_USERID, this.userId);
		json.put(JSON_USERKEY, this.userKey);
		json.put(JSON_GAMEID, this.gameId);
		json.put(JSON_GAMEKEY, this.gameKey);
		json.put(JSON_GAMEPROPID, this.gamePropId);
		json.put(JSON_GAMEPROPKEY, this.gamePropKey);
		json.put(JSON_PROPNAME, this.propName);
		json.put(JSON_PROPVALUE, this.propValue);
		json.put(JSON_ISDIRTY, this.isDirty);
		json.put(JSON_UPDATETIME, this.updateTime);
		json.put(JSON_BUILDTIME, this.buildTime);
		json.put(JSON_BUILDER, this.builder);

		if (gameVo != null) {
			json.put(JSON_GAME_VO, gameVo.toJSON());
		}
		if (userVo != null) {
			json.put(JSON_USER_VO, userVo.toJSON());
		}

		return json;
	}

	/**
	 * vo must be non-null. BaseVO state is copied first, then every field, including the two
	 * nested references.
	 */
	public void copy(UserGamePropVO vo) {
		super.copy(vo);
		this.userGamePropId = vo.getUserGamePropId();
		this.userGamePropKey = vo.getUserGamePropKey();
		this.userId = vo.getUserId();
		this.userKey = vo.getUserKey();
		this.gameId = vo.getGameId();
		this.gameKey = vo.getGameKey();
		this.gamePropId = vo.getGamePropId();
		this.gamePropKey = vo.getGamePropKey();
		this.propName = vo.getPropName();
		this.propValue = vo.getPropValue();
		this.isDirty = vo.getIsDirty();
		this.updateTime = vo.getUpdateTime();
		this.buildTime = vo.getBuildTime();
		this.builder = vo.getBuilder();
		this.gameVo = vo.getGameVo();
		this.userVo = vo.getUserVo();
	}

	/**
	 * Static accessors for the remark strings. For example, this one returns "PK", and
	 * getCommentOfUserId returns "FK".
	 */
	public static String getCommentOfUserGamePropId() {
		return COMMENT_USERGAMEPROPID;
	}

	public static String getCommentOfUserGamePropKey() {
		return COMMENT_USERGAMEPROPKEY;
	}

	public static String getCommentOfUserId() {
		return COMMENT_USERID;
	}

	public static String getCommentOfUserKey() {
		return COMMENT_USERKEY;
	}

	public static String getCommentOfGameId() {
		return COMMENT_GAMEID;
	}

	public static String getCommentOfGameKey() {
		return COMMENT_GAMEKEY;
	}

	public static String getCommentOfGamePropId() {
		return COMMENT_GAMEPROPID;
	}

	public static String getCommentOfGamePropKey() {
		return COMMENT_GAMEPROPKEY;
	}

	public static String getCommentOfPropName() {
		return COMMENT_PROPNAME;
	}

	public static String getCommentOfPropValue() {
		return COMMENT_PROPVALUE;
	}

	public static String getCommentOfIsDirty() {
		return COMMENT_ISDIRTY;
	}

	public static String getCommentOfUpdateTime() {
		return COMMENT_UPDATETIME;
	}

	public static String getCommentOfBuildTime() {
		return COMMENT_BUILDTIME;
	}

	public static String getCommentOfBuilder() {
		return COMMENT_BUILDER;
	}

	public long getUserGamePropId() {
		return userGamePropId;
	}

	public void setUserGamePropId(long userGamePropId) {
		this.userGamePropId = userGamePropId;
	}

	public String getUserGamePropKey() {
		return userGamePropKey;
	}

	public void setUserGamePropKey(String userGamePropKey) {
		this.userGamePropKey = userGamePropKey;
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

	public String getPropName() {
		return propName;
	}

	public void setPropName(String propName) {
		this.propName = propName;
	}

	public String getPropValue() {
		return propValue;
	}

	public void setPropValue(String propValue) {
		this.propValue = propValue;
	}

	/**
	 * Only the exact code "01" counts as dirty. A null, "00" or any other string returns false.
	 */
	public boolean isDirty() {
		if (ISDIRTY_YES.equals(isDirty)) {
			return true;
		}
		return false;
	}

	public String getIsDirty() {
		return isDirty;
	}

	/**
	 * Always stores one of the two codes, so isValidIsDirty(getIsDirty()) holds after this call.
	 */
	public void setDirty(boolean is) {
		if (is) {
			isDirty = ISDIRTY_YES;
		} else {
			isDirty = ISDIRTY_NO;
		}
	}

	/**
	 * Returns "YES" or "NO" for a known code, and null for a null or unknown value. equals is
	 * called on the table entry, so a null isDirty does not throw.
	 */
	public String getNameOfIsDirty() {
		for (String[] map : ISDIRTY_NAMES) {
			if (map[0].equals(this.isDirty)) {
				return map[1];
			}
		}
		return null;
	}

	/**
	 * Linear scan of the code column. For example, "01" is valid, while "1", "YES" or null is not.
	 */
	public static boolean isValidIsDirty(String value) {
		boolean valide = false;
		for (String[] map : ISDIRTY_NAMES) {
			if (map[0].equals(value)) {
				valide = true;
				break;
			}
		}
		return valide;
	}

	/**
	 * Looks up the remark for this record's own code, with the same null result as the static form
	 * when the code is unknown.
	 */
	public String getCommentOfIsDirtyValue() {
		return getCommentOfIsDirty(this.isDirty);
	}

	public static String getCommentOfIsDirty(String value) {
		for (String[] map : ISDIRTY_COMMENTS) {
			if (map[0].equals(value)) {
				return map[1];
			}
		}
		return null;
	}

	/**
	 * Stores any string without validation, unlike setDirty. Callers that need a known code can
	 * test the value with isValidIsDirty.
	 */
	public void setIsDirty(String isDirty) {
		this.isDirty = isDirty;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public long getBuildTime() {
		return buildTime;
	}

	public void setBuildTime(long buildTime) {
		this.buildTime = buildTime;
	}

	public String getBuilder() {
		return builder;
	}

	public void setBuilder(String builder) {
		this.builder = builder;
	}

	public GameVO getGameVo() {
		return gameVo;
	}

	public void setGameVo(GameVO vo) {
		this.gameVo = vo;
	}

	public UserVO getUserVo() {
		return userVo;
	}

	public void setUserVo(UserVO vo) {
		this.userVo = vo;
	}

	/**
	 * Prints each field as name:value followed by a comma, showing null strings as NULL. The
	 * output ends with a trailing comma, and the nested objects are left out.
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append(super.toString()).append(",");
		s.append("userGamePropId:");
		s.append(userGamePropId).append(",");
		s.append("userGamePropKey:");
		if (this.userGamePropKey == null) {
			s.append("NULL,");
		} else {
			s.append(this.userGamePropKey).append(",");
		}
		s.append("userId:");
		s.append(userId).append(",");
		s.append("userKey:");
		if (this.userKey == null) {
			s.append("NULL,");
		} else {
			s.append(this.userKey).append(",");
		}
		s.append("gameId:");
		s.append(gameId).append(",");
		s.append("gameKey:");
		if (this.gameKey == null) {
			s.append("NULL,");
		} else {
			s.append(this.gameKey).append(",");
		}
		s.append("gamePropId:");
		s.append(gamePropId).append(",");
		s.append("gamePropKey:");
		if (this.gamePropKey == null) {
			s.append("NULL,");
		} else {
			s.append(this.gamePropKey).append(",");
		}
		s.append("propName:");
		if (this.propName == null) {
			s.append("NULL,");
		} else {
			s.append(this.propName).append(",");
		}
		s.append("propValue:");
		if (this.propValue == null) {
			s.append("NULL,");
		} else {
			s.append(this.propValue).append(",");
		}
		s.append("isDirty:");
		if (this.isDirty == null) {
			s.append("NULL,");
		} else {
			s.append(this.isDirty).append(",");
		}
		s.append("updateTime:");
		s.append(updateTime).append(",");
		s.append("buildTime:");
		s.append(buildTime).append(",");
		s.append("builder:");
		if (this.builder == null) {
			s.append("NULL,");
		} else {
			s.append(this.builder).append(",");
		}
		return s.toString();
	}

	/**
	 * Compares BaseVO state first and then every scalar field, treating two nulls as equal. gameVo
	 * and userVo do not affect the result.
	 */
	@Override
	public boolean equals(Object o) {
		if (!(o instanceof UserGamePropVO)) {
			return false;
		}

		if (!super.equals(o)) {
			return false;
		}

		return userGamePropId == ((UserGamePropVO) o).getUserGamePropId()
				&& (userGamePropKey == null ? ((UserGamePropVO) o).getUserGamePropKey() == null : userGamePropKey
						.equals(((UserGamePropVO) o).getUserGamePropKey()))
				&& userId == ((UserGamePropVO) o).getUserId()
				&& (userKey == null ? ((UserGamePropVO) o).getUserKey() == null : userKey
						.equals(((UserGamePropVO) o).getUserKey()))
				&& gameId == ((UserGamePropVO) o).getGameId()
				&& (gameKey == null ? ((UserGamePropVO) o).getGameKey() == null : gameKey
						.equals(((UserGamePropVO) o).getGameKey()))
				&& gamePropId == ((UserGamePropVO) o).getGamePropId()
				&& (gamePropKey == null ? ((UserGamePropVO) o).getGamePropKey() == null : gamePropKey
						.equals(((UserGamePropVO) o).getGamePropKey()))
				&& (propName == null ? ((UserGamePropVO) o).getPropName() == null : propName
						.equals(((UserGamePropVO) o).getPropName()))
				&& (propValue == null ? ((UserGamePropVO) o).getPropValue() == null : propValue
						.equals(((UserGamePropVO) o).getPropValue()))
				&& (isDirty == null ? ((UserGamePropVO) o).getIsDirty() == null : isDirty
						.equals(((UserGamePropVO) o).getIsDirty()))
				&& updateTime == ((UserGamePropVO) o).getUpdateTime()
				&& buildTime == ((UserGamePropVO) o).getBuildTime()
				&& (builder == null ? ((UserGamePropVO) o).getBuilder() == null : builder
						.equals(((UserGamePropVO) o).getBuilder()));
	}

	/**
	 * 0 means the parcel carries no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes fields in exactly the order fromParcel reads them. Adding or reordering a field here
	 * without the same change there shifts every later value.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(userGamePropId);
		dest.writeString(userGamePropKey);
		dest.writeLong(userId);
		dest.writeString(userKey);
		dest.writeLong(gameId);
		dest.writeString(gameKey);
		dest.writeLong(gamePropId);
		dest.writeString(gamePropKey);
		dest.writeString(propName);
		dest.writeString(propValue);
		dest.writeString(isDirty);
		dest.writeLong(updateTime);
		dest.writeLong(buildTime);
		dest.writeString(builder);
	}

	/**
	 * Longs are boxed so the list can feed MatrixCursor.addRow. Elements follow FIELDS order after
	 * whatever BaseVO adds, which matches the order fromCursor reads.
	 */
	@Override
	public ArrayList<Object> toObjects() {
		ArrayList<Object> o = super.toObjects();
		o.add(Long.valueOf(this.userGamePropId));
		o.add(this.userGamePropKey);
		o.add(Long.valueOf(this.userId));
		o.add(this.userKey);
		o.add(Long.valueOf(this.gameId));
		o.add(this.gameKey);
		o.add(Long.valueOf(this.gamePropId));
		o.add(this.gamePropKey);
		o.add(this.propName);
		o.add(this.propValue);
		o.add(this.isDirty);
		o.add(Long.valueOf(this.updateTime));
		o.add(Long.valueOf(this.buildTime));
		o.add(this.builder);
		return o;
	}

	/**
	 * The cursor's columns must match the length and order of the list from toObjects, including
	 * the base class entries.
	 */
	@Override
	public void toCursor(MatrixCursor cursor) {
		cursor.addRow(toObjects());
	}

	/**
	 * Reads columns by position, starting at the index BaseVO returns, and returns the next unread
	 * index so a caller can continue from there. For example, if BaseVO returns 3, this reads
	 * columns 3 through 16 and returns 17.
	 */
	@Override
	public int fromCursor(Cursor cursor) {
		int i = super.fromCursor(cursor);
		userGamePropId = cursor.getLong(i++);
		userGamePropKey = cursor.getString(i++);
		userId = cursor.getLong(i++);
		userKey = cursor.getString(i++);
		gameId = cursor.getLong(i++);
		gameKey = cursor.getString(i++);
		gamePropId = cursor.getLong(i++);
		gamePropKey = cursor.getString(i++);
		propName = cursor.getString(i++);
		propValue = cursor.getString(i++);
		isDirty = cursor.getString(i++);
		updateTime = cursor.getLong(i++);
		buildTime = cursor.getLong(i++);
		builder = cursor.getString(i++);
		return i;
	}

	/**
	 * Null strings are stored as explicit null values under their column names. Long fields are
	 * always present, so a default record still writes 0 for each id.
	 */
	@Override
	public ContentValues toContentValues() {
		ContentValues cv = super.toContentValues();
		cv.put(FIELD_USERGAMEPROPID, this.userGamePropId);
		cv.put(FIELD_USERGAMEPROPKEY, this.userGamePropKey);
		cv.put(FIELD_USERID, this.userId);
		cv.put(FIELD_USERKEY, this.userKey);
		cv.put(FIELD_GAMEID, this.gameId);
		cv.put(FIELD_GAMEKEY, this.gameKey);
		cv.put(FIELD_GAMEPROPID, this.gamePropId);
		cv.put(FIELD_GAMEPROPKEY, this.gamePropKey);
		cv.put(FIELD_PROPNAME, this.propName);
		cv.put(FIELD_PROPVALUE, this.propValue);
		cv.put(FIELD_ISDIRTY, this.isDirty);
		cv.put(FIELD_UPDATETIME, this.updateTime);
		cv.put(FIELD_BUILDTIME, this.buildTime);
		cv.put(FIELD_BUILDER, this.builder);
		return cv;
	}

	/**
	 * Every long column must be present and non-null, because getAsLong returns a Long that is
	 * unboxed into a primitive field. String columns may be missing, and they then read as null.
	 */
	@Override
	public void fromContentValues(ContentValues cv) {
		super.fromContentValues(cv);
		this.userGamePropId = cv.getAsLong(FIELD_USERGAMEPROPID);
		this.userGamePropKey = cv.getAsString(FIELD_USERGAMEPROPKEY);
		this.userId = cv.getAsLong(FIELD_USERID);
		this.userKey = cv.getAsString(FIELD_USERKEY);
		this.gameId = cv.getAsLong(FIELD_GAMEID);
		this.gameKey = cv.getAsString(FIELD_GAMEKEY);
		this.gamePropId = cv.getAsLong(FIELD_GAMEPROPID);
		this.gamePropKey = cv.getAsString(FIELD_GAMEPROPKEY);
		this.propName = cv.getAsString(FIELD_PROPNAME);
		this.propValue = cv.getAsString(FIELD_PROPVALUE);
		this.isDirty = cv.getAsString(FIELD_ISDIRTY);
		this.updateTime = cv.getAsLong(FIELD_UPDATETIME);
		this.buildTime = cv.getAsLong(FIELD_BUILDTIME);
		this.builder = cv.getAsString(FIELD_BUILDER);
	}

	/**
	 * Mirrors writeToParcel field for field. The nested objects stay null after unparceling
	 * because they are not in the parcel.
	 */
	@Override
	public void fromParcel(Parcel in) {
		super.fromParcel(in);
		this.userGamePropId = in.readLong();
		this.userGamePropKey = in.readString();
		this.userId = in.readLong();
		this.userKey = in.readString();
		this.gameId = in.readLong();
		this.gameKey = in.readString();
		this.gamePropId = in.readLong();
		this.gamePropKey = in.readString();
		this.propName = in.readString();
		this.propValue = in.readString();
		this.isDirty = in.readString();
		this.updateTime = in.readLong();
		this.buildTime = in.readLong();
		this.builder = in.readString();
	}

	/**
	 * Clears only this class's scalar fields, back to the constructor defaults. BaseVO state,
	 * gameVo and userVo keep their current values.
	 */
	public void reset() {
		this.userGamePropId = 0;
		this.userGamePropKey = null;
		this.userId = 0;
		this.userKey = null;
		this.gameId = 0;
		this.gameKey = null;
		this.gamePropId = 0;
		this.gamePropKey = null;
		this.propName = null;
		this.propValue = null;
		this.isDirty = null;
		this.updateTime = 0;
		this.buildTime = 0;
		this.builder = null;
	}

	/**
	 * Rebuilds instances from a Parcel through the Parcel constructor and supplies typed arrays,
	 * as Android's Parcelable contract expects.
	 */
	public static final Parcelable.Creator<UserGamePropVO>	CREATOR	= new Parcelable.Creator<UserGamePropVO>() {

																		@Override
																		public UserGamePropVO createFromParcel(Parcel source) {
																			return new UserGamePropVO(
																					source);
																		}

																		@Override
																		public UserGamePropVO[] newArray(int size) {
																			return new UserGamePropVO[size];
																		}
																	};
}
