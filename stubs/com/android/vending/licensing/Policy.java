// Stand-in for interface com.android.vending.licensing.Policy of the Android License Verification
// Library.
package com.android.vending.licensing;

public interface Policy {
	int NOT_LICENSED = 0x0231;
}
