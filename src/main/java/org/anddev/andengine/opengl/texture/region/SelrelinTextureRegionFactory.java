/*
 * Builds SelrelinTextureRegions, and plain TiledTextureRegions, either straight from texture
 * coordinates or by placing an image source on a PixmapTextureAtlas. The asset methods prefix the
 * path with the static base path set through setAssetBasePath, wrap it in a
 * SelrelinAssetTextureSource and pass it to the source methods. These let
 * PixmapTextureAtlasTextureRegionFactory add the source to the atlas, and single regions are then
 * rewrapped as SelrelinTextureRegions so they can be cropped.
 */
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.atlas.pixmap.PixmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.pixmap.PixmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.atlas.pixmap.source.IPixmapTextureAtlasSource;
import org.anddev.andengine.opengl.texture.source.SelrelinAssetTextureSource;

/**
 * The {@link SelrelinTextureRegionFactory} is used to create {@link TextureRegion}s and
 * {@link TiledTextureRegion}s.
 */
public class SelrelinTextureRegionFactory {
 // ===========================================================
 // Fields
 // ===========================================================
 private static String sAssetBasePath = "";

 // ===========================================================
 // Getter & Setter
 // ===========================================================

 public static void setAssetBasePath(final String pAssetBasePath) {
     // Accepts an empty path or one ending in '/', so that base and asset path join cleanly; for
     // example, "gfx/" + "ship.png" gives "gfx/ship.png". Any other value throws and leaves the
     // old base in place, and null throws NullPointerException.
     if(pAssetBasePath.endsWith("/") || pAssetBasePath.length() == 0) {
         sAssetBasePath = pAssetBasePath;
     } else {
         throw new IllegalStateException("pAssetBasePath must end with '/' or be lenght zero.");
     }
 }

 // ===========================================================
 // Methods
 // ===========================================================

 public static SelrelinTextureRegion extractFromTexture(final ITexture pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight) {
     // Only wraps the given rectangle; nothing is drawn onto or added to the texture.
     return new SelrelinTextureRegion(pTexture, pTexturePositionX, pTexturePositionY, pWidth, pHeight);
 }

 public static TiledTextureRegion extractFromTexture(final ITexture pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight, final int pTileColumns, final int pTileRows) {
     // Tiled regions come back as plain TiledTextureRegions, without crop support.
     return new TiledTextureRegion(pTexture, pTexturePositionX, pTexturePositionY, pWidth, pHeight, pTileColumns, pTileRows);
 }
 
 public static SelrelinTextureRegion createFromAsset(final PixmapTextureAtlas pTexture, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY) {
     // The base path is read at call time, so changing it later does not affect regions already
     // created.
     final IPixmapTextureAtlasSource textureSource = new SelrelinAssetTextureSource(sAssetBasePath + pAssetPath);
     return SelrelinTextureRegionFactory.createFromSource(pTexture, textureSource, pTexturePositionX, pTexturePositionY);
 }
 public static TiledTextureRegion createTiledFromAsset(final PixmapTextureAtlas pTexture, final String pAssetPath, final int pTexturePositionX, final int pTexturePositionY, final int pTileColumns, final int pTileRows) {
     final IPixmapTextureAtlasSource textureSource = new SelrelinAssetTextureSource(sAssetBasePath + pAssetPath);
     return SelrelinTextureRegionFactory.createTiledFromSource(pTexture, textureSource, pTexturePositionX, pTexturePositionY, pTileColumns, pTileRows);
 }
 
 public static SelrelinTextureRegion createFromSource(final PixmapTextureAtlas pTexture, final IPixmapTextureAtlasSource pTextureAtlasSource, final int pTexturePositionX, final int pTexturePositionY) {
     // The region made by the atlas factory is used only for its texture, position and size, and
     // the returned copy starts with zero crops.
     return new SelrelinTextureRegion(PixmapTextureAtlasTextureRegionFactory.createFromSource(pTexture, pTextureAtlasSource, pTexturePositionX, pTexturePositionY));
 }

 public static TiledTextureRegion createTiledFromSource(final PixmapTextureAtlas pTexture, final IPixmapTextureAtlasSource pTextureAtlasSource, final int pTexturePositionX, final int pTexturePositionY, final int pTileColumns, final int pTileRows) {
     return PixmapTextureAtlasTextureRegionFactory.createTiledFromSource(pTexture, pTextureAtlasSource, pTexturePositionX, pTexturePositionY, pTileColumns, pTileRows);
 }
}
