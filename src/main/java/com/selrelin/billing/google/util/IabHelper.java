/*
 * Wraps an in-app billing service bound in startSetup, and mService stays null unless that service
 * supports API 3. A purchase spans two calls: launchPurchaseFlow stores the request code and
 * listener, and handleActivityResult, called from the activity's onActivityResult, matches them
 * and clears the listener. It builds a Purchase only after verifyPurchase accepts the signature.
 * queryInventoryAsync and consumeAsync capture mService when called, do the service work in an
 * AsyncTask and report on the main thread. After dispose, new calls report IABHELPER_NOT_SET_UP.
 */
package com.selrelin.billing.google.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;
import com.android.vending.billing.InAppBillingService;

import org.json.JSONException;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;

/**
 * In-app billing (API 3) helper: sets up the billing service, runs the purchase flow, reads the
 * owned purchases and consumes them. Every purchase is accepted only when its signature verifies
 * against the app's base64 public key.
 */
public class IabHelper {

	/**
	 * IabResult.isSuccess compares against this, so a result is a success only when it carries the
	 * service's OK code.
	 */
	static final int BILLING_RESPONSE_RESULT_OK = IInAppBillingService.BILLING_RESPONSE_RESULT_OK;

	// The helper's own error codes
	private static final int IABHELPER_NOT_SET_UP = -1;
	/**
	 * Reported when the returned intent lacks the purchase data or signature, or the data is not
	 * parseable JSON.
	 */
	private static final int IABHELPER_BAD_RESPONSE = -2;
	/**
	 * Reported when the signature does not verify against mSignatureBase64.
	 */
	private static final int IABHELPER_VERIFICATION_FAILED = -3;

	private static final int API_VERSION = 3;

	/**
	 * The application context, so the helper keeps no reference to the context passed in.
	 */
	private final Context mContext;
	/**
	 * Base64 of an X.509-encoded RSA public key, decoded again on every verifyPurchase call.
	 */
	private final String mSignatureBase64;

	private boolean mDebugLog = false;
	private String mDebugTag = "IabHelper";

	/**
	 * Null until a setup succeeds and again after dispose; launchPurchaseFlow checks it, and the
	 * async methods capture it when called.
	 */
	private IInAppBillingService mService;

	// The purchase flow waiting for its activity result
	private int mRequestCode;
	/**
	 * Non-null only while a purchase flow is pending; handleActivityResult ignores every result
	 * while it is null.
	 */
	private OnIabPurchaseFinishedListener mPurchaseListener;

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public IabHelper(Context ctx, String base64PublicKey) {
		mContext = ctx.getApplicationContext();
		mSignatureBase64 = base64PublicKey;
	}

	public void enableDebugLogging(boolean enable, String tag) {
		mDebugLog = enable;
		mDebugTag = tag;
	}

	private void logDebug(String msg) {
		if (mDebugLog) {
			Log.d(mDebugTag, msg);
		}
	}

	/** Connects to the billing service and checks that it supports API 3 in-app items. */
	public void startSetup(OnIabSetupFinishedListener listener) {
		logDebug("Starting in-app billing setup.");
		// mService is set only when API 3 is supported, so a failed setup leaves it as it was.
		IInAppBillingService service = InAppBillingService.bind(mContext);
		int response = service.isBillingSupported(API_VERSION, mContext.getPackageName());
		IabResult result;
		if (response == BILLING_RESPONSE_RESULT_OK) {
			mService = service;
			result = new IabResult(response, "Setup successful.");
		} else {
			result = new IabResult(response, "Billing API " + API_VERSION + " not supported.");
		}
		// The listener runs on the calling thread before startSetup returns.
		listener.onIabSetupFinished(result);
	}

	public void dispose() {
		logDebug("Disposing.");
		// Tasks already running keep the service they captured; only later calls see null.
		mService = null;
		mPurchaseListener = null;
	}

