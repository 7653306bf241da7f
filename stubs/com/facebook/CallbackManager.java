// Stand-in for class com.facebook.CallbackManager of the Facebook Android SDK 4.x: routes an
// activity result to the callback registered for its request code.
package com.facebook;

import android.content.Intent;
import android.util.SparseArray;

public class CallbackManager {

	public interface Callback {
		boolean onActivityResult(int resultCode, Intent data);
	}

	private final SparseArray<Callback> mCallbacks = new SparseArray<Callback>();

	public void registerCallback(int requestCode, Callback callback) {
		mCallbacks.put(requestCode, callback);
	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		Callback callback = mCallbacks.get(requestCode);
		return callback != null && callback.onActivityResult(resultCode, data);
	}

	public static class Factory {
		public static CallbackManager create() {
			return new CallbackManager();
		}
	}
}
