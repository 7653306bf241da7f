/*
 * Lays out twelve chest sprites in a grid that is 3 or 4 columns wide, with rows pulled up so that
 * they overlap. Each chest is registered for touch. openFruit and openBomb open a randomly chosen
 * chest with a fruit or a bomb, and isTouch forwards taps to chests that are already open.
 */
package com.selrelin.fruitslots.entity;

import com.badlogic.gdx.math.MathUtils;
import com.selrelin.fruitslots.scene.GameFightScene;
import com.selrelin.fruitslots.sprite.ChestSprite;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.scene.SelrelinScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.input.touch.TouchEvent;

public class ChestEntity extends SelrelinEntity{

	private static final String TAG = ChestEntity.class.getSimpleName();
	
	/**
	 * Multiples of the 10dip spacing that are subtracted from each row step. They make each row
	 * overlap the row above it.
	 */
	private static final float DESKTOP_Y_RATE = 4.75f;
	private static final float MOBILE_Y_RATE = 3f;
	private final float mYspaceRate;
	
	private final ChestSprite[] mChest;
	
	public ChestEntity(SelrelinScene scene, GameFightScene.GameFightSceneListener sceneListener) {
		int xCount = 0;
		if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) {
			mChest = new ChestSprite[12];
			xCount = 4;
			mYspaceRate = DESKTOP_Y_RATE;
		} else {
			if (FruitSlotsUtils.isHDPI() || FruitSlotsUtils.isMDPI() ||FruitSlotsUtils.isLDPI()) {
				mChest = new ChestSprite[12];
				xCount = 3;
				mYspaceRate = MOBILE_Y_RATE;
			} else {
				mChest = new ChestSprite[12];
				xCount = 4;
				mYspaceRate = DESKTOP_Y_RATE;
			}
		}
		float x, y,space;
		space = SelrelinGdx.system.dip2px(10);
		for (int i = 0; i < mChest.length; i++) {
			mChest[i] = new ChestSprite(sceneListener);
			x = (i % xCount)  *(mChest[i].getWidth()+ space );
			// Rows step by the chest height minus rate times space. For example, on a tablet with
			// space 10px the step is height minus 47.5px.
			y = (i / xCount) * (mChest[i].getHeight() - mYspaceRate* space);
			mChest[i].setPosition(x, y);
			
			scene.registerTouchArea(mChest[i]);
			this.attachChild(mChest[i]);
		}
		// Re-sorts the children after all chests are attached, since the rows overlap.
		sortChildren();
	}
	
	public ChestSprite[] getChest() {
		return mChest;
	}

	public void openFruit(int fruitIndex) {
		// The index is drawn from 0 to 11 inclusive, so any chest may be picked, including one
		// that is already open.
		int openIndex = MathUtils.random(0, mChest.length-1);
		mChest[openIndex].open(true, fruitIndex);
	}
	
	public void openBomb() {
		int openIndex = MathUtils.random(0, mChest.length-1);
		mChest[openIndex].open(false, 0);
		
	}
	
	public boolean isTouch(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean isChestEntity = false;
		for (int i = 0 ; i < mChest.length; i++) {
			// Taps on chests that are not open are not consumed.
			if (pTouchArea == mChest[i] && mChest[i].isOpen()) {
				mChest[i].click();
				isChestEntity = true;
				break;
			}
		}
		return isChestEntity;
	}

	@Override
	public float getWidth() {
		// Chest 0 is at x 0, so this is the right edge of the last column.
		return mChest[0].getX() +  mChest[mChest.length-1].getX() + mChest[mChest.length-1].getWidth();
	}

	@Override
	public float getHeight() {
		return mChest[0].getY() +  mChest[mChest.length-1].getY() + mChest[mChest.length-1].getHeight();
	}

}
