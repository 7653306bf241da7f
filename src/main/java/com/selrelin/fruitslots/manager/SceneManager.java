/*
 * Switches the engine between game scenes, building each scene once and reusing it. toScene first
 * shows the load scene. For the home, play, card and fight scenes it registers a repeating timer
 * whose callback loads the shared play textures if needed. Once they report loaded, the callback
 * builds the target scene if absent, sets and starts it, and unregisters its own timer. The item
 * scene is switched at once without a timer. Dialogs are child scenes of the current scene, and
 * both mask calls need that scene to be a BaseScene.
 */
package com.selrelin.fruitslots.manager;

import com.selrelin.fruitslots.scene.BaseScene;
import com.selrelin.fruitslots.scene.GameCardScene;
import com.selrelin.fruitslots.scene.GameFightScene;
import com.selrelin.fruitslots.scene.HomeScene;
import com.selrelin.fruitslots.scene.ItemScene;
import com.selrelin.fruitslots.scene.LoadScene;
import com.selrelin.fruitslots.scene.PlayScene;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.type.SceneType;
import com.selrelin.gdx.AdIntf;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;

public class SceneManager {
	public static final String TAG = SceneManager.class.getSimpleName();
	public static final int DIALOG_READY = 0;
	public static final int DIALOG_LOGIN = 1;
	public static final int DIALOG_ITEM_SELL = 2;
	public static final int DIALOG_ITEM_DESP = 3;
	public static final int DIALOG_ITEM_GET = 4;
	public static final int DIALOG_LITTLE_GAMECARD_RESULT = 5;
	public static final int DIALOG_LITTLE_GAMEFIGHT_RESULT = 6;
	public static final int DIALOG_LITTLE_GAMEFCARD_DESP = 7;
	public static final int DIALOG_LITTLE_GAMEFIGHT_DESP = 8;
	public static final int DIALOG_MARKET_RATE = 9;
	public static final int DIALOG_BUY_CUP = 10;
	public static final int DIALOG_NEW_YEAR = 11;
	public static final int DIALOG_FET_ACTION = 12;
	
	private final Engine mEngine;
	private final Camera mCamera;
	private final LoadScene mLoadScene;
	private PlayScene mPlayScene;
	private GameCardScene mGameCardScene;
	private GameFightScene mGameFightScene;
	private HomeScene mHomeScene;
	private ItemScene mItemScene;
	

	/**
	 * 主選單
	 */
	private final LoadHomeCallback mHomeCallback;
	private final LoadTextureHandler mLoadHomeTextureHandler;
	/**
	 * 主遊戲場景
	 */
	private final LoadPlayCallback mLoadPlayCallback;
	private final LoadTextureHandler mLoadPlayTextureHandler;
	/**
     * 翻牌遊戲選單
     * */
    private final LoadGameCardCallback mLoadGameCardCallback;
    private final LoadTextureHandler mLoadGameCardTextureHandler;
    /**
     * 比大小遊戲選單
     * */
    private final LoadGameFightCallback mLoadGameFightCallback;
    private final LoadTextureHandler mLoadGameFightTextureHandler;

	/**
	 * Only the load scene is built here; the other scenes are created on first switch. Each timer
	 * handler is built once and reused across switches.
	 */
	public SceneManager(Engine engine, Camera camera){
		mEngine = engine;
		mCamera = camera;

		mLoadScene = new LoadScene(camera, this);
		mHomeCallback = new LoadHomeCallback();
		mLoadHomeTextureHandler = new LoadTextureHandler(mHomeCallback);
		mLoadPlayCallback = new LoadPlayCallback();
		mLoadPlayTextureHandler = new LoadTextureHandler(mLoadPlayCallback);
		mLoadGameCardCallback = new LoadGameCardCallback();
		mLoadGameCardTextureHandler = new LoadTextureHandler(mLoadGameCardCallback);
		mLoadGameFightCallback = new LoadGameFightCallback();
		mLoadGameFightTextureHandler = new LoadTextureHandler(mLoadGameFightCallback);
	}

	public Scene getLoadScene() {
		return mLoadScene;
	}
	
	public PlayScene getPlayScene() {
		return mPlayScene;
	}
	
	//若還沒建立則new一個；否則回傳已建立的
	public HomeScene getHomeScene() {
		if (mHomeScene == null) {
			mHomeScene = new HomeScene(mCamera, this);
		}
		return mHomeScene;
	}

	/**
	 * Clearing the outgoing scene's child drops any open dialog before the load scene takes over,
	 * so the engine must already have a current scene.
	 */
	private void toLoadScene(){
		mEngine.getScene().clearChildScene();
		mLoadScene.start();
		mEngine.setScene(mLoadScene);
	}
	
