/*
 * Holds one exchange record: two games with their ids and keys, the source and resulting amounts,
 * the tax, the rate, the time and an optional nested UserVO. The record converts to and from JSON,
 * an Android Parcel, a Cursor or MatrixCursor row, and ContentValues. Each conversion first hands
 * off to BaseVO and then handles this class's fifteen fields in one fixed order. Parcel and Cursor
 * access is by position, so writers and readers must keep that order. The nested userVo moves only
 * through JSON, copy and its accessors; the Parcel, Cursor, ContentValues, toString, equals and
 * reset paths never touch it.
 */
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

public class ExchangeVO extends BaseVO {

    protected static final String TAG = ExchangeVO.class.getSimpleName();
    // json
    protected static final String JSON_EXCHANGEID = "ExchangeId";
    protected static final String JSON_EXCHANGEKEY = "ExchangeKey";
    protected static final String JSON_USERID = "UserId";
    protected static final String JSON_USERKEY = "UserKey";
    protected static final String JSON_FROMGAMEID = "FromGameId";
    protected static final String JSON_FROMGAMEKEY = "FromGameKey";
    protected static final String JSON_FROMAMOUNT = "FromAmount";
    protected static final String JSON_TOGAMEID = "ToGameId";
    protected static final String JSON_TOGAMEKEY = "ToGameKey";
    protected static final String JSON_TOPREDICTAMOUNT = "ToPredictAmount";
    protected static final String JSON_TAXRATE = "TaxRate";
    protected static final String JSON_TAX = "Tax";
    protected static final String JSON_TOAMOUNT = "ToAmount";
    protected static final String JSON_EXCHANGERATE = "ExchangeRate";
    protected static final String JSON_EXCHANGETIME = "ExchangeTime";
    /**
     * Key of the nested user object, which fromJSON reads and toJSON writes only when it is
     * present.
     */
    protected static final String JSON_USER_VO = "UserVo";

    /**
     * The exchange id is stored under the standard _id column name, so it doubles as the row id
     * that cursor-backed Android adapters look for.
     */
    public static final String FIELD_EXCHANGEID = BaseColumns._ID;
    public static final String FIELD_EXCHANGEKEY = "exchangeKey";
    public static final String FIELD_USERID = "userId";
    public static final String FIELD_USERKEY = "userKey";
    public static final String FIELD_FROMGAMEID = "fromGameId";
    public static final String FIELD_FROMGAMEKEY = "fromGameKey";
    public static final String FIELD_FROMAMOUNT = "fromAmount";
    public static final String FIELD_TOGAMEID = "toGameId";
    public static final String FIELD_TOGAMEKEY = "toGameKey";
    public static final String FIELD_TOPREDICTAMOUNT = "toPredictAmount";
    public static final String FIELD_TAXRATE = "taxRate";
    public static final String FIELD_TAX = "tax";
    public static final String FIELD_TOAMOUNT = "toAmount";
    public static final String FIELD_EXCHANGERATE = "exchangeRate";
    public static final String FIELD_EXCHANGETIME = "exchangeTime";
    
    // 欄位
    public static final String[] FIELDS = { BaseColumns._ID, FIELD_EXCHANGEKEY,
                FIELD_USERID, FIELD_USERKEY, FIELD_FROMGAMEID, FIELD_FROMGAMEKEY, FIELD_FROMAMOUNT, FIELD_TOGAMEID,
                FIELD_TOGAMEKEY, FIELD_TOPREDICTAMOUNT, FIELD_TAXRATE, FIELD_TAX, FIELD_TOAMOUNT, FIELD_EXCHANGERATE,
                FIELD_EXCHANGETIME};
    
    private long exchangeId;
    private String exchangeKey;
    private long userId;
    private String userKey;
    private long fromGameId;
    private String fromGameKey;
    private long fromAmount;
    private long toGameId;
    private String toGameKey;
    private long toPredictAmount;
    /**
     * Rates are doubles while the amounts and tax are longs; every conversion keeps these types
     * (putDouble/readDouble/getDouble for the two rates).
     */
    private double taxRate;
    private long tax;
    private long toAmount;
    private double exchangeRate;
    private long exchangeTime;

