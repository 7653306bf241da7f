/*
 * Holds one point-log record as 28 plain fields plus three optional related objects, and moves it
 * between JSON, ContentValues, Cursor rows, Parcels and a flat object list. Every converter first
 * hands off to BaseVO and then reads or writes this class's own fields in one fixed order. That
 * order must stay the same across FIELDS, toObjects, fromCursor, writeToParcel and fromParcel.
 * Point types are two-character string codes: the isPointType* checks test them, and two code
 * tables turn a code into a name or a label. Static getCommentOf* methods return fixed per-column
 * label strings.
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
 * 點數記錄 (PointLog) - PointLogVO
 */
public class PointLogVO extends BaseVO {

    /**
     * Logging tag; getSimpleName yields the bare class name without its package, here
     * "PointLogVO".
     */
    protected static final String TAG = PointLogVO.class.getSimpleName();

    /**
     * Column names used as ContentValues keys. The primary key column is named "_id", the name
     * Android's CursorAdapter looks for, while every other column uses the camelCase field name.
     */
    public static final String FIELD_POINTLOGID = "_id";
    public static final String FIELD_POINTLOGKEY = "pointLogKey";
    public static final String FIELD_USERID = "userId";
    public static final String FIELD_USERKEY = "userKey";
    public static final String FIELD_GAMEID = "gameId";
    public static final String FIELD_GAMEKEY = "gameKey";
    public static final String FIELD_VERSIONCODE = "versionCode";
    public static final String FIELD_POINTTYPE = "pointType";
    public static final String FIELD_POINTEVENTCODE = "pointEventCode";
    public static final String FIELD_REPEATCOUNT = "repeatCount";
    public static final String FIELD_REPEATPOINTS = "repeatPoints";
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
    public static final String FIELD_MEMO = "memo";
    public static final String FIELD_LOGTIME = "logTime";
    public static final String FIELD_LASTLOGTIME = "lastLogTime";
    public static final String FIELD_BUILDER = "builder";

    /**
     * Lists this class's 28 columns in the same order that toObjects writes them and fromCursor
     * reads them. getFieldCount reports its length, so adding, removing or reordering an entry
     * here without changing those methods shifts every later column.
     */
    public static final String[] FIELDS = {
            FIELD_POINTLOGID, FIELD_POINTLOGKEY, FIELD_USERID, FIELD_USERKEY, FIELD_GAMEID, FIELD_GAMEKEY, FIELD_VERSIONCODE,
            FIELD_POINTTYPE, FIELD_POINTEVENTCODE, FIELD_REPEATCOUNT, FIELD_REPEATPOINTS, FIELD_PRODUCTGAMEID, FIELD_PRODUCTGAMEKEY,
            FIELD_PRODUCTCODE, FIELD_ACHIEVEMENTCODE, FIELD_TASKCODE, FIELD_EXCHANGEID, FIELD_EXCHANGEKEY, FIELD_PURCHASEORDERID,
            FIELD_PROMOCODEEXCHANGEID, FIELD_PROMOCODEEXCHANGEKEY, FIELD_CLIENTBEFOREPOINT, FIELD_CLIENTPOINT, FIELD_CLIENTAFTERPOINT,
            FIELD_MEMO, FIELD_LOGTIME, FIELD_LASTLOGTIME, FIELD_BUILDER
    };

    /**
     * Keys used by fromJSON and toJSON. They are PascalCase and differ from the FIELD_ column
     * names, so a JSON object and a ContentValues of the same record do not share keys.
     */
    protected static final String JSON_POINTLOGID = "PointLogId";
    protected static final String JSON_POINTLOGKEY = "PointLogKey";
    protected static final String JSON_USERID = "UserId";
    protected static final String JSON_USERKEY = "UserKey";
    protected static final String JSON_GAMEID = "GameId";
    protected static final String JSON_GAMEKEY = "GameKey";
    protected static final String JSON_VERSIONCODE = "VersionCode";
    protected static final String JSON_POINTTYPE = "PointType";
    protected static final String JSON_POINTEVENTCODE = "PointEventCode";
    protected static final String JSON_REPEATCOUNT = "RepeatCount";
    protected static final String JSON_REPEATPOINTS = "RepeatPoints";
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
    protected static final String JSON_CLIENTBEFOREPOINT = "ClientBeforePoint";
    protected static final String JSON_CLIENTPOINT = "ClientPoint";
    protected static final String JSON_CLIENTAFTERPOINT = "ClientAfterPoint";
    protected static final String JSON_MEMO = "Memo";
    protected static final String JSON_LOGTIME = "LogTime";
    protected static final String JSON_LASTLOGTIME = "LastLogTime";
    protected static final String JSON_BUILDER = "Builder";
    /**
     * Keys for the nested related objects; these appear only in the JSON form, never in
     * ContentValues, cursor rows or parcels.
     */
    protected static final String JSON_GAME_VO = "GameVo";
    protected static final String JSON_PROMOCODEEXCHANGE_VO = "PromoCodeExchangeVo";
    protected static final String JSON_USER_VO = "UserVo";

    /**
     * Label strings handed out by the static getCommentOf* methods, one per column. Several
     * columns share the same text, such as the id and key pair of each link.
     */
    private static final String COMMENT_POINTLOGID = "PK";
    private static final String COMMENT_POINTLOGKEY = "PK";
    private static final String COMMENT_USERKEY = "使用者";
    private static final String COMMENT_GAMEKEY = "FK";
    private static final String COMMENT_VERSIONCODE = "版本號";
    private static final String COMMENT_POINTTYPE = "點數種類";
    private static final String COMMENT_POINTEVENTCODE = "點數事件代碼";
    private static final String COMMENT_REPEATCOUNT = "重複次數";
    private static final String COMMENT_REPEATPOINTS = "重複點數值";
    private static final String COMMENT_PRODUCTGAMEKEY = "商品歸屬遊戲";
    private static final String COMMENT_PRODUCTCODE = "商品編號";
    private static final String COMMENT_ACHIEVEMENTCODE = "成就代碼";
    private static final String COMMENT_TASKCODE = "任務代碼";
    private static final String COMMENT_EXCHANGEKEY = "兌換 PK";
    private static final String COMMENT_PURCHASEORDERID = "購買點數訂單編號";
    private static final String COMMENT_PROMOCODEEXCHANGEKEY = "FK";
    private static final String COMMENT_CLIENTBEFOREPOINT = "手機端異動前點數";
    private static final String COMMENT_CLIENTPOINT = "手機端點數";
    private static final String COMMENT_CLIENTAFTERPOINT = "手機端異動後點數";
    private static final String COMMENT_MEMO = "說明";
    private static final String COMMENT_LOGTIME = "產生時間";
    private static final String COMMENT_LASTLOGTIME = "最後更新時間";
    private static final String COMMENT_BUILDER = "建立者";
    private static final String COMMENT_PRODUCTGAMEID = "商品歸屬遊戲";
    private static final String COMMENT_EXCHANGEID = "兌換 PK";
    private static final String COMMENT_PROMOCODEEXCHANGEID = "FK";
    private static final String COMMENT_USERID = "使用者";
    private static final String COMMENT_GAMEID = "FK";

