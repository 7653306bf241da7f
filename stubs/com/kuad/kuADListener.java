// Stand-in for interface com.kuad.kuADListener of the KuAd Android SDK (names spelled as the SDK
// spells them).
package com.kuad;

public interface kuADListener {
	void onRecevie(String message);

	void onFailedRecevie(String message);
}
