/*
 * Stores game timing values as MoaiCitySDK game properties, initializing logging and the SDK at
 * the start of each call.
 */
package com.selrelin.fruitslots;

import android.content.Context;

import com.selrelin.common.utils.LogUtils;
import com.selrelin.moaicitysdk.MoaiCitySDK;

import java.util.Date;

public class ReceiverUtils {

    private static final String TAG = ReceiverUtils.class.getSimpleName();

    /**
     * Saves the current time in epoch milliseconds as game_time_exit, then clears
     * game_time_shutdown by passing 0.
     */
    public static void saveExitTime(Context context) {
        LogUtils.init(context);
        MoaiCitySDK.init(context);
        MoaiCitySDK.setGameProp(context, "game_time_exit", String.valueOf(new Date().getTime()));
        saveShutdownTime(context, 0);
    }

    /**
     * A non-zero shutdownTime is stored as its distance from game_time_play; for example, play
     * 1000 and shutdown 5000 give "4000". Zero stores an empty string, and nothing is written when
     * game_time_play is unset or empty.
     */
    public static void saveShutdownTime(Context context, long shutdownTime) {
        LogUtils.init(context);
        MoaiCitySDK.init(context);
        String strStartTime = MoaiCitySDK.getGamePropValue("game_time_play");
        if (strStartTime != null && !strStartTime.equals("")) {
            long firstStartTime = Long.parseLong(strStartTime);
            if (shutdownTime != 0) {
                MoaiCitySDK.setGameProp(context, "game_time_shutdown", String.valueOf(shutdownTime - firstStartTime));
            } else {
                MoaiCitySDK.setGameProp(context, "game_time_shutdown", "");
            }
        }
    }
}
