// Stand-in for interface com.badlogic.gdx.Input of the maker's modified libgdx 0.9.x (init() is the
// maker's addition).
package com.badlogic.gdx;

public interface Input {
	/** Reads the stored input settings (the vibration switch on Android). */
	public void init();

	public float getAccelerometerX();

	public void vibrate(int milliseconds);

	public void vibrate(long[] pattern, int repeat);

	public void setCatchBackKey(boolean catchBack);

	public void setCatchMenuKey(boolean catchMenu);

	public void setInputProcessor(InputProcessor processor);
}
