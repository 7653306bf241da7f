/*
 * Drives a sprite's horizontal scroll with a single value that runs from pFromValue to pToValue
 * over pDuration. The value comes from SingleValueSpanEntityModifier, which also handles the
 * listener and the ease function. Both hooks treat the first value and every later step the same
 * way: they cast the entity and pass the value straight to scrollX. The class has no state of its
 * own.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.sprite.SelrelinSprite;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/**
 * Animates a horizontal scroll value from pFromValue to pToValue. The entity must be a
 * SelrelinSprite; any other IEntity throws ClassCastException on the cast below.
 */
public class ScrollXModifier extends SingleValueSpanEntityModifier {
	// ===========================================================
	// Constants
	// ===========================================================

	// ===========================================================
	// Fields
	// ===========================================================

	// ===========================================================
	// Constructors
	// ===========================================================

	public ScrollXModifier(final float pDuration, final float pFromValue, final float pToValue,
			final IEaseFunction pEaseFunction) {
		// The constructors only forward their arguments; overloads without a listener or an ease
		// function leave those choices to the superclass.
		super(pDuration, pFromValue, pToValue, pEaseFunction);
	}

	public ScrollXModifier(final float pDuration, final float pFromValue, final float pToValue,
			final IEntityModifierListener pEntityModifierListener,
			final IEaseFunction pEaseFunction) {
		super(pDuration, pFromValue, pToValue, pEntityModifierListener, pEaseFunction);
	}

	public ScrollXModifier(final float pDuration, final float pFromValue, final float pToValue,
			final IEntityModifierListener pEntityModifierListener) {
		super(pDuration, pFromValue, pToValue, pEntityModifierListener);
	}

	public ScrollXModifier(final float pDuration, final float pFromValue, final float pToValue) {
		super(pDuration, pFromValue, pToValue);
	}

	/**
	 * There are no fields of its own, so copying the superclass span state is the whole copy.
	 */
	public ScrollXModifier(final ScrollXModifier pMoveXModifier) {
		super(pMoveXModifier);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public ScrollXModifier clone() {
		return new ScrollXModifier(this);
	}

	@Override
	protected void onSetInitialValue(final IEntity pItem, final float pValue) {
		// The cast happens on each call and nothing is cached, so the modifier keeps no reference
		// to the entity between steps.
		final SelrelinSprite sprite = (SelrelinSprite) pItem;
		sprite.scrollX(pValue);
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentageDone, final float pValue) {
		final SelrelinSprite sprite = (SelrelinSprite) pItem;
		// pPercentageDone is not used; only the value computed by the superclass reaches the
		// sprite.
		sprite.scrollX(pValue);
	}

	// ===========================================================
	// Methods
	// ===========================================================

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================
}
