/*
 * Holds one point-log backup record as 39 typed fields, and converts it to and from JSON, an
 * Android Parcel, a Cursor row, a MatrixCursor row and ContentValues. Every converter first calls
 * its BaseVO counterpart, then handles this class's fields in one fixed order, the order of
 * FIELDS. The Parcel, Cursor and object-list paths depend on that order by position, while the
 * JSON and ContentValues paths are keyed by name through the JSON_ and column strings. Long fields
 * default to 0 and String fields to null, the same values reset restores. Static getCommentOf
 * methods expose a label string for each field.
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
 * Extends BaseVO, and each overridden converter calls the BaseVO version before touching its own
 * fields. As a result, base state always comes first in a Parcel, a cursor row and the object
 * list, and the base keys are already present in the JSONObject and ContentValues before the keys
 * added here.
 */
public class PointLogBackupVO extends BaseVO {

    /**
     * Key names read by fromJSON and written by toJSON. They are capitalized, unlike the
     * lower-camel column names in the FIELD_ constants, so the JSON form and the database form of
     * the same record spell every field differently.
     */
    protected static final String JSON_POINTLOGBACKUPID = "PointLogBackupId";
    protected static final String JSON_POINTLOGBACKUPKEY = "PointLogBackupKey";
    protected static final String JSON_USERID = "UserId";
    protected static final String JSON_USERKEY = "UserKey";
    protected static final String JSON_GAMEID = "GameId";
    protected static final String JSON_GAMEKEY = "GameKey";
    protected static final String JSON_CHANNELID = "ChannelId";
    protected static final String JSON_CHANNELKEY = "ChannelKey";
    protected static final String JSON_VERSIONCODE = "VersionCode";
    protected static final String JSON_PLATFORMTYPE = "PlatformType";
    protected static final String JSON_EDITIONTYPE = "EditionType";
    protected static final String JSON_POINTTYPE = "PointType";
    protected static final String JSON_POINTEVENTCODE = "PointEventCode";
    protected static final String JSON_REPEATCOUNT = "RepeatCount";
    protected static final String JSON_PRODUCTGAMEID = "ProductGameId";
    protected static final String JSON_PRODUCTGAMEKEY = "ProductGameKey";
    protected static final String JSON_PRODUCTCODE = "ProductCode";
    protected static final String JSON_ACHIEVEMENTCODE = "AchievementCode";
    protected static final String JSON_TASKCODE = "TaskCode";
    protected static final String JSON_EXCHANGEID = "ExchangeId";
    protected static final String JSON_EXCHANGEKEY = "ExchangeKey";
    protected static final String JSON_PURCHASEORDERID = "PurchaseOrderId";
    protected static final String JSON_PROMOCODEEXCHANGEID = "PromoCodeExchangeId";
    protected static final String JSON_PROMOCODEEXCHANGEKEY = "PromoCodeExchangeKey";
    /**
     * Six point amounts, three prefixed Client and three without. Each is stored and serialized on
     * its own, and no method here derives one from another.
     */
    protected static final String JSON_CLIENTBEFOREPOINT = "ClientBeforePoint";
    protected static final String JSON_CLIENTPOINT = "ClientPoint";
    protected static final String JSON_CLIENTAFTERPOINT = "ClientAfterPoint";
    protected static final String JSON_BEFOREPOINT = "BeforePoint";
    protected static final String JSON_POINT = "Point";
    protected static final String JSON_AFTERPOINT = "AfterPoint";
    /**
     * The JSON key is the upper-case "IP", while the column name and the field name below are
     * "iP".
     */
    protected static final String JSON_IP = "IP";
    protected static final String JSON_ANDROIDID = "AndroidId";
    protected static final String JSON_MEMO = "Memo";
    protected static final String JSON_LOGTIME = "LogTime";
    protected static final String JSON_LASTLOGTIME = "LastLogTime";
    protected static final String JSON_SYNCTIME = "SyncTime";
    protected static final String JSON_BUILDER = "Builder";
    protected static final String JSON_POINTLOGID = "PointLogId";
    protected static final String JSON_POINTLOGKEY = "PointLogKey";

    /**
     * Label strings returned by the getCommentOf methods. Each Id field carries the same label as
     * its Key partner: for example, COMMENT_GAMEID and COMMENT_GAMEKEY are both "GameKey". The
     * record's own Id and Key share "PK", and the user pair shares "FK".
     */
    private static final String COMMENT_POINTLOGBACKUPID = "PK";
    private static final String COMMENT_POINTLOGBACKUPKEY = "PK";
    private static final String COMMENT_USERID = "FK";
    private static final String COMMENT_USERKEY = "FK";
    private static final String COMMENT_GAMEID = "GameKey";
    private static final String COMMENT_GAMEKEY = "GameKey";
    private static final String COMMENT_CHANNELID = "ChannelKey";
    private static final String COMMENT_CHANNELKEY = "ChannelKey";
    private static final String COMMENT_VERSIONCODE = "VersionCode";
    private static final String COMMENT_PLATFORMTYPE = "PlatformType";
    private static final String COMMENT_EDITIONTYPE = "EditionType";
    private static final String COMMENT_POINTTYPE = "PointType";
    private static final String COMMENT_POINTEVENTCODE = "PointEventCode";
    private static final String COMMENT_REPEATCOUNT = "RepeatCount";
    private static final String COMMENT_PRODUCTGAMEID = "ProductGameKey";
    private static final String COMMENT_PRODUCTGAMEKEY = "ProductGameKey";
    private static final String COMMENT_PRODUCTCODE = "ProductCode";
    private static final String COMMENT_ACHIEVEMENTCODE = "AchievementCode";
    private static final String COMMENT_TASKCODE = "TaskCode";
    private static final String COMMENT_EXCHANGEID = "ExchangeKey";
    private static final String COMMENT_EXCHANGEKEY = "ExchangeKey";
    private static final String COMMENT_PURCHASEORDERID = "PurchaseOrderId";
    private static final String COMMENT_PROMOCODEEXCHANGEID = "PromoCodeExchangeKey";
    private static final String COMMENT_PROMOCODEEXCHANGEKEY = "PromoCodeExchangeKey";
    private static final String COMMENT_CLIENTBEFOREPOINT = "ClientBeforePoint";
    private static final String COMMENT_CLIENTPOINT = "ClientPoint";
    private static final String COMMENT_CLIENTAFTERPOINT = "ClientAfterPoint";
    private static final String COMMENT_BEFOREPOINT = "BeforePoint";
    private static final String COMMENT_POINT = "Point";
    private static final String COMMENT_AFTERPOINT = "AfterPoint";
    private static final String COMMENT_IP = "IP";
    private static final String COMMENT_ANDROIDID = "AndroidId";
    private static final String COMMENT_MEMO = "Memo";
    private static final String COMMENT_LOGTIME = "LogTime";
    private static final String COMMENT_LASTLOGTIME = "LastLogTime";
    private static final String COMMENT_SYNCTIME = "SyncTime";
    private static final String COMMENT_BUILDER = "Builder";
    private static final String COMMENT_POINTLOGID = "PointLogKey";
    private static final String COMMENT_POINTLOGKEY = "PointLogKey";

