/*
 * Value object for one player's progress on one achievement, with its ids, keys, progress count,
 * reach and dirty flags and times. It can be loaded from or written to JSON, ContentValues, a
 * Cursor row, a Parcel or another instance. Each converter handles the base class first and then
 * the sixteen own fields in one fixed order, so the write side and the read side of each format
 * must change together. The reach and dirty flags are stored as the two-character codes "00" and
 * "01", and lookup tables turn these codes into names and comments. The nested achievement, game
 * and user objects are carried only by JSON and by copy, not by the Parcel, Cursor or
 * ContentValues paths.
 */
package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 玩家成就資料VO
 * 
 */
public class UserAchievementVO extends BaseVO {

	protected static final String TAG = UserAchievementVO.class.getSimpleName();

	// ------------------------- Field, Comment,
	// Name----------------------------------//
	private static final String COMMENT_USERACHIEVEMENTID = "PK";
	/**
	 * Field labels returned by the static getCommentOf... getters. The id and the key are both
	 * labelled "PK", and the user, game and achievement references are labelled "FK".
	 */
	private static final String COMMENT_USERACHIEVEMENTKEY = "PK";
	private static final String COMMENT_USERID = "FK";
	private static final String COMMENT_USERKEY = "FK";
	private static final String COMMENT_GAMEID = "FK";
	private static final String COMMENT_GAMEKEY = "FK";
	private static final String COMMENT_ACHIEVEMENTID = "FK";
	private static final String COMMENT_ACHIEVEMENTKEY = "FK";
	private static final String COMMENT_ACHIEVEMENTCODE = "成就代碼";
	private static final String COMMENT_CURRENTCOUNT = "現在進度";
	private static final String COMMENT_ISREACH = "是否達成";
	private static final String COMMENT_REACHTIME = "達成時間";
	private static final String COMMENT_BUILDTIME = "客戶端首次建立時間";
	private static final String COMMENT_ISDIRTY = "Client是否更動過資料";
	private static final String COMMENT_UPDATETIME = "成就內容更新時間";
	private static final String COMMENT_BUILDER = "此筆資料建立者";

	/**
	 * The primary-key column reuses BaseColumns._ID, so it is named "_id" rather than following
	 * the camel-case pattern of the other columns.
	 */
	public static final String FIELD_USERACHIEVEMENTID = BaseColumns._ID;
	public static final String FIELD_USERACHIEVEMENTKEY = "userAchievementKey";
	public static final String FIELD_USERID = "userId";
	public static final String FIELD_USERKEY = "userKey";
	public static final String FIELD_GAMEID = "gameId";
	public static final String FIELD_GAMEKEY = "gameKey";
	public static final String FIELD_ACHIEVEMENTID = "achievementId";
	public static final String FIELD_ACHIEVEMENTKEY = "achievementKey";
	public static final String FIELD_ACHIEVEMENTCODE = "achievementCode";
	public static final String FIELD_CURRENTCOUNT = "currentCount";
	public static final String FIELD_ISREACH = "isReach";
	public static final String FIELD_REACHTIME = "reachTime";
	public static final String FIELD_BUILDTIME = "buildTime";
	public static final String FIELD_ISDIRTY = "isDirty";
	public static final String FIELD_UPDATETIME = "updateTime";
	public static final String FIELD_BUILDER = "builder";

	/**
	 * Column order for this class's own part of a row, which is the same order used by toObjects
	 * and fromCursor; getFieldCount reports its length, 16.
	 */
	public static final String[] FIELDS = { FIELD_USERACHIEVEMENTID, FIELD_USERACHIEVEMENTKEY, FIELD_USERID, FIELD_USERKEY, FIELD_GAMEID, FIELD_GAMEKEY, FIELD_ACHIEVEMENTID, FIELD_ACHIEVEMENTKEY, FIELD_ACHIEVEMENTCODE, FIELD_CURRENTCOUNT, FIELD_ISREACH, FIELD_REACHTIME, FIELD_BUILDTIME, FIELD_ISDIRTY,
			FIELD_UPDATETIME, FIELD_BUILDER };

