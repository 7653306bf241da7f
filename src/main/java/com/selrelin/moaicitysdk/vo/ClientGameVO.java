/*
 * Holds one client-side game record, adding seven values (two resource ids, a first install time,
 * a money amount and three two-character flags) on top of what ExtGameVO already carries. Each
 * conversion method lets the parent handle its part first and then reads or writes these seven
 * values in one fixed order, the order in FIELDS. This covers JSON, Parcel, Cursor, ContentValues
 * and the object list; toCursor does this through toObjects. The flags are stored as "00" or "01"
 * strings. Boolean helpers, name lookups, validity checks and value-comment lookups translate them
 * through small two-column tables of code and text. Every reader must therefore stay in step with
 * its matching writer and with the parent's layout.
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
 * 客戶端遊戲資訊 VO.
 * <p>JSON 資料範例:</p>
 * <pre>
 * {
 *     IconResId: 0,           // 遊戲圖示 resource id
 *     NameResId: 0,           // 遊戲名稱 resource id
 *     FirstInstallTime:       // 第一次安裝時間
 *     Money:                  // 金額
 *     IsLogin:                // 是否登入 (00: NO, 01: YES)
 *     IsInstall:              // 是否安裝 (00: NO, 01: YES)
 *     IsMoaiCity:             // 是否為 MoaiCity 遊戲 (00: NO, 01: YES)
 * }
 * </pre>
 */
public class ClientGameVO extends ExtGameVO {
    protected static final String TAG = ExtGameVO.class.getSimpleName();

    /**
     * IconResId
     */
    protected static final String JSON_ICONRESID = "IconResId";

    /**
     * NameResId
     */
    protected static final String JSON_NAMERESID = "NameResId";

    /**
     * FirstInstallTime
     */
    protected static final String JSON_FIRSTINSTALLTIME = "FirstInstallTime";

    /**
     * Money
     */
    protected static final String JSON_MONEY = "Money";

    /**
     * IsLogin
     */
    protected static final String JSON_ISLOGIN = "IsLogin";

    /**
     * IsInstall
     */
    protected static final String JSON_ISINSTALL = "IsInstall";

    /**
     * IsMoaiCity
     */
    protected static final String JSON_ISMOAICITY = "IsMoaiCity";

    /****************************************************************************************************
     * Value constants
     ****************************************************************************************************/
    public static final String ISLOGIN_NO = "00";
    /**
     * Flags are two-character strings, not booleans. The same "00"/"01" pair serves all three
     * flags, and every lookup table below matches on these exact strings.
     */
    public static final String ISLOGIN_YES = "01";
    public static final String ISINSTALL_NO = "00";
    public static final String ISINSTALL_YES = "01";
    public static final String ISMOAICITY_NO = "00";
    public static final String ISMOAICITY_YES = "01";

    /**
     * 'IsLogin' 值與名稱對照
     */
    private static final String[][] ISLOGIN_NAMES = {{ISLOGIN_NO, "NO"}, {ISLOGIN_YES, "YES"}};

    /**
     * 'IsLogin' 值與說明對照
     */
    private static final String[][] ISLOGIN_COMMENTS = {{ISLOGIN_NO, ""}, {ISLOGIN_YES, ""}};

    /**
     * 'IsInstall' 值與名稱對照
     */
    private static final String[][] ISINSTALL_NAMES = {{ISINSTALL_NO, "NO"}, {ISINSTALL_YES, "YES"}};

    /**
     * 'IsInstall' 值與說明對照
     */
    private static final String[][] ISINSTALL_COMMENTS = {{ISINSTALL_NO, ""}, {ISINSTALL_YES, ""}};

    /**
     * 'IsMoaiCity' 值與名稱對照
     */
    private static final String[][] ISMOAICITY_NAMES = {{ISMOAICITY_NO, "NO"}, {ISMOAICITY_YES, "YES"}};

    /**
     * 'IsMoaiCity' 值與說明對照
     */
    private static final String[][] ISMOAICITY_COMMENTS = {{ISMOAICITY_NO, ""}, {ISMOAICITY_YES, ""}};

