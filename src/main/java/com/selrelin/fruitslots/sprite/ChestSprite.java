/*
 * Builds one treasure chest piece for the fight mini game: the lid animates open, a fruit or a
 * bomb rises out, and then a click or a timer sinks the item back and closes the lid. open()
 * starts the lid, and the OpenAnimateListener then sets mMoney, raises the item and arms
 * mCloseHandler. click() adds mMoney to the scene score, plays the result effects and calls
 * close(). close() sinks the item with mTreasureDown, whose listener replays the lid frames
 * backwards. CloseAnimateListener then clears the state flags so open() is accepted again.
 */
package com.selrelin.fruitslots.sprite;

import com.badlogic.gdx.Gdx;
import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.prize.FruitPrize;
import com.selrelin.fruitslots.scene.GameFightScene;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.type.FruitType;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.collision.RectangularShapeCollisionChecker;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.modifier.FadeInModifier;
import org.anddev.andengine.entity.modifier.FadeOutModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.MoveToYModifier;
import org.anddev.andengine.entity.modifier.ParallelEntityModifier;
import org.anddev.andengine.entity.modifier.RotationModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.AnimatedSprite;
import org.anddev.andengine.entity.sprite.BaseSprite;
import org.anddev.andengine.entity.sprite.SelrelinAnimatedSprite;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.util.modifier.IModifier;
import org.anddev.andengine.util.modifier.ease.EaseQuartOut;

public class ChestSprite extends SelrelinEntity implements FocusableIntf {

	private static final String TAG = ChestSprite.class.getSimpleName();

	private static final int SCORE_TEXT_LENGTH = 10;
	/**
	 * Draw order from back to front is lid, then fruit and bomb, then body and mask, then frame,
	 * wave and mist, so a rising or sinking item is drawn behind the body and the mask.
	 */
	private static final int CHEST_TOP_ZINDEX = 0;
	private static final int FRUIT_ZINDEX = CHEST_TOP_ZINDEX + 1;
	private static final int CHEST_BODY_ZINDEX = FRUIT_ZINDEX + 1;
	private static final int TOP_ZINDEX = CHEST_BODY_ZINDEX + 1;
	/**
	 * Zero is used both as a loop count, meaning the animation plays once, and as the first tile
	 * of the bomb's idle loop.
	 */
	private static final int ANIMATE_COUNT = 0;
	private static final int ANIMATE_TIME = 180;
	private static final int MOVE_TIME = 1;

	/**
	 * Milliseconds per frame for both two-frame bomb animations.
	 */
	private static final long[] BOMB_ANIMATE_TIME = { 180, 180 };
	/**
	 * Read once when the class loads, so every bomb in every chest is worth this same value.
	 */
	private static final int MOUSE_MONEY = FruitSlotsUtils.getFightBombScore();

	/**
	 * Gdx vibrate pattern, passed with repeat -1 so it runs once: wait 400 ms, then vibrate for
	 * 800 ms.
	 */
	private static final long[] VIBRATE_TIME = { 400, 800 };

	/**
	 * Set from open() until the closing lid animation ends, and open() is ignored during that
	 * time.
	 */
	private boolean mIsOpen = false;
	private boolean mIsClick = false;
	/**
	 * Set when the sinking starts, so that neither the timer nor a click can start a second close.
	 */
	private boolean mIsCloseing = false;
	private boolean mIsFruit = false;

	/**
	 * Assigned when the lid finishes opening: the fruit's fight money or MOUSE_MONEY.
	 */
	private int mMoney = 0;

	private final Rectangle mTouchBg;
	private final Rectangle mChestMask;

	private final SelrelinAnimatedSprite mMist;
	private final SelrelinAnimatedSprite mBomb;
	private final SelrelinAnimatedSprite mChestTop;

	private final SelrelinTiledSprite mChestBody;
	private final SelrelinTiledSprite mChestFrame;
	private final SelrelinTiledSprite mFruit;
	private final SelrelinTiledSprite mWave;

	private final ChangeableText mScoreText;

