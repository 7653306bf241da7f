/*
 * Card-flip little game. The constructor lays out a score bar holding a rate counter and a score
 * display, a CardEntity grid, and a background panel, picking a desktop or mobile layout by device
 * type and density. start opens the intro dialog (id 7), resets the rate to 0 with a cap equal to
 * the entity's fruit count, and sets keyboard focus over the cards. CardEntity reports back
 * through OnSceneListener: addRate raises the rate up to the cap. showResult waits one second,
 * records the rate and the winnings, then opens the result dialog (id 5).
 */
package com.selrelin.fruitslots.scene;

import com.selrelin.fruitslots.dialog.GameCardDialog;
import com.selrelin.fruitslots.dialog.LittleGameResultDialog;
import com.selrelin.fruitslots.entity.CardEntity;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.sprite.CardSprite;
import com.selrelin.fruitslots.sprite.LightScoreSprite;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.type.LittleGameType;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.AdIntf;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.Resolution;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyEvent;
import org.anddev.andengine.input.key.KeyboardController;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

/**
 * 翻牌小遊戲
 */
public class GameCardScene extends LittleGameScene implements Scene.IOnSceneKeyListener, Scene.IOnAreaTouchListener, Scene.IOnSceneTouchListener, KeyboardController.IOnKeyboardPressListener {
	private static final String TAG = GameCardScene.class.getSimpleName();

	private final LightScoreSprite mRate;
	private final LightScoreSprite mScore;

	/**
	 * Upper bound for mRate. It stays 0 until start reads the fruit count, so addRate called
	 * before start has no effect.
	 */
	private int mRateMax = 0;

	private SelrelinNinePatchEntity mScoreBar;
	private CardEntity mCardEntity;
	private final LittleGameResultDialog mResultDialog;
	private final GameCardDialog mGameCardDialog;
	/**
	 * Panel behind the cards. It is created at 1 by 1 and resized by initDesktop or initMobile
	 * once the score bar and card entity exist.
	 */
	private final Rectangle mBg = new Rectangle(0, 0, 1, 1);

	private final DelayModifier mResultDelayModifier;

	public GameCardScene(Camera camera, SceneManager sceneManager) {
		super(camera, sceneManager);

		mBg.setColor(0.105f, 0.039f, 0.003f);
		mBg.setZIndex(BOTTOM_ZINDEX);
		attachChild(mBg);

		mRate = new LightScoreSprite(TextUtils.getString("RATE_TITLE"), 2);
		mScore = new LightScoreSprite(TextUtils.getString("SCORE_TITLE"), 9);

		// The resolution is used only by initMobile, which places the cards directly under the
		// score bar on LDPI.
		Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
		// Tablets and TVs get the desktop layout. Otherwise HDPI, MDPI and LDPI devices get the
		// mobile layout, other densities get desktop only in the HD version, and mobile in any
		// other case.
		if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) {
			initDesktop(camera);
		} else if (FruitSlotsUtils.isHDPI() || FruitSlotsUtils.isMDPI() || FruitSlotsUtils.isLDPI()) {
			initMobile(camera, res);
		} else if (FruitSlotsUtils.isHDVersion()) {
			initDesktop(camera);
		} else {
			initMobile(camera, res);
		}

		mResultDialog = new LittleGameResultDialog(camera, sceneManager);

		int gameCardDialogWidth;
		int gameCardDialogHeight;

		// Korean and Chinese use 5 and 5 for the intro dialog's width and height arguments; every
		// other language uses 6 and 5.
		if (SelrelinGdx.system.isLangKorea()) {
			gameCardDialogWidth = 5;
			gameCardDialogHeight = 5;
		} else if (SelrelinGdx.system.isLangChinese()) {
			gameCardDialogWidth = 5;
			gameCardDialogHeight = 5;
		} else {
			gameCardDialogWidth = 6;
			gameCardDialogHeight = 5;
		}

		mGameCardDialog = new GameCardDialog(camera, sceneManager, gameCardDialogWidth, gameCardDialogHeight);

