/*
 * Draws single characters with an Android Paint into a temporary bitmap, uploads each one into the
 * currently bound OpenGL texture, and answers the text measurements a glyph atlas needs. The
 * constructor fixes the typeface, color and size and the line metrics derived from them.
 * loadLetterBitmap records the cell size it used, which getLastLetterWidth and getLastLetterHeight
 * then report, so those getters mean something only after a load. The Canvas, the scratch Rects
 * and the float array are reused by every call, so one instance should be driven from one thread.
 */
package com.selrelin.gdx.backends.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.FontMetrics;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.opengl.GLES10;
import android.opengl.GLUtils;
import android.text.TextUtils;
import android.util.FloatMath;

import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.font.FontHelperIntf;

public class SelrelinAndroidFontHelper implements FontHelperIntf {

	private static final String TAG = SelrelinAndroidFontHelper.class.getSimpleName();
	
	private int mLastLetterWidth;
	private int mLastLetterHeight;
	
	private final Rect mGetLetterBitmapTemporaryRect = new Rect();
	
	private final Rect mGetStringWidthTemporaryRect = new Rect();
    private final float[] mTemporaryTextWidthFetchers = new float[1];
	
	protected final Canvas mCanvas = new Canvas();
	protected final Paint mPaint;
	private final Paint mBackgroundPaint;
	private final Paint mDebugPaint;
	protected final FontMetrics mFontMetrics;
	private final int mLineHeight;
	private final int mLineGap;

	// ===========================================================
	// Constructors
	// ===========================================================

	public SelrelinAndroidFontHelper(final Context context, final String pFontPath, final float pSize, final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		Typeface pTypeface = null;
		
		// A null or empty path skips asset loading, and a failed load is swallowed, so both cases
		// end on Typeface.DEFAULT.
		if( !TextUtils.isEmpty(pFontPath) ) {
			try {
				pTypeface = Typeface.createFromAsset(context.getAssets(), pFontPath);
			}
			catch (final Exception e) {
				// fall back to the default typeface
			}
		}
		
		if( pTypeface == null ) {
			pTypeface = Typeface.DEFAULT;
		}
		
		this.mPaint = new Paint();
		this.mPaint.setTypeface(pTypeface);
		
		// Channels given in 0..1 are scaled to 0..255 and truncated, so 0.5 becomes 127; values
		// outside that range are not clamped here.
		final int alpha = (int)(0xff * pAlpha);
		final int red = (int)(0xff * pRed);
		final int green = (int)(0xff * pGreen);
		final int blue = (int)(0xff * pBlue);
		final int color = Color.argb(alpha, red, green, blue);
		
		this.mPaint.setColor(color);
		
		this.mPaint.setTextSize(pSize);
		this.mPaint.setAntiAlias(true);

		this.mBackgroundPaint = new Paint();
		this.mBackgroundPaint.setColor(Color.TRANSPARENT);
		this.mBackgroundPaint.setStyle(Style.FILL);

		this.mDebugPaint = new Paint();
		this.mDebugPaint.setColor(Color.BLACK);
		this.mDebugPaint.setStyle(Style.STROKE);
		this.mDebugPaint.setStrokeWidth(1);
		
		this.mFontMetrics = this.mPaint.getFontMetrics();
		
		// line height = |ascent| + |descent| plus 1px padding on top and bottom
		this.mLineHeight = (int) FloatMath.floor(Math.abs(this.mFontMetrics.ascent) + Math.abs(this.mFontMetrics.descent)) + 2; 
		// Leading is rounded up, so 0.3 becomes a 1 pixel gap.
		this.mLineGap = (int) FloatMath.ceil(this.mFontMetrics.leading);
		
		SelrelinGdx.log.d(TAG, "Load Font: %1$s, Line Height: %2$s, Line Gap: %3$s",
				pFontPath, this.mLineHeight, this.mLineGap);
	}

	@Override
	public void loadLetterBitmap(final char pLetter, final int pX, final int pY) {
		/*----------- Load: GLUtils.texSubImage2D ------------*/
		final Rect getLetterBitmapTemporaryRect = this.mGetLetterBitmapTemporaryRect;
		final String letter = String.valueOf(pLetter);
		this.mPaint.getTextBounds(letter, 0, 1, getLetterBitmapTemporaryRect);
		final int padding = 10;  // pixel
		
    	// The cell width is the glyph's ink bounds plus 10 pixels of padding and 2 for the 1 pixel
    	// margins, so a 12 pixel wide glyph gets a 24 pixel cell. The height is the line height
    	// for every glyph, so cells in a row line up.
    	int letterWidth = getLetterBitmapTemporaryRect.width() + padding + 2;
    	final int letterHeight = this.getLineHeight();
    	this.mLastLetterWidth = letterWidth;
    	this.mLastLetterHeight = letterHeight;
    	
    	/* Create empty Texture. */
		final Bitmap mBitmap = Bitmap.createBitmap(letterWidth, letterHeight + 1, Config.ARGB_8888);
		
    	mCanvas.setBitmap(mBitmap);
    	mCanvas.drawRect(0, 0, mBitmap.getWidth(), mBitmap.getHeight(), mBackgroundPaint);
    	
    	// draw at 1px offset, with the baseline placed below the ascent
    	final float xpos = 1;
    	// The baseline sits at the ascent depth plus 1, so the tallest part of the font starts on
    	// row 1, matching the 1 pixel top margin counted in mLineHeight.
    	final float descent = -this.mFontMetrics.ascent;
    	final float ypos = descent + 1;
    	
    	mCanvas.drawText(letter, xpos, ypos, this.mPaint);
    	// Writes into whatever texture is bound to GL_TEXTURE_2D on the calling thread's current
    	// GL context, at (pX, pY). The caller must bind a texture with room for the bitmap, which
    	// is one row taller than the recorded height.
    	GLUtils.texSubImage2D(GLES10.GL_TEXTURE_2D, 0, pX, pY, mBitmap);
    	
		// The bitmap is created anew for every letter, so recycling releases its pixels right
		// after the upload.
		mBitmap.recycle();
		/*----------- (END) Load: GLUtils.texSubImage2D ------------*/
	}

	@Override
	public int getLastLetterWidth() {
		return this.mLastLetterWidth;
	}
	
	@Override
	public int getLastLetterHeight() {
		return this.mLastLetterHeight;
	}
	
	@Override
	public int stringWidth(final String string) {
		// Measures the ink bounds of the whole string, which can differ from the distance the text
		// advances.
		this.mPaint.getTextBounds(string, 0, string.length(), this.mGetStringWidthTemporaryRect);
		return this.mGetStringWidthTemporaryRect.width();
	}

	@Override
	public int charWidth(final char character) {
		String string = String.valueOf(character);
		this.mPaint.getTextBounds(string, 0, string.length(), this.mGetStringWidthTemporaryRect);
		return this.mGetStringWidthTemporaryRect.width();
	}

	@Override
	public int getLetterAdvance(final char pLetter) {
		final String letter = String.valueOf(pLetter);
		this.mPaint.getTextWidths(letter, this.mTemporaryTextWidthFetchers);
		// Takes the ceiling of the character's advance, so 7.2 becomes 8, whereas charWidth
		// measures ink bounds.
		return (int)FloatMath.ceil(this.mTemporaryTextWidthFetchers[0]);
	}
	
	@Override
	public int getLineHeight() {
		return this.mLineHeight;
	}
	
	@Override
	public int getLineGap() {
		return this.mLineGap;
	}
	
}
