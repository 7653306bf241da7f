/*
 * Holds one friend-ranking record: ids and keys for the ranking, the game, the owning user and the
 * friend, plus the friend's score, name and country. It converts that record to and from JSON,
 * ContentValues, Cursor rows and Parcels, and each conversion runs the BaseVO step first so the
 * base data comes before these fourteen fields. The cursor, parcel and object-list paths are
 * positional: toObjects, writeToParcel, fromParcel and fromCursor all walk the fields in FIELDS
 * order, so adding or moving a field means changing all of them together. JSON and ContentValues
 * are keyed by the JSON_ names and FIELD_ column names instead. The nested UserVO and GameVO
 * travel only through JSON, copy and their setters.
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
 * Silences the compiler's "serial" warning, which concerns a missing serialVersionUID.
 */
@SuppressWarnings("serial")
public class FriendRankingVO extends BaseVO
{
	////////////////////////////////////////////////////////////////////////////
	// Constant
	////////////////////////////////////////////////////////////////////////////
	protected static final String TAG = FriendRankingVO.class.getSimpleName();
	
	/**
	 * The id column is named "_id" because Android cursor adapters look for a column of exactly
	 * that name as the row id.
	 */
	public static final String FIELD_FRIENDRANKINGID = "_id";
	public static final String FIELD_FRIENDRANKINGKEY = "friendRankingKey";
	public static final String FIELD_GAMEID = "gameId";
	public static final String FIELD_GAMEKEY = "gameKey";
	public static final String FIELD_USERID = "userId";
	public static final String FIELD_USERKEY = "userKey";
	public static final String FIELD_RANKINGTYPE = "rankingType";
	public static final String FIELD_USERFACEBOOKID = "userFacebookId";
	public static final String FIELD_FRIENDUSERID = "friendUserId";
	public static final String FIELD_FRIENDUSERKEY = "friendUserKey";
	public static final String FIELD_FRIENDFACEBOOKID = "friendFacebookId";
	public static final String FIELD_FRIENDFACEBOOKNAME = "friendFacebookName";
	public static final String FIELD_FRIENDSCORE = "friendScore";
	public static final String FIELD_FRIENDCOUNTRY = "friendCountry";
	
	/**
	 * Column names in the same order that toObjects, fromCursor and the parcel methods use.
	 * Columns added by the base class are not listed, so a MatrixCursor built for toCursor needs
	 * those columns first and then these fourteen.
	 */
	public static final String[] FIELDS = { 
		FIELD_FRIENDRANKINGID,
		FIELD_FRIENDRANKINGKEY,
		FIELD_GAMEID,
		FIELD_GAMEKEY,
		FIELD_USERID,
		FIELD_USERKEY,
		FIELD_RANKINGTYPE,
		FIELD_USERFACEBOOKID,
		FIELD_FRIENDUSERID,
		FIELD_FRIENDUSERKEY,
		FIELD_FRIENDFACEBOOKID,
		FIELD_FRIENDFACEBOOKNAME,
		FIELD_FRIENDSCORE,
		FIELD_FRIENDCOUNTRY,
	};
	/**
	 * JSON keys differ from the column names by their leading capital, so JSON and ContentValues
	 * keys must not be mixed up.
	 */
	protected static final String JSON_FRIENDRANKINGID = "FriendRankingId"; 
	protected static final String JSON_FRIENDRANKINGKEY = "FriendRankingKey"; 
	protected static final String JSON_GAMEID = "GameId"; 
	protected static final String JSON_GAMEKEY = "GameKey"; 
	protected static final String JSON_USERID = "UserId"; 
	protected static final String JSON_USERKEY = "UserKey"; 
	protected static final String JSON_RANKINGTYPE = "RankingType"; 
	protected static final String JSON_USERFACEBOOKID = "UserFacebookId"; 
	protected static final String JSON_FRIENDUSERID = "FriendUserId"; 
	protected static final String JSON_FRIENDUSERKEY = "FriendUserKey"; 
	protected static final String JSON_FRIENDFACEBOOKID = "FriendFacebookId"; 
	protected static final String JSON_FRIENDFACEBOOKNAME = "FriendFacebookName"; 
	protected static final String JSON_FRIENDSCORE = "FriendScore"; 
	protected static final String JSON_FRIENDCOUNTRY = "FriendCountry"; 

