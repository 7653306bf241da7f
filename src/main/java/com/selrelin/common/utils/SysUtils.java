package com.selrelin.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.selrelin.gdx.utils.SystemIntf;

import java.util.Locale;

/**
 * Device, package and build information. Build settings come from the application's
 * &lt;meta-data&gt; in the manifest; the platform and edition of a build come from the postfixes of
 * its package name, e.g. "com.selrelin.fruitslots.lite.hd" is the Lite edition for HD.
 */
public class SysUtils {
	private static final String TAG = SysUtils.class.getSimpleName();

	/** Distribution channel; the names match com.selrelin.gdx.utils.SystemIntf.CHANNEL. */
	public static enum CHANNEL {
		/**
		 * Matched case-insensitively against SELRELIN_CHANNEL, and name() is sent as a request
		 * header, so renaming a constant changes both.
		 */
		Google, Cht, Twm, Fet, Amazon, AppsLib, Asus, Ubinuri, Gapit, Htc, MoVend, Skt, MM, Sony, GFan, CableCloud
	}

	/** Platform of the build, the last postfix of the package name. */
	public static enum PlatformType {
		/**
		 * Mobile's postfix is "", which every name ends with, so Mobile is only ever the fallback.
		 */
		Mobile(""), HD(SystemIntf.HD_PACKAGE_NAME_POSTFIX), Combo(".combo"), TV(".tv");

		private final String mPostfix;

		private PlatformType(String postfix) {
			mPostfix = postfix;
		}

		public String getPackageNamePostfix() {
			return mPostfix;
		}
	}

	/** Edition of the build, the postfix before the platform postfix. */
	public static enum EditionType {
		/**
		 * As with Mobile, Normal is only the fallback, never matched by its empty postfix.
		 */
		Normal(""), Full(".full"), Lite(".lite"), Promo(".promo");

		private final String mPostfix;

		private EditionType(String postfix) {
			mPostfix = postfix;
		}

		public String getPackageNamePostfix() {
			return mPostfix;
		}
	}

	private static final String META_CHANNEL = "SELRELIN_CHANNEL";
	private static final String META_ADMOB_UNIT_ID = "ADMOB_PUBLISHER_ID";
	private static final String META_ADMOB_MEDIATION_ID = "SELRELIN_ADMOB_MEDIATION_ID";
	private static final String META_KUAD_ID = "SELRELIN_KUAD_ID";
	private static final String META_GOOGLE_ANALYTICS_ACCOUNT = "SELRELIN_GOOGLE_ANALYTICS_ACCOUNT";
	private static final String META_LOG_HOST = "SELRELIN_LOG_HOST";
	private static final String META_AUTO_ROTATE = "SELRELIN_AUTO_ROTATE";
	private static final String META_SUPPORT_FETAPPZIL = "SELRELIN_SUPPORT_FETAPPZIL";
	private static final String META_FETAPPZIL_LAUNCHER_PACKAGE = "SELRELIN_FETAPPZIL_LAUNCHER_PACKAGE";
	private static final String META_SUPPORT_QBON = "SELRELIN_SUPPORT_QBON";

	private SysUtils() {
	}

	// ///////////////////////////////////////////////////////////////////////
	// Meta-data
	// ///////////////////////////////////////////////////////////////////////

