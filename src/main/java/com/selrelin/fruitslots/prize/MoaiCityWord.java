/*
 * Tracks whether one collectible word has been obtained, as the string "true" under a game
 * property. obtainWord writes it, clearWord sets it to null, and isGet compares against it.
 */
package com.selrelin.fruitslots.prize;

import com.selrelin.fruitslots.type.WordType;
import com.selrelin.gdx.SelrelinGdx;

public class MoaiCityWord {
	private static final String GET = "true";
	private final WordType mType;
	private final String mGameProp;

	public MoaiCityWord(WordType type, String gameProp) {
		mType = type;
		mGameProp = gameProp;
	}

	public WordType getType() {
		return mType;
	}

	public String getGameProp() {
		return mGameProp;
	}

	public String getName() {
		return mType.toString();
	}

	public boolean isGet() {
		String moaiCityWord = SelrelinGdx.moaiCitySdk.getGamePropValue(mGameProp);
		// Any value other than exactly "true", including null, counts as not obtained.
		return moaiCityWord != null && moaiCityWord.equals(GET);
	}

	public void obtainWord() {
		SelrelinGdx.moaiCitySdk.setGameProp(mGameProp, GET);
	}

	public void clearWord() {
		SelrelinGdx.moaiCitySdk.setGameProp(mGameProp, null);
	}
}
