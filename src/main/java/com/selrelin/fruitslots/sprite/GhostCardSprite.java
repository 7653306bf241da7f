/*
 * Card sprite whose prize is set to a new GhostPrize at construction, with the prize image made
 * visible and scaled to 1.2.
 */
package com.selrelin.fruitslots.sprite;

import com.selrelin.fruitslots.entity.CardEntity;
import com.selrelin.fruitslots.prize.GhostPrize;
import com.selrelin.fruitslots.texture.TexturePool;

public class GhostCardSprite extends CardSprite {
	public GhostCardSprite(CardEntity.CardListener cardListener) {
		super(TexturePool.LITTLE_GAME_GHOST.clone(), cardListener);
		
		mPrizeSprite.setVisible(true);
		
		this.setPrize(new GhostPrize());
		
		mPrizeSprite.setScale(1.2f);
	}
}
