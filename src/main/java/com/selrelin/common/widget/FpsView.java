/*
 * Overlays a frames-per-second count while a benchmark runs. startBenchmark posts a Runnable to
 * the UI thread that invalidates the window's decor view and re-posts itself, which keeps
 * redrawing. onDraw counts draws and shows and logs the rate once each window of just over a
 * second closes. stopBenchmark cancels the loop; on its next run the loop clears the running flag,
 * and a final redraw shows 0 fps.
 */
package com.selrelin.common.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.selrelin.common.utils.LogUtils;

public class FpsView extends View {

	private boolean print = false;
	private int mFps;
	private int mCounter;
	/**
	 * -1 means no measuring window is open; the first draw of a run sets it.
	 */
	private long mStartTime = -1;

	private View mDecorView;
	private BenchmarkThread mThread = null;
	private boolean isRunning = false;

	private final Paint mPaint;

	public FpsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mPaint = new Paint();
		mPaint.setColor(Color.WHITE);
		mPaint.setAntiAlias(true);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (print) {
			if (isRunning) {
				if (mStartTime == -1) {
					mStartTime = SystemClock.elapsedRealtime();
					mCounter = 0;
				}

				final long now = SystemClock.elapsedRealtime();
				final long delay = now - mStartTime;

				// The text shows the rate from the last finished window, not the draws counted so
				// far.
				canvas.drawText("Start: " + mFps + " fps", 30, 50, mPaint);

				// For example, 58 draws in a 1002 ms window make 58 the new rate. The log line
				// prints the old rate because mFps is updated after it.
				if (delay > 1000) {
					LogUtils.d("View", "FPS: %1$s", mFps);
					mStartTime = now;
					mFps = mCounter;
					mCounter = 0;
				}
				mCounter++;
			} else {
				canvas.drawText("Stop: 0 fps", 30, 50, mPaint);
			}
		}
	}

	public void startBenchmark(Activity activity) {
		mDecorView = activity.getWindow().getDecorView();
		LogUtils.d("FpsView", "DecorView: " + mDecorView.toString() + ", " + mDecorView.getClass().toString());

		mThread = new BenchmarkThread();
		activity.runOnUiThread(mThread);

		print = true;
	}

	public void stopBenchmark() {
		print = false;
		if (mThread != null) {
			mThread.cancel();
			mThread = null;
		}
	}

	public boolean isRunning() {
		// True between startBenchmark and stopBenchmark, even before the loop's first pass has set
		// isRunning.
		return (mThread) != null;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		LogUtils.d("FpsView", "FpsView.onDetachedFromWindow");
		stopBenchmark();
	}

	/**
	 * It extends Thread but is only run as a Runnable posted to the UI thread, so every pass runs
	 * on that thread.
	 */
	private class BenchmarkThread extends Thread {

		private boolean run = true;

		@Override
		public void run() {
			if (run) {
				isRunning = true;
				mDecorView.invalidate();
				// Re-posting itself makes the loop run again on the decor view's queue until
				// cancel clears run.
				mDecorView.post(this);
			} else {
				// After cancel, this pass does not re-post, so the loop ends after one last
				// invalidate that lets onDraw show the stopped text.
				isRunning = false;
				mDecorView.invalidate();
			}
		}

		public void cancel() {
			run = false;
		}
	}
}
