/*
 * Score display: a LED-style NumberSprite centred on a nine-patch background sized from the digit
 * count. Every value stored through setValue or addScore is clamped to 0–999,999,999. runToValue
 * hands animated changes straight to the NumberSprite.
 */
package com.selrelin.fruitslots.sprite;

import com.selrelin.fruitslots.texture.TexturePool;

import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;
import org.anddev.andengine.entity.sprite.NumberSprite;

public class ScoreSprite extends SelrelinEntity {
    private static final int   MAX_SCORE  = 999999999;
    private static final String TAG        = ScoreSprite.class.getSimpleName();

    private static final float TOP_TEXT_R    = 1.0f;
    private static final float TOP_TEXT_G    = 1.0f;
    private static final float TOP_TEXT_B    = 1.0f;
    private static final float BOTTOM_TEXT_R = 0.0f;
    private static final float BOTTOM_TEXT_G = 0.0f;
    private static final float BOTTOM_TEXT_B = 0.0f;

    private final SelrelinNinePatchEntity mBg;
    private final NumberSprite mScore;

    public ScoreSprite(final String title, final int scoreCount) {
        // The background piece count is one less than the digit count, with a minimum of 2. For
        // example, 9 digits give 8, 3 give 2 and 1 gives 2.
        int bgCount = scoreCount;
        if (scoreCount <= 2) {
            bgCount = 2;
        }
        else {
            bgCount -= 1;
        }
        mBg = new SelrelinNinePatchEntity(TexturePool.PLAY_SCORE_BG.clone(), bgCount, 4);
        attachChild(mBg);

        mScore = new NumberSprite(TexturePool.PLAY_NUMBER_LED.clone(), scoreCount,
                true);
        attachChild(mScore);

        float x = 0;
        float y = 0;
        mBg.setPosition(x, y);

        // Centres the digits inside the background. Width and height come from the background, per
        // the overrides below.
        x = mBg.getX() + mBg.getHalfWidth() - mScore.getHalfWidth();
        y = mBg.getY() + mBg.getHalfHeight() - mScore.getHalfHeight();
        mScore.setPosition(x, y);
    }

    /**
     * Scales the whole display about its middle, so it shrinks or grows in place.
     */
    public void zoomOut(final float scaleValue) {
        final float centerX = this.getHalfWidth();
        final float centerY = this.getHalfHeight();
        this.setScaleCenter(centerX, centerY);
        this.setScale(scaleValue);
    }

    public void addScore(final int score) {
        // The sum is capped at MAX_SCORE. For example, 999,999,000 + 5,000 becomes 999,999,999.
        int total = score + mScore.getValue();
        if (total > MAX_SCORE) {
            total = MAX_SCORE;
        }
        setValue(total);
    }

    public void setValue(int value) {
        // Negative values throw. Zero is accepted.
        if (value < 0) {
            throw new IllegalArgumentException("value (" + value + ") must be > 0");
        }
        if (value > MAX_SCORE) {
            value = MAX_SCORE;
        }
        mScore.setValue(value);
    }
    
    public int getValue() {
        return mScore.getValue();
    }

    /**
     * @param value
     * @param duration
     */
    public void runToValue(int value, final float duration) {
        // The value goes to NumberSprite without the clamp that setValue applies.
        mScore.runToValue(value, duration);
    }
    
    /**
     * @param value
     * @param duration
     * @param pListener called when the change has finished
     */
    public void runToValue(int value, final float duration,
            final NumberSprite.ChangeFinishedListener pListener) {
        mScore.runToValue(value, duration, pListener);
    }

    @Override
    public float getWidth() {
        return mBg.getWidth();
    }

    @Override
    public float getHeight() {
        return mBg.getHeight();
    }
}
