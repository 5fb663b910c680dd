/*
 * Drives the study screen with taps and swipes through GameHost and inspects the stage through
 * GameHost.what, which gives an image as "[region]" and a label's text in quotes. open reaches the
 * screen once; topic then picks a row in the settings dialog, and shownPanels, shows, in and
 * region read what the chosen panel displays. h and study are set by open and reused by every
 * helper, so topic opens the screen itself when a test starts with it. Positions assume a stage
 * 640 wide: shows keeps only actors whose centre x lies in 0 to 640, and swipe is centred on x
 * 320.
 */
package vpoint.quoc.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import edu.zenveza.firstgrade.geometry.free.MainActivity;
import host.GameHost;
import vpoint.quoc.Geometry1st.ScrollLayer;
import vpoint.quoc.study.Flip_Turn_Slide;
import vpoint.quoc.study.Symmetry;

/**
 * Study, each job from the menu by taps: the settings dialog, each of the seven topics, and the
 * ways back to the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StudyScreenTest {
	/**
	 * Null until open runs; JUnit makes a new instance per test, so each test starts with it null.
	 */
	private GameHost h;
	private StudyScreen study;

	private void open() {
		GameHost.assumeGameRuns();
		h = GameHost.toMenu();
		h.tap("button-geometry-study");
		study = (StudyScreen) h.screen();
	}

	/** Opens Study and picks topic row (1 to 7) by its tick box: settings, box, OK. */
	private Group topic(int row) {
		// Opens the screen only the first time, so later calls reuse the same StudyScreen.
		if (h == null) open();
		h.tap("button-setting");
		// Row n is the nth tick box in the dialog's children, so rows run 1 to 7.
		h.tap(boxes().get(row - 1));
		h.tap(in(study.dgSetting, "button-setting-ok"));
		// After OK exactly one study panel may be visible.
		assertEquals(1, shownPanels().size());
		return shownPanels().get(0);
	}

	/** The visible study panels. */
	private List<Group> shownPanels() {
		List<Group> out = new ArrayList<Group>();
		for (Actor a : h.stage().getActors()) {
			// Keeps visible top-level actors whose class is in the study package and casts them to
			// Group.
			if (a.isVisible() && a.getClass().getPackage().getName().equals("vpoint.quoc.study")) out.add((Group) a);
		}
		return out;
	}

	private String title() {
		return ((Label) h.stage().getRoot().findActor("Label")).getText().toString();
	}

	private List<Actor> boxes() {
		List<Actor> out = new ArrayList<Actor>();
		for (Actor a : study.dgSetting.getChildren()) {
			// String.valueOf turns a null description into "null", so actors without one are
			// skipped instead of throwing.
			if (String.valueOf(GameHost.what(a)).startsWith("[tick-box")) out.add(a);
		}
		return out;
	}

	/** The rows whose box is ticked, e.g. "[3]". */
	private String ticked() {
		List<Integer> out = new ArrayList<Integer>();
		for (int i = 0; i < 7; i++) {
			// A ticked row's box shows tick-box2; e.g. only row 3 ticked gives "[3]".
			if ("[tick-box2]".equals(GameHost.what(boxes().get(i)))) out.add(i + 1);
		}
		return out.toString();
	}

	/** What the visible actors under g that are on the screen show, in drawing order. */
	private static List<String> shows(Actor g) {
		List<String> out = new ArrayList<String>();
		// An invisible actor hides its whole subtree, so its children are not visited.
		if (!g.isVisible()) return out;
		// The actor's centre in stage coordinates; only x is tested, so a page scrolled off to
		// either side drops out, e.g. the next page sitting beyond x 640.
		Vector2 p = g.localToStageCoordinates(new Vector2(g.getWidth() / 2, g.getHeight() / 2));
		if (GameHost.what(g) != null && p.x >= 0 && p.x < 640) out.add(GameHost.what(g));
		if (g instanceof Group) for (Actor c : ((Group) g).getChildren()) out.addAll(shows(c));
		return out;
	}

	/** The first visible actor under g showing this text or region. */
	private static Actor in(Group g, String what) {
		for (Actor a : g.getChildren()) {
			if (!a.isVisible()) continue;
			if (("[" + what + "]").equals(GameHost.what(a)) || ("\"" + what + "\"").equals(GameHost.what(a))) return a;
			// Searches depth-first, returning the first visible match, and calls in a second time
			// to return it.
			if (a instanceof Group && in((Group) a, what) != null) return in((Group) a, what);
		}
		return null;
	}

	/** The shown region that starts with prefix, without its brackets. */
	private static String region(Group panel, String prefix) {
		// Strips the brackets: "[triangle_sides]" gives "triangle_sides"; an empty prefix returns
		// the first region shown.
		for (String s : shows(panel)) if (s.startsWith("[" + prefix)) return s.substring(1, s.length() - 1);
		return null;
	}

	/** A quick swipe across the page area (left for dx < 0), then frames until it settles. */
	private void swipe(float dx) {
		// A dx of -250 drags from x 445 to 195 at y 200 in 6 steps, then runs 40 frames for the
		// scroller to settle on a page.
		h.drag(320 - dx / 2, 200, 320 + dx / 2, 200, 6);
		h.frames(40);
	}

	private Object field(Object o, String name) {
		return GameHost.get(o, o.getClass(), name);
	}

	@Test
	public void settingsDialogTicksOneRowOkShowsThatTopicCancelKeepsTheScreen() {
		open();
		// OK with the first row as it starts ticked keeps topic 1
		h.tap("button-setting");
		assertTrue(study.dgSetting.isVisible());
		// The dialog opens with row 1 ticked, and OK on it keeps topic 1 and its title.
		assertEquals("[1]", ticked());
		h.tap(in(study.dgSetting, "button-setting-ok"));
		assertFalse(study.dgSetting.isVisible());
		assertEquals("Identify 2-dimensional shapes", title());
		assertEquals("Identify_2_dimensional_shapes", shownPanels().get(0).getClass().getSimpleName());
		// a row's label and a row's box each tick only their own row; Cancel leaves the screen
		h.tap("button-setting");
		// Tapping a row's label ticks that row and unticks the rest, as tapping a box does.
		h.tap(in(study.dgSetting, "Geometry of everyday objects"));
		assertEquals("[3]", ticked());
		h.tap(boxes().get(5));
		assertEquals("[6]", ticked());
		h.tap(in(study.dgSetting, "button-setting-cancel"));
		assertFalse(study.dgSetting.isVisible());
		assertEquals("Identify 2-dimensional shapes", title());
		assertEquals("Identify_2_dimensional_shapes", shownPanels().get(0).getClass().getSimpleName());
		// OK takes the title from the row's own text and shows that topic alone
		String[] panels = { "Identify_2_dimensional_shapes", "Identify_3_dimensional_figures", "Geometry_of_everyday_objects",
				"Relate_planar_and_solid_figures", "Open_Close", "Flip_Turn_Slide", "Symmetry" };
		// Row 1 is on show before the loop, so starting at row 7 makes every OK switch to a
		// different topic.
		for (int row = 7; row >= 1; row--) {
			h.tap("button-setting");
			// Labels sit at child index 3 + 2 * row, so row 1's label is child 5 and row 7's is
			// child 17.
			Label label = (Label) study.dgSetting.getChildren().get(3 + 2 * row);
			h.tap(label);
			h.tap(in(study.dgSetting, "button-setting-ok"));
			assertEquals(label.getText().toString(), title());
			assertEquals(1, shownPanels().size());
			assertEquals(panels[row - 1], shownPanels().get(0).getClass().getSimpleName());
		}
	}

	@Test
	public void homeReturnAndBackRunTheAdCheckAndGoToTheMenuWhoseMusicStopsWhileStudying() throws Exception {
		open();
		// MainActivity's private back flag is read and reset by reflection.
		Field back = MainActivity.class.getDeclaredField("back");
		back.setAccessible(true);
		topic(5);
		assertFalse(h.game().sound.nhaccho.isPlaying());
		String[] ways = { "btn_home_normal", "btn_return_normal", "back key" };
		for (String way : ways) {
			// Reset before each way back, so the true read afterwards shows that this way set it.
			back.setBoolean(h.activity, false);
			if (way.equals("back key")) h.back();
			else h.tap(way);
			assertTrue(way, h.screen() instanceof MenuScreen);
			assertTrue(way, back.getBoolean(h.activity));
			assertTrue(way, h.game().sound.nhaccho.isPlaying());
			h.tap("button-geometry-study");
			// the same screen comes back, its topic and title kept
			assertSame(study, h.screen());
			assertFalse(way, h.game().sound.nhaccho.isPlaying());
			assertEquals("Open and closed shapes", title());
			assertEquals("Open_Close", shownPanels().get(0).getClass().getSimpleName());
		}
	}

	@Test
	public void identify2DimensionalShapesCountsSidesVerticesAnglesOfTheShapeOnThePage() {
		// Tapping Sides or Vertices sets the count label and shows that part's picture; swiping to
		// the next shape clears the label and the picture.
		Group p = topic(1);
		assertEquals("TRIANGLE", ((Label) p.findActor("Name")).getText().toString());
		h.tap("btn_sides_normal");
		assertEquals("3 Sides", ((Label) p.findActor("Label")).getText().toString());
		assertEquals("triangle_sides", region(p, "triangle_"));
		assertTrue(shows(p).contains("[btn_sides_pressed]"));
		h.tap("btn_vertices_normal");
		assertEquals("3 Vertices", ((Label) p.findActor("Label")).getText().toString());
		assertEquals("triangle_vertices", region(p, "triangle_"));
		assertTrue(shows(p).containsAll(Arrays.asList("[btn_sides_normal]", "[btn_vertices_pressed]")));
		swipe(-250);
		assertEquals("SQUARE", ((Label) p.findActor("Name")).getText().toString());
		assertEquals("", ((Label) p.findActor("Label")).getText().toString());
		assertNull(region(p, "square_"));
		assertTrue(shows(p).contains("[btn_vertices_normal]"));
		h.tap("btn_angles_normal");
		assertEquals("4 Angles", ((Label) p.findActor("Label")).getText().toString());
		assertEquals("square_angles", region(p, "square_"));
		swipe(250);
		assertEquals("TRIANGLE", ((Label) p.findActor("Name")).getText().toString());
	}

	@Test
	public void identify3DimensionalFiguresPointsAtEdgesFacesVerticesAndHasNoVerticesOnTheCylinder() {
		Group p = topic(2);
		// Each of Edges, Faces and Vertices presses its own button, releases the one pressed
		// before and shows its arrow; Vertices also shows the corner region goc.
		assertTrue(shows(p).contains("\"Rectangular Prism\""));
		h.tap("btn_edges_normal");
		assertTrue(shows(p).containsAll(Arrays.asList("[btn_edges_pressed]", "[muiten1]")));
		h.tap("btn_faces_normal");
		assertTrue(shows(p).containsAll(Arrays.asList("[btn_edges_normal]", "[btn_faces_pressed]", "[muiten1]")));
		h.tap("btn_vertices_normal");
		assertTrue(shows(p).containsAll(Arrays.asList("[btn_faces_normal]", "[btn_vertices_pressed]", "[muiten2]", "[goc]")));
		swipe(-250);
		assertTrue(shows(p).contains("\"Cone\""));
		assertFalse(shows(p).contains("[goc]"));
		// Two swipes pass over the page between Cone and Cylinder.
		swipe(-250);
		swipe(-250);
		assertTrue(shows(p).contains("\"Cylinder\""));
		// On the cylinder Vertices is disabled and tapping it shows no corner.
		h.tap("btn_vertices_disable");
		assertTrue(shows(p).contains("[btn_vertices_disable]"));
		assertFalse(shows(p).contains("[goc]"));
		swipe(-250);
		assertTrue(shows(p).containsAll(Arrays.asList("\"Pyramid\"", "[btn_vertices_normal]")));
	}

	@Test
	public void geometryOfEverydayObjectsShowsThreeNewPicturesOfTheSolidOnEachPage() {
		// Each page must show three distinct pictures of its solid; the HashSet drops duplicates
		// so a repeat makes the size less than 3.
		Group p = topic(3);
		String[] solid = { "rectangular prism", "cube", "cone", "cylinder", "sphere" };
		String[] pictures = { "rectangular", "cube", "cone", "cylinder", "sphere" };
		for (int page = 0; page < 5; page++) {
			assertEquals("Items are shaped like a " + solid[page], ((Label) p.findActor("Label")).getText().toString());
			List<String> three = new ArrayList<String>();
			for (String s : shows(p)) if (s.startsWith("[" + pictures[page] + " (")) three.add(s);
			assertEquals(three.toString(), 3, new HashSet<String>(three).size());
			swipe(-250);
		}
	}

	@Test
	public void relatePlanarAndSolidFiguresShowsThePlanarFigureOfTheSolidInItsColour() {
		Group p = topic(4);
		String[] solid = { "Rectangular PrismWhite", "ConeWhite", "CubeWhite", "CylinderWhite" };
		String[] planar = { "hinhchunhat", "hinhtron", "hinhvuong", "hinhtron" };
		for (int page = 0; page < 4; page++) {
			Image trace = (Image) in(p, planar[page]);
			// The flat figure is drawn in the same colour as its solid on the same page.
			assertEquals(in(p, solid[page]).getColor(), trace.getColor());
			swipe(-250);
		}
		// Four swipes leave the scroller on section 4, counting pages from 0.
		assertEquals(4, ((ScrollLayer) field(p, "scroller")).calculateCurrentSection());
	}

	@Test
	public void openAndClosedShapesTellsWhichTheShapeOnThePageIs() {
		// Reads the picture's number from its "open (n)" region, e.g. "open (12)" gives 12, and
		// expects "Closed shape" text below 10 and "Open shape" from 10, until both have been seen
		// or 21 pages pass.
		Group p = topic(5);
		boolean open = false, closed = false;
		for (int page = 0; page < 21 && !(open && closed); page++) {
			int n = Integer.parseInt(region(p, "open (").replaceAll("\\D", ""));
			String text = String.valueOf(shows(p).get(0));
			assertEquals(text, n < 10, text.startsWith("\"Closed shape"));
			assertEquals(text, n >= 10, text.startsWith("\"Open shape"));
			closed |= n < 10;
			open |= n >= 10;
			swipe(-250);
		}
		assertTrue(open && closed);
	}

	@Test
	public void flipTurnAndSlideShowTheMovedCopyEachTimeAnotherWayAndRefreshDrawsANewLetter() {
		// Each move shows a moved copy in image2 beside the letter; Refresh removes the copy and
		// draws a new letter.
		Flip_Turn_Slide p = (Flip_Turn_Slide) topic(6);
		String letter = region(p, "");
		h.tap("btn_flip_normal");
		Image copy = (Image) field(p, "image2");
		assertSame(p, copy.getParent());
		assertTrue(shows(p).containsAll(Arrays.asList("[btn_flip_pressed]", "[muiten2]")));
		float sx = copy.getScaleX();
		// A scale product of -1 means exactly one axis is mirrored; the second flip negates
		// scaleX.
		assertEquals(-1, sx * copy.getScaleY(), 0);
		h.tap("btn_flip_pressed");
		assertEquals(-sx, ((Image) field(p, "image2")).getScaleX(), 0);
		h.tap("btn_turn_normal");
		float turn = ((Image) field(p, "image2")).getRotation();
		// A turn is 90 or 270 degrees, and turning again gives the other one, 360 minus the first.
		assertTrue(turn == 90 || turn == 270);
		assertTrue(shows(p).containsAll(Arrays.asList("[btn_flip_normal]", "[btn_turn_pressed]")));
		h.tap("btn_turn_pressed");
		assertEquals(360 - turn, ((Image) field(p, "image2")).getRotation(), 0);
		h.tap("btn_slide_normal");
		Vector2 corner = new Vector2(((Image) field(p, "image2")).getX(), ((Image) field(p, "image2")).getY());
		h.tap("btn_slide_pressed");
		assertNotEquals(corner, new Vector2(((Image) field(p, "image2")).getX(), ((Image) field(p, "image2")).getY()));
		assertEquals(letter, GameHost.what((Image) field(p, "image2")).replaceAll("[\\[\\]]", ""));
		h.tap("btn_refresh_normal");
		// Refresh detaches image2 and resets the three move buttons.
		assertNull(((Image) field(p, "image2")).getParent());
		assertFalse(shows(p).contains("[muiten2]"));
		assertTrue(shows(p).containsAll(Arrays.asList("[btn_flip_normal]", "[btn_slide_normal]", "[btn_turn_normal]")));
		Image first = (Image) p.getChildren().get(0);
		// The new letter is the panel's first child, taken from alpha at mNumber, drawn in color
		// at stage x 270.
		assertEquals("[" + p.alpha[(Integer) field(p, "mNumber")] + "]", GameHost.what(first));
		assertEquals(p.color, first.getColor());
		assertEquals(270, first.localToStageCoordinates(new Vector2()).x, 0);
	}

	@Test
	public void symmetryAnswersYesOrNoExplainsWithTheAxisAndAddsAFigureAfterEachMove() {
		Symmetry p = (Symmetry) topic(7);
		for (int page = 1; page <= 2; page++) {
			// Reads the figure region; its family is the text before the first space, e.g.
			// "doixungdoc (3)" gives "doixungdoc".
			String figure = region(p, "khongdoixung (") != null ? region(p, "khongdoixung (") : region(p, "doixung");
			String kind = figure.substring(0, figure.indexOf(' '));
			boolean symmetric = !kind.equals("khongdoixung");
			// The answer buttons show the verdict: Yes pressed for a symmetric figure, No pressed
			// otherwise, with region names as the atlas spells them.
			assertTrue(shows(p).contains(symmetric ? "[btn_yes_pressed]" : "[btn_no_prssed]"));
			assertTrue(shows(p).contains(symmetric ? "[btn_no_normal]" : "[btn_yes_normal]"));
			h.tap("btn_explan_normal");
			assertTrue(shows(p).contains("[btn_explan_pressed]"));
			assertTrue(shows(p).contains(symmetric ? "\"Figures that can be  divided into 2 equal and identical parts are symmetrical figures. \""
					: "\"Figures that can not be  divided into 2 equal and identical parts are unsymmetrical figures. \""));
			// Explain shows the axis region named after the family only for symmetric figures.
			assertEquals(symmetric, shows(p).contains("[" + kind + "]"));
			// the first page is alone until a move ends, so the first swipe comes back and adds one
			swipe(-250);
			// The first page is alone until a move ends, so the first swipe bounces back and a
			// second is needed to reach page 2.
			if (page == 1) swipe(-250);
			assertEquals(page + 1, ((ScrollLayer) field(p, "scroller")).calculateCurrentSection());
			// Each finished move adds a page, so the count stays one ahead of the current section.
			assertEquals(page + 2, ((ScrollLayer) field(p, "scroller")).pageCount());
			assertTrue(shows(p).contains("[btn_explan_normal]"));
			// A new page resets Explain and hides the axis and the explanation text.
			assertFalse(shows(p).contains("[" + kind + "]"));
			for (String s : shows(p)) assertFalse(s, s.startsWith("\"Figures"));
		}
	}
}
