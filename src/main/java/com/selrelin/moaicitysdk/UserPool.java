/*
 * Holds the known users in a static map keyed by user key, with keyless users stored under the
 * guest key, and persists the whole map. restore reloads the map from a private file, then falls
 * back to a legacy preference entry and finally to a cached guest user, so unless the stored text
 * comes back null the map ends with at least one user. updateUser replaces an entry and calls
 * save, which turns every user into a JSON array and hands it to MoaiCityService for writing. The
 * sync hooks do nothing.
 */
package com.selrelin.moaicitysdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.selrelin.common.utils.IOUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.StopWatchUtils;
import com.selrelin.common.utils.StringUtils;
import com.selrelin.moaicitysdk.vo.ExtUserVO;
import com.selrelin.moaicitysdk.vo.SyncRequestVO;
import com.selrelin.moaicitysdk.vo.SyncResponseVO;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <h1>管理使用者資料
 */
public class UserPool implements SyncableIntf<SyncRequestVO, SyncResponseVO> {
    /**
     * <h1>客人的Key值
     */
    public static final String GUEST_USER_KEY = "IamGuest";
    /**
     * <h1>JSON檔案的名字
     */
    private static final String JSON_PERSISTENCE_FILENAME_USER = "data_u.dat";
    private static final String TAG = UserPool.class.getSimpleName();
    /**
     * <h1>使用者記錄
     */
    private static final Map<String, ExtUserVO> USER_MAP = new HashMap<String, ExtUserVO>();
    /**
     * <h1>本類別的實體
     */
    private static final UserPool SELF = new UserPool();
    /**
     * <h1>快取的客人使用者
     */
    private static final ExtUserVO CACHE_USER = new ExtUserVO();

    private UserPool() {

    }

    public static UserPool getInstance() {
        // All state lives in static fields, so this single instance mainly serves callers that
        // need a SyncableIntf object.
        return SELF;
    }

    /**
     * <h1>更新前不作事情
     */
    @Override
    public void beforeSync(Context context, SyncRequestVO vo) {

    }

    /**
     * <h1>更新後不作事情
     */
    @Override
    public void afterSync(Context context, SyncResponseVO vo) {

    }

    /**
     * <h1>更新客人使用者記錄不作事情
     */
    @Override
    public void updateDefaultUserLog(Context context) {

    }

    /**
     * <h1>取一個使用者
     * @param userKey 使用者的Key值
     * @return 回傳一個使用者
     */
    public ExtUserVO getUser(String userKey) {
        // Returns null when no user is stored under the key; users with an empty key are found
        // only under GUEST_USER_KEY.
        return USER_MAP.get(userKey);
    }

    /**
     * <h1>取第一個使用者
     * @return 回傳一個使用者
     */
    public ExtUserVO getFirstUser() {
        // HashMap order is not insertion order, so with several users the one returned is
        // whichever the map iterates first; null when empty.
        return USER_MAP.isEmpty() ? null : USER_MAP.values().iterator().next();
    }

    /**
     * <h1>取得客人使用者
     * @return 客人使用者
     */
    public ExtUserVO getGuestUser() {
        ExtUserVO vo = CACHE_USER;
        // Puts the shared cached guest back on each call, replacing any other user stored under
        // the guest key, such as one restored from file or saved by updateUser with an empty key.
        USER_MAP.put(GUEST_USER_KEY, vo); // incase user isn't in pool
        return vo;
    }

    /**
     * <h1>更新使用者記錄
     * @param context Android的Context
     * @param vo 更新的使用者VO
     * @return 是否存檔成功
     */
    public boolean updateUser(Context context, ExtUserVO vo) {
        String key = vo.getUserKey();
        // A null or empty user key falls back to the guest key, so there is at most one keyless
        // user and a later one replaces it.
        if (TextUtils.isEmpty(key)) {
            key = GUEST_USER_KEY;
        }
        USER_MAP.put(key, vo);
        LogUtils.d(TAG, "Update User: %1$s", vo.getNickname());
        // The whole map is written, not just this user; the result only tells whether the
        // persistence service was started.
        return save(context);
    }

    /**
     * <h1>取出紀錄
     * @param context Android的Context
     */
    @Override
    public void restore(Context context) {
        // Refills the cached guest with defaults before loading, so the guest placed into the map
        // at the end carries the current nickname, time, IMEI and locale.
        initDefaultUser(context, CACHE_USER);

        // Clearing first makes restore a full reload rather than a merge with entries from an
        // earlier call.
        USER_MAP.clear();
        FileInputStream fin = null;
        try {
            String imei = MoaiCitySdkUtils.getIMEI(context);
            fin = context.openFileInput(JSON_PERSISTENCE_FILENAME_USER);
            String jsonStr = IOUtils.toString(fin, "UTF-8");
            // Returning here still runs the finally block but skips both fallbacks below, so the
            // map is left empty.
            if (jsonStr == null) { // 第一次執行！
                return;
            }

            // The stored text is passed to StringUtils.decrypt along with the IMEI; a decrypt or
            // JSON failure lands in the generic catch and keeps any users already put.
            String plainJson = StringUtils.decrypt(imei, jsonStr);
            JSONArray jsonArray = new JSONArray(plainJson);
            final int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                // Array elements that are not objects give null and are skipped.
                JSONObject json = jsonArray.optJSONObject(i);
                if (json != null) {
                    ExtUserVO vo = new ExtUserVO();
                    vo.fromJSON(json);
                    String key = vo.getUserKey();
                    // Same empty-key rule as updateUser, so a keyless saved user reloads as the
                    // guest.
                    if (TextUtils.isEmpty(key)) {
                        key = GUEST_USER_KEY;
                    }
                    USER_MAP.put(key, vo);
                    LogUtils.d(TAG, "Load User: %1$s", vo.getNickname());
                }
            }
            LogUtils.i(TAG, "Load %1$s user from file: %2$s", USER_MAP.size(), JSON_PERSISTENCE_FILENAME_USER);
        } catch (FileNotFoundException e) {

        } catch (Exception e) {
            LogUtils.e(TAG, "", e);
        } finally {
            // Closes the stream on every path; fin is still null when the file was missing.
            IOUtils.closeQuietly(fin);
        }

