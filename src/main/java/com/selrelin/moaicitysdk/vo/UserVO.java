/*
 * Holds one user's profile and converts it between JSON, Android ContentValues, Cursor rows and
 * Parcel form. Each conversion first lets the BaseVO superclass handle its part, then handles this
 * class's twenty-one scalar fields. Only JSON also carries the fourteen nested lists (exchanges,
 * friends, licenses, point logs, purchases, orders, achievements, badges, game props, items,
 * messages, points, rankings, tasks); the database, cursor, parcel, copy-by-value, equality and
 * reset paths deal only with the scalar fields. Parcel, Cursor and toObjects are positional and
 * share one fixed field order that also matches FIELDS, so adding or moving a field means editing
 * writeToParcel, fromParcel, toObjects, fromCursor and FIELDS together. Static tables map the
 * three gender codes to English names and comment strings.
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
 * Every overridden conversion method calls the BaseVO version before touching its own fields, and
 * the positional readers (fromParcel, fromCursor) depend on the base class having consumed its
 * part first.
 */
public class UserVO extends BaseVO {

	/**
	 * Static log tag equal to the simple class name, so it reads UserVO.
	 */
	protected static final String TAG = UserVO.class.getSimpleName();
	
	
	/**
	 * 性別， 未知
	 */
	public static final String GENDER_UNKNOWN = "00";
	
	/**
	 * 性別， 男性
	 */
	public static final String GENDER_MALE = "01";
	
	/**
	 * 性別， 女性
	 */
	public static final String GENDER_FEMALE = "02";	
	
	/**
	 * User賬號或者FB賬號中選的其中一個Primary Key, 可換成AutoId
	 */
	public static final String FIELD_USERID = "_id";
	
	/**
	 * User賬號或者FB賬號中選的其中一個Primary Key, 可換成AutoId
	 */
	public static final String FIELD_USERKEY = "userKey";	
	
	/**
	 * 暱稱
	 */
	public static final String FIELD_NICKNAME = "nickname";
	
	/**
	 * Email
	 */
	public static final String FIELD_EMAIL = "email";
	
	/**
	 * 性別
	 */
	public static final String FIELD_GENDER = "gender";
	
	/**
	 * 生日
	 */
	public static final String FIELD_BIRTHDAY = "birthday";
	
	/**
	 * IMEI碼
	 */
	public static final String FIELD_IMEI = "iMEI";
	
	/**
	 * 地區
	 */
	public static final String FIELD_LOCALE = "locale";
	
	/**
	 * 時區
	 */
	public static final String FIELD_TIMEZONE = "timeZone";
	
	/**
	 * 認證憑證
	 */

	public static final String FIELD_AUTHTOKEN = "authToken";
	/**
	 * Facebook Access Token
	 */
	public static final String FIELD_FACEBOOKACCESSTOKEN = "facebookAccessToken";
	
	/**
	 * Facebook Access Expired Date
	 */
	public static final String FIELD_FACEBOOKEXPIREDATE = "facebookExpireDate";

	/**
	 * Facebook註冊時的ID
	 */
	public static final String FIELD_FACEBOOKID= "facebookId";
	
	/**
	 * Facebook註冊時User的Name
	 */
	public static final String FIELD_FACEBOOKUSERNAME= "facebookUserName";
	
	/**
	 * Facebook中名
	 */
	public static final String FIELD_FACEBOOKFIRSTNAME = "facebookFirstName";
	
	/**
	 * Facebook中姓
	 */
	public static final String FIELD_FACEBOOKLASTNAME = "facebookLastName";
	
	/**
	 * 大頭照位置
	 */
	public static final String FIELD_AVATARURL = "avatarURL";
	
	/**
	 * User國家
	 */
	public static final String FIELD_COUNTRY= "country";
	
	/**
	 * Build BuildChannelId
	 */
	public static final String FIELD_BUILDCHANNELID= "buildChannelId";

	/**
	 * Build BuildChannelKey
	 */
	public static final String FIELD_BUILDCHANNELKEY= "buildChannelKey";	
	
	/**
	 * Client建立時間
	 */
	public static final String FIELD_CLIENTBUILDTIME= "clientBuildTime";	

	/**
	 * 用戶
	 */
    protected static final String JSON_USERID = "UserId";
    /**
     * json字串
     */
    protected static final String JSON_USERKEY = "UserKey";
    /**
     * json字串
     */
    protected static final String JSON_NICKNAME = "Nickname";
    /**
     * json字串
     */
    protected static final String JSON_EMAIL = "Email";
    /**
     * json字串
     */
    protected static final String JSON_GENDER = "Gender";
    /**
     * json字串
     */
    protected static final String JSON_BIRTHDAY = "Birthday";
    /**
     * json字串
     */
    protected static final String JSON_IMEI = "IMEI";
    /**
     * json字串
     */
    protected static final String JSON_LOCALE = "Locale";
    /**
     * json字串
     */
    protected static final String JSON_TIMEZONE = "TimeZone";
    /**
     * json字串
     */
    protected static final String JSON_AUTHTOKEN = "AuthToken";
    /**
     * json字串
     */
    protected static final String JSON_FACEBOOKACCESSTOKEN = "FacebookAccessToken";
    /**
     * json字串
     */
    protected static final String JSON_FACEBOOKEXPIREDATE = "FacebookExpireDate";
    /**
     * json字串
     */
    protected static final String JSON_FACEBOOKID = "FacebookId";
    /**
     * json字串
     */
    protected static final String JSON_FACEBOOKUSERNAME = "FacebookUserName";
    /**
     * json字串
     */
    protected static final String JSON_FACEBOOKFIRSTNAME = "FacebookFirstName";
    /**
     * json字串
     */
    protected static final String JSON_FACEBOOKLASTNAME = "FacebookLastName";
    /**
     * json字串
     */
    protected static final String JSON_AVATARURL = "AvatarURL";
    /**
     * json字串
     */
    protected static final String JSON_COUNTRY = "Country";
    /**
     * json字串
     */
    protected static final String JSON_BUILDCHANNELID = "BuildChannelId";
    /**
     * json字串
     */
    protected static final String JSON_BUILDCHANNELKEY = "BuildChannelKey";
    /**
     * json字串
     */
    protected static final String JSON_CLIENTBUILDTIME = "ClientBuildTime";
	
	/**
	 * 兌換物
	 */
    protected static final String JSON_EXCHANGE_LIST = "ExchangeList";
	
	/**
	 * 朋友
	 */
    protected static final String JSON_FRIEND_LIST = "FriendList";
    
	/**
	 * 授權單
	 */
    protected static final String JSON_LICENSE_LIST = "LicenseList";    
    
    
	/**
	 * 角色點數交易說明
	 */
    protected static final String JSON_POINTLOG_LIST = "PointLogList";
	
	/**
	 * 購買清單
	 */
    protected static final String JSON_PURCHASE_LIST = "PurchaseList";
	
	/**
	 * 未成立訂單
	 */
    protected static final String JSON_UNALISORDER_LIST = "UnalisOrderList";
	/**
	 * 角色的成就
	 */
    protected static final String JSON_USERACHIEVEMENT_LIST = "UserAchievementList";
	
	/**
	 * 角色的徽章
	 */
    protected static final String JSON_USERBADGE_LIST = "UserBadgeList";    
	
	/**
	 * 道具清單
	 */
    protected static final String JSON_USERGAMEPROP_LIST = "UserGamePropList";    
	
	/**
	 * 道具清單
	 */
    protected static final String JSON_USERITEM_LIST = "UserItemList";
	
	/**
	 * 訊息
	 */
    protected static final String JSON_USERMSG_LIST = "UserMsgList";
	
	/**
	 * 角色點數
	 */
    protected static final String JSON_USERPOINT_LIST = "UserPointList";	
	
	/**
	 * 角色排行榜
	 */
    protected static final String JSON_USERRANKING_LIST = "UserRankingList";
	
	/**
	 * 角色任務
	 */
    protected static final String JSON_USERTASK_LIST = "UserTaskList";	
    
    /**
	 * 字段数组
	 */
	public static final String[] FIELDS = new String[] {
		FIELD_USERID,
		FIELD_USERKEY,
		FIELD_NICKNAME,
		FIELD_EMAIL,
		FIELD_GENDER,
		FIELD_BIRTHDAY,
		FIELD_IMEI,
		FIELD_LOCALE,
		FIELD_TIMEZONE,
		FIELD_AUTHTOKEN,
		FIELD_FACEBOOKACCESSTOKEN,
		FIELD_FACEBOOKEXPIREDATE,		
		FIELD_FACEBOOKID,
		FIELD_FACEBOOKUSERNAME,
		FIELD_FACEBOOKFIRSTNAME,
		FIELD_FACEBOOKLASTNAME,
		FIELD_AVATARURL,		
		FIELD_COUNTRY,
		FIELD_BUILDCHANNELID,
		FIELD_BUILDCHANNELKEY,	
		FIELD_CLIENTBUILDTIME,

	};

