/*
 * Holds one common message record (id, key, owning game's id and key, message code) together with
 * its attached user messages and GameVO, and converts it between JSON, Parcel, Cursor rows and
 * ContentValues. Each converter first lets BaseVO handle its own part and then reads or writes
 * this class's five scalar fields in the fixed order id, key, gameId, gameKey, code. The Parcel
 * and Cursor forms are positional, so their write and read sides must keep that order in step.
 * Only the JSON path carries userMsgList and gameVo; the Parcel, Cursor and ContentValues forms,
 * equals, toString and reset cover the scalar fields alone.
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
 * 公告資訊
 * 
 */
public class CommonMsgVO extends BaseVO {

	protected static final String TAG = CommonMsgVO.class.getSimpleName();
	/** JSON */
	protected static final String JSON_COMMONMSGID = "CommonMsgId";
	protected static final String JSON_COMMONMSGKEY = "CommonMsgKey";
	protected static final String JSON_GAMEID = "GameId";
	protected static final String JSON_GAMEKEY = "GameKey";
	protected static final String JSON_COMMONMSGCODE = "CommonMsgCode";
	protected static final String JSON_USERMSG_LIST = "UserMsgList";
	protected static final String JSON_GAME_VO = "GameVo";

	/** DB */
	public static final String FIELDS[] = { "_id", "commonMsgKey", "gameId", "gameKey", "commonMsgCode" };

	/**
	 * Column names, in the same order as FIELDS, toObjects and fromCursor; getFieldCount reports
	 * FIELDS.length, which is 5.
	 */
	public static final String FIELD_COMMONMSGID = "_id";
	public static final String FIELD_COMMONMSGKEY = "commonMsgKey";
	public static final String FIELD_GAMEID = "gameId";
	public static final String FIELD_GAMEKEY = "gameKey";
	public static final String FIELD_COMMONMSGCODE = "commonMsgCode";

	/**
	 * Human-readable descriptions of each column, exposed only through the static getCommentOf*
	 * getters.
	 */
	private static final String COMMENT_COMMONMSGID = "PK";
	private static final String COMMENT_COMMONMSGKEY = "PK";
	private static final String COMMENT_GAMEID = "顯示訊息的遊戲";
	private static final String COMMENT_GAMEKEY = "顯示訊息的遊戲";
	private static final String COMMENT_COMMONMSGCODE = "訊息代碼";

	/** Properties */
	private long commonMsgId;
	private String commonMsgKey;
	private long gameId;
	private String gameKey;
	private String commonMsgCode;
	/**
	 * Never null: it starts as an empty list and setUserMsgList ignores null, so fromJSON's clear
	 * and addUserMsg can call it without a check.
	 */
	private List<UserMsgVO> userMsgList = new ArrayList<UserMsgVO>();
	/**
	 * Set only by fromJSON or setGameVo; stays null until a GameVo object arrives.
	 */
	private GameVO gameVo = null;

	/** Parcelable */
	public static final Parcelable.Creator<CommonMsgVO> CREATOR = new Parcelable.Creator<CommonMsgVO>() {
		// Required by Parcelable; rebuilds the object through the Parcel constructor, which reads
		// fields in the order writeToParcel wrote them.
		public CommonMsgVO createFromParcel(Parcel in) {
			return new CommonMsgVO(in);
		}

		public CommonMsgVO[] newArray(int size) {
			return new CommonMsgVO[size];
		}
	};

	/**
	 * public Constructors
	 */
	public CommonMsgVO() {
		super();
	}

	public CommonMsgVO(ContentValues cv) {
		super();
		fromContentValues(cv);
	}

	public CommonMsgVO(Cursor cursor) {
		super();
		fromCursor(cursor);
	}

	public CommonMsgVO(Parcel in) {
		super();
		fromParcel(in);
	}

	public CommonMsgVO(CommonMsgVO vo) {
		super();
		copy(vo);
	}

	/**
	 * 在 DB 中的欄位數量
	 */
	public int getFieldCount() {
		// Counts only this class's five columns, not any columns BaseVO may add.
		return FIELDS.length;
	}

	/**
	 * public Methods
	 */

	/**
	 * 從 JSON 填資料進來
	 * 
	 * @param json
	 * @throws JSONException
	 */
	public void fromJSON(JSONObject json) throws JSONException {
		super.fromJSON(json);
		// Absent numeric keys give 0 and absent string keys give null.
		this.commonMsgId = json.optLong(JSON_COMMONMSGID, 0);
		this.commonMsgKey = json.optString(JSON_COMMONMSGKEY, null);
		this.gameId = json.optLong(JSON_GAMEID, 0);
		this.gameKey = json.optString(JSON_GAMEKEY, null);
		this.commonMsgCode = json.optString(JSON_COMMONMSGCODE, null);

		// Cleared first so a repeated call replaces the list rather than appending to it. Array
		// entries that are not JSON objects are skipped, so the list can end up shorter than the
		// array.
		this.userMsgList.clear();
		JSONArray userMsgListArray = json.optJSONArray(JSON_USERMSG_LIST);
		if (userMsgListArray != null) {
			UserMsgVO vo;
			JSONObject jsonObj;
			for (int i = 0; i < userMsgListArray.length(); i++) {
				jsonObj = userMsgListArray.optJSONObject(i);
				if (jsonObj != null) {
					vo = new UserMsgVO();
					vo.fromJSON(jsonObj);
					this.addUserMsg(vo);
				}
			}
		}

		// Unlike the list, gameVo is not cleared here: if the JSON has no GameVo object, whatever
		// GameVO the object already held stays.
		JSONObject gameVoJson = json.optJSONObject(JSON_GAME_VO);
		if (gameVoJson != null) {
			this.gameVo = new GameVO();
			this.gameVo.fromJSON(gameVoJson);
		}
	}

