/*
 * Checks the game's Android dialogs: a one-button message, a two-button confirm, and a confirm
 * with any number of buttons plus a cancel action. click finds a button by its label in the
 * dialog's view tree and presses it. It then idles the main looper so that dismissals and chosen
 * runnables have run before the asserts.
 */
package edu.zenveza.firstgrade.geometry.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

	/** Clicks the button of the shown dialog with this label (no game frame: the surface may be missing). */
	static void click(String label) {
		ArrayList<View> found = new ArrayList<View>();
		// findViewsWithText matches text case-insensitively as a substring, so the loop below
		// keeps only Buttons whose text equals the label exactly.
		GameHost.dialog().getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		// Every exact match is clicked, so two buttons that share one label would both fire.
		for (View v : found) if (v instanceof android.widget.Button && label.contentEquals(((android.widget.Button) v).getText())) v.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void messageAndConfirmShowTheirTextsAndRunTheChosenRunnable() {
		GameHost host = GameHost.launch();
		host.game().showMessage("Note", "Well done");
		AlertDialog message = (AlertDialog) GameHost.dialog();
		assertEquals("Note", shadowOf(message).getTitle().toString());
		assertEquals("Well done", shadowOf(message).getMessage().toString());
		assertEquals("OK", message.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		message.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// dialog() returns null once the shown dialog has been dismissed.
		assertNull(GameHost.dialog());

		final StringBuilder ran = new StringBuilder();
		Runnable yes = () -> ran.append("yes;"), no = () -> ran.append("no;");
		host.game().showConfirm("Leave", "Sure?", "Go", "Stay", yes, no);
		assertEquals("dialog: \"Leave\" \"Sure?\" buttons [Go, Stay]", GameHost.describeDialog());
		click("Go");
		assertNull(GameHost.dialog());
		assertEquals("yes;", ran.toString());

		host.game().showConfirm("Leave", "Sure?", "Go", "Stay", yes, no);
		click("Stay");
		assertEquals("yes;no;", ran.toString());

		// B has a null runnable: pressing it closes the dialog and runs nothing, which is why the
		// record is still "yes;no;" at the end.
		host.game().showConfirm("Leave", "Sure?", new String[] { "A", "B", "C" }, new Runnable[] { yes, null, no }, () -> ran.append("cancel;"));
		assertEquals("dialog: \"Leave\" \"Sure?\" buttons [A, B, C]", GameHost.describeDialog());
		click("B");
		assertNull(GameHost.dialog());
		host.game().showConfirm("Leave", "Sure?", new String[] { "A" }, new Runnable[] { yes }, () -> ran.append("cancel;"));
		Dialog d = GameHost.dialog();
		// cancel runs the cancel runnable rather than A's runnable, which adds "cancel;".
		d.cancel();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("yes;no;cancel;", ran.toString());
	}
}