    /**
     * Column names. The row id column is "_id", the name Android's CursorAdapter requires.
     * toContentValues and fromContentValues repeat these strings as literals rather than using the
     * constants, so renaming a column here means renaming the matching literal there as well.
     */
    public static final String FIELD_POINTLOGBACKUPID = "_id";
    public static final String FIELD_POINTLOGBACKUPKEY = "pointLogBackupKey";
    public static final String FIELD_USERID = "userId";
    public static final String FIELD_USERKEY = "userKey";
    public static final String FIELD_GAMEID = "gameId";
    public static final String FIELD_GAMEKEY = "gameKey";
    public static final String FIELD_CHANNELID = "channelId";
    public static final String FIELD_CHANNELKEY = "channelKey";
    public static final String FIELD_VERSIONCODE = "versionCode";
    public static final String FIELD_PLATFORMTYPE = "platformType";
    public static final String FIELD_EDITIONTYPE = "editionType";
    public static final String FIELD_POINTTYPE = "pointType";
    public static final String FIELD_POINTEVENTCODE = "pointEventCode";
    public static final String FIELD_REPEATCOUNT = "repeatCount";
    public static final String FIELD_PRODUCTGAMEID = "productGameId";
    public static final String FIELD_PRODUCTGAMEKEY = "productGameKey";
    public static final String FIELD_PRODUCTCODE = "productCode";
    public static final String FIELD_ACHIEVEMENTCODE = "achievementCode";
    public static final String FIELD_TASKCODE = "taskCode";
    public static final String FIELD_EXCHANGEID = "exchangeId";
    public static final String FIELD_EXCHANGEKEY = "exchangeKey";
    public static final String FIELD_PURCHASEORDERID = "purchaseOrderId";
    public static final String FIELD_PROMOCODEEXCHANGEID = "promoCodeExchangeId";
    public static final String FIELD_PROMOCODEEXCHANGEKEY = "promoCodeExchangeKey";
    public static final String FIELD_CLIENTBEFOREPOINT = "clientBeforePoint";
    public static final String FIELD_CLIENTPOINT = "clientPoint";
    public static final String FIELD_CLIENTAFTERPOINT = "clientAfterPoint";
    public static final String FIELD_BEFOREPOINT = "beforePoint";
    public static final String FIELD_POINT = "point";
    public static final String FIELD_AFTERPOINT = "afterPoint";
    /**
     * The column name keeps the field's odd casing, "iP", so any table or projection built from
     * FIELDS must use that exact spelling.
     */
    public static final String FIELD_IP = "iP";
    public static final String FIELD_ANDROIDID = "androidId";
    public static final String FIELD_MEMO = "memo";
    public static final String FIELD_LOGTIME = "logTime";
    public static final String FIELD_LASTLOGTIME = "lastLogTime";
    public static final String FIELD_SYNCTIME = "syncTime";
    public static final String FIELD_BUILDER = "builder";
    public static final String FIELD_POINTLOGID = "pointLogId";
    public static final String FIELD_POINTLOGKEY = "pointLogKey";

    /**
     * Lists this class's 39 columns in the exact order that toObjects appends values and
     * fromCursor reads them. It holds none of BaseVO's columns, which come first in a row. A
     * projection or MatrixCursor layout therefore needs the base columns in front of these.
     */
    public static final String[] FIELDS = { FIELD_POINTLOGBACKUPID, FIELD_POINTLOGBACKUPKEY, FIELD_USERID, FIELD_USERKEY,
            FIELD_GAMEID, FIELD_GAMEKEY, FIELD_CHANNELID, FIELD_CHANNELKEY, FIELD_VERSIONCODE, FIELD_PLATFORMTYPE,
            FIELD_EDITIONTYPE, FIELD_POINTTYPE, FIELD_POINTEVENTCODE, FIELD_REPEATCOUNT, FIELD_PRODUCTGAMEID,
            FIELD_PRODUCTGAMEKEY, FIELD_PRODUCTCODE, FIELD_ACHIEVEMENTCODE, FIELD_TASKCODE, FIELD_EXCHANGEID,
            FIELD_EXCHANGEKEY, FIELD_PURCHASEORDERID, FIELD_PROMOCODEEXCHANGEID, FIELD_PROMOCODEEXCHANGEKEY,
            FIELD_CLIENTBEFOREPOINT, FIELD_CLIENTPOINT, FIELD_CLIENTAFTERPOINT, FIELD_BEFOREPOINT, FIELD_POINT,
            FIELD_AFTERPOINT, FIELD_IP, FIELD_ANDROIDID, FIELD_MEMO, FIELD_LOGTIME, FIELD_LASTLOGTIME, FIELD_SYNCTIME,
            FIELD_BUILDER, FIELD_POINTLOGID, FIELD_POINTLOGKEY };

    protected static final String TAG = PointLogBackupVO.class.getSimpleName();
    /**
     * Record state. Each long starts at 0 and each String at null, the same values fromJSON
     * assigns for absent keys and reset writes back.
     */
    private long pointLogBackupId;
    private String pointLogBackupKey;
    private long userId;
    private String userKey;
    private long gameId;
    private String gameKey;
    private long channelId;
    private String channelKey;
    private String versionCode;
    private String platformType;
    private String editionType;
    private String pointType;
    private String pointEventCode;
    private long repeatCount;
    private long productGameId;
    private String productGameKey;
    private String productCode;
    private String achievementCode;
    private String taskCode;
    private long exchangeId;
    private String exchangeKey;
    private String purchaseOrderId;
    private long promoCodeExchangeId;
    private String promoCodeExchangeKey;
    /**
     * The six point fields are stored independently. Setting one never adjusts another, and no
     * method checks that they agree with each other.
     */
    private long clientBeforePoint;
    private long clientPoint;
    private long clientAfterPoint;
    private long beforePoint;
    private long point;
    private long afterPoint;
    private String iP;
    private String androidId;
    private String memo;
    /**
     * Time values are plain longs. No method here converts their unit; they pass through every
     * serializer unchanged.
     */
    private long logTime;
    private long lastLogTime;
    private long syncTime;
    private String builder;
    private long pointLogId;
    private String pointLogKey;

    /**
     * Static creator that Parcelable requires so the platform can rebuild instances from a Parcel.
     * It must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<PointLogBackupVO> CREATOR = new Parcelable.Creator<PointLogBackupVO>() {

        @Override
        public PointLogBackupVO createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which calls fromParcel, so fields are read in
            // the same order writeToParcel wrote them.
            return new PointLogBackupVO(in);
        }

        @Override
        public PointLogBackupVO[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the newArray
            // contract expects.
            return new PointLogBackupVO[size];
        }
    };

    /**
     * Leaves every field here at its default: 0 for longs and null for Strings.
     */
    public PointLogBackupVO() {
        super();
    }

    /**
     * Copy constructor. vo must not be null, because copy calls vo's getters directly and would
     * throw NullPointerException.
     */
    public PointLogBackupVO(PointLogBackupVO vo) {
        super();
        copy(vo);
    }

    /**
     * Fills the object from the cursor's current row. The cursor must already be positioned on a
     * row, with BaseVO's columns first and then the columns in FIELDS order.
     */
    public PointLogBackupVO(Cursor c) {
        fromCursor(c);
    }

    /**
     * Each long key must be present in cv. The reason is that fromContentValues unboxes the Long
     * from getAsLong into a long field, and a missing key gives null, which throws
     * NullPointerException.
     */
    public PointLogBackupVO(ContentValues cv) {
        fromContentValues(cv);
    }

    /**
     * Reached through CREATOR. The Parcel's read position must sit at the start of data that
     * writeToParcel produced, with the base data first.
     */
    public PointLogBackupVO(Parcel in) {
        fromParcel(in);
    }

    /**
     * Counts only the entries in FIELDS, which is 39, and does not include BaseVO's columns.
     */
    public int getFieldCount() {
        return FIELDS.length;
    }

