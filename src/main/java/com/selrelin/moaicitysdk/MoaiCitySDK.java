package com.selrelin.moaicitysdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.selrelin.common.utils.AnalyticsUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.moaicitysdk.fragment.PromotionDialogFragment;
import com.selrelin.moaicitysdk.vo.ExtUserVO;
import com.selrelin.moaicitysdk.vo.PointEventVO;
import com.selrelin.moaicitysdk.vo.UserGamePropVO;
import com.selrelin.moaicitysdk.vo.UserItemVO;
import com.selrelin.moaicitysdk.vo.UserPointVO;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * MoaiCitySDK.
 */
public class MoaiCitySDK {

  /** TAG. */
  static final String TAG = MoaiCitySDK.class.getSimpleName();

  /** 是否初始過. */
  private static boolean mIsInit = false;

  /**
   * Instantiates a new moai city sdk.
   */
  private MoaiCitySDK() {

  }

  /**
   * 初始化MoaiCitySDK. 只會執行一次.
   *
   * @param context the context
   * @return true, if init
   */
  public static boolean init(final Context context) {
    // Double-checked: the unsynchronized test skips the lock on repeat calls. The second test
    // inside the lock stops two threads that both passed the first from initializing twice.
    if (mIsInit) {
      LogUtils.d(TAG, "Initialed 1");
      return false;
    }

    synchronized (MoaiCitySDK.class) {
      if (mIsInit) {
        LogUtils.d(TAG, "Initialed 2");
        return false;
      }

      LogUtils.d(TAG, "Initial");

      // Order matters: helper classes and the locally saved state are loaded before the manifest
      // check. The background sync thread starts only after the check passes, so a misconfigured
      // app throws before any sync.
      AnalyticsUtils.init(context);
      MoaiCitySdkUtils.initHelperClass(context);
      MoaiCitySdkUtils.restore(context);
      checkDeclare(context);

      new InitThread(context).start();

      // Set only after every step succeeded. If checkDeclare throws, init can be called again.
      mIsInit = true;

      return true;
    }
  }

  /**
   * Check declare.
   *
   * @param context the context
   */
  private static void checkDeclare(final Context context) {
    final PackageInfo appInfo;
    try {
      appInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
          PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES
              | PackageManager.GET_PROVIDERS);
    } catch (PackageManager.NameNotFoundException e) {
      // If the package's own info cannot be read, the manifest check is skipped rather than
      // failing init.
      return;
    }

    // Activity, service and provider class names share one set with provider authorities, so the
    // provider check can match the authority string.
    final Set<String> classSet = new HashSet<String>();
    final ActivityInfo[] activitys = appInfo.activities;
    if (activitys != null) {
      for (ActivityInfo activityInfo : activitys) {
        final String activity = activityInfo.name;
        classSet.add(activity);
      }
    }

    final ServiceInfo[] services = appInfo.services;
    if (services != null) {
      for (ServiceInfo serviceInfo : services) {
        final String service = serviceInfo.name;
        classSet.add(service);
      }
    }

    final ProviderInfo[] providers = appInfo.providers;
    if (providers != null) {
      for (ProviderInfo providerInfo : providers) {
        final String provider = providerInfo.name;
        classSet.add(provider);

        final String authority = providerInfo.authority;
        classSet.add(authority);
      }
    }

