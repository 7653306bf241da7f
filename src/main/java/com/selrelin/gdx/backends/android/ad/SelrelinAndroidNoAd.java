/*
 * Turns ads off while keeping the Android ad contract: lifecycle, show and hide calls do nothing,
 * positions and sizes are 0, and isEnable reports false.
 */
package com.selrelin.gdx.backends.android.ad;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class SelrelinAndroidNoAd implements AndroidAdIntf {

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void show(AdLocation location) {
	}
	
	@Override
	public void hide() {
	}

	@Override
	public boolean isShowing() {
		return false;
	}

	@Override
	public int getX() {
		return 0;
	}

	@Override
	public int getY() {
		return 0;
	}

	@Override
	public int getWidth() {
		return 0;
	}

	@Override
	public int getHeight() {
		return 0;
	}

	@Override
	public void setTestDevice(String testDeviceId) {
	}

	@Override
	public String getTestDeviceId() {
		return null;
	}

	@Override
	public RelativeLayout.LayoutParams createParam(Context context) {
		// Returns null, and so does getAdView, so a caller that adds the params or view to a
		// layout needs a null or isEnable check first.
		return null;
	}

	
	@Override
	public View getAdView() {
		return null;
	}

	@Override
	public void loadAd() {

	}

	@Override
	public boolean isEnable() {
		return false;
	}

}
