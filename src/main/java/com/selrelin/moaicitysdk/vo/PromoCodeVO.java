/*
 * Holds one promo code record and moves it between JSON, Android ContentValues,
 * Cursor/MatrixCursor rows and Parcels, with each conversion first delegating to BaseVO for the
 * inherited columns. The scalar fields always travel in one fixed order, so FIELDS, toObjects,
 * fromCursor, writeToParcel and fromParcel must be kept in step whenever a field is added or
 * moved. The nested exchange list and PromoCodeGenVO travel only through fromJSON, toJSON and
 * copy. The other conversions, equals, toString and reset ignore them. The promo code type is a
 * two-character code that the static tables resolve to a display name or to a per-type comment.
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

public class PromoCodeVO extends BaseVO {
	/**
	 * Per-field labels returned unchanged by the static getCommentOf getters below; key columns
	 * are labelled PK or FK.
	 */
	private static final String COMMENT_PROMOCODEID = "PK";
	private static final String COMMENT_PROMOCODEKEY = "PK";
	private static final String COMMENT_PROMOCODEGENID = "FK";
	private static final String COMMENT_PROMOCODEGENKEY = "FK";
	private static final String COMMENT_PROMOCODE = "兌獎序號";
	private static final String COMMENT_PROMOCODETYPE = "贈品類別";
	private static final String COMMENT_GAMEID = "FK";
	private static final String COMMENT_GAMEKEY = "FK";
	private static final String COMMENT_PRODUCTID = "FK";
	private static final String COMMENT_PRODUCTKEY = "FK";
	private static final String COMMENT_POINT = "點數";
	private static final String COMMENT_VALIDTIME = "序號有效日期";
	private static final String COMMENT_AVAILABLECOUNT = "可兌換數量";
	private static final String COMMENT_EXCHANGECOUNT = "已兌獎數量";

	protected static final String TAG = PromoCodeVO.class.getSimpleName();
	/**
	 * The id is stored under Android's conventional _id column name rather than a promo-specific
	 * one, so cursors built from this VO expose a standard row id.
	 */
	public static final String FIELD_PROMOCODEID = "_id";
	public static final String FIELD_PROMOCODEKEY = "promoCodeKey";
	public static final String FIELD_PROMOCODEGENID = "promoCodeGenId";
	public static final String FIELD_PROMOCODEGENKEY = "promoCodeGenKey";
	public static final String FIELD_PROMOCODE = "promoCode";
	public static final String FIELD_PROMOCODETYPE = "promoCodeType";
	public static final String FIELD_GAMEID = "gameId";
	public static final String FIELD_GAMEKEY = "gameKey";
	public static final String FIELD_PRODUCTID = "productId";
	public static final String FIELD_PRODUCTKEY = "productKey";
	public static final String FIELD_POINT = "point";
	public static final String FIELD_VALIDTIME = "validTime";
	public static final String FIELD_AVAILABLECOUNT = "availableCount";
	public static final String FIELD_EXCHANGECOUNT = "exchangeCount";
	/**
	 * Column order for this class's 14 fields; toObjects and fromCursor use the same order, after
	 * whatever columns BaseVO contributes.
	 */
	public static final String[] FIELDS = { 
		FIELD_PROMOCODEID, FIELD_PROMOCODEKEY,
		FIELD_PROMOCODEGENID, FIELD_PROMOCODEGENKEY, FIELD_PROMOCODE,
		FIELD_PROMOCODETYPE, FIELD_GAMEID, FIELD_GAMEKEY, FIELD_PRODUCTID,
		FIELD_PRODUCTKEY, FIELD_POINT, FIELD_VALIDTIME,
		FIELD_AVAILABLECOUNT, FIELD_EXCHANGECOUNT 
	};
	
	/**
	 * JSON keys are capitalised and differ from the FIELD_ column names, so fromJSON/toJSON and
	 * the ContentValues methods cannot share constants.
	 */
	protected static final String JSON_PROMOCODEID = "PromoCodeId";
	protected static final String JSON_PROMOCODEKEY = "PromoCodeKey";
	protected static final String JSON_PROMOCODEGENID = "PromoCodeGenId";
	protected static final String JSON_PROMOCODEGENKEY = "PromoCodeGenKey";
	protected static final String JSON_PROMOCODE = "PromoCode";
	protected static final String JSON_PROMOCODETYPE = "PromoCodeType";
	protected static final String JSON_GAMEID = "GameId";
	protected static final String JSON_GAMEKEY = "GameKey";
	protected static final String JSON_PRODUCTID = "ProductId";
	protected static final String JSON_PRODUCTKEY = "ProductKey";
	protected static final String JSON_POINT = "Point";
	protected static final String JSON_VALIDTIME = "ValidTime";
	protected static final String JSON_AVAILABLECOUNT = "AvailableCount";
	protected static final String JSON_EXCHANGECOUNT = "ExchangeCount";
	/**
	 * Keys for the nested objects; they exist only in JSON and have no column, cursor or parcel
	 * counterpart.
	 */
	protected static final String JSON_PROMOCODEEXCHANGE_LIST = "PromoCodeExchangeList";
	protected static final String JSON_PROMOCODEGEN_VO = "PromoCodeGenVo";

	/**
	 * Type codes stored in promoCodeType; compare them with equals through the isPromoCodeType
	 * helpers rather than by reference.
	 */
	public static final String PROMOCODETYPE_KEY = "00";
	public static final String PROMOCODETYPE_ITEM = "01";
	public static final String PROMOCODETYPE_MOAIPOINT = "02";
	
	/**
	 * Each row pairs a type code with its display name; getNameOfPromoCodeType and
	 * isValidPromoCodeType scan it linearly, so a code absent from this table counts as invalid.
	 */
	private static final String[][] PROMOCODETYPE_NAMES = {
		{ PROMOCODETYPE_KEY, "Key" }, { PROMOCODETYPE_ITEM, "Item" }, 
		{ PROMOCODETYPE_MOAIPOINT, "MoaiPoint"} };

	/**
	 * Same shape as the name table, looked up by getCommentOfPromoCodeType.
	 */
	private static final String[][] PROMOCODETYPE_COMMENTS = {
		{ PROMOCODETYPE_KEY, "" }, { PROMOCODETYPE_ITEM, "" }, 
		{ PROMOCODETYPE_MOAIPOINT, ""} };

	/**
	 * Parcelable factory; createFromParcel reads fields in the exact order writeToParcel wrote
	 * them.
	 */
	public static final Parcelable.Creator<PromoCodeVO> CREATOR = new Parcelable.Creator<PromoCodeVO>() {
		public PromoCodeVO createFromParcel(Parcel in) {
			return new PromoCodeVO(in);
		}

		public PromoCodeVO[] newArray(int size) {
			return new PromoCodeVO[size];
		}
	};

	private long promoCodeId;
	private String promoCodeKey;
	private long promoCodeGenId;
	private String promoCodeGenKey;
	private String promoCode;
	private String promoCodeType; // 00: key, 01: item, 02: moaiPoint
	private long gameId;
	private String gameKey;
	private long productId;
	private String productKey;
	private long point;
	private long validTime;
	private long availableCount;
	private long exchangeCount;

	/**
	 * Starts non-null, and setPromoCodeExchangeList refuses null, so addPromoCodeExchange and
	 * toJSON can rely on a list being present.
	 */
	private List<PromoCodeExchangeVO> promoCodeExchangeList = new ArrayList<PromoCodeExchangeVO>();
	/**
	 * Stays null until JSON supplies a PromoCodeGenVo object or a caller sets one.
	 */
	private PromoCodeGenVO promoCodeGenVo = null;

	public PromoCodeVO() {
		super();
	}

	/**
	 * Every long column must be present in cv, because fromContentValues unboxes each getAsLong
	 * result.
	 */
	public PromoCodeVO(ContentValues cv) {
		fromContentValues(cv);
	}

	/**
	 * Reads the cursor's current row starting at BaseVO's first column; the cursor must already be
	 * positioned on a row.
	 */
	public PromoCodeVO(Cursor cursor) {
		fromCursor(cursor);
	}

	/**
	 * Used by CREATOR; the parcel must have been written by writeToParcel.
	 */
	public PromoCodeVO(Parcel in) {
		fromParcel(in);
	}

	/**
	 * Takes the scalars by value but shares the source's exchange list and gen VO instances (see
	 * copy).
	 */
	public PromoCodeVO(PromoCodeVO vo) {
		copy(vo);
	}

	/**
	 * Counts only this class's columns (14), not the BaseVO ones.
	 */
	public int getFieldCount() {
		return FIELDS.length;
	}

	/**
	 * Missing numeric keys become 0 and missing string keys become null, so a partial JSON object
	 * resets absent fields rather than keeping earlier values.
	 */
	public void fromJSON(JSONObject json) throws JSONException {
		super.fromJSON(json);
		setPromoCodeId(json.optLong(JSON_PROMOCODEID, 0));
		setPromoCodeKey(json.optString(JSON_PROMOCODEKEY, null));
		setPromoCodeGenId(json.optLong(JSON_PROMOCODEGENID, 0));
		setPromoCodeGenKey(json.optString(JSON_PROMOCODEGENKEY, null));
		setPromoCode(json.optString(JSON_PROMOCODE, null));
		setPromoCodeType(json.optString(JSON_PROMOCODETYPE, null));
		setGameId(json.optLong(JSON_GAMEID, 0));
		setGameKey(json.optString(JSON_GAMEKEY, null));
		setProductId(json.optLong(JSON_PRODUCTID, 0));
		setProductKey(json.optString(JSON_PRODUCTKEY, null));
		setPoint(json.optLong(JSON_POINT, 0));
		setValidTime(json.optLong(JSON_VALIDTIME, 0));
		setAvailableCount(json.optLong(JSON_AVAILABLECOUNT, 0));
		setExchangeCount(json.optLong(JSON_EXCHANGECOUNT, 0));

		// Parse PromoCodeExchangeList
		this.promoCodeExchangeList.clear();
		// The list was cleared just before, so reparsing replaces entries instead of appending
		// duplicates; array elements that are not JSON objects are skipped.
		JSONArray promoCodeExchangeListArray = json.optJSONArray(JSON_PROMOCODEEXCHANGE_LIST);
		if (null != promoCodeExchangeListArray) {
			for (int i = 0; i < promoCodeExchangeListArray.length(); i++) {
				JSONObject jsonObj = promoCodeExchangeListArray.optJSONObject(i);
				if (null != jsonObj) {
					PromoCodeExchangeVO vo = new PromoCodeExchangeVO();
					vo.fromJSON(jsonObj);
					this.addPromoCodeExchange(vo);
				}
			}
		}

		// Parse PromoCodeGenVo
		JSONObject promoCodeGenVoJson = json.optJSONObject(JSON_PROMOCODEGEN_VO);
		// Only replaced when the key holds an object; if it is absent the previously held gen VO
		// is kept.
		if (null != promoCodeGenVoJson) {
			PromoCodeGenVO vo = new PromoCodeGenVO();
			vo.fromJSON(promoCodeGenVoJson);
			this.promoCodeGenVo = vo;
		}
	}

	/**
	 * Writes into the object BaseVO produced, so base and promo keys share one flat JSON object.
	 */
	public JSONObject toJSON() throws JSONException {
		JSONObject baseVoJson = super.toJSON();
		JSONObject json = baseVoJson;
		json.put(JSON_PROMOCODEID, promoCodeId);
		// With org.json, putting a null value removes the key, so null string fields are omitted
		// from the output instead of written as JSON null.
		json.put(JSON_PROMOCODEKEY, promoCodeKey);
		json.put(JSON_PROMOCODEGENID, promoCodeGenId);
		json.put(JSON_PROMOCODEGENKEY, promoCodeGenKey);
		json.put(JSON_PROMOCODE, promoCode);
		json.put(JSON_PROMOCODETYPE, promoCodeType);
		json.put(JSON_GAMEID, gameId);
		json.put(JSON_GAMEKEY, gameKey);
		json.put(JSON_PRODUCTID, productId);
		json.put(JSON_PRODUCTKEY, productKey);
		json.put(JSON_POINT, point);
		json.put(JSON_VALIDTIME, validTime);
		json.put(JSON_AVAILABLECOUNT, availableCount);
		json.put(JSON_EXCHANGECOUNT, exchangeCount);

		// Put PromoCodeExchangeList
		if (null != this.promoCodeExchangeList && false == this.promoCodeExchangeList.isEmpty()) {

			// Built only when the list has entries, so an empty list produces no
			// PromoCodeExchangeList key; fromJSON then reads that absence back as an empty list.
			JSONArray promoCodeExchangeListArray = new JSONArray();
			for (PromoCodeExchangeVO vo : this.promoCodeExchangeList) {
				promoCodeExchangeListArray.put(vo.toJSON());
			}

			json.put(JSON_PROMOCODEEXCHANGE_LIST, promoCodeExchangeListArray);
		}

		// Put PromoCodeGenVo
		if (null != this.promoCodeGenVo) {
			// Serialised inline as a nested object under PromoCodeGenVo.
			json.put(JSON_PROMOCODEGEN_VO, promoCodeGenVo.toJSON());
		}

		return json;
	}

	/**
	 * Scalars are copied, but the exchange list and gen VO are assigned by reference, so adding an
	 * exchange to either instance afterwards shows up in both.
	 */
	public void copy(PromoCodeVO source) {
		super.copy(source);
		promoCodeId = source.getPromoCodeId();
		promoCodeKey = source.getPromoCodeKey();
		promoCodeGenId = source.getPromoCodeGenId();
		promoCodeGenKey = source.getPromoCodeGenKey();
		promoCode = source.getPromoCode();
		promoCodeType = source.getPromoCodeType();
		gameId = source.getGameId();
		gameKey = source.getGameKey();
		productId = source.getProductId();
		productKey = source.getProductKey();
		point = source.getPoint();
		validTime = source.getValidTime();
		availableCount = source.getAvailableCount();
		exchangeCount = source.getExchangeCount();

		// Copy PromoCodeExchangeList
		this.promoCodeExchangeList = source.getPromoCodeExchangeList();

		// Copy PromoCodeGenVo
		this.promoCodeGenVo = source.getPromoCodeGenVo();
	}

	/**
	 * Static accessors for the per-field labels; they read no instance state.
	 */
	public static String getCommentOfPromoCodeId() {
		return COMMENT_PROMOCODEID;
	}

	public static String getCommentOfPromoCodeKey() {
		return COMMENT_PROMOCODEKEY;
	}

	public static String getCommentOfPromoCodeGenId() {
		return COMMENT_PROMOCODEGENID;
	}

	public static String getCommentOfPromoCodeGenKey() {
		return COMMENT_PROMOCODEGENKEY;
	}

	public static String getCommentOfPromoCode() {
		return COMMENT_PROMOCODE;
	}

	public static String getCommentOfPromoCodeType() {
		return COMMENT_PROMOCODETYPE;
	}

	public static String getCommentOfGameId() {
		return COMMENT_GAMEID;
	}

	public static String getCommentOfGameKey() {
		return COMMENT_GAMEKEY;
	}

	public static String getCommentOfProductId() {
		return COMMENT_PRODUCTID;
	}

	public static String getCommentOfProductKey() {
		return COMMENT_PRODUCTKEY;
	}

	public static String getCommentOfPoint() {
		return COMMENT_POINT;
	}

	public static String getCommentOfValidTime() {
		return COMMENT_VALIDTIME;
	}

	public static String getCommentOfAvailableCount() {
		return COMMENT_AVAILABLECOUNT;
	}

	public static String getCommentOfExchangeCount() {
		return COMMENT_EXCHANGECOUNT;
	}

	public long getPromoCodeId() {
		return promoCodeId;
	}

	public void setPromoCodeId(long promoCodeId) {
		this.promoCodeId = promoCodeId;
	}

	public String getPromoCodeKey() {
		return promoCodeKey;
	}

	public void setPromoCodeKey(String promoCodeKey) {
		this.promoCodeKey = promoCodeKey;
	}

	public long getPromoCodeGenId() {
		return promoCodeGenId;
	}

	public void setPromoCodeGenId(long promoCodeGenId) {
		this.promoCodeGenId = promoCodeGenId;
	}

	public String getPromoCodeGenKey() {
		return promoCodeGenKey;
	}

	public void setPromoCodeGenKey(String promoCodeGenKey) {
		this.promoCodeGenKey = promoCodeGenKey;
	}

	public String getPromoCode() {
		return promoCode;
	}

	public void setPromoCode(String promoCode) {
		this.promoCode = promoCode;
	}

	public String getPromoCodeType() {
		return promoCodeType;
	}
	


	/**
	 * These checks are null-safe because the constant is the receiver; a null type makes all three
	 * return false.
	 */
	public boolean isPromoCodeTypeKey() {
		return PROMOCODETYPE_KEY.equals(promoCodeType);
	}

	public boolean isPromoCodeTypeItem() {
		return PROMOCODETYPE_ITEM.equals(promoCodeType);
	}

	public boolean isPromoCodeTypeMoaiPoint() {
		return PROMOCODETYPE_MOAIPOINT.equals(promoCodeType);
	}

	/**
	 * Returns null for a null or unrecognised type, e.g. "01" gives "Item" while "03" gives null.
	 */
	public String getNameOfPromoCodeType() {
		String name = null;
		for (int i = 0; i < PROMOCODETYPE_NAMES.length; i++) {
			if (PROMOCODETYPE_NAMES[i][0].equals(promoCodeType)) {
				name = PROMOCODETYPE_NAMES[i][1];
				break;
			}
		}

		return name;
	}

	/**
	 * Static check against the name table; null or any code not listed yields false.
	 */
	public static boolean isValidPromoCodeType(String promoCodeType) {
		boolean valid = false;
		for (int i = 0; i < PROMOCODETYPE_NAMES.length; i++) {
			if (PROMOCODETYPE_NAMES[i][0].equals(promoCodeType)) {
				valid = true;
				break;
			}
		}
		return valid;
	}
	
	
	/**
	 * Instance shortcut that looks up the comment for this object's current type.
	 */
	public String getCommentOfPromoCodeTypeValue() {
		return getCommentOfPromoCodeType(promoCodeType);
	}
	
	/**
	 * Resolves a code through the comment table; an unknown or null code returns null.
	 */
	public static String getCommentOfPromoCodeType(String promoCodeType) {
		String comment = null;
		for (int i = 0; i < PROMOCODETYPE_COMMENTS.length; i++) {
			if (PROMOCODETYPE_COMMENTS[i][0].equals(promoCodeType)) {
				comment = PROMOCODETYPE_COMMENTS[i][1];
				break;
			}
		}

		return comment;

	}


	public void setPromoCodeType(String promoCodeType) {
		this.promoCodeType = promoCodeType;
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

	public long getProductId() {
		return productId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public String getProductKey() {
		return productKey;
	}

	public void setProductKey(String productKey) {
		this.productKey = productKey;
	}

	public long getPoint() {
		return point;
	}

	public void setPoint(long point) {
		this.point = point;
	}

	public long getValidTime() {
		return validTime;
	}

	public void setValidTime(long validTime) {
		this.validTime = validTime;
	}

	public long getAvailableCount() {
		return availableCount;
	}

	public void setAvailableCount(long availableCount) {
		this.availableCount = availableCount;
	}

	public long getExchangeCount() {
		return exchangeCount;
	}

	public void setExchangeCount(long exchangeCount) {
		this.exchangeCount = exchangeCount;
	}

	public List<PromoCodeExchangeVO> getPromoCodeExchangeList() {
		return promoCodeExchangeList;
	}

	/**
	 * A null argument is ignored and the current list is kept; a non-null list is adopted as is,
	 * so later changes by the caller are visible here.
	 */
	public void setPromoCodeExchangeList(List<PromoCodeExchangeVO> promoCodeExchangeList) {
		if (null != promoCodeExchangeList) {
			this.promoCodeExchangeList = promoCodeExchangeList;
		}
	}

	/**
	 * Appends without checking for duplicates or null entries.
	 */
	public void addPromoCodeExchange(PromoCodeExchangeVO vo) {
		this.promoCodeExchangeList.add(vo);
	}

	public PromoCodeGenVO getPromoCodeGenVo() {
		return promoCodeGenVo;
	}

	public void setPromoCodeGenVo(PromoCodeGenVO vo) {
		this.promoCodeGenVo = vo;
	}

	/**
	 * Null strings print as NULL and every field is followed by a comma, including the last; the
	 * nested list and gen VO are not printed.
	 */
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append(super.toString()).append(",");
		s.append("promoCodeId:");
		s.append(promoCodeId).append(",");
		s.append("promoCodeKey:");
		if (promoCodeKey == null) {
			s.append("NULL,");
		} else {
			s.append(promoCodeKey).append(",");
		}
		s.append("promoCodeGenId:");
		s.append(promoCodeGenId).append(",");
		s.append("promoCodeGenKey:");
		if (promoCodeGenKey == null) {
			s.append("NULL,");
		} else {
			s.append(promoCodeGenKey).append(",");
		}
		s.append("promoCode:");
		if (promoCode == null) {
			s.append("NULL,");
		} else {
			s.append(promoCode).append(",");
		}
		s.append("promoCodeType:");
		if (promoCodeType == null) {
			s.append("NULL,");
		} else {
			s.append(promoCodeType).append(",");
		}
		s.append("gameId:");
		s.append(gameId).append(",");
		s.append("gameKey:");
		if (gameKey == null) {
			s.append("NULL,");
		} else {
			s.append(gameKey).append(",");
		}
		s.append("productId:");
		s.append(productId).append(",");
		s.append("productKey:");
		if (productKey == null) {
			s.append("NULL,");
		} else {
			s.append(productKey).append(",");
		}
		s.append("point:");
		s.append(point).append(",");
		s.append("validTime:");
		s.append(validTime).append(",");
		s.append("availableCount:");
		s.append(availableCount).append(",");
		s.append("exchangeCount:");
		s.append(exchangeCount).append(",");
		return s.toString();
	}

	/**
	 * Requires BaseVO equality first, then compares each scalar, with null strings counting as
	 * equal only to null; the nested list and gen VO do not affect the result.
	 */
	public boolean equals(Object obj) {
		boolean ret = false;
		if (!(obj instanceof PromoCodeVO)) {
			return ret;
		}
		if (super.equals(obj)) {
			PromoCodeVO that = (PromoCodeVO) obj;
			ret = this.promoCodeId == that.getPromoCodeId()
					&& (this.promoCodeKey == null ? that.getPromoCodeKey() == null
							: this.promoCodeKey.equals(that.getPromoCodeKey()))
					&& this.promoCodeGenId == that.getPromoCodeGenId()
					&& (this.promoCodeGenKey == null ? that.getPromoCodeGenKey() == null
							: this.promoCodeGenKey.equals(that.getPromoCodeGenKey()))
					&& (this.promoCode == null ? that.getPromoCode() == null
							: this.promoCode.equals(that.getPromoCode()))
					&& (this.promoCodeType == null ? that.getPromoCodeType() == null
							: this.promoCodeType.equals(that.getPromoCodeType()))
					&& this.gameId == that.getGameId()
					&& (this.gameKey == null ? that.getGameKey() == null
							: this.gameKey.equals(that.getGameKey()))
					&& this.productId == that.getProductId()
					&& (this.productKey == null ? that.getProductKey() == null
							: this.productKey.equals(that.getProductKey()))
					&& this.point == that.getPoint()
					&& this.validTime == that.getValidTime()
					&& this.availableCount == that.getAvailableCount()
					&& this.exchangeCount == that.getExchangeCount();
		}
		return ret;
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Base fields first, then these in the same sequence fromParcel reads them; reordering one
	 * side without the other shifts every later value.
	 */
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeLong(promoCodeId);
		out.writeString(promoCodeKey);
		out.writeLong(promoCodeGenId);
		out.writeString(promoCodeGenKey);
		out.writeString(promoCode);
		out.writeString(promoCodeType);
		out.writeLong(gameId);
		out.writeString(gameKey);
		out.writeLong(productId);
		out.writeString(productKey);
		out.writeLong(point);
		out.writeLong(validTime);
		out.writeLong(availableCount);
		out.writeLong(exchangeCount);
	}

	/**
	 * Appends to BaseVO's values so the resulting row lines up with the base columns followed by
	 * FIELDS.
	 */
	public ArrayList<Object> toObjects() {
		ArrayList<Object> o = super.toObjects();
		o.add(promoCodeId);
		o.add(promoCodeKey);
		o.add(promoCodeGenId);
		o.add(promoCodeGenKey);
		o.add(promoCode);
		o.add(promoCodeType);
		o.add(gameId);
		o.add(gameKey);
		o.add(productId);
		o.add(productKey);
		o.add(point);
		o.add(validTime);
		o.add(availableCount);
		o.add(exchangeCount);
		return o;
	}

	/**
	 * Adds one row; the MatrixCursor's column count must match the length of toObjects.
	 */
	public void toCursor(MatrixCursor cursor) {
		cursor.addRow(toObjects());
	}

	/**
	 * Continues from the index BaseVO returns and returns the index after the last column read, so
	 * a subclass can keep reading from there.
	 */
	public int fromCursor(Cursor cursor) {
		int columnIndex = super.fromCursor(cursor);
		promoCodeId = cursor.getLong(columnIndex++);
		promoCodeKey = cursor.getString(columnIndex++);
		promoCodeGenId = cursor.getLong(columnIndex++);
		promoCodeGenKey = cursor.getString(columnIndex++);
		promoCode = cursor.getString(columnIndex++);
		promoCodeType = cursor.getString(columnIndex++);
		gameId = cursor.getLong(columnIndex++);
		gameKey = cursor.getString(columnIndex++);
		productId = cursor.getLong(columnIndex++);
		productKey = cursor.getString(columnIndex++);
		point = cursor.getLong(columnIndex++);
		validTime = cursor.getLong(columnIndex++);
		availableCount = cursor.getLong(columnIndex++);
		exchangeCount = cursor.getLong(columnIndex++);
		return columnIndex;
	}

	/**
	 * Long fields are always put, so zero is stored as 0 and not omitted; null strings are stored
	 * as null values.
	 */
	public ContentValues toContentValues() {
		ContentValues cv = super.toContentValues();
		cv.put(FIELD_PROMOCODEID, promoCodeId);
		cv.put(FIELD_PROMOCODEKEY, promoCodeKey);
		cv.put(FIELD_PROMOCODEGENID, promoCodeGenId);
		cv.put(FIELD_PROMOCODEGENKEY, promoCodeGenKey);
		cv.put(FIELD_PROMOCODE, promoCode);
		cv.put(FIELD_PROMOCODETYPE, promoCodeType);
		cv.put(FIELD_GAMEID, gameId);
		cv.put(FIELD_GAMEKEY, gameKey);
		cv.put(FIELD_PRODUCTID, productId);
		cv.put(FIELD_PRODUCTKEY, productKey);
		cv.put(FIELD_POINT, point);
		cv.put(FIELD_VALIDTIME, validTime);
		cv.put(FIELD_AVAILABLECOUNT, availableCount);
		cv.put(FIELD_EXCHANGECOUNT, exchangeCount);
		return cv;
	}

	/**
	 * getAsLong returns null for a missing or unconvertible key, and assigning it to a long field
	 * then throws NullPointerException, so every long key must be present.
	 */
	public void fromContentValues(ContentValues cv) {
		super.fromContentValues(cv);
		promoCodeId = cv.getAsLong(FIELD_PROMOCODEID);
		promoCodeKey = cv.getAsString(FIELD_PROMOCODEKEY);
		promoCodeGenId = cv.getAsLong(FIELD_PROMOCODEGENID);
		promoCodeGenKey = cv.getAsString(FIELD_PROMOCODEGENKEY);
		promoCode = cv.getAsString(FIELD_PROMOCODE);
		promoCodeType = cv.getAsString(FIELD_PROMOCODETYPE);
		gameId = cv.getAsLong(FIELD_GAMEID);
		gameKey = cv.getAsString(FIELD_GAMEKEY);
		productId = cv.getAsLong(FIELD_PRODUCTID);
		productKey = cv.getAsString(FIELD_PRODUCTKEY);
		point = cv.getAsLong(FIELD_POINT);
		validTime = cv.getAsLong(FIELD_VALIDTIME);
		availableCount = cv.getAsLong(FIELD_AVAILABLECOUNT);
		exchangeCount = cv.getAsLong(FIELD_EXCHANGECOUNT);
	}

	/**
	 * Must read in exactly the order writeToParcel writes, starting after the base fields.
	 */
	public void fromParcel(Parcel in) {
		super.fromParcel(in);
		promoCodeId = in.readLong();
		promoCodeKey = in.readString();
		promoCodeGenId = in.readLong();
		promoCodeGenKey = in.readString();
		promoCode = in.readString();
		promoCodeType = in.readString();
		gameId = in.readLong();
		gameKey = in.readString();
		productId = in.readLong();
		productKey = in.readString();
		point = in.readLong();
		validTime = in.readLong();
		availableCount = in.readLong();
		exchangeCount = in.readLong();
	}

	/**
	 * Zeroes or nulls only the scalars declared here; BaseVO state, the exchange list and the gen
	 * VO are left unchanged.
	 */
	public void reset() {
		promoCodeId = 0;
		promoCodeKey = null;
		promoCodeGenId = 0;
		promoCodeGenKey = null;
		promoCode = null;
		promoCodeType = null;
		gameId = 0;
		gameKey = null;
		productId = 0;
		productKey = null;
		point = 0;
		validTime = 0;
		availableCount = 0;
		exchangeCount = 0;
	}
}