    /** 事件 */
    public static final String POINTTYPE_EVENT = "00";
    /** 購買商品 */
    public static final String POINTTYPE_BUYPRODUCT = "01";
    /** 成就 */
    public static final String POINTTYPE_ACHIEVEMENT = "02";
    /** 販售商品 */
    public static final String POINTTYPE_SELLPRODUCT = "03";
    /** 兌換買入 */
    public static final String POINTTYPE_EXCHANGEIN = "04";
    /** 兌換賣出 */
    public static final String POINTTYPE_EXCHANGEOUT = "05";
    /** 任務 */
    public static final String POINTTYPE_TASK = "06";
    /** 購買 */
    public static final String POINTTYPE_PURCHASE = "07";
    /** 取消購買 */
    public static final String POINTTYPE_CANCELPURCHASE = "08";
    /** 兌換贈品 */
    public static final String POINTTYPE_PROMOCODE = "09";
    /** AppDriver */
    public static final String POINTTYPE_APPDRIVER = "10";
    /** 零錢 */
    public static final String POINTTYPE_POCKETCHANGE = "11";
    /** 錯誤 */
    public static final String POINTTYPE_ERROR = "99";

    /** 點數種類 : 00 Event 點數事件 */
    public boolean isPointTypeEvent() {
        // Compares from the constant side, so a null pointType gives false instead of throwing;
        // every isPointType* check below follows the same pattern.
        return POINTTYPE_EVENT.equals(pointType);
    }

    /** 點數種類 : 01 BuyProduct 購買商品 */
    public boolean isPointTypeBuyProduct() {
        // Exact string match: "1" is not "01", so a code must keep its leading zero to be
        // recognised by any of these checks.
        return POINTTYPE_BUYPRODUCT.equals(pointType);
    }

    /** 點數種類 : 02 Achievement 成就 */
    public boolean isPointTypeAchievement() {
        return POINTTYPE_ACHIEVEMENT.equals(pointType);
    }

    /** 點數種類 : 03 SellProduct 販售商品 */
    public boolean isPointTypeSellProduct() {
        return POINTTYPE_SELLPRODUCT.equals(pointType);
    }

    /** 點數種類 : 04 ExchangeIn 兌換買入 */
    public boolean isPointTypeExchangeIn() {
        return POINTTYPE_EXCHANGEIN.equals(pointType);
    }

    /** 點數種類 : 05 ExchangeOut 兌換賣出 */
    public boolean isPointTypeExchangeOut() {
        return POINTTYPE_EXCHANGEOUT.equals(pointType);
    }

    /** 點數種類 : 06 Task 任務 */
    public boolean isPointTypeTask() {
        return POINTTYPE_TASK.equals(pointType);
    }

    /** 點數種類 : 07 Purchase 購買 */
    public boolean isPointTypePurchase() {
        return POINTTYPE_PURCHASE.equals(pointType);
    }

    /** 點數種類 : 08 CancelPurchase 取消購買 */
    public boolean isPointTypeCancelPurchase() {
        return POINTTYPE_CANCELPURCHASE.equals(pointType);
    }

    /** 點數種類 : 09 PromoCode 兌換贈品 */
    public boolean isPointTypePromoCode() {
        return POINTTYPE_PROMOCODE.equals(pointType);
    }

    /** 點數種類 : 10 AppDriver.. */
    public boolean isPointTypeAppDriver() {
        return POINTTYPE_APPDRIVER.equals(pointType);
    }

    /** 點數種類 : 11 PocketChange.. */
    public boolean isPointTypePocketChange() {
        return POINTTYPE_POCKETCHANGE.equals(pointType);
    }

    /** 點數種類 : 99 Error */
    public boolean isPointTypeError() {
        // Matches only the exact string "99"; a value such as "099" or " 99" is not this type,
        // since the comparison is plain String.equals.
        return POINTTYPE_ERROR.equals(pointType);
    }

    /** POINTTYPE_NAMES */
    private static final String[][] POINTTYPE_NAMES = {
            {
                    POINTTYPE_EVENT, "Event"
            }, {
                    POINTTYPE_BUYPRODUCT, "BuyProduct"
            }, {
                    POINTTYPE_ACHIEVEMENT, "Achievement"
            }, {
                    POINTTYPE_SELLPRODUCT, "SellProduct"
            }, {
                    POINTTYPE_EXCHANGEIN, "ExchangeIn"
            }, {
                    POINTTYPE_EXCHANGEOUT, "ExchangeOut"
            }, {
                    POINTTYPE_TASK, "Task"
            }, {
                    POINTTYPE_PURCHASE, "Purchase"
            }, {
                    POINTTYPE_CANCELPURCHASE, "CancelPurchase"
            }, {
                    POINTTYPE_PROMOCODE, "PromoCode"
            }, {
                    POINTTYPE_APPDRIVER, "AppDriver"
            }, {
                    POINTTYPE_POCKETCHANGE, "PocketChange"
            }, {
                    POINTTYPE_ERROR, "Error"
            }
    };

    /** 檢查是否為PointType資料有效性 */
    public static boolean isValidPointType(String pointType) {
        // Linear scan over the first column of POINTTYPE_NAMES; a code counts as valid only if it
        // appears there. A null or unknown argument scans all 13 rows and returns false, because
        // String.equals(null) is false. Example: "07" matches the eighth row and returns true,
        // while "7" returns false.
        boolean result = false;
        final String[][] typeMapping = POINTTYPE_NAMES;
        for (int i = 0; i < typeMapping.length; i++) {
            if (typeMapping[i][0].equals(pointType)) {
                result = true;
                // Each code appears once in the table, so the first match is the only one and
                // stopping here loses nothing.
                break;
            }
        }
        return result;
    }

