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
 * The Class GamePropVO.
 */
public class GamePropVO extends BaseVO {
	
	/** Debug Log Tag */
	protected static final String TAG = GamePropVO.class.getSimpleName();
	
	/** Database Fields Comment */
	private static final String COMMENT_GAMEPROPID = "PK";
	
	/** Database Fields Comment */
	private static final String COMMENT_GAMEPROPKEY = "PK";
	
	/** Database Fields Comment */
	private static final String COMMENT_GAMEID = "FK";
	
	/** Database Fields Comment */
	private static final String COMMENT_GAMEKEY = "FK";
	
	/** Database Fields Comment */
	private static final String COMMENT_PROPNAME = "設定名稱";
	
	/** JSON Fields */
	protected static final String JSON_GAMEPROPID = "GamePropId";
	
	/** JSON Fields */
	protected static final String JSON_GAMEPROPKEY = "GamePropKey";
	
	/** JSON Fields */
	protected static final String JSON_GAMEID = "GameId";
	
	/** JSON Fields */
	protected static final String JSON_GAMEKEY = "GameKey";
	
	/** JSON Fields */
	protected static final String JSON_PROPNAME = "PropName";
	
	/** JSON Fields */
	protected static final String JSON_GAME_VO = "GameVo";
	
	/** SQLite Database Fields */
	public static final String FIELD_GAMEPROPID = "_id", FIELD_GAMEPROPKEY = "gamePropKey", FIELD_GAMEID = "gameId", FIELD_GAMEKEY = "gameKey", FIELD_PROPNAME = "propName";
	
	/** SQLite Fields Array */
	public static final String FIELDS[] = { FIELD_GAMEPROPID, FIELD_GAMEPROPKEY, FIELD_GAMEID, FIELD_GAMEKEY, FIELD_PROPNAME };
	
	/** Database Fields */
	private long gamePropId;
	
	/** Database Fields */
	private String gamePropKey;
	
	/** Database Fields */
	private long gameId;
	
	/** Database Fields */
	private String gameKey;
	
	/** Database Fields */
	private String propName;
	
	/** Generate Relation VO */
	private GameVO gameVo = null;
	
	/**
	 * Instantiates a new GamePropVO.
	 */
	public GamePropVO() {
	}
	
