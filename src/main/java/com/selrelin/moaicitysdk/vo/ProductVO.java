/*
 * Product record for a game store that carries 18 scalar product fields plus a task list, a
 * user-item list and optional nested store and game objects, and moves them between JSON,
 * ContentValues, Cursor rows and Parcels. Each conversion handles the base-class part first and
 * then this class's fields in one fixed order: productId through iconURL, the same order as
 * FIELDS. toObjects, toCursor and fromCursor share that column order, and writeToParcel and
 * fromParcel share it as well. The two lists and the nested objects travel only through fromJSON,
 * toJSON and copy. Display type, buyable and sellable are two-digit code strings that name tables
 * translate to English names and back.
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

/**
 * 商品資料物件，可轉換為 JSON、ContentValues、Cursor 與 Parcel。
 */
public class ProductVO extends BaseVO {

    /** TAG，為本類別的簡短類別名稱。 */
    protected static final String TAG = ProductVO.class.getSimpleName();

    // ===========================================================
    // Constants
    // ===========================================================

    /**商品永遠隱藏。**/
    public static final String DISPLAYTYPE_HIDDEN = "00";
    /**商品永遠顯示。**/
    public static final String DISPLAYTYPE_ALWAYS = "01";
    /**擁有該物品才顯示。**/
    public static final String DISPLAYTYPE_SMART = "02";

    /**該商品不可購買。**/
    public static final String ISBUYABLE_NO = "00";
    /**該商品可購買。**/
    public static final String ISBUYABLE_YES = "01";

    /**該商品不可販售。**/
    public static final String ISSELLABLE_NO = "00";
    /**該商品可販售。**/
    public static final String ISSELLABLE_YES = "01";

    /**
     * Labels returned by the static getCommentOf... accessors. The product, game and store ID
     * constants each share a label with their matching key constant, so ProductId and ProductKey
     * both report "PK".
     */
    private static final String COMMENT_PRODUCTID = "PK";
    private static final String COMMENT_PRODUCTKEY = "PK";
    private static final String COMMENT_GAMEID = "FK";
    private static final String COMMENT_GAMEKEY = "FK";
    private static final String COMMENT_STOREID = "FK";
    private static final String COMMENT_STOREKEY = "FK";
    private static final String COMMENT_PRODUCTCODE = "商品編號";
    private static final String COMMENT_REQPRODUCTID = "升級需求道具";
    private static final String COMMENT_REQPRODUCTKEY = "升級需求道具";
    private static final String COMMENT_DISPLAYTYPE = "產品顯示方式";
    private static final String COMMENT_ORDER = "顯示順序";
    private static final String COMMENT_ISBUYABLE = "玩家是否可購買";
    private static final String COMMENT_MOAIPOINT = "玩家購買所需 Moai 幣";
    private static final String COMMENT_POINT = "玩家購買所需遊戲點數";
    private static final String COMMENT_ISSELLABLE = "玩家是否可販賣";
    private static final String COMMENT_SELLPOINT = "賣掉可以獲得的遊戲點數";
    private static final String COMMENT_COUNT = "數量";
    private static final String COMMENT_ICONURL = "圖示網址";

    
    /**SDK ContentValue 商品主索引。**/
    public static final String FIELD_PRODUCTID = "_id";
    /**SDK ContentValue 商品外部關鍵。**/
    public static final String FIELD_PRODUCTKEY = "productKey";
    /**SDK ContentValue 遊戲主索引。**/
    public static final String FIELD_GAMEID = "gameId";
    /**SDK ContentValue 遊戲外部關鍵。**/
    public static final String FIELD_GAMEKEY = "gameKey";
    /**SDK ContentValue 商店主索引。**/
    public static final String FIELD_STOREID = "storeId";
    /**SDK ContentValue 商店外部關鍵。**/
    public static final String FIELD_STOREKEY = "storeKey";
    /**SDK ContentValue 商品產品碼。**/
    public static final String FIELD_PRODUCTCODE = "productCode";
    /**SDK ContentValue 需求商品主索引。**/
    public static final String FIELD_REQPRODUCTID = "reqProductId";
    /**SDK ContentValue 需求商品外部關鍵。**/
    public static final String FIELD_REQPRODUCTKEY = "reqProductKey";
    /**SDK ContentValue 商品顯示類型。**/
    public static final String FIELD_DISPLAYTYPE = "displayType";
    /**SDK ContentValue 商品顯示順序。**/
    public static final String FIELD_ORDER = "order";
    /**SDK ContentValue 商品是否可購買。**/
    public static final String FIELD_ISBUYABLE = "isBuyable";
    /**SDK ContentValue 商品 Moai 點。**/
    public static final String FIELD_MOAIPOINT = "moaiPoint";
    /**SDK ContentValue 商品遊戲點。**/
    public static final String FIELD_POINT = "point";
    /**SDK ContentValue 商品是否可販售。**/
    public static final String FIELD_ISSELLABLE = "isSellable";
    /**SDK ContentValue 賣出可獲得的遊戲點數。**/
    public static final String FIELD_SELLPOINT = "sellPoint";
    /**SDK ContentValue 數量。**/
    public static final String FIELD_COUNT = "count";
    /**SDK ContentValue 圖示網址。**/
    public static final String FIELD_ICONURL = "iconURL";