	/**
	 * Keys of the optional nested objects, read and written only by the JSON methods.
	 */
	protected static final String JSON_USER_VO = "UserVo";
	protected static final String JSON_GAME_VO = "GameVo";

	/**
	 * Fixed per-field description strings handed out by the static getCommentOf methods; the Id
	 * and Key entries for the same subject share one text.
	 */
	private static final String FRIENDRANKINGID_COMMENT = "PK"; 
	private static final String FRIENDRANKINGKEY_COMMENT = "PK";
	private static final String GAMEID_COMMENT = "排序遊戲";
	private static final String GAMEKEY_COMMENT = "排序遊戲";
	private static final String USERID_COMMENT = "主人Key";
	private static final String USERKEY_COMMENT = "主人Key";
	private static final String RANKINGTYPE_COMMENT = "排行類型";
	private static final String USERFACEBOOKID_COMMENT = "自己的 FB ID";
	private static final String FRIENDUSERID_COMMENT = "朋友Key";
	private static final String FRIENDUSERKEY_COMMENT = "朋友Key";
	private static final String FRIENDFACEBOOKID_COMMENT = "朋友的 FB ID";
	private static final String FRIENDFACEBOOKNAME_COMMENT = "Facebook 名稱";
	private static final String FRIENDSCORE_COMMENT = "朋友的成績";
	private static final String FRIENDCOUNTRY_COMMENT = "FriendCountry String";

	////////////////////////////////////////////////////////////////////////////
	// Attribute
	////////////////////////////////////////////////////////////////////////////
	private long friendRankingId;
	private String friendRankingKey;
	private long gameId;
	private String gameKey;
	private long userId;
	private String userKey;
	private String rankingType;
	private String userFacebookId;
	private long friendUserId;
	private String friendUserKey;
	private String friendFacebookId;
	private String friendFacebookName;
	private long friendScore;
	private String friendCountry;
	
	/**
	 * Stay null until fromJSON, copy or a setter fills them; the cursor, parcel and ContentValues
	 * paths neither write nor restore them.
	 */
	private UserVO userVo = null;
	private GameVO gameVo = null;

	////////////////////////////////////////////////////////////////////////////
	// Creator
	////////////////////////////////////////////////////////////////////////////	
	public FriendRankingVO() 
	{
	}

	/**
	 * Requires every long column to be present in cv; see fromContentValues.
	 */
	public FriendRankingVO(ContentValues cv) 
	{
		fromContentValues(cv);
	}

	/**
	 * Reads the row the cursor currently points at, so the caller must already have moved the
	 * cursor onto a row.
	 */
	public FriendRankingVO(Cursor cursor) 
	{
		fromCursor(cursor);
	}

	/**
	 * Used by CREATOR; the values are read back in exactly the order writeToParcel wrote them.
	 */
	public FriendRankingVO(Parcel in)
	{
		fromParcel(in);
	}
	
	/**
	 * A shallow copy: the nested UserVO and GameVO are shared with vo, not duplicated.
	 */
	public FriendRankingVO(FriendRankingVO vo)
	{
		copy(vo);
	}
	
	////////////////////////////////////////////////////////////////////////////
	// Common Method
	////////////////////////////////////////////////////////////////////////////
	public int getFieldCount()
	{
		// Counts only this class's own fourteen columns, not any added by the base class.
		return FIELDS.length;
	}
	
