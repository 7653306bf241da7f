/*
 * Reads a sync response JSON object into ten lists, two point objects, a version code and a
 * download URL, which callers then read through the getters. fromJSON walks the keys one at a
 * time, clearing each list and then refilling it from its array. For each entry it creates an
 * element object and lets that element's fromJSON parse it. The getters return the internal lists
 * themselves, so a caller that changes a returned list changes this object, and a later fromJSON
 * clears it again. Until fromJSON runs, the lists are empty, the point objects null and the
 * version 0.
 */
package com.selrelin.moaicitysdk.vo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncResponseVO extends ResponseVO {
	/**
	 * Keys read by fromJSON; the list keys shared with SyncRequestVO use the same strings, while
	 * CustomPropList, GameList and the scalar keys appear only here.
	 */
	private static final String JSON_POINTLOG_LIST = "PointLogList";
	private static final String JSON_MOAICITY_POINTLOG_LIST = "MoaiCityPointLogList";
	private static final String JSON_USERITEM_LIST = "UserItemList";
	private static final String JSON_USERACHIEVEMENT_LIST = "UserAchievementList";
	private static final String JSON_USERGAMEPROP_LIST = "UserGamePropList";
	private static final String JSON_USERMSG_LIST = "UserMsgList";
	private static final String JSON_PURCHASE_LIST = "PurchaseList";
	private static final String JSON_CUSTOMPROP_LIST = "CustomPropList";
	private static final String JSON_GAME_LIST = "GameList";
	private static final String JSON_EXCHANGE_LIST = "ExchangeList";
	private static final String JSON_USERPOINT = "UserPoint";
	private static final String JSON_MOAICITY_USERPOINT = "MoaiCityUserPoint";
	private static final String JSON_VERSION_CODE = "VersionCode";
	private static final String JSON_APK_DOWNLOAD_URL = "ApkDownloadURL";
	
	/**
	 * Final and never null; fromJSON clears and refills them in place instead of replacing them,
	 * so a list reference obtained from a getter stays tied to this object across calls.
	 */
	private final List<PointLogVO> mPointLogList = new ArrayList<PointLogVO>();
	private final List<PointLogVO> mMoaiCityPointLogList = new ArrayList<PointLogVO>();
	private final List<UserItemVO> mUserItemList = new ArrayList<UserItemVO>();
	private final List<UserAchievementVO> mUserAchievementList = new ArrayList<UserAchievementVO>();
	private final List<UserGamePropVO> mUserGamePropList = new ArrayList<UserGamePropVO>();
	private final List<UserMsgVO> mUserMsgList = new ArrayList<UserMsgVO>();
	private final List<PurchaseVO> mPurchaseList = new ArrayList<PurchaseVO>();
	private final List<CustomPropVO> mCustomPropList = new ArrayList<CustomPropVO>();
	private final List<ExtGameVO> mGameList = new ArrayList<ExtGameVO>();
	private final List<ExchangeVO> mExchangeList = new ArrayList<ExchangeVO>();
	/**
	 * These stay null until a response carrying the matching object is parsed.
	 */
	private UserPointVO mUserPoint = null;
	private UserPointVO mMoaiCityUserPoint = null;
	private long mVersionCode = 0;
	private String mApkDownloadURL = null;

	/**
	 * Each getter returns the live field, not a copy.
	 */
	public List<PointLogVO> getPointLogList() { return mPointLogList; }
	public List<PointLogVO> getMoaiCityPointLogList() { return mMoaiCityPointLogList; }
	public List<UserItemVO> getUserItemList() { return mUserItemList; }
	public List<UserAchievementVO> getUserAchievementList() { return mUserAchievementList; }
	public List<UserGamePropVO> getUserGamePropList() { return mUserGamePropList; }
	public List<UserMsgVO> getUserMsgList() { return mUserMsgList; }
	public List<PurchaseVO> getPurchaseList() { return mPurchaseList; }
	public List<CustomPropVO> getCustomPropList() { return mCustomPropList; }
	public List<ExtGameVO> getGameList() { return mGameList; }
	public List<ExchangeVO> getExchangeList() { return mExchangeList; }
	public UserPointVO getUserPoint() { return mUserPoint; }
	public UserPointVO getMoaiCityUserPoint() { return mMoaiCityUserPoint; }
	public long getVersionCode() { return mVersionCode; }
	public String getApkDownloadURL() { return mApkDownloadURL; }

	/**
	 * Parses every section on its own and tolerates missing parts: an absent or non-array list key
	 * leaves that list empty, and array entries that are not objects are skipped rather than
	 * failing. For example, a PurchaseList of [{...}, 5, {...}] yields two PurchaseVO items. A
	 * JSONException thrown by an element's fromJSON stops parsing midway, leaving earlier sections
	 * already updated and later ones as they were.
	 */
	public void fromJSON(JSONObject json) throws JSONException {
		// Cleared before reading, so parsing a second response never mixes in items from the
		// first.
		mPointLogList.clear();
		final JSONArray pointLogArray = json.optJSONArray(JSON_POINTLOG_LIST);
		if (pointLogArray != null) {
			for (int i = 0; i < pointLogArray.length(); i++) {
				// optJSONObject returns null for entries that are not objects, and the check below
				// drops them, so the list can end up shorter than the array.
				final JSONObject jsonObj = pointLogArray.optJSONObject(i);
				if (jsonObj != null) {
					final PointLogVO vo = new PointLogVO();
					vo.fromJSON(jsonObj);
					mPointLogList.add(vo);
				}
			}
		}
		
		mMoaiCityPointLogList.clear();
		final JSONArray moaiPointLogArray = json.optJSONArray(JSON_MOAICITY_POINTLOG_LIST);
		if (moaiPointLogArray != null) {
			for (int i = 0; i < moaiPointLogArray.length(); i++) {
				final JSONObject jsonObj = moaiPointLogArray.optJSONObject(i);
				if (jsonObj != null) {
					final PointLogVO vo = new PointLogVO();
					vo.fromJSON(jsonObj);
					mMoaiCityPointLogList.add(vo);
				}
			}
		}

		mUserItemList.clear();
		final JSONArray userItemArray = json.optJSONArray(JSON_USERITEM_LIST);
		if (userItemArray != null) {
			for (int i = 0; i < userItemArray.length(); i++) {
				final JSONObject jsonObj = userItemArray.optJSONObject(i);
				if (jsonObj != null) {
					final UserItemVO vo = new UserItemVO();
					vo.fromJSON(jsonObj);
					mUserItemList.add(vo);
				}
			}
		}

		mUserAchievementList.clear();
		final JSONArray userAchievementArray = json.optJSONArray(JSON_USERACHIEVEMENT_LIST);
		if (userAchievementArray != null) {
			for (int i = 0; i < userAchievementArray.length(); i++) {
				final JSONObject jsonObj = userAchievementArray.optJSONObject(i);
				if (jsonObj != null) {
					final UserAchievementVO vo = new UserAchievementVO();
					vo.fromJSON(jsonObj);
					mUserAchievementList.add(vo);
				}
			}
		}

		mUserGamePropList.clear();
		final JSONArray userGamePropArray = json.optJSONArray(JSON_USERGAMEPROP_LIST);
		if (userGamePropArray != null) {
			for (int i = 0; i < userGamePropArray.length(); i++) {
				final JSONObject jsonObj = userGamePropArray.optJSONObject(i);
				if (jsonObj != null) {
					final UserGamePropVO vo = new UserGamePropVO();
					vo.fromJSON(jsonObj);
					mUserGamePropList.add(vo);
				}
			}
		}

		mUserMsgList.clear();
		final JSONArray userMsgArray = json.optJSONArray(JSON_USERMSG_LIST);
		if (userMsgArray != null) {
			for (int i = 0; i < userMsgArray.length(); i++) {
				final JSONObject jsonObj = userMsgArray.optJSONObject(i);
				if (jsonObj != null) {
					final UserMsgVO vo = new UserMsgVO();
					vo.fromJSON(jsonObj);
					mUserMsgList.add(vo);
				}
			}
		}

		mPurchaseList.clear();
		final JSONArray purchaseArray = json.optJSONArray(JSON_PURCHASE_LIST);
		if (purchaseArray != null) {
			for (int i = 0; i < purchaseArray.length(); i++) {
				final JSONObject jsonObj = purchaseArray.optJSONObject(i);
				if (jsonObj != null) {
					final PurchaseVO vo = new PurchaseVO();
					vo.fromJSON(jsonObj);
					mPurchaseList.add(vo);
				}
			}
		}
		
		mCustomPropList.clear();
		final JSONArray customPropArray = json.optJSONArray(JSON_CUSTOMPROP_LIST);
		if (customPropArray != null) {
			for (int i = 0; i < customPropArray.length(); i++) {
				final JSONObject jsonObj = customPropArray.optJSONObject(i);
				if (jsonObj != null) {
					final CustomPropVO vo = new CustomPropVO();
					vo.fromJSON(jsonObj);
					mCustomPropList.add(vo);
				}
			}
		}
		
		mGameList.clear();
		final JSONArray gameArray = json.optJSONArray(JSON_GAME_LIST);
		if (gameArray != null) {
			for (int i = 0; i < gameArray.length(); i++) {
				final JSONObject jsonObj = gameArray.optJSONObject(i);
				if (jsonObj != null) {
					final ExtGameVO vo = new ExtGameVO();
					vo.fromJSON(jsonObj);
					mGameList.add(vo);
				}
			}
		}

		mExchangeList.clear();
		final JSONArray exchangeArray = json.optJSONArray(JSON_EXCHANGE_LIST);
		if (exchangeArray != null) {
			for (int i = 0; i < exchangeArray.length(); i++) {
				final JSONObject jsonObj = exchangeArray.optJSONObject(i);
				if (jsonObj != null) {
					final ExchangeVO vo = new ExchangeVO();
					vo.fromJSON(jsonObj);
					mExchangeList.add(vo);
				}
			}
		}
		
		// Unlike the lists, the point objects are not reset when their key is absent, so a
		// response without UserPoint keeps whatever a previous fromJSON stored.
		final JSONObject userPointVoJson = json.optJSONObject(JSON_USERPOINT);
		if (userPointVoJson != null) {
			mUserPoint = new UserPointVO();
			mUserPoint.fromJSON(userPointVoJson);
		}

		final JSONObject moaiCityUserPointVoJson = json.optJSONObject(JSON_MOAICITY_USERPOINT);
		if (moaiCityUserPointVoJson != null) {
			mMoaiCityUserPoint = new UserPointVO();
			mMoaiCityUserPoint.fromJSON(moaiCityUserPointVoJson);
		}
		
		// optLong gives 0 when the key is missing or not a number, the same as the initial value,
		// so a 0 here cannot tell an absent version from a real 0.
		mVersionCode = json.optLong(JSON_VERSION_CODE);
		
		// optString yields a default string rather than null for a missing key, so after any
		// fromJSON this field no longer holds its initial null.
		mApkDownloadURL = json.optString(JSON_APK_DOWNLOAD_URL);
	}

}
