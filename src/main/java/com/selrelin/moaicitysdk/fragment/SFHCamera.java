package com.selrelin.moaicitysdk.fragment;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.selrelin.common.utils.LogUtils;

/**
 * Shows the camera preview on a SurfaceView and hands single preview frames to a callback after
 * each autofocus. The camera is opened when the surface is created and released when it is
 * destroyed.
 */
public class SFHCamera implements SurfaceHolder.Callback {

	private static final String TAG = SFHCamera.class.getSimpleName();

	private final int mWidth;
	private final int mHeight;
	private final Camera.PreviewCallback mPreviewCallback;
	private Camera mCamera;

	private final Camera.AutoFocusCallback mAutoFocusCallback = new Camera.AutoFocusCallback() {
		@Override
		public void onAutoFocus(boolean success, Camera camera) {
			// Called whether or not focus succeeded. The one-shot callback delivers exactly one
			// frame, so each further frame needs another autoFocusAndPreviewCallback().
			camera.setOneShotPreviewCallback(mPreviewCallback);
		}
	};

	/**
	 * @param width
	 *            preview width; frames are decoded with this size
	 * @param height
	 *            preview height
	 */
	@SuppressWarnings("deprecation")
	public SFHCamera(SurfaceHolder holder, int width, int height, Camera.PreviewCallback previewCallback) {
		mWidth = width;
		mHeight = height;
		mPreviewCallback = previewCallback;
		holder.addCallback(this);
		// Needed for a camera preview before Android 3.0.
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			// Camera.open() opens the first back-facing camera and may return null. The
			// NullPointerException that follows is caught below like any other failure.
			mCamera = Camera.open();
			mCamera.setPreviewDisplay(holder);
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
			// Leaves mCamera null, so surfaceChanged and autoFocusAndPreviewCallback do nothing
			// for this surface.
			release();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		if (mCamera == null) {
			return;
		}
		try {
			Camera.Parameters parameters = mCamera.getParameters();
			// The size must be one the camera supports. If setParameters fails, the error is
			// logged and the preview starts at the camera's current size.
			parameters.setPreviewSize(mWidth, mHeight);
			mCamera.setParameters(parameters);
		} catch (RuntimeException e) {
			LogUtils.e(TAG, "", e);
		}
		mCamera.startPreview();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		release();
	}

	/**
	 * Focuses, then asks for one preview frame. Called from a timer thread; does nothing while no
	 * camera is open.
	 */
	public void autoFocusAndPreviewCallback() {
		// Local copy, because release() on the UI thread may null the field between the check and
		// the call. A call on a camera released meanwhile throws RuntimeException, which is caught
		// below.
		Camera camera = mCamera;
		if (camera == null) {
			return;
		}
		try {
			camera.autoFocus(mAutoFocusCallback);
		} catch (RuntimeException e) {
			LogUtils.e(TAG, "", e);
		}
	}

	private void release() {
		Camera camera = mCamera;
		// Cleared before stopping, so other callers see no camera as early as possible.
		mCamera = null;
		if (camera != null) {
			camera.stopPreview();
			camera.release();
		}
	}

}
