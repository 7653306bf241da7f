/*
 * Holds one payment order record and converts it between the forms the app keeps or sends it in:
 * JSON, Android Parcel, database Cursor rows, MatrixCursor rows and ContentValues. Each conversion
 * first hands the base-class part to BaseVO and then reads or writes this class's eighteen values
 * in one fixed sequence, so FIELDS, toObjects, fromCursor, writeToParcel and fromParcel must keep
 * that same order. The string result code is looked up in two tables to get a short English name
 * or a stored description text. A nested UserVO is carried only by fromJSON, toJSON and copy, not
 * by the other conversions.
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
 * Every conversion method here calls its BaseVO counterpart before touching this class's own
 * values, so base values always come first in parcels, cursor rows and object lists.
 */
public class UnalisOrderVO extends BaseVO {
    protected final static String TAG = UnalisOrderVO.class.getSimpleName();

    /**
     * PascalCase keys used only by fromJSON and toJSON; they differ from the FIELD_ column names
     * below, so the two sets cannot be swapped for each other.
     */
    protected static final String JSON_UNALISORDERID = "UnalisOrderId";
    protected static final String JSON_UNALISORDERKEY = "UnalisOrderKey";
    protected static final String JSON_CHANNELID = "ChannelId";
    protected static final String JSON_CHANNELKEY = "ChannelKey";
    protected static final String JSON_PAYNUM = "PayNum";
    protected static final String JSON_MODE = "Mode";
    protected static final String JSON_PRODUCTID = "ProductId";
    protected static final String JSON_SERVER = "Server";
    protected static final String JSON_PAYTOUSERID = "PayToUserId";
    protected static final String JSON_PAYTOUSERKEY = "PayToUserKey";
    protected static final String JSON_PAYGOLD = "PayGold";
    protected static final String JSON_PAYTIME = "PayTime";
    protected static final String JSON_VALIDATE = "Validate";
    protected static final String JSON_MEMO = "Memo";
    protected static final String JSON_REQUESTURL = "RequestURL";
    protected static final String JSON_RESULT = "Result";
    protected static final String JSON_IP = "IP";
    protected static final String JSON_BUILDTIME = "BuildTime";
    /**
     * Key for a nested JSON object rather than a plain value, and it has no FIELD_ column
     * counterpart.
     */
    protected static final String JSON_PAYTOUSER_VO = "PayToUserVo";

    /**
     * Column and ContentValues keys; the id column is named "_id", the name Android's cursor
     * adapters look for.
     */
    public static final String FIELD_UNALISORDERID = "_id";
    public static final String FIELD_UNALISORDERKEY = "unalisOrderKey";
    public static final String FIELD_CHANNELID = "channelId";
    public static final String FIELD_CHANNELKEY = "channelKey";
    public static final String FIELD_PAYNUM = "payNum";
    public static final String FIELD_MODE = "mode";
    public static final String FIELD_PRODUCTID = "productId";
    public static final String FIELD_SERVER = "server";
    public static final String FIELD_PAYTOUSERID = "payToUserId";
    public static final String FIELD_PAYTOUSERKEY = "payToUserKey";
    public static final String FIELD_PAYGOLD = "payGold";
    public static final String FIELD_PAYTIME = "payTime";
    public static final String FIELD_VALIDATE = "validate";
    public static final String FIELD_MEMO = "memo";
    public static final String FIELD_REQUESTURL = "requestURL";
    public static final String FIELD_RESULT = "result";
    public static final String FIELD_IP = "iP";
    public static final String FIELD_BUILDTIME = "buildTime";

    /**
     * Lists this class's own columns in the order toObjects writes them and fromCursor reads them;
     * the trailing numbers are positions within this array, not absolute cursor indices, because
     * the base-class columns come first in a row.
     */
    public static final String[] FIELDS = {
            FIELD_UNALISORDERID, // 0
            FIELD_UNALISORDERKEY, // 1
            FIELD_CHANNELID, // 2
            FIELD_CHANNELKEY, // 3
            FIELD_PAYNUM, // 4
            FIELD_MODE, // 5
            FIELD_PRODUCTID, // 6
            FIELD_SERVER, // 7
            FIELD_PAYTOUSERID, // 8
            FIELD_PAYTOUSERKEY, // 9
            FIELD_PAYGOLD, // 10
            FIELD_PAYTIME, // 11
            FIELD_VALIDATE, // 12
            FIELD_MEMO, // 13
            FIELD_REQUESTURL, // 14
            FIELD_RESULT, // 15
            FIELD_IP, // 16
            FIELD_BUILDTIME, // 17

    };

