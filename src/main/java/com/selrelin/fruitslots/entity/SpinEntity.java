/*
 * Builds one spin column of the slot machine from child sprites: a flashing light above a coloured
 * rate panel that shows the jackpot rate, then the prize fruit, a two-digit LED score and a spin
 * button with a hidden selection frame. The constructor lays the children out top to bottom,
 * sizing them from the panel. addScore changes the count held in mNumber and reports each step to
 * the machine controller, and setNumber copies values onto the LED digits. Selection, focus and
 * press state live only in the frame's visibility and the button's tile index.
 */
package com.selrelin.fruitslots.entity;

import com.selrelin.fruitslots.layer.PlayLayer;
import com.selrelin.fruitslots.manager.LightShineRunner;
import com.selrelin.fruitslots.prize.FruitPrize;
import com.selrelin.fruitslots.sprite.LedNumberSprite;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.type.FruitType;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.entity.SelrelinEntity;
import org.anddev.andengine.entity.primitive.Rectangle;
import org.anddev.andengine.entity.sprite.SelrelinNinePatchEntity;
import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;
import org.anddev.andengine.input.key.FocusableIntf;

/**SPIN中奖画面类*/
public class SpinEntity extends SelrelinEntity implements FocusableIntf 
{
	/**日志标签*/private static final String TAG = SpinEntity.class.getSimpleName();
	
	/**水果缩放系数*/private static final float FRUIT_SCALE_RATE = 1.32f;
	/**按下按健索引*/private static final int PRESS_INDEX = 1;
	/**未按下按健索引*/private static final int UNPRESS_INDEX = 0;
	/**黄色背景*/private static final int RATE_BG_YELLOW = 0;
	/**蓝色背景*/private static final int RATE_BG_BLUE = 1;
	/**红色背景*/private static final int RATE_BG_RED = 2;
	/**绿色背景*/private static final int RATE_BG_GREEN = 3;
	
	/**闪动执行器*/private final LightShineRunner mLightShineRunner;
	/**水果游戏奖励*/private final FruitPrize mFruitPrize;
	/**提供主器调度*/private final PlayLayer.MachineControlIntf mMachineControl;
	/**Spin对应的奖励类型*/private final FruitType mPrizeType;
	
	/**积分显示*/private final LedNumberSprite[] mScore = new LedNumberSprite[2];
	/**水果精灵*/private final SelrelinTiledSprite mFruit;
	/**灯光精灵*/private final SelrelinTiledSprite mLight;
	/**倍率背景*/private final SelrelinTiledSprite mRateBg;
	/**spin按健*/private final SelrelinTiledSprite mSpinBtn;
	/**spin按键框*/private final SelrelinNinePatchEntity mSpinBtnFrame;
	/**右边辅助线（默认隐藏）*/private final Rectangle mRightLine;
	/**jackpot 赔率显示*/private final NumberEntity mRate;
	/**积分记数*/private int mNumber = 0;
	
