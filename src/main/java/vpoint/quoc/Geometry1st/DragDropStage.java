/*
 * A scene2d stage that lets a named actor under the pointer be dragged. touchDown converts the
 * screen point to stage coordinates and keeps the hit actor if it has a name. touchDragged moves
 * that actor and touchUp prints its final position and releases it. A single dragged field serves
 * every pointer, and each event still goes on to normal Stage handling.
 */
package vpoint.quoc.Geometry1st;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class DragDropStage extends Stage {
	private Actor dragged;
	private Vector2 tmp = new Vector2();

	public DragDropStage(float assumeWidth, float assumeHeight,
			boolean keepAspectRatio) {
		super(assumeWidth, assumeHeight, keepAspectRatio);
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		tmp.set(screenX, screenY);
		tmp.set(screenToStageCoordinates(tmp));
		Actor hit = hit(tmp.x, tmp.y, true);
		if (hit != null) {
			System.out.println("hit: " + hit + "," + hit.getName());
		}
		if (hit != null && hit.getName() != null) {
			System.out.println("down: " + hit);
			dragged = hit;
		}
		return super.touchDown(screenX, screenY, pointer, button);
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		if (dragged != null) {
			tmp.set(screenX, screenY);
			tmp.set(screenToStageCoordinates(tmp));
			// Subtracting the origin puts the actor's origin point, not its lower-left corner,
			// under the pointer.
			dragged.setPosition(tmp.x - dragged.getOriginX(),
					tmp.y - dragged.getOriginY());
		}
		return super.touchDragged(screenX, screenY, pointer);
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		if (dragged != null) {
			System.out.println("Position: " + dragged.getName() + ": "
					+ dragged.getX() + "," + dragged.getY());
			dragged = null;
		}
		return super.touchUp(screenX, screenY, pointer, button);
	}
}
