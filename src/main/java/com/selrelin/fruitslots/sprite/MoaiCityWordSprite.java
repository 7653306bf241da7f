/*
 * Shows one word card backed by a shared word model; the tile sheet holds the normal cards first
 * and, after MOAICITY_WORDS.length tiles, the cleared versions.
 */
package com.selrelin.fruitslots.sprite;

import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.prize.MoaiCityWord;
import com.selrelin.fruitslots.texture.TexturePool;

import org.anddev.andengine.entity.sprite.SelrelinTiledSprite;

public class MoaiCityWordSprite extends SelrelinTiledSprite {
	private final MoaiCityWord mWord;
	private final int mWordIndex;
	
	public MoaiCityWordSprite(MoaiCityWord word) {
		super(TexturePool.PLAY_MOAICITY_CARD.clone());
		mWord = word;
		mWordIndex = word.getType().ordinal();
		
		show();
	}
	
	public boolean isGet() {
		return mWord.isGet();
	}
	
	public String getWord() {
		return mWord.getType().toString();
	}
	
	public void show() {
		setCurrentTileIndex(mWordIndex);
	}
	
	public void obtainWord() {
		mWord.obtainWord();
		setCurrentTileIndex(mWordIndex);
	}
	
	public void clearWord() {
		mWord.clearWord();
		// For example, with five words, a word of ordinal 2 uses tile 2 normally and tile 7 once
		// cleared.
		setCurrentTileIndex(mWordIndex + PlayConsts.MOAICITY_WORDS.length);
	}
}
