/*
 * Opens MoaiCityActivity on page 13 with a product code and buys that product, first failing for
 * lack of points and then succeeding. openProduct and dialogText wrap the page opening and the
 * PointNotEnoughDialogFragment message; dialogs are found by fragment tag and closed through their
 * own buttons. Balances and item counts are checked both on MoaiCitySDK and on the page's views.
 */
package com.selrelin.moaicitysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.text.Html;
import android.widget.TextView;

import org.junit.Test;

/** The store page: buying with game points or MoaiPoints, the not-enough and bought dialogs. */
public class StoreScreensTest extends SdkScreenTest {

	private void openProduct(String productCode) {
		open(new Intent(app, MoaiCityActivity.class).putExtra("moaicity.intent.extra.page", 13)
				.putExtra("moaicity.intent.extra.product_code", productCode));
	}

	private String dialogText() {
		return ((TextView) dialogView("PointNotEnoughDialogFragment", R.id.point_not_enough_msg)).getText().toString();
	}

	@Test
	public void buyWithGamePointsOnceTheyAreEnough() throws Exception {
		openProduct("cup_litchi");
		assertEquals(app.getString(MoaiCitySdkUtils.getHelper().getProduct("cup_litchi").getProductNameResId()),
				text(R.id.store_product_title));
		// cup_litchi costs 49000 game points, more than a guest holds, so the not-enough dialog
		// appears.
		assertEquals("49000", text(R.id.store_buy_gamepoint));
		click(R.id.store_buy_gamepoint);
		assertEquals(Html.fromHtml(app.getString(R.string.moaicity_no_gamepoint_msg)).toString(), dialogText());
		dialogView("PointNotEnoughDialogFragment", R.id.point_not_enough_ok).performClick();
		idle();
		assertNull(page("PointNotEnoughDialogFragment"));

		// Adds exactly the price, so the purchase leaves 0 game points and one cup_litchi.
		MoaiCitySDK.addRepeatPoint(app, "win_coins", 49000, false);
		click(R.id.store_buy_gamepoint);
		assertNotNull(page("BoughtFragment"));
		assertEquals(1, MoaiCitySDK.getUserItemCount("cup_litchi"));
		assertEquals(0, MoaiCitySDK.getUserPoint().getPoint());
		assertEquals("0", text(R.id.game_money));
		// The buy button then reads bought.
		assertEquals(app.getString(R.string.moaicity_product_bought), text(R.id.store_buy_gamepoint));
		dialogView("BoughtFragment", R.id.bought_ok).performClick();
		idle();
		assertNull(page("BoughtFragment"));
	}

	@Test
	public void buyWithMoaiPointsAndOfferPrepaidWhenShort() throws Exception {
		signUp();
		redeemMoaiPoints();
		openProduct("toys_card_1_1");
		assertEquals("100", text(R.id.moai_money_text));
		// This product shows no game-point buy button.
		assertFalse(view(R.id.store_buy_gamepoint).isShown());
		click(R.id.store_buy_moaipoint);
		assertNotNull(page("BoughtFragment"));
		assertEquals(1, MoaiCitySDK.getUserItemCount("toys_card_1_1"));
		// 100 - 61 = 39, the MoaiPoint price of toys_card_1_1.
		assertEquals("61", text(R.id.moai_money_text));
		dialogView("BoughtFragment", R.id.bought_ok).performClick();
		idle();

		openProduct("cup_bar3");
		click(R.id.store_buy_moaipoint);
		// cup_bar3 costs more than the 61 left; the dialog's prepaid button opens PrepaidFragment
		// and buys nothing.
		assertEquals(Html.fromHtml(app.getString(R.string.moaicity_no_moaipoint_msg)).toString(), dialogText());
		dialogView("PointNotEnoughDialogFragment", R.id.point_not_enough_prepaid).performClick();
		idle();
		assertNotNull(page("PrepaidFragment"));
		assertEquals(0, MoaiCitySDK.getUserItemCount("cup_bar3"));
	}
}
