/*
 * Builds a fixed-size panel from a texture region cut into a 3x3 grid of tiles, laid out over
 * colCount by rowCount cells. Corner tiles go in the corners, edge tiles along the borders and the
 * middle tile inside. The constructor queues every cell into the sprite batch and submits once,
 * and all size fields are final, so the getters, alignment and centering work from values fixed at
 * that point. The contains and collision checks fill shared static scratch arrays with the corners
 * in scene space and pass them to ShapeCollisionChecker.
 */
package org.anddev.andengine.entity.sprite;

import org.anddev.andengine.collision.ShapeCollisionChecker;
import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.sprite.batch.SpriteBatch;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.util.RectUtils;

public class SelrelinNinePatchEntity extends SpriteBatch implements ISelrelinRectangle, IShape {

	/**
	 * Only isCullingEnabled reads this flag in this class; nothing here uses it while drawing.
	 */
	private boolean mCullingEnabled = false;

	private static final int TILE_COL_COUNT = 3;
	private static final int TILE_ROW_COUNT = 3;
	private final int mColCount;
	private final int mRowCount;
	
	/**
	 * Base size is tile size times cell count, and mWidth and mHeight copy it and never change, so
	 * the half sizes computed once in the constructor stay valid.
	 */
	private final float mBaseWidth;
	private final float mBaseHeight;
	
	private final float mWidth;
	private final float mHeight;
	private final float mHalfWidth;
	private final float mHalfHeight;
	

	
	/**
	 * The batch gets one slot per cell, so the colCount*rowCount sprites queued below fill it
	 * exactly.
	 */
	public SelrelinNinePatchEntity(TiledTextureRegion tiledRegion, int colCount, int rowCount){
		super(tiledRegion.getTexture(), colCount * rowCount);
		
		// Both sizes are ints, so a 96 px wide region with 32 px tiles gives 3; any other column
		// count is rejected.
		int texColCount = tiledRegion.getWidth() / tiledRegion.getTileWidth();
		if(texColCount != TILE_COL_COUNT){
			throw new IllegalArgumentException("Texture Region column(" + texColCount + ") must be " + TILE_COL_COUNT);
		}
		
		int texRowCount= tiledRegion.getHeight() / tiledRegion.getTileHeight();
		if(texRowCount != TILE_ROW_COUNT){
			throw new IllegalArgumentException("Texture Region row(" + texRowCount + ") must be " + TILE_ROW_COUNT);
		}
		
		this.mColCount = colCount;
		this.mRowCount = rowCount;
		
		// Tiles repeat rather than stretch, so 32 px tiles and colCount 5 give a width of 160.
		this.mBaseWidth = tiledRegion.getTileWidth() * colCount;
		this.mBaseHeight = tiledRegion.getTileHeight() * rowCount;
		
		this.mWidth = mBaseWidth;
		this.mHeight = mBaseHeight;
		
		this.mHalfWidth = mWidth * 0.5f;
		this.mHalfHeight = mHeight * 0.5f;
		
		SelrelinTiledSprite tmpSprite;
		float x,y;
		// Each cell sits at its column times tile width and its row times tile height in local
		// space, for example row 1, col 2 with 32 px tiles lands at (64, 32).
		for(int row = 0; row < rowCount; row++){
			y = tiledRegion.getTileHeight() * row;
			for(int col = 0; col < colCount; col++){
				x = tiledRegion.getTileWidth() * col;

				// Each cell gets its own clone of the region, so the tile index picked for one
				// cell is held apart from the others.
				tmpSprite = new SelrelinTiledSprite(x, y, tiledRegion.clone());
				
				//row
				if(row == 0){
					//col
					if(col == 0){
						// The index is 3 times the row band plus the column band, where the band
						// is 0 for the first row or column, 2 for the last and 1 between. In a 4x3
						// grid, row 0, col 3 takes 2 and row 1, col 2 takes 4.
						tmpSprite.setCurrentTileIndex(0);
					}else if(col == (colCount-1)){
						tmpSprite.setCurrentTileIndex(2);
					}else{
						tmpSprite.setCurrentTileIndex(1);
					}
				}else if (row == (rowCount-1)){
					//col
					if(col == 0){
						// Row 0 is tested first, so a single-row grid uses only top tiles.
						// Likewise col 0 wins over the last-column test when colCount is 1.
						tmpSprite.setCurrentTileIndex(6);
					}else if(col == (colCount-1)){
						tmpSprite.setCurrentTileIndex(8);
					}else{
						tmpSprite.setCurrentTileIndex(7);
					}
				}else {
					//col
					if(col == 0){
						tmpSprite.setCurrentTileIndex(3);
					}else if(col == (colCount-1)){
						tmpSprite.setCurrentTileIndex(5);
					}else{
						tmpSprite.setCurrentTileIndex(4);
					}
				}
				
				// Queues the cell into the batch buffer; the cells only reach the GPU buffer when
				// submit runs.
				drawWithoutChecks(tmpSprite);
				
			}
		}
		
		// Runs once, after every cell is queued, so the whole grid goes out in one submit.
		submit();
		
	}
	

