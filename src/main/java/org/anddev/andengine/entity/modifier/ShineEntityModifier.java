/*
 * Blinks an entity by flipping its visibility at evenly spaced points of a run that lasts
 * shineCount × duration. The 0-to-1 span value is ignored; only the percentage done drives the
 * flips. One shine is two flips, so the step is 1 / (2 × shineCount). mLastChangePercentage
 * records the last threshold crossed, and reset clears it.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

public class ShineEntityModifier extends SingleValueSpanEntityModifier {
	private final float mChangePercentage;
	private float mLastChangePercentage = 0;

	/**
	 * @param shineDuration duration of a single shine
	 * @param shineCount num of shine
	 */
	public ShineEntityModifier(float shineDuration, int shineCount) {
		super(shineCount * shineDuration, 0, 1);
		// Example: a shineCount of 3 gives a step of 1/6, so flips happen at 1/6, 2/6 and so on. A
		// shineCount of 0 gives float Infinity, and the threshold branch then never fires.
		this.mChangePercentage = 1f / (shineCount * 2);
	}

	public ShineEntityModifier(final float pDuration, int shineCount,
			IEntityModifierListener pEntityModifierListener) {
		super(shineCount * pDuration, 0, 1, pEntityModifierListener);
		this.mChangePercentage = 1f / (shineCount * 2);
	}

	public ShineEntityModifier(final float pDuration, int shineCount,
			IEntityModifierListener pEntityModifierListener, IEaseFunction pEaseFunction) {
		super(pDuration * shineCount, 0, 1, pEntityModifierListener, pEaseFunction);
		this.mChangePercentage = 1f / (shineCount * 2);
	}

	public ShineEntityModifier(final float pDuration, int shineCount, IEaseFunction pEaseFunction) {
		super(shineCount * pDuration, 0, 1, pEaseFunction);
		this.mChangePercentage = 1f / (shineCount * 2);
	}

	public ShineEntityModifier(final ShineEntityModifier pShineShapeModifier) {
		super(pShineShapeModifier);
		this.mChangePercentage = pShineShapeModifier.mChangePercentage;
		this.mLastChangePercentage = pShineShapeModifier.mLastChangePercentage;
	}

	public ShineEntityModifier(float shineDuration) {
		this(shineDuration, 1);
	}

	@Override
	public ShineEntityModifier clone() {
		return new ShineEntityModifier(this);
	}

	@Override
	protected void onSetInitialValue(IEntity pItem, float pValue) {
		// Visibility is left as it is when the run starts.
		return;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentageDone, float pValue) {
		// The final step flips visibility directly rather than through the threshold test.
		if (pPercentageDone == 1) {
			pItem.setVisible(pItem.isVisible() ? false : true);
			this.mLastChangePercentage = pPercentageDone;
		} else if (pPercentageDone >= this.mLastChangePercentage
				+ this.mChangePercentage) {
			pItem.setVisible(pItem.isVisible() ? false : true);
			// The threshold advances by one step, not to pPercentageDone. If a frame jumps past
			// several thresholds, only one flip happens now and the rest follow on later calls.
			this.mLastChangePercentage += this.mChangePercentage;
		}
	}

	@Override
	public void reset() {
		super.reset();
		// Without this, a restarted run would compare against thresholds from the previous run and
		// skip its flips.
		this.mLastChangePercentage = 0;
	}
}
