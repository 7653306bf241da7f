/*
 * Keeps the user's point accounts and a map of pending point logs in static state, persists them
 * through the base class's file helpers, and exchanges them with a server sync. Each add or use
 * method reads the current point through getUserPoint and builds a PointLogVO with before, change
 * and after amounts, a type code and the user key when logged in. Where needed it runs a duplicate
 * check, then puts the log in POINT_LOG_MAP and saves. beforeSync hands pending logs to the
 * request and marks their keys; afterSync stores the server point and returned log keys, drops the
 * marked logs and saves. restore reloads all three stores from files.
 */
package com.selrelin.moaicitysdk;

import android.content.Context;
import android.text.TextUtils;

import com.selrelin.common.utils.AnalyticsUtils;
import com.selrelin.common.utils.IOUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.StringUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.moaicitysdk.vo.AchievementVO;
import com.selrelin.moaicitysdk.vo.ExtUserVO;
import com.selrelin.moaicitysdk.vo.PointEventVO;
import com.selrelin.moaicitysdk.vo.PointLogVO;
import com.selrelin.moaicitysdk.vo.SyncRequestVO;
import com.selrelin.moaicitysdk.vo.SyncResponseVO;
import com.selrelin.moaicitysdk.vo.UserPointVO;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 * 用户积分池, 保存在本地的用户积分数据, 可以与服务器进行同步数据.
 * </pre>
 */
public class UserPointPool extends BaseUserPointPool {
	/**
	 * Name of the single-account file, read only by restoreOldUserPoint as a fallback; save never
	 * receives this name, so new data goes to the multi-account file.
	 */
	private static final String JSON_PERSISTENCE_FILENAME_USERPOINT = "data_up.dat";

	/**
	 * File holding the whole USER_POINT_MAP; restore tries it first, and save writes under this
	 * name.
	 */
	private static final String JSON_PERSISTENCE_FILENAME_USERPOINTS = "data_ups.dat";
	/**
	 * File for POINT_LOG_KEY_SET, written by updateUserPointKeys in afterSync and read by
	 * restorePointLogKey in restore.
	 */
	private static final String JSON_PERSISTENCE_FILENAME_POINTLOG_KEYS = "data_pl_k.dat";
	private static final String JSON_PERSISTENCE_FILENAME_POINTLOG = "data_pl.dat";

	private static final String TAG = UserPointPool.class.getSimpleName();

	/**
	 * Server-side point accounts keyed by user key: restoreOldUserPoint puts under
	 * upVo.getUserKey() and print looks up the current user's key.
	 */
	private static final Map<String, UserPointVO> USER_POINT_MAP = new HashMap<String, UserPointVO>();

	/**
	 * Keys of logs the server returned in a sync response, restored at startup; every duplicate
	 * check passes this set to isExist alongside the pending map.
	 */
	private static final Set<String> POINT_LOG_KEY_SET = new HashSet<String>();

	/** 快取最新得使用者点数 */
	private static final UserPointVO CACHE_USER_POINT_VO = new UserPointVO();

	/**
	 * Pending logs not yet confirmed by a sync, keyed by getUniqueKey; entries leave only in
	 * afterSync or while updateDefaultUserLog rebuilds the map.
	 */
	private static final Map<String, PointLogVO> POINT_LOG_MAP = new HashMap<String, PointLogVO>();

	/**
	 * Keys of the pending logs put in the last upload list by beforeSync.
	 */
	private static final Set<String> SYNCING_LOG_KEY_SET = new HashSet<String>();

	/**
	 * Static state is shared by every caller; the static methods use class-level synchronized
	 * and the overrides also take the class lock.
	 */
	private static final BaseUserPointPool SELF = new UserPointPool();

	private UserPointPool() {
		// Singleton, use getInstance()
	}

	/**
	 * Typed as BaseUserPointPool so callers reach the sync, restore and updateDefaultUserLog
	 * overrides through it.
	 */
	public static BaseUserPointPool getInstance() {
		return SELF;
	}

	/**
	 * Passes the account map, the pending logs and the one shared cache object to the base-class
	 * overload; every add method reads its before-point from the result.
	 */
	public static UserPointVO getUserPoint() {
		return getUserPoint(USER_POINT_MAP, POINT_LOG_MAP, CACHE_USER_POINT_VO);
	}