	/**
	 * Unlike toScene, this goes straight to home without the load scene or texture check, and it
	 * starts the scene before making it current.
	 */
	public void toHomeScene(){
		if (mHomeScene == null) {
			mHomeScene = new HomeScene(mCamera, this);
		}
		mEngine.getScene().clearChildScene();
		mHomeScene.start();
		mEngine.setScene(mHomeScene);
	}
	
	public boolean isHomeScene(){
		return mEngine.getScene() == mHomeScene;
	}
	
	public boolean isPlayScene(){
		return mEngine.getScene() == mPlayScene;
	}
	
	/**
	 * A dialog counts as open whenever the current scene has any child scene.
	 */
	public boolean hasDialog() {
		return mEngine.getScene().getChildScene() != null;
	}
	
	/**
	 * The mask is turned off before the child is cleared, both on the same current scene.
	 */
	public void closeDialog() {
		disableMask();
		mEngine.getScene().clearChildScene();
	}
	
	public void enableMask(){
		((BaseScene)mEngine.getScene()).enableMask();
	}
	
	private void disableMask(){
		((BaseScene)mEngine.getScene()).disableMask();
	}

	/**
	 * Every call stops music, shows the bottom-center ad and moves to the load scene, even when
	 * the load scene is itself the target. An unknown type is logged and leaves the load scene
	 * shown.
	 */
	public void toScene(SceneType sceneType){
		SelrelinGdx.audioPool.stopMusic();
		SelrelinGdx.ad.show(AdIntf.AdLocation.BOTTOM_CENTER);
		toLoadScene();
		SelrelinGdx.log.d(TAG, "好的，切換 %1$s", sceneType);
		
		if (sceneType == SceneType.LoadScene) {
			return;
		}else if (sceneType == SceneType.HomeScene) {
			mEngine.registerUpdateHandler(mLoadHomeTextureHandler);
		}else if (sceneType == SceneType.PlayScene) {
			// The play, card and fight timers are set to 2 seconds on every switch. The home timer
			// keeps the 3 seconds from its constructor, so home appears no sooner than 3 seconds
			// after the request.
			mLoadPlayTextureHandler.setTimerSeconds(2.0f);
			mEngine.registerUpdateHandler(mLoadPlayTextureHandler);
		}else if (sceneType == SceneType.ItemScene) {
			if (mItemScene == null) {
				mItemScene = new ItemScene(mCamera, this);
			}
			// The item scene has no texture step, so it is made current right away and then
			// started.
			mEngine.setScene(mItemScene);
			mItemScene.start();
		}else if (sceneType == SceneType.GameCardScene) {
			mLoadGameCardTextureHandler.setTimerSeconds(2.0f);
			mEngine.registerUpdateHandler(mLoadGameCardTextureHandler);
		}else if (sceneType == SceneType.GameFightScene) {
			mLoadGameFightTextureHandler.setTimerSeconds(2.0f);
			mEngine.registerUpdateHandler(mLoadGameFightTextureHandler);
		}else{
			SelrelinGdx.log.e(TAG, "抱歉【%1$s】 我看不懂..", sceneType);
		}
	}

	/**
	 * Each tick tries to bring up the play textures. If they still report not loaded after the
	 * load call, nothing is switched, and the repeating timer calls again on its next tick,
	 * loading again.
	 */
	private class LoadHomeCallback implements ITimerCallback {
		private static final int STATE_READY = 0;
		private static final int STATE_HOME_LOADING = 2;

		private int mState = STATE_READY;

		@Override
		public void onTimePassed(TimerHandler pTimerHandler) {
			// Both branches set the loading state, so the check below passes on every tick and
			// only the texture flag decides whether the switch happens.
			if(!TexturePool.isPlayTextureLoaded()){
				SelrelinGdx.log.d(TAG, "載入場景素材");
				TexturePool.loadPlayTexture(mEngine);
				mState = STATE_HOME_LOADING;
			}else{
				mState = STATE_HOME_LOADING;
			}

			if(mState == STATE_HOME_LOADING){
				SelrelinGdx.log.d(TAG, "場景素材載入中 ");
				SelrelinGdx.log.d(SceneManager.this, "is play texture loaded:%1$s", TexturePool.isPlayTextureLoaded());
				
				if (TexturePool.isPlayTextureLoaded()) {
					SelrelinGdx.log.d(TAG, "主選單場景載入完畢");
					if (mHomeScene == null) {
						mHomeScene = new HomeScene(mCamera, SceneManager.this);
					}
					mEngine.setScene(mHomeScene);
					mHomeScene.start();
					mState = STATE_READY;
					// Unregistering the timer is what ends the repeating ticks. Without it the
					// scene would be set and started again every interval.
					mEngine.unregisterUpdateHandler(pTimerHandler);
				}
			}
		}

	}

