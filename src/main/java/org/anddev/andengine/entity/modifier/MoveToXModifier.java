/*
 * Moves an entity along x to a fixed target over the duration, leaving its y to whatever it is
 * each frame. The start x is read when the modifier begins and the remaining distance is computed
 * then. Each frame, x is set to start plus distance times the percentage done, and reset clears
 * both values.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/**
 * 在持续时间内沿X轴移动到指定的绝对坐标(非相对)
 *
 */
public class MoveToXModifier extends SingleValueSpanEntityModifier {

    // ===========================================================
    // Fields
    // ===========================================================

    private float mInitX = 0;
    /**
     * Target minus starting x, computed when the modifier starts.
     */
    private float mMoveXDistance;

    /**
     * Absolute target x, independent of where the entity starts.
     */
    private final float mToX;

    // ===========================================================
    // Constructors
    // ===========================================================

    public MoveToXModifier(final float pDuration, final float pToX) {
        // The value span is 0 to 0 and is not used; only the percentage done drives the movement.
        super(pDuration, 0, 0);
        this.mToX = pToX;
    }

    public MoveToXModifier(final float pDuration, final float pToX, final IEntityModifierListener pEntityModifierListener) {
        super(pDuration, 0, 0, pEntityModifierListener);
        this.mToX = pToX;
    }

    public MoveToXModifier(final float pDuration, final float pToX, final IEntityModifierListener pEntityModifierListener, final IEaseFunction pEaseFunction) {
        super(pDuration, 0, 0, pEntityModifierListener, pEaseFunction);
        this.mToX = pToX;
    }

    public MoveToXModifier(final float pDuration, final float pToX, final IEaseFunction pEaseFunction) {
        super(pDuration, 0, 0, pEaseFunction);
        this.mToX = pToX;
    }

    /**
     * Copies the captured start x and the target into the new instance.
     */
    protected MoveToXModifier(final MoveToXModifier pMoveXModifier) {
        super(pMoveXModifier);
        this.mInitX = pMoveXModifier.mInitX;
        this.mToX = pMoveXModifier.mToX;
    }

    @Override
    public MoveToXModifier clone() {
        return new MoveToXModifier(this);
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    protected void onSetInitialValue(final IEntity pItem, final float pValue) {
        // Start x comes from the entity at start time; with x = 40 and a target of 100, the
        // distance is 60.
        this.mInitX = pItem.getX();
        this.mMoveXDistance = this.mToX - this.mInitX;
    }

    @Override
    protected void onSetValue(final IEntity pItem, final float pPercentageDone, final float pValue) {
        // Reads the current y each frame instead of storing it, so a change to y during the move
        // is kept.
        pItem.setPosition(this.mInitX + this.mMoveXDistance * pPercentageDone, pItem.getY());
    }

    @Override
    public void reset() {
        // Clears the captured start and distance; the next start reads x again.
        super.reset();
        this.mInitX = 0;
        this.mMoveXDistance = 0;
    }
}
