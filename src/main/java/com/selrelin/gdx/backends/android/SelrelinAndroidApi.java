/*
 * Supplies the ApiIntf object that SelrelinAndroidApplication.initialize stores in
 * SelrelinGdx.api, built from the application Context. Both callApi overloads and both URL getters
 * return null, and prepareApiHeader does nothing to the map it is given.
 */
package com.selrelin.gdx.backends.android;

import android.content.Context;

import com.selrelin.gdx.exception.ApiException;
import com.selrelin.gdx.utils.ApiIntf;

import java.util.Map;

public class SelrelinAndroidApi implements ApiIntf {

	@Override
	public String callApi(String url, Map<String, String> params) throws ApiException {
		return null;
	}

	@Override
	public String callApi(String url, Map<String, String> headers, Map<String, String> params) throws ApiException {
		return null;
	}

	@Override
	public void prepareApiHeader(Map<String, String> outHeaderList, String authToken) {
	}

	@Override
	public String getApiURL() {
		return null;
	}

	@Override
	public String getSecureApiURL() {
		return null;
	}

	public SelrelinAndroidApi(Context context) {
	}

}
