/*
 * Builds the slot machine's ring of prize sprites inside two nine-patch frames. Each
 * PlayConsts.MACHINE_PRIZE entry becomes a fruit, game or ghost sprite batched in one SpriteGroup.
 * The sprites are laid out clockwise: top row left to right, right column downward, bottom row
 * right to left, then left column upward. startShine and stopShine highlight one prize or clear
 * all of them. jackpotShine mutes prize sounds and toggles every light on a timer, then calls
 * showRateDouble and restores sound.
 */
package com.selrelin.fruitslots.entity;

import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.layer.PlayLayer;
import com.selrelin.fruitslots.prize.FruitPrize;
import com.selrelin.fruitslots.prize.GamePrize;
import com.selrelin.fruitslots.prize.GhostPrize;
import com.selrelin.fruitslots.sprite.BasePrizeSprite;
import com.selrelin.fruitslots.sprite.FruitPrizeSprite;
import com.selrelin.fruitslots.sprite.GamePrizeSprite;
import com.selrelin.fruitslots.sprite.GhostPrizeSprite;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.scene.SelrelinScene;
import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;
import org.anddev.andengine.entity.sprite.batch.SpriteGroup;

public class PrizeEntity extends SelrelinEntity {
    private static final String TAG = PrizeEntity.class.getSimpleName();

    private static final int SCORE_LENGTH = 6;
    private static final float SHINE_COUNT = 4f;
    private static final float WIN_SOUND_SECOND = 1f;

    /**
     * Corner indices 6, 12 and 18: indices 0 to 6 form the top row, 7 to 12 the right column, 13
     * to 18 the bottom row and the rest the left column.
     */
    private static final int POINT1 = 6;

    private static final int POINT2 = POINT1 + 6;

    private static final int POINT3 = POINT2 + 6;

    /**
     * Corners get this z index while side prizes use their own index, so after sortChildren the
     * corners draw above their neighbours.
     */
    private static final int MAX_ZINDEX = 25;

    private final BasePrizeSprite[] mPrizes;
    private final PlayLayer.MachineControlIntf mMachineControlIntf;
    private final PlayLayer.MachineLockIntf mMachineLockIntf;
    private final SelrelinNinePatchEntity mOutsideFrame;
    private final SelrelinNinePatchEntity mInsideFrame;
    private final JackpotCallback mJackpotCallback;
    private final TimerHandler mJackpotHandler;

