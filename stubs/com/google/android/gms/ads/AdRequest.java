// Stand-in for class com.google.android.gms.ads.AdRequest of Google Play services (ads): a request
// that only carries its test device ids.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest {
	private final List<String> mTestDevices;

	private AdRequest(List<String> testDevices) {
		mTestDevices = testDevices;
	}

	@Override
	public String toString() {
		return "AdRequest" + mTestDevices;
	}

	public static final class Builder {
		private final List<String> mTestDevices = new ArrayList<String>();

		public Builder addTestDevice(String deviceId) {
			mTestDevices.add(deviceId);
			return this;
		}

		public AdRequest build() {
			return new AdRequest(new ArrayList<String>(mTestDevices));
		}
	}
}
