/*
 * Runs purchase, cancel, sync, persistence and push-notification actions for the SDK, one intent
 * at a time on the IntentService worker thread. onHandleIntent picks a handler by matching the
 * intent action string exactly. Purchase and cancel handlers look up the PurchaseItem, change the
 * point balance in the UserPurchasePool singleton, start a sync and broadcast REFRESH_UI. The GCM
 * handlers start a store page, a download, a web page or the game, then track one "GCM_Click"
 * analytics event.
 */
package com.selrelin.moaicitysdk;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;

import com.selrelin.billing.google.BillingGoogle;
import com.selrelin.common.utils.AnalyticsUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.PurchaseItem;
import com.selrelin.common.utils.ReportUtils;
import com.selrelin.common.utils.UpdateUtils;
import com.selrelin.moaicitysdk.fragment.MoreGameFragment;
import com.selrelin.moaicitysdk.gcm.SelrelinGCMIntentService;

public class MoaiCityService extends IntentService {

	private static final String TAG = MoaiCityService.class.getSimpleName();

	public MoaiCityService() {
		// The worker thread is named after the class's simple name, through TAG.
		super(TAG);
	}

	@Override
	public void onCreate() {
		// Logging is set up before anything else runs; stored error reports are sent only when
		// ReportUtils.init returns true.
		LogUtils.init(getApplicationContext());

		if (ReportUtils.init(getApplicationContext())) {
			ReportUtils.asyncReportError(getApplicationContext());
		}

		super.onCreate();
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		// Each branch compares a literal with equals, so a null action is not an error and ends in
		// the unknown-action log.
		String action = intent.getAction();
		LogUtils.d(TAG, "Action: %1$s", action);

		if ("moaicity.intent.action.PURCHASED".equals(action)) {
			handlePurchased(intent);

		} else if ("moaicity.intent.action.CANCELED".equals(action)) {
			handleCanceled(intent);

		} else if ("moaicity.intent.action.SYNC".equals(action)) {
			handleSync(intent);

		} else if ("moaicity.intent.action.PERSISTENCE".equals(action)) {
			handlePersistence(intent);

		} else if ("moaicity.intent.action.GCM_DOWNLOAD_STORE".equals(action)) {
			handleGcmDownloadStore(intent);

		} else if ("moaicity.intent.action.GCM_DOWNLOAD_DIRECT".equals(action)) {
			handleGcmDownloadDirect(intent);

		} else if ("moaicity.intent.action.GCM_UPDATE".equals(action)) {
			handleGcmUpdate(intent);

		} else if ("moaicity.intent.action.GCM_PAGE".equals(action)) {
			handleGcmPage(intent);

		} else if ("moaicity.intent.action.GCM_PLAY".equals(action)) {
			handleGcmPlay(intent);

		} else {
			LogUtils.e(TAG, "Unknown Action: %1$s", action);
		}
	}

	private void handlePurchased(Intent intent) {
		// A missing item id extra becomes -1 and is still looked up; when no item matches, the
		// error is logged and nothing changes.
		int itemId = intent.getIntExtra("moaicity.intent.extra.itemid", -1);
		String orderId = intent.getStringExtra("moaicity.intent.extra.orderid");

		PurchaseItem purchaseItem = PurchaseItem.findPurchaseItem(itemId);
		if (purchaseItem == null) {
			LogUtils.e(TAG,
					"Cannot find Purchase Itme for Handler Purchase, ItemId: %1$s, OrderId: %2$s",
					itemId, orderId);
			return;
		}

		// The two checks are independent, so an item that is both a MoaiCity point and a game
		// point updates both balances.
		if (purchaseItem.isMoaiCityPoint()) {
			handlePurchasedMoaiPoint(purchaseItem, orderId);
		}

		if (purchaseItem.isGamePoint()) {
			handlePurchasedGamePoint(purchaseItem, orderId);
		}
	}