	@Override
	public synchronized void afterSync(Context context, SyncResponseVO response) {
		synchronized (UserPointPool.class) {
			UserPointVO upVo = response.getUserPoint();
			if (upVo == null) {
				LogUtils.d(TAG, "User point is null, can't update");
			} else {
				// A null server point is skipped, but the key update and log removal below still
				// run.
				updateUserPoint(USER_POINT_MAP, upVo);
			}

			// Records the logs the server returned into the key set and its file, so later isExist
			// checks see them even after they leave POINT_LOG_MAP.
			updateUserPointKeys(context, response.getPointLogList(), POINT_LOG_KEY_SET, JSON_PERSISTENCE_FILENAME_POINTLOG_KEYS);
			// Uploaded logs are dropped only after the server response is handled, because the server
			// point now includes them; clearing earlier would make getUserPoint count them twice or
			// lose them if the update fails. Logs added during the sync stay pending.
			for (String key : SYNCING_LOG_KEY_SET) {
				POINT_LOG_MAP.remove(key);
			}
			SYNCING_LOG_KEY_SET.clear();

			save(context);
		}
	}

	@Override
	public synchronized void beforeSync(Context context, SyncRequestVO reqVO) {
		synchronized (UserPointPool.class) {
			// Builds the upload list from the pending logs while the map stays intact; uploaded logs
			// are removed only in afterSync, so a failed sync keeps every log for the next attempt.
			List<PointLogVO> result = beforeSync(POINT_LOG_MAP, SYNCING_LOG_KEY_SET);
			// SYNCING_LOG_KEY_SET now holds the keys afterSync will remove, so a log added between
			// the two calls is not in it and stays pending.
			reqVO.setPointLogList(result);
		}
	}

	/**
	 * <pre>
	 * 兑换积分产生的Pointlog, 兑换积分不需要增加道具, 只需要回写一张PointLog
	 * </pre>
	 * 
	 * @return true: 产生一行PointLog; false: 没有产生PointLog(已经执行过这个方法)
	 */
	public static synchronized boolean addPointForExchange(Context context,
			long changeAmount, long now) {
		boolean result = false;

		// Example: a current point of 120 and changeAmount 30 give before 120, change 30, after
		// 150.
		long currentPoint = getUserPoint().getPoint();
		PointLogVO plVo = new PointLogVO();
		plVo.setBuilder(MoaiCitySdkUtils.getUser().getNickname());
		plVo.setClientBeforePoint(currentPoint);
		plVo.setClientPoint(changeAmount);
		plVo.setClientAfterPoint(currentPoint + changeAmount);

		if (MoaiCitySdkUtils.getUser().isLogin()) {
			plVo.setUserKey(MoaiCitySdkUtils.getUser().getUserKey());
		}
		plVo.setLastLogTime(now);
		plVo.setLogTime(now);
		// Type "04" is the only code this class writes for exchange logs; the duplicate check
		// below works on this log.
		plVo.setPointType("04");

		plVo.setVersionCode(String.valueOf(SysUtils.getVersionCode(context)));

		// Logs built in the same millisecond with the same fields may be seen as one, so the
		// method returns false the second time.
		if (isExist(plVo, POINT_LOG_MAP, POINT_LOG_KEY_SET)) {
			LogUtils.e(TAG, "PointLog Exist: %1$s", plVo);
		} else {
			String key = getUniqueKey(plVo);
			POINT_LOG_MAP.put(key, plVo);

			LogUtils.d(TAG, "Add Point for Exchange, Point: %1$s, PointLog Count: %2$s",
					changeAmount, POINT_LOG_MAP.size());
			save(context);
			result = true;
		}

		return result;
	}

