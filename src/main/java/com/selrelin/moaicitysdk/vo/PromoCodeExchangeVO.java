/*
 * Holds one promo-code exchange record and converts it between JSON, ContentValues, Cursor rows
 * and Parcels. Each conversion first delegates to BaseVO, then handles this class's seven scalar
 * fields in one fixed order: exchange id and key, promo code id and key, user id and key, exchange
 * time. Only the JSON form also carries the license list, the point-log list and the nested
 * PromoCodeVO. Parcel, cursor and ContentValues forms drop these. The paired writers and readers
 * (writeToParcel/fromParcel, toObjects/fromCursor) must keep the same field order, or values land
 * in the wrong fields.
 */
package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PromoCodeExchangeVO extends BaseVO {

    /**
     * Class simple name, available for log tags.
     */
    protected static final String TAG = PromoCodeExchangeVO.class.getSimpleName();

    /**
     * JSON keys are capitalised and differ from the FIELD_ column names, so a JSON object cannot
     * be fed to fromContentValues without remapping.
     */
    protected static final String JSON_PROMOCODEEXCHANGEID = "PromoCodeExchangeId";
    protected static final String JSON_PROMOCODEEXCHANGEKEY = "PromoCodeExchangeKey";
    protected static final String JSON_PROMOCODEID = "PromoCodeId";
    protected static final String JSON_PROMOCODEKEY = "PromoCodeKey";
    protected static final String JSON_USERID = "UserId";
    protected static final String JSON_USERKEY = "UserKey";
    protected static final String JSON_EXCHANGETIME = "ExchangeTime";
    protected static final String JSON_LICENSE_LIST = "LicenseList";
    protected static final String JSON_POINTLOG_LIST = "PointLogList";
    protected static final String JSON_PROMOCODE_VO = "PromoCodeVo";

    /**
     * Per-field description strings, returned unchanged by the static getCommentOf* methods; the
     * id and key pairs are labelled as primary or foreign keys.
     */
    private static final String COMMENT_PROMOCODEEXCHANGEID = "PK";
    private static final String COMMENT_PROMOCODEEXCHANGEKEY = "PK";
    private static final String COMMENT_PROMOCODEID = "FK";
    private static final String COMMENT_PROMOCODEKEY = "FK";
    private static final String COMMENT_USERID = "兌獎者";
    private static final String COMMENT_USERKEY = "兌獎者";
    private static final String COMMENT_EXCHANGETIME = "兌獎時間";

    /**
     * The primary id is stored under "_id", the column name Android cursor adapters expect.
     */
    public static final String FIELD_PROMOCODEEXCHANGEID = "_id";
    public static final String FIELD_PROMOCODEEXCHANGEKEY = "promoCodeExchangeKey";
    public static final String FIELD_PROMOCODEID = "promoCodeId";
    public static final String FIELD_PROMOCODEKEY = "promoCodeKey";
    public static final String FIELD_USERID = "userId";
    public static final String FIELD_USERKEY = "userKey";
    public static final String FIELD_EXCHANGETIME = "exchangeTime";
    /**
     * Lists this class's columns in the same order that toObjects appends them and fromCursor
     * reads them; BaseVO's columns are not included.
     */
    public static final String[] FIELDS = { FIELD_PROMOCODEEXCHANGEID, FIELD_PROMOCODEEXCHANGEKEY, FIELD_PROMOCODEID,
            FIELD_PROMOCODEKEY, FIELD_USERID, FIELD_USERKEY, FIELD_EXCHANGETIME };

    private long    promoCodeExchangeId;
    private String  promoCodeExchangeKey;
    private long    promoCodeId;
    private String  promoCodeKey;
    private long    userId;
    private String  userKey;
    private long    exchangeTime;
    /**
     * Both lists start non-null, and the setters refuse null, so add* and clear() can be called
     * without a null check.
     */
    private List<LicenseVO> licenseList    = new ArrayList<LicenseVO>();
    private List<PointLogVO> pointLogList  = new ArrayList<PointLogVO>();
    /**
     * Null means no nested promo code; only fromJSON and setPromoCodeVo assign it.
     */
    private PromoCodeVO promoCodeVo        = null;

    public PromoCodeExchangeVO() {
        super();
    }

    public PromoCodeExchangeVO(ContentValues cv) {
        super();
        fromContentValues(cv);
    }

    /**
     * Reads the cursor's current row, so the caller must position the cursor before constructing.
     */
    public PromoCodeExchangeVO(Cursor cursor) {
        super();
        fromCursor(cursor);
    }

    public PromoCodeExchangeVO(Parcel in) {
        super();
        fromParcel(in);
    }

    /**
     * Delegates to copy(), so the new object shares the source's lists and nested PromoCodeVO
     * rather than owning copies.
     */
    public PromoCodeExchangeVO(PromoCodeExchangeVO vo) {
        super();
        copy(vo);
    }

    /**
     * Returns 7, the length of FIELDS, which does not include any columns BaseVO contributes.
     */
    public int getFieldCount() {
        return FIELDS.length;
    }

    /**
     * Missing numeric keys become 0 and missing string keys become null. Both lists are cleared
     * and refilled, and array entries that are not JSON objects are skipped. For example, [{...},
     * 5, {...}] yields two licenses.
     */
    @Override
    public void fromJSON(JSONObject json) throws JSONException {
        super.fromJSON(json);
        this.promoCodeExchangeId = json.optLong(JSON_PROMOCODEEXCHANGEID, 0);
        this.promoCodeExchangeKey = json.optString(JSON_PROMOCODEEXCHANGEKEY, null);
        this.promoCodeId = json.optLong(JSON_PROMOCODEID, 0);
        this.promoCodeKey = json.optString(JSON_PROMOCODEKEY, null);
        this.userId = json.optLong(JSON_USERID, 0);
        this.userKey = json.optString(JSON_USERKEY, null);
        this.exchangeTime = json.optLong(JSON_EXCHANGETIME, 0);
        this.licenseList.clear();
        JSONArray licenseListArray = json.optJSONArray(JSON_LICENSE_LIST);
        if (licenseListArray != null) {
            for (int i = 0; i < licenseListArray.length(); ++i) {
                JSONObject jsonObj = licenseListArray.optJSONObject(i);
                if (jsonObj != null) {
                    LicenseVO vo = new LicenseVO();
                    vo.fromJSON(jsonObj);
                    addLicense(vo);
                }
            }
        }
        this.pointLogList.clear();
        JSONArray pointLogListArray = json.optJSONArray(JSON_POINTLOG_LIST);
        if (pointLogListArray != null) {
            for (int i = 0; i < pointLogListArray.length(); ++i) {
                JSONObject jsonObj = pointLogListArray.optJSONObject(i);
                if (jsonObj != null) {
                    PointLogVO vo = new PointLogVO();
                    vo.fromJSON(jsonObj);
                    addPointLog(vo);
                }
            }
        }
        // When "PromoCodeVo" is absent the existing promoCodeVo is left unchanged rather than set
        // to null.
        JSONObject promoCodeVoJson = json.optJSONObject(JSON_PROMOCODE_VO);
        if (promoCodeVoJson != null) {
            this.promoCodeVo = new PromoCodeVO();
            this.promoCodeVo.fromJSON(promoCodeVoJson);
        }
    }

    /**
     * Empty lists and a null promoCodeVo are omitted instead of written as empty values. fromJSON
     * treats a missing array as empty, so a round trip still gives empty lists.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put(JSON_PROMOCODEEXCHANGEID, this.promoCodeExchangeId);
        json.put(JSON_PROMOCODEEXCHANGEKEY, this.promoCodeExchangeKey);
        json.put(JSON_PROMOCODEID, this.promoCodeId);
        json.put(JSON_PROMOCODEKEY, this.promoCodeKey);
        json.put(JSON_USERID, this.userId);
        json.put(JSON_USERKEY, this.userKey);
        json.put(JSON_EXCHANGETIME, this.exchangeTime);
        if (this.licenseList != null && !this.licenseList.isEmpty()) {
            JSONArray array = new JSONArray();
            for (LicenseVO vo : this.licenseList) {
                array.put(vo.toJSON());
            }
            json.put(JSON_LICENSE_LIST, array);
        }
        if (this.pointLogList != null && !this.pointLogList.isEmpty()) {
            JSONArray array = new JSONArray();
            for (PointLogVO vo : this.pointLogList) {
                array.put(vo.toJSON());
            }
            json.put(JSON_POINTLOG_LIST, array);
        }
        if (this.promoCodeVo != null) {
            json.put(JSON_PROMOCODE_VO, this.promoCodeVo.toJSON());
        }
        return json;
    }

    /**
     * Scalars are copied by value. The two lists and promoCodeVo are assigned by reference, so
     * adding a license through either object changes both.
     */
    public void copy(PromoCodeExchangeVO vo) {
        super.copy(vo);
        this.promoCodeExchangeId = vo.getPromoCodeExchangeId();
        this.promoCodeExchangeKey = vo.getPromoCodeExchangeKey();
        this.promoCodeId = vo.getPromoCodeId();
        this.promoCodeKey = vo.getPromoCodeKey();
        this.userId = vo.getUserId();
        this.userKey = vo.getUserKey();
        this.exchangeTime = vo.getExchangeTime();
        this.licenseList = vo.getLicenseList();
        this.pointLogList = vo.getPointLogList();
        this.promoCodeVo = vo.getPromoCodeVo();
    }

    /**
     * Each static getter returns the fixed description string for one column.
     */
    public static String getCommentOfPromoCodeExchangeId() {
        return COMMENT_PROMOCODEEXCHANGEID;
    }

    public static String getCommentOfPromoCodeExchangeKey() {
        return COMMENT_PROMOCODEEXCHANGEKEY;
    }

    public static String getCommentOfPromoCodeId() {
        return COMMENT_PROMOCODEID;
    }

    public static String getCommentOfPromoCodeKey() {
        return COMMENT_PROMOCODEKEY;
    }

    public static String getCommentOfUserId() {
        return COMMENT_USERID;
    }

    public static String getCommentOfUserKey() {
        return COMMENT_USERKEY;
    }

    public static String getCommentOfExchangeTime() {
        return COMMENT_EXCHANGETIME;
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

    public long getPromoCodeId() {
        return promoCodeId;
    }

    public void setPromoCodeId(long promoCodeId) {
        this.promoCodeId = promoCodeId;
    }

    public String getPromoCodeKey() {
        return promoCodeKey;
    }

    public void setPromoCodeKey(String promoCodeKey) {
        this.promoCodeKey = promoCodeKey;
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

    public long getExchangeTime() {
        return exchangeTime;
    }

    public void setExchangeTime(long exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public List<LicenseVO> getLicenseList() {
        return licenseList;
    }

    /**
     * A null argument is ignored and the current list is kept, preserving the non-null list
     * invariant.
     */
    public void setLicenseList(List<LicenseVO> list) {
        if (list != null)
            this.licenseList = list;
    }

    /**
     * Appends to the current list, which may be shared with another object after copy() or
     * setLicenseList().
     */
    public void addLicense(LicenseVO vo) {
        this.licenseList.add(vo);
    }

    public List<PointLogVO> getPointLogList() {
        return pointLogList;
    }

    public void setPointLogList(List<PointLogVO> list) {
        if (list != null)
            this.pointLogList = list;
    }

    public void addPointLog(PointLogVO vo) {
        this.pointLogList.add(vo);
    }

    public PromoCodeVO getPromoCodeVo() {
        return promoCodeVo;
    }

    public void setPromoCodeVo(PromoCodeVO vo) {
        this.promoCodeVo = vo;
    }

    /**
     * Appends each scalar after BaseVO's text as name:value followed by a comma, so the result
     * ends with a trailing comma. Null strings print as NULL, and lists and promoCodeVo are left
     * out.
     */
    public String toString() {
        StringBuilder s = new StringBuilder();
        s.append(super.toString()).append(",");
        s.append("promoCodeExchangeId:");
        s.append(this.promoCodeExchangeId).append(",");
        s.append("promoCodeExchangeKey:");
        if (this.promoCodeExchangeKey == null) {
            s.append("NULL,");
        } else {
            s.append(this.promoCodeExchangeKey).append(",");
        }
        s.append("promoCodeId:");
        s.append(this.promoCodeId).append(",");
        s.append("promoCodeKey:");
        if (this.promoCodeKey == null) {
            s.append("NULL,");
        } else {
            s.append(this.promoCodeKey).append(",");
        }
        s.append("userId:");
        s.append(this.userId).append(",");
        s.append("userKey:");
        if (this.userKey == null) {
            s.append("NULL,");
        } else {
            s.append(this.userKey).append(",");
        }
        s.append("exchangeTime:");
        s.append(this.exchangeTime).append(",");
        return s.toString();
    }

    /**
     * Equality requires BaseVO equality plus matching scalars, with null strings equal only to
     * null. The lists and promoCodeVo are not compared, so two records differing only in licenses
     * are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof PromoCodeExchangeVO && super.equals(o)) {
            PromoCodeExchangeVO vo = (PromoCodeExchangeVO) o;
            return this.promoCodeExchangeId == vo.getPromoCodeExchangeId()
                    && (this.promoCodeExchangeKey == null ? vo.getPromoCodeExchangeKey() == null : this.promoCodeExchangeKey
                            .equals(vo.getPromoCodeExchangeKey())) && this.promoCodeId == vo.getPromoCodeId()
                    && (this.promoCodeKey == null ? vo.getPromoCodeKey() == null : this.promoCodeKey.equals(vo
                            .getPromoCodeKey())) && this.userId == vo.getUserId()
                    && (this.userKey == null ? vo.getUserKey() == null : this.userKey.equals(vo.getUserKey()))
                    && this.exchangeTime == vo.getExchangeTime();
        }
        return false;
    }

    /**
     * Returns 0 because the parcel contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes BaseVO's data first, then the seven scalars. Lists and promoCodeVo are not parcelled,
     * so they arrive empty or null after unparcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.promoCodeExchangeId);
        dest.writeString(this.promoCodeExchangeKey);
        dest.writeLong(this.promoCodeId);
        dest.writeString(this.promoCodeKey);
        dest.writeLong(this.userId);
        dest.writeString(this.userKey);
        dest.writeLong(this.exchangeTime);
    }

    /**
     * Produces one row's values in FIELDS order after BaseVO's values, so the MatrixCursor's
     * columns must be declared in that combined order.
     */
    public ArrayList<Object> toObjects() {
        ArrayList<Object> o = super.toObjects();
        o.add(this.promoCodeExchangeId);
        o.add(this.promoCodeExchangeKey);
        o.add(this.promoCodeId);
        o.add(this.promoCodeKey);
        o.add(this.userId);
        o.add(this.userKey);
        o.add(this.exchangeTime);
        return o;
    }

    @Override
    public void toCursor(MatrixCursor cursor) {
        cursor.addRow(toObjects());
    }

    /**
     * super.fromCursor returns the index of the first column after BaseVO's. This method reads
     * seven consecutive columns from there and returns the next free index. For example, a start
     * of 3 reads columns 3 through 9 and returns 10, letting a subclass continue reading.
     */
    @Override
    public int fromCursor(Cursor cursor) {
        int i = super.fromCursor(cursor);
        this.promoCodeExchangeId = cursor.getLong(i++);
        this.promoCodeExchangeKey = cursor.getString(i++);
        this.promoCodeId = cursor.getLong(i++);
        this.promoCodeKey = cursor.getString(i++);
        this.userId = cursor.getLong(i++);
        this.userKey = cursor.getString(i++);
        this.exchangeTime = cursor.getLong(i++);
        return i;
    }

    /**
     * Puts only the scalar columns, keyed by FIELD_ names, on top of BaseVO's values.
     */
    @Override
    public ContentValues toContentValues() {
        ContentValues cv = super.toContentValues();
        cv.put(FIELD_PROMOCODEEXCHANGEID, this.promoCodeExchangeId);
        cv.put(FIELD_PROMOCODEEXCHANGEKEY, this.promoCodeExchangeKey);
        cv.put(FIELD_PROMOCODEID, this.promoCodeId);
        cv.put(FIELD_PROMOCODEKEY, this.promoCodeKey);
        cv.put(FIELD_USERID, this.userId);
        cv.put(FIELD_USERKEY, this.userKey);
        cv.put(FIELD_EXCHANGETIME, this.exchangeTime);
        return cv;
    }

    /**
     * ContentValues.getAsLong returns a Long that is unboxed into a primitive. The four long keys
     * must therefore be present and convertible, otherwise unboxing throws a NullPointerException.
     * Missing string keys simply give null.
     */
    @Override
    public void fromContentValues(ContentValues cv) {
        super.fromContentValues(cv);
        this.promoCodeExchangeId = cv.getAsLong(FIELD_PROMOCODEEXCHANGEID);
        this.promoCodeExchangeKey = cv.getAsString(FIELD_PROMOCODEEXCHANGEKEY);
        this.promoCodeId = cv.getAsLong(FIELD_PROMOCODEID);
        this.promoCodeKey = cv.getAsString(FIELD_PROMOCODEKEY);
        this.userId = cv.getAsLong(FIELD_USERID);
        this.userKey = cv.getAsString(FIELD_USERKEY);
        this.exchangeTime = cv.getAsLong(FIELD_EXCHANGETIME);
    }

    /**
     * Reads in exactly the order writeToParcel writes: BaseVO first, then long, String, long,
     * String, long, String, long.
     */
    @Override
    public void fromParcel(Parcel in) {
        super.fromParcel(in);
        promoCodeExchangeId = in.readLong();
        promoCodeExchangeKey = in.readString();
        promoCodeId = in.readLong();
        promoCodeKey = in.readString();
        userId = in.readLong();
        userKey = in.readString();
        exchangeTime = in.readLong();
    }

    /**
     * Clears only this class's scalar fields; BaseVO's state, both lists and promoCodeVo keep
     * their values.
     */
    public void reset() {
        this.promoCodeExchangeId = 0;
        this.promoCodeExchangeKey = null;
        this.promoCodeId = 0;
        this.promoCodeKey = null;
        this.userId = 0;
        this.userKey = null;
        this.exchangeTime = 0;
    }

    /**
     * Android's Parcelable mechanism finds this static CREATOR by name. It rebuilds instances
     * through the Parcel constructor, which calls fromParcel.
     */
    public static final Parcelable.Creator<PromoCodeExchangeVO> CREATOR = new Parcelable.Creator<PromoCodeExchangeVO>() {
        public PromoCodeExchangeVO createFromParcel(Parcel in) {
            return new PromoCodeExchangeVO(in);
        }

        public PromoCodeExchangeVO[] newArray(int size) {
            return new PromoCodeExchangeVO[size];
        }
    };
}
