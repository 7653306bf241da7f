/*
 * Keeps the in-memory store of items a user has obtained from products, one list per user key and
 * product code, and moves it between purchases, sales, a local encrypted file and server sync.
 * Buying asks a point pool to charge first and only then appends a new item stamped with the
 * charge time. Selling marks the first unsold item as sold and keeps it in the list. The key plus
 * the creation time act as item identity when restored or server items are merged. Each save trims
 * lists that exceed the product's count before handing JSON to MoaiCityService to write, and the
 * static writers lock the UserItemPool class.
 */
package com.selrelin.moaicitysdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.selrelin.common.utils.AnalyticsUtils;
import com.selrelin.common.utils.IOUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.StopWatchUtils;
import com.selrelin.common.utils.StringUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.moaicitysdk.vo.ExtUserVO;
import com.selrelin.moaicitysdk.vo.SyncRequestVO;
import com.selrelin.moaicitysdk.vo.SyncResponseVO;
import com.selrelin.moaicitysdk.vo.UserItemVO;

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

/**
 * User item pool.
 */
public class UserItemPool implements SyncableIntf<SyncRequestVO, SyncResponseVO> {
    private static final String TAG = UserItemPool.class.getSimpleName();

    private static final String JSON_PERSISTENCE_FILENAME = "data_ui.dat";
    /**
     * Shared by every method; each key is the userKey, then "_", then the product code, and a list
     * holds both unsold and sold items in the order they were appended.
     */
    private static final Map<String/* UserKey_ProductCode */, List<UserItemVO>> USER_ITEM_MAP = new HashMap<String, List<UserItemVO>>();

    /**
     * The single instance returned by getInstance; all data is static, so the instance only serves
     * the SyncableIntf callbacks.
     */
    private static final UserItemPool SELF = new UserItemPool();
    /**
     * Sorts items by getTime ascending; updateUserItems uses it before merging.
     */
    private static final UserItemComparator USER_ITEM_COMPARATOR = new UserItemComparator();

    private UserItemPool() {

    }

    public static UserItemPool getInstance() {
        return SELF;
    }

    /**
     * Builds the key for whoever MoaiCitySdkUtils reports as the current user; an empty user key
     * yields the guest form "_" plus the product code.
     */
    private static String getUniqueKey(String productCode) {
        return getUniqueKey(MoaiCitySdkUtils.getUser().getUserKey(), productCode);
    }

    /**
     * Example: userKey "u1" and product "P" give "u1_P". A null or empty userKey gives "_P", so
     * items without a user key share one list per product.
     */
    private static String getUniqueKey(String userKey, String productCode) {
        // 使用 UserKey_ProductCode
        StringBuilder key = new StringBuilder();
        if (!TextUtils.isEmpty(userKey))
            key.append(userKey);
        key.append("_").append(productCode);

        return key.toString();
    }

    /**
     * Get the valid user items of the product
     * 
     * @param productCode
     * @return Product的使用者道具
     */
    public static List<UserItemVO> getUserItems(String productCode) {
        // Only items whose state is empty or "01" are returned; sold items ("02") stay in the map
        // but are skipped. The result is a new list, empty when the current key has no list.
        List<UserItemVO> result = new ArrayList<UserItemVO>();
        String key = getUniqueKey(productCode);
        List<UserItemVO> voList = USER_ITEM_MAP.get(key);
        if (voList != null)
            for (int i = 0; i < voList.size(); i++) {
                UserItemVO vo = voList.get(i);
                if (isValidUserItem(vo))
                    result.add(vo);
            }

        return result;
    }

    /**
     * Get the user item count of the product
     * 
     * @param productCode
     * @return Product的使用者道具數
     */
    public static int getUserItemCount(String productCode) {
        // Applies the same filter as getUserItems without building a list; isBuyable compares this
        // number against the product count.
        int count = 0;
        String key = getUniqueKey(productCode);
        List<UserItemVO> voList = USER_ITEM_MAP.get(key);
        if (voList == null)
            return 0;

        for (int i = 0; i < voList.size(); i++) {
            UserItemVO vo = voList.get(i);
            if (isValidUserItem(vo))
                count++;
        }

        return count;
    }

