/*
 * Shows a fruit prize using the tile at the fruit type's ordinal, so the tile sheet must list
 * fruits in enum order; getPrize narrows the stored prize back to FruitPrize with a cast.
 */
package com.selrelin.fruitslots.sprite;

import com.selrelin.fruitslots.prize.FruitPrize;
import com.selrelin.fruitslots.texture.TexturePool;

import org.anddev.andengine.entity.sprite.batch.SpriteGroup;

public class FruitPrizeSprite extends BasePrizeSprite {
	private static final String TAG = FruitPrizeSprite.class.getSimpleName();
	
	public FruitPrizeSprite(SpriteGroup group, FruitPrize prize) {
		super(group, TexturePool.PLAY_FRUIT_PRIZE.clone(), prize);
		mPrizeSprite.setCurrentTileIndex(prize.getType().ordinal());
	}
	
	@Override
	public FruitPrize getPrize() {
		return (FruitPrize) super.getPrize();
	}
}
