/*
 * Abstract base entity whose subclasses supply an unscaled width and height. From these it derives
 * the centre, half sizes, right and bottom edges and scaled sizes, aligns itself against other
 * shapes, and hit-tests touches in scene space. A velocity pair moves the entity by velocity times
 * elapsed seconds on each managed update, before the superclass update runs. Every position change
 * made through setPosition, setInitialPosition or reset calls the onPositionChanged hook.
 */
package org.anddev.andengine.entity;

import org.anddev.andengine.collision.ShapeCollisionChecker;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.shape.IShape;
import org.anddev.andengine.entity.sprite.ISelrelinRectangle;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.util.RectUtils;

public abstract class SelrelinEntity extends Entity implements ISelrelinRectangle, Scene.ITouchArea {
	//===========================================================
	// Constants
	//===========================================================

	private static final int RECTANGULARSHAPE_VERTEX_COUNT = 4;

	/**
	 * Scratch buffer of four x, y corner pairs that contains fills on each call. It is static, so
	 * all instances share it and each call overwrites it.
	 */
	private static final float[] VERTICES_CONTAINS_TMP            = new float[8];

	//===========================================================
	// Fields
	//===========================================================

	private float             mVelocityX                       = 0;
	/**
	 * Velocity in units per second, per axis. When both are zero, onManagedUpdate skips the
	 * movement step.
	 */
	private float             mVelocityY                       = 0;

	//===========================================================
	// Constructors
	//===========================================================

	public SelrelinEntity() {
		super(0, 0);
	}

	public SelrelinEntity(final float pX, final float pY) {
		super(pX, pY);
	}

	//===========================================================
	// Getter & Setter
	//===========================================================

	@Override
	public float[] getSceneCenterCoordinates() {
		// Transforms the local point (halfWidth, halfHeight), so the result includes parent
		// transforms. getCenterX and getCenterY stay in parent space.
		return this.convertLocalToSceneCoordinates(this.getHalfWidth(), this.getHalfHeight());
	}

	@Override
	public void setCenterPosition(final float centerX, final float centerY) {
		// Example: width 100, height 40 and centre (200, 100) give position (150, 80).
		final float x = centerX - this.getHalfWidth();
		final float y = centerY - this.getHalfHeight();
		this.setPosition(x, y);
	}

	@Override
	public float getCenterX() {
		return this.getX() + this.getHalfWidth();
	}

	@Override
	public float getCenterY() {
		return this.getY() + this.getHalfHeight();
	}

	@Override
	public float getHalfWidth() {
		return this.getWidth() / 2;
	}

