// Stand-in for interface org.anddev.andengine.entity.IEntity of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.entity;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.util.Transformation;

/**
 * A node of the scene graph.
 */
public interface IEntity extends IUpdateHandler {
	public float getX();

	public float getY();

	public void setInitialPosition();

	public void setPosition(final float pX, final float pY);

	public boolean isVisible();

	public void setVisible(final boolean pVisible);

	public int getZIndex();

	public float getRotation();

	public void setRotation(final float pRotation);

	public float getScaleX();

	public float getScaleY();

	public void setScale(final float pScaleX, final float pScaleY);

	public float getAlpha();

	public void setAlpha(final float pAlpha);

	public void setColor(final float pRed, final float pGreen, final float pBlue);

	public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha);

	public float[] getSceneCenterCoordinates();

	public float[] convertLocalToSceneCoordinates(final float pX, final float pY);

	public float[] convertSceneToLocalCoordinates(final float pX, final float pY);

	public Transformation getLocalToSceneTransformation();

	public IEntity getParent();

	public void setParent(final IEntity pEntity);

	public boolean hasParent();

	public boolean detachChild(final IEntity pEntity);

	public boolean detachSelf();

	public void onAttached();

	public void onDetached();
}
