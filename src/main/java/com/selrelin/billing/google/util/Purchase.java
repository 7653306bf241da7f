/*
 * Parses the signed JSON once in the constructor: productId and purchaseToken are required, and a
 * missing one throws JSONException, which IabHelper reports as a bad response. orderId and
 * developerPayload default to "", and purchaseTime to 0. The constructor and getToken are
 * package-private, so outside this package purchases can only be read, and the token is used by
 * IabHelper.consumeAsync.
 */
package com.selrelin.billing.google.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One in-app purchase, read from the purchase data JSON the billing service signed.
 */
public class Purchase {
	private final String mOriginalJson;
	private final String mSignature;
	private final String mOrderId;
	private final String mSku;
	private final long mPurchaseTime;
	private final String mDeveloperPayload;
	private final String mToken;

	Purchase(String purchaseData, String signature) throws JSONException {
		JSONObject json = new JSONObject(purchaseData);
		mOriginalJson = purchaseData;
		mSignature = signature;
		mOrderId = json.optString("orderId");
		mSku = json.getString("productId");
		mPurchaseTime = json.optLong("purchaseTime");
		mDeveloperPayload = json.optString("developerPayload");
		mToken = json.getString("purchaseToken");
	}

	public String getOrderId() {
		return mOrderId;
	}

	public String getSku() {
		return mSku;
	}

	public long getPurchaseTime() {
		return mPurchaseTime;
	}

	public String getDeveloperPayload() {
		return mDeveloperPayload;
	}

	String getToken() {
		return mToken;
	}

	@Override
	public String toString() {
		return "Purchase: " + mOriginalJson + " signature: " + mSignature;
	}
}