	/**
	 * 领取PointEvent(一次性), 将PointEvent对应的PointLogVO存进PointLog类
	 */
	public static synchronized boolean addPointForPointEvent(Context context,
			String pointEventCode, long amount, String pointLogMemo) {
		boolean result = false;

		// 抓取PointEvent
		PointEventVO peVo = MoaiCitySdkUtils.getHelper()
				.getPointEvent(pointEventCode);
		if (peVo == null) {
			LogUtils.e(TAG, "PointEvent is not valid: " + pointEventCode);
		} else {
			String type = peVo.getPointEventType();
			// Only event types "00" and "01" are one-time here; "02" must go through
			// addPointForRepeatPointEvent, and any other type is logged with a stack trace and
			// returns false.
			if (!"00".equals(type)
					&& !"01".equals(type)) {
				LogUtils.e(TAG, "PointEvent(%1$s) Type(%2$s) is not valid",
						new Exception(), peVo.getPointEventCode(), type);
			} else {
				long currentPoint = getUserPoint().getPoint();
				long now = System.currentTimeMillis();

				PointLogVO plVo = new PointLogVO();
				plVo.setLogTime(now);
				plVo.setLastLogTime(now);
				plVo.setBuilder(MoaiCitySdkUtils.getUser().getNickname());
				plVo.setClientBeforePoint(currentPoint);
				plVo.setClientPoint(amount);
				plVo.setClientAfterPoint(currentPoint + amount);
				plVo.setMemo(pointLogMemo);
				plVo.setPointEventCode(pointEventCode);
				// Both one-time and repeat events are logged with type "00", which is the type
				// isPointEventOccur probes for.
				plVo.setPointType("00");
				if (MoaiCitySdkUtils.getUser().isLogin()) {
					plVo.setUserKey(MoaiCitySdkUtils.getUser().getUserKey());
				}

				plVo.setVersionCode(String.valueOf(SysUtils
						.getVersionCode(context)));

				// 检查是否加过
				if (isExist(plVo, POINT_LOG_MAP, POINT_LOG_KEY_SET)) {
					LogUtils.d(TAG, "Point Event added before 1: %1$s", plVo);
				} else {
					// 加入积分事件Log
					String key = getUniqueKey(plVo);
					POINT_LOG_MAP.put(key, plVo);

					LogUtils.d(TAG,	"Add PointEvent: %1$s, PointLog Count: %2$s",
							pointEventCode, POINT_LOG_MAP.size());

					// 存档
					save(context);
					result = true;
				}
			}
		}

		return result;
	}

	/**
	 * <pre>
	 * 领取重复PointEvent
	 * </pre>
	 * @param mergeLog 是否合并此事件造成的Log: 是, 最新的Log, 会将所有同样的Log合并成一行
	 */
	public static synchronized boolean addPointForRepeatPointEvent(
			Context context, String pointEventCode, long amount, boolean mergeLog) {
		// Delegates with a null memo.
		return addPointForRepeatPointEvent(context, pointEventCode, amount,
				mergeLog, null);
	}

	/**
	 * <pre>
	 * 领取重复PointEvent
	 * </pre>
	 * @param mergeLog 是否合并此事件造成的Log: 是, 最新的Log, 会将所有同样的Log合并成一行
	 */
	public static synchronized boolean addPointForRepeatPointEvent(
			Context context, String pointEventCode, long amount,
			boolean mergeLog, String pointLogMemo) {
		boolean result = false;

		// 抓取PointEvent
		PointEventVO peVo = MoaiCitySdkUtils.getHelper()
				.getPointEvent(pointEventCode);
		if (peVo == null) {
			LogUtils.e(TAG, "PointEvent is not valid: " + pointEventCode);
		} else {
			String type = peVo.getPointEventType();
			// Only event type "02" is accepted; a one-time type here returns false without logging
			// a point.
			if (!"02".equals(type)) {
				LogUtils.e(TAG, "PointEvent(%1$s) Type(%2$s) is not valid",
						new Exception(), peVo.getPointEventCode(), type);
			} else {
				long currentPoint = getUserPoint().getPoint();
				long now = System.currentTimeMillis();

				PointLogVO plVo = new PointLogVO();
				plVo.setLogTime(now);
				plVo.setLastLogTime(now);
				plVo.setBuilder(MoaiCitySdkUtils.getUser().getNickname());
				plVo.setClientBeforePoint(currentPoint);
				plVo.setClientPoint(amount);
				plVo.setClientAfterPoint(currentPoint + amount);
				plVo.setMemo(pointLogMemo);
				plVo.setPointEventCode(pointEventCode);
				plVo.setPointType("00"); // Point Event
				if (MoaiCitySdkUtils.getUser().isLogin()) {
					plVo.setUserKey(MoaiCitySdkUtils.getUser().getUserKey());
				}
				// A new row always starts at count 1; merging below raises the count on the
				// existing row instead.
				plVo.setRepeatCount(1); // 第一次加入

				plVo.setVersionCode(String.valueOf(SysUtils
						.getVersionCode(context)));

				// isExist = false, or exist(修改repeatCount)
				PointLogVO cacheVo = isRepeatPointEventLogExist(POINT_LOG_MAP,
						pointEventCode);

				if (cacheVo == null) {
					// 第一次加入此重复事件
					String key = getUniqueKey(plVo);
					POINT_LOG_MAP.put(key, plVo);
					LogUtils.d(TAG,
							"Create Repeat PointEvent: %1$s, Point: %2$s, Repeat Count: %3$s",
							pointEventCode, plVo.getClientPoint(),
							plVo.getRepeatCount());
				} else {
					// 加过了
					if (mergeLog) {
						// 合并: 点数增加, 次数增加
						long beforePoint = cacheVo.getClientPoint();
						long beforeRepeatCount = cacheVo.getRepeatCount();
						cacheVo.setClientPoint(beforePoint + amount);
						cacheVo.setRepeatCount(beforeRepeatCount + 1);
						cacheVo.setLastLogTime(now);

						LogUtils.d(TAG,
								"Merge Repeat PointEvent: %1$s, Point: %2$s -> %3$s, Repeat Count: %4$s -> %5$s",
								pointEventCode, beforePoint,
								cacheVo.getClientPoint(), beforeRepeatCount,
								cacheVo.getRepeatCount());
					} else {
						// 不合并: 一行一行的加
						String key = getUniqueKey(plVo);
						POINT_LOG_MAP.put(key, plVo);
						LogUtils.d(TAG,
								"Add Repeat PointEvent: %1$s, Point: %2$s, Repeat Count: %3$s",
								pointEventCode, plVo.getClientPoint(),
								plVo.getRepeatCount());
					}
				}

				// 存档
				save(context);
				// Unlike one-time events, a valid repeat event always returns true, since every
				// call either adds or merges.
				result = true;
			}
		}

		return result;
	}

