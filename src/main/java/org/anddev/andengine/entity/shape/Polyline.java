/*
 * Draws a closed outline through the given points as a GL line loop with a settable line width.
 * The constructor copies the coordinate arrays and loads a vertex buffer sized to the point count.
 * It fills that buffer from the copies, then fixes the width and height from the coordinate
 * extents. Rotation and scale centres are put at half that size, both at construction and after
 * reset. The shape never reports a collision, never contains a point and is never culled.
 */
package org.anddev.andengine.entity.shape;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GL11;

import java.util.Arrays;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.util.DrawCountLogger;
import org.anddev.andengine.opengl.buffer.BufferObjectManager;
import org.anddev.andengine.opengl.util.GLHelper;
import org.anddev.andengine.opengl.vertex.PolylineVertexBuffer;
import org.anddev.andengine.opengl.vertex.VertexBuffer;

public class Polyline extends Shape {
	// ===========================================================
	// Constants
	// ===========================================================
	private static final float LINEWIDTH_DEFAULT = 1.0f;

	// ===========================================================
	// Fields
	// ===========================================================
	private int vertexCount = 0;

	/**
	 * Copies of the caller's arrays; onUpdateVertexBuffer reads them, so edits reach the buffer
	 * only on the next updateVertexBuffer.
	 */
	protected float[] mX;
	protected float[] mY;
	private float mLineWidth;

	private final PolylineVertexBuffer mPolylineVertexBuffer;
	private final float mWidth;
	private final float mHeight;

	// ===========================================================
	// Constructors
	// ===========================================================

	/**
	 * @param pX
	 *            Vertices X-Coordinates
	 * @param pY
	 *            Vertices Y-Coordinates
	 * @param pLineWidth
	 *            The width of the drawn lines
	 */
	public Polyline(final float[] pX, final float[] pY, final float pLineWidth) {
		// The first point becomes the position. This runs before the length check, so an empty pX
		// or pY throws ArrayIndexOutOfBoundsException here.
		super(pX[0], pY[0]);
		// Mismatched lengths are rejected only after super has already used pX[0] and pY[0].
		if (pX.length != pY.length) {
			throw new IllegalArgumentException("pX and pY arrays must by of equal size!");
		}
		vertexCount = pX.length;
		// The copies decouple the shape from later edits to the caller's arrays.
		mX = Arrays.copyOf(pX, vertexCount);
		mY = Arrays.copyOf(pY, vertexCount);
		mLineWidth = pLineWidth;

		// The buffer holds exactly vertexCount points and must be loaded into the active
		// BufferObjectManager before the first update writes into it.
		mPolylineVertexBuffer = new PolylineVertexBuffer(vertexCount, GL11.GL_STATIC_DRAW);
		BufferObjectManager.getActiveInstance().loadBufferObject(mPolylineVertexBuffer);
		this.updateVertexBuffer();

		// compute width and height
		float[] tmp = Arrays.copyOf(pX, vertexCount);
		// After sorting, the first and last entries are the minimum and maximum. For example, x
		// values {5, 1, 3} sort to {1, 3, 5}, giving a width of 4.
		Arrays.sort(tmp);
		mWidth = Math.abs(tmp[0] - tmp[tmp.length - 1]);
		tmp = Arrays.copyOf(pY, vertexCount);
		Arrays.sort(tmp);
		mHeight = Math.abs(tmp[0] - tmp[tmp.length - 1]);

		final float width = this.getWidth();
		final float height = this.getHeight();

		// Centres sit at half the extent. Example: a width of 4 and a height of 2 put both centres
		// at (2, 1).
		mRotationCenterX = width * 0.5f;
		mRotationCenterY = height * 0.5f;
		mScaleCenterX = mRotationCenterX;
		mScaleCenterY = mRotationCenterY;
	}

	/**
	 * @param pX
	 *            Vertices X-Coordinates
	 * @param pY
	 *            Vertices Y-Coordinates
	 */
	public Polyline(final float[] pX, final float[] pY) {
		this(pX, pY, LINEWIDTH_DEFAULT);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================
	/**
	 * @return the LineWidth
	 */
	public float getLineWidth() {
		return mLineWidth;
	}

	/**
	 * @param pLineWidth
	 *            the Linewidth to set
	 */
	public void setLineWidth(float pLineWidth) {
		// The new width takes effect on the next draw, because onInitDraw applies mLineWidth each
		// time.
		mLineWidth = pLineWidth;
	}

	@Override
	public float getWidth() {
		// Fixed at construction; later edits to mX or mY do not change it.
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	@Override
	public float getBaseWidth() {
		return this.getWidth();
	}

	@Override
	public float getBaseHeight() {
		return this.getHeight();
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public boolean collidesWith(IShape pOtherShape) {
		return false;
	}

	@Override
	public boolean contains(float pX, float pY) {
		return false;
	}

	@Override
	public boolean isCulled(Camera pCamera) {
		// Never culled, so it is drawn even when off camera.
		return false;
	}

	@Override
	protected void onInitDraw(final GL10 pGL) {
		super.onInitDraw(pGL);
		// Lines are drawn without a texture, so texturing and texture coordinates are switched off
		// before drawing.
		GLHelper.disableTextures(pGL);
		GLHelper.disableTexCoordArray(pGL);
		GLHelper.lineWidth(pGL, mLineWidth);
	}

	@Override
	protected VertexBuffer getVertexBuffer() {
		return this.mPolylineVertexBuffer;
	}

	@Override
	protected void onUpdateVertexBuffer() {
		mPolylineVertexBuffer.update(mX, mY);
	}

	@Override
	protected void drawVertices(final GL10 pGL, final Camera pCamera) {
		DrawCountLogger.incDrawCount();
		// GL_LINE_LOOP joins the last point back to the first, which closes the outline.
		pGL.glDrawArrays(GL10.GL_LINE_LOOP, 0, vertexCount);
	}

	@Override
	public float[] getSceneCenterCoordinates() {
		// The centre of the width-by-height extent in local coordinates, converted to scene
		// coordinates.
		return this.convertLocalToSceneCoordinates(this.getWidth() * 0.5f, this.getHeight() * 0.5f);
	}

	@Override
	public void reset() {
		super.reset();
		final float baseWidth = this.getBaseWidth();
		final float baseHeight = this.getBaseHeight();
		// The centres are recomputed from the fixed size after super.reset, matching what the
		// constructor set.
		mRotationCenterX = baseWidth * 0.5f;
		mRotationCenterY = baseHeight * 0.5f;
		mScaleCenterX = mRotationCenterX;
		mScaleCenterY = mRotationCenterY;
	}
	// ===========================================================
	// Methods
	// ===========================================================

	// ===========================================================
	// Inner and Anonymous Classes
	// ===========================================================
}
