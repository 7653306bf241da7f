// Stand-in for class org.anddev.andengine.util.modifier.LoopModifier of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.util.modifier;

/**
 * Runs a modifier pLoopCount times in all (LOOP_CONTINUOUS: forever), resetting it before each
 * further run.
 */
public class LoopModifier<T> extends BaseModifier<T> {
	public static final int LOOP_CONTINUOUS = -1;

	private final IModifier<T> mModifier;
	private final int mLoopCount;
	private int mLoop;
	private boolean mStarted;

	public LoopModifier(final IModifier<T> pModifier, final int pLoopCount) {
		this(pModifier, pLoopCount, null);
	}

	public LoopModifier(final IModifier<T> pModifier, final int pLoopCount, final IModifierListener<T> pModifierListener) {
		super(pModifierListener);
		this.mModifier = pModifier;
		this.mLoopCount = pLoopCount;
	}

	@Override
	public LoopModifier<T> clone() throws CloneNotSupportedException {
		return new LoopModifier<T>(this.mModifier.clone(), this.mLoopCount);
	}

	@Override
	public float getDuration() {
		return this.mLoopCount == LOOP_CONTINUOUS ? -1 : this.mModifier.getDuration() * this.mLoopCount;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final T pItem) {
		if (this.mFinished) {
			return 0;
		}
		if (!this.mStarted) {
			this.mStarted = true;
			this.onModifierStarted(pItem);
		}
		float secondsLeft = pSecondsElapsed;
		while (!this.mFinished) {
			final float used = this.mModifier.onUpdate(secondsLeft, pItem);
			secondsLeft -= used;
			if (!this.mModifier.isFinished()) {
				break;
			}
			this.mLoop++;
			if (this.mLoopCount != LOOP_CONTINUOUS && this.mLoop >= this.mLoopCount) {
				this.mFinished = true;
				this.onModifierFinished(pItem);
			} else {
				this.mModifier.reset();
				if (used <= 0) {
					// A run that took no time goes on at the next update rather than spin here.
					break;
				}
			}
		}
		return pSecondsElapsed - secondsLeft;
	}

	@Override
	public void reset() {
		this.mFinished = false;
		this.mStarted = false;
		this.mLoop = 0;
		this.mModifier.reset();
	}
}