	/**
	 * <pre>
	 * 检查重复Point Event是否已经加入过PointLog聚合, 如果已经加过, 返回事件.
	 * </pre>
	 */
	private static PointLogVO isRepeatPointEventLogExist(
			final Map<String, PointLogVO> pointLogMap, String eventCode) {
		PointLogVO returnVo = null;

		// HashMap iteration order is unspecified, so when several matching rows exist the one
		// returned is not defined by insertion order.
		Iterator<PointLogVO> plIter = pointLogMap.values().iterator();
		while (plIter.hasNext()) {
			PointLogVO vo = plIter.next();
			// Only pending logs are searched, and not those in a sync's upload list, so after a
			// sync clears the map, or while one is out, the next repeat starts a new row with
			// count 1.
			if (vo.isPointTypeEvent() && vo.getPointEventCode().equals(eventCode)
					&& !SYNCING_LOG_KEY_SET.contains(getUniqueKey(vo))) {
				returnVo = vo;
				break;
			}
		}

		return returnVo;
	}

	/**
	 * 达成成就, 将成就对应的PointLogVO存进PointLog类
	 */
	public static synchronized boolean addPointForAchievement(Context context,
			String achievementCode, long recordTime) {
		boolean result = false;

		AchievementVO aVo = MoaiCitySdkUtils.getHelper().getAchievement(
				achievementCode);
		if (aVo == null) {
			LogUtils.e(TAG, "AchievementCode is not valid: " + achievementCode);
		} else {
			// The amount logged comes from the AchievementVO, not from the caller; only the log
			// time comes from recordTime.
			long point = getUserPoint().getPoint();

			// 將達成成就轉成point logs
			PointLogVO plVo = new PointLogVO();
			plVo.setLogTime(recordTime);
			plVo.setBuilder(MoaiCitySdkUtils.getUser().getNickname());
			plVo.setClientBeforePoint(point);
			plVo.setClientPoint(aVo.getPoint());
			plVo.setClientAfterPoint(point + aVo.getPoint());
			plVo.setAchievementCode(aVo.getAchievementCode());
			// Type "02" with the achievement code lets isExist reject a second claim of the same
			// achievement.
			plVo.setPointType("02");

			if (MoaiCitySdkUtils.getUser().isLogin()) {
				plVo.setUserKey(MoaiCitySdkUtils.getUser().getUserKey());
			}

			plVo.setVersionCode(String.valueOf(SysUtils
					.getVersionCode(context)));

			// 檢查是否加過
			if (isExist(plVo, POINT_LOG_MAP, POINT_LOG_KEY_SET)) {
				LogUtils.e(TAG, "Point Event(Achievement) added before: %1$s",
						plVo);
			} else {
				// 加入成就Log
				String key = getUniqueKey(plVo);
				POINT_LOG_MAP.put(key, plVo);

				// 存档
				save(context);
				result = true;
			}
		}

		return result;
	}

