/*
 * Keeps a user's points consistent between the device and the server. Totals are held per user
 * key, point logs are held under a composite unique key, and the keys of server-confirmed logs are
 * kept in a separate set. getUserPoint adds the current user's unconfirmed logs to the stored
 * total, beforeSync picks those logs for upload, updateUserPointKeys records the confirmed ones,
 * and updatePointLog admits new logs and sets duplicates aside. The restore methods decrypt JSON
 * files into the caller's collections, while save and savePointLogKey serialise the collections
 * and hand the writing to a service by Intent.
 */
package com.selrelin.moaicitysdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selrelin.common.utils.IOUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.StopWatchUtils;
import com.selrelin.common.utils.StringUtils;
import com.selrelin.moaicitysdk.vo.ExtUserVO;
import com.selrelin.moaicitysdk.vo.PointEventVO;
import com.selrelin.moaicitysdk.vo.PointLogVO;
import com.selrelin.moaicitysdk.vo.SyncRequestVO;
import com.selrelin.moaicitysdk.vo.SyncResponseVO;
import com.selrelin.moaicitysdk.vo.UserPointVO;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * UserPoint以使用者識別碼為Key存放在Map當中，使用者轉換時依PointLog重新計算積分
 * 
 * PointLog的Key額外保存在另一個Key Set當中，Key由使用者與積分類型等資料所共同組成
 */
abstract class BaseUserPointPool implements SyncableIntf<SyncRequestVO, SyncResponseVO> {

	private final static String TAG = BaseUserPointPool.class.getSimpleName();
	
	/**
	 * Builds the key from the logged-in user's key, not the log's own userKey; isPointLogExist
	 * uses each log's own key instead.
	 */
	protected static String getUniqueKey(PointLogVO plVo) {
		final ExtUserVO user = MoaiCitySdkUtils.getUser();
		return getUniqueKey(user.getUserKey(), plVo);
	}
	
	/**
	 * A key is the user key (left out when empty), then "_type_", then a part that tells logs of
	 * that type apart. That part is the event code (plus the log time for repeatable events), the
	 * achievement code, the task code, the purchase order id, the promo code key, or the log time
	 * for the rest. Example: user "u1" with a one-time event "E5" of type "3" gives "u1_3_E5", and
	 * without a user it gives "_3_E5". A type that matches no branch ends in "_".
	 */
	protected static String getUniqueKey(final String userKey, PointLogVO plVo) {
		final StringBuilder key = new StringBuilder();
		
		if (!TextUtils.isEmpty(userKey)) {
			key.append(userKey);
		}

		key.append("_").append(plVo.getPointType()).append("_");

		if (plVo.isPointTypeEvent()) {
			final PointEventVO peVo = MoaiCitySdkUtils.getHelper().getPointEvent(plVo.getPointEventCode());
			// Repeatable events add the log time so each occurrence gets its own key; a one-time
			// event always maps to one key, so isExist treats a second log of it as a duplicate.
			if (peVo.isPointEventTypeRepeat()) {
				key.append(plVo.getPointEventCode()).append("_").append(plVo.getLogTime());
			} else {
				key.append(plVo.getPointEventCode());
			}
		} else if (plVo.isPointTypeBuyProduct()) {
			key.append(plVo.getLogTime());
		} else if (plVo.isPointTypeAchievement()) {
			key.append(plVo.getAchievementCode());
		} else if (plVo.isPointTypeSellProduct()) {
			key.append(plVo.getLogTime());
		} else if (plVo.isPointTypeExchangeIn()) {
			key.append(plVo.getLogTime());
		} else if (plVo.isPointTypeExchangeOut()) {
			key.append(plVo.getLogTime());
		} else if (plVo.isPointTypeTask()) {
			key.append(plVo.getTaskCode());
		} else if (plVo.isPointTypePurchase()) {
			key.append(plVo.getPurchaseOrderId());
		} else if (plVo.isPointTypeCancelPurchase()) {
			key.append(plVo.getPurchaseOrderId());
		} else if (plVo.isPointTypePromoCode()) {
			key.append(plVo.getPromoCodeExchangeKey());
		} else if (plVo.isPointTypeAppDriver()) {
			key.append(plVo.getLogTime());
		} else if (plVo.isPointTypePocketChange()) {
			key.append(plVo.getLogTime());
		} else if (plVo.isPointTypeError()) {
			key.append(plVo.getLogTime());
		}

		return key.toString();
	}
	