    /** 記錄 SDK ContentValues 欄位。 */
    public static final String[] FIELDS = {
            FIELD_PRODUCTID, FIELD_PRODUCTKEY, FIELD_GAMEID, FIELD_GAMEKEY,
            FIELD_STOREID, FIELD_STOREKEY, FIELD_PRODUCTCODE, FIELD_REQPRODUCTID,
            FIELD_REQPRODUCTKEY, FIELD_DISPLAYTYPE, FIELD_ORDER, FIELD_ISBUYABLE,
            FIELD_MOAIPOINT, FIELD_POINT, FIELD_ISSELLABLE, FIELD_SELLPOINT, 
            FIELD_COUNT, FIELD_ICONURL
            };

    /** JSON 商品主索引。 */
    protected static final String JSON_PRODUCTID = "ProductId";
    /** JSON 商品外部關鍵。 */
    protected static final String JSON_PRODUCTKEY = "ProductKey";
    /** JSON 遊戲主索引。 */
    protected static final String JSON_GAMEID = "GameId";
    /** JSON 遊戲外部關鍵。 */
    protected static final String JSON_GAMEKEY = "GameKey";
    /** JSON 商店主索引。 */
    protected static final String JSON_STOREID = "StoreId";
    /** JSON 商店外部關鍵。 */
    protected static final String JSON_STOREKEY = "StoreKey";
    /** JSON 商品產品碼。 */
    protected static final String JSON_PRODUCTCODE = "ProductCode";
    /** JSON 需求商品主索引。 */
    protected static final String JSON_REQPRODUCTID = "ReqProductId";
    /** JSON 需求商品外部關鍵。 */
    protected static final String JSON_REQPRODUCTKEY = "ReqProductKey";
    /** JSON 商品顯示類型。 */
    protected static final String JSON_DISPLAYTYPE = "DisplayType";
    /** JSON 商品顯示順序。 */
    protected static final String JSON_ORDER = "Order";
    /** JSON 商品是否可購買。 */
    protected static final String JSON_ISBUYABLE = "IsBuyable";
    /** JSON 商品 Moai 點。 */
    protected static final String JSON_MOAIPOINT = "MoaiPoint";
    /** JSON 商品遊戲點。 */
    protected static final String JSON_POINT = "Point";
    /** JSON 商品是否可販售。 */
    protected static final String JSON_ISSELLABLE = "IsSellable";
    /** JSON 賣出可獲得的遊戲點數。 */
    protected static final String JSON_SELLPOINT = "SellPoint";
    /** JSON 數量。 */
    protected static final String JSON_COUNT = "Count";
    /** JSON 任務列表。 */
    protected static final String JSON_TASK_LIST = "TaskList";
    /** JSON 道具。 */
    protected static final String JSON_USERITEM_LIST = "UserItemList";
    /** JSON 圖示網址。 */
    protected static final String JSON_ICONURL = "IconURL";
    
    /**
     * Keys for the nested store and game objects. Only fromJSON and toJSON read or write them; the
     * Parcel, Cursor and ContentValues paths never carry storeVo or gameVo.
     */
    protected static final String JSON_STORE_VO = "StoreVo";
    protected static final String JSON_GAME_VO = "GameVo";
    
    /**
     * Rows of {code, English name}. getNameOfDisplayType and isValidDisplayType search column 0.
     * toCode, called from setDisplayType, searches column 1, so "Smart" becomes "02".
     */
    private static final String[][] DISPLAYTYPE_NAMES = {
        {DISPLAYTYPE_HIDDEN, "Hidden"},
        {DISPLAYTYPE_ALWAYS, "Always"},
        {DISPLAYTYPE_SMART, "Smart"}
    };
    /**
     * Rows of {code, description} for display types, searched by code in getCommentOfDisplayType;
     * an unknown or null code finds no row and yields null.
     */
    private static final String[][] DISPLAYTYPE_COMMENTS = {
        {DISPLAYTYPE_HIDDEN, "永遠隱藏"},
        {DISPLAYTYPE_ALWAYS, "永遠顯示"},
        {DISPLAYTYPE_SMART, "擁有該物品才顯示"}
    };
    
    /**
     * Rows of {code, name} for the buyable flag. They map "00" and "No", and "01" and "Yes", in
     * both directions through getNameOfIsBuyable and toCode.
     */
    private static final String[][] ISBUYABLE_NAMES = {
        {ISBUYABLE_NO, "No"},
        {ISBUYABLE_YES, "Yes"}
    };
    /**
     * Every description here is an empty string, so getCommentOfIsBuyable returns "" for a known
     * code and null for anything else.
     */
    private static final String[][] ISBUYABLE_COMMENTS = {
        {ISBUYABLE_NO, ""},
        {ISBUYABLE_YES, ""}
    };

    /**
     * Rows of {code, name} for the sellable flag, used the same way as ISBUYABLE_NAMES.
     */
    private static final String[][] ISSELLABLE_NAMES = {
        {ISSELLABLE_NO, "No"},
        {ISSELLABLE_YES, "Yes"}
    };
    /**
     * As with the buyable table, a known code gives "" and an unknown code gives null.
     */
    private static final String[][] ISSELLABLE_COMMENTS = {
        {ISSELLABLE_NO, ""},
        {ISSELLABLE_YES, ""}
    };

    // ===========================================================
    // Fields
    // ===========================================================

