/*
 * Keeps purchase and cancel records for point orders in a static map keyed by user, order and
 * state, and persists them to a private file. The purchase and cancel methods check login, build a
 * record, refuse a key already present, ask UserMoaiPointPool or UserPointPool to change the
 * balance, and store and save the record only when that succeeds. Before a sync the current user's
 * records without a purchase key go into the request; after it, records returned by the server are
 * removed and the map is saved. The map starts empty until restore loads the file; instance
 * methods lock the singleton while the static save and updatePurchase lock the class object.
 */
package com.selrelin.moaicitysdk;

import android.content.Context;
import android.text.TextUtils;

import com.selrelin.common.utils.IOUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.StopWatchUtils;
import com.selrelin.common.utils.StringUtils;
import com.selrelin.moaicitysdk.vo.ExtUserVO;
import com.selrelin.moaicitysdk.vo.PurchaseVO;
import com.selrelin.moaicitysdk.vo.SyncRequestVO;
import com.selrelin.moaicitysdk.vo.SyncResponseVO;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <h1>管理使用者購買記錄
 */
public class UserPurchasePool implements SyncableIntf<SyncRequestVO, SyncResponseVO> {
    /**
     * <h1>存檔檔案的名字
     */
    private static final String JSON_PERSISTENCE_FILENAME_USER = "data_p.dat";
    private static final String TAG = UserPurchasePool.class.getSimpleName();
    /**
     * <h1>使用者購買記錄
     */
    private static final Map<String, PurchaseVO> USER_MAP = new HashMap<String, PurchaseVO>();
    /**
     * <h1>本類別的實體
     */
    private static final UserPurchasePool SELF = new UserPurchasePool();

    private UserPurchasePool() {

    }

    public static UserPurchasePool getInstance() {
        return SELF;
    }

    /**
     * <h1>以使用者與訂單產生一個鍵
     * @param userKey 使用者的Key值
     * @param plVo 購買記錄
     * @return 使用者、訂單與狀態產生的key值
     */
    private static String getUniqueKey(String userKey, PurchaseVO plVo) {
        // Builds "userKey_orderId_state"; for example user "u1", order "A1", state "01" gives
        // "u1_A1_01", and an empty user key gives "_A1_01".
        StringBuilder key = new StringBuilder();
        if (!TextUtils.isEmpty(userKey)) {
            key.append(userKey);
        }
        key.append("_").append(plVo.getOrderId()).append("_").append(plVo.getState()); // 一個Order只會有00或01,所以加State來增加對照
        return key.toString();
    }

    /**
     * <h1>同步後移除伺服器已回傳的購買記錄
     */
    @Override
    public synchronized void afterSync(Context context, SyncResponseVO vo) {
        List<PurchaseVO> purchaseList = vo.getPurchaseList();
        // A null list from the server is only logged; an empty list reaches updatePurchase, which
        // returns without saving.
        if (purchaseList == null) {
            LogUtils.d(TAG, "Point log list is null, can't update");
        } else {
            updatePurchase(context, purchaseList);
        }
    }

    /**
     * <h1>同步前收集目前使用者需要上傳的購買記錄
     */
    @Override
    public synchronized void beforeSync(Context context, SyncRequestVO vo) {
        // Only records of the current user that have no purchase key yet are sent; the list is set
        // even when empty, replacing whatever the request held.
        List<PurchaseVO> result = new ArrayList<PurchaseVO>();

        for (Iterator<PurchaseVO> plIter = USER_MAP.values().iterator(); plIter.hasNext();) {
            PurchaseVO plVo = plIter.next();
            // Records of other users stay in the map untouched and are not uploaded.
            if (isCurrentUserOwn(plVo)) {
                // 判斷需要交易的購買訂單
                if (isNeedUpdate(plVo)) {
                    result.add(plVo);
                }
            }
        }

        vo.setPurchaseList(result);
    }

