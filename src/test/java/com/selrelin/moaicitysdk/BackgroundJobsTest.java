/*
 * Exercises work the SDK does outside its screens: GCM registration, push messages with the
 * notifications they post and what tapping those runs, the boot and shutdown broadcasts, and
 * MoaiCityDataProvider's store and product queries. Receivers are reached with real broadcasts on
 * the Robolectric application; the services they start are only recorded, so startedService pulls
 * the matching intent from that queue and the test creates or runs the service by hand. push and
 * tap chain these steps for one message: broadcast, receiver, SelrelinGCMIntentService,
 * notification, then MoaiCityService fed the notification's saved intent.
 */
package com.selrelin.moaicitysdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.selrelin.fruitslots.BootService;
import com.selrelin.moaicitysdk.gcm.SelrelinGCMHelper;
import com.selrelin.moaicitysdk.gcm.SelrelinGCMIntentService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Push messages and their notifications, the boot and shutdown receivers, and the data provider. */
public class BackgroundJobsTest extends SdkScreenTest {

	/** The next service start of that class (and action, if given), as a receiver handed it on. */
	private Intent startedService(Class<?> service, String action) {
		// Drains the started-service queue, discarding each intent that does not match, until one
		// names the class and, when action is non-null, carries that action; the loop body is
		// empty because the condition itself consumes each entry. If the queue runs dry, i is null
		// and the assertion fails naming the service.
		Intent i;
		while ((i = shadowOf(app).getNextStartedService()) != null && (!service.getName().equals(i.getComponent().getClassName())
				|| action != null && !action.equals(i.getAction()))) {
		}
		assertNotNull(service.getSimpleName() + " started", i);
		return i;
	}

