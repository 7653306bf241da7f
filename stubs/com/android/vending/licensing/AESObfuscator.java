// Stand-in for class com.android.vending.licensing.AESObfuscator of the Android License
// Verification Library: the stand-in policy stores nothing, so there is nothing to obfuscate.
package com.android.vending.licensing;

public class AESObfuscator implements Obfuscator {

	/**
	 * The real one derives its AES key from these; here they are ignored.
	 */
	public AESObfuscator(byte[] salt, String applicationId, String deviceId) {
	}
}
