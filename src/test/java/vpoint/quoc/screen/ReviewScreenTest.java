/*
 * Plays short quiz rounds through play, then opens Review from whichever result alert shows and
 * checks it against the static QuizScreen.list and QuizScreen.TIME that round left behind. PANELS
 * maps a record's TYPE to the simple class name of the review panel expected for it. panel finds
 * the shown review panel and shows inspects its children through GameHost.what, which describes a
 * region image as "[name]".
 */
package vpoint.quoc.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/**
 * Review from the quiz's result alerts, by taps: each answer of the round with the right one, the
 * round's time, the ways back to the menu, and the ends of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewScreenTest {
	/**
	 * Index 0 is null because record types run from 1 to 12.
	 */
	private static final String[] PANELS = { null, "Identify_2_dimensional_shapes", "Identify_3_dimensional_figures",
			"Geometry_of_everyday_objects", "Relate_planar_and_solid_figures", "Count_sides_and_vertices",
			"Count_edges_vertices_and_faces", "Compare_sides_and_vertices", "Compare_edges_vertices_and_faces",
			"Open_and_closed_shapes", "Flip_turn_and_slide", "Symmetry", "Same_shape" };

	@Test
	public void reviewShowsEachAnswerAndTheRightOneFromEitherAlert() {
		GameHost.assumeGameRuns();
		GameHost host = GameHost.toMenu();
		host.game().set_Status_quiz();
		MathUtils.random.setSeed(5);
		boolean passed = false, failed = false;
		// With seed 5 rounds repeat until both alerts have been reviewed, at most 12 times; the
		// round number also rotates the way back through Home, Return and the back key.
		for (int round = 0; round < 12 && !(passed && failed); round++) {
			List<Boolean> right = play(host, 3);
			QuizScreen quiz = (QuizScreen) host.screen();
			passed |= quiz.alertpass.isVisible();
			failed |= quiz.alertfail.isVisible();
			host.tap("button-review");
			assertTrue(host.screen() instanceof ReviewScreen);
			int t = QuizScreen.TIME;
			assertTrue(t > 0);
			// The round's time shows as m:ss, e.g. TIME 65 gives "1:05".
			assertNotNull(host.describe(), host.find(t / 60 + ":" + (t % 60 < 10 ? "0" : "") + t % 60));
			for (int n = 0; n < 3; n++) {
				if (n > 0) host.tap("btn_next_enable");
				assertEquals((n + 1) + "/3", counter(host));
				Group panel = panel(host);
				String where = "answer " + n + " on\n" + host.describe();
				// The panel class must be the one for this answer's question kind.
				assertEquals(where, PANELS[QuizScreen.list.get(n).getTYPE()], panel.getClass().getSimpleName());
				assertTrue(where, shows(panel, null));
				// Each answer shows the ticked box or the correct-thieu2 icon, and a wrong answer
				// is marked by the incorrect icon or that same icon.
				assertTrue(where, shows(panel, "tick-box2") || shows(panel, "icon_review_quiz_correct_thieu2"));
				boolean marked = shows(panel, "icon_review_quiz_incorrect") || shows(panel, "icon_review_quiz_correct_thieu2");
				assertEquals(where, !right.get(n), marked);
			}
			if (round % 3 == 0) host.tap("btn_home_normal");
			else if (round % 3 == 1) host.tap("btn_return_normal");
			else host.back();
			assertTrue(host.screen() instanceof MenuScreen);
		}
		assertTrue("reviewed from the pass alert", passed);
		assertTrue("reviewed from the fail alert", failed);
	}

	@Test
	public void nextAndBackStopAtTheEnds() {
		GameHost.assumeGameRuns();
		GameHost host = GameHost.toMenu();
		host.game().set_Status_quiz();
		play(host, 2);
		host.tap("button-review");
		assertEquals("1/2", counter(host));
		host.tap("btn_back_disable");
		assertEquals("1/2", counter(host));
		host.tap("btn_next_enable");
		assertEquals("2/2", counter(host));
		host.tap("btn_next_disable");
		assertEquals("2/2", counter(host));
		assertNotNull(host.find("btn_back_enable"));
		host.tap("btn_back_enable");
		assertEquals("1/2", counter(host));
		host.tap("btn_next_enable").back();

		// The next round's review starts again at its first answer.
		play(host, 3);
		host.tap("button-review");
		assertEquals("1/3", counter(host));
		host.tap("btn_next_enable").tap("btn_next_enable");
		assertEquals("3/3", counter(host));
		host.tap("btn_next_disable");
		assertEquals("3/3", counter(host));
	}

	/** Opens the quiz from the menu and answers n questions with the first box, then Finish. */
	private static List<Boolean> play(GameHost host, int n) {
		host.tap("button-geometry-quiz");
		QuizScreen quiz = (QuizScreen) host.screen();
		List<Boolean> right = new ArrayList<Boolean>();
		for (int k = 1; k <= n; k++) {
			// An answer is right when mCorrect grew; the last question uses Finish so the round
			// ends on its result alert.
			int before = quiz.mCorrect;
			host.tap("tick-box1").tap(k < n ? "btn_next_enable" : "btn_finish_enable");
			right.add(quiz.mCorrect > before);
		}
		return right;
	}

	/** The review panel on show. */
	private static Group panel(GameHost host) {
		for (Actor a : host.stage().getActors()) {
			// Takes the first visible actor whose class lives in the review package, so the check
			// expects only one shown at a time.
			if (a.isVisible() && a.getClass().getName().startsWith("vpoint.quoc.review.")) return (Group) a;
		}
		throw new AssertionError("no review panel on\n" + host.describe());
	}

	/** Whether the panel shows that region, or for null a question text. */
	private static boolean shows(Group panel, String region) {
		for (Actor a : panel.getChildren()) {
			String what = GameHost.what(a);
			// For null, any Label longer than 15 characters counts as the question text.
			if (region == null ? a instanceof Label && ((Label) a).getText().length() > 15 : ("[" + region + "]").equals(what)) {
				return true;
			}
		}
		return false;
	}

	private static String counter(GameHost host) {
		return ((Label) host.stage().getRoot().findActor("Text")).getText().toString();
	}
}