	/**
	 * 设置中心位置
	 * 
	 * @param pX
	 * @param pY
	 */
	@Override
	public void setCenterPosition(float pX, float pY){
		// Width 160, height 96 and a center of (200, 100) put the position at (120, 52).
		this.setPosition(
				pX - this.mHalfWidth,
				pY - this.mHalfHeight
				);
	}
	
	/**
	 * 获取中心点的X坐标
	 */
	@Override
	public float getCenterX(){
		// Uses the unscaled half width, so scale and rotation do not move the reported center.
		return this.mX + this.mHalfWidth;
	}
	
	/**
	 * 获取中心点的Y坐标
	 */
	@Override
	public float getCenterY(){
		return this.mY + this.mHalfHeight;
	}
	

	/**
	 * 获取自身的半个长度
	 * 
	 * @return 自身的半个长度
	 */
	@Override
	public float getHalfWidth(){
		return this.mHalfWidth;
	}

	/**
	 * 获取自身的半个高度
	 * 
	 * @return 自身的半个高度
	 */
	@Override
	public float getHalfHeight(){
		return this.mHalfHeight;
	}

	/**
	 * 获取自身的长度
	 * 
	 * @return 自身的长度
	 */
	@Override
	public float getWidth(){
		return this.mWidth;
	}

	/**
	 * 获取自身高度
	 * 
	 * @return 自身的高度
	 */
	@Override
	public float getHeight(){
		return this.mHeight;
	}
	

	
	public int getColCount(){
		return this.mColCount;
	}
	
	public int getRowCount(){
		return this.mRowCount;
	}
	