	/**
	 * 出售道具, 将出售道具对应的PointLogVO存进PointLog类
	 */
	public static synchronized boolean addPointForSell(Context context,
			String productCode, long now) {
		boolean result = false;

		// 抓取商品
		ExtProductVO pVo = MoaiCitySdkUtils.getHelper().getProduct(productCode);
		if (pVo == null) {
			LogUtils.e(TAG, "ProductCode is not valid: " + productCode);
		} else {
			// No duplicate check is made for sells, so each call adds a new log worth the
			// product's sell point.
			long currentPoint = getUserPoint().getPoint();

			PointLogVO plVo = new PointLogVO();
			plVo.setLogTime(now);
			plVo.setBuilder(MoaiCitySdkUtils.getUser().getNickname());
			plVo.setClientBeforePoint(currentPoint);
			plVo.setClientPoint(pVo.getSellPoint());
			plVo.setClientAfterPoint(currentPoint + pVo.getSellPoint());
			plVo.setPointType("03");
			plVo.setProductGameKey(pVo.getGameKey());
			plVo.setProductCode(productCode);
			if (MoaiCitySdkUtils.getUser().isLogin()) {
				plVo.setUserKey(MoaiCitySdkUtils.getUser().getUserKey());
			}

			plVo.setVersionCode(String.valueOf(SysUtils
					.getVersionCode(context)));

			// Two sells of the same product in the same millisecond may yield the same unique key,
			// and put would then overwrite the first log.
			String key = getUniqueKey(plVo);
			POINT_LOG_MAP.put(key, plVo);
			LogUtils.d(TAG, "Add Point for Sell Item(%1$s)", productCode);

			// 存档
			save(context);
			result = true;
		}
		return result;
	}

	/**
	 * <pre>
	 * 购买点数成功, 寫成Point Log
	 * 注意: 必须在已登入的情况下, 购买点数才有效.
	 * </pre>
	 */
	public static synchronized boolean addPurchasePoint(Context context,
			long point, String purchaseOrderId) {
		// The starting true is overwritten on every path; the result is false when logged out or
		// when the order already exists.
		boolean result = true;

		ExtUserVO uVo = MoaiCitySdkUtils.getUser();
		if (!uVo.isLogin()) {
			result = false;

			LogUtils.e(TAG,
					"Purchase Point need logined, Point: %1$s, OrderId: %2$s",
					new Exception(), point, purchaseOrderId);
		} else {
			long currentPoint = getUserPoint().getPoint();

			PointLogVO plVo = new PointLogVO();
			plVo.setBuilder(MoaiCitySdkUtils.getUser().getNickname());
			plVo.setClientBeforePoint(currentPoint);
			plVo.setClientPoint(point);
			plVo.setClientAfterPoint(currentPoint + point);
			plVo.setLogTime(System.currentTimeMillis());
			// Type "07" with the order id lets isExist reject a second log for the same purchase
			// order.
			plVo.setPointType("07");
			plVo.setPurchaseOrderId(purchaseOrderId);
			// The user key is set without a login check here because the method has already
			// returned false for a logged-out user.
			plVo.setUserKey(MoaiCitySdkUtils.getUser().getUserKey());
			plVo.setVersionCode(String.valueOf(SysUtils
					.getVersionCode(context)));

			// 檢查是否加過
			if (isExist(plVo, POINT_LOG_MAP, POINT_LOG_KEY_SET)) {
				result = false;
				LogUtils.e(TAG,
						"Purchase Point but order exist, PointLogVO: %1$s",
						new Exception(), plVo);
			} else {
				String key = getUniqueKey(plVo);
				POINT_LOG_MAP.put(key, plVo);
				LogUtils.d(TAG,
						"Purchase Point Success, Point: %1$s, OrderId: %2$s",
						point, purchaseOrderId);

				// 存档
				save(context);
				result = true;
			}
		}

		return result;
	}

