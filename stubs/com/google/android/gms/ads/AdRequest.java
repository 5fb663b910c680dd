// Stand-in for the Google Mobile Ads SDK: an ad request, made with its Builder.
package com.google.android.gms.ads;

public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {

		public Builder() {
		}

		/** Test devices make no difference here: no ad fills anyway. */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
