/*
 * Hosts a libGDX game on Android and fills the SelrelinGdx static service fields the game reads.
 * onCreate registers the billing receiver and then starts error reporting, Facebook, billing and
 * GCM. initialize builds system, log, api, fonts, camera, analytics and the SDK, then onInitAd
 * starts libGDX and chooses the ad setup, and only after that are input, audio and billing set up.
 * The lifecycle callbacks pass each event on to billing, analytics, ads and Facebook. AdHandler
 * moves the ad view when it gets messages, and the receiver turns billing broadcasts into the
 * protected hooks.
 */
package com.selrelin.gdx.backends.android;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdView;
import com.selrelin.common.utils.AnalyticsUtils;
import com.selrelin.common.utils.BillingUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.PurchaseItem;
import com.selrelin.common.utils.ReportUtils;
import com.selrelin.common.utils.StopWatchUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.gdx.AdIntf;
import com.selrelin.gdx.SelrelinAudioPool;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.backends.android.ad.AndroidAdIntf;
import com.selrelin.gdx.backends.android.ad.SelrelinAndroidAdMob;
import com.selrelin.gdx.backends.android.ad.SelrelinAndroidMediation;
import com.selrelin.gdx.backends.android.ad.SelrelinAndroidNoAd;
import com.selrelin.gdx.utils.SystemIntf;
import com.selrelin.moaicitysdk.MoaiCitySDK;
import com.selrelin.moaicitysdk.gcm.SelrelinGCMHelper;

public class SelrelinAndroidApplication extends AndroidApplication {
	private static final String CATEGORY_NETWORK = "網路連線狀態";
	/**
	 * The single %s is filled in logNetworkState with the connection type reported by SysUtils.
	 */
	private static final String LABEL_NETWORK = "連線方式[%s]";
	private static final String LABEL_NETWORK_DISCONNECTED = "未連線";
	private static final String ACTION_NETWORK_CONNECTED = "已連線";
	private static final String ACTION_NETWORK_DISCONNECTED = "未連線";
	static final String TAG = SelrelinAndroidApplication.class.getSimpleName();

	/**
	 * Set only in onInitAd, so it is null until then, and the pause, resume and destroy paths
	 * check for null before using it.
	 */
	private AndroidAdIntf mAd;
	/**
	 * A no-argument Handler binds to the Looper of the thread that builds the activity.
	 * BillingUtils and the ad classes get this handler, and AdHandler acts on the messages they
	 * send.
	 */
	private final Handler mHandler = new AdHandler();
	/**
	 * Created only on the ad path in onInitAd, where it holds the game view with the ad view above
	 * it.
	 */
	private RelativeLayout mLayout;

	private final IntentFilter mFilter = new IntentFilter();
	/**
	 * Registered in onCreate and unregistered in onDestroy, using the two actions added to
	 * mFilter.
	 */
	private final BillingBroadcastReceiver mReceiver = new BillingBroadcastReceiver();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These action strings must match the ones BillingBroadcastReceiver.onReceive compares
		// against, or the broadcasts will not reach it.
		mFilter.addAction("billing.intent.action.ITEM_PURCHASED");
		mFilter.addAction("billing.intent.action.CANCELED");
		this.registerReceiver(mReceiver, mFilter);
		LogUtils.init(this.getApplicationContext());

		// Each s.start label marks the step that follows, and stopAndPrint(TAG) closes the timing.
		StopWatchUtils s = StopWatchUtils.init("onCreate");

		s.start("Report");
		// An error report is sent only when ReportUtils.init returns true.
		if (ReportUtils.init(getApplicationContext())) {
			ReportUtils.asyncReportError(getApplicationContext());
		}

		s.start("onCreate");
		super.onCreate(savedInstanceState);

		s.start("FbInit");
		FacebookSdk.sdkInitialize(getApplicationContext());
		
		s.start("Billing");
		// BillingUtils gets mHandler, the same handler the ad classes receive later.
		BillingUtils.onCreate(this, mHandler);

