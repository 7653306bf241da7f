/*
 * Shows a matching-game card as a face tile carrying the prize image, with a back cover, a
 * selection frame, and success and fail effect sprites as children. A card is open when its back
 * is hidden; open hides the back and locks the card until the round resolves. A success effect
 * ends by telling the card listener to unlock, while a fail effect on a non-ghost prize closes the
 * card again after a short delay. Touch, focus and frame visibility are tied together, and isFocus
 * reads the frame.
 */
package com.selrelin.fruitslots.sprite;

import com.selrelin.fruitslots.entity.CardEntity;
import com.selrelin.fruitslots.prize.BasePrize;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.modifier.IModifier;

public abstract class CardSprite extends SelrelinTiledSprite implements FocusableIntf {
	private static final String TAG = CardSprite.class.getSimpleName();
	
	/**
	 * The back cover shows tile CARD_BLACK and the card itself tile CARD_WHITE of the same
	 * texture.
	 */
	private static final int CARD_BLACK = 0;
	private static final int CARD_WHITE = 1;
	
	protected final SelrelinTiledSprite mPrizeSprite;
	private final SelrelinTiledSprite mCardBack;
	private final SelrelinTiledSprite mCardFrame;
	private final CardAnimatedSprite mSuccessLeft;
	private final CardAnimatedSprite mSuccessRight;
	private final CardAnimatedSprite mFailAnimate;
	
	private final OnAnimateFinishListener mAnimateFinishListener;
	
	/**
	 * Set while a card is open and waiting, and blocks open and touches. init, setPrize, unlock
	 * and the delayed close clear it.
	 */
	private boolean mIsLock = false;
	
	private final CardEntity.CardListener mCardListener;
	
	private BasePrize mPrize;
	
	public CardSprite(final TiledTextureRegion pTiledTextureRegion, final CardEntity.CardListener cardListener) {
		super(TexturePool.LITTLE_GAME_CARD.clone());
		
		mCardListener = cardListener;
		setCurrentTileIndex(CARD_WHITE);
		
		mAnimateFinishListener = new OnAnimateFinishListener();
		
		mPrizeSprite = new SelrelinTiledSprite(pTiledTextureRegion);
		float x = getCenterX() - mPrizeSprite.getHalfWidth();
		float y = getCenterY() - mPrizeSprite.getHalfHeight();
		mPrizeSprite.setPosition(x, y);
		attachChild(mPrizeSprite);
		
		mCardBack = new SelrelinTiledSprite(TexturePool.LITTLE_GAME_CARD.clone());
		x = getCenterX() - mCardBack.getHalfWidth();
		y = getCenterY() - mCardBack.getHalfHeight();
		mCardBack.setPosition(x, y);
		mCardBack.setCurrentTileIndex(CARD_BLACK);
		attachChild(mCardBack);
		
		mCardFrame = new SelrelinTiledSprite(TexturePool.LITTLE_GAME_CARD_FRAME.clone());
		x = getCenterX() - mCardFrame.getHalfWidth();
		y = getCenterY() - mCardFrame.getHalfHeight();
		mCardFrame.setPosition(x, y);
		mCardFrame.setVisible(false);
		attachChild(mCardFrame);
		
		// The two success sprites sit on the card's bottom-left and bottom-right corners; the fail
		// sprite is centred.
		mSuccessLeft = new CardAnimatedSprite(TexturePool.LITTLE_GAME_SUCCESS_ANIMATE.clone(), mAnimateFinishListener);
		mSuccessLeft.setVisible(false);
		x = getX();
		y = getY() + getHeight() - mSuccessLeft.getHeight();
		mSuccessLeft.setPosition(x, y);
		attachChild(mSuccessLeft);
		
		mSuccessRight = new CardAnimatedSprite(TexturePool.LITTLE_GAME_SUCCESS_ANIMATE.clone(), mAnimateFinishListener);
		mSuccessRight.setVisible(false);
		x = getX() + getWidth() - mSuccessRight.getWidth();
		y = mSuccessLeft.getY();
		mSuccessRight.setPosition(x, y);
		attachChild(mSuccessRight);
		
		mFailAnimate = new CardAnimatedSprite(TexturePool.LITTLE_GAME_FAIL_ANIMATE.clone(), mAnimateFinishListener);
		mFailAnimate.setVisible(false);
		x = getCenterX() - mFailAnimate.getHalfWidth();
		y = getCenterY() - mFailAnimate.getHalfHeight();
		mFailAnimate.setPosition(x, y);
		attachChild(mFailAnimate);
	}
	
