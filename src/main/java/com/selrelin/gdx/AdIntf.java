package com.selrelin.gdx;

/**
 * A interface for Ad object
 */
public interface AdIntf {
    /**
     * Banner sizes as {width, height} pairs in pixels, smallest to largest.
     */
    public static final int[][] AD_SIZES = new int[][] {
            /* width, height */
            { 240, 38 },
            { 320, 50 },
            { 480, 75 },
            { 728, 90 },
    };

    /**
     * Single {width, height} pair, kept apart from AD_SIZES.
     */
    public static final int AD_SIZE_XHDPI[] = new int[] { 720, 104 };

    /**
     * Enum for Ad Position in Screen
     */
    public enum AdLocation {
        TOP_CENTER, TOP_LEFT, TOP_RIGHT, LEFT_CENTER, RIGHT_CENTER, BOTTOM_LEFT, BOTTOM_CENTER, BOTTOM_RIGHT;
    }

    /**
     * Retrieves whether the Ad is showing
     * 
     * @see #onStart()
     * @see #onStop()
     */
    public boolean isShowing();

    public int getWidth();

    public int getHeight();

    public int getX();

    public int getY();

    /**
     * Places the ad at one of the fixed screen anchors in AdLocation.
     */
    public void show(AdLocation adLocation);

    public void hide();

    /**
     * Behavior to Resume or Start the Ad function
     * 
     * @see #isShowing()
     * @see #onStop()
     */
    public void onStart();

    /**
     * Behavior to Pause or Stop the Ad function
     * 
     * @see #isShowing()
     * @see #onStart()
     */
    public void onStop();

    /**
     * Retrieves the Ad is enable or not
     * 
     * @return true if the Ad is enable
     */
    public boolean isEnable();

    /**
     * Sets the test device of the Ad
     * 
     * @param deviceId
     */
    public void setTestDevice(String deviceId);

    public String getTestDeviceId();
}
