/*
 * Runs the slot machine's info panel: the credit and win counters, the level display, and the
 * big/small double-up round with its score button. The constructor lays out every child relative
 * to the background and wires three callbacks. The LightRunner stop callback settles a double-up.
 * The one-second delay ends a lost round. The count-finished listener ends a credit transfer. A
 * round goes startRateLight (machine locked, input blocked), then the runner result, then either
 * another double or finishRateLight. Key and touch handlers share mIsLightRun and the selection
 * state of the three buttons, which switch the scene between its score keyboard and its control
 * keyboard.
 */
package com.selrelin.fruitslots.entity;

import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static android.view.KeyEvent.KEYCODE_DPAD_UP;
import static android.view.KeyEvent.KEYCODE_ENTER;

import com.selrelin.fruitslots.layer.PlayLayer;
import com.selrelin.fruitslots.manager.LightRunner;
import com.selrelin.fruitslots.manager.ScoreSoundRunner;
import com.selrelin.fruitslots.scene.PlayScene;
import com.selrelin.fruitslots.sprite.NinePatchButtonSprite;
import com.selrelin.fruitslots.sprite.ScoreSprite;
import com.selrelin.fruitslots.text.DoubleText;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.type.RateLightType;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.scene.SelrelinScene;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.entity.sprite.NumberSprite;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyEvent;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class InfoEntity extends SelrelinEntity {
    private static final String TAG = InfoEntity.class.getSimpleName();

    /**
     * Both score counters are shrunk by this factor before they are positioned.
     */
    private static final float SCORE_SCALE = 0.8f;
    /**
     * Threshold and per-point time for the credit count in addCredit; SCORE_SECOND_MAX is the
     * fixed duration used for larger wins.
     */
    private static final float SCORE_SECOND_MIN = 0.05f;
    private static final float SCORE_SECOND_MAX = 1f;
    private static final String CREDIT_TEXT = "CREDIT";
    private static final String WIN_TEXT = "WIN";

    private final PlayLayer.MachineControlIntf mMachineControlIntf;
    private final PlayLayer.MachineLockIntf mMachineLockIntf;
    private final PlayScene.PlaySceneListener mPlaySceneListener;

    private final ScoreSoundRunner mScoreSoundRunner;
    /**
     * One-second wait after a lost double-up before the lights are hidden and the score is added.
     */
    private final DelayModifier mFinishRateLight;

    private final SelrelinTiledSprite mBg;
    private final MoaiCityWordEntity mMoaiCityCardEntity;

    private final ScoreSprite mCredit;
    private final DoubleText mCreditText;
    private final DoubleText mWinText;
    private final ScoreSprite mWinScore;
    private final NinePatchButtonSprite mScoreBtn;
    private final RateLightEntity mBigLight;
    private final RateLightEntity mSmallLight;
    private final LevelEntity mLevelEntity;
    private final LightRunner mLightRunner;

    /**
     * True from startRateLight until a won result is applied, or until the one-second wait after a
     * loss ends; key and touch input is ignored while it is set.
     */
    private boolean mIsLightRun = false;

    /**
     * Attached only to the win counter's run to zero in addCredit, so its onFinished marks the end
     * of a credit transfer.
     */
    private final NumberSprite.ChangeFinishedListener mAddScoreFinishedListener;

    public InfoEntity(SelrelinScene scene, PlayLayer.MachineControlIntf machineIntf,
            PlayLayer.MachineLockIntf machineLockIntf, final PlayScene.PlaySceneListener playSceneListener) {
        mMachineControlIntf = machineIntf;
        mMachineLockIntf = machineLockIntf;
        mPlaySceneListener = playSceneListener;

        mScoreSoundRunner = new ScoreSoundRunner();
        registerUpdateHandler(mScoreSoundRunner);

        mFinishRateLight = new DelayModifier(1, new IEntityModifier.IEntityModifierListener() {

            @Override
            public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

            }

            @Override
            public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
                // The flag is cleared before finishRateLight so later input is accepted again.
                mIsLightRun = false;
                finishRateLight();
            }
        });

        mBg = new SelrelinTiledSprite(TexturePool.PLAY_GAME_BG_CENTER.clone());
        float x = getHalfWidth() - mBg.getHalfWidth();
        float y = getHalfHeight() - mBg.getHalfHeight();
        mBg.setPosition(x, y);
        attachChild(mBg);

        mMoaiCityCardEntity = new MoaiCityWordEntity();
        x = getX() + getHalfWidth() - mMoaiCityCardEntity.getHalfWidth();
        y = getY() + getHalfHeight() - mMoaiCityCardEntity.getHeight() - SelrelinGdx.system.dip2px(40);
        mMoaiCityCardEntity.setPosition(x, y);
        attachChild(mMoaiCityCardEntity);

        mCredit = new ScoreSprite(CREDIT_TEXT, 9);
        x = mBg.getX() + mBg.getHalfWidth() - mCredit.getHalfWidth();
        y = mBg.getY() + mBg.getHalfHeight() - mCredit.getHalfHeight() - SelrelinGdx.system.dip2px(6);
        mCredit.zoomOut(SCORE_SCALE);
        mCredit.setPosition(x, y);
        attachChild(mCredit);

        mCreditText = new DoubleText(TexturePool.FONT, TextUtils.getString("TEXT_CREDIT"), TextUtils
                .getString("TEXT_CREDIT").length());
        x = mCredit.getCenterX() - mCreditText.getHalfWidth();
        y = mCredit.getY() - mCreditText.getHeight() + SelrelinGdx.system.dip2px(6);
        mCreditText.setPosition(x, y);
        mCreditText.setTopColor(FruitSlotsUtils.getTransColor(252), FruitSlotsUtils.getTransColor(253),
                FruitSlotsUtils.getTransColor(193));
        attachChild(mCreditText);

        mWinText = new DoubleText(TexturePool.FONT, TextUtils.getString("TEXT_WIN"), TextUtils.getString(
                "TEXT_WIN").length());
        x = mCredit.getCenterX() - mWinText.getHalfWidth();
        y = mCredit.getY() + mCredit.getHeight() - SelrelinGdx.system.dip2px(6);
        mWinText.setPosition(x, y);
        mWinText.setTopColor(FruitSlotsUtils.getTransColor(252), FruitSlotsUtils.getTransColor(253),
                FruitSlotsUtils.getTransColor(193));
        attachChild(mWinText);

        mWinScore = new ScoreSprite(WIN_TEXT, 9);
        x = mBg.getX() + mBg.getHalfWidth() - mCredit.getHalfWidth();
        y = mWinText.getY() + mWinText.getHeight() - SelrelinGdx.system.dip2px(6);
        mWinScore.zoomOut(SCORE_SCALE);
        mWinScore.setPosition(x, y);
        attachChild(mWinScore);

        mScoreBtn = new NinePatchButtonSprite(TextUtils.getString("BTN_TEXT_SCORE"),
                TexturePool.PLAY_PUBLIC_BTN_RED.clone(), TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(), 6, 3);
        x = getHalfWidth() - mScoreBtn.getHalfWidth();
        y = getHeight() - mScoreBtn.getHeight() - SelrelinGdx.system.dip2px(2);
        mScoreBtn.setPosition(x, y);
        attachChild(mScoreBtn);

        mBigLight = new RateLightEntity(RateLightType.Big);
        // The big light is centred between the background's left edge and the score button's left
        // edge, and bottom-aligned with the button.
        x = (mBg.getX() + mScoreBtn.getX()) / 2 - mBigLight.getHalfWidth();
        y = mScoreBtn.getY() + mScoreBtn.getHeight() - mBigLight.getHeight();
        mBigLight.setPosition(x, y);
        attachChild(mBigLight);

        mSmallLight = new RateLightEntity(RateLightType.Small);
        // The small light mirrors this on the right, centred between the background's right edge
        // and the button's right edge.
        x = (mBg.getX() + mBg.getWidth() + mScoreBtn.getX() + mScoreBtn.getWidth()) / 2 - mSmallLight.getHalfWidth();
        y = mBigLight.getY();
        mSmallLight.setPosition(x, y);
        attachChild(mSmallLight);

        mLevelEntity = new LevelEntity(playSceneListener);
        x = mBg.getX() + mBg.getHalfWidth() - mLevelEntity.getHalfWidth();
        y = mBg.getY();
        mLevelEntity.setPosition(x, y);
        attachChild(mLevelEntity);

        mLightRunner = new LightRunner(mBigLight, mSmallLight, new LightRunner.LightRunStopListener() {

            @Override
            public void onRunStop(int credit, int winScore, RateLightType fireType, RateLightType result) {
                // The result is recorded on every run; the win or the zero is recorded below.
                FruitSlotsUtils.recordDoublePercent(result);
                if (fireType == result) {
                    // The win passed in is the counter's value when the run started, multiplied by
                    // the double rate, so a win of 50 at rate 2 becomes 100. Focus stays on the
                    // score keyboard so the player can double again.
                    mWinScore.setValue(getRateLightMoney(winScore));
                    FruitSlotsUtils.recordDouble(result, getRateLightMoney(winScore));
                    mPlaySceneListener.initScoreKeyboard(fireType);
                    SelrelinGdx.moaiCitySdk.reportRanking("FruitSlotBigSmall", 1L);
                } else {
                    mWinScore.setValue(0);
                    // Resetting and re-registering restarts the wait from zero and keeps the
                    // modifier registered only once, even if an earlier wait was still pending.
                    mFinishRateLight.reset();
                    unregisterEntityModifier(mFinishRateLight);
                    registerEntityModifier(mFinishRateLight);
                    FruitSlotsUtils.recordDouble(result, 0);
                }
                // Input is allowed again only after the result is applied, so key and touch
                // handlers never see a half-updated win. After a miss it stays blocked until the
                // one-second wait has finished.
                mIsLightRun = fireType != result;
            }
        });
        registerUpdateHandler(mLightRunner);

        mAddScoreFinishedListener = new NumberSprite.ChangeFinishedListener() {

            @Override
            public void onValueChanged(int oldValue, int newValue) {

            }

            @Override
            public void onFinished(int toValue) {
                mScoreSoundRunner.stop();
                SelrelinGdx.audioPool.playSound(TexturePool.SOUND_SCORE_FINISH);
                // Unlocking here pairs with the lock taken in startRateLight, so the machine stays
                // locked until the win has fully counted into credit.
                mMachineLockIntf.unlock();
            }
        };
    }

    /**
     * Returns the panel to its idle state: input flag cleared, credit reloaded from the user's
     * points, double-up hidden with the control keyboard restored.
     */
    public void init() {
        mIsLightRun = false;
        refreshUserPoint();
        hideRateLight();
        mLevelEntity.init();
        mScoreSoundRunner.reset();
    }

    /**
     * The cast truncates, so a win of 5 at rate 1.5 gives 7.
     */
    private int getRateLightMoney(int winScore) {
        float rate = FruitSlotsUtils.getDoubleRate();
        return (int) (winScore * rate);
    }

    /**
     * The machine is locked and input is blocked before the runner starts. The runner receives the
     * current credit and win, which come back in its stop callback.
     */
    public void startRateLight(RateLightType fireType) {
        mMachineLockIntf.lock();
        mIsLightRun = true;
        mBigLight.stopShine();
        mSmallLight.stopShine();
        mLightRunner.start(mCredit.getValue(), mWinScore.getValue(), fireType);
        mPlaySceneListener.cleanKeyboardObject();
    }

    /**
     * Reached after a lost round's wait, or when the score button is chosen by key or touch. It
     * hides the double-up and hands control back to the machine to add the score.
     */
    public void finishRateLight() {
        hideRateLight();
        mMachineControlIntf.addScore();
    }

    /**
     * Only the big light shines at first, so pressing UP lands on it, and the score keyboard
     * starts on the big light.
     */
    public void showRateLight() {
        mBigLight.offLight();
        mBigLight.startShine();
        mBigLight.show();

        mSmallLight.offLight();
        mSmallLight.stopShine();
        mSmallLight.unSelect();
        mSmallLight.show();

        mScoreBtn.unSelect();
        mScoreBtn.setVisible(true);
        mPlaySceneListener.initScoreKeyboard(RateLightType.Big);
    }

    private void hideRateLight() {
        mBigLight.stopShine();
        mBigLight.unSelect();
        mBigLight.hide();

        mSmallLight.stopShine();
        mSmallLight.unSelect();
        mSmallLight.hide();

        mScoreBtn.unSelect();
        mScoreBtn.setVisible(false);

        // Hiding the lights always returns focus handling to the machine controls.
        mPlaySceneListener.initControllKeyboard();
    }

    /**
     * Moves the win into credit. The displayed counters animate, while the user's points, records
     * and ranking are updated at once. The machine lock from the double-up is released only when
     * the win counter reaches zero.
     */
    public void addCredit() {
        int winScore = mWinScore.getValue();
        // Cap the user's points at 999999999
        if (winScore + SelrelinGdx.moaiCitySdk.getUserPoint() > 999999999L) {
            // Adding an int to the long point total is done in long arithmetic. With 999999990
            // points and a win of 50, the win is cut to 9.
            winScore = (int) (999999999L - SelrelinGdx.moaiCitySdk.getUserPoint());
            SelrelinGdx.log.d(this, "金額超出上限，增加分數：%1$s", winScore);
        }
        // The capped win also feeds the level's experience.
        mLevelEntity.setExp(winScore);
        if (winScore > 0) {
            mScoreSoundRunner.start();
        }
        // The new credit is the current displayed credit plus the win converted by
        // getIncreasePoint.
        int credit = FruitSlotsUtils.getIncreasePoint(winScore) + mCredit.getValue();
        float second = FruitSlotsUtils.getFloatBit3(1f / winScore);
        SelrelinGdx.log.d(TAG, "每跑一分要  %1$S 秒, " + "%2$s" + "  credit = %3$s", second, 1f / credit, credit);
        // The time per point is compared with the minimum. A win of 10 gives 1/10 = 0.1, so the
        // count takes 10 × 0.05 = 0.5 seconds. A win of 100 gives 0.01, at or below the minimum,
        // so it takes the fixed 1 second.
        if (second > SCORE_SECOND_MIN) {
            second = winScore * SCORE_SECOND_MIN;
            SelrelinGdx.log.d(TAG, "高於最低值，總秒數 =   %1$S 秒", second);
        } else {
            second = SCORE_SECOND_MAX;
            SelrelinGdx.log.d(TAG, "低於最低值，總秒數=  %1$S 秒", second);
        }
        SelrelinGdx.log.d(TAG, "credit =  %1$S ", credit);
        // Both counters run for the same duration, so credit rises while the win falls to zero.
        mCredit.runToValue(credit, second);
        mWinScore.runToValue(0, second, mAddScoreFinishedListener);
        FruitSlotsUtils.addUserPoint(winScore);
        FruitSlotsUtils.recordScore(winScore);
        FruitSlotsUtils.recordWinPointDouble(winScore);
        SelrelinGdx.moaiCitySdk.reportRanking("FruitSlotScore", (long) winScore);
    }

    /**
     * A negative point total shows as zero credit, and the shown credit is mirrored into
     * FruitSlotsUtils.
     */
    public void refreshUserPoint() {
        if (SelrelinGdx.moaiCitySdk.getUserPoint() < 0) {
            mCredit.setValue(0);
        } else {
            mCredit.setValue((int) SelrelinGdx.moaiCitySdk.getUserPoint());
        }
        FruitSlotsUtils.setCredit(mCredit.getValue());
    }

    /**
     * Same result as refreshUserPoint: zero for zero or negative points, otherwise the points.
     */
    public void restorePoint() {
        if (SelrelinGdx.moaiCitySdk.getUserPoint() > 0) {
            mCredit.setValue((int) SelrelinGdx.moaiCitySdk.getUserPoint());
        } else {
            mCredit.setValue(0);
        }
        FruitSlotsUtils.setCredit(mCredit.getValue());
    }

    public boolean isFocusRateLight() {
        return mBigLight.isSelect() || mSmallLight.isSelect() || mScoreBtn.isSelect();
    }

    public void refreshWord() {
        mMoaiCityCardEntity.refresh();
    }

    /**
     * Only the displayed credit and its FruitSlotsUtils copy are reduced, and only when the user
     * has positive points. With a bet money of 10 and 3 bets, 30 is taken. The result is not
     * clamped at zero.
     */
    public void subCredit(int betCount) {
        if (SelrelinGdx.moaiCitySdk.getUserPoint() > 0) {
            int credit = mCredit.getValue() - FruitSlotsUtils.getMachineBetMoney() * betCount;
            mCredit.setValue(credit);
            FruitSlotsUtils.setCredit(mCredit.getValue());
        }
    }

    public void setWinScore(int score) {
        mWinScore.setValue(score);
    }

    public int getWinScore() {
        return mWinScore.getValue();
    }

    public void restoreCredit() {
        if (SelrelinGdx.moaiCitySdk.getUserPoint() < 0) {
            mCredit.setValue(0);
        } else {
            mCredit.setValue((int) SelrelinGdx.moaiCitySdk.getUserPoint());
        }
        FruitSlotsUtils.setCredit(mCredit.getValue());
    }

    public FocusableIntf getBigBtn() {
        return mBigLight.getBtn();
    }

    public FocusableIntf getSmallBtn() {
        return mSmallLight.getBtn();
    }

    public FocusableIntf getScoreBtn() {
        return mScoreBtn;
    }

    /**
     * The panel reports the background's size as its own.
     */
    @Override
    public float getWidth() {
        return mBg.getWidth();
    }

    @Override
    public float getHeight() {
        return mBg.getHeight();
    }

    /**
     * Moves focus among the big light, score button and small light, arranged left to right, and
     * triggers the focused one on ENTER.
     */
    public boolean onSceneKeyEvent(final KeyEvent keyEvent) {
        // Every event is consumed except an unknown key pressed while the light is idle
        boolean handled = true;
        // Key-up and other non-down events are consumed without action.
        if (!keyEvent.isActionDown()) {
            return handled;
        }
        // While a run or the post-loss wait is active, every key-down is consumed and ignored.
        if (!mIsLightRun) {
            final int keyCode = keyEvent.getKeyCode();
            // LEFT moves focus from small to score to big, and stays on big.
            if (keyCode == KEYCODE_DPAD_LEFT) {
                if (mBigLight.isSelect()) {
                    mScoreBtn.unSelect();
                    mSmallLight.unSelect();
                    mBigLight.select();
                } else if (mScoreBtn.isSelect()) {
                    mScoreBtn.unSelect();
                    mSmallLight.unSelect();
                    mBigLight.select();
                } else if (mSmallLight.isSelect()) {
                    mScoreBtn.select();
                    mSmallLight.unSelect();
                    mBigLight.unSelect();
                } else {
                    SelrelinGdx.log.e(TAG, "得分區還有別的按鈕？");
                }
            } else if (keyCode == KEYCODE_DPAD_RIGHT) {
                // RIGHT moves focus from big to score to small, and stays on small.
                if (mBigLight.isSelect()) {
                    mScoreBtn.select();
                    mSmallLight.unSelect();
                    mBigLight.unSelect();
                } else if (mScoreBtn.isSelect()) {
                    mScoreBtn.unSelect();
                    mSmallLight.select();
                    mBigLight.unSelect();
                } else if (mSmallLight.isSelect()) {
                    mScoreBtn.unSelect();
                    mSmallLight.select();
                    mBigLight.unSelect();
                } else {
                    SelrelinGdx.log.e(TAG, "得分區還有別的按鈕？");
                }
            } else if (keyCode == KEYCODE_DPAD_DOWN) {
                // DOWN always focuses the score button.
                mSmallLight.unSelect();
                mBigLight.unSelect();
                mScoreBtn.select();
            } else if (keyCode == KEYCODE_DPAD_UP) {
                mScoreBtn.unSelect();
                mBigLight.unSelect();
                mSmallLight.unSelect();
                // UP focuses the shining light, preferring the big one. If neither shines, all
                // three end up unselected.
                if (mBigLight.isShine()) {
                    mBigLight.select();
                } else if (mSmallLight.isShine()) {
                    mSmallLight.select();
                }
            } else if (keyCode == KEYCODE_ENTER) {
                // ENTER with nothing selected does nothing but is still consumed.
                if (mBigLight.isSelect()) {
                    startRateLight(RateLightType.Big);
                } else if (mSmallLight.isSelect()) {
                    startRateLight(RateLightType.Small);
                } else if (mScoreBtn.isSelect()) {
                    finishRateLight();
                }
            } else {
                // Only unrecognised keys while idle are left for other handlers.
                handled = false;
            }
        }
        return handled;
    }

    /**
     * Handles only touch-down, hit-testing the three controls in local coordinates with inclusive
     * edges. It returns true only when one of them is hit.
     */
    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        boolean isHandle = false;
        if (pSceneTouchEvent.isActionDown()) {
            float[] converted = convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
            float x = converted[0];
            float y = converted[1];

            // The big light is tested first, so a point inside both lights' bounds starts a big
            // run. Every branch is skipped while mIsLightRun is set.
            if (mBigLight.isShow() && !mIsLightRun && x >= mBigLight.getX()
                    && x <= mBigLight.getX() + mBigLight.getWidth() && y >= mBigLight.getY()
                    && y <= mBigLight.getY() + mBigLight.getHeight()) {
                SelrelinGdx.audioPool.playSound(TexturePool.SOUND_CLICK);
                mBigLight.select();
                mSmallLight.unSelect();
                startRateLight(RateLightType.Big);
                isHandle = true;
            } else if (mSmallLight.isShow() && !mIsLightRun && x >= mSmallLight.getX()
                    && x <= mSmallLight.getX() + mSmallLight.getWidth() && y >= mSmallLight.getY()
                    && y <= mSmallLight.getY() + mSmallLight.getHeight()) {
                SelrelinGdx.audioPool.playSound(TexturePool.SOUND_CLICK);
                mBigLight.unSelect();
                mSmallLight.select();
                startRateLight(RateLightType.Small);
                isHandle = true;
            } else if (mScoreBtn.isVisible() && !mIsLightRun && x >= mScoreBtn.getX()
                    && x <= mScoreBtn.getX() + mScoreBtn.getWidth() && y >= mScoreBtn.getY()
                    && y <= mScoreBtn.getY() + mScoreBtn.getHeight()) {
                SelrelinGdx.audioPool.playSound(TexturePool.SOUND_CLICK);
                finishRateLight();
                isHandle = true;
            }
        }
        return isHandle;
    }

}
