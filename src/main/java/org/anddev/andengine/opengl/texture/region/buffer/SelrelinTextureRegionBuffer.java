/*
 * Computes normalised texture coordinates for a cropped texture region. Each of the four edge
 * getters adds the region's atlas position to its inset crop edge and divides by the texture's
 * width or height, so a larger crop moves that edge inward. The superclass calls these getters
 * when it fills the buffer, and every getter reads the region through the narrowed
 * getTextureRegion().
 */
package org.anddev.andengine.opengl.texture.region.buffer;

import org.anddev.andengine.opengl.texture.region.SelrelinTextureRegion;

public class SelrelinTextureRegionBuffer extends TextureRegionBuffer {
	// ===========================================================
	// Constants
	// ===========================================================

	// ===========================================================
	// Fields
	// ===========================================================

	// ===========================================================
	// Constructors
	// ===========================================================

	public SelrelinTextureRegionBuffer(final SelrelinTextureRegion pTextureRegion, final int pDrawType, final boolean pManaged) {
		// Uses the superclass's default capacity, which fits the four edge coordinates.
		super(pTextureRegion, pDrawType, pManaged);
	}

	/**
	 * Lets subclasses pick a buffer capacity other than the default.
	 */
	protected SelrelinTextureRegionBuffer(final SelrelinTextureRegion pTextureRegion, final int pBufferCapacity, final int pDrawType,
			final boolean pManaged) {
		super(pTextureRegion, pBufferCapacity, pDrawType, pManaged);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	@Override
	public SelrelinTextureRegion getTextureRegion() {
		// The cast holds because both constructors only accept a SelrelinTextureRegion.
		return (SelrelinTextureRegion) super.getTextureRegion();
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected float getX1() {
		// The left edge is the region's x in the atlas plus its left crop. For example, with a
		// 256-wide texture, x 32 and a crop of 4, it is 36/256.
		final SelrelinTextureRegion textureRegion = this.getTextureRegion();
		return (textureRegion.getTexturePositionX() + textureRegion.getCropLeft())
				/ textureRegion.getTexture().getWidth();
	}

	@Override
	protected float getX2() {
		// The right edge starts at the far side of the region and steps back by the right crop.
		// With x 32, width 64 and a crop of 8, it is 88/256.
		final SelrelinTextureRegion textureRegion = this.getTextureRegion();
		return (textureRegion.getTexturePositionX() + textureRegion.getWidth() - textureRegion.getCropRight())
				/ textureRegion.getTexture().getWidth();
	}

	@Override
	protected float getY1() {
		// Same as getX1 on the y axis: the top crop moves the top edge down from the region's y.
		final SelrelinTextureRegion textureRegion = this.getTextureRegion();
		return (textureRegion.getTexturePositionY() + textureRegion.getCropTop())
				/ textureRegion.getTexture().getHeight();
	}

	@Override
	protected float getY2() {
		// Same as getX2 on the y axis: the bottom crop pulls the bottom edge up from y plus
		// height.
		final SelrelinTextureRegion textureRegion = this.getTextureRegion();
		return (textureRegion.getTexturePositionY() + textureRegion.getHeight() - textureRegion.getCropBottom())
				/ textureRegion.getTexture().getHeight();
	}

	// ===========================================================
	// Methods
	// ===========================================================

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================
}
