/*
 * GameVO holds one game's scalar fields (id, key, package name, three image URLs, exchange and tax
 * rates, a two-character "is new" code) plus sixteen child lists of other value objects, and
 * converts itself to and from JSON, Parcel, Cursor/MatrixCursor rows and ContentValues. Each
 * conversion first calls the superclass version and then handles this class's nine scalar fields
 * in one fixed order, which the positional formats (Parcel, cursor rows, toObjects) depend on. The
 * child lists travel only through fromJSON, toJSON and copy. The Parcel, cursor, ContentValues,
 * equals, toString and reset paths use the scalars alone.
 */
package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 遊戲內容。
 */
public class GameVO extends BaseVO {
	
	/**
	 * Simple class name, usable as a log tag.
	 */
	protected static final String TAG = GameVO.class.getSimpleName();
	
	/* Field */
	public static final String FIELD_GAMEID = BaseColumns._ID;
	/**
	 * Column keys used by toContentValues and fromContentValues; the game id is stored under the
	 * platform's BaseColumns _ID column rather than a name of its own.
	 */
	public static final String FIELD_GAMEKEY = "gameKey";
	public static final String FIELD_PACKAGENAME = "packageName";
	public static final String FIELD_ICONURL = "iconURL";
	public static final String FIELD_ICONHDURL = "iconHDURL";
	public static final String FIELD_PROMOTIONURL = "promotionURL";
	public static final String FIELD_EXCHANGERATE = "exchangeRate";
	public static final String FIELD_TAXRATE = "taxRate";
	public static final String FIELD_ISNEW = "isNew";
	
	/**
	 * Nine column names in the same order in which toObjects appends and fromCursor reads this
	 * class's values after the superclass's, so any reordering or new field must be made in all
	 * three places together.
	 */
	public static final String[] FIELDS = new String[] {
		FIELD_GAMEID,
		FIELD_GAMEKEY,
		FIELD_PACKAGENAME,
		FIELD_ICONURL,
		FIELD_ICONHDURL,
		FIELD_PROMOTIONURL,
		FIELD_EXCHANGERATE,
		FIELD_TAXRATE,
		FIELD_ISNEW,
	};
	
	/* Parcelable */
	public static final Parcelable.Creator<GameVO> CREATOR = new Parcelable.Creator<GameVO>() {
		
		// Rebuilds a GameVO by reading the parcel in the order writeToParcel wrote it; the child
		// lists are not in the parcel and come back empty.
		public GameVO createFromParcel(Parcel source) {
			return new GameVO(source);
		}
		
		// Returns an array of nulls of the requested size, as the Parcelable contract expects.
		public GameVO[] newArray(int size) {
			return new GameVO[size];
		}
	};
	
	/* Json */
	protected static final String JSON_GAMEID = "GameId";
	/**
	 * JSON keys are capitalized and differ from the FIELD_ column names, so JSON and ContentValues
	 * keys cannot be swapped for one another.
	 */
	protected static final String JSON_GAMEKEY = "GameKey";
	protected static final String JSON_PACKAGENAME = "PackageName";
	protected static final String JSON_ICONURL = "IconURL";
	protected static final String JSON_ICONHDURL = "IconHDURL";
	protected static final String JSON_PROMOTIONURL = "PromotionURL";
	protected static final String JSON_EXCHANGERATE = "ExchangeRate";
	protected static final String JSON_TAXRATE = "TaxRate";
	protected static final String JSON_ISNEW = "IsNew";
	
	/**
	 * Keys of the nested arrays; fromJSON reads each one, and toJSON writes one only when its list
	 * is non-empty.
	 */
	protected static final String JSON_ACHIEVEMENT_LIST = "AchievementList";
	protected static final String JSON_COMMONMSG_LIST = "CommonMsgList";
	protected static final String JSON_GAMEPROP_LIST = "GamePropList";
	protected static final String JSON_LICENSE_LIST = "LicenseList";
	protected static final String JSON_POINTEVENT_LIST = "PointEventList";
	protected static final String JSON_POINTLOG_LIST = "PointLogList";
	protected static final String JSON_PRODUCT_LIST = "ProductList";
	protected static final String JSON_PURCHASE_LIST = "PurchaseList";
	protected static final String JSON_STORE_LIST = "StoreList";
	protected static final String JSON_TASKCONDITION_LIST = "TaskConditionList";
	protected static final String JSON_USERACHIEVEMENT_LIST = "UserAchievementList";
	protected static final String JSON_USERGAMEPROP_LIST = "UserGamePropList";
	protected static final String JSON_USERITEM_LIST = "UserItemList";
	protected static final String JSON_USERMSG_LIST = "UserMsgList";
	protected static final String JSON_USERPOINT_LIST = "UserPointList";
	protected static final String JSON_USERRANKING_LIST = "UserRankingList";
	
	/* Constant */
	public static final String ISNEW_YES = "01";
	/**
	 * The "is new" flag is kept as a two-character code string, not a boolean; setNew writes these
	 * codes, and isNew() reports true only for ISNEW_YES.
	 */
	public static final String ISNEW_NO = "00";
	
