/*
 * Holds one badge record and converts it among JSON, Android Parcel, Cursor rows and
 * ContentValues. Each conversion calls the BaseVO version first and then handles the five badge
 * fields in a fixed order: id, key, code, icon URL, hidden flag. JSON is the only form that also
 * carries the nested list of UserBadgeVO entries; parcel, cursor, content values, equals and
 * toString deal only with the five scalar fields. The hidden flag is kept as a two-character code
 * and is translated to names and comments through small lookup tables.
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
 * <pre>
 * =================================
 * 類別名稱：BadgeVO
 * 類別功能：勳章
 * =================================
 * </pre>
 */
public class BadgeVO extends BaseVO {

    protected static final String TAG = BadgeVO.class.getSimpleName();

    /**
     * Key of the JSON array whose objects become UserBadgeVO entries in userBadgeList.
     */
    protected static final String JSON_USERBADGE_LIST = "UserBadgeList";

    protected static final String JSON_BADGEID = "BadgeId";
    protected static final String JSON_BADGEKEY = "BadgeKey";
    protected static final String JSON_BADGECODE = "BadgeCode";
    protected static final String JSON_ICONURL = "IconURL";
    protected static final String JSON_ISHIDDEN = "IsHidden";


    /**
     * The badge id is stored under the "_id" column name rather than a badge-specific name.
     */
    public static final String FIELD_BADGEID = "_id";
    public static final String FIELD_BADGEKEY = "badgeKey";
    public static final String FIELD_BADGECODE = "badgeCode";
    public static final String FIELD_ICONURL = "iconURL";
    public static final String FIELD_ISHIDDEN = "isHidden";


    /**
     * Stored string codes for the hidden flag; isHidden() treats only "01" as hidden, so null or
     * any other text reads as not hidden.
     */
    public static final String ISHIDDEN_YES = "01"; // 是
    public static final String ISHIDDEN_NO = "00"; // 否



    private static final String COMMENT_BADGEID = "PK";
    private static final String COMMENT_BADGEKEY = "PK";
    private static final String COMMENT_BADGECODE = "勳章代碼";
    private static final String COMMENT_ICONURL = "勳章圖片網址";
    private static final String COMMENT_ISHIDDEN = "是否為隱藏版勳章";

    /**
     * Column order for cursors: toObjects appends values and fromCursor reads indexes in this same
     * order, so reordering one without the others shifts every column.
     */
    public static final String[] FIELDS = {
            FIELD_BADGEID,
            FIELD_BADGEKEY,
            FIELD_BADGECODE,
            FIELD_ICONURL,
            FIELD_ISHIDDEN
    };

    /**
     * Rows of {code, text}, scanned in order by getNameOfIsHidden and isValidIsHidden.
     */
    private static final String[][] ISHIDDEN_NAMES = {
            { ISHIDDEN_NO, "NO" },
            { ISHIDDEN_YES, "YES" }
    };

    /**
     * Maps the same codes to a description; only the hidden code has text, and the other maps to
     * an empty string.
     */
    private static final String[][] ISHIDDEN_COMMENTS = {
            { ISHIDDEN_NO, "" },
            { ISHIDDEN_YES, "隱藏版勳章不會出現在勳章列表中，但是如果用戶獲得後，會出現" }
    };

    private long badgeId;
    private String badgeKey;
    private String badgeCode;
    private String iconURL;
    private String isHidden;

    /**
     * Filled only from JSON or the list setters; it starts empty and setUserBadgeList ignores
     * null, so those paths keep it non-null.
     */
    private List<UserBadgeVO> userBadgeList = new ArrayList<UserBadgeVO>();

    public BadgeVO() {

    }

    public BadgeVO(ContentValues cv) {
        fromContentValues(cv);
    }

    /**
     * Reads columns starting at index 0 through fromCursor, so the cursor must already be
     * positioned on a row.
     */
    public BadgeVO(Cursor c) {
        fromCursor(c);
    }

    public BadgeVO(Parcel p) {
        fromParcel(p);
    }

    public BadgeVO(BadgeVO vo) {
        copy(vo);
    }

    public int getFieldCount() {
        return FIELDS.length;
    }