    /**
     * Returns 18, the count of this class's own columns only, without any base-class columns.
     */
    public int getFieldCount() {
        return FIELDS.length;
    }

    /**
     * Numeric values default to 0 and text values to null, the same defaults that reset restores
     * and that fromJSON falls back to.
     */
    private long unalisOrderId;
    private String unalisOrderKey;
    private long channelId;
    private String channelKey;
    private String payNum;
    private String mode;
    private String productId;
    private String server;
    private long payToUserId;
    private String payToUserKey;
    private long payGold;
    private long payTime;
    private String validate;
    private String memo;
    private String requestURL;
    private String result;
    private String iP;
    private long buildTime;

    /**
     * Stays null unless set directly, copied from another order, or supplied as an object under
     * PayToUserVo in JSON.
     */
    private UserVO payToUserVo = null;

    /**
     * Leaves every value at its default: 0 for numbers, null for text and the nested user.
     */
    public UnalisOrderVO() {
        super();
    }

    /**
     * Builds a duplicate through copy, so the nested UserVO ends up shared with the source rather
     * than duplicated.
     */
    public UnalisOrderVO(UnalisOrderVO vo) {
        super();
        this.copy(vo);
    }

    /**
     * Reads the cursor's current row by column position, so the cursor must already be moved onto
     * a row with base columns followed by the FIELDS columns.
     */
    public UnalisOrderVO(Cursor cursor) {
        super();
        this.fromCursor(cursor);
    }

    /**
     * Every numeric key must be present in the values; see fromContentValues for what happens when
     * one is missing.
     */
    public UnalisOrderVO(ContentValues cv) {
        super();
        this.fromContentValues(cv);
    }

    /**
     * Reads values back in the order writeToParcel wrote them; CREATOR uses this constructor to
     * rebuild instances.
     */
    public UnalisOrderVO(Parcel in) {
        super();
        this.fromParcel(in);
    }

    /**
     * Missing keys fall back to 0 for numbers and null for text. When PayToUserVo is absent or not
     * an object, payToUserVo keeps whatever it held before, so reusing an instance can carry over
     * an earlier nested user.
     */
    @Override
    public void fromJSON(JSONObject json) throws JSONException {
        super.fromJSON(json);
        this.unalisOrderId = json.optLong(JSON_UNALISORDERID, 0);
        this.unalisOrderKey = json.optString(JSON_UNALISORDERKEY, null);
        this.channelId = json.optLong(JSON_CHANNELID, 0);
        this.channelKey = json.optString(JSON_CHANNELKEY, null);
        this.payNum = json.optString(JSON_PAYNUM, null);
        this.mode = json.optString(JSON_MODE, null);
        this.productId = json.optString(JSON_PRODUCTID, null);
        this.server = json.optString(JSON_SERVER, null);
        this.payToUserId = json.optLong(JSON_PAYTOUSERID, 0);
        this.payToUserKey = json.optString(JSON_PAYTOUSERKEY, null);
        this.payGold = json.optLong(JSON_PAYGOLD, 0);
        this.payTime = json.optLong(JSON_PAYTIME, 0);
        this.validate = json.optString(JSON_VALIDATE, null);
        this.memo = json.optString(JSON_MEMO, null);
        this.requestURL = json.optString(JSON_REQUESTURL, null);
        this.result = json.optString(JSON_RESULT, null);
        this.iP = json.optString(JSON_IP, null);
        this.buildTime = json.optLong(JSON_BUILDTIME, 0);
        // optJSONObject yields null both when the key is absent and when its value is not a JSON
        // object, and both cases skip the nested parse.
        JSONObject pi_json = json.optJSONObject(JSON_PAYTOUSER_VO);
        if (pi_json != null) {
            this.payToUserVo = new UserVO();
            this.payToUserVo.fromJSON(pi_json);
        }
    }

