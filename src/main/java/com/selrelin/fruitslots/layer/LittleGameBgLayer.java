/*
 * Builds a centered mini-game background panel out of repeated tiles and puts a title on it. The
 * constructor sizes the nine-patch from the camera size and centers it on screen. It then places
 * the title relative to that panel, so the panel must exist first. The position and size getters
 * report the panel's bounds rather than this entity's own.
 */
package com.selrelin.fruitslots.layer;

import com.selrelin.fruitslots.text.DoubleText;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.Resolution;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;

public class LittleGameBgLayer extends SelrelinEntity {
	private static final String TAG = LittleGameBgLayer.class.getSimpleName();
	private final SelrelinNinePatchEntity mBg;
	private final DoubleText mTitle;
	public LittleGameBgLayer(Camera camera) {
		float screenWidth = camera.getWidth();
		float screenHeight = camera.getHeight();
		
		// Counts round the screen size up to whole tiles. For example, width 800 over a 64-wide
		// tile gives ceil(12.5) = 13, then 12 on an HDPI virtual resolution. The tablet and TV
		// adjustments below touch the column count only.
		int xCount = getBgXcount(screenWidth);
		int yCount = getBgYcount(screenHeight);
		
		//非平板需要多一格
		if(!SelrelinGdx.system.isTablet()){
			xCount++;
		}
		//tv需要少一格
		if(SelrelinGdx.system.isTV()){
			xCount--;
		}
		
		mBg = new SelrelinNinePatchEntity(TexturePool.LITTLE_GAME_BG.clone(), xCount, yCount);
		
		// Centering uses the panel's half size, so a panel wider than the screen gets a negative x
		// and overhangs both edges equally.
		float x = screenWidth/2 - mBg.getHalfWidth();
		float y = screenHeight/2 - mBg.getHalfHeight();
		
		mBg.setPosition(x, y);
		attachChild(mBg);
		
		mTitle = new DoubleText(TexturePool.FONT, TextUtils.getString("LITTLE_GAME_TITLE"), TextUtils.getString("LITTLE_GAME_TITLE").length());
		x = mBg.getCenterX() - mTitle.getHalfWidth();
		// The title sits on the panel's horizontal middle, 15 dip below the panel's top edge,
		// converted to pixels for the device.
		y = mBg.getY() + SelrelinGdx.system.dip2px(15);
		mTitle.setPosition(x, y);
		attachChild(mTitle);
	}

	private int getBgXcount(float screenWidth) {
		int xCount = (int)Math.ceil(screenWidth/TexturePool.LITTLE_GAME_BG.getTileWidth());
		
		Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
		if(res == Resolution.HDPI)
			xCount--;
		return xCount;
	}
	
	private int getBgYcount(float screenHeight) {
		int yCount = (int)Math.ceil(screenHeight/TexturePool.LITTLE_GAME_BG.getTileHeight());
		
		Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
		if(res == Resolution.HDPI)
			yCount--;
		return yCount;
	}
	
	@Override
	public float getX() {
		return mBg.getX();
	}
	
	@Override
	public float getY() {
		return mBg.getY();
	}
	
	@Override
	public float getWidth() {
		return mBg.getWidth();
	}
	
	@Override
	public float getHeight() {
		return mBg.getHeight();
	}
}