	/**
	 * A log that still lacks the pointLogKey returned by the server is pending: its points are not
	 * yet in the server total, and it still needs uploading.
	 */
	protected static boolean isNeedUpdate(final PointLogVO vo) {
		return TextUtils.isEmpty(vo.getPointLogKey());
	}
	
	/**
	 * When logged in, a log matches only if its userKey equals the current user's; when logged
	 * out, only logs with a null userKey match. Guest logs are therefore not counted for an
	 * account, and an account's logs are not counted for a guest.
	 */
	protected static boolean isCurrentUserOwn(final PointLogVO plVo) {
		final ExtUserVO uVo = MoaiCitySdkUtils.getUser();
		
		if (uVo.isLogin()) {
			return uVo.getUserKey().equals(plVo.getUserKey());
		} else {
			return plVo.getUserKey() == null;
		}
	}
	
	/**
	 * 根據UserPoint與PointLog的資料，將PointLog當中的資料客戶端與伺服器的差異，進行積分的統計
	 * 
	 * @param userPointMap UserPoint的資料集合，裡面的資料均為伺服器可看見的資料
	 * @param pointLogMap PointLog的資料集合，裡面的資料可能在伺服器看不見的資料
	 * @param cacheVo 準備更新到UserPoint的資料，這筆資料會儲存時，運算結果的資料
	 * @return 更新后的積分資料
	 */
	protected static UserPointVO getUserPoint(final Map<String, UserPointVO> userPointMap, final Map<String, PointLogVO> pointLogMap, UserPointVO cacheVo) {
		final UserPointVO upVo = userPointMap.get(MoaiCitySDK.getUser().getUserKey());
		if (upVo == null) {
			LogUtils.d(TAG, "Cannot find UserPoint for %1$s", MoaiCitySDK.getUser().getUserKey());
			cacheVo.reset();
		} else {
			cacheVo.copy(upVo);	
		}
		
		final long beforePoint = cacheVo.getPoint();
		
		final Iterator<PointLogVO> plIter = pointLogMap.values().iterator();
		while(plIter.hasNext()) {
			final PointLogVO plVo = plIter.next();
			
			// 跟目前的使用者不符合的話，忽略該積分，並且紀錄LOG
			if (!isCurrentUserOwn(plVo)) {
				LogUtils.d(TAG, "Not current user log: %1$s", plVo.toString());
				continue;
			}
			
			// 客戶端Log未更新狀態，或者尚未更新Point Log的資料
			if (isNeedUpdate(plVo)) {
				cacheVo.setPoint(cacheVo.getPoint() + plVo.getClientPoint());
			} else {
				LogUtils.d(TAG, "Log is in server: %1$s", plVo.toString());				
			}
		}
		
		final long afterPoint = cacheVo.getPoint();
		
		LogUtils.d(TAG, "Point: %1$s -> %2$s", beforePoint, afterPoint);
		
		return cacheVo;
	}
	
	/**
	 * 更新積分的Cache資料
	 * 
	 * @param userPointMap UserPoint的資料集合
	 * @param upVo 要更新的積分資料
	 * @return 是否已更新
	 */
	protected static synchronized boolean updateUserPoint(final Map<String, UserPointVO> userPointMap, final UserPointVO upVo) {
		boolean updated = false;
		
		if (upVo == null) {
			LogUtils.d(TAG, "User point is null, can't update");
			updated = false;
		} else {
			final String key = upVo.getUserKey();
			userPointMap.put(key, upVo);
			updated = true;
		}
		
		return updated;
	}

	/**
	 * Returns the current user's pending logs in the map's iteration order. This method locks the
	 * instance, whereas the static methods here lock the class, so the two groups do not exclude
	 * each other.
	 */
	protected synchronized List<PointLogVO> beforeSync(final Map<String, PointLogVO> pointLogMap) {
		final List<PointLogVO> result = new ArrayList<>();
		
		final Iterator<PointLogVO> plIter = pointLogMap.values().iterator();
		while(plIter.hasNext()) {
			final PointLogVO plVo = plIter.next();
			
			if (isCurrentUserOwn(plVo) && isNeedUpdate(plVo)) {
				result.add(plVo);
			}
		}
		
		return result;
	}

