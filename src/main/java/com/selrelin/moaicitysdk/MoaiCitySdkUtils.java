/*
 * Keeps track of the current user, saves that user in the default shared preferences, and runs the
 * server sync for the SDK. The current user key selects an account from UserPool. Sign-up, login
 * and restore set that key, and getUser resolves it with fallbacks. syncData picks a member or a
 * guest sync. It gathers request data from each registered pool's beforeSync and calls the API
 * with headers built from the user's auth token. It then passes the parsed reply to each pool's
 * afterSync in list order. Other helpers cache downloaded files by URL hash, encrypt files with a
 * device-derived key, and check installed sibling games and activity meta-data switches.
 */
package com.selrelin.moaicitysdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Pair;

import com.selrelin.common.exception.ApiException;
import com.selrelin.common.utils.ApiUtils;
import com.selrelin.common.utils.BillingUtils;
import com.selrelin.common.utils.FileUtils;
import com.selrelin.common.utils.HttpUtils;
import com.selrelin.common.utils.IOUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.StopWatchUtils;
import com.selrelin.common.utils.StringUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.common.utils.UpdateUtils;
import com.selrelin.moaicitysdk.gcm.SelrelinGCMHelper;
import com.selrelin.moaicitysdk.vo.ExtGameVO;
import com.selrelin.moaicitysdk.vo.ExtUserVO;
import com.selrelin.moaicitysdk.vo.PointEventVO;
import com.selrelin.moaicitysdk.vo.SyncRequestVO;
import com.selrelin.moaicitysdk.vo.SyncResponseVO;
import com.selrelin.moaicitysdk.vo.UserPointVO;
import com.selrelin.moaicitysdk.vo.UserVO;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class MoaiCitySdkUtils {
    private static final String TAG = MoaiCitySdkUtils.class.getSimpleName();

    /**
     * Web store URLs starting with this prefix are rewritten to the second prefix so a store app
     * can open them; see startGooglePlay.
     */
    private static final String GOOGLE_PLAY_URI_PREFIX = "https://play.google.com/store/apps/";

    private static final String GOOGLE_PLAY_URI_PREFIX2 = "market://";

    /**
     * Set by initHelperClass and returned by getHelper. It stays null until a helper class is
     * found, so getProducts and detectMoreGamesEvent depend on initHelperClass having loaded one.
     */
    private static MoaiCitySdkHelperIntf mHelperIntf = null;

    /**
     * Request parameter list shared by both sync paths and cleared before each request; the class
     * lock on syncData keeps two syncs from mixing entries.
     */
    private static List<Pair<String, String>> param = new ArrayList<Pair<String, String>>();

    /**
     * Header map shared by both sync paths in the same way as param, refilled by prepareApiHeader
     * before each request.
     */
    private static Map<String, String> HEADER_MAP = new HashMap<String, String>();

    /**
     * Key of the active account in UserPool. "IamGuest" marks the guest, and the value is mirrored
     * to the preference "moaicity.user_key".
     */
    private static String mCurrentUserKey;

    /**
     * Returned by getIMEI when the device gives no identifier, which also makes it the encryption
     * key for writeFile and restoreCurrentUser on such devices.
     */
    private static final String DEFAULT_IMEI = "012345678901234";

    /**
     * Pools that take part in a member sync; list order is the order in which beforeSync,
     * afterSync, restore and updateDefaultUserLog are called.
     */
    private static final List<SyncableIntf<SyncRequestVO, SyncResponseVO>> SYNC_LIST_MEMBER = new ArrayList<SyncableIntf<SyncRequestVO, SyncResponseVO>>();

    /**
     * A guest sync touches only the message, custom property and game list pools, a subset of the
     * member list.
     */
    private static final List<SyncableIntf<SyncRequestVO, SyncResponseVO>> SYNC_LIST_GUEST = new ArrayList<SyncableIntf<SyncRequestVO, SyncResponseVO>>();
    
    private static final String PARAM_RANKING_TYPE ="ranktype";
    
    private static final String PARAM_RANKING_VALUE ="rankvalue";
    
    static {
        SYNC_LIST_MEMBER.add(UserPool.getInstance());
        SYNC_LIST_MEMBER.add(UserItemPool.getInstance());
        SYNC_LIST_MEMBER.add(UserPointPool.getInstance());
        SYNC_LIST_MEMBER.add(UserPurchasePool.getInstance());
        SYNC_LIST_MEMBER.add(UserMoaiPointPool.getInstance());
        SYNC_LIST_MEMBER.add(UserAchievementPool.getInstance());
        SYNC_LIST_MEMBER.add(UserGamePropPool.getInstance());
        SYNC_LIST_MEMBER.add(UserMsgPool.getInstance());
        SYNC_LIST_MEMBER.add(CustomPropPool.getInstance());
        SYNC_LIST_MEMBER.add(GameListPool.getInstance());
        SYNC_LIST_MEMBER.add(ExchangePool.getInstance());

        SYNC_LIST_GUEST.add(UserMsgPool.getInstance());
        SYNC_LIST_GUEST.add(CustomPropPool.getInstance());
        SYNC_LIST_GUEST.add(GameListPool.getInstance());
    }

    private MoaiCitySdkUtils() {
        // This class is Static Util
    }

    /**
     * Loads the app's helper by reflection. It tries <package>.MoaiCitySdkHelperAndroid, then
     * <package>.MoaiCitySdkHelper, calling each class's static getInstance, and swallows any
     * failure so the next name can be tried. For package com.example.game the first name tried is
     * com.example.game.MoaiCitySdkHelperAndroid. init runs only on the call that loads the helper;
     * later calls return at the first check.
     */
    static void initHelperClass(Context context) {
        if (mHelperIntf != null) {
            LogUtils.d(TAG, "MoaiCity SDK Helper Loaded");
            return;
        }

        String classNameAndroid = context.getPackageName() + ".MoaiCitySdkHelperAndroid";
        if (mHelperIntf == null) {
            try {
                Class<?> clazz = Class.forName(classNameAndroid);
                Method method = clazz.getMethod("getInstance");
                mHelperIntf = (MoaiCitySdkHelperIntf) method.invoke(null);
                LogUtils.d(TAG, "Load MoaiCity SDK Helper Class: %1$s", classNameAndroid);
            } catch (Exception e) {
            }
        }

        String className = context.getPackageName() + ".MoaiCitySdkHelper";
        if (mHelperIntf == null) {
            try {
                Class<?> clazz = Class.forName(className);
                Method method = clazz.getMethod("getInstance");
                mHelperIntf = (MoaiCitySdkHelperIntf) method.invoke(null);
                LogUtils.d(TAG, "Load MoaiCity SDK Helper Class: %1$s", className);
            } catch (Exception e) {
            }
        }
        // Without a helper only an error is logged, and getHelper keeps returning null.
        if (mHelperIntf == null) {
            LogUtils.e(TAG, "Cannot load %1$s or %2$s, do you miss it?", classNameAndroid, className);
        } else {
            mHelperIntf.init(context);
        }
    }

    public static MoaiCitySdkHelperIntf getHelper() {
        return mHelperIntf;
    }

    /**
     * Unlike userLogin, the result of updateUser is not checked and the GCM helper is not started.
     * The new key is saved, and each member pool writes its default user log.
     */
    public static void userSignUp(Context context, UserVO user) {
        ExtUserVO uVo = new ExtUserVO(user);
        UserPool.getInstance().updateUser(context, uVo);
        mCurrentUserKey = uVo.getUserKey();
        saveCurrentUser(context);
        final List<SyncableIntf<SyncRequestVO, SyncResponseVO>> syncList = SYNC_LIST_MEMBER;
        for (int i = 0; i < syncList.size(); i++) {
            SyncableIntf<SyncRequestVO, SyncResponseVO> syncable = syncList.get(i);
            syncable.updateDefaultUserLog(context);
        }
    }

    /**
     * Returns false and leaves the current key unchanged if UserPool rejects the user. Otherwise
     * it stores and saves the key, lets each member pool write its default user log, and then
     * initialises the GCM helper with the activity.
     */
    public static boolean userLogin(final Activity activity, UserVO user) {
        ExtUserVO uVo = new ExtUserVO(user);
        boolean isSuccess = UserPool.getInstance().updateUser(activity, uVo);
        if (!isSuccess) {
            return false;
        }
        mCurrentUserKey = uVo.getUserKey();

        saveCurrentUser(activity);
        final List<SyncableIntf<SyncRequestVO, SyncResponseVO>> syncList = SYNC_LIST_MEMBER;
        for (int i = 0; i < syncList.size(); i++) {
            SyncableIntf<SyncRequestVO, SyncResponseVO> syncable = syncList.get(i);
            syncable.updateDefaultUserLog(activity);
        }

        SelrelinGCMHelper.init(activity);

        return true;
    }

    /**
     * Changes only the in-memory key; nothing is written to preferences, so after a restart the
     * previously saved key is restored unless saveCurrentUser runs. The log line calls getUser
     * before the switch, so it shows the old nickname.
     */
    static void switchCurrentUser(Context context, ExtUserVO uVo) {
        LogUtils.d(TAG, "SwitchCurrentUser: %1$s -> %2$s", getUser().getNickname(), uVo.getNickname());
        UserPool.getInstance().updateUser(context, uVo);
        mCurrentUserKey = uVo.getUserKey();
    }

    /**
     * Removes only the saved key. mCurrentUserKey keeps its value in memory, and the next
     * restoreCurrentUser falls through to its legacy-token branch.
     */
    static void userLogout(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        pref.edit().remove("moaicity.user_key").commit();
    }

    static void saveCurrentUser(Context context) {
        // A null key is saved as the guest marker, so the preference holds a value after every
        // call.
        if (mCurrentUserKey == null) {
            mCurrentUserKey = "IamGuest";
        }
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
        pref.edit().putString("moaicity.user_key", mCurrentUserKey).commit();
    }

    /**
     * Looks up the current key in UserPool, falling back to the first stored user and then to the
     * guest user.
     */
    public static ExtUserVO getUser() {
        ExtUserVO user = UserPool.getInstance().getUser(mCurrentUserKey);
        if (user == null) {
            user = UserPool.getInstance().getFirstUser();
            if (user == null) {
                user = UserPool.getInstance().getGuestUser();
            }
        }
        return user;
    }

    /**
     * Checks length only, 6 to 20 characters inclusive; a null argument throws.
     */
    public static boolean isValidPassword(String nickname) {
        return (nickname.length() >= 6) && (nickname.length() <= 20);
    }

    /**
     * 6 - 15 字元長度，只能包含英數字、_ 和 -，大小寫不拘
     */
    public static boolean isValidNickname(String nickname) {
        String expression = "^[a-z0-9_-]{6,15}$";
        CharSequence inputStr = nickname;
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.matches();
    }

    public static boolean isValidEmailAddress(String emailAddress) {
        String expression = "^[\\w-]+(\\.[\\w-]+)*@[\\w-]+(\\.[\\w-]+)+$";
        CharSequence inputStr = emailAddress;
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(inputStr);
        return matcher.matches();
    }

    /**
     * Hands the sync to MoaiCityService with the SYNC action and returns at once.
     */
    public static void startSync(Context context) {
        Intent i = new Intent(context, MoaiCityService.class);
        i.setAction("moaicity.intent.action.SYNC");
        context.startService(i);
    }

    /**
     * Synchronized on the class, so two calls never use the static param and header buffers at the
     * same time. A logged-in user gets a license recheck and a member sync; anyone else gets a
     * guest sync. Returns true only if the chosen sync completes without an exception.
     */
    public static synchronized boolean syncData(Context context) {
        ExtUserVO user = MoaiCitySdkUtils.getUser();
        if (user.isLogin()) {
            BillingUtils.recheckLicense(context);
            return syncMemberData(context);
        } else {
            return syncGuestData(context);
        }
    }

    /**
     * Builds the request JSON from every member pool, posts it to the secure "sync2" endpoint,
     * parses the reply, and lets each pool apply it in list order. Any exception is logged and
     * gives false, and the stopwatch prints in finally, even on the early return.
     */
    private static boolean syncMemberData(Context context) {
        StopWatchUtils stopWatch = StopWatchUtils.init("MemberSync");
        boolean synced = false;
        try {
            stopWatch.start("Login");
            ExtUserVO user = MoaiCitySdkUtils.getUser();
            if (!user.isLogin()) {
                LogUtils.d(TAG, "User doesn't login, can't sync");
                return synced;
            }

            stopWatch.start("Param");
            param.clear();

            param.add(Pair.create("sync", getParamValue(context)));

            stopWatch.start("Header");
            HEADER_MAP.clear();
            prepareApiHeader(HEADER_MAP, context);

            stopWatch.start("Request");
            String apiURL = getSecureApiURL(context) + "sync2";

            String responseString = ApiUtils.callApi(apiURL, HEADER_MAP, param);
            // Cleared right after the call, so the static buffers do not hold this request's
            // values between syncs.
            HEADER_MAP.clear();
            param.clear();

            stopWatch.start("Json");
            SyncResponseVO vo = new SyncResponseVO();
            // A reply that is not valid JSON throws here and ends the sync as failed before any
            // pool sees it.
            vo.fromJSON(new JSONObject(responseString));

            stopWatch.start("Login(" + user.isLogin() + ")");
            final List<SyncableIntf<SyncRequestVO, SyncResponseVO>> syncList = SYNC_LIST_MEMBER;
            for (int i = 0; i < syncList.size(); i++) {
                SyncableIntf<SyncRequestVO, SyncResponseVO> syncable = syncList.get(i);
                stopWatch.start("AfterSync(" + i + ":" + syncable.getClass().getSimpleName() + ")");
                syncable.afterSync(context, vo);
            }

            // Records the server's latest version code and APK URL for UpdateUtils; this runs only
            // after every pool has applied the reply.
            UpdateUtils.setupLastestVersion(context, vo.getVersionCode(), vo.getApkDownloadURL());

            // Starts the preview downloads on their own thread, so synced is set without waiting
            // for them.
            downloadGamePreview(context);

            synced = true;
        } catch (Exception e) {
            LogUtils.d(TAG, LogUtils.getStackTrace(e));
        } finally {
            stopWatch.stopAndPrint(TAG);
        }
        return synced;
    }

    /**
     * Each call starts a new thread that fetches every listed game's promotion URL into the cache.
     * downloadFile skips files already cached and returns null on an empty URL or an error, so one
     * failure does not stop the loop.
     */
    private static void downloadGamePreview(final Context context) {
        new Thread() {
            @Override
            public void run() {
                List<ExtGameVO> gameList = GameListPool.getGameList();
                for (int i = 0; i < gameList.size(); i++) {
                    ExtGameVO gVo = gameList.get(i);
                    String url = gVo.getPromotionURL();
                    downloadFile(context, url);
                    LogUtils.d(TAG, "[%s] Download Game: %s, PromotionURL: %s", i, gVo.getGameName(), url);
                }
            }
        }.start();
    }

    /**
     * Sends no sync parameter, uses the plain API URL with "guestsync", and passes the reply only
     * to the guest pool list. Returns false for a logged-in user or on any exception.
     */
    private static boolean syncGuestData(Context context) {
        final StopWatchUtils stopWatch = StopWatchUtils.init("GuestSync");
        boolean synced = false;
        try {
            stopWatch.start("Login");
            ExtUserVO user = MoaiCitySdkUtils.getUser();
            if (user.isLogin()) {
                LogUtils.d(TAG, "User login, can't sync");
                return synced;
            }

            stopWatch.start("Param");
            param.clear();

            stopWatch.start("Header");
            HEADER_MAP.clear();
            prepareApiHeader(HEADER_MAP, context);

            stopWatch.start("Request");
            String apiURL = getApiURL(context) + "guestsync";

            String responseString = ApiUtils.callApi(apiURL, HEADER_MAP, param);

            stopWatch.start("Json");
            SyncResponseVO vo = new SyncResponseVO();
            vo.fromJSON(new JSONObject(responseString));

            stopWatch.start("Sync");
            final List<SyncableIntf<SyncRequestVO, SyncResponseVO>> syncList = SYNC_LIST_GUEST;
            for (int i = 0; i < syncList.size(); i++) {
                SyncableIntf<SyncRequestVO, SyncResponseVO> syncable = syncList.get(i);
                stopWatch.start("AfterSync(" + i + ":" + syncable.getClass().getSimpleName() + ")");
                syncable.afterSync(context, vo);
            }

            UpdateUtils.setupLastestVersion(context, vo.getVersionCode(), vo.getApkDownloadURL());

            downloadGamePreview(context);

            synced = true;
        } catch (Exception e) {
            LogUtils.d(TAG, LogUtils.getStackTrace(e));
        } finally {
            stopWatch.stopAndPrint(TAG);
        }
        return synced;
    }

    /**
     * Passes the user's auth token to ApiUtils only when the user is logged in, and null
     * otherwise, so guest requests carry no token.
     */
    public static void prepareApiHeader(Map<String, String> outHeaderList, Context context) {
        ExtUserVO user = MoaiCitySdkUtils.getUser();
        if (user.isLogin()) {
            ApiUtils.prepareApiHeader(outHeaderList, context, user.getAuthToken());
        } else {
            ApiUtils.prepareApiHeader(outHeaderList, context, null);
        }
    }

    /**
     * Builds the sync request JSON. It stamps the current user with the device IMEI when one
     * exists and with the default locale, such as "en_US", then lets each member pool add its data
     * through beforeSync. Returns null if building the JSON fails.
     */
    private static String getParamValue(Context context) {
        String json = null;
        try {
            SyncRequestVO ssVo = new SyncRequestVO();
            ExtUserVO user = MoaiCitySdkUtils.getUser();

            String imei = SysUtils.getIMEI(context);
            if (!TextUtils.isEmpty(imei)) {
                user.setIMEI(imei);
            }

            user.setLocale(Locale.getDefault().toString());

            ssVo.setUser(user);

            final List<SyncableIntf<SyncRequestVO, SyncResponseVO>> syncList = SYNC_LIST_MEMBER;
            for (SyncableIntf<SyncRequestVO, SyncResponseVO> syncable : syncList) {
                syncable.beforeSync(context, ssVo);
            }

            LogUtils.d(TAG, ssVo.toString());
            json = ssVo.toJSON().toString();
        } catch (JSONException e) {
            LogUtils.e(TAG, "", e);
        }
        return json;
    }

    /**
     * Unlike SysUtils.getIMEI, never gives an empty value, because it falls back to DEFAULT_IMEI.
     */
    public static String getIMEI(Context context) {
        String imei = SysUtils.getIMEI(context);
        if (TextUtils.isEmpty(imei)) {
            imei = DEFAULT_IMEI;
        }
        return imei;
    }

    /**
     * Returns null when the helper has no store for the code, and returns a null or empty list as
     * is. For each product, buyable is the smaller of the user's item count and the product count,
     * and sellable is the rest. With count 5 and 3 owned, buyable is 3 and sellable 2; with 8
     * owned, they are 5 and 0.
     */
    public static List<ExtProductVO> getProducts(String storeCode) {
        LogUtils.d(TAG, "getProducts %1$s", storeCode);
        ExtStoreVO sVo = MoaiCitySdkUtils.getHelper().getStore(storeCode);
        if (sVo == null) {
            return null;
        }
        LogUtils.d(TAG, "getProducts2 %1$s", storeCode);
        List<ExtProductVO> pList = sVo.getExtProductList();
        if (pList == null || pList.isEmpty()) {
            return pList;
        }
        LogUtils.d(TAG, "Product Count %1$s", pList.size());

        for (int i = 0; i < pList.size(); i++) {
            ExtProductVO pVo = pList.get(i);
            int userItemCount = UserItemPool.getUserItemCount(pVo.getProductCode());
            int buyableCount = (int) Math.min(userItemCount, pVo.getCount());
            int sellableCount = (int) (pVo.getCount() - buyableCount);

            // Logs the counts held before this update, since the setters run afterwards.
            LogUtils.d(TAG, "Product @ %1$s, ProductCode: %2$s, Buyable: %3$s, Sellable: %4$s", storeCode,
                    pVo.getProductCode(), pVo.getBuyableCount(), pVo.getSellableCount());

            pVo.setBuyableCount(buyableCount);
            pVo.setSellableCount(sellableCount);
        }

        return pList;
    }

    public static String getApiURL(Context context) {
        return ApiUtils.getApiURL(context);
    }

    public static String getSecureApiURL(Context context) {
        return ApiUtils.getSecureApiURL(context);
    }

    /**
     * The current key is set before any member pool restores its own state in list order.
     */
    public static void restore(Context context) {
        restoreCurrentUser(context);

        final List<SyncableIntf<SyncRequestVO, SyncResponseVO>> syncList = SYNC_LIST_MEMBER;
        for (int i = 0; i < syncList.size(); i++) {
            SyncableIntf<SyncRequestVO, SyncResponseVO> syncable = syncList.get(i);
            syncable.restore(context);
        }
    }

    /**
     * Picks the current key in this order: first the saved "moaicity.user_key". Otherwise it uses
     * the older user JSON stored encrypted under "moaicity.auth_token" and decrypted with getIMEI
     * as the key. Failing both, it uses the guest marker. An empty user key, missing data, and
     * decryption or parse errors all lead to the guest marker.
     */
    private static void restoreCurrentUser(Context context) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);

        String userKey = pref.getString("moaicity.user_key", null);
        if (!TextUtils.isEmpty(userKey)) {
            mCurrentUserKey = userKey;
            LogUtils.i(TAG, "Find current user: %1$s", userKey);
        } else {
            ExtUserVO user = new ExtUserVO();
            String userJSON = pref.getString("moaicity.auth_token", null);
            if (userJSON == null) {
                LogUtils.i(TAG, "First init, Current User not found, use Guest instead");
                mCurrentUserKey = "IamGuest";
            } else {
                try {
                    String json = StringUtils.decrypt(MoaiCitySdkUtils.getIMEI(context), userJSON);
                    user.fromJSON(new JSONObject(json));
                    if (TextUtils.isEmpty(user.getUserKey())) {
                        mCurrentUserKey = "IamGuest";
                        LogUtils.i(TAG, "First switch to User Pool, but user doesn't login, use Guest instead");
                    } else {
                        mCurrentUserKey = user.getUserKey();
                        LogUtils.i(TAG, "Load old user data, Nickname: %1$s", user.getNickname());
                    }
                } catch (Exception e) {
                    mCurrentUserKey = "IamGuest";
                    LogUtils.e(TAG, "", e);
                }
            }
            if (mCurrentUserKey == null) {
                mCurrentUserKey = "IamGuest";
            }
            // Saving the chosen key means the next launch takes the first branch and skips the
            // decryption.
            pref.edit().putString("moaicity.user_key", mCurrentUserKey).commit();
        }
    }

    /**
     * The name depends only on the URL, so the same URL always maps to the same cache path.
     */
    public static String getCacheFilePath(Context context, String url) {
        File cacheDir = context.getCacheDir();
        return cacheDir.getPath() + File.separator + urlToLocalFileName(url);
    }

    public static File getCacheFile(Context context, String url) {
        String cacheFilePath = getCacheFilePath(context, url);
        File file = new File(cacheFilePath);
        if (!file.exists()) {
            file = null;
        }
        return file;
    }

    /**
     * The name is the absolute URL hash plus the extension FileUtils finds. For example, a hash of
     * -42 with extension png gives "42.png". Different URLs with equal hashes and extensions share
     * one file.
     */
    private static String urlToLocalFileName(String url) {
        String baseName = String.valueOf(Math.abs(url.hashCode()));
        String ext = FileUtils.getExtension(url);
        return baseName + "." + ext;
    }

    /**
     * Returns the cached file if it exists; otherwise it downloads into the cache path on the
     * calling thread. Returns null for a null or empty URL and on any exception.
     */
    public static File downloadFile(final Context context, String url) {
        File cacheFile;
        try {
            if (TextUtils.isEmpty(url)) {
                LogUtils.d(TAG, "ICON URL Empty: %1$s", url);
                cacheFile = null;
            } else {
                cacheFile = getCacheFile(context, url);
                if (cacheFile != null) {
                    LogUtils.d(TAG, "ICON exist %1$s", cacheFile.getPath());
                } else {
                    String filePath = getCacheFilePath(context, url);
                    cacheFile = HttpUtils.toFile(url, filePath, context);
                    LogUtils.d(TAG, "Save File from %1$s -> %2$s", url, filePath);
                }
            }
        } catch (Exception e) {
            cacheFile = null;
            LogUtils.e(TAG, "", e);
        }
        return cacheFile;
    }

    /**
     * Encrypts the JSON with the getIMEI value and writes it to an app-private file, replacing
     * earlier contents. A null JSON or file name returns without writing, and write errors are
     * logged, not thrown. Readers must decrypt with the same getIMEI value, as restoreCurrentUser
     * does for its stored data.
     */
    public static void writeFile(Context context, String json, String filename) {
        final String imei = getIMEI(context);
        FileOutputStream out = null;
        final StopWatchUtils stopWatch = StopWatchUtils.init("WriteFile");
        if (json == null) {
            stopWatch.stopAndPrint(TAG);
            IOUtils.closeQuietly(out);
            return;
        }
        if (filename == null) {
            stopWatch.stopAndPrint(TAG);
            IOUtils.closeQuietly(out);
            return;
        }
        try {
            stopWatch.start("Encrypt");
            String encryptText = StringUtils.encrypt(imei, json);
            stopWatch.start("Open");
            out = context.openFileOutput(filename, Context.MODE_PRIVATE);
            stopWatch.start("Write");
            IOUtils.write(encryptText, out, "UTF-8");
            LogUtils.d(TAG, "Write %1$s bytes to %2$s", encryptText.length(), filename);
        } catch (Exception e) {
            LogUtils.e(TAG, "Save Persistence Data exception", e);
        } finally {
            stopWatch.stopAndPrint(TAG);
            IOUtils.closeQuietly(out);
        }
    }

    /**
     * Turns a package name into its point event code by replacing dots, so "com.example.game"
     * becomes "more_game_com_example_game".
     */
    public static String getEarnGameCoinPointEventCode(String packageName) {
        return "more_game_" + packageName.replace(".", "_");
    }

    /**
     * Prefix match, so any package name that extends this prefix also counts.
     */
    public static boolean isMoaiSlots(Context context) {
        return context.getPackageName().startsWith("com.selrelin.moaislots");
    }

    /**
     * Same prefix test as isMoaiSlots, against a different prefix.
     */
    public static boolean isMohjong(Context context) {
        return context.getPackageName().startsWith("com.selrelin.mahjong");
    }

    public static long getUserPoint(Context context) {
        UserPointVO upVo = MoaiCitySDK.getUserPoint();
        return upVo.getPoint();
    }

    /**
     * Adds the fixed point event for every other listed game that is installed;
     * returns true if any points were added.
     */
    public static boolean detectMoreGamesEvent(final Context context) {
        // With no game list there is nothing to check, so no points are added.
        List<ExtGameVO> gameList = GameListPool.getGameList();
        if (gameList == null || gameList.isEmpty()) {
            LogUtils.d(TAG, "No Games could Detect more games event");
            return false;
        }
        boolean found = false;
        for (int i = 0; i < gameList.size(); i++) {
            ExtGameVO game = gameList.get(i);
            String packageName = game.getPackageName();
            // Skips the running game itself; the prefix test also catches variants whose package
            // name extends the listed one.
            if (context.getPackageName().startsWith(packageName)) {
                continue;
            }
            String peCode = getEarnGameCoinPointEventCode(packageName);
            PointEventVO peVo = MoaiCitySdkUtils.getHelper().getPointEvent(peCode);

            if (peVo == null) {
                LogUtils.d(MoaiCitySDK.TAG, "Game: %1$s, PointEvent not Exist: %2$s", packageName, peCode);
            } else if (!"00".equals(peVo.getPointEventType())) {
                LogUtils.d(MoaiCitySDK.TAG, "Game: %1$s, PointEvent is not Fixed: %2$s", packageName, peCode);
            } else {
                boolean isOccur = MoaiCitySDK.isPointEventOccur(peCode);
                LogUtils.d(MoaiCitySDK.TAG, "Game: %1$s, PointEvent333: %2$s, Occur: %3$s", packageName, peCode,
                        isOccur);
                // An event that has already occurred is not granted again, so each game's points
                // are added at most once.
                if (isOccur) {
                    continue;
                }

                boolean isExist = isGameExist(context, packageName);
                if (isExist) {
                    boolean isAdd = MoaiCitySDK.addPoint(context, peCode);
                    LogUtils.d(MoaiCitySDK.TAG, "Game: %1$s, IsAdd: %2$s", packageName, isAdd);
                    if (isAdd) {
                        found = true;
                    }
                }
            }
        }
        return found;
    }

    /**
     * Tries every platform and edition variant of the package name from SysUtils and returns true
     * at the first one that is installed.
     */
    public static boolean isGameExist(Context context, String packageName) {
        SysUtils.PlatformType[] platforms = SysUtils.PlatformType.values();
        SysUtils.EditionType[] editions = SysUtils.EditionType.values();
        for (int i = 0; i < platforms.length; i++) {
            SysUtils.PlatformType platformType = platforms[i];
            for (int j = 0; j < editions.length; j++) {
                SysUtils.EditionType editionType = editions[j];
                String name = SysUtils.convertPackageName(packageName, platformType, editionType);
                boolean isExist = SysUtils.isPackageExist(context, name);
                if (isExist) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Reads the activity meta-data; disabled only when it is set to "disable".
     */
    public static boolean isExchangeEnable(final Activity activity) {
        final String awardState = SysUtils.getActivityMetaData(activity, "MOAICITY_EXCHANGE_STATE");
        final boolean isAwardDisable = "disable".equals(awardState);
        return !isAwardDisable;
    }

    /**
     * As with isExchangeEnable, a missing value leaves the feature on; only the exact text
     * "disable" turns it off.
     */
    public static boolean isAwardEnable(Activity activity) {
        final String awardState = SysUtils.getActivityMetaData(activity, "MOAICITY_AWARD_STATE");
        final boolean isAwardDisable = "disable".equals(awardState);
        return !isAwardDisable;
    }

    /**
     * Same rule for the store: anything other than "disable", including no meta-data, counts as
     * enabled.
     */
    public static boolean isStoreEnable(Activity activity) {
        String storeState = SysUtils.getActivityMetaData(activity, "MOAICITY_STORE_STATE");
        boolean isStoreDisable = "disable".equals(storeState);
        return !isStoreDisable;
    }

    public static void startGooglePlay(Context context, String url) {
        if (url.startsWith(GOOGLE_PLAY_URI_PREFIX) || url.startsWith(GOOGLE_PLAY_URI_PREFIX2)) {
            String marketUri = url.replaceFirst(GOOGLE_PLAY_URI_PREFIX, GOOGLE_PLAY_URI_PREFIX2);
            final Intent i = new Intent(Intent.ACTION_VIEW);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.setData(Uri.parse(marketUri));
            final ResolveInfo info = context.getPackageManager().resolveActivity(i, 0);
            if (info != null) {
                context.startActivity(i);
                return;
            }

        }
        final Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
    
    
    /**
     * Sends the values asynchronously through ReportRankingTask; the caller gets no result back.
     */
    public static void reportRanking(Context context, Map<String, Long> rankValue) {
        new ReportRankingTask(context, rankValue).execute();
    }
    
    /**
     * Posts ranking types and values to the secure "reportranking" endpoint; the reply is only
     * logged.
     */
    private static class ReportRankingTask extends ApiAsyncTask {
        private final Map<String, Long> rankValue;
        
        public ReportRankingTask(Context context, Map<String, Long> rankValue) {
            super(context);
            this.rankValue = rankValue;
        }
        
        /**
         * Joins keys and values into two comma-separated strings in the same entry order, so
         * positions pair up: {a=1, b=2} gives types "a,b" and values "1,2". An empty map sends two
         * empty strings.
         */
        @Override
        protected List<Pair<String, String>> getParameters() {
            String types = "";
            String values = "";
            Set<Map.Entry<String,Long>> rankSet = rankValue.entrySet();
            boolean isFirst = true;
            for(Map.Entry<String,Long> entry : rankSet) {
                if(isFirst) {
                    isFirst = false;
                } else {
                    types += ",";
                    values += ",";
                }
                types += entry.getKey();
                values += String.valueOf(entry.getValue());
            }
            List<Pair<String, String>> params = new ArrayList<Pair<String,String>>();
            params.add(Pair.create(PARAM_RANKING_TYPE, types));
            params.add(Pair.create(PARAM_RANKING_VALUE, String.valueOf(values)));
            return params;
        }
        
        @Override
        protected String getApiURL() {
            return ApiUtils.getSecureApiURL(getContext()) + "reportranking";
        }
        
        @Override
        protected void onResponse(String responseString) throws Exception {
            LogUtils.d(MoaiCitySdkUtils.TAG, "Resp: %s", responseString);
        }
        
        @Override
        protected void onSuccess() {
            
        }
        
        @Override
        protected void onFailure(ApiException e) {
            
        }
    }
}