    /**
     * <h1>購買魔術幣並記錄訂單
     * @param context Android的Context
     * @param moaiPoint 購買的魔術幣數量
     * @param orderId 訂單
     * @param itemId 商品
     * @return 是否新增成功
     */
    public synchronized boolean purchaseMoaiPoint(Context context, long moaiPoint, String orderId, String itemId) {
        ExtUserVO uVo = MoaiCitySdkUtils.getUser();
        // Login is checked first, so a guest cannot buy and no record or points are created.
        if (!uVo.isLogin()) {
            // not login can't purchase
            LogUtils.e(TAG, "Purchase need logined, MoaiPoint: %1$s, OrderId: %2$s, ItemId: %3$s", new Exception(),
                    moaiPoint, orderId, itemId);
            return false;
        }
        PurchaseVO pVo = new PurchaseVO();
        pVo.setBuildTime(System.currentTimeMillis());
        pVo.setPoint(moaiPoint);
        pVo.setOrderId(orderId);
        pVo.setPurchaseItemId(itemId);
        // Purchases use state "01", so the key here differs from a cancel of the same order, which
        // uses "00".
        pVo.setState("01"); // 新增成功狀態
        pVo.setUserKey(uVo.getUserKey());

        String key = getUniqueKey(pVo.getUserKey(), pVo);
        // The duplicate check runs before points are added, so repeating the same order for the
        // same user adds no points again and returns false at the end.
        if (USER_MAP.containsKey(key)) {
            // key exist, purchase can't accept
            LogUtils.e(TAG, "Purchase but order exist, MoaiPoint: %1$s, OrderId: %2$s, ItemId: %3$s", new Exception(),
                    moaiPoint, orderId, itemId);
        } else {
            // The record is stored and saved only when UserMoaiPointPool reports success; on
            // failure nothing is kept, so the same order can be tried again.
            boolean isSuccess = UserMoaiPointPool.addMoaiPoint(context, moaiPoint, orderId); // 魔術幣以購買新增！
            if (isSuccess) {
                USER_MAP.put(key, pVo);
                LogUtils.d(TAG, "Purchase MoaiPoint success, MoaiPoint: %1$s, OrderId: %2$s, ItemId: %3$s", moaiPoint,
                        orderId, itemId);
                // save writes the whole map and its outcome is not reported; the return value
                // reflects only the point update.
                save(context);
            } else {
                LogUtils.d(TAG, "Purchase MoaiPoint failure, MoaiPoint: %1$s, OrderId: %2$s, ItemId: %3$s", moaiPoint,
                        orderId, itemId);
            }
            return isSuccess;
        }
        return false;
    }

    /**
     * <h1>購買遊戲點數並記錄訂單
     * @param context Android的Context
     * @param point 購買的遊戲點數
     * @param orderId 訂單
     * @param itemId 商品
     * @return 是否新增成功
     */
    public synchronized boolean purchaseGamePoint(Context context, long point, String orderId, String itemId) {
        // Same flow as purchaseMoaiPoint, but the points go through UserPointPool.addPurchasePoint
        // instead.
        ExtUserVO uVo = MoaiCitySdkUtils.getUser();
        if (!uVo.isLogin()) {
            // not login can't purchase
            LogUtils.e(TAG, "Purchase need logined, Game Point: %1$s, OrderId: %2$s, ItemId: %3$s", new Exception(),
                    point, orderId, itemId);
            return false;
        }
        PurchaseVO pVo = new PurchaseVO();
        pVo.setBuildTime(System.currentTimeMillis());
        pVo.setPoint(point);
        pVo.setOrderId(orderId);
        pVo.setPurchaseItemId(itemId);
        pVo.setState("01");
        pVo.setUserKey(uVo.getUserKey());

        String key = getUniqueKey(pVo.getUserKey(), pVo);
        if (USER_MAP.containsKey(key)) {
            // key exist, purchase can't accept
            LogUtils.e(TAG, "Purchase but order exist, Game Point: %1$s, OrderId: %2$s, ItemId: %3$s", new Exception(),
                    point, orderId, itemId);
        } else {
            boolean isSuccess = UserPointPool.addPurchasePoint(context, point, orderId);
            if (isSuccess) {
                USER_MAP.put(key, pVo);
                LogUtils.d(TAG, "Purchase GamePoint success, Game Point: %1$s, OrderId: %2$s, ItemId: %3$s", point,
                        orderId, itemId);
                save(context);
            } else {
                LogUtils.d(TAG, "Purchase GamePoint failure, Game Point: %1$s, OrderId: %2$s, ItemId: %3$s", point,
                        orderId, itemId);
            }
            return isSuccess;
        }
        return false;
    }

