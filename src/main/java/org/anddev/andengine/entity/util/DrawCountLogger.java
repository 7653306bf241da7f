/*
 * Gathers per-frame draw counts and logs their average, minimum and maximum about every five
 * seconds. Drawing code calls the static incDrawCount. Each onUpdate folds the static counter into
 * the instance totals and zeroes it, and onLogDrawPerSecond reports the totals and then clears
 * them.
 */
package org.anddev.andengine.entity.util;

import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.handler.IUpdateHandler;

public class DrawCountLogger implements IUpdateHandler {
	// ===========================================================
	// Constants
	// ===========================================================
	private static final float LOG_TIMES = 5.0f;
	
	/**
	 * Static and shared by every instance. It stays false until some logger's onUpdate runs, so
	 * draws before that are not counted.
	 */
	private static boolean IsEnable = false;
	private static int DrawCount = 0;

	// ===========================================================
	// Fields
	// ===========================================================

	private float mSecondsElapsed;
	private int mFrameCount;

	private int mMinDrawCount;
	private int mMaxDrawCount;
	private int mDrawCountTotal;

	// ===========================================================
	// Constructors
	// ===========================================================

	public DrawCountLogger() {
		mDrawCountTotal = 0;
		mFrameCount = 0;
		// Start at opposite extremes so the first frame's count replaces both.
		mMinDrawCount = Integer.MAX_VALUE;
		mMaxDrawCount = Integer.MIN_VALUE;
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		IsEnable = true;
		
		mFrameCount++;
		
		mMinDrawCount = Math.min(mMinDrawCount, DrawCount);
		mMaxDrawCount = Math.max(mMaxDrawCount, DrawCount);
		mDrawCountTotal += DrawCount;
		// Zeroing here makes each folded value the count since the previous update.
		DrawCount = 0;
		// 5초 간격으로 로그를 찍자.
		this.mSecondsElapsed += pSecondsElapsed;
		if (this.mSecondsElapsed > LOG_TIMES) {
			this.onLogDrawPerSecond();

			// Subtracting keeps the overshoot instead of discarding it, so the log interval does
			// not drift.
			this.mSecondsElapsed -= LOG_TIMES;
		}
	}

	@Override
	public void reset() {
		
	}

	private void onLogDrawPerSecond() {
		// mFrameCount is at least 1 here because onUpdate counts the frame first. For example, 600
		// draws over 300 frames gives 2.00.
		final float drawCountPerFrame = (float) mDrawCountTotal / (float) mFrameCount;
		final String s = String.format("Draw Count Per Frame: %.2f (MIN: %s | MAX: %s)", drawCountPerFrame, mMinDrawCount, mMaxDrawCount);
		SelrelinGdx.log.d(this, s);
		
		mMaxDrawCount = Integer.MIN_VALUE;
		mMinDrawCount = Integer.MAX_VALUE;
		mDrawCountTotal = 0;
		mFrameCount = 0;
	}
	
	// ===========================================================
	// Methods
	// ===========================================================

	public static void incDrawCount() {
		if(IsEnable) {
			DrawCount++;
		}
	}
}
