/*
 * Presents the pre-game dialog for fight mode: a scaled description under the title, a chest
 * sprite drawn over a darker rectangle, and one centred OK button. A per-frame update handler
 * opens the chest with a random prize index whenever the chest reports itself closed. The same
 * scene listener is handed to the chest sprite. Pressing OK, by touch or keyboard, runs the base
 * ok() and then calls the listener's startGame().
 */
package com.selrelin.fruitslots.dialog;

import com.badlogic.gdx.math.MathUtils;
import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.scene.GameFightScene;
import com.selrelin.fruitslots.sprite.ChestSprite;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyboardController;

public class GameFightDialog extends BaseDialog implements KeyboardController.IOnKeyboardPressListener {
    /**
     * Z-indices that sortChildren() uses to draw the background rectangle beneath the chest.
     */
    private static final int BOTTOM_ZINDEX = 0;
    private static final int TOP_ZINDEX = 1;

    private final GameFightScene.GameFightSceneListener mSceneListener;

    private final ChangeableText mText;
    private final ChestSprite mChest;
    private final Rectangle mBg;

    public GameFightDialog(Camera camera, final SceneManager sceneManager,
            final GameFightScene.GameFightSceneListener sceneListener) {

        // The size arguments are fixed at 5 and 6 here rather than taken from the caller.
        super(camera, sceneManager, TexturePool.PLAY_PUBLIC_BTN.clone(), TextUtils.getString("DIALOG_TITLE_GAME_DESP"),
                5, 6, 7, 3);

        mSceneListener = sceneListener;

        // hide cancel btn
        mCancelBtn.setVisible(false);
        float x = getCenterX() - mOkBtn.getHalfWidth();
        float y = mOkBtn.getY();
        mOkBtn.setPosition(x, y);

        // text
        mText = new ChangeableText(0, 0, TexturePool.FONT, TextUtils.getString("TEXT_GAMEFIGHT_DESP"));

        float centerX = mText.getX() + mText.getHalfWidth();
        float centerY = mText.getY() + mText.getHalfHeight();
        mText.setScaleCenter(centerX, centerY);
        mText.setScale(0.75f);
        mText.setColor(0.235f, 0.196f, 0.003f);

        x = getCenterX() - mText.getHalfWidth();
        y = mTitle.getY() + mTitle.getHeight();
        mText.setPosition(x, y);
        attachChild(mText);

        // chest
        mChest = new ChestSprite(sceneListener);
        x = getCenterX() - mChest.getHalfWidth();
        // Centres the chest in the gap between the text's bottom and OK's top. For example, text
        // bottom 120, OK top 320 and chest height 80 give 200/2 - 40 + 120 = 180.
        y = (mOkBtn.getY() - (mText.getY() + mText.getHeight())) / 2 - mChest.getHalfHeight() + mText.getY()
                + mText.getHeight();
        mChest.setPosition(x, y);
        mChest.setZIndex(TOP_ZINDEX);
        attachChild(mChest);

        // chest bg
        mBg = new Rectangle(0, 0, mChest.getWidth() * 1.5f, mChest.getHeight());
        mBg.setColor(0.105f, 0.039f, 0.003f);
        mBg.setZIndex(BOTTOM_ZINDEX);

        // The background is 1.5 times the chest's width at the same height, and is centred on the
        // chest's current position.
        x = mChest.getX() + mChest.getHalfWidth() - mBg.getHalfWidth();
        y = mChest.getY() + mChest.getHalfHeight() - mBg.getHalfHeight();
        mBg.setPosition(x, y);
        attachChild(mBg);

        // The chest is then re-placed so its centre sits 10 dip below the background's centre.
        x = getCenterX() - mChest.getHalfWidth();
        y = mBg.getY() + mBg.getHalfHeight() - mChest.getHalfHeight() + SelrelinGdx.system.dip2px(10);
        mChest.setPosition(x, y);

        // Needed after setting z-indices. Without it, children draw in attach order and the
        // rectangle, attached after the chest, would cover it.
        sortChildren();

        registerUpdateHandler(new ChestOpenHandler());

        // focus
        initKeyboardController(1, 1);
        registerKeyboardFocus(mOkBtn, 0, 0);
        setOnKeyboardPressListener(this);
    }

    @Override
    public void ok() {
        super.ok();

        // Runs after the base ok(), so the dialog's own handling finishes before the game starts.
        mSceneListener.startGame();
    }

    @Override
    public void start() {
        super.start();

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

    private class ChestOpenHandler implements IUpdateHandler {

        @Override
        public void onUpdate(final float pSecondsElapsed) {

            // Checked every frame. open() is only called while the chest reports itself closed.
            if (!mChest.isOpen()) {

                // Picks any slot of SPIN_PRIZE_DESKTOP, with both bounds inclusive.
                int index = MathUtils.random(0, PlayConsts.SPIN_PRIZE_DESKTOP.length - 1);

                mChest.open(true, index);
            }
        }

        /**
         * The handler holds no state, so there is nothing to reset.
         */
        @Override
        public void reset() {

        }

    }

}
