/*
 * Holds one user message record and converts it between JSON, Android Parcel, Cursor rows and
 * ContentValues. Every conversion calls the BaseVO version first and then handles the seventeen
 * fields declared here in one fixed order. A matching reader and writer, such as writeToParcel and
 * fromParcel or toObjects and fromCursor, must keep that order in step. The three companion
 * objects travel only through JSON, copy and their setters. Static code tables give display names
 * and comments for the message type and read-state codes.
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

/**
 * Each override below runs the BaseVO part first, so the base columns or keys always come before
 * this class's own.
 */
public class UserMsgVO extends BaseVO {
	
	// Field comments
	private static final String COMMENT_USERMSGID = "PK";
	private static final String COMMENT_USERMSGKEY = "PK";
	private static final String COMMENT_USERID = "FK";
	private static final String COMMENT_USERKEY = "FK";
	private static final String COMMENT_GAMEID = "顯示訊息的遊戲";
	private static final String COMMENT_GAMEKEY = "顯示訊息的遊戲";
	private static final String COMMENT_MSGTYPE = "訊息種類";
	private static final String COMMENT_COMMONMSGID = "FK";
	private static final String COMMENT_COMMONMSGKEY = "FK";
	private static final String COMMENT_COMMONMSGCODE = "共用訊息代碼";
	private static final String COMMENT_TITLE = "標題";
	private static final String COMMENT_MESSAGE = "訊息內容";
	private static final String COMMENT_STARTDATE = "開始時間";
	private static final String COMMENT_ENDDATE = "終止時間";
	private static final String COMMENT_ISREAD = "是否閱讀";
	private static final String COMMENT_READTIME = "閱讀時間";
	private static final String COMMENT_BUILDTIME = "Client 建立時間";
	
	// JSON Keys
	protected static final String JSON_USERMSGID = "UserMsgId";
	/**
	 * fromJSON and toJSON share these constants, so changing one key changes both reading and
	 * writing.
	 */
	protected static final String JSON_USERMSGKEY = "UserMsgKey";
	protected static final String JSON_USERID = "UserId";
	protected static final String JSON_USERKEY = "UserKey";
	protected static final String JSON_GAMEID = "GameId";
	protected static final String JSON_GAMEKEY = "GameKey";
	protected static final String JSON_MSGTYPE = "MsgType";
	protected static final String JSON_COMMONMSGID = "CommonMsgId";
	protected static final String JSON_COMMONMSGKEY = "CommonMsgKey";
	protected static final String JSON_COMMONMSGCODE = "CommonMsgCode";
	protected static final String JSON_TITLE = "Title";
	protected static final String JSON_MESSAGE = "Message";
	protected static final String JSON_STARTDATE = "StartDate";
	protected static final String JSON_ENDDATE = "EndDate";
	protected static final String JSON_ISREAD = "IsRead";
	protected static final String JSON_READTIME = "ReadTime";
	protected static final String JSON_BUILDTIME = "BuildTime";
	
	// For objects
	protected static final String JSON_COMMONMSG_VO = "CommonMsgVo";
	/**
	 * These keys hold nested JSON objects, each decoded or encoded by its companion's own fromJSON
	 * or toJSON.
	 */
	protected static final String JSON_GAME_VO = "GameVo";
	protected static final String JSON_USER_VO = "UserVo"; 
	
	// TAG for debug
	protected static final String TAG = UserMsgVO.class.getSimpleName(); 
	
	// Fields
	private long userMsgId;
	/**
	 * Numeric fields default to 0 and text fields to null. fromJSON and reset fall back to those
	 * same defaults.
	 */
	private String userMsgKey;
	private long userId;
	private String userKey;
	private long gameId;
	private String gameKey;
	private String msgType;
	private long commonMsgId;
	private String commonMsgKey;
	private String commonMsgCode;
	private String title;
	private String message;
	private long startDate;
	private long endDate;
	private String isRead;
	private long readTime;
	private long buildTime;
	
	// Companion
	private CommonMsgVO commonMsgVo = null;
	/**
	 * Only fromJSON, toJSON, copy and the companion setters touch these. The Parcel, Cursor,
	 * ContentValues and equals code leave them out.
	 */
	private GameVO gameVo = null;
	private UserVO userVo = null;
	
