// Stand-in for class org.anddev.andengine.input.touch.MotionEvent of the maker's modified AndEngine GLES1 core
// (the port's replacement for android.view.MotionEvent).
package org.anddev.andengine.input.touch;

/**
 * A touch on the surface, in surface pixels; actions as in TouchEvent.
 */
public class MotionEvent {
	private final int mAction;
	private final float mX;
	private final float mY;

	private MotionEvent(final int pAction, final float pX, final float pY) {
		this.mAction = pAction;
		this.mX = pX;
		this.mY = pY;
	}

	public static MotionEvent obtain(final long pDownTime, final long pEventTime, final int pAction, final float pX, final float pY, final int pMetaState) {
		return new MotionEvent(pAction, pX, pY);
	}

	public int getAction() {
		return this.mAction;
	}

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}
}
