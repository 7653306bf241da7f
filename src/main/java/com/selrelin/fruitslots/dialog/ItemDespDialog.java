/*
 * Describes one set of collectible cards: a row of pItemCount card sprites under the title, a line
 * for the set's current effect, a line for the next level, and one centred OK button. The
 * constructor builds and lays out placeholders. setData(ToysCardSet) then puts the level into the
 * title and switches each sprite to its card's tile. It also chooses the string pair for whichever
 * of four set kinds applies and recentres the title and both texts for their new widths. Until
 * setData runs, the texts show their placeholder strings.
 */
package com.selrelin.fruitslots.dialog;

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

public class ItemDespDialog extends BaseDialog implements KeyboardController.IOnKeyboardPressListener {
    private final static String TAG = ItemDespDialog.class.getSimpleName();

    /**
     * Its length is fixed by pItemCount. setData reads getToysCard()[i] for each slot, so every
     * set passed must supply at least that many cards.
     */
    private final SelrelinTiledSprite[] mToysCardSprite;

    private final ChangeableText mItemDesp;
    private final ChangeableText mNextLvText;

    public ItemDespDialog(Camera camera, final SceneManager sceneManager, final int pItemCount, final int pWidth,
            final int pHeight) {
        super(camera, sceneManager, TexturePool.PLAY_PUBLIC_BTN.clone(), TextUtils.getString("DIALOG_ITEM_DESP_TITLE"),
                pWidth, pHeight, 7, 3);

        // hide cancel btn
        mCancelBtn.setVisible(false);
        float x = getCenterX() - mOkBtn.getHalfWidth();
        float y = mOkBtn.getY();
        mOkBtn.setPosition(x, y);

        // ItemCard
        mToysCardSprite = new SelrelinTiledSprite[pItemCount];
        for (int i = 0; i < mToysCardSprite.length; i++) {

            mToysCardSprite[i] = new SelrelinTiledSprite(TexturePool.PLAY_TOYSCARD.clone());

            if (i == 0) {

                // The first card is placed so the row of equal-width cards is centred. For
                // example, 3 cards of width 60 around centre 240 start at x = 150. Each later card
                // follows edge to edge at the same y.
                x = getCenterX() - (mToysCardSprite[i].getWidth() * pItemCount) / 2;
                y = mTitle.getY() + mTitle.getHeight() + SelrelinGdx.system.dip2px(6);
            } else {

                x = mToysCardSprite[i - 1].getX() + mToysCardSprite[i - 1].getWidth();
                y = mToysCardSprite[i - 1].getY();
            }

            mToysCardSprite[i].setPosition(x, y);
            attachChild(mToysCardSprite[i]);
        }

        // 物品說明 Text
        mItemDesp = new ChangeableText(0, 0, TexturePool.FONT, "道具說明", 100);

        // The text was created with room for 100 characters, which limits what setData can later
        // write into it.
        float centerX = mItemDesp.getX() + mItemDesp.getHalfWidth();
        float centerY = mItemDesp.getY() + mItemDesp.getHalfHeight();
        mItemDesp.setScaleCenter(centerX, centerY);
        mItemDesp.setScale(0.75f);
        mItemDesp.setColor(0.235f, 0.196f, 0.003f);

        x = getCenterX() - mItemDesp.getHalfWidth();
        // Places the text's bottom at the midpoint between the card row's bottom and OK's top,
        // using the scaled height. setData later replaces this position.
        y = (mOkBtn.getY() - (mToysCardSprite[0].getY() + mToysCardSprite[0].getHeight())) / 2
                + (mToysCardSprite[0].getY() + mToysCardSprite[0].getHeight()) - mItemDesp.getHeightScaled();
        SelrelinGdx.log.d(TAG, "mItemDesp x,y = %1$s,%2$s , h = %3$s, scale h = %4$s", x, y, mItemDesp.getHeight(),
                mItemDesp.getHeightScaled());
        mItemDesp.setPosition(x, y);
        attachChild(mItemDesp);

        // 等級說明 text
        mNextLvText = new ChangeableText(0, 0, TexturePool.FONT, "下一等級說明", 100);

        centerX = mNextLvText.getX() + mNextLvText.getHalfWidth();
        centerY = mNextLvText.getY() + mNextLvText.getHalfHeight();
        mNextLvText.setScaleCenter(centerX, centerY);
        mNextLvText.setScale(0.75f);
        mNextLvText.setColor(0.235f, 0.196f, 0.003f);

        x = getCenterX() - mNextLvText.getHalfWidth();
        y = mItemDesp.getY() + mItemDesp.getHeightScaled();
        SelrelinGdx.log.d(TAG, "mNextLvText x,y = %1$s,%2$s , h = %3$s, scale h = %4$s", x, y, mNextLvText.getHeight(),
                mNextLvText.getHeightScaled());
        mNextLvText.setPosition(x, y);
        attachChild(mNextLvText);

        // focus
        initKeyboardController(1, 1);
        registerKeyboardFocus(mOkBtn, 0, 0);

        // Focus is given to OK here as well as in start().
        focusKeyboardObject(mOkBtn);
        setOnKeyboardPressListener(this);
    }