	// Database Fields / Content Values / Array
	public static final String FIELD_USERMSGID = "_id";
	/**
	 * FIELD_USERMSGID maps the id to the column name _id, which Android cursor adapters look for.
	 * The other column names match the Java field names.
	 */
	public static final String FIELD_USERMSGKEY = "userMsgKey";
	public static final String FIELD_USERID = "userId";
	public static final String FIELD_USERKEY = "userKey";
	public static final String FIELD_GAMEID = "gameId";
	public static final String FIELD_GAMEKEY = "gameKey";
	public static final String FIELD_MSGTYPE = "msgType";
	public static final String FIELD_COMMONMSGID = "commonMsgId";
	public static final String FIELD_COMMONMSGKEY = "commonMsgKey";
	public static final String FIELD_COMMONMSGCODE = "commonMsgCode";
	public static final String FIELD_TITLE = "title";
	public static final String FIELD_MESSAGE = "message";
	public static final String FIELD_STARTDATE = "startDate";
	public static final String FIELD_ENDDATE = "endDate";
	public static final String FIELD_ISREAD = "isRead";
	public static final String FIELD_READTIME = "readTime";
	public static final String FIELD_BUILDTIME = "buildTime";
	// - Array
	public static final String[] FIELDS = new String[]{
		FIELD_USERMSGID, FIELD_USERMSGKEY, FIELD_USERID, FIELD_USERKEY, FIELD_GAMEID, FIELD_GAMEKEY, FIELD_MSGTYPE, FIELD_COMMONMSGID, FIELD_COMMONMSGKEY, FIELD_COMMONMSGCODE, FIELD_TITLE, FIELD_MESSAGE, FIELD_STARTDATE, FIELD_ENDDATE, FIELD_ISREAD, FIELD_READTIME, FIELD_BUILDTIME
	};
	
	// Constants (MSGTYPE)
	public static final String MSGTYPE_COMMONMSG = "00";
	/**
	 * These codes are the values actually stored in msgType. The tables below pair each code with
	 * a display name and a comment, and the lookup methods find an entry by its code.
	 */
	public static final String MSGTYPE_USERMSG = "01";
	// - Name and Value
	private static final String[][] MSGTYPE_NAMES = new String[][]{ 
		new String[]{ "00", "CommonMsg" }, 
		new String[]{ "01", "UserMsg" } 
	};
	// Comments
	private static final String[][] MSGTYPE_COMMENTS = new String[][]{
		new String[]{ "00", "共用訊息" },
		new String[]{ "01", "個人訊息" }
	};
	
	// Constants (ISREAD)
	public static final String ISREAD_NO = "00";
	/**
	 * setRead only ever writes one of these two codes, but setIsRead and the decoders accept any
	 * string.
	 */
	public static final String ISREAD_YES = "01";
	// - Name and Value
	private static final String[][] ISREAD_NAMES = new String[][]{
		new String[]{ "00", "NO" },
		new String[]{ "01", "YES" }
	};
	// Comments
	private static final String[][] ISREAD_COMMENTS = new String[][]{
		new String[]{ "00", "" },
		new String[]{ "01", "" }
	};
	
	// Constructor
	public UserMsgVO(){
	}
	
	// Constructor Overload
	public UserMsgVO(ContentValues contentValues){
		// Every numeric key must be present in contentValues. getAsLong returns null for an absent
		// key, and unboxing that null into a long throws NullPointerException.
		this.fromContentValues(contentValues);
	}
	
	// Constructor Overload
	public UserMsgVO(Cursor cursor){
		// The cursor must already sit on a row whose columns follow the base columns and then
		// FIELDS, in that order.
		this.fromCursor(cursor);
	}
	
	// Constructor Overload
	public UserMsgVO(Parcel in){
		// Reads values in exactly the order writeToParcel wrote them. CREATOR uses this
		// constructor.
		this.fromParcel(in);
	}
	
	// Constructor Overload -- Copy
	public UserMsgVO(UserMsgVO vo){
		// vo must not be null. The companion objects end up shared with vo.
		this.copy(vo);
	}
	
	// Get Fields Count
	public int getFieldCount(){
		// Counts only the seventeen columns declared here, always 17, and leaves out any columns
		// from BaseVO.
		return FIELDS.length;
	}
	
