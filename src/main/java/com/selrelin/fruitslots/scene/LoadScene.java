/*
 * Builds the loading screen: a card-light entity drops from the top with a bounce while a loading
 * label, a tip title, tip text and one action button sit above the ad area. The login, rate and
 * free-coin buttons share the bottom slot and are all built once in the constructor. Each time
 * start() runs, it picks which one is visible from the SDK login state and
 * FruitSlotsUtils.isRate(), then re-centres the texts whose content changed. Touches act only on
 * the visible button, and the keyboard grid holds only the login button, so key presses can only
 * start authentication.
 */
package com.selrelin.fruitslots.scene;

import com.selrelin.fruitslots.entity.ToysCardLightEntity;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.sprite.NinePatchButtonSprite;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.AdIntf;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.modifier.MoveToYModifier;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyEvent;
import org.anddev.andengine.input.key.KeyboardController;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.modifier.ease.EaseBounceOut;

/**
 * 讀取頁面
 */
public class LoadScene extends BaseScene implements Scene.IOnSceneKeyListener,
		Scene.IOnAreaTouchListener, Scene.IOnSceneTouchListener, KeyboardController.IOnKeyboardPressListener {

	// ===========================================================
	// Constant
	// ===========================================================

	private static final String TAG = LoadScene.class.getSimpleName();

	/**
	 * Size units passed to NinePatchButtonSprite for the login and rate buttons; the free-coin
	 * button uses a width of 8 with the same height.
	 */
	private static final int BTN_WIDTH = 6;
	private static final int BTN_HEIGHT = 4;

	/**
	 * Character capacity reserved for mTipText, whose text start() swaps between the login,
	 * free-coin and rate messages; a ChangeableText cannot show more characters than the capacity
	 * given at construction.
	 */
	private static final int MSG_LENGTH = 200;

	// ===========================================================
	// Var
	// ===========================================================

	private final NinePatchButtonSprite mLogin;
	private final NinePatchButtonSprite mRate;
	private final NinePatchButtonSprite mFreeCoin;

	private final ChangeableText mTipText;
	private final ChangeableText mTipTitle;
	private final ChangeableText mLoad;
	private final ToysCardLightEntity mToysCardLight;
	/**
	 * Built once and reused: start() resets it and registers it again instead of creating a new
	 * modifier.
	 */
	private final MoveToYModifier mMoveToY;

	// ===========================================================
	// Constructor
	// ===========================================================

	public LoadScene(final Camera camera, final SceneManager sceneManager) {
		super(camera, sceneManager);
		setOnSceneKeyListener(this);
		setOnSceneTouchListener(this);
		setOnAreaTouchListener(this);

		mLogin = new NinePatchButtonSprite(TextUtils.getString("BTN_TEXT_LOGIN"),
				TexturePool.PLAY_PUBLIC_BTN_RED.clone(),
				TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(), BTN_WIDTH, BTN_HEIGHT);
		// Buttons are centred horizontally and rest just above the ad. With ads enabled, the real
		// ad height plus a spacing gap is subtracted from the screen bottom; otherwise a default
		// ad height is reserved. For example, maxY 800, ad 50, button 60 and gap 10 give y = 680.
		float x = this.getScreenCenterX() - mLogin.getHalfWidth();
		float y = SelrelinGdx.ad.isEnable() ?
				this.getScreenMaxY() - SelrelinGdx.ad.getHeight() - mLogin.getHeight() - FruitSlotsUtils.getAdBtnSpace() :
				this.getScreenMaxY() - FruitSlotsUtils.getDefaultAdHeight() - mLogin.getHeight();
		mLogin.setPosition(x, y);
		registerTouchArea(mLogin);
		attachChild(mLogin);

		mRate = new NinePatchButtonSprite(TextUtils.getString("BTN_TEXT_RATE"),
				TexturePool.PLAY_PUBLIC_BTN_RED.clone(),
				TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(), BTN_WIDTH, BTN_HEIGHT);
		// The rate button copies the login button's position, so both occupy the same slot and
		// only visibility tells them apart.
		mRate.setPosition(mLogin);
		registerTouchArea(mRate);
		attachChild(mRate);

		mFreeCoin = new NinePatchButtonSprite(TextUtils.getString("BTN_TEXT_FREECOIN"),
				TexturePool.PLAY_PUBLIC_BTN_RED.clone(),
				TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(), 8, BTN_HEIGHT);
		// The free-coin button is wider, so its x is recomputed to centre it, while its y uses the
		// same formula as the login button.
		x = this.getScreenCenterX() - mFreeCoin.getHalfWidth();
		y = SelrelinGdx.ad.isEnable() ?
				this.getScreenMaxY() - SelrelinGdx.ad.getHeight() - mFreeCoin.getHeight() - FruitSlotsUtils.getAdBtnSpace() :
				this.getScreenMaxY() - FruitSlotsUtils.getDefaultAdHeight() - mFreeCoin.getHeight();
		mFreeCoin.setPosition(x, y);
		registerTouchArea(mFreeCoin);
		attachChild(mFreeCoin);

		mTipText = new ChangeableText(0, 0, TexturePool.FONT,
				TextUtils.getString("TEXT_LOGIN_MSG"), MSG_LENGTH);
		x = this.getScreenCenterX() - mTipText.getHalfWidth();
		// Texts stack upward from the button row: the tip text sits directly above the login
		// button, and the title sits directly above the tip text.
		y = mLogin.getY() - mTipText.getHeight();
		mTipText.setPosition(x, y);
		attachChild(mTipText);

		mTipTitle = new ChangeableText(0, 0, TexturePool.FONT,
				TextUtils.getString("TEXT_TIP_TITLE"));
		x = this.getScreenCenterX() - mTipTitle.getHalfWidth();
		y = mTipText.getY() - mTipTitle.getHeight();
		SelrelinGdx.log.d(TAG, "title y = %1$s, height = %2$s, text y = %3$s", y, mTipTitle.getHeight(), mTipText.getY());
		mTipTitle.setPosition(x, y);
		attachChild(mTipTitle);

		// Capacity equals the initial string length, so this label can later hold only texts no
		// longer than that.
		mLoad = new ChangeableText(0, 0, TexturePool.FONT,
				TextUtils.getString("LOADING_TEXT"), TextUtils.getString("LOADING_TEXT").length());
		x = this.getScreenCenterX() - mLoad.getHalfWidth();
		// Device classes are checked in order. Tablets and TVs place the label 1.5 and 1.6 label
		// heights above the title. HDPI, MDPI and LDPI centre it on the screen, the HD version
		// places it 1.5 heights above the title, and anything else centres it. For example, with
		// the title at y 300 and a label height of 40, a tablet gets y = 300 - 60 = 240.
		y = (SelrelinGdx.system.isTablet()) ?
				mTipTitle.getY() - mLoad.getHeight() * 1.5f :
				(SelrelinGdx.system.isTV()) ?
						mTipTitle.getY() - mLoad.getHeight() * 1.6f :
						(FruitSlotsUtils.isHDPI()) ?
								this.getScreenCenterY() :
								(FruitSlotsUtils.isMDPI()) ?
										this.getScreenCenterY() :
										(FruitSlotsUtils.isLDPI()) ?
												this.getScreenCenterY() :
												(FruitSlotsUtils.isHDVersion()) ?
														mTipTitle.getY() - mLoad.getHeight() * 1.5f :
														this.getScreenCenterY();
		mLoad.setPosition(x, y);
		attachChild(mLoad);

		mToysCardLight = new ToysCardLightEntity();
		x = this.getScreenCenterX() - mToysCardLight.getHalfWidth();
		// The card light starts at the top edge; mMoveToY later drops it to toY.
		y = 0;
		mToysCardLight.setPosition(x, y);

		attachChild(mToysCardLight);

		// Target y for the drop, chosen in the same device order as the loading label. Tablets end
		// 1.5 card heights above the label and TVs 1.2. The density buckets end one card height
		// above the screen centre, and the HD version ends 1.5 heights above the label.
		float toY = (SelrelinGdx.system.isTablet()) ?
				mLoad.getY() - mToysCardLight.getHeight() * 1.5f :
				(SelrelinGdx.system.isTV()) ?
						mLoad.getY() - mToysCardLight.getHeight() * 1.2f :
						(FruitSlotsUtils.isHDPI()) ?
								this.getScreenCenterY() - mToysCardLight.getHeight() :
								(FruitSlotsUtils.isMDPI()) ?
										this.getScreenCenterY() - mToysCardLight.getHeight() :
										(FruitSlotsUtils.isLDPI()) ?
												this.getScreenCenterY() - mToysCardLight.getHeight() :
												(FruitSlotsUtils.isHDVersion()) ?
														mLoad.getY() - mToysCardLight.getHeight() * 1.5f :
														this.getScreenCenterY() - mToysCardLight.getHeight();

		// Moves the entity to toY over 1.5 seconds with a bounce-out ease.
		mMoveToY = new MoveToYModifier(1.5f, toY,
				EaseBounceOut.getInstance());

		// init keyboard controller
		initKeyboardController(1, 1);

		// A 1×1 grid holds only the login button, so it is the only keyboard target on this scene.
		registerKeyboardFocus(mLogin, 0, 0);

		setOnKeyboardPressListener(this);
	}

	@Override
	public void start() {
		SelrelinGdx.ad.show(AdIntf.AdLocation.BOTTOM_CENTER);
		mToysCardLight.startRunLight();
		mToysCardLight.refreshCard();

		// The card light is put back at the top before the modifier is reset, so every entry
		// replays the full drop. Clearing existing modifiers first keeps an unfinished earlier
		// drop from running alongside the new one.
		float x = this.getScreenCenterX() - mToysCardLight.getHalfWidth();
		float y = 0;
		mToysCardLight.setPosition(x, y);

		mMoveToY.reset();
		mToysCardLight.clearEntityModifiers();
		mToysCardLight.registerEntityModifier(mMoveToY);

		// Not logged in: only the login button shows, with the login message. The text is
		// re-centred after setText because its width follows the new content.
		if (!SelrelinGdx.moaiCitySdk.isLogin()) {
			mLogin.setVisible(true);
			mRate.setVisible(false);
			mFreeCoin.setVisible(false);
			mTipTitle.setVisible(true);
			mTipText.setVisible(true);

			mTipText.setText(TextUtils.getString("TEXT_LOGIN_MSG"));
			x = this.getScreenCenterX() - mTipText.getHalfWidth();
			y = mLogin.getY() - mTipText.getHeight();
			mTipText.setPosition(x, y);
		} else if (FruitSlotsUtils.isRate()) {
			mRate.setVisible(false);
			mLogin.setVisible(false);
			mFreeCoin.setVisible(true);
			mTipText.setVisible(true);
			mTipText.setText(TextUtils.getString("TEXT_FREECOIN_MSG"));
			x = this.getScreenCenterX() - mTipText.getHalfWidth();
			y = mLogin.getY() - mTipText.getHeight();
			mTipText.setPosition(x, y);

			mTipTitle.setVisible(true);
			x = this.getScreenCenterX() - mTipTitle.getHalfWidth();
			y = mTipText.getY() - mTipTitle.getHeight();
			mTipTitle.setPosition(x, y);
		} else {
			// Logged in and isRate() is false: the rate button shows. Besides re-centring the
			// texts, this branch moves the loading label one label height above the title,
			// replacing its device-based constructor y while keeping its x.
			mLogin.setVisible(false);
			mRate.setVisible(true);
			mFreeCoin.setVisible(false);
			mTipText.setVisible(true);
			mTipText.setText(TextUtils.getString("TEXT_RATE_MSG"));
			x = this.getScreenCenterX() - mTipText.getHalfWidth();
			y = mLogin.getY() - mTipText.getHeight();
			mTipText.setPosition(x, y);

			mTipTitle.setVisible(true);
			x = this.getScreenCenterX() - mTipTitle.getHalfWidth();
			y = mTipText.getY() - mTipTitle.getHeight();
			mTipTitle.setPosition(x, y);
			x = mLoad.getX();
			y = mTipTitle.getY() - mLoad.getHeight();
			mLoad.setPosition(x, y);
		}

		// On TV this overrides the branch above, showing only the login button with both texts,
		// which matches the keyboard grid that holds mLogin alone. The tip text keeps whichever
		// message the branch set.
		if (SelrelinGdx.system.isTV()) {
			mLogin.setVisible(true);
			mRate.setVisible(false);
			mFreeCoin.setVisible(false);
			mTipText.setVisible(true);
			mTipTitle.setVisible(true);
		}

		focusKeyboardObject(mLogin);
	}

	// ===========================================================
	// Method for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public boolean onSceneKeyEvent(Scene pScene, KeyEvent pSceneKeyEvent) {
		// Returns true, marking the event handled, for every non-down action and for a key-down
		// with code 244; any other key-down returns false.
		return (!pSceneKeyEvent.isActionDown()
				|| pSceneKeyEvent.getKeyCode() == 244);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
	                             final Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
	                             float pTouchAreaLocalY) {

		// Buttons stay registered as touch areas even while hidden, so each branch checks
		// visibility first. Login and rate highlight on any non-up action and fire on action up,
		// returning false until then. The free-coin button opens more games on any action.
		if (mLogin.isVisible() && pTouchArea == mLogin) {
			SelrelinGdx.log.d(TAG, "按到登入按鈕");
			if (pSceneTouchEvent.isActionUp()) {
				mLogin.unSelect();
				SelrelinGdx.log.d(TAG, "去登入頁");
				SelrelinGdx.moaiCitySdk.startAuthenticate(11);
				return true;
			} else {
				mLogin.select();
			}
		} else if (mRate.isVisible() && pTouchArea == mRate) {
			SelrelinGdx.log.d(TAG, "按到評分按鈕");
			if (pSceneTouchEvent.isActionUp()) {
				mRate.unSelect();
				SelrelinGdx.log.d(TAG, "去評分");
				SelrelinGdx.moaiCitySdk.startRate();
				return true;
			} else {
				mRate.select();
			}
		} else if (mFreeCoin.isVisible() && pTouchArea == mFreeCoin) {
			SelrelinGdx.moaiCitySdk.showMoreGames();
			return true;
		}

		return false;
	}

	@Override
	public boolean onSceneTouchEvent(final Scene pScene, final TouchEvent pSceneTouchEvent) {
		// Clears a button's highlight whenever a scene touch falls outside that button's bounds.
		// Returning false leaves the event unhandled.
		if (!mLogin.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
			mLogin.unSelect();
		}

		if (!mRate.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
			mRate.unSelect();
		}

		return false;
	}

	@Override
	public boolean onKeyboardPress(FocusableIntf focusable) {
		// Only the login button reacts to the keyboard, starting the same authentication as a
		// touch release.
		if (focusable == mLogin) {
			SelrelinGdx.moaiCitySdk.startAuthenticate(11);
			return true;
		}

		return false;
	}

}