	/**
	 * Collects the upload list as beforeSync(Map) does and keeps its keys in syncingLogKeySet, so
	 * afterSync can tell the uploaded logs from those added while the sync is out.
	 */
	protected synchronized List<PointLogVO> beforeSync(final Map<String, PointLogVO> pointLogMap, final Set<String> syncingLogKeySet) {
		final List<PointLogVO> result = beforeSync(pointLogMap);
		// Cleared first so the set names only this batch.
		syncingLogKeySet.clear();
		for (PointLogVO plVo : result) {
			syncingLogKeySet.add(getUniqueKey(plVo));
		}
		return result;
	}
	
	// ++++++++++++++++++++++++++++++++++++++++ //
	// UserPoint                                //
	// ++++++++++++++++++++++++++++++++++++++++ //
	/**
	 * 從檔案讀回UserPoint的資料
	 * 
	 * @return 是否成功讀取
	 */
	protected synchronized boolean restoreUserPoint(final Context context, final Map<String, UserPointVO> userPointMap, final String fileName) {
		final String imei = MoaiCitySdkUtils.getIMEI(context);

		FileInputStream fin = null;
		
		try {
			userPointMap.clear();
			
			fin = context.openFileInput(fileName);
			final String json = IOUtils.toString(fin, "UTF-8");
			
			if (json == null) {
				LogUtils.i(TAG, "First init, No multi user poing could be loaded");
				return false;
			}
			
			final String plainJson = StringUtils.decrypt(imei, json);
			final JSONArray jsonArray = new JSONArray(plainJson);
			final int length = jsonArray.length();
			
			for (int i = 0; i < length; i++) {
				final JSONObject jsonObject = jsonArray.optJSONObject(i);
				if (jsonObject == null) {
					continue;
				}
				final UserPointVO upVo = new UserPointVO();
				upVo.fromJSON(jsonObject);
				
				final String key = upVo.getUserKey();
				userPointMap.put(key, upVo);
			}

			LogUtils.i(TAG, "Load multi user point from file %1$s, user: %2$s", fileName, userPointMap.size());
			return true;
		} catch (FileNotFoundException e) {
			// no need to do something
			return false;
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
			return false;
		} finally {
			IOUtils.closeQuietly(fin);
		}
	}
	
	/**
	 * 從檔案讀回PointLog的資料
	 */
	protected synchronized void restorePointLog(final Context context, final Map<String, PointLogVO> pointLogMap, final Set<String> pointLogKeySet, final String fileName) {
		final String imei = MoaiCitySdkUtils.getIMEI(context);
		
		FileInputStream fin = null;

		try {
			pointLogMap.clear();
			
			fin = context.openFileInput(fileName);
			final String json = IOUtils.toString(fin, "UTF-8");
			
			if (json == null) {
				return;
			}
			
			final String plainJson = StringUtils.decrypt(imei, json);
			final JSONArray jsonArray = new JSONArray(plainJson);
			final int length = jsonArray.length();
			
			for (int i = 0; i < length; i++) {
				final JSONObject jsonObject = jsonArray.optJSONObject(i);
				if (jsonObject == null) {
					continue;
				}
				final PointLogVO plVo = new PointLogVO();
				plVo.fromJSON(jsonObject);
				
				updatePointLog(context, pointLogMap, pointLogKeySet, plVo, true);
			}
			
			LogUtils.d(TAG, "Load %1$s point logs from preference", pointLogMap.size());
		} catch (FileNotFoundException e) {
			// no need to do something
			return;
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
			return;
		} finally {
			IOUtils.closeQuietly(fin);
		}
	}
	
