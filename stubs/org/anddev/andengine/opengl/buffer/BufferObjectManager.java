// Stand-in for class org.anddev.andengine.opengl.buffer.BufferObjectManager of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.buffer;

/**
 * Keeps the buffer objects in use. The Engine constructor makes its manager the active one; the
 * splash preload thread waits for it.
 */
public class BufferObjectManager {
	private static volatile BufferObjectManager sActiveInstance;

	public static BufferObjectManager getActiveInstance() {
		return sActiveInstance;
	}

	public static void setActiveInstance(final BufferObjectManager pActiveInstance) {
		sActiveInstance = pActiveInstance;
	}

	/** Nothing to upload without GL. */
	public void loadBufferObject(final BufferObject pBufferObject) {
	}
}
