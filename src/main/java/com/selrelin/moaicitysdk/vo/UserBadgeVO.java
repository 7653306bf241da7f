package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.BaseColumns;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>使用者勳章資訊</p>
 *
 */
public class UserBadgeVO extends BaseVO {

  protected static final String TAG = UserBadgeVO.class.getSimpleName();

  private static final String COMMENT_USERBADGEID = "PK";
  private static final String COMMENT_USERBADGEKEY = "PK";
  private static final String COMMENT_USERID = "FK";
  private static final String COMMENT_USERKEY = "FK";
  private static final String COMMENT_BADGEID = "FK";
  private static final String COMMENT_BADGEKEY = "FK";
  private static final String COMMENT_BADGECODE = "勳章代碼";
  private static final String COMMENT_BUILDTIME = "獲得時間";
  private static final String COMMENT_BUILDER = "授予勳章的人";

  /**
   * Mapping the ID column to BaseColumns._ID lets Android cursor adapters, which require an "_id"
   * column, use rows of this type directly.
   */
  public static final String FIELD_USERBADGEID = BaseColumns._ID;
  public static final String FIELD_USERBADGEKEY = "userBadgeKey";
  public static final String FIELD_USERID = "userId";
  public static final String FIELD_USERKEY = "userKey";
  public static final String FIELD_BADGEID = "badgeId";
  public static final String FIELD_BADGEKEY = "badgeKey";
  public static final String FIELD_BADGECODE = "badgeCode";
  public static final String FIELD_BUILDTIME = "buildTime";
  public static final String FIELD_BUILDER = "builder";

  /**
   * The order of this array must match toObjects, fromCursor, writeToParcel and fromParcel. Cursor
   * columns are read by position, so reordering one without the others mixes up the values.
   */
  public static final String[] FIELDS = new String[] {
    FIELD_USERBADGEID, FIELD_USERBADGEKEY, FIELD_USERID, FIELD_USERKEY,
    FIELD_BADGEID, FIELD_BADGEKEY, FIELD_BADGECODE, FIELD_BUILDTIME, FIELD_BUILDER
  };

  protected static final String JSON_USERBADGEID = "UserBadgeId";
  protected static final String JSON_USERBADGEKEY = "UserBadgeKey";
  protected static final String JSON_USERID = "UserId";
  protected static final String JSON_USERKEY = "UserKey";
  protected static final String JSON_BADGEID = "BadgeId";
  protected static final String JSON_BADGEKEY = "BadgeKey";
  protected static final String JSON_BADGECODE = "BadgeCode";
  protected static final String JSON_BUILDTIME = "BuildTime";
  protected static final String JSON_BUILDER = "Builder";
  protected static final String JSON_BADGE_VO = "BadgeVo";
  protected static final String JSON_USER_VO = "UserVo";

  private long userBadgeId;
  private String userBadgeKey;
  private long userId;
  private String userKey;
  private long badgeId;
  private String badgeKey;
  private String badgeCode;
  private long buildTime;
  private String builder;

  private BadgeVO badgeVo = null;
  private UserVO userVo = null;

  /**
   * <p>Creates a new instance of {@link UserBadgeVO}.</p>
   *
   */
  public UserBadgeVO() {
    super();

  } /* UserBadgeVO */

  /**
   * <p>Creates a new instance of {@link UserBadgeVO},
   * with specified {@link ContentValues}.</p>
   *
   * @param cv The {@link ContentValues}.
   */
  public UserBadgeVO(ContentValues cv) {
    // this() runs first so that the base initialization happens before the values are loaded.
    this();

    fromContentValues(cv);

  } /* UserBadgeVO */

  /**
   * <p>Creates a new instance of {@link UserBadgeVO},
   * with specified {@link Cursor}.</p>
   *
   * @param cursor The {@link Cursor}.
   */
  public UserBadgeVO(Cursor cursor) {
    this();

    fromCursor(cursor);

  } /* UserBadgeVO */

