// Stand-in for interface com.android.vending.licensing.Obfuscator of the Android License
// Verification Library.
package com.android.vending.licensing;

public interface Obfuscator {
}
