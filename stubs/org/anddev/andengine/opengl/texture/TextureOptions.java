// Stand-in for class org.anddev.andengine.opengl.texture.TextureOptions of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.texture;

/**
 * Filtering and alpha options of a texture; without GL only the instances matter.
 */
public class TextureOptions {
	public static final TextureOptions DEFAULT = new TextureOptions();
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

	private TextureOptions() {
	}
}
