package com.selrelin.common.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Pair;

import com.selrelin.common.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One MoaiCity API call: the request and onResponse run on the worker thread, then onSuccess or
 * onFailure on the main thread. onResponse runs only for a successful (2xx) response.
 */
public abstract class BaseApiAsyncTask extends AsyncTask<Void, Void, ApiException> {

	private final Context mContext;

	public BaseApiAsyncTask(Context context) {
		// Held for the task's whole life; getHeaders reads it on the worker thread.
		mContext = context;
	}

	protected Context getContext() {
		return mContext;
	}

	/**
	 * Headers without an auth token; tasks that act for a user override this.
	 */
	protected Map<String, String> getHeaders() {
		Map<String, String> headers = new HashMap<String, String>();
		ApiUtils.prepareApiHeader(headers, mContext, null);
		return headers;
	}

	/**
	 * Request parameters; may be null for none.
	 */
	protected abstract List<Pair<String, String>> getParameters();

	protected abstract String getApiURL();

	/**
	 * Parses the body of a successful response; runs on the worker thread.
	 */
	protected abstract void onResponse(String response) throws Exception;

	protected abstract void onSuccess();

	protected abstract void onFailure(ApiException e);

	@Override
	protected ApiException doInBackground(Void... params) {
		try {
			// getApiURL, getHeaders and getParameters are all called here on the worker thread.
			String response = ApiUtils.callApi(getApiURL(), getHeaders(), getParameters());
			// A throw here turns the call into a failure, so onSuccess runs only after onResponse
			// completes.
			onResponse(response);
			return null;
		} catch (ApiException e) {
			return e;
		} catch (Exception e) {
			// Any other exception, including runtime ones from onResponse, is wrapped as
			// EC_CLIENT_EXCEPTION.
			return new ApiException(ApiException.EC_CLIENT_EXCEPTION, e);
		}
	}

	@Override
	protected void onPostExecute(ApiException e) {
		// Null means the call and onResponse both completed.
		if (e == null) {
			onSuccess();
		} else {
			onFailure(e);
		}
	}
}