    /** 取得目前點數種類名稱 */
    public String getNameOfPointType() {
        // Uses the same table as isValidPointType and returns the second column of the row whose
        // code equals this record's pointType. Example: pointType "11" yields "PocketChange". A
        // null or unlisted code leaves result null, so callers must handle a null name.
        String result = null;
        final String[][] typeMapping = POINTTYPE_NAMES;
        for (int i = 0; i < typeMapping.length; i++) {
            if (typeMapping[i][0].equals(pointType)) {
                result = typeMapping[i][1];
                break;
            }
        }
        return result;
    }

    /** POINTTYPE_COMMENTS */
    private static final String[][] POINTTYPE_COMMENTS = {
            {
                    POINTTYPE_EVENT, "點數事件"
            }, {
                    POINTTYPE_BUYPRODUCT, "購買商品"
            }, {
                    POINTTYPE_ACHIEVEMENT, "成就"
            }, {
                    POINTTYPE_SELLPRODUCT, "販賣商品"
            }, {
                    POINTTYPE_EXCHANGEIN, "兌換買入"
            }, {
                    POINTTYPE_EXCHANGEOUT, "兌換賣出"
            }, {
                    POINTTYPE_TASK, "任務花費"
            }, {
                    POINTTYPE_PURCHASE, "真錢購買"
            }, {
                    POINTTYPE_CANCELPURCHASE, "取消購買"
            }, {
                    POINTTYPE_PROMOCODE, "兌換贈品"
            }, {
                    POINTTYPE_APPDRIVER, "AppDriver下載給點"
            }, {
                    POINTTYPE_POCKETCHANGE, "PocketChange活動"
            }, {
                    POINTTYPE_ERROR, "BUG重複給點"
            }
    };

    /** 點數種類 */
    public static String getCommentOfPointType(String pointType) {
        // Looks up the label column of POINTTYPE_COMMENTS for the given code, by the same linear
        // scan as getNameOfPointType, and returns null for a null or unlisted code. Both tables
        // list the same 13 codes in the same order, so any code that has a name also has a label.
        String result = null;
        final String[][] comments = POINTTYPE_COMMENTS;
        for (int i = 0; i < comments.length; i++) {
            if (comments[i][0].equals(pointType)) {
                result = comments[i][1];
                break;
            }
        }
        return result;
    }

    /** 點數種類 */
    public String getCommentOfPointTypeValue() {
        // Instance form of the lookup above, applied to this record's current pointType, so its
        // result follows any later setPointType call.
        return getCommentOfPointType(pointType);
    }

    /** PK */
    public static String getCommentOfPointLogId() {
        // Each getCommentOf* getter from here on returns one fixed label constant and reads no
        // instance state.
        return COMMENT_POINTLOGID;
    }

    /** PK */
    public static String getCommentOfPointLogKey() {
        return COMMENT_POINTLOGKEY;
    }

    /** 使用者 */
    public static String getCommentOfUserId() {
        return COMMENT_USERID;
    }

    /** 使用者 */
    public static String getCommentOfUserKey() {
        return COMMENT_USERKEY;
    }

    /** FK */
    public static String getCommentOfGameId() {
        return COMMENT_GAMEID;
    }

    /** FK */
    public static String getCommentOfGameKey() {
        return COMMENT_GAMEKEY;
    }

    /** 版本號 */
    public static String getCommentOfVersionCode() {
        return COMMENT_VERSIONCODE;
    }

    /** 點數種類 */
    public static String getCommentOfPointType() {
        // Returns the label of the pointType column itself. The overload that takes a code returns
        // the label for that code's value instead.
        return COMMENT_POINTTYPE;
    }

    /** 點數事件代碼 */
    public static String getCommentOfPointEventCode() {
        return COMMENT_POINTEVENTCODE;
    }

    /** 重複次數 */
    public static String getCommentOfRepeatCount() {
        return COMMENT_REPEATCOUNT;
    }

    /** 重複點數值 */
    public static String getCommentOfRepeatPoints() {
        return COMMENT_REPEATPOINTS;
    }

    /** 商品歸屬遊戲 */
    public static String getCommentOfProductGameId() {
        return COMMENT_PRODUCTGAMEID;
    }

    /** 商品歸屬遊戲 */
    public static String getCommentOfProductGameKey() {
        return COMMENT_PRODUCTGAMEKEY;
    }

    /** 商品編號 */
    public static String getCommentOfProductCode() {
        return COMMENT_PRODUCTCODE;
    }

    /** 成就代碼 */
    public static String getCommentOfAchievementCode() {
        return COMMENT_ACHIEVEMENTCODE;
    }

    /** 任務代碼 */
    public static String getCommentOfTaskCode() {
        return COMMENT_TASKCODE;
    }

    /** 兌換 PK */
    public static String getCommentOfExchangeId() {
        return COMMENT_EXCHANGEID;
    }

    /** 兌換 PK */
    public static String getCommentOfExchangeKey() {
        return COMMENT_EXCHANGEKEY;
    }

    /** 購買點數訂單編號 */
    public static String getCommentOfPurchaseOrderId() {
        return COMMENT_PURCHASEORDERID;
    }

    /** FK */
    public static String getCommentOfPromoCodeExchangeId() {
        return COMMENT_PROMOCODEEXCHANGEID;
    }

    /** FK */
    public static String getCommentOfPromoCodeExchangeKey() {
        return COMMENT_PROMOCODEEXCHANGEKEY;
    }

    /** 手機端異動前點數 */
    public static String getCommentOfClientBeforePoint() {
        return COMMENT_CLIENTBEFOREPOINT;
    }

    /** 手機端點數 */
    public static String getCommentOfClientPoint() {
        return COMMENT_CLIENTPOINT;
    }

    /** 手機端異動後點數 */
    public static String getCommentOfClientAfterPoint() {
        return COMMENT_CLIENTAFTERPOINT;
    }

