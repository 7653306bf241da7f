package org.anddev.andengine.entity.modifier;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.util.MathUtils;
import org.anddev.andengine.util.modifier.ease.IEaseFunction;

/**
 * 从X、Y点到X、Y点的波形运动，波形沿起点到终点的连线方向展开
 */
public class MoveWaveModifier extends SingleValueSpanEntityModifier {
    private static final String TAG = MoveWaveModifier.class.getSimpleName();

    private final float mInitX;
    private final float mInitY;
    private final float mToX;
    private final float mToY;
    /**
     * Number of full sine periods along the path. It may be fractional.
     */
    private final float mWaveCount;
    private final float mWaveHeight;
    private final float mDistance;
    /**
     * Scratch input for the rotation, reused on every frame.
     */
    private final float[] mXY = new float[2];
    /**
     * Angle of the line from start to end, in degrees, used to turn the local wave into world
     * space.
     */
    private final float mDegree;

    /**
     * 从X、Y点到X、Y点的波形运动
     *
     * @param pDuration 持续时间
     * @param fromX     开始X
     * @param fromY     开始Y
     * @param toX       结束X
     * @param toY       结束Y
     * @param waveCount 波动次数
     * @param waveHeight 振幅的高度
     */
    public MoveWaveModifier(final float pDuration, final float fromX, final float fromY, final float toX, final float toY,final float waveCount, final float waveHeight) {
        super(pDuration, 0, 0);
        this.mInitX = fromX;
        this.mInitY = fromY;
        this.mToX = toX;
        this.mToY = toY;
        this.mWaveCount = waveCount;
        this.mWaveHeight = waveHeight;
        this.mDistance = MathUtils.distance(fromX, fromY, toX, toY);
        this.mDegree = calcDegree(fromX, fromY, toX, toY);
    }

    /**
     * 从X、Y点到X、Y点的波形运动
     *
     * @param pDuration 持续时间
     * @param fromX     开始X
     * @param fromY     开始Y
     * @param toX       结束X
     * @param toY       结束Y
     * @param waveCount 波动次数
     * @param waveHeight 振幅的高度
     * @param pEntityModifierListener   事件监听器
     */
    public MoveWaveModifier(float pDuration, float fromX, float fromY, float toX, float toY,final float waveCount, final float waveHeight,  final IEntityModifierListener pEntityModifierListener) {
        super(pDuration, 0, 0, pEntityModifierListener);
        this.mInitX = fromX;
        this.mInitY = fromY;
        this.mToX = toX;
        this.mToY = toY;
        this.mWaveCount = waveCount;
        this.mWaveHeight = waveHeight;
        this.mDistance = MathUtils.distance(fromX, fromY, toX, toY);
        this.mDegree = calcDegree(fromX, fromY, toX, toY);
    }

    /**
     * 从X、Y点到X、Y点的波形运动
     *
     * @param pDuration 持续时间
     * @param fromX     开始X
     * @param fromY     开始Y
     * @param toX       结束X
     * @param toY       结束Y
     * @param waveCount 波动次数
     * @param waveHeight 振幅的高度
     * @param pEntityModifierListener   事件监听器
     * @param pEaseFunction             缓动函数
     */
    public MoveWaveModifier(final float pDuration, final float fromX, final float fromY, final float toX, final float toY,final float waveCount, final float waveHeight,  final IEntityModifierListener pEntityModifierListener, final IEaseFunction pEaseFunction) {
        super(pDuration, 0, 0, pEntityModifierListener, pEaseFunction);
        this.mInitX = fromX;
        this.mInitY = fromY;
        this.mToX = toX;
        this.mToY = toY;
        this.mWaveCount = waveCount;
        this.mWaveHeight = waveHeight;
        this.mDistance = MathUtils.distance(fromX, fromY, toX, toY);
        this.mDegree = calcDegree(fromX, fromY, toX, toY);
    }

    /**
     * 从X、Y点到X、Y点的波形运动
     * @param pDuration 持续时间
     * @param fromX     开始X
     * @param fromY     开始Y
     * @param toX       结束X
     * @param toY       结束Y
     * @param waveCount 波动次数
     * @param waveHeight 振幅的高度
     * @param pEaseFunction             缓动函数
     */
    public MoveWaveModifier(final float pDuration, final float fromX, final float fromY, final float toX, final float toY,final float waveCount, final float waveHeight, final IEaseFunction pEaseFunction) {
        super(pDuration, 0, 0, pEaseFunction);
        this.mInitX = fromX;
        this.mInitY = fromY;
        this.mToX = toX;
        this.mToY = toY;
        this.mWaveCount = waveCount;
        this.mWaveHeight = waveHeight;
        this.mDistance = MathUtils.distance(fromX, fromY, toX, toY);
        this.mDegree = calcDegree(fromX, fromY, toX, toY);
    }

    public MoveWaveModifier(final MoveWaveModifier pMoveYModifier) {
        super(pMoveYModifier);
        this.mInitX = pMoveYModifier.mInitX;
        this.mInitY = pMoveYModifier.mInitY;
        this.mToX = pMoveYModifier.mToX;
        this.mToY = pMoveYModifier.mToY;
        this.mWaveCount = pMoveYModifier.mWaveCount;
        this.mWaveHeight = pMoveYModifier.mWaveHeight;
        this.mDistance = pMoveYModifier.mDistance;
        this.mDegree = pMoveYModifier.mDegree;
    }

    @Override
    public MoveWaveModifier clone() {
        return new MoveWaveModifier(this);
    }

    @Override
    protected void onSetInitialValue(final IEntity pItem, final float pValue) {
        // Unlike the MoveTo modifiers, the given start point is used, not the entity's current
        // position.
        pItem.setPosition(this.mInitX, this.mInitY);
    }

    @Override
    protected void onSetValue(final IEntity pItem, final float pPercentageDone, float pValue) {
        // Wave phase: pPercentageDone of 1 completes mWaveCount full periods of 2π.
        final float radian = (float) (pPercentageDone * (mWaveCount * Math.PI * 2));
        // In local coordinates x runs along the start–end line and y is the sideways swing.
        // Example: distance 100, 50% done, 2 waves gives x = 50 and phase 2π, so y = 0.
        final float x = mDistance * pPercentageDone;
        final float y = (float) (Math.sin(radian) * mWaveHeight);

        //旋转
        mXY[0] = x;
        mXY[1] = y;
        // Rotating around the origin aligns local x with the start–end direction. At 100% done the
        // point is mDistance along that line, which is the target.
        final float[] rotateXY = MathUtils.rotateAroundCenter(mXY, mDegree, 0, 0);

        //移动
        final float finalX = rotateXY[0] + mInitX;
        // The rotated offset is relative to the start point, which is added back here.
        final float finalY =rotateXY[1] + mInitY;

        pItem.setPosition(finalX, finalY);
    }

    private float calcDegree(float fromX, float fromY, float toX, float toY) {
        // Argument order is start then end, so the angle points from start towards end.
        return (float) Math.toDegrees(MathUtils.radian(fromX, fromY, toX, toY));
    }
}