	private void handleCanceled(Intent intent) {
		int itemId = intent.getIntExtra("moaicity.intent.extra.itemid", -1);
		String orderId = intent.getStringExtra("moaicity.intent.extra.orderid");

		// Mirrors handlePurchased: the same lookup and the same two independent checks, but each
		// branch reverses the points.
		PurchaseItem purchaseItem = PurchaseItem.findPurchaseItem(itemId);
		if (purchaseItem == null) {
			LogUtils.e(TAG,
					"Cannot find Purchase Itme for Handler Purchase, ItemId: %1$s, OrderId: %2$s",
					itemId, orderId);
			return;
		}

		if (purchaseItem.isMoaiCityPoint()) {
			handleCanceledMoaiPoint(purchaseItem, orderId);
		}

		if (purchaseItem.isGamePoint()) {
			handleCanceledGamePoint(purchaseItem, orderId);
		}
	}

	private void handlePurchasedMoaiPoint(PurchaseItem purchaseItem,
			String orderId) {
		// The pool is changed first, so the sync started next and the REFRESH_UI receivers see the
		// new balance.
		long point = purchaseItem.getPoint();
		UserPurchasePool.getInstance().purchaseMoaiPoint(
				getApplicationContext(), point, orderId,
				purchaseItem.getItemCode());

		MoaiCitySdkUtils.startSync(getApplicationContext());
		Intent i = new Intent("moaicity.intent.action.REFRESH_UI");
		sendBroadcast(i);
	}

	private void handleCanceledMoaiPoint(PurchaseItem purchaseItem,
			String orderId) {
		long point = purchaseItem.getPoint();
		// Unlike a purchase, a cancel passes no item code, only the point amount and the order id.
		UserPurchasePool.getInstance().cancelMoaiPoint(getApplicationContext(),
				point, orderId);

		MoaiCitySdkUtils.startSync(getApplicationContext());
		Intent i = new Intent("moaicity.intent.action.REFRESH_UI");
		sendBroadcast(i);
	}

	private void handlePurchasedGamePoint(PurchaseItem purchaseItem,
			String orderId) {
		long point = purchaseItem.getPoint();
		UserPurchasePool.getInstance().purchaseGamePoint(
				getApplicationContext(), point, orderId,
				purchaseItem.getItemCode());

		MoaiCitySdkUtils.startSync(getApplicationContext());
		Intent i = new Intent("moaicity.intent.action.REFRESH_UI");
		sendBroadcast(i);
	}

	private void handleCanceledGamePoint(PurchaseItem purchaseItem,
			String orderId) {
		long point = purchaseItem.getPoint();
		UserPurchasePool.getInstance().cancelGamePoint(getApplicationContext(),
				point, orderId);

		MoaiCitySdkUtils.startSync(getApplicationContext());
		Intent i = new Intent("moaicity.intent.action.REFRESH_UI");
		sendBroadcast(i);
	}

	private void handleSync(Intent intent) {
		// Unlike the purchase paths, which call startSync, this syncs directly on the worker
		// thread, and the refresh is broadcast after it returns.
		MoaiCitySdkUtils.syncData(getApplicationContext());
		Intent i = new Intent("moaicity.intent.action.REFRESH_UI");
		sendBroadcast(i);
	}

	private void handlePersistence(Intent intent) {

		String json = intent
				.getStringExtra("moaicity.intent.extra.json");
		String filename = intent
				.getStringExtra("moaicity.intent.extra.filename");

		String json2 = intent
				.getStringExtra("moaicity.intent.extra.json2");
		String filename2 = intent
				.getStringExtra("moaicity.intent.extra.filename2");

		// hashCode of the service instance is logged so that different service instances can be
		// told apart in the log.
		LogUtils.d(
				TAG,
				"Start PersistenceService: %1$s, JSON: %2$s, Filename: %3$s, JSON2: %4$s, Filename: %5$s",
				hashCode(), json, filename, json2, filename2);

		// The two JSON payloads are written in order, each under its own filename.
		MoaiCitySdkUtils.writeFile(getApplicationContext(), json, filename);
		MoaiCitySdkUtils.writeFile(getApplicationContext(), json2, filename2);
	}

