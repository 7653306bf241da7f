/*
 * On a boot-completed broadcast, the same intent is forwarded to BootService; any other action is
 * only logged.
 */
package com.selrelin.fruitslots.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selrelin.common.utils.LogUtils;
import com.selrelin.fruitslots.BootService;

/**
 * 開機廣播接收器
 */
public class BootCompletedReceiver extends BroadcastReceiver {
	private static final String TAG = BootCompletedReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent) {
		// Runs on every broadcast, before the first LogUtils.d call below.
		LogUtils.init(context);
		if (intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
			LogUtils.d(TAG, "開機啦....儲存時間(離開遊戲時間，以防沒進入遊戲)");
			// The received intent is reused: it keeps the BOOT_COMPLETED action, and setClass
			// makes it explicit for BootService before startService.
			intent.setAction("android.intent.action.BOOT_COMPLETED");
			intent.setClass(context, BootService.class);

			context.startService(intent);
		} else {
			LogUtils.d(TAG, "其它ACTION訊息");
		}
	}
}
