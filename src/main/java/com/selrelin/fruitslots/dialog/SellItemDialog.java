/*
 * Shows a confirmation dialog for selling one toy card, then reuses the same dialog to report the
 * result. The caller must call setData before start, because start reads the card's sell price and
 * ok calls sell on that card. The first OK sells the card. On success it tells the item scene
 * listener to refresh its cards. changeData then rewrites the question line and leaves a single
 * centred OK button, and the mIsChangeData flag makes the next OK close the dialog through the
 * base class.
 */
package com.selrelin.fruitslots.dialog;

import com.selrelin.fruitslots.item.ToysCard;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.scene.ItemScene;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyboardController;

public class SellItemDialog extends BaseDialog implements KeyboardController.IOnKeyboardPressListener {
	private static final String TAG = SellItemDialog.class.getSimpleName();
	
	/**
	 * Set only by setData. start and ok both dereference it, so it must be set before the dialog
	 * is started.
	 */
	private ToysCard mToysCard;

	private final ItemScene.ItemSceneListener mItemSceneListener;

	private final SelrelinTiledSprite mItemIcon;
	private final SelrelinTiledSprite mMoneyIcon;
	private final ChangeableText mQuestionText;
	private final ChangeableText mDetailText;
	private final ChangeableText mSellPointText;

	/**
	 * False means the next OK attempts the sale. True means the result is showing and the next OK
	 * closes the dialog. Both ok and cancel reset it to false.
	 */
	private boolean mIsChangeData = false;

	public SellItemDialog(Camera camera, SceneManager sceneManager, ItemScene.ItemSceneListener l, int width, int height) {
		super(camera, sceneManager, TexturePool.PLAY_PUBLIC_BTN.clone(), "", width, height, 7, 3);

		mItemSceneListener = l;

		mItemIcon = new SelrelinTiledSprite(TexturePool.PLAY_TOYSCARD.clone());
		float x, y;
		x = getX() + getHalfWidth() - mItemIcon.getHalfWidth();
		y = getY() + SelrelinGdx.system.dip2px(20f);
		mItemIcon.setPosition(x, y);
		attachChild(mItemIcon);

		mQuestionText = new ChangeableText(0, 0, TexturePool.FONT, TextUtils.getString("DIALOG_ITEM_QUESTION_TEXT"), TextUtils.getString("DIALOG_ITEM_QUESTION_TEXT").length());
		x = getX() + getHalfWidth() - mQuestionText.getHalfWidth();
		// Puts the bottom of the question text at the midpoint of the gap between the icon's
		// bottom and the OK button's top. For example, icon bottom 120, button top 200 and text
		// height 30 give (200-120)/2+120-30 = 130.
		y = (mOkBtn.getY() - (mItemIcon.getY() + mItemIcon.getHeight()))
				/ 2f
				+ (mItemIcon.getY() + mItemIcon.getHeight())
				- mQuestionText.getHeight();
		mQuestionText.setPosition(x, y);
		mQuestionText.setColor(0.235f, 0.196f, 0.003f);
		attachChild(mQuestionText);

		mDetailText = new ChangeableText(0, 0, TexturePool.FONT, TextUtils.getString("DIALOG_ITEM_DETAIL_TEXT"), TextUtils.getString("DIALOG_ITEM_DETAIL_TEXT").length());
		x = getX() + getHalfWidth() - mDetailText.getHalfWidth();
		y = mQuestionText.getY() + mQuestionText.getHeight();
		mDetailText.setPosition(x, y);
		mDetailText.setColor(0.235f, 0.196f, 0.003f);
		attachChild(mDetailText);

		mMoneyIcon = new SelrelinTiledSprite(TexturePool.PLAY_FRUIT_POINT.clone());
		x = mDetailText.getX() + mDetailText.getWidth();
		y = mDetailText.getY() + mDetailText.getHalfHeight() - mMoneyIcon.getHalfHeight();
		// The scale centre is the sprite's own middle, so shrinking to 0.65 keeps the icon centred
		// on where it is positioned.
		mMoneyIcon.setScaleCenter(mMoneyIcon.getX() + mMoneyIcon.getHalfWidth(), mMoneyIcon.getY() + mMoneyIcon.getHalfHeight());
		mMoneyIcon.setScale(0.65f);
		mMoneyIcon.setPosition(x, y);
		attachChild(mMoneyIcon);

		// The placeholder sets room for five characters. start later replaces it with the real
		// sell price.
		mSellPointText = new ChangeableText(0, 0, TexturePool.FONT, "xxxxx", 5);
		x = mMoneyIcon.getX() + mMoneyIcon.getWidth();
		y = mMoneyIcon.getY() + mMoneyIcon.getHalfHeight() - mSellPointText.getHalfHeight();
		mSellPointText.setPosition(x, y);
		mSellPointText.setColor(0.235f, 0.196f, 0.003f);
		attachChild(mSellPointText);

		// Two columns and one row, with Cancel on the left and OK on the right. OK takes focus
		// first, so a plain key press confirms.
		initKeyboardController(2, 1);
		registerKeyboardFocus(mCancelBtn, 0, 0);
		registerKeyboardFocus(mOkBtn, 1, 0);

		focusKeyboardObject(mOkBtn);
		setOnKeyboardPressListener(this);
	}

