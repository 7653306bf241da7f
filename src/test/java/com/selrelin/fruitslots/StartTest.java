package com.selrelin.fruitslots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Instrumentation;
import android.content.Context;
import android.content.DialogInterface;

import com.selrelin.common.utils.UpdateUtils;
import com.selrelin.fruitslots.scene.HomeScene;
import com.selrelin.fruitslots.utils.TextUtils;
import com.selrelin.gdx.SelrelinGdx;
import com.selrelin.moaicityserver.MoaiCityServer;
import com.selrelin.moaicitysdk.GameListPool;
import com.selrelin.moaicitysdk.MoaiCitySDK;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;
import com.selrelin.moaicitysdk.UserMsgPool;

import org.anddev.andengine.entity.scene.Scene;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Date;

/** The start reaches the home scene and syncs; the update offer; the offline coins on each start; the login bonus on resume. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartTest {
	private MoaiCityServer server;

	@Before
	public void setUp() throws Exception {
		server = GameHost.install();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void launcherReachesTheHomeSceneAndItsPlayButton() throws Exception {
		Scene scene = GameHost.scene(GameHost.launch());
		assertTrue(scene instanceof HomeScene);
		assertTrue(GameHost.texts(scene).contains(TextUtils.getString("BTN_TEXT_PLAYGAME")));
		// The manifest's placeholder ad unit: the banner's view is there.
		assertTrue(SelrelinGdx.ad.isEnable());
	}

	@Test
	public void startSyncsWithTheServerAndKeepsTheSdksStateInItsFiles() throws Exception {
		GameHost.launch();
		assertEquals("Welcome to Fruit Slots", UserMsgPool.getMsgList().get(0).getTitle());
		assertEquals("Moai Slots", GameListPool.getGame("com.selrelin.moaislots").getGameName());
		long points = MoaiCitySDK.getUserPoint().getPoint();
		String games = MoaiCitySDK.getGamePropValue("game_count");
		assertFalse(games.isEmpty());
		MoaiCitySdkUtils.restore(RuntimeEnvironment.getApplication());
		assertEquals(points, MoaiCitySDK.getUserPoint().getPoint());
		assertEquals(games, MoaiCitySDK.getGamePropValue("game_count"));
	}

	/** The splash's update dialog, once the splash has shown a new one. */
	private static AlertDialog updateDialog(AlertDialog before) throws Exception {
		GameHost.waitFor("the update dialog", 100, () -> ShadowAlertDialog.getLatestAlertDialog() != before
				&& ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("A new version is available. Update now?", shadowOf(update).getMessage().toString());
		return update;
	}

	@Test
	public void aReleasePublishedByTheServerIsOfferedOnTheSplash() throws Exception {
		server.publishRelease(2, "http://127.0.0.1:18080/apk/fruitslots.apk");
		Activity splash = GameHost.splash();
		// The start-up sync brings the release while the splash shows.
		GameHost.waitFor("the release", 0, () -> UpdateUtils.getLastestVersionCode(RuntimeEnvironment.getApplication()) == 2);
		AlertDialog update = updateDialog(null);
		update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		GameHost.idle(0);
		assertTrue(GameHost.toasts().contains("Downloading Fruit Slots"));
		assertEquals(1, shadowOf((DownloadManager) splash.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount());
		assertTrue(splash.isFinishing());

		splash = GameHost.splash();
		updateDialog(update).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		GameHost.idle(0);
		assertTrue(GameHost.scene(GameHost.follow(splash)) instanceof HomeScene);
	}

	@Test
	public void startPaysOneCoinPerOfflinePeriodSinceTheLastExit() throws Exception {
		// Ten minutes away at the default 120 s a coin (cap 300) make 5 coins.
		MoaiCitySDK.setGameProp(RuntimeEnvironment.getApplication(), "game_time_exit", String.valueOf(new Date().getTime() - 600000));
		long before = MoaiCitySDK.getUserPoint().getPoint();
		GameHost.launch();
		assertTrue(GameHost.toasts().contains(String.format(TextUtils.getString("TOAST_TEXT_GET_POINT"), 5)));
		assertEquals(before + 5, MoaiCitySDK.getUserPoint().getPoint());
	}

	@Test
	public void resumePaysTheLoginBonusOnceToAMemberOnly() throws Exception {
		HomeActivity home = GameHost.launch();
		// A guest is only told (through the SDK's welcome toast, a no-op).
		pauseAndResume(home);
		assertFalse(MoaiCitySDK.isPointEventOccur("login"));
		GameHost.logIn(home, "member01");
		long member = MoaiCitySDK.getUserPoint().getPoint();
		pauseAndResume(home);
		pauseAndResume(home);
		assertTrue(MoaiCitySDK.isPointEventOccur("login"));
		assertEquals(member + 500, MoaiCitySDK.getUserPoint().getPoint());
	}

	private static void pauseAndResume(HomeActivity home) throws Exception {
		Instrumentation host = new Instrumentation();
		host.callActivityOnPause(home);
		GameHost.idle(100);
		host.callActivityOnResume(home);
		GameHost.idle(100);
	}
}
