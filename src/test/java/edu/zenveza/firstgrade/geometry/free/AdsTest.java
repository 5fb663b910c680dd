/*
 * Robolectric tests of the ad flow that the game starts through showAdsAndInter and showAdsExit.
 * Each test launches MainActivity through GameHost, sets the launch count and VpointAd readiness,
 * then makes the ad calls. Results are checked by counting log lines under the tags "vpoint.ads",
 * "Ads inter" and "Ads". idle advances the main looper's fake clock so that delayed posts run.
 * VpointAd readiness is static, so the @After hook resets it before the next test.
 */
package edu.zenveza.firstgrade.geometry.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import host.GameHost;
import vpoint.ads.VpointAd;
import vpoint.ads.obj.Ads;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	/** How many logcat lines with this tag contain this text. */
	static int logged(String tag, String text) {
		int n = 0;
		// The match is on a substring, so every message under the tag that contains the text
		// counts once.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) if (item.msg.contains(text)) n++;
		return n;
	}

	static void idle(long ms) {
		// Advances the paused main looper's clock by ms and runs everything that falls due within
		// that span; anything posted for later stays queued.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	final StringBuilder dismissed = new StringBuilder();
	final Runnable dismiss = () -> dismissed.append("dismissed;");

	@After
	public void notReady() {
		VpointAd.setReady(false);
	}

	@Test
	public void theGameShowsVpointAdsAndExitsWhenTheAdHides() {
		// Two earlier launches take this run past the first launch, which the second test shows
		// gets no vpoint ad.
		LaunchTest.launches(2);
		GameHost host = GameHost.launch();
		VpointAd.setReady(true);
		host.game().showAdsAndInter(true, 240000);
		// The ad is logged without any idling, so showAdsAndInter shows it within the call itself.
		assertEquals(1, logged("vpoint.ads", "ad showing"));
		host.game().showAdsExit(false, dismiss);
		assertEquals(2, logged("vpoint.ads", "ad showing"));
		// The exit callback is held back while the exit ad is up and runs only when onHideAd
		// arrives.
		assertEquals("", dismissed.toString());
		host.activity.onHideAd(new Ads());
		assertEquals("dismissed;", dismissed.toString());
	}

	@Test
	public void notReadyOrFirstLaunchShowsNothingAndDismissesAtOnce() {
		GameHost host = GameHost.launch();
		VpointAd.setReady(true);
		// No launches call here, so this is a first launch: with the interstitial path switched on
		// by onDisable(true), all three counters still add up to zero.
		host.activity.onDisable(true);
		host.game().showAdsAndInter(true, 0);
		idle(100);
		assertEquals(0, logged("vpoint.ads", "ad showing") + logged("Ads inter", "Show") + logged("Ads", "interstitial"));

		VpointAd.setReady(false);
		// With VpointAd not ready, showAds shows nothing, runs the dismiss runnable at once and
		// logs "ad is not ready" once.
		host.activity.showIfLater(true, 0);
		host.activity.showAds(true, dismiss);
		assertEquals(0, logged("vpoint.ads", "ad showing"));
		assertEquals("dismissed;", dismissed.toString());
		assertEquals(1, logged("vpoint.ads", "ad is not ready"));
	}

	@Test
	public void onceDisabledTheInterstitialTakesOverOnlineAndOffline() {
		LaunchTest.launches(2);
		GameHost host = GameHost.launch();
		idle(100);
		VpointAd.setReady(true);
		host.activity.onDisable(true);
		// Takes a snapshot of the interstitial requests made at launch, so the asserts below count
		// only the requests this test causes.
		int requests = logged("Ads", "interstitial");
		host.game().showAdsAndInter(true, 240000);
		idle(100);
		assertEquals(0, logged("vpoint.ads", "ad showing"));
		assertEquals(1, logged("Ads inter", "Show Inter"));
		assertEquals(requests, logged("Ads", "interstitial"));
		// Passing 0 as the second argument shows the interstitial again and also makes one new
		// request: the show count goes from 1 to 2 and the request count goes up by exactly one.
		host.game().showAdsAndInter(true, 0);
		idle(100);
		assertEquals(2, logged("Ads inter", "Show Inter"));
		assertEquals(requests + 1, logged("Ads", "interstitial"));

		host.game().showAdsExit(false, dismiss);
		// After 1900 ms of fake time the exit has not yet dismissed, so the test closes the loaded
		// interstitial by hand through its private adListener.
		idle(1900);
		assertEquals("", dismissed.toString());
		// an exit ad that loaded in time and is closed goes on with the exit too
		Object interstitial = GameHost.get(host.activity, MainActivity.class, "interstitialAd");
		((AdListener) GameHost.get(interstitial, InterstitialAd.class, "adListener")).onAdClosed();
		assertEquals("dismissed;", dismissed.toString());
		// The buffer is cleared, then 200 ms of idling runs dismiss once more from the delayed
		// path, so the exit callback runs twice in all.
		dismissed.setLength(0);
		idle(200);
		assertEquals("dismissed;", dismissed.toString());
		assertEquals(0, logged("vpoint.ads", "ad showing"));

		ConnectivityManager cm = (ConnectivityManager) host.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the exit ad is skipped, and dismiss runs at once, giving the
		// second entry.
		shadowOf(cm).setActiveNetworkInfo(null);
		host.game().showAdsExit(false, dismiss);
		assertEquals("dismissed;dismissed;", dismissed.toString());
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		// check() needs a network that is both available and connected: DISCONNECTED but available
		// gives false, CONNECTED but unavailable gives false, and only both together give true.
		assertFalse(host.activity.check());
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.CONNECTED));
		assertFalse(host.activity.check());
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(host.activity.check());

		// onDisable(false) switches back, so the next showAdsAndInter logs a vpoint ad again.
		host.activity.onDisable(false);
		host.game().showAdsAndInter(true, 0);
		assertEquals(1, logged("vpoint.ads", "ad showing"));
	}
}
