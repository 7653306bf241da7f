/*
 * Loads an image from the stream that subclasses supply through onGetInputStream, decodes the
 * whole stream into a libGDX Pixmap, and uploads it as an OpenGL texture. The constructor decodes
 * the image once, only to learn its width and height, then disposes it and rejects sizes that are
 * not powers of two. writeTextureToHardware opens and decodes the stream again, converts the
 * pixels when their format differs from the chosen PixmapTextureFormat, and uploads them.
 */
package org.anddev.andengine.opengl.texture.pixmap;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Pixmap.Blending;
import com.badlogic.gdx.graphics.Pixmap.Format;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.PixelFormat;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.util.GLHelper;
import org.anddev.andengine.util.MathUtils;

/**
 * A Texture whose content is decoded into a {@link Pixmap} from the stream supplied by {@link #onGetInputStream()}.
 */
public abstract class PixmapTexture extends Texture {
 // ===========================================================
 // Constants
 // ===========================================================

	private static final int DEFAULT_BUFFER_SIZE = 1024 * 4;
	
 // ===========================================================
 // Fields
 // ===========================================================

 private final PixmapTextureFormat mPixmapTextureFormat;
 private int mWidth;
 private int mHeight;

 // ===========================================================
 // Constructors
 // ===========================================================

 public PixmapTexture() throws IOException {
     this(PixmapTextureFormat.RGBA_8888, TextureOptions.DEFAULT, null);
 }

 public PixmapTexture(final PixmapTextureFormat pPixmapTextureFormat) throws IOException {
     this(pPixmapTextureFormat, TextureOptions.DEFAULT, null);
 }

 public PixmapTexture(final TextureOptions pTextureOptions) throws IOException {
     this(PixmapTextureFormat.RGBA_8888, pTextureOptions, null);
 }

 public PixmapTexture(final PixmapTextureFormat pPixmapTextureFormat, final TextureOptions pTextureOptions) throws IOException {
     this(pPixmapTextureFormat, pTextureOptions, null);
 }

 public PixmapTexture(final PixmapTextureFormat pPixmapTextureFormat, final TextureOptions pTextureOptions, final ITexture.ITextureStateListener pTextureStateListener) throws IOException {
     // The superclass receives the engine PixelFormat paired with the chosen entry, not the libGDX
     // Format.
     super(pPixmapTextureFormat.getPixelFormat(), pTextureOptions, pTextureStateListener);

     this.mPixmapTextureFormat = pPixmapTextureFormat;
     // The Pixmap is kept only long enough to read its size, then disposed to free its native
     // memory.
     Pixmap pixmap = getPixmap();
     this.mWidth = pixmap.getWidth();
     this.mHeight = pixmap.getHeight();
     pixmap.dispose();
     // Both sides must be powers of two: 256 by 128 passes, while 256 by 100 throws. The Pixmap is
     // already disposed by the time this check can throw.
     if(!MathUtils.isPowerOfTwo(this.mWidth) || !MathUtils.isPowerOfTwo(this.mHeight)) {
         throw new IllegalArgumentException("pWidth and pHeight must be a power of 2!");
     }
 }

 // ===========================================================
 // Getter & Setter
 // ===========================================================
 
 private Pixmap getPixmap() throws IOException {
 	// The whole encoded stream is buffered in memory because the Pixmap is decoded from a byte
 	// array.
 	ByteArrayOutputStream stream = new ByteArrayOutputStream();
 	InputStream in = onGetInputStream();
 	try {
 		copy(in, stream);
 	} finally {
 		// The input stream is closed even when copying fails.
 		in.close();
 	}
 	byte[] data = stream.toByteArray();
 	// The caller owns the returned Pixmap and must dispose it.
 	Pixmap pixmap = new Pixmap(data, 0, data.length);
 	return pixmap;
 }
 
