// Stand-in for class org.anddev.andengine.util.SAXUtils of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.util;

import org.xml.sax.Attributes;

/**
 * Reads typed attributes of a SAX element.
 */
public class SAXUtils {
	public static String getAttribute(final Attributes pAttributes, final String pAttributeName, final String pDefaultValue) {
		final String value = pAttributes.getValue(pAttributeName);
		return value != null ? value : pDefaultValue;
	}

	/**
	 * @throws IllegalArgumentException when the attribute is missing.
	 */
	public static String getAttributeOrThrow(final Attributes pAttributes, final String pAttributeName) {
		final String value = pAttributes.getValue(pAttributeName);
		if (value == null) {
			throw new IllegalArgumentException("No value found for attribute: '" + pAttributeName + "'");
		}
		return value;
	}

	public static int getIntAttributeOrThrow(final Attributes pAttributes, final String pAttributeName) {
		return Integer.parseInt(getAttributeOrThrow(pAttributes, pAttributeName));
	}
}
