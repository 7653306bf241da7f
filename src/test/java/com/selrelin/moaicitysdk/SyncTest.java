/*
 * Checks MoaiCitySDK's local points, items, achievements and game props against the server across
 * syncData, signup, login and restore. A @Before hook makes AsyncTask work run on the calling
 * thread, so each call returns with its background tasks done. Two tests instead hold a lock while
 * a second thread runs, to force a sync to overlap with a change made by the game.
 * GameHost.account supplies the signup and login payloads for the named players.
 */
package com.selrelin.moaicitysdk;

import static com.selrelin.fruitslots.GameHost.account;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.selrelin.fruitslots.GameHost;
import com.selrelin.moaicitysdk.vo.SyncRequestVO;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Arrays;

/** The SDK's encrypted local state and its sync with the (stand-in) MoaiCity server. */
public class SyncTest extends SdkScreenTest {

	@Before
	public void tasksInline() {
		// The licence recheck (sync) and GCM registration (login) tasks run in the calling thread.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	@Test
	public void guestPointsMoveToLoginAndSyncToServerTotal() throws Exception {
		assertTrue(MoaiCitySDK.addRepeatPoint(app, "win_coins", 90000, true));
		assertTrue(MoaiCitySDK.buy(app, "cup_apple")); // 81000 points
		account("signup", "player01");
		assertTrue(MoaiCitySdkUtils.userLogin(Robolectric.buildActivity(Activity.class).setup().get(),
				account("login", "player01")));
		// Login carries over the guest's 9000 points, 90000 earned minus 81000 spent, and the
		// following sync keeps that total and the item.
		assertEquals(9000, MoaiCitySDK.getUserPoint().getPoint());
		assertTrue(MoaiCitySdkUtils.syncData(app));
		assertEquals(9000, MoaiCitySDK.getUserPoint().getPoint());
		assertEquals(1, MoaiCitySDK.getUserItemCount("cup_apple"));
	}

	@Test
	public void oneTimeEventIsPaidOnceAcrossSync() throws Exception {
		MoaiCitySdkUtils.userSignUp(app, account("signup", "player02"));
		assertFalse(MoaiCitySDK.addRepeatPoint(app, "login", 5, false)); // a one-time event
		assertTrue(MoaiCitySDK.addPoint(app, "login"));
		assertTrue(MoaiCitySdkUtils.syncData(app));
		// Once synced, a second login event is refused and the total stays 500.
		assertFalse(MoaiCitySDK.addPoint(app, "login"));
		assertTrue(MoaiCitySdkUtils.syncData(app));
		assertEquals(500, MoaiCitySDK.getUserPoint().getPoint());
	}

	@Test
	public void pointsWonWhileASyncIsOutStayPending() throws Exception {
		MoaiCitySdkUtils.userSignUp(app, account("signup", "player04"));
		long points = MoaiCitySDK.getUserPoint().getPoint();
		MoaiCitySDK.addRepeatPoint(app, "win_coins", 100, true);
		ShadowPausedAsyncTask.overrideExecutor(task -> { }); // no licence recheck: the sync's call is the only one
		Thread sync = new Thread(() -> MoaiCitySdkUtils.syncData(app));
		synchronized (server) { // the server answers once the request is out and the win below is logged
			sync.start();
			// Polls the sync thread's stack until callApi is on it, so the win below lands after
			// the request is out.
			while (sync.isAlive() && Arrays.stream(sync.getStackTrace()).noneMatch(f -> f.getMethodName().equals("callApi"))) {
				Thread.sleep(10);
			}
			MoaiCitySDK.addRepeatPoint(app, "win_coins", 300, true);
		}
		sync.join();
		// Both wins count: 100 before the sync plus 300 during it give points + 400, and a second
		// sync keeps that total.
		assertEquals(points + 400, MoaiCitySDK.getUserPoint().getPoint());
		assertTrue(MoaiCitySdkUtils.syncData(app));
		assertEquals(points + 400, MoaiCitySDK.getUserPoint().getPoint());
	}

	@Test
	public void achievementProgressNotYetSentStaysPendingAcrossALogin() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		MoaiCitySdkUtils.userSignUp(app, account("signup", "player05"));
		MoaiCitySDK.setUserAchievement(activity, "shake_count", 50);
		assertTrue(MoaiCitySdkUtils.syncData(app));
		MoaiCitySDK.setUserAchievement(activity, "shake_count", 60);
		assertTrue(MoaiCitySdkUtils.userLogin(activity, account("login", "player05")));
		// A fresh request filled by the achievement pool shows what a sync would still send.
		SyncRequestVO request = new SyncRequestVO();
		UserAchievementPool.getInstance().beforeSync(app, request);
		JSONArray sent = request.toJSON().optJSONArray("UserAchievementList");
		// The 60 set after the last sync must still be sent after login; an absent list reads as 0
		// and fails.
		assertEquals(60, sent == null ? 0 : sent.getJSONObject(0).getLong("CurrentCount"));
	}

	@Test
	public void achievementSyncWaitsWhileTheGameChangesAnAchievement() throws Exception {
		MoaiCitySDK.setUserAchievement(Robolectric.buildActivity(Activity.class).setup().get(), "shake_count", 5);
		Thread sync = new Thread(() -> UserAchievementPool.getInstance().beforeSync(app, new SyncRequestVO()));
		synchronized (UserAchievementPool.class) { // held as setAchievementCount holds it while it changes the map
			sync.start();
			// Waits until the sync thread blocks on the class lock held here, showing beforeSync
			// waits for it; a thread that finished instead fails isAlive.
			while (sync.isAlive() && sync.getState() != Thread.State.BLOCKED) {
				Thread.sleep(5);
			}
			assertTrue(sync.isAlive());
		}
		sync.join();
	}

	@Test
	public void stateSurvivesRestart() throws Exception {
		MoaiCitySdkUtils.userSignUp(app, account("signup", "player03"));
		MoaiCitySDK.addPoint(app, "login");
		assertTrue(MoaiCitySDK.setGameProp(app, "spin_count", "7"));
		assertTrue(MoaiCitySdkUtils.syncData(app));
		MoaiCitySDK.addRepeatPoint(app, "win_coins", 300, true);
		GameHost.runServices(); // MoaiCityService writes the encrypted files.
		MoaiCitySdkUtils.restore(app);
		// Restore reads back 800 points (500 from login plus 300 won), the login event and the
		// spin_count prop.
		assertEquals(800, MoaiCitySDK.getUserPoint().getPoint());
		assertTrue(MoaiCitySDK.isPointEventOccur("login"));
		assertEquals("7", MoaiCitySDK.getGamePropValue("spin_count"));
	}
}
