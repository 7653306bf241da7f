// Stand-in for class com.google.android.gms.ads.AdView of Google Play services (ads): an empty
// FrameLayout that keeps its unit id and size and loads nothing; each request is only logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	private static final String TAG = "AdView";

	private String mAdUnitId;
	private AdSize mAdSize;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		mAdSize = adSize;
	}

	public void loadAd(AdRequest request) {
		Log.i(TAG, "loadAd unit=" + mAdUnitId + " size=" + mAdSize + " " + request + ": no ad is served");
	}

	public void resume() {
		Log.d(TAG, "resume");
	}

	public void pause() {
		Log.d(TAG, "pause");
	}

	public void destroy() {
		Log.d(TAG, "destroy");
	}
}
