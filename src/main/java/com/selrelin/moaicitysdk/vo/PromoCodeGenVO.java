/*
 * Holds one promo-code generation record and converts it between JSON, an Android Parcel, a Cursor
 * or MatrixCursor row, and ContentValues. Each conversion first hands off to BaseVO and then
 * handles this record's fifteen columns. Only the JSON path also carries the nested list of
 * PromoCodeVO entries; the Parcel, Cursor and ContentValues paths leave that list as it is. Each
 * reader must use the same order as its writer: fromParcel must match writeToParcel, and
 * fromCursor must match toObjects. Static tables map the three promo-code type codes to names and
 * comments, and static getters return a label for each column.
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
 * <pre>
 * promoCodeGen資料表之VO。
 * 
 * PK:promoCodeGenId
 * </pre>
 */
public class PromoCodeGenVO extends BaseVO {

	protected static final String TAG = PromoCodeGenVO.class.getSimpleName();
	
	/**
	 * Keys for the JSON channel. They are PascalCase and differ from the FIELD_ column names
	 * below, so a value travelling by JSON and one travelling by ContentValues use different
	 * names.
	 */
	protected static final String JSON_PROMOCODEGENID = "PromoCodeGenId";
	protected static final String JSON_PROMOCODEGENKEY = "PromoCodeGenKey";
	protected static final String JSON_MEMO = "Memo";
	protected static final String JSON_PROMOCODETYPE = "PromoCodeType";
	protected static final String JSON_GAMEID = "GameId";
	protected static final String JSON_GAMEKEY = "GameKey";
	protected static final String JSON_PRODUCTID = "ProductId";
	protected static final String JSON_PRODUCTKEY = "ProductKey";
	protected static final String JSON_CODECOUNT = "CodeCount";
	protected static final String JSON_AVAILABLECOUNT = "AvailableCount";
	protected static final String JSON_POINT = "Point";
	protected static final String JSON_LASTTOTALGENCOUNT = "LastTotalGenCount";
	protected static final String JSON_VALIDTIME = "ValidTime";
	protected static final String JSON_BUILDTIME = "BuildTime";
	protected static final String JSON_BUILDER = "Builder";
	/**
	 * Only JSON carries this key. It holds the array of nested PromoCodeVO objects.
	 */
	protected static final String JSON_PROMOCODE_LIST = "PromoCodeList";

	/**
	 * The id column is named "_id", not after the field, so rows built from this class fit
	 * cursor-based Android components that look for that column name.
	 */
	public static final String FIELD_PROMOCODEGENID = "_id";
	public static final String FIELD_PROMOCODEGENKEY = "promoCodeGenKey";
	public static final String FIELD_MEMO = "memo";
	public static final String FIELD_PROMOCODETYPE = "promoCodeType";
	public static final String FIELD_GAMEID = "gameId";
	public static final String FIELD_GAMEKEY = "gameKey";
	public static final String FIELD_PRODUCTID = "productId";
	public static final String FIELD_PRODUCTKEY = "productKey";
	public static final String FIELD_CODECOUNT = "codeCount";
	public static final String FIELD_AVAILABLECOUNT = "availableCount";
	public static final String FIELD_POINT = "point";
	public static final String FIELD_LASTTOTALGENCOUNT = "lastTotalGenCount";
	public static final String FIELD_VALIDTIME = "validTime";
	public static final String FIELD_BUILDTIME = "buildTime";
	public static final String FIELD_BUILDER = "builder";

	/**
	 * These are the fifteen column names of this class, in the same order that toObjects appends
	 * values and fromCursor reads them. The BaseVO columns come before them in a row but are not
	 * listed here.
	 */
	public static final String[] FIELDS = { FIELD_PROMOCODEGENID,
			FIELD_PROMOCODEGENKEY, FIELD_MEMO, FIELD_PROMOCODETYPE,
			FIELD_GAMEID, FIELD_GAMEKEY, FIELD_PRODUCTID, FIELD_PRODUCTKEY,
			FIELD_CODECOUNT, FIELD_AVAILABLECOUNT, FIELD_POINT,
			FIELD_LASTTOTALGENCOUNT, FIELD_VALIDTIME, FIELD_BUILDTIME,
			FIELD_BUILDER };

