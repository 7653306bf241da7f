// Stand-in for class com.kuad.KuBanner of the KuAd Android SDK: an empty banner view that loads
// nothing: once shown it tells its listener that no ad came, and it has no banner size of its own.
package com.kuad;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

public class KuBanner extends FrameLayout {
	private kuADListener mListener;

	public KuBanner(Activity activity) {
		super(activity);
	}

	public void setAPID(String apId) {
		Log.i("KuBanner", "APID " + apId + ": no ad is served");
	}

	public void setkuADListener(kuADListener listener) {
		mListener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (mListener != null) {
			mListener.onFailedRecevie("no ad");
		}
	}

	public int getBannerWidth() {
		return getWidth();
	}

	public int getBannerHight() {
		return getHeight();
	}
}