    /**
     * Gathers unsold items across all products, keeping only those isCurrentUserOwn accepts, so
     * guest items are left out once a user is signed in and the reverse.
     */
    public static List<UserItemVO> getUserItems() {
        List<UserItemVO> result = new ArrayList<UserItemVO>();
        Collection<List<UserItemVO>> itemCols = USER_ITEM_MAP.values();
        Iterator<List<UserItemVO>> items = itemCols.iterator();
        while (items.hasNext()) {
            List<UserItemVO> list = items.next();
            for (UserItemVO uiVo : list) {
                if (isCurrentUserOwn(uiVo) && isValidUserItem(uiVo))
                    result.add(uiVo);
            }
        }

        return result;
    }

    /**
     * Treats an empty state as unsold, matching restore, which fills empty states with "01".
     */
    private static boolean isValidUserItem(UserItemVO vo) {
        return vo != null && (TextUtils.isEmpty(vo.getState()) || "01".equals(vo.getState()));
    }

    /**
     * 判斷是否可以購買
     * 
     * @param pVo
     * @return
     */
    public static boolean isBuyable(ExtProductVO pVo) {
        // A product count of zero or less blocks any purchase. Otherwise the current user's unsold
        // items for the code must be fewer than the count: with count 3, owning 2 allows a
        // purchase and owning 3 does not. Sold items do not count toward the limit.
        long productCount = pVo.getCount();
        if (productCount <= 0) {
            LogUtils.e(TAG, "Buy item(%1$s), but Product.Count == 0", pVo.getProductCode());
            return false;
        }

        int count = getUserItemCount(pVo.getProductCode());
        if (count >= productCount) {
            LogUtils.d(TAG, "Item(%1$s) doesn't enough, Product Count: %2$s, Bought Count: %3$s", pVo.getProductCode(), productCount,
                    count);
            return false;
        } else {
            LogUtils.d(TAG, "Item(%1$s) could buy, Product Count: %2$s, Bought Count: %3$s", pVo.getProductCode(), productCount,
                    count);
        }

        return true;
    }

