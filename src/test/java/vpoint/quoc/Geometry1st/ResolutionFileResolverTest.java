/*
 * Builds a temporary tree and checks the resolver's lookup order for 480x800: the 480800 folder
 * wins, then 640960, then the plain path. a.png exists in both suffix folders, b.png in 640960 and
 * at the plain path, and c.png only at the plain path.
 */
package vpoint.quoc.Geometry1st;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver.Resolution;
import com.badlogic.gdx.files.FileHandle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ResolutionFileResolverTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Creates an empty file, parent folders included, under the rule's folder, which JUnit deletes
	 * after each test.
	 */
	File file(String path) throws IOException {
		File f = new File(folder.getRoot(), path);
		f.getParentFile().mkdirs();
		f.createNewFile();
		return f;
	}

	@Test
	public void triesTheSuffixFolderThen640960ThenThePlainPath() throws IOException {
		File suffixed = file("d/480800/a.png");
		file("d/640960/a.png");
		File design = file("d/640960/b.png");
		file("d/b.png");
		File plain = file("d/c.png");
		ResolutionFileResolver resolver = new ResolutionFileResolver(new FileHandleResolver() {
			@Override
			public FileHandle resolve(String fileName) {
				return new FileHandle(new File(folder.getRoot(), fileName));
			}
		}, new Resolution(480, 800, "480800"));
		assertEquals(suffixed, resolver.resolve("d/a.png").file());
		assertEquals(design, resolver.resolve("d/b.png").file());
		assertEquals(plain, resolver.resolve("d/c.png").file());
	}
}
