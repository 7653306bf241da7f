// Stand-in for class org.anddev.andengine.engine.camera.BoundCamera of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.engine.camera;

/**
 * A camera with bounds it is meant to stay within; the bounds are only kept here.
 */
public class BoundCamera extends Camera {
	protected float mBoundsMinX;
	protected float mBoundsMaxX;
	protected float mBoundsMinY;
	protected float mBoundsMaxY;
	protected float mBoundsCenterX;
	protected float mBoundsCenterY;

	public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight, final float pBoundMinX, final float pBoundMaxX, final float pBoundMinY, final float pBoundMaxY) {
		super(pX, pY, pWidth, pHeight);
		this.mBoundsMinX = pBoundMinX;
		this.mBoundsMaxX = pBoundMaxX;
		this.mBoundsMinY = pBoundMinY;
		this.mBoundsMaxY = pBoundMaxY;
		this.mBoundsCenterX = (pBoundMinX + pBoundMaxX) * 0.5f;
		this.mBoundsCenterY = (pBoundMinY + pBoundMaxY) * 0.5f;
	}
}
