/*
 * Wraps two shared OkHttp clients for blocking GET and POST calls that return the body as a
 * string, the raw Response, or a file on disk. Each request goes through execute, which may append
 * app version query parameters, sets Accept-Encoding to identity, applies the caller's headers,
 * switches to POST when a body is given, and logs request and response headers. respToString then
 * checks the status, reads the body (un-gzipping it when the content type is application/zip) and
 * closes it.
 */
package com.selrelin.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.selrelin.common.utils.IOUtils.CopyListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Map.Entry;
import java.util.zip.GZIPInputStream;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Request.Builder;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {

	private static final String TAG = HttpUtils.class.getSimpleName();

	public static final String DEFAULT_ENCODE = "UTF-8";
	private static final String HTTP_ACCEPT_ENCODING = "Accept-Encoding";

	/**
	 * Redirects are off, so a 3xx comes back as the response itself, and respToString then throws
	 * because 3xx is outside 200-299.
	 */
	private static OkHttpClient CLIENT = new OkHttpClient.Builder()
			.followRedirects(false)
			.followSslRedirects(false).build();

	/**
	 * Built with newBuilder, so it shares CLIENT's connection pool and dispatcher and differs only
	 * in following redirects. execute picks it when allowRedirect is true.
	 */
	private static OkHttpClient CLIENT_REDIRECT = CLIENT.newBuilder()
			.followRedirects(true)
			.followSslRedirects(true).build();

	private static String appenVersion(Context context, String url) {
		if (context != null) {
			int version = SysUtils.getVersionCode(context);
			String versionName = SysUtils.getVersionName(context);
			boolean debug = SysUtils.isDebuggable(context);
			url += (url.contains("?") ? "&" : "?") + "v=" + version;
			url += "&vn=" + versionName;
			url += (debug ? "&d=t" : "");
		}
		return url;
	}

	/**
	 * Reads the whole stream into memory first. A null stream gives an empty POST body.
	 */
	public static String postString(String url, InputStream in, Context context) throws IOException {
		byte[] bs = null;
		if (in != null) {
			bs = IOUtils.toByteArray(in);
		}
		return postString(url, bs, context);
	}

	public static String postString(String url, byte[] bs, Context context) throws IOException {
		// A null array still posts an empty body, so the request stays a POST rather than a GET.
		// The null media type means no Content-Type header is sent.
		RequestBody body = RequestBody.create(null, bs != null ? bs : new byte[0]);
		Response response = execute(url, null, body, false, context);
		return respToString(response);
	}

	/**
	 * Sends params as a flat JSON object. Null or empty params make getJsonBody return null, so
	 * the request goes out as a GET. No context is passed, so no version parameters are added.
	 */
	public static String postString(String url, Map<String, String> headers, Map<String, String> params) throws IOException {
		RequestBody body = getJsonBody(params);
		Response response = execute(url, headers, body, false, null);
		return respToString(response);
	}

	public static void shutdown() {
	}

	public static File toFile(String url, String filePath, Context context) {
		return toFile(url, filePath, context, null);
	}

	/**
	 * Returns the written File, or null when url or filePath is empty or any step fails; failures
	 * are logged, not thrown. The listener receives each IOUtils.copy progress callback plus the
	 * Content-Length, which is -1 when the server sends none.
	 */
	public static File toFile(final String url, String filePath, Context context, final OnDownloadListener listener) {
		File f = null;
		if (TextUtils.isEmpty(url)) {
			LogUtils.w(TAG, "Download URL empty");
		} else if (TextUtils.isEmpty(filePath)) {
			LogUtils.w(TAG, "filePath empty");
		} else {
			InputStream picIn = null;
			FileOutputStream picOut = null;

			try {
				f = new File(filePath);
				// getParentFile is null for a bare file name; the resulting exception lands in the
				// catch block and the method returns null.
				f.getParentFile().mkdirs();

				Response resp = execute(url, null, null, false, context);
				// The stream is taken before the status check, so the finally block closes it, and
				// with it the response body, even when a non-2xx status throws.
				picIn = resp.body().byteStream();
				if (!resp.isSuccessful()) {
					throw new IOException(url + ", " + "Status Code: " + resp.code());
				}
				final long fileLength = resp.body().contentLength();

				// The file is opened only after a 2xx status, so an error response does not
				// truncate an existing file. A failure during the copy leaves a partial file on
				// disk while the method returns null.
				picOut = new FileOutputStream(f);
				if (listener == null) {
					IOUtils.copy(picIn, picOut);
				} else {
					IOUtils.copy(picIn, picOut, new CopyListener() {

						@Override
						public void onCopy(int bufferSize, long copyCountBytes) {
							listener.onDownload(bufferSize, copyCountBytes, fileLength);
						}
					});
				}
			} catch (Exception e) {
				LogUtils.e(TAG, "Download %s to %s Exception", e, url, filePath);
				f = null;
			} finally {
				IOUtils.closeQuietly(picIn);
				IOUtils.closeQuietly(picOut);
			}
		}

		return f;
	}

	/**
	 * Sends a GET with the given headers and returns the body text. Any status outside 200-299
	 * throws IOException.
	 */
	public static String getString(String url, Map<String, String> headers) throws IOException {
		Builder builder = new Builder().url(url);
		fillHeader(headers, builder);

		Response response = execute(url, headers, null, false, null);
		return respToString(response);
	}

	/**
	 * Sends the file's contents as a POST body. Version parameters are appended when context is
	 * non-null.
	 */
	public static String getString(String url, File f, Context context) throws IOException {
		RequestBody body = RequestBody.create(null, f);
		Response response = execute(url, null, body, false, context);
		return respToString(response);
	}

	/**
	 * Returns the Response without reading it, so the caller must close its body. A null array
	 * makes the request a GET.
	 */
	public static Response postResponse(String url, Map<String, String> headers, byte[] bs) throws IOException {
		RequestBody body = null;
		if (bs != null) {
			body = RequestBody.create(null, bs);
		}
		return execute(url, headers, body, false, null);
	}

	/**
	 * body decides the method: null means GET, non-null means POST.
	 */
	private static Response execute(String url, Map<String, String> headers, RequestBody body, boolean allowRedirect, Context context) throws IOException {
		url = appenVersion(context, url);

		Builder builder = new Builder().url(url);
		// Because this header is set explicitly, OkHttp neither adds gzip itself nor decompresses
		// transparently. Compressed payloads are left to the application/zip branch of
		// respToString.
		builder.addHeader(HTTP_ACCEPT_ENCODING, "identity");
		// header() replaces existing values, so a caller-supplied Accept-Encoding overrides
		// identity.
		fillHeader(headers, builder);

		Request request;
		if (body == null) {
			request = builder.build();
		} else {
			request = builder.post(body).build();
		}

		return allowRedirect ? execute(CLIENT_REDIRECT, request) : execute(CLIENT, request);
	}

	/**
	 * Network failures are rethrown with the request URL as the message and the original exception
	 * as the cause. A non-2xx status is not treated as an error here.
	 */
	private static Response execute(OkHttpClient client, Request request) throws IOException {
		try {
			printRequestHeader(request);
			Response response = client.newCall(request).execute();
			printResponseHeader(response);
			return response;
		} catch (IOException e) {
			throw new IOException(request.url().toString(), e);
		}
	}

	/**
	 * Every value goes in as a string, e.g. {a=1} becomes {"a":"1"}. A JSONException, such as one
	 * from a null key, is logged, and the body keeps only the entries put before it.
	 */
	private static RequestBody getJsonBody(Map<String, String> params) {
		RequestBody body = null;
		if (params != null && !params.isEmpty()) {
			JSONObject json = new JSONObject();
			try {
				for (Entry<String, String> e : params.entrySet()) {
					json.put(e.getKey(), e.getValue());
				}
			} catch (JSONException e) {
				LogUtils.e(HttpUtils.class, "", e);
			}
			// With no media type given, OkHttp encodes the string as UTF-8.
			body = RequestBody.create(null, json.toString());
		}
		return body;
	}

	private static void fillHeader(Map<String, String> headers, Builder builder) {
		if (headers != null && !headers.isEmpty()) {
			for (Entry<String, String> e : headers.entrySet()) {
				builder.header(e.getKey(), e.getValue());
			}
		}
	}

	public static String respToString(Response response) throws IOException {
		return respToString(response, false);
	}

	/**
	 * When ignoreStatus is false, a status outside 200-299 throws IOException with the URL and
	 * code before the body is read.
	 */
	public static String respToString(Response response, boolean ignoreStatus) throws IOException {
		if (!ignoreStatus && !response.isSuccessful()) {
			throw new IOException(response.request().url().toString() + ", " + "Status Code: " + response.code());
		}

		String s = null;
		String contentType = response.header("content-type");
		// The body is read as gzip when the header equals application/zip, ignoring case. A header
		// value with parameters, such as a charset, falls through to the plain branch.
		if ("application/zip".equalsIgnoreCase(contentType)) {
			InputStream is = response.body().byteStream();
			GZIPInputStream gIn = new GZIPInputStream(is);
			s = IOUtils.toString(gIn, DEFAULT_ENCODE);
			IOUtils.closeQuietly(gIn);
			IOUtils.closeQuietly(is);
		} else {
			// string() buffers the whole body, decoding it with the charset from Content-Type or
			// with UTF-8.
			s = response.body().string();
		}

		// for release connection
		response.body().close();
		return s;
	}

	/**
	 * Printed only at debug level. Headers that OkHttp adds later, such as Host, are not in this
	 * list.
	 */
	private static void printRequestHeader(Request request) {
		Headers respHeaders = request.headers();
		int count = respHeaders.size();
		LogUtils.d(HttpUtils.class, "Request %s Headers", count);
		LogUtils.d(HttpUtils.class, "URL: %s", request.url().toString());
		for (int i = 0; i < count; i++) {
			LogUtils.d(HttpUtils.class, "[Header] %s:%s", respHeaders.name(i), respHeaders.value(i));
		}
	}

	private static void printResponseHeader(Response response) {
		// This line is logged at info level, so it prints in every mode; the header lines below
		// print only at debug level.
		LogUtils.i(HttpUtils.class, "URL: %s, Protocal: %s",
				response.request().url().toString(),
				response.protocol());
		Headers respHeaders = response.headers();
		int count = respHeaders.size();
		LogUtils.d(HttpUtils.class, "Response %s Headers", count);
		for (int i = 0; i < count; i++) {
			LogUtils.d(HttpUtils.class, "[Header] %s:%s", respHeaders.name(i), respHeaders.value(i));
		}
	}

	/**
	 * count is the Content-Length read before copying, or -1 when unknown. copyCountBytes is
	 * whatever IOUtils.copy reports.
	 */
	public interface OnDownloadListener {
		public void onDownload(int bufferSize, long copyCountBytes, long count);
	}

}
