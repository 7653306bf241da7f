/*
 * Shows the player's toy cards. An ItemLayer, centred horizontally, lists the card sets, and two
 * dialogs let the player sell an owned card or read a set's description. The inner
 * ItemSceneControl is handed to the layer and to the sell dialog so they can ask the scene to open
 * a dialog or refresh the cards. It stores the data on the dialog first, then opens it through
 * showDialog. Touches, the back and delete keys, and keyboard presses each lead to one of four
 * places: a dialog, the product page for an unowned card, or back to the play scene.
 */
package com.selrelin.fruitslots.scene;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DEL;

import com.selrelin.fruitslots.dialog.ItemDespDialog;
import com.selrelin.fruitslots.dialog.SellItemDialog;
import com.selrelin.fruitslots.entity.ToysCardEntity;
import com.selrelin.fruitslots.item.ToysCard;
import com.selrelin.fruitslots.layer.ItemLayer;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.set.ToysCardSet;
import com.selrelin.fruitslots.sprite.ToysCardSprite;
import com.selrelin.fruitslots.type.SceneType;
import com.selrelin.gdx.AdIntf;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyEvent;
import org.anddev.andengine.input.key.KeyboardController;
import org.anddev.andengine.input.touch.TouchEvent;

public class ItemScene extends BaseScene implements Scene.IOnSceneKeyListener, Scene.IOnAreaTouchListener,
        Scene.IOnSceneTouchListener, KeyboardController.IOnKeyboardPressListener {
    private static final String TAG = ItemScene.class.getSimpleName();

    private final SellItemDialog mSellItemDialog;
    private final ItemDespDialog mItemDespDialog;

    private final ItemLayer mItemLayer;

    private final ItemSceneControl mItemSceneControl;

    public ItemScene(Camera camera, SceneManager sceneManager) {
        super(camera, sceneManager);

        setOnSceneKeyListener(this);
        setOnAreaTouchListener(this);
        setOnSceneTouchListener(this);

        mItemSceneControl = new ItemSceneControl();

        mItemLayer = new ItemLayer(camera, this, mItemSceneControl);
        // x is the screen centre minus half the layer width, which centres the layer; y stays at
        // 0.
        mItemLayer.setPosition(getScreenCenterX() - mItemLayer.getHalfWidth(), 0);
        mItemLayer.setZIndex(0);
        attachChild(mItemLayer);

        int sellItemWidth;
        int sellItemHeight;
        int itemDespWidth;
        int itemDespHeight;

        // Dialog sizes depend on the UI language: Korean and Chinese get their own values and
        // every other language shares one set. The values go straight to the dialog constructors.
        if (SelrelinGdx.system.isLangKorea()) {
            sellItemWidth = 6;
            sellItemHeight = 5;
            itemDespWidth = 6;
            itemDespHeight = 6;
        } else if (SelrelinGdx.system.isLangChinese()) {
            sellItemWidth = 5;
            sellItemHeight = 5;
            itemDespWidth = 6;
            itemDespHeight = 5;
        } else {
            sellItemWidth = 7;
            sellItemHeight = 4;
            itemDespWidth = 6;
            itemDespHeight = 6;
        }

        mSellItemDialog = new SellItemDialog(camera, sceneManager, mItemSceneControl, sellItemWidth,
                sellItemHeight);
        // The card count is read from the layer only once, here at construction.
        mItemDespDialog = new ItemDespDialog(camera, sceneManager, mItemLayer.getToysCardCount(), itemDespWidth,
                itemDespHeight);

        sortChildren();

        // Each card entity's button goes to cell (4, i), and its card sprites go to (j, i),
        // sharing that i. The back button is at (2, 4). For example, the second entity's third
        // sprite lands at (2, 1).
        initKeyboardController(5, 5);

        ToysCardEntity[] toysCardEntity = mItemLayer.getToysCardEntity();
        for (int i = 0; i < toysCardEntity.length; ++i) {
            registerKeyboardFocus(toysCardEntity[i].getBtn(), 4, i);
        }
        for (int i = 0; i < toysCardEntity.length; ++i) {
            ToysCardSprite[] toysCard = toysCardEntity[i].getToysCard();

            for (int j = 0; j < toysCard.length; ++j) {
                registerKeyboardFocus(toysCard[j], j, i);
            }
        }
        registerKeyboardFocus(mItemLayer.getBackBtn(), 2, 4);

        // Focus starts on the back button here, and start() resets it there on every entry.
        focusKeyboardObject(mItemLayer.getBackBtn());

        setOnKeyboardPressListener(this);
    }

    @Override
    public void start() {
        // Rebuilds the card display on each entry; refreshToysCard makes the same call.
        mItemLayer.init();

        SelrelinGdx.ad.show(AdIntf.AdLocation.BOTTOM_CENTER);
        focusKeyboardObject(mItemLayer.getBackBtn());
    }

    /**
     * The mask is enabled before the dialog starts and is attached as the child scene. Ids other
     * than 2 and 3 do nothing.
     */
    public void showDialog(int dialogId) {
        switch (dialogId) {
            // sell item dialog
            case 2:
                enableMask();
                mSellItemDialog.start();
                setChildScene(mSellItemDialog, false, false, true, true);
                break;

            // item description dialog
            case 3:
                enableMask();
                mItemDespDialog.start();
                setChildScene(mItemDespDialog, false, false, true, true);
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onSceneKeyEvent(Scene pScene, KeyEvent pSceneKeyEvent) {
        // Key actions other than down are consumed without doing anything. Back and delete both
        // return to the play scene.
        if (pSceneKeyEvent.isActionDown()) {
            int keyCode = pSceneKeyEvent.getKeyCode();
            switch (keyCode) {

                // back
                case KEYCODE_BACK:
                    toScene(SceneType.PlayScene);
                    return true;

                // delete
                case KEYCODE_DEL:
                    toScene(SceneType.PlayScene);
                    return true;

                default:
                    return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
            float pTouchAreaLocalY) {

        // The back area returns to the play scene on action up. The detail button is claimed with
        // no action of its own, and every other area returns false.
        if (mItemLayer.isTouchBackToGame(pSceneTouchEvent, pTouchArea)) {
            if (pSceneTouchEvent.isActionUp()) {
                toScene(SceneType.PlayScene);
            }
            return true;
        } else if (mItemLayer.isTouchDetailBtn(pSceneTouchEvent, pTouchArea)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        return mItemLayer.onSceneTouchEvent(pSceneTouchEvent);
    }

    @Override
    public boolean onKeyboardPress(FocusableIntf object) {

        // Checks run in this order. An entity's button opens that set's description. A card sprite
        // opens the sell dialog if isGet() is true, or otherwise the product page for its product
        // code. The back button returns to play. The first match returns true, and an object that
        // matches nothing returns false.
        ToysCardEntity[] toysCardEntity = mItemLayer.getToysCardEntity();
        for (int i = 0; i < toysCardEntity.length; ++i) {
            if (object == toysCardEntity[i].getBtn()) {
                mItemSceneControl.showItemDespDialog(toysCardEntity[i].getToysCardSet());
                return true;
            }
        }

        for (int i = 0; i < toysCardEntity.length; ++i) {
            ToysCardSprite[] toysCard = toysCardEntity[i].getToysCard();

            for (int j = 0; j < toysCard.length; ++j) {
                if (object == toysCard[j]) {
                    if (toysCard[j].isGet()) {
                        mItemSceneControl.showSellDialog(toysCard[j].getToysCard());
                    } else {
                        SelrelinGdx.moaiCitySdk.showProduct(toysCard[j].getProductCode());
                    }
                    return true;
                }
            }
        }

        if (object == mItemLayer.getBackBtn()) {
            toScene(SceneType.PlayScene);
            return true;
        }

        return false;
    }

    /**
     * Each show method sets the data before calling showDialog. showDialog calls the dialog's
     * start() straight away, so the dialog already holds the chosen card or set when it starts.
     */
    private class ItemSceneControl implements ItemSceneListener {

        @Override
        public void showSellDialog(ToysCard toysCard) {

            mSellItemDialog.setData(toysCard);
            showDialog(2);
        }

        @Override
        public void refreshToysCard() {
            mItemLayer.init();
        }

        @Override
        public void showItemDespDialog(ToysCardSet toysCardSet) {
            mItemDespDialog.setData(toysCardSet);
            showDialog(3);
        }
    }

    /**
     * The callbacks ItemSceneControl implements; ItemSceneControl is the object passed to
     * ItemLayer and SellItemDialog.
     */
    public interface ItemSceneListener {

        public void showSellDialog(ToysCard toysCard);

        public void refreshToysCard();

        public void showItemDespDialog(ToysCardSet toysCardSet);
    }
}
