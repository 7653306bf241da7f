/*
 * Adds a density folder prefix to asset paths before the atlas source loads them. The folder is
 * chosen from the camera helper's virtual resolution, so each device density loads its own copy of
 * an image.
 */
package org.anddev.andengine.opengl.texture.source;

import com.badlogic.gdx.Gdx;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.Resolution;

import java.io.File;

import org.anddev.andengine.opengl.texture.atlas.pixmap.source.AssetPixmapTextureAtlasSource;

public class SelrelinAssetTextureSource extends AssetPixmapTextureAtlasSource {

	private static final String TAG = SelrelinAssetTextureSource.class.getSimpleName();

	private final static String PATH_XLARGE = "xlarge";
	private final static String PATH_HDPI = "hdpi";
	private final static String PATH_MDPI = "mdpi";
	private final static String PATH_LDPI = "ldpi";

	public SelrelinAssetTextureSource(String pAssetPath, int pWidth, int pHeight) {
		super(modifyPath(pAssetPath), pWidth, pHeight);
	}

	public SelrelinAssetTextureSource(String pAssetPath) {
		super(modifyPath(pAssetPath));
	}

	public static String modifyPath(String assetPath) {
		String basePath = getBasePath();
		// With an HDPI resolution, "a.png" becomes "hdpi" plus the platform separator plus
		// "a.png".
		return basePath + File.separator + assetPath;
	}

	public static String getBasePath() {
		String prefix = "";
		// The prefix is still empty when this is logged, so only the app type tells callers
		// anything.
		SelrelinGdx.log.d(TAG, "Prefix: %1$s, App Type: %2$s", prefix, Gdx.app.getType());
		Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
		switch (res) {
		case LDPI:
			prefix += PATH_LDPI;
			break;
		case MDPI:
			prefix += PATH_MDPI;
			break;
		case HDPI:
			prefix += PATH_HDPI;
			break;
		case XLARGE:
			prefix += PATH_XLARGE;
			break;
		default:
			// Any resolution outside the four listed ones falls back to the mdpi folder.
			prefix += PATH_MDPI;
		}
		return prefix;
	}

}
