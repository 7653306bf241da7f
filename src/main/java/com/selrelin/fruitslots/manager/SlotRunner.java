/*
 * Animates a light that steps around a ring of prize sprites and stops on a prize chosen before
 * the animation starts. start picks that prize, either uniformly or through SlotProbability
 * weighted by the spin scores, and calcRunCount turns it into a step count. onUpdate, called each
 * frame, eases the light through those steps; in a randomly chosen half of runs, it then holds for
 * one delayed extra step. onRunStop records the landed sprite, may launch a short second "send
 * light" run, and finally reports the landed prizes to the listener. Two SpinEntity groups light
 * up in step with the ring and shine on the matching fruit at the end.
 */
package com.selrelin.fruitslots.manager;

import com.badlogic.gdx.math.MathUtils;
import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.entity.SpinEntity;
import com.selrelin.fruitslots.prize.BasePrize;
import com.selrelin.fruitslots.prize.FruitPrize;
import com.selrelin.fruitslots.prize.GamePrize;
import com.selrelin.fruitslots.set.MachineSet;
import com.selrelin.fruitslots.sprite.BasePrizeSprite;
import com.selrelin.fruitslots.texture.TexturePool;
import com.selrelin.fruitslots.type.FruitType;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.SelrelinGdx;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.util.SparseArray;
import org.anddev.andengine.util.modifier.ease.EaseCubicOut;
import org.anddev.andengine.util.modifier.ease.EaseQuadIn;
import org.anddev.andengine.util.modifier.ease.EaseQuadOut;

public class SlotRunner implements IUpdateHandler {
	public static interface SlotRunStopListener {
		public void onRunStop(BasePrize[] luckyPrizes);
	}

	/**
	 * The main run lasts RUN_DURATION seconds and covers at least RUN_ROUND full laps. The delayed
	 * step waits RUN_EXTRA_DURATION seconds, and a send-light run lasts RUN_SENDLIGHT_DURATION
	 * seconds.
	 */
	private static final float RUN_DURATION = 6.0f;
	private static final float RUN_ROUND = 3.0f;
	private static final float RUN_EXTRA_DURATION = 1.5f;
	private static final float RUN_SENDLIGHT_DURATION = 1f;

	private static final int STATE_STOP = 0;
	private static final int STATE_RUN = 1;
	private static final int STATE_EXTRA = 2;

	/**
	 * STATE_RUN eases through mRunCount steps, STATE_EXTRA waits for the delayed final step, and
	 * onUpdate ignores STATE_STOP.
	 */
	private int mState = STATE_STOP;
	private boolean mExtraRun = false, mIsSendLight = false;
	private float mStartTime = 0;
	/**
	 * mLastFocusIndex is the sprite lit when a run starts and the origin of every step count.
	 * mPreRunCount is the step count reached at the previous update.
	 */
	private int mLastFocusIndex = 3, mRunCount = 0, mPreRunCount = 0;
	private int[] mSpinScore;

	/**
	 * mJackpotPrizes holds up to two landed sprites: the main run's and a send-light run's.
	 */
	private final BasePrizeSprite[] mPrizeSprites, mJackpotPrizes = new BasePrizeSprite[2];
	private final SlotRunStopListener mListener;

	private final SpinEntity[] mGroup1, mGroup2;

	private final float WIN_RATE;

	/**
	 * mPrizes, mPrizeRate and mBetCoins are parallel arrays, with one entry per distinct prize in
	 * the HashSet's iteration order.
	 */
	private final BasePrize[] mPrizes;
	private final int[] mPrizeRate;
	private final int[] mBetCoins;

	private final SparseArray<SpinEntity> mFruitArray;

	/**
	 * Index of the currently lit entry in each spin group.
	 */
	private int mSpinGroup1Idx = 0, mSpinGroup2Idx = 0;

