/*
 * Shows the player's machine level as a background, an "LV.n" label, a red progress bar and a
 * "current / max" experience text. setExp adds gained experience to the stored amount, clamps it
 * at the level maximum and turns it into a percentage for the bar. At 100 percent it calls
 * FruitSlotsUtils.machineLevelUp, hands the returned ToysCard to the scene listener's dialog and
 * resets stored experience to 0. alignCenter re-reads level and experience from FruitSlotsUtils
 * and re-centres both texts, so it runs after every change. init is setExp(0), which refreshes the
 * display without adding experience.
 */
package com.selrelin.fruitslots.entity;

import com.selrelin.fruitslots.item.ToysCard;
import com.selrelin.fruitslots.scene.PlayScene;
import com.selrelin.fruitslots.sprite.ProgressBar;
import com.selrelin.fruitslots.text.DoubleText;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.Resolution;

import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.entity.text.ChangeableText;

public class LevelEntity extends SelrelinEntity {
    private static final String TAG = LevelEntity.class.getSimpleName();
    private static final float EXP_TEXT_X = SelrelinGdx.system.dip2px(110f);
    private static final float EXP_TEXT_Y = SelrelinGdx.system.dip2px(16f);
    private static final float SCALE_VAL = 0.5f;
    private static final String LEVEL_TEXT = "LV.%1$s";
    /**
     * Its 19-character length sets the capacity of mExpText, so a formatted "min / max" string
     * must fit in 19 characters.
     */
    private static final String EXP_TEXT = "???????? / ????????";
    private static final float PROGESS_WIDTH = 116f;
    private static final int MAX_PERCENT = 100;
    private static final int MIN_PERCENT = 0;

    private final PlayScene.PlaySceneListener mPlaySceneListener;
    private final SelrelinTiledSprite mBg;
    private final ChangeableText mExpText;
    private final DoubleText mLevelText;
    private final ProgressBar mLevelProgress;

    public LevelEntity(PlayScene.PlaySceneListener pPlaySceneListener) {
        mPlaySceneListener = pPlaySceneListener;

        mBg = new SelrelinTiledSprite(TexturePool.PLAY_LV_BG.clone());
        attachChild(mBg);

        mLevelText = new DoubleText(TexturePool.FONT, LEVEL_TEXT, 10);
        // The scale centre is the text's own middle, so the 0.5 scale shrinks it in place rather
        // than towards its top-left corner.
        float anchorX = mLevelText.getX() + mLevelText.getHalfWidth();
        float anchorY = mLevelText.getY() + mLevelText.getHalfHeight();
        mLevelText.setScaleCenter(anchorX, anchorY);
        mLevelText.setScale(SCALE_VAL);
        mLevelText.setTopColor(0.192f, 0.07f, 0.031f);
        attachChild(mLevelText);

        float space = 0f;
        // Tablets and TVs place the bar at y 0, while phones move it 1dp up.
        if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) {
            space = SelrelinGdx.system.dip2px(0f);
        } else {
            space = SelrelinGdx.system.dip2px(-1f);
        }

        mLevelProgress = new ProgressBar(SelrelinGdx.system.dip2px(PROGESS_WIDTH), 1);
        mLevelProgress.setColor(1f, 0f, 0f);
        float x = SelrelinGdx.system.dip2px(47);
        float y = space;
        mLevelProgress.setPosition(x, y);
        attachChild(mLevelProgress);

        mExpText = new ChangeableText(0f, 0f, TexturePool.FONT, EXP_TEXT, EXP_TEXT.length());
        anchorX = mExpText.getX() + mExpText.getHalfWidth();
        anchorY = mExpText.getY() + mExpText.getHalfHeight();
        mExpText.setScaleCenter(anchorX, anchorY);
        mExpText.setScale(SCALE_VAL);
        attachChild(mExpText);
    }

    private void alignCenter() {
        // The stored level is zero-based, so a stored 4 is shown as "LV.5".
        mLevelText.setText(String.format(LEVEL_TEXT, FruitSlotsUtils.getUserMachineLV() + 1));
        // Centres the label horizontally on a point 30dp right of the background's left edge.
        float x = mBg.getX() + SelrelinGdx.system.dip2px(30f) - mLevelText.getHalfWidth();
        float y = 0f;
        Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
        float ySpace = 0f;
        if (res == Resolution.LDPI) {
            ySpace = SelrelinGdx.system.dip2px(-2f);
        } else {
            ySpace = SelrelinGdx.system.dip2px(-1f);
        }
        // Centres the label vertically on the background; ySpace is negative, so subtracting it
        // moves the label 2dp down on LDPI and 1dp down otherwise.
        y = mBg.getY() + mBg.getHalfHeight() - mLevelText.getHeight() / 2f - ySpace;
        mLevelText.setPosition(x, y);

        int cnextLevelMinExp = FruitSlotsUtils.getUserMachineMinExp();
        int nextLevelMaxExp = FruitSlotsUtils.getUserMachineMaxExp();
        mExpText.setText(String.format("%1$s / %2$s", cnextLevelMinExp, nextLevelMaxExp));
        // The width changes with the digits, so the experience text is re-centred on the fixed
        // point (110dp, 16dp) after each setText.
        x = EXP_TEXT_X - mExpText.getHalfWidth();
        y = EXP_TEXT_Y - mExpText.getHalfHeight();
        mExpText.setPosition(x, y);
    }

    public void init() {
        setExp(0);
    }

    public void setExp(int pExp) {
        int nextLevelMaxExp = FruitSlotsUtils.getUserMachineMaxExp();
        // Example: stored 30 plus gained 20 gives 50; with a maximum of 200 the bar shows 25
        // percent. A total of 250 is clamped to 200, which gives 100 percent.
        int nextLevelMinExp = pExp + FruitSlotsUtils.getUserMachineMinExp();
        if (nextLevelMinExp > nextLevelMaxExp) {
            nextLevelMinExp = nextLevelMaxExp;
        }

        float percent = (float) nextLevelMinExp / nextLevelMaxExp * 100f;
        // On a level-up the shown experience becomes 0. The maximum is read again after
        // machineLevelUp, so the text shows the new level's maximum.
        if (percent >= MAX_PERCENT) {
            percent = MAX_PERCENT;
            nextLevelMinExp = 0;
            ToysCard lvUpToysCard = FruitSlotsUtils.machineLevelUp();

            mPlaySceneListener.showToysCardDialog(lvUpToysCard);

            alignCenter();
        } else if (percent <= MIN_PERCENT) {
            percent = MIN_PERCENT;
        } else if (percent < 1) {
            percent = 1;
        }

        mExpText.setText(String.format("%1$s / %2$s", nextLevelMinExp,
                FruitSlotsUtils.getUserMachineMaxExp()));
        // Stores the new current experience, which alignCenter then reads back, so this must
        // happen before the final alignCenter.
        FruitSlotsUtils.setUserMachineMinExp(nextLevelMinExp);

        mLevelProgress.refreshProgress(percent);

        // alignCenter also rewrites the experience text from storage; it matches what was just
        // written because of the save above.
        alignCenter();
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
