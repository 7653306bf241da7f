/*
 * Common base for game scenes. It keeps the camera and SceneManager and forwards dialog closing
 * and scene switching to the manager. It owns a camera-sized black mask that fades between alpha 0
 * and 0.5 over half a second. The screen-bound helpers read the camera directly, and subclasses
 * supply start.
 */
package com.selrelin.fruitslots.scene;

import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.type.SceneType;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.SelrelinScene;

public abstract class BaseScene extends SelrelinScene {
	private static final float MASK_ALPHA = 0.5F;
	private static final float FADE_TIME = 0.5F;

	/**
	 * The mask uses TOP_ZINDEX and subclass content uses BOTTOM_ZINDEX. This order only takes
	 * effect once the scene sorts its children.
	 */
	protected static final int TOP_ZINDEX = 1;
	protected static final int BOTTOM_ZINDEX = 0;

	protected final Camera mCamera;
	protected final SceneManager mSceneManager;

	private final Rectangle mMask;
	private final AlphaModifier mFadeIn;
	private final AlphaModifier mFadeOut;

	public BaseScene(Camera camera, SceneManager sceneManager) {
		mCamera = camera;
		mSceneManager = sceneManager;
		final float w = camera.getWidth();
		final float h = camera.getHeight();

		// The mask covers the full camera size and starts hidden, so it dims nothing until
		// enableMask makes it visible.
		mMask = new Rectangle(0, 0, w, h);
		mMask.setColor(0f, 0f, 0f, MASK_ALPHA);
		mMask.setVisible(false);
		mMask.setZIndex(TOP_ZINDEX);
		attachChild(mMask);

		mFadeIn = new AlphaModifier(FADE_TIME, 0, MASK_ALPHA);
		mFadeOut = new AlphaModifier(FADE_TIME, MASK_ALPHA, 0);
	}

	public abstract void start();

	public void closeDialog() {
		mSceneManager.closeDialog();
	}

	public void enableMask() {
		// Both fade modifiers are single instances reused on every call. Each must be reset before
		// it is registered again, or it stays finished at its end alpha.
		mFadeIn.reset();
		mMask.setVisible(true);
		mMask.registerEntityModifier(mFadeIn);
	}

	public void disableMask() {
		// The mask is not hidden after fading out; it stays visible at alpha 0.
		mFadeOut.reset();
		mMask.registerEntityModifier(mFadeOut);
	}

	public void toScene(SceneType sceneType) {
		mSceneManager.toScene(sceneType);
	}

	public float getScreenMinX() {
		return mCamera.getMinX();
	}

	public float getScreenMaxX() {
		return mCamera.getMaxX();
	}

	public float getScreenMinY() {
		return mCamera.getMinY();
	}

	public float getScreenMaxY() {
		return mCamera.getMaxY();
	}

	public float getScreenCenterX() {
		return mCamera.getCenterX();
	}

	public float getScreenCenterY() {
		return mCamera.getCenterY();
	}
}