	/**
	 * 字段个数
	 * 
	 * @return
	 */
	public int getFieldCount() {
		// Returns 21, the length of FIELDS; it counts only the column names declared in this
		// class, not any columns BaseVO may contribute through toObjects or toContentValues.
		return FIELDS.length;
	}
	/**
	 * Each row pairs a gender code with an English name. getNameOfGender and isValidGender scan
	 * this table linearly, so a new code must be added here before it is accepted or named.
	 */
	private static final String[][] GENDER_NAMES = new String[][] {
		{ GENDER_UNKNOWN, "Unknown" }, 
		{ GENDER_MALE, "Male" }, 
		{ GENDER_FEMALE, "Female" }
	};

	/**
	 * Each row pairs a gender code with a comment string. Every comment is empty, so
	 * getCommentOfGender returns "" for a known code and null for an unknown one, which still lets
	 * callers tell the two apart.
	 */
	private static final String[][] GENDER_COMMENTS = new String[][] {
		{ GENDER_UNKNOWN, "" }, 
		{ GENDER_MALE, "" }, 
		{ GENDER_FEMALE, "" }
	};

	/**
	 * Parcelable factory the Android platform looks up by this exact public static name when
	 * rebuilding a UserVO from a Parcel.
	 */
	public static final Parcelable.Creator<UserVO> CREATOR = new Parcelable.Creator<UserVO>() {
		public UserVO createFromParcel(Parcel in) {
			// Goes through the Parcel constructor and so through fromParcel, whose read order must
			// mirror writeToParcel.
			return new UserVO(in);
		}

		public UserVO[] newArray(int size) {
			// Returns an array of the requested length with every slot null, as the
			// Parcelable.Creator contract expects.
			return new UserVO[size];
		}
	};

	/**
	 * User賬號或者FB賬號中選的其中一個Primary Key, 可換成AutoId
	 */
	private long userId;

	/**
	 * User賬號或者FB賬號中選的其中一個Primary Key, 可換成AutoId
	 */
	private String userKey; 
	
	/**
	 * 暱稱
	 */
	private String nickname;
	
	/**
	 * Email
	 */
	private String email;
	
	/**
	 * 性別
	 */
	private String gender;
	
	/**
	 * 生日
	 */
	private long birthday;
	
	/**
	 * IMEI碼
	 */
	private String iMEI;
	/**
	 * 地區
	 */
	private String locale;
	
	/**
	 * 時區
	 */
	private String timeZone;
	
  /**
   * 認證憑證
   */
  private String authToken;
	  
	/**
	 * Facebook Access Token
	 */
	private String facebookAccessToken;
	
	/**
	 * Facebook Access Expired Date
	 */
	private long facebookExpireDate;
 
  /**
   * Facebook註冊時的ID
   */
  private String facebookId;
  
  /**
   * Facebook註冊時User的Name
   */
	private String facebookUserName;
	
	/**
	 * Facebook中名
	 */
	private String facebookFirstName;
	
	/**
	 * Facebook中姓
	 */
	private String facebookLastName;
  
	/**
	 * 大頭照
	 */
	private String avatarURL ;
  
	/**
	 * User國家
	 */
	private String country;
	
	/**
	 * Build BuildChannelId
	 */
	private long buildChannelId;

	/**
	 * Build BuildChannelKey
	 */
	private String buildChannelKey;	
	
	/**
	 * Client版本建立時刻
	 */
	private long clientBuildTime;	

	/**
	 * 兌換物清單
	 */
	private List<ExchangeVO> exchangeList = new ArrayList<ExchangeVO>(); 
	
	/**
	 * 朋友清單
	 */
	private List<FriendVO> friendList = new ArrayList<FriendVO>(); 
	
	/**
	 * 授權單清單
	 */
	private List<LicenseVO> licenseList = new ArrayList<LicenseVO>(); 
	
	/**
	 * 角色點數交易說明列表
	 */
	private List<PointLogVO> pointLogList = new ArrayList<PointLogVO>(); 

	/**
	 * 購買清單
	 */
	private List<PurchaseVO> purchaseList = new ArrayList<PurchaseVO>(); 
	
	/**
	 * 未成立訂單清單
	 */
	private List<UnalisOrderVO> unalisOrderList = new ArrayList<UnalisOrderVO>(); 
	
	/**
	 * 使用者成就清單
	 */
	private List<UserAchievementVO> userAchievementList = new ArrayList<UserAchievementVO>(); 
	
	/**
	 * 使用者的徽章
	 */
	private List<UserBadgeVO> userBadgeList = new ArrayList<UserBadgeVO>(); 
	
	/**
	 * 道具List
	 */
	private List<UserGamePropVO> userGamePropList = new ArrayList<UserGamePropVO>(); 
	
	/**
	 * 使用者道具
	 */
	private List<UserItemVO> userItemList = new ArrayList<UserItemVO>(); 
	
	/**
	 * 使用者訊息
	 */
	private List<UserMsgVO> userMsgList = new ArrayList<UserMsgVO>(); 
	
	/**
	 * 使用者點數
	 */
	private List<UserPointVO> userPointList = new ArrayList<UserPointVO>(); 
	
	/**
	 * 使用者排行榜
	 */
	private List<UserRankingVO> userRankingList = new ArrayList<UserRankingVO>(); 
	
	/**
	 * 使用者任務
	 */
	private List<UserTaskVO> userTaskList = new ArrayList<UserTaskVO>(); 	
	
	/**
	 * constructor
	 */
	public UserVO() { }
	
	/**
	 * constructor
	 * 
	 * @param cv
	 */
	public UserVO(final ContentValues cv) {
		// Fills only the scalar fields from cv; the fourteen lists keep their empty initial
		// values. See fromContentValues for the keys that must be present.
		fromContentValues(cv);
	}
	
	/**
	 * constructor
	 * 
	 * @param cursor
	 */
	public UserVO(final Cursor cursor) {
		// Reads columns by position from the cursor's current row, so the cursor must already be
		// moved onto a row whose column layout follows toObjects.
		fromCursor(cursor);
	}
	
	/**
	 * constructor
	 * 
	 * @param in
	 */
	public UserVO(final Parcel in) {
		// Used by CREATOR. Lists are never written to the parcel, so an object built here always
		// starts with empty lists.
		fromParcel(in);
	}	
	