  /**
   * <p>Creates a new instance of {@link UserBadgeVO},
   * with specified {@link Parcel}.</p>
   *
   * @param in The {@link Parcel}.
   */
  public UserBadgeVO(Parcel in) {
    this();

    // The Parcel must be positioned at data written by writeToParcel of this class.
    fromParcel(in);

  } /* UserBadgeVO */

  /**
   * <p>Creates a new instance of {@link UserBadgeVO},
   * with specified instance of {@link UserBadgeVO}.</p>
   *
   * @param vo The instance of {@link UserBadgeVO}.
   */
  public UserBadgeVO(UserBadgeVO vo) {
    this();

    // The nested objects are shared with vo rather than duplicated; see copy.
    copy(vo);

  } /* UserBadgeVO */

  /**
   * Counts only the nine columns declared here, not any columns added by BaseVO.
   */
  public int getFieldCount() {
    return FIELDS.length;
  } /* getFieldCount */

  /**
   * <p>Loads the data from JSON object.</p>
   *
   * @param json The JSON object.
   */
  public void fromJSON(JSONObject json) throws JSONException {
    // The base fields are read first so that this class only has to fill in its own fields.
    super.fromJSON(json);

    // Missing numeric keys become 0 and missing string keys become null. This matches what toJSON
    // leaves out when a string is null, because JSONObject.put with a null value does not store
    // the key.
    userBadgeId = json.optLong(JSON_USERBADGEID, 0L);
    userBadgeKey = json.optString(JSON_USERBADGEKEY, null);
    userId = json.optLong(JSON_USERID, 0L);
    userKey = json.optString(JSON_USERKEY, null);
    badgeId = json.optLong(JSON_BADGEID, 0L);
    badgeKey = json.optString(JSON_BADGEKEY, null);
    badgeCode = json.optString(JSON_BADGECODE, null);
    buildTime = json.optLong(JSON_BUILDTIME, 0L);
    builder = json.optString(JSON_BUILDER, null);

    // A nested object is replaced only when the JSON holds one. If the key is absent, any BadgeVO
    // or UserVO already set on this instance is kept.
    JSONObject objBadgeVO = json.optJSONObject(JSON_BADGE_VO);
    if (objBadgeVO != null) {
      badgeVo = new BadgeVO();

      badgeVo.fromJSON(objBadgeVO);
    }

    JSONObject objUserVO = json.optJSONObject(JSON_USER_VO);
    if (objUserVO != null) {
      userVo = new UserVO();

      userVo.fromJSON(objUserVO);
    }

  } /* fromJSON */

  /**
   * <p>Dumps a JSON object from this object.
   *
   * @return The dumped JSON object.
   */
  public JSONObject toJSON() throws JSONException {
    // Extends the object built by BaseVO, so base keys and the keys added here must not share
    // names.
    JSONObject json = super.toJSON();

    json.put(JSON_USERBADGEID, userBadgeId);
    json.put(JSON_USERBADGEKEY, userBadgeKey);
    json.put(JSON_USERID, userId);
    json.put(JSON_USERKEY, userKey);
    json.put(JSON_BADGEID, badgeId);
    json.put(JSON_BADGEKEY, badgeKey);
    json.put(JSON_BADGECODE, badgeCode);
    json.put(JSON_BUILDTIME, buildTime);
    json.put(JSON_BUILDER, builder);

    // The nested objects are written only when they are set, and fromJSON treats their absence as
    // "leave unchanged".
    if (badgeVo != null) {
      JSONObject objBadgeVO = badgeVo.toJSON();

      json.put(JSON_BADGE_VO, objBadgeVO);
    }

    if (userVo != null) {
      JSONObject objUserVO = userVo.toJSON();

      json.put(JSON_USER_VO, objUserVO);
    }

    return json;

  } /* toJSON */

