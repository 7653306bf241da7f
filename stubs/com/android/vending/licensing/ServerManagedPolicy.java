// Stand-in for class com.android.vending.licensing.ServerManagedPolicy of the Android License
// Verification Library: holds nothing, as the stand-in licence server never licenses.
package com.android.vending.licensing;

import android.content.Context;

public class ServerManagedPolicy implements Policy {

	public ServerManagedPolicy(Context context, Obfuscator obfuscator) {
	}
}
