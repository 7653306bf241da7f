package com.selrelin.common.utils;

import android.app.Activity;
import android.content.Context;

import com.selrelin.common.utils.analytics.AnalyticsFlurry;
import com.selrelin.common.utils.analytics.AnalyticsGoogleV4;
import com.selrelin.common.utils.analytics.AnalyticsIntf;

/**
 * Static analytics facade: hands every call on to each backend (Google Analytics, Flurry) with the
 * application context kept by init. Calls made before init do nothing.
 */
public class AnalyticsUtils {

	/**
	 * A shared empty array, so that calls before init loop over nothing instead of needing null
	 * checks.
	 */
	private static final AnalyticsIntf[] EMPTY = new AnalyticsIntf[0];

	/**
	 * volatile, so callers on other threads see the backends once init publishes them.
	 */
	private static volatile AnalyticsIntf[] mBackends = EMPTY;
	private static Context mContext = null;

	private AnalyticsUtils() {
	}

	/**
	 * Creates and initialises the backends on the first call only; later calls are ignored.
	 */
	public static synchronized void init(Context context) {
		// mContext doubles as the "already initialised" flag.
		if (mContext != null) {
			return;
		}
		mContext = context.getApplicationContext();
		AnalyticsIntf[] backends = new AnalyticsIntf[] { new AnalyticsGoogleV4(), new AnalyticsFlurry() };
		for (AnalyticsIntf backend : backends) {
			backend.init(mContext);
		}
		// Published only after every backend is initialised, so no call reaches a half-ready
		// backend.
		mBackends = backends;
	}

	public static void onStart(Activity activity) {
		for (AnalyticsIntf backend : mBackends) {
			backend.onStart(activity);
		}
	}

	/**
	 * No backend has a resume counterpart.
	 */
	public static void onResume(Activity activity) {
	}

	/**
	 * No backend has a pause counterpart.
	 */
	public static void onPause(Activity activity) {
	}

	public static void onStop(Activity activity) {
		for (AnalyticsIntf backend : mBackends) {
			backend.onStop(activity);
		}
	}

	public static void onRetainNonConfigurationInstance() {
		for (AnalyticsIntf backend : mBackends) {
			backend.onRetainNonConfigurationInstance();
		}
	}

	public static void trackEvent(String category, String action, String label, int value) {
		for (AnalyticsIntf backend : mBackends) {
			backend.trackEvent(mContext, category, action, label, value);
		}
	}

	public static void trackPageView(String pagePath) {
		for (AnalyticsIntf backend : mBackends) {
			backend.trackPageView(mContext, pagePath);
		}
	}

	/**
	 * A report without a throwable is handed on as an exception carrying the message.
	 */
	public static void trackException(String message, Throwable e) {
		// Backends always receive a non-null throwable.
		final Throwable t = e != null ? e : new Exception(message);
		for (AnalyticsIntf backend : mBackends) {
			backend.trackException(mContext, message, t);
		}
	}

	/**
	 * Uses the caller's context, not the one kept by init.
	 */
	public static void trackPurchase(Context context, PurchaseItem item, String orderId) {
		for (AnalyticsIntf backend : mBackends) {
			backend.trackPurchased(context, item, orderId);
		}
	}

	public static void dispatch() {
		for (AnalyticsIntf backend : mBackends) {
			backend.dispatch(mContext);
		}
	}
}
