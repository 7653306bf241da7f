// Stand-in for enum org.anddev.andengine.util.HorizontalAlign of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.util;

public enum HorizontalAlign {
	LEFT, CENTER, RIGHT;
}
