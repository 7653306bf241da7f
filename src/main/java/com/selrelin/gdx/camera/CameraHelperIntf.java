/*
 * Reports the device's virtual screen class and camera size, whether the device is supported and
 * over-scaled, and logs devices it does not recognize.
 */
package com.selrelin.gdx.camera;

public interface CameraHelperIntf {
	public Resolution findVirtualResolution();
	public boolean isSupport();
	public float findVirtualCameraWidth();
	public float findVirtualCameraHeight();
	public boolean isOverScale();
	public void logUnknownDevice();
}
