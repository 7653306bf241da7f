/*
 * On a shutdown broadcast, the current wall-clock time is saved through ReceiverUtils; other
 * actions are only logged. The MoaiCity SDK is set up before the action is handled and torn down
 * after it. Exceptions thrown in the try block are logged rather than rethrown.
 */
package com.selrelin.fruitslots.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.selrelin.common.utils.LogUtils;
import com.selrelin.fruitslots.ReceiverUtils;
import com.selrelin.moaicitysdk.MoaiCitySDK;

/**
 * 關機廣播接收器
 */
public class ShutdownReceiver extends BroadcastReceiver {
	private static final String TAG = ShutdownReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			LogUtils.init(context);
			MoaiCitySDK.init(context);

			// Uses wall-clock time, which survives a reboot, so the saved value can be compared
			// across boot sessions.
			if (intent.getAction().equals("android.intent.action.ACTION_SHUTDOWN")) {
				LogUtils.d(TAG, "BBB關機啦....");
				// 儲存關閉前時間
				long shutdownTime = System.currentTimeMillis();
				ReceiverUtils.saveShutdownTime(context, shutdownTime);
			} else {
				LogUtils.d(TAG, "其它ACTION訊息");
			}
			// Reached only when nothing above threw. If an exception occurs, the catch logs it and
			// this teardown is skipped.
			MoaiCitySDK.destory(context);
		} catch (Exception ex) {
			LogUtils.e(TAG, ex.getMessage(), ex.getStackTrace());
		}
	}
}
