/*
 * Wraps android.util.Log with one process-wide level that init sets. Debug lines print only at
 * debug level and t messages only at beta level, while info, warning and error always print. Error
 * calls that take a Throwable parameter also pass the message to ReportUtils, even when the
 * throwable is null. Overloads that take a Class use its simple name as the tag and do nothing
 * when the class is null.
 */
package com.selrelin.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class LogUtils {

	public static final int LEVEL_DEBUG = 0; // show debug msg
	public static final int LEVEL_BETA = 1; // show and report beta log
	public static final int LEVEL_RELEASE = 2; // no debug msg, no beta log

	/**
	 * Starts at release, so before init only info, warning and error lines appear.
	 */
	private static int level = LEVEL_RELEASE;

	public static void d(String tag, String format) {
		if (isDebug()) {
			Log.d(tag, format);
		}
	}

	/**
	 * String.format runs only when arguments are given, so a lone string containing % is logged
	 * as-is instead of throwing. Formatting still runs when debug output is off.
	 */
	public static void d(String tag, String format, Object... args) {
		if (args == null || args.length == 0) {
			d(tag, format);
		} else {
			d(tag, String.format(format, args));
		}
	}

	public static void d(Class<?> clazz, String format) {
		if (clazz != null) {
			d(clazz.getSimpleName(), format);
		}
	}

	public static void d(Class<?> clazz, String format, Object... args) {
		if (clazz != null) {
			d(clazz.getSimpleName(), format, args);
		}
	}

	public static void i(String tag, String format) {
		Log.i(tag, format);
	}

	public static void i(String tag, String format, Object... args) {
		if (args == null || args.length == 0) {
			i(tag, format);
		} else {
			i(tag, String.format(format, args));
		}
	}

	public static void i(Class<?> clazz, String format) {
		if (clazz != null) {
			i(clazz.getSimpleName(), format);
		}
	}

	public static void i(Class<?> clazz, String format, Object... args) {
		if (clazz != null) {
			i(clazz.getSimpleName(), format, args);
		}
	}

	public static void e(String tag, String format) {
		Log.e(tag, format);
	}

	public static void e(String tag, String format, Object... args) {
		String msg = format;
		if (args != null && args.length != 0) {
			msg = String.format(format, args);
		}
		e(tag, msg);
	}

	public static void e(Class<?> clazz, String format) {
		if (clazz != null) {
			e(clazz.getSimpleName(), format);
		}
	}

	public static void e(Class<?> clazz, String format, Object... args) {
		if (clazz != null) {
			e(clazz.getSimpleName(), format, args);
		}
	}

	/**
	 * Reported to ReportUtils at every level, whether or not the throwable is null.
	 */
	public static void e(String tag, String format, Throwable tr) {
		if (tr == null) {
			Log.e(tag, format);
		} else {
			Log.e(tag, format, tr);
		}
		ReportUtils.logMsg(tag, format, tr);
	}

	public static void e(String tag, String format, Throwable tr, Object... args) {
		String msg = format;
		if (args != null && args.length != 0) {
			msg = String.format(format, args);
		}
		e(tag, msg, tr);
	}

	public static void e(Class<?> clazz, String format, Throwable tr) {
		if (clazz != null) {
			e(clazz.getSimpleName(), format, tr);
		}
	}

	public static void e(Class<?> clazz, String format, Throwable tr, Object... args) {
		if (clazz != null) {
			e(clazz.getSimpleName(), format, tr, args);
		}
	}

	public static void w(String tag, String msg) {
		Log.println(Log.WARN, tag, msg);
	}

	/**
	 * Prints at debug priority and is reported, but only at beta level; in debug or release
	 * nothing happens.
	 */
	public static void t(String tag, String msg) {
		if (isBeta()) {
			Log.d(tag, msg);
			ReportUtils.logMsg(tag, msg, null);
		}
	}

	/**
	 * Debuggable builds get debug level. Otherwise a version name containing "beta"
	 * (case-sensitive, e.g. 2.1-beta3) gives beta, and anything else, including an empty name,
	 * gives release.
	 */
	public static void init(Context context) {
		if (SysUtils.isDebuggable(context)) {
			level = LEVEL_DEBUG;
		} else {
			String versionName = SysUtils.getVersionName(context);
			if (!TextUtils.isEmpty(versionName) && versionName.contains("beta")) {
				level = LEVEL_BETA;
			} else {
				level = LEVEL_RELEASE;
			}
		}
	}

	public static boolean isDebug() {
		return level == LEVEL_DEBUG;
	}

	public static boolean isBeta() {
		return level == LEVEL_BETA;
	}

	public static boolean isRelease() {
		return level == LEVEL_RELEASE;
	}

	/**
	 * Renders the full trace, including causes, into a string. tr must not be null.
	 */
	public static String getStackTrace(Throwable tr) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		tr.printStackTrace(pw);
		pw.flush();
		pw.close();
		return sw.toString();
	}
}
