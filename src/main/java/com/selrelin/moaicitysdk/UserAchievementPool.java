/*
 * Keeps each user's progress on achievements in one static map keyed by user key and achievement
 * code, and persists it locally and through sync. The update methods create a record on first use,
 * mark it dirty ("01") on change, and, when the required count is met, flag it reached and credit
 * points through UserPointPool. Every local write re-serializes the whole map and hands it to
 * MoaiCityService. Sync sends the current user's records that lack a server key or are dirty, and
 * merges the server's reply back as clean ("00"). restore reloads the map from the encrypted file.
 */
package com.selrelin.moaicitysdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selrelin.common.utils.IOUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.StopWatchUtils;
import com.selrelin.common.utils.StringUtils;
import com.selrelin.moaicitysdk.vo.AchievementVO;
import com.selrelin.moaicitysdk.vo.ExtUserVO;
import com.selrelin.moaicitysdk.vo.SyncRequestVO;
import com.selrelin.moaicitysdk.vo.SyncResponseVO;
import com.selrelin.moaicitysdk.vo.UserAchievementVO;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserAchievementPool implements SyncableIntf<SyncRequestVO, SyncResponseVO> {

	private static final String TAG = UserAchievementPool.class.getSimpleName();
	private static final String JSON_PERSISTENCE_FILENAME = "data_ua.dat";

	// Singleton
	private static final UserAchievementPool SELF = new UserAchievementPool();

	/**
	 * The single instance serves the SyncableIntf callbacks; all data lives in the static map, so
	 * instance and static methods share it.
	 */
	public static UserAchievementPool getInstance() {
		return SELF;
	}

	/**
	 * Holds records of every user seen on the device, not only the current one; readers filter
	 * with isCurrentUserOwn.
	 */
	private static final Map<String, UserAchievementVO> USER_ACHIEVEMENT_MAP = new HashMap<String, UserAchievementVO>();

	private UserAchievementPool() {
		// Do nothing
	}

	private static String getUniqueKey(final String achievementCode) {
		ExtUserVO user = MoaiCitySdkUtils.getUser();
		return getUniqueKey(user.getUserKey(), achievementCode);
	}

	/**
	 * A null or empty userKey yields "_" + code, e.g. "_A01"; with userKey "u7" the key is
	 * "u7_A01".
	 */
	private static String getUniqueKey(final String userKey, final String achievementCode) {

		StringBuilder key = new StringBuilder();
		if (!TextUtils.isEmpty(userKey)) {
			key.append(userKey);
		}
		key.append("_").append(achievementCode);

		return key.toString();
	}

	/**
	 * Returns true only on the call that first turns the record reached. Example with requireCount
	 * 10: count 10 on a fresh record returns true; repeating count 10 returns false.
	 */
	public static synchronized boolean setAchievementCount(Context context, final String achievementCode,
			final long count) {

		boolean isReach = false;
		StopWatchUtils stopWatch = StopWatchUtils.init("SetAchievementCount");
		try {

			stopWatch.start("Check");
			AchievementVO aVo = MoaiCitySdkUtils.getHelper().getAchievement(achievementCode);
			// Assertions run only when enabled for the VM; otherwise a missing code fails with a
			// NullPointerException on the next step.
			assert aVo != null : "Achievement Code doesn't found: " + achievementCode;

			stopWatch.start("Key");
			String key = getUniqueKey(aVo.getAchievementCode());
			UserAchievementVO uaVo = USER_ACHIEVEMENT_MAP.get(key);
			long now = System.currentTimeMillis();

			// The user key is stored only for a logged-in user, so isCurrentUserOwn can match a
			// logged-out user's record by its null key.
			if (uaVo == null) {

				stopWatch.start("New");
				// 还没有建立user achievement资料, 在这里建立
				uaVo = new UserAchievementVO();
				uaVo.setAchievementCode(aVo.getAchievementCode());
				uaVo.setBuilder(MoaiCitySdkUtils.getUser().getNickname());
				uaVo.setBuildTime(now);
				uaVo.setIsReach("00");
				uaVo.setIsDirty("01");
				uaVo.setUpdateTime(now);

				if (MoaiCitySdkUtils.getUser().isLogin()) {
					uaVo.setUserKey(MoaiCitySdkUtils.getUser().getUserKey());
				}

				USER_ACHIEVEMENT_MAP.put(key, uaVo);
			}

			// Setting the same count again leaves dirty flag and update time alone, so an
			// unchanged call writes nothing new.
			if (count != uaVo.getCurrentCount()) {

				stopWatch.start("Update");
				// 要更新现有资料
				uaVo.setCurrentCount(count);
				uaVo.setIsDirty("01");
				uaVo.setUpdateTime(now);
			}

			// 状态检查
			if (count >= aVo.getRequireCount()) {

				if ("01".equals(uaVo.getIsReach())) {

					stopWatch.start("Save1");
					// Dirty stays "01" until a sync reply clears it, so each call before then
					// saves again.
					if ("01".equals(uaVo.getIsDirty())) {
						save(context);
					}
					return false;
				}

				stopWatch.start("Reach");
				uaVo.setIsReach("01");
				uaVo.setIsDirty("01");
				uaVo.setUpdateTime(now);
				uaVo.setReachTime(now);

				save(context);

				// 达成, 记录点数
				if (aVo.getPoint() > 0) {
					UserPointPool.addPointForAchievement(context, achievementCode, now);
				}

				return true;

			} else {

				stopWatch.start("Save2");
				if ("01".equals(uaVo.getIsDirty())) {
					save(context);
				}
			}

		} finally {
			stopWatch.stopAndPrint(TAG);
		}

		// Reached only when count is below the requirement, so the result here is false.
		return isReach;
	}

	/**
	 * Marks the achievement reached regardless of its count, with the same creation, save and
	 * point rules as setAchievementCount.
	 */
	public static synchronized boolean reachAchievement(Context context, final String achievementCode) {
		AchievementVO aVo = MoaiCitySdkUtils.getHelper().getAchievement(achievementCode);
		assert aVo != null : "Achievement Code doesn't found: " + achievementCode;

		String key = getUniqueKey(aVo.getAchievementCode());
		UserAchievementVO uaVo = USER_ACHIEVEMENT_MAP.get(key);
		long now = System.currentTimeMillis();

		if (uaVo == null) {
			// 还没有建立user achievement资料, 在这里建立
			uaVo = new UserAchievementVO();
			uaVo.setAchievementCode(aVo.getAchievementCode());
			uaVo.setBuilder(MoaiCitySdkUtils.getUser().getNickname());
			uaVo.setBuildTime(now);
			uaVo.setIsReach("00");
			uaVo.setIsDirty("01");
			uaVo.setUpdateTime(now);

			if (MoaiCitySdkUtils.getUser().isLogin()) {
				uaVo.setUserKey(MoaiCitySdkUtils.getUser().getUserKey());
			}

			USER_ACHIEVEMENT_MAP.put(key, uaVo);
		}

		// 状态检查
		if ("01".equals(uaVo.getIsReach())) {
			// Unlike setAchievementCount, an already reached record is saved here even when it is
			// clean.
			save(context);
			return false;
		}

		uaVo.setIsReach("01");
		uaVo.setIsDirty("01");
		uaVo.setUpdateTime(now);
		uaVo.setReachTime(now);

		save(context);

		// 达成, 记录点数
		if (aVo.getPoint() > 0) {
			UserPointPool.addPointForAchievement(context, achievementCode, now);
		}

		return true;
	}

	/**
	 * Unsynchronized read of the shared map; false when the current user has no record.
	 */
	public static boolean isReach(final String achievementCode) {

		AchievementVO aVo = MoaiCitySdkUtils.getHelper().getAchievement(achievementCode);
		assert aVo != null : "Achievement Code doesn't found: " + achievementCode;

		String key = getUniqueKey(aVo.getAchievementCode());
		UserAchievementVO uaVo = USER_ACHIEVEMENT_MAP.get(key);
		return (uaVo == null) ? false : "01".equals(uaVo.getIsReach());
	}

	public static Collection<String> getReachAchievementCodes() {

		Set<String> result = new HashSet<String>();
		Collection<UserAchievementVO> map = getReachAchievements();
		for (UserAchievementVO uaVo : map) {
			result.add(uaVo.getAchievementCode());
		}

		return result;
	}

	/**
	 * Filters by ownership first, so records of other users or of the logged-out state are left
	 * out.
	 */
	public static synchronized List<UserAchievementVO> getReachAchievements() {

		List<UserAchievementVO> result = new ArrayList<UserAchievementVO>();
		Collection<UserAchievementVO> map = USER_ACHIEVEMENT_MAP.values();
		for (UserAchievementVO uaVo : map) {
			if (isCurrentUserOwn(uaVo)) {
				if ("01".equals(uaVo.getIsReach())) {
					result.add(uaVo);
				}
			}
		}

		return result;
	}

	public static float getReachPercent(final String achievementCode) {

		AchievementVO aVo = MoaiCitySdkUtils.getHelper().getAchievement(achievementCode);
		assert aVo != null : "Achievement Code doesn't found: " + achievementCode;

		String key = getUniqueKey(aVo.getAchievementCode());
		UserAchievementVO uaVo = USER_ACHIEVEMENT_MAP.get(key);

		float persent = 0f;
		if (uaVo != null) {
			// Example: 3 of a required 12 gives 25.0; counts above the requirement are clamped to
			// 100 on the next line.
			persent = (uaVo.getCurrentCount() * 100f) / aVo.getRequireCount();
		}

		return Math.min(Math.max(0f, persent), 100f);
	}

	public static long getReachCount(final String achievementCode) {

		AchievementVO aVo = MoaiCitySdkUtils.getHelper().getAchievement(achievementCode);
		assert aVo != null : "Achievement Code doesn't found: " + achievementCode;

		String key = getUniqueKey(aVo.getAchievementCode());
		UserAchievementVO uaVo = USER_ACHIEVEMENT_MAP.get(key);
		return (uaVo == null) ? 0l : uaVo.getCurrentCount();
	}

	/**
	 * Locks both the instance and the class, the same lock the static synchronized methods take,
	 * so the map cannot change while the list is built.
	 */
	@Override
	public synchronized void beforeSync(Context context, SyncRequestVO vo) {
		synchronized (UserAchievementPool.class) {
			List<UserAchievementVO> result = new ArrayList<UserAchievementVO>();
			Collection<UserAchievementVO> items = USER_ACHIEVEMENT_MAP.values();
			for (UserAchievementVO uaVo : items) {
				if (isCurrentUserOwn(uaVo)) {
					if (isNeedUpdate(uaVo)) {
						result.add(uaVo);
					}
				}
			}

			vo.setUserAchievementList(result);
		}
	}

	@Override
	public synchronized void afterSync(Context context, SyncResponseVO vo) {

		// Merging, clearing dirty flags and saving all happen in updateUserAchievements; a null or
		// empty list changes nothing.
		List<UserAchievementVO> itemList = vo.getUserAchievementList();
		updateUserAchievements(context, itemList);
	}

	@Override
	public synchronized void restore(Context context) {
		synchronized (UserAchievementPool.class) {
			FileInputStream fin = null;
			try {
				String imei = MoaiCitySdkUtils.getIMEI(context);
				// The map is cleared before the file is opened, so a missing file leaves it empty
				// rather than stale.
				USER_ACHIEVEMENT_MAP.clear();

				fin = context.openFileInput(JSON_PERSISTENCE_FILENAME);
				String json = IOUtils.toString(fin, "UTF-8");
				if (json == null) {
					return;
				}

				// Decrypt
				String plainJson = StringUtils.decrypt(imei, json);

				JSONArray jsonArray = new JSONArray(plainJson);
				int length = jsonArray.length();
				for (int i = 0; i < length; ++i) {
					JSONObject jsonObject = jsonArray.optJSONObject(i);
					if (jsonObject != null) {
						UserAchievementVO vo = new UserAchievementVO();
						vo.fromJSON(jsonObject);

						LogUtils.d(TAG, "Restore User Achievement: %1$s", vo.toString());

						// Keys come from each record's own user key, not the current user, so
						// records of several users load side by side.
						String key = getUniqueKey(vo.getUserKey(), vo.getAchievementCode());
						USER_ACHIEVEMENT_MAP.put(key, vo);
					}
				}

				LogUtils.d(TAG, "Load %1$s user achievements from preference", USER_ACHIEVEMENT_MAP.size());

			} catch (FileNotFoundException e) {
				// NOTHING TO DO....
			} catch (Exception e) {
				LogUtils.e(TAG, "", e);
			} finally {
				IOUtils.closeQuietly(fin);
			}
		}
	}

	private static synchronized void save(Context context) {

		LogUtils.d(TAG, "SaveToPref Start");
		// With nothing in memory no intent is sent, so an existing file is never overwritten by an
		// empty array.
		if (USER_ACHIEVEMENT_MAP.isEmpty()) {
			LogUtils.d(TAG, "Can't save empty user achievement");
			return;
		}

		StopWatchUtils stopWatch = StopWatchUtils.init("Save Achievement");
		try {

			Collection<UserAchievementVO> uaList = USER_ACHIEVEMENT_MAP.values();

			stopWatch.start("Achievement");
			JSONArray jsonArray = new JSONArray();
			for (UserAchievementVO uaVo : uaList) {
				jsonArray.put(uaVo.toJSON());
			}

			stopWatch.start("JSON");
			String json = jsonArray.toString();

			stopWatch.start("Service");
			// Writing the file is left to MoaiCityService; this method only builds the JSON of all
			// users' records and passes it with the file name.
			Intent i = new Intent(context, MoaiCityService.class);
			i.setAction("moaicity.intent.action.PERSISTENCE");
			i.putExtra("moaicity.intent.extra.json", json);
			i.putExtra("moaicity.intent.extra.filename", JSON_PERSISTENCE_FILENAME);
			context.startService(i);

		} catch (Exception e) {
			LogUtils.e(TAG, "Save user achievement to preference exception", e);
		} finally {
			stopWatch.stopAndPrint(TAG);
			LogUtils.d(TAG, "SaveToPref End");
		}
	}

	private static boolean isNeedUpdate(UserAchievementVO vo) {

		// 当资料不完整, 或者资料有变动, 就需要 update
		return TextUtils.isEmpty(vo.getUserAchievementKey()) || !"00".equals(vo.getIsDirty());
	}

	public static void print() {

		// The count logged includes every user's records, while only the current user's are
		// listed.
		Collection<UserAchievementVO> items = USER_ACHIEVEMENT_MAP.values();
		LogUtils.d(TAG, "UserAchievementPool Count: %1$s", items.size());
		int idx = 0;
		for (UserAchievementVO uiVo : items) {
			if (isCurrentUserOwn(uiVo)) {
				LogUtils.d(TAG, "%1$s. %2$s", ++idx, uiVo.toString());
			}
		}
	}

	/**
	 * Callers: afterSync with the server's list, and updateDefaultUserLog with the whole map.
	 */
	public static synchronized void updateUserAchievements(Context context, List<UserAchievementVO> itemList) {

		if (itemList == null || itemList.isEmpty()) {
			return;
		}

		for (UserAchievementVO uaVo : itemList) {
			String key = getUniqueKey(uaVo.getUserKey(), uaVo.getAchievementCode());
			UserAchievementVO foundVo = USER_ACHIEVEMENT_MAP.get(key);
			if (foundVo != null) {
				// 已经存在, 更新现有资料
				if (foundVo.getUpdateTime() > uaVo.getUpdateTime()) {
					continue;
				}
				uaVo.setIsDirty("00");
				// Copying into the existing object keeps the map entry in place instead of
				// replacing it.
				foundVo.copy(uaVo);
				continue;
			}
			// 新增资料
			uaVo.setIsDirty("00");
			USER_ACHIEVEMENT_MAP.put(key, uaVo);
		}

		// 更新完之后再全部存回去
		save(context);
	}

	private static boolean isCurrentUserOwn(UserAchievementVO uaVo) {
		ExtUserVO uVo = MoaiCitySdkUtils.getUser();
		// When logged out only a null key matches; an empty-string key belongs to nobody here.
		return uVo.isLogin() ? uVo.getUserKey().equals(uaVo.getUserKey()) : (uaVo.getUserKey() == null);
	}

	@Override
	public synchronized void updateDefaultUserLog(Context context) {
		synchronized (UserAchievementPool.class) {
			ExtUserVO uVo = MoaiCitySdkUtils.getUser();
			if (!uVo.isLogin()) {
				LogUtils.w(TAG, "User doesn't login, cannot update user achievement");
				return;
			}

			// 把目前user achievement重新下都没有UserKey的都改成这个User
			// 清除掉之后再用新的建立回去
			List<UserAchievementVO> allList = new ArrayList<UserAchievementVO>();
			List<String> dirtyKeys = new ArrayList<String>();
			Collection<UserAchievementVO> uaCols = USER_ACHIEVEMENT_MAP.values();
			for (UserAchievementVO plVo : uaCols) {
				if (TextUtils.isEmpty(plVo.getUserKey())) {
					plVo.setUserKey(uVo.getUserKey());
				}
				if (!"00".equals(plVo.getIsDirty())) {
					// Keys are taken after the user key is filled in, so they match where
					// updateUserAchievements puts the records.
					dirtyKeys.add(getUniqueKey(plVo.getUserKey(), plVo.getAchievementCode()));
				}
				allList.add(plVo);
			}

			// updateUserAchievements marks what it puts back "00"; achievements that carried an
			// unsent change are marked "01" again afterwards.
			USER_ACHIEVEMENT_MAP.clear();
			// If a logged-out record and the user's record share a code, both land on one key; the
			// one with the later update time stays, with ties going to the one processed last.
			updateUserAchievements(context, allList);
			if (!dirtyKeys.isEmpty()) {
				for (String key : dirtyKeys) {
					UserAchievementVO dirtyVo = USER_ACHIEVEMENT_MAP.get(key);
					if (dirtyVo != null) {
						dirtyVo.setIsDirty("01");
					}
				}
				// Saves again because updateUserAchievements already saved the records as clean.
				save(context);
			}
		}
	}
}