	/**
	 * These are the type codes that isPromoCodeType*, getNameOfPromoCodeType and
	 * isValidPromoCodeType compare against. The codes are strings, so "1" does not match "01".
	 */
	public static final String PROMOCODETYPE_KEY = "00";
	public static final String PROMOCODETYPE_ITEM = "01";
	public static final String PROMOCODETYPE_MOAIPOINT = "02";

	/**
	 * These are labels for each column, returned unchanged by the static getCommentOf* getters
	 * further down.
	 */
	private static final String COMMENT_PROMOCODEGENID = "PK";
	private static final String COMMENT_PROMOCODEGENKEY = "PK";
	private static final String COMMENT_MEMO = "說明";
	private static final String COMMENT_PROMOCODETYPE = "贈品類別";
	private static final String COMMENT_GAMEID = "FK";
	private static final String COMMENT_GAMEKEY = "FK";
	private static final String COMMENT_PRODUCTID = "FK";
	private static final String COMMENT_PRODUCTKEY = "FK";
	private static final String COMMENT_CODECOUNT = "序號數量";
	private static final String COMMENT_AVAILABLECOUNT = "可兌換數量";
	private static final String COMMENT_POINT = "點數";
	private static final String COMMENT_LASTTOTALGENCOUNT = "最後一次產生後的總序號筆數";
	private static final String COMMENT_VALIDTIME = "序號有效日期";
	private static final String COMMENT_BUILDTIME = "建立日期";
	private static final String COMMENT_BUILDER = "誰產生的";

	/**
	 * Each row pairs a type code with a display name. getNameOfPromoCodeType and
	 * isValidPromoCodeType both scan this table.
	 */
	private static final String[][] PROMOCODETYPE_NAMES = {
			{ PROMOCODETYPE_KEY, "Key" }, { PROMOCODETYPE_ITEM, "Item" },
			{ PROMOCODETYPE_MOAIPOINT, "MoaiPoint" } };

	/**
	 * Each row pairs a type code with a comment. getCommentOfPromoCodeType scans it in the same
	 * way that the name table is scanned.
	 */
	private static final String[][] PROMOCODETYPE_COMMENTS = {
			{ PROMOCODETYPE_KEY, "" }, { PROMOCODETYPE_ITEM, "" },
			{ PROMOCODETYPE_MOAIPOINT, "" } };

	private long promoCodeGenId;
	private String promoCodeGenKey;
	private String memo;
	private String promoCodeType;
	private long gameId;
	private String gameKey;
	private long productId;
	private String productKey;
	private long codeCount;
	private long availableCount;
	private long point;
	private long lastTotalGenCount;
	private long validTime;
	private long buildTime;
	private String builder;

	/**
	 * The list starts as an empty ArrayList, so addPromoCode can be called right after any
	 * constructor. setPromoCodeList ignores null, so the list never becomes null through that
	 * setter either.
	 */
	private List<PromoCodeVO> promoCodeList = new ArrayList<PromoCodeVO>();

	public PromoCodeGenVO() {
	}

	/**
	 * Fills the object through fromContentValues. Every long-valued column must be present in cv,
	 * as that method explains.
	 */
	public PromoCodeGenVO(ContentValues cv) {
		fromContentValues(cv);
	}

	public PromoCodeGenVO(Cursor cursor) {
		fromCursor(cursor);
	}

	/**
	 * Reads the object back in exactly the order that writeToParcel wrote it. The promo-code list
	 * is not in the parcel, so it stays empty.
	 */
	public PromoCodeGenVO(Parcel in) {
		fromParcel(in);
	}

	/**
	 * Copy constructor that delegates to copy. After it runs, the new object shares its promo-code
	 * list with vo.
	 */
	public PromoCodeGenVO(PromoCodeGenVO vo) {
		copy(vo);
	}

    /**
     * Returns 15, the length of FIELDS. This counts only this class's columns and not any columns
     * contributed by BaseVO.
     */
    public int getFieldCount() {
        return FIELDS.length;
    }

