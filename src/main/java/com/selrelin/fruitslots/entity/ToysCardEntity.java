/*
 * Shows a toy card set as one row of card sprites followed by a "?" detail button, over a
 * nine-patch background sized in whole tiles. The cards and the button are registered as touch
 * areas on the given scene and are drawn above the background through z-index sorting. The
 * button's offset and the background's extra tiles depend on device class, screen density and the
 * HD version flag. isTouchDetailBtn turns scene touches into a select highlight and a click
 * result. The set needs at least one card, since the button is placed from the last one.
 */
package com.selrelin.fruitslots.entity;

import com.selrelin.fruitslots.scene.ItemScene;
import com.selrelin.fruitslots.set.ToysCardSet;
import com.selrelin.fruitslots.sprite.NinePatchButtonSprite;
import com.selrelin.fruitslots.sprite.ToysCardSprite;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.scene.SelrelinScene;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;
import org.anddev.andengine.input.touch.TouchEvent;

public class ToysCardEntity extends SelrelinEntity 
{
	private static final String TAG = ToysCardEntity.class.getSimpleName();

	/**设置zIndex*/private static final int BOTTOM_ZINDEX = 0, TOP_ZINDEX = 1;
	
	private final SelrelinNinePatchEntity mBg;
	private final ToysCardSet mToysCardSet;
	private final ToysCardSprite[] mToysCard;
	private final NinePatchButtonSprite mDetailBtn;
	
	public ToysCardEntity(SelrelinScene scene, ToysCardSet toysCardSet, ItemScene.ItemSceneListener itemSceneListener) 
	{
		super();

		this.mToysCardSet = toysCardSet;
		
		float x = 0;
		float y = 0;
		
		//获取该奖励集对应的卡片本数
		this.mToysCard = new ToysCardSprite[toysCardSet.getToysCard().length];
		
		//初始化卡片
		for (int i = 0; i < mToysCard.length; i++) 
		{
			//从卡片集中获取卡片，从0开始
			mToysCard[i] = new ToysCardSprite(toysCardSet.getToysCard()[i], itemSceneListener);
			
			if(i == 0)
			{
				x = 0;
				y = 0;
			}
			else
			{
				// Cards sit side by side with a 10 dip gap, all on the first card's row.
				x = mToysCard[i - 1].getX() + mToysCard[i - 1].getWidth() 
				+ SelrelinGdx.system.dip2px(10f);
                
				
				y = mToysCard[i - 1].getY();
			}
			
			mToysCard[i].setPosition(x, y);
			mToysCard[i].setZIndex(TOP_ZINDEX);
			// Each card is registered as a touch area so that scene touches can reach it.
			scene.registerTouchArea(mToysCard[i]);
			attachChild(mToysCard[i]);
		}
		
		//初始化详情按健
		mDetailBtn = new NinePatchButtonSprite
				("?", TexturePool.PLAY_PUBLIC_BTN_GREEN.clone(), 
						TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(), 3, 3);
		
		//设置好详情按健的位置: 该位置需要根据当前的设备进行调节
		if(SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV())
		{
			//平板电脑、电视
			x = mToysCard[mToysCard.length - 1].getX() + mToysCard[mToysCard.length - 1].getWidth() + SelrelinGdx.system.dip2px(18f);
	        // Tablet or TV: 18 dip right of the last card, centred on its mid-height.
	        y = mToysCard[mToysCard.length - 1].getY() + mToysCard[mToysCard.length - 1].getHalfHeight() - mDetailBtn.getHalfHeight();
		}
		else
		{
			//手机
			if(FruitSlotsUtils.isHDPI() || FruitSlotsUtils.isMDPI() || FruitSlotsUtils.isLDPI())
			{
				//hdpi及以下密度的手机
				x = mToysCard[mToysCard.length - 1].getX() + mToysCard[mToysCard.length - 1].getWidth() + SelrelinGdx.system.dip2px(2f);
				// Low-density phone: only 2 dip right, with the button's bottom edge at the card's
				// mid-height, so the button sits in the upper half.
				y = mToysCard[mToysCard.length - 1].getY() + mToysCard[mToysCard.length - 1].getHalfHeight() - mDetailBtn.getHeight();
			}
			else
			{
				//更高密度的手机
				if(FruitSlotsUtils.isHDVersion())
				{
					//HD版本
					x = mToysCard[mToysCard.length - 1].getX() + mToysCard[mToysCard.length - 1].getWidth() + SelrelinGdx.system.dip2px(18f);
			        // Higher-density HD version uses the tablet placement.
			        y = mToysCard[mToysCard.length - 1].getY() + mToysCard[mToysCard.length - 1].getHalfHeight() - mDetailBtn.getHalfHeight();
				}
				else
				{
					//非HD版本
					x = mToysCard[mToysCard.length - 1].getX() + mToysCard[mToysCard.length - 1].getWidth() + SelrelinGdx.system.dip2px(2f);
			        // Higher-density non-HD version uses the low-density placement.
			        y = mToysCard[mToysCard.length - 1].getY() + mToysCard[mToysCard.length - 1].getHalfHeight() - mDetailBtn.getHeight();
				}
			}
		}
        
		mDetailBtn.setPosition(x, y);
		mDetailBtn.setZIndex(TOP_ZINDEX);
		scene.registerTouchArea(mDetailBtn);
		attachChild(mDetailBtn);
		
		//设置背景
		float mWidth = mToysCard[0].getX() + mDetailBtn.getX() + mDetailBtn.getWidth();
		float mHeight = mToysCard[0].getHeight();
		
		//背景填充的X轴个数
		int xCount = getBgXcount(mWidth);
		//背景填充的Y轴个数
		int yCount = getBgYcount(mHeight);
        
		// getBgXcount and getBgYcount add margin tiles in complementary cases: where the button
		// sits 18 dip out, the background gains two columns; otherwise it gains one row.
		mBg = new SelrelinNinePatchEntity(TexturePool.PLAY_TOYSCARD_BG.clone(), xCount, yCount);
				
		mBg.setZIndex(BOTTOM_ZINDEX);
		attachChild(mBg);
		
		// The background is attached last, so sorting by z-index is needed to draw it under the
		// cards and the button.
		sortChildren();
	}
    
