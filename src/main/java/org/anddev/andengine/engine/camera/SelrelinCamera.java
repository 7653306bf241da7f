/*
 * Both constructors take the size and Resolution from SelrelinGdx.cameraHelper and then call
 * logCameraScale. SelrelinBoundCamera calls the same static method, so every camera built through
 * either class logs its scale when the build is debuggable. toString prints the visible min/max
 * edges.
 */
package org.anddev.andengine.engine.camera;

import com.badlogic.gdx.Gdx;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.Resolution;

/**
 * Camera sized to the virtual camera width and height from SelrelinGdx.cameraHelper instead of to
 * the device screen.
 */
public class SelrelinCamera extends Camera {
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

	public SelrelinCamera(final float pX, final float pY) {
		super(pX, pY, SelrelinGdx.cameraHelper.findVirtualCameraWidth(), SelrelinGdx.cameraHelper.findVirtualCameraHeight());
		this.mResolution = SelrelinGdx.cameraHelper.findVirtualResolution();
		SelrelinCamera.logCameraScale();
	}

	public SelrelinCamera() {
		// With no arguments, the camera's origin is placed at 0, 0.
		super(0, 0, SelrelinGdx.cameraHelper.findVirtualCameraWidth(), SelrelinGdx.cameraHelper.findVirtualCameraHeight());
		this.mResolution = SelrelinGdx.cameraHelper.findVirtualResolution();
		SelrelinCamera.logCameraScale();
	}

	//===========================================================
	// Getter & Setter
	//===========================================================

	public Resolution getResolution() {
		// Returns whatever findVirtualResolution gave at construction. logCameraScale treats a
		// null result from that call as possible, so callers should too.
		return mResolution;
	}

	//===========================================================
	// Methods for/from SuperClass/Interfaces
	//===========================================================

	@Override
	public String toString() {
		StringBuilder s = new StringBuilder();
		s.append("MinX: ").append(this.getMinX());
		s.append(", MaxX: ").append(this.getMaxX());
		s.append(", MinY: ").append(this.getMinY());
		s.append(", MaxY: ").append(this.getMaxY());
		return s.toString();
	}

	//===========================================================
	// Methods
	//===========================================================
	
	public static void logCameraScale() {
		// Logging, and the extra helper lookups it needs, only happen when the system reports a
		// debuggable build.
		if (SelrelinGdx.system.isDebuggable()) {
			// Puts the real screen size from Gdx.graphics next to the virtual camera size, so the
			// scale between them can be read from one log line.
			SelrelinGdx.log.d(Camera.class.getSimpleName(), "Device Resolution: %1$s*%2$s -> Camera Resolution: %3$s*%4$s", 
					Gdx.graphics.getWidth(),
					Gdx.graphics.getHeight(),
					(SelrelinGdx.cameraHelper.findVirtualCameraWidth()),
					(SelrelinGdx.cameraHelper.findVirtualCameraHeight()));
			
			// A null resolution is logged as "Null" rather than calling name() on it.
			Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
			SelrelinGdx.log.d(Camera.class.getSimpleName(), "Device Resolution: %1$s", res == null ? "Null" : res.name());
		}
	}
	
}
