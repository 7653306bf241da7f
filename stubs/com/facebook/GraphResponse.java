// Stand-in for class com.facebook.GraphResponse of the Facebook Android SDK 4.x: the answer of a
// stand-in Graph request, a JSON object or an error message.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
	private final JSONObject mObject;
	private final String mError;

	GraphResponse(JSONObject object, String error) {
		mObject = object;
		mError = error;
	}

	@Override
	public String toString() {
		return mError != null ? "GraphResponse{error=" + mError + "}" : "GraphResponse{" + mObject + "}";
	}
}
