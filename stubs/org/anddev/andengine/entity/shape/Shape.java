// Stand-in for class org.anddev.andengine.entity.shape.Shape of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.entity.shape;

import com.badlogic.gdx.graphics.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.Entity;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.vertex.VertexBuffer;

/**
 * An entity with a size and an outline. The drawing hooks are kept for subclasses; nothing calls
 * them, as nothing is drawn.
 */
public abstract class Shape extends Entity implements IShape {
	private boolean mCullingEnabled;

	public Shape(final float pX, final float pY) {
		super(pX, pY);
	}

	@Override
	public float getWidthScaled() {
		return this.getWidth() * this.mScaleX;
	}

	@Override
	public float getHeightScaled() {
		return this.getHeight() * this.mScaleY;
	}

	@Override
	public boolean isCullingEnabled() {
		return this.mCullingEnabled;
	}

	@Override
	public void setCullingEnabled(final boolean pCullingEnabled) {
		this.mCullingEnabled = pCullingEnabled;
	}

	/** Nothing is drawn, so the blend function is not kept. */
	public void setBlendFunction(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
	}

	/** Touches are declined unless a subclass takes them. */
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	protected boolean isCulled(final Camera pCamera) {
		return false;
	}

	protected void onInitDraw(final GL10 pGL) {
	}

	protected abstract VertexBuffer getVertexBuffer();

	protected abstract void onUpdateVertexBuffer();

	protected abstract void drawVertices(final GL10 pGL, final Camera pCamera);

	protected void updateVertexBuffer() {
		this.onUpdateVertexBuffer();
	}
}