        // The legacy preference is read only when the file gave no users, including the
        // missing-file case that is silently caught above.
        if (USER_MAP.isEmpty()) { // if no user, load old data
            oldRestore(context);
        }

        // Guarantees at least one entry, the cached guest, so getFirstUser returns non-null after
        // a restore that reaches here.
        if (USER_MAP.isEmpty()) { // init
            LogUtils.i(TAG, "First init, No user data could load");
            USER_MAP.put(GUEST_USER_KEY, CACHE_USER);
        }
    }

    /**
     * 取得舊的使用者記錄檔
     * @param context Android的Context
     */
    private void oldRestore(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        // Legacy data is a single encrypted user JSON in the default SharedPreferences under this
        // key; absent or empty means nothing to migrate.
        String userJSON = pref.getString("moaicity.auth_token", null);
        if (!TextUtils.isEmpty(userJSON)) {
            ExtUserVO user = new ExtUserVO();
            try {
                String json = StringUtils.decrypt(MoaiCitySdkUtils.getIMEI(context), userJSON);
                user.fromJSON(new JSONObject(json));
                if (TextUtils.isEmpty(user.getUserKey())) {
                    USER_MAP.put(GUEST_USER_KEY, user);
                    LogUtils.i(TAG, "Old load user data: Guest");
                } else {
                    USER_MAP.put(user.getUserKey(), user);
                    LogUtils.i(TAG, "Old load user data: %1$s", user.getNickname());
                }
            } catch (Exception e) {
                // On a decrypt or parse error the partly filled user is still stored under the
                // guest key, so the map is no longer empty and restore does not add the cached
                // guest.
                LogUtils.e(TAG, "", e);
                USER_MAP.put(GUEST_USER_KEY, user);
            }
        }
    }

    /**
     * <h1>建立預設的使用者
     * @param context Android的Context
     * @return 一個預設的使用者
     */
    private static ExtUserVO createDefaultUser(Context context) {
        ExtUserVO user = new ExtUserVO();
        // Unlike restore, which refills the shared CACHE_USER in place, this builds a fresh
        // instance with the same defaults.
        initDefaultUser(context, user);
        return user;
    }

    /**
     * <h1>初始化預設的使用者
     * @param context Android的Context
     * @param user 預設的使用者
     */
    private static void initDefaultUser(Context context, ExtUserVO user) {
        user.setNickname(context.getString(R.string.moaicity_guest_player_name));
        user.setClientBuildTime(System.currentTimeMillis());
        user.setIMEI(MoaiCitySdkUtils.getIMEI(context));
        // Locale.getDefault().toString() gives forms such as "en_US".
        user.setLocale(Locale.getDefault().toString());
    }

    /**
     * <h1>將使用者的記錄存檔
     * @param context Android的Context
     * @return 是否存檔成功
     */
    public boolean save(Context context) {
        StopWatchUtils stopWatch = StopWatchUtils.init("Save User");
        String json = null;
        String jsonFileName = JSON_PERSISTENCE_FILENAME_USER;
        try {
            // With an empty map json stays null and the intent is still sent with a null JSON
            // extra.
            if (!USER_MAP.isEmpty()) {
                JSONArray jsonArray = new JSONArray();
                stopWatch.start("User");
                Collection<ExtUserVO> plCols = USER_MAP.values();
                for (Iterator<ExtUserVO> plIter = plCols.iterator(); plIter.hasNext();) {
                    ExtUserVO upVo = plIter.next();
                    jsonArray.put(upVo.toJSON());
                }
                stopWatch.start("Encrypt");
                json = jsonArray.toString();
                LogUtils.d(TAG, "Save %1$s users to file: %2$s", USER_MAP.size(), jsonFileName);
            }
            stopWatch.start("Service");
            // Writing is handed to MoaiCityService with the JSON and file name as extras, so true
            // means the service start was requested, not that the file was written.
            Intent intent = new Intent(context, MoaiCityService.class);
            intent.setAction("moaicity.intent.action.PERSISTENCE");
            intent.putExtra("moaicity.intent.extra.json", json);
            intent.putExtra("moaicity.intent.extra.filename", jsonFileName);
            context.startService(intent);
        } catch (Exception e) {
            // Any exception while building the JSON or starting the service gives false; the
            // stopwatch is printed either way.
            LogUtils.e(TAG, "", e);
            return false;
        } finally {
            stopWatch.stopAndPrint(TAG);
        }
        return true;
    }
}
