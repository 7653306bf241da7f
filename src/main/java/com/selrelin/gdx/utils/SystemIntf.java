/*
 * Declares the platform queries the shared code relies on: build flags (debuggable, lite, full,
 * promo), language and device-form checks, distribution channel, package name, dip-to-pixel
 * conversion, uptime, and actions that open a URL or show settings.
 */
package com.selrelin.gdx.utils;

public interface SystemIntf {
	public static enum CHANNEL {
		Google, Cht, Twm, Fet, Amazon, AppsLib, Asus, Ubinuri, Gapit, Htc, MoVend, Skt, MM, Sony, GFan, CableCloud
	}

	public final static String HD_PACKAGE_NAME_POSTFIX = ".hd";
	
	public boolean isDebuggable();

	public void showSettingDialog();

	public void openURL(String url);

	public int dip2px(float dip);
	
	@Deprecated
	public boolean isLangKorea();
	
	@Deprecated
	public boolean isLangChinese();

	public String convertToHDPackageName(String packageName);

	public boolean isLiteVersion();

	public boolean isKorean();

	public boolean isSimplifiedChinese();

	public boolean isTraditionalChinese();

	public boolean isTV();
	
	public boolean isTablet();
	
	public long uptimeMillis();

	public boolean isFullVersion();
	
	public boolean isPromoVersion();
	
	public boolean isSupportFetAppZil();

	public String getPackageName();
	
	public String getDevice();
	
	public CHANNEL getChannel();
}
