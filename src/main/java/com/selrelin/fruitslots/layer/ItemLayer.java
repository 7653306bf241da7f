/*
 * Builds the item screen. It holds a tiled background sized to the camera, a two-colour title, and
 * one card entity per entry in the toy card set, stacked with equal gaps, with a back button above
 * the ad area. The listener passed to the constructor goes to each card, and isTouchDetailBtn
 * calls it when a card's detail button is released. init refreshes the cards and clears
 * highlights, and the touch methods manage select and unselect state.
 */
package com.selrelin.fruitslots.layer;

import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.entity.ToysCardEntity;
import com.selrelin.fruitslots.scene.ItemScene;
import com.selrelin.fruitslots.sprite.NinePatchButtonSprite;
import com.selrelin.fruitslots.text.DoubleText;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.Resolution;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.scene.SelrelinScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;
import org.anddev.andengine.input.touch.TouchEvent;

public class ItemLayer extends SelrelinEntity {
    @SuppressWarnings("unused")
    private static final String TAG = ItemLayer.class.getSimpleName();
    private final ItemScene.ItemSceneListener mItemSceneListener;

    private final SelrelinNinePatchEntity mBg;
    private final DoubleText mTitle;
    private final NinePatchButtonSprite mBackBtn;
    private final ToysCardEntity[] mToysCardEntity;

    @SuppressWarnings("deprecation")
    public ItemLayer(Camera camera, SelrelinScene scene,
            ItemScene.ItemSceneListener itemSceneListener) {
        float x;
        float y;

        mItemSceneListener = itemSceneListener;
        float cameraMaxX = camera.getWidth();
        float cameraMaxY = camera.getHeight();
        float adHeight;
        // Height reserved at the bottom: the live ad height when ads are enabled, else the default
        // ad height, so the back button and card gaps leave room either way.
        if (SelrelinGdx.ad.isEnable()) {
            adHeight = SelrelinGdx.ad.getHeight();
        } else {
            adHeight = FruitSlotsUtils.getDefaultAdHeight();
        }

        // ---------------------------------------------
        // background
        // ---------------------------------------------

        int bgXcount = (int) Math.ceil(cameraMaxX / TexturePool.PLAY_ITEM_GAME_BG.getTileWidth());
        int bgYcount = getBgYcount(cameraMaxY);
        mBg = new SelrelinNinePatchEntity(TexturePool.PLAY_ITEM_GAME_BG.clone(), bgXcount, bgYcount);
        attachChild(mBg);

        // ---------------------------------------------
        // title
        // ---------------------------------------------

        mTitle = new DoubleText(TexturePool.FONT, TextUtils.getString("TEXT_ITEM_SCENE_TITLE"), TextUtils.getString("TEXT_ITEM_SCENE_TITLE").length());
        x = cameraMaxX / 2 - mTitle.getHalfWidth();
        // The title sits 2 dip below the background's top.
        y = mBg.getY() + SelrelinGdx.system.dip2px(2);
        mTitle.setPosition(x, y);
        mTitle.setBottomColor(0.18f, 0.086f, 0.0f);
        mTitle.setTopColor(0.988f, 0.882f, 0.588f);

        attachChild(mTitle);

        // ---------------------------------------------
        // back btn
        // ---------------------------------------------

        mBackBtn = new NinePatchButtonSprite(TextUtils.getString("BTN_TEXT_BACKTOGAME"),
                TexturePool.PLAY_PUBLIC_BTN.clone(),
                TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(), getBtnXcount(), 3);
        x = getHalfWidth() - mBackBtn.getHalfWidth();
        // The back button's bottom rests above the reserved ad height and the ad-button space.
        y = camera.getMaxY() - adHeight - mBackBtn.getHeight() - FruitSlotsUtils.getAdBtnSpace();
        mBackBtn.setPosition(x, y);
        scene.registerTouchArea(mBackBtn);

        // item card
        mToysCardEntity = new ToysCardEntity[PlayConsts.TOY_CARD_SET.length];

        // on LDPI the cards are scaled down around their center
        Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
        for (int i = 0; i < mToysCardEntity.length; i++) {
            mToysCardEntity[i] = new ToysCardEntity(scene, PlayConsts.TOY_CARD_SET[i], itemSceneListener);

            // On LDPI each card is scaled to 0.9 around its own centre. The gap and positions
            // below use getHeightScaled, so they follow the smaller cards.
            if (res == Resolution.LDPI) {
                x = mToysCardEntity[i].getX() + mToysCardEntity[i].getHalfWidth();
                y = mToysCardEntity[i].getY() + mToysCardEntity[i].getHalfHeight();
                mToysCardEntity[i].setScaleCenter(x, y);
                mToysCardEntity[i].setScale(0.9f);
            }

            // an equal distribution the height, containing between each button and above the top side
            float space = (camera.getMaxY() - adHeight - SelrelinGdx.system.dip2px(30) - mBackBtn.getHeight() - mToysCardEntity[i].getHeightScaled() * 4) / 5;
            // Each card after the first reuses the previous card's x and starts one gap below its
            // scaled bottom, so cards must be placed in index order. The first card is centred and
            // placed one gap below the 30 dip top margin.
            if (i != 0) {
                x = mToysCardEntity[i - 1].getX();
                y = mToysCardEntity[i - 1].getY() + mToysCardEntity[i - 1].getHeightScaled() + space;
            } else {
                x = getHalfWidth() - mToysCardEntity[i].getHalfWidth();
                y = mBg.getY() + SelrelinGdx.system.dip2px(30) + space;
            }

            mToysCardEntity[i].setPosition(x, y);
            
            // Refreshes once here before attaching; init refreshes again later.
            mToysCardEntity[i].refresh();
            attachChild(mToysCardEntity[i]);
        }

        // The back button is attached after the cards, then sortChildren reorders all children.
        attachChild(mBackBtn);
        sortChildren();

        // for debug...
        FruitSlotsUtils.printToysCardCount();
    }

