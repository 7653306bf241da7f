/*
 * Picks a prize index at random so that the expected payout equals a target share of the total
 * bet. myCalcProbability fills static scratch arrays with one weight per prize, and run then draws
 * from the latest weights in TMP_RATE. A draw must therefore follow a calculation for the same
 * prize list. The arrays are shared by every caller and are reallocated only when the prize count
 * changes.
 */
package com.selrelin.fruitslots.manager;

import com.badlogic.gdx.math.MathUtils;
import com.selrelin.gdx.SelrelinGdx;

import java.util.Arrays;

class SlotProbability {
	private static final String TAG = SlotProbability.class.getSimpleName();

	private static int mTotalRate = 0;

	private static float[] TMP_DIFF, TMP_PROP, TMP_RATE;
	private static int[] TMP_RATE2, WIN_MONEY;
	private static boolean[] TMP_SIGN;

	/**
	 * Returns the drawn index into prizeRates, or -1 when the draw matches no prize. Both arrays
	 * must have equal length, otherwise IllegalArgumentException is thrown.
	 */
	public static int calcProbability(int[] prizeRates, //
			int[] betCoins, //
			float winRate) {

		myCalcProbability(prizeRates, betCoins, winRate);

		return run();
	}

	private static void myCalcProbability(int[] prizeRates, //
			int[] betCoins, //
			float winRate) {
		if (betCoins.length != prizeRates.length)
			throw new IllegalArgumentException();

		checkTmp(betCoins.length);

		int i;

		// 算出總投注金額
		float totalCoins = 0;
		for (i = 0; i < betCoins.length; i++)
			totalCoins += betCoins[i];

		// 算出總贏得金額
		float winCoins = totalCoins * winRate;

		// Each payout is sorted by which side of the target it falls on: TMP_DIFF keeps its
		// distance from the target and TMP_SIGN marks payouts above it. An exact hit keeps zero
		// distance and ends with zero weight.
		float totalPos = 0, totalNeg = 0;
		Arrays.fill(TMP_DIFF, 0);
		Arrays.fill(TMP_SIGN, false);
		Arrays.fill(WIN_MONEY, 0);

		for (i = 0; i < WIN_MONEY.length; i++) {
			WIN_MONEY[i] = prizeRates[i] * betCoins[i];

			float diff = WIN_MONEY[i] - winCoins;

			if (diff > 0) {
				TMP_SIGN[i] = true;
				TMP_DIFF[i] = diff;
				totalPos += TMP_DIFF[i];
			} else if (diff < 0) {
				TMP_SIGN[i] = false;
				TMP_DIFF[i] = -diff;
				totalNeg += TMP_DIFF[i];
			}
		}

		// Within each side, a prize's weight is the side's total distance divided by its own
		// distance, so payouts closer to the target are drawn more often.
		float totalPosProp = 0, totalNegProp = 0;
		Arrays.fill(TMP_PROP, 0);
		for (i = 0; i < TMP_DIFF.length; i++) {
			if (TMP_DIFF[i] == 0) {
				TMP_PROP[i] = 0;
			} else {
				if (TMP_SIGN[i]) {
					TMP_PROP[i] = totalPos / TMP_DIFF[i];
					totalPosProp += TMP_PROP[i];
				} else {
					TMP_PROP[i] = totalNeg / TMP_DIFF[i];
					totalNegProp += TMP_PROP[i];
				}
			}
		}

		float expectPos = 0, expectNeg = 0;
		Arrays.fill(TMP_RATE, 0);
		for (i = 0; i < TMP_DIFF.length; i++) {
			if (TMP_SIGN[i]) {
				TMP_RATE[i] = TMP_PROP[i] / totalPosProp;
				expectPos += TMP_DIFF[i] * TMP_RATE[i];
			} else {
				TMP_RATE[i] = TMP_PROP[i] / totalNegProp;
				expectNeg += TMP_DIFF[i] * TMP_RATE[i];
			}
		}

		// Balance the expected gain and loss sides against each other
		float rateFixPos = expectNeg / (expectPos + expectNeg);
		float rateFixNeg = expectPos / (expectPos + expectNeg);
		// Scaling each side by the other side's expected distance makes all rates sum to 1 and
		// makes the expected distances cancel. Example: rates {0,2,5}, bets {1,1,1} and winRate 1
		// give target 3 and distances -3,-1,+2. The side weights become 0.25, 0.75 and 1, with
		// expectNeg 1.5 and expectPos 2. The final rates are 0.143, 0.429 and 0.429, and the
		// expected payout is 3.
		for (i = 0; i < TMP_DIFF.length; i++) {
			if (TMP_SIGN[i]) {
				TMP_RATE[i] *= rateFixPos;
			} else {
				TMP_RATE[i] *= rateFixNeg;
			}
		}
	}

	private static void checkTmp(int length) {
		if (TMP_DIFF == null || TMP_DIFF.length != length)
			TMP_DIFF = new float[length];
		if (TMP_SIGN == null || TMP_SIGN.length != length)
			TMP_SIGN = new boolean[length];
		if (TMP_PROP == null || TMP_PROP.length != length)
			TMP_PROP = new float[length];
		if (TMP_RATE == null || TMP_RATE.length != length)
			TMP_RATE = new float[length];
		if (WIN_MONEY == null || WIN_MONEY.length != length)
			WIN_MONEY = new int[length];
		if (TMP_RATE2 == null || TMP_RATE2.length != length)
			TMP_RATE2 = new int[length];
	}

	/**
	 * Roulette draw: r in [0,1) has each rate subtracted in turn, and the first index where the
	 * remainder reaches zero wins. If the rates sum to less than r, the rates are logged and -1 is
	 * returned.
	 */
	private static int run() {
		float r = MathUtils.random();

		float c = r;
		int winIdx = -1;
		for (int i = 0; i < TMP_RATE.length; i++) {
			c -= (TMP_RATE[i]);

			if (c <= 0) {
				winIdx = i;
				break;
			}
		}

		if (winIdx == -1)
			SelrelinGdx.log.e(TAG, "Random: %1$s, Rate: %2$s",//
					r, Arrays.toString(TMP_RATE));

		return winIdx;
	}

	/**
	 * Runs one calculation for eleven prizes with equal bets of 9 at a 0.7 rate, then prints the
	 * average payout over n draws.
	 */
	public static void main(String[] args) {
		int[] prizeRates = { 5, 20, 30, 40, 50, 100, 20, 15, 10, 2, 0 };
		int[] betCoins = { 9, 9, 9, 9, 9, 9, 9, 9, 9, 9, 9 };

		int winMoney = 0;
		myCalcProbability(prizeRates, betCoins, 0.7f);
		int n = 1;
		for (int i = 0; i < n; i++) {
			int idx = run();
			winMoney += WIN_MONEY[idx];
		}

		System.out.println("" + winMoney / (float) n);
	}
}