    @Override
    public void fromJSON(JSONObject json)
            throws JSONException {
        // Base fields are read first. The opt calls below never throw, so a JSONException from
        // this method can only come from the base call.
        super.fromJSON(json);
        // optLong turns a missing or non-numeric value into 0, and coerces a numeric string: "42"
        // becomes 42.
        pointLogBackupId = json.optLong(JSON_POINTLOGBACKUPID, 0);
        // With a null fallback, an absent key leaves the field null. This matches toJSON, which
        // omits null Strings, so a null field comes back null after a JSON round trip.
        pointLogBackupKey = json.optString(JSON_POINTLOGBACKUPKEY, null);
        userId = json.optLong(JSON_USERID, 0);
        userKey = json.optString(JSON_USERKEY, null);
        gameId = json.optLong(JSON_GAMEID, 0);
        gameKey = json.optString(JSON_GAMEKEY, null);
        channelId = json.optLong(JSON_CHANNELID, 0);
        channelKey = json.optString(JSON_CHANNELKEY, null);
        versionCode = json.optString(JSON_VERSIONCODE, null);
        platformType = json.optString(JSON_PLATFORMTYPE, null);
        editionType = json.optString(JSON_EDITIONTYPE, null);
        pointType = json.optString(JSON_POINTTYPE, null);
        pointEventCode = json.optString(JSON_POINTEVENTCODE, null);
        // A count is read like every other long. A missing key gives 0, indistinguishable from an
        // explicit 0.
        repeatCount = json.optLong(JSON_REPEATCOUNT, 0);
        productGameId = json.optLong(JSON_PRODUCTGAMEID, 0);
        productGameKey = json.optString(JSON_PRODUCTGAMEKEY, null);
        productCode = json.optString(JSON_PRODUCTCODE, null);
        achievementCode = json.optString(JSON_ACHIEVEMENTCODE, null);
        taskCode = json.optString(JSON_TASKCODE, null);
        exchangeId = json.optLong(JSON_EXCHANGEID, 0);
        exchangeKey = json.optString(JSON_EXCHANGEKEY, null);
        purchaseOrderId = json.optString(JSON_PURCHASEORDERID, null);
        promoCodeExchangeId = json.optLong(JSON_PROMOCODEEXCHANGEID, 0);
        promoCodeExchangeKey = json.optString(JSON_PROMOCODEEXCHANGEKEY, null);
        // The point fields are read without range checks, so negative values pass through as they
        // are.
        clientBeforePoint = json.optLong(JSON_CLIENTBEFOREPOINT, 0);
        clientPoint = json.optLong(JSON_CLIENTPOINT, 0);
        clientAfterPoint = json.optLong(JSON_CLIENTAFTERPOINT, 0);
        beforePoint = json.optLong(JSON_BEFOREPOINT, 0);
        point = json.optLong(JSON_POINT, 0);
        afterPoint = json.optLong(JSON_AFTERPOINT, 0);
        iP = json.optString(JSON_IP, null);
        androidId = json.optString(JSON_ANDROIDID, null);
        memo = json.optString(JSON_MEMO, null);
        // Times go through optLong too, so a JSON double such as 1.5 is truncated to 1.
        logTime = json.optLong(JSON_LOGTIME, 0);
        lastLogTime = json.optLong(JSON_LASTLOGTIME, 0);
        syncTime = json.optLong(JSON_SYNCTIME, 0);
        builder = json.optString(JSON_BUILDER, null);
        pointLogId = json.optLong(JSON_POINTLOGID, 0);
        pointLogKey = json.optString(JSON_POINTLOGKEY, null);
    }

    @Override
    public JSONObject toJSON()
            throws JSONException {
        // Starts from the base JSONObject, so base keys and these keys share one object. A key
        // here with the same name as a base key would replace the base value.
        JSONObject json = super.toJSON();
        // Long fields are always written, including 0, so every numeric key appears in the output.
        json.put(JSON_POINTLOGBACKUPID, pointLogBackupId);
        // On Android's org.json, put with a null value removes the key instead of storing JSON
        // null. Null Strings are therefore absent from the output, and fromJSON reads them back as
        // null.
        json.put(JSON_POINTLOGBACKUPKEY, pointLogBackupKey);
        json.put(JSON_USERID, userId);
        json.put(JSON_USERKEY, userKey);
        json.put(JSON_GAMEID, gameId);
        json.put(JSON_GAMEKEY, gameKey);
        json.put(JSON_CHANNELID, channelId);
        json.put(JSON_CHANNELKEY, channelKey);
        json.put(JSON_VERSIONCODE, versionCode);
        json.put(JSON_PLATFORMTYPE, platformType);
        json.put(JSON_EDITIONTYPE, editionType);
        json.put(JSON_POINTTYPE, pointType);
        json.put(JSON_POINTEVENTCODE, pointEventCode);
        json.put(JSON_REPEATCOUNT, repeatCount);
        json.put(JSON_PRODUCTGAMEID, productGameId);
        json.put(JSON_PRODUCTGAMEKEY, productGameKey);
        json.put(JSON_PRODUCTCODE, productCode);
        json.put(JSON_ACHIEVEMENTCODE, achievementCode);
        json.put(JSON_TASKCODE, taskCode);
        json.put(JSON_EXCHANGEID, exchangeId);
        json.put(JSON_EXCHANGEKEY, exchangeKey);
        json.put(JSON_PURCHASEORDERID, purchaseOrderId);
        json.put(JSON_PROMOCODEEXCHANGEID, promoCodeExchangeId);
        json.put(JSON_PROMOCODEEXCHANGEKEY, promoCodeExchangeKey);
        json.put(JSON_CLIENTBEFOREPOINT, clientBeforePoint);
        json.put(JSON_CLIENTPOINT, clientPoint);
        json.put(JSON_CLIENTAFTERPOINT, clientAfterPoint);
        json.put(JSON_BEFOREPOINT, beforePoint);
        json.put(JSON_POINT, point);
        json.put(JSON_AFTERPOINT, afterPoint);
        json.put(JSON_IP, iP);
        json.put(JSON_ANDROIDID, androidId);
        json.put(JSON_MEMO, memo);
        json.put(JSON_LOGTIME, logTime);
        json.put(JSON_LASTLOGTIME, lastLogTime);
        json.put(JSON_SYNCTIME, syncTime);
        json.put(JSON_BUILDER, builder);
        json.put(JSON_POINTLOGID, pointLogId);
        json.put(JSON_POINTLOGKEY, pointLogKey);
        return json;
    }

    public void copy(PointLogBackupVO vo) {
        // Copies base state first. vo must not be null.
        super.copy(vo);
        // Each value is read through vo's getter, so a subclass that overrides a getter changes
        // what gets copied. Strings are shared by reference, which has no effect on either object
        // because Java Strings are immutable.
        pointLogBackupId = vo.getPointLogBackupId();
        pointLogBackupKey = vo.getPointLogBackupKey();
        userId = vo.getUserId();
        userKey = vo.getUserKey();
        gameId = vo.getGameId();
        gameKey = vo.getGameKey();
        channelId = vo.getChannelId();
        channelKey = vo.getChannelKey();
        versionCode = vo.getVersionCode();
        platformType = vo.getPlatformType();
        editionType = vo.getEditionType();
        pointType = vo.getPointType();
        pointEventCode = vo.getPointEventCode();
        repeatCount = vo.getRepeatCount();
        productGameId = vo.getProductGameId();
        productGameKey = vo.getProductGameKey();
        productCode = vo.getProductCode();
        achievementCode = vo.getAchievementCode();
        taskCode = vo.getTaskCode();
        exchangeId = vo.getExchangeId();
        exchangeKey = vo.getExchangeKey();
        purchaseOrderId = vo.getPurchaseOrderId();
        promoCodeExchangeId = vo.getPromoCodeExchangeId();
        promoCodeExchangeKey = vo.getPromoCodeExchangeKey();
        clientBeforePoint = vo.getClientBeforePoint();
        clientPoint = vo.getClientPoint();
        clientAfterPoint = vo.getClientAfterPoint();
        beforePoint = vo.getBeforePoint();
        point = vo.getPoint();
        afterPoint = vo.getAfterPoint();
        iP = vo.getIP();
        androidId = vo.getAndroidId();
        memo = vo.getMemo();
        logTime = vo.getLogTime();
        lastLogTime = vo.getLastLogTime();
        syncTime = vo.getSyncTime();
        builder = vo.getBuilder();
        pointLogId = vo.getPointLogId();
        pointLogKey = vo.getPointLogKey();
    }

    /**
     * Static label lookups, one for each field. Each returns a fixed string, such as "PK" here,
     * and needs no instance.
     */
    public static String getCommentOfPointLogBackupId() {
        return COMMENT_POINTLOGBACKUPID;
    }

