// Stand-in for class org.anddev.andengine.opengl.util.FastFloatBuffer of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.util;

/**
 * Float buffer filled from raw int bits.
 */
public class FastFloatBuffer {
	private final float[] mData;
	private int mPosition;

	public FastFloatBuffer(final int pCapacity) {
		this.mData = new float[pCapacity];
	}

	public void position(final int pPosition) {
		this.mPosition = pPosition;
	}

	public void put(final int[] pData) {
		for (int i = 0; i < pData.length; i++) {
			this.mData[this.mPosition++] = Float.intBitsToFloat(pData[i]);
		}
	}
}
