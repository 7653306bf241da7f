/*
 * Shows a ghost prize with the mini-game ghost texture, resized so the image takes the same width
 * and height as one game-prize tile.
 */
package com.selrelin.fruitslots.sprite;

import com.selrelin.fruitslots.prize.GhostPrize;
import com.selrelin.fruitslots.texture.TexturePool;

import org.anddev.andengine.entity.sprite.batch.SpriteGroup;

public class GhostPrizeSprite extends BasePrizeSprite {
	public GhostPrizeSprite(SpriteGroup group, GhostPrize ghostPrize) {
		super(group, TexturePool.LITTLE_GAME_GHOST.clone(), ghostPrize);
		
		mPrizeSprite.setSize(TexturePool.PLAY_GAME_PRIZE.getTileWidth(), TexturePool.PLAY_GAME_PRIZE.getTileHeight());
	}
}
