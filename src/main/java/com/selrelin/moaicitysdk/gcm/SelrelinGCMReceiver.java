/*
 * Retargets each received broadcast at SelrelinGCMIntentService within the same package and starts
 * it as a wakeful service, then reports RESULT_OK as the broadcast result.
 */
package com.selrelin.moaicitysdk.gcm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

public class SelrelinGCMReceiver extends WakefulBroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		ComponentName comp = new ComponentName(context.getPackageName(), 
	    		SelrelinGCMIntentService.class.getName());
	    
	    // Start the service, keeping the device awake while it is launching.
	    startWakefulService(context, (intent.setComponent(comp)));
	    setResultCode(Activity.RESULT_OK);
	}
}
