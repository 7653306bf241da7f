// Stand-in for class org.anddev.andengine.input.touch.MotionEvent of the maker's modified AndEngine GLES1 core
// (the port's replacement for android.view.MotionEvent).
package org.anddev.andengine.input.touch;

/**
 * A touch on the surface, in surface pixels.
 */
public class MotionEvent {
	public static final int ACTION_DOWN = 0;
	public static final int ACTION_UP = 1;
	public static final int ACTION_MOVE = 2;

	private final long mDownTime;
	private final long mEventTime;
	private final int mAction;
	private final float mX;
	private final float mY;

	private MotionEvent(final long pDownTime, final long pEventTime, final int pAction, final float pX, final float pY) {
		this.mDownTime = pDownTime;
		this.mEventTime = pEventTime;
		this.mAction = pAction;
		this.mX = pX;
		this.mY = pY;
	}

	public static MotionEvent obtain(final long pDownTime, final long pEventTime, final int pAction, final float pX, final float pY, final int pMetaState) {
		return new MotionEvent(pDownTime, pEventTime, pAction, pX, pY);
	}

	public long getDownTime() {
		return this.mDownTime;
	}

	public long getEventTime() {
		return this.mEventTime;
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
