// Stand-in for class org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.TexturePackLoader of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker;

import com.badlogic.gdx.Gdx;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

import org.anddev.andengine.extension.texturepacker.opengl.texture.util.texturepacker.exception.TexturePackParseException;
import org.anddev.andengine.opengl.texture.PixelFormat;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.pixmap.PixmapTexture;
import org.anddev.andengine.opengl.texture.pixmap.PixmapTexture.PixmapTextureFormat;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionLibrary;
import org.anddev.andengine.util.SAXUtils;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a TexturePacker XML from the assets:
 * <pre>
 * &lt;texture file="game.png" [pixelformat="RGBA_8888"]&gt;
 *   &lt;textureregion id="0" [src="name.png"] x="0" y="0" width="64" height="64"/&gt; ...
 * &lt;/texture&gt;
 * </pre>
 * The image is read from the same asset folder; the texture is not loaded to the hardware yet.
 * Other attributes (filters, wrapping, trimming) are ignored, as nothing is drawn.
 */
public class TexturePackLoader {
	private static final String TAG_TEXTURE = "texture";
	private static final String TAG_TEXTUREREGION = "textureregion";

	private final String mAssetBasePath;

	/**
	 * @param pAssetBasePath prefix of every asset path, e.g. "hdpi/".
	 */
	public TexturePackLoader(final String pAssetBasePath) {
		this.mAssetBasePath = pAssetBasePath;
	}

	public TexturePack loadFromAsset(final String pAssetPath) throws TexturePackParseException {
		final InputStream in;
		try {
			in = Gdx.files.internal(this.mAssetBasePath + pAssetPath).read();
		} catch (final RuntimeException e) {
			throw new TexturePackParseException("Could not open texture pack: " + this.mAssetBasePath + pAssetPath, e);
		}
		return this.load(in);
	}

	public TexturePack load(final InputStream pInputStream) throws TexturePackParseException {
		final Parser parser = new Parser();
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(pInputStream, parser);
		} catch (final Exception e) {
			throw new TexturePackParseException(e);
		} finally {
			try {
				pInputStream.close();
			} catch (final IOException e) {
				// only read from, nothing to lose
			}
		}
		if (parser.mTexture == null) {
			throw new TexturePackParseException("No <" + TAG_TEXTURE + "> element.");
		}
		return new TexturePack(parser.mTexture, parser.mLibrary);
	}

	private class Parser extends DefaultHandler {
		private PixmapTexture mTexture;
		private final TextureRegionLibrary mLibrary = new TextureRegionLibrary(16);

		@Override
		public void startElement(final String pUri, final String pLocalName, final String pQualifiedName, final Attributes pAttributes) throws SAXException {
			final String name = pLocalName.length() > 0 ? pLocalName : pQualifiedName;
			if (TAG_TEXTURE.equals(name)) {
				final String path = TexturePackLoader.this.mAssetBasePath + SAXUtils.getAttributeOrThrow(pAttributes, "file");
				final PixelFormat pixelFormat = PixelFormat.valueOf(SAXUtils.getAttribute(pAttributes, "pixelformat", PixelFormat.RGBA_8888.name()));
				try {
					this.mTexture = new PixmapTexture(PixmapTextureFormat.fromPixelFormat(pixelFormat), TextureOptions.DEFAULT) {
						@Override
						protected InputStream onGetInputStream() {
							return Gdx.files.internal(path).read();
						}
					};
				} catch (final IOException e) {
					throw new SAXException(e);
				}
			} else if (TAG_TEXTUREREGION.equals(name)) {
				if (this.mTexture == null) {
					throw new SAXException("<" + TAG_TEXTUREREGION + "> outside <" + TAG_TEXTURE + ">");
				}
				// Each region is a plain TextureRegion keyed by id, so the src name and any
				// rotated flag are dropped, while AndEngine's loader keeps them in a texture pack
				// region.
				this.mLibrary.put(SAXUtils.getIntAttributeOrThrow(pAttributes, "id"),
						new TextureRegion(this.mTexture,
								SAXUtils.getIntAttributeOrThrow(pAttributes, "x"),
								SAXUtils.getIntAttributeOrThrow(pAttributes, "y"),
								SAXUtils.getIntAttributeOrThrow(pAttributes, "width"),
								SAXUtils.getIntAttributeOrThrow(pAttributes, "height")));
			}
		}
	}
}
