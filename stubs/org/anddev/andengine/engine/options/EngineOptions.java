// Stand-in for class org.anddev.andengine.engine.options.EngineOptions of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.engine.options;

import org.anddev.andengine.engine.camera.Camera;

public class EngineOptions {
	private final Camera mCamera;
	private final TouchOptions mTouchOptions = new TouchOptions();
	private final RenderOptions mRenderOptions = new RenderOptions();

	/**
	 * Ignores pFullscreen and pScreenOrientation, which AndEngine keeps for isFullscreen() and
	 * getScreenOrientation().
	 */
	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final Camera pCamera) {
		this.mCamera = pCamera;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public TouchOptions getTouchOptions() {
		return this.mTouchOptions;
	}

	public RenderOptions getRenderOptions() {
		return this.mRenderOptions;
	}

	public static enum ScreenOrientation {
		LANDSCAPE, PORTRAIT;
	}
}
