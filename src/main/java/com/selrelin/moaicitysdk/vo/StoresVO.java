/*
 * Parses a JSON response into a list of stores and a list of user items, and keeps both lists for
 * the object's whole lifetime.
 */
package com.selrelin.moaicitysdk.vo;

import android.content.Context;

import com.selrelin.moaicitysdk.ExtStoreVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoresVO implements Serializable
{
	private static final String JSON_STORELIST = "StoreList";
	private static final String JSON_USERITEMLIST = "UserItemList";

	/**
	 * These lists are final and handed out directly, so callers share them, and a later fromJSON
	 * clears them in place.
	 */
	private final List<ExtStoreVO> storeList = new ArrayList<ExtStoreVO>();
	private final List<UserItemVO> userItemList = new ArrayList<UserItemVO>();

	public List<ExtStoreVO> getStoreList()
	{
		return this.storeList;
	}
	
	public List<UserItemVO> getUserItemList()
	{
		return this.userItemList;
	}

	public void fromJSON(JSONObject json, Context context) throws JSONException
	{
		// Each list is cleared before parsing; a missing array leaves it empty, and entries that
		// are not objects are skipped.
		this.storeList.clear();
		JSONArray storeArray = json.optJSONArray(JSON_STORELIST);
		if (storeArray != null)
		{
			final int len = storeArray.length();
			for (int i = 0; i < len; ++i)
			{
				JSONObject storeJson = storeArray.optJSONObject(i);
				if(storeJson != null)
				{
					ExtStoreVO vo = new ExtStoreVO();
					vo.fromJSON(storeJson);
					// Each store receives the context through fillResource after its fields are
					// parsed and before it is added to the list.
					vo.fillResource(context);
					this.storeList.add(vo);
				}
			}
		}

		this.userItemList.clear();
		JSONArray userItemArray = json.optJSONArray(JSON_USERITEMLIST);
		if(userItemArray != null)
		{
			final int len = userItemArray.length();
			for(int i = 0; i < len; ++i)
			{
				JSONObject userItemJson = userItemArray.optJSONObject(i);
				if(userItemJson != null)
				{
					UserItemVO vo = new UserItemVO();
					vo.fromJSON(userItemJson);
					this.userItemList.add(vo);
				}
			}
		}
	}
}
