// Stand-in for the ads SDK's AdRequest, which no registry here serves: an ad service is not
// rebuilt, and a request carries nothing anywhere.
package com.google.android.gms.ads;

public class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "emulator";

	public static class Builder {

		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