	// JSON parser (decode)
	@Override
	public void fromJSON(JSONObject json) throws JSONException{
		// BaseVO decodes its own keys first, then this class reads its own keys.
		super.fromJSON(json);
		
		// Every field is overwritten, even when its key is absent. A missing numeric key gives 0
		// and a missing text key gives null, so decoding into a reused object never keeps stale
		// scalar values.
		userMsgId = json.optLong(JSON_USERMSGID,0);
		userMsgKey = json.optString(JSON_USERMSGKEY,null);
		userId = json.optLong(JSON_USERID,0);
		userKey = json.optString(JSON_USERKEY,null);
		gameId = json.optLong(JSON_GAMEID,0);
		gameKey = json.optString(JSON_GAMEKEY,null);
		msgType = json.optString(JSON_MSGTYPE,null);
		commonMsgId = json.optLong(JSON_COMMONMSGID,0);
		commonMsgKey = json.optString(JSON_COMMONMSGKEY, null);
		commonMsgCode = json.optString(JSON_COMMONMSGCODE, null);
		title = json.optString(JSON_TITLE,null);
		message = json.optString(JSON_MESSAGE,null);
		startDate = json.optLong(JSON_STARTDATE,0);
		endDate = json.optLong(JSON_ENDDATE,0);
		isRead = json.optString(JSON_ISREAD,null);
		readTime = json.optLong(JSON_READTIME,0);
		buildTime = json.optLong(JSON_BUILDTIME,0);
		
		// Companion 
		JSONObject commonMsgVoJson = json.optJSONObject(JSON_COMMONMSG_VO);
		// A companion is replaced only when its key holds a JSON object. If the key is absent, the
		// companion set earlier stays as it was.
		if(commonMsgVoJson != null) {
			this.commonMsgVo = new CommonMsgVO();
			this.commonMsgVo.fromJSON(commonMsgVoJson);
		}
		// Companion 
		JSONObject gameVoJson = json.optJSONObject(JSON_GAME_VO);
		if(gameVoJson != null) {
			this.gameVo = new GameVO();
			this.gameVo.fromJSON(gameVoJson);
		}
		// Companion 
		JSONObject userVoJson = json.optJSONObject(JSON_USER_VO);
		if(userVoJson != null) {
			this.userVo = new UserVO();
			this.userVo.fromJSON(userVoJson);
		}
	}
	
	// JSON parser (encode)
	@Override
	public JSONObject toJSON() throws JSONException{
		// Starts from the base object's JSON and adds this class's keys to it.
		JSONObject json = super.toJSON();
		
		json.put(JSON_USERMSGID, userMsgId);
		// org.json removes a key when put is given a null value. So a null text field is left out
		// of the output, and fromJSON reads it back as null.
		json.put(JSON_USERMSGKEY, userMsgKey);
		json.put(JSON_USERID, userId);
		json.put(JSON_USERKEY, userKey);
		json.put(JSON_GAMEID, gameId);
		json.put(JSON_GAMEKEY, gameKey);
		json.put(JSON_MSGTYPE, msgType);
		json.put(JSON_COMMONMSGID, commonMsgId);
		json.put(JSON_COMMONMSGKEY, commonMsgKey);
		json.put(JSON_COMMONMSGCODE, commonMsgCode);
		json.put(JSON_TITLE, title);
		json.put(JSON_MESSAGE, message);
		json.put(JSON_STARTDATE, startDate);
		json.put(JSON_ENDDATE, endDate);
		json.put(JSON_ISREAD, isRead);
		json.put(JSON_READTIME, readTime);
		json.put(JSON_BUILDTIME, buildTime);
		
		// Companion 
		if(commonMsgVo != null) {
			// Companions are nested whole under their own keys, and only when they are set.
			json.put(JSON_COMMONMSG_VO, this.commonMsgVo.toJSON());
		}
		// Companion 
		if(gameVo != null) {
			json.put(JSON_GAME_VO, this.gameVo.toJSON());
		}
		// Companion 
		if(userVo != null) {
			json.put(JSON_USER_VO, this.userVo.toJSON());
		}
		return json;
	}
	
	// Copy (companions are shared by reference)
	public void copy(UserMsgVO vo){
		// Copies the base fields first. Scalars and strings are assigned directly, so later
		// changes to vo's fields do not reach this object.
		super.copy(vo);
		
		this.userMsgId = vo.getUserMsgId();
		this.userMsgKey = vo.getUserMsgKey();
		this.userId = vo.getUserId();
		this.userKey = vo.getUserKey();
		this.gameId = vo.getGameId();
		this.gameKey = vo.getGameKey();
		this.msgType = vo.getMsgType();
		this.commonMsgId = vo.getCommonMsgId();
		this.commonMsgKey = vo.getCommonMsgKey();
		this.commonMsgCode = vo.getCommonMsgCode();
		this.title = vo.getTitle();
		this.message = vo.getMessage();
		this.startDate = vo.getStartDate();
		this.endDate = vo.getEndDate();
		this.isRead = vo.getIsRead();
		this.readTime = vo.getReadTime();
		this.buildTime = vo.getBuildTime();
		// - Companion
		this.commonMsgVo = vo.getCommonMsgVo();
		this.gameVo = vo.getGameVo();
		this.userVo = vo.getUserVo();
	}
	
