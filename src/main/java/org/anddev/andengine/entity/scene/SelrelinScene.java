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
	 * Keyboard focus grid of this scene; null until initKeyboardController, and calls made then are
	 * ignored.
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
	 * Takes the focus off the grid's objects. The grid stays, and its next arrow or Enter focuses
	 * its first object again.
	 */
	public void cleanKeyboardObject() {
		for (FocusableIntf focus; mKeyboardController != null
				&& (focus = mKeyboardController.getFocusObject()) != null; ) {
			focus.unfocus();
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
		// Child scenes (dialogs) are modal for keys, so the grid is skipped while one is shown.
		if (this.getChildScene() != null || mKeyboardController == null) {
			return super.onSceneKeyEvent(keyEvent);
		}
		// A screen's focus grid goes first and its key listener gets what the grid leaves (Back,
		// debug keys). A dialog's listener acts on Enter and the arrows itself, so there the grid
		// gets only what the listener leaves and Enter acts once.
		return this.getParentScene() == null
				? mKeyboardController.processKeyEvent(keyEvent) || super.onSceneKeyEvent(keyEvent)
				: super.onSceneKeyEvent(keyEvent) || mKeyboardController.processKeyEvent(keyEvent);
	}

	@Override
	public final boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		return super.onSceneTouchEvent(pSceneTouchEvent);
	}
}