	/** A GCM message of that kind reaches the receiver; returns the notification it became. */
	private Notification push(String... extras) {
		Intent msg = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName());
		// Extras come as key, value pairs, so an odd count would index past the array on the last
		// key.
		for (int i = 0; i < extras.length; i += 2) {
			msg.putExtra(extras[i], extras[i + 1]);
		}
		app.sendBroadcast(msg);
		// Idling lets the receiver run and record its service start.
		idle();
		// The recorded intent is handed to a built SelrelinGCMIntentService and handled
		// synchronously, so the notification exists when this returns.
		Robolectric.buildIntentService(SelrelinGCMIntentService.class, startedService(SelrelinGCMIntentService.class, null)).create()
				.handleIntent();
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Reads notification id 1, so a second push in one test returns the newer notification
		// posted under that id.
		return shadowOf(nm).getNotification(1);
	}

	/** Taps the notification: MoaiCityService runs the action it carries. */
	private void tap(Notification n) {
		// The content PendingIntent's saved intent is passed straight to MoaiCityService, which
		// the system would otherwise start on the tap.
		Intent action = shadowOf(n.contentIntent).getSavedIntent();
		Robolectric.buildIntentService(MoaiCityService.class, action).create().handleIntent();
		idle();
	}

	private int downloads() {
		// A download action is observed as a request count on the shadowed DownloadManager.
		return shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequestCount();
	}

	@Test
	public void registrationPostsTheGcmIdToTheServer() throws Exception {
		open(1);
		SelrelinGCMHelper.init(activity);
		// Registration finishes asynchronously; a non-empty registration_id in the GCM preferences
		// marks it done.
		waitFor(() -> !app.getSharedPreferences("GCM", Context.MODE_PRIVATE).getString("registration_id", "").isEmpty());
		List<String> answered = new ArrayList<String>();
		// Gathers every HttpUtils log line and expects a request to cloudmessagereg among them.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HttpUtils")) {
			answered.add(item.msg);
		}
		assertTrue(answered.toString(), answered.toString().contains("/sapi/cloudmessagereg"));
		// Any ERROR entry from SelrelinGCMHelper fails the test with its message.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SelrelinGCMHelper")) {
			assertFalse(item.msg, item.type == Log.ERROR);
		}
	}

	@Test
	public void downloadPushesOpenTheStoreOrDownloadTheGame() throws Exception {
		Notification n = push("cmd", "download_store", "title_", "Moai Slots is here", "download_packagename",
				"com.selrelin.moaislots");
		assertEquals(R.drawable.stat_sys_download, n.icon);
		assertEquals("Moai Slots is here", shadowOf(n).getContentTitle().toString());
		tap(n);
		// download_store ends in a store details page for the package named in the push.
		assertTrue(shadowOf(app).getNextStartedActivity().getDataString().contains("details?id=com.selrelin.moaislots"));

		n = push("cmd", "download_direct", "title_", "Get Moai Slots", "download_packagename", "com.selrelin.moaislots",
				"download_uri", "http://127.0.0.1:18080/apk/moaislots.apk", "download_gamename_", "Moai Slots");
		assertEquals(R.drawable.stat_sys_download, n.icon);
		tap(n);
		// download_direct enqueues exactly one DownloadManager request for its URI.
		assertEquals(1, downloads());
	}

	@Test
	public void updatePushDownloadsTheNewVersion() throws Exception {
		Notification n = push("cmd", "update", "title_", "Update ready", "update_uri", "http://127.0.0.1:18080/apk/fruitslots.apk",
				"update_version", "2");
		assertEquals(R.drawable.stat_sys_update, n.icon);
		tap(n);
		// An update push likewise enqueues one download for update_uri.
		assertEquals(1, downloads());
	}

	@Test
	public void pagePushOpensItsPage() throws Exception {
		Notification n = push("cmd", "page", "title_", "News", "page_uri", "http://127.0.0.1:18080/news.html");
		assertEquals(R.drawable.stat_sys_page, n.icon);
		tap(n);
		Intent view = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// A page push opens its page_uri with ACTION_VIEW.
		assertEquals("http://127.0.0.1:18080/news.html", view.getDataString());
	}

	@Test
	public void playPushLaunchesTheGame() throws Exception {
		Notification n = push("cmd", "play", "title_", "Your coins are waiting");
		assertEquals(R.drawable.stat_sys_play, n.icon);
		tap(n);
		// A play push starts the game's MoaiCityActivity.
		assertEquals(com.selrelin.fruitslots.MoaiCityActivity.class.getName(),
				shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void bootRecordsTheExitTime() throws Exception {
		long before = System.currentTimeMillis();
		// The boot receiver starts BootService; creating it is enough for game_time_exit to hold a
		// time no earlier than the test's start.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle();
		Robolectric.buildService(BootService.class, startedService(BootService.class, null)).create();
		assertTrue(Long.parseLong(MoaiCitySDK.getGamePropValue("game_time_exit")) >= before);
	}

	@Test
	public void shutdownRecordsItsTimeAndEndsTheSdk() throws Exception {
		long before = System.currentTimeMillis();
		// game_time_play is set before the shutdown broadcast so the shutdown has a play start to
		// measure from.
		MoaiCitySDK.setGameProp(app, "game_time_play", "1000");
		app.sendBroadcast(new Intent(Intent.ACTION_SHUTDOWN));
		idle();
		// Played from 1000 (the epoch's first second) until the shutdown, on the same clock.
		assertTrue(Long.parseLong(MoaiCitySDK.getGamePropValue("game_time_shutdown")) >= before - 1000);
		// Shutdown must also start MoaiCityService with the SYNC action, or startedService fails.
		startedService(MoaiCityService.class, "moaicity.intent.action.SYNC");
	}

	@Test
	public void providerAnswersTheStoresAndTheirProducts() throws Exception {
		List<String> codes = new ArrayList<String>();
		// The provider's stores must come back in the same order as the helper's store codes.
		for (ExtStoreVO store : MoaiCityDataProvider.getAllStore(app, app.getPackageName())) {
			codes.add(store.getStoreCode());
		}
		assertEquals(Arrays.asList(MoaiCitySdkUtils.getHelper().getAllStoreCodes()), codes);
		List<ExtProductVO> cups = MoaiCityDataProvider.getStoreProduct(app, app.getPackageName(), "cup");
		// The cup store lists ten products, cup_litchi first.
		assertEquals(10, cups.size());
		assertEquals("cup_litchi", cups.get(0).getProductCode());
	}
}
