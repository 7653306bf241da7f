/*
 * Rotates an entity to a fixed target angle over the duration. The starting rotation is read from
 * the entity when the modifier begins, and the remaining difference is computed then. Each frame,
 * the rotation is set to start plus difference times the percentage done. reset clears both
 * captured values.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/**
 * 在持续时间内旋转到指定的绝对角度(非相对)
 *
 */
public class RotationToModifier extends SingleValueSpanEntityModifier {

    // ===========================================================
    // Fields
    // ===========================================================

    private float mInitAngle = 0;
    /**
     * Signed degrees still to turn, computed as the plain difference with no wrapping. For
     * example, going from 350 to 10 turns -340 degrees rather than +20.
     */
    private float mRotateDistance;

    /**
     * Absolute target angle, used as given.
     */
    private final float mToAngle;

    // ===========================================================
    // Constructors
    // ===========================================================

    public RotationToModifier(final float duration, final float toAngle) {
        // The value span is 0 to 0 and is not used; only the percentage done drives the rotation.
        super(duration, 0, 0);
        this.mToAngle = toAngle;
    }

    public RotationToModifier(final float duration, final float toAngle, final IEntityModifierListener pEntityModifierListener) {
        super(duration, 0, 0, pEntityModifierListener);
        this.mToAngle = toAngle;
    }

    public RotationToModifier(final float duration, final float toAngle, final IEntityModifierListener pEntityModifierListener, final IEaseFunction pEaseFunction) {
        super(duration, 0, 0, pEntityModifierListener, pEaseFunction);
        this.mToAngle = toAngle;
    }

    public RotationToModifier(final float duration, final float toAngle, final IEaseFunction pEaseFunction) {
        super(duration, 0, 0, pEaseFunction);
        this.mToAngle = toAngle;
    }

    /**
     * Copies the captured start angle and the target into the new instance.
     */
    protected RotationToModifier(final RotationToModifier pMoveXModifier) {
        super(pMoveXModifier);
        this.mInitAngle = pMoveXModifier.mInitAngle;
        this.mToAngle = pMoveXModifier.mToAngle;
    }

    @Override
    public RotationToModifier clone() {
        return new RotationToModifier(this);
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    protected void onSetInitialValue(final IEntity pItem, final float pValue) {
        // Captures the rotation at start time, so the turn begins from the entity's current angle.
        this.mInitAngle = pItem.getRotation();
        this.mRotateDistance = this.mToAngle - this.mInitAngle;
    }

    @Override
    protected void onSetValue(final IEntity pItem, final float pPercentageDone, final float pValue) {
        // Linear blend: from 30 toward 90 at half done, the rotation is set to 60.
        pItem.setRotation(this.mInitAngle + this.mRotateDistance * pPercentageDone);
    }

    @Override
    public void reset() {
        // Clears the captured angle and difference; the next start reads the rotation again.
        super.reset();
        this.mInitAngle = 0;
        this.mRotateDistance = 0;
    }
}
