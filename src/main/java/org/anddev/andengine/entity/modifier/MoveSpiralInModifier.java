/*
 * Moves an entity so its center travels from a start point to an end point along a chain of
 * half-circle arcs, each arc half the radius of the one before, which settles onto the target. The
 * modifier's value is the total angle turned, running from 0 to the clamped half-circle count
 * times 180. For each frame, onSetValue finds the current arc from that angle. It reads the arc's
 * start and end ratios along the start-to-end line from MAGIC and derives the arc's center and
 * radius from them. It then places the entity's center at the turned angle around that arc center.
 * Positions are set as top-left corners, so half the entity size is subtracted each time.
 */
package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.MathUtils;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/**
 * 沿由半圆组成的螺旋线，从起点中心移动到终点中心，semiCircles 为半圆数
 */
public class MoveSpiralInModifier extends SingleValueSpanEntityModifier {

    /**
     * Degrees covered by one arc; it is also the unit for turning the modifier value into an arc
     * index.
     */
    private static final int SEMI_CIRCLE = 180;
    /**
     * 各半圆终点在起点到终点连线上的比例，按总半圆数分行
     */
    private static final float[][] MAGIC = {{1}, {2, 1}, {4 / 3f, 2 / 3f, 1}, {8 / 5f, 4 / 5f, 6 / 5f, 1}, {16 / 11f, 8 / 11f, 12 / 11f, 10 / 11f, 1}, {32 / 21f, 16 / 21f, 24 / 21f, 20 / 21f, 22 / 21f, 1}};
    /**
     * Start and end centers are fixed at construction, not read from the entity, so the motion
     * always begins at the given start point.
     */
    private final float mFromCenterX;
    private final float mFromCenterY;

    private final float mToCenterX;

    private final float mToCenterY;

    /**
     * Base angle for every arc, in radians. The arguments go target first, then start, so at value
     * 0 the cosine and sine offset from the first arc's center points back to the start point.
     */
    private final double mRadian;
    /**
     * Straight-line distance between the two centers. Every arc radius is a share of it.
     */
    private final float mDistance;
    /**
     * Selects the MAGIC row: row index is this count minus 1, and that row has exactly this many
     * ratios, ending in 1, so the last arc ends on the target.
     */
    private final int mTotalSemiCircles;

    /**
     * Half of the given size, subtracted from each computed center to get the top-left position
     * the entity expects.
     */
    private final float mHalfWidth;
    private final float mHalfHeight;

    public MoveSpiralInModifier(float pDuration, float fromCenterX, float fromCenterY, float toCenterX, float toCenterY, float width, float height, int semiCircles, IEaseFunction pEaseFunction) {
        // The value span is 0 to n*180 degrees, so with 3 half circles the eased value runs 0..540
        // and ends exactly at the third arc's end.
        super(pDuration, 0, fixSemiCircle(semiCircles) * SEMI_CIRCLE, pEaseFunction);
        this.mFromCenterX = fromCenterX;
        this.mFromCenterY = fromCenterY;
        this.mToCenterX = toCenterX;
        this.mToCenterY = toCenterY;
        this.mRadian = MathUtils.radian(toCenterX, toCenterY, fromCenterX, fromCenterY);
        this.mDistance = MathUtils.distance(fromCenterX, fromCenterY, toCenterX, toCenterY);
        this.mTotalSemiCircles = fixSemiCircle(semiCircles);
        this.mHalfWidth = width * 0.5f;
        this.mHalfHeight = height * 0.5f;
    }

    public MoveSpiralInModifier(float pDuration, float fromCenterX, float fromCenterY, float toCenterX, float toCenterY, float width, float height, int semiCircles, IEntityModifierListener pEntityModifierListener, IEaseFunction pEaseFunction) {
        super(pDuration, 0, fixSemiCircle(semiCircles) * SEMI_CIRCLE, pEntityModifierListener, pEaseFunction);
        this.mFromCenterX = fromCenterX;
        this.mFromCenterY = fromCenterY;
        this.mToCenterX = toCenterX;
        this.mToCenterY = toCenterY;
        this.mRadian = MathUtils.radian(toCenterX, toCenterY, fromCenterX, fromCenterY);
        this.mDistance = MathUtils.distance(fromCenterX, fromCenterY, toCenterX, toCenterY);
        this.mTotalSemiCircles = fixSemiCircle(semiCircles);
        this.mHalfWidth = 0.5f * width;
        this.mHalfHeight = 0.5f * height;
    }

    public MoveSpiralInModifier(float pDuration, float fromCenterX, float fromCenterY, float toCenterX, float toCenterY, float width, float height, int semiCircles, IEntityModifierListener pEntityModifierListener) {
        super(pDuration, 0, fixSemiCircle(semiCircles) * SEMI_CIRCLE, pEntityModifierListener);
        this.mFromCenterX = fromCenterX;
        this.mFromCenterY = fromCenterY;
        this.mToCenterX = toCenterX;
        this.mToCenterY = toCenterY;
        this.mRadian = MathUtils.radian(toCenterX, toCenterY, fromCenterX, fromCenterY);
        this.mDistance = MathUtils.distance(fromCenterX, fromCenterY, toCenterX, toCenterY);
        this.mTotalSemiCircles = fixSemiCircle(semiCircles);
        this.mHalfWidth = width * 0.5f;
        this.mHalfHeight = height * 0.5f;
    }

