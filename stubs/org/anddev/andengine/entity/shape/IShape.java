// Stand-in for interface org.anddev.andengine.entity.shape.IShape of the maker's modified AndEngine GLES1 core.
package org.anddev.andengine.entity.shape;

import org.anddev.andengine.entity.IEntity;
import org.anddev.andengine.entity.scene.Scene;

public interface IShape extends IEntity, Scene.ITouchArea {
	public float getWidth();

	public float getHeight();

	public float getBaseWidth();

	public float getBaseHeight();

	public float getWidthScaled();

	public float getHeightScaled();

	public boolean isCullingEnabled();

	public void setCullingEnabled(final boolean pCullingEnabled);

	public boolean collidesWith(final IShape pOtherShape);
}
