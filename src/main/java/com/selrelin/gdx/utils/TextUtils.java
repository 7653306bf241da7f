/*
 * Treats a null string and a zero-length string alike as empty.
 */
package com.selrelin.gdx.utils;

public class TextUtils {
	public static boolean isEmpty(final String text) {
		return (text == null) || (text.length() == 0);
	}
}
