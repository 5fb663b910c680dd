// Stand-in for the vpoint.ads network: never ready by itself, so the app's "not ready" branch runs.
// A test can make it ready with setReady(true); show then tells the listener onShowAd.
package vpoint.ads;

import android.app.Activity;

import vpoint.ads.obj.Ads;

public class VpointAd {

	public static int COUNT_DOWN_BUTTON;

	private static AdListener listener;
	private static boolean ready = false;

	private VpointAd() {
	}

	public static void init(Activity activity, String appId, AdFilter filter, AdListener adListener) {
		listener = adListener;
	}

	public static boolean isReady() {
		return ready;
	}

	/** Test hook: nothing in the app calls it. */
	public static void setReady(boolean isReady) {
		ready = isReady;
	}

	/**
	 * When ready, an ad shows: it is logged ("ad showing") and the listener hears onShowAd. The
	 * stand-in never hides it by itself (a test calls the listener's onHideAd).
	 */
	public static void show(boolean recordTime) {
		if (!ready)
			return;
		Ads ad = new Ads();
		Debug.log("ad showing");
		if (listener != null)
			listener.onShowAd(ad);
	}

	/** The stand-in does not space ads out: duration is ignored and this shows like show. */
	public static void showIfLater(boolean recordTime, long duration) {
		show(recordTime);
	}
}
