// Stand-in for class org.anddev.andengine.opengl.texture.atlas.pixmap.PixmapTextureAtlas of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.texture.atlas.pixmap;

import com.badlogic.gdx.graphics.GL10;

import org.anddev.andengine.opengl.texture.PixelFormat;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;

/**
 * An empty texture of a given size that regions (or font letters) are placed on.
 */
public class PixmapTextureAtlas extends Texture {
	private final int mWidth;
	private final int mHeight;

	public PixmapTextureAtlas(final int pWidth, final int pHeight, final TextureOptions pTextureOptions) {
		super(PixelFormat.RGBA_8888, pTextureOptions, null);
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	@Override
	public int getWidth() {
		return this.mWidth;
	}

	@Override
	public int getHeight() {
		return this.mHeight;
	}

	@Override
	protected void writeTextureToHardware(final GL10 pGL) {
	}
}
