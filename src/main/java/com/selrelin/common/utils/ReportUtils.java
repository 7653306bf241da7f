package com.selrelin.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.selrelin.common.filter.FileExtFilter;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects crash and device data, writes error reports as ".err" files in the cache directory and
 * uploads them, device info and license results to the log host. All state is static and filled
 * once by init(Context).
 */
public class ReportUtils {
	private static final String TAG = ReportUtils.class.getSimpleName();
	/**
	 * Matches files by the "err" extension; asyncReportError uploads only files this filter
	 * accepts.
	 */
	private static final FileExtFilter errFileFilter = new FileExtFilter(new String[] { "err" }, false);
	private static final ErrorExceptionHandler mExceptionHandler = new ErrorExceptionHandler();

	private static String appName = null;
	private static int versionCode = 0;
	private static String versionName = null;
	private static boolean isPro = false;
	private static boolean isDebug = false;
	private static boolean isFet = false;
	private static String iMEI = null;

	public static final String MOAICITY_LOG_HOST = "http://log.example/";
	/**
	 * Stays null until init runs, so report URLs built before init start with the text "null".
	 */
	private static String mLogHost = null;
	private static final String PREF_DEVICELOG = "device_log";
	private static final String LICENSE_LOG_URL = "licenseLog";

	private static String mChannel = null;
	private static String mCarrier = null;
	private static int mScreenWidth = 0;
	private static int mScreenHeight = 0;
	private static int mDensity = 0;
	private static int mScreenSize = 0;
	private static String mCacheDir = null;

	private ReportUtils() {
	}

	/**
	 * Report error by putting ".err" files into cache directory.
	 */
	public static void logMsg(String tag, String errorMsg, Throwable ex) {
		// Debuggable builds never write error files, so nothing is queued for upload.
		if (isDebug) {
			return;
		}

		// mCacheDir is set only by init, so every call made before init is dropped with a log
		// line.
		if (mCacheDir == null) {
			Log.e(TAG, "Call init(String cacheDir) first");
			return;
		}

		try {
			// The file name is the current time in milliseconds, so two calls in the same
			// millisecond write the same path.
			String errFile = mCacheDir + File.separator + System.currentTimeMillis() + ".err";
			String stacktrace = "";

			if (ex != null) {
				stacktrace = LogUtils.getStackTrace(ex);
			}

			ErrorLogVO vo = new ErrorLogVO();

			vo.appName = appName;
			vo.errorTime = System.currentTimeMillis();
			vo.iMEI = iMEI;
			vo.board = Build.BOARD;
			vo.brand = Build.BRAND;
			vo.device = Build.DEVICE;
			vo.display = Build.DISPLAY;
			vo.fingerPrint = Build.FINGERPRINT;
			vo.host = Build.HOST;
			vo.id = Build.ID;
			vo.model = Build.MODEL;
			vo.product = Build.PRODUCT;
			vo.tags = Build.TAGS;
			vo.type = Build.TYPE;
			vo.user = Build.USER;
			vo.versionIncremental = Build.VERSION.INCREMENTAL;
			vo.versionRelease = Build.VERSION.RELEASE;
			vo.versionSDK = Build.VERSION.SDK;
			vo.versionCode = versionCode;
			vo.versionName = versionName;
			// Combines two flags into one field, e.g. isPro=true, isFet=true gives "Pro(FET)", and
			// isPro=false, isFet=false gives "Free".
			vo.editon = (isPro ? "Pro" : "Free") + (isFet ? "(FET)" : "");
			vo.channel = mChannel;
			vo.carrier = mCarrier;
			vo.timeZone = TimeZone.getDefault().getID();
			vo.locale = Locale.getDefault().getLanguage();

			vo.screenWidth = mScreenWidth;
			vo.screenHeight = mScreenHeight;
			vo.density = mDensity;
			vo.screenSize = mScreenSize;

			// The caller's tag is stored in the thread-name field, not the name of the current
			// thread.
			vo.threadName = tag;

			vo.sDCardState = Environment.getExternalStorageState();
			// Message and stack trace are joined by a newline; a null message becomes empty, and a
			// null throwable leaves only the message and the newline.
			vo.stackTrace = (errorMsg == null ? "" : errorMsg) + "\n" + stacktrace;

			String json = vo.toJSON().toString();
			FileUtils.writeStringToFile(new File(errFile), json, "UTF-8");

			// Runs only after the file write succeeds; any exception skips it and is only logged.
			AnalyticsUtils.trackException(errorMsg, ex);
		} catch (Exception e) {
			Log.e(TAG, "", e);
		}
	}

