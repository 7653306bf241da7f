// Stand-in for class com.facebook.GraphRequest of the Facebook Android SDK 4.x: the "me" request
// answers from the account its token stands for (the requested "fields" of that account's
// profile), or an error for a token that is not the signed-in one.
package com.facebook;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {

	public interface GraphJSONObjectCallback {
		void onCompleted(JSONObject object, GraphResponse response);
	}

	private final AccessToken mAccessToken;
	private final GraphJSONObjectCallback mCallback;
	private Bundle mParameters = new Bundle();

	private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
		mAccessToken = accessToken;
		mCallback = callback;
	}

	public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
		return new GraphRequest(accessToken, callback);
	}

	public void setParameters(Bundle parameters) {
		mParameters = parameters;
	}

	public GraphResponse executeAndWait() {
		JSONObject object = null;
		GraphResponse response;
		if (mAccessToken == null || mAccessToken != AccessToken.getCurrentAccessToken()) {
			response = new GraphResponse(null, "OAuthException: invalid access token");
		} else {
			String fields = mParameters.getString("fields", "id,name");
			object = new JSONObject();
			try {
				for (String field : fields.split(",")) {
					Object value = mAccessToken.mProfile.opt(field.trim());
					if (value != null) {
						object.put(field.trim(), value);
					}
				}
			} catch (JSONException e) {
				throw new FacebookException(e.toString());
			}
			response = new GraphResponse(object, null);
		}
		if (mCallback != null) {
			mCallback.onCompleted(object, response);
		}
		return response;
	}
}
