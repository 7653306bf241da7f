// Stand-in for interface com.android.vending.billing.IInAppBillingService, the Google Play Store's
// in-app billing service (API 3, package com.android.vending), in the shape the project's billing
// helper uses it in process: response codes and bundle keys as the store's, and the purchase screen
// opened over the buying activity, its answer reaching that activity's onActivityResult.
package com.android.vending.billing;

import android.app.Activity;
import android.os.Bundle;

public interface IInAppBillingService {
	int BILLING_RESPONSE_RESULT_OK = 0;
	int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
	int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	int BILLING_RESPONSE_RESULT_ERROR = 6;
	int BILLING_RESPONSE_RESULT_ITEM_ALREADY_OWNED = 7;
	int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;

	String RESPONSE_CODE = "RESPONSE_CODE";
	String INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
	String INAPP_DATA_SIGNATURE = "INAPP_DATA_SIGNATURE";
	String INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
	String INAPP_DATA_SIGNATURE_LIST = "INAPP_DATA_SIGNATURE_LIST";

	/**
	 * The real call also takes the item type, and all can throw RemoteException.
	 */
	int isBillingSupported(int apiVersion, String packageName);

	/**
	 * Opens the purchase screen for the sku; returns the response code of opening it. The screen's
	 * answer reaches activity.onActivityResult(requestCode, ...) with RESPONSE_CODE and, when paid,
	 * INAPP_PURCHASE_DATA (JSON) and INAPP_DATA_SIGNATURE (base64 SHA1withRSA over that JSON).
	 */
	int startPurchase(Activity activity, int requestCode, String packageName, String sku, String developerPayload);

	/** Owned purchases: RESPONSE_CODE, INAPP_PURCHASE_DATA_LIST and INAPP_DATA_SIGNATURE_LIST. */
	Bundle getPurchases(String packageName);

	int consumePurchase(String packageName, String purchaseToken);
}
