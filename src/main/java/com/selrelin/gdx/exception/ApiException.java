/*
 * Checked exception that carries a numeric error code plus either a text message or a cause; the
 * negative constants mark client, unknown-status and network failures.
 */
package com.selrelin.gdx.exception;

import com.selrelin.gdx.utils.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ApiException extends Exception {

	public static final int EC_CLIENT_EXCEPTION = -1;
	public static final int EC_RESP_UNKNOWN_STATUS =  -2;
	public static final int EC_NETWORK_ERROR =  -3;

	private int mErrorCode;
	private String mErrorText;

	public ApiException(int code, String errText) {
		mErrorCode = code;
		mErrorText = errText;
	}

	public ApiException(int errCode, Throwable e) {
		super(e);
		mErrorCode = errCode;
	}

	public int getErrorCode() {
		return mErrorCode;
	}

	public String getErrorText() {
		return mErrorText;
	}

	@Override
	public String toString() {

		// Text is returned when present. Otherwise the result is the cause's full stack trace, or
		// the default description when there is no cause.
		if (TextUtils.isEmpty(mErrorText)) {
			return getCause() != null ? getStackTrace(getCause()) : super.toString();
		} else {

			return mErrorText;
		}
	}
	
	/**
	 * Prints the throwable's stack trace into an in-memory writer and returns it as a single
	 * string.
	 */
	public static String getStackTrace(final Throwable throwable){
		final StringWriter sw = new StringWriter();
		final PrintWriter pw = new PrintWriter(sw);
		throwable.printStackTrace(pw);
		pw.flush();
		pw.close();
		
		return sw.toString();
	}

}