    public static String getCommentOfPointLogBackupKey() {
        return COMMENT_POINTLOGBACKUPKEY;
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

    /**
     * Returns "ChannelKey", the label shared by the channel Id and Key pair.
     */
    public static String getCommentOfChannelId() {
        return COMMENT_CHANNELID;
    }

    public static String getCommentOfChannelKey() {
        return COMMENT_CHANNELKEY;
    }

    public static String getCommentOfVersionCode() {
        return COMMENT_VERSIONCODE;
    }

    public static String getCommentOfPlatformType() {
        return COMMENT_PLATFORMTYPE;
    }

    public static String getCommentOfEditionType() {
        return COMMENT_EDITIONTYPE;
    }

    public static String getCommentOfPointType() {
        return COMMENT_POINTTYPE;
    }

    public static String getCommentOfPointEventCode() {
        return COMMENT_POINTEVENTCODE;
    }

    public static String getCommentOfRepeatCount() {
        return COMMENT_REPEATCOUNT;
    }

    /**
     * Returns "ProductGameKey", the label the product game Id and Key share.
     */
    public static String getCommentOfProductGameId() {
        return COMMENT_PRODUCTGAMEID;
    }

    public static String getCommentOfProductGameKey() {
        return COMMENT_PRODUCTGAMEKEY;
    }

    public static String getCommentOfProductCode() {
        return COMMENT_PRODUCTCODE;
    }

    public static String getCommentOfAchievementCode() {
        return COMMENT_ACHIEVEMENTCODE;
    }

    public static String getCommentOfTaskCode() {
        return COMMENT_TASKCODE;
    }

    public static String getCommentOfExchangeId() {
        return COMMENT_EXCHANGEID;
    }

    public static String getCommentOfExchangeKey() {
        return COMMENT_EXCHANGEKEY;
    }

    public static String getCommentOfPurchaseOrderId() {
        return COMMENT_PURCHASEORDERID;
    }

    /**
     * Returns "PromoCodeExchangeKey", shared with the promo code exchange Key field.
     */
    public static String getCommentOfPromoCodeExchangeId() {
        return COMMENT_PROMOCODEEXCHANGEID;
    }

    public static String getCommentOfPromoCodeExchangeKey() {
        return COMMENT_PROMOCODEEXCHANGEKEY;
    }

    public static String getCommentOfClientBeforePoint() {
        return COMMENT_CLIENTBEFOREPOINT;
    }

    public static String getCommentOfClientPoint() {
        return COMMENT_CLIENTPOINT;
    }

    public static String getCommentOfClientAfterPoint() {
        return COMMENT_CLIENTAFTERPOINT;
    }

    public static String getCommentOfBeforePoint() {
        return COMMENT_BEFOREPOINT;
    }

    public static String getCommentOfPoint() {
        return COMMENT_POINT;
    }

    public static String getCommentOfAfterPoint() {
        return COMMENT_AFTERPOINT;
    }

    public static String getCommentOfIP() {
        return COMMENT_IP;
    }

    public static String getCommentOfAndroidId() {
        return COMMENT_ANDROIDID;
    }

    public static String getCommentOfMemo() {
        return COMMENT_MEMO;
    }

    public static String getCommentOfLogTime() {
        return COMMENT_LOGTIME;
    }

    public static String getCommentOfLastLogTime() {
        return COMMENT_LASTLOGTIME;
    }

    public static String getCommentOfSyncTime() {
        return COMMENT_SYNCTIME;
    }

    public static String getCommentOfBuilder() {
        return COMMENT_BUILDER;
    }

    /**
     * Returns "PointLogKey", the label that both the PointLogId and PointLogKey fields carry.
     */
    public static String getCommentOfPointLogId() {
        return COMMENT_POINTLOGKEY;
    }

    public static String getCommentOfPointLogKey() {
        return COMMENT_POINTLOGKEY;
    }

    /**
     * 取得 PointLogBackupId。(PK)
     * 
     * @return pointLogBackupId
     */
    public long getPointLogBackupId() {
        // Getters return the stored value as is. Neither getters nor setters validate, so whatever
        // a setter stored, including negatives or null, is what every serializer writes.
        return pointLogBackupId;
    }

    /**
     * 設定 PointLogBackupId。(PK)
     * 
     * @param pointLogBackupId 要設定的 PointLogBackupId
     */
    public void setPointLogBackupId(long pointLogBackupId) {
        // Any long is accepted, including 0 and negatives. toContentValues writes this value under
        // the "_id" column.
        this.pointLogBackupId = pointLogBackupId;
    }

    /**
     * 取得 PointLogBackupKey。(PK)
     * 
     * @return pointLogBackupKey
     */
    public String getPointLogBackupKey() {
        return pointLogBackupKey;
    }

    /**
     * 設定 PointLogBackupKey。(PK)
     * 
     * @param pointLogBackupKey 要設定的 PointLogBackupKey
     */
    public void setPointLogBackupKey(String pointLogBackupKey) {
        // null is accepted. toString prints it as NULL, toJSON omits it, and the Parcel and
        // ContentValues forms carry it as null.
        this.pointLogBackupKey = pointLogBackupKey;
    }

    /**
     * 取得 UserId。(FK)
     * 
     * @return userId
     */
    public long getUserId() {
        return userId;
    }

    /**
     * 設定 UserId。(FK)
     * 
     * @param userId 要設定的 UserId
     */
    public void setUserId(long userId) {
        // userId and userKey are stored separately. Setting one leaves the other as it was, so
        // keeping the pair in agreement is up to the caller.
        this.userId = userId;
    }

    /**
     * 取得 UserKey。(FK)
     * 
     * @return userKey
     */
    public String getUserKey() {
        return userKey;
    }

    /**
     * 設定 UserKey。(FK)
     * 
     * @param userKey 要設定的 UserKey
     */
    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    /**
     * 取得 GameId。(GameKey)
     * 
     * @return gameId
     */
    public long getGameId() {
        return gameId;
    }

    /**
     * 設定 GameId。(GameKey)
     * 
     * @param gameId 要設定的 GameId
     */
    public void setGameId(long gameId) {
        // gameId and gameKey are independent fields, and updating one does not clear or derive the
        // other.
        this.gameId = gameId;
    }

    /**
     * 取得 GameKey。(GameKey)
     * 
     * @return gameKey
     */
    public String getGameKey() {
        return gameKey;
    }

    /**
     * 設定 GameKey。(GameKey)
     * 
     * @param gameKey 要設定的 GameKey
     */
    public void setGameKey(String gameKey) {
        this.gameKey = gameKey;
    }

    /**
     * 取得 ChannelId。(ChannelKey)
     * 
     * @return channelId
     */
    public long getChannelId() {
        return channelId;
    }

    /**
     * 設定 ChannelId。(ChannelKey)
     * 
     * @param channelId 要設定的 ChannelId
     */
    public void setChannelId(long channelId) {
        // channelId travels alongside channelKey in every converter but is never derived from it.
        this.channelId = channelId;
    }

    /**
     * 取得 ChannelKey。(ChannelKey)
     * 
     * @return channelKey
     */
    public String getChannelKey() {
        return channelKey;
    }

    /**
     * 設定 ChannelKey。(ChannelKey)
     * 
     * @param channelKey 要設定的 ChannelKey
     */
    public void setChannelKey(String channelKey) {
        this.channelKey = channelKey;
    }

    /**
     * 取得 VersionCode。(VersionCode)
     * 
     * @return versionCode
     */
    public String getVersionCode() {
        return versionCode;
    }

    /**
     * 設定 VersionCode。(VersionCode)
     * 
     * @param versionCode 要設定的 VersionCode
     */
    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * 取得 PlatformType。(PlatformType)
     * 
     * @return platformType
     */
    public String getPlatformType() {
        return platformType;
    }

    /**
     * 設定 PlatformType。(PlatformType)
     * 
     * @param platformType 要設定的 PlatformType
     */
    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    /**
     * 取得 EditionType。(EditionType)
     * 
     * @return editionType
     */
    public String getEditionType() {
        return editionType;
    }

    /**
     * 設定 EditionType。(EditionType)
     * 
     * @param editionType 要設定的 EditionType
     */
    public void setEditionType(String editionType) {
        this.editionType = editionType;
    }

    /**
     * 取得 PointType。(PointType)
     * 
     * @return pointType
     */
    public String getPointType() {
        return pointType;
    }

    /**
     * 設定 PointType。(PointType)
     * 
     * @param pointType 要設定的 PointType
     */
    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    /**
     * 取得 PointEventCode。(PointEventCode)
     * 
     * @return pointEventCode
     */
    public String getPointEventCode() {
        return pointEventCode;
    }

    /**
     * 設定 PointEventCode。(PointEventCode)
     * 
     * @param pointEventCode 要設定的 PointEventCode
     */
    public void setPointEventCode(String pointEventCode) {
        // Stored as free text. No set of allowed codes is checked here.
        this.pointEventCode = pointEventCode;
    }

    /**
     * 取得 RepeatCount。(RepeatCount)
     * 
     * @return repeatCount
     */
    public long getRepeatCount() {
        return repeatCount;
    }

    /**
     * 設定 RepeatCount。(RepeatCount)
     * 
     * @param repeatCount 要設定的 RepeatCount
     */
    public void setRepeatCount(long repeatCount) {
        // Stored without bounds. fromJSON, fromCursor and fromContentValues likewise accept any
        // long.
        this.repeatCount = repeatCount;
    }

    /**
     * 取得 ProductGameId。(ProductGameKey)
     * 
     * @return productGameId
     */
    public long getProductGameId() {
        return productGameId;
    }

    /**
     * 設定 ProductGameId。(ProductGameKey)
     * 
     * @param productGameId 要設定的 ProductGameId
     */
    public void setProductGameId(long productGameId) {
        // Like the other Id and Key pairs, productGameId and productGameKey are set independently.
        this.productGameId = productGameId;
    }

    /**
     * 取得 ProductGameKey。(ProductGameKey)
     * 
     * @return productGameKey
     */
    public String getProductGameKey() {
        return productGameKey;
    }

    /**
     * 設定 ProductGameKey。(ProductGameKey)
     * 
     * @param productGameKey 要設定的 ProductGameKey
     */
    public void setProductGameKey(String productGameKey) {
        this.productGameKey = productGameKey;
    }

    /**
     * 取得 ProductCode。(ProductCode)
     * 
     * @return productCode
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * 設定 ProductCode。(ProductCode)
     * 
     * @param productCode 要設定的 ProductCode
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * 取得 AchievementCode。(AchievementCode)
     * 
     * @return achievementCode
     */
    public String getAchievementCode() {
        return achievementCode;
    }

    /**
     * 設定 AchievementCode。(AchievementCode)
     * 
     * @param achievementCode 要設定的 AchievementCode
     */
    public void setAchievementCode(String achievementCode) {
        this.achievementCode = achievementCode;
    }

    /**
     * 取得 TaskCode。(TaskCode)
     * 
     * @return taskCode
     */
    public String getTaskCode() {
        return taskCode;
    }

    /**
     * 設定 TaskCode。(TaskCode)
     * 
     * @param taskCode 要設定的 TaskCode
     */
    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    /**
     * 取得 ExchangeId。(ExchangeKey)
     * 
     * @return exchangeId
     */
    public long getExchangeId() {
        return exchangeId;
    }

    /**
     * 設定 ExchangeId。(ExchangeKey)
     * 
     * @param exchangeId 要設定的 ExchangeId
     */
    public void setExchangeId(long exchangeId) {
        // exchangeId and exchangeKey are separate fields, and each converter handles them one
        // after the other in FIELDS order.
        this.exchangeId = exchangeId;
    }

    /**
     * 取得 ExchangeKey。(ExchangeKey)
     * 
     * @return exchangeKey
     */
    public String getExchangeKey() {
        return exchangeKey;
    }

    /**
     * 設定 ExchangeKey。(ExchangeKey)
     * 
     * @param exchangeKey 要設定的 ExchangeKey
     */
    public void setExchangeKey(String exchangeKey) {
        this.exchangeKey = exchangeKey;
    }

    /**
     * 取得 PurchaseOrderId。(PurchaseOrderId)
     * 
     * @return purchaseOrderId
     */
    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    /**
     * 設定 PurchaseOrderId。(PurchaseOrderId)
     * 
     * @param purchaseOrderId 要設定的 PurchaseOrderId
     */
    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    /**
     * 取得 PromoCodeExchangeId。(PromoCodeExchangeKey)
     * 
     * @return promoCodeExchangeId
     */
    public long getPromoCodeExchangeId() {
        return promoCodeExchangeId;
    }

    /**
     * 設定 PromoCodeExchangeId。(PromoCodeExchangeKey)
     * 
     * @param promoCodeExchangeId 要設定的 PromoCodeExchangeId
     */
    public void setPromoCodeExchangeId(long promoCodeExchangeId) {
        // promoCodeExchangeId is a long, while its Key partner is a String. Both keep their own
        // defaults: 0 and null.
        this.promoCodeExchangeId = promoCodeExchangeId;
    }

    /**
     * 取得 PromoCodeExchangeKey。(PromoCodeExchangeKey)
     * 
     * @return promoCodeExchangeKey
     */
    public String getPromoCodeExchangeKey() {
        return promoCodeExchangeKey;
    }

    /**
     * 設定 PromoCodeExchangeKey。(PromoCodeExchangeKey)
     * 
     * @param promoCodeExchangeKey 要設定的 PromoCodeExchangeKey
     */
    public void setPromoCodeExchangeKey(String promoCodeExchangeKey) {
        this.promoCodeExchangeKey = promoCodeExchangeKey;
    }

    /**
     * 取得 ClientBeforePoint。(ClientBeforePoint)
     * 
     * @return clientBeforePoint
     */
    public long getClientBeforePoint() {
        return clientBeforePoint;
    }

    /**
     * 設定 ClientBeforePoint。(ClientBeforePoint)
     * 
     * @param clientBeforePoint 要設定的 ClientBeforePoint
     */
    public void setClientBeforePoint(long clientBeforePoint) {
        // Client point values are stored apart from beforePoint, point and afterPoint, and setting
        // one changes no other point field.
        this.clientBeforePoint = clientBeforePoint;
    }

    /**
     * 取得 ClientPoint。(ClientPoint)
     * 
     * @return clientPoint
     */
    public long getClientPoint() {
        return clientPoint;
    }

    /**
     * 設定 ClientPoint。(ClientPoint)
     * 
     * @param clientPoint 要設定的 ClientPoint
     */
    public void setClientPoint(long clientPoint) {
        this.clientPoint = clientPoint;
    }

    /**
     * 取得 ClientAfterPoint。(ClientAfterPoint)
     * 
     * @return clientAfterPoint
     */
    public long getClientAfterPoint() {
        return clientAfterPoint;
    }

    /**
     * 設定 ClientAfterPoint。(ClientAfterPoint)
     * 
     * @param clientAfterPoint 要設定的 ClientAfterPoint
     */
    public void setClientAfterPoint(long clientAfterPoint) {
        this.clientAfterPoint = clientAfterPoint;
    }

    /**
     * 取得 BeforePoint。(BeforePoint)
     * 
     * @return beforePoint
     */
    public long getBeforePoint() {
        return beforePoint;
    }

    /**
     * 設定 BeforePoint。(BeforePoint)
     * 
     * @param beforePoint 要設定的 BeforePoint
     */
    public void setBeforePoint(long beforePoint) {
        this.beforePoint = beforePoint;
    }

    /**
     * 取得 Point。(Point)
     * 
     * @return point
     */
    public long getPoint() {
        return point;
    }

    /**
     * 設定 Point。(Point)
     * 
     * @param point 要設定的 Point
     */
    public void setPoint(long point) {
        // Only this one field changes. beforePoint and afterPoint are not recomputed.
        this.point = point;
    }

    /**
     * 取得 AfterPoint。(AfterPoint)
     * 
     * @return afterPoint
     */
    public long getAfterPoint() {
        return afterPoint;
    }

    /**
     * 設定 AfterPoint。(AfterPoint)
     * 
     * @param afterPoint 要設定的 AfterPoint
     */
    public void setAfterPoint(long afterPoint) {
        this.afterPoint = afterPoint;
    }

    /**
     * 取得 IP。(IP)
     * 
     * @return iP
     */
    public String getIP() {
        return iP;
    }

    /**
     * 設定 IP。(IP)
     * 
     * @param iP 要設定的 IP
     */
    public void setIP(String iP) {
        // The field, column and toString label all use the spelling "iP", while the JSON key is
        // "IP".
        this.iP = iP;
    }

    /**
     * 取得 AndroidId。(AndroidId)
     * 
     * @return androidId
     */
    public String getAndroidId() {
        return androidId;
    }

    /**
     * 設定 AndroidId。(AndroidId)
     * 
     * @param androidId 要設定的 AndroidId
     */
    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    /**
     * 取得 Memo。(Memo)
     * 
     * @return memo
     */
    public String getMemo() {
        return memo;
    }

    /**
     * 設定 Memo。(Memo)
     * 
     * @param memo 要設定的 Memo
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * 取得 LogTime。(LogTime)
     * 
     * @return logTime
     */
    public long getLogTime() {
        return logTime;
    }

    /**
     * 設定 LogTime。(LogTime)
     * 
     * @param logTime 要設定的 LogTime
     */
    public void setLogTime(long logTime) {
        // Stored as given, with no unit conversion. The same raw long reaches JSON, Parcel, cursor
        // and ContentValues.
        this.logTime = logTime;
    }

    /**
     * 取得 LastLogTime。(LastLogTime)
     * 
     * @return lastLogTime
     */
    public long getLastLogTime() {
        return lastLogTime;
    }

    /**
     * 設定 LastLogTime。(LastLogTime)
     * 
     * @param lastLogTime 要設定的 LastLogTime
     */
    public void setLastLogTime(long lastLogTime) {
        this.lastLogTime = lastLogTime;
    }

    /**
     * 取得 SyncTime。(SyncTime)
     * 
     * @return syncTime
     */
    public long getSyncTime() {
        return syncTime;
    }

    /**
     * 設定 SyncTime。(SyncTime)
     * 
     * @param syncTime 要設定的 SyncTime
     */
    public void setSyncTime(long syncTime) {
        // Just like every other time field, syncTime is a raw long that is written and read
        // unchanged by every converter.
        this.syncTime = syncTime;
    }

    /**
     * 取得 Builder。(Builder)
     * 
     * @return builder
     */
    public String getBuilder() {
        return builder;
    }

    /**
     * 設定 Builder。(Builder)
     * 
     * @param builder 要設定的 Builder
     */
    public void setBuilder(String builder) {
        this.builder = builder;
    }

    /**
     * 取得 PointLogId。(PointLogKey)
     * 
     * @return pointLogId
     */
    public long getPointLogId() {
        return pointLogId;
    }

    /**
     * 設定 PointLogId。(PointLogKey)
     * 
     * @param pointLogId 要設定的 PointLogId
     */
    public void setPointLogId(long pointLogId) {
        // pointLogId sits next to pointLogKey as the last two entries of FIELDS, and both are
        // handled last by each converter.
        this.pointLogId = pointLogId;
    }

    /**
     * 取得 PointLogKey。(PointLogKey)
     * 
     * @return pointLogKey
     */
    public String getPointLogKey() {
        return pointLogKey;
    }

    /**
     * 設定 PointLogKey。(PointLogKey)
     * 
     * @param pointLogKey 要設定的 PointLogKey
     */
    public void setPointLogKey(String pointLogKey) {
        this.pointLogKey = pointLogKey;
    }

    @Override
    public String toString() {
        // Builds a comma-separated list of name:value entries after the base string. Every entry,
        // including the last, ends with a comma. For example, pointLogBackupId 5 with a null key
        // yields "...,pointLogBackupId:5,pointLogBackupKey:NULL,".
        StringBuilder s = new StringBuilder();
        s.append(super.toString()).append(",");
        s.append("pointLogBackupId:");
        s.append(pointLogBackupId).append(",");
        s.append("pointLogBackupKey:");
        // The explicit null test prints NULL in capitals; StringBuilder alone would append the
        // lowercase text null for a null String.
        if (pointLogBackupKey == null) {
            s.append("NULL,");
        } else {
            s.append(pointLogBackupKey).append(",");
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
        s.append("channelId:");
        s.append(channelId).append(",");
        s.append("channelKey:");
        if (channelKey == null) {
            s.append("NULL,");
        } else {
            s.append(channelKey).append(",");
        }
        s.append("versionCode:");
        if (versionCode == null) {
            s.append("NULL,");
        } else {
            s.append(versionCode).append(",");
        }
        s.append("platformType:");
        if (platformType == null) {
            s.append("NULL,");
        } else {
            s.append(platformType).append(",");
        }
        s.append("editionType:");
        if (editionType == null) {
            s.append("NULL,");
        } else {
            s.append(editionType).append(",");
        }
        s.append("pointType:");
        if (pointType == null) {
            s.append("NULL,");
        } else {
            s.append(pointType).append(",");
        }
        s.append("pointEventCode:");
        if (pointEventCode == null) {
            s.append("NULL,");
        } else {
            s.append(pointEventCode).append(",");
        }
        s.append("repeatCount:");
        s.append(repeatCount).append(",");
        s.append("productGameId:");
        s.append(productGameId).append(",");
        s.append("productGameKey:");
        if (productGameKey == null) {
            s.append("NULL,");
        } else {
            s.append(productGameKey).append(",");
        }
        s.append("productCode:");
        if (productCode == null) {
            s.append("NULL,");
        } else {
            s.append(productCode).append(",");
        }
        s.append("achievementCode:");
        if (achievementCode == null) {
            s.append("NULL,");
        } else {
            s.append(achievementCode).append(",");
        }
        s.append("taskCode:");
        if (taskCode == null) {
            s.append("NULL,");
        } else {
            s.append(taskCode).append(",");
        }
        s.append("exchangeId:");
        s.append(exchangeId).append(",");
        s.append("exchangeKey:");
        if (exchangeKey == null) {
            s.append("NULL,");
        } else {
            s.append(exchangeKey).append(",");
        }
        s.append("purchaseOrderId:");
        if (purchaseOrderId == null) {
            s.append("NULL,");
        } else {
            s.append(purchaseOrderId).append(",");
        }
        s.append("promoCodeExchangeId:");
        s.append(promoCodeExchangeId).append(",");
        s.append("promoCodeExchangeKey:");
        if (promoCodeExchangeKey == null) {
            s.append("NULL,");
        } else {
            s.append(promoCodeExchangeKey).append(",");
        }
        s.append("clientBeforePoint:");
        s.append(clientBeforePoint).append(",");
        s.append("clientPoint:");
        s.append(clientPoint).append(",");
        s.append("clientAfterPoint:");
        s.append(clientAfterPoint).append(",");
        s.append("beforePoint:");
        s.append(beforePoint).append(",");
        s.append("point:");
        s.append(point).append(",");
        s.append("afterPoint:");
        s.append(afterPoint).append(",");
        s.append("iP:");
        if (iP == null) {
            s.append("NULL,");
        } else {
            s.append(iP).append(",");
        }
        s.append("androidId:");
        if (androidId == null) {
            s.append("NULL,");
        } else {
            s.append(androidId).append(",");
        }
        s.append("memo:");
        if (memo == null) {
            s.append("NULL,");
        } else {
            s.append(memo).append(",");
        }
        s.append("logTime:");
        s.append(logTime).append(",");
        s.append("lastLogTime:");
        s.append(lastLogTime).append(",");
        s.append("syncTime:");
        s.append(syncTime).append(",");
        s.append("builder:");
        if (builder == null) {
            s.append("NULL,");
        } else {
            s.append(builder).append(",");
        }
        s.append("pointLogId:");
        s.append(pointLogId).append(",");
        s.append("pointLogKey:");
        if (pointLogKey == null) {
            s.append("NULL,");
        } else {
            s.append(pointLogKey).append(",");
        }
        // The result always ends with a trailing comma after the pointLogKey entry.
        return s.toString();
    }

    @Override
    public boolean equals(Object o) {
        // 如果被參考的對象型態不同, 代表為不同 Class;
        if (!(o instanceof PointLogBackupVO)) {
            // instanceof is false for null, so equals(null) returns false here. An instance of a
            // subclass can still pass this check.
            return false;
        }
        // 執行 super verify
        if (!super.equals(o)) {
            // Base fields must match before any field here is compared.
            return false;
        }

        // This cast cannot fail, because the instanceof check above already rejected other types.
        // Longs are compared with ==, and Strings are compared null-safely: two nulls match, null
        // against a value does not, and otherwise String.equals decides. The && chain stops at the
        // first field that differs.
        PointLogBackupVO vo = (PointLogBackupVO) o;
        // 比較內容
        return ((pointLogBackupId == vo.getPointLogBackupId())
                && ((pointLogBackupKey == null) ? (vo.getPointLogBackupKey() == null) : pointLogBackupKey
                        .equals(vo.getPointLogBackupKey()))
                && (userId == vo.getUserId())
                && ((userKey == null) ? (vo.getUserKey() == null) : userKey.equals(vo.getUserKey()))
                && (gameId == vo.getGameId())
                && ((gameKey == null) ? (vo.getGameKey() == null) : gameKey.equals(vo.getGameKey()))
                && (channelId == vo.getChannelId())
                && ((channelKey == null) ? (vo.getChannelKey() == null) : channelKey.equals(vo.getChannelKey()))
                && ((versionCode == null) ? (vo.getVersionCode() == null) : versionCode.equals(vo.getVersionCode()))
                && ((platformType == null) ? (vo.getPlatformType() == null) : platformType.equals(vo.getPlatformType()))
                && ((editionType == null) ? (vo.getEditionType() == null) : editionType.equals(vo.getEditionType()))
                && ((pointType == null) ? (vo.getPointType() == null) : pointType.equals(vo.getPointType()))
                && ((pointEventCode == null) ? (vo.getPointEventCode() == null) : pointEventCode.equals(vo
                        .getPointEventCode()))
                && (repeatCount == vo.getRepeatCount())
                && (productGameId == vo.getProductGameId())
                && ((productGameKey == null) ? (vo.getProductGameKey() == null) : productGameKey.equals(vo
                        .getProductGameKey()))
                && ((productCode == null) ? (vo.getProductCode() == null) : productCode.equals(vo.getProductCode()))
                && ((achievementCode == null) ? (vo.getAchievementCode() == null) : achievementCode.equals(vo
                        .getAchievementCode()))
                && ((taskCode == null) ? (vo.getTaskCode() == null) : taskCode.equals(vo.getTaskCode()))
                && (exchangeId == vo.getExchangeId())
                && ((exchangeKey == null) ? (vo.getExchangeKey() == null) : exchangeKey.equals(vo.getExchangeKey()))
                && ((purchaseOrderId == null) ? (vo.getPurchaseOrderId() == null) : purchaseOrderId.equals(vo
                        .getPurchaseOrderId()))
                && (promoCodeExchangeId == vo.getPromoCodeExchangeId())
                && ((promoCodeExchangeKey == null) ? (vo.getPromoCodeExchangeKey() == null) : promoCodeExchangeKey
                        .equals(vo.getPromoCodeExchangeKey())) && (clientBeforePoint == vo.getClientBeforePoint())
                && (clientPoint == vo.getClientPoint()) && (clientAfterPoint == vo.getClientAfterPoint())
                && (beforePoint == vo.getBeforePoint()) && (point == vo.getPoint())
                && (afterPoint == vo.getAfterPoint())
                && ((iP == null) ? (vo.getIP() == null) : iP.equals(vo.getIP()))
                && ((androidId == null) ? (vo.getAndroidId() == null) : androidId.equals(vo.getAndroidId()))
                && ((memo == null) ? (vo.getMemo() == null) : memo.equals(vo.getMemo()))
                && (logTime == vo.getLogTime()) && (lastLogTime == vo.getLastLogTime())
                && (syncTime == vo.getSyncTime())
                && ((builder == null) ? (vo.getBuilder() == null) : builder.equals(vo.getBuilder()))
                && (pointLogId == vo.getPointLogId())
                && ((pointLogKey == null) ? (vo.getPointLogKey() == null) : pointLogKey.equals(vo.getPointLogKey())));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no value written here is a file descriptor; every field is a long or a
        // String.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data is written first, and fromParcel reads it first. Each write below must keep
        // the same order and type as the matching read in fromParcel. Parcel data has no field
        // names, so a single mismatch shifts every later value.
        super.writeToParcel(dest, flags);
        dest.writeLong(pointLogBackupId);
        // writeString accepts null and readString returns null for it, so null Strings survive the
        // Parcel round trip.
        dest.writeString(pointLogBackupKey);
        dest.writeLong(userId);
        dest.writeString(userKey);
        dest.writeLong(gameId);
        dest.writeString(gameKey);
        dest.writeLong(channelId);
        dest.writeString(channelKey);
        dest.writeString(versionCode);
        dest.writeString(platformType);
        dest.writeString(editionType);
        dest.writeString(pointType);
        dest.writeString(pointEventCode);
        dest.writeLong(repeatCount);
        dest.writeLong(productGameId);
        dest.writeString(productGameKey);
        dest.writeString(productCode);
        dest.writeString(achievementCode);
        dest.writeString(taskCode);
        dest.writeLong(exchangeId);
        dest.writeString(exchangeKey);
        dest.writeString(purchaseOrderId);
        dest.writeLong(promoCodeExchangeId);
        dest.writeString(promoCodeExchangeKey);
        dest.writeLong(clientBeforePoint);
        dest.writeLong(clientPoint);
        dest.writeLong(clientAfterPoint);
        dest.writeLong(beforePoint);
        dest.writeLong(point);
        dest.writeLong(afterPoint);
        dest.writeString(iP);
        dest.writeString(androidId);
        dest.writeString(memo);
        dest.writeLong(logTime);
        dest.writeLong(lastLogTime);
        dest.writeLong(syncTime);
        dest.writeString(builder);
        dest.writeLong(pointLogId);
        dest.writeString(pointLogKey);
    }

    @Override
    public ArrayList<Object> toObjects() {
        // Appends to the base list in FIELDS order. Longs are autoboxed to Long, and null Strings
        // are added as null entries, which keeps each value at the position of its column name.
        ArrayList<Object> o = super.toObjects();
        o.add(pointLogBackupId);
        o.add(pointLogBackupKey);
        o.add(userId);
        o.add(userKey);
        o.add(gameId);
        o.add(gameKey);
        o.add(channelId);
        o.add(channelKey);
        o.add(versionCode);
        o.add(platformType);
        o.add(editionType);
        o.add(pointType);
        o.add(pointEventCode);
        o.add(repeatCount);
        o.add(productGameId);
        o.add(productGameKey);
        o.add(productCode);
        o.add(achievementCode);
        o.add(taskCode);
        o.add(exchangeId);
        o.add(exchangeKey);
        o.add(purchaseOrderId);
        o.add(promoCodeExchangeId);
        o.add(promoCodeExchangeKey);
        o.add(clientBeforePoint);
        o.add(clientPoint);
        o.add(clientAfterPoint);
        o.add(beforePoint);
        o.add(point);
        o.add(afterPoint);
        o.add(iP);
        o.add(androidId);
        o.add(memo);
        o.add(logTime);
        o.add(lastLogTime);
        o.add(syncTime);
        o.add(builder);
        o.add(pointLogId);
        o.add(pointLogKey);
        return o;
    }

    @Override
    public void toCursor(MatrixCursor cursor) {
        // Adds exactly one row. The MatrixCursor must have been created with as many columns as
        // toObjects returns, in the same order; otherwise addRow throws IllegalArgumentException
        // for too many or too few values.
        cursor.addRow(toObjects());
    }

    @Override
    public int fromCursor(Cursor c) {
        // Continues from the column index that the base class returns. Each index++ reads a column
        // and then advances. For example, if the base returns 3, pointLogBackupId comes from
        // column 3 and the method returns 42, one past pointLogKey, so code that calls this first
        // can keep reading from there.
        int index = super.fromCursor(c);
        pointLogBackupId = c.getLong(index++);
        pointLogBackupKey = c.getString(index++);
        userId = c.getLong(index++);
        userKey = c.getString(index++);
        gameId = c.getLong(index++);
        gameKey = c.getString(index++);
        channelId = c.getLong(index++);
        channelKey = c.getString(index++);
        versionCode = c.getString(index++);
        platformType = c.getString(index++);
        editionType = c.getString(index++);
        pointType = c.getString(index++);
        pointEventCode = c.getString(index++);
        repeatCount = c.getLong(index++);
        productGameId = c.getLong(index++);
        productGameKey = c.getString(index++);
        productCode = c.getString(index++);
        achievementCode = c.getString(index++);
        taskCode = c.getString(index++);
        exchangeId = c.getLong(index++);
        exchangeKey = c.getString(index++);
        purchaseOrderId = c.getString(index++);
        promoCodeExchangeId = c.getLong(index++);
        promoCodeExchangeKey = c.getString(index++);
        clientBeforePoint = c.getLong(index++);
        clientPoint = c.getLong(index++);
        clientAfterPoint = c.getLong(index++);
        beforePoint = c.getLong(index++);
        point = c.getLong(index++);
        afterPoint = c.getLong(index++);
        iP = c.getString(index++);
        androidId = c.getString(index++);
        memo = c.getString(index++);
        logTime = c.getLong(index++);
        lastLogTime = c.getLong(index++);
        syncTime = c.getLong(index++);
        builder = c.getString(index++);
        pointLogId = c.getLong(index++);
        pointLogKey = c.getString(index++);
        return index;
    }

    @Override
    public ContentValues toContentValues() {
        // Starts from the base ContentValues. Keys are literals equal to the FIELD_ constants,
        // with "_id" for pointLogBackupId. A null String is stored as an explicit null entry, so
        // the column is set to NULL rather than left out.
        ContentValues cv = super.toContentValues();
        // The id is always included, even when it is 0, so the map always carries an "_id" entry.
        cv.put("_id", pointLogBackupId);
        cv.put("pointLogBackupKey", pointLogBackupKey);
        cv.put("userId", userId);
        cv.put("userKey", userKey);
        cv.put("gameId", gameId);
        cv.put("gameKey", gameKey);
        cv.put("channelId", channelId);
        cv.put("channelKey", channelKey);
        cv.put("versionCode", versionCode);
        cv.put("platformType", platformType);
        cv.put("editionType", editionType);
        cv.put("pointType", pointType);
        cv.put("pointEventCode", pointEventCode);
        cv.put("repeatCount", repeatCount);
        cv.put("productGameId", productGameId);
        cv.put("productGameKey", productGameKey);
        cv.put("productCode", productCode);
        cv.put("achievementCode", achievementCode);
        cv.put("taskCode", taskCode);
        cv.put("exchangeId", exchangeId);
        cv.put("exchangeKey", exchangeKey);
        cv.put("purchaseOrderId", purchaseOrderId);
        cv.put("promoCodeExchangeId", promoCodeExchangeId);
        cv.put("promoCodeExchangeKey", promoCodeExchangeKey);
        cv.put("clientBeforePoint", clientBeforePoint);
        cv.put("clientPoint", clientPoint);
        cv.put("clientAfterPoint", clientAfterPoint);
        cv.put("beforePoint", beforePoint);
        cv.put("point", point);
        cv.put("afterPoint", afterPoint);
        cv.put("iP", iP);
        cv.put("androidId", androidId);
        cv.put("memo", memo);
        cv.put("logTime", logTime);
        cv.put("lastLogTime", lastLogTime);
        cv.put("syncTime", syncTime);
        cv.put("builder", builder);
        cv.put("pointLogId", pointLogId);
        cv.put("pointLogKey", pointLogKey);
        return cv;
    }

    @Override
    public void fromContentValues(ContentValues cv) {
        // Base fields are read first from the same ContentValues.
        super.fromContentValues(cv);
        // getAsLong converts numbers and numeric strings, and returns null when the key is missing
        // or cannot be converted. That null is then unboxed into a long and throws
        // NullPointerException, so every long key must be present. String keys may be absent and
        // simply give null.
        pointLogBackupId = cv.getAsLong("_id");
        pointLogBackupKey = cv.getAsString("pointLogBackupKey");
        userId = cv.getAsLong("userId");
        userKey = cv.getAsString("userKey");
        gameId = cv.getAsLong("gameId");
        gameKey = cv.getAsString("gameKey");
        channelId = cv.getAsLong("channelId");
        channelKey = cv.getAsString("channelKey");
        versionCode = cv.getAsString("versionCode");
        platformType = cv.getAsString("platformType");
        editionType = cv.getAsString("editionType");
        pointType = cv.getAsString("pointType");
        pointEventCode = cv.getAsString("pointEventCode");
        repeatCount = cv.getAsLong("repeatCount");
        productGameId = cv.getAsLong("productGameId");
        productGameKey = cv.getAsString("productGameKey");
        productCode = cv.getAsString("productCode");
        achievementCode = cv.getAsString("achievementCode");
        taskCode = cv.getAsString("taskCode");
        exchangeId = cv.getAsLong("exchangeId");
        exchangeKey = cv.getAsString("exchangeKey");
        purchaseOrderId = cv.getAsString("purchaseOrderId");
        promoCodeExchangeId = cv.getAsLong("promoCodeExchangeId");
        promoCodeExchangeKey = cv.getAsString("promoCodeExchangeKey");
        clientBeforePoint = cv.getAsLong("clientBeforePoint");
        clientPoint = cv.getAsLong("clientPoint");
        clientAfterPoint = cv.getAsLong("clientAfterPoint");
        beforePoint = cv.getAsLong("beforePoint");
        point = cv.getAsLong("point");
        afterPoint = cv.getAsLong("afterPoint");
        iP = cv.getAsString("iP");
        androidId = cv.getAsString("androidId");
        memo = cv.getAsString("memo");
        logTime = cv.getAsLong("logTime");
        lastLogTime = cv.getAsLong("lastLogTime");
        syncTime = cv.getAsLong("syncTime");
        builder = cv.getAsString("builder");
        pointLogId = cv.getAsLong("pointLogId");
        pointLogKey = cv.getAsString("pointLogKey");
    }

    @Override
    public void fromParcel(Parcel in) {
        // Reads base data first, then this class's fields in exactly the order writeToParcel
        // writes them. Changing either side alone misassigns every field that follows.
        super.fromParcel(in);
        pointLogBackupId = in.readLong();
        pointLogBackupKey = in.readString();
        userId = in.readLong();
        userKey = in.readString();
        gameId = in.readLong();
        gameKey = in.readString();
        channelId = in.readLong();
        channelKey = in.readString();
        versionCode = in.readString();
        platformType = in.readString();
        editionType = in.readString();
        pointType = in.readString();
        pointEventCode = in.readString();
        repeatCount = in.readLong();
        productGameId = in.readLong();
        productGameKey = in.readString();
        productCode = in.readString();
        achievementCode = in.readString();
        taskCode = in.readString();
        exchangeId = in.readLong();
        exchangeKey = in.readString();
        purchaseOrderId = in.readString();
        promoCodeExchangeId = in.readLong();
        promoCodeExchangeKey = in.readString();
        clientBeforePoint = in.readLong();
        clientPoint = in.readLong();
        clientAfterPoint = in.readLong();
        beforePoint = in.readLong();
        point = in.readLong();
        afterPoint = in.readLong();
        iP = in.readString();
        androidId = in.readString();
        memo = in.readString();
        logTime = in.readLong();
        lastLogTime = in.readLong();
        syncTime = in.readLong();
        builder = in.readString();
        pointLogId = in.readLong();
        pointLogKey = in.readString();
    }

    /**
     * Sets every long field to 0 and every String field to null. These are the values a new
     * instance holds and the values fromJSON produces for an object with none of these keys.
     */
    public void reset() {
        pointLogBackupId = 0;
        pointLogBackupKey = null;
        userId = 0;
        userKey = null;
        gameId = 0;
        gameKey = null;
        channelId = 0;
        channelKey = null;
        versionCode = null;
        platformType = null;
        editionType = null;
        pointType = null;
        pointEventCode = null;
        repeatCount = 0;
        productGameId = 0;
        productGameKey = null;
        productCode = null;
        achievementCode = null;
        taskCode = null;
        exchangeId = 0;
        exchangeKey = null;
        purchaseOrderId = null;
        promoCodeExchangeId = 0;
        promoCodeExchangeKey = null;
        clientBeforePoint = 0;
        clientPoint = 0;
        clientAfterPoint = 0;
        beforePoint = 0;
        point = 0;
        afterPoint = 0;
        iP = null;
        androidId = null;
        memo = null;
        logTime = 0;
        lastLogTime = 0;
        syncTime = 0;
        builder = null;
        pointLogId = 0;
        pointLogKey = null;
    }
}
