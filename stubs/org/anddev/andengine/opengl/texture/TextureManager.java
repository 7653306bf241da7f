// Stand-in for class org.anddev.andengine.opengl.texture.TextureManager of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.texture;

import java.util.HashSet;

/**
 * Keeps the textures that are loaded. Without GL a texture counts as loaded to the hardware as
 * soon as it is handed in.
 */
public class TextureManager {
	private final HashSet<ITexture> mTexturesManaged = new HashSet<ITexture>();

	public synchronized boolean loadTexture(final ITexture pTexture) {
		pTexture.setLoadedToHardware(true);
		return this.mTexturesManaged.add(pTexture);
	}

	public boolean loadTextures(final ITexture... pTextures) {
		boolean added = false;
		for (final ITexture texture : pTextures) {
			added |= this.loadTexture(texture);
		}
		return added;
	}

	public synchronized void unloadTextures(final ITexture... pTextures) {
		for (final ITexture texture : pTextures) {
			if (this.mTexturesManaged.remove(texture)) {
				texture.setLoadedToHardware(false);
			}
		}
	}
}
