/*
 * Drives the menu with real taps on the hosted game. Its three buttons open the study, practice
 * and quiz screens with one click sound each while the menu music loops. Back leads to one of
 * three exits, chosen from the saved preferences. gamePrefs seeds those preferences before launch,
 * assertExited checks what every exit leaves behind, and the After hook cancels the process end
 * that each exit schedules.
 */
package vpoint.quoc.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import android.content.Context;
import android.content.Intent;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import host.GameHost;
import vpoint.quoc.Geometry1st.Geometry;

@RunWith(RobolectricTestRunner.class)
public class MenuScreenTest {
	/**
	 * Button sound plays, counted by the proxy that countClicks installs.
	 */
	int clicks;

	@Before
	public void needsTheGame() {
		GameHost.assumeGameRuns();
	}

	@After
	public void noProcessEnd() {
		GameHost.cancelProcessEnd();
	}

	static void gamePrefs(boolean showRating, int playCount) {
		// commit writes synchronously, so the values are stored before the next launch reads them.
		RuntimeEnvironment.getApplication().getSharedPreferences(Geometry.PREF_NAME, Context.MODE_PRIVATE).edit()
				.putBoolean(Geometry.KEY_SHOW_RATING, showRating).putInt(Geometry.KEY_PLAY_COUNT, playCount).commit();
	}

	/** Counts the button sound's plays. */
	void countClicks(GameHost host) {
		host.game().sound.button = (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] { Sound.class },
				new InvocationHandler() {
					@Override
					public Object invoke(Object proxy, Method method, Object[] args) {
						if (method.getName().equals("play")) clicks++;
						// A long result gets 1 because null can't be unboxed to a primitive; every
						// other call returns null.
						return method.getReturnType() == long.class ? 1L : null;
					}
				});
	}

	@Test
	public void menuButtonsOpenTheirScreensWhileTheMenuMusicLoops() {
		GameHost host = GameHost.toMenu();
		Screen menu = host.screen();
		Geometry game = host.game();
		assertTrue(game.sound.nhaccho.isPlaying());
		assertTrue(game.sound.nhaccho.isLooping());
		assertFalse(game.sound.nhacStudy.isPlaying());
		assertFalse(game.sound.nhacQuiz.isPlaying());
		countClicks(host);

		host.tap("button-geometry-study");
		assertTrue(host.screen() instanceof StudyScreen);
		host.back();
		assertSame(menu, host.screen());
		host.tap("button-geometry-practice");
		assertTrue(host.screen() instanceof PracticeScreen);
		host.back();
		assertSame(menu, host.screen());
		host.tap("button-geometry-quiz");
		assertTrue(host.screen() instanceof QuizScreen);
		// One click for each menu button; the back presses add none.
		assertEquals(3, clicks);
	}

	/** The assets and screens exit() drops, and the process end it schedules. */
	static void assertExited(GameHost host, int savedCount) {
		Geometry game = host.game();
		// Callers pass the seeded count plus one, such as 4 seeded and 5 expected.
		assertEquals(savedCount, game.getPref().getInteger(Geometry.KEY_PLAY_COUNT, 0));
		assertTrue(ShadowLog.getLogsForTag("FlurryAgent").get(ShadowLog.getLogsForTag("FlurryAgent").size() - 1).msg.startsWith("session ended"));
		assertNull(MenuScreen.instance);
		assertEquals(0, game.manager.getLoadedAssets());
		// Timer's private tasks array is read by reflection; exactly one task, the scheduled
		// process end, must be queued.
		Array<?> tasks = (Array<?>) GameHost.get(Timer.instance(), Timer.class, "tasks");
		assertEquals(1, tasks.size);
	}

	@Test
	public void exitAsksForARatingUntilOk() {
		GameHost host = GameHost.toMenu();
		// With no seeded preferences, the exit shows the rating dialog.
		host.back();
		assertTrue(GameHost.describeDialog().contains("rate us"));
		host.press("OK");
		assertFalse(host.game().getPref().getBoolean(Geometry.KEY_SHOW_RATING, true));
		Intent store = shadowOf(host.activity).getNextStartedActivity();
		// OK opens this package's store page and turns the rating prompt off.
		assertEquals("market://details?id=" + host.activity.getPackageName(), store.getDataString());
		assertExited(host, 2);

		// Rating on and a count of 1 take the Later path to the same saved count, 2.
		gamePrefs(true, 1);
		host = GameHost.toMenu();
		host.back();
		host.press("Later");
		assertTrue(host.game().getPref().getBoolean(Geometry.KEY_SHOW_RATING, true));
		assertNull(shadowOf(host.activity).getNextStartedActivity());
		assertExited(host, 2);
	}

	@Test
	public void exitOffersMoreAppsOnEveryThirdCount() {
		// Rating off and a count of 4 bring the more-apps dialog; Ok opens the developer's store
		// page.
		gamePrefs(false, 4);
		GameHost host = GameHost.toMenu();
		host.back();
		assertTrue(GameHost.describeDialog().contains("More Apps"));
		host.press("Ok");
		assertTrue(shadowOf(host.activity).getNextStartedActivity().getDataString().contains("/developer?id="));
		assertExited(host, 5);
	}

	@Test
	public void exitOtherwiseGoesThroughTheExitAd() {
		// Rating off and a count of 2 exit with no dialog at all.
		gamePrefs(false, 2);
		GameHost host = GameHost.toMenu();
		host.back();
		assertNull(GameHost.dialog());
		assertExited(host, 3);
	}
}
