/*
 * Robolectric shadow that replaces three AndroidGraphics methods: the GL20 check always succeeds,
 * and pause and destroy return at once without running their own code.
 */
package host;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host stand-in for the device's EGL and GL thread: GL20 is reported present (the real check calls
 * EGL natives), and pause/destroy don't wait for a GL frame that never comes under Robolectric.
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}

	@Implementation
	protected void pause() {
	}

	@Implementation
	protected void destroy() {
	}
}
