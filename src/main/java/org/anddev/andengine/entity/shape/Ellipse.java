package org.anddev.andengine.entity.shape;

/**
 * Shape whose outline is the ellipse inscribed in its width*height box, with the box's top-left
 * corner at its position; EllipseCollisionChecker hit-tests it.
 */
public class Ellipse extends RectangularShape {
	// ===========================================================
	// Constructors
	// ===========================================================

	public Ellipse(final float pX, final float pY, final float pWidth, final float pHeight) {
		// pX, pY is the box's top-left corner; the ellipse's centre is at pX + pWidth / 2, pY +
		// pHeight / 2.
		super(pX, pY, pWidth, pHeight, null);
	}
}
