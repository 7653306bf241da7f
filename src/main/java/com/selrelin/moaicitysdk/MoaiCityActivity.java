/*
 * Hosts the SDK's full-screen UI: a header bar with nickname, avatar and two point balances sits
 * above one fragment container, and integer page codes passed to toFragment choose what the
 * container shows. toFragment builds the fragment for a code and sends signed-out users to an auth
 * page that carries a hint and the page to return to. It keeps a "Home" back-stack entry as the
 * base, skips a repeat of the page class last shown, and reports a page view. Facebook login
 * results, photo picks and purchases come back through activity callbacks. The photo and Facebook
 * flows start ApiAsyncTask subclasses that show a progress overlay through the same page codes and
 * refresh the header when they finish.
 */
package com.selrelin.moaicitysdk;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.selrelin.common.activity.SelrelinAnalyticsFragmentActivity;
import com.selrelin.common.exception.ApiException;
import com.selrelin.common.utils.AnalyticsUtils;
import com.selrelin.common.utils.Base64;
import com.selrelin.common.utils.BillingUtils;
import com.selrelin.common.utils.FileUtils;
import com.selrelin.common.utils.GraphUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.PurchaseItem;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.moaicitysdk.fragment.AchievementFragment;
import com.selrelin.moaicitysdk.fragment.AuthFragment;
import com.selrelin.moaicitysdk.fragment.BaseFragment;
import com.selrelin.moaicitysdk.fragment.ChangePasswordFragment;
import com.selrelin.moaicitysdk.fragment.ExchangeFragment;
import com.selrelin.moaicitysdk.fragment.FacebookSignupFragment;
import com.selrelin.moaicitysdk.fragment.GetPasswordFragment;
import com.selrelin.moaicitysdk.fragment.HomeFragment;
import com.selrelin.moaicitysdk.fragment.LoginFragment;
import com.selrelin.moaicitysdk.fragment.MoreGameFragment;
import com.selrelin.moaicitysdk.fragment.NetworkErrorDialogFragment;
import com.selrelin.moaicitysdk.fragment.NewsFragment;
import com.selrelin.moaicitysdk.fragment.PrepaidFragment;
import com.selrelin.moaicitysdk.fragment.ProfileFragment;
import com.selrelin.moaicitysdk.fragment.ProgressFragment;
import com.selrelin.moaicitysdk.fragment.PromoCodeExchangeFragment;
import com.selrelin.moaicitysdk.fragment.PurchasedFragment;
import com.selrelin.moaicitysdk.fragment.SignupFragment;
import com.selrelin.moaicitysdk.fragment.StoreFragment;
import com.selrelin.moaicitysdk.vo.ExtUserVO;
import com.selrelin.moaicitysdk.vo.UserPointVO;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 使用 {@link #toFragment(int)} 去切換頁面, 已實作好的頁面 ID 則為<br>
 * 30:
 * 登入/註冊首頁 <br>
 * 1:
 * MoaiCity+ 資料中心首頁 <br>
 * 12:
 * MoaiCity+ 官方最新消息 <br>
 * 11:
 * 個人資料中心首頁 <br>
 * 31:
 * 註冊頁面 <br>
 * 20:
 * 照片挑選器 <br>
 *
 */
public class MoaiCityActivity extends SelrelinAnalyticsFragmentActivity
    implements View.OnClickListener, FragmentManager.OnBackStackChangedListener {
  
  /**
   * Request code for the crop/pick intent started in pickPhoto; onActivityResult matches it only
   * after the Facebook callback manager has declined the result.
   */
  public static final int RC_PHOTO_PICKED = 1;
  public static final int RC_FACEBOOK_LOGIN = 2;
  public static final int RC_SCAN = 3;
  /**
   * Back-stack entry name given only to the home page. Popping it inclusively in toFragment and
   * cleanFragment removes home and every page stacked above it, so home always becomes the bottom
   * entry again.
   */
  private static final String BACK_STACK_HOME = "Home";
  
  static final String TAG = MoaiCityActivity.class.getSimpleName();
  /**
   * Created in onCreate before any login can start. onActivityResult hands every result to it
   * first, so it must never be null there.
   */
  private CallbackManager callbackManager;
  
  /** Avatar 的輸出寬. */
  protected int outputX = 200;
  /** Avatar 的輸出高. */
  protected int outputY = 200;
  /** Avatar 裁剪框寬高比例. */
  protected int aspectX = 1;
  protected int aspectY = 1;
  /** 是否使用 Intent 傳遞圖片. */
  protected boolean return_data = false;
  /** 是否縮放圖片. */
  protected boolean scale = true;
  /** 是否 FaceDection. */
  protected boolean faceDetection = true;
  /** 是否圓形取圖. */
  protected boolean circleCrop = false;
  /**
   * Fixed file name on external storage; the crop app writes into it, and findPickFile checks its
   * length to see whether the crop produced output.
   */
  private static final String TEMP_PHOTO_FILE = "tempPhoto.jpg";
  
  /**
   * Header widgets looked up once in onCreate. The refresh and visibility methods below assume
   * onCreate has already run.
   */
  private View mProfileLayout;
  private TextView mMoaiMoney;
  private TextView mGameMoney;
  private TextView mNickname;
  private ImageView mAvatar;
  private ImageView mGameMoneyIcon;
  private ImageButton mHeaderHome;
  /**
   * Container of the prepaid button; onCreate shows it only when in-app billing is supported, and
   * fragments can toggle it through setPrepaidVisible.
   */
  private View mPrepaidLayout;
  /**
   * The progress overlay currently shown, or null. It is set by PAGE_START_PROGRESS and cleared by
   * removeProgressFragment, so at most one overlay is tracked at a time.
   */
  private Fragment mProgressFragment;
  
  /**
   * The filter holds only the refresh action; the receiver is registered with it in onCreate and
   * unregistered in onDestroy.
   */
  private final IntentFilter mFilter = new IntentFilter();
  private final RefreshBroadcastReceiver mReceiver = new RefreshBroadcastReceiver();
  /**
   * Simple class name of the last fragment that toFragment committed, used to ignore a second
   * request for the same page. It is reset to null whenever the back stack is popped, because the
   * page on top has then changed.
   */
  private String mLastFragmentName = null;
  
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Registration happens before super.onCreate and before any view exists. A refresh broadcast
    // arriving this early would reach refreshAvatar while mAvatar is still null.
    mFilter.addAction("moaicity.intent.action.REFRESH_UI");
    this.registerReceiver(mReceiver, mFilter);
    
    // The SDK is initialised before super.onCreate, so the base activity and every lookup below
    // already see an initialised SDK user and point data.
    MoaiCitySDK.init(getApplicationContext());
    super.onCreate(savedInstanceState);
    FacebookSdk.sdkInitialize(getApplicationContext());
    
    callbackManager = CallbackManager.Factory.create();
    // The callback fires only for results passed through callbackManager.onActivityResult, which
    // is why onActivityResult forwards to it first.
    LoginManager.getInstance().registerCallback(callbackManager,
        new FacebookCallback<LoginResult>() {
          @Override
          public void onSuccess(LoginResult loginResult) {
            AccessToken accessToken = loginResult.getAccessToken();
            
            Toast.makeText(getApplicationContext(), R.string.moaicity_toast_facebook_success,
                Toast.LENGTH_LONG).show();
            // A user already signed in through Facebook gets only the toast. Otherwise the token
            // and its expiry are stored on the user before a task starts, because each task
            // serialises that user as its request parameter.
            if (MoaiCitySdkUtils.getUser().isFacebookLogin()) {
              LogUtils.d(TAG, "Facebook Logined");
            } else {
              MoaiCitySdkUtils.getUser().setFacebookAccessToken(accessToken.getToken());
              // getExpires() is a Date, so the stored value is milliseconds since the epoch.
              MoaiCitySdkUtils.getUser().setFacebookExpireDate(accessToken.getExpires().getTime());
              // An account that is already signed in gets the Facebook identity linked to it. With
              // no account, the Facebook identity itself is used to sign in, and the server may
              // answer that no account exists yet.
              if (MoaiCitySdkUtils.getUser().isLogin()) {
                new FacebookLinkTask(getPackageName(), accessToken).execute();
              } else {
                new FacebookConnectTask(getPackageName(), accessToken).execute();
              }
            }
          }
          
          @Override
          public void onCancel() {
            Toast.makeText(getApplicationContext(), R.string.moaicity_toast_facebook_cancel,
                Toast.LENGTH_LONG).show();
          }
          
          @Override
          public void onError(FacebookException exception) {
            // The exception fills the format argument of the failure string, so the toast shows
            // the exception's text.
            String s = getString(R.string.moaicity_toast_facebook_failure, exception);
            Toast.makeText(getApplicationContext(), s, Toast.LENGTH_LONG).show();
          }
        });
    
    // The listener is registered, but onBackStackChanged does nothing; back-stack bookkeeping
    // lives in onBackPressed and cleanFragment instead.
    getSupportFragmentManager().addOnBackStackChangedListener(this);
    
    // 若是自動旋轉, 判斷手機 or 平板
    if (SysUtils.isAutoRotate(getApplicationContext())) {
      if (SysUtils.isTablet(getApplicationContext())) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 設置為橫屏
      } else {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }
    }
    // Window features must be requested before setContentView adds content, so these two calls
    // must stay above it.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.moaicity);
    
    mProfileLayout = findViewById(R.id.profile_layout);
    
    mMoaiMoney = (TextView) findViewById(R.id.moai_money_text);
    mGameMoney = (TextView) findViewById(R.id.game_money);
    mNickname = (TextView) findViewById(R.id.nickname);
    mAvatar = (ImageView) findViewById(R.id.avatar);
    LogUtils.d(TAG, "Avatar: %s", mAvatar);
    mAvatar.setOnClickListener(this);
    mGameMoneyIcon = (ImageView) findViewById(R.id.prepaid_game_money);
    ImageButton back = (ImageButton) findViewById(R.id.header_back);
    // The back and home buttons may be missing from some layout variants, so they are
    // null-checked. The prepaid button and avatar are not checked and must exist.
    if (back != null) {
      back.setOnClickListener(this);
    }
    
    mHeaderHome = (ImageButton) findViewById(R.id.header_home);
    if (mHeaderHome != null) {
      mHeaderHome.setOnClickListener(this);
    }
    
    ImageButton prepaid = (ImageButton) findViewById(R.id.prepaid);
    prepaid.setOnClickListener(this);
    
    mPrepaidLayout = findViewById(R.id.prepaid_layout);
    boolean isSupportInAppPurchase = BillingUtils.isSupportInAppPurchase(getApplicationContext());
    if (isSupportInAppPurchase) {
      mPrepaidLayout.setVisibility(View.VISIBLE);
    } else {
      mPrepaidLayout.setVisibility(View.GONE);
    }
    
    // The launching intent picks the first page, with home as the default. For the auth page, the
    // exit page is set to PAGE_EXIT, which toFragment turns into setResult(RESULT_OK) and finish,
    // so the caller gets a result when auth completes.
    int page = getIntent().getIntExtra("moaicity.intent.extra.page", MoaiCitySdkConsts.PAGE_HOME);
    Bundle bundle = null;
    if (page == MoaiCitySdkConsts.PAGE_AUTH) {
      bundle = new Bundle();
      bundle.putInt("moaicity.intent.extra.auth_exit_page", MoaiCitySdkConsts.PAGE_EXIT);
    }
    toFragment(page, bundle);
    // The header is filled only after the first page is requested; both refresh calls read the SDK
    // user directly and do not depend on the fragment.
    setupMoneyIcon();
    refreshProfileBar();
    refreshAvatar();
  }
  
  /**
   * Requests only the public_profile read permission; the outcome arrives in the callback
   * registered in onCreate by way of onActivityResult.
   */
  public void openFacebookSession() {
    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
  }
  
  @Override
  protected void onStop() {
    super.onStop();
    LogUtils.d(TAG, "onStop");
    AnalyticsUtils.onStop(this);
  }
  
  /**
   * Looks up a drawable named "money_icon" by name in the host application's package.
   * getIdentifier returns 0 when it is absent, and in that case both the icon and the game-money
   * text are hidden.
   */
  private void setupMoneyIcon() {
    String resName = "money_icon";
    int moneyIconId = getResources().getIdentifier(resName, "drawable", getPackageName());
    
    ImageView moneyIcon = (ImageView) findViewById(R.id.game_money_icon);
    if (moneyIconId > 0) {
      moneyIcon.setImageResource(moneyIconId);
    } else {
      moneyIcon.setVisibility(View.GONE);
      mGameMoney.setVisibility(View.GONE);
    }
    String packageName = getPackageName();
    // Only for hosts whose package name contains one of these substrings is the prepaid icon
    // replaced with the same money drawable.
    if (packageName.contains("moaislots") || packageName.contains("mahjong")) {
      mGameMoneyIcon.setImageResource(moneyIconId);
    }
  }
  
  /**
   * Negative balances are shown as zero; for example, a stored point value of -5 is clamped by
   * Math.max to 0 and shown as "0".
   */
  public void refreshProfileBar() {
    mNickname.setText(MoaiCitySDK.getUser().getNickname());
    UserPointVO moaiUpVo = MoaiCitySDK.getMoaiCityUserPoint();
    long point = moaiUpVo.getPoint();
    point = Math.max(0, point);
    mMoaiMoney.setText(String.valueOf(point));
    
    point = MoaiCitySdkUtils.getUserPoint(getApplicationContext());
    point = Math.max(0, point);
    mGameMoney.setText(String.valueOf(point));
  }
  
  /**
   * The placeholder is set first, so a failed lookup or decode never leaves an earlier user's
   * picture on screen.
   */
  public void refreshAvatar() {
    mAvatar.setImageResource(R.drawable.moaicity_icon_avatar);
    String avatarURL = MoaiCitySDK.getUser().getAvatarURL();
    if (TextUtils.isEmpty(avatarURL)) {
      LogUtils.d(TAG, "Avatar URL is empty");
    } else {
      // A cached file is decoded on the UI thread. A missing cache file and a file that does not
      // decode are both handled the same way, by starting a background download that redraws when
      // it finishes.
      File avatarFile = MoaiCitySdkUtils.getCacheFile(getApplicationContext(), avatarURL);
      
      if (avatarFile == null) {
        LogUtils.d(TAG, "Local Avatar File is null, Download it, Avatar URL: %1$s", avatarURL);
        new DownloadAvatarTask().execute();
      } else {
        Bitmap avatarBitmap = BitmapFactory.decodeFile(avatarFile.getPath());
        if (avatarBitmap == null) {
          LogUtils.d(TAG, "Cannot Decode Local Avatar File, Download it, Avatar File: %1$s",
              avatarFile.getPath());
          new DownloadAvatarTask().execute();
        } else {
          mAvatar.setImageBitmap(avatarBitmap);
        }
      }
    }
  }
  
  public void setProfileVisible(boolean isVisible) {
    mProfileLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }
  
  public void setHeaderHomeVisible(boolean isVisible) {
    if (mHeaderHome != null) {
      mHeaderHome.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
  }
  
  public void setPrepaidVisible(boolean isVisible) {
    mPrepaidLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    try {
      this.unregisterReceiver(mReceiver);
    } catch (Exception e) {
      LogUtils.e(TAG, "", e);
    }
  }
  
  @Override
  public void onClick(View v) {
    int viewId = v.getId();
    // The header back button finishes the whole activity rather than popping one page; popping is
    // left to the system back key.
    if (viewId == R.id.header_back) {
      finish();
    } else if (viewId == R.id.header_home) {
      toFragment(MoaiCitySdkConsts.PAGE_HOME);
    } else if (viewId == R.id.prepaid) {
      toFragment(MoaiCitySdkConsts.PAGE_PREPAID);
    } else if (viewId == R.id.avatar) {
      toFragment(MoaiCitySdkConsts.PAGE_PROFILE);
    }
  }
  
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only on debuggable builds, the menu key dumps the user and the five pools to the log; the
    // key event still goes to super either way.
    if (keyCode == KeyEvent.KEYCODE_MENU && SysUtils.isDebuggable(getApplicationContext())) {
      LogUtils.d(TAG, MoaiCitySdkUtils.getUser().toString());
      UserPointPool.print();
      UserItemPool.print();
      UserAchievementPool.print();
      UserGamePropPool.print();
      UserMoaiPointPool.print();
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void onBackStackChanged() {
  }
  
  @Override
  public void onBackPressed() {
    // With a single entry left, popping would empty the container, so the activity finishes
    // instead.
    if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
      finish();
    } else {
      // Any progress overlay is removed first, so popping a page never leaves a stale spinner over
      // the page underneath.
      FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
      removeProgressFragment(trans);
      super.onBackPressed();
      // Cleared so that the next toFragment call, even for the class that was just popped, is
      // never skipped as a repeat.
      mLastFragmentName = null;
    }
  }
  
  /**
   * Pops the home entry and everything above it, leaving the container empty until the next
   * toFragment. Callers follow it with a page request, as the Facebook tasks do with PAGE_HOME.
   * Errors such as popping after state has been saved are logged, not thrown.
   */
  public void cleanFragment() {
    LogUtils.d(TAG, "Clean Fragment");
    try {
      getSupportFragmentManager().popBackStack(BACK_STACK_HOME, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      mLastFragmentName = null;
    } catch (Exception e) {
      LogUtils.e(TAG, "", e);
    }
  }
  
  public void toFragment(int which) {
    toFragment(which, null);
  }
  
  /**
   * Maps a page code to an action. Most codes build a fragment that replaces the container and
   * joins the back stack. A few codes act without navigating: they finish, open Facebook, pick a
   * photo, or show or hide the overlay. Unknown codes return silently. A null bundle becomes an
   * empty one, so branches can add extras freely.
   */
  public void toFragment(int which, Bundle bundle) {
    if (bundle == null) {
      bundle = new Bundle();
    }
    LogUtils.d(TAG, "To Fragment: %1$s, Bundle: %2$s", which, bundle.toString());
    BaseFragment fragment;
    String viewPage = null;
    // Only the home branch sets this; every other page joins the back stack unnamed and is removed
    // along with home by cleanFragment.
    String backStackName = null;// Mark to clean
    FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
    if (which == MoaiCitySdkConsts.PAGE_EXIT) {
      setResult(RESULT_OK);
      finish();
      return;
    } else if (which == MoaiCitySdkConsts.PAGE_HOME) {
      fragment = new HomeFragment();
      // Older entries are popped before home is added under the same name, so home is always the
      // lowest named entry and later pops of that name clear the whole stack.
      getSupportFragmentManager().popBackStack(BACK_STACK_HOME, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      backStackName = BACK_STACK_HOME;
    } else if (which == MoaiCitySdkConsts.PAGE_PROFILE) {
      // Protected pages fall back to AuthFragment when no user is signed in. The bundle carries a
      // page-specific hint and the requested page code as the exit page, so auth knows where to
      // return.
      if (MoaiCitySDK.getUser().isLogin()) {
        fragment = new ProfileFragment();
      } else {
        fragment = new AuthFragment();
        bundle.putString("moaicity.intent.extra.auth_hint", getString(R.string.moaicity_profile_login_first));
        bundle.putInt("moaicity.intent.extra.auth_exit_page", MoaiCitySdkConsts.PAGE_PROFILE);
      }
    } else if (which == MoaiCitySdkConsts.PAGE_NEWS) {
      fragment = new NewsFragment();
    } else if (which == MoaiCitySdkConsts.PAGE_STORE) {
      fragment = new StoreFragment();
      // Store filters come from the launching intent, not from the caller's bundle, so they apply
      // every time the store is opened during this activity's life.
      String productCode = getIntent().getStringExtra("moaicity.intent.extra.product_code");
      if (!TextUtils.isEmpty(productCode)) {
        bundle.putString("moaicity.intent.extra.product_code", productCode);
      }
      
      String[] stores = getIntent().getStringArrayExtra("moaicity.intent.extra.store_codes");
      if (stores != null) {
        bundle.putStringArray("moaicity.intent.extra.store_codes", stores);
      }
    } else if (which == MoaiCitySdkConsts.PAGE_AWARD) {
      fragment = new AchievementFragment();
      String[] filters = getIntent().getStringArrayExtra("moaicity.intent.extra.achievement_filter");
      if (filters != null) {
        bundle.putStringArray("moaicity.intent.extra.achievement_filter", filters);
      }
    } else if (which == MoaiCitySdkConsts.PAGE_MORE_GAMES) {
      fragment = new MoreGameFragment();
    } else if (which == MoaiCitySdkConsts.PAGE_FACEBOOK) {
      MoaiCitySDK.openFacebook(getApplicationContext());
      return;
    } else if (which == MoaiCitySdkConsts.PAGE_PROMOCODE) {
      if (MoaiCitySDK.getUser().isLogin()) {
        fragment = new PromoCodeExchangeFragment();
      } else {
        fragment = new AuthFragment();
        bundle.putString("moaicity.intent.extra.auth_hint", getString(R.string.moaicity_promo_code_login_first));
        bundle.putInt("moaicity.intent.extra.auth_exit_page", MoaiCitySdkConsts.PAGE_PROMOCODE);
      }
    } else if (which == MoaiCitySdkConsts.PAGE_AUTH) {
      if (MoaiCitySDK.getUser().isLogin()) {
        fragment = new HomeFragment();
      } else {
        fragment = new AuthFragment();
      }
    } else if (which == MoaiCitySdkConsts.PAGE_SIGNUP) {
      fragment = new SignupFragment();
    } else if (which == MoaiCitySdkConsts.PAGE_LOGIN) {
      fragment = new LoginFragment();
    } else if (which == MoaiCitySdkConsts.PAGE_GET_PASSWORD) {
      fragment = new GetPasswordFragment();
    } else if (which == MoaiCitySdkConsts.PAGE_NETWORD_ERROR) {
      fragment = new NetworkErrorDialogFragment();
    } else if (which == MoaiCitySdkConsts.PAGE_FACEBOOK_SIGNUP) {
      fragment = new FacebookSignupFragment();
    } else if (which == MoaiCitySdkConsts.PAGE_CHANGE_AVATAR) {
      pickPhoto();
      return;
    } else if (which == MoaiCitySdkConsts.PAGE_SWITCH_PROFILE) {
      // Shares LoginFragment with PAGE_LOGIN and differs only in the page-view name. Because
      // repeats are detected by class name, requesting it while the login page is on top does
      // nothing.
      fragment = new LoginFragment();
      viewPage = "/MoaiCity_SwitchProfile";
    } else if (which == MoaiCitySdkConsts.PAGE_CHANGE_PASSWORD) {
      fragment = new ChangePasswordFragment();
    } else if (which == MoaiCitySdkConsts.PAGE_SIGNUP_ANOTHER_ACCOUNT) {
      fragment = new SignupFragment();
      viewPage = "/MoaiCity_SignupAnotherAccount";
    } else if (which == MoaiCitySdkConsts.PAGE_EXCHANGE) {
      if (MoaiCitySDK.getUser().isLogin()) {
        fragment = new ExchangeFragment();
      } else {
        fragment = new AuthFragment();
        bundle.putString("moaicity.intent.extra.auth_hint", getString(R.string.moaicity_exchange_login_first));
        bundle.putInt("moaicity.intent.extra.auth_exit_page", MoaiCitySdkConsts.PAGE_EXCHANGE);
      }
    } else if (which == MoaiCitySdkConsts.PAGE_PURCHASED) {
      fragment = new PurchasedFragment();
    } else if (which == MoaiCitySdkConsts.PAGE_PREPAID) {
      if (MoaiCitySDK.getUser().isLogin()) {
        fragment = new PrepaidFragment();
      } else {
        fragment = new AuthFragment();
        // The first purchase item supplies the point name for the hint, so the hint names the
        // host's currency, for example the prepaid-login string formatted with that item's
        // point-name resource.
        PurchaseItem[] items = PrepaidFragment.findPurchaseItems(getApplicationContext());
        String pointName = getString(items[0].getPointNameResId());
        String hint = getString(R.string.moaicity_prepaid_login_first, pointName);
        bundle.putString("moaicity.intent.extra.auth_hint", hint);
        bundle.putInt("moaicity.intent.extra.auth_exit_page", MoaiCitySdkConsts.PAGE_PREPAID);
      }
    } else if (which == MoaiCitySdkConsts.PAGE_START_PROGRESS) {
      // The overlay is looked up by its tag first, so repeated start requests never stack a second
      // overlay. It is added, not replaced, over the current page and stays off the back stack.
      mProgressFragment = getSupportFragmentManager().findFragmentByTag(ProgressFragment.class.getSimpleName());
      if (mProgressFragment == null) {
        mProgressFragment = new ProgressFragment();
        trans.add(R.id.fragment_container, mProgressFragment, mProgressFragment.getClass().getSimpleName());
        trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // commitAllowingStateLoss lets the overlay be shown from async-task callbacks even after
        // the activity state has been saved; losing the overlay on restore is acceptable.
        trans.commitAllowingStateLoss();
      }
      return;
    } else if (which == MoaiCitySdkConsts.PAGE_STOP_PROGRESS) {
      removeProgressFragment(trans);
      return;
    } else {
      return;
    }
    
    // Repeat requests for the class already on top are ignored, including the page view. For
    // example, two taps on the prepaid button while PrepaidFragment is shown commit only once.
    if (fragment.getClass().getSimpleName().equals(mLastFragmentName)) {
      LogUtils.d(TAG, "View Same Page: %1$s", mLastFragmentName);
    } else {
      mLastFragmentName = fragment.getClass().getSimpleName();
      LogUtils.d(TAG, "View Page: %1$s", mLastFragmentName);
      try {
        fragment.setArguments(bundle);
        trans.replace(R.id.fragment_container, fragment, fragment.getClass().getSimpleName());
        trans.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // For every page except home, backStackName is null, so the entry is unnamed.
        trans.addToBackStack(backStackName);
        trans.commit();
      } catch (Exception e) {
        LogUtils.e(TAG, "", e);
        // A failed commit returns before tracking, so no page view is reported for a page that
        // never appeared.
        return;
      }
      // 頁面名稱預設為 "/MoaiCity_" 加上去掉 "Fragment" 的類別名
      if (viewPage == null) {
        // For example, "HomeFragment" is appended to the prefix and then the last eight characters
        // are cut, leaving the prefix followed by "Home".
        viewPage = "/MoaiCity_" + fragment.getClass().getSimpleName();
        viewPage = viewPage.substring(0, viewPage.length() - "Fragment".length());
      }
      trackPageView(viewPage);
    }
  }
  
  /**
   * Commits the transaction passed in, even when it came from another caller. Failures are ignored
   * and the field is cleared regardless, so a later start request can create a fresh overlay.
   */
  private void removeProgressFragment(FragmentTransaction trans) {
    if (mProgressFragment != null) {
      try {
        trans.remove(mProgressFragment);
        trans.commit();
      } catch (Exception e) {
        
      }
      mProgressFragment = null;
    }
  }
  
  @Override
  protected void onPurchased(PurchaseItem item, String orderId) {
    // After the base class runs, the page view is reported as a success path that includes the
    // item code, and the service is told the order and item id so it can process the purchase.
    super.onPurchased(item, orderId);
    String page = String.format("/MoaiCity_Prepaid_%1$s_Success", item.getItemCode());
    AnalyticsUtils.trackPageView(page);
    Intent intent = new Intent(getApplicationContext(), MoaiCityService.class);
    intent.setAction("moaicity.intent.action.PURCHASED");
    intent.putExtra("moaicity.intent.extra.orderid", orderId);
    intent.putExtra("moaicity.intent.extra.itemid", item.getId());
    startService(intent);
    
    // The item whose id equals PurchaseItem.ItemKey's gets no purchased page; every other item
    // opens PurchasedFragment with its item code.
    if (item.getId() != PurchaseItem.ItemKey.getId()) {
      Bundle bundle = new Bundle();
      bundle.putString("moaicity.intent.extra.itemcode", item.getItemCode());
      toFragment(MoaiCitySdkConsts.PAGE_PURCHASED, bundle);
    }
  }
  
  /**
   * Mirrors onPurchased for cancellation: the service gets the same order and item extras under
   * the canceled action, with no page change.
   */
  @Override
  protected void onCanceled(PurchaseItem item, String orderId) {
    super.onCanceled(item, orderId);
    Intent intent = new Intent(getApplicationContext(), MoaiCityService.class);
    intent.setAction("moaicity.intent.action.CANCELED");
    intent.putExtra("moaicity.intent.extra.orderid", orderId);
    intent.putExtra("moaicity.intent.extra.itemid", item.getId());
    startService(intent);
  }
  
  /**
   * Asks any image picker that supports the crop extras to write a cropped aspectX by aspectY
   * image of outputX by outputY pixels into the temp file. The result returns through
   * onActivityResult with RC_PHOTO_PICKED.
   */
  public void pickPhoto() {
    try {
      // 開啟Pictures畫面Type設定為image
      Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
      intent.setType("image/*");
      // crop為true是設置在開啟的Intent中設置顯示的view可以剪裁
      intent.putExtra("crop", "true");
      // aspectX aspectY 是寬高的比例
      intent.putExtra("aspectX", aspectX);
      intent.putExtra("aspectY", aspectY);
      // outputX outputY 是剪裁圖片的寬高
      intent.putExtra("outputX", outputX);
      intent.putExtra("outputY", outputY);
      intent.putExtra("scale", scale);
      intent.putExtra("return-data", return_data);
      
      // 剪切的图片URI地址
      File tempFile = getAvatarTempFile();
      // Null here means external storage is not ready; a file that already exists is still
      // returned and reused.
      if (tempFile == null) {
        Toast.makeText(getApplicationContext(), R.string.moaicity_profile_io_issue,
            Toast.LENGTH_LONG).show();
        return;
      }
      intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
      intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
      intent.putExtra("noFaceDetection", !faceDetection);// no face
      
      if (circleCrop) {
        // 剪切圆形
        intent.putExtra("circleCrop", true);
      }
      // 取得相片後返回本畫面
      startActivityForResult(intent, RC_PHOTO_PICKED);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(getApplicationContext(), R.string.moaicity_profile_photo_picker_not_found,
          Toast.LENGTH_LONG).show();
    }
  }
  
  /**
   * Returns null only when external storage is not ready. If creating the file fails, the user
   * sees a toast but the File object is still returned; createNewFile on an existing file is not
   * an error.
   */
  private File getAvatarTempFile() {
    File file;
    if (SysUtils.isSdcardReady()) {
      // 用于储存图片
      file = new File(Environment.getExternalStorageDirectory(), TEMP_PHOTO_FILE);
      try {
        file.createNewFile();
      } catch (IOException e) {
        Toast.makeText(getApplicationContext(), R.string.moaicity_profile_io_issue,
            Toast.LENGTH_LONG).show();
        LogUtils.e(TAG, "Create Tmp File in SDCARD Failure", e);
      }
    } else {
      file = null;
    }
    
    return file;
  }
  
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    LogUtils.d(TAG, "onActivityResult, RequestCode: %1$s, ResultCode: %2$s", requestCode, resultCode);
    boolean isFbBack;
    // The Facebook callback manager returns true when it consumed the result. Only otherwise is
    // the photo result handled and super called, so results for the base activity pass through
    // too.
    isFbBack = callbackManager.onActivityResult(requestCode, resultCode, data);
    if (!isFbBack) {
      switch (requestCode) {
        case RC_PHOTO_PICKED:
          if (resultCode == RESULT_OK) {
            // A null file means nothing usable came back, and the user is told so. Otherwise the
            // path is processed and uploaded in the background.
            File f = findPickFile(data);
            if (f == null) {
              Toast.makeText(getApplicationContext(), R.string.moaicity_profile_no_photo_picked,
                  Toast.LENGTH_SHORT).show();
              return;
            }
            new ProcessAvatarTask(getApplicationContext(), f.getPath()).execute();
          }
          break;
      }
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
  
  /**
   * The temp file written by the crop step is preferred when it has any bytes. Otherwise the
   * picker's returned URI is resolved to a file path, and that file must exist and be non-empty.
   * Any failure yields null.
   */
  private File findPickFile(Intent data) {
    File f;
    if (data == null) {
      LogUtils.d(TAG, "Null data, but RESULT_OK, from image picker!");
      f = null;
    } else {
      f = getAvatarTempFile();
      long length = f.length();
      LogUtils.d(TAG, "Get File Length: %1$s", length);
      if (length <= 0) {
        Uri selectedImageUri = data.getData();
        if (selectedImageUri == null) {
          LogUtils.d(TAG, "Cannot find Image URI in Intent");
          f = null;
        } else {
          LogUtils.d(TAG, "URI: %1$s", selectedImageUri);
          String selectedImagePath = getPath(selectedImageUri);
          LogUtils.d(TAG, "Image Path: %1$s", selectedImagePath);
          if (TextUtils.isEmpty(selectedImagePath)) {
            LogUtils.d(TAG, "Cannot find Image Path");
            f = null;
          } else {
            f = new File(selectedImagePath);
            if (!f.exists() || f.length() == 0) {
              LogUtils.d(TAG, "Image File has problem, isExist: %1$s, File Length: %2$s",
                  f.exists(), f.length());
              f = null;
            }
          }
        }
      }
    }
    return f;
  }
  
  /**
   * Registered for the refresh action, so any component that broadcasts that action updates the
   * avatar and the header text while this activity is alive.
   */
  private class RefreshBroadcastReceiver extends BroadcastReceiver {
    
    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      LogUtils.d(TAG, "RefreshBroadcastReceiver receive Action: %1$s", action);
      if ("moaicity.intent.action.REFRESH_UI".equals(action)) {
        refreshAvatar();
        refreshProfileBar();
      }
    }
  }
  
  /**
   * Resolves a content URI to a file path through the media DATA column; managedQuery ties the
   * cursor to the activity's lifecycle. A null cursor or an empty result returns null.
   */
  private String getPath(Uri uri) {
    String[] projection = {MediaStore.Images.Media.DATA};
    @SuppressWarnings("deprecation")
    Cursor cursor = managedQuery(uri, projection, null, null, null);
    if (cursor == null) {
      return null;
    }
    int column_index = cursor
        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
    if (!cursor.moveToFirst()) {
      return null;
    }
    return cursor.getString(column_index);
  }
  
  /**
   * Downloads into the cache in the background. The avatar URL is read again on the UI thread
   * afterwards, and if the file still cannot be found or decoded, the placeholder set by
   * refreshAvatar stays.
   */
  private class DownloadAvatarTask extends AsyncTask<Void, Void, Void> {
    
    @Override
    protected Void doInBackground(Void... params) {
      String avatarURL = MoaiCitySDK.getUser().getAvatarURL();
      LogUtils.d(TAG, "Download Avatar: %1$s", avatarURL);
      MoaiCitySdkUtils.downloadFile(getApplicationContext(), avatarURL);
      return null;
    }
    
    @Override
    protected void onPostExecute(Void result) {
      String avatarURL = MoaiCitySDK.getUser().getAvatarURL();
      File avatarFile = MoaiCitySdkUtils.getCacheFile(getApplicationContext(), avatarURL);
      if (avatarFile == null) {
        LogUtils.d(TAG, "Local Avatar File is null, Avatar URL: %1$s", avatarURL);
      } else {
        Bitmap avatarBitmap = BitmapFactory.decodeFile(avatarFile.getPath());
        if (avatarBitmap == null) {
          LogUtils.d(TAG, "Cannot Decode Local Avatar File, Avatar File: %1$s", avatarFile.getPath());
        } else {
          mAvatar.setImageBitmap(avatarBitmap);
        }
      }
    }
  }
  
  /**
   * Shows the progress overlay and shrinks the picked image to an avatar with rounded corners. It
   * saves the image as a PNG and uploads it as base64, then places the result in the avatar cache
   * and redraws the header.
   */
  private class ProcessAvatarTask extends ApiAsyncTask {
    
    private String mAvatarFilePath;
    
    public ProcessAvatarTask(Context context, String avatarFilePath) {
      super(context);
      mAvatarFilePath = avatarFilePath;
    }
    
    @Override
    protected void onPreExecute() {
      toFragment(MoaiCitySdkConsts.PAGE_START_PROGRESS);
    }
    
    @Override
    protected List<Pair<String, String>> getParameters() {
      List<Pair<String, String>> params = new ArrayList<Pair<String, String>>();
      try {
        byte[] bs = FileUtils.readFileToByteArray(new File(mAvatarFilePath));
        String base64Str = new String(Base64.encodeBase64(bs, false));
        LogUtils.d(TAG, "Base64, Byte Length: %1$s, Base64 String: %2$s", bs.length, base64Str);
        params.add(Pair.create("avatarFile", base64Str));
      } catch (IOException e) {
        LogUtils.e(TAG, "Read Avatar File Exception, FilePath: %1$s", e, mAvatarFilePath);
      }
      
      return params;
    }
    
    @Override
    protected String getApiURL() {
      return MoaiCitySdkUtils.getSecureApiURL(getApplicationContext()) + "uploadavatar";
    }
    
    @Override
    protected ApiException doInBackground(Void... params) {
      // Decodes at a size near 200 by 200 and scales down only if the result is still larger. A
      // 20-pixel corner radius is then applied to whatever size came out.
      Bitmap bmp = GraphUtils.decodeLargeImage(mAvatarFilePath, 200, 200);
      if (bmp.getWidth() > 200 || bmp.getHeight() > 200) {
        // 縮放至合適大小
        bmp = GraphUtils.scaleFitCropBitmap(bmp, 200, 200);
      }
      
      // 圓角
      bmp = GraphUtils.getRoundedCornerBitmap(bmp, 20.0F);
      
      // 存成 PNG
      String ext = FileUtils.getExtension(mAvatarFilePath);
      // Any other extension is swapped for "png", so the saved file matches its format; for
      // example, "tempPhoto.jpg" loses its three-letter "jpg" and becomes "tempPhoto.png".
      if (!"png".equalsIgnoreCase(ext)) {
        mAvatarFilePath = mAvatarFilePath.substring(0, mAvatarFilePath.length() - ext.length())
            + "png";
      }
      GraphUtils.saveImage(bmp, mAvatarFilePath, 100);
      // The processed PNG is written before the base task continues, so it is complete on disk
      // before the request part of the task runs.
      return super.doInBackground(params);
    }
    
    @Override
    protected void onResponse(String responseString) throws Exception {
      ExtUserVO uVo = new ExtUserVO();
      uVo.fromJSON(new JSONObject(responseString));
      // The user pool is updated with the server's reply, but the copy below runs whether or not
      // the update reports success.
      boolean isSuccess = UserPool.getInstance().updateUser(getApplicationContext(), uVo);
      if (isSuccess) {
        LogUtils.d(TAG, "Upload Avatar Success, Avatar URL: %1$s", uVo.getAvatarURL());
      } else {
        LogUtils.d(TAG, "Upload Avatar Failure");
      }
      
      // The processed image is copied to the cache path for the returned avatar URL, the same URL
      // refreshAvatar looks up. After a successful upload, the new picture shows without a
      // download.
      String destFilePath = MoaiCitySdkUtils.getCacheFilePath(getApplicationContext(),
          uVo.getAvatarURL());
      File destFile = new File(destFilePath);
      FileUtils.deleteQuietly(destFile);
      FileUtils.copyFile(new File(mAvatarFilePath), destFile);
      LogUtils.d(TAG, "Copy Avatar File %1$s -> %2$s ", mAvatarFilePath, destFile.getPath());
    }
    
    @Override
    protected void onSuccess() {
      AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Change_Avatar", "MoaiCity_Change_Avatar_Success", 1);
      refreshAvatar();
      // Stopping the overlay goes through toFragment, which removes it with a fresh transaction.
      toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);
      Toast.makeText(getApplicationContext(), R.string.moaicity_upload_avatar_success,
          Toast.LENGTH_LONG).show();
    }
    
    @Override
    protected void onFailure(ApiException e) {
      AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Change_Avatar",
          "MoaiCity_Change_Avatar_Failure_" + e.getErrorCode(), 0);
      toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);
      // A failure with the network up gets a short toast; with no connection, the network-error
      // page is shown instead.
      if (SysUtils.isNetworkConnected(getApplicationContext())) {
        Toast.makeText(getApplicationContext(), R.string.moaicity_upload_avatar_failure,
            Toast.LENGTH_LONG).show();
      } else {
        toFragment(MoaiCitySdkConsts.PAGE_NETWORD_ERROR);
      }
    }
  }
  
  /**
   * Links the signed-in account to the Facebook identity. It fills the user with Facebook profile
   * fields, posts the serialised user, and on success signs in with the returned user, syncs data
   * and resets navigation to home.
   */
  private class FacebookLinkTask extends ApiAsyncTask {
    
    private final AccessToken accessToken;
    
    public FacebookLinkTask(String packageName, AccessToken accessToken) {
      super(getApplicationContext());
      this.accessToken = accessToken;
    }
    
    @Override
    protected void onPreExecute() {
      toFragment(MoaiCitySdkConsts.PAGE_START_PROGRESS);
      AnalyticsUtils.trackPageView("/MoaiCity_FacebookLink");
    }
    
    @Override
    protected List<Pair<String, String>> getParameters() {
      List<Pair<String, String>> param = new ArrayList<Pair<String, String>>(1);
      
      try {
        param.add(Pair.create("user", MoaiCitySdkUtils.getUser().toJSON().toString()));
      } catch (JSONException e) {
        LogUtils.e(TAG, "", e);
      }
      return param;
    }
    
    @Override
    protected String getApiURL() {
      return MoaiCitySdkUtils.getSecureApiURL(getApplicationContext()) + "facebooklink";
    }
    
    @Override
    protected ApiException doInBackground(Void... params) {
      // executeAndWait runs the Graph request synchronously on this background thread, so the user
      // object has its Facebook fields before super.doInBackground is called.
      GraphRequest request = GraphRequest.newMeRequest(accessToken,
          new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject user, GraphResponse response) {
              if (user != null) {
                MoaiCitySDK.getUser().fromFacebookJSON(user);
                LogUtils
                    .d(TAG, "Facebook FirstName: %1$s, LastName: %2$s",
                        MoaiCitySDK.getUser().getFacebookFirstName(),
                        MoaiCitySdkUtils.getUser().getFacebookLastName());
              }
            }
          });
      Bundle parameters = new Bundle();
      parameters.putString("fields", "id,first_name,last_name,name,gender,email,birthday");
      request.setParameters(parameters);
      request.executeAndWait();
      return super.doInBackground(params);
    }
    
    @Override
    protected void onResponse(String responseString) throws Exception {
      ExtUserVO uVo = new ExtUserVO();
      uVo.fromJSON(new JSONObject(responseString));
      // Data is synced only when userLogin accepts the returned user.
      if (MoaiCitySdkUtils.userLogin(MoaiCityActivity.this, uVo)) {
        MoaiCitySdkUtils.syncData(getApplicationContext());
      }
    }
    
    @Override
    protected void onSuccess() {
      AnalyticsUtils.trackPageView("/MoaiCity_FacebookLinkSuccess");
      AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Facebook_Link",
          "MoaiCity_Facebook_Link_Success", 1);
      // UI work is skipped once the activity is finishing. cleanFragment followed by PAGE_HOME
      // rebuilds the stack with home as its only page.
      if (!isFinishing()) {
        refreshAvatar();
        refreshProfileBar();
        toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);
        cleanFragment();
        toFragment(MoaiCitySdkConsts.PAGE_HOME);
      }
    }
    
    @Override
    protected void onFailure(ApiException e) {
      AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Facebook_Link",
          "MoaiCity_Facebook_Link_Failure_" + e.getErrorCode(), 0);
      LogUtils.d(TAG, "Facebook Link Failure: %1$s %2$s", e.getErrorCode(), e.toString());
      if (!isFinishing()) {
        toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);
        if (SysUtils.isNetworkConnected(getApplicationContext())) {
          String errorMsg = getString(R.string.moaicity_network_error, e.getErrorCode(),
              e.toString());
          Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_LONG).show();
        } else {
          toFragment(MoaiCitySdkConsts.PAGE_NETWORD_ERROR);
        }
      }
    }
  }
  
  /**
   * Signs in using the Facebook identity. It runs the same Graph and serialise steps as the link
   * task against a different endpoint; when no account is found, it sends the user to the Facebook
   * signup page.
   */
  private class FacebookConnectTask extends ApiAsyncTask {
    
    private final AccessToken accessToken;
    
    public FacebookConnectTask(String packageName, AccessToken accessToken) {
      super(getApplicationContext());
      this.accessToken = accessToken;
    }
    
    @Override
    protected void onPreExecute() {
      toFragment(MoaiCitySdkConsts.PAGE_START_PROGRESS);
      AnalyticsUtils.trackPageView("/MoaiCity_FacebookConnect");
    }
    
    @Override
    protected List<Pair<String, String>> getParameters() {
      List<Pair<String, String>> param = new ArrayList<Pair<String, String>>(1);
      
      try {
        param.add(Pair.create("user", MoaiCitySdkUtils.getUser().toJSON().toString()));
      } catch (JSONException e) {
        LogUtils.e(TAG, "", e);
      }
      return param;
    }
    
    @Override
    protected String getApiURL() {
      return MoaiCitySdkUtils.getSecureApiURL(getApplicationContext()) + "facebookconnect";
    }
    
    @Override
    protected ApiException doInBackground(Void... params) {
      GraphRequest request = GraphRequest.newMeRequest(accessToken,
          new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject user, GraphResponse response) {
              if (user != null) {
                MoaiCitySDK.getUser().fromFacebookJSON(user);
                LogUtils.d(TAG, "Facebook, Id: %s, FirstName: %s, LastName: %s",
                    MoaiCitySDK.getUser().getFacebookId(),
                    MoaiCitySDK.getUser().getFacebookFirstName(),
                    MoaiCitySdkUtils.getUser().getFacebookLastName());
              }
            }
          });
      Bundle parameters = new Bundle();
      parameters.putString("fields", "id,first_name,last_name,name,gender,email,birthday");
      request.setParameters(parameters);
      request.executeAndWait();
      return super.doInBackground(params);
    }
    
    @Override
    protected void onResponse(String responseString) throws Exception {
      ExtUserVO uVo = new ExtUserVO();
      uVo.fromJSON(new JSONObject(responseString));
      if (MoaiCitySdkUtils.userLogin(MoaiCityActivity.this, uVo)) {
        MoaiCitySdkUtils.syncData(getApplicationContext());
      }
    }
    
    @Override
    protected void onSuccess() {
      AnalyticsUtils.trackPageView("/MoaiCity_FacebookConnectSuccess");
      AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Facebook_Connect",
          "MoaiCity_Facebook_Connect_Success", 1);
      if (!isFinishing()) {
        // The toast greets the user with the nickname from the user that onResponse just signed
        // in.
        String toastText = getString(R.string.moaicity_auth_toast_connect_facebook_success,
            MoaiCitySdkUtils.getUser().getNickname());
        Toast.makeText(getApplicationContext(), toastText, Toast.LENGTH_LONG).show();
        refreshAvatar();
        refreshProfileBar();
        toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);
        cleanFragment();
        toFragment(MoaiCitySdkConsts.PAGE_HOME);
      }
    }
    
    @Override
    protected void onFailure(ApiException e) {
      if (!isFinishing()) {
        toFragment(MoaiCitySdkConsts.PAGE_STOP_PROGRESS);
        // Error code 151 is treated as a routing case, not a failure: it opens the Facebook signup
        // page with no failure event and no toast.
        if (e.getErrorCode() == 151) {
          toFragment(MoaiCitySdkConsts.PAGE_FACEBOOK_SIGNUP);
        } else {
          AnalyticsUtils.trackEvent("MoaiCity+", "MoaiCity_Facebook_Connect",
              "MoaiCity_Facebook_Connect_Failure_" + e.getErrorCode(), 0);
          LogUtils.d(TAG, "Facebook Login Failure: %1$s %2$s", e.getErrorCode(), e.toString());
          if (SysUtils.isNetworkConnected(getApplicationContext())) {
            // This message uses getErrorText, while the link task's failure message uses toString
            // on the exception.
            String errorMsg = getString(R.string.moaicity_network_error, e.getErrorCode(),
                e.getErrorText());
            Toast.makeText(getApplicationContext(), errorMsg, Toast.LENGTH_LONG).show();
          } else {
            toFragment(MoaiCitySdkConsts.PAGE_NETWORD_ERROR);
          }
        }
      }
    }
  }
}
