// Stand-in for class org.anddev.andengine.opengl.texture.region.TextureRegionLibrary of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.util.Library;

/**
 * The regions of a texture pack by id.
 */
public class TextureRegionLibrary extends Library<BaseTextureRegion> {
	public TextureRegionLibrary(final int pInitialCapacity) {
		super(pInitialCapacity);
	}

	/** Null for an unknown id or one that holds a tiled region. */
	@Override
	public TextureRegion get(final int pID) {
		final BaseTextureRegion region = super.get(pID);
		return region instanceof TextureRegion ? (TextureRegion) region : null;
	}

	/** Null for an unknown id or one that holds a plain region. */
	public TiledTextureRegion getTiled(final int pID) {
		final BaseTextureRegion region = super.get(pID);
		return region instanceof TiledTextureRegion ? (TiledTextureRegion) region : null;
	}
}