	// Comments (PK)
	public static String getCommentOfUserMsgId(){
		// The getCommentOf methods with no parameters are static. Each returns fixed description
		// text for one column, whatever the instance holds.
		return "PK";
	}
	
	// Comments (PK)
	public static String getCommentOfUserMsgKey(){
		return "PK";
	}
	
	// Comments (FK)
	public static String getCommentOfUserId(){
		return "FK";
	}
	
	// Comments (FK)
	public static String getCommentOfUserKey(){
		return "FK";
	}
	
	// Comments
	public static String getCommentOfGameId(){
		return "顯示訊息的遊戲";
	}
	
	// Comments
	public static String getCommentOfGameKey(){
		return "顯示訊息的遊戲";
	}
	
	// Comments
	public static String getCommentOfMsgType(){
		// Describes the column itself. The overload taking a String looks up the comment for one
		// particular code value.
		return "訊息種類";
	}
	
	// Comments (FK)
	public static String getCommentOfCommonMsgId(){
		return "FK";
	}
	
	// Comments (FK)
	public static String getCommentOfCommonMsgKey(){
		return "FK";
	}
	
	// Comments
	public static String getCommentOfCommonMsgCode(){
		return "共用訊息代碼";
	}
	
	// Comments
	public static String getCommentOfTitle(){
		return "標題";
	}
	
	// Comments
	public static String getCommentOfMessage(){
		return "訊息內容";
	}
	
	// Comments
	public static String getCommentOfStartDate(){
		return "開始時間";
	}
	
	// Comments
	public static String getCommentOfEndDate(){
		return "終止時間";
	}
	
	// Comments ("00":No, "01":Yes)
	public static String getCommentOfIsRead(){
		return "是否閱讀";
	}
	
	// Comments
	public static String getCommentOfReadTime(){
		return "閱讀時間";
	}
	
	// Comments
	public static String getCommentOfBuildTime(){
		return "Client 建立時間";
	}

	// Getter
	public long getUserMsgId(){
		return userMsgId;
	}
	
	// Setter
	public void setUserMsgId(long userMsgId){
		this.userMsgId = userMsgId;
	}
	
	// Getter
	public String getUserMsgKey(){
		return userMsgKey;
	}
	
	// Setter
	public void setUserMsgKey(String userMsgKey){
		this.userMsgKey = userMsgKey;
	}
	
	// Getter
	public long getUserId(){
		return userId;
	}
	
	// Setter
	public void setUserId(long userId){
		this.userId = userId;
	}
	
	// Getter
	public String getUserKey(){
		return userKey;
	}
	
	// Setter
	public void setUserKey(String userKey){
		this.userKey = userKey;
	}
	
	// Getter
	public long getGameId(){
		return gameId;
	}
	
	// Setter
	public void setGameId(long gameId){
		this.gameId = gameId;
	}
	
	// Getter
	public String getGameKey(){
		return gameKey;
	}
	
	// Setter
	public void setGameKey(String gameKey){
		this.gameKey = gameKey;
	}
	
	// Getter
	public String getMsgType(){
		return msgType;
	}
	
	// Type check
	public boolean isMsgTypeCommonMsg(){
		// Calls equals on the constant, so a null msgType returns false instead of throwing.
		return MSGTYPE_COMMONMSG.equals(this.msgType);
	}
	
	// Type check
	public boolean isMsgTypeUserMsg(){
		return MSGTYPE_USERMSG.equals(this.msgType);
	}
	
	// Name for this value
	public String getNameOfMsgType(){
		// Scans the name table for the current code. For example, "01" matches the second row and
		// returns "UserMsg". An unknown code or null returns null.
		for(int i=0; i<MSGTYPE_NAMES.length; i++){
			if(MSGTYPE_NAMES[i][0].equals(this.msgType)){
				return MSGTYPE_NAMES[i][1];	 
			}
		}
		return null;
	}
	
	// Valid Type
	public static boolean isValidMsgType(String type){
		// True only for a code listed in the name table. isValidMsgType(null) is false, because no
		// table entry equals null.
		for(int i=0; i<MSGTYPE_NAMES.length; i++){
			if(MSGTYPE_NAMES[i][0].equals(type)){
				return true;	 
			}
		}
		return false;
	}
	
