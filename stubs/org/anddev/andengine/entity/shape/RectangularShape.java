// Stand-in for class org.anddev.andengine.entity.shape.RectangularShape of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.entity.shape;

import com.badlogic.gdx.graphics.GL10;

import org.anddev.andengine.collision.RectangularShapeCollisionChecker;
import org.anddev.andengine.collision.ShapeCollisionChecker;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.opengl.vertex.VertexBuffer;

/**
 * A rectangle of (0, 0)-(width, height) in its own frame, rotated and scaled about its centre by
 * default. The half-size and centre helpers are the port's additions.
 */
public abstract class RectangularShape extends Shape {
	protected float mBaseWidth;
	protected float mBaseHeight;
	protected float mWidth;
	protected float mHeight;
	private final VertexBuffer mVertexBuffer;

	public RectangularShape(final float pX, final float pY, final float pWidth, final float pHeight, final VertexBuffer pVertexBuffer) {
		super(pX, pY);
		this.mBaseWidth = pWidth;
		this.mBaseHeight = pHeight;
		this.mWidth = pWidth;
		this.mHeight = pHeight;
		this.mVertexBuffer = pVertexBuffer;
		this.mRotationCenterX = pWidth * 0.5f;
		this.mRotationCenterY = pHeight * 0.5f;
		this.mScaleCenterX = this.mRotationCenterX;
		this.mScaleCenterY = this.mRotationCenterY;
	}

	@Override
	public float getWidth() {
		return this.mWidth;
	}

	@Override
	public float getHeight() {
		return this.mHeight;
	}

	@Override
	public float getBaseWidth() {
		return this.mBaseWidth;
	}

	@Override
	public float getBaseHeight() {
		return this.mBaseHeight;
	}

	/**
	 * Only the field changes here; AndEngine's size setters also refresh the vertex buffer so the
	 * drawn rectangle follows the new size.
	 */
	public void setWidth(final float pWidth) {
		this.mWidth = pWidth;
	}

	public void setHeight(final float pHeight) {
		this.mHeight = pHeight;
	}

	public void setSize(final float pWidth, final float pHeight) {
		this.mWidth = pWidth;
		this.mHeight = pHeight;
	}

	public void setBaseSize() {
		this.mWidth = this.mBaseWidth;
		this.mHeight = this.mBaseHeight;
	}

	public float getHalfWidth() {
		return this.getWidth() * 0.5f;
	}

	public float getHalfHeight() {
		return this.getHeight() * 0.5f;
	}

	public float getCenterX() {
		return this.getX() + this.getHalfWidth();
	}

	public float getCenterY() {
		return this.getY() + this.getHalfHeight();
	}

	public void setCenterPosition(final float pCenterX, final float pCenterY) {
		this.setPosition(pCenterX - this.getHalfWidth(), pCenterY - this.getHalfHeight());
	}

	public void setX(final float pX) {
		this.setPosition(pX, this.mY);
	}

	public void setY(final float pY) {
		this.setPosition(this.mX, pY);
	}

	@Override
	public boolean contains(final float pX, final float pY) {
		return RectangularShapeCollisionChecker.checkContains(this, pX, pY);
	}

	@Override
	public boolean collidesWith(final IShape pOtherShape) {
		// Any shape's outline is tested as a polygon here, while AndEngine checks only against
		// other rectangular shapes and lines and gives false for the rest.
		return ShapeCollisionChecker.checkCollision(8, RectangularShapeCollisionChecker.getSceneVertices(this), 8, RectangularShapeCollisionChecker.getSceneVertices(pOtherShape));
	}

	@Override
	public void reset() {
		super.reset();
		this.setBaseSize();
	}

	@Override
	public VertexBuffer getVertexBuffer() {
		return this.mVertexBuffer;
	}

	@Override
	protected void onUpdateVertexBuffer() {
	}

	/**
	 * Draws nothing here, where AndEngine draws the four vertices as a triangle strip.
	 */
	@Override
	protected void drawVertices(final GL10 pGL, final Camera pCamera) {
	}
}
