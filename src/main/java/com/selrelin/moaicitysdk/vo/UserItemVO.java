/*
 * Holds one user-owned item record: ids and string keys that link it to a user, a game and a
 * product, plus how and when it was obtained, its state, its deletion time and its builder. It
 * converts this record to and from JSON, Android Parcels, Cursor rows and ContentValues. Each
 * conversion first hands off to the BaseVO superclass and then handles this class's fourteen
 * values in one fixed order, so the superclass part always comes first. Two small code tables map
 * get-way and state codes to names and descriptive texts. The linked game, product and user
 * objects are carried only by JSON and copy, not by Parcel, Cursor or ContentValues.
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

public class UserItemVO extends BaseVO {
	protected final static String TAG = UserItemVO.class.getSimpleName();

	/**
	 * Per-column descriptive labels, exposed by the static getCommentOf* getters: the id and key
	 * columns are tagged PK or FK, and the rest carry Chinese descriptive text.
	 */
	private final static String COMMENT_USERITEMID = "PK";
	private final static String COMMENT_USERITEMKEY = "PK";
	private final static String COMMENT_USERID = "FK";
	private final static String COMMENT_USERKEY = "FK";
	private final static String COMMENT_GAMEID = "FK";
	private final static String COMMENT_GAMEKEY = "FK";
	private final static String COMMENT_PRODUCTID = "FK";
	private final static String COMMENT_PRODUCTKEY = "FK";
	private final static String COMMENT_PRODUCTCODE = "商品編號";
	private final static String COMMENT_GETWAY = "獲得方式";
	private final static String COMMENT_GETTIME = "獲得時間";
	private final static String COMMENT_STATE = "紀錄狀態";
	private final static String COMMENT_DELETETIME = "刪除時間";
	private final static String COMMENT_BUILDER = "此筆資料建立者";

	/**
	 * Keys used by fromJSON and toJSON; the three *_VO keys hold nested JSON objects rather than
	 * scalar values.
	 */
	protected final static String JSON_USER_VO = "UserVo";
	protected final static String JSON_GAME_VO = "GameVo";
	protected final static String JSON_PRODUCT_VO = "ProductVo";
	protected final static String JSON_USERITEMID = "UserItemId";
	protected final static String JSON_USERITEMKEY = "UserItemKey";
	protected final static String JSON_USERID = "UserId";
	protected final static String JSON_USERKEY = "UserKey";
	protected final static String JSON_GAMEID = "GameId";
	protected final static String JSON_GAMEKEY = "GameKey";
	protected final static String JSON_PRODUCTID = "ProductId";
	protected final static String JSON_PRODUCTKEY = "ProductKey";
	protected final static String JSON_PRODUCTCODE = "ProductCode";
	protected final static String JSON_GETWAY = "GetWay";
	protected final static String JSON_GETTIME = "GetTime";
	protected final static String JSON_STATE = "State";
	protected final static String JSON_DELETETIME = "DeleteTime";
	protected final static String JSON_BUILDER = "Builder";

	/**
	 * Column names used by toContentValues and fromContentValues; the item id is mapped to "_id",
	 * the row-id column name that Android cursor adapters expect.
	 */
	public final static String FIELD_USERITEMID = "_id";
	public final static String FIELD_USERITEMKEY = "userItemKey";
	public final static String FIELD_USERID = "userId";
	public final static String FIELD_USERKEY = "userKey";
	public final static String FIELD_GAMEID = "gameId";
	public final static String FIELD_GAMEKEY = "gameKey";
	public final static String FIELD_PRODUCTID = "productId";
	public final static String FIELD_PRODUCTKEY = "productKey";
	public final static String FIELD_PRODUCTCODE = "productCode";
	public final static String FIELD_GETWAY = "getWay";
	public final static String FIELD_GETTIME = "getTime";
	public final static String FIELD_STATE = "state";
	public final static String FIELD_DELETETIME = "deleteTime";
	public final static String FIELD_BUILDER = "builder";

	/**
	 * Lists this class's columns in the same order that toObjects, fromCursor and writeToParcel
	 * use for its values, so reordering one of them means reordering all of them.
	 */
	public final static String[] FIELDS = new String[] { FIELD_USERITEMID, FIELD_USERITEMKEY, FIELD_USERID, FIELD_USERKEY, FIELD_GAMEID, FIELD_GAMEKEY, FIELD_PRODUCTID,
			FIELD_PRODUCTKEY, FIELD_PRODUCTCODE, FIELD_GETWAY, FIELD_GETTIME, FIELD_STATE, FIELD_DELETETIME, FIELD_BUILDER };

	/**
	 * Codes stored in getWay; each lookup table below holds rows of {code, text} that are searched
	 * from first to last.
	 */
	public final static String GETWAY_GAME = "00";
	public final static String GETWAY_ASSIGN = "01";
	public final static String GETWAY_PROMOCODE = "02";
	private final static String[][] GETWAY_NAMES = new String[][] { { GETWAY_GAME, "Game" }, { GETWAY_ASSIGN, "Assign" }, { GETWAY_PROMOCODE, "PromoCode" } };
	private final static String[][] GETWAY_COMMENTS = new String[][] { { GETWAY_GAME, "遊戲中買入或獲得" }, { GETWAY_ASSIGN, "後台直接新增" }, { GETWAY_PROMOCODE, "兌換贈品獲得" } };

	/**
	 * Codes stored in state; "01" is also GETWAY_ASSIGN, so a code's meaning depends on which
	 * field holds it.
	 */
	public final static String STATE_VALID = "01";
	public final static String STATE_SELL = "02";
	private final static String[][] STATE_NAMES = new String[][] { { STATE_VALID, "VALID" }, { STATE_SELL, "SELL" } };
	private final static String[][] STATE_COMMENTS = new String[][] { { STATE_VALID, "已獲得" }, { STATE_SELL, "已賣掉" } };

	/**
	 * 0 and null serve as the empty values, set by reset and by fromJSON when a key is absent.
	 */
	private long userItemId, userId, gameId, productId, getTime, deleteTime;
	private String userItemKey, userKey, gameKey, productKey, productCode, getWay, state, builder;

	/**
	 * Linked objects stay null unless they are set, copied, or parsed from nested JSON.
	 */
	private GameVO gameVo = null;
	private ProductVO productVo = null;
	private UserVO userVo = null;

	public UserItemVO() {
		super();
	}

	/**
	 * Nested objects end up shared with vo rather than duplicated, because copy assigns
	 * references.
	 */
	public UserItemVO(UserItemVO vo) {
		super();
		copy(vo);
	}

	/**
	 * Used by CREATOR; the values are read back in the exact order writeToParcel wrote them.
	 */
	public UserItemVO(Parcel in) {
		super();
		fromParcel(in);
	}

	/**
	 * The cursor must already be positioned on a row, because values are read by column index, not
	 * by name.
	 */
	public UserItemVO(Cursor cursor) {
		super();
		fromCursor(cursor);
	}

	/**
	 * Every long-valued key must be present and non-null, because getAsLong's Long result is
	 * unboxed into a primitive field.
	 */
	public UserItemVO(ContentValues cv) {
		super();
		fromContentValues(cv);
	}

	/**
	 * Counts only this class's 14 columns and excludes any that the superclass adds.
	 */
	public int getFieldCount() {
		return FIELDS.length;
	}

	@Override
	public void fromJSON(final JSONObject json) throws JSONException {
		super.fromJSON(json);
		// A missing key yields 0 for ids and times and null for strings.
		userItemId = json.optLong(JSON_USERITEMID, 0);
		userItemKey = json.optString(JSON_USERITEMKEY, null);
		userId = json.optLong(JSON_USERID, 0);
		userKey = json.optString(JSON_USERKEY, null);
		gameId = json.optLong(JSON_GAMEID, 0);
		gameKey = json.optString(JSON_GAMEKEY, null);
		productId = json.optLong(JSON_PRODUCTID, 0);
		productKey = json.optString(JSON_PRODUCTKEY, null);
		productCode = json.optString(JSON_PRODUCTCODE, null);
		getWay = json.optString(JSON_GETWAY, null);
		getTime = json.optLong(JSON_GETTIME, 0);
		state = json.optString(JSON_STATE, null);
		deleteTime = json.optLong(JSON_DELETETIME, 0);
		builder = json.optString(JSON_BUILDER, null);

		// A nested object is rebuilt only when the key holds a JSON object; if the key is absent,
		// any nested object already held is kept.
		JSONObject gameJson = json.optJSONObject(JSON_GAME_VO);
		if (gameJson != null) {
			gameVo = new GameVO();
			gameVo.fromJSON(gameJson);
		}

		JSONObject productJson = json.optJSONObject(JSON_PRODUCT_VO);
		if (productJson != null) {
			productVo = new ProductVO();
			productVo.fromJSON(productJson);
		}

		JSONObject userJson = json.optJSONObject(JSON_USER_VO);
		if (userJson != null) {
			userVo = new UserVO();
			userVo.fromJSON(userJson);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		// org.json's put removes a key when given a null value, so null string fields are left
		// out, and fromJSON later reads them back as null.
		JSONObject json = super.toJSON();
		json.put(JSON_USERITEMID, userItemId);
		json.put(JSON_USERITEMKEY, userItemKey);
		json.put(JSON_USERID, userId);
		json.put(JSON_USERKEY, userKey);
		json.put(JSON_GAMEID, gameId);
		json.put(JSON_GAMEKEY, gameKey);
		json.put(JSON_PRODUCTID, productId);
		json.put(JSON_PRODUCTKEY, productKey);
		json.put(JSON_PRODUCTCODE, productCode);
		json.put(JSON_GETWAY, getWay);
		json.put(JSON_GETTIME, getTime);
		json.put(JSON_STATE, state);
		json.put(JSON_DELETETIME, deleteTime);
		json.put(JSON_BUILDER, builder);

		// A nested object is emitted only when it is set, which mirrors the optional parsing in
		// fromJSON.
		if (gameVo != null)
			json.put(JSON_GAME_VO, gameVo.toJSON());

		if (productVo != null)
			json.put(JSON_PRODUCT_VO, productVo.toJSON());

		if (userVo != null)
			json.put(JSON_USER_VO, userVo.toJSON());

		return json;
	}

	/*****
	 * 複製另一個物件的內容到自己
	 * 
	 * @param vo
	 */
	public void copy(UserItemVO vo) {
		// The three nested objects are assigned by reference, so later changes to vo's GameVO,
		// ProductVO or UserVO show through this object as well.
		super.copy(vo);
		userItemId = vo.getUserItemId();
		userItemKey = vo.getUserItemKey();
		userId = vo.getUserId();
		userKey = vo.getUserKey();
		gameId = vo.getGameId();
		gameKey = vo.getGameKey();
		productId = vo.getProductId();
		productKey = vo.getProductKey();
		productCode = vo.getProductCode();
		getWay = vo.getGetWay();
		getTime = vo.getGetTime();
		state = vo.getState();
		deleteTime = vo.getDeleteTime();
		builder = vo.getBuilder();
		gameVo = vo.getGameVo();
		productVo = vo.getProductVo();
		userVo = vo.getUserVo();
	}

	public static String getCommentOfUserItemId() {
		return COMMENT_USERITEMID;
	}

	public static String getCommentOfUserItemKey() {
		return COMMENT_USERITEMKEY;
	}

	public static String getCommentOfUserId() {
		return COMMENT_USERID;
	}

	public static String getCommentOfUserKey() {
		return COMMENT_USERKEY;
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

	public static String getCommentOfProductCode() {
		return COMMENT_PRODUCTCODE;
	}

	public static String getCommentOfGetWay() {
		return COMMENT_GETWAY;
	}

	public static String getCommentOfGetTime() {
		return COMMENT_GETTIME;
	}

	public static String getCommentOfState() {
		return COMMENT_STATE;
	}

	public static String getCommentOfDeleteTime() {
		return COMMENT_DELETETIME;
	}

	public static String getCommentOfBuilder() {
		return COMMENT_BUILDER;
	}

	public long getUserItemId() {
		return userItemId;
	}

	public void setUserItemId(long userItemId) {
		this.userItemId = userItemId;
	}

	public String getUserItemKey() {
		return userItemKey;
	}

	public void setUserItemKey(String userItemKey) {
		this.userItemKey = userItemKey;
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

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getGetWay() {
		return getWay;
	}

	/**
	 * Calling equals on the constant keeps these checks false, rather than throwing, when getWay
	 * is null.
	 */
	public boolean isGetWayGame() {
		return GETWAY_GAME.equals(getWay);
	}

	public boolean isGetWayAssign() {
		return GETWAY_ASSIGN.equals(getWay);
	}

	public boolean isGetWayPromoCode() {
		return GETWAY_PROMOCODE.equals(getWay);
	}

	/*****
	 * 取得目前的獲得方式名稱
	 * 
	 * @return
	 */
	public String getNameOfGetWay() {
		// Does a linear scan of GETWAY_NAMES; for example, "02" returns "PromoCode", while null or
		// an unlisted code such as "03" returns null.
		String result = null;
		for (int i = 0; i < GETWAY_NAMES.length; i++) {
			if (GETWAY_NAMES[i][0].equals(getWay)) {
				result = GETWAY_NAMES[i][1];
				break;
			}
		}
		return result;
	}

	/*****
	 * 判斷指定的獲得方式是否存在
	 * 
	 * @param value
	 * @return
	 */
	public static boolean isValidGetWay(String value) {
		// Checks only the codes in GETWAY_NAMES; a null value gives false, because
		// String.equals(null) is false.
		boolean result = false;
		for (int i = 0; i < GETWAY_NAMES.length; i++) {
			if (GETWAY_NAMES[i][0].equals(value)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/*****
	 * 取得目前的說明文字
	 * 
	 * @return
	 */
	public String getCommentOfGetWayValue() {
		// Delegates to the static lookup with the current getWay, so it returns null when the code
		// is unset or unknown.
		return getCommentOfGetWay(getWay);
	}

	/*****
	 * 透過指定的獲得方式取得說明文字
	 * 
	 * @param value
	 * @return
	 */
	public static String getCommentOfGetWay(String value) {
		// Searches GETWAY_COMMENTS; for example, "00" returns that row's text, and a code with no
		// row returns null.
		String result = null;
		for (int i = 0; i < GETWAY_COMMENTS.length; i++) {
			if (GETWAY_COMMENTS[i][0].equals(value)) {
				result = GETWAY_COMMENTS[i][1];
				break;
			}
		}
		return result;
	}

	public void setGetWay(String getWay) {
		this.getWay = getWay;
	}

	public long getGetTime() {
		return getTime;
	}

	public void setGetTime(long getTime) {
		this.getTime = getTime;
	}

	public String getState() {
		return state;
	}

	/**
	 * Like the get-way checks, these return false for a null state.
	 */
	public boolean isStateVALID() {
		return STATE_VALID.equals(state);
	}

	public boolean isStateSELL() {
		return STATE_SELL.equals(state);
	}

	/*****
	 * 取得目前的狀態名稱
	 * 
	 * @return
	 */
	public String getNameOfState() {
		// Does a linear scan of STATE_NAMES; for example, "02" returns "SELL", and an unset or
		// unknown state returns null.
		String result = null;
		for (int i = 0; i < STATE_NAMES.length; i++) {
			if (STATE_NAMES[i][0].equals(state)) {
				result = STATE_NAMES[i][1];
				break;
			}
		}
		return result;
	}

	/*****
	 * 判斷指定的狀態是否存在
	 * 
	 * @param value
	 * @return
	 */
	public static boolean isValidState(String value) {
		// Accepts only "01" and "02"; a null value or any other string gives false.
		boolean result = false;
		for (int i = 0; i < STATE_NAMES.length; i++) {
			if (STATE_NAMES[i][0].equals(value)) {
				result = true;
				break;
			}
		}
		return result;
	}

	/*****
	 * 取得目前的說明文字
	 * 
	 * @return
	 */
	public String getCommentOfStateValue() {
		// Applies the static lookup to the current state and returns null when no row matches.
		return getCommentOfState(state);
	}

	/*****
	 * 透過指定的狀態值取得說明文字
	 * 
	 * @param value
	 * @return
	 */
	public static String getCommentOfState(String value) {
		// Searches STATE_COMMENTS in the same way as the get-way lookup; an unmatched value
		// returns null.
		String result = null;
		for (int i = 0; i < STATE_COMMENTS.length; i++) {
			if (STATE_COMMENTS[i][0].equals(value)) {
				result = STATE_COMMENTS[i][1];
				break;
			}
		}
		return result;
	}

	public void setState(String state) {
		this.state = state;
	}

	public long getDeleteTime() {
		return deleteTime;
	}

	public void setDeleteTime(long deleteTime) {
		this.deleteTime = deleteTime;
	}

	public String getBuilder() {
		return builder;
	}

	public void setBuilder(String builder) {
		this.builder = builder;
	}

	public GameVO getGameVo() {
		return gameVo;
	}

	public void setGameVo(GameVO vo) {
		this.gameVo = vo;
	}

	public ProductVO getProductVo() {
		return productVo;
	}

	public void setProductVo(ProductVO vo) {
		this.productVo = vo;
	}

	public UserVO getUserVo() {
		return userVo;
	}

	public void setUserVo(UserVO vo) {
		this.userVo = vo;
	}

	@Override
	public String toString() {
		// Null strings are printed as NULL; the nested objects are not included, and the output
		// ends with a trailing comma.
		StringBuilder s = new StringBuilder();
		s.append(super.toString()).append(",");
		s.append("userItemId:").append(userItemId).append(",");
		s.append("userItemKey:");
		if (userItemKey == null)
			s.append("NULL,");
		else
			s.append(userItemKey).append(",");
		s.append("userId:").append(userId).append(",");
		s.append("userKey:");
		if (userKey == null)
			s.append("NULL,");
		else
			s.append(userKey).append(",");
		s.append("gameId:").append(gameId).append(",");
		s.append("gameKey:");
		if (gameKey == null)
			s.append("NULL,");
		else
			s.append(gameKey).append(",");
		s.append("productId:").append(productId).append(",");
		s.append("productKey:");
		if (productKey == null)
			s.append("NULL,");
		else
			s.append(productKey).append(",");
		s.append("productCode:");
		if (productCode == null)
			s.append("NULL,");
		else
			s.append(productCode).append(",");
		s.append("getWay:");
		if (getWay == null)
			s.append("NULL,");
		else
			s.append(getWay).append(",");
		s.append("getTime:").append(getTime).append(",");
		s.append("state:");
		if (state == null)
			s.append("NULL,");
		else
			s.append(state).append(",");
		s.append("deleteTime:").append(deleteTime).append(",");
		s.append("builder:");
		if (builder == null)
			s.append("NULL,");
		else
			s.append(builder).append(",");
		return s.toString();
	}

	@Override
	public boolean equals(Object object) {
		// Compares the superclass part, then all fourteen scalar fields, with null-safe string
		// checks; nested objects are ignored, so two items that differ only in gameVo are equal.
		boolean result = false;
		if (object instanceof UserItemVO) {
			if (super.equals(object)) {
				UserItemVO vo = (UserItemVO) object;
				if (userItemId == vo.getUserItemId() && (userItemKey == null ? vo.getUserItemKey() == null : userItemKey.equals(vo.getUserItemKey()))
						&& userId == vo.getUserId() && (userKey == null ? vo.getUserKey() == null : userKey.equals(vo.getUserKey())) && gameId == vo.getGameId()
						&& (gameKey == null ? vo.getGameKey() == null : gameKey.equals(vo.getGameKey())) && productId == vo.getProductId()
						&& (productKey == null ? vo.getProductKey() == null : productKey.equals(vo.getProductKey()))
						&& (productCode == null ? vo.getProductCode() == null : productCode.equals(vo.getProductCode()))
						&& (getWay == null ? vo.getGetWay() == null : getWay.equals(vo.getGetWay())) && getTime == vo.getGetTime()
						&& (state == null ? vo.getState() == null : state.equals(vo.getState())) && deleteTime == vo.getDeleteTime()
						&& (builder == null ? vo.getBuilder() == null : builder.equals(vo.getBuilder()))) {
					result = true;
				}
			}
		}
		return result;
	}

	@Override
	public int describeContents() {
		// 0 signals that the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match fromParcel exactly; the nested objects are not written, so a
		// parcel round trip leaves them null.
		super.writeToParcel(dest, flags);
		dest.writeLong(userItemId);
		dest.writeString(userItemKey);
		dest.writeLong(userId);
		dest.writeString(userKey);
		dest.writeLong(gameId);
		dest.writeString(gameKey);
		dest.writeLong(productId);
		dest.writeString(productKey);
		dest.writeString(productCode);
		dest.writeString(getWay);
		dest.writeLong(getTime);
		dest.writeString(state);
		dest.writeLong(deleteTime);
		dest.writeString(builder);
	}

	/**
	 * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<UserItemVO> CREATOR = new Parcelable.Creator<UserItemVO>() {
		public UserItemVO createFromParcel(Parcel in) {
			return new UserItemVO(in);
		}

		public UserItemVO[] newArray(int size) {
			return new UserItemVO[size];
		}
	};

	@Override
	public ArrayList<Object> toObjects() {
		// This class's values are appended after the superclass's values in FIELDS order, with
		// longs boxed so they can sit in the Object list.
		ArrayList<Object> o = super.toObjects();
		o.add(Long.valueOf(userItemId));
		o.add(userItemKey);
		o.add(Long.valueOf(userId));
		o.add(userKey);
		o.add(Long.valueOf(gameId));
		o.add(gameKey);
		o.add(Long.valueOf(productId));
		o.add(productKey);
		o.add(productCode);
		o.add(getWay);
		o.add(Long.valueOf(getTime));
		o.add(state);
		o.add(Long.valueOf(deleteTime));
		o.add(builder);
		return o;
	}

	@Override
	public void toCursor(MatrixCursor cursor) {
		// The MatrixCursor's column count and order must match the list from toObjects, or addRow
		// rejects the row or misaligns it.
		cursor.addRow(toObjects());
	}

	@Override
	public int fromCursor(Cursor cursor) {
		// Reading starts at the column index returned by the superclass; for example, if that
		// index is 0, userItemId is read from column 0 and builder from column 13, and 14 is
		// returned so that a subclass could continue from there.
		int i = super.fromCursor(cursor);
		userItemId = cursor.getLong(i++);
		userItemKey = cursor.getString(i++);
		userId = cursor.getLong(i++);
		userKey = cursor.getString(i++);
		gameId = cursor.getLong(i++);
		gameKey = cursor.getString(i++);
		productId = cursor.getLong(i++);
		productKey = cursor.getString(i++);
		productCode = cursor.getString(i++);
		getWay = cursor.getString(i++);
		getTime = cursor.getLong(i++);
		state = cursor.getString(i++);
		deleteTime = cursor.getLong(i++);
		builder = cursor.getString(i++);
		return i;
	}

	@Override
	public ContentValues toContentValues() {
		// Adds this class's values to the superclass's ContentValues under the FIELD_* names;
		// string fields may be stored as null.
		ContentValues cv = super.toContentValues();
		cv.put(FIELD_USERITEMID, userItemId);
		cv.put(FIELD_USERITEMKEY, userItemKey);
		cv.put(FIELD_USERID, userId);
		cv.put(FIELD_USERKEY, userKey);
		cv.put(FIELD_GAMEID, gameId);
		cv.put(FIELD_GAMEKEY, gameKey);
		cv.put(FIELD_PRODUCTID, productId);
		cv.put(FIELD_PRODUCTKEY, productKey);
		cv.put(FIELD_PRODUCTCODE, productCode);
		cv.put(FIELD_GETWAY, getWay);
		cv.put(FIELD_GETTIME, getTime);
		cv.put(FIELD_STATE, state);
		cv.put(FIELD_DELETETIME, deleteTime);
		cv.put(FIELD_BUILDER, builder);
		return cv;
	}

	@Override
	public void fromContentValues(ContentValues cv) {
		super.fromContentValues(cv);
		userItemId = cv.getAsLong(FIELD_USERITEMID);
		userItemKey = cv.getAsString(FIELD_USERITEMKEY);
		userId = cv.getAsLong(FIELD_USERID);
		userKey = cv.getAsString(FIELD_USERKEY);
		gameId = cv.getAsLong(FIELD_GAMEID);
		gameKey = cv.getAsString(FIELD_GAMEKEY);
		productId = cv.getAsLong(FIELD_PRODUCTID);
		productKey = cv.getAsString(FIELD_PRODUCTKEY);
		productCode = cv.getAsString(FIELD_PRODUCTCODE);
		getWay = cv.getAsString(FIELD_GETWAY);
		getTime = cv.getAsLong(FIELD_GETTIME);
		state = cv.getAsString(FIELD_STATE);
		deleteTime = cv.getAsLong(FIELD_DELETETIME);
		builder = cv.getAsString(FIELD_BUILDER);
	}

	@Override
	public void fromParcel(Parcel in) {
		// Must mirror the write order in writeToParcel; a mismatch shifts every later value into
		// the wrong field.
		super.fromParcel(in);
		userItemId = in.readLong();
		userItemKey = in.readString();
		userId = in.readLong();
		userKey = in.readString();
		gameId = in.readLong();
		gameKey = in.readString();
		productId = in.readLong();
		productKey = in.readString();
		productCode = in.readString();
		getWay = in.readString();
		getTime = in.readLong();
		state = in.readString();
		deleteTime = in.readLong();
		builder = in.readString();
	}

	/**
	 * Clears only this class's scalar fields; the nested objects and any superclass state keep
	 * their values.
	 */
	public void reset() {
		userItemId = 0;
		userItemKey = null;
		userId = 0;
		userKey = null;
		gameId = 0;
		gameKey = null;
		productId = 0;
		productKey = null;
		productCode = null;
		getWay = null;
		getTime = 0;
		state = null;
		deleteTime = 0;
		builder = null;
	}
}