	/**
	 * 轉成 JSON
	 * 
	 * @return
	 * @throws JSONException
	 */
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// In org.json, put with a null value removes the key, so null string fields are left out
		// of the output rather than written as JSON null; the two ids are always written, even
		// when 0.
		json.put(JSON_COMMONMSGID, this.commonMsgId);
		json.put(JSON_COMMONMSGKEY, this.commonMsgKey);
		json.put(JSON_GAMEID, this.gameId);
		json.put(JSON_GAMEKEY, this.gameKey);
		json.put(JSON_COMMONMSGCODE, this.commonMsgCode);
		// The list key is written only when the list has at least one entry, so an empty list
		// produces no UserMsgList key; fromJSON reads a missing key back as an empty list.
		if (this.userMsgList != null && (!this.userMsgList.isEmpty())) {
			JSONArray array = new JSONArray();
			for (UserMsgVO vo : this.userMsgList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_USERMSG_LIST, array);
		}
		if (this.gameVo != null) {
			json.put(JSON_GAME_VO, this.gameVo.toJSON());
		}

		return json;
	}

	/**
	 * 複製一份
	 * 
	 * @param vo
	 */
	public void copy(CommonMsgVO vo) {
		super.copy(vo);
		this.commonMsgId = vo.getCommonMsgId();
		this.commonMsgKey = vo.getCommonMsgKey();
		this.gameId = vo.getGameId();
		this.gameKey = vo.getGameKey();
		this.commonMsgCode = vo.getCommonMsgCode();
		// The list and GameVO are assigned by reference, so after copy both objects share one list
		// and one GameVO; a user message added to either shows up in both.
		this.userMsgList = vo.getUserMsgList();
		this.gameVo = vo.getGameVo();
	}

	/* Static Methods */

	/** Getter */

	public static String getCommentOfCommonMsgId() {
		return COMMENT_COMMONMSGID;
	}

	public static String getCommentOfCommonMsgKey() {
		return COMMENT_COMMONMSGKEY;
	}

	public static String getCommentOfGameId() {
		return COMMENT_GAMEID;
	}

	public static String getCommentOfGameKey() {
		return COMMENT_GAMEKEY;
	}

	public static String getCommentOfCommonMsgCode() {
		return COMMENT_COMMONMSGCODE;
	}

	/** Getter / Setter */

	public long getCommonMsgId() {
		return commonMsgId;
	}

	public void setCommonMsgId(long commonMsgId) {
		this.commonMsgId = commonMsgId;
	}

	public String getCommonMsgKey() {
		return commonMsgKey;
	}

	public void setCommonMsgKey(String commonMsgKey) {
		this.commonMsgKey = commonMsgKey;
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

	public String getCommonMsgCode() {
		return commonMsgCode;
	}

	public void setCommonMsgCode(String commonMsgCode) {
		this.commonMsgCode = commonMsgCode;
	}

	/**
	 * Returns the live list, not a copy; changes made through it alter this object.
	 */
	public List<UserMsgVO> getUserMsgList() {
		return userMsgList;
	}

	/**
	 * Null is ignored so the field stays non-null; a non-null list is stored as given and is not
	 * copied.
	 */
	public void setUserMsgList(List<UserMsgVO> userMsgList) {
		if (userMsgList != null) {
			this.userMsgList = userMsgList;
		}
	}

	public void addUserMsg(UserMsgVO userMsg) {
		this.userMsgList.add(userMsg);
	}

	public GameVO getGameVo() {
		return gameVo;
	}

	public void setGameVo(GameVO gameVo) {
		this.gameVo = gameVo;
	}

	/**
	 * 印出物件資訊
	 */
	public String toString() {

		// Every field is followed by a comma, including the last, and null strings print as NULL,
		// e.g. "...,commonMsgId:3,commonMsgKey:NULL,gameId:7,...". The user message list and
		// GameVO are not printed.
		StringBuilder s = new StringBuilder();
		s.append(super.toString()).append(",");
		s.append("commonMsgId:").append(commonMsgId).append(",");
		s.append("commonMsgKey:");
			if (commonMsgKey == null) {
				s.append("NULL,");
			} else {
				s.append(commonMsgKey).append(",");
			}
		s.append("gameId:").append(gameId).append(",");
		s.append("gameKey:");
			if (gameKey == null) {
				s.append("NULL,");
			} else {
				s.append(gameKey).append(",");
			}
		s.append("commonMsgCode:");
			if (commonMsgCode == null) {
				s.append("NULL,");
			} else {
				s.append(commonMsgCode).append(",");
			}

		return s.toString();
	}

	/**
	 * 是否為同一個物件
	 */
	public boolean equals(Object o) {
		// instanceof also rejects null. Only the scalar fields and whatever BaseVO.equals checks
		// are compared, so two objects with different user message lists or GameVOs can still be
		// equal; strings compare null-safely, with both null counting as equal.
		if (!(o instanceof CommonMsgVO)) {
			return false;
		} else if (!super.equals(o)) {
			return false;
		} else {
			CommonMsgVO vo = (CommonMsgVO) o;
				return this.commonMsgId == vo.getCommonMsgId()
							&& (this.commonMsgKey == null ? vo.getCommonMsgKey() == null : this.commonMsgKey.equals(vo.getCommonMsgKey()))
							&& this.gameId == vo.getGameId()
							&& (this.gameKey == null ? vo.getGameKey() == null : this.gameKey.equals(vo.getGameKey()))
							&& (this.commonMsgCode == null ? vo.getCommonMsgCode() == null : this.commonMsgCode.equals(vo.getCommonMsgCode()));
		}
	}

	/* Parcelable */

	public int describeContents() {
		// No file descriptors are written, so no special content flags.
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Must match fromParcel's read order exactly. The list and GameVO are not written, so an
		// object rebuilt through CREATOR has an empty list and a null gameVo.
		dest.writeLong(this.commonMsgId);
		dest.writeString(this.commonMsgKey);
		dest.writeLong(this.gameId);
		dest.writeString(this.gameKey);
		dest.writeString(this.commonMsgCode);
	}

	public ArrayList<Object> toObjects() {
		// Appends this class's values after BaseVO's, in FIELDS order, to build the row for
		// toCursor; MatrixCursor.addRow rejects a row whose length differs from the cursor's
		// column count.
		ArrayList<Object> o = super.toObjects();
		o.add(this.commonMsgId);
		o.add(this.commonMsgKey);
		o.add(this.gameId);
		o.add(this.gameKey);
		o.add(this.commonMsgCode);
		return o;
	}

	/**
	 * 將資料寫入 Cursor
	 */
	@Override
	public void toCursor(MatrixCursor cursor) {
		cursor.addRow(toObjects());
	}

	/**
	 * 從 Cursor 填資料進來
	 */
	@Override
	public int fromCursor(Cursor cursor) {
		// Reads by position, starting at the column index BaseVO returns, and returns the index
		// just past the last column read. If super returns n, this reads columns n to n+4 and
		// returns n+5, so a subclass can continue from there. The cursor must already sit on a row
		// whose columns are in toObjects order.
		int column = super.fromCursor(cursor);
		this.commonMsgId = cursor.getLong(column++);
		this.commonMsgKey = cursor.getString(column++);
		this.gameId = cursor.getLong(column++);
		this.gameKey = cursor.getString(column++);
		this.commonMsgCode = cursor.getString(column++);
		return column;
	}

	public ContentValues toContentValues() {
		ContentValues cv = super.toContentValues();
		// Entries are keyed by column name, so their order does not matter here, unlike in the
		// Cursor and Parcel forms.
		cv.put(FIELD_COMMONMSGID, this.commonMsgId);
		cv.put(FIELD_COMMONMSGKEY, this.commonMsgKey);
		cv.put(FIELD_GAMEID, this.gameId);
		cv.put(FIELD_GAMEKEY, this.gameKey);
		cv.put(FIELD_COMMONMSGCODE, this.commonMsgCode);
		return cv;
	}

	public void fromContentValues(ContentValues cv) {
		super.fromContentValues(cv);
		// getAsLong returns null for a missing or unconvertible value, and unboxing that into the
		// long field throws NullPointerException, so cv must hold _id and gameId; missing string
		// keys just become null.
		this.commonMsgId = cv.getAsLong(FIELD_COMMONMSGID);
		this.commonMsgKey = cv.getAsString(FIELD_COMMONMSGKEY);
		this.gameId = cv.getAsLong(FIELD_GAMEID);
		this.gameKey = cv.getAsString(FIELD_GAMEKEY);
		this.commonMsgCode = cv.getAsString(FIELD_COMMONMSGCODE);
	}

	public void fromParcel(Parcel in) {
		super.fromParcel(in);
		// Reads in writeToParcel's order, after BaseVO has consumed its part.
		this.commonMsgId = in.readLong();
		this.commonMsgKey = in.readString();
		this.gameId = in.readLong();
		this.gameKey = in.readString();
		this.commonMsgCode = in.readString();
	}

	public void reset() {
		// Resets only this class's scalar fields; BaseVO state, userMsgList and gameVo are left as
		// they are.
		this.commonMsgId = 0;
		this.commonMsgKey = null;
		this.gameId = 0;
		this.gameKey = null;
		this.commonMsgCode = null;
	}
}
