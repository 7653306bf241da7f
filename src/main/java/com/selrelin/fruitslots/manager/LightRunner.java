/*
 * Runs the big-or-small guess. start picks the landing light in advance, and each frame onUpdate
 * flips the two lights along an easing curve, so flipping slows and stops on that light after
 * three seconds. At the end the listener gets the stake, the score, the guessed type and the
 * landed type. Nothing moves unless the runner is registered as an update handler, and the last
 * lit type carries over between runs.
 */
package com.selrelin.fruitslots.manager;

import com.badlogic.gdx.math.MathUtils;
import com.selrelin.fruitslots.MoaiCitySdkHelper;
import com.selrelin.fruitslots.entity.RateLightEntity;
import com.selrelin.fruitslots.type.RateLightType;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.SelrelinGdx;

import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.util.modifier.ease.EaseExponentialOut;

public class LightRunner implements IUpdateHandler {
	public interface LightRunStopListener {
		/**
		 * @param credit 本金
		 * @param score 這次分數
		 * @param fireType 猜的類型
		 * @param resultType 搖出來的類型
		 */
		public void onRunStop(int credit, int score, RateLightType fireType, RateLightType resultType);
	}

	private static final float DURATION = 3f;
	private static final String TAG = LightRunner.class.getSimpleName();
	private static final int LIGHT_SHINE_TIMES = 20;  //閃爍次數  就是繞數
	private final RateLightEntity mBigLight;
	private final RateLightEntity mSmallLight;
	private final LightRunStopListener mListener;
	/**
	 * Read once at construction and compared with a roll of 1 to 100, so a value of 40 lets rolls
	 * 1 to 40 land on the guessed light.
	 */
	private final int mWinRate;	  /*獲率*/

	private int mCredit;
	private int mWinScore;
	private RateLightType mFireType;
	private RateLightType mPreResult = RateLightType.Big;

	private boolean mIsStart = false;
	private float mSecondsElapsed = 0f;
	private int mLightShineTimes = 0;

	public LightRunner(RateLightEntity bigLight, RateLightEntity smallLight,
			LightRunStopListener listener) {
		mBigLight = bigLight;
		mSmallLight = smallLight;
		mListener = listener;
		mWinRate = FruitSlotsUtils.getDoublePercent();
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (mIsStart) {
			mSecondsElapsed += pSecondsElapsed;

			float percentage;
			// Reaching the duration clears the running flag and forces the percentage to 1, so the
			// stop branch below and the listener call happen once per start.
			if (mSecondsElapsed >= DURATION) {
				mIsStart = false;
				percentage = 1;
			} else {
				percentage = EaseExponentialOut.getInstance().getPercentage(
						mSecondsElapsed, DURATION);
			}
			// The number of flips passed is percentage times the flip total, and its parity picks
			// index 0 or 1. At the end, 34 flips give index 0 and 35 give index 1, matching the
			// light index chosen in start.
			int rateLightTypeIdx = (int) ((percentage * mLightShineTimes) % 2);
			RateLightType result = RateLightType.values()[rateLightTypeIdx];
			// Lights are switched only when the parity changes, so on/off is not re-sent every
			// frame.
			if (mPreResult != result) {
				if (result == RateLightType.Big) {
					mBigLight.onLight();
					mSmallLight.offLight();
				} else {
					mBigLight.offLight();
					mSmallLight.onLight();
				}
				mPreResult = result;
			}

			if (percentage >= 1) {
				SelrelinGdx.log.d(TAG, "FireType: %1$s, ResultType: %2$s, IsWin: %3$s"
						, mFireType, result, (result == mFireType));
				
				if (mListener != null) {
					mListener.onRunStop(mCredit, mWinScore, mFireType, result);
				}
			}
		}
	}

	@Override
	public void reset() {

	}

	/**
	 * @param credit 本金
	 * @param winScore 這次分數
	 * @param fireType 猜的類型
	 */
	public void start(int credit, int winScore, RateLightType fireType) {
		SelrelinGdx.log.d(TAG, "這次比大小的金額 = %1$s", winScore);
		mCredit = credit;
		mWinScore = winScore;
		mFireType = fireType;
		mSecondsElapsed = 0f;

		// If the score times the double rate reaches the max point of the win_coins event, the
		// result is forced to the type after the guess. Otherwise the guess wins only when the
		// roll is at or below the win rate.
		int luckyIdx = MathUtils.random(99) + 1;  //1~100
		int lightIdx;
		if (winScore * FruitSlotsUtils.getDoubleRate() >= MoaiCitySdkHelper
				.getJoglInstance().getPointEventMaxPoint(
						"win_coins")) {
			lightIdx = (fireType.ordinal() + 1) % RateLightType.values().length;
		} else {
			if (luckyIdx <= mWinRate) {
				lightIdx = fireType.ordinal();
			} else {
				lightIdx = (fireType.ordinal() + 1)	% RateLightType.values().length;
			}
		}
		
		//繞數的倍數  由於是閃兩次 一圈有兩盞   將他乘與2  的倍數  因此只要有取值到一次最後一跟 不是開將結束  最後一燈打開
		int shineCount = MathUtils.random(17, 17);
		// The random range is 17 to 17, so the total is always 34 plus the light index. An even
		// total ends on index 0 and an odd one on index 1.
		mLightShineTimes = shineCount * 2 + lightIdx;
		
		SelrelinGdx.log.d(TAG, "Big light vs Small light.....You Fire %1$s, Today is %2$s, Light Shine Count: %3$s"
				, mFireType, RateLightType.values()[lightIdx].toString(), mLightShineTimes);
		mIsStart = true;
	}

}
