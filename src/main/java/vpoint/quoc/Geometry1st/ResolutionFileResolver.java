/*
 * Maps an asset path to a resolution subfolder. For a/b.png with suffix s it tries a/s/b.png, then
 * a/640960/b.png, then a/b.png, each through the wrapped resolver. It returns the first that
 * exists, or the last one tried if none exist. choose picks the descriptor nearest the screen by
 * squared distance, comparing portrait sizes.
 */
package vpoint.quoc.Geometry1st;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver.Resolution;
import com.badlogic.gdx.files.FileHandle;

public class ResolutionFileResolver implements FileHandleResolver {
	protected final Resolution resolution;
	protected final FileHandleResolver baseResolver;

	public ResolutionFileResolver(FileHandleResolver baseResolver,
			Resolution resolution) {
		this.baseResolver = baseResolver;
		this.resolution = resolution;
	}

	@Override
	public FileHandle resolve(String fileName) {
		// This handle is only used to split the path into parent and name.
		FileHandle originalHandle = new FileHandle(fileName);

		FileHandle handle = baseResolver.resolve(resolve(originalHandle,
				resolution.suffix));
		if (!handle.exists()) {
			handle = baseResolver.resolve(resolveDefault(originalHandle));
		}
		if (!handle.exists()) {
			handle = baseResolver.resolve(fileName);
		}
		return handle;
	}

	protected String resolveDefault(FileHandle originalHandle) {
		return originalHandle.parent() + "/640960/" + originalHandle.name();
	}

	protected String resolve(FileHandle originalHandle, String suffix) {
		return originalHandle.parent() + "/" + suffix + "/"
				+ originalHandle.name();
	}

	public static Resolution choose(Resolution... descriptors) {
		if (descriptors == null) {
			throw new IllegalArgumentException("descriptors cannot be null.");
		}

		final int w = Gdx.graphics.getWidth();
		final int h = Gdx.graphics.getHeight();

		int bestId = 0;
		// In landscape, the screen height is compared with portraitWidth, so a 960x640 screen
		// matches a 640x960 descriptor at distance 0.
		if (w < h) {
			int bestDist = Integer.MAX_VALUE;
			for (int i = 0, n = descriptors.length; i < n; ++i) {
				final Resolution other = descriptors[i];
				// For example, a 720x1280 portrait screen against 640x960 gives 80*80 + 320*320 =
				// 108800. Only a strictly smaller distance wins, so ties keep the earlier
				// descriptor.
				int dist = (w - other.portraitWidth)
						* (w - other.portraitWidth)
						+ (h - other.portraitHeight)
						* (h - other.portraitHeight);
				if (dist < bestDist) {
					bestId = i;
					bestDist = dist;
				}
			}
		} else {
			int bestDist = Integer.MAX_VALUE;
			for (int i = 0, n = descriptors.length; i < n; ++i) {
				final Resolution other = descriptors[i];
				int dist = (h - other.portraitWidth)
						* (h - other.portraitWidth)
						+ (w - other.portraitHeight)
						* (w - other.portraitHeight);
				if (dist < bestDist) {
					bestId = i;
					bestDist = dist;
				}
			}
		}

		// An empty array reaches here with bestId 0 and throws ArrayIndexOutOfBoundsException.
		return descriptors[bestId];
	}
}
