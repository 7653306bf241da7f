/*
 * Runs a timed chest-opening mini game. The start dialog receives mSceneListener, and startGame
 * starts the clock and registers two update handlers. ChestOpenHandler waits a random interval,
 * draws a weighted prize and opens it on the chest entity as a fruit or a bomb; score changes come
 * back through addScore. GameOverHandler polls the clock, and on timeout it stops the openings,
 * fades in a dark band and slides the times-up sprite to the centre. A 1.2 second delay after that
 * slide records the score and opens the result dialog; start() must run before each round to reset
 * the layout and the keyboard focus.
 */
package com.selrelin.fruitslots.scene;

import com.badlogic.gdx.math.MathUtils;
import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.dialog.GameFightDialog;
import com.selrelin.fruitslots.dialog.LittleGameResultDialog;
import com.selrelin.fruitslots.entity.ChestEntity;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.prize.BasePrize;
import com.selrelin.fruitslots.prize.FruitPrize;
import com.selrelin.fruitslots.sprite.ChestSprite;
import com.selrelin.fruitslots.sprite.ClockSprite;
import com.selrelin.fruitslots.sprite.LightScoreSprite;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.type.LittleGameType;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.AdIntf;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.Resolution;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.FadeInModifier;
import org.anddev.andengine.entity.modifier.FadeOutModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveToXModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyEvent;
import org.anddev.andengine.input.key.KeyboardController;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseQuartOut;

