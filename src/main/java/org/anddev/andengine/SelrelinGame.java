/*
 * Drives a SelrelinEngine from the libgdx application lifecycle and turns libgdx key and touch
 * callbacks into engine KeyEvent and MotionEvent objects. create builds everything once, in a
 * fixed order: camera, engine options, engine, input binding, a desktop-only ad manager, GL state,
 * then the subclass hooks for resources, scene and load completion. It finishes by starting the
 * engine. pause, resume and dispose stop or restart that same engine, and render hands each frame
 * to it. The engine field stays null until create runs, and the lifecycle methods check for that
 * before using it.
 */
package org.anddev.andengine;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.GL10;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.SelrelinEngine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.camera.SelrelinCamera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.util.DrawCountLogger;
import org.anddev.andengine.entity.util.SelrelinFPSLogger;
import org.anddev.andengine.input.key.KeyEvent;
import org.anddev.andengine.input.touch.MotionEvent;
import org.anddev.andengine.opengl.util.GLHelper;

/**
 * Base game that adapts the libgdx application lifecycle and input callbacks to a SelrelinEngine.
 * Subclasses supply resources, scene and load-complete hooks.
 */
public abstract class SelrelinGame implements ApplicationListener, InputProcessor {

    // ===========================================================
    // Constants
    // ===========================================================

    private static final String TAG = SelrelinGame.class.getSimpleName();

    // ===========================================================
    // Fields
    // ===========================================================

    private SelrelinEngine mEngine = null;
    /**
     * Set in create before the engine options are built, because the default onLoadEngineOptions
     * reads it through getCamera.
     */
    private Camera mCamera;

    /**
     * Read only by toString, which returns it as the game's text form.
     */
    private final String mPackageName;

    // ===========================================================
    // Constructors
    // ===========================================================

    public SelrelinGame(String appPackageName) {
        mPackageName = appPackageName;
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public void create() {
        // The camera has to exist first, since the default onLoadEngineOptions passes getCamera()
        // into the options.
        mCamera = this.onLoadCamera();
        final EngineOptions option = this.onLoadEngineOptions();
        mEngine = this.onLoadEngine(option);

        // bind game to Engine touch and keyboard
        Gdx.input.setInputProcessor(this);

        // On desktop, a rectangle-based ad manager is published as SelrelinGdx.ad and registered
        // as an update handler, so it can reposition its block on each engine update.
        if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            SelrelinJoglAdManager ad = new SelrelinJoglAdManager(mEngine);
            
            SelrelinGdx.ad = ad;
            mEngine.registerUpdateHandler(ad);
        }
        
        // Must come after the engine is created, because initOpenGL reads render options from
        // mEngine.
        initOpenGL();

        this.onLoadResources();
        final Scene scene = this.onLoadScene();
        // The engine is given the scene before the subclass onLoadComplete hook runs.
        mEngine.onLoadComplete(scene);
        this.onLoadComplete();

        mEngine.onResume();
        mEngine.start();
    }

    // ===========================================================
    // Methods
    // ===========================================================

    protected Camera onLoadCamera() {
        return new SelrelinCamera();
    }

    protected EngineOptions onLoadEngineOptions() {
        // Touch events are set to be handled on the update thread.
        EngineOptions option = new EngineOptions(true, null, getCamera());
        option.getTouchOptions().enableRunOnUpdateThread();
        return option;
    }

    protected abstract void onLoadResources();

    protected abstract Scene onLoadScene();

    protected abstract void onLoadComplete();

    /**
     * Always registers an FPS logger, and adds a draw-count logger only when the system reports a
     * debuggable build; an override that does not call this loses both.
     */
    protected SelrelinEngine onLoadEngine(EngineOptions option) {
        final SelrelinEngine engine = new SelrelinEngine(option);
        // use FPS logger
        engine.registerUpdateHandler(new SelrelinFPSLogger(engine));

        if (SelrelinGdx.system.isDebuggable()) {
            // use Drawcount
            engine.registerUpdateHandler(new DrawCountLogger());
        }
        return engine;
    }

    protected SelrelinEngine getEngine() {
        return mEngine;
    }

    protected Camera getCamera() {
        return mCamera;
    }

    @Override
    public void resume() {
        SelrelinGdx.log.d(TAG, "Resume3");
        if (mEngine != null) {
            // GL state is applied again before the engine restarts, so the settings from
            // initOpenGL hold after resume; the null check covers resume arriving before create
            // has built the engine.
            initOpenGL();
            mEngine.onResume();

            mEngine.start();
            SelrelinGdx.audioPool.musicResume();
        }
    }

    @Override
    public void pause() {
        SelrelinGdx.log.d(TAG, "Pause3");
        if (mEngine != null) {
            // onPause comes before stop, the reverse of resume's onResume then start, and music is
            // paused together with the engine.
            mEngine.onPause();
            mEngine.stop();
            SelrelinGdx.audioPool.musicPause();
        }
    }

