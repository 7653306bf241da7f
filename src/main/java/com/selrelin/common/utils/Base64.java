package com.selrelin.common.utils;

/**
 * Standard Base64 encoding with commons-codec's encodeBase64 semantics: one line, or (chunked)
 * lines of 76 characters each ended by CRLF.
 */
public class Base64 {

	private Base64() {
	}

	public static byte[] encodeBase64(byte[] data, boolean chunked) {
		// CRLF ends each 76-character line with "\r\n"; NO_WRAP gives one line with no terminator.
		return android.util.Base64.encode(data, chunked ? android.util.Base64.CRLF : android.util.Base64.NO_WRAP);
	}
}