    public PrizeEntity(SelrelinScene pSelrelinScene, PlayLayer.MachineControlIntf pMachineControlIntf,
            PlayLayer.MachineLockIntf pMachineLockIntf) {
        mMachineControlIntf = pMachineControlIntf;
        mMachineLockIntf = pMachineLockIntf;

        mJackpotCallback = new JackpotCallback();
        // The timer repeats, but it does nothing until JackpotCallback.start sets its run flag.
        mJackpotHandler = new TimerHandler(FruitSlotsUtils.getFloatBit3(.25f), true, mJackpotCallback);
        registerUpdateHandler(mJackpotHandler);

        mOutsideFrame = new SelrelinNinePatchEntity(TexturePool.PLAY_PRIZE_FRAME_OUTSIDE.clone(), 15, 15);
        float x = getHalfWidth() - mOutsideFrame.getHalfWidth();
        float y = getHalfHeight() - mOutsideFrame.getHalfHeight();
        attachChild(mOutsideFrame);

        mInsideFrame = new SelrelinNinePatchEntity(TexturePool.PLAY_PRIZE_FRAME_INSIDE.clone(), 14, 14);
        x = getHalfWidth() - mInsideFrame.getHalfWidth();
        y = getHalfHeight() - mInsideFrame.getHalfHeight();
        mInsideFrame.setPosition(x, y);
        attachChild(mInsideFrame);

        mPrizes = new BasePrizeSprite[PlayConsts.MACHINE_PRIZE.length];

        // The batch is sized at three sprites per prize.
        SpriteGroup group = new SpriteGroup(TexturePool.TEXTURE_PLAY1, mPrizes.length * 3);
        group.setZIndex(MAX_ZINDEX);
        attachChild(group);

        for (int i = 0; i < mPrizes.length; i++) {
            if (PlayConsts.MACHINE_PRIZE[i].isFruit()) {
                mPrizes[i] = new FruitPrizeSprite(group, (FruitPrize) PlayConsts.MACHINE_PRIZE[i]);
            } else if (PlayConsts.MACHINE_PRIZE[i].isLittleGame()) {
                mPrizes[i] = new GamePrizeSprite(group, (GamePrize) PlayConsts.MACHINE_PRIZE[i]);
            } else if (PlayConsts.MACHINE_PRIZE[i].isGhost()) {
                mPrizes[i] = new GhostPrizeSprite(group, (GhostPrize) PlayConsts.MACHINE_PRIZE[i]);
            } else {
                SelrelinGdx.log.e(TAG, "錯了，還有別種獎項嗎？ %1$s", PlayConsts.MACHINE_PRIZE[i].getName());
            }

            // The first prize is the top-left corner, inset 10dp; each later prize is placed
            // relative to the one before it.
            if (i == 0) {
                x = SelrelinGdx.system.dip2px(10f);
                y = SelrelinGdx.system.dip2px(10f);
                mPrizes[i].setZIndex(MAX_ZINDEX);
                mPrizes[i].setLightPositionRightDown();
            } else if (i > 0 && i <= POINT1) {
                if (i == POINT1) {
                    mPrizes[i].setLightPositionLeftDown();
                    mPrizes[i].setZIndex(MAX_ZINDEX);
                } else {
                    mPrizes[i].setLightPositionDown();
                    mPrizes[i].setZIndex(i);
                }

                // Top row: each prize sits right of the previous one.
                x = mPrizes[i - 1].getX() + mPrizes[i - 1].getWidth();
                y = mPrizes[i - 1].getY();
            } else if (i > POINT1 && i <= POINT2) {
                if (i == POINT2) {
                    mPrizes[i].setLightPositionLeftUp();
                    mPrizes[i].setZIndex(MAX_ZINDEX);
                } else {
                    mPrizes[i].setLightPositionLeft();
                    mPrizes[i].setZIndex(i);
                }

                x = mPrizes[i - 1].getX();
                // Right column: each prize sits below the previous one.
                y = mPrizes[i - 1].getY() + mPrizes[i - 1].getHeight();
            } else if (i > POINT2 && i <= POINT3) {
                if (i == POINT3) {
                    mPrizes[i].setLightPositionRightUp();
                    mPrizes[i].setZIndex(MAX_ZINDEX);
                } else {
                    mPrizes[i].setLightPositionUp();
                    mPrizes[i].setZIndex(i);
                }

                // Bottom row: the step uses this prize's own width, so each prize's right edge
                // meets the previous prize's left edge.
                x = mPrizes[i - 1].getX() - mPrizes[i].getWidth();
                y = mPrizes[i - 1].getY();
            } else if (i > POINT3 && i < mPrizes.length) {
                mPrizes[i].setLightPositionRight();

                x = mPrizes[i - 1].getX();
                // Left column: each prize sits above the previous one, again by its own height.
                y = mPrizes[i - 1].getY() - mPrizes[i].getHeight();
            } else {
                SelrelinGdx.log.e(TAG, "有多餘的水果等待排列？ i = %1$s", i);
            }

            mPrizes[i].setPosition(x, y);
        }

        // The z indices set above only take effect once the group is sorted.
        group.sortChildren();
    }

    public BasePrizeSprite[] getPrizeSprites() {
        return mPrizes;
    }

    public void jackpotShine() {
        // Prize sounds stay muted while the jackpot blinking runs and are restored when it ends.
        closeSound();

        mJackpotCallback.start();
    }

    @Override
    public float getWidth() {
        return mOutsideFrame.getWidth();
    }

    @Override
    public float getHeight() {
        return mOutsideFrame.getHeight();
    }

    public void startShine(int pIndex) {
        mPrizes[pIndex].startShine();
    }

    public void stopShine() {
        for (int i = 0; i < mPrizes.length; i++) {
            mPrizes[i].stopShine();
        }
    }

    private void closeSound() {
        for (int i = 0; i < mPrizes.length; i++) {
            mPrizes[i].setNeedSound(false);
        }
    }

    private void openSound() {
        for (int i = 0; i < mPrizes.length; i++) {
            mPrizes[i].setNeedSound(true);
        }
    }

    private class JackpotCallback implements ITimerCallback {
        private int mShineCount;

        private boolean mIsRun = false;

        /**
         * Restarting resets the count, so a new jackpot always gets the full number of toggles.
         */
        public void start() {
            mIsRun = true;

            mShineCount = 0;
        }

        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            if (mIsRun) {
                // Trace: ticks with counts 0 to 4 only toggle; the tick with count 5 stops the
                // run, calls showRateDouble and restores sound, yet still toggles. That makes six
                // toggles in all, an even number, so each light ends in the state it started in.
                if (mShineCount > SHINE_COUNT) {
                    mIsRun = false;
                    mMachineControlIntf.showRateDouble();

                    openSound();
                }

                for (int i = 0; i < mPrizes.length; i++) {
                    // Each prize's light is inverted on every tick, so lights that differ at the
                    // start stay opposite throughout.
                    if (mPrizes[i].isOnLight()) {
                        mPrizes[i].offLight();
                    } else {
                        mPrizes[i].onLight();
                    }
                }

                mShineCount++;
            }
        }
    }
}
