/*
 * Holds one purchase record: the user, game and billing channel it belongs to, its type and state
 * codes, point amount and times. It converts that record to and from JSON, an Android Parcel,
 * ContentValues, a cursor row and a plain object list. Each conversion lets BaseVO handle its own
 * part first, then handles the 16 scalar fields in one fixed order. FIELDS, toObjects, fromCursor,
 * writeToParcel and fromParcel all use that order. The nested license list and the game and user
 * objects travel only through JSON and copy. Code tables map type and state codes to English names
 * and descriptions.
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
 * Every conversion override here calls the BaseVO version first, so this class's 16 values always
 * come after whatever BaseVO reads or writes.
 */
public class PurchaseVO extends BaseVO {
	protected static final String TAG = PurchaseVO.class.getSimpleName();
	
	/** 是 解鎖密碼 或是 購買 */
	public static final String PURCHASETYPE_KEY = "00";
	/** 是 摩艾幣 */
	public static final String PURCHASETYPE_MOAIPOINT = "01";
	/** 是 遊戲點數 */
	public static final String PURCHASETYPE_GAMEPOINT = "02";
	
	/** 開啟 ( 擁有 ) */
	public static final String STATE_VALID = "01";
	/** 取消 */
	public static final String STATE_CANCEL = "00";
	/** 購買中 */
	public static final String STATE_REQUEST = "02";

	/**
	 * Column names used as ContentValues keys; the purchase id column is "_id", the row-id column
	 * name Android cursor adapters expect.
	 */
	public static final String FIELD_PURCHASEID						= "_id";
	public static final String FIELD_PURCHASEKEY					= "purchaseKey";
	public static final String FIELD_USERID							= "userId";
	public static final String FIELD_USERKEY						= "userKey";
	public static final String FIELD_GAMEID							= "gameId";
	public static final String FIELD_GAMEKEY						= "gameKey";
	public static final String FIELD_BILLINGCHANNELID				= "billingChannelId";
	public static final String FIELD_BILLINGCHANNELKEY				= "billingChannelKey";
	public static final String FIELD_PURCHASETYPE					= "purchaseType";
	public static final String FIELD_PURCHASEITEMID					= "purchaseItemId";
	public static final String FIELD_ORDERID						= "orderId";
	public static final String FIELD_STATE							= "state";
	public static final String FIELD_POINT							= "point";
	/** @deprecated */
	public static final String FIELD_MOAIPOINT						= "moaiPoint";
	public static final String FIELD_CANCELTIME						= "cancelTime";
	public static final String FIELD_BUILDTIME						= "buildTime";

	/**
	 * Positional methods rely on this order rather than on the names, so a new field must go into
	 * the same place here, in toObjects, fromCursor, writeToParcel and fromParcel.
	 */
	public static final String[] FIELDS = new String[] {
		FIELD_PURCHASEID,
		FIELD_PURCHASEKEY,
		FIELD_USERID,
		FIELD_USERKEY,
		FIELD_GAMEID,
		FIELD_GAMEKEY,
		FIELD_BILLINGCHANNELID,
		FIELD_BILLINGCHANNELKEY,
		FIELD_PURCHASETYPE,
		FIELD_PURCHASEITEMID,
		FIELD_ORDERID,
		FIELD_STATE,
		FIELD_POINT,
		FIELD_MOAIPOINT,
		FIELD_CANCELTIME,
		FIELD_BUILDTIME
	};
	
	/**
	 * Counts only the 16 names in FIELDS.
	 */
	public int getFieldCount() {
		return FIELDS.length;
	}

