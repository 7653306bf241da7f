/*
 * Runs the slot game's loading and resume steps on top of SelrelinGame. onLoadResources loads
 * music, fonts and play textures into the engine. onLoadScene creates the SceneManager and returns
 * its load scene. onLoadComplete pays the login bonus, switches to the home scene, and updates the
 * game count and user points. Each resume refreshes the play scene's points, shows the login toast
 * again and checks the market-rate bonus.
 */
package com.selrelin.fruitslots;

import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.type.SceneType;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.SelrelinGame;
import org.anddev.andengine.entity.scene.Scene;

public class FruitSlotsGame extends SelrelinGame {

    private static final String TAG = FruitSlotsGame.class.getSimpleName();

    /**
     * Passed to the home scene once onLoadScene has created the SceneManager.
     */
    private final boolean mIsTwmUser;

    private SceneManager mSceneManager;

    public FruitSlotsGame(boolean isTwmUser) {
        super(FruitSlotsGame.class.getPackage().getName());
        this.mIsTwmUser = isTwmUser;
    }

    @Override
    protected void onLoadResources() {
        SelrelinGdx.log.d(TAG, "onLoadResources");
        TexturePool.loadMusic();
        TexturePool.buildFont();
        TexturePool.loadFont(getEngine());
        TexturePool.buildPlayTexture();
        TexturePool.loadPlayTexture(getEngine());
    }

    @Override
    protected Scene onLoadScene() {
        SelrelinGdx.log.d(TAG, "onLoadScene");
        mSceneManager = new SceneManager(getEngine(), getCamera());
        mSceneManager.getHomeScene().setIsTwmUser(mIsTwmUser);
        return mSceneManager.getLoadScene();
    }

    @Override
    protected void onLoadComplete() {
        SelrelinGdx.log.d(TAG, "onLoadComplete");
        loginBonus();
        mSceneManager.toScene(SceneType.HomeScene);
        
        // Debuggable builds register the test ad device and receive the debug bonus.
        if (SelrelinGdx.system.isDebuggable()) {
        	SelrelinGdx.ad.setTestDevice(SelrelinGdx.ad.getTestDeviceId());
        	FruitSlotsUtils.getDebugBonus();
        }

        FruitSlotsUtils.addGameCount();
        FruitSlotsUtils.recordUserPoint();
    }

    @Override
    public void resume() {
        super.resume();
        refreshUserPoint();
        loginBonus();
        marketBonus();
    }

    private void refreshUserPoint() {
        // mSceneManager stays null until onLoadScene runs, so a resume before that does nothing
        // here.
        if (mSceneManager != null && mSceneManager.isPlayScene()) {
            mSceneManager.getPlayScene().refreshUserPoint();
        }
    }

    /**
     * Logged-in users get the login bonus and a five-second welcome toast with their nickname.
     * Other users get a five-second toast showing the point value of the login event instead.
     */
    private void loginBonus() {
        if (SelrelinGdx.moaiCitySdk.isLogin()) {
            FruitSlotsUtils.getLoginBonus();
            String message = String.format(TextUtils.getString("TOAST_TEXT_WELCOME"), SelrelinGdx.moaiCitySdk.getUserNickename());
            SelrelinGdx.moaiCitySdk.showWelcomeToast(5000, message);
        } else {
            long point = MoaiCitySdkHelper.getJoglInstance().getPointEventPoint("login");
            String message = String.format(TextUtils.getString("TOAST_TEXT_LOGIN"), point);
            SelrelinGdx.log.d(TAG, message);
            SelrelinGdx.moaiCitySdk.showWelcomeToast(5000, message);
        }
    }
    
    private void marketBonus()
    {
    	// The rate bonus is offered only from the home scene. The award branch runs only while
    	// isPointEventOccur reports false for "market_rate"; it then adds the points and shows a
    	// three-second toast with the amount.
    	if (mSceneManager != null && mSceneManager.isHomeScene())
    	{
    		if (FruitSlotsUtils.isRate())
    		{
    			if (SelrelinGdx.moaiCitySdk.isPointEventOccur("market_rate"))
    			{
    				SelrelinGdx.log.d(TAG, "獲得過Market獎勵");
    			}
    			else
    			{
    				SelrelinGdx.log.d(TAG, "評分過了，獲得Market獎勵!!");
    				SelrelinGdx.moaiCitySdk.addPoint("market_rate");
        			long point = MoaiCitySdkHelper.getJoglInstance().getPointEventPoint("market_rate");
        			String message = String.format(TextUtils.getString("TOAST_TEXT_GET_BONUS"), point);
        			SelrelinGdx.log.d(TAG, message);
        			SelrelinGdx.moaiCitySdk.showWelcomeToast(3000, message);        			
    			}
    		}
    	}
    }
}
