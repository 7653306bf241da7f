/*
 * Drives a mediation banner the same way as the AdMob variant: show and hide become Handler
 * messages, position comes from the view on screen, and size comes from resolution tables. It also
 * remembers the last requested location, which getLocation returns. The view is either built here
 * as a standard banner from the mediation ad unit id, or passed in already made.
 */
package com.selrelin.gdx.backends.android.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.Resolution;

public class SelrelinAndroidMediation implements AndroidAdIntf {
	private static final String TAG = SelrelinAndroidMediation.class.getSimpleName();

	private static final int[] XY = new int[2];
	private String mTestDeviceId;
	/**
	 * Last location given to show; it stays bottom center until show is first called.
	 */
	private AdLocation mLocation = AdLocation.BOTTOM_CENTER;
	private final Handler mHandler;
	private final AdView mAdView;

	
	public SelrelinAndroidMediation(Activity activity, Handler handler) {
		mHandler = handler;

		final String adUnitId = SysUtils.getAdMediationUnitId(activity);


		mAdView = new AdView(activity);
		mAdView.setAdUnitId(adUnitId);
		mAdView.setAdSize(AdSize.BANNER);
		
	}
	
	/**
	 * Uses the caller's view as it is; no ad unit id or size is set on it here.
	 */
	public SelrelinAndroidMediation(Activity activity, Handler handler, AdView adView) {
		mHandler = handler;
		mAdView = adView;
	}

	@Override
	public void show(AdLocation location) {
		
		// Stored before the handler check, so getLocation reflects the request even when there is
		// no handler and nothing is sent.
		mLocation = location;
		
		if (mHandler == null)
			SelrelinGdx.log.i(TAG, "Cannot show Ad, Please set \"%1$s\" first", "ADMOB_PUBLISHER_ID");
		else
			mHandler.sendMessage(Message.obtain(mHandler, MSG_SHOW_AD, location.ordinal(), 0));
	}
	
	public AdLocation getLocation(){
		return mLocation;
	}
	
	@Override
	public RelativeLayout.LayoutParams createParam(Context context) {
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		return params;
	}
	
	@Override
	public AdView getAdView() {
		return mAdView;
	}
	
	@Override
	public void loadAd() {
		// Each call builds a new request with no test devices and starts a fresh load on the view.
		AdRequest.Builder builder = new AdRequest.Builder();
		AdRequest adRequest = builder.build();
		mAdView.loadAd(adRequest);
	}

	@Override
	public void hide() {
		if (mHandler == null)
			SelrelinGdx.log.i(TAG, "Cannot hide Ad, Please set \"%1$s\" first", "ADMOB_PUBLISHER_ID");
		else
			mHandler.sendEmptyMessage(MSG_HIDE_AD);
	}

	@Override
	public boolean isShowing() {
		// Counts as showing only when the view has a parent and is visible.
		return (mAdView != null && mAdView.getParent() != null && mAdView.getVisibility() == View.VISIBLE);
	}

	@Override
	public int getX() {
		if (mAdView == null) return 0;
		// Refills the shared array with the on-screen origin; index 0 is x.
		mAdView.getLocationOnScreen(XY);
		return XY[0];
	}

	@Override
	public int getY() {
		if (mAdView == null) return 0;
		mAdView.getLocationOnScreen(XY);
		return XY[1];
	}

	@Override
	public int getWidth() {
		Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
		int width = 0;

		// XLARGE takes the dedicated AD_SIZE_XHDPI pair instead of the table. Other resolutions
		// index AD_SIZES by ordinal and give 0 when the ordinal is past the table's end.
		if (res == Resolution.XLARGE) {
			width = AD_SIZE_XHDPI[0];
		} else {
			if (res.ordinal() < AD_SIZES.length) {
				int[] size = AD_SIZES[res.ordinal()];
				width = size[0];
			}
		}

		return width;
	}

	@Override
	public int getHeight() {
		Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
		int height = 0;
		// Mirrors getWidth, reading the second entry of the pair or row for the height.
		if (res == Resolution.XLARGE) {
			height = AD_SIZE_XHDPI[1];
		} else {
			height = res.ordinal() >= AD_SIZES.length ? 0 : AD_SIZES[res.ordinal()][1];
		}
		return height;
	}

	@Override
	public void setTestDevice(String testDeviceId) {
		mTestDeviceId = testDeviceId;
	}

	@Override
	public String getTestDeviceId() {
		return mTestDeviceId;
	}
	
	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public boolean isEnable() {
		return true;
	}
	
}
