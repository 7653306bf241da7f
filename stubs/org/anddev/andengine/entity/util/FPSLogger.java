// Stand-in for class org.anddev.andengine.entity.util.FPSLogger of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.entity.util;

import org.anddev.andengine.engine.handler.IUpdateHandler;

/**
 * Counts the frames and, every five seconds, hands the average frames per second to
 * onHandleAverageDurationElapsed.
 */
public class FPSLogger implements IUpdateHandler {
	private static final float AVERAGE_DURATION = 5;

	private float mSecondsElapsed;
	private int mFrames;

	/**
	 * Logs nothing here; AndEngine's logs the rate.
	 */
	protected void onHandleAverageDurationElapsed(final float pFPS) {
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		this.mFrames++;
		this.mSecondsElapsed += pSecondsElapsed;
		if (this.mSecondsElapsed > AVERAGE_DURATION) {
			this.onHandleAverageDurationElapsed(this.mFrames / this.mSecondsElapsed);
			this.reset();
		}
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
		this.mFrames = 0;
	}
}