	public SlotRunner(BasePrizeSprite[] prizeSprites, //
			SpinEntity[] group1, //
			SpinEntity[] group2, //
			SlotRunStopListener listener) {

		mPrizeSprites = prizeSprites;
		mListener = listener;
		mGroup1 = group1;
		mGroup2 = group2;

		// Each group's light starts at a random entry.
		if (group1 != null && group2 != null) {
			mSpinGroup1Idx = MathUtils.random(0, group1.length - 1);
			mSpinGroup2Idx = MathUtils.random(0, group2.length - 1);

			mFruitArray = new SparseArray<SpinEntity>(group1.length + group2.length);
			SpinEntity s;
			for (int i = 0; i < group1.length; i++) {
				s = group1[i];
				mFruitArray.put(s.getFruitType().ordinal(), s);
			}
			for (int i = 0; i < group2.length; i++) {
				s = group2[i];
				mFruitArray.put(s.getFruitType().ordinal(), s);
			}
		} else {
			mFruitArray = new SparseArray<SpinEntity>(0);
		}

		// prize_percent is read as a whole percentage, so 90 gives 0.9. A value that does not
		// parse falls back to 0.9.
		float winRate = 0;
		try {
			int percentage = Integer.parseInt(
					SelrelinGdx.moaiCitySdk.getCustomProp("prize_percent"));
			winRate = percentage / 100.0f;
		} catch (final NumberFormatException e) {
			SelrelinGdx.log.e(this, "", e);
			winRate = 0.9f;
		}

		WIN_RATE = winRate;

		// Several sprites may hold the same prize, so the set keeps one entry per prize.
		Set<BasePrize> duplicationCheck = new HashSet<BasePrize>();
		for (int i = 0; i < prizeSprites.length; i++) {
			BasePrize p = prizeSprites[i].getPrize();
			duplicationCheck.add(p);
		}

		final int prizeCount = duplicationCheck.size();
		mPrizes = new BasePrize[prizeCount];
		mPrizeRate = new int[prizeCount];
		mBetCoins = new int[prizeCount];

		int idx = 0;
		Iterator<BasePrize> prizeItr = duplicationCheck.iterator();
		while (prizeItr.hasNext()) {
			BasePrize p = prizeItr.next();
			mPrizes[idx] = p;

			// Ghosts get rate 0 and so never pay. Any prize that is not a fruit, ghost or little
			// game is rejected.
			if (p.isFruit()) {
				mPrizeRate[idx] = ((FruitPrize) p).getJackpotRate();
			} else if (p.isGhost()) {
				mPrizeRate[idx] = 0;
			} else if (p.isLittleGame()) {
				mPrizeRate[idx] = ((GamePrize) p).getJackpotRate();
			} else {
				throw new IllegalArgumentException("");
			}

			idx++;
		}
	}

	/**
	 * A null spinScore chooses a prize uniformly; otherwise the choice is weighted by the bets
	 * built from spinScore. Before stepping begins, only the sprite at mLastFocusIndex is lit.
	 */
	public void start(int[] spinScore) {
		mStartTime = 0;

		mSpinScore = spinScore;

		for (int i = 0; i < mPrizeSprites.length; i++) {
			if (i == mLastFocusIndex) {
				mPrizeSprites[i].onLight();
			} else {
				mPrizeSprites[i].offLight();
			}
		}

		BasePrize luckyPrize;

		if (spinScore == null) {
			luckyPrize = findRandomLuckPrize();
		} else {
			luckyPrize = findLuckyPrize(spinScore);
		}

		mRunCount = calcRunCount(luckyPrize, RUN_ROUND);

		mState = STATE_RUN;

		FruitSlotsUtils.addBetCount();
	}

	public int getLastFocusIndex() {
		return mLastFocusIndex;
	}

	private BasePrize findRandomLuckPrize() {
		int luckyIdx = MathUtils.random(mPrizes.length - 1);
		return mPrizes[luckyIdx];
	}

