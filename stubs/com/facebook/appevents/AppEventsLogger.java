// Stand-in for class com.facebook.appevents.AppEventsLogger of the Facebook Android SDK 4.x: app
// activation is only logged.
package com.facebook.appevents;

import android.app.Activity;
import android.util.Log;

public class AppEventsLogger {
	private static final String TAG = "AppEventsLogger";

	public static void activateApp(Activity activity) {
		Log.d(TAG, "activateApp " + activity.getClass().getName());
	}

	public static void deactivateApp(Activity activity) {
		Log.d(TAG, "deactivateApp " + activity.getClass().getName());
	}
}
