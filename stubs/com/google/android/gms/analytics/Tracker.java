// Stand-in for class com.google.android.gms.analytics.Tracker of Google Play services (analytics):
// logs each hit it is sent, with its tracking id and the current screen name.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
	private final String mTrackingId;
	private final Map<String, String> mFields = new HashMap<String, String>();

	Tracker(String trackingId) {
		mTrackingId = trackingId;
	}

	public void enableAdvertisingIdCollection(boolean enabled) {
		mFields.put("&adid", String.valueOf(enabled));
	}

	public void setScreenName(String screenName) {
		mFields.put("&cd", screenName);
	}

	public void send(Map<String, String> hit) {
		Map<String, String> all = new HashMap<String, String>(mFields);
		all.putAll(hit);
		Log.i(GoogleAnalytics.TAG, "hit " + mTrackingId + " " + all);
	}
}
