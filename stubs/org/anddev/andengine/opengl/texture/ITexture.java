// Stand-in for interface org.anddev.andengine.opengl.texture.ITexture of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.texture;

/**
 * A texture: its size and whether it has been loaded to the hardware.
 */
public interface ITexture {
	public int getWidth();

	public int getHeight();

	public boolean isLoadedToHardware();

	public void setLoadedToHardware(final boolean pLoadedToHardware);

	/**
	 * Told about loads and unloads; no caller hands one in.
	 */
	public static interface ITextureStateListener {
	}
}