    /****************************************************************************************************
     * Sqlite public static constants
     ****************************************************************************************************/
    /**
     * Sql 語法欄位名稱: icon resource id
     */
    public static final String FIELD_ICONRESID = "iconResId";

    /**
     * Sql 語法欄位名稱: name resource id
     */
    public static final String FIELD_NAMERESID = "nameResId";

    /**
     * Sql 語法欄位名稱: first install time
     */
    public static final String FIELD_FIRSTINSTALLTIME = "firstInstallTime";

    /**
     * Sql 語法欄位名稱: money
     */
    public static final String FIELD_MONEY = "money";

    /**
     * Sql 語法欄位名稱: is login
     */
    public static final String FIELD_ISLOGIN = "isLogin";

    /**
     * Sql 語法欄位名稱: is install
     */
    public static final String FIELD_ISINSTALL = "isInstall";

    /**
     * Sql 語法欄位名稱: is MoaiCity
     */
    public static final String FIELD_ISMOAICITY = "isMoaiCity";

    /**
     * Column names of this class's own values, in the order toObjects appends them and fromCursor
     * reads them. A column added or moved here must be added or moved in those methods too.
     * getFieldCount takes its count from this array's length.
     */
    public static final String[] FIELDS = {
            FIELD_ICONRESID,
            FIELD_NAMERESID,
            FIELD_FIRSTINSTALLTIME,
            FIELD_MONEY,
            FIELD_ISLOGIN,
            FIELD_ISINSTALL,
            FIELD_ISMOAICITY
    };

    /**************************************************************************************************
     * Comments of informations
     **************************************************************************************************/
    /**
     * 'IconResId' 說明
     */
    private static final String COMMENT_ICONRESID = "IconResId";

    /**
     * 'NameResId' 說明
     */
    private static final String COMMENT_NAMERESID = "NameResId";

    /**
     * 'FirstInstallTime' 說明
     */
    private static final String COMMENT_FIRSTINSTALLTIME = "FirstInstallTime";

    /**
     * 'Money' 說明
     */
    private static final String COMMENT_MONEY = "Money";

    /**
     * 'IsLogin' 說明
     */
    private static final String COMMENT_ISLOGIN = "是否登入";

    /**
     * 'IsInstall' 說明
     */
    private static final String COMMENT_ISINSTALL = "是否安裝";

    /**
     * 'IsMoaiCity' 說明
     */
    private static final String COMMENT_ISMOAICITY = "是否為 MoaiCity 遊戲";

    /****************************************************************************************************
     * Fields
     ****************************************************************************************************/
    private long iconResId;
    /**
     * The numbers start at 0 and the flags at null until set. Null flags read as false through
     * isLogin, isInstall and isMoaiCity, and they have no name or comment in the lookup tables.
     */
    private long nameResId;
    private long firstInstallTime;
    private long money;
    private String isLogin;
    private String isInstall;
    private String isMoaiCity;

    /****************************************************************************************************
     * Constructor methods
     ****************************************************************************************************/
    /**
     * Default constructor.
     */
    public ClientGameVO() {
    }

    /**
     * Passes vo to the parent only. This constructor assigns none of the seven values declared
     * here; the ClientGameVO constructor below takes those as well.
     */
    public ClientGameVO(ExtGameVO vo) {
        super(vo);
    }

    /**
     * Java picks copy(ClientGameVO) here, which hands vo to the parent's copy and then takes all
     * seven values declared in this class.
     */
    public ClientGameVO(ClientGameVO vo) {
        copy(vo);
    }

    /**
     * Reads the row at the cursor's current position. The cursor must already be on a row, and its
     * columns must be the parent's columns followed by FIELDS in that order.
     */
    public ClientGameVO(Cursor cursor) {
        fromCursor(cursor);
    }

    public ClientGameVO(ContentValues cv) {
        fromContentValues(cv);
    }

    /**
     * Used by CREATOR. The parcel must have been written by writeToParcel, or the reads will not
     * line up.
     */
    public ClientGameVO(Parcel in) {
        fromParcel(in);
    }

