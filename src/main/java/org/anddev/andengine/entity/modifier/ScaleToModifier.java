/*
 * Animates an entity's x and y scale from whatever scale it has when the modifier starts to fixed
 * target values. The superclass receives 0-to-target spans, but this class ignores the span values
 * it passes back. Instead, onSetInitialValues reads the entity's current scale and stores target
 * minus start as a distance per axis. Each later onSetValues then sets start + distance ×
 * percentage. Until onSetInitialValues has run, the distances are 0 and the start is 1, so a step
 * taken then would set scale 1.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

public class ScaleToModifier extends DoubleValueSpanEntityModifier {
	// ===========================================================
	// Constants
	// ===========================================================

	// ===========================================================
	// Fields
	// ===========================================================

	private float mInitScaleX = 1.0f;
	private float mInitScaleY = 1.0f;
	private float mToScaleX = 1.0f;
	private float mToScaleY = 1.0f;
	/**
	 * These stay 0 until onSetInitialValues computes them from the entity's actual scale.
	 */
	private float mScaleXDistance = 0;
	private float mScaleYDistance = 0;

	// ===========================================================
	// Constructors
	// ===========================================================

	public ScaleToModifier(final float pDuration, final float pToScaleX, final float pToScaleY, final IEntityModifierListener pEntityModifierListener) {
		// The 0 "from" values are never read here; the real start comes from the entity itself.
		super(pDuration, 0, pToScaleX, 0, pToScaleY, pEntityModifierListener, IEaseFunction.DEFAULT);
		this.mToScaleX = pToScaleX;
		this.mToScaleY = pToScaleY;
	}

	public ScaleToModifier(final float pDuration, final float pToScaleX, final float pToScaleY, final IEntityModifierListener pEntityModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration, 0, pToScaleX, 0, pToScaleY, pEntityModifierListener, pEaseFunction);
		this.mToScaleX = pToScaleX;
		this.mToScaleY = pToScaleY;
	}

	/**
	 * Also copies the captured start and distances, so a clone taken mid-run keeps interpolating
	 * from the same start.
	 */
	protected ScaleToModifier(final ScaleToModifier pScaleToModifier) {
		super(pScaleToModifier);
		this.mInitScaleX = pScaleToModifier.mInitScaleX;
		this.mInitScaleY = pScaleToModifier.mInitScaleY;
		this.mToScaleX = pScaleToModifier.mToScaleX;
		this.mToScaleY = pScaleToModifier.mToScaleY;
		this.mScaleXDistance = pScaleToModifier.mScaleXDistance;
		this.mScaleYDistance = pScaleToModifier.mScaleYDistance;
	}

	public ScaleToModifier(final float pDuration, final float pToScale) {
		this(pDuration, pToScale, null, IEaseFunction.DEFAULT);
	}

	public ScaleToModifier(final float pDuration, final float pToScale, final IEaseFunction pEaseFunction) {
		this(pDuration, pToScale, null, pEaseFunction);
	}

	public ScaleToModifier(final float pDuration, final float pToScale, final IEntityModifierListener pEntityModifierListener) {
		this(pDuration, pToScale, pEntityModifierListener, IEaseFunction.DEFAULT);
	}

	/**
	 * A single target is applied to both axes.
	 */
	public ScaleToModifier(final float pDuration, final float pToScale, final IEntityModifierListener pEntityModifierListener, final IEaseFunction pEaseFunction) {
		this(pDuration, pToScale, pToScale, pEntityModifierListener, pEaseFunction);
	}

	public ScaleToModifier(final float pDuration, final float pToScaleX, final float pToScaleY) {
		this(pDuration, pToScaleX, pToScaleY, null, IEaseFunction.DEFAULT);
	}

	public ScaleToModifier(final float pDuration, final float pToScaleX, final float pToScaleY, final IEaseFunction pEaseFunction) {
		this(pDuration, pToScaleX, pToScaleY, null, pEaseFunction);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public ScaleToModifier clone() {
		return new ScaleToModifier(this);
	}

	@Override
	protected void onSetInitialValues(final IEntity pItem, final float pScaleA, final float pScaleB) {
		// Example: with a current scale of 2 and a target of 0.5, the distance becomes -1.5.
		this.mInitScaleX = pItem.getScaleX();
		this.mInitScaleY = pItem.getScaleY();
		this.mScaleXDistance = this.mToScaleX - this.mInitScaleX;
		this.mScaleYDistance = this.mToScaleY - this.mInitScaleY;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float pPercentageDone, final float pScaleA, final float pScaleB) {
		// pScaleA and pScaleB are unused. Continuing the example at 40% done: -1.5 × 0.4 + 2 =
		// 1.4.
		final float scaleX = this.mScaleXDistance * pPercentageDone + this.mInitScaleX;
		final float scaleY = this.mScaleYDistance * pPercentageDone + this.mInitScaleY;
		pItem.setScale(scaleX, scaleY);
	}

	@Override
	public void reset() {
		super.reset();
		// Only the start is reset; the distances keep their old values until the next
		// onSetInitialValues overwrites both.
		this.mInitScaleX = 1.0f;
		this.mInitScaleY = 1.0f;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================
}