		// Reused every round: showResult resets and registers it, and one second later the
		// listener computes the winnings and opens the result dialog.
		mResultDelayModifier = new DelayModifier(1,
			new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				}

				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					// Winnings are the rate times the spin money; for example, rate 3 with spin
					// money 100 gives 300.
					final int money = +(mRate.getValue() * FruitSlotsUtils.getSpinMoney());

					FruitSlotsUtils.recordGameCardRate(mRate.getValue());
					FruitSlotsUtils.recordGameCardMoney(money);
					// The dialog shows the same money value that was just recorded.
					mResultDialog.setData(LittleGameType.CardGame, money);
					showDialog(5);
				}
			});

		setOnAreaTouchListener(this);
		setOnSceneKeyListener(this);
		setOnSceneTouchListener(this);

		// Applies the z-indices set above, so the panel, bar, counters and cards sit below the
		// base mask at TOP_ZINDEX.
		sortChildren();
	}

	@Override
	public void start() {
		SelrelinGdx.ad.show(AdIntf.AdLocation.BOTTOM_CENTER);
		SelrelinGdx.audioPool.playMusic(TexturePool.MUSIC_LITTLE_GAME_BG);

		// init runs before getFruitCount, so the cap is read from the entity's state after
		// initialisation.
		mCardEntity.init();
		mRateMax = mCardEntity.getFruitCount();
		// The score shows the current spin money, and the rate restarts at 0 each round.
		mScore.setValue(FruitSlotsUtils.getSpinMoney());
		mRate.setValue(0);

		showDialog(7);

		initKeyboard();
	}

	private void initKeyboard() {
		// Clears focus registrations from a previous round before the cards are registered again.
		cleanKeyboardObject();

		initKeyboardController(4, 3);

		FocusableIntf[] card = mCardEntity.getCard();
		for (int i = 0; i < card.length; i++) {
			// XY轉換後的XY軸
			int x = (i % 4);
			int y = (i / 4);

			SelrelinGdx.log.d(this, "xy = %1$s, %2$s", x, y);

			registerKeyboardFocus(card[i], x, y);
		}
		// Initial focus goes to the first card.
		focusKeyboardObject(mCardEntity.getCard()[0]);

		setOnKeyboardPressListener(this);
	}

	private void initDesktop(Camera camera) {
		// Counts tiles across three quarters of the camera width, rounded up, plus six. For
		// example, width 1280 with 64-pixel tiles gives ceil(15) + 6 = 21.
		int xCount = (int) Math.ceil((camera.getWidth() * 3 / 4) / TexturePool.PLAY_TOYSCARD_BG.getTileWidth());
		xCount += 6;
		// One counter's height, divided by tile width as in the x count, is enough because desktop
		// places score and rate side by side.
		int yCount = (int) Math.ceil(mRate.getHeight() / TexturePool.PLAY_TOYSCARD_BG.getTileWidth());

		mScoreBar = new SelrelinNinePatchEntity(TexturePool.PLAY_TOYSCARD_BG.clone(), xCount, yCount);

		float x = getBgCenterX() - mScoreBar.getHalfWidth();
		// Desktop lifts the bar 10 dip above the position the mobile layout uses.
		float y = getBgY() + SCORE_BAR_Y - SelrelinGdx.system.dip2px(10);
		mScoreBar.setPosition(x, y);
		mScoreBar.setZIndex(BOTTOM_ZINDEX);
		attachChild(mScoreBar);

		// Centres score and rate as one pair: the pair's left edge is the bar's centre minus half
		// their combined width.
		x = (mScoreBar.getX() + mScoreBar.getHalfWidth()) - (mScore.getWidth() + mRate.getWidth()) / 2;
		// Adding and subtracting the same half height leaves y at the bar's top.
		y = mScoreBar.getY() + mScore.getHalfHeight() - mScore.getHalfHeight();
		mScore.setPosition(x, y);
		mScore.setZIndex(BOTTOM_ZINDEX);
		attachChild(mScore);

		// Rate sits immediately to the right of score.
		x = mScore.getX() + mScore.getWidth();
		y = mScore.getY();
		mRate.setPosition(x, y);
		mRate.setZIndex(BOTTOM_ZINDEX);
		attachChild(mRate);

		mCardEntity = new CardEntity(this, new OnSceneListener());
		x = getBgCenterX() - mCardEntity.getHalfWidth();
		// The bottom of the cards sits 40 dip above the background's maximum y.
		y = getBgMaxY() - SelrelinGdx.system.dip2px(40) - mCardEntity.getHeight();
		mCardEntity.setPosition(x, y);
		mCardEntity.setZIndex(BOTTOM_ZINDEX);
		attachChild(mCardEntity);

		// The panel is as wide as the bar and 22 dip taller than the cards. It starts 6 dip above
		// the bar's bottom edge.
		mBg.setSize(mScoreBar.getWidth(), mCardEntity.getHeight() + SelrelinGdx.system.dip2px(22));
		x = getBgCenterX() - mBg.getHalfWidth();
		y = mScoreBar.getY() + mScoreBar.getHeight() - SelrelinGdx.system.dip2px(6);
		mBg.setPosition(x, y);
	}

	private void initMobile(Camera camera, Resolution res) {
		int xCount = (int) Math.ceil((camera.getWidth() * 3 / 4) / TexturePool.PLAY_TOYSCARD_BG.getTileWidth());
		// Mobile stacks rate above score, so the bar's tile height must cover both sprites.
		int yCount = (int) Math.ceil((mRate.getHeight() + mScore.getHeight()) / TexturePool.PLAY_TOYSCARD_BG.getTileWidth());
		// Any density other than HDPI, MDPI or LDPI gets four extra columns.
		if (!FruitSlotsUtils.isHDPI() && !FruitSlotsUtils.isMDPI() && !FruitSlotsUtils.isLDPI()) {
			xCount += 4;
		}

		mScoreBar = new SelrelinNinePatchEntity(TexturePool.PLAY_TOYSCARD_BG.clone(), xCount, yCount);

		float x = getBgCenterX() - mScoreBar.getHalfWidth();
		float y = getBgY() + SCORE_BAR_Y;
		mScoreBar.setPosition(x, y);
		mScoreBar.setZIndex(BOTTOM_ZINDEX);
		attachChild(mScoreBar);

		// Rate shrinks to 80% around a pivot taken from its current x and its vertical middle,
		// before it is moved onto the bar.
		float centerX = mRate.getX();
		float centerY = mRate.getY() + mRate.getHalfHeight();
		mRate.setScaleCenter(centerX, centerY);
		mRate.setScale(0.8f);
		x = mScoreBar.getX() + SelrelinGdx.system.dip2px(10);
		y = mScoreBar.getY() + SelrelinGdx.system.dip2px(2);
		mRate.setPosition(x, y);
		mRate.setZIndex(BOTTOM_ZINDEX);
		attachChild(mRate);

		centerX = mScore.getX();
		centerY = mScore.getY() + mScore.getHalfHeight();
		mScore.setScaleCenter(centerX, centerY);
		mScore.setScale(0.8f);
		x = mRate.getX();
		// Score is placed directly below rate, offset by rate's getHeight.
		y = mRate.getY() + mRate.getHeight();
		mScore.setPosition(x, y);
		mScore.setZIndex(BOTTOM_ZINDEX);
		attachChild(mScore);

		mCardEntity = new CardEntity(this, new OnSceneListener());
		x = getBgCenterX() - mCardEntity.getHalfWidth();

		// On LDPI the cards start right under the bar. Otherwise they are centred between the
		// bar's bottom and the top of the ad strip. For example, bar bottom 200, max y 800 and ad
		// 100 give a midpoint of (800 - 100 + 200) / 2 = 450, minus half the card height.
		if (res == Resolution.LDPI) {
			y = mScoreBar.getY() + mScoreBar.getHeight();
		} else {
			// The live ad height is used when ads are enabled, and a default height otherwise.
			if (SelrelinGdx.ad.isEnable()) {
				y = (getBgMaxY() - SelrelinGdx.ad.getHeight() + (mScoreBar.getY() + mScoreBar.getHeight())) / 2 - mCardEntity.getHalfHeight();
			} else {
				y = (getBgMaxY() - FruitSlotsUtils.getDefaultAdHeight() + (mScoreBar.getY() + mScoreBar.getHeight())) / 2 - mCardEntity.getHalfHeight();
			}
		}

		mCardEntity.setPosition(x, y);
		mCardEntity.setZIndex(BOTTOM_ZINDEX);
		attachChild(mCardEntity);

		// The height runs from the bar's bottom to 24 dip above the background's maximum y.
		// Because the panel is placed 6 dip higher, it ends 30 dip above that maximum.
		float bgHeight = getBgMaxY() - SelrelinGdx.system.dip2px(24) - (mScoreBar.getY() + mScoreBar.getHeight());

		mBg.setSize(mScoreBar.getWidth(), bgHeight);
		x = getBgCenterX() - mBg.getHalfWidth();

		y = mScoreBar.getY() + mScoreBar.getHeight() - SelrelinGdx.system.dip2px(6);
		mBg.setPosition(x, y);
	}

	public void addRate() {
		int rate = mRate.getValue();
		// Caps at mRateMax: with a cap of 3 and a rate of 3, 3 + 1 > 3, so the call is logged and
		// ignored.
		if (rate + 1 > mRateMax) {
			SelrelinGdx.log.d(TAG, "超過最大值 mRateMax = %1$S", mRateMax);
			return;
		}
		mRate.setValue(++rate);
	}

	/**
	 * Only ids 5 (result) and 7 (intro) do anything; any other id is ignored. Each dialog is
	 * started before it is set as the child scene.
	 */
	public void showDialog(int dialogId) {
		switch (dialogId) {
		case 5: {
			mResultDialog.start();
			setChildScene(mResultDialog, false, false, true, true);
			break;
		}
		case 7: {
			mGameCardDialog.start();
			setChildScene(mGameCardDialog, false, false, true, true);
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Listener handed to CardEntity. addRate goes to the scene's capped counter, and showResult
	 * restarts the one-second result delay.
	 */
	private class OnSceneListener implements GameCardSceneListener {
		@Override
		public void addRate() {
			GameCardScene.this.addRate();
		}

		@Override
		public void showResult() {
			// The modifier is reset first because the same instance is reused each round.
			mResultDelayModifier.reset();
			registerEntityModifier(mResultDelayModifier);
		}
	}

	@Override
	public boolean onSceneKeyEvent(Scene pScene, KeyEvent pSceneKeyEvent) {
		// Returns true for key-down on codes 244 and 245 and for every non-down event; other
		// key-down codes return false.
		boolean success = true;
		if (pSceneKeyEvent.isActionDown()) {
			switch (pSceneKeyEvent.getKeyCode()) {
			// In debuggable builds only, these codes play the card entity's success or fail
			// animation directly.
			case 244:
				if (SelrelinGdx.system.isDebuggable()) {
					mCardEntity.showSuccessAnimate();
				}
				break;
			case 245:
				if (SelrelinGdx.system.isDebuggable()) {
					mCardEntity.showFailAnimate();
				}
				break;
			default:
				success = false;
				break;
			}
		}
		return success;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Area and scene touches are handled entirely by the card entity.
		return mCardEntity.isTouch(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		return mCardEntity.onSceneTouchEvent(pSceneTouchEvent);
	}

	@Override
	public boolean onKeyboardPress(FocusableIntf focusable) {
		// Finds the focused card among the cards. If open() returns false the loop continues and
		// the press returns false. Otherwise the opened card's prize goes to pairPrize and the
		// press is consumed.
		CardSprite[] card = mCardEntity.getCard();
		for (int i = 0; i < card.length; i++) {
			if (focusable == card[i]) {
				boolean isOpen = card[i].open();
				if (isOpen) {
					mCardEntity.pairPrize(card[i].getPrize());
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Callbacks from the card entity to this scene, implemented by OnSceneListener.
	 */
	public interface GameCardSceneListener {
		void addRate();

		void showResult();
	}
}
