/*
 * Explains the card icons in two rows: two prize-card sprites captioned "add" and "rate", and
 * below them two ghost-card sprites captioned "add" and "game over". All layout is computed once
 * in the constructor from sprite and text sizes. Only the OK button is repositioned afterwards.
 * The cancel button is hidden and OK is centred, both at construction and again on every start().
 * OK is the only cell in a one-by-one keyboard grid, and pressing it calls the inherited ok().
 */
package com.selrelin.fruitslots.dialog;

import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyboardController;

public class GameCardDialog extends BaseDialog implements KeyboardController.IOnKeyboardPressListener {

    private final SelrelinTiledSprite mCard1 = new SelrelinTiledSprite(TexturePool.PLAY_FRUIT_PRIZE.clone());
    private final SelrelinTiledSprite mCard2 = new SelrelinTiledSprite(TexturePool.PLAY_FRUIT_PRIZE.clone());
    private final ChangeableText mCardText1 = new ChangeableText(0, 0, TexturePool.FONT,
            TextUtils.getString("TEXT_GAMECARD_ADD"));
    private final ChangeableText mCardText2 = new ChangeableText(0, 0, TexturePool.FONT,
            TextUtils.getString("TEXT_GAMECARD_RATE"));

    private final SelrelinTiledSprite mGhostCard1 = new SelrelinTiledSprite(TexturePool.LITTLE_GAME_GHOST.clone());
    private final SelrelinTiledSprite mGhostCard2 = new SelrelinTiledSprite(TexturePool.LITTLE_GAME_GHOST.clone());
    private final ChangeableText mGhostText1 = new ChangeableText(0, 0, TexturePool.FONT,
            TextUtils.getString("TEXT_GAMECARD_ADD"));
    private final ChangeableText mGhostText2 = new ChangeableText(0, 0, TexturePool.FONT,
            TextUtils.getString("TEXT_GAMECARD_GAMEOVER"));

    public GameCardDialog(Camera camera, final SceneManager sceneManager, final int pWidth, final int pHeight) {
        super(camera, sceneManager, TexturePool.PLAY_PUBLIC_BTN.clone(), TextUtils.getString("DIALOG_TITLE_GAME_DESP"),
                pWidth, pHeight, 7, 3);

        // real card
        final float allContentWidth = mCard1.getWidth() + mCard2.getWidth() + mCardText1.getWidth()
                + mCardText2.getWidth();

        // Centres the row on the summed unscaled widths of both cards and both captions.
        // Vertically, the card's bottom sits at the midpoint between the title's bottom and OK's
        // top. For example, title bottom 100, OK top 300 and card height 40 give a midpoint of 200
        // and y = 160.
        float x = getCenterX() - allContentWidth / 2;
        float y = (mOkBtn.getY() - (mTitle.getY() + mTitle.getHeight())) / 2 + (mTitle.getY() + mTitle.getHeight())
                - mCard1.getHeight();
        mCard1.setPosition(x, y);
        attachChild(mCard1);

        mCardText1.setColor(0.235f, 0.196f, 0.003f);
        x = mCard1.getX() + mCard1.getWidth();
        y = mCard1.getCenterY() - mCardText1.getHalfHeight();
        mCardText1.setPosition(x, y);
        attachChild(mCardText1);

        x = mCardText1.getX() + mCardText1.getWidth();
        y = mCard1.getY();
        mCard2.setPosition(x, y);
        attachChild(mCard2);

        // The scale centre is taken while the text is still at (0,0), so it is the text's local
        // centre and the 75% shrink stays centred on its own box.
        float centerX = mCardText2.getX() + mCardText2.getHalfWidth();
        float centerY = mCardText2.getY() + mCardText2.getHalfHeight();
        mCardText2.setScaleCenter(centerX, centerY);
        mCardText2.setScale(0.75f);

        mCardText2.setColor(0.235f, 0.196f, 0.003f);
        // Moved 6 dip left so the shrunken caption overlaps the second card's right edge slightly.
        x = mCard2.getX() + mCard2.getWidth() - SelrelinGdx.system.dip2px(6);
        y = mCard2.getCenterY() - mCardText2.getHalfHeight();
        mCardText2.setPosition(x, y);
        attachChild(mCardText2);

        // ghost card
        centerX = mGhostCard1.getX();
        // Ghost cards use a left-middle scale centre, captured while x is still 0. No scale is set
        // on them here, so the centre only takes effect if a scale is applied later.
        centerY = mGhostCard1.getY() + mGhostCard1.getHalfHeight();
        mGhostCard1.setScaleCenter(centerX, centerY);

        x = mCard1.getX();
        // The second row sits 6 dip below the first card and reuses the first row's x positions,
        // so the columns line up.
        y = mCard1.getY() + mCard1.getHeight() + SelrelinGdx.system.dip2px(6);
        mGhostCard1.setPosition(x, y);
        attachChild(mGhostCard1);

        mGhostText1.setColor(0.235f, 0.196f, 0.003f);
        x = mCardText1.getX();
        y = mGhostCard1.getCenterY() - mGhostText1.getHalfHeight();
        mGhostText1.setPosition(x, y);
        attachChild(mGhostText1);

        centerX = mGhostCard2.getX();
        centerY = mGhostCard2.getY() + mGhostCard2.getHalfHeight();
        mGhostCard2.setScaleCenter(centerX, centerY);

        x = mCard2.getX();
        // The ghost row shares one y, so both ghost captions can centre on mGhostCard1 alone.
        y = mGhostCard1.getY();
        mGhostCard2.setPosition(x, y);
        attachChild(mGhostCard2);

        centerX = mGhostText2.getX() + mGhostText2.getHalfWidth();
        centerY = mGhostText2.getY() + mGhostText2.getHalfHeight();
        mGhostText2.setScaleCenter(centerX, centerY);
        mGhostText2.setScale(0.75f);

        mGhostText2.setColor(0.235f, 0.196f, 0.003f);
        x = mCardText2.getX();
        y = mGhostCard1.getCenterY() - mGhostText2.getHalfHeight();
        mGhostText2.setPosition(x, y);
        attachChild(mGhostText2);

        // hide cancel btn
        mCancelBtn.setVisible(false);
        // OK is centred horizontally, keeping its y, because it is now the only visible button.
        x = getCenterX() - mOkBtn.getHalfWidth();
        y = mOkBtn.getY();
        mOkBtn.setPosition(x, y);

        // focus
        initKeyboardController(1, 1);
        // One column by one row, with OK as the only focusable cell.
        registerKeyboardFocus(mOkBtn, 0, 0);

        setOnKeyboardPressListener(this);
    }

    @Override
    public void start() {
        super.start();

        // Applied after super.start(). Cancel is hidden again, OK is relabelled, and OK is
        // recentred because the new label can change the button's width.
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

        // Any other focusable returns false, so the press is left unconsumed.
        if (pFocusableObject == mOkBtn) {
            ok();
            ret = true;
        }

        return ret;
    }
}