	public SpinEntity(FruitPrize fruitPrize, PlayLayer.MachineControlIntf machineControl) 
	{
		super();
		
		float x = 0;
		float y = 0;
		
		mFruitPrize = fruitPrize;
		mMachineControl = machineControl;
		mPrizeType = fruitPrize.getType();
		
		//灯光
		mLight = new SelrelinTiledSprite(TexturePool.PLAY_RECTANGLE_LIGHT.clone());
		// The light is attached at the origin first so that its height can place the rate panel
		// just below it.
		attachChild(mLight);
		
		//倍率背景
		mRateBg = new SelrelinTiledSprite(TexturePool.PLAY_RATE_BG.clone());
		
		//设置倍率背景坐标
		x = 0;
		y = mLight.getY() + mLight.getHeight();
		mRateBg.setPosition(x, y);
		attachChild(mRateBg);
		
		//设置灯光坐标
		x = mRateBg.getX() + mRateBg.getHalfWidth() - mLight.getHalfWidth();
		// Centres the light horizontally over the panel; with the panel at y equal to the light's
		// height, this puts the light back at y 0.
		y = mRateBg.getY() - mLight.getHeight();
		mLight.setPosition(x, y);
		
		//jackpot倍率提示
		mRate = new NumberEntity
				(TexturePool.PLAY_NUMBER_RATE.clone(), fruitPrize.getJackpotRate(), FruitSlotsUtils.getNumberBits(fruitPrize.getJackpotRate()));
		// Centres the jackpot rate digits inside the panel, using getNumberBits of the rate as the
		// digit count.
		x = mRateBg.getX() + mRateBg.getHalfWidth() - mRate.getHalfWidth();
		y = mRateBg.getY() + mRateBg.getHalfHeight() - mRate.getHalfHeight();
		mRate.setPosition(x, y);
		attachChild(mRate);
		
		//奖励水果
		mFruit = new SelrelinTiledSprite(TexturePool.PLAY_FRUIT_PRIZE.clone());
		x = mRateBg.getX();
		y = mRateBg.getY() + mRateBg.getHeight();
		mFruit.setPosition(x, y);
		// The fruit is stretched to the panel width and its height is divided by FRUIT_SCALE_RATE,
		// so a tile 132 px tall becomes 100 px.
		mFruit.setSize(mRateBg.getWidth(), mFruit.getHeight()/FRUIT_SCALE_RATE);
		mFruit.setCurrentTileIndex(mPrizeType.ordinal());
		attachChild(mFruit);
		
		//初始化Spin积分显示
		for (int i = 0; i < mScore.length; i++) 
		{
			mScore[i] = new LedNumberSprite();
			// Each digit takes half the panel width, so the two digits together span it exactly.
			mScore[i].setSize(mRateBg.getHalfWidth(), mScore[i].getHeight());
			
			if(i == 0)
			{
				x = mRateBg.getX();
				// Uses the scaled height so that the score row sits directly under the fruit as it
				// is drawn.
				y = mFruit.getY() + mFruit.getHeightScaled();
				
				//十位数关灯
				mScore[i].off();
			}
			else
			{
				// The ones digit follows the tens digit on the same row.
				x = mScore[i - 1].getX() + mScore[i - 1].getWidth();
				y = mScore[i - 1].getY();
			}
			
			mScore[i].setPosition(x, y);
			attachChild(mScore[i]);
		}
		
		//右边辅助线
		mRightLine = new Rectangle(0, 0, 1, mScore[0].getHeight());
		x = mScore[mScore.length - 1].getX() + mScore[mScore.length - 1].getWidth();
		y = mScore[mScore.length - 1].getY();
		mRightLine.setPosition(x, y);
		// A one-pixel-wide marker at the right edge of the score row, attached but hidden.
		mRightLine.setVisible(false);
		attachChild(mRightLine);
		
		//spin按健
		mSpinBtn = new SelrelinTiledSprite(TexturePool.PLAY_SPIN_BTN.clone());
		x = mRateBg.getX();
        // Starts 10 dip above the bottom of the score row, so the button overlaps the digits
        // slightly.
        y = mScore[0].getY() + mScore[0].getHeight() - SelrelinGdx.system.dip2px(10f);
		mSpinBtn.setPosition(x, y);
		mSpinBtn.setSize(mRateBg.getWidth(), mSpinBtn.getHeight());
		attachChild(mSpinBtn);
		
		//spin按健框
		mSpinBtnFrame = new SelrelinNinePatchEntity
				(TexturePool.PLAY_PUBLIC_BTN_FRAME.clone(), 3, 3);
		mSpinBtnFrame.setPosition(mSpinBtn);
		// The frame's visibility is the selection state read by isSelect and isFocus, so the
		// column starts unselected.
		mSpinBtnFrame.setVisible(false);
		attachChild(mSpinBtnFrame);
		
		// Runs after the light exists because some prize types hide it.
		setRateBg();
		
		mLightShineRunner = new LightShineRunner(mLight);
		// The runner receives engine updates for mLight; startShine and stopShine call its start
		// and stop.
		registerUpdateHandler(mLightShineRunner);
	}

	/**设置倍率背景*/
	private void setRateBg() 
	{
		// Picks the panel colour tile by prize type. Apple, litchi and both bar types also hide
		// the light, so shining shows nothing for them. A type in none of the lists keeps the
		// panel's current tile and a visible light.
		if(mPrizeType == FruitType.APPLE || mPrizeType == FruitType.LITCHI)
		{
			mRateBg.setCurrentTileIndex(RATE_BG_YELLOW);
			mLight.setVisible(false);
		}
		else if(mPrizeType == FruitType.BAR2 || mPrizeType == FruitType.BAR3)
		{
			mRateBg.setCurrentTileIndex(RATE_BG_RED);
			mLight.setVisible(false);
		}
		else if(mPrizeType == FruitType.SEVEN || mPrizeType == FruitType.STAR || mPrizeType == FruitType.WATERMELON)
		{
			mRateBg.setCurrentTileIndex(RATE_BG_GREEN);
		}
		else if(mPrizeType == FruitType.BELL || mPrizeType == FruitType.GRAPES || mPrizeType == FruitType.ORANGE)
		{
			mRateBg.setCurrentTileIndex(RATE_BG_BLUE);
		}
	}

	/**是否选中*/
	public boolean isSelect() 
	{
		return this.mSpinBtnFrame.isVisible();
	}
	
	/**取消选中给定的Spin*/
	public void unSelect() 
	{
		this.mSpinBtnFrame.setVisible(false);
	}