	/* Variable */
	private static final String[][] ISNEW_NAMES = {
		{ ISNEW_NO, "No" },
		{ ISNEW_YES, "Yes" },
	};
	
	/* Comment */
	private static final String COMMENT_GAMEID = "PK";
	/**
	 * Column descriptions handed out by the static getCommentOf... getters, one per scalar field.
	 */
	private static final String COMMENT_GAMEKEY = "PK";
	private static final String COMMENT_PACKAGENAME = "PackageName";
	private static final String COMMENT_ICONURL = "一般版本圖示網址";
	private static final String COMMENT_ICONHDURL = "HD 版本圖示";
	private static final String COMMENT_PROMOTIONURL = "更多遊戲內的 Promotion 圖網址";
	private static final String COMMENT_EXCHANGERATE = "匯率";
	private static final String COMMENT_TAXRATE = "稅率";
	private static final String COMMENT_ISNEW = "是否為新遊戲";
	
	/**
	 * Per-code comments looked up by getCommentOfIsNew; a code not listed here yields null from
	 * that lookup.
	 */
	private static final String[][] ISNEW_COMMENTS = {
		{ ISNEW_NO, "" },
		{ ISNEW_YES, "" },
	};
	
	/* Data */
	private long gameId;
	private String gameKey;
	private String packageName;
	private String iconURL;
	private String iconHDURL;
	private String promotionURL;
	/**
	 * Rates are doubles that default to 0 when JSON omits them.
	 */
	private double exchangeRate;
	private double taxRate;
	/**
	 * Holds ISNEW_YES, ISNEW_NO, null, or any string passed to setIsNew, which does no checking.
	 */
	private String isNew;
	
	/**
	 * Each child list starts as an empty ArrayList; the list setters ignore null, so the lists
	 * stay non-null through them, but copy replaces them with another instance's list objects.
	 */
	private List<AchievementVO> achievementList = new ArrayList<AchievementVO>();
	private List<CommonMsgVO> commonMsgList = new ArrayList<CommonMsgVO>();
	private List<GamePropVO> gamePropList = new ArrayList<GamePropVO>();
	private List<LicenseVO> licenseList = new ArrayList<LicenseVO>();
	private List<PointEventVO> pointEventList = new ArrayList<PointEventVO>();
	private List<PointLogVO> pointLogList = new ArrayList<PointLogVO>();
	private List<ProductVO> productList = new ArrayList<ProductVO>();
	private List<PurchaseVO> purchaseList = new ArrayList<PurchaseVO>();
	private List<StoreVO> storeList = new ArrayList<StoreVO>();
	private List<TaskConditionVO> taskConditionList = new ArrayList<TaskConditionVO>();
	private List<UserAchievementVO> userAchievementList = new ArrayList<UserAchievementVO>();
	private List<UserGamePropVO> userGamePropList = new ArrayList<UserGamePropVO>();
	private List<UserItemVO> userItemList = new ArrayList<UserItemVO>();
	private List<UserMsgVO> userMsgList = new ArrayList<UserMsgVO>();
	private List<UserPointVO> userPointList = new ArrayList<UserPointVO>();
	private List<UserRankingVO> userRankingList = new ArrayList<UserRankingVO>();
	
	/* Constructor */
	public GameVO() {}
	
	/**
	 * fromContentValues unboxes the game id and both rates, so the values must contain
	 * FIELD_GAMEID, FIELD_EXCHANGERATE and FIELD_TAXRATE or a NullPointerException is thrown.
	 */
	public GameVO(ContentValues cv) {
		fromContentValues(cv);
	}
	
	/**
	 * Reads columns by position, starting where the superclass stops, so the cursor must have been
	 * laid out as toObjects lays it out.
	 */
	public GameVO(Cursor cursor) {
		fromCursor(cursor);
	}
	
	public GameVO(Parcel in) {
		fromParcel(in);
	}
	
	/**
	 * The copy shares child list objects with vo (see copy), so changing a list through one
	 * instance shows through the other.
	 */
	public GameVO(GameVO vo) {
		copy(vo);
	}
	
	/* Override */
	public int getFieldCount() {
		// Counts only this class's nine columns, not any the superclass contributes.
		return FIELDS.length;
	}
	