	/**
	 * Application meta-data as text, or null when absent. aapt stores values such as "123" or
	 * "true" as numbers or booleans, so the value is read untyped.
	 */
	public static String getMetaData(Context context, String key) {
		// Any failure is logged and gives null.
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			return toText(info.metaData, key);
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
		}
		return null;
	}

	/**
	 * Meta-data of the activity's own manifest entry as text, or null when absent.
	 */
	public static String getActivityMetaData(Activity activity, String key) {
		try {
			return toText(activity.getPackageManager().getActivityInfo(activity.getComponentName(),
					PackageManager.GET_META_DATA).metaData, key);
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
		}
		return null;
	}

	private static String toText(Bundle metaData, String key) {
		// A missing bundle and a missing key both give null. A number comes out as e.g. "123", a
		// boolean as "true".
		Object value = metaData == null ? null : metaData.get(key);
		return value == null ? null : String.valueOf(value);
	}

	private static boolean getMetaDataBoolean(Context context, String key) {
		// True only for "true" in any case; an absent value gives false.
		return Boolean.parseBoolean(getMetaData(context, key));
	}

	/**
	 * Channel named by SELRELIN_CHANNEL; Google when none or an unknown name is set.
	 */
	public static CHANNEL getChannel(Context context) {
		String name = getMetaData(context, META_CHANNEL);
		// A null name matches no constant, so it falls through to Google.
		for (CHANNEL channel : CHANNEL.values()) {
			if (channel.name().equalsIgnoreCase(name)) {
				return channel;
			}
		}
		return CHANNEL.Google;
	}

	public static String getAdMobUnitId(Context context) {
		return getMetaData(context, META_ADMOB_UNIT_ID);
	}

	public static String getAdMediationUnitId(Context context) {
		return getMetaData(context, META_ADMOB_MEDIATION_ID);
	}

	public static String getKuAdId(Context context) {
		return getMetaData(context, META_KUAD_ID);
	}

	public static String getGoogleAnalyticsAccount(Context context) {
		return getMetaData(context, META_GOOGLE_ANALYTICS_ACCOUNT);
	}

	/**
	 * Error-report host, or null when not set.
	 */
	public static String getLogHost(Context context) {
		return getMetaData(context, META_LOG_HOST);
	}

	public static boolean isAutoRotate(Context context) {
		return getMetaDataBoolean(context, META_AUTO_ROTATE);
	}

	/**
	 * Campaign build flag; false when not set.
	 */
	public static boolean isSupportFetAppZil(Context context) {
		return getMetaDataBoolean(context, META_SUPPORT_FETAPPZIL);
	}

	/**
	 * Whether the campaign launcher named by SELRELIN_FETAPPZIL_LAUNCHER_PACKAGE is installed; false
	 * when no launcher is named.
	 */
	public static boolean isFetAppZilLauncherExist(Context context) {
		String launcher = getMetaData(context, META_FETAPPZIL_LAUNCHER_PACKAGE);
		// An empty name returns false without a package lookup.
		return !TextUtils.isEmpty(launcher) && isPackageExist(context, launcher);
	}

	public static boolean isSupportQbon(Context context) {
		return getMetaDataBoolean(context, META_SUPPORT_QBON);
	}

	// ///////////////////////////////////////////////////////////////////////
	// Package, platform and edition
	// ///////////////////////////////////////////////////////////////////////

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	public static int getVersionCode(Context context) {
		try {
			// 0 when the package info cannot be read.
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
		}
		return 0;
	}

	public static String getVersionName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
		}
		return "";
	}

	public static boolean isDebuggable(Context context) {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	public static boolean isPackageExist(Context context, String packageName) {
		try {
			// Throws NameNotFoundException when the package is not installed; other exceptions
			// propagate.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/**
	 * Replaces the edition and platform postfixes of a package name, e.g. "a.b.lite" with HD and
	 * Normal gives "a.b.hd".
	 */
	public static String convertPackageName(String packageName, PlatformType platformType, EditionType editionType) {
		String base = packageName;
		// The platform postfix is stripped first, because the edition postfix sits before it.
		// Example: "a.b.lite.tv" with Combo and Full gives "a.b.full.combo".
		PlatformType platform = getPlatformType(base);
		base = base.substring(0, base.length() - platform.getPackageNamePostfix().length());
		EditionType edition = getEditionType(base);
		base = base.substring(0, base.length() - edition.getPackageNamePostfix().length());
		return base + editionType.getPackageNamePostfix() + platformType.getPackageNamePostfix();
	}

	private static PlatformType getPlatformType(String packageName) {
		// The first match in declaration order wins; a name ending in no postfix is Mobile.
		for (PlatformType type : PlatformType.values()) {
			if (type != PlatformType.Mobile && packageName.endsWith(type.getPackageNamePostfix())) {
				return type;
			}
		}
		return PlatformType.Mobile;
	}

	/**
	 * Edition of a package name that has no platform postfix.
	 */
	private static EditionType getEditionType(String packageName) {
		for (EditionType type : EditionType.values()) {
			if (type != EditionType.Normal && packageName.endsWith(type.getPackageNamePostfix())) {
				return type;
			}
		}
		return EditionType.Normal;
	}

	private static EditionType getEditionType(Context context) {
		String packageName = context.getPackageName();
		PlatformType platform = getPlatformType(packageName);
		// The edition is read only after the platform postfix is removed, so "a.b.lite.tv" is
		// Lite.
		return getEditionType(packageName.substring(0, packageName.length()
				- platform.getPackageNamePostfix().length()));
	}

	public static boolean isHDVersion(Context context) {
		return getPlatformType(context.getPackageName()) == PlatformType.HD;
	}

	public static boolean isTvVersion(Context context) {
		return getPlatformType(context.getPackageName()) == PlatformType.TV;
	}

	public static boolean isComboVersion(Context context) {
		return getPlatformType(context.getPackageName()) == PlatformType.Combo;
	}

	public static boolean isFullVersion(Context context) {
		return getEditionType(context) == EditionType.Full;
	}

	public static boolean isLiteVersion(Context context) {
		return getEditionType(context) == EditionType.Lite;
	}

	public static boolean isPromoVersion(Context context) {
		return getEditionType(context) == EditionType.Promo;
	}

	/**
	 * The paid ("Pro") build is the Full edition.
	 */
	public static boolean isProEdition(Context context) {
		return isFullVersion(context);
	}

	/**
	 * The FET build is the one published on the Fet channel.
	 */
	public static boolean isFetEdition(Context context) {
		return getChannel(context) == CHANNEL.Fet;
	}

	// ///////////////////////////////////////////////////////////////////////
	// Device
	// ///////////////////////////////////////////////////////////////////////

	/**
	 * Device id, or "" when the device has none or refuses it (READ_PHONE_STATE, or privileged
	 * access from API 29); callers fall back to a fixed id.
	 */
	public static String getIMEI(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// A SecurityException from getDeviceId is caught below and gives "".
			String imei = tm == null ? null : tm.getDeviceId();
			return imei == null ? "" : imei;
		} catch (Exception e) {
			LogUtils.w(TAG, "Cannot read device id: " + e);
		}
		return "";
	}

	public static String getAndroidId(Context context) {
		// May be null when the setting is absent.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	/**
	 * MCC and MNC of the SIM operator, e.g. "46697"; "" when unknown.
	 */
	public static String getMccMnc(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String mccMnc = tm == null ? null : tm.getSimOperator();
			return mccMnc == null ? "" : mccMnc;
		} catch (Exception e) {
			LogUtils.w(TAG, "Cannot read SIM operator: " + e);
		}
		return "";
	}

	public static boolean isNetworkConnected(Context context) {
		NetworkInfo info = getActiveNetworkInfo(context);
		return info != null && info.isConnected();
	}

	/**
	 * Type name of the active network, e.g. "WIFI" or "MOBILE"; "NONE" when there is none.
	 */
	public static String getNetworkConnectedType(Context context) {
		NetworkInfo info = getActiveNetworkInfo(context);
		return info == null ? "NONE" : info.getTypeName();
	}

	private static NetworkInfo getActiveNetworkInfo(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	/**
	 * Physical width of the screen in pixels, system bars included.
	 */
	public static int getScreenWidth(Context context) {
		return getRealMetrics(context).widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return getRealMetrics(context).heightPixels;
	}

	private static DisplayMetrics getRealMetrics(Context context) {
		DisplayMetrics metrics = new DisplayMetrics();
		Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// getRealMetrics exists from API 17. Older devices report the size without the system
		// bars.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			display.getRealMetrics(metrics);
		} else {
			display.getMetrics(metrics);
		}
		return metrics;
	}

	/**
	 * Density in dpi, comparable with DisplayMetrics.DENSITY_LOW etc.
	 */
	public static int getDensity(Context context) {
		return context.getResources().getDisplayMetrics().densityDpi;
	}

	public static int dip2Px(Context context, float dipValue) {
		// Adding 0.5 rounds non-negative values to the nearest pixel. Example: 11dp at density 1.5
		// gives 16.5 + 0.5, so 17.
		return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static boolean isLandscape(Activity activity) {
		return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}

	/**
	 * Large or extra-large screen.
	 */
	public static boolean isTablet(Context context) {
		// The mask isolates the size bits; LARGE and XLARGE are the values at or above LARGE.
		int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
		return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	public static boolean isSdcardReady() {
		// Only read-write mounted counts; read-only media gives false.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static boolean isSimplifiedChinese() {
		Locale locale = Locale.getDefault();
		// A "zh" locale with any other country, or none, counts as neither simplified nor
		// traditional.
		return "zh".equals(locale.getLanguage()) && ("CN".equals(locale.getCountry()) || "SG".equals(locale.getCountry()));
	}

	public static boolean isTraditionalChinese() {
		Locale locale = Locale.getDefault();
		return "zh".equals(locale.getLanguage())
				&& ("TW".equals(locale.getCountry()) || "HK".equals(locale.getCountry()) || "MO".equals(locale.getCountry()));
	}
}
