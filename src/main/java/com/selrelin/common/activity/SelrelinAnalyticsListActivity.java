/*
 * Layers analytics tracking over the list-based billing activity. Every lifecycle override lets
 * the parent run its BillingUtils step first and then notifies AnalyticsUtils of the same phase.
 * trackEvent and trackPageView forward their arguments directly to AnalyticsUtils.
 */
package com.selrelin.common.activity;

import android.os.Bundle;

import com.selrelin.common.utils.AnalyticsUtils;

public abstract class SelrelinAnalyticsListActivity extends SelrelinListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up after the parent's billing, logging and reporting setup has finished.
        AnalyticsUtils.init(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsUtils.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        AnalyticsUtils.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        AnalyticsUtils.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        AnalyticsUtils.onStop(this);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // Runs after the superclass has restored the saved list and view state.
        AnalyticsUtils.onRetainNonConfigurationInstance();
    }

    public void trackEvent(String category, String action, String label, int value) {
        // No checks on the arguments; they go to AnalyticsUtils as given.
        AnalyticsUtils.trackEvent(category, action, label, value);
    }

    public void trackPageView(String pageUrl) {
        AnalyticsUtils.trackPageView(pageUrl);
    }
}
