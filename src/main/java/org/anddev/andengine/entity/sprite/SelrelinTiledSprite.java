/*
 * Tiled sprite that caches half its width and half its height. Each constructor sets the halves
 * from the explicit tile size or from the region's tile size, and each size setter refreshes them
 * before delegating to TiledSprite.
 */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.vertex.RectangleVertexBuffer;

public class SelrelinTiledSprite extends TiledSprite {

	protected float mHalfWidth;
	protected float mHalfHeight;
	

	public SelrelinTiledSprite(float pX, float pY, float pTileWidth,
			float pTileHeight, TiledTextureRegion pTiledTextureRegion,
			RectangleVertexBuffer pRectangleVertexBuffer) {
		super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion, pRectangleVertexBuffer);
		
		mHalfWidth = pTileWidth / 2f;
		mHalfHeight = pTileHeight/ 2f;
	}
	public SelrelinTiledSprite(float pX, float pY, float pTileWidth,
			float pTileHeight, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTileWidth, pTileHeight, pTiledTextureRegion);
		
		mHalfWidth = pTileWidth / 2f;
		mHalfHeight = pTileHeight / 2f;
	}
	
	public SelrelinTiledSprite(float pX, float pY, TiledTextureRegion pTiledTextureRegion, RectangleVertexBuffer pRectangleVertexBuffer) {
		super(pX, pY, pTiledTextureRegion, pRectangleVertexBuffer);
		
		// The region's tile width is an int, so this division truncates: a 33 px tile gives 16.
		mHalfWidth = pTiledTextureRegion.getTileWidth() / 2;
		mHalfHeight = pTiledTextureRegion.getTileHeight() / 2;
	}

	public SelrelinTiledSprite( float pX, float pY, TiledTextureRegion pTiledTextureRegion) {
		super(pX, pY, pTiledTextureRegion);
		
		mHalfWidth = pTiledTextureRegion.getTileWidth() / 2;
		mHalfHeight = pTiledTextureRegion.getTileHeight() / 2;
	}
	
	public SelrelinTiledSprite(TiledTextureRegion pTiledTextureRegion) {
		super(0, 0, pTiledTextureRegion);
		
		mHalfWidth = pTiledTextureRegion.getTileWidth() / 2;
		mHalfHeight = pTiledTextureRegion.getTileHeight() / 2;
	}

	
	/**
	 * Updates the half width before the superclass call, so the cache always follows the new
	 * width.
	 */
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

	/**
	 * Computes the halves from mBaseWidth and mBaseHeight, the size the superclass call restores.
	 */
	@Override
	public void setBaseSize() {
		this.mHalfWidth = mBaseWidth / 2f;
		this.mHalfHeight = mBaseHeight /2f;
		super.setBaseSize();
	}
	
}
