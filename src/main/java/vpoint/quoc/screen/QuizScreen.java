/*
 * Runs a twenty-question geometry quiz on a libGDX stage. Twelve question panels are built once,
 * and SelectStage() shows one of them at random for each round. Every frame, MyStage.act() copies
 * the active panel's getCheck() into mKey, which enables Next and Finish. Next calls check() to
 * score the answer and append an Info record to the static list, then SelectStage() draws the next
 * question. After twenty questions, or on Finish, AlertPass or AlertFail shows the totals. A
 * background thread counts seconds for the time label, and TIME copies that count on each check().
 */
package vpoint.quoc.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.ArrayList;

import vpoint.quoc.Geometry1st.Info;
import vpoint.quoc.practice.Compare_edges_vertices_and_faces;
import vpoint.quoc.practice.Compare_sides_and_vertices;
import vpoint.quoc.practice.Count_edges_vertices_and_faces;
import vpoint.quoc.practice.Count_sides_and_vertices;
import vpoint.quoc.practice.Flip_turn_and_slide;
import vpoint.quoc.practice.Geometry_of_everyday_objects;
import vpoint.quoc.practice.Identify_2_dimensional_shapes;
import vpoint.quoc.practice.Identify_3_dimensional_figures;
import vpoint.quoc.practice.Open_and_closed_shapes;
import vpoint.quoc.practice.Relate_planar_and_solid_figures;
import vpoint.quoc.practice.Same_shape;
import vpoint.quoc.practice.Symmetry;

/**
 * The unqualified game, getDimen and onBackKeyPress come from AbstractScreen. One instance is
 * reused through getInstance(), so per-run state is reset in show() and not in the constructor.
 */
public class QuizScreen extends AbstractScreen {
	/**
	 * Copied from the clock in every check(), so it still holds the elapsed seconds after Finish
	 * sets the clock to zero. show() resets it to 0.
	 */
	public static int TIME = 0;
	/**
	 * Set on the first getInstance() call and never cleared, so the constructor and its asset
	 * lookups run only once.
	 */
	public static QuizScreen instance = null;
	/**
	 * Each SelectStage() call raises it by one, up to 20. It feeds the "i/20" counter label, the
	 * "Total answers" line in the alerts, and the total used by PlayMusic.
	 */
	private int i = 0;//Số câu hỏi
	/**
	 * Holds 1 to 12 once a question is drawn, choosing both the visible panel and the scoring
	 * branch in check(). At 0, check() matches no case and act() leaves mKey unchanged.
	 */
	private int nStage = 0;// so random cau hỏi
	/**
	 * Recomputed every frame from the active panel's getCheck(). Both button listeners ignore
	 * clicks while it is false.
	 */
	private boolean mKey = false;// ktra xem da hoan thanh cau hoi chua
	/**
	 * Built in the field initializer, which runs before the constructor body. The alert
	 * constructors can therefore read its width and height.
	 */
	private MyStage stage = new MyStage();
	/**
	 * Both counters are zeroed in show(). The player passes only when mCorrect is strictly greater
	 * than mIncorrect, so 10 right and 10 wrong goes to the fail alert.
	 */
	public int mCorrect;// so cau dung
	public int mIncorrect;// so cau sau
	/**
	 * lbtext25 (white) is handed to every question panel. black25 is used for the counter, the
	 * clock and the alert labels.
	 */
	private Label.LabelStyle lbtext25;
	private Label.LabelStyle black25;

	// resources
	private TextureRegionDrawable mNextOk;
	/**
	 * The enable/disable pairs are swapped onto btnNext and btnFinish by MyStage.act() according
	 * to mKey. The normal/pressed pairs become the up and down states of the Home and Return
	 * Buttons.
	 */
	private TextureRegionDrawable mNextDisable;
	private TextureRegionDrawable mFinishOk;
	private TextureRegionDrawable mFinishDisable;
	private TextureRegionDrawable mHomeNormal;
	private TextureRegionDrawable mHomePressed;
	private TextureRegionDrawable mReturnNormal;
	private TextureRegionDrawable mReturnPressed;

	// actor
	private Image btnNext;
	/**
	 * Next and Finish are plain Images, not Buttons. Their enabled look is set by hand each frame,
	 * and clicks arrive even while they look disabled, so the listeners test mKey themselves.
	 */
	private Image btnFinish;
	private Label mLabel1;// xx/20
	/**
	 * add() appends one Info per scored question, in answer order. show() clears the list, so it
	 * only holds the current run.
	 */
	public static ArrayList<Info> list = new ArrayList<Info>();// answer
																// database
	private Label mTimeLabel;
	/**
	 * Created and started once in the constructor, and its thread keeps running for the life of
	 * the screen. Counting is paused by setting time to 0 and resumed by setting it to 1.
	 */
	private TimeUltility mTimeUltility;

	// Composite Actor create
	private Identify_2_dimensional_shapes identify2;
	/**
	 * Each panel is created once and reused across questions. SelectStage() calls drawGroup() to
	 * lay out a fresh question before making the panel visible.
	 */
	private Geometry_of_everyday_objects geometry;
	private Identify_3_dimensional_figures identify3;
	private Relate_planar_and_solid_figures relate;
	private Count_sides_and_vertices countSide;
	private Count_edges_vertices_and_faces countFace;
	private Compare_sides_and_vertices compare2d;
	private Compare_edges_vertices_and_faces compare3d;
	private Open_and_closed_shapes open;
	private Flip_turn_and_slide flip;
	private Symmetry symmetry;
	private Same_shape same;

