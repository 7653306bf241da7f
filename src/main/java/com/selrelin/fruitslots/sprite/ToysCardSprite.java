/*
 * One toy-card tile in the item scene. It shows the card's artwork by card id, a translucent mask
 * when none are owned, and a count badge limited to 0–99. It also has a focus frame, hidden by
 * default, and an invisible rectangle that sets both the touch area and the reported size. Call
 * refresh to sync the mask and count with the ToysCard. A touch-down either opens the card's
 * product, if it isn't obtained, or asks the listener for a sell dialog. Badge placement and tile
 * size depend on the device, through matching branch chains in the constructor.
 */
package com.selrelin.fruitslots.sprite;

import com.selrelin.fruitslots.item.ToysCard;
import com.selrelin.fruitslots.scene.ItemScene;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.collision.RectangularShapeCollisionChecker;
import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.touch.TouchEvent;

public class ToysCardSprite extends SelrelinEntity implements FocusableIntf {
    // ===========================================================
    // Constants
    // ===========================================================
    private static final int COUNT_LENGTH = 2;
    private static final int MAX_COUNT    = 99;
    private static final int MIN_COUNT    = 0;

    private static final String TAG           = ToysCardSprite.class.getSimpleName();
    private static final String DEFAULT_COUNT = "0";
    // ===========================================================
    // Fields
    // ===========================================================
    private final ToysCard mToysCard;
    private final ItemScene.ItemSceneListener mItemSceneListener;
    private final SelrelinTiledSprite mToyCardSprite;
    private final SelrelinTiledSprite mMask;
    private final SelrelinTiledSprite mFrame;
    private final SelrelinNinePatchEntity mCountBg;
    private final ChangeableText mCount;
    private final Rectangle mBg;

    // ===========================================================
    // Constructors
    // ===========================================================
    public ToysCardSprite(final ToysCard toysCard,
            final ItemScene.ItemSceneListener itemSceneListener) {
        mToysCard = toysCard;
        mItemSceneListener = itemSceneListener;

        mToyCardSprite = new SelrelinTiledSprite(TexturePool.PLAY_TOYSCARD.clone());
        // The tile index is the card id, so every id needs a matching tile in the texture.
        mToyCardSprite.setCurrentTileIndex(toysCard.getId());
        attachChild(mToyCardSprite);

        mMask = new SelrelinTiledSprite(TexturePool.PLAY_TOYSCARD_MASK.clone());
        mMask.setPosition(mToyCardSprite);
        mMask.setAlpha(0.8f);
        // Centres the mask over the card, overriding the copy-position call above.
        float x = mToyCardSprite.getX() + mToyCardSprite.getHalfWidth() - mMask.getHalfWidth();
        float y = mToyCardSprite.getY() + mToyCardSprite.getHalfHeight() - mMask.getHalfHeight();
        mMask.setPosition(x, y);
        attachChild(mMask);
        
        mFrame = new SelrelinTiledSprite(TexturePool.PLAY_TOYSCARD_FRAME.clone());
        // The focus frame is centred on the card and stays hidden until focus() is called. Its
        // visibility is the focus state.
        x = mToyCardSprite.getCenterX() - mFrame.getHalfWidth();
        y = mToyCardSprite.getCenterY() - mFrame.getHalfHeight();
        mFrame.setPosition(x, y);
        mFrame.setVisible(false);
        attachChild(mFrame);

        mCountBg = new SelrelinNinePatchEntity(TexturePool.PLAY_TOYSCARD_COUNT_BG.clone(), 3, 3);
        // Order matters. Tablets and TVs are checked first, so they get the badge to the right
        // even if a density check below would also match. HDPI/MDPI/LDPI and the final fallback
        // put the badge below the card. The HD version puts it to the right.
        if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) {
            x = mToyCardSprite.getX() + mToyCardSprite.getWidth() + SelrelinGdx.system.dip2px(4f);
            y = mToyCardSprite.getY() + mToyCardSprite.getHalfHeight() - mCountBg.getHalfHeight();
        }
        else if (FruitSlotsUtils.isHDPI() || FruitSlotsUtils.isMDPI() || FruitSlotsUtils.isLDPI()) {
            x = mToyCardSprite.getX() + mToyCardSprite.getHalfWidth() - mCountBg.getHalfWidth();
            y = mToyCardSprite.getY() + mToyCardSprite.getHeight();
        }
        else if (FruitSlotsUtils.isHDVersion()){
            x = mToyCardSprite.getX() + mToyCardSprite.getWidth() + SelrelinGdx.system.dip2px(4f);
            y = mToyCardSprite.getY() + mToyCardSprite.getHalfHeight() - mCountBg.getHalfHeight();
        }
        else {
            x = mToyCardSprite.getX() + mToyCardSprite.getHalfWidth() - mCountBg.getHalfWidth();
            y = mToyCardSprite.getY() + mToyCardSprite.getHeight();
        }
        mCountBg.setPosition(x, y);
        attachChild(mCountBg);

