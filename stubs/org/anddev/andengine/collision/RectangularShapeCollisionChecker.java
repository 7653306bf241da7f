// Stand-in for class org.anddev.andengine.collision.RectangularShapeCollisionChecker of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.collision;

import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.shape.RectangularShape;

public class RectangularShapeCollisionChecker extends ShapeCollisionChecker {
	/** Whether scene point (pX, pY) lies inside the shape, with its scale and rotation. */
	public static boolean checkContains(final RectangularShape pRectangularShape, final float pX, final float pY) {
		final float[] vertices = getSceneVertices(pRectangularShape);
		return ShapeCollisionChecker.checkContains(vertices, vertices.length, pX, pY);
	}

	/** The four corners of the shape's (0, 0)-(width, height) box in scene coordinates. */
	public static float[] getSceneVertices(final IShape pShape) {
		final float width = pShape.getWidth();
		final float height = pShape.getHeight();
		final float[] vertices = { 0, 0, width, 0, width, height, 0, height };
		pShape.getLocalToSceneTransformation().transform(vertices);
		return vertices;
	}
}
