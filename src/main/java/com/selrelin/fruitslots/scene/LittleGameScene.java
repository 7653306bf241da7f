/*
 * Abstract base for the little game scenes. It attaches a LittleGameBgLayer when constructed and
 * exposes that background's position and size to subclasses, together with shared scale and layout
 * constants.
 */
package com.selrelin.fruitslots.scene;

import com.selrelin.fruitslots.layer.LittleGameBgLayer;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;

public abstract class LittleGameScene extends BaseScene {
    private static final String TAG = LittleGameScene.class.getSimpleName();

    public static final float BG_B = 0.003f;
    public static final float BG_G = 0.039f;
    public static final float BG_R = 0.105f;
    /**
     * Converted from dip once, when the class loads, so SelrelinGdx.system must already be set at
     * that time.
     */
    protected static final float SCORE_BAR_Y = SelrelinGdx.system.dip2px(50f);
    public static final float FRUIT_SCALE = 1.2f;
    protected static final float SCORE_SCALE_VAL = 0.8f;

    /**
     * This is the only child attached here, so subclasses that attach their own children later end
     * up after it.
     */
    private final LittleGameBgLayer mBgLayer;

    public LittleGameScene(Camera camera, SceneManager sceneManager) {
        super(camera, sceneManager);

        mBgLayer = new LittleGameBgLayer(camera);
        attachChild(mBgLayer);
    }

    protected float getBgY() {
        return mBgLayer.getY();
    }

    protected float getBgWidth() {
        return mBgLayer.getWidth();
    }

    protected float getBgHalfHeight() {
        return mBgLayer.getHalfHeight();
    }

    /**
     * The centre and bottom edge come from the layer's position plus half or all of its size. For
     * a layer at y 100 with height 400, getBgCenterY returns 300 and getBgMaxY returns 500.
     */
    protected float getBgCenterX() {
        return mBgLayer.getX() + mBgLayer.getHalfWidth();
    }

    protected float getBgCenterY() {
        return mBgLayer.getY() + mBgLayer.getHalfHeight();
    }

    protected float getBgMaxY() {
        return mBgLayer.getY() + mBgLayer.getHeight();
    }

}