        // The text is created with room for COUNT_LENGTH (2) characters, which is why setCount
        // caps the value at 99.
        mCount = new ChangeableText(0f, 0f, TexturePool.FONT, DEFAULT_COUNT, COUNT_LENGTH);
        x = mCountBg.getX() + mCountBg.getHalfWidth() - mCount.getHalfWidth();
        y = mCountBg.getY() + mCountBg.getHalfHeight() - mCount.getHalfHeight();
        mCount.setPosition(x, y);
        mCount.setColor(0.988f, 0.882f, 0.588f);
        attachChild(mCount);

        float mWidth;
        float mHeight;
        // Must mirror the badge-placement chain above so the hit rectangle covers card and badge.
        // For example, a 100×120 card with a 40×30 badge gives 140×120 beside it or 100×150 below
        // it.
        if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) {
            mWidth = mToyCardSprite.getWidth() + mCountBg.getWidth();
            mHeight = mToyCardSprite.getHeight();
        }
        else if (FruitSlotsUtils.isHDPI() || FruitSlotsUtils.isMDPI() || FruitSlotsUtils.isLDPI()) {
            mWidth = mToyCardSprite.getWidth();
            mHeight = mToyCardSprite.getHeight() + mCountBg.getHeight();
        }
        else if (FruitSlotsUtils.isHDVersion()){
            mWidth = mToyCardSprite.getWidth() + mCountBg.getWidth();
            mHeight = mToyCardSprite.getHeight();
        }
        else {
            mWidth = mToyCardSprite.getWidth();
            mHeight = mToyCardSprite.getHeight() + mCountBg.getHeight();
        }
        // Invisible. It serves only as the area for contains() and the size getters.
        mBg = new Rectangle(0f, 0f, mWidth, mHeight);
        x = mToyCardSprite.getX();
        y = mToyCardSprite.getY();
        mBg.setPosition(x, y);
        mBg.setVisible(false);
        attachChild(mBg);
    }

    // ===========================================================
    // Methods
    // ===========================================================
    private void setCount(int count) {
        // Clamps to 0–99 to fit the two-character text.
        if (count > MAX_COUNT) {
            count = MAX_COUNT;
        }
        else if (count < MIN_COUNT) {
            count = MIN_COUNT;
        }
        mCount.setText(String.valueOf(count));
        float x;
        float y;
        // Re-centres after every change, because text width differs, for example between "7" and
        // "42".
        x = mCountBg.getX() + mCountBg.getHalfWidth() - mCount.getHalfWidth();
        y = mCountBg.getY() + mCountBg.getHalfHeight() - mCount.getHalfHeight();
        mCount.setPosition(x, y);
    }

    public void refresh() {
        final int count = mToysCard.getHaveCount();
        // The mask greys out the card when the owned count is zero or less.
        if (count > 0) {
            mMask.setVisible(false);
        }
        else {
            mMask.setVisible(true);
        }
        setCount(count);
    }

    public boolean isGet() {
        return mToysCard.isGet();
    }

    public String getProductCode(){
        return mToysCard.getProductCode();
    }

    public ToysCard getToysCard() {
        return mToysCard;
    }

    @Override
    public boolean contains(float pX, float pY) {
        // Hit-testing uses the whole card-plus-badge rectangle, not just the artwork.
        return RectangularShapeCollisionChecker.checkContains(mBg, pX, pY);
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
            final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        boolean handled = false;
        // Only touch-down is acted on. Other actions return false.
        if (pSceneTouchEvent.isActionDown()) {
            if (!mToysCard.isGet()) {
                //购买相应玩具
                SelrelinGdx.moaiCitySdk.showProduct(mToysCard.getProductCode());
            }else{
                //回收相应玩具
                mItemSceneListener.showSellDialog(mToysCard);
                // Only the sell path reports the touch as handled.
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public float getWidth() {
        return mBg.getWidth();
    }

    @Override
    public float getHeight() {
        return mBg.getHeight();
    }

    @Override
    public void focus() {
        // The focus calls only toggle the frame, so focus state and highlight cannot diverge.
        mFrame.setVisible(true);
    }

    @Override
    public void unfocus() {
        mFrame.setVisible(false);
    }

    @Override
    public boolean isFocus() {
        return mFrame.isVisible();
    }
}