    @Override
    public int getFieldCount() {
        // Returns 7, the number of columns declared in this class; the parent's columns are not
        // added to it.
        return FIELDS.length;
    }

    /**
     * 以 {@code json} 初始化.
     *
     * @param json 用來設定 {@code json} 資訊
     * @throws JSONException
     */
    @Override
    public void fromJSON(JSONObject json) throws JSONException {
        // The parent reads its keys first. Each absent key then falls back to 0 for numbers and
        // null for flags, so an object with none of these keys gives the same values as reset. A
        // flag sent as a number such as 1 becomes the string "1", which is neither accepted code.
        super.fromJSON(json);

        iconResId = json.optLong(JSON_ICONRESID, 0L);
        nameResId = json.optLong(JSON_NAMERESID, 0L);
        firstInstallTime = json.optLong(JSON_FIRSTINSTALLTIME, 0L);
        money = json.optLong(JSON_MONEY, 0L);
        isLogin = json.optString(JSON_ISLOGIN, null);
        isInstall = json.optString(JSON_ISINSTALL, null);
        isMoaiCity = json.optString(JSON_ISMOAICITY, null);
    }

    /**
     * 將自身資訊回傳成 JSON 格式.
     *
     * @return 回傳自身的值
     * @throws JSONException
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        // Starts from the parent's object and adds seven keys. With Android's org.json, putting a
        // null flag removes that key instead of storing JSON null, so fromJSON reads it back as
        // null.
        JSONObject json = super.toJSON();

        json.put(JSON_ICONRESID, iconResId);
        json.put(JSON_NAMERESID, nameResId);
        json.put(JSON_FIRSTINSTALLTIME, firstInstallTime);
        json.put(JSON_MONEY, money);
        json.put(JSON_ISLOGIN, isLogin);
        json.put(JSON_ISINSTALL, isInstall);
        json.put(JSON_ISMOAICITY, isMoaiCity);

        return json;
    }

    /**
     * Copy 另一個實體物件的值.
     *
     * @param vo 要 copy 的實體
     */
    public void copy(ClientGameVO vo) {
        // The parent copies its own values first. vo must not be null, since its getters are
        // called directly.
        super.copy(vo);
        iconResId = vo.getIconResId();
        nameResId = vo.getNameResId();
        firstInstallTime = vo.getFirstInstallTime();
        money = vo.getMoney();
        isLogin = vo.getIsLogin();
        isInstall = vo.getIsInstall();
        isMoaiCity = vo.getIsMoaiCity();
    }

    /**
     * 取得 'IconResId' 說明.
     *
     * @return 回傳說明
     */
    public static String getCommentOfIconResId() {
        // Each of these static getters returns a fixed description of a field, not its current
        // value. The first four descriptions are the same text as their JSON key names.
        return COMMENT_ICONRESID;
    }
    /**
     * 取得 'NameResId' 說明.
     *
     * @return 回傳說明
     */
    public static String getCommentOfNameResId() {
        return COMMENT_NAMERESID;
    }
    /**
     * 取得 'FirstInstallTime' 說明.
     *
     * @return 回傳說明
     */
    public static String getCommentOfFirstInstallTime() {
        return COMMENT_FIRSTINSTALLTIME;
    }
    /**
     * 取得 'Money' 說明.
     *
     * @return 回傳說明
     */
    public static String getCommentOfMoney() {
        return COMMENT_MONEY;
    }
    /**
     * 取得 'IsLogin' 說明.
     *
     * @return 回傳說明
     */
    public static String getCommentOfIsLogin() {
        return COMMENT_ISLOGIN;
    }
    /**
     * 取得 'IsInstall' 說明.
     *
     * @return 回傳說明
     */
    public static String getCommentOfIsInstall() {
        return COMMENT_ISINSTALL;
    }
    /**
     * 取得 'IsMoaiCity' 說明.
     *
     * @return 回傳說明
     */
    public static String getCommentOfIsMoaiCity() {
        return COMMENT_ISMOAICITY;
    }

    /**
     * 取得 'IconResId' 的值.
     *
     * @return 回傳值
     */
    public long getIconResId() {
        return iconResId;
    }

