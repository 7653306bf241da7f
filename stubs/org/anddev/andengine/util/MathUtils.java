// Stand-in for class org.anddev.andengine.util.MathUtils of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.util;

public class MathUtils {
	public static final float DEG_TO_RAD = (float) Math.PI / 180f;

	public static boolean isPowerOfTwo(final int n) {
		return n != 0 && (n & (n - 1)) == 0;
	}

	public static float degToRad(final float pDegree) {
		return pDegree * DEG_TO_RAD;
	}

	public static float distance(final float pX1, final float pY1, final float pX2, final float pY2) {
		final float dX = pX2 - pX1;
		final float dY = pY2 - pY1;
		return (float) Math.sqrt(dX * dX + dY * dY);
	}

	/** Angle in radians of the vector from point 1 to point 2. */
	public static double radian(final float pX1, final float pY1, final float pX2, final float pY2) {
		return Math.atan2(pY2 - pY1, pX2 - pX1);
	}

	/** Rotates the x,y pairs in place by pRotation degrees around (pCenterX, pCenterY). */
	public static float[] rotateAroundCenter(final float[] pVertices, final float pRotation, final float pCenterX, final float pCenterY) {
		if (pRotation != 0) {
			final float rad = degToRad(pRotation);
			final float sin = (float) Math.sin(rad);
			final float cos = (float) Math.cos(rad);
			for (int i = pVertices.length - 2; i >= 0; i -= 2) {
				final float x = pVertices[i] - pCenterX;
				final float y = pVertices[i + 1] - pCenterY;
				pVertices[i] = pCenterX + x * cos - y * sin;
				pVertices[i + 1] = pCenterY + x * sin + y * cos;
			}
		}
		return pVertices;
	}
}
