// Stand-in for class org.anddev.andengine.entity.primitive.Rectangle of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.entity.primitive;

import org.anddev.andengine.entity.shape.RectangularShape;

/**
 * A plain box in the entity's colour.
 */
public class Rectangle extends RectangularShape {
	public Rectangle(final float pX, final float pY, final float pWidth, final float pHeight) {
		super(pX, pY, pWidth, pHeight, null);
	}
}
