/*
 * Runs a short splash sequence on the engine. onLoadResources decodes the logo image, and
 * optionally a second full-screen image, into textures; onLoadScene then hands the resulting
 * regions and their display times to SelrelinSplashScene. Because onLoadScene reads those regions,
 * it relies on onLoadResources having run first. isShowGRB gates both the loading and getDuration,
 * and it returns false, so only the logo is loaded, mGrb stays null and the splash lasts
 * DURATION_MOAICITY seconds.
 */
package com.selrelin.gdx.backends.android;

import android.content.Context;

import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.backend.R;

import java.io.IOException;
import java.io.InputStream;

import org.anddev.andengine.SelrelinGame;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.SelrelinCamera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.pixmap.PixmapTexture;
import org.anddev.andengine.opengl.texture.region.SelrelinTextureRegion;

public class SelrelinSplashGame extends SelrelinGame {
    /**
     * Display times in seconds, which are passed to the scene and summed by getDuration.
     */
    private static final float DURATION_MOAICITY = 3f;
    private static final float DURATION_GRB = 3.5f;

    private final Context mContext;
    private final EngineOptions.ScreenOrientation mScreenOrientation;

    /**
     * Each region spans its whole texture from (0,0). mGrb stays null unless isShowGRB is true,
     * and the scene reads null as logo only.
     */
    private SelrelinTextureRegion mMoaiCity;
    private SelrelinTextureRegion mGrb;
    private SelrelinSplashScene mSplashScene;

    public SelrelinSplashGame(Context context, EngineOptions.ScreenOrientation screenOrientation) {
        super(context.getPackageName());
        mContext = context;
        mScreenOrientation = screenOrientation;
    }

    @Override
    protected Camera onLoadCamera() {
        return new SelrelinCamera();
    }

    @Override
    public void onLoadResources() {
        try {
            LogoPixmapTexture moaicityTextureAtlas = new LogoPixmapTexture();
            mMoaiCity = new SelrelinTextureRegion(
                    moaicityTextureAtlas,
                    0, 0,
                    moaicityTextureAtlas.getWidth(),
                    moaicityTextureAtlas.getHeight());

            // When the second image is used, both textures go to the texture manager in one call;
            // otherwise only the logo texture is loaded.
            if (isShowGRB()) {
                GrbPixmapTexture grbTextureAtlas = new GrbPixmapTexture();
                mGrb = new SelrelinTextureRegion(
                        grbTextureAtlas,
                        0, 0,
                        grbTextureAtlas.getWidth(),
                        grbTextureAtlas.getHeight());
                SelrelinGdx.log.d(this, "Load GRB: %1$s,%2$s", mGrb.getWidth(), mGrb.getHeight());
                getEngine().getTextureManager().loadTextures(
                        grbTextureAtlas,
                        moaicityTextureAtlas);
            } else {
                getEngine().getTextureManager().loadTexture(moaicityTextureAtlas);
            }
        } catch (IOException e) {
            SelrelinGdx.log.e(this, "", e);
        }
    }

    private boolean isShowGRB() {
        return false;
    }

    @Override
    protected void onLoadComplete() {
    }

    @Override
    public Scene onLoadScene() {
        mSplashScene = new SelrelinSplashScene(
                getCamera(),
                mMoaiCity, DURATION_MOAICITY,
                mGrb, DURATION_GRB);
        return mSplashScene;
    }

    /**
     * With isShowGRB false this returns 3; with it true it would return 3 + 3.5 = 6.5 seconds.
     */
    public float getDuration() {
        return isShowGRB() ? (DURATION_MOAICITY + DURATION_GRB) : DURATION_MOAICITY;
    }

    /**
     * An inner, non-static class, so onGetInputStream can read the outer mContext and
     * mScreenOrientation. RGB_565 has no alpha channel, unlike the RGBA_8888 logo texture.
     */
    private class GrbPixmapTexture extends PixmapTexture {
        public GrbPixmapTexture() throws IOException {
            super(PixmapTextureFormat.RGB_565, TextureOptions.BILINEAR);
        }

        @Override
        protected InputStream onGetInputStream() throws IOException {
            SelrelinGdx.log.i(this, "Screen Orientation: %1$s", mScreenOrientation);
            // Any orientation other than LANDSCAPE, including null, uses the portrait drawable.
            int resId = mScreenOrientation == EngineOptions.ScreenOrientation.LANDSCAPE
                    ? R.drawable.grb_land
                    : R.drawable.grb_port;
            return mContext.getResources().openRawResource(resId);
        }
    }

    /**
     * RGBA_8888 keeps the logo's alpha channel, which the premultiplied-alpha bilinear option
     * filters.
     */
    private class LogoPixmapTexture extends PixmapTexture {
        public LogoPixmapTexture() throws IOException {
            super(PixmapTextureFormat.RGBA_8888, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        }

        @Override
        protected InputStream onGetInputStream() throws IOException {
            return mContext.getResources().openRawResource(R.drawable.splash_moaicity);
        }
    }
}