  /**
   * <p>Copies the data from specified UserBadgeVO object.</p>
   *
   * @param vo The UserBadgeVO object.
   */
  public void copy(UserBadgeVO vo) {
    // The scalar fields are copied by value. badgeVo and userVo are copied as references, so the
    // copy and the source share the same nested objects.
    super.copy(vo);

    userBadgeId = vo.getUserBadgeId();
    userBadgeKey = vo.getUserBadgeKey();
    userId = vo.getUserId();
    userKey = vo.getUserKey();
    badgeId = vo.getBadgeId();
    badgeKey = vo.getBadgeKey();
    badgeCode = vo.getBadgeCode();
    buildTime = vo.getBuildTime();
    builder = vo.getBuilder();
    badgeVo = vo.getBadgeVo();
    userVo = vo.getUserVo();

  } /* copy */

  /**
   * <p>Gets the comment of user badge id field.</p>
   *
   * @return The comment of user badge id field.
   */
  public static String getCommentOfUserBadgeId() {
    return COMMENT_USERBADGEID;

  } /* getCommentOfUserBadgeId */

  /**
   * <p>Gets the comment of user badge key field.</p>
   *
   * @return The comment of user badge key field.
   */
  public static String getCommentOfUserBadgeKey() {
    return COMMENT_USERBADGEKEY;

  } /* getCommentOfUserBadgeKey */

  /**
   * <p>Gets the comment of user id field.</p>
   *
   * @return The comment of user id field.
   */
  public static String getCommentOfUserId() {
    return COMMENT_USERID;

  } /* getCommentOfUserId */

  /**
   * <p>Gets the comment of user key field.</p>
   *
   * @return The comment of user key field.
   */
  public static String getCommentOfUserKey() {
    return COMMENT_USERKEY;

  } /* getCommentOfUserKey */

  /**
   * <p>Gets the comment of badge id field.</p>
   *
   * @return The comment of badge id field.
   */
  public static String getCommentOfBadgeId() {
    return COMMENT_BADGEID;

  } /* getCommentOfBadgeId */

  /**
   * <p>Gets the comment of badge key field.</p>
   *
   * @return The comment of badge key field.
   */
  public static String getCommentOfBadgeKey() {
    return COMMENT_BADGEKEY;

  } /* getCommentOfBadgeKey */

  /**
   * <p>Gets the comment of badge code field.</p>
   *
   * @return The comment of badge code field.
   */
  public static String getCommentOfBadgeCode() {
    return COMMENT_BADGECODE;

  } /* getCommentOfBadgeCode */

  /**
   * <p>Gets the comment of build time field.</p>
   *
   * @return The comment of build time field.
   */
  public static String getCommentOfBuildTime() {
    return COMMENT_BUILDTIME;

  } /* getCommentOfBuildTime */

  /**
   * <p>Gets the comment of builder field.</p>
   *
   * @return The comment of builder field.
   */
  public static String getCommentOfBuilder() {
    return COMMENT_BUILDER;

  } /* getCommentOfBuilder */

  /**
   * <p>Gets user badge ID.
   *
   * @return The user badge ID.
   */
  public long getUserBadgeId() {
    return userBadgeId;

  } /* getUserBadgeId */

  /**
   * <p>Sets user badge ID.</p>
   *
   * @param userBadgeId The user badge ID.
   */
  public void setUserBadgeId(long userBadgeId) {
    this.userBadgeId = userBadgeId;

  } /* setUserBadgeId */

  /**
   * <p>Gets user badge key.</p>
   *
   * @return The user badge key.
   */
  public String getUserBadgeKey() {
    return userBadgeKey;

  } /* getUserBadgeKey */

  /**
   * <p>Sets user badge key.</p>
   *
   * @param userBadgeKey The user badge key.
   */
  public void setUserBadgeKey(String userBadgeKey) {
    this.userBadgeKey = userBadgeKey;

  } /* setUserBadgeKey */