    /** 
     * 商品主索引。
     */
    private long productId;
    /** 
     * 商品外部關鍵。
     */
    private String productKey;
    /** 
     * 遊戲主索引。
     */
    private long gameId;
    /** 
     * 遊戲外部關鍵。
     */
    private String gameKey;
    /** 
     * 商店主索引。
     */
    private long storeId;
    /** 
     * 商店外部關鍵。
     */
    private String storeKey;
    /** 
     * 商品產品碼。
     */
    private String productCode;
    /** 
     * 需求商品主索引。
     */
    private long reqProductId;
    /** 
     * 需求商品外部關鍵。
     */
    private String reqProductKey;
    /** 
     * 商品顯示類型。
     * {@link #DISPLAYTYPE_HIDDEN}<br>
     * {@link #DISPLAYTYPE_ALWAYS}<br>
     * {@link #DISPLAYTYPE_SMART}<br>
     */
    private String displayType;
    /** 
     * 商品顯示順序。
     */
    private long order;
    /** 
     * 商品是否可購買。
     * {@link #ISBUYABLE_NO}<br>
     * {@link #ISBUYABLE_YES}<br>
     */
    private String isBuyable;
    /** 
     * 玩家購買所需 Moai 幣。
     */
    private long moaiPoint;
    /** 
     * 玩家購買所需遊戲點數。
     */
    private long point;
    /** 
     * 商品是否可販售。
     * {@link #ISSELLABLE_NO}<br>
     * {@link #ISSELLABLE_YES}<br>
     */
    private String isSellable;
    /** 
     * 賣掉可以獲得的遊戲點數。
     */
    private long sellPoint;
    /** 
     * 數量。
     */
    private long count;
    /** 圖示網址。 */
    private String iconURL;
        
    /** 任務列表。 */
    private List<TaskVO> taskList = new ArrayList<TaskVO>();
    /** 道具。 */
    private List<UserItemVO> userItemList = new ArrayList<UserItemVO>();
    
    /**
     * Optional nested objects, null until set or until fromJSON finds the matching key; toJSON
     * leaves them out while they are null.
     */
    private StoreVO storeVo;
    private GameVO gameVo;
    
    // ===========================================================
    // Creator
    // ===========================================================

    public static final Parcelable.Creator<ProductVO> CREATOR = new Parcelable.Creator<ProductVO>() {
        // Android calls this to rebuild a product from a Parcel; it works only if the bytes were
        // written by writeToParcel in the same field order.
        @Override
        public ProductVO createFromParcel(Parcel in) {
            // The Parcel constructor delegates to fromParcel, which reads the base part and then
            // the 18 fields in the order writeToParcel wrote them.
            return new ProductVO(in);
        }

        @Override
        public ProductVO[] newArray(int size) {
            // Returns an array of null slots of the requested size, as Parcelable.Creator
            // requires.
            return new ProductVO[size];
        }
    };

    // ===========================================================
    // Constructors
    // ===========================================================

    public ProductVO() {
    }

    /**
     * Builds from ContentValues through fromContentValues, so every numeric FIELD_ key must be
     * present (see that method).
     */
    public ProductVO(ContentValues cv) {
        fromContentValues(cv);
    }

    /**
     * Builds from the cursor's current row, which must follow the column order of toObjects: base
     * columns first, then FIELDS.
     */
    public ProductVO(Cursor cursor) {
        fromCursor(cursor);
    }

    /**
     * Reads the product from a Parcel. The object comes back with empty lists and no store or
     * game, because the Parcel format carries only scalars.
     */
    public ProductVO(Parcel in) {
        fromParcel(in);
    }

    /**
     * Copy constructor; through copy it shares the source's lists and nested objects rather than
     * duplicating them.
     */
    public ProductVO(ProductVO vo) {
        copy(vo);
    }

    // ===========================================================
    // Getter & Setter
    // ===========================================================

    public int getFieldCount() {
        // Counts only this class's columns, 18 entries from productId to iconURL, not any
        // base-class columns that toObjects puts before them.
        return FIELDS.length;
    }

    // ===========================================================
    // JSON
    // ===========================================================

