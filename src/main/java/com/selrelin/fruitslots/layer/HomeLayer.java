/*
 * Builds the home screen. A prize drawer is centred on the camera, and the light and logo are
 * placed around it. A start button sits near the bottom, with Facebook, MoaiCity, settings and
 * event buttons laid out relative to it, each registered as a touch area on the given scene. init
 * resets the decorative entities and button highlights, and shows the event button only while the
 * SDK reports the event as running. The isTouch methods turn area-touch callbacks into highlights
 * and a trigger on release, while onSceneTouchEvent highlights whichever visible button contains
 * the raw point.
 */
package com.selrelin.fruitslots.layer;

import com.selrelin.fruitslots.entity.HomeLightEntity;
import com.selrelin.fruitslots.entity.HomePrizeEntity;
import com.selrelin.fruitslots.entity.LogoEntity;
import com.selrelin.fruitslots.sprite.ItemBtnSprite;
import com.selrelin.fruitslots.sprite.NinePatchButtonSprite;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.SelrelinScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class HomeLayer extends BaseLayer {
    @SuppressWarnings("unused")
    private static final String TAG = HomeLayer.class.getSimpleName();
    // prize drawer object
    private final HomePrizeEntity mPrizeEntity;
    private final HomeLightEntity mLight;
    private final LogoEntity mLogo;
    private final NinePatchButtonSprite mStart;
    private final ItemBtnSprite mFacebook;
    private final ItemBtnSprite mMoaiCity;
    private final ItemBtnSprite mSetting;
    /**
     * Event button, labelled with the wallet text; init decides whether it is visible.
     */
    private final NinePatchButtonSprite mNewYearBtn;

    public HomeLayer(Camera camera, SelrelinScene scene) {
        super(camera);
        float x;
        float y;

        // ---------------------------------------------
        // prize drawer
        // ---------------------------------------------
        mPrizeEntity = new HomePrizeEntity(camera);
        // Centring works as half the camera width minus half the entity width. For example, a
        // 480-wide camera and a 200-wide drawer gives x = 240 - 100 = 140.
        x = camera.getWidth() / 2 - mPrizeEntity.getHalfWidth();
        y = camera.getHeight() / 2 - mPrizeEntity.getHalfHeight();
        mPrizeEntity.setPosition(x, y);
        attachChild(mPrizeEntity);

        // ---------------------------------------------
        // light
        // ---------------------------------------------
        mLight = new HomeLightEntity(camera);
        x = camera.getWidth() / 2 - mLight.getHalfWidth();
        // Puts the light's vertical centre 20 dip above the drawer's vertical centre, so it must
        // run after the drawer has been positioned.
        y = mPrizeEntity.getY() + mPrizeEntity.getHalfHeight() - mLight.getHalfHeight()
                - SelrelinGdx.system.dip2px(20);
        mLight.setPosition(x, y);
        attachChild(mLight);

        // ---------------------------------------------
        // logo
        // ---------------------------------------------
        mLogo = new LogoEntity();
        x = camera.getWidth() / 2 - mLogo.getHalfWidth();
        // The logo is centred on the camera, then raised by 20 dip.
        y = camera.getHeight() / 2 - mLogo.getHalfHeight() - SelrelinGdx.system.dip2px(20);
        mLogo.setPosition(x, y);
        attachChild(mLogo);

        // ---------------------------------------------
        // button
        // ---------------------------------------------

        // start game
        mStart = new NinePatchButtonSprite(TextUtils.getString("BTN_TEXT_PLAYGAME"),
                TexturePool.PLAY_PUBLIC_BTN.clone(),
                TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(), 9, 4);
        x = camera.getWidth() / 2 - mStart.getHalfWidth();
        // With ads enabled, the button sits above the live ad height and the ad-button space,
        // moved down 4 dip. Otherwise it sits above the default ad height with a 10 dip gap.
        if (SelrelinGdx.ad.isEnable()) {
            y = camera.getMaxY() - SelrelinGdx.ad.getHeight() - mStart.getHeight()
                    + SelrelinGdx.system.dip2px(4) - FruitSlotsUtils.getAdBtnSpace();
        } else {
            y = camera.getMaxY() - FruitSlotsUtils.getDefaultAdHeight()
                    - mStart.getHeight() - SelrelinGdx.system.dip2px(10);
        }
        mStart.setPosition(x, y);
        scene.registerTouchArea(mStart);
        attachChild(mStart);

        // facebook
        mFacebook = new ItemBtnSprite(TexturePool.HOME_FACEBOOK_ICON.clone(),
                TexturePool.PLAY_PUBLIC_BTN_INDIGO.clone(), TextUtils.getString("TEXT_FACEBOOK"), 4,
                4);
        // Placed 10 dip left of start and sharing its top edge, so start must be positioned first.
        x = mStart.getX() - mFacebook.getWidth() - SelrelinGdx.system.dip2px(10);
        y = mStart.getY();
        mFacebook.setPosition(x, y);
        scene.registerTouchArea(mFacebook);
        attachChild(mFacebook);

        // moaicity
        mMoaiCity = new ItemBtnSprite(TexturePool.HOME_MOAICITY_ICON.clone(),
                TexturePool.PLAY_PUBLIC_BTN_INDIGO.clone(), TextUtils.getString("TEXT_MOAICITY"), 4,
                4);
        // Placed 10 dip right of start, on the same top edge.
        x = mStart.getX() + mStart.getWidth() + SelrelinGdx.system.dip2px(10);
        y = mStart.getY();
        mMoaiCity.setPosition(x, y);
        scene.registerTouchArea(mMoaiCity);
        attachChild(mMoaiCity);

        // setting
        mSetting = new ItemBtnSprite(TexturePool.HOME_SETTING_ICON.clone(),
                TexturePool.PLAY_PUBLIC_BTN_INDIGO.clone(), TextUtils.getString("TEXT_SETTING"), 4,
                4);
        // On phones (not tablet or TV), HDPI, MDPI, LDPI and the fallback case all put settings in
        // MoaiCity's column, 40 dip from the top. The HD version, tablets and TVs instead put it 2
        // dip right of the light, 70 dip from the top.
        if (!SelrelinGdx.system.isTablet() && !SelrelinGdx.system.isTV()) {
            if (FruitSlotsUtils.isHDPI()) {
                x = mMoaiCity.getX();
                y = SelrelinGdx.system.dip2px(40);
            } else if (FruitSlotsUtils.isMDPI()) {
                x = mMoaiCity.getX();
                y = SelrelinGdx.system.dip2px(40);
            } else if (FruitSlotsUtils.isLDPI()) {
                x = mMoaiCity.getX();
                y = SelrelinGdx.system.dip2px(40);
            } else if (FruitSlotsUtils.isHDVersion()) {
                x = mLight.getX() + mLight.getWidth() + SelrelinGdx.system.dip2px(2);
                y = SelrelinGdx.system.dip2px(70);
            } else {
                x = mMoaiCity.getX();
                y = SelrelinGdx.system.dip2px(40);
            }
        } else {
            x = mLight.getX() + mLight.getWidth() + SelrelinGdx.system.dip2px(2);
            y = SelrelinGdx.system.dip2px(70);
        }
        mSetting.setPosition(x, y);
        scene.registerTouchArea(mSetting);
        attachChild(mSetting);

        //--------------- QBON wallet -----------
        mNewYearBtn = new NinePatchButtonSprite(TextUtils.getString("BTN_TEXT_QBON_WALLET"),
                TexturePool.PLAY_PUBLIC_BTN_PINK.clone(),
                TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(), 9, 4);
        // On tablets, TVs and the HD version, all outside HDPI/MDPI/LDPI, the button goes 10 dip
        // right of MoaiCity and is centred on its height. Every other case puts it 10 dip left of
        // settings and centred on settings, so settings must be placed first.
        if ( (!FruitSlotsUtils.isHDPI())
                && (!FruitSlotsUtils.isMDPI())	
                && (!FruitSlotsUtils.isLDPI())	) {
            if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) {
                x = mMoaiCity.getX() + mMoaiCity.getWidth() + SelrelinGdx.system.dip2px(10);
                y = mMoaiCity.getCenterY() - mNewYearBtn.getHalfHeight();
            } else {
                if (FruitSlotsUtils.isHDVersion()) {
                    x = mMoaiCity.getX() + mMoaiCity.getWidth() + SelrelinGdx.system.dip2px(10);
                    y = mMoaiCity.getCenterY() - mNewYearBtn.getHalfHeight();
                } else {
                    x = mSetting.getX() - SelrelinGdx.system.dip2px(10) - mNewYearBtn.getWidth();
                    y = mSetting.getCenterY() - mNewYearBtn.getHalfHeight();
                }
            }
        } else {
            x = mSetting.getX() - SelrelinGdx.system.dip2px(10) - mNewYearBtn.getWidth();
            y = mSetting.getCenterY() - mNewYearBtn.getHalfHeight();
        }
        // Sets yellow text (RGB 1, 1, 0); buttonInit and the touch handlers reapply this yellow
        // after every unSelect on this button.
        mNewYearBtn.setTextColor(1.0f, 1.0f, 0.0f);
        mNewYearBtn.setPosition(x, y);
        scene.registerTouchArea(mNewYearBtn);
        attachChild(mNewYearBtn);
    }

    /**
     * Resets the drawer, logo and light and clears all button highlights. It then shows the event
     * button only while the SDK's event flag is set.
     */
    public void init(boolean isTwmUser) {
        mPrizeEntity.init();
        mLogo.init();
        mLight.init();
        buttonInit();

        // the event button is shown only while the event is running
        if (SelrelinGdx.moaiCitySdk.isInFetAppZilEvent()) {
            mNewYearBtn.setVisible(true);
        } else {
            mNewYearBtn.setVisible(false);
        }
    }

    /**
     * Clears the highlight on all five buttons and restores the event button's yellow text.
     */
    public void buttonInit() {
        mMoaiCity.unSelect();
        mFacebook.unSelect();
        mStart.unSelect();
        mSetting.unSelect();
        mNewYearBtn.unSelect();
        mNewYearBtn.setTextColor(1.0f, 1.0f, 0.0f);
    }

    public ItemBtnSprite getMoaiCityBtn() {
        return mMoaiCity;
    }

    public ItemBtnSprite getFacebookBtn() {
        return mFacebook;
    }

    public NinePatchButtonSprite getStartBtn() {
        return mStart;
    }

    public ItemBtnSprite getSettingBtn() {
        return mSetting;
    }

    /**
     * The layer reports the prize drawer's size, not the span of the buttons.
     */
    @Override
    public float getWidth() {
        return mPrizeEntity.getWidth();
    }

    @Override
    public float getHeight() {
        return mPrizeEntity.getHeight();
    }

    /**
     * Receives the touch area that got the event. Any other area clears start's highlight. On
     * start, a release clears it and returns true, while any other action selects it, so true
     * means a finished tap on start.
     */
    public boolean isTouchStart(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea) {
        boolean isTrigger = false;

        if (mStart != pTouchArea) {
            mStart.unSelect();
        } else {
            if (pSceneTouchEvent.isActionUp()) {
                mStart.unSelect();
                isTrigger = true;
            } else {
                mStart.select();
            }
        }

        return isTrigger;
    }

    /**
     * Same pattern as isTouchStart, applied to the Facebook button.
     */
    public boolean isTouchFacebook(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea) {
        boolean isTrigger = false;

        if (mFacebook != pTouchArea) {
            mFacebook.unSelect();
        } else {
            if (pSceneTouchEvent.isActionUp()) {
                mFacebook.unSelect();
                isTrigger = true;
            } else {
                mFacebook.select();
            }
        }

        return isTrigger;
    }

    /**
     * Same pattern as isTouchStart, applied to the MoaiCity button.
     */
    public boolean isTouchMoaicity(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea) {
        boolean isTrigger = false;

        if (mMoaiCity != pTouchArea) {
            mMoaiCity.unSelect();
        } else {
            if (pSceneTouchEvent.isActionUp()) {
                mMoaiCity.unSelect();
                isTrigger = true;
            } else {
                mMoaiCity.select();
            }
        }

        return isTrigger;
    }

    /**
     * Same pattern as isTouchStart, applied to the settings button.
     */
    public boolean isTouchSetting(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea) {
        boolean isTrigger = false;

        if (mSetting != pTouchArea) {
            mSetting.unSelect();
        } else {
            if (pSceneTouchEvent.isActionUp()) {
                mSetting.unSelect();
                isTrigger = true;
            } else {
                mSetting.select();
            }
        }

        return isTrigger;
    }
    
    /**
     * Unlike the other handlers, this acts only on release, never selects, and leaves the button
     * untouched on other actions. A release clears it and restores yellow text, and returns true
     * only when the release hit this button while it was visible, so a hidden button never
     * triggers.
     */
    public boolean isTouchNewYear(final TouchEvent pSceneTouchEvent, final Scene.ITouchArea pTouchArea) {
        boolean isTrigger = false;

        if ( pSceneTouchEvent.isActionUp() ) {
            if (pTouchArea != mNewYearBtn 
            	|| (!mNewYearBtn.isVisible()) ) {
                mNewYearBtn.unSelect();
                mNewYearBtn.setTextColor(1.0f, 1.0f, 0.0f);
            } else {
                mNewYearBtn.unSelect();
                mNewYearBtn.setTextColor(1.0f, 1.0f, 0.0f);
                isTrigger = true;
            }
        }

        return isTrigger;
    }

    /**
     * Tests visible buttons in a fixed order: start, Facebook, MoaiCity, settings, event. The
     * first one containing the point is selected and the method returns true at once, so buttons
     * later in the order keep their state. Earlier visible buttons that missed are cleared, hidden
     * ones are skipped, and false means no visible button was hit.
     */
    public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
        float x = pSceneTouchEvent.getX();
        float y = pSceneTouchEvent.getY();

        if (mStart.isVisible()) {
            if (mStart.contains(x, y)) {
                mStart.select();
                return true;
            } else {
                mStart.unSelect();
            }
        }

        if (mFacebook.isVisible()) {
            if (mFacebook.contains(x, y)) {
                mFacebook.select();
                return true;
            } else {
                mFacebook.unSelect();
            }
        }

        if (mMoaiCity.isVisible()) {
            if (mMoaiCity.contains(x, y)) {
                mMoaiCity.select();
                return true;
            } else {
                mMoaiCity.unSelect();
            }
        }

        if (mSetting.isVisible()) {
            if (mSetting.contains(x, y)) {
                mSetting.select();
                return true;
            } else {
                mSetting.unSelect();
            }
        }

        if (mNewYearBtn.isVisible()) {
            if (mNewYearBtn.contains(x, y)) {
                mNewYearBtn.select();
                return true;
            } else {
                mNewYearBtn.unSelect();
                mNewYearBtn.setTextColor(1.0f, 1.0f, 0.0f);
            }
        }
        return false;
    }
}
