/*
 * Holds one multi-language text record (an id, a key, a language code and two text variants) and
 * converts it to and from JSON, ContentValues, Cursor rows, Parcels and plain object lists. Each
 * conversion first delegates to its BaseVO counterpart and only then handles this class's five
 * fields, so base data always comes first in parcels and rows. The field order in
 * writeToParcel/fromParcel, and in toObjects/fromCursor, must match pairwise, because both sides
 * work by position.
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

public class MultiLangVO extends BaseVO{
	protected static final String TAG = MultiLangVO.class.getSimpleName();

	/**
	 * The id column is named "_id", the column name Android's cursor adapters require.
	 */
	public static final String FIELD_MULTILANGID = "_id";
	public static final String FIELD_MULTILANGKEY = "multiLangKey";
	public static final String FIELD_LANGCODE = "langCode";
	public static final String FIELD_ENUSTEXT = "enUsText";
	public static final String FIELD_ZHTWTEXT = "zhTwText";
	
	/**
	 * Lists only this class's own columns, in the order toObjects appends them after the base
	 * values, so getFieldCount (5 here) does not count base columns.
	 */
	public static final String[] FIELDS = new String[]{
		FIELD_MULTILANGID,
		FIELD_MULTILANGKEY,
		FIELD_LANGCODE,
		FIELD_ENUSTEXT,
		FIELD_ZHTWTEXT,
	};
	
	protected static final String JSON_MULTILANGID = "MultiLangId";
	protected static final String JSON_MULTILANGKEY = "MultiLangKey";
	protected static final String JSON_LANGCODE = "LangCode";
	protected static final String JSON_ENUSTEXT = "EnUsText";
	protected static final String JSON_ZHTWTEXT = "ZhTwText";
	
	/**
	 * Descriptive labels returned by the static getCommentOf methods; no conversion reads them.
	 */
	private static final String COMMENT_MULTILANGID = "PK";
	private static final String COMMENT_MULTILANGKEY = "PK";
	private static final String COMMENT_LANGCODE = "代碼";
	private static final String COMMENT_ENUSTEXT = "EnUsText";
	private static final String COMMENT_ZHTWTEXT = "ZhTwText";
	
	private long multiLangId;
	private String multiLangKey;
	private String langCode;
	private String enUsText;
	private String zhTwText;
	
	public MultiLangVO() {
		super();
	}
	
	/**
	 * copy reads every field through vo's getters, so vo must not be null.
	 */
	public MultiLangVO(MultiLangVO vo) {
		super();
		copy(vo);
	}
	
	/**
	 * Reads the cursor's current row, so the caller must position the cursor before constructing.
	 */
	public MultiLangVO(Cursor cursor) {
		super();
		fromCursor(cursor);
	}
	
	public MultiLangVO(ContentValues cv) {
		super();
		fromContentValues(cv);
	}
	
	public MultiLangVO(Parcel in) {
		super();
		fromParcel(in);
	}
	
	public int getFieldCount() {
		int count = FIELDS.length;
		return count;
	}
	
	@Override
	public void fromJSON(JSONObject json) throws JSONException {
		super.fromJSON(json);
		// Missing keys fall back to 0 for the id and null for the strings, so a partial JSON
		// object still loads.
		multiLangId = json.optLong(JSON_MULTILANGID, 0);
		multiLangKey = json.optString(JSON_MULTILANGKEY, null);
		langCode = json.optString(JSON_LANGCODE, null);
		enUsText = json.optString(JSON_ENUSTEXT, null);
		zhTwText = json.optString(JSON_ZHTWTEXT, null);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		// JSONObject.put with a null value removes the key, so null string fields are left out of
		// the output and come back as null through fromJSON.
		json.put(JSON_MULTILANGID, multiLangId);
		json.put(JSON_MULTILANGKEY, multiLangKey);
		json.put(JSON_LANGCODE, langCode);
		json.put(JSON_ENUSTEXT, enUsText);
		json.put(JSON_ZHTWTEXT, zhTwText);
		return json;
	}
	
	public void copy(MultiLangVO vo) {
		super.copy(vo);
		multiLangId = vo.getMultiLangId();
		multiLangKey = vo.getMultiLangKey();
		langCode = vo.getLangCode();
		enUsText = vo.getEnUsText();
		zhTwText = vo.getZhTwText();
	}
	
	public static String getCommentOfMultiLangId() {
		String comment = COMMENT_MULTILANGID;
		return comment;
	}
	
	public static String getCommentOfMultiLangKey() {
		String comment = COMMENT_MULTILANGKEY;
		return comment;
	}
	
	public static String getCommentOfLangCode() {
		String comment = COMMENT_LANGCODE;
		return comment;
	}
	
	public static String getCommentOfEnUsText() {
		String comment = COMMENT_ENUSTEXT;
		return comment;
	}
	
	public static String getCommentOfZhTwText() {
		String comment = COMMENT_ZHTWTEXT;
		return comment;
	}
	
	public long getMultiLangId() {
		return multiLangId;
	}
	
	public void setMultiLangId(long multiLangId) {
		this.multiLangId = multiLangId;
	}
	
	public String getMultiLangKey() {
		return multiLangKey;
	}
	
	public void setMultiLangKey(String multiLangKey) {
		this.multiLangKey = multiLangKey;
	}
	
	public String getLangCode() {
		return langCode;
	}
	
	public void setLangCode(String langCode) {
		this.langCode = langCode;
	}
	
	public String getEnUsText() {
		return enUsText;
	}
	
	public void setEnUsText(String enUsText) {
		this.enUsText = enUsText;
	}
	
	public String getZhTwText() {
		return zhTwText;
	}
	
	public void setZhTwText(String zhTwText) {
		this.zhTwText = zhTwText;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();		
		sb.append(super.toString()).append(",");
		sb.append("multiLangId:");
		sb.append(multiLangId).append(",");
		sb.append("multiLangKey:");
		if(multiLangKey == null){
			sb.append("NULL,");
		}else{
			sb.append(multiLangKey).append(",");
		}
		sb.append("langCode:");
		if(langCode == null){
			sb.append("NULL,");
		}else{
			sb.append(langCode).append(",");
		}
		sb.append("enUsText:");
		if(enUsText == null){
			sb.append("NULL,");
		}else{
			sb.append(enUsText).append(",");
		}
		sb.append("zhTwText:");
		if(zhTwText == null){
			sb.append("NULL,");
		}else{
			sb.append(zhTwText).append(",");
		}
		return sb.toString();
	}
	
	@Override
	public boolean equals(Object o) {
		boolean result = false;
		if(o instanceof MultiLangVO && super.equals(o)){
			MultiLangVO vo = (MultiLangVO) o;
			if(multiLangId == vo.getMultiLangId()){
				if(multiLangKey == null ? vo.getMultiLangKey() == null : multiLangKey.equals(vo.getMultiLangKey())){
					if(langCode == null ? vo.getLangCode() == null : langCode.equals(vo.getLangCode())){
						if(enUsText == null ? vo.getEnUsText() == null : enUsText.equals(vo.getEnUsText())){
							if(zhTwText == null ? vo.getZhTwText() == null : zhTwText.equals(vo.getZhTwText())){
								result = true;
							}
						}
					}
				}
			}
		}
		return result;
	}
	
	@Override
	public int describeContents() {
		int result = 0;
		return result;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields go first; fromParcel must read the same types back in exactly this order, or
		// every later value shifts.
		super.writeToParcel(dest, flags);
		dest.writeLong(multiLangId);
		dest.writeString(multiLangKey);
		dest.writeString(langCode);
		dest.writeString(enUsText);
		dest.writeString(zhTwText);
	}
	
	/**
	 * Android reads this static field to rebuild objects from a Parcel; createFromParcel runs the
	 * Parcel constructor and so fromParcel.
	 */
	public static final Parcelable.Creator<MultiLangVO> CREATOR = new Parcelable.Creator<MultiLangVO>() {
		@Override
		public MultiLangVO createFromParcel(Parcel in) {
			MultiLangVO createdFromParcel =  new MultiLangVO(in);
			return createdFromParcel;
		}
		
		@Override
		public MultiLangVO[] newArray(int size) {
			MultiLangVO[] newArray = new MultiLangVO[size];
			return newArray;
		}
	};
	
	@Override
	public ArrayList<Object> toObjects() {
		// The list is the base values followed by these five, the same column order fromCursor
		// reads.
		ArrayList<Object> o = super.toObjects();
		o.add(multiLangId);
		o.add(multiLangKey);
		o.add(langCode);
		o.add(enUsText);
		o.add(zhTwText);
		return o;
	}
	
	@Override
	public void toCursor(MatrixCursor cursor) {
		ArrayList<Object> o = toObjects();
		// The MatrixCursor's column count must equal the size of the list from toObjects.
		cursor.addRow(o);
	}
	
	@Override
	public int fromCursor(Cursor cursor) {
		// The base call returns the index of the first column after its own; five more are read
		// from there and the next free index is returned, e.g. a base that stops at 3 gives the id
		// from column 3 and a return of 8.
		int i = super.fromCursor(cursor);
		multiLangId = cursor.getLong(i++);
		multiLangKey = cursor.getString(i++);
		langCode = cursor.getString(i++);
		enUsText = cursor.getString(i++);
		zhTwText = cursor.getString(i++);
		return i;
	}
	
	@Override
	public ContentValues toContentValues() {
		ContentValues cv = super.toContentValues();
		cv.put(FIELD_MULTILANGID, multiLangId);
		cv.put(FIELD_MULTILANGKEY, multiLangKey);
		cv.put(FIELD_LANGCODE, langCode);
		cv.put(FIELD_ENUSTEXT, enUsText);
		cv.put(FIELD_ZHTWTEXT, zhTwText);
		return cv;
	}
	
	@Override
	public void fromContentValues(ContentValues cv) {
		super.fromContentValues(cv);
		// getAsLong returns a Long that is unboxed here, so a missing or non-numeric _id throws
		// NullPointerException; missing string keys just become null.
		multiLangId = cv.getAsLong(FIELD_MULTILANGID);
		multiLangKey = cv.getAsString(FIELD_MULTILANGKEY);
		langCode = cv.getAsString(FIELD_LANGCODE);
		enUsText = cv.getAsString(FIELD_ENUSTEXT);
		zhTwText = cv.getAsString(FIELD_ZHTWTEXT);
	}
	
	@Override
	public void fromParcel(Parcel in) {
		super.fromParcel(in);
		multiLangId = in.readLong();
		multiLangKey = in.readString();
		langCode = in.readString();
		enUsText = in.readString();
		zhTwText = in.readString();
	}
	
	/**
	 * Clears only this class's fields; base-class state is left as it is.
	 */
	public void reset() {
		multiLangId = 0;
		multiLangKey = null;
		langCode = null;
		enUsText = null;
		zhTwText = null;
	}
}
