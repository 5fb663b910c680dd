/*
 * Checks that the splash screen loads the game's atlases, music and sounds through game.manager
 * before handing over to the menu, and that every region name built from a family and a number
 * exists in the graphics atlas. range adds "family (n)" names, and the second test gathers every
 * name before reporting all the missing ones in one failure.
 */
package vpoint.quoc.screen;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;
import vpoint.quoc.Geometry1st.Geometry;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Before
	public void needsTheGame() {
		// Skips every test in the class when the game can't run here.
		GameHost.assumeGameRuns();
	}

	@Test
	public void splashLoadsEverythingThenShowsTheMenu() {
		GameHost host = GameHost.launch().surface().frame();
		Geometry game = host.game();
		assertTrue(host.screen() instanceof SplashScreen);
		// Progress under 1 right after the first frame shows loading is still under way while the
		// splash shows.
		assertTrue(game.manager.getProgress() < 1);
		host.splash();
		for (String atlas : new String[] { "graphics", "backgrounds", "ui" }) {
			assertTrue(game.manager.isLoaded("data/graphics/" + atlas + ".atlas", TextureAtlas.class));
		}
		for (String music : new String[] { "theme", "theme song", "sound khi Quiz", "under 30", "40-50", "60-70", "80" }) {
			assertTrue(game.manager.isLoaded("data/music/" + music + ".mp3", Music.class));
		}
		assertTrue(game.manager.isLoaded("data/music/Button.wav", Sound.class));
		// The sound fields are filled from the loaded assets, so they must be non-null once the
		// menu is reached.
		assertNotNull(game.sound.button);
		assertNotNull(game.sound.correct);
		assertNotNull(game.sound.incorrect);
		assertNotNull(game.sound.tren80);
		assertTrue(host.screen() instanceof MenuScreen);
	}

	static void range(List<String> names, String family, int from, int to) {
		// Both ends are inclusive: ("open", 1, 21) adds "open (1)" to "open (21)"; from greater
		// than to adds nothing.
		for (int n = from; n <= to; n++) names.add(family + " (" + n + ")");
	}

	@Test
	public void everyRegionNameBuiltAtRunTimeIsInItsAtlas() {
		TextureAtlas graphics = GameHost.toMenu().game().manager.get("data/graphics/graphics.atlas", TextureAtlas.class);
		List<String> names = new ArrayList<String>();
		range(names, "thumbail_practice_geometry_identifyshapesII", 1, 53);
		for (String f : new String[] { "Corners_shapes", "sides_shapes" }) {
			range(names, f, 1, 32);
			// These two families are checked for 1 to 32 and 41 to 53, skipping 33 to 40.
			range(names, f, 41, 53);
		}
		range(names, "open", 1, 21);
		range(names, "khongdoixung", 1, 62);
		range(names, "doixungcheo1", 1, 12);
		range(names, "doixungcheo2", 1, 9);
		range(names, "doixungdoc", 1, 22);
		range(names, "doixungngang", 1, 12);
		range(names, "cone", 1, 28);
		range(names, "cube", 1, 29);
		range(names, "cylinder", 1, 26);
		range(names, "rectangular", 1, 44);
		range(names, "sphere", 1, 24);
		// hinhtron is the one family numbered from 0.
		range(names, "hinhtron", 0, 18);
		range(names, "hinhvuong", 1, 7);
		range(names, "hinhchunhat", 1, 5);
		// Only the listed letters are checked; T and V are not in the string.
		for (char c : "ABCDEFGHIJKLMNOPQRSUWXYZ".toCharArray()) names.add(String.valueOf(c));
		for (String x : new String[] { "triangle", "square", "rectangle", "hinhthoi", "hinhbinhhanh", "hinhthang", "hinhngugiac",
				"hinhlucgiac", "hinhthatgiac", "Hinhbatgiac", "hinhcuugiac", "hinhthapgiac" }) {
			names.add(x);
			names.add(x + "_sides");
			names.add(x + "_vertices");
			names.add(x + "_angles");
		}
		for (String solid : new String[] { "cube", "hinh3", "hinh4", "hinh5", "hinh lap", "rectangular" }) {
			// cube and rectangular take " ()" after their plain name; the other solids use the
			// name as it is.
			names.add(solid.equals("cube") || solid.equals("rectangular") ? solid + " ()" : solid);
			for (String part : new String[] { " ver", " sides", " face" }) names.add(solid + part);
		}
		for (String white : new String[] { "Rectangular Prism", "Cone", "Cube", "Cylinder", "Pyramid" }) names.add(white + "White");
		List<String> missing = new ArrayList<String>();
		for (String name : names) {
			// Collects every missing name so one failure lists them all.
			if (graphics.findRegion(name) == null) missing.add(name);
		}
		assertTrue("missing " + missing, missing.isEmpty());
	}
}
