/*
 * Bridges the game's AnalyticsIntf calls to AnalyticsUtils on Android. The constructor runs
 * AnalyticsUtils.init with the activity, and the lifecycle methods pass their calls straight to
 * the matching AnalyticsUtils methods. Each track call is sent to AnalyticsUtils first and then
 * written to SelrelinGdx.log at debug level, so SelrelinGdx.log must already be set before the
 * first track call.
 */
package com.selrelin.gdx.backends.android;

import android.app.Activity;

import com.selrelin.common.utils.AnalyticsUtils;
import com.selrelin.gdx.AnalyticsIntf;
import com.selrelin.gdx.SelrelinGdx;

public class SelrelinAndroidAnalytics implements AnalyticsIntf {
	private static final String TAG = "Analytics";

	public SelrelinAndroidAnalytics(Activity activity) {
		super();
		AnalyticsUtils.init(activity);
	}

	public void onStart(Activity activity) {
		AnalyticsUtils.onStart(activity);
	}

	public void onResume(Activity activity) {
		AnalyticsUtils.onResume(activity);
	}

	public void onPause(Activity activity) {
		AnalyticsUtils.onPause(activity);
	}

	public void onStop(Activity activity) {
		AnalyticsUtils.onStop(activity);
	}

	public void onRetainNonConfigurationInstance() {
		AnalyticsUtils.onRetainNonConfigurationInstance();
	}

	/* (non-Javadoc)
	 * @see com.selrelin.gdx.AnalyticsIntf#trackPageView(java.lang.String)
	 */
	@Override
	public void trackPageView(String pageUrl) {
		AnalyticsUtils.trackPageView(pageUrl);
		// Log output happens after the hit is handed off, so an exception thrown while logging
		// cannot stop the page view from being recorded.
		SelrelinGdx.log.d(TAG, "PageView: %1$s", pageUrl);
	}

	/* (non-Javadoc)
	 * @see com.selrelin.gdx.AnalyticsIntf#trackEvent(java.lang.String, java.lang.String, java.lang.String, int)
	 */
	@Override
	public void trackEvent(String category, String action, String label, int value) {
		AnalyticsUtils.trackEvent(category, action, label, value);
		// The int value is turned into a String to fill the fourth %4$s slot, so 5 appears as "5".
		SelrelinGdx.log.d(TAG, "Event, Category: %1$s, Action: %2$s, Label: %3$s, Value: %4$s", category, action, label, String.valueOf(value));
	}
}
