/*
 * Hosts the slot machine screen: a PlayLayer holds the game controls, and a toys card dialog and a
 * buy-cup dialog open as child scenes. Scene touch and key events go to the toys card dialog while
 * it is the child scene and to the layer otherwise, while area touches always go to the layer. The
 * layer calls back through OnPlaySceneListener to open dialogs, refresh points and swap the
 * keyboard grid. That grid switches between a 5×4 control layout and a 3×1 score layout, and each
 * switch rebuilds the keyboard registrations kept by BaseScene.
 */
package com.selrelin.fruitslots.scene;

import com.selrelin.fruitslots.dialog.BuyCupDialog;
import com.selrelin.fruitslots.dialog.ToysCardDialog;
import com.selrelin.fruitslots.entity.SpinEntity;
import com.selrelin.fruitslots.item.ToysCard;
import com.selrelin.fruitslots.layer.PlayLayer;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.type.RateLightType;
import com.selrelin.fruitslots.type.SceneType;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.AdIntf;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.Resolution;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyEvent;
import org.anddev.andengine.input.key.KeyboardController;
import org.anddev.andengine.input.touch.TouchEvent;

/**
 * 機台頁面
 */
public class PlayScene extends BaseScene implements
		Scene.IOnSceneKeyListener, Scene.IOnSceneTouchListener,
		Scene.IOnAreaTouchListener, KeyboardController.IOnKeyboardPressListener {
	
	// ===========================================================
	// Constant
	// ===========================================================

	private static final String TAG = PlayScene.class.getSimpleName();

	// ===========================================================
	// Var
	// ===========================================================

	private final OnPlaySceneListener mPlaySceneListener;

	private final PlayLayer mPlayLayer;
	/**
	 * Both dialogs are created once and shown on demand through showDialog; neither is attached as
	 * a child.
	 */
	private final ToysCardDialog mToysCardDialog;
	private final BuyCupDialog mBuyCupDialog;

	// ===========================================================
	// Constructor
	// ===========================================================

	public PlayScene(final Camera camera, final SceneManager sceneManager) {
		super(camera, sceneManager);
		setOnSceneKeyListener(this);
		setOnSceneTouchListener(this);

		mPlaySceneListener = new OnPlaySceneListener();

		// The layer gets this scene and the listener so it can call back into it. Z-index 0
		// together with sortChildren() below sets its draw order.
		mPlayLayer = new PlayLayer(camera, this, sceneManager, mPlaySceneListener);
		mPlayLayer.setZIndex(0);
		attachChild(mPlayLayer);

		int width;
		int height;
		// Toys card dialog size by language: Chinese uses 6 by 5, while Korean and every other
		// language use 5 by 7.
		if (SelrelinGdx.system.isLangKorea()) {
			width = 5;
			height = 7;
		} else if(SelrelinGdx.system.isLangChinese()){
			width = 6;
			height = 5;
		} else {
			width = 5;
			height = 7;
		}

		mToysCardDialog = new ToysCardDialog(camera, sceneManager, width, height);

		width = 5;
		height = 5;
		mBuyCupDialog = new BuyCupDialog(camera, sceneManager,
				"", width, height, mPlaySceneListener);

		sortChildren();

		setOnAreaTouchListener(this);
		// Keyboard setup reads mPlayLayer's buttons, so it must run after the layer exists.
		initControlKeyboard();
	}

	@Override
	public void start() {
		// Each entry starts the machine music, re-initialises the layer, places or hides the ad,
		// and opens the buy-cup dialog when FruitSlotsUtils allows it. Focus then goes to control
		// button 1, replacing the index-2 focus set by initControlKeyboard().
		SelrelinGdx.audioPool.playMusic(TexturePool.MUSIC_MACHINE_BG);
		mPlayLayer.init();
		showAD();
		if(FruitSlotsUtils.isShowCupDialog()){
			showDialog(10);
		}
		focusKeyboardObject(mPlayLayer.getControllBtn()[1]);
	}

	private void showAD() {
		Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
		// tablet or TV
		if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) {
			SelrelinGdx.ad.show(AdIntf.AdLocation.BOTTOM_RIGHT);
		} else {
			if (res == Resolution.HDPI) {
				SelrelinGdx.ad.show(AdIntf.AdLocation.BOTTOM_CENTER);
			} else if (res == Resolution.MDPI) {
				SelrelinGdx.ad.show(AdIntf.AdLocation.BOTTOM_CENTER);
			} else if (res == Resolution.LDPI) {
				SelrelinGdx.ad.hide();
			} else if(FruitSlotsUtils.isHDVersion()) {
				SelrelinGdx.ad.hide();
			} else {
				SelrelinGdx.ad.show(AdIntf.AdLocation.BOTTOM_CENTER);
			}
		}
	}

	/**
	 * Code 4 opens the toys card dialog and 10 the buy-cup dialog, each started before it becomes
	 * the child scene; any other code does nothing.
	 */
	public void showDialog(int dialog) {
		switch(dialog){
			case 4 : {
				mToysCardDialog.start();
				this.setChildScene(mToysCardDialog, false, false, true, true);
				break;
			}
			case 10: {
				mBuyCupDialog.start();
				this.setChildScene(mBuyCupDialog, false, false, true, true);
				break;
			}
		}
	}

	public void refreshUserPoint() {
		mPlayLayer.refreshUserPoint();
	}

	// ===========================================================
	// Method for/from SuperClass/Interfaces
	// ===========================================================

	private boolean onTouchEvent(final TouchEvent pSceneTouchEvent) {
		// Only the toys card dialog intercepts scene touches. With no child scene, or another one
		// such as the buy-cup dialog, the layer handles them.
		return this.getChildScene() == mToysCardDialog ?
				mToysCardDialog.onSceneTouchEvent(pSceneTouchEvent) :
				mPlayLayer.onSceneTouchEvent(pSceneTouchEvent);
	}

	private boolean onKeyEvent(final KeyEvent keyEvent) {
		return this.getChildScene() == mToysCardDialog ?
				mToysCardDialog.onSceneKeyEvent(keyEvent) :
				mPlayLayer.onSceneKeyEvent(keyEvent);
	}

	@Override
	public boolean onSceneKeyEvent(Scene pScene, KeyEvent pSceneKeyEvent) {
		return onKeyEvent(pSceneKeyEvent);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		return onTouchEvent(pSceneTouchEvent);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
	                             Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
	                             float pTouchAreaLocalY) {
		return mPlayLayer.onAreaTouched(pSceneTouchEvent, pTouchArea, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	private void initControlKeyboard() {
		SelrelinGdx.log.d(this, "initControlKeyboard");
		// init keyboard controller
		cleanKeyboardObject();

		// Earlier registrations were cleared just above, so the score layout's buttons stop being
		// focus targets. In the 5 by 4 grid, spin buttons fill rows in row-major order, five per
		// row, and the shop and item buttons take columns 3 and 4 of row 2. Control buttons fill
		// row 3 by index. For example, spin button 7 lands at x = 7 % 5 = 2, y = 7 / 5 = 1.
		initKeyboardController(5, 4);

		FocusableIntf[] btnArr = mPlayLayer.getSpinBtn();

		for(int i = 0; i < btnArr.length; i++) {
			int x = i % 5;
			int y = i / 5;
			SelrelinGdx.log.d(this, "xy = %1$s, %2$s", x, y);
			registerKeyboardFocus(btnArr[i], x, y);
		}

		// 商店
		registerKeyboardFocus(mPlayLayer.getShopBtn(), 3, 2);

		// 道具
		registerKeyboardFocus(mPlayLayer.getItemBtn(), 4, 2);

		btnArr = mPlayLayer.getControllBtn();

		for(int i = 0; i < btnArr.length; i++) {
			registerKeyboardFocus(btnArr[i], i, 3);
		}

		focusKeyboardObject(mPlayLayer.getControllBtn()[2]);

		setOnKeyboardPressListener(this);
	}

	private void initScoreKeyboard(RateLightType type) {
		SelrelinGdx.log.d(this, "initScoreKeyboard");
		cleanKeyboardObject();
		// init keyboard controller
		initKeyboardController(3, 1);

		// Used while choosing big or small: one row holds big, score and small at columns 0 to 2.
		// Focus starts on big for RateLightType.Big and on small for any other type.
		registerKeyboardFocus(mPlayLayer.getBigBtn(), 0, 0);

		registerKeyboardFocus(mPlayLayer.getScoreBtn(), 1, 0);

		registerKeyboardFocus(mPlayLayer.getSmallBtn(), 2, 0);

		if (type == RateLightType.Big) {
			focusKeyboardObject(mPlayLayer.getBigBtn());
		} else {
			focusKeyboardObject(mPlayLayer.getSmallBtn());
		}

		setOnKeyboardPressListener(this);
	}

	@Override
	public boolean onKeyboardPress(FocusableIntf focusable) {
		SelrelinGdx.log.d(this, "onKeyboardPress");
		// While the layer is not locked, spin, shop, item and control buttons act. A spin press
		// adds to that button and copies its new value into the layer's spin score array at the
		// same index. Control buttons by index: 0 resets the score, 1 bets all, 2 starts, 3 exits.
		if (!mPlayLayer.isLock()) {
			SpinEntity[] spinBtnArr = mPlayLayer.getSpinBtn();

			for(int i = 0; i < spinBtnArr.length; i++) {
				if (focusable == spinBtnArr[i]) {
					SelrelinGdx.audioPool.playSound(TexturePool.SOUND_SPIN);
					spinBtnArr[i].addScore();
					mPlayLayer.getSpinsScore()[i] = spinBtnArr[i].getValue();
					return true;
				}
			}

			if (focusable == mPlayLayer.getShopBtn()) {
				SelrelinGdx.moaiCitySdk.showStore();
				return true;
			} else if (focusable == mPlayLayer.getItemBtn()) {
				mSceneManager.toScene(SceneType.ItemScene);
				return true;
			}

			FocusableIntf[] ctrlBtnArr = mPlayLayer.getControllBtn();

			for(int i = 0; i < ctrlBtnArr.length; i++) {
				if (focusable == ctrlBtnArr[i]) {
					if (i == 0) {
						mPlayLayer.scoreReset();
						return true;
					} else if (i == 1) {
						mPlayLayer.allIn();
						return true;
					} else if (i == 2) {
						mPlayLayer.start();
						return true;
					} else if (i == 3) {
						mPlayLayer.exit();
						return true;
					}
				}
			}
		}

		// Reached when the layer is locked or the focused object matched nothing above. Once
		// adding score has finished, big and small start the rate light, and the score button
		// finishes the round.
		if (mPlayLayer.isAddScoreFinished()) {
			if (focusable == mPlayLayer.getBigBtn()) {
				mPlayLayer.startRateLight(RateLightType.Big);
				return true;
			} else if (focusable == mPlayLayer.getScoreBtn()) {
				mPlayLayer.finishRound();
				return true;
			} else if (focusable == mPlayLayer.getSmallBtn()) {
				mPlayLayer.startRateLight(RateLightType.Small);
				return true;
			}
		}

		return false;
	}


	// ===========================================================
	// nested class
	// ===========================================================

	private class OnPlaySceneListener implements PlaySceneListener {
		@Override
		public void showToysCardDialog(ToysCard toysCard) {
			// The dialog is filled with the card and the user's current machine level before
			// showDialog(4) starts it.
			int nowLv = FruitSlotsUtils.getUserMachineLV();
			mToysCardDialog.setData(toysCard, nowLv);
			showDialog(4);
		}

		@Override
		public void refreshUserPoint() {
			mPlayLayer.refreshUserPoint();
		}

		@Override
		public void showBuyCupDialog() {
			// Applies the same FruitSlotsUtils gate as start() before opening the buy-cup dialog.
			if(FruitSlotsUtils.isShowCupDialog()){
				showDialog(10);
			}
		}

		@Override
		public void initScoreKeyboard(RateLightType type) {
			// PlayScene.this selects the outer scene's methods, since this nested class declares
			// methods with the same names.
			PlayScene.this.initScoreKeyboard(type);
		}

		@Override
		public void initControllKeyboard() {
			PlayScene.this.initControlKeyboard();
		}

		@Override
		public void cleanKeyboardObject() {
			PlayScene.this.cleanKeyboardObject();
		}
	}

	/**
	 * Callbacks PlayLayer uses to reach this scene, implemented here by OnPlaySceneListener.
	 */
	public interface PlaySceneListener {
		void showToysCardDialog(ToysCard toysCard);
		void refreshUserPoint();
		void showBuyCupDialog();
		void initScoreKeyboard(RateLightType type);
		void initControllKeyboard();
		void cleanKeyboardObject();
	}
}
