/*
 * Shows a game prize by selecting the tile at its type's ordinal, so the tile order must match the
 * enum; getPrize returns the stored prize cast to GamePrize.
 */
package com.selrelin.fruitslots.sprite;

import com.selrelin.fruitslots.prize.GamePrize;
import com.selrelin.fruitslots.texture.TexturePool;

import org.anddev.andengine.entity.sprite.batch.SpriteGroup;

public class GamePrizeSprite extends BasePrizeSprite {
	public GamePrizeSprite(SpriteGroup group, GamePrize gamePrize) {
		super(group, TexturePool.PLAY_GAME_PRIZE.clone(), gamePrize);
		
		mPrizeSprite.setCurrentTileIndex(gamePrize.getType().ordinal());
	}
	
	@Override
	public GamePrize getPrize() {
		return (GamePrize) super.getPrize();
	}
}
