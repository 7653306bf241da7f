/*
 * Pairs a texture with the region library that indexes into it; both references are fixed at
 * construction and returned as they are.
 */
package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.region.TextureRegionLibrary;

public class TexturePack {
	// ===========================================================
	// Fields
	// ===========================================================

	private final ITexture mTexture;
	private final TextureRegionLibrary mTextureRegionLibrary;

	// ===========================================================
	// Constructors
	// ===========================================================

	public TexturePack(final ITexture pTexture, final TextureRegionLibrary pTextureRegionLibrary) {
		this.mTexture = pTexture;
		this.mTextureRegionLibrary = pTextureRegionLibrary;
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	public ITexture getTexture() {
		return this.mTexture;
	}

	/**
	 * Subclasses may override this, as SelrelinTexturePack does to return its wrapping library, so
	 * a call through this type can return a different object from the one stored here.
	 */
	public TextureRegionLibrary getTextureRegionLibrary() {
		return this.mTextureRegionLibrary;
	}
}
