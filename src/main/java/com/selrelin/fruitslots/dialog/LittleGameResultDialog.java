/*
 * Shows the result dialog at the end of a mini game: a ghost icon, a game-over caption, a score
 * panel with a light on each side, and a centred OK button that is the only keyboard target.
 * setData must be called before start, or start throws. start runs the score counter with a tick
 * sound, caps and floors the score, records the odds and the per-game points and jackpot, and
 * restarts the blinking of the two lights. Both ok and cancel go back to the play scene.
 */
package com.selrelin.fruitslots.dialog;

import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.manager.ScoreSoundRunner;
import com.selrelin.fruitslots.sprite.ScoreSprite;
import com.selrelin.fruitslots.text.DoubleText;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.type.LittleGameType;
import com.selrelin.fruitslots.type.SceneType;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.entity.sprite.NumberSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyboardController;

/**
 * 小小遊戲結束的結算視窗
 * 
 */
public class LittleGameResultDialog extends BaseDialog implements KeyboardController.IOnKeyboardPressListener {
	private static final String TAG = LittleGameResultDialog.class
			.getSimpleName();

	/**
	 * 最多轉換的時間
	 */
	private static final float SCORE_SECOND_MAX = 1.0f;
	/**
	 * 最少轉換的時間
	 */
	private static final float SCORE_SECOND_MIN = 0.05f;

	private final ScoreSprite mScore;
	private final SelrelinTiledSprite mIcon;
	private final ChangeableText mText;
	private final ShineCallback mShineCallback;
	private final TimerHandler mShineHandler;
	private final SelrelinTiledSprite mLiftLight;
	private final SelrelinTiledSprite mRightLight;
	private final DoubleText mLightText;
	private final SelrelinNinePatchEntity mLightBg;

	/**
	 * Draw-order layers. Once sortChildren runs, the buttons on TOP_ZINDEX stay above the caption,
	 * score panel and lights, which are on BOTTOM_ZINDEX.
	 */
	private static final int BOTTOM_ZINDEX = 0;
	private static final int TOP_ZINDEX = 1;

	/**
	 * Score set by setData. start clamps it in place, so after start it holds the value that was
	 * recorded, which may differ from the one passed in.
	 */
	private int mScoreNumber;
	private LittleGameType mType;

	private final ScoreSoundRunner mScoreSoundRunner;

