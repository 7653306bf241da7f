/*
 * Declares a key controller that is also an update handler: it receives key events, can be given a
 * callback for them, and takes its settings from TouchOptions. The nested IKeyEventCallback is the
 * receiving side and returns a boolean for each event.
 */
package org.anddev.andengine.input.key;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.TouchOptions;

public interface IKeyController extends IUpdateHandler {
	// ===========================================================
	// Methods
	// ===========================================================

	public void setKeyEventCallback(final IKeyEventCallback pKeyEventCallback);

	/**
	 * @param pKeyEvent
	 *            : {@link KeyEvent}
	 */
	public boolean onHandleKeyEvent(KeyEvent pKeyEvent);

	/**
	 * Key settings come from a TouchOptions object; no separate key-options type is declared here.
	 */
	public void applyKeyOptions(final TouchOptions pTouchOptions);

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================

	public static interface IKeyEventCallback {
		// ===========================================================
		// Methods
		// ===========================================================

		/**
		 * @param pKeyEvent
		 *            : {@link KeyEvent}
		 */
		public boolean onKeyEvent(KeyEvent pKeyEvent);
	}
}
