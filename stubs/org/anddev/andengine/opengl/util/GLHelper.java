// Stand-in for class org.anddev.andengine.opengl.util.GLHelper of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.opengl.util;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Pixmap;

import org.anddev.andengine.engine.options.RenderOptions;
import org.anddev.andengine.opengl.texture.PixelFormat;

/**
 * GL state helpers; nothing is drawn here, so each one does nothing.
 */
public class GLHelper {
	public static void reset(final GL10 pGL) {
	}

	public static void setPerspectiveCorrectionHintFastest(final GL10 pGL) {
	}

	public static void setShadeModelFlat(final GL10 pGL) {
	}

	public static void disableDither(final GL10 pGL) {
	}

	public static void disableLightning(final GL10 pGL) {
	}

	public static void disableDepthTest(final GL10 pGL) {
	}

	public static void disableMultisample(final GL10 pGL) {
	}

	public static void enableBlend(final GL10 pGL) {
	}

	public static void enableTextures(final GL10 pGL) {
	}

	public static void disableTextures(final GL10 pGL) {
	}

	public static void enableTexCoordArray(final GL10 pGL) {
	}

	public static void disableTexCoordArray(final GL10 pGL) {
	}

	public static void enableVertexArray(final GL10 pGL) {
	}

	public static void enableCulling(final GL10 pGL) {
	}

	public static void enableExtensions(final GL10 pGL, final RenderOptions pRenderOptions) {
	}

	public static void lineWidth(final GL10 pGL, final float pLineWidth) {
	}

	public static void glTexImage2D(final GL10 pGL, final int pTarget, final int pLevel, final Pixmap pPixmap, final int pBorder, final PixelFormat pPixelFormat) {
	}
}
