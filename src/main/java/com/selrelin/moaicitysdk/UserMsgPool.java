/*
 * Holds the user's messages in one static map. Each key is built from the user key, the message
 * type and a part that depends on the type. Read methods show only messages that belong to the
 * current user and fall within their start and end dates; they return a random unread message, the
 * unread count, or a list sorted newest first. For sync, beforeSync sends the read messages that
 * have no server key, and afterSync makes the server's list the whole map through updateUserMsgs.
 * save serializes the map to JSON and hands it to MoaiCityService. restore reads the file back,
 * decrypts it with the IMEI and rebuilds the keys.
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
import com.selrelin.moaicitysdk.vo.SyncRequestVO;
import com.selrelin.moaicitysdk.vo.SyncResponseVO;
import com.selrelin.moaicitysdk.vo.UserMsgVO;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserMsgPool implements SyncableIntf<SyncRequestVO, SyncResponseVO> {

	private static final String TAG = UserMsgPool.class.getSimpleName();
	private static final String JSON_PERSISTENCE_FILENAME = "data_um.dat";

	private static final Map<String, UserMsgVO> USER_MSG_MAP = new HashMap<String, UserMsgVO>();
	/**
	 * Scratch map for updateUserMsgs; it is cleared before and after each use.
	 */
	private static final Map<String, UserMsgVO> TMP_USER_MSG_MAP = new HashMap<String, UserMsgVO>();

	private static final UserMsgPool SELF = new UserMsgPool();

	private UserMsgPool() {

	}

	public static UserMsgPool getInstance() {
		return SELF;
	}

	private static String getUniqueKey(UserMsgVO umVo) {
		ExtUserVO user = MoaiCitySdkUtils.getUser();
		return getUniqueKey(user.getUserKey(), umVo);
	}

	/**
	 * With user "U1", type "01" and build time 1000 the key is "U1_01_1000". Type "00" appends the
	 * common key instead. Other types get only "U1_<type>", so two of them for one user share a
	 * key. An empty user key gives "_01_1000".
	 */
	private static String getUniqueKey(String userKey, UserMsgVO umVo) {
		StringBuilder key = new StringBuilder();

		if (!TextUtils.isEmpty(userKey)) {
			key.append(userKey);
		}

		key.append("_").append(umVo.getMsgType());
		if ("00".equals(umVo.getMsgType())) {
			key.append("_").append(umVo.getCommonMsgKey());
		} else if ("01".equals(umVo.getMsgType())) {
			key.append("_").append(umVo.getBuildTime());
		}

		return key.toString();
	}

	/**
	 * A local message is created already read and keyed by build time. It is not saved here, so it
	 * stays in memory until a later save. This method takes no lock.
	 */
	public static void addUserMsg(String msg) {
		long now = System.currentTimeMillis();

		UserMsgVO umVo = new UserMsgVO();
		umVo.setBuildTime(now);
		umVo.setIsRead("01");
		umVo.setMessage(msg);
		umVo.setMsgType("01");
		umVo.setReadTime(now);

		ExtUserVO user = MoaiCitySdkUtils.getUser();
		if (user != null) {
			umVo.setUserKey(user.getUserKey());
		}

		String key = getUniqueKey(umVo);
		USER_MSG_MAP.put(key, umVo);
	}

	/**
	 * Shared scratch list; it is cleared on entry and after a pick, so it holds nothing between
	 * calls.
	 */
	private static final List<UserMsgVO> TMP_LIST = new ArrayList<UserMsgVO>();

	public static UserMsgVO getUnreadMsg() {
		TMP_LIST.clear();

		Collection<UserMsgVO> msgCols = USER_MSG_MAP.values();
		Iterator<UserMsgVO> msgIter = msgCols.iterator();

		long now = System.currentTimeMillis();

		while (msgIter.hasNext()) {
			UserMsgVO umVo = msgIter.next();
			// Unread means isRead "00". Both date bounds are inclusive against the current time.
			if (isCurrentUserOwn(umVo) && "00".equals(umVo.getIsRead()) && umVo.getStartDate() <= now
					&& umVo.getEndDate() >= now) {
				TMP_LIST.add(umVo);
			}
		}

		UserMsgVO luckyVo = null;
		if (TMP_LIST.isEmpty()) {
			LogUtils.d(TAG, "No Unread Msg in %1$s Msgs", USER_MSG_MAP.size());
		} else {
			// Picks a uniform index: Math.random() is in [0,1), so with 3 candidates idx is 0, 1
			// or 2.
			int idx = (int) (Math.random() * TMP_LIST.size());
			luckyVo = TMP_LIST.get(idx);
			LogUtils.d(TAG, "Lucky Msg: %1$s in (%2$s/%3$s)", luckyVo.getMessage(), idx, TMP_LIST.size());

			TMP_LIST.clear();
		}

		// Null when no message qualifies.
		return luckyVo;
	}

	public static int getUnreadMsgCount() {
		int count = 0;

		Collection<UserMsgVO> msgCols = USER_MSG_MAP.values();
		Iterator<UserMsgVO> msgIter = msgCols.iterator();

		long now = System.currentTimeMillis();

		while (msgIter.hasNext()) {
			UserMsgVO umVo = msgIter.next();
			if (isCurrentUserOwn(umVo) && "00".equals(umVo.getIsRead()) && umVo.getStartDate() <= now
					&& umVo.getEndDate() >= now) {
				count++;
			}
		}

		LogUtils.d(TAG, "Unread Msg Count: %1$s", count);

		return count;
	}

	public static List<UserMsgVO> getMsgList() {
		List<UserMsgVO> umList = new ArrayList<UserMsgVO>();

		Collection<UserMsgVO> msgCols = USER_MSG_MAP.values();
		Iterator<UserMsgVO> msgIter = msgCols.iterator();

		long now = System.currentTimeMillis();

		while (msgIter.hasNext()) {
			UserMsgVO umVo = msgIter.next();

			// Read and unread messages are both listed, with the same owner and date filter as the
			// unread queries.
			if (isCurrentUserOwn(umVo) && umVo.getStartDate() <= now && umVo.getEndDate() >= now) {
				umList.add(umVo);
			}
		}

		Collections.sort(umList, MSG_COMPARATOR);

		LogUtils.d(TAG, "All Msg Count: %1$s, Valid %2$s Msgs", msgCols.size(), umList.size());

		return umList;
	}

	public static void setMsgRead(Context context, UserMsgVO umVo) {
		// The key uses the message's own user key, matching how restore and updateUserMsgs build
		// keys, not the current user's key.
		String key = getUniqueKey(umVo.getUserKey(), umVo);
		UserMsgVO vo = USER_MSG_MAP.get(key);

		if (vo == null) {
			LogUtils.e(TAG, "Cannot set msg readed due to msg not found, Msg: %1$s", umVo.toString());
		} else if (vo.isRead()) {
			LogUtils.d(TAG, "Msg readed before, Msg: %1$s", umVo.toString());
		} else {
			// Marks the stored object, not the argument, and saves only when something changed.
			vo.setIsRead("01");
			vo.setReadTime(System.currentTimeMillis());

			save(context);
		}
	}

	@Override
	public synchronized void beforeSync(Context context, SyncRequestVO vo) {
		List<UserMsgVO> result = new ArrayList<UserMsgVO>();

		Collection<UserMsgVO> items = USER_MSG_MAP.values();
		Iterator<UserMsgVO> msgIter = items.iterator();

		while (msgIter.hasNext()) {
			UserMsgVO umVo = msgIter.next();
			// Sends only read messages that have a user key and no server message key yet.
			if (isCurrentUserOwn(umVo) && isNeedUpdate(umVo)) {
				result.add(umVo);
			}
		}

		vo.setUserMsgList(result);
	}

	@Override
	public synchronized void afterSync(Context context, SyncResponseVO vo) {
		List<UserMsgVO> itemList = vo.getUserMsgList();
		// A null or empty list leaves the map untouched.
		updateUserMsgs(context, itemList);
	}

	@Override
	public synchronized void restore(Context context) {
		FileInputStream fin = null;
		try {
			String imei = MoaiCitySdkUtils.getIMEI(context);

			// The map is cleared before the file is opened, so a missing file leaves no messages.
			USER_MSG_MAP.clear();

			fin = context.openFileInput(JSON_PERSISTENCE_FILENAME);
			String json = IOUtils.toString(fin, "UTF-8");

			// Null content returns with the map already empty.
			if (json == null) {
				return;
			}

			String plainJson = StringUtils.decrypt(imei, json);

			JSONArray jsonArray = new JSONArray(plainJson);
			int length = jsonArray.length();

			for (int i = 0; i < length; i++) {
				// Entries that are not JSON objects are skipped.
				JSONObject jsonObject = jsonArray.optJSONObject(i);
				if (jsonObject != null) {
					UserMsgVO vo = new UserMsgVO();
					vo.fromJSON(jsonObject);

					String key = getUniqueKey(vo.getUserKey(), vo);

					USER_MSG_MAP.put(key, vo);
				}
			}

			LogUtils.d(TAG, "Load %1$s user msgs from preference", USER_MSG_MAP.size());
		} catch (FileNotFoundException e) {
			// Ignore it
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
		} finally {
			IOUtils.closeQuietly(fin);
		}
	}

	private static synchronized void save(Context context) {
		// An empty map is not written, so the file keeps its previous contents.
		if (USER_MSG_MAP.isEmpty()) {
			LogUtils.d(TAG, "Can't save empty user msg");
			return;
		}

		StopWatchUtils stopWatch = StopWatchUtils.init("Save User Msg");
		try {

			Collection<UserMsgVO> itemList = USER_MSG_MAP.values();

			JSONArray jsonArray = new JSONArray();

			stopWatch.start("Prop");

			for (UserMsgVO umVo : itemList) {
				JSONObject jsonObject = umVo.toJSON();

				jsonArray.put(jsonObject);
			}

			stopWatch.start("JSON");
			String json = jsonArray.toString();

			stopWatch.start("Service");

			// Writing the file is handed to MoaiCityService, with the JSON and the file name as
			// extras.
			Intent intent = new Intent(context, MoaiCityService.class);
			intent.setAction("moaicity.intent.action.PERSISTENCE");
			intent.putExtra("moaicity.intent.extra.json", json);
			intent.putExtra("moaicity.intent.extra.filename", JSON_PERSISTENCE_FILENAME);

			context.startService(intent);

			LogUtils.d(TAG, "Save %1$s user game props to preference", USER_MSG_MAP.size());
		} catch (Exception e) {
			LogUtils.e(TAG, "Save user game props to preference exception", e);
		} finally {
			stopWatch.stopAndPrint(TAG);
		}
	}

	private static boolean isNeedUpdate(UserMsgVO vo) {
		return TextUtils.isEmpty(vo.getUserMsgKey()) && !TextUtils.isEmpty(vo.getUserKey()) && "01".equals(vo.getIsRead());
	}

	public static void print() {
		Collection<UserMsgVO> items = USER_MSG_MAP.values();
		LogUtils.d(TAG, "UserMsgPool Count: %1$s", items.size());

		int i = 0;
		for (UserMsgVO item : items) {
			if (isCurrentUserOwn(item)) {
				LogUtils.d(TAG, "%1$s. %2$s", ++i, item.toString());
			}
		}
	}

	/**
	 * The server list becomes the whole map. With local {A, B} and server [B', C], the map ends as
	 * {B updated from B', C}, and A is dropped.
	 */
	public static synchronized void updateUserMsgs(Context context, List<UserMsgVO> umList) {
		if (umList == null || umList.isEmpty()) {
			return;
		}

		TMP_USER_MSG_MAP.clear();

		for (UserMsgVO umVo : umList) {
			String key = getUniqueKey(umVo.getUserKey(), umVo);
			UserMsgVO foundVo = USER_MSG_MAP.get(key);

			if (foundVo == null) {
				USER_MSG_MAP.put(key, umVo);
				TMP_USER_MSG_MAP.put(key, umVo);
			} else {
				// Existing entries take only the dates and the text; the local read state is kept.
				foundVo.setBuildTime(umVo.getBuildTime());
				foundVo.setEndDate(umVo.getEndDate());
				foundVo.setMessage(umVo.getMessage());
				foundVo.setStartDate(umVo.getStartDate());

				TMP_USER_MSG_MAP.put(key, foundVo);
			}
		}

		LogUtils.d(TAG, "Msg %1$s -> %2$s", USER_MSG_MAP.size(), TMP_USER_MSG_MAP.size());

		USER_MSG_MAP.clear();
		USER_MSG_MAP.putAll(TMP_USER_MSG_MAP);
		TMP_USER_MSG_MAP.clear();

		save(context);
	}

	private static boolean isCurrentUserOwn(UserMsgVO umVo) {
		ExtUserVO uVo = MoaiCitySdkUtils.getUser();
		// A logged-in user must match exactly. When logged out, only messages with a null user key
		// count; an empty string does not.
		return uVo.isLogin() ? uVo.getUserKey().equals(umVo.getUserKey()) : umVo.getUserKey() == null;
	}


	@Override
	public synchronized void updateDefaultUserLog(Context context) {
		// Stamps the logged-in user's key onto anonymous messages, then rebuilds the map so that
		// the keys include it. If the map is empty, updateUserMsgs returns early and nothing is
		// saved.
		ExtUserVO uVo = MoaiCitySdkUtils.getUser();
		if (!uVo.isLogin()) {
			LogUtils.w(TAG, "User doesn't login, cannot update user msgs");
			return;
		}

		List<UserMsgVO> allList = new ArrayList<UserMsgVO>();

		Collection<UserMsgVO> uiCols = USER_MSG_MAP.values();

		for (UserMsgVO plVo : uiCols) {
			if (TextUtils.isEmpty(plVo.getUserKey())) {
				plVo.setUserKey(uVo.getUserKey());
			}
			allList.add(plVo);
		}

		USER_MSG_MAP.clear();
		updateUserMsgs(context, allList);
	}

	private static class UserMsgComparator implements Comparator<UserMsgVO> {
		@Override
		public int compare(UserMsgVO m1, UserMsgVO m2) {
			// Newest start date first; equal dates compare as equal.
			return m2.getStartDate() > m1.getStartDate() ? 1 : (m2.getStartDate() < m1.getStartDate() ? -1 : 0);
		}
	}

	/**
	 * Stateless, so one shared instance serves every getMsgList call.
	 */
	private static final UserMsgComparator MSG_COMPARATOR = new UserMsgComparator();
}