    /**
     * Numbers are always written, 0 included. In org.json, putting a null value removes the key,
     * so null text values are left out and read back as null by fromJSON; the nested user is added
     * only when one is set.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put(JSON_UNALISORDERID, this.unalisOrderId);
        json.put(JSON_UNALISORDERKEY, this.unalisOrderKey);
        json.put(JSON_CHANNELID, this.channelId);
        json.put(JSON_CHANNELKEY, this.channelKey);
        json.put(JSON_PAYNUM, this.payNum);
        json.put(JSON_MODE, this.mode);
        json.put(JSON_PRODUCTID, this.productId);
        json.put(JSON_SERVER, this.server);
        json.put(JSON_PAYTOUSERID, this.payToUserId);
        json.put(JSON_PAYTOUSERKEY, this.payToUserKey);
        json.put(JSON_PAYGOLD, this.payGold);
        json.put(JSON_PAYTIME, this.payTime);
        json.put(JSON_VALIDATE, this.validate);
        json.put(JSON_MEMO, this.memo);
        json.put(JSON_REQUESTURL, this.requestURL);
        json.put(JSON_RESULT, this.result);
        json.put(JSON_IP, this.iP);
        json.put(JSON_BUILDTIME, this.buildTime);
        if (this.payToUserVo != null) {
            json.put(JSON_PAYTOUSER_VO, this.payToUserVo.toJSON());
        }
        return json;
    }

    /**
     * Assigns references, so the nested UserVO becomes the same object in both orders and a change
     * made through one shows in the other; strings are immutable and sharing them has no such
     * effect.
     */
    public void copy(UnalisOrderVO vo) {
        super.copy(vo);
        this.unalisOrderId = vo.getUnalisOrderId();
        this.unalisOrderKey = vo.getUnalisOrderKey();
        this.channelId = vo.getChannelId();
        this.channelKey = vo.getChannelKey();
        this.payNum = vo.getPayNum();
        this.mode = vo.getMode();
        this.productId = vo.getProductId();
        this.server = vo.getServer();
        this.payToUserId = vo.getPayToUserId();
        this.payToUserKey = vo.getPayToUserKey();
        this.payGold = vo.getPayGold();
        this.payTime = vo.getPayTime();
        this.validate = vo.getValidate();
        this.memo = vo.getMemo();
        this.requestURL = vo.getRequestURL();
        this.result = vo.getResult();
        this.iP = vo.getIP();
        this.buildTime = vo.getBuildTime();
        this.payToUserVo = vo.getPayToUserVo();
    }

    /**
     * Fixed descriptive texts, one per column, returned by the static getters below; none of the
     * conversion methods in this class read them.
     */
    private static final String COMMENT_UNALISORDERID = "PK";
    private static final String COMMENT_UNALISORDERKEY = "PK";
    private static final String COMMENT_CHANNELID = "ChannelKey";
    private static final String COMMENT_CHANNELKEY = "ChannelKey";
    private static final String COMMENT_PAYNUM = "訂單號，保證唯一（無重複）";
    private static final String COMMENT_MODE = "遊戲服務代碼";
    private static final String COMMENT_PRODUCTID = "ProductId";
    private static final String COMMENT_SERVER = "伺服器  固定帶1";
    private static final String COMMENT_PAYTOUSERID = "會員帳號（包含英文字母小寫、數字 4-12）可識別的會員代碼即可";
    private static final String COMMENT_PAYTOUSERKEY = "會員帳號（包含英文字母小寫、數字 4-12）可識別的會員代碼即可";
    private static final String COMMENT_PAYGOLD = "充值點數 要求大於0的整數";
    private static final String COMMENT_PAYTIME = "時間戳記 ";
    private static final String COMMENT_VALIDATE = "MD5簽名 Sign= md5; public key= YOUR_SIGN_KEY";
    private static final String COMMENT_MEMO = "Memo";
    private static final String COMMENT_REQUESTURL = "接收網址";
    private static final String COMMENT_RESULT = "回傳結果";
    private static final String COMMENT_IP = "來源 IP 位置";
    private static final String COMMENT_BUILDTIME = "訂單建立時間";

    /**
     * Static, so the column text can be fetched without an instance; each getter returns its
     * matching COMMENT_ constant unchanged.
     */
    public static String getCommentOfUnalisOrderId() {
        return COMMENT_UNALISORDERID;
    }

