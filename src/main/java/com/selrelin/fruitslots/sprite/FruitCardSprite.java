/*
 * Card sprite for the fruit mini-game: it enlarges the prize image and, on each setPrize, picks
 * the tile whose index is the fruit type's ordinal, so the tile order must follow the enum's
 * declaration order.
 */
package com.selrelin.fruitslots.sprite;

import com.selrelin.fruitslots.entity.CardEntity;
import com.selrelin.fruitslots.prize.BasePrize;
import com.selrelin.fruitslots.prize.FruitPrize;
import com.selrelin.fruitslots.texture.TexturePool;

public class FruitCardSprite extends CardSprite {
	public FruitCardSprite(CardEntity.CardListener cardListener) {
		super(TexturePool.LITTLE_GAME_FRUIT.clone(), cardListener);
		mPrizeSprite.setScale(1.2f);
	}
	
	@Override
	public void setPrize(BasePrize prize) {
		super.setPrize(prize);
		FruitPrize fruitPrize = (FruitPrize) prize;
		mPrizeSprite.setCurrentTileIndex(fruitPrize.getType().ordinal());
	}
}
