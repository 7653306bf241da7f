// Stand-in for class org.anddev.andengine.opengl.font.Letter of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.font;

/**
 * One character of a font: its width in pixels.
 */
public class Letter {
	public final int mWidth;

	public Letter(final int pWidth) {
		this.mWidth = pWidth;
	}
}