	/**
	 * <pre>
	 * AppDriver(广告墙) Point
	 * </pre>
	 */
	public static synchronized void addAppDriverPoint(Context context,
			long point, String memo) {
		// Has no duplicate check and no result; each call adds a log and saves.
		long now = System.currentTimeMillis();
		long currentPoint = getUserPoint().getPoint();

		PointLogVO plVo = new PointLogVO();
		plVo.setBuilder(MoaiCitySdkUtils.getUser().getNickname());
		plVo.setClientBeforePoint(currentPoint);
		plVo.setClientPoint(point);
		plVo.setClientAfterPoint(currentPoint + point);
		plVo.setLogTime(now);
		plVo.setMemo(memo);
		plVo.setPointType("10");
		if (MoaiCitySdkUtils.getUser().isLogin()) {
			plVo.setUserKey(MoaiCitySdkUtils.getUser().getUserKey());
		}

		plVo.setVersionCode(String.valueOf(SysUtils.getVersionCode(context)));

		String key = getUniqueKey(plVo);
		POINT_LOG_MAP.put(key, plVo);
		LogUtils.d(TAG, "Add Point for AppDriver(%s)", point);

		// The (int) cast keeps only the low 32 bits of point, so the tracked value matches point
		// only within the int range.
		AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_PointEvent",
				"MoaiCity_AppDriver_Point", (int) point); // Track Point.