    /**
     * <h1>取消魔術幣
     * @param context Android的Context
     * @param moaiPoint 取消的魔術幣數量
     * @param orderId 取消的訂單
     * @return 取消是否成功
     */
    public synchronized boolean cancelMoaiPoint(Context context, long moaiPoint, String orderId) {
        ExtUserVO uVo = MoaiCitySdkUtils.getUser();
        if (!uVo.isLogin()) {
            // not login can't cancel
            LogUtils.e(TAG, "Cancel Purchase Moai Point need logined, OrderId: %1$s", new Exception(), orderId);
            return false;
        }

        // The cancel record holds build and cancel time, order and user but no point amount or
        // item id; state "00" keys it apart from the purchase.
        PurchaseVO pVo = new PurchaseVO();
        pVo.setBuildTime(System.currentTimeMillis());
        pVo.setCancelTime(System.currentTimeMillis());
        pVo.setOrderId(orderId);
        pVo.setState("00"); // set is fail
        pVo.setUserKey(uVo.getUserKey());

        String key = getUniqueKey(pVo.getUserKey(), pVo);
        // A second cancel of the same order for the same user is refused before the point pool is
        // touched.
        if (USER_MAP.containsKey(key)) {
            // key exist, cancel can't accept
            LogUtils.e(TAG, "Cancel Purchase but order exist, MoaiPoint: %1$s, OrderId: %2$s", new Exception(),
                    moaiPoint, orderId);
        } else {
            // The record is kept only when the point pool reports the cancel succeeded; a failed
            // cancel leaves no trace and can be retried.
            boolean isSuccess = UserMoaiPointPool.cancelMoaiPoint(context, moaiPoint, orderId);
            if (isSuccess) {
                USER_MAP.put(key, pVo);
                LogUtils.d(TAG, "Cancel MoaiPoint success, MoaiPoint: %1$s, OrderId: %2$s", moaiPoint, orderId);
                save(context);
            } else {
                LogUtils.d(TAG, "Cancel MoaiPoint failure, MoaiPoint: %1$s, OrderId: %2$s", moaiPoint, orderId);
            }
            return isSuccess;
        }
        return false;
    }

    /**
     * <h1>取消遊戲點數
     * @param context Android的Context
     * @param point 取消的遊戲點數
     * @param orderId 取消的訂單
     * @return 取消是否成功
     */
    public synchronized boolean cancelGamePoint(Context context, long point, String orderId) {
        // Mirrors cancelMoaiPoint, but reverses game points through
        // UserPointPool.cancelPurchasePoint.
        ExtUserVO uVo = MoaiCitySdkUtils.getUser();
        if (!uVo.isLogin()) {
            // not login can't cancel
            LogUtils.e(TAG, "Cancel Purchase Game Point need logined, OrderId: %1$s", new Exception(), orderId);
            return false;
        }

        PurchaseVO pVo = new PurchaseVO();
        pVo.setBuildTime(System.currentTimeMillis());
        pVo.setCancelTime(System.currentTimeMillis());
        pVo.setOrderId(orderId);
        pVo.setState("00"); // set is fail
        pVo.setUserKey(uVo.getUserKey());

        String key = getUniqueKey(pVo.getUserKey(), pVo);
        if (USER_MAP.containsKey(key)) {
            // key exist, cancel can't accept
            LogUtils.e(TAG, "Cancel Game Point but order exist, Game Point: %1$s, OrderId: %2$s", new Exception(),
                    point, orderId);
        } else {
            boolean isSuccess = UserPointPool.cancelPurchasePoint(context, point, orderId);
            if (isSuccess) {
                USER_MAP.put(key, pVo);
                LogUtils.d(TAG, "Cancel Game Point success, Game Point: %1$s, OrderId: %2$s", point, orderId);
                save(context);
            } else {
                LogUtils.d(TAG, "Cancel Game Point failure, Game Point: %1$s, OrderId: %2$s", point, orderId);
            }
            return isSuccess;
        }
        return false;
    }

