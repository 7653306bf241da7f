/*
 * Extends the shared ad contract with Android access to the banner: the banner view, its layout
 * params, a load call, and Handler message codes for show, hide and resume.
 */
package com.selrelin.gdx.backends.android.ad;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.selrelin.gdx.AdIntf;

public interface AndroidAdIntf extends AdIntf {
	static final int MSG_SHOW_AD = 1;
	static final int MSG_HIDE_AD = 2;
	static final int MSG_RESUME_AD = 3;

	public View getAdView();
	public RelativeLayout.LayoutParams createParam(Context context);
	public void loadAd();
}