	/**
	 * Constructor.
	 * 
	 * @param cv   ContentValues
	 */
	public GamePropVO(ContentValues cv) {
		this.fromContentValues(cv);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param cursor   Cursor
	 */
	public GamePropVO(Cursor cursor) {
		this.fromCursor(cursor);
	}
	
	/**
	 * Constructor. Use in Parcelable.
	 * 
	 * @param in   Parcel
	 */
	public GamePropVO(Parcel in) {
		// Used by CREATOR to rebuild an object in the same order that writeToParcel wrote it.
		this.fromParcel(in);
	}

	/**
	 * Constructor.
	 * 
	 * @param vo   GamePropVO
	 */
	public GamePropVO(GamePropVO vo) {
		this.copy(vo);
	}
	
	/**
	 * Gets the field count.
	 * 
	 * @return the field count
	 */
	public int getFieldCount() {
		// Counts this class's columns only; the base class columns are not included.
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
		
		// Absent numbers become 0 and absent strings become null.
		this.gamePropId = json.optLong(JSON_GAMEPROPID, 0);
		this.gamePropKey = json.optString(JSON_GAMEPROPKEY, null);
		this.gameId = json.optLong(JSON_GAMEID, 0);
		this.gameKey = json.optString(JSON_GAMEKEY, null);
		this.propName = json.optString(JSON_PROPNAME, null);
		
		//! JSON Object GameVO
		JSONObject objGame = json.optJSONObject(JSON_GAME_VO);
		// gameVo is replaced only when a nested JSON object is present; otherwise the current
		// value is kept.
		if (objGame != null) { //! Game VO Generate
			this.gameVo = new GameVO();
			this.gameVo.fromJSON(objGame);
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
		
		// Null strings are dropped from the output by the org.json put rather than written as
		// null.
		json.put(JSON_GAMEPROPID, this.gamePropId);
		json.put(JSON_GAMEPROPKEY, this.gamePropKey);
		json.put(JSON_GAMEID, this.gameId);
		json.put(JSON_GAMEKEY, this.gameKey);
		json.put(JSON_PROPNAME, this.propName);
		
		//! JSON Object GameVO
		if (this.gameVo != null) {
			json.put(JSON_GAME_VO, this.gameVo.toJSON());
		}
		
		return json;
	}
	
	/**
	 * Copy.
	 * 
	 * @param vo   GamePropVO
	 */
	public void copy(GamePropVO vo) {
		//! Base VO
		super.copy(vo);
		
		this.gamePropId = vo.getGamePropId();
		this.gamePropKey = vo.getGamePropKey();
		this.gameId = vo.getGameId();
		this.gameKey = vo.getGameKey();
		this.propName = vo.getPropName();
		
		//! Game VO
		this.gameVo = vo.getGameVo();
	}
	
	/**
	 * Gets the comment of gamePropId.
	 * 
	 * @return the comment of gamePropId
	 */
	public static String getCommentOfGamePropId() {
		return COMMENT_GAMEPROPID;
	}
	
	/**
	 * Gets the comment of gamePropKey.
	 * 
	 * @return the comment of gamePropKey
	 */
	public static String getCommentOfGamePropKey() {
		return COMMENT_GAMEPROPKEY;
	}
	
	/**
	 * Gets the comment of gameId.
	 * 
	 * @return the comment of gameId
	 */
	public static String getCommentOfGameId() {
		return COMMENT_GAMEID;
	}
	
	/**
	 * Gets the comment of gameKey.
	 * 
	 * @return the comment of gameKey
	 */
	public static String getCommentOfGameKey() {
		return COMMENT_GAMEKEY;
	}
	
	/**
	 * Gets the comment of propName.
	 * 
	 * @return the comment of propName
	 */
	public static String getCommentOfPropName() {
		return COMMENT_PROPNAME;
	}
	
	/**
	 * Get field gamePropId.
	 * 
	 * @return long
	 */
	public long getGamePropId(){
		return this.gamePropId;
	}
	
	/**
	 * Set field gamePropId.
	 * 
	 * @param gamePropId   long
	 */
	public void setGamePropId(long gamePropId){
		this.gamePropId = gamePropId;
	}
	
	/**
	 * Get field gamePropKey.
	 * 
	 * @return String
	 */
	public String getGamePropKey(){
		return this.gamePropKey;
	}
	
	/**
	 * Set field gamePropKey.
	 * 
	 * @param gamePropKey   String
	 */
	public void setGamePropKey(String gamePropKey){
		this.gamePropKey = gamePropKey;
	}
	
	/**
	 * Get field gameId.
	 * 
	 * @return long
	 */
	public long getGameId(){
		return this.gameId;
	}
	
	/**
	 * Set field gameId.
	 * 
	 * @param gameId   long
	 */
	public void setGameId(long gameId){
		this.gameId = gameId;
	}
	
	/**
	 * Get field gameKey.
	 * 
	 * @return String
	 */
	public String getGameKey(){
		return this.gameKey;
	}
	
	/**
	 * Set field gameKey.
	 * 
	 * @param gameKey   String
	 */
	public void setGameKey(String gameKey){
		this.gameKey = gameKey;
	}
	
	/**
	 * Get field propName.
	 * 
	 * @return String
	 */
	public String getPropName(){
		return this.propName;
	}
	
	/**
	 * Set field propName.
	 * 
	 * @param propName   String
	 */
	public void setPropName(String propName){
		this.propName = propName;
	}
	
	/**
	 * Get field gameVo.
	 * 
	 * @return GameVO
	 */
	public GameVO getGameVo(){
		return this.gameVo;
	}
	
	/**
	 * Set field gameVo.
	 * 
	 * @param gameVo   GameVO
	 */
	public void setGameVo(GameVO gameVo){
		this.gameVo = gameVo;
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
		
		s.append("gamePropId:");
		s.append(this.gamePropId).append(",");
		
		s.append("gamePropKey:");
		if (this.gamePropKey==null) {
			s.append("NULL,");
		} else {
			s.append(this.gamePropKey).append(",");
		}
		
		s.append("gameId:");
		s.append(this.gameId).append(",");
		
		s.append("gameKey:");
		if (this.gameKey==null) {
			s.append("NULL,");
		} else {
			s.append(this.gameKey).append(",");
		}
		
		s.append("propName:");
		if (this.propName==null) {
			s.append("NULL,");
		} else {
			s.append(this.propName).append(",");
		}
		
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
		if (o instanceof GamePropVO && super.equals(o)) {
			GamePropVO vo = (GamePropVO)o;
			
			// Equality covers the five stored fields and the base class state but not gameVo.
			return (this.gamePropId==vo.getGamePropId() && (this.gamePropKey==null?vo.getGamePropKey()==null:this.gamePropKey.equals(vo.getGamePropKey())) && this.gameId==vo.getGameId() && (this.gameKey==null?vo.getGameKey()==null:this.gameKey.equals(vo.getGameKey())) && (this.propName==null?vo.getPropName()==null:this.propName.equals(vo.getPropName())));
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
	public static final Parcelable.Creator<GamePropVO> CREATOR = new Parcelable.Creator<GamePropVO>() {
		//! Generate GamePropVO from the Parcel
		public GamePropVO createFromParcel(Parcel in) {
			return new GamePropVO(in);
		}
		
		//! Generate Array of GamePropVO
		public GamePropVO[] newArray(int size) {
			return new GamePropVO[size];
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
		
		// This order defines the parcel layout that fromParcel expects. gameVo is not written and
		// is lost after parceling.
		dest.writeLong(this.gamePropId);
		dest.writeString(this.gamePropKey);
		dest.writeLong(this.gameId);
		dest.writeString(this.gameKey);
		dest.writeString(this.propName);
	}
	
	/**
	 * To Objects.
	 * 
	 * @return ArrayList（Object）
	 */
	public ArrayList<Object> toObjects() {
		//! Base VO
		ArrayList<Object> o = super.toObjects();
		
		// These values follow the base class values in FIELDS order and form one positional row
		// for toCursor.
		o.add(this.gamePropId);
		o.add(this.gamePropKey);
		o.add(this.gameId);
		o.add(this.gameKey);
		o.add(this.propName);
		
		return o;
	}
	
	/**
	 * To Cursor.
	 * 
	 * @param cursor   MatrixCursor
	 */
	public void toCursor(MatrixCursor cursor) {
		// The MatrixCursor columns must be the base columns followed by FIELDS, because addRow
		// fills them by position.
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
		
		// Columns are read by position, starting after the base class columns, so the cursor must
		// follow the base columns and then FIELDS order.
		this.gamePropId = cursor.getLong(cursorIndex++);
		this.gamePropKey = cursor.getString(cursorIndex++);
		this.gameId = cursor.getLong(cursorIndex++);
		this.gameKey = cursor.getString(cursorIndex++);
		this.propName = cursor.getString(cursorIndex++);
		
		// Returns the index just past the last column read; with five fields here this is the base
		// index plus 5.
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
		
		// The primary key is stored as "_id" so that Android cursor consumers can use it as the
		// row id.
		cv.put(FIELD_GAMEPROPID, this.gamePropId);
		cv.put(FIELD_GAMEPROPKEY, this.gamePropKey);
		cv.put(FIELD_GAMEID, this.gameId);
		cv.put(FIELD_GAMEKEY, this.gameKey);
		cv.put(FIELD_PROPNAME, this.propName);
		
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
		
		// The long keys are unboxed directly, so the ContentValues should contain them.
		this.gamePropId = cv.getAsLong(FIELD_GAMEPROPID);
		this.gamePropKey = cv.getAsString(FIELD_GAMEPROPKEY);
		this.gameId = cv.getAsLong(FIELD_GAMEID);
		this.gameKey = cv.getAsString(FIELD_GAMEKEY);
		this.propName = cv.getAsString(FIELD_PROPNAME);
	}
	
	/**
	 * From Parcel.
	 * 
	 * @param in   Parcel
	 */
	public void fromParcel(Parcel in) {
		//! Base VO
		super.fromParcel(in);
		
		// Must read in the same order and with the same types as writeToParcel, after the base
		// class part.
		this.gamePropId = in.readLong();
		this.gamePropKey = in.readString();
		this.gameId = in.readLong();
		this.gameKey = in.readString();
		this.propName = in.readString();
	}
	
	/**
	 * Reset Data Field.
	 */
	public void reset() {
		// Only the five stored fields are cleared; gameVo and the base class fields are left as
		// they are.
		this.gamePropId = 0;
		
		this.gamePropKey = null;
		
		this.gameId = 0;
		
		this.gameKey = null;
		
		this.propName = null;
	}
}
