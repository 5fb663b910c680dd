/*
 * Test harness around a Robolectric-built MainActivity. launch resets the game's singletons and
 * the media stubs, then builds the activity. surface puts a no-op GL into libGDX's AndroidGraphics
 * and sizes it; tests call surface before frame, tap or anything that reads the stage. frame
 * advances the main looper by FRAME_MS and draws one libGDX frame. Input helpers turn stage
 * coordinates into view pixels and dispatch MotionEvents and KeyEvents on the game view, each
 * followed by frames. Inspection helpers read private fields by reflection and turn the actor tree
 * and the latest dialog into text.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.GdxNativesLoader;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import edu.zenveza.firstgrade.geometry.free.MainActivity;
import vpoint.quoc.Geometry1st.Geometry;
import vpoint.quoc.screen.AbstractScreen;

/**
 * The host's part that Robolectric lacks (a stand-in for the device's GL thread, not project
 * logic): boots MainActivity through its real onCreate, gives the game a surface, runs frames,
 * delivers touches and keys to the game view as real events, presses dialog buttons and prints
 * what the screen shows.
 */
public class GameHost {
	/** libGDX 0.9.9 ships x86 natives only; on Arm the game itself can't run. */
	public static final boolean GAME_RUNS = System.getProperty("os.arch").matches("amd64|x86_64|x86|i386");
	/** One frame of the fake clock. */
	public static final long FRAME_MS = 16;

	public final ActivityController<MainActivity> controller;
	public final MainActivity activity;
	/**
	 * One GL10 object is passed to both onSurfaceChanged and onDrawFrame for the whole life of the
	 * host.
	 */
	private final javax.microedition.khronos.opengles.GL10 gl10 = NoGl.gl10();

	private GameHost(ActivityController<MainActivity> controller) {
		this.controller = controller;
		this.activity = controller.get();
	}

	/** Skips a test that runs the game where libGDX 0.9.9 has no natives. */
	public static void assumeGameRuns() {
		// An assumption failure skips the test rather than failing it.
		org.junit.Assume.assumeTrue("libGDX 0.9.9 has x86 natives only: the game can't run on " + System.getProperty("os.arch"), GAME_RUNS);
	}

