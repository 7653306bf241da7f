/*
 * Holds one point-event record and converts it to and from JSON, a Parcel, a Cursor row,
 * ContentValues and a plain object list. The record is two ids, two keys, a code, a type code,
 * three long point values and a note. In every conversion except JSON, the base class handles its
 * own part first, then this class's ten fields follow in one fixed order, the order of FIELDS.
 * Each writer and its matching reader must therefore change together. The nested GameVO travels
 * only through JSON conversion and copy.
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

public class PointEventVO extends BaseVO {
	protected static final String TAG = PointEventVO.class.getSimpleName();
	/**
	 * JSON keys are used by fromJSON and toJSON; they differ in case from the FIELD_ column names
	 * below, so the two sets are not interchangeable.
	 */
	protected static final String JSON_POINTEVENTID = "PointEventId";
	protected static final String JSON_POINTEVENTKEY = "PointEventKey";
	protected static final String JSON_GAMEID = "GameId";
	protected static final String JSON_GAMEKEY = "GameKey";
	protected static final String JSON_POINTEVENTCODE = "PointEventCode";
	protected static final String JSON_POINTEVENTTYPE = "PointEventType";
	protected static final String JSON_POINT = "Point";
	protected static final String JSON_MAXPOINT = "MaxPoint";
	protected static final String JSON_MINPOINT = "MinPoint";
	protected static final String JSON_EVENTNOTE = "EventNote";
	protected static final String JSON_GAME_VO = "GameVo";

	/**
	 * Column names used as ContentValues keys; the id column is "_id", the name Android's cursor
	 * adapters expect for row ids.
	 */
	public static final String FIELD_POINTEVENTID = "_id";
	public static final String FIELD_POINTEVENTKEY = "pointEventKey";
	public static final String FIELD_GAMEID = "gameId";
	public static final String FIELD_GAMEKEY = "gameKey";
	public static final String FIELD_POINTEVENTCODE = "pointEventCode";
	public static final String FIELD_POINTEVENTTYPE = "pointEventType";
	public static final String FIELD_POINT = "point";
	public static final String FIELD_MAXPOINT = "maxPoint";
	public static final String FIELD_MINPOINT = "minPoint";
	public static final String FIELD_EVENTNOTE = "eventNote";

	/**
	 * Same order in which toObjects appends values and fromCursor reads columns; getFieldCount
	 * returns its length, 10.
	 */
	public static final String[] FIELDS = { FIELD_POINTEVENTID,
			FIELD_POINTEVENTKEY, FIELD_GAMEID, FIELD_GAMEKEY,
			FIELD_POINTEVENTCODE, FIELD_POINTEVENTTYPE, FIELD_POINT,
			FIELD_MAXPOINT, FIELD_MINPOINT, FIELD_EVENTNOTE };

	/**
	 * Type codes stored in pointEventType; matching is exact string equality, so "0" or " 00"
	 * match none of them.
	 */
	public static final String POINTEVENTTYPE_FIXED = "00";
	public static final String POINTEVENTTYPE_DYNAMIC = "01";
	public static final String POINTEVENTTYPE_REPEAT = "02";

	/**
	 * Code-to-name table, scanned linearly by getNameOfPointEventType and isValidPointEventType; a
	 * new type code needs a row here and in POINTEVENTTYPE_COMMENTS.
	 */
	private static final String[][] POINTEVENTTYPE_NAMES = {
		{POINTEVENTTYPE_FIXED, "Fixed"},
		{POINTEVENTTYPE_DYNAMIC, "Dynamic"},
		{POINTEVENTTYPE_REPEAT, "Repeat"}
	};
	/**
	 * Code-to-description table, read only by getCommentOfPointEventType and matched on the first
	 * element of each row.
	 */
	private static final String[][] POINTEVENTTYPE_COMMENTS = {
		{POINTEVENTTYPE_FIXED, "固定點數"},
		{POINTEVENTTYPE_DYNAMIC, "動態點數"},
		{POINTEVENTTYPE_REPEAT, "重複記點"}
	};

	/***************************************************************************************
	 * Comment
	 **************************************************************************************/
	private static final String COMMENT_POINTEVENTID = "PK";
	private static final String COMMENT_POINTEVENTKEY = "PK";
	private static final String COMMENT_GAMEID = "FK";
	private static final String COMMENT_GAMEKEY = "FK";
	private static final String COMMENT_POINTEVENTCODE = "點數事件代碼";
	private static final String COMMENT_POINTEVENTTYPE = "點數類型";
	private static final String COMMENT_POINT = "點數";
	private static final String COMMENT_MAXPOINT = "動態點數最大值";
	private static final String COMMENT_MINPOINT = "動態點數最小值";
	private static final String COMMENT_EVENTNOTE = "事件說明";

	/**
	 * These static getters return fixed per-field description strings and need no instance.
	 */
	public static String getCommentOfPointEventId() {
		return COMMENT_POINTEVENTID;
	}

	public static String getCommentOfPointEventKey() {
		return COMMENT_POINTEVENTKEY;
	}

	public static String getCommentOfGameId() {
		return COMMENT_GAMEID;
	}

	public static String getCommentOfGameKey() {
		return COMMENT_GAMEKEY;
	}

	public static String getCommentOfPointEventCode() {
		return COMMENT_POINTEVENTCODE;
	}

	public static String getCommentOfPointEventType() {
		return COMMENT_POINTEVENTTYPE;
	}

	public static String getCommentOfPoint() {
		return COMMENT_POINT;
	}

	public static String getCommentOfMaxPoint() {
		return COMMENT_MAXPOINT;
	}

	public static String getCommentOfMinPoint() {
		return COMMENT_MINPOINT;
	}

	public static String getCommentOfEventNote() {
		return COMMENT_EVENTNOTE;
	}

	/***************************************************************************************
	 * Field
	 **************************************************************************************/
	private long pointEventId;
	private String pointEventKey;
	private long gameId;
	private String gameKey;
	private String pointEventCode;
	private String pointEventType;
	/**
	 * The three point values default to 0 and are carried as longs in every format below.
	 */
	private long point;
	private long maxPoint;
	private long minPoint;
	private String eventNote;
	
	/**
	 * Reference fields
	 */
	private GameVO gameVo = null;

	/***************************************************************************************
	 * Constructor
	 **************************************************************************************/
	public PointEventVO() {
		super();
	}

	/**
	 * Delegates to copy, so the new object shares the source's GameVO instance rather than holding
	 * its own.
	 */
	public PointEventVO(PointEventVO vo) {
		super();
		copy(vo);
	}

	/**
	 * Every numeric key must be present in cv; see fromContentValues.
	 */
	public PointEventVO(ContentValues cv) {
		super();
		fromContentValues(cv);
	}
	
	/**
	 * Reads the row at the cursor's current position, so the caller must already have moved the
	 * cursor onto a row.
	 */
	public PointEventVO(Cursor cursor) {
		super();
		fromCursor(cursor);
	}
	
	/**
	 * Used by CREATOR; values are read in the order writeToParcel wrote them.
	 */
	public PointEventVO(Parcel in) {
		fromParcel(in);
	}	
	public int getFieldCount() {
		return FIELDS.length;
	}

	/***************************************************************************************
	 * JSON
	 **************************************************************************************/
	public void fromJSON(JSONObject json) throws JSONException {
		// Missing numeric keys become 0 and missing string keys become null, so a partial object
		// is filled with defaults instead of failing.
		super.fromJSON(json);
		pointEventId = json.optLong(JSON_POINTEVENTID, 0);
		pointEventKey = json.optString(JSON_POINTEVENTKEY, null);
		gameId = json.optLong(JSON_GAMEID, 0);
		gameKey = json.optString(JSON_GAMEKEY, null);
		pointEventCode = json.optString(JSON_POINTEVENTCODE, null);
		pointEventType = json.optString(JSON_POINTEVENTTYPE, null);
		point = json.optLong(JSON_POINT, 0);
		maxPoint = json.optLong(JSON_MAXPOINT, 0);
		minPoint = json.optLong(JSON_MINPOINT, 0);
		eventNote = json.optString(JSON_EVENTNOTE, null);
		// gameVo is replaced only when the nested object is present; if the key is absent, any
		// GameVO already held is kept.
		final JSONObject jsonGame = json.optJSONObject(JSON_GAME_VO);
		if (jsonGame != null) {
			gameVo = new GameVO();
			gameVo.fromJSON(jsonGame);
		}
	}
	
	public JSONObject toJSON() throws JSONException {
		// org.json removes a key when put is given null, so null strings are left out of the
		// output. For example, a null eventNote produces no "EventNote" key, and fromJSON reads it
		// back as null.
		JSONObject json = super.toJSON();
		json.put(JSON_POINTEVENTID, pointEventId);
		json.put(JSON_POINTEVENTKEY, pointEventKey);
		json.put(JSON_GAMEID, gameId);
		json.put(JSON_GAMEKEY, gameKey);
		json.put(JSON_POINTEVENTCODE, pointEventCode);
		json.put(JSON_POINTEVENTTYPE, pointEventType);
		json.put(JSON_POINT, point);
		json.put(JSON_MAXPOINT, maxPoint);
		json.put(JSON_MINPOINT, minPoint);
		json.put(JSON_EVENTNOTE, eventNote);
		// The nested game is serialised through its own toJSON only when set; otherwise the key is
		// absent.
		if (gameVo != null) {
			json.put(JSON_GAME_VO, gameVo.toJSON());
		}

		return json;
	}

	/***************************************************************************************
	 * Clone
	 **************************************************************************************/
	public void copy(PointEventVO vo) {
		// Values are read through the source's getters. gameVo is copied by reference, so both
		// objects then point at one GameVO, and a change made through either is visible through
		// the other.
		super.copy(vo);
		pointEventId = vo.getPointEventId();
		pointEventKey = vo.getPointEventKey();
		gameId = vo.getGameId();
		gameKey = vo.getGameKey();
		pointEventCode = vo.getPointEventCode();
		pointEventType = vo.getPointEventType();
		point = vo.getPoint();
		maxPoint = vo.getMaxPoint();
		minPoint = vo.getMinPoint();
		eventNote = vo.getEventNote();
		gameVo = vo.getGameVo();
	}

	/***************************************************************************************
	 * Setter and Getter
	 **************************************************************************************/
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

	public String getPointEventCode() {
		return pointEventCode;
	}

	public void setPointEventCode(String pointEventCode) {
		this.pointEventCode = pointEventCode;
	}

	public String getPointEventType() {
		return pointEventType;
	}

	/**
	 * Calling equals on the constant makes these checks tolerate null: a null type makes all three
	 * return false.
	 */
	public boolean isPointEventTypeFixed() {
		return POINTEVENTTYPE_FIXED.equals(pointEventType);
	}

	public boolean isPointEventTypeDynamic() {
		return POINTEVENTTYPE_DYNAMIC.equals(pointEventType);
	}

	public boolean isPointEventTypeRepeat() {
		return POINTEVENTTYPE_REPEAT.equals(pointEventType);
	}

	/**
	 * Returns the display name for the current code, e.g. "01" gives "Dynamic"; a null or unknown
	 * code falls through to null.
	 */
	public String getNameOfPointEventType() {
		for (String[] types : POINTEVENTTYPE_NAMES) {
			if (types[0].equals(pointEventType)) {
				return types[1];
			}
		}
		return null;
	}

	/**
	 * Validity comes from the names table, so a code counts as valid only if it has a name row.
	 */
	public static boolean isValidPointEventType(String value) {
		for (String[] types : POINTEVENTTYPE_NAMES) {
			if (types[0].equals(value)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Instance shortcut that passes the current type to the static lookup below.
	 */
	public String getCommentOfPointEventTypeValue() {
		return getCommentOfPointEventType(pointEventType);
	}

	/**
	 * Returns null for a null or unknown value, because equals on each table code is false in both
	 * cases.
	 */
	public static String getCommentOfPointEventType(String value) {
		for (String[] comments : POINTEVENTTYPE_COMMENTS) {
			if (comments[0].equals(value)) {
				return comments[1];
			}
		}
		return null;
	}

	public void setPointEventType(String pointEventType) {
		this.pointEventType = pointEventType;
	}

	public long getPoint() {
		return point;
	}

	public void setPoint(long point) {
		this.point = point;
	}

	public long getMaxPoint() {
		return maxPoint;
	}

	public void setMaxPoint(long maxPoint) {
		this.maxPoint = maxPoint;
	}

	public long getMinPoint() {
		return minPoint;
	}

	public void setMinPoint(long minPoint) {
		this.minPoint = minPoint;
	}

	public String getEventNote() {
		return eventNote;
	}

	public void setEventNote(String eventNote) {
		this.eventNote = eventNote;
	}

	public GameVO getGameVo() {
		return gameVo;
	}

	/**
	 * Sets only the reference; gameId and gameKey are not changed to match.
	 */
	public void setGameVo(GameVO vo) {
		gameVo = vo;
	}

	/***************************************************************************************
	 * Override Method
	 **************************************************************************************/
	public String toString() {
		// Builds name:value pairs after the base text, printing NULL for null strings. Every pair
		// ends with a comma, so the result ends like "...,eventNote:NULL,". gameVo is not
		// included.
		StringBuilder s = new StringBuilder();
		s.append(super.toString()).append(",");
		s.append("pointEventId:");
		s.append(pointEventId).append(",");
		s.append("pointEventKey:");
		if (pointEventKey == null) {
			s.append("NULL,");
		} else {
			s.append(pointEventKey).append(",");
		}
		s.append("gameId:");
		s.append(gameId).append(",");
		s.append("gameKey:");
		if (gameKey == null) {
			s.append("NULL,");
		} else {
			s.append(gameKey).append(",");
		}
		s.append("pointEventCode:");
		if (pointEventCode == null) {
			s.append("NULL,");
		} else {
			s.append(pointEventCode).append(",");
		}
		s.append("pointEventType:");
		if (pointEventType == null) {
			s.append("NULL,");
		} else {
			s.append(pointEventType).append(",");
		}
		s.append("point:");
		s.append(point).append(",");
		s.append("maxPoint:");
		s.append(maxPoint).append(",");
		s.append("minPoint:");
		s.append(minPoint).append(",");
		s.append("eventNote:");
		if (eventNote == null) {
			s.append("NULL,");
		} else {
			s.append(eventNote).append(",");
		}
		return s.toString();
	}

	public boolean equals(Object o) {
		boolean equal = false;

		// instanceof is false for null, so equals(null) returns false before super.equals or any
		// field is touched.
		if (o instanceof PointEventVO && super.equals(o)) {
			PointEventVO vo = (PointEventVO) o;
			// Strings are compared null-safely: two nulls match, while a null and a value never
			// do. Longs are compared with ==, and gameVo takes no part.
			if (pointEventId == vo.getPointEventId()
					&& (pointEventKey == null ? vo.getPointEventKey() == null
							: pointEventKey.equals(vo.getPointEventKey()))
					&& gameId == vo.getGameId()
					&& (gameKey == null ? vo.getGameKey() == null : gameKey
							.equals(vo.getGameKey()))
					&& (pointEventCode == null ? vo.getPointEventCode() == null
							: pointEventCode.equals(vo.getPointEventCode()))
					&& (pointEventType == null ? vo.getPointEventType() == null
							: pointEventType.equals(vo.getPointEventType()))
					&& point == vo.getPoint() && maxPoint == vo.getMaxPoint()
					&& minPoint == vo.getMinPoint()
					&& (eventNote == null ? vo.getEventNote() == null
							: eventNote.equals(vo.getEventNote()))) {
				equal = true;
			}
		}

		return equal;
	}

	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Parcel reads are positional, so this write order must mirror fromParcel exactly; the base
	 * class writes its values first.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(pointEventId);
		dest.writeString(pointEventKey);
		dest.writeLong(gameId);
		dest.writeString(gameKey);
		dest.writeString(pointEventCode);
		dest.writeString(pointEventType);
		dest.writeLong(point);
		dest.writeLong(maxPoint);
		dest.writeLong(minPoint);
		dest.writeString(eventNote);			
	}

	/**
	 * One boxed element per column is appended after the base class's elements, in the same order
	 * as FIELDS.
	 */
	@Override
	public ArrayList<Object> toObjects() {
		ArrayList<Object> o = super.toObjects();
		o.add(pointEventId);
		o.add(pointEventKey);
		o.add(gameId);
		o.add(gameKey);
		o.add(pointEventCode);
		o.add(pointEventType);
		o.add(point);
		o.add(maxPoint);
		o.add(minPoint);
		o.add(eventNote);
		return o;
	}
	
	/**
	 * MatrixCursor.addRow rejects a list whose size differs from the cursor's column count. The
	 * cursor must therefore have been built with the base columns followed by FIELDS.
	 */
	@Override
	public void toCursor(MatrixCursor cursor) {
		cursor.addRow(toObjects());
	}
	
	public int fromCursor(Cursor cursor) {
		// super.fromCursor returns the first index after its own columns; this method reads its
		// ten columns from there and returns the next free index. For example, if the base returns
		// 3, columns 3 to 12 are read and 13 is returned.
		int index = super.fromCursor(cursor);
		pointEventId = cursor.getLong(index++);
		pointEventKey = cursor.getString(index++);
		gameId = cursor.getLong(index++);
		gameKey = cursor.getString(index++);
		pointEventCode = cursor.getString(index++);
		pointEventType = cursor.getString(index++);
		point = cursor.getLong(index++);
		maxPoint = cursor.getLong(index++);
		minPoint = cursor.getLong(index++);
		eventNote = cursor.getString(index++);
		return index;
	}

	public ContentValues toContentValues() {
		// Keys are the FIELD_ column names, so the map lines up with the columns listed in FIELDS.
		ContentValues cv = super.toContentValues();
		cv.put(FIELD_POINTEVENTID, pointEventId);
		cv.put(FIELD_POINTEVENTKEY, pointEventKey);
		cv.put(FIELD_GAMEID, gameId);
		cv.put(FIELD_GAMEKEY, gameKey);
		cv.put(FIELD_POINTEVENTCODE, pointEventCode);
		cv.put(FIELD_POINTEVENTTYPE, pointEventType);
		cv.put(FIELD_POINT, point);
		cv.put(FIELD_MAXPOINT, maxPoint);
		cv.put(FIELD_MINPOINT, minPoint);
		cv.put(FIELD_EVENTNOTE, eventNote);
		return cv;
	}

	public void fromContentValues(ContentValues cv) {
		super.fromContentValues(cv);
		// getAsLong returns null when a key is missing or cannot be converted, and longValue on
		// that null throws NullPointerException. All five numeric keys must therefore be present,
		// while a missing string key simply becomes null.
		pointEventId = cv.getAsLong(FIELD_POINTEVENTID).longValue();
		pointEventKey = cv.getAsString(FIELD_POINTEVENTKEY);
		gameId = cv.getAsLong(FIELD_GAMEID).longValue();
		gameKey = cv.getAsString(FIELD_GAMEKEY);
		pointEventCode = cv.getAsString(FIELD_POINTEVENTCODE);
		pointEventType = cv.getAsString(FIELD_POINTEVENTTYPE);
		point = cv.getAsLong(FIELD_POINT).longValue();
		maxPoint = cv.getAsLong(FIELD_MAXPOINT).longValue();
		minPoint = cv.getAsLong(FIELD_MINPOINT).longValue();
		eventNote = cv.getAsString(FIELD_EVENTNOTE);		
	}
	
	public void fromParcel(Parcel in) {
		super.fromParcel(in);
		// Reads in exactly the order writeToParcel writes; any mismatch would shift every later
		// value into the wrong field.
		pointEventId = in.readLong();
		pointEventKey = in.readString();
		gameId = in.readLong();
		gameKey = in.readString();
		pointEventCode = in.readString();
		pointEventType = in.readString();
		point = in.readLong();
		maxPoint = in.readLong();
		minPoint = in.readLong();
		eventNote = in.readString();
	}
	
	/**
	 * Sets only this class's own fields to 0 or null; base-class state and gameVo are left as they
	 * were.
	 */
	public void reset() {
		pointEventId = 0;
		pointEventKey = null;
		gameId = 0;
		gameKey = null;
		pointEventCode = null;
		pointEventType = null;
		point = 0;
		maxPoint = 0;
		minPoint = 0;
		eventNote = null;
	}
	
	/**
	 * Android's Parcelable contract uses this to rebuild instances; createFromParcel delegates to
	 * the Parcel constructor, and newArray only allocates an empty array.
	 */
	public static final Parcelable.Creator<PointEventVO> CREATOR =  new Parcelable.Creator<PointEventVO>() {
		@Override
		public PointEventVO createFromParcel(Parcel in) {
			return new PointEventVO(in);
		}

		@Override
		public PointEventVO[] newArray(int size) {
			return new PointEventVO[size];
		}
	};	
}
