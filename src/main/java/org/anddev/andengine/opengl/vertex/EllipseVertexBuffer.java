package org.anddev.andengine.opengl.vertex;

import com.badlogic.gdx.graphics.GL10;

import org.anddev.andengine.opengl.util.FastFloatBuffer;
import org.anddev.andengine.util.MathUtils;

/**
 * Vertex buffer holding one x,y pair per segment of an ellipse outline.
 */
public class EllipseVertexBuffer extends VertexBuffer {
	// ===========================================================
	// Constants
	// ===========================================================

	// ===========================================================
	// Fields
	// ===========================================================

	// ===========================================================
	// Constructors
	// ===========================================================

	public EllipseVertexBuffer(final int pSegments, final int pDrawType, final boolean pManaged) {
		super(pSegments * 2, pDrawType, pManaged);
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

	public synchronized void update(final int pSegments, final float pWidth, final float pHeight,
			final int filledMode) {
		// The ellipse is created in local space, with its bounding box starting at (0, 0).

		/* pre-compute a constant */
		float halfWidth = pWidth / 2;
		float halfHeight = pHeight / 2;

		// Angular step in degrees between points. For example 36 segments gives 10 degrees per
		// step.
		final float pre_calc_angle = 360.0f / pSegments;

		int i = 0;
		float rads;

		final int[] bufferData = this.mBufferData;
		switch (filledMode) {
		case GL10.GL_LINE_LOOP: // counter-clockwise outline
			// Float accumulation can stay just under 360 when 360 is not evenly divisible by
			// pSegments. Points are written with an incrementing index, so the loop is bounded
			// by the pSegments * 2 capacity rather than by the angle.
			for (rads = 0.0f; i < pSegments * 2; rads += pre_calc_angle) {
				bufferData[i++] = Float.floatToRawIntBits((float) (halfWidth + (Math.cos(MathUtils.degToRad(rads)) * halfWidth)));
				bufferData[i++] = Float.floatToRawIntBits((float) (halfHeight + (Math.sin(MathUtils.degToRad(rads)) * halfHeight)));
			}
			break;
		case GL10.GL_TRIANGLE_FAN: // clockwise outline
			for (rads = 0.0f; i < pSegments * 2; rads += pre_calc_angle) {
				// Walking 360 - rads reverses the winding compared with the line-loop case. The
				// first point is at 360 degrees, which is the same place as 0.
				bufferData[i++] = Float.floatToRawIntBits((float) (halfWidth + (Math.cos(MathUtils.degToRad(360 - rads)) * halfWidth)));
				bufferData[i++] = Float.floatToRawIntBits((float) (halfHeight + (Math.sin(MathUtils.degToRad(360 - rads)) * halfHeight)));
			}
			break;
		}

		final FastFloatBuffer buffer = this.getFloatBuffer();

		// The position is reset before put so the data starts at index 0. It is reset again
		// afterwards so readers start from the beginning.
		buffer.position(0);
		buffer.put(bufferData);
		buffer.position(0);

		super.setHardwareBufferNeedsUpdate();
	}

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================
}
