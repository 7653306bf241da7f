/*
 * Screen size classes. Ad size lookups index tables by ordinal, so the order of the constants
 * matters.
 */
package com.selrelin.gdx.camera;

public enum Resolution {
	LDPI, MDPI, HDPI, XLARGE, UNKNOWN, NOTSUPPORT
}
