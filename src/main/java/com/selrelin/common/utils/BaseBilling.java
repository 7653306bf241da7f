package com.selrelin.common.utils;

import android.content.Context;

/**
 * Base of the billing channels: the unlock preference and the device id, kept by BillingUtils.
 */
public abstract class BaseBilling implements BillingIntf {

	protected boolean isPreferenceUnlock(final Context context) {
		// Both accessors delegate to BillingUtils, so every channel reads and writes the same
		// stored flag.
		return BillingUtils.isPrefUnlock(context);
	}

	protected void setPreferenceUnlock(final Context context, final boolean isUnlock) {
		BillingUtils.setPreferenceUnlock(context, isUnlock);
	}

	/**
	 * The device's IMEI, or a fixed id when it has none.
	 */
	protected String getSafeIMEI(final Context context) {
		return BillingUtils.getIMEI(context);
	}
}
