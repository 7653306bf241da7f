/*
 * Wraps one AdMob banner view and turns show and hide requests into messages for a supplied
 * Handler, so the view is not touched directly from here. The constructor builds and sizes the
 * view from an ad unit id read through SysUtils. loadAd must then be called to fetch content.
 * Position is read from the view on screen. Width and height come from the AD_SIZES table indexed
 * by the virtual resolution, not from the view.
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

public class SelrelinAndroidAdMob implements AndroidAdIntf{
	private static final String TAG = SelrelinAndroidAdMob.class.getSimpleName(); 
	
	/**
	 * Scratch array shared by all instances; getX and getY each refill it before reading one
	 * entry.
	 */
	private static final int[] XY = new int[2];
	private String mTestDeviceId;
	private final Handler mHandler;
	private final AdView mAdView;


	/**
	 * Tablets, and phones whose virtual resolution is XLARGE, get a leaderboard banner; all other
	 * devices get the standard banner.
	 */
	public static AdSize getBannserSize(Activity activity){
        AdSize adSize = AdSize.BANNER;
        
        if(SelrelinGdx.system.isTablet()) adSize = AdSize.LEADERBOARD; 
        else{
        	Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
        	if(res == Resolution.XLARGE) adSize = AdSize.LEADERBOARD;	
        }        
        
		return adSize;
	}
	
	public SelrelinAndroidAdMob(Activity activity, Handler handler) {
		mHandler = handler;
		
		final String adUnitId = SysUtils.getAdMobUnitId(activity);
		final AdSize adSize = getBannserSize(activity);
		
		mAdView = new AdView(activity);
		mAdView.setAdUnitId(adUnitId);
        mAdView.setAdSize(adSize);
      
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onStop() {
	}

	@Override
	public void show(AdLocation location) {
		// Without a handler the request is only logged; otherwise the location's ordinal travels
		// as arg1 so the handler side can place the banner.
		if (mHandler == null)
			SelrelinGdx.log.d(TAG, "Cannot show Ad, Please set \"%1$s\" first", "ADMOB_PUBLISHER_ID");
		else
			mHandler.sendMessage(Message.obtain(mHandler, MSG_SHOW_AD, location.ordinal(), 0));
	}
	
	@Override
	public RelativeLayout.LayoutParams createParam(Context context){
		final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		return params;
	}
	
	@Override
	public AdView getAdView() {
		return mAdView;
	}

	
	@Override
	public void loadAd() {
		// Builds a fresh request on each call and passes it to the view, which fetches the ad
		// asynchronously.
		AdRequest.Builder builder = new AdRequest.Builder();
		builder.addTestDevice("35CBC1F57EA3EE0C27654896F135C384");
		
		AdRequest adRequest = builder.build();
		mAdView.loadAd(adRequest);
	}
	
	@Override
	public void hide() {
		if (mHandler == null)
			SelrelinGdx.log.d(TAG, "Cannot hide Ad, Please set \"%1$s\" first", "ADMOB_PUBLISHER_ID");
		else
			mHandler.sendEmptyMessage(MSG_HIDE_AD);
	}


	@Override
	public boolean isShowing() {
		// Counts as showing only when the view is attached to a parent and set visible.
		return (mAdView != null && mAdView.getParent() != null && mAdView.getVisibility() == View.VISIBLE);
	}

	@Override
	public int getX() {
		if (mAdView == null) return 0;
		// Fills the shared array with the view's on-screen origin in pixels; index 0 is x and
		// index 1 is y.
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

		// Ordinals beyond the AD_SIZES rows give width 0; otherwise column 0 of the row is the
		// width, so HDPI (ordinal 2) reads AD_SIZES[2][0].
		if (res.ordinal() < AD_SIZES.length) {
			int[] size = AD_SIZES[res.ordinal()];
			width = size[0];
		}

		return width;
	}

	@Override
	public int getHeight() {
		Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();

		// Same lookup as getWidth, but reads column 1 for the height.
		return res.ordinal() >= AD_SIZES.length ? 0 : AD_SIZES[res.ordinal()][1];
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
	public boolean isEnable() {
		return true;
	}

}