	/**
	 * Opens the store's purchase screen for the sku; the result comes back through
	 * {@link #handleActivityResult} of the activity's onActivityResult.
	 */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener,
			String extraData) {
		if (mService == null) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_NOT_SET_UP, "Billing is not set up."), null);
			return;
		}
		logDebug("Launching purchase flow for " + sku);
		// Stored before startPurchase so that the later activity result can be matched to this
		// flow.
		mRequestCode = requestCode;
		mPurchaseListener = listener;
		int response = mService.startPurchase(act, requestCode, mContext.getPackageName(), sku, extraData);
		if (response != BILLING_RESPONSE_RESULT_OK) {
			// Cleared on a failed launch, so a stray result with this request code is ignored and
			// the listener hears of the failure only once.
			mPurchaseListener = null;
			listener.onIabPurchaseFinished(new IabResult(response, "Unable to buy " + sku), null);
		}
	}

	/** Reads the purchase flow's result; false when the result is not the flow's. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// Another request code, or one with no pending flow, returns false so the activity can
		// handle the result itself.
		if (requestCode != mRequestCode || mPurchaseListener == null) {
			return false;
		}
		OnIabPurchaseFinishedListener listener = mPurchaseListener;
		// Cleared before any callback, so a repeated result for the same code is not delivered a
		// second time.
		mPurchaseListener = null;

		// A missing intent or missing response extra counts as an error.
		int response = data == null ? IInAppBillingService.BILLING_RESPONSE_RESULT_ERROR
				: data.getIntExtra(IInAppBillingService.RESPONSE_CODE, IInAppBillingService.BILLING_RESPONSE_RESULT_ERROR);
		// Example: resultCode RESULT_CANCELED with a RESPONSE_CODE of OK becomes USER_CANCELED, so
		// a purchase is reported only when both agree.
		if (resultCode != Activity.RESULT_OK && response == BILLING_RESPONSE_RESULT_OK) {
			response = IInAppBillingService.BILLING_RESPONSE_RESULT_USER_CANCELED;
		}
		if (response != BILLING_RESPONSE_RESULT_OK) {
			listener.onIabPurchaseFinished(new IabResult(response, "Purchase not completed."), null);
			return true;
		}

		String purchaseData = data.getStringExtra(IInAppBillingService.INAPP_PURCHASE_DATA);
		String signature = data.getStringExtra(IInAppBillingService.INAPP_DATA_SIGNATURE);
		// Checks run in order (presence, signature, then JSON parse), and a Purchase reaches the
		// listener only when all three pass.
		if (purchaseData == null || signature == null) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Purchase data or signature missing."), null);
		} else if (!verifyPurchase(purchaseData, signature)) {
			listener.onIabPurchaseFinished(new IabResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed."), null);
		} else {
			try {
				Purchase purchase = new Purchase(purchaseData, signature);
				listener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Purchase successful."), purchase);
			} catch (JSONException e) {
				listener.onIabPurchaseFinished(new IabResult(IABHELPER_BAD_RESPONSE, "Unreadable purchase data."), null);
			}
		}
		return true;
	}

	/** Reads the owned purchases in the background; those that fail verification are left out. */
	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		final IInAppBillingService service = mService;
		// Created outside the task so onPostExecute passes this same object, empty when setup or
		// the service call fails.
		final Inventory inventory = new Inventory();
		new AsyncTask<Void, Void, IabResult>() {
			@Override
			protected IabResult doInBackground(Void... params) {
				if (service == null) {
					return new IabResult(IABHELPER_NOT_SET_UP, "Billing is not set up.");
				}
				Bundle owned = service.getPurchases(mContext.getPackageName());
				int response = owned.getInt(IInAppBillingService.RESPONSE_CODE, IInAppBillingService.BILLING_RESPONSE_RESULT_ERROR);
				if (response != BILLING_RESPONSE_RESULT_OK) {
					return new IabResult(response, "Unable to read purchases.");
				}
				List<String> dataList = owned.getStringArrayList(IInAppBillingService.INAPP_PURCHASE_DATA_LIST);
				List<String> signatureList = owned.getStringArrayList(IInAppBillingService.INAPP_DATA_SIGNATURE_LIST);
				// The two lists are paired by index: signature i signs purchase data i.
				for (int i = 0; i < dataList.size(); i++) {
					// An unverified entry is skipped with a warning and the query can still end
					// with OK.
					if (!verifyPurchase(dataList.get(i), signatureList.get(i))) {
						Log.w(mDebugTag, "Owned purchase failed signature verification: " + dataList.get(i));
						continue;
					}
					try {
						inventory.addPurchase(new Purchase(dataList.get(i), signatureList.get(i)));
					} catch (JSONException e) {
						// One unreadable entry ends the query with an error, though entries added
						// before it stay in the inventory.
						return new IabResult(IABHELPER_BAD_RESPONSE, "Unreadable purchase data.");
					}
				}
				return new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory read.");
			}

			@Override
			protected void onPostExecute(IabResult result) {
				// The listener always gets a non-null inventory, whatever the result.
				listener.onQueryInventoryFinished(result, inventory);
			}
		}.execute();
	}

	/** Consumes the purchase in the background, so its sku can be bought again. */
	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		final IInAppBillingService service = mService;
		new AsyncTask<Void, Void, IabResult>() {
			@Override
			protected IabResult doInBackground(Void... params) {
				if (service == null) {
					return new IabResult(IABHELPER_NOT_SET_UP, "Billing is not set up.");
				}
				// The purchase is consumed by its token, not by its sku.
				int response = service.consumePurchase(mContext.getPackageName(), purchase.getToken());
				return new IabResult(response, response == BILLING_RESPONSE_RESULT_OK ? "Consumed " + purchase.getSku()
						: "Unable to consume " + purchase.getSku());
			}

			@Override
			protected void onPostExecute(IabResult result) {
				// Runs on the main thread with the same Purchase the caller passed in.
				listener.onConsumeFinished(purchase, result);
			}
		}.execute();
	}

	/** True when signature is a valid SHA1withRSA signature of signedData by the app's key. */
	private boolean verifyPurchase(String signedData, String signature) {
		try {
			// The key is rebuilt from mSignatureBase64 on every call.
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(mSignatureBase64, Base64.DEFAULT)));
			Signature verifier = Signature.getInstance("SHA1withRSA");
			verifier.initVerify(key);
			// The signature covers the exact UTF-8 bytes of the JSON string as received, which is
			// why Purchase keeps the original string.
			verifier.update(signedData.getBytes("UTF-8"));
			return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e) {
			// A bad key, bad base64 or a malformed signature: not verified.
			Log.e(mDebugTag, "Signature verification error", e);
			return false;
		}
	}
}
