// Stand-in for class com.facebook.login.LoginResult of the Facebook Android SDK 4.x.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {
	private final AccessToken mAccessToken;

	LoginResult(AccessToken accessToken) {
		mAccessToken = accessToken;
	}

	public AccessToken getAccessToken() {
		return mAccessToken;
	}
}