	/**
	 * Stored value of isReach; isReach() and setReach(boolean) translate between these codes and a
	 * boolean.
	 */
	public static final String ISREACH_NO = "00"; // ：NO
	public static final String ISREACH_YES = "01"; // ：YES

	/**
	 * Each row pairs a stored code with a display name, and getNameOfIsReach and isValidIsReach
	 * scan it linearly.
	 */
	private static final String[][] ISREACH_NAMES = { { ISREACH_NO, "NO" }, { ISREACH_YES, "YES" } };
	/**
	 * Each row pairs a stored code with its comment text, looked up by getCommentOfIsReach.
	 */
	private static final String[][] ISREACH_COMMENTS = { { ISREACH_NO, "" }, { ISREACH_YES, "" } };

	/**
	 * The dirty flag uses the same two codes as the reach flag but has its own tables.
	 */
	public static final String ISDIRTY_NO = "00"; // ：NO
	public static final String ISDIRTY_YES = "01"; // ：YES

	private static final String[][] ISDIRTY_NAMES = { { ISDIRTY_NO, "NO" }, { ISDIRTY_YES, "YES" } };
	private static final String[][] ISDIRTY_COMMENTS = { { ISDIRTY_NO, "" }, { ISDIRTY_YES, "@Client" } };

	/**
	 * JSON keys are capitalised and differ from the column names, for example "UserId" here
	 * against "userId" in the FIELD_ constants.
	 */
	protected static final String JSON_USERACHIEVEMENTID = "UserAchievementId";
	protected static final String JSON_USERACHIEVEMENTKEY = "UserAchievementKey";
	protected static final String JSON_USERID = "UserId";
	protected static final String JSON_USERKEY = "UserKey";
	protected static final String JSON_GAMEID = "GameId";
	protected static final String JSON_GAMEKEY = "GameKey";
	protected static final String JSON_ACHIEVEMENTID = "AchievementId";
	protected static final String JSON_ACHIEVEMENTKEY = "AchievementKey";
	protected static final String JSON_ACHIEVEMENTCODE = "AchievementCode";
	protected static final String JSON_CURRENTCOUNT = "CurrentCount";
	protected static final String JSON_ISREACH = "IsReach";
	protected static final String JSON_REACHTIME = "ReachTime";
	protected static final String JSON_BUILDTIME = "BuildTime";
	protected static final String JSON_ISDIRTY = "IsDirty";
	protected static final String JSON_UPDATETIME = "UpdateTime";
	protected static final String JSON_BUILDER = "Builder";
	/**
	 * Keys for the optional nested objects, which are read and written only when present.
	 */
	protected static final String JSON_ACHIEVEMENT_VO = "AchievementVo";
	protected static final String JSON_GAME_VO = "GameVo";
	protected static final String JSON_USER_VO = "UserVo";

	// ------------------------- For certain object----------------------------
	// 它所屬的成就
	private AchievementVO achievementVo = null;

	// 它所屬的遊戲
	private GameVO gameVo = null;

	// 它所屬的用戶
	private UserVO userVo = null;

	/**
	 * Persisted under the "_id" column.
	 */
	private long userAchievementId; // PK
	private String userAchievementKey;
	private long userId; // FK
	private String userKey;
	private long gameId;
	private String gameKey;
	private long achievementId;
	private String achievementKey;
	private String achievementCode; // 成就代碼
	private long currentCount; // 現在進度
	/**
	 * Kept as the raw code string; it is null when the JSON omits the key, and in that case
	 * isReach() returns false.
	 */
	private String isReach; // 00(false), 01(true)
	private long reachTime; // 達成時間
	private long buildTime; // 客戶端,首次,建立時間
	/**
	 * Same encoding as isReach: "01" means the data was changed on the client side.
	 */
	private String isDirty; // 00(false), 01(true) Client是否更動過資料
	private long updateTime; // 成就內容更新時間
	private String builder; // 此筆資料建立者