		s.stopAndPrint(TAG);
		// GCM setup is timed after the first stopAndPrint, so it is reported as its own step.
		s.start("GCM");
		SelrelinGCMHelper.init(this);
		s.stopAndPrint(TAG);
	}

	/**
	 * The order here matters. SelrelinGdx.system has to exist before the orientation check and
	 * onInitAd read it, and log has to exist before analytics and ad code write to it. Gdx.input
	 * and Gdx.audio are set by libGDX's initialize, which is called from onInitAd, so the input
	 * and audio steps must come after it.
	 */
	public void initialize(ApplicationListener listener) {
		StopWatchUtils s = StopWatchUtils.init("initialize");

		s.start("Window");
		// Android requires requestWindowFeature to run before any content view is set, and
		// onInitAd sets the content, so the window setup comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

		s.start("System");
		SelrelinGdx.system = new SelrelinAndroidSystem(getApplicationContext(), new SettingListener());

		s.start("AutoRotate");
		// Orientation is fixed only when SysUtils.isAutoRotate returns true: tablets get landscape
		// and all other devices get portrait.
		if (SysUtils.isAutoRotate(getApplicationContext())) {
			if (SelrelinGdx.system.isTablet()) {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			} else {
				this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}

		s.start("Log");
		SelrelinGdx.log = new SelrelinAndroidlLog(getApplicationContext());
		s.start("Api");
		SelrelinGdx.api = new SelrelinAndroidApi(getApplicationContext());
		s.start("Font");
		SelrelinGdx.fontFactory = new SelrelinAndroidFontFactory(getApplicationContext());
		s.start("Camera");
		SelrelinGdx.cameraHelper = new SelrelinAndroidCameraHelper(getApplicationContext());

		s.start("Config");
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
		config.useAccelerometer = true; // 使用加速感應器
		config.useCompass = false; // 使用指南針
		config.useGL20 = false; // 使用GL 2.0
		config.useWakelock = true; // 不要休眠

		s.start("Analytics");
		final SelrelinAndroidAnalytics analytics = new SelrelinAndroidAnalytics(this);
		SelrelinGdx.analytics = analytics;
		
		s.start("MoaiCitySdk");
		SelrelinGdx.moaiCitySdk = new SelrelinAndroidMoaiCitySDK(this);
		// init is called on the new SDK object right after it is stored in the static field.
		SelrelinGdx.moaiCitySdk.init();

		s.start("Ad");
		onInitAd(listener, config);

		// Audio
		s.start("Audio");
		SelrelinGdx.audioPool = SelrelinAudioPool.getInstance();
		SelrelinGdx.audioPool.init();

		s.start("Input");
		Gdx.input.setCatchBackKey(true);
		Gdx.input.setCatchMenuKey(true);
		Gdx.input.init();

		((SelrelinAndroidAudio) Gdx.audio).setDispose(true);
		// Both the audio backend and the pool are marked disposable. With the flag set to true,
		// SelrelinAndroidAudio.dispose releases its resources and clears its singleton.
		SelrelinGdx.audioPool.setDispose(true);
		
		s.start("Billing");
		SelrelinGdx.billing = new SelrelinAndroidBilling(this);

		s.stopAndPrint(TAG);
	}

	/**
	 * Because the flag is static, it lives as long as the process does. A recreated activity
	 * therefore sees it as already true, and network state is reported once per process.
	 */
	private static boolean mIsNetworkReported = false;

	private void logNetworkState() {
		if (!mIsNetworkReported) {
			mIsNetworkReported = true;

			if (SysUtils.isNetworkConnected(getApplicationContext())) {
				// 如果有網路
				String label = String.format(LABEL_NETWORK, SysUtils.getNetworkConnectedType(getApplicationContext()));
				SelrelinGdx.log.d(this, "Connected, Type: %s", label);
				// The event value is 1 when connected and 0 when disconnected, so the two results
				// can be told apart by value as well as by action.
				SelrelinGdx.analytics.trackEvent(CATEGORY_NETWORK, ACTION_NETWORK_CONNECTED, label, 1);
			} else {
				SelrelinGdx.analytics.trackEvent(CATEGORY_NETWORK, ACTION_NETWORK_DISCONNECTED, LABEL_NETWORK_DISCONNECTED, 0);
				SelrelinGdx.log.d(this, "Disconnected");
			}
		}
	}

	/**
	 * Passed to SelrelinAndroidSystem. When a settings dialog is requested, it shows a
	 * SettingDialogFragment under the tag "dialog" through the support fragment manager.
	 */
	private class SettingListener implements SelrelinAndroidSystem.SettingDialogListener {

		@Override
		public void showSetting() {
			SettingDialogFragment newFragment = new SettingDialogFragment();
			newFragment.show(SelrelinAndroidApplication.this.getSupportFragmentManager(), "dialog");
		}

	}

	/**
	 * 初始化廣告
	 * 
	 * @param listener
	 * @param config
	 */
	protected void onInitAd(ApplicationListener listener, AndroidApplicationConfiguration config) {
		// There are three outcomes: a TV or a Ubinuri or Skt channel gives no ads, an empty AdMob
		// unit id gives no ads, and anything else wraps the game view in a layout with an ad view.
		SystemIntf.CHANNEL channel = SelrelinGdx.system.getChannel();
		if (SelrelinGdx.system.isTV() || channel == SystemIntf.CHANNEL.Ubinuri || channel == SystemIntf.CHANNEL.Skt) {
			// TV或韓國版本沒有廣告
			super.initialize(listener, config);
			mAd = new SelrelinAndroidNoAd();
			SelrelinGdx.ad = mAd;
			SelrelinGdx.log.i(this, "Ad Type: None, Because Korea or TV");
		} else {
			String androidId = SysUtils.getAdMobUnitId(getApplicationContext());
			if (TextUtils.isEmpty(androidId)) {
				// 沒有設定ADMOB ID的話就沒廣告。
				super.initialize(listener, config);
				mAd = new SelrelinAndroidNoAd();
				SelrelinGdx.ad = mAd;
				SelrelinGdx.log.i(this, "Ad Type: None, Because No UnitId");
			} else {
				// Only this branch creates mLayout. The game view is added first, so the ad view
				// added later is drawn on top of it.
				mLayout = new RelativeLayout(this);
				// initializeForView returns the game view instead of setting it as the content,
				// which lets it be wrapped in mLayout.
				final View gameView = super.initializeForView(listener, config);
				mLayout.addView(gameView);

				if (isShowAdMediation(getApplicationContext())) {
					mAd = new SelrelinAndroidMediation(this, mHandler);
					SelrelinGdx.log.i(this, "Ad Type: Mediation");
				} else {
					mAd = new SelrelinAndroidAdMob(this, mHandler);
					SelrelinGdx.log.i(this, "Ad Type: AdMob");
				}
				// The ad view is added without rules at first. AdHandler later places it with a
				// message whose what is 1.
				mLayout.addView(mAd.getAdView());
				setContentView(mLayout);
				SelrelinGdx.ad = mAd;
			}
		}
	}

	/**
	 * Returns true only on a non-tablet device whose mediation unit id is non-empty. A tablet
	 * always gets false, so it uses AdMob.
	 */
	private boolean isShowAdMediation(Context context) {
		if (!SelrelinGdx.system.isTablet()) {
			String unitId = SysUtils.getAdMediationUnitId(context);
			return !TextUtils.isEmpty(unitId);
		}
		return false;
	}

	protected void purchaseKey() {
		// Nothing happens when the app is already unlocked.
		if (!BillingUtils.isUnlock(getApplicationContext())) {
			BillingUtils.purchaseKey(this);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// BillingUtils gets the first chance to build the dialog, and the superclass is asked only
		// when it returns null.
		Dialog dialog = BillingUtils.onCreateDialog(this, id);
		if (dialog == null) {
			dialog = super.onCreateDialog(id);
		}

		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		BillingUtils.onPrepareDialog(this, id, dialog);
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// BillingUtils returns true when it has handled the result. Otherwise the result goes to
		// the superclass.
		if (!BillingUtils.onActivityResult(this, requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		StopWatchUtils s = StopWatchUtils.init("onStart");
		s.start("Billing");
		BillingUtils.onStart(this);
		s.start("Analytics");
		AnalyticsUtils.onStart(this);
		s.start("Ad");
		// SelrelinGdx.ad is used here without a null check, so initialize must have run before
		// onStart.
		SelrelinGdx.ad.onStart();
		s.start("Network");
		// Network state is logged at most once because of mIsNetworkReported.
		logNetworkState();
		s.stopAndPrint(TAG);
	}

	@Override
	protected void onResume() {
		super.onResume();

		StopWatchUtils s = StopWatchUtils.init("onResume");
		s.start("Billing");
		BillingUtils.onResume(this);
		s.start("Analytics");
		AnalyticsUtils.onResume(this);
		s.start("Resume");
		if (mAd != null) {
			View adView = mAd.getAdView();
			// Only an ad view that is an AdView gets resume; other view types are skipped.
			if (adView instanceof AdView) {
				((AdView) adView).resume();
				LogUtils.d(getClass(), "AdView Resume");
			}
		}
		s.start("GCM");
		SelrelinGCMHelper.checkPlayServices(this);
		s.start("Fb");
		AppEventsLogger.activateApp(this);
		s.stopAndPrint(TAG);
		
	}

	@Override
	protected void onPause() {
		super.onPause();

		StopWatchUtils s = StopWatchUtils.init("onPause");
		s.start("Billing");
		BillingUtils.onPause(this);
		s.start("Analytics");
		AnalyticsUtils.onPause(this);
		s.start("AdView");
		if (mAd != null) {
			View adView = mAd.getAdView();
			// This mirrors onResume by pausing an AdView before Facebook app events are
			// deactivated.
			if (adView instanceof AdView) {
				((AdView) adView).pause();
				LogUtils.d(getClass(), "AdView Pause");
			}
		}
		s.start("Fb");
		AppEventsLogger.deactivateApp(this);
		s.stopAndPrint(TAG);
	}

	@Override
	protected void onStop() {
		super.onStop();

		StopWatchUtils s = StopWatchUtils.init("onStop");
		s.start("Billing");
		BillingUtils.onStop(this);
		s.start("Analytics");
		AnalyticsUtils.onStop(this);
		s.start("Ad");
		// As in onStart, this depends on SelrelinGdx.ad having been set in initialize.
		SelrelinGdx.ad.onStop();
		s.stopAndPrint(TAG);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void exit() {
		// When a promotion is shown, exit is skipped and the app stays open.
		boolean isShow = MoaiCitySDK.showPromotionGame(this);
		if (!isShow) {
			super.exit();
		}
	}

	@Override
	protected void onDestroy() {
		// The try block makes sure super.onDestroy runs even if unregistering or SDK teardown
		// throws. For example, unregisterReceiver throws if the receiver is not registered.
		try {
			unregisterReceiver(mReceiver);
	
			onDestroyMoaiCitySDK();
			if (mAd != null) {
				View adView = mAd.getAdView();
				if (adView instanceof AdView) {
					((AdView) adView).destroy();
				}
			}
		} catch (Exception ex) {
			LogUtils.e(TAG, "", ex);
		}

		super.onDestroy();

		// Billing is shut down after super.onDestroy, outside the try, so an exception here is not
		// caught.
		BillingUtils.onDestroy(this);
		LogUtils.d(TAG, "onDestroy");
	}

	private class AdHandler extends Handler {

		@Override
		public void handleMessage(Message msg) {
			int what = msg.what;

			// For what 1, arg1 holds an AdLocation ordinal. For example, the ordinal of
			// BOTTOM_CENTER adds ALIGN_PARENT_BOTTOM and CENTER_HORIZONTAL. An arg1 outside the
			// values array throws ArrayIndexOutOfBoundsException.
			if (what == 1) {
				RelativeLayout.LayoutParams params = mAd.createParam(getApplicationContext());

				AdIntf.AdLocation loc = AdIntf.AdLocation.values()[msg.arg1];
				SelrelinGdx.log.d(TAG, "Show Ad @ %1$s", loc);

				switch (loc) {
				case TOP_LEFT:
					params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					break;
				case TOP_CENTER:
					params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					params.addRule(RelativeLayout.CENTER_HORIZONTAL);
					break;
				case TOP_RIGHT:
					params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					break;
				case LEFT_CENTER:
					params.addRule(RelativeLayout.CENTER_VERTICAL);
					params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					break;
				case RIGHT_CENTER:
					params.addRule(RelativeLayout.CENTER_VERTICAL);
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					break;
				case BOTTOM_CENTER:
					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					params.addRule(RelativeLayout.CENTER_HORIZONTAL);
					break;
				case BOTTOM_LEFT:
					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					break;
				case BOTTOM_RIGHT:
					params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					break;
				default:
					break;
				}

				// The view is removed and added again because addView throws IllegalStateException
				// for a view that already has a parent. Removing a view that is not a child has no
				// effect.
				mLayout.removeView(mAd.getAdView());
				mLayout.addView(mAd.getAdView(), params);
				mAd.getAdView().setVisibility(View.VISIBLE);
				mAd.loadAd();
			} else if (what == 2) {
				// Hide removes the view from the layout instead of changing its visibility.
				mLayout.removeView(mAd.getAdView());
				SelrelinGdx.log.d(TAG, "Hide Ad");
			} else if (what == 3) {
				mAd.getAdView().setVisibility(View.VISIBLE);
				// Resume adds the view back only when it has no parent. It then uses default
				// layout params, so any placement from a what-1 message is lost.
				boolean hasAddToLayout = mAd.getAdView().getParent() != null;
				if (!hasAddToLayout) {
					mLayout.addView(mAd.getAdView());
				}
				mAd.loadAd();
				SelrelinGdx.log.d(TAG, "Resume Ad");
			} else {
				super.handleMessage(msg);
			}
		}
	}

	/**
	 * Subclasses can override this to change teardown; onDestroy calls it inside its try block.
	 */
	protected void onDestroyMoaiCitySDK() {
		SelrelinGdx.moaiCitySdk.destory();
	}

	/**
	 * This empty hook is called after onPurchased when the purchased item is PurchaseItem.ItemKey.
	 */
	protected void onUnlock() {

	}

	/**
	 * This empty hook gets each purchase whose item id maps to a PurchaseItem.
	 */
	protected void onPurchased(PurchaseItem item, String orderId) {

	}

	protected void onCanceled(PurchaseItem item, String orderId) {

	}

	private class BillingBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			LogUtils.d(TAG, "BillingBroadcastReceiver receive Action: %1$s", action);

			if ("billing.intent.action.ITEM_PURCHASED".equals(action)) {
				// A missing extra gives an item id of -1, and when findPurchaseItem returns null
				// for it, the event is only logged.
				int itemId = intent.getIntExtra("billing.intent.extra.ITEM_ID", -1);
				String orderId = intent.getStringExtra("billing.intent.extra.ORDER_ID");
				PurchaseItem item = PurchaseItem.findPurchaseItem(itemId);

				if (item == null) {
					LogUtils.d(TAG, "Receive Item Purchased Action but itemId is empty, itemId: %1$s, OrderId: %2$s", itemId, orderId);
				} else {
					onPurchased(item, orderId);

					// The key item triggers onPurchased first and then onUnlock.
					if (PurchaseItem.ItemKey.getId() == itemId) {
						onUnlock();
					}
				}
			} else if ("billing.intent.action.CANCELED".equals(action)) {
				// Cancellations follow the same lookup as purchases but call only onCanceled.
				int itemId = intent.getIntExtra("billing.intent.extra.ITEM_ID", -1);
				String orderId = intent.getStringExtra("billing.intent.extra.ORDER_ID");
				PurchaseItem item = PurchaseItem.findPurchaseItem(itemId);

				if (item == null) {
					LogUtils.d(TAG, "Receive Item Canceled Action but itemId is empty, itemId: %1$s, OrderId: %2$s", itemId, orderId);
				} else {
					onCanceled(item, orderId);
				}
			}
		}
	}
}
