/*
 * A splash screen that preloads music, fonts and play textures in onLoadResource, then hands off
 * to HomeActivity. Fonts and textures are only built here; FruitSlotsGame loads them into the
 * engine later.
 */
package com.selrelin.fruitslots;

import android.app.Activity;
import android.os.Bundle;

import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.gdx.backends.android.SelrelinAndroidSplashApplication;

public class MoaiCityActivity extends SelrelinAndroidSplashApplication {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
	}
	
	@Override
	protected Class<? extends Activity> getFollowUpActivity() {
		return HomeActivity.class;
	}

	@Override
	protected void onLoadResource() {
		TexturePool.loadMusic();
		TexturePool.buildFont();
		TexturePool.buildPlayTexture();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
}