    /** 說明 */
    public static String getCommentOfMemo() {
        return COMMENT_MEMO;
    }

    /** 產生時間 */
    public static String getCommentOfLogTime() {
        return COMMENT_LOGTIME;
    }

    /** 最後更新時間 */
    public static String getCommentOfLastLogTime() {
        return COMMENT_LASTLOGTIME;
    }

    /** 建立者 */
    public static String getCommentOfBuilder() {
        return COMMENT_BUILDER;
    }

    // private data
    private long pointLogId;
    /**
     * Each link to another record is held both as a numeric long id and as a String key. The two
     * are stored and compared independently, and nothing here checks that they agree.
     */
    private String pointLogKey;
    private long userId;
    private String userKey;
    private long gameId;
    private String gameKey;
    private String versionCode;
    /**
     * Expected to hold one of the POINTTYPE_ codes, but the setter and every reader store any
     * string as given; isValidPointType is the only check available.
     */
    private String pointType;
    private String pointEventCode;
    private long repeatCount;
    /**
     * Held as a String even though repeatCount is a long, and it passes through every converter as
     * text.
     */
    private String repeatPoints;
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
     * The three client point values are stored independently; no method here computes one from the
     * others.
     */
    private long clientBeforePoint;
    private long clientPoint;
    private long clientAfterPoint;
    private String memo;
    /**
     * Times are plain long values. Nothing in this class sets or converts them, and 0 is what
     * fromJSON and reset leave when no value is given.
     */
    private long logTime;
    private long lastLogTime;
    private String builder;

    // related objects
    private GameVO gameVo = null;
    /**
     * Related objects are filled only from nested JSON objects or setters. They travel through
     * toJSON and copy, but not through ContentValues, cursor rows, parcels, toObjects or equals.
     */
    private PromoCodeExchangeVO promoCodeExchangeVo = null;
    private UserVO userVo = null;

    /**
     * Leaves every field at its Java default: 0 for longs and null for Strings and related
     * objects.
     */
    public PointLogVO() {
    }

    /**
     * The ContentValues must hold every long column with a convertible value; see
     * fromContentValues.
     */
    public PointLogVO(ContentValues cv) {
        fromContentValues(cv);
    }

    /**
     * Reads the cursor's current row, starting after the columns BaseVO consumes, so the cursor
     * must already be positioned on a row.
     */
    public PointLogVO(Cursor cursor) {
        fromCursor(cursor);
    }

    /**
     * Reads the parcel in exactly the order writeToParcel wrote it; this is the path CREATOR uses.
     */
    public PointLogVO(Parcel source) {
        fromParcel(source);
    }

    /**
     * Shallow copy: field values are taken from vo, and the three related objects end up shared
     * with it rather than duplicated.
     */
    public PointLogVO(PointLogVO vo) {
        copy(vo);
    }

    /**
     * Counts only this class's 28 columns, not any that BaseVO contributes.
     */
    public int getFieldCount() {
        return FIELDS.length;
    }

    /**
     * Fills fields from JSON using this class's PascalCase keys. A missing key gives 0 for a long
     * or null for a String, so a partial object overwrites every plain field and blanks the ones
     * it lacks.
     */
    @Override
    public void fromJSON(JSONObject json) throws JSONException {
        super.fromJSON(json);

        // optLong also coerces numeric strings, so "15" and 15 both give 15; a non-numeric value
        // falls back to 0.
        pointLogId = json.optLong(JSON_POINTLOGID, 0L);
        // optString with a null fallback returns null only when the key is absent. A present
        // number comes back as its string form, for example 7 as "7".
        pointLogKey = json.optString(JSON_POINTLOGKEY, null);
        userId = json.optLong(JSON_USERID, 0L);
        userKey = json.optString(JSON_USERKEY, null);
        gameId = json.optLong(JSON_GAMEID, 0L);
        gameKey = json.optString(JSON_GAMEKEY, null);
        versionCode = json.optString(JSON_VERSIONCODE, null);
        // The code is kept exactly as it appears in the JSON, with no isValidPointType check, so
        // an unknown code is stored as it is.
        pointType = json.optString(JSON_POINTTYPE, null);
        pointEventCode = json.optString(JSON_POINTEVENTCODE, null);
        repeatCount = json.optLong(JSON_REPEATCOUNT, 0L);
        repeatPoints = json.optString(JSON_REPEATPOINTS, null);
        productGameId = json.optLong(JSON_PRODUCTGAMEID, 0L);
        productGameKey = json.optString(JSON_PRODUCTGAMEKEY, null);
        productCode = json.optString(JSON_PRODUCTCODE, null);
        achievementCode = json.optString(JSON_ACHIEVEMENTCODE, null);
        taskCode = json.optString(JSON_TASKCODE, null);
        exchangeId = json.optLong(JSON_EXCHANGEID, 0L);
        exchangeKey = json.optString(JSON_EXCHANGEKEY, null);
        purchaseOrderId = json.optString(JSON_PURCHASEORDERID, null);
        promoCodeExchangeId = json.optLong(JSON_PROMOCODEEXCHANGEID, 0L);
        promoCodeExchangeKey = json.optString(JSON_PROMOCODEEXCHANGEKEY, null);
        clientBeforePoint = json.optLong(JSON_CLIENTBEFOREPOINT, 0L);
        clientPoint = json.optLong(JSON_CLIENTPOINT, 0L);
        clientAfterPoint = json.optLong(JSON_CLIENTAFTERPOINT, 0L);
        memo = json.optString(JSON_MEMO, null);
        logTime = json.optLong(JSON_LOGTIME, 0L);
        lastLogTime = json.optLong(JSON_LASTLOGTIME, 0L);
        builder = json.optString(JSON_BUILDER, null);

        // Related objects
        JSONObject gameVoJson = json.optJSONObject(JSON_GAME_VO);
        // A related object is replaced only when its nested object is present. When it is absent,
        // the previous reference is kept rather than cleared, unlike the plain fields above.
        if (gameVoJson != null) {
            gameVo = new GameVO();
            gameVo.fromJSON(gameVoJson);
        }
        JSONObject promoCodeExchangeVoJson = json.optJSONObject(JSON_PROMOCODEEXCHANGE_VO);
        if (promoCodeExchangeVoJson != null) {
            promoCodeExchangeVo = new PromoCodeExchangeVO();
            promoCodeExchangeVo.fromJSON(promoCodeExchangeVoJson);
        }
        JSONObject userVoJson = json.optJSONObject(JSON_USER_VO);
        if (userVoJson != null) {
            userVo = new UserVO();
            userVo.fromJSON(userVoJson);
        }
    }