    @Override
	public void fromJSON(JSONObject json) throws JSONException {
		super.fromJSON(json);

		// If a key is missing, the long fields fall back to 0 and the string fields fall back to
		// null. These are the same defaults that reset assigns.
		this.promoCodeGenId = json.optLong(JSON_PROMOCODEGENID, 0);
		this.promoCodeGenKey = json.optString(JSON_PROMOCODEGENKEY, null);
		this.memo = json.optString(JSON_MEMO, null);
		this.promoCodeType = json.optString(JSON_PROMOCODETYPE, null);
		this.gameId = json.optLong(JSON_GAMEID, 0);
		this.gameKey = json.optString(JSON_GAMEKEY, null);
		this.productId = json.optLong(JSON_PRODUCTID, 0);
		this.productKey = json.optString(JSON_PRODUCTKEY, null);
		this.codeCount = json.optLong(JSON_CODECOUNT, 0);
		this.availableCount = json.optLong(JSON_AVAILABLECOUNT, 0);
		this.point = json.optLong(JSON_POINT, 0);
		this.lastTotalGenCount = json.optLong(JSON_LASTTOTALGENCOUNT, 0);
		this.validTime = json.optLong(JSON_VALIDTIME, 0);
		this.buildTime = json.optLong(JSON_BUILDTIME, 0);
		this.builder = json.optString(JSON_BUILDER, null);

		// The list is cleared first, so calling fromJSON again replaces the earlier entries
		// instead of adding to them. If the key is absent, the list ends up empty.
		this.promoCodeList.clear();
		JSONArray promoCodeListArray = json.optJSONArray(JSON_PROMOCODE_LIST);
	    if (promoCodeListArray != null) {
	      for (int i = 0; i < promoCodeListArray.length(); i++) {
	        JSONObject jsonObj = promoCodeListArray.optJSONObject(i);
	        // An array element that is not a JSON object makes optJSONObject return null. Such
	        // elements are skipped rather than failing the whole parse.
	        if (jsonObj != null) {
	          PromoCodeVO vo = new PromoCodeVO();
	          vo.fromJSON(jsonObj);
	          this.addPromoCode(vo);
	        }
	      }
	    }
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put(JSON_PROMOCODEGENID, this.promoCodeGenId);
		json.put(JSON_PROMOCODEGENKEY, this.promoCodeGenKey);
		json.put(JSON_MEMO, this.memo);
		json.put(JSON_PROMOCODETYPE, this.promoCodeType);
		json.put(JSON_GAMEID, this.gameId);
		json.put(JSON_GAMEKEY, this.gameKey);
		json.put(JSON_PRODUCTID, this.productId);
		json.put(JSON_PRODUCTKEY, this.productKey);
		json.put(JSON_CODECOUNT, this.codeCount);
		json.put(JSON_AVAILABLECOUNT, this.availableCount);
		json.put(JSON_POINT, this.point);
		json.put(JSON_LASTTOTALGENCOUNT, this.lastTotalGenCount);
		json.put(JSON_VALIDTIME, this.validTime);
		json.put(JSON_BUILDTIME, this.buildTime);
		json.put(JSON_BUILDER, this.builder);

		// The array is written only when the list has entries. An empty list leaves out the key,
		// and fromJSON turns a missing key back into an empty list, so empty lists survive a JSON
		// round trip.
		if (this.promoCodeList != null && !this.promoCodeList.isEmpty()) {
	      JSONArray array = new JSONArray();
	      for (PromoCodeVO vo : this.promoCodeList) {
	        array.put(vo.toJSON());
	      }
	      json.put(JSON_PROMOCODE_LIST, array);
	    }

		return json;
	}

	/**
	 * Copies the BaseVO state and then every field. Strings are immutable, so assigning them is
	 * enough.
	 */
	public void copy(PromoCodeGenVO vo) {
		super.copy(vo);

		this.promoCodeGenId = vo.getPromoCodeGenId();
		this.promoCodeGenKey = vo.getPromoCodeGenKey();
		this.memo = vo.getMemo();
		this.promoCodeType = vo.getPromoCodeType();
		this.gameId = vo.getGameId();
		this.gameKey = vo.getGameKey();
		this.productId = vo.getProductId();
		this.productKey = vo.getProductKey();
		this.codeCount = vo.getCodeCount();
		this.availableCount = vo.getAvailableCount();
		this.point = vo.getPoint();
		this.lastTotalGenCount = vo.getLastTotalGenCount();
		this.validTime = vo.getValidTime();
		this.buildTime = vo.getBuildTime();
		this.builder = vo.getBuilder();

		// This assigns the other object's list reference, not a copy of the list. Both objects
		// then share one list, so addPromoCode on either one changes the list seen by both.
		this.promoCodeList = vo.getPromoCodeList();
	}

	/**
	 * Each getCommentOf* getter returns the fixed label for its column from the COMMENT_
	 * constants. None of them reads instance state.
	 */
	public static String getCommentOfPromoCodeGenId() {
		return COMMENT_PROMOCODEGENID;
	}

