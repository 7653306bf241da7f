/*
 * Adapts another TextureRegionLibrary: every lookup by ID goes to the wrapped library, and the
 * region found is turned into a new SelrelinTextureRegion or a TiledTextureRegion covering the
 * same texture rectangle. The lookups shown never read the superclass's own storage.
 */
package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.opengl.texture.region.SelrelinTextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionLibrary;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class SelrelinTextureRegionLibrary extends TextureRegionLibrary {
  // ===========================================================
  // Constants
  // ===========================================================

  private static final String TAG = SelrelinTextureRegionLibrary.class.getSimpleName();

  // ===========================================================
  // Fields
  // ===========================================================

  private final TextureRegionLibrary mLibrary;

  // ===========================================================
  // Constructors
  // ===========================================================

  public SelrelinTextureRegionLibrary(final TextureRegionLibrary pTextureRegionLibrary) {
    // The superclass receives 0, because the regions are read from the wrapped library instead.
    super(0);
    this.mLibrary = pTextureRegionLibrary;
  }

  // ===========================================================
  // Getter & Setter
  // ===========================================================
  @Override
  public SelrelinTextureRegion get(final int pID) {
    final TextureRegion r = this.mLibrary.get(pID);
    // A missing ID yields null, and each call builds a fresh wrapper rather than caching one.
    return (r == null ? null : new SelrelinTextureRegion(r));
  }

  public TiledTextureRegion getTiled(final int pID, final int pTileColumn, final int pTileRow) {
    final TextureRegion r = this.mLibrary.get(pID);
    // The tiled region reuses the texture, position and size of the stored region, and the caller
    // supplies the column and row counts that the stored region lacks.
    return (r == null ? null : new TiledTextureRegion(r.getTexture(), r.getTexturePositionX(), r.getTexturePositionY(), r.getWidth(), r.getHeight(), pTileColumn, pTileRow));
  }

  // ===========================================================
  // Methods for/from SuperClass/Interfaces
  // ===========================================================
  @Override
  @Deprecated
  public TiledTextureRegion getTiled(final int pID) {
    // Only logs an error and returns null; callers must use the three-argument overload that takes
    // column and row counts.
    SelrelinGdx.log.e(TAG, "TextureRegionLibrary doesn't support getTiled(int pID) now!!!");
    return null;
  }
}
