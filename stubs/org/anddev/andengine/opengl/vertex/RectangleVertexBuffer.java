// Stand-in for class org.anddev.andengine.opengl.vertex.RectangleVertexBuffer of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.vertex;

/**
 * Vertex buffer of a rectangle: four x,y pairs.
 */
public class RectangleVertexBuffer extends VertexBuffer {
	public RectangleVertexBuffer(final int pDrawType, final boolean pManaged) {
		super(2 * 4, pDrawType, pManaged);
	}
}
