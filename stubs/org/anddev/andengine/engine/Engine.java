// Stand-in for class org.anddev.andengine.engine.Engine of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.engine;

import java.util.ArrayList;

import android.os.SystemClock;

import com.badlogic.gdx.graphics.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.key.KeyEvent;
import org.anddev.andengine.input.touch.MotionEvent;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.font.FontManager;
import org.anddev.andengine.opengl.texture.TextureManager;

/**
 * The game loop. Each frame drawn while the engine runs is an update by the time passed since the
 * last one (android.os.SystemClock): queued touches, then the engine's update handlers, the scene
 * and the camera. Nothing is drawn.
 */
public class Engine {
	private final EngineOptions mEngineOptions;
	private final Camera mCamera;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final BufferObjectManager mBufferObjectManager = new BufferObjectManager();

	private final ArrayList<IUpdateHandler> mUpdateHandlers = new ArrayList<IUpdateHandler>();
	private final ArrayList<TouchEvent> mTouchEvents = new ArrayList<TouchEvent>();
	private Scene mScene;

	private boolean mRunning;
	private long mLastTick;
	private int mSurfaceWidth = 1;
	private int mSurfaceHeight = 1;

	public Engine(final EngineOptions pEngineOptions) {
		this.mEngineOptions = pEngineOptions;
		this.mCamera = pEngineOptions.getCamera();
		BufferObjectManager.setActiveInstance(this.mBufferObjectManager);
	}

	// Lifecycle

	/** Time starts from now, so the time the engine stood still is not counted. */
	public synchronized void start() {
		this.mLastTick = SystemClock.uptimeMillis();
		this.mRunning = true;
	}

	public synchronized void stop() {
		this.mRunning = false;
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onLoadComplete(final Scene pScene) {
		this.setScene(pScene);
	}

	// Getters

	public EngineOptions getEngineOptions() {
		return this.mEngineOptions;
	}

	public Camera getCamera() {
		return this.mCamera;
	}

	public Scene getScene() {
		return this.mScene;
	}

	public void setScene(final Scene pScene) {
		this.mScene = pScene;
	}

	public TextureManager getTextureManager() {
		return this.mTextureManager;
	}

	public FontManager getFontManager() {
		return this.mFontManager;
	}

	public void setSurfaceSize(final int pSurfaceWidth, final int pSurfaceHeight) {
		this.mSurfaceWidth = pSurfaceWidth;
		this.mSurfaceHeight = pSurfaceHeight;
	}

	// Update handlers

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) {
		this.mUpdateHandlers.remove(pUpdateHandler);
	}

	public void clearUpdateHandlers() {
		this.mUpdateHandlers.clear();
	}

	// Input

	/** Surface pixels to scene: the touch goes to the scene at the next update, or now. */
	public boolean onTouch(final MotionEvent pMotionEvent) {
		final float[] scene = this.mCamera.convertSurfaceToSceneCoordinates(pMotionEvent.getX(), pMotionEvent.getY(), this.mSurfaceWidth, this.mSurfaceHeight);
		final TouchEvent touchEvent = TouchEvent.obtain(scene[0], scene[1], pMotionEvent.getAction());
		if (this.mEngineOptions.getTouchOptions().isRunOnUpdateThread()) {
			synchronized (this.mTouchEvents) {
				this.mTouchEvents.add(touchEvent);
			}
			return true;
		}
		return this.onTouchScene(touchEvent);
	}

	private boolean onTouchScene(final TouchEvent pTouchEvent) {
		return this.mScene != null && this.mScene.onSceneTouchEvent(pTouchEvent);
	}

	public boolean onKey(final KeyEvent pKeyEvent) {
		return this.mScene != null && this.mScene.onSceneKeyEvent(pKeyEvent);
	}

	// Frame

	/** A stopped engine returns at once. */
	public void onDrawFrame(final GL10 pGL) throws InterruptedException {
		final float secondsElapsed;
		synchronized (this) {
			if (!this.mRunning) {
				return;
			}
			final long now = SystemClock.uptimeMillis();
			secondsElapsed = (now - this.mLastTick) / 1000f;
			this.mLastTick = now;
		}
		this.onUpdate(secondsElapsed);
	}

	public void onUpdate(final float pSecondsElapsed) {
		final TouchEvent[] touchEvents;
		synchronized (this.mTouchEvents) {
			touchEvents = this.mTouchEvents.toArray(new TouchEvent[this.mTouchEvents.size()]);
			this.mTouchEvents.clear();
		}
		for (final TouchEvent touchEvent : touchEvents) {
			this.onTouchScene(touchEvent);
		}
		// A handler may unregister itself or another one while they run.
		for (final IUpdateHandler updateHandler : this.mUpdateHandlers.toArray(new IUpdateHandler[this.mUpdateHandlers.size()])) {
			if (this.mUpdateHandlers.contains(updateHandler)) {
				updateHandler.onUpdate(pSecondsElapsed);
			}
		}
		if (this.mScene != null) {
			this.mScene.onUpdate(pSecondsElapsed);
		}
		this.mCamera.onUpdate(pSecondsElapsed);
	}
}
