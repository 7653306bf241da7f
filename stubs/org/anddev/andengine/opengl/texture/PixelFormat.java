// Stand-in for enum org.anddev.andengine.opengl.texture.PixelFormat of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.texture;

/**
 * Pixel formats a texture is uploaded in.
 */
public enum PixelFormat {
	RGBA_8888,
	RGB_565,
	RGBA_4444,
	A_8
}