	public LittleGameResultDialog(Camera c, SceneManager sceneManager) {
		super(c, sceneManager, TexturePool.PLAY_PUBLIC_BTN.clone(), TextUtils
				.getString("LITTLE_GAME_TITLE"), 5, 6, 7, 3);

		// The dialog offers only OK. The cancel button is hidden but still kept on the top layer.
		mCancelBtn.setVisible(false);
		mCancelBtn.setZIndex(TOP_ZINDEX);

		// 確定按鈕設為置中
		float x = getCenterX() - mOkBtn.getHalfWidth();
		float y = mOkBtn.getY();
		mOkBtn.setPosition(x, y);

		mOkBtn.setZIndex(TOP_ZINDEX);

		// 遊戲主體小鬼圖
		mIcon = new SelrelinTiledSprite(
				TexturePool.LITTLE_GAME_GHOST.clone());
		x = getCenterX() - mIcon.getHalfWidth();
		y = mTitle.getY() + mTitle.getHeight() + SelrelinGdx.system.dip2px(10);
		mIcon.setPosition(x, y);
		mIcon.setZIndex(BOTTOM_ZINDEX);
		attachChild(mIcon);

		// 遊戲結束
		mText = new ChangeableText(0, 0, TexturePool.FONT,
				TextUtils.getString("LITTLE_GAME_OVER"), TextUtils.getString(
						"LITTLE_GAME_OVER").length());
		// Scale about the caption's own centre, so shrinking it to 0.8 does not shift it toward
		// its corner.
		float centerX = mText.getX() + mText.getHalfWidth();
		float centerY = mText.getY() + mText.getHalfHeight();
		mText.setScaleCenter(centerX, centerY);
		mText.setScale(0.8f);
		x = getCenterX() - mText.getHalfWidth();
		y = mIcon.getY() + mIcon.getHeight() - SelrelinGdx.system.dip2px(4);
		mText.setPosition(x, y);
		mText.setColor(0.235f, 0.196f, 0.003f);
		mText.setZIndex(BOTTOM_ZINDEX);
		attachChild(mText);

		// 分數背後的藍色光效
		int xCount = (int) Math
				.ceil((getWidth() * 2.0f)
						/ 3.0f
						/ TexturePool.PLAY_TOYSCARD_BG
								.getTileWidth());
		int yCount = (int) Math.ceil(getHeight() / 4.0f
				/ TexturePool.PLAY_TOYSCARD_BG.getTileHeight());
		mLightBg = new SelrelinNinePatchEntity(
				TexturePool.PLAY_TOYSCARD_BG.clone(), xCount, yCount);
		x = getCenterX() - mLightBg.getHalfWidth();
		// Centres the panel vertically in the gap between the bottom of the game-over caption and
		// the top of the OK button.
		y = (mOkBtn.getY() - (mText.getY() + mText.getHeight())) / 2.0f
				+ (mText.getY() + mText.getHeight()) - mLightBg.getHalfHeight();
		mLightBg.setPosition(x, y);
		mLightBg.setZIndex(BOTTOM_ZINDEX);
		attachChild(mLightBg);

		// 小鬼所獲得的分數字眼
		mLightText = new DoubleText(TexturePool.FONT, TextUtils.getString("SCORE_TITLE"),
				TextUtils.getString("SCORE_TITLE").length());
		x = getCenterX() - mLightText.getHalfWidth();
		// The caption's bottom sits 6 dip above the panel's middle line, which leaves the lower
		// half of the panel for the score placed under it.
		y = mLightBg.getY() + mLightBg.getHalfHeight() - mLightText.getHeight()
				- SelrelinGdx.system.dip2px(6);
		mLightText.setPosition(x, y);
		mLightText.setTopColor(1.0f, 0.909f, 0.698f);
		mLightText.setZIndex(BOTTOM_ZINDEX);
		attachChild(mLightText);

		float lightXSpace = SelrelinGdx.system.dip2px(2);
		// 左邊藍色亮點
		mLiftLight = new SelrelinTiledSprite(
				TexturePool.PLAY_CIRCLE_LIGHT.clone());
		// The two lights sit on either side of the caption with a 2 dip gap and are centred on it
		// vertically. ShineCallback toggles their tiles.
		x = mLightText.getX() - mLiftLight.getWidth() - lightXSpace;
		y = mLightText.getCenterY() - mLiftLight.getHalfHeight();
		mLiftLight.setPosition(x, y);
		mLiftLight.setZIndex(BOTTOM_ZINDEX);
		attachChild(mLiftLight);

		// 右邊藍色亮點
		mRightLight = new SelrelinTiledSprite(
				TexturePool.PLAY_CIRCLE_LIGHT.clone());
		x = mLightText.getX() + mLightText.getWidth() + lightXSpace;
		y = mLightText.getCenterY() - mRightLight.getHalfHeight();
		mRightLight.setPosition(x, y);
		mRightLight.setZIndex(BOTTOM_ZINDEX);
		attachChild(mRightLight);

		// 分數
		mScore = new ScoreSprite("", 9);
		centerX = mScore.getX() + mScore.getHalfWidth();
		centerY = mScore.getY() + mScore.getHalfHeight();
		mScore.setScaleCenter(centerX, centerY);
		mScore.setScale(0.8f);
		x = getCenterX() - mScore.getHalfWidth();
		y = mLightText.getY() + mLightText.getHeight();
		mScore.setPosition(x, y);
		mScore.setZIndex(BOTTOM_ZINDEX);
		attachChild(mScore);

		// Sort only after every child is attached, so the z-index values set above take effect.
		sortChildren();

		// 左右亮點輪流閃爍
		mShineCallback = new ShineCallback();
		// Fires every 0.5 s and repeats. It is registered only in start, so the lights stay still
		// until the dialog is shown.
		mShineHandler = new TimerHandler(0.5f, true, mShineCallback);

		// Plays the score tick sound. It is registered here, started only for positive scores, and
		// stopped when runToValue reports it has finished.
		mScoreSoundRunner = new ScoreSoundRunner();

		registerUpdateHandler(mScoreSoundRunner);

		// A 1-by-1 grid holding only the OK button, so a keyboard confirm can only reach
		// onKeyboardPress with mOkBtn.
		initKeyboardController(1, 1);

		registerKeyboardFocus(mOkBtn, 0, 0);

		setOnKeyboardPressListener(this);
	}

