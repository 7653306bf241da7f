// Stand-in for class org.anddev.andengine.engine.camera.Camera of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.engine.camera;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/**
 * The part of the scene shown on the surface: the virtual screen all layout is made for.
 */
public class Camera implements IUpdateHandler {
	private float mMinX;
	private float mMaxX;
	private float mMinY;
	private float mMaxY;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		this.mMinX = pX;
		this.mMaxX = pX + pWidth;
		this.mMinY = pY;
		this.mMaxY = pY + pHeight;
	}

	public float getMinX() {
		return this.mMinX;
	}

	public float getMaxX() {
		return this.mMaxX;
	}

	public float getMinY() {
		return this.mMinY;
	}

	public float getMaxY() {
		return this.mMaxY;
	}

	public float getWidth() {
		return this.mMaxX - this.mMinX;
	}

	public float getHeight() {
		return this.mMaxY - this.mMinY;
	}

	public float getCenterX() {
		return (this.mMinX + this.mMaxX) * 0.5f;
	}

	public float getCenterY() {
		return (this.mMinY + this.mMaxY) * 0.5f;
	}

	/**
	 * Maps a point of a pSurfaceWidth x pSurfaceHeight surface (pixels, origin top left) to the
	 * scene: a new float[] {x, y}.
	 */
	public float[] convertSurfaceToSceneCoordinates(final float pSurfaceX, final float pSurfaceY, final int pSurfaceWidth, final int pSurfaceHeight) {
		return new float[] {
				this.mMinX + pSurfaceX / pSurfaceWidth * this.getWidth(),
				this.mMinY + pSurfaceY / pSurfaceHeight * this.getHeight() };
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
	}

	@Override
	public void reset() {
	}
}