	/**
	 * Runs once per process and returns false on every later call, so later contexts never replace
	 * the stored values. Later calls also leave the installed uncaught-exception handler
	 * unchanged.
	 */
	public static boolean init(Context context) {
		if (isInit) {
			return false;
		}
		// The flag is set before any work, so a failure further down still blocks a second
		// attempt.
		isInit = true;

		mCacheDir = context.getCacheDir().getPath();
		mLogHost = SysUtils.getLogHost(context);
		if (mLogHost == null) {
			mLogHost = MOAICITY_LOG_HOST;
		}

		appName = getAppName(context);
		versionCode = SysUtils.getVersionCode(context);
		versionName = SysUtils.getVersionName(context);
		isPro = SysUtils.isProEdition(context);
		isDebug = SysUtils.isDebuggable(context);
		isFet = SysUtils.isFetEdition(context);
		iMEI = SysUtils.getIMEI(context);

		mChannel = SysUtils.getChannel(context).toString();
		// The carrier lookup is wrapped in its own try so a failure leaves mCarrier null and init
		// still finishes.
		try {
			mCarrier = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
		} catch (Exception e) {
			e.printStackTrace();
		}

		mScreenWidth = SysUtils.getScreenWidth(context);
		mScreenHeight = SysUtils.getScreenHeight(context);
		mDensity = SysUtils.getDensity(context);

		android.content.res.Configuration config = context.getResources().getConfiguration();
		// Keeps only the screen-size bits of screenLayout, so other layout flags in the same field
		// are not reported.
		mScreenSize = config.screenLayout & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK;

		// The handler keeps this context and passes it to its listener for every uncaught
		// exception.
		mExceptionHandler.setContext(context);
		// Replaces the process-wide default handler. The previous handler is kept and called after
		// this one.
		mExceptionHandler.mPreviousHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(mExceptionHandler);
		return true;
	}

	/**
	 * Asynchronous report error with `.err` files in cache directory.
	 */
	public static void asyncReportError(Context context) {
		// Builds the URL from mLogHost, so init must run first for a real host.
		asyncReportError(context, mLogHost + "errorReport");
	}

	/**
	 * Asynchronous report error with `.err` files in cache directory.
	 */
	public static void asyncReportError(final Context context, final String url) {
		new Thread() {
			@Override
			public void run() {
				boolean isSuccess = false;
				// A null result from listFiles, e.g. a missing directory, is treated like an empty
				// one and nothing is sent.
				File[] errFiles = context.getCacheDir().listFiles((FileFilter) errFileFilter);
				if (errFiles == null || errFiles.length == 0)
					return;

				File zip = null;
				try {
					String zipFile = context.getCacheDir().getPath() + File.separator + System.currentTimeMillis()
							+ ".zip";
					zip = ZipUtils.zipFiles(errFiles, zipFile);

					String status = HttpUtils.getString(url, zip, context);
					// Any non-null response counts as success; the body itself is not checked.
					isSuccess = status != null;
					LogUtils.d(TAG, "Report Status: " + isSuccess);
				} catch (Exception e) {
					LogUtils.e(TAG, "", e);
				} finally {
					// The temporary zip is removed whether the upload worked or not.
					FileUtils.deleteQuietly(zip);

					// The ".err" files are removed only after a successful upload, so after a
					// failure they are sent again on the next call.
					if (isSuccess) {
						for (File f : errFiles) {
							FileUtils.deleteQuietly(f);
						}
					}
				}
			}
		}.start();
	}

