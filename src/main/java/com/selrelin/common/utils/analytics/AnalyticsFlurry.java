/*
 * Sends app sessions, page views and errors to Flurry behind the AnalyticsIntf contract. init
 * reads the Flurry key from manifest metadata, sets logging, version name, user id and crash
 * capture, then starts the agent. onStart, onStop and trackPageView act only when that key was
 * found, so init must run before them. The event, purchase, dispatch and retain hooks are empty
 * here.
 */
package com.selrelin.common.utils.analytics;

import android.app.Activity;
import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.selrelin.common.utils.PurchaseItem;
import com.selrelin.common.utils.SysUtils;

import java.util.UUID;

public class AnalyticsFlurry implements AnalyticsIntf {
    
    private static final String METADATA_KEY_FLURRY_ANALYTICS_ACCOUNT = "SELRELIN_FLURRY_ANALYTICS_ACCOUNT";

    /**
     * Null until init finds the metadata value; it gates the session and page-view calls, so a
     * missing key silences them.
     */
    private String mId = null;
    
    @Override
    public void init(final Context ctx) {
        mId = SysUtils.getMetaData(ctx, METADATA_KEY_FLURRY_ANALYTICS_ACCOUNT);

        FlurryAgent.setLogEnabled(SysUtils.isDebuggable(ctx));
        FlurryAgent.setVersionName(SysUtils.getVersionName(ctx));
        FlurryAgent.setUserId(SysUtils.getAndroidId(ctx));
        FlurryAgent.setCaptureUncaughtExceptions(true);
        
        FlurryAgent.init(ctx, mId);
    }

    @Override
    public void onStart(Activity activity) {
        if (mId != null) {
            FlurryAgent.onStartSession(activity);
        }
    }

    @Override
    public void onRetainNonConfigurationInstance() {

    }

    @Override
    public void onStop(Activity activity) {
        if (mId != null) {
            FlurryAgent.onEndSession(activity);
        }
    }

    @Override
    public void trackEvent(Context ctx, String category, String action, String label, long value) {

    }

    @Override
    public void trackPageView(Context ctx, String pagePath) {
        if (mId != null) {
            // A page view is logged twice over: as an event named by the path, and as a page-view
            // count.
            FlurryAgent.logEvent(pagePath);
            FlurryAgent.onPageView();
        }
    }

    @Override
    public void dispatch(Context ctx) {
        
    }

    @Override
    public void trackPurchased(Context ctx, PurchaseItem item, String orderId) {
        
    }
    
    public void trackException(final Context ctx, final String message, final Throwable e) {
        // Each report gets a fresh random UUID as its error id. Unlike the other calls, this one
        // does not check mId, and e must be non-null.
        FlurryAgent.onError(UUID.randomUUID().toString(), message, e.getMessage());
    }
}
