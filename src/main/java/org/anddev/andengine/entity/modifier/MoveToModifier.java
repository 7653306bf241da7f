/*
 * Moves an entity in a straight line to fixed x and y target coordinates over the duration. The
 * start position is read from the entity when the modifier begins, and the remaining x and y
 * distances are computed then. Each frame, the entity is placed at start plus distance times the
 * percentage done. The two-value span given to the superclass is all zeros and neither value is
 * used for the position. reset clears the captured start and distances so they are read again on
 * the next run.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/**
 * 在持续时间内移动到指定的绝对坐标(非相对)
 *
 */
public class MoveToModifier extends DoubleValueSpanEntityModifier {

    // ===========================================================
    // Fields
    // ===========================================================

    private float mInitX = 0;
    /**
     * Target minus starting x, computed when the modifier starts.
     */
    private float mMoveXDistance = 0;

    /**
     * Absolute target x, independent of where the entity starts.
     */
    private final float mToX;

    private float mInitY = 0;
    private float mMoveYDistance = 0;
    private final float mToY;

    // ===========================================================
    // Constructors
    // ===========================================================

    public MoveToModifier(final float pDuration, final float pToX, final float pToY) {
        // Both value spans are 0 to 0; only the percentage done drives the movement.
        super(pDuration, 0, 0, 0, 0);
        this.mToX = pToX;
        this.mToY = pToY;
    }

    public MoveToModifier(final float pDuration, final float pToX, final float pToY, final IEntityModifierListener pEntityModifierListener) {
        super(pDuration, 0, 0, 0, 0, pEntityModifierListener);
        this.mToX = pToX;
        this.mToY = pToY;
    }

    public MoveToModifier(final float pDuration, final float pToX, final float pToY, final IEntityModifierListener pEntityModifierListener, final IEaseFunction pEaseFunction) {
        super(pDuration, 0, 0, 0, 0, pEntityModifierListener, pEaseFunction);
        this.mToX = pToX;
        this.mToY = pToY;
    }

    public MoveToModifier(final float pDuration, final float pToX, final float pToY, final IEaseFunction pEaseFunction) {
        super(pDuration, 0, 0, 0, 0, pEaseFunction);
        this.mToX = pToX;
        this.mToY = pToY;
    }

    /**
     * Copies the captured start and the targets into the new instance.
     */
    protected MoveToModifier(final MoveToModifier pMoveYModifier) {
        super(pMoveYModifier);
        this.mInitX = pMoveYModifier.mInitX;
        this.mInitY = pMoveYModifier.mInitY;
        this.mToX = pMoveYModifier.mToX;
        this.mToY = pMoveYModifier.mToY;
    }

    @Override
    public MoveToModifier clone() {
        return new MoveToModifier(this);
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    protected void onSetInitialValues(final IEntity pItem, final float pValueA, final float pValueB) {
        // Captures the position at start time, so the move begins from wherever the entity
        // actually is.
        this.mInitX = pItem.getX();
        this.mInitY = pItem.getY();

        // A negative distance moves left or up; when the entity already sits at the target, the
        // distance is 0 and it stays put.
        this.mMoveXDistance = this.mToX - this.mInitX;
        this.mMoveYDistance = this.mToY - this.mInitY;
    }

    @Override
    protected void onSetValues(final IEntity pItem, final float pPercentageDone, final float pValueA, final float pValueB) {
        // Linear blend by percentage: from (10, 20) toward (110, 20) at 0.25, the entity is placed
        // at (35, 20).
        pItem.setPosition(this.mInitX + this.mMoveXDistance * pPercentageDone, this.mInitY + this.mMoveYDistance * pPercentageDone);
    }

    @Override
    public void reset() {
        // Clears the captured values; the next start reads the entity's position again.
        super.reset();
        this.mInitX = 0;
        this.mInitY = 0;
        this.mMoveXDistance = 0;
        this.mMoveYDistance = 0;
    }
}