	/**选中给定的Spin*/
	public void select()
	{
		this.mSpinBtnFrame.setVisible(true);
	}
	
	/**按下*/
	public void press()
	{
		this.mSpinBtn.setCurrentTileIndex(PRESS_INDEX);
	}
	
	/**松开*/
	public void unPress()
	{
		this.mSpinBtn.setCurrentTileIndex(UNPRESS_INDEX);
	}
	
	/**是否被按下*/
	public boolean isPress()
	{
		// Pressed means the button shows tile PRESS_INDEX; any other tile counts as released.
		return this.mSpinBtn.getCurrentTileIndex() == PRESS_INDEX;
	}
	
	/**spin积分*/
	public int getValue()
	{
		return mNumber;
	}
	
	/**获取水果类型*/
	public FruitType getFruitType()
	{
		return mPrizeType;
	}
	
	/**获取jackpot赔率*/
	public int getJackpotRate()
	{
		return mFruitPrize.getJackpotRate();
	}
	
	/**设置显示的积分数字*/
	private void setNumber(int number)
	{
		//将某个数字转换成数组后的长短
		int numberLength = FruitSlotsUtils.getNumberBits(number);
		
		// getNumberBits gives the digit count: 7 turns off the tens digit and shows 7; 42 shows 4
		// and 2; 100 or more is only logged and leaves the display unchanged.
		if(numberLength == 1)
		{
			mScore[0].off();
			mScore[1].setNumber(number);
		}
		else if(numberLength == 2)
		{
			int[] numbers = FruitSlotsUtils.splitNumber(number, numberLength);
			mScore[0].setNumber(numbers[0]);
			mScore[1].setNumber(numbers[1]);
		}
		else
		{
			SelrelinGdx.log.e(TAG, "超過二位數！ number  = %1$s", number);
		}
	}
	
	/**增加Spin积分*/
	public void addScore() 
	{
		//获取机台余额
		int credit = FruitSlotsUtils.getCredit();
		int mMaxScore = FruitSlotsUtils.getSpinMax();
		
		// With no credit left, resetSpin receives the count built up so far, and then the count
		// drops to 0.
		if(credit <= 0)
		{
			mMachineControl.resetSpin(mNumber);
			mNumber = 0;
		}
		else if(mNumber + 1 > mMaxScore)
		{
			// Wraps around: with a maximum of 9 and a count of 9, the next call clears the count
			// and passes 9 to resetSpin.
			mNumber = 0;
			mMachineControl.resetSpin(mMaxScore);
		}
		else
		{
			// Normal step: one more point on this column, and spin(1) reports it to the
			// controller.
			mNumber++;
			mMachineControl.spin(1);
		}
		// All three branches end by redrawing the digits from mNumber.
		setNumber(mNumber);
	}
	
	/**设置积分值*/
	public void setScore(int score) 
	{	
		//获取spin的最大值
		int mMaxScore = FruitSlotsUtils.getSpinMax();
		// Clamps the value to the spin maximum and only redraws the digits; mNumber is not
		// changed, so getValue and addScore keep using the previous count.
		if(score > mMaxScore)
		{
			score = mMaxScore;
		}
		setNumber(score);
	}
	
	/**清除积分*/
	public void clearScore() 
	{
		// Resets the count and the display directly: tens digit off, ones digit at 0.
		mNumber = 0;
		mScore[0].off();
		mScore[1].setNumber(0);
	}
	
	/**开灯*/
	public void onLight()
	{
		// Tile 1 is the lit frame and tile 0 the unlit one; isOnLight checks for tile 1.
		mLight.setCurrentTileIndex(UNPRESS_INDEX + 1);
	}
	
	/**关灯*/
	public void offLight()
	{
		mLight.setCurrentTileIndex(UNPRESS_INDEX);
	}
	
	/**开始闪动*/
	public void startShine()
	{
		mLightShineRunner.start();
	}
	
	/**停止闪动*/
	public void stopShine()
	{
		mLightShineRunner.stop();
	}
	
	/**判断灯的状况，是否开灯*/
	public boolean isOnLight()
	{
		return mLight.getCurrentTileIndex() == UNPRESS_INDEX + 1;
	}
	
	@Override
	public float getWidth() 
	{
		// The panel width is the column width because the fruit, the digit pair and the button are
		// all sized to it.
		return mRateBg.getWidth();
	}
	
	@Override
	public float getHeight() 
	{
		return mLight.getY() + mSpinBtn.getY() + mSpinBtn.getHeight();
	}
	
	@Override
	public void focus() 
	{
		// Keyboard focus is the same as selection: it shows or hides the button frame.
		select();
	}
	
	@Override
	public void unfocus() 
	{
		unSelect();
	}
	
	@Override
	public boolean isFocus()
	{
		return isSelect();
	}
}
