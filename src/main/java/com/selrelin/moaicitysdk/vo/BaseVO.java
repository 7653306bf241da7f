/*
 * Root of the value objects, giving empty defaults for JSON, copy, parcel, cursor and
 * ContentValues conversion so that each subclass calls the super method first and then adds its
 * own fields. Every default here reads or writes no data.
 */
package com.selrelin.moaicitysdk.vo;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 * =================================
 * 類別名稱：BaseVO
 * 類別功能：所有VO的基礎類別(請將其他VO類別都繼承此類別)
 * =================================
 * </pre>
 */
public abstract class BaseVO implements Parcelable, CursorableIntf {

    /**
     * <p>
     * 方法功能：把JSON物件的值轉成VO類別
     * </p>
     *
     * @param json
     * @throws JSONException
     */
    public void fromJSON(JSONObject json) throws JSONException {

    }

    /**
     * <p>
     * 方法功能：把VO類別轉成JSON
     * </p>
     *
     * @return
     * @throws JSONException
     */
    public JSONObject toJSON() throws JSONException {
        JSONObject json = new JSONObject();
        return json;
    }

    /**
     * <p>
     * 方法功能：將參數所指定的VO類別值複製到該VO類別中(應由子類別複寫此方法，而且第一行呼叫「super.copy(vo)」)
     * </p>
     *
     * @param vo
     */
    public void copy(BaseVO vo) {

    }

    @Override
    public boolean equals(Object o) {
        // Always true, so a subclass's super.equals call never rejects and equality rests on the
        // subclass's own fields.
        return true;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
    }

    public ArrayList<Object> toObjects() {
        return new ArrayList<Object>();
    }

    public int fromCursor(Cursor cursor) {
        // Returns 0 because no columns are read here, so a subclass's first field is read from
        // column 0.
        return 0;
    }

    public ContentValues toContentValues() {
        return new ContentValues();
    }

    public void fromContentValues(ContentValues cv) {
    }

    public void fromParcel(Parcel p) {
    }
}
