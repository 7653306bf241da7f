/*
 * Holds one license record that ties a user to a game, records the source it came from (a purchase
 * or a promo code), and carries the ids and keys of the related records. It converts the record to
 * and from JSON, Parcel, SQLite cursor rows and ContentValues. Each conversion first hands the
 * base part to BaseVO, then handles this class's twelve columns in the same fixed order as FIELDS,
 * so each format's reader and writer must stay in step. The four nested objects (game, promo code
 * exchange, purchase, user) travel only through JSON and copy; Parcel, cursor and ContentValues
 * carry just the flat columns. License-source codes are looked up in two small tables of
 * code-to-name and code-to-comment pairs.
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

/**
 * Topic: 使用者己購買的遊戲授權<br>
 * Description: 使用者己購買的遊戲授權<br>
 */
public class LicenseVO extends BaseVO {

    protected static final String TAG = LicenseVO.class.getSimpleName();

    /* * * * * * * * * * * * * * * * * * * *
     * Field Definitions.
     * * * * * * * * * * * * * * * * * * * */

    // * * * * * * * * * * * * * * * * * * * *
    // [Server] Field of Table.
    // * * * * * * * * * * * * * * * * * * * *

    public static final String FIELD_LICENSEID = BaseColumns._ID;
    /**
     * Together with FIELD_LICENSEID, which is the standard _id column from BaseColumns, these
     * names key toContentValues and fromContentValues. The FIELDS array lists all twelve in the
     * column order that toObjects and fromCursor follow.
     */
    public static final String FIELD_LICENSEKEY = "licenseKey";
    public static final String FIELD_GAMEID = "gameId";
    public static final String FIELD_GAMEKEY = "gameKey";
    public static final String FIELD_USERID = "userId";
    public static final String FIELD_USERKEY = "userKey";
    public static final String FIELD_LICENSESOURCE = "licenseSource";
    public static final String FIELD_PROMOCODEEXCHANGEID = "promoCodeExchangeId";
    public static final String FIELD_PROMOCODEEXCHANGEKEY = "promoCodeExchangeKey";
    public static final String FIELD_PURCHASEID = "purchaseId";
    public static final String FIELD_PURCHASEKEY = "purchaseKey";
    public static final String FIELD_BUILDTIME = "buildTime";

    // Field Comment.
    private static final String COMMENT_LICENSEID = "PK";
    /**
     * Plain-text descriptions of each column, returned as they are by the static getCommentOf...
     * methods below.
     */
    private static final String COMMENT_LICENSEKEY = "PK";
    private static final String COMMENT_GAMEID = "FK";
    private static final String COMMENT_GAMEKEY = "FK";
    private static final String COMMENT_USERID = "FK";
    private static final String COMMENT_USERKEY = "FK";
    private static final String COMMENT_LICENSESOURCE = "授權來源";
    private static final String COMMENT_PROMOCODEEXCHANGEID = "FK";
    private static final String COMMENT_PROMOCODEEXCHANGEKEY = "FK";
    private static final String COMMENT_PURCHASEID = "FK";
    private static final String COMMENT_PURCHASEKEY = "FK";
    private static final String COMMENT_BUILDTIME = "BuildTime";

    // * * * * * * * * * * * * * * * * * * * *
    // [JSON] Field of Table.
    // * * * * * * * * * * * * * * * * * * * *

