// Stand-in for class com.badlogic.gdx.backends.android.AndroidApplicationConfiguration of the
// maker's modified libgdx 0.9.x Android backend. Only useAccelerometer has a meaning here.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
	public boolean useGL20 = false;
	public boolean useAccelerometer = true;
	public boolean useCompass = true;
	public boolean useWakelock = false;
}
