/*
 * Provides a single shared AndroidAudio backend. getInstance creates it on the first call and
 * returns the same object afterwards. dispose frees audio only when mIsDispose is true, and it
 * also clears SELF so the next getInstance builds a new backend. The flag starts as true.
 */
package com.selrelin.gdx.backends.android;

import android.app.Activity;

import com.badlogic.gdx.backends.android.AndroidAudio;
import com.selrelin.gdx.SelrelinGdx;

public class SelrelinAndroidAudio extends AndroidAudio {
	private static final String TAG = SelrelinAndroidAudio.class.getSimpleName();
	private static SelrelinAndroidAudio SELF;
	private boolean mIsDispose = true;
	
	
	private SelrelinAndroidAudio(Activity context) {
		super(context);
	}

	/**
	 * After the first call, the context argument is ignored. The check and the assignment are not
	 * synchronized.
	 */
	public static SelrelinAndroidAudio getInstance(Activity context) {
		if (SELF == null) {
			SELF = new SelrelinAndroidAudio(context);
		}

		return SELF;
	}


	public void setDispose(boolean isDispose) {
		SelrelinGdx.log.d(TAG, "setDispose: %1$s", isDispose);
		mIsDispose = isDispose;
	}

	@Override
	public void dispose() {
		SelrelinGdx.log.d(TAG, "Dispose: %1$s", mIsDispose);
		// With the flag set to false, dispose only logs, and the backend and singleton stay in
		// place.
		if (mIsDispose) {
			super.dispose();
			SELF = null;
		}
	}

	
}
