// Stand-in for class com.google.android.gms.analytics.GoogleAnalytics of Google Play services
// (analytics): hands out trackers that log their hits; nothing is ever sent.
package com.google.android.gms.analytics;

import android.content.Context;
import android.util.Log;

public final class GoogleAnalytics {
	static final String TAG = "GoogleAnalytics";

	private static GoogleAnalytics sInstance;

	public static synchronized GoogleAnalytics getInstance(Context context) {
		if (sInstance == null) {
			sInstance = new GoogleAnalytics();
		}
		return sInstance;
	}

	public Tracker newTracker(String trackingId) {
		return new Tracker(trackingId);
	}

	public void dispatchLocalHits() {
		Log.d(TAG, "dispatchLocalHits: hits are only logged, nothing to send");
	}
}
