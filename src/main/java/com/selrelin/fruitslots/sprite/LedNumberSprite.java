/*
 * LED digit: a background tile with a digit sprite on top whose tile index equals the number, so
 * setNumber needs a value within the digit sheet's tile range. off hides the digit and resets the
 * value to 0, and the next setNumber shows it again; setSize keeps both layers the same size.
 */
package com.selrelin.fruitslots.sprite;

import com.selrelin.fruitslots.texture.TexturePool;

import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;

public class LedNumberSprite extends SelrelinTiledSprite {
	private final SelrelinTiledSprite mNumberSprite;
	private int mNumber;
	
	public LedNumberSprite() {
		super(TexturePool.PLAY_NUMBER_LED_SPINBG.clone());
		
		mNumberSprite = new SelrelinTiledSprite(TexturePool.PLAY_NUMBER_LED_SPIN.clone());
		
		this.setNumber(0);
		
		attachChild(mNumberSprite);
	}
	
	public void setNumber(int number) {
		mNumber  = number;
		mNumberSprite.setVisible(true);
		mNumberSprite.setCurrentTileIndex(number);
	}
	
	public int getNumber() {
		return mNumber;
	}
	
	public void off() {
		mNumber = 0;
		mNumberSprite.setVisible(false);
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		
		mNumberSprite.setSize(width, height);
	}
}
