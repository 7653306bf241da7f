/*
 * Focusable, touchable nine-patch button with a centred two-colour text label and a frame overlay
 * that marks selection. Selecting shows the frame and turns the label's top colour yellow;
 * unselecting hides it and restores white, and isSelect and isFocus both read the frame's
 * visibility. Touch hits are tested against an invisible rectangle of the button's size, while
 * show and hide toggle the whole button.
 */
package com.selrelin.fruitslots.sprite;

import com.selrelin.fruitslots.text.DoubleText;
import com.selrelin.fruitslots.texture.TexturePool;

import org.anddev.andengine.collision.RectangularShapeCollisionChecker;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class NinePatchButtonSprite extends SelrelinNinePatchEntity implements Scene.ITouchArea,FocusableIntf {
	
	private static final float R = 1.0f;
	private static final float G = 1.0f;
	private static final float B = 0.0f;

	private static final float SCALE_MAX = 1.04f;
	private static final float SCALE_MIN = 1.0f;
	private static final float ANIMATE_TIME = 1.0f;
	
	private static final String TAG = NinePatchButtonSprite.class.getSimpleName();
	private final DoubleText mText;
	/**
	 * Built during field initialisation, after the superclass constructor, so it takes the
	 * button's size at that moment.
	 */
	private final Rectangle mTouchBg = new Rectangle(0, 0, this.getWidth(), this.getHeight());
	
	private final SelrelinNinePatchEntity mFrame;
	
	public NinePatchButtonSprite(String text, TiledTextureRegion btnTexture,
			TiledTextureRegion frameTexture,int colCount, int rowCount) {
		super(btnTexture,colCount, rowCount);
		
		mTouchBg.setVisible(false);
		attachChild(mTouchBg);
		
		mFrame = new SelrelinNinePatchEntity(frameTexture, colCount,rowCount);
		mFrame.setVisible(false);
		
		// 设置中心
		final float frameCenterX = mFrame.getX() + mFrame.getHalfWidth();
		final float frameCenterY = mFrame.getY() + mFrame.getHalfHeight();
				
		// The frame's scale centre is its own middle, taken from its position and half size before
		// it is attached.
		mFrame.setScaleCenter(frameCenterX, frameCenterY);
		
		attachChild(mFrame);
		
		mText = new DoubleText(TexturePool.FONT, text, 10);
		
		// 设置中心
		final float centerX = mText.getX() + mText.getHalfWidth();
		final float centerY = mText.getY() + mText.getHalfHeight();
		
		// The label's scale centre is taken from its position and half size before setPosition
		// moves it.
		mText.setScaleCenter(centerX, centerY);
		
		float x = getHalfWidth() - mText.getHalfWidth();
		float y = getHalfHeight() - mText.getHalfHeight();
		
		mText.setPosition(x, y);
		
		mText.setBottomColor(0f, 0f, 0f);
		mText.setTopColor(1f, 1f, 1f);
		
		attachChild(mText);
	}
	
	public void select() {
		mFrame.setVisible(true);
		
		mText.setTopColor(1f, 1f, 0f);
	}

	public void unSelect() {
		mFrame.setVisible(false);
		
		mText.setTopColor(1f, 1f, 1f);
	}

	public boolean isSelect() {
		return mFrame.isVisible();
	}
	
	public void show() {
		setVisible(true);
	}
	
	public void hide() {
		setVisible(false);
	}
	
	public boolean isHide() {
		return !isVisible();
	}
	
	public void setText(String text) {
		mText.setText(text);
		
		// A new string changes the label's width, so it is re-centred on the button each time.
		float x = getHalfWidth() - mText.getHalfWidth();
		float y = getHalfHeight() - mText.getHalfHeight();
		
		mText.setPosition(x, y);
	}
	
	public void setTextScale(float scale) {
		mText.setScale(scale);
	}
	
	public void setTextColor(float r,float g, float b) {
		// Only the top colour changes, and a later select or unSelect overwrites it with yellow or
		// white.
		mText.setTopColor(r, g, b);
	}
	
	@Override
	public boolean contains(float pX, float pY) {
		return RectangularShapeCollisionChecker.checkContains(mTouchBg, pX, pY);
	}
	
	@Override
	public void focus() {
		select();
	}

	@Override
	public void unfocus() {
		unSelect();
	}
	
	@Override
	public boolean isFocus() {
		return isSelect();
	}
}
