// Stand-in for class com.badlogic.gdx.backends.android.AndroidApplication of the maker's modified
// libgdx 0.9.x Android backend (a support-library FragmentActivity). No GL: the game view is a
// plain View, Gdx.gl10 does nothing, and the listener runs on the main looper: create() and
// resize() on the first frame after onResume, then render() about every 16 ms while resumed.
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL10;
import com.selrelin.gdx.backends.android.SelrelinAndroidAudio;

public class AndroidApplication extends FragmentActivity implements Application {
	private static final long FRAME_MILLIS = 16;

	private final Handler mLoopHandler = new Handler(Looper.getMainLooper());
	private ApplicationListener mListener;
	private View mView;
	private AndroidInput mInput;
	private AndroidAudio mAudio;
	private boolean mCreated;
	private boolean mPaused;
	private boolean mRunning;
	private boolean mDisposed;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			if (!mRunning) return;
			if (!mCreated) {
				mCreated = true;
				mListener.create();
				mListener.resize(mGraphics.getWidth(), mGraphics.getHeight());
			} else {
				mListener.render();
			}
			if (mRunning) mLoopHandler.postDelayed(this, FRAME_MILLIS);
		}
	};

	private final Graphics mGraphics = new Graphics() {
		@Override
		public int getWidth() {
			// Before layout the view's width is 0, so the display's full pixel width is returned
			// instead; libgdx's Android backend reports the size of its GL surface.
			return mView != null && mView.getWidth() > 0 ? mView.getWidth() : getResources().getDisplayMetrics().widthPixels;
		}

		@Override
		public int getHeight() {
			return mView != null && mView.getHeight() > 0 ? mView.getHeight() : getResources().getDisplayMetrics().heightPixels;
		}
	};

	private final Files mFiles = new Files() {
		@Override
		public FileHandle internal(String path) {
			return new FileHandle(getAssets(), path);
		}
	};

	private static final GL10 GL = new GL10() {
		@Override
		public void glCullFace(int mode) {
		}

		@Override
		public void glFrontFace(int mode) {
		}

		@Override
		public void glDrawArrays(int mode, int first, int count) {
		}
	};

	public void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
		setContentView(initializeForView(listener, config));
	}

	/** Sets up Gdx.* at once and returns the game view; the listener starts with the next resume. */
	public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
		mListener = listener;
		mView = new View(this);
		mView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
				if (mCreated && !mDisposed && (r - l != or - ol || b - t != ob - ot)) {
					mListener.resize(r - l, b - t);
				}
			}
		});
		mInput = new AndroidInput(this, mView, config);
		mAudio = SelrelinAndroidAudio.getInstance(this);
		Gdx.app = this;
		Gdx.graphics = mGraphics;
		Gdx.input = mInput;
		Gdx.audio = mAudio;
		Gdx.files = mFiles;
		Gdx.gl10 = GL;
		return mView;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mListener == null || mDisposed) return;
		if (mPaused && mCreated) mListener.resume();
		mPaused = false;
		mInput.registerSensorListeners();
		mRunning = true;
		mLoopHandler.removeCallbacks(mFrame);
		mLoopHandler.post(mFrame);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mListener == null || mDisposed) return;
		mRunning = false;
		mLoopHandler.removeCallbacks(mFrame);
		mInput.unregisterSensorListeners();
		mPaused = true;
		if (mCreated) mListener.pause();
		// Torn down here rather than in onDestroy, which comes after the next activity's onCreate
		if (isFinishing()) {
			mDisposed = true;
			if (mCreated) mListener.dispose();
			mAudio.dispose();
		}
	}

	@Override
	public ApplicationType getType() {
		return ApplicationType.Android;
	}

	@Override
	public Preferences getPreferences(String name) {
		return new AndroidPreferences(getSharedPreferences(name, Context.MODE_PRIVATE));
	}

	@Override
	public void exit() {
		mLoopHandler.post(new Runnable() {
			@Override
			public void run() {
				finish();
			}
		});
	}
}
