// Stand-in for class org.anddev.andengine.opengl.texture.region.TiledTextureRegion of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.ITexture;

/**
 * A region cut into columns x rows equal tiles, numbered row by row; each copy has its own
 * current tile.
 */
public class TiledTextureRegion extends BaseTextureRegion {
	private final int mTileColumns;
	private final int mTileRows;
	private int mCurrentTileIndex;

	public TiledTextureRegion(final ITexture pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
		super(pTexture, pTexturePositionX, pTexturePositionY, pWidth, pHeight);
		this.mTileColumns = pTileColumns;
		this.mTileRows = pTileRows;
	}

	public int getTileCount() {
		return this.mTileColumns * this.mTileRows;
	}

	public int getTileWidth() {
		return this.mWidth / this.mTileColumns;
	}

	public int getTileHeight() {
		return this.mHeight / this.mTileRows;
	}

	public int getCurrentTileIndex() {
		return this.mCurrentTileIndex;
	}

	/** An index outside 0 .. tile count - 1 is ignored. */
	public void setCurrentTileIndex(final int pTileIndex) {
		if (pTileIndex >= 0 && pTileIndex < this.getTileCount() && pTileIndex != this.mCurrentTileIndex) {
			this.mCurrentTileIndex = pTileIndex;
			this.updateTextureRegionBuffer();
		}
	}

	@Override
	public float getTextureCoordinateX1() {
		return (float) (this.mTexturePositionX + this.mCurrentTileIndex % this.mTileColumns * this.getTileWidth()) / this.mTexture.getWidth();
	}

	@Override
	public float getTextureCoordinateY1() {
		return (float) (this.mTexturePositionY + this.mCurrentTileIndex / this.mTileColumns * this.getTileHeight()) / this.mTexture.getHeight();
	}

	@Override
	public float getTextureCoordinateX2() {
		return (float) (this.mTexturePositionX + (this.mCurrentTileIndex % this.mTileColumns + 1) * this.getTileWidth()) / this.mTexture.getWidth();
	}

	@Override
	public float getTextureCoordinateY2() {
		return (float) (this.mTexturePositionY + (this.mCurrentTileIndex / this.mTileColumns + 1) * this.getTileHeight()) / this.mTexture.getHeight();
	}

	@Override
	public TiledTextureRegion clone() {
		final TiledTextureRegion clone = new TiledTextureRegion(this.mTexture, this.mTexturePositionX, this.mTexturePositionY, this.mWidth, this.mHeight, this.mTileColumns, this.mTileRows);
		clone.setCurrentTileIndex(this.mCurrentTileIndex);
		clone.setFlippedHorizontal(this.isFlippedHorizontal());
		return clone;
	}
}
