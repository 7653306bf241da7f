/*
 * Defines the calls an analytics backend must accept: one-time setup, activity start and stop
 * hooks, event, page-view, purchase and exception tracking, and a dispatch that flushes pending
 * data. An implementation may leave any call empty when its service has no matching feature.
 */
package com.selrelin.common.utils.analytics;

import android.app.Activity;
import android.content.Context;

import com.selrelin.common.utils.PurchaseItem;

public interface AnalyticsIntf {
    
    /**
     * Initializes the analytics service.
     */
    public void init(final Context ctx);
    
    /**
     * Meant to be paired with onStop for the same activity, so a backend can open and close a
     * session.
     */
    public void onStart(final Activity activity);
    
    public void onRetainNonConfigurationInstance();
    
    public void onStop(final Activity activity);
    
    public void trackEvent(final Context ctx, final String category, final String action, final String label, final long value);
    
    public void trackPageView(final Context ctx, final String pagePath);
    
    public void trackPurchased(final Context ctx, final PurchaseItem item, final String orderId);
    
    public void trackException(final Context ctx, final String message, final Throwable e);
    
    public void dispatch(final Context ctx);
    
}
