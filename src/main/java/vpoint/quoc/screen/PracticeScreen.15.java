package vpoint.quoc.screen;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Practice screen with a setting dialog that picks one of twelve geometry topics.
 */
public class PracticeScreen extends AbstractScreen {
	/**
	 * Choice confirmed with OK, 1 to 12. It stays 0 until the first OK.
	 */
	private int checkSelect;
	
	/**
	 * Choice ticked in the dialog but not yet confirmed, 1 to 12. It starts at 1 to match the only
	 * box ticked when the dialog is built.
	 */
	private int mScreen = 1;

	/**
	 * Topic text applied to mLabelText on OK. Its start value equals mLabel1's text, so the
	 * default matches option 1.
	 */
	public String sString ="Identify 2-dimensional shapes";

	private MyStage stage = new MyStage();
	
	private Label.LabelStyle lbtext22, lbtext25;
	private Label mLabelText;

	/**
	 * Setting dialog that lets the user pick a practice topic and applies the choice
	 * to the label and the question set.
	 */
	class SettingDialog extends Group {

		private TextureRegionDrawable iCheck, iUncheck;

		private Image mIbutton1;
		private Label mLabel1;
		private Image mIbutton2;
		private Label mLabel2;
		private Image mIbutton3;
		private Label mLabel3;
		private Image mIbutton4;
		private Label mLabel4;
		private Image mIbutton5;
		private Label mLabel5;
		private Image mIbutton6;
		private Label mLabel6;
		private Image mIbutton7;
		private Label mLabel7;
		private Image mIbutton8;
		private Label mLabel8;
		private Image mIbutton9;
		private Label mLabel9;
		private Image mIbutton10;
		private Label mLabel10;
		private Image mIbutton11;
		private Label mLabel11;
		private Image mIbutton12;
		private Label mLabel12;

