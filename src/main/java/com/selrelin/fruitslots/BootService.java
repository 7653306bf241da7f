/*
 * A service whose only work happens in onCreate: it sets up logging and MoaiCitySDK, then records
 * the exit time through ReceiverUtils.saveExitTime.
 */
package com.selrelin.fruitslots;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.selrelin.common.utils.LogUtils;
import com.selrelin.moaicitysdk.MoaiCitySDK;

public class BootService extends Service {

    private static final String TAG = BootService.class.getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            LogUtils.init(getApplicationContext());
            LogUtils.d(TAG, "BootService onCreate");
            MoaiCitySDK.init(getApplicationContext());
            ReceiverUtils.saveExitTime(getApplicationContext());
        } catch (Exception ex) {
            // Setup failures are logged rather than rethrown, so the remaining steps are skipped
            // and the service does not crash.
            LogUtils.e(TAG, ex.getMessage(), ex.getStackTrace());
        }
    }
}
