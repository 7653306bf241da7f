/*
 * Stores a polygon as flat x,y pairs and writes it into a vertex buffer, mirrored on x, on y, or
 * on both. The constructor finds the largest x and y once, and update() mirrors each point against
 * them. The flip setters call update() only when the flag changes. The constructor itself does not
 * call update(), so the buffer gets the vertices only after update() runs.
 */
package org.anddev.andengine.opengl.vertex;

import org.anddev.andengine.opengl.util.FastFloatBuffer;

public class PolygonVertexBuffer extends VertexBuffer {
	// ===========================================================
	// Constants
	// ===========================================================

	// ===========================================================
	// Fields
	// ===========================================================

	private final float[] mVertexs;

	/**
	 * Both maxima start at 0, so they are never negative, even if every coordinate is.
	 */
	private final float mMaxX;
	private final float mMaxY;

	private boolean mFlippedHorizontal;
	private boolean mFlippedVertical;

	// ===========================================================
	// Constructors
	// ===========================================================

	public PolygonVertexBuffer(final float[] pVertexs, final int pDrawType, final boolean pManaged) {
		// The capacity is one slot per float, because the array already holds x and y interleaved.
		super(pVertexs.length, pDrawType, pManaged);

		this.mVertexs = pVertexs;

		float maxX = 0;
		float maxY = 0;
		for (int i = 0; i < pVertexs.length; i += 2) {
			final float x = pVertexs[i];
			final float y = pVertexs[i + 1];
			if (maxX < x) {
				maxX = x;
			}
			if (maxY < y) {
				maxY = y;
			}
		}
		this.mMaxX = maxX;
		this.mMaxY = maxY;
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public int getVertexCount() {
		// Two floats per vertex, so a 6-float array gives 3 vertices.
		return this.mVertexs.length / 2;
	}

	public boolean isFlippedHorizontal() {
		return this.mFlippedHorizontal;
	}

	public void setFlippedHorizontal(final boolean pFlippedHorizontal) {
		// Setting the same value again skips the rewrite and the re-upload.
		if (this.mFlippedHorizontal != pFlippedHorizontal) {
			this.mFlippedHorizontal = pFlippedHorizontal;

			this.update();
		}
	}

	public boolean isFlippedVertical() {
		return this.mFlippedVertical;
	}

	public void setFlippedVertical(final boolean pFlippedVertical) {
		if (this.mFlippedVertical != pFlippedVertical) {
			this.mFlippedVertical = pFlippedVertical;

			this.update();
		}
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	// ===========================================================
	// Methods
	// ===========================================================

	public synchronized void update() {
		final int[] bufferData = this.mBufferData;

		final float[] vertexs = this.mVertexs;
		final int vertexCount = vertexs.length;

		if (this.mFlippedHorizontal) {
			if (this.mFlippedVertical) {
				// A flip on both axes is a half turn, which keeps the winding, so the vertices
				// stay in order. With mMaxX 50, x 10 becomes 40.
				bufferData[0] = Float.floatToRawIntBits(this.mMaxX - vertexs[0]);
				bufferData[1] = Float.floatToRawIntBits(this.mMaxY - vertexs[1]);

				for (int i = 2; i < vertexCount; i += 2) {
					bufferData[i] = Float.floatToRawIntBits(this.mMaxX - vertexs[i]);
					bufferData[i + 1] = Float.floatToRawIntBits(this.mMaxY - vertexs[i + 1]);
				}
			} else {
				// A flip on one axis reverses the winding, so vertex 0 stays first and the rest
				// are read backwards. With 6 floats, i=2 reads vertex 2 and i=4 reads vertex 1.
				bufferData[0] = Float.floatToRawIntBits(this.mMaxX - vertexs[0]);
				bufferData[1] = Float.floatToRawIntBits(vertexs[1]);

				for (int i = 2; i < vertexCount; i += 2) {
					bufferData[i] = Float.floatToRawIntBits(this.mMaxX - vertexs[vertexCount - i]);
					bufferData[i + 1] = Float.floatToRawIntBits(vertexs[vertexCount - i + 1]);
				}
			}
		} else {
			// Same order reversal as the horizontal-only case, but here only y is mirrored.
			if (this.mFlippedVertical) {
				bufferData[0] = Float.floatToRawIntBits(vertexs[0]);
				bufferData[1] = Float.floatToRawIntBits(this.mMaxY - vertexs[1]);

				for (int i = 2; i < vertexCount; i += 2) {
					bufferData[i] = Float.floatToRawIntBits(vertexs[vertexCount - i]);
					bufferData[i + 1] = Float.floatToRawIntBits(this.mMaxY - vertexs[vertexCount - i + 1]);
				}
			} else {
				// With no flips, the floats are copied straight across as raw bits.
				for (int i = 0; i < vertexCount; i++) {
					bufferData[i] = Float.floatToRawIntBits(vertexs[i]);
				}
			}
		}

		final FastFloatBuffer buffer = this.getFloatBuffer();

		// Rewinding before and after the put means GL reads the data from the first float.
		buffer.position(0);
		buffer.put(bufferData);
		buffer.position(0);

		// Flags the hardware copy as stale so the new data is uploaded.
		super.setHardwareBufferNeedsUpdate();
	}

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================
}
