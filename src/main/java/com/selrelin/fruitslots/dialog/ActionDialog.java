/*
 * Builds a dialog that shows one prize tile with a light sprite straddling its top edge and a
 * caption below, on top of the base dialog box and its buttons. The light's runner is registered
 * as an update handler once, started after the base zoom-in begins in start, and stopped in
 * cancel.
 */
package com.selrelin.fruitslots.dialog;

import com.selrelin.fruitslots.manager.LightShineRunner;
import com.selrelin.fruitslots.manager.SceneManager;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.entity.text.Text;

public class ActionDialog extends BaseDialog {

	private final SelrelinTiledSprite mPrize;
	private final SelrelinTiledSprite mLight;

	protected final Text mTextTitle;

	private final LightShineRunner mShineHandler;

	public ActionDialog(Camera camera, SceneManager sceneManager, int width, int height, String title) {
		// The base title is left empty, and this class draws its own caption under the prize
		// instead.
		super(camera, sceneManager, TexturePool.PLAY_PUBLIC_BTN_RED.clone(), "", width, height, 10, BTN_HEIGHT);

		mPrize = new SelrelinTiledSprite(TexturePool.PLAY_FRUIT_PRIZE.clone());
		mPrize.setCurrentTileIndex(9);
		float x = getCenterX() - mPrize.getHalfWidth();
		float y = getY() + SelrelinGdx.system.dip2px(30);
		mPrize.setPosition(x, y);
		attachChild(mPrize);

		mLight = new SelrelinTiledSprite(TexturePool.PLAY_RECTANGLE_LIGHT.clone());
		x = mPrize.getCenterX() - mLight.getHalfWidth();
		// The light's vertical centre lands on the prize's top edge, and it is centred
		// horizontally on the prize.
		y = mPrize.getY() - mLight.getHalfHeight();
		mLight.setPosition(x, y);
		attachChild(mLight);

		mTextTitle = new Text(0, 0, TexturePool.FONT, title);
		// Scaling about the top-centre keeps the caption's top at the computed y and its
		// horizontal centre fixed, so centring with the unscaled half width still holds.
		mTextTitle.setScaleCenter(mTextTitle.getCenterX(), 0);
		mTextTitle.setScale(0.7f);
		mTextTitle.setColor(TEXT_R, TEXT_G, TEXT_B);
		x = getCenterX() - mTextTitle.getHalfWidth();
		y = mPrize.getY() + mPrize.getHeight() + SelrelinGdx.system.dip2px(10f);
		mTextTitle.setPosition(x, y);
		attachChild(mTextTitle);

		mShineHandler = new LightShineRunner(mLight);
		registerUpdateHandler(mShineHandler);
	}

	@Override
	public void start() {
		super.start();
		mShineHandler.start();
	}

	@Override
	public void cancel() {
		super.cancel();
		mShineHandler.stop();
	}
}