public class GameFightScene extends LittleGameScene implements
		Scene.IOnSceneKeyListener, Scene.IOnAreaTouchListener,
		KeyboardController.IOnKeyboardPressListener {
	private static final String TAG = GameFightScene.class.getSimpleName();

	private static final float MOUSE_PERCENT = FruitSlotsUtils
			.getFightMousePercent();

	/**
	 * Upper bound of the weighted prize draw in getTreasure; the draw picks an integer from 1 to
	 * this value.
	 */
	private static final int mTotalRate = FruitSlotsUtils.getFightPercent();

	private Rectangle mBg;
	/** 记分板 */
	private LightScoreSprite mScore;

	private SelrelinNinePatchEntity mScoreBar;

	private ChestEntity mChest;
	private ClockSprite mClock;

	/**
	 * Both handlers are single instances reused every round, so startGame resets each one before
	 * registering it.
	 */
	private final ChestOpenHandler mChestOpenHandler = new ChestOpenHandler();

	private final GameOverHandler mGameOverHandler = new GameOverHandler();

	private class OnSceneListener implements GameFightSceneListener {

		@Override
		public void addScore(int score) {
			SelrelinGdx.log.d(TAG, "增加【%1$s】分", score);
			// The argument is a change, not a total, and a negative change can lower the score;
			// the result is clamped at zero, e.g. value 30 plus -50 gives -20, stored as 0.
			score = score + mScore.getValue();
			if (score <= 0) {
				score = 0;
			}
			mScore.setValue(score);
		}

		@Override
		public void startGame() {
			mClock.setTimeout(FruitSlotsUtils.getFifhtMousePlayTime());
			mClock.start();
			// Removes handlers left over from a previous round, so that each handler is registered
			// only once before its counters start fresh.
			GameFightScene.this.clearUpdateHandlers();
			mChestOpenHandler.reset();
			registerUpdateHandler(mChestOpenHandler);
			mGameOverHandler.reset();
			registerUpdateHandler(mGameOverHandler);
		}
	}

	private class ChestOpenHandler implements IUpdateHandler {

		private final float mMinSecond = FruitSlotsUtils
				.getFightMouseMinSecond();

		private final float mMaxSecond = FruitSlotsUtils
				.getFightMouseMaxSecond();

		/**
		 * Seconds gathered since the last opening; zero marks the start of a new wait.
		 */
		private float mSecond = 0;

		/**
		 * Target wait for the current interval, drawn between the minimum and maximum seconds.
		 */
		private float mAvgSecond = 0;

		@Override
		public void onUpdate(float pSecondsElapsed) {
			// A new random interval is drawn only when a wait begins, so the target stays fixed
			// while time accumulates.
			if (mSecond == 0) {
				mAvgSecond = MathUtils.random(mMinSecond, mMaxSecond);
			}

			mSecond = mSecond + pSecondsElapsed;
			if (mSecond < mAvgSecond) {
				return;
			} else {
				// Time beyond the target is dropped; the zero makes the next frame draw a fresh
				// interval.
				mSecond = 0;
			}

			BasePrize prize = getTreasure();
			if (prize.isFruit()) {
				FruitPrize fruit = (FruitPrize) prize;
				// The fruit type's ordinal is passed to the chest entity as the fruit index.
				mChest.openFruit(fruit.getType().ordinal());
			} else {
				mChest.openBomb();
			}
		}

		private BasePrize getTreasure() {
			// MathUtils.random(n) returns 0 to n inclusive, so luckyInt runs from 1 to mTotalRate.
			// The loop adds show percents until the running sum reaches it; with percents 50, 30
			// and 20 and luckyInt 65, the sums are 50 and then 80, so the second prize is chosen.
			int luckyInt = MathUtils.random(mTotalRate - 1) + 1;
			int total = 0;
			for (int i = 0; i < PlayConsts.ALL_PRIZE.length; i++) {
				int rate = PlayConsts.ALL_PRIZE[i].getShowPercent();
				total += rate;
				if (total >= luckyInt) {
					SelrelinGdx.log.d(this, "Lucky Prize: %1$s",
							PlayConsts.ALL_PRIZE[i].getName());
					return PlayConsts.ALL_PRIZE[i];
				}
			}
			// Reached when luckyInt exceeds the sum of all show percents; the first prize is then
			// returned.
			return PlayConsts.ALL_PRIZE[0];
		}

		@Override
		public void reset() {
			mSecond = 0;
			mAvgSecond = 0;
		}

	}

	/**
	 * The status flag makes the timeout sequence run once per round, even though the handler stays
	 * registered after it fires.
	 */
	private class GameOverHandler implements IUpdateHandler {
		private static final int READY = 0;

		private static final int GAME_OVER = 1;
		private int mStatus = READY;

		@Override
		public void onUpdate(float pSecondsElapsed) {
			if (mStatus == GAME_OVER) {
				return;
			}
			if (!mClock.isTimeout()) {
				return;
			}
			// Stops further chests from opening once time is up.
			unregisterUpdateHandler(mChestOpenHandler);
			mStatus = GAME_OVER;

			mClock.stop();
			// The modifier is reused, so it is reset to replay from the start.
			mFadeInModifier.reset();
			mTimeBg.setVisible(true);
			mTimeBg.registerEntityModifier(mFadeInModifier);

			mShowTimesUp.reset();
			mTimesUp.registerEntityModifier(mShowTimesUp);
		}

		@Override
		public void reset() {
			mStatus = READY;
		}
	}

	private final LittleGameResultDialog mResultDialog;

	private final GameFightDialog mGameFightDialog;

	private final SelrelinTiledSprite mTimesUp;
	private final Rectangle mTimeBg;
	private final DelayModifier mDialogDelayModifier;
	private final MoveToXModifier mShowTimesUp;

	private final FadeInModifier mFadeInModifier;
	private final FadeOutModifier mFadeOutModifier;

	private final OnSceneListener mSceneListener = new OnSceneListener();

	/**
	 * Tablets and TVs get the desktop layout. Phones with hdpi, mdpi or ldpi density get the
	 * mobile layout, and other phones get the desktop layout only in the HD version.
	 */
	public GameFightScene(Camera camera, SceneManager sceneManager) {
		super(camera, sceneManager);
		Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
		if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) {
			initDesktop(camera);
		} else {
			if (FruitSlotsUtils.isHDPI() || FruitSlotsUtils.isMDPI()
					|| FruitSlotsUtils.isLDPI()) {
				initMobile(camera, res);
			} else if (FruitSlotsUtils.isHDVersion()) {
				initDesktop(camera);
			} else {
				initMobile(camera, res);
			}
		}

		/* Dialog */
		mResultDialog = new LittleGameResultDialog(camera, sceneManager);
		mGameFightDialog = new GameFightDialog(camera, sceneManager,
				mSceneListener);
		mTimesUp = new SelrelinTiledSprite(
				TexturePool.LITTLE_GAME_TIMES_UP.clone());
		// 770 / 771: SRC_ALPHA, ONE_MINUS_SRC_ALPHA
		mTimesUp.setBlendFunction(770, 771);

		// The sprite starts just past the left screen edge, so its slide to the centre begins off
		// screen; start() restores this position each round.
		float x = getScreenMinX() - mTimesUp.getWidth();
		float y = getScreenCenterY() - mTimesUp.getHalfHeight();
		mTimesUp.setPosition(x, y);
		mTimesUp.setZIndex(0);

		// The dark band is as wide as the camera and as tall as the times-up sprite, centred on
		// the camera and hidden until timeout.
		mTimeBg = new Rectangle(0, 0, camera.getWidth(), mTimesUp.getHeight());
		mTimeBg.setBlendFunction(770, 771);
		mTimeBg.setColor(0f, 0f, 0f, 0.7f);
		mTimeBg.setVisible(false);
		x = camera.getCenterX() - mTimeBg.getHalfWidth();
		y = camera.getCenterY() - mTimeBg.getHalfHeight();
		mTimeBg.setPosition(x, y);
		mTimeBg.setZIndex(0);
		attachChild(mTimeBg);

		attachChild(mTimesUp);

		// Runs after the slide ends; it hands the final score to the result dialog, records it,
		// then opens that dialog.
		mDialogDelayModifier = new DelayModifier(1.2f,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						mResultDialog.setData(LittleGameType.FightGame,
								mScore.getValue());
						FruitSlotsUtils.recordGameFightMoney(mScore.getValue());
						showDialog(6);
					}
				});
		// Target x that centres the sprite horizontally; the slide eases out with a quartic curve.
		float moveToX = getScreenCenterX() - mTimesUp.getHalfWidth();
		mShowTimesUp = new MoveToXModifier(0.8f, moveToX,
				new IEntityModifier.IEntityModifierListener() {

					@Override
					public void onModifierStarted(
							IModifier<IEntity> pModifier, IEntity pItem) {
						// Restores full alpha in case the result dialog's fade-out left the sprite
						// transparent in an earlier round.
						mTimesUp.setVisible(true);
						mTimesUp.setAlpha(1f);
					}

					@Override
					public void onModifierFinished(
							IModifier<IEntity> pModifier, IEntity pItem) {
						mDialogDelayModifier.reset();
						registerEntityModifier(mDialogDelayModifier);
					}
				}, EaseQuartOut.getInstance());
		mFadeInModifier = new FadeInModifier(1f);
		mFadeOutModifier = new FadeOutModifier(1f);

		this.setOnSceneKeyListener(this);
		this.setOnAreaTouchListener(this);
		this.sortChildren();

		// The 4 by 3 focus grid matches start's mapping of chest index i to column i % 4 and row i
		// / 4; chest 6, for example, sits at column 2, row 1.
		this.initKeyboardController(4, 3);
		this.setOnKeyboardPressListener(this);
	}

	/**
	 * Desktop layout: a score bar two thirds of the camera width, the chest 40 dip below the bar's
	 * top, and the clock at 20 dip, 20 dip.
	 */
	private void initDesktop(Camera camera) {
		/* Background */
		mBg = new Rectangle(0, 0, 1, 1);
		mBg.setColor(0.105f, 0.039f, 0.003f);
		mBg.setZIndex(0);
		attachChild(mBg);

		/* 分数 */
		mScore = new LightScoreSprite(TextUtils.getString("SCORE_TITLE"), 9);
		mScore.setScaleCenter(mScore.getCenterX(), mScore.getCenterY());
		mScore.setScale(0.8f);

		// The bar width is counted in tiles and rounded up, e.g. a 960 camera with 40 px tiles
		// gives 640 / 40 = 16 tiles; the tile width also divides the score height for the row
		// count.
		int xCount = (int) Math
				.ceil(camera.getWidth() * 2 / 3
						/ TexturePool.PLAY_TOYSCARD_BG.getTileWidth());
		int yCount = (int) Math.ceil(mScore.getHeight()
				/ TexturePool.PLAY_TOYSCARD_BG.getTileWidth());
		mScoreBar = new SelrelinNinePatchEntity(
				TexturePool.PLAY_TOYSCARD_BG.clone(), xCount, yCount);

		float x = getBgCenterX() - mScoreBar.getHalfWidth();
		float y = getBgY() + SelrelinGdx.system.dip2px(44);
		mScoreBar.setPosition(x, y);
		mScoreBar.setZIndex(0);
		attachChild(mScoreBar);

		x = mScoreBar.getCenterX() - mScore.getHalfWidth();
		y = mScoreBar.getCenterY() - mScore.getHalfHeight();
		mScore.setPosition(x, y);
		mScore.setZIndex(0);
		attachChild(mScore);

		/* 宝箱 */
		mChest = new ChestEntity(this, mSceneListener);
		x = getBgCenterX() - mChest.getHalfWidth();

		y = mScoreBar.getY() + SelrelinGdx.system.dip2px(40);
		mChest.setPosition(x, y);
		mChest.setZIndex(0);
		attachChild(mChest);

		// The background fills from the bar's bottom to 24 dip above the background's maximum y;
		// it is placed 6 dip higher, so it overlaps the bar.
		float bgHeight = getBgMaxY() - SelrelinGdx.system.dip2px(24)
				- (mScoreBar.getY() + mScoreBar.getHeight());
		mBg.setSize(mScoreBar.getWidth(), bgHeight);
		x = getBgCenterX() - mBg.getHalfWidth();
		y = mScoreBar.getY() + mScoreBar.getHeight()
				- SelrelinGdx.system.dip2px(6);
		mBg.setPosition(x, y);

		/* 计时器 */
		mClock = new ClockSprite();
		x = SelrelinGdx.system.dip2px(20);
		y = SelrelinGdx.system.dip2px(20);
		mClock.setPosition(x, y);
		mClock.setZIndex(0);
		attachChild(mClock);
	}

	/**
	 * Mobile layout: a score bar three quarters of the camera width, placed SCORE_BAR_Y below the
	 * background top; the clock keeps its default position.
	 */
	private void initMobile(Camera camera, Resolution res) {
		/* Background */
		mBg = new Rectangle(0, 0, 1, 1);
		mBg.setColor(0.105f, 0.039f, 0.003f);
		mBg.setZIndex(0);
		attachChild(mBg);

		/* 分数 */
		mScore = new LightScoreSprite(TextUtils.getString("SCORE_TITLE"), 9);
		mScore.setScaleCenter(mScore.getCenterX(), mScore.getCenterY());
		mScore.setScale(0.8f);

		int xCount = (int) Math
				.ceil(camera.getWidth() * 3 / 4
						/ TexturePool.PLAY_TOYSCARD_BG.getTileWidth());
		int yCount = (int) Math.ceil(mScore.getHeight()
				/ TexturePool.PLAY_TOYSCARD_BG.getTileWidth());
		mScoreBar = new SelrelinNinePatchEntity(
				TexturePool.PLAY_TOYSCARD_BG.clone(), xCount, yCount);
		float x = getBgCenterX() - mScoreBar.getHalfWidth();
		float y = getBgY() + SCORE_BAR_Y;
		mScoreBar.setPosition(x, y);
		mScoreBar.setZIndex(0);
		attachChild(mScoreBar);

		x = mScoreBar.getCenterX() - mScore.getHalfWidth();
		y = mScoreBar.getCenterY() - mScore.getHalfHeight();
		mScore.setPosition(x, y);
		mScore.setZIndex(0);
		attachChild(mScore);

		/* 宝箱 */
		mChest = new ChestEntity(this, mSceneListener);
		x = getBgCenterX() - mChest.getHalfWidth();

		float bgHeight;
		// On LDPI the background is only as tall as the chest, and the chest sits 40 dip below the
		// bar's top.
		if (res == Resolution.LDPI) {
			bgHeight = mChest.getHeight();
			y = mScoreBar.getY() + SelrelinGdx.system.dip2px(40);
		} else {
			bgHeight = getBgMaxY() - SelrelinGdx.system.dip2px(24)
					- (mScoreBar.getY() + mScoreBar.getHeight());
			if (SelrelinGdx.ad.isEnable()) {
				// Centres the chest between the bar's bottom and the top of the ad area, e.g. bar
				// bottom 100, background maximum 800 and ad 100 give (700 + 100) / 2 = 400, minus
				// half the chest height.
				y = (getBgMaxY() - SelrelinGdx.ad.getHeight() + (mScoreBar
						.getY() + mScoreBar.getHeight())) / 2
						- mChest.getHalfHeight();
			} else {
				// With ads disabled, the default ad height stands in for the ad, so the layout is
				// the same either way.
				y = (getBgMaxY() - FruitSlotsUtils.getDefaultAdHeight() + (mScoreBar
						.getY() + mScoreBar.getHeight())) / 2
						- mChest.getHalfHeight();
			}
		}
		mChest.setPosition(x, y);
		mChest.setZIndex(0);
		attachChild(mChest);

		mBg.setSize(mScoreBar.getWidth(), bgHeight);
		x = getBgCenterX() - mBg.getHalfWidth();
		y = mScoreBar.getY() + mScoreBar.getHeight()
				- SelrelinGdx.system.dip2px(6);
		mBg.setPosition(x, y);

		/* 计时器 */
		mClock = new ClockSprite();
		mClock.setZIndex(0);
		attachChild(mClock);
	}

	@Override
	public void start() {
		SelrelinGdx.ad.show(AdIntf.AdLocation.BOTTOM_CENTER);
		SelrelinGdx.audioPool.playMusic(TexturePool.MUSIC_LITTLE_GAME_BG);
		// Each round's score starts from the current spin money.
		mScore.setValue(FruitSlotsUtils.getSpinMoney());
		float x = getScreenMinX() - mTimesUp.getWidth();
		float y = getScreenCenterY() - mTimesUp.getHalfHeight();
		mTimesUp.setPosition(x, y);
		mTimeBg.setVisible(false);
		// Opens the fight dialog, which holds mSceneListener and so can call startGame.
		showDialog(8);
		// Registers each chest in the focus grid, then focuses the first chest.
		FocusableIntf[] chest = mChest.getChest();
		for (int i = 0; i < chest.length; i++) {
			int xPosition = i % 4;
			int yPosition = i / 4;
			SelrelinGdx.log.d(this, "xy = %1$s, %2$s", xPosition, yPosition);
			this.registerKeyboardFocus(chest[i], xPosition, yPosition);
		}

		this.focusKeyboardObject(mChest.getChest()[0]);
	}

	/**
	 * ID 8 opens the fight dialog; ID 6 fades out the band and the times-up sprite, then opens the
	 * result dialog. Any other ID does nothing.
	 */
	public void showDialog(int dialogID) {
		switch (dialogID) {
		case 8:
			mGameFightDialog.start();
			setChildScene(mGameFightDialog, false, false, true, true);
			break;
		case 6:
			mFadeOutModifier.reset();
			mTimeBg.registerEntityModifier(mFadeOutModifier);
			mFadeOutModifier.reset();
			mTimesUp.registerEntityModifier(mFadeOutModifier);
			mResultDialog.start();
			setChildScene(mResultDialog, false, false, true, true);
			break;
		}
	}

	public static interface GameFightSceneListener {
		public void addScore(int score);

		public void startGame();
	}

	@Override
	public boolean onSceneKeyEvent(Scene pScene, KeyEvent pSceneKeyEvent) {
		// Down events for key codes 244 and 245 are consumed, while other down events are passed
		// on. Events that are not down events are reported as handled.
		boolean eventDone = true;
		if (pSceneKeyEvent.isActionDown()) {
			switch (pSceneKeyEvent.getKeyCode()) {
			case 244:
			case 245:
				break;
			default:
				eventDone = false;
				break;
			}
		}
		return eventDone;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Only down events reach the chest hit test, and only while the chest is visible; every
		// other touch action is consumed.
		if (pSceneTouchEvent.isActionDown()) {
			if (mChest.isVisible()) {
				if (mChest.isTouch(pSceneTouchEvent, pTouchArea,
						pTouchAreaLocalX, pTouchAreaLocalY)) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}

	@Override
	public boolean onKeyboardPress(FocusableIntf focusable) {
		// Clicks the focused chest only if it is currently open; the method returns false whether
		// or not a click happened.
		ChestSprite[] chest = mChest.getChest();

		for (int i = 0; i < chest.length; i++) {
			if (focusable == chest[i]) {
				if (chest[i].isOpen()) {
					chest[i].click();
				}
			}
		}
		return false;
	}

}
