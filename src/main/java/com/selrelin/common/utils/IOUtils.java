package com.selrelin.common.utils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stream helpers in the manner of commons-io.
 */
public class IOUtils {
	private static final int BUFFER_SIZE = 4096;

	private IOUtils() {
	}

	/**
	 * Closes a stream or reader; accepts null and never throws.
	 */
	public static void closeQuietly(Closeable closeable) {
		// Any exception from close, runtime ones included, is swallowed.
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Exception e) {
				// ignore
			}
		}
	}

	public static String toString(InputStream in, String encoding) throws IOException {
		// Reads the whole stream into memory and leaves it open; the caller owns in.
		return new String(toByteArray(in), encoding);
	}

	public static byte[] toByteArray(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		copy(in, out);
		return out.toByteArray();
	}

	public static List<String> readLines(InputStream in, String encoding) throws IOException {
		// The reader is not closed, because that would close in. Line terminators are stripped.
		BufferedReader reader = new BufferedReader(new InputStreamReader(in, encoding));
		List<String> lines = new ArrayList<String>();
		String line;
		while ((line = reader.readLine()) != null) {
			lines.add(line);
		}
		return lines;
	}

	public static void write(String data, OutputStream out, String encoding) throws IOException {
		// Null data writes nothing.
		if (data != null) {
			out.write(data.getBytes(encoding));
		}
	}

	/**
	 * @return bytes copied
	 */
	public static long copy(InputStream in, OutputStream out) throws IOException {
		return copy(in, out, null);
	}

	/**
	 * Copies everything, telling the listener (when given) after each buffer the size of that
	 * buffer and the running total.
	 *
	 * @return bytes copied
	 */
	public static long copy(InputStream in, OutputStream out, CopyListener listener) throws IOException {
		byte[] buffer = new byte[BUFFER_SIZE];
		long count = 0;
		int n;
		// read returns -1 only at end of stream; short reads are written as they come.
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
			// long, so totals past 2 GB do not overflow.
			count += n;
			if (listener != null) {
				// Example: 10000 bytes in full reads give (4096,4096), (4096,8192), (1808,10000).
				listener.onCopy(n, count);
			}
		}
		return count;
	}

	public interface CopyListener {
		public void onCopy(int bufferSize, long copyCountBytes);
	}
}
