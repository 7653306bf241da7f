/*
 * Parses a JSON object's UserAchievementList array into a reusable list of UserAchievementVO
 * entries, replacing whatever an earlier call parsed.
 */
package com.selrelin.moaicitysdk.vo;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserAchievementsVO {

    private static final String JSON_USERACHIEVEMENTLIST = "UserAchievementList";
    /**
     * Final and returned directly by the getter, so callers holding it see later fromJSON results
     * in the same list object.
     */
    private final List<UserAchievementVO> mAchievementList = new ArrayList<UserAchievementVO>();

    public List<UserAchievementVO> getUserAchievementList(){
        return mAchievementList;
    }

    public void fromJSON(final JSONObject json, final Context context) throws JSONException {

        // A missing array leaves the list empty; entries that are not objects are skipped.
        mAchievementList.clear();
        final JSONArray userItemArray = json.optJSONArray(JSON_USERACHIEVEMENTLIST);
        if (userItemArray != null) {
            int len = userItemArray.length();
            for (int i = 0; i < len; i++) {
                final JSONObject userItemJson = userItemArray.optJSONObject(i);
                if (userItemJson != null) {
                    final UserAchievementVO vo = new UserAchievementVO();
                    vo.fromJSON(userItemJson);
                    mAchievementList.add(vo);
                }
            }
        }
    }
}