    public static String getCommentOfUnalisOrderKey() {
        return COMMENT_UNALISORDERKEY;
    }

    public static String getCommentOfChannelId() {
        return COMMENT_CHANNELID;
    }

    public static String getCommentOfChannelKey() {
        return COMMENT_CHANNELKEY;
    }

    public static String getCommentOfPayNum() {
        return COMMENT_PAYNUM;
    }

    public static String getCommentOfMode() {
        return COMMENT_MODE;
    }

    public static String getCommentOfProductId() {
        return COMMENT_PRODUCTID;
    }

    public static String getCommentOfServer() {
        return COMMENT_SERVER;
    }

    public static String getCommentOfPayToUserId() {
        return COMMENT_PAYTOUSERID;
    }

    public static String getCommentOfPayToUserKey() {
        return COMMENT_PAYTOUSERKEY;
    }

    public static String getCommentOfPayGold() {
        return COMMENT_PAYGOLD;
    }

    public static String getCommentOfPayTime() {
        return COMMENT_PAYTIME;
    }

    public static String getCommentOfValidate() {
        return COMMENT_VALIDATE;
    }

    public static String getCommentOfMemo() {
        return COMMENT_MEMO;
    }

    public static String getCommentOfRequestURL() {
        return COMMENT_REQUESTURL;
    }

    public static String getCommentOfResult() {
        return COMMENT_RESULT;
    }

    public static String getCommentOfIP() {
        return COMMENT_IP;
    }

    public static String getCommentOfBuildTime() {
        return COMMENT_BUILDTIME;
    }

    /**
     * Plain getters and setters follow; setters store values as given without range or null
     * checks.
     */
    public long getUnalisOrderId() {
        return unalisOrderId;
    }

    public void setUnalisOrderId(long unalisOrderId) {
        this.unalisOrderId = unalisOrderId;
    }

    public String getUnalisOrderKey() {
        return unalisOrderKey;
    }

