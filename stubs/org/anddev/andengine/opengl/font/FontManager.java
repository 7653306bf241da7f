// Stand-in for class org.anddev.andengine.opengl.font.FontManager of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.font;

import java.util.ArrayList;

/**
 * Keeps the fonts in use; their letters would be updated on the texture each frame.
 */
public class FontManager {
	private final ArrayList<Font> mFontsManaged = new ArrayList<Font>();

	public synchronized void loadFonts(final Font... pFonts) {
		for (final Font font : pFonts) {
			if (!this.mFontsManaged.contains(font)) {
				this.mFontsManaged.add(font);
			}
		}
	}
}
