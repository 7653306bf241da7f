/*
 * Draws one prize cell as three sprites in a shared sprite group: the prize tile, a mask that dims
 * it and a light marker. A shine runner is driven by the group's updates. The owner picks a
 * position and one of eight light placements, and both go through refreshPosition, which moves all
 * three sprites together. onLight and offLight switch the light tile and the mask in step, so a
 * lit cell is never masked.
 */
package com.selrelin.fruitslots.sprite;

import com.selrelin.fruitslots.manager.LightShineRunner;
import com.selrelin.fruitslots.prize.BasePrize;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.entity.sprite.batch.SpriteGroup;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * 畫面上顯示的獎品資訊
 * 
 */
public abstract class BasePrizeSprite {
	private static final String TAG = BasePrizeSprite.class.getSimpleName();
	
	/**
	 * Tile indexes of the light texture; isOnLight reads the tile back, so the on/off state lives
	 * only in the sprite.
	 */
	private static final int LIGHT_ON = 1;
	private static final int LIGHT_OFF = 0;
	
	/**
	 * Extra offsets added to every light placement; at zero the light's centre sits exactly on the
	 * chosen edge point.
	 */
	private static final float LIGHT_X = 0.0f;
	private static final float LIGHT_Y = 0.0f;

	protected final SelrelinTiledSprite mPrizeSprite;
	private final SelrelinTiledSprite mMask;
	private final SelrelinTiledSprite mLight;
	
	private final BasePrize mPrize;
	
	private float mX;
	private float mY;
	/**
	 * Light offset from the prize's top-left, zero until a setLightPosition method runs.
	 */
	private float mPaddingX;
	private float mPaddingY;
	
	private boolean mNeedSound = true;
	
	private final LightShineRunner mShineRunner;
	
	public BasePrizeSprite(final SpriteGroup spriteGroup, final TiledTextureRegion pTiledTextureRegion, final BasePrize prizeData) {
		mPrize = prizeData;
		
		// Each region is cloned so a tile index set on this sprite is not shared with other
		// sprites drawn from the same region.
		mPrizeSprite = new SelrelinTiledSprite(pTiledTextureRegion.clone());
		spriteGroup.attachChild(mPrizeSprite);
		
		mMask = new SelrelinTiledSprite(TexturePool.PLAY_PRIZE_MASK.clone());
		mMask.setVisible(false);
		spriteGroup.attachChild(mMask);
		
		mLight = new SelrelinTiledSprite(TexturePool.PLAY_RECTANGLE_LIGHT.clone());
		spriteGroup.attachChild(mLight);
		
		mShineRunner = new LightShineRunner(mLight);
		// The runner only advances while the group runs its update handlers; startShine and
		// stopShine switch it on and off.
		spriteGroup.registerUpdateHandler(mShineRunner);
	}
	
	public float getWidth() {
		return mPrizeSprite.getWidth();
	}
	
	public float getHeight() {
		return mPrizeSprite.getHeight();
	}
	
	public float getHalfWidth() {
		return getWidth() / 2;
	}
	
	public float getHalfHeight() {
		return getHeight() / 2;
	}
	
	public BasePrize getPrize() {
		return mPrize;
	}
	
	public void disableLight() {
		mLight.setVisible(false);
	}
	
	public void enableLight() {
		mLight.setVisible(true);
	}
	
	public void setNeedSound(final boolean need) {
		mNeedSound = need;
	}
	
	public boolean isOnLight() {
		return mLight.getCurrentTileIndex() == LIGHT_ON;
	}
	
	public void onLight() {
		// The sound plays on every call unless setNeedSound(false) was called first.
		if (mNeedSound) {
			SelrelinGdx.audioPool.playSound(TexturePool.SOUND_MACHINE_RUN);
		}
		
		mLight.setCurrentTileIndex(LIGHT_ON);
		mMask.setVisible(false);
	}
	
	public void offLight() {
		mLight.setCurrentTileIndex(LIGHT_OFF);
		mMask.setVisible(true);
	}
	
	public void startShine() {
		mShineRunner.start();
	}
	
	public void stopShine() {
		mShineRunner.stop();
	}
	
	/**
	 * Centres the light on the prize's bottom-right corner: for a 100x80 prize and a 20x20 light,
	 * padding is 100-10=90 and 80-10=70. The other placements use zero, half or full width and
	 * height the same way.
	 */
	public void setLightPositionRightDown() {
		mPaddingX = getWidth() + LIGHT_X - mLight.getHalfWidth();
		mPaddingY = getHeight() + LIGHT_Y - mLight.getHalfHeight();
		
		refreshPosition();
	}
	
	public void setLightPositionDown() {
		mPaddingX = getHalfWidth() + LIGHT_X - mLight.getHalfWidth();
		mPaddingY = getHeight() + LIGHT_Y - mLight.getHalfHeight();
		
		refreshPosition();
	}
	
	public void setLightPositionLeftDown() {
		mPaddingX = LIGHT_X - mLight.getHalfWidth();
		mPaddingY = getHeight() + LIGHT_Y - mLight.getHalfHeight();
		
		refreshPosition();
	}
	
	public void setLightPositionLeft() {
		mPaddingX = LIGHT_X - mLight.getHalfWidth();
		mPaddingY = getHalfHeight() + LIGHT_Y - mLight.getHalfHeight();
		
		refreshPosition();
	}
	
	public void setLightPositionLeftUp() {
		mPaddingX = LIGHT_X - mLight.getHalfWidth();
		mPaddingY = LIGHT_Y - mLight.getHalfHeight();
		
		refreshPosition();
	}
	
	public void setLightPositionUp() {
		mPaddingX = getHalfWidth() + LIGHT_X - mLight.getHalfWidth();
		mPaddingY = LIGHT_Y - mLight.getHalfHeight();
		
		refreshPosition();
	} 
	
	public void setLightPositionRightUp() {
		mPaddingX = getWidth() + LIGHT_X - mLight.getHalfWidth();
		mPaddingY = LIGHT_Y - mLight.getHalfHeight();
		
		refreshPosition();
	} 
	
	public void setLightPositionRight() {
		mPaddingX = getWidth() + LIGHT_X - mLight.getHalfWidth();
		mPaddingY = getHalfHeight() + LIGHT_Y - mLight.getHalfHeight();
		
		refreshPosition();
	}
	
	public void setPosition(final float x, final float y) {
		mX = x;
		mY = y;
		
		refreshPosition();
	}
	
	/**
	 * Prize and mask share the cell's origin and the light adds the padding, so both setPosition
	 * and every placement must end here to keep the three aligned.
	 */
	private void refreshPosition() {
		mPrizeSprite.setPosition(mX, mY);
		mLight.setPosition(mPaddingX + mX, mPaddingY + mY);
		mMask.setPosition(mX, mY);
	}
	
	public float getX() {
		return mX;
	}
	
	public float getY() {
		return mY;
	}
	
	/**
	 * All three sprites get the same value so the cell stays together in draw order.
	 */
	public void setZIndex(final int zIndex) {
		mPrizeSprite.setZIndex(zIndex);
		mLight.setZIndex(zIndex);
		mMask.setZIndex(zIndex);
	}
}
