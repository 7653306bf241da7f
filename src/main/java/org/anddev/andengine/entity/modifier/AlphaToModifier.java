/*
 * Entity modifier that fades alpha from whatever the entity has when the modifier starts to a
 * fixed target. The superclass span runs from 0 to 0, so its value is unused. onSetValue instead
 * interpolates between the captured start alpha and the target, using the eased percentage done. A
 * clone copies only the target; the start alpha is read again in onSetInitialValue.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

public class AlphaToModifier extends SingleValueSpanEntityModifier {
	// ===========================================================
	// Constants
	// ===========================================================

	// ===========================================================
	// Fields
	// ===========================================================

	private float mFromAlpha;
	/**
	 * The target is fixed at construction. mFromAlpha is not final, because onSetInitialValue
	 * overwrites it.
	 */
	private final float mToAlpha;

	// ===========================================================
	// Constructors
	// ===========================================================

	public AlphaToModifier(final float pDuration, final float pToAlpha) {
		this(pDuration, pToAlpha, null, IEaseFunction.DEFAULT);
	}

	public AlphaToModifier(final float pDuration, final float pToAlpha, final IEaseFunction pEaseFunction) {
		this(pDuration, pToAlpha, null, pEaseFunction);
	}

	public AlphaToModifier(final float pDuration, final float pToAlpha, final IEntityModifierListener pEntityModifierListener) {
		// The span from 0 to 0 makes the superclass value meaningless; only pPercentageDone drives
		// the fade.
		super(pDuration, 0, 0, pEntityModifierListener, IEaseFunction.DEFAULT);

		this.mToAlpha = pToAlpha;
	}

	public AlphaToModifier(final float pDuration, final float pToAlpha, final IEntityModifierListener pEntityModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration, 0, 0, pEntityModifierListener, pEaseFunction);

		this.mToAlpha = pToAlpha;
	}

	protected AlphaToModifier(final AlphaToModifier pAlphaToModifier) {
		super(pAlphaToModifier);

		this.mToAlpha = pAlphaToModifier.mToAlpha;
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public AlphaToModifier clone() {
		return new AlphaToModifier(this);
	}

	@Override
	protected void onSetInitialValue(final IEntity pEntity, final float pAlpha) {
		// The start comes from the entity's current alpha, so the fade continues from wherever it
		// is. The pAlpha argument, the span start of 0, is ignored.
		this.mFromAlpha = pEntity.getAlpha();
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pPercentageDone, final float pAlpha) {
		// Example: from 1.0 to 0.2 at 0.5 done gives 1.0 + (0.2 - 1.0) * 0.5 = 0.6.
		final float alpha = this.mFromAlpha + (this.mToAlpha - this.mFromAlpha) * pPercentageDone;
		pEntity.setAlpha(alpha);
	}

	// ===========================================================
	// Methods
	// ===========================================================

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================
}
