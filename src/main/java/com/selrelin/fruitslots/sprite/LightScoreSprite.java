/*
 * A horizontal row of an indicator light, a two-colour text label and a ScoreSprite, with every
 * value call passed straight to the score. The constructor first lays the parts out left to right,
 * placing the score 4 dip after the label, then moves the light and the label so that their
 * centres line up with the score's vertical centre.
 */
package com.selrelin.fruitslots.sprite;

import com.selrelin.fruitslots.text.DoubleText;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;

public class LightScoreSprite extends SelrelinEntity {
	private static final String TAG = LightScoreSprite.class.getSimpleName();
	
	private final SelrelinTiledSprite mLight;
	private final DoubleText mText;
	private final ScoreSprite mScore;
	
	public LightScoreSprite(String text,int scoreCount) {
		mLight = new SelrelinTiledSprite(TexturePool.PLAY_CIRCLE_LIGHT.clone());
		attachChild(mLight);
		
		mText = new DoubleText(TexturePool.FONT, text, text.length());
		float x = mLight.getX() + mLight.getWidth();
		float y = 0.0f;
		mText.setPosition(x, y);
		mText.setBottomColor(0.18f, 0.086f, 0.0f);
		mText.setTopColor(0.988f, 0.882f, 0.588f);
		attachChild(mText);
		
		mScore = new ScoreSprite("", scoreCount);
		x = mText.getX() + mText.getWidth() + SelrelinGdx.system.dip2px(4f);
		y = 0f;
		mScore.setPosition(x, y);
		attachChild(mScore);
		
		// Vertical alignment waits until the score exists, because its centre sets the row's
		// centre line; x positions are kept as they are.
		x = mLight.getX();
		y = mScore.getCenterY() - mLight.getHalfHeight();
		mLight.setPosition(x, y);
		
		x = mText.getX();
		y = mScore.getCenterY() - mText.getHalfHeight();
		mText.setPosition(x, y);
	}
	
	public int getValue() {
		return mScore.getValue();
	}
	
	public void setValue(int value) {
		mScore.setValue(value);
	}
	
	public void runToValue(int newValue,float duration) {
		mScore.runToValue(newValue, duration);
	}
	
	@Override
	public float getWidth() {
		// The score is the rightmost child, so its x plus its width is the row's extent.
		return mScore.getX() + mScore.getWidth();
	}
	
	@Override
	public float getHeight() {
		// Height comes from the score alone, so a taller light or label would extend past the
		// reported height.
		return mScore.getHeight();
	}
}