    /**
     * <h1>取出使用者購買記錄
     * @param context Android的Context
     */
    @Override
    public synchronized void restore(Context context) {
        LogUtils.d(TAG, "restore");
        String imei = MoaiCitySdkUtils.getIMEI(context);
        
        // Full reload: the map is cleared first, so a missing, unreadable or empty file leaves no
        // purchases.
        USER_MAP.clear();
        FileInputStream fin = null;
        try {
            fin = context.openFileInput(JSON_PERSISTENCE_FILENAME_USER);
            String json = IOUtils.toString(fin, "UTF-8"); // 取出字串的結果！
            // Null text is treated as first run; the finally block still closes the stream.
            if (json == null) {
                LogUtils.i(TAG, "First init, No purchase could be loaded");
                return;
            }
            // StringUtils.decrypt gets the IMEI with the stored text; a failure there or in
            // parsing is logged and any records read before it stay.
            String plainJson = StringUtils.decrypt(imei, json);
            JSONArray jsonArray = new JSONArray(plainJson);
            final int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject != null) {
                    PurchaseVO pVo = new PurchaseVO();
                    pVo.fromJSON(jsonObject);
                    // Keys are rebuilt from each record rather than stored, so two saved records
                    // with the same user, order and state collapse into one, the later winning.
                    String key = getUniqueKey(pVo.getUserKey(), pVo);
                    USER_MAP.put(key, pVo);
                }
            }
            LogUtils.i(TAG, "Load purchase from file %1$s, count: %2$s", JSON_PERSISTENCE_FILENAME_USER, USER_MAP.size());
        } catch (FileNotFoundException e) {
            
        } catch (Exception e) {
            LogUtils.e(TAG, "", e);
        } finally {
            // Closes the stream on every path; fin is still null when the file was missing.
            IOUtils.closeQuietly(fin);
        }
    }

    /**
     * <h1>將購買記錄存檔
     * @param context Android的Context
     */
    private static synchronized void save(Context context) {
        StopWatchUtils stopWatch = StopWatchUtils.init("Save Purchase");
        String json = null;
        String jsonFileName = null;

        try {
            // With an empty map both json and jsonFileName stay null and are passed to writeFile
            // as null.
            if (!USER_MAP.isEmpty()) {
                stopWatch.start("Purchase");
                JSONArray jsonArray = new JSONArray();
                // Every user's records are written, not just the current user's.
                for (Iterator<PurchaseVO> plIter = USER_MAP.values().iterator(); plIter.hasNext();) {
                    PurchaseVO pVo = plIter.next();
                    jsonArray.put(pVo.toJSON());
                }
                stopWatch.start("Encrypt");
                json = jsonArray.toString();
                jsonFileName = JSON_PERSISTENCE_FILENAME_USER;
                LogUtils.d(TAG, "Save %1$s purchases to file: %2$s", USER_MAP.size(), jsonFileName);
            }
            stopWatch.start("Write");
            // Errors are logged and swallowed, so callers cannot tell whether the write happened.
            MoaiCitySdkUtils.writeFile(context, json, jsonFileName);
        } catch (Exception e) {
            LogUtils.e(TAG, "", e);
        } finally {
            stopWatch.stopAndPrint(TAG);
        }
    }

    /**
     * <h1>判斷是否需要更新
     * @param vo 購買記錄
     * @return 是否需要更新
     */
    private static boolean isNeedUpdate(PurchaseVO vo) {
        // A record with no purchase key is taken as not yet accepted by the server and is uploaded
        // on the next sync.
        return TextUtils.isEmpty(vo.getPurchaseKey());
    }

    /**
     * <h1>列印目前使用者的購買記錄
     */
    public static void print() {
        int count = 0;
        for (Iterator<PurchaseVO> plIter = USER_MAP.values().iterator(); plIter.hasNext();) {
            PurchaseVO plVo = plIter.next();
            // count numbers only the current user's records while the closing line reports the
            // whole map, e.g. "[1]", "[2]" then "Count: 5" when other users hold three more.
            if (isCurrentUserOwn(plVo)) {
                LogUtils.d(TAG, "[%1$s] Purchase: %2$s", ++count, plVo.toString());
            }
        }
        LogUtils.d(TAG, "PurchasePool Count: %1$s, ", USER_MAP.size());
    }

    /**
     * <h1>判斷是否為目前使用者購買的記錄
     * @param plVo 購買記錄
     * @return 是否為目前使用者的記錄
     */
    private static boolean isCurrentUserOwn(PurchaseVO plVo) {
        ExtUserVO uVo = MoaiCitySdkUtils.getUser();
        // A logged-in user matches records with an equal user key; a guest matches only records
        // whose user key is null.
        if (uVo.isLogin()) {
            return uVo.getUserKey().equals(plVo.getUserKey());
        } else {
            return plVo.getUserKey() == null;
        }
    }

    /**
     * <h1>更新客人使用者記錄不作事情
     */
    @Override
    public synchronized void updateDefaultUserLog(Context context) {

    }

    /**
     * <h1>移除伺服器已處理的購買記錄
     * @param context Android的Context
     * @param itemList 伺服器回傳的購買記錄
     * @return 清單不為空時回傳true
     */
    synchronized static boolean updatePurchase(Context context, List<PurchaseVO> itemList) {
        // A null or empty list returns false without touching the map or saving.
        if (itemList == null || itemList.isEmpty()) {
            return false;
        }

        final int beforeSize = USER_MAP.size();
        for (int i = 0; i < itemList.size(); i++) {
            PurchaseVO plVo = itemList.get(i);
            // Server records are matched by rebuilding the same key, so a record is removed only
            // when the server returns the same user key, order id and state; unmatched items are
            // only logged.
            String key = getUniqueKey(plVo.getUserKey(), plVo);
            // try to remove cache
            PurchaseVO removeVo = USER_MAP.remove(key);
            if (removeVo == null) {
                // doesn't found in cache
                LogUtils.d(TAG, "Server Purchase Item doesn't found in Cache: %1$s", plVo.getOrderId());
            } else {
                // this cache remove
                LogUtils.d(TAG, "Remove Cache Purchase Item: %1$s", plVo.getOrderId());
            }
        }
        final int afterSize = USER_MAP.size();

        LogUtils.d(TAG, "Purchase Count: %1$s -> %2$s", beforeSize, afterSize);

        // Saves and returns true for any non-empty list, even when nothing was removed.
        save(context);
        return true;
    }
}
