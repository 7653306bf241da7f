package org.anddev.andengine.entity.sprite;

import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

/**
 * Shows a non-negative int as a row of digit sprites over a transparent rectangle, optionally
 * animating between values.
 */
public class NumberSprite extends Rectangle {

	private static final char ZERO = '0';
	
	private static final String TAG = NumberSprite.class.getSimpleName();

	/** Number sprites. */
	private final SelrelinTiledSprite[] mNumbers;

	/** Max length. */
	private final int mMaxLength;
	
	/** wether place position zero on at Max length length. */
	private final boolean mZeroPadded;
	
	/** Width of per one number. */
	private final float mTileWidth;
	
	/** Zero Padded Pattern. */
	private final String mPattern;
	
	/** if align right,when using less than Max length length */
	private final boolean mAlignRight;
	
	/** Current value length. */
	private int mCurrentLength;
	
	/** Current value. */
	private int mCurrentValue = 0;

	/** ValueChangeFinish callbacks. */
	private ChangeFinishedListener mFinishedListener = null;
	
	/** is number change running. */
	private boolean mIsRunning = false;
	/** when running,number changing start value. */
	private int mRunFromValue = 0;
	/** when running,number changing end value. */
	private int mRunToValue = 0;
	/** when running,number changing time duration. */
	private float mRunDuration = 0f;
	/** when running,number changing time run. */
	private float mRunTime = 0f;



	/**
	 * Constructor of NumberSprite.
	 * @param textureRegion tiled texture of number.Position of number must from 0 to 9.
	 * @param maxLength max length of the long number.
	 * @param zeroPadded place on zero position on max length unfilled.
	 * @param alignRight sprite align right.(align left default) 
	 */
	public NumberSprite(TiledTextureRegion textureRegion, int maxLength, boolean zeroPadded, boolean alignRight){
		super(0, 0, textureRegion.getTileWidth()*maxLength, textureRegion.getTileHeight());
		// The backing rectangle is fully transparent; only the digit children are seen.
		super.setColor(0, 0, 0, 0);
		
		this.mMaxLength = maxLength;
		this.mZeroPadded = zeroPadded;
		this.mAlignRight = alignRight;
		
		// Pattern like "%1$05d" for maxLength 5, so 42 becomes "00042".
		this.mPattern = "%1$0" + this.mMaxLength + "d"; 
		
		int tileCount = textureRegion.getTileCount();
		// Tiles must be exactly ten so tile index equals the digit value.
		if(tileCount != 10){
			throw new IllegalArgumentException("TextureRegion must be 10 Tiles, But now is " + tileCount);
		}
				
		this.mTileWidth = textureRegion.getTileWidth();
		this.mHeight = textureRegion.getTileHeight();
				
		//create sprites to save in Array.
		this.mNumbers = new SelrelinTiledSprite[maxLength];
		SelrelinTiledSprite sprite;
		for(int i=0;i<mNumbers.length;i++){
			// Each digit sprite gets its own region clone so each can show a different tile.
			sprite = new SelrelinTiledSprite(textureRegion.clone());
			float x = i * mTileWidth;
			sprite.setPosition(x, 0f);
			this.attachChild(sprite);
			this.mNumbers[i] = sprite;
		}
				
		// Lays out the initial "0" and stops any run.
		this.setValue(0);
	}
	
	/**
	 * Constructor of NumberSprite.
	 * Align left default.
	 * 
	 * @param textureRegion tiled texture of number.Position of number must from 0 to 9.
	 * @param maxLength max length of the long number.
	 */
	public NumberSprite(TiledTextureRegion textureRegion, int maxLength){
		this(textureRegion, maxLength, false, false);
	}
	
	/**
	 * Constructor of NumberSprite.
	 * Align left default.
	 * 
	 * @param textureRegion tiled texture of number.Position of number must from 0 to 9.
	 * @param maxLength max length of the long number.
	 * @param zeroPadded place on zero position on max length unfilled.
	 */
	public NumberSprite(TiledTextureRegion textureRegion, int maxLength, boolean zeroPadded){
		this(textureRegion, maxLength, zeroPadded, false);
	}
	
	/**
	 * Set Value of this number sprite.
	 * if setValue,this sprite can not be running.
	 * @param value current value of this sprite.
	 */
	public void setValue(int value){
		// A direct set cancels any running animation without calling its listener.
		mIsRunning = false;
		mySetValue(value);
	}
	
