/*
 * Holds one achievement record and converts it between JSON, Parcel, Cursor rows and
 * ContentValues. Every conversion calls the base class first, so the base fields come before these
 * eight in every format. Of the format readers, only fromJSON fills the nested user achievement
 * list and game object; the Parcel, Cursor and ContentValues readers set only the scalar fields.
 * Each writer and its matching reader use the same field order, so a change on one side must be
 * mirrored on the other and in FIELDS.
 */
package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JSON names, the FIELD column names and the COMMENT labels are three parallel sets of
 * constants for the same eight scalar values; the id maps to the column name _id rather than a
 * name built from the field.
 */
public class AchievementVO extends BaseVO {
	// ---------- TAG ----------
	protected static final String TAG = AchievementVO.class.getSimpleName();

	// ---------- JSON KEY ----------
	protected static final String JSON_ACHIEVEMENTID = "AchievementId";
	protected static final String JSON_ACHIEVEMENTKEY = "AchievementKey";
	protected static final String JSON_GAMEID = "GameId";
	protected static final String JSON_GAMEKEY = "GameKey";
	protected static final String JSON_ACHIEVEMENTCODE = "AchievementCode";
	protected static final String JSON_ORDER = "Order";
	protected static final String JSON_POINT = "Point";
	protected static final String JSON_REQUIRECOUNT = "RequireCount";
	protected static final String JSON_USERACHIEVEMENT_LIST = "UserAchievementList";
	protected static final String JSON_GAME_VO = "GameVo";

	// ---------- FIELD ----------
	public static final String FIELD_ACHIEVEMENTID = "_id";
	/**
	 * These names are the ContentValues keys used by toContentValues and fromContentValues, and
	 * their order in FIELDS matches the order of toObjects and fromCursor.
	 */
	public static final String FIELD_ACHIEVEMENTKEY = "achievementKey";
	public static final String FIELD_GAMEID = "gameId";
	public static final String FIELD_GAMEKEY = "gameKey";
	public static final String FIELD_ACHIEVEMENTCODE = "achievementCode";
	public static final String FIELD_ORDER = "order";
	public static final String FIELD_POINT = "point";
	public static final String FIELD_REQUIRECOUNT = "requireCount";

	// ---------- COMMENT ----------
	private static final String COMMENT_ACHIEVEMENTID = "PK";
	/**
	 * These labels are only returned unchanged by the static getCommentOf methods; no conversion
	 * reads them.
	 */
	private static final String COMMENT_ACHIEVEMENTKEY = "PK";
	private static final String COMMENT_GAMEID = "FK";
	private static final String COMMENT_GAMEKEY = "FK";
	private static final String COMMENT_ACHIEVEMENTCODE = "成就代碼";
	private static final String COMMENT_ORDER = "顯示順序";
	private static final String COMMENT_POINT = "獲得點數";
	private static final String COMMENT_REQUIRECOUNT = "達成成就數值";

	// ---------- FIELDS ----------
	public static final String[] FIELDS = {
			FIELD_ACHIEVEMENTID,
			FIELD_ACHIEVEMENTKEY,
			FIELD_GAMEID,
			FIELD_GAMEKEY,
			FIELD_ACHIEVEMENTCODE,
			FIELD_ORDER,
			FIELD_POINT,
			FIELD_REQUIRECOUNT, };

	// ---------- PARCELABLE ----------
	public static final Parcelable.Creator<AchievementVO> CREATOR = new Parcelable.Creator<AchievementVO>() {
		// Parcel calls this to rebuild an instance, and the constructor reads fields back in the
		// order writeToParcel wrote them.
		@Override
		public AchievementVO createFromParcel(Parcel in) {
			return new AchievementVO(in);
		}

		@Override
		public AchievementVO[] newArray(int size) {
			return new AchievementVO[size];
		}
	};

