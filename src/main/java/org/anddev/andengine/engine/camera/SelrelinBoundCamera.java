/*
 * BoundCamera whose width and height come from SelrelinGdx.cameraHelper's virtual camera size
 * instead of from arguments. Each constructor also stores the helper's virtual Resolution and logs
 * the scale through SelrelinCamera.logCameraScale. The added getters expose the bound fields
 * inherited from BoundCamera. toString reports the visible min/max edges, not the bounds.
 */
package org.anddev.andengine.engine.camera;

import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.Resolution;

public class SelrelinBoundCamera extends BoundCamera {
	//===========================================================
	// Constants
	//===========================================================

	//===========================================================
	// Fields
	//===========================================================
	
	private final Resolution mResolution;

	//===========================================================
	// Constructors
	//===========================================================

	public SelrelinBoundCamera(final float pX, final float pY) {
		// The virtual size is read once here as plain floats, so a later change in the helper's
		// values does not resize an existing camera.
		super(pX, pY, SelrelinGdx.cameraHelper.findVirtualCameraWidth(), SelrelinGdx.cameraHelper.findVirtualCameraHeight());
		this.mResolution = SelrelinGdx.cameraHelper.findVirtualResolution();
		SelrelinCamera.logCameraScale();
	}

	public SelrelinBoundCamera(final float pX, final float pY, final float pBoundMinX, final float pBoundMaxX, final float pBoundMinY, final float pBoundMaxY) {
		super(0, 0, SelrelinGdx.cameraHelper.findVirtualCameraWidth(), SelrelinGdx.cameraHelper.findVirtualCameraHeight(), pBoundMinX, pBoundMaxX, pBoundMinY, pBoundMaxY);
		this.mResolution = SelrelinGdx.cameraHelper.findVirtualResolution();
		SelrelinCamera.logCameraScale();
	}

	//===========================================================
	// Getter & Setter
	//===========================================================

	public Resolution getResolution() {
		return this.mResolution;
	}
	
	/**
	 * Read access to the BoundCamera limits. Along with the centre getters below, it lets callers
	 * such as layout code see the bounds without subclassing.
	 */
	public float getBoundsMinX() {
		return mBoundsMinX;
	}
	
	public float getBoundsMaxX() {
		return mBoundsMaxX;
	}
	
	public float getBoundsMinY() {
		return mBoundsMinY;
	}
	
	public float getBoundsMaxY() {
		return mBoundsMaxY;
	}
	
	public float getBoundsCenterX() {
		return mBoundsCenterX;
	}
	
	public float getBoundsCenterY() {
		return mBoundsCenterY;
	}
	
	//===========================================================
	// Methods for/from SuperClass/Interfaces
	//===========================================================

	@Override
	public String toString() {
		// Uses getMinX through getMaxY, which is the camera's current visible area, not the bound
		// limits returned by the getters above.
		StringBuilder s = new StringBuilder();
		s.append("MinX: ").append(this.getMinX());
		s.append(", MaxX: ").append(this.getMaxX());
		s.append(", MinY: ").append(this.getMinY());
		s.append(", MaxY: ").append(this.getMaxY());
		return s.toString();
	}
	
}