  /**
   * <p>Gets user ID.
   *
   * @return The user ID.
   */
  public long getUserId() {
    return userId;

  } /* getUserId */

  /**
   * <p>Sets user ID.</p>
   *
   * @param userId The user ID.
   */
  public void setUserId(long userId) {
    this.userId = userId;

  } /* setUserId */

  /**
   * <p>Gets user key.
   *
   * @return The user key.
   */
  public String getUserKey() {
    return userKey;

  } /* getUserKey */

  /**
   * <p>Sets user key.</p>
   *
   * @param userKey The user key.
   */
  public void setUserKey(String userKey) {
    this.userKey = userKey;

  } /* setUserKey */

  /**
   * <p>Gets badge ID.
   *
   * @return The badge ID.
   */
  public long getBadgeId() {
    return badgeId;

  } /* getBadgeId */

  /**
   * <p>Sets badge ID.</p>
   *
   * @param badgeId The badge ID.
   */
  public void setBadgeId(long badgeId) {
    this.badgeId = badgeId;

  } /* setBadgeId */

  /**
   * <p>Gets badge key.
   *
   * @return The badge key.
   */
  public String getBadgeKey() {
    return badgeKey;

  } /* getBadgeKey */

  /**
   * <p>Sets badge key.</p>
   *
   * @param badgeKey The badge key.
   */
  public void setBadgeKey(String badgeKey) {
    this.badgeKey = badgeKey;

  } /* setBadgeKey */

  /**
   * <p>Gets badge code.
   *
   * @return The badge code.
   */
  public String getBadgeCode() {
    return badgeCode;

  } /* getBadgeCode */

  /**
   * <p>Sets badge code.</p>
   *
   * @param badgeCode The badge code.
   */
  public void setBadgeCode(String badgeCode) {
    this.badgeCode = badgeCode;

  } /* setBadgeCode */

  /**
   * <p>Gets the timestamp of build time.</p>
   *
   * @return The timestamp.
   */
  public long getBuildTime() {
    return buildTime;

  } /* getBuildTime */

  /**
   * <p>Sets the timestamp of build time.</p>
   *
   * @param buildTime The timestamp.
   */
  public void setBuildTime(long buildTime) {
    this.buildTime = buildTime;

  } /* setBuildTime */

  /**
   * <p>Gets the builder.
   *
   * @return The builder.
   */
  public String getBuilder() {
    return builder;

  } /* getBuilder */

  /**
   * <p>Sets the builder.</p>
   *
   * @param builder The builder.
   */
  public void setBuilder(String builder) {
    this.builder = builder;

  } /* setBuilder */

  /**
   * <p>Gets badge value object.</p>
   *
   * @return The badge value object instance.
   */
  public BadgeVO getBadgeVo() {
    return badgeVo;

  } /* getBadgeVo */

  /**
   * <p>Sets badge value object.</p>
   *
   * @param vo The badge value object instance.
   */
  public void setBadgeVo(BadgeVO vo) {
    badgeVo = vo;

  } /* setBadgeVo */

  /**
   * <p>Gets user value object.</p>
   *
   * @return The user value object instance.
   */
  public UserVO getUserVo() {
    return userVo;

  } /* getUserVo */

  /**
   * <p>Sets user value object.</p>
   *
   * @param vo The user value object instance.
   */
  public void setUserVo(UserVO vo) {
    userVo = vo;

  } /* setUserVo */