    protected static final String JSON_LICENSEID = "LicenseId";
    /**
     * Key names in the JSON read by fromJSON and written by toJSON. The ...Vo keys below name
     * nested objects rather than flat values.
     */
    protected static final String JSON_LICENSEKEY = "LicenseKey";
    protected static final String JSON_GAMEID = "GameId";
    protected static final String JSON_GAMEKEY = "GameKey";
    protected static final String JSON_USERID = "UserId";
    protected static final String JSON_USERKEY = "UserKey";
    protected static final String JSON_LICENSESOURCE = "LicenseSource";
    protected static final String JSON_PROMOCODEEXCHANGEID = "PromoCodeExchangeId";
    protected static final String JSON_PROMOCODEEXCHANGEKEY = "PromoCodeExchangeKey";
    protected static final String JSON_PURCHASEID = "PurchaseId";
    protected static final String JSON_PURCHASEKEY = "PurchaseKey";
    protected static final String JSON_BUILDTIME = "BuildTime";
    /**
     * Nested-object keys. Only JSON carries these; Parcel, cursor and ContentValues do not.
     */
    protected static final String JSON_GAME_VO = "GameVo";
    protected static final String JSON_PROMOCODEEXCHANGE_VO = "PromoCodeExchangeVo";
    protected static final String JSON_PURCHASE_VO = "PurchaseVo";
    protected static final String JSON_USER_VO = "UserVo";

    // * * * * * * * * * * * * * * * * * * * *
    // [SQLITE] Table column array.
    // * * * * * * * * * * * * * * * * * * * *

    // SQLite Table.
    public static final String[] FIELDS = { FIELD_LICENSEID, FIELD_LICENSEKEY, FIELD_GAMEID, FIELD_GAMEKEY, FIELD_USERID, FIELD_USERKEY,
            FIELD_LICENSESOURCE, FIELD_PROMOCODEEXCHANGEID, FIELD_PROMOCODEEXCHANGEKEY, FIELD_PURCHASEID, FIELD_PURCHASEKEY, FIELD_BUILDTIME };

    // * * * * * * * * * * * * * * * * * * * *
    // Field of Functional.
    // * * * * * * * * * * * * * * * * * * * *

    public static final String LICENSESOURCE_PURCHASE = "00"; // 付費取得
    /**
     * Codes stored in licenseSource. isLicenseSourcePurchase and isLicenseSourcePromoCode compare
     * against them.
     */
    public static final String LICENSESOURCE_PROMOCODE = "01"; // 促銷兌換碼

    // Field of LICENSESOURCE_TYPE.
    private static final String[][] LICENSESOURCE_NAMES = {
            { LICENSESOURCE_PURCHASE, "Purchase" },
            { LICENSESOURCE_PROMOCODE, "PromoCode" }, };

    /**
     * Pairs each source code with a comment for getCommentOfLicenseSource. LICENSESOURCE_NAMES
     * does the same for names, and it also defines which codes isValidLicenseSource accepts.
     */
    private static final String[][] LICENSESOURCE_COMMENTS = {
            { LICENSESOURCE_PURCHASE, "" },
            { LICENSESOURCE_PROMOCODE, "" }, };

    /* * * * * * * * * * * * * * * * * * * *
     * Attributes.
     * * * * * * * * * * * * * * * * * * * */

    // data fields.
    private long licenseId;        //使用者己購買的遊戲授權ID
    private String licenseKey;    //使用者己購買的遊戲授權Key
    private long gameId;        //本授權對應的遊戲ID
    private String gameKey;        //本授權對應的遊戲Key
    private long userId;        //本授權對應的使用者ID
    private String userKey;        //本授權對應的使用者Key
    private String licenseSource;    //授權來源 => 00:付費取得, 01:促銷兌換碼
    private long promoCodeExchangeId; //促銷兌換碼兌換 ID
    private String promoCodeExchangeKey; //促銷兌換碼兌換 Key
    private long purchaseId;    //付費購買項目 ID
    private String purchaseKey; //付費購買項目 Key
    private long buildTime;        //產生的時間日期

    // Extension.
    private GameVO gameVo = null;
    /**
     * Like gameVo, these nested objects stay null until set or read from JSON. equals, Parcel,
     * cursor and ContentValues all ignore them.
     */
    private PromoCodeExchangeVO promoCodeExchangeVo = null;
    private PurchaseVO purchaseVo = null;
    private UserVO userVo = null;