	/**
	 * The three atlases must already be loaded in game.manager before the first getInstance()
	 * call. The constructor ends by drawing a first question, and show() then resets the counters
	 * and draws again.
	 */
	public QuizScreen() {
		TextureAtlas bgAtlas = game.manager
				.get("data/graphics/backgrounds.atlas", TextureAtlas.class);
		TextureAtlas uiAtlas = game.manager
				.get("data/graphics/ui.atlas", TextureAtlas.class);
		TextureAtlas graphicAtlas = game.manager
				.get("data/graphics/graphics.atlas", TextureAtlas.class);
		// Font
		BitmapFont Qtext25 = new BitmapFont(Gdx.files.internal("data/font/quiz_font.fnt"),
				uiAtlas.findRegion("quiz_font"), false);
		Qtext25.scale(0.3f);
		lbtext25 = new Label.LabelStyle(Qtext25, Color.WHITE);
		BitmapFont text25 = new BitmapFont(Gdx.files.internal("data/font/text25.fnt"),
				uiAtlas.findRegion("text25"), false);
		black25 = new Label.LabelStyle(text25, Color.BLACK);
		// actor
		Image bg = new Image(bgAtlas.findRegion("bg-Quiz-Geometry"));
		// Added first, so it draws beneath every later actor and fills the whole stage.
		bg.setFillParent(true);
		stage.addActor(bg);

		mNextOk = new TextureRegionDrawable(uiAtlas.findRegion("btn_next_enable"));
		mNextDisable = new TextureRegionDrawable(
				uiAtlas.findRegion("btn_next_disable"));
		mFinishOk = new TextureRegionDrawable(
				uiAtlas.findRegion("btn_finish_enable"));
		mFinishDisable = new TextureRegionDrawable(
				uiAtlas.findRegion("btn_finish_disable"));
		mHomeNormal = new TextureRegionDrawable(
				uiAtlas.findRegion("btn_home_normal"));
		mHomePressed = new TextureRegionDrawable(
				uiAtlas.findRegion("btn_home_pressed"));
		mReturnNormal = new TextureRegionDrawable(
				uiAtlas.findRegion("btn_return_normal"));
		mReturnPressed = new TextureRegionDrawable(
				uiAtlas.findRegion("btn_return_pressed"));

		// Starts with the disabled image. act() switches it to the enabled image once the panel
		// reports an answer.
		btnNext = new Image(mNextDisable);
		btnNext.setPosition(getDimen("btn_next_x"), getDimen("btn_next_y"));
		stage.addActor(btnNext);
		btnNext.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// A click counts only when an answer is chosen. The current question is scored
				// before the next is drawn, because check() reads the panel for the current
				// nStage, and SelectStage() replaces both.
				if (mKey) {
					game.sound.button.play();
					check();
					SelectStage();
				}
				// Cleared on every click. The next act() frame sets it again from whichever panel
				// is now active.
				mKey = false;
			}
		});

		btnFinish = new Image(mFinishDisable);
		btnFinish
				.setPosition(getDimen("btn_finish_x"), getDimen("btn_finish_y"));
		stage.addActor(btnFinish);
		btnFinish.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// Finish scores the current question and ends the run early. The outcome uses the
				// same strict comparison as the end of SelectStage(): for example, 7 right and 3
				// wrong passes, while 5 and 5 fails.
				if (mKey) {
					game.sound.button.play();
					check();
					game.sound.nhacQuiz.stop();
					// run() only counts while time is above zero, so this freezes the clock
					// display. TIME already holds the elapsed seconds from check().
					mTimeUltility.time = 0;
					if (mCorrect > mIncorrect)
						alertpass.show();
					else
						alertfail.show();

				}
			}
		});

		// Home and Return both leave for the menu without resetting anything here. show() performs
		// the reset the next time this screen opens.
		Button btnHome = new Button(mHomeNormal, mHomePressed);
		btnHome.setPosition(getDimen("btn_home_x"), getDimen("btn_home_y"));
		stage.addActor(btnHome);
		btnHome.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				game.setScreen(MenuScreen.getInstance());
			}
		});

		Button btnReturn = new Button(mReturnNormal, mReturnPressed);
		btnReturn.setPosition(getDimen("btn_return_x"),
				getDimen("btn_return_y"));
		stage.addActor(btnReturn);
		btnReturn.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				game.setScreen(MenuScreen.getInstance());
			}
		});
		// Placeholder text, replaced with "i/20" on the first act() frame. The name lets the label
		// be found by lookup in the stage.
		mLabel1 = new Label("xxxx", black25);
		mLabel1.setPosition(getDimen("label_number_x"),getDimen("label_number_y"));
		mLabel1.setName("Text");
		stage.addActor(mLabel1);

		// Shows 0:00 until the clock thread writes its first value, about a second later.
		mTimeLabel = new Label("0:00", black25);
		mTimeLabel.setPosition(getDimen("label_time_x"),
				getDimen("label_time_y"));
		stage.addActor(mTimeLabel);
		// Starting at 1 means the first tick raises time to 2 before formatting, so the label
		// shows 0:02.
		mTimeUltility = new TimeUltility(1);
		mTimeUltility.startTime();


		// Every panel follows the same steps: build it from the shared atlases and style, place it
		// by its getDimen keys, hide it, and add it to the stage. Only SelectStage() makes a panel
		// visible.
		identify2 = new Identify_2_dimensional_shapes(game, uiAtlas, lbtext25,
				graphicAtlas);
		identify2.setPosition(getDimen("identify2_x"), getDimen("identify2_y"));
		identify2.setVisible(false);
		stage.addActor(identify2);
		geometry = new Geometry_of_everyday_objects(game, uiAtlas, lbtext25, graphicAtlas);		
		geometry.setPosition(getDimen("identify3_x"), getDimen("identify3_y"));
		geometry.setVisible(false);
		stage.addActor(geometry);
		identify3 = new Identify_3_dimensional_figures(game, uiAtlas,lbtext25, graphicAtlas);
		identify3.setPosition(getDimen("geometry_x"), getDimen("geometry_y"));
		identify3.setVisible(false);
		stage.addActor(identify3);
		relate = new Relate_planar_and_solid_figures(game, lbtext25, uiAtlas,graphicAtlas);
		relate.setPosition(getDimen("relate_x"), getDimen("relate_y"));
		relate.setVisible(false);
		stage.addActor(relate);
		countSide = new Count_sides_and_vertices(game, lbtext25, uiAtlas,graphicAtlas);
		countSide.setPosition(getDimen("countSide_x"),getDimen("countSide_y"));
		countSide.setVisible(false);
		stage.addActor(countSide);
		countFace = new Count_edges_vertices_and_faces(game, lbtext25,uiAtlas, graphicAtlas);
		countFace.setPosition(getDimen("countFace_x"), getDimen("countFace_y"));
		countFace.setVisible(false);
		stage.addActor(countFace);
		compare2d = new Compare_sides_and_vertices(game, lbtext25, uiAtlas,graphicAtlas);
		compare2d.setPosition(getDimen("compare2d_x"), getDimen("compare2d_y"));
		compare2d.setVisible(false);
		stage.addActor(compare2d);
		compare3d = new Compare_edges_vertices_and_faces(game, lbtext25,uiAtlas, graphicAtlas);
		compare3d.setPosition(getDimen("compare3d_x"), getDimen("compare3d_y"));
		compare3d.setVisible(false);
		stage.addActor(compare3d);
		open = new Open_and_closed_shapes(game, lbtext25, uiAtlas, graphicAtlas);
		open.setPosition(getDimen("open_x"), getDimen("open_y"));
		open.setVisible(false);
		stage.addActor(open);
		flip = new Flip_turn_and_slide(game, lbtext25, uiAtlas, graphicAtlas);
		flip.setPosition(getDimen("flip_x"), getDimen("flip_y"));
		flip.setVisible(false);
		stage.addActor(flip);
		symmetry = new Symmetry(game, lbtext25, uiAtlas, graphicAtlas);
		symmetry.setPosition(getDimen("symmetry_x"), getDimen("symmetry_y"));
		symmetry.setVisible(false);
		stage.addActor(symmetry);
		same = new Same_shape(game, lbtext25, uiAtlas, graphicAtlas);
		same.setPosition(getDimen("same_x"), getDimen("same_y"));
		same.setVisible(false);
		stage.addActor(same);

		// The alerts are added after the panels so they draw on top. Each alert sizes itself to
		// the stage, so the centering offset works out to (w - w) / 2 = 0 on both axes.
		alertfail = new AlertFail(uiAtlas);
		alertfail.setPosition((stage.getWidth() - alertfail.getWidth()) / 2,
				(stage.getHeight() - alertfail.getHeight()) / 2);
		stage.addActor(alertfail);
		alertfail.setVisible(false);
		alertpass = new AlertPass(uiAtlas);
		alertpass.setPosition((stage.getWidth() - alertpass.getWidth()) / 2,
				(stage.getHeight() - alertpass.getHeight()) / 2);
		stage.addActor(alertpass);
		alertpass.setVisible(false);

		// Draws a first question so the stage is never empty. show() resets i and draws another
		// question before the player sees the screen.
		SelectStage();

	}

	/**
	 * Builds the screen on the first call, then returns the same object on every later call.
	 */
	public static Screen getInstance() {
		if (instance == null) {
			instance = new QuizScreen();
		}
		return instance;
	}

	/**
	 * Runs the superclass back-key handling first, then switches to the menu screen.
	 */
	@Override
	protected void onBackKeyPress() {
		super.onBackKeyPress();
		game.setScreen(MenuScreen.getInstance());
	}

	/************************** ALETRS ***********************************/
	private Label mLabel2;
	/**
	 * These label fields, together with mLabel2, are shared by both alerts. They are replaced with
	 * new Labels each time either alert is drawn.
	 */
	private Label mLabel3;
	private Label mLabel4;
	private Label mLabel5;
	/**
	 * Both alerts are created in the constructor and hidden again in show(). Only one is shown at
	 * the end of a run.
	 */
	AlertFail alertfail;
	AlertPass alertpass;

	// ////////////////AlertFail/////////////////
	class AlertFail extends Group {
		/**
		 * Holds only the score labels. show() can then clear and rebuild them without touching the
		 * shadow, background or review button.
		 */
		Group grAlertFail;

		/**
		 * The shadow fills the whole alert, which is itself stage-sized. It covers the quiz behind
		 * the fail background, and the review button opens ReviewScreen.
		 */
		public AlertFail(TextureAtlas uiAtlas) {
			setSize(stage.getWidth(), stage.getHeight());
			Image shadow = new Image(uiAtlas.findRegion("Bg-alert"));
			shadow.setFillParent(true);
			addActor(shadow);
			Image bgSetting = new Image(
					uiAtlas.findRegion("bg-alert-finish-quiz-fail"));
			bgSetting.setPosition(
					(stage.getWidth() - bgSetting.getWidth()) / 2,
					(stage.getHeight() - bgSetting.getHeight()) / 2);
			addActor(bgSetting);

			grAlertFail = new Group();
			addActor(grAlertFail);

			/************************Buttons********************/
			Image btnReview = new Image(uiAtlas.findRegion("button-review"));
			// Uses the same AlertPass_ dimension keys as the pass alert, so the buttons and labels
			// sit in identical places in both alerts.
			btnReview.setPosition(getDimen("AlertPass_btn_review_x"),
					getDimen("AlertPass_btn_review_y"));
			btnReview.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					game.sound.button.play();
					game.setScreen(ReviewScreen.getInstance());
				}
			});
			addActor(btnReview);
		}

		/**
		 * Clearing before drawing stops labels from earlier runs from stacking up. The numbers
		 * always reflect the counters at the moment the alert is shown.
		 */
		public void show() {
			setVisible(true);
			grAlertFail.clear();
			drawFail();
		}

		/**
		 * Builds four labels from i, mCorrect and mIncorrect. The score is ten points per right
		 * answer: 14 right gives "Scores: 140".
		 */
		public void drawFail() {
			mLabel2 = new Label("Total answers: " + i, black25);
			mLabel2.setPosition(getDimen("AlertPass_label_2_x"),
					getDimen("AlertPass_label_2_y"));
			grAlertFail.addActor(mLabel2);

			mLabel3 = new Label("Correct answers: " + mCorrect, black25);
			mLabel3.setPosition(getDimen("AlertPass_label_3_x"),
					getDimen("AlertPass_label_3_y"));
			grAlertFail.addActor(mLabel3);

			mLabel4 = new Label("Wrong answers: " + mIncorrect, black25);
			mLabel4.setPosition(getDimen("AlertPass_label_4_x"),
					getDimen("AlertPass_label_4_y"));
			grAlertFail.addActor(mLabel4);

			mLabel5 = new Label("Scores: " + mCorrect * 10, black25);
			mLabel5.setPosition(getDimen("AlertPass_label_5_x"),
					getDimen("AlertPass_label_5_y"));
			grAlertFail.addActor(mLabel5);

			// i is at least 1 once SelectStage() has run, so the total handed to PlayMusic is
			// never zero.
			PlayMusic(mCorrect, i);

		}
	}

	// ///////////////AlertPass//////////////////
	class AlertPass extends Group {
		/**
		 * Plays the same role as grAlertFail: it holds only the rebuildable score labels.
		 */
		Group grAlertFass;

		/**
		 * Same layout as AlertFail, but with the pass background. The review button also leads to
		 * ReviewScreen.
		 */
		public AlertPass(TextureAtlas uiAtlas) {
			setSize(stage.getWidth(), stage.getHeight());
			Image shadow = new Image(uiAtlas.findRegion("Bg-alert"));
			shadow.setFillParent(true);
			addActor(shadow);
			Image bg = new Image(uiAtlas.findRegion("bg-alert-finish-quiz"));
			bg.setPosition((stage.getWidth() - bg.getWidth()) / 2,
					(stage.getHeight() - bg.getHeight()) / 2);
			addActor(bg);
			grAlertFass = new Group();
			addActor(grAlertFass);

			/************************Buttons********************/
			Image btnReview = new Image(uiAtlas.findRegion("button-review"));
			btnReview.setPosition(getDimen("AlertPass_btn_review_x"),
					getDimen("AlertPass_btn_review_y"));
			btnReview.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					game.sound.button.play();
					game.setScreen(ReviewScreen.getInstance());
				}
			});
			addActor(btnReview);

		}

		/**
		 * Makes the alert visible, clears the old score labels and draws them afresh from the
		 * current counters.
		 */
		public void show() {
			setVisible(true);
			grAlertFass.clear();
			drawPass();
		}

		/**
		 * Shows the same totals and the same music choice as drawFail(). Only the background
		 * chosen in the constructor differs.
		 */
		public void drawPass() {
			mLabel2 = new Label("Total answers: " + i, black25);
			mLabel2.setPosition(getDimen("AlertPass_label_2_x"),
					getDimen("AlertPass_label_2_y"));
			grAlertFass.addActor(mLabel2);

			mLabel3 = new Label("Correct answers: " + mCorrect, black25);
			mLabel3.setPosition(getDimen("AlertPass_label_3_x"),
					getDimen("AlertPass_label_3_y"));
			grAlertFass.addActor(mLabel3);

			mLabel4 = new Label("Wrong answers: " + mIncorrect, black25);
			mLabel4.setPosition(getDimen("AlertPass_label_4_x"),
					getDimen("AlertPass_label_4_y"));
			grAlertFass.addActor(mLabel4);

			mLabel5 = new Label("Scores: " + mCorrect * 10, black25);
			mLabel5.setPosition(getDimen("AlertPass_label_5_x"),
					getDimen("AlertPass_label_5_y"));
			grAlertFass.addActor(mLabel5);
			PlayMusic(mCorrect, i);
		}
	}

	/********************MUSIC******************************/
	public void PlayMusic(int correct, int total) {
		// Integer percentage of correct answers, for example 13 of 20 gives 1300 / 20 = 65, which
		// plays tu60den79. total must not be zero, because integer division by zero throws.
		if ((correct * 100 / total) < 39) {
			game.sound.duoi39.play();
		} else if ((correct * 100 / total) < 59 && (correct * 100 / total) > 39) {
			game.sound.tu40den59.play();
		} else if ((correct * 100 / total) < 79 && (correct * 100 / total) > 59) {
			game.sound.tu60den79.play();
		} else if ((correct * 100 / total) > 79) {
			// Reached at 80 percent or more. For example, 17 of 20 gives 1700 / 20 = 85.
			game.sound.tren80.play();
		}
	}

	/***********************METHOD ************************/
	// khi nhap nút thi
	public void check() {
		// Taken before any scoring, so even the last question checked before Finish records the
		// elapsed seconds.
		TIME = mTimeUltility.time;
		// The ck flags mark which of four options the question expects. The f values hold the
		// player's checks as 0 or 1. The t values hold the expected checks as 0 or 1, or in
		// single-answer types the expected option number in t1.
		boolean ck1 = false;
		boolean ck2 = false;
		boolean ck3 = false;
		boolean ck4 = false;
		int f1 = 0;
		int f2 = 0;
		int f3 = 0;
		int f4 = 0;
		int t1 = 0;
		int t2 = 0;
		int t3 = 0;
		int t4 = 0;
		// One case per panel, matching nStage from SelectStage(). Each case adds one to exactly
		// one counter, then calls add() with its own type number as the twelfth argument.
		switch (nStage) {
		// TYPE 1
		case 1:
			// x1 to x3 are the 1-based positions of the right options, and NumberRightAnswers says
			// how many apply. The answer is right only when all four checks match exactly, so an
			// extra pick fails. With two right answers at 1 and 3, checking options 1, 3 and 4 is
			// incorrect.
			if(identify2.NumberRightAnswers == 1){
				if (identify2.x1 == 1) {					
					ck1 = true;
				} else if (identify2.x1 == 2) {					
					ck2 = true;
				} else if (identify2.x1 == 3) {					
					ck3 = true;
				} else ck4 = true; 
				if (identify2.check0 == ck1 && identify2.check1 == ck2
						&& identify2.check2 == ck3 && identify2.check3 == ck4) {
					mCorrect++;
				} else
					mIncorrect++;
				
			}
			else if(identify2.NumberRightAnswers == 2){
				// In the one- and two-answer branches, any position other than 1, 2 or 3 falls
				// through to the fourth option. The three-answer branch only sets the fourth
				// option on an exact 4.
				if (identify2.x1 == 1) {					
					ck1 = true;
				} else if (identify2.x1 == 2) {					
					ck2 = true;
				} else if (identify2.x1 == 3) {					
					ck3 = true;
				} else ck4 = true; 
				if (identify2.x2 == 1) {					
					ck1 = true;
				} else if (identify2.x2 == 2) {					
					ck2 = true;
				} else if (identify2.x2 == 3) {					
					ck3 = true;
				} else ck4 = true; 
				if (identify2.check0 == ck1 && identify2.check1 == ck2
						&& identify2.check2 == ck3 && identify2.check3 == ck4) {
					mCorrect++;
				} else
					mIncorrect++;
			}
			else if(identify2.NumberRightAnswers == 3){
				if (identify2.x1 == 1) {					
					ck1 = true;
				} else if (identify2.x1 == 2) {					
					ck2 = true;
				} else if (identify2.x1 == 3) {					
					ck3 = true;
				} else if(identify2.x1 == 4)ck4 = true; 
				if (identify2.x2 == 1) {					
					ck1 = true;
				} else if (identify2.x2 == 2) {					
					ck2 = true;
				} else if (identify2.x2 == 3) {					
					ck3 = true;
				} else if(identify2.x2 == 4)ck4 = true;
				if (identify2.x3 == 1) {					
					ck1 = true;
				} else if (identify2.x3 == 2) {					
					ck2 = true;
				} else if (identify2.x3 == 3) {					
					ck3 = true;
				} else if(identify2.x3 == 4)ck4 = true;
				if (identify2.check0 == ck1 && identify2.check1 == ck2
						&& identify2.check2 == ck3 && identify2.check3 == ck4) {
					mCorrect++;
				} else
					mIncorrect++;
				
			}
			else{
				// Any count other than 1, 2 or 3 is treated as all four options being right. Every
				// box must then be checked.
				ck1 = true;				
				ck2 = true;				
				ck3 = true;				
				ck4 = true;
				if (identify2.check0 && identify2.check1
						&& identify2.check2 && identify2.check3) {
					mCorrect++;
				} else
					mIncorrect++;
			}
			// Converts the booleans to 0 or 1 for the Info record. f holds what the player
			// checked, and t holds what was expected.
			if(identify2.check0)f1 = 1;
			if(identify2.check1)f2 = 1;
			if(identify2.check2)f3 = 1;
			if(identify2.check3)f4 = 1;
			if(ck1)t1 = 1;
			if(ck2)t2 = 1;
			if(ck3)t3 = 1;
			if(ck4)t4 = 1;
			// Image references are turned into strings with "" + so they fit add()'s String
			// parameters.
			add(0,0,Color.WHITE,Color.WHITE,Color.WHITE,Color.WHITE,0,0,0,0,identify2.text,1,"" + identify2.img[0],"" + identify2.img[1]
					,""+identify2.img[2],""+identify2.img[3],f1,f2,f3,f4,t1,t2,t3,t4,identify2.x1,identify2.x2,identify2.x3,identify2.x4,null);
			break;
		// TYPE 2
		case 2:
			// Single-choice question. pos1 or pos2 is the right option, compared with the option
			// the player picked. Style 0 uses the text as the prompt and four names as options.
			// Any other style reverses this and offers three texts.
			if (identify3.styleofgroup == 0) {
					if(identify3.pos1 == identify3.getNumberCheck()){
						mCorrect++;
					}else mIncorrect++;
					add(identify3.pos1,identify3.styleofgroup,null,null,null,null,0, 0, 0, 0,identify3.text[identify3.x],2,
							identify3.name[identify3.x],identify3.name[identify3.x1],
							identify3.name[identify3.x2],identify3.name[identify3.x3],
							identify3.getNumberCheck(),0,0,0,0,0,0,0,0,0,0,0,null);
			} else {				
					if(identify3.pos2 == identify3.getNumberCheck()){
						mCorrect++;
					}else mIncorrect++;
					add(identify3.pos2,identify3.styleofgroup,null,null,null,null,0, 0, 0, 0,identify3.name[identify3.x],2,
							identify3.text[identify3.x],identify3.text[identify3.x4],
							identify3.text[identify3.x5],null,identify3.getNumberCheck(),0,0,0,0,0,0,0,0,0,0,0,null);
			}
			break;
		// TYPE 3
		case 3:
			
			
			// Scored in the same way as type 1, with the same position mapping and exact-match
			// rule, but reading the geometry panel.
			if(geometry.NumberRightAnswers == 1){
				if (geometry.x1 == 1) {					
					ck1 = true;
				} else if (geometry.x1 == 2) {					
					ck2 = true;
				} else if (geometry.x1 == 3) {					
					ck3 = true;
				} else ck4 = true; 
				if (geometry.check0 == ck1 && geometry.check1 == ck2
						&& geometry.check2 == ck3 && geometry.check3 == ck4) {
					mCorrect++;
				} else
					mIncorrect++;
				
			}
			else if(geometry.NumberRightAnswers == 2){
				if (geometry.x1 == 1) {					
					ck1 = true;
				} else if (geometry.x1 == 2) {					
					ck2 = true;
				} else if (geometry.x1 == 3) {					
					ck3 = true;
				} else ck4 = true; 
				if (geometry.x2 == 1) {					
					ck1 = true;
				} else if (geometry.x2 == 2) {					
					ck2 = true;
				} else if (geometry.x2 == 3) {					
					ck3 = true;
				} else ck4 = true; 
				if (geometry.check0 == ck1 && geometry.check1 == ck2
						&& geometry.check2 == ck3 && geometry.check3 == ck4) {
					mCorrect++;
				} else
					mIncorrect++;
				
				
				
			}
			else if(geometry.NumberRightAnswers == 3){
				if (geometry.x1 == 1) {					
					ck1 = true;
				} else if (geometry.x1 == 2) {					
					ck2 = true;
				} else if (geometry.x1 == 3) {					
					ck3 = true;
				} else if(geometry.x1 == 4)ck4 = true; 
				if (geometry.x2 == 1) {					
					ck1 = true;
				} else if (geometry.x2 == 2) {					
					ck2 = true;
				} else if (geometry.x2 == 3) {					
					ck3 = true;
				} else if(geometry.x2 == 4)ck4 = true;
				if (geometry.x3 == 1) {					
					ck1 = true;
				} else if (geometry.x3 == 2) {					
					ck2 = true;
				} else if (geometry.x3 == 3) {					
					ck3 = true;
				} else if(geometry.x3 == 4)ck4 = true;
				if (geometry.check0 == ck1 && geometry.check1 == ck2
						&& geometry.check2 == ck3 && geometry.check3 == ck4) {
					mCorrect++;
				} else
					mIncorrect++;
				
			}
			else{
				ck1 = true;				
				ck2 = true;				
				ck3 = true;				
				ck4 = true;
				if (geometry.check0 && geometry.check1
						&& geometry.check2 && geometry.check3) {
					mCorrect++;
				} else
					mIncorrect++;
			}
			if(geometry.check0)f1 = 1;
			if(geometry.check1)f2 = 1;
			if(geometry.check2)f3 = 1;
			if(geometry.check3)f4 = 1;
			if(ck1)t1 = 1;
			if(ck2)t2 = 1;
			if(ck3)t3 = 1;
			if(ck4)t4 = 1;
			// geometry.img entries are passed straight through, unlike type 1, which converts its
			// images with "" +.
			add(0,0,null,null,null,null,0, 0, 0, 0,geometry.getTEXT(),3,geometry.img[0],
					geometry.img[1],geometry.img[2],geometry.img[3],
					f1,f2,f3,f4,t1,t2,t3,t4,geometry.x1
					,geometry.x2,geometry.x3,geometry.x4,null);
			break;
		// TYPE 4
		case 4:
			// Right when the picked option equals pos. relate.pos and wrongpos are stored in p1
			// and p2, and getCorrect() in p3.
			if(relate.pos == relate.getNumberCheck()){
				mCorrect++;					
			}
			else mIncorrect++;
			add(0,0,relate.c,null,null,null,0, 0, 0, 0,null,4,relate.img[0],relate.img[1]
					,relate.img[2],null,relate.getNumberCheck(),0,0,0,0,0,0,0,relate.pos,relate.wrongpos
							,relate.getCorrect(),0,null
					);
			break;
		// TYPE 5
		case 5:
			// The fourth option string records the count the question was about: sodinh for style
			// 0, socanh otherwise.
			if(countSide.pos == countSide.getNumberCheck()){
				mCorrect++;					
			}
			else mIncorrect++;
			if(countSide.styleofGroup == 0){
				add(countSide.pos,countSide.styleofGroup,null,null,null,null,0,0,0,0,""+countSide.x,5,
						""+countSide.getX1(),""+countSide.getX2(),""+countSide.getX3(),""+countSide.sodinh,
						countSide.getNumberCheck(),0,0,0,0,0,0,0,0,0,0,0,null);

			}
			else{
				add(countSide.pos,countSide.styleofGroup,null,null,null,null,0,0,0,0,""+countSide.x,5,
						""+countSide.getX1(),""+countSide.getX2(),
						""+countSide.getX3(),""+countSide.socanh,countSide.getNumberCheck(),
						0,0,0,0,0,0,0,0,0,0,0,null);
			}
			break;
		// TYPE 6
		case 6:
			// Scored like type 5. The three styles differ only in the stored count: sodinh,
			// socanh, or somat for any style other than 0 and 1.
			if(countFace.pos == countFace.getNumberCheck()){
				mCorrect++;					
			}
			else mIncorrect++;
			if(countFace.styleofGroup == 0){
				add(countFace.pos,countFace.styleofGroup,countFace.color,null,null,null,0,0,0,0,
						countFace.getTEXT(),6,""+countFace.getX1(),""+countFace.getX2(),
						""+countFace.getX3(),""+countFace.sodinh,countFace.getNumberCheck(),0,0,0,0,0,0,0,0,0,0,0,null);
			}
			else if(countFace.styleofGroup == 1){
				add(countFace.pos,countFace.styleofGroup,countFace.color,null,null,null,0,0,0,0,countFace.getTEXT(),6,""+countFace.getX1(),""+countFace.getX2(),
						""+countFace.getX3(),""+countFace.socanh,countFace.getNumberCheck(),0,0,0,0,0,0,0,0,0,0,0,null);
			}
			else{
				add(countFace.pos,countFace.styleofGroup,countFace.color,null,null,null,0,0,0,0,countFace.getTEXT(),6,""+countFace.getX1(),""+countFace.getX2(),
						""+countFace.getX3(),""+countFace.somat,countFace.getNumberCheck(),0,0,0,0,0,0,0,0,0,0,0,null);
			}
			break;
		// TYPE 7
		case 7:
			// Styles 0 and 1 compare vertices or sides, and option 1 is right when x1 does not
			// have more than x2. Styles 2 and 3 reverse this, so option 1 is right only when x1
			// has strictly more. Equal counts therefore favour option 1 in styles 0 and 1 and the
			// other option in styles 2 and 3. t1 records the expected option: on a wrong answer,
			// the one not chosen.
			if (compare2d.styleofGroup == 0) {
				// Example for style 0: if x1 has 5 vertices and x2 has 3, picking option 1 is
				// wrong, and the fallback after this chain sets t1 to 2.
				if (compare2d.checkvertices(compare2d.x1) > compare2d
						.checkvertices(compare2d.x2)) {
					if (compare2d.getNumberCheck() == 1) {
						mIncorrect++;
					} else {
						t1 = 2;
						mCorrect++;
					}
				} else if (compare2d.getNumberCheck() == 1) {
					t1 = 1;
					mCorrect++;
				} else {
					mIncorrect++;
				}
			}
			// khac
			else if (compare2d.styleofGroup == 1) {
				if (compare2d.checksides(compare2d.x1) > compare2d
						.checksides(compare2d.x2)) {
					if (compare2d.getNumberCheck() == 1) {
						mIncorrect++;
					} else {
						t1 = 2;
						mCorrect++;
					}
				} else if (compare2d.getNumberCheck() == 1) {
					t1 = 1;
					mCorrect++;
				} else {
					mIncorrect++;
				}
			} // khac
			else if (compare2d.styleofGroup == 2) {
				if (compare2d.checkvertices(compare2d.x1) > compare2d
						.checkvertices(compare2d.x2)) {
					if (compare2d.getNumberCheck() == 1) {
						t1 = 1;
						mCorrect++;
					} else {
						mIncorrect++;
					}
				} else if (compare2d.getNumberCheck() == 1) {
					mIncorrect++;
				} else {
					t1 = 2;
					mCorrect++;
				}
			} else {
				if (compare2d.checksides(compare2d.x1) > compare2d
						.checksides(compare2d.x2)) {
					if (compare2d.getNumberCheck() == 1) {
						t1 = 1;
						mCorrect++;
					} else {
						mIncorrect++;
					}
				} else if (compare2d.getNumberCheck() == 1) {
					mIncorrect++;
				} else {
					t1 = 2;
					mCorrect++;
				}
			}
			// Options are only 1 and 2, so when t1 is still 0 it becomes whichever one the player
			// did not pick.
			if (t1 == 0) t1 = compare2d.getNumberCheck() == 1 ? 2 : 1;
			add(0,compare2d.styleofGroup,null,null,null,null,0,0,0,0,null,7,""+compare2d.x1,""+compare2d.x2,
					null,null,compare2d.getNumberCheck(),0,0,0,t1,0,0,0,0,0,0,0,null);
			break;
		// TYPE 8
		case 8:
			// Styles 0, 1 and 2 compare vertices, edges and faces, and option 1 is right when
			// IMAGE1 does not have more. Styles 3, 4 and any higher value reverse this, needing
			// strictly more. Example: with style 4, 12 edges against 8, option 1 is right.
			if (compare3d.styleofGroup == 0) {
				if (compare3d.checkvertices(compare3d.IMAGE1) > compare3d
						.checkvertices(compare3d.IMAGE2)) {
					if (compare3d.getNumberCheck() == 1) {
						mIncorrect++;
					} else {
						t1 = 2;
						mCorrect++;
					}
				} else if (compare3d.getNumberCheck() == 1) {
					t1 = 1;
					mCorrect++;
				} else {
					mIncorrect++;
				}
			} else if (compare3d.styleofGroup == 1) {
				if (compare3d.checkedges(compare3d.IMAGE1) > compare3d
						.checkedges(compare3d.IMAGE2)) {
					if (compare3d.getNumberCheck() == 1) {
						mIncorrect++;
					} else {
						t1 = 2;
						mCorrect++;
					}
				} else if (compare3d.getNumberCheck() == 1) {
					t1 = 1;
					mCorrect++;
				} else {
					mIncorrect++;
				}
			} else if (compare3d.styleofGroup == 2) {
				if (compare3d.checkfaces(compare3d.IMAGE1) > compare3d
						.checkfaces(compare3d.IMAGE2)) {
					if (compare3d.getNumberCheck() == 1) {
						mIncorrect++;
					} else {
						t1 = 2;
						mCorrect++;
					}
				} else if (compare3d.getNumberCheck() == 1) {
					t1 = 1;
					mCorrect++;
				} else {
					mIncorrect++;
				}
			} else if (compare3d.styleofGroup == 3) {
				if (compare3d.checkvertices(compare3d.IMAGE1) > compare3d
						.checkvertices(compare3d.IMAGE2)) {
					if (compare3d.getNumberCheck() == 1) {
						t1 = 1;
						mCorrect++;
					} else {
						mIncorrect++;
					}
				} else if (compare3d.getNumberCheck() == 1) {
					mIncorrect++;
				} else {
					t1 = 2;
					mCorrect++;
				}
			} else if (compare3d.styleofGroup == 4) {
				if (compare3d.checkedges(compare3d.IMAGE1) > compare3d
						.checkedges(compare3d.IMAGE2)) {
					if (compare3d.getNumberCheck() == 1) {
						t1 = 1;
						mCorrect++;
					} else {
						mIncorrect++;
					}
				} else if (compare3d.getNumberCheck() == 1) {
					mIncorrect++;
				} else {
					t1 = 2;
					mCorrect++;
				}
			} else {
				if (compare3d.checkfaces(compare3d.IMAGE1) > compare3d
						.checkfaces(compare3d.IMAGE2)) {
					if (compare3d.getNumberCheck() == 1) {
						t1 = 1;
						mCorrect++;
					} else {
						mIncorrect++;
					}
				} else if (compare3d.getNumberCheck() == 1) {
					mIncorrect++;
				} else {
					t1 = 2;
					mCorrect++;
				}

			}

			// Same fallback as type 7: after a wrong answer, the expected option is the one not
			// picked.
			if (t1 == 0) t1 = compare3d.getNumberCheck() == 1 ? 2 : 1;
			add(0,compare3d.styleofGroup,compare3d.color1,compare3d.color2,null,null,0,0,0,0,null,8,compare3d.IMAGE1,compare3d.IMAGE2,
					null,null,compare3d.getNumberCheck(),0,0,0,t1,0,0,0,0,0,0,0,null);
			break;
		// TYPE 9
		case 9:
			// Images numbered 1 to 9 expect an answer other than 1, and all other image numbers
			// expect 1. As in types 7 and 8, t1 records the expected answer whether or not the
			// player got it right.
			if (open.getNumbeImage() >= 1 && open.getNumbeImage() <= 9) {
				if (open.getNumberCheck() == 1) {					
					t1 = 2;
					mIncorrect++;
				} else {
					t1 = 2;					
					mCorrect++;
				}
			} else if (open.getNumberCheck() == 1) {
				t1 = 1;
				mCorrect++;
			} else {				
				t1 = 1;
				mIncorrect++;
			}
			// The image number is stored as the text field. The option strings stay null because
			// this question has no named options.
			add(0,0,null,null,null,null,0,0,0,0,""+open.getNumbeImage(),9,null,null,null,null,open.getNumberCheck(),0,0,0,t1
					,0,0,0,0,0,0,0,null);
			break;
		// TYPE 10
		case 10:
			// styleofQuestion itself names the expected option: 1, 2, or 3 for any other value. t1
			// records it whether or not the pick matches.
			if (flip.styleofQuestion == 1) {
				if (flip.getNumberCheck() == 1) {
					t1 = 1;					
					mCorrect++;
				} else {
					t1 = 1;					
					mIncorrect++;
				}
			} else if (flip.styleofQuestion == 2) {
				if (flip.getNumberCheck() == 2) {
					t1 = 2;					
					mCorrect++;
				} else {
					t1 = 2;					
					mIncorrect++;
				}
			} else {
				if (flip.getNumberCheck() == 3) {
					t1 = 3;					
					mCorrect++;
				} else {
					t1 = 3;					
					mIncorrect++;
				}
			}
			// The prompt text comes from flip.alpha, indexed by the panel's image number. The
			// flip, turn and slide values go into p1 to p3 for later display.
			add(0, flip.styleofQuestion,flip.color,null,null,null, 0,0,0,0, flip.alpha[flip.getNumberImage()],10,
					null,null,null,null,flip.getNumberCheck(),0,0,0,t1,0,0,0,flip.getFlip(),flip.getTurn(),flip.getSlide(),0,null);
			break;

		case 11:
			// Style 0 is a two-way question. correct == 0 expects option 2, and any other value
			// expects option 1. Other styles compare pos with the pick and leave t1 at 0.
			if (symmetry.StyleOfGroup == 0) {
				if (symmetry.correct == 0) {
					if (symmetry.getNumberCheck() == 1) {						
						t1 = 2;
						mIncorrect++;
					} else {						
						t1 = 2;
						mCorrect++;
					}
				} else {
					if (symmetry.getNumberCheck() == 1) {
						t1 = 1;						
						mCorrect++;
					} else {
						t1 = 1;						
						mIncorrect++;
					}
				}
				add(0,symmetry.StyleOfGroup,null,null,null,null,0, 0, 0, 0,""+symmetry.getNumerImage(),11,
						null,null,null,null,symmetry.getNumberCheck(),0,0,0,t1,0,0,0,symmetry.correct,
						symmetry.getTYPE(),0,0,null);
			} else {				
				if(symmetry.pos== symmetry.getNumberCheck()){
					mCorrect++;
				}else mIncorrect++;
				add(symmetry.pos,symmetry.StyleOfGroup,null,null,null,null,0, 0, 0, 0,null,11,symmetry.NAME[0],
						symmetry.NAME[1],symmetry.NAME[2],null,symmetry.getNumberCheck(),0,0,0,t1,0,0,0,0,0,0,0,null);
			}
			break;
		case 12:
			// pos1 to pos3 here are 0-based, unlike the 1-based x fields of types 1 and 3. Any
			// value other than 0, 1 or 2 maps to the fourth option. Scoring otherwise follows type
			// 1.
			if (same.getNumberCorrect() == 1) {
				if(same.pos1 == 0)ck1 = true;
				else if(same.pos1 == 1)ck2 = true;
				else if(same.pos1 == 2)ck3 = true;
				else ck4 = true;
				if(same.check0 == ck1 && same.check1 == ck2 && same.check2 == ck3 && same.check3 == ck4)mCorrect++;
				else mIncorrect++;
			} else if (same.getNumberCorrect() == 2) {
				if(same.pos1 == 0)ck1 = true;
				else if(same.pos1 == 1)ck2 = true;
				else if(same.pos1 == 2)ck3 = true;
				else ck4 = true;
				if(same.pos2 == 0)ck1 = true;
				else if(same.pos2 == 1)ck2 = true;
				else if(same.pos2 == 2)ck3 = true;
				else ck4 = true;
				if(same.check0 == ck1 && same.check1 == ck2 && same.check2 == ck3 && same.check3 == ck4)mCorrect++;
				else mIncorrect++;
			} else if (same.getNumberCorrect() == 3) {
				if(same.pos1 == 0)ck1 = true;
				else if(same.pos1 == 1)ck2 = true;
				else if(same.pos1 == 2)ck3 = true;
				else ck4 = true;
				if(same.pos2 == 0)ck1 = true;
				else if(same.pos2 == 1)ck2 = true;
				else if(same.pos2 == 2)ck3 = true;
				else ck4 = true;
				if(same.pos3 == 0)ck1 = true;
				else if(same.pos3 == 1)ck2 = true;
				else if(same.pos3 == 2)ck3 = true;
				else ck4 = true;
				if(same.check0 == ck1 && same.check1 == ck2 && same.check2 == ck3 && same.check3 == ck4)mCorrect++;
				else mIncorrect++;
			} else {
				ck1 = true;
				ck2 = true;
				ck3 = true;
				ck4 = true;
				if (same.check0 && same.check1 && same.check2
						&& same.check3) {
					mCorrect++;
				} else
					mIncorrect++;
			}
			if(same.check0)f1 = 1;
			if(same.check1)f2 = 1;
			if(same.check2)f3 = 1;
			if(same.check3)f4 = 1;
			if(ck1)t1 = 1;
			if(ck2)t2 = 1;
			if(ck3)t3 = 1;
			if(ck4)t4 = 1;
			// imgList entries 0 to 3 are the four options, and entry 4 is the target shape. The
			// list must therefore hold at least five entries when this runs.
			add(0,0,same.imgList.get(0).getColor(),same.imgList.get(1).getColor()
					,same.imgList.get(2).getColor(),same.imgList.get(3).getColor(),
					same.imgList.get(0).getRotate(),same.imgList.get(1).getRotate()
					,same.imgList.get(2).getRotate(),same.imgList.get(3).getRotate(),
					same.imgList.get(4).getName(),12,same.imgList.get(0).getName(),same.imgList.get(1).getName(),
					same.imgList.get(2).getName(),same.imgList.get(3).getName(),
					f1,f2,f3,f4,t1,t2,t3,t4,same.pos1,same.pos2,same.pos3,same.pos4,same.imgList.get(4).getColor());
			break;

		}
	}

	// Random cau hoi
	public void SelectStage() {
		// While fewer than 20 questions have been drawn, this counts one more and picks a type
		// from 1 to 12 inclusive, so types can repeat. When i is already 20, which happens after
		// Next on question 20 has scored it, the result alert shows instead.
		if (i < 20) {
			i++;
			nStage = MathUtils.random(1, 12);
			// Hides every panel before showing the chosen one, so exactly one question is visible
			// at a time.
			identify2.setVisible(false);
			identify3.setVisible(false);
			geometry.setVisible(false);
			relate.setVisible(false);
			countSide.setVisible(false);
			countFace.setVisible(false);
			compare2d.setVisible(false);
			compare3d.setVisible(false);
			open.setVisible(false);
			flip.setVisible(false);
			symmetry.setVisible(false);
			same.setVisible(false);
			
			switch (nStage) {
			case 1:
				identify2.drawGroup();
				identify2.setVisible(true);
				break;
			case 2:
				identify3.drawGroup();
				identify3.setVisible(true);			
				break;
			case 3:
				geometry.drawGroup();
				geometry.setVisible(true);			
				break;
			case 4:
				relate.drawGroup();
				relate.setVisible(true);
				break;
			case 5:
				countSide.drawGroup();
				countSide.setVisible(true);
				break;
			case 6:
				countFace.drawGroup();
				countFace.setVisible(true);
				break;
			case 7:
				compare2d.drawGroup();
				compare2d.setVisible(true);
				break;
			case 8:
				compare3d.drawGroup();
				compare3d.setVisible(true);
				break;
			case 9:
				open.drawGroup();
				open.setVisible(true);
				break;
			case 10:
				flip.drawGroup();
				flip.setVisible(true);
				break;
			case 11:
				symmetry.drawGroup();
				symmetry.setVisible(true);
				break;
			case 12:
				same.drawGroup();
				same.setVisible(true);
				break;
			}
		} else {
			if (mCorrect > mIncorrect)
				alertpass.show();
			else
				alertfail.show();

		}

	}

	/**
	 * Copies its arguments into a new Info, in this order: position, style, four colours, four
	 * rotations, prompt text, type, four option strings, the a values (what the player picked),
	 * the c values (what was expected), the p values (extra per-type data) and one more colour.
	 */
	public void add(int pos, int sTYLE,Color color1,Color color2,Color color3,
			Color color4,int rotate1,int rotate2,int rotate3, int rotate4,
			String text, int tYPE, String x1, String x2, String x3, String x4,
			int a1, int a2, int a3, int a4, int c1, int c2, int c3, int c4,
			int p1, int p2, int p3, int p4,Color cOLOR) {
		Info info = new Info();
		info.setSTYLE(sTYLE);
		info.setTYPE(tYPE);
		info.setColor1(color1);
		info.setColor2(color2);
		info.setColor3(color3);
		info.setColor4(color4);
		info.setRotate1(rotate1);
		info.setRotate2(rotate2);
		info.setRotate3(rotate3);
		info.setRotate4(rotate4);
		info.setTEXT(text);
		info.setX1(x1);
		info.setX2(x2);
		info.setX3(x3);
		info.setX4(x4);
		info.setA1(a1);
		info.setA2(a2);
		info.setA3(a3);
		info.setA4(a4);
		info.setC1(c1);
		info.setC2(c2);
		info.setC3(c3);
		info.setC4(c4);
		info.setP1(p1);
		info.setP2(p2);
		info.setP3(p3);
		info.setP4(p4);
		info.setPOS(pos);
		info.setCOLOR(cOLOR);
		// Appended to the shared static list, so entries stay in the order the questions were
		// scored.
		list.add(info);
	}

	/********************************* RUN ************************************/
	@Override
	public void show() {
		// Swaps the waiting music for the looping quiz music, and shows the quiz popup only when
		// game.get_Status_quiz() is false. It then hides both alerts and starts a fresh run.
		super.show();
		game.sound.nhaccho.stop();
		game.sound.nhacQuiz.play();
		game.sound.nhacQuiz.setLooping(true);
		if(!game.get_Status_quiz()){
			game.show_popup_Quiz();
		}
		alertfail.setVisible(false);
		alertpass.setVisible(false);
		// The counters must be zeroed before SelectStage(), so the first question of the run
		// becomes 1/20.
		i = 0;
		mCorrect = 0;
		mIncorrect = 0;
		// Setting time to 1 restarts counting after a Finish froze it at 0. The display then
		// resumes from 0:02 on the next tick.
		mTimeUltility.time = 1;
		SelectStage();
		TIME = 0;
		list.clear();

	}

	/******************TimeUltility********************************/
	// Đồng hồ giờ Hiện
	class TimeUltility implements Runnable {
		/**
		 * Counts elapsed seconds on its own thread and writes the minutes:seconds text into
		 * mTimeLabel.
		 */
		private Thread t;
		public int time = 1;
		private boolean isRun = false;

		public TimeUltility(int time) {
			this.time = time;
		}

		/**
		 * Marks the clock as running and starts its thread, which runs the loop in run().
		 */
		public void startTime() {
			isRun = true;
			t = new Thread(this);
			t.start();
		}

		/**
		 * Only lowers the flag. The loop ends once it wakes from its current one-second sleep.
		 */
		public void stopTime() {
			isRun = false;
		}

		@Override
		public void run() {
			// time at 0 pauses counting while the thread keeps polling once a second. Any positive
			// value is advanced by one per pass.
			while (isRun) {
				if (time > 0) {
					time++;
					// the hien xem phut
					mTimeLabel.setText(time / 60 + ":"
							+ (time % 60 < 10 ? "0" + (time % 60) : time % 60));
				}
				try {
					// The one-second sleep sets the tick rate. An interrupt is printed and the
					// loop simply carries on.
					Thread.sleep(1000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}

	}

	/**************************MyStage Custom Graphics*****************************/
	// Updates the question counter and button states every frame
	class MyStage extends Stage {
		public MyStage() {
			// Uses the game's assumed virtual width and height, with the three-argument Stage
			// constructor and false for its flag.
			super(game.assumeWidth, game.assumeHeight, false);
		}

		@Override
		public void act(float delta) {
			// Actors update first. Then the counter text and mKey are refreshed from the panel
			// currently shown.
			super.act(delta);
			mLabel1.setText("" +i + "/20");
			// Only the panel matching nStage is asked. Each getCheck() reports whether the player
			// has made a selection there.
			if(nStage == 1)
			mKey = identify2.getCheck();
			if(nStage == 2)
			mKey = identify3.getCheck();
			if(nStage == 3)
			mKey = geometry.getCheck();
			if(nStage ==4)
			mKey = relate.getCheck();
			if(nStage == 5)
			mKey = countSide.getCheck();
			if(nStage == 6)
			mKey = countFace.getCheck();
			if(nStage == 7)
			mKey = compare2d.getCheck();
			if(nStage == 8)
			mKey = compare3d.getCheck();
			if(nStage == 9)
			mKey = open.getCheck();
			if(nStage == 10)
			mKey = flip.getCheck();
			if(nStage == 11)
			mKey = symmetry.getCheck();
			if(nStage == 12)
			mKey = same.getCheck();
			// Mirrors mKey onto both custom buttons every frame, so they look enabled exactly when
			// a click would be accepted.
			if(mKey){
				btnNext.setDrawable(mNextOk);
				btnFinish.setDrawable(mFinishOk);
			}
			else{
				btnNext.setDrawable(mNextDisable);
				btnFinish.setDrawable(mFinishDisable);
			}
		}

	}

	@Override
	public Stage getStage() {
		return stage;
	}
}
