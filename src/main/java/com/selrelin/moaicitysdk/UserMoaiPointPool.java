/*
 * Keeps a user's MoaiCity point balance and a local log of point changes in static maps that every
 * caller shares. Spending, adding and cancelling each read the current balance, record a
 * PointLogVO with the before, change and after values, and persist it with save. beforeSync copies
 * the pending logs into the sync request and notes their keys. afterSync then applies the server's
 * balance and logs, keeping only the current user's pending logs that were not sent. restore
 * reloads the balance, the log keys and the logs from three files.
 */
package com.selrelin.moaicitysdk;

import android.content.Context;

import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.moaicitysdk.vo.ExtUserVO;
import com.selrelin.moaicitysdk.vo.PointLogVO;
import com.selrelin.moaicitysdk.vo.SyncRequestVO;
import com.selrelin.moaicitysdk.vo.SyncResponseVO;
import com.selrelin.moaicitysdk.vo.UserPointVO;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Save User's All MoaiCity UserPoint, Points
 */
public class UserMoaiPointPool extends BaseUserPointPool {

	private static final String TAG = UserMoaiPointPool.class.getSimpleName();
	private static final String JSON_PERSISTENCE_FILENAME_USERPOINTS = "data_m_ups.dat";
	private static final String JSON_PERSISTENCE_FILENAME_POINTLOG = "data_m_pl.dat";
	private static final String JSON_PERSISTENCE_FILENAME_POINTLOG_KEYS = "data_m_pl_k.dat";

	/**
	 * Balances that sync updates through updateUserPoint; written to the user-points file.
	 */
	private static final Map<String, UserPointVO> USER_POINT_MAP = new HashMap<String, UserPointVO>();
	/**
	 * Keys of logs known from the server; restored before the logs and rewritten by afterSync.
	 */
	private static final Set<String> POINT_LOG_KEY_SET = new HashSet<String>();

	/**
	 * Result object handed to getUserPoint on every balance query instead of a new one.
	 */
	private static final UserPointVO CACHE_USER_POINT_VO = new UserPointVO();
	private static final Map<String, PointLogVO> POINT_LOG_MAP = new HashMap<String, PointLogVO>();

	/**
	 * Keys of the pending logs put in the last upload list by beforeSync.
	 */
	private static final Set<String> SYNCING_LOG_KEY_SET = new HashSet<String>();

	/**
	 * Single shared instance; every mutator below locks on the class.
	 */
	private static final UserMoaiPointPool SELF = new UserMoaiPointPool();

	private UserMoaiPointPool() {

	}

	public static UserMoaiPointPool getInstance() {
		return SELF;
	}

	/**
	 * Class lock, so a balance read cannot interleave with the static mutators, which take the
	 * same lock.
	 */
	public static synchronized UserPointVO getMoaiCityUserPoint() {
		return getUserPoint(USER_POINT_MAP, POINT_LOG_MAP, CACHE_USER_POINT_VO);
	}

	/**
	 * Use MoaiCityPoint for buy item
	 * 
	 * @param context
	 * @param productCode
	 * @param point
	 */
	static synchronized boolean usePointForBuy(Context context, String productCode, long point, long now) {
		// A logged-out user cannot spend; nothing is recorded and false is returned.
		ExtUserVO uVo = MoaiCitySdkUtils.getUser();
		if (!uVo.isLogin()) {
			LogUtils.e(TAG, "Use MoaiPoint need logined, ProductCode: %1$s, Point: %2$s", new Exception(), productCode, point);
			return false;
		}

		// The product must resolve, because its game key goes into the log.
		ExtProductVO pVo = MoaiCitySdkUtils.getHelper().getProduct(productCode);
		if (pVo == null) {
			LogUtils.e(TAG, "ProductCode is invalid: " + productCode);
			return false;
		}

		long currentPoint = getMoaiCityUserPoint().getPoint();
		// Spending the whole balance is allowed: with 120 held and 120 asked, after-point is 0.
		if (currentPoint < point) {
			LogUtils.e(TAG, "Moai Point doesn't enough, have: %1$s, need: %2$s", currentPoint, point);
			return false;
		}

		PointLogVO plVo = new PointLogVO();
		plVo.setLogTime(now);
		plVo.setBuilder(MoaiCitySdkUtils.getUser().getNickname());
		plVo.setClientBeforePoint(currentPoint);
		// Stored negated: with 500 held and 120 spent, the log holds before 500, change -120,
		// after 380.
		plVo.setClientPoint( -point);
		plVo.setClientAfterPoint(currentPoint - point);
		plVo.setPointType("01");
		plVo.setProductGameKey(pVo.getGameKey());
		plVo.setProductCode(productCode);
		plVo.setUserKey(uVo.getUserKey());
		plVo.setVersionCode(String.valueOf(SysUtils.getVersionCode(context)));

		// A log with the same key replaces the earlier entry in the map.
		String key = getUniqueKey(plVo);
		POINT_LOG_MAP.put(key, plVo);

		LogUtils.d(TAG, "Use Point Buy Item(%1$s)", productCode);

		// Writes both the balance map and the log map, so the new log survives a restart before
		// sync.
		save(context);

		return true;
	}

