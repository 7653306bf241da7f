/*
 * Moves an entity vertically by a fixed distance, relative to the y it has when the modifier
 * starts. The span runs from 0 to pMoveY. Each update sets y to the captured start plus the eased
 * span value. x is read fresh from the entity each time, so horizontal changes made elsewhere are
 * kept. reset clears the captured start along with the superclass state.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

public class MoveByYModifier extends SingleValueSpanEntityModifier {
	// ===========================================================
	// Constants
	// ===========================================================

	// ===========================================================
	// Fields
	// ===========================================================

	private float mInitY = 0;

	// ===========================================================
	// Constructors
	// ===========================================================

	public MoveByYModifier(final float pDuration, final float pMoveY, final IEntityModifierListener pShapeModifierListener) {
		// The span runs from 0 to pMoveY, so each update's value is the vertical distance covered
		// so far.
		super(pDuration, 0, pMoveY, pShapeModifierListener, IEaseFunction.DEFAULT);
	}

	public MoveByYModifier(final float pDuration, final float pMoveY, final IEntityModifierListener pShapeModifierListener, final IEaseFunction pEaseFunction) {
		super(pDuration, 0, pMoveY, pShapeModifierListener, pEaseFunction);
	}

	protected MoveByYModifier(final MoveByYModifier pMoveYModifier) {
		super(pMoveYModifier);
		// The captured start y is copied along with the span settings.
		this.mInitY = pMoveYModifier.mInitY;
	}

	public MoveByYModifier(final float pDuration, final float pMoveY) {
		this(pDuration, pMoveY, null, IEaseFunction.DEFAULT);
	}

	public MoveByYModifier(final float pDuration, final float pMoveY, final IEaseFunction pEaseFunction) {
		this(pDuration, pMoveY, null, pEaseFunction);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public MoveByYModifier clone() {
		return new MoveByYModifier(this);
	}
	
	@Override
	protected void onSetInitialValue(final IEntity pItem, final float pValue) {
		// Capturing y here makes the movement relative. Example: starting at y 20 with pMoveY -60
		// ends at y -40.
		this.mInitY = pItem.getY();
	}

	@Override
	protected void onSetValue(final IEntity pItem, final float pPercentageDone, final float pValue) {
		// Example: at halfway under a linear ease the span value is -30, so a start of 20 gives y
		// -10.
		pItem.setPosition(pItem.getX(), this.mInitY + pValue);
	}

	@Override
	public void reset() {
		super.reset();
		// Clears the captured start y after the superclass reset, so no earlier run's start
		// remains stored.
		this.mInitY = 0;
	}

	// ===========================================================
	// Methods
	// ===========================================================

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================
}
