package com.selrelin.gdx;

/**
 * A interface for Analytics object
 */
public interface AnalyticsIntf {
    /**
     * Sends a page view.
     * 
     * @param page
     */
    public void trackPageView(String page);

    /**
     * Sends a user event.
     * 
     * @param category
     * @param action
     * @param label
     * @param value
     */
    public void trackEvent(String category, String action, String label, int value);

}
