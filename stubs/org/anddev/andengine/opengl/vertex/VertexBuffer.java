// Stand-in for class org.anddev.andengine.opengl.vertex.VertexBuffer of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.vertex;

import org.anddev.andengine.opengl.buffer.BufferObject;

/**
 * Buffer of vertex coordinates.
 */
public abstract class VertexBuffer extends BufferObject {
	public VertexBuffer(final int pCapacity, final int pDrawType, final boolean pManaged) {
		super(pCapacity, pDrawType, pManaged);
	}
}