	/**
	 * Use MoaiCityPoint for exchange
	 * 
	 * @param context
	 * @param point
	 */
	static synchronized boolean usePointForExchange(Context context, long point, long now) {
		ExtUserVO uVo = MoaiCitySdkUtils.getUser();
		if (!uVo.isLogin()) {
			LogUtils.e(TAG, "Use MoaiPoint for Exchange need logined, Point: %1$s", new Exception(), point);
			return false;
		}

		// Same balance check as a purchase, but no product is needed.
		long currentPoint = getMoaiCityUserPoint().getPoint();
		if (currentPoint < point) {
			LogUtils.e(TAG, "Moai Point doesn't enough, have: %1$s, need: %2$s", currentPoint, point);
			return false;
		}

		PointLogVO plVo = new PointLogVO();
		plVo.setBuilder(MoaiCitySdkUtils.getUser().getNickname());
		plVo.setClientBeforePoint(currentPoint);
		plVo.setClientPoint( -point);
		plVo.setClientAfterPoint(currentPoint - point);
		plVo.setUserKey(uVo.getUserKey());
		// Unlike a purchase, the last-log time is also set to the caller's time.
		plVo.setLastLogTime(now);
		plVo.setLogTime(now);
		plVo.setPointType("05");
		plVo.setVersionCode(String.valueOf(SysUtils.getVersionCode(context)));

		String key = getUniqueKey(plVo);
		POINT_LOG_MAP.put(key, plVo);

		LogUtils.d(TAG, "Use MoaiPoint Exchange Success");

		save(context);

		return true;
	}

	@Override
	public synchronized void afterSync(Context context, SyncResponseVO vo) {
		// The instance lock alone does not block the static mutators, so the class lock is taken
		// as well.
		synchronized (UserMoaiPointPool.class) {
			// 1. Update UserMoaiPoint
			UserPointVO upVo = vo.getMoaiCityUserPoint();
			boolean isNeedSave = false;
			if (upVo == null) {
				LogUtils.d(TAG, "MoaiCity User point is null, can't update");
			} else {
				LogUtils.d(TAG, "MoaiCity UserPoint: %1$s", upVo.getPoint());
				// Only a balance change sets the save flag; log changes are saved inside
				// updateMoaiCityPointLog.
				isNeedSave = updateUserPoint(USER_POINT_MAP, upVo);
			}

			// 2. Update PointLogKey
			List<PointLogVO> plList = vo.getMoaiCityPointLogList();
			if (plList == null) {
				LogUtils.d(TAG, "Point log list is null, can't update");
			} else {
				LogUtils.d(TAG, "MoaiCity PointLog Count: %1$s", plList.size());

				// The server key set is updated before the logs are merged, because updatePointLog
				// checks entries against it.
				updateUserPointKeys(context, plList, POINT_LOG_KEY_SET, JSON_PERSISTENCE_FILENAME_POINTLOG_KEYS);

				// Drop local point logs, then apply the synced list. The current user's pending logs
				// added after beforeSync built the upload list stay for the next sync.
				Map<String, PointLogVO> unsentMap = new HashMap<String, PointLogVO>();
				for (Map.Entry<String, PointLogVO> entry : POINT_LOG_MAP.entrySet()) {
					// With A sent by beforeSync, B added afterwards and C owned by another user,
					// only B is kept before the server logs are merged.
					if (isCurrentUserOwn(entry.getValue()) && isNeedUpdate(entry.getValue()) && !SYNCING_LOG_KEY_SET.contains(entry.getKey())) {
						unsentMap.put(entry.getKey(), entry.getValue());
					}
				}
				POINT_LOG_MAP.clear();
				POINT_LOG_MAP.putAll(unsentMap);

				// Passing false keeps the client points from the server entries; the method returns
				// early on an empty list, leaving the map with only the kept logs and unsaved.
				updateMoaiCityPointLog(context, plList, false);
			}

			if (isNeedSave) {
				save(context);
			}
		}
	}

	@Override
	public synchronized void beforeSync(Context context, SyncRequestVO vo) {
		synchronized (UserMoaiPointPool.class) {
			// Returns the pending logs and, per the field comment, records their keys in
			// SYNCING_LOG_KEY_SET for afterSync's filter.
			List<PointLogVO> plList = beforeSync(POINT_LOG_MAP, SYNCING_LOG_KEY_SET);
			LogUtils.d(TAG, "Before Sync Count: %1$s", plList.size());

			vo.setMoaiCityPointLogList(plList);
		}
	}

