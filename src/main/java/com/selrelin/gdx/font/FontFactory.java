/*
 * Abstract factory that builds a font helper for a text buffer, its area, offset and scale.
 */
package com.selrelin.gdx.font;

public abstract class FontFactory {
	public abstract FontHelperIntf createFontHelper(String buffer, float width, float height, float offsetX, float offsetY, float scale);
}
