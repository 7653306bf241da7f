/*
 * Holds a list of ExtGameVO entries, read either from the "GameList" array of a JSON object or
 * from a Parcel, and keeps them two ways: in arrival order in a list, and in a map keyed by each
 * entry's game key for lookup. Both loaders go through addGame, so the list and the map stay in
 * step. Only the list is written to a Parcel, and the Parcel constructor rebuilds the map from it.
 */
package com.selrelin.moaicitysdk.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrelin.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GamesVO implements Parcelable {

    private static final String TAG = GamesVO.class.getSimpleName();

    /* * * * * * * * * * * * * * * * * * * *
     * [JSON] Field of Game Level Data.
     * * * * * * * * * * * * * * * * * * * */

    private static final String JSON_GAMEITEMLIST = "GameList";

    /* * * * * * * * * * * * * * * * * * * *
     * Attributes.
     * * * * * * * * * * * * * * * * * * * */

    // members
    private final ArrayList<ExtGameVO> gameList = new ArrayList<ExtGameVO>();
    /**
     * Keyed by getGameKey(). On a duplicate key the list keeps both entries but the map holds only
     * the later one, so findGame returns the last one added.
     */
    private final Map<String, ExtGameVO> gameMap = new HashMap<String, ExtGameVO>();

    /* * * * * * * * * * * * * * * * * * * *
     * Constructor Methods.
     * * * * * * * * * * * * * * * * * * * */

    public GamesVO(Parcel in) {
        // Read with this class's loader so the entries that writeToParcel wrote can be recreated.
        // Each element is cast to ExtGameVO, so a Parcel holding another type throws
        // ClassCastException.
        Parcelable[] vos = in.readParcelableArray(getClass().getClassLoader());
        // A null array leaves both collections empty rather than failing.
        if (vos == null) {
            LogUtils.d(TAG, "No ServerGameVO from Parcel");
        } else {
            LogUtils.d(TAG, "%1$s ServerGameVO from Parcel", vos.length);
            for (int i = 0; i < vos.length; i++) {
                this.addGame((ExtGameVO) vos[i]);
            }
        }
    }

    public GamesVO(JSONObject json) throws JSONException {
        this.fromJSON(json);
    }

    /* * * * * * * * * * * * * * * * * * * *
     * Public methods.
     * * * * * * * * * * * * * * * * * * * */

    /*
     * Field Methods.
     */

    public ArrayList<ExtGameVO> getGameList() {
        // Returns the live list, not a copy. Entries added through it are not put into the key
        // map, so findGame will not see them.
        return this.gameList;
    }

    public ExtGameVO findGame(final String gameKey) {
        // Null when no entry has that key.
        return this.gameMap.get(gameKey);
    }

    private void addGame(ExtGameVO gVo) {
        this.gameList.add(gVo);
        this.gameMap.put(gVo.getGameKey(), gVo);
    }

    /*
     * JSON Methods.
     */

    public void fromJSON(JSONObject json) throws JSONException {
        // Both collections are cleared first, so a second call replaces the content instead of
        // appending to it.
        this.gameList.clear();
        this.gameMap.clear();

        JSONArray taskAwardListArray = json.optJSONArray(JSON_GAMEITEMLIST);
        // A missing or non-array "GameList" leaves the object empty. Array elements that are not
        // JSON objects are skipped.
        if (taskAwardListArray != null) {
            for (int i = 0; i < taskAwardListArray.length(); ++i) {
                JSONObject jsonObj = taskAwardListArray.optJSONObject(i);
                if (jsonObj != null) {
                    ExtGameVO vo = new ExtGameVO();
                    vo.fromJSON(jsonObj);
                    this.addGame(vo);
                }
            }
        }
    }

    /* * * * * * * * * * * * * * * * * * * *
     * Parcel Methods.
     * * * * * * * * * * * * * * * * * * * */

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Copies the list into an array in order. The map is not written, since the Parcel
        // constructor rebuilds it through addGame.
        Parcelable[] blockParcels = new Parcelable[this.gameList.size()];
        int i = 0;
        for (ExtGameVO game : this.gameList) {
            blockParcels[i++] = game;
        }
        dest.writeParcelableArray(blockParcels, flags);
    }

    /**
     * Android uses this to rebuild instances from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GamesVO> CREATOR = new Parcelable.Creator<GamesVO>() {
        public GamesVO createFromParcel(Parcel in) {
            return new GamesVO(in);
        }

        public GamesVO[] newArray(int size) {
            return new GamesVO[size];
        }
    };

}
