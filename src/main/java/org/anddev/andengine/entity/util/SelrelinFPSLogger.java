/*
 * Extends the FPS logger to send each averaged FPS reading to an analytics tracker, labeled with
 * the virtual resolution and grouped by the current scene's class name. Nothing is sent when no
 * virtual resolution is found. The first reading after a scene change only records the new scene.
 */
package org.anddev.andengine.entity.util;

import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.Resolution;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.entity.scene.Scene;

/**
 * FPSLogger에 FPS Tracking을 위한 GA 전송부분을 추가한 클래스.
 * 현재 Scene은 Engine.getScene()으로 얻는다.
 */
public class SelrelinFPSLogger extends FPSLogger {
	// ===========================================================
	// Constants
	// ===========================================================

	public static final String GA_CATEGORY = "Performance";
	public static final String GA_LABEL_FPS_PREFIX = "FPS_";
	private final Engine mEngine;
	private final String mResolution;
	private String mLastScene;
	
	// ===========================================================
	// Constructors
	// ===========================================================
	
	public SelrelinFPSLogger(final Engine pEngine) {
		super();
		mEngine = pEngine;
		
		// Resolved once at construction, and a null result disables all reporting for this logger.
		final Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
		if(res == null) {
			mResolution = null;
		} else {
			mResolution = res.name();
		}
	}
	
	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected void onHandleAverageDurationElapsed(final float pFPS) {
		super.onHandleAverageDurationElapsed(pFPS);
		if (mResolution != null) {
			final Scene scene = mEngine.getScene();
			if (scene != null) {
				String curScene = scene.getClass().getSimpleName();
				
				if(mLastScene != null && mLastScene.equals(curScene)) {
					// 씬이 바뀌지 않았을 때만 전송한다.
					mLastScene = curScene;
					
					// The FPS value is truncated to an int, so 59.7 is sent as 59.
					SelrelinGdx.analytics.trackEvent(
						GA_CATEGORY, 
						GA_LABEL_FPS_PREFIX + mResolution,
						curScene, 
						(int)pFPS);
				} else {
					// 씬이 바뀐 직후의 측정값은 전송하지 않는다.
					mLastScene = curScene;
				}
			}
		}
	}

}
