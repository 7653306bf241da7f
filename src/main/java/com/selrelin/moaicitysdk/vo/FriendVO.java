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
 * The Class FriendVO.
 */
public class FriendVO extends BaseVO {
	
	/** Debug Log Tag */
	protected static final String TAG = FriendVO.class.getSimpleName();
	
	/** Database Fields Comment */
	private static final String COMMENT_FRIENDID = "PK";
	
	/** Database Fields Comment */
	private static final String COMMENT_FRIENDKEY = "PK";
	
	/** Database Fields Comment */
	private static final String COMMENT_USERID = "主人Key";
	
	/** Database Fields Comment */
	private static final String COMMENT_USERKEY = "主人Key";
	
	/** Database Fields Comment */
	private static final String COMMENT_FRIENDUSERID = "朋友Key";
	
	/** Database Fields Comment */
	private static final String COMMENT_FRIENDUSERKEY = "朋友Key";
	
	/** Database Fields Comment */
	private static final String COMMENT_FRIENDFACEBOOKID = "朋友的 FB ID";
	
	/** Database Fields Comment */
	private static final String COMMENT_FRIENDFACEBOOKNAME = "Facebook 名稱";
	
	/** Database Fields Comment */
	private static final String COMMENT_UPDATETIME = "更新時間";
	
	/** JSON Fields */
	protected static final String JSON_FRIENDID = "FriendId";
	
	/** JSON Fields */
	protected static final String JSON_FRIENDKEY = "FriendKey";
	
	/** JSON Fields */
	protected static final String JSON_USERID = "UserId";
	
	/** JSON Fields */
	protected static final String JSON_USERKEY = "UserKey";
	
	/** JSON Fields */
	protected static final String JSON_FRIENDUSERID = "FriendUserId";
	
	/** JSON Fields */
	protected static final String JSON_FRIENDUSERKEY = "FriendUserKey";
	
	/** JSON Fields */
	protected static final String JSON_FRIENDFACEBOOKID = "FriendFacebookId";
	
	/** JSON Fields */
	protected static final String JSON_FRIENDFACEBOOKNAME = "FriendFacebookName";
	
	/** JSON Fields */
	protected static final String JSON_UPDATETIME = "UpdateTime";
	
	/** JSON Fields */
	protected static final String JSON_USER_VO = "UserVo";
	
	/** SQLite Database Fields */
	public static final String FIELD_FRIENDID = "_id", FIELD_FRIENDKEY = "friendKey", FIELD_USERID = "userId", FIELD_USERKEY = "userKey", FIELD_FRIENDUSERID = "friendUserId", FIELD_FRIENDUSERKEY = "friendUserKey", FIELD_FRIENDFACEBOOKID = "friendFacebookId", FIELD_FRIENDFACEBOOKNAME = "friendFacebookName", FIELD_UPDATETIME = "updateTime";
	
	/** SQLite Fields Array */
	public static final String FIELDS[] = { FIELD_FRIENDID, FIELD_FRIENDKEY, FIELD_USERID, FIELD_USERKEY, FIELD_FRIENDUSERID, FIELD_FRIENDUSERKEY, FIELD_FRIENDFACEBOOKID, FIELD_FRIENDFACEBOOKNAME, FIELD_UPDATETIME };
	
	/** Database Fields */
	private long friendId;
	
	/** Database Fields */
	private String friendKey;
	
	/** Database Fields */
	private long userId;
	
	/** Database Fields */
	private String userKey;
	
	/** Database Fields */
	private long friendUserId;
	
	/** Database Fields */
	private String friendUserKey;
	
	/** Database Fields */
	private String friendFacebookId;
	
	/** Database Fields */
	private String friendFacebookName;
	
	/** Database Fields */
	private long updateTime;
	
	/** Generate Relation VO */
	private UserVO userVo = null;
	
	/**
	 * Instantiates a new FriendVO.
	 */
	public FriendVO() {
	}
	
