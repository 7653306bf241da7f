package com.selrelin.common.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads advance the wrapped buffer's position. The buffer is used directly, so other users of it
 * see the consumed bytes.
 */
public class ByteBufferBackedInputStream extends InputStream {
	private ByteBuffer buf;

	ByteBufferBackedInputStream(ByteBuffer buf) {
		this.buf = buf;
	}

	@Override
	public synchronized int read() throws IOException {
		if (!buf.hasRemaining()) {
			return -1;
		}
		// return the byte as an unsigned value so 0xFF is not mistaken for end of stream
		return buf.get() & 0xFF;
	}

	@Override
	public synchronized int read(byte[] bytes, int off, int len) throws IOException {
		// A zero length returns 0 even at the end, and -1 is returned only when bytes were asked
		// for.
		if (len > 0 && !buf.hasRemaining()) {
			return -1;
		}
		len = Math.min(len, buf.remaining());
		buf.get(bytes, off, len);
		return len;
	}
}