	@Override
	public void fromJSON(JSONObject json) throws JSONException {
		// Superclass fields are read first; a missing key gives 0 for the id and rates and null
		// for the strings rather than an exception.
		super.fromJSON(json);
		gameId = json.optLong(JSON_GAMEID, 0);
		gameKey = json.optString(JSON_GAMEKEY, null);
		packageName = json.optString(JSON_PACKAGENAME, null);
		iconURL = json.optString(JSON_ICONURL, null);
		iconHDURL = json.optString(JSON_ICONHDURL, null);
		promotionURL = json.optString(JSON_PROMOTIONURL, null);
		exchangeRate = json.optDouble(JSON_EXCHANGERATE, 0);
		taxRate = json.optDouble(JSON_TAXRATE, 0);
		isNew = json.optString(JSON_ISNEW, null);
		
		// Each list is cleared before it is refilled, so calling fromJSON twice replaces the lists
		// rather than appending to them; a missing array leaves the list empty, and array elements
		// that are not objects are skipped, so [{...}, 5, {...}] yields two entries. Because
		// clear() acts on the current list object, it also empties any instance that shares the
		// list through copy.
		achievementList.clear();
		JSONArray achievementListArray = json.optJSONArray(JSON_ACHIEVEMENT_LIST);
		if (achievementListArray != null) {
			for (int i=0; i<achievementListArray.length(); i++) {
				JSONObject jsonObj = achievementListArray.optJSONObject(i);
				if (jsonObj != null) {
					AchievementVO vo = new AchievementVO();
					vo.fromJSON(jsonObj);
					addAchievement(vo);
				}
			}
		}
		
		commonMsgList.clear();
		JSONArray commonMsgListArray = json.optJSONArray(JSON_COMMONMSG_LIST);
		if (commonMsgListArray != null) {
			for (int i=0; i<commonMsgListArray.length(); i++) {
				JSONObject jsonObj = commonMsgListArray.optJSONObject(i);
				if (jsonObj != null) {
					CommonMsgVO vo = new CommonMsgVO();
					vo.fromJSON(jsonObj);
					addCommonMsg(vo);
				}
			}
		}
		
		gamePropList.clear();
		JSONArray gamePropListArray = json.optJSONArray(JSON_GAMEPROP_LIST);
		if (gamePropListArray != null) {
			for (int i=0; i<gamePropListArray.length(); i++) {
				JSONObject jsonObj = gamePropListArray.optJSONObject(i);
				if (jsonObj != null) {
					GamePropVO vo = new GamePropVO();
					vo.fromJSON(jsonObj);
					addGameProp(vo);
				}
			}
		}
		
		licenseList.clear();
		JSONArray licenseListArray = json.optJSONArray(JSON_LICENSE_LIST);
		if (licenseListArray != null) {
			for (int i=0; i<licenseListArray.length(); i++) {
				JSONObject jsonObj = licenseListArray.optJSONObject(i);
				if (jsonObj != null) {
					LicenseVO vo = new LicenseVO();
					vo.fromJSON(jsonObj);
					addLicense(vo);
				}
			}
		}
		
		pointEventList.clear();
		JSONArray pointEventListArray = json.optJSONArray(JSON_POINTEVENT_LIST);
		if (pointEventListArray != null) {
			for (int i=0; i<pointEventListArray.length(); i++) {
				JSONObject jsonObj = pointEventListArray.optJSONObject(i);
				if (jsonObj != null) {
					PointEventVO vo = new PointEventVO();
					vo.fromJSON(jsonObj);
					addPointEvent(vo);
				}
			}
		}
		
		pointLogList.clear();
		JSONArray pointLogListArray = json.optJSONArray(JSON_POINTLOG_LIST);
		if (pointLogListArray != null) {
			for (int i=0; i<pointLogListArray.length(); i++) {
				JSONObject jsonObj = pointLogListArray.optJSONObject(i);
				if (jsonObj != null) {
					PointLogVO vo = new PointLogVO();
					vo.fromJSON(jsonObj);
					addPointLog(vo);
				}
			}
		}
		
		productList.clear();
		JSONArray productListArray = json.optJSONArray(JSON_PRODUCT_LIST);
		if (productListArray != null) {
			for (int i=0; i<productListArray.length(); i++) {
				JSONObject jsonObj = productListArray.optJSONObject(i);
				if (jsonObj != null) {
					ProductVO vo = new ProductVO();
					vo.fromJSON(jsonObj);
					addProduct(vo);
				}
			}
		}
		
		purchaseList.clear();
		JSONArray purchaseListArray = json.optJSONArray(JSON_PURCHASE_LIST);
		if (purchaseListArray != null) {
			for (int i=0; i<purchaseListArray.length(); i++) {
				JSONObject jsonObj = purchaseListArray.optJSONObject(i);
				if (jsonObj != null) {
					PurchaseVO vo = new PurchaseVO();
					vo.fromJSON(jsonObj);
					addPurchase(vo);
				}
			}
		}
		
		storeList.clear();
		JSONArray storeListArray = json.optJSONArray(JSON_STORE_LIST);
		if (storeListArray != null) {
			for (int i=0; i<storeListArray.length(); i++) {
				JSONObject jsonObj = storeListArray.optJSONObject(i);
				if (jsonObj != null) {
					StoreVO vo = new StoreVO();
					vo.fromJSON(jsonObj);
					addStore(vo);
				}
			}
		}
		
		taskConditionList.clear();
		JSONArray taskConditionListArray = json.optJSONArray(JSON_TASKCONDITION_LIST);
		if (taskConditionListArray != null) {
			for (int i=0; i<taskConditionListArray.length(); i++) {
				JSONObject jsonObj = taskConditionListArray.optJSONObject(i);
				if (jsonObj != null) {
					TaskConditionVO vo = new TaskConditionVO();
					vo.fromJSON(jsonObj);
					addTaskCondition(vo);
				}
			}
		}
		
		userAchievementList.clear();
		JSONArray userAchievementListArray = json.optJSONArray(JSON_USERACHIEVEMENT_LIST);
		if (userAchievementListArray != null) {
			for (int i=0; i<userAchievementListArray.length(); i++) {
				JSONObject jsonObj = userAchievementListArray.optJSONObject(i);
				if (jsonObj != null) {
					UserAchievementVO vo = new UserAchievementVO();
					vo.fromJSON(jsonObj);
					addUserAchievement(vo);
				}
			}
		}
		
		userGamePropList.clear();
		JSONArray userGamePropListArray = json.optJSONArray(JSON_USERGAMEPROP_LIST);
		if (userGamePropListArray != null) {
			for (int i=0; i<userGamePropListArray.length(); i++) {
				JSONObject jsonObj = userGamePropListArray.optJSONObject(i);
				if (jsonObj != null) {
					UserGamePropVO vo = new UserGamePropVO();
					vo.fromJSON(jsonObj);
					addUserGameProp(vo);
				}
			}
		}
		
		userItemList.clear();
		JSONArray userItemListArray = json.optJSONArray(JSON_USERITEM_LIST);
		if (userItemListArray != null) {
			for (int i=0; i<userItemListArray.length(); i++) {
				JSONObject jsonObj = userItemListArray.optJSONObject(i);
				if (jsonObj != null) {
					UserItemVO vo = new UserItemVO();
					vo.fromJSON(jsonObj);
					addUserItem(vo);
				}
			}
		}
		
		userMsgList.clear();
		JSONArray userMsgListArray = json.optJSONArray(JSON_USERMSG_LIST);
		if (userMsgListArray != null) {
			for (int i=0; i<userMsgListArray.length(); i++) {
				JSONObject jsonObj = userMsgListArray.optJSONObject(i);
				if (jsonObj != null) {
					UserMsgVO vo = new UserMsgVO();
					vo.fromJSON(jsonObj);
					addUserMsg(vo);
				}
			}
		}
		
		userPointList.clear();
		JSONArray userPointListArray = json.optJSONArray(JSON_USERPOINT_LIST);
		if (userPointListArray != null) {
			for (int i=0; i<userPointListArray.length(); i++) {
				JSONObject jsonObj = userPointListArray.optJSONObject(i);
				if (jsonObj != null) {
					UserPointVO vo = new UserPointVO();
					vo.fromJSON(jsonObj);
					addUserPoint(vo);
				}
			}
		}
		
		// The arrays are looked up by key, so their order inside the JSON object does not matter.
		userRankingList.clear();
		JSONArray userRankingListArray = json.optJSONArray(JSON_USERRANKING_LIST);
		if (userRankingListArray != null) {
			for (int i=0; i<userRankingListArray.length(); i++) {
				JSONObject jsonObj = userRankingListArray.optJSONObject(i);
				if (jsonObj != null) {
					UserRankingVO vo = new UserRankingVO();
					vo.fromJSON(jsonObj);
					addUserRanking(vo);
				}
			}
		}
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		// With org.json, putting a null string removes the key instead of writing a JSON null, so
		// null strings simply drop out of the output; putting a NaN or infinite rate throws
		// JSONException.
		JSONObject json = super.toJSON();
		json.put(JSON_GAMEID, gameId);
		json.put(JSON_GAMEKEY, gameKey);
		json.put(JSON_PACKAGENAME, packageName);
		json.put(JSON_ICONURL, iconURL);
		json.put(JSON_ICONHDURL, iconHDURL);
		json.put(JSON_PROMOTIONURL, promotionURL);
		json.put(JSON_EXCHANGERATE, exchangeRate);
		json.put(JSON_TAXRATE, taxRate);
		json.put(JSON_ISNEW, isNew);
		
		// Empty lists are omitted entirely; fromJSON treats a missing array as an empty list, so
		// reading the output back gives the same empty list.
		if (achievementList != null && !achievementList.isEmpty()) {
			JSONArray array = new JSONArray();
			for (AchievementVO vo : achievementList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_ACHIEVEMENT_LIST, array);
		}
		
		if (commonMsgList != null && !commonMsgList.isEmpty()) {
			JSONArray array = new JSONArray();
			for (CommonMsgVO vo : commonMsgList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_COMMONMSG_LIST, array);
		}
		
		if (gamePropList != null && !gamePropList.isEmpty()) {
			JSONArray array = new JSONArray();
			for (GamePropVO vo : gamePropList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_GAMEPROP_LIST, array);
		}
		
		if (licenseList != null && !licenseList.isEmpty()) {
			JSONArray array = new JSONArray();
			for (LicenseVO vo : licenseList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_LICENSE_LIST, array);
		}
		
		if (pointEventList != null && !pointEventList.isEmpty()) {
			JSONArray array = new JSONArray();
			for (PointEventVO vo : pointEventList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_POINTEVENT_LIST, array);
		}
		
		if (pointLogList != null && !pointLogList.isEmpty()) {
			JSONArray array = new JSONArray();
			for (PointLogVO vo : pointLogList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_POINTLOG_LIST, array);
		}
		
		if (productList != null && !productList.isEmpty()) {
			JSONArray array = new JSONArray();
			for (ProductVO vo : productList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_PRODUCT_LIST, array);
		}
		
		if (purchaseList != null && !purchaseList.isEmpty()) {
			JSONArray array = new JSONArray();
			for (PurchaseVO vo : purchaseList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_PURCHASE_LIST, array);
		}
		
		if (storeList != null && !storeList.isEmpty()) {
			JSONArray array = new JSONArray();
			for (StoreVO vo : storeList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_STORE_LIST, array);
		}
		
		if (taskConditionList != null && !taskConditionList.isEmpty()) {
			JSONArray array = new JSONArray();
			for (TaskConditionVO vo : taskConditionList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_TASKCONDITION_LIST, array);
		}
		
		if (userAchievementList != null && !userAchievementList.isEmpty()) {
			JSONArray array = new JSONArray();
			for (UserAchievementVO vo : userAchievementList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_USERACHIEVEMENT_LIST, array);
		}
		
		if (userGamePropList != null && !userGamePropList.isEmpty()) {
			JSONArray array = new JSONArray();
			for (UserGamePropVO vo : userGamePropList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_USERGAMEPROP_LIST, array);
		}
		
		if (userItemList != null && !userItemList.isEmpty()) {
			JSONArray array = new JSONArray();
			for (UserItemVO vo : userItemList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_USERITEM_LIST, array);
		}
		
		if (userMsgList != null && !userMsgList.isEmpty()) {
			JSONArray array = new JSONArray();
			for (UserMsgVO vo : userMsgList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_USERMSG_LIST, array);
		}
		
		if (userPointList != null && !userPointList.isEmpty()) {
			JSONArray array = new JSONArray();
			for (UserPointVO vo : userPointList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_USERPOINT_LIST, array);
		}
		
		if (userRankingList != null && !userRankingList.isEmpty()) {
			JSONArray array = new JSONArray();
			for (UserRankingVO vo : userRankingList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_USERRANKING_LIST, array);
		}
		return json;
	}
	
