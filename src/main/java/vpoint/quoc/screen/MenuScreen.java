/*
 * Main menu screen, built once through getInstance and then reused. Its constructor gets the
 * background and UI atlases from the game's asset manager, so both must already be loaded the
 * first time getInstance runs. Tapping study, practice or quiz plays the button sound and switches
 * to that screen's singleton. Showing the menu changes the background music.
 */
package vpoint.quoc.screen;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MenuScreen extends AbstractScreen {

	/**
	 * getInstance fills this lazily, and every later call returns the same screen.
	 */
	public static MenuScreen instance = null;
	private MyStage stage = new MyStage();
	private TextureRegionDrawable HomeNormal,HomePressed;

	public MenuScreen() {

		TextureAtlas bgAtlas = game.manager.get("data/graphics/backgrounds.atlas", TextureAtlas.class);
		TextureAtlas uiAtlas = game.manager.get("data/graphics/ui.atlas", TextureAtlas.class);
		HomeNormal = new TextureRegionDrawable(uiAtlas.findRegion("btn_home_normal"));
		HomePressed = new TextureRegionDrawable(uiAtlas.findRegion("btn_home_pressed"));

		Image bg = new Image(bgAtlas.findRegion("bg-Screen-Geometry"));
		bg.setFillParent(true);

		Image btnStudy = new Image(uiAtlas.findRegion("button-geometry-study"));
		btnStudy.setPosition(getDimen("btn_study_x"), getDimen("btn_study_y"));

		Image btnPractice = new Image(uiAtlas.findRegion("button-geometry-practice"));
		btnPractice.setPosition(getDimen("btn_practice_x"), getDimen("btn_practice_y"));

		Image btnQuiz = new Image(uiAtlas.findRegion("button-geometry-quiz"));
		btnQuiz.setPosition(getDimen("btn_quiz_x"), getDimen("btn_quiz_y"));

		Button btnHome = new Button(HomeNormal,HomePressed);
		btnHome.setPosition(getDimen("btn_home_x"), getDimen("btn_home_y"));
		btnHome.setSize(getDimen("btn_home_size_x"), getDimen("btn_home_size_y"));

		// The background is added first so it is drawn behind the buttons.
		stage.addActor(bg);
		stage.addActor(btnStudy);
		stage.addActor(btnPractice);
		stage.addActor(btnQuiz);
		stage.addActor(btnHome);

		btnPractice.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				game.setScreen(PracticeScreen.getInstance());
			}
		});

		btnQuiz.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				game.setScreen(QuizScreen.getInstance());
			}
		});

		btnStudy.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				game.setScreen(StudyScreen.getInstance());
			}
		});
	}

	@Override
	public void show() {
		super.show();
		// Stops both other tracks before starting this one, so only the menu music plays, and
		// keeps it looping.
		game.sound.nhacStudy.stop();
		game.sound.nhacQuiz.stop();
		game.sound.nhaccho.play();
		game.sound.nhaccho.setLooping(true);
	}

	@Override
	public Stage getStage() {
		return stage;
	}

	public static Screen getInstance() {
		if (instance == null) {
			instance = new MenuScreen();
		}
		return instance;
	}

	@Override
	protected void onBackKeyPress() {
		// On the menu, the back key asks the game to exit instead of moving to another screen.
		game.wantToExit();
	}


	class MyStage extends Stage{
		public MyStage(){
			// Sizes the stage to the game's assumed width and height. The false argument is the
			// stage's keep-aspect-ratio flag.
			super(game.assumeWidth,game.assumeHeight,false);
		}
	}
}
