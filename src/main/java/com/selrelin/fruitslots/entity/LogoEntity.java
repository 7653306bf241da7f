/*
 * Draws the home-screen logo framed by a ring of marquee lights that blink in an alternating
 * pattern. The constructor offsets the background right by one light tile, places the logo in its
 * lower half, and places lights from one of two dp coordinate tables chosen by device type. A
 * repeating 0.2 second timer is registered at construction, but the lights only start changing
 * after init enables the callback. Each tick then applies the next row of a two-row on/off pattern
 * to every light.
 */
package com.selrelin.fruitslots.entity;

import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;

public class LogoEntity extends SelrelinEntity {
    private static final String TAG = LogoEntity.class.getSimpleName();

    /**
     * Light positions in dp, one pair per light; this gives 18 lights, matching the length of each
     * mLightSource row.
     */
    private static final float[][] mLightXY = {
            { 306f, 82f }, { 320f, 112f }, { 320f, 136f }, { 320f, 166f }, { 303f, 186f }, { 272f, 186f }, { 241f, 186f },
            { 210f, 186f }, { 179f, 186f }, { 148f, 186f }, { 117f, 186f }, { 86f, 186f }, { 50f, 186f }, { 24f, 186f }, { 8f, 166f },
            { 8f, 136f }, { 8f, 112f }, { 20f, 82f } };
    private static final float[][] mXlargeLightXY = {
            { 272f, 71f }, { 285f, 92f }, { 285f, 120f }, { 285f, 146f }, { 272f, 163f }, { 242.6f, 163f }, { 215.4f, 163f },
            { 188.2f, 163f }, { 161f, 163f }, { 133.8f, 163f }, { 106.6f, 163f }, { 79.4f, 163f }, { 52f, 163f }, { 24f, 163f },
            { 4f, 146f }, { 4f, 120f }, { 4f, 92f }, { 24f, 70f } };

    private final SelrelinTiledSprite mLogoBg;
    private final SelrelinTiledSprite mLogo;
    private final SelrelinTiledSprite[] mLight;

    private final LightRunCallback mLightRunCallback;
    private final TimerHandler mLightRunner;

    public LogoEntity() {
        mLogoBg = new SelrelinTiledSprite(TexturePool.HOME_LOGO_BG.clone());
        float x = TexturePool.HOME_LOGO_LIGHT.getTileWidth();
        float y = 0f;
        mLogoBg.setPosition(x, y);
        attachChild(mLogoBg);

        mLogo = new SelrelinTiledSprite(TexturePool.HOME_LOGO.clone());
        x = mLogoBg.getX() + mLogoBg.getHalfWidth() - mLogo.getHalfWidth();
        y = mLogoBg.getY() + mLogoBg.getHalfHeight() - SelrelinGdx.system.dip2px(8f);
        mLogo.setPosition(x, y);
        attachChild(mLogo);

        // Tablets, TVs and phones matching none of the HDPI, MDPI or LDPI checks use the larger
        // table; the three named densities all share mLightXY.
        float[][] target = null;
        if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) {
            target = mXlargeLightXY;
        } else {
            if (FruitSlotsUtils.isHDPI()) {
                target = mLightXY;
            } else if (FruitSlotsUtils.isMDPI()) {
                target = mLightXY;
            } else if (FruitSlotsUtils.isLDPI()) {
                target = mLightXY;
            } else {
                target = mXlargeLightXY;
            }
        }

        mLight = new SelrelinTiledSprite[target.length];
        for (int i = 0; i < mLight.length; i++) {
            x = SelrelinGdx.system.dip2px(target[i][0]);
            y = SelrelinGdx.system.dip2px(target[i][1]);
            mLight[i] = new SelrelinTiledSprite(x, y, TexturePool.HOME_LOGO_LIGHT.clone());
            // Every light shows tile 1 until the first tick after init.
            mLight[i].setCurrentTileIndex(1);
            attachChild(mLight[i]);
        }

        mLightRunCallback = new LightRunCallback();
        mLightRunner = new TimerHandler(.2f, true, mLightRunCallback);
        registerUpdateHandler(mLightRunner);
    }

    public void init() {
        // Resetting the timer restarts its interval, so the first pattern change comes a full 0.2
        // seconds after init.
        mLightRunner.reset();
        mLightRunCallback.start();
    }

    @Override
    public float getWidth() {
        // Width adds the whole light texture width, while height adds only one tile height of it.
        return TexturePool.HOME_LOGO_LIGHT.getWidth() + mLogoBg.getWidth();
    }

    @Override
    public float getHeight() {
        return TexturePool.HOME_LOGO_LIGHT.getTileHeight() + mLogoBg.getHeight();
    }

    private class LightRunCallback implements ITimerCallback {
        /**
         * Each row holds one tile index per light; the rows alternate, so each tick swaps every
         * light between its two tiles and neighbours are always opposite. A row shorter than
         * mLight would fail during the loop.
         */
        private final int[][] mLightSource = { { 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0 },
                { 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1, 0, 1 } };

        private int mSourceIndex = 0;
        private boolean mIsRun = false;

        public void start() {
            mIsRun = true;
        }

        public void stop() {
            mIsRun = false;
        }

        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            if (mIsRun) {
                // Wraps after the last row, so the rows are used in the order 0, 1, 0, 1 and so
                // on.
                if (mSourceIndex >= mLightSource.length) {
                    mSourceIndex = 0;
                }

                for (int i = 0; i < mLight.length; i++) {
                    mLight[i].setCurrentTileIndex(mLightSource[mSourceIndex][i]);
                }

                mSourceIndex++;
            }
        }
    }
}