	private final OpenAnimateListener mOpenAnimateListener;
	private final CloseAnimateListener mCloseAnimateListener;
	private final MistAnimateListener mMistAnimateListener;

	private final TimerHandler mCloseHandler;
	private final CloseCallback mCloseCallback;

	/**
	 * One instance of each is shared by the fruit and the bomb, and it is reset before each use.
	 */
	private final MoveToYModifier mTreasureUp;
	private final MoveToYModifier mTreasureDown;

	private final ParallelEntityModifier mWaveShow;
	private final ParallelEntityModifier mScoreTextShow;
	private final ParallelEntityModifier mMistShow;

	private final GameFightScene.GameFightSceneListener mSceneListener;

	public ChestSprite(GameFightScene.GameFightSceneListener pSceneListener) {

		mSceneListener = pSceneListener;

		mOpenAnimateListener = new OpenAnimateListener();
		mCloseAnimateListener = new CloseAnimateListener();
		mMistAnimateListener = new MistAnimateListener();

		// Chest Top
		mChestTop = new SelrelinAnimatedSprite(TexturePool.LITTLE_GAME_CHEST_TOP.clone());
		mChestTop.setZIndex(CHEST_TOP_ZINDEX);
		mChestTop.setPosition(0, SelrelinGdx.system.dip2px(16f));

		attachChild(mChestTop);

		// Chest Body
		mChestBody = new SelrelinTiledSprite(TexturePool.LITTLE_GAME_CHEST_BODY.clone());
		mChestBody.setZIndex(CHEST_BODY_ZINDEX);
		mChestBody.setPosition(mChestTop.getX(), mChestTop.getY() + mChestTop.getHeight());

		// Dark rectangle 1.5 times the body height, starting 6 dip above the body's bottom edge;
		// at the body's z index it covers an item as the item sinks below the body.
		mChestMask = new Rectangle(0, 0, mChestBody.getWidth(), mChestBody.getHeight() * 1.5f);
		mChestMask.setZIndex(CHEST_BODY_ZINDEX);
		mChestMask.setPosition(mChestBody.getCenterX() - mChestMask.getHalfWidth(), mChestBody.getY()
				+ mChestBody.getHeight() - SelrelinGdx.system.dip2px(6f));
		mChestMask.setColor(0.105f, 0.039f, 0.003f);

		attachChild(mChestMask);
		attachChild(mChestBody);

		// Chest Frame
		mChestFrame = new SelrelinTiledSprite(TexturePool.LITTLE_GAME_CHEST_FRAME.clone());
		mChestFrame.setPosition(mChestBody.getCenterX() - mChestFrame.getHalfWidth(), mChestBody.getY()
				+ mChestBody.getHeight() - mChestFrame.getHeight());
		mChestFrame.setZIndex(TOP_ZINDEX);
		mChestFrame.setVisible(false);

		attachChild(mChestFrame);

		// Touch
		mTouchBg = new Rectangle(0, 0, mChestBody.getWidth(), mChestBody.getY() + mChestBody.getHeight());
		mTouchBg.setVisible(false);

		attachChild(mTouchBg);

		// Bomb
		mBomb = new SelrelinAnimatedSprite(TexturePool.LITTLE_GAME_BOMB.clone());
		mBomb.setZIndex(FRUIT_ZINDEX);
		mBomb.setPosition((mChestBody.getCenterX() - mBomb.getHalfWidth()),
				(mChestBody.getY() + mChestBody.getHeight() - mBomb.getHeight()));
		// Idle loop over tiles 0 and 1; a loop count of -1 repeats without end.
		mBomb.animate(BOMB_ANIMATE_TIME, ANIMATE_COUNT, 1, -1);
		mBomb.setVisible(false);

		attachChild(mBomb);

		// Fruit
		mFruit = new SelrelinTiledSprite(TexturePool.PLAY_FRUIT_PRIZE.clone());
		mFruit.setZIndex(FRUIT_ZINDEX);
		// Only the width is forced to the bomb's width, so the fruit lines up with the bomb and
		// keeps its own height.
		mFruit.setSize(mBomb.getWidth(), mFruit.getHeight());
		mFruit.setPosition((mChestBody.getCenterX() - mFruit.getHalfWidth()),
				(mChestBody.getY() + mChestBody.getHeight() - mFruit.getHeightScaled()));
		mFruit.setVisible(false);

		attachChild(mFruit);

		// Text
		mScoreText = new ChangeableText(0, 0, TexturePool.FONT, "", SCORE_TEXT_LENGTH);
		mScoreText.setPosition(mChestBody.getCenterX() - mScoreText.getHalfWidth(), mChestBody.getY()
				- mScoreText.getHalfHeight());
		// GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA
		mScoreText.setBlendFunction(770, 771);

		attachChild(mScoreText);

		// Wave
		mWave = new SelrelinTiledSprite(TexturePool.LITTLE_GAME_WAVE_ANIMATE.clone());
		mWave.setZIndex(TOP_ZINDEX);
		mWave.setPosition((mChestTop.getCenterX() - mWave.getHalfWidth()),
				(mChestTop.getCenterY() - mWave.getHalfHeight()));
		mWave.setVisible(false);
		mWave.setBlendFunction(770, 771);

		attachChild(mWave);

		// Mist
		mMist = new SelrelinAnimatedSprite(TexturePool.LITTLE_GAME_MIST_ANIMATE.clone());
		mMist.setZIndex(TOP_ZINDEX);
		mMist.setPosition((mChestBody.getCenterX() - mMist.getHalfWidth()),
				(mChestTop.getCenterY() - mMist.getHalfHeight()));
		mMist.setVisible(false);
		mMist.setBlendFunction(770, 771);

		attachChild(mMist);

		// Applies the z indexes set above; until this runs, children draw in the order they were
		// attached.
		sortChildren();

		// Modifier
		// Close
		mCloseCallback = new CloseCallback();
		mCloseHandler = new TimerHandler(0, mCloseCallback);
		// Marks the timer as already fired so it stays idle until OpenAnimateListener calls
		// reset() on it.
		mCloseHandler.setTimerCallbackTriggered(true);
		registerUpdateHandler(mCloseHandler);

		// Treasure
		float toY = mChestMask.getY() + mChestMask.getHeight() - mBomb.getHeight();
		// Plays lid tiles 2, 1, 0, the opening frames in reverse, over 180 + 90 + 90 = 360 ms.
		long[] time = new long[] { ANIMATE_TIME, ANIMATE_TIME / 2, ANIMATE_TIME / 2 };
		int[] index = new int[] { 2, 1, 0 };

		mTreasureDown = new MoveToYModifier(MOVE_TIME, toY, new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {

				// Hides the sunk item, then closes the lid, and the end of that animation clears
				// the flags in CloseAnimateListener.
				pItem.setVisible(false);
				mChestTop.animate(time, index, ANIMATE_COUNT, mCloseAnimateListener);

			}

		});
		// The item rises until its bottom sits on the body's top edge, easing out over one second.
		toY = mChestBody.getY() - mFruit.getHeightScaled();
		mTreasureUp = new MoveToYModifier(MOVE_TIME, toY, EaseQuartOut.getInstance());

