/*
 * Holds one custom property, a name/value string pair tied to a game by id and key, and converts
 * it between JSON, Parcel, Cursor rows and ContentValues. Each converter lets BaseVO handle its
 * part first, then handles the six fields in the fixed order id, key, gameId, gameKey, propName,
 * propValue. The Cursor and Parcel forms are positional, so their write and read sides must keep
 * that order. There are no nested objects, so every form and copy carry all six fields.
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
 * 遊戲中的自訂參數
 * 
 */
public class CustomPropVO extends BaseVO {

	protected static final String TAG = CustomPropVO.class.getSimpleName();
	/** JSON */
	protected static final String JSON_CUSTOMPROPID = "CustomPropId";
	protected static final String JSON_CUSTOMPROPKEY = "CustomPropKey";
	protected static final String JSON_GAMEID = "GameId";
	protected static final String JSON_GAMEKEY = "GameKey";
	protected static final String JSON_PROPNAME = "PropName";
	protected static final String JSON_PROPVALUE = "PropValue";

	/** DB */
	public static final String FIELDS[] = { "_id", "customPropKey", "gameId", "gameKey", "propName", "propValue" };

	/**
	 * Column names, in FIELDS order; getFieldCount reports 6, not counting any BaseVO columns.
	 */
	public static final String FIELD_CUSTOMPROPID = "_id";
	public static final String FIELD_CUSTOMPROPKEY = "customPropKey";
	public static final String FIELD_GAMEID = "gameId";
	public static final String FIELD_GAMEKEY = "gameKey";
	public static final String FIELD_PROPNAME = "propName";
	public static final String FIELD_PROPVALUE = "propValue";

	/**
	 * Column descriptions, returned only by the static getCommentOf* getters; the game id and key
	 * are marked as foreign keys.
	 */
	private static final String COMMENT_CUSTOMPROPID = "PK";
	private static final String COMMENT_CUSTOMPROPKEY = "PK";
	private static final String COMMENT_GAMEID = "FK";
	private static final String COMMENT_GAMEKEY = "FK";
	private static final String COMMENT_PROPNAME = "參數名";
	private static final String COMMENT_PROPVALUE = "參數值";

	/** Properties */
	private long customPropId;
	private String customPropKey;
	private long gameId;
	private String gameKey;
	private String propName;
	private String propValue;

	/** Parcelable */
	public static final Parcelable.Creator<CustomPropVO> CREATOR = new Parcelable.Creator<CustomPropVO>() {
		// Required by Parcelable; delegates to the Parcel constructor, which reads in
		// writeToParcel's order.
		public CustomPropVO createFromParcel(Parcel in) {
			return new CustomPropVO(in);
		}

		public CustomPropVO[] newArray(int size) {
			return new CustomPropVO[size];
		}
	};

	/**
	 * public Constructors
	 */
	public CustomPropVO() {
		super();
	}

	public CustomPropVO(CustomPropVO vo) {
		super();
		copy(vo);
	}

	public CustomPropVO(Cursor cursor) {
		super();
		fromCursor(cursor);
	}

	public CustomPropVO(ContentValues cv) {
		super();
		fromContentValues(cv);
	}

	public CustomPropVO(Parcel in) {
		super();
		fromParcel(in);
	}

	/**
	 * 在 DB 中的欄位數量
	 */
	public int getFieldCount() {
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
		// Absent numeric keys give 0 and absent string keys give null; each call overwrites all
		// six fields, so nothing from an earlier parse survives.
		this.customPropId = json.optLong(JSON_CUSTOMPROPID, 0);
		this.customPropKey = json.optString(JSON_CUSTOMPROPKEY, null);
		this.gameId = json.optLong(JSON_GAMEID, 0);
		this.gameKey = json.optString(JSON_GAMEKEY, null);
		this.propName = json.optString(JSON_PROPNAME, null);
		this.propValue = json.optString(JSON_PROPVALUE, null);
	}

	/**
	 * 轉成 JSON
	 * 
	 * @return
	 * @throws JSONException
	 */
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		// In org.json, put with a null value removes the key, so a null key, name or value is
		// omitted rather than written as JSON null; the ids are always written, even when 0.
		json.put(JSON_CUSTOMPROPID, this.customPropId);
		json.put(JSON_CUSTOMPROPKEY, this.customPropKey);
		json.put(JSON_GAMEID, this.gameId);
		json.put(JSON_GAMEKEY, this.gameKey);
		json.put(JSON_PROPNAME, this.propName);
		json.put(JSON_PROPVALUE, this.propValue);

