// Stand-in for the Google Mobile Ads SDK: a full-screen ad. No ad ever fills: every loadAd
// ends with onAdFailedToLoad(no fill), posted to the main looper, and isLoaded() stays false.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

	/** The error code the listener hears when no ad fills the request. */
	private static final int ERROR_CODE_NO_FILL = 3;

	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				android.util.Log.d("Ads", "interstitial " + adUnitId + ": no fill");
				if (adListener != null)
					adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
			}
		});
	}

	public boolean isLoaded() {
		return false;
	}

	/** Nothing is ever loaded, so there is nothing to show. */
	public void show() {
	}
}
