package com.selrelin.billing.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import com.android.vending.billing.InAppBillingService;
import com.selrelin.billing.google.util.IabHelper;
import com.selrelin.common.utils.BillingUtils;
import com.selrelin.fruitslots.GameHost;
import com.selrelin.moaicitysdk.MoaiCitySDK;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.R;
import com.selrelin.moaicitysdk.SdkScreenTest;
import com.selrelin.moaicitysdk.fragment.PrepaidFragment;

import java.lang.reflect.Field;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Buying MoaiCoins from the SDK's prepaid page through the (stand-in) Play billing service, and the licence check. */
public class BillingTest extends SdkScreenTest {

	@Before
	public void aMember() throws Exception {
		// Every test starts with the SDK logged in as a newly signed-up member.
		MoaiCitySdkUtils.userSignUp(app, GameHost.account("signup", "buyer01"));
	}

	@After
	public void close() {
		if (controller != null) {
			// controller stays null when a test failed before opening the SDK screen.
			controller.pause().stop().destroy();
		}
	}

	@Test
	public void paidPurchaseCreditsPackOnceAndShowsItsPage() throws Exception {
		// Read before the purchase, so the credit can be checked as an exact difference.
		long before = MoaiCitySDK.getMoaiCityUserPoint().getPoint();
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		// A fresh key pair for each run; the public half goes to the app and the private half
		// signs the purchase.
		generator.initialize(1024);
		KeyPair keys = generator.generateKeyPair();
		open(60);
		// The store signs with the test's key, so the app must verify with its public half.
		IabHelper helper = new IabHelper(activity, Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP));
		// Both fields are private: this puts a helper that knows the test's public key into the
		// billing object that BillingUtils holds statically.
		Field billing = BillingUtils.class.getDeclaredField("mBilling");
		billing.setAccessible(true);
		Field mHelper = BillingGoogle.class.getDeclaredField("mHelper");
		mHelper.setAccessible(true);
		mHelper.set(billing.get(null), helper);
		// Setup must succeed, or the purchase below would go through an unset helper.
		helper.startSetup(result -> assertTrue(result.isSuccess()));
		InAppBillingService.setNextPurchasePaid(keys.getPrivate());

		((PrepaidFragment) page("PrepaidFragment")).getButtonList().get(0).performClick();
		// The host runs MoaiCityService with the purchase, then with the sync that the purchase starts.
		waitFor(() -> MoaiCitySDK.getMoaiCityUserPoint().getPoint() != before);
		// idle(0) runs only what is already due, including the sync the purchase started, so the
		// next check sees the state after that sync.
		GameHost.idle(0);
		// Credited once, also after that sync.
		assertEquals(before + 100, MoaiCitySDK.getMoaiCityUserPoint().getPoint());

		assertNotNull(page("PurchasedFragment"));
		assertEquals(app.getString(R.string.moaicity_purchased_msg, 100, app.getString(R.string.purchase_item_moaicoin)),
				text(R.id.purchased_msg));
		assertEquals(String.valueOf(before + 100), text(R.id.moai_money_text));
		// The second entry of the purchased page's menu is expected to lead to the exchange page.
		View menu = ((ViewGroup) view(R.id.purchased_menu)).getChildAt(1);
		menu.findViewById(R.id.menu_layout).performClick();
		idle();
		assertNotNull(page("ExchangeFragment"));
	}

	@Test
	public void licenceCheckIsRefused() throws Exception {
		// As an earlier unlock would have left it; the server's "invalid" must take it away.
		BillingUtils.setPreferenceUnlock(app, true);
		BillingUtils.recheckLicense(app);
		// The check completes on another thread, so it waits instead of asserting at once.
		waitFor(() -> !BillingUtils.isUnlock(app));
	}
}