	// ---------- MEMBER ----------
	private long achievementId;
	private String achievementKey;
	private long gameId;
	private String gameKey;
	private String achievementCode;
	private long order;
	private long point;
	private long requireCount;
	/**
	 * The list starts empty and its setter ignores null, so addUserAchievement can append without
	 * a null check.
	 */
	private List<UserAchievementVO> userAchievementList = new ArrayList<UserAchievementVO>();
	/**
	 * Null means no nested game, and toJSON then leaves out the GameVo member.
	 */
	private GameVO gameVo = null;

	public AchievementVO() {
	}

	public AchievementVO(ContentValues cv) {
		fromContentValues(cv);
	}

	public AchievementVO(Cursor cursor) {
		fromCursor(cursor);
	}

	public AchievementVO(Parcel in) {
		fromParcel(in);
	}

	public AchievementVO(AchievementVO vo) {
		copy(vo);
	}

	/**
	 * Returns 8, which counts only this class's columns and not any added by the base class.
	 */
	public int getFieldCount() {
		return FIELDS.length;
	}

	@Override
	public void fromJSON(JSONObject json) throws JSONException {
		super.fromJSON(json);

		// Missing keys fall back to 0 or null, the same values that reset assigns.
		achievementId = json.optLong(JSON_ACHIEVEMENTID, 0);
		achievementKey = json.optString(JSON_ACHIEVEMENTKEY, null);
		gameId = json.optLong(JSON_GAMEID, 0);
		gameKey = json.optString(JSON_GAMEKEY, null);
		achievementCode = json.optString(JSON_ACHIEVEMENTCODE, null);
		order = json.optLong(JSON_ORDER, 0);
		point = json.optLong(JSON_POINT, 0);
		requireCount = json.optLong(JSON_REQUIRECOUNT, 0);

		// Clearing first makes a second parse into the same object replace the list instead of
		// appending to it; array entries that are not objects are skipped.
		userAchievementList.clear();
		JSONArray userAchievementListArray = json
				.optJSONArray(JSON_USERACHIEVEMENT_LIST);
		if (userAchievementListArray != null) {
			for (int i = 0; i < userAchievementListArray.length(); i++) {
				JSONObject jsonObj = userAchievementListArray.optJSONObject(i);
				if (jsonObj != null) {
					UserAchievementVO vo = new UserAchievementVO();
					vo.fromJSON(jsonObj);
					addUserAchievement(vo);
				}
			}
		}

		// The game is replaced only when GameVo is present, so parsing JSON without it keeps any
		// earlier value.
		JSONObject gameVoJson = json.optJSONObject(JSON_GAME_VO);
		if (gameVoJson != null) {
			gameVo = new GameVO();
			gameVo.fromJSON(gameVoJson);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// JSONObject.put with a null value removes the name, so null strings are left out of the
		// output rather than written as null.
		json.put(JSON_ACHIEVEMENTID, achievementId);
		json.put(JSON_ACHIEVEMENTKEY, achievementKey);
		json.put(JSON_GAMEID, gameId);
		json.put(JSON_GAMEKEY, gameKey);
		json.put(JSON_ACHIEVEMENTCODE, achievementCode);
		json.put(JSON_ORDER, order);
		json.put(JSON_POINT, point);
		json.put(JSON_REQUIRECOUNT, requireCount);

		// An empty list is left out, and fromJSON on the result yields an empty list again because
		// it clears before reading.
		if (userAchievementList != null && !userAchievementList.isEmpty()) {
			JSONArray array = new JSONArray();
			for (UserAchievementVO vo : userAchievementList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_USERACHIEVEMENT_LIST, array);
		}

		if (gameVo != null) {
			json.put(JSON_GAME_VO, gameVo.toJSON());
		}

		return json;
	}

	public void copy(AchievementVO vo) {
		super.copy(vo);

		achievementId = vo.getAchievementId();
		achievementKey = vo.getAchievementKey();
		gameId = vo.getGameId();
		gameKey = vo.getGameKey();
		achievementCode = vo.getAchievementCode();
		order = vo.getOrder();
		point = vo.getPoint();
		requireCount = vo.getRequireCount();
		// The list and game are shared by reference, not cloned, so adding to one object's list
		// after copy changes the other's too.
		userAchievementList = vo.getUserAchievementList();
		gameVo = vo.getGameVo();
	}

	public static String getCommentOfAchievementId() {
		return COMMENT_ACHIEVEMENTID;
	}

	public static String getCommentOfAchievementKey() {
		return COMMENT_ACHIEVEMENTKEY;
	}

	public static String getCommentOfGameId() {
		return COMMENT_GAMEID;
	}

	public static String getCommentOfGameKey() {
		return COMMENT_GAMEKEY;
	}

	public static String getCommentOfAchievementCode() {
		return COMMENT_ACHIEVEMENTCODE;
	}

	public static String getCommentOfOrder() {
		return COMMENT_ORDER;
	}

	public static String getCommentOfPoint() {
		return COMMENT_POINT;
	}

	public static String getCommentOfRequireCount() {
		return COMMENT_REQUIRECOUNT;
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

	public String getAchievementCode() {
		return achievementCode;
	}

	public void setAchievementCode(String achievementCode) {
		this.achievementCode = achievementCode;
	}

	public long getOrder() {
		return order;
	}

	public void setOrder(long order) {
		this.order = order;
	}

	public long getPoint() {
		return point;
	}

	public void setPoint(long point) {
		this.point = point;
	}

	public long getRequireCount() {
		return requireCount;
	}

	public void setRequireCount(long requireCount) {
		this.requireCount = requireCount;
	}

	public List<UserAchievementVO> getUserAchievementList() {
		return userAchievementList;
	}

	public void setUserAchievementList(List<UserAchievementVO> list) {
		// A null argument is ignored and the current list is kept.
		if (list != null)
			userAchievementList = list;
	}

	public void addUserAchievement(UserAchievementVO vo) {
		userAchievementList.add(vo);
	}

	public GameVO getGameVo() {
		return gameVo;
	}

	public void setGameVo(GameVO vo) {
		this.gameVo = vo;
	}

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();

		// Base text comes first, every field is followed by a comma including the last, null
		// strings print as NULL, and the list and game are not shown.
		s.append(super.toString()).append(",");
		s.append("achievementId:");
		s.append(achievementId).append(",");
		s.append("achievementKey:");
		if (achievementKey == null)
			s.append("NULL,");
		else
			s.append(achievementKey).append(",");
		s.append("gameId:");
		s.append(gameId).append(",");
		s.append("gameKey:");
		if (gameKey == null)
			s.append("NULL,");
		else
			s.append(gameKey).append(",");
		s.append("achievementCode:");
		if (achievementCode == null)
			s.append("NULL,");
		else
			s.append(achievementCode).append(",");
		s.append("order:");
		s.append(order).append(",");
		s.append("point:");
		s.append(point).append(",");
		s.append("requireCount:");
		s.append(requireCount).append(",");

		return s.toString();
	}

	@Override
	public boolean equals(Object o) {
		boolean result = false;

		// Equality needs base equality and then all eight scalar fields; null strings match only
		// null. The list and game are not compared, so two objects that differ only there are
		// equal.
		if (o instanceof AchievementVO) {
			if (super.equals(o)) {
				AchievementVO vo = (AchievementVO) o;
				if (this.achievementId == vo.getAchievementId()
						&& (this.achievementKey == null ? vo
								.getAchievementKey() == null
								: this.achievementKey.equals(vo
										.getAchievementKey()))
						&& this.gameId == vo.getGameId()
						&& (this.gameKey == null ? vo.getGameKey() == null
								: this.gameKey.equals(vo.getGameKey()))
						&& (this.achievementCode == null ? vo
								.getAchievementCode() == null : this.achievementCode
								.equals(vo.getAchievementCode()))
						&& this.order == vo.getOrder()
						&& this.point == vo.getPoint()
						&& this.requireCount == vo.getRequireCount()) {
					result = true;
				}
			}
		}

		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base writes first and fromParcel must read in exactly this order. Only scalar fields
		// are written, so a parceled copy arrives with an empty list and a null game.
		super.writeToParcel(dest, flags);

		dest.writeLong(achievementId);
		dest.writeString(achievementKey);
		dest.writeLong(gameId);
		dest.writeString(gameKey);
		dest.writeString(achievementCode);
		dest.writeLong(order);
		dest.writeLong(point);
		dest.writeLong(requireCount);
	}

	@Override
	public ArrayList<Object> toObjects() {
		// Values are appended after the base values in FIELDS order, which keeps toCursor rows
		// aligned with the columns fromCursor reads.
		ArrayList<Object> o = super.toObjects();

		o.add(achievementId);
		o.add(achievementKey);
		o.add(gameId);
		o.add(gameKey);
		o.add(achievementCode);
		o.add(order);
		o.add(point);
		o.add(requireCount);

		return o;
	}

	@Override
	public void toCursor(MatrixCursor cursor) {
		// MatrixCursor.addRow throws IllegalArgumentException when the value count differs from
		// the cursor's column count, so the cursor must be built with columns for the base values
		// plus these eight.
		cursor.addRow(toObjects());
	}

	@Override
	public int fromCursor(Cursor cursor) {
		// The base reads its columns and returns the next unread index. For example, if it returns
		// 2, achievementId is read from column 2, requireCount from column 9, and 10 is returned
		// for any subclass.
		int i = super.fromCursor(cursor);

		achievementId = cursor.getLong(i++);
		achievementKey = cursor.getString(i++);
		gameId = cursor.getLong(i++);
		gameKey = cursor.getString(i++);
		achievementCode = cursor.getString(i++);
		order = cursor.getLong(i++);
		point = cursor.getLong(i++);
		requireCount = cursor.getLong(i++);

		return i;
	}

	@Override
	public ContentValues toContentValues() {
		ContentValues cv = super.toContentValues();

		// The keys are the FIELD names, so the id is stored under _id.
		cv.put(FIELD_ACHIEVEMENTID, achievementId);
		cv.put(FIELD_ACHIEVEMENTKEY, achievementKey);
		cv.put(FIELD_GAMEID, gameId);
		cv.put(FIELD_GAMEKEY, gameKey);
		cv.put(FIELD_ACHIEVEMENTCODE, achievementCode);
		cv.put(FIELD_ORDER, order);
		cv.put(FIELD_POINT, point);
		cv.put(FIELD_REQUIRECOUNT, requireCount);

		return cv;
	}

	@Override
	public void fromContentValues(ContentValues cv) {
		super.fromContentValues(cv);

		// getAsLong returns a Long, and unboxing null into a long throws NullPointerException, so
		// all five long keys must be present and convertible.
		achievementId = cv.getAsLong(FIELD_ACHIEVEMENTID);
		achievementKey = cv.getAsString(FIELD_ACHIEVEMENTKEY);
		gameId = cv.getAsLong(FIELD_GAMEID);
		gameKey = cv.getAsString(FIELD_GAMEKEY);
		achievementCode = cv.getAsString(FIELD_ACHIEVEMENTCODE);
		order = cv.getAsLong(FIELD_ORDER);
		point = cv.getAsLong(FIELD_POINT);
		requireCount = cv.getAsLong(FIELD_REQUIRECOUNT);
	}

	@Override
	public void fromParcel(Parcel in) {
		super.fromParcel(in);

		achievementId = in.readLong();
		achievementKey = in.readString();
		gameId = in.readLong();
		gameKey = in.readString();
		achievementCode = in.readString();
		order = in.readLong();
		point = in.readLong();
		requireCount = in.readLong();
	}

	public void reset() {
		// Only the eight scalar fields go back to their defaults; the base fields, the list and
		// the game are left as they were.
		achievementId = 0;
		achievementKey = null;
		gameId = 0;
		gameKey = null;
		achievementCode = null;
		order = 0;
		point = 0;
		requireCount = 0;
	}
}