	/**
	 * JSON keys are separate from the column names; the last three carry nested objects, which
	 * only fromJSON, toJSON and copy handle.
	 */
	protected static final String JSON_PURCHASEID					= "PurchaseId";
	protected static final String JSON_PURCHASEKEY					= "PurchaseKey";
	protected static final String JSON_USERID						= "UserId";
	protected static final String JSON_USERKEY						= "UserKey";
	protected static final String JSON_GAMEID						= "GameId";
	protected static final String JSON_GAMEKEY						= "GameKey";
	protected static final String JSON_BILLINGCHANNELID				= "BillingChannelId";
	protected static final String JSON_BILLINGCHANNELKEY			= "BillingChannelKey";
	protected static final String JSON_PURCHASETYPE					= "PurchaseType";
	protected static final String JSON_PURCHASEITEMID				= "PurchaseItemId";
	protected static final String JSON_ORDERID						= "OrderId";
	protected static final String JSON_STATE						= "State";
	protected static final String JSON_POINT						= "Point";
	/** @deprecated */
	protected static final String JSON_MOAIPOINT					= "MoaiPoint";
	protected static final String JSON_CANCELTIME					= "CancelTime";
	protected static final String JSON_BUILDTIME					= "BuildTime";
	protected static final String JSON_LICENSE_LIST					= "LicenseList";
	protected static final String JSON_GAME_VO						= "GameVo";
	protected static final String JSON_USER_VO						= "UserVo";

	/**
	 * Per-column descriptions, either key markers or Chinese labels, returned by the static
	 * getCommentOf getters below.
	 */
	private static final String COMMENT_PURCHASEID					= "PK";
	private static final String COMMENT_PURCHASEKEY					= "PK";
	private static final String COMMENT_USERID						= "FK";
	private static final String COMMENT_USERKEY						= "FK";
	private static final String COMMENT_GAMEID						= "FK";
	private static final String COMMENT_GAMEKEY						= "FK";
	private static final String COMMENT_BILLINGCHANNELID			= "收費通路";
	private static final String COMMENT_BILLINGCHANNELKEY			= "收費通路";
	private static final String COMMENT_PURCHASETYPE				= "購買類別";
	private static final String COMMENT_PURCHASEITEMID				= "In-App Purchase 呼叫時的物品 ID";
	private static final String COMMENT_ORDERID						= "訂單編號";
	private static final String COMMENT_STATE						= "狀態";
	private static final String COMMENT_POINT						= "換得的 Moai 幣 或是 遊戲幣";
	private static final String COMMENT_MOAIPOINT					= "";
	private static final String COMMENT_CANCELTIME					= "訂單取消時間";
	private static final String COMMENT_BUILDTIME					= "購買時間";

	/**
	 * Each of these static getters returns one fixed column description and reads no instance
	 * state.
	 */
	public static String getCommentOfPurchaseId() {
		return COMMENT_PURCHASEID;
	}

