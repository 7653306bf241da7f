/*
 * Creates a SelrelinAndroidFontHelper for each requested font path, size and RGBA color, handing
 * it the Context captured at construction so the helper can load typefaces from the app's assets.
 */
package com.selrelin.gdx.backends.android;

import android.content.Context;

import com.selrelin.gdx.font.FontFactory;
import com.selrelin.gdx.font.FontHelperIntf;

public class SelrelinAndroidFontFactory extends FontFactory {

	private final Context mContext;
	
	public SelrelinAndroidFontFactory(final Context context) {
		super();
		this.mContext = context;
	}

	@Override
	public FontHelperIntf createFontHelper(final String pPath, final float pSize, final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		return new SelrelinAndroidFontHelper(mContext, pPath, pSize, pRed, pGreen, pBlue, pAlpha);
	}
}
