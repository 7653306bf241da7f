package com.selrelin.billing.google;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.util.Pair;

import com.android.vending.billing.InAppBillingService;
import com.selrelin.billing.google.util.IabHelper;
import com.selrelin.common.utils.ApiUtils;
import com.selrelin.common.utils.BillingUtils;
import com.selrelin.moaicityserver.MoaiCityServer;
import com.selrelin.moaicitysdk.MoaiCityActivity;
import com.selrelin.moaicitysdk.MoaiCitySDK;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.MoaiCityService;
import com.selrelin.moaicitysdk.R;
import com.selrelin.moaicitysdk.fragment.PrepaidFragment;
import com.selrelin.moaicitysdk.vo.UserVO;

import java.lang.reflect.Field;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Issue 10: buying MoaiCoins from the SDK's prepaid page through the (stand-in) Play billing service, and the licence check. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	private Application app;
	private MoaiCityServer server;
	private ActivityController<MoaiCityActivity> controller;
	private final List<Intent> purchased = new ArrayList<Intent>();

	@Before
	public void setUp() throws Exception {
		server = MoaiCityServer.start(18080);
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
				Manifest.permission.GET_ACCOUNTS);
		MoaiCitySDK.init(app);
		MoaiCitySdkUtils.restore(app);
		List<Pair<String, String>> p = new ArrayList<Pair<String, String>>();
		p.add(Pair.create("nickname", "buyer01"));
		p.add(Pair.create("password", "secret1"));
		p.add(Pair.create("email", "buyer01@example.com"));
		UserVO u = new UserVO();
		u.fromJSON(new JSONObject(ApiUtils.callApi(ApiUtils.getSecureApiURL(app) + "signup", null, p)));
		MoaiCitySdkUtils.userSignUp(app, u);
	}

	@After
	public void tearDown() {
		if (controller != null) {
			controller.pause().stop().destroy();
		}
		server.stop();
	}

	@Test
	public void unpaidPurchaseCreditsNothing() throws Exception {
		long before = MoaiCitySDK.getMoaiCityUserPoint().getPoint();
		openPrepaid();
		tapFirstPack();
		drain(2000, () -> false);
		assertTrue(purchased.isEmpty());
		assertEquals(before, MoaiCitySDK.getMoaiCityUserPoint().getPoint());
	}

	@Test
	public void paidPurchaseCreditsPackOnce() throws Exception {
		long before = MoaiCitySDK.getMoaiCityUserPoint().getPoint();
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(1024);
		KeyPair keys = generator.generateKeyPair();
		openPrepaid();
		// The store signs with the test's key, so the app must verify with its public half.
		IabHelper helper = new IabHelper(controller.get(), Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP));
		Field billing = BillingUtils.class.getDeclaredField("mBilling");
		billing.setAccessible(true);
		Field mHelper = BillingGoogle.class.getDeclaredField("mHelper");
		mHelper.setAccessible(true);
		mHelper.set(billing.get(null), helper);
		helper.startSetup(result -> assertTrue(result.isSuccess()));
		InAppBillingService.setNextPurchasePaid(keys.getPrivate());

		tapFirstPack();
		drain(10000, () -> MoaiCitySDK.getMoaiCityUserPoint().getPoint() != before);
		drain(500, () -> false);
		// Credited once, also after the sync the purchase starts.
		assertEquals(1, purchased.size());
		assertEquals(before + 100, MoaiCitySDK.getMoaiCityUserPoint().getPoint());
	}

	@Test
	public void licenceCheckIsRefused() throws Exception {
		// As an earlier unlock would have left it; the server's "invalid" must take it away.
		BillingUtils.setPreferenceUnlock(app, true);
		BillingUtils.recheckLicense(app);
		drain(10000, () -> !BillingUtils.isUnlock(app));
		assertFalse(BillingUtils.isUnlock(app));
	}

	/** Opens the SDK's prepaid page as the game does. */
	private void openPrepaid() {
		controller = Robolectric.buildActivity(MoaiCityActivity.class,
				new Intent(app, MoaiCityActivity.class).putExtra("moaicity.intent.extra.page", 60)).setup();
	}

	/** Taps the prepaid page's first tile, 100 MoaiCoins. */
	private void tapFirstPack() {
		shadowOf(Looper.getMainLooper()).idle();
		PrepaidFragment page = (PrepaidFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
		page.getButtonList().get(0).performClick();
	}

	/** Runs the main looper and the started MoaiCityService intents until done holds or ms pass. */
	private void drain(long ms, Callable<Boolean> done) throws Exception {
		for (long end = System.currentTimeMillis() + ms; !done.call() && System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
			for (Intent i; (i = shadowOf(app).getNextStartedService()) != null;) {
				if ("moaicity.intent.action.PURCHASED".equals(i.getAction())) {
					purchased.add(i);
				}
				Robolectric.buildIntentService(MoaiCityService.class, i).handleIntent();
			}
		}
	}
}