	public static synchronized boolean addMoaiPoint(Context context, long moaiPoint, String orderId) {
		ExtUserVO uVo = MoaiCitySdkUtils.getUser();
		if (!uVo.isLogin()) {
			LogUtils.e(TAG, "Add MoaiPoint need logined, MoaiPoint: %1$s, OrderId: %2$s", new Exception(), moaiPoint, orderId);
			return false;
		}

		// No balance check here, because points are added.
		long currentPoint = getMoaiCityUserPoint().getPoint();

		PointLogVO plVo = new PointLogVO();
		plVo.setBuilder( MoaiCitySdkUtils.getUser().getNickname());
		plVo.setClientBeforePoint(currentPoint);
		plVo.setClientPoint(moaiPoint);
		// With 500 held and 300 added, the log holds before 500, change 300, after 800.
		plVo.setClientAfterPoint(currentPoint + moaiPoint);
		// Uses the clock rather than a caller-supplied time, unlike the spend methods.
		plVo.setLogTime(System.currentTimeMillis());
		plVo.setPointType("07");
		plVo.setPurchaseOrderId(orderId);
		plVo.setUserKey(MoaiCitySdkUtils.getUser().getUserKey());
		plVo.setVersionCode(String.valueOf(SysUtils.getVersionCode(context)));

		String key = UserPointPool.getUniqueKey(plVo);
		POINT_LOG_MAP.put(key, plVo);

		LogUtils.d(TAG, "Add MoaiPoint Success, MoaiPoint: %1$s, OrderId: %2$s", moaiPoint, orderId);

		save(context);

		return true;
	}

	public static synchronized boolean cancelMoaiPoint(Context context, long moaiPoint, String orderId) {
		ExtUserVO uVo = MoaiCitySdkUtils.getUser();
		if (!uVo.isLogin()) {
			LogUtils.e(TAG, "Cancel MoaiPoint need logined, MoaiPoint: %1$s, OrderId: %2$s", new Exception(), moaiPoint, orderId);
			return false;
		}

		// No balance check, so after-point can fall below zero: 100 held minus 300 gives -200.
		long currentPoint = getMoaiCityUserPoint().getPoint();

		PointLogVO plVo = new PointLogVO();
		plVo.setBuilder(MoaiCitySdkUtils.getUser().getNickname());
		plVo.setClientBeforePoint(currentPoint);
		plVo.setClientPoint( -moaiPoint);
		plVo.setClientAfterPoint(currentPoint - moaiPoint);
		plVo.setLogTime(System.currentTimeMillis());
		plVo.setPointType("08");
		plVo.setPurchaseOrderId(orderId);
		plVo.setUserKey(MoaiCitySdkUtils.getUser().getUserKey());
		plVo.setVersionCode(String.valueOf(SysUtils.getVersionCode(context)));

		String key = UserPointPool.getUniqueKey(plVo);
		POINT_LOG_MAP.put(key, plVo);

		LogUtils.d(TAG, "Add Cancel GamePoint Success, MoaiPoint: %1$s, OrderId: %2$s", moaiPoint, orderId);

		save(context);

		return true;
	}

	@Override
	public void restore(Context context) {
		LogUtils.d(TAG, "restore");

		// The key set is restored before the logs, because restorePointLog receives it. This
		// method takes no lock.
		restoreUserPoint(context, USER_POINT_MAP, JSON_PERSISTENCE_FILENAME_USERPOINTS);

		restorePointLogKey(context, POINT_LOG_KEY_SET, JSON_PERSISTENCE_FILENAME_POINTLOG_KEYS);

		restorePointLog(context, POINT_LOG_MAP, POINT_LOG_KEY_SET, JSON_PERSISTENCE_FILENAME_POINTLOG);
	}

	private static synchronized void save(Context context) {
		// The key file is not written here; updateUserPointKeys persists it.
		save(context, USER_POINT_MAP, JSON_PERSISTENCE_FILENAME_USERPOINTS, POINT_LOG_MAP, JSON_PERSISTENCE_FILENAME_POINTLOG);
	}

	@Override
	public synchronized void updateDefaultUserLog(Context context) {
	}

	static synchronized boolean updateMoaiCityPointLog(Context context, List<PointLogVO> itemList, boolean updateClientPoint) {
		// A null or empty list returns false without saving, so callers' earlier map changes stay
		// unsaved.
		if (itemList == null || itemList.isEmpty()) {
			return false;
		}

		for (int i = 0; i < itemList.size(); i++) {
			PointLogVO plVo = itemList.get(i);
			// updateClientPoint is passed on unchanged; afterSync passes false.
			boolean isUpdate = updatePointLog(context, POINT_LOG_MAP, POINT_LOG_KEY_SET, plVo, updateClientPoint);

			LogUtils.d(TAG, "MoaiCity PointLog[%1$s], Cache: %2$s, VO: %3$s", i, isUpdate, plVo);
		}

		// A single save after all entries are merged, not one per entry.
		save(context);

		return true;
	}

	/**
	 * Takes no lock and lists only the current user's logs, numbered from 0.
	 */
	public static void print() {
		Collection<PointLogVO> pointLogCols = POINT_LOG_MAP.values();

		int i = 0;
		for (PointLogVO plVo : pointLogCols) {
			if (UserPointPool.isCurrentUserOwn(plVo)) {
				LogUtils.d(TAG, "[%1$s] MoaiPoint: %2$s", i++, plVo.toString());
			}
		}
	}
}
