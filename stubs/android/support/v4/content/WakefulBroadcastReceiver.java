// Stand-in for class android.support.v4.content.WakefulBroadcastReceiver of the Android support
// library v4 (newer than the r7 jar in use): starts a service while holding a partial wake lock,
// which ends with its timeout (nothing here calls completeWakefulIntent).
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public abstract class WakefulBroadcastReceiver extends BroadcastReceiver {
	private static final long WAKE_LOCK_TIMEOUT_MS = 60 * 1000;

	public static ComponentName startWakefulService(Context context, Intent intent) {
		// The real class also stores a lock id in the intent.
		ComponentName comp = context.startService(intent);
		if (comp != null) {
			PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:" + comp.flattenToShortString()).acquire(WAKE_LOCK_TIMEOUT_MS);
		}
		return comp;
	}
}