	@Override
	public float getHalfHeight() {
		return this.getHeight() / 2;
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
	public void alignBottom(float bottomY) {
		// Only y changes. Example: height 40 and bottomY 300 give y 260. The height is unscaled,
		// so a scaled entity's drawn bottom can differ.
		this.setPosition(this.getX(), bottomY - this.getHeight());
	}

	@Override
	public void alignVerticalCenter(IShape alignTarget) {
		// The target's center is taken into scene space and then into this entity's parent space,
		// so targets with a different parent line up.
		float[] xy = alignTarget.convertLocalToSceneCoordinates(0, alignTarget.getHeight() / 2);
		xy = RectUtils.convertSceneToParentCoordinates(this, 0, xy[1]);
		this.setPosition(this.getX(), xy[1] - this.getHalfHeight());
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
	public void alignRight(float rightX) {
		// Only x changes. Example: width 100 and rightX 500 give x 400.
		this.setPosition(rightX - this.getWidth(), this.getY());
	}

	@Override
	public void alignHorizontalCenter(IShape alignTarget) {
		// Uses the same scene-to-parent conversion as alignVerticalCenter, but on x only; the
		// current y is kept.
		float[] xy = alignTarget.convertLocalToSceneCoordinates(alignTarget.getWidth() / 2, 0);
		this.setPosition(RectUtils.convertSceneToParentCoordinates(this, xy[0], 0)[0] - this.getHalfWidth(), this.getY());
	}

	@Override
	public void alignCenter(IShape alignTarget) {
		// Both axes of the target's centre go through scene space into this entity's parent space,
		// so the two centres coincide even when the parents differ.
		float[] xy = alignTarget.convertLocalToSceneCoordinates(alignTarget.getWidth() / 2, alignTarget.getHeight() / 2);
		xy = RectUtils.convertSceneToParentCoordinates(this, xy[0], xy[1]);
		this.setPosition(xy[0] - this.getHalfWidth(), xy[1] - this.getHalfHeight());
	}

	@Override
	public float getBottom() {
		// Parent-space bottom edge using the unscaled height, matching getRight.
		return this.getY() + this.getHeight();
	}

	@Override
	public float getRight() {
		return this.getX() + this.getWidth();
	}

	@Override
	public float getWidthScaled() {
		// Example: width 100 at scale x 1.5 gives 150.
		return this.getWidth() * this.getScaleX();
	}

	@Override
	public float getHeightScaled() {
		return this.getHeight() * this.getScaleY();
	}

	//===========================================================
	// Methods for/from SuperClass/Interfaces
	//===========================================================

	@Override
	public boolean contains(final float pX, final float pY) {
		// The four corners are transformed into scene space before the test, so rotation, scale
		// and parent transforms count. pX and pY must therefore be scene coordinates.
		this.fillVertices(SelrelinEntity.VERTICES_CONTAINS_TMP);

		// The length argument is 2 floats per corner times 4 corners, which is 8: the whole
		// buffer.
		return ShapeCollisionChecker.checkContains(SelrelinEntity.VERTICES_CONTAINS_TMP, 2 * SelrelinEntity.RECTANGULARSHAPE_VERTEX_COUNT, pX, pY);
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// Returns false, so a touch on this area is not consumed unless a subclass overrides this.
		return false;
	}

	private void fillVertices(final float[] pVertices) {
		final float right = this.getWidth();
		final float bottom = this.getHeight();

		// Corners are written as (0,0), (w,0), (w,h), (0,h) in order around the rectangle. The
		// transform at the end maps them in place to scene space.
		pVertices[0] = 0;
		pVertices[1] = 0;

		pVertices[2] = right;
		pVertices[3] = 0;

		pVertices[4] = right;
		pVertices[5] = bottom;

		pVertices[6] = 0;
		pVertices[7] = bottom;

		this.getLocalToSceneTransformation().transform(pVertices);
	}

	public float getVelocityX() {
		return this.mVelocityX;
	}

	public float getVelocityY() {
		return this.mVelocityY;
	}

	public void setVelocityX(final float pVelocityX) {
		this.mVelocityX = pVelocityX;
	}

	public void setVelocityY(final float pVelocityY) {
		this.mVelocityY = pVelocityY;
	}

	public void setVelocity(final float pVelocity) {
		// One value goes to both axes. Example: setVelocity(50) moves 50 units per second on x and
		// on y, which is diagonal movement.
		this.mVelocityX = pVelocity;
		this.mVelocityY = pVelocity;
	}

	public void setVelocity(final float pVelocityX, final float pVelocityY) {
		this.mVelocityX = pVelocityX;
		this.mVelocityY = pVelocityY;
	}

	/**
	 * Empty by default. It is called after every setPosition, setInitialPosition and reset, so
	 * subclasses can keep dependent state in step with the position.
	 */
	protected void onPositionChanged() {
		//Do Nothing
	}

	@Override
	public void reset() {
		super.reset();
		// Velocity is cleared after the superclass reset, so a reused entity does not keep
		// drifting. The hook then runs because reset may have moved it.
		mVelocityX = 0;
		mVelocityY = 0;
		onPositionChanged();
	}

	//===========================================================
	// Methods
	//===========================================================

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		// Any exception from the movement step or the superclass update is caught here and printed
		// with the subclass name instead of being rethrown.
		try {
			final float velocityX = this.mVelocityX;
			final float velocityY = this.mVelocityY;

			// Example: velocity (100, 0) and 0.016 s elapsed move x by 1.6. Moving through
			// setPosition fires onPositionChanged. Skipping this when both velocities are zero
			// avoids calling the hook every frame.
			if(velocityX != 0 || velocityY != 0) {
				final float x = this.mX + velocityX * pSecondsElapsed;
				final float y = this.mY + velocityY * pSecondsElapsed;
				this.setPosition(x, y);
			}

			super.onManagedUpdate(pSecondsElapsed);
		} catch (Exception e) {
			System.out.println("Class: " + this.getClass().getSimpleName());
			e.printStackTrace();
		}
	}

	@Override
	public void setPosition(final float pX, final float pY) {
		super.setPosition(pX, pY);
		onPositionChanged();
	}

	@Override
	public void setInitialPosition() {
		super.setInitialPosition();
		onPositionChanged();
	}

	/**
	 * True when the scene-space box lies wholly past any one camera edge. Example: camera maxX 800
	 * with a left edge at scene x 810 is culled.
	 */
	public boolean isCulled(final Camera pCamera) {
		// The top-left and bottom-right corners are both transformed into scene space.
		final float[] xy = this.convertLocalToSceneCoordinates(0, 0);
		final float x = xy[0];
		final float y = xy[1];
		final float[] rightBottom = this.convertLocalToSceneCoordinates(this.getWidth(), this.getHeight());
		final float right = rightBottom[0];
		final float bottom = rightBottom[1];
		// Only the transformed top-left and bottom-right corners are compared, so the box is taken
		// as axis-aligned between those two points.
		return x > pCamera.getMaxX()
				|| y > pCamera.getMaxY()
				|| right < pCamera.getMinX()
				|| bottom < pCamera.getMinY();
	}

	/**
	 * Subclasses supply the unscaled size; every derived value in this class depends on these two
	 * methods.
	 */
	@Override
	public abstract float getHeight();

	@Override
	public abstract float getWidth();
}
