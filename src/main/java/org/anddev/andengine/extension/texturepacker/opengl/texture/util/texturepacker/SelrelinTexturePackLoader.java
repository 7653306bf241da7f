/*
 * Loads texture packs from under SelrelinAssetTextureSource's base path, and both entry points
 * hand the superclass result to a SelrelinTexturePack. Callers therefore receive region lookups
 * that return Selrelin region types.
 */
package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import java.io.File;
import java.io.InputStream;

import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.anddev.andengine.opengl.texture.source.SelrelinAssetTextureSource;

/**
 * Loader that resolves assets under SelrelinAssetTextureSource's base path and wraps every result
 * in a SelrelinTexturePack.
 */
public class SelrelinTexturePackLoader extends TexturePackLoader {
  // ===========================================================
  // Constructors
  // ===========================================================

  public SelrelinTexturePackLoader() {

    // The separator is appended here so that the prefix the superclass receives already ends with
    // it.
    super(SelrelinAssetTextureSource.getBasePath() + File.separator);
  }

  // ===========================================================
  // Methods for/from SuperClass/Interfaces
  // ===========================================================

  @Override
  public SelrelinTexturePack loadFromAsset(final String pAssetPath) throws TexturePackParseException {
    // Any parse failure propagates from the superclass before wrapping.
    return new SelrelinTexturePack(super.loadFromAsset(pAssetPath));
  }

  @Override
  public SelrelinTexturePack load(final InputStream pInputStream) throws TexturePackParseException {
    return new SelrelinTexturePack(super.load(pInputStream));
  }
}
