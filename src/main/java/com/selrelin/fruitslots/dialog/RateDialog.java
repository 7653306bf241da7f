/*
 * Asks the player to rate the game. It shows a prize tile with a light over its top edge, two
 * lines of text, and a rate button beside cancel. The light is animated by a LightShineRunner that
 * is registered at construction but started only in start. Both ok and cancel call the base method
 * and then FruitSlotsUtils.saveRate. ok also opens the SDK's rating flow, and cancel stops the
 * light.
 */
package com.selrelin.fruitslots.dialog;

import com.selrelin.fruitslots.manager.LightShineRunner;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.key.FocusableIntf;
import org.anddev.andengine.input.key.KeyboardController;

public class RateDialog extends BaseDialog implements KeyboardController.IOnKeyboardPressListener {

	
	private final SelrelinTiledSprite mPrize;
	private final SelrelinTiledSprite mLight;
	private final LightShineRunner mShineHandler;
	private final ChangeableText mText1;
	private final ChangeableText mText2;
	
	public RateDialog(Camera c, SceneManager sceneManager, String title, int dialogWidth, int dialogHeight) {
		super(c, sceneManager, TexturePool.PLAY_PUBLIC_BTN.clone(), title, dialogWidth, dialogHeight, 7, 3);
		
		mPrize = new SelrelinTiledSprite(TexturePool.PLAY_FRUIT_PRIZE.clone());
		// Tile 9 of the fruit prize sheet is shown. The sprite is centred horizontally, 30 dip
		// below the dialog's top.
		mPrize.setCurrentTileIndex(9);
		mPrize.setX(getCenterX() - mPrize.getWidth() / 2);
		mPrize.setY(getY() + SelrelinGdx.system.dip2px(30));
		attachChild(mPrize);
		
		mLight = new SelrelinTiledSprite(TexturePool.PLAY_RECTANGLE_LIGHT.clone());
		// The light is centred on the prize horizontally and straddles its top edge, half above
		// and half below.
		mLight.setX(mPrize.getX() + mPrize.getWidth() / 2 - mLight.getWidth() / 2);
		mLight.setY(mPrize.getY() - mLight.getHeight() / 2);
		attachChild(mLight);
		
		mText1 = new ChangeableText(0,0,  TexturePool.FONT, TextUtils.getString("TEXT_LIKE_GAME"));
		mText1.setX(getCenterX() - mText1.getWidth() / 2);
		// The first line ends at the midpoint of the gap between the prize and the OK button, so
		// the second line, placed directly beneath it, starts at that midpoint.
		mText1.setY((mOkBtn.getY() - (mPrize.getY() + mPrize.getHeight())) / 2.0f + (mPrize.getY() + mPrize.getHeight()) - mText1.getHeight());
		mText1.setColor(0.235f, 0.196f, 0.003f);
		attachChild(mText1);
		
		mText2 = new ChangeableText(0,0,  TexturePool.FONT, TextUtils.getString("TEXT_GO_RATE"));
		mText2.setX(mText1.getX());
		mText2.setY(mText1.getY() + mText1.getHeight());
		mText2.setColor(0.235f, 0.196f, 0.003f);
		attachChild(mText2);
		
		// Registered once here. start and cancel only start and stop it.
		mShineHandler = new LightShineRunner(mLight); 
		registerUpdateHandler(mShineHandler);
		mOkBtn.setText(TextUtils.getString("BTN_TEXT_RATE"));
		
		initKeyboardController(2, 1);
		
		registerKeyboardFocus(mCancelBtn, 0, 0);
		registerKeyboardFocus(mOkBtn, 1, 0);
		
		focusKeyboardObject(mOkBtn);
		
		setOnKeyboardPressListener(this);
	}
	
	@Override
	public void start() {
		super.start();
		mShineHandler.start();
		
		// Focus is reset to OK on every start, not just once at construction.
		focusKeyboardObject(mOkBtn);
	}
	
	@Override
	public void ok() {
		super.ok();
		SelrelinGdx.moaiCitySdk.startRate();
		FruitSlotsUtils.saveRate();
	}
	
	@Override
	public void cancel() {
		super.cancel();
		mShineHandler.stop();
		FruitSlotsUtils.saveRate();
	}
	
	@Override
	public boolean onKeyboardPress(FocusableIntf who) {
		boolean catched = false;
		if (who == mOkBtn) {
			ok();
			catched = true;
		} else if (who == mCancelBtn) {
			cancel();
			catched = true;
		}
		return catched;
	}
}
