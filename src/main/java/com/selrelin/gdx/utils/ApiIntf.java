/*
 * Defines the contract for remote API calls: response keys for error text and code, request header
 * names, production and staging base URLs, and methods that return the base URLs, fill a
 * caller-supplied header map for a module, and call a URL with parameters, with or without extra
 * headers, returning a String or throwing ApiException.
 */
package com.selrelin.gdx.utils;

import com.selrelin.gdx.exception.ApiException;

import java.util.Map;

public interface ApiIntf {
	public static final String ERROR_RESP_TEXT = "error_text";

	public static final String ERROR_RESP_CODE = "error_code";

	public static final String HEADER_DEBUG = "moaicity_debug";

	public static final String HEADER_AUTH_TOKEN = "moaicity_auth_token";

	public static final String HEADER_PACKAGENAME = "moaicity_packagename";

	public static final String HEADER_LOCALE = "moaicity_locale";

	public static final String HEADER_CHANNEL = "moaicity_channel";
	
	public static final String SDK_URL = "http://sdk.gamesdk.example/api/";
	
	public static final String SDK_URL_STAGE = "http://24.stage.gamesdk.example/api/";
	
	public static final String SDK_SECURE_URL = "https://secure.gamesdk.example/sapi/";
	
	public static final int STAGE_VERSION = 24;
	
	/**
	 * Built from STAGE_VERSION as a compile-time constant.
	 */
	public static final String SDK_SECURE_URL_STAGE = "https://" + STAGE_VERSION + "-dot-stage.secure.gamesdk.example/sapi/";

	public String getApiURL();

	public String getSecureApiURL();

	public void prepareApiHeader(Map<String, String> header, String moduleName);

	public String callApi(String url, Map<String, String> params) throws ApiException;

	public String callApi(String url, Map<String, String> params, Map<String, String> header) throws ApiException;
}
