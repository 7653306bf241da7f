package com.selrelin.moaicitysdk.gcm;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.selrelin.common.utils.AnalyticsUtils;
import com.selrelin.common.utils.ApiUtils;
import com.selrelin.common.utils.LogUtils;
import com.selrelin.common.utils.SysUtils;
import com.selrelin.moaicitysdk.MoaiCitySdkUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers the device with GCM and keeps the registration ID in private preferences, paired with
 * the app version code so that an app update forces a new registration.
 */
public class SelrelinGCMHelper {
	private static final String TAG = SelrelinGCMHelper.class.getSimpleName();
	
    static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
    private static final String PROPERTY_REG_ID = "registration_id";
    private static final String PROPERTY_APP_VERSION = "appVersion";
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    
	private static GoogleCloudMessaging gcm;
	private static String regid;
	
	/**
	 * Registration starts only when Play Services is usable and no stored ID is valid for the
	 * current version. The task gets the application context, so it keeps no reference to the
	 * activity.
	 */
	public static void init(Activity activity) {
		// Make sure the device has the proper dependencies.
		if (checkPlayServices(activity)) {
		    gcm = GoogleCloudMessaging.getInstance(activity);
		    regid = getRegistrationId(activity);

		    if (TextUtils.isEmpty(regid)) {
		        registerInBackground(activity.getApplicationContext());
		    }
		}
		else {
		    LogUtils.i(TAG, "No valid Google Play Services APK found.");
		}
	}

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    public static boolean checkPlayServices(Activity activity) {
        boolean isSupport = true;
        
        // A recoverable error shows a dialog and still returns false, so init skips registration
        // until it is called again. The dialog result reaches the activity's onActivityResult with
        // request code 9000.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, activity, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                LogUtils.i(TAG, "This device is not supported.");
            }
            
            isSupport = false;
        }
        
        return isSupport;
    }
    
    /**
     * Gets the current registration ID for application on GCM service, if there is one.
     * <p>
     * If result is empty, there is no usable stored registration ID.
     *
     * @return registration ID, or empty string if there is no existing
     *         registration ID.
     */
    private static String getRegistrationId(Activity activity) {
        final SharedPreferences prefs = getGCMPreferences(activity);
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");
        
        if (TextUtils.isEmpty(registrationId)) {
        	LogUtils.i(TAG, "Registration not found.");
        	registrationId = "";
        }
        else {
	        // Check if app was updated; if so, it must clear the registration ID
	        // since the existing regID is not guaranteed to work with the new
	        // app version.
	        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
	        // A missing stored version reads as Integer.MIN_VALUE, so an ID saved without a
	        // version is treated as stale, like one from an older build.
	        int currentVersion = SysUtils.getVersionCode(activity);
	        if (registeredVersion != currentVersion) {
	        	LogUtils.i(TAG, "App version changed.");
	        	registrationId = "";
	        }
        }
        
        return registrationId;
    }
    
    /**
     * @return Application's {@code SharedPreferences}.
     */
    private static SharedPreferences getGCMPreferences(Context context) {
        // The registration ID is persisted in shared preferences.
        return context.getSharedPreferences("GCM", Context.MODE_PRIVATE);
    }
    
    /**
     * Registers the application with GCM servers asynchronously.
     * <p>
     * Stores the registration ID and the app versionCode in the application's
     * shared preferences.
     */
    private static void registerInBackground(Context context) {
    	// Nothing is written to preferences unless both the GCM registration and the backend call
    	// succeed.
    	new GCMTask(context).execute();
    }

	private static class GCMTask extends AsyncTask<Void, Void, Void> {
		private static final String ACTION_UNREG = "00";
		private static final String ACTION_REG = "01";
		
		private final Context context;
		private boolean sentToBackend;

		public GCMTask(Context context) {
			this.context = context;
		}

		@Override
		protected Void doInBackground(Void... params) {
			try {
				if (gcm == null) {
					gcm = GoogleCloudMessaging.getInstance(context);
				}
				
				// The static regid changes as soon as GCM answers, even if the backend call below
				// then fails.
				regid = gcm.register(SENDER_ID);
				LogUtils.d(TAG, "Device registered, registration ID=" + regid);

				// Persist the regID - no need to register again.
				sendRegistrationIdToBackend(regid);
				// A failed backend call leaves preferences empty, so the next init registers
				// again.
				if (sentToBackend) {
					storeRegistrationId(context, regid);
				}
			} catch (IOException ex) {
				// A failed registration is only logged; the next init retries because nothing was
				// stored.
				LogUtils.e(TAG, "", ex);
				// If there is an error, don't just keep trying to register.
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
		}
		
		private void sendRegistrationIdToBackend(String regId) {
			LogUtils.d(TAG, "sendRegistrationIdToBackend");
			
	        try {
	            List<Pair<String, String>> analParam = new ArrayList<Pair<String, String>>();
	            analParam.add(Pair.create("regid", regId));
	            analParam.add(Pair.create("deviceid", SysUtils.getAndroidId(context)));
	            
	            // Prepare parameters
	            List<Pair<String, String>> param = new ArrayList<Pair<String, String>>();
	            String action = ACTION_REG;
	            param.add(Pair.create("action", action));
				param.add(Pair.create("regid", regId));
				
				// Prepare headers
				Map<String, String> headerMap = new HashMap<String, String>();
	            MoaiCitySdkUtils.prepareApiHeader(headerMap, context);
				
	            // Create API url
	            String apiURL = MoaiCitySdkUtils.getSecureApiURL(context) + "cloudmessagereg";
	            
	            // Call API to register
	            ApiUtils.callApi(apiURL, headerMap, param);
	            // Set only when callApi returns without throwing; any exception above leaves it
	            // false, so the ID is not stored.
	            sentToBackend = true;
	            
	            AnalyticsUtils.trackEvent(SelrelinGCMIntentService.GA_CATEGORY_GCM, SelrelinGCMIntentService.GA_ACTION_REG,
	            		SelrelinGCMIntentService.GA_LABEL_REG, 1);
			} catch (Exception e) {
				LogUtils.e(TAG, "", e);
			}
		}
		
	    /**
	     * Stores the registration ID and the app versionCode in the application's
	     * {@code SharedPreferences}.
	     *
	     * @param context application's context.
	     * @param regId registration ID
	     */
	    private void storeRegistrationId(Context context, String regId) {
	        final SharedPreferences prefs = getGCMPreferences(context);
	        int appVersion = SysUtils.getVersionCode(context);
	        LogUtils.i(TAG, "Saving regId on app version " + appVersion);
	        SharedPreferences.Editor editor = prefs.edit();
	        editor.putString(PROPERTY_REG_ID, regId);
	        // getRegistrationId compares this version code against the current one to detect an
	        // app update.
	        editor.putInt(PROPERTY_APP_VERSION, appVersion);
	        // commit writes synchronously, which is acceptable because this runs on the task's
	        // background thread.
	        editor.commit();
	    }
	}
}