	/**
	 * Each prize's bet is its spin score times the machine's bet money. Prizes are matched to
	 * spinPrize entries by identity, so spinScore[j] belongs to spinPrize[j]. Little-game prizes
	 * missing from the table keep a bet of 1; other unmatched prizes get 0 and pay nothing.
	 */
	private BasePrize findLuckyPrize(int[] spinScore) {
		int betMoney = MachineSet.getInstance().getBetMoney();

		FruitPrize[] spinPrize;
		if (SelrelinGdx.system.isTablet() || SelrelinGdx.system.isTV()) {
			spinPrize = PlayConsts.SPIN_PRIZE_DESKTOP;
		} else {
			if (FruitSlotsUtils.isHDVersion())
				spinPrize = PlayConsts.SPIN_PRIZE_DESKTOP;
			else
				spinPrize = PlayConsts.SPIN_PRIZE_MOBILE;
		}

		Arrays.fill(mBetCoins, 0);
		for (int i = 0; i < mPrizes.length; i++) {
			BasePrize p = mPrizes[i];

			if (p.isLittleGame()) {
				mBetCoins[i] = 1;
			}

			for (int j = 0; j < spinPrize.length; j++) {
				FruitPrize sprz = spinPrize[j];
				if (p == sprz) {
					mBetCoins[i] = spinScore[j] * betMoney;
					break;
				}
			}
		}

		float winRate = FruitSlotsUtils.getPrizePercent() / 100f;

		int luckyIdx = SlotProbability.calcProbability(mPrizeRate, mBetCoins, winRate);
		BasePrize luckyPrize = mPrizes[luckyIdx];

		SelrelinGdx.log.d(this, "Lucky Prize: %1$s", luckyPrize.getName());

		return luckyPrize;
	}

	/**
	 * Picks a base step count between runRound and runRound+1 laps, then adds the smallest offset
	 * under one lap that lands on a sprite holding luckyPrize. If no sprite holds it, the result
	 * is the base plus len-1, and with runRound 0 the base is 5. Example: with 24 sprites and last
	 * focus 3, a base of 80 reaches sprite 11; if sprite 13 holds the prize, the result is 82.
	 * When mExtraRun is chosen the count is one short (81), and the delayed step still ends on 13.
	 */
	private int calcRunCount(BasePrize luckyPrize, float runRound) {
		BasePrizeSprite[] prizeSprites = mPrizeSprites;
		int totalRunCount = 0, len = prizeSprites.length;
		int runCount = (int) MathUtils.random(len * runRound, len * (1 + runRound));

		if (runRound <= 0) {
			runCount = 5;
		}

		for (int i = 0; i < prizeSprites.length; i++) {
			totalRunCount = runCount + i;
			int idx = (mLastFocusIndex + totalRunCount) % len;
			BasePrizeSprite p = prizeSprites[idx];
			if (p.getPrize() == luckyPrize) {
				break;
			}
		}

		mExtraRun = MathUtils.randomBoolean();
		if (mExtraRun) {
			totalRunCount--;
		}

		return totalRunCount;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mState == STATE_STOP) {
			return;
		}