	@Override
	public void fromJSON(JSONObject json) throws JSONException 
	{
		// Base fields are filled first, and then the fields below overwrite only this class's
		// state.
		super.fromJSON(json);

		// A missing numeric key becomes 0 and a missing string key becomes null, so partial JSON
		// never leaves old values in these fourteen fields.
		friendRankingId = json.optLong(JSON_FRIENDRANKINGID, 0);
		friendRankingKey = json.optString(JSON_FRIENDRANKINGKEY, null);
		gameId = json.optLong(JSON_GAMEID, 0);
		gameKey = json.optString(JSON_GAMEKEY, null);
		userId = json.optLong(JSON_USERID, 0);
		userKey = json.optString(JSON_USERKEY, null);
		rankingType = json.optString(JSON_RANKINGTYPE, null);
		userFacebookId = json.optString(JSON_USERFACEBOOKID, null);
		friendUserId = json.optLong(JSON_FRIENDUSERID, 0);
		friendUserKey = json.optString(JSON_FRIENDUSERKEY, null);
		friendFacebookId = json.optString(JSON_FRIENDFACEBOOKID, null);
		friendFacebookName = json.optString(JSON_FRIENDFACEBOOKNAME, null);
		friendScore = json.optLong(JSON_FRIENDSCORE, 0);
		friendCountry = json.optString(JSON_FRIENDCOUNTRY, null);
		
		// userVo is replaced only when the key holds an object. When the key is absent, an earlier
		// userVo stays, so an instance reused for new JSON can keep old nested data; the same
		// holds for gameVo below.
		JSONObject userJson = json.optJSONObject(JSON_USER_VO);
		if(userJson != null)
		{
			userVo = new UserVO();
			userVo.fromJSON(userJson);
		}
		
		JSONObject gameJson = json.optJSONObject(JSON_GAME_VO);
		if(gameJson != null)
		{
			gameVo = new GameVO();
			gameVo.fromJSON(gameJson);
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException 
	{
		// Android's JSONObject.put removes the key when the value is null, so null strings are
		// left out of the output and fromJSON reads them back as null.
		JSONObject json = super.toJSON();

		json.put(JSON_FRIENDRANKINGID, friendRankingId);
		json.put(JSON_FRIENDRANKINGKEY, friendRankingKey);
		json.put(JSON_GAMEID, gameId);
		json.put(JSON_GAMEKEY, gameKey);
		json.put(JSON_USERID, userId);
		json.put(JSON_USERKEY, userKey);
		json.put(JSON_RANKINGTYPE, rankingType);
		json.put(JSON_USERFACEBOOKID, userFacebookId);
		json.put(JSON_FRIENDUSERID, friendUserId);
		json.put(JSON_FRIENDUSERKEY, friendUserKey);
		json.put(JSON_FRIENDFACEBOOKID, friendFacebookId);
		json.put(JSON_FRIENDFACEBOOKNAME, friendFacebookName);
		json.put(JSON_FRIENDSCORE, friendScore);
		json.put(JSON_FRIENDCOUNTRY, friendCountry);
		
		// Nested objects are written only when set, which matches fromJSON's treatment of absent
		// keys.
		if(userVo != null)
		{
			json.put(JSON_USER_VO, userVo.toJSON());
		}
		
		if(gameVo != null)
		{
			json.put(JSON_GAME_VO, gameVo.toJSON());
		}
		
		return json;
	}

	public void copy(FriendRankingVO vo)
	{
		// Scalars are copied by value, and strings are immutable, so only the two nested objects
		// end up shared.
		super.copy(vo);
		
		friendRankingId = vo.getFriendRankingId();
		friendRankingKey = vo.getFriendRankingKey();
		gameId = vo.getGameId();
		gameKey = vo.getGameKey();
		userId = vo.getUserId();
		userKey = vo.getUserKey();
		rankingType = vo.getRankingType();
		userFacebookId = vo.getUserFacebookId();
		friendUserId = vo.getFriendUserId();
		friendUserKey = vo.getFriendUserKey();
		friendFacebookId = vo.getFriendFacebookId();
		friendFacebookName = vo.getFriendFacebookName();
		friendScore = vo.getFriendScore();
		friendCountry = vo.getFriendCountry();
		// The same UserVO and GameVO objects are shared with vo, so changing a nested object
		// through one instance is visible through the other.
		userVo = vo.getUserVo();
		gameVo = vo.getGameVo();
	}

	////////////////////////////////////////////////////////////////////////////
	// Getter/Setter Method
	////////////////////////////////////////////////////////////////////////////
	static public String getCommentOfFriendRankingId()
	{
		// Static, so a caller can get the description without an instance.
		return FRIENDRANKINGID_COMMENT;
	}
	static public String getCommentOfFriendRankingKey()
	{
		return FRIENDRANKINGKEY_COMMENT;
	}

	static public String getCommentOfGameId()
	{
		return GAMEID_COMMENT;
	}

	static public String getCommentOfGameKey()
	{
		return GAMEKEY_COMMENT;
	}

	static public String getCommentOfUserId()
	{
		return USERID_COMMENT;
	}

	static public String getCommentOfUserKey()
	{
		return USERKEY_COMMENT;
	}

	static public String getCommentOfRankingType()
	{
		return RANKINGTYPE_COMMENT;
	}

	static public String getCommentOfUserFacebookId()
	{
		return USERFACEBOOKID_COMMENT;
	}

	static public String getCommentOfFriendUserId()
	{
		return FRIENDUSERID_COMMENT;
	}

	static public String getCommentOfFriendUserKey()
	{
		return FRIENDUSERKEY_COMMENT;
	}

	static public String getCommentOfFriendFacebookId()
	{
		return FRIENDFACEBOOKID_COMMENT;
	}

	static public String getCommentOfFriendFacebookName()
	{
		return FRIENDFACEBOOKNAME_COMMENT;
	}

	static public String getCommentOfFriendScore()
	{
		return FRIENDSCORE_COMMENT;
	}

	static public String getCommentOfFriendCountry()
	{
		return FRIENDCOUNTRY_COMMENT;
	}

	public long getFriendRankingId()
	{
		return friendRankingId;
	}

	public void setFriendRankingId(long friendRankingId)
	{
		this.friendRankingId = friendRankingId;
	}

	public String getFriendRankingKey()
	{
		return friendRankingKey;
	}

	public void setFriendRankingKey(String friendRankingKey)
	{
		this.friendRankingKey = friendRankingKey;
	}

	public long getGameId()
	{
		return gameId;
	}

	public void setGameId(long gameId)
	{
		this.gameId = gameId;
	}

	public String getGameKey()
	{
		return gameKey;
	}

	public void setGameKey(String gameKey)
	{
		this.gameKey = gameKey;
	}

	public long getUserId()
	{
		return userId;
	}

	public void setUserId(long userId)
	{
		this.userId = userId;
	}

	public String getUserKey()
	{
		return userKey;
	}

	public void setUserKey(String userKey)
	{
		this.userKey = userKey;
	}

	public String getRankingType()
	{
		return rankingType;
	}

	public void setRankingType(String rankingType)
	{
		this.rankingType = rankingType;
	}

	public String getUserFacebookId()
	{
		return userFacebookId;
	}

	public void setUserFacebookId(String userFacebookId)
	{
		this.userFacebookId = userFacebookId;
	}

	public long getFriendUserId()
	{
		return friendUserId;
	}

	public void setFriendUserId(long friendUserId)
	{
		this.friendUserId = friendUserId;
	}

	public String getFriendUserKey()
	{
		return friendUserKey;
	}

	public void setFriendUserKey(String friendUserKey)
	{
		this.friendUserKey = friendUserKey;
	}

	public String getFriendFacebookId()
	{
		return friendFacebookId;
	}

	public void setFriendFacebookId(String friendFacebookId)
	{
		this.friendFacebookId = friendFacebookId;
	}

	public String getFriendFacebookName()
	{
		return friendFacebookName;
	}

	public void setFriendFacebookName(String friendFacebookName)
	{
		this.friendFacebookName = friendFacebookName;
	}

	public long getFriendScore()
	{
		return friendScore;
	}

	public void setFriendScore(long friendScore)
	{
		this.friendScore = friendScore;
	}

	public String getFriendCountry()
	{
		return friendCountry;
	}

	public void setFriendCountry(String friendCountry)
	{
		this.friendCountry = friendCountry;
	}
	
	/**
	 * May be null when no UserVo object came with the JSON and none was set.
	 */
	public UserVO getUserVo()
	{
		return userVo;
	}
	
	public void setUserVo(UserVO vo)
	{
		userVo = vo;
	}
	
	public GameVO getGameVo()
	{
		return gameVo;
	}
	
	public void setGameVo(GameVO vo)
	{
		gameVo = vo;
	}

	////////////////////////////////////////////////////////////////////////////
	// Overwrite for debugging 
	////////////////////////////////////////////////////////////////////////////
	@Override
	public String toString() 
	{
		// Each field is written as "name:value," and a null string shows as NULL. For example,
		// gameId 5 and a null gameKey give "gameId:5,gameKey:NULL,". The text ends with a trailing
		// comma and does not include userVo or gameVo.
		StringBuilder s = new StringBuilder();
		
		s.append(super.toString()).append(",");
		s.append("friendRankingId:");
		s.append(friendRankingId).append(",");
		s.append("friendRankingKey:");
		if(friendRankingKey == null)
		{
			s.append("NULL,");
		}
		else
		{
			s.append(friendRankingKey).append(",");
		}
		s.append("gameId:");
		s.append(gameId).append(",");
		s.append("gameKey:");
		if(gameKey == null)
		{
			s.append("NULL,");
		}
		else
		{
			s.append(gameKey).append(",");
		}
		s.append("userId:");
		s.append(userId).append(",");
		s.append("userKey:");
		if(userKey == null)
		{
			s.append("NULL,");
		}
		else
		{
			s.append(userKey).append(",");
		}
		s.append("rankingType:");
		if(rankingType == null)
		{
			s.append("NULL,");
		}
		else
		{
			s.append(rankingType).append(",");
		}
		s.append("userFacebookId:");
		if(userFacebookId == null)
		{
			s.append("NULL,");
		}
		else
		{
			s.append(userFacebookId).append(",");
		}
		s.append("friendUserId:");
		s.append(friendUserId).append(",");
		s.append("friendUserKey:");
		if(friendUserKey == null)
		{
			s.append("NULL,");
		}
		else
		{
			s.append(friendUserKey).append(",");
		}
		s.append("friendFacebookId:");
		if(friendFacebookId == null)
		{
			s.append("NULL,");
		}
		else
		{
			s.append(friendFacebookId).append(",");
		}
		s.append("friendFacebookName:");
		if(friendFacebookName == null)
		{
			s.append("NULL,");
		}
		else
		{
			s.append(friendFacebookName).append(",");
		}
		s.append("friendScore:");
		s.append(friendScore).append(",");
		s.append("friendCountry:");
		if(friendCountry == null)
		{
			s.append("NULL,");
		}
		else
		{
			s.append(friendCountry).append(",");
		}
		
		return s.toString();
	}

	@Override
	public boolean equals(Object o) 
	{
		// Equality needs the same class and equal base fields before any field here is compared.
		if(o instanceof FriendRankingVO && super.equals(o))
		{
			FriendRankingVO vo = (FriendRankingVO)o;
			
			// Longs are compared with ==, and each string is compared null-safely, so null matches
			// only null. userVo and gameVo are not compared, so two records that differ only in
			// nested objects are equal.
			if(
				friendRankingId == vo.getFriendRankingId() &&
				(
					(friendRankingKey == null) ? 
						vo.getFriendRankingKey() == null : 
						friendRankingKey.equals(vo.getFriendRankingKey())
				) &&
				gameId == vo.getGameId() &&
				(
					(gameKey == null) ? 
						vo.getGameKey() == null : 
						gameKey.equals(vo.getGameKey())
				) &&
				userId == vo.getUserId() &&
				(
					(userKey == null) ? 
						vo.getUserKey() == null : 
						userKey.equals(vo.getUserKey())
				) &&
				(
					(rankingType == null) ? 
						vo.getRankingType() == null : 
						rankingType.equals(vo.getRankingType())
				) &&
				(
					(userFacebookId == null) ? 
						vo.getUserFacebookId() == null : 
						userFacebookId.equals(vo.getUserFacebookId())
				) &&
				friendUserId == vo.getFriendUserId() &&
				(
					(friendUserKey == null) ? 
						vo.getFriendUserKey() == null : 
						friendUserKey.equals(vo.getFriendUserKey())
				) &&
				(
					(friendFacebookId == null) ? 
						vo.getFriendFacebookId() == null : 
						friendFacebookId.equals(vo.getFriendFacebookId())
				) &&
				(
					(friendFacebookName == null) ? 
						vo.getFriendFacebookName() == null : 
						friendFacebookName.equals(vo.getFriendFacebookName())
				) &&
				friendScore == vo.getFriendScore() &&
				(
					(friendCountry == null) ? 
						vo.getFriendCountry() == null : 
						friendCountry.equals(vo.getFriendCountry())
				) 
			)
			{
				return true;
			}
		}
		return false;
	}

	////////////////////////////////////////////////////////////////////////////
	// Parcelable Implementation 
	////////////////////////////////////////////////////////////////////////////
	public static final Parcelable.Creator<FriendRankingVO> CREATOR =
		new Parcelable.Creator<FriendRankingVO>() 
	{
		// Android's Parcelable contract needs this public static CREATOR to rebuild instances from
		// a Parcel.
		public FriendRankingVO createFromParcel(Parcel in)
		{
			return new FriendRankingVO(in);
		}

		public FriendRankingVO[] newArray(int size)
		{
			return new FriendRankingVO[size];
		}
	};

	@Override
	public int describeContents() 
	{
		// Returns 0 because none of the written values is a file descriptor.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		// The write order must match fromParcel exactly, since a Parcel has no keys. writeString
		// accepts null, and readString returns it as null.
		super.writeToParcel(dest, flags);
		
		dest.writeLong(friendRankingId);
		dest.writeString(friendRankingKey);
		dest.writeLong(gameId);
		dest.writeString(gameKey);
		dest.writeLong(userId);
		dest.writeString(userKey);
		dest.writeString(rankingType);
		dest.writeString(userFacebookId);
		dest.writeLong(friendUserId);
		dest.writeString(friendUserKey);
		dest.writeString(friendFacebookId);
		dest.writeString(friendFacebookName);
		dest.writeLong(friendScore);
		dest.writeString(friendCountry);
	}
	
	@Override
	public ArrayList<Object> toObjects() 
	{
		// The values are appended after the base values in FIELDS order, with the longs boxed to
		// Long.
		ArrayList<Object> o = super.toObjects();
		
		o.add(friendRankingId);
		o.add(friendRankingKey);
		o.add(gameId);
		o.add(gameKey);
		o.add(userId);
		o.add(userKey);
		o.add(rankingType);
		o.add(userFacebookId);
		o.add(friendUserId);
		o.add(friendUserKey);
		o.add(friendFacebookId);
		o.add(friendFacebookName);
		o.add(friendScore);
		o.add(friendCountry);
		
		return o;
	}
	
	@Override
	public void toCursor(MatrixCursor cursor) 
	{
		// The row length must equal the cursor's column count, or MatrixCursor rejects the row.
		// Nested objects are not included.
		cursor.addRow(toObjects());
	}
	
	@Override
	public int fromCursor(Cursor cursor) 
	{
		// super.fromCursor returns the next unread column index. For example, if the base class
		// reads columns 0 and 1, i starts at 2, friendRankingId comes from column 2, friendCountry
		// from column 15, and 16 is returned.
		int i = super.fromCursor(cursor);
		
		friendRankingId = cursor.getLong(i++);
		friendRankingKey = cursor.getString(i++);
		gameId = cursor.getLong(i++);
		gameKey = cursor.getString(i++);
		userId = cursor.getLong(i++);
		userKey = cursor.getString(i++);
		rankingType = cursor.getString(i++);
		userFacebookId = cursor.getString(i++);
		friendUserId = cursor.getLong(i++);
		friendUserKey = cursor.getString(i++);
		friendFacebookId = cursor.getString(i++);
		friendFacebookName = cursor.getString(i++);
		friendScore = cursor.getLong(i++);
		friendCountry = cursor.getString(i++);
		
		// Returns the next unread index so that any further reader can continue from it.
		return i;
	}
	
	public ContentValues toContentValues()
	{
		// Entries are keyed by column name, and null strings are stored as null values.
		ContentValues cv = super.toContentValues();
		
		cv.put(FIELD_FRIENDRANKINGID, friendRankingId);
		cv.put(FIELD_FRIENDRANKINGKEY, friendRankingKey);
		cv.put(FIELD_GAMEID, gameId);
		cv.put(FIELD_GAMEKEY, gameKey);
		cv.put(FIELD_USERID, userId);
		cv.put(FIELD_USERKEY, userKey);
		cv.put(FIELD_RANKINGTYPE, rankingType);
		cv.put(FIELD_USERFACEBOOKID, userFacebookId);
		cv.put(FIELD_FRIENDUSERID, friendUserId);
		cv.put(FIELD_FRIENDUSERKEY, friendUserKey);
		cv.put(FIELD_FRIENDFACEBOOKID, friendFacebookId);
		cv.put(FIELD_FRIENDFACEBOOKNAME, friendFacebookName);
		cv.put(FIELD_FRIENDSCORE, friendScore);
		cv.put(FIELD_FRIENDCOUNTRY, friendCountry);
		
		return cv;
	}
	
	public void fromContentValues(ContentValues cv) 
	{
		super.fromContentValues(cv);

		// ContentValues.getAsLong returns null for an absent or unconvertible key, and unboxing
		// that null into a long field throws NullPointerException. So all four long columns must
		// be present, while a missing string column simply becomes null.
		friendRankingId = cv.getAsLong(FIELD_FRIENDRANKINGID);
		friendRankingKey = cv.getAsString(FIELD_FRIENDRANKINGKEY);
		gameId = cv.getAsLong(FIELD_GAMEID);
		gameKey = cv.getAsString(FIELD_GAMEKEY);
		userId = cv.getAsLong(FIELD_USERID);
		userKey = cv.getAsString(FIELD_USERKEY);
		rankingType = cv.getAsString(FIELD_RANKINGTYPE);
		userFacebookId = cv.getAsString(FIELD_USERFACEBOOKID);
		friendUserId = cv.getAsLong(FIELD_FRIENDUSERID);
		friendUserKey = cv.getAsString(FIELD_FRIENDUSERKEY);
		friendFacebookId = cv.getAsString(FIELD_FRIENDFACEBOOKID);
		friendFacebookName = cv.getAsString(FIELD_FRIENDFACEBOOKNAME);
		friendScore = cv.getAsLong(FIELD_FRIENDSCORE);
		friendCountry = cv.getAsString(FIELD_FRIENDCOUNTRY);
	}
	
	public void fromParcel(Parcel in)
	{
		// This reads in the same order that writeToParcel writes, base data first; the two methods
		// change together.
		super.fromParcel(in);
		
		friendRankingId = in.readLong();
		friendRankingKey = in.readString();
		gameId = in.readLong();
		gameKey = in.readString();
		userId = in.readLong();
		userKey = in.readString();
		rankingType = in.readString();
		userFacebookId = in.readString();
		friendUserId = in.readLong();
		friendUserKey = in.readString();
		friendFacebookId = in.readString();
		friendFacebookName = in.readString();
		friendScore = in.readLong();
		friendCountry = in.readString();
	}

	public void reset() 
	{
		// Clears only this class's fourteen fields; userVo, gameVo and the base-class state are
		// left as they are.
		friendRankingId = 0;
		friendRankingKey = null;
		gameId = 0;
		gameKey = null;
		userId = 0;
		userKey = null;
		rankingType = null;
		userFacebookId = null;
		friendUserId = 0;
		friendUserKey = null;
		friendFacebookId = null;
		friendFacebookName = null;
		friendScore = 0;
		friendCountry = null;
	}
}