    /* * * * * * * * * * * * * * * * * * * *
     * Constructor Methods.
     * * * * * * * * * * * * * * * * * * * */

    public LicenseVO() {
    }

    /**
     * Reads every column through fromContentValues, so every long column must be present in cv.
     */
    public LicenseVO(ContentValues cv) {
        this.fromContentValues(cv);
    }

    /**
     * Reads the cursor's current row. The cursor must already be positioned, with its columns laid
     * out as the base class's followed by FIELDS.
     */
    public LicenseVO(Cursor cursor) {
        this.fromCursor(cursor);
    }

    /**
     * Reads fields in the exact order that writeToParcel wrote them.
     */
    public LicenseVO(Parcel in) {
        this.fromParcel(in);
    }

    /**
     * Copy constructor. Nested objects are shared with the source, not duplicated (see copy).
     */
    public LicenseVO(final LicenseVO vo) {
        this.copy(vo);
    }

    /* * * * * * * * * * * * * * * * * * * *
     * Public methods.
     * * * * * * * * * * * * * * * * * * * */

    /*
     * SQLite Methods.
     */

    public int getFieldCount() {
        // Counts the twelve entries of FIELDS. Any columns the base class adds in toObjects are
        // not part of this count.
        return FIELDS.length;
    }

    /*
     * JSON Methods.
     */

    public void fromJSON(JSONObject json) throws JSONException {
        // Base fields are read first. After that, each absent numeric key reads as 0 and each
        // absent string key as null.
        super.fromJSON(json);

        this.licenseId = json.optLong(JSON_LICENSEID, 0);
        this.licenseKey = json.optString(JSON_LICENSEKEY, null);

        this.gameId = json.optLong(JSON_GAMEID, 0);
        this.gameKey = json.optString(JSON_GAMEKEY, null);
        this.userId = json.optLong(JSON_USERID, 0);
        this.userKey = json.optString(JSON_USERKEY, null);
        this.licenseSource = json.optString(JSON_LICENSESOURCE, null);
        this.promoCodeExchangeId = json.optLong(JSON_PROMOCODEEXCHANGEID, 0);
        this.promoCodeExchangeKey = json.optString(JSON_PROMOCODEEXCHANGEKEY, null);
        this.purchaseId = json.optLong(JSON_PURCHASEID, 0);
        this.purchaseKey = json.optString(JSON_PURCHASEKEY, null);
        this.buildTime = json.optLong(JSON_BUILDTIME, 0);

        // GameVO
        JSONObject gameVoJson = json.optJSONObject(JSON_GAME_VO);
        // A nested object is replaced only when its key holds a JSON object. Otherwise any earlier
        // value on this instance is kept.
        if (gameVoJson != null) {
            this.gameVo = new GameVO();
            this.gameVo.fromJSON(gameVoJson);
        }

        // PromoCodeExchangeVO
        JSONObject promoCodeExchangeVoJson = json.optJSONObject(JSON_PROMOCODEEXCHANGE_VO);
        if (promoCodeExchangeVoJson != null) {
            this.promoCodeExchangeVo = new PromoCodeExchangeVO();
            this.promoCodeExchangeVo.fromJSON(promoCodeExchangeVoJson);
        }

        // PurchaseVO
        JSONObject purchaseVoJson = json.optJSONObject(JSON_PURCHASE_VO);
        if (purchaseVoJson != null) {
            this.purchaseVo = new PurchaseVO();
            this.purchaseVo.fromJSON(purchaseVoJson);
        }

        // UserVO
        JSONObject userVoJson = json.optJSONObject(JSON_USER_VO);
        if (userVoJson != null) {
            this.userVo = new UserVO();
            this.userVo.fromJSON(userVoJson);
        }
    }

