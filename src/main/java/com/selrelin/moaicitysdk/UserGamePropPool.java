/*
 * Keeps each user's game prop values in one static map keyed by "userKey_propName" and exposes it
 * through a singleton that takes part in the SDK's sync cycle. setUserGameProp records a local
 * change, marks the record dirty with "01" and saves the whole pool. beforeSync puts the current
 * user's unsynced or dirty records into the request, and afterSync merges the server's list back
 * by update time, marking accepted records clean with "00". restore rebuilds the map from the
 * decrypted data_gp.dat, save sends the map as JSON to MoaiCityService to be written, and
 * updateDefaultUserLog moves records with no owner to the user who has just logged in.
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
import com.selrelin.moaicitysdk.vo.GamePropVO;
import com.selrelin.moaicitysdk.vo.SyncRequestVO;
import com.selrelin.moaicitysdk.vo.SyncResponseVO;
import com.selrelin.moaicitysdk.vo.UserGamePropVO;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 玩家的遊戲道具
 */
public class UserGamePropPool implements SyncableIntf<SyncRequestVO, SyncResponseVO> {

    private static final String TAG = UserGamePropPool.class.getSimpleName();

    /**
     * Shared by all methods and not thread-safe by itself, so every write runs under the class
     * lock, either through static synchronized methods or synchronized(UserGamePropPool.class);
     * one instance can hold entries for several users at once.
     */
    private static final Map<String, UserGamePropVO> USER_ITEM_MAP = new HashMap<String, UserGamePropVO>();

    /**
     * The single instance handed out as the SyncableIntf implementation; the constructor is
     * private, so no other instance can exist.
     */
    private static final UserGamePropPool SELF = new UserGamePropPool();

    /** 遊戲道具資料的儲存檔名 */
    private static final String JSON_PERSISTENCE_FILENAME = "data_gp.dat";

    /** private constructor */
    private UserGamePropPool() {
    }

    public static UserGamePropPool getInstance() {
        return SELF;
    }

    /**
     * Uses the current user's key, so the same prop name maps to a separate entry for each user.
     */
    private static String getUniqueKey(String productCode) {
        ExtUserVO user = MoaiCitySdkUtils.getUser();
        return getUniqueKey(user.getUserKey(), productCode);
    }

    /**
     * 用玩家的 user_key 與道具名稱做為唯一 key
     */
    private static String getUniqueKey(String userKey, String propName) {
        StringBuilder key = new StringBuilder();

        // A null or empty userKey is left out, so "coin" with no user gives "_coin", and user "u1"
        // gives "u1_coin"; a null propName appends "null".
        if (!TextUtils.isEmpty(userKey))
            key.append(userKey);

        key.append("_").append(propName);

        return key.toString();
    }

    /**
     * 取得玩家單一遊戲道具
     */
    public static UserGamePropVO getUserGameProp(String propName) {
        // Returns null when the current user has never set this prop.
        String key = getUniqueKey(propName);
        return USER_ITEM_MAP.get(key);
    }

    /**
     * 取得所有玩家的遊戲道具
     */
    public static List<UserGamePropVO> getUserGameProps() {
        // The list is new, but it holds the same objects as the map, so changing an item changes
        // the pool.
        List<UserGamePropVO> result = new ArrayList<UserGamePropVO>();

        Collection<UserGamePropVO> itemCols = USER_ITEM_MAP.values();
        for (UserGamePropVO gpVo : itemCols) {
            // 只過濾當前使用者資料
            if (isCurrentUserOwn(gpVo))
                result.add(gpVo);
        }

        return result;
    }

