package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

/**
 * Wraps a parsed pack so that region lookups return Selrelin region types. The base class still
 * holds the original library.
 */
public class SelrelinTexturePack extends TexturePack {
  // ===========================================================
  // Fields
  // ===========================================================

  private final SelrelinTextureRegionLibrary mLibrary;

  // ===========================================================
  // Constructors
  // ===========================================================

  public SelrelinTexturePack(final TexturePack pTexturePack) {
    super(pTexturePack.getTexture(), pTexturePack.getTextureRegionLibrary());
    // Lookups are delegated to the original library rather than copied.
    this.mLibrary = new SelrelinTextureRegionLibrary(pTexturePack.getTextureRegionLibrary());
  }

  // ===========================================================
  // Getter & Setter
  // ===========================================================

  @Override
  public SelrelinTextureRegionLibrary getTextureRegionLibrary() {
    return this.mLibrary;
  }
}
