/*
 * Drags the practice question label and a tick box with real touches, and checks that only the
 * label moves. The label lands on the drop point, and the box keeps its position to the exact
 * float.
 */
package vpoint.quoc.Geometry1st;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Actor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
public class DragDropStageTest {

	@Test
	public void onlyNamedActorsFollowTheFinger() {
		GameHost.assumeGameRuns();
		GameHost host = GameHost.toMenu().tap("button-geometry-practice");
		Actor question = null;
		for (Actor a : host.actors()) {
			if ("Label".equals(a.getName())) question = a;
		}
		Actor box = host.find("tick-box1");
		float boxX = box.getX(), boxY = box.getY();

		// The stage's drop point becomes the actor's position in its parent, as DragDropStage sets it.
		host.drag(question.getX() + 20 + 10, question.getY() + 110 + 10, 300, 800, 6);
		assertEquals(300, question.getX(), 0.5f);
		assertEquals(800, question.getY(), 0.5f);

		// A drag that starts on the box must leave it exactly where it was, hence the zero
		// tolerance.
		host.drag(box.getX() + 20 + 20, box.getY() + 110 + 20, 320, 480, 6);
		assertEquals(boxX, box.getX(), 0);
		assertEquals(boxY, box.getY(), 0);
	}
}
