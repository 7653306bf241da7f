// Stand-in for class org.anddev.andengine.opengl.texture.Texture of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.texture;

import com.badlogic.gdx.graphics.GL10;

import java.io.IOException;

/**
 * Base of the textures: holds the pixel format and the loaded flag; options and listener only
 * matter to GL.
 */
public abstract class Texture implements ITexture {
	protected final PixelFormat mPixelFormat;

	private volatile boolean mLoadedToHardware;

	public Texture(final PixelFormat pPixelFormat, final TextureOptions pTextureOptions, final ITextureStateListener pTextureStateListener) {
		this.mPixelFormat = pPixelFormat;
	}

	@Override
	public boolean isLoadedToHardware() {
		return this.mLoadedToHardware;
	}

	@Override
	public void setLoadedToHardware(final boolean pLoadedToHardware) {
		this.mLoadedToHardware = pLoadedToHardware;
	}

	/**
	 * Uploads the pixels; the stand-in never calls it, as nothing is drawn.
	 */
	protected abstract void writeTextureToHardware(final GL10 pGL) throws IOException;
}