	public static String getCommentOfPromoCodeGenKey() {
		return COMMENT_PROMOCODEGENKEY;
	}

	public static String getCommentOfMemo() {
		return COMMENT_MEMO;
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

	public static String getCommentOfCodeCount() {
		return COMMENT_CODECOUNT;
	}

	public static String getCommentOfAvailableCount() {
		return COMMENT_AVAILABLECOUNT;
	}

	public static String getCommentOfPoint() {
		return COMMENT_POINT;
	}

	public static String getCommentOfLastTotalGenCount() {
		return COMMENT_LASTTOTALGENCOUNT;
	}

	public static String getCommentOfValidTime() {
		return COMMENT_VALIDTIME;
	}

	public static String getCommentOfBuildTime() {
		return COMMENT_BUILDTIME;
	}

	public static String getCommentOfBuilder() {
		return COMMENT_BUILDER;
	}
	
	/**
	 * 序號id(pk)
	 */
	public long getPromoCodeGenId() {
		return promoCodeGenId;
	}

	public void setPromoCodeGenId(long promoCodeGenId) {
		this.promoCodeGenId = promoCodeGenId;
	}

	/**
	 * 內部key(pk)
	 */
	public String getPromoCodeGenKey() {
		return promoCodeGenKey;
	}

	public void setPromoCodeGenKey(String promoCodeGenKey) {
		this.promoCodeGenKey = promoCodeGenKey;
	}

	/**
	 * 說明
	 */
	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * 贈品類別
	 */
	public String getPromoCodeType() {
		return promoCodeType;
	}

	/**
	 * This calls equals on the constant, so a null promoCodeType gives false instead of throwing.
	 * The two checks below work the same way.
	 */
	public boolean isPromoCodeTypeKey() {
		return PROMOCODETYPE_KEY.equals(this.promoCodeType);
	}

	public boolean isPromoCodeTypeItem() {
		return PROMOCODETYPE_ITEM.equals(this.promoCodeType);
	}

	public boolean isPromoCodeTypeMoaiPoint() {
		return PROMOCODETYPE_MOAIPOINT.equals(this.promoCodeType);
	}

	/**
	 * Scans the name table row by row and returns the name paired with the current code. For
	 * example, "02" returns "MoaiPoint". A null code or one not in the table returns null.
	 */
	public String getNameOfPromoCodeType() {
		for (int i = 0; i < PROMOCODETYPE_NAMES.length; i++) {
			if (PROMOCODETYPE_NAMES[i][0].equals(this.promoCodeType)) {
				return PROMOCODETYPE_NAMES[i][1];
			}
		}
		return null;
	}

	/**
	 * A value counts as valid only if it equals one of the three codes in the name table, so null
	 * and unknown strings give false. For example, "01" gives true and "1" gives false.
	 */
	public static boolean isValidPromoCodeType(String value) {
		boolean result = false;
		for (int i = 0; i < PROMOCODETYPE_NAMES.length; i++) {
			if (PROMOCODETYPE_NAMES[i][0].equals(value)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * Looks up the comment for this instance's current type code, using the static lookup below.
	 */
	public String getCommentOfPromoCodeTypeValue() {
		return getCommentOfPromoCodeType(this.promoCodeType);
	}

	/**
	 * Scans the comment table the same way getNameOfPromoCodeType scans the name table. It returns
	 * null when value is null or is not one of the three codes.
	 */
	public static String getCommentOfPromoCodeType(String value) {
		for (int i = 0; i < PROMOCODETYPE_COMMENTS.length; i++) {
			if (PROMOCODETYPE_COMMENTS[i][0].equals(value)) {
				return PROMOCODETYPE_COMMENTS[i][1];
			}
		}
		return null;
	}

	/**
	 * The setter accepts any string, including codes outside the table. Callers can check a value
	 * with isValidPromoCodeType before setting it.
	 */
	public void setPromoCodeType(String promoCodeType) {
		this.promoCodeType = promoCodeType;
	}

	/**
	 * 哪個遊戲
	 */
	public long getGameId() {
		return gameId;
	}

	public void setGameId(long gameId) {
		this.gameId = gameId;
	}

	/**
	 * 哪個遊戲
	 */
	public String getGameKey() {
		return gameKey;
	}

	public void setGameKey(String gameKey) {
		this.gameKey = gameKey;
	}

	/**
	 * 贈品
	 */
	public long getProductId() {
		return productId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	/**
	 * 贈品
	 */
	public String getProductKey() {
		return productKey;
	}

	public void setProductKey(String productKey) {
		this.productKey = productKey;
	}

	/**
	 * 序號數量
	 */
	public long getCodeCount() {
		return codeCount;
	}

	public void setCodeCount(long codeCount) {
		this.codeCount = codeCount;
	}

	/**
	 * 可兌換數量
	 */
	public long getAvailableCount() {
		return availableCount;
	}

	public void setAvailableCount(long availableCount) {
		this.availableCount = availableCount;
	}

	/**
	 * 點數
	 */
	public long getPoint() {
		return point;
	}

	public void setPoint(long point) {
		this.point = point;
	}

	/**
	 * 最後一次產生後的總序號筆數
	 */
	public long getLastTotalGenCount() {
		return lastTotalGenCount;
	}

	public void setLastTotalGenCount(long lastTotalGenCount) {
		this.lastTotalGenCount = lastTotalGenCount;
	}

	/**
	 * 序號有效日期
	 */
	public long getValidTime() {
		return validTime;
	}

	public void setValidTime(long validTime) {
		this.validTime = validTime;
	}

	/**
	 * 建立日期
	 */
	public long getBuildTime() {
		return buildTime;
	}

	public void setBuildTime(long buildTime) {
		this.buildTime = buildTime;
	}

	/**
	 * 誰產生的
	 */
	public String getBuilder() {
		return builder;
	}

	public void setBuilder(String builder) {
		this.builder = builder;
	}

	/**
	 * Returns the live list, not a copy. Changing it changes this object directly, and, after
	 * copy, also the object that shares it.
	 */
	public List<PromoCodeVO> getPromoCodeList() {
		return promoCodeList;
	}

	/**
	 * A null argument is ignored, so the field keeps its current non-null list. Any non-null list
	 * is stored by reference.
	 */
	public void setPromoCodeList(List<PromoCodeVO> list) {
		if (list != null) {
			this.promoCodeList = list;
		}
	}

	public void addPromoCode(PromoCodeVO vo) {
		this.promoCodeList.add(vo);
	}

    @Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append(super.toString()).append(",");
		s.append("promoCodeGenId:");
		s.append(this.promoCodeGenId).append(",");
		s.append("promoCodeGenKey:");
		if (this.promoCodeGenKey == null) {
			s.append("NULL,");
		} else {
			s.append(this.promoCodeGenKey).append(",");
		}
		s.append("memo:");
		if (this.memo == null) {
			s.append("NULL,");
		} else {
			s.append(this.memo).append(",");
		}
		s.append("promoCodeType:");
		if (this.promoCodeType == null) {
			s.append("NULL,");
		} else {
			s.append(this.promoCodeType).append(",");
		}
		s.append("gameId:");
		s.append(this.gameId).append(",");
		s.append("gameKey:");
		if (this.gameKey == null) {
			s.append("NULL,");
		} else {
			s.append(this.gameKey).append(",");
		}
		s.append("productId:");
		s.append(this.productId).append(",");
		s.append("productKey:");
		if (this.productKey == null) {
			s.append("NULL,");
		} else {
			s.append(this.productKey).append(",");
		}
		s.append("codeCount:");
		s.append(this.codeCount).append(",");
		s.append("availableCount:");
		s.append(this.availableCount).append(",");
		s.append("point:");
		s.append(this.point).append(",");
		s.append("lastTotalGenCount:");
		s.append(this.lastTotalGenCount).append(",");
		s.append("validTime:");
		s.append(this.validTime).append(",");
		s.append("buildTime:");
		s.append(this.buildTime).append(",");
		s.append("builder:");
		if (this.builder == null) {
			s.append("NULL,");
		} else {
			s.append(this.builder).append(",");
		}

		return s.toString();
	}

	@Override
	public boolean equals(Object o) {
		boolean result = false;

		// Equality requires the same class, BaseVO equality, and matching scalar fields. String
		// fields are compared null-safely, so two nulls count as equal. The promo-code list is not
		// compared.
		if (o instanceof PromoCodeGenVO) {
			if (super.equals(o)) {
				PromoCodeGenVO vo = (PromoCodeGenVO) o;
				if (this.promoCodeGenId == vo.getPromoCodeGenId()
						&& (this.promoCodeGenKey == null ? vo
								.getPromoCodeGenKey() == null
								: this.promoCodeGenKey.equals(vo
										.getPromoCodeGenKey()))
						&& (this.memo == null ? vo.getMemo() == null : this.memo
								.equals(vo.getMemo()))
						&& (this.promoCodeType == null ? vo.getPromoCodeType() == null
								: this.promoCodeType
										.equals(vo.getPromoCodeType()))
						&& this.gameId == vo.getGameId()
						&& (this.gameKey == null ? vo.getGameKey() == null
								: this.gameKey.equals(vo.getGameKey()))
						&& this.productId == vo.getProductId()
						&& (this.productKey == null ? vo.getProductKey() == null
								: this.productKey.equals(vo.getProductKey()))
						&& this.codeCount == vo.getCodeCount()
						&& this.availableCount == vo.getAvailableCount()
						&& this.point == vo.getPoint()
						&& this.lastTotalGenCount == vo.getLastTotalGenCount()
						&& this.validTime == vo.getValidTime()
						&& this.buildTime == vo.getBuildTime()
						&& (this.builder == null ? vo.getBuilder() == null
								: this.builder.equals(vo.getBuilder()))) {
					result = true;
				}
			}
		}

		return result;
	}

	/**
	 * The Android Parcelable machinery uses CREATOR to rebuild instances. It passes the parcel to
	 * the Parcel constructor, which reads in the order that writeToParcel wrote.
	 */
	public static final Parcelable.Creator<PromoCodeGenVO> CREATOR = new Parcelable.Creator<PromoCodeGenVO>() {
		@Override
		public PromoCodeGenVO createFromParcel(Parcel in) {
			return new PromoCodeGenVO(in);
		}

		@Override
		public PromoCodeGenVO[] newArray(int size) {
			return new PromoCodeGenVO[size];
		}
	};

    @Override
	public int describeContents() {
		return 0;
	}

    @Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeLong(this.promoCodeGenId);
		dest.writeString(this.promoCodeGenKey);
		dest.writeString(this.memo);
		dest.writeString(this.promoCodeType);
		dest.writeLong(this.gameId);
		dest.writeString(this.gameKey);
		dest.writeLong(this.productId);
		dest.writeString(this.productKey);
		dest.writeLong(this.codeCount);
		dest.writeLong(this.availableCount);
		dest.writeLong(this.point);
		dest.writeLong(this.lastTotalGenCount);
		dest.writeLong(this.validTime);
		dest.writeLong(this.buildTime);
		dest.writeString(this.builder);
	}

    @Override
	public ArrayList<Object> toObjects() {
		ArrayList<Object> o = super.toObjects();
		o.add(this.promoCodeGenId);
		o.add(this.promoCodeGenKey);
		o.add(this.memo);
		o.add(this.promoCodeType);
		o.add(this.gameId);
		o.add(this.gameKey);
		o.add(this.productId);
		o.add(this.productKey);
		o.add(this.codeCount);
		o.add(this.availableCount);
		o.add(this.point);
		o.add(this.lastTotalGenCount);
		o.add(this.validTime);
		o.add(this.buildTime);
		o.add(this.builder);
		return o;
	}

    @Override
	public void toCursor(MatrixCursor cursor) {
		// The MatrixCursor must have been created with columns in the same order as toObjects,
		// because addRow places values by position, not by name.
		cursor.addRow(this.toObjects());
	}

    @Override
	public int fromCursor(Cursor cursor) {
		// The parent reads its own columns and returns the index of the first column it left
		// unread, and this class reads from there. For example, if super returns 3, this method
		// reads columns 3 to 17 and returns 18.
		int i = super.fromCursor(cursor);
		this.promoCodeGenId = cursor.getLong(i++);
		this.promoCodeGenKey = cursor.getString(i++);
		this.memo = cursor.getString(i++);
		this.promoCodeType = cursor.getString(i++);
		this.gameId = cursor.getLong(i++);
		this.gameKey = cursor.getString(i++);
		this.productId = cursor.getLong(i++);
		this.productKey = cursor.getString(i++);
		this.codeCount = cursor.getLong(i++);
		this.availableCount = cursor.getLong(i++);
		this.point = cursor.getLong(i++);
		this.lastTotalGenCount = cursor.getLong(i++);
		this.validTime = cursor.getLong(i++);
		this.buildTime = cursor.getLong(i++);
		this.builder = cursor.getString(i++);
		// Returns the next unread index, so a subclass could keep reading after these columns.
		return i;
	}

    @Override
	public ContentValues toContentValues() {
		// Starts from the parent's values and adds this class's fifteen columns under their FIELD_
		// names. The promo-code list is left out.
		ContentValues cv = super.toContentValues();

		cv.put(FIELD_PROMOCODEGENID, this.promoCodeGenId);
		cv.put(FIELD_PROMOCODEGENKEY, this.promoCodeGenKey);
		cv.put(FIELD_MEMO, this.memo);
		cv.put(FIELD_PROMOCODETYPE, this.promoCodeType);
		cv.put(FIELD_GAMEID, this.gameId);
		cv.put(FIELD_GAMEKEY, this.gameKey);
		cv.put(FIELD_PRODUCTID, this.productId);
		cv.put(FIELD_PRODUCTKEY, this.productKey);
		cv.put(FIELD_CODECOUNT, this.codeCount);
		cv.put(FIELD_AVAILABLECOUNT, this.availableCount);
		cv.put(FIELD_POINT, this.point);
		cv.put(FIELD_LASTTOTALGENCOUNT, this.lastTotalGenCount);
		cv.put(FIELD_VALIDTIME, this.validTime);
		cv.put(FIELD_BUILDTIME, this.buildTime);
		cv.put(FIELD_BUILDER, this.builder);

		return cv;
	}

    @Override
	public void fromContentValues(ContentValues cv) {
		super.fromContentValues(cv);
		// getAsLong returns a Long that is unboxed into a long field here. If any long-valued
		// column is missing from cv, this throws NullPointerException. Missing string columns just
		// become null.
		this.promoCodeGenId = cv.getAsLong(FIELD_PROMOCODEGENID);
		this.promoCodeGenKey = cv.getAsString(FIELD_PROMOCODEGENKEY);
		this.memo = cv.getAsString(FIELD_MEMO);
		this.promoCodeType = cv.getAsString(FIELD_PROMOCODETYPE);
		this.gameId = cv.getAsLong(FIELD_GAMEID);
		this.gameKey = cv.getAsString(FIELD_GAMEKEY);
		this.productId = cv.getAsLong(FIELD_PRODUCTID);
		this.productKey = cv.getAsString(FIELD_PRODUCTKEY);
		this.codeCount = cv.getAsLong(FIELD_CODECOUNT);
		this.availableCount = cv.getAsLong(FIELD_AVAILABLECOUNT);
		this.point = cv.getAsLong(FIELD_POINT);
		this.lastTotalGenCount = cv.getAsLong(FIELD_LASTTOTALGENCOUNT);
		this.validTime = cv.getAsLong(FIELD_VALIDTIME);
		this.buildTime = cv.getAsLong(FIELD_BUILDTIME);
		this.builder = cv.getAsString(FIELD_BUILDER);
	}

    @Override
	public void fromParcel(Parcel in) {
		// The parent's data is read first, matching the order used by writeToParcel. Every read
		// must stay in the same position as its write.
		super.fromParcel(in);
		this.promoCodeGenId = in.readLong();
		this.promoCodeGenKey = in.readString();
		this.memo = in.readString();
		this.promoCodeType = in.readString();
		this.gameId = in.readLong();
		this.gameKey = in.readString();
		this.productId = in.readLong();
		this.productKey = in.readString();
		this.codeCount = in.readLong();
		this.availableCount = in.readLong();
		this.point = in.readLong();
		this.lastTotalGenCount = in.readLong();
		this.validTime = in.readLong();
		this.buildTime = in.readLong();
		this.builder = in.readString();
	}

	/**
	 * Sets the scalar fields back to the defaults that fromJSON uses for missing keys. It does not
	 * clear the promo-code list or reset BaseVO state.
	 */
	public void reset() {
    	this.promoCodeGenId = 0;
    	this.promoCodeGenKey = null;
    	this.memo = null;
    	this.promoCodeType = null;
    	this.gameId = 0;
    	this.gameKey = null;
    	this.productId = 0;
    	this.productKey = null;
    	this.codeCount = 0;
    	this.availableCount = 0;
    	this.point = 0;
    	this.lastTotalGenCount = 0;
    	this.validTime = 0;
    	this.buildTime = 0;
    	this.builder = null;
	}
}