	/**
	 * Same flow as the home callback, but it also builds the item scene so a later item switch
	 * finds it ready.
	 */
	private class LoadPlayCallback implements ITimerCallback {
		private static final int STATE_READY = 0;
		private static final int STATE_PLAY_LOADING = 2;
		private int mState = STATE_READY;

		@Override
		public void onTimePassed(TimerHandler pTimerHandler) {
			if(!TexturePool.isPlayTextureLoaded()){
				SelrelinGdx.log.d(TAG, "載入素材");
				TexturePool.loadPlayTexture(mEngine);
				mState = STATE_PLAY_LOADING;
			}else{
				mState = STATE_PLAY_LOADING;
			}

			if(mState == STATE_PLAY_LOADING){
				SelrelinGdx.log.d(TAG, "主遊戲場景素材載入中 ");
				SelrelinGdx.log.d(SceneManager.this, "is play texture loaded:%1$s", TexturePool.isPlayTextureLoaded());
				
				if (TexturePool.isPlayTextureLoaded()) {
					SelrelinGdx.log.d(TAG, "主遊戲場景載入完畢");
					
					// 把很少使用的Scene擺到後面產生
					if (mPlayScene == null) {
						mPlayScene = new PlayScene(mCamera, SceneManager.this);
					}

					if (mItemScene == null) {
						mItemScene = new ItemScene(mCamera, SceneManager.this);
					}

					mEngine.setScene(mPlayScene);
					mPlayScene.start();
					mState = STATE_READY;
					mEngine.unregisterUpdateHandler(pTimerHandler);
				}
			}
		}

	}
	
    /**
     * Same load-then-switch flow, targeting the card scene.
     */
    private class LoadGameCardCallback implements ITimerCallback {
        private static final int STATE_READY = 0;
        private static final int STATE_GAMECARD_LOADING = 2;
        private int mState = STATE_READY;

        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            if(!TexturePool.isPlayTextureLoaded()){
                SelrelinGdx.log.d(TAG, "載入素材");
                TexturePool.loadPlayTexture(mEngine);
                mState = STATE_GAMECARD_LOADING;
            }else{
                mState = STATE_GAMECARD_LOADING;
            }

            if(mState == STATE_GAMECARD_LOADING){
                SelrelinGdx.log.d(TAG, "翻牌場景素材載入中 ");
                SelrelinGdx.log.d(SceneManager.this, "is play texture loaded:%1$s", TexturePool.isPlayTextureLoaded());
                
                if (TexturePool.isPlayTextureLoaded()) {
                    SelrelinGdx.log.d(TAG, "翻牌遊戲場景載入完畢");
                    
                    if (mGameCardScene == null) {
                        mGameCardScene = new GameCardScene(mCamera, SceneManager.this);
                    }

                    mEngine.setScene(mGameCardScene);
                    mGameCardScene.start();
                    mState = STATE_READY;
                    mEngine.unregisterUpdateHandler(pTimerHandler);
                }
            }
        }

    }
    
    /**
     * Same load-then-switch flow, targeting the fight scene.
     */
    private class LoadGameFightCallback implements ITimerCallback {
        private static final int STATE_READY = 0;
        private static final int STATE_GAMEFIGHT_LOADING = 2;
        private int mState = STATE_READY;

        @Override
        public void onTimePassed(TimerHandler pTimerHandler) {
            if(!TexturePool.isPlayTextureLoaded()){
                SelrelinGdx.log.d(TAG, "載入素材");
                TexturePool.loadPlayTexture(mEngine);
                mState = STATE_GAMEFIGHT_LOADING;
            }else{
                mState = STATE_GAMEFIGHT_LOADING;
            }

            if(mState == STATE_GAMEFIGHT_LOADING){
                SelrelinGdx.log.d(TAG, "地鼠場景素材載入中 ");
                SelrelinGdx.log.d(SceneManager.this, "is play texture loaded:%1$s", TexturePool.isPlayTextureLoaded());
                
                if (TexturePool.isPlayTextureLoaded()) {
                    SelrelinGdx.log.d(TAG, "地鼠遊戲場景載入完畢");
                    
                    if (mGameFightScene == null) {
                        mGameFightScene = new GameFightScene(mCamera, SceneManager.this);
                    }

                    mEngine.setScene(mGameFightScene);
                    mGameFightScene.start();
                    mState = STATE_READY;
                    mEngine.unregisterUpdateHandler(pTimerHandler);
                }
            }
        }

    }

	/**
	 * A timer that fires every 3 seconds and resets itself after each firing, so its callback
	 * repeats until the callback unregisters it.
	 */
	private class LoadTextureHandler extends TimerHandler {
		public LoadTextureHandler(ITimerCallback pTimerCallback) {
			super(3, true, pTimerCallback);
		}
	}
}
