// Stand-in for class com.badlogic.gdx.graphics.Pixmap of the maker's modified libgdx 0.9.x: keeps
// the size and format of an image (decoded with BitmapFactory); drawing does nothing.
package com.badlogic.gdx.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class Pixmap {
	public enum Format {
		Alpha, RGB565, RGBA4444, RGBA8888
	}

	public enum Blending {
		None, SourceOver
	}

	private static Blending sBlending = Blending.SourceOver;

	private final int mWidth;
	private final int mHeight;
	private final Format mFormat;

	public Pixmap(int width, int height, Format format) {
		mWidth = width;
		mHeight = height;
		mFormat = format;
	}

	/** Decodes an encoded image (PNG, JPEG, ...); throws IllegalArgumentException when it is none. */
	public Pixmap(byte[] encodedData, int offset, int len) {
		Bitmap bitmap = BitmapFactory.decodeByteArray(encodedData, offset, len);
		if (bitmap == null) {
			throw new IllegalArgumentException("Couldn't load pixmap from image data");
		}
		mWidth = bitmap.getWidth();
		mHeight = bitmap.getHeight();
		Bitmap.Config config = bitmap.getConfig();
		if (config == Bitmap.Config.ALPHA_8) {
			mFormat = Format.Alpha;
		} else if (config == Bitmap.Config.RGB_565) {
			mFormat = Format.RGB565;
		} else if (config == Bitmap.Config.ARGB_4444) {
			mFormat = Format.RGBA4444;
		} else {
			mFormat = Format.RGBA8888;
		}
		bitmap.recycle();
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public Format getFormat() {
		return mFormat;
	}

	public void drawPixmap(Pixmap pixmap, int srcx, int srcy, int dstx, int dsty, int srcWidth, int srcHeight) {
	}

	public void dispose() {
	}

	public static Blending getBlending() {
		return sBlending;
	}

	public static void setBlending(Blending blending) {
		sBlending = blending;
	}
}