    @Override
    public void fromJSON(JSONObject json) throws JSONException {
        // Lets the base class read its own keys before this class reads the product keys from the
        // same object.
        super.fromJSON(json);

        // Each missing key falls back to 0 for numbers or null for strings, so a partial JSON
        // object leaves no stale values behind from an earlier read.
        this.productId = json.optLong(JSON_PRODUCTID, 0);
        this.productKey = json.optString(JSON_PRODUCTKEY, null);
        this.gameId = json.optLong(JSON_GAMEID, 0);
        this.gameKey = json.optString(JSON_GAMEKEY, null);
        this.storeId = json.optLong(JSON_STOREID, 0);
        this.storeKey = json.optString(JSON_STOREKEY, null);
        this.productCode = json.optString(JSON_PRODUCTCODE, null);
        this.reqProductId = json.optLong(JSON_REQPRODUCTID, 0);
        this.reqProductKey = json.optString(JSON_REQPRODUCTKEY, null);
        // Assigns the field directly instead of going through setDisplayType, so a name such as
        // "Always" in the JSON is kept as given and not turned into "01"; isBuyable and isSellable
        // below behave the same way.
        this.displayType = json.optString(JSON_DISPLAYTYPE, null);
        this.order = json.optLong(JSON_ORDER, 0);
        this.isBuyable = json.optString(JSON_ISBUYABLE, null);
        this.moaiPoint = json.optLong(JSON_MOAIPOINT, 0);
        this.point = json.optLong(JSON_POINT, 0);
        this.isSellable = json.optString(JSON_ISSELLABLE, null);
        this.sellPoint = json.optLong(JSON_SELLPOINT, 0);
        this.count = json.optLong(JSON_COUNT, 0);
        this.iconURL = json.optString(JSON_ICONURL, null);
        
        // 任務
        taskList.clear();
        // Both lists are cleared before they are refilled, so calling fromJSON twice does not
        // append duplicates, and a missing TaskList key leaves the list empty.
        JSONArray taskListArray = json.optJSONArray(JSON_TASK_LIST);
        if (taskListArray != null) {
            for (int i = 0; i < taskListArray.length(); i++) {
                JSONObject jsonObj = taskListArray.optJSONObject(i);

                // optJSONObject yields null for an element that is not an object, so such entries
                // are skipped and not turned into empty tasks.
                if (jsonObj != null) {
                    TaskVO vo = new TaskVO();
                    vo.fromJSON(jsonObj);
                    addTask(vo);
                }
            }
        }
        // 道具
        userItemList.clear();
        JSONArray userItemListArray = json.optJSONArray(JSON_USERITEM_LIST);
        if (userItemListArray != null) {
            for (int i = 0; i < userItemListArray.length(); i++) {
                JSONObject jsonObj = userItemListArray.optJSONObject(i);

                if (jsonObj != null) {
                    UserItemVO vo = new UserItemVO();
                    vo.fromJSON(jsonObj);
                    addUserItem(vo);
                }
            }
        }
        
        // 商店
        JSONObject storeVoJson = json.optJSONObject(JSON_STORE_VO);
        // Unlike the lists, storeVo is replaced only when StoreVo is present; without the key the
        // earlier storeVo, or null, is kept.
        if (storeVoJson != null) {
            this.storeVo = new StoreVO();
            this.storeVo.fromJSON(storeVoJson);
        }
        
        // 遊戲
        JSONObject gameVoJson = json.optJSONObject(JSON_GAME_VO);
        if (gameVoJson != null) {
            this.gameVo = new GameVO();
            this.gameVo.fromJSON(gameVoJson);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Starts from the base-class JSON and adds the product keys to it.
        JSONObject json = super.toJSON();

        // 放進 VO 裡的欄位
        json.put(JSON_PRODUCTID, this.productId);
        // org.json's put removes the key when the value is null, so a null string field is left
        // out of the output and fromJSON reads it back as null.
        json.put(JSON_PRODUCTKEY, this.productKey);
        json.put(JSON_GAMEID, this.gameId);
        json.put(JSON_GAMEKEY, this.gameKey);
        json.put(JSON_STOREID, this.storeId);
        json.put(JSON_STOREKEY, this.storeKey);
        json.put(JSON_PRODUCTCODE, this.productCode);
        json.put(JSON_REQPRODUCTID, this.reqProductId);
        json.put(JSON_REQPRODUCTKEY, this.reqProductKey);
        json.put(JSON_DISPLAYTYPE, this.displayType);
        json.put(JSON_ORDER, this.order);
        json.put(JSON_ISBUYABLE, this.isBuyable);
        json.put(JSON_MOAIPOINT, this.moaiPoint);
        json.put(JSON_POINT, this.point);
        json.put(JSON_ISSELLABLE, this.isSellable);
        json.put(JSON_SELLPOINT, this.sellPoint);
        json.put(JSON_COUNT, this.count);
        json.put(JSON_ICONURL, iconURL);

        // 任務
        if (taskList != null && !taskList.isEmpty()) {
            JSONArray array = new JSONArray();
            for (TaskVO vo : taskList) {
                array.put(vo.toJSON());
            }
            json.put(JSON_TASK_LIST, array);
        }
        // 道具
        if (userItemList != null && !userItemList.isEmpty()) {
            JSONArray array = new JSONArray();
            for (UserItemVO vo : userItemList) {
                array.put(vo.toJSON());
            }
            json.put(JSON_USERITEM_LIST, array);
        }

        
        // 商店
        if(storeVo != null){
            // Each nested object is serialized through its own toJSON and read back by fromJSON
            // under the same key.
            json.put(JSON_STORE_VO, storeVo.toJSON());
        }
        
        // 遊戲
        if(gameVo != null){
            json.put(JSON_GAME_VO, gameVo.toJSON());
        }
        
        return json;
    }

    public void copy(ProductVO vo) {
        // Scalars are copied by value, but taskList, userItemList, storeVo and gameVo are assigned
        // by reference, so adding a task to the copy also adds it to the source.
        super.copy(vo);

        // 放進 VO 裡的欄位
        this.productId = vo.getProductId();
        this.productKey = vo.getProductKey();
        this.gameId = vo.getGameId();
        this.gameKey = vo.getGameKey();
        this.storeId = vo.getStoreId();
        this.storeKey = vo.getStoreKey();
        this.productCode = vo.getProductCode();
        this.reqProductId = vo.getReqProductId();
        this.reqProductKey = vo.getReqProductKey();
        this.displayType = vo.getDisplayType();
        this.order = vo.getOrder();
        this.isBuyable = vo.getIsBuyable();
        this.moaiPoint = vo.getMoaiPoint();
        this.point = vo.getPoint();
        this.isSellable = vo.getIsSellable();
        this.sellPoint = vo.getSellPoint();
        this.count = vo.getCount();
        this.iconURL = vo.getIconURL();
        
        // 任務
        this.taskList = vo.getTaskList();
        // 道具
        this.userItemList = vo.getUserItemList();
        
        // 商店
        this.storeVo = vo.getStoreVo();
        
        // 遊戲
        this.gameVo = vo.getGameVo();
    }

    /**
     * Static label accessors that return the constants above; they do not depend on any instance
     * value.
     */
    public static String getCommentOfProductId() {
        return COMMENT_PRODUCTID;
    }

    public static String getCommentOfProductKey() {
        return COMMENT_PRODUCTKEY;
    }

    public static String getCommentOfGameId() {
        return COMMENT_GAMEID;
    }

    public static String getCommentOfGameKey() {
        return COMMENT_GAMEKEY;
    }

    public static String getCommentOfStoreId() {
        return COMMENT_STOREID;
    }

    public static String getCommentOfStoreKey() {
        return COMMENT_STOREKEY;
    }

    public static String getCommentOfProductCode() {
        return COMMENT_PRODUCTCODE;
    }

    public static String getCommentOfReqProductId() {
        return COMMENT_REQPRODUCTID;
    }

    public static String getCommentOfReqProductKey() {
        return COMMENT_REQPRODUCTKEY;
    }

    public static String getCommentOfDisplayType() {
        return COMMENT_DISPLAYTYPE;
    }

    public static String getCommentOfOrder() {
        return COMMENT_ORDER;
    }

    public static String getCommentOfIsBuyable() {
        return COMMENT_ISBUYABLE;
    }

    public static String getCommentOfMoaiPoint() {
        return COMMENT_MOAIPOINT;
    }

    public static String getCommentOfPoint() {
        return COMMENT_POINT;
    }

    public static String getCommentOfIsSellable() {
        return COMMENT_ISSELLABLE;
    }

    public static String getCommentOfSellPoint() {
        return COMMENT_SELLPOINT;
    }

    public static String getCommentOfCount() {
        return COMMENT_COUNT;
    }

    public static String getCommentOfIconURL() {
        return COMMENT_ICONURL;
    }
    
    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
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

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreKey() {
        return storeKey;
    }

    public void setStoreKey(String storeKey) {
        this.storeKey = storeKey;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public long getReqProductId() {
        return reqProductId;
    }

    public void setReqProductId(long reqProductId) {
        this.reqProductId = reqProductId;
    }

    public String getReqProductKey() {
        return reqProductKey;
    }

    public void setReqProductKey(String reqProductKey) {
        this.reqProductKey = reqProductKey;
    }

    public String getDisplayType() {
        return displayType;
    }
    /**
     * Compares the constant against the field, so a null displayType gives false and not an
     * exception; the two checks below do the same.
     */
    public boolean isDisplayTypeHidden() {
        return DISPLAYTYPE_HIDDEN.equals(displayType);
    }
    public boolean isDisplayTypeAlways() {
        return DISPLAYTYPE_ALWAYS.equals(displayType);
    }
    public boolean isDisplayTypeSmart() {
        return DISPLAYTYPE_SMART.equals(displayType);
    }
    /**
     * Linear search of the code column; with displayType "01" it returns "Always", and a null or
     * unknown code returns null.
     */
    public String getNameOfDisplayType() {
        for (int i = 0; i < DISPLAYTYPE_NAMES.length; i++)
            if (DISPLAYTYPE_NAMES[i][0].equals(displayType))
                return DISPLAYTYPE_NAMES[i][1];

        return null;
    }
    /**
     * Accepts codes only: "02" is valid, while the name "Smart" or null is not, even though
     * setDisplayType accepts names.
     */
    public static boolean isValidDisplayType(String value) {
        boolean tf = false;

        for (int i = 0; i < DISPLAYTYPE_NAMES.length; i++) {
            if (DISPLAYTYPE_NAMES[i][0].equals(value)) {
                tf = true;
                break;
            }
        }

        return tf;
    }
    /**
     * Instance form that looks up the description of the current displayType through the static
     * lookup.
     */
    public String getCommentOfDisplayTypeValue() {
        return getCommentOfDisplayType(displayType);
    }
    /**
     * Returns the description for a code, or null when the value matches no row.
     */
    public static String getCommentOfDisplayType(String value) {
        for (int i = 0; i < DISPLAYTYPE_COMMENTS.length; i++)
            if (DISPLAYTYPE_COMMENTS[i][0].equals(value))
                return DISPLAYTYPE_COMMENTS[i][1];

        return null;
    }
    public void setDisplayType(String displayType) {
        // Stores names as codes: "Hidden" is stored as "00", while "00" itself, an unknown string
        // or null is stored unchanged.
        this.displayType = toCode(DISPLAYTYPE_NAMES, displayType);
    }
    

    public long getOrder() {
        return order;
    }

    public void setOrder(long order) {
        this.order = order;
    }

    /**
     * True only when the code is exactly "01"; null or any other value counts as not buyable.
     */
    public boolean isBuyable() {
        return ISBUYABLE_YES.equals(isBuyable);
    }
    /**
     * Returns the raw code, or whatever fromJSON, fromCursor or fromContentValues stored, which
     * may be a name or null.
     */
    public String getIsBuyable() {
        return isBuyable;
    }
    /**
     * The boolean setter always stores one of the two codes, never null.
     */
    public void setBuyable(boolean is) {
        if(is){
            isBuyable = ISBUYABLE_YES;
        }else{
            isBuyable = ISBUYABLE_NO;
        }
    }
    /**
     * Maps "00" to "No" and "01" to "Yes"; any other value, null included, gives null.
     */
    public String getNameOfIsBuyable() {
        for (int i = 0; i < ISBUYABLE_NAMES.length; i++)
            if (ISBUYABLE_NAMES[i][0].equals(isBuyable))
                return ISBUYABLE_NAMES[i][1];

        return null;
    }
    /**
     * Checks against codes only, so "Yes" is rejected while "01" is accepted.
     */
    public static boolean isValidIsBuyable(String value) {
        boolean tf = false;

        for (int i = 0; i < ISBUYABLE_NAMES.length; i++) {
            if (ISBUYABLE_NAMES[i][0].equals(value)) {
                tf = true;
                break;
            }
        }

        return tf;
    }
    public String getCommentOfIsBuyableValue() {
        return getCommentOfIsBuyable(isBuyable);
    }
    /**
     * A known code returns an empty string, and an unknown or null code returns null.
     */
    public static String getCommentOfIsBuyable(String value) {
        for (int i = 0; i < ISBUYABLE_COMMENTS.length; i++)
            if (ISBUYABLE_COMMENTS[i][0].equals(value))
                return ISBUYABLE_COMMENTS[i][1];

        return null;
    }
    public void setIsBuyable(String isBuyable) {
        // Stores "Yes" as "01" and "No" as "00"; other values pass through unchanged.
        this.isBuyable = toCode(ISBUYABLE_NAMES, isBuyable);
    }
    

    public long getMoaiPoint() {
        return moaiPoint;
    }

    public void setMoaiPoint(long moaiPoint) {
        this.moaiPoint = moaiPoint;
    }

    public long getPoint() {
        return point;
    }

    public void setPoint(long point) {
        this.point = point;
    }

    /**
     * True only for "01", so a null flag reads as not sellable.
     */
    public boolean isSellable() {
        return ISSELLABLE_YES.equals(isSellable);
    }
    public String getIsSellable() {
        return isSellable;
    }
    /**
     * The boolean setter always stores one of the two codes, never null.
     */
    public void setSellable(boolean is) {
        if(is){
            isSellable = ISSELLABLE_YES;
        }else{
            isSellable = ISSELLABLE_NO;
        }
    }
    /**
     * Maps the sellable code to "No" or "Yes"; any other value gives null.
     */
    public String getNameOfIsSellable() {
        for (int i = 0; i < ISSELLABLE_NAMES.length; i++)
            if (ISSELLABLE_NAMES[i][0].equals(isSellable))
                return ISSELLABLE_NAMES[i][1];

        return null;
    }
    /**
     * Accepts "00" and "01" only; names and null fail.
     */
    public static boolean isValidIsSellable(String value) {
        boolean tf = false;

        for (int i = 0; i < ISSELLABLE_NAMES.length; i++) {
            if (ISSELLABLE_NAMES[i][0].equals(value)) {
                tf = true;
                break;
            }
        }

        return tf;
    }
    public String getCommentOfIsSellableValue() {
        return getCommentOfIsSellable(isSellable);
    }
    /**
     * A known code returns "", and an unknown or null code returns null.
     */
    public static String getCommentOfIsSellable(String value) {
        for (int i = 0; i < ISSELLABLE_COMMENTS.length; i++)
            if (ISSELLABLE_COMMENTS[i][0].equals(value))
                return ISSELLABLE_COMMENTS[i][1];

        return null;
    }

    public void setIsSellable(String isSellable) {
        // A name is converted through the sellable table, so "No" is stored as "00".
        this.isSellable = toCode(ISSELLABLE_NAMES, isSellable);
    }

    /**
     * Maps a name of a NAMES table (e.g. "Yes") to its code ("01"); codes and unknown values are
     * kept as given.
     */
    private static String toCode(String[][] names, String value) {
        // Only column 1 is compared and the first match wins; because equals(null) is false, a
        // null value reaches the final return and stays null.
        for (int i = 0; i < names.length; i++)
            if (names[i][1].equals(value))
                return names[i][0];

        return value;
    }

    public long getSellPoint() {
        return sellPoint;
    }

    public void setSellPoint(long sellPoint) {
        this.sellPoint = sellPoint;
    }

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }
    
    /**
     * Returns the live list, so changes made by the caller affect this product and its next toJSON
     * output.
     */
    public List<TaskVO> getTaskList() {
        return taskList;
    }
    /**
     * A null argument is ignored so the list is never null; a non-null list is stored as is, not
     * copied.
     */
    public void setTaskList(List<TaskVO> list) {
        if (list != null)
            taskList = list;
    }
    public void addTask(TaskVO vo) {
        // Appends with no duplicate check; fromJSON relies on this after clearing the list.
        taskList.add(vo);
    }
    
    public List<UserItemVO> getUserItemList() {
        return userItemList;
    }
    /**
     * A null argument is ignored so the list is never null; a non-null list is stored as is, not
     * copied.
     */
    public void setUserItemList(List<UserItemVO> list) {
        if (list != null)
            userItemList = list;
    }
    public void addUserItem(UserItemVO vo) {
        // Appends with no duplicate check, the same as addTask.
        userItemList.add(vo);
    }

    public StoreVO getStoreVo() {
        return storeVo;
    }
    /**
     * Accepts null, which makes toJSON leave out the StoreVo key.
     */
    public void setStoreVo(StoreVO vo) {
        storeVo = vo;
    }
    
    public GameVO getGameVo() {
        return gameVo;
    }
    public void setGameVo(GameVO vo) {
        // Accepts null, which makes toJSON leave out the GameVo key.
        gameVo = vo;
    }
    
    // ===========================================================
    // Override Methods
    // ===========================================================

    @Override
    public String toString() {
        // Builds "name:value," pairs after the base text and writes "NULL" for null strings,
        // leaving a trailing comma; the lists and nested objects are not included.
        StringBuilder s = new StringBuilder();
        s.append(super.toString()).append(",");
        s.append("productId:").append(productId).append(",");
        s.append("productKey:");
        if (this.productKey == null)
            s.append("NULL").append(",");
        else
            s.append(productKey).append(",");
        s.append("gameId:").append(gameId).append(",");
        s.append("gameKey:");
        if (this.gameKey == null)
            s.append("NULL").append(",");
        else
            s.append(gameKey).append(",");
        s.append("storeId:").append(storeId).append(",");
        s.append("storeKey:");
        if (this.storeKey == null)
            s.append("NULL").append(",");
        else
            s.append(storeKey).append(",");
        s.append("productCode:");
        if (this.productCode == null)
            s.append("NULL").append(",");
        else
            s.append(productCode).append(",");
        s.append("reqProductId:").append(reqProductId).append(",");
        s.append("reqProductKey:");
        if (this.reqProductKey == null)
            s.append("NULL").append(",");
        else
            s.append(reqProductKey).append(",");
        s.append("displayType:");
        if (this.displayType == null)
            s.append("NULL").append(",");
        else
            s.append(displayType).append(",");
        s.append("order:").append(order).append(",");
        s.append("isBuyable:");
        if (this.isBuyable == null)
            s.append("NULL").append(",");
        else
            s.append(isBuyable).append(",");
        s.append("moaiPoint:").append(moaiPoint).append(",");
        s.append("point:").append(point).append(",");
        s.append("isSellable:");
        if (this.isSellable == null)
            s.append("NULL").append(",");
        else
            s.append(isSellable).append(",");
        s.append("sellPoint:").append(sellPoint).append(",");
        s.append("count:").append(count).append(",");
        s.append("iconURL:");
        if (this.iconURL == null)
            s.append("NULL").append(",");
        else
            s.append(iconURL).append(",");
        return s.toString();
    }

    @Override
    public boolean equals(Object o) {
        boolean tf = false;

        if (o instanceof ProductVO) {
            // Equality first requires the base class to agree, and then compares only the 18
            // scalar fields; the lists, storeVo and gameVo never affect the result.
            tf = super.equals(o);
            if (tf) {
                ProductVO vo = (ProductVO) o;

                // String fields are compared null-safely: both null counts as equal, and one null
                // against a value counts as unequal.
                if (productId == vo.getProductId() &&
                    (productKey == null ? vo.getProductKey() == null : productKey.equals(vo.getProductKey())) &&
                    gameId == vo.getGameId() &&
                    (gameKey == null ? vo.getGameKey() == null : gameKey.equals(vo.getGameKey())) &&
                    storeId == vo.getStoreId() &&
                    (storeKey == null ? vo.getStoreKey() == null : storeKey.equals(vo.getStoreKey())) &&
                    (productCode == null ? vo.getProductCode() == null : productCode.equals(vo.getProductCode())) &&
                    reqProductId == vo.getReqProductId() &&
                    (reqProductKey == null ? vo.getReqProductKey() == null : reqProductKey.equals(vo.getReqProductKey())) &&
                    (displayType == null ? vo.getDisplayType() == null : displayType.equals(vo.getDisplayType())) &&
                    order == vo.getOrder() &&
                    (isBuyable == null ? vo.getIsBuyable() == null : isBuyable.equals(vo.getIsBuyable())) &&
                    moaiPoint == vo.getMoaiPoint() &&
                    point == vo.getPoint() &&
                    (isSellable == null ? vo.getIsSellable() == null : isSellable.equals(vo.getIsSellable())) &&
                    sellPoint == vo.getSellPoint() &&
                    count == vo.getCount() &&
                    (iconURL == null ? vo.getIconURL() == null : iconURL.equals(vo.getIconURL())))
                    tf = true;
                else
                    tf = false;
            }
        }

        return tf;
    }

    // ===========================================================
    // Parcelable Methods
    // ===========================================================

    @Override
    public int describeContents() {
        // Returns 0 because only longs and strings are written to the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match fromParcel exactly, base part first; adding a field means
        // adding it at the same position in both methods.
        super.writeToParcel(dest, flags);

        dest.writeLong(productId);
        dest.writeString(productKey);
        dest.writeLong(gameId);
        dest.writeString(gameKey);
        dest.writeLong(storeId);
        dest.writeString(storeKey);
        dest.writeString(productCode);
        dest.writeLong(reqProductId);
        dest.writeString(reqProductKey);
        dest.writeString(displayType);
        dest.writeLong(order);
        dest.writeString(isBuyable);
        dest.writeLong(moaiPoint);
        dest.writeLong(point);
        dest.writeString(isSellable);
        dest.writeLong(sellPoint);
        dest.writeLong(count);
        dest.writeString(iconURL);
    }

    // ===========================================================
    // Methods
    // ===========================================================

    @Override
    public ArrayList<Object> toObjects() {
        // Starts with the base-class values, then appends the 18 fields in FIELDS order; toCursor
        // and fromCursor depend on this column order.
        ArrayList<Object> o = super.toObjects();

        o.add(productId);
        o.add(productKey);
        o.add(gameId);
        o.add(gameKey);
        o.add(storeId);
        o.add(storeKey);
        o.add(productCode);
        o.add(reqProductId);
        o.add(reqProductKey);
        o.add(displayType);
        o.add(order);
        o.add(isBuyable);
        o.add(moaiPoint);
        o.add(point);
        o.add(isSellable);
        o.add(sellPoint);
        o.add(count);
        o.add(iconURL);

        return o;
    }

    @Override
    public void toCursor(MatrixCursor cursor) {
        // The MatrixCursor must have been created with columns that match toObjects; addRow throws
        // IllegalArgumentException when the value count differs from the column count.
        cursor.addRow(toObjects());
    }

    @Override
    public int fromCursor(Cursor cursor) {
        int i = 0;

        // The base class returns the index after its own columns, and reading continues from
        // there. If the base used 3 columns, productId is read at index 3 and the method returns
        // 21.
        i = super.fromCursor(cursor);

        // Columns are read by position, not by name, so the cursor must follow the order of
        // toObjects.
        productId = cursor.getLong(i++);
        productKey = cursor.getString(i++);
        gameId = cursor.getLong(i++);
        gameKey = cursor.getString(i++);
        storeId = cursor.getLong(i++);
        storeKey = cursor.getString(i++);
        productCode = cursor.getString(i++);
        reqProductId = cursor.getLong(i++);
        reqProductKey = cursor.getString(i++);
        displayType = cursor.getString(i++);
        order = cursor.getLong(i++);
        isBuyable = cursor.getString(i++);
        moaiPoint = cursor.getLong(i++);
        point = cursor.getLong(i++);
        isSellable = cursor.getString(i++);
        sellPoint = cursor.getLong(i++);
        count = cursor.getLong(i++);
        iconURL = cursor.getString(i++);

        return i;
    }

    @Override
    public ContentValues toContentValues() {
        // Keys match FIELDS, so a product written here can be read back by fromContentValues.
        ContentValues cv = super.toContentValues();

        cv.put(FIELD_PRODUCTID, productId);
        cv.put(FIELD_PRODUCTKEY, productKey);
        cv.put(FIELD_GAMEID, gameId);
        cv.put(FIELD_GAMEKEY, gameKey);
        cv.put(FIELD_STOREID, storeId);
        cv.put(FIELD_STOREKEY, storeKey);
        cv.put(FIELD_PRODUCTCODE, productCode);
        cv.put(FIELD_REQPRODUCTID, reqProductId);
        cv.put(FIELD_REQPRODUCTKEY, reqProductKey);
        cv.put(FIELD_DISPLAYTYPE, displayType);
        cv.put(FIELD_ORDER, order);
        cv.put(FIELD_ISBUYABLE, isBuyable);
        cv.put(FIELD_MOAIPOINT, moaiPoint);
        cv.put(FIELD_POINT, point);
        cv.put(FIELD_ISSELLABLE, isSellable);
        cv.put(FIELD_SELLPOINT, sellPoint);
        cv.put(FIELD_COUNT, count);
        cv.put(FIELD_ICONURL, iconURL);

        return cv;
    }

    @Override
    public void fromContentValues(ContentValues cv) {
        super.fromContentValues(cv);

        // getAsLong returns a Long that is unboxed here, so a missing numeric key, or one
        // ContentValues cannot convert, throws NullPointerException; the string fields simply
        // become null.
        productId = cv.getAsLong(FIELD_PRODUCTID);
        productKey = cv.getAsString(FIELD_PRODUCTKEY);
        gameId = cv.getAsLong(FIELD_GAMEID);
        gameKey = cv.getAsString(FIELD_GAMEKEY);
        storeId = cv.getAsLong(FIELD_STOREID);
        storeKey = cv.getAsString(FIELD_STOREKEY);
        productCode = cv.getAsString(FIELD_PRODUCTCODE);
        reqProductId = cv.getAsLong(FIELD_REQPRODUCTID);
        reqProductKey = cv.getAsString(FIELD_REQPRODUCTKEY);
        displayType = cv.getAsString(FIELD_DISPLAYTYPE);
        order = cv.getAsLong(FIELD_ORDER);
        isBuyable = cv.getAsString(FIELD_ISBUYABLE);
        moaiPoint = cv.getAsLong(FIELD_MOAIPOINT);
        point = cv.getAsLong(FIELD_POINT);
        isSellable = cv.getAsString(FIELD_ISSELLABLE);
        sellPoint = cv.getAsLong(FIELD_SELLPOINT);
        count = cv.getAsLong(FIELD_COUNT);
        iconURL = cv.getAsString(FIELD_ICONURL);
    }

    @Override
    public void fromParcel(Parcel in) {
        // Reads in the exact order writeToParcel wrote, base part first; any mismatch shifts every
        // later field.
        super.fromParcel(in);

        productId = in.readLong();
        productKey = in.readString();
        gameId = in.readLong();
        gameKey = in.readString();
        storeId = in.readLong();
        storeKey = in.readString();
        productCode = in.readString();
        reqProductId = in.readLong();
        reqProductKey = in.readString();
        displayType = in.readString();
        order = in.readLong();
        isBuyable = in.readString();
        moaiPoint = in.readLong();
        point = in.readLong();
        isSellable = in.readString();
        sellPoint = in.readLong();
        count = in.readLong();
        iconURL = in.readString();
    }

    public void reset() {
        // Zeroes or nulls only the 18 scalar fields; taskList, userItemList, storeVo, gameVo and
        // the base-class state stay unchanged.
        this.productId = 0;
        this.productKey = null;
        this.gameId = 0;
        this.gameKey = null;
        this.storeId = 0;
        this.storeKey = null;
        this.productCode = null;
        this.reqProductId = 0;
        this.reqProductKey = null;
        this.displayType = null;
        this.order = 0;
        this.isBuyable = null;
        this.moaiPoint = 0;
        this.point = 0;
        this.isSellable = null;
        this.sellPoint = 0;
        this.count = 0;
        this.iconURL = null;
    }

}