	/**
	 * Fills the key set from its file and skips empty strings; unlike the other restore methods,
	 * it takes no lock. The set is cleared first, so a missing file leaves it empty.
	 */
	protected void restorePointLogKey(final Context context, final Set<String> userPointKeySet, final String fileName) {
		final String imei = MoaiCitySdkUtils.getIMEI(context);
		
		FileInputStream fin = null;

		try {
			userPointKeySet.clear();
			
			fin = context.openFileInput(fileName);
			final String json = IOUtils.toString(fin, "UTF-8");
			
			if (json == null) {
				return;
			}
			
			final String plainJson = StringUtils.decrypt(imei, json);
			final JSONArray jsonArray = new JSONArray(plainJson);
			final int length = jsonArray.length();
			
			for (int i = 0; i < length; i++) {
				final String key = jsonArray.optString(i);
				if (!TextUtils.isEmpty(key)) {
					userPointKeySet.add(key);
				}
			}
			
			LogUtils.d(TAG, "Load %1$s point log keys from preference", userPointKeySet.size());
		} catch (FileNotFoundException e) {
			// no need to do something
			return;
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
			return;
		} finally {
			IOUtils.closeQuietly(fin);
		}
	}

	/**
	 * Serialises the key set to a JSON array and asks the service to write it; this method writes
	 * nothing itself. A null or empty set still sends the Intent, with a null json extra.
	 */
	private static synchronized void savePointLogKey(final Context context, final Set<String> pointLogKeySet, final String keyFileName) {
		final StopWatchUtils u = StopWatchUtils.init("Save UserPoint");
		
		String json = null;
		
		try {
			if (pointLogKeySet == null || pointLogKeySet.isEmpty()) {
				LogUtils.d(TAG, "Point Log Key Set is empty");
			} else {
				u.start("Keys");
				
				final JSONArray jsonArray = new JSONArray();
				final Iterator<String> keyIter = pointLogKeySet.iterator();
				while(keyIter.hasNext()) {
					final String key = keyIter.next();
					jsonArray.put(key);
				}
				
				u.start("ToString");
				json = jsonArray.toString();
				
				LogUtils.d(TAG, "Save %1$s user point keys to file: %2$s", pointLogKeySet.size(), keyFileName);
			}
			
			// 交由MoaiCityService寫入檔案
			u.start("Service");
			final Intent i = new Intent(context, MoaiCityService.class);
			i.setAction("moaicity.intent.action.PERSISTENCE");
			i.putExtra("moaicity.intent.extra.json", json);
			i.putExtra("moaicity.intent.extra.filename", keyFileName);
			
			context.startService(i);
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
		}
		
		u.stopAndPrint(TAG);
	}
	
	/**
	 * 將已有PointLogKey的PointLog的唯一碼存入Key Set，並儲存到檔案
	 * 
	 * @param context
	 * @param pointLogList
	 * @param pointLogKeySet
	 * @param keyFileName
	 */
	protected static void updateUserPointKeys(final Context context, final List<PointLogVO> pointLogList, final Set<String> pointLogKeySet, final String keyFileName) {
		if (pointLogList == null || pointLogList.isEmpty()) {
			return;
		}

		pointLogKeySet.clear();
		
		for (int i = 0; i < pointLogList.size(); i++) {
			final PointLogVO plVo = pointLogList.get(i);
			
			if (isNeedUpdate(plVo)) {
				// 未回傳PointLogKey的積分資料不會寫到Cache裡面的
				continue;
			}
			
			final String key = getUniqueKey(plVo);
			pointLogKeySet.add(key);
			LogUtils.d(TAG, "Load PointLog Key to Cache: %1$s", plVo);
		}
		
		savePointLogKey(context, pointLogKeySet, keyFileName);
	}
	
	/**
	 * 根據PointLog的唯一碼，檢查Key Set或PointLog集合中是否已有此資料
	 * 
	 * @param plVo
	 * @return 已存在時為true
	 */
	protected static boolean isExist(final PointLogVO plVo, final Map<String, PointLogVO> pointLogMap, final Set<String> pointLogKeySet) {
		final String key = getUniqueKey(plVo);
		
		return pointLogKeySet.contains(key) || pointLogMap.containsKey(key);
	}
	