		if (mState == STATE_RUN) {
			mStartTime += pSecondsElapsed;
			onRunUpdate();
		} else if (mState == STATE_EXTRA) {
			mStartTime += pSecondsElapsed;
			onExtraUpdate();
		}
	}

	/**
	 * After RUN_EXTRA_DURATION seconds, moves the light from the run's last sprite one step
	 * further and stops there.
	 */
	private void onExtraUpdate() {
		if (mStartTime >= RUN_EXTRA_DURATION) {
			int preFocusIndex = (mLastFocusIndex + mRunCount) % mPrizeSprites.length;
			int focusIndex = (mLastFocusIndex + mRunCount + 1) % mPrizeSprites.length;

			mPrizeSprites[preFocusIndex].offLight();
			mPrizeSprites[focusIndex].onLight();
			shineSpinGroup(null);

			onRunStop(focusIndex);

		}
	}

	private void onRunUpdate() {
		// Progress p runs from 0 to 1 over RUN_DURATION, or over RUN_SENDLIGHT_DURATION during a
		// send-light run.
		float p = Math.min(mStartTime / RUN_DURATION, 1);

		if (mIsSendLight) {
			p = Math.min(mStartTime / RUN_SENDLIGHT_DURATION, 1);
		}

		float runPercentage;
		// The first 30% of the time covers 30% of the steps with a quadratic ease-in, and the rest
		// eases out cubically. For example, a run of 80 steps is at step 24 when p is 0.3 and at
		// step 80 when p is 1.
		if (p < 0.3f) {
			runPercentage = (EaseQuadIn.getValue(p / 0.3f) * 0.3f);
		} else {
			runPercentage = (0.3f + EaseCubicOut.getValue((p - 0.3f) / 0.7f)
					* 0.7f);
		}

		int currentRunCount = (int) (mRunCount * runPercentage);

		// Advance at most one sprite per update
		if (currentRunCount > mPreRunCount + 1) {
			currentRunCount = mPreRunCount + 1;
		}

		// Both indexes are offsets from mLastFocusIndex, wrapped around the ring.
		int preFocusIndex = (mLastFocusIndex + mPreRunCount) % mPrizeSprites.length;
		int focusIndex = (mLastFocusIndex + currentRunCount) % mPrizeSprites.length;
		mPreRunCount = currentRunCount;

		if (preFocusIndex != focusIndex) {
			mPrizeSprites[preFocusIndex].offLight();
			mPrizeSprites[focusIndex].onLight();
		}

		// During a send-light run, the sprite that already landed is relit with its sound off,
		// since stepping past it may switch it off.
		if (mIsSendLight) {
			for (int i = 0; i < mJackpotPrizes.length; i++) {
				if (mJackpotPrizes[i] != null) {
					mJackpotPrizes[i].setNeedSound(false);
					mJackpotPrizes[i].onLight();
				}
			}
		}

		if (preFocusIndex != focusIndex) {
			shineSpinGroup(null);
		}

		// When p reaches 1, the run either stops on the current sprite or, with mExtraRun,
		// switches to STATE_EXTRA to wait for one delayed step.
		if (p >= 1) {
			if (mExtraRun) {
				mStartTime = 0;
				mState = STATE_EXTRA;
			} else {
				onRunStop(focusIndex);
			}
		}
	}

	/**
	 * The landed sprite becomes the origin of the next run and fills the first empty slot of
	 * mJackpotPrizes. Once both slots are used, later landings are not recorded until reset.
	 */
	private void onRunStop(int focusIndex) {
		mLastFocusIndex = focusIndex;
		mStartTime = 0;
		mState = STATE_STOP;

		BasePrize p = mPrizeSprites[mLastFocusIndex].getPrize();
		shineSpinGroup(p);
		SelrelinGdx.log.d(this, "Lucky Prize 2: %1$s",
				mPrizeSprites[mLastFocusIndex].getPrize().getName());

		for (int i = 0; i < mJackpotPrizes.length; i++) {
			if (mJackpotPrizes[i] == null) {
				mJackpotPrizes[i] = mPrizeSprites[mLastFocusIndex];
				break;
			}
		}

		if (mIsSendLight) {
			mIsSendLight = false;

			for (int i = 0; i < mJackpotPrizes.length; i++) {
				if (mJackpotPrizes[i] != null) {
					SelrelinGdx.log.d(this, "中獎獎項：%1$s", mJackpotPrizes[i].getPrize().getName());
				}
			}

			listenerRunStop(mJackpotPrizes);

		} else {
			// Rolls 1 to 100 against the send-light percent. A hit with spin scores starts a
			// second run and holds back the listener until that run stops, when both landed prizes
			// are reported together.
			int rand = MathUtils.random(1, 100);
			if (rand <= FruitSlotsUtils.getSendLightPercent()) {
				if (mSpinScore != null) {
					sendLight(mSpinScore);
					mIsSendLight = true;
				} else {
					listenerRunStop(mJackpotPrizes);
				}
			} else {
				listenerRunStop(mJackpotPrizes);
			}
		}
	}

	/**
	 * Chooses a new prize from the same spin scores and takes only 5 base steps plus the offset to
	 * it. The run is timed over RUN_SENDLIGHT_DURATION because the caller sets mIsSendLight right
	 * after this call.
	 */
	private void sendLight(int[] spinScore) {
		mStartTime = 0;

		mSpinScore = spinScore;

		BasePrize luckyPrize = findLuckyPrize(spinScore);
		mRunCount = calcRunCount(luckyPrize, 0);

		mState = STATE_RUN;

		SelrelinGdx.audioPool.playSound(TexturePool.SOUND_SEND_LIGHT);
	}

	/**
	 * Empty slots stay null, so without a send-light run the listener gets two entries with the
	 * second one null.
	 */
	private void listenerRunStop(BasePrizeSprite[] mJackpotPrizes) {
		BasePrize[] prizes = new BasePrize[mJackpotPrizes.length];
		for (int i = 0; i < prizes.length; i++) {
			if (mJackpotPrizes[i] != null) {
				prizes[i] = mJackpotPrizes[i].getPrize();
			}
		}
		if (mListener != null)
			mListener.onRunStop(prizes);
	}

	/**
	 * With null, each group's light moves one entry forward, wrapping around. With a fruit prize,
	 * each group turns off its lit entry and shines the first entry of that fruit type, which
	 * becomes the group's index. Other prizes, or missing groups, change nothing.
	 */
	private void shineSpinGroup(BasePrize p) {
		SpinEntity[] group1 = mGroup1, group2 = mGroup2;

		if (group1 == null || group2 == null) {
			return;
		}

		int preGroup1Idx = mSpinGroup1Idx, preGroup2Idx = mSpinGroup2Idx;

		if (p == null) {
			mSpinGroup1Idx = ++mSpinGroup1Idx % group1.length;
			mSpinGroup2Idx = ++mSpinGroup2Idx % group2.length;

			group1[preGroup1Idx].offLight();
			group2[preGroup2Idx].offLight();

			group1[mSpinGroup1Idx].onLight();
			group2[mSpinGroup2Idx].onLight();
		} else {

			if (p instanceof FruitPrize) {
				FruitType type = ((FruitPrize) p).getType();

				SpinEntity s;
				for (int i = 0; i < group1.length; i++) {
					s = group1[i];
					if (s.getFruitType() == type) {
						group1[preGroup1Idx].offLight();
						s.startShine();
						mSpinGroup1Idx = i;
						break;
					}
				}
				for (int i = 0; i < group2.length; i++) {
					s = group2[i];
					if (s.getFruitType() == type) {
						group2[preGroup2Idx].offLight();
						s.startShine();
						mSpinGroup2Idx = i;
						return;
					}
				}
			}

		}

	}

	/**
	 * Stops any run and empties the landed-sprite slots. mLastFocusIndex is kept, so the next run
	 * starts where the last one stopped.
	 */
	@Override
	public void reset() {
		mState = STATE_STOP;

		for (int i = 0; i < mJackpotPrizes.length; i++) {
			mJackpotPrizes[i] = null;
		}
	}

	/* ---------------- 測試 Test ------ */
	public static void main(String[] args) {
		float p = 0.0f;
		float runPercentage;
		// Prints the easing curve for p from 0.01 to about 1. Its second part uses a quadratic
		// ease-out, while onRunUpdate uses a cubic ease-out.
		for (int i = 0; i < 100; i++) {
			p += 0.01f;
			if (p < 0.3f) {
				runPercentage = (EaseQuadIn.getValue(p / 0.3f) * 0.3f);
			} else {
				runPercentage = (0.3f + EaseQuadOut.getValue((p - 0.3f) / 0.7f)
						* 0.7f);
			}

			System.out.println("Percentage: " + p + ", Run Percentage: " + runPercentage);
		}
	}

}
