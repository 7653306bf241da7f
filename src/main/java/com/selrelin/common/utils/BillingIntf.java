/*
 * Declares what every per-channel billing implementation must provide: Activity lifecycle and
 * dialog hooks, purchase entry points, and queries for unlock state, in-app purchase support and a
 * market Intent. BillingUtils picks one implementation and forwards each call to it.
 */
package com.selrelin.common.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public interface BillingIntf {
	void onCreate(Activity activity, Handler handler);

	void purchase(Activity activity, PurchaseItem item);

	void purchaseKey(Activity activity);

	Dialog onCreateDialog(Activity activity, int id);

	void onPrepareDialog(Activity activity, int id, Dialog dialog);

	/**
	 * Returns whether the implementation handled this result; BillingUtils passes the value
	 * straight back to its caller.
	 */
	boolean onActivityResult(Activity activity, int requestCode, int resultCode,
			Intent data);

	void onStart(Activity activity);

	void onResume(Activity activity);

	void onPause(Activity activity);

	void onStop(Context context);

	void onDestroy(Context context);

	Intent getMarketIntent(Context context, String packageName);

	boolean isUnlock(Context context);

	boolean isSupportInAppPurchase(Context context);

	void checkKeyLicense(Activity activity);
}