    // Only the first missing declaration or permission is reported. Each IllegalStateException
    // names the exact manifest entry to add.
    if (!classSet.contains(MoaiCityActivity.class.getName())) {
      throw new IllegalStateException(
          "Do you miss add <activity android:name=\"" + MoaiCityActivity.class.getName()
              + "\" android:theme=\"@android:style/Theme.NoTitleBar.Fullscreen\" /> in AndroidManifest.xml");
    } else if (!classSet.contains(MoaiCityService.class.getName())) {
      throw new IllegalStateException("Do you miss add <service android:name="
          + "\"" + MoaiCityService.class.getName() + "\" /> in AndroidManifest.xml");
    } else if (!classSet.contains(MoaiCityDataProvider.getAuthority(context))) {
      throw new IllegalStateException(
          "Do you miss set <provider android:authorities=\"" + MoaiCityDataProvider.getAuthority(context)
              + "\" /> in AndroidManifest.xml");
    } else if (context.checkCallingOrSelfPermission("android.permission.INTERNET") != PackageManager.PERMISSION_GRANTED) {
      throw new IllegalStateException(
          "Do you miss add <uses-permission android:name=\"android.permission.INTERNET\" /> in AndroidManifest.xml");
    } else if (context.checkCallingOrSelfPermission(
        "android.permission.ACCESS_NETWORK_STATE") != PackageManager.PERMISSION_GRANTED) {
      throw new IllegalStateException(
          "Do you miss add <uses-permission android:name=\"android.permission.ACCESS_NETWORK_STATE\" /> in AndroidManifest.xml");
    } else if (context.checkCallingOrSelfPermission(
        "android.permission.GET_ACCOUNTS") != PackageManager.PERMISSION_GRANTED) {
      throw new IllegalStateException(
          "Do you miss add <uses-permission android:name=\"android.permission.GET_ACCOUNTS\" /> in AndroidManifest.xml");
    }
  }

  /**
   * The Class InitThread.
   */
  private static class InitThread extends Thread {

    /** The m context. */
    private final Context mContext;

    /**
     * Instantiates a new inits the thread.
     *
     * @param context the context
     */
    public InitThread(final Context context) {
      super();
      mContext = context;
    }

    /* (non-Javadoc)
     * @see java.lang.Thread#run()
     */
    @Override
    public void run() {
      // Runs off the calling thread: loads the user, then starts a sync, then checks for
      // more-games events.
      MoaiCitySdkUtils.getUser();
      MoaiCitySdkUtils.startSync(mContext);
      MoaiCitySdkUtils.detectMoreGamesEvent(mContext);
    }
  }

  /**
   * Destory moai city sdk.
   *
   * @param context the context
   */
  public static void destory(final Context context) {
    LogUtils.d(TAG, "Destroy MoaiCitySDK");
    // A final sync is started on teardown. Clearing the flag lets a later init() run the full
    // setup again.
    MoaiCitySdkUtils.startSync(context);
    mIsInit = false;
  }

  /**
   * 得到MoaiCity使用者資訊.
   *
   * @return MoaiCity使用者資訊
   */
  public static ExtUserVO getUser() {
    return MoaiCitySdkUtils.getUser();
  }

  /**
   * 得到使用者點數.
   *
   * @return 使用者點數
   */
  public static UserPointVO getUserPoint() {
    return UserPointPool.getUserPoint();
  }

  /**
   * 得到使用者在MoaiCity的MoaiPoint.
   *
   * @return 使用者在MoaiCity的MoaiPoint
   */
  public static UserPointVO getMoaiCityUserPoint() {
    return UserMoaiPointPool.getMoaiCityUserPoint();
  }

  /**
   * 得到某類商品.
   *
   * @param storeCode 商品類代碼
   * @return 某個商品類ID下的商品
   */
  public static List<ExtProductVO> getProducts(final String storeCode) {
    return MoaiCitySdkUtils.getProducts(storeCode);
  }

  /**
   * 開啟 MoaiCity 登入/註冊畫面.
   *
   * @param activity the activity
   * @param requestCode the request code
   */
  public static void startAuthenticate(final Activity activity, final int requestCode) {
    final Intent i = new Intent(activity, MoaiCityActivity.class);
    // The page extra selects which MoaiCityActivity screen opens; these methods differ only in
    // that value and the extras they add.
    i.putExtra("moaicity.intent.extra.page", MoaiCitySdkConsts.PAGE_AUTH);

    activity.startActivityForResult(i, requestCode);
  }

  /**
   * 開啟 MoaiCity 登入/註冊畫面.
   *
   * @param activity the activity
   * @param requestCode the request code
   * @param extras the extras
   */
  public static void startAuthenticate(final Activity 
      activity, final int requestCode, final Bundle extras) {
    final Intent i = new Intent(activity, MoaiCityActivity.class);
    // Caller extras are added first, so a "moaicity.intent.extra.page" key inside them is
    // overwritten by the fixed page.
    if (extras != null) {
      i.putExtras(extras);
    }
    i.putExtra("moaicity.intent.extra.page", MoaiCitySdkConsts.PAGE_AUTH);
    
    activity.startActivityForResult(i, requestCode);
  }

  /**
   * 開啟 MoaiCity 儲值. 
   * @param activity the activity
   */
  public static void startPrepaid(final Activity activity) {
    final Intent i = new Intent(activity, MoaiCityActivity.class);
    i.putExtra("moaicity.intent.extra.page", MoaiCitySdkConsts.PAGE_PREPAID);
    activity.startActivity(i);
  }

  /**
   * 開啟 MoaiCity 儲值. 
   * @param activity the activity
   * @param requestCode the request code
   */
  public static void startPrepaid(final Activity activity, final int requestCode) {
    final Intent i = new Intent(activity, MoaiCityActivity.class);
    i.putExtra("moaicity.intent.extra.page", MoaiCitySdkConsts.PAGE_PREPAID);
    activity.startActivityForResult(i, requestCode);
  }

  /**
   * 開啟 MoaiCity 首頁.
   *
   * @param activity the activity
   * @param requestCode the request code
   */
  public static void startMoaiCity(final Activity activity, final int requestCode) {
    final Intent i = new Intent(activity, MoaiCityActivity.class);
    activity.startActivityForResult(i, requestCode);
  }

  /**
   * 開啟 MoaiCity 商品表列. 
   *
   * @param activity the activity
   * @param productCode 商品代碼
   */
  public static void showProduct(final Activity activity, final String productCode) {
    // Integer.MIN_VALUE is the sentinel for "no result wanted". It makes the call use
    // startActivity instead of startActivityForResult, so it cannot be used as a real request
    // code.
    showProduct(activity, Integer.MIN_VALUE, productCode);
  }

  /**
   * 開啟 MoaiCity 商品表列. 
   *
   * @param activity the activity
   * @param requestCode the request code, Integer.MIN_VALUE 表示不需回傳結果
   * @param productCode 商品代碼
   */
  public static void showProduct(final Activity activity, final int requestCode, final String productCode) {
    final Intent i = new Intent(activity, MoaiCityActivity.class);
    i.putExtra("moaicity.intent.extra.page", MoaiCitySdkConsts.PAGE_STORE);
    i.putExtra("moaicity.intent.extra.product_code", productCode);

    if (requestCode == Integer.MIN_VALUE) {
      activity.startActivity(i);
    } else {
      activity.startActivityForResult(i, requestCode);
    }
  }

  /**
   * 開啟 MoaiCity 商品分類表列.
   *
   * @param activity the activity
   * @param storeCodes 商品類代碼
   */
  public static void showStore(final Activity activity, final String... storeCodes) {
    showStore(activity, Integer.MIN_VALUE, storeCodes);
  }

  /**
   * 開啟 MoaiCity 商品分類表列.
   *
   * @param activity the activity
   * @param requestCode the request code, Integer.MIN_VALUE 表示不需回傳結果
   * @param storeCodes 商品類代碼
   */
  public static void showStore(final Activity activity, final int requestCode, final String... storeCodes) {
    final Intent i = new Intent(activity, MoaiCityActivity.class);
    i.putExtra("moaicity.intent.extra.page", MoaiCitySdkConsts.PAGE_STORE);
    i.putExtra("moaicity.intent.extra.store_codes", storeCodes);

    if (requestCode == Integer.MIN_VALUE) {
      activity.startActivity(i);
    } else {
      activity.startActivityForResult(i, requestCode);
    }
  }

  /**
   * 開啟 MoaiCity 遊戲表列.
   *
   * @param activity the activity
   */
  public static void showMoreGames(final Activity activity) {
    final Intent i = new Intent(activity, MoaiCityActivity.class);
    i.putExtra("moaicity.intent.extra.page", MoaiCitySdkConsts.PAGE_MORE_GAMES);
    activity.startActivity(i);
  }

  /**
   * 開啟 MoaiCity 成就畫面.
   *
   * @param activity the activity
   */
  public static void showAchievement(final Activity activity) {
    showAchievement(activity, Integer.MIN_VALUE);
  }

  /**
   * 開啟 MoaiCity 成就畫面.
   *
   * @param activity the activity
   * @param requestCode the request code
   */
  public static void showAchievement(final Activity activity, final int requestCode) {
    // A null filter is passed through as the extra.
    showAchievement(activity, requestCode, null);
  }

  /**
   * 開啟 MoaiCity 成就畫面.
   *
   * @param activity the activity
   * @param requestCode the request code
   * @param showFilter 要顯示的成就代碼
   */
  public static void showAchievement(final Activity activity, final int requestCode, final String[] showFilter) {
    final Intent i = new Intent(activity, MoaiCityActivity.class);
    i.putExtra("moaicity.intent.extra.page", MoaiCitySdkConsts.PAGE_AWARD);
    i.putExtra("moaicity.intent.extra.achievement_filter", showFilter);

    if (requestCode == Integer.MIN_VALUE) {
      activity.startActivity(i);
    } else {
      activity.startActivityForResult(i, requestCode);
    }
  }

  /**
   * 確認某個成就是否達成.
   *
   * @param achievementCode 成就代碼
   * @return true, 如果已達成
   */
  public static boolean isReach(final String achievementCode) {
    return UserAchievementPool.isReach(achievementCode);
  }

  /**
   * 取得玩家達成的成就.
   *
   * @return 玩家達成的成就代碼列表
   */
  public static Collection<String> getReachAchievementCodes() {
    return UserAchievementPool.getReachAchievementCodes();
  }

  /**
   * 取得成就達成次數.
   *
   * @param achievementCode the achievement code
   * @return count
   */
  public static long getAchievementReachCount(final String achievementCode) {
    return UserAchievementPool.getReachCount(achievementCode);
  }

  /**
   * 玩家得到點數. 點數由點數事件設定決定.
   *
   * @param context the context
   * @param eventCode 點數事件代碼
   * @return true, if successful
   */
  public static boolean addPoint(final Context context, final String eventCode) {
    return addPoint(context, eventCode, null);
  }

  /**
   * 玩家得到點數. 點數由點數事件設定決定.
   *
   * @param context the context
   * @param eventCode 點數事件代碼
   * @param memo 紀錄珍貴的資訊，例如得到該點數事件的等級
   * @return true, if successful
   */
  public static boolean addPoint(final Context context, final String eventCode, final String memo) {
    final PointEventVO peVo = MoaiCitySdkUtils.getHelper().getPointEvent(eventCode);
    // Unknown event codes award nothing and return false. The point amount comes from the locally
    // configured event.
    if (peVo == null) {
      LogUtils.e(TAG, "Can't find event code(%1$s) to add point", eventCode);
      return false;
    }

    return addPoint(context, eventCode, peVo.getPoint(), memo);
  }

  /**
   * 玩家得到點數.
   *
   * @param context the context
   * @param eventCode 點數事件代碼
   * @param point 該事件所獲得的點數
   * @return true, if successful
   */
  public static boolean addPoint(final Context context, final String eventCode, final long point) {
    return addPoint(context, eventCode, point, null);
  }

  /**
   * 玩家得到點數.
   *
   * @param context the context
   * @param eventCode 點數事件代碼
   * @param point 該事件所獲得的點數
   * @param memo 紀錄該點數事件的珍貴資訊，例如通過關卡事件發生時，紀錄目前領取該獎勵的關卡是第幾關
   * @return true, if successful
   */
  public static boolean addPoint(final Context context, final String eventCode, final long point, final String memo) {
    final boolean isSuccess = UserPointPool.addPointForPointEvent(context, eventCode, point, memo);

    if (isSuccess) {
      // Analytics is sent only for a successful award. The value is cast to int, so a point count
      // beyond the int range is reported truncated.
      AnalyticsUtils.trackEvent(
          "MoaiCity+", 
          "MoaiCity_PointEvent", 
          "MoaiCity_" + eventCode, 
          (int)point);
    }

    return isSuccess;
  }

  /**
   * 玩家得到點數，可重複觸發.
   *
   * @param context the context
   * @param eventCode 點數事件代碼
   * @param point 該事件所獲得的點數
   * @param mergeLog the merge log
   * @return true, if successful
   */
  public static boolean addRepeatPoint(final Context context, 
      final String eventCode, final long point, final boolean mergeLog) {
    return addRepeatPoint(context, eventCode, point, mergeLog, null);
  }

  /**
   * 玩家得到點數，可重複觸發.
   *
   * @param context the context
   * @param eventCode 點數事件代碼
   * @param point 該事件所獲得的點數
   * @param mergeLog 是否合併點數紀錄
   * @param memo 紀錄該點數事件的珍貴資訊，例如通過關卡事件發生時，紀錄目前領取該獎勵的關卡是第幾關
   * @return true, if successful
   */
  public static boolean addRepeatPoint(final Context context, 
      final String eventCode, final long point, final boolean mergeLog, final String memo) {
    // The repeatable variant may succeed for the same event code more than once. mergeLog is
    // passed through to the pool unchanged.
    final boolean isSuccess = UserPointPool.addPointForRepeatPointEvent(context, eventCode, point, mergeLog, memo);

    if (isSuccess) {
      AnalyticsUtils.trackEvent(
          "MoaiCity+", 
          "MoaiCity_PointEvent", 
          "MoaiCity_" + eventCode, 
          (int) point);
    }

    return isSuccess;
  }

  /**
   * 確認是否觸發過某個點數事件.
   *
   * @param pointEventCode 點數事件代碼 
   * @return true, if is point event occur
   */
  public static boolean isPointEventOccur(final String pointEventCode) {
    LogUtils.d(TAG, "isPointEventOccur: %1$s", pointEventCode);
    return UserPointPool.isPointEventOccur(pointEventCode);
  }

  /**
   * 取得所有觸發過的點數事件代碼.
   *
   * @return the occur point event codes
   */
  public static List<String> getOccurPointEventCodes() {
    return UserPointPool.getOccurPointEventCodes();
  }

  /**
   * 取得某商品目前購買的項目.
   *
   * @param productCode 商品代碼
   * @return 目前購買的商品
   */
  public static List<UserItemVO> getUserItems(final String productCode) {
    return UserItemPool.getUserItems(productCode);
  }

  /**
   * 取得某商品目前數量.
   *
   * @param productCode the product code
   * @return the user item count
   */
  public static int getUserItemCount(final String productCode) {
    return UserItemPool.getUserItemCount(productCode);
  }

  /**
   * 取得所有目前購買的商品.
   *
   * @return 目前購買的商品
   */
  public static List<UserItemVO> getUserItems() {
    return UserItemPool.getUserItems();
  }

  /**
   * 設定玩家某個成就的達成進度.
   *
   * @param activity the activity
   * @param achievementCode 成就代碼
   * @param count 達成進度到幾次
   * @return true, if successful
   */
  public static boolean setUserAchievement(
      final Activity activity, final String achievementCode, final long count) {
    final boolean isSuccess = UserAchievementPool.setAchievementCount(activity, achievementCode, count);
    if (isSuccess) {
      AnalyticsUtils.trackEvent("MoaiCity+", 
          "MoaiCity_Achevement", "MoaiCity_" + achievementCode, 1);
      
      final ExtAchievementVO aVo = MoaiCitySdkUtils.getHelper().getAchievement(achievementCode);
      // A toast message is queued only when the achievement has a resolved name resource. Id 0
      // means none was found.
      if (aVo.getAchievementNameResId() > 0) {
        final String aName = activity.getString(aVo.getAchievementNameResId());
        final String msg = activity.getString(R.string.moaicity_toast_achievement_success, aName);
        UserMsgPool.addUserMsg(msg);
      }
    }
    return isSuccess;
  }

  /**
   * 設定這個成就代碼已經達成.
   *
   * @param activity the activity
   * @param achievementCode 成就代碼
   * @return true, if successful
   */
  public static boolean reachAchievement(
      final Activity activity, final String achievementCode) {
    // The application context is passed to the pool. The activity is kept only for string lookup.
    final boolean isSuccess = UserAchievementPool.reachAchievement(activity.getApplicationContext(), achievementCode);

    if (isSuccess) {
      AnalyticsUtils.trackEvent("MoaiCity+", 
          "MoaiCity_Achevement", "MoaiCity_" + achievementCode, 1);
      
      final ExtAchievementVO aVo = MoaiCitySdkUtils.getHelper().getAchievement(achievementCode);
      if (aVo.getAchievementNameResId() > 0) {
        final String aName = activity.getString(aVo.getAchievementNameResId());
        final String msg = activity.getString(R.string.moaicity_toast_achievement_success, aName);
        UserMsgPool.addUserMsg(msg);
      }
    }
    
    return isSuccess;
  }

  /**
   * 購買商品.
   *
   * @param context the context
   * @param productCode 商品代碼
   * @return true, if successful
   */
  public static boolean buy(final Context context, final String productCode) {
    return UserItemPool.buy(context, productCode);
  }

  /**
   * 販賣商品.
   *
   * @param context the context
   * @param productCode 商品代碼
   * @return true, if successful
   */
  public static boolean sell(final Context context, final String productCode) {
    return UserItemPool.sell(context, productCode);
  }

  /**
   * 用 MoaiPoint 購買商品.
   *
   * @param context the context
   * @param productCode 商品代碼
   * @return true, if successful
   */
  public static boolean buyWithMoaiPoint(final Context context, final String productCode) {
    return UserItemPool.buyWithMoaiPoint(context, productCode);
  }

  /**
   * 取得遊戲變數值.
   *
   * @param propName 遊戲變數名稱
   * @return 遊戲變數值
   */
  public static String getGamePropValue(final String propName) {
    final UserGamePropVO gpVo = UserGamePropPool.getUserGameProp(propName);

    // Null means the property is not set, not an empty value.
    if (gpVo == null) {
      return null;
    }

    LogUtils.d(TAG, "Get Game Prop, Name: %1$s, Value: %2$s", propName, gpVo.getPropValue());
    return gpVo.getPropValue();
  }

  /**
   * 設定遊戲變數值.
   *
   * @param context the context
   * @param propName 遊戲變數名稱
   * @param propValue 遊戲變數值
   * @return true, if successful
   */
  public static boolean setGameProp(final Context context, final String propName, final String propValue) {
    LogUtils.d(TAG, "Set Game Prop, Name: %1$s, Value: %2$s", propName, propValue);
    return UserGamePropPool.setUserGameProp(context, propName, propValue);
  }

  /**
   * 玩家歡迎訊息. 已不再使用，不做任何事.
   *
   * @param activity the activity
   * @param duration the duration
   */
  @Deprecated
  public static void showWelcomeToast(final Activity activity, final int duration) {
  }

  /**
   * 玩家歡迎訊息. 已不再使用，不做任何事.
   *
   * @param activity the activity
   * @param duration the duration
   * @param msgResId 要顯示的訊息文字
   */
  @Deprecated
  public static void showWelcomeToast(
      final Activity activity, final int duration, final int msgResId) {
  }

  /**
   * 玩家歡迎訊息. 已不再使用，不做任何事.
   *
   * @param activity the activity
   * @param duration the duration
   * @param msg 要顯示的訊息文字
   */
  @Deprecated
  public static void showWelcomeToast(
      final Activity activity, final int duration, final String msg) { 
  }

  /**
   * 顯示推廣遊戲的廣告對話框.
   *
   * @param activity the activity
   * @return true, 如果實際上有顯示
   */
  public static boolean showPromotionGame(final FragmentActivity activity) {
    final PromotionDialogFragment dialog = new PromotionDialogFragment();
    return dialog.showIfPromo(activity, "promotion_dialog");
  }

  /**
   * 取得自訂變數值.
   *
   * @param propName 自訂變數名稱
   * @return 自定變數值
   */
  public static String getCustomProp(final String propName) {
    return CustomPropPool.getPropValue(propName);
  }

  public static void openFacebook(final Context context) {
    Intent i;
    // 有安裝 Facebook 應用程式就用它開啟，否則改用網頁
    try {
      // Throws NameNotFoundException when the Facebook app is absent, which selects the web page
      // fallback.
      context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
      i = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/000000000000000"));
    } catch (Exception e) {
      LogUtils.d(TAG, "%s", e);
      i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/examplepage"));
    }
    // Required because the context may not be an Activity. Starting an activity from a
    // non-Activity context needs a new task.
    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(i);
    AnalyticsUtils.trackPageView("/MoaiCity_Facebook2");
  }
  
  public static interface ProductVisibilityProvider {
    public Map<String, PRODUCT_VISIBILITY> buildProductVisibility();
  }
  
  public enum PRODUCT_VISIBILITY {
    LOCK,
    INVISIBLE,
    VISIBLE
  }
}
