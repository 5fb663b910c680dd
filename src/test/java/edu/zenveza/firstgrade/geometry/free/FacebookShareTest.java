/*
 * Tests sharing to Facebook from the game. A share opens a Session. The authorize result, sent on
 * Session.DEFAULT_AUTHORIZE_ACTIVITY_CODE, completes or fails that session. Only an opened session
 * posts to me/feed and unlocks the quiz. The pending post is kept in the saved state under
 * MainActivity.PENDING_REQUEST_BUNDLE_KEY, so a recreated activity still posts it. The background
 * post runs inline through the executor override, and the static active session is cleared after
 * each test.
 */
package edu.zenveza.firstgrade.geometry.free;

import static edu.zenveza.firstgrade.geometry.free.AdsTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.facebook.Session;
import com.facebook.SessionState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class FacebookShareTest {

	@After
	public void signOut() {
		Session.setActiveSession(null);
	}

	/** Posts run their background task at once; the answer comes on the main looper. */
	@Before
	public void postAtOnce() {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	static void signIn(MainActivity activity, int result) {
		// Delivers the authorize result with no data Intent, as the login screen would when it
		// returns.
		activity.onActivityResult(Session.DEFAULT_AUTHORIZE_ACTIVITY_CODE, result, null);
	}

	@Test
	public void sharingFromTheQuizPopupSignsInPostsAndUnlocksTheQuiz() {
		GameHost host = GameHost.launch();
		host.game().show_popup_Quiz();
		DialogsTest.click("Share Facebook");
		assertEquals(SessionState.OPENING, Session.getActiveSession().getState());
		// Nothing is posted while the session is still OPENING.
		assertEquals(0, logged("Request", "me/feed"));
		assertFalse(host.activity.isUnlockQuiz());

		signIn(host.activity, Activity.RESULT_OK);
		assertEquals(1, logged("Request", "POST me/feed"));
		assertTrue(host.activity.isUnlockQuiz());
		assertTrue(host.game().get_Status_quiz());
		assertEquals(1, host.game().get_draw_quiz());
		shadowOf(Looper.getMainLooper()).idle();
		// The sandbox has no network, so the post fails and its error reaches the user as this
		// toast once the main looper idles.
		assertEquals("Network is unreachable", ShadowToast.getTextOfLatestToast());

		host.game().shareFacebook();
		// With the session already open, a second share posts at once with no sign-in step.
		assertEquals(2, logged("Request", "POST me/feed"));
	}

	@Test
	public void aFailedSignInPostsNothingAndStartsAFreshSession() {
		GameHost host = GameHost.launch();
		host.game().shareFacebook();
		Session first = Session.getActiveSession();
		// A result carrying a different request code is ignored, so the session stays OPENING.
		host.activity.onActivityResult(1, Activity.RESULT_OK, null);
		assertEquals(SessionState.OPENING, first.getState());
		signIn(host.activity, Activity.RESULT_CANCELED);
		assertEquals(SessionState.CLOSED_LOGIN_FAILED, first.getState());
		assertEquals(0, logged("Request", "me/feed"));
		assertFalse(host.activity.isUnlockQuiz());
		// A cancelled sign-in shows no toast, unlike a failed post.
		assertNull(ShadowToast.getTextOfLatestToast());

		host.game().shareFacebook();
		// A session that closed after a failed login is replaced by a new one rather than reused.
		assertNotSame(first, Session.getActiveSession());
		assertEquals(SessionState.OPENING, Session.getActiveSession().getState());
		signIn(host.activity, Activity.RESULT_OK);
		assertEquals(1, logged("Request", "POST me/feed"));
	}

	static String saved(ActivityController<MainActivity> controller) {
		Bundle state = new Bundle();
		controller.saveInstanceState(state);
		// getString gives null when the activity saved no pending request under the key.
		return state.getString(MainActivity.PENDING_REQUEST_BUNDLE_KEY);
	}

	@Test
	public void thePendingPostSurvivesSavedState() {
		GameHost host = GameHost.launch();
		host.game().shareFacebook();
		Bundle state = new Bundle();
		host.controller.saveInstanceState(state);
		assertEquals("POST_STATUS_UPDATE", state.getString(MainActivity.PENDING_REQUEST_BUNDLE_KEY));
		ActivityController<MainActivity> restored = Robolectric.buildActivity(MainActivity.class).setup(state);
		assertEquals("POST_STATUS_UPDATE", saved(restored));
		signIn(restored.get(), Activity.RESULT_OK);
		assertEquals(1, logged("Request", "POST me/feed"));
		// Once the post has gone, the saved pending request reads NONE.
		assertEquals("NONE", saved(restored));

		// A restore from an empty bundle never sets the key, so the next save has nothing under
		// it.
		assertNull(saved(Robolectric.buildActivity(MainActivity.class).setup(new Bundle())));
		state.putString(MainActivity.PENDING_REQUEST_BUNDLE_KEY, "POST_VIDEO");
		// An unknown request name in the bundle makes the restore throw IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> Robolectric.buildActivity(MainActivity.class).setup(state));
	}
}
