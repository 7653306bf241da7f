/*
 * Builds the slot machine play screen and runs each spin from bet to payout. The constructor
 * creates the prize grid, the score and info area, the spin buttons and the menu, then picks one
 * of three layouts by device and resolution. MachineControl and MachineLock are handed to those
 * child areas so they can call back into the shared flags mIsSpin, mIsLockMachine and
 * mIsAddScoreFinish. A spin goes from MachineControl.start to SlotRunner, then through a
 * one-second DelayModifier to RunnerModifierListener, which pays fruit prizes, opens little games
 * or clears a ghost. Key and touch input is routed by those same flags.
 */
package com.selrelin.fruitslots.layer;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DEL;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_UP;

import com.badlogic.gdx.Gdx;
import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.entity.ControllEntity;
import com.selrelin.fruitslots.entity.InfoEntity;
import com.selrelin.fruitslots.entity.PrizeEntity;
import com.selrelin.fruitslots.entity.SpinAreaEntity;
import com.selrelin.fruitslots.entity.SpinEntity;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.manager.SlotRunner;
import com.selrelin.fruitslots.prize.BasePrize;
import com.selrelin.fruitslots.prize.FruitPrize;
import com.selrelin.fruitslots.prize.GamePrize;
import com.selrelin.fruitslots.scene.PlayScene;
import com.selrelin.fruitslots.set.ProductCupSet;
import com.selrelin.fruitslots.sprite.NinePatchButtonSprite;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.type.FruitType;
import com.selrelin.fruitslots.type.LittleGameType;
import com.selrelin.fruitslots.type.RateLightType;
import com.selrelin.fruitslots.type.SceneType;
import com.selrelin.fruitslots.utils.AchievementUtils;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.Resolution;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.modifier.AlphaModifier;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.SelrelinScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyEvent;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.IModifier;

public class PlayLayer extends SelrelinEntity {

	private final static String TAG = PlayLayer.class.getSimpleName();
	
	/** 遮罩淡入淡出秒數 */
	private static final float FADE_TIME = 0.5f;

	/**
	 * Z-order values: BOTTOM (0) for the background, CENTER (1) for the play areas and the mask,
	 * TOP (2) for the info area and the free-coin button, so these two stay above the mask once
	 * sortChildren runs.
	 */
	private static final int CENTER_ZINDEX = 1;

	private static final int TOP_ZINDEX = 2;

	/**
	 * Used as both the mask's resting alpha and the end point of the fade-in and fade-out.
	 */
	private static final float MASK_ALPHA = 0.5f;

	private static final int BOTTOM_ZINDEX = 0;

	private final Camera mCamera;

	/** 場景管理器 */
	private final SceneManager mSceneManager;

	/** 遊戲場景的Listener */
	private final PlayScene.PlaySceneListener mPlaySceneListener;

	/**
	 * One instance is shared by the prize, info, spin and menu areas, so their buttons act on this
	 * layer's flags and runner.
	 */
	private final MachineControlIntf mMachineControl;

	/**
	 * Shared with the prize and info areas so they can enter or leave the collecting state that
	 * blocks new bets.
	 */
	private final MachineLockIntf mMachineLock;

	/** 符號贏獎區 */
	private final PrizeEntity mPrizeEntity;

	/** 金幣分數區 */
	private final InfoEntity mInfoEntity;

	/** 手動拉霸按鈕 */
	private final SpinAreaEntity mSpinAreaEntity;

	/** 選單區 */
	private final ControllEntity mControlEntity;

	/** 遊戲底圖 */
	private SelrelinNinePatchEntity mMachineBg;

	/** 是否正在動作 */
	private boolean mIsSpin = false;

	/** 設定領錢狀態 */
	private boolean mIsLockMachine = false;

	/** 設定是否擁有金幣 */
	private boolean mIsAddScoreFinish = true;

	/**
	 * Holds the prizes from the runner's stop until the one-second delay ends and they are
	 * settled.
	 */
	private final RunnerModifierListener mRunnerModifierListener;

	/** 拉霸Runner停止時動作的計時器 */
	private final DelayModifier mRunnerStopModifier;

	/** 搖晃下注偵測 */
	private final SensorHandler mSensorHandler;

	/** 遮罩的淡入模式 */
	private final AlphaModifier mFadeIn;

	/** 遮罩的淡出模式 */
	private final AlphaModifier mFadeOut;

	/** 免費金幣按鈕Sprite */
	private final NinePatchButtonSprite mFreeCoinBtn;

	/** Runner 拉霸軸 */
	private final SlotRunner mRunner;

	/** 畫面中的遮罩，防止使用者繼續轉 */
	private final Rectangle mMask;

	/**
	 * Set only by key code 245 in debuggable builds; AutoRunHandler clears it after its run limit.
	 */
	private boolean mAutoRun = false;

	/** 翻牌遊戲按鈕Sprite */
	private NinePatchButtonSprite mGameCard;

	/**
	 * Like mGameCard, this is created only in debuggable builds and stays null otherwise.
	 */
	private NinePatchButtonSprite mGameFight;