	/**
	 * Serialises every user point and every cached log into two JSON arrays and sends both, with
	 * their file names, to the service in one Intent. The strings go out as built, since this
	 * method does no encryption. Any exception is logged, and the timing is printed either way.
	 */
	protected static synchronized void save(final Context context, final Map<String, UserPointVO> userPointMap, final String userPointFileName, final Map<String, PointLogVO> pointLogMap, final String pointLogFileName) {
		final StopWatchUtils u = StopWatchUtils.init("Save UserPoint");
		
		try {
			u.start("UserPoint");
			
			final JSONArray jsonArray = new JSONArray();
			final Iterator<UserPointVO> upIter = userPointMap.values().iterator();
			while(upIter.hasNext()) {
				final UserPointVO upVo = upIter.next();
				jsonArray.put(upVo.toJSON());
			}
			
			u.start("Encrypt");
			String userPointJson = jsonArray.toString();
		
			LogUtils.d(TAG, "Save %1$s user points to file: %2$s", userPointMap.size(), userPointFileName);
			
			u.start("PointLog");
			
			final JSONArray pointLogArray = new JSONArray();
			final Iterator<PointLogVO> plIter = pointLogMap.values().iterator();
			while(plIter.hasNext()) {
				final PointLogVO uiVo = plIter.next();
				pointLogArray.put(uiVo.toJSON());
			}
			
			u.start("Encrypt");
			String pointLogJson = pointLogArray.toString();
			
			LogUtils.d(TAG, "Save %1$s point log to file: %2$s", pointLogMap.size(), pointLogFileName);
			
			u.start("Service");
			final Intent i = new Intent(context, MoaiCityService.class);
			i.setAction("moaicity.intent.action.PERSISTENCE");
			i.putExtra("moaicity.intent.extra.json", userPointJson);
			i.putExtra("moaicity.intent.extra.filename", userPointFileName);
			i.putExtra("moaicity.intent.extra.json2", pointLogJson);
			i.putExtra("moaicity.intent.extra.filename2", pointLogFileName);
			context.startService(i);
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
		}

		
		u.stopAndPrint(TAG);
	}
	
	/**
	 * Null or already confirmed logs return false, and a log with a new key is stored and returns
	 * true. For a duplicate with saveError set, a log already of error type is left out; otherwise
	 * the original type moves to memo and the type becomes "99", which changes its key, and the
	 * log is stored under that key if it is free. The object stays re-typed even when that key is
	 * taken. Without saveError, a duplicate is discarded. Any exception is reported as true.
	 */
	protected static synchronized boolean updatePointLog(final Context context, final Map<String, PointLogVO> pointLogMap, final Set<String> pointLogKeySet, final PointLogVO plVo, final boolean saveError) {
		boolean updated = false;
		
		if (plVo == null || !isNeedUpdate(plVo)) {
			return updated;
		}

		try {
			final boolean isExist = isExist(plVo, pointLogMap, pointLogKeySet);
			if (isExist) {
				if (saveError) {
					if (plVo.isPointTypeError()) {
						LogUtils.d(TAG, "Error PointLog found: %1$s", plVo);
					} else {
						// 將積分類型改成99，原本的類型存到Memo
						final String type = plVo.getPointType();
						plVo.setMemo(type);
						plVo.setPointType("99");
						if (!isExist(plVo, pointLogMap, pointLogKeySet)) {
							LogUtils.d(TAG, "Mark PointLog to Error Type: %1$s", plVo);
							
							final String key = getUniqueKey(plVo);
							pointLogMap.put(key, plVo);
							LogUtils.d(TAG, "Load PointLog to Cache: %1$s", plVo);
							updated = true;
						}
					}
				} else {
					LogUtils.d(TAG, "Discard Duplicated PointLog: %1$s", plVo);
				}
			} else {
				final String key = getUniqueKey(plVo);
				pointLogMap.put(key, plVo);
				LogUtils.d(TAG, "Load PointLog to Cache: %1$s", plVo);
				updated = true;
			}
		} catch (Exception e) {
			updated = true;
		}
		
		return updated;
	}
	
    /**
     * Builds each key from that log's own userKey rather than the current user's, and returns the
     * first list entry whose key matches. It returns null for a null or empty list or a null log.
     */
    protected static PointLogVO isPointLogExist(final List<PointLogVO> plList, final PointLogVO plVo) {
        if (plList == null || plVo == null || plList.isEmpty()) {
            return null;
        }

        final String key = BaseUserPointPool.getUniqueKey(plVo.getUserKey(), plVo);

        for (int i = 0; i < plList.size(); i++) {
            final PointLogVO vo = plList.get(i);
            final String listKey = BaseUserPointPool.getUniqueKey(vo.getUserKey(), vo);

            if (listKey.equals(key)) {
                return vo;
            }
        }

        return null;
    }
}
