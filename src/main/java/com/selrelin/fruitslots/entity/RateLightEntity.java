/*
 * Builds one rate lamp: a lamp sprite on top, a nine-patch button under it, and a label that sits
 * across the button's bottom edge. The button and label text depend on the Big or Small type.
 * onLight and offLight switch the lamp between tile 1 and tile 0. startShine and stopShine drive
 * the LightShineRunner, which runs as an update handler on the lamp sprite. Selection and
 * visibility pass through to the button, and isJackpot combines the lamp tile with the button's
 * selection.
 */
package com.selrelin.fruitslots.entity;

import com.selrelin.fruitslots.manager.LightShineRunner;
import com.selrelin.fruitslots.sprite.NinePatchButtonSprite;
import com.selrelin.fruitslots.text.DoubleText;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.type.RateLightType;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.input.key.FocusableIntf;

public class RateLightEntity extends SelrelinEntity {
	private static final String TAG = RateLightEntity.class.getSimpleName();

	/**
	 * Base text scale. Korean divides it by 1.8, giving about 0.44.
	 */
	private static final float SCALE = .8f;

	private boolean mIsShine = false;

	private final NinePatchButtonSprite mBtn;
	private final DoubleText mText;
	private final SelrelinTiledSprite mLight;
	private final LightShineRunner mShineHandler;
	private final RateLightType mRateLightType;

	public RateLightEntity(final RateLightType rateLightType) {
		mRateLightType = rateLightType;

		float fontScale = SCALE;

		int nWidth;
		int nHeight;
		// Korean uses 5x3 at about 0.44 scale, Chinese uses 3x3 at 0.8, and every other language
		// uses 5x3 at 0.8.
		if (SelrelinGdx.system.isLangKorea()) {
			nWidth = 5;
			nHeight = 3;
			fontScale = SCALE / 1.8f;
		} else if (SelrelinGdx.system.isLangChinese()) {

			nWidth = 3;
			nHeight = 3;
		} else {

			nWidth = 5;
			nHeight = 3;
		}
		mBtn = new NinePatchButtonSprite(TextUtils.getString("BTN_TEXT_BIG"), TexturePool.PLAY_PUBLIC_BTN.clone(), TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(), nWidth, nHeight);

		mBtn.setTextScale(fontScale);

		mText = new DoubleText(TexturePool.FONT, TextUtils.getString("BTN_TEXT_BIG"), 10);
		// The scale center is taken from the label's center while it still holds BTN_TEXT_BIG, so
		// the scaling below happens about that point.
		final float cx = mText.getX() + mText.getHalfWidth();
		final float cy = mText.getY() + mText.getHalfHeight();
		mText.setScaleCenter(cx, cy);

		mText.setScale(fontScale);

		// Runs before the layout, so the positions below are computed after the type-specific
		// strings are set.
		setText();

		attachChild(mText);
		attachChild(mBtn);

		mLight = new SelrelinTiledSprite(TexturePool.PLAY_CIRCLE_LIGHT.clone());

		// The lamp is centered horizontally over the button at y 0, and the button is then placed
		// directly below the lamp.
		final float lightX = mBtn.getHalfWidth() - mLight.getHalfWidth();
		final float lightY = 0;

		mLight.setPosition(lightX, lightY);

		attachChild(mLight);

		final float btnX = 0;
		final float btnY = mLight.getY() + mLight.getHeight();
		mBtn.setPosition(btnX, btnY);

		final float x = mBtn.getX() + mBtn.getHalfWidth() - mText.getHalfWidth();

		// The label's vertical center lands on the button's bottom edge, raised by 2 dip, so the
		// label overlaps that edge.
		final float y = mBtn.getY() + mBtn.getHeight() - mText.getHalfHeight() - SelrelinGdx.system.dip2px(2);

		mText.setPosition(x, y);

		// Registered as an update handler so it runs on engine updates; startShine and stopShine
		// switch it.
		mShineHandler = new LightShineRunner(mLight);
		registerUpdateHandler(mShineHandler);
	}

	private void setText() {
		if (mRateLightType == RateLightType.Big) {
			mBtn.setText(TextUtils.getString("BTN_TEXT_BIG"));
			mText.setText(TextUtils.getString("BTN_TEXT_BIG"));

		} else if (mRateLightType == RateLightType.Small) {
			mBtn.setText(TextUtils.getString("BTN_TEXT_SMALL"));
			mText.setText(TextUtils.getString("BTN_TEXT_SMALL"));
		} else {
			SelrelinGdx.log.e(TAG, "有別的大小燈號類別嗎？%1$s", mRateLightType);
		}
	}

	public void onLight() {
		mLight.setCurrentTileIndex(1);

		SelrelinGdx.audioPool.playSound(TexturePool.SOUND_MACHINE_RUN);
	}

	public void offLight() {
		mLight.setCurrentTileIndex(0);
	}

	/**
	 * The lamp is on when onLight set tile 1, and startShine also selects the button, so a lit
	 * shining lamp counts.
	 */
	public boolean isJackpot() {
		return mLight.getCurrentTileIndex() == 1 && mBtn.isSelect();
	}

	public void startShine() {
		mIsShine = true;
		select();
		mShineHandler.start();
	}

	public void stopShine() {
		mIsShine = false;
		mShineHandler.stop();
	}

	public boolean isShine() {
		return mIsShine;
	}

	public void select() {
		mBtn.select();
	}

	public void unSelect() {
		mBtn.unSelect();
	}

	public boolean isSelect() {
		return mBtn.isSelect();
	}

	public RateLightType getType() {
		return mRateLightType;
	}

	/**
	 * Only the button's visibility changes; the lamp and label keep theirs, and isShow reads the
	 * button.
	 */
	public void hide() {
		mBtn.setVisible(false);
	}

	public void show() {
		mBtn.setVisible(true);
	}

	public boolean isShow() {
		return mBtn.isVisible();
	}

	public FocusableIntf getBtn() {
		return mBtn;
	}

	@Override
	public float getWidth() {
		return mBtn.getWidth();
	}

	@Override
	public float getHeight() {
		// The lamp's y is 0 and the button's y is the lamp height, so this equals lamp height plus
		// button height.
		return mLight.getY() + mBtn.getY() + mBtn.getHeight();
	}
}
