/*
 * Draws the start-screen light frame: three nested HomeLightSprite rings (green, blue, pink)
 * placed between two sprites cut from the same luck texture, and blinks the rings in a fixed
 * pattern. The constructor sizes and stacks the rings, then picks a desktop or mobile layout for
 * the two luck sprites. A repeating 0.15 s TimerHandler drives the inner LightRunCallback, which
 * does nothing until init() calls start(). getWidth and getHeight report only the green ring, so
 * callers lay this entity out by that ring.
 */
package com.selrelin.fruitslots.entity;

import com.badlogic.gdx.math.MathUtils;
import com.selrelin.fruitslots.sprite.HomeLightSprite;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;

/**
 * 在啟動畫面的燈光部分。
 */
public class HomeLightEntity extends SelrelinEntity {

	/**
	 * Tile indices into HOME_LOGO_LUCK that pick which half each luck sprite shows.
	 */
	private static final int BOTTOM_LUCK = 0, TOP_LUCK = 1;

	private final int mBaseXcount, mBaseYcount;

	private final SelrelinTiledSprite mTopLuck;
	private final HomeLightSprite mGreenLight;
	private final HomeLightSprite mBlueLight;
	private final HomeLightSprite mPinkLight;
	private final SelrelinTiledSprite mBottomLuck;

	private final LightRunCallback mLightRunCallback;
	private final TimerHandler mLightRunner;