    /**
     * Starts from BaseVO's object and adds this class's keys. org.json's put with a null value
     * removes the key instead of storing JSON null, so null String fields are simply absent, and
     * fromJSON reads them back as null.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put(JSON_POINTLOGID, pointLogId);
        json.put(JSON_POINTLOGKEY, pointLogKey);
        json.put(JSON_USERID, userId);
        json.put(JSON_USERKEY, userKey);
        json.put(JSON_GAMEID, gameId);
        json.put(JSON_GAMEKEY, gameKey);
        json.put(JSON_VERSIONCODE, versionCode);
        json.put(JSON_POINTTYPE, pointType);
        json.put(JSON_POINTEVENTCODE, pointEventCode);
        json.put(JSON_REPEATCOUNT, repeatCount);
        json.put(JSON_REPEATPOINTS, repeatPoints);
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
        json.put(JSON_MEMO, memo);
        json.put(JSON_LOGTIME, logTime);
        json.put(JSON_LASTLOGTIME, lastLogTime);
        json.put(JSON_BUILDER, builder);
        // Related objects are nested only when set, each serialised through its own toJSON.
        if (gameVo != null) {
            json.put(JSON_GAME_VO, gameVo.toJSON());
        }
        if (promoCodeExchangeVo != null) {
            json.put(JSON_PROMOCODEEXCHANGE_VO, promoCodeExchangeVo.toJSON());
        }
        if (userVo != null) {
            json.put(JSON_USER_VO, userVo.toJSON());
        }

        return json;
    }

    /**
     * Copies vo's fields through its getters after BaseVO's own copy step.
     */
    public void copy(PointLogVO vo) {
        super.copy(vo);

        pointLogId = vo.getPointLogId();
        pointLogKey = vo.getPointLogKey();
        userId = vo.getUserId();
        userKey = vo.getUserKey();
        gameId = vo.getGameId();
        gameKey = vo.getGameKey();
        versionCode = vo.getVersionCode();
        pointType = vo.getPointType();
        pointEventCode = vo.getPointEventCode();
        repeatCount = vo.getRepeatCount();
        repeatPoints = vo.getRepeatPoints();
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
        memo = vo.getMemo();
        logTime = vo.getLogTime();
        lastLogTime = vo.getLastLogTime();
        builder = vo.getBuilder();

        // Related objects
        gameVo = vo.getGameVo();
        // These assignments share references: a change to a related object made through either
        // record shows up in both.
        promoCodeExchangeVo = vo.getPromoCodeExchangeVo();
        userVo = vo.getUserVo();
    }

    public long getPointLogId() {
        return pointLogId;
    }

    /**
     * Setters store the value as given. None of them validates it or touches a related object; for
     * example, setGameId leaves gameVo as it was.
     */
    public void setPointLogId(long pointLogId) {
        this.pointLogId = pointLogId;
    }

    public String getPointLogKey() {
        return pointLogKey;
    }

