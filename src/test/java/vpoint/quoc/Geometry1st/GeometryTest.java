/*
 * Checks Geometry.getDimen. Values are read from a per-file map, so editing the cached map changes
 * later reads. Missing files, missing names and unparsable values fail with fixed messages. The
 * parse case points the resolver at a temporary folder and checks that a failed file is not
 * cached.
 */
package vpoint.quoc.Geometry1st;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver.Resolution;
import com.badlogic.gdx.files.FileHandle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class GeometryTest {

	@Before
	public void needsTheGame() {
		GameHost.assumeGameRuns();
	}

	/**
	 * Passes only if getDimen throws a RuntimeException whose message matches this text character
	 * for character.
	 */
	static void assertFails(Geometry game, String file, String name, String message) {
		try {
			game.getDimen(file, name);
			fail("read " + name + " from " + file);
		} catch (RuntimeException e) {
			assertEquals(message, e.getMessage());
		}
	}

	@Test
	public void getDimenReadsTheFileOnceAndFailsClearly() throws Exception {
		Geometry game = GameHost.launch().surface().game();
		assertEquals(160f, game.getDimen("MenuScreen", "btn_study_x"), 0);
		game.dimensions.get("MenuScreen").put("btn_study_x", 7f);
		assertEquals(7f, game.getDimen("MenuScreen", "btn_study_x"), 0);

		assertFails(game, "NoSuchScreen", "x", "Coudn't find dimmension file definition: NoSuchScreen.xml");
		assertFails(game, "MenuScreen", "nothing", "Coudn't find the dimen: nothing in MenuScreen.xml");

		final File dir = Files.createTempDirectory("dimens").toFile();
		new File(dir, "data/dimensions").mkdirs();
		// A value that is not a number makes the file unparsable.
		Files.write(new File(dir, "data/dimensions/Broken.xml").toPath(), "<d><dimen name=\"a\" value=\"wide\"/></d>".getBytes("UTF-8"));
		// The resolver reads from the temporary folder, so Broken.xml is the only dimension file
		// it can find.
		game.resolver = new ResolutionFileResolver(new FileHandleResolver() {
			@Override
			public FileHandle resolve(String fileName) {
				return new FileHandle(new File(dir, fileName));
			}
		}, new Resolution(640, 960, "640960"));
		assertFails(game, "Broken", "a", "Coudn't parse dimmension file definition: Broken.xml");
		assertFalse(game.dimensions.containsKey("Broken"));
	}
}