	// Comment for this value
	public String getCommentOfMsgTypeValue(){
		// Passes the instance's current code to the static lookup, so a null or unknown msgType
		// gives null.
		return getCommentOfMsgType( this.msgType);
	}
	
	
	// Comment for given type value
	public static String getCommentOfMsgType(String type){
		// Same linear scan as the name lookup, but over the comment table. It returns column 1 of
		// the first row whose code matches.
		for(int i=0; i<MSGTYPE_COMMENTS.length; i++){
			if(MSGTYPE_COMMENTS[i][0].equals(type)){
				return MSGTYPE_COMMENTS[i][1];	 
			}
		}
		return null;
	}
	
	// Setter
	public void setMsgType(String msgType){
		this.msgType = msgType;
	}
	
	// Getter
	public long getCommonMsgId(){
		return commonMsgId;
	}
	
	// Setter
	public void setCommonMsgId(long commonMsgId){
		this.commonMsgId = commonMsgId;
	}
	
	// Getter
	public String getCommonMsgKey(){
		return commonMsgKey;
	}
	
	// Setter
	public void setCommonMsgKey(String commonMsgKey){
		this.commonMsgKey = commonMsgKey;
	}
	
	// Getter
	public String getCommonMsgCode(){
		return commonMsgCode;
	}
	
	// Setter
	public void setCommonMsgCode(String commonMsgCode){
		this.commonMsgCode = commonMsgCode;
	}
	
	// Getter
	public String getTitle(){
		return title;
	}
	
	// Setter
	public void setTitle(String title){
		this.title = title;
	}
	
	// Getter
	public String getMessage(){
		return message;
	}
	
	// Setter
	public void setMessage(String message){
		this.message = message;
	}
	
	// Getter
	public long getStartDate(){
		return startDate;
	}
	
	// Setter
	public void setStartDate(long startDate){
		this.startDate = startDate;
	}
	
	// Getter
	public long getEndDate(){
		return endDate;
	}
	
	// Setter
	public void setEndDate(long endDate){
		this.endDate = endDate;
	}
	
	// Getter
	public boolean isRead(){
		// True only when the stored code is "01". A null code, "00" or any other string all read
		// as unread.
		return ISREAD_YES.equals(this.isRead);
	}
	
	// ISREAD Value
	public String getIsRead(){
		return isRead;
	}
	
	// Setter
	public void setRead(boolean b){
		// Turns the boolean into one of the two stored codes: true becomes "01" and false becomes
		// "00".
		if(b == true){
			this.isRead = ISREAD_YES;
		} else {
			this.isRead = ISREAD_NO;
		}
	}
	
	// Name
	public String getNameOfIsRead(){
		// For example, "00" returns "NO". A null code or an unlisted code returns null.
		for(int i=0; i<ISREAD_NAMES.length; i++){
			if(ISREAD_NAMES[i][0].equals(this.isRead)){
				return ISREAD_NAMES[i][1];
			}
		}
		return null;
	}
	
	// Validate
	public static boolean isValidIsRead(String is){
		// Checks the given code against the name table. null and any code that is not listed
		// return false.
		for(int i=0; i<ISREAD_NAMES.length; i++){
			if(ISREAD_NAMES[i][0].equals(is)){
				return true;
			}
		}
		return false;
	}
	
	// Comment for current value
	public String getCommentOfIsReadValue(){
		return getCommentOfIsRead(this.isRead);
	}
	
	// Comment for given value
	public static String getCommentOfIsRead(String is){
		// Returns column 1 of the matching row in the comment table, or null when no code matches.
		for(int i=0; i<ISREAD_COMMENTS.length; i++){
			if(ISREAD_COMMENTS[i][0].equals(is)){
				return ISREAD_COMMENTS[i][1];
			}
		}
		return null;
	}
	
	// Setter
	public void setIsRead(String isRead){
		// Stores the string unchecked. A value other than the two codes makes isRead() false and
		// getNameOfIsRead() null.
		this.isRead = isRead;
	}
	
	// Getter
	public long getReadTime(){
		return readTime;
	}
	
	// Setter
	public void setReadTime(long readTime){
		this.readTime = readTime;
	}
	
	// Getter
	public long getBuildTime(){
		return buildTime;
	}
	
	// Setter
	public void setBuildTime(long buildTime){
		this.buildTime = buildTime;
	}
	