	/**
	 * constructor
	 * 
	 * @param vo
	 */
	public UserVO(final UserVO vo)
	{
		// Copies the scalar fields and takes over the source's list objects, so both instances
		// share the same lists afterwards. The getters are called on vo, so it must not be null.
		copy(vo);
	}
	
	
	/**
	 * 從json取得資料
	 */
	@Override
	public void fromJSON(JSONObject json) throws JSONException {
		
		// Base fields are read first. Every key below is optional, so a JSON object with none of
		// them still parses, leaving zeros, nulls and empty lists.
		super.fromJSON(json);
		
		// optLong falls back to 0 when the key is missing or its value cannot be read as a number,
		// so 0 is what an absent UserId looks like.
		userId = json.optLong(JSON_USERID, 0);
		// optString with a null fallback turns a missing key into null. This matches toJSON, which
		// leaves null strings out, so a null field survives a JSON round trip.
		userKey = json.optString(JSON_USERKEY, null);
		nickname = json.optString(JSON_NICKNAME, null);
		email = json.optString(JSON_EMAIL, null);
		gender = json.optString(JSON_GENDER, null);
		// birthday, and further down facebookExpireDate, buildChannelId and clientBuildTime,
		// follow the same 0-when-missing rule as userId.
		birthday = json.optLong(JSON_BIRTHDAY, 0);
		iMEI = json.optString(JSON_IMEI, null);
		locale = json.optString(JSON_LOCALE, null);
		timeZone = json.optString(JSON_TIMEZONE, null);
		authToken = json.optString(JSON_AUTHTOKEN, null);
		facebookAccessToken = json.optString(JSON_FACEBOOKACCESSTOKEN, null);
		facebookExpireDate = json.optLong(JSON_FACEBOOKEXPIREDATE, 0);
		facebookId = json.optString(JSON_FACEBOOKID, null);
		facebookUserName = json.optString(JSON_FACEBOOKUSERNAME, null);
		facebookFirstName = json.optString(JSON_FACEBOOKFIRSTNAME, null);
		facebookLastName = json.optString(JSON_FACEBOOKLASTNAME, null);
		avatarURL = json.optString(JSON_AVATARURL, null);
		country = json.optString(JSON_COUNTRY, null);
		buildChannelId = json.optLong(JSON_BUILDCHANNELID, 0);			
		buildChannelKey = json.optString(JSON_BUILDCHANNELKEY, null);		
		clientBuildTime = json.optLong(JSON_CLIENTBUILDTIME, 0);

		// Each list is cleared before parsing, even when its key is absent, so a second fromJSON
		// call replaces the lists rather than appending. If this list object is shared with
		// another UserVO through copy or a setter, that other object is emptied too.
		exchangeList.clear();
		// optJSONArray returns null when the key is missing or holds something other than an
		// array, and the whole block is then skipped.
		JSONArray exchangeListArray = json.optJSONArray(JSON_EXCHANGE_LIST);
		if (exchangeListArray != null) {
			for (int i = 0; i < exchangeListArray.length(); i++) {
				// Elements that are not JSON objects come back as null and are dropped. An array
				// of three holding one number yields two ExchangeVO entries.
				JSONObject jsonObj = exchangeListArray.optJSONObject(i);
				if (jsonObj != null) {
					ExchangeVO vo = new ExchangeVO();
					// A JSONException thrown by a nested fromJSON stops parsing here. The scalar
					// fields and the lists handled so far have already been overwritten, and the
					// later lists keep their old contents.
					vo.fromJSON(jsonObj);
					addExchange(vo);
				}
			}
		}	
		
		// Same clear-then-parse steps, for friends under the FriendList key.
		friendList.clear();
		JSONArray friendListArray = json.optJSONArray(JSON_FRIEND_LIST);
		if (friendListArray != null) {
			for (int i = 0; i < friendListArray.length(); i++) {
				JSONObject jsonObj = friendListArray.optJSONObject(i);
				if (jsonObj != null) {
					FriendVO vo = new FriendVO();
					vo.fromJSON(jsonObj);
					addFriend(vo);
				}
			}
		}	

		// Licenses under LicenseList, with nulls and non-objects skipped as above.
		licenseList.clear();
		JSONArray licenseListArray = json.optJSONArray(JSON_LICENSE_LIST);
		if (licenseListArray != null) {
			for (int i = 0; i < licenseListArray.length(); i++) {
				JSONObject jsonObj = licenseListArray.optJSONObject(i);
				if (jsonObj != null) {
					LicenseVO vo = new LicenseVO();
					vo.fromJSON(jsonObj);
					addLicense(vo);
				}
			}
		}	
		
		pointLogList.clear();
		JSONArray pointLogListArray = json.optJSONArray(JSON_POINTLOG_LIST);
		if (pointLogListArray != null) {
			for (int i = 0; i < pointLogListArray.length(); i++) {
				JSONObject jsonObj = pointLogListArray.optJSONObject(i);
				if (jsonObj != null) {
					PointLogVO vo = new PointLogVO();
					vo.fromJSON(jsonObj);
					addPointLog(vo);
				}
			}
		}	
		
		// Purchases under PurchaseList. Element order in the JSON array is kept in the list.
		purchaseList.clear();
		JSONArray purchaseListArray = json.optJSONArray(JSON_PURCHASE_LIST);
		if (purchaseListArray != null) {
			for (int i = 0; i < purchaseListArray.length(); i++) {
				JSONObject jsonObj = purchaseListArray.optJSONObject(i);
				if (jsonObj != null) {
					PurchaseVO vo = new PurchaseVO();
					vo.fromJSON(jsonObj);
					addPurchase(vo);
				}
			}
		}	
		
		unalisOrderList.clear();
		JSONArray unalisOrderListArray = json.optJSONArray(JSON_UNALISORDER_LIST);
		if (unalisOrderListArray != null) {
			for (int i = 0; i < unalisOrderListArray.length(); i++) {
				JSONObject jsonObj = unalisOrderListArray.optJSONObject(i);
				if (jsonObj != null) {
					UnalisOrderVO vo = new UnalisOrderVO();
					vo.fromJSON(jsonObj);
					addUnalisOrder(vo);
				}
			}
		}	
		
		// Achievements under UserAchievementList. Duplicate objects in the array become duplicate
		// entries, since add does no checking.
		userAchievementList.clear();
		JSONArray userAchievementListArray = json.optJSONArray(JSON_USERACHIEVEMENT_LIST);
		if (userAchievementListArray != null) {
			for (int i = 0; i < userAchievementListArray.length(); i++) {
				JSONObject jsonObj = userAchievementListArray.optJSONObject(i);
				if (jsonObj != null) {
					UserAchievementVO vo = new UserAchievementVO();
					vo.fromJSON(jsonObj);
					addUserAchievement(vo);
				}
			}
		}	

		userBadgeList.clear();
		JSONArray userBadgeListArray = json.optJSONArray(JSON_USERBADGE_LIST);
		if (userBadgeListArray != null) {
			for (int i = 0; i < userBadgeListArray.length(); i++) {
				JSONObject jsonObj = userBadgeListArray.optJSONObject(i);
				if (jsonObj != null) {
					UserBadgeVO vo = new UserBadgeVO();
					vo.fromJSON(jsonObj);
					addUserBadge(vo);
				}
			}
		}			
		
		userGamePropList.clear();
		JSONArray userGamePropListArray = json.optJSONArray(JSON_USERGAMEPROP_LIST);
		if (userGamePropListArray != null) {
			for (int i = 0; i < userGamePropListArray.length(); i++) {
				JSONObject jsonObj = userGamePropListArray.optJSONObject(i);
				if (jsonObj != null) {
					UserGamePropVO vo = new UserGamePropVO();
					vo.fromJSON(jsonObj);
					addUserGameProp(vo);
				}
			}
		}			
			
		
		// Items under UserItemList, parsed the same way as the game props just above.
		userItemList.clear();
		JSONArray userItemListArray = json.optJSONArray(JSON_USERITEM_LIST);
		if (userItemListArray != null) {
			for (int i = 0; i < userItemListArray.length(); i++) {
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
			for (int i = 0; i < userMsgListArray.length(); i++) {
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
			for (int i = 0; i < userPointListArray.length(); i++) {
				JSONObject jsonObj = userPointListArray.optJSONObject(i);
				if (jsonObj != null) {
					UserPointVO vo = new UserPointVO();
					vo.fromJSON(jsonObj);
					addUserPoint(vo);
				}
			}
		}			
			
		
		userRankingList.clear();
		JSONArray userRankingListArray = json.optJSONArray(JSON_USERRANKING_LIST);
		if (userRankingListArray != null) {
			for (int i = 0; i < userRankingListArray.length(); i++) {
				JSONObject jsonObj = userRankingListArray.optJSONObject(i);
				if (jsonObj != null) {
					UserRankingVO vo = new UserRankingVO();
					vo.fromJSON(jsonObj);
					addUserRanking(vo);
				}
			}
		}	

		// Last of the fourteen lists. From here on every list holds only what this JSON object
		// supplied.
		userTaskList.clear();
		JSONArray userTaskListArray = json.optJSONArray(JSON_USERTASK_LIST);
		if (userTaskListArray != null) {
			for (int i = 0; i < userTaskListArray.length(); i++) {
				JSONObject jsonObj = userTaskListArray.optJSONObject(i);
				if (jsonObj != null) {
					UserTaskVO vo = new UserTaskVO();
					vo.fromJSON(jsonObj);
					addUserTask(vo);
				}
			}
		}	
	}
	
	/**
	 * 轉成JSONObject
	 * 
	 * @return
	 */
	@Override
	public JSONObject toJSON() throws JSONException {

		// Starts from the object the base class built, so base keys and this class's keys end up
		// in one JSONObject.
		JSONObject json = super.toJSON();
		
		// Long fields are written every time, including 0, so the output always has UserId,
		// Birthday, FacebookExpireDate, BuildChannelId and ClientBuildTime.
		json.put(JSON_USERID, userId);
		// JSONObject.put with a null value removes the key, so each null string field is left out
		// of the output instead of being written as JSON null, and fromJSON reads the missing key
		// back as null.
		json.put(JSON_USERKEY, userKey);
		json.put(JSON_NICKNAME, nickname);
		json.put(JSON_EMAIL, email);
		json.put(JSON_GENDER, gender);
		json.put(JSON_BIRTHDAY, birthday);
		json.put(JSON_IMEI, iMEI);
		json.put(JSON_LOCALE, locale);
		json.put(JSON_TIMEZONE, timeZone);
		json.put(JSON_AUTHTOKEN, authToken);
		json.put(JSON_FACEBOOKACCESSTOKEN, facebookAccessToken);
		json.put(JSON_FACEBOOKEXPIREDATE, facebookExpireDate);
		json.put(JSON_FACEBOOKID, facebookId);
		json.put(JSON_FACEBOOKUSERNAME, facebookUserName);
		json.put(JSON_FACEBOOKFIRSTNAME, facebookFirstName);
		json.put(JSON_FACEBOOKLASTNAME, facebookLastName);
		json.put(JSON_AVATARURL, avatarURL);
		json.put(JSON_COUNTRY, country);
		json.put(JSON_BUILDCHANNELID, buildChannelId);		
		json.put(JSON_BUILDCHANNELKEY, buildChannelKey);		
		json.put(JSON_CLIENTBUILDTIME, clientBuildTime);
		
		// A list is written only when it has at least one element. An empty list gives no key,
		// which fromJSON also reads as an empty list, so the round trip keeps the list empty
		// either way.
		if ((exchangeList != null) && (!exchangeList.isEmpty())) {
			JSONArray array = new JSONArray();
			for (ExchangeVO vo : exchangeList) {
				// Each element builds its own nested object, and array order follows list order. A
				// null element added through addExchange would throw NullPointerException here.
				array.put(vo.toJSON());				
			}			
			json.put(JSON_EXCHANGE_LIST, array);
		}	
		
		// Friends are written under the same non-empty rule.
		if ((friendList != null) && (!friendList.isEmpty())) {
			JSONArray array = new JSONArray();
			for (FriendVO vo : friendList) {
				array.put(vo.toJSON());				
			}			
			json.put(JSON_FRIEND_LIST, array);
		}			
		
		if ((licenseList != null) && (!licenseList.isEmpty())) {
			JSONArray array = new JSONArray();
			for (LicenseVO vo : licenseList) {
				array.put(vo.toJSON());				
			}			
			json.put(JSON_LICENSE_LIST, array);
		}	
		
		if ((pointLogList != null) && (!pointLogList.isEmpty())) {
			JSONArray array = new JSONArray();
			for (PointLogVO vo : pointLogList) {
				array.put(vo.toJSON());				
			}			
			json.put(JSON_POINTLOG_LIST, array);
		}			
		
		if ((purchaseList != null) && (!purchaseList.isEmpty())) {
			JSONArray array = new JSONArray();
			for (PurchaseVO vo : purchaseList) {
				array.put(vo.toJSON());				
			}			
			json.put(JSON_PURCHASE_LIST, array);
		}			
		
		if ((unalisOrderList != null) && (!unalisOrderList.isEmpty())) {
			JSONArray array = new JSONArray();
			for (UnalisOrderVO vo : unalisOrderList) {
				array.put(vo.toJSON());				
			}			
			json.put(JSON_UNALISORDER_LIST, array);
		}	
		
		if ((userAchievementList != null) && (!userAchievementList.isEmpty())) {
			JSONArray array = new JSONArray();
			for (UserAchievementVO vo : userAchievementList) {
				array.put(vo.toJSON());				
			}			
			json.put(JSON_USERACHIEVEMENT_LIST, array);
		}			
		
		if ((userBadgeList != null) && (!userBadgeList.isEmpty())) {
			JSONArray array = new JSONArray();
			for (UserBadgeVO vo : userBadgeList) {
				array.put(vo.toJSON());				
			}			
			json.put(JSON_USERBADGE_LIST, array);
		}	
		
		if ((userGamePropList != null) && (!userGamePropList.isEmpty())) {
			JSONArray array = new JSONArray();
			for (UserGamePropVO vo : userGamePropList) {
				array.put(vo.toJSON());				
			}			
			json.put(JSON_USERGAMEPROP_LIST, array);
		}				
		
		if ((userItemList != null) && (!userItemList.isEmpty())) {
			JSONArray array = new JSONArray();
			for (UserItemVO vo : userItemList) {
				array.put(vo.toJSON());				
			}			
			json.put(JSON_USERITEM_LIST, array);
		}				
		
		if ((userMsgList != null) && (!userMsgList.isEmpty())) {
			JSONArray array = new JSONArray();
			for (UserMsgVO vo : userMsgList) {
				array.put(vo.toJSON());				
			}			
			json.put(JSON_USERMSG_LIST, array);
		}			
		
		if ((userPointList != null) && (!userPointList.isEmpty())) {
			JSONArray array = new JSONArray();
			for (UserPointVO vo : userPointList) {
				array.put(vo.toJSON());				
			}			
			json.put(JSON_USERPOINT_LIST, array);
		}				
		
		if ((userRankingList != null) && (!userRankingList.isEmpty())) {
			JSONArray array = new JSONArray();
			for (UserRankingVO vo : userRankingList) {
				array.put(vo.toJSON());				
			}			
			json.put(JSON_USERRANKING_LIST, array);
		}						
		
		// Last list block. A JSONException from any element's toJSON leaves this method without a
		// result.
		if ((userTaskList != null) && (!userTaskList.isEmpty())) {
			JSONArray array = new JSONArray();
			for (UserTaskVO vo : userTaskList) {
				array.put(vo.toJSON());				
			}			
			json.put(JSON_USERTASK_LIST, array);
		}										

		// The result holds the base keys, every long key, the non-null string keys and one array
		// per non-empty list.
		return json;
	}	
	
	
	/**
	 * 用vo去copy
	 * 
	 * @param vo
	 */
	public void copy(UserVO vo) {

		// Base state is copied first, following the same order as the other conversion methods.
		super.copy(vo);

		// Strings are immutable and longs are values, so the scalar part of the copy is
		// independent of the source.
		userId = vo.getUserId();
		userKey = vo.getUserKey();
		nickname = vo.getNickname();
		email = vo.getEmail();
		gender = vo.getGender();
		birthday = vo.getBirthday();
		iMEI = vo.getIMEI();
		locale = vo.getLocale();
		timeZone = vo.getTimeZone();
		authToken = vo.getAuthToken();
	    facebookAccessToken = vo.getFacebookAccessToken();
		facebookExpireDate = vo.getFacebookExpireDate();
		facebookId = vo.getFacebookId();
		facebookUserName = vo.getFacebookUserName();
		facebookFirstName = vo.getFacebookFirstName();
		facebookLastName = vo.getFacebookLastName();
		avatarURL = vo.getAvatarURL();
		country = vo.getCountry();
		buildChannelId = vo.getBuildChannelId();			
		buildChannelKey = vo.getBuildChannelKey();		
		clientBuildTime = vo.getClientBuildTime();
		

		// These assignments take the source's list objects themselves, not new lists. After copy,
		// addFriend on either object shows on both, and fromJSON on either clears the shared lists
		// for both.
		exchangeList = vo.getExchangeList();
		friendList = vo.getFriendList();
		licenseList = vo.getLicenseList();
		pointLogList = vo.getPointLogList();
		purchaseList = vo.getPurchaseList();
		unalisOrderList = vo.getUnalisOrderList();
		userAchievementList = vo.getUserAchievementList();
		userBadgeList = vo.getUserBadgeList();
		userGamePropList = vo.getUserGamePropList();
		userItemList = vo.getUserItemList();
		userMsgList = vo.getUserMsgList();
		userPointList = vo.getUserPointList();
		userRankingList = vo.getUserRankingList();
		userTaskList = vo.getUserTaskList();
	}	
	
	/**
	 * 字段居註解中譯文_userId
	 * @return
	 */
	public static String getCommentOfUserId() {
		// Static display label for the userId field. Like every getCommentOf method without a
		// parameter, it returns a fixed string and reads no instance state.
		return "PK";
	}

	/**
	 * 字段居註解中譯文_userKey
	 * @return
	 */
	public static String getCommentOfUserKey() {
		return "PK";
	}
	
	/**
	 * 字段居註解中譯文_nickname
	 * @return
	 */
	public static String getCommentOfNickname() {
		// Fixed label for nickname, returned without looking at the current value.
		return "暱稱";
	}
	
	/**
	 * 字段居註解中譯文_email
	 * @return
	 */
	public static String getCommentOfEmail() {
		return "Email";
	}	
	
	/**
	 * 字段居註解中譯文_gender
	 * @return
	 */
	public static String getCommentOfGender() {
		// Field label for gender. It is unrelated to getCommentOfGender(String), which maps a
		// gender code through GENDER_COMMENTS.
		return "性別";
	}		
	
	/**
	 * 字段居註解中譯文_birthday
	 * @return
	 */
	public static String getCommentOfBirthday() {
		return "生日";
	}

	/**
	 * 字段居註解中譯文_iMEI
	 * @return
	 */
	public static String getCommentOfIMEI() {
		return "IMEI";
	}
	
	/**
	 * 字段居註解中譯文_locale
	 * @return
	 */
	public static String getCommentOfLocale() {
		return "地區";
	}

	/**
	 * 字段居註解中譯文_timeZone
	 * @return
	 */
	public static String getCommentOfTimeZone() {
		return "時區.getID )";
	}
	
	/**
	 * 字段居註解中譯文_authToken
	 * @return
	 */
	public static String getCommentOfAuthToken() {
		return "認證憑證";
	}	
	
	/**
	 * 字段居註解中譯文_facebookAccessToken
	 * @return
	 */
	public static String getCommentOfFacebookAccessToken() {
		return "Facebook 存取 Token";
	}	
	
	/**
	 * 字段居註解中譯文_facebookExpireDate
	 * @return
	 */
	public static String getCommentOfFacebookExpireDate() {
		return "Facebook Access Expire";
	}		
	
	/**
	 * 字段居註解中譯文_facebookId
	 * @return
	 */
	public static String getCommentOfFacebookId() {
		return "FacebookId";
	}		
	

	/**
	 * 字段居註解中譯文_facebookUserName
	 * @return
	 */
	public static String getCommentOfFacebookUserName() {
		return "FacebookUserName";
	}		
	
	/**
	 * 字段居註解中譯文_facebookFirstName
	 * @return
	 */
	public static String getCommentOfFacebookFirstName() {
		return "FacebookFirstName";
	}		
	
	/**
	 * 字段居註解中譯文_facebookLastName
	 * @return
	 */
	public static String getCommentOfFacebookLastName() {
		return "FacebookLastName";
	}		
	
	/**
	 * 字段居註解中譯文_avatarURL
	 * @return
	 */
	public static String getCommentOfAvatarURL() {
		return "大頭照位置";
	}			
	/**
	 * 字段居註解中譯文_country
	 * @return
	 */
	public static String getCommentOfCountry() {
		return "國家";
	}	
	
	/**
	 * 字段居註解中譯文_BuildChannelId
	 * @return
	 */
	public static String getCommentOfBuildChannelId() {
		return "BuildChannelKey";
	}

	/**
	 * 字段居註解中譯文_BuildChannelKey
	 * @return
	 */
	public static String getCommentOfBuildChannelKey() {
		return "BuildChannelKey";
	}		
	
	/**
	 * 字段居註解中譯文_ClientBuildTime
	 * @return
	 */
	public static String getCommentOfClientBuildTime() {
		return "手機端建立時間";
	}	
	
	/**
	 * 取得userId
	 * @return
	 */
	public long getUserId() {
		// Returns 0 when no id has been set or parsed, since every path that fills this field
		// defaults it to 0.
		return userId;
	}

	/**
	 * 設定userId
	 * @param userId
	 */
	public void setUserId(final long userId) {
		this.userId = userId;
	}
	

	/**
	 * 取得userKey
	 * @return
	 */
	public String getUserKey() {
		// Returns null when the key was missing from JSON, absent from ContentValues or never set.
		return userKey;
	}
	
	/**
	 * 設定 userKey
	 * @param userKey
	 */
	public void setUserKey(final String userKey) {
		this.userKey = userKey;
	}
	

	/**
	 * 取得nickname
	 * @return
	 */
	public String getNickname() {
		return nickname;
	}
	
	/**
	 * 設定nickname
	 * @param nickname
	 */
	public void setNickname(final String nickname) {
		this.nickname = nickname;
	}		
	

	/**
	 * 取得email
	 * @return
	 */
	public String getEmail() {
		return email;
	}
	
	/**
	 * 設定 email
	 * @param email
	 */
	public void setEmail(final String email) {
		this.email = email;
	}
	
	/**
	 * 取得 gender
	 * @return
	 */
	public String getGender() {
		return gender;
	}

	/**
	 * 是否gender未知
	 * @return
	 */
	public boolean isGenderUnknown() {
		// Calls equals on the constant, so a null gender gives false instead of throwing. The male
		// and female checks below work the same way.
		return GENDER_UNKNOWN.equals(gender);
	}

	/**
	 * 是否gender男性
	 * @return
	 */
	public boolean isGenderMale() {
		return GENDER_MALE.equals(gender);
	}
	
	/**
	 * 是否gender女性
	 * @return
	 */
	public boolean isGenderFemale() {
		return GENDER_FEMALE.equals(gender);
	}
	
	/**
	 * 取得gender英文名
	 * @return
	 */
	public String getNameOfGender() {
		// Linear lookup in GENDER_NAMES. "02" matches the third row and returns "Female", while a
		// null or unlisted code such as "03" falls through every row and returns null.
		String[][] map = GENDER_NAMES;
		for (int i = 0; i < map.length; i++) {
			// The table code is the receiver of equals, so a null gender is compared without a
			// NullPointerException.
			if (map[i][0].equals(gender)) {
				return map[i][1];
			}
		}
		return null;
	}	
	
	/**
	 * 是否有效的gender值
	 * @param value
	 * @return
	 */
	public static boolean isValidGender(final String value) {
		// Uses the same table as getNameOfGender, so a code is valid exactly when it has an
		// English name. Null and any string outside "00", "01" and "02" return false.
		String[][] map = GENDER_NAMES;
		for (int i = 0; i < map.length; i++) {
			if (map[i][0].equals(value)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 取得gender註解
	 * @return
	 */
	public String getCommentOfGenderValue() {
		// Maps the current gender through GENDER_COMMENTS: "" for any of the three known codes,
		// null for null or anything else.
		return getCommentOfGender(gender);
	}
	
	/**
	 * 取得gender註解
	 * @param value
	 * @return
	 */
	public static String getCommentOfGender(final String value) {
		// Overload taking a code. For example "01" gives "" and "9" gives null, unlike the
		// no-argument version that returns the field label.
		String[][] map = GENDER_COMMENTS;
		for (int i = 0; i < map.length; i++) {
			if (map[i][0].equals(value)) {
				return map[i][1];
			}
		}
		return null;
	}
	
	/**
	 * 設定 gender
	 * @param gender
	 */
	public void setGender(final String gender) {
		// Stores the value without validation, so a code that isValidGender rejects is kept as
		// given and later makes getNameOfGender return null.
		this.gender = gender;
	}

	/**
	 * 取得 birthday
	 * @return
	 */	
	public long getBirthday() {
		return birthday;
	}
	
	/**
	 * 設定 birthday
	 * @param birthday
	 */
	public void setBirthday(final long birthday)
	{
		this.birthday = birthday;
	}
	
	/**
	 * 取得 IMEI
	 * @return
	 */
	public String getIMEI() {
		return iMEI;
	}
	
	/**
	 * 設定 IMEI
	 * @param iMEI
	 */
	public void setIMEI(final String iMEI) {
		this.iMEI = iMEI;
	}	
	
	/**
	 * 取得 locale
	 * @return
	 */
	public String getLocale() {
		return locale;
	}
	
	/**
	 * 設定 locale
	 * @param locale
	 */
	public void setLocale(final String locale) {
		this.locale = locale;
	}
	
	/**
	 * 取得 timeZone
	 * @return
	 */
	public String getTimeZone() {
		return timeZone;
	}
	
	/**
	 * 設定 timeZone
	 * @param timeZone
	 */
	public void setTimeZone(final String timeZone) {
		this.timeZone = timeZone;
	}	
	
	/**
	 * 取得 authToken
	 * @return
	 */
	public String getAuthToken() {
		return authToken;
	}
	
	/**
	 * 設定 authToken
	 * @param authToken
	 */
	public void setAuthToken(final String authToken) {
		this.authToken = authToken;
	}	
	

	/**
	 * 取得facebookAccessToken
	 * @return
	 */
	public String getFacebookAccessToken() {
		return facebookAccessToken;
	}
	
	/**
	 * 設定facebookAccessToken
	 * @param facebookAccessToken
	 */
	public void setFacebookAccessToken(final String facebookAccessToken)
	{
		this.facebookAccessToken = facebookAccessToken;
	}	
	
 	/**
	 * 取得facebookExpireDate
	 * @return
	 */
	public long getFacebookExpireDate() {
		return facebookExpireDate;
	}
	
	/**
	 * 設定facebookExpireDate
	 * @param facebookExpireDate
	 */
	public void setFacebookExpireDate(final long facebookExpireDate) {
		this.facebookExpireDate = facebookExpireDate;
	}						
	
	/**
	 * facebookId
	 * @return
	 */
	public String getFacebookId() {
		return facebookId;
	}
	
	/**
	 * 設定 FacebookId
	 * @param facebookId
	 */
	public void setFacebookId(final String facebookId) {
		this.facebookId = facebookId;
	}			
	
	/**
	 * 取得 FacebookUserName
	 * @return
	 */
	public String getFacebookUserName() {
		return facebookUserName;
	}
	
	/**
	 * 設定 FacebookUserName
	 * @param facebookUserName
	 */
	public void setFacebookUserName(final String facebookUserName)
	{
		this.facebookUserName = facebookUserName;
	}			
	
	/**
	 * 取得facebookFirstName
	 * @return
	 */
	public String getFacebookFirstName() {
		return facebookFirstName;
	}
	
	/**
	 * 設定facebookFirstName
	 * @param facebookFirstName
	 */
	public void setFacebookFirstName(final String facebookFirstName) {
		this.facebookFirstName = facebookFirstName;
	}				
	
	/**
	 * 取得 FacebookLastName
	 * @return
	 */
	public String getFacebookLastName() {
		return facebookLastName;
	}
	
	/**
	 * 設定 FacebookLastName
	 * @param facebookLastName
	 */
	public void setFacebookLastName(final String facebookLastName) {
		this.facebookLastName = facebookLastName;
	}		
	
	/**
	 * 取得 AvatarURL
	 * @return
	 */
	public String getAvatarURL() {
		return avatarURL;
	}
	
	/**
	 * 設定 AvatarURL
	 * @param avatarURL
	 */
	public void setAvatarURL(final String avatarURL) {
		this.avatarURL = avatarURL;
	}			
	
	/**
	 * 取得 country
	 * @return
	 */
	public String getCountry() {
		return country;
	}
	
	/**
	 * 設定country
	 * @param country
	 */
	public void setCountry(final String country) {
		this.country = country;
	}		
	
	/**
	 * 取得buildChannelId
	 * @return
	 */
	public long getBuildChannelId() {
		return buildChannelId;
	}
	
	/**
	 * 設定BuildChannelId
	 * @param buildChannelId
	 */
	public void setBuildChannelId(final long buildChannelId) {
		this.buildChannelId = buildChannelId;
	}		
	
	/**
	 * 取得 buildChannelKey
	 * @return
	 */
	public String getBuildChannelKey() {
		return buildChannelKey;
	}
	
	/**
	 * 設定buildChannelKey
	 * @param buildChannelKey
	 */
	public void setBuildChannelKey(final String buildChannelKey) {
		this.buildChannelKey = buildChannelKey;
	}			
	
	/**
	 * 取得 clientBuildTime
	 * @return
	 */
	public long getClientBuildTime() {
		return clientBuildTime;
	}
	
	/**
	 * 設定 clientBuildTime
	 * @param clientBuildTime
	 */
	public void setClientBuildTime(final long clientBuildTime) {
		this.clientBuildTime = clientBuildTime;
	}		
	
	/**
	 * 取得 exchangeList
	 * @return
	 */
	public List<ExchangeVO> getExchangeList() {
		// Returns the live list, so anything the caller adds or removes changes this object and
		// shows up in its next toJSON.
		return exchangeList;
	}
	
	/**
	 * 設定exchangeList
	 * @param list
	 */
	public void setExchangeList(List<ExchangeVO> list) {
		// A null argument is ignored and the current list kept, so the setters never leave a list
		// field null. A non-null list is stored by reference, not copied, so later changes the
		// caller makes to it show up here.
		if (list != null) {
			exchangeList = list;
		}
	}	
	
	/**
	 * 增加兌換物
	 * 
	 * @param vo
	 */
	public void addExchange(ExchangeVO vo) {
		// Appends without checks: duplicates and null are accepted.
		exchangeList.add(vo);
	}	

	/**
	 * 取得 friendList
	 * @return
	 */
	public List<FriendVO> getFriendList() {
		return friendList;
	}
	
	/**
	 * 設定friendList
	 * @param list
	 */
	public void setFriendList(List<FriendVO> list) {
		// Same rule as setExchangeList: null is ignored and a non-null list is kept by reference.
		if (list != null) {
			friendList = list;
		}
	}		
	
	/**
	 * 增加朋友
	 * 
	 * @param vo
	 */
	public void addFriend(FriendVO vo) {
		// Called by fromJSON for each parsed friend, after the list has been cleared.
		friendList.add(vo);
	}	
	
	/**
	 * 取得 licenseList
	 * @return
	 */
	public List<LicenseVO> getLicenseList() {
		return licenseList;
	}
	
	/**
	 * 設定licenseList
	 * @param list
	 */
	public void setLicenseList(List<LicenseVO> list) {
		if (list != null) {
			licenseList = list;
		}
	}		
	
	/**
	 * 增加授權單
	 * 
	 * @param vo
	 */
	public void addLicense(LicenseVO vo) {
		licenseList.add(vo);
	}		
	

	/**
	 * 取得pointLogList
	 * @return
	 */
	public List<PointLogVO> getPointLogList() {
		return pointLogList;
	}
	
	/**
	 * 設定pointLogList
	 * @param list
	 */
	public void setPointLogList(List<PointLogVO> list) {
		if (list != null) {
			pointLogList = list;
		}
	}			
	
	/**
	 * 增加角色點數交易說明
	 * 
	 * @param vo
	 */
	public void addPointLog(PointLogVO vo) {
		pointLogList.add(vo);
	}	
	
	/**
	 * 取得purchaseList
	 * @return
	 */
	public List<PurchaseVO> getPurchaseList() {
		return purchaseList;
	}
	
	/**
	 * 設定purchaseList
	 * @param list
	 */
	public void setPurchaseList(List<PurchaseVO> list) {
		if (list != null) {
			purchaseList = list;
		}
	}				
	
	/**
	 * 增加購買清單
	 * 
	 * @param vo
	 */
	public void addPurchase(PurchaseVO vo) {
		purchaseList.add(vo);
	}			
	
	
	/**
	 * 取得unalisOrderList
	 * @return
	 */
	public List<UnalisOrderVO> getUnalisOrderList() {
		return unalisOrderList;
	}
	
	/**
	 * 設定unalisOrderList
	 * @param list
	 */
	public void setUnalisOrderList(List<UnalisOrderVO> list) {
		if (list != null) {
			unalisOrderList = list;
		}
	}				
	
	/**
	 * 增加未成立訂單
	 * 
	 * @param vo
	 */
	public void addUnalisOrder(UnalisOrderVO vo) {
		unalisOrderList.add(vo);
	}			
	
	/**
	 * 取得userAchievementList
	 * @return
	 */
	public List<UserAchievementVO> getUserAchievementList() {
		return userAchievementList;
	}
	
	/**
	 * 設定userAchievementList
	 * @param list
	 */
	public void setUserAchievementList(List<UserAchievementVO> list) {
		if (list != null) {
			userAchievementList = list;
		}
	}				
	
	/**
	 * 增加角色的成就
	 * 
	 * @param vo
	 */
	public void addUserAchievement(UserAchievementVO vo) {
		userAchievementList.add(vo);
	}			

	/**
	 * 取得 userBadgeList
	 * @return
	 */
	public List<UserBadgeVO> getUserBadgeList() {
		return userBadgeList;
	}
	
	/**
	 * 設定 userBadgeList
	 * @param list
	 */
	public void setUserBadgeList(List<UserBadgeVO> list) {
		if (list != null) {
			userBadgeList = list;
		}
	}				
	
	/**
	 * 增加角色徽章
	 * 
	 * @param vo
	 */
	public void addUserBadge(UserBadgeVO vo) {
		userBadgeList.add(vo);
	}
	
	/**
	 * 取得userGamePropList
	 * @return
	 */
	public List<UserGamePropVO> getUserGamePropList() {
		return userGamePropList;
	}
	
	/**
	 * 設定userGamePropList
	 * @param list
	 */
	public void setUserGamePropList(List<UserGamePropVO> list) {
		if (list != null) {
			userGamePropList = list;
		}
	}				
	
	/**
	 * 增加使用者道具
	 * 
	 * @param vo
	 */
	public void addUserGameProp(UserGamePropVO vo) {
		userGamePropList.add(vo);
	}			
	
	/**
	 * 取得userItemList
	 * @return
	 */
	public List<UserItemVO> getUserItemList() {
		return userItemList;
	}
	
	/**
	 * 設定userItemList
	 * @param list
	 */
	public void setUserItemList(List<UserItemVO> list) {
		if (list != null) {
			userItemList = list;
		}
	}				
	
	/**
	 * 增加角色道具
	 * 
	 * @param vo
	 */
	public void addUserItem(UserItemVO vo) {
		userItemList.add(vo);
	}
	
	/**
	 * 取得userMsgList
	 * @return
	 */
	public List<UserMsgVO> getUserMsgList() {
		return userMsgList;
	}
	
	/**
	 * 設定userMsgList
	 * @param list
	 */
	public void setUserMsgList(List<UserMsgVO> list) {
		if (list != null) {
			userMsgList = list;
		}
	}				
	
	/**
	 * 增加角色訊息
	 * 
	 * @param vo
	 */
	public void addUserMsg(UserMsgVO vo) {
		userMsgList.add(vo);
	}
	
	/**
	 * 取得userPointList
	 * @return
	 */
	public List<UserPointVO> getUserPointList() {
		return userPointList;
	}
	
	/**
	 * 設定userPointList
	 * @param list
	 */
	public void setUserPointList(List<UserPointVO> list) {
		if (list != null) {
			userPointList = list;
		}
	}				
	
	/**
	 * 增加角色點數
	 * 
	 * @param vo
	 */
	public void addUserPoint(UserPointVO vo) {
		userPointList.add(vo);
	}	
	
	/**
	 * 取得userRankingList
	 * @return
	 */
	public List<UserRankingVO> getUserRankingList() {
		return userRankingList;
	}
	
	/**
	 * 設定userRankingList
	 * @param list
	 */
	public void setUserRankingList(List<UserRankingVO> list) {
		if (list != null) {
			userRankingList = list;
		}
	}				
	
	/**
	 * 增加角色排行榜
	 * 
	 * @param vo
	 */
	public void addUserRanking(UserRankingVO vo) {
		userRankingList.add(vo);
	}			
	

	/**
	 * 取得userTaskList
	 * @return
	 */
	public List<UserTaskVO> getUserTaskList() {
		return userTaskList;
	}
	
	/**
	 * 設定userTaskList
	 * @param list
	 */
	public void setUserTaskList(List<UserTaskVO> list) {
		// Ignores null like every other list setter, so addUserTask can always append to a list.
		if (list != null) {
			userTaskList = list;
		}
	}				
	
	/**
	 * 增加角色任務
	 * 
	 * @param vo
	 */
	public void addUserTask(UserTaskVO vo) {
		userTaskList.add(vo);
	}			

	/**
	 * Builds one comma-separated key:value string starting with the base class's text. Null
	 * strings print as NULL and longs print their number. The lists are left out, and every field,
	 * the last included, is followed by a comma, for example ending in clientBuildTime:0, with a
	 * trailing comma.
	 */
	@Override
	public String toString() { 
		StringBuilder s = new StringBuilder();		
		s.append(super.toString()).append(",");
		s.append("userId:");
		s.append(userId).append(",");
    s.append("userKey:");
    if ( userKey == null ) { s.append("NULL,"); } 
    else { s.append(userKey).append(","); }
    s.append("nickname:");
    if ( nickname == null ) { s.append("NULL,"); } 
    else { s.append(nickname).append(","); }
    s.append("email:");
    if ( email == null ) { s.append("NULL,"); } 
    else { s.append(email).append(","); }
		s.append("gender:");
		if (gender == null) {s.append("NULL,");} 
		else { s.append(gender).append(","); }
	  s.append("birthday:");
    s.append(birthday).append(",");
    s.append("iMEI:");
    if ( iMEI == null ) { s.append("NULL,"); } 
    else { s.append(iMEI).append(","); }
    s.append("locale:");
    if ( locale == null ) { s.append("NULL,"); } 
    else { s.append(locale).append(","); }
    s.append("timeZone:");
    if ( timeZone == null ) { s.append("NULL,"); } 
    else { s.append(timeZone).append(","); }
    s.append("authToken:");
    // authToken and the next field, facebookAccessToken, are appended as is, so the full token
    // values appear in the returned string.
    if ( authToken == null ) { s.append("NULL,"); } 
    else { s.append(authToken).append(","); }
    s.append("facebookAccessToken:");
    if ( facebookAccessToken == null ) { s.append("NULL,"); } 
    else { s.append(facebookAccessToken).append(","); }
    s.append("facebookExpireDate:");
    s.append(facebookExpireDate).append(",");
    s.append("facebookId:");
    if ( facebookId == null ) { s.append("NULL,"); } 
    else { s.append(facebookId).append(","); }		
    s.append("facebookUserName:");
    if ( facebookUserName == null ) { s.append("NULL,"); } 
    else { s.append(facebookUserName).append(","); }	
    s.append("facebookFirstName:");
    if ( facebookFirstName == null ) { s.append("NULL,"); } 
    else { s.append(facebookFirstName).append(","); }		
    s.append("facebookLastName:");
    if ( facebookLastName == null ) { s.append("NULL,"); } 
    else { s.append(facebookLastName).append(","); }		
    s.append("avatarURL:");
    if ( avatarURL == null ) { s.append("NULL,"); } 
    else { s.append(avatarURL).append(","); }
    s.append("country:");
    if ( country == null ) { s.append("NULL,"); } 
    else { s.append(country).append(","); }
    s.append("buildChannelId:");
    s.append(buildChannelId).append(",");		
    s.append("buildChannelKey:");
    if ( buildChannelKey == null ) { s.append("NULL,"); } 
    else { s.append(buildChannelKey).append(","); }
	  s.append("clientBuildTime:");
    s.append(clientBuildTime).append(",");
    return s.toString();
	}

	/**
	 * Equality covers the base class's check plus the twenty-one scalar fields.
	 */
	@Override
	public boolean equals(Object o) {
		// Lists are not compared, so two users with the same scalar fields but different friends
		// or items are equal.
		boolean result = false;
		// instanceof makes a null argument return false and accepts subclass instances, and
		// super.equals must also hold.
		if ((o instanceof UserVO) && super.equals(o)) {
			UserVO vo = (UserVO) o;
			// String fields count two nulls as equal and null against non-null as unequal, and
			// long fields compare with ==. The && chain stops at the first mismatch.
			if (
					(userId == vo.getUserId()) &&
          ((userKey == null) ? vo.getUserKey() == null : userKey.equals(vo.getUserKey())) &&
          ((nickname == null) ? vo.getNickname() == null : nickname.equals(vo.getNickname())) &&
          ((email == null) ? vo.getEmail() == null : email.equals(vo.getEmail())) &&
          ((gender == null) ? vo.getGender() == null : gender.equals(vo.getGender())) &&
					(birthday == vo.getBirthday()) &&
          ((iMEI == null) ? vo.getIMEI() == null : iMEI.equals(vo.getIMEI())) &&
          ((locale == null) ? vo.getLocale() == null : locale.equals(vo.getLocale())) &&
          ((timeZone == null) ? vo.getTimeZone() == null : timeZone.equals(vo.getTimeZone())) &&
          ((authToken == null) ? vo.getAuthToken() == null : authToken.equals(vo.getAuthToken())) &&
          ((facebookAccessToken == null) ? vo.getFacebookAccessToken() == null : facebookAccessToken.equals(vo.getFacebookAccessToken())) &&
          (facebookExpireDate == vo.getFacebookExpireDate()) &&
          ((facebookId == null) ? vo.getFacebookId() == null : facebookId.equals(vo.getFacebookId())) &&          
          ((facebookUserName == null) ? vo.getFacebookUserName() == null : facebookUserName.equals(vo.getFacebookUserName())) &&                   
          ((facebookFirstName == null) ? vo.getFacebookFirstName() == null : facebookFirstName.equals(vo.getFacebookFirstName())) &&
          ((facebookLastName == null) ? vo.getFacebookLastName() == null : facebookLastName.equals(vo.getFacebookLastName())) &&
          ((avatarURL == null) ? vo.getAvatarURL() == null : avatarURL.equals(vo.getAvatarURL())) &&
          ((country == null) ? vo.getCountry() == null : country.equals(vo.getCountry())) &&
          (buildChannelId == vo.getBuildChannelId()) &&          
          ((buildChannelKey == null) ? vo.getBuildChannelKey() == null : buildChannelKey.equals(vo.getBuildChannelKey())) &&          
					(clientBuildTime == vo.getClientBuildTime()) )
				{
					result = true;
				}
		}
		return result;
	}	
	
	/**
	 * Returns 0 because nothing written to the parcel is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(final Parcel dest, final int flags) {

		// Base data goes first and must be read first in fromParcel. A Parcel stores no field
		// names, so the sequence of writeLong and writeString calls below must match fromParcel's
		// reads one for one.
		super.writeToParcel(dest, flags);
		dest.writeLong(userId);
		// writeString accepts null and readString returns it as null, so null strings survive the
		// parcel.
		dest.writeString(userKey);
		dest.writeString(nickname);
		dest.writeString(email);
		dest.writeString(gender);
		dest.writeLong(birthday);
		dest.writeString(iMEI);		
		dest.writeString(locale);
		dest.writeString(timeZone);
		dest.writeString(authToken);		
		dest.writeString(facebookAccessToken);
		dest.writeLong(facebookExpireDate);
		dest.writeString(facebookId);
		dest.writeString(facebookUserName);
		dest.writeString(facebookFirstName);
		dest.writeString(facebookLastName);
		dest.writeString(avatarURL);
		dest.writeString(country);
		dest.writeLong(buildChannelId);
		dest.writeString(buildChannelKey);		
		// None of the fourteen lists are written, so an object rebuilt through CREATOR has all its
		// lists empty.
		dest.writeLong(clientBuildTime);
	}	
		
	/**
	 * Produces the row values for a MatrixCursor, in the same order fromCursor reads them.
	 */
	@Override
	public ArrayList<Object> toObjects() {
		// Appends after the base class's values so each position lines up with a cursor column.
		// The 21 values here follow FIELDS order, and the long fields are autoboxed to Long.
		ArrayList<Object> o = super.toObjects();
		o.add(userId);
		o.add(userKey);
		o.add(nickname);
		o.add(email);
		o.add(gender);
		o.add(birthday);
		o.add(iMEI);
		o.add(locale);
		o.add(timeZone);
		o.add(authToken);
		o.add(facebookAccessToken);
		o.add(facebookExpireDate);
		o.add(facebookId);
		o.add(facebookUserName);
		o.add(facebookFirstName);
		o.add(facebookLastName);
		o.add(avatarURL);
		o.add(country);
		o.add(buildChannelId);
		o.add(buildChannelKey);		
		o.add(clientBuildTime);
		return o;
	}

	@Override
	public void toCursor(final MatrixCursor cursor) {		
		// Adds exactly one row. The MatrixCursor must have been built with as many columns as
		// toObjects returns, or addRow throws IllegalArgumentException.
		cursor.addRow(toObjects());
	}	

	@Override
	public int fromCursor(final Cursor cursor) {
		// The base reader returns the index of the first column it did not use, and this class
		// starts there. If the base used three columns, userId comes from column 3 and
		// clientBuildTime from column 23.
		int i = super.fromCursor(cursor);
		userId = cursor.getLong(i++);
		userKey = cursor.getString(i++);
		nickname = cursor.getString(i++);
		email = cursor.getString(i++);
		gender = cursor.getString(i++);
		birthday = cursor.getLong(i++);
		iMEI = cursor.getString(i++);
		locale = cursor.getString(i++);
		timeZone = cursor.getString(i++);
		authToken = cursor.getString(i++);
		facebookAccessToken = cursor.getString(i++);
		facebookExpireDate = cursor.getLong(i++);
		facebookId = cursor.getString(i++);					
		facebookUserName = cursor.getString(i++);	
		facebookFirstName = cursor.getString(i++);					
		facebookLastName = cursor.getString(i++);							
		avatarURL = cursor.getString(i++);
		country = cursor.getString(i++);
		buildChannelId = cursor.getLong(i++);
		buildChannelKey = cursor.getString(i++);
		clientBuildTime = cursor.getLong(i++);
		// Returns one past the last column read (24 in the example above), so a subclass can
		// continue reading from there.
		return i;
	}

	/**
	 * Keyed by the FIELD_ names rather than by position, so the order of the puts does not matter,
	 * but each key must match a column name of the table the values are written to.
	 */
	@Override
	public ContentValues toContentValues() {
		ContentValues cv = super.toContentValues();
		// The five longs are autoboxed and null strings are stored as null values under their
		// keys.
		cv.put(FIELD_USERID, userId);
		cv.put(FIELD_USERKEY, userKey);
		cv.put(FIELD_NICKNAME, nickname);
		cv.put(FIELD_EMAIL, email);
		cv.put(FIELD_GENDER, gender);
		cv.put(FIELD_BIRTHDAY, birthday);
		cv.put(FIELD_IMEI, iMEI);		
		cv.put(FIELD_LOCALE, locale);	
		cv.put(FIELD_TIMEZONE, timeZone);		
		cv.put(FIELD_AUTHTOKEN, authToken);	
		cv.put(FIELD_FACEBOOKACCESSTOKEN, facebookAccessToken);		
		cv.put(FIELD_FACEBOOKEXPIREDATE, facebookExpireDate);
		cv.put(FIELD_FACEBOOKID, facebookId);
		cv.put(FIELD_FACEBOOKUSERNAME, facebookUserName);	
		cv.put(FIELD_FACEBOOKFIRSTNAME, facebookFirstName);
		cv.put(FIELD_FACEBOOKLASTNAME, facebookLastName);
		cv.put(FIELD_AVATARURL, avatarURL);
		cv.put(FIELD_COUNTRY, country);
		cv.put(FIELD_BUILDCHANNELID, buildChannelId);
		cv.put(FIELD_BUILDCHANNELKEY, buildChannelKey);
		cv.put(FIELD_CLIENTBUILDTIME, clientBuildTime);
		return cv;
	}

	/**
	 * Reads each field by its FIELD_ key after the base class has read its own keys.
	 */
	@Override
	public void fromContentValues(final ContentValues cv) {
		super.fromContentValues(cv);
		// getAsLong returns a Long that is unboxed into a long. If FIELD_USERID is missing or
		// cannot be converted, unboxing the null throws NullPointerException, and the same holds
		// for birthday, facebookExpireDate, buildChannelId and clientBuildTime. Missing string
		// keys just give null.
		userId = cv.getAsLong(FIELD_USERID);
		userKey = cv.getAsString(FIELD_USERKEY);		
		nickname = cv.getAsString(FIELD_NICKNAME);
		email = cv.getAsString(FIELD_EMAIL);
		gender = cv.getAsString(FIELD_GENDER);
		birthday = cv.getAsLong(FIELD_BIRTHDAY);
		iMEI = cv.getAsString(FIELD_IMEI);		
		locale = cv.getAsString(FIELD_LOCALE);	
		timeZone  = cv.getAsString(FIELD_TIMEZONE);	
		authToken  = cv.getAsString(FIELD_AUTHTOKEN);			
		facebookAccessToken = cv.getAsString(FIELD_FACEBOOKACCESSTOKEN);
		facebookExpireDate = cv.getAsLong(FIELD_FACEBOOKEXPIREDATE);
		facebookId = cv.getAsString(FIELD_FACEBOOKID);		
		facebookUserName  = cv.getAsString(FIELD_FACEBOOKUSERNAME);	
		facebookFirstName  = cv.getAsString(FIELD_FACEBOOKFIRSTNAME);		
		facebookLastName  = cv.getAsString(FIELD_FACEBOOKLASTNAME);		
		avatarURL  = cv.getAsString(FIELD_AVATARURL);		
		country  = cv.getAsString(FIELD_COUNTRY);		
		buildChannelId = cv.getAsLong(FIELD_BUILDCHANNELID);
		buildChannelKey  = cv.getAsString(FIELD_BUILDCHANNELKEY);		
		clientBuildTime  = cv.getAsLong(FIELD_CLIENTBUILDTIME);
	}	
	
	@Override
	public void fromParcel(final Parcel in) {
		// Reads in exactly the order writeToParcel wrote: base first, then the 21 fields. A single
		// mismatch shifts every later read onto the wrong value.
		super.fromParcel(in);
		userId = in.readLong();
		userKey = in.readString();		
		nickname = in.readString();
		email = in.readString();
		gender = in.readString();
		birthday = in.readLong();
		iMEI = in.readString();		
		locale = in.readString();	
		timeZone  = in.readString();	
		authToken = in.readString();			
		facebookAccessToken = in.readString();
		facebookExpireDate = in.readLong();
		facebookId = in.readString();
		facebookUserName = in.readString();
		facebookFirstName = in.readString();
		facebookLastName = in.readString();
		avatarURL = in.readString();
		country = in.readString();
		buildChannelId = in.readLong();
		buildChannelKey = in.readString();		
		clientBuildTime = in.readLong();
	}

	/**
	 * Returns the scalar fields to the values a new UserVO has: 0 for the longs and null for the
	 * strings.
	 */
	public void reset() {
		// Only this class's scalar fields are reset. The lists and any base class state are left
		// as they are and must be cleared separately.
		userId = 0;
		userKey = null;		
		nickname = null;
		email = null;
		gender = null;
		birthday = 0;
		iMEI = null;		
		locale = null;	
		timeZone  = null;		
		authToken = null;				
		facebookAccessToken = null;
		facebookExpireDate = 0;
		facebookId = null;
		facebookUserName = null;
		facebookFirstName = null;
		facebookLastName = null;
		avatarURL = null;		
		country = null;
		buildChannelId = 0;
		buildChannelKey = null;				
		clientBuildTime = 0;
	}	
}
