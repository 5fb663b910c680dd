/*
 * Opens the practice screen on the hosted game and checks its twelve exercises through taps and
 * reflection. open wraps the result sounds and the platform action in recording proxies, so heard
 * lists each call as it happens. right reads the expected slots from each exercise's own fields,
 * answer turns them into taps, and exercise walks one right and one wrong round through the
 * alerts. Other tests set the panels' fields directly and call check through judgeOne, which reads
 * the verdict from whichever alert shows.
 */
package vpoint.quoc.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import host.GameHost;
import vpoint.quoc.Geometry1st.Geometry;
import vpoint.quoc.Geometry1st.IAction;
import vpoint.quoc.practice.*;

@RunWith(RobolectricTestRunner.class)
public class PracticeScreenTest {
	/**
	 * Names of the twelve panel fields on PracticeScreen, in exercise order; panel(n) reads
	 * PANELS[n - 1], so exercise 1 is identify2.
	 */
	static final String[] PANELS = { "identify2", "identify3", "geometry", "relate", "countSide", "countFace",
			"compare2d", "compare3d", "open", "flip", "symmetry", "same" };

	GameHost host;
	PracticeScreen screen;
	/** Result sounds played and platform calls made, in order. */
	final List<String> heard = new ArrayList<String>();

	/** Boots to the menu, listens to the result sounds and the platform calls, taps Practice. */
	void open() {
		GameHost.assumeGameRuns();
		host = GameHost.toMenu();
		Geometry game = host.game();
		// Each proxy records the call and then forwards it to the real object, so the sound still
		// plays; entries read "correct play" or a bare action name such as "showAdsAndInter".
		game.sound.correct = (Sound) listen(Sound.class, game.sound.correct, "correct ");
		game.sound.incorrect = (Sound) listen(Sound.class, game.sound.incorrect, "incorrect ");
		game.action = (IAction) listen(IAction.class, game.action, "");
		host.tap("button-geometry-practice");
		screen = (PracticeScreen) host.screen();
	}

