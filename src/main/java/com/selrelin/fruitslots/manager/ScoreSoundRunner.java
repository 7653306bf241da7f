/*
 * Plays the score sound once on every engine frame while started, so the sound repeats at frame
 * rate until stop or reset clears the flag.
 */
package com.selrelin.fruitslots.manager;

import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class ScoreSoundRunner implements IUpdateHandler {

	private boolean mIsRun = false;

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mIsRun) {
			SelrelinGdx.audioPool.playSound(TexturePool.SOUND_SCORE);
		}
	}

	@Override
	public void reset() {
		mIsRun = false;
	}

	public void start() {
		mIsRun = true;
	}
	
	public void stop() {
		mIsRun = false;
	}

}
