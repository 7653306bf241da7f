/*
 * Holds the data a client sends in a sync request and turns it into a JSON object. It carries one
 * user record plus eight lists, each filled through its setter and written under its own key by
 * toJSON. Setters copy the passed list's elements into a fixed internal list, so later additions
 * to or removals from the caller's list do not reach the request. Call the setters before toJSON,
 * since only what is stored at that moment is written.
 */
package com.selrelin.moaicitysdk.vo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncRequestVO extends RequestVO {
	/**
	 * Keys under which toJSON writes each part; the list keys carry the same strings
	 * SyncResponseVO reads back.
	 */
	private static final String JSON_USER = "User";
	private static final String JSON_POINTLOG_LIST = "PointLogList";
	private static final String JSON_MOAICITY_POINTLOG_LIST = "MoaiCityPointLogList";
	private static final String JSON_USERITEM_LIST = "UserItemList";
	private static final String JSON_USERACHIEVEMENT_LIST = "UserAchievementList";
	private static final String JSON_USERGAMEPROP_LIST = "UserGamePropList";
	private static final String JSON_USERMSG_LIST = "UserMsgList";
	private static final String JSON_PURCHASE_LIST = "PurchaseList";
	private static final String JSON_EXCHANGE_LIST = "ExchangeList";

	/**
	 * Optional; when null, toJSON writes no User key at all.
	 */
	private UserVO mUser;
	/**
	 * The lists are final and only ever cleared and refilled by the setters, so they are never
	 * null and toJSON can test isEmpty without a null check.
	 */
	private final List<PointLogVO> mPointLogList = new ArrayList<PointLogVO>();
	private final List<PointLogVO> mMoaiCityPointLogList = new ArrayList<PointLogVO>();
	private final List<UserItemVO> mUserItemList = new ArrayList<UserItemVO>();
	private final List<UserAchievementVO> mUserAchievementList = new ArrayList<UserAchievementVO>();
	private final List<UserGamePropVO> mUserGamePropList = new ArrayList<UserGamePropVO>();
	private final List<UserMsgVO> mUserMsgList = new ArrayList<UserMsgVO>();
	private final List<PurchaseVO> mPurchaseList = new ArrayList<PurchaseVO>();
	private final List<ExchangeVO> mExchangeList = new ArrayList<ExchangeVO>();

	/**
	 * Stores the reference as is; passing null removes the user from the next toJSON output.
	 */
	public void setUser(UserVO uVo) {
		mUser = uVo;
	}

	/**
	 * Replaces rather than appends: clear first drops anything set earlier, and a null argument
	 * then leaves the list empty. For example, calling with three logs and then with null yields
	 * no PointLogList key.
	 */
	public void setPointLogList(List<PointLogVO> pointLogList) {
		mPointLogList.clear();
		if (pointLogList != null) {
			mPointLogList.addAll(pointLogList);
		}
	}
	
	public void setMoaiCityPointLogList(List<PointLogVO> pointLogList) {
		mMoaiCityPointLogList.clear();
		if (pointLogList != null) {
			mMoaiCityPointLogList.addAll(pointLogList);
		}
	}

	public void setUserItemList(List<UserItemVO> userItemList) {
		mUserItemList.clear();
		if (userItemList != null) {
			mUserItemList.addAll(userItemList);
		}
	}

	public void setUserAchievementList(List<UserAchievementVO> userAchievementList) {
		mUserAchievementList.clear();
		if (userAchievementList != null) {
			mUserAchievementList.addAll(userAchievementList);
		}
	}

	public void setUserGamePropList(List<UserGamePropVO> userGamePropList) {
		mUserGamePropList.clear();
		if (userGamePropList != null) {
			mUserGamePropList.addAll(userGamePropList);
		}
	}

	public void setUserMsgList(List<UserMsgVO> userMsgList) {
		mUserMsgList.clear();
		if (userMsgList != null) {
			mUserMsgList.addAll(userMsgList);
		}
	}

	public void setPurchaseList(List<PurchaseVO> purchaseList) {
		mPurchaseList.clear();
		if (purchaseList != null) {
			mPurchaseList.addAll(purchaseList);
		}
	}
	
	public void setExchangeList(List<ExchangeVO> exchangeList) {
		mExchangeList.clear();
		if (exchangeList != null) {
			mExchangeList.addAll(exchangeList);
		}
	}

	/**
	 * Builds a fresh JSONObject on each call, adding a key only for parts that hold data, so a
	 * null user and every empty list are left out rather than written as null or []. For example,
	 * with a user and two purchases set, the result has only User and PurchaseList, the latter an
	 * array of two objects in list order. A JSONException from any element's toJSON aborts the
	 * whole build.
	 */
	public JSONObject toJSON() throws JSONException {
		JSONObject json = new JSONObject();

		if (mUser != null) {
			json.put(JSON_USER, mUser.toJSON());
		}

		// Local alias of the field; each block below repeats this pattern: skip when empty,
		// otherwise map every element through its own toJSON into a new array.
		final List<PointLogVO> plList = mPointLogList;
		if (!plList.isEmpty()) {
			final JSONArray array = new JSONArray();
			for (PointLogVO vo : plList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_POINTLOG_LIST, array);
		}
		
		final List<PointLogVO> moaiCityPlList = mMoaiCityPointLogList;
		if (!moaiCityPlList.isEmpty()) {
			final JSONArray array = new JSONArray();
			for (PointLogVO vo : moaiCityPlList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_MOAICITY_POINTLOG_LIST, array);
		}

		final List<UserItemVO> uiList = mUserItemList;
		if (!uiList.isEmpty()) {
			final JSONArray array = new JSONArray();
			for (UserItemVO vo : uiList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_USERITEM_LIST, array);
		}

		final List<UserAchievementVO> uaList = mUserAchievementList;
		if (!uaList.isEmpty()) {
			final JSONArray array = new JSONArray();
			for (UserAchievementVO vo : uaList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_USERACHIEVEMENT_LIST, array);
		}

		final List<UserGamePropVO> gpList = mUserGamePropList;
		if (!gpList.isEmpty()) {
			final JSONArray array = new JSONArray();
			for (UserGamePropVO vo : gpList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_USERGAMEPROP_LIST, array);
		}

		final List<UserMsgVO> umList = mUserMsgList;
		if (!umList.isEmpty()) {
			final JSONArray array = new JSONArray();
			for (UserMsgVO vo : umList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_USERMSG_LIST, array);
		}

		final List<PurchaseVO> pList = mPurchaseList;
		if (!pList.isEmpty()) {
			final JSONArray array = new JSONArray();
			for (PurchaseVO vo : pList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_PURCHASE_LIST, array);
		}
		
		final List<ExchangeVO> eList = mExchangeList;
		if (!eList.isEmpty()) {
			final JSONArray array = new JSONArray();
			for (ExchangeVO vo : eList) {
				array.put(vo.toJSON());
			}
			json.put(JSON_EXCHANGE_LIST, array);
		}

		return json;
	}

	/**
	 * Summary for logs: reports only whether the user is set and the size of each list it names,
	 * never their contents.
	 */
	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("Sync Request VO");
		s.append(", UserVO: ").append(mUser == null ? "Null" : "Exist");
		s.append(", PointLogVO: ").append(mPointLogList.size());
		s.append(", UserItemVO: ").append(mUserItemList.size());
		s.append(", UserAchievementVO: ").append(mUserAchievementList.size());
		s.append(", UserGamePropVO: ").append(mUserGamePropList.size());
		s.append(", UserMsgVO: ").append(mUserMsgList.size());
		s.append(", PurchaseVO: ").append(mPurchaseList.size());
		s.append(", ExchangeVO: ").append(mExchangeList.size());
		return s.toString();
	}

}