    @Override
    public void fromJSON(JSONObject json) throws JSONException {
        super.fromJSON(json);

        // Missing keys leave defaults: id 0 and null for the strings, so a partial object gives a
        // partly empty badge rather than an error.
        badgeId = json.optLong(JSON_BADGEID, 0);
        badgeKey = json.optString(JSON_BADGEKEY, null);
        badgeCode = json.optString(JSON_BADGECODE, null);
        iconURL = json.optString(JSON_ICONURL, null);
        isHidden = json.optString(JSON_ISHIDDEN, null);

        // Clearing first makes a repeated fromJSON replace earlier entries instead of appending to
        // them.
        userBadgeList.clear(); // 先清空
        JSONArray userBadgeListArray = json.optJSONArray(JSON_USERBADGE_LIST);
        if (userBadgeListArray != null) {
            for (int i = 0; i < userBadgeListArray.length(); i++) {
                JSONObject jsonObj = userBadgeListArray.optJSONObject(i);
                // Array elements that are not JSON objects are skipped.
                if (jsonObj != null) {
                    UserBadgeVO vo = new UserBadgeVO();
                    vo.fromJSON(jsonObj);
                    addUserBadge(vo);
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put(JSON_BADGEID, badgeId);
        json.put(JSON_BADGEKEY, badgeKey);
        json.put(JSON_BADGECODE, badgeCode);
        json.put(JSON_ICONURL, iconURL);
        json.put(JSON_ISHIDDEN, isHidden);

        // The array key is written only when there is at least one entry; an object without
        // "UserBadgeList" reads back in fromJSON as an empty list.
        if (userBadgeList != null && !userBadgeList.isEmpty()) {
            JSONArray array = new JSONArray();
            for (UserBadgeVO vo : userBadgeList) {
                array.put(vo.toJSON());
            }
            json.put(JSON_USERBADGE_LIST, array);
        }

        return json;
    }

    public void copy(BadgeVO vo) {
        super.copy(vo);

        badgeId = vo.getBadgeId();
        badgeKey = vo.getBadgeKey();
        badgeCode = vo.getBadgeCode();
        iconURL = vo.getIconURL();
        isHidden = vo.getIsHidden();

        // Assigns the same list instance, so after copy both objects share one list and an add
        // through either shows in both.
        userBadgeList = vo.getUserBadgeList();
    }

    public static String getCommentOfBadgeId() {
        return COMMENT_BADGEID;
    }

    public static String getCommentOfBadgeKey() {
        return COMMENT_BADGEKEY;
    }

    public static String getCommentOfBadgeCode() {
        return COMMENT_BADGECODE;
    }

    public static String getCommentOfIconURL() {
        return COMMENT_ICONURL;
    }

    public static String getCommentOfIsHidden() {
        return COMMENT_ISHIDDEN;
    }

    public long getBadgeId() {
        return badgeId;
    }

    public void setBadgeId(long badgeId) {
        this.badgeId = badgeId;
    }

    public String getBadgeKey() {
        return badgeKey;
    }

    public void setBadgeKey(String badgeKey) {
        this.badgeKey = badgeKey;
    }

    public String getBadgeCode() {
        return badgeCode;
    }

    public void setBadgeCode(String badgeCode) {
        this.badgeCode = badgeCode;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    /**
     * Example: "01" gives true; "00", null or "1" give false.
     */
    public boolean isHidden() {
        return ISHIDDEN_YES.equals(isHidden);
    }

    public String getIsHidden() {
        return isHidden;
    }

    public void setHidden(boolean isHidden) {
        if (isHidden) {
            this.isHidden = ISHIDDEN_YES;
        } else {
            this.isHidden = ISHIDDEN_NO;
        }
    }

    /**
     * Returns "YES" or "NO" for a known code, and null for null or an unknown code such as "1".
     */
    public String getNameOfIsHidden() {
        String[][] map = ISHIDDEN_NAMES;
        for (int i = 0; i < map.length; i++) {
            if (map[i][0].equals(this.isHidden)) {
                return map[i][1];
            }
        }
        return null;
    }

    /**
     * Null is never valid, since equals on a table code returns false for null.
     */
    public static boolean isValidIsHidden(String value) {
        boolean flag = false;
        String[][] map = ISHIDDEN_NAMES;
        for (int i = 0; i < map.length; i++) {
            if (map[i][0].equals(value)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    public String getCommentOfIsHiddenValue() {
        return getCommentOfIsHidden(isHidden);
    }

    /**
     * Returns "" for "00", the hidden-badge text for "01" and null otherwise;
     * getCommentOfIsHiddenValue applies it to this object's flag.
     */
    public static String getCommentOfIsHidden(String value) {
        String[][] map = ISHIDDEN_COMMENTS;
        for (int i = 0; i < map.length; i++) {
            if (map[i][0].equals(value)) {
                return map[i][1];
            }
        }
        return null;
    }

    /**
     * Stores the raw string unchecked; isValidIsHidden can check it, and setHidden stores only a
     * known code.
     */
    public void setIsHidden(String isHidden) {
        this.isHidden = isHidden;
    }

    public List<UserBadgeVO> getUserBadgeList() {
        return userBadgeList;
    }

    /**
     * A null argument keeps the current list; a non-null one is held by reference, not copied.
     */
    public void setUserBadgeList(List<UserBadgeVO> list) {
        if (list != null) {
            this.userBadgeList = list;
        }
    }

    public void addUserBadge(UserBadgeVO vo) {
        userBadgeList.add(vo);
    }

    /**
     * Starts with BaseVO's output, which is Object.toString since BaseVO does not override it;
     * every field ends with a comma, the last included, e.g.
     * "badgeId:5,badgeKey:NULL,badgeCode:A1,iconURL:NULL,isHidden:00,".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(super.toString()).append(",");
        sb.append("badgeId:");
        sb.append(badgeId).append(",");
        sb.append("badgeKey:");
        if (badgeKey == null) {
            sb.append("NULL,");
        } else {
            sb.append(badgeKey).append(",");
        }
        sb.append("badgeCode:");
        if (badgeCode == null) {
            sb.append("NULL,");
        } else {
            sb.append(badgeCode).append(",");
        }
        sb.append("iconURL:");
        if (iconURL == null) {
            sb.append("NULL,");
        } else {
            sb.append(iconURL).append(",");
        }
        sb.append("isHidden:");
        if (isHidden == null) {
            sb.append("NULL,");
        } else {
            sb.append(isHidden).append(",");
        }

        return sb.toString();
    }

    /**
     * Compares the five scalar fields, treating null as equal only to null; the user badge list is
     * not compared. BaseVO.equals returns true, so super.equals never rejects.
     */
    public boolean equals(Object o) {
        boolean flag = false;

        if (o instanceof BadgeVO && super.equals(o)) {
            BadgeVO vo = (BadgeVO) o;
            if (badgeId == vo.getBadgeId()) {
                if (badgeKey == null ? vo.getBadgeKey() == null : badgeKey.equals(vo.getBadgeKey())) {
                    if (badgeCode == null ? vo.getBadgeCode() == null : badgeCode.equals(vo.getBadgeCode())) {
                        if (iconURL == null ? vo.getIconURL() == null : iconURL.equals(vo.getIconURL())) {
                            if (isHidden == null ? vo.getIsHidden() == null : isHidden.equals(vo.getIsHidden())) {
                                flag = true;
                            }
                        }
                    }
                }
            }
        }

        return flag;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Write order must match fromParcel exactly; the user badge list is not written, so an object
     * rebuilt from a parcel has an empty list.
     */
    public void writeToParcel(Parcel p, int flags) {
        super.writeToParcel(p, flags);
        p.writeLong(badgeId);
        p.writeString(badgeKey);
        p.writeString(badgeCode);
        p.writeString(iconURL);
        p.writeString(isHidden);
    }

    public static final Parcelable.Creator<BadgeVO> CREATOR = new Parcelable.Creator<BadgeVO>() {
        public BadgeVO createFromParcel(Parcel p) {
            return new BadgeVO(p);
        }

        public BadgeVO[] newArray(int size) {
            return new BadgeVO[size];
        }
    };

    /**
     * Values follow BaseVO's, which adds none, giving five values in FIELDS order.
     */
    public ArrayList<Object> toObjects() {
        ArrayList<Object> objects = super.toObjects();
        objects.add(badgeId);
        objects.add(badgeKey);
        objects.add(badgeCode);
        objects.add(iconURL);
        objects.add(isHidden);

        return objects;
    }

    /**
     * The cursor's columns should be FIELDS in order, since each value lands in the column at its
     * position.
     */
    public void toCursor(MatrixCursor cursor) {
        cursor.addRow(toObjects());
    }

    /**
     * Reads consecutive columns from the index BaseVO returns (0), so badgeId is column 0 and
     * isHidden column 4; returns 5, the next free index for a subclass.
     */
    public int fromCursor(Cursor cursor) {
        int index = super.fromCursor(cursor);
        badgeId = cursor.getLong(index++);
        badgeKey = cursor.getString(index++);
        badgeCode = cursor.getString(index++);
        iconURL = cursor.getString(index++);
        isHidden = cursor.getString(index++);

        return index;
    }

    public ContentValues toContentValues() {
        ContentValues cv = super.toContentValues();
        cv.put(FIELD_BADGEID, badgeId);
        cv.put(FIELD_BADGEKEY, badgeKey);
        cv.put(FIELD_BADGECODE, badgeCode);
        cv.put(FIELD_ICONURL, iconURL);
        cv.put(FIELD_ISHIDDEN, isHidden);

        return cv;
    }

    public void fromContentValues(ContentValues cv) {
        super.fromContentValues(cv);
        // getAsLong gives a Long that is unboxed into the primitive here, so the "_id" key needs
        // to be present with a numeric value.
        badgeId = cv.getAsLong(FIELD_BADGEID);
        badgeKey = cv.getAsString(FIELD_BADGEKEY);
        badgeCode = cv.getAsString(FIELD_BADGECODE);
        iconURL = cv.getAsString(FIELD_ICONURL);
        isHidden = cv.getAsString(FIELD_ISHIDDEN);
    }

    public void fromParcel(Parcel p) {
        super.fromParcel(p);
        badgeId = p.readLong();
        badgeKey = p.readString();
        badgeCode = p.readString();
        iconURL = p.readString();
        isHidden = p.readString();
    }

    /**
     * Clears only the five scalar fields; the user badge list keeps its entries.
     */
    public void reset() {
        badgeId = 0;
        badgeKey = null;
        badgeCode = null;
        iconURL = null;
        isHidden = null;
    }
}