    /**
     * Buy a item. This method will add UserItem to Pool if it success.
     * 
     * @param context
     * @param productCode
     * @return <b>true</b>: buy success. <br>
     *         <b>false</b>: buy failure, because of product count limit or
     *         point not enough.
     */
    public static synchronized boolean buy(Context context, String productCode) {
        // The assert only runs when assertions are enabled; otherwise a null product fails at
        // getPoint below with a NullPointerException.
        ExtProductVO pVo = MoaiCitySdkUtils.getHelper().getProduct(productCode);
        assert pVo != null : "Product Code doesn't found: " + productCode;

        long point = pVo.getPoint();
        if (!isBuyable(pVo))
            return false;

        // The same timestamp goes to the point pool and becomes the item's getTime, which together
        // with the key is the identity isUserItemExist matches on.
        long now = System.currentTimeMillis();
        // Points are charged before the item exists; if charging fails, nothing is added or saved.
        boolean usePoint = UserPointPool.usePointForBuy(context, productCode, point, now);
        if (!usePoint)
            return false;

        UserItemVO vo = new UserItemVO();
        vo.setBuilder(MoaiCitySdkUtils.getUser().getNickname());
        vo.setGetTime(now);
        vo.setProductKey(pVo.getProductKey());
        vo.setProductCode(productCode);
        // Guest purchases leave userKey unset, so the item files under the "_code" key until
        // updateDefaultUserLog moves it to the signed-in user.
        if (MoaiCitySdkUtils.getUser().isLogin())
            vo.setUserKey(MoaiCitySdkUtils.getUser().getUserKey());
        // "01" marks the item as unsold, so it counts toward getUserItemCount and the isBuyable
        // limit.
        vo.setState("01");
        // addUserItem does not enforce the product count; save below runs recheckCache for that.
        addUserItem(context, vo);

        if (SysUtils.isDebuggable(context)) {
            String key = getUniqueKey(productCode);
            List<UserItemVO> voList = USER_ITEM_MAP.get(key);
            // Debug-only log; the size includes sold items in the list.
            LogUtils.d(TAG, "Buy Item(%1$s), Same item bought count: %2$s", productCode, voList == null ? "0" : voList.size());
        }

        // The tracked analytics value is getPoint cast to int.
        save(context);
        AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Product", "MoaiCity_GamePoint_" + pVo.getProductCode(),
                (int) pVo.getPoint());
        return true;
    }

    /**
     * Buy a item. This method will add UserItem to Pool if it success.
     * 
     * @param context
     * @param productCode
     * @return <b>true</b>: buy success. <br>
     *         <b>false</b>: buy failure, because of product count limit or
     *         point not enough.
     */
    public static synchronized boolean buyWithMoaiPoint(Context context, String productCode) {
        ExtProductVO pVo = MoaiCitySdkUtils.getHelper().getProduct(productCode);
        assert pVo != null : "Product Code doesn't found: " + productCode;

        // Follows the same flow as buy, but the price is getMoaiPoint and it is charged through
        // UserMoaiPointPool; the analytics value is this price cast to int.
        long point = pVo.getMoaiPoint();
        if (!isBuyable(pVo))
            return false;

        long now = System.currentTimeMillis();
        boolean usePoint = UserMoaiPointPool.usePointForBuy(context, productCode, point, now);
        if (!usePoint)
            return false;

        UserItemVO vo = new UserItemVO();
        vo.setBuilder(MoaiCitySdkUtils.getUser().getNickname());
        vo.setGetTime(now);
        vo.setProductKey(pVo.getProductKey());
        vo.setProductCode(productCode);
        if (MoaiCitySdkUtils.getUser().isLogin())
            vo.setUserKey(MoaiCitySdkUtils.getUser().getUserKey());
        vo.setState("01");
        addUserItem(context, vo);

        if (SysUtils.isDebuggable(context)) {
            String key = getUniqueKey(productCode);
            List<UserItemVO> voList = USER_ITEM_MAP.get(key);
            LogUtils.d(TAG, "Buy Item(%1$s), Same item bought count: %2$s", productCode, voList == null ? "0" : voList.size());
        }

        save(context);
        AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Product", "MoaiCity_MoaiPoint_" + pVo.getProductCode(), (int) point);
        return true;
    }

    /**
     * Sell a item. This method will change item state, item will not delete
     * from the pool.
     * 
     * @param context
     * @param productCode
     * @return <b>true</b>: sell success. <br>
     *         <b>false</b>: sell failure, because of product not sellable or
     *         no valid user item.
     */
    public static synchronized boolean sell(Context context, String productCode) {
        ExtProductVO pVo = MoaiCitySdkUtils.getHelper().getProduct(productCode);
        assert pVo != null : "Product Code doesn't found: " + productCode;

        // Non-sellable products are rejected before any list lookup or point change.
        if (!pVo.isSellable()) {
            LogUtils.d(TAG, "Product cannot sell: %1$s", productCode);
            return false;
        }

        String key = getUniqueKey(productCode);
        List<UserItemVO> voList = USER_ITEM_MAP.get(key);
        if (voList == null || voList.isEmpty()) {
            LogUtils.e(TAG, "Item didn't bought before: %1$s", productCode);
            return false;
        }

        LogUtils.d(TAG, "Find %1$s UserItems for %2$s", voList.size(), productCode);

        // Find the product not selled before
        UserItemVO vo = null;
        // Picks the first unsold item in list order, which for items appended one at a time is the
        // earliest appended.
        for (int i = 0; i < voList.size(); i++) {
            UserItemVO uiVo = voList.get(i);
            if (isValidUserItem(uiVo)) {
                vo = uiVo;
                break;
            }
        }

        if (vo == null) {
            LogUtils.e(TAG, "Item all sold before: %1$s, count: %2$s", productCode, voList.size());
            return false;
        }

        long now = System.currentTimeMillis();
        // Points are credited before the item changes; if crediting fails, the item stays unsold
        // and nothing is saved.
        boolean addPoint = UserPointPool.addPointForSell(context, productCode, now);
        if (!addPoint) {
            LogUtils.e(TAG, "Item bought failure: %1$s", productCode);
            return false;
        }

        // The item stays in the list with state "02" and a delete time, so isNeedUpdate selects it
        // for the next sync and it no longer counts toward the limit.
        vo.setState("02");
        vo.setDeleteTime(now);
        save(context);

        return true;
    }

    @Override
    public void beforeSync(Context context, SyncRequestVO vo) {
        // Sends only the current user's items that lack a server key or are not "01". Every sold
        // item is therefore included on each sync while it remains in the map.
        synchronized (UserItemPool.class) {
            List<UserItemVO> result = new ArrayList<UserItemVO>();
            Collection<List<UserItemVO>> items = USER_ITEM_MAP.values();
            Iterator<List<UserItemVO>> itemIter = items.iterator();
            while (itemIter.hasNext()) {
                List<UserItemVO> list = itemIter.next();
                for (int i = 0; i < list.size(); i++) {
                    UserItemVO uiVo = list.get(i);
                    if (isCurrentUserOwn(uiVo) && isNeedUpdate(uiVo))
                        result.add(uiVo);
                }
            }

            vo.setUserItemList(result);
        }
    }

    @Override
    public synchronized void afterSync(Context context, SyncResponseVO vo) {
        // The server list is merged by key and getTime and then saved; a null or empty list
        // changes nothing. This method locks the instance, while the merge inside updateUserItems
        // takes the class lock.
        List<UserItemVO> itemList = vo.getUserItemList();
        updateUserItems(context, itemList);
    }

    @Override
    public void restore(Context context) {
        // Locks the class explicitly because this is an instance method, while the static writers
        // synchronize on the class.
        synchronized (UserItemPool.class) {
            FileInputStream fin = null;
            String plainJson = null;
            try {
                String imei = MoaiCitySdkUtils.getIMEI(context);
                // The map is cleared before the file is opened, so a missing file leaves the pool
                // empty instead of keeping older entries.
                USER_ITEM_MAP.clear();

                fin = context.openFileInput(JSON_PERSISTENCE_FILENAME);
                String json = IOUtils.toString(fin, "UTF-8");
                if (null == json)
                    return;

                // The stored text is decrypted with the device IMEI; a decryption or parse failure
                // is caught below, leaving only entries loaded before the failure.
                plainJson = StringUtils.decrypt(imei, json);
                JSONArray jsonArray = new JSONArray(plainJson);
                int length = jsonArray.length();
                for (int i = 0; i < length; ++i) {
                    JSONObject jsonObject = jsonArray.optJSONObject(i);

                    // If the json data is invalid then don't do anything
                    if (null == jsonObject)
                        continue;

                    UserItemVO vo = new UserItemVO();
                    vo.fromJSON(jsonObject);
                    // Keys come from each item's own userKey, so guest and user items load into
                    // separate lists whoever is signed in.
                    String key = getUniqueKey(vo.getUserKey(), vo.getProductCode());
                    // Entries stored without a state are treated as unsold.
                    if (TextUtils.isEmpty(vo.getState()))
                        vo.setState("01");

                    List<UserItemVO> uiList = USER_ITEM_MAP.get(key);
                    if (uiList == null) {
                        uiList = new ArrayList<UserItemVO>();
                        uiList.add(vo);
                        USER_ITEM_MAP.put(key, uiList);
                    } else {
                        // An entry with the same key and getTime as one already loaded is dropped,
                        // keeping the first occurrence.
                        UserItemVO foundVo = isUserItemExist(uiList, vo);
                        if (foundVo == null) {
                            uiList.add(vo);
                        }
                    }
                }

                // The logged number is the count of map keys, that is user and product lists, not
                // individual items.
                LogUtils.d(TAG, "Load %1$s user items from preference", USER_ITEM_MAP.size());
            } catch (FileNotFoundException exp) {
                // Ignore file not found
            } catch (Exception exp) {
                LogUtils.e(TAG, "", exp);
            } finally {
                IOUtils.closeQuietly(fin);
            }
        }
    }

    /**
     * Returns the stored object whose key and getTime equal those of the given item, or null. Two
     * items for the same user and product stamped in the same millisecond are treated as one.
     */
    private static UserItemVO isUserItemExist(List<UserItemVO> uiList, UserItemVO uiVo) {
        if (uiList == null || uiVo == null || uiList.isEmpty())
            return null;

        String key = getUniqueKey(uiVo.getUserKey(), uiVo.getProductCode());
        for (int i = 0; i < uiList.size(); i++) {
            UserItemVO vo = uiList.get(i);
            String listKey = getUniqueKey(vo.getUserKey(), vo.getProductCode());
            if (listKey.equals(key))
                if (vo.getGetTime() == uiVo.getGetTime())
                    return vo;
        }

        return null;
    }

    public static synchronized void save(Context context) {
        // An empty map is never written, so the file keeps its previous contents in that case.
        if (USER_ITEM_MAP.isEmpty()) {
            LogUtils.d(TAG, "Can't save empty user item");
            return;
        }

        // Remove the user item more than the count of product
        recheckCache();

        // recheckCache has already trimmed the lists in place, so the written data reflects the
        // trimmed map.
        StopWatchUtils stopWatch = StopWatchUtils.init("Save UserItem");
        try {
            // Writes every list, including sold items and items of other user keys, so restore can
            // rebuild the whole map.
            Collection<List<UserItemVO>> itemCols = USER_ITEM_MAP.values();

            // Convert the list of user item to json string and start
            // moai city service to save the string to the file
            JSONArray jsonArray = new JSONArray();
            stopWatch.start("Item");
            Iterator<List<UserItemVO>> itemIter = itemCols.iterator();
            while (itemIter.hasNext()) {
                List<UserItemVO> itemList = itemIter.next();
                for (int i = 0; i < itemList.size(); i++) {
                    UserItemVO uiVo = itemList.get(i);
                    jsonArray.put(uiVo.toJSON());
                }
            }

            stopWatch.start("JSON");
            String json = jsonArray.toString();

            stopWatch.start("Service");
            // Writing is handed to MoaiCityService through a start-service intent carrying the
            // JSON and the file name that restore later reads; startService returns before the
            // service handles it.
            Intent intent = new Intent(context, MoaiCityService.class);
            intent.setAction("moaicity.intent.action.PERSISTENCE");
            intent.putExtra("moaicity.intent.extra.json", json);
            intent.putExtra("moaicity.intent.extra.filename", JSON_PERSISTENCE_FILENAME);
            context.startService(intent);

            LogUtils.d(TAG, "Save %1$s user items to preference", USER_ITEM_MAP.size());
        } catch (Exception e) {
            // Failures are only logged; the in-memory map stays as it is.
            LogUtils.e(TAG, "Save user items to preference exception", e);
        } finally {
            stopWatch.stopAndPrint(TAG);
        }
    }

    /**
     * 檢查 UserItem 是否需要更新至伺服器: UserItemKey 為空，或不是未售出狀態
     * 
     * @param vo
     * @return
     */
    private static boolean isNeedUpdate(UserItemVO vo) {
        // Example: an item with a server key in state "01" is skipped; the same item after sell,
        // in state "02", is sent; an item without a server key is sent in any state.
        return TextUtils.isEmpty(vo.getUserItemKey()) || !"01".equals(vo.getState());
    }

    /**
     * 列印目前使用者所有的 UserItem log
     */
    public static void print() {
        Collection<List<UserItemVO>> itemCols = USER_ITEM_MAP.values();
        // This count is the number of lists in the map; the loop below numbers only the current
        // user's items.
        LogUtils.d(TAG, "UserItemPool Count: %1$s", itemCols.size());

        int idx = 0;
        Iterator<List<UserItemVO>> itemIter = itemCols.iterator();
        while (itemIter.hasNext()) {
            List<UserItemVO> itemList = itemIter.next();
            for (UserItemVO item : itemList) {
                if (isCurrentUserOwn(item))
                    LogUtils.d(TAG, "%1$s. %2$s", ++idx, item.toString());
            }
        }
    }

    /**
     * Update user items from server response.
     * 
     * @param context
     * @param itemList
     */
    public static synchronized void updateUserItems(Context context, List<UserItemVO> itemList) {
        // Null or empty input returns without saving.
        if (itemList == null || itemList.isEmpty())
            return;

        // Sort the list of the user items by get time
        Collections.sort(itemList, USER_ITEM_COMPARATOR);

        // Add or update the server items to local cache
        for (UserItemVO uiVo : itemList) {
            // The caller's list has just been sorted in place by getTime, so new items are
            // appended oldest first; recheckCache then keeps the ones appended last when a list is
            // over the product count.
            addUserItem(context, uiVo);
        }

        // save runs recheckCache, which applies the product count that addUserItem skips.
        save(context);
    }

    /**
     * Add user item to the list. This method will add or update the item in the
     * list and do NOT check the product count limit. Please recheck the
     * cache.
     * 
     * @param context
     * @param uiVo
     */
    public static synchronized void addUserItem(Context context, UserItemVO uiVo) {
        // A null item is ignored.
        if (uiVo == null)
            return;

        // Uses the item's own userKey, not the signed-in user's, so restored and server items land
        // under their owner.
        String key = getUniqueKey(uiVo.getUserKey(), uiVo.getProductCode());
        List<UserItemVO> foundList = USER_ITEM_MAP.get(key);
        UserItemVO foundVo = isUserItemExist(foundList, uiVo);
        if (foundVo == null) {
            if (foundList == null) {
                foundList = new ArrayList<UserItemVO>();
                USER_ITEM_MAP.put(key, foundList);
            }
            foundList.add(uiVo);
            LogUtils.d(TAG, "Add New User Item: %1$s", uiVo.getProductCode());
        } else {
            // When a match exists, the stored object stays in the list and copy is called on it
            // with the incoming item, so no duplicate is appended.
            foundVo.copy(uiVo);
            LogUtils.d(TAG, "Copy New User Item: %1$s", uiVo.getProductCode());
        }
    }

    /**
     * 檢查所有 UserItem 的數量，如果大於 Product 所設定的數量
     * 則刪除多餘的 UserItem
     */
    private synchronized static void recheckCache() {
        // Called only from save. Each list holds a single product because the key includes the
        // product code, so the first item's code identifies the product for the whole list.
        Collection<List<UserItemVO>> uiCols = USER_ITEM_MAP.values();
        Iterator<List<UserItemVO>> uiIter = uiCols.iterator();
        while (uiIter.hasNext()) {
            List<UserItemVO> list = uiIter.next();
            if (list == null || list.isEmpty())
                continue;

            String productCode = list.get(0).getProductCode();
            ExtProductVO pVo = MoaiCitySdkUtils.getHelper().getProduct(productCode);
            long productCount = pVo.getCount();
            int ownCount = 0;
            // Walks from the end so removals never shift indices still to be visited, and so the
            // last items in the list are kept. Example: count 2 and unsold items A, B, C in that
            // order: C and B are counted as 1 and 2, then A reaches 3 and is removed. Sold items
            // are neither counted nor removed, and with a count of 0 every unsold item goes.
            for (int i = list.size() - 1; i >= 0; i--) {
                UserItemVO vo = list.get(i);
                if (isValidUserItem(vo)) {
                    ownCount++;
                    if (ownCount > productCount) {
                        list.remove(i);
                        LogUtils.d(TAG, "Remove UserItem: %1$s", vo.toString());
                    }
                }
            }

            LogUtils.d(TAG, "Recheck User Item, ProductCode: %1$s, UserItem Count: %2$s, Product Count: %3$s", productCode,
                    ownCount, productCount);
        }
    }

    /**
     * Signed in: the item's userKey must equal the user's key. Guest: only items with a null
     * userKey match, so an empty-string key does not.
     */
    private static boolean isCurrentUserOwn(UserItemVO uiVo) {
        ExtUserVO uVo = MoaiCitySdkUtils.getUser();
        if (uVo.isLogin())
            return uVo.getUserKey().equals(uiVo.getUserKey());

        return uiVo.getUserKey() == null;
    }

    /**
     * Assign the logged-in user key to the user items without a user key.
     */
    @Override
    public void updateDefaultUserLog(Context context) {
        synchronized (UserItemPool.class) {
            ExtUserVO uVo = MoaiCitySdkUtils.getUser();
            // Only a signed-in user's key can be assigned; for guests the method returns without
            // changes.
            if (!uVo.isLogin()) {
                LogUtils.w(TAG, "User doesn't login, cannot update user item");
                return;
            }

            List<UserItemVO> allList = new ArrayList<UserItemVO>();
            Collection<List<UserItemVO>> uiCols = USER_ITEM_MAP.values();
            Iterator<List<UserItemVO>> uiIter = uiCols.iterator();
            while (uiIter.hasNext()) {
                List<UserItemVO> uiList = uiIter.next();
                for (int i = 0; i < uiList.size(); i++) {
                    UserItemVO uiVo = uiList.get(i);
                    // Keyless items are rekeyed in place, but they still sit under their old
                    // "_code" map key, which is why the map is rebuilt below.
                    if (TextUtils.isEmpty(uiVo.getUserKey())) {
                        uiVo.setUserKey(uVo.getUserKey());
                    }

                    allList.add(uiVo);
                }
            }

            // Clearing and re-adding through updateUserItems files every item under its current
            // key and saves, and recheckCache then trims the merged lists. Example: the guest
            // owned one item, the user already owned two, and the product count is 2; the three
            // are appended oldest first and the oldest unsold one is removed.
            USER_ITEM_MAP.clear();
            updateUserItems(context, allList);
        }
    }

    /**
     * Searches every product of the current user for an item with exactly this getTime; returns
     * false when there is none, including when the map is empty.
     */
    static boolean isUserItemExist(long getTime) {
        // 檢查目前使用者是否已有相同取得時間的 UserItem
        Collection<List<UserItemVO>> itemCols = USER_ITEM_MAP.values();
        Iterator<List<UserItemVO>> itemIter = itemCols.iterator();
        while (itemIter.hasNext()) {
            List<UserItemVO> itemList = itemIter.next();
            for (int i = 0; i < itemList.size(); i++) {
                UserItemVO uiVo = itemList.get(i);
                if (isCurrentUserOwn(uiVo) && uiVo.getGetTime() == getTime)
                    return true;
            }
        }

        return false;
    }

    private static class UserItemComparator implements Comparator<UserItemVO> {

        public UserItemComparator() {
            super();
        }

        @Override
        public int compare(UserItemVO o1, UserItemVO o2) {
            long t1 = o1.getGetTime();
            long t2 = o2.getGetTime();
            // Compares the values instead of subtracting them, since casting the difference of two
            // long times to int could overflow and flip the sign.
            return t1 > t2 ? 1 : t1 < t2 ? -1 : 0;
        }

    }
}
