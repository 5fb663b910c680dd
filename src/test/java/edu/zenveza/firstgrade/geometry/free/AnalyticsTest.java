/*
 * Checks the game's Flurry calls. The first test shows that the session start, an event and the
 * session end reach FlurryAgent's log. The second test swaps in a FlurryAgent shadow that throws
 * on every call, and shows that those exceptions stop before the game: start, log and end each
 * still run. LaunchTest.launches is called first so the launch is not the first.
 */
package edu.zenveza.firstgrade.geometry.free;

import static edu.zenveza.firstgrade.geometry.free.AdsTest.logged;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.badlogic.gdx.utils.GdxNativesLoader;
import com.flurry.android.FlurryAgent;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import host.GameHost;
import vpoint.quoc.Geometry1st.FlurryEvent;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	@Test
	public void sessionsEventsAndTheInterstitialReachFlurry() {
		LaunchTest.launches(2);
		GameHost host = GameHost.launch();
		// Idling runs the interstitial load that was posted at launch; its failure is logged as
		// the Flurry event interstital_LoadFail.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, logged("FlurryAgent", "event interstital_LoadFail "));
		host.game().startFlurry();
		host.game().log(FlurryEvent.STUDY, FlurryEvent.defaultParams());
		host.game().endFlurry();
		// The session is named after MainActivity's class name, for both the start and the end.
		assertEquals(1, logged("FlurryAgent", "session started: " + MainActivity.class.getName()));
		assertEquals(1, logged("FlurryAgent", "event Study "));
		assertEquals(1, logged("FlurryAgent", "session ended: " + MainActivity.class.getName()));
	}

	/** Flurry failing on every call. */
	@Implements(FlurryAgent.class)
	public static class FailingFlurry {
		/**
		 * One counter covers all three shadowed calls, because each of them delegates to
		 * onStartSession.
		 */
		static int calls;

		@Implementation
		protected static void onStartSession(Context context, String apiKey) {
			calls++;
			throw new IllegalStateException("flurry down");
		}

		@Implementation
		protected static void onEndSession(Context context) {
			// Delegates so that this call is counted and throws in the same way.
			onStartSession(context, null);
		}

		@Implementation
		protected static void logEvent(String eventId, Map<String, String> parameters) {
			onStartSession(null, eventId);
		}
	}

	@Test
	@Config(instrumentedPackages = "com.flurry.android", shadows = FailingFlurry.class)
	public void flurryFailuresNeverReachTheGame() {
		// This config has its own sandbox: libgdx's natives can load in one class loader only.
		GdxNativesLoader.disableNativesLoading = true;
		GameHost host = GameHost.launch();
		host.game().startFlurry();
		host.game().log(FlurryEvent.QUIZ, FlurryEvent.defaultParams());
		host.game().endFlurry();
		// Three counted calls show that start, log and end each reached Flurry, and that the game
		// went on after every exception.
		assertEquals(3, FailingFlurry.calls);
	}
}
