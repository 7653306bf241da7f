package com.selrelin.fruitslots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selrelin.gdx.SelrelinMoaiCitySdkHelperIntf;

import org.junit.Test;

/** The game's catalogue lookups that the little games' caps, the bet charge and the cup store rest on. */
public class MoaiCitySdkHelperTest {

	private final SelrelinMoaiCitySdkHelperIntf helper = MoaiCitySdkHelper.getJoglInstance();

	@Test
	public void pointEventLimitsBoundTheLittleGamesAndTheBet() {
		assertEquals(4950, helper.getPointEventMaxPoint("game_card"));
		assertEquals(1290, helper.getPointEventMaxPoint("game_fight"));
		assertEquals(-990, helper.getPointEventMinPoint("spin_point"));
		assertEquals(500, helper.getPointEventPoint("login"));
		assertEquals(0, helper.getPointEventPoint("no_such_event"));
	}

	@Test
	public void cupsAreBoughtWithPointsAndToysCardsAreSoldBack() {
		assertTrue(helper.isProductBuyable("cup_apple"));
		assertTrue(helper.getProductPoint("cup_apple") > 0);
		assertTrue(helper.isProductSellable("toys_card_1_1"));
		assertEquals(100, helper.getProductSellPoint("toys_card_1_1"));
		assertFalse(helper.isProductSellable("cup_apple"));
	}
}
