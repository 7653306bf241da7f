/*
 * Shows a placeholder ad as a translucent rectangle inside the engine's current scene,
 * implementing AdIntf without any ad network. getBlock creates blocks lazily, one per scene class
 * name, sizes them from AD_SIZES by the virtual resolution, and caches them in a map. show, hide,
 * isShowing, getX and getY each look up the block through the current scene. onUpdate, run on each
 * engine update, re-anchors a visible block to the camera edges so it follows camera movement.
 */
package org.anddev.andengine;

import com.selrelin.gdx.AdIntf;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.gdx.camera.Resolution;

import java.util.HashMap;
import java.util.Map;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.scene.Scene;

public class SelrelinJoglAdManager implements AdIntf,
        IUpdateHandler {

    // ===========================================================
    // Constants
    // ===========================================================

    private static final int[][] AD_SIZES = { 
        {240, 38},
        {320, 50}, 
        {480, 75}, 
        {728, 90},
        };

    // ===========================================================
    // Fields
    // ===========================================================
    private final Engine mEngine;
    
    /**
     * Keyed by the scene class's simple name, so two scene instances of the same class share one
     * block, which getBlock moves between them.
     */
    private final Map<String, AdBlock> mBlockMap = new HashMap<String, AdBlock>();

    /**
     * Stored and returned only; nothing else here reads it.
     */
    private String mTestDeviceId;

    // ===========================================================
    // Constructors
    // ===========================================================

    public SelrelinJoglAdManager(Engine engine) {
        mEngine = engine;
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public void show(AdLocation location) {
        // With no current scene, show does nothing; the location is kept on the block so onUpdate
        // can keep recomputing the position.
        AdBlock block = this.getBlock();
        if (block != null){
            block.setLocation(location);
            block.setVisible(true);
            this.setAdPosition(block);
        }
    }
    
    /**
     * A null location hides the block; otherwise the block's top-left corner is placed against the
     * camera bounds. For example, with camera center X 400, max Y 480 and a 320 by 50 block,
     * BOTTOM_CENTER gives x 240 and y 430.
     */
    private void setAdPosition(AdBlock block){
        final AdIntf.AdLocation location = block.getLocation();
        if (location == null) {
            block.setVisible(false);
        } else {
            final Camera camera = mEngine.getCamera();
            float blockX = 0, blockY = 0;

            switch (location) {
            case BOTTOM_CENTER:
                blockX = camera.getCenterX() - block.getWidth() / 2;
                blockY = camera.getMaxY() - block.getHeight();
                break;
            case BOTTOM_LEFT:
                blockX = camera.getMinX();
                blockY = camera.getMaxY() - block.getHeight();
                break;
            case BOTTOM_RIGHT:
                blockX = camera.getMaxX() - block.getWidth();
                blockY = camera.getMaxY() - block.getHeight();
                break;
            case LEFT_CENTER:
                blockX = camera.getMinX();
                blockY = camera.getCenterY() - block.getHeight() / 2;
                break;
            case RIGHT_CENTER:
                blockX = camera.getMaxX() - block.getWidth();
                blockY = camera.getCenterY() - block.getHeight() / 2;
                break;
            case TOP_CENTER:
                blockX = camera.getCenterX() - block.getWidth() / 2;
                blockY = camera.getMinY();
                break;
            case TOP_LEFT:
                blockX = camera.getMinX();
                blockY = camera.getMinY();
                break;
            case TOP_RIGHT:
                blockX = camera.getMaxX() - block.getWidth();
                blockY = camera.getMinY();
                break;
            // Any other location leaves the block at 0, 0.
            default:
                break;
            }

            block.setPosition(blockX, blockY);
        }
    }
    
    private AdBlock getBlock(){
        AdBlock block = null;
        Scene scene = mEngine.getScene();
        if (scene != null){
            block = this.getBlock(scene);
        }
        return block;
    }
    
    private AdBlock getBlock(Scene scene){
        String sceneName = scene.getClass().getSimpleName();
        // A new block is not attached to the scene here; only a block already cached and not
        // on this scene gets attached.
        AdBlock block = mBlockMap.get(sceneName);
        
        if (block == null){
            Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
            // The resolution's ordinal indexes AD_SIZES, so it must be below 4; each row is width
            // then height, so ordinal 1 gives a 320 by 50 block.
            int [] size = AD_SIZES[res.ordinal()];
            
            block = new AdBlock(size[0], size[1]);
            // onUpdate calls getBlock on every update, so a block created here is attached on the
            // next call, when its parent is still not this scene.
            mBlockMap.put(sceneName, block);
            
            SelrelinGdx.log.d(this, "Create New Ad for %1$s", sceneName);
        } else {
            // this ad is not on this scene, attach it again
            if (block.getParent() != scene){
                // A block still attached to an earlier scene is detached first, so it never has
                // two parents.
                if (block.getParent() != null){
                    block.getParent().detachChild(block);
                }
                scene.attachChild(block);
            }
        }
        
        return block;
    }

    @Override
    public void hide() {
        AdBlock block = this.getBlock();
        if (block != null) block.setVisible(false);
    }

    @Override
    public boolean isShowing() {
        AdBlock block = this.getBlock();
        return block == null ? false : block.isVisible();
    }

    // ===========================================================
    // Methods
    // ===========================================================
    
    @Override
    public boolean isEnable() {
        return true;
    }

    @Override
    public int getX() {
        AdBlock block = this.getBlock();
        // Returns 0 when there is no current scene; the float position is truncated to int.
        return block == null ? 0 : (int) block.getX();
    }

    @Override
    public int getY() {
        AdBlock block = this.getBlock();
        return block == null ? 0 : (int) block.getY();
    }

    @Override
    public int getWidth() {
        // Width and height come straight from the table rather than from a block, so they answer
        // even when no scene exists.
        Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
        return AD_SIZES[res.ordinal()][0];
    }

    @Override
    public int getHeight() {
        Resolution res = SelrelinGdx.cameraHelper.findVirtualResolution();
        return AD_SIZES[res.ordinal()][1];
    }

    @Override
    public void setTestDevice(String deviceId) {
        mTestDeviceId = deviceId;
    }

    @Override
    public String getTestDeviceId() {
        return mTestDeviceId;
    }

    public void notifySceneChanged(Scene oldScene, Scene newScene){
    }

    // ===========================================================
    // Functions
    // ===========================================================

    @Override
    public void onUpdate(float pSecondsElapsed) {
        AdBlock block = this.getBlock();
        // getBlock runs before the visibility test, and that call is what attaches a cached block
        // to the current scene; only visible blocks are then repositioned.
        if (block != null && block.isVisible())
            this.setAdPosition(block);
    }

    @Override
    public void reset() {}


    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    // ===========================================================
    // Inner and Anonymous Classes
    // ===========================================================

    private class AdBlock extends Rectangle {

        private AdLocation mLocation;

        /**
         * Starts at 0, 0 filled translucent black with alpha 0.7; setAdPosition moves it later.
         */
        public AdBlock(float pWidth, float pHeight) {
            super(0, 0, pWidth, pHeight);
            this.setColor( 0, 0, 0, 0.7f );
        }
        
        public void setLocation(AdLocation location){
            mLocation = location;
        }
        
        public AdLocation getLocation(){
            return mLocation;
        }

    }
}
