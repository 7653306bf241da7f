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
 * Value object that adds a badge name, hint and description after the fields of BadgeVO. Every
 * serialized form (JSON, Parcel, Cursor row, ContentValues) writes the parent's fields first and
 * then these three in the same order, so the orders must stay matched.
 */
public class ExtBadgeVO extends BadgeVO {
	
	protected static final String TAG = BadgeVO.class.getSimpleName();

	// +++++++++++++++++++++++++++++++
	// Fields
	// +++++++++++++++++++++++++++++++
	public static final String FIELD_BADGENAME = "badgeName";
	public static final String FIELD_BADGEHINT = "badgeHint";
	public static final String FIELD_BADGEDESP = "badgeDesp";
	/**
	 * The length of this array is what getFieldCount reports, so a new field needs an entry here
	 * as well as in each serialization method.
	 */
	public static final String[] FIELDS = new String[] {
			FIELD_BADGENAME
			, FIELD_BADGEHINT
			, FIELD_BADGEDESP
	};

	protected static final String JSON_BADGENAME = "BadgeName";
	protected static final String JSON_BADGEHINT = "BadgeHint";
	protected static final String JSON_BADGEDESP = "BadgeDesp";

	private static final String COMMENT_BADGENAME = "BadgeName";
	private static final String COMMENT_BADGEHINT = "BadgeHint";
	private static final String COMMENT_BADGEDESP = "BadgeDesp";

	private String badgeName;
	private String badgeHint;
	private String badgeDesp;

	@Override
	public int getFieldCount() {
		return FIELDS.length;
	}
	
	/**
	 * No arguments
	 */
	public ExtBadgeVO() {
	}
	
	/**
	 * Copy constructor
	 * 
	 */
	public ExtBadgeVO(BadgeVO vo) {
		super(vo);
	}
	
	/**
	 * Copy constructor
	 * 
	 * @param vo the reference of copied object
	 */
	public ExtBadgeVO(ExtBadgeVO vo) {
		// Goes through copy(), so both the parent's fields and the three badge strings are taken
		// from vo.
		copy(vo);
	}
	
	/**
	 * Create instance from cursor.
	 * 
	 * @param cursor
	 */
	public ExtBadgeVO(Cursor cursor) {
		fromCursor(cursor);
	}

	/**
	 * Create instance from ContentValues.
	 * 
	 * @param cv
	 */
	public ExtBadgeVO(ContentValues cv) {
		fromContentValues(cv);
	}

	/**
	 * Create instance from Parcel.<br>
	 * 
	 * @param in parcel
	 */
	public ExtBadgeVO(Parcel in) {
		fromParcel(in);
	}

	/**
	 * Get object information from JSON.<br>
	 * 
	 * @param json JSON object which is transformed object
	 */
	@Override
	public void fromJSON(JSONObject json) throws JSONException {
		super.fromJSON(json);
		
		// A missing key leaves the field null rather than an empty string, because the fallback
		// passed to optString is null.
		badgeName = json.optString(JSON_BADGENAME, null);
		badgeHint = json.optString(JSON_BADGEHINT, null);
		badgeDesp = json.optString(JSON_BADGEDESP, null);
	}

	/**
	 * Transform object to JSON
	 * 
	 * @return JSON object transformed from object
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put(JSON_BADGENAME, badgeName);
		json.put(JSON_BADGEHINT, badgeHint);
		json.put(JSON_BADGEDESP, badgeDesp);

		return json;
	}
	
	/**
	 * Copy another instance.
	 * 
	 * @param vo the reference of copied object
	 */
	public void copy(ExtBadgeVO vo) {
		super.copy(vo);

		badgeName = vo.getBadgeName();
		badgeHint = vo.getBadgeHint();
		badgeDesp = vo.getBadgeDesp();
	}
	
	public static String getCommentOfBadgeName() {
		return COMMENT_BADGENAME;
	}

	public static String getCommentOfBadgeHint() {
		return COMMENT_BADGEHINT;
	}

	public static String getCommentOfBadgeDesp() {
		return COMMENT_BADGEDESP;
	}

	public String getBadgeName() {
		return badgeName;
	}

	public void setBadgeName(String badgeName) {
		this.badgeName = badgeName;
	}

	public String getBadgeHint() {
		return badgeHint;
	}

	public void setBadgeHint(String badgeHint) {
		this.badgeHint = badgeHint;
	}

	public String getBadgeDesp() {
		return badgeDesp;
	}

	public void setBadgeDesp(String badgeDesp) {
		this.badgeDesp = badgeDesp;
	}