	/**
	 * Must be called before start, which throws IllegalArgumentException while mType is still
	 * null.
	 */
	public void setData(LittleGameType type, int score) {
		mType = type;
		mScoreNumber = score;
	}

	@Override
	public void start() {
		super.start();

		if (mType == null)
			throw new IllegalArgumentException("沒有執行setData method");

		// 分數跑聲音
		if (mScoreNumber > 0) {
			mScoreSoundRunner.start();
		}

		// 計算總共秒數
		float second = FruitSlotsUtils.getFloatBit3((1.0f / mScoreNumber));

		// 判斷秒數是否夠多
		if (second > SCORE_SECOND_MIN) {
			second = mScoreNumber * SCORE_SECOND_MIN;
			SelrelinGdx.log.d(TAG, "高於最低值，總秒數 =   %1$S 秒", second);
		} else {
			second = SCORE_SECOND_MAX;
			SelrelinGdx.log.d(TAG, "低於最低值，總秒數=  %1$S 秒", second);
		}

		// 啟動分數跑+聲音
		mScore.runToValue(mScoreNumber, second,
				new NumberSprite.ChangeFinishedListener() {

					@Override
					public void onValueChanged(int oldValue, int newValue) {

					}

					@Override
					public void onFinished(int toValue) {
						// Stops the tick sound once the counter reaches its target.
						mScoreSoundRunner.stop();
					}
				});

		// 確認單次分數不爆表
		if ((mScoreNumber + SelrelinGdx.moaiCitySdk.getUserPoint()) > 999999999) {
			mScoreNumber = (int) (999999999 - SelrelinGdx.moaiCitySdk
					.getUserPoint());
		}

		// 若分數小於零分，則分數設定為零分
		if (mScoreNumber < 0) {
			mScoreNumber = 0;
		}

		// 紀錄遊戲比率紀錄
		FruitSlotsUtils.recordOdds(mScoreNumber,
				FruitSlotsUtils.getSpinMoney());

		// 各種小遊戲，在這裡增加
		if (mType == LittleGameType.CardGame) {
			FruitSlotsUtils.addGameCardPoint(mScoreNumber);
			FruitSlotsUtils.recordJackpot(PlayConsts.CARD_GAME, mScoreNumber);
		} else if (mType == LittleGameType.FightGame) {
			FruitSlotsUtils.addGameFightPoint(mScoreNumber);
			FruitSlotsUtils.recordJackpot(PlayConsts.FIGHT_GAME, mScoreNumber);
		} else {
			SelrelinGdx.log.e(TAG, "有別種小遊戲？%1$s", mType.toString());
		}

		// 重新啟動亮點閃爍
		unregisterUpdateHandler(mShineHandler);
		registerUpdateHandler(mShineHandler);

		// 設定按鈕
		// 確定按鈕設為置中
		mCancelBtn.setVisible(false);
		mOkBtn.setText(TextUtils.getString("BTN_TEXT_OK"));
		float x = getCenterX() - mOkBtn.getHalfWidth();
		float y = mOkBtn.getY();
		mOkBtn.setPosition(x, y);
		
		focusKeyboardObject(mOkBtn);
	}

	@Override
	public void ok() {
		super.ok();
		// Both closing paths return to the play scene.
		toScene(SceneType.PlayScene);
	}

	@Override
	public void cancel() {
		super.cancel();
		toScene(SceneType.PlayScene);
	}

	private class ShineCallback implements ITimerCallback {

		@Override
		public void onTimePassed(TimerHandler pTimerHandler) {
			// 依左邊亮點目前的狀態，決定要顯示哪個亮點
			if (mLiftLight.getCurrentTileIndex() == 0) {
				mLiftLight.setCurrentTileIndex(1);
				mRightLight.setCurrentTileIndex(0);
			} else if (mLiftLight.getCurrentTileIndex() == 1) {
				mLiftLight.setCurrentTileIndex(0);
				mRightLight.setCurrentTileIndex(1);
			}
		}
	}

	@Override
	public boolean onKeyboardPress(FocusableIntf who) {
		boolean catched = false;
		if (who == mOkBtn) {
			ok();
			catched = true;
		}
		return catched;
	}
}
