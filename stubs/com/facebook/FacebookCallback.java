// Stand-in for interface com.facebook.FacebookCallback of the Facebook Android SDK 4.x.
package com.facebook;

public interface FacebookCallback<RESULT> {
	void onSuccess(RESULT result);

	void onCancel();

	void onError(FacebookException error);
}
