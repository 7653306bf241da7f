/*
 * Builds and drives a row of slot-machine control buttons (reset, all-in, start, back) drawn over
 * a nine-patch background, with shop and item buttons placed beside the row. The constructor
 * chooses one of two layouts from the platform, the tablet/TV flags and the screen density. The
 * sizing helpers repeat the same decision tree to choose tile counts and offsets. Key events move
 * a single index, mIndex, across the control buttons, and Enter forwards the chosen action to the
 * machine-control interface. Touch events reuse that index and the Enter path, while the item and
 * shop buttons switch scene or open the store directly.
 */
package com.selrelin.fruitslots.entity;

import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static android.view.KeyEvent.KEYCODE_ENTER;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.layer.PlayLayer;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.sprite.ItemBtnSprite;
import com.selrelin.fruitslots.sprite.NinePatchButtonSprite;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.type.SceneType;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.Resolution;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyEvent;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class ControllEntity extends SelrelinEntity {

    private static final String TAG = ControllEntity.class.getSimpleName();

    /**
     * These are positions in mBtns: keyEnterEvent maps mIndex to an action through these values,
     * and BACK is the button initMobile hides.
     */
    public static final int RESET = 0;
    public static final int ALLIN = 1;
    public static final int START = 2;
    public static final int BACK = 3;

    /**
     * Children are drawn by z-index once sortChildren runs in the constructor, so the background
     * (0) stays under every button (1).
     */
    private static final int BOTTOM_ZINDEX = 0;
    private static final int TOP_ZINDEX = 1;

    private static final int ITEM_BTN_WIDTH = 5;

    private final PlayLayer.MachineControlIntf mMachineControlIntf;
    private final SceneManager mSceneManager;

    private SelrelinNinePatchEntity mBg;
    private NinePatchButtonSprite[] mBtns;

    private ItemBtnSprite mShopBtn;
    private ItemBtnSprite mItemBtn;

    /**
     * Index of the focused control button, which is also the action Enter triggers; the key
     * handlers keep it within 0..mBtns.length-1, init sets it to 1 (all-in), and a touch sets it
     * to the button that was hit.
     */
    private int mIndex = 0;

    /**
     * Tablets and TVs get initDesktop; phones at HDPI, MDPI or LDPI get initMobile; other phones
     * get initDesktop only for the HD version. The Desktop and Android branches make the same
     * choice, and only these two application types build a layout at all.
     */
    public ControllEntity(Camera camera, SceneManager sceneManager, final PlayLayer.MachineControlIntf machineIntf) {
        mMachineControlIntf = machineIntf;
        mSceneManager = sceneManager;

        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            if ((SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV())) {
                initDesktop(camera);
            } else {
                if (FruitSlotsUtils.isHDPI()) {
                    initMobile(camera);
                } else if (FruitSlotsUtils.isMDPI()) {
                    initMobile(camera);
                } else if (FruitSlotsUtils.isLDPI()) {
                    initMobile(camera);
                } else {
                    SelrelinGdx.log.d(this, "高解析度版本");
                    if (FruitSlotsUtils.isHDVersion()) {
                        initDesktop(camera);
                    } else {
                        initMobile(camera);
                    }
                }
            }
        } else if (Gdx.app.getType() == Application.ApplicationType.Android) {
            if ((SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV())) {
                initDesktop(camera);
            } else {
                if (FruitSlotsUtils.isHDPI()) {
                    initMobile(camera);
                } else if (FruitSlotsUtils.isMDPI()) {
                    initMobile(camera);
                } else if (FruitSlotsUtils.isLDPI()) {
                    initMobile(camera);
                } else {
                    if (FruitSlotsUtils.isHDVersion()) {
                        // 手機hd版本
                        initDesktop(camera);
                    } else {
                        initMobile(camera);
                    }
                }
            }
        }

        // Reorders the attached children by z-index so the background sits beneath the buttons.
        sortChildren();

    }

    /**
     * Lays out all four control buttons in one row near the bottom of the background, with the
     * shop and item buttons above the row. This must run before any getter, focus or event method,
     * since those read mBg and mBtns.
     */
    public void initDesktop(Camera camera) {

        // 背景縮放
        final int bgXcount = getBgXcount(camera);
        final int bgYcount = getBgYcount();

        // 背景輸入
        mBg = new SelrelinNinePatchEntity(TexturePool.PLAY_MACHINE_BTN_BG, bgXcount, bgYcount);
        mBg.setZIndex(BOTTOM_ZINDEX);
        attachChild(mBg);

        mBtns = new NinePatchButtonSprite[PlayConsts.BTN_CONTROL_TEXTS.length];

        // Gap between neighbouring buttons: 4 dip converted to pixels.
        final int btnXSpace = SelrelinGdx.system.dip2px(4);

        // 重置鍵 全選鍵 開始鍵 返回鍵
        for (int i = 0; i < mBtns.length; i++) {

            TiledTextureRegion tiledTextureRegion = null;
            // Index 2 is the start button and gets the red texture; every other button shares the
            // plain one.
            if (i != 2) {
                tiledTextureRegion = TexturePool.PLAY_PUBLIC_BTN.clone();
            } else {
                // 開始鍵
                tiledTextureRegion = TexturePool.PLAY_PUBLIC_BTN_RED.clone();
            }

            mBtns[i] = new NinePatchButtonSprite(PlayConsts.BTN_CONTROL_TEXTS[i], tiledTextureRegion,
                    TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(), getBtnXcount(), 3);

            float x;
            float y;
            // 對齊背景
            if (i != 0) {
                // Each button starts at the previous button's right edge plus the gap, so the loop
                // must run in ascending order.
                x = mBtns[i - 1].getX()
                        + mBtns[i - 1].getWidth()
                        + btnXSpace;
                y = mBtns[i - 1].getY();

            } else {
                // Starts the row two button widths and one gap left of the background's centre.
                // Example: centre 300, width 100 and gap 4 give x = 96, then 200, 304 and 408; the
                // row ends at 508, so its midpoint 302 lies half a gap right of centre.
                x = mBg.getX() + mBg.getHalfWidth()
                        - mBtns[0].getWidth() * 2 - btnXSpace;
                // getBtnY reads mBtns[0]'s height in some branches, so it can only be called after
                // mBtns[0] has been constructed, as it is here.
                y = getBtnY();
            }

            mBtns[i].setPosition(x, y);
            mBtns[i].setZIndex(TOP_ZINDEX);
            attachChild(mBtns[i]);
        }

        mShopBtn = new ItemBtnSprite(TexturePool.PLAY_ICON_SHOP.clone(),
                TexturePool.PLAY_PUBLIC_BTN_GREEN.clone(), TextUtils.getString("BTN_TEXT_SHOP"),
                ITEM_BTN_WIDTH, 3);

        mItemBtn = new ItemBtnSprite(TexturePool.PLAY_ICON_ITEM.clone(),
                TexturePool.PLAY_PUBLIC_BTN_GREEN.clone(), TextUtils.getString("BTN_TEXT_ITEM"),
                ITEM_BTN_WIDTH, 3);

        float x = mBtns[1].getX();
        // Centres the shop button on half the row's top y, which is midway between the entity's
        // top edge and the row; a row at y 80 and a 40-pixel-tall button give y = 20.
        float y = mBtns[0].getY() / 2
                - mShopBtn.getHalfHeight();
        mShopBtn.setPosition(x, y);
        mShopBtn.setZIndex(TOP_ZINDEX);
        attachChild(mShopBtn);

        // The item button takes the start button's x and the shop button's y.
        x = mBtns[2].getX();
        y = mShopBtn.getY();
        mItemBtn.setPosition(x, y);
        mItemBtn.setZIndex(TOP_ZINDEX);
        attachChild(mItemBtn);

    }

    /**
     * In the phone layout the control row sits at y = 0 with the back button hidden, and the shop
     * and item buttons flank the row on the left and right at its vertical centre.
     */
    public void initMobile(Camera camera) {

        // 背景縮放
        final int bgXcount = getBgXcount(camera);
        final int bgYcount = getBgYcount();

        // 背景輸入
        mBg = new SelrelinNinePatchEntity(TexturePool.PLAY_MACHINE_BTN_BG, bgXcount, bgYcount);
        mBg.setZIndex(BOTTOM_ZINDEX);
        attachChild(mBg);

        mBtns = new NinePatchButtonSprite[PlayConsts.BTN_CONTROL_TEXTS.length];

        final Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
        int btnXSpace;
        // Only an MDPI virtual resolution gets a 6 dip gap; every other resolution packs the
        // buttons edge to edge.
        if (res == Resolution.MDPI) {
            btnXSpace = SelrelinGdx.system.dip2px(6);
        } else {
            btnXSpace = SelrelinGdx.system.dip2px(0);
        }

        // 重置鍵 全選鍵 開始鍵 返回鍵
        for (int i = 0; i < mBtns.length; i++) {

            TiledTextureRegion tiledTextureRegion = null;
            if (i != 2) {
                tiledTextureRegion = TexturePool.PLAY_PUBLIC_BTN.clone();
            } else {
                // 開始鍵
                tiledTextureRegion = TexturePool.PLAY_PUBLIC_BTN_RED.clone();
            }

            mBtns[i] = new NinePatchButtonSprite(PlayConsts.BTN_CONTROL_TEXTS[i], tiledTextureRegion,
                    TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(), getBtnXcount(), 3);

            float x;
            float y;
            // 對齊背景
            if (i != 0) {
                x = mBtns[i - 1].getX()
                        + mBtns[i - 1].getWidth()
                        + btnXSpace;
                y = mBtns[i - 1].getY();

            } else {
                // The offset of one and a half widths plus one gap centres the three visible
                // buttons: with centre 300, width 100 and gap 6, the row spans 144 to 456, whose
                // midpoint is 300. The hidden fourth button still takes a slot after them.
                x = mBg.getX() + mBg.getHalfWidth()
                        - mBtns[0].getWidth() - mBtns[0].getHalfWidth() - btnXSpace;
                y = 0;
            }

            mBtns[i].setPosition(x, y);
            mBtns[i].setZIndex(TOP_ZINDEX);
            attachChild(mBtns[i]);
        }
        // The touch hit test skips hidden buttons, but key navigation can still move mIndex onto
        // index BACK.
        mBtns[BACK].setVisible(false);

        mShopBtn = new ItemBtnSprite(TexturePool.PLAY_ICON_SHOP.clone(),
                TexturePool.PLAY_PUBLIC_BTN_GREEN.clone(), TextUtils.getString("BTN_TEXT_SHOP"),
                ITEM_BTN_WIDTH, 3);

        mItemBtn = new ItemBtnSprite(TexturePool.PLAY_ICON_ITEM.clone(),
                TexturePool.PLAY_PUBLIC_BTN_GREEN.clone(), TextUtils.getString("BTN_TEXT_ITEM"),
                ITEM_BTN_WIDTH, 3);

        // Places the shop button one gap left of the first button and centres it vertically on the
        // row.
        float x = mBtns[0].getX() - mShopBtn.getWidth() - btnXSpace;
        float y = mBtns[0].getY()
                + mBtns[0].getHalfHeight() - mShopBtn.getHalfHeight();
        mShopBtn.setPosition(x, y);
        mShopBtn.setZIndex(TOP_ZINDEX);
        attachChild(mShopBtn);

        // The item button goes one gap right of the start button, not of the hidden back button.
        x = mBtns[2].getX() + mBtns[2].getWidth() + btnXSpace;
        y = mShopBtn.getY();
        mItemBtn.setPosition(x, y);
        mItemBtn.setZIndex(TOP_ZINDEX);
        attachChild(mItemBtn);

    }

    /**
     * Resets focus to the all-in button (index 1). On Desktop that button is highlighted, except
     * on a TV, where it is explicitly unselected; on Android all control buttons are cleared
     * instead.
     */
    public void init() {
        mIndex = 1;
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            if (SelrelinGdx.system.isTV()) {
                mBtns[mIndex].unSelect();
            } else {
                mBtns[mIndex].select();
            }
        } else if (Gdx.app.getType() == Application.ApplicationType.Android) {
            clearFocus();
        }

    }

    public FocusableIntf getShopBtn() {
        return mShopBtn;
    }

    public FocusableIntf getItemBtn() {
        return mItemBtn;
    }

    /**
     * Returns the internal array itself, so callers see the same button objects this class selects
     * and unselects.
     */
    public FocusableIntf[] getControllBtn() {
        return mBtns;
    }

    /**
     * Counts background tiles across. Phones other than the HD version size the background from
     * the button texture: three buttons of getBtnXcount tiles each, plus ten more button tiles.
     * For example, tile width 10 and background tile width 16 give ceil(280 / 16) = 18. Tablets,
     * TVs and HD phones use the camera width divided by 2.5 instead, e.g. 1280 / 2.5 / 16 = 32.
     */
    private int getBgXcount(Camera camera) {
        int bgXcount;
        if (!SelrelinGdx.system.isTablet() && !SelrelinGdx.system.isTV()) {
            if (FruitSlotsUtils.isHDPI()) {
                float width = TexturePool.PLAY_PUBLIC_BTN.getTileWidth() * getBtnXcount()
                        * (3) +
                        TexturePool.PLAY_PUBLIC_BTN.getTileWidth() * 5
                        * 2;
                bgXcount = (int) Math.ceil(width
                        / TexturePool.PLAY_MACHINE_BTN_BG.getTileWidth());
            } else if (FruitSlotsUtils.isMDPI()) {
                float width = TexturePool.PLAY_PUBLIC_BTN.getTileWidth() * getBtnXcount()
                        * (3) +
                        TexturePool.PLAY_PUBLIC_BTN.getTileWidth() * 5
                        * 2;
                bgXcount = (int) Math.ceil(width
                        / TexturePool.PLAY_MACHINE_BTN_BG.getTileWidth());
            } else if (FruitSlotsUtils.isLDPI()) {
                float width = TexturePool.PLAY_PUBLIC_BTN.getTileWidth() * getBtnXcount()
                        * (3) +
                        TexturePool.PLAY_PUBLIC_BTN.getTileWidth() * 5
                        * 2;
                bgXcount = (int) Math.ceil(width
                        / TexturePool.PLAY_MACHINE_BTN_BG.getTileWidth());
            } else {
                if (FruitSlotsUtils.isHDVersion()) {
                    // 手機hd版本
                    bgXcount = (int) Math.ceil(camera.getWidth() / 2.5f
                            / TexturePool.PLAY_MACHINE_BTN_BG.getTileWidth());
                } else {
                    // 手機一般版本給的圖片算法
                    float width = TexturePool.PLAY_PUBLIC_BTN.getTileWidth() * getBtnXcount()
                            * (3) +
                            TexturePool.PLAY_PUBLIC_BTN.getTileWidth() * 5
                            * 2;
                    bgXcount = (int) Math.ceil(width
                            / TexturePool.PLAY_MACHINE_BTN_BG.getTileWidth());
                }
            }
        } else {
            bgXcount = (int) Math.ceil(camera.getWidth() / 2.5f
                    / TexturePool.PLAY_MACHINE_BTN_BG.getTileWidth());
        }
        return bgXcount;
    }

    /**
     * Tablets, TVs and HD phones keep the default of 8 tiles; other phones take as many background
     * tile heights as cover the button texture's height, rounded up.
     */
    private int getBgYcount() {
        int bgYcount = 8;
        if (!SelrelinGdx.system.isTablet() && !SelrelinGdx.system.isTV()) {
            if (FruitSlotsUtils.isHDPI()) {
                bgYcount = (int) Math.ceil(TexturePool.PLAY_PUBLIC_BTN.getHeight()
                        / TexturePool.PLAY_MACHINE_BTN_BG.getTileHeight());
            } else if (FruitSlotsUtils.isMDPI()) {
                bgYcount = (int) Math.ceil(TexturePool.PLAY_PUBLIC_BTN.getHeight()
                        / TexturePool.PLAY_MACHINE_BTN_BG.getTileHeight());
            } else if (FruitSlotsUtils.isLDPI()) {
                bgYcount = (int) Math.ceil(TexturePool.PLAY_PUBLIC_BTN.getHeight()
                        / TexturePool.PLAY_MACHINE_BTN_BG.getTileHeight());
            } else {
                if (FruitSlotsUtils.isHDVersion()) {
                    // 手機hd版本
                    bgYcount = 8;
                } else {
                    // 手機一般版本給的圖片算法
                    bgYcount = (int) Math.ceil(TexturePool.PLAY_PUBLIC_BTN.getHeight()
                            / TexturePool.PLAY_MACHINE_BTN_BG.getTileHeight());
                }
            }
        }
        return bgYcount;
    }

    /**
     * Width in tiles passed to each control button: 6 on phones other than the HD version, and 5
     * on tablets, TVs and HD phones. The empty density branches leave the default 6.
     */
    private int getBtnXcount() {
        int btnXcount = 6;
        if (!SelrelinGdx.system.isTablet() && !SelrelinGdx.system.isTV()) {
            if (FruitSlotsUtils.isHDPI()) {
            } else if (FruitSlotsUtils.isMDPI()) {
            } else if (FruitSlotsUtils.isLDPI()) {
            } else {
                if (FruitSlotsUtils.isHDVersion()) {
                    // 手機hd版本
                    btnXcount = 5;
                }
            }
        } else {
            btnXcount = 5;
        }
        return btnXcount;
    }

    /**
     * Gives the control row's y from the background's top. Tablets, TVs and HD phones place the
     * row's top one and a half button heights plus 4 dip above the background's bottom; for
     * example, background y 0, height 200 and button height 60 give 110 minus 4 dip. Other phones
     * use a fixed 14 dip offset, or 6 dip at LDPI.
     */
    private float getBtnY() {
        SelrelinGdx.cameraHelper.findVirtualResolution();
        if (!SelrelinGdx.system.isTablet() && !SelrelinGdx.system.isTV()) {
            if (FruitSlotsUtils.isHDPI()) {
                return mBg.getY() + SelrelinGdx.system.dip2px(14);
            } else if (FruitSlotsUtils.isMDPI()) {
                return mBg.getY() + SelrelinGdx.system.dip2px(14);
            } else if (FruitSlotsUtils.isLDPI()) {
                return mBg.getY() + SelrelinGdx.system.dip2px(6);
            } else {
                if (FruitSlotsUtils.isHDVersion()) {
                    // 手機hd版本
                    return mBg.getY() + mBg.getHeight() - mBtns[0].getHeight() - mBtns[0].getHalfHeight()
                            - SelrelinGdx.system.dip2px(4);
                } else {
                    // 手機一般版本給的圖片算法
                    return mBg.getY() + SelrelinGdx.system.dip2px(14);
                }
            }
        } else {
            return mBg.getY() + mBg.getHeight() - mBtns[0].getHeight() - mBtns[0].getHalfHeight() - SelrelinGdx.system.dip2px(4);
        }
    }

    /**
     * Only the control buttons count; a selected shop or item button does not make this true.
     */
    public boolean isFocus() {
        for (int i = 0; i < mBtns.length; i++) {
            if (mBtns[i].isSelect()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same TV rule as init: on a TV the current button is unselected rather than highlighted.
     */
    public void focus() {
        if (SelrelinGdx.system.isTV()) {
            mBtns[mIndex].unSelect();
        } else {
            mBtns[mIndex].select();
        }
    }

    public void clearFocus() {
        for (int i = 0; i < mBtns.length; i++) {
            mBtns[i].unSelect();
        }
    }

    /**
     * Only key-down events act. Enter, left and right return true, and any other key on key-down
     * returns false. Every event that is not a key-down returns true without doing anything.
     */
    public boolean onSceneKeyEvent(KeyEvent keyEvent) {

        boolean needProc = true;

        if (keyEvent.isActionDown()) {
            // 66: enter, 21: dpad left, 22: dpad right
            if (keyEvent.getKeyCode() == KEYCODE_ENTER) {
                keyEnterEvent();
            } else

            if (keyEvent.getKeyCode() == KEYCODE_DPAD_LEFT) {
                keyLeftEvent();
            } else

            if (keyEvent.getKeyCode() == KEYCODE_DPAD_RIGHT) {
                keyRightEvent();
            } else {
                needProc = false;
            }
        }

        return needProc;
    }

    /**
     * Moves focus one button left and stops at index 0 with no wrap-around; the previous highlight
     * is cleared first so only one button stays selected.
     */
    private void keyLeftEvent() {
        clearFocus();

        mIndex--;
        if (mIndex < 0) {
            mIndex = 0;
        }

        mBtns[mIndex].select();
    }

    /**
     * Mirrors keyLeftEvent but stops at the last index.
     */
    private void keyRightEvent() {
        clearFocus();

        mIndex++;
        if (mIndex > mBtns.length - 1) {
            mIndex = mBtns.length - 1;
        }

        mBtns[mIndex].select();
    }

    /**
     * Clears the highlight before dispatching, then maps mIndex to reset, all-in, start or exit;
     * any other index only logs an error.
     */
    private void keyEnterEvent() {
        clearFocus();

        if (mIndex == RESET) {
            mMachineControlIntf.reset();
        } else if (mIndex == ALLIN) {
            mMachineControlIntf.allIn();
        } else if (mIndex == START) {
            mMachineControlIntf.start();
        } else if (mIndex == BACK) {
            mMachineControlIntf.exit();
        } else {
            SelrelinGdx.log.e(TAG, "有別的按鈕嗎？ mIndex = %1$s", mIndex);
        }
    }

    /**
     * Every touch first clears all highlights; a button then re-selects itself while a finger is
     * down or moving on it. The item button is tested first, then the shop button, and either one
     * consumes the event by returning true for down, move and up alike.
     */
    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        boolean needProc = true;

        clearFocus();
        mItemBtn.unSelect();
        mShopBtn.unSelect();

        if (mItemBtn.isVisible()) {
            // The item and shop hit tests use raw scene coordinates, while the control buttons
            // below are tested in this entity's local coordinates.
            if (mItemBtn.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                if (pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionMove()) {
                    mItemBtn.select();
                } else if (pSceneTouchEvent.isActionUp()) {
                    mItemBtn.unSelect();

                    // The scene changes only on release, so lifting the finger after dragging off
                    // the button does not trigger it.
                    mSceneManager.toScene(SceneType.ItemScene);
                }

                return needProc;
            } else {
                mItemBtn.unSelect();
            }
        }

        if (mShopBtn.isVisible()) {
            if (mShopBtn.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
                if (pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionMove()) {
                    mShopBtn.select();
                } else if (pSceneTouchEvent.isActionUp()) {
                    mShopBtn.unSelect();

                    SelrelinGdx.moaiCitySdk.showStore();
                }

                return needProc;
            } else {
                mShopBtn.unSelect();
            }
        }

        // Button positions were set relative to this entity, so the touch point is converted
        // before comparing.
        float[] xyLocal = convertSceneToLocalCoordinates(pSceneTouchEvent.getX(),
                pSceneTouchEvent.getY());
        float xLocal = xyLocal[0];
        float yLocal = xyLocal[1];

        // only a release on a button counts as handled
        needProc = false;
        for (int i = 0; i < mBtns.length; i++) {

            if (!mBtns[i].isVisible()) {
                continue;
            }

            // Edges are inclusive: a button at x 96 with width 100 accepts local x from 96 to 196.
            if (xLocal >= mBtns[i].getX() && xLocal <= mBtns[i].getX() + mBtns[i].getWidth()
                    && yLocal >= mBtns[i].getY() && yLocal <= mBtns[i].getY()
                    + mBtns[i].getHeight()) {

                if (pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionMove()) {
                    mBtns[mIndex].unSelect();
                    mIndex = i;
                    mBtns[mIndex].select();
                }

                // A release runs the same path as Enter with the touched index, so touch and
                // keyboard trigger identical actions.
                if (pSceneTouchEvent.isActionUp()) {
                    mIndex = i;
                    keyEnterEvent();
                    needProc = true;
                }

                // The scan stops at the first button hit.
                break;
            } else {
                // A miss unselects the button at mIndex, and a release that lands on no button
                // triggers nothing.
                mBtns[mIndex].unSelect();
            }
        }

        return needProc;
    }

    /**
     * Width and height come from the background alone; the buttons attached as children are not
     * measured.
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
