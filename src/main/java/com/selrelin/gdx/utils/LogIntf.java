/*
 * Declares a logger with info, error and debug levels; each level accepts either a String tag or
 * an Object in its place, a format with varargs, and error logging can also take a Throwable.
 */
package com.selrelin.gdx.utils;

public interface LogIntf {
	String getStackTrace(Throwable t);

	// Info Log
	void i(String tag, String format, Object... args);

	void i(Object object, String format, Object... args);

	// Error Log
	void e(String tag, String format, Throwable t, Object... args);

	void e(String tag, String format, Object... args);

	void e(Object object, String format, Throwable t, Object... args);

	void e(Object object, String format, Object... args);

	// Debug Log
	void d(String tag, String message, Object... args);

	void d(Object object, String message, Object... args);
}
