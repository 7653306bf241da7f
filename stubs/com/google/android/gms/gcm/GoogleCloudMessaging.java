// Stand-in for class com.google.android.gms.gcm.GoogleCloudMessaging of Google Play services (GCM):
// no push server is reached; register answers a registration id made from the package and the
// sender ids, the same for the same app and senders.
package com.google.android.gms.gcm;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.UUID;

public class GoogleCloudMessaging {
	private final Context mContext;

	private GoogleCloudMessaging(Context context) {
		mContext = context.getApplicationContext();
	}

	public static GoogleCloudMessaging getInstance(Context context) {
		return new GoogleCloudMessaging(context);
	}

	public String register(String... senderIds) throws IOException {
		String key = mContext.getPackageName() + ":" + TextUtils.join(",", senderIds);
		return "gcm-" + UUID.nameUUIDFromBytes(key.getBytes("UTF-8"));
	}
}
