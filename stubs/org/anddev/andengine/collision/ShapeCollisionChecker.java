// Stand-in for class org.anddev.andengine.collision.ShapeCollisionChecker of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.collision;

/**
 * Tests on outlines given as x,y pairs in scene coordinates.
 */
public class ShapeCollisionChecker {
	/** Whether (pX, pY) lies inside the polygon of the first pVertexCount / 2 pairs (even-odd rule). */
	public static boolean checkContains(final float[] pVertices, final int pVertexCount, final float pX, final float pY) {
		boolean inside = false;
		for (int i = 0, j = pVertexCount - 2; i < pVertexCount; j = i, i += 2) {
			final float xI = pVertices[i];
			final float yI = pVertices[i + 1];
			final float xJ = pVertices[j];
			final float yJ = pVertices[j + 1];
			if ((yI > pY) != (yJ > pY) && pX < (xJ - xI) * (pY - yI) / (yJ - yI) + xI) {
				inside = !inside;
			}
		}
		return inside;
	}

	/** Whether the bounding boxes of the two outlines overlap. */
	public static boolean checkCollision(final int pVertexCountA, final float[] pVerticesA, final int pVertexCountB, final float[] pVerticesB) {
		final float[] boundsA = bounds(pVerticesA, pVertexCountA);
		final float[] boundsB = bounds(pVerticesB, pVertexCountB);
		return boundsA[0] <= boundsB[2] && boundsB[0] <= boundsA[2] && boundsA[1] <= boundsB[3] && boundsB[1] <= boundsA[3];
	}

	private static float[] bounds(final float[] pVertices, final int pVertexCount) {
		final float[] bounds = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		for (int i = 0; i + 1 < pVertexCount; i += 2) {
			bounds[0] = Math.min(bounds[0], pVertices[i]);
			bounds[1] = Math.min(bounds[1], pVertices[i + 1]);
			bounds[2] = Math.max(bounds[2], pVertices[i]);
			bounds[3] = Math.max(bounds[3], pVertices[i + 1]);
		}
		return bounds;
	}
}
