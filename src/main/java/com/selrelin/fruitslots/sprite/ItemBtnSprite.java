/*
 * Focusable, touchable nine-patch button that shows either an icon or a text label depending on
 * the platform. Touch hits are tested against an invisible rectangle of the button's size, and
 * focus is represented solely by the visibility of a frame overlay, which isFocus reads back.
 * Android and debuggable desktop builds show the icon, other desktop builds show the text, and any
 * other application type gets neither.
 */
package com.selrelin.fruitslots.sprite;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.selrelin.fruitslots.text.DoubleText;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.collision.RectangularShapeCollisionChecker;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class ItemBtnSprite extends SelrelinNinePatchEntity implements Scene.ITouchArea,FocusableIntf{
	
	private static final String TAG = ItemBtnSprite.class.getSimpleName();
	
	private SelrelinTiledSprite mIcon;
	
	private DoubleText mText;
	
	/**
	 * Field initializers run after the nine-patch superclass constructor, so this rectangle takes
	 * the button's size at that point.
	 */
	private final Rectangle mBg = new Rectangle(0, 0, this.getWidth(), this.getHeight());
	
	private final SelrelinNinePatchEntity mFrame;
	
	public ItemBtnSprite(TiledTextureRegion pIconTexture, TiledTextureRegion pBtnTexture,
			String text, int colCount, int rowCount) {
		super(pBtnTexture,colCount, rowCount);
		
		mBg.setVisible(false);
		attachChild(mBg);
		
		mFrame = new SelrelinNinePatchEntity(TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(),colCount,rowCount);
		mFrame.setVisible(false);
		attachChild(mFrame);
		
		if(Gdx.app.getType() == Application.ApplicationType.Desktop) {
			if(SelrelinGdx.system.isDebuggable()) {
				initMobile(pIconTexture);
			}
			else {
				initDesktop(text);
			}
		}
		else if(Gdx.app.getType() == Application.ApplicationType.Android) {
			initMobile(pIconTexture);
		}
	}
	
	private void initDesktop(String text) {
		mText = new DoubleText(TexturePool.FONT, text, text.length());
		
		// Both init methods centre their child within the button by subtracting half sizes.
		float x = getHalfWidth() - mText.getHalfWidth();
		float y = getHalfHeight() - mText.getHalfHeight();
		
		mText.setPosition(x, y);
		
		mText.setBottomColor(0f, 0f, 0f);
		
		attachChild(mText);
	}
	
	private void initMobile(TiledTextureRegion pIconTexture) {
		mIcon = new SelrelinTiledSprite(pIconTexture);
		
		float x = getHalfWidth() - mIcon.getHalfWidth();
		float y = getHalfHeight() - mIcon.getHalfHeight();
		
		mIcon.setPosition(x, y);
		
		attachChild(mIcon);
	}
	
	public void select() {
		mFrame.setVisible(true);
	}

	public void unSelect() {
		mFrame.setVisible(false);
	}
	
	@Override
	public boolean contains(float pX, float pY) {
		// Hit testing uses the hidden mBg child rather than the nine-patch itself.
		return RectangularShapeCollisionChecker.checkContains(mBg, pX, pY);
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
		// Focus is not stored separately; it is the frame's visibility, so select and focus always
		// agree.
		return mFrame.isVisible();
	}
}
