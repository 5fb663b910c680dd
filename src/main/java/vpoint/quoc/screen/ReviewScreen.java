/*
 * Shows the answered quiz questions one at a time for review, reading each entry from the shared
 * QuizScreen.list and the elapsed QuizScreen.TIME. The constructor builds every widget once on a
 * MyStage, including one hidden panel per question type. next() hides all panels, then fills and
 * shows the one that matches the entry at index i. Back and next clicks move i within the list
 * bounds and call next(), while MyStage.act refreshes the counter, the clock and the arrow images
 * on every frame. show() resets i to 0, so each visit starts at the first question.
 */
package vpoint.quoc.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.review.Compare_edges_vertices_and_faces;
import vpoint.quoc.review.Compare_sides_and_vertices;
import vpoint.quoc.review.Count_edges_vertices_and_faces;
import vpoint.quoc.review.Count_sides_and_vertices;
import vpoint.quoc.review.Flip_turn_and_slide;
import vpoint.quoc.review.Geometry_of_everyday_objects;
import vpoint.quoc.review.Identify_2_dimensional_shapes;
import vpoint.quoc.review.Identify_3_dimensional_figures;
import vpoint.quoc.review.Open_and_closed_shapes;
import vpoint.quoc.review.Relate_planar_and_solid_figures;
import vpoint.quoc.review.Same_shape;
import vpoint.quoc.review.Symmetry;

/**
 * Only one instance is ever built, lazily. The atlases it reads from game.manager must already be
 * loaded, which SplashScreen waits for before it switches to the menu.
 */
public class ReviewScreen extends AbstractScreen {
	
	/**
	 * The single instance, created on the first getInstance call and reused afterwards, so the
	 * widgets are built only once.
	 */
	private static ReviewScreen instances;
	/**
	 * Index of the entry in QuizScreen.list being shown. The arrow handlers keep it between 0 and
	 * size minus one, and MyStage.act reads it for the counter and the arrow images.
	 */
	private int i = 0;
	/**
	 * Built as a field initialiser, so it exists before the constructor body adds actors to it. As
	 * an inner class it reads i and the labels of this screen directly.
	 */
	private MyStage stage = new MyStage();
	
	/**
	 * Style for the text inside the question panels: white, using the quiz font.
	 */
	private Label.LabelStyle lbtext25;
	private Label.LabelStyle black25;
	
	private TextureRegionDrawable mHomeNormal;
	private TextureRegionDrawable mHomePressed;
	
	private TextureRegionDrawable mReturnNormal;
	private TextureRegionDrawable mReturnPressed;
	
	/**
	 * MyStage.act swaps the next and back arrows between these image pairs. The swap is only
	 * visual; the click handlers check the bounds themselves.
	 */
	private TextureRegionDrawable mNextOk;
	private TextureRegionDrawable mNextDisable;
	
	private TextureRegionDrawable mBackOk;
	private TextureRegionDrawable mBackDisable;
	
	/**
	 * Images whose drawable MyStage.act replaces on every frame to show whether moving in that
	 * direction is possible.
	 */
	private Image btnNext;
	private Image btnBack;
	
	private Label mLabel1;
	private Label mTimeLabel;
	
	private Identify_2_dimensional_shapes identify2;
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
	
	
	Group group;
	
