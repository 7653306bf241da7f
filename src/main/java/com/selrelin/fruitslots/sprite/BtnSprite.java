/*
 * Builds a button from a nine-patch background, a nine-patch face on top, and either an icon or a
 * text label centred on the face. Hit tests use a hidden rectangle the size of the background, so
 * the touch area stays the same when disableBg hides the background, while getWidth and getHeight
 * report the face.
 */
package com.selrelin.fruitslots.sprite;

import com.selrelin.fruitslots.text.DoubleText;
import com.selrelin.fruitslots.texture.TexturePool;

import org.anddev.andengine.collision.RectangularShapeCollisionChecker;
import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class BtnSprite extends SelrelinEntity {
	private static final String TAG = BtnSprite.class.getSimpleName();
	
	private final SelrelinNinePatchEntity mBtnBg;
	private final Rectangle mRangeBg;
	
	private final SelrelinNinePatchEntity mBtn;
	
	private DoubleText mText;
	private SelrelinTiledSprite mIcon;
	
	public BtnSprite(final TiledTextureRegion pBtnTexture, final int colCount, final int rowCount) {
		mBtnBg = new SelrelinNinePatchEntity(TexturePool.PLAY_MACHINE_BTN_BG.clone(), colCount, rowCount);
		attachChild(mBtnBg);
		
		// Invisible rectangle kept only as the hit area for contains.
		mRangeBg = new Rectangle(0, 0, mBtnBg.getWidth(), mBtnBg.getHeight());
		mRangeBg.setVisible(false);
		attachChild(mRangeBg);
		
		mBtn = new SelrelinNinePatchEntity(pBtnTexture, colCount, rowCount);
		// The half widths cancel, so the face lands at the background's own origin.
		final float x = mBtnBg.getX() + mBtn.getHalfWidth() - mBtn.getHalfWidth();
		final float y = mBtnBg.getY() + mBtn.getHalfHeight() - mBtn.getHalfHeight();
		mBtn.setPosition(x, y);
		attachChild(mBtn);
	}
	
	public void disableBg() {
		mBtnBg.setVisible(false);
	}
	
	public void enableBg() {
		mBtnBg.setVisible(true);
	}
	
	/**
	 * Icon and text are exclusive, as attaching one detaches the other. The sprite is built on the
	 * first call only; later calls reattach and recentre it without using the new texture. A
	 * 120-wide face at 0 with a 40-wide icon puts the icon at 60-20=40.
	 */
	public void initIcon(final TiledTextureRegion pIconTexture) {
		if (mText != null) {
			detachChild(mText);
		}
		
		if (mIcon == null) {
			mIcon = new SelrelinTiledSprite(pIconTexture);
		} else {
			detachChild(mIcon);
		}
		
		final float x = mBtn.getX() + mBtn.getHalfWidth() - mIcon.getHalfWidth() ;
		final float y = mBtn.getY() + mBtn.getHalfHeight() - mIcon.getHalfHeight();
		mIcon.setPosition(x, y);
		attachChild(mIcon);
	}
	
	/**
	 * Same pattern as initIcon: the text is sized to the first string's length, and a later call
	 * reattaches and recentres that first text without applying the new string.
	 */
	public void initText(final String text) {
		if (mIcon != null) {
			detachChild(mIcon);
		}
		
		if (mText == null) {
			mText = new DoubleText(TexturePool.FONT, text, text.length());
			mText.setBottomColor(0, 0, 0);
		} else {
			detachChild(mText);
		}
		
		final float x = mBtn.getX() + mBtn.getHalfWidth() - mText.getHalfWidth();
		final float y = mBtn.getY() + mBtn.getHalfHeight() - mText.getHalfHeight();
		mText.setPosition(x, y);
		attachChild(mText);
	}
	
	@Override
	public boolean contains(final float pX, final float pY) {
		return RectangularShapeCollisionChecker.checkContains(mRangeBg, pX, pY);
	}
	
	@Override
	public float getWidth() {
		return mBtn.getWidth();
	}
	
	@Override
	public float getHeight() {
		return mBtn.getHeight();
	}
}
