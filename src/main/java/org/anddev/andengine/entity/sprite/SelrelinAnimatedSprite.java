package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * AnimatedSprite that keeps half width and height cached, like SelrelinTiledSprite; every size
 * setter updates them before delegating.
 */
public class SelrelinAnimatedSprite extends AnimatedSprite {

	protected float mHalfWidth;
	protected float mHalfHeight;

	public SelrelinAnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);

		mHalfWidth = pTiledTextureRegion.getTileWidth() / 2f;
		mHalfHeight = pTiledTextureRegion.getTileHeight() / 2f;
	}

	public SelrelinAnimatedSprite(TiledTextureRegion pTiledTextureRegion) {
		this(0, 0, pTiledTextureRegion);
	}

	@Override
	public float getHalfWidth() {
		return mHalfWidth;
	}

	@Override
	public float getHalfHeight() {
		return mHalfHeight;
	}

	@Override
	public void setWidth(float pWidth) {
		mHalfWidth = pWidth / 2f;
		super.setWidth(pWidth);
	}

	@Override
	public void setHeight(float pHeight) {
		mHalfHeight = pHeight / 2f;
		super.setHeight(pHeight);
	}

	@Override
	public void setSize(float pWidth, float pHeight) {
		this.mHalfWidth = pWidth / 2f;
		this.mHalfHeight = pHeight / 2f;
		super.setSize(pWidth, pHeight);
	}

	@Override
	public void setBaseSize() {
		this.mHalfWidth = mBaseWidth / 2f;
		this.mHalfHeight = mBaseHeight / 2f;
		super.setBaseSize();
	}
}