	/**
	 * Resets a card for a new round: closed, unlocked, with effects hidden and stopped. The frame
	 * and the prize are left as they are.
	 */
	public void init() {
		mIsLock = false;
		mCardBack.setVisible(true);
		
		mSuccessLeft.setVisible(false);
		mSuccessLeft.stopAnimation();
		mSuccessRight.setVisible(false);
		mSuccessRight.stopAnimation();
		mFailAnimate.setVisible(false);
		mFailAnimate.stopAnimation();
	}
	
	public void setPrize(final BasePrize prize) {
		mIsLock = false;
		mPrize = prize;
	}
	
	public BasePrize getPrize() {
		return mPrize;
	}
	
	public void lock() {
		mIsLock = true;
	}
	
	public void unlock() {
		mIsLock = false;
	}
	
	public void select() {
		mCardFrame.setVisible(true);
	}
	
	public void unSelect() {
		mCardFrame.setVisible(false);
	}
	
	/**
	 * Both success sprites report to the same listener, so the card listener's unlock runs twice
	 * per success.
	 */
	public void showSuccessAnimate() {
		mSuccessLeft.show(true);
		mSuccessRight.show(true);
		
		SelrelinGdx.audioPool.playSound(TexturePool.SOUND_CARD_SHINE);
	}
	
	public void showFailAnimate() {
		mFailAnimate.show(false);
		
		SelrelinGdx.audioPool.playSound(TexturePool.SOUND_CARD_ICE);
	}
	
	public boolean isOpen() {
		return !mCardBack.isVisible();
	}
	
	/**
	 * Returns true only when the card actually turns. On a rejection the frame stays on TV, where
	 * it marks focus through isFocus, and is dropped elsewhere.
	 */
	public boolean open() {
		if (mIsLock) {
			SelrelinGdx.log.d(TAG, "鎖定中");
			if (!SelrelinGdx.system.isTV()) {
				unSelect();
			}
			return false;
		}
		
		if (!mCardBack.isVisible()) {
			SelrelinGdx.log.d(TAG, "開過了");
			if (!SelrelinGdx.system.isTV()) {
				unSelect();
			}
			return false;
		}
		
		SelrelinGdx.audioPool.playSound(TexturePool.SOUND_CARD_TURN);
		mIsLock = true;
		mCardBack.setVisible(false);
		
		return true;
	}
	
	/**
	 * Closes only a card that is open and locked. After 0.5 s the back returns, and both this card
	 * and the card listener unlock; earlier modifiers on the card are cleared first.
	 */
	private void close() {
		if (mIsLock && !mCardBack.isVisible()) {
			clearEntityModifiers();
			registerEntityModifier(new DelayModifier(0.5f, new IEntityModifier.IEntityModifierListener() {
				@Override
				public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {}
				
				@Override
				public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
					mCardBack.setVisible(true);
					mIsLock = false;
					mCardListener.unlock();
				}
			}));
		}
	}
	
	private class OnAnimateFinishListener implements AnimateFinishListener {
		@Override
		public void onFailFinish() {
			// mPrize must be set by then, since it is read here; a ghost prize leaves the card
			// open and locked.
			if (!mPrize.isGhost()) {
				close();
			}
		}
		
		@Override
		public void onSuccessFinish() {
			mCardListener.unlock();
		}
	}
	
	public interface AnimateFinishListener {
		public void onSuccessFinish();
		public void onFailFinish();
	}

	@Override
	public void focus() {
		select();
	}
	
	@Override
	public void unfocus() {
		unSelect();
	}
	
	@Override
	public boolean isFocus() {
		return mCardFrame.isVisible();
	}
	
	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (!pSceneTouchEvent.isActionUp()) {
			select();
			return false;
		}
		
		if (mIsLock) {
			SelrelinGdx.log.d(TAG, "鎖定中");
			unSelect();
			return true;
		}
		
		if (!mCardBack.isVisible()) {
			SelrelinGdx.log.d(TAG, "開過了");
			unSelect();
			return true;
		}
		
		unSelect();
		open();
		
		return false;
	}
}
