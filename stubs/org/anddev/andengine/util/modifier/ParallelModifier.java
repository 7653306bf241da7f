// Stand-in for class org.anddev.andengine.util.modifier.ParallelModifier of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.util.modifier;

/**
 * Runs all its modifiers at once; finished when the longest one is.
 */
public class ParallelModifier<T> extends BaseModifier<T> {
	private final IModifier<T>[] mModifiers;
	private boolean mStarted;
	private final float mDuration;

	@SafeVarargs
	public ParallelModifier(final IModifier<T>... pModifiers) {
		this(null, pModifiers);
	}

	@SafeVarargs
	public ParallelModifier(final IModifierListener<T> pModifierListener, final IModifier<T>... pModifiers) {
		super(pModifierListener);
		// An empty array makes this stub a zero-length modifier that finishes on its first update;
		// AndEngine's constructor throws IllegalArgumentException for it.
		this.mModifiers = pModifiers;
		float duration = 0;
		for (final IModifier<T> modifier : pModifiers) {
			duration = Math.max(duration, modifier.getDuration());
		}
		this.mDuration = duration;
	}

	@Override
	public ParallelModifier<T> clone() throws CloneNotSupportedException {
		return new ParallelModifier<T>(SequenceModifier.cloneAll(this.mModifiers));
	}

	@Override
	public float getDuration() {
		return this.mDuration;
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
		float used = 0;
		boolean allFinished = true;
		for (final IModifier<T> modifier : this.mModifiers) {
			used = Math.max(used, modifier.onUpdate(pSecondsElapsed, pItem));
			allFinished &= modifier.isFinished();
		}
		if (allFinished) {
			this.mFinished = true;
			this.onModifierFinished(pItem);
		}
		return used;
	}

	@Override
	public void reset() {
		this.mFinished = false;
		this.mStarted = false;
		for (final IModifier<T> modifier : this.mModifiers) {
			modifier.reset();
		}
	}
}