    public JSONObject toJSON() throws JSONException {
        // Starts from the base class's JSON and adds this class's keys. org.json's put removes a
        // key whose value is null, so null strings are left out of the output rather than written
        // as JSON null.
        JSONObject json = super.toJSON();

        json.put(JSON_LICENSEID, this.licenseId);
        json.put(JSON_LICENSEKEY, this.licenseKey);
        json.put(JSON_GAMEID, this.gameId);
        json.put(JSON_GAMEKEY, this.gameKey);
        json.put(JSON_USERID, this.userId);
        json.put(JSON_USERKEY, this.userKey);
        json.put(JSON_LICENSESOURCE, this.licenseSource);
        json.put(JSON_PROMOCODEEXCHANGEID, this.promoCodeExchangeId);
        json.put(JSON_PROMOCODEEXCHANGEKEY, this.promoCodeExchangeKey);
        json.put(JSON_PURCHASEID, this.purchaseId);
        json.put(JSON_PURCHASEKEY, this.purchaseKey);
        json.put(JSON_BUILDTIME, this.buildTime);

        // GameVO
        if (this.gameVo != null) {
            // Nested objects are written only when set, so running fromJSON on the output restores
            // the same ones.
            json.put(JSON_GAME_VO, this.gameVo.toJSON());
        }

        // PromoCodeExchangeVO
        if (this.promoCodeExchangeVo != null) {
            json.put(JSON_PROMOCODEEXCHANGE_VO, this.promoCodeExchangeVo.toJSON());
        }

        // PurchaseVO
        if (this.purchaseVo != null) {
            json.put(JSON_PURCHASE_VO, this.purchaseVo.toJSON());
        }

        // UserVO
        if (this.userVo != null) {
            json.put(JSON_USER_VO, this.userVo.toJSON());
        }

        return json;
    }

    /*
     * Copy Methods.
     */

    public void copy(final LicenseVO vo) {
        // Flat fields are copied by value. The four nested objects are assigned by reference, so
        // both instances then share the same GameVO, PromoCodeExchangeVO, PurchaseVO and UserVO,
        // and a change through one is seen by the other.
        super.copy(vo);
        this.licenseId = vo.getLicenseId();
        this.licenseKey = vo.getLicenseKey();
        this.gameId = vo.getGameId();
        this.gameKey = vo.getGameKey();
        this.userId = vo.getUserId();
        this.userKey = vo.getUserKey();
        this.licenseSource = vo.getLicenseSource();
        this.promoCodeExchangeId = vo.getPromoCodeExchangeId();
        this.promoCodeExchangeKey = vo.getPromoCodeExchangeKey();
        this.purchaseId = vo.getPurchaseId();
        this.purchaseKey = vo.getPurchaseKey();
        this.buildTime = vo.getBuildTime();

        // GameVO
        this.gameVo = vo.getGameVo();

        // PromoCodeExchangeVO
        this.promoCodeExchangeVo = vo.getPromoCodeExchangeVo();

        // PurchaseVO
        this.purchaseVo = vo.getPurchaseVo();

        // UserVO
        this.userVo = vo.getUserVo();
    }

    /*
     * Comment Methods.
     */

    public static String getCommentOfLicenseId() {
        // These static lookups return the fixed column descriptions above and need no instance.
        return COMMENT_LICENSEID;
    }

    public static String getCommentOfLicenseKey() {
        return COMMENT_LICENSEKEY;
    }

    public static String getCommentOfGameId() {
        return COMMENT_GAMEID;
    }

    public static String getCommentOfGameKey() {
        return COMMENT_GAMEKEY;
    }

    public static String getCommentOfUserId() {
        return COMMENT_USERID;
    }

    public static String getCommentOfUserKey() {
        return COMMENT_USERKEY;
    }

    public static String getCommentOfLicenseSource() {
        return COMMENT_LICENSESOURCE;
    }

    public static String getCommentOfPromoCodeExchangeId() {
        return COMMENT_PROMOCODEEXCHANGEID;
    }