		return json;
	}

	/**
	 * 複製一份
	 * 
	 * @param vo
	 */
	public void copy(CustomPropVO vo) {
		super.copy(vo);
		// All six fields are longs or immutable Strings, so after copy the two objects change
		// independently.
		this.customPropId = vo.getCustomPropId();
		this.customPropKey = vo.getCustomPropKey();
		this.gameId = vo.getGameId();
		this.gameKey = vo.getGameKey();
		this.propName = vo.getPropName();
		this.propValue = vo.getPropValue();
	}

	/* Static Methods */

	/** Getter */

	public static String getCommentOfCustomPropId() {
		return COMMENT_CUSTOMPROPID;
	}

	public static String getCommentOfCustomPropKey() {
		return COMMENT_CUSTOMPROPKEY;
	}

	public static String getCommentOfGameId() {
		return COMMENT_GAMEID;
	}

	public static String getCommentOfGameKey() {
		return COMMENT_GAMEKEY;
	}

	public static String getCommentOfPropName() {
		return COMMENT_PROPNAME;
	}

	public static String getCommentOfPropValue() {
		return COMMENT_PROPVALUE;
	}

	/** Getter / Setter */

	public long getCustomPropId() {
		return customPropId;
	}

	public void setCustomPropId(long customPropId) {
		this.customPropId = customPropId;
	}

	public String getCustomPropKey() {
		return customPropKey;
	}

	public void setCustomPropKey(String customPropKey) {
		this.customPropKey = customPropKey;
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
	 * 印出物件資訊
	 */
	public String toString() {

		// Each field ends with a comma, including the last, and null strings print as NULL, e.g.
		// "...,propName:NULL,propValue:on,".
		StringBuilder s = new StringBuilder();
		s.append(super.toString()).append(",");
		s.append("customPropId:").append(customPropId).append(",");
		s.append("customPropKey:");
			if (customPropKey == null) {
				s.append("NULL,");
			} else {
				s.append(customPropKey).append(",");
			}
		s.append("gameId:").append(gameId).append(",");
		s.append("gameKey:");
			if (gameKey == null) {
				s.append("NULL,");
			} else {
				s.append(gameKey).append(",");
			}
		s.append("propName:");
			if (propName == null) {
				s.append("NULL,");
			} else {
				s.append(propName).append(",");
			}
		s.append("propValue:");
			if (propValue == null) {
				s.append("NULL,");
			} else {
				s.append(propValue).append(",");
			}

		return s.toString();
	}

	/**
	 * 是否為同一個物件
	 */
	public boolean equals(Object o) {
		// instanceof also rejects null; after BaseVO.equals, all six fields are compared, and a
		// string field matches when both sides are null or the strings are equal.
		if (!(o instanceof CustomPropVO)) {
			return false;
		} else if (!super.equals(o)) {
			return false;
		} else {
			CustomPropVO vo = (CustomPropVO) o;
				return this.customPropId == vo.getCustomPropId()
							&& (this.customPropKey == null ? vo.getCustomPropKey() == null : this.customPropKey.equals(vo.getCustomPropKey()))
							&& this.gameId == vo.getGameId()
							&& (this.gameKey == null ? vo.getGameKey() == null : this.gameKey.equals(vo.getGameKey()))
							&& (this.propName == null ? vo.getPropName() == null : this.propName.equals(vo.getPropName()))
							&& (this.propValue == null ? vo.getPropValue() == null : this.propValue.equals(vo.getPropValue()));
		}
	}

	/* Parcelable */

	public int describeContents() {
		// No file descriptors are written, so no special content flags.
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// Must match fromParcel's read order exactly, since Parcel reads are positional.
		dest.writeLong(this.customPropId);
		dest.writeString(this.customPropKey);
		dest.writeLong(this.gameId);
		dest.writeString(this.gameKey);
		dest.writeString(this.propName);
		dest.writeString(this.propValue);
	}

	public ArrayList<Object> toObjects() {
		// Appends this class's values after BaseVO's, in FIELDS order, to build the row for
		// toCursor; the row length must equal the MatrixCursor's column count.
		ArrayList<Object> o = super.toObjects();
		o.add(this.customPropId);
		o.add(this.customPropKey);
		o.add(this.gameId);
		o.add(this.gameKey);
		o.add(this.propName);
		o.add(this.propValue);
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
		// Reads by position from the index BaseVO returns: if super returns n, this reads columns
		// n to n+5 and returns n+6 for any subclass to continue from. The cursor must already sit
		// on a row laid out in toObjects order.
		int column = super.fromCursor(cursor);
		this.customPropId = cursor.getLong(column++);
		this.customPropKey = cursor.getString(column++);
		this.gameId = cursor.getLong(column++);
		this.gameKey = cursor.getString(column++);
		this.propName = cursor.getString(column++);
		this.propValue = cursor.getString(column++);
		return column;
	}

	public ContentValues toContentValues() {
		ContentValues cv = super.toContentValues();
		// Entries are keyed by column name, so their order does not matter here, unlike in the
		// Cursor and Parcel forms.
		cv.put(FIELD_CUSTOMPROPID, this.customPropId);
		cv.put(FIELD_CUSTOMPROPKEY, this.customPropKey);
		cv.put(FIELD_GAMEID, this.gameId);
		cv.put(FIELD_GAMEKEY, this.gameKey);
		cv.put(FIELD_PROPNAME, this.propName);
		cv.put(FIELD_PROPVALUE, this.propValue);
		return cv;
	}

	public void fromContentValues(ContentValues cv) {
		super.fromContentValues(cv);
		// getAsLong returns null for a missing or unconvertible value, and unboxing that into a
		// long throws NullPointerException, so cv must hold _id and gameId; missing string keys
		// just become null.
		this.customPropId = cv.getAsLong(FIELD_CUSTOMPROPID);
		this.customPropKey = cv.getAsString(FIELD_CUSTOMPROPKEY);
		this.gameId = cv.getAsLong(FIELD_GAMEID);
		this.gameKey = cv.getAsString(FIELD_GAMEKEY);
		this.propName = cv.getAsString(FIELD_PROPNAME);
		this.propValue = cv.getAsString(FIELD_PROPVALUE);
	}

	public void fromParcel(Parcel in) {
		super.fromParcel(in);
		// Reads in writeToParcel's order, after BaseVO has consumed its part.
		this.customPropId = in.readLong();
		this.customPropKey = in.readString();
		this.gameId = in.readLong();
		this.gameKey = in.readString();
		this.propName = in.readString();
		this.propValue = in.readString();
	}

	public void reset() {
		// Resets only this class's six fields; any BaseVO state is left untouched.
		this.customPropId = 0;
		this.customPropKey = null;
		this.gameId = 0;
		this.gameKey = null;
		this.propName = null;
		this.propValue = null;
	}
}
