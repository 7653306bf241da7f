/*
 * Engine that sends a page view to SelrelinGdx.analytics whenever a different, non-null scene is
 * set. The page name is the simple class name of the new scene. All other engine behaviour is
 * inherited unchanged.
 */
package org.anddev.andengine.engine;

import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;

public class SelrelinEngine extends Engine {
	//===========================================================
	// Constants
	//===========================================================


	//===========================================================
	// Fields
	//===========================================================

	//===========================================================
	// Constructors
	//===========================================================

	public SelrelinEngine(final EngineOptions pEngineOptions) {
		super(pEngineOptions);
	}

	//===========================================================
	// Getter & Setter
	//===========================================================

	//===========================================================
	// Methods for/from SuperClass/Interfaces
	//===========================================================

	@Override
	public void setScene(final Scene pScene) {
		// The current scene is read before super.setScene replaces it, so the check below can tell
		// a real change from setting the same scene again. Setting the same scene again, or
		// setting null, sends no page view.
		final Scene oldScene = this.getScene();
		super.setScene(pScene);
		if (pScene != null && pScene != oldScene) {
			final String pageName = pScene.getClass().getSimpleName();
			SelrelinGdx.analytics.trackPageView(pageName);
		}
	}

	//===========================================================
	// Methods
	//===========================================================

	@Override
	public final void clearUpdateHandlers() {
		// The override only delegates to the superclass; being final, it stops subclasses from
		// changing how update handlers are cleared.
		super.clearUpdateHandlers();
	}

	//===========================================================
	// Inner and Anonymous Classes
	//===========================================================

}