	// ------------------------- For Parcelable
	public static final Parcelable.Creator<UserAchievementVO> CREATOR = new Parcelable.Creator<UserAchievementVO>() {

		@Override
		public UserAchievementVO createFromParcel(Parcel source) {
			return new UserAchievementVO(source);
		}

		@Override
		public UserAchievementVO[] newArray(int size) {
			return new UserAchievementVO[size];
		}
	};

	// ------------------------- Construction
	public UserAchievementVO() {
		super();
	}

	/**
	 * The copy is shallow for the nested objects: both instances share the same AchievementVO,
	 * GameVO and UserVO references.
	 */
	public UserAchievementVO(UserAchievementVO obj) {
		copy(obj);
	}

	/**
	 * Loads through fromContentValues, so every long-valued column must be present in cv.
	 */
	public UserAchievementVO(ContentValues cv) {
		fromContentValues(cv);
	}

	/**
	 * Reads the current row positionally, so the cursor must already be on a row whose columns
	 * start with the base columns, followed by the FIELDS order.
	 */
	public UserAchievementVO(Cursor cursor) {
		fromCursor(cursor);
	}

	/**
	 * Used by CREATOR, and reads fields in the order writeToParcel wrote them.
	 */
	public UserAchievementVO(Parcel p) {
		fromParcel(p);
	}

	/**
	 * Counts only this class's 16 columns, not any columns the base class adds.
	 */
	public int getFieldCount() {
		return FIELDS.length;
	}