    /**
     * 設定玩家遊戲道具
     * <li> 沒有找到，新增進 USER_ITEM_MAP 裡面
     * <li> 找到就更新數值
     */
    public static synchronized boolean setUserGameProp(Context context, String propName, String propValue) {

        // 取 Vo，檢查是否有這樣的道具
        GamePropVO pVo = MoaiCitySdkUtils.getHelper().getGameProp(propName);

        // 檢查 propName 是否合法
        assert (pVo != null) : "Game Prop Name doesn't found: " + propName;

        // Stays true for a new record and for any change of value; it becomes false only when the
        // old and new values are both null or are equal.
        boolean changed = true; // 資料是否有異動
        long now = System.currentTimeMillis();

        // 取得 Map Key
        String key = getUniqueKey(propName);

        // 檢查是否有 UserGamePropVO
        UserGamePropVO upVo = USER_ITEM_MAP.get(key);

        // 新增 UserGamePropVO
        if (upVo == null) {
            upVo = new UserGamePropVO();

            // A new record gets the nickname as builder, build and update time set to now, and the
            // dirty flag "01".
            upVo.setBuilder(MoaiCitySdkUtils.getUser().getNickname());
            upVo.setBuildTime(now);

            // is_dirty
            upVo.setIsDirty("01");

            // prop_name
            upVo.setPropName(propName);

            // prop_value
            upVo.setPropValue(propValue);

            // user_key
            if (MoaiCitySdkUtils.getUser().isLogin())
                upVo.setUserKey(MoaiCitySdkUtils.getUser().getUserKey());

            // update_time
            upVo.setUpdateTime(now);

            // The map key comes from the current user's key, but the record's own userKey is set
            // only when logged in, and that field is what isCurrentUserOwn checks.
            USER_ITEM_MAP.put(key, upVo);

            LogUtils.d(TAG, "New Game Prop, Name: %1$s, Value: %2$s", propName, propValue);

            // 儲存
            save(context);
        }
        // 檢查是否需要更新
        else {
            // 未設定過
            if (upVo.getPropValue() == null) {
                // 未設定過，又要設定成空值，
                if (propValue == null) {
                    // Null stays null: nothing is marked dirty and no save happens.
                    LogUtils.d(TAG, "Game Prop Exist, Name: %1$s, Value: %2$s", propName, propValue);
                    changed = false;
                }
                // 原本沒設定過，現在要設定了
                else {
                    // The first non-null value counts as a change: mark dirty, stamp the time and
                    // persist.
                    LogUtils.d(TAG, "Update Game Prop, Name: %1$s, Value: %2$s -> %3$s", propName, upVo.getPropValue(), propValue);
                    upVo.setIsDirty("01");
                    upVo.setPropValue(propValue);
                    upVo.setUpdateTime(now);
                    save(context);
                }

            }
            // 原本有設定過
            else {
                // 現在改成空值
                if (propValue == null) {
                    // Clearing an existing value to null is still a change, so it is sent at the
                    // next sync.
                    LogUtils.d(TAG, "Update Game Prop, Name: %1$s, Value: %2$s -> %3$s", propName, upVo.getPropValue(), propValue);
                    upVo.setIsDirty("01");
                    upVo.setPropValue(propValue);
                    upVo.setUpdateTime(now);
                    save(context);
                }
                // 原本有值，檢查是否需要更新
                else if (upVo.getPropValue().equals(propValue)) {
                    // Setting "5" over "5" returns false and leaves the flag and the file as they
                    // were.
                    LogUtils.d(TAG, "Game Prop Exist, Name: %1$s, Value: %2$s", propName, propValue);
                    changed = false;
                }
                // 原本有值，且需要更新
                else {
                    LogUtils.d(TAG, "Update Game Prop, Name: %1$s, Value: %2$s -> %3$s", propName, upVo.getPropValue(), propValue);
                    upVo.setIsDirty("01");
                    upVo.setPropValue(propValue);
                    upVo.setUpdateTime(now);
                    save(context);
                }
            }
        }

        return changed;
    }

    @Override
    public void beforeSync(Context context, SyncRequestVO vo) {
        // Locks the class, because the map must not change while it is being walked.
        synchronized (UserGamePropPool.class) {
            List<UserGamePropVO> result = new ArrayList<UserGamePropVO>();

            Collection<UserGamePropVO> items = USER_ITEM_MAP.values();
            for (UserGamePropVO gpVo : items) {
                // 只過濾當前使用者資料
                if (isCurrentUserOwn(gpVo) && isNeedUpdate(gpVo)) {
                    // Selected only if the record belongs to the current user and either has no
                    // userGamePropKey yet or carries a flag other than "00".
                    result.add(gpVo);
                }
            }

            vo.setUserGamePropList(result);
        }
    }

    @Override
    public synchronized void afterSync(Context context, SyncResponseVO vo) {
        List<UserGamePropVO> itemList = vo.getUserGamePropList();
        // A null or empty list from the server leaves the pool and the file untouched.
        updateUserGameProps(context, itemList);
    }