	@Override
	public void start() {
		super.start();

		float x, y;

		// The question text may have been replaced by a success or failure message during a
		// previous showing, so start restores and recentres it.
		mQuestionText.setText(TextUtils.getString("DIALOG_ITEM_QUESTION_TEXT"));

		x = getX() + getHalfWidth() - mQuestionText.getHalfWidth();
		y = (mOkBtn.getY() - (mItemIcon.getY() + mItemIcon.getHeight()))
				/ 2f
				+ (mItemIcon.getY() + mItemIcon.getHeight())
				- mQuestionText.getHeight();
		mQuestionText.setPosition(x, y);

		mDetailText.setText(TextUtils.getString("DIALOG_ITEM_DETAIL_TEXT"));
		mSellPointText.setText(String.valueOf(mToysCard.getProductSellPoint()));

		mDetailText.setVisible(true);
		mSellPointText.setVisible(true);

		// Centres the detail text, coin and price as one group. For example, centre 240 with
		// widths 100, 40 and 60 gives x = 240 - 200/2 = 140.
		x = getX()
				+ getHalfWidth()
				- (mDetailText.getWidth() + mMoneyIcon.getWidth() + mSellPointText.getWidth()) / 2f;
		y = mQuestionText.getY() + mQuestionText.getHeight();
		mDetailText.setPosition(x, y);

		x = mDetailText.getX() + mDetailText.getWidth();
		y = mDetailText.getY() + mDetailText.getHalfHeight() - mMoneyIcon.getHalfHeight();
		mMoneyIcon.setPosition(x, y);
		mMoneyIcon.setVisible(true);

		// The price follows the coin's scaled width plus a 6dp gap, so it sits beside the shrunken
		// icon rather than its full-size bounds.
		x = mMoneyIcon.getX() + mMoneyIcon.getWidthScaled() + SelrelinGdx.system.dip2px(6f);
		y = mMoneyIcon.getY() + mMoneyIcon.getHalfHeight() - mSellPointText.getHalfHeight();
		mSellPointText.setPosition(x, y);
		mSellPointText.setVisible(true);

		mOkBtn.setText(TextUtils.getString("BTN_TEXT_SELL"));

		focusKeyboardObject(mOkBtn);
	}

	public void setData(ToysCard toysCard) {
		mToysCard = toysCard;

		// The card id is used directly as the tile index in the toy card texture.
		mItemIcon.setCurrentTileIndex(mToysCard.getId());
	}

	@Override
	public void ok() {
		// Second press after a result is shown: close the dialog and arm the next opening for
		// selling.
		if (mIsChangeData) {
			super.ok();
			mIsChangeData = false;
		} else {
			// The price row is hidden before selling so only the result message remains visible.
			mDetailText.setVisible(false);
			mSellPointText.setVisible(false);
			mMoneyIcon.setVisible(false);

			boolean isSuccess = mToysCard.sell();

			if (isSuccess) {
				// The listener refreshes the item scene only when the sale succeeds; a failure
				// just changes the message.
				mItemSceneListener.refreshToysCard();
				changeData(true);
			} else {
				changeData(false);
			}
		}
	}

	@Override
	public void cancel() {
		super.cancel();
		// Clearing the flag makes a later start begin again at the selling step.
		mIsChangeData = false;
	}

	private void changeData(boolean isBuySuccess) {
		mIsChangeData = true;

		if (isBuySuccess) {
			// The success message uses the normal brown text colour. The failure message in the
			// other branch is drawn in red.
			mQuestionText.setText(TextUtils.getString("TEXT_SELL_SUCCESS"));
			mQuestionText.setColor(0.235f, 0.196f, 0.003f);
		} else {
			mQuestionText.setText(TextUtils.getString("TEXT_SELL_FAIL"));
			mQuestionText.setColor(1.0f, 0.0f, 0.0f);
		}
		float x, y;

		x = getX() + getHalfWidth() - mQuestionText.getHalfWidth();
		// Centres the message on the midpoint of the gap, unlike start, which aligns its bottom
		// edge there. For example, icon bottom 120, button top 200 and half height 15 give 160 -
		// 15 = 145.
		y = (mItemIcon.getY() + mItemIcon.getHeight() + mOkBtn.getY()) / 2 - mQuestionText.getHalfHeight();
		mQuestionText.setPosition(x, y);

		mCancelBtn.setVisible(false);

		mOkBtn.setText(TextUtils.getString("BTN_TEXT_OK"));

		// With Cancel hidden, OK is moved to the horizontal centre, keeping its current y.
		x = getCenterX() - mOkBtn.getHalfWidth();
		y = mOkBtn.getY();
		mOkBtn.setPosition(x, y);
	}

	@Override
	public boolean onKeyboardPress(FocusableIntf focusable) {
		// Returns true only when OK or Cancel has focus; any other focused object is reported as
		// unhandled.
		boolean handled = true;

		if (focusable == mOkBtn) {
			ok();
		} else if (focusable == mCancelBtn) {
			cancel();
		} else {
			handled = false;
		}

		return handled;
	}

}
