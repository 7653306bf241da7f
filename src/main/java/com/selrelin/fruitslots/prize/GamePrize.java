/*
 * A little-game prize wraps a LittleGameType. Its jackpot rate comes from the shared
 * prize_rate_little_game property, not from a per-prize property.
 */
package com.selrelin.fruitslots.prize;

import com.selrelin.fruitslots.type.LittleGameType;
import com.selrelin.fruitslots.type.PrizeType;
import com.selrelin.gdx.SelrelinGdx;

public class GamePrize extends BasePrize {
	private final LittleGameType mLittleGameType;

	public GamePrize(LittleGameType littleGameType, String showPercentProp) {
		super(PrizeType.LittleGame, showPercentProp);
		mLittleGameType = littleGameType;

		SelrelinGdx.log.d(this, "%1$S", littleGameType.toString());
	}

	@Override
	public String getName() {
		return mLittleGameType.toString();
	}

	public LittleGameType getType() {
		return mLittleGameType;
	}

	@Override
	public String toString() {
		return mLittleGameType.toString();
	}

	public int getJackpotRate() {
		int jackpotRate;
		try {
			jackpotRate = Integer.parseInt(SelrelinGdx.moaiCitySdk.getCustomProp("prize_rate_little_game"));
		} catch (NumberFormatException e) {
			// A null or non-numeric property (parseInt throws NumberFormatException for both)
			// gives a rate of 100 instead of an exception.
			jackpotRate = 100;
			SelrelinGdx.log.d(this, "Parse %1$s Exception", "prize_rate_little_game");
		}
		return jackpotRate;
	}
}
