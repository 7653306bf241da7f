/*
 * Offers the first cup product the user owns none of: start fills in its cup tile, name,
 * percentage message and point price, then centres the title, a point icon beside the price, and
 * the message under the cup. A keyboard controller and the arrow keys choose between Cancel and
 * OK, which is relabelled as a buy button. ok opens the product through the store SDK, cancel
 * records an analytics event, and both call FruitSlotsUtils.clearSpinCountBuyCup.
 */
package com.selrelin.fruitslots.dialog;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DEL;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static android.view.KeyEvent.KEYCODE_ENTER;

import com.selrelin.fruitslots.MoaiCitySdkHelper;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.scene.PlayScene;
import com.selrelin.fruitslots.set.ProductCupSet;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyEvent;
import org.anddev.andengine.input.key.KeyboardController;

public class BuyCupDialog extends BaseDialog implements KeyboardController.IOnKeyboardPressListener {

	private final PlayScene.PlaySceneListener mPlaySceneListener;

	/**
	 * Null until start finds a product the user owns none of, and null again after cancel.
	 */
	private String mProductCode = null;

	private final SelrelinTiledSprite mCup;
	private final SelrelinTiledSprite mPointIcon;

	private final ChangeableText mPoint;
	private final ChangeableText mText;

	private boolean mIsChangeData = false;

	public BuyCupDialog(Camera camera, SceneManager sceneManager, String title, final int width, final int height,
			PlayScene.PlaySceneListener playSceneListener) {
		super(camera, sceneManager, TexturePool.PLAY_PUBLIC_BTN.clone(), title, width, height, BTN_WIDTH, BTN_HEIGHT);

		mPlaySceneListener = playSceneListener;

		mCup = new SelrelinTiledSprite(TexturePool.PLAY_CUP_ITEM.clone());
		float x = getCenterX() - mCup.getHalfWidth();
		float y = mTitle.getY() + mTitle.getHeight() + SelrelinGdx.system.dip2px(6);
		mCup.setPosition(x, y);
		this.attachChild(mCup);

		mPointIcon = new SelrelinTiledSprite(TexturePool.PLAY_FRUIT_POINT.clone());

		// The icon is still at 0,0 here, so this point is its own middle, and scaling to 0.6 about
		// it shrinks the icon in place.
		float centerX = mPointIcon.getX() + mPointIcon.getHalfWidth();
		float centerY = mPointIcon.getY() + mPointIcon.getHalfHeight();
		mPointIcon.setScaleCenter(centerX, centerY);
		mPointIcon.setScale(0.6f);
		this.attachChild(mPointIcon);

		// The initial text sets the field's capacity to 7 characters, and later setText calls with
		// the point price reuse that capacity.
		mPoint = new ChangeableText(0, 0, TexturePool.FONT, "1700000", 7);
		centerX = mPoint.getX() + mPoint.getHalfWidth();
		centerY = mPoint.getY() + mPoint.getHalfHeight();
		mPoint.setScaleCenter(centerX, centerY);
		mPoint.setScale(TEXT_SCALE);
		mPoint.setColor(TEXT_R, TEXT_G, TEXT_B);
		this.attachChild(mPoint);

		mText = new ChangeableText(0, 0, TexturePool.FONT, "", TEXT_LENGTH);
		centerX = mText.getX() + mText.getHalfWidth();
		centerY = mText.getY() + mText.getHalfHeight();
		mText.setScaleCenter(centerX, centerY);
		mText.setScale(TEXT_SCALE);
		mText.setColor(TEXT_R, TEXT_G, TEXT_B);
		x = getCenterX() - mText.getHalfWidth();
		y = mCup.getY() + mCup.getHeight() + SelrelinGdx.system.dip2px(4);
		mText.setPosition(x, y);
		this.attachChild(mText);

		mOkBtn.setText(TextUtils.getString("BTN_TEXT_BUY"));

		// A focus grid of two columns and one row, with Cancel at column 0 and OK at column 1; OK
		// gets focus first.
		this.initKeyboardController(2, 1);
		registerKeyboardFocus(mCancelBtn, 0, 0);
		registerKeyboardFocus(mOkBtn, 1, 0);

		focusKeyboardObject(mOkBtn);
		setOnKeyboardPressListener(this);
	}