    /**
     * Stays null unless set, copied, or filled from a UserVo object in JSON.
     */
    private UserVO userVo = null;

    public ExchangeVO() {
        super();
    }

    /**
     * fromContentValues unboxes getAsLong and getAsDouble results, so every numeric FIELD_ key
     * must be present and convertible, or this constructor throws NullPointerException.
     */
    public ExchangeVO(ContentValues cv) {
        super();

        fromContentValues(cv);
    }

    /**
     * Reads the cursor's current row by column position, so the cursor must already be on a row
     * whose projection lists the base columns followed by FIELDS.
     */
    public ExchangeVO(Cursor cur) {
        super();

        fromCursor(cur);
    }

    /**
     * Used by CREATOR; the parcel must hold exactly what writeToParcel wrote, read from the same
     * position.
     */
    public ExchangeVO(Parcel p) {
        super();

        fromParcel(p);
    }

    /**
     * The source must not be null, and the new object shares the source's UserVO instance instead
     * of getting its own.
     */
    public ExchangeVO(ExchangeVO exchangeVo) {
        super();

        copy(exchangeVo);
    }
    
    /**
     * Returns 15, the size of FIELDS, that is, the columns this class adds itself.
     */
    public int getFieldCount() {
        return FIELDS.length;
    }

    /**
     * Absent keys leave fields at 0 or null instead of throwing, and a numeric key whose value
     * cannot be coerced also falls back to 0.
     */
    public void fromJSON(JSONObject json) throws JSONException {
        super.fromJSON(json);
        exchangeId = json.optLong(JSON_EXCHANGEID, 0);
        exchangeKey = json.optString(JSON_EXCHANGEKEY, null);
        userId = json.optLong(JSON_USERID, 0);
        userKey = json.optString(JSON_USERKEY, null);
        fromGameId = json.optLong(JSON_FROMGAMEID, 0);
        fromGameKey = json.optString(JSON_FROMGAMEKEY, null);
        fromAmount = json.optLong(JSON_FROMAMOUNT, 0);
        toGameId = json.optLong(JSON_TOGAMEID, 0);
        toGameKey = json.optString(JSON_TOGAMEKEY, null);
        toPredictAmount = json.optLong(JSON_TOPREDICTAMOUNT, 0);
        taxRate = json.optDouble(JSON_TAXRATE, 0);
        tax = json.optLong(JSON_TAX, 0);
        toAmount = json.optLong(JSON_TOAMOUNT, 0);
        exchangeRate = json.optDouble(JSON_EXCHANGERATE, 0);
        exchangeTime = json.optLong(JSON_EXCHANGETIME, 0);
        
        // When the JSON has no UserVo object, any userVo already on this instance is kept rather
        // than cleared.
        JSONObject jsonUser = json.optJSONObject(JSON_USER_VO);
        if (jsonUser != null) {
            userVo = new UserVO();
            userVo.fromJSON(jsonUser);
        }
    }