	/**
	 * Get string information
	 * 
	 * @return string object
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append(super.toString()).append(",");

		// badgeName
		s.append("badgeName:");
		if (null == badgeName) {
			s.append("NULL,");
		} else {
			s.append(badgeName).append(",");
		}
		// badgeHint
		s.append("badgeHint:");
		if (null == badgeHint) {
			s.append("NULL,");
		} else {
			s.append(badgeHint).append(",");
		}
		// badgeDesp
		s.append("badgeDesp:");
		if (null == badgeDesp) {
			s.append("NULL,");
		} else {
			s.append(badgeDesp).append(",");
		}
	
		return s.toString();
	}
		
	@Override
	public boolean equals(Object o) {
		boolean equals = false;
		if (o instanceof ExtBadgeVO) {
			// The parent fields are compared first, and a mismatch there ends the comparison. Null
			// fields are equal only to null.
			if (!super.equals(o)) {
				return false;
			}
			ExtBadgeVO vo = (ExtBadgeVO) o;
			Object otherValue = null;
			// badgeName
			otherValue = vo.getBadgeName();
			if (null == badgeName) {
				if (null != otherValue) {
					return false;
				}
			} else if (!badgeName.equals(otherValue)) {
				return false;
			}
			// badgeHint
			otherValue = vo.getBadgeHint();
			if (null == badgeHint) {
				if (null != otherValue) {
					return false;
				}
			} else if (!badgeHint.equals(otherValue)) {
				return false;
			}
			// badgeDesp
			otherValue = vo.getBadgeDesp();
			if (null == badgeDesp) {
				if (null != otherValue) {
					return false;
				}
			} else if (!badgeDesp.equals(otherValue)) {
				return false;
			}
			equals = true;
		}
		return equals;
	}
	
	// +++++++++++++++++++++++++++++++
	// Parcelable
	// +++++++++++++++++++++++++++++++

	public static final Parcelable.Creator<ExtBadgeVO> CREATOR = new Parcelable.Creator<ExtBadgeVO>() {
		@Override
		public ExtBadgeVO createFromParcel(Parcel in) {
			return new ExtBadgeVO(in);
		}

		@Override
		public ExtBadgeVO[] newArray(int size) {
			return new ExtBadgeVO[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The parent must be written first, because fromParcel reads the parent first and then the
		// three strings in the same order. Any change in order on one side scrambles the fields.
		super.writeToParcel(dest, flags);

		// badgeName
		dest.writeString(badgeName);
		// badgeHint
		dest.writeString(badgeHint);
		// badgeDesp
		dest.writeString(badgeDesp);
	}

	// +++++++++++++++++++++++++++++++
	// Cursor and ContentValues
	// +++++++++++++++++++++++++++++++
	
	/**
	 * Transform object to array of object.
	 * 
	 * @return object array
	 */
	@Override
	public ArrayList<Object> toObjects() {
		ArrayList<Object> o = super.toObjects();
		Object value = null;

		// badgeName
		value = badgeName;
		o.add(value);
		// badgeHint
		value = badgeHint;
		o.add(value);
		// badgeDesp
		value = badgeDesp;
		o.add(value);

		return o;
	}

	/**
	 * 轉換為Cursor
	 */
	@Override
	public void toCursor(MatrixCursor cursor) {
		// One row is made from the parent's values followed by the three badge values. The
		// MatrixCursor must have been built with columns in that same order.
		cursor.addRow(toObjects());
	}

	/**
	 * From Cursor to instance
	 * 
	 * @return next index of cursor
	 */
	@Override
	public int fromCursor(Cursor cursor) {
		// The parent returns the first column index after its own columns, and the three reads
		// below continue from there. The result is the index just past this class's columns. For
		// example, if the parent uses columns 0 to 4, these fields come from 5, 6 and 7, and 8 is
		// returned.
		int index = super.fromCursor(cursor);

		// badgeName
		badgeName = cursor.getString(index++);
		// badgeHint
		badgeHint = cursor.getString(index++);
		// badgeDesp
		badgeDesp = cursor.getString(index++);

		return index;
	}	
	
	/**
	 * 轉換為ContentValues，作為存入DB使用
	 */
	@Override
	public ContentValues toContentValues() {
		ContentValues cv = super.toContentValues();

		// badgeName
		cv.put(FIELD_BADGENAME, badgeName);
		// badgeHint
		cv.put(FIELD_BADGEHINT, badgeHint);
		// badgeDesp
		cv.put(FIELD_BADGEDESP, badgeDesp);

		return cv;
	}
	
	/**
	 * Get object information from ContentValues.<br>
	 * 
	 * @param cv ContentValues object which is transformed object
	 */
	@Override
	public void fromContentValues(ContentValues cv) {
		super.fromContentValues(cv);

		// badgeName
		badgeName = cv.getAsString(FIELD_BADGENAME);
		// badgeHint
		badgeHint = cv.getAsString(FIELD_BADGEHINT);
		// badgeDesp
		badgeDesp = cv.getAsString(FIELD_BADGEDESP);
	}
	
	/**
	 * Read Parcel to object<br>
	 * Parcelable側作資料重組
	 * 
	 * @param in parcel
	 */
	@Override
	public void fromParcel(Parcel in) {
		super.fromParcel(in);

		// badgeName
		badgeName = in.readString();
		// badgeHint
		badgeHint = in.readString();
		// badgeDesp
		badgeDesp = in.readString();
	}
	
	/**
	 * Clears only the three badge fields. The parent's state is not reset here.
	 */
	@Override
	public void reset() {
		// badgeName
		badgeName = null;
		// badgeHint
		badgeHint = null;
		// badgeDesp
		badgeDesp = null;
	}
}
