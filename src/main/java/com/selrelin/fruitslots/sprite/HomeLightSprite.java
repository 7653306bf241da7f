/*
 * Nine-patch light made of a dark grid with a bright grid of the same column and row count
 * attached on top; on and off only toggle the bright layer's visibility, so the dark one shows
 * through while it is off.
 */
package com.selrelin.fruitslots.sprite;

import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class HomeLightSprite extends SelrelinNinePatchEntity {
	
	private final SelrelinNinePatchEntity mBringhtSprite;
	
	public HomeLightSprite(TiledTextureRegion pDarkTextureRegion,
			TiledTextureRegion pBrightTextureRegion, int colCount, int rowCount) {
		super(pDarkTextureRegion, colCount, rowCount);
		
		mBringhtSprite = new SelrelinNinePatchEntity(pBrightTextureRegion, colCount, rowCount);
		
		attachChild(mBringhtSprite);
	}
	
	public void off() {
		mBringhtSprite.setVisible(false);
	}
	
	public void on() {
		mBringhtSprite.setVisible(true);
	}
}