		// Wave
		FadeInModifier fadeIn = new FadeInModifier(0.5f);
		RotationModifier rotation = new RotationModifier(1f, 0f, 360f);
		ScaleModifier scale = new ScaleModifier(1f, 0f, 1.5f);
		// fadeIn and scale are cloned so that each group gets its own copies with their own
		// progress; the parallel group lasts as long as its longest child, which here is one
		// second.
		mWaveShow = new ParallelEntityModifier(fadeIn.clone(), rotation, scale.clone(), new FadeOutModifier(1f));

		// Score Text
		toY = mScoreText.getY() - mScoreText.getHeight();
		MoveToYModifier toUp = new MoveToYModifier(MOVE_TIME, toY);
		mScoreTextShow = new ParallelEntityModifier(new IEntityModifier.IEntityModifierListener() {

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
				// Centres the text again, since setText changed its width.
				float x = (mChestBody.getCenterX() - mScoreText.getHalfWidth());
				float y = mScoreText.getY();

				mScoreText.setPosition(x, y);
			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
				float x = (mChestBody.getCenterX() - mScoreText.getHalfWidth());
				// Puts the text back at a fixed height relative to the body's top, so the next
				// showing starts from the same place.
				float y = (mChestBody.getY() + mScoreText.getHalfHeight());

				mScoreText.setPosition(x, y);
			}

		}, fadeIn.clone(), toUp, new FadeOutModifier(2f));

		// Mist
		mMistShow = new ParallelEntityModifier(fadeIn.clone(), scale.clone(), new FadeOutModifier(2f));

	}

	/**
	 * Setting mIsClick here blocks click() until the lid has finished opening.
	 */
	public void open(boolean pIsFruit, int pFruitIndex) {
		if (!isOpen()) {
			mIsOpen = true;
			mIsClick = true;
			mIsFruit = pIsFruit;
			mOpenAnimateListener.setOpenFruit(pIsFruit, pFruitIndex);
			mChestTop.animate(ANIMATE_TIME, ANIMATE_COUNT, mOpenAnimateListener);
		}
	}

	private void close() {
		if (isOpen() && !mIsCloseing) {

			mIsCloseing = true;

			if (mIsFruit)
				treasureDown(mFruit);
			else
				treasureDown(mBomb);
		}
	}

	/**
	 * Picks the desktop prize table on tablets, TVs or the HD version, otherwise the mobile table,
	 * then returns the first entry whose type matches; if no type matches, the result is 0.
	 */
	private int getFruitMoney(FruitType pFruitType) {
		FruitPrize[] fruitPrize;
		final int money = 0;

		if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV())
			fruitPrize = PlayConsts.SPIN_PRIZE_DESKTOP;
		else if (FruitSlotsUtils.isHDVersion())
			fruitPrize = PlayConsts.SPIN_PRIZE_DESKTOP;
		else
			fruitPrize = PlayConsts.SPIN_PRIZE_MOBILE;

		for (int i = 0; i < fruitPrize.length; i++)
			if (pFruitType == fruitPrize[i].getType())
				return fruitPrize[i].getFightMoney();

		return money;
	}

	private void showResult() {

		if (mIsFruit) {
			SelrelinGdx.audioPool.playSound(TexturePool.SOUND_MONEY);

			// A fruit shows "+ " followed by the amount, for example "+ 50"; the text holds at
			// most SCORE_TEXT_LENGTH characters.
			mScoreText.setText(String.format("+ %1$s", mMoney));
			mScoreText.setColor(1, 1, 0);

			mWave.setVisible(true);
			mWave.clearEntityModifiers();
			mWaveShow.reset();
			mWave.registerEntityModifier(mWaveShow);

			Gdx.input.vibrate(100);
		} else {
			SelrelinGdx.audioPool.playSound(TexturePool.SOUND_BOMB);

			mScoreText.setText(String.format("%1$s", mMoney));
			mScoreText.setColor(1, 0, 0);

			mMistShow.reset();

			mMist.setVisible(true);
			mMist.registerEntityModifier(mMistShow);
			// The bomb plays tiles 2 and 3 once, replacing its idle loop.
			mBomb.animate(BOMB_ANIMATE_TIME, 2, 3, ANIMATE_COUNT);
			mMist.animate(ANIMATE_TIME, ANIMATE_COUNT, mMistAnimateListener);

			Gdx.input.vibrate(VIBRATE_TIME, -1);
		}

		// Old modifiers are cleared before the shared group is reset and registered, so an
		// unfinished earlier showing does not keep moving the text.
		mScoreText.clearEntityModifiers();
		mScoreTextShow.reset();
		mScoreText.registerEntityModifier(mScoreTextShow);

	}

	/**
	 * The score is added at most once per opening, and only once the lid has finished opening;
	 * mIsClick stays set while the lid opens and again from the click until the lid has closed.
	 */
	public void click() {
		// Order matters here: the score is added and the flag is set before close(), whose
		// mIsCloseing guard skips the sinking if the timer has already started it.
		if (!mIsClick) {
			mSceneListener.addScore(mMoney);
			mIsClick = true;

			showResult();

			close();
		}
	}

	/**
	 * Makes the item visible before it moves, because treasureDown's listener hid it last time.
	 */
	private void treasureUp(BaseSprite pTarget) {
		pTarget.setVisible(true);

		pTarget.clearEntityModifiers();
		mTreasureUp.reset();
		pTarget.registerEntityModifier(mTreasureUp);
	}

	/**
	 * Visibility is left unchanged here; the item is hidden only when the sinking finishes.
	 */
	private void treasureDown(BaseSprite pTarget) {

		pTarget.clearEntityModifiers();
		mTreasureDown.reset();
		pTarget.registerEntityModifier(mTreasureDown);

	}

	public boolean isOpen() {
		return mIsOpen;
	}

	@Override
	public float getWidth() {
		return mChestBody.getWidth();
	}

	@Override
	public float getHeight() {
		return mChestTop.getY() + mChestMask.getY() + mChestMask.getHeight();
	}

	@Override
	public boolean contains(float pX, float pY) {
		// Hits are tested against mTouchBg alone, which covers the lid area and the body.
		return RectangularShapeCollisionChecker.checkContains(mTouchBg, pX, pY);
	}

	@Override
	public void focus() {
		mChestFrame.setVisible(true);
	}

	@Override
	public void unfocus() {
		mChestFrame.setVisible(false);
	}

	@Override
	public boolean isFocus() {
		// The frame's visibility is the only record of focus.
		return mChestFrame.isVisible();
	}

	private class OpenAnimateListener implements AnimatedSprite.IAnimationListener {

		private boolean mIsFruit = true;
		private int mFruitIndex = 0;

		/**
		 * Stored until the lid finishes opening, where onAnimationEnd reads it.
		 */
		public void setOpenFruit(boolean pIsFruit, int FruitIndex) {
			mIsFruit = pIsFruit;
			mFruitIndex = FruitIndex;
		}

		@Override
		public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {

			if (mIsFruit) {
				// mFruitIndex must be a valid FruitType ordinal; the same number is used as the
				// fruit's tile index.
				mMoney = getFruitMoney(FruitType.values()[mFruitIndex]);

				FruitSlotsUtils.recordGameFightFruitCount(FruitType.values()[mFruitIndex]);

				mFruit.setCurrentTileIndex(mFruitIndex);
				// The close timer starts counting when the item begins to rise, because reset()
				// runs at the end of this method.
				mCloseHandler.setTimerSeconds(FruitSlotsUtils.getFightFruitShowTime());

				treasureUp(mFruit);
			} else {
				mMoney = MOUSE_MONEY;

				FruitSlotsUtils.recordGameFightBombCount();

				mCloseHandler.setTimerSeconds(FruitSlotsUtils.getFightBombShowTime());
				// Restarts the idle loop, since an earlier result may have left the bomb on tiles
				// 2 and 3.
				mBomb.animate(BOMB_ANIMATE_TIME, ANIMATE_COUNT, 1, -1);

				treasureUp(mBomb);
			}
			// Clicks count only from here on, once the prize value is known.
			mIsClick = false;
			mCloseHandler.reset();
		}
	}

	private class CloseAnimateListener implements AnimatedSprite.IAnimationListener {

		@Override
		public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
			mIsOpen = false;
			mIsClick = false;
			mIsCloseing = false;
		}

	}

	private class MistAnimateListener implements AnimatedSprite.IAnimationListener {

		@Override
		public void onAnimationEnd(AnimatedSprite pAnimatedSprite) {
			// A new fade-out is added once the mist frames end, so the mist dims out instead of
			// vanishing.
			pAnimatedSprite.registerEntityModifier(new FadeOutModifier(1f));
		}

	}

	private class CloseCallback implements ITimerCallback {

		@Override
		public void onTimePassed(TimerHandler pTimerHandler) {

			// The timer only starts a close when no close is already running.
			if (!mIsCloseing)
				close();

		}
	}
}