    public void setUnalisOrderKey(String unalisOrderKey) {
        this.unalisOrderKey = unalisOrderKey;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public String getChannelKey() {
        return channelKey;
    }

    public void setChannelKey(String channelKey) {
        this.channelKey = channelKey;
    }

    public String getPayNum() {
        return payNum;
    }

    public void setPayNum(String payNum) {
        this.payNum = payNum;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getServer() {
        return server;
    }

    public void setServer(String server) {
        this.server = server;
    }

    public long getPayToUserId() {
        return payToUserId;
    }

    public void setPayToUserId(long payToUserId) {
        this.payToUserId = payToUserId;
    }

    public String getPayToUserKey() {
        return payToUserKey;
    }

    public void setPayToUserKey(String payToUserKey) {
        this.payToUserKey = payToUserKey;
    }

    public long getPayGold() {
        return payGold;
    }

    public void setPayGold(long payGold) {
        this.payGold = payGold;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public String getValidate() {
        return validate;
    }

    public void setValidate(String validate) {
        this.validate = validate;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getRequestURL() {
        return requestURL;
    }

    public void setRequestURL(String requestURL) {
        this.requestURL = requestURL;
    }

    public String getResult() {
        return result;
    }

    /**
     * Result codes are strings and are matched with equals, so only an exact match counts: "1"
     * matches RESULT_SUCCESS but " 1" does not.
     */
    public static final String RESULT_SUCCESS = "1";// 充值成功
    public static final String RESULT_FAILURE = "-1";// 充值失敗
    public static final String RESULT_ACCOUNTERROR = "-2";// 不存在此帳號
    public static final String RESULT_VALIDATEERROR = "-3";// Md5錯誤
    public static final String RESULT_PAYNUMEXIST = "-4";// 已經充過值
    public static final String RESULT_PARAMERROR = "-5";// 參數錯誤
    public static final String RESULT_NOTVALIDIP = "-6";// IP限制

    /**
     * Returns false when result is null, because calling equals on the constant with a null
     * argument is false; the other isResult checks behave the same way.
     */
    public boolean isResultSuccess() {
        return RESULT_SUCCESS.equals(this.result);
    }

    public boolean isResultFailure() {
        return RESULT_FAILURE.equals(this.result);
    }

    public boolean isResultAccountError() {
        return RESULT_ACCOUNTERROR.equals(this.result);
    }

    public boolean isResultValidateError() {
        return RESULT_VALIDATEERROR.equals(this.result);
    }

    public boolean isResultPayNumExist() {
        return RESULT_PAYNUMEXIST.equals(this.result);
    }

    public boolean isResultParamError() {
        return RESULT_PARAMERROR.equals(this.result);
    }

    public boolean isResultNotValidIp() {
        return RESULT_NOTVALIDIP.equals(this.result);
    }

    /**
     * Pairs each result code with a short English name; lookups scan the rows in order and stop at
     * the first match.
     */
    private static final String[][] RESULT_NAMES = {
            {
                    RESULT_SUCCESS,
                    "Success"
            },
            {
                    RESULT_FAILURE,
                    "Failure"
            },
            {
                    RESULT_ACCOUNTERROR,
                    "AccountError"
            },
            {
                    RESULT_VALIDATEERROR,
                    "ValidateError"
            },
            {
                    RESULT_PAYNUMEXIST,
                    "PayNumExist"
            },
            {
                    RESULT_PARAMERROR,
                    "ParamError"
            },
            {
                    RESULT_NOTVALIDIP,
                    "NotValidIp"
            },
    };

    /**
     * Example: with result "-4" the loop reaches row 4 and returns "PayNumExist"; an unknown code
     * such as "0" or a null result matches no row and gives null.
     */
    public String getNameOfResult() {
        String[][] map = RESULT_NAMES;
        for (int i = 0; i < map.length; i++) {
            if (map[i][0].equals(this.result)) {
                return map[i][1];
            }
        }
        return null;
    }

    /**
     * Checks a given code rather than this order's result: "-6" returns true, while "0" or null
     * return false.
     */
    public static boolean isValidResult(String result) {
        String[][] map = RESULT_NAMES;
        boolean valid = false;

        for (int i = 0; i < map.length; i++) {
            if (map[i][0].equals(result)) {
                valid = true;
                break;
            }
        }

        return valid;
    }

    /**
     * Pairs each result code with a stored description text, in the same row order as
     * RESULT_NAMES.
     */
    private static final String[][] RESULT_COMMENTS = {
            {
                    RESULT_SUCCESS,
                    "充值成功"
            },
            {
                    RESULT_FAILURE,
                    "充值失敗"
            },
            {
                    RESULT_ACCOUNTERROR,
                    "不存在此帳號"
            },
            {
                    RESULT_VALIDATEERROR,
                    "Md5錯誤"
            },
            {
                    RESULT_PAYNUMEXIST,
                    "已經充過值"
            },
            {
                    RESULT_PARAMERROR,
                    "參數錯誤"
            },
            {
                    RESULT_NOTVALIDIP,
                    "IP限制"
            },
    };

    /**
     * Runs the static lookup on this order's own result, giving null when result is null or not
     * one of the seven codes.
     */
    public String getCommentOfResultValue() {
        return getCommentOfResult(this.result);
    }

    /**
     * Scans RESULT_COMMENTS the same way getNameOfResult scans RESULT_NAMES; for example "-3"
     * returns the text in row 3 and an unlisted code returns null.
     */
    public static String getCommentOfResult(String result) {
        String[][] map = RESULT_COMMENTS;
        for (int i = 0; i < map.length; i++) {
            if (map[i][0].equals(result)) {
                return map[i][1];
            }
        }
        return null;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getIP() {
        return iP;
    }

    public void setIP(String iP) {
        this.iP = iP;
    }

    public long getBuildTime() {
        return buildTime;
    }

    public void setBuildTime(long buildTime) {
        this.buildTime = buildTime;
    }

    public UserVO getPayToUserVo() {
        return payToUserVo;
    }

    public void setPayToUserVo(UserVO payToUserVo) {
        this.payToUserVo = payToUserVo;
    }

    /**
     * Writes the base text, a comma, then "name:value," for each value, with null text shown as
     * NULL. The id is labelled "unalisOrderId" rather than its column name "_id", the output ends
     * with a trailing comma, and the nested user is not included.
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append(super.toString()).append(",");
        s.append("unalisOrderId").append(":").append(unalisOrderId).append(
                ",");
        s.append(FIELD_UNALISORDERKEY).append(":");
        if (unalisOrderKey == null) {
            s.append("NULL,");
        } else {
            s.append(unalisOrderKey).append(",");
        }
        s.append(FIELD_CHANNELID).append(":").append(channelId).append(",");
        s.append(FIELD_CHANNELKEY).append(":");
        if (channelKey == null) {
            s.append("NULL,");
        } else {
            s.append(channelKey).append(",");
        }
        s.append(FIELD_PAYNUM).append(":");
        if (payNum == null) {
            s.append("NULL,");
        } else {
            s.append(payNum).append(",");
        }
        s.append(FIELD_MODE).append(":");
        if (mode == null) {
            s.append("NULL,");
        } else {
            s.append(mode).append(",");
        }
        s.append(FIELD_PRODUCTID).append(":");
        if (productId == null) {
            s.append("NULL,");
        } else {
            s.append(productId).append(",");
        }
        s.append(FIELD_SERVER).append(":");
        if (server == null) {
            s.append("NULL,");
        } else {
            s.append(server).append(",");
        }
        s.append(FIELD_PAYTOUSERID).append(":").append(payToUserId).append(",");
        s.append(FIELD_PAYTOUSERKEY).append(":");
        if (payToUserKey == null) {
            s.append("NULL,");
        } else {
            s.append(payToUserKey).append(",");
        }
        s.append(FIELD_PAYGOLD).append(":").append(payGold).append(",");
        s.append(FIELD_PAYTIME).append(":").append(payTime).append(",");
        s.append(FIELD_VALIDATE).append(":");
        if (validate == null) {
            s.append("NULL,");
        } else {
            s.append(validate).append(",");
        }
        s.append(FIELD_MEMO).append(":");
        if (memo == null) {
            s.append("NULL,");
        } else {
            s.append(memo).append(",");
        }
        s.append(FIELD_REQUESTURL).append(":");
        if (requestURL == null) {
            s.append("NULL,");
        } else {
            s.append(requestURL).append(",");
        }
        s.append(FIELD_RESULT).append(":");
        if (result == null) {
            s.append("NULL,");
        } else {
            s.append(result).append(",");
        }
        s.append(FIELD_IP).append(":");
        if (iP == null) {
            s.append("NULL,");
        } else {
            s.append(iP).append(",");
        }
        s.append(FIELD_BUILDTIME).append(":").append(buildTime).append(",");
        return s.toString();
    }

    /**
     * Returns true only when BaseVO's equals agrees and all eighteen values match, comparing
     * numbers with == and text null-safely; payToUserVo is not compared, so two orders that differ
     * only in their nested user count as equal.
     */
    public boolean equals(Object o) {
        if (o instanceof UnalisOrderVO) {
            if (super.equals(o)) {
                UnalisOrderVO vo = (UnalisOrderVO) o;
                return (unalisOrderId == vo.getUnalisOrderId())
                        && (unalisOrderKey == null ? vo.getUnalisOrderKey() == null
                                : unalisOrderKey.equals(vo.getUnalisOrderKey()))
                        && (channelId == vo.getChannelId())
                        && (channelKey == null ? vo.getChannelKey() == null
                                : channelKey.equals(vo.getChannelKey()))
                        && (payNum == null ? vo.getPayNum() == null : payNum
                                .equals(vo.getPayNum()))
                        && (mode == null ? vo.getMode() == null : mode
                                .equals(vo.getMode()))
                        && (productId == null ? vo.getProductId() == null
                                : productId.equals(vo.getProductId()))
                        && (server == null ? vo.getServer() == null : server
                                .equals(vo.getServer()))
                        && (payToUserId == vo.getPayToUserId())
                        && (payToUserKey == null ? vo.getPayToUserKey() == null
                                : payToUserKey.equals(vo.getPayToUserKey()))
                        && (payGold == vo.getPayGold())
                        && (payTime == vo.getPayTime())
                        && (validate == null ? vo.getValidate() == null
                                : validate.equals(vo.getValidate()))
                        && (memo == null ? vo.getMemo() == null : memo
                                .equals(vo.getMemo()))
                        && (requestURL == null ? vo.getRequestURL() == null
                                : requestURL.equals(vo.getRequestURL()))
                        && (result == null ? vo.getResult() == null : result
                                .equals(vo.getResult()))
                        && (iP == null ? vo.getIP() == null : iP.equals(vo
                                .getIP())) && (buildTime == vo.getBuildTime());
            }
        }
        return false;
    }

    /**
     * Returns 0 because the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel stores values without names, so this order must match fromParcel exactly; swapping
     * two writes would shift every later value into the wrong field. The nested user is not
     * written, so an order rebuilt from a parcel has a null payToUserVo.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(unalisOrderId);
        dest.writeString(unalisOrderKey);
        dest.writeLong(channelId);
        dest.writeString(channelKey);
        dest.writeString(payNum);
        dest.writeString(mode);
        dest.writeString(productId);
        dest.writeString(server);
        dest.writeLong(payToUserId);
        dest.writeString(payToUserKey);
        dest.writeLong(payGold);
        dest.writeLong(payTime);
        dest.writeString(validate);
        dest.writeString(memo);
        dest.writeString(requestURL);
        dest.writeString(result);
        dest.writeString(iP);
        dest.writeLong(buildTime);
    }

    /**
     * Parcelable requires this static factory; createFromParcel delegates to the Parcel
     * constructor and newArray returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<UnalisOrderVO> CREATOR = new Parcelable.Creator<UnalisOrderVO>() {
        public UnalisOrderVO createFromParcel(Parcel in) {
            return new UnalisOrderVO(in);
        }

        public UnalisOrderVO[] newArray(int size) {
            return new UnalisOrderVO[size];
        }
    };

    /**
     * Builds one row: base values first, then this class's eighteen values in FIELDS order, with
     * numbers boxed as Long.
     */
    public ArrayList<Object> toObjects() {
        ArrayList<Object> o = super.toObjects();
        o.add(Long.valueOf(unalisOrderId));
        o.add(unalisOrderKey);
        o.add(Long.valueOf(channelId));
        o.add(channelKey);
        o.add(payNum);
        o.add(mode);
        o.add(productId);
        o.add(server);
        o.add(Long.valueOf(payToUserId));
        o.add(payToUserKey);
        o.add(Long.valueOf(payGold));
        o.add(Long.valueOf(payTime));
        o.add(validate);
        o.add(memo);
        o.add(requestURL);
        o.add(result);
        o.add(iP);
        o.add(Long.valueOf(buildTime));
        return o;
    }

    /**
     * The target cursor's columns must be the base columns followed by FIELDS, because
     * MatrixCursor rejects a row whose length differs from its column count.
     */
    public void toCursor(MatrixCursor cursor) {
        cursor.addRow(this.toObjects());
    }

    /**
     * Reads by position, starting at the index that BaseVO's fromCursor returns, and returns the
     * next unread index so a subclass can continue from there. Example: if the base returns 3, the
     * id is read from column 3, buildTime from column 20, and 21 is returned.
     */
    public int fromCursor(Cursor cursor) {
        int nextIndex;
        nextIndex = super.fromCursor(cursor);
        this.unalisOrderId = cursor.getLong(nextIndex++);
        this.unalisOrderKey = cursor.getString(nextIndex++);
        this.channelId = cursor.getLong(nextIndex++);
        this.channelKey = cursor.getString(nextIndex++);
        this.payNum = cursor.getString(nextIndex++);
        this.mode = cursor.getString(nextIndex++);
        this.productId = cursor.getString(nextIndex++);
        this.server = cursor.getString(nextIndex++);
        this.payToUserId = cursor.getLong(nextIndex++);
        this.payToUserKey = cursor.getString(nextIndex++);
        this.payGold = cursor.getLong(nextIndex++);
        this.payTime = cursor.getLong(nextIndex++);
        this.validate = cursor.getString(nextIndex++);
        this.memo = cursor.getString(nextIndex++);
        this.requestURL = cursor.getString(nextIndex++);
        this.result = cursor.getString(nextIndex++);
        this.iP = cursor.getString(nextIndex++);
        this.buildTime = cursor.getLong(nextIndex++);
        return nextIndex;
    }

    /**
     * Keys the values by FIELD_ names on top of the base values; null text values are stored as
     * null entries instead of being left out.
     */
    public ContentValues toContentValues() {
        ContentValues cv = super.toContentValues();
        cv.put(FIELD_UNALISORDERID, unalisOrderId);
        cv.put(FIELD_UNALISORDERKEY, unalisOrderKey);
        cv.put(FIELD_CHANNELID, channelId);
        cv.put(FIELD_CHANNELKEY, channelKey);
        cv.put(FIELD_PAYNUM, payNum);
        cv.put(FIELD_MODE, mode);
        cv.put(FIELD_PRODUCTID, productId);
        cv.put(FIELD_SERVER, server);
        cv.put(FIELD_PAYTOUSERID, payToUserId);
        cv.put(FIELD_PAYTOUSERKEY, payToUserKey);
        cv.put(FIELD_PAYGOLD, payGold);
        cv.put(FIELD_PAYTIME, payTime);
        cv.put(FIELD_VALIDATE, validate);
        cv.put(FIELD_MEMO, memo);
        cv.put(FIELD_REQUESTURL, requestURL);
        cv.put(FIELD_RESULT, result);
        cv.put(FIELD_IP, iP);
        cv.put(FIELD_BUILDTIME, buildTime);
        return cv;
    }

    /**
     * getAsLong returns a boxed Long, which is null when the key is missing or cannot be
     * converted; putting that null into a long field throws NullPointerException. Missing text
     * keys simply become null.
     */
    public void fromContentValues(ContentValues cv) {
        super.fromContentValues(cv);
        this.unalisOrderId = cv.getAsLong(FIELD_UNALISORDERID);
        this.unalisOrderKey = cv.getAsString(FIELD_UNALISORDERKEY);
        this.channelId = cv.getAsLong(FIELD_CHANNELID);
        this.channelKey = cv.getAsString(FIELD_CHANNELKEY);
        this.payNum = cv.getAsString(FIELD_PAYNUM);
        this.mode = cv.getAsString(FIELD_MODE);
        this.productId = cv.getAsString(FIELD_PRODUCTID);
        this.server = cv.getAsString(FIELD_SERVER);
        this.payToUserId = cv.getAsLong(FIELD_PAYTOUSERID);
        this.payToUserKey = cv.getAsString(FIELD_PAYTOUSERKEY);
        this.payGold = cv.getAsLong(FIELD_PAYGOLD);
        this.payTime = cv.getAsLong(FIELD_PAYTIME);
        this.validate = cv.getAsString(FIELD_VALIDATE);
        this.memo = cv.getAsString(FIELD_MEMO);
        this.requestURL = cv.getAsString(FIELD_REQUESTURL);
        this.result = cv.getAsString(FIELD_RESULT);
        this.iP = cv.getAsString(FIELD_IP);
        this.buildTime = cv.getAsLong(FIELD_BUILDTIME);
    }

    /**
     * Must mirror writeToParcel in both order and type, reading a long wherever a long was written
     * and a string wherever a string was written.
     */
    public void fromParcel(Parcel in) {
        super.fromParcel(in);
        this.unalisOrderId = in.readLong();
        this.unalisOrderKey = in.readString();
        this.channelId = in.readLong();
        this.channelKey = in.readString();
        this.payNum = in.readString();
        this.mode = in.readString();
        this.productId = in.readString();
        this.server = in.readString();
        this.payToUserId = in.readLong();
        this.payToUserKey = in.readString();
        this.payGold = in.readLong();
        this.payTime = in.readLong();
        this.validate = in.readString();
        this.memo = in.readString();
        this.requestURL = in.readString();
        this.result = in.readString();
        this.iP = in.readString();
        this.buildTime = in.readLong();
    }

    /**
     * Restores only this class's eighteen values to their defaults; it does not call BaseVO's
     * reset and leaves payToUserVo as it was.
     */
    public void reset() {
        this.unalisOrderId = 0;
        this.unalisOrderKey = null;
        this.channelId = 0;
        this.channelKey = null;
        this.payNum = null;
        this.mode = null;
        this.productId = null;
        this.server = null;
        this.payToUserId = 0;
        this.payToUserKey = null;
        this.payGold = 0;
        this.payTime = 0;
        this.validate = null;
        this.memo = null;
        this.requestURL = null;
        this.result = null;
        this.iP = null;
        this.buildTime = 0;
    }
}
