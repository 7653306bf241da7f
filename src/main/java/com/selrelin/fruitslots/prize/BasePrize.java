/*
 * Base for slot prizes. It stores the prize's PrizeType and the name of a custom property that
 * holds its show percent. That value is read and parsed on each call, not cached.
 */
package com.selrelin.fruitslots.prize;

import com.selrelin.fruitslots.type.PrizeType;
import com.selrelin.gdx.SelrelinGdx;

public abstract class BasePrize {
	private final PrizeType mPrizeType;
	private final String mShowPercentProp;

	public BasePrize(PrizeType prizeType, String showPercentProp) {
		mPrizeType = prizeType;
		mShowPercentProp = showPercentProp;
	}

	public abstract String getName();

	public int getShowPercent() {
		// The property is looked up by name and parsed on every call. A null or non-numeric value
		// makes parseInt throw NumberFormatException.
		return Integer.parseInt(SelrelinGdx.moaiCitySdk.getCustomProp(mShowPercentProp));
	}

	public boolean isFruit() {
		return mPrizeType == PrizeType.Fruit;
	}

	public boolean isLittleGame() {
		return mPrizeType == PrizeType.LittleGame;
	}

	public boolean isGhost() {
		return mPrizeType == PrizeType.Ghost;
	}
}
