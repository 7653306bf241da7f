/*
 * Builds a memory-matching board of face-down cards: two ghost cards and fruit cards dealt in
 * pairs from a shuffled copy of the desktop spin prizes, then shuffled and laid out in a grid.
 * Each tap on a card passes its prize to pairPrize, which collects two picks and then animates
 * them as a match or a miss. After a miss, the sprites call back through CardListener to unlock
 * every closed card. The scene listener is told to add a rate on each matched pair, and to show
 * the result once both ghosts or every fruit card are open.
 */
package com.selrelin.fruitslots.entity;

import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.prize.BasePrize;
import com.selrelin.fruitslots.prize.FruitPrize;
import com.selrelin.fruitslots.scene.GameCardScene;
import com.selrelin.fruitslots.sprite.CardSprite;
import com.selrelin.fruitslots.sprite.FruitCardSprite;
import com.selrelin.fruitslots.sprite.GhostCardSprite;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.SelrelinGdx;

import java.util.Arrays;
import java.util.Collections;

import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.scene.SelrelinScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class CardEntity extends SelrelinEntity {

	@SuppressWarnings("unused")
	private static final String TAG = CardEntity.class.getSimpleName();

	/**
	 * Lets card sprites hand control back to this entity once their animation has finished.
	 */
	public interface CardListener {
		public void unlock();
	}

	private final CardListener mCardListener;
	private final GameCardScene.GameCardSceneListener mSceneListener;
	/**
	 * Holds the current pick of up to two prizes, filled in tap order and emptied by clearPair.
	 */
	private final BasePrize[] mPair = new BasePrize[2];
	private final BasePrize[] mFruitSource;
	private int mPairCount = 0;
	private int mGhostCount = 0;
	/**
	 * Number of grid columns: 3 on low-density phones, otherwise 4.
	 */
	private int mXcount = 0;
	private int mFruitCount = 0;
	private CardSprite[] mCard;

	private class OnCardListener implements CardListener {

		@Override
		public void unlock() {
			CardEntity.this.unlock();
		}

	}

	public CardEntity(SelrelinScene scene, GameCardScene.GameCardSceneListener sceneListener) {
		mSceneListener = sceneListener;
		mCardListener = new OnCardListener();
		// Every branch makes 12 cards, so the even case below always applies: 2 ghosts and 5 fruit
		// pairs.
		if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) {
			mCard = new CardSprite[12];
			mXcount = 4;
		} else {
			if (FruitSlotsUtils.isHDPI() || FruitSlotsUtils.isMDPI()
					|| FruitSlotsUtils.isLDPI()) {
				mCard = new CardSprite[12];
				mXcount = 3;
			} else {
				mCard = new CardSprite[12];
				mXcount = 4;
			}
		}
		mCard[0] = new GhostCardSprite(mCardListener);
		if (mCard.length % 2 == 0) {
			mGhostCount = 2;
			mCard[1] = new GhostCardSprite(mCardListener);
			mFruitCount = mCard.length / 2 - 1;
		} else {
			mGhostCount = 1;
			mFruitCount = mCard.length / 2;
		}
		for (int i = mGhostCount; i < mCard.length; i++) {
			mCard[i] = new FruitCardSprite(mCardListener);
		}

		mFruitSource = new BasePrize[PlayConsts.SPIN_PRIZE_DESKTOP.length];
		createFruit();
		for (int i = 0; i < mCard.length; i++) {
			this.attachChild(mCard[i]);
			scene.registerTouchArea(mCard[i]);
		}
	}

	/**
	 * Stops input on every card, whether it is open or closed.
	 */
	private void lock() {
		for (int i = 0; i < mCard.length; i++) {
			mCard[i].lock();
		}
	}

	/**
	 * Open cards stay locked, so only cards that are still face down can be tapped again.
	 */
	private void unlock() {
		for (int i = 0; i < mCard.length; i++) {
			if (!mCard[i].isOpen()) {
				mCard[i].unlock();
			}
		}
	}

	/**
	 * Prizes are compared by reference. Both cards of a pair hold the same source prize object, so
	 * each given prize can match two open cards.
	 */
	public void pairCard(BasePrize prize[], boolean isSuccess) {
		lock();
		for (int i = 0; i < prize.length; i++) {
			for (int j = 0; j < mCard.length; j++) {
				if (mCard[j].isOpen() && prize[i] == mCard[j].getPrize()) {
					if (isSuccess) {
						mCard[j].showSuccessAnimate();
					} else {
						mCard[j].showFailAnimate();
					}
				}
			}
		}
	}

	/**
	 * Deals prizes and lays out the grid. It is called again by init to start a new round.
	 */
	private void createFruit() {
		System.arraycopy(PlayConsts.SPIN_PRIZE_DESKTOP, 0, mFruitSource, 0,
				PlayConsts.SPIN_PRIZE_DESKTOP.length);
		Collections.shuffle(Arrays.asList(mFruitSource));
		int index = 0;
		int count = 0;
		int i;
		for (i = 0; i < mCard.length; i++) {
			// Cards with no prize or with a fruit prize get the current source prize. Every second
			// such card moves index on, so consecutive fillable cards share one fruit.
			if (mCard[i].getPrize() == null || mCard[i].getPrize().isFruit()) {
				mCard[i].setPrize(mFruitSource[index]);
				count++;
			}
			if (count == 2) {
				count = 0;
				index++;
			}
		}
		// Arrays.asList is backed by mCard, so this shuffle reorders the cards themselves before
		// they are positioned.
		Collections.shuffle(Arrays.asList(mCard));

		float x, y;
		float padding = SelrelinGdx.system.dip2px(10);
		float ySpace = SelrelinGdx.system.dip2px(10);
		float xSpace = 0;
		if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) {
			xSpace = SelrelinGdx.system.dip2px(30);
		} else {
			if (FruitSlotsUtils.isHDVersion()) {
				xSpace = SelrelinGdx.system.dip2px(30);
			} else {
				xSpace = SelrelinGdx.system.dip2px(10);
			}
		}
		// Fills the grid in row-major order. With 4 columns, i = 5 goes to column 1, row 1, so x =
		// width + xSpace and y = height + ySpace.
		for (i = 0; i < mCard.length; i++) {
			x = (i % mXcount)
					* (mCard[i].getWidth() + xSpace);
			y = (i / mXcount)
					* (mCard[i].getHeight() + ySpace);
			mCard[i].setPosition(x, y);
			mCard[i].init();
		}
	}

	/**
	 * Stores the prize in the first empty slot. Ghosts are checked on every tap, before the pair
	 * is judged.
	 */
	public void pairPrize(BasePrize prize) {
		for (int i = 0; i < mPair.length; i++) {
			if (mPair[i] == null) {
				mPair[i] = prize;
				mPairCount++;
				break;
			}
		}
		checkGhost();
		if (mPairCount == mPair.length) {
			// A pair counts as a match only if both prizes are fruit of the same type. Any pick
			// that includes a ghost is a miss.
			if (mPair[0].isFruit() && mPair[1].isFruit()) {
				FruitPrize fruit1 = (FruitPrize) mPair[0];
				FruitPrize fruit2 = (FruitPrize) mPair[1];
				if (fruit1.getType() == fruit2.getType()) {
					pairCard(mPair, true);
					mSceneListener.addRate();
					checkFruit();
				} else {
					pairCard(mPair, false);
				}
			} else {
				pairCard(mPair, false);// ghost
			}
			// The pair is cleared after judging, so the next tap starts a new pair.
			clearPair();
		}
	}

	public void init() {
		createFruit();
		clearPair();
	}

	public void showSuccessAnimate() {
		for (int i = 0; i < mCard.length; i++) {
			mCard[i].showSuccessAnimate();
		}
	}

	public void showFailAnimate() {
		for (int i = 0; i < mCard.length; i++) {
			mCard[i].showFailAnimate();
		}
	}

	private void checkFruit() {
		int getFruit = 0;
		for (int i = 0; i < mCard.length; i++) {
			if (mCard[i].isOpen() && mCard[i].getPrize().isFruit()) {
				getFruit++;
			}
		}
		// With 5 fruit pairs this ends the round when 10 fruit cards are open.
		if (getFruit == mFruitCount * 2) {
			lock();
			mSceneListener.showResult();
		}
	}

	private void checkGhost() {
		int getGhost = 0;
		for (int i = 0; i < mCard.length; i++) {
			if (mCard[i].isOpen() && mCard[i].getPrize().isGhost()) {
				getGhost++;
			}
		}
		// Ends the round as soon as both ghost cards have been opened.
		if (getGhost == mGhostCount) {
			lock();
			mSceneListener.showResult();
		}
	}

	private void clearPair() {
		mPairCount = 0;
		for (int i = 0; i < mPair.length; i++) {
			mPair[i] = null;
		}
	}

	public int getFruitCount() {
		return mFruitCount;
	}

	public boolean isTouch(TouchEvent pSceneTouchEvent,
			Scene.ITouchArea pTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Only a finger release picks a card. Down and move events are ignored here.
		if (pSceneTouchEvent.isActionUp()) {
			for (int i = 0; i < mCard.length; i++) {
				if (pTouchArea == mCard[i]) {
					pairPrize(mCard[i].getPrize());
					return true;
				}
			}
		}
		return false;
	}

	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		// While dragging, only the card under the pointer is highlighted. The method returns false
		// for moves and true for every other action.
		if (pSceneTouchEvent.isActionMove()) {
			float touchX = pSceneTouchEvent.getX();
			float touchY = pSceneTouchEvent.getY();
			for (int i = 0; i < mCard.length; i++) {
				if (mCard[i].contains(touchX, touchY)) {
					mCard[i].select();
				} else {
					mCard[i].unSelect();
				}
			}
			return false;
		}
		return true;
	}

	public CardSprite[] getCard() {
		return mCard;
	}

	@Override
	public float getWidth() {
		// After layout, index 11 always sits in the last column (11 % 4 = 3, 11 % 3 = 2), so this
		// gives the right edge.
		return mCard[mCard.length - 1].getX() + mCard[mCard.length - 1].getWidth();
	}

	@Override
	public float getHeight() {
		// Card 0 is in row 0, so its y is 0, and the last card is in the bottom row.
		return mCard[0].getY() + mCard[mCard.length - 1].getY()
				+ mCard[mCard.length - 1].getHeight();
	}

}
