/*
 * Computes shape edges and moves one entity into line with another. Most align methods take a
 * reference point in the target's local space, convert it to scene space and then into the moved
 * entity's parent space, so the two may have different parents. Each of these changes only one
 * axis and keeps the other position value. alignCenter differs: it uses raw position values on
 * both axes.
 */
package org.anddev.andengine.util;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.shape.IShape;

/**
 * Helpers for aligning entities relative to each other.
 */
public class RectUtils {
	// ===========================================================
	// Constants
	// ===========================================================

	@SuppressWarnings("unused")
	private static final String TAG = RectUtils.class.getSimpleName();

	// ===========================================================
	// Fields
	// ===========================================================

	// ===========================================================
	// Constructors
	// ===========================================================

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	// ===========================================================
	// Methods
	// ===========================================================

	public static float getBottom(final IShape pShape) {
		// Adds height to y without any coordinate conversion, so the result is in the shape's
		// parent space.
		return pShape.getY() + pShape.getHeight();
	}

	public static float getRight(final IShape pShape) {
		return pShape.getX() + pShape.getWidth();
	}

	/**
	 * The result is in pEntity's parent space. An entity with no parent gets the scene point back
	 * unchanged, in a new array.
	 */
	public static float[] convertSceneToParentCoordinates(final IEntity pEntity, final float pX, final float pY) {
		final IEntity parent = pEntity.getParent();
		if(parent == null) {
			return new float[] { pX, pY };
		}
		return parent.convertSceneToLocalCoordinates(pX, pY);
	}

	/**
	 * top
	 */
	public static void alignTop(final IEntity pTheShape, final IEntity pAlignToShape) {
		// The target's local origin is taken into scene space and then into the moved entity's
		// parent space, so alignment works across different parents.
		float[] pSceneCoords = pAlignToShape.convertLocalToSceneCoordinates(0, 0);
		pSceneCoords = convertSceneToParentCoordinates(pTheShape, 0, pSceneCoords[1]);
		// Only y changes, so the moved entity's origin lines up with the target's origin on that
		// axis.
		pTheShape.setPosition(pTheShape.getX(), pSceneCoords[1]);
	}

	/**
	 * bottom
	 * 
	 */
	public static void alignBottom(final IEntity pTheShape, final IShape pAlignToShape) {
		// The reference point is the target's local y of its height. The moved entity's origin
		// goes there, which puts it at the target's far edge rather than on top of it.
		final float[] pSceneCoords = pAlignToShape.convertLocalToSceneCoordinates(0, pAlignToShape.getHeight());
		pSceneCoords[1] = convertSceneToParentCoordinates(pTheShape, 0, pSceneCoords[1])[1];
		pTheShape.setPosition(pTheShape.getX(), pSceneCoords[1]);
	}

	/**
	 * vertical center
	 */
	public static void alignVerticalCenter(final IShape pTheShape, final IShape pAlignToShape) {
		final float[] pSceneCoords = pAlignToShape.convertLocalToSceneCoordinates(0, pAlignToShape.getHeight() / 2);
		pSceneCoords[1] = convertSceneToParentCoordinates(pTheShape, 0, pSceneCoords[1])[1];
		// Half the moved shape's height is subtracted so the centres match. If the target's centre
		// is at y 120 and the moved height is 10, y becomes 115, assuming the parent sits at the
		// scene origin.
		pTheShape.setPosition(pTheShape.getX(), pSceneCoords[1] - pTheShape.getHeight() / 2);
	}

	/**
	 * left
	 */
	public static void alignLeft(final IEntity pTheShape, final IEntity pAlignToShape) {
		final float[] pSceneCoords = pAlignToShape.convertLocalToSceneCoordinates(0, 0);
		// Only the x of the converted point is used, and y is kept.
		pTheShape.setPosition(convertSceneToParentCoordinates(pTheShape, pSceneCoords[0], 0)[0], pTheShape.getY());
	}

	/**
	 * right
	 */
	public static void alignRight(final IEntity pTheShape, final IShape pAlignToShape) {
		final float[] pSceneCoords = pAlignToShape.convertLocalToSceneCoordinates(pAlignToShape.getWidth(), 0);
		// The moved entity's origin is placed on the target's right edge, so it ends up beside the
		// target rather than flush inside it.
		pTheShape.setPosition(convertSceneToParentCoordinates(pTheShape, pSceneCoords[0], 0)[0], pTheShape.getY());
	}

	/**
	 * horizontal center
	 */
	public static void alignHorizontalCenter(final IShape pTheShape, final IShape pAlignToShape) {
		final float[] pSceneCoords = pAlignToShape.convertLocalToSceneCoordinates(pAlignToShape.getWidth() / 2, 0);
		// The parent-space x of the target's centre, minus half the moved width. If the centre is
		// at 60 and the moved width is 20, x becomes 50.
		pTheShape.setPosition(convertSceneToParentCoordinates(pTheShape, pSceneCoords[0], 0)[0] - pTheShape.getWidth() / 2, pTheShape.getY());
	}

	/**
	 * center
	 */
	public static void alignCenter(final IShape pTheShape, final IShape pAlignToShape) {
		// Raw position values are used with no scene conversion, so the centres only match when
		// both shapes share a parent space. With target x 10, target width 100 and moved width 20,
		// x is 10 + 50 - 10 = 50.
		final float pX = pAlignToShape.getX() + pAlignToShape.getWidth() / 2 - pTheShape.getWidth() / 2;
		final float pY = pAlignToShape.getY() + pAlignToShape.getHeight() / 2 - pTheShape.getHeight() / 2;

		pTheShape.setPosition(pX, pY);
	}

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================

}