	Object listen(Class<?> type, final Object target, final String name) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
				heard.add(name + m.getName());
				return m.invoke(target, args);
			}
		});
	}

	static Object field(Object o, String name) {
		return GameHost.get(o, o.getClass(), name);
	}

	static void set(Object o, String name, Object value) {
		GameHost.set(o, name, value);
	}

	Group panel(int n) {
		return (Group) field(screen, PANELS[n - 1]);
	}

	String title() {
		return ((Label) field(screen, "mLabelText")).getText().toString();
	}

	/** Taps the settings row showing this text, then OK or Cancel. */
	void settings(String row, String button) {
		host.tap("button-setting");
		// Finds the row as a Label inside the dialog with exactly this text; tapping it picks the
		// exercise, and the button then confirms or cancels.
		assertTrue(screen.dlgSetting.isVisible());
		for (Actor a : host.actors()) {
			if (a instanceof Label && a.isDescendantOf(screen.dlgSetting) && row.equals(((Label) a).getText().toString())) {
				host.tap(a);
				host.tap(button);
				assertFalse(screen.dlgSetting.isVisible());
				return;
			}
		}
		throw new AssertionError("no row " + row);
	}

	/** The k-th tick box of the shown panel (1-based, in the order the panel adds them). */
	Actor box(int n, int k) {
		for (Actor a : panel(n).getChildren()) {
			String w = GameHost.what(a);
			// Both box images count; --k reaches 0 on the k-th match in child order.
			if (("[tick-box1]".equals(w) || "[tick-box2]".equals(w)) && --k == 0) return a;
		}
		throw new AssertionError("no box");
	}

	/** The slots (1-based) that answer the current question of exercise n, read from its fields. */
	List<Integer> right(int n) {
		Group p = panel(n);
		switch (n) {
		case 1: {
			Identify_2_dimensional_shapes e = (Identify_2_dimensional_shapes) p;
			// x1 to x4 hold the right slots and NumberRightAnswers how many of them count, so with
			// 2 only x1 and x2 are answers.
			return Arrays.asList(e.x1, e.x2, e.x3, e.x4).subList(0, e.NumberRightAnswers);
		}
		case 2: {
			Identify_3_dimensional_figures e = (Identify_3_dimensional_figures) p;
			// styleofgroup picks which of the two positions answers.
			return Arrays.asList(e.styleofgroup == 0 ? e.pos1 : e.pos2);
		}
		case 3: {
			Geometry_of_everyday_objects e = (Geometry_of_everyday_objects) p;
			return Arrays.asList(e.x1, e.x2, e.x3, e.x4).subList(0, e.NumberRightAnswers);
		}
		case 4:
			return Arrays.asList(((Relate_planar_and_solid_figures) p).pos);
		case 5:
			return Arrays.asList(((Count_sides_and_vertices) p).pos);
		case 6:
			return Arrays.asList(((Count_edges_vertices_and_faces) p).pos);
		case 7: {
			// even styles ask about vertices, odd about sides; 0 and 1 ask for fewer
			Compare_sides_and_vertices e = (Compare_sides_and_vertices) p;
			int a = e.checkvertices(e.x1), b = e.checkvertices(e.x2);
			// Box 1, the first shape, answers when it has fewer vertices under styles 0 and 1 or
			// more under the others; style 0 with 3 vertices against 5 gives box 1.
			return Arrays.asList((e.styleofGroup < 2 ? a < b : a > b) ? 1 : 2);
		}
		case 8: {
			// vertices, edges, faces; styles 0 to 2 ask for fewer, 3 to 5 for more
			Compare_edges_vertices_and_faces e = (Compare_edges_vertices_and_faces) p;
			int s = e.styleofGroup % 3;
			int a = s == 0 ? e.checkvertices(e.IMAGE1) : s == 1 ? e.checkedges(e.IMAGE1) : e.checkfaces(e.IMAGE1);
			int b = s == 0 ? e.checkvertices(e.IMAGE2) : s == 1 ? e.checkedges(e.IMAGE2) : e.checkfaces(e.IMAGE2);
			// Style 4 compares edges and wants more, so box 1 answers only when IMAGE1 has more
			// edges than IMAGE2.
			return Arrays.asList((e.styleofGroup < 3 ? a < b : a > b) ? 1 : 2);
		}
		case 9:
			// "open (1)" to "open (9)" are closed shapes: box 2
			return Arrays.asList(((Open_and_closed_shapes) p).getNumbeImage() <= 9 ? 2 : 1);
		case 10:
			// styleofQuestion is itself the box number, 1 to 3.
			return Arrays.asList(((Flip_turn_and_slide) p).styleofQuestion);
		case 11: {
			Symmetry e = (Symmetry) p;
			// With one picture, correct 1 gives box 1 (Yes) and correct 0 gives box 2 (No);
			// otherwise pos is the box.
			return Arrays.asList(e.StyleOfGroup == 0 ? 2 - e.correct : e.pos);
		}
		default: {
			Same_shape e = (Same_shape) p;
			// Same shape stores 0-based positions, hence the +1; getNumberCorrect says how many of
			// them count.
			return Arrays.asList(e.pos1 + 1, e.pos2 + 1, e.pos3 + 1, e.pos4 + 1).subList(0, e.getNumberCorrect());
		}
		}
	}

	int boxes(int n) {
		int count = 0;
		for (Actor a : panel(n).getChildren()) {
			String w = GameHost.what(a);
			if ("[tick-box1]".equals(w) || "[tick-box2]".equals(w)) count++;
		}
		return count;
	}

	/** Ticks the right answer, or a wrong one: a wrong box as well (the last tick wins where only one may be ticked), or one right box short when all are right. */
	void answer(int n, boolean right) {
		List<Integer> slots = right(n);
		int wrong = 0;
		// Scanning downward leaves wrong as the lowest slot that isn't an answer, or 0 when every
		// box answers; 4 boxes with answers 1 and 3 give wrong = 2.
		for (int k = boxes(n); k >= 1; k--) if (!slots.contains(k)) wrong = k;
		// A copy, because the lists from Arrays.asList and subList can't grow or shrink.
		List<Integer> taps = new ArrayList<Integer>(slots);
		if (!right && wrong > 0) taps.add(wrong);
		if (!right && wrong == 0) taps.remove(taps.size() - 1);
		for (int k : taps) host.tap(box(n, k));
	}

	Actor submit() {
		Actor enabled = host.find("button-submit");
		// Submit counts as enabled only when button-submit can be found; while it is disabled the
		// screen shows btn_submit_disable, as exercise checks.
		assertNotNull("Submit enabled", enabled);
		return enabled;
	}

	/** The texts of the labels in g, in a scroll pane or group too. */
	static String texts(Group g) {
		StringBuilder sb = new StringBuilder();
		for (Actor a : g.getChildren()) {
			if (a instanceof Label) sb.append(((Label) a).getText()).append('\n');
			// Nested groups are read depth-first, so a pane's labels appear where the pane sits
			// among its siblings.
			if (a instanceof Group) sb.append(texts((Group) a));
		}
		return sb.toString();
	}

	/** Picks exercise n, answers right (Correct, praise, sound, new question) then wrong (Incorrect with the answer, sound), and shows its explanation. */
	void exercise(int n, String name, String explained) {
		open();
		// Exercise 1 is shown when the screen opens, so only the others need the settings dialog.
		if (n != 1) settings(name, "button-setting-ok");
		assertEquals(name, title());
		// Exactly one panel is visible, the one for n.
		for (int i = 1; i <= 12; i++) assertEquals(i == n, panel(i).isVisible());
		assertNotNull("Submit starts disabled", host.find("btn_submit_disable"));

		// The panel's first child serves as the question: a new question replaces it, so identity
		// shows whether it changed.
		Actor question = panel(n).getChildren().first();
		answer(n, true);
		host.tap(submit());
		assertTrue(screen.alertCorrect.isVisible());
		assertFalse(screen.alertIncorrect.isVisible());
		assertTrue(GameHost.what(screen.alertCorrect.bgSetting).startsWith("[bg_alert_"));
		assertEquals("correct play", heard.get(heard.size() - 1));
		// Correct hides itself after some frames; after 300 frames the assertion below fails.
		for (int i = 0; i < 300 && screen.alertCorrect.isVisible(); i++) host.frame();
		assertFalse(screen.alertCorrect.isVisible());
		assertNotSame("a new question", question, panel(n).getChildren().first());
		assertNotNull("Submit waits for the new answer", host.find("btn_submit_disable"));

		question = panel(n).getChildren().first();
		answer(n, false);
		host.tap(submit());
		assertTrue(screen.alertIncorrect.isVisible());
		assertFalse(screen.alertCorrect.isVisible());
		assertEquals("incorrect play", heard.get(heard.size() - 1));
		assertTrue(texts(screen.alertIncorrect.grCorrect).startsWith("The correct answer is:"));
		assertTrue("the right answer shown", screen.alertIncorrect.grCorrect.getChildren().size > 1);
		// Incorrect keeps the same question until the player moves on.
		assertEquals(question, panel(n).getChildren().first());

		host.tap("button-explanation");
		assertFalse(screen.alertIncorrect.isVisible());
		assertTrue(screen.alertExplanation.isVisible());
		String shown = texts(screen.alertExplanation.grExplan);
		assertTrue(shown, java.util.regex.Pattern.compile(explained).matcher(shown).find());
		host.tap("button-done");
		assertFalse(screen.alertExplanation.isVisible());
		// Done on the explanation brings a new question.
		assertNotSame("a new question", question, panel(n).getChildren().first());
	}

	@Test
	public void identify2dShapes() {
		exercise(1, "Identify 2-dimensional shapes", "has \\d+ sides");
	}

	@Test
	public void identify3dFigures() {
		exercise(2, "Identify 3-dimensional figures", "A (rectangular prism|pyramid|cube|cone|cylinder|sphere) (has|is)");
	}

	@Test
	public void geometryOfEverydayObjects() {
		exercise(3, "Geometry of everyday objects", "shaped like a");
	}

	@Test
	public void relatePlanarAndSolidFigures() {
		exercise(4, "Relate planar and solid figures", "You can trace a");
	}

	@Test
	public void countSidesAndVertices() {
		exercise(5, "Count sides and vertices", "count the (vertices|sides) on this shape");
	}

	@Test
	public void countEdgesVerticesAndFaces() {
		exercise(6, "Count edges, vertices, and faces", "count the (vertices|edges|faces) on this figure");
	}

	@Test
	public void compareSidesAndVertices() {
		exercise(7, "Compare sides and vertices", "of each shape");
	}

	@Test
	public void compareEdgesVerticesAndFaces() {
		exercise(8, "Compare edges, vertices, and faces", "of each figure");
	}

	@Test
	public void openAndClosedShapes() {
		exercise(9, "Open and closed shapes", "trace the shape");
	}

	@Test
	public void flipTurnAndSlide() {
		exercise(10, "Flip, turn, and slide", "This is a (flip|turn|slide)");
	}

	@Test
	public void symmetry() {
		exercise(11, "Symmetry", "symmetry");
	}

	@Test
	public void sameShape() {
		exercise(12, "Same shape", "same shape");
	}

	@Test
	public void cancelKeepsTheExerciseAndOkChangesIt() {
		open();
		// Cancel leaves exercise 1 in place, and ticking one of its boxes still enables Submit.
		settings("Symmetry", "button-setting-cancel");
		assertEquals("Identify 2-dimensional shapes", title());
		assertTrue(panel(1).isVisible());
		host.tap(box(1, 1));
		assertNotNull("Submit follows the exercise still shown", host.find("button-submit"));
		// OK with no row picked keeps the current exercise.
		host.tap("button-setting").tap("button-setting-ok");
		assertEquals("Identify 2-dimensional shapes", title());
		assertTrue(panel(1).isVisible());

		// A cancel after picking a different row keeps the exercise that OK last confirmed, here
		// Same shape.
		settings("Same shape", "button-setting-ok");
		settings("Open and closed shapes", "button-setting-cancel");
		assertEquals("Same shape", title());
		assertTrue(panel(12).isVisible());
		assertFalse(panel(9).isVisible());
		host.tap("button-setting").tap("button-setting-ok");
		assertEquals("Same shape", title());
		assertTrue(panel(12).isVisible());
	}

	@Test
	public void homeReturnAndBackRunTheAdCheckAndGoToTheMenu() {
		open();
		// Incorrect's OK also brings a new question
		Actor question = panel(1).getChildren().first();
		answer(1, false);
		// tap returns the host, so taps chain: Submit, then Incorrect's OK.
		host.tap(submit()).tap("button-ok");
		assertFalse(screen.alertIncorrect.isVisible());
		assertNotSame(question, panel(1).getChildren().first());

		// Home, return and the back key must each lead to the menu with one platform call,
		// showAdsAndInter, and no sounds; heard is cleared before each.
		for (String way : new String[] { "btn_home_normal", "btn_return_normal", "back" }) {
			heard.clear();
			if (way.equals("back")) host.back();
			else host.tap(way);
			assertTrue(way, host.screen() instanceof MenuScreen);
			assertEquals(way, Arrays.asList("showAdsAndInter"), heard);
			// Reopens Practice, so the next way starts from the same screen.
			host.tap("button-geometry-practice");
			assertTrue(host.screen() instanceof PracticeScreen);
		}
	}

	/** check() on set answers: every right box and no other is right, for one to four right boxes. */
	@Test
	public void checkWantsExactlyTheRightBoxes() {
		open();
		for (int n : new int[] { 1, 3, 12 }) {
			set(screen, "mScreen", n);
			Group p = panel(n);
			for (int count = 1; count <= 4; count++) {
				// right slots 3, 1, 4, 2 in that order (0-based for Same shape)
				int[] slots = { 3, 1, 4, 2 };
				if (n == 12) {
					set(p, "mNumberCorrect", count);
					// pos fields are 0-based, so slot 3 is stored as 2.
					for (int i = 0; i < 4; i++) set(p, "pos" + (i + 1), slots[i] - 1);
				} else {
					set(p, "NumberRightAnswers", count);
					for (int i = 0; i < 4; i++) set(p, "x" + (i + 1), slots[i]);
				}
				boolean[] ticks = new boolean[4];
				// ticks is 0-based: slot 3 is ticks[2].
				for (int i = 0; i < count; i++) ticks[slots[i] - 1] = true;
				assertTrue(n + "/" + count, judge(p, ticks));
				// Ticking the next slot in the list as well must fail, since it isn't among the
				// first count.
				if (count < 4) {
					ticks[slots[count] - 1] = true;
					assertFalse(n + "/" + count + " extra", judge(p, ticks));
					ticks[slots[count] - 1] = false;
				}
				// Unticking the last right slot must fail too; ticks needs no restoring, because
				// the next count builds a new array.
				ticks[slots[count - 1] - 1] = false;
				assertFalse(n + "/" + count + " missing", judge(p, ticks));
			}
		}
	}

	/** The explanation tells what the question shows: the way a turn goes, the faces counted, fewer or more. */
	@Test
	public void explanationsTellWhatTheQuestionShows() {
		open();
		// scene2d turns counter-clockwise: 90 degrees is a left turn, 270 a right one
		Flip_turn_and_slide flip = (Flip_turn_and_slide) panel(10);
		// Style 2 gets a turn explanation, and rotate sets which direction the text names.
		flip.styleofQuestion = 2;
		set(flip, "rotate", 1);
		assertTrue(explained(10).contains("Turn the letter to the left."));
		set(flip, "rotate", 2);
		assertTrue(explained(10).contains("Turn the letter to the right."));
		Count_edges_vertices_and_faces c = (Count_edges_vertices_and_faces) panel(6);
		c.styleofGroup = 2;
		// Style 2 explains faces, so the text must take somat, 6, and not sodinh, 8.
		c.somat = 6;
		c.sodinh = 8;
		assertTrue(explained(6).contains("This figure has 6 faces."));
		// style 2 asks which figure has fewer faces, 5 which has more
		Compare_edges_vertices_and_faces c3 = (Compare_edges_vertices_and_faces) panel(8);
		c3.IMAGE1 = "cube ()";
		c3.IMAGE2 = "hinh lap";
		c3.styleofGroup = 2;
		assertTrue(explained(8).contains("has fewer faces."));
		c3.styleofGroup = 5;
		assertTrue(explained(8).contains("has more faces."));
	}

	String explained(int n) {
		set(screen, "mScreen", n);
		screen.alertExplanation.show();
		return texts(screen.alertExplanation.grExplan);
	}

	/** Ticks these boxes on panel p, runs check(): true for Correct, false for Incorrect. */
	boolean judge(Group p, boolean[] ticks) {
		// check0 to check3 are the tick states of boxes 1 to 4.
		for (int i = 0; i < 4; i++) set(p, "check" + i, ticks[i]);
		return judgeOne();
	}

	/** check() on one-choice exercises: only the choice that answers the asked question is right. */
	@Test
	public void checkTakesTheOneRightChoice() {
		open();
		Identify_3_dimensional_figures i3 = (Identify_3_dimensional_figures) panel(2);
		i3.styleofgroup = 0;
		// Out of four choices, style 0 is answered by pos1 (3) and style 1 by pos2 (1).
		i3.pos1 = 3;
		i3.pos2 = 1;
		judges(2, 4, 3);
		i3.styleofgroup = 1;
		judges(2, 3, 1);
		((Relate_planar_and_solid_figures) panel(4)).pos = 2;
		judges(4, 3, 2);
		((Count_sides_and_vertices) panel(5)).pos = 4;
		judges(5, 4, 4);
		((Count_edges_vertices_and_faces) panel(6)).pos = 1;
		judges(6, 4, 1);
		// shape 7 is a triangle (3 sides and vertices), shape 41 a pentagon (5); fewer, then more
		Compare_sides_and_vertices c2 = (Compare_sides_and_vertices) panel(7);
		for (int style = 0; style < 4; style++) {
			c2.styleofGroup = style;
			c2.x1 = 7;
			c2.x2 = 41;
			judges(7, 2, style < 2 ? 1 : 2);
			c2.x1 = 41;
			c2.x2 = 7;
			judges(7, 2, style < 2 ? 2 : 1);
		}
		// a cube has fewer vertices, edges and faces than "hinh lap"; fewer, then more
		Compare_edges_vertices_and_faces c3 = (Compare_edges_vertices_and_faces) panel(8);
		for (int style = 0; style < 6; style++) {
			c3.styleofGroup = style;
			c3.IMAGE1 = "cube ()";
			c3.IMAGE2 = "hinh lap";
			judges(8, 2, style < 3 ? 1 : 2);
			c3.IMAGE1 = "hinh lap";
			c3.IMAGE2 = "cube ()";
			judges(8, 2, style < 3 ? 2 : 1);
		}
		// "open (1)" to "open (9)" are closed (box 2), the others open (box 1)
		set(panel(9), "mNumberImage", 9);
		judges(9, 2, 2);
		set(panel(9), "mNumberImage", 10);
		judges(9, 2, 1);
		Flip_turn_and_slide flip = (Flip_turn_and_slide) panel(10);
		for (int style = 1; style <= 3; style++) {
			flip.styleofQuestion = style;
			judges(10, 3, style);
		}
		// Yes (box 1) or No (box 2) for one picture, else the symmetric one of three
		Symmetry sym = (Symmetry) panel(11);
		sym.StyleOfGroup = 0;
		sym.correct = 0;
		judges(11, 2, 2);
		sym.correct = 1;
		judges(11, 2, 1);
		sym.StyleOfGroup = 1;
		sym.NAME[0] = "doixungdoc (1)";
		sym.pos = 3;
		judges(11, 3, 3);
	}

	/**
	 * Ticks each choice alone through mNumberCheck and expects Correct only for the right one;
	 * judges(9, 2, 2) wants Incorrect for 1 and Correct for 2.
	 */
	void judges(int n, int choices, int right) {
		set(screen, "mScreen", n);
		for (int choice = 1; choice <= choices; choice++) {
			set(panel(n), "mNumberCheck", choice);
			assertEquals(n + ": " + choice, choice == right, judgeOne());
		}
	}

	boolean judgeOne() {
		// Both alerts are hidden first, so the one check() shows is the only one visible; exactly
		// one must show.
		screen.alertCorrect.setVisible(false);
		screen.alertIncorrect.setVisible(false);
		screen.check();
		assertTrue(screen.alertCorrect.isVisible() != screen.alertIncorrect.isVisible());
		return screen.alertCorrect.isVisible();
	}
}
