/*
 * Moves an entity horizontally by a fixed distance, relative to the x it has when the modifier
 * starts. The span runs from 0 to the given distance. Each update sets x to the captured start
 * plus the eased span value. y is read fresh from the entity each time, so vertical changes made
 * elsewhere are kept. reset clears the captured start along with the superclass state.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

public class MoveByXModifier extends SingleValueSpanEntityModifier {
	// ===========================================================
	// Constants
	// ===========================================================

	// ===========================================================
	// Fields
	// ===========================================================

	private float mInitX = 0;

	// ===========================================================
	// Constructors
	// ===========================================================

	public MoveByXModifier(final float pDuration, final float pMoveY, final IEntityModifierListener pShapeModifierListener) {
		// pMoveY is the horizontal distance: the span runs from 0 to it, and onSetValue adds the
		// current span value to x.
		super(pDuration, 0, pMoveY, pShapeModifierListener, IEaseFunction.DEFAULT);
	}

	public MoveByXModifier(final float pDuration, final float pMoveY, final IEntityModifierListener pShapeModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration, 0, pMoveY, pShapeModifierListener, pEaseFunction);
	}

	protected MoveByXModifier(final MoveByXModifier pMoveYModifier) {
		super(pMoveYModifier);
		// The captured start x is copied along with the span settings.
		this.mInitX = pMoveYModifier.mInitX;
	}

	public MoveByXModifier(final float pDuration, final float pMoveY) {
		this(pDuration, pMoveY, null, IEaseFunction.DEFAULT);
	}

	public MoveByXModifier(final float pDuration, final float pMoveY, final IEaseFunction pEaseFunction) {
		this(pDuration, pMoveY, null, pEaseFunction);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public MoveByXModifier clone() {
		return new MoveByXModifier(this);
	}
	
	@Override
	protected void onSetInitialValue(final IEntity pItem, final float pValue) {
		// Capturing x here makes the movement relative. Example: starting at x 40 with a distance
		// of 100 ends at x 140.
		this.mInitX = pItem.getX();
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentageDone, final float pValue) {
		// Example: at halfway under a linear ease the span value is 50, so a start of 40 gives x
		// 90.
		pItem.setPosition(this.mInitX + pValue, pItem.getY());
	}

	@Override
	public void reset() {
		super.reset();
		// Clears the captured start x after the superclass reset, so no earlier run's start
		// remains stored.
		this.mInitX = 0;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================
}
