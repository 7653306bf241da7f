// Stand-in for interface com.badlogic.gdx.graphics.GL10 of the maker's modified libgdx 0.9.x:
// the constants and calls the code uses (standard OpenGL values); the backend's GL10 does nothing.
package com.badlogic.gdx.graphics;

public interface GL10 {
	public static final int GL_LINE_LOOP = 0x0002;
	public static final int GL_TRIANGLE_STRIP = 0x0005;
	public static final int GL_TRIANGLE_FAN = 0x0006;
	public static final int GL_BACK = 0x0405;
	public static final int GL_CCW = 0x0901;
	public static final int GL_TEXTURE_2D = 0x0DE1;

	public void glCullFace(int mode);

	public void glFrontFace(int mode);

	public void glDrawArrays(int mode, int first, int count);
}