    /**
     * Tile rows are rounded up to cover the height, then reduced by one on HDPI phones (not tablet
     * or TV). For example, 800 / 100 = 8 rows becomes 7.
     */
    private int getBgYcount(float cameraMaxY) {
        int bgYcount = (int) Math.ceil(cameraMaxY
                / TexturePool.PLAY_ITEM_GAME_BG
                .getTileHeight());

        // one tile row fewer on HDPI phones
        Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
        if (!(SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) &&
                (  res == Resolution.HDPI  )
        ) {
            bgYcount -= 1;
        }

        return bgYcount;
    }

    /**
     * Horizontal nine-patch count for the back button: 12 on MDPI and LDPI, otherwise 10.
     */
    private int getBtnXcount() {
        Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();

        if (res == Resolution.MDPI || res == Resolution.LDPI) {
            return 12;
        }
        return 10;
    }

    /**
     * Refreshes every card, then clears all card and back-button highlights.
     */
    public void init() {
        for (int i = 0; i < mToysCardEntity.length; i++) {
            mToysCardEntity[i].refresh();
            mToysCardEntity[i].unSelect();
        }
        mBackBtn.unSelect();
    }

    public ToysCardEntity[] getToysCardEntity() {
        return mToysCardEntity;
    }

    public NinePatchButtonSprite getBackBtn() {
        return mBackBtn;
    }

    public void clearFocus() {
        mBackBtn.unSelect();
        for (int i = 0; i < mToysCardEntity.length; i++) {
            mToysCardEntity[i].unSelect();
        }
    }

    /**
     * Reads the count from the first card only; an empty card set would throw an index exception
     * here.
     */
    public int getToysCardCount() {
        return mToysCardEntity[0].getCount();
    }

    /**
     * Any other area clears the back highlight. On back, a release clears it and returns true,
     * while any other action selects it.
     */
    public boolean isTouchBackToGame(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea) {
        boolean isTrigger = false;

        if (mBackBtn != pTouchArea) {
            mBackBtn.unSelect();
        } else {
            if (pSceneTouchEvent.isActionUp()) {
                mBackBtn.unSelect();
                isTrigger = true;
            } else {
                mBackBtn.select();
            }
        }

        return isTrigger;
    }

    /**
     * Stops at the first card whose detail button claims the touch. Only on release does it pass
     * that card's set to the listener's description dialog and return true.
     */
    public boolean isTouchDetailBtn(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea) {
        boolean isTrigger = false;

        for (int i = 0; i < mToysCardEntity.length; i++) {
            if (mToysCardEntity[i].isTouchDetailBtn(pSceneTouchEvent, pTouchArea)) {
                if (pSceneTouchEvent.isActionUp()) {
                    mItemSceneListener.showItemDespDialog(mToysCardEntity[i].getToysCardSet());
                    isTrigger = true;
                }
                break;
            }
        }

        return isTrigger;
    }

    /**
     * While back is visible, only back is tested: it is selected with true on a hit, else cleared.
     * Cards are tested only when back is hidden, and the first visible card alone decides:
     * selected with true on a hit, otherwise cleared with false, so later cards are never checked.
     */
    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        float x = pSceneTouchEvent.getX();
        float y = pSceneTouchEvent.getY();

        if (mBackBtn.isVisible()) {
            if (mBackBtn.contains(x, y)) {
                mBackBtn.select();
                return true;
            } else {
                mBackBtn.unSelect();
            }
        } else {
            for (int i = 0; i < mToysCardEntity.length; i++) {
                if (mToysCardEntity[i].isVisible()) {
                    if (mToysCardEntity[i].contains(x, y)) {
                        mToysCardEntity[i].select();
                        return true;
                    } else {
                        mToysCardEntity[i].unSelect();
                        return false;
                    }
                }
            }
        }

        return false;
    }

    /**
     * The layer reports the background's size.
     */
    @Override
    public float getWidth() {
        return mBg.getWidth();
    }

    @Override
    public float getHeight() {
        return mBg.getHeight();
    }
}
