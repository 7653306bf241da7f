/*
 * Reports app views, events and in-app purchases to Google Analytics v4. init builds one Tracker
 * from the account id SysUtils returns, enables advertising-id collection, and sends one app view
 * tagged with the channel. Every tracking method works only once that tracker exists.
 * trackPurchased sends a transaction hit and then an item hit that share the order id. The
 * lifecycle and exception methods do nothing, and dispatch flushes queued hits whether or not a
 * tracker was made.
 */
package com.selrelin.common.utils.analytics;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.selrelin.common.utils.PurchaseItem;
import com.selrelin.common.utils.SysUtils;

import java.util.Map;

public class AnalyticsGoogleV4 implements AnalyticsIntf {

    /**
     * Stays null when the account id is empty or null, which turns every tracking call into a
     * no-op.
     */
    private Tracker tracker = null;
    
    @Override
    public void init(Context ctx) {
        final String trackingId = SysUtils.getGoogleAnalyticsAccount(ctx);
        if (!TextUtils.isEmpty(trackingId)) {
            final GoogleAnalytics analytics = GoogleAnalytics.getInstance(ctx);
            tracker = analytics.newTracker(trackingId);
            
            tracker.enableAdvertisingIdCollection(true);
            
            // Custom dimension 1 carries the name of the channel SysUtils reports, sent once per
            // init.
            tracker.send(new HitBuilders.AppViewBuilder()
                    .setCustomDimension(1, SysUtils.getChannel(ctx).name())
                    .build());
        }
    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onRetainNonConfigurationInstance() {
        
    }

    @Override
    public void onStop(Activity activity) {

    }

    @Override
    public void trackEvent(Context ctx, String category, String action, String label, long value) {
        if (tracker != null) {
            final Map<String, String> map = new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .setValue(value)
                    .build();
            tracker.send(map);
        }
    }

    @Override
    public void trackPageView(Context ctx, String pagePath) {
        if (tracker != null) {
            // The screen name is stored on the tracker, so it stays attached to later hits from
            // this tracker until another page view replaces it.
            tracker.setScreenName(pagePath);
            tracker.send(new HitBuilders.AppViewBuilder().build());
        }
    }

    public void trackException(Context ctx, String description, Throwable throwable) {
    }

    @Override
    public void dispatch(final Context ctx) {
        // Pushes locally queued hits now instead of waiting for the library's periodic dispatch;
        // it needs no tracker.
        GoogleAnalytics.getInstance(ctx).dispatchLocalHits();
    }

    @Override
    public void trackPurchased(Context ctx, PurchaseItem item, String orderId) {
        if (tracker != null) {
            // /////////////////////////////////////////////////////////////////////////
            // Track Order
            // /////////////////////////////////////////////////////////////////////////
            final String affiliation = "In-App Store";
            // Revenue is the item's fee with no tax or shipping, in Taiwan dollars, for an order
            // of exactly one item.
            final double revenue = item.getTwmFee();
            final double tax = 0;
            final double shipping = 0;
            final String currency = "TWD";
            final Map<String, String> orderTrans = new HitBuilders.TransactionBuilder()
                    .setTransactionId(orderId)
                    .setAffiliation(affiliation)
                    .setRevenue(revenue)
                    .setTax(tax)
                    .setShipping(shipping)
                    .setCurrencyCode(currency)
                    .build();
            // The transaction hit goes first; the item hit below links to it through the same
            // orderId.
            tracker.send(orderTrans);
            
            // /////////////////////////////////////////////////////////////////////////
            // Track Order Item
            // /////////////////////////////////////////////////////////////////////////
            final String pointName = ctx.getString(item.getPointNameResId());
            // The name joins the point amount and its localized label with no space; for example,
            // 100 and a label of Points gives 100Points.
            final String name = item.getPoint() + pointName;
            final String category;
            // The checks run in this order, so the key item always gets the upgrade category even
            // if a point test would also match. Items matching no branch are sent with a null
            // category.
            if (PurchaseItem.ItemKey.equals(item)) {
                category = "升級";
            } else if (item.isGamePoint()) {
                category = "遊戲點數";
            } else if (item.isMoaiCityPoint()) {
                category = "MoaiCity點數";
            } else {
                category = null;
            }
            
            final Map<String, String> orderItem = new HitBuilders.ItemBuilder()
                    .setTransactionId(orderId)
                    .setName(name)
                    .setSku(item.getItemCode())
                    .setCategory(category)
                    .setPrice(item.getTwmFee())
                    .setQuantity(1)
                    .setCurrencyCode("TWD")
                    .build();
            tracker.send(orderItem);
        }
    }
}
