/*
 * Supplies the base task's request headers by building a fresh map on each call and letting
 * MoaiCitySdkUtils fill it from the task's Context.
 */
package com.selrelin.moaicitysdk;

import android.content.Context;

import com.selrelin.common.utils.BaseApiAsyncTask;

import java.util.HashMap;
import java.util.Map;

public abstract class ApiAsyncTask extends BaseApiAsyncTask {
	public ApiAsyncTask(final Context context) {
		super(context);
	}
	
	@Override
	protected Map<String, String> getHeaders() {
		final Map<String, String> headerMap = new HashMap<>();
		MoaiCitySdkUtils.prepareApiHeader(headerMap, getContext());
		return headerMap;
	}
}
