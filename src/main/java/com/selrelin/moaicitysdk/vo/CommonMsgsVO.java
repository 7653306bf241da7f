/*
 * Parses the UserMsgList array of a JSON object into UserMsgVO objects held in one final list.
 * fromJSON clears that list before refilling it, so each call replaces the previous contents.
 * getUserMsgList hands out that same live list.
 */
package com.selrelin.moaicitysdk.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公告
 * 
 */
public class CommonMsgsVO implements Serializable{

	/** JSON */
	private static final String JSON_USERMSG_LIST = "UserMsgList";

	/** Properties */
	private final List<UserMsgVO> mUserMsgList = new ArrayList<UserMsgVO>();

	public List<UserMsgVO> getUserMsgList() {
		return this.mUserMsgList;
	}
	
	/**
	 * 從 JSON 填資料進來
	 * 
	 * @param json
	 * @throws JSONException
	 */
	public void fromJSON(JSONObject json) throws JSONException {

		// A missing UserMsgList key leaves the list empty, and array entries that are not JSON
		// objects are skipped.
		this.mUserMsgList.clear();
		JSONArray userMsgArray = json
				.optJSONArray(CommonMsgsVO.JSON_USERMSG_LIST);
		if (userMsgArray != null) {
			UserMsgVO vo;
			JSONObject jsonObj;
			for (int i = 0; i < userMsgArray.length(); i++) {
				jsonObj = userMsgArray.optJSONObject(i);
				if (jsonObj != null) {
					vo = new UserMsgVO();
					vo.fromJSON(jsonObj);
					this.mUserMsgList.add(vo);
				}
			}
		}

	}
}
