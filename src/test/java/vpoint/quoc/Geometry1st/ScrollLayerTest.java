/*
 * Each test boots to the menu, adds a fresh three-page ScrollLayer to the stage and records the
 * listener's calls as "start" and "end page/max". Drags or the paging methods start a move, and
 * settle finishes it by running frames and draining the list. calculateCurrentSection counts pages
 * from 1, while the listener reports them from 0.
 */
package vpoint.quoc.Geometry1st;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

/**
 * ScrollLayer's paging rules, with real touches on a three-page layer laid over the menu: a slow
 * swipe snaps to the nearest page, a fling goes one page on, the first and last pages bound both,
 * and the move listener hears each start and the page where it ends.
 */
@RunWith(RobolectricTestRunner.class)
public class ScrollLayerTest {
	private GameHost h;
	private ScrollLayer layer;
	/**
	 * Listener calls in order; settle clears it, so each assertion sees only the calls since the
	 * last settle.
	 */
	private final List<String> heard = new ArrayList<String>();

	@Before
	public void setUp() {
		GameHost.assumeGameRuns();
		h = GameHost.toMenu();
		layer = new ScrollLayer(new Group(), 640, 960, 640);
		for (int i = 0; i < 3; i++) layer.addWidget(new Actor());
		layer.setListener(new ScrollLayer.onMoveListener() {
			public void EndMove(int page, int max) {
				heard.add("end " + page + "/" + max);
			}

			public void StartMove() {
				heard.add("start");
			}
		});
		h.stage().addActor(layer);
	}

	/** Runs frames (the layer moves 1500 px a second, 24 a frame) until the listener hears the move end. */
	private String settle() {
		// Stops after the first frame whose last entry is an end, or after 300 frames, far more
		// than the roughly 27 frames a 640 px page takes at 24 px a frame.
		for (int i = 0; i < 300 && (heard.isEmpty() || !heard.get(heard.size() - 1).startsWith("end")); i++) h.frame();
		String s = heard.toString();
		heard.clear();
		return s;
	}

	/** A swipe too slow to fling (about 300 to 600 px/s; ScrollLayer flings above 1000). */
	private void slowSwipe(float dx) {
		h.drag(320, 480, 320 + dx, 480, 40);
	}

	/** A quick one: thousands of px/s. */
	private void fling(float dx) {
		h.drag(320, 480, 320 + dx, 480, 2);
	}

	@Test
	public void swipeSnapsToTheNearestPageAndFlingGoesOnePageWithinTheEnds() {
		// 200 px is less than half of the 640 px page, so the layer returns to page 0; 400 px is
		// more, so it goes on to page 1.
		slowSwipe(-200);
		assertEquals("[start, end 0/3]", settle());
		assertEquals(1, layer.calculateCurrentSection());
		slowSwipe(-400);
		assertEquals("[start, end 1/3]", settle());
		assertEquals(2, layer.calculateCurrentSection());
		fling(-250);
		assertEquals("[start, end 2/3]", settle());
		// A fling on the last page stays there, as one on the first page does further down.
		fling(-250);
		assertEquals("[start, end 2/3]", settle());
		assertEquals(3, layer.calculateCurrentSection());
		fling(250);
		assertEquals("[start, end 1/3]", settle());
		fling(250);
		assertEquals("[start, end 0/3]", settle());
		fling(250);
		assertEquals("[start, end 0/3]", settle());
		assertEquals(1, layer.calculateCurrentSection());
		// a tap moves nothing, but the listener still hears a start and an end
		h.tap(320, 480);
		assertEquals("[start, end 0/3]", settle());
	}

	@Test
	public void aFlingThatLandsExactlyOnItsPageLetsTheNextGoOn() {
		// 400 px dragged leave 240 px, ten frames of 24 px: the move ends exactly on the page
		fling(-400);
		assertEquals("[start, end 1/3]", settle());
		fling(-400);
		assertEquals("[start, end 2/3]", settle());
	}

	@Test
	public void nextAndPreviousPageStopAtTheEnds() {
		layer.MoveToNextPage();
		assertEquals("[start, end 1/3]", settle());
		// Repeated calls with no frames between them still stop at the last page, and three calls
		// back from page 2 end on page 0.
		layer.MoveToNextPage();
		layer.MoveToNextPage();
		assertEquals("[start, end 2/3]", settle());
		assertEquals(3, layer.calculateCurrentSection());
		layer.MoveToPreviousPage();
		layer.MoveToPreviousPage();
		layer.MoveToPreviousPage();
		assertEquals("[start, start, end 0/3]", settle());
		// Together these two calls add only an end, with no start, and no frames run.
		layer.MoveToPage(3);
		layer.SelectPage(2);
		assertEquals("[end 2/3]", heard.toString());
		// a fling goes on from the selected page
		heard.clear();
		fling(250);
		assertEquals("[start, end 1/3]", settle());
	}
}
