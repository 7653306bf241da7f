/*
 * Builds the splash scene in its constructor. The logo sprite is centred on the camera and is
 * either attached at once or, when a second texture is given, attached only after that texture's
 * sprite has been shown for durationGrb seconds.
 */
package com.selrelin.gdx.backends.android;

import com.selrelin.common.utils.LogUtils;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.SelrelinSprite;
import org.anddev.andengine.opengl.texture.region.SelrelinTextureRegion;

class SelrelinSplashScene extends Scene {
    private static final String TAG = SelrelinSplashScene.class.getSimpleName();

    public SelrelinSplashScene(Camera camera,
                              SelrelinTextureRegion moaicityTexture, float durationMoaicity,
                              SelrelinTextureRegion grbTexture, float durationGrb) {

        final SelrelinSprite moaicity = new SelrelinSprite(moaicityTexture);
        LogUtils.d(TAG, "MoaiCity Size: %1$sx%2$s", moaicity.getWidth(), moaicity.getHeight());

        moaicity.setCenterPosition(camera.getCenterX(), camera.getCenterY());

        // A null grbTexture means logo only, and durationGrb is then ignored.
        if (grbTexture == null) {
            attachChild(moaicity);
        } else {
            final SelrelinSprite grb = new SelrelinSprite(grbTexture);
            grb.setCenterPosition(camera.getCenterX(), camera.getCenterY());

            // Scales uniformly by the smaller ratio so the whole image fits the camera: an 800x480
            // camera with a 1024x512 texture gives 0.78125 and 0.9375, so 0.78125 is used.
            float scaleX = camera.getWidth() / grbTexture.getWidth();
            float scaleY = camera.getHeight() / grbTexture.getHeight();
            LogUtils.d(TAG, "GRB Size: %1$sx%2$s, Scale: %3$s,%4$s", grb.getWidth(), grb.getHeight(), scaleX, scaleY);
            if (scaleX > scaleY) {
                grb.setScale(scaleY);
            } else {
                grb.setScale(scaleX);
            }

            attachChild(grb);
            // When the timer fires, the second sprite is hidden rather than detached, and then the
            // logo is attached.
            registerUpdateHandler(new TimerHandler(durationGrb, new ITimerCallback() {
                @Override
                public void onTimePassed(TimerHandler pTimerHandler) {
                    grb.setVisible(false);
                    SelrelinSplashScene.this.attachChild(moaicity);
                }
            }));
        }
    }
}
