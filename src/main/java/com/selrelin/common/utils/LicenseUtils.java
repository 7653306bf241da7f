package com.selrelin.common.utils;

import android.content.Context;
import android.content.Intent;

import com.android.vending.licensing.AESObfuscator;
import com.android.vending.licensing.LicenseChecker;
import com.android.vending.licensing.LicenseCheckerCallback;
import com.android.vending.licensing.Policy;
import com.android.vending.licensing.ServerManagedPolicy;

public class LicenseUtils {

	private static final String TAG = LicenseUtils.class.getSimpleName();
	// placeholder salt
	private static final byte[] SALT = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	private static final String AUTH_ANDROID_CLASS = ".AndroidAuthService";

	/**
	 * The result arrives later on callback, not through the return value.
	 */
	public static LicenseChecker checkAccess(Context context, String publicKey, LicenseCheckerCallback callback) {
		String packageName = context.getPackageName();
		String deviceId = SysUtils.getAndroidId(context);
		Policy policy = new ServerManagedPolicy(context, new AESObfuscator(SALT, packageName, deviceId));
		LicenseChecker mChecker = new LicenseChecker(context, policy, publicKey);
		mChecker.checkAccess(callback);
		return mChecker;
	}

	/**
	 * Acts only on the Google channel. Package a.b starts the explicit component
	 * a.b.key/a.b.key.AndroidAuthService. Exceptions from startService are logged and swallowed.
	 */
	public static void startKeyAuth(Context context) {
		SysUtils.CHANNEL channel = SysUtils.getChannel(context);
		if (SysUtils.CHANNEL.Google.equals(channel)) {
			try {
				String keyPackageName = context.getPackageName() + ".key";
				String authClassName = keyPackageName + AUTH_ANDROID_CLASS;
				Intent intent = new Intent("android.intent.action.MAIN");
				intent.setClassName(keyPackageName, authClassName);
				context.startService(intent);
			} catch (Exception e) {
				LogUtils.e(TAG, "", e);
			}
		}
	}
}
