/*
 * Shows the toy card gained on a level-up, with a numbered title, the card picture and three
 * scaled text lines underneath: a heading, the card name and its set's description. setData fills
 * the texts and re-lays them out. start hides Cancel and centres OK as the only button, which is
 * also the only keyboard focus target.
 */
package com.selrelin.fruitslots.dialog;

import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.item.ToysCard;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.set.ToysCardSet;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyboardController;

public class ToysCardDialog extends BaseDialog implements KeyboardController.IOnKeyboardPressListener {
	private final SelrelinTiledSprite mToysCard;

	private final ChangeableText mItemDesp;
	private final ChangeableText mItemName;
	private final ChangeableText mItemDespText;

	public ToysCardDialog(Camera camera, SceneManager sceneManager, int width, int height) {
		// The title string here is the raw resource; setData replaces it with the formatted level
		// number.
		super(camera, sceneManager, TexturePool.PLAY_PUBLIC_BTN.clone(), TextUtils.getString("DIALOG_TITLE_LV_UP"), width, height, 7, 3);

		mToysCard = new SelrelinTiledSprite(TexturePool.PLAY_TOYSCARD.clone());
		float x = getCenterX() - mToysCard.getHalfWidth();
		float y = mTitle.getY() + mTitle.getHeight() + SelrelinGdx.system.dip2px(6f);
		mToysCard.setPosition(x, y);
		attachChild(mToysCard);

		// Each text line holds up to 100 characters and is drawn at 0.75 scale about its own
		// centre.
		mItemDesp = new ChangeableText(0, 0, TexturePool.FONT, "道具說明", 100);
		mItemDesp.setScaleCenter(mItemDesp.getX() + mItemDesp.getHalfWidth(), mItemDesp.getY() + mItemDesp.getHalfHeight());
		mItemDesp.setScale(0.75f);
		mItemDesp.setColor(0.235f, 0.196f, 0.003f);
		x = getCenterX() - mItemDesp.getHalfWidth();
		y = (mOkBtn.getY() - (mToysCard.getY() + mToysCard.getHeight()))
				/ 2f
				+ (mToysCard.getY() + mToysCard.getHeight())
				- mItemDesp.getHalfHeight();
		mItemDesp.setPosition(x, y);
		attachChild(mItemDesp);

		mItemName = new ChangeableText(0, 0, TexturePool.FONT, "道具名稱", 100);
		mItemName.setScaleCenter(mItemName.getX() + mItemName.getHalfWidth(),
				mItemName.getY() + mItemName.getHalfHeight());
		mItemName.setScale(0.75f);
		mItemName.setColor(0.235f, 0.196f, 0.003f);
		x = getCenterX() - mItemName.getHalfWidth();
		// Lines are stacked using scaled heights, so they sit directly under each other at their
		// reduced size.
		y = mItemDesp.getY() + mItemDesp.getHeightScaled();
		mItemName.setPosition(x, y);
		attachChild(mItemName);

		mItemDespText = new ChangeableText(0, 0, TexturePool.FONT, "道具功用", 100);
		mItemDespText.setScaleCenter(mItemDespText.getX() + mItemDespText.getHalfWidth(), mItemDespText.getY() + mItemDespText.getHalfHeight());
		mItemDespText.setScale(0.75f);
		mItemDespText.setColor(0.235f, 0.196f, 0.003f);
		x = getCenterX() - mItemDespText.getHalfWidth();
		y = mItemName.getY() + mItemName.getHeightScaled();
		mItemDespText.setPosition(x, y);
		attachChild(mItemDespText);

		mCancelBtn.setVisible(false);
		x = getCenterX() - mOkBtn.getHalfWidth();
		y = mOkBtn.getY();
		mOkBtn.setPosition(x, y);

		// A one-by-one keyboard grid with OK as its only cell.
		initKeyboardController(1, 1);
		registerKeyboardFocus(mOkBtn, 0, 0);
		setOnKeyboardPressListener(this);
	}

	public void setData(ToysCard toysCard, int nowLv) {
		// The resource is used as a format string for the level reached. For example, nowLv 4
		// shows 5.
		String text = String.format(TextUtils.getString("DIALOG_TITLE_LV_UP"), nowLv + 1);
		mTitle.setText(text);
		float x = getCenterX() - mTitle.getHalfWidth();
		float y = mTitle.getY();
		mTitle.setPosition(x, y);

		mToysCard.setCurrentTileIndex(toysCard.getId());
		mItemDesp.setText(TextUtils.getString("TOAST_TEXT_GET_TOYSCARD"));
		mItemName.setText(toysCard.getName());

		ToysCardSet toysCardSet;

		// Finds the set that holds this exact card instance by reference comparison and shows that
		// set's description. If no set matches, the description keeps its previous text.
		for (int i = 0; i < PlayConsts.TOY_CARD_SET.length; i++) {
			for (int j = 0; j < PlayConsts.TOY_CARD_SET[i].getToysCard().length; j++) {
				if (toysCard == PlayConsts.TOY_CARD_SET[i].getToysCard()[j]) {
					toysCardSet = PlayConsts.TOY_CARD_SET[i];
					mItemDespText.setText(toysCardSet.getDesp());
					// The break leaves only the inner loop, so the scan continues through later
					// sets; if the card appeared in several, the last one would win.
					break;
				}
			}
		}

		x = getCenterX() - mItemDesp.getHalfWidth();
		// The heading is now placed so its bottom sits one third of the way down the gap. For
		// example, card bottom 150, button top 300 and height 20 give 150/3+150-20 = 180.
		y = (mOkBtn.getY() - (mToysCard.getY() + mToysCard.getHeight())) / 3f
				+ (mToysCard.getY() + mToysCard.getHeight())
				- mItemDesp.getHeight();
		mItemDesp.setPosition(x, y);

		x = getCenterX() - mItemName.getHalfWidth();
		y = mItemDesp.getY() + mItemDesp.getHeightScaled();
		mItemName.setPosition(x, y);

		x = getCenterX() - mItemDespText.getHalfWidth();
		y = mItemName.getY() + mItemName.getHeightScaled();
		mItemDespText.setPosition(x, y);
	}

	@Override
	public void start() {
		super.start();

		// Hiding Cancel and recentring OK again on each start keeps the single-button layout even
		// after the base class has reset the buttons.
		mCancelBtn.setVisible(false);
		mOkBtn.setText(TextUtils.getString("BTN_TEXT_OK"));
		float x = getCenterX() - mOkBtn.getHalfWidth();
		float y = mOkBtn.getY();
		mOkBtn.setPosition(x, y);

		focusKeyboardObject(mOkBtn);
	}

	@Override
	public boolean onKeyboardPress(FocusableIntf focusable) {
		boolean dispatch = true;

		// Only OK is handled; any other focus returns false.
		if (focusable == mOkBtn) {
			ok();
		} else {
			dispatch = false;
		}

		return dispatch;
	}
}