  /**
   * <p>Dumps the contents of instance to String.</p>
   *
   * @return The result String.
   */
  public String toString() {
    final StringBuilder s = new StringBuilder();

    // Null strings print as NULL, and every field, including the last, is followed by a comma.
    s.append(super.toString()).append(",");
    s.append("userBadgeId:");
    s.append(userBadgeId).append(",");
    s.append("userBadgeKey:");
    if (userBadgeKey == null) {
      s.append("NULL,");
    } else {
      s.append(userBadgeKey).append(",");
    }
    s.append("userId:");
    s.append(userId).append(",");
    s.append("userKey:");
    if (userKey == null) {
      s.append("NULL,");
    } else {
      s.append(userKey).append(",");
    }
    s.append("badgeId:");
    s.append(badgeId).append(",");
    s.append("badgeKey:");
    if (badgeKey == null) {
      s.append("NULL,");
    } else {
      s.append(badgeKey).append(",");
    }
    s.append("badgeCode:");
    if (badgeCode == null) {
      s.append("NULL,");
    } else {
      s.append(badgeCode).append(",");
    }
    s.append("buildTime:");
    s.append(buildTime).append(",");
    s.append("builder:");
    if (builder == null) {
      s.append("NULL,");
    } else {
      s.append(builder).append(",");
    }

    return s.toString();

  } /* toString */

  /**
   * <p>Determines if two {@link UserBadgeVO}
   * instances are equals.
   *
   * @param obj The instance of {@link UserBadgeVO}.
   */
  public boolean equals(Object obj) {
    // Only the scalar fields and BaseVO's equality are compared. badgeVo and userVo are not part
    // of equality.
    boolean isEquals = false;

    if (obj instanceof UserBadgeVO) {
      if (super.equals(obj)) {
        final UserBadgeVO vo = (UserBadgeVO) obj;

        // Each string is compared in a null-aware way, so two nulls count as equal and a null
        // never equals a non-null value.
        isEquals =
          ((userBadgeId == vo.getUserBadgeId()) &&
           ((userBadgeKey == null) ?
              (vo.getUserBadgeKey() == null) : userBadgeKey.equals(vo.getUserBadgeKey())) &&
           (userId == vo.getUserId()) &&
           ((userKey == null) ?
              (vo.getUserKey() == null) : userKey.equals(vo.getUserKey())) &&
           (badgeId == vo.getBadgeId()) &&
           ((badgeKey == null) ?
              (vo.getBadgeKey() == null) : badgeKey.equals(vo.getBadgeKey())) &&
           ((badgeCode == null) ?
              (vo.getBadgeCode() == null) : badgeCode.equals(vo.getBadgeCode())) &&
           (buildTime == vo.getBuildTime()) &&
           ((builder == null) ? (vo.getBuilder() == null) : builder.equals(vo.getBuilder()))
          );
      }
    }

    return isEquals;

  } /* equals */

  public int describeContents() {
    return 0;
  } /* describeContents */

  public void writeToParcel(Parcel dest, int flags) {
    // The parent's data is written first, and fromParcel reads it back first. Together with the
    // FIELDS order, that fixes the layout of the parcel.
    super.writeToParcel(dest, flags);

    // The write order must match fromParcel exactly, because a Parcel carries no field names.
    dest.writeLong(userBadgeId);
    dest.writeString(userBadgeKey);
    dest.writeLong(userId);
    dest.writeString(userKey);
    dest.writeLong(badgeId);
    dest.writeString(badgeKey);
    dest.writeString(badgeCode);
    dest.writeLong(buildTime);
    dest.writeString(builder);

  } /* writeToParcel */

  public ArrayList<Object> toObjects() {
    // The values are appended after BaseVO's own values, so the row lines up with the column order
    // that fromCursor expects.
    ArrayList<Object> o = super.toObjects();

    o.add(userBadgeId);
    o.add(userBadgeKey);
    o.add(userId);
    o.add(userKey);
    o.add(badgeId);
    o.add(badgeKey);
    o.add(badgeCode);
    o.add(buildTime);
    o.add(builder);

    return o;

  } /* toObjects */

  public void toCursor(MatrixCursor cursor) {
    // The cursor must have been created with columns in the same order as toObjects, or the values
    // land in the wrong columns.
    cursor.addRow(toObjects());

  } /* toCursor */

