// Stand-in for interface org.anddev.andengine.opengl.texture.atlas.pixmap.source.IPixmapTextureAtlasSource of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.texture.atlas.pixmap.source;

/**
 * An image that can be placed on a PixmapTextureAtlas.
 */
public interface IPixmapTextureAtlasSource {
	public int getWidth();

	public int getHeight();
}
