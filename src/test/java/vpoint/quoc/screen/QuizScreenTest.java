/*
 * Drives the quiz screen under Robolectric through GameHost: each test reaches the menu, taps the
 * quiz button, then reads or writes QuizScreen's private fields by name through the get and set
 * helpers at the bottom. The scoring test never plays a question; check sets nStage to a kind,
 * fills a panel's answer fields through score or choose, calls quiz.check and returns whether
 * mCorrect grew, asserting that exactly one answer was counted and one Info record appended.
 * QuizScreen.list is static, so tests compare its size before and after and read its last entry.
 * The Facebook session is cleared after every test.
 */
package vpoint.quoc.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import android.app.Activity;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.facebook.Session;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;
import vpoint.quoc.Geometry1st.Geometry;
import vpoint.quoc.Geometry1st.Info;
import vpoint.quoc.Geometry1st.SoundManager;

/**
 * The quiz from the menu by taps: the share popup while locked, a round of 20 with its result,
 * then the scoring rules of each question kind and the result music's bands.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizScreenTest {

	@After
	public void closeSession() {
		// Clears the static active Facebook session, so a session set during one test is not seen
		// by the next.
		Session.setActiveSession(null);
	}

	@Test
	public void lockedQuizAsksToShareAndUnlocksAfterThePost() {
		GameHost.assumeGameRuns();
		GameHost host = GameHost.toMenu();
		Geometry game = host.game();
		host.tap("button-geometry-quiz");
		assertTrue(host.screen() instanceof QuizScreen);
		String popup = GameHost.describeDialog();
		assertTrue(popup, popup.contains("Share this app on facebook") && popup.contains("[Share Facebook, Cancel]"));
		// The quiz music starts as soon as the screen opens, before the popup is answered, and
		// both ways out of the popup stop it.
		assertTrue(game.sound.nhacQuiz.isPlaying());
		host.press("Cancel");
		assertTrue(host.screen() instanceof MenuScreen);
		assertFalse(game.sound.nhacQuiz.isPlaying());

		host.tap("button-geometry-quiz").cancelDialog();
		assertTrue(host.screen() instanceof MenuScreen);
		assertFalse(game.sound.nhacQuiz.isPlaying());

		host.tap("button-geometry-quiz").press("Share Facebook");
		assertTrue(host.screen() instanceof QuizScreen);
		assertNull(GameHost.dialog());
		assertFalse(game.get_Status_quiz());
		// Delivers the authorize activity's OK result the way Android would; two frames then run
		// before the unlock is checked.
		host.activity.onActivityResult(Session.DEFAULT_AUTHORIZE_ACTIVITY_CODE, Activity.RESULT_OK, null);
		host.frames(2);
		assertTrue(game.get_Status_quiz());
		// Once unlocked, reopening the quiz shows no popup; the dialog's description is the
		// failure message if one appears.
		host.back().tap("button-geometry-quiz");
		assertTrue(host.screen() instanceof QuizScreen);
		assertNull(GameHost.describeDialog(), GameHost.dialog());
	}

	@Test
	public void roundOfTwentyIsScoredTimedAndReported() throws Exception {
		GameHost.assumeGameRuns();
		GameHost host = GameHost.toMenu();
		host.game().set_Status_quiz();
		// Fixing the seed fixes the questions, so the at-least-8-kinds and mixed right/wrong
		// assertions are facts about seed 3 and may fail under another seed.
		MathUtils.random.setSeed(3);
		host.tap("button-geometry-quiz");
		QuizScreen quiz = (QuizScreen) host.screen();
		assertNull(GameHost.dialog());
		Label clock = (Label) get(quiz, "mTimeLabel");
		assertClockRuns(clock);

		Set<Integer> kinds = new HashSet<Integer>();
		for (int n = 1; n <= 20; n++) {
			// Before each answer the counter reads n/20 and list holds the n-1 records of the
			// questions already answered.
			assertEquals(n + "/20", counter(host));
			// Not answered yet: both are disabled and Next does nothing.
			host.tap("btn_next_disable");
			assertNotNull(host.find("btn_finish_disable"));
			assertEquals(n + "/20", counter(host));
			assertEquals(n - 1, QuizScreen.list.size());
			// nStage is the kind of the question on show; it must match the TYPE of the record
			// Next appends.
			int kind = (Integer) get(quiz, "nStage");
			kinds.add(kind);
			host.tap("tick-box1");
			assertNotNull(host.find("btn_finish_enable"));
			host.tap("btn_next_enable");
			assertEquals(n, QuizScreen.list.size());
			assertEquals(kind, QuizScreen.list.get(n - 1).getTYPE());
			// Every Next counts the answer into exactly one of mCorrect or mIncorrect, so their
			// sum tracks n.
			assertEquals(n, quiz.mCorrect + quiz.mIncorrect);
		}
		assertTrue(kinds.toString(), kinds.size() >= 8);
		assertTrue(quiz.mCorrect > 0 && quiz.mIncorrect > 0);
		assertResult(host, quiz, 20);

		// Shown again (the alert covers Home; back leaves): a fresh round, ended early by Finish.
		host.back();
		assertTrue(host.screen() instanceof MenuScreen);
		host.tap("button-geometry-quiz");
		// The old quiz reference is still used here, so these checks hold only if the menu reopens
		// the same QuizScreen object with its counter, list, totals and alerts reset.
		assertEquals("1/20", counter(host));
		assertTrue(QuizScreen.list.isEmpty());
		assertEquals(0, quiz.mCorrect + quiz.mIncorrect);
		assertFalse(quiz.alertpass.isVisible() || quiz.alertfail.isVisible());
		// Finish after a single answer ends the round with a total of 1 and stops the quiz music.
		host.tap("tick-box1").tap("btn_finish_enable");
		assertEquals(1, QuizScreen.list.size());
		assertFalse(host.game().sound.nhacQuiz.isPlaying());
		assertResult(host, quiz, 1);
		// Finish froze the clock; after a while on the result, the next round runs it again.
		Thread.sleep(3000);
		host.back().tap("button-geometry-quiz");
		assertClockRuns(clock);
	}

	/** The clock's thread sets the label once a second of real time. */
	private static void assertClockRuns(Label clock) throws InterruptedException {
		// Polls every 50 ms for up to 3 s of wall-clock time until the label text changes; with a
		// one-second tick that window sees at least one change.
		String start = clock.getText().toString();
		for (long end = System.currentTimeMillis() + 3000; start.equals(clock.getText().toString())
				&& System.currentTimeMillis() < end;) {
			Thread.sleep(50);
		}
		assertNotEquals("the clock runs", start, clock.getText().toString());
	}

	private static void assertResult(GameHost host, QuizScreen quiz, int total) {
		// A tie counts as a fail: the pass alert shows only when right > wrong, the fail alert
		// when right <= wrong.
		int right = quiz.mCorrect, wrong = quiz.mIncorrect;
		assertEquals(total, right + wrong);
		assertEquals(right > wrong, quiz.alertpass.isVisible());
		assertEquals(right <= wrong, quiz.alertfail.isVisible());
		// The result lists the total, both counts and a score of 10 per correct answer, e.g. 13
		// right gives "Scores: 130".
		for (String text : new String[] { "Total answers: " + total, "Correct answers: " + right,
				"Wrong answers: " + wrong, "Scores: " + right * 10 }) {
			assertNotNull(text + " on\n" + host.describe(), host.find(text));
		}
		// Integer division floors the percentage: 11 of 20 gives 55, 7 of 20 gives 35, which picks
		// the band music below.
		int percent = right * 100 / total;
		SoundManager s = host.game().sound;
		// Bands are under 40, 40 to 59, 60 to 79 and 80 or more; the matching music must be
		// playing.
		assertTrue(percent + "%", (percent < 40 ? s.duoi39 : percent < 60 ? s.tu40den59 : percent < 80 ? s.tu60den79 : s.tren80).isPlaying());
	}

	@Test
	public void checkScoresEachKindAndRecordsTheRightAnswer() throws Exception {
		// Scores each question kind without playing it, by setting the panel's right-answer fields
		// and the player's ticks or chosen option directly.
		GameHost.assumeGameRuns();
		GameHost host = GameHost.toMenu();
		host.game().set_Status_quiz();
		host.tap("button-geometry-quiz");
		QuizScreen quiz = (QuizScreen) host.screen();

		// Kinds 1, 3 and 12: every right picture ticked and nothing else. x1..x3 are 1-based
		// slots (1 to 4), Same_shape's pos1..pos3 0-based.
		Object identify2 = get(quiz, "identify2");
		set(identify2, "NumberRightAnswers", 1, "x1", 3);
		// With one right answer at slot 3, ticking only the third box counts; ticking box 1 as
		// well makes it wrong, so an extra tick fails the question.
		assertEquals(1, score(quiz, 1, identify2, false, false, true, false));
		assertEquals(0, score(quiz, 1, identify2, true, false, true, false));
		set(identify2, "NumberRightAnswers", 2, "x1", 4, "x2", 1);
		assertEquals(1, score(quiz, 1, identify2, true, false, false, true));
		Info info = last();
		// The record prints the ticks (A1 to A4) and the right slots (C1 to C4) as digits; with
		// right slots 4 and 1 and boxes 1 and 4 ticked, both read 1001.
		assertEquals("1001 1001", "" + info.getA1() + info.getA2() + info.getA3() + info.getA4() + " "
				+ info.getC1() + info.getC2() + info.getC3() + info.getC4());
		set(identify2, "NumberRightAnswers", 3, "x1", 2, "x2", 4, "x3", 1);
		assertEquals(1, score(quiz, 1, identify2, true, true, false, true));
		assertEquals(0, score(quiz, 1, identify2, true, true, false, false));
		set(identify2, "NumberRightAnswers", 4);
		assertEquals(1, score(quiz, 1, identify2, true, true, true, true));
		assertEquals(0, score(quiz, 1, identify2, true, true, true, false));
		Object geometry = get(quiz, "geometry");
		set(geometry, "NumberRightAnswers", 2, "x1", 2, "x2", 3);
		assertEquals(1, score(quiz, 3, geometry, false, true, true, false));
		assertEquals(0, score(quiz, 3, geometry, false, true, false, false));
		Object same = get(quiz, "same");
		set(same, "mNumberCorrect", 2, "pos1", 0, "pos2", 3);
		assertEquals(1, score(quiz, 12, same, true, false, false, true));
		assertEquals(0, score(quiz, 12, same, false, true, false, true));
		set(same, "mNumberCorrect", 1, "pos1", 1);
		assertEquals(1, score(quiz, 12, same, false, true, false, false));

		// Kinds 2, 4, 5 and 6: the chosen option against the right one's place.
		Object identify3 = get(quiz, "identify3");
		set(identify3, "styleofgroup", 0, "pos1", 3, "pos2", 1);
		// Under styleofgroup 0 the right option is pos1 (3), and the record keeps that place in
		// POS.
		assertEquals(1, choose(quiz, 2, identify3, 3));
		assertEquals(3, last().getPOS());
		set(identify3, "styleofgroup", 1);
		// Under styleofgroup 1 the right option becomes pos2 (1), so the same option 3 is now
		// wrong.
		assertEquals(0, choose(quiz, 2, identify3, 3));
		assertEquals(1, choose(quiz, 2, identify3, 1));
		// Indexed by kind, so kinds[kind] names the panel field for kinds 4 to 6; the nulls fill
		// indexes 0 to 3.
		String[] kinds = { null, null, null, null, "relate", "countSide", "countFace" };
		for (int kind = 4; kind <= 6; kind++) {
			Object panel = get(quiz, kinds[kind]);
			set(panel, "pos", 2);
			assertEquals(kinds[kind], 1, choose(quiz, kind, panel, 2));
			assertEquals(kinds[kind], 0, choose(quiz, kind, panel, 3));
		}

		// Kind 7: a triangle (7) against a square (1); kind 8: hinh4 (5 vertices, 8 edges, 5
		// faces) against a cube (8, 12, 6). The record keeps the right option even when the
		// answer is wrong.
		Object compare2d = get(quiz, "compare2d");
		set(compare2d, "x1", 7, "x2", 1, "styleofGroup", 0);
		// Under styleofGroup 0 option 1 is right; after a wrong pick of option 2 the record's C1
		// still holds 1.
		assertEquals(1, choose(quiz, 7, compare2d, 1));
		assertEquals(0, choose(quiz, 7, compare2d, 2));
		assertEquals(1, last().getC1());
		set(compare2d, "styleofGroup", 3);
		// Under styleofGroup 3 the same pair makes option 2 right, and C1 follows it.
		assertEquals(1, choose(quiz, 7, compare2d, 2));
		assertEquals(0, choose(quiz, 7, compare2d, 1));
		assertEquals(2, last().getC1());
		Object compare3d = get(quiz, "compare3d");
		set(compare3d, "IMAGE1", "hinh4", "IMAGE2", "cube ()", "styleofGroup", 1);
		assertEquals(1, choose(quiz, 8, compare3d, 1));
		assertEquals(0, choose(quiz, 8, compare3d, 2));
		assertEquals(1, last().getC1());
		set(compare3d, "styleofGroup", 5);
		// styleofGroup 5 turns the right option to 2 for this pair, so option 1 now fails and C1
		// records 2.
		assertEquals(0, choose(quiz, 8, compare3d, 1));
		assertEquals(2, last().getC1());

		// Kind 9: pictures 1 to 9 are closed (option 2), the rest open; kind 10: the option is
		// the question's style; kind 11: yes/no by correct, or the symmetric picture's place.
		Object open = get(quiz, "open");
		set(open, "mNumberImage", 9);
		// Picture 9 is the last closed one, so option 2 is right; picture 10 is open and option 2
		// fails with C1 recording option 1.
		assertEquals(1, choose(quiz, 9, open, 2));
		set(open, "mNumberImage", 10);
		assertEquals(0, choose(quiz, 9, open, 2));
		assertEquals(1, last().getC1());
		Object flip = get(quiz, "flip");
		set(flip, "styleofQuestion", 3);
		assertEquals(1, choose(quiz, 10, flip, 3));
		assertEquals(0, choose(quiz, 10, flip, 1));
		// C1 records the style, 3, even after the wrong pick of option 1.
		assertEquals(3, last().getC1());
		Object symmetry = get(quiz, "symmetry");
		set(symmetry, "StyleOfGroup", 0, "correct", 0);
		// Under StyleOfGroup 0, correct 0 makes option 2 right and correct 1 makes option 1 right.
		assertEquals(1, choose(quiz, 11, symmetry, 2));
		assertEquals(0, choose(quiz, 11, symmetry, 1));
		set(symmetry, "correct", 1);
		assertEquals(1, choose(quiz, 11, symmetry, 1));
		set(symmetry, "StyleOfGroup", 1, "pos", 3);
		// Under StyleOfGroup 1 the right option is pos, recorded in POS.
		assertEquals(1, choose(quiz, 11, symmetry, 3));
		assertEquals(0, choose(quiz, 11, symmetry, 2));
		assertEquals(3, last().getPOS());
	}

	@Test
	public void resultMusicFollowsThePercentageBands() {
		GameHost.assumeGameRuns();
		GameHost host = GameHost.toMenu();
		host.game().set_Status_quiz();
		host.tap("button-geometry-quiz");
		QuizScreen quiz = (QuizScreen) host.screen();
		SoundManager s = host.game().sound;
		Music[] bands = { s.duoi39, s.tu40den59, s.tu60den79, s.tren80 };
		// Worked boundaries: 7/20 is 35% (band 0), 8/20 is 40% (band 1), 12/20 is 60% (band 2),
		// 16/20 is 80% (band 3), 1/2 is 50% (band 1).
		int[][] cases = { { 0, 20, 0 }, { 7, 20, 0 }, { 8, 20, 1 }, { 11, 20, 1 }, { 12, 20, 2 }, { 15, 20, 2 },
				{ 16, 20, 3 }, { 20, 20, 3 }, { 0, 1, 0 }, { 1, 1, 3 }, { 1, 2, 1 } };
		for (int[] c : cases) {
			// Stops every band first, so only the music this call starts can be playing.
			for (Music m : bands) m.stop();
			quiz.PlayMusic(c[0], c[1]);
			for (int b = 0; b < bands.length; b++) {
				assertEquals(c[0] + "/" + c[1] + " band " + b, b == c[2], bands[b].isPlaying());
			}
		}
	}

	/** Scores the ticks given for a multi-answer kind; 1 when counted right. */
	private static int score(QuizScreen quiz, int kind, Object panel, boolean... ticks) throws Exception {
		set(panel, "check0", ticks[0], "check1", ticks[1], "check2", ticks[2], "check3", ticks[3]);
		// ticks needs at least four values, since the set call above reads ticks[0] to ticks[3]
		// into check0 to check3.
		return check(quiz, kind);
	}

	/** Scores the option chosen in a single-answer kind; 1 when counted right. */
	private static int choose(QuizScreen quiz, int kind, Object panel, int option) throws Exception {
		set(panel, "mNumberCheck", option);
		// mNumberCheck is the single option the panel reports as chosen, 1-based in the cases
		// above.
		return check(quiz, kind);
	}

	private static int check(QuizScreen quiz, int kind) throws Exception {
		set(quiz, "nStage", kind);
		int right = quiz.mCorrect, answers = quiz.mCorrect + quiz.mIncorrect, records = QuizScreen.list.size();
		quiz.check();
		assertEquals(answers + 1, quiz.mCorrect + quiz.mIncorrect);
		assertEquals(records + 1, QuizScreen.list.size());
		assertEquals(kind, last().getTYPE());
		// Returns 1 when the answer was counted right and 0 when wrong, as the growth of mCorrect.
		return quiz.mCorrect - right;
	}

	private static Info last() {
		// Assumes list is not empty; on an empty list get(-1) throws.
		return QuizScreen.list.get(QuizScreen.list.size() - 1);
	}

	private static String counter(GameHost host) {
		// The stage's first actor named "Text" is the n/20 counter label.
		return ((Label) host.stage().getRoot().findActor("Text")).getText().toString();
	}

	static Object get(Object o, String name) throws Exception {
		// Looks the field up on the object's runtime class, so private fields of the panel or
		// screen are reachable.
		return GameHost.get(o, o.getClass(), name);
	}

	/** Sets fields by name: name, value, name, value… */
	static void set(Object o, Object... nameValues) throws Exception {
		// Arguments come in name, value pairs; an odd count throws on the missing value, and a
		// non-String name fails the cast.
		for (int i = 0; i < nameValues.length; i += 2) {
			GameHost.set(o, (String) nameValues[i], nameValues[i + 1]);
		}
	}
}
