// Stand-in for class org.anddev.andengine.opengl.texture.region.BaseTextureRegion of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.region.buffer.TextureRegionBuffer;

/**
 * A rectangle on a texture; its size is the size of the sprite that shows it.
 */
public abstract class BaseTextureRegion {
	/** GL_STATIC_DRAW */
	private static final int DRAW_TYPE = 35044;
	private static final int VERTEX_COUNT = 4;

	protected final ITexture mTexture;
	protected TextureRegionBuffer mTextureRegionBuffer;

	protected int mWidth;
	protected int mHeight;
	protected int mTexturePositionX;
	protected int mTexturePositionY;

	private final int mVertexCount;
	private boolean mFlippedHorizontal;

	public BaseTextureRegion(final ITexture pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight) {
		this(pTexture, pTexturePositionX, pTexturePositionY, pWidth, pHeight, VERTEX_COUNT);
	}

	protected BaseTextureRegion(final ITexture pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight, final int pVertexCount) {
		this.mTexture = pTexture;
		this.mTexturePositionX = pTexturePositionX;
		this.mTexturePositionY = pTexturePositionY;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mVertexCount = pVertexCount;
		this.mTextureRegionBuffer = this.onCreateTextureRegionBuffer(pVertexCount);
	}

	public ITexture getTexture() {
		return this.mTexture;
	}

	public int getWidth() {
		return this.mWidth;
	}

	public int getHeight() {
		return this.mHeight;
	}

	public int getTexturePositionX() {
		return this.mTexturePositionX;
	}

	public int getTexturePositionY() {
		return this.mTexturePositionY;
	}

	public int getVertexCount() {
		return this.mVertexCount;
	}

	public TextureRegionBuffer getTextureBuffer() {
		return this.mTextureRegionBuffer;
	}

	public boolean isFlippedHorizontal() {
		return this.mFlippedHorizontal;
	}

	public void setFlippedHorizontal(final boolean pFlippedHorizontal) {
		this.mFlippedHorizontal = pFlippedHorizontal;
		this.updateTextureRegionBuffer();
	}

	public abstract float getTextureCoordinateX1();

	public abstract float getTextureCoordinateY1();

	public abstract float getTextureCoordinateX2();

	public abstract float getTextureCoordinateY2();

	public abstract BaseTextureRegion clone();

	protected TextureRegionBuffer onCreateTextureRegionBuffer(final int pVertexCount) {
		return new TextureRegionBuffer(this, pVertexCount * 2, DRAW_TYPE, true);
	}

	protected void updateTextureRegionBuffer() {
		this.mTextureRegionBuffer.update();
	}
}
