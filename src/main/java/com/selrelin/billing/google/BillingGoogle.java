/*
 * Google Play in-app billing for BaseBilling, built on IabHelper. onCreate builds one shared
 * helper and starts its asynchronous setup. The setup listener then queries the inventory, and the
 * inventory listener reports the key purchase and consumes other owned purchases. purchase()
 * attaches a payload from makePayload, and every result path checks it with verifyPayload before
 * acting. Verified purchases reach onPurchased or onCanceled, which send the details to the server
 * through PurchaseTask; that task stores the key unlock flag and broadcasts the outcome, while
 * mHelper's lifetime follows a counter kept by onCreate and onDestroy.
 */
package com.selrelin.billing.google;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.selrelin.billing.google.util.IabHelper;
import com.selrelin.billing.google.util.IabResult;
import com.selrelin.billing.google.util.Inventory;
import com.selrelin.billing.google.util.Purchase;
import com.selrelin.common.exception.ApiException;
import com.selrelin.common.utils.AnalyticsUtils;
import com.selrelin.common.utils.ApiUtils;
import com.selrelin.common.utils.BaseApiAsyncTask;
import com.selrelin.common.utils.BaseBilling;
import com.selrelin.common.utils.BillingUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.PurchaseItem;
import com.selrelin.common.utils.StringUtils;
import com.selrelin.common.utils.SysUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BillingGoogle extends BaseBilling {

	private static final String TAG = BillingGoogle.class.getSimpleName();

	/**
	 * Request code handed to launchPurchaseFlow; onActivityResult passes every request code to
	 * mHelper.handleActivityResult, which returns whether the result was one it handled.
	 */
	private static final int RC_REQUEST = 10001; // Request code for purchase flow

	// The helper object
	private IabHelper mHelper;

	@Override
	public void purchase(Activity activity, PurchaseItem item) {
		String itemCode = item.getItemCode();

		// makePayload returns null when encryption throws, and that null is passed to
		// launchPurchaseFlow unchanged.
		String payload = makePayload(activity, item);
		mHelper.launchPurchaseFlow(activity, itemCode, RC_REQUEST, new PurchaseFinishedListener(activity), payload);

	}

	@Override
	public void purchaseKey(Activity activity) {
		purchase(activity, PurchaseItem.ItemKey);
	}

	@Override
	public void checkKeyLicense(Activity acctivity) {
		// do nothing
	}

	@Override
	public Dialog onCreateDialog(Activity activity, int id) {
		// No dialog
		return null;
	}

	@Override
	public void onPrepareDialog(Activity activity, int id, Dialog dialog) {
		// No Dialog
	}

	@Override
	public boolean onActivityResult(Activity activity, final int requestCode, final int resultCode, Intent data) {
		LogUtils.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);

		boolean isHandle = false;
		try {
			// An exception is logged and reported as not handled; this includes a null mHelper
			// before onCreate or after onDestroy, since the NullPointerException is caught here
			// too.
			isHandle = mHelper.handleActivityResult(requestCode, resultCode, data);
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
		}
		return isHandle;
	}

	@Override
	public boolean isUnlock(Context context) {
		return isPreferenceUnlock(context);
	}

	/**
	 * Counts onCreate calls not yet matched by onDestroy, so several activities share one helper:
	 * only an onCreate that finds mHelper null builds it, and only the onDestroy that brings the
	 * count to zero releases it.
	 */
	private int mCallCount = 0;

	@Override
	public void onCreate(Activity activity, Handler handler) {
		mCallCount++;

		// Create the helper, passing it our context and the public key to verify signatures with
		if (mHelper == null) {
			String DEFAULT_GOOGLE_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAv6a70GJaasH/XHdWb9Q5AJKsUnvK/WlphpGDvk0kRPNBidC0BhFf6OTW3u8qPbDWfQF4d+enafxH32ZrN5h7rQeXu+JJVlc3iN1T+uDN1JvXs2ZnDmDFO3+r45Oz/VJkpouQzLUUqg6PMNayjOlvN4xeFEb+IT3aZZ5gZHawzwGde2U+CsPbXtcOfBaicX4XGLPWBgqoGdJ+S5c6TiHOAZfQm3Y66DASn4DeNrVmQoNBmDTY5Y1lQ8pTvjE4lIYVJg3sbwyK4wtvrvk7tVmhBoZqmohrrrcmEvo3IKZJ+pBW8gIjCPkoyIGs1v+e3NBmgfZlwyGzsgBSNhGT7AyeXQIDAQAB";

			String base64EncodedPublicKey = DEFAULT_GOOGLE_KEY;
			// Packages with this name prefix use their own key string in place of the default one.
			if (activity.getPackageName().startsWith("com.selrelin.arklegend")) {
				String ARKLEGEND_PLAY_LICENSE_KEY = "MIIBIjANBgkqhkiG9w0LDPQZECFJJL5KXVWZDkGVSPTYecj0davag9vLYDzlQeV0nya5UHXy8JIGp/c6AxJaJ4lgUo+Pp0JTqUKC5JJ6uTlaR14pFuN3SgM1CVhl5bdb14k2AP7Vv2voSFHNTF9Hq7JZNPjYrUr6BqYmRbRX/EJ1id1dVipDl7+L3FIV09lnF0ewsXXWKsk4sia/iy0MGiHPr9DPvNtqe04f7JvMjsHppc7vwIadwTt0SC+Q4iUyiyrNNn1xKqKNVHWD+/mHgrMvlYUj5hlDCYe4tGMe7bPSggKCPULs50how1MXlhB/7DN93q4467DCtr1Z6+V934fA0H6K6giluo+aH3/u7s6sCBflcvKVEBMktEwjALKBVFBNJDKF";
				base64EncodedPublicKey = ARKLEGEND_PLAY_LICENSE_KEY;
			}

			mHelper = new IabHelper(activity, base64EncodedPublicKey);
			// Debug logging only for debuggable builds.
			mHelper.enableDebugLogging(SysUtils.isDebuggable(activity), TAG);

			// Start setup. This is asynchronous and the specified listener
			// will be called once setup completes.
			LogUtils.d(TAG, "Starting setup.");

			// The listener keeps the application context, not the activity, because it and the
			// listeners it creates run after setup completes, possibly once the activity is gone.
			mHelper.startSetup(new IabSetupFinishedListener(activity.getApplicationContext()));
		}
	}

	@Override
	public void onStart(Activity activity) {
		// do nothing
	}

	@Override
	public void onResume(Activity activity) {
		// do nothing
	}

	@Override
	public void onPause(Activity activity) {
		// do nothing
	}

	@Override
	public void onStop(Context context) {
		// do nothing
	}

	@Override
	public void onDestroy(Context context) {
		mCallCount--;
		// Example: two activities call onCreate, so the count is 2. The first onDestroy leaves 1
		// and keeps the helper; the second reaches 0 and disposes it. A count below zero, from an
		// onDestroy with no matching onCreate, also takes this branch.
		if (mCallCount <= 0) {
			LogUtils.d(TAG, "Destroying helper.");
			if (mHelper != null) {
				try {
					mHelper.dispose();
				} catch (Exception e) {
					LogUtils.e(TAG, "Destroying helper", e);
				}
			}
			// Nulled even when dispose throws, so the setup and inventory listeners that run later
			// see null and stop, and the next onCreate builds a fresh helper.
			mHelper = null;
		}
	}

	@Override
	public Intent getMarketIntent(Context context, String packageName) {
		return getGooglePlayIntent(context, packageName);
	}

	/**
	 * Receives the outcome of purchase(); it keeps the application context so the work it starts
	 * does not hold on to the activity.
	 */
	private class PurchaseFinishedListener implements IabHelper.OnIabPurchaseFinishedListener {
		private final Context mContext;

		public PurchaseFinishedListener(Activity activity) {
			mContext = activity.getApplicationContext();
		}

		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			LogUtils.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

			// Checked in order: failure, payload that does not verify, the key item, then any
			// other SKU. The key is reported straight away; any other item is consumed first and
			// reported from ConsumeFinishedListener once consumption succeeds.
			if (result.isFailure()) {
				LogUtils.d(TAG, "Error purchasing: " + result);
			} else if (!verifyPayload(mContext, purchase)) {
				LogUtils.d(TAG, "Error purchasing. Authenticity verification failed.");
			} else if (purchase.getSku().equals(PurchaseItem.ItemKey.getItemCode())) {
				// Key purchased!
				onPurchased(mContext, PurchaseItem.ItemKey, purchase);
			} else {
				LogUtils.d(TAG, "Purchase is gas. Starting gas consumption.");
				mHelper.consumeAsync(purchase, new ConsumeFinishedListener(mContext));
			}

		}
	}

	/**
	 * First listener in the chain started by onCreate. A failed setup ends the chain, so no
	 * inventory query runs and no earlier purchases are reported in that session.
	 */
	private class IabSetupFinishedListener implements IabHelper.OnIabSetupFinishedListener {
		private final Context mContext;

		public IabSetupFinishedListener(Context context) {
			mContext = context;
		}

		public void onIabSetupFinished(IabResult result) {
			LogUtils.d(TAG, "Setup finished.");

			if (!result.isSuccess()) {
				// Oh noes, there was a problem.
				LogUtils.d(TAG, "Problem setting up in-app billing: " + result);
				return;
			}

			// Have we been disposed of in the meantime? If so, quit.
			if (mHelper == null) {
				return;
			}

			// IAB is fully set up. Now, let's get an inventory of stuff we
			// own.
			LogUtils.d(TAG, "Setup successful. Querying inventory.");
			mHelper.queryInventoryAsync(new QueryInventoryListener(mContext));
		}
	}

	/**
	 * Runs after a successful setup and reconciles the purchases the inventory already holds with
	 * what the server and the stored unlock flag know.
	 */
	private class QueryInventoryListener implements IabHelper.QueryInventoryFinishedListener {

		private final Context mContext;

		public QueryInventoryListener(Context context) {
			mContext = context;
		}

		@Override
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
			LogUtils.d(TAG, "Query inventory finished.");

			// Have we been disposed of in the meantime? If so, quit.
			if (mHelper == null) {
				return;
			}

			// Is it a failure?
			if (result.isFailure()) {
				LogUtils.d(TAG, "Failed to query inventory: " + result);
				return;
			}

			LogUtils.d(TAG, "Query inventory was successful.");

			// Check for Key.
			Purchase keyPurchase = inventory.getPurchase(PurchaseItem.ItemKey.getItemCode());
			// A key purchase whose payload verifies is reported as purchased; one that fails is
			// reported as canceled, and PurchaseTask then sets the unlock flag to false. When the
			// inventory holds no key purchase nothing is reported and the stored flag stays as it
			// was.
			if (keyPurchase != null) {
				// Is valid Purchase ?
				boolean mIsBuyKey = verifyPayload(mContext, keyPurchase);
				LogUtils.d(TAG, "User hass " + (mIsBuyKey ? "Key" : "no Key"));
				if (mIsBuyKey) {
					onPurchased(mContext, PurchaseItem.ItemKey, keyPurchase);
				} else {
					onCanceled(mContext, PurchaseItem.ItemKey, keyPurchase);
				}
			}

			// Do we have the other stuff?
			List<Purchase> purchaseList = inventory.getAllPurchases();
			// Null entries and purchases that fail verifyPayload are skipped. The loop stops at
			// the first one that passes and starts consuming it, so any further ones are left for
			// a later inventory query.
			for (Purchase purchase : purchaseList) {
				if (purchase != null && verifyPayload(mContext, purchase)) {
					LogUtils.d(TAG, "We have gas. Consuming it.");
					mHelper.consumeAsync(purchase, new ConsumeFinishedListener(mContext));
					return;
				}
			}
		}
	}

	// Called when consumption is complete
	private class ConsumeFinishedListener implements IabHelper.OnConsumeFinishedListener {
		private final Context mContext;

		public ConsumeFinishedListener(Context context) {
			mContext = context;
		}

		/**
		 * The item is reported only when consumption succeeded and its SKU maps to a known
		 * PurchaseItem; on a failed consume, or an unknown SKU, nothing goes to the server.
		 */
		public void onConsumeFinished(Purchase purchase, IabResult result) {
			LogUtils.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

			// Make sure the consumed SKU is a known PurchaseItem
			if (result.isSuccess()) {
				LogUtils.d(TAG, "Consumption successful. Provisioning.");
				PurchaseItem item = PurchaseItem.findPurchaseItem(purchase.getSku());
				if (item == null) {
					LogUtils.d(TAG, "Cannot find PurchaseItem, ItemCode: %s", purchase.getSku());
				} else {
					onPurchased(mContext, item, purchase);
				}
			} else {
				LogUtils.d(TAG, "Error while consuming: " + result);
			}

			LogUtils.d(TAG, "End consumption flow.");
		}
	};

	public static final Intent getGooglePlayIntent(final Context context, final String packageName) {
		return getGooglePlayIntent(context, packageName, null, null);
	}

	/**
	 * Builds the query once and uses it for both the market and the web URL. Example: package
	 * "a.b", source "s", medium "m" give "?id=a.b&referrer=utm_source%3Ds%26utm_medium%3Dm", so
	 * the referrer travels as one encoded parameter. It is added only when both values are
	 * non-empty, and the values themselves are appended as given.
	 */
	public static final Intent getGooglePlayIntent(final Context context, final String packageName, final String utm_source, final String utm_medium) {
		final StringBuilder sb = new StringBuilder();

		sb.append("?id=").append(packageName);

		if (!TextUtils.isEmpty(utm_source) && !TextUtils.isEmpty(utm_medium)) {
			sb.append("&referrer=utm_source%3D").append(utm_source).append("%26utm_medium%3D").append(utm_medium);
		}
		// market://details?id=<pkg1>
		final Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setData(Uri.parse("market://details" + sb.toString()));

		final PackageManager pm = context.getPackageManager();
		// resolveActivity returns null when no installed activity handles the market URI; then the
		// same intent is pointed at the web URL, keeping the same query and the NEW_TASK flag.
		final ResolveInfo info = pm.resolveActivity(intent, 0);

		if (info != null) {
			return intent;
		} else {
			// No market app installed, fall back to the Play Store web page
			intent.setAction(Intent.ACTION_VIEW);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.setData(Uri.parse("https://play.google.com/store/apps/details" + sb.toString()));
			return intent;
		}
	}

	@Override
	public boolean isSupportInAppPurchase(Context context) {
		return true;
	}

	/**
	 * Starts the server report and then calls trackPurchase right away, whatever the server later
	 * answers.
	 */
	private void onPurchased(final Context context, final PurchaseItem item, final Purchase purchase) {
		final String orderId = purchase.getOrderId();
		final long purchaseTime = purchase.getPurchaseTime();
		final String developerPayload = purchase.getDeveloperPayload();

		LogUtils.d(TAG, "Purchase: %s, OrderId: %s", item.getItemCode(), orderId);

		new PurchaseTask(context, true, item, purchaseTime, orderId, developerPayload).execute();

		AnalyticsUtils.trackPurchase(context, item, orderId);
	}

	/**
	 * Same server report as onPurchased but with the cancel action and no analytics call; the only
	 * caller is the inventory check, for a key purchase whose payload fails verification.
	 */
	private void onCanceled(final Context context, final PurchaseItem item, final Purchase purchase) {
		final String orderId = purchase.getOrderId();
		final long purchaseTime = purchase.getPurchaseTime();
		final String developerPayload = purchase.getDeveloperPayload();

		LogUtils.d(TAG, "Cancel: %s, OrderId: %s", item.getItemCode(), orderId);

		new PurchaseTask(context, false, item, purchaseTime, orderId, developerPayload).execute();
	}

	/**
	 * Encrypts the item code with the value from getSafeIMEI as key, so verifyPayload must use the
	 * same value to read it back. Returns null if encryption throws.
	 */
	private String makePayload(Activity activity, PurchaseItem item) {

		String taxID = getSafeIMEI(activity);
		String itemCode = item.getItemCode();

		String signedData = null;
		try {
			signedData = StringUtils.encrypt(taxID, itemCode);
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
		}

		return signedData;
	}

	/**
	 * The payload counts as valid when it decrypts, with this device's getSafeIMEI value, to an
	 * item code that PurchaseItem.findPurchaseItem knows. A decrypt exception, a null result or an
	 * unknown code all give false.
	 */
	private boolean verifyPayload(Context context, Purchase purchase) {
		boolean isValid = false;
		final String payload = purchase.getDeveloperPayload();

		String taxID = getSafeIMEI(context);
		String itemCode = null;
		try {
			itemCode = StringUtils.decrypt(taxID, payload);
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
			return isValid;
		}

		if (itemCode == null) {
			LogUtils.d(TAG, "Verify Payload Failure, Cannot decrypt ItemCode");
		} else {
			PurchaseItem item = PurchaseItem.findPurchaseItem(itemCode);
			if (item == null) {
				LogUtils.d(TAG, "Verify Payload Failure, Cannot find PurchaseItem");
			} else {
				LogUtils.d(TAG, "Verify Payload Success");
				isValid = true;
			}
		}

		return isValid;
	}

	/**
	 * Reports one purchase or cancellation to the server's googlepurchase endpoint, with the auth
	 * headers from ApiUtils. On a response it updates the key unlock flag and broadcasts the
	 * result to this app's own package.
	 */
	private class PurchaseTask extends BaseApiAsyncTask {

		private static final String PARAM_ACTION = "action";
		/**
		 * Value of the action parameter: "1" for a purchase, "0" for a cancellation.
		 */
		private static final String PARAM_ACTION_CANCEL = "0";
		private static final String PARAM_ACTION_PURCHASE = "1";
		private static final String PARAM_QUANTITY = "quantity";
		private static final String PARAM_ITEMCODE = "itemCode";
		private static final String PARAM_DEVELOPERPAYLOAD = "developerPayload";
		private static final String PARAM_PURCHASETIME = "purchaseTime";
		private static final String PARAM_ORDERID = "orderId";

		private final boolean mIsPurchase;
		private final PurchaseItem mItem;
		private final long mPurchaseTime;
		private final String mOrderId;
		private final String mDeveloperPayload;

		public PurchaseTask(Context context, boolean isPurchase, PurchaseItem item, long purchaseTime, final String orderId, String developerPayload) {
			super(context);
			mIsPurchase = isPurchase;
			mItem = item;
			mPurchaseTime = purchaseTime;
			mOrderId = orderId;
			mDeveloperPayload = developerPayload;
		}

		@Override
		protected Map<String, String> getHeaders() {
			String MoaiCityAuthToken = BillingUtils.getMoaiCityAuthToken();
			Map<String, String> headers = new HashMap<String, String>();
			ApiUtils.prepareApiHeader(headers, getContext(), MoaiCityAuthToken);
			return headers;
		}

		@Override
		protected List<Pair<String, String>> getParameters() {
			List<Pair<String, String>> params = new ArrayList<Pair<String, String>>();

			params.add(Pair.create(PARAM_ACTION, mIsPurchase ? PARAM_ACTION_PURCHASE : PARAM_ACTION_CANCEL));
			// Quantity is always 1, so each reported purchase counts as a single unit.
			params.add(Pair.create(PARAM_QUANTITY, String.valueOf(1)));
			params.add(Pair.create(PARAM_PURCHASETIME, String.valueOf(mPurchaseTime)));
			params.add(Pair.create(PARAM_ORDERID, mOrderId));
			params.add(Pair.create(PARAM_DEVELOPERPAYLOAD, mDeveloperPayload));
			params.add(Pair.create(PARAM_ITEMCODE, mItem.getItemCode()));

			return params;
		}

		@Override
		protected String getApiURL() {
			String baiCityBillingURL = ApiUtils.getSecureApiURL(getContext());
			// The endpoint name is appended with no separator, so the URL from getSecureApiURL has
			// to end with one.
			return baiCityBillingURL + "googlepurchase";
		}

		@Override
		protected void onResponse(String resp) throws Exception {

			// Only the key item changes the stored unlock flag: a purchase sets it true, a cancel
			// sets it false. Other items only trigger the broadcast.
			if (PurchaseItem.ItemKey == mItem) {
				setPreferenceUnlock(getContext(), mIsPurchase);
			}

			String action = mIsPurchase ? "billing.intent.action.ITEM_PURCHASED" : "billing.intent.action.CANCELED";

			Intent intent = new Intent(action);
			// Setting the package limits delivery to this app's receivers; they get the item id
			// and the order id, and the action tells purchase from cancel.
			intent.setPackage(getContext().getPackageName());
			intent.putExtra("billing.intent.extra.ITEM_ID", mItem.getId());
			intent.putExtra("billing.intent.extra.ORDER_ID", mOrderId);
			getContext().sendBroadcast(intent);
		}

		@Override
		protected void onSuccess() {
			LogUtils.d(TAG, "Google Purchase Notify to Server Success");
		}

		@Override
		protected void onFailure(ApiException apiExp) {
			LogUtils.e(TAG, "Google Purchase Notify to Server Failure", apiExp);
		}

	}
}
