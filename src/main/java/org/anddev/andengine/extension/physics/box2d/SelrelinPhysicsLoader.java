/*
 * Loads a physics body library from an XML asset. loadFromAsset resolves the asset path and opens
 * it. load then parses the stream with a SAX handler that builds the library, scaling values by
 * pixelToMeterRatio.
 */
package org.anddev.andengine.extension.physics.box2d;

import com.badlogic.gdx.Gdx;
import com.selrelin.gdx.SelrelinGdx;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.InputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.anddev.andengine.opengl.texture.source.SelrelinAssetTextureSource;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class SelrelinPhysicsLoader {
	private static final String TAG = SelrelinPhysicsLoader.class.getSimpleName();
	
	public static SelrelinPhysicsLibrary loadFromAsset(final String assetPath, final float pixelToMeterRatio) {
		// Joins the asset path under the texture source's base directory using the platform
		// separator.
		final String filePath = SelrelinAssetTextureSource.getBasePath() + File.separator + assetPath;
		SelrelinPhysicsLibrary library;
		
		try {
			final InputStream in = Gdx.files.internal(filePath).read();
			library = load(in, pixelToMeterRatio);
		} catch (Exception e) {
			SelrelinGdx.log.e(TAG, "Parse %1$s Error", e, filePath);
			library = null;
		}
		
		return library;
	}
	
	public static SelrelinPhysicsLibrary load(final InputStream pInputStream, final float pixelToMeterRatio) throws Exception {
		// start XML
		final SAXParserFactory spf = SAXParserFactory.newInstance();
		spf.setNamespaceAware(true);
		// 외부 엔티티는 읽지 않는다.
		spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		final SAXParser sp = spf.newSAXParser();
		final XMLReader xr = sp.getXMLReader();

		// setup XML handler
		final SelrelinPhysicsParser texturePackerParser = new SelrelinPhysicsParser(pixelToMeterRatio);
		xr.setContentHandler(texturePackerParser);

		// parse XML
		final InputSource src = new InputSource(new BufferedInputStream(pInputStream));
		// Parsing is synchronous, so the library is complete once this call returns.
		xr.parse(src);

		// release
		return texturePackerParser.getLibrary();
	}
}
