// Stand-in for class com.facebook.login.LoginManager of the Facebook Android SDK 4.x. There is no
// Facebook app or login page here: a login answers at once, on the main thread, through the
// registered CallbackManager as a login activity result would. With no account signed in (see
// AccessToken.signInForTest) it reports cancel; with one, success with that account's token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
	private static final int LOGIN_REQUEST_CODE = 0xface;

	private static LoginManager sInstance;

	private CallbackManager mCallbackManager;

	public static synchronized LoginManager getInstance() {
		if (sInstance == null) {
			sInstance = new LoginManager();
		}
		return sInstance;
	}

	public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
		mCallbackManager = callbackManager;
		callbackManager.registerCallback(LOGIN_REQUEST_CODE, new CallbackManager.Callback() {
			@Override
			public boolean onActivityResult(int resultCode, Intent data) {
				AccessToken token = AccessToken.getCurrentAccessToken();
				if (resultCode == Activity.RESULT_OK && token != null) {
					callback.onSuccess(new LoginResult(token));
				} else {
					callback.onCancel();
				}
				return true;
			}
		});
	}

	/**
	 * Permissions are ignored, and with no callback registered nothing happens; the real
	 * LoginManager still opens its login screen.
	 */
	public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
		final CallbackManager callbackManager = mCallbackManager;
		if (callbackManager == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				int resultCode = AccessToken.getCurrentAccessToken() != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
				callbackManager.onActivityResult(LOGIN_REQUEST_CODE, resultCode, null);
			}
		});
	}
}