	@Override
	public void fromJSON(JSONObject json) throws JSONException {
		// Base fields are read first; each own field below falls back to 0 for longs or null for
		// strings when its key is absent.
		super.fromJSON(json);
		this.userAchievementId = json.optLong(JSON_USERACHIEVEMENTID, 0L);
		this.userAchievementKey = json.optString(JSON_USERACHIEVEMENTKEY, null);
		this.userId = json.optLong(JSON_USERID, 0L);
		this.userKey = json.optString(JSON_USERKEY, null);
		this.gameId = json.optLong(JSON_GAMEID, 0);
		this.gameKey = json.optString(JSON_GAMEKEY, null);
		this.achievementId = json.optLong(JSON_ACHIEVEMENTID, 0L);
		this.achievementKey = json.optString(JSON_ACHIEVEMENTKEY, null);
		this.achievementCode = json.optString(JSON_ACHIEVEMENTCODE, null);
		this.currentCount = json.optLong(JSON_CURRENTCOUNT, 0L);
		this.isReach = json.optString(JSON_ISREACH, null);
		this.reachTime = json.optLong(JSON_REACHTIME, 0L);
		this.buildTime = json.optLong(JSON_BUILDTIME, 0L);
		this.isDirty = json.optString(JSON_ISDIRTY, null);
		this.updateTime = json.optLong(JSON_UPDATETIME, 0L);
		this.builder = json.optString(JSON_BUILDER, null);
		// A nested object is built only when the key holds a JSON object. Otherwise any nested
		// object already set on this instance is left unchanged rather than cleared.
		JSONObject achievementVoJson = json.optJSONObject(JSON_ACHIEVEMENT_VO);
		if (achievementVoJson != null) {
			this.achievementVo = new AchievementVO();
			this.achievementVo.fromJSON(achievementVoJson);
		}
		JSONObject gameVoJson = json.optJSONObject(JSON_GAME_VO);
		if (gameVoJson != null) {
			this.gameVo = new GameVO();
			this.gameVo.fromJSON(gameVoJson);
		}
		JSONObject userVoJson = json.optJSONObject(JSON_USER_VO);
		if (userVoJson != null) {
			this.userVo = new UserVO();
			this.userVo.fromJSON(userVoJson);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		// Adds to the object produced by the base class. A null string field is put as null, which
		// org.json treats as removing the key, so it is omitted and reads back as null.
		JSONObject json = super.toJSON();
		json.put(JSON_USERACHIEVEMENTID, this.userAchievementId);
		json.put(JSON_USERACHIEVEMENTKEY, this.userAchievementKey);
		json.put(JSON_USERID, this.userId);
		json.put(JSON_USERKEY, this.userKey);
		json.put(JSON_GAMEID, this.gameId);
		json.put(JSON_GAMEKEY, this.gameKey);
		json.put(JSON_ACHIEVEMENTID, this.achievementId);
		json.put(JSON_ACHIEVEMENTKEY, this.achievementKey);
		json.put(JSON_ACHIEVEMENTCODE, this.achievementCode);
		json.put(JSON_CURRENTCOUNT, this.currentCount);
		json.put(JSON_ISREACH, this.isReach);
		json.put(JSON_REACHTIME, this.reachTime);
		json.put(JSON_BUILDTIME, this.buildTime);
		json.put(JSON_ISDIRTY, this.isDirty);
		json.put(JSON_UPDATETIME, this.updateTime);
		json.put(JSON_BUILDER, this.builder);
		// Nested objects are serialized only when set, matching the optional reads in fromJSON.
		if (this.achievementVo != null) {
			json.put(JSON_ACHIEVEMENT_VO, this.achievementVo.toJSON());
		}
		if (this.gameVo != null) {
			json.put(JSON_GAME_VO, this.gameVo.toJSON());
		}
		if (this.userVo != null) {
			json.put(JSON_USER_VO, this.userVo.toJSON());
		}
		return json;
	}

	public void copy(UserAchievementVO obj) {
		// Base fields are copied first; obj must be non-null, since its getters are called without
		// a check. Strings are shared, which is harmless because they are immutable.
		super.copy(obj);
		this.userAchievementId = obj.getUserAchievementId();
		this.userAchievementKey = obj.getUserAchievementKey();
		this.userId = obj.getUserId();
		this.userKey = obj.getUserKey();
		this.gameId = obj.getGameId();
		this.gameKey = obj.getGameKey();
		this.achievementId = obj.getAchievementId();
		this.achievementKey = obj.getAchievementKey();
		this.achievementCode = obj.getAchievementCode();
		this.currentCount = obj.getCurrentCount();
		this.isReach = obj.getIsReach();
		this.reachTime = obj.getReachTime();
		this.buildTime = obj.getBuildTime();
		this.isDirty = obj.getIsDirty();
		this.updateTime = obj.getUpdateTime();
		this.builder = obj.getBuilder();
		// Shares the references instead of cloning, so later changes to a nested object are
		// visible through both instances.
		this.achievementVo = obj.getAchievementVo();
		this.gameVo = obj.getGameVo();
		this.userVo = obj.getUserVo();
	}

	// ------------------------- For field comment----------------------------//

	public static String getCommentOfUserAchievementId() {
		// Static label getters, one per column, each returning the matching COMMENT_ constant.
		return COMMENT_USERACHIEVEMENTID;
	}

	public static String getCommentOfUserAchievementKey() {
		return COMMENT_USERACHIEVEMENTKEY;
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

	public static String getCommentOfAchievementId() {
		return COMMENT_ACHIEVEMENTID;
	}

	public static String getCommentOfAchievementKey() {
		return COMMENT_ACHIEVEMENTKEY;
	}

	public static String getCommentOfAchievementCode() {
		return COMMENT_ACHIEVEMENTCODE;
	}

	public static String getCommentOfCurrentCount() {
		return COMMENT_CURRENTCOUNT;
	}

	public static String getCommentOfIsReach() {
		return COMMENT_ISREACH;
	}

	public static String getCommentOfReachTime() {
		return COMMENT_REACHTIME;
	}

	public static String getCommentOfBuildTime() {
		return COMMENT_BUILDTIME;
	}

	public static String getCommentOfIsDirty() {
		return COMMENT_ISDIRTY;
	}

	public static String getCommentOfUpdateTime() {
		return COMMENT_UPDATETIME;
	}

	public static String getCommentOfBuilder() {
		return COMMENT_BUILDER;
	}

	// ------------------------- Getter/Setter ----------------------------//

	public long getUserAchievementId() {
		return userAchievementId;
	}

	public void setUserAchievementId(long userAchievementId) {
		this.userAchievementId = userAchievementId;
	}

	public String getUserAchievementKey() {
		return userAchievementKey;
	}

	public void setUserAchievementKey(String userAchievementKey) {
		this.userAchievementKey = userAchievementKey;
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

	public String getAchievementCode() {
		return achievementCode;
	}

	public void setAchievementCode(String achievementCode) {
		this.achievementCode = achievementCode;
	}

	public long getCurrentCount() {
		return currentCount;
	}

	public void setCurrentCount(long currentCount) {
		this.currentCount = currentCount;
	}

	public boolean isReach() {
		// True only for the exact code "01"; "00", null or any unknown code all give false.
		return ISREACH_YES.equals(this.isReach);
	}

	public String getIsReach() {
		return isReach;
	}

	public void setReach(boolean is) {
		// For example, setReach(true) stores "01" and setReach(false) stores "00".
		this.isReach = (is) ? ISREACH_YES : ISREACH_NO;
	}

	public String getNameOfIsReach() {
		// Linear scan of ISREACH_NAMES: "01" gives "YES", "00" gives "NO", and null or an unknown
		// code gives null. equals is called on the table entry, so a null field causes no
		// exception.
		String name = null;
		String[][] map = ISREACH_NAMES;
		for (int i = 0; i < map.length; i++) {
			if (map[i][0].equals(isReach)) {
				name = map[i][1];
				break;
			}
		}
		return name;
	}

	public static boolean isValidIsReach(String value) {
		// Accepts only the two codes in ISREACH_NAMES; null or, for example, "1" returns false.
		boolean is = false;
		String[][] map = ISREACH_NAMES;
		for (int i = 0; i < map.length; i++) {
			if (map[i][0].equals(value)) {
				is = true;
				break;
			}
		}
		return is;
	}

	public String getCommentOfIsReachValue() {
		// Looks up the comment for this instance's current code, returning null when the code is
		// not in the table.
		return getCommentOfIsReach(this.isReach);
	}

	public static String getCommentOfIsReach(String value) {
		// Same scan as the name lookup, but over ISREACH_COMMENTS, returning the second column of
		// the matching row.
		String comment = null;
		String[][] map = ISREACH_COMMENTS;
		for (int i = 0; i < map.length; i++) {
			if (map[i][0].equals(value)) {
				comment = map[i][1];
				break;
			}
		}
		return comment;
	}

	public void setIsReach(String isReach) {
		// Stores any string without checking it; callers can use isValidIsReach first if only the
		// two codes should be allowed.
		this.isReach = isReach;
	}

	public long getReachTime() {
		return reachTime;
	}

	public void setReachTime(long reachTime) {
		this.reachTime = reachTime;
	}

	public long getBuildTime() {
		return buildTime;
	}

	public void setBuildTime(long buildTime) {
		this.buildTime = buildTime;
	}

	public boolean isDirty() {
		// True only for "01"; a null value, as left by reset or by a JSON input without the key,
		// counts as not dirty.
		return ISDIRTY_YES.equals(this.isDirty);
	}

	public String getIsDirty() {
		return isDirty;
	}

	public void setDirty(boolean is) {
		// Maps the boolean onto the two stored codes, for example setDirty(true) stores "01".
		this.isDirty = (is) ? ISDIRTY_YES : ISDIRTY_NO;
	}

	public String getNameOfIsDirty() {
		// "01" gives "YES", "00" gives "NO", and anything else, null included, gives null.
		String name = null;
		String[][] map = ISDIRTY_NAMES;
		for (int i = 0; i < map.length; i++) {
			if (map[i][0].equals(isDirty)) {
				name = map[i][1];
				break;
			}
		}
		return name;
	}

	public static boolean isValidIsDirty(String value) {
		// Valid only when value equals one of the table codes; null returns false.
		boolean is = false;
		String[][] map = ISDIRTY_NAMES;
		for (int i = 0; i < map.length; i++) {
			if (map[i][0].equals(value)) {
				is = true;
				break;
			}
		}
		return is;
	}

	public String getCommentOfIsDirtyValue() {
		return getCommentOfIsDirty(this.isDirty);
	}

	public static String getCommentOfIsDirty(String value) {
		// "01" gives "@Client", "00" gives an empty comment, and an unknown code gives null.
		String comment = null;
		String[][] map = ISDIRTY_COMMENTS;
		for (int i = 0; i < map.length; i++) {
			if (map[i][0].equals(value)) {
				comment = map[i][1];
				break;
			}
		}
		return comment;
	}

	public void setIsDirty(String isDirty) {
		// No validation is done here, unlike in setDirty, which can only store a table code.
		this.isDirty = isDirty;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public String getBuilder() {
		return builder;
	}

	public void setBuilder(String builder) {
		this.builder = builder;
	}

	public AchievementVO getAchievementVo() {
		// Returns the stored reference itself, so changes made through it affect this instance.
		return this.achievementVo;
	}

	public void setAchievementVo(AchievementVO vo) {
		this.achievementVo = vo;
	}

	public GameVO getGameVo() {
		return this.gameVo;
	}

	public void setGameVo(GameVO vo) {
		this.gameVo = vo;
	}

	public UserVO getUserVo() {
		return this.userVo;
	}

	public void setUserVo(UserVO vo) {
		this.userVo = vo;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		// Appends the base description, then "name:value," for each own field; null strings print
		// as "NULL", and every entry, the last included, ends with a comma.
		s.append(super.toString()).append(",");
		s.append("userAchievementId:").append(this.userAchievementId).append(",");
		s.append("userAchievementKey:");
		if (this.userAchievementKey == null)
			s.append("NULL,");
		else
			s.append(this.userAchievementKey).append(",");
		s.append("userId:").append(this.userId).append(",");
		s.append("userKey:");
		if (this.userKey == null)
			s.append("NULL,");
		else
			s.append(this.userKey).append(",");
		s.append("gameId:").append(this.gameId).append(",");
		s.append("gameKey:");
		if (this.gameKey == null)
			s.append("NULL,");
		else
			s.append(this.gameKey).append(",");
		s.append("achievementId:").append(this.achievementId).append(",");
		s.append("achievementKey:");
		if (this.achievementKey == null)
			s.append("NULL,");
		else
			s.append(this.achievementKey).append(",");
		s.append("achievementCode:");
		if (this.achievementCode == null)
			s.append("NULL,");
		else
			s.append(this.achievementCode).append(",");
		s.append("currentCount:").append(this.currentCount).append(",");
		s.append("isReach:");
		if (this.isReach == null)
			s.append("NULL,");
		else
			s.append(this.isReach).append(",");
		s.append("reachTime:").append(this.reachTime).append(",");
		s.append("buildTime:").append(this.buildTime).append(",");
		s.append("isDirty:");
		if (this.isDirty == null)
			s.append("NULL,");
		else
			s.append(this.isDirty).append(",");
		s.append("updateTime:").append(this.updateTime).append(",");
		s.append("builder:");
		if (this.builder == null)
			s.append("NULL,");
		else
			s.append(builder).append(",");
		return s.toString();
	}

	@Override
	public boolean equals(Object obj) {
		boolean uqual = false;
		// Both objects must be UserAchievementVO instances and must also be equal by the base
		// class's equals.
		if (obj instanceof UserAchievementVO && super.equals(obj)) {
			UserAchievementVO ob = (UserAchievementVO) obj;
			// Compares the 16 own fields, treating two nulls as equal; the nested achievement,
			// game and user objects are not compared.
			if (userAchievementId == ob.getUserAchievementId() //
					&& ((userAchievementKey == null) ? ob.getUserAchievementKey() == null : userAchievementKey.equals(ob.getUserAchievementKey())) //
					&& userId == ob.getUserId() //
					&& ((userKey == null) ? ob.getUserKey() == null : userKey.equals(ob.getUserKey())) //
					&& gameId == ob.getGameId() //
					&& ((gameKey == null) ? ob.getGameKey() == null : gameKey.equals(ob.getGameKey())) //
					&& achievementId == ob.getAchievementId() //
					&& ((achievementKey == null) ? ob.getAchievementKey() == null : achievementKey.equals(ob.getAchievementKey())) //
					&& ((achievementCode == null) ? ob.getAchievementCode() == null : achievementCode.equals(ob.getAchievementCode())) //
					&& currentCount == ob.getCurrentCount() //
					&& ((isReach == null) ? ob.getIsReach() == null : isReach.equals(ob.getIsReach())) //
					&& reachTime == ob.getReachTime() //
					&& buildTime == ob.getBuildTime() //
					&& ((isDirty == null) ? ob.getIsDirty() == null : isDirty.equals(ob.getIsDirty())) //
					&& updateTime == ob.getUpdateTime() //
					&& ((builder == null) ? ob.getBuilder() == null : builder.equals(ob.getBuilder()))) {
				uqual = true;
			}
		}
		return uqual;
	}

	// ------------------------- For Parcelable
	@Override
	public int describeContents() {
		// No special objects such as file descriptors are written, so no content flags are
		// reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class writes first, and fromParcel must read the same types in the same order,
		// or every later field is read misaligned. Nested objects are not written.
		super.writeToParcel(dest, flags);
		dest.writeLong(userAchievementId);
		dest.writeString(userAchievementKey);
		dest.writeLong(userId);
		dest.writeString(userKey);
		dest.writeLong(gameId);
		dest.writeString(gameKey);
		dest.writeLong(achievementId);
		dest.writeString(achievementKey);
		dest.writeString(achievementCode);
		dest.writeLong(currentCount);
		dest.writeString(isReach);
		dest.writeLong(reachTime);
		dest.writeLong(buildTime);
		dest.writeString(isDirty);
		dest.writeLong(updateTime);
		dest.writeString(builder);
	}

	@Override
	public ArrayList<Object> toObjects() {
		// Values follow the base class's values in FIELDS order, with longs boxed, so each value
		// lines up with its column name in a row.
		ArrayList<Object> o = super.toObjects();
		o.add(userAchievementId);
		o.add(userAchievementKey);
		o.add(userId);
		o.add(userKey);
		o.add(gameId);
		o.add(gameKey);
		o.add(achievementId);
		o.add(achievementKey);
		o.add(achievementCode);
		o.add(currentCount);
		o.add(isReach);
		o.add(reachTime);
		o.add(buildTime);
		o.add(isDirty);
		o.add(updateTime);
		o.add(builder);
		return o;
	}

	@Override
	public void toCursor(MatrixCursor cursor) {
		// Adds one row; MatrixCursor.addRow throws IllegalArgumentException if the cursor's column
		// count differs from the number of values.
		cursor.addRow(toObjects());
	}

	@Override
	public int fromCursor(Cursor cursor) {
		// The base class returns the index just past its own columns. For example, if it used 3
		// columns, this method reads indices 3 to 18 and returns 19, so a subclass can keep
		// reading from there.
		int i = super.fromCursor(cursor);
		this.userAchievementId = cursor.getLong(i++);
		this.userAchievementKey = cursor.getString(i++);
		this.userId = cursor.getLong(i++);
		this.userKey = cursor.getString(i++);
		this.gameId = cursor.getLong(i++);
		this.gameKey = cursor.getString(i++);
		this.achievementId = cursor.getLong(i++);
		this.achievementKey = cursor.getString(i++);
		this.achievementCode = cursor.getString(i++);
		this.currentCount = cursor.getLong(i++);
		this.isReach = cursor.getString(i++);
		this.reachTime = cursor.getLong(i++);
		this.buildTime = cursor.getLong(i++);
		this.isDirty = cursor.getString(i++);
		this.updateTime = cursor.getLong(i++);
		this.builder = cursor.getString(i++);
		return i;
	}

	@Override
	public ContentValues toContentValues() {
		// Keys are the FIELD_ column names, including "_id", added to the base class's values;
		// nested objects are left out.
		ContentValues cv = super.toContentValues();
		cv.put(FIELD_USERACHIEVEMENTID, this.userAchievementId);
		cv.put(FIELD_USERACHIEVEMENTKEY, this.userAchievementKey);
		cv.put(FIELD_USERID, this.userId);
		cv.put(FIELD_USERKEY, this.userKey);
		cv.put(FIELD_GAMEID, this.gameId);
		cv.put(FIELD_GAMEKEY, this.gameKey);
		cv.put(FIELD_ACHIEVEMENTID, this.achievementId);
		cv.put(FIELD_ACHIEVEMENTKEY, this.achievementKey);
		cv.put(FIELD_ACHIEVEMENTCODE, this.achievementCode);
		cv.put(FIELD_CURRENTCOUNT, this.currentCount);
		cv.put(FIELD_ISREACH, this.isReach);
		cv.put(FIELD_REACHTIME, this.reachTime);
		cv.put(FIELD_BUILDTIME, this.buildTime);
		cv.put(FIELD_ISDIRTY, this.isDirty);
		cv.put(FIELD_UPDATETIME, this.updateTime);
		cv.put(FIELD_BUILDER, this.builder);
		return cv;
	}

	@Override
	public void fromContentValues(ContentValues cv) {
		super.fromContentValues(cv);
		// getAsLong returns null for a missing or unconvertible key, and unboxing that into a long
		// field throws NullPointerException, so every long column is required. Missing string keys
		// just become null.
		this.userAchievementId = cv.getAsLong(FIELD_USERACHIEVEMENTID);
		this.userAchievementKey = cv.getAsString(FIELD_USERACHIEVEMENTKEY);
		this.userId = cv.getAsLong(FIELD_USERID);
		this.userKey = cv.getAsString(FIELD_USERKEY);
		this.gameId = cv.getAsLong(FIELD_GAMEID);
		this.gameKey = cv.getAsString(FIELD_GAMEKEY);
		this.achievementId = cv.getAsLong(FIELD_ACHIEVEMENTID);
		this.achievementKey = cv.getAsString(FIELD_ACHIEVEMENTKEY);
		this.achievementCode = cv.getAsString(FIELD_ACHIEVEMENTCODE);
		this.currentCount = cv.getAsLong(FIELD_CURRENTCOUNT);
		this.isReach = cv.getAsString(FIELD_ISREACH);
		this.reachTime = cv.getAsLong(FIELD_REACHTIME);
		this.buildTime = cv.getAsLong(FIELD_BUILDTIME);
		this.isDirty = cv.getAsString(FIELD_ISDIRTY);
		this.updateTime = cv.getAsLong(FIELD_UPDATETIME);
		this.builder = cv.getAsString(FIELD_BUILDER);
	}

	@Override
	public void fromParcel(Parcel p) {
		// The reading order here must stay the same as the writing order in writeToParcel.
		super.fromParcel(p);
		this.userAchievementId = p.readLong();
		this.userAchievementKey = p.readString();
		this.userId = p.readLong();
		this.userKey = p.readString();
		this.gameId = p.readLong();
		this.gameKey = p.readString();
		this.achievementId = p.readLong();
		this.achievementKey = p.readString();
		this.achievementCode = p.readString();
		this.currentCount = p.readLong();
		this.isReach = p.readString();
		this.reachTime = p.readLong();
		this.buildTime = p.readLong();
		this.isDirty = p.readString();
		this.updateTime = p.readLong();
		this.builder = p.readString();
	}

	public void reset() {
		// Clears only this class's 16 fields to 0 or null. Base-class fields and the nested
		// achievement, game and user objects keep their values.
		this.userAchievementId = 0L;
		this.userAchievementKey = null;
		this.userId = 0L;
		this.userKey = null;
		this.gameId = 0L;
		this.gameKey = null;
		this.achievementId = 0L;
		this.achievementKey = null;
		this.achievementCode = null;
		this.currentCount = 0L;
		this.isReach = null;
		this.reachTime = 0L;
		this.buildTime = 0L;
		this.isDirty = null;
		this.updateTime = 0L;
		this.builder = null;
	}
}
