/*
 * Holds one user's ranking entry for a game: ids and keys for the ranking, game and user, plus
 * ranking type, username, score, country, update time and update count, with an optional nested
 * GameVO and UserVO. It converts to and from JSON, ContentValues, Cursor rows and Parcels. Each
 * conversion first lets BaseVO handle its part and then adds this class's twelve values. Cursor
 * rows and parcels are read by position, so FIELDS, toObjects, fromCursor, writeToParcel and
 * fromParcel must list the fields in the same order. The nested VOs travel only through JSON and
 * copy; every other format drops them.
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

public class UserRankingVO extends BaseVO {
	protected static final String TAG = UserRankingVO.class.getSimpleName();

	/**
	 * Labels returned by the static getCommentOf accessors, one per field; each id and its key
	 * share the same label.
	 */
	private static final String COMMENT_GAMEID = "GameKey";
	private static final String COMMENT_GAMEKEY = "GameKey";
	private static final String COMMENT_USERID = "UserKey";
	private static final String COMMENT_USERKEY = "UserKey";
	private static final String COMMENT_USERRANKINGID = "PK";
	private static final String COMMENT_USERRANKINGKEY = "PK";
	private static final String COMMENT_RANKINGTYPE = "排行種類";
	private static final String COMMENT_USERNAME = "用戶名稱";
	private static final String COMMENT_SCORE = "分數";
	private static final String COMMENT_COUNTRY = "國家";
	private static final String COMMENT_UPDATETIME = "更新時間";
	private static final String COMMENT_UPDATECOUNT = "";

	/**
	 * Key names used by fromJSON and toJSON; GameVo and UserVo hold nested objects rather than
	 * plain values.
	 */
	protected static final String JSON_GAMEID = "GameId";
	protected static final String JSON_GAMEKEY = "GameKey";
	protected static final String JSON_USERID = "UserId";
	protected static final String JSON_USERKEY = "UserKey";
	protected static final String JSON_USERRANKINGID = "UserRankingId";
	protected static final String JSON_USERRANKINGKEY = "UserRankingKey";
	protected static final String JSON_RANKINGTYPE = "RankingType";
	protected static final String JSON_USERNAME = "Username";
	protected static final String JSON_SCORE = "Score";
	protected static final String JSON_COUNTRY = "Country";
	protected static final String JSON_UPDATETIME = "UpdateTime";
	protected static final String JSON_UPDATECOUNT = "UpdateCount";
	protected static final String JSON_GAME_VO = "GameVo";
	protected static final String JSON_USER_VO = "UserVo";

	/**
	 * Column names used by the ContentValues conversions; the ranking id maps to "_id", the row-id
	 * column name that Android cursor adapters look for.
	 */
	public static final String FIELD_USERRANKINGID = "_id";
	public static final String FIELD_USERRANKINGKEY = "userRankingKey";
	public static final String FIELD_GAMEID = "gameId";
	public static final String FIELD_GAMEKEY = "gameKey";
	public static final String FIELD_USERID = "userId";
	public static final String FIELD_USERKEY = "userKey";
	public static final String FIELD_RANKINGTYPE = "rankingType";
	public static final String FIELD_USERNAME = "username";
	public static final String FIELD_SCORE = "score";
	public static final String FIELD_COUNTRY = "country";
	public static final String FIELD_UPDATETIME = "updateTime";
	public static final String FIELD_UPDATECOUNT = "updateCount";

	/**
	 * Lists this class's twelve columns in the same order that toObjects appends values and
	 * fromCursor reads them, so a MatrixCursor built from these names lines up with the rows.
	 */
	public static final String[] FIELDS = { UserRankingVO.FIELD_USERRANKINGID,
	        UserRankingVO.FIELD_USERRANKINGKEY, UserRankingVO.FIELD_GAMEID,
	        UserRankingVO.FIELD_GAMEKEY, UserRankingVO.FIELD_USERID,
	        UserRankingVO.FIELD_USERKEY, UserRankingVO.FIELD_RANKINGTYPE,
	        UserRankingVO.FIELD_USERNAME, UserRankingVO.FIELD_SCORE,
	        UserRankingVO.FIELD_COUNTRY, UserRankingVO.FIELD_UPDATETIME,
	        UserRankingVO.FIELD_UPDATECOUNT };

	/**
	 * Rebuilds instances through the Parcel constructor, so the read order is whatever fromParcel
	 * defines.
	 */
	public static final Parcelable.Creator<UserRankingVO> CREATOR = new Parcelable.Creator<UserRankingVO>() {
		public UserRankingVO createFromParcel(Parcel source) {
			return new UserRankingVO(source);
		}

		public UserRankingVO[] newArray(int size) {
			return new UserRankingVO[size];
		}
	};

	/**
	 * Returns 12, the column count declared here in FIELDS; the count does not include any BaseVO
	 * columns.
	 */
	public int getFieldCount() {
		return FIELDS.length;
	}

	public UserRankingVO() {
		// Default constructor
	}

	/**
	 * Each of these constructors hands its source to the matching from... method, so all parsing
	 * rules live in those methods.
	 */
	public UserRankingVO(ContentValues cv) {
		this.fromContentValues(cv);
	}

	public UserRankingVO(Cursor c) {
		this.fromCursor(c);
	}

	public UserRankingVO(Parcel source) {
		this.fromParcel(source);
	}

	/**
	 * The copy shares the nested GameVO and UserVO by reference; see copy.
	 */
	public UserRankingVO(UserRankingVO vo) {
		this.copy(vo);
	}

	/**
	 * Missing numeric keys become 0 and missing string keys become null. For example,
	 * {"Score":120} yields score 120, all ids 0 and all strings null. A nested object already set
	 * here is kept when the JSON carries no replacement.
	 */
	@Override
	public void fromJSON(JSONObject j) throws JSONException {
		super.fromJSON(j);

		userRankingId = j.optLong(JSON_USERRANKINGID, 0);
		userRankingKey = j.optString(JSON_USERRANKINGKEY, null);
		gameId = j.optLong(JSON_GAMEID, 0);
		gameKey = j.optString(JSON_GAMEKEY, null);
		userId = j.optLong(JSON_USERID, 0);
		userKey = j.optString(JSON_USERKEY, null);
		rankingType = j.optString(JSON_RANKINGTYPE, null);
		username = j.optString(JSON_USERNAME, null);
		score = j.optLong(JSON_SCORE, 0);
		country = j.optString(JSON_COUNTRY, null);
		updateTime = j.optLong(JSON_UPDATETIME, 0);
		updateCount = j.optLong(JSON_UPDATECOUNT, 0);

		// optJSONObject returns null unless the value is an object, so a nested VO is built only
		// when real nested data is present.
		JSONObject gjo = j.optJSONObject(JSON_GAME_VO);

		if (gjo != null) {
			gameVo = new GameVO();
			gameVo.fromJSON(gjo);
		}

		JSONObject ujo = j.optJSONObject(JSON_USER_VO);

		if (ujo != null) {
			userVo = new UserVO();
			userVo.fromJSON(ujo);
		}

	}

	/**
	 * Putting a null string into a JSONObject removes the key instead of storing it. Null fields
	 * are therefore absent from the output, and fromJSON turns them back into null.
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject j = super.toJSON();

		j.put(JSON_USERRANKINGID, userRankingId);
		j.put(JSON_USERRANKINGKEY, userRankingKey);
		j.put(JSON_GAMEID, gameId);
		j.put(JSON_GAMEKEY, gameKey);
		j.put(JSON_USERID, userId);
		j.put(JSON_USERKEY, userKey);
		j.put(JSON_RANKINGTYPE, rankingType);
		j.put(JSON_USERNAME, username);
		j.put(JSON_SCORE, score);
		j.put(JSON_COUNTRY, country);
		j.put(JSON_UPDATETIME, updateTime);
		j.put(JSON_UPDATECOUNT, updateCount);

		// Nested objects are written only when set, so a round trip through JSON keeps them.
		if (gameVo != null) {
			JSONObject jo = gameVo.toJSON();
			j.put(JSON_GAME_VO, jo);
		}

		if (userVo != null) {
			JSONObject jo = userVo.toJSON();
			j.put(JSON_USER_VO, jo);
		}

		return j;
	}

	/**
	 * Scalar fields are copied, but gameVo and userVo are plain reference assignments. Changing a
	 * nested VO through either instance is therefore seen by both.
	 */
	public void copy(UserRankingVO vo) {

		super.copy(vo);

		this.userRankingId = vo.getUserRankingId();
		this.userRankingKey = vo.getUserRankingKey();
		this.gameId = vo.getGameId();
		this.gameKey = vo.getGameKey();
		this.userId = vo.getUserId();
		this.userKey = vo.getUserKey();
		this.rankingType = vo.getRankingType();
		this.username = vo.getUsername();
		this.score = vo.getScore();
		this.country = vo.getCountry();
		this.updateTime = vo.getUpdateTime();
		this.updateCount = vo.getUpdateCount();

		this.gameVo = vo.getGameVo();
		this.userVo = vo.getUserVo();
	}

	/**
	 * Static label accessors; they need no instance and return the COMMENT constants unchanged.
	 */
	public static String getCommentOfUserRankingId() {
		return COMMENT_USERRANKINGID;
	}

	public static String getCommentOfUserRankingKey() {
		return COMMENT_USERRANKINGKEY;
	}

	public static String getCommentOfGameId() {
		return COMMENT_GAMEID;
	}

	public static String getCommentOfGameKey() {
		return COMMENT_GAMEKEY;
	}

	public static String getCommentOfUserId() {
		return COMMENT_USERID;
	}

	public static String getCommentOfUserKey() {
		return COMMENT_USERKEY;
	}

	public static String getCommentOfRankingType() {
		return COMMENT_RANKINGTYPE;
	}

	public static String getCommentOfUsername() {
		return COMMENT_USERNAME;
	}

	public static String getCommentOfScore() {
		return COMMENT_SCORE;
	}

	public static String getCommentOfCountry() {
		return COMMENT_COUNTRY;
	}

	public static String getCommentOfUpdateTime() {
		return COMMENT_UPDATETIME;
	}

	public static String getCommentOfUpdateCount() {
		return COMMENT_UPDATECOUNT;
	}

	public long getUserRankingId() {
		return userRankingId;
	}

	public void setUserRankingId(long userRankingId) {
		this.userRankingId = userRankingId;
	}

	public String getUserRankingKey() {
		return userRankingKey;
	}

	public void setUserRankingKey(String userRankingKey) {
		this.userRankingKey = userRankingKey;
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

	public String getRankingType() {
		return rankingType;
	}

	public void setRankingType(String rankingType) {
		this.rankingType = rankingType;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public long getScore() {
		return score;
	}

	public void setScore(long score) {
		this.score = score;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}

	public long getUpdateCount() {
		return updateCount;
	}

	public void setUpdateCount(long updateCount) {
		this.updateCount = updateCount;
	}

	/**
	 * Stays null unless it is set here, filled by fromJSON, or shared through copy.
	 */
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
	 * Null strings print as NULL, and every entry, the last included, ends with a comma. For
	 * example, score 5 and null country give "...score:5,country:NULL,...". The nested VOs are not
	 * printed.
	 */
	@Override
	public String toString() {

		StringBuilder s = new StringBuilder();

		s.append(super.toString()).append(",");
		s.append("userRankingId:");
		s.append(userRankingId).append(",");
		s.append("userRankingKey:");
		if (userRankingKey == null) {
			s.append("NULL,");
		} else {
			s.append(userRankingKey).append(",");
		}
		s.append("gameId:");
		s.append(gameId).append(",");
		s.append("gameKey:");
		if (gameKey == null) {
			s.append("NULL,");
		} else {
			s.append(gameKey).append(",");
		}
		s.append("userId:");
		s.append(userId).append(",");
		s.append("userKey:");
		if (userKey == null) {
			s.append("NULL,");
		} else {
			s.append(userKey).append(",");
		}
		s.append("rankingType:");
		if (rankingType == null) {
			s.append("NULL,");
		} else {
			s.append(rankingType).append(",");
		}
		s.append("username:");
		if (username == null) {
			s.append("NULL,");
		} else {
			s.append(username).append(",");
		}
		s.append("score:");
		s.append(score).append(",");
		s.append("country:");
		if (country == null) {
			s.append("NULL,");
		} else {
			s.append(country).append(",");
		}
		s.append("updateTime:");
		s.append(updateTime).append(",");
		s.append("updateCount:");
		s.append(updateCount).append(",");

		return s.toString();
	}

	/**
	 * Equal only when the other object is a UserRankingVO, BaseVO's equals agrees, and all twelve
	 * fields match. Strings are compared null-safely: two nulls count as equal, a null and a value
	 * do not. gameVo and userVo are not compared.
	 */
	@Override
	public boolean equals(Object o) {
		boolean r = false;

		if (o instanceof UserRankingVO && super.equals(o)) {

			UserRankingVO vo = (UserRankingVO) o;

			if (this.userRankingId == vo.getUserRankingId()
			        && (this.userRankingKey == null ? vo.getUserRankingKey() == null
			                : this.userRankingKey.equals(vo.getUserRankingKey()))
			        && this.gameId == vo.getGameId()
			        && (this.gameKey == null ? vo.getGameKey() == null
			                : this.gameKey.equals(vo.getGameKey()))
			        && this.userId == vo.getUserId()
			        && (this.userKey == null ? vo.getUserKey() == null
			                : this.userKey.equals(vo.getUserKey()))
			        && (this.rankingType == null ? vo.getRankingType() == null
			                : this.rankingType.equals(vo.getRankingType()))
			        && (this.username == null ? vo.getUsername() == null
			                : this.username.equals(vo.getUsername()))
			        && this.score == vo.getScore()
			        && (this.country == null ? vo.getCountry() == null
			                : this.country.equals(vo.getCountry()))
			        && this.updateTime == vo.getUpdateTime()
			        && this.updateCount == vo.getUpdateCount()) {
				r = true;
			}

		}

		return r;
	}

	/**
	 * No file descriptors are written, so the content flag is 0.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes after BaseVO's data in the fixed order that fromParcel reads back. The nested VOs are
	 * not written, so an instance passed through a Parcel arrives with gameVo and userVo null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {

		super.writeToParcel(dest, flags);

		dest.writeLong(userRankingId);
		dest.writeString(userRankingKey);
		dest.writeLong(gameId);
		dest.writeString(gameKey);
		dest.writeLong(userId);
		dest.writeString(userKey);
		dest.writeString(rankingType);
		dest.writeString(username);
		dest.writeLong(score);
		dest.writeString(country);
		dest.writeLong(updateTime);
		dest.writeLong(updateCount);

	}

	/**
	 * Appends after BaseVO's values, boxing each long as a Long, in the same order as FIELDS, so
	 * the list can be one MatrixCursor row.
	 */
	@Override
	public ArrayList<Object> toObjects() {
		ArrayList<Object> objects = super.toObjects();
		objects.add(Long.valueOf(userRankingId));
		objects.add(userRankingKey);
		objects.add(Long.valueOf(gameId));
		objects.add(gameKey);
		objects.add(Long.valueOf(userId));
		objects.add(userKey);
		objects.add(rankingType);
		objects.add(username);
		objects.add(Long.valueOf(score));
		objects.add(country);
		objects.add(Long.valueOf(updateTime));
		objects.add(Long.valueOf(updateCount));

		return objects;
	}

	/**
	 * Adds one row per call; the cursor's column count must equal the size of toObjects, or addRow
	 * rejects the row.
	 */
	@Override
	public void toCursor(MatrixCursor c) {
		c.addRow(this.toObjects());
	}

	/**
	 * Starts at the index returned by BaseVO and returns the index after the last column read, so
	 * a subclass can continue from there. For example, if BaseVO consumed 3 columns, this reads
	 * columns 3 to 14 and returns 15.
	 */
	@Override
	public int fromCursor(Cursor c) {

		int i = super.fromCursor(c);

		userRankingId = c.getLong(i++);
		userRankingKey = c.getString(i++);
		gameId = c.getLong(i++);
		gameKey = c.getString(i++);
		userId = c.getLong(i++);
		userKey = c.getString(i++);
		rankingType = c.getString(i++);
		username = c.getString(i++);
		score = c.getLong(i++);
		country = c.getString(i++);
		updateTime = c.getLong(i++);
		updateCount = c.getLong(i++);

		return i;
	}

	/**
	 * Values are keyed by column name, so order does not matter here; the nested VOs are left out.
	 */
	@Override
	public ContentValues toContentValues() {

		ContentValues cv = super.toContentValues();

		cv.put(FIELD_USERRANKINGID, Long.valueOf(userRankingId));
		cv.put(FIELD_USERRANKINGKEY, userRankingKey);
		cv.put(FIELD_GAMEID, Long.valueOf(gameId));
		cv.put(FIELD_GAMEKEY, gameKey);
		cv.put(FIELD_USERID, Long.valueOf(userId));
		cv.put(FIELD_USERKEY, userKey);
		cv.put(FIELD_RANKINGTYPE, rankingType);
		cv.put(FIELD_USERNAME, username);
		cv.put(FIELD_SCORE, Long.valueOf(score));
		cv.put(FIELD_COUNTRY, country);
		cv.put(FIELD_UPDATETIME, Long.valueOf(updateTime));
		cv.put(FIELD_UPDATECOUNT, Long.valueOf(updateCount));

		return cv;
	}

	/**
	 * Every numeric column must be present. getAsLong returns null for a missing or unconvertible
	 * key, and unboxing that null into a long throws NullPointerException. Missing string columns
	 * simply become null.
	 */
	@Override
	public void fromContentValues(ContentValues cv) {
		super.fromContentValues(cv);

		userRankingId = cv.getAsLong(FIELD_USERRANKINGID);
		userRankingKey = cv.getAsString(FIELD_USERRANKINGKEY);
		gameId = cv.getAsLong(FIELD_GAMEID);
		gameKey = cv.getAsString(FIELD_GAMEKEY);
		userId = cv.getAsLong(FIELD_USERID);
		userKey = cv.getAsString(FIELD_USERKEY);
		rankingType = cv.getAsString(FIELD_RANKINGTYPE);
		username = cv.getAsString(FIELD_USERNAME);
		score = cv.getAsLong(FIELD_SCORE);
		country = cv.getAsString(FIELD_COUNTRY);
		updateTime = cv.getAsLong(FIELD_UPDATETIME);
		updateCount = cv.getAsLong(FIELD_UPDATECOUNT);
	}

	/**
	 * Reads in exactly the order writeToParcel wrote. A change to either method must be made to
	 * the other, or every later field shifts.
	 */
	@Override
	public void fromParcel(Parcel source) {

		super.fromParcel(source);

		userRankingId = source.readLong();
		userRankingKey = source.readString();
		gameId = source.readLong();
		gameKey = source.readString();
		userId = source.readLong();
		userKey = source.readString();
		rankingType = source.readString();
		username = source.readString();
		score = source.readLong();
		country = source.readString();
		updateTime = source.readLong();
		updateCount = source.readLong();

	}

	/**
	 * Restores the twelve fields to the values a new instance has. It leaves BaseVO's state and
	 * the nested gameVo and userVo unchanged.
	 */
	public void reset() {
		userRankingId = 0;
		userRankingKey = null;
		gameId = 0;
		gameKey = null;
		userId = 0;
		userKey = null;
		rankingType = null;
		username = null;
		score = 0;
		country = null;
		updateTime = 0;
		updateCount = 0;
	}

	/**
	 * Optional related objects, filled only by fromJSON, the setters or copy.
	 */
	private GameVO gameVo = null;
	private UserVO userVo = null;

	/**
	 * The twelve persisted fields, in the order that every positional conversion uses.
	 */
	private long userRankingId; // user_ranking PK
	private String userRankingKey; // user_ranking PK Key
	private long gameId; // game PK
	private String gameKey; // game PK key
	private long userId; // user PK
	private String userKey; // user PK key
	private String rankingType; // ranking type
	private String username; // user name
	private long score; // 分數
	private String country; // country
	private long updateTime; // ranking update time
	private long updateCount; // ranking update count

}