	@Override
	public void start() {
		super.start();

		// Clearing first means that when every cup product is already owned, the code stays null
		// and the title, message and price keep their previous values.
		mProductCode = null;
		// offer the first cup product the user has not bought yet
		for (int i = 0; i < MoaiCitySdkHelper.ALL_STORE_CUP_PRODUCT_CODES.length; i++) {
			int itemCount = SelrelinGdx.moaiCitySdk.getUserItemCount(MoaiCitySdkHelper.ALL_STORE_CUP_PRODUCT_CODES[i]);
			if (itemCount == 0) {
				mProductCode = MoaiCitySdkHelper.ALL_STORE_CUP_PRODUCT_CODES[i];
				SelrelinGdx.log.d(this, "有獎盃道具沒買過，i = %1$s productCode = %2$s", i, mProductCode);

				mCup.setCurrentTileIndex(i); // No.1 index=0

				int percent = ProductCupSet.getInstance().getPercent(mProductCode);
				// The localized template receives the percentage as its only format argument.
				String msg = String.format(TextUtils.getString("TEXT_CUP_MSG"), percent);
				mText.setText(msg);

				mTitle.setText(ProductCupSet.getInstance().getName(mProductCode));

				mPoint.setText(String.valueOf(MoaiCitySdkHelper.getJoglInstance().getProductPoint(mProductCode)));
				break;
			}
		}

		// The title text may have changed width, so it is re-centred on the box at its existing
		// height.
		float x = getCenterX() - mTitle.getHalfWidth();
		float y = mTitle.getY();
		mTitle.setPosition(x, y);

		y = mCup.getY() + mCup.getHeight() - SelrelinGdx.system.dip2px(4);
		// Icon and price are centred as a pair and shifted 4dp right, with the icon's top 4dp
		// above the cup's bottom edge.
		float pointX = getCenterX() - (mPointIcon.getWidth() + mPoint.getWidth()) / 2 + SelrelinGdx.system.dip2px(4);
		mPointIcon.setPosition(pointX, y);
		mPointIcon.setVisible(true);

		// The price starts 4dp right of the icon's unscaled middle and is centred vertically on
		// the icon's unscaled box.
		pointX = mPointIcon.getX() + mPointIcon.getHalfWidth() + SelrelinGdx.system.dip2px(4);
		y = mPointIcon.getY() + mPointIcon.getHalfHeight() - mPoint.getHalfHeight();
		mPoint.setPosition(pointX, y);
		mPoint.setVisible(true);

		x = getCenterX() - mText.getHalfWidth();
		y = mPointIcon.getY() + mPointIcon.getHeightScaled();
		mText.setPosition(x, y);

		// Focus returns to OK on every showing.
		focusKeyboardObject(mOkBtn);
	}

	@Override
	public void ok() {
		super.ok();
		FruitSlotsUtils.clearSpinCountBuyCup();
		SelrelinGdx.moaiCitySdk.showProduct(mProductCode);
	}

	@Override
	public void cancel() {
		// The event is tracked before super.cancel, so it is recorded even when a zoom-out is
		// already running.
		SelrelinGdx.analytics.trackEvent("對話框", "獎盃道具", "購買意願", 0);
		super.cancel();
		FruitSlotsUtils.clearSpinCountBuyCup();
		mProductCode = null;
		mIsChangeData = false;
	}

	@Override
	public boolean onSceneKeyEvent(Scene pScene, KeyEvent pSceneKeyEvent) {
		boolean b = true;
		if (!mIsCheckFinish)
			if (pSceneKeyEvent.isActionDown()) {
				if (pSceneKeyEvent.getKeyCode() == KEYCODE_ENTER) {
					pressBtn();
				} else if (pSceneKeyEvent.getKeyCode() == KEYCODE_DPAD_LEFT) {
					selectLeftBtn();
				} else if (pSceneKeyEvent.getKeyCode() == KEYCODE_DPAD_RIGHT) {
					selectRightBtn();
				} else if (pSceneKeyEvent.getKeyCode() == KEYCODE_BACK) {
					cancel();
				} else if (pSceneKeyEvent.getKeyCode() == KEYCODE_DEL) {
					cancel();
				} else {
					b = false;
				}
			}
		return b;
	}

	@Override
	public boolean onKeyboardPress(FocusableIntf pFocusableObject) {
		boolean b = true;
		if (pFocusableObject == mOkBtn) {
			ok();
		} else if (pFocusableObject == mCancelBtn) {
			cancel();
		} else {
			b = false;
		}
		return b;
	}

}
