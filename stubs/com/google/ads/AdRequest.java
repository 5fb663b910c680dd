// Stand-in for the Google Mobile Ads SDK: the legacy class that holds the emulator's test-device id.
package com.google.ads;

public final class AdRequest {

	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	private AdRequest() {
	}
}
