/*
 * Horizontal progress bar made of three tiled sprites: a left frame cap, the bar itself and a
 * right frame cap. Both caps clone the same frame texture and pick different tiles.
 * refreshProgress turns a percentage into a target width and animates the bar toward it with a
 * one-second X-only scale. When the animation ends, the scale is baked into the bar's real width,
 * so the next call measures from there. It also moves the right cap. The size getters report the
 * bar alone.
 */
package com.selrelin.fruitslots.sprite;

import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.util.modifier.IModifier;

public class ProgressBar extends SelrelinEntity {
    private static final String  TAG         = ProgressBar.class.getSimpleName();
    private static final int     RIGHT_FRAME = 0;
    private static final int     LEFT_FRAME  = 1;
    private static final int     MIN_WIDTH   = 1;

    /**
     * Bar width at 100%, taken from the constructor's pWidth. pHeight is not used.
     */
    private final float          mBarMaxWidth;

    private ScaleModifier        mScaleModifier;
    private final SelrelinTiledSprite mBar;
    private final SelrelinTiledSprite mLeftFrame;
    private final SelrelinTiledSprite mRightFrame;

    public ProgressBar(final float pWidth, final float pHeight) {
        mBarMaxWidth = pWidth;

        mLeftFrame = new SelrelinTiledSprite(TexturePool.PLAY_LV_BAR_FRAME.clone());
        mLeftFrame.setCurrentTileIndex(LEFT_FRAME);
        attachChild(mLeftFrame);

        mBar = new SelrelinTiledSprite(TexturePool.PLAY_LV_BAR.clone());
        float x = mLeftFrame.getX() + mLeftFrame.getWidth();
        // Vertically centres the bar on the left cap and starts it just right of the cap.
        float y = mLeftFrame.getY() + mLeftFrame.getHalfHeight() - mBar.getHalfHeight();
        mBar.setPosition(x, y);
        // MIN_WIDTH (1) stands for "empty". Widths at or below it hide the bar.
        mBar.setWidth(MIN_WIDTH);

        // An X centre of 0 keeps the bar's left edge fixed, so scaling grows it rightward.
        final float centerX = 0;
        final float centerY = mBar.getY() + mBar.getHalfHeight();
        SelrelinGdx.log.d(TAG, "center x,y = %1$s,%2$s", centerX, centerY);
        mBar.setScaleCenter(centerX, centerY);
        attachChild(mBar);

        mRightFrame = new SelrelinTiledSprite(TexturePool.PLAY_LV_BAR_FRAME.clone());
        mRightFrame.setCurrentTileIndex(RIGHT_FRAME);
        // The right cap first sits where the left cap ends, which is also the bar's start.
        x = mLeftFrame.getX() + mLeftFrame.getWidth();
        y = mLeftFrame.getY();
        mRightFrame.setPosition(x, y);
        attachChild(mRightFrame);
    }

    public void refreshProgress(final float percent) {
        // Percent runs on a 0–100 scale. For example, a max width of 200 at 30% gives 60.
        float width = mBarMaxWidth * (percent / 100);
        SelrelinGdx.log.d(TAG, "percent = %1$s, width = %2$s", percent, width);

        // A zero or negative target becomes 1 and the bar is hidden, which also avoids a zero
        // scale.
        if (width <= 0) {
            width = 1;
            mBar.setVisible(false);
        }
        // The ratio of target to current width, passed through getFloatBit3. For example, a
        // current width of 40 and a target of 60 give 1.5.
        final float scale = FruitSlotsUtils.getFloatBit3(width / mBar.getWidth());
        // Drops any animation still running so two scale modifiers never act on the bar at once.
        if (mScaleModifier != null) {
            mBar.unregisterEntityModifier(mScaleModifier);
        }
        // Over 1 second, X scales from 1 to the ratio and Y stays at 1.
        mScaleModifier = new ScaleModifier(1, 1,
                scale, 1, 1, new IEntityModifier.IEntityModifierListener() {

                    @Override
                    public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
                        mBar.setVisible(true);
                    }

                    @Override
                    public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
                        // Turns the visual scale into real width and resets the scale to 1.
                        // Without this, the next refresh would compute its ratio against the
                        // unscaled width.
                        mBar.setWidth(mBar.getWidth() * scale);
                        mBar.setScale(1);
                        SelrelinGdx.log.d(TAG, "mBar width = %1$s", mBar.getWidth());

                        if (mBar.getWidth() <= MIN_WIDTH) {
                            mBar.setVisible(false);
                        }
                        // A full bar collapses back to MIN_WIDTH and is hidden once its animation
                        // ends.
                        if (percent >= 100) {
                            mBar.setWidth(MIN_WIDTH);
                            mBar.setVisible(false);
                        }
                    }
                });
        mScaleModifier.reset();
        mBar.registerEntityModifier(mScaleModifier);

        float x;
        if (width == 0) {
            x = mLeftFrame.getX() + mLeftFrame.getWidth();
        }
        else {
            // Reads the bar's width at call time, before the animation has applied the new width.
            x = mBar.getX() + mBar.getWidth();
        }
        final float y = mLeftFrame.getY();
        mRightFrame.setPosition(x, y);
    }

    @Override
    public float getWidth() {
        return mBar.getWidth();
    }

    @Override
    public float getHalfWidth() {
        return mBar.getWidth() / 2.0f;
    }

    @Override
    public float getHeight() {
        return mBar.getHeight();
    }

    @Override
    public float getHalfHeight() {
        return mBar.getHeight() / 2.0f;
    }

}
