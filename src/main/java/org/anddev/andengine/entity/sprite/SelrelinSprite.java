package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.opengl.texture.region.SelrelinTextureRegion;
import org.anddev.andengine.opengl.vertex.RectangleVertexBuffer;

/**
 * Sprite whose texture region can be cropped per side, with scrolling built on cropping plus
 * repositioning.
 */
public class SelrelinSprite extends Sprite {

	private float mScrollMoveX = 0;
	private float mScrollMoveY = 0;

	private float mScrollX = 0;
	private float mScrollY = 0;
	
	public SelrelinSprite(float pX, float pY, float pWidth, float pHeight, SelrelinTextureRegion pTextureRegion) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
	}

	public SelrelinSprite(float pX, float pY, float pWidth, float pHeight, SelrelinTextureRegion pTextureRegion, 
			RectangleVertexBuffer pRectangleVertexBuffer) {
		super(pX, pY, pWidth, pHeight, pTextureRegion, pRectangleVertexBuffer);
	}

	public SelrelinSprite(float pX, float pY, SelrelinTextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion);
	}

	public SelrelinSprite(float pX, float pY, SelrelinTextureRegion pTextureRegion, 
			RectangleVertexBuffer pRectangleVertexBuffer) {
		super(pX, pY, pTextureRegion, pRectangleVertexBuffer);
	}

	public SelrelinSprite(SelrelinTextureRegion pTextureRegion) {
		super(0.0f, 0.0f, pTextureRegion);
	}
	
	@Override
	public SelrelinTextureRegion getTextureRegion() {
		// Cast is valid because every constructor only accepts a SelrelinTextureRegion.
		return (SelrelinTextureRegion)super.getTextureRegion();
	}
	
	/**
	 * Get crop top.
	 * @return px
	 */
	public float getCropTop(){
		return this.getTextureRegion().getCropTop();
	}
	
	/**
	 * Crop top.
	 * @param cropTop px
	 */
	public void cropTop(float cropTop){
		// Negative crops are ignored silently, leaving the previous crop in place.
		if(cropTop < 0){
			return;
		}
		
		this.getTextureRegion().setCropTop(cropTop);
		
		refreshCroppedSize();
	}

	/**
	 * Get crop bottom.
	 * @return px
	 */
	public float getCropBottom(){
		return this.getTextureRegion().getCropBottom();
	}
	
	/**
	 * Crop bottom.
	 * @param cropBottom px
	 */
	public void cropBottom(float cropBottom){
		if(cropBottom < 0){
			return;
		}

		this.getTextureRegion().setCropBottom(cropBottom);
		
		refreshCroppedSize();
	}
	
	/**
	 * Get crop left.
	 * @return px
	 */
	public float getCropLeft(){
		return this.getTextureRegion().getCropLeft();
	}
	
	/**
	 * Crop left.
	 * @param cropLeft px
	 */
	public void cropLeft(float cropLeft){
		if(cropLeft < 0){
			return;
		}
		this.getTextureRegion().setCropLeft(cropLeft);
		
		refreshCroppedSize();
	}
	
	/**
	 * Get crop right.
	 * @return px
	 */
	public float getCropRight(){
		return this.getTextureRegion().getCropRight();
	}
	
	/**
	 * Crop right.
	 * @param cropRight px
	 */
	public void cropRight(float cropRight){
		if(cropRight < 0){
			return;
		}
		this.getTextureRegion().setCropRight(cropRight);
		
		refreshCroppedSize();
	}
	/**
	 * Displayed size is base size minus both crops, e.g. base 100 with left 10 and right 30 gives
	 * width 60.
	 */
	private void refreshCroppedSize(){
        this.setWidth(this.mBaseWidth - this.getTextureRegion().getCropLeft() - this.getTextureRegion().getCropRight());
        this.setHeight(this.mBaseHeight - this.getTextureRegion().getCropTop() - this.getTextureRegion().getCropBottom());
	}
	
	
	/**
	 * Scroll image Horizontally.
	 * Use at least two difference numbers.  
	 * @param scrollX horizontally scrolled px,when > 0 right scroll.when < 0 left scroll.
	 */
	public void scrollX(float scrollX){
		// Positive scroll crops the right edge and shifts right by scrollX, first undoing the
		// previous shift stored in mScrollMoveX.
		if(scrollX > 0){
			this.cropLeft(0);
			this.cropRight(scrollX);
			this.setPosition(this.getX() - mScrollMoveX + scrollX, this.getY());
			mScrollMoveX = scrollX;
		}else if(scrollX < 0){
			// Negative scroll crops the left side; the position only reverts the earlier positive
			// shift and adds none.
			this.cropLeft(Math.abs(scrollX));
			this.cropRight(0);
			this.setPosition(this.getX() - mScrollMoveX, this.getY());
			mScrollMoveX = 0;
		}else{
			this.cropLeft(0);
			this.cropRight(0);
			this.setPosition(this.getX() - mScrollMoveX, this.getY());
			mScrollMoveX = 0;
		}
		
		// Stores the raw requested value, sign included, for getScrollX.
		this.mScrollX = scrollX;
	}
	
	
	/**
	 * Scroll image Vertically.
	 * Use at least two difference numbers.
	 * @param scrollY vertically scrolled px,when > 0 down scroll.when < 0 up scroll.
	 */
	public void scrollY(float scrollY){
		// Same scheme as scrollX on the vertical axis: positive crops bottom and moves down.
		if(scrollY > 0){
			this.cropTop(0);
			this.cropBottom(scrollY);
			this.setPosition(this.getX(), this.getY() - mScrollMoveY + scrollY);
			mScrollMoveY = scrollY;
		}else if(scrollY < 0){
			this.cropTop(Math.abs(scrollY));
			this.cropBottom(0);
			this.setPosition(this.getX(), this.getY() - mScrollMoveY);
			mScrollMoveY = 0;
		}else{
			this.cropTop(0);
			this.cropBottom(0);
			this.setPosition(this.getX(), this.getY() - mScrollMoveY);
			mScrollMoveY = 0;
		}
		
		this.mScrollY = scrollY;
	}
	
	public float getScrollX(){
		return this.mScrollX;
	}

	public float getScrollY(){
		return this.mScrollY;
	}

}
