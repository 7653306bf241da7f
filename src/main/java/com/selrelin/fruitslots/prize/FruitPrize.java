/*
 * A fruit prize pairs a FruitType with the names of three custom properties: show percent, jackpot
 * rate and hit money. Each value is parsed when asked for, and the constructor logs the current
 * rate and money strings.
 */
package com.selrelin.fruitslots.prize;

import com.selrelin.fruitslots.type.FruitType;
import com.selrelin.fruitslots.type.PrizeType;
import com.selrelin.gdx.SelrelinGdx;

public class FruitPrize extends BasePrize {
	private static final String TAG = FruitPrize.class.getSimpleName();

	private final FruitType mFruitType;
	private final String mJackpotRateProp;
	private final String mFightMoneyProp;

	public FruitPrize(FruitType fruitType, String jackpotRateProp, String showPercentProp, String fightMoneyProp) {
		super(PrizeType.Fruit, showPercentProp);
		mFruitType = fruitType;

		mJackpotRateProp = jackpotRateProp;
		mFightMoneyProp = fightMoneyProp;

		// The raw property strings are logged without parsing, so a bad value only throws later,
		// from getJackpotRate or getFightMoney.
		SelrelinGdx.log.d(TAG, "%1$S, 獎金倍率 = %2$S, 擊中金額 = %3$s", fruitType.toString(), SelrelinGdx.moaiCitySdk.getCustomProp(jackpotRateProp), SelrelinGdx.moaiCitySdk.getCustomProp(fightMoneyProp));
	}

	/**
	 * There is no fallback here, unlike GamePrize.getJackpotRate. A null or non-numeric property
	 * throws NumberFormatException to the caller.
	 */
	public int getJackpotRate() {
		return Integer.parseInt(SelrelinGdx.moaiCitySdk.getCustomProp(mJackpotRateProp));
	}

	public int getFightMoney() {
		return Integer.parseInt(SelrelinGdx.moaiCitySdk.getCustomProp(mFightMoneyProp));
	}

	@Override
	public String getName() {
		return mFruitType.toString();
	}

	public FruitType getType() {
		return mFruitType;
	}

	@Override
	public String toString() {
		return mFruitType.toString();
	}
}
