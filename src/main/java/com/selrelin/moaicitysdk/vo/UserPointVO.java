/*
 * Represents one user's point balance in one game, with an id and key pair each for the point
 * record, the user and the game. The same seven values are converted between JSON, Android Parcel,
 * Cursor rows, ContentValues and a plain object list. Most of these conversions call the BaseVO
 * version first, so base data always comes before this class's own values. The nested GameVO and
 * UserVO are carried only by JSON and copy; parcel, cursor, content values, equals and toString
 * cover just the seven flat fields.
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

public class UserPointVO extends BaseVO {
  protected static final String TAG = UserPointVO.class.getSimpleName();

  public static final String FIELD_USERPOINTID = "_id";
  public static final String FIELD_USERPOINTKEY = "userPointKey";
  public static final String FIELD_USERID = "userId";
  public static final String FIELD_USERKEY = "userKey";
  public static final String FIELD_GAMEID = "gameId";
  public static final String FIELD_GAMEKEY = "gameKey";
  public static final String FIELD_POINT = "point";

  /**
   * Column names in the order that toObjects and fromCursor use for this class's own values.
   * getFieldCount returns its length, 7, which does not count any columns BaseVO adds in front.
   */
  public static final String[] FIELDS = {
    FIELD_USERPOINTID, FIELD_USERPOINTKEY,
    FIELD_USERID, FIELD_USERKEY,
    FIELD_GAMEID, FIELD_GAMEKEY,
    FIELD_POINT
  };

  /**
   * Keys used in the JSON form; they differ from the FIELD_ column names, for example UserPointId
   * versus _id.
   */
  protected static final String JSON_USERPOINTID = "UserPointId";
  protected static final String JSON_USERPOINTKEY = "UserPointKey";
  protected static final String JSON_USERID = "UserId";
  protected static final String JSON_USERKEY = "UserKey";
  protected static final String JSON_GAMEID = "GameId";
  protected static final String JSON_GAMEKEY = "GameKey";
  protected static final String JSON_POINT = "Point";
  protected static final String JSON_GAME_VO = "GameVo";
  protected static final String JSON_USER_VO = "UserVo";

  private long userPointId; // 使用者遊戲點數唯一識別Id

  private String userPointKey; // 使用者遊戲點數唯一識別碼

  private long userId; // 使用者唯一識別Id

  private String userKey; // 使用者唯一識別碼

  private long gameId; // 遊戲唯一識別Id

  private String gameKey; // 遊戲唯一識別碼

  private long point; // 持有點數

  /**
   * Set only when the parsed JSON carries a GameVo object; otherwise it stays null and toJSON
   * leaves it out.
   */
  private GameVO gameVo = null; // 遊戲資訊(回傳使用)

  /**
   * Set only when the parsed JSON carries a UserVo object, and written back by toJSON only when it
   * is not null.
   */
  private UserVO userVo = null; // 使用者資訊(回傳使用)

  public UserPointVO() {
    super();
  }

  /**
   * Each of these constructors fills the new instance from one source by calling the matching from
   * method or copy. The copy constructor therefore shares the nested objects with its source.
   */
  public UserPointVO(ContentValues cv) {
    super();
    fromContentValues(cv);
  }

  public UserPointVO(Cursor cursor) {
    super();
    fromCursor(cursor);
  }

  public UserPointVO(Parcel in) {
    super();
    fromParcel(in);
  }

  public UserPointVO(UserPointVO vo) {
    super();
    copy(vo);
  }

  public int getFieldCount() {
    return FIELDS.length;
  }

  /**
   * A missing numeric key becomes 0 and a missing string key becomes null. The nested objects are
   * assigned only when present. So on an instance that already holds a gameVo or userVo, a second
   * call whose JSON lacks them keeps the old ones.
   */
  @Override
  public void fromJSON(JSONObject json) throws JSONException {
    super.fromJSON(json);

    userPointId = json.optLong(JSON_USERPOINTID, 0);
    userPointKey = json.optString(JSON_USERPOINTKEY, null);
    userId = json.optLong(JSON_USERID, 0);
    userKey = json.optString(JSON_USERKEY, null);
    gameId = json.optLong(JSON_GAMEID, 0);
    gameKey = json.optString(JSON_GAMEKEY, null);
    point = json.optLong(JSON_POINT, 0);

    // 有回傳遊戲資訊
    JSONObject gameVoJson = json.optJSONObject(JSON_GAME_VO);
    if (gameVoJson != null) {
      gameVo = new GameVO();
      gameVo.fromJSON(gameVoJson);
    }

    // 有回傳使用者資訊
    JSONObject userVoJson = json.optJSONObject(JSON_USER_VO);
    if (userVoJson != null) {
      userVo = new UserVO();
      userVo.fromJSON(userVoJson);
    }
  }

  /**
   * Adds the seven values to the base object. org.json's put with a null value removes the key, so
   * a null key string is absent from the output rather than written as null.
   */
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();

    json.put(JSON_USERPOINTID, userPointId);
    json.put(JSON_USERPOINTKEY, userPointKey);
    json.put(JSON_USERID, userId);
    json.put(JSON_USERKEY, userKey);
    json.put(JSON_GAMEID, gameId);
    json.put(JSON_GAMEKEY, gameKey);
    json.put(JSON_POINT, point);
    if (gameVo != null) {
      json.put(JSON_GAME_VO, gameVo.toJSON());
    }
    if (userVo != null) {
      json.put(JSON_USER_VO, userVo.toJSON());
    }

    return json;
  }

  /**
   * Copies field by field after the base copy. gameVo and userVo are assigned by reference, so
   * both instances then share the same nested objects.
   */
  public void copy(UserPointVO vo) {
    super.copy(vo);

    userPointId = vo.getUserPointId();
    userPointKey = vo.getUserPointKey();
    userId = vo.getUserId();
    userKey = vo.getUserKey();
    gameId = vo.getGameId();
    gameKey = vo.getGameKey();
    point = vo.getPoint();
    gameVo = vo.getGameVo();
    userVo = vo.getUserVo();
  }

  /**
   * Fixed labels for each column, with no instance state read: PK for the point record id and key,
   * FK for the user id and key, and Key for the game id and key.
   */
  public static String getCommentOfUserPointId() {
    return "PK";
  }

  public static String getCommentOfUserPointKey() {
    return "PK";
  }

  public static String getCommentOfUserId() {
    return "FK";
  }

  public static String getCommentOfUserKey() {
    return "FK";
  }

  public static String getCommentOfGameId() {
    return "Key";
  }

  public static String getCommentOfGameKey() {
    return "Key";
  }

  public static String getCommentOfPoint() {
    return "持有點數";
  }

  public long getUserPointId() {
    return userPointId;
  }

  public void setUserPointId(long userPointId) {
    this.userPointId = userPointId;
  }

  public String getUserPointKey() {
    return userPointKey;
  }

  public void setUserPointKey(String userPointKey) {
    this.userPointKey = userPointKey;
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

  public long getPoint() {
    return point;
  }

  public void setPoint(long point) {
    this.point = point;
  }

  public GameVO getGameVo() {
    return gameVo;
  }

  public void setGameVo(GameVO gameVo) {
    this.gameVo = gameVo;
  }

  public UserVO getUserVo() {
    return userVo;
  }

  public void setUserVo(UserVO userVo) {
    this.userVo = userVo;
  }

  /**
   * Null strings print as NULL, and the nested objects are not included. The text ends with a
   * comma after point, for example point:5, at the end.
   */
  @Override
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append(super.toString()).append(",");
    s.append("userPointId:");
    s.append(userPointId).append(",");
    s.append("userPointKey:");
    if (userPointKey == null) {
      s.append("NULL,");
    } else {
      s.append(userPointKey).append(",");
    }
    s.append("userId:");
    s.append(userId).append(",");
    s.append("userKey:");
    if (userKey == null) {
      s.append("NULL,");
    } else {
      s.append(userKey).append(",");
    }
    s.append("gameId:");
    s.append(gameId).append(",");
    s.append("gameKey:");
    if (gameKey == null) {
      s.append("NULL,");
    } else {
      s.append(gameKey).append(",");
    }
    s.append("point:");
    s.append(point).append(",");
    return s.toString();
  }

  /**
   * Requires the same type and BaseVO equality, then compares the seven flat fields, treating two
   * null strings as equal. gameVo and userVo are ignored, so two records that differ only in
   * nested data compare equal.
   */
  @Override
  public boolean equals(Object o) {
    boolean equals = false;
    if (o instanceof UserPointVO) {
      if (super.equals(o)) {
        UserPointVO vo = (UserPointVO) o;
        if (
            (userPointId == vo.getUserPointId()) &&
            (userPointKey == null ? vo.getUserPointKey() == null : userPointKey.equals(vo.getUserPointKey())) &&
            (userId == vo.getUserId()) &&
            (userKey == null ? vo.getUserKey() == null : userKey.equals(vo.getUserKey())) &&
            (gameId == vo.getGameId()) &&
            (gameKey == null ? vo.getGameKey() == null : gameKey.equals(vo.getGameKey())) &&
            (point == vo.getPoint())
            ) {
          equals = true;
        }
      }
    }
    return equals;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes the base data first, then the seven values in a fixed order that fromParcel reads back
   * one for one. Changing one order without the other shifts every later field.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeLong(userPointId);
    dest.writeString(userPointKey);
    dest.writeLong(userId);
    dest.writeString(userKey);
    dest.writeLong(gameId);
    dest.writeString(gameKey);
    dest.writeLong(point);
  }

  /**
   * Appends the seven values after the base values, in FIELDS order, forming one cursor row.
   */
  @Override
  public ArrayList<Object> toObjects() {
    ArrayList<Object> o = super.toObjects();

    o.add(userPointId);
    o.add(userPointKey);
    o.add(userId);
    o.add(userKey);
    o.add(gameId);
    o.add(gameKey);
    o.add(point);

    return o;
  }

  /**
   * MatrixCursor.addRow rejects a row whose length differs from the cursor's column count. The
   * cursor must therefore have exactly as many columns as toObjects returns.
   */
  @Override
  public void toCursor(MatrixCursor cursor) {
    cursor.addRow(toObjects());
  }

  /**
   * Reads by position, not by column name. The base class returns the index after its own columns;
   * this method reads seven more in toObjects order and returns the next index so later readers
   * can go on from there. For example, if the base used 2 columns, these values come from indexes
   * 2 through 8 and 9 is returned.
   */
  @Override
  public int fromCursor(Cursor cursor) {
    int index = super.fromCursor(cursor);

    userPointId = cursor.getLong(index++);
    userPointKey = cursor.getString(index++);
    userId = cursor.getLong(index++);
    userKey = cursor.getString(index++);
    gameId = cursor.getLong(index++);
    gameKey = cursor.getString(index++);
    point = cursor.getLong(index++);

    return index;
  }

  /**
   * Uses the FIELD_ names as keys, so the result can be read back by fromContentValues, while JSON
   * uses the JSON_ names.
   */
  @Override
  public ContentValues toContentValues() {
    ContentValues cv = super.toContentValues();

    cv.put(FIELD_USERPOINTID, userPointId);
    cv.put(FIELD_USERPOINTKEY, userPointKey);
    cv.put(FIELD_USERID, userId);
    cv.put(FIELD_USERKEY, userKey);
    cv.put(FIELD_GAMEID, gameId);
    cv.put(FIELD_GAMEKEY, gameKey);
    cv.put(FIELD_POINT, point);

    return cv;
  }

  @Override
  public void fromContentValues(ContentValues cv) {
    super.fromContentValues(cv);

    // getAsLong returns a Long that is unboxed into these long fields. The _id, userId, gameId and
    // point entries must be present and convertible; otherwise the null result throws
    // NullPointerException. Missing string entries simply become null.
    userPointId = cv.getAsLong(FIELD_USERPOINTID);
    userPointKey = cv.getAsString(FIELD_USERPOINTKEY);
    userId = cv.getAsLong(FIELD_USERID);
    userKey = cv.getAsString(FIELD_USERKEY);
    gameId = cv.getAsLong(FIELD_GAMEID);
    gameKey = cv.getAsString(FIELD_GAMEKEY);
    point = cv.getAsLong(FIELD_POINT);
  }

  /**
   * Must read in exactly the order writeToParcel wrote, after the base class has read its own
   * part.
   */
  @Override
  public void fromParcel(Parcel in) {
    super.fromParcel(in);
    userPointId = in.readLong();
    userPointKey = in.readString();
    userId = in.readLong();
    userKey = in.readString();
    gameId = in.readLong();
    gameKey = in.readString();
    point = in.readLong();
  }

  /**
   * Clears only this class's seven values to 0 or null. BaseVO state and the gameVo and userVo
   * references are left as they are.
   */
  public void reset() {
    userPointId = 0;
    userPointKey = null;
    userId = 0;
    userKey = null;
    gameId = 0;
    gameKey = null;
    point = 0;
  }

  /**
   * Parcelable needs this to rebuild instances; createFromParcel goes through the Parcel
   * constructor, which calls fromParcel.
   */
  public static final Parcelable.Creator<UserPointVO> CREATOR =
      new Parcelable.Creator<UserPointVO>() {

    @Override
    public UserPointVO createFromParcel(Parcel in) {
      return new UserPointVO(in);
    }

    @Override
    public UserPointVO[] newArray(int size) {
      return new UserPointVO[size];
    }

  };

}
