package com.selrelin.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Bitmap helpers for the avatar upload: decode, scale and crop, round corners, save.
 */
public class GraphUtils {
	private static final String TAG = GraphUtils.class.getSimpleName();

	private GraphUtils() {
	}

	/**
	 * Decodes the image file subsampled by the largest power of two that keeps it at least
	 * width x height; null when the file cannot be decoded.
	 */
	public static Bitmap decodeLargeImage(String path, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass only fills outWidth and outHeight and allocates no pixels.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);

		int sampleSize = 1;
		// Example: a 4000x3000 file with a 1000x700 target gives sampleSize 4 (1000x750), because
		// 8 would give 500x375.
		while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * Scales the bitmap to cover width x height and crops the centre to exactly that size.
	 */
	public static Bitmap scaleFitCropBitmap(Bitmap bitmap, int width, int height) {
		// The larger ratio makes both sides cover the target. Example: 400x300 to 100x100 draws
		// the middle 300x300 (left 50, top 0).
		float scale = Math.max((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
		int srcWidth = Math.round(width / scale);
		int srcHeight = Math.round(height / scale);
		int left = (bitmap.getWidth() - srcWidth) / 2;
		int top = (bitmap.getHeight() - srcHeight) / 2;

		Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		canvas.drawBitmap(bitmap, new Rect(left, top, left + srcWidth, top + srcHeight),
				new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
		return output;
	}

	/**
	 * Copy of the bitmap with its corners rounded by the given radius (transparent outside).
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The rounded rectangle is the mask. SRC_IN then keeps the bitmap's pixels only where the
		// mask is opaque.
		canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/**
	 * Saves the bitmap as PNG.
	 *
	 * @return whether the image was written
	 */
	public static boolean saveImage(Bitmap bitmap, String path, int quality) {
		OutputStream out = null;
		try {
			out = new FileOutputStream(path);
			// PNG is lossless, so quality is ignored. A false return from compress is passed on.
			return bitmap.compress(Bitmap.CompressFormat.PNG, quality, out);
		} catch (Exception e) {
			LogUtils.e(TAG, "Save Image %1$s Exception", e, path);
			return false;
		} finally {
			IOUtils.closeQuietly(out);
		}
	}
}