  public int fromCursor(Cursor cursor) {
    // super.fromCursor returns the index of the first column after the base columns, and this
    // class continues reading from there.
    int i = super.fromCursor(cursor);

    userBadgeId = cursor.getLong(i++);
    userBadgeKey = cursor.getString(i++);
    userId = cursor.getLong(i++);
    userKey = cursor.getString(i++);
    badgeId = cursor.getLong(i++);
    badgeKey = cursor.getString(i++);
    badgeCode = cursor.getString(i++);
    buildTime = cursor.getLong(i++);
    builder = cursor.getString(i++);

    // Returns the index after the last column read, so a subclass can keep reading from that
    // point.
    return i;

  } /* fromCursor */

  public ContentValues toContentValues() {
    // Keys are the FIELD_ column names, so the result can be used directly as database values.
    final ContentValues cv = super.toContentValues();

    cv.put(FIELD_USERBADGEID, userBadgeId);
    cv.put(FIELD_USERBADGEKEY, userBadgeKey);
    cv.put(FIELD_USERID, userId);
    cv.put(FIELD_USERKEY, userKey);
    cv.put(FIELD_BADGEID, badgeId);
    cv.put(FIELD_BADGEKEY, badgeKey);
    cv.put(FIELD_BADGECODE, badgeCode);
    cv.put(FIELD_BUILDTIME, buildTime);
    cv.put(FIELD_BUILDER, builder);

    return cv;

  } /* toContentValues */

  public void fromContentValues(ContentValues cv) {
    super.fromContentValues(cv);

    // getAsLong returns a Long, and unboxing it into a long field throws NullPointerException when
    // the key is missing or null. The three ID fields and buildTime must therefore all be present.
    userBadgeId = cv.getAsLong(FIELD_USERBADGEID);
    userBadgeKey = cv.getAsString(FIELD_USERBADGEKEY);
    userId = cv.getAsLong(FIELD_USERID);
    userKey = cv.getAsString(FIELD_USERKEY);
    badgeId = cv.getAsLong(FIELD_BADGEID);
    badgeKey = cv.getAsString(FIELD_BADGEKEY);
    badgeCode = cv.getAsString(FIELD_BADGECODE);
    // Like the ID fields, buildTime must be present in the ContentValues.
    buildTime = cv.getAsLong(FIELD_BUILDTIME);
    builder = cv.getAsString(FIELD_BUILDER);

  } /* fromContentValues */

  public void fromParcel(Parcel in) {
    // The base values are read first, mirroring writeToParcel. The reads below must keep the same
    // type and order as the writes there.
    super.fromParcel(in);

    userBadgeId = in.readLong();
    userBadgeKey = in.readString();
    userId = in.readLong();
    userKey = in.readString();
    badgeId = in.readLong();
    badgeKey = in.readString();
    badgeCode = in.readString();
    buildTime = in.readLong();
    builder = in.readString();

  } /* fromParcel */

  /**
   * <p>Resets the contents of instance.
   */
  public void reset() {
    // Only the fields declared here are cleared. badgeVo, userVo and the BaseVO state are left as
    // they are.
    userBadgeId = 0L;
    userBadgeKey = null;
    userId = 0L;
    userKey = null;
    badgeId = 0L;
    badgeKey = null;
    badgeCode = null;
    buildTime = 0;
    builder = null;

  } /* reset */

  /**
   * <p>This field needs for Android to be able to create new instances,
   * statically from Parcelable. Sets as <code>public</code> that you can
   * use it in this or outside.</p>
   */
  public static final Parcelable.Creator<UserBadgeVO> CREATOR =
    new Parcelable.Creator<UserBadgeVO>() {
      // Delegates to the Parcel constructor, which reads the fields in the order writeToParcel
      // wrote them.
      public UserBadgeVO createFromParcel(Parcel in) {
        return new UserBadgeVO(in);
      } /* createFromParcel */

      public UserBadgeVO[] newArray(int size) {
        return new UserBadgeVO[size];
      } /* newArray */
    };

} /* UserBadgeVO */
