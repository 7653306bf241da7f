/*
 * Moves an entity outward along a spiral that begins at the entity's current center. The spiral is
 * built from half-circle arcs, and the radius doubles after each 180 degrees turned. The
 * modifier's value is the angle turned, from 0 to spiralDegree. The start center is captured in
 * onSetInitialValue and must be set before onSetValue runs. Each frame, onSetValue gets the
 * current arc's center from calcCircleCenter and its radius from calcRadius. It then offsets the
 * arc center by the angle's sine and cosine and converts the result to a top-left position.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/**
 * 从当前位置开始向外螺旋移动，每转过半圈半径加倍
 */
public class MoveSpiralOutModifier extends SingleValueSpanEntityModifier {
    /**
     * 每个半圈的圆弧中心相对初始圆心的偏移，以初始半径为单位
     */
    private static final int[] RADIUS_RATIO = {0, -1, 1, -3, 5, -11, 21, -43, 85, -171};
    /**
     * Scratch output buffer for calcCircleCenter, reused every frame instead of allocating a new
     * array.
     */
    private final float[] mTmpXY = new float[2];
    /**
     * Radius of the first arc. Arc k has radius initRadius*2^k.
     */
    private final float mInitRadius;
    /**
     * Half the entity size, used to convert between the entity's top-left position and its center.
     */
    private final float mHalfWidth;
    private final float mHalfHeight;
    /**
     * Center of the entity when the modifier starts. Every arc center lies on the vertical line
     * through it.
     */
    private float mStartCenterX;
    private float mStartCenterY;

    public MoveSpiralOutModifier(float pDuration, float spiralDegree, float initRadius, float width, float height) {
        // The value runs from 0 to spiralDegree, so 540 gives three half turns with radii R, 2R
        // and 4R.
        super(pDuration, 0, spiralDegree);
        this.mInitRadius = initRadius;
        this.mHalfWidth = width * 0.5f;
        this.mHalfHeight = height * 0.5f;
    }

    public MoveSpiralOutModifier(float pDuration, float spiralDegree, float initRadius, float width, float height, IEntityModifierListener pEntityModifierListener) {
        super(pDuration, 0, spiralDegree, pEntityModifierListener);
        this.mInitRadius = initRadius;
        this.mHalfWidth = width * 0.5f;
        this.mHalfHeight = height * 0.5f;
    }

    public MoveSpiralOutModifier(float pDuration, float spiralDegree, float initRadius, float width, float height, IEntityModifierListener pEntityModifierListener, IEaseFunction pEaseFunction) {
        super(pDuration, 0, spiralDegree, pEntityModifierListener, pEaseFunction);
        this.mInitRadius = initRadius;
        this.mHalfWidth = width * 0.5f;
        this.mHalfHeight = height * 0.5f;
    }

    public MoveSpiralOutModifier(float pDuration, float spiralDegree, float initRadius, float width, float height, IEaseFunction pEaseFunction) {
        super(pDuration, 0, spiralDegree, pEaseFunction);
        this.mInitRadius = initRadius;
        this.mHalfWidth = width * 0.5f;
        this.mHalfHeight = height * 0.5f;
    }

    /**
     * Copies the fixed settings only. The start center is captured again from the entity when the
     * clone starts.
     */
    public MoveSpiralOutModifier(final MoveSpiralOutModifier moveSpiralModifier) {
        super(moveSpiralModifier);
        this.mInitRadius = moveSpiralModifier.mInitRadius;
        this.mHalfWidth = moveSpiralModifier.mHalfWidth;
        this.mHalfHeight = moveSpiralModifier.mHalfHeight;
    }

    @Override
    protected void onSetInitialValue(IEntity pItem, float pValue) {
        // Converts the current top-left position to a center. The spiral starts from wherever the
        // entity is, not from a fixed point.
        this.mStartCenterX = pItem.getX() + mHalfWidth;
        this.mStartCenterY = pItem.getY() + mHalfHeight;
    }

    @Override
    protected void onSetValue(final IEntity pItem, final float pPercentageDone, float degree) {
        // The first arc is centered one initial radius below the start center in y. With dy =
        // -radius at 0 degrees, the motion begins exactly on the start center.
        float circleCenterX = mStartCenterX;
        float circleCenterY = mStartCenterY + mInitRadius;
        //圆弧中心点
        calcCircleCenter(degree, circleCenterX, circleCenterY, mInitRadius, mTmpXY);

        //半径
        float radius = calcRadius(degree, mInitRadius);
        //当前圆周点
        float dx = (float) Math.sin(Math.toRadians(degree)) * radius;
        // At 0 degrees the offset is (0, -radius) and at 180 degrees it is (0, +radius). Each arc
        // therefore ends straight below its center in y, with the radius doubling from one arc to
        // the next.
        float dy = (float) -Math.cos(Math.toRadians(degree)) * radius;

        // Arc center plus the offset on the arc gives the entity's new center.
        float centerX = mTmpXY[0] + dx;
        float centerY = mTmpXY[1] + dy;

        // Subtracts half the size because setPosition takes the top-left corner.
        float x = centerX - mHalfWidth;
        float y = centerY - mHalfHeight;

        pItem.setPosition(x, y);
    }

    /**
     * 圆弧中心点
     */
    private void calcCircleCenter(float degree, float mStartCenterX, float mStartCenterY, float mInitRadius, float[] outXY) {
        // Number of completed half turns; the absolute value makes negative angles count half
        // turns the same way.
        int times = (int) (Math.abs(degree) / 180f);
        outXY[0] = mStartCenterX;
        // The table holds the arc-center offsets in initial radii, and larger counts use
        // ((-2)^k-1)/3, which matches the table. For example, k=1 gives -1, so the second arc,
        // radius 2R, is centered back on the start center and continues from start+2R, where the
        // first arc ended.
        float ratio = times < RADIUS_RATIO.length ? RADIUS_RATIO[times] : (float) ((Math.pow(-2, times) - 1) / 3);
        // Only y shifts; x stays on the start center's vertical line.
        outXY[1] = ratio * mInitRadius + mStartCenterY;
    }

    /**
     * 计算半径
     */
    private float calcRadius(float degree, float radius) {
        int times = (int) (Math.abs(degree) / 180f);
        // Doubles the radius per half turn; at 400 degrees, k=2, so the radius is 4 times the
        // initial radius.
        return (float) (radius * Math.pow(2, times));
    }

    @Override
    public MoveSpiralOutModifier clone() {
        // Creates a new modifier with the same duration, angle, radius and size.
        return new MoveSpiralOutModifier(this);
    }
}