	/**
	 * The child areas must exist before a layout method positions them, and the layout must run
	 * before SlotRunner is built from their sprites.
	 */
	public PlayLayer(Camera camera, PlayScene scene, SceneManager sceneManager,
			PlayScene.PlaySceneListener playSceneListener) {
		mCamera = camera;

		mSceneManager = sceneManager;

		mPlaySceneListener = playSceneListener;

		// 遊戲機台控制介面
		mMachineControl = new MachineControl();

		// 遊戲機台鎖定介面
		mMachineLock = new MachineLock();

		// 符號贏獎區
		mPrizeEntity = new PrizeEntity(scene, mMachineControl, mMachineLock);

		// 金幣分數區
		mInfoEntity = new InfoEntity(scene, mMachineControl, mMachineLock,
				playSceneListener);

		// 手動拉霸按鈕
		mSpinAreaEntity = new SpinAreaEntity(mMachineControl);

		// 選單區
		mControlEntity = new ControllEntity(camera, sceneManager,
				mMachineControl);

		// 等待時間
		mRunnerModifierListener = new RunnerModifierListener();

		// 計時結束時呼叫
		mRunnerStopModifier = new DelayModifier(1f, mRunnerModifierListener);
		// The modifier removes itself when it finishes, so onRunStop can reset it and register it
		// again after every spin.
		mRunnerStopModifier.setRemoveWhenFinished(true);

		// 遮罩的淡入模式
		mFadeIn = new AlphaModifier(FADE_TIME, 0f, MASK_ALPHA);

		// 遮罩的淡出模式
		mFadeOut = new AlphaModifier(FADE_TIME, MASK_ALPHA, 0f);

		// 創建本體的免費金幣按鈕
		mFreeCoinBtn = new NinePatchButtonSprite(
				TextUtils.getString("BTN_TEXT_FREECOIN"),
				TexturePool.PLAY_PUBLIC_BTN_RED.clone(),
				TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(),
				6,
				3);
		// Registered with the scene's touch areas; onAreaTouched matches it by reference.
		scene.registerTouchArea(mFreeCoinBtn);

		// 依裝置與解析度配置版面
		final Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
		// Tablets and TVs get the desktop layout; on phones LDPI uses initLdpi and HDPI or MDPI
		// uses initMobile; any other resolution uses desktop only when
		// FruitSlotsUtils.isHDVersion() is true, and mobile otherwise.
		if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) {
			initDesktop(camera, scene);
		} else {
			if (res == Resolution.LDPI) {
				initLdpi(camera, scene);
			} else if (res == Resolution.HDPI || res == Resolution.MDPI) {
				initMobile(camera, scene);
			} else {
				SelrelinGdx.log.d(this, "\u9ad8\u89e3\u6790\u5ea6\u7248\u672c");
				if (FruitSlotsUtils.isHDVersion()) {
					initDesktop(camera, scene);
				} else {
					initMobile(camera, scene);
				}
			}
		}

		// 拉霸軸
		mRunner = new SlotRunner(mPrizeEntity.getPrizeSprites(),
				mSpinAreaEntity.getSpinGroup1(),
				mSpinAreaEntity.getSpinGroup2(), new SlotRunner.SlotRunStopListener() {
					// Called when the reels stop: it stores the prizes, then restarts the
					// one-second delay, so payout runs one second after the stop, in
					// RunnerModifierListener.onModifierFinished.
					@Override
					public void onRunStop(BasePrize[] prize) {
						mRunnerModifierListener.setPrize(prize);

						/* 計時開始 */
						mRunnerStopModifier.reset();
						registerEntityModifier(mRunnerStopModifier);
					}
				});
		// As an update handler, the runner advances on every frame of this entity.
		registerUpdateHandler(mRunner);

		// 防誤觸區
		mMask = new Rectangle(0, 0, camera.getWidth(), camera.getHeight());
		mMask.setZIndex(CENTER_ZINDEX);
		mMask.setColor(0, 0, 0, MASK_ALPHA);
		mMask.setVisible(false);
		attachChild(mMask);

		sortChildren();

		// Debug shortcut buttons are placed at the top left and are attached after sortChildren.
		if (SelrelinGdx.system.isDebuggable()) {
			mGameCard = new NinePatchButtonSprite("\u7ffb\u724c",
					TexturePool.PLAY_PUBLIC_BTN_GREEN.clone(),
					TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(),
					7,
					3);
			mGameCard.setPosition(0, 0);
			scene.registerTouchArea(mGameCard);
			attachChild(mGameCard);

			mGameFight = new NinePatchButtonSprite("\u5730\u9f20",
					TexturePool.PLAY_PUBLIC_BTN.clone(),
					TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(),
					7,
					3);
			mGameFight.setPosition(mGameCard.getX() + mGameCard.getWidth(),
					mGameCard.getY());
			scene.registerTouchArea(mGameFight);
			attachChild(mGameFight);

		}

		// 重力感測器
		mSensorHandler = new SensorHandler();
		// Runs every frame; shake-to-spin is gated by the lock flags inside the handler.
		registerUpdateHandler(mSensorHandler);

