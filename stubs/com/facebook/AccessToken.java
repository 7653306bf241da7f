// Stand-in for class com.facebook.AccessToken of the Facebook Android SDK 4.x. No Facebook account
// is signed in on this machine; only a test's own call to signInForTest signs one in, and the
// token then stands for that account (its profile answers the Graph "me" request).
package com.facebook;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.UUID;

public final class AccessToken {
	private static final long LIFETIME_MS = 60L * 24 * 60 * 60 * 1000;

	private static AccessToken sCurrent;

	private final String mToken;
	private final Date mExpires;
	final JSONObject mProfile;

	private AccessToken(String token, Date expires, JSONObject profile) {
		mToken = token;
		mExpires = expires;
		mProfile = profile;
	}

	/** Test-only sign-in: the account a later login returns. */
	public static synchronized void signInForTest(String userId, String firstName, String lastName, String email) throws JSONException {
		JSONObject profile = new JSONObject();
		profile.put("id", userId);
		profile.put("first_name", firstName);
		profile.put("last_name", lastName);
		profile.put("name", firstName + " " + lastName);
		profile.put("email", email);
		sCurrent = new AccessToken(UUID.randomUUID().toString(), new Date(System.currentTimeMillis() + LIFETIME_MS), profile);
	}

	public static synchronized AccessToken getCurrentAccessToken() {
		return sCurrent;
	}

	/** Test-only sign-out: back to no account signed in. */
	public static synchronized void signOutForTest() {
		sCurrent = null;
	}

	public String getToken() {
		return mToken;
	}

	public Date getExpires() {
		return mExpires;
	}
}
