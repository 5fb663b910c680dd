// Stand-in for the Google Mobile Ads SDK: a banner view. No ad ever fills, so it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * A plain View here, unlike the SDK's AdView, which is a ViewGroup.
 */
public class AdView extends View {

	private AdSize adSize;
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** The request goes nowhere: no banner ever fills, and the view stays blank. */
	public void loadAd(AdRequest request) {
		android.util.Log.d("Ads", "banner " + adUnitId + " (" + adSize + "): no fill");
	}
}
