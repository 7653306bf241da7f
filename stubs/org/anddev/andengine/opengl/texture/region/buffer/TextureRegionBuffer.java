// Stand-in for class org.anddev.andengine.opengl.texture.region.buffer.TextureRegionBuffer of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.texture.region.buffer;

import org.anddev.andengine.opengl.buffer.BufferObject;
import org.anddev.andengine.opengl.texture.region.BaseTextureRegion;

/**
 * The texture coordinates of a region's corners.
 */
public class TextureRegionBuffer extends BufferObject {
	private final BaseTextureRegion mTextureRegion;

	public TextureRegionBuffer(final BaseTextureRegion pTextureRegion, final int pDrawType, final boolean pManaged) {
		this(pTextureRegion, 2 * 4, pDrawType, pManaged);
	}

	public TextureRegionBuffer(final BaseTextureRegion pTextureRegion, final int pBufferCapacity, final int pDrawType, final boolean pManaged) {
		super(pBufferCapacity, pDrawType, pManaged);
		this.mTextureRegion = pTextureRegion;
	}

	public BaseTextureRegion getTextureRegion() {
		return this.mTextureRegion;
	}

	protected float getX1() {
		return this.mTextureRegion.getTextureCoordinateX1();
	}

	protected float getX2() {
		return this.mTextureRegion.getTextureCoordinateX2();
	}

	protected float getY1() {
		return this.mTextureRegion.getTextureCoordinateY1();
	}

	protected float getY2() {
		return this.mTextureRegion.getTextureCoordinateY2();
	}

	/**
	 * The coordinates are read through the getters above when drawn; nothing is drawn here.
	 */
	public void update() {
		this.setHardwareBufferNeedsUpdate();
	}
}
