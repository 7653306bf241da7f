// Stand-in for class org.anddev.andengine.opengl.buffer.BufferObject of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.buffer;

import org.anddev.andengine.opengl.util.FastFloatBuffer;

/**
 * Data of a GL buffer object; without GL it is only kept in memory.
 */
public abstract class BufferObject {
	protected final int[] mBufferData;
	private final FastFloatBuffer mFloatBuffer;

	public BufferObject(final int pCapacity, final int pDrawType, final boolean pManaged) {
		// pDrawType and pManaged are ignored, unlike AndEngine.
		this.mBufferData = new int[pCapacity];
		this.mFloatBuffer = new FastFloatBuffer(pCapacity);
	}

	public FastFloatBuffer getFloatBuffer() {
		return this.mFloatBuffer;
	}

	/** Nothing is uploaded without GL. */
	public void setHardwareBufferNeedsUpdate() {
	}
}
