/*
 * Shows an integer in a child text entity whose width is fixed by the font's widest digit. The
 * value is either set at once or counted toward a target over time. The constructor measures the
 * width, and both setValue and the per-frame update pass through mySetValue to format, clip and
 * optionally right-align the text. runToValue and onManagedUpdate share mIsRunning and the run
 * fields, and the finished listener is called once a run reaches its target.
 */
package org.anddev.andengine.entity.text;

import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.util.HorizontalAlign;

/**
 * Text에 숫자만 표시하는 클래스
 */
public class NumberText extends SelrelinEntity {
	/**
	 * Characters a formatted value can contain. They are preloaded into the font and scanned for
	 * the widest glyph.
	 */
	private static final String PREPARE_TEXT = "0123456789-";
	
	private final ChangeableText mText;
	private final float mWidth;
	private final Font mFont;
	private final boolean mAlignRight;
	private final boolean mZeroPadded;
	private final String mPatternZeroPadding;
	
	private int mCurrentValue = 0;
	private ChangeFinishedListener mFinishedListener = null;
	
	private boolean mIsRunning = false;
	private int mRunFromValue = 0;
	private int mRunToValue = 0;
	private float mRunDuration = 0.0f;
	private float mRunTime = 0.0f;

	public NumberText(Font font, int maxLength) {
		this(font, maxLength, false);
	}
	
	public NumberText(Font font, int maxLength, boolean zeroPadded) {
		this(font, maxLength, zeroPadded, false);
	}

	public NumberText(Font font, int maxLength, boolean zeroPadded, boolean alignRight) {
		mFont = font;
		mAlignRight = alignRight;
		
		mText = new ChangeableText(0, 0, font, "", HorizontalAlign.LEFT, maxLength);
		attachChild(mText);
		// mFont and mText must be assigned before this call, because getMaxWidth reads both.
		mWidth = getMaxWidth();

		font.prepareLetters(PREPARE_TEXT.toCharArray());
		mZeroPadded = zeroPadded;
		// For maxLength 5 this yields "%1$05d", so 42 becomes "00042" and -42 becomes "-0042".
		mPatternZeroPadding = "%1$0" + maxLength + "d";
		setValue(0);
	}
	
	@Override
	public float getWidth() {
		return mWidth;
	}
	
	@Override
	public float getHeight() {
		return mText.getHeight();
	}

	@Override
	public void setColor(float pRed, float pGreen, float pBlue) {
		super.setColor(pRed, pGreen, pBlue);
		mText.setColor(pRed, pGreen, pBlue);
	}
	
	@Override
	public void setColor(float pRed, float pGreen, float pBlue, float pAlpha) {
		super.setColor(pRed, pGreen, pBlue, pAlpha);
		mText.setColor(pRed, pGreen, pBlue, pAlpha);
	}
	
	public void setValue(int v) {
		mIsRunning = false;	// 설정을 바로한다면 흐름도 멈춘다.
		mySetValue(v);
	}
	
	/**
	 * Measures the widest prepared glyph repeated up to the character limit. For example, a limit
	 * of 4 with '8' as the widest glyph measures "8888", which gives a width that does not change
	 * as the value changes.
	 */
	private int getMaxWidth() {
		char[] chars= PREPARE_TEXT.toCharArray();
		char maxWidthChar = '0';
		int maxWidth = 0;
		
		for(int i = 0; i < chars.length; i++) {
			char c = chars[i];
			int w = mFont.getLetter(c).mWidth;
			if(w > maxWidth) {
				maxWidth = w;
				maxWidthChar = c;
			}
		}
		
		StringBuilder s = new StringBuilder();
		for(int i = 0; i < mText.getCharactersMaximum(); i++) {
			s.append(maxWidthChar);
		}
		
		return mFont.getStringWidth(s.toString());
	}
	
	/**
	 * 흐름(running) 상태는 건드리지 않고 값과 표시만 바꾸는 메소드
	 * @param v
	 */
	private void mySetValue(int v) {
		mCurrentValue = v;
		String s;
		if(mZeroPadded) {
			s = String.format(mPatternZeroPadding, v);
		} else {
			s = String.valueOf(v);
		}
		
		final int validLen = s.length();
		final int maxLen = mText.getCharactersMaximum();
		// Keeps only the rightmost characters, so a limit of 3 shows "12345" as "345".
		// mCurrentValue still holds the full value.
		if(validLen > maxLen) {
			SelrelinGdx.log.d(this, "Value(%1$s) length over Max(%2$s)", s, maxLen);
			s = s.substring(validLen - maxLen);
		}
		
		mText.setText(s);
		
		// Offsets the text inside the fixed width so the last digit stays at the same x.
		if(mAlignRight) {
			final float x = mWidth - mText.getWidth();
			mText.setPosition(x, mText.getY());
		}
	}
	
	public int getValue() {
		return mCurrentValue;
	}
	
	public void runToValue(int value, float duration) {
		runToValue(value, duration, null);
	}
	
	/**
	 * Starts from the value shown now and replaces any previous listener, including with null.
	 * Nothing visible changes until the next update.
	 */
	public void runToValue(int value, float duration, ChangeFinishedListener finishedListener) {
		mFinishedListener = finishedListener;
		
		mRunFromValue = mCurrentValue; 
		mRunToValue = value;
		mRunDuration = duration;
		mRunTime = 0;
		mIsRunning = true;
	}
	
	public boolean isRunning() {
		return mIsRunning;
	}
	

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		
		if(mIsRunning) {
			mRunTime += pSecondsElapsed;

			// A duration of 0 or less finishes on the first update. On finishing, the exact target
			// is shown and the listener receives it.
			if(mRunTime >= mRunDuration) {
				// 완료
				mIsRunning = false;
				mCurrentValue = mRunToValue;
				mySetValue(mCurrentValue);
				
				if(mFinishedListener != null) {
					mFinishedListener.onFinished(mRunToValue);
				}
			} else {
				// 중간계산
				final float percentage = mRunTime / mRunDuration;
				// Linear interpolation truncated toward zero: counting from 0 to 100 over 2
				// seconds shows 25 at 0.5 seconds.
				mCurrentValue = (int) ((mRunToValue - mRunFromValue) * percentage + mRunFromValue);
				mySetValue(mCurrentValue);
			}
		}
	}
	
	public interface ChangeFinishedListener {
		public void onFinished(final int value);
	}
}
