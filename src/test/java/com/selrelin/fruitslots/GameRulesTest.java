/*
 * Checks core game rules against a freshly installed and launched game, with the server from
 * GameHost.install stopped after each test. Each test drives one rule directly: the prize draw
 * (called through reflection), buying a cup, the double-up light runner, a machine level-up,
 * clamped little-game pay-outs, and the level and value of a toys-card set. The shared random
 * generator is seeded in open(), so every draw the tests make starts from the same state on each
 * run.
 */
package com.selrelin.fruitslots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.MathUtils;
import com.selrelin.fruitslots.consts.PlayConsts;
import com.selrelin.fruitslots.entity.RateLightEntity;
import com.selrelin.fruitslots.item.ToysCard;
import com.selrelin.fruitslots.manager.LightRunner;
import com.selrelin.fruitslots.set.MachineSet;
import com.selrelin.fruitslots.set.ProductCupSet;
import com.selrelin.fruitslots.set.ToysCardSet;
import com.selrelin.fruitslots.type.RateLightType;
import com.selrelin.fruitslots.utils.FruitSlotsUtils;
import com.selrelin.gdx.MoaiCitySDKIntf;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.moaicityserver.MoaiCityServer;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the slot machine and its extras rest on, in the game as launched. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameRulesTest {

	private MoaiCityServer server;
	private MoaiCitySDKIntf sdk;

	@Before
	public void open() throws Exception {
		// The server has to exist before launch, and the SDK handle is read only after launch has
		// set it.
		server = GameHost.install();
		GameHost.launch();
		sdk = SelrelinGdx.moaiCitySdk;
		// The seed is set after launch, so the draws a test makes always start from this seed.
		MathUtils.random.setSeed(7);
	}

	@After
	public void close() {
		server.stop();
	}

	@Test
	public void prizeDrawPaysTheWinRateOnAverageAndNeverTheExactTarget() throws Exception {
		// setAccessible lets the test call calcProbability with (rates, bets, winRate) whatever
		// its declared access.
		Method calc = Class.forName("com.selrelin.fruitslots.manager.SlotProbability")
				.getDeclaredMethod("calcProbability", int[].class, int[].class, float.class);
		calc.setAccessible(true);
		// Bet 10 at a 50% win rate targets 5; the last prize pays exactly 5, the 2nd and 5th have no bet, the 4th no rate.
		int[] rates = { 5, 20, 2, 0, 100, 5 };
		int[] bets = { 2, 0, 3, 4, 0, 1 };
		int[] drawn = new int[rates.length];
		long paid = 0;
		// Bets total 10, so at a win rate of 0.5 the average pay-out per draw should be 5. For
		// example, index 0 pays 5 × 2 = 10 and index 2 pays 2 × 3 = 6, while indexes 1, 3 and 4
		// pay 0.
		for (int i = 0; i < 20000; i++) {
			int idx = (Integer) calc.invoke(null, rates, bets, 0.5f);
			drawn[idx]++;
			paid += rates[idx] * bets[idx];
		}
		// The mean of 20000 draws must lie within 0.1 of 5, which is between 4.9 and 5.0 ... 5.1.
		assertEquals(5.0, paid / 20000.0, 0.1);
		// Index 5 pays 5 × 1 = 5, exactly the target, and must never be drawn.
		assertEquals(0, drawn[5]);
		// Zero-paying outcomes still have to be drawn; otherwise only prizes above the target
		// would remain and the average could not fall to 5.
		assertTrue(drawn[1] > 0 && drawn[3] > 0 && drawn[4] > 0);
	}

	@Test
	public void anOwnedCupAddsItsPercentToTheWin() throws Exception {
		String cup = null;
		// Takes the first cup code, in list order, that is not owned and costs at most 99000.
		for (String code : MoaiCitySdkHelper.ALL_STORE_CUP_PRODUCT_CODES) {
			if (cup == null && sdk.getUserItemCount(code) == 0 && MoaiCitySdkHelper.getJoglInstance().getProductPoint(code) <= 99000) {
				cup = code;
			}
		}
		float before = ProductCupSet.getInstance().getPercent();
		// Grants exactly the cup's price in win_coins, so the purchase can succeed.
		sdk.addRepeatPoint("win_coins", MoaiCitySdkHelper.getJoglInstance().getProductPoint(cup), true);
		assertTrue(sdk.buy(cup));
		// The total percent rises by the cup's own percent divided by 100. For example, a cup of 5
		// adds 0.05.
		assertEquals(before + ProductCupSet.getInstance().getPercent(cup) / 100f, ProductCupSet.getInstance().getPercent(), 1e-5);
		assertTrue(ProductCupSet.getInstance().getPercent(cup) > 0);
	}

	@Test
	public void doubleUpAlwaysLosesWhenTheDoubledWinReachesTheWinCoinsMax() {
		final int[] wins = new int[1];
		LightRunner runner = new LightRunner(new RateLightEntity(RateLightType.Big), new RateLightEntity(RateLightType.Small),
				new LightRunner.LightRunStopListener() {
					@Override
					public void onRunStop(int credit, int score, RateLightType fireType, RateLightType resultType) {
						wins[0] += fireType == resultType ? 1 : 0;
					}
				});
		// limit × doubleRate is at least 99000, while limit - 1 stays below it. For example, a
		// rate of 2 gives 49500, which doubles to 99000, while 49499 doubles to 98998.
		int limit = (int) Math.ceil(99000 / FruitSlotsUtils.getDoubleRate());
		for (int i = 0; i < 100; i++) {
			runner.start(0, limit, RateLightType.values()[i % 2]);
			// A single 3.1-second update after each start is relied on to finish the run and call
			// onRunStop.
			runner.onUpdate(3.1f);
		}
		assertEquals(0, wins[0]);
		for (int i = 0; i < 200; i++) {
			runner.start(0, limit - 1, RateLightType.values()[i % 2]);
			runner.onUpdate(3.1f);
		}
		// Because the first loop left wins at 0, this count covers only the 200 runs under the
		// limit. About 80 wins are expected, and anything from 55 to 105 passes.
		assertEquals(80, wins[0], 25);
	}

	@Test
	public void levelUpFollowsTheTableAndGrantsAToysCard() {
		// The level is set to 249 with 1234 exp, and the max exp at that level must be table entry
		// 249.
		sdk.setGameProp("machine_level", "249");
		FruitSlotsUtils.setUserMachineMinExp(1234);
		assertEquals(MachineSet.LV_EXP[249], FruitSlotsUtils.getUserMachineMaxExp());
		int cards = GameHost.toysCards();

		ToysCard card = FruitSlotsUtils.machineLevelUp();

		assertEquals(250, FruitSlotsUtils.getUserMachineLV());
		assertEquals(0, FruitSlotsUtils.getUserMachineMinExp());
		// At level 250 the max exp is still LV_EXP[249], and the current exp resets to 0.
		assertEquals(MachineSet.LV_EXP[249], FruitSlotsUtils.getUserMachineMaxExp());
		assertEquals(cards + 1, GameHost.toysCards());
		assertTrue(card.isGet());
	}

	@Test
	public void littleGameWinsAreClampedToTheirEventRange() {
		long points = sdk.getUserPoint();
		// Losses first: two logs of one event in the same millisecond share a key, and the later one stays.
		FruitSlotsUtils.addGameCardPoint(-40);
		FruitSlotsUtils.addGameFightPoint(-40);
		assertEquals(points, sdk.getUserPoint());
		FruitSlotsUtils.addGameFightPoint(5000);
		// The 5000 fight win is clamped, so only 1290 is credited.
		assertEquals(points + 1290, sdk.getUserPoint());
	}

	@Test
	public void toysCardSetLevelIsTheSmallestCountCappedAtFive() {
		ToysCardSet set = PlayConsts.TOY_CARD_SET3;
		ToysCard[] cards = set.getToysCard();
		for (int i = 0; i < cards.length; i++) {
			// Card 2 gets 3 copies and every other card gets 7, so the smallest count is 3.
			GameHost.own(cards[i].getProductCode(), i == 2 ? 3 : 7);
		}
		assertEquals(3, set.getLV());
		assertEquals(60000f, set.getValue(), 0);
		assertEquals(45000, set.getNextValue());
		GameHost.own(cards[2].getProductCode(), 6);
		// Raising the smallest count to 6 gives level 5, not 6.
		assertEquals(5, set.getLV());
		assertEquals(30000f, set.getValue(), 0);
		assertEquals(30000, set.getNextValue());
		for (ToysCard card : cards) {
			GameHost.own(card.getProductCode(), 0);
		}
		assertEquals(0, set.getLV());
		// With no cards owned the level is 0 and the value is 120000. The value steps down to
		// 60000 at level 3, 45000 at level 4 and 30000 at level 5.
		assertEquals(120000f, set.getValue(), 0);
	}
}
