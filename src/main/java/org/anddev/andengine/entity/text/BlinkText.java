/*
 * Draws its text only during alternating halves of a blink cycle. Each update adds the elapsed
 * time and flips visibility once the half-period has passed, and drawing is skipped while the text
 * is hidden.
 */
package org.anddev.andengine.entity.text;

import com.badlogic.gdx.graphics.GL10;

import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

/**
 * 이 클래스는 일정간격으로 깜빡거린다.
 * 
 *
 */
public class BlinkText extends ChangeableText {
	private boolean mIsAppear = true; // 출력여부
	private final float mChangeDuration;
	/**
	 * Seconds accumulated since the last flip. It is reset to 0 rather than reduced, so any
	 * overshoot past the half-period is dropped: with a half-period of 0.5 and frames of 0.3, it
	 * flips at 0.6 and restarts from 0.
	 */
	private float mLastChangeDuration;
	
	/**
	 * blinkDuration is one full shown-plus-hidden cycle, so 1.0 gives 0.5 seconds shown and then
	 * 0.5 seconds hidden.
	 */
	public BlinkText(float pX, float pY, Font pFont, String pText, float blinkDuration) {
		super(pX, pY, pFont, pText);
		mChangeDuration = blinkDuration / 2; // 전체 주기의 1/2;
	}

	public BlinkText(float pX, float pY, Font pFont, String pText, int pCharactersMaximum, float blinkDuration) {
		super(pX, pY, pFont, pText, pCharactersMaximum);
		mChangeDuration = blinkDuration / 2; // 전체 주기의 1/2;
	}

	public BlinkText(float pX, float pY, Font pFont, String pText, HorizontalAlign pHorizontalAlign, int pCharactersMaximum, float blinkDuration) {
		super(pX, pY, pFont, pText, pHorizontalAlign, pCharactersMaximum);
		mChangeDuration = blinkDuration / 2; // 전체 주기의 1/2;
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		
		mLastChangeDuration += pSecondsElapsed;
		if(mLastChangeDuration >= mChangeDuration) {
			mLastChangeDuration = 0;
			mIsAppear = !mIsAppear;
		}
	}
	
	@Override
	protected void onManagedDraw(GL10 pGL, Camera pCamera) {
		// Only drawing is suppressed, and updates keep running while hidden, so the blink timing
		// continues.
		if(mIsAppear) {
			super.onManagedDraw(pGL, pCamera);
		}
	}
}
