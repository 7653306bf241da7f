// Stand-in for interface com.android.vending.licensing.LicenseCheckerCallback of the Android
// License Verification Library (only the answer the stand-in checker gives).
package com.android.vending.licensing;

public interface LicenseCheckerCallback {
	void dontAllow(int reason);
}
