/*
 * Each screen subclass supplies a Stage through getStage and, if it needs one, a back action
 * through onBackKeyPress. show must run before any input reaches the stage, because show installs
 * the input processor. render asks getStage for the stage twice per frame, so getStage must return
 * the same Stage each time.
 */
package vpoint.quoc.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.scenes.scene2d.Stage;

import vpoint.quoc.Geometry1st.Geometry;

/**
 * Base of every screen: one stage that gets the input, the back key caught and handed to
 * onBackKeyPress, and layout numbers read from data/dimensions/<screen class name>.xml.
 */
public abstract class AbstractScreen implements Screen {
	// Set before the subclasses' field initialisers run: their stages read game.assumeWidth.
	protected Geometry game = Geometry.getInstance();

	public abstract Stage getStage();

	/**
	 * Reads name from this screen's own dimension file; inner classes of a screen share it.
	 */
	public float getDimen(String name) {
		return game.getDimen(getClass().getSimpleName(), name);
	}

	@Override
	public void show() {
		// Catching the back key stops Android from finishing the activity, so the key reaches
		// keyDown below instead.
		Gdx.input.setCatchBackKey(true);
		// The adapter comes first in the multiplexer, so BACK is consumed here and never reaches
		// the stage, while any other key returns false and passes on to the stage.
		Gdx.input.setInputProcessor(new InputMultiplexer(new InputAdapter() {
			@Override
			public boolean keyDown(int keycode) {
				if (keycode == Keys.BACK) {
					onBackKeyPress();
					return true;
				}
				return false;
			}
		}, getStage()));
	}

	protected void onBackKeyPress() {
	}

	@Override
	public void render(float delta) {
		// Clearing to opaque black every frame keeps the previous frame's pixels out of any area
		// the stage does not draw.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		// act runs before draw, so the stage's actions advance by delta before this frame is
		// drawn.
		getStage().act(delta);
		getStage().draw();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}
}