		if (SelrelinGdx.system.isDebuggable()) {
			// 自動模式
			final AutoRunHandler autoRunHandler = new AutoRunHandler();
			registerUpdateHandler(autoRunHandler);
		}
	}

	/**
	 * These getters pass through the arrays and focusables held by the spin, menu and info areas.
	 */
	public SpinEntity[] getBtnGroup1() {
		return mSpinAreaEntity.getSpinGroup1();
	}

	public SpinEntity[] getBtnGroup2() {
		return mSpinAreaEntity.getSpinGroup2();
	}

	public SpinEntity[] getSpinBtn() {
		return mSpinAreaEntity.getSpinBtn();
	}

	public int[] getSpinsScore() {
		return mSpinAreaEntity.getSpinsScore();
	}

	public FocusableIntf getShopBtn() {
		return mControlEntity.getShopBtn();
	}

	public FocusableIntf getItemBtn() {
		return mControlEntity.getItemBtn();
	}

	public FocusableIntf[] getControllBtn() {
		return mControlEntity.getControllBtn();
	}

	public FocusableIntf getBigBtn() {
		return mInfoEntity.getBigBtn();
	}

	public FocusableIntf getSmallBtn() {
		return mInfoEntity.getSmallBtn();
	}

	public FocusableIntf getScoreBtn() {
		return mInfoEntity.getScoreBtn();
	}

	/**
	 * Returns the machine to idle: unlocked, no pending score, child areas reset, and prize lights
	 * restarted at the runner's last stop. Resetting the sensor latch means a device that is still
	 * tilted starts a spin on the next frame.
	 */
	public void init() {
		// 是否正在動作
		mIsSpin = false;

		// 設定領錢狀態
		mIsLockMachine = false;

		// 設定是否擁有金幣
		mIsAddScoreFinish = true;

		// 初始化
		mInfoEntity.init();

		// 初始化
		mSpinAreaEntity.init();

		// 初始化
		mSpinAreaEntity.shineLight(0, 2);

		// 初始化
		mControlEntity.init();

		// 贏獎區閃燈
		mPrizeEntity.startShine(mRunner.getLastFocusIndex());

		// 重力感測器
		mSensorHandler.reset();

	}

	/**
	 * Builds a 3x3 nine-patch background once, scales it by 2 around its own centre and centres it
	 * on the camera; each later area is placed relative to the one before it.
	 */
	private void initDesktop(Camera camera, SelrelinScene scene) {
		// 尚未建立時才建立機台BG
		if (mMachineBg == null) {
			mMachineBg = new SelrelinNinePatchEntity(
					TexturePool.PLAY_GAME_BG.clone(), 3, 3);
		}

		float x = 0;

		float y = 0;

		x = mMachineBg.getX() + mMachineBg.getHalfWidth();
		y = mMachineBg.getY() + mMachineBg.getHalfHeight();
		mMachineBg.setScaleCenter(x, y);
		mMachineBg.setScale(2.0f);

		// 依據螢幕獲取適合X
		x = camera.getCenterX() - mMachineBg.getHalfWidth();
		// 依據螢幕獲取適合Y
		y = camera.getCenterY() - mMachineBg.getHalfHeight();

		// On TV the machine moves 20dp down and the free-coin button is hidden; MachineLock.unlock
		// keeps it hidden there too.
		if (SelrelinGdx.system.isTV()) {
			y += SelrelinGdx.system.dip2px(20);

			mFreeCoinBtn.setVisible(false);
		}

		// 設定機台
		mMachineBg.setPosition(x, y);

		SelrelinGdx.log.d(TAG, "BG X,Y  =%1$S,%2$S", x, y);

		// 選單區
		mControlEntity.setZIndex(CENTER_ZINDEX);
		attachChild(mMachineBg);

		// 贏獎區
		x = SelrelinGdx.system.dip2px(22);

		// Device-specific top margin for the prize grid; other devices use 18dp divided by 1.75,
		// so if dip2px(18) returns 36, y is about 20.6 px.
		if (deviceIsNote()) {
			y = SelrelinGdx.system.dip2px(26);
		} else if(deviceIsS3()) {
			y = SelrelinGdx.system.dip2px(8);
		} else {
			y = SelrelinGdx.system.dip2px(18) / 1.75f;
		}
		mPrizeEntity.setPosition(x, y);
		mPrizeEntity.setZIndex(CENTER_ZINDEX);
		attachChild(mPrizeEntity);

		// 線
		x = mPrizeEntity.getX() + mPrizeEntity.getHalfWidth()
						- mInfoEntity.getHalfWidth();
		y = mPrizeEntity.getY() + mPrizeEntity.getHalfHeight()
						- mInfoEntity.getHalfHeight();
		mInfoEntity.setPosition(x, y);
		mInfoEntity.setZIndex(TOP_ZINDEX);
		attachChild(mInfoEntity);

		// 本體按鈕
		mFreeCoinBtn.setTextScale(0.7F);

		// The free-coin button is centred on the info area, with its bottom edge 2dp above the
		// info area's bottom.
		x = mInfoEntity.getX() + mInfoEntity.getHalfWidth()
						- mFreeCoinBtn.getHalfWidth();
		y = mInfoEntity.getY() + mInfoEntity.getHeight()
						- mFreeCoinBtn.getHeight() - SelrelinGdx.system.dip2px(2);
		mFreeCoinBtn.setPosition(x, y);
		mFreeCoinBtn.setZIndex(TOP_ZINDEX);
		attachChild(mFreeCoinBtn);

		// 拉霸區
		x = mPrizeEntity.getX() + mPrizeEntity.getWidth()
						+ SelrelinGdx.system.dip2px(36);

		if (deviceIsNote()) {
			y = mPrizeEntity.getY() - SelrelinGdx.system.dip2px(8);
		} else {
			y = mPrizeEntity.getY() - SelrelinGdx.system.dip2px(10) / 1.75f;
		}
		mSpinAreaEntity.setPosition(x, y);
		mSpinAreaEntity.setZIndex(CENTER_ZINDEX);
		attachChild(mSpinAreaEntity);

		// The menu is centred under the spin area with a 4dp nudge; on the default path the gap
		// below the spin area also subtracts the ad button spacing.
		x = mSpinAreaEntity.getX() + mSpinAreaEntity.getHalfWidth()
						- mControlEntity.getHalfWidth() + SelrelinGdx.system.dip2px(4);
		if (deviceIsNote()) {
			y = mSpinAreaEntity.getY() + mSpinAreaEntity.getHeight() + SelrelinGdx.system.dip2px(6);
		} else if(deviceIsS3()) {
			y = mSpinAreaEntity.getY() + mSpinAreaEntity.getHeight() + SelrelinGdx.system.dip2px(4);
		} else {
			y = mSpinAreaEntity.getY() + mSpinAreaEntity.getHeight() + SelrelinGdx.system.dip2px(14)
							/ 1.75f - FruitSlotsUtils.getAdBtnSpace();
		}
		mControlEntity.setPosition(x, y);
		mControlEntity.setZIndex(CENTER_ZINDEX);
		attachChild(mControlEntity);
	}

	/**
	 * Stacks the areas from the bottom up: menu above the ad strip, spin area above the menu,
	 * prize grid above the spin area, each itemSpace apart. Each y depends on the entity placed
	 * just before it, so the order matters.
	 */
	private void initMobile(Camera camera, SelrelinScene scene) {
		float x = 0;

		float y = 0;

		final float cw = camera.getWidth();
		final float ch = camera.getHeight();

		// Uses the live ad height when ads are on; otherwise it keeps the same space with a
		// default height.
		final float adHeight;
		if (SelrelinGdx.ad.isEnable()) {
			adHeight = SelrelinGdx.ad.getHeight();
		} else {
			adHeight = FruitSlotsUtils.getDefaultAdHeight();
		}

		x = SelrelinGdx.system.dip2px(0);

		float itemSpace;
		// No gap between areas on HDPI, MDPI or LDPI; other densities get 20dp.
		if (FruitSlotsUtils.isHDPI() || FruitSlotsUtils.isMDPI() || FruitSlotsUtils.isLDPI()) {
			itemSpace = SelrelinGdx.system.dip2px(0);
		} else {
			itemSpace = SelrelinGdx.system.dip2px(20);
		}

		x = cw / 2 - mControlEntity.getHalfWidth();
		y = camera.getMaxY() - adHeight - mControlEntity.getHeight()
						- FruitSlotsUtils.getAdBtnSpace();
		mControlEntity.setPosition(x, y);
		mControlEntity.setZIndex(CENTER_ZINDEX);
		attachChild(mControlEntity);

		// 手動拉霸按鈕
		x = cw / 2 - mSpinAreaEntity.getHalfWidth();
		y = mControlEntity.getY() - mSpinAreaEntity.getHeight() -  itemSpace;
		mSpinAreaEntity.setPosition(x, y);
		mSpinAreaEntity.setZIndex(CENTER_ZINDEX);
		attachChild(mSpinAreaEntity);

		// 贏獎區
		x = cw / 2 - mPrizeEntity.getHalfWidth();
		y = mSpinAreaEntity.getY() - mPrizeEntity.getHeight() - itemSpace;
		mPrizeEntity.setPosition(x, y);
		mPrizeEntity.setZIndex(CENTER_ZINDEX);
		attachChild(mPrizeEntity);

		// 線
		x = mPrizeEntity.getX() + mPrizeEntity.getHalfWidth()
						- mInfoEntity.getHalfWidth();
		y = mPrizeEntity.getY() + mPrizeEntity.getHalfHeight()
						- mInfoEntity.getHalfHeight();
		mInfoEntity.setPosition(x, y);
		mInfoEntity.setZIndex(TOP_ZINDEX);
		attachChild(mInfoEntity);

		// 本體按鈕
		mFreeCoinBtn.setTextScale(0.7F);

		x = mInfoEntity.getX() + mInfoEntity.getHalfWidth()
						- mFreeCoinBtn.getHalfWidth();
		y = mInfoEntity.getY() + mInfoEntity.getHeight()
						- mFreeCoinBtn.getHeight() - SelrelinGdx.system.dip2px(2);
		mFreeCoinBtn.setPosition(x, y);
		mFreeCoinBtn.setZIndex(TOP_ZINDEX);
		attachChild(mFreeCoinBtn);

		// 機台

		// 尚未建立時才建立機台BG
		if (mMachineBg == null) {
			// Tile counts are rounded up so the background covers the screen: for example cw=480
			// with 64px tiles gives 7.5, rounded to 8. The height counts from the prize grid's top
			// down to the ad strip, which is why this runs after the grid is placed.
			final int tileW = (int)Math.ceil(cw / TexturePool.PLAY_GAME_BG.getTileWidth());
			int tileH = (int)Math.ceil((ch - adHeight - mPrizeEntity.getY()) / TexturePool.PLAY_GAME_BG.getTileHeight());
			// Densities other than HDPI, MDPI and LDPI get two extra rows of tiles.
			if (!FruitSlotsUtils.isHDPI() && !FruitSlotsUtils.isMDPI() && !FruitSlotsUtils.isLDPI()) {
				tileH += 2;
			}

			mMachineBg = new SelrelinNinePatchEntity(
					TexturePool.PLAY_GAME_BG.clone(), tileW, tileH);
		}

		// 設定機台
		x = cw / 2 - mMachineBg.getHalfWidth();
		// With ads on, the background's bottom edge overlaps the ad strip by 10dp; without ads it
		// is centred vertically.
		if (SelrelinGdx.ad.isEnable()) {
			y = camera.getMaxY() - adHeight - mMachineBg.getHeight() + SelrelinGdx.system.dip2px(10);
		} else {
			y = camera.getCenterY() - mMachineBg.getHalfHeight();
		}
		mMachineBg.setPosition(x, y);
		mMachineBg.setZIndex(BOTTOM_ZINDEX);
		attachChild(mMachineBg);

	}

	/**
	 * Tiles the background to cover the whole camera, shrinks the prize grid, info area and
	 * free-coin button to 0.9, and stacks the spin area and menu below the grid.
	 */
	private void initLdpi(Camera camera, SelrelinScene scene) {
		float x = 0;

		float y = 0;

		final float cw = camera.getWidth();
		final float ch = camera.getHeight();

		// 尚未建立時才建立機台BG
		if (mMachineBg == null) {
			final int tileW = (int)Math.ceil(cw / TexturePool.PLAY_GAME_BG.getTileWidth());
			final int tileH = (int)Math.ceil(ch / TexturePool.PLAY_GAME_BG.getTileHeight());

			mMachineBg = new SelrelinNinePatchEntity(
					TexturePool.PLAY_GAME_BG.clone(), tileW, tileH);
		}

		// 設定機台
		x = cw / 2 - mMachineBg.getHalfWidth();
		y = ch / 2 - mMachineBg.getHalfHeight();
		mMachineBg.setPosition(x, y);
		mMachineBg.setZIndex(BOTTOM_ZINDEX);
		attachChild(mMachineBg);

		final float rateScale = 0.9F;

		// 贏獎區
		float childCenterX;
		float childCenterY;
		childCenterX = mPrizeEntity.getX() + mPrizeEntity.getHalfWidth();
		childCenterY = mPrizeEntity.getY() + mPrizeEntity.getHalfHeight();
		mPrizeEntity.setScaleCenter(childCenterX, childCenterY);
		mPrizeEntity.setScale(rateScale);
		x = cw / 2 - mPrizeEntity.getHalfWidth();
		y = SelrelinGdx.system.dip2px(4);
		mPrizeEntity.setPosition(x, y);
		mPrizeEntity.setZIndex(CENTER_ZINDEX);
		attachChild(mPrizeEntity);

		// 線

		childCenterX = mInfoEntity.getX() + mInfoEntity.getHalfWidth();
		childCenterY = mInfoEntity.getY() + mInfoEntity.getHalfHeight();
		mInfoEntity.setScaleCenter(childCenterX, childCenterY);
		mInfoEntity.setScale(rateScale);
		x = mPrizeEntity.getX() + mPrizeEntity.getHalfWidth()
						- mInfoEntity.getHalfWidth();
		y = mPrizeEntity.getY() + mPrizeEntity.getHalfHeight()
						- mInfoEntity.getHalfHeight();
		mInfoEntity.setPosition(x, y);
		mInfoEntity.setZIndex(TOP_ZINDEX);
		attachChild(mInfoEntity);

		// 本體按鈕
		mFreeCoinBtn.setScale(rateScale);
		mFreeCoinBtn.setTextScale(0.7F);

		// The button is scaled, so it is centred with half its scaled width rather than
		// getHalfWidth.
		x = mInfoEntity.getX() + mInfoEntity.getHalfWidth()
						- mFreeCoinBtn.getWidthScaled() / 2;
		y = mInfoEntity.getY() + mInfoEntity.getHeight()
						- mFreeCoinBtn.getHeight() - SelrelinGdx.system.dip2px(8);
		mFreeCoinBtn.setPosition(x, y);
		mFreeCoinBtn.setZIndex(TOP_ZINDEX);
		attachChild(mFreeCoinBtn);

		// 手動拉霸按鈕
		x = cw / 2 - mSpinAreaEntity.getHalfWidth();
		// The spin area sits 14dp below the grid's scaled height, so the grid's 0.9 scale moves it
		// up.
		y = mPrizeEntity.getY() + mPrizeEntity.getHeightScaled()
						+ SelrelinGdx.system.dip2px(14);
		mSpinAreaEntity.setPosition(x, y);
		mSpinAreaEntity.setZIndex(CENTER_ZINDEX);
		attachChild(mSpinAreaEntity);

		// 選單區
		x = cw / 2 - mControlEntity.getHalfWidth();
		y = mSpinAreaEntity.getY() + mSpinAreaEntity.getHeight()
						+ SelrelinGdx.system.dip2px(0);
		mControlEntity.setPosition(x, y);
		mControlEntity.setZIndex(CENTER_ZINDEX);
		attachChild(mControlEntity);
	}

	private boolean isFocusSpin() {
		return mSpinAreaEntity.isFocus();
	}

	private boolean isFocusControl() {
		return mControlEntity.isFocus();
	}

	private boolean isFocusRateLight() {
		return mInfoEntity.isFocusRateLight();
	}

	/**
	 * Shake-to-spin: reads the accelerometer's x axis every frame while bets are allowed.
	 */
	private class SensorHandler implements IUpdateHandler {

		private float mSensorX;

		private boolean mTilted;

		@Override
		public void onUpdate(float pSecondsElapsed) {
			if (!mIsLockMachine || mIsAddScoreFinish) {
				mSensorX = Gdx.input.getAccelerometerX();
				// Fires when the x acceleration exceeds about 1 g in either direction. It fires
				// once per tilt, and again only after the device returns below that level. Start
				// only spins once funds and bets allow.
				final boolean tilted = mSensorX > 9.8f || mSensorX < -9.8f;
				if (tilted && !mTilted) {
					mMachineControl.start();
					SelrelinGdx.log.d(this, "\u6416\u6643\u4e0b\u6ce8");

					// 成就模組新增
					AchievementUtils.addShakeCount();

					SelrelinGdx.analytics.trackEvent("\u7279\u6b8a\u6a5f\u5236", "\u6416\u6643\u4e0b\u6ce8",
							"\u6416\u6643\u6bd4\u4f8b", 1);
				}
				// The latch is updated only while the gate is open; while locked it keeps its last
				// value.
				mTilted = tilted;
			}
		}

		@Override
		public void reset() {
			mSensorX = 0f;
			mTilted = false;
		}

	}

	public void refreshUserPoint() {
		mInfoEntity.refreshUserPoint();
	}

	/**
	 * Pays a fruit prize: machine bet × bets placed on that fruit × the prize's jackpot rate, then
	 * raised by the product cup percent. For example 10 × 3 × 5 = 150, and with a percent of 0.2,
	 * (int)(150 + 30) = 180.
	 */
	private void toCalcWinMoney(BasePrize prize) {
		FruitPrize fruitPrize = (FruitPrize) prize;

		// 開始結算得分
		// 取得贏獎倍率
		int moneyRate = fruitPrize.getJackpotRate();

		// 獲得該水果的按鈕總下注籌碼
		// 2. 下注籌碼乘上倍率
		// 3. 加上原有籌碼
		final int prevScore = mInfoEntity.getWinScore();
		int winPoint = FruitSlotsUtils.getMachineBetMoney()
						* mSpinAreaEntity.getFruitBetCount(
										fruitPrize.getType())
						* moneyRate;

		// 總下注金額
		int betMoney = FruitSlotsUtils.getMachineBetMoney() * mSpinAreaEntity.getBetCount();
		// 計算獎金PUT

		FruitSlotsUtils.recordBetPrizeNormal(prize, betMoney, winPoint);

		// 商品倍率
		float productPercent = ProductCupSet.getInstance().getPercent();
		// 贏獎金
		SelrelinGdx.log.d(TAG, "\u734e\u91d1\u500d\u7387 = \u3010%1$s\u3011,\u8d0f\u591a\u5c11\u9322 = \u3010%2$s\u3011", moneyRate, winPoint);

		// 放大
		winPoint = (int) (winPoint + winPoint * productPercent);

		SelrelinGdx.log.d(TAG, "\u5546\u54c1\u7e3d\u500d\u7387 = \u3010%1$s\u3011\uff0c\u52a0\u500d\u5f8c\u7684\u91d1\u984d = \u3010%2$s\u3011", productPercent, winPoint);

		// The shown win score adds this prize to any earlier prize from the same stop, so several
		// fruit prizes add up.
		mInfoEntity.setWinScore(winPoint + prevScore);

		long userPoint = SelrelinGdx.moaiCitySdk.getUserPoint();

		// 金額超出上限
		if (winPoint + prevScore + userPoint > 999999999) {
			//需要補差額金額
			winPoint = (int) (999999999 - userPoint - prevScore);
			SelrelinGdx.log.d(this, "\u91d1\u984d\u8d85\u51fa\u4e0a\u9650\uff0c\u589e\u52a0\u5206\u6578\uff1a%1$s", winPoint);
		}

		if(winPoint < 0) {
			winPoint = 0;
		}
		
		SelrelinGdx.log.d(this, "%s, winPoint = %s", fruitPrize, winPoint);
		// 計算獎金PUT
		FruitSlotsUtils.recordBetPrizeItem(prize, betMoney, winPoint);

		// 記錄賠率
		FruitSlotsUtils.recordOdds(winPoint, betMoney);

		// 記錄Item贏獎與總下注比例
		FruitSlotsUtils.recordOddsItemPercent(winPoint, betMoney, productPercent);

		// A zero total unlocks the machine at once. Otherwise the lock set by start stays on and
		// mIsAddScoreFinish stays false, so touches go to the info area until MachineLock.unlock
		// runs.
		if (winPoint + prevScore == 0) {
			mIsAddScoreFinish = true;
			mIsLockMachine = false;
			FruitSlotsUtils.recordWinPoint(0);
		} else {
			SelrelinGdx.audioPool.playSound(TexturePool.SOUND_WIN);

			// 設定是否擁有金幣
			mIsAddScoreFinish = false;

			// 清除選單區焦點
			mControlEntity.clearFocus();

			// 清除拉霸區焦點
			mSpinAreaEntity.clearFocus();

			// 閃燈
			mPrizeEntity.jackpotShine();

			FruitSlotsUtils.recordJackpot(prize, winPoint);

			// 記錄贏得分數
			FruitSlotsUtils.recordWinPoint(winPoint + prevScore);

			// Only litchi and apple wins report a ranking count of 1.
			if (FruitType.LITCHI.equals(fruitPrize.getType())) {
				// 戰鬥力模組新增
				SelrelinGdx.moaiCitySdk.reportRanking("FruitSlotLitchi", 1L);

			} else if (FruitType.APPLE.equals(fruitPrize.getType())) {
				// 戰鬥力模組新增
				SelrelinGdx.moaiCitySdk.reportRanking("FruitSlotApple", 1L);
			}
		}
	}

	/**
	 * Records this spin's bet money, then switches to the card or fight scene; any other game type
	 * saves the money and leaves the scene unchanged.
	 */
	private void toLittleGame(BasePrize prize) {
		GamePrize game = (GamePrize) prize;

		// 拉霸結束，先寫一次檔案
		saveSpinMoney();

		// 依小遊戲類型切換場景
		if (game.getType() == LittleGameType.CardGame) {
			mSceneManager.toScene(SceneType.GameCardScene);
		} else if (game.getType() == LittleGameType.FightGame) {
			mSceneManager.toScene(SceneType.GameFightScene);
		}

	}

	/**
	 * Total bet = bet count × machine bet per bet; for example 4 bets at 25 store and return 100.
	 */
	private int saveSpinMoney() {

		int money = mSpinAreaEntity.getBetCount()
						* FruitSlotsUtils.getMachineBetMoney();

		SelrelinGdx.log.d(TAG, "money = %1$s, \u4e0b\u6ce8\u6578\u91cf = %2$s", money,
						mSpinAreaEntity.getBetCount());
		// 紀錄本次下注總分數
		FruitSlotsUtils.setSpinMoney(money);

		return money;
	}

	/**
	 * Settles the stored prizes when the one-second delay after a reel stop ends.
	 */
	private class RunnerModifierListener implements IEntityModifier.IEntityModifierListener {

		private BasePrize[] mPrize;

		public void setPrize(BasePrize[] prize) {
			mPrize = prize;
		}

		@Override
		public void onModifierStarted(IModifier<IEntity> pModifier,
						IEntity pItem) {
		}

		@Override
		public void onModifierFinished(IModifier<IEntity> pModifier,
						IEntity pItem) {
			// setPrize must come before each finish, because the prizes are cleared once they are
			// settled.
			if (mPrize == null) {
				throw new IllegalArgumentException(
								"you must setPrize(BasePrize[] prize)");
			}

			// 新增成就
			AchievementUtils.addJackpotCount(mPrize);

			// 結束下注
			mIsSpin = false;

			// Null entries are skipped; the rest are settled in array order, and each one
			// refreshes the user points first.
			for (int i = 0; i < mPrize.length; i++) {

				// 略過空值
				if (mPrize[i] != null) {
					SelrelinGdx.log.d(TAG, "\u71c8\u865f\u505c\u5728\u3010%1$s\u3011", mPrize[i].getName());

					// 刷新使用者分數的按鈕
					mInfoEntity.refreshUserPoint();

					FruitSlotsUtils.recordJackpotPercent(mPrize[i]);

					// 水果
					if (mPrize[i].isFruit()) {
						toCalcWinMoney(mPrize[i]);
					}
					// 小遊戲
					else if (mPrize[i].isLittleGame()) {
						toLittleGame(mPrize[i]);
					}
					// 鬼
					else if (mPrize[i].isGhost()) {

						// 設定是否擁有金幣
						mIsAddScoreFinish = true;

						// 設定機台鎖定與否
						mIsLockMachine = false;

						// 設定分數為0
						FruitSlotsUtils.recordWinPoint(0);

						FruitSlotsUtils.recordWinPointDouble(0);

						int betMoney = mSpinAreaEntity.getBetCount()
										* FruitSlotsUtils
														.getMachineBetMoney();

						// 寫進記錄
						FruitSlotsUtils.recordJackpot(PlayConsts.GHOST,
										-betMoney);

						// 記錄賠率
						FruitSlotsUtils.recordOdds(0, betMoney);

						mPlaySceneListener.initControllKeyboard();
					}
				}
			}

			// 歸零
			mPrize = null;
		}
	}

	/**
	 * The rate light takes every key while it is focused. Otherwise keys are handled only when the
	 * machine is unlocked or the score is collected; while collecting, keys are swallowed and true
	 * is returned.
	 */
	public boolean onSceneKeyEvent(KeyEvent keyEvent) {

		boolean retVal = true;

		// 不移動焦點只使用焦點效果的keyEvent
		if (isFocusRateLight()) {
			retVal = mInfoEntity.onSceneKeyEvent(keyEvent);
		}

		// 如果還在加分 || 現在沒有鎖機 可以下注
		else if (!mIsLockMachine || mIsAddScoreFinish) {
			// KeyCode 判斷
			switch (keyEvent.getKeyCode()) {
			// Key codes 244 and 245 do something only in debuggable builds and are ignored
			// otherwise.
			case 244: {
				// Debug測試
				if (SelrelinGdx.system.isDebuggable()) {
					if (keyEvent.isActionDown()) {
						FruitSlotsUtils.getDoubleRate();
						FruitSlotsUtils.getOfflinePointMax();
						FruitSlotsUtils.getOfflinePointSec();
						FruitSlotsUtils.getSpinMax();
					}
				}
				break;
			}

			case 245: {
				if (SelrelinGdx.system.isDebuggable()) {
					SelrelinGdx.log.d(this, "\u555f\u52d5\u81ea\u52d5\u6a21\u5f0f\u6295\u6ce8");
					mAutoRun = true;
				}
				break;
			}

			// Back or delete, on key down only, clears the bets and returns to the home scene.
			case KEYCODE_BACK:
			case KEYCODE_DEL: {
				if (keyEvent.isActionDown()) {
					// 清除分數區並跳轉場景
					mSpinAreaEntity.clearScore();
					mSceneManager.toScene(SceneType.HomeScene);
				}
				break;
			}

			// Moves focus between the spin area and the menu: down at the spin area's bottom goes
			// to the menu, up from the menu goes to the spin area. Any other key goes to the
			// focused area; with no focus the key is swallowed.
			default: {
				if (isFocusSpin()) {
					// 往下且已到拉霸區最底部時，焦點移到選單區
					if (keyEvent.getKeyCode() == KEYCODE_DPAD_DOWN
									&& mSpinAreaEntity.isToBottom()) {

						mSpinAreaEntity.clearFocus();
						mControlEntity.focus();

					} else {
						retVal = mSpinAreaEntity.onSceneKeyEvent(keyEvent);

					}
				} else if (isFocusControl()) {
					if (keyEvent.getKeyCode() == KEYCODE_DPAD_UP) {

						mControlEntity.clearFocus();

						// 轉向
						mSpinAreaEntity.focus();

					} else {
						retVal = mControlEntity.onSceneKeyEvent(keyEvent);

					}

				}
				break;
			}
			}

		}

		return retVal;
	}

	/**
	 * Every touch first clears the free-coin button's pressed state. While a score is pending only
	 * the info area gets touches; otherwise the menu and then the spin area try it, and false
	 * means neither used it.
	 */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {

		boolean retVal = true;

		mFreeCoinBtn.unSelect();

		// 如果還在加分 || 現在沒有鎖機 可以下注
		if (!mIsAddScoreFinish) {
			retVal = mInfoEntity.onSceneTouchEvent(pSceneTouchEvent);
		} else if (!mIsLockMachine || mIsAddScoreFinish) {

			// 依序交給選單區與拉霸區處理
			if (mControlEntity.onSceneTouchEvent(pSceneTouchEvent)) {

			}

			else if (mSpinAreaEntity.onSceneTouchEvent(pSceneTouchEvent)) {

			}

			else {
				retVal = false;
			}

		}

		return retVal;

	}

	/**
	 * Debug buttons act on release and go through toLittleGame with a made-up prize. The free-coin
	 * button shows as pressed until release, then opens the more-games page. Any other area
	 * returns false.
	 */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
					final Scene.ITouchArea pTouchArea,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
		boolean retVal = true;

		// 判斷加入
		if (pTouchArea == mGameCard && mGameCard.isVisible()) {
			if (pSceneTouchEvent.isActionUp()) {
				if (SelrelinGdx.system.isDebuggable()) {
					SelrelinGdx.log.d(TAG, "Debug\u6a21\u5f0f  \u9032\u5165\u7ffb\u724c\u904a\u6232");
					GamePrize game = new GamePrize(LittleGameType.CardGame,
							"fight_showpercent_bomb");
					toLittleGame(game);
				}

			}
		}

		else if (pTouchArea == mGameFight && mGameFight.isVisible()) {
			if (pSceneTouchEvent.isActionUp()) {
				if (SelrelinGdx.system.isDebuggable()) {
					SelrelinGdx.log.d(TAG, "Debug\u6a21\u5f0f  \u9032\u5165\u5730\u9f20\u904a\u6232");
					GamePrize game = new GamePrize(LittleGameType.FightGame,
							"fight_showpercent_bomb");
					toLittleGame(game);
				}
			}
		} else if (pTouchArea == mFreeCoinBtn && mFreeCoinBtn.isVisible()) {
			if (pSceneTouchEvent.isActionUp()) {

				mFreeCoinBtn.unSelect();

				SelrelinGdx.moaiCitySdk.showMoreGames();

			} else {
				mFreeCoinBtn.select();
			}
		} else {
			retVal = false;
		}

		return retVal;
	}

	public void scoreReset() {
		mMachineControl.reset();
	}

	public void allIn() {
		mMachineControl.allIn();
	}

	public void start() {
		mMachineControl.start();
	}

	public void exit() {
		mMachineControl.exit();
	}

	/**
	 * 開始倍率燈
	 */
	public void startRateLight(RateLightType lightType) {
		// Only Big and Small are forwarded; any other light type is ignored.
		if (lightType == RateLightType.Big) {
			mInfoEntity.startRateLight(RateLightType.Big);
		}
		// 小燈
		else if (lightType == RateLightType.Small) {
			mInfoEntity.startRateLight(RateLightType.Small);
		}
		
	}

	/**
	 * 結束倍率燈
	 */
	public void finishRound() {
		mInfoEntity.finishRateLight();
	}

	public boolean isLock() {
		return mIsLockMachine;
	}

	/** 
	 * 是否已經把錢加到分數區
	 */
	public boolean isAddScoreFinished() {
		return mIsAddScoreFinish;
	}

	/**
	 * Debug auto-play: while mAutoRun is set, it restarts the runner with the current bets on
	 * every frame, without start's funds checks or charges. It stops after 1001 starts, and count
	 * is cleared only by reset.
	 */
	private class AutoRunHandler implements IUpdateHandler {

		private int count = 0;

		@Override
		public void onUpdate(float pSecondsElapsed) {
			if (SelrelinGdx.system.isDebuggable()) {
				if (mAutoRun) {
					if (count > 1000) {
						mAutoRun = false;
					}

					else {
						mRunner.reset();
						mRunner.start(mSpinAreaEntity.getSpinsScore());
						count++;
					}
				}
			}
		}

		@Override
		public void reset() {
			count = 0;
		}

	}

	/**
	 * lock enters the collecting state that blocks betting; unlock returns to idle, fades the mask
	 * out, asks the listener to show the buy-cup dialog and shows the free-coin button again
	 * except on TV.
	 */
	private class MachineLock implements MachineLockIntf {

		@Override
		public void lock() {
			// 設定領錢狀態
			mIsLockMachine = true;

			// 設定是否擁有金幣
			mIsAddScoreFinish = false;
		}

		@Override
		public void unlock() {
			// 設定領錢狀態
			mIsLockMachine = false;

			// 設定是否擁有金幣
			mIsAddScoreFinish = true;

			// 淡出
			mFadeOut.reset();
			mMask.registerEntityModifier(mFadeOut);

			mPlaySceneListener.showBuyCupDialog();

			
			if (!SelrelinGdx.system.isTV()) {
				mFreeCoinBtn.setVisible(true);   
			}
		}
	}

	public interface MachineLockIntf {
		void lock();

		void unlock();
	}

	/**
	 * Actions that the child areas' buttons trigger on this layer's flags, runner and info area.
	 */
	private class MachineControl implements MachineControlIntf {

		/**
		 * 使用者金幣是否足夠下注
		 * 
		 * @param count
		 */
		private boolean hasMoney(int count) {
			boolean hasMoney = true;

			int money = FruitSlotsUtils.calcBetMoney(count);
			int userMoney = (int) SelrelinGdx.moaiCitySdk.getUserPoint();

			if (userMoney <= 0 || userMoney < money) {
				SelrelinGdx.log.d(TAG, "\u91d1\u984d\u4e0d\u5920\uff01\u64c1\u6709\u91d1\u984d = %1$s\uff0c\u4e0b\u6ce8\u91d1\u984d = %2$s",
								userMoney, money);

				hasMoney = false;
			}

			return hasMoney;
		}

		/**
		 * 分數是否足夠全部下注
		 */
		private boolean hasScore(int count) {
			boolean hasMoney = true;

			int money = FruitSlotsUtils.calcBetMoney(PlayConsts.SPIN_PRIZE_DESKTOP.length);

			int credit = FruitSlotsUtils.getCredit();

			if (credit <= 0 || credit < money) {
				SelrelinGdx.log.d(TAG, "\u91d1\u984d\u4e0d\u5920\uff01\u64c1\u6709\u91d1\u984d = %1$s\uff0c\u4e0b\u6ce8\u91d1\u984d = %2$s",
								credit, money);

				hasMoney = false;
			}

			return hasMoney;
		}

		@Override
		public void reset() {
			// 點擊音效
			SelrelinGdx.audioPool.playSound(TexturePool.SOUND_CLICK);

			mInfoEntity.restoreCredit();

			// 清除分數區
			mSpinAreaEntity.clearScore();
		}

		@Override
		public void allIn() {
			// 點擊音效
			SelrelinGdx.audioPool.playSound(TexturePool.SOUND_SPIN);

			// 如果沒有下注
			if (!mIsSpin) {
				// 還原下注籌碼
				mSpinAreaEntity.restoreBetCount();
			}

			// Bets on every slot only if the credit covers all of them; mIsSpin then marks these
			// bets as current.
			if (hasScore(PlayConsts.SPIN_PRIZE_DESKTOP.length)) {
				mSpinAreaEntity.allIn();
				mIsSpin = true;
			}
		}

		@Override
		public void start() {

			// 點擊音效
			SelrelinGdx.audioPool.playSound(TexturePool.SOUND_CLICK);

			// With bets already placed this spin uses them; otherwise it repeats the recorded
			// previous bet count.
			int betCount = 0;

			if (mIsSpin) {
				betCount = mSpinAreaEntity.getBetCount();
			} else {
				betCount = mSpinAreaEntity.getBetCountRecord();
			}

			// The spin starts only with at least one bet and enough user points. It then locks
			// input, hides the free-coin button, records and charges the bet, clears the win,
			// turns the lights off, and restarts the runner.
			if (betCount > 0 && hasMoney(betCount)
						&& SelrelinGdx.moaiCitySdk.getUserPoint() >= 0) {
				mPlaySceneListener.cleanKeyboardObject();

				// 設定是否擁有金幣
				mIsAddScoreFinish = false;

				// 設定領錢狀態
				mIsLockMachine = true;

				mFreeCoinBtn.setVisible(false);

				// 拉霸開始，先寫一次檔案
				saveSpinMoney();

				// 花下注金幣
				FruitSlotsUtils.spinBetMoney(betCount);

				mInfoEntity.refreshUserPoint();
				// 清零
				mInfoEntity.setWinScore(0);

				// 關閉燈號
				mPrizeEntity.stopShine();
				mSpinAreaEntity.offLight();

				// 拉霸開始
				mRunner.reset();
				mRunner.start(mSpinAreaEntity.getSpinsScore());

				// Tracks the same event as a shake spin, with value 0 where the sensor handler
				// sends 1.
				SelrelinGdx.analytics.trackEvent("\u7279\u6b8a\u6a5f\u5236", "\u6416\u6643\u4e0b\u6ce8", "\u6416\u6643\u6bd4\u4f8b", 0);
			}
		}

		@Override
		public void exit() {
			// 音效
			SelrelinGdx.audioPool.playSound(TexturePool.SOUND_CLICK);

			// 清除分數區
			mSpinAreaEntity.clearScore();
			mSceneManager.toScene(SceneType.HomeScene);
		}

		/**
		 * Moves winnings to credit, gives focus back to the menu and opens the SDK's event popup.
		 */
		@Override
		public void addScore() {
			mInfoEntity.addCredit();
			mControlEntity.focus();

			// 執行活動
			SelrelinGdx.moaiCitySdk.openQbonPopup();

		}

		@Override
		public void spin(int money) {
			// Marks bets as placed, so start uses the current bets and allIn skips restoring them.
			mIsSpin = true;
			mInfoEntity.subCredit(money);
		}

		@Override
		public void resetSpin(int money) {
			mInfoEntity.restorePoint();
		}

		/**
		 * Keeps the score pending, relights the prize at the last stop, fades the mask in over the
		 * play areas and shows the rate light in the info area.
		 */
		@Override
		public void showRateDouble() {

			// 設定是否擁有金幣
			mIsAddScoreFinish = false;

			mPrizeEntity.startShine(mRunner.getLastFocusIndex());

			// 顯示
			mFadeIn.reset();
			mMask.setVisible(true);
			mMask.registerEntityModifier(mFadeIn);

			mInfoEntity.showRateLight();

		}

	}

	public interface MachineControlIntf {
		void addScore();

		void allIn();

		void exit();

		void reset();

		void resetSpin(int betCount);

		void showRateDouble();

		void spin(int betCount);

		void start();
	}

	/**
	 * The layer's size is the background's size, so it depends on a layout method having built
	 * mMachineBg.
	 */
	@Override
	public float getWidth() {
		return mMachineBg.getWidth();
	}

	@Override
	public float getHeight() {
		return mMachineBg.getHeight();
	}
	
	/**
	 * Matches the device name to one model string; logs the name on every call, and a null name
	 * gives false.
	 */
	private boolean deviceIsNote() {
		SelrelinGdx.log.d(this, "device = %1$s", SelrelinGdx.system.getDevice());
		return SelrelinGdx.system.getDevice() != null && SelrelinGdx.system.getDevice().equals("GT-N7000");
	}
	
	/**
	 * Matches the device name to either of two model strings; a null name gives false.
	 */
	private boolean deviceIsS3() {
		SelrelinGdx.log.d(this, "device = %1$s", SelrelinGdx.system.getDevice());
		return SelrelinGdx.system.getDevice() != null && (SelrelinGdx.system.getDevice().equals("m0") || SelrelinGdx.system.getDevice().equals("GT-I9300"));
	}
}
