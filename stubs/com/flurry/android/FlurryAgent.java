// Stand-in for class com.flurry.android.FlurryAgent of the Flurry Android SDK: records each call as
// a log line and sends nothing.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

public final class FlurryAgent {
	private static final String TAG = "FlurryAgent";

	public static void setLogEnabled(boolean enabled) {
		log("logEnabled " + enabled);
	}

	private static void log(String message) {
		// This logs even after setLogEnabled(false), unlike the Flurry SDK, where that switch
		// turns the agent's own log output off.
		Log.i(TAG, message);
	}

	public static void setVersionName(String versionName) {
		log("versionName " + versionName);
	}

	public static void setUserId(String userId) {
		log("userId " + userId);
	}

	public static void setCaptureUncaughtExceptions(boolean capture) {
		log("captureUncaughtExceptions " + capture);
	}

	public static void init(Context context, String apiKey) {
		log("init " + apiKey);
	}

	public static void onStartSession(Context context) {
		log("startSession " + context.getClass().getName());
	}

	public static void onEndSession(Context context) {
		log("endSession " + context.getClass().getName());
	}

	public static void logEvent(String eventId) {
		log("event " + eventId);
	}

	public static void onPageView() {
		log("pageView");
	}

	public static void onError(String errorId, String message, String errorClass) {
		log("error " + errorId + " " + message + " " + errorClass);
	}
}
