/*
 * Draws a countdown clock whose pointer and a rotating half-disc sweep from 0 to 360 degrees as a
 * set timeout elapses. setTimeout must get a positive value before start, which zeroes the elapsed
 * time, and onManagedUpdate then advances the sweep each frame while running or alerting. Past 180
 * degrees the background halves swap visibility and z-order, from 288 a looping pulse runs, and at
 * 360 the state becomes timeout. stop returns to ready and removes the pulse but leaves the drawn
 * angle as it was.
 */
package com.selrelin.fruitslots.sprite;

import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.entity.modifier.DelayModifier;
import org.anddev.andengine.entity.modifier.IEntityModifier;
import org.anddev.andengine.entity.modifier.LoopEntityModifier;
import org.anddev.andengine.entity.modifier.ScaleModifier;
import org.anddev.andengine.entity.modifier.SequenceEntityModifier;
import org.anddev.andengine.entity.sprite.SelrelinAnimatedSprite;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class ClockSprite extends SelrelinTiledSprite {
	private static final String TAG = ClockSprite.class.getSimpleName();
	
	private static final int BG_TILE_IDX_RED = 0;
	private static final int BG_TILE_IDX_WHILE = 1;
	
	/**
	 * Angle at which the pulse starts; 288 is 80% of 360, so a 30 s timeout reaches it after 24 s.
	 */
	private static final float ALERT_DEGREE = 288f;
	
	private static final float UPDATE_DEGREE_PERIOD = 1f;
	
	private static final float CLOCK_POINTER_TOP_PADDING	= 25f; // 25dip
	
	///////////////////// State值定义
	private final static int STATE_READY = 0;
	private final static int STATE_RUN = 1;
	private final static int STATE_ALERT = 2;
	private final static int STATE_TIMEOUT = 3;
	
	///////////////////// ZIndex
	/**
	 * 右边背景Z值（如果没有红色背景）
	 */
	private static final int ZINDEX_RIGHT_BG_LESS_180 = 0;;
	private static final int ZINDEX_RUN = 1;
	/**
	 * 左边背景Z值
	 */
	private static final int ZINDEX_LEFT_BG = 2;
	/**
	 * 右边背景Z值(在180度以上，有红色背景 )
	 */
	private static final int ZINDEX_RIGHT_BG_OVER_180 = 4;
	/**
	 * 红色右边Z值
	 */
	private static final int ZINDEX_RIGHT_RED = 5;
	/**
	 * 刻度盘Z值
	 */
	private static final int ZINDEX_FACE = 6;
	private static final int ZINDEX_POINTER = 7;
	
	private final float mClockPointerTopPadding  = SelrelinGdx.system.dip2px(CLOCK_POINTER_TOP_PADDING);
	
	private int mState = STATE_READY;
	
	private float mTimeout = 0; // 单位：秒
	
	private float mDuration = 0;
	
	/**
	 * Angle last applied to the sprites, used by onManagedUpdate to throttle redraws.
	 */
	private float mLastUpdateDegree = 0;
	
	private final SelrelinAnimatedSprite mRun; // 旋转背景
	private final SelrelinAnimatedSprite mLeftBg; // 左边背景
	private final SelrelinAnimatedSprite mRightBg; // 右边背景
	
	private final SelrelinAnimatedSprite mRightRed; // 红色背景
	
	private final SelrelinTiledSprite mClockNum; // 表盘文字
	private final SelrelinTiledSprite mPointer; // 表针
	
	private final IEntityModifier mAlertModifier;
	
	public ClockSprite() {
		super(TexturePool.LITTLE_GAME_CLOCK.clone());
		
		// Placing the half-disc one tile width left of the clock centre puts its right edge on the
		// centre, which is where its rotation pivot is set next.
		float x = this.getCenterX() - TexturePool.LITTLE_GAME_CLOCK_BG.getTileWidth();
		float y = this.getCenterY() - TexturePool.LITTLE_GAME_CLOCK_BG.getTileHeight() / 2;
		mRun = new SelrelinAnimatedSprite(x,y,TexturePool.LITTLE_GAME_CLOCK_BG.clone());
		mRun.setCurrentTileIndex(BG_TILE_IDX_RED);
		mRun.setRotationCenter(mRun.getWidth(), mRun.getHalfHeight());
		mRun.setZIndex(ZINDEX_RUN);
		this.attachChild(mRun);
		
		x = this.getCenterX() - TexturePool.LITTLE_GAME_CLOCK_BG.getTileWidth();
		y = this.getCenterY() - TexturePool.LITTLE_GAME_CLOCK_BG.getTileHeight() / 2;
		TiledTextureRegion _leftBg = TexturePool.LITTLE_GAME_CLOCK_BG.clone();
		_leftBg.setFlippedHorizontal(true);
		mLeftBg = new SelrelinAnimatedSprite(x,y,_leftBg);
		mLeftBg.setCurrentTileIndex(BG_TILE_IDX_WHILE);
		mLeftBg.setZIndex(ZINDEX_LEFT_BG);
		this.attachChild(mLeftBg);
		
		x = this.getCenterX();
		y = mLeftBg.getY();
		mRightBg = new SelrelinAnimatedSprite(x,y,TexturePool.LITTLE_GAME_CLOCK_BG.clone());
		mRightBg.setCurrentTileIndex(BG_TILE_IDX_WHILE);
		mRightBg.setZIndex(ZINDEX_RIGHT_BG_LESS_180);
		mRightBg.setVisible(false);
		this.attachChild(mRightBg);
		
		x = this.getCenterX();
		y = mLeftBg.getY();
		TiledTextureRegion _rightRed = TexturePool.LITTLE_GAME_CLOCK_BG.clone();
		_rightRed.setFlippedHorizontal(true);
		mRightRed = new SelrelinAnimatedSprite(x,y,_rightRed);
		mRightRed.setCurrentTileIndex(BG_TILE_IDX_RED);
		mRightRed.setZIndex(ZINDEX_RIGHT_RED);
		mRightRed.setVisible(false);
		this.attachChild(mRightRed);
		
		mClockNum = new SelrelinTiledSprite(TexturePool.LITTLE_GAME_CLOCK_NUM.clone());
		mClockNum.setCenterPosition(getHalfWidth(), getHalfHeight());
		mClockNum.setZIndex(ZINDEX_FACE);
		x = this.getCenterX() - mClockNum.getHalfWidth();
		y = this.getCenterY() - mClockNum.getHalfHeight();
		mClockNum.setPosition(x, y);
		this.attachChild(mClockNum);
		
		mPointer = new SelrelinTiledSprite(TexturePool.LITTLE_GAME_CLOCK_LINE.clone());
		x = this.getCenterX() - mPointer.getHalfWidth();
		// The pointer's pivot lies mClockPointerTopPadding below its top, and moving the sprite up
		// by that amount puts the pivot on the clock centre.
		y = this.getCenterY() - mClockPointerTopPadding;
		mPointer.setRotationCenter(mPointer.getHalfWidth(), mClockPointerTopPadding);
		mPointer.setPosition(x, y);
		mPointer.setZIndex(ZINDEX_POINTER);
		this.attachChild(mPointer);
		
		this.sortChildren();
		
		ScaleModifier m1 = new ScaleModifier(SCALE_DURATION, 1.0f, 1.2f);
		ScaleModifier m2 = new ScaleModifier(SCALE_DURATION, 1.2f, 1.0f);
		
		DelayModifier m3 = new DelayModifier(ALERT_PERIOD);
		
		SequenceEntityModifier m4 = new SequenceEntityModifier(m1, m2, m3);
		// The pulse scales up to 1.2 over 0.3 s, back over 0.3 s, then pauses 2 s, and repeats
		// without end because the loop count is -1; this one instance is reused on every
		// registration.
		mAlertModifier = new LoopEntityModifier(m4, -1);
		
		setScaleCenter(this.getHalfWidth(), this.getHalfHeight());
	}
	
	public void setTimeout(final float timeout) {
		mTimeout = timeout;
	}
	
	public void start() {
		// A timeout of zero or less is rejected here, and the state stays as it was.
		if(mTimeout <= 0) {
			return;
		}
		
		 clearEntityModifiers();
		
		mDuration = 0f;
		mLastUpdateDegree = 0;
		mState = STATE_RUN;
	}
	
	public void stop() {
		mState = STATE_READY;
		unregisterEntityModifier(mAlertModifier);
	}
	
	public float getDuration() {
		return mDuration;
	}
	
	public boolean isTimeout() {
		return mState == STATE_TIMEOUT;
	}
	
	private static final float ALERT_PERIOD = 2f;
	private static final float SCALE_DURATION = 0.3f;
	
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		
		if(mState != STATE_RUN && mState != STATE_ALERT) {
			return;
		}
		
		mDuration += pSecondsElapsed;
		
		float degree = 0;
		
		// Clamping to the timeout and forcing exactly 360 lets the later checks compare degree
		// with 360f exactly.
		if(mDuration >= mTimeout) {
			degree = 360f;
			mState = STATE_TIMEOUT;
			mDuration = mTimeout;
		}
		else {
			// For example, a 10 s timeout with 2.5 s elapsed gives 90 degrees.
			degree = mDuration * 360f / mTimeout;
		}
		
		// Skips frames that moved the sweep by under one degree, but never the final 360 frame, so
		// the finished state is always drawn.
		if ( degree != 360f && degree - mLastUpdateDegree < UPDATE_DEGREE_PERIOD) {
			return;
		}

		mLastUpdateDegree = degree;
		
		mPointer.setRotation(degree);
		mRun.setRotation(degree);
		
		// Under 180 degrees the white right half lies beneath the rotating red half-disc and the
		// white left half draws over it; from 180 the left half hides, the red right half shows
		// and the white right half rises above the rotating one. Children are re-sorted only when
		// the z-index actually changes.
		if(degree < 180) {
			mRightBg.setVisible(true);
			mRightRed.setVisible(false);
			mLeftBg.setVisible(true);
			if(mRightBg.getZIndex() != ZINDEX_RIGHT_BG_LESS_180) {
				mRightBg.setZIndex(ZINDEX_RIGHT_BG_LESS_180);
				this.sortChildren();
			}
		} else {
			mRightBg.setVisible(true);
			mRightRed.setVisible(true);
			mLeftBg.setVisible(false);
			if(mRightBg.getZIndex() != ZINDEX_RIGHT_BG_OVER_180) {
				mRightBg.setZIndex(ZINDEX_RIGHT_BG_OVER_180);
				this.sortChildren();
			}
		}
		
		// On time-out the pulse is removed even if it was never registered, as when one long frame
		// jumps straight to the end.
		if(degree == 360f) {
			unregisterEntityModifier(mAlertModifier);
		}
		else if (degree >= ALERT_DEGREE && mState != STATE_ALERT){
			registerEntityModifier(mAlertModifier);
			
			mState = STATE_ALERT;
		}
	}

	@Override
	public void setCenterPosition(float centerX, float centerY) {
		setPosition(centerX - getHalfWidth(), centerY - getHalfHeight());
	}
}
