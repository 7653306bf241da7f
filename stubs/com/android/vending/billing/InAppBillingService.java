// Stand-in for the Google Play Store's in-app billing service (com.android.vending), reached in
// process through bind(Context). It answers unpaid: nothing is owned and every purchase screen ends
// cancelled by the user. Only a test's own call to setNextPurchasePaid makes the next purchase
// paid: the store then owns it to the user and signs its data with the key the test hands in;
// the app accepts it only if its own public key matches that key.
package com.android.vending.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class InAppBillingService implements IInAppBillingService {

	/**
	 * Purchases live only in this process's memory; the real store keeps them across restarts.
	 */
	private static InAppBillingService sInstance;
	private static PrivateKey sNextPurchaseKey;

	private final Context mApp;
	// purchase token -> { sku, purchase data, signature }
	private final Map<String, String[]> mOwned = new LinkedHashMap<String, String[]>();

	private InAppBillingService(Context app) {
		mApp = app;
	}

	/** The store's service for this application (what binding to com.android.vending gives). */
	public static synchronized IInAppBillingService bind(Context context) {
		Context app = context.getApplicationContext();
		if (sInstance == null || sInstance.mApp != app) {
			sInstance = new InAppBillingService(app);
		}
		return sInstance;
	}

	/** Test-only: the next purchase screen ends paid, its data signed with signingKey. */
	public static synchronized void setNextPurchasePaid(PrivateKey signingKey) {
		sNextPurchaseKey = signingKey;
	}

	private static synchronized PrivateKey takeNextPurchaseKey() {
		PrivateKey key = sNextPurchaseKey;
		sNextPurchaseKey = null;
		return key;
	}

	@Override
	public int isBillingSupported(int apiVersion, String packageName) {
		// The real store also accepts later API versions; this one answers OK for 3 only.
		return apiVersion == 3 ? BILLING_RESPONSE_RESULT_OK : BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE;
	}

	@Override
	public synchronized int startPurchase(final Activity activity, final int requestCode, String packageName, String sku,
			String developerPayload) {
		for (String[] owned : mOwned.values()) {
			if (owned[0].equals(sku)) {
				return BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED;
			}
		}
		final Intent data = new Intent();
		final int resultCode;
		PrivateKey key = takeNextPurchaseKey();
		if (key == null) {
			// Nobody here pays: the purchase screen is left as a user cancelling it.
			data.putExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_USER_CANCELED);
			resultCode = Activity.RESULT_CANCELED;
		} else {
			try {
				String token = UUID.randomUUID().toString();
				JSONObject json = new JSONObject();
				json.put("orderId", "GPA." + token.substring(0, 18));
				json.put("packageName", packageName);
				json.put("productId", sku);
				json.put("purchaseTime", System.currentTimeMillis());
				json.put("purchaseState", 0);
				json.put("developerPayload", developerPayload);
				json.put("purchaseToken", token);
				String purchaseData = json.toString();
				Signature signer = Signature.getInstance("SHA1withRSA");
				signer.initSign(key);
				signer.update(purchaseData.getBytes("UTF-8"));
				String signature = Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
				mOwned.put(token, new String[] { sku, purchaseData, signature });
				data.putExtra(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
				data.putExtra(INAPP_PURCHASE_DATA, purchaseData);
				data.putExtra(INAPP_DATA_SIGNATURE, signature);
				resultCode = Activity.RESULT_OK;
			} catch (JSONException | GeneralSecurityException | java.io.UnsupportedEncodingException e) {
				return BILLING_RESPONSE_RESULT_ERROR;
			}
		}
		// The screen closes at once; Android hands its result to the buying activity.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
					onActivityResult.setAccessible(true);
					onActivityResult.invoke(activity, requestCode, resultCode, data);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
			}
		});
		return BILLING_RESPONSE_RESULT_OK;
	}

	@Override
	public synchronized Bundle getPurchases(String packageName) {
		ArrayList<String> dataList = new ArrayList<String>();
		ArrayList<String> signatureList = new ArrayList<String>();
		// packageName is ignored: every owned purchase is listed, while the real store lists only
		// that app's.
		for (String[] owned : mOwned.values()) {
			dataList.add(owned[1]);
			signatureList.add(owned[2]);
		}
		Bundle bundle = new Bundle();
		bundle.putInt(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
		bundle.putStringArrayList(INAPP_PURCHASE_DATA_LIST, dataList);
		bundle.putStringArrayList(INAPP_DATA_SIGNATURE_LIST, signatureList);
		return bundle;
	}

	@Override
	public synchronized int consumePurchase(String packageName, String purchaseToken) {
		return mOwned.remove(purchaseToken) != null ? BILLING_RESPONSE_RESULT_OK : BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED;
	}
}
