/*
 * A libGDX screen that shows one of seven geometry study panels at a time, with an in-screen
 * settings dialog for switching between them. The constructor reads three atlases from the game's
 * asset manager and builds two label styles. It then adds the background, the setting, home and
 * return buttons, a title label, all seven study groups and a hidden SettingDialog to one stage.
 * The dialog's rows write the shared fields mScreen and sString. OK copies sString into the title
 * and calls chooseStudy, which shows only the panel numbered mScreen; Cancel only hides the
 * dialog.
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
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.Geometry1st.Geometry;
import vpoint.quoc.study.Flip_Turn_Slide;
import vpoint.quoc.study.Geometry_of_everyday_objects;
import vpoint.quoc.study.Identify_2_dimensional_shapes;
import vpoint.quoc.study.Identify_3_dimensional_figures;
import vpoint.quoc.study.Open_Close;
import vpoint.quoc.study.Relate_planar_and_solid_figures;
import vpoint.quoc.study.Symmetry;

public class StudyScreen extends AbstractScreen {
	public static StudyScreen instance;
	/**
	 * The first call builds the screen, so the asset manager must already hold the three atlases
	 * the constructor reads. Later calls return that same object, so the chosen panel and ticked
	 * row stay as they were between visits.
	 */
	public static Screen getInstance() {
		if (instance == null) {
			instance = new StudyScreen();
		}
		return instance;
	}

	/**
	 * Built in the field initializer, which runs before the constructor body, so SettingDialog can
	 * already read the stage's width and height when it is created.
	 */
	private MyStage stage = new MyStage();
	private TextureAtlas uiAtlas;
	private TextureAtlas bgAtlas;
	private TextureAtlas graphicAtlas;
	/**
	 * lbtext25 draws black text for the panels and dialog rows; lbtext22 draws the white title.
	 */
	private Label.LabelStyle lbtext25,lbtext22;
	private Label mLabelText;
	private Open_Close open;private Flip_Turn_Slide flip;private Geometry_of_everyday_objects
		geometry; private Symmetry symmetry; private Relate_planar_and_solid_figures relate; private Identify_3_dimensional_figures 
			identify3; private Identify_2_dimensional_shapes identify2;
	
	/**
	 * Read by the setting button's listener; it is assigned near the end of the constructor, which
	 * is before any click can reach that listener.
	 */
	SettingDialog dgSetting;
	/**
	 * mScreen selects the panel (1 two-dimensional, 2 three-dimensional, 3 everyday objects, 4
	 * relate, 5 open/closed, 6 flip, 7 symmetry). sString is the matching title. The defaults
	 * match the first visible panel and the first ticked row.
	 */
	private int mScreen = 1;private String sString = "Identify 2-dimensional shapes";
	
	public StudyScreen() {
		// AssetManager.get throws if the asset is not loaded, so these atlases must be finished
		// loading before getInstance is first called.
		uiAtlas = game.manager.get("data/graphics/ui.atlas", TextureAtlas.class);
		bgAtlas = game.manager.get("data/graphics/backgrounds.atlas", TextureAtlas.class);
		graphicAtlas = game.manager.get("data/graphics/graphics.atlas", TextureAtlas.class);
		// The font's glyph page is a region inside the ui atlas rather than a separate texture.
		BitmapFont text25 = new BitmapFont(Gdx.files.internal("data/font/text25.fnt"),
				uiAtlas.findRegion("text25"), false);
		BitmapFont text22 = new BitmapFont(Gdx.files.internal("data/font/text22.fnt"),
				uiAtlas.findRegion("text22"), false);
		lbtext25=new Label.LabelStyle(text25,Color.BLACK);
		lbtext22=new Label.LabelStyle(text22,Color.WHITE);

		// Background
		Image bg = new Image(bgAtlas.findRegion("bg_geometry1"));
		bg.setFillParent(true);
		stage.addActor(bg);
		

		// Button setting
		Image btnSetting = new Image(uiAtlas.findRegion("button-setting"));
		btnSetting.setPosition(getDimen("btn_setting_x"),
				getDimen("btn_setting_y"));
		btnSetting.setName("Setting");
		// Showing the dialog is enough to make it modal in effect: it is added last, so it draws
		// over every other actor and the stage hit test reaches it first.
		btnSetting.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				game.sound.button.play();
				dgSetting.setVisible(true);
			}

		});
		stage.addActor(btnSetting);

		// Button home
		Button btnHome = new Button(new TextureRegionDrawable(
				uiAtlas.findRegion("btn_home_normal")),
				new TextureRegionDrawable(
						uiAtlas.findRegion("btn_home_pressed")));
		btnHome.setPosition(getDimen("btn_home_x"), getDimen("btn_home_y"));
		// Home and return behave identically; both go to the menu through onBackKeyPress.
		btnHome.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				game.sound.button.play();
				onBackKeyPress();
			}
		});
		stage.addActor(btnHome);

		// Button return
		Button btnReturn = new Button(new TextureRegionDrawable(
				uiAtlas.findRegion("btn_return_normal")),
				new TextureRegionDrawable(
						uiAtlas.findRegion("btn_return_pressed")));
		btnReturn.setPosition(getDimen("btn_return_x"),
				getDimen("btn_return_y"));
		btnReturn.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				game.sound.button.play();
				onBackKeyPress();
			}
		});
		stage.addActor(btnReturn);
		
		//Text
		mLabelText = new Label("Identify 2-dimensional shapes", lbtext22);
		mLabelText.setWidth(getDimen("title_size_x"));
		// Wrapping keeps long titles inside title_size_x instead of running past it.
		mLabelText.setAlignment(Align.center);mLabelText.setWrap(true);
		mLabelText.setPosition(getDimen("title_x"),getDimen("title_y"));
		stage.addActor(mLabelText);
		mLabelText.setName("Label");
		////////////////////////// Object ///////////////////////////////
		open=new Open_Close(game,uiAtlas,lbtext25,graphicAtlas);
		open.setPosition(getDimen("open_x"), getDimen("open_y"));
		open.setVisible(false);
		stage.addActor(open);
		flip=new Flip_Turn_Slide(game,uiAtlas,graphicAtlas);
		flip.setPosition(getDimen("flip_x"), getDimen("flip_y"));
		flip.setVisible(false);
		stage.addActor(flip);
		geometry=new Geometry_of_everyday_objects(game,uiAtlas,lbtext25,graphicAtlas);
		geometry.setPosition(getDimen("geometry_x"), getDimen("geometry_y"));
		geometry.setVisible(false);
		stage.addActor(geometry);
		symmetry=new Symmetry(game,uiAtlas,lbtext25,graphicAtlas);
		symmetry.setPosition(getDimen("symmetry_x"), getDimen("symmetry_y"));
		symmetry.setVisible(false);
		stage.addActor(symmetry);
		relate=new Relate_planar_and_solid_figures(game,uiAtlas,graphicAtlas);
		relate.setPosition(getDimen("relate_x"), getDimen("relate_y"));
		relate.setVisible(false);
		stage.addActor(relate);
		identify3=new Identify_3_dimensional_figures(game,uiAtlas,lbtext25,graphicAtlas);
		identify3.setPosition(getDimen("identify3_x"), getDimen("identify3_y"));
		identify3.setVisible(false);
		stage.addActor(identify3);
		identify2 = new Identify_2_dimensional_shapes(game, uiAtlas, lbtext25,graphicAtlas);
		identify2.setPosition(getDimen("identify2_x"), getDimen("identify2_y"));
		identify2.setVisible(true);
		stage.addActor(identify2);
				
		// Added after everything else, so its full-stage shadow covers and blocks the buttons and
		// panels while it is visible.
		dgSetting = new SettingDialog(uiAtlas, bgAtlas);
		dgSetting.setVisible(false);
		stage.addActor(dgSetting);
	}

	@Override
	protected void onBackKeyPress() {
		super.onBackKeyPress();
		game.showAdsAndInter(true, Geometry.ADS_DURATION);
		game.setScreen(MenuScreen.getInstance());
	}
	
	/**
	 * Hides all seven panels, then shows the one for mScreen, so exactly one is visible
	 * afterwards. For example, mScreen 4 shows relate. A value outside 1 to 7 leaves every panel
	 * hidden.
	 */
	public void chooseStudy(){
		geometry.setVisible(false); open.setVisible(false);flip.setVisible(false);
		symmetry.setVisible(false);relate.setVisible(false);identify3.setVisible(false);
		identify2.setVisible(false);
		switch(mScreen){
		case 1: identify2.setVisible(true);break;
		case 2: identify3.setVisible(true);break;
		case 3: geometry.setVisible(true);break;
		case 4: relate.setVisible(true);break;
		case 5: open.setVisible(true);break;
		case 6: flip.setVisible(true);break;
		case 7: symmetry.setVisible(true);break;
		default:break;
		}
	}
	/**
	 * Calls drawGroup only for panels 3 to 7; for mScreen 1 or 2 it does nothing.
	 */
	public void makenewStudy(){
		switch(mScreen){
		case 3: geometry.drawGroup();break;
		case 4: relate.drawGroup();break;
		case 5: open.drawGroup();break;
		case 6: flip.drawGroup();break;
		case 7: symmetry.drawGroup();break;
		default:break;
		}
	}
	@Override
	public void show() {
		super.show();
		// Stops the nhaccho sound whenever this screen becomes the current one.
		game.sound.nhaccho.stop();
	}

	@Override
	public void render(float delta) {
		super.render(delta);
	}

	@Override
	public Stage getStage() {
		return stage;

	}

	/**
	 * The third Stage argument turns off aspect-ratio keeping, so the stage stretches its assumed
	 * width and height to the window.
	 */
	class MyStage extends Stage {
		public MyStage() {
			super(game.assumeWidth, game.assumeHeight, false);
		}

		@Override
		public void act(float delta) {
			super.act(delta);
		}
	}

	/**
	 * A full-stage overlay made of a shadow, a centred panel, OK and Cancel buttons, and seven
	 * tick-box rows that act as a single-choice list.
	 */
	class SettingDialog extends Group {
		private Image mButton1;private Label Label1;
		private Image mButton2;private Label Label2;
		private Image mButton3;private Label Label3;
		private Image mButton4;private Label Label4;
		private Image mButton5;private Label Label5;
		private Image mButton6;private Label Label6;
		private Image mButton7;private Label Label7;
		public SettingDialog(TextureAtlas uiAtlas, TextureAtlas bgAtlas) {
			// Uses the outer stage's size, so it depends on stage having been created first, which
			// the field initializer guarantees.
			setSize(stage.getWidth(), stage.getHeight());
			// Shadow
			Image shadow = new Image(uiAtlas.findRegion("Bg-alert"));
			shadow.setFillParent(true);
			addActor(shadow);
			// Bg
			Image bgSetting = new Image(bgAtlas.findRegion("bg_alertsetting_study_geometry"));
			// Centres the panel. For example, a stage 800 wide and a panel 600 wide put it at x =
			// (800 - 600) / 2 = 100.
			bgSetting.setPosition((stage.getWidth() - bgSetting.getWidth()) / 2,
								(stage.getHeight() - bgSetting.getHeight()) / 2);
			addActor(bgSetting);
			// Button apply
			Image btnOk = new Image(uiAtlas.findRegion("button-setting-ok"));
			btnOk.setPosition(getDimen("SettingDialog_btn_ok_x"),
						getDimen("SettingDialog_btn_ok_y"));
			addActor(btnOk);
			// Button cancel
			Image btnCancel = new Image(uiAtlas.findRegion("button-setting-cancel"));
			btnCancel.setPosition(getDimen("SettingDialog_btn_Explan_x"),
									getDimen("SettingDialog_btn_Explan_y"));
			addActor(btnCancel);
			
			btnOk.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					if(mLabelText.getStyle().font.getBounds(sString).width>=mLabelText.getWidth()){
						mLabelText.setText( sString);
						mLabelText.setStyle(lbtext22);
					}else {
						mLabelText.setText(sString);
						mLabelText.setStyle(lbtext22);
					}mLabelText.setText( sString);
					// The title is updated first, then the panel is switched to mScreen, and then
					// the dialog hides itself.
					chooseStudy();
					setVisible(false);
				}
			});
			btnCancel.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					// mScreen and sString keep whatever row was last ticked, so a later OK still
					// applies that choice even after Cancel.
					setVisible(false);
				}
			});
			// These outer-class fields must be set before any tick box is built, because each
			// Image below takes one of them as its drawable.
			iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
			iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
			// Row i puts its box at y = d650 - i*d50 and its label at y = d660 - i*d50. Rows are
			// spaced d50 apart, and each label sits d660 - d650 above its box. For example, if d50
			// were 50 and d650 were 650, row 3's box would sit at y = 500.
			float d50=getDimen("d50");float d120=getDimen("d120");
			float d650=getDimen("d650");float d660=getDimen("d660");
			// Starts ticked to match the default mScreen of 1.
			mButton1 = new Image(iCheck);mButton1.setPosition(d50, d650-0*d50);
			mButton1.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					setUncheck();mButton1.setDrawable(iCheck);
					// The title text comes from the row's label, so it matches it exactly; row 7
					// gives "Symmetry " with its trailing space.
					mScreen=1;sString=Label1.getText().toString();
				}
			});addActor(mButton1);
			// mButton1's listener refers to Label1 before this assignment. That works only because
			// clicks arrive after the constructor has finished.
			Label1 = new Label("Identify 2-dimensional shapes", lbtext25);
			Label1.setPosition(d120, d660-0*d50);
			Label1.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					setUncheck();mButton1.setDrawable(iCheck);
					mScreen=1;sString=Label1.getText().toString();
				}
			});addActor(Label1);
			// Rows 2 to 7 repeat row 1: clicking either the box or the label of row n clears all
			// ticks, ticks box n, and sets mScreen to n and sString to label n's text.
			mButton2 = new Image(iUncheck);mButton2.setPosition(d50, d650-1*d50);
			mButton2.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					setUncheck();mButton2.setDrawable(iCheck);
					mScreen=2;sString=Label2.getText().toString();
				}
			});addActor(mButton2);
			Label2 = new Label("Identify 3-dimensional figures", lbtext25);
			Label2.setPosition(d120, d660-1*d50);
			Label2.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					setUncheck();mButton2.setDrawable(iCheck);
					mScreen=2;sString=Label2.getText().toString();
				}
			});addActor(Label2);
			mButton3 = new Image(iUncheck);mButton3.setPosition(d50, d650-2*d50);
			mButton3.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					setUncheck();mButton3.setDrawable(iCheck);
					mScreen=3;sString=Label3.getText().toString();
				}
			});addActor(mButton3);
			Label3 = new Label("Geometry of everyday objects", lbtext25);
			Label3.setPosition(d120, d660-2*d50);
			Label3.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					setUncheck();mButton3.setDrawable(iCheck);
					mScreen=3;sString=Label3.getText().toString();
				}
			});addActor(Label3);mButton4 = new Image(iUncheck);mButton4.setPosition(d50, d650-3*d50);
			mButton4.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					setUncheck();mButton4.setDrawable(iCheck);
					mScreen=4;sString=Label4.getText().toString();
				}
			});addActor(mButton4);
			Label4 = new Label("Relate planar and solid figures", lbtext25);
			Label4.setPosition(d120, d660-3*d50);
			Label4.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					setUncheck();mButton4.setDrawable(iCheck);
					mScreen=4;sString=Label4.getText().toString();
				}
			});addActor(Label4);
			mButton5 = new Image(iUncheck);mButton5.setPosition(d50, d650-4*d50);
			mButton5.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					setUncheck();mButton5.setDrawable(iCheck);
					mScreen=5;sString=Label5.getText().toString();
				}
			});addActor(mButton5);
			Label5 = new Label("Open and closed shapes", lbtext25);
			Label5.setPosition(d120, d660-4*d50);
			Label5.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					setUncheck();mButton5.setDrawable(iCheck);
					mScreen=5;sString=Label5.getText().toString();
				}
			});addActor(Label5);
			mButton6 = new Image(iUncheck);mButton6.setPosition(d50, d650-5*d50);
			mButton6.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					setUncheck();mButton6.setDrawable(iCheck);
					mScreen=6;sString=Label6.getText().toString();
				}
			});addActor(mButton6);
			Label6 = new Label("Flip, turn, and slide", lbtext25);
			Label6.setPosition(d120, d660-5*d50);
			Label6.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					setUncheck();mButton6.setDrawable(iCheck);
					mScreen=6;sString=Label6.getText().toString();
				}
			});addActor(Label6);
			mButton7 = new Image(iUncheck);mButton7.setPosition(d50, d650-6*d50);
			mButton7.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					setUncheck();mButton7.setDrawable(iCheck);
					mScreen=7;sString=Label7.getText().toString();
				}
			});addActor(mButton7);
			Label7 = new Label("Symmetry ", lbtext25);
			Label7.setPosition(d120, d660-6*d50);
			Label7.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					setUncheck();mButton7.setDrawable(iCheck);
					mScreen=7;sString=Label7.getText().toString();
				}
			});addActor(Label7);
		}
		/**
		 * Plays the click sound and unticks all seven boxes. Every caller then ticks one box, so
		 * exactly one row shows as selected and each row click plays the sound once.
		 */
		public void setUncheck() {
			game.sound.button.play();
			mButton1.setDrawable(iUncheck);mButton2.setDrawable(iUncheck);mButton3.setDrawable(iUncheck);
			mButton4.setDrawable(iUncheck);mButton5.setDrawable(iUncheck);mButton6.setDrawable(iUncheck);
			mButton7.setDrawable(iUncheck);
		}

	}
	/**
	 * Shared with SettingDialog; these stay null until its constructor assigns them.
	 */
	private TextureRegionDrawable iCheck;
	private TextureRegionDrawable iUncheck;
}
