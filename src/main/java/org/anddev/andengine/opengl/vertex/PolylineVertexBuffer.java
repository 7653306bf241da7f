/*
 * Holds a managed vertex buffer sized for a fixed number of points. update() interleaves separate
 * x and y arrays into it and marks it for re-upload.
 */
package org.anddev.andengine.opengl.vertex;

import org.anddev.andengine.opengl.util.FastFloatBuffer;

public class PolylineVertexBuffer extends VertexBuffer {
	// ===========================================================
	// Constants
	// ===========================================================

	// ===========================================================
	// Fields
	// ===========================================================

	// ===========================================================
	// Constructors
	// ===========================================================

	public PolylineVertexBuffer(final int pVertexCount, final int pDrawType) {
		// Two floats per vertex. The buffer is always managed, whatever the caller wants.
		super(pVertexCount * 2, pDrawType, true);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	// ===========================================================
	// Methods
	// ===========================================================

	public synchronized void update(final float[] pX, final float[] pY) {
		final int[] bufferData = this.mBufferData;
		// The loop is bounded by the buffer, not by the arrays. Both arrays need at least the
		// constructor's vertex count of entries, and any extra entries are ignored. For 3 vertices
		// it writes x0,y0,x1,y1,x2,y2.
		for (int i = 0; i < bufferData.length / 2; i++) {
			bufferData[i * 2] = Float.floatToRawIntBits(pX[i]);
			bufferData[i * 2 + 1] = Float.floatToRawIntBits(pY[i]);
		}

		final FastFloatBuffer buffer = this.getFloatBuffer();

		// Rewinds, copies all the data, then rewinds again so drawing reads from the start.
		buffer.position(0);
		buffer.put(bufferData);
		buffer.position(0);

		// Marks the hardware buffer as stale so the new points are uploaded.
		super.setHardwareBufferNeedsUpdate();
	}

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================
}
