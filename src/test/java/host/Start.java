/*
 * Boots the activity, draws one frame and prints the screen, then plays the splash and the walk
 * unless splashOnly is set. Each step is split into a verb and its argument and sent to GameHost,
 * and the screen is printed after it. An unknown verb throws and ends the run. After every step
 * the Geometry instance is read by reflection, and the walk stops when it is null.
 */
package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see README): boots MainActivity under Robolectric, runs the splash, and
 * follows the walk given in -Dwalk, printing the screen after each step. Steps, separated by ';':
 * "tap X Y" (stage coordinates), "tap TEXT" (a label's text or an image's region), "back",
 * "press LABEL" (a button of the shown dialog), "cancel" (the shown dialog), "frames N",
 * "drag X1 Y1 X2 Y2".
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void run() {
		GameHost host = GameHost.launch();
		System.out.println("MainActivity started: " + host.activity.getClass().getName());
		// Without natives the activity still starts, so the run prints why and returns, which
		// JUnit counts as a pass rather than a failure.
		if (!GameHost.GAME_RUNS) {
			System.out.println("libGDX 0.9.9 has no natives for " + System.getProperty("os.arch") + ": the game can't run here");
			return;
		}
		host.surface().frame();
		System.out.println(host.describe());
		if (Boolean.getBoolean("splashOnly")) return;
		host.splash();
		System.out.println(host.describe());
		String walk = System.getProperty("walk", "");
		for (String step : walk.split(";")) {
			step = step.trim();
			if (step.length() == 0) continue;
			// Split at the first space only, so a label text with spaces stays whole in arg.
			String[] w = step.split(" ", 2);
			String arg = w.length > 1 ? w[1].trim() : "";
			// Only two numbers mean coordinates, as in "tap 100 200"; anything else, even "tap
			// 12", is looked up as text.
			if (w[0].equals("tap") && arg.matches("-?[0-9.]+ +-?[0-9.]+")) {
				String[] xy = arg.split(" +");
				host.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			} else if (w[0].equals("tap")) {
				host.tap(arg);
			} else if (w[0].equals("back")) {
				host.back();
			} else if (w[0].equals("press")) {
				host.press(arg);
			} else if (w[0].equals("cancel")) {
				host.cancelDialog();
			} else if (w[0].equals("frames")) {
				host.frames(Integer.parseInt(arg));
			} else if (w[0].equals("drag")) {
				String[] p = arg.split(" +");
				host.drag(Float.parseFloat(p[0]), Float.parseFloat(p[1]), Float.parseFloat(p[2]), Float.parseFloat(p[3]), 6);
			} else {
				throw new IllegalArgumentException("unknown step: " + step);
			}
			System.out.println("> " + step);
			System.out.println(host.describe());
			// Geometry.exit() clears the game's instance before it schedules System.exit.
			if (GameHost.get(null, vpoint.quoc.Geometry1st.Geometry.class, "instance") == null) {
				System.out.println("the game exits: System.exit is scheduled, and the host drops it so that the run ends normally");
				GameHost.cancelProcessEnd();
				return;
			}
		}
	}
}
