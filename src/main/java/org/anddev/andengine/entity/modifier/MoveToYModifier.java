/*
 * Moves an entity along y to a fixed target over the duration, leaving its x to whatever it is
 * each frame. The start y is read when the modifier begins and the remaining distance is computed
 * then. Each frame, y is set to start plus distance times the percentage done, and reset clears
 * both values.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/**
 * 在持续时间内沿Y轴移动到指定的绝对坐标(非相对)
 *
 */
public class MoveToYModifier extends SingleValueSpanEntityModifier {

    // ===========================================================
    // Fields
    // ===========================================================

    private float mInitY = 0;
    /**
     * Target minus starting y, computed when the modifier starts.
     */
    private float mMoveYDistance;

    /**
     * Absolute target y, independent of where the entity starts.
     */
    private final float mToY;

    // ===========================================================
    // Constructors
    // ===========================================================

    public MoveToYModifier(final float pDuration, final float pToY) {
        // The value span is 0 to 0 and is not used; only the percentage done drives the movement.
        super(pDuration, 0, 0);
        this.mToY = pToY;
    }

    public MoveToYModifier(final float pDuration, final float pToY, final IEntityModifierListener pEntityModifierListener) {
        super(pDuration, 0, 0, pEntityModifierListener);
        this.mToY = pToY;
    }

    public MoveToYModifier(final float pDuration, final float pToY, final IEntityModifierListener pEntityModifierListener, final IEaseFunction pEaseFunction) {
        super(pDuration, 0, 0, pEntityModifierListener, pEaseFunction);
        this.mToY = pToY;
    }

    public MoveToYModifier(final float pDuration, final float pToY, final IEaseFunction pEaseFunction) {
        super(pDuration, 0, 0, pEaseFunction);
        this.mToY = pToY;
    }

    /**
     * Copies the captured start y and the target into the new instance.
     */
    protected MoveToYModifier(final MoveToYModifier pMoveYModifier) {
        super(pMoveYModifier);
        this.mInitY = pMoveYModifier.mInitY;
        this.mToY = pMoveYModifier.mToY;
    }

    @Override
    public MoveToYModifier clone() {
        return new MoveToYModifier(this);
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    protected void onSetInitialValue(final IEntity pItem, final float pValue) {
        // Start y comes from the entity at start time; with y = 200 and a target of 50, the
        // distance is -150.
        this.mInitY = pItem.getY();
        this.mMoveYDistance = this.mToY - this.mInitY;
    }

    @Override
    protected void onSetValue(final IEntity pItem, final float pPercentageDone, final float pValue) {
        // Reads the current x each frame instead of storing it, so a change to x during the move
        // is kept.
        pItem.setPosition(pItem.getX(), this.mInitY + this.mMoveYDistance * pPercentageDone);
    }

    @Override
    public void reset() {
        // Clears the captured start and distance; the next start reads y again.
        super.reset();
        this.mInitY = 0;
        this.mMoveYDistance = 0;
    }
}