	// Getter (Companion)
	public CommonMsgVO getCommonMsgVo(){
		return this.commonMsgVo;
	}
	
	// Setter (Companion)
	public void setCommonMsgVo(CommonMsgVO vo){
		this.commonMsgVo = vo;
	}
	
	// Getter (Companion)
	public GameVO getGameVo(){
		return this.gameVo;
	}
	
	// Setter (Companion)
	public void setGameVo(GameVO vo){
		this.gameVo = vo;
	}
	
	// Getter (Companion)
	public UserVO getUserVo(){
		return this.userVo;
	}
	
	// Setter (Companion)
	public void setUserVo(UserVO vo){
		this.userVo = vo;
	}
	
	// toString for debugging
	@Override
	public String toString(){
		StringBuilder s = new StringBuilder();
		
		// Base text comes first. Null text fields print as NULL, and every entry, including the
		// last, ends with a comma.
		s.append(super.toString()).append(",");
		s.append("userMsgId:"); s.append(userMsgId).append(",");
		s.append("userMsgKey:");
		if(this.userMsgKey == null){
			s.append("NULL").append(",");
		} else {
			s.append(userMsgKey).append(",");
		}
		
		s.append("userId:");
		s.append(userId).append(",");
		s.append("userKey:");
		if(this.userKey == null){
			s.append("NULL").append(",");
		} else {
			s.append(userKey).append(",");
		}
		
		s.append("gameId:");
		s.append(gameId).append(",");
		s.append("gameKey:");
		if(this.gameKey == null){
			s.append("NULL").append(",");
		} else {
			s.append(gameKey).append(",");
		}
		
		s.append("msgType:");
		if(this.msgType == null){
			s.append("NULL").append(",");
		} else {
			s.append(msgType).append(",");
		}
		
		s.append("commonMsgId:");
		s.append(commonMsgId).append(",");
		s.append("commonMsgKey:");
		if(this.commonMsgKey == null){
			s.append("NULL").append(",");
		} else {
			s.append(commonMsgKey).append(",");
		}
		
		s.append("commonMsgCode:");
		if(this.commonMsgCode == null){
			s.append("NULL").append(",");
		} else {
			s.append(commonMsgCode).append(",");
		}
		
		s.append("title:");
		if(this.title == null){
			s.append("NULL").append(",");
		} else {
			s.append(title).append(",");
		}
		
		s.append("message:");
		if(this.message == null){
			s.append("NULL").append(",");
		} else {
			s.append(message).append(",");
		}
		
		s.append("startDate:");
		s.append(startDate).append(",");
		s.append("endDate:");
		s.append(endDate).append(",");
		
		s.append("isRead:");
		if(this.isRead == null){
			s.append("NULL").append(",");
		} else {
			s.append(isRead).append(",");
		}
		
		s.append("readTime:");
		s.append(readTime).append(",");
		s.append("buildTime:");
		s.append(buildTime).append(",");
		
		return s.toString();
	}

	// Compare
	@Override
	public boolean equals(Object that){
		// equal only if the base fields and every field below match
		boolean isEquals = false;
		// instanceof also rejects null. Companion objects play no part in the comparison. Strings
		// count as equal when both are null or equals holds.
		if(((that instanceof UserMsgVO) && super.equals(that))){
			isEquals = userMsgId == ((UserMsgVO)that).getUserMsgId()
					&& (userMsgKey == null ? ((UserMsgVO)that).getUserMsgKey() == null : userMsgKey.equals( ((UserMsgVO)that).getUserMsgKey() )) 
			 		&& userId == ((UserMsgVO)that).getUserId()
			 		&& (userKey == null ? ((UserMsgVO)that).getUserKey() == null : userKey.equals( ((UserMsgVO)that).getUserKey() )) 
			 		&& gameId == ((UserMsgVO)that).getGameId()
			 		&& (gameKey == null ? ((UserMsgVO)that).getGameKey() == null : gameKey.equals( ((UserMsgVO)that).getGameKey() )) 
			 		&& (msgType == null ? ((UserMsgVO)that).getMsgType() == null : msgType.equals( ((UserMsgVO)that).getMsgType() )) 
			 		&& commonMsgId == ((UserMsgVO)that).getCommonMsgId()
			 		&& (commonMsgKey == null ? ((UserMsgVO)that).getCommonMsgKey() == null : commonMsgKey.equals( ((UserMsgVO)that).getCommonMsgKey() )) 
			 		&& (commonMsgCode == null ? ((UserMsgVO)that).getCommonMsgCode() == null : commonMsgCode.equals( ((UserMsgVO)that).getCommonMsgCode() )) 
			 		&& (title == null ? ((UserMsgVO)that).getTitle() == null : title.equals( ((UserMsgVO)that).getTitle() )) 
			 		&& (message == null ? ((UserMsgVO)that).getMessage() == null : message.equals( ((UserMsgVO)that).getMessage() )) 
			 		&& startDate == ((UserMsgVO)that).getStartDate()
			 		&& endDate == ((UserMsgVO)that).getEndDate()
			 		&& (isRead == null ? ((UserMsgVO)that).getIsRead() == null : isRead.equals( ((UserMsgVO)that).getIsRead() )) 
			 		&& readTime == ((UserMsgVO)that).getReadTime()
			 		&& buildTime == ((UserMsgVO)that).getBuildTime()
			;
		}
		return isEquals;
	}
	
