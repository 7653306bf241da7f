/*
 * Draws a string as a row of tiled sprites from one texture, where each piece of the string shows
 * the tile whose index is that piece's position in mTextAry. The sprite count is fixed at
 * construction. initText lays the pieces out left to right with a dip-based gap and hides unused
 * sprites, and setText reruns it.
 */
package com.selrelin.fruitslots.entity;

import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;

public class TextEntity extends SelrelinEntity 
{
	private static final String TAG = TextEntity.class.getSimpleName();
	
	private final SelrelinTiledSprite[] mTexts;
	private final String[] mTextAry;
	private final int mTextSpace;
	
	public TextEntity(String[] textAry, String text, TiledTextureRegion textTexture, int textSpace) 
	{
		super();
		
		this.mTextAry = textAry;
		// textSpace is given in dip and stored in pixels.
		this.mTextSpace = SelrelinGdx.system.dip2px(textSpace);
		// The sprite count is fixed by the first text; setText with a longer string shows only
		// as many characters as there are sprites.
		this.mTexts = new SelrelinTiledSprite[text.length()];
		
		for (int i = 0; i < mTexts.length; i++) 
		{
			mTexts[i] = new SelrelinTiledSprite(textTexture.clone());
			attachChild(mTexts[i]);
		}
		
		initText(text);
	}
	
	private void initText(String text)
	{
		//先将字符分割开来
		String[] temp = FruitSlotsUtils.splitString(text);
		float x = 0;
		float y = 0;
		
		// Pieces beyond the sprite count are dropped.
		int count = Math.min(temp.length, mTexts.length);
		
		for (int i = 0; i < count; i++) 
		{
			for (int j = 0; j < mTextAry.length; j++) 
			{
				// A piece that matches no entry of mTextAry keeps the sprite's previous tile.
				if(temp[i].equals(mTextAry[j]))
				{
					mTexts[i].setCurrentTileIndex(j);
					break;
				}
			}
			
			if(i == 0)
			{
				x = 0;
				y = 0;
			}
			else
			{
				x = mTexts[i - 1].getX() + mTexts[i - 1].getWidth() + mTextSpace;
				y = mTexts[i - 1].getY();
			}
			
			mTexts[i].setPosition(x, y);
			mTexts[i].setVisible(true);
		}
		
		for (int i = count; i < mTexts.length; i++) 
		{
			mTexts[i].setVisible(false);
		}
	}
	
	public float getCenterY() 
	{
		return getY() + getHalfHeight();
	}
	
	public void setText(String text)
	{
		initText(text);
	}
	
	public float getWidthScaled() 
	{
		return getWidth() * mScaleX;
	}
	
	public float getHeightScaled() 
	{
		return getHeight() * mScaleY;
	}
	
	public float getWidth()
	{
		// Reads the first sprite, so the initial text must not be empty.
		return mTexts[0].getWidth() * mTexts.length + mTextSpace;
	}
	
	public float getHeight() 
	{
		return mTexts[0].getHeight();
	}
	
}
