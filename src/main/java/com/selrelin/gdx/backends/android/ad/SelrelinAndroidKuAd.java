/*
 * Wraps a KuBanner view as an Android ad backend. The constructor creates the banner, gives it the
 * ad-unit id read through SysUtils and registers this object as its listener; those listener
 * callbacks only log. show and hide never touch the view themselves: they post messages to the
 * Handler passed in (what 1 with the location ordinal, what 2), so the view change happens
 * wherever that Handler processes them. Position and size queries read straight from the banner
 * view.
 */
package com.selrelin.gdx.backends.android.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import com.kuad.KuBanner;
import com.kuad.kuADListener;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.gdx.AdIntf;
import com.selrelin.gdx.SelrelinGdx;

public class SelrelinAndroidKuAd implements AndroidAdIntf, kuADListener {

	private static final String TAG = SelrelinAndroidKuAd.class.getSimpleName();

	/**
	 * Scratch buffer reused by getX and getY for getLocationOnScreen, so no array is allocated per
	 * call; slot 0 holds x and slot 1 holds y.
	 */
	private static final int[] XY = new int[2];

	private final Handler mHandler;
	private final KuBanner mAdView;

	private String mTestDeviceId;

	public SelrelinAndroidKuAd(final Activity activity, final Handler handler) {
		mHandler = handler;
		String apId = SysUtils.getKuAdId(activity);
		mAdView = new KuBanner(activity);
		mAdView.setAPID(apId);
		mAdView.setkuADListener(this);
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {

	}

	@Override
	public RelativeLayout.LayoutParams createParam(final Context context) {
		final RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		// The WRAP_CONTENT sizes given to the constructor are overwritten with a fixed 320 x 48 dp
		// banner, converted to pixels for this context's density.
		param.width = SysUtils.dip2Px(context, 320.0F);
		param.height = SysUtils.dip2Px(context, 48.0F);

		return param;
	}

	@Override
	public View getAdView() {
		return this.mAdView;
	}

	@Override
	public boolean isEnable() {
		return true;
	}

	@Override
	public void loadAd() {
	}

	@Override
	public void show(final AdIntf.AdLocation location) {
		if (this.mHandler == null) {
			SelrelinGdx.log.d(TAG, "Cannot show Ad, Please set \"%1$s\" first", "ADMOB_PUBLISHER_ID");
		} else {
			// Message what 1 means show; arg1 carries AdLocation.ordinal() so the receiver can
			// tell the placement apart, and arg2 is always 0.
			this.mHandler.sendMessage(Message.obtain(this.mHandler, 1, location.ordinal(), 0));
		}
	}

	@Override
	public void hide() {
		if (this.mHandler == null) {
			SelrelinGdx.log.d(TAG, "Cannot hide Ad, Please set \"%1$s\" first", "ADMOB_PUBLISHER_ID");
		} else {
			// Message what 2 means hide and carries no arguments.
			this.mHandler.sendEmptyMessage(2);
		}
	}

	@Override
	public boolean isShowing() {
		// Only VISIBLE counts as showing; INVISIBLE and GONE both return false.
		return this.mAdView != null && this.mAdView.getVisibility() == View.VISIBLE;
	}

	@Override
	public int getX() {
		if (this.mAdView != null) {
			this.mAdView.getLocationOnScreen(XY);
			return XY[0];
		}
		return 0;
	}

	@Override
	public int getY() {
		if (this.mAdView == null) {
			return 0;
		}
		this.mAdView.getLocationOnScreen(XY);
		return XY[1];
	}

	@Override
	public int getWidth() {
		// mAdView is final and assigned in the constructor, so it is dereferenced here without a
		// check.
		LogUtils.d(TAG, "Ad Width: %1$s", this.mAdView.getBannerWidth());
		return this.mAdView.getBannerWidth();
	}

	@Override
	public int getHeight() {
		LogUtils.d(TAG, "Ad Height: %1$s", this.mAdView.getBannerHight());
		return this.mAdView.getBannerHight();
	}

	@Override
	public void setTestDevice(String devId) {
		this.mTestDeviceId = devId;
	}

	@Override
	public String getTestDeviceId() {
		return this.mTestDeviceId;
	}

    /**
     * Both load outcomes are only logged; neither retries a load nor changes the banner's
     * visibility.
     */
    @Override
    public void onFailedRecevie(String s) {
        LogUtils.d(TAG, "onFailedRecevie: %1$s", s);
    }

    @Override
    public void onRecevie(String s) {
        LogUtils.d(TAG, "onRecevie: %1$s", s);
    }
}
