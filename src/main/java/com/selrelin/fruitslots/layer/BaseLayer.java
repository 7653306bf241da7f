/*
 * Base entity for layers. It keeps the camera it is given so subclasses can size and place their
 * children.
 */
package com.selrelin.fruitslots.layer;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.SelrelinEntity;

public abstract class BaseLayer extends SelrelinEntity {

    protected final Camera mCamera;

    public BaseLayer(Camera camera) {
        mCamera = camera;
    }
}
