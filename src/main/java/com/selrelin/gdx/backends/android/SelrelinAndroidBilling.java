/*
 * Implements BillingIntf by passing each call to BillingUtils with the held activity. Unlike the
 * application's purchaseKey, this version starts a purchase even when the app is already unlocked.
 */
package com.selrelin.gdx.backends.android;

import android.app.Activity;

import com.selrelin.common.utils.BillingUtils;
import com.selrelin.gdx.utils.BillingIntf;

public class SelrelinAndroidBilling implements BillingIntf {
	private Activity mActivity;

	public SelrelinAndroidBilling(Activity activity) {
		mActivity = activity;
	}

	@Override
	public boolean isUnlock() {
		return BillingUtils.isUnlock(mActivity);
	}

	@Override
	public void purchaseKey() {
		BillingUtils.purchaseKey(mActivity);
	}

}