	/**
	 * Scalars are copied by value after the superclass copy, but every child list is assigned by
	 * reference, so both instances then hold the same sixteen list objects; vo must not be null.
	 */
	public void copy(GameVO vo) {
		super.copy(vo);
		gameId = vo.getGameId();
		gameKey = vo.getGameKey();
		packageName = vo.getPackageName();
		iconURL = vo.getIconURL();
		iconHDURL = vo.getIconHDURL();
		promotionURL = vo.getPromotionURL();
		exchangeRate = vo.getExchangeRate();
		taxRate = vo.getTaxRate();
		isNew = vo.getIsNew();
		
		achievementList = vo.getAchievementList();
		commonMsgList = vo.getCommonMsgList();
		gamePropList = vo.getGamePropList();
		licenseList = vo.getLicenseList();
		pointEventList = vo.getPointEventList();
		pointLogList = vo.getPointLogList();
		productList = vo.getProductList();
		purchaseList = vo.getPurchaseList();
		storeList = vo.getStoreList();
		taskConditionList = vo.getTaskConditionList();
		userAchievementList = vo.getUserAchievementList();
		userGamePropList = vo.getUserGamePropList();
		userItemList = vo.getUserItemList();
		userMsgList = vo.getUserMsgList();
		userPointList = vo.getUserPointList();
		userRankingList = vo.getUserRankingList();
	}
	
