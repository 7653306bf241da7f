// Stand-in for class com.android.vending.licensing.LicenseChecker of the Android License
// Verification Library. The licence server is not rebuilt: this stand-in always answers
// NOT_LICENSED, so checkAccess always ends in dontAllow.
package com.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {

	public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
	}

	public void checkAccess(LicenseCheckerCallback callback) {
		// Never consults the policy; the real checker asks it before the server.
		callback.dontAllow(Policy.NOT_LICENSED);
	}
}
