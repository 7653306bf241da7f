/*
 * Blinks a two-frame tiled sprite by swapping its tile between the off and on index every 0.2
 * seconds while running. It must be registered as an update handler, and stop leaves the sprite on
 * the off tile.
 */
package com.selrelin.fruitslots.manager;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;

public class LightShineRunner implements IUpdateHandler {
	public static final int ON_LIGHT = 1;
	public static final int OFF_LIGHT = 0;
	private static final float SHINE_TIME = 0.2F;
	public static final int MAX_TILE_COUNT = 2;

	private final SelrelinTiledSprite mLight;
	private float mTime = 0;
	private boolean mIsRun = false;

	public LightShineRunner(SelrelinTiledSprite light) {
		// Textures with more than two tiles are refused, since shine only toggles between index 0
		// and 1.
		if (light.getTextureRegion().getTileCount() > MAX_TILE_COUNT)
			throw new IllegalArgumentException("light tileCount must be <= ("
					+ MAX_TILE_COUNT + ")");

		mLight = light;
	}

	private void shine() {
		if (mLight.getCurrentTileIndex() == OFF_LIGHT) {
			mLight.setCurrentTileIndex(ON_LIGHT);
		} else if (mLight.getCurrentTileIndex() == ON_LIGHT) {
			mLight.setCurrentTileIndex(OFF_LIGHT);
		}
	}

	public void start() {
		reset();
		mIsRun = true;
	}

	public void stop() {
		mIsRun = false;
		mLight.setCurrentTileIndex(OFF_LIGHT);
		reset();
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mIsRun) {
			mTime += pSecondsElapsed;
			if (mTime < SHINE_TIME)
				return;

			// Leftover time is dropped rather than carried over, so with 0.15 s frames the toggle
			// happens every second frame, at 0.3 s.
			mTime = 0;
			shine();
		}
	}

	@Override
	public void reset() {
		mTime = 0;
	}

}
