package com.selrelin.moaicitysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Pair;

import com.selrelin.common.utils.ApiUtils;
import com.selrelin.moaicityserver.MoaiCityServer;
import com.selrelin.moaicitysdk.vo.UserVO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Issue 8: the SDK's encrypted local state and its sync with the (stand-in) MoaiCity server. */
@RunWith(RobolectricTestRunner.class)
public class SyncTest {
	private Application app;
	private MoaiCityServer server;

	@Before
	public void setUp() throws Exception {
		server = MoaiCityServer.start(18080);
		app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
				Manifest.permission.GET_ACCOUNTS);
		// The licence recheck and GCM registration tasks run in the calling thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		MoaiCitySDK.init(app);
		awaitSdkThreads();
		shadowOf(app).clearStartedServices(); // the InitThread's sync request
		// The pools are static and outlive a test; restore reloads them from this test's empty files.
		MoaiCitySdkUtils.restore(app);
	}

	@After
	public void tearDown() throws Exception {
		awaitSdkThreads();
		server.stop();
	}

	/** Waits, 10 s at most each, for the threads the SDK starts: InitThread and the preview downloads. */
	private static void awaitSdkThreads() throws InterruptedException {
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getClass().getName().startsWith("com.selrelin.moaicitysdk.")) {
				t.join(10000);
				assertFalse(t.getName(), t.isAlive());
			}
		}
	}

	@Test
	public void guestPointsMoveToLoginAndSyncToServerTotal() throws Exception {
		assertTrue(MoaiCitySDK.addRepeatPoint(app, "win_coins", 90000, true));
		assertTrue(MoaiCitySDK.buy(app, "cup_apple")); // 81000 points
		account("signup", "player01");
		assertTrue(MoaiCitySdkUtils.userLogin(Robolectric.buildActivity(Activity.class).setup().get(),
				account("login", "player01")));
		assertEquals(9000, MoaiCitySDK.getUserPoint().getPoint());
		assertTrue(MoaiCitySdkUtils.syncData(app));
		assertEquals(9000, MoaiCitySDK.getUserPoint().getPoint());
		assertEquals(1, MoaiCitySDK.getUserItemCount("cup_apple"));
	}

	@Test
	public void oneTimeEventIsPaidOnceAcrossSync() throws Exception {
		MoaiCitySdkUtils.userSignUp(app, account("signup", "player02"));
		assertTrue(MoaiCitySDK.addPoint(app, "login"));
		assertTrue(MoaiCitySdkUtils.syncData(app));
		assertFalse(MoaiCitySDK.addPoint(app, "login"));
		assertTrue(MoaiCitySdkUtils.syncData(app));
		assertEquals(500, MoaiCitySDK.getUserPoint().getPoint());
	}

	@Test
	public void stateSurvivesRestart() throws Exception {
		MoaiCitySdkUtils.userSignUp(app, account("signup", "player03"));
		MoaiCitySDK.addPoint(app, "login");
		assertTrue(MoaiCitySDK.setGameProp(app, "spin_count", "7"));
		assertTrue(MoaiCitySdkUtils.syncData(app));
		MoaiCitySDK.addRepeatPoint(app, "win_coins", 300, true);
		// MoaiCityService writes the encrypted files.
		for (Intent i; (i = shadowOf(app).getNextStartedService()) != null;) {
			Robolectric.buildIntentService(MoaiCityService.class, i).handleIntent();
		}
		MoaiCitySdkUtils.restore(app);
		assertEquals(800, MoaiCitySDK.getUserPoint().getPoint());
		assertTrue(MoaiCitySDK.isPointEventOccur("login"));
		assertEquals("7", MoaiCitySDK.getGamePropValue("spin_count"));
	}

	/** Calls the server's signup or login as the SDK's screens do. */
	private UserVO account(String module, String nickname) throws Exception {
		List<Pair<String, String>> p = new ArrayList<Pair<String, String>>();
		p.add(Pair.create("nickname", nickname));
		p.add(Pair.create("password", "secret1"));
		p.add(Pair.create("email", nickname + "@example.com"));
		UserVO u = new UserVO();
		u.fromJSON(new JSONObject(ApiUtils.callApi(ApiUtils.getSecureApiURL(app) + module, null, p)));
		return u;
	}

	/** Issue 5: the pools answer from the game's catalogue, which the SDK loads by reflection. */
	@Test
	public void poolsAnswerFromTheGamesCatalogue() {
		assertFalse(MoaiCitySDK.addRepeatPoint(app, "login", 5, false)); // a one-time event
		assertTrue(MoaiCitySDK.addRepeatPoint(app, "win_coins", 5, false));
		List<String> buyable = new ArrayList<String>();
		for (ExtProductVO product : MoaiCitySDK.getProducts("cup")) {
			if (product.isBuyable() && !product.isSellable() && product.getPoint() > 0) {
				buyable.add(product.getProductCode());
			}
		}
		assertEquals(10, buyable.size());
		assertTrue(buyable.contains("cup_apple"));
	}
}