    public void setData(ToysCardSet pToysCardset) {

        // Levels are shown one-based, so getLV() of 0 displays as 1.
        final int lv = pToysCardset.getLV() + 1;
        final int nextLv = pToysCardset.getNextLV() + 1;

        // The title string is a format pattern taking the level. Its width changes with the level,
        // so the title is recentred next.
        mTitle.setText(String.format(TextUtils.getString("DIALOG_ITEM_DESP_TITLE"), lv));

        // 偏移title
        float x = getX() + getHalfWidth() - mTitle.getHalfWidth();
        float y = mTitle.getY();
        mTitle.setPosition(x, y);

        // 設定texture on icon
        for (int i = 0; i < mToysCardSprite.length; i++) {
            // The tile index is the card's id, so each id must be a valid tile of PLAY_TOYSCARD.
            mToysCardSprite[i].setCurrentTileIndex(pToysCardset.getToysCard()[i].getId());
        }

        // 設定說明文字
        if (pToysCardset.isToysCardSet1()) {

            // 初始倍率
            mItemDesp.setText(String.format(TextUtils.getString("DIALOG_ITEM_DESP_TEXT1"), (int) pToysCardset.getValue()));
            // 下一級時
            mNextLvText.setText(String.format(TextUtils.getString("DIALOG_ITEM_LV_TEXT1"), nextLv,
                    pToysCardset.getNextValue()));

        } else if (pToysCardset.isToysCardSet2()) {

            // 初始倍率
            mItemDesp.setText(String.format(TextUtils.getString("DIALOG_ITEM_DESP_TEXT2"), (int) pToysCardset.getValue()));
            // 下一級時
            mNextLvText.setText(String.format(TextUtils.getString("DIALOG_ITEM_LV_TEXT2"), nextLv,
                    pToysCardset.getNextValue()));
        } else if (pToysCardset.isToysCardSet3()) {

            // 初始倍率
            int value = (int) (pToysCardset.getValue() / 1000.0f);
            // Set 3 values are shown in thousands. The current value uses float division and is
            // then truncated, and the next value uses integer division, so 2500 shows as 2 in
            // both.
            int nextValue = pToysCardset.getNextValue() / 1000;
            mItemDesp.setText(String.format(TextUtils.getString("DIALOG_ITEM_DESP_TEXT3"), value));

            // 下一級時
            mNextLvText.setText(String.format(TextUtils.getString("DIALOG_ITEM_LV_TEXT3"), nextLv, nextValue));
        } else if (pToysCardset.isToysCardSet4()) {

            // 初始倍率
            mItemDesp.setText(String.format(TextUtils.getString("DIALOG_ITEM_DESP_TEXT4"), (int) pToysCardset.getValue()));
            // 下一級時
            mNextLvText.setText(String.format(TextUtils.getString("DIALOG_ITEM_LV_TEXT4"), nextLv,
                    pToysCardset.getNextValue()));
        } else {

            // An unrecognised set kind only logs an error, and both texts keep whatever they
            // showed before.
            SelrelinGdx.log.e(TAG, "有別套尪仔標？ 名稱 = %1$s", pToysCardset.toString());
        }

        // 偏移 描述
        x = getX() + getHalfWidth() - mItemDesp.getHalfWidth();
        // The description moves directly under the card row, replacing the constructor's midpoint
        // placement.
        y = mToysCardSprite[0].getY() + mToysCardSprite[0].getHeight();
        mItemDesp.setPosition(x, y);

        // At maximum level, the set-specific next-level text just written is replaced with the
        // max-level message.
        if (pToysCardset.isMaxLV()) {
            mNextLvText.setText(TextUtils.getString("DIALOG_ITEM_LV_MAX_TEXT"));
        }
        // 偏移下個等級描述
        x = getX() + getHalfWidth() - mNextLvText.getHalfWidth();
        // The next-level line goes below the description using the description's unscaled height.
        y = mItemDesp.getY() + mItemDesp.getHeight();
        mNextLvText.setPosition(x, y);
    }

    @Override
    public void start() {
        super.start();

        // Runs after super.start(). Cancel is hidden again, and OK is relabelled and recentred for
        // the new label's width.
        mCancelBtn.setVisible(false);

        mOkBtn.setText(TextUtils.getString("BTN_TEXT_OK"));

        float x = getCenterX() - mOkBtn.getHalfWidth();
        float y = mOkBtn.getY();
        mOkBtn.setPosition(x, y);

        focusKeyboardObject(mOkBtn);
    }

    @Override
    public boolean onKeyboardPress(FocusableIntf pFocusableObject) {

        boolean ret = false;

        if (pFocusableObject == mOkBtn) {
            ok();
            ret = true;
        }

        return ret;
    }
}