	@Override  
    public int describeContents() {  
		// No file descriptors are written to the parcel, so no special content flags are reported.
		return 0;
	} 
	
	@Override  
    public void writeToParcel(Parcel dest, int flags) {
		// The base data goes first. The long and string calls below must stay in the same order as
		// fromParcel, or every following value is read from the wrong spot.
		super.writeToParcel(dest, flags);
		dest.writeLong(userMsgId);
		dest.writeString(userMsgKey);
		dest.writeLong(userId);
		dest.writeString(userKey);
		dest.writeLong(gameId);
		dest.writeString(gameKey);
		dest.writeString(msgType);
		dest.writeLong(commonMsgId);
		dest.writeString(commonMsgKey);
		dest.writeString(commonMsgCode);
		dest.writeString(title);
		dest.writeString(message);
		dest.writeLong(startDate);
		dest.writeLong(endDate);
		dest.writeString(isRead);
		dest.writeLong(readTime);
		dest.writeLong(buildTime);
	} 
	
	@Override
	public ArrayList<Object> toObjects(){
		// Values are added, boxed, in the order of FIELDS, which is the same column order
		// fromCursor reads.
		ArrayList<Object> o = super.toObjects();
		
		o.add(this.userMsgId);
		o.add(this.userMsgKey);
		o.add(this.userId);
		o.add(this.userKey);
		o.add(this.gameId);
		o.add(this.gameKey);
		o.add(this.msgType);
		o.add(this.commonMsgId);
		o.add(this.commonMsgKey);
		o.add(this.commonMsgCode);
		o.add(this.title);
		o.add(this.message);
		o.add(this.startDate);
		o.add(this.endDate);
		o.add(this.isRead);
		o.add(this.readTime);
		o.add(this.buildTime);
		
		return o;
	}
	
	@Override  
    public void toCursor(MatrixCursor c) { 
		// addRow needs the row length to equal the MatrixCursor's column count. Otherwise it
		// throws IllegalArgumentException.
		c.addRow(toObjects());
	}
	
	@Override  
    public int fromCursor(Cursor cursor) {
		// super.fromCursor returns the index of the first column after the base columns. For
		// example, if it returns 2, this class reads columns 2 through 18.
		int index = super.fromCursor(cursor);
        
        this.userMsgId = cursor.getLong(index++);
        this.userMsgKey = cursor.getString(index++);
        this.userId = cursor.getLong(index++);
        this.userKey = cursor.getString(index++);
        this.gameId = cursor.getLong(index++);
        this.gameKey = cursor.getString(index++);
        this.msgType = cursor.getString(index++);
        this.commonMsgId = cursor.getLong(index++);
        this.commonMsgKey = cursor.getString(index++);
        this.commonMsgCode = cursor.getString(index++);
        this.title = cursor.getString(index++);
        this.message = cursor.getString(index++);
        this.startDate = cursor.getLong(index++);
        this.endDate = cursor.getLong(index++);
        this.isRead = cursor.getString(index++);
        this.readTime = cursor.getLong(index++);
        this.buildTime = cursor.getLong(index++);
        
        // Returns the next unread column index (19 in the example above), so a subclass can keep
        // reading from there.
        return index;
	}
	
