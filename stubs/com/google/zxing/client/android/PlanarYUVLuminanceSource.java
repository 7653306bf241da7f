// Stand-in for class com.google.zxing.client.android.PlanarYUVLuminanceSource of the zxing Barcode
// Scanner app (not in any served jar): hands on to zxing core's PlanarYUVLuminanceSource, which
// crops the camera's YUV frame to its luminance plane.
package com.google.zxing.client.android;

import com.google.zxing.LuminanceSource;

public final class PlanarYUVLuminanceSource extends LuminanceSource {
	private final com.google.zxing.PlanarYUVLuminanceSource mSource;

	public PlanarYUVLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top, int width, int height, boolean reverseHorizontal) {
		super(width, height);
		mSource = new com.google.zxing.PlanarYUVLuminanceSource(yuvData, dataWidth, dataHeight, left, top, width, height, reverseHorizontal);
	}

	@Override
	public byte[] getRow(int y, byte[] row) {
		return mSource.getRow(y, row);
	}

	@Override
	public byte[] getMatrix() {
		return mSource.getMatrix();
	}
}