    /**
     * Adds this class's keys to the object built by BaseVO; putting a null String removes that
     * key, so null keys are simply absent, and fromJSON reads absence back as null.
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put(JSON_EXCHANGEID, exchangeId);
        json.put(JSON_EXCHANGEKEY, exchangeKey);
        json.put(JSON_USERID, userId);
        json.put(JSON_USERKEY, userKey);
        json.put(JSON_FROMGAMEID, fromGameId);
        json.put(JSON_FROMGAMEKEY, fromGameKey);
        json.put(JSON_FROMAMOUNT, fromAmount);
        json.put(JSON_TOGAMEID, toGameId);
        json.put(JSON_TOGAMEKEY, toGameKey);
        json.put(JSON_TOPREDICTAMOUNT, toPredictAmount);
        // JSONObject.put rejects NaN and infinite doubles with JSONException, so both rate fields
        // must be finite for serialization to succeed.
        json.put(JSON_TAXRATE, taxRate);
        json.put(JSON_TAX, tax);
        json.put(JSON_TOAMOUNT, toAmount);
        json.put(JSON_EXCHANGERATE, exchangeRate);
        json.put(JSON_EXCHANGETIME, exchangeTime);
        // The nested user is written only when set, which matches fromJSON leaving it alone when
        // absent.
        if (userVo != null)
            json.put(JSON_USER_VO, userVo.toJSON());
        return json;
    }
    
    /**
     * Plain field assignment after the base copy: Strings are immutable so sharing them is
     * harmless, but userVo ends up as the same instance in both objects.
     */
    public void copy(ExchangeVO exchangeVo) {
        super.copy(exchangeVo);
        
        exchangeId = exchangeVo.getExchangeId();
        exchangeKey = exchangeVo.getExchangeKey();
        userId = exchangeVo.getUserId();
        userKey = exchangeVo.getUserKey();
        fromGameId = exchangeVo.getFromGameId();
        fromGameKey = exchangeVo.getFromGameKey();
        fromAmount = exchangeVo.getFromAmount();
        toGameId = exchangeVo.getToGameId();
        toGameKey = exchangeVo.getToGameKey();
        toPredictAmount = exchangeVo.getToPredictAmount();
        taxRate = exchangeVo.getTaxRate();
        tax = exchangeVo.getTax();
        toAmount = exchangeVo.getToAmount();
        exchangeRate = exchangeVo.getExchangeRate();
        exchangeTime = exchangeVo.getExchangeTime();

        userVo = exchangeVo.getUserVo();
    }

    /**
     * These static getters return the fixed label texts held in the private COMMENT_ constants at
     * the end of the class, one per column.
     */
    public static String getCommentOfExchangeId() {
        return COMMENT_EXCHANGEID;
    }

    public static String getCommentOfExchangeKey() {
        return COMMENT_EXCHANGEKEY;
    }

    public static String getCommentOfUserId() {
        return COMMENT_USERID;
    }

    public static String getCommentOfUserKey() {
        return COMMENT_USERKEY;
    }

    public static String getCommentOfFromGameId() {
        return COMMENT_FROMGAMEID;
    }

    public static String getCommentOfFromGameKey() {
        return COMMENT_FROMGAMEKEY;
    }

    public static String getCommentOfFromAmount() {
        return COMMENT_FROMAMOUNT;
    }

    public static String getCommentOfToGameId() {
        return COMMENT_TOGAMEID;
    }

    public static String getCommentOfToGameKey() {
        return COMMENT_TOGAMEKEY;
    }

    public static String getCommentOfToPredictAmount() {
        return COMMENT_TOPREDICTAMOUNT;
    }

    public static String getCommentOfTaxRate() {
        return COMMENT_TAXRATE;
    }

    public static String getCommentOfTax() {
        return COMMENT_TAX;
    }

    public static String getCommentOfToAmount() {
        return COMMENT_TOAMOUNT;
    }

    public static String getCommentOfExchangeRate() {
        return COMMENT_EXCHANGERATE;
    }

