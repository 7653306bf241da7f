// Stand-in for class org.anddev.andengine.input.key.KeyEvent of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.input.key;

/**
 * A key press or release with its Android key code.
 */
public class KeyEvent {
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;

	private final int mAction;
	private final int mKeyCode;

	private KeyEvent(final int pAction, final int pKeyCode) {
		this.mAction = pAction;
		this.mKeyCode = pKeyCode;
	}

	public static KeyEvent obtain(final int pAction, final int pKeyCode) {
		return new KeyEvent(pAction, pKeyCode);
	}

	public int getKeyCode() {
		return this.mKeyCode;
	}

	public boolean isActionDown() {
		return this.mAction == ACTION_DOWN;
	}

	public boolean isActionUp() {
		return this.mAction == ACTION_UP;
	}
}
