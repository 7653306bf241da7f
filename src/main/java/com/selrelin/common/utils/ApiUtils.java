package com.selrelin.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.selrelin.common.exception.ApiException;
import com.selrelin.gdx.utils.ApiIntf;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * MoaiCity server access: base URLs, request headers, and the call itself (a form-urlencoded POST
 * whose 2xx body is returned, every other outcome thrown as ApiException).
 */
public class ApiUtils {
	private static final String TAG = ApiUtils.class.getSimpleName();

	/** Application meta-data naming the plain API base, ending in "/". */
	private static final String META_API_URL = "MOAICITY_API_URL";
	/** Application meta-data naming the secure API base, ending in "/". */
	private static final String META_SECURE_API_URL = "MOAICITY_SECURE_API_URL";

	private static final String HEADER_CONTENT_TYPE = "Content-Type";
	private static final String FORM_CONTENT_TYPE = "application/x-www-form-urlencoded; charset=UTF-8";

	private ApiUtils() {
	}

	public static String getApiURL(Context context) {
		String url = SysUtils.getMetaData(context, META_API_URL);
		// Missing or empty meta-data falls back to the SDK's built-in base.
		return TextUtils.isEmpty(url) ? ApiIntf.SDK_URL : url;
	}

	public static String getSecureApiURL(Context context) {
		String url = SysUtils.getMetaData(context, META_SECURE_API_URL);
		return TextUtils.isEmpty(url) ? ApiIntf.SDK_SECURE_URL : url;
	}

	/**
	 * Fills the MoaiCity headers; the auth token is sent only when given.
	 */
	public static void prepareApiHeader(Map<String, String> outHeaders, Context context, String authToken) {
		outHeaders.put(ApiIntf.HEADER_DEBUG, String.valueOf(SysUtils.isDebuggable(context)));
		outHeaders.put(ApiIntf.HEADER_PACKAGENAME, context.getPackageName());
		outHeaders.put(ApiIntf.HEADER_LOCALE, Locale.getDefault().toString());
		outHeaders.put(ApiIntf.HEADER_CHANNEL, SysUtils.getChannel(context).name());
		if (authToken != null) {
			outHeaders.put(ApiIntf.HEADER_AUTH_TOKEN, authToken);
		}
	}

	/**
	 * POSTs the parameters form-urlencoded (an empty body when there are none) and returns the body
	 * of a 2xx response. A server error body {"error_code":n,"error_text":"..."} becomes
	 * ApiException(n, text), any other status EC_RESP_UNKNOWN_STATUS, an I/O failure
	 * EC_NETWORK_ERROR.
	 */
	public static String callApi(String url, Map<String, String> headers, List<Pair<String, String>> params)
			throws ApiException {
		// A copy, so that the caller's map is never modified.
		Map<String, String> requestHeaders = new HashMap<String, String>();
		if (headers != null) {
			requestHeaders.putAll(headers);
		}
		// Put after the caller's headers, so it replaces any Content-Type they set.
		requestHeaders.put(HEADER_CONTENT_TYPE, FORM_CONTENT_TYPE);

		int code;
		String body;
		try {
			Response resp = HttpUtils.postResponse(url, requestHeaders, encodeParams(params));
			code = resp.code();
			// The body is read inside the try, so a failure while reading it is also
			// EC_NETWORK_ERROR.
			body = HttpUtils.respToString(resp, true);
		} catch (IOException e) {
			throw new ApiException(ApiException.EC_NETWORK_ERROR, e);
		}

		if (code >= 200 && code < 300) {
			return body;
		}
		LogUtils.d(TAG, "Api %1$s, Status Code: %2$s, Body: %3$s", url, code, body);
		try {
			JSONObject json = new JSONObject(body);
			// A JSON body without error_code, or a body that is not JSON, falls through to
			// EC_RESP_UNKNOWN_STATUS.
			if (json.has(ApiIntf.ERROR_RESP_CODE)) {
				// error_text is optional; without it the message is null.
				throw new ApiException(json.getInt(ApiIntf.ERROR_RESP_CODE),
						json.optString(ApiIntf.ERROR_RESP_TEXT, null));
			}
		} catch (JSONException e) {
			// not an error body
		}
		// Also reached for 1xx and 3xx codes.
		throw new ApiException(ApiException.EC_RESP_UNKNOWN_STATUS, url + ", Status Code: " + code);
	}

	/**
	 * Example: [("a","1 2"), ("b", null)] gives "a=1+2&b=". No parameters give an empty body.
	 */
	private static byte[] encodeParams(List<Pair<String, String>> params) throws IOException {
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			for (Pair<String, String> p : params) {
				// '&' goes only between pairs, never before the first.
				if (sb.length() > 0) {
					sb.append('&');
				}
				sb.append(URLEncoder.encode(p.first, HttpUtils.DEFAULT_ENCODE)).append('=');
				// A null value still sends the key, with an empty value.
				if (p.second != null) {
					sb.append(URLEncoder.encode(p.second, HttpUtils.DEFAULT_ENCODE));
				}
			}
		}
		return sb.toString().getBytes(HttpUtils.DEFAULT_ENCODE);
	}
}
