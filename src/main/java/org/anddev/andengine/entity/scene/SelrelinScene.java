package org.anddev.andengine.entity.scene;

import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.input.key.KeyEvent;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Scene that passes attach and detach on to its child scene and reports each newly set child to
 * analytics.
 */
public class SelrelinScene extends Scene {

	@Override
	public void setChildScene(final Scene pChildScene,
			final boolean pModalDraw, final boolean pModalUpdate,
			final boolean pModalTouch, boolean pModalKey) {
		// The outgoing child is detached before the superclass replaces it. The new child is
		// attached only afterwards.
		if (this.getChildScene() != null) {
			this.getChildScene().onDetached();
		}
		super.setChildScene(pChildScene, pModalDraw, pModalUpdate, pModalTouch,
				pModalKey);
		if (this.getChildScene() != null) {
			this.getChildScene().onAttached();
		}

		if (this.getChildScene() != null) {
			// The page name is the child's simple class name.
			String pageName = this.getChildScene().getClass().getSimpleName();
			SelrelinGdx.analytics.trackPageView(pageName);
		}
	}

	@Override
	public void clearChildScene() {
		if (this.getChildScene() != null) {
			this.getChildScene().onDetached();
		}
		super.clearChildScene();
	}

	@Override
	public void onDetached() {
		super.onDetached();
		if (this.getChildScene() != null) {
			this.getChildScene().onDetached();
		}
	}

	@Override
	public void onAttached() {
		super.onAttached();
		if (this.getChildScene() != null) {
			this.getChildScene().onAttached();
		}
	}

	/**
	 * final keeps subclasses from overriding event dispatch.
	 */
	@Override
	public final boolean onSceneKeyEvent(KeyEvent keyEvent) {
		return super.onSceneKeyEvent(keyEvent);
	}

	@Override
	public final boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		return super.onSceneTouchEvent(pSceneTouchEvent);
	}
}