    public MoveSpiralInModifier(float pDuration, float fromCenterX, float fromCenterY, float toCenterX, float toCenterY, float width, float height, int semiCircles) {
        super(pDuration, 0, fixSemiCircle(semiCircles) * SEMI_CIRCLE);
        this.mFromCenterX = fromCenterX;
        this.mFromCenterY = fromCenterY;
        this.mToCenterX = toCenterX;
        this.mToCenterY = toCenterY;
        this.mRadian = MathUtils.radian(toCenterX, toCenterY, fromCenterX, fromCenterY);
        this.mDistance = MathUtils.distance(fromCenterX, fromCenterY, toCenterX, toCenterY);
        this.mTotalSemiCircles = fixSemiCircle(semiCircles);
        this.mHalfWidth = width * 0.5f;
        this.mHalfHeight = height * 0.5f;
    }

    /**
     * Copies every derived field as it is, so a clone follows the same path without recomputing
     * the angle or distance.
     */
    public MoveSpiralInModifier(final MoveSpiralInModifier moveSpiralModifier) {
        super(moveSpiralModifier);
        this.mFromCenterX = moveSpiralModifier.mFromCenterX;
        this.mFromCenterY = moveSpiralModifier.mFromCenterY;
        this.mToCenterX = moveSpiralModifier.mToCenterX;
        this.mToCenterY = moveSpiralModifier.mToCenterY;
        this.mRadian = moveSpiralModifier.mRadian;
        this.mDistance = moveSpiralModifier.mDistance;
        this.mTotalSemiCircles = moveSpiralModifier.mTotalSemiCircles;
        this.mHalfWidth = moveSpiralModifier.mHalfWidth;
        this.mHalfHeight = moveSpiralModifier.mHalfHeight;
    }

    @Override
    protected void onSetInitialValue(final IEntity pItem, final float pValue) {
        // Puts the entity's center on the start point before the first frame.
        pItem.setPosition(this.mFromCenterX - mHalfWidth, this.mFromCenterY - mHalfHeight);
    }

    @Override
    protected void onSetValue(final IEntity pItem, final float pPercentageDone, float pValue) {
        // Index of the arc the current angle falls in; for example, 270 degrees gives 1, the
        // second arc.
        int semiCircles = (int) (pValue / SEMI_CIRCLE);
        // An exact multiple of 180 marks the end of the previous arc, so 180 is counted as arc 0
        // at its end point, not as arc 1 at its start.
        if (pValue % SEMI_CIRCLE == 0) {
            semiCircles--;
        }
        // The first arc begins at ratio 0, the start point itself. Later arcs begin where the
        // previous arc ended.
        float startRadiusRatio = 0;
        if (semiCircles > 0) {
            startRadiusRatio = MAGIC[mTotalSemiCircles - 1][semiCircles - 1];
        }
        // With 3 half circles and arc 1, the start ratio is 4/3 and the end ratio is 2/3, so the
        // arc moves back across the target.
        float endRadiusRatio = MAGIC[mTotalSemiCircles - 1][semiCircles];

        //求圆心系数
        float centerRadiusRatio = (startRadiusRatio + endRadiusRatio) / 2f;
        //求半径
        float radius = Math.abs(mDistance * (endRadiusRatio - startRadiusRatio) / 2f);

        //圆心
        float centerX = (mToCenterX - mFromCenterX) * centerRadiusRatio + mFromCenterX;
        // The arc center is the midpoint of the arc's two ends on the start-to-end line. In the
        // 3-arc example the ratio is (4/3+2/3)/2 = 1, which puts the center on the target, and the
        // radius is |d*(2/3-4/3)/2| = d/3.
        float centerY = (mToCenterY - mFromCenterY) * centerRadiusRatio + mFromCenterY;

        //转角度为弧度
        double plusRadian = Math.toRadians(pValue);

        // Adding the full turned angle, not just the angle within this arc, keeps arcs joined.
        // Each new arc starts 180 degrees on, on the opposite side of its center, where the
        // previous arc ended.
        float x = (float) (Math.cos(mRadian + plusRadian) * radius + centerX - mHalfWidth);
        float y = (float) (Math.sin(mRadian + plusRadian) * radius + centerY - mHalfHeight);
        pItem.setPosition(x, y);
    }


    @Override
    public MoveSpiralInModifier clone() {
        // Produces an independent modifier with the same path through the copy constructor.
        return new MoveSpiralInModifier(this);
    }

    /**
     * 获得有效的半圆数
     *
     * @param semiCircles 需要的半圆数
     * @return 限制在 0 到 MAGIC.length 之间的半圆数
     */
    private static int fixSemiCircle(int semiCircles) {
        // Clamps the requested count to 0..MAGIC.length, 6, since MAGIC has no row for more half
        // circles; 9 becomes 6 and -2 becomes 0.
        return Math.max(Math.min(MAGIC.length, semiCircles), 0);
    }

}
