/*
 * Narrows a texture region's texture coordinates by four crop amounts, in texture pixels, taken in
 * from the left, top, right and bottom edges, while the region's position and size stay as given.
 * Each setter stores a new non-negative value and asks the superclass to refresh its coordinate
 * buffer. That buffer is the SelrelinTextureRegionBuffer built by onCreateTextureRegionBuffer, and
 * the getTextureCoordinate overrides apply the crops whenever coordinates are read.
 */
package org.anddev.andengine.opengl.texture.region;

import org.anddev.andengine.opengl.texture.ITexture;
import org.anddev.andengine.opengl.texture.region.buffer.SelrelinTextureRegionBuffer;

/**
 * A {@link TextureRegion} whose texture coordinates can be cropped inwards on each side.
 */
public class SelrelinTextureRegion extends TextureRegion {
 // ===========================================================
 // Fields
 // ===========================================================

 private float mCropTop = 0;
 /**
  * Crop amounts in texture pixels, all zero by default, so an uncropped region maps exactly onto
  * its rectangle.
  */
 private float mCropBottom = 0;
 
 private float mCropLeft = 0;
 private float mCropRight = 0;

 // ===========================================================
 // Constructors
 // ===========================================================

 public SelrelinTextureRegion(final ITexture pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight) {
     super(pTexture, pTexturePositionX, pTexturePositionY, pWidth, pHeight);
 }
 
 protected SelrelinTextureRegion(final ITexture pTexture, final int pTexturePositionX, final int pTexturePositionY, final int pWidth, final int pHeight, final int pVertexCount) {
	     super(pTexture, pTexturePositionX, pTexturePositionY, pWidth, pHeight, pVertexCount);
	 }

 /**
  * A copy keeps the source's four crops, while building from a plain TextureRegion starts with all
  * four at zero.
  */
 public SelrelinTextureRegion(final SelrelinTextureRegion pTextureRegion) {
     super(pTextureRegion.getTexture(), pTextureRegion.getTexturePositionX(), pTextureRegion.getTexturePositionY(), pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion.getVertexCount());
     this.mCropTop = pTextureRegion.mCropTop;
     this.mCropBottom = pTextureRegion.mCropBottom;
     this.mCropLeft = pTextureRegion.mCropLeft;
     this.mCropRight = pTextureRegion.mCropRight;
 }

 /**
  * Same copying of crops, with the vertex count given by the caller instead of taken from the
  * source.
  */
 protected SelrelinTextureRegion(final SelrelinTextureRegion pTextureRegion, final int pVertexCount) {
     super(pTextureRegion.getTexture(), pTextureRegion.getTexturePositionX(), pTextureRegion.getTexturePositionY(), pTextureRegion.getWidth(), pTextureRegion.getHeight(), pVertexCount);
     this.mCropTop = pTextureRegion.mCropTop;
     this.mCropBottom = pTextureRegion.mCropBottom;
     this.mCropLeft = pTextureRegion.mCropLeft;
     this.mCropRight = pTextureRegion.mCropRight;
 }
 
 public SelrelinTextureRegion(final TextureRegion pTextureRegion) {
     super(pTextureRegion.getTexture(), pTextureRegion.getTexturePositionX(), pTextureRegion.getTexturePositionY(), pTextureRegion.getWidth(), pTextureRegion.getHeight());
 }
 
 protected SelrelinTextureRegion(final TextureRegion pTextureRegion, final int pVertexCount) {
     super(pTextureRegion.getTexture(), pTextureRegion.getTexturePositionX(), pTextureRegion.getTexturePositionY(), pTextureRegion.getWidth(), pTextureRegion.getHeight(), pVertexCount);
 }

 // ===========================================================
 // Getter & Setter
 // ===========================================================

 @Override
 public SelrelinTextureRegionBuffer getTextureBuffer() {
     // The cast relies on the stored buffer being the one onCreateTextureRegionBuffer creates.
     return ((SelrelinTextureRegionBuffer)this.mTextureRegionBuffer);
 }

 // ===========================================================
 // Methods for/from SuperClass/Interfaces
 // ===========================================================

 @Override
 public SelrelinTextureRegion clone() {
     return new SelrelinTextureRegion(this);
 }
 
 /**
  * The vertex count argument is not passed on to the buffer.
  */
 @Override
 protected SelrelinTextureRegionBuffer onCreateTextureRegionBuffer(final int pVertexCount) {
     // 35044 = GL_STATIC_DRAW
     return new SelrelinTextureRegionBuffer(this, 35044, true);
 }

	@Override
	public float getTextureCoordinateX1() {
	    // The left edge moves right by the left crop. With texture width 256, position 32 and crop
	    // 8, this gives 40 / 256 = 0.15625.
	    return (this.mTexturePositionX + mCropLeft) / this.mTexture.getWidth();
	}
	
	@Override
	public float getTextureCoordinateY1() {
	     // The top edge moves down by the top crop, divided by the texture height rather than its
	     // width.
	     return (this.mTexturePositionY + mCropTop) / this.mTexture.getHeight();
	}
	
	@Override
	public float getTextureCoordinateX2() {
	    // The right edge moves left by the right crop. On the same texture, with region width 64
	    // and crop 4, this gives (32 + 64 - 4) / 256 = 0.359375.
	    return (this.mTexturePositionX + this.mWidth - mCropRight) / this.mTexture.getWidth();
	}
	
	@Override
	public float getTextureCoordinateY2() {
	    // The bottom edge moves up by the bottom crop, measured against the texture height.
	    return (this.mTexturePositionY + this.mHeight - mCropBottom) / this.mTexture.getHeight();
	}


 // ===========================================================
 // Methods
 // ===========================================================

	public float getCropTop() {
		return mCropTop;
	}

	public void setCropTop(float clipTop) {
		// Negative values are ignored, and an unchanged value skips the buffer refresh. The other
		// three setters follow the same rule.
		if(clipTop < 0 || mCropTop == clipTop ) return;
		this.mCropTop = clipTop;
		super.updateTextureRegionBuffer();
	}

	public float getCropBottom() {
		return mCropBottom;
	}

	public void setCropBottom(float clipBottom) {
		if(clipBottom < 0 || mCropBottom == clipBottom ) return;
		this.mCropBottom = clipBottom;
		super.updateTextureRegionBuffer();
	}

	public float getCropLeft() {
		return mCropLeft;
	}

	public void setCropLeft(float clipLeft) {
		if(clipLeft < 0 || mCropLeft == clipLeft ) return;
		this.mCropLeft = clipLeft;
		super.updateTextureRegionBuffer();
	}

	public float getCropRight() {
		return mCropRight;
	}

	public void setCropRight(float clipRight) {
		if(clipRight < 0 || mCropRight == clipRight ) return;
		this.mCropRight = clipRight;
		super.updateTextureRegionBuffer();
	}
}