		save(context);
	}

	/**
	 * <pre>
	 * 取消购买点数成功, 寫成Point Log.
	 * 注意: 必须在已登入的情况下, 取消购买点数才有效.
	 * </pre>
	 */
	public static synchronized boolean cancelPurchasePoint(Context context,
			long point, String purchaseOrderId) {
		boolean result = true;

		ExtUserVO uVo = MoaiCitySdkUtils.getUser();
		if (!uVo.isLogin()) {
			result = false;

			LogUtils.e(TAG,
					"Cancel Point need logined, Point: %1$s, OrderId: %2$s",
					new Exception(), point, purchaseOrderId);
		} else {
			long currentPoint = getUserPoint().getPoint();

			PointLogVO plVo = new PointLogVO();
			plVo.setBuilder(MoaiCitySdkUtils.getUser().getNickname());
			plVo.setClientBeforePoint(currentPoint);
			// The amount is stored negated: a current 500 and point 200 give change -200 and after
			// 300.
			plVo.setClientPoint(-point);
			plVo.setClientAfterPoint(currentPoint - point);
			plVo.setLogTime(System.currentTimeMillis());
			// Type "08" keeps cancel logs apart from "07" purchase logs, so a cancel for an order
			// that was bought is not rejected as that purchase.
			plVo.setPointType("08");
			plVo.setPurchaseOrderId(purchaseOrderId);
			plVo.setUserKey(MoaiCitySdkUtils.getUser().getUserKey());

			plVo.setVersionCode(String.valueOf(SysUtils
					.getVersionCode(context)));

			if (isExist(plVo, POINT_LOG_MAP, POINT_LOG_KEY_SET)) {
				// 檢查是否加過
				result = false;

				LogUtils.e(TAG,
						"Cancel Purchase Point but order exist, PointLogVO: %1$s",
						new Exception(), plVo);
			} else {
				String key = getUniqueKey(plVo);
				POINT_LOG_MAP.put(key, plVo);
				LogUtils.d(TAG,
						"Add Cancel Purchase Point Success, Point: %1$s, OrderId: %2$s",
						point, purchaseOrderId);

				// save
				save(context);
				result = true;
			}
		}

		return result;
	}

	/**
	 * <pre>
	 * 使用积分购买道具, 写成Point Log
	 * </pre>
	 * 
	 * @param productCode
	 *            商品Code
	 * @param usePoint
	 *            消耗积分
	 * @return true: 购买道具成功; false: 积分不够, 或其他原因
	 */
	public static synchronized boolean usePointForBuy(Context context,
			String productCode, long usePoint, long now) {
		boolean result = false;

		ExtProductVO pVo = MoaiCitySdkUtils.getHelper().getProduct(productCode);
		if (pVo == null) {
			LogUtils.e(TAG, "ProductCode is invalid: " + productCode);
		} else {
			long currentPoint = getUserPoint().getPoint();
			// Equal balance is enough: current 80 and usePoint 80 pass with after 0, while
			// usePoint 100 is rejected and returns false with nothing logged.
			if (currentPoint < usePoint) {
				LogUtils.e(TAG, "Point doesn't enough, have: %1$s, need: %2$s",
						currentPoint, usePoint);
			} else {
				PointLogVO plVo = new PointLogVO();
				plVo.setLogTime(now);
				plVo.setBuilder(MoaiCitySdkUtils.getUser().getNickname());
				plVo.setClientBeforePoint(currentPoint);
				// The negative change makes the after-point current minus usePoint, so a later
				// getUserPoint sees the lower balance.
				plVo.setClientPoint(0 - (usePoint)); // 购买道具会使用到点数, 所以积分为负
				plVo.setClientAfterPoint(currentPoint - usePoint);
				plVo.setPointType("01");
				plVo.setProductGameKey(pVo.getGameKey());
				plVo.setProductCode(productCode);
				if (MoaiCitySdkUtils.getUser().isLogin()) {
					plVo.setUserKey(MoaiCitySdkUtils.getUser().getUserKey());
				}

				plVo.setVersionCode(String.valueOf(SysUtils
						.getVersionCode(context)));

				// add PointLog
				String key = getUniqueKey(plVo);
				POINT_LOG_MAP.put(key, plVo);
				LogUtils.d(TAG, "Use Point Buy Item(%1$s)", productCode);

				// 存档
				save(context);
				result = true;
			}
		}

		return result;
	}

	/**
	 * <pre>
	 * 检查积分事件是否发生过
	 * </pre>
	 * @param pointEventCode
	 *            积分事件的Code
	 */
	public static boolean isPointEventOccur(String pointEventCode) {
		// Builds a probe log with only type "00" and the code set and asks isExist whether a
		// matching log is pending or synced.
		PointLogVO plVo = new PointLogVO();
		plVo.setPointType("00");
		plVo.setPointEventCode(pointEventCode);
		return isExist(plVo, POINT_LOG_MAP, POINT_LOG_KEY_SET);
	}

	/**
	 * <pre>
	 * 取出发生过的积分事件全部取出
	 * </pre>
	 */
	public static List<String> getOccurPointEventCodes() {
		// One probe object is reused for every code, with only its event code changed each pass.
		PointLogVO plVo = new PointLogVO();
		plVo.setPointType("00");
		List<String> result = new ArrayList<String>();

		String[] eventCodes = MoaiCitySdkUtils.getHelper()
				.getAllPointEventCodes();
		String code = null;
		// An empty code array returns an empty list; order follows the helper's array.
		for (int i = 0; i < eventCodes.length; i++) {
			code = eventCodes[i];
			plVo.setPointEventCode(code);

			if (isExist(plVo, POINT_LOG_MAP, POINT_LOG_KEY_SET)) {
				result.add(code);
			}
		}

		return result;
	}

	@Override
	public synchronized void restore(Context context) {
		synchronized (UserPointPool.class) {
			// 先还原有usertype的点数账户 - multi user point
			boolean isLoadInMultiUserPoint = restoreUserPoint(context,
					USER_POINT_MAP, JSON_PERSISTENCE_FILENAME_USERPOINTS);
			// The old single-account file is read only when restoreUserPoint reports that the
			// multi-account file gave nothing.
			if (!isLoadInMultiUserPoint) {
				// Multi File Not Exist, Load Old 1 User Point.
				restoreOldUserPoint(context);
			}
			LogUtils.d(TAG, "Restore %1$s UserPoint", USER_POINT_MAP.size());

			// 還原pointlog key set
			restorePointLogKey(context, POINT_LOG_KEY_SET, JSON_PERSISTENCE_FILENAME_POINTLOG_KEYS);

			// 還原并重刷pointlog
			restorePointLog(context, POINT_LOG_MAP, POINT_LOG_KEY_SET,
					JSON_PERSISTENCE_FILENAME_POINTLOG);
		}
	}

	/**
	 * <pre>
	 * 还原UserPoint(这个是旧的方式, data_up.dat档案, 只存一个UserPointVO)
	 * (这只是旧的方法, 原先档案为"data_up.dat"这个檔案里面只存一个UserPoint,
	 * 而新的方法是存在"data_ups.dat"这个档案里面, 会存userKey-UserPoint Map的值)
	 * </pre>
	 */
	private void restoreOldUserPoint(Context context) {
		FileInputStream fin = null;

		try {
			// A missing file throws FileNotFoundException, caught below as nothing to restore.
			fin = context.openFileInput(JSON_PERSISTENCE_FILENAME_USERPOINT);
			String json = IOUtils.toString(fin, "UTF-8");
			if (json == null) {
				// no cached content.
				LogUtils.i(TAG, "First init, No user poing could be loaded");
			} else {
				String imei = MoaiCitySdkUtils.getIMEI(context);
				// The file is decrypted with the device IMEI as key, so a file written on another
				// device will not parse and ends in the generic catch.
				String plainJson = StringUtils.decrypt(imei, json);

				UserPointVO upVo = new UserPointVO();
				upVo.fromJSON(new JSONObject(plainJson));

				String key = upVo.getUserKey();
				// The account is stored under the user key read from the file, which may differ
				// from the current user.
				USER_POINT_MAP.put(key, upVo); // part of usertype

				LogUtils.i(TAG,
						"Load old user point from file %1$s, point: %2$s",
						JSON_PERSISTENCE_FILENAME_USERPOINT, upVo.getPoint());
			}
		} catch (FileNotFoundException e) {
			// No old file, nothing to restore
		} catch (Exception e) {
			// Decryption or JSON errors are only logged; the map stays as it was.
			LogUtils.e(TAG, "", e);
		} finally {
			IOUtils.closeQuietly(fin);
		}
	}

	/**
	 * Every add method calls this after changing POINT_LOG_MAP, and the sync and rebuild methods
	 * call it after their updates.
	 */
	private synchronized static void save(Context context) {
		save(context, USER_POINT_MAP, JSON_PERSISTENCE_FILENAME_USERPOINTS,
				POINT_LOG_MAP, JSON_PERSISTENCE_FILENAME_POINTLOG);
	}

	public static void print() {
		// Shows the server account for the current user key, then the point from getUserPoint, for
		// comparison.
		UserPointVO upVo = USER_POINT_MAP.get(MoaiCitySdkUtils.getUser().getUserKey());
		LogUtils.d(TAG,
				"UserPoint Count: %1$s, UserPoint(Server): %2$s, UserPoint(Server & Client): %3$s",
				USER_POINT_MAP.size(), (upVo == null ? "NULL" : upVo.getPoint()),
				getUserPoint().getPoint());

		int idx = 0;
		Iterator<PointLogVO> plIter = POINT_LOG_MAP.values().iterator();
		while(plIter.hasNext()) {
			PointLogVO uiVo = plIter.next();
			// Only logs isCurrentUserOwn accepts are printed and counted, so the closing count can
			// be below the map size.
			if (isCurrentUserOwn(uiVo) ) {
				try {
					LogUtils.d(TAG, "%1$s. %2$s", ++idx, uiVo.toJSON().toString());
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		LogUtils.d(TAG, "UserPointPool Count: %1$s", idx);
	}

	@Override
	public synchronized void updateDefaultUserLog(Context context) {
		synchronized (UserPointPool.class) {
			ExtUserVO uVo = MoaiCitySdkUtils.getUser();
			// Logged out, nothing changes; there is no user key to give to logs that lack one.
			if (!uVo.isLogin()) {
				LogUtils.w(TAG, "User doesn't login, cannot update user item");
			} else {
				List<PointLogVO> allList = new ArrayList<PointLogVO>();
				Iterator<PointLogVO> plIter = POINT_LOG_MAP.values().iterator();
				while(plIter.hasNext()) {
					PointLogVO plVo = plIter.next();
					// Logs written while logged out have an empty user key and are given the
					// current user's key; logs that already have a key keep it.
					if (TextUtils.isEmpty(plVo.getUserKey())) {
						plVo.setUserKey(uVo.getUserKey());
					}

					allList.add(plVo);
				}

				LogUtils.d(TAG, "Update Default User Log");
				// Entries are put back through updatePointLog after their user key changes, rather
				// than left under the keys they had before.
				POINT_LOG_MAP.clear(); // 将全部的pointlog清空, 再全部塞回去.
				updatePointLog(context, allList, false);
				save(context);
			}
		}
	}

	public static synchronized void updatePointLog(Context context,
			List<PointLogVO> itemList, boolean isSavePermanent) {
		LogUtils.d(TAG, "Update %1$s Point Log to Cache, Save Error: %2$s",
				(itemList != null ? itemList.size() : 0), isSavePermanent);

		// A null or empty list only writes the log line above.
		if (itemList != null && !itemList.isEmpty()) {

			for (int i = 0; i < itemList.size(); i++) {
				PointLogVO plVo = itemList.get(i);
				// Each log goes through the base-class update with the pending map and synced key
				// set, which decide how it is stored.
				updatePointLog(context, POINT_LOG_MAP, POINT_LOG_KEY_SET, plVo, isSavePermanent);
			}
		}
	}

	/**
	 * Public entry to the base-class update on the shared account map; afterSync uses the same
	 * overload for server responses.
	 */
	public static boolean updateUserPoint(UserPointVO upVo) {
		return updateUserPoint(USER_POINT_MAP, upVo);
	}


}
