// Stand-in for the vpoint.ads network: the callbacks it gives its listener.
package vpoint.ads;

import vpoint.ads.obj.Ads;

public interface AdListener {

	void onFailedToReceiveAd();

	void onReceivedAd();

	void onShowAd(Ads ad);

	void onHideAd(Ads ad);

	void onClickAd(Ads ad);

	void onRequestAd();

	void onDisable(boolean disabled);
}