	/**
	 * Copies until read returns -1, through a 4 KiB buffer, and returns the byte count. For
	 * example, a 10000-byte stream may arrive as 4096, 4096 and 1808 bytes, giving 10000. Neither
	 * stream is closed here.
	 */
	public static long copy(InputStream source, OutputStream sink) throws IOException {
		long nread = 0L;
		byte[] buf = new byte[DEFAULT_BUFFER_SIZE];
		int n;
		while ((n = source.read(buf)) != -1) {
			sink.write(buf, 0, n);
			nread += n;
		}
		return nread;
	}
 @Override
 public int getWidth() {
     return this.mWidth;
 }

 @Override
 public int getHeight() {
     return this.mHeight;
 }

 // ===========================================================
 // Methods for/from SuperClass/Interfaces
 // ===========================================================

 @Override
 protected void writeTextureToHardware(final GL10 pGL) throws IOException {
     Pixmap pixmap = getPixmap();
     // The decoded format follows the image data rather than the requested entry, so when they
     // differ the pixels are redrawn into a new Pixmap of the requested format.
     if(this.mPixmapTextureFormat.getFormat() != pixmap.getFormat()) {
 		Pixmap pCopy = new Pixmap(pixmap.getWidth(), pixmap.getHeight(), this.mPixmapTextureFormat.getFormat());
 		Blending blend = Pixmap.getBlending();
 		// Blending is a static setting shared by every Pixmap. It is turned off so that source
 		// pixels, alpha included, are copied rather than blended over the blank copy. The earlier
 		// setting is restored right after.
 		Pixmap.setBlending(Blending.None);
 		pCopy.drawPixmap(pixmap, 0, 0, 0, 0, pixmap.getWidth(), pixmap.getHeight());
 		Pixmap.setBlending(blend);
 		// The pixmap first decoded is disposed here; the converted copy reaches the dispose call
 		// below.
 		pixmap.dispose();
 		pixmap = pCopy;
     }
     GLHelper.glTexImage2D(pGL, GL10.GL_TEXTURE_2D, 0, pixmap, 0, this.mPixelFormat);
     pixmap.dispose();
 }

 // ===========================================================
 // Inner and Anonymous Classes
 // ===========================================================

 public static enum PixmapTextureFormat {
     // ===========================================================
     // Elements
     // ===========================================================

	 RGBA_8888(Format.RGBA8888, PixelFormat.RGBA_8888),
	 RGB_565(Format.RGB565, PixelFormat.RGB_565),
	 RGBA_4444(Format.RGBA4444, PixelFormat.RGBA_4444),
	 A_8(Format.Alpha, PixelFormat.A_8);

     // ===========================================================
     // Fields
     // ===========================================================

     private final Format mBitmapConfig;
     /**
      * Each entry pairs the libGDX Format that pixels are converted to before upload with the
      * engine PixelFormat handed to the superclass. mBitmapConfig holds the former.
      */
     private final PixelFormat mPixelFormat;

     // ===========================================================
     // Constructors
     // ===========================================================

     private PixmapTextureFormat(final Format pBitmapConfig, final PixelFormat pPixelFormat) {
         this.mBitmapConfig = pBitmapConfig;
         this.mPixelFormat = pPixelFormat;
     }

     // ===========================================================
     // Getter & Setter
     // ===========================================================

     public static PixmapTextureFormat fromPixelFormat(final PixelFormat pPixelFormat) {
         // Reverse lookup from an engine PixelFormat to its entry. Any value without an entry here
         // throws IllegalArgumentException, and null throws NullPointerException from the switch.
         switch(pPixelFormat) {
             case RGBA_8888:
                 return RGBA_8888;
             case RGBA_4444:
                 return RGBA_4444;
             case RGB_565:
                 return RGB_565;
             case A_8:
                 return A_8;
             default:
                 throw new IllegalArgumentException("Unsupported " + PixelFormat.class.getName() + ": '" + pPixelFormat + "'.");
         }
     }

     public Format getFormat() {
         return this.mBitmapConfig;
     }

     public PixelFormat getPixelFormat() {
         return this.mPixelFormat;
     }
 }

 /**
  * Must return a new, unread stream on each call, because the constructor and each upload read one
  * stream to its end and close it.
  */
 protected abstract InputStream onGetInputStream() throws IOException;
}
