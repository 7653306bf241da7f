/*
 * Lazily picks one BillingIntf implementation per process, chosen by the channel
 * SysUtils.getChannel reports and loaded by reflection from a naming pattern, then forwards
 * Activity lifecycle, dialog and purchase calls to it. Unlock state has two sources: a
 * device-bound key in the default SharedPreferences, and the implementation's own isUnlock. A
 * background license check writes that key through setPreferenceUnlock, using an auth token read
 * reflectively from an optional SDK class. A successful unlock is announced with an
 * ACTION_ITEM_PURCHASED broadcast.
 */
package com.selrelin.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Pair;

import com.selrelin.billing.google.BillingGoogle;
import com.selrelin.common.exception.ApiException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingUtils {
	/** 購買成功 */
	public static final String ACTION_ITEM_PURCHASED = "billing.intent.action.ITEM_PURCHASED";
	/** 購買取消 */
	public static final String ACTION_ITEM_CANCELED = "billing.intent.action.CANCELED";
	/** ITEM_ID */
	public static final String EXTRA_ITEM_ID = "billing.intent.extra.ITEM_ID";
	/** ORDER_ID */
	public static final String EXTRA_ORDER_ID = "billing.intent.extra.ORDER_ID";

	private static final String TAG = BillingUtils.class.getSimpleName();
	/**
	 * Cached implementation shared by every static method; it is assigned only in ensureBilling,
	 * so the channel is resolved once per process.
	 */
	private static BillingIntf mBilling = null;

	public static final String KEY_ISLOGIN = "IsLogin";
	/** 預設金鑰內容 */
	private static final String DEFAULT_IMEI = "012345678901234";
	/** License: Valid */
	private static final String CHECK_LICENSE_VALID = "valid";
	/** License: Invalid */
	private static final String CHECK_LICENSE_INVALID = "invalid";

	public static final String KEY_POSTFIX = ".key";

	/**
	 * Package-name prefixes that select the class named after the channel alone rather than the
	 * IAP-suffixed variant; see createFetBillingClass.
	 */
	private static final String FetOldPackageNames[] = {
			"com.selrelin.warbot",
			"com.selrelin.raraku",
			"com.selrelin.header",
			"com.selrelin.sweetyheaven",
			"com.selrelin.moaitotem",
			"com.selrelin.rongorongo" };

	/**
	 * Set once a license check task succeeds; after that, onCreate skips non-forced rechecks,
	 * while the public recheckLicense(Context) always forces one.
	 */
	private static boolean mIsRecheckLicense = false;

	private BillingUtils() {
	}

	/**
	 * 確認 Billing Instance
	 * 
	 * @param context
	 */
	private static BillingIntf ensureBilling(final Context context) {
		// Later calls return the cached instance without reading the channel again.
		if (mBilling != null) {
			return mBilling;
		}

		SysUtils.CHANNEL channel = SysUtils.getChannel(context);
		if (channel.equals(SysUtils.CHANNEL.Google)) {
			// isUseTwmBilling returns false, so this branch loads the class named after this
			// channel itself.
			mBilling = isUseTwmBilling(context) ? createBillingClass(SysUtils.CHANNEL.Twm
					.name()) : createBillingClass(channel.name());
		} else if (channel.equals(SysUtils.CHANNEL.Fet)) {
			mBilling = createFetBillingClass(context);
		} else if (channel.equals(SysUtils.CHANNEL.Asus)
				|| channel.equals(SysUtils.CHANNEL.Htc)) {
			// These two channels share one implementation, loaded under the literal name given
			// here.
			mBilling = createBillingClass("Unalis");
		} else {
			mBilling = createBillingClass(channel.name());
		}

		return mBilling;
	}

	/**
	 * 建立 Billing Class
	 * 
	 * @param channelName
	 * @return
	 */
	private static BillingIntf createBillingClass(final String channelName) {
		return createBillingClass(channelName, channelName);
	}

	/**
	 * 建立 Billing Class
	 * 
	 * @param packageChannelName
	 * @param classChannelName
	 * @return
	 */
	private static BillingIntf createBillingClass(final String packageChannelName, final String classChannelName) {
		// The package segment is lower-cased but the class suffix keeps its case, e.g. ("Fet",
		// "FetIAP") gives com.selrelin.billing.fet.BillingFetIAP.
		String className = "com.selrelin.billing."
				+ packageChannelName.toLowerCase() + ".Billing"
				+ classChannelName;
		BillingIntf billingIntf = null;

		LogUtils.d(TAG, "Create Billing Class: %1$s", className);
		try {
			// newInstance needs a public no-argument constructor; any failure, including a missing
			// class or one that does not implement BillingIntf (ClassCastException), falls back to
			// BillingGoogle.
			billingIntf = (BillingIntf) Class.forName(className).newInstance();
		} catch (Exception e) {
			// 如果找不到 Class，指定給予 BillingGoogle
			LogUtils.d(TAG, "Billing Class: %1$s not found, instead of BillingGoogle", className);
			billingIntf = new BillingGoogle();
		}
		return billingIntf;
	}

	public static String getBillingCode(final Context context) {
		BillingIntf billingIntf = ensureBilling(context);
		String className = billingIntf.getClass().getSimpleName();
		LogUtils.d(TAG, "Billing Class: %s", className);
		// Drops the seven-character Billing prefix, relying on every implementation's simple name
		// starting with it: BillingFetIAP yields FetIAP.
		className = className.substring("Billing".length());
		return className;
	}

	private static BillingIntf createFetBillingClass(final Context context) {
		String packageName = context.getPackageName();
		for (int i = 0, len = FetOldPackageNames.length; i < len; i++) {
			String oldPackageName = FetOldPackageNames[i];
			// A prefix match, so a package that extends a listed name, such as
			// com.selrelin.warbot.free, also gets the plain class.
			if (packageName.startsWith(oldPackageName))
				return createBillingClass("Fet");
		}
		return createBillingClass("Fet", "FetIAP");
	}

	/*
	 * Wrapper Method
	 */
	public static void onCreate(final Activity activity, Handler handler) {
		/**
		 * 每次啟動都對授權模組確認
		 */
		recheckLicense(activity, false);
		// The non-forced recheck runs first but asynchronously, so the implementation's onCreate
		// does not wait for its result.
		ensureBilling(activity).onCreate(activity, handler);
	}

	/**
	 * 是否使用 Twm Billing
	 * 
	 * @return
	 */
	private static boolean isUseTwmBilling(final Context context) {
		return false;
	}

	public static void purchase(final Activity activity,
			final PurchaseItem item) {
		// Posted to the UI thread so the implementation's purchase runs on the main thread
		// whichever thread called this.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				ensureBilling(activity).purchase(activity, item);
			}
		});
	}

	public static void purchaseKey(final Activity activity) {
		// Already-unlocked devices skip the key purchase; this asks only the implementation, not
		// the stored preference key that isUnlock() also checks.
		if (ensureBilling(activity).isUnlock(activity)) {
			return;
		}
		activity.runOnUiThread(new Runnable() {
			public void run() {
				ensureBilling(activity).purchaseKey(activity);
			}
		});
	}

	public static Dialog onCreateDialog(final Activity activity, int id) {
		return ensureBilling(activity).onCreateDialog(activity, id);
	}

	public static void onPrepareDialog(final Activity activity, int id,
			Dialog dialog) {
		ensureBilling(activity).onPrepareDialog(activity, id, dialog);
	}

	public static boolean onActivityResult(final Activity activity,
			int requestCode, int resultCode, Intent data) {
		return ensureBilling(activity).onActivityResult(activity, requestCode,
				resultCode, data);
	}

	public static void onStart(final Activity activity) {
		ensureBilling(activity).onStart(activity);
	}

	public static void onResume(final Activity activity) {
		ensureBilling(activity).onResume(activity);
	}

	public static void onPause(final Activity activity) {
		ensureBilling(activity).onPause(activity);
	}

	public static void onStop(final Context context) {
		ensureBilling(context).onStop(context);
	}

	public static void onDestroy(final Context context) {
		ensureBilling(context).onDestroy(context);
	}

	public static Intent getMarketIntent(final Context context,
			final String packageName) {
		return ensureBilling(context).getMarketIntent(context, packageName);
	}

	public static boolean isUnlock(final Context context) {
		boolean isPrefUnlock = isPrefUnlock(context);
		// A valid preference key short-circuits: the implementation is then neither consulted nor
		// created.
		return isPrefUnlock ? true
				: ensureBilling(context).isUnlock(context);
	}

	public static boolean isSupportInAppPurchase(final Context context) {
		return ensureBilling(context).isSupportInAppPurchase(context);
	}

	/**
	 * 讀取 Pref 之 Key
	 * 
	 * @param context
	 * @return
	 */
	static boolean isPrefUnlock(final Context context) {
		StopWatchUtils s = StopWatchUtils.init("isUnlock");
		boolean isUnlock = false;
		try {
			s.start("Pref");
			// A missing or empty key means locked, without attempting decryption.
			String key = PreferenceManager.getDefaultSharedPreferences(context)
					.getString(PREF_LICENSE_KEY, null);
			if (TextUtils.isEmpty(key)) {
				return isUnlock;
			}
			s.start("Decrypt");
			String imei = getIMEI(context);
			String result = StringUtils.decrypt(imei, key);
			// The stored key is the device ID encrypted with itself (see setPreferenceUnlock); it
			// counts only if decrypting it with the current ID gives back that ID, so a key copied
			// from another device fails.
			return imei.equals(result);
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
		} finally {
			// The finally block also stops the timer on both early returns.
			s.stopAndPrint(TAG);
		}
		return isUnlock;
	}

	private static final String PREF_LICENSE_KEY = "billing.license.key";

	public static void recheckLicense(Context context) {
		recheckLicense(context, true);
	}

	/**
	 * 對授權伺服器重新確認，
	 * 
	 * @param context
	 * @param force
	 */
	private static void recheckLicense(Context context, boolean force) {
		// Non-forced calls are skipped only after a check has succeeded; until then each onCreate
		// starts another request.
		if (!force && mIsRecheckLicense)
			return;

		String authToken = getMoaiCityAuthToken();
		LogUtils.d(TAG, "Auth Token: %1$s", TextUtils.isEmpty(authToken) ? "none" : "present");
		// Without a token, no request is made and the stored key is left as it is.
		if (!TextUtils.isEmpty(authToken)) {
			new CheckLicenseTask(context, authToken).execute();
		}
	}

	/**
	 * 設定是否授權
	 * 
	 * @param context
	 * @param isUnlock
	 */
	public static void setPreferenceUnlock(final Context context,
			final boolean isUnlock) {
		try {
			String imei = getIMEI(context);
			// Encrypts the device ID with itself as the key; isPrefUnlock reverses this.
			String key = StringUtils.encrypt(imei, imei);
			SharedPreferences pref = PreferenceManager
					.getDefaultSharedPreferences(context);
			if (isUnlock) {
				pref.edit().putString(PREF_LICENSE_KEY, key).commit();
			} else {
				// Removing the key makes isPrefUnlock return false, so isUnlock falls back to the
				// implementation.
				pref.edit().remove(PREF_LICENSE_KEY).commit();
			}
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
		}
	}

	/**
	 * Get IMEI
	 * 
	 * @param context
	 * @return
	 */
	static String getIMEI(final Context context) {
		// A null or empty ID is replaced by a fixed fallback, so encryption always gets a
		// non-empty key.
		String imei = SysUtils.getIMEI(context);
		if (TextUtils.isEmpty(imei)) {
			imei = DEFAULT_IMEI;
		}
		return imei;
	}

	/**
	 * Background request to the secure API's checklicense endpoint, with headers built from the
	 * auth token; the response text decides the stored unlock key.
	 */
	static class CheckLicenseTask extends BaseApiAsyncTask {
		protected boolean mIsUnlock = false;
		private final String mAuthToken;

		public CheckLicenseTask(Context context, String authToken) {
			super(context);
			mAuthToken = authToken;
		}

		@Override
		protected Map<String, String> getHeaders() {
			Map<String, String> headerMap = new HashMap<String, String>();
			ApiUtils.prepareApiHeader(headerMap, getContext(), mAuthToken);
			return headerMap;
		}

		@Override
		protected List<Pair<String, String>> getParameters() {
			return null;
		}

		@Override
		protected String getApiURL() {
			return ApiUtils.getSecureApiURL(getContext()) + "checklicense";
		}

		@Override
		protected void onResponse(String respStr) throws Exception {
			LogUtils.d(TAG, "Check License Response: %1$s", respStr);
			// Only the exact strings valid or invalid change state; any other body leaves the
			// stored key and mIsUnlock as they were.
			if (CHECK_LICENSE_VALID.equals(respStr)) {
				mIsUnlock = true;
				BillingUtils.setPreferenceUnlock(getContext(), mIsUnlock);
			} else if (CHECK_LICENSE_INVALID.equals(respStr)) {
				mIsUnlock = false;
				BillingUtils.setPreferenceUnlock(getContext(), mIsUnlock);
			}
		}

		@Override
		protected void onFailure(ApiException e) {
		}

		@Override
		protected void onSuccess() {
			// Set on success whichever response string arrived, so onCreate stops non-forced
			// rechecks for the rest of the process.
			BillingUtils.mIsRecheckLicense = true;
			
			// 如果授權，則變更 App 狀態
			if (mIsUnlock) {
				// Reuses the purchase broadcast with the key item's ID, so listeners react as they
				// would to a bought key; no order ID is attached.
				Intent i = new Intent(ACTION_ITEM_PURCHASED);
				i.putExtra(EXTRA_ITEM_ID, PurchaseItem.ItemKey.getId());
				getContext().sendBroadcast(i);
			}
		}

	}

	/**
	 * Get Moai City Auth Token
	 * 
	 * @return
	 */
	public static String getMoaiCityAuthToken() {
		String authToken = null;
		try {
			Class<?> MoaiCitySDK = Class
					.forName("com.selrelin.moaicitysdk.MoaiCitySDK");
			// getUser is invoked as a static method, so the Class object passed as the receiver is
			// ignored. If the class is absent, a method is missing, or getUser returns null, the
			// exception is swallowed and null is returned.
			Method getUser = MoaiCitySDK.getMethod("getUser");
			Object user = getUser.invoke(MoaiCitySDK);
			Method getAuthToken = user.getClass().getMethod("getAuthToken");
			authToken = (String) getAuthToken.invoke(user);
		} catch (Exception e) {
			authToken = null;
		}
		return authToken;
	}
}