	// ===========================================================
	// Contains (IShape)
	// ===========================================================
	@Override
	public boolean contains(final float pX, final float pY) {
		// The array is static and shared, so its contents are only valid until the next contains
		// call on any instance.
		final float[] vertices = VERTICES_CONTAINS_TMP;
		fillVertices(this, vertices);

		return ShapeCollisionChecker.checkContains(vertices, RECTANGULARSHAPE_VERTEX_COUNT * 2, pX, pY);
	}

	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Returns false, so a touch on this entity is reported as not handled.
		return false;
	}

	@Override
	public void alignTop(IEntity alignTarget) {
		RectUtils.alignTop(this, alignTarget);
	}

	@Override
	public void alignBottom(IShape alignTarget) {
		RectUtils.alignBottom(this, alignTarget);
	}
	
	@Override
	public void alignBottom(float py){
		this.setPosition(
				this.getX(), 
				py - this.getHeight());
	}

	@Override
	public void alignVerticalCenter(IShape alignTarget) {
		// Finds the target's vertical middle in scene space and converts it into this entity's
		// local space. The local offset is then added to the current y, less half the height. For
		// example a local y of 30, mY of 100 and a half height of 48 give y 82.
		float[] tmp = alignTarget.convertLocalToSceneCoordinates(0, alignTarget.getHeight() / 2f);
		tmp = this.convertSceneToLocalCoordinates(0, tmp[1]);
		this.setPosition(
				this.mX, 
				tmp[1] + this.mY - this.getHalfHeight());
	}

	@Override
	public void alignLeft(IEntity alignTarget) {
		RectUtils.alignLeft(this, alignTarget);
	}

	@Override
	public void alignRight(IShape alignTarget) {
		RectUtils.alignRight(this, alignTarget);
	}
	
	@Override
	public void alignRight(float px){
		this.setPosition(
				px - this.getWidth(), 
				this.getY()
				);
	}

	@Override
	public void alignHorizontalCenter(IShape alignTarget) {
		// Same steps as the vertical case on the X axis: the target's horizontal middle, in local
		// space, shifts x so this entity's half width centers on it.
		float[] tmp = alignTarget.convertLocalToSceneCoordinates(alignTarget.getWidth() / 2f, 0);
		tmp = this.convertSceneToLocalCoordinates(tmp[0], 0);
		this.setPosition(
				tmp[0] + this.mX - this.getHalfWidth(), 
				this.mY);
	}

	@Override
	public void alignCenter(IShape alignTarget) {
		// Combines both axes: the target's center, in local space, shifts the position so this
		// entity's center lands on it.
		float[] tmp = alignTarget.convertLocalToSceneCoordinates(alignTarget.getWidth() / 2f, alignTarget.getHeight() / 2f);
		tmp = this.convertSceneToLocalCoordinates(tmp[0], tmp[1]);
		this.setPosition(
				tmp[0] + this.mX - this.getHalfWidth(), 
				tmp[1] + this.mY - this.getHalfHeight());
	}

	@Override
	public float getBottom() {
		// Uses the unscaled height, so a scaled entity's visible bottom can differ from this
		// value.
		return this.getY() + this.getHeight();
	}

	@Override
	public float getRight() {
		return this.getX() + this.getWidth();
	}
	
	@Override
	public boolean isCullingEnabled() {
		return this.mCullingEnabled ;
	}

	@Override
	public void setCullingEnabled(boolean pCullingEnabled) {
		this.mCullingEnabled = pCullingEnabled;
	}
	

	@Override
	public float getWidthScaled() {
		// Width 160 with an X scale of 0.5 gives 80.
		return this.getWidth() * this.mScaleX;
	}

	@Override
	public float getHeightScaled() {
		return this.getHeight() * this.mScaleY;
	}
	
	@Override
	public float getBaseWidth() {
		// Equal to the width, because the size never changes after construction.
		return this.mBaseWidth;
	}

	@Override
	public float getBaseHeight() {
		return this.mBaseHeight;
	}
	
	@Override
	public boolean collidesWith(final IShape pOtherShape) {
		// Two shared static arrays avoid allocation on each check; their contents are only valid
		// until the next call.
		final float[] vertices1 = VERTICES_COLLISION_TMP_A;
		final float[] vertices2 = VERTICES_COLLISION_TMP_B;

		SelrelinNinePatchEntity.fillVertices(this, vertices1);
		SelrelinNinePatchEntity.fillVertices(pOtherShape, vertices2);

		// Each array holds 8 floats, the X and Y of 4 corners.
		return ShapeCollisionChecker.checkCollision(8, vertices1, 8, vertices2);
	}
	
	private static final int RECTANGULARSHAPE_VERTEX_COUNT = 4;
	private static final float[] VERTICES_CONTAINS_TMP = new float[RECTANGULARSHAPE_VERTEX_COUNT * 2];
	private static final float[] VERTICES_COLLISION_TMP_A = new float[8];
	private static final float[] VERTICES_COLLISION_TMP_B = new float[8];
	/**
	 * Writes the corners (0,0), (w,0), (w,h), (0,h) in local space, in that order, then transforms
	 * them in place into scene space. Width and height come from the given shape, so any IShape
	 * can be filled this way.
	 */
	private static void fillVertices(final IShape pRectangularShape, final float[] pVertices) {
		final float x1 = 0;
		final float y1 = 0;
		final float x2 = pRectangularShape.getWidth();
		final float y2 = pRectangularShape.getHeight();

		pVertices[0] = x1;
		pVertices[1] = y1;
		pVertices[2] = x2;
		pVertices[3] = y1;
		pVertices[4] = x2;
		pVertices[5] = y2;
		pVertices[6] = x1;
		pVertices[7] = y2;

		pRectangularShape.getLocalToSceneTransformation().transform(pVertices);
	}
}
