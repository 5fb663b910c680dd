/*
 * Covers what MainActivity sets up on launch: a full-screen window, the game view placed in the
 * activity's layout, a launch counter in its preferences, and a banner AdView only from the second
 * launch on. Worked from the asserts: with no stored count, playCount is 1 and 2 is stored; with 2
 * stored, playCount is 2 and 3 is stored.
 */
package edu.zenveza.firstgrade.geometry.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;
import vpoint.quoc.screen.SplashScreen;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	static void launches(int count) {
		// getPreferences names its file after the activity class, so this writes the same
		// "MainActivity" file; commit writes at once, before the launch reads it.
		RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
				.edit().putInt(MainActivity.KEY_COUNT, count).commit();
	}

	static boolean hasBanner(MainActivity activity) {
		ViewGroup layout = activity.layout;
		for (int i = 0; i < layout.getChildCount(); i++) {
			// Only the layout's direct children are checked, so a banner nested deeper would not
			// count.
			if (layout.getChildAt(i) instanceof AdView) return true;
		}
		return false;
	}

	@Test
	public void firstLaunchIsFullScreenCountsAndShowsNoBanner() {
		GameHost host = GameHost.launch();
		MainActivity activity = host.activity;
		// FLAG_FULLSCREEN is one bit of the window flags, so it is tested with a mask.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertSame(host.gameView().getParent(), activity.layout);
		assertEquals(2, activity.getPreferences(Activity.MODE_PRIVATE).getInt(MainActivity.KEY_COUNT, 0));
		assertEquals(1, activity.playCount);
		assertFalse(hasBanner(activity));
	}

	@Test
	public void secondLaunchAddsTheBanner() {
		launches(2);
		MainActivity activity = GameHost.launch().activity;
		assertEquals(2, activity.playCount);
		assertEquals(3, activity.getPreferences(Activity.MODE_PRIVATE).getInt(MainActivity.KEY_COUNT, 0));
		assertTrue(hasBanner(activity));
	}

	@Test
	public void theGameStartsOnTheSplash() {
		// Skipped on hosts without libGDX natives; the splash appears only after a surface and one
		// frame.
		GameHost.assumeGameRuns();
		GameHost host = GameHost.launch().surface().frame();
		assertTrue(host.screen() instanceof SplashScreen);
		assertEquals(View.VISIBLE, host.gameView().getVisibility());
	}
}
