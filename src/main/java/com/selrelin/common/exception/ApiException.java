/*
 * Checked exception carrying a numeric error code plus either a display text or a cause. toString
 * prefers the text, and falls back to the cause.
 */
package com.selrelin.common.exception;

import android.text.TextUtils;

import com.selrelin.common.utils.LogUtils;

/**
 * API调用异常，包含错误代码及错误对应错误提示
 *
 */
public class ApiException extends Exception {

	private int mErrorCode;
	private String mErrorText;

	public static final int EC_CLIENT_EXCEPTION = -1;
	public static final int EC_RESP_UNKNOWN_STATUS = -2;
	public static final int EC_NETWORK_ERROR = -3;

	public ApiException(int errorCode, String errorText) {
		this.mErrorCode = errorCode;
		this.mErrorText = errorText;
	}

	/**
	 * Leaves mErrorText null, so toString falls back to the cause.
	 */
	public ApiException(int errorCode, Throwable throwable) {
		super(throwable);
		this.mErrorCode = errorCode;
	}

	public int getErrorCode() {
		return mErrorCode;
	}

	public String getErrorText() {
		return mErrorText;
	}

	@Override
	public String toString() {
		// With null or empty text, toString returns the cause's stack trace through LogUtils, or
		// the default Exception form when there is no cause.
		if (TextUtils.isEmpty(mErrorText)) {
			Throwable throwable = getCause();
			if (throwable == null) {
				return super.toString();
			} else {
				return LogUtils.getStackTrace(throwable);
			}
		} else {
			return mErrorText;
		}
	}

}