	/** Starts MainActivity as Android would: create, start, resume, visible. */
	public static GameHost launch() {
		// When natives are missing, loading is turned off before the activity touches any libGDX
		// class that would load them.
		if (!GAME_RUNS) GdxNativesLoader.disableNativesLoading = true;
		// Reset runs before the build so that the new activity's onCreate creates a fresh Geometry
		// and fresh screens.
		resetStatics();
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			@Override
			public ShadowMediaPlayer.MediaInfo get(DataSource source) {
				// An hour: a looping clip that completes is re-armed twice by ShadowMediaPlayer, so its
				// events double on every loop and a long walk never ends.
				return new ShadowMediaPlayer.MediaInfo(3600000, 0);
			}
		});
		return new GameHost(Robolectric.buildActivity(MainActivity.class).setup());
	}

	/** Gives the game its surface (create and resize), as the GL thread would. */
	public GameHost surface() {
		// The same GL20 goes into both the gl20 and gl fields of the graphics and into Gdx's
		// statics, so code that reaches GL by any of these routes gets the same object.
		AndroidGraphics graphics = graphics();
		GL20 gl = NoGl.gl20();
		set(graphics, "gl20", gl);
		set(graphics, "gl", gl);
		Gdx.gl = gl;
		Gdx.gl20 = gl;
		View view = gameView();
		// The surface size is the view's size as laid out during setup.
		graphics.onSurfaceChanged(gl10, view.getWidth(), view.getHeight());
		return this;
	}

	/** Boots, runs the splash until the menu shows. */
	public static GameHost toMenu() {
		return launch().surface().splash();
	}

	/** Runs frames while the splash loads (its loaders work on threads, in real time). */
	public GameHost splash() {
		// A real-time cap of two minutes: if loading never ends, the loop stops and until below
		// fails with the screen's name.
		long end = System.currentTimeMillis() + 120000;
		while (screen() instanceof vpoint.quoc.screen.SplashScreen && System.currentTimeMillis() < end) {
			frame();
			try {
				// The short sleep gives the loader threads real time between frames.
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
		}
		// One more frame after the menu appears lets it draw once before the test goes on.
		return until(vpoint.quoc.screen.MenuScreen.class, 1).frame();
	}

	public AndroidGraphics graphics() {
		// Reads the private graphics field declared on AndroidApplication; field() walks up to it
		// from MainActivity.
		return (AndroidGraphics) get(activity, AndroidApplication.class, "graphics");
	}

	public View gameView() {
		return graphics().getView();
	}

	/** The activity's game (it stays after exit() has cleared the singleton). */
	public Geometry game() {
		return (Geometry) get(activity, MainActivity.class, "game");
	}

	public Screen screen() {
		return game().getScreen();
	}

	public Stage stage() {
		// If the current screen is not an AbstractScreen, the cast throws ClassCastException.
		return ((AbstractScreen) screen()).getStage();
	}

	/** One frame: the UI thread's due work, then the GL thread's frame, FRAME_MS later. */
	public GameHost frame() {
		// First the UI work due within FRAME_MS runs, then the draw, then anything the frame
		// posted to the UI thread runs at once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
		graphics().onDrawFrame(gl10);
		shadowOf(Looper.getMainLooper()).idle();
		return this;
	}

	public GameHost frames(int n) {
		for (int i = 0; i < n; i++) frame();
		return this;
	}

	/** Runs frames until the given screen shows; fails after max frames. */
	public GameHost until(Class<? extends Screen> type, int max) {
		// max counts frames: if the screen already shows, no frame runs, and with max 1 the screen
		// must appear after at most one frame.
		for (int i = 0; i < max && !type.isInstance(screen()); i++) frame();
		if (!type.isInstance(screen())) throw new AssertionError("no " + type.getSimpleName() + ", still " + name(screen()));
		return this;
	}

	/** Touches the current stage at stage coordinates, as a finger on the game view would. */
	public GameHost tap(float x, float y) {
		Vector2 p = toScreen(x, y);
		// Down and up share the same down time; up is stamped FRAME_MS later, with a frame in
		// between so the game sees the press first.
		long now = SystemClock.uptimeMillis();
		View view = gameView();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
		frame();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + FRAME_MS, MotionEvent.ACTION_UP, p.x, p.y, 0));
		// Two frames after the release let click handlers and any screen change run.
		return frames(2);
	}

	/** Stage to view coordinates; the camera is brought up to date first, as the stage's draw does. */
	private Vector2 toScreen(float x, float y) {
		stage().getCamera().update();
		return stage().stageToScreenCoordinates(new Vector2(x, y));
	}

	/** Taps the middle of an actor. */
	public GameHost tap(Actor actor) {
		// The tap goes to the actor's centre: an unrotated, unscaled 40x20 actor whose origin is
		// at stage 100,50 is tapped at 120,60.
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		return tap(p.x, p.y);
	}

	/** Drags a finger from one stage point to another over the given number of frames. */
	public GameHost drag(float x1, float y1, float x2, float y2, int steps) {
		View view = gameView();
		long now = SystemClock.uptimeMillis();
		for (int i = 0; i <= steps; i++) {
			// Points are spaced evenly along the line: from 0,0 to 100,0 in 4 steps gives x 0, 25,
			// 50, 75, 100, so steps must be at least 1.
			Vector2 p = toScreen(x1 + (x2 - x1) * i / steps, y1 + (y2 - y1) * i / steps);
			// Only the first point is a DOWN; every later point is a MOVE, and each is followed by
			// a frame.
			int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
			view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * FRAME_MS, action, p.x, p.y, 0));
			frame();
		}
		Vector2 p = toScreen(x2, y2);
		// The UP comes at the end point, stamped one frame after the last MOVE.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + (steps + 1) * FRAME_MS, MotionEvent.ACTION_UP, p.x, p.y, 0));
		return frames(2);
	}

	/** The back key, pressed and released on the game view. */
	public GameHost back() {
		View view = gameView();
		// Both events go to the game view rather than the activity, so they pass through libGDX's
		// key handling to the screen's back catch.
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		return frames(2);
	}

	public static Dialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		// The latest dialog counts only while it is showing, so a dismissed dialog reads as no
		// dialog.
		return d != null && d.isShowing() ? d : null;
	}

	/** Presses the button of the shown dialog that carries this label. */
	public GameHost press(String label) {
		Dialog d = dialog();
		if (d == null) throw new AssertionError("no dialog to press " + label);
		View button = find(d.getWindow().getDecorView(), label);
		if (button == null) throw new AssertionError("no button " + label + " in " + describeDialog());
		button.performClick();
		// Idling runs the click's posted dismissal and runnable before the frames.
		shadowOf(Looper.getMainLooper()).idle();
		return frames(2);
	}

	/** Cancels the shown dialog, as the back key on it would. */
	public GameHost cancelDialog() {
		// With no dialog showing, dialog() returns null and this throws NullPointerException.
		dialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		return frames(2);
	}

	private static View find(View v, String label) {
		// Searches depth first and returns the first clickable TextView whose text equals the
		// label exactly; Buttons are TextViews, so they match.
		if (v instanceof TextView && v.isClickable() && label.contentEquals(((TextView) v).getText())) return v;
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View found = find(((ViewGroup) v).getChildAt(i), label);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** The texts of the shown dialog: title, message and buttons. */
	public static String describeDialog() {
		Dialog d = dialog();
		// An empty result means no dialog is showing; describe uses this to leave the dialog line
		// out.
		if (d == null) return "";
		StringBuilder sb = new StringBuilder("dialog:");
		if (d instanceof android.app.AlertDialog) {
			ShadowAlertDialog s = shadowOf((android.app.AlertDialog) d);
			// Title and message are printed only for an AlertDialog; an unset one prints as null
			// inside the quotes.
			sb.append(" \"").append(s.getTitle()).append("\" \"").append(s.getMessage()).append('"');
		}
		List<String> buttons = new ArrayList<String>();
		texts(d.getWindow().getDecorView(), buttons);
		return sb.append(" buttons ").append(buttons).toString();
	}

	private static void texts(View v, List<String> out) {
		// A hidden view is skipped along with its children, so hidden dialog buttons are left out:
		// a two-button confirm lists [Go, Stay].
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof android.widget.Button) out.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
		}
	}

	/** The visible actors of the current screen's stage, one line each, with their stage places. */
	public String describe() {
		StringBuilder sb = new StringBuilder("screen: ").append(name(screen())).append('\n');
		for (Actor a : stage().getActors()) describe(a, sb, "  ");
		String dialog = describeDialog();
		if (dialog.length() > 0) sb.append(dialog).append('\n');
		// peek leaves the intent queued, so a later getNextStartedActivity still sees it.
		android.content.Intent started = shadowOf(activity).peekNextStartedActivity();
		if (started != null) sb.append("started: ").append(started.getAction()).append(' ').append(started.getDataString()).append('\n');
		// The latest toast stays until the test ends, so every later describe prints it again.
		CharSequence toast = ShadowToast.getTextOfLatestToast();
		if (toast != null) sb.append("toast: ").append(toast).append('\n');
		return sb.toString();
	}

	private static void describe(Actor a, StringBuilder sb, String indent) {
		if (!a.isVisible()) return;
		Vector2 p = a.localToStageCoordinates(new Vector2());
		Stage s = a.getStage();
		// An actor is skipped only when it has positive width and lies wholly outside the stage.
		// On an 800-wide stage, an actor at x 800, or one 50 wide at x -50 (-50+50 is 0, which is
		// not above 0), is skipped; zero-width actors are always listed.
		if (s != null && (p.x >= s.getWidth() || p.y >= s.getHeight() || p.x + a.getWidth() <= 0 || p.y + a.getHeight() <= 0)
				&& a.getWidth() > 0) return; // off the screen
		sb.append(indent).append(a.getClass().getSimpleName());
		String what = what(a);
		if (what != null) sb.append(' ').append(what);
		if (a.getName() != null) sb.append(" name=").append(a.getName());
		// Position and size are rounded to whole numbers, so the output is the same for small
		// float differences.
		sb.append(String.format(" at %.0f,%.0f size %.0fx%.0f", p.x, p.y, a.getWidth(), a.getHeight()));
		if (a.getTouchable() == com.badlogic.gdx.scenes.scene2d.Touchable.disabled) sb.append(" untouchable");
		sb.append('\n');
		if (a instanceof Group && !(a instanceof Button && ((Group) a).getChildren().size == 0)) {
			for (Actor c : ((Group) a).getChildren()) describe(c, sb, indent + "  ");
		}
	}

	/** What an actor shows: a label's text or the atlas region of an image or button. */
	public static String what(Actor a) {
		if (a instanceof Label) return "\"" + ((Label) a).getText() + "\"";
		if (a instanceof Image) return region(((Image) a).getDrawable());
		// A button is named by the atlas region of its up drawable, whatever state it is in.
		if (a instanceof Button) return region(((Button) a).getStyle().up);
		return null;
	}

	public static String region(Drawable d) {
		if (d instanceof TextureRegionDrawable && ((TextureRegionDrawable) d).getRegion() instanceof AtlasRegion) {
			// The region name goes in brackets and label text in quotes, so find can tell a text
			// from a region of the same name.
			return "[" + ((AtlasRegion) ((TextureRegionDrawable) d).getRegion()).name + "]";
		}
		return null;
	}

	/** All visible actors of the current stage, depth first. */
	public List<Actor> actors() {
		List<Actor> out = new ArrayList<Actor>();
		for (Actor a : stage().getActors()) collect(a, out);
		return out;
	}

	private static void collect(Actor a, List<Actor> out) {
		if (!a.isVisible()) return;
		out.add(a);
		// Unlike describe, this keeps actors that lie outside the stage, as long as they are
		// visible.
		if (a instanceof Group) for (Actor c : ((Group) a).getChildren()) collect(c, out);
	}

	/** The first visible actor showing this text or atlas region. */
	public Actor find(String textOrRegion) {
		for (Actor a : actors()) {
			String w = what(a);
			// Returns the first actor in depth-first order whose text or region matches exactly.
			if (w != null && (w.equals("\"" + textOrRegion + "\"") || w.equals("[" + textOrRegion + "]"))) return a;
		}
		return null;
	}

	/** Taps the first visible actor showing this text or atlas region. */
	public GameHost tap(String textOrRegion) {
		Actor a = find(textOrRegion);
		if (a == null) throw new AssertionError("nothing shows " + textOrRegion + " on\n" + describe());
		return tap(a);
	}

	static String name(Object o) {
		return o == null ? "none" : o.getClass().getSimpleName();
	}

	/** Drops the System.exit that Geometry.exit() schedules, so the test run goes on. */
	public static void cancelProcessEnd() {
		// Clears every task on libGDX's shared Timer, not only the exit; this is skipped until an
		// app exists.
		if (Gdx.app != null) com.badlogic.gdx.utils.Timer.instance().clear();
	}

	/** Screens and the game are singletons; each boot starts them afresh. */
	static void resetStatics() {
		// Runs first so that no exit left over from an earlier boot can fire during this one.
		cancelProcessEnd();
		// The quiz clock's thread outlives its screen; stop the old one.
		if (vpoint.quoc.screen.QuizScreen.instance != null) {
			// The clock is read through QuizScreen's private mTimeUltility field, and its isRun
			// flag is set to false.
			Object clock = get(vpoint.quoc.screen.QuizScreen.instance, vpoint.quoc.screen.QuizScreen.class, "mTimeUltility");
			set(clock, "isRun", false);
		}
		set(null, Geometry.class, "instance", null);
		// Each screen class's static is cleared; ReviewScreen's static is named "instances", the
		// others "instance".
		for (String s : new String[] { "Splash", "Menu", "Study", "Practice", "Quiz", "Review" }) {
			try {
				set(null, Class.forName("vpoint.quoc.screen." + s + "Screen"), s.equals("Review") ? "instances" : "instance", null);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	/** Sets a field that the code keeps private, for a test's setup. */
	public static void set(Object target, String field, Object value) {
		set(target, target.getClass(), field, value);
	}

	static void set(Object target, Class<?> type, String field, Object value) {
		try {
			Field f = field(type, field);
			// For a static field the target is ignored, which is why the calls above pass null.
			f.set(Modifier.isStatic(f.getModifiers()) ? null : target, value);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Reads a field that the code keeps private, for a test's check. */
	public static Object get(Object target, Class<?> type, String field) {
		try {
			return field(type, field).get(target);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private static Field field(Class<?> type, String name) throws NoSuchFieldException {
		// Walks from the given class up through its superclasses, so a field declared in a parent
		// is found; the class nearest the given type wins when a subclass declares a field of the
		// same name.
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look further up
			}
		}
		// Reached only when no class in the chain declares the field.
		throw new NoSuchFieldException(name);
	}
}
