package com.selrelin.fruitslots.entity;

import com.badlogic.gdx.math.MathUtils;
import com.selrelin.fruitslots.texture.TexturePool;

import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;

/**
 * 讀取頁面的玩具卡：一張玩具卡，外圍一圈跑馬燈。
 */
public class ToysCardLightEntity extends SelrelinEntity {

	/**
	 * HOME_LOGO_LIGHT tiles: 0 is the light off, 1 the light on.
	 */
	private static final int LIGHT_OFF = 0, LIGHT_ON = 1;

	/**
	 * Every third light is on, and the lit ones move one step along the ring per tick.
	 */
	private static final int LIGHT_GAP = 3;

	private final SelrelinTiledSprite mCard;
	/** The ring, clockwise from the top left corner. */
	private final SelrelinTiledSprite[] mLight;
	private final float mWidth, mHeight;

	private final LightRunCallback mLightRunCallback;
	private final TimerHandler mLightRunner;

	public ToysCardLightEntity() {
		final float lightWidth = TexturePool.HOME_LOGO_LIGHT.getTileWidth();
		final float lightHeight = TexturePool.HOME_LOGO_LIGHT.getTileHeight();

		mCard = new SelrelinTiledSprite(TexturePool.PLAY_TOYSCARD.clone());

		// Enough lights on each side to go round the card: colCount along the top and bottom rows,
		// rowCount on each side between them.
		final int colCount = MathUtils.ceil(mCard.getWidth() / lightWidth) + 2;
		// rowCount leaves out the top and bottom rows, which the +2 in mHeight adds back. For a
		// 100x60 card and 20x20 lights, colCount is 5 + 2 = 7, rowCount is 3, and the box is
		// 140x100.
		final int rowCount = MathUtils.ceil(mCard.getHeight() / lightHeight);
		mWidth = colCount * lightWidth;
		mHeight = (rowCount + 2) * lightHeight;

		// Centres the card inside the ring's box.
		mCard.setPosition(mWidth / 2 - mCard.getHalfWidth(), mHeight / 2 - mCard.getHalfHeight());
		attachChild(mCard);

		// Four sides in clockwise order fill exactly 2 * colCount + 2 * rowCount slots (20 in the
		// example above), so the chase index runs round the ring without gaps.
		mLight = new SelrelinTiledSprite[2 * colCount + 2 * rowCount];
		int i = 0;
		for (int col = 0; col < colCount; col++) {
			mLight[i++] = createLight(col * lightWidth, 0);
		}
		// Rows 1..rowCount skip the corner rows, which the top and bottom loops already hold.
		for (int row = 1; row <= rowCount; row++) {
			mLight[i++] = createLight(mWidth - lightWidth, row * lightHeight);
		}
		for (int col = colCount - 1; col >= 0; col--) {
			mLight[i++] = createLight(col * lightWidth, mHeight - lightHeight);
		}
		for (int row = rowCount; row >= 1; row--) {
			mLight[i++] = createLight(0, row * lightHeight);
		}

		mLightRunCallback = new LightRunCallback();
		// Repeating 0.15 s timer; it does nothing until startRunLight() starts the callback.
		mLightRunner = new TimerHandler(0.15f, true, mLightRunCallback);
		registerUpdateHandler(mLightRunner);
	}

	private SelrelinTiledSprite createLight(final float x, final float y) {
		final SelrelinTiledSprite light = new SelrelinTiledSprite(x, y, TexturePool.HOME_LOGO_LIGHT.clone());
		light.setCurrentTileIndex(LIGHT_OFF);
		attachChild(light);
		return light;
	}

	/**
	 * Restarts the timer and the chase, so the first step comes a full tick after this call.
	 */
	public void startRunLight() {
		// Resets the timer's elapsed time, so a leftover part of a tick does not fire the first
		// step early.
		mLightRunner.reset();
		mLightRunCallback.start();
	}

	/**
	 * Shows another toys card, picked at random from the card tiles.
	 */
	public void refreshCard() {
		// MathUtils.random(int) includes its upper bound, so this picks any tile from 0 to
		// tileCount - 1, possibly the one already shown.
		mCard.setCurrentTileIndex(MathUtils.random(mCard.getTextureRegion().getTileCount() - 1));
	}

	/**
	 * Reports the ring's box, not the card's, so layout around this entity includes the lights.
	 */
	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	/*
	 * 跑馬燈：每一步亮燈往順時針方向移一格。
	 */
	private class LightRunCallback implements ITimerCallback {
		private int mStep = 0;
		private boolean mIsRun = false;

		public void start() {
			mIsRun = true;
		}

		@Override
		public void onTimePassed(TimerHandler pTimerHandler) {
			// mIsRun is never cleared, so once started the chase steps on every tick.
			if (mIsRun) {
				// mStep cycles 0, 1, 2.
				mStep = (mStep + 1) % LIGHT_GAP;
				for (int i = 0; i < mLight.length; i++) {
					// Lights i with (i - mStep) mod 3 == 0. Adding LIGHT_GAP keeps the left side
					// non-negative, because mStep < LIGHT_GAP. With mStep 1, lights 1, 4, 7... are
					// on.
					mLight[i].setCurrentTileIndex((i + LIGHT_GAP - mStep) % LIGHT_GAP == 0 ? LIGHT_ON : LIGHT_OFF);
				}
			}
		}
	}
}
