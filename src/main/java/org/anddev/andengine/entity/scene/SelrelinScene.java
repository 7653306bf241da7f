package org.anddev.andengine.entity.scene;

import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyEvent;
import org.anddev.andengine.input.key.KeyboardController;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * Scene that passes attach and detach on to its child scene, reports each newly set child to
 * analytics, and holds the keyboard focus grid that its scenes and dialogs register with.
 */
public class SelrelinScene extends Scene {

	/**
	 * Keyboard focus grid of this scene; null until initKeyboardController and after
	 * cleanKeyboardObject, and calls made then are ignored.
	 */
	private KeyboardController mKeyboardController;

	/**
	 * Starts a new focus grid of pColCount by pRowCount cells for this scene.
	 */
	public void initKeyboardController(int pColCount, int pRowCount) {
		mKeyboardController = new KeyboardController(pColCount, pRowCount);
	}

	public void registerKeyboardFocus(FocusableIntf pFocus, int pColIndex, int pRowIndex) {
		if (mKeyboardController != null) {
			mKeyboardController.registerFocusObject(pFocus, pColIndex, pRowIndex);
		}
	}

	public void focusKeyboardObject(FocusableIntf pFocus) {
		if (mKeyboardController != null) {
			mKeyboardController.focusObjects(pFocus);
		}
	}

	public void setOnKeyboardPressListener(KeyboardController.IOnKeyboardPressListener pListener) {
		if (mKeyboardController != null) {
			mKeyboardController.setOnKeyboardPressListener(pListener);
		}
	}

	/**
	 * Unfocuses every registered object and drops the grid; keys reach no grid until the next
	 * initKeyboardController.
	 */
	public void cleanKeyboardObject() {
		if (mKeyboardController != null) {
			mKeyboardController.destroy();
			mKeyboardController = null;
		}
	}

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
		// The scene key listener goes first and the focus grid gets only what it leaves, so a
		// dialog whose listener already acts on Enter does not act twice. Child scenes (dialogs)
		// are modal for keys, so the grid is skipped while one is shown.
		return super.onSceneKeyEvent(keyEvent)
				|| (this.getChildScene() == null && mKeyboardController != null
						&& mKeyboardController.processKeyEvent(keyEvent));
	}

	@Override
	public final boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		return super.onSceneTouchEvent(pSceneTouchEvent);
	}
}