    public static String getCommentOfPromoCodeExchangeKey() {
        return COMMENT_PROMOCODEEXCHANGEKEY;
    }

    public static String getCommentOfPurchaseId() {
        return COMMENT_PURCHASEID;
    }

    public static String getCommentOfPurchaseKey() {
        return COMMENT_PURCHASEKEY;
    }

    public static String getCommentOfBuildTime() {
        return COMMENT_BUILDTIME;
    }

    /*
     * Field Methods.
     */

    public long getLicenseId() {
        return this.licenseId;
    }

    public void setLicenseId(long licenseId) {
        this.licenseId = licenseId;
    }

    public String getLicenseKey() {
        return this.licenseKey;
    }

    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public long getGameId() {
        return this.gameId;
    }

    public void setGameId(long gameId) {
        this.gameId = gameId;
    }

    public String getGameKey() {
        return this.gameKey;
    }

    public void setGameKey(String gameKey) {
        this.gameKey = gameKey;
    }

    public long getUserId() {
        return this.userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserKey() {
        return this.userKey;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public String getLicenseSource() {
        return this.licenseSource;
    }

    public boolean isLicenseSourcePurchase() {
        // Comparing from the constant side means a null licenseSource simply yields false instead
        // of throwing.
        return LICENSESOURCE_PURCHASE.equals(this.licenseSource);
    }

    public boolean isLicenseSourcePromoCode() {
        return LICENSESOURCE_PROMOCODE.equals(this.licenseSource);
    }

    /**
     * Get the name of licenseSource.
     *
     * @return Return name or 'null' if nothing.
     */
    public String getNameOfLicenseSource() {
        // Walks LICENSESOURCE_NAMES for the current code and stops at the first match. For
        // example, "01" matches the second row and gives "PromoCode"; an unknown or null code
        // leaves name null.
        String name = null;

        String[][] map = LICENSESOURCE_NAMES;
        for (int i = 0; i < map.length; i++) {
            if (map[i][0].equals(this.licenseSource)) {
                name = map[i][1];
                break;
            }
        }

        return name;
    }

    /**
     * Check the licenseSource value is valid or not.
     *
     * @param value
     *
     * @return True or False. True means valid.
     */
    public static boolean isValidLicenseSource(String value) {
        // Accepts only the codes in LICENSESOURCE_NAMES, "00" and "01". Since equals is called on
        // the table side, null and any other string give false.
        boolean result = false;

        String[][] map = LICENSESOURCE_NAMES;
        for (int i = 0; i < map.length; i++) {
            if (map[i][0].equals(value)) {
                result = true;
                break;
            }
        }

        return result;
    }

    public String getCommentOfLicenseSourceValue() {
        // Looks up the comment for this instance's current code.
        return getCommentOfLicenseSource(this.licenseSource);
    }

    public static String getCommentOfLicenseSource(String value) {
        // Same walk as getNameOfLicenseSource but over LICENSESOURCE_COMMENTS. Returns null for an
        // unknown or null code.
        String comment = null;

        String[][] map = LICENSESOURCE_COMMENTS;
        for (int i = 0; i < map.length; i++) {
            if (map[i][0].equals(value)) {
                comment = map[i][1];
                break;
            }
        }

        return comment;
    }

    public void setLicenseSource(String licenseSource) {
        // The value is not checked with isValidLicenseSource, so any string, including null, is
        // stored as given.
        this.licenseSource = licenseSource;
    }

    public long getPromoCodeExchangeId() {
        return this.promoCodeExchangeId;
    }

    public void setPromoCodeExchangeId(long promoCodeExchangeId) {
        this.promoCodeExchangeId = promoCodeExchangeId;
    }

    public String getPromoCodeExchangeKey() {
        return this.promoCodeExchangeKey;
    }

    public void setPromoCodeExchangeKey(String promoCodeExchangeKey) {
        this.promoCodeExchangeKey = promoCodeExchangeKey;
    }

    public long getPurchaseId() {
        return this.purchaseId;
    }

    public void setPurchaseId(long purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getPurchaseKey() {
        return this.purchaseKey;
    }

    public void setPurchaseKey(String purchaseKey) {
        this.purchaseKey = purchaseKey;
    }

    public long getBuildTime() {
        return this.buildTime;
    }

    public void setBuildTime(long buildTime) {
        this.buildTime = buildTime;
    }

    public GameVO getGameVo() {
        // Returns the held instance itself, so changes to it show on this license.
        return gameVo;
    }

    public void setGameVo(GameVO vo) {
        this.gameVo = vo;
    }

    public PromoCodeExchangeVO getPromoCodeExchangeVo() {
        return promoCodeExchangeVo;
    }

    public void setPromoCodeExchangeVo(PromoCodeExchangeVO vo) {
        this.promoCodeExchangeVo = vo;
    }

    public PurchaseVO getPurchaseVo() {
        return purchaseVo;
    }

    public void setPurchaseVo(PurchaseVO vo) {
        this.purchaseVo = vo;
    }

    public UserVO getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVO vo) {
        this.userVo = vo;
    }


	/*
     * Override Methods.
	 */

    @Override
    public String toString() {
        // Builds a comma-separated key:value list after the base class's text, printing NULL for
        // null strings and always ending with a comma. For example, licenseId 5 with no key gives
        // "licenseId:5,licenseKey:NULL,...". Nested objects are not included.
        StringBuilder s = new StringBuilder();

        s.append(super.toString()).append(",");

        s.append("licenseId:");
        s.append(this.licenseId).append(",");

        s.append("licenseKey:");
        if (this.licenseKey == null) {
            s.append("NULL,");
        } else {
            s.append(this.licenseKey).append(",");
        }

        s.append("gameId:");
        s.append(this.gameId).append(",");

        s.append("gameKey:");
        if (this.gameKey == null) {
            s.append("NULL,");
        } else {
            s.append(this.gameKey).append(",");
        }

        s.append("userId:");
        s.append(this.userId).append(",");

        s.append("userKey:");
        if (this.userKey == null) {
            s.append("NULL,");
        } else {
            s.append(this.userKey).append(",");
        }

        s.append("licenseSource:");
        if (this.licenseSource == null) {
            s.append("NULL,");
        } else {
            s.append(this.licenseSource).append(",");
        }

        s.append("promoCodeExchangeId:");
        s.append(this.promoCodeExchangeId).append(",");

        s.append("promoCodeExchangeKey:");
        if (this.promoCodeExchangeKey == null) {
            s.append("NULL,");
        } else {
            s.append(this.promoCodeExchangeKey).append(",");
        }

        s.append("purchaseId:");
        s.append(this.purchaseId).append(",");

        s.append("purchaseKey:");
        if (this.purchaseKey == null) {
            s.append("NULL,");
        } else {
            s.append(this.purchaseKey).append(",");
        }

        s.append("buildTime:");
        s.append(this.buildTime).append(",");

        return s.toString();
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;

        // instanceof is false for null, so a null argument returns false before super.equals runs.
        if (!(o instanceof LicenseVO)) return result;

        // Base-class equality must hold first. Then each long is compared with == and each string
        // with a null-safe equals. Nested objects are not compared, so two licenses that differ
        // only in gameVo are equal.
        result = super.equals(o);
        if (result) {
            LicenseVO vo = (LicenseVO) o;
            result = (this.licenseId == vo.getLicenseId()) &&
                    ((this.licenseKey == null) ? vo.getLicenseKey() == null : this.licenseKey.equals(vo.getLicenseKey())) &&
                    this.gameId == vo.getGameId() &&
                    ((this.gameKey == null) ? vo.getGameKey() == null : this.gameKey.equals(vo.getGameKey())) &&
                    this.userId == vo.getUserId() &&
                    ((this.userKey == null) ? vo.getUserKey() == null : this.userKey.equals(vo.getUserKey())) &&
                    ((this.licenseSource == null) ? vo.getLicenseSource() == null : this.licenseSource.equals(vo.getLicenseSource())) &&
                    this.promoCodeExchangeId == vo.getPromoCodeExchangeId() &&
                    ((this.promoCodeExchangeKey == null) ? vo.getPromoCodeExchangeKey() == null : this.promoCodeExchangeKey.equals(vo.getPromoCodeExchangeKey())) &&
                    this.purchaseId == vo.getPurchaseId() &&
                    ((this.purchaseKey == null) ? vo.getPurchaseKey() == null : this.purchaseKey.equals(vo.getPurchaseKey())) &&
                    this.buildTime == vo.getBuildTime();
        }

        return result;
    }

	/*
     * Parcel Methods.
	 */

    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first and fromParcel reads them first. This class's fields follow in a
        // fixed order of writeLong and writeString calls that fromParcel must match exactly.
        // Nested objects are not written.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.licenseId);
        dest.writeString(this.licenseKey);

        dest.writeLong(this.gameId);
        dest.writeString(this.gameKey);

        dest.writeLong(this.userId);
        dest.writeString(this.userKey);

        dest.writeString(this.licenseSource);

        dest.writeLong(this.promoCodeExchangeId);
        dest.writeString(this.promoCodeExchangeKey);

        dest.writeLong(this.purchaseId);
        dest.writeString(this.purchaseKey);

        dest.writeLong(this.buildTime);
    }

	/*
     * SQLite Methods.
	 */

    /**
     * 把自己這個 Object 轉成 List 的 Object.
     *
     * @return Return new object list.
     */
    public ArrayList<Object> toObjects() {
        // Appends the twelve columns after the base class's values, in the same order as FIELDS,
        // so the list forms one MatrixCursor row.
        ArrayList<Object> objects = super.toObjects();

        objects.add(this.licenseId);
        objects.add(this.licenseKey);

        objects.add(this.gameId);
        objects.add(this.gameKey);

        objects.add(this.userId);
        objects.add(this.userKey);

        objects.add(this.licenseSource);

        objects.add(this.promoCodeExchangeId);
        objects.add(this.promoCodeExchangeKey);
        objects.add(this.purchaseId);
        objects.add(this.purchaseKey);

        objects.add(this.buildTime);

        return objects;
    }

    public void toCursor(MatrixCursor cursor) {
        // The cursor must have been built with one column per value in toObjects, or addRow
        // rejects the row.
        cursor.addRow(this.toObjects());
    }

    public int fromCursor(Cursor cursor) {
        // The base class reads its own columns and returns the next index. This class then reads
        // twelve columns by position from there and returns the index after the last. For example,
        // if the base returns 2, licenseId comes from column 2 and the result is 14.
        int index = super.fromCursor(cursor);

        this.licenseId = cursor.getLong(index++);
        this.licenseKey = cursor.getString(index++);

        this.gameId = cursor.getLong(index++);
        this.gameKey = cursor.getString(index++);
        this.userId = cursor.getLong(index++);
        this.userKey = cursor.getString(index++);
        this.licenseSource = cursor.getString(index++);
        this.promoCodeExchangeId = cursor.getLong(index++);
        this.promoCodeExchangeKey = cursor.getString(index++);
        this.purchaseId = cursor.getLong(index++);
        this.purchaseKey = cursor.getString(index++);
        this.buildTime = cursor.getLong(index++);

        return index;
    }

    public ContentValues toContentValues() {
        // Keyed by the FIELD_ names; the nested objects are not included.
        ContentValues cv = super.toContentValues();
        cv.put(FIELD_LICENSEID, this.licenseId);
        cv.put(FIELD_LICENSEKEY, this.licenseKey);
        cv.put(FIELD_GAMEID, this.gameId);
        cv.put(FIELD_GAMEKEY, this.gameKey);
        cv.put(FIELD_USERID, this.userId);
        cv.put(FIELD_USERKEY, this.userKey);
        cv.put(FIELD_LICENSESOURCE, this.licenseSource);
        cv.put(FIELD_PROMOCODEEXCHANGEID, this.promoCodeExchangeId);
        cv.put(FIELD_PROMOCODEEXCHANGEKEY, this.promoCodeExchangeKey);
        cv.put(FIELD_PURCHASEID, this.purchaseId);
        cv.put(FIELD_PURCHASEKEY, this.purchaseKey);
        cv.put(FIELD_BUILDTIME, this.buildTime);
        return cv;
    }

    public void fromContentValues(ContentValues cv) {
        super.fromContentValues(cv);
        // getAsLong returns a Long that is unboxed into a primitive here. Each id column and
        // buildTime must therefore be present and convertible, or a NullPointerException follows.
        // Missing string columns just become null.
        this.licenseId = cv.getAsLong(FIELD_LICENSEID);
        this.licenseKey = cv.getAsString(FIELD_LICENSEKEY);
        this.gameId = cv.getAsLong(FIELD_GAMEID);
        this.gameKey = cv.getAsString(FIELD_GAMEKEY);
        this.userId = cv.getAsLong(FIELD_USERID);
        this.userKey = cv.getAsString(FIELD_USERKEY);
        this.licenseSource = cv.getAsString(FIELD_LICENSESOURCE);
        this.promoCodeExchangeId = cv.getAsLong(FIELD_PROMOCODEEXCHANGEID);
        this.promoCodeExchangeKey = cv.getAsString(FIELD_PROMOCODEEXCHANGEKEY);
        this.purchaseId = cv.getAsLong(FIELD_PURCHASEID);
        this.purchaseKey = cv.getAsString(FIELD_PURCHASEKEY);
        this.buildTime = cv.getAsLong(FIELD_BUILDTIME);
    }

	/*
     * Parcel Methods.
	 */

    public void fromParcel(Parcel in) {
        // Must mirror writeToParcel: base fields first, then the same sequence of readLong and
        // readString calls. A single mismatch shifts every value read after it.
        super.fromParcel(in);
        this.licenseId = in.readLong();
        this.licenseKey = in.readString();

        this.gameId = in.readLong();
        this.gameKey = in.readString();
        this.userId = in.readLong();
        this.userKey = in.readString();
        this.licenseSource = in.readString();
        this.promoCodeExchangeId = in.readLong();
        this.promoCodeExchangeKey = in.readString();
        this.purchaseId = in.readLong();
        this.purchaseKey = in.readString();
        this.buildTime = in.readLong();
    }

    public void reset() {
        // Sets the twelve columns back to their defaults: 0 for the ids and buildTime, null for
        // the strings.
        this.licenseId = 0L;
        this.licenseKey = null;
        this.gameId = 0L;
        this.gameKey = null;
        this.userId = 0L;
        this.userKey = null;
        this.licenseSource = null;
        this.promoCodeExchangeId = 0L;
        this.promoCodeExchangeKey = null;
        this.purchaseId = 0L;
        this.purchaseKey = null;
        this.buildTime = 0L;
    }

    /* * * * * * * * * * * * * * * * * * * *
     * Inner/Nested classes.
     * * * * * * * * * * * * * * * * * * * */

    public static final Parcelable.Creator<LicenseVO> CREATOR = new Parcelable.Creator<LicenseVO>() {
        // Rebuilds a license through the Parcel constructor, which reads fields in writeToParcel
        // order.
        public LicenseVO createFromParcel(Parcel in) {
            return new LicenseVO(in);
        }

        public LicenseVO[] newArray(int size) {
            return new LicenseVO[size];
        }
    };

}