	/**
	 * Set Value of this number sprite.
	 * @param value current value of this sprite.
	 */
	private void mySetValue(int value){
		if(value < 0){
			throw new IllegalArgumentException("Cannot setValue "+"< 0, now is " + value);
		}
		
		this.mCurrentValue = value;
		
		String valueStr;
		if(this.mZeroPadded){
			valueStr = String.format(mPattern, value);
		}else{
			valueStr = String.valueOf(value);
		}
		int valueLength = valueStr.length();
		
		if(valueLength > this.mMaxLength){
			SelrelinGdx.log.d(TAG, "Value(%1$s) length over Max(%2$s)", valueStr, this.mMaxLength);
			// Values too long keep only their last maxLength digits, e.g. 12345 with maxLength 3
			// shows "345".
			valueStr = valueStr.substring(valueLength - this.mMaxLength);
		}
		
		mCurrentLength = valueStr.length();
		
		char c;
		int num;
		SelrelinTiledSprite[] numbers = mNumbers;
		if(mAlignRight){
			int hideLength = mMaxLength - mCurrentLength;
			for(int i=0; i<hideLength; i++){
				numbers[i].setVisible(false);
			}
			
			for(int i=0; i<mCurrentLength; i++){
				c = valueStr.charAt(i);
				
				// Digit char to tile index; relies on the value being non-negative so no '-'
				// appears.
				num = c - ZERO;
				numbers[i+hideLength].setCurrentTileIndex(num);
					
				numbers[i+hideLength].setVisible(true);
			}
			
			// Right-aligned keeps the full width and hides leading slots; left-aligned shrinks
			// width to the digits shown.
			this.setWidth(this.mMaxLength * mTileWidth);
			
		}else{
			
			for(int i=0; i<mCurrentLength; i++){
				c = valueStr.charAt(i);
				
				num = c - ZERO;
				numbers[i].setCurrentTileIndex(num);
					
				numbers[i].setVisible(true);
			}
			
			for(int i=mCurrentLength; i<mMaxLength; i++){
				numbers[i].setVisible(false);

			}
			
			this.setWidth(mCurrentLength * mTileWidth);
		}
		
	}
	
	public int getValue(){
		return this.mCurrentValue;
	}
	
	/**
	 * when running,finishing change of number.
	 */
	public void finishRunToValue(){
		if(mIsRunning){
			this.setValue(this.mRunToValue);
		}
	}
	
	public void runToValue(int newValue, float duration){
		this.runToValue(newValue, duration, null);
	}
	
	/**
	 * Let number smoothly change in a given duration.
	 * @param newValue
	 * @param duration number will change to the new value when this duration finished.(the second)
	 * @param finishedListener
	 */
	public void runToValue(int newValue, float duration, ChangeFinishedListener finishedListener){
		if(newValue < 0){
			throw new IllegalArgumentException("Cannot toValue "+"< 0, now is " + newValue);
		}
		
		this.mFinishedListener = finishedListener;
		
		// Starts from whatever value is current, including a mid-animation value.
		this.mRunFromValue = this.mCurrentValue;
		this.mRunToValue = newValue;
		// Duration 0 or less finishes on the next update.
		this.mRunDuration = duration;
		this.mRunTime = 0;
		
		this.mIsRunning = true;
	}
	
	public boolean isRunning(){
		return mIsRunning;
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		
		if(mIsRunning){
			// Frame time accumulates; completion is checked before interpolating so the final
			// value is exact.
			mRunTime = mRunTime + pSecondsElapsed;
			
			//overtime is running finish.
			if(this.mRunTime >= this.mRunDuration){
				this.mIsRunning = false;
				this.mCurrentValue = this.mRunToValue;
				this.mySetValue(this.mCurrentValue);
				if(this.mFinishedListener != null){
					this.mFinishedListener.onFinished(this.mRunToValue);
				}
				
			}else{//in running
				float percentage = this.mRunTime / this.mRunDuration;
				int oldValue = this.mCurrentValue;
				// Linear interpolation truncated toward zero, e.g. 0 to 100 at 0.255 gives 25.
				this.mCurrentValue = (int) ((this.mRunToValue - this.mRunFromValue) * percentage + this.mRunFromValue);
				this.mySetValue(this.mCurrentValue);
				if(this.mFinishedListener != null){
					this.mFinishedListener.onValueChanged(oldValue, this.mCurrentValue);
				}
			}
		}
		
	}

	
    /**
     * Color goes to digits only; the backing rectangle stays transparent.
     */
    @Override
    public void setColor(float pRed, float pGreen, float pBlue) {
    	SelrelinTiledSprite[] numbers = mNumbers;
    	for(int i=0;i < numbers.length;i++){
    		numbers[i].setColor(pRed, pGreen, pBlue);
    	}
    }
	
    @Override
    public void setColor(float pRed, float pGreen, float pBlue, float pAlpha) {
    	SelrelinTiledSprite[] numbers = mNumbers;
    	for(int i=0;i < numbers.length;i++){
    		numbers[i].setColor(pRed, pGreen, pBlue, pAlpha);
    	}
    }

    
    /**
     * Callbacks from onManagedUpdate: onValueChanged per interpolation frame, onFinished once at
     * the end.
     */
    public static interface ChangeFinishedListener{
    	public void onFinished(int value);
    	public void onValueChanged(int oldValue, int newValue);
    }
    
}