	/* Getter Setter */
	public static String getCommentOfGameId() {
		return COMMENT_GAMEID;
	}
	
	public static String getCommentOfGameKey() {
		return COMMENT_GAMEKEY;
	}
	
	public static String getCommentOfPackageName() {
		return COMMENT_PACKAGENAME;
	}
	
	public static String getCommentOfIconURL() {
		return COMMENT_ICONURL;
	}
	
	public static String getCommentOfIconHDURL() {
		return COMMENT_ICONHDURL;
	}
	
	public static String getCommentOfPromotionURL() {
		return COMMENT_PROMOTIONURL;
	}
	
	public static String getCommentOfExchangeRate() {
		return COMMENT_EXCHANGERATE;
	}
	
	public static String getCommentOfTaxRate() {
		return COMMENT_TAXRATE;
	}
	
	public static String getCommentOfIsNew() {
		return COMMENT_ISNEW;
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
	
	public String getPackageName() {
		return packageName;
	}
	
	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
	
	public String getIconURL() {
		return iconURL;
	}
	
	public void setIconURL(String iconURL) {
		this.iconURL = iconURL;
	}
	
	public String getIconHDURL() {
		return iconHDURL;
	}
	
	public void setIconHDURL(String iconHDURL) {
		this.iconHDURL = iconHDURL;
	}
	
	public String getPromotionURL() {
		return promotionURL;
	}
	
	public void setPromotionURL(String promotionURL) {
		this.promotionURL = promotionURL;
	}
	
	public double getExchangeRate() {
		return exchangeRate;
	}
	
	public void setExchangeRate(double exchangeRate) {
		this.exchangeRate = exchangeRate;
	}
	
	public double getTaxRate() {
		return taxRate;
	}
	
	public void setTaxRate(double taxRate) {
		this.taxRate = taxRate;
	}
	
	/**
	 * Only the exact code ISNEW_YES counts as new; null, ISNEW_NO and any other string all give
	 * false.
	 */
	public boolean isNew() {
		return ISNEW_YES.equals(isNew);
	}
	
	public String getIsNew() {
		return isNew;
	}
	
	/**
	 * Maps the boolean onto the two stored codes, so after this call isValidIsNew(getIsNew()) is
	 * always true.
	 */
	public void setNew(boolean is) {
		if (is) {
			isNew = ISNEW_YES;
		} else {
			isNew = ISNEW_NO;
		}
	}
	
	/**
	 * Linear search of ISNEW_NAMES by code; "01" returns "Yes", "00" returns "No", and null or an
	 * unknown code returns null, since equals against null is false.
	 */
	public String getNameOfIsNew() {
		String[][] map = ISNEW_NAMES;
		for (int i=0; i<map.length; i++) {
			if (map[i][0].equals(isNew)) {
				return map[i][1];
			}
		}
		return null;
	}
	
	/**
	 * True only for the two codes in ISNEW_NAMES; null and any other string give false. It can be
	 * used to check a value before setIsNew, which stores any string.
	 */
	public static boolean isValidIsNew(String value) {
		boolean result = false;
		String[][] map = ISNEW_NAMES;
		for (int i=0; i<map.length; i++) {
			if (map[i][0].equals(value)) {
				result = true;
				break;
			}
		}
		return result;
	}
	
	/**
	 * Looks up the comment for this instance's current code through the static lookup below.
	 */
	public String getCommentOfIsNewValue() {
		return getCommentOfIsNew(isNew);
	}
	
	/**
	 * Same search as getNameOfIsNew but over ISNEW_COMMENTS; null or an unknown code returns null.
	 */
	public static String getCommentOfIsNew(String value) {
		String[][] map = ISNEW_COMMENTS;
		for (int i=0; i<map.length; i++) {
			if (map[i][0].equals(value)) {
				return map[i][1];
			}
		}
		return null;
	}
	
	/**
	 * Stores the string as given, with no check against the known codes; an unknown code makes
	 * isNew() false and the name lookup null.
	 */
	public void setIsNew(String isNew) {
		this.isNew = isNew;
	}
	
	public List<AchievementVO> getAchievementList() {
		return achievementList;
	}
	
	/**
	 * A null argument is ignored and leaves the current list in place; otherwise the caller's list
	 * object itself is kept, not a copy, so later changes by the caller show here. The other list
	 * setters below follow the same rule.
	 */
	public void setAchievementList(List<AchievementVO> list) {
		if (list != null) {
			achievementList = list;
		}
	}
	
	/**
	 * Appends to the current list with no duplicate check; the add methods below behave the same
	 * way and are what fromJSON uses to fill the lists.
	 */
	public void addAchievement(AchievementVO vo) {
		achievementList.add(vo);
	}
	
	public List<CommonMsgVO> getCommonMsgList() {
		return commonMsgList;
	}
	
	public void setCommonMsgList(List<CommonMsgVO> list) {
		if (list != null) {
			commonMsgList = list;
		}
	}
	
	public void addCommonMsg(CommonMsgVO vo) {
		commonMsgList.add(vo);
	}
	
	public List<GamePropVO> getGamePropList() {
		return gamePropList;
	}
	
	public void setGamePropList(List<GamePropVO> list) {
		if (list != null) {
			gamePropList = list;
		}
	}
	
	public void addGameProp(GamePropVO vo) {
		gamePropList.add(vo);
	}
	
	public List<LicenseVO> getLicenseList() {
		return licenseList;
	}
	
	public void setLicenseList(List<LicenseVO> list) {
		if (list != null) {
			licenseList = list;
		}
	}
	
	public void addLicense(LicenseVO vo) {
		licenseList.add(vo);
	}
	
	public List<PointEventVO> getPointEventList() {
		return pointEventList;
	}
	
	public void setPointEventList(List<PointEventVO> list) {
		if (list != null) {
			pointEventList = list;
		}
	}
	
	public void addPointEvent(PointEventVO vo) {
		pointEventList.add(vo);
	}
	
	public List<PointLogVO> getPointLogList() {
		return pointLogList;
	}
	
	public void setPointLogList(List<PointLogVO> list) {
		if (list != null) {
			pointLogList = list;
		}
	}
	
	public void addPointLog(PointLogVO vo) {
		pointLogList.add(vo);
	}
	
	public List<ProductVO> getProductList() {
		return productList;
	}
	
	public void setProductList(List<ProductVO> list) {
		if (list != null) {
			productList = list;
		}
	}
	
	public void addProduct(ProductVO vo) {
		productList.add(vo);
	}
	
	public List<PurchaseVO> getPurchaseList() {
		return purchaseList;
	}
	
	public void setPurchaseList(List<PurchaseVO> list) {
		if (list != null) {
			purchaseList = list;
		}
	}
	
	public void addPurchase(PurchaseVO vo) {
		purchaseList.add(vo);
	}
	
	public List<StoreVO> getStoreList() {
		return storeList;
	}
	
	public void setStoreList(List<StoreVO> list) {
		if (list != null) {
			storeList = list;
		}
	}
	
	public void addStore(StoreVO vo) {
		storeList.add(vo);
	}
	
	public List<TaskConditionVO> getTaskConditionList() {
		return taskConditionList;
	}
	
	public void setTaskConditionList(List<TaskConditionVO> list) {
		if (list != null) {
			taskConditionList = list;
		}
	}
	
	public void addTaskCondition(TaskConditionVO vo) {
		taskConditionList.add(vo);
	}
	
	public List<UserAchievementVO> getUserAchievementList() {
		return userAchievementList;
	}
	
	public void setUserAchievementList(List<UserAchievementVO> list) {
		if (list != null) {
			userAchievementList = list;
		}
	}
	
	public void addUserAchievement(UserAchievementVO vo) {
		userAchievementList.add(vo);
	}
	
	public List<UserGamePropVO> getUserGamePropList() {
		return userGamePropList;
	}
	
	public void setUserGamePropList(List<UserGamePropVO> list) {
		if (list != null) {
			userGamePropList = list;
		}
	}
	
	public void addUserGameProp(UserGamePropVO vo) {
		userGamePropList.add(vo);
	}
	
	public List<UserItemVO> getUserItemList() {
		return userItemList;
	}
	
	public void setUserItemList(List<UserItemVO> list) {
		if (list != null) {
			userItemList = list;
		}
	}
	
	public void addUserItem(UserItemVO vo) {
		userItemList.add(vo);
	}
	
	public List<UserMsgVO> getUserMsgList() {
		return userMsgList;
	}
	
	public void setUserMsgList(List<UserMsgVO> list) {
		if (list != null) {
			userMsgList = list;
		}
	}
	
	public void addUserMsg(UserMsgVO vo) {
		userMsgList.add(vo);
	}
	
	public List<UserPointVO> getUserPointList() {
		return userPointList;
	}
	
	public void setUserPointList(List<UserPointVO> list) {
		if (list != null) {
			userPointList = list;
		}
	}
	
	public void addUserPoint(UserPointVO vo) {
		userPointList.add(vo);
	}
	
	public List<UserRankingVO> getUserRankingList() {
		return userRankingList;
	}
	
	public void setUserRankingList(List<UserRankingVO> list) {
		if (list != null) {
			userRankingList = list;
		}
	}
	
	public void addUserRanking(UserRankingVO vo) {
		userRankingList.add(vo);
	}
	
	/* Method of Object */
	public String toString() {
		// Appends the superclass text, then each scalar as name:value followed by a comma, writing
		// NULL for null strings; the child lists are not included, and the text ends with a
		// trailing comma.
		StringBuilder s = new StringBuilder();
		s.append(super.toString()).append(",");
		s.append("gameId:");
		s.append(gameId).append(",");
		s.append("gameKey:");
		if (gameKey == null) {
			s.append("NULL,");
		} else {
			s.append(gameKey).append(",");
		}
		s.append("packageName:");
		if (packageName == null) {
			s.append("NULL,");
		} else {
			s.append(packageName).append(",");
		}
		s.append("iconURL:");
		if (iconURL == null) {
			s.append("NULL,");
		} else {
			s.append(iconURL).append(",");
		}
		s.append("iconHDURL:");
		if (iconHDURL == null) {
			s.append("NULL,");
		} else {
			s.append(iconHDURL).append(",");
		}
		s.append("promotionURL:");
		if (promotionURL == null) {
			s.append("NULL,");
		} else {
			s.append(promotionURL).append(",");
		}
		s.append("exchangeRate:");
		s.append(exchangeRate).append(",");
		s.append("taxRate:");
		s.append(taxRate).append(",");
		s.append("isNew:");
		if (isNew == null) {
			s.append("NULL,");
		} else {
			s.append(isNew).append(",");
		}
		return s.toString();
	}
	
	/**
	 * Equal only when o is a GameVO, the superclass equality holds, and all nine scalars match;
	 * null strings match only null. The rates are compared with ==, so a NaN rate never equals
	 * anything, itself included, while 0.0 and -0.0 compare equal. The child lists are ignored.
	 */
	public boolean equals(final Object o) {
		boolean result = false;
		if (o instanceof GameVO) {
			if (super.equals(o)) {
				GameVO vo = (GameVO)o;
				if (
					(gameId == vo.getGameId()) &&
					(gameKey == null ? vo.getGameKey() == null : gameKey.equals(vo.getGameKey())) &&
					(packageName == null ? vo.getPackageName() == null : packageName.equals(vo.getPackageName())) &&
					(iconURL == null ? vo.getIconURL() == null : iconURL.equals(vo.getIconURL())) &&
					(iconHDURL == null ? vo.getIconHDURL() == null : iconHDURL.equals(vo.getIconHDURL())) &&
					(promotionURL == null ? vo.getPromotionURL() == null : promotionURL.equals(vo.getPromotionURL())) &&
					(exchangeRate == vo.getExchangeRate()) &&
					(taxRate == vo.getTaxRate()) &&
					(isNew == null ? vo.getIsNew() == null : isNew.equals(vo.getIsNew()))
				) {
					result = true;
				}
			}
		}
		return result;
	}
	
	public int describeContents() {
		// No special contents such as file descriptors are flagged for this parcel.
		return 0;
	}
	
	public void writeToParcel(Parcel dest, int flags) {
		// Field order here must match fromParcel exactly, since a Parcel is read back by position;
		// the child lists are not written.
		super.writeToParcel(dest, flags);
		dest.writeLong(gameId);
		dest.writeString(gameKey);
		dest.writeString(packageName);
		dest.writeString(iconURL);
		dest.writeString(iconHDURL);
		dest.writeString(promotionURL);
		dest.writeDouble(exchangeRate);
		dest.writeDouble(taxRate);
		dest.writeString(isNew);
	}
	
	public ArrayList<Object> toObjects() {
		// Appends this class's values after the superclass's in FIELDS order; toCursor and
		// fromCursor rely on this layout.
		ArrayList<Object> o = super.toObjects();
		o.add(gameId);
		o.add(gameKey);
		o.add(packageName);
		o.add(iconURL);
		o.add(iconHDURL);
		o.add(promotionURL);
		o.add(exchangeRate);
		o.add(taxRate);
		o.add(isNew);
		return o;
	}
	
	public void toCursor(MatrixCursor cursor) {
		// MatrixCursor.addRow throws IllegalArgumentException when the row length differs from the
		// cursor's column count, so the cursor must have the superclass columns followed by the
		// nine FIELDS.
		cursor.addRow(toObjects());
	}
	
	public int fromCursor(Cursor cursor) {
		// The superclass returns the first column index it did not consume; this method reads nine
		// columns from there and returns the next free index, so if the superclass used columns 0
		// and 1 this one reads 2 through 10 and returns 11.
		int column = super.fromCursor(cursor);
		gameId = cursor.getLong(column++);
		gameKey = cursor.getString(column++);
		packageName = cursor.getString(column++);
		iconURL = cursor.getString(column++);
		iconHDURL = cursor.getString(column++);
		promotionURL = cursor.getString(column++);
		exchangeRate = cursor.getDouble(column++);
		taxRate = cursor.getDouble(column++);
		isNew = cursor.getString(column++);
		return column;
	}
	
	public ContentValues toContentValues() {
		// Writes the superclass values first, then this class's values under the FIELD_ keys, with
		// the id under _ID; the child lists are not written.
		ContentValues cv = super.toContentValues();
		cv.put(FIELD_GAMEID, gameId);
		cv.put(FIELD_GAMEKEY, gameKey);
		cv.put(FIELD_PACKAGENAME, packageName);
		cv.put(FIELD_ICONURL, iconURL);
		cv.put(FIELD_ICONHDURL, iconHDURL);
		cv.put(FIELD_PROMOTIONURL, promotionURL);
		cv.put(FIELD_EXCHANGERATE, exchangeRate);
		cv.put(FIELD_TAXRATE, taxRate);
		cv.put(FIELD_ISNEW, isNew);
		return cv;
	}
	
	public void fromContentValues(ContentValues cv) {
		// getAsLong and getAsDouble return boxed values, so a missing id or rate key fails when
		// the result is unboxed into the primitive fields; the string fields simply become null.
		super.fromContentValues(cv);
		gameId = cv.getAsLong(FIELD_GAMEID);
		gameKey = cv.getAsString(FIELD_GAMEKEY);
		packageName = cv.getAsString(FIELD_PACKAGENAME);
		iconURL = cv.getAsString(FIELD_ICONURL);
		iconHDURL = cv.getAsString(FIELD_ICONHDURL);
		promotionURL = cv.getAsString(FIELD_PROMOTIONURL);
		exchangeRate = cv.getAsDouble(FIELD_EXCHANGERATE);
		taxRate = cv.getAsDouble(FIELD_TAXRATE);
		isNew = cv.getAsString(FIELD_ISNEW);
	}
	
	public void fromParcel(Parcel in) {
		// Must read in the same order writeToParcel writes, after the superclass has read its own
		// part.
		super.fromParcel(in);
		gameId = in.readLong();
		gameKey = in.readString();
		packageName = in.readString();
		iconURL = in.readString();
		iconHDURL = in.readString();
		promotionURL = in.readString();
		exchangeRate = in.readDouble();
		taxRate = in.readDouble();
		isNew = in.readString();
	}
	
	/**
	 * Returns the nine scalars to their defaults but leaves the child lists and superclass state
	 * unchanged.
	 */
	public void reset() {
		gameId = 0;
		gameKey = null;
		packageName = null;
		iconURL = null;
		iconHDURL = null;
		promotionURL = null;
		exchangeRate = 0;
		taxRate = 0;
		isNew = null;
	}
}
