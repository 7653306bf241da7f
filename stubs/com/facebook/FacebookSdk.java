// Stand-in for class com.facebook.FacebookSdk of the Facebook Android SDK 4.x: there is no Facebook
// server to set up, so initialising is only logged.
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {

	public static void sdkInitialize(Context context) {
		Log.d("FacebookSdk", "sdkInitialize " + context.getPackageName());
	}
}
