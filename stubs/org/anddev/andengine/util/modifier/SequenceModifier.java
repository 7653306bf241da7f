// Stand-in for class org.anddev.andengine.util.modifier.SequenceModifier of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.util.modifier;

/**
 * Runs its modifiers one after another; time left over by one goes on to the next in the same
 * update.
 */
public class SequenceModifier<T> extends BaseModifier<T> {
	private final IModifier<T>[] mModifiers;
	private int mCurrentIndex;
	private boolean mStarted;
	private final float mDuration;

	@SafeVarargs
	public SequenceModifier(final IModifier<T>... pModifiers) {
		this(null, pModifiers);
	}

	@SafeVarargs
	public SequenceModifier(final IModifierListener<T> pModifierListener, final IModifier<T>... pModifiers) {
		super(pModifierListener);
		// There is no empty-array check here, so this stub fails with
		// ArrayIndexOutOfBoundsException on the first update; AndEngine's constructor throws
		// IllegalArgumentException instead.
		this.mModifiers = pModifiers;
		float duration = 0;
		for (final IModifier<T> modifier : pModifiers) {
			duration += modifier.getDuration();
		}
		this.mDuration = duration;
	}

	@Override
	public SequenceModifier<T> clone() throws CloneNotSupportedException {
		return new SequenceModifier<T>(cloneAll(this.mModifiers));
	}

	static <T> IModifier<T>[] cloneAll(final IModifier<T>[] pModifiers) {
		final IModifier<T>[] clones = pModifiers.clone();
		for (int i = 0; i < clones.length; i++) {
			clones[i] = pModifiers[i].clone();
		}
		return clones;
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
		float secondsLeft = pSecondsElapsed;
		while (!this.mFinished) {
			final IModifier<T> current = this.mModifiers[this.mCurrentIndex];
			secondsLeft -= current.onUpdate(secondsLeft, pItem);
			if (!current.isFinished()) {
				break;
			}
			this.mCurrentIndex++;
			if (this.mCurrentIndex >= this.mModifiers.length) {
				this.mFinished = true;
				this.onModifierFinished(pItem);
			}
		}
		return pSecondsElapsed - secondsLeft;
	}

	@Override
	public void reset() {
		this.mFinished = false;
		this.mStarted = false;
		this.mCurrentIndex = 0;
		for (final IModifier<T> modifier : this.mModifiers) {
			modifier.reset();
		}
	}
}
