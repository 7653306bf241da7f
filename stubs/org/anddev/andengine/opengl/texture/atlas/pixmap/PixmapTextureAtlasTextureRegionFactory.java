// Stand-in for class org.anddev.andengine.opengl.texture.atlas.pixmap.PixmapTextureAtlasTextureRegionFactory of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.texture.atlas.pixmap;

import org.anddev.andengine.opengl.texture.atlas.pixmap.source.IPixmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Places a source on an atlas and returns the region it covers, of the source's size.
 */
public class PixmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromSource(final PixmapTextureAtlas pTextureAtlas, final IPixmapTextureAtlasSource pTextureAtlasSource, final int pTexturePositionX, final int pTexturePositionY) {
		return new TextureRegion(pTextureAtlas, pTexturePositionX, pTexturePositionY, pTextureAtlasSource.getWidth(), pTextureAtlasSource.getHeight());
	}

	public static TiledTextureRegion createTiledFromSource(final PixmapTextureAtlas pTextureAtlas, final IPixmapTextureAtlasSource pTextureAtlasSource, final int pTexturePositionX, final int pTexturePositionY, final int pTileColumns, final int pTileRows) {
		return new TiledTextureRegion(pTextureAtlas, pTexturePositionX, pTexturePositionY, pTextureAtlasSource.getWidth(), pTextureAtlasSource.getHeight(), pTileColumns, pTileRows);
	}
}