    /**
     * 從內部儲存空間還原物件
     */
    @Override
    public void restore(Context context) {
        // The map is cleared before the file is read, so a missing file, empty content or a failed
        // parse leaves only what was loaded before the failure.
        synchronized (UserGamePropPool.class) {
            FileInputStream fin = null;
            try {
                // The device IMEI is the key passed to StringUtils.decrypt for the file content.
                String imei = MoaiCitySdkUtils.getIMEI(context);

                // 清空清單
                USER_ITEM_MAP.clear();

                // 從檔案中還原 data_gp.dat
                fin = context.openFileInput(JSON_PERSISTENCE_FILENAME);
                String json = IOUtils.toString(fin, "UTF-8");

                // 若沒有內容直接跳出
                if (json == null)
                    return;

                // 解碼
                String plainJson = StringUtils.decrypt(imei, json);

                // JSON 轉換
                JSONArray jsonArray = new JSONArray(plainJson);
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);

                    // 若為 null 則略過
                    if (jsonObject == null)
                        continue;

                    // 產生 vo，從 JSONObject 還原
                    UserGamePropVO vo = new UserGamePropVO();
                    vo.fromJSON(jsonObject);

                    // 每個玩家的每個道具只會有一筆
                    String key = getUniqueKey(vo.getUserKey(), vo.getPropName());

                    // 載入物件清單
                    USER_ITEM_MAP.put(key, vo);
                }

                LogUtils.d(TAG, "Load %1$s user game props from preference", USER_ITEM_MAP.size());
            } catch (FileNotFoundException e) {
            } catch (Exception e) {
                // A decrypt or JSON error is logged only; entries read before it stay in the map.
                LogUtils.e(TAG, "", e);
            } finally {
                IOUtils.closeQuietly(fin);
            }
        }
    }

    /**
     * 保存 UserGamePropPool 所有的資料到內部儲存空間
     */
    private synchronized static void save(Context context) {

        // 檢查是否有資料可以存取
        if (USER_ITEM_MAP.isEmpty()) {
            // An empty pool is never written, so the existing file stays as it is.
            LogUtils.d(TAG, "Can't save empty user game prop");
            return;
        }

        // The stopwatch times three phases: building the JSON, turning it into a string, and
        // handing it to the service.
        StopWatchUtils stopWatch = StopWatchUtils.init("Save User Game Prop");

        try {
            Collection<UserGamePropVO> itemList = USER_ITEM_MAP.values();

            // JSON 陣列
            JSONArray jsonArray = new JSONArray();

            // 陣列作業
            stopWatch.start("Prop");
            for (UserGamePropVO gpVo : itemList) {
                // Every entry is written, including other users' and records with no owner.
                jsonArray.put(gpVo.toJSON());
            }

            // JSON 轉字串
            stopWatch.start("JSON");
            String json = jsonArray.toString();

            // 儲存檔案
            stopWatch.start("Service");

            // 啟動 MoaiCity Service
            Intent intent = new Intent(context, MoaiCityService.class);
            // startService returns at once, so the file is written later by MoaiCityService from
            // these extras, not within this call.
            intent.setAction("moaicity.intent.action.PERSISTENCE");
            intent.putExtra("moaicity.intent.extra.json", json);
            intent.putExtra("moaicity.intent.extra.filename", JSON_PERSISTENCE_FILENAME);
            context.startService(intent);

            LogUtils.d(TAG, "Save %1$s user game props to preference", USER_ITEM_MAP.size());
        } catch (Exception e) {
            LogUtils.e(TAG, "Save user game props to preference exception", e);
        } finally {
            stopWatch.stopAndPrint(TAG);
        }
    }

    /**
     * 檢查是否需要更新該物品
     */
    private static boolean isNeedUpdate(UserGamePropVO vo) {
        // vo 裡面沒有 Prop Key，或是資料異動過，就需要更新
        return TextUtils.isEmpty(vo.getUserGamePropKey()) || !"00".equals(vo.getIsDirty());
    }

    /**
     * 列印目前使用者的 UserGamePropVO
     */
    public static void print() {
        // The count logged covers all users, but only the current user's records are listed and
        // numbered.
        Collection<UserGamePropVO> items = USER_ITEM_MAP.values();
        LogUtils.d(TAG, "UserGamePropPool Count: %1$s", items.size());
        int idx = 0;
        for (UserGamePropVO item : items) {
            // 只過濾當前使用者資料
            if (isCurrentUserOwn(item)) {
                LogUtils.d(TAG, "%1$s. %2$s", ++idx, item.toString());
            }
        }
    }

    /**
     * 更新使用者的道具
     * <li> 傳入的 itemList 不可以有空值
     */
    public static synchronized void updateUserGameProps(Context context, List<UserGamePropVO> itemList) {
        // 沒有資料就不處理
        if (itemList == null || itemList.isEmpty())
            return;

        // Logs the pool size and the number of incoming records before merging.
        LogUtils.d(TAG, "Cache GameProp List: %1$s, Merge List Count: %2$s", USER_ITEM_MAP.size(), itemList.size());

        for (UserGamePropVO gpVo : itemList) {
            // 取得 Prop Map Key
            String key = getUniqueKey(gpVo.getUserKey(), gpVo.getPropName());

            // 暫存還有沒有這筆道具
            UserGamePropVO foundVo = USER_ITEM_MAP.get(key);

            LogUtils.d(TAG, "User GameProp: %1$s, IsFound: %2$s", gpVo.getPropName(), foundVo != null);

            // 檢查原來的 pool 裡面有沒有
            // 沒有就直接加入到 Pool 中
            if (foundVo == null) {
                // A record the pool lacks is taken as is and marked clean.
                gpVo.setIsDirty("00");
                USER_ITEM_MAP.put(key, gpVo);
            }
            // 有的話通通用最新的更新者為主 (大→小)
            else {
                // Client 端的版本比較新 (用戶剛剛的操作會被保留下來)
                if (foundVo.getUpdateTime() > gpVo.getUpdateTime()) {
                    // 維持原來結果
                    LogUtils.d(TAG, "Leave Client Prop, Name: %1$s, Value: %2$s", gpVo.getPropName(), gpVo.getPropValue());
                }
                // Server 端比較新
                else {
                    // The server wins when its updateTime is equal to or later than the local one
                    // (1000 vs 1000 takes the server); a strictly newer local record keeps its
                    // value and dirty flag for the next sync.
                    gpVo.setIsDirty("00");
                    // Fields are copied into the existing object, so references held elsewhere see
                    // the new values.
                    foundVo.copy(gpVo);
                    LogUtils.d(TAG, "Update Client Prop, Name: %1$s, Value: %2$s", foundVo.getPropName(), foundVo.getPropValue());
                }
            }
        }

        // Saves even when every incoming record lost to a newer local copy.
        save(context);
    }

    /**
     * 現在是否為目前使用者所擁有的道具
     */
    private static boolean isCurrentUserOwn(UserGamePropVO gpVo) {
        ExtUserVO uVo = MoaiCitySdkUtils.getUser();

        // 登入了判斷 user_key，登出時以 user_key == null 為主
        return uVo.isLogin() ? uVo.getUserKey().equals(gpVo.getUserKey()) : gpVo.getUserKey() == null;
    }

    @Override
    public void updateDefaultUserLog(Context context) {
        synchronized (UserGamePropPool.class) {
            ExtUserVO uVo = MoaiCitySdkUtils.getUser();

            // Without a login there is no user key to assign, so the records are left alone.
            if (!uVo.isLogin()) {
                LogUtils.w(TAG, "User doesn't login, cannot update user game props");
                return;
            }

            // 存放結果
            List<UserGamePropVO> allList = new ArrayList<UserGamePropVO>();
            // Collected after re-keying, so these keys match the ones the merge will use.
            List<String> dirtyKeys = new ArrayList<String>();

            Collection<UserGamePropVO> uiCols = USER_ITEM_MAP.values();
            for (UserGamePropVO plVo : uiCols) {
                // Every record with an empty userKey, such as those made while logged out, is
                // given to this user.
                if (TextUtils.isEmpty(plVo.getUserKey()))
                    plVo.setUserKey(uVo.getUserKey());
                if (!"00".equals(plVo.getIsDirty()))
                    dirtyKeys.add(getUniqueKey(plVo.getUserKey(), plVo.getPropName()));
                allList.add(plVo);
            }

            // The map is cleared before merging because the re-keyed props now hash to
            // "userKey_propName" instead of "_propName". Putting them back through updateUserGameProps
            // stores them under their new keys and marks them "00"; props that carried an unsent
            // change are marked "01" again afterwards.
            USER_ITEM_MAP.clear();
            // If "_coin" and "u1_coin" both exist, both map to "u1_coin"; the first one in
            // iteration order is stored, and the second replaces it unless the stored one has a
            // strictly later updateTime; the merged entry is marked dirty again if either one was
            // dirty.
            updateUserGameProps(context, allList);
            if (!dirtyKeys.isEmpty()) {
                for (String key : dirtyKeys) {
                    UserGamePropVO dirtyVo = USER_ITEM_MAP.get(key);
                    if (dirtyVo != null)
                        dirtyVo.setIsDirty("01");
                }
                // updateUserGameProps has already saved the pool; this second save writes the
                // restored "01" flags.
                save(context);
            }
        }
    }
}
