/*
 * Fills a polygon given as a flat array of x,y pairs. The constructor takes the width and height
 * from the pairs' bounding box. It shifts the pairs so the box's minimum corner sits at local 0,0,
 * and stores them in a PolygonVertexBuffer. drawVertices renders the whole buffer as one triangle
 * strip or one triangle fan, chosen by VertexType. The order of the pairs must therefore suit the
 * chosen GL primitive.
 */
package org.anddev.andengine.entity.shape;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GL11;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.util.DrawCountLogger;
import org.anddev.andengine.opengl.vertex.PolygonVertexBuffer;

public class PolygonShape extends RectangularShape {
	// ===========================================================
	// Constants
	// ===========================================================

	public static enum VertexType {
		/**
		 * STRIP forms triangles from each run of three consecutive vertices; FAN forms them from
		 * the first vertex plus each consecutive pair.
		 */
		STRIP, FAN;
	}

	// ===========================================================
	// Fields
	// ===========================================================

	private final VertexType mVertexType;

	// ===========================================================
	// Constructors
	// ===========================================================

	public PolygonShape(final float pX, final float pY,
			final float[] vertexs, VertexType vertexType) {
		// Example: the pairs (10,20), (30,20), (10,50) give width 20 and height 30, and the buffer
		// receives (0,0), (20,0), (0,30).
		super(pX, pY, calcWidth(vertexs), calcHeight(vertexs),
				new PolygonVertexBuffer(offset(vertexs), GL11.GL_STATIC_DRAW,
						true));
		this.mVertexType = vertexType;

		// Fills the buffer with the shifted pairs through onUpdateVertexBuffer.
		this.updateVertexBuffer();
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	protected void drawVertices(final GL10 pGL, final Camera pCamera) {
		// A null VertexType matches neither branch, so nothing is drawn and the draw counter is
		// not incremented.
		if (mVertexType == VertexType.STRIP) {
			DrawCountLogger.incDrawCount();
			pGL.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, this.getVertexBuffer()
					.getVertexCount());
		} else if (mVertexType == VertexType.FAN) {
			DrawCountLogger.incDrawCount();
			pGL.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, this.getVertexBuffer()
					.getVertexCount());
		}
	}

	@Override
	public PolygonVertexBuffer getVertexBuffer() {
		// The constructor hands the superclass a PolygonVertexBuffer, so the cast matches that
		// object.
		return (PolygonVertexBuffer) super.getVertexBuffer();
	}

	@Override
	protected void onUpdateVertexBuffer() {

		this.getVertexBuffer().update();
	}

	// ===========================================================
	// Methods
	// ===========================================================

	private static float calcWidth(float[] vertexs) {
		// The array must have even length. An empty array skips the loop and returns
		// -Float.MAX_VALUE - Float.MAX_VALUE, which is negative infinity.
		float minX = Float.MAX_VALUE;
		float maxX = -Float.MAX_VALUE;
		for (int i = 0; i < vertexs.length; i += 2) {
			final float x = vertexs[i];
			if (x < minX) {
				minX = x;
			}
			if (maxX < x) {
				maxX = x;
			}
		}
		return maxX - minX;
	}

	private static float calcHeight(float[] vertexs) {
		float minY = Float.MAX_VALUE;
		float maxY = -Float.MAX_VALUE;
		for (int i = 0; i < vertexs.length; i += 2) {
			// An odd-length array makes this read past the end and throw
			// ArrayIndexOutOfBoundsException.
			final float y = vertexs[i + 1];
			if (y < minY) {
				minY = y;
			}
			if (maxY < y) {
				maxY = y;
			}
		}
		return maxY - minY;
	}

	/** Shifts all vertices so that the smallest x and y become 0. */
	private static float[] offset(final float[] pData) {
		// Repeats the minimum search from calcWidth and calcHeight, then subtracts the minimums in
		// a new array, leaving the caller's array untouched.
		float minX = Float.MAX_VALUE;
		float minY = Float.MAX_VALUE;
		for (int i = 0; i < pData.length; i += 2) {
			final float x = pData[i];
			final float y = pData[i + 1];
			if (x < minX) {
				minX = x;
			}
			if (y < minY) {
				minY = y;
			}
		}
		final float[] ret = new float[pData.length];
		for (int i = 0; i < pData.length; i += 2) {
			ret[i] = pData[i] - minX;
			ret[i + 1] = pData[i + 1] - minY;
		}
		return ret;
	}
	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================
}