	private void handleGcmDownloadStore(Intent intent) {
		String packageName = intent.getStringExtra("download_packagename");
		String cmdCode = intent.getStringExtra("cmdcode");
		// The command code is wrapped into the label, e.g. cmdCode "7" gives "GCM_Download[7]".
		Intent i = BillingGoogle.getGooglePlayIntent(getApplicationContext(),
				packageName, "MoaiCity", "GCM_Download[" + cmdCode + "]");
		getApplicationContext().startActivity(i);

		String action = SelrelinGCMIntentService.getAnalyticsAction(cmdCode,
				"download_store", packageName);
		// All GCM handlers track the category "GoogleCloudMessage", the label "GCM_Click" and the
		// value 1, and call dispatch right after tracking.
		AnalyticsUtils.trackEvent("GoogleCloudMessage", action,
				"GCM_Click", 1);
		AnalyticsUtils.dispatch();
	}

	private void handleGcmDownloadDirect(Intent intent) {
		String uri = intent.getStringExtra("download_uri");
		String cmdCode = intent.getStringExtra("cmdcode");
		String gameName = intent.getStringExtra("download_gamename_");
		LogUtils.d(TAG, "Start Download Direct, GameName: %s, URI: %s",
				gameName, uri);

		// The game name from the extra is formatted into the downloading-title string resource.
		String title = getString(R.string.updateutils_downloading, gameName);
		// When auto-update is not supported, the download and the analytics event are both
		// skipped, and nothing is logged.
		if (UpdateUtils.isSupportAutoUpdate(getApplicationContext())) {
			UpdateUtils.startDownload(getApplicationContext(), uri, title);

			String action = SelrelinGCMIntentService.getAnalyticsAction(cmdCode,
					"download_direct", uri);
			AnalyticsUtils.trackEvent("GoogleCloudMessage", action,
					"GCM_Click", 1);
			AnalyticsUtils.dispatch();
		}
	}

	private void handleGcmUpdate(Intent intent) {
		String uri = intent.getStringExtra("update_uri");
		String version = intent.getStringExtra("update_version");
		String cmdCode = intent.getStringExtra("cmdcode");
		LogUtils.d(TAG, "Start Update, URI: %s, Version: %s", uri, version);

		if (UpdateUtils.isSupportAutoUpdate(getApplicationContext())) {
			// This download gets no title, and the analytics action records the version, not the
			// URI.
			UpdateUtils.startDownload(getApplicationContext(), uri);

			String action = SelrelinGCMIntentService.getAnalyticsAction(cmdCode,
					"update", version);
			AnalyticsUtils.trackEvent("GoogleCloudMessage", action,
					"GCM_Click", 1);
			AnalyticsUtils.dispatch();
		}
	}

	private void handleGcmPage(Intent intent) {
		String uri = intent.getStringExtra("page_uri");
		String cmdCode = intent.getStringExtra("cmdcode");
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(uri));
		// An activity started from the application context needs FLAG_ACTIVITY_NEW_TASK, because
		// there is no calling activity task.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getApplicationContext().startActivity(i);

		String action = SelrelinGCMIntentService.getAnalyticsAction(cmdCode, "page",
				uri);
		AnalyticsUtils.trackEvent("GoogleCloudMessage", action,
				"GCM_Click", 1);
		AnalyticsUtils.dispatch();
	}

	private void handleGcmPlay(Intent intent) {
		String cmdCode = intent.getStringExtra("cmdcode");

		// Opens this app's own package, not a different game.
		Intent i = MoreGameFragment.openGame(getApplicationContext(),
				getPackageName());
		getApplicationContext().startActivity(i);

		String action = SelrelinGCMIntentService.getAnalyticsAction(cmdCode, "play",
				getPackageName());
		AnalyticsUtils.trackEvent("GoogleCloudMessage", action,
				"GCM_Click", 1);
		AnalyticsUtils.dispatch();
	}
}
