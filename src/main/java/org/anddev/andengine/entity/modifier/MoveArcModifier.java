/*
 * Moves an entity along a circular arc around a fixed centre point. The constructors turn the
 * start point into a start angle and radius around that centre. The superclass span runs from 0 to
 * the given degree. Each update adds the eased span value to the start angle and places the entity
 * so that its centre, not its top-left corner, lies on the circle. Width and height are used only
 * as halves, to convert between the centre and the position. Clones copy the precomputed angle and
 * radius instead of recomputing them.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.MathUtils;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

public class MoveArcModifier extends SingleValueSpanEntityModifier {
    // ===========================================================
    // Constants
    // ===========================================================

    // ===========================================================
    // Fields
    // ===========================================================

    private float mCenterX = 0.0f;
    private float mCenterY = 0.0f;
    private float mStartCenterX = 0.0f;
    private float mStartCenterY = 0.0f;
    /**
     * Polar coordinates of the start point around the centre, computed once in the constructor;
     * onSetValue starts every angle from mRadian.
     */
    private double mRadian = 0.0d;
    private float mRadius = 0.0f;
    
    /**
     * Half size of the moved entity. It is subtracted from each computed centre so that
     * setPosition, which takes the top-left corner, gets the right value.
     */
    private float mHalfWidth = 0.0f;
    private float mHalfHeight = 0.0f;

    // ===========================================================
    // Constructors
    // ===========================================================
    public MoveArcModifier(final float duration, final float centerX,
                    final float centerY, final float startCenterX, final float startCenterY, 
                    final float width, final float height, final float degree,
                    final IEntityModifierListener pShapeModifierListener) {
        // The span goes from 0 to degree, so each update's value is the number of degrees turned
        // so far. Example: 90 gives a quarter turn, and a negative degree turns the other way.
        super(duration, 0, degree, pShapeModifierListener, IEaseFunction.DEFAULT);
        this.mCenterX = centerX;
        this.mCenterY = centerY;
        this.mStartCenterX = startCenterX;
        this.mStartCenterY = startCenterY;
        this.mHalfWidth = 0.5f * width;
        this.mHalfHeight = 0.5f * height;
                    
        // The angle and distance from the centre to the start point are what onSetValue combines
        // with the turned degrees. The angle is used directly with Math.cos and Math.sin.
        this.mRadian = MathUtils.radian(mCenterX, mCenterY, mStartCenterX, mStartCenterY);
        this.mRadius = MathUtils.distance(mCenterX, mCenterY, mStartCenterX, mStartCenterY);
    }


    public MoveArcModifier(final float duration, final float centerX,
                    final float centerY, final float startCenterX, final float startCenterY, 
                    final float width, final float height, final float degree,
                    final IEntityModifierListener pShapeModifierListener, final IEaseFunction pEaseFunction) {
        super(duration, 0, degree, pShapeModifierListener, pEaseFunction);
        this.mCenterX = centerX;
        this.mCenterY = centerY;
        this.mStartCenterX = startCenterX;
        this.mStartCenterY = startCenterY;
        this.mHalfWidth = 0.5f * width;
        this.mHalfHeight = 0.5f * height;
                    
        this.mRadian = MathUtils.radian(mCenterX, mCenterY, mStartCenterX, mStartCenterY);
        this.mRadius = MathUtils.distance(mCenterX, mCenterY, mStartCenterX, mStartCenterY);
    }
    protected MoveArcModifier(MoveArcModifier moveArcModifier) {
        // Copies the derived angle, radius and half sizes directly, so a clone follows the same
        // arc without calling MathUtils again.
        super(moveArcModifier);
        this.mCenterX = moveArcModifier.mCenterX;
        this.mCenterY = moveArcModifier.mCenterY;
        this.mStartCenterX = moveArcModifier.mStartCenterX;
        this.mStartCenterY = moveArcModifier.mStartCenterY;
        this.mRadian = moveArcModifier.mRadian;
        this.mRadius = moveArcModifier.mRadius;
        this.mHalfWidth = moveArcModifier.mHalfWidth;
        this.mHalfHeight = moveArcModifier.mHalfHeight;
    }

    public MoveArcModifier(final float duration, final float centerX,
                    final float centerY, final float startCenterX, final float startCenterY, 
                    final float width, final float height, final float degree) {
        // Uses no listener and the default ease.
        this(duration, centerX, centerY, startCenterX, startCenterY, 
           width, height, degree, null, IEaseFunction.DEFAULT);
    }

    public MoveArcModifier(final float duration, final float centerX,
                    final float centerY, final float startCenterX, final float startCenterY,
                    final float width, final float height, final float degree, 
                final IEaseFunction pEaseFunction) {
        this(duration, centerX, centerY, startCenterX, startCenterY, 
           width, height, degree, null, pEaseFunction);
    }
    // ===========================================================
    // Getter & Setter
    // ===========================================================

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================
    @Override
    public MoveArcModifier clone() {
        return new MoveArcModifier(this);
    }

    @Override
    protected void onSetInitialValue(IEntity pItem, float pValue) {
        // Places the entity so its centre sits on the start point. Example: start centre (100, 50)
        // with size 20x10 gives position (90, 45).
        float x = mStartCenterX - mHalfWidth;
        float y = mStartCenterY - mHalfHeight;
        pItem.setPosition(x, y);
    }

    @Override
    protected void onSetValue(IEntity pItem, float pPercentageDone, float pValue) {
        //Position = Center + Vector
        double plusRadian = Math.toRadians(pValue);
        // pValue is in degrees, so it was converted to radians before being added to the start
        // angle. Example: radius 10, start angle 0 and pValue 90 give cos(π/2)*10 = 0 and
        // sin(π/2)*10 = 10, so the centre lands at (centreX, centreY + 10) before the half size is
        // subtracted.
        float x = (float)(Math.cos(mRadian + plusRadian) * mRadius + mCenterX - mHalfWidth);
        float y = (float)(Math.sin(mRadian + plusRadian) * mRadius + mCenterY - mHalfHeight);
        
        pItem.setPosition(x, y);
    }

    // ===========================================================
    // Methods
    // ===========================================================

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

}