    @Override
    public void dispose() {
        // Stops the engine the same way pause does but leaves music untouched.
        if (mEngine != null) {
            mEngine.onPause();
            mEngine.stop();
        }
    }

    @Override
    public void render() {
        if (mEngine != null) {
            try {
                // An InterruptedException from the engine is logged and only that frame is
                // dropped; the next render call draws again.
                mEngine.onDrawFrame(Gdx.gl10);
            } catch (InterruptedException e) {
                SelrelinGdx.log.e("AndEngine", "", e);
            }
        }
    }

    @Override
    public void resize(int width, int height) {
        mEngine.setSurfaceSize(width, height);
    }

    @Override
    public boolean keyDown(int keycode) {
        // On TV, codes pass through processTvKeyCode; elsewhere, in a debuggable desktop run, code
        // 131 exits the app and never reaches the engine. Every other code is sent with action 0
        // for key down.
        if (SelrelinGdx.system.isTV()) {
            keycode = processTvKeyCode(keycode);
        } else /* do not debug in TV */ if (SelrelinGdx.system.isDebuggable()) {
            // exit on key 131 when debugging on desktop
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                if (keycode == 131) {
                    Gdx.app.exit();
                    return true;
                }
            }
        }

        KeyEvent keyEvent = KeyEvent.obtain(0, keycode);
        return mEngine.onKey(keyEvent);
    }

    @Override
    public boolean keyUp(int keycode) {
        if (SelrelinGdx.system.isTV()) {
            keycode = processTvKeyCode(keycode);
        }

        // Action 1 marks key up; TV remapping matches keyDown so a press and its release carry the
        // same code, but the desktop exit check is not repeated here.
        KeyEvent keyEvent = KeyEvent.obtain(1, keycode);
        return mEngine.onKey(keyEvent);
    }

    /**
     * Returns 4 for 131 and any other code unchanged; code 3 also requests application exit, yet
     * it is still returned and forwarded to the engine by the caller.
     */
    private int processTvKeyCode(int keycode) {
        // re-map key 131 to key 4
        if (keycode == 131) {
            keycode = 4;
        }
        else if (keycode == 3) {
            // exit on key 3 in TV
            Gdx.app.exit();
        }
        return keycode;
    }

    @Override
    public boolean keyTyped(char character) {
        // Returning false leaves typed characters unconsumed, as scrolled does for scroll events.
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // Pointer index and button are dropped, so every finger and mouse button reaches the
        // engine as one stream; the third argument sets the action: 0 here for down, 1 for up, 2
        // for both drag and move.
        MotionEvent motionEvent = MotionEvent.obtain(0, 0,
                0, screenX, screenY, 0);
        return mEngine.onTouch(motionEvent);
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        MotionEvent motionEvent = MotionEvent.obtain(0, 0,
                1, screenX, screenY, 0);
        return mEngine.onTouch(motionEvent);
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        MotionEvent motionEvent = MotionEvent.obtain(0, 0,
                2, screenX, screenY, 0);
        return mEngine.onTouch(motionEvent);
    }

    @Override
    public boolean touchMoved(int screenX, int screenY) {

        // A move without any press is reported with the same action 2 as a drag.
        MotionEvent motionEvent = MotionEvent.obtain(0, 0,
                2, screenX, screenY, 0);
        return mEngine.onTouch(motionEvent);
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    private void initOpenGL() {
        // Sets fixed-function state for flat 2D drawing: dithering, lighting, depth test and
        // multisampling off; blending, texturing and vertex plus texture-coordinate arrays on.
        final GL10 pGL = Gdx.gl10;

        GLHelper.reset(pGL);

        GLHelper.setPerspectiveCorrectionHintFastest(pGL);

        GLHelper.setShadeModelFlat(pGL);

        GLHelper.disableDither(pGL);
        GLHelper.disableLightning(pGL);

        GLHelper.disableDepthTest(pGL);
        GLHelper.disableMultisample(pGL);

        GLHelper.enableBlend(pGL);
        GLHelper.enableTextures(pGL);
        GLHelper.enableTexCoordArray(pGL);

        GLHelper.enableVertexArray(pGL);

        // With counter-clockwise winding as the front face, clockwise triangles count as back
        // faces and are culled.
        GLHelper.enableCulling(pGL);
        pGL.glFrontFace(GL10.GL_CCW);
        pGL.glCullFace(GL10.GL_BACK);

        // Extensions come from the engine's render options, which is why this needs mEngine to be
        // set.
        GLHelper.enableExtensions(pGL, this.mEngine.getEngineOptions()
                .getRenderOptions());
    }

    @Override
    public String toString() {
        return mPackageName;
    }
}