    public static String getCommentOfExchangeTime() {
        return COMMENT_EXCHANGETIME;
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

    public long getFromGameId() {
        return fromGameId;
    }

    public void setFromGameId(long fromGameId) {
        this.fromGameId = fromGameId;
    }

    public String getFromGameKey() {
        return fromGameKey;
    }

    public void setFromGameKey(String fromGameKey) {
        this.fromGameKey = fromGameKey;
    }

    public long getFromAmount() {
        return fromAmount;
    }

    public void setFromAmount(long fromAmount) {
        this.fromAmount = fromAmount;
    }

    public long getToGameId() {
        return toGameId;
    }

    public void setToGameId(long toGameId) {
        this.toGameId = toGameId;
    }

    public String getToGameKey() {
        return toGameKey;
    }

    public void setToGameKey(String toGameKey) {
        this.toGameKey = toGameKey;
    }

    public long getToPredictAmount() {
        return toPredictAmount;
    }

    public void setToPredictAmount(long toPredictAmount) {
        this.toPredictAmount = toPredictAmount;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    public long getTax() {
        return tax;
    }

    public void setTax(long tax) {
        this.tax = tax;
    }

    public long getToAmount() {
        return toAmount;
    }

    public void setToAmount(long toAmount) {
        this.toAmount = toAmount;
    }

    public double getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(double exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    public long getExchangeTime() {
        return exchangeTime;
    }

    public void setExchangeTime(long exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    /**
     * Returns the held instance itself, so changes made through it are seen by every ExchangeVO
     * that shares it via copy.
     */
    public UserVO getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVO userVo) {
        this.userVo = userVo;
    }

    /**
     * Output is the base string, then each own field as name:value followed by a comma, the last
     * one included; a null String prints as NULL, for example exchangeKey:NULL, and userVo is left
     * out.
     */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();

        s.append(super.toString()).append(",");
        s.append("exchangeId:");
        s.append(exchangeId).append(",");
        s.append("exchangeKey:");
        if (exchangeKey == null)
            s.append("NULL,");
        else
            s.append(exchangeKey).append(",");
        s.append("userId:");
        s.append(userId).append(",");
        s.append("userKey:");
        if (userKey == null)
            s.append("NULL,");
        else
            s.append(userKey).append(",");
        s.append("fromGameId:");
        s.append(fromGameId).append(",");
        s.append("fromGameKey:");
        if (fromGameKey == null)
            s.append("NULL,");
        else
            s.append(fromGameKey).append(",");
        s.append("fromAmount:");
        s.append(fromAmount).append(",");
        s.append("toGameId:");
        s.append(toGameId).append(",");
        s.append("toGameKey:");
        if (toGameKey == null)
            s.append("NULL,");
        else
            s.append(toGameKey).append(",");
        s.append("toPredictAmount:");
        s.append(toPredictAmount).append(",");
        s.append("taxRate:");
        s.append(taxRate).append(",");
        s.append("tax:");
        s.append(tax).append(",");
        s.append("toAmount:");
        s.append(toAmount).append(",");
        s.append("exchangeRate:");
        s.append(exchangeRate).append(",");
        s.append("exchangeTime:");
        s.append(exchangeTime).append(",");

        return s.toString();
    }

    /**
     * Equal only when the base parts are equal and all fifteen own fields match; Strings are
     * compared null-safely, and userVo is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ExchangeVO))
            return false;
        if (!super.equals(o))
            return false;

        ExchangeVO exchangeVo = (ExchangeVO) o;

        // The rates are compared with ==, so a NaN rate never equals anything, while 0.0 and -0.0
        // count as equal.
        if (exchangeId == exchangeVo.getExchangeId()
                && (exchangeKey == null ? exchangeVo.getExchangeKey() == null : exchangeKey.equals(exchangeVo
                        .getExchangeKey()))
                && userId == exchangeVo.getUserId()
                && (userKey == null ? exchangeVo.getUserKey() == null : userKey.equals(exchangeVo.getUserKey()))
                && fromGameId == exchangeVo.getFromGameId()
                && (fromGameKey == null ? exchangeVo.getFromGameKey() == null : fromGameKey.equals(exchangeVo.getFromGameKey()))
                && fromAmount == exchangeVo.getFromAmount()
                && toGameId == exchangeVo.getToGameId()
                && (toGameKey == null ? exchangeVo.getToGameKey() == null : toGameKey.equals(exchangeVo.getToGameKey()))
                && toPredictAmount == exchangeVo.getToPredictAmount()
                && taxRate == exchangeVo.getTaxRate() && tax == exchangeVo.getTax()
                && toAmount == exchangeVo.getToAmount()
                && exchangeRate == exchangeVo.getExchangeRate()
                && exchangeTime == exchangeVo.getExchangeTime())
            return true;
        else
            return false;
    }

    // parcelable
    @Override
    public int describeContents() {
        // Zero says the parcel carries no file descriptors.
        return 0;
    }

    /**
     * The write order here must match fromParcel read for read; userVo is not written, so an
     * object rebuilt from the parcel has userVo null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        dest.writeLong(exchangeId);
        dest.writeString(exchangeKey);
        dest.writeLong(userId);
        dest.writeString(userKey);
        dest.writeLong(fromGameId);
        dest.writeString(fromGameKey);
        dest.writeLong(fromAmount);
        dest.writeLong(toGameId);
        dest.writeString(toGameKey);
        dest.writeLong(toPredictAmount);
        dest.writeDouble(taxRate);
        dest.writeLong(tax);
        dest.writeLong(toAmount);
        dest.writeDouble(exchangeRate);
        dest.writeLong(exchangeTime);
    }

    /**
     * Android uses this static field to rebuild instances from a Parcel; createFromParcel goes
     * through the Parcel constructor and therefore through fromParcel.
     */
    public static final Parcelable.Creator<ExchangeVO> CREATOR = new Parcelable.Creator<ExchangeVO>() {
        public ExchangeVO createFromParcel(Parcel p) {
            return new ExchangeVO(p);
        }

        public ExchangeVO[] newArray(int size) {
            return new ExchangeVO[size];
        }
    };

    /**
     * Adds the fifteen own values after the base values, in FIELDS order, so the row that toCursor
     * builds reads back correctly through fromCursor.
     */
    public ArrayList<Object> toObjects() {
        ArrayList<Object> o = super.toObjects();
        o.add(exchangeId);
        o.add(exchangeKey);
        o.add(userId);
        o.add(userKey);
        o.add(fromGameId);
        o.add(fromGameKey);
        o.add(fromAmount);
        o.add(toGameId);
        o.add(toGameKey);
        o.add(toPredictAmount);
        o.add(taxRate);
        o.add(tax);
        o.add(toAmount);
        o.add(exchangeRate);
        o.add(exchangeTime);
        return o;
    }

    /**
     * The MatrixCursor must have been created with the base columns plus FIELDS; addRow throws
     * IllegalArgumentException when the number of values differs from the number of columns.
     */
    @Override
    public void toCursor(MatrixCursor cursor) {
        cursor.addRow(toObjects());
    }

    // cursorable
    @Override
    public int fromCursor(Cursor cur) {
        int i = super.fromCursor(cur);

        exchangeId = cur.getLong(i++);
        exchangeKey = cur.getString(i++);
        userId = cur.getLong(i++);
        userKey = cur.getString(i++);        
        fromGameId = cur.getLong(i++);
        fromGameKey = cur.getString(i++);
        fromAmount = cur.getLong(i++);
        toGameId = cur.getLong(i++);
        toGameKey = cur.getString(i++);
        toPredictAmount = cur.getLong(i++);
        taxRate = cur.getDouble(i++);
        tax = cur.getLong(i++);
        toAmount = cur.getLong(i++);
        exchangeRate = cur.getDouble(i++);
        exchangeTime = cur.getLong(i++);

        return i;
    }

    // contenvalues
    @Override
    public ContentValues toContentValues() {
        ContentValues cv = super.toContentValues();

        cv.put(FIELD_EXCHANGEID, exchangeId);
        cv.put(FIELD_EXCHANGEKEY, exchangeKey);
        cv.put(FIELD_USERID, userId);
        cv.put(FIELD_USERKEY, userKey);
        cv.put(FIELD_FROMGAMEID, fromGameId);
        cv.put(FIELD_FROMGAMEKEY, fromGameKey);
        cv.put(FIELD_FROMAMOUNT, fromAmount);
        cv.put(FIELD_TOGAMEID, toGameId);
        cv.put(FIELD_TOGAMEKEY, toGameKey);
        cv.put(FIELD_TOPREDICTAMOUNT, toPredictAmount);
        cv.put(FIELD_TAXRATE, taxRate);
        cv.put(FIELD_TAX, tax);
        cv.put(FIELD_TOAMOUNT, toAmount);
        cv.put(FIELD_EXCHANGERATE, exchangeRate);
        cv.put(FIELD_EXCHANGETIME, exchangeTime);

        return cv;
    }

    @Override
    public void fromContentValues(ContentValues cv) {
        super.fromContentValues(cv);

        exchangeId = cv.getAsLong(FIELD_EXCHANGEID);
        exchangeKey = cv.getAsString(FIELD_EXCHANGEKEY);
        userId = cv.getAsLong(FIELD_USERID);
        userKey = cv.getAsString(FIELD_USERKEY);
        fromGameId = cv.getAsLong(FIELD_FROMGAMEID);
        fromGameKey = cv.getAsString(FIELD_FROMGAMEKEY);
        fromAmount = cv.getAsLong(FIELD_FROMAMOUNT);
        toGameId = cv.getAsLong(FIELD_TOGAMEID);
        toGameKey = cv.getAsString(FIELD_TOGAMEKEY);
        toPredictAmount = cv.getAsLong(FIELD_TOPREDICTAMOUNT);
        taxRate = cv.getAsDouble(FIELD_TAXRATE);
        tax = cv.getAsLong(FIELD_TAX);
        toAmount = cv.getAsLong(FIELD_TOAMOUNT);
        exchangeRate = cv.getAsDouble(FIELD_EXCHANGERATE);
        exchangeTime = cv.getAsLong(FIELD_EXCHANGETIME);

        return;
    }

    /**
     * Must read in exactly the order writeToParcel writes; a single read out of step shifts every
     * later value onto the wrong field.
     */
    public void fromParcel(Parcel p) {
        super.fromParcel(p);

        exchangeId = p.readLong();
        exchangeKey = p.readString();
        userId = p.readLong();
        userKey = p.readString();
        fromGameId = p.readLong();
        fromGameKey = p.readString();
        fromAmount = p.readLong();
        toGameId = p.readLong();
        toGameKey = p.readString();
        toPredictAmount = p.readLong();
        taxRate = p.readDouble();
        tax = p.readLong();
        toAmount = p.readLong();
        exchangeRate = p.readDouble();
        exchangeTime = p.readLong();
    }

    /**
     * Puts the fifteen own fields back to 0 or null; userVo and the BaseVO state are not changed
     * here.
     */
    public void reset() {
        exchangeId = 0;
        exchangeKey = null;
        userId = 0;
        userKey = null;
        fromGameId = 0;
        fromGameKey = null;
        fromAmount = 0;
        toGameId = 0;
        toGameKey = null;
        toPredictAmount = 0;
        taxRate = 0;
        tax = 0;
        toAmount = 0;
        exchangeRate = 0;
        exchangeTime = 0;
    }
    
    /**
     * Label texts handed out by the getCommentOf methods; the id and key of the same entity share
     * one label, as both exchange entries are PK.
     */
    private static final String COMMENT_EXCHANGEID = "PK";
    private static final String COMMENT_EXCHANGEKEY = "PK";
    private static final String COMMENT_USERID = "使用者";
    private static final String COMMENT_USERKEY = "使用者";
    private static final String COMMENT_FROMGAMEID = "兌換來源遊戲";
    private static final String COMMENT_FROMGAMEKEY = "兌換來源遊戲";
    private static final String COMMENT_FROMAMOUNT = "兌換來源金額";
    private static final String COMMENT_TOGAMEID = "兌換目的遊戲";
    private static final String COMMENT_TOGAMEKEY = "兌換目的遊戲";
    private static final String COMMENT_TOPREDICTAMOUNT = "預估兌換後金額";
    private static final String COMMENT_TAXRATE = "稅率";
    private static final String COMMENT_TAX = "扣稅金額";
    private static final String COMMENT_TOAMOUNT = "實際兌換後金額";
    private static final String COMMENT_EXCHANGERATE = "匯率";
    private static final String COMMENT_EXCHANGETIME = "兌換時間";
}
