/*
 * Parses the UserItemList array of a JSON object into UserItemVO objects, replacing whatever the
 * list held before.
 */
package com.selrelin.moaicitysdk.vo;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UserItemsVO implements Serializable {
	private final static String JSON_USERITEMLIST = "UserItemList";

	private final List<UserItemVO> userItemList = new ArrayList<UserItemVO>();

	public List<UserItemVO> getUserItemList() {
		return userItemList;
	}

	public void fromJSON(JSONObject json, Context context) throws JSONException {
		// Clearing first means repeated calls replace the list; a missing array leaves it empty,
		// and array entries that are not JSON objects are skipped.
		userItemList.clear();
		JSONArray userItemArray = json.optJSONArray(JSON_USERITEMLIST);
		if (userItemArray != null) {
			for (int i = 0, len = userItemArray.length(); i < len; i++) {
				JSONObject userItemJson = userItemArray.optJSONObject(i);
				if (userItemJson != null) {
					UserItemVO userItemVO = new UserItemVO();
					userItemVO.fromJSON(userItemJson);
					userItemList.add(userItemVO);
				}
			}
		}
	}
}