	public HomeLightEntity(final Camera camera) {
		/*
		 * 算出 螢幕 2/3 的寬可以放幾個燈。 算出 螢幕高除以 1.7 可以放幾個燈。
		 */
		int xCount = MathUtils
				.ceil(camera.getWidth() * 2 / 3f
						/ TexturePool.HOME_LIGHT_FRAME_GREEN_0.getTileWidth());
		// For example, a 480-wide camera with 40-wide light tiles gives ceil(320 / 40) = 8 lights
		// across.
		int yCount = MathUtils
				.ceil(camera.getHeight() / 1.7f
						/ TexturePool.HOME_LIGHT_FRAME_GREEN_0.getTileHeight());
		// The base counts are kept because xCount and yCount are decremented below, and initMobile
		// needs the green ring's own count to centre the top luck sprite.
		mBaseXcount = xCount;
		mBaseYcount = yCount;

		// 幸運符
		mTopLuck = new SelrelinTiledSprite(TexturePool.HOME_LOGO_LUCK.clone());
		mTopLuck.setCurrentTileIndex(TOP_LUCK);
		attachChild(mTopLuck);

		mGreenLight = new HomeLightSprite(
				TexturePool.HOME_LIGHT_FRAME_GREEN_0.clone(),
				TexturePool.HOME_LIGHT_FRAME_GREEN_1.clone(), mBaseXcount,
				mBaseYcount);
		{
			float x = 0.0f;
			// mTopLuck has not been laid out yet, so this reads its initial Y; initDesktop and
			// initMobile later move only the luck sprites, never the rings.
			float y = mTopLuck.getY() + mTopLuck.getHeight()
					- SelrelinGdx.system.dip2px(8.8f);
			mGreenLight.setPosition(x, y);
			attachChild(mGreenLight);
		}

		// The pre-decrements give blue the base counts minus one and pink the base counts minus
		// two, so each ring nests inside the previous one.
		mBlueLight = new HomeLightSprite(
				TexturePool.HOME_LIGHT_FRAME_BLUE_0.clone(),
				TexturePool.HOME_LIGHT_FRAME_BLUE_1.clone(), --xCount, --yCount);
		{
			// Centres the blue ring horizontally on the green ring.
			float x = mGreenLight.getX() + mGreenLight.getHalfWidth()
					- mBlueLight.getHalfWidth();
			float y = mGreenLight.getY() + SelrelinGdx.system.dip2px(6);
			mBlueLight.setPosition(x, y);
			attachChild(mBlueLight);
		}

		mPinkLight = new HomeLightSprite(
				TexturePool.HOME_LIGHT_FRAME_PINK_0.clone(),
				TexturePool.HOME_LIGHT_FRAME_PINK_1.clone(), --xCount, --yCount);
		{
			float x = mBlueLight.getX() + mBlueLight.getHalfWidth()
					- mPinkLight.getHalfWidth();
			float y = mBlueLight.getY() + SelrelinGdx.system.dip2px(8);
			mPinkLight.setPosition(x, y);
			attachChild(mPinkLight);
		}

		// Attached after the rings, so it is drawn over them.
		mBottomLuck = new SelrelinTiledSprite(TexturePool.HOME_LOGO_LUCK.clone());
		mBottomLuck.setCurrentTileIndex(BOTTOM_LUCK);
		attachChild(mBottomLuck);

		// 燈光執行程式碼
		{
			mLightRunCallback = new LightRunCallback();
			// Fires every 0.15 s and repeats, so the eight-step pattern takes 1.2 s per cycle.
			mLightRunner = new TimerHandler(0.15f, true, mLightRunCallback);
			registerUpdateHandler(mLightRunner);
		}

		// Tablets and TVs always get the desktop layout; low-density phones get the mobile one;
		// other phones depend on the HD build flag.
		if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) {
			initDesktop();
		} else if (FruitSlotsUtils.isHDPI() || FruitSlotsUtils.isMDPI()
				|| FruitSlotsUtils.isLDPI()) {
			initMobile();
		} else if (FruitSlotsUtils.isHDVersion()) {
			initDesktop();
		} else {
			initMobile();
		}
	}

	public void init() {
		// Restarts the timer's elapsed time but not mSourceIndex, so the pattern resumes from the
		// step where it stopped.
		mLightRunner.reset();
		mLightRunCallback.start();
	}

	/*
	 * 桌面板的設定
	 */
	private void initDesktop() {
		SelrelinGdx.log.d(this, "initDesktop");
		float xSpace = SelrelinGdx.system.dip2px(52);
		// The top luck sprite starts 52 dip left of the ring's left edge.
		float x = 0 - xSpace;
		float y = 0;
		mTopLuck.setPosition(x, y);

		// The bottom luck sprite ends 52 dip past the green ring's right edge, on the same row as
		// the top one.
		x = mGreenLight.getX() + mGreenLight.getWidth()
				- mBottomLuck.getWidth() + xSpace;
		y = mTopLuck.getY();
		mBottomLuck.setPosition(x, y);
	}

	/*
	 * 手機板的設定
	 */
	private void initMobile() {
		// Centres the top luck sprite on the green ring's width, computed from tile width times
		// the base count.
		float x = TexturePool.HOME_LIGHT_FRAME_GREEN_0.getTileWidth()
				* mBaseXcount / 2 - mTopLuck.getHalfWidth();
		float y = 0;
		mTopLuck.setPosition(x, y);

		x = mTopLuck.getX();
		// Puts the bottom luck sprite's lower edge 2 dip above the pink ring's lower edge.
		y = mPinkLight.getY() + mPinkLight.getHeight() - mBottomLuck.getHeight()
				- SelrelinGdx.system.dip2px(2);
		mBottomLuck.setPosition(x, y);
	}

	@Override
	public float getWidth() {
		return mGreenLight.getWidth();
	}

	@Override
	public float getHeight() {
		return mGreenLight.getHeight();
	}

	/*
	 * 監聽燈光是否要亮起的行為。
	 */
	private class LightRunCallback implements ITimerCallback {

		private final static int GREEN = 0, BLUE = 1, PINK = 2;
		private int mSourceIndex = 0;
		/**
		 * Stays false until start(); stop() only clears it and leaves the lights in their last
		 * state.
		 */
		private boolean mIsRun = false;
		// 每一步綠、藍、粉紅燈的開關狀態，1 為亮，0 為暗
		private final int[][] mLightSource = { { 1, 0, 0 }, { 0, 1, 0 },
				{ 0, 0, 1 }, { 0, 0, 0 }, { 0, 0, 1 }, { 0, 1, 0 },
				{ 1, 0, 0 }, { 0, 0, 0 } };

		public void start() {
			mIsRun = true;
		}

		public void stop() {
			mIsRun = false;
		}

		@Override
		public void onTimePassed(TimerHandler pTimerHandler) {
			if (mIsRun) {
				// The index wraps at the start of a tick, so after step 7 it reaches 8 and the
				// next tick resets it to 0.
				if (mSourceIndex >= mLightSource.length) {
					mSourceIndex = 0;
				}
				if (mLightSource[mSourceIndex][GREEN] == 0) {
					HomeLightEntity.this.mGreenLight.off();
				} else {
					HomeLightEntity.this.mGreenLight.on();
				}
				if (mLightSource[mSourceIndex][BLUE] == 0) {
					HomeLightEntity.this.mBlueLight.off();
				} else {
					HomeLightEntity.this.mBlueLight.on();
				}
				if (mLightSource[mSourceIndex][PINK] == 0) {
					HomeLightEntity.this.mPinkLight.off();
				} else {
					HomeLightEntity.this.mPinkLight.on();
				}
				mSourceIndex++;
			}
		}
	}
}