    private int getBgXcount(float mWidth) {
        // Example: a content width of 300 px over 64 px tiles gives ceil(4.69) = 5 columns, or 7
        // with the margin.
        int xCount = (int)Math.ceil(mWidth / TexturePool.PLAY_TOYSCARD_BG.getTileWidth());
        if(SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV())
        {
            //平板电脑、电视
            xCount += 2;
        }
        else
        {
            //手机：高于hdpi密度的HD版本
            if(!FruitSlotsUtils.isHDPI() && !FruitSlotsUtils.isMDPI() && !FruitSlotsUtils.isLDPI()
                    && FruitSlotsUtils.isHDVersion())
            {
                xCount += 2;
            }
        }
        
        return xCount;
    }
    
    private int getBgYcount(float mHeight) {
        // Rounds the card height up to whole tiles before any margin row is added.
        int yCount = (int)Math.ceil(mHeight / TexturePool.PLAY_TOYSCARD_BG.getTileHeight());
        if(!SelrelinGdx.system.isTablet() && !SelrelinGdx.system.isTV())
        {
            //手机
            if(FruitSlotsUtils.isHDPI() || FruitSlotsUtils.isMDPI() || FruitSlotsUtils.isLDPI())
            {
                //hdpi及以下密度的手机
                yCount += 1;
            }
            else if(!FruitSlotsUtils.isHDVersion())
            {
                //更高密度的非HD版本
                yCount += 1;
            }
        }
        
        return yCount;
    }

	public void refresh() 
	{
		for (int i = 0; i < mToysCard.length; i++) 
		{
			mToysCard[i].refresh();
		}
	}

	public int getCount() 
	{
		return mToysCard.length;
	}

	public ToysCardSet getToysCardSet() 
	{
		return mToysCardSet;
	}

	public void select() 
	{
		mDetailBtn.select();
	}

	public void unSelect() 
	{
		mDetailBtn.unSelect();
	}

	public boolean isTouchDetailBtn(TouchEvent pSceneTouchEvent, Scene.ITouchArea pTouchArea) 
	{
		boolean flag = false;
		
		// Any touch elsewhere clears the button highlight.
		if(mDetailBtn != pTouchArea)
		{
			mDetailBtn.unSelect();
		}
		else
		{
			// A touch on the button highlights it while held. It counts as a click only on
			// release, which also clears the highlight.
			if(pSceneTouchEvent.isActionUp())
			{
				mDetailBtn.unSelect();
				flag = true;
			}
			else
			{
				mDetailBtn.select();
			}
		}
		
		return flag;
	}

	public NinePatchButtonSprite getBtn() 
	{
		return mDetailBtn;
	}

	/**获取该奖励集的卡片*/
	public ToysCardSprite[] getToysCard()
	{
		return mToysCard;
	}
	
	@Override
	public float getWidth() 
	{
		// The entity's size is the background's, not the card row's.
		return mBg.getWidth();
	}
	
	@Override
	public float getHeight() 
	{
		return mBg.getHeight();
	}
}
