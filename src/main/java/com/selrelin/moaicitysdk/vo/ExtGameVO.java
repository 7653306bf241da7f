/*
 * Extends the game record with a name, a client intent URI and a two-code promotion flag, and
 * carries all three through each conversion the base class supports: JSON, Parcel, Cursor rows and
 * ContentValues. Each conversion calls the superclass first and then handles the three extra
 * values in the fixed order gameName, clientIntentUri, isPromotion, so the extra values follow the
 * base values. The promotion flag is stored as the raw code string, and boolean and lookup helpers
 * translate it through the code tables.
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

public class ExtGameVO extends GameVO {
	
	protected static final String TAG = GameVO.class.getSimpleName();

	// +++++++++++++++++++++++++++++++
	// Comment
	// +++++++++++++++++++++++++++++++
	private static final String COMMENT_GAMENAME = "遊戲名稱";
	/**
	 * Human-readable labels for the fields, returned unchanged by the static getCommentOf getters.
	 */
	private static final String COMMENT_CLIENTINTENTURI = "客戶端找尋遊戲網址";
	private static final String COMMENT_ISPROMOTION = "是否推薦此遊戲";

	// +++++++++++++++++++++++++++++++
	// Fields
	// +++++++++++++++++++++++++++++++
	public static final String FIELD_GAMENAME = "gameName";
	public static final String FIELD_CLIENTINTENTURI = "clientIntentUri";
	public static final String FIELD_ISPROMOTION = "isPromotion";
	/**
	 * Column names for the three extra values, in the same order that toObjects and fromCursor
	 * use; getFieldCount reports this array's length, 3.
	 */
	public static final String[] FIELDS = new String[] {
			FIELD_GAMENAME
			, FIELD_CLIENTINTENTURI
			, FIELD_ISPROMOTION
	};

	/**
	 * Keys for these values in JSON, which differ from the column names above.
	 */
	protected static final String JSON_GAMENAME = "GameName";
	protected static final String JSON_CLIENTINTENTURI = "ClientIntentUri";
	protected static final String JSON_ISPROMOTION = "IsPromotion";

	/**
	 * Stored codes for the promotion flag; setPromotion writes only one of these two, but
	 * setIsPromotion and the readers accept any string.
	 */
	public static final String ISPROMOTION_NO = "00";
	public static final String ISPROMOTION_YES = "01";
	/**
	 * Code-to-name table scanned linearly by getNameOfIsPromotion and isValidIsPromotion, so
	 * adding a row here makes that code valid.
	 */
	private static final String[][] ISPROMOTION_NAMES = new String[][] {
			{ ISPROMOTION_NO, "No" }
			, { ISPROMOTION_YES, "Yes" }
	};
	/**
	 * Code-to-comment table read by getCommentOfIsPromotion; keep its codes in step with
	 * ISPROMOTION_NAMES.
	 */
	private static final String[][] ISPROMOTION_COMMENTS = new String[][] {
			{ ISPROMOTION_NO, "" }
			, { ISPROMOTION_YES, "" }
	};

	private String gameName;
	private String clientIntentUri;
	/**
	 * Raw promotion code, which may be null or an unrecognised value after fromJSON, fromCursor,
	 * fromContentValues or setIsPromotion.
	 */
	private String isPromotion;

	@Override
	public int getFieldCount() {
		return FIELDS.length;
	}
	
	/**
	 * No arguments
	 */
	public ExtGameVO() {
	}
	
	/**
	 * Copy constructor
	 * 
	 */
	public ExtGameVO(GameVO vo) {
		// Copies only the base values, so the three extra values stay null.
		super(vo);
	}
	
	/**
	 * Copy constructor
	 * 
	 * @param vo the reference of copied object
	 */
	public ExtGameVO(ExtGameVO vo) {
		// The implicit no-argument super constructor runs first, then copy overwrites both the
		// base and the extra values; a null vo throws NullPointerException.
		copy(vo);
	}
	
	/**
	 * Create instance from cursor.
	 * 
	 * @param cursor
	 */
	public ExtGameVO(Cursor cursor) {
		// These constructors call the overridable readers, so the base part and the extra part are
		// both filled from the same source.
		fromCursor(cursor);
	}

	/**
	 * Create instance from ContentValues.
	 * 
	 * @param cv
	 */
	public ExtGameVO(ContentValues cv) {
		fromContentValues(cv);
	}

	/**
	 * Create instance from Parcel.<br>
	 * 
	 * @param in parcel
	 */
	public ExtGameVO(Parcel in) {
		fromParcel(in);
	}

	/**
	 * Get object information from JSON.<br>
	 * 
	 * @param json JSON object which is transformed object
	 */
	@Override
	public void fromJSON(JSONObject json) throws JSONException {
		// Base values are read first; because the fallback is null, an absent key leaves its field
		// null.
		super.fromJSON(json);
		
		gameName = json.optString(JSON_GAMENAME, null);
		clientIntentUri = json.optString(JSON_CLIENTINTENTURI, null);
		isPromotion = json.optString(JSON_ISPROMOTION, null);
	}

	/**
	 * Transform object to JSON
	 * 
	 * @return JSON object transformed from object
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		// The extra values are added to the object the superclass built; putting a null value
		// removes that key instead of writing a JSON null.
		JSONObject json = super.toJSON();

		json.put(JSON_GAMENAME, gameName);
		json.put(JSON_CLIENTINTENTURI, clientIntentUri);
		json.put(JSON_ISPROMOTION, isPromotion);

		return json;
	}
	
	/**
	 * Copy another instance.
	 * 
	 * @param vo the reference of copied object
	 */
	public void copy(ExtGameVO vo) {
		// The three getters are read straight from vo after the base copy.
		super.copy(vo);

		gameName = vo.getGameName();
		clientIntentUri = vo.getClientIntentUri();
		isPromotion = vo.getIsPromotion();
	}

	public static String getCommentOfGameName() {
		return COMMENT_GAMENAME;
	}

	public static String getCommentOfClientIntentUri() {
		return COMMENT_CLIENTINTENTURI;
	}

	public static String getCommentOfIsPromotion() {
		return COMMENT_ISPROMOTION;
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getClientIntentUri() {
		return clientIntentUri;
	}

	public void setClientIntentUri(String clientIntentUri) {
		this.clientIntentUri = clientIntentUri;
	}

	/**
	 * The constant is the receiver, so a null code returns false; any value other than "01" reads
	 * as not promoted.
	 */
	public boolean isPromotion() {
		return ISPROMOTION_YES.equals(isPromotion);
	}

	public String getIsPromotion() {
		return isPromotion;
	}

	/**
	 * Writes only "01" or "00", so a value set here always passes isValidIsPromotion.
	 */
	public void setPromotion(boolean is) {
		if (is) {
			isPromotion = ISPROMOTION_YES;
		} else {
			isPromotion = ISPROMOTION_NO;
		}
	}

	/**
	 * Looks up the current code in ISPROMOTION_NAMES: "01" gives "Yes" and "00" gives "No", while
	 * null or any other code falls through to null.
	 */
	public String getNameOfIsPromotion() {
		String[][] map = ISPROMOTION_NAMES;
		for (int i = 0; i < map.length; i++) {
			if (map[i][0].equals(isPromotion)) {
				return map[i][1];
			}
		}
		return null;
	}

	/**
	 * A code is valid only when it appears in ISPROMOTION_NAMES; for example, "02" and null both
	 * return false.
	 */
	public static boolean isValidIsPromotion(String value) {
		boolean isValid = false;
		String[][] map = ISPROMOTION_NAMES;
		for (int i = 0; i < map.length; i++) {
			if (map[i][0].equals(value)) {
				isValid = true;
				break;
			}
		}
		return isValid;
	}

	/**
	 * Passes this instance's code to the static lookup; an unknown or null code returns null.
	 */
	public String getCommentOfIsPromotionValue() {
		return getCommentOfIsPromotion(isPromotion);
	}

	public static String getCommentOfIsPromotion(String value) {
		String[][] map = ISPROMOTION_COMMENTS;
		for (int i = 0; i < map.length; i++) {
			if (map[i][0].equals(value)) {
				return map[i][1];
			}
		}
		return null;
	}

	/**
	 * Stores the string without checking it; a caller that needs a known code can test it with
	 * isValidIsPromotion first.
	 */
	public void setIsPromotion(String isPromotion) {
		this.isPromotion = isPromotion;
	}

	/**
	 * Get string information
	 * 
	 * @return string object
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		// Each value is written as name:value plus a comma, with NULL for a null field, so the
		// text always ends in a comma.
		s.append(super.toString()).append(",");

		// gameName
		s.append("gameName:");
		if (null == gameName) {
			s.append("NULL,");
		} else {
			s.append(gameName).append(",");
		}
		// clientIntentUri
		s.append("clientIntentUri:");
		if (null == clientIntentUri) {
			s.append("NULL,");
		} else {
			s.append(clientIntentUri).append(",");
		}
		// isPromotion
		s.append("isPromotion:");
		if (null == isPromotion) {
			s.append("NULL,");
		} else {
			s.append(isPromotion).append(",");
		}
	
		return s.toString();
	}
		
	@Override
	public boolean equals(Object o) {
		boolean equals = false;
		if (o instanceof ExtGameVO) {
			// Base values must match before the extra values are compared; an object that is not
			// an ExtGameVO is never equal.
			if (!super.equals(o)) {
				return false;
			}
			ExtGameVO vo = (ExtGameVO) o;
			Object otherValue = null;
			// gameName
			otherValue = vo.getGameName();
			// Two nulls count as equal; a null on only one side does not.
			if (null == gameName) {
				if (null != otherValue) {
					return false;
				}
			} else if (!gameName.equals(otherValue)) {
				return false;
			}
			// clientIntentUri
			otherValue = vo.getClientIntentUri();
			if (null == clientIntentUri) {
				if (null != otherValue) {
					return false;
				}
			} else if (!clientIntentUri.equals(otherValue)) {
				return false;
			}
			// isPromotion
			otherValue = vo.getIsPromotion();
			if (null == isPromotion) {
				if (null != otherValue) {
					return false;
				}
			} else if (!isPromotion.equals(otherValue)) {
				return false;
			}
			equals = true;
		}
		return equals;
	}
	
	// +++++++++++++++++++++++++++++++
	// Parcelable
	// +++++++++++++++++++++++++++++++

	public static final Parcelable.Creator<ExtGameVO> CREATOR = new Parcelable.Creator<ExtGameVO>() {
		@Override
		public ExtGameVO createFromParcel(Parcel in) {
			// Rebuilds through the Parcel constructor, which reads the base part and then the
			// three strings in the order writeToParcel wrote them.
			return new ExtGameVO(in);
		}

		@Override
		public ExtGameVO[] newArray(int size) {
			return new ExtGameVO[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The three strings must come after the base data and in this order, because fromParcel
		// reads them back by position.
		super.writeToParcel(dest, flags);

		// gameName
		dest.writeString(gameName);
		// clientIntentUri
		dest.writeString(clientIntentUri);
		// isPromotion
		dest.writeString(isPromotion);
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
		// Extra values are appended after the base row values in FIELDS order, so fromCursor can
		// read the row back.
		ArrayList<Object> o = super.toObjects();
		Object value = null;

		// gameName
		value = gameName;
		o.add(value);
		// clientIntentUri
		value = clientIntentUri;
		o.add(value);
		// isPromotion
		value = isPromotion;
		o.add(value);

		return o;
	}

	/**
	 * 轉換為Cursor
	 */
	@Override
	public void toCursor(MatrixCursor cursor) {
		// The MatrixCursor needs one column for each value toObjects returns, in the same order.
		cursor.addRow(toObjects());
	}

	/**
	 * From Cursor to instance
	 * 
	 * @return next index of cursor
	 */
	@Override
	public int fromCursor(Cursor cursor) {
		// The superclass reads its columns from the current row and returns the next column index,
		// and the extra values take the next three. For example, if the base part ends at index 5,
		// gameName comes from 5, clientIntentUri from 6 and isPromotion from 7, and 8 is returned
		// for a subclass to continue from.
		int index = super.fromCursor(cursor);

		// gameName
		gameName = cursor.getString(index++);
		// clientIntentUri
		clientIntentUri = cursor.getString(index++);
		// isPromotion
		isPromotion = cursor.getString(index++);

		return index;
	}	
	
	/**
	 * 轉換為ContentValues，作為存入DB使用
	 */
	@Override
	public ContentValues toContentValues() {
		// Keys here are the column names from FIELDS, not the JSON keys.
		ContentValues cv = super.toContentValues();

		// gameName
		cv.put(FIELD_GAMENAME, gameName);
		// clientIntentUri
		cv.put(FIELD_CLIENTINTENTURI, clientIntentUri);
		// isPromotion
		cv.put(FIELD_ISPROMOTION, isPromotion);

		return cv;
	}
	
	/**
	 * Get object information from ContentValues.<br>
	 * 
	 * @param cv ContentValues object which is transformed object
	 */
	@Override
	public void fromContentValues(ContentValues cv) {
		// A key that is missing from cv gives null for that field.
		super.fromContentValues(cv);

		// gameName
		gameName = cv.getAsString(FIELD_GAMENAME);
		// clientIntentUri
		clientIntentUri = cv.getAsString(FIELD_CLIENTINTENTURI);
		// isPromotion
		isPromotion = cv.getAsString(FIELD_ISPROMOTION);
	}
	
	/**
	 * Read Parcel to object<br>
	 * Parcelable側作資料重組
	 * 
	 * @param in parcel
	 */
	@Override
	public void fromParcel(Parcel in) {
		// Must mirror writeToParcel: base data first, then the three strings in the same order.
		super.fromParcel(in);

		// gameName
		gameName = in.readString();
		// clientIntentUri
		clientIntentUri = in.readString();
		// isPromotion
		isPromotion = in.readString();
	}
	
	/**
	 * Sets only the three extra values back to null.
	 */
	@Override
	public void reset() {
		// gameName
		gameName = null;
		// clientIntentUri
		clientIntentUri = null;
		// isPromotion
		isPromotion = null;
	}
}
