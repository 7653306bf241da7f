/*
 * Lays out one sprite per entry of PlayConsts.MOAICITY_WORDS in a row, each overlapping the
 * previous one by 3dp, with vertical offsets from Y forming an arc. refresh calls show on every
 * word sprite.
 */
package com.selrelin.fruitslots.entity;

import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.sprite.MoaiCityWordSprite;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.entity.SelrelinEntity;

public class MoaiCityWordEntity extends SelrelinEntity {
    // Vertical offset per word, laying the words out in an arc
    private final float[] Y = { SelrelinGdx.system.dip2px(14),
        SelrelinGdx.system.dip2px(8),
        SelrelinGdx.system.dip2px(4),
        SelrelinGdx.system.dip2px(0),
        SelrelinGdx.system.dip2px(0),
        SelrelinGdx.system.dip2px(4),
        SelrelinGdx.system.dip2px(8),
        SelrelinGdx.system.dip2px(14), };

    private final MoaiCityWordSprite[] mMoaiCity;

    public MoaiCityWordEntity() {
        mMoaiCity = new MoaiCityWordSprite[PlayConsts.MOAICITY_WORDS.length];
        float x = 0f, y = 0f;

        for (int i = 0; i < mMoaiCity.length; i++) {
            mMoaiCity[i] = new MoaiCityWordSprite(PlayConsts.MOAICITY_WORDS[i]);
            if (i == 0) {
                x = 0f;
            } else {
                // Example: if the previous word sits at x 0 and is 40px wide, the next word starts
                // at 40 minus 3dp.
                x = mMoaiCity[i - 1].getX() + mMoaiCity[i - 1].getWidth() - SelrelinGdx.system.dip2px(3f);
            }
            // Y has 8 entries, so MOAICITY_WORDS must have no more than 8 words.
            y = Y[i];
            mMoaiCity[i].setPosition(x, y);

            attachChild(mMoaiCity[i]);
        }
    }

    public void refresh() {
        for (int i = 0; i < mMoaiCity.length; i++) {
            mMoaiCity[i].show();
        }

    }

    @Override
    public float getWidth() {
        // The first word sits at x 0, so this is the right edge of the last word.
        return mMoaiCity[0].getX() + mMoaiCity[mMoaiCity.length - 1].getX() + mMoaiCity[mMoaiCity.length - 1].getWidth();
    }

    @Override
    public float getHeight() {
        // Height is taken from the first word only, without the arc offsets.
        return mMoaiCity[0].getHeight();
    }
}
