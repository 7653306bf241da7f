package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * AnimatedSprite made from a tiled region, at (0, 0) unless placed; its half width and height
 * come from RectangularShape.
 */
public class SelrelinAnimatedSprite extends AnimatedSprite {

	public SelrelinAnimatedSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
	}

	/**
	 * Places the sprite at (0, 0); callers move it with setPosition afterwards.
	 */
	public SelrelinAnimatedSprite(TiledTextureRegion pTiledTextureRegion) {
		this(0, 0, pTiledTextureRegion);
	}
}