		public SettingDialog(TextureAtlas uiAtlas, TextureAtlas bgAtlas) {
			// The dialog covers the whole stage, and the stretched shadow fills it behind the
			// panel.
			setSize(stage.getWidth(), stage.getHeight());
			Image shadow = new Image(uiAtlas.findRegion("Bg-alert"));
			shadow.setFillParent(true);
			addActor(shadow);

			Image Setting = new Image(bgAtlas.findRegion("bg_alertsetting_study_geometry"));
			// Centered on the stage. For example, a stage 1280 wide and a panel 800 wide give x =
			// (1280 - 800) / 2 = 240.
			Setting.setPosition((stage.getWidth() - Setting.getWidth()) / 2,
					(stage.getHeight() - Setting.getHeight()) / 2);
			addActor(Setting);

			Image btnOk = new Image(uiAtlas.findRegion("button-setting-ok"));
			btnOk.setPosition(getDimen("SettingDialog_btn_ok_x"), getDimen("SettingDialog_btn_ok_y"));
			addActor(btnOk);

			Image btnCancel = new Image(uiAtlas.findRegion("button-setting-cancel"));
			btnCancel.setPosition(getDimen("SettingDialog_btn_cancel_x"), getDimen("SettingDialog_btn_cancel_y"));
			addActor(btnCancel);

			/**
			 * set event when click button ok
			 */
			btnOk.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					game.sound.button.play();
                    // set on gui
                    BitmapFont t = mLabelText.getStyle().font;
                    if (t.getBounds(sString).width >= mLabelText.getWidth()) {
                        mLabelText.setText(sString);
                        mLabelText.setStyle(lbtext22);
                    } else {
                        mLabelText.setText(sString);
                        mLabelText.setStyle(lbtext22);
                    }
					mLabelText.setText(sString);
					// Hiding the dialog leaves its check box state in place for the next time it
					// is shown.
					setVisible(false);
					// Copy the pending choice into checkSelect before chooseQuestion() runs, so a
					// later cancel goes back to this one.
					checkSelect = mScreen;
					chooseQuestion();
				}
			});
			/**
			 * set event when click button cancel
			 */
			btnCancel.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					game.sound.button.play();
					setVisible(false);
					// checkSelect holds the last choice confirmed with OK, and each case re-ticks
					// that box and sets mScreen back to it. While checkSelect is still 0, before
					// any OK, no case matches and the box ticked last stays ticked.
					switch (checkSelect) {
					/**
					 * Press cancel, restore option 1
					 */
					case 1:
						setUncheck();
						mIbutton1.setDrawable(iCheck);
						mScreen = 1;
						break;
					/**
					 * Press cancel, restore option 2
					 */
					case 2:
						setUncheck();
						mIbutton2.setDrawable(iCheck);
						mScreen = 2;
						break;
					/**
					 * Press cancel, restore option 3
					 */
					case 3:
						setUncheck();
						mIbutton3.setDrawable(iCheck);
						mScreen = 3;
						break;
					/**
					 * Press cancel, restore option 4
					 */
					case 4:
						setUncheck();
						mIbutton4.setDrawable(iCheck);
						mScreen = 4;
						break;

					/**
					 * Press cancel, restore option 5
					 */
					case 5:
						setUncheck();
						mIbutton5.setDrawable(iCheck);
						mScreen = 5;
						break;

					/**
					 * Press cancel, restore option 6
					 */
					case 6:
						setUncheck();
						mIbutton6.setDrawable(iCheck);
						mScreen = 6;
						break;

					/**
					 * Press cancel, restore option 7
					 */
					case 7:
						setUncheck();
						mIbutton7.setDrawable(iCheck);
						mScreen = 7;
						break;

					/**
					 * Press cancel, restore option 8
					 */
					case 8:
						setUncheck();
						mIbutton8.setDrawable(iCheck);
						mScreen = 8;
						break;

					/**
					 * Press cancel, restore option 9
					 */
					case 9:
						setUncheck();
						mIbutton9.setDrawable(iCheck);
						mScreen = 9;
						break;

					/**
					 * Press cancel, restore option 10
					 */
					case 10:
						setUncheck();
						mIbutton10.setDrawable(iCheck);
						mScreen = 10;
						break;

					/**
					 * Press cancel, restore option 11
					 */
					case 11:
						setUncheck();
						mIbutton11.setDrawable(iCheck);
						mScreen = 11;
						break;

					/**
					 * Press cancel, restore option 12
					 */
					case 12:
						setUncheck();
						mIbutton12.setDrawable(iCheck);
						mScreen = 12;
						break;
					}
				}
			});

			// The listeners above read iCheck and iUncheck only when clicked, so assigning them
			// here is in time. The check box images below need them set already.
			iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
			iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));

			/**
			 * create 12 check box
			 */
			mIbutton1 = new Image(iCheck);
			// Rows sit 50 apart, from y 550 down to 0, and each label is 60 to the right and 5
			// higher than its box. Row n is at 550 - 50*(n-1), so row 4 is at 400 with its label
			// at 405. Only box 1 starts ticked.
			mIbutton1.setPosition(0, 550);
			/**
			 * when click on check box 1
			 */
			mIbutton1.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton1.setDrawable(iCheck);
					// sString takes the label's own text, so the label text is what OK later
					// shows.
					sString = mLabel1.getText().toString();
					mScreen = 1;
				}
			});
			mLabel1 = new Label("Identify 2-dimensional shapes", lbtext25);
			mLabel1.setPosition(60, 555);
			// The label repeats its box's handler, so tapping the text selects the row too.
			mLabel1.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton1.setDrawable(iCheck);
					sString = mLabel1.getText().toString();
					mScreen = 1;
				}
			});

			mIbutton2 = new Image(iUncheck);
			mIbutton2.setPosition(0, 500);
			mIbutton2.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton2.setDrawable(iCheck);
					sString = mLabel2.getText().toString();
					mScreen = 2;
				}
			});
			mLabel2 = new Label("Identify 3-dimensional figures", lbtext25);
			mLabel2.setPosition(60, 505);
			mLabel2.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton2.setDrawable(iCheck);
					sString = mLabel2.getText().toString();
					mScreen = 2;
				}
			});

			mIbutton3 = new Image(iUncheck);
			mIbutton3.setPosition(0, 450);
			mIbutton3.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton3.setDrawable(iCheck);
					sString = mLabel3.getText().toString();
					mScreen = 3;
				}
			});
			mLabel3 = new Label("Geometry of everyday objects", lbtext25);
			mLabel3.setPosition(60, 455);
			mLabel3.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton3.setDrawable(iCheck);
					sString = mLabel3.getText().toString();
					mScreen = 3;
				}
			});

			mIbutton4 = new Image(iUncheck);
			mIbutton4.setPosition(0, 400);
			mIbutton4.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton4.setDrawable(iCheck);
					sString = mLabel4.getText().toString();
					mScreen = 4;
				}
			});
			mLabel4 = new Label("Relate planar and solid figures", lbtext25);
			mLabel4.setPosition(60, 405);
			// Wrapping breaks lines at this width of 440 instead of letting the text run on in one
			// line.
			mLabel4.setWidth(440);
			mLabel4.setWrap(true);
			mLabel4.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton4.setDrawable(iCheck);
					sString = mLabel4.getText().toString();
					mScreen = 4;
				}
			});

			mIbutton5 = new Image(iUncheck);
			mIbutton5.setPosition(0, 350);
			mIbutton5.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton5.setDrawable(iCheck);
					sString = mLabel5.getText().toString();
					mScreen = 5;
				}
			});
			mLabel5 = new Label("Count sides and vertices", lbtext25);
			mLabel5.setPosition(60, 355);
			mLabel5.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton5.setDrawable(iCheck);
					sString = mLabel5.getText().toString();
					mScreen = 5;
				}
			});

			mIbutton6 = new Image(iUncheck);
			mIbutton6.setPosition(0, 300);
			mIbutton6.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton6.setDrawable(iCheck);
					sString = mLabel6.getText().toString();
					mScreen = 6;
				}
			});
			mLabel6 = new Label("Count edges, vertices, and faces", lbtext25);
			mLabel6.setPosition(60, 305);
			mLabel6.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton6.setDrawable(iCheck);
					sString = mLabel6.getText().toString();
					mScreen = 6;
				}
			});

			mIbutton7 = new Image(iUncheck);
			mIbutton7.setPosition(0, 250);
			mIbutton7.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton7.setDrawable(iCheck);
					sString = mLabel7.getText().toString();
					mScreen = 7;
				}
			});
			mLabel7 = new Label("Compare sides and vertices", lbtext25);
			mLabel7.setPosition(60, 255);
			mLabel7.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton7.setDrawable(iCheck);
					sString = mLabel7.getText().toString();
					mScreen = 7;
				}
			});

			mIbutton8 = new Image(iUncheck);
			mIbutton8.setPosition(0, 200);
			mIbutton8.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton8.setDrawable(iCheck);
					sString = mLabel8.getText().toString();
					mScreen = 8;
				}
			});
			mLabel8 = new Label("Compare edges, vertices, and faces", lbtext25);
			mLabel8.setPosition(60, 205);
			mLabel8.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton8.setDrawable(iCheck);
					sString = mLabel8.getText().toString();
					mScreen = 8;
				}
			});

			mIbutton9 = new Image(iUncheck);
			mIbutton9.setPosition(0, 150);
			mIbutton9.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton9.setDrawable(iCheck);
					sString = mLabel9.getText().toString();
					mScreen = 9;
				}
			});
			mLabel9 = new Label("Open and closed shapes", lbtext25);
			mLabel9.setPosition(60, 155);
			mLabel9.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton9.setDrawable(iCheck);
					sString = mLabel9.getText().toString();
					mScreen = 9;
				}
			});

			mIbutton10 = new Image(iUncheck);
			mIbutton10.setPosition(0, 100);
			mIbutton10.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton10.setDrawable(iCheck);
					sString = mLabel10.getText().toString();
					mScreen = 10;
				}
			});
			mLabel10 = new Label("Flip, turn, and slide", lbtext25);
			mLabel10.setPosition(60, 105);
			mLabel10.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton10.setDrawable(iCheck);
					sString = mLabel10.getText().toString();
					mScreen = 10;
				}
			});

			mIbutton11 = new Image(iUncheck);
			mIbutton11.setPosition(0, 50);
			mIbutton11.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton11.setDrawable(iCheck);
					sString = mLabel11.getText().toString();
					mScreen = 11;
				}
			});
			mLabel11 = new Label("Symmetry", lbtext25);
			mLabel11.setPosition(60, 55);
			mLabel11.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton11.setDrawable(iCheck);
					sString = mLabel11.getText().toString();
					mScreen = 11;
				}
			});

			mIbutton12 = new Image(iUncheck);
			mIbutton12.setPosition(0, 0);
			mIbutton12.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton12.setDrawable(iCheck);
					sString = mLabel12.getText().toString();
					mScreen = 12;
				}
			});
			mLabel12 = new Label("Same shape", lbtext25);
			// Wrapping breaks lines at this width, taken from the dimension table.
			mLabel12.setWidth(getDimen("SettingDialog_label12_width"));
			mLabel12.setWrap(true);
			mLabel12.setPosition(60, 5);
			mLabel12.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton12.setDrawable(iCheck);
					sString = mLabel12.getText().toString();
					mScreen = 12;
				}
			});

			// All twelve boxes get one size from "d48", whatever the size of the atlas regions.
			float d48 = getDimen("d48");
			mIbutton1.setSize(d48, d48);
			mIbutton2.setSize(d48, d48);
			mIbutton3.setSize(d48, d48);
			mIbutton4.setSize(d48, d48);
			mIbutton5.setSize(d48, d48);
			mIbutton6.setSize(d48, d48);
			mIbutton7.setSize(d48, d48);
			mIbutton8.setSize(d48, d48);
			mIbutton9.setSize(d48, d48);
			mIbutton10.setSize(d48, d48);
			mIbutton11.setSize(d48, d48);
			mIbutton12.setSize(d48, d48);

			Group chooseExe = new Group();
			// A plain Group reports no preferred size, so the ScrollPane scrolls over this set
			// size. It has to be large enough to hold all twelve rows.
			chooseExe.setSize(getDimen("SettingDialog_group_size_x"), getDimen("SettingDialog_group_size_y"));
			chooseExe.setPosition(getDimen("SettingDialog_group_x"), getDimen("SettingDialog_group_y"));
			
			chooseExe.addActor(mIbutton1);
			chooseExe.addActor(mIbutton2);
			chooseExe.addActor(mIbutton3);
			chooseExe.addActor(mIbutton4);
			chooseExe.addActor(mIbutton5);
			chooseExe.addActor(mIbutton6);
			chooseExe.addActor(mIbutton7);
			chooseExe.addActor(mIbutton8);
			chooseExe.addActor(mIbutton9);
			chooseExe.addActor(mIbutton10);
			chooseExe.addActor(mIbutton11);
			chooseExe.addActor(mIbutton12);

			chooseExe.addActor(mLabel1);
			chooseExe.addActor(mLabel2);
			chooseExe.addActor(mLabel3);
			chooseExe.addActor(mLabel4);
			chooseExe.addActor(mLabel5);
			chooseExe.addActor(mLabel6);
			chooseExe.addActor(mLabel7);
			chooseExe.addActor(mLabel8);
			chooseExe.addActor(mLabel9);
			chooseExe.addActor(mLabel10);
			chooseExe.addActor(mLabel11);
			chooseExe.addActor(mLabel12);

			ScrollPane sp = new ScrollPane(chooseExe);
			sp.setPosition(getDimen("SettingDialog_scrollpane_x"), getDimen("SettingDialog_scrollpane_y"));
			sp.setSize(getDimen("SettingDialog_scrollpane_size_x"), getDimen("SettingDialog_scrollpane_size_y"));
			addActor(sp);
		}
	}

}