	/**
	 * Constructor.
	 * 
	 * @param cv   ContentValues
	 */
	public FriendVO(ContentValues cv) {
		// Loads every field through fromContentValues, which calls the base class version first.
		this.fromContentValues(cv);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param cursor   Cursor
	 */
	public FriendVO(Cursor cursor) {
		// Reads from the cursor's current row; the cursor must already be positioned on a row.
		this.fromCursor(cursor);
	}
	
	/**
	 * Constructor. Use in Parcelable.
	 * 
	 * @param in   Parcel
	 */
	public FriendVO(Parcel in) {
		// Used by CREATOR; consumes the base class data and then this class's fields from the
		// parcel.
		this.fromParcel(in);
	}

	/**
	 * Constructor.
	 * 
	 * @param vo   FriendVO
	 */
	public FriendVO(FriendVO vo) {
		// Copies the base class state and all fields; the related UserVO ends up shared with vo.
		this.copy(vo);
	}
	
	/**
	 * Gets the field count.
	 * 
	 * @return the field count
	 */
	public int getFieldCount() {
		// Counts only this class's columns, not those of the base class.
		return FIELDS.length;
	}
	
	/**
	 * From JSON.
	 * 
	 * @param json   JSONObject
	 * 
	 * @throws JSONException the JSON exception
	 */
	@Override
	public void fromJSON(JSONObject json) throws JSONException {
		//! Base VO
		super.fromJSON(json);
		
		// Missing numeric keys become 0 and missing string keys become null, so an absent value
		// cannot be told apart from a stored 0.
		this.friendId = json.optLong(JSON_FRIENDID, 0);
		this.friendKey = json.optString(JSON_FRIENDKEY, null);
		this.userId = json.optLong(JSON_USERID, 0);
		this.userKey = json.optString(JSON_USERKEY, null);
		this.friendUserId = json.optLong(JSON_FRIENDUSERID, 0);
		this.friendUserKey = json.optString(JSON_FRIENDUSERKEY, null);
		this.friendFacebookId = json.optString(JSON_FRIENDFACEBOOKID, null);
		this.friendFacebookName = json.optString(JSON_FRIENDFACEBOOKNAME, null);
		this.updateTime = json.optLong(JSON_UPDATETIME, 0);
		
		//! JSON Object UserVO
		JSONObject objUser = json.optJSONObject(JSON_USER_VO);
		// The nested user object is built only when the key holds a JSON object; otherwise any
		// userVo already set on this instance is kept as it is.
		if (objUser != null) { //! Friend User VO Generate
			this.userVo = new UserVO();
			this.userVo.fromJSON(objUser);
		}
	}
	
	/**
	 * To JSON.
	 * 
	 * @return JSONObject
	 * 
	 * @throws JSONException the JSON exception
	 */
	@Override
	public JSONObject toJSON() throws JSONException {
		//! Base VO
		JSONObject json = super.toJSON();
		
		// String fields that are null are passed to put as null, which the org.json put removes
		// instead of storing, so those keys are left out of the output.
		json.put(JSON_FRIENDID, this.friendId);
		json.put(JSON_FRIENDKEY, this.friendKey);
		json.put(JSON_USERID, this.userId);
		json.put(JSON_USERKEY, this.userKey);
		json.put(JSON_FRIENDUSERID, this.friendUserId);
		json.put(JSON_FRIENDUSERKEY, this.friendUserKey);
		json.put(JSON_FRIENDFACEBOOKID, this.friendFacebookId);
		json.put(JSON_FRIENDFACEBOOKNAME, this.friendFacebookName);
		json.put(JSON_UPDATETIME, this.updateTime);
		
		//! JSON Object FriendUserVO
		if (this.userVo != null) {
			// The nested user object is written only when present, so the output has no UserVo key
			// rather than a null entry.
			json.put(JSON_USER_VO, this.userVo.toJSON());
		}
		
		return json;
	}
	
	/**
	 * Copy.
	 * 
	 * @param vo   FriendVO
	 */
	public void copy(FriendVO vo) {
		//! Base VO
		super.copy(vo);
		
		this.friendId = vo.getFriendId();
		this.friendKey = vo.getFriendKey();
		this.userId = vo.getUserId();
		this.userKey = vo.getUserKey();
		this.friendUserId = vo.getFriendUserId();
		this.friendUserKey = vo.getFriendUserKey();
		this.friendFacebookId = vo.getFriendFacebookId();
		this.friendFacebookName = vo.getFriendFacebookName();
		this.updateTime = vo.getUpdateTime();
		
		//! Friend User VO
		this.userVo = vo.getUserVo();
	}
	
	/**
	 * Gets the comment of friendId.
	 * 
	 * @return the comment of friendid
	 */
	public static String getCommentOfFriendId() {
		return COMMENT_FRIENDID;
	}
	
	/**
	 * Gets the comment of friendKey.
	 * 
	 * @return the comment of friendKey
	 */
	public static String getCommentOfFriendKey() {
		return COMMENT_FRIENDKEY;
	}
	
	/**
	 * Gets the comment of userId.
	 * 
	 * @return the comment of userId
	 */
	public static String getCommentOfUserId() {
		return COMMENT_USERID;
	}
	
	/**
	 * Gets the comment of userKey.
	 * 
	 * @return the comment of userKey
	 */
	public static String getCommentOfUserKey() {
		return COMMENT_USERKEY;
	}
	
	/**
	 * Gets the comment of friendUserId.
	 * 
	 * @return the comment of friendUserId
	 */
	public static String getCommentOfFriendUserId() {
		return COMMENT_FRIENDUSERID;
	}
	
	/**
	 * Gets the comment of friendUserKey.
	 * 
	 * @return the comment of friendUserKey
	 */
	public static String getCommentOfFriendUserKey() {
		return COMMENT_FRIENDUSERKEY;
	}
	
	/**
	 * Gets the comment of friendFacebookId.
	 * 
	 * @return the comment of friendFacebookId
	 */
	public static String getCommentOfFriendFacebookId() {
		return COMMENT_FRIENDFACEBOOKID;
	}
	
	/**
	 * Gets the comment of friendFacebookName.
	 * 
	 * @return the comment of friendFacebookName
	 */
	public static String getCommentOfFriendFacebookName() {
		return COMMENT_FRIENDFACEBOOKNAME;
	}
	
	/**
	 * Gets the comment of updateTime.
	 * 
	 * @return the comment of updateTime
	 */
	public static String getCommentOfUpdateTime() {
		return COMMENT_UPDATETIME;
	}
	
	/**
	 * Get field friendId.
	 * 
	 * @return long
	 */
	public long getFriendId(){
		return this.friendId;
	}
	
	/**
	 * Set field friendId.
	 * 
	 * @param friendId   long
	 */
	public void setFriendId(long friendId){
		this.friendId = friendId;
	}
	
	/**
	 * Get field friendKey.
	 * 
	 * @return String
	 */
	public String getFriendKey(){
		return this.friendKey;
	}
	
	/**
	 * Set field friendKey.
	 * 
	 * @param friendKey   String
	 */
	public void setFriendKey(String friendKey){
		this.friendKey = friendKey;
	}
	
	/**
	 * Get field userId.
	 * 
	 * @return long
	 */
	public long getUserId(){
		return this.userId;
	}
	
	/**
	 * Set field userId.
	 * 
	 * @param userId   long
	 */
	public void setUserId(long userId){
		this.userId = userId;
	}
	
	/**
	 * Get field userKey.
	 * 
	 * @return String
	 */
	public String getUserKey(){
		return this.userKey;
	}
	
	/**
	 * Set field userKey.
	 * 
	 * @param userKey   String
	 */
	public void setUserKey(String userKey){
		this.userKey = userKey;
	}
	
	/**
	 * Get field friendUserId.
	 * 
	 * @return long
	 */
	public long getFriendUserId(){
		return this.friendUserId;
	}
	
	/**
	 * Set field friendUserId.
	 * 
	 * @param friendUserId   long
	 */
	public void setFriendUserId(long friendUserId){
		this.friendUserId = friendUserId;
	}
	
	/**
	 * Get field friendUserKey.
	 * 
	 * @return String
	 */
	public String getFriendUserKey(){
		return this.friendUserKey;
	}
	
	/**
	 * Set field friendUserKey.
	 * 
	 * @param friendUserKey   String
	 */
	public void setFriendUserKey(String friendUserKey){
		this.friendUserKey = friendUserKey;
	}
	
	/**
	 * Get field friendFacebookId.
	 * 
	 * @return String
	 */
	public String getFriendFacebookId(){
		return this.friendFacebookId;
	}
	
	/**
	 * Set field friendFacebookId.
	 * 
	 * @param friendFacebookId   String
	 */
	public void setFriendFacebookId(String friendFacebookId){
		this.friendFacebookId = friendFacebookId;
	}
	
	/**
	 * Get field friendFacebookName.
	 * 
	 * @return String
	 */
	public String getFriendFacebookName(){
		return this.friendFacebookName;
	}
	
	/**
	 * Set field friendFacebookName.
	 * 
	 * @param friendFacebookName   String
	 */
	public void setFriendFacebookName(String friendFacebookName){
		this.friendFacebookName = friendFacebookName;
	}
	
	/**
	 * Get field updateTime.
	 * 
	 * @return long
	 */
	public long getUpdateTime(){
		return this.updateTime;
	}
	
	/**
	 * Set field updateTime.
	 * 
	 * @param updateTime   long
	 */
	public void setUpdateTime(long updateTime){
		this.updateTime = updateTime;
	}
	
	/**
	 * Get field userVo.
	 * 
	 * @return UserVO
	 */
	public UserVO getUserVo(){
		return this.userVo;
	}
	
	/**
	 * Set field userVo.
	 * 
	 * @param userVo   UserVO
	 */
	public void setUserVo(UserVO userVo){
		this.userVo = userVo;
	}
	
	/**
	 * To String.
	 * 
	 * @return String
	 */
	public String toString() {
		StringBuilder s = new StringBuilder();
		
		//! Original String
		s.append(super.toString()).append(",");
		
		s.append("friendId:");
		s.append(this.friendId).append(",");
		
		s.append("friendKey:");
		// A null string is shown as NULL so that it can be told apart from an empty string.
		if (this.friendKey==null) {
			s.append("NULL,");
		} else {
			s.append(this.friendKey).append(",");
		}
		
		s.append("userId:");
		s.append(this.userId).append(",");
		
		s.append("userKey:");
		if (this.userKey==null) {
			s.append("NULL,");
		} else {
			s.append(this.userKey).append(",");
		}
		
		s.append("friendUserId:");
		s.append(this.friendUserId).append(",");
		
		s.append("friendUserKey:");
		if (this.friendUserKey==null) {
			s.append("NULL,");
		} else {
			s.append(this.friendUserKey).append(",");
		}
		
		s.append("friendFacebookId:");
		if (this.friendFacebookId==null) {
			s.append("NULL,");
		} else {
			s.append(this.friendFacebookId).append(",");
		}
		
		s.append("friendFacebookName:");
		if (this.friendFacebookName==null) {
			s.append("NULL,");
		} else {
			s.append(this.friendFacebookName).append(",");
		}
		
		s.append("updateTime:");
		s.append(this.updateTime).append(",");
		
		return s.toString();
	}
	
	/**
	 * Equals.
	 * 
	 * @param o   Object
	 * 
	 * @return boolean
	 */
	@Override
	public boolean equals(Object o) {
		// The base class must also consider the objects equal before any field here is compared.
		if (o instanceof FriendVO && super.equals(o)) {
			FriendVO vo = (FriendVO)o;
			
			// Compares the nine stored fields plus the base class state; userVo is not part of
			// equality. Null strings equal only null.
			return (this.friendId==vo.getFriendId() && (this.friendKey==null?vo.getFriendKey()==null:this.friendKey.equals(vo.getFriendKey())) && this.userId==vo.getUserId() && (this.userKey==null?vo.getUserKey()==null:this.userKey.equals(vo.getUserKey())) && this.friendUserId==vo.getFriendUserId() && (this.friendUserKey==null?vo.getFriendUserKey()==null:this.friendUserKey.equals(vo.getFriendUserKey())) && (this.friendFacebookId==null?vo.getFriendFacebookId()==null:this.friendFacebookId.equals(vo.getFriendFacebookId())) && (this.friendFacebookName==null?vo.getFriendFacebookName()==null:this.friendFacebookName.equals(vo.getFriendFacebookName())) && this.updateTime==vo.getUpdateTime());
		}
		return false;
	}

	/** (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Parcelable Creator.
	 */
	public static final Parcelable.Creator<FriendVO> CREATOR = new Parcelable.Creator<FriendVO>() {
		//! Generate FriendVO from the Parcel
		public FriendVO createFromParcel(Parcel in) {
			return new FriendVO(in);
		}
		
		//! Generate Array of FriendVO
		public FriendVO[] newArray(int size) {
			return new FriendVO[size];
		}
	};
	
	/**
	 * Write To Parcel.
	 * 
	 * @param dest   Parcel
	 * @param flags   int
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		//! Base VO
		super.writeToParcel(dest, flags);
		
		// The write order here defines the parcel layout that fromParcel reads back; keep both
		// lists identical when adding or moving a field. userVo is not written, so it does not
		// survive a trip through a Parcel.
		dest.writeLong(this.friendId);
		dest.writeString(this.friendKey);
		dest.writeLong(this.userId);
		dest.writeString(this.userKey);
		dest.writeLong(this.friendUserId);
		dest.writeString(this.friendUserKey);
		dest.writeString(this.friendFacebookId);
		dest.writeString(this.friendFacebookName);
		dest.writeLong(this.updateTime);
	}
	
	/**
	 * To Objects.
	 * 
	 * @return ArrayList（Object）
	 */
	public ArrayList<Object> toObjects() {
		//! Base VO
		ArrayList<Object> o = super.toObjects();
		
		// Values are appended after the base class values, in the same order as FIELDS, because
		// toCursor adds them as one positional MatrixCursor row.
		o.add(this.friendId);
		o.add(this.friendKey);
		o.add(this.userId);
		o.add(this.userKey);
		o.add(this.friendUserId);
		o.add(this.friendUserKey);
		o.add(this.friendFacebookId);
		o.add(this.friendFacebookName);
		o.add(this.updateTime);
		
		return o;
	}
	
	/**
	 * To Cursor.
	 * 
	 * @param cursor   MatrixCursor
	 */
	public void toCursor(MatrixCursor cursor) {
		// The cursor must have been built with the base columns followed by FIELDS, since addRow
		// fills the row by position.
		cursor.addRow(this.toObjects());
	}

	/**
	 * From Cursor.
	 * 
	 * @param cursor   Cursor
	 * 
	 * @return int
	 */
	public int fromCursor(Cursor cursor) {
		int cursorIndex = 0;
		
		//! Base VO
		cursorIndex = super.fromCursor(cursor);
		
		// Columns are read by position, not by name, starting where the base class stopped, so the
		// cursor's column order must match toObjects and FIELDS exactly; a reordered projection
		// would silently load the wrong fields.
		this.friendId = cursor.getLong(cursorIndex++);
		this.friendKey = cursor.getString(cursorIndex++);
		this.userId = cursor.getLong(cursorIndex++);
		this.userKey = cursor.getString(cursorIndex++);
		this.friendUserId = cursor.getLong(cursorIndex++);
		this.friendUserKey = cursor.getString(cursorIndex++);
		this.friendFacebookId = cursor.getString(cursorIndex++);
		this.friendFacebookName = cursor.getString(cursorIndex++);
		this.updateTime = cursor.getLong(cursorIndex++);
		
		// Returns the index just past the last column read so that a subclass can continue reading
		// from it; with the nine fields here the result is the base index plus 9.
		return cursorIndex;
	}
	
	/**
	 * To ContentValues.
	 * 
	 * @return ContentValues
	 */
	public ContentValues toContentValues() {
		//! Base VO
		ContentValues cv = super.toContentValues();
		
		// The primary key goes under "_id", the column name that Android cursor adapters look for
		// as the row id.
		cv.put(FIELD_FRIENDID, this.friendId);
		cv.put(FIELD_FRIENDKEY, this.friendKey);
		cv.put(FIELD_USERID, this.userId);
		cv.put(FIELD_USERKEY, this.userKey);
		cv.put(FIELD_FRIENDUSERID, this.friendUserId);
		cv.put(FIELD_FRIENDUSERKEY, this.friendUserKey);
		cv.put(FIELD_FRIENDFACEBOOKID, this.friendFacebookId);
		cv.put(FIELD_FRIENDFACEBOOKNAME, this.friendFacebookName);
		cv.put(FIELD_UPDATETIME, this.updateTime);
		
		return cv;
	}
	
	/**
	 * From ContentValues.
	 * 
	 * @param cv   ContentValues
	 */
	public void fromContentValues(ContentValues cv) {
		//! Base VO
		super.fromContentValues(cv);
		
		// Each key is read back as a boxed value and unboxed into a long, so the numeric keys are
		// expected to be present in the ContentValues.
		this.friendId = cv.getAsLong(FIELD_FRIENDID);
		this.friendKey = cv.getAsString(FIELD_FRIENDKEY);
		this.userId = cv.getAsLong(FIELD_USERID);
		this.userKey = cv.getAsString(FIELD_USERKEY);
		this.friendUserId = cv.getAsLong(FIELD_FRIENDUSERID);
		this.friendUserKey = cv.getAsString(FIELD_FRIENDUSERKEY);
		this.friendFacebookId = cv.getAsString(FIELD_FRIENDFACEBOOKID);
		this.friendFacebookName = cv.getAsString(FIELD_FRIENDFACEBOOKNAME);
		this.updateTime = cv.getAsLong(FIELD_UPDATETIME);
	}
	
	/**
	 * From Parcel.
	 * 
	 * @param in   Parcel
	 */
	public void fromParcel(Parcel in) {
		//! Base VO
		super.fromParcel(in);
		
		// Reads must follow the exact order and types of writeToParcel, after the base class has
		// consumed its own part; Parcel has no field names, so any mismatch shifts every later
		// value.
		this.friendId = in.readLong();
		this.friendKey = in.readString();
		this.userId = in.readLong();
		this.userKey = in.readString();
		this.friendUserId = in.readLong();
		this.friendUserKey = in.readString();
		this.friendFacebookId = in.readString();
		this.friendFacebookName = in.readString();
		this.updateTime = in.readLong();
	}
	
	/**
	 * Reset Data Field.
	 */
	public void reset() {
		// Only this class's nine stored fields are cleared; userVo and the base class fields keep
		// their values.
		this.friendId = 0;
		
		this.friendKey = null;
		
		this.userId = 0;
		
		this.userKey = null;
		
		this.friendUserId = 0;
		
		this.friendUserKey = null;
		
		this.friendFacebookId = null;
		
		this.friendFacebookName = null;
		
		this.updateTime = 0;
	}
}
