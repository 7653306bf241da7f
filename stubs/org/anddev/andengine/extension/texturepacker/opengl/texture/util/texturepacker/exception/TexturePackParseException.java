// Stand-in for class org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception;

/**
 * A texture pack could not be read or parsed.
 */
public class TexturePackParseException extends Exception {
	private static final long serialVersionUID = 1L;

	public TexturePackParseException(final String pMessage) {
		super(pMessage);
	}

	public TexturePackParseException(final Throwable pThrowable) {
		super(pThrowable);
	}

	public TexturePackParseException(final String pMessage, final Throwable pThrowable) {
		super(pMessage, pThrowable);
	}
}
