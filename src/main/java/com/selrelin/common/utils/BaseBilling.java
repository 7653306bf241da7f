package com.selrelin.common.utils;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * Base of the billing channels: the unlock preference, kept the same way as BillingUtils keeps it
 * (the IMEI encrypted with itself under "billing.license.key").
 */
public abstract class BaseBilling implements BillingIntf {
	private static final String TAG = BaseBilling.class.getSimpleName();

	/** Same preference as BillingUtils.PREF_LICENSE_KEY. */
	private static final String PREF_LICENSE_KEY = "billing.license.key";
	/** Same fallback as BillingUtils.DEFAULT_IMEI. */
	private static final String DEFAULT_IMEI = "012345678901234";

	/**
	 * Unlocked only when the stored key decrypts, with this device's IMEI, to that IMEI.
	 */
	protected boolean isPreferenceUnlock(final Context context) {
		try {
			String key = PreferenceManager.getDefaultSharedPreferences(context).getString(PREF_LICENSE_KEY, null);
			if (TextUtils.isEmpty(key)) {
				return false;
			}
			String imei = getSafeIMEI(context);
			return imei.equals(StringUtils.decrypt(imei, key));
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
		}
		return false;
	}

	protected void setPreferenceUnlock(final Context context, final boolean isUnlock) {
		BillingUtils.setPreferenceUnlock(context, isUnlock);
	}

	protected String getSafeIMEI(final Context context) {
		String imei = SysUtils.getIMEI(context);
		if (TextUtils.isEmpty(imei)) {
			imei = DEFAULT_IMEI;
		}
		return imei;
	}
}