    public void setPointLogKey(String pointLogKey) {
        this.pointLogKey = pointLogKey;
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

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getPointType() {
        return pointType;
    }

    /**
     * No validation: any string, including null or an unlisted code, is stored as given.
     */
    public void setPointType(String pointType) {
        this.pointType = pointType;
    }

    public String getPointEventCode() {
        return pointEventCode;
    }

    public void setPointEventCode(String pointEventCode) {
        this.pointEventCode = pointEventCode;
    }

    public long getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(long repeatCount) {
        this.repeatCount = repeatCount;
    }

    public String getRepeatPoints() {
        return repeatPoints;
    }

    public void setRepeatPoints(String repeatPoints) {
        this.repeatPoints = repeatPoints;
    }

    public long getProductGameId() {
        return productGameId;
    }

    public void setProductGameId(long productGameId) {
        this.productGameId = productGameId;
    }

    public String getProductGameKey() {
        return productGameKey;
    }

    public void setProductGameKey(String productGameKey) {
        this.productGameKey = productGameKey;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getAchievementCode() {
        return achievementCode;
    }

    public void setAchievementCode(String achievementCode) {
        this.achievementCode = achievementCode;
    }

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public long getExchangeId() {
        return exchangeId;
    }

    public void setExchangeId(long exchangeId) {
        this.exchangeId = exchangeId;
    }

    public String getExchangeKey() {
        return exchangeKey;
    }

    public void setExchangeKey(String exchangeKey) {
        this.exchangeKey = exchangeKey;
    }

    public String getPurchaseOrderId() {
        return purchaseOrderId;
    }

    public void setPurchaseOrderId(String purchaseOrderId) {
        this.purchaseOrderId = purchaseOrderId;
    }

    public long getPromoCodeExchangeId() {
        return promoCodeExchangeId;
    }

    public void setPromoCodeExchangeId(long promoCodeExchangeId) {
        this.promoCodeExchangeId = promoCodeExchangeId;
    }

    public String getPromoCodeExchangeKey() {
        return promoCodeExchangeKey;
    }

    public void setPromoCodeExchangeKey(String promoCodeExchangeKey) {
        this.promoCodeExchangeKey = promoCodeExchangeKey;
    }

    public long getClientBeforePoint() {
        return clientBeforePoint;
    }

    public void setClientBeforePoint(long clientBeforePoint) {
        this.clientBeforePoint = clientBeforePoint;
    }

    public long getClientPoint() {
        return clientPoint;
    }

    public void setClientPoint(long clientPoint) {
        this.clientPoint = clientPoint;
    }

    public long getClientAfterPoint() {
        return clientAfterPoint;
    }

    public void setClientAfterPoint(long clientAfterPoint) {
        this.clientAfterPoint = clientAfterPoint;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public long getLogTime() {
        return logTime;
    }

    public void setLogTime(long logTime) {
        this.logTime = logTime;
    }

    public long getLastLogTime() {
        return lastLogTime;
    }

    public void setLastLogTime(long lastLogTime) {
        this.lastLogTime = lastLogTime;
    }

    public String getBuilder() {
        return builder;
    }

    public void setBuilder(String builder) {
        this.builder = builder;
    }

    public GameVO getGameVo() {
        return gameVo;
    }

    public void setGameVo(GameVO gameVo) {
        this.gameVo = gameVo;
    }

    public PromoCodeExchangeVO getPromoCodeExchangeVo() {
        return promoCodeExchangeVo;
    }

    public void setPromoCodeExchangeVo(PromoCodeExchangeVO promoCodeExchangeVo) {
        this.promoCodeExchangeVo = promoCodeExchangeVo;
    }

    public UserVO getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVO userVo) {
        this.userVo = userVo;
    }

    @Override
    public String toString() {
        // Appends name:value pairs after BaseVO's text, ending every pair, the last one included,
        // with a comma. Related objects are not printed.
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString()).append(",");
        sb.append("pointLogId:");
        sb.append(pointLogId).append(",");
        sb.append("pointLogKey:");
        // Null Strings print as NULL. Example: a record with id 5 and no key begins its part with
        // pointLogId:5,pointLogKey:NULL,.
        if (pointLogKey == null) {
            sb.append("NULL,");
        } else {
            sb.append(pointLogKey).append(",");
        }
        sb.append("userId:");
        sb.append(userId).append(",");
        sb.append("userKey:");
        if (userKey == null) {
            sb.append("NULL,");
        } else {
            sb.append(userKey).append(",");
        }
        sb.append("gameId:");
        sb.append(gameId).append(",");
        sb.append("gameKey:");
        if (gameKey == null) {
            sb.append("NULL,");
        } else {
            sb.append(gameKey).append(",");
        }
        sb.append("versionCode:");
        if (versionCode == null) {
            sb.append("NULL,");
        } else {
            sb.append(versionCode).append(",");
        }
        sb.append("pointType:");
        // Prints the raw code, for example 07, not its name; getNameOfPointType gives the name.
        if (pointType == null) {
            sb.append("NULL,");
        } else {
            sb.append(pointType).append(",");
        }
        sb.append("pointEventCode:");
        if (pointEventCode == null) {
            sb.append("NULL,");
        } else {
            sb.append(pointEventCode).append(",");
        }
        sb.append("repeatCount:");
        sb.append(repeatCount).append(",");
        sb.append("repeatPoints:");
        if (repeatPoints == null) {
            sb.append("NULL,");
        } else {
            sb.append(repeatPoints).append(",");
        }
        sb.append("productGameId:");
        sb.append(productGameId).append(",");
        sb.append("productGameKey:");
        if (productGameKey == null) {
            sb.append("NULL,");
        } else {
            sb.append(productGameKey).append(",");
        }
        sb.append("productCode:");
        if (productCode == null) {
            sb.append("NULL,");
        } else {
            sb.append(productCode).append(",");
        }
        sb.append("achievementCode:");
        if (achievementCode == null) {
            sb.append("NULL,");
        } else {
            sb.append(achievementCode).append(",");
        }
        sb.append("taskCode:");
        if (taskCode == null) {
            sb.append("NULL,");
        } else {
            sb.append(taskCode).append(",");
        }
        sb.append("exchangeId:");
        sb.append(exchangeId).append(",");
        sb.append("exchangeKey:");
        if (exchangeKey == null) {
            sb.append("NULL,");
        } else {
            sb.append(exchangeKey).append(",");
        }
        sb.append("purchaseOrderId:");
        if (purchaseOrderId == null) {
            sb.append("NULL,");
        } else {
            sb.append(purchaseOrderId).append(",");
        }
        sb.append("promoCodeExchangeId:");
        sb.append(promoCodeExchangeId).append(",");
        sb.append("promoCodeExchangeKey:");
        if (promoCodeExchangeKey == null) {
            sb.append("NULL,");
        } else {
            sb.append(promoCodeExchangeKey).append(",");
        }
        sb.append("clientBeforePoint:");
        sb.append(clientBeforePoint).append(",");
        sb.append("clientPoint:");
        sb.append(clientPoint).append(",");
        sb.append("clientAfterPoint:");
        sb.append(clientAfterPoint).append(",");
        sb.append("memo:");
        if (memo == null) {
            sb.append("NULL,");
        } else {
            sb.append(memo).append(",");
        }
        sb.append("logTime:");
        sb.append(logTime).append(",");
        sb.append("lastLogTime:");
        sb.append(lastLogTime).append(",");
        sb.append("builder:");
        if (builder == null) {
            sb.append("NULL,");
        } else {
            sb.append(builder).append(",");
        }
        return sb.toString();
    }

    /**
     * Equal only when o is a PointLogVO, BaseVO's equals agrees, and all 28 own fields match:
     * longs by == and Strings null-safely. The related objects are not compared, so two records
     * that differ only in gameVo are equal.
     */
    @Override
    public boolean equals(Object o) {
        boolean result = false;
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (o instanceof PointLogVO) {
            if (super.equals(o)) {
                final PointLogVO vo = (PointLogVO) o;
                // Two nulls count as equal, but null never equals a non-null value. Example: a
                // record with memo null and one with memo "" are not equal, because the null
                // branch requires the other side to be null too.
                result = pointLogId == vo.getPointLogId()
                        && (pointLogKey == null ? vo.getPointLogKey() == null : pointLogKey.equals(vo.getPointLogKey()))
                        && userId == vo.getUserId()
                        && (userKey == null ? vo.getUserKey() == null : userKey.equals(vo.getUserKey()))
                        && gameId == vo.getGameId()
                        && (gameKey == null ? vo.getGameKey() == null : gameKey.equals(vo.getGameKey()))
                        && (versionCode == null ? vo.getVersionCode() == null : versionCode.equals(vo.getVersionCode()))
                        && (pointType == null ? vo.getPointType() == null : pointType.equals(vo.getPointType()))
                        && (pointEventCode == null ? vo.getPointEventCode() == null
                                : pointEventCode.equals(vo.getPointEventCode()))
                        && repeatCount == vo.getRepeatCount()
                        && (repeatPoints == null ? vo.getRepeatPoints() == null
                                : repeatPoints.equals(vo.getRepeatPoints()))
                        && productGameId == vo.getProductGameId()
                        && (productGameKey == null ? vo.getProductGameKey() == null
                                : productGameKey.equals(vo.getProductGameKey()))
                        && (productCode == null ? vo.getProductCode() == null : productCode.equals(vo.getProductCode()))
                        && (achievementCode == null ? vo.getAchievementCode() == null
                                : achievementCode.equals(vo.getAchievementCode()))
                        && (taskCode == null ? vo.getTaskCode() == null : taskCode.equals(vo.getTaskCode()))
                        && exchangeId == vo.getExchangeId()
                        && (exchangeKey == null ? vo.getExchangeKey() == null : exchangeKey.equals(vo.getExchangeKey()))
                        && (purchaseOrderId == null ? vo.getPurchaseOrderId() == null
                                : purchaseOrderId.equals(vo.getPurchaseOrderId()))
                        && promoCodeExchangeId == vo.getPromoCodeExchangeId()
                        && (promoCodeExchangeKey == null ? vo.getPromoCodeExchangeKey() == null
                                : promoCodeExchangeKey.equals(vo.getPromoCodeExchangeKey()))
                        && clientBeforePoint == vo.getClientBeforePoint()
                        && clientPoint == vo.getClientPoint()
                        && clientAfterPoint == vo.getClientAfterPoint()
                        && (memo == null ? vo.getMemo() == null : memo.equals(vo.getMemo()))
                        && logTime == vo.getLogTime()
                        && lastLogTime == vo.getLastLogTime()
                        && (builder == null ? vo.getBuilder() == null : builder.equals(vo.getBuilder()));
            }
        }
        return result;
    }

    /**
     * 0 reports that the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes BaseVO's part first and then the 28 fields in FIELDS order. A Parcel carries no field
     * names, so fromParcel must read the same types in the same order, or every later value
     * shifts. Related objects are not written and so do not cross a parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(pointLogId);
        // writeString accepts null and readString returns it as null, so null String fields come
        // back as null after the round trip.
        dest.writeString(pointLogKey);
        dest.writeLong(userId);
        dest.writeString(userKey);
        dest.writeLong(gameId);
        dest.writeString(gameKey);
        dest.writeString(versionCode);
        dest.writeString(pointType);
        dest.writeString(pointEventCode);
        dest.writeLong(repeatCount);
        dest.writeString(repeatPoints);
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
        dest.writeString(memo);
        dest.writeLong(logTime);
        dest.writeLong(lastLogTime);
        dest.writeString(builder);
    }

    @Override
    public ArrayList<Object> toObjects() {
        // Lists BaseVO's values followed by the 28 fields in FIELDS order, with the longs
        // autoboxed to Long; this is the row toCursor adds.
        final ArrayList<Object> o = super.toObjects();
        o.add(pointLogId);
        o.add(pointLogKey);
        o.add(userId);
        o.add(userKey);
        o.add(gameId);
        o.add(gameKey);
        o.add(versionCode);
        o.add(pointType);
        o.add(pointEventCode);
        o.add(repeatCount);
        o.add(repeatPoints);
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
        o.add(memo);
        o.add(logTime);
        o.add(lastLogTime);
        o.add(builder);
        return o;
    }

    @Override
    public void toCursor(MatrixCursor cursor) {
        // MatrixCursor.addRow needs exactly one value per cursor column, so the cursor must have
        // BaseVO's columns plus these 28, in this order, or addRow throws.
        cursor.addRow(toObjects());
    }

    @Override
    public int fromCursor(Cursor cursor) {
        // Reads by position from the index BaseVO's fromCursor returns, moving one column per
        // field, then returns the index just past the last column read. Example: if BaseVO returns
        // 2, pointLogId comes from column 2, builder from column 29, and 30 is returned.
        int index = super.fromCursor(cursor);
        pointLogId = cursor.getLong(index++);
        pointLogKey = cursor.getString(index++);
        userId = cursor.getLong(index++);
        userKey = cursor.getString(index++);
        gameId = cursor.getLong(index++);
        gameKey = cursor.getString(index++);
        versionCode = cursor.getString(index++);
        pointType = cursor.getString(index++);
        pointEventCode = cursor.getString(index++);
        repeatCount = cursor.getLong(index++);
        repeatPoints = cursor.getString(index++);
        productGameId = cursor.getLong(index++);
        productGameKey = cursor.getString(index++);
        productCode = cursor.getString(index++);
        achievementCode = cursor.getString(index++);
        taskCode = cursor.getString(index++);
        exchangeId = cursor.getLong(index++);
        exchangeKey = cursor.getString(index++);
        purchaseOrderId = cursor.getString(index++);
        promoCodeExchangeId = cursor.getLong(index++);
        promoCodeExchangeKey = cursor.getString(index++);
        clientBeforePoint = cursor.getLong(index++);
        clientPoint = cursor.getLong(index++);
        clientAfterPoint = cursor.getLong(index++);
        memo = cursor.getString(index++);
        logTime = cursor.getLong(index++);
        lastLogTime = cursor.getLong(index++);
        builder = cursor.getString(index++);
        return index;
    }

    @Override
    public ContentValues toContentValues() {
        // Puts each field under its FIELD_ column name, and even a default id of 0 goes under _id.
        // Null Strings are stored as explicit null entries, so the key is still present in the
        // ContentValues.
        final ContentValues cv = super.toContentValues();
        cv.put(FIELD_POINTLOGID, pointLogId);
        cv.put(FIELD_POINTLOGKEY, pointLogKey);
        cv.put(FIELD_USERID, userId);
        cv.put(FIELD_USERKEY, userKey);
        cv.put(FIELD_GAMEID, gameId);
        cv.put(FIELD_GAMEKEY, gameKey);
        cv.put(FIELD_VERSIONCODE, versionCode);
        cv.put(FIELD_POINTTYPE, pointType);
        cv.put(FIELD_POINTEVENTCODE, pointEventCode);
        cv.put(FIELD_REPEATCOUNT, repeatCount);
        cv.put(FIELD_REPEATPOINTS, repeatPoints);
        cv.put(FIELD_PRODUCTGAMEID, productGameId);
        cv.put(FIELD_PRODUCTGAMEKEY, productGameKey);
        cv.put(FIELD_PRODUCTCODE, productCode);
        cv.put(FIELD_ACHIEVEMENTCODE, achievementCode);
        cv.put(FIELD_TASKCODE, taskCode);
        cv.put(FIELD_EXCHANGEID, exchangeId);
        cv.put(FIELD_EXCHANGEKEY, exchangeKey);
        cv.put(FIELD_PURCHASEORDERID, purchaseOrderId);
        cv.put(FIELD_PROMOCODEEXCHANGEID, promoCodeExchangeId);
        cv.put(FIELD_PROMOCODEEXCHANGEKEY, promoCodeExchangeKey);
        cv.put(FIELD_CLIENTBEFOREPOINT, clientBeforePoint);
        cv.put(FIELD_CLIENTPOINT, clientPoint);
        cv.put(FIELD_CLIENTAFTERPOINT, clientAfterPoint);
        cv.put(FIELD_MEMO, memo);
        cv.put(FIELD_LOGTIME, logTime);
        cv.put(FIELD_LASTLOGTIME, lastLogTime);
        cv.put(FIELD_BUILDER, builder);
        return cv;
    }

    @Override
    public void fromContentValues(ContentValues cv) {
        // Reverse of toContentValues. A String column that is missing or null reads back as null.
        // Every long column must be present with a value getAsLong can convert, because its Long
        // result is unboxed into a primitive field, and a missing or null one throws
        // NullPointerException.
        super.fromContentValues(cv);
        // getAsLong also converts a numeric String, so "42" stored under _id gives 42.
        pointLogId = cv.getAsLong(FIELD_POINTLOGID);
        pointLogKey = cv.getAsString(FIELD_POINTLOGKEY);
        userId = cv.getAsLong(FIELD_USERID);
        userKey = cv.getAsString(FIELD_USERKEY);
        gameId = cv.getAsLong(FIELD_GAMEID);
        gameKey = cv.getAsString(FIELD_GAMEKEY);
        versionCode = cv.getAsString(FIELD_VERSIONCODE);
        pointType = cv.getAsString(FIELD_POINTTYPE);
        pointEventCode = cv.getAsString(FIELD_POINTEVENTCODE);
        repeatCount = cv.getAsLong(FIELD_REPEATCOUNT);
        repeatPoints = cv.getAsString(FIELD_REPEATPOINTS);
        productGameId = cv.getAsLong(FIELD_PRODUCTGAMEID);
        productGameKey = cv.getAsString(FIELD_PRODUCTGAMEKEY);
        productCode = cv.getAsString(FIELD_PRODUCTCODE);
        achievementCode = cv.getAsString(FIELD_ACHIEVEMENTCODE);
        taskCode = cv.getAsString(FIELD_TASKCODE);
        exchangeId = cv.getAsLong(FIELD_EXCHANGEID);
        exchangeKey = cv.getAsString(FIELD_EXCHANGEKEY);
        purchaseOrderId = cv.getAsString(FIELD_PURCHASEORDERID);
        promoCodeExchangeId = cv.getAsLong(FIELD_PROMOCODEEXCHANGEID);
        promoCodeExchangeKey = cv.getAsString(FIELD_PROMOCODEEXCHANGEKEY);
        clientBeforePoint = cv.getAsLong(FIELD_CLIENTBEFOREPOINT);
        clientPoint = cv.getAsLong(FIELD_CLIENTPOINT);
        clientAfterPoint = cv.getAsLong(FIELD_CLIENTAFTERPOINT);
        memo = cv.getAsString(FIELD_MEMO);
        logTime = cv.getAsLong(FIELD_LOGTIME);
        lastLogTime = cv.getAsLong(FIELD_LASTLOGTIME);
        builder = cv.getAsString(FIELD_BUILDER);
    }

    @Override
    public void fromParcel(Parcel source) {
        // Must mirror writeToParcel exactly: BaseVO's part first, then each field read with the
        // same type and in the same order. Related objects keep whatever they held before, since
        // the parcel never contains them.
        super.fromParcel(source);
        pointLogId = source.readLong();
        pointLogKey = source.readString();
        userId = source.readLong();
        userKey = source.readString();
        gameId = source.readLong();
        gameKey = source.readString();
        versionCode = source.readString();
        pointType = source.readString();
        pointEventCode = source.readString();
        repeatCount = source.readLong();
        repeatPoints = source.readString();
        productGameId = source.readLong();
        productGameKey = source.readString();
        productCode = source.readString();
        achievementCode = source.readString();
        taskCode = source.readString();
        exchangeId = source.readLong();
        exchangeKey = source.readString();
        purchaseOrderId = source.readString();
        promoCodeExchangeId = source.readLong();
        promoCodeExchangeKey = source.readString();
        clientBeforePoint = source.readLong();
        clientPoint = source.readLong();
        clientAfterPoint = source.readLong();
        memo = source.readString();
        logTime = source.readLong();
        lastLogTime = source.readLong();
        builder = source.readString();
    }

    public void reset() {
        // Clears only this class's 28 fields to 0L or null. BaseVO's state and the three related
        // objects are left as they are, so a reset record can still hold a gameVo.
        pointLogId = 0L;
        pointLogKey = null;
        userId = 0L;
        userKey = null;
        gameId = 0L;
        gameKey = null;
        versionCode = null;
        pointType = null;
        pointEventCode = null;
        repeatCount = 0L;
        repeatPoints = null;
        productGameId = 0L;
        productGameKey = null;
        productCode = null;
        achievementCode = null;
        taskCode = null;
        exchangeId = 0L;
        exchangeKey = null;
        purchaseOrderId = null;
        promoCodeExchangeId = 0L;
        promoCodeExchangeKey = null;
        clientBeforePoint = 0L;
        clientPoint = 0L;
        clientAfterPoint = 0L;
        memo = null;
        logTime = 0L;
        lastLogTime = 0L;
        builder = null;
    }

    /**
     * Parcelable factory that the platform finds by the name CREATOR; createFromParcel goes
     * through the Parcel constructor and therefore through fromParcel.
     */
    public static final Parcelable.Creator<PointLogVO> CREATOR = new Parcelable.Creator<PointLogVO>() {

        public PointLogVO createFromParcel(Parcel source) {
            return new PointLogVO(source);
        }

        // Allocates a typed array of the requested size for Parcel's array reads, with every
        // element starting as null.
        public PointLogVO[] newArray(int size) {
            return new PointLogVO[size];
        }
    };
}