	public static String getCommentOfPurchaseKey() {
		return COMMENT_PURCHASEKEY;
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

	public static String getCommentOfBillingChannelId() {
		return COMMENT_BILLINGCHANNELID;
	}

	public static String getCommentOfBillingChannelKey() {
		return COMMENT_BILLINGCHANNELKEY;
	}

	public static String getCommentOfPurchaseType() {
		return COMMENT_PURCHASETYPE;
	}

	public static String getCommentOfPurchaseItemId() {
		return COMMENT_PURCHASEITEMID;
	}

	public static String getCommentOfOrderId() {
		return COMMENT_ORDERID;
	}

	public static String getCommentOfState() {
		return COMMENT_STATE;
	}

	public static String getCommentOfPoint() {
		return COMMENT_POINT;
	}

	public static String getCommentOfMoaiPoint() {
		return COMMENT_MOAIPOINT;
	}

	public static String getCommentOfCancelTime() {
		return COMMENT_CANCELTIME;
	}

	public static String getCommentOfBuildTime() {
		return COMMENT_BUILDTIME;
	}

	// 購買記錄

	private long				purchaseId;
	/**
	 * Each linked entity is identified by both a numeric id and a string key; both are stored and
	 * compared, and neither is derived from the other here.
	 */
	private String				purchaseKey;
	// 使用者
	private long				userId;
	private String				userKey;
	// 遊戲
	private long				gameId;
	private String				gameKey;
	//收費通路
	private long				billingChannelId;
	private String				billingChannelKey;
	// 購買類別 ( 00:是 解鎖密碼 或是 購買 / 01:是 摩艾幣 / 02:是 遊戲點數 )
	private String				purchaseType;
	// In-App Purchase 呼叫時的物品 ID
	private String				purchaseItemId;
	// 訂單編號
	private String				orderId;
	// 狀態 ( 01:完成 / 00:取消 / 02:購買中 )
	private String				state;
	// 換得的 Moai 幣 或是 遊戲幣
	private long				point;
	// ( 摩艾幣, 不再使用 )
	@Deprecated
	private long				moaiPoint;
	// 訂單取消時間
	private long				cancelTime;
	// 購買時間
	private long				buildTime;
	// 該筆訂單核發的完成門禁清單
	private List<LicenseVO>		licenseList	= new ArrayList<LicenseVO>();
	// 遊戲資料
	private GameVO				gameVo		= null;
	// 用戶資料
	private UserVO				userVo		= null;

	/**
	 * Leaves ids, points and times at 0, strings and nested objects null, and the license list
	 * empty.
	 */
	public PurchaseVO() {}

	public PurchaseVO(ContentValues cv) { fromContentValues(cv); }

	public PurchaseVO(Cursor cursor) { fromCursor(cursor); }
	
	public PurchaseVO(Parcel in) { fromParcel(in); }
	
	/**
	 * The new instance shares the source's license list, game and user objects rather than getting
	 * copies of them.
	 */
	public PurchaseVO(PurchaseVO vo) { copy(vo); }
	
	/**
	 * A missing numeric key becomes 0 and a missing string key becomes null, so JSON that lacks a
	 * key clears that scalar instead of keeping its earlier value.
	 */
	@Override
	public void fromJSON(JSONObject json) throws JSONException {
		super.fromJSON(json);

		purchaseId = json.optLong(JSON_PURCHASEID, 0);
		purchaseKey = json.optString(JSON_PURCHASEKEY, null);
		userId = json.optLong(JSON_USERID, 0);
		userKey = json.optString(JSON_USERKEY, null);
		gameId = json.optLong(JSON_GAMEID, 0);
		gameKey = json.optString(JSON_GAMEKEY, null);
		billingChannelId = json.optLong(JSON_BILLINGCHANNELID, 0);
		billingChannelKey = json.optString(JSON_BILLINGCHANNELKEY, null);
		purchaseType = json.optString(JSON_PURCHASETYPE, null);
		purchaseItemId = json.optString(JSON_PURCHASEITEMID, null);
		orderId = json.optString(JSON_ORDERID, null);
		state = json.optString(JSON_STATE, null);
		point = json.optLong(JSON_POINT, 0);
		moaiPoint = json.optLong(JSON_MOAIPOINT, 0);
		cancelTime = json.optLong(JSON_CANCELTIME, 0);
		buildTime = json.optLong(JSON_BUILDTIME, 0);
		
		// The list is cleared first so repeated calls do not pile up licenses; array entries that
		// are not JSON objects are skipped, so an array of one string and one object yields one
		// license.
		licenseList.clear();
		JSONArray licenseListArray = json.optJSONArray(JSON_LICENSE_LIST);
		if (licenseListArray != null) {
			for(int i = 0; i < licenseListArray.length(); i++) {
				JSONObject jsonObj = licenseListArray.optJSONObject(i);
				if (jsonObj != null) {
					LicenseVO vo = new LicenseVO();
					vo.fromJSON(jsonObj);
					addLicense(vo);
				}
			}
		}
		
		// Unlike the scalars, gameVo and userVo are replaced only when their key is present, so an
		// earlier value survives JSON that lacks GameVo or UserVo.
		JSONObject gameVoJson = json.optJSONObject(JSON_GAME_VO);
		if (gameVoJson != null) {
			gameVo = new GameVO();
			gameVo.fromJSON(gameVoJson);
		}

		JSONObject userVoJson = json.optJSONObject(JSON_USER_VO);
		if (userVoJson != null) {
			userVo = new UserVO();
			userVo.fromJSON(userVoJson);
		}
	}

	/**
	 * A null string field produces no key, because JSONObject.put removes a key whose value is
	 * null; fromJSON then reads the key back as null, so the round trip still holds.
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();

		json.put(JSON_PURCHASEID, purchaseId);
		json.put(JSON_PURCHASEKEY, purchaseKey);
		json.put(JSON_USERID, userId);
		json.put(JSON_USERKEY, userKey);
		json.put(JSON_GAMEID, gameId);
		json.put(JSON_GAMEKEY, gameKey);
		json.put(JSON_BILLINGCHANNELID, billingChannelId);
		json.put(JSON_BILLINGCHANNELKEY, billingChannelKey);
		json.put(JSON_PURCHASETYPE, purchaseType);
		json.put(JSON_PURCHASEITEMID, purchaseItemId);
		json.put(JSON_ORDERID, orderId);
		json.put(JSON_STATE, state);
		json.put(JSON_POINT, point);
		json.put(JSON_MOAIPOINT, moaiPoint);
		json.put(JSON_CANCELTIME, cancelTime);
		json.put(JSON_BUILDTIME, buildTime);
		
		// LicenseList is written only for a non-empty list, and fromJSON treats a missing key as
		// an empty list.
		if (licenseList != null && !licenseList.isEmpty()) {
			JSONArray array = new JSONArray();
			for(LicenseVO vo : licenseList) {
				array.put( vo.toJSON() );
			}
			json.put(JSON_LICENSE_LIST, array);
		}

		if (gameVo != null) {
			json.put(JSON_GAME_VO, gameVo.toJSON());
		}

		if (userVo != null) {
			json.put(JSON_USER_VO, userVo.toJSON());
		}

		return json;
	}
	
	/**
	 * Copies the BaseVO part first, then reads each field through vo's getters.
	 */
	public void copy(PurchaseVO vo) {
		super.copy(vo);
		
		purchaseId = vo.getPurchaseId();
		purchaseKey = vo.getPurchaseKey();
		userId = vo.getUserId();
		userKey = vo.getUserKey();
		gameId = vo.getGameId();
		gameKey = vo.getGameKey();
		billingChannelId = vo.getBillingChannelId();
		billingChannelKey = vo.getBillingChannelKey();
		purchaseType = vo.getPurchaseType();
		purchaseItemId = vo.getPurchaseItemId();
		orderId = vo.getOrderId();
		state = vo.getState();
		point = vo.getPoint();
		moaiPoint = vo.getMoaiPoint();
		cancelTime = vo.getCancelTime();
		buildTime = vo.getBuildTime();
		// The scalars are copied by value, but these three references are shared, so a license
		// added to either instance appears in both.
		licenseList = vo.getLicenseList();
		gameVo = vo.getGameVo();
		userVo = vo.getUserVo();
	}

	public long getPurchaseId() {
		return purchaseId;
	}

	public void setPurchaseId(long purchaseId) {
		this.purchaseId = purchaseId;
	}

	public String getPurchaseKey() {
		return purchaseKey;
	}

	public void setPurchaseKey(String purchaseKey) {
		this.purchaseKey = purchaseKey;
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
	
	public long getBillingChannelId() {
		return billingChannelId;
	}
	
	public void setBillingChannelId(long billingChannelId) {
		this.billingChannelId = billingChannelId;
	}
	
	public String getBillingChannelKey() {
		return billingChannelKey;
	}
	
	public void setBillingChannelKey(String billingChannelKey) {
		this.billingChannelKey = billingChannelKey;
	}

	public String getPurchaseType() {
		return purchaseType;
	}
	
	/**
	 * Calling equals on the constant makes a null purchaseType give false instead of throwing.
	 */
	public boolean isPurchaseTypeKey() {
		return PURCHASETYPE_KEY.equals(purchaseType);
	}
	
	public boolean isPurchaseTypeMoaiPoint() {
		return PURCHASETYPE_MOAIPOINT.equals(purchaseType);
	}

	public boolean isPurchaseTypeGamePoint() {
		return PURCHASETYPE_GAMEPOINT.equals(purchaseType);
	}
	
	// 購買類別名稱表
	private static final String[][] PURCHASETYPE_NAMES = new String[][] {
		{ PURCHASETYPE_KEY, "Key" },
		{ PURCHASETYPE_MOAIPOINT, "MoaiPoint" },
		{ PURCHASETYPE_GAMEPOINT, "GamePoint" },
	};

	/**
	 * Linear search of the code table; for example "01" gives "MoaiPoint", while null or an
	 * unlisted code such as "03" gives null.
	 */
	public String getNameOfPurchaseType() {
		for(int i = 0; i < PURCHASETYPE_NAMES.length; i++) {
			if (PURCHASETYPE_NAMES[i][0].equals(purchaseType)) {
				return PURCHASETYPE_NAMES[i][1];
			}
		}
		return null;
	}
	
	/**
	 * Only "00", "01" and "02" pass; null fails because the table entry, never null, is the
	 * receiver of equals.
	 */
	public static boolean isValidPurchaseType(String value) {
		boolean result = false;
		for(int i = 0; i < PURCHASETYPE_NAMES.length; i++) {
			if (PURCHASETYPE_NAMES[i][0].equals(value)) {
				result = true;
				break;
			}
		}
		return result;
	}

	// 購買類別註解表
	private static final String[][] PURCHASETYPE_COMMENTS = new String[][] {
		{ PURCHASETYPE_KEY, "Unlock Key" },
		{ PURCHASETYPE_MOAIPOINT, "摩艾幣" },
		{ PURCHASETYPE_GAMEPOINT, "遊戲點數" },
	};

	/**
	 * Applies the static lookup below to this record's own purchaseType.
	 */
	public String getCommentOfPurchaseTypeValue() {
		return getCommentOfPurchaseType(purchaseType);
	}

	/**
	 * For example, "00" gives "Unlock Key"; an unlisted code or null gives null.
	 */
	public static String getCommentOfPurchaseType(String value) {
		for(int i = 0; i < PURCHASETYPE_COMMENTS.length; i++) {
			if (PURCHASETYPE_COMMENTS[i][0].equals(value)) {
				return PURCHASETYPE_COMMENTS[i][1];
			}
		}
		return null;
	}

	/**
	 * The value is not validated, so an unlisted code is stored as given, and the name and comment
	 * lookups then return null for it.
	 */
	public void setPurchaseType(String purchaseType) {
		this.purchaseType = purchaseType;
	}

	public String getPurchaseItemId() {
		return purchaseItemId;
	}

	public void setPurchaseItemId(String purchaseItemId) {
		this.purchaseItemId = purchaseItemId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getState() {
		return state;
	}
	
	/**
	 * These checks follow the same null-tolerant pattern as the type checks: a null state makes
	 * all three return false.
	 */
	public boolean isStateValid() {
		return STATE_VALID.equals(state);
	}
	
	public boolean isStateCancel() {
		return STATE_CANCEL.equals(state);
	}

	public boolean isStateRequest() {
		return STATE_REQUEST.equals(state);
	}
	
	// 狀態英文名稱表
	private static final String[][] STATE_NAMES = new String[][] {
		{ STATE_VALID, "Valid" },
		{ STATE_CANCEL, "Cancel" },
		{ STATE_REQUEST, "Request" },
	};
	
	/**
	 * For example, "02" gives "Request" and "00" gives "Cancel"; an unlisted code or null gives
	 * null.
	 */
	public String getNameOfState() {
		for(int i = 0; i < STATE_NAMES.length; i++) {
			if (STATE_NAMES[i][0].equals(state)) {
				return STATE_NAMES[i][1];
			}
		}
		return null;
	}
	
	/**
	 * Accepts exactly the three codes in STATE_NAMES and rejects null.
	 */
	public static boolean isValidState(String value) {
		boolean result = false;
		for(int i = 0; i < STATE_NAMES.length; i++) {
			if (STATE_NAMES[i][0].equals(value)) {
				result = true;
				break;
			}
		}
		return result;
	}

	// 狀態註解表
	private static final String[][] STATE_COMMENTS = new String[][] {
		{ STATE_VALID, "已購買" },
		{ STATE_CANCEL, "已取消" },
		{ STATE_REQUEST, "購買中" },
	};
	
	public String getCommentOfStateValue() {
		return getCommentOfState(state);
	} 

	/**
	 * Returns the Chinese description of a state code, for example "01" gives the bought label,
	 * and null for anything outside the table.
	 */
	public static String getCommentOfState(String value) {
		for(int i = 0; i < STATE_COMMENTS.length; i++) {
			if (STATE_COMMENTS[i][0].equals(value)) {
				return STATE_COMMENTS[i][1];
			}
		}
		return null;
	}

	/**
	 * The value is not validated, just as in setPurchaseType.
	 */
	public void setState(String state) {
		this.state = state;
	}

	public long getPoint() {
		return point;
	}

	public void setPoint(long point) {
		this.point = point;
	}

	/** @deprecated */
	public long getMoaiPoint() {
		return moaiPoint;
	}

	/** @deprecated */
	public void setMoaiPoint(long moaiPoint) {
		this.moaiPoint = moaiPoint;
	}

	public long getCancelTime() {
		return cancelTime;
	}

	public void setCancelTime(long cancelTime) {
		this.cancelTime = cancelTime;
	}

	public long getBuildTime() {
		return buildTime;
	}

	public void setBuildTime(long buildTime) {
		this.buildTime = buildTime;
	}
	
	/**
	 * Returns the live list itself, so changes a caller makes also change this record and what
	 * toJSON writes.
	 */
	public List<LicenseVO> getLicenseList() {
		return licenseList;
	}
	
	/**
	 * Null is ignored, which keeps licenseList non-null for addLicense and for the clear in
	 * fromJSON.
	 */
	public void setLicenseList(List<LicenseVO> list) {
		if (list != null) {
			licenseList = list;
		}
	}
	
	/**
	 * Appends without checking for null or duplicates.
	 */
	public void addLicense(LicenseVO vo) {
		licenseList.add( vo );
	}
	
	public GameVO getGameVo() {
		return gameVo;
	}
	
	public void setGameVo(GameVO vo) {
		gameVo = vo;
	}
	
	public UserVO getUserVo() {
		return userVo;
	}
	
	public void setUserVo(UserVO vo) {
		userVo = vo;
	}

	/**
	 * Prints null strings as NULL and leaves out the nested list and objects; the text ends with a
	 * comma after buildTime.
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append( super.toString() ).append(",");
		s.append("purchaseId:" ).append( purchaseId ).append(",");
		s.append("purchaseKey:" );
		if (purchaseKey == null) {
			s.append("NULL,");
		} else {
			s.append( purchaseKey ).append(",");
		}
		s.append("userId:" ).append( userId ).append(",");
		s.append("userKey:" );
		if (userKey == null) {
			s.append("NULL,");
		} else {
			s.append( userKey ).append(",");
		}
		s.append("gameId:" ).append( gameId ).append(",");
		s.append("gameKey:" );
		if (gameKey == null) {
			s.append("NULL,");
		} else {
			s.append( gameKey ).append(",");
		}
		s.append("billingChannelId:").append( billingChannelId ).append(",");
		s.append("billingChannelKey:" );
		if (billingChannelKey == null) {
			s.append("NULL,");
		} else {
			s.append( billingChannelKey ).append(",");
		}
		s.append("purchaseType:" );
		if (purchaseType == null) {
			s.append("NULL,");
		} else {
			s.append( purchaseType ).append(",");
		}
		s.append("purchaseItemId:" );
		if (purchaseItemId == null) {
			s.append("NULL,");
		} else {
			s.append( purchaseItemId ).append(",");
		}
		s.append("orderId:" );
		if (orderId == null) {
			s.append("NULL,");
		} else {
			s.append( orderId ).append(",");
		}
		s.append("state:" );
		if (state == null) {
			s.append("NULL,");
		} else {
			s.append( state ).append(",");
		}
		s.append("point:" ).append( point ).append(",");
		s.append("moaiPoint:" ).append( moaiPoint ).append(",");
		s.append("cancelTime:" ).append( cancelTime ).append(",");
		s.append("buildTime:" ).append( buildTime ).append(",");
		return s.toString();
	}

	/**
	 * Compares the BaseVO part plus the 16 scalar fields, treating two null strings as equal;
	 * licenseList, gameVo and userVo are ignored, so records that differ only in licenses compare
	 * equal.
	 */
	@Override
	public boolean equals(Object o) {
		boolean result = false;
		// instanceof is false for null, so equals(null) returns false.
		if (o instanceof PurchaseVO && super.equals(o)) {
			PurchaseVO vo = (PurchaseVO)o;
			if (purchaseId == vo.getPurchaseId() && 
				(purchaseKey == null ? vo.getPurchaseKey() == null : purchaseKey.equals(vo.getPurchaseKey())) &&
				userId == vo.getUserId() &&
				(userKey == null ? vo.getUserKey() == null : userKey.equals(vo.getUserKey())) &&
				gameId == vo.getGameId() &&
				(gameKey == null ? vo.getGameKey() == null : gameKey.equals(vo.getGameKey())) &&
				billingChannelId == vo.getBillingChannelId() &&
				(billingChannelKey == null ? vo.getBillingChannelKey() == null : billingChannelKey.equals(vo.getBillingChannelKey())) &&
				(purchaseType == null ? vo.getPurchaseType() == null : purchaseType.equals(vo.getPurchaseType())) &&
				(purchaseItemId == null ? vo.getPurchaseItemId() == null : purchaseItemId.equals(vo.getPurchaseItemId())) &&
				(orderId == null ? vo.getOrderId() == null : orderId.equals(vo.getOrderId())) &&
				(state == null ? vo.getState() == null : state.equals(vo.getState())) &&
				point == vo.getPoint() &&
				moaiPoint == vo.getMoaiPoint() &&
				cancelTime == vo.getCancelTime() &&
				buildTime == vo.getBuildTime()) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * No file descriptors are written, so the content flags are 0.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Parcel reads by position, so this order must match fromParcel exactly; the licenses and the
	 * game and user objects are not written, so an instance rebuilt by CREATOR has an empty list
	 * and null nested objects.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		
		dest.writeLong(purchaseId);
		dest.writeString(purchaseKey);
		dest.writeLong(userId);
		dest.writeString(userKey);
		dest.writeLong(gameId);
		dest.writeString(gameKey);
		dest.writeLong(billingChannelId);
		dest.writeString(billingChannelKey);
		dest.writeString(purchaseType);
		dest.writeString(purchaseItemId);
		dest.writeString(orderId);
		dest.writeString(state);
		dest.writeLong(point);
		dest.writeLong(moaiPoint);
		dest.writeLong(cancelTime);
		dest.writeLong(buildTime);
	}

	/**
	 * Appends the values after the base class's values, in FIELDS order, with longs boxed.
	 */
	@Override
	public ArrayList<Object> toObjects() {
		ArrayList<Object> objects = super.toObjects();
		objects.add( purchaseId );
		objects.add( purchaseKey );
		objects.add( userId );
		objects.add( userKey );
		objects.add( gameId );
		objects.add( gameKey );
		objects.add( billingChannelId );
		objects.add( billingChannelKey );
		objects.add( purchaseType );
		objects.add( purchaseItemId );
		objects.add( orderId );
		objects.add( state );
		objects.add( point );
		objects.add( moaiPoint );
		objects.add( cancelTime );
		objects.add( buildTime );
		return objects;
	}

	/**
	 * The cursor must have been built with BaseVO's columns followed by FIELDS, because addRow
	 * matches values to columns by position and throws when the counts differ.
	 */
	@Override
	public void toCursor(MatrixCursor cursor) {
		cursor.addRow( toObjects() );
	}

	/**
	 * The cursor must already sit on the row to read. Values are read by column index, starting
	 * where BaseVO stopped, and the next free index is returned so a subclass can keep reading. If
	 * super returns 3, purchaseId comes from column 3 and buildTime from column 18, and 19 is
	 * returned.
	 */
	@Override
	public int fromCursor(Cursor cursor) {
		int column = super.fromCursor(cursor);
		purchaseId = cursor.getLong( column++ );
		purchaseKey = cursor.getString( column++ );
		userId = cursor.getLong( column++ );
		userKey = cursor.getString( column++ );
		gameId = cursor.getLong( column++ );
		gameKey = cursor.getString( column++ );
		billingChannelId = cursor.getLong( column++ );
		billingChannelKey = cursor.getString( column++ );
		purchaseType = cursor.getString( column++ );
		purchaseItemId = cursor.getString( column++ );
		orderId = cursor.getString( column++ );
		state = cursor.getString( column++ );
		point = cursor.getLong( column++ );
		moaiPoint = cursor.getLong( column++ );
		cancelTime = cursor.getLong( column++ );
		buildTime = cursor.getLong( column++ );
		return column;
	}
	

	/**
	 * Uses the FIELD_ names as keys; null strings are stored as explicit null values rather than
	 * left out.
	 */
	@Override
	public ContentValues toContentValues() {
		ContentValues cv = super.toContentValues();
		cv.put(FIELD_PURCHASEID, Long.valueOf(purchaseId));
		cv.put(FIELD_PURCHASEKEY, purchaseKey);
		cv.put(FIELD_USERID, Long.valueOf(userId));
		cv.put(FIELD_USERKEY, userKey);
		cv.put(FIELD_GAMEID, Long.valueOf(gameId));
		cv.put(FIELD_GAMEKEY, gameKey);
		cv.put(FIELD_BILLINGCHANNELID, Long.valueOf(billingChannelId));
		cv.put(FIELD_BILLINGCHANNELKEY, billingChannelKey);
		cv.put(FIELD_PURCHASETYPE, purchaseType);
		cv.put(FIELD_PURCHASEITEMID, purchaseItemId);
		cv.put(FIELD_ORDERID, orderId);
		cv.put(FIELD_STATE, state);
		cv.put(FIELD_POINT, Long.valueOf(point));
		cv.put(FIELD_MOAIPOINT, Long.valueOf(moaiPoint));
		cv.put(FIELD_CANCELTIME, Long.valueOf(cancelTime));
		cv.put(FIELD_BUILDTIME, Long.valueOf(buildTime));
		return cv;
	}

	/**
	 * Every numeric key must be present and convertible to a long: otherwise getAsLong returns
	 * null, and unboxing that null into a long field throws NullPointerException. A missing string
	 * key simply becomes null.
	 */
	@Override
	public void fromContentValues(ContentValues cv) {
		super.fromContentValues(cv);
		purchaseId = cv.getAsLong(FIELD_PURCHASEID);
		purchaseKey = cv.getAsString(FIELD_PURCHASEKEY);
		userId = cv.getAsLong(FIELD_USERID);
		userKey = cv.getAsString(FIELD_USERKEY);
		gameId = cv.getAsLong(FIELD_GAMEID);
		gameKey = cv.getAsString(FIELD_GAMEKEY);
		billingChannelId = cv.getAsLong(FIELD_BILLINGCHANNELID);
		billingChannelKey = cv.getAsString(FIELD_BILLINGCHANNELKEY);
		purchaseType = cv.getAsString(FIELD_PURCHASETYPE);
		purchaseItemId = cv.getAsString(FIELD_PURCHASEITEMID);
		orderId = cv.getAsString(FIELD_ORDERID);
		state = cv.getAsString(FIELD_STATE);
		point = cv.getAsLong(FIELD_POINT);
		moaiPoint = cv.getAsLong(FIELD_MOAIPOINT);
		cancelTime = cv.getAsLong(FIELD_CANCELTIME);
		buildTime = cv.getAsLong(FIELD_BUILDTIME);
	}

	/**
	 * Reads the fields in the order writeToParcel wrote them and leaves licenseList, gameVo and
	 * userVo as they were.
	 */
	@Override
	public void fromParcel(Parcel in) {
		super.fromParcel(in);
		purchaseId = in.readLong();
		purchaseKey = in.readString();
		userId = in.readLong();
		userKey = in.readString();
		gameId = in.readLong();
		gameKey = in.readString();
		billingChannelId = in.readLong();
		billingChannelKey = in.readString();
		purchaseType = in.readString();
		purchaseItemId = in.readString();
		orderId = in.readString();
		state = in.readString();
		point = in.readLong();
		moaiPoint = in.readLong();
		cancelTime = in.readLong();
		buildTime = in.readLong();
	}

	/**
	 * Lets Android rebuild instances from a Parcel through the Parcel constructor; newArray
	 * supplies typed arrays of the requested size.
	 */
	public static final Parcelable.Creator<PurchaseVO> CREATOR = new Parcelable.Creator<PurchaseVO>() {
		public PurchaseVO createFromParcel(Parcel in) {
			return new PurchaseVO(in);
		}
		
		public PurchaseVO[] newArray(int size) {
			return new PurchaseVO[size];
		}
	};
	
	/**
	 * Returns the 16 scalars to the defaults of a new instance; licenseList, gameVo, userVo and
	 * the BaseVO part are left untouched.
	 */
	public void reset() {
		purchaseId = 0L;
		purchaseKey = null;
		userId = 0L;
		userKey = null;
		gameId = 0L;
		gameKey = null;
		billingChannelId = 0L;
		billingChannelKey = null;
		purchaseType = null;
		purchaseItemId = null;
		orderId = null;
		state = null;
		point = 0L;
		moaiPoint = 0L;
		cancelTime = 0L;
		buildTime = 0L;
	}
}
