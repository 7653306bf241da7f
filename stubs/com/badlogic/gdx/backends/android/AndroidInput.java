// Stand-in for class com.badlogic.gdx.backends.android.AndroidInput of the maker's modified libgdx
// 0.9.x Android backend: hands the game view's touches and keys to the InputProcessor, reads the
// accelerometer, and vibrates unless the maker's vibration switch (isVibration/setVibrate, kept in
// SharedPreferences and read back by init()) is off.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

public class AndroidInput implements Input, View.OnKeyListener, View.OnTouchListener, SensorEventListener {
	private static final String PREF_NAME = "AndroidInput";
	private static final String PREF_VIBRATION = "vibration";

	private final SharedPreferences mPrefs;
	private final Vibrator mVibrator;
	private final SensorManager mSensorManager;
	private final boolean mUseAccelerometer;
	private InputProcessor mProcessor;
	private boolean mCatchBack;
	private boolean mCatchMenu;
	private boolean mVibration = true;
	private float mAccelerometerX;

	public AndroidInput(Activity activity, View view, AndroidApplicationConfiguration config) {
		mPrefs = activity.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		mVibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		mSensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
		mUseAccelerometer = config.useAccelerometer;
		view.setOnKeyListener(this);
		view.setOnTouchListener(this);
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	@Override
	public void init() {
		mVibration = mPrefs.getBoolean(PREF_VIBRATION, true);
	}

	public boolean isVibration() {
		return mVibration;
	}

	public void setVibrate(boolean isVibration) {
		mVibration = isVibration;
		mPrefs.edit().putBoolean(PREF_VIBRATION, isVibration).commit();
	}

	@Override
	public void vibrate(int milliseconds) {
		if (mVibration && mVibrator != null) {
			mVibrator.vibrate(milliseconds);
		}
	}

	@Override
	public void vibrate(long[] pattern, int repeat) {
		if (mVibration && mVibrator != null) {
			mVibrator.vibrate(pattern, repeat);
		}
	}

	@Override
	public float getAccelerometerX() {
		return mAccelerometerX;
	}

	@Override
	public void setCatchBackKey(boolean catchBack) {
		mCatchBack = catchBack;
	}

	@Override
	public void setCatchMenuKey(boolean catchMenu) {
		mCatchMenu = catchMenu;
	}

	@Override
	public void setInputProcessor(InputProcessor processor) {
		mProcessor = processor;
	}

	void registerSensorListeners() {
		Sensor sensor = mUseAccelerometer && mSensorManager != null
				? mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
		if (sensor != null) {
			mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
		}
	}

	void unregisterSensorListeners() {
		if (mSensorManager != null) {
			mSensorManager.unregisterListener(this);
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
			mAccelerometerX = event.values[0];
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Keys also reach the processor at once, on the view's thread, and only as keyDown and
		// keyUp. libgdx's backend queues them for the render thread and also sends keyTyped.
		if (mProcessor != null) {
			if (event.getAction() == KeyEvent.ACTION_DOWN) {
				mProcessor.keyDown(keyCode);
			} else if (event.getAction() == KeyEvent.ACTION_UP) {
				mProcessor.keyUp(keyCode);
			}
		}
		return (keyCode == KeyEvent.KEYCODE_BACK && mCatchBack) || (keyCode == KeyEvent.KEYCODE_MENU && mCatchMenu);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Every touch is sent as pointer 0 at the primary pointer's position, and further pointers
		// going down or up are ignored. libgdx's backend instead tracks each pointer and queues
		// touches for the render thread; here the processor is called at once, on the view's
		// thread.
		if (mProcessor != null) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				mProcessor.touchDown(x, y, 0, 0);
				break;
			case MotionEvent.ACTION_MOVE:
				mProcessor.touchDragged(x, y, 0);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mProcessor.touchUp(x, y, 0, 0);
				break;
			default:
				break;
			}
		}
		return true;
	}
}
