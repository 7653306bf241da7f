/*
 * Base ListActivity that connects in-app billing, logging and error reporting to the lifecycle.
 * onCreate registers a receiver for purchase and cancel broadcasts, then sets up logging,
 * reporting and BillingUtils with a Handler. Later lifecycle callbacks call BillingUtils after the
 * framework step, and dialogs and activity results go to the superclass only when BillingUtils
 * does not take them. Subclasses learn of billing outcomes through onPurchased, onCanceled and
 * onUnlock.
 */
package com.selrelin.common.activity;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

import com.selrelin.common.utils.BillingUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.PurchaseItem;
import com.selrelin.common.utils.ReportUtils;

public abstract class SelrelinListActivity extends ListActivity {
	private static final String TAG = SelrelinListActivity.class.getSimpleName();

	/**
	 * Bound to the Looper of the thread that constructs the activity and given to BillingUtils in
	 * onCreate.
	 */
	private final Handler mHandler = new BillingHandler();

	private final IntentFilter mFilter = new IntentFilter();

	/**
	 * Kept as a single instance so onDestroy can unregister the same object that was registered.
	 */
	private final BillingBroadcastReceiver mReceiver = new BillingBroadcastReceiver();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Use our own Billing Receiver and Handler.
		mFilter.addAction("billing.intent.action.ITEM_PURCHASED");
		mFilter.addAction("billing.intent.action.CANCELED");
		// Registered before super.onCreate; onDestroy removes it again.
		registerReceiver(mReceiver, mFilter);

		LogUtils.init(getApplicationContext());
		// Error reports are sent only when ReportUtils.init returns true.
		if (ReportUtils.init(getApplicationContext())) {
			ReportUtils.asyncReportError(getApplicationContext());
		}

		super.onCreate(savedInstanceState);

		// Runs after super.onCreate has finished.
		BillingUtils.onCreate(this, mHandler);
	}

	protected void purchaseKey() {
		final Context context = getApplicationContext();
		// Does nothing when the key is already unlocked.
		if (!BillingUtils.isUnlock(context)) {
			BillingUtils.purchaseKey(this);
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		final Dialog dialog = BillingUtils.onCreateDialog(this, id);
		// Null from BillingUtils means the id is not a billing dialog, so the superclass builds
		// it.
		return dialog != null ? dialog : super.onCreateDialog(id);
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		BillingUtils.onPrepareDialog(this, id, dialog);
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only results that BillingUtils reports as unhandled reach the superclass.
		if (!BillingUtils.onActivityResult(this, requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		BillingUtils.onStart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		BillingUtils.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		BillingUtils.onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		BillingUtils.onStop(this);
	}

	@Override
	protected void onDestroy() {
		try {
			// An unregistered receiver makes this throw IllegalArgumentException, which is logged
			// so that teardown continues.
			unregisterReceiver(mReceiver);
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
		}
		super.onDestroy();

		// Billing teardown runs after the receiver is gone.
		BillingUtils.onDestroy(this);
	}

	/**
	 * Called after onPurchased, only for the key item; empty by default.
	 */
	protected void onUnlock() {
		// Do something when key unlock
	}

	/**
	 * orderId is null when the broadcast has no ORDER_ID extra.
	 */
	protected void onPurchased(PurchaseItem item, String orderId) {
		// Do something for purchase item
	}

	protected void onCanceled(PurchaseItem item, String orderId) {
		// Do something when cancel purchase
	}

	private class BillingHandler extends Handler {

	}

	private class BillingBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			final String action = intent.getAction();
			LogUtils.d(TAG, "BillingBroadcastReceiver receive Action: %1$s", action);

			if ("billing.intent.action.ITEM_PURCHASED".equals(action)) {
				// A missing ITEM_ID yields -1; when the lookup finds no item the broadcast is only
				// logged.
				final int itemId = intent.getIntExtra("billing.intent.extra.ITEM_ID", -1);
				final String orderId = intent.getStringExtra("billing.intent.extra.ORDER_ID");
				final PurchaseItem item = PurchaseItem.findPurchaseItem(itemId);

				if (item == null) {
					LogUtils.d(
							TAG,
							"Receive Item Purchased Action but ItemId is empty, ItemId: %1$s, OrderId: %2$s",
							itemId, orderId);
				} else {
					onPurchased(item, orderId);

					// If call Purchase Key action then unlock app
					if (PurchaseItem.ItemKey.getId() == itemId) {
						onUnlock();
					}
				}
			} else if ("billing.intent.action.CANCELED".equals(action)) {
				// Handled like the purchase branch except that onUnlock is never called.
				final int itemId = intent.getIntExtra("billing.intent.extra.ITEM_ID", -1);
				final String orderId = intent.getStringExtra("billing.intent.extra.ORDER_ID");
				final PurchaseItem item = PurchaseItem.findPurchaseItem(itemId);

				if (item == null) {
					LogUtils.d(
							TAG,
							"Receive Item Canceled Action but ItemId is empty, ItemId: %1$s, OrderId: %2$s",
							itemId, orderId);
				} else {
					onCanceled(item, orderId);
				}
			}
		}
	}
}