	/**
	 * Asynchronous report device
	 */
	public static void asyncReportDevice(final Activity activity) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
		// The preference is set only after a report the server acknowledges, so devices upload
		// once. Until then every call starts a new attempt.
		boolean deviceLog = prefs.getBoolean(PREF_DEVICELOG, false);
		if (!deviceLog) {
			new Thread() {
				@Override
				public void run() {
					try {
						String status = reportDevice(activity);
						// Success means the response contains "ok" anywhere in its text.
						if (status != null && status.contains("ok")) {
							SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
							SharedPreferences.Editor editor = pref.edit();
							editor.putBoolean(PREF_DEVICELOG, true);
							editor.commit();
						}
					} catch (Exception e) {
						LogUtils.e(TAG, "", e);
					}
				}
			}.start();
		}
	}

	/**
	 * Synchronous report device
	 */
	public static String reportDevice(Activity activity) {
		String status = null;
		try {
			DisplayMetrics metrics = new DisplayMetrics();
			activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

			DeviceVO deviceVO = new DeviceVO();

			deviceVO.board = Build.BOARD;
			deviceVO.brand = Build.BRAND;
			deviceVO.device = Build.DEVICE;
			deviceVO.display = Build.DISPLAY;
			deviceVO.fingerPrint = Build.FINGERPRINT;
			deviceVO.host = Build.HOST;
			deviceVO.id = Build.ID;
			deviceVO.model = Build.MODEL;
			deviceVO.product = Build.PRODUCT;
			deviceVO.tags = Build.TAGS;
			deviceVO.type = Build.TYPE;
			deviceVO.user = Build.USER;
			deviceVO.versionIncremental = Build.VERSION.INCREMENTAL;
			deviceVO.versionRelease = Build.VERSION.RELEASE;
			deviceVO.versionSDK = Build.VERSION.SDK;

			deviceVO.density = metrics.density;
			deviceVO.heightPixels = metrics.heightPixels;
			deviceVO.widthPixels = metrics.widthPixels;
			deviceVO.xDpi = metrics.xdpi;
			deviceVO.yDpi = metrics.ydpi;
			deviceVO.scaledDensity = metrics.scaledDensity;

			deviceVO.iMEI = SysUtils.getIMEI(activity);

			// The JSON is zipped as one entry named "log.json" before posting.
			byte[] data = ZipUtils.zipText(deviceVO.toJSON().toString(), "log.json");
			// Posts to mLogHost, which is null until init has run.
			status = HttpUtils.postString(mLogHost + "deviceLog", data, activity);
			LogUtils.d(TAG, "Report Status: " + status);
		} catch (Exception e) {
			LogUtils.e(TAG, "", e);
			status = null;
		}

		return status;
	}

	/**
	 * Asynchronous report license
	 */
	public static void asyncReportLicense(final Context context, final boolean isAllow) {
		// Fire-and-forget: the result is only logged and nothing is retried.
		new Thread() {
			@Override
			public void run() {
				try {
					LicenseLogVO licenseLog = new LicenseLogVO();

					// Uses the package name as the app name here, not the stored appName.
					licenseLog.appName = context.getPackageName();
					licenseLog.country = Locale.getDefault().getCountry();
					licenseLog.iMEI = SysUtils.getIMEI(context);
					licenseLog.state = isAllow ? LicenseLogVO.STATE_ALLOW : LicenseLogVO.STATE_DISALLOW;
					licenseLog.versionName = SysUtils.getVersionName(context);

					byte[] data = ZipUtils.zipText(licenseLog.toJSON().toString(), "log.json");
					String status = HttpUtils.postString(mLogHost + LICENSE_LOG_URL, data, context);
					LogUtils.d(TAG, "Report Status: " + status);
				} catch (Exception e) {
					LogUtils.e(TAG, "", e);
				}
			}
		}.start();
	}

	public static String getAppName(final Context context) {
		String appName = SysUtils.getPackageName(context);
		if (TextUtils.isEmpty(appName)) {
		}
		return appName;
	}

	/** Boolean value indicated if the main method is called, used for avoid multi-init invoke. **/
	private static boolean isInit = false;

	/**
	 * Logs the exception and notifies the listener, if one is set. It then forwards the exception to
	 * the previous handler, if there was one.
	 */
	public static class ErrorExceptionHandler implements Thread.UncaughtExceptionHandler {
		private OnExceptionListener mExceptionListener = null;
		private Context mContext = null;
		private Thread.UncaughtExceptionHandler mPreviousHandler = null;

		@Override
		public void uncaughtException(Thread thread, Throwable ex) {
			LogUtils.e(TAG, "", ex);

			if (mExceptionListener != null) {
				mExceptionListener.onExceptionListener(mContext, thread, ex);
			}

			if (mPreviousHandler != null) {
				mPreviousHandler.uncaughtException(thread, ex);
			}
		}

		public void setOnExceptionListener(OnExceptionListener onExceptionListener) {
			this.mExceptionListener = onExceptionListener;
		}

		/**
		 * Private, so only init can set the context; before init the listener receives a null
		 * context.
		 */
		private void setContext(Context context) {
			this.mContext = context;
		}
	}

	public interface OnExceptionListener {
		public void onExceptionListener(Context context, Thread thread, Throwable ex);
	}

	/**
	 * Error report written to ".err" files. Null strings are left out of the JSON; numbers are
	 * always written, as 0 when unset.
	 */
	private static class ErrorLogVO {

		private long errorLogId;
		private String errorLogKey;
		private String appName;
		private String threadName;
		private long errorTime;
		private String iMEI;

		private String board;
		private String brand;
		private String device;
		private String display;
		private String fingerPrint;
		private String host;
		private String id;
		private String model;
		private String product;
		private String tags;
		private String type;
		private String user;
		private String versionIncremental;
		private String versionRelease;
		private String versionSDK;
		private long buildTime;

		private long versionCode;
		private String versionName;
		private String editon;
		private String channel;
		private String carrier;
		private String timeZone;
		private String locale;

		private int screenWidth;
		private int screenHeight;
		private int density;
		private int screenSize;

		private String sDCardState;

		private String stackTrace;

		public ErrorLogVO() {
		}

		public JSONObject toJSON() throws JSONException {
			JSONObject json = new JSONObject();
			// The id, key and build time are never assigned here, so they are sent as 0, or in the
			// key's case left out.
			json.put("ErrorLogId", errorLogId);

			if (errorLogKey != null)
				json.put("ErrorLogKey", errorLogKey);
			if (appName != null)
				json.put("AppName", appName);
			if (threadName != null)
				json.put("ThreadName", threadName);
			json.put("ErrorTime", errorTime);
			if (iMEI != null)
				json.put("IMEI", iMEI);

			if (board != null)
				json.put("Board", board);
			if (brand != null)
				json.put("Brand", brand);
			if (device != null)
				json.put("Device", device);
			if (display != null)
				json.put("Display", display);
			if (fingerPrint != null)
				json.put("FingerPrint", fingerPrint);
			if (host != null)
				json.put("Host", host);
			if (id != null)
				json.put("Id", id);
			if (model != null)
				json.put("Model", model);
			if (product != null)
				json.put("Product", product);
			if (tags != null)
				json.put("Tags", tags);
			if (type != null)
				json.put("Type", type);
			if (user != null)
				json.put("User", user);
			if (versionIncremental != null)
				json.put("VersionIncremental", versionIncremental);
			if (versionRelease != null)
				json.put("VersionRelease", versionRelease);
			if (versionSDK != null)
				json.put("VersionSDK", versionSDK);

			json.put("VersionCode", versionCode);
			if (versionName != null)
				json.put("VersionName", versionName);
			if (editon != null)
				json.put("Editon", editon);
			if (channel != null)
				json.put("Channel", channel);
			if (carrier != null)
				json.put("Carrier", carrier);
			if (locale != null)
				json.put("Locale", locale);
			if (timeZone != null)
				json.put("TimeZone", timeZone);

			if (sDCardState != null)
				json.put("SDCardState", sDCardState);
			if (stackTrace != null)
				json.put("StackTrace", stackTrace);

			json.put("ScreenWidth", screenWidth);
			json.put("ScreenHeight", screenHeight);
			json.put("Density", density);
			json.put("ScreenSize", screenSize);

			json.put("BuildTime", buildTime);
			return json;
		}
	}

	/**
	 * Device report. Display numbers come from the activity's default display at the time of the
	 * call.
	 */
	private static class DeviceVO {

		private long deviceId;
		private String deviceKey;
		private String board;
		private String brand;
		private String device;
		private String display;
		private String fingerPrint;
		private String host;
		private String id;
		private String model;
		private String product;
		private String tags;
		private String type;
		private String user;
		private String versionIncremental;
		private String versionRelease;
		private String versionSDK;
		private long buildTime;

		private double density;
		private long heightPixels;
		private long widthPixels;
		private double xDpi;
		private double yDpi;
		private double scaledDensity;
		private String iMEI;

		public DeviceVO() {
		}

		public JSONObject toJSON() throws JSONException {
			JSONObject json = new JSONObject();
			json.put("DeviceId", deviceId);

			if (deviceKey != null)
				json.put("DeviceKey", deviceKey);
			if (board != null)
				json.put("Board", board);
			if (brand != null)
				json.put("Brand", brand);
			if (device != null)
				json.put("Device", device);
			if (display != null)
				json.put("Display", display);
			if (fingerPrint != null)
				json.put("FingerPrint", fingerPrint);
			if (host != null)
				json.put("Host", host);
			if (id != null)
				json.put("Id", id);
			if (model != null)
				json.put("Model", model);
			if (product != null)
				json.put("Product", product);
			if (tags != null)
				json.put("Tags", tags);
			if (type != null)
				json.put("Type", type);
			if (user != null)
				json.put("User", user);
			if (versionIncremental != null)
				json.put("VersionIncremental", versionIncremental);
			if (versionRelease != null)
				json.put("VersionRelease", versionRelease);
			if (versionSDK != null)
				json.put("VersionSDK", versionSDK);

			json.put("BuildTime", buildTime);
			json.put("Density", density);
			json.put("HeightPixels", heightPixels);
			json.put("WidthPixels", widthPixels);
			json.put("XDpi", xDpi);
			json.put("YDpi", yDpi);
			json.put("ScaledDensity", scaledDensity);
			if (iMEI != null)
				json.put("IMEI", iMEI);

			return json;
		}
	}

	/**
	 * License result. State is "01" when the license is allowed and "00" when it is not.
	 */
	private static class LicenseLogVO implements Serializable {

		private long licenseLogId;
		private String licenseLogKey;
		private String iMEI;
		private String appName;
		private String versionName;
		private String country;
		private String state;

		public static final String STATE_ALLOW = "01";
		public static final String STATE_DISALLOW = "00";
		private long buildTime;
		private long lastUpdateTime;

		public LicenseLogVO() {
		}

		public JSONObject toJSON() throws JSONException {
			JSONObject json = new JSONObject();
			json.put("LicenseLogId", licenseLogId);

			if (licenseLogKey != null)
				json.put("LicenseLogKey", licenseLogKey);
			if (iMEI != null)
				json.put("IMEI", iMEI);
			if (appName != null)
				json.put("AppName", appName);
			if (versionName != null)
				json.put("VersionName", versionName);
			if (country != null)
				json.put("Country", country);

			if (state != null)
				json.put("State", state);
			json.put("LastUpdateTime", lastUpdateTime);
			json.put("BuildTime", buildTime);

			return json;
		}
	}
}
