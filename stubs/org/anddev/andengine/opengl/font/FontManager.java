// Stand-in for class org.anddev.andengine.opengl.font.FontManager of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.font;

/**
 * Would update the letters of the fonts in use on their textures each frame; nothing is drawn
 * here, so it keeps none.
 */
public class FontManager {
	public void loadFonts(final Font... pFonts) {
	}
}