    /**
     * 設定 'IconResId' 的值.
     *
     * @param iconResId 要設定的值
     */
    public void setIconResId(long iconResId) {
        this.iconResId = iconResId;
    }

    /**
     * 取得 'NameResId' 的值.
     *
     * @return 回傳值
     */
    public long getNameResId() {
        return nameResId;
    }

    /**
     * 設定 'NameResId' 的值.
     *
     * @param nameResId 要設定的值
     */
    public void setNameResId(long nameResId) {
        this.nameResId = nameResId;
    }

    /**
     * 取得 'FirstInstallTime' 的值.
     *
     * @return 回傳值
     */
    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    /**
     * 設定 'FirstInstallTime' 的值.
     *
     * @param firstInstallTime 要設定的值
     */
    public void setFirstInstallTime(long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    /**
     * 取得 'Money' 的值.
     *
     * @return 回傳值
     */
    public long getMoney() {
        return money;
    }

    /**
     * 設定 'Money' 的值.
     *
     * @param money 要設定的值
     */
    public void setMoney(long money) {
        this.money = money;
    }

    /**
     * 回傳是否登入
     *
     * @return true or false
     */
    public boolean isLogin() {
        // The constant is on the left, so a null flag gives false instead of throwing. "00", null
        // and any unknown code all give false.
        return ISLOGIN_YES.equals(isLogin);
    }

    /**
     * 取得 'IsLogin' 的值.
     *
     * @return 回傳值
     */
    public String getIsLogin() {
        return isLogin;
    }

    /**
     * 設定是否登入
     *
     * @param is 是否登入
     */
    public void setLogin(boolean is) {
        // Always stores one of the two valid codes, so after this call
        // isValidIsLogin(getIsLogin()) is true.
        if (is) {
            isLogin = ISLOGIN_YES;
        } else {
            isLogin = ISLOGIN_NO;
        }
    }

    /**
     * 取得 'isLogin' 的名稱
     *
     * @return 回傳值
     */
    public String getNameOfIsLogin() {
        // Linear search of the two-row table by code. The table's codes are never null, so
        // equals(isLogin) works when isLogin is null. The method returns null for a null or
        // unknown code. Example: "01" matches row 1 and returns "YES".
        String[][] names = ISLOGIN_NAMES;

        String name = null;

        for (int i = 0; i < names.length; i++) {
            if (names[i][0].equals(isLogin)) {
                name = names[i][1];
                break;
            }
        }

        return name;
    }

    /**
     * 傳入的值是否為合法 <code>isLogin</code>
     *
     * @param value 要判斷的值
     * @return 回傳是否為合法值
     */
    public static boolean isValidIsLogin(String value) {
        // True only for "00" or "01", because matching is exact string equality. Null, "0" and "1"
        // give false.
        boolean valid = false;
        String[][] names = ISLOGIN_NAMES;

        for (int i = 0; i < names.length; i++) {
            if (names[i][0].equals(value)) {
                valid = true;
                break;
            }
        }

        return valid;
    }

    /**
     * 取得 'IsLogin' 目前值的說明
     *
     * @return 回傳說明
     */
    public String getCommentOfIsLoginValue() {
        // Looks up the comment for the stored flag. Every table entry is an empty string, so this
        // returns "" for a valid code and null otherwise.
        return getCommentOfIsLogin(isLogin);
    }

    /**
     * 取得 'IsLogin' 的值說明.
     *
     * @param value 要取得的值說明
     * @return 回傳值說明
     */
    public static String getCommentOfIsLogin(String value) {
        // Same search as getNameOfIsLogin, but over the comment table. For example, "01" returns
        // "" while "02" returns null.
        String[][] comments = ISLOGIN_COMMENTS;

        String comment = null;

        for (int i = 0; i < comments.length; i++) {
            if (comments[i][0].equals(value)) {
                comment = comments[i][1];
                break;
            }
        }

        return comment;
    }

    /**
     * 設定 'IsLogin' 的值.
     *
     * @param isLogin 要設定的值
     */
    public void setIsLogin(String isLogin) {
        // Stores the string unchecked, including null or codes outside the table. isValidIsLogin
        // tells whether a value is one of the two codes.
        this.isLogin = isLogin;
    }

    /**
     * 回傳是否安裝
     *
     * @return true or false
     */
    public boolean isInstall() {
        // Only the exact code "01" gives true; null and "00" give false.
        return ISINSTALL_YES.equals(isInstall);
    }

    /**
     * 取得 'IsInstall' 的值.
     *
     * @return 回傳值
     */
    public String getIsInstall() {
        return isInstall;
    }

    /**
     * 設定是否安裝
     *
     * @param is 是否安裝
     */
    public void setInstall(boolean is) {
        // Like setLogin, this writes only "01" or "00".
        if (is) {
            isInstall = ISINSTALL_YES;
        } else {
            isInstall = ISINSTALL_NO;
        }
    }

    /**
     * 取得 'isInstall' 的名稱
     *
     * @return 回傳值
     */
    public String getNameOfIsInstall() {
        // Returns "YES" for "01", "NO" for "00", and null for anything else, including null.
        String[][] names = ISINSTALL_NAMES;

        String name = null;

        for (int i = 0; i < names.length; i++) {
            if (names[i][0].equals(isInstall)) {
                name = names[i][1];
                break;
            }
        }

        return name;
    }

    /**
     * 傳入的值是否為合法 <code>isInstall</code>
     *
     * @param value 要判斷的值
     * @return 回傳是否為合法值
     */
    public static boolean isValidIsInstall(String value) {
        // Exact match against the two codes of ISINSTALL_NAMES; null gives false.
        boolean valid = false;
        String[][] names = ISINSTALL_NAMES;

        for (int i = 0; i < names.length; i++) {
            if (names[i][0].equals(value)) {
                valid = true;
                break;
            }
        }

        return valid;
    }

    /**
     * 取得 'IsInstall' 目前值的說明
     *
     * @return 回傳說明
     */
    public String getCommentOfIsInstallValue() {
        // Returns "" for a valid stored code and null otherwise, since every comment in the table
        // is empty.
        return getCommentOfIsInstall(isInstall);
    }

    /**
     * 取得 'IsInstall' 的值說明.
     *
     * @param value 要取得的值說明
     * @return 回傳值說明
     */
    public static String getCommentOfIsInstall(String value) {
        String[][] comments = ISINSTALL_COMMENTS;

        String comment = null;

        for (int i = 0; i < comments.length; i++) {
            if (comments[i][0].equals(value)) {
                comment = comments[i][1];
                break;
            }
        }

        return comment;
    }

    /**
     * 設定 'IsInstall' 的值.
     *
     * @param isInstall 要設定的值
     */
    public void setIsInstall(String isInstall) {
        // No check against the valid codes is made here.
        this.isInstall = isInstall;
    }

    /**
     * 回傳是否為 MoaiCity遊戲
     *
     * @return true or false
     */
    public boolean isMoaiCity() {
        // Null-safe comparison; only "01" counts as true.
        return ISMOAICITY_YES.equals(isMoaiCity);
    }

    /**
     * 取得 'isMoaiCity' 的值.
     *
     * @return 回傳值
     */
    public String getIsMoaiCity() {
        return isMoaiCity;
    }

    /**
     * 設定是否為MoaiCity遊戲
     *
     * @param is 是否為MoaiCity遊戲
     */
    public void setMoaiCity(boolean is) {
        // Writes one of the two valid codes.
        if (is) {
            isMoaiCity = ISMOAICITY_YES;
        } else {
            isMoaiCity = ISMOAICITY_NO;
        }
    }

    /**
     * 取得 'isMoaiCity' 的名稱
     *
     * @return 回傳值
     */
    public String getNameOfIsMoaiCity() {
        // Example: "00" returns "NO", and null returns null.
        String[][] names = ISMOAICITY_NAMES;

        String name = null;

        for (int i = 0; i < names.length; i++) {
            if (names[i][0].equals(isMoaiCity)) {
                name = names[i][1];
                break;
            }
        }

        return name;
    }

    /**
     * 傳入的值是否為合法 <code>isMoaiCity</code>
     *
     * @param value 要判斷的值
     * @return 回傳是否為合法值
     */
    public static boolean isValidIsMoaiCity(String value) {
        // "01" and "00" are valid; any other string, or null, is not.
        boolean valid = false;
        String[][] names = ISMOAICITY_NAMES;

        for (int i = 0; i < names.length; i++) {
            if (names[i][0].equals(value)) {
                valid = true;
                break;
            }
        }

        return valid;
    }

    /**
     * 取得 'IsMoaiCity' 目前值的說明
     *
     * @return 回傳說明
     */
    public String getCommentOfIsMoaiCityValue() {
        // Passes the current value to the static lookup, which returns "" or null.
        return getCommentOfIsMoaiCity(isMoaiCity);
    }

    /**
     * 取得 'IsMoaiCity' 的值說明.
     *
     * @param value 要取得的值說明
     * @return 回傳值說明
     */
    public static String getCommentOfIsMoaiCity(String value) {
        // Unknown codes run through the whole loop without a match and return null.
        String[][] comments = ISMOAICITY_COMMENTS;

        String comment = null;

        for (int i = 0; i < comments.length; i++) {
            if (comments[i][0].equals(value)) {
                comment = comments[i][1];
                break;
            }
        }

        return comment;
    }

    /**
     * 設定 'IsMoaiCity' 的值.
     *
     * @param isMoaiCity 要設定的值
     */
    public void setIsMoaiCity(String isMoaiCity) {
        // Unchecked, like setIsLogin.
        this.isMoaiCity = isMoaiCity;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();

        // Appends after the parent's text with a comma. Null flags print as the word NULL, and the
        // result always ends with a comma. Example: a reset object ends with
        // "money:0,isLogin:NULL,isInstall:NULL,isMoaiCity:NULL,".
        s.append(super.toString()).append(",");
        s.append("iconResId:").append(iconResId).append(",");
        s.append("nameResId:").append(nameResId).append(",");
        s.append("firstInstallTime:").append(firstInstallTime).append(",");
        s.append("money:").append(money).append(",");
        s.append("isLogin:");
        if (isLogin == null) {
            s.append("NULL,");
        } else {
            s.append(isLogin).append(",");
        }
        s.append("isInstall:");
        if (isInstall == null) {
            s.append("NULL,");
        } else {
            s.append(isInstall).append(",");
        }
        s.append("isMoaiCity:");
        if (isMoaiCity == null) {
            s.append("NULL,");
        } else {
            s.append(isMoaiCity).append(",");
        }

        return s.toString();
    }

    @Override
    public boolean equals(Object o) {
        // The parent's equality must hold first, and instanceof makes a null argument return
        // false. Strings are compared null-safely, so two null flags are equal but null and "00"
        // are not.
        if (o instanceof ClientGameVO && super.equals(o)) {
            ClientGameVO vo = (ClientGameVO) o;

            boolean equals = (iconResId == vo.getIconResId());
            equals = equals && (nameResId == vo.getNameResId());
            equals = equals && (firstInstallTime == vo.getFirstInstallTime());
            equals = equals && (money == vo.getMoney());
            equals = equals && (isLogin == null ? vo.getIsLogin() == null : isLogin.equals(vo.getIsLogin()));
            equals = equals && (isInstall == null ? vo.getIsInstall() == null : isInstall.equals(vo.getIsInstall()));
            equals = equals && (isMoaiCity == null ? vo.getIsMoaiCity() == null : isMoaiCity.equals(vo.getIsMoaiCity()));

            return equals;
        }

        return false;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR field to rebuild objects. It
     * goes through the Parcel constructor and fromParcel.
     */
    public static final Parcelable.Creator<ClientGameVO> CREATOR = new Parcelable.Creator<ClientGameVO>() {
        @Override
        public ClientGameVO createFromParcel(Parcel in) {
            return new ClientGameVO(in);
        }

        @Override
        public ClientGameVO[] newArray(int size) {
            // Only allocates the array; its elements start as null.
            return new ClientGameVO[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (parent, then four longs, then three strings) is exactly the read order
        // in fromParcel. Changing one without the other shifts every later value. writeString
        // accepts null, and readString gives it back as null.
        super.writeToParcel(dest, flags);

        dest.writeLong(iconResId);
        dest.writeLong(nameResId);
        dest.writeLong(firstInstallTime);
        dest.writeLong(money);
        dest.writeString(isLogin);
        dest.writeString(isInstall);
        dest.writeString(isMoaiCity);
    }

    @Override
    public ArrayList<Object> toObjects() {
        ArrayList<Object> o = super.toObjects();

        // Appends to the parent's list in FIELDS order. The longs are boxed to Long, and null
        // flags stay null in the list.
        o.add(iconResId);
        o.add(nameResId);
        o.add(firstInstallTime);
        o.add(money);
        o.add(isLogin);
        o.add(isInstall);
        o.add(isMoaiCity);

        return o;
    }

    @Override
    public void toCursor(MatrixCursor cursor) {
        // Adds one row made of the parent's values followed by these seven. The MatrixCursor's
        // columns must match that count and order.
        cursor.addRow(toObjects());
    }

    @Override
    public int fromCursor(Cursor cursor) {
        // The parent returns the index of the first column it did not read. This method reads the
        // next seven by position and returns the index after them. Example: if the parent returns
        // 3, columns 3 to 9 are read and 10 is returned, so a subclass can continue from there.
        int index = super.fromCursor(cursor);

        iconResId = cursor.getLong(index++);
        nameResId = cursor.getLong(index++);
        firstInstallTime = cursor.getLong(index++);
        money = cursor.getLong(index++);
        isLogin = cursor.getString(index++);
        isInstall = cursor.getString(index++);
        isMoaiCity = cursor.getString(index++);

        return index;
    }

    @Override
    public ContentValues toContentValues() {
        // Keys are the FIELDS names, not the JSON keys, and null flags are stored as null values.
        ContentValues cv = super.toContentValues();

        cv.put(FIELD_ICONRESID, iconResId);
        cv.put(FIELD_NAMERESID, nameResId);
        cv.put(FIELD_FIRSTINSTALLTIME, firstInstallTime);
        cv.put(FIELD_MONEY, money);
        cv.put(FIELD_ISLOGIN, isLogin);
        cv.put(FIELD_ISINSTALL, isInstall);
        cv.put(FIELD_ISMOAICITY, isMoaiCity);

       return cv;
    }

    @Override
    public void fromContentValues(ContentValues cv) {
        super.fromContentValues(cv);

        // getAsLong returns null for a missing or unconvertible key, and unboxing that into a long
        // field throws NullPointerException. All four numeric keys must therefore be present,
        // while missing flag keys simply give null.
        iconResId = cv.getAsLong(FIELD_ICONRESID);
        nameResId = cv.getAsLong(FIELD_NAMERESID);
        firstInstallTime = cv.getAsLong(FIELD_FIRSTINSTALLTIME);
        money = cv.getAsLong(FIELD_MONEY);
        isLogin = cv.getAsString(FIELD_ISLOGIN);
        isInstall = cv.getAsString(FIELD_ISINSTALL);
        isMoaiCity = cv.getAsString(FIELD_ISMOAICITY);
    }

    @Override
    public void fromParcel(Parcel in) {
        super.fromParcel(in);

        // Reads in the order writeToParcel wrote, after the parent has read exactly its own part.
        iconResId = in.readLong();
        nameResId = in.readLong();
        firstInstallTime = in.readLong();
        money = in.readLong();
        isLogin = in.readString();
        isInstall = in.readString();
        isMoaiCity = in.readString();
    }

    @Override
    public void reset() {
        // Restores the defaults fromJSON uses for absent keys: 0 for numbers and null for flags.
        // Only the seven values declared in this class are set here.
        iconResId = 0L;
        nameResId = 0L;
        firstInstallTime = 0L;
        money = 0L;
        isLogin = null;
        isInstall = null;
        isMoaiCity = null;
    }
}