	@SuppressWarnings("deprecation")
	public ReviewScreen() {
		TextureAtlas bgAtlas = game.manager.get("data/graphics/backgrounds.atlas", TextureAtlas.class);
		TextureAtlas uiAtlas = game.manager.get("data/graphics/ui.atlas",TextureAtlas.class);
		TextureAtlas graphicAtlas = game.manager.get("data/graphics/graphics.atlas", TextureAtlas.class); 		

		// Both fonts take their glyph pages from regions of ui.atlas, and the final false leaves
		// the glyphs unflipped.
		BitmapFont Qtext25 = new BitmapFont(Gdx.files.internal("data/font/quiz_font.fnt"),
				uiAtlas.findRegion("quiz_font"),false);
		lbtext25 = new Label.LabelStyle(Qtext25, Color.WHITE);
		
		BitmapFont text25 = new BitmapFont(Gdx.files.internal("data/font/text25.fnt"),
				uiAtlas.findRegion("text25"), false);
		black25 = new Label.LabelStyle(text25, Color.BLACK);
		
		Image bg = new Image(bgAtlas.findRegion("bg-Quiz-Geometry"));
		bg.setFillParent(true);
		stage.addActor(bg);
		
		mHomeNormal = new TextureRegionDrawable(uiAtlas.findRegion("btn_home_normal"));
		mHomePressed = new TextureRegionDrawable(uiAtlas.findRegion("btn_home_pressed"));
		
		mReturnNormal = new TextureRegionDrawable(uiAtlas.findRegion("btn_return_normal"));
		mReturnPressed = new TextureRegionDrawable(uiAtlas.findRegion("btn_return_pressed"));
		
		mNextOk = new TextureRegionDrawable(uiAtlas.findRegion("btn_next_enable"));
		mNextDisable = new TextureRegionDrawable(uiAtlas.findRegion("btn_next_disable"));
		
		mBackOk = new TextureRegionDrawable(uiAtlas.findRegion("btn_back_enable"));
		mBackDisable = new TextureRegionDrawable(uiAtlas.findRegion("btn_back_disable"));
		
		// Starts with the disabled image; act replaces it with the correct one on the next frame.
		btnNext = new Image(mNextDisable);
		btnNext.setPosition(getDimen("btn_next_x"), getDimen("btn_next_y"));
		stage.addActor(btnNext);
		btnNext.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {	
				// Keeps i at most size minus one. With 5 entries, a click at i = 4 does nothing,
				// not even the sound.
				if(i < QuizScreen.list.size() - 1){
					game.sound.button.play();
					i++;
					next();
				}
			}
		});
		
		btnBack = new Image(mBackDisable);
		btnBack.setPosition(getDimen("btn_back_x"), getDimen("btn_back_y"));
		stage.addActor(btnBack);
		btnBack.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				// Keeps i at zero or above, so a click while the first question is shown is
				// ignored.
				if(i >= 1){
					game.sound.button.play();
					i--;
					next();
					
				}
			}
		});
		
		
		Button btnHome = new Button(mHomeNormal, mHomePressed);
		btnHome.setPosition(getDimen("btn_home_x"), getDimen("btn_home_y"));
		stage.addActor(btnHome);
		btnHome.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				game.setScreen(MenuScreen.getInstance());
			}
		});

		// Does the same as the home button: it plays the click sound and goes back to the menu.
		Button btnReturn = new Button(mReturnNormal, mReturnPressed);
		btnReturn.setPosition(getDimen("btn_return_x"), getDimen("btn_return_y"));
		stage.addActor(btnReturn);
		btnReturn.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				game.sound.button.play();
				game.setScreen(MenuScreen.getInstance());
			}
		});	
		
		// Placeholder text; act overwrites it every frame with the position, such as 3/10.
		mLabel1 = new Label("xxxx", black25);
		mLabel1.setPosition(getDimen("label_number_x"), getDimen("label_number_y"));
		mLabel1.setName("Text");
		stage.addActor(mLabel1);
		
		mTimeLabel = new Label("0:00", black25);
		mTimeLabel.setPosition(getDimen("label_time_x"), getDimen("label_time_y"));
		// Treats TIME as seconds and shows minutes with zero-padded seconds. TIME 125 gives 125/60
		// = 2 and 125%60 = 5, shown as 2:05; TIME 70 shows as 1:10.
		mTimeLabel.setText(QuizScreen.TIME/60 +":" + (QuizScreen.TIME%60 < 10 ? ("0" + QuizScreen.TIME%60) :QuizScreen.TIME%60));
		stage.addActor(mTimeLabel);
		
		// Twelve panels follow, one per question type. All are hidden and stacked on the stage,
		// and next() makes at most one of them visible. From relate onward the constructors take
		// the label style before the ui atlas, unlike the first three.
		identify2 = new Identify_2_dimensional_shapes(game, uiAtlas, lbtext25, graphicAtlas);
		identify2.setPosition(getDimen("identify2_x"), getDimen("identify2_y"));
		identify2.setVisible(false);
		stage.addActor(identify2);
		
		geometry = new Geometry_of_everyday_objects(game, uiAtlas, lbtext25, graphicAtlas);
		geometry.setPosition(getDimen("geometry_x"), getDimen("geometry_y"));
		geometry.setVisible(false);
		stage.addActor(geometry);
		
		identify3 = new Identify_3_dimensional_figures(game, uiAtlas, lbtext25, graphicAtlas);
		identify3.setPosition(getDimen("identify3_x"), getDimen("identify3_y"));
		identify3.setVisible(false);
		stage.addActor(identify3);
		
		relate = new Relate_planar_and_solid_figures(game, lbtext25, uiAtlas, graphicAtlas);
		relate.setPosition(getDimen("relate_x"), getDimen("relate_y"));
		relate.setVisible(false);
		stage.addActor(relate);
		
		countSide = new Count_sides_and_vertices(game, lbtext25, uiAtlas, graphicAtlas);
		countSide.setPosition(getDimen("countSide_x"), getDimen("countSide_y"));
		countSide.setVisible(false);
		stage.addActor(countSide);
		
		countFace = new Count_edges_vertices_and_faces(game, lbtext25, uiAtlas, graphicAtlas);
		countFace.setPosition(getDimen("countFace_x"), getDimen("countFace_y"));
		countFace.setVisible(false);
		stage.addActor(countFace);
		
		compare2d = new Compare_sides_and_vertices(game, lbtext25, uiAtlas, graphicAtlas);
		compare2d.setPosition(getDimen("compare2d_x"), getDimen("compare2d_y"));
		compare2d.setVisible(false);
		stage.addActor(compare2d);
		
		compare3d = new Compare_edges_vertices_and_faces(game, lbtext25, uiAtlas, graphicAtlas);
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
		
		// Fills a panel right away for entry 0. This requires QuizScreen.list to hold at least one
		// entry when the screen is first built, or get(0) throws.
		next();
	}
	
	/**
	 * Creates the screen on the first call and returns that same object on every later call.
	 */
	public static Screen getInstance(){
		if (instances == null){
			instances = new ReviewScreen();
		}
		return instances;
	}
	
	@Override
	protected void onBackKeyPress() {
		super.onBackKeyPress();
		game.setScreen(MenuScreen.getInstance());
	}
	
	/**
	 * Hides all twelve panels so that next() can then show exactly one.
	 */
	public void setVisiable(){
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
	}
	
	/**
	 * Picks the panel by the TYPE of entry i, from 1 to 12, and passes that entry's fields to the
	 * panel's draw method. Any TYPE outside that range leaves every panel hidden.
	 */
	public void next(){
		setVisiable();
		switch (QuizScreen.list.get(i).getTYPE()) {
		case 1:
			identify2.setVisible(true);		
			identify2.drawGroup(QuizScreen.list.get(i).getP1(), QuizScreen.list.get(i).getP2(), QuizScreen.list.get(i).getP3(), QuizScreen.list.get(i).getP4(), 
					QuizScreen.list.get(i).getX1(), QuizScreen.list.get(i).getX2(), QuizScreen.list.get(i).getX3(), QuizScreen.list.get(i).getX4(), 
					QuizScreen.list.get(i).getTEXT(), 
					QuizScreen.list.get(i).getA1(), QuizScreen.list.get(i).getA2(), QuizScreen.list.get(i).getA3(), QuizScreen.list.get(i).getA4(),
					QuizScreen.list.get(i).getC1(), QuizScreen.list.get(i).getC2(),QuizScreen.list.get(i).getC3(), QuizScreen.list.get(i).getC4());
			break;
		case 2:
			identify3.setVisible(true);
			// STYLE 0 calls Group1 with X1 to X4; any other value calls Group2, which takes only
			// X1 to X3.
			if(QuizScreen.list.get(i).getSTYLE() == 0){
				identify3.Group1(QuizScreen.list.get(i).getPOS(), QuizScreen.list.get(i).getTEXT(), QuizScreen.list.get(i).getX1(), QuizScreen.list.get(i).getX2(), QuizScreen.list.get(i).getX3(), QuizScreen.list.get(i).getX4(), QuizScreen.list.get(i).getA1());
			} else {
				identify3.Group2(QuizScreen.list.get(i).getPOS(), QuizScreen.list.get(i).getTEXT(), QuizScreen.list.get(i).getX1(), QuizScreen.list.get(i).getX2(), QuizScreen.list.get(i).getX3(), QuizScreen.list.get(i).getA1());
			}
			break;
		case 3:
			geometry.setVisible(true);
			geometry.drawGroup(QuizScreen.list.get(i).getPOS(), QuizScreen.list.get(i).getTEXT(), 
					QuizScreen.list.get(i).getX1(), QuizScreen.list.get(i).getX2(), QuizScreen.list.get(i).getX3(), QuizScreen.list.get(i).getX4(), 
					QuizScreen.list.get(i).getP1(), QuizScreen.list.get(i).getP2(), QuizScreen.list.get(i).getP3(), QuizScreen.list.get(i).getP4(), 
					QuizScreen.list.get(i).getA1(), QuizScreen.list.get(i).getA2(), QuizScreen.list.get(i).getA3(), QuizScreen.list.get(i).getA4() , 
					QuizScreen.list.get(i).getC1(), QuizScreen.list.get(i).getC2(),QuizScreen.list.get(i).getC3(), QuizScreen.list.get(i).getC4());
			break;
		case 4:
			relate.setVisible(true);
			relate.drawGroup(QuizScreen.list.get(i).getP1(), QuizScreen.list.get(i).getP2(), QuizScreen.list.get(i).getP3(), QuizScreen.list.get(i).getColor1(),
					 QuizScreen.list.get(i).getX1(), QuizScreen.list.get(i).getX2(), QuizScreen.list.get(i).getX3(), QuizScreen.list.get(i).getA1());
			break;
		case 5:
			countSide.setVisible(true);
			countSide.drawGroup(QuizScreen.list.get(i).getSTYLE(), QuizScreen.list.get(i).getTEXT(),
					QuizScreen.list.get(i).getPOS(), QuizScreen.list.get(i).getX1(), QuizScreen.list.get(i).getX2(), QuizScreen.list.get(i).getX3(), QuizScreen.list.get(i).getX4(), QuizScreen.list.get(i).getA1());
			break;
		case 6:
			countFace.setVisible(true);
			countFace.drawGroup(QuizScreen.list.get(i).getSTYLE(), QuizScreen.list.get(i).getTEXT(),
					QuizScreen.list.get(i).getPOS(), QuizScreen.list.get(i).getX1(), QuizScreen.list.get(i).getX2(), QuizScreen.list.get(i).getX3(), QuizScreen.list.get(i).getX4(), QuizScreen.list.get(i).getA1(), QuizScreen.list.get(i).getColor1());
			break;
		case 7:
			compare2d.setVisible(true);
			compare2d.drawGroup(QuizScreen.list.get(i).getX1(), QuizScreen.list.get(i).getX2(), QuizScreen.list.get(i).getSTYLE(), QuizScreen.list.get(i).getA1(), QuizScreen.list.get(i).getC1());
			break;
		case 8:
			compare3d.setVisible(true);
			compare3d.drawGroup(QuizScreen.list.get(i).getSTYLE(), QuizScreen.list.get(i).getX1(), QuizScreen.list.get(i).getX2(), 
					QuizScreen.list.get(i).getColor1(), QuizScreen.list.get(i).getColor2(), QuizScreen.list.get(i).getA1(), QuizScreen.list.get(i).getC1());
			break;
		case 9:
			open.setVisible(true);
			open.drawGroup(QuizScreen.list.get(i).getTEXT(), QuizScreen.list.get(i).getA1(), QuizScreen.list.get(i).getC1());
			break;
		case 10:
			flip.setVisible(true);
			flip.drawGroup(QuizScreen.list.get(i).getSTYLE(), QuizScreen.list.get(i).getTEXT(), QuizScreen.list.get(i).getColor1(), 
					QuizScreen.list.get(i).getP1(), QuizScreen.list.get(i).getP2(), QuizScreen.list.get(i).getP3(), QuizScreen.list.get(i).getA1(), QuizScreen.list.get(i).getC1());
			break;
		case 11:
			symmetry.setVisible(true);
			// STYLE 0 calls group1 with P1, P2 and TEXT; any other value calls group2 with POS and
			// X1 to X3.
			if(QuizScreen.list.get(i).getSTYLE() == 0){
				symmetry.group1(QuizScreen.list.get(i).getP1(), QuizScreen.list.get(i).getP2(), QuizScreen.list.get(i).getTEXT(), 
											QuizScreen.list.get(i).getA1(), QuizScreen.list.get(i).getC1());
			} else {
				symmetry.group2(QuizScreen.list.get(i).getPOS(), QuizScreen.list.get(i).getX1(), QuizScreen.list.get(i).getX2(), 
											QuizScreen.list.get(i).getX3(), QuizScreen.list.get(i).getA1());
			}
			break;
		case 12:
			same.setVisible(true);
			same.drawGroup(QuizScreen.list.get(i).getX1(), QuizScreen.list.get(i).getX2(), QuizScreen.list.get(i).getX3(), QuizScreen.list.get(i).getX4(),
					QuizScreen.list.get(i).getTEXT(), QuizScreen.list.get(i).getColor1(), QuizScreen.list.get(i).getColor2(), QuizScreen.list.get(i).getColor3(), QuizScreen.list.get(i).getColor4(),
					QuizScreen.list.get(i).getCOLOR(), QuizScreen.list.get(i).getRotate1(), QuizScreen.list.get(i).getRotate2(), QuizScreen.list.get(i).getRotate3(), QuizScreen.list.get(i).getRotate4(),
					QuizScreen.list.get(i).getP1(), QuizScreen.list.get(i).getP2(), QuizScreen.list.get(i).getP3(), QuizScreen.list.get(i).getP4(),
					QuizScreen.list.get(i).getA1(), QuizScreen.list.get(i).getA2(), QuizScreen.list.get(i).getA3(), QuizScreen.list.get(i).getA4(),
					QuizScreen.list.get(i).getC1(), QuizScreen.list.get(i).getC2(),QuizScreen.list.get(i).getC3(), QuizScreen.list.get(i).getC4());
			break;
		}
	}
	
	
	@Override
	public void show() {
		super.show();
		// Resets to the first entry on each visit, because the single instance would otherwise
		// keep i from the last time it was shown.
		i = 0;
		next();		
	}
	


	@Override
	public Stage getStage() {
		return stage;
	}
	
	/**
	 * Stage that updates the counter, the clock and the arrow images each time it acts, so they
	 * follow i and QuizScreen.TIME without any other code refreshing them.
	 */
	class MyStage extends Stage{
		
		public MyStage(){
			// Uses a fixed virtual size from game.assumeWidth and game.assumeHeight. The false
			// argument means the aspect ratio is not kept, so the stage stretches to the screen.
			super(game.assumeWidth, game.assumeHeight, false);
		}
		
		@Override
		public void act(float delta) {
			super.act(delta);
			// Shows a one-based position: i = 0 with 10 entries reads 1/10.
			mLabel1.setText((i+1) + "/" + QuizScreen.list.size());
			mTimeLabel.setText(QuizScreen.TIME/60 +":" + (QuizScreen.TIME%60 < 10 ? ("0" + QuizScreen.TIME%60) :QuizScreen.TIME%60));
			
			// Uses the same bounds as the click handlers. With 10 entries, next is greyed out at i
			// = 9 and back is greyed out at i = 0.
			if(i >= (QuizScreen.list.size() - 1)){
				btnNext.setDrawable(mNextDisable);
			} else {
				btnNext.setDrawable(mNextOk);
			}
			if(i <= 0){
				btnBack.setDrawable(mBackDisable);
			} else {
				btnBack.setDrawable(mBackOk);
			}
			
		}
	}
}