	@Override
	public ContentValues toContentValues(){
		// Adds this class's columns to the base class's values, so one insert or update covers the
		// whole record.
		ContentValues cv = super.toContentValues();
		
		// The id goes under _id, the same name the cursor column uses.
		cv.put(FIELD_USERMSGID, userMsgId);
		cv.put(FIELD_USERMSGKEY, userMsgKey);
		cv.put(FIELD_USERID, userId);
		cv.put(FIELD_USERKEY, userKey);
		cv.put(FIELD_GAMEID, gameId);
		cv.put(FIELD_GAMEKEY, gameKey);
		cv.put(FIELD_MSGTYPE, msgType);
		cv.put(FIELD_COMMONMSGID, commonMsgId);
		cv.put(FIELD_COMMONMSGKEY, commonMsgKey);
		cv.put(FIELD_COMMONMSGCODE, commonMsgCode);
		cv.put(FIELD_TITLE, title);
		cv.put(FIELD_MESSAGE, message);
		cv.put(FIELD_STARTDATE, startDate);
		cv.put(FIELD_ENDDATE, endDate);
		cv.put(FIELD_ISREAD, isRead);
		cv.put(FIELD_READTIME, readTime);
		cv.put(FIELD_BUILDTIME, buildTime);
		
		return cv;
	}
	
	@Override
	public void fromContentValues(ContentValues cv){
		super.fromContentValues(cv);
		
		// getAsLong returns a boxed Long, and assigning it to a long field throws
		// NullPointerException when the key is missing.
		this.userMsgId = cv.getAsLong(FIELD_USERMSGID);
		this.userMsgKey = cv.getAsString(FIELD_USERMSGKEY);
		this.userId = cv.getAsLong(FIELD_USERID);
		this.userKey = cv.getAsString(FIELD_USERKEY);
		this.gameId = cv.getAsLong(FIELD_GAMEID);
		this.gameKey = cv.getAsString(FIELD_GAMEKEY);
		this.msgType = cv.getAsString(FIELD_MSGTYPE);
		this.commonMsgId = cv.getAsLong(FIELD_COMMONMSGID);
		this.commonMsgKey = cv.getAsString(FIELD_COMMONMSGKEY);
		this.commonMsgCode = cv.getAsString(FIELD_COMMONMSGCODE);
		this.title = cv.getAsString(FIELD_TITLE);
		this.message = cv.getAsString(FIELD_MESSAGE);
		this.startDate = cv.getAsLong(FIELD_STARTDATE);
		this.endDate = cv.getAsLong(FIELD_ENDDATE);
		this.isRead = cv.getAsString(FIELD_ISREAD);
		this.readTime = cv.getAsLong(FIELD_READTIME);
		this.buildTime = cv.getAsLong(FIELD_BUILDTIME);
		
	}

	@Override  
    public void fromParcel(Parcel in) {
		// Reads the base data first, exactly as writeToParcel wrote it, then the seventeen fields
		// in the same sequence.
		super.fromParcel(in);
		this.userMsgId = in.readLong();
		this.userMsgKey = in.readString(); 
		this.userId = in.readLong();
		this.userKey = in.readString(); 
		this.gameId = in.readLong();
		this.gameKey = in.readString(); 
		this.msgType = in.readString(); 
		this.commonMsgId = in.readLong();
		this.commonMsgKey = in.readString(); 
		this.commonMsgCode = in.readString(); 
		this.title = in.readString(); 
		this.message = in.readString(); 
		this.startDate = in.readLong();
		this.endDate = in.readLong();
		this.isRead = in.readString(); 
		this.readTime = in.readLong();
		this.buildTime = in.readLong();
	}
	
	public static final Parcelable.Creator<UserMsgVO> CREATOR = new Parcelable.Creator<UserMsgVO>(){  
        // recreates instances from a Parcel
        @Override  
        public UserMsgVO createFromParcel(Parcel in){  
            // Creates the object through the Parcel constructor, which delegates to fromParcel.
            return new UserMsgVO(in);  
        }  
        @Override  
        public UserMsgVO[] newArray(int size){  
            // Returns an array of the requested size with every slot null.
            return new UserMsgVO[size];  
        }  
    };  
	
	// reset to initial state
	public void reset(){
		// Clears only the seventeen fields declared here, back to 0 or null. The companion objects
		// and BaseVO state are left as they were.
		this.userMsgId = 0;
		this.userMsgKey = null;
		this.userId = 0;
		this.userKey = null;
		this.gameId = 0;
		this.gameKey = null;
		this.msgType = null;
		this.commonMsgId = 0;
		this.commonMsgKey = null;
		this.commonMsgCode = null;
		this.title = null;
		this.message = null;
		this.startDate = 0;
		this.endDate = 0;
		this.isRead = null;
		this.readTime = 0;
		this.buildTime = 0;
	}

}
