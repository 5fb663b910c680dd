/*
 * Runs a geometry practice screen on one scene2d stage that holds twelve exercise panels, a topic
 * title, a submit image and four popups, with the int mScreen choosing which panel is shown,
 * polled, judged and refreshed. On every frame MyStage.act asks the active panel for its ready
 * state, stores it in mCheck and swaps the submit image's look. A submit click while mCheck is
 * true runs check(), which compares the panel's answer fields with the player's picks and shows
 * AlertCorrect or AlertIncorrect. AlertCorrect fades in and then calls newQuestion() by itself,
 * while AlertIncorrect waits for OK, which also calls newQuestion(), or opens AlertExplanation,
 * whose Done does the same. SettingDialog sets mScreen and sString as rows are ticked, commits
 * them on OK through checkSelect and chooseQuestion(), and puts them back on Cancel; the popups
 * read panel fields directly, so they must be built before newQuestion() asks the panel for its
 * next question.
 */
package vpoint.quoc.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import vpoint.quoc.Geometry1st.DragDropStage;
import vpoint.quoc.Geometry1st.Geometry;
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
 * Holds every practice panel on one stage and shows one at a time. Only identify2 starts visible,
 * matching the starting title in sString. The dialogs are added after the panels, so scene2d draws
 * them on top.
 *
 * Screen that runs the practice exercises: it checks the player's answer,
 * prepares a new question and shows the chosen exercise.
 *
 * Screen for practice questions; the shared label style and the twelve question objects are read by
 * AlertExplanation.
 *
 * Practice screen with a setting dialog that picks one of twelve geometry topics.
 */
public class PracticeScreen extends AbstractScreen {

    /**
     * Filled by the first getInstance call and handed back on every later one, so each caller of
     * getInstance gets the same stage, panels, ticked dialog row and current mScreen. It is public
     * and static, so any code that can see the class can also read or replace it.
     */
    public static PracticeScreen instance = null;
    /**
     * Selects the exercise, 1 to 12, for check, newQuestion and chooseQuestion; the screen starts
     * on exercise 1.
     *
     * Selects which practice object show() reads the answer from. Values 1 to 12 map one-to-one to
     * the switch cases in AlertIncorrect.show().
     *
     * Selects which practice act() polls: 1 to 11 follow the field order below, and any other
     * value (0, negative, above 11) falls through to same.
     *
     * Choice ticked in the dialog but not yet confirmed, 1 to 12. It starts at 1 to match the only
     * box ticked when the dialog is built.
     */
    private int mScreen = 1;
    /**
     * Title text for the chosen topic. A row click in SettingDialog copies that row's label text
     * here, OK copies it into mLabelText, and Cancel copies the title back, so whenever the dialog
     * is closed it matches the title on screen. Its first value is the same text as mLabel1, the
     * only row ticked when the dialog is built.
     */
    public String sString = "Identify 2-dimensional shapes";


    /**
     * Choice confirmed with OK, 1 to 12. It starts at 1, the exercise shown first.
     */
    private int checkSelect = 1;

    /**
     * The submit button ignores clicks while this is false, so it plays no sound and skips
     * check().
     *
     * Overwritten on every frame by MyStage.act, so a value set anywhere else lasts at most until
     * the next act call.
     */
    private boolean mCheck = false;

    /**
     * Created as a field initializer, which Java runs before the constructor body, so the dialogs
     * built at the end of the constructor can already read stage.getWidth() and getHeight() for
     * their full-screen size. MyStage is the inner subclass whose act refreshes mCheck and the
     * submit image on every frame.
     */
    private MyStage stage = new MyStage();

    /* Label styles and type-specific practice state. */
    /**
     * lbtext25: Label style for explanation text.
     * Shared by every label in the explanation panel, so changing it restyles all of them.
     */
    private Label.LabelStyle lbtext22, lbtext25, lbtext60, lbtext60notscale, lbtext70;

    /**
     * Built once in the constructor. The home and return pairs become the up and down looks of two
     * Buttons, while mSummitOk and mSummitDisable are the two looks MyStage.act puts on btnSummit,
     * so act reuses the same two objects each frame instead of building new ones.
     */
    private TextureRegionDrawable mHomeNormal, mHomePressed, mReturnNormal,
            mReturnPressed, mSummitOk, mSummitDisable;

    /**
     * An Image rather than a Button, so it has no disabled state of its own: its look comes only
     * from the drawable MyStage.act sets, and its click handler tests mCheck itself before it
     * plays a sound or calls check().
     */
    private Image btnSummit;

    /**
     * Topic title above the panels. It is centred and wraps within title_size_x; only
     * SettingDialog's OK handler changes its text, and Cancel reads that text back to restore
     * sString.
     */
    private Label mLabelText;

    /**
     * Panel for mScreen 1 and the only one visible after construction. check(),
     * AlertIncorrect.show and explanation1 read its NumberRightAnswers, x1 to x3, img, text and
     * check0 to check3 directly, so those must still hold the question just answered when the
     * popups are built.
     */
    private Identify_2_dimensional_shapes identify2;
    /** 3-dimensional shapes practice question generator */
    private Identify_3_dimensional_figures identify3;
    /**
     * Panel for mScreen 3. check() reads its NumberRightAnswers, x1 to x3 and check0 to check3 by
     * the same rules as identify2, and its img entries and getTEXT feed AlertIncorrect and
     * explanation3.
     */
    private Geometry_of_everyday_objects geometry;
    /**
     * Panel for mScreen 4. check() compares its pos with getNumberCheck, and explanation4 reads
     * img, x, x1, x2 and getCorrect to build its sentences.
     */
    private Relate_planar_and_solid_figures relate;
    /**
     * Panel for mScreen 5. check() compares pos with getNumberCheck; styleofGroup 0 selects the
     * sodinh value in AlertIncorrect and explanation5, and any other value selects socanh.
     */
    private Count_sides_and_vertices countSide;
    /**
     * Panel for mScreen 6. check() compares pos with getNumberCheck; styleofGroup 0, 1 and any
     * other value select sodinh, socanh and somat in AlertIncorrect and explanation6.
     */
    private Count_edges_vertices_and_faces countFace;
    /**
     * Panel for mScreen 7. styleofGroup 0 to 3 choose between vertices and sides and between fewer
     * and more, and x1 and x2 name the two shapes being compared.
     */
    private Compare_sides_and_vertices compare2d;
    /**
     * Panel for mScreen 8. styleofGroup 0 to 5 choose vertices, edges or faces and fewer or more,
     * IMAGE1 and IMAGE2 name the two figures, and color1 and color2 tint them in both popups.
     */
    private Compare_edges_vertices_and_faces compare3d;
    /**
     * Panel for mScreen 9. A getNumbeImage value from 1 to 9 marks the shape as closed in check(),
     * AlertIncorrect and explanation9, and any other value marks it open.
     */
    private Open_and_closed_shapes open;
    /**
     * Panel for mScreen 10. styleofQuestion 1, 2 and any other value stand for Flip, Turn and
     * Slide in AlertIncorrect and are also the getNumberCheck values check() expects.
     */
    private Flip_turn_and_slide flip;
    /**
     * Panel for mScreen 11. StyleOfGroup 0 is the yes-or-no form decided by the correct field; any
     * other value is judged by comparing pos with getNumberCheck.
     */
    private Symmetry symmetry;
    /**
     * Panel for mScreen 12. check() reads pos1 to pos3 and check0 to check3, while AlertIncorrect
     * and explanation12 draw the first getNumberCorrect entries of imgList as the matching shapes.
     */
    private Same_shape same;

    /**
     * Package-private so the inner classes and anonymous listeners can reach them. The setting
     * dialog is opened by btnSetting and closed only by its own OK or Cancel.
     */
    SettingDialog dlgSetting;
    /**
     * Shown by check() on a right answer; it hides itself and calls newQuestion() once its fade
     * ends.
     */
    AlertCorrect alertCorrect;
    /**
     * Shown by check() on a wrong answer; its OK calls newQuestion() and its second button opens
     * alertExplanation instead.
     */
    AlertIncorrect alertIncorrect;
    /**
     * Opened from AlertIncorrect's explanation button; its Done button hides it and calls
     * newQuestion().
     */
    AlertExplanation alertExplanation;

    /**
     * Builds everything once. Assets come first, then fonts and styles, then actors in
     * back-to-front order, because scene2d draws a group's children in the order they were added
     * and offers touches to the last-added child first. The listeners refer to fields such as
     * dlgSetting that are assigned further down; that works because their bodies only run on a
     * click, after the constructor has finished.
     */
    public PracticeScreen() {
        super();
        // AssetManager.get throws when the asset has not finished loading, so all three atlases
        // must be loaded before the first getInstance call builds this screen.
        TextureAtlas bgAtlas = game.manager.get("data/graphics/backgrounds.atlas", TextureAtlas.class);
        TextureAtlas uiAtlas = game.manager.get("data/graphics/ui.atlas", TextureAtlas.class);
        TextureAtlas graphicAtlas = game.manager.get("data/graphics/graphics.atlas", TextureAtlas.class);


        // Each font pairs a .fnt layout file with a page image taken from the ui atlas region of
        // the same name rather than from a separate texture file, so both must be present under
        // those names.
        BitmapFont text25 = new BitmapFont(Gdx.files.internal("data/font/text25.fnt"), uiAtlas.findRegion("text25"), false);
        BitmapFont text60 = new BitmapFont(Gdx.files.internal("data/font/text60.fnt"), uiAtlas.findRegion("text60"), false);
        // BitmapFont.scale adds to the current scale, so this moves text60 from 1 to 2 and every
        // label using lbtext60 draws at twice the font's native size.
        text60.scale(1);

        // A second font object loaded from the same files, so the extra scale set here does not
        // touch text60 or the lbtext60 labels. Its increase comes from the scale_font dimension
        // and is added to 1 in the same way.
        BitmapFont text60notscale = new BitmapFont(Gdx.files.internal("data/font/text60.fnt"), uiAtlas.findRegion("text60"), false);
        text60notscale.scale(getDimen("scale_font"));

        // Backs lbtext70, the blue style AlertIncorrect uses for the Flip, Turn, Slide, YES and NO
        // answers.
        BitmapFont text70 = new BitmapFont(Gdx.files.internal("data/font/fontNumberCorrect.fnt"), uiAtlas.findRegion("fontNumberCorrect"), false);

        // Backs lbtext22, the white style of the topic title.
        BitmapFont text22 = new BitmapFont(Gdx.files.internal("data/font/text22.fnt"), uiAtlas.findRegion("text22"), false);

        // One style object per font. lbtext25 is also passed into every panel constructor, so the
        // panels receive this very instance rather than a copy of it.
        lbtext22 = new Label.LabelStyle(text22, Color.WHITE);
        lbtext25 = new Label.LabelStyle(text25, Color.BLACK);
        lbtext60 = new Label.LabelStyle(text60, Color.WHITE);
        lbtext60notscale = new Label.LabelStyle(text60notscale, Color.WHITE);
        lbtext70 = new Label.LabelStyle(text70, Color.BLUE);

        // Up and down looks for the home and return Buttons, which swap between them while
        // pressed.
        mHomeNormal = new TextureRegionDrawable(uiAtlas.findRegion("btn_home_normal"));
        mHomePressed = new TextureRegionDrawable(uiAtlas.findRegion("btn_home_pressed"));
        mReturnNormal = new TextureRegionDrawable(uiAtlas.findRegion("btn_return_normal"));
        mReturnPressed = new TextureRegionDrawable(uiAtlas.findRegion("btn_return_pressed"));
        // Enabled and disabled looks of the submit image; it starts on the disabled one and
        // MyStage.act switches between the two.
        mSummitOk = new TextureRegionDrawable(uiAtlas.findRegion("button-submit"));
        mSummitDisable = new TextureRegionDrawable(uiAtlas.findRegion("btn_submit_disable"));

        // Added first and sized to the stage, so it draws behind every other actor.
        Image bg = new Image(bgAtlas.findRegion("bg-Practice-Geometry1"));
        bg.setFillParent(true);
        stage.addActor(bg);

        // A plain Image that reacts through its ClickListener, so it has no pressed look.
        Image btnSetting = new Image(uiAtlas.findRegion("button-setting"));
        btnSetting.setPosition(getDimen("btn_setting_x"), getDimen("btn_setting_y"));
        stage.addActor(btnSetting);

        Button btnHome = new Button(mHomeNormal, mHomePressed);
        btnHome.setPosition(getDimen("btn_home_x"), getDimen("btn_home_y"));
        stage.addActor(btnHome);

        Button btnReturn = new Button(mReturnNormal, mReturnPressed);
        btnReturn.setPosition(getDimen("btn_return_x"), getDimen("btn_return_y"));
        stage.addActor(btnReturn);

        // Starts with the disabled drawable, and its width comes from that region. The x centres
        // it on the assumed screen width: with an assumeWidth of 800 and a 200-wide image it sits
        // at (800 - 200) / 2 = 300; only y comes from a dimension key.
        btnSummit = new Image(mSummitDisable);
        btnSummit.setPosition((game.assumeWidth - btnSummit.getWidth()) / 2,
                getDimen("btn_submit_y"));
        stage.addActor(btnSummit);

        // The first title is sString, the same text as the first dialog row and the visible first
        // panel.
        mLabelText = new Label(sString, lbtext22);
        // Label only wraps against the width it is given, so this fixed width is what makes long
        // topic names break onto a second line, and the centre alignment applies within it.
        mLabelText.setWidth(getDimen("title_size_x"));
        mLabelText.setAlignment(Align.center);
        mLabelText.setWrap(true);
        mLabelText.setPosition(getDimen("title_x"), getDimen("title_y"));
        stage.addActor(mLabelText);

        // Return leaves for the menu through onBackKeyPress; unlike the other buttons here it
        // plays no sound of its own.
        btnReturn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onBackKeyPress();
            }
        });

        // Home takes the same path as return, so both buttons end on MenuScreen.
        btnHome.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                onBackKeyPress();
            }
        });

        // mCheck was last written by MyStage.act, so a click only counts when the active panel
        // reported a ready answer on the most recent frame.
        btnSummit.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (mCheck) {
                    game.sound.button.play();
                    check();
                }
            }
        });

        // Only makes the dialog visible. The ticked row inside is left as it was when the dialog
        // last closed, which after either OK or Cancel is the row for checkSelect.
        btnSetting.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.sound.button.play();
                dlgSetting.setVisible(true);
            }
        });

        // Every panel is built, positioned and added now, so switching topics later only toggles
        // visibility. These first three constructors take the ui atlas before the label style.
        identify2 = new Identify_2_dimensional_shapes(game, uiAtlas, lbtext25, graphicAtlas);
        identify2.setPosition(getDimen("identify2_x"), getDimen("identify2_y"));
        // Visible from the start to match mScreen and checkSelect, both 1; every other panel stays
        // hidden until chooseQuestion shows it.
        identify2.setVisible(true);
        stage.addActor(identify2);

        identify3 = new Identify_3_dimensional_figures(game, uiAtlas, lbtext25, graphicAtlas);
        identify3.setPosition(getDimen("identify3_x"), getDimen("identify3_y"));
        identify3.setVisible(false);
        stage.addActor(identify3);

        geometry = new Geometry_of_everyday_objects(game, uiAtlas, lbtext25, graphicAtlas);
        geometry.setPosition(getDimen("geometry_x"), getDimen("geometry_y"));
        geometry.setVisible(false);
        stage.addActor(geometry);

        // From this panel on, the constructors take lbtext25 before uiAtlas.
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

        // Each dialog starts hidden. Their stage-sized shadow images take every touch inside the
        // stage while a dialog is visible, so the panel and buttons underneath get no clicks;
        // alertExplanation, added last, is the topmost.
        dlgSetting = new SettingDialog(uiAtlas, bgAtlas);
        dlgSetting.setVisible(false);
        stage.addActor(dlgSetting);

        alertCorrect = new AlertCorrect(uiAtlas);
        alertCorrect.setVisible(false);
        stage.addActor(alertCorrect);

        // AlertIncorrect also needs the graphics atlas, for the answer pictures it draws.
        alertIncorrect = new AlertIncorrect(uiAtlas, graphicAtlas);
        alertIncorrect.setVisible(false);
        stage.addActor(alertIncorrect);

        alertExplanation = new AlertExplanation(uiAtlas, bgAtlas, graphicAtlas);
        alertExplanation.setVisible(false);
        stage.addActor(alertExplanation);
    }

    /**
     * Builds the screen on first use and returns that same object afterwards. Because the
     * constructor reads loaded assets, the first call is the point by which asset loading must be
     * complete.
     */
    public static Screen getInstance() {
        if (instance == null) {
            instance = new PracticeScreen();
        }
        return instance;
    }


	/**
	 * Judges the active panel's current answer and shows exactly one alert, correct or incorrect,
	 * for each mScreen from 1 to 12. It only reads panel fields and getters; the next question is
	 * requested later by whichever alert is shown. For any other mScreen no case matches and
	 * nothing is shown.
	 */
	public void check() {
		// Expected ticks for the four answer slots in the multi-answer cases 1, 3 and 12; each
		// starts false and only the slots named by the panel's answer fields are set.
		boolean ck1 = false, ck2 = false, ck3 = false, ck4 = false;
		switch (mScreen) {
			case 1:
				// One right answer: x1 names its slot, 1 to 3 for the first three and any other
				// value for the fourth. The player's four ticks must equal that mask exactly, so
				// an extra tick on a wrong slot also fails.
				if (identify2.NumberRightAnswers == 1) {
					if (identify2.x1 == 1)
						ck1 = true;
					else if (identify2.x1 == 2)
						ck2 = true;
					else if (identify2.x1 == 3)
						ck3 = true;
					else ck4 = true;
					// Worked example: x1 = 2 gives ck2 only, so the answer is correct only with
					// check1 true and check0, check2 and check3 false.
					if (identify2.check0 == ck1 && identify2.check1 == ck2
							&& identify2.check2 == ck3 && identify2.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();

				} else if (identify2.NumberRightAnswers == 2) {
					// Two right answers set two slots. If x1 and x2 name the same slot, only one
					// flag is set and the mask then expects a single tick.
					if (identify2.x1 == 1)
						ck1 = true;
					else if (identify2.x1 == 2)
						ck2 = true;
					else if (identify2.x1 == 3)
						ck3 = true;
					else ck4 = true;
					if (identify2.x2 == 1)
						ck1 = true;
					else if (identify2.x2 == 2)
						ck2 = true;
					else if (identify2.x2 == 3)
						ck3 = true;
					else ck4 = true;
					if (identify2.check0 == ck1 && identify2.check1 == ck2
							&& identify2.check2 == ck3 && identify2.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();
				} else if (identify2.NumberRightAnswers == 3) {
					// With three right answers each x value sets a slot only for exactly 1 to 4;
					// any other value sets none.
					if (identify2.x1 == 1)
						ck1 = true;
					else if (identify2.x1 == 2)
						ck2 = true;
					else if (identify2.x1 == 3)
						ck3 = true;
					else if (identify2.x1 == 4)
						ck4 = true;
					if (identify2.x2 == 1)
						ck1 = true;
					else if (identify2.x2 == 2)
						ck2 = true;
					else if (identify2.x2 == 3)
						ck3 = true;
					else if (identify2.x2 == 4)
						ck4 = true;
					if (identify2.x3 == 1)
						ck1 = true;
					else if (identify2.x3 == 2)
						ck2 = true;
					else if (identify2.x3 == 3)
						ck3 = true;
					else if (identify2.x3 == 4)
						ck4 = true;
					// Example: x1 = 1, x2 = 4, x3 = 2 give ck1, ck2 and ck4, so the player must
					// tick check0, check1 and check3 and leave check2 clear.
					if (identify2.check0 == ck1 && identify2.check1 == ck2
							&& identify2.check2 == ck3 && identify2.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();
				} else {
					// Any other NumberRightAnswers, such as 4, means every slot is right, so all
					// four ticks are required.
					if (identify2.check0 && identify2.check1 && identify2.check2
							&& identify2.check3) alertCorrect.show();
					else alertIncorrect.show();
				}
				break;
			case 2:
				// styleofgroup picks which field holds the answer: pos1 for group 0 and pos2 for
				// any other value; the player's pick from getNumberCheck must equal it.
				if (identify3.styleofgroup == 0) {
					if (identify3.pos1 == identify3.getNumberCheck())
						alertCorrect.show();
					else alertIncorrect.show();
				} else {
					if (identify3.pos2 == identify3.getNumberCheck())
						alertCorrect.show();
					else alertIncorrect.show();
				}
				break;
			case 3:
				// Same mask rules as case 1, applied to the geometry panel's fields.
				if (geometry.NumberRightAnswers == 1) {
					if (geometry.x1 == 1)
						ck1 = true;
					else if (geometry.x1 == 2)
						ck2 = true;
					else if (geometry.x1 == 3)
						ck3 = true;
					else ck4 = true;
					if (geometry.check0 == ck1 && geometry.check1 == ck2
							&& geometry.check2 == ck3 && geometry.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();

				} else if (geometry.NumberRightAnswers == 2) {
					if (geometry.x1 == 1)
						ck1 = true;
					else if (geometry.x1 == 2)
						ck2 = true;
					else if (geometry.x1 == 3)
						ck3 = true;
					else ck4 = true;
					if (geometry.x2 == 1)
						ck1 = true;
					else if (geometry.x2 == 2)
						ck2 = true;
					else if (geometry.x2 == 3)
						ck3 = true;
					else ck4 = true;
					if (geometry.check0 == ck1 && geometry.check1 == ck2
							&& geometry.check2 == ck3 && geometry.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();
				} else if (geometry.NumberRightAnswers == 3) {
					if (geometry.x1 == 1)
						ck1 = true;
					else if (geometry.x1 == 2)
						ck2 = true;
					else if (geometry.x1 == 3)
						ck3 = true;
					else if (geometry.x1 == 4)
						ck4 = true;
					if (geometry.x2 == 1)
						ck1 = true;
					else if (geometry.x2 == 2)
						ck2 = true;
					else if (geometry.x2 == 3)
						ck3 = true;
					else if (geometry.x2 == 4)
						ck4 = true;
					if (geometry.x3 == 1)
						ck1 = true;
					else if (geometry.x3 == 2)
						ck2 = true;
					else if (geometry.x3 == 3)
						ck3 = true;
					else if (geometry.x3 == 4)
						ck4 = true;
					if (geometry.check0 == ck1 && geometry.check1 == ck2
							&& geometry.check2 == ck3 && geometry.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();
				} else {
					if (geometry.check0 && geometry.check1 && geometry.check2
							&& geometry.check3) alertCorrect.show();
					else alertIncorrect.show();
				}
				break;
			case 4:
				// Cases 4 to 6 are single-choice: the answer is right when the panel's pos equals
				// getNumberCheck.
				if (relate.pos == relate.getNumberCheck())
					alertCorrect.show();
				else alertIncorrect.show();
				break;
			case 5:
				if (countSide.pos == countSide.getNumberCheck())
					alertCorrect.show();
				else alertIncorrect.show();
				break;
			case 6:
				if (countFace.pos == countFace.getNumberCheck())
					alertCorrect.show();
				else alertIncorrect.show();
				break;
			case 7:
				// Groups 0 and 1 ask which shape has fewer vertices or sides, 2 and 3 which has
				// more. Choice 1 stands for x1 and any other value for x2. Example, group 0 with
				// x1 at 4 vertices and x2 at 3: 4 > 3, so choice 1 is wrong and any other choice
				// is right.
				if (compare2d.styleofGroup == 0) {
					if (compare2d.checkvertices(compare2d.x1) > compare2d
							.checkvertices(compare2d.x2)) {
						if (compare2d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					} else {
						// Equal counts land here, so in groups 0 and 1 a tie accepts choice 1.
						if (compare2d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					}
				} else if (compare2d.styleofGroup == 1) {
					if (compare2d.checksides(compare2d.x1) > compare2d
							.checksides(compare2d.x2)) {
						if (compare2d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					} else {
						if (compare2d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					}
				}
				else if (compare2d.styleofGroup == 2) {
					// Groups 2 and 3 reverse the outcome: the shape with more wins, and a tie
					// accepts every choice except 1.
					if (compare2d.checkvertices(compare2d.x1) > compare2d
							.checkvertices(compare2d.x2)) {
						if (compare2d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					} else {
						if (compare2d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					}
				}
				else {
					// Every styleofGroup other than 0 to 2 is judged on sides in the same way as
					// group 3.
					if (compare2d.checksides(compare2d.x1) > compare2d
							.checksides(compare2d.x2)) {
						if (compare2d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					} else {
						if (compare2d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					}
				}
				break;
			case 8:
				// Six groups: 0, 1 and 2 ask for fewer vertices, edges and faces, and 3, 4 and 5
				// for more. Choice 1 stands for IMAGE1. Ties fall to the else branch, so a tie
				// accepts choice 1 in groups 0 to 2 and rejects it in groups 3 to 5.
				if (compare3d.styleofGroup == 0) {
					if (compare3d.checkvertices(compare3d.IMAGE1) > compare3d
							.checkvertices(compare3d.IMAGE2)) {
						if (compare3d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					} else {
						if (compare3d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					}
				} else if (compare3d.styleofGroup == 1) {
					if (compare3d.checkedges(compare3d.IMAGE1) > compare3d
							.checkedges(compare3d.IMAGE2)) {
						if (compare3d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					} else {
						if (compare3d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					}
				}
				else if (compare3d.styleofGroup == 2) {
					if (compare3d.checkfaces(compare3d.IMAGE1) > compare3d
							.checkfaces(compare3d.IMAGE2)) {
						if (compare3d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					} else {
						if (compare3d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					}
				}
				else if (compare3d.styleofGroup == 3) {
					// From group 3 on the outcomes flip: IMAGE1 having more now makes choice 1
					// correct.
					if (compare3d.checkvertices(compare3d.IMAGE1) > compare3d
							.checkvertices(compare3d.IMAGE2)) {
						if (compare3d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					} else {
						if (compare3d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					}
				}
				else if (compare3d.styleofGroup == 4) {
					if (compare3d.checkedges(compare3d.IMAGE1) > compare3d
							.checkedges(compare3d.IMAGE2)) {
						if (compare3d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					} else {
						if (compare3d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					}
				}
				else {
					// Group 5, and every value outside 0 to 4, is judged here as more faces.
					if (compare3d.checkfaces(compare3d.IMAGE1) > compare3d
							.checkfaces(compare3d.IMAGE2)) {
						if (compare3d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					} else {
						if (compare3d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					}
				}
				break;
			case 9:
				// Images 1 to 9 are the ones explanation9 and AlertIncorrect call closed; for them
				// choice 1 is marked wrong and any other choice right, and for every other image
				// number the reverse holds.
				if (open.getNumbeImage() >= 1 && open.getNumbeImage() <= 9) {
					if (open.getNumberCheck() == 1) alertIncorrect.show();
					else alertCorrect.show();
				} else {
					if (open.getNumberCheck() == 1) alertCorrect.show();
					else alertIncorrect.show();
				}
				break;
			case 10:
				// The expected choice equals the question style: 1 for style 1, 2 for style 2 and
				// 3 for every other style, the same order in which AlertIncorrect names Flip, Turn
				// and Slide.
				if (flip.styleofQuestion == 1) {
					if (flip.getNumberCheck() == 1) alertCorrect.show();
					else alertIncorrect.show();
				} else if (flip.styleofQuestion == 2) {
					if (flip.getNumberCheck() == 2) alertCorrect.show();
					else alertIncorrect.show();
				} else {
					if (flip.getNumberCheck() == 3) alertCorrect.show();
					else alertIncorrect.show();
				}
				break;
			case 11:
				// StyleOfGroup 0 is a two-way question: correct 0 makes choice 1 wrong and every
				// other choice right, while any other correct value makes choice 1 the only right
				// one. AlertIncorrect shows NO and YES for those same two cases.
				if (symmetry.StyleOfGroup == 0) {
					if (symmetry.correct == 0) {
						if (symmetry.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					} else {
						if (symmetry.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					}
				} else {
					// Every other group is single-choice, matched on pos.
					if (symmetry.pos == symmetry.getNumberCheck())
						alertCorrect.show();
					else alertIncorrect.show();
				}
				break;
			case 12:
				// Same mask rule as case 1, but pos1 to pos3 are zero-based: 0, 1 and 2 set ck1 to
				// ck3 and any other value sets ck4. Example: pos1 = 0 and pos2 = 3 set ck1 and
				// ck4, so check0 and check3 must be ticked and the rest clear.
				if (same.getNumberCorrect() == 1) {
					if (same.pos1 == 0)
						ck1 = true;
					else if (same.pos1 == 1)
						ck2 = true;
					else if (same.pos1 == 2)
						ck3 = true;
					else ck4 = true;
					if (same.check0 == ck1 && same.check1 == ck2
							&& same.check2 == ck3 && same.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();

				} else if (same.getNumberCorrect() == 2) {
					if (same.pos1 == 0)
						ck1 = true;
					else if (same.pos1 == 1)
						ck2 = true;
					else if (same.pos1 == 2)
						ck3 = true;
					else ck4 = true;
					if (same.pos2 == 0)
						ck1 = true;
					else if (same.pos2 == 1)
						ck2 = true;
					else if (same.pos2 == 2)
						ck3 = true;
					else ck4 = true;
					if (same.check0 == ck1 && same.check1 == ck2
							&& same.check2 == ck3 && same.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();
				} else if (same.getNumberCorrect() == 3) {
					if (same.pos1 == 0)
						ck1 = true;
					else if (same.pos1 == 1)
						ck2 = true;
					else if (same.pos1 == 2)
						ck3 = true;
					else ck4 = true;
					if (same.pos2 == 0)
						ck1 = true;
					else if (same.pos2 == 1)
						ck2 = true;
					else if (same.pos2 == 2)
						ck3 = true;
					else ck4 = true;
					if (same.pos3 == 0)
						ck1 = true;
					else if (same.pos3 == 1)
						ck2 = true;
					else if (same.pos3 == 2)
						ck3 = true;
					else ck4 = true;
					if (same.check0 == ck1 && same.check1 == ck2
							&& same.check2 == ck3 && same.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();
				} else {
					// A count other than 1 to 3 requires all four ticks, as in case 1.
					if (same.check0 && same.check1 && same.check2
							&& same.check3) alertCorrect.show();
					else alertIncorrect.show();
				}
				break;
		}
	}

	/**
	 * Asks the active panel for its next question by calling its drawGroup. It is called from
	 * AlertCorrect's fade end, AlertIncorrect's OK and AlertExplanation's Done, not from check()
	 * itself; an mScreen outside 1 to 12 does nothing.
	 */
	public void newQuestion() {
		switch (mScreen) {
			case 1:
				identify2.drawGroup();
				break;
			case 2:
				identify3.drawGroup();
				break;
			case 3:
				geometry.drawGroup();
				break;
			case 4:
				relate.drawGroup();
				break;
			case 5:
				countSide.drawGroup();
				break;
			case 6:
				countFace.drawGroup();
				break;
			case 7:
				compare2d.drawGroup();
				break;
			case 8:
				compare3d.drawGroup();
				break;
			case 9:
				open.drawGroup();
				break;
			case 10:
				flip.drawGroup();
				break;
			case 11:
				symmetry.drawGroup();
				break;
			case 12:
				same.drawGroup();
				break;
		}
	}

	/**
	 * Hides all twelve panels first and then shows the one for mScreen, so exactly one is visible
	 * for 1 to 12 and none for any other value. It does not call newQuestion, so the panel it
	 * shows keeps its current state.
	 */
	public void chooseQuestion() {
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
		switch (mScreen) {
			case 1:
				identify2.setVisible(true);
				break;
			case 2:
				identify3.setVisible(true);
				break;
			case 3:
				geometry.setVisible(true);
				break;
			case 4:
				relate.setVisible(true);
				break;
			case 5:
				countSide.setVisible(true);
				break;
			case 6:
				countFace.setVisible(true);
				break;
			case 7:
				compare2d.setVisible(true);
				break;
			case 8:
				compare3d.setVisible(true);
				break;
			case 9:
				open.setVisible(true);
				break;
			case 10:
				flip.setVisible(true);
				break;
			case 11:
				symmetry.setVisible(true);
				break;
			case 12:
				same.setVisible(true);
				break;
		}
	}

	@Override
	public void show() {
		super.show();
		// Stops the nhaccho sound each time this screen becomes the current one, after
		// AbstractScreen's own show has run.
		game.sound.nhaccho.stop();
	}

	@Override
	protected void onBackKeyPress() {
		// AbstractScreen's handling runs first; the ads call and the screen switch follow in that
		// order.
		super.onBackKeyPress();
		// Passes Geometry.ADS_DURATION to game.showAdsAndInter before the menu is shown.
		game.showAdsAndInter(true, Geometry.ADS_DURATION);
		// Switches to the menu's single instance; this screen object and its state are left as
		// they are, since nothing here clears them.
		game.setScreen(MenuScreen.getInstance());
	}

	@Override
	public void render(float delta) {
		// Delegates entirely to AbstractScreen; the per-frame answer polling lives in MyStage.act,
		// not here.
		super.render(delta);
	}

	@Override
	public Stage getStage() {
		// Hands AbstractScreen this screen's MyStage, the stage that owns every actor built in the
		// constructor.
		return stage;
	}

	
	/**
	 * Full-screen praise popup: a shadow over the whole stage and one centred image that show()
	 * swaps for one of thirteen messages, fades in over half a second and then closes itself and
	 * moves to the next question. It has no button, so it ends only when its action runs.
	 */
	class AlertCorrect extends Group {
		/**
		 * Drawn fresh by randomStyle on every show; each value from 1 to 13 picks one region name
		 * in the switch.
		 */
		int styleCorrect;  // Số lượng là 13
		/**
		 * Kept so show() can look up the message region each time it runs.
		 */
		TextureAtlas uiAtlas;
		/**
		 * The image whose drawable show() replaces; its position is set once from the bg-correct
		 * region.
		 */
		Image bgSetting;
		
		public AlertCorrect(TextureAtlas uiAtlas) {
			this.uiAtlas = uiAtlas;
			
			// Sized to the whole stage, which the shadow fills, so touches anywhere land on this
			// group while it is visible.
			setSize(stage.getWidth(), stage.getHeight());
			
			Image shadow = new Image(uiAtlas.findRegion("Bg-alert"));
			shadow.setFillParent(true);
			addActor(shadow);
			
			bgSetting = new Image(uiAtlas.findRegion("bg-correct"));
			// Centred once from bg-correct's size. setDrawable in show() does not resize the
			// Image, so each message region is drawn inside these same bounds.
			bgSetting.setPosition((stage.getWidth() - bgSetting.getWidth()) / 2, (stage.getHeight() - bgSetting.getHeight()) / 2);
			addActor(bgSetting);
			
		}
		
		public void show() {
			
			// Made visible before the fade starts, so the shadow covers the panel for the whole
			// half second.
			setVisible(true);
			game.sound.correct.play();
			// MathUtils.random(1, 13) includes both ends, so each of the thirteen cases can be
			// picked and one of them always sets the drawable.
			randomStyle();
			switch (styleCorrect) {
			case 1:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_awesome!")));
				break;
			case 2:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_brilliant!")));
				break;
			case 3:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_correct!")));
				break;
			case 4:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_excellent!")));
				break;
			case 5:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_fantastic!")));
				break;
			case 6:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_goodwork!")));
				break;
			case 7:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_greatjob!")));
				break;
			case 8:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_keepitup!")));
				break;
			case 9:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_terrific!")));
				break;
			case 10:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_that'sright!")));
				break;
			case 11:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_welldone!")));
				break;
			case 12:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_wonderful!")));
				break;
			case 13:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_yougotit!")));
				break;
			}
						
			// Alpha must be zeroed first because fadeIn animates from the current alpha to 1;
			// without this, every show after the first would start opaque and skip the fade.
			bgSetting.getColor().a = 0;
			// Hiện dần xong thì ẩn thông báo và sang câu hỏi mới
			bgSetting.addAction(Actions.sequence(Actions.fadeIn(0.5f), new Action() {
				
				// A one-shot action: act returns true on its first call, so the sequence finishes
				// right after the 0.5-second fade.
				@Override
				public boolean act(float delta) {
					// Action has no setVisible, so this call resolves to the enclosing
					// AlertCorrect and hides the whole popup, shadow included.
					setVisible(false);
					// Resolves to PracticeScreen.newQuestion and draws the next question for
					// whatever mScreen is at that moment.
					newQuestion();
					return true;
				}
			}));
		}

		/**
		 * Picks the message for the next show; here only show() calls it.
		 */
		public void randomStyle() {
			styleCorrect = MathUtils.random(1, 13);			
		}
	} 
	
	/* ==========================================================================================================
	 *
	 * Explanation dialog
	 *
	 * ========================================================================================================== */
	/**
	 * Explanation panel shown after a shape-identification answer; its labels
	 * and images are chosen by the number of right answers.
	 *
	 * Popup that explains a practice answer. Its actors are collected in grExplan on top of
	 * bgExplanation.
	 *
	 * Popup group for the explanation. graphicAtlas, bgExplanation and grExplan must all be set
	 * before explanation3 runs, because it reads the first two and adds its result to the third.
	 *
	 * Explanation panel whose content is built into grExplan. It reads relate, countSide and
	 * countFace from the enclosing screen, so the matching one must be set before its explanation
	 * method runs.
	 *
	 * All positions come from getDimen keys, so layout is changed in the dimension table rather
	 * than here.
	 *
	 * Dialog group that builds the explanation panel. It reads the enclosing screen's compare3d
	 * and lbtext25 when a method runs, so both must be set by then.
	 *
	 * Inner class so it can read the outer lbtext25, open, flip and getDimen. bgExplanation,
	 * graphicAtlas, uiAtlas and grExplan must be set before any explanation method runs.
	 */
	class AlertExplanation extends Group {
		//Alert explanation
		TextureAtlas uiAtlas;
		TextureAtlas bgAtlas;
		/**
		 * Atlas whose region names match the figure entries in identify3.text.
		 * explanation12 reads this field and grExplan; the constructor assigns both of them.
		 */
		TextureAtlas graphicAtlas;
		/**
		 * Background image.
		 * Its width sets the wrap width of the sentence labels, so it must be sized before
		 * explanation1 runs.
		 */
		Image bgExplanation;
		/**
		 * Group contain info of this explanation.
		 * Container that receives every label and image built by explanation1.
		 */
		Group grExplan;
		
		/**
		 * Builds the fixed frame once: shadow, centred background, Done button and the empty
		 * grExplan container. show() then refills grExplan on every call.
		 */
		public AlertExplanation (TextureAtlas uiAtlas, TextureAtlas bgAtlas, TextureAtlas graphicAtlas) {
			this.uiAtlas = uiAtlas;
			this.bgAtlas = bgAtlas;
			this.graphicAtlas = graphicAtlas;
			
			// Sized to the whole stage so the full-size shadow blocks touches to everything
			// underneath.
			setSize(stage.getWidth(), stage.getHeight());
			
			// The same drawable serves as the up and down look, so the Done button has no pressed
			// appearance.
			TextureRegionDrawable DoneOK = new TextureRegionDrawable(uiAtlas.findRegion("button-done"));
			
			Image shadow = new Image(uiAtlas.findRegion("Bg-alert"));
			shadow.setFillParent(true);
			addActor(shadow);
			bgExplanation = new Image(bgAtlas.findRegion("bg-alert-explanation"));
			// Centred on the stage from the background region's own size; most wrapping labels
			// below take their width from this image.
			bgExplanation.setPosition((stage.getWidth() - bgExplanation.getWidth()) / 2, (stage.getHeight() - bgExplanation.getHeight()) / 2);
			addActor(bgExplanation);
			
			Button btnDone = new Button(DoneOK, DoneOK);
			btnDone.setPosition(getDimen("AlertExplanation_btn_done_x"), getDimen("AlertExplanation_btn_done_y"));
			addActor(btnDone);


			// Added after btnDone, so anything placed in grExplan draws over the button and takes
			// touches first where the two overlap.
			grExplan = new Group();
			addActor(grExplan);
			
			btnDone.addListener(new ClickListener() {
				
				@Override
				public void clicked(InputEvent event, float x, float y) {
					
					super.clicked(event, x, y);
					
					// Done plays the sound, hides the whole popup and calls newQuestion, so
					// leaving an explanation always moves on to a fresh question.
					game.sound.button.play();
					setVisible(false);
					newQuestion();
				}
				
			});
		}
				

		/**
		 * Refills the popup for the current mScreen; for a value outside 1 to 12 it opens with
		 * only its background and Done button.
		 */
		public void show() {
			
			setVisible(true);
			
			// Cleared first so the actors of the previous explanation do not pile up under the new
			// ones.
			grExplan.clear();
			
			switch (mScreen) {
			case 1:
				explanation1();
				break;
			case 2:
				explanation2();
				break;
			case 3:
				explanation3();
				break;
			case 4:
				explanation4();
				break;
			case 5:
				explanation5();
				break;
			case 6:
				explanation6();
				break;
			case 7:
				explanation7();
				break;
			case 8:
				explanation8();
				break;
			case 9:
				explanation9();
				break;
			case 10:
				explanation10();
				break;
			case 11:
				explanation11();
				break;
			case 12:
				explanation12();
				break;
			
			}
		}
		

        /**
         * Explains a 2-dimensional shape question from identify2's fields. The first
         * NumberRightAnswers entries of img are the matching shapes, drawn beside a sentence about
         * the shape, and the remaining entries are drawn under a "not a" sentence with their
         * names. Each count has its own dimension keys, suffixed s1 to s4, because the slots move
         * as the split changes.
         */
        public void explanation1(){
            if(identify2.NumberRightAnswers == 1){
                // Joins img[0]'s name, the side count checkSide returns for text, and text itself.
                // Example: if getNAME gives "Square", checkSide gives 4 and text is "Square", it
                // reads "A square has 4 sides. This shape is square".
                Label P1LB1 = new Label("A "+identify2.getNAME(identify2.img[0]).toLowerCase()+ " has " + identify2.checkSide(identify2.text) + " sides. This shape is "+identify2.text.toLowerCase(),lbtext25);
                P1LB1.setWrap(true);
                // Wraps within the background width less 30, so it follows the background image
                // rather than a dimension key.
                P1LB1.setWidth(bgExplanation.getWidth()-30);
                P1LB1.setPosition(getDimen("AlertExplanation_P1label1_x"),
                        getDimen("AlertExplanation_P1label1_y"));
                grExplan.addActor(P1LB1);

                // Region names join a fixed prefix with the image number in brackets, so img[0] =
                // 7 looks up "thumbail_practice_geometry_identifyshapesII (7)".
                // TextureAtlas.findRegion returns null for a name that is not in the atlas.
                Image RightImg1 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[0] + ")")));
                RightImg1.setPosition(getDimen("AlertExplanation_P1image1_x"),
                        getDimen("AlertExplanation_P1image1_y"));
                // Every thumbnail is forced to the same square size_of_image_p1_explan, whatever
                // the region's own size.
                RightImg1.setSize(getDimen("size_of_image_p1_explan"),
                        getDimen("size_of_image_p1_explan"));
                grExplan.addActor(RightImg1);

                // With one match, the three remaining shapes sit under this heading.
                Label P1LB2 = new Label("These shapes are not a "+identify2.text.toLowerCase(),lbtext25);
                P1LB2.setWrap(true);
                P1LB2.setWidth(bgExplanation.getWidth()-30);
                P1LB2.setPosition(getDimen("AlertExplanation_P1label2_s1_x"),
                        getDimen("AlertExplanation_P1label2_s1_y"));
                grExplan.addActor(P1LB2);
                Image WrongImg1 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[1] + ")")));
                WrongImg1.setPosition(getDimen("AlertExplanation_P1image2_s1_x"),
                        getDimen("AlertExplanation_P1image2_s1_y"));
                WrongImg1.setSize(getDimen("size_of_image_p1_explan"),
                        getDimen("size_of_image_p1_explan"));
                grExplan.addActor(WrongImg1);

                Image WrongImg2 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[2] + ")")));
                WrongImg2.setPosition(getDimen("AlertExplanation_P1image3_s1_x"),
                        getDimen("AlertExplanation_P1image3_s1_y"));
                WrongImg2.setSize(getDimen("size_of_image_p1_explan"),
                        getDimen("size_of_image_p1_explan"));
                grExplan.addActor(WrongImg2);

                Image WrongImg3 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[3] + ")")));
                WrongImg3.setPosition(getDimen("AlertExplanation_P1image4_s1_x"),
                        getDimen("AlertExplanation_P1image4_s1_y"));
                WrongImg3.setSize(getDimen("size_of_image_p1_explan"),
                        getDimen("size_of_image_p1_explan"));
                grExplan.addActor(WrongImg3);

                // Captions name each non-matching shape as getNAME gives it, without the
                // lower-casing used in the sentences.
                Label P1LB3 = new Label(""+identify2.getNAME(identify2.img[1]),lbtext25);
                P1LB3.setPosition(getDimen("AlertExplanation_P1label3_s1_x"),
                        getDimen("AlertExplanation_P1label3_s1_y"));
                grExplan.addActor(P1LB3);

                Label P1LB4 = new Label(""+identify2.getNAME(identify2.img[2]),lbtext25);
                P1LB4.setPosition(getDimen("AlertExplanation_P1label4_s1_x"),
                        getDimen("AlertExplanation_P1label4_s1_y"));
                grExplan.addActor(P1LB4);

                Label P1LB5 = new Label(""+identify2.getNAME(identify2.img[3]),lbtext25);
                P1LB5.setPosition(getDimen("AlertExplanation_P1label5_s1_x"),
                        getDimen("AlertExplanation_P1label5_s1_y"));
                grExplan.addActor(P1LB5);

                // A checkSide result of 1 is handled as the circle case and the sentence is
                // replaced. The Octagon test runs after it, so if both matched the "An" sentence
                // would be the one shown.
                if(identify2.checkSide(identify2.text) == 1){
                    P1LB1.setText("A circle is round. This shape is circle");
                }
                // Octagon takes "An" instead of "A"; equals is exact and case-sensitive, so only
                // the name "Octagon" triggers it.
                if(identify2.getNAME(identify2.img[0]).equals("Octagon")){
                    P1LB1.setText("An "+identify2.getNAME(identify2.img[0]).toLowerCase()+ " has " + identify2.checkSide(identify2.text) + " sides. This shape is "+identify2.text.toLowerCase());
                }
            }else
                if(identify2.NumberRightAnswers == 2){
                // Plural sentence for two matching shapes; the same circle and Octagon overrides
                // follow below.
                Label P1LB1 = new Label("A "+identify2.getNAME(identify2.img[0]).toLowerCase()+ " has " + identify2.checkSide(identify2.text) + " sides. These shapes are "+identify2.text.toLowerCase()+"s",lbtext25);
                P1LB1.setWrap(true);
                P1LB1.setWidth(bgExplanation.getWidth()-30);
                P1LB1.setPosition(getDimen("AlertExplanation_P1label1_x"),
                        getDimen("AlertExplanation_P1label1_y"));
                grExplan.addActor(P1LB1);

                    Image RightImg1 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[0] + ")")));
                    RightImg1.setPosition(getDimen("AlertExplanation_P1image1_x"),
                            getDimen("AlertExplanation_P1image1_y"));
                    RightImg1.setSize(getDimen("size_of_image_p1_explan"),
                            getDimen("size_of_image_p1_explan"));
                    grExplan.addActor(RightImg1);

                    // The second matching shape uses the s2 keys, next to the first.
                    Image RightImg2 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[1] + ")")));
                    RightImg2.setPosition(getDimen("AlertExplanation_P1image2_s2_x"),
                            getDimen("AlertExplanation_P1image2_s2_y"));
                    RightImg2.setSize(getDimen("size_of_image_p1_explan"),
                            getDimen("size_of_image_p1_explan"));
                    grExplan.addActor(RightImg2);

                Label P1LB2 = new Label("These shapes are not a "+identify2.text.toLowerCase(),lbtext25);
                P1LB2.setWrap(true);
                P1LB2.setWidth(bgExplanation.getWidth()-30);
                P1LB2.setPosition(getDimen("AlertExplanation_P1label2_s2_x"),
                        getDimen("AlertExplanation_P1label2_s2_y"));
                grExplan.addActor(P1LB2);

                    Image WrongImg1 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[2] + ")")));
                    WrongImg1.setPosition(getDimen("AlertExplanation_P1image3_s2_x"),
                            getDimen("AlertExplanation_P1image3_s2_y"));
                    WrongImg1.setSize(getDimen("size_of_image_p1_explan"),
                            getDimen("size_of_image_p1_explan"));
                    grExplan.addActor(WrongImg1);

                    Image WrongImg2 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[3] + ")")));
                    WrongImg2.setPosition(getDimen("AlertExplanation_P1image4_s2_x"),
                            getDimen("AlertExplanation_P1image4_s2_y"));
                    WrongImg2.setSize(getDimen("size_of_image_p1_explan"),
                            getDimen("size_of_image_p1_explan"));
                    grExplan.addActor(WrongImg2);

                Label P1LB3 = new Label(""+identify2.getNAME(identify2.img[2]),lbtext25);
                P1LB3.setPosition(getDimen("AlertExplanation_P1label3_s2_x"),
                        getDimen("AlertExplanation_P1label3_s2_y"));
                grExplan.addActor(P1LB3);

                Label P1LB4 = new Label(""+identify2.getNAME(identify2.img[3]),lbtext25);
                P1LB4.setPosition(getDimen("AlertExplanation_P1label4_s2_x"),
                        getDimen("AlertExplanation_P1label4_s2_y"));
                grExplan.addActor(P1LB4);

                if(identify2.checkSide(identify2.text) == 1){
                    P1LB1.setText("A circle is round. These shapes are circle");
                }
                if(identify2.getNAME(identify2.img[0]).equals("Octagon")){
                    P1LB1.setText("An "+identify2.getNAME(identify2.img[0]).toLowerCase()+ " has " + identify2.checkSide(identify2.text) + " sides. These shapes are "+identify2.text.toLowerCase()+"s");
                }
            }else
                if(identify2.NumberRightAnswers == 3){
                // With three matches the plural sentence stays, while the heading for the leftover
                // shape below switches to the singular because only img[3] remains.
                Label P1LB1 = new Label("A "+identify2.getNAME(identify2.img[0]).toLowerCase()+ " has " + identify2.checkSide(identify2.text) + " sides. These shapes are "+identify2.text.toLowerCase()+"s",lbtext25);
                P1LB1.setWrap(true);
                P1LB1.setWidth(bgExplanation.getWidth()-30);
                P1LB1.setPosition(getDimen("AlertExplanation_P1label1_x"),
                        getDimen("AlertExplanation_P1label1_y"));
                grExplan.addActor(P1LB1);

                    Image RightImg1 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[0] + ")")));
                    RightImg1.setPosition(getDimen("AlertExplanation_P1image1_x"),
                            getDimen("AlertExplanation_P1image1_y"));
                    RightImg1.setSize(getDimen("size_of_image_p1_explan"),
                            getDimen("size_of_image_p1_explan"));
                    grExplan.addActor(RightImg1);

                    Image RightImg2 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[1] + ")")));
                    RightImg2.setPosition(getDimen("AlertExplanation_P1image2_s3_x"),
                            getDimen("AlertExplanation_P1image2_s3_y"));
                    RightImg2.setSize(getDimen("size_of_image_p1_explan"),
                            getDimen("size_of_image_p1_explan"));
                    grExplan.addActor(RightImg2);

                    Image RightImg3 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[2] + ")")));
                    RightImg3.setPosition(getDimen("AlertExplanation_P1image3_s3_x"),
                            getDimen("AlertExplanation_P1image3_s3_y"));
                    RightImg3.setSize(getDimen("size_of_image_p1_explan"),
                            getDimen("size_of_image_p1_explan"));
                    grExplan.addActor(RightImg3);

                // Singular heading for the single non-matching shape, img[3].
                Label P1LB2 = new Label("This shape is not a "+identify2.text.toLowerCase(),lbtext25);
                P1LB2.setWrap(true);
                P1LB2.setWidth(bgExplanation.getWidth()-30);
                P1LB2.setPosition(getDimen("AlertExplanation_P1label2_s3_x"),
                        getDimen("AlertExplanation_P1label2_s3_y"));
                grExplan.addActor(P1LB2);

                    Image WrongImg1 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[3] + ")")));
                    WrongImg1.setPosition(getDimen("AlertExplanation_P1image4_s3_x"),
                            getDimen("AlertExplanation_P1image4_s3_y"));
                    WrongImg1.setSize(getDimen("size_of_image_p1_explan"),
                            getDimen("size_of_image_p1_explan"));
                    grExplan.addActor(WrongImg1);

                Label P1LB3 = new Label(""+identify2.getNAME(identify2.img[3]),lbtext25);
                P1LB3.setPosition(getDimen("AlertExplanation_P1label3_s3_x"),
                        getDimen("AlertExplanation_P1label3_s3_y"));
                grExplan.addActor(P1LB3);

                if(identify2.checkSide(identify2.text) == 1){
                    P1LB1.setText("A circle is round. These shapes are circle");
                }
                if(identify2.getNAME(identify2.img[0]).equals("Octagon")){
                    P1LB1.setText("An "+identify2.getNAME(identify2.img[0]).toLowerCase()+ " has " + identify2.checkSide(identify2.text) + " sides. These shapes are "+identify2.text.toLowerCase()+"s");
                }
            }else
                {
                    // Any other count, four or more, shows all four images as matches with no
                    // "not" heading. The second and third slots reuse the s3 keys and only the
                    // fourth has an s4 key.
                    Label P1LB1 = new Label("A "+identify2.getNAME(identify2.img[0]).toLowerCase()+ " has " + identify2.checkSide(identify2.text) + " sides. These shapes are "+identify2.text.toLowerCase()+"s",lbtext25);
                    P1LB1.setWrap(true);
                    P1LB1.setWidth(bgExplanation.getWidth()-30);
                    P1LB1.setPosition(getDimen("AlertExplanation_P1label1_x"),
                            getDimen("AlertExplanation_P1label1_y"));
                    grExplan.addActor(P1LB1);

                        Image RightImg1 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[0] + ")")));
                        RightImg1.setPosition(getDimen("AlertExplanation_P1image1_x"),
                                getDimen("AlertExplanation_P1image1_y"));
                        RightImg1.setSize(getDimen("size_of_image_p1_explan"),
                                getDimen("size_of_image_p1_explan"));
                        grExplan.addActor(RightImg1);

                        Image RightImg2 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[1] + ")")));
                        RightImg2.setPosition(getDimen("AlertExplanation_P1image2_s3_x"),
                                getDimen("AlertExplanation_P1image2_s3_y"));
                        RightImg2.setSize(getDimen("size_of_image_p1_explan"),
                                getDimen("size_of_image_p1_explan"));
                        grExplan.addActor(RightImg2);

                        Image RightImg3 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[2] + ")")));
                        RightImg3.setPosition(getDimen("AlertExplanation_P1image3_s3_x"),
                                getDimen("AlertExplanation_P1image3_s3_y"));
                        RightImg3.setSize(getDimen("size_of_image_p1_explan"),
                                getDimen("size_of_image_p1_explan"));
                        grExplan.addActor(RightImg3);

                        // Only in this branch is img[3] drawn as a match.
                        Image RightImg4 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[3] + ")")));
                        RightImg4.setPosition(getDimen("AlertExplanation_P1image4_s4_x"),
                                getDimen("AlertExplanation_P1image4_s4_y"));
                        RightImg4.setSize(getDimen("size_of_image_p1_explan"),
                                getDimen("size_of_image_p1_explan"));
                        grExplan.addActor(RightImg4);
                if(identify2.checkSide(identify2.text) == 1){
                    P1LB1.setText("A circle is round. These shapes are circle");
                }
                if(identify2.getNAME(identify2.img[0]).equals("Octagon")){
                        P1LB1.setText("An "+identify2.getNAME(identify2.img[0]).toLowerCase()+ " has " + identify2.checkSide(identify2.text) + " sides. These shapes are "+identify2.text.toLowerCase()+"s");
                    }
            }
        }

        /* Builds the explanation for 3-dimensional figure questions: places the
         * figure images and labels, wrapping label text to the background width.
         */
        public void explanation2() {
            // Descriptions indexed with the same values as identify3.name and identify3.text, so
            // each index used below, x and x1 to x5, must lie in 0 to 5; any other value throws
            // ArrayIndexOutOfBoundsException.
            String[] TEXT = {"A rectangular prism has rectangular faces",
                    "A pyramid has a base (often a square) and triangular faces that meet at a point",
                    "A cube has square faces",
                    "A cone has a point at one end and a circular face at the other",
                    "A cylinder has circular faces at both ends", "A sphere is round, like a ball"};

            // Group 0 shows one figure and four sentences: pos1 picks which of the four label
            // slots carries the true "is a" sentence, and x1, x2 and x3 fill the other slots in
            // that order.
            if (identify3.styleofgroup == 0) {
                // The figure's picture region is the identify3.text entry at x.
                Image img = new Image(graphicAtlas.findRegion("" + identify3.text[identify3.x]));
                img.setPosition(getDimen("AlertExplanation_P2_g1_image_x"),
                                getDimen("AlertExplanation_P2_g1_image_y"));
                grExplan.addActor(img);
                // Example: pos1 = 1 puts x's sentence in slot 1, then x1, x2 and x3 in slots 2 to
                // 4.
                if (identify3.pos1 == 1) {
                    Label P2Label1 = new Label(TEXT[identify3.x] + ". This figure is a " +
                                       identify3.name[identify3.x].toLowerCase(), lbtext25);
                    P2Label1.setPosition(getDimen("AlertExplanation_P2_g1_label1_x"),
                                         getDimen("AlertExplanation_P2_g1_label1_y"));
                    grExplan.addActor(P2Label1);
                    Label P2Label2 = new Label(TEXT[identify3.x1] + ". This figure is not a "
                                       + identify3.name[identify3.x1].toLowerCase(), lbtext25);
                    P2Label2.setPosition(getDimen("AlertExplanation_P2_g1_label2_x"),
                                         getDimen("AlertExplanation_P2_g1_label2_y"));
                    grExplan.addActor(P2Label2);
                    Label P2Label3 = new Label(TEXT[identify3.x2] + ". This figure is not a "
                                       + identify3.name[identify3.x2].toLowerCase(), lbtext25);
                    P2Label3.setPosition(getDimen("AlertExplanation_P2_g1_label3_x"),
                                         getDimen("AlertExplanation_P2_g1_label3_y"));
                    grExplan.addActor(P2Label3);
                    Label P2Label4 = new Label(TEXT[identify3.x3] + ". This figure is not a "
                                       + identify3.name[identify3.x3].toLowerCase(), lbtext25);
                    P2Label4.setPosition(getDimen("AlertExplanation_P2_g1_label4_x"),
                                         getDimen("AlertExplanation_P2_g1_label4_y"));
                    grExplan.addActor(P2Label4);

                    //Fit to the explanation background width
                    P2Label1.setWidth(bgExplanation.getWidth() - 30);
                    // Wrap only works with a width, so each sentence is limited to the background
                    // width less 30; setting these after addActor is fine because layout runs when
                    // the label is drawn.
                    P2Label1.setWrap(true);
                    P2Label2.setWidth(bgExplanation.getWidth() - 30);
                    P2Label2.setWrap(true);
                    P2Label3.setWidth(bgExplanation.getWidth() - 30);
                    P2Label3.setWrap(true);
                    P2Label4.setWidth(bgExplanation.getWidth() - 30);
                    P2Label4.setWrap(true);
                } else if (identify3.pos1 == 2) {
                    // pos1 = 2: x1 comes first, then the true sentence for x, then x2 and x3.
                    Label P2Label1 = new Label(TEXT[identify3.x1] + ". This figure is not a "
                                       + identify3.name[identify3.x1].toLowerCase(), lbtext25);
                    P2Label1.setPosition(getDimen("AlertExplanation_P2_g1_label1_x"),
                                         getDimen("AlertExplanation_P2_g1_label1_y"));
                    grExplan.addActor(P2Label1);
                    Label P2Label2 = new Label(TEXT[identify3.x] + ". This figure is a "
                                       + identify3.name[identify3.x].toLowerCase(), lbtext25);
                    P2Label2.setPosition(getDimen("AlertExplanation_P2_g1_label2_x"),
                                         getDimen("AlertExplanation_P2_g1_label2_y"));
                    grExplan.addActor(P2Label2);
                    Label P2Label3 = new Label(TEXT[identify3.x2] + ". This figure is not a "
                                       + identify3.name[identify3.x2].toLowerCase(), lbtext25);
                    P2Label3.setPosition(getDimen("AlertExplanation_P2_g1_label3_x"),
                                         getDimen("AlertExplanation_P2_g1_label3_y"));
                    grExplan.addActor(P2Label3);
                    Label P2Label4 = new Label(TEXT[identify3.x3] + ". This figure is not a "
                                       + identify3.name[identify3.x3].toLowerCase(), lbtext25);
                    P2Label4.setPosition(getDimen("AlertExplanation_P2_g1_label4_x"),
                                         getDimen("AlertExplanation_P2_g1_label4_y"));
                    grExplan.addActor(P2Label4);

                    //Fit to the explanation background width
                    P2Label1.setWidth(bgExplanation.getWidth() - 30);
                    P2Label1.setWrap(true);
                    P2Label2.setWidth(bgExplanation.getWidth() - 30);
                    P2Label2.setWrap(true);
                    P2Label3.setWidth(bgExplanation.getWidth() - 30);
                    P2Label3.setWrap(true);
                    P2Label4.setWidth(bgExplanation.getWidth() - 30);
                    P2Label4.setWrap(true);
                } else if (identify3.pos1 == 3) {
                    // pos1 = 3: x1 and x2 first, the true sentence third, then x3.
                    Label P2Label1 = new Label(TEXT[identify3.x1] + ". This figure is not a "
                                       + identify3.name[identify3.x1].toLowerCase(), lbtext25);
                    P2Label1.setPosition(getDimen("AlertExplanation_P2_g1_label1_x"),
                                         getDimen("AlertExplanation_P2_g1_label1_y"));
                    grExplan.addActor(P2Label1);
                    Label P2Label2 = new Label(TEXT[identify3.x2] + ". This figure is not a "
                                       + identify3.name[identify3.x2].toLowerCase(), lbtext25);
                    P2Label2.setPosition(getDimen("AlertExplanation_P2_g1_label2_x"),
                                         getDimen("AlertExplanation_P2_g1_label2_y"));
                    grExplan.addActor(P2Label2);
                    Label P2Label3 = new Label(TEXT[identify3.x] + ". This figure is a "
                                       + identify3.name[identify3.x].toLowerCase(), lbtext25);
                    P2Label3.setPosition(getDimen("AlertExplanation_P2_g1_label3_x"),
                                         getDimen("AlertExplanation_P2_g1_label3_y"));
                    grExplan.addActor(P2Label3);
                    Label P2Label4 = new Label(TEXT[identify3.x3] + ". This figure is not a "
                                       + identify3.name[identify3.x3].toLowerCase(), lbtext25);
                    P2Label4.setPosition(getDimen("AlertExplanation_P2_g1_label4_x"),
                                         getDimen("AlertExplanation_P2_g1_label4_y"));
                    grExplan.addActor(P2Label4);

                    //Fit to the explanation background width
                    P2Label1.setWidth(bgExplanation.getWidth() - 30);
                    P2Label1.setWrap(true);
                    P2Label2.setWidth(bgExplanation.getWidth() - 30);
                    P2Label2.setWrap(true);
                    P2Label3.setWidth(bgExplanation.getWidth() - 30);
                    P2Label3.setWrap(true);
                    P2Label4.setWidth(bgExplanation.getWidth() - 30);
                    P2Label4.setWrap(true);
                } else {
                    // Any pos1 other than 1 to 3 puts the true sentence in the last slot.
                    Label P2Label1 = new Label(TEXT[identify3.x1] + ". This figure is not a "
                                       + identify3.name[identify3.x1].toLowerCase(), lbtext25);
                    P2Label1.setPosition(getDimen("AlertExplanation_P2_g1_label1_x"),
                                         getDimen("AlertExplanation_P2_g1_label1_y"));
                    grExplan.addActor(P2Label1);
                    Label P2Label2 = new Label(TEXT[identify3.x2] + ". This figure is not a "
                                       + identify3.name[identify3.x2].toLowerCase(), lbtext25);
                    P2Label2.setPosition(getDimen("AlertExplanation_P2_g1_label2_x"),
                                         getDimen("AlertExplanation_P2_g1_label2_y"));
                    grExplan.addActor(P2Label2);
                    Label P2Label3 = new Label(TEXT[identify3.x3] + ". This figure is not a "
                                       + identify3.name[identify3.x3].toLowerCase(), lbtext25);
                    P2Label3.setPosition(getDimen("AlertExplanation_P2_g1_label3_x"),
                                         getDimen("AlertExplanation_P2_g1_label3_y"));
                    grExplan.addActor(P2Label3);
                    Label P2Label4 = new Label(TEXT[identify3.x] + ". This figure is a " + identify3.name[identify3.x].toLowerCase(), lbtext25);
                    P2Label4.setPosition(getDimen("AlertExplanation_P2_g1_label4_x"),
                                         getDimen("AlertExplanation_P2_g1_label4_y"));
                    grExplan.addActor(P2Label4);

                    //Fit to the explanation background width
                    P2Label1.setWidth(bgExplanation.getWidth() - 30);
                    P2Label1.setWrap(true);
                    P2Label2.setWidth(bgExplanation.getWidth() - 30);
                    P2Label2.setWrap(true);
                    P2Label3.setWidth(bgExplanation.getWidth() - 30);
                    P2Label3.setWrap(true);
                    P2Label4.setWidth(bgExplanation.getWidth() - 30);
                    P2Label4.setWrap(true);
                }
            }else{
                // Every other group describes x first, shows its picture and name, then two
                // non-matching figures x4 and x5 with their names; this branch does not lower-case
                // the names.
                Label P2Label1 = new Label("" + TEXT[identify3.x], lbtext25);
                P2Label1.setPosition(getDimen("AlertExplanation_P2_g2_label1_x"),
                                     getDimen("AlertExplanation_P2_g2_label1_y"));
                // This description wraps within its own dimension width rather than the
                // background's.
                P2Label1.setWidth(getDimen("AlertExplanation_P2_g2_label1_width"));
                P2Label1.setWrap(true);
                grExplan.addActor(P2Label1);
                Image img1 = new Image(graphicAtlas.findRegion("" + identify3.text[identify3.x]));
                img1.setPosition(getDimen("AlertExplanation_P2_g2_image1_x"),
                                 getDimen("AlertExplanation_P2_g2_image1_y"));
                grExplan.addActor(img1);
                Label P2Label2 = new Label("This figure is a " + identify3.name[identify3.x] + ".", lbtext25);
                P2Label2.setName("Label2");
                P2Label2.setPosition(getDimen("AlertExplanation_P2_g2_label2_x"),
                                     getDimen("AlertExplanation_P2_g2_label2_y"));
                grExplan.addActor(P2Label2);
                // Heading for the two non-matching figures drawn below it.
                Label P2Label3 = new Label("These figures are not " + identify3.name[identify3.x] + ":", lbtext25);
                P2Label3.setPosition(getDimen("AlertExplanation_P2_g2_label3_x"),
                                     getDimen("AlertExplanation_P2_g2_label3_y"));
                grExplan.addActor(P2Label3);
                Image img2 = new Image(graphicAtlas.findRegion("" + identify3.text[identify3.x4]));
                img2.setPosition(getDimen("AlertExplanation_P2_g2_image2_x"),
                                 getDimen("AlertExplanation_P2_g2_image2_y"));
                grExplan.addActor(img2);
                Image img3 = new Image(graphicAtlas.findRegion("" + identify3.text[identify3.x5]));
                img3.setPosition(getDimen("AlertExplanation_P2_g2_image3_x"),
                                 getDimen("AlertExplanation_P2_g2_image3_y"));
                grExplan.addActor(img3);
                Label P2Label4 = new Label("" + identify3.name[identify3.x4], lbtext25);
                P2Label4.setPosition(getDimen("AlertExplanation_P2_g2_label4_x"),
                                     getDimen("AlertExplanation_P2_g2_label4_y"));
                grExplan.addActor(P2Label4);
                Label P2Label5 = new Label("" + identify3.name[identify3.x5], lbtext25);
                P2Label5.setPosition(getDimen("AlertExplanation_P2_g2_label5_x"),
                                     getDimen("AlertExplanation_P2_g2_label5_y"));
                grExplan.addActor(P2Label5);
            }
        }

		/**
		 * The everyday-objects explanation is built in a local group wrapped in a ScrollPane, so
		 * content larger than the scrollpane dimension size can be scrolled.
		 */
		public void explanation3(){
			Group gr = new Group();
			// ScrollPane measures a plain Group by its width and height, since Group has no
			// preferred size, so this size sets how far the content can scroll.
			gr.setSize(getDimen("AlertExplanation_P3_groupsize_x"),getDimen("AlertExplanation_P3_groupsize_y"));

			// geometry.getTEXT supplies the figure name used in every sentence of this
			// explanation.
			Label P3Label1 = new Label("This is a " + geometry.getTEXT() + ":", lbtext25);
			P3Label1.setPosition(getDimen("AlertExplanation_P3_label1_x"),getDimen("AlertExplanation_P3_label1_y"));
			gr.addActor(P3Label1);

			// geometry.x picks the example figure: 1 "cone", 2 "cube", 3 "cylinder", 4
			// "rectangular", and any other value "sphere".
			if(geometry.x ==1) {
				Image imgExample = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("cone")));
				imgExample.setPosition(getDimen("AlertExplanation_P3_imageExample_x"), getDimen("AlertExplanation_P3_imageExample_y"));
				imgExample.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				gr.addActor(imgExample);
			}else if (geometry.x ==2){
				Image imgExample = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("cube")));
				imgExample.setPosition(getDimen("AlertExplanation_P3_imageExample_x"), getDimen("AlertExplanation_P3_imageExample_y"));
				imgExample.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				gr.addActor(imgExample);
			} else if (geometry.x ==3){
				Image imgExample = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("cylinder")));
				imgExample.setPosition(getDimen("AlertExplanation_P3_imageExample_x"), getDimen("AlertExplanation_P3_imageExample_y"));
				imgExample.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				gr.addActor(imgExample);
			}else if (geometry.x ==4){
				Image imgExample = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("rectangular")));
				imgExample.setPosition(getDimen("AlertExplanation_P3_imageExample_x"), getDimen("AlertExplanation_P3_imageExample_y"));
				imgExample.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				gr.addActor(imgExample);
			} else {
				Image imgExample = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("sphere")));
				imgExample.setPosition(getDimen("AlertExplanation_P3_imageExample_x"), getDimen("AlertExplanation_P3_imageExample_y"));
				imgExample.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				gr.addActor(imgExample);
			}

			// Plural by default; the one-match branch below switches it to the singular.
			Label P3Label2 = new Label("These items are shaped like a " + geometry.getTEXT() + ":", lbtext25);
			P3Label2.setWrap(true);
			P3Label2.setWidth(bgExplanation.getWidth()-50f);
			P3Label2.setPosition(getDimen("AlertExplanation_P3_label2_x"), getDimen("AlertExplanation_P3_label2_y"));
			gr.addActor(P3Label2);

			// Same split as explanation1: the first NumberRightAnswers entries of img are shaped
			// like the figure and the rest are not, and each count uses its own s1 to s4 position
			// keys.
			if (geometry.NumberRightAnswers == 1){
				P3Label2.setText("This item is shaped like a " + geometry.getTEXT() + ":");

				Image img1 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[0])));
				img1.setPosition(getDimen("AlertExplanation_P3_image1_x"), getDimen("AlertExplanation_P3_image1_y"));
				gr.addActor(img1);

				Label P3Label3 = new Label("These items are not shaped like a " + geometry.getTEXT() + ":", lbtext25);
				P3Label3.setWrap(true);
				P3Label3.setWidth(bgExplanation.getWidth()-50f);
				P3Label3.setPosition(getDimen("AlertExplanation_P3_label3_s1_x"), getDimen("AlertExplanation_P3_label3_s1_y"));
				gr.addActor(P3Label3);

				Image img2 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[1])));
				img2.setPosition(getDimen("AlertExplanation_P3_image2_s1_x"), getDimen("AlertExplanation_P3_image2_s1_y"));
				gr.addActor(img2);
				Image img3 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[2])));
				img3.setPosition(getDimen("AlertExplanation_P3_image3_s1_x"), getDimen("AlertExplanation_P3_image3_s1_y"));
				gr.addActor(img3);
				Image img4 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[3])));
				img4.setPosition(getDimen("AlertExplanation_P3_image4_s1_x"), getDimen("AlertExplanation_P3_image4_s1_y"));
				gr.addActor(img4);

				// Each non-matching item is captioned with the figure name setNAME returns for its
				// image.
				Label P3Label4 = new Label("This item is shaped like a " + geometry.setNAME(geometry.img[1]), lbtext25);
				P3Label4.setPosition(getDimen("AlertExplanation_P3_label4_s1_x"), getDimen("AlertExplanation_P3_label4_s1_y"));
				P3Label4.setName("Label 4");
				gr.addActor(P3Label4);
				Label P3Label5 = new Label("This item is shaped like a " + geometry.setNAME(geometry.img[2]), lbtext25);
				P3Label5.setPosition(getDimen("AlertExplanation_P3_label5_s1_x"), getDimen("AlertExplanation_P3_label5_s1_y"));
				P3Label5.setName("Label 5");
				gr.addActor(P3Label5);
				Label P3Label6 = new Label("This item is shaped like a " + geometry.setNAME(geometry.img[3]), lbtext25);
				P3Label6.setPosition(getDimen("AlertExplanation_P3_label6_s1_x"), getDimen("AlertExplanation_P3_label6_s1_y"));
				P3Label6.setName("Label 6");
				gr.addActor(P3Label6);
				// All item images get the shared square size after being added; the order makes no
				// difference because scene2d reads the size when drawing.
				img1.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img2.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img3.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img4.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				P3Label4.setWrap(true);
				// Captions wrap in the background width less 220, narrower than the headings' less
				// 50.
				P3Label4.setWidth(bgExplanation.getWidth()-220f);
				P3Label5.setWrap(true);
				P3Label5.setWidth(bgExplanation.getWidth()-220f);
				P3Label6.setWrap(true);
				P3Label6.setWidth(bgExplanation.getWidth()-220f);

			} else if (geometry.NumberRightAnswers ==2){
				// Two matches: img[0] and img[1] above the heading, img[2] and img[3] below it
				// with captions.
				Image img1 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[0])));
				img1.setPosition(getDimen("AlertExplanation_P3_image1_x"), getDimen("AlertExplanation_P3_image1_y"));
				gr.addActor(img1);
				Image img2 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[1])));
				img2.setPosition(getDimen("AlertExplanation_P3_image2_s2_x"), getDimen("AlertExplanation_P3_image2_s2_y"));
				gr.addActor(img2);
				Label P3Label3 = new Label("These items are not shaped like a " + geometry.getTEXT() + ":", lbtext25);
				P3Label3.setWrap(true);
				P3Label3.setWidth(bgExplanation.getWidth()-50f);
				P3Label3.setPosition(getDimen("AlertExplanation_P3_label3_s2_x"), getDimen("AlertExplanation_P3_label3_s2_y"));

				gr.addActor(P3Label3);
				Image img3 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[2])));
				img3.setPosition(getDimen("AlertExplanation_P3_image3_s2_x"), getDimen("AlertExplanation_P3_image3_s2_y"));
				gr.addActor(img3);
				Image img4 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[3])));
				img4.setPosition(getDimen("AlertExplanation_P3_image4_s2_x"), getDimen("AlertExplanation_P3_image4_s2_y"));

				gr.addActor(img4);
				Label P3Label4 = new Label("This item is shaped like a " + geometry.setNAME(geometry.img[2]), lbtext25);
				P3Label4.setPosition(getDimen("AlertExplanation_P3_label4_s2_x"), getDimen("AlertExplanation_P3_label4_s2_y"));

				gr.addActor(P3Label4);
				Label P3Label5 = new Label("This item is shaped like a " + geometry.setNAME(geometry.img[3]), lbtext25);
				P3Label5.setPosition(getDimen("AlertExplanation_P3_label5_s2_x"), getDimen("AlertExplanation_P3_label5_s2_y"));

				gr.addActor(P3Label5);
				img1.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img2.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img3.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));

				img4.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				P3Label4.setWrap(true);
				P3Label4.setWidth(bgExplanation.getWidth()-220f);
				P3Label5.setWrap(true);
				P3Label5.setWidth(bgExplanation.getWidth()-220f);

			} else if (geometry.NumberRightAnswers ==3){
				Image img1 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[0])));
				img1.setPosition(getDimen("AlertExplanation_P3_image1_x"), getDimen("AlertExplanation_P3_image1_y"));
				gr.addActor(img1);
				Image img2 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[1])));
				// The second matching item reuses the s2 key in every count above one.
				img2.setPosition(getDimen("AlertExplanation_P3_image2_s2_x"), getDimen("AlertExplanation_P3_image2_s2_y"));
				gr.addActor(img2);
				Image img3 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[2])));
				// The third item uses the s3 key in both the three- and four-match branches.
				img3.setPosition(getDimen("AlertExplanation_P3_image3_s3_x"), getDimen("AlertExplanation_P3_image3_s3_y"));
				gr.addActor(img3);
				Label P3Label3 = new Label("This item is not shaped like a " + geometry.getTEXT() + ":", lbtext25);
				P3Label3.setWrap(true);
				P3Label3.setWidth(bgExplanation.getWidth()-50f);
				P3Label3.setPosition(getDimen("AlertExplanation_P3_label3_s3_x"), getDimen("AlertExplanation_P3_label3_s3_y"));

				gr.addActor(P3Label3);
				Image img4 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[3])));
				img4.setPosition(getDimen("AlertExplanation_P3_image4_s3_x"), getDimen("AlertExplanation_P3_image4_s3_y"));

				gr.addActor(img4);
				Label P3Label4 = new Label("This item is shaped like a " + geometry.setNAME(geometry.img[3]), lbtext25);
				P3Label4.setPosition(getDimen("AlertExplanation_P3_label4_s3_x"), getDimen("AlertExplanation_P3_label4_s3_y"));

				gr.addActor(P3Label4);
				img1.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img2.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img3.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));

				img4.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				P3Label4.setWrap(true);
				P3Label4.setWidth(bgExplanation.getWidth()-220f);

			} else {
				// Four or more matches: every image is shaped like the figure, so no "not" heading
				// or captions are added.
				Image img1 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[0])));
				img1.setPosition(getDimen("AlertExplanation_P3_image1_x"), getDimen("AlertExplanation_P3_image1_y"));
				gr.addActor(img1);
				Image img2 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[1])));
				img2.setPosition(getDimen("AlertExplanation_P3_image2_s2_x"), getDimen("AlertExplanation_P3_image2_s2_y"));
				gr.addActor(img2);
				Image img3 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[2])));
				img3.setPosition(getDimen("AlertExplanation_P3_image3_s3_x"), getDimen("AlertExplanation_P3_image3_s3_y"));
				gr.addActor(img3);
				Image img4 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[3])));
				img4.setPosition(getDimen("AlertExplanation_P3_image4_s4_x"), getDimen("AlertExplanation_P3_image4_s4_y"));

				gr.addActor(img4);

				img1.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img2.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img3.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));

				img4.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));

			}


			// Only the ScrollPane goes into grExplan, so show()'s clear removes the whole group
			// with it.
			ScrollPane sp = new ScrollPane(gr);
			sp.setSize(getDimen("AlertExplanation_P3_scrollpane_size_x"),getDimen("AlertExplanation_P3_scrollpane_size_y"));
			sp.setPosition(getDimen("AlertExplanation_P3_scrollpane_x"),getDimen("AlertExplanation_P3_scrollpane_y"));
			grExplan.addActor(sp);
		}

        /**
         * Explains which solid traces to the target flat shape: P4Label1 states the rule for the
         * correct figure beside img[0], P4Label2 names the two other figures, and P4Label3 and
         * P4Label4 give each of those its own rule.
         */
        public void explanation4()
        {

            Label P4Label1 = new Label("You can trace a rectangular prism to make a rectangle:", lbtext25);
            P4Label1.setPosition(getDimen("AlertExplanation_P4_label1_x"),getDimen("AlertExplanation_P4_label1_y"));
            P4Label1.setWidth(bgExplanation.getWidth()-50);
            P4Label1.setWrap(true);
            grExplan.addActor(P4Label1);

            // getCorrect picks the sentence: 0 uses relate.x to choose among the circle cases, 1
            // gives the cube and square, and any other value the rectangular prism and rectangle,
            // the same as the starting text.
            if ( relate.getCorrect() == 0)
            {
                // For getCorrect 0, x from 0 to 6 clears the sentence, 7 to 12 gives the cone, and
                // any other x, including negatives and values above 12, the cylinder. Example: x =
                // 9 shows "You can trace a cone to make a circle:".
                if (relate.x >= 0 && relate.x <= 6)
                {
                    P4Label1.setText("");
                }
                else if (relate.x >= 7 && relate.x <= 12)
                {
                    P4Label1.setText("You can trace a cone to make a circle:");
                }
                else {
                    P4Label1.setText("You can trace a cylinder to make a circle:");
                }
            }
            else if (relate.getCorrect() == 1) {P4Label1.setText("You can trace a cube to make a square:");}

            else{P4Label1.setText("You can trace a rectangular prism to make a rectangle:");}


            // img[0] is drawn at its region's own size; none of the images in this explanation are
            // resized.
            final Image img1 = new Image(graphicAtlas.findRegion(""+relate.img[0]));
            img1.setPosition(getDimen("AlertExplanation_P4_image1_x"),getDimen("AlertExplanation_P4_image1_y"));

            grExplan.addActor(img1);

            // Each figure name comes from getTEXT with its image and matching x value, and the
            // target shape from getNameText(getCorrect()).
            Label P4Label2 = new Label("You cannot trace a "+ relate.getTEXT(relate.img[1], relate.x1)+" or a "+ relate.getTEXT(relate.img[2], relate.x2) +" to make a "+ relate.getNameText(relate.getCorrect())+":", lbtext25);
            P4Label2.setPosition(getDimen("AlertExplanation_P4_label2_x"),getDimen("AlertExplanation_P4_label2_y"));
            P4Label2.setWidth(bgExplanation.getWidth()-50);
            P4Label2.setWrap(true);
            grExplan.addActor(P4Label2);

            final Image img2 = new Image(graphicAtlas.findRegion(""+relate.img[1]));
            img2.setPosition(getDimen("AlertExplanation_P4_image2_x"),getDimen("AlertExplanation_P4_image2_y"));
            grExplan.addActor(img2);

            final Image img3 = new Image(graphicAtlas.findRegion(""+relate.img[2]));
            img3.setPosition(getDimen("AlertExplanation_P4_image3_x"),getDimen("AlertExplanation_P4_image3_y"));
            grExplan.addActor(img3);

            Label P4Label3 = new Label("xxxxxxxxxxx", lbtext25);
            P4Label3.setPosition(getDimen("AlertExplanation_P4_label3_x"),getDimen("AlertExplanation_P4_label3_y"));
            P4Label3.setWrap(true);
            // The two per-figure rules wrap in the background width less 300, narrower than the
            // headings' less 50.
            P4Label3.setWidth(bgExplanation.getWidth()-300);
            grExplan.addActor(P4Label3);

            Label P4Label4 = new Label("xxxxxxxxxxx", lbtext25);
            P4Label4.setPosition(getDimen("AlertExplanation_P4_label4_x"),getDimen("AlertExplanation_P4_label4_y"));
            P4Label4.setWrap(true);
            P4Label4.setWidth(bgExplanation.getWidth()-300);
            grExplan.addActor(P4Label4);


            // Each getTEXT result is matched against five exact, case-sensitive names. A name
            // outside that list leaves P4Label3 showing its starting text. The block for P4Label4
            // below follows the same rule with img[2] and x2.
            if (relate.getTEXT(relate.img[1], relate.x1).equals("cube"))
            {P4Label3.setText("You can trace a cube to make a square");}
            else if (relate.getTEXT(relate.img[1], relate.x1).equals("rectangular prism"))
            {P4Label3.setText("You can trace a rectangular prism to make a rectangle");}
            else if (relate.getTEXT(relate.img[1], relate.x1).equals("sphere"))
            {P4Label3.setText("You cannot trace a sphere.");}
            else if (relate.getTEXT(relate.img[1], relate.x1).equals("cone"))
            {P4Label3.setText("You can trace a cone to make a circle");}
            else if (relate.getTEXT(relate.img[1], relate.x1).equals("cylinder"))
            {P4Label3.setText("You can trace a cylinder to make a circle");}


            if (relate.getTEXT(relate.img[2], relate.x2).equals("cube"))
            {P4Label4.setText("You can trace a cube to make a square");}
            else if (relate.getTEXT(relate.img[2], relate.x2).equals("rectangular prism"))
            {P4Label4.setText("You can trace a rectangular prism to make a rectangle");}
            else if (relate.getTEXT(relate.img[2], relate.x2).equals("sphere"))
            {P4Label4.setText("You cannot trace a sphere.");}
            else if (relate.getTEXT(relate.img[2], relate.x2).equals("cone"))
            {P4Label4.setText("You can trace a cone to make a circle");}
            else if (relate.getTEXT(relate.img[2], relate.x2).equals("cylinder"))
            {P4Label4.setText("You can trace a cylinder to make a circle");}

        }
        /**
         * styleofGroup 0 explains vertices and any other value sides; both forms draw the example
         * region and the thumbnail chosen by countSide.x and end with the count the panel holds.
         */
        public void explanation5()
        {
            if (countSide.styleofGroup == 0)
            {


                Label P5Label1 = new Label("Vertices are the same as corners. They are the pointed parts of a shape where two sides touch. For example, this is a vertex:", lbtext25);
                P5Label1.setPosition(getDimen("AlertExplanation_P5_label1_x"),getDimen("AlertExplanation_P5_label1_y"));
                P5Label1.setWidth(bgExplanation.getWidth()-30);
                P5Label1.setWrap(true);
                grExplan.addActor(P5Label1);

                // Region names add x in brackets: x = 5 looks up "Corners_shapes (5)" here and the
                // identify2 thumbnail with the same number below.
                final Image img1 = new Image(graphicAtlas.findRegion("Corners_shapes ("+countSide.x+")"));
                img1.setPosition(getDimen("AlertExplanation_P5_image1_x"),getDimen("AlertExplanation_P5_image1_y"));
                grExplan.addActor(img1);


                Label P5Label2 = new Label("Now count the vertices on this shape:", lbtext25);
                P5Label2.setPosition(getDimen("AlertExplanation_P5_label2_x"),getDimen("AlertExplanation_P5_label2_y"));
                grExplan.addActor(P5Label2);

                final Image img2 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+countSide.x+")"));
                img2.setPosition(getDimen("AlertExplanation_P5_image2_x"),getDimen("AlertExplanation_P5_image2_y"));
                grExplan.addActor(img2);

                // The count printed is the panel's sodinh field, the same value AlertIncorrect
                // shows for group 0.
                Label P5Label3 = new Label("This shape has "+countSide.sodinh+" vertices.", lbtext25);
                P5Label3.setPosition(getDimen("AlertExplanation_P5_label3_x"),getDimen("AlertExplanation_P5_label3_y"));
                grExplan.addActor(P5Label3);

            }
            else
            {
                Label P5Label1 = new Label("Sides are the straight lines that make up a shape. For example, this is a side:", lbtext25);
                P5Label1.setPosition(getDimen("AlertExplanation_P5_label1_x"),getDimen("AlertExplanation_P5_label1_y"));
                P5Label1.setWidth(bgExplanation.getWidth()-30);
                P5Label1.setWrap(true);
                grExplan.addActor(P5Label1);

                final Image img1 = new Image(graphicAtlas.findRegion("sides_shapes ("+countSide.x+")"));
                img1.setPosition(getDimen("AlertExplanation_P5_image1_x"),getDimen("AlertExplanation_P5_image1_y"));
                grExplan.addActor(img1);


                Label P5Label2 = new Label("Now count the sides on this shape:", lbtext25);
                P5Label2.setPosition(getDimen("AlertExplanation_P5_label2_x"),getDimen("AlertExplanation_P5_label2_y"));
                grExplan.addActor(P5Label2);

                final Image img2 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+countSide.x+")"));
                img2.setPosition(getDimen("AlertExplanation_P5_image2_x"),getDimen("AlertExplanation_P5_image2_y"));
                grExplan.addActor(img2);

                // Prints socanh, the value AlertIncorrect also shows for every non-zero group.
                Label P5Label3 = new Label("This shape has "+countSide.socanh+" sides." , lbtext25);
                P5Label3.setPosition(getDimen("AlertExplanation_P5_label3_x"),getDimen("AlertExplanation_P5_label3_y"));
                grExplan.addActor(P5Label3);
            }

        }

        /**
         * Three forms chosen by countFace.styleofGroup: 0 vertices, 1 edges, any other value
         * faces. Each draws the example region from getEXPLANATION and the figure from getTEXT.
         */
        public void explanation6()
        {
            if (countFace.styleofGroup == 0)
            {
                Label P6Label1 = new Label("Vertices are the pointed parts of a figure where edges touch. For example, this is a vertex:" , lbtext25);
                P6Label1.setPosition(getDimen("AlertExplanation_P6_label1_x"),getDimen("AlertExplanation_P6_label1_y"));
                P6Label1.setWidth(bgExplanation.getWidth()-30);
                P6Label1.setWrap(true);
                grExplan.addActor(P6Label1);

                final Image img1 = new Image(graphicAtlas.findRegion(""+countFace.getEXPLANATION()));
                img1.setPosition(getDimen("AlertExplanation_P6_image1_x"),getDimen("AlertExplanation_P6_image1_y"));
                // setColor multiplies the region's pixels by countFace.color, so the example and
                // the figure share one tint.
                img1.setColor(countFace.color);
                grExplan.addActor(img1);


                Label P6Label2 = new Label("Now count the vertices on this figure:", lbtext25);
                P6Label2.setPosition(getDimen("AlertExplanation_P6_label2_x"),getDimen("AlertExplanation_P6_label2_y"));
                grExplan.addActor(P6Label2);

                final Image img2 = new Image(graphicAtlas.findRegion(""+countFace.getTEXT()));
                img2.setPosition(getDimen("AlertExplanation_P6_image2_x"),getDimen("AlertExplanation_P6_image2_y"));
                img2.setColor(countFace.color);
                grExplan.addActor(img2);

                // The printed count is sodinh in this form, socanh for edges and somat for faces,
                // the same three fields AlertIncorrect uses.
                Label P6Label3 = new Label("This shape has "+countFace.sodinh+" vertices." , lbtext25);
                P6Label3.setPosition(getDimen("AlertExplanation_P6_label3_x"),getDimen("AlertExplanation_P6_label3_y"));
                grExplan.addActor(P6Label3);
            }
            else if (countFace.styleofGroup == 1)
            {
                Label P6Label1 = new Label("Edges are the straight lines where two faces meet. For example, this is an edge:" , lbtext25);
                P6Label1.setPosition(getDimen("AlertExplanation_P6_label1_x"),getDimen("AlertExplanation_P6_label1_y"));
                P6Label1.setWidth(bgExplanation.getWidth()-30);
                P6Label1.setWrap(true);
                grExplan.addActor(P6Label1);

                final Image img1 = new Image(graphicAtlas.findRegion(""+countFace.getEXPLANATION()));
                img1.setPosition(getDimen("AlertExplanation_P6_image1_x"),getDimen("AlertExplanation_P6_image1_y"));
                img1.setColor(countFace.color);
                grExplan.addActor(img1);


                Label P6Label2 = new Label("Now count the edges on this figure:", lbtext25);
                P6Label2.setPosition(getDimen("AlertExplanation_P6_label2_x"),getDimen("AlertExplanation_P6_label2_y"));
                grExplan.addActor(P6Label2);

                final Image img2 = new Image(graphicAtlas.findRegion(""+countFace.getTEXT()));
                img2.setPosition(getDimen("AlertExplanation_P6_image2_x"),getDimen("AlertExplanation_P6_image2_y"));
                img2.setColor(countFace.color);
                grExplan.addActor(img2);

                // Edge form prints socanh.
                Label P6Label3 = new Label("This figure has "+countFace.socanh+" edges." , lbtext25);
                P6Label3.setPosition(getDimen("AlertExplanation_P6_label3_x"),getDimen("AlertExplanation_P6_label3_y"));
                grExplan.addActor(P6Label3);
            }
            else
            {
                Label P6Label1 = new Label("Faces are flat surfaces. For example, this is a face:" , lbtext25);
                P6Label1.setPosition(getDimen("AlertExplanation_P6_label1_x"),getDimen("AlertExplanation_P6_label1_y"));
                P6Label1.setWidth(bgExplanation.getWidth()-30);
                P6Label1.setWrap(true);
                grExplan.addActor(P6Label1);

                final Image img1 = new Image(graphicAtlas.findRegion(""+countFace.getEXPLANATION()));
                img1.setPosition(getDimen("AlertExplanation_P6_image1_x"),getDimen("AlertExplanation_P6_image1_y"));
                img1.setColor(countFace.color);
                grExplan.addActor(img1);


                Label P6Label2 = new Label("Now count the faces on this figure:", lbtext25);
                P6Label2.setPosition(getDimen("AlertExplanation_P6_label2_x"),getDimen("AlertExplanation_P6_label2_y"));
                grExplan.addActor(P6Label2);

                final Image img2 = new Image(graphicAtlas.findRegion(""+countFace.getTEXT()));
                img2.setPosition(getDimen("AlertExplanation_P6_image2_x"),getDimen("AlertExplanation_P6_image2_y"));
                img2.setColor(countFace.color);
                grExplan.addActor(img2);

                Label P6Label3 = new Label("This figure has "+countFace.somat+" faces." , lbtext25);
                P6Label3.setPosition(getDimen("AlertExplanation_P6_label3_x"),getDimen("AlertExplanation_P6_label3_y"));
                grExplan.addActor(P6Label3);
            }
        }

        /**
         * Groups 0 and 2 explain vertices, 1 and 3 sides, and any other value adds nothing,
         * leaving only the frame. Each form shows an example region for x1, both thumbnails, a
         * count sentence per shape and a closing sentence naming the answer.
         */
        public void explanation7(){
            if (compare2d.styleofGroup == 0 || compare2d.styleofGroup == 2) {

                Label P7Label1 = new Label("Vertices are the pointed parts of a figure where edges touch. For example, this is a vertex:", lbtext25);
                P7Label1.setPosition(getDimen("AlertExplanation_P7_label1_x"), getDimen("AlertExplanation_P7_label1_y"));
                P7Label1.setWidth(bgExplanation.getWidth() - 30);
                P7Label1.setWrap(true);
                grExplan.addActor(P7Label1);

                // The example uses x1's region: x1 = 3 looks up "Corners_shapes (3)".
                Image img1 = new Image(graphicAtlas.findRegion("Corners_shapes (" + compare2d.x1 + ")"));
                img1.setPosition(getDimen("AlertExplanation_P7_image1_x"), getDimen("AlertExplanation_P7_image1_y"));
                grExplan.addActor(img1);

                Label P7Label2 = new Label("Count the vertices of each shape", lbtext25);
                P7Label2.setPosition(getDimen("AlertExplanation_P7_label2_x"), getDimen("AlertExplanation_P7_label2_y"));
                grExplan.addActor(P7Label2);

                Image img2 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + compare2d.x1 + ")"));
                img2.setPosition(getDimen("AlertExplanation_P7_image2_x"), getDimen("AlertExplanation_P7_image2_y"));
                grExplan.addActor(img2);

                Image img3 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + compare2d.x2 + ")"));
                img3.setPosition(getDimen("AlertExplanation_P7_image3_x"), getDimen("AlertExplanation_P7_image3_y"));
                grExplan.addActor(img3);

                Label P7Label3 = new Label("The " + compare2d.checkNAME(compare2d.x1) + " has " + compare2d.checkvertices(compare2d.x1) + " vertices.", lbtext25);
                P7Label3.setPosition(getDimen("AlertExplanation_P7_label3_x"), getDimen("AlertExplanation_P7_label3_y"));
                // Count sentences wrap within the AlertExplanation_P7_width dimension.
                P7Label3.setWidth(getDimen("AlertExplanation_P7_width"));
                P7Label3.setWrap(true);
                grExplan.addActor(P7Label3);

                Label P7Label4 = new Label("The " + compare2d.checkNAME(compare2d.x2) + " has " + compare2d.checkvertices(compare2d.x2) + " vertices.", lbtext25);
                P7Label4.setPosition(getDimen("AlertExplanation_P7_label4_x"), getDimen("AlertExplanation_P7_label4_y"));
                P7Label4.setWidth(getDimen("AlertExplanation_P7_width"));
                P7Label4.setWrap(true);
                grExplan.addActor(P7Label4);

                // Group 0 names the shape with fewer vertices, and on equal counts the else branch
                // names x1. Group 2 names the one with more and on a tie names x2, the same shape
                // AlertIncorrect shows.
                if (compare2d.styleofGroup == 0) {
                    if (compare2d.checkvertices(compare2d.x1) > compare2d.checkvertices(compare2d.x2)) {
                        Label P7Label5 = new Label("The " + compare2d.checkNAME(compare2d.x2) + " has fewer vertices." , lbtext25);
                        P7Label5.setPosition(getDimen("AlertExplanation_P7_label5_x"), getDimen("AlertExplanation_P7_label5_y"));
                        grExplan.addActor(P7Label5);
                    } else {
                        Label P7Label5 = new Label("The " + compare2d.checkNAME(compare2d.x1) + " has fewer vertices." , lbtext25);
                        P7Label5.setPosition(getDimen("AlertExplanation_P7_label5_x"), getDimen("AlertExplanation_P7_label5_y"));
                        grExplan.addActor(P7Label5);
                    }
                } else {
                    if (compare2d.checkvertices(compare2d.x1) > compare2d.checkvertices(compare2d.x2)) {
                        Label P7Label5 = new Label("The " + compare2d.checkNAME(compare2d.x1) + " has more vertices." , lbtext25);
                        P7Label5.setPosition(getDimen("AlertExplanation_P7_label5_x"), getDimen("AlertExplanation_P7_label5_y"));
                        grExplan.addActor(P7Label5);
                    } else {
                        Label P7Label5 = new Label("The " + compare2d.checkNAME(compare2d.x2) + " has more vertices." , lbtext25);
                        P7Label5.setPosition(getDimen("AlertExplanation_P7_label5_x"), getDimen("AlertExplanation_P7_label5_y"));
                        grExplan.addActor(P7Label5);
                    }
                }

            } else if (compare2d.styleofGroup == 1 || compare2d.styleofGroup == 3) {

                Label P7Label1 = new Label("Sides are the straight lines that make up a shape. For example, this is a side:", lbtext25);
                P7Label1.setPosition(getDimen("AlertExplanation_P7_label1_x"), getDimen("AlertExplanation_P7_label1_y"));
                P7Label1.setWidth(bgExplanation.getWidth() - 30);
                P7Label1.setWrap(true);
                grExplan.addActor(P7Label1);

                Image img1 = new Image(graphicAtlas.findRegion("sides_shapes (" + compare2d.x1 + ")"));
                img1.setPosition(getDimen("AlertExplanation_P7_image1_x"), getDimen("AlertExplanation_P7_image1_y"));
                grExplan.addActor(img1);

                Label P7Label2 = new Label("Count the sides of each shape.", lbtext25);
                P7Label2.setPosition(getDimen("AlertExplanation_P7_label2_x"), getDimen("AlertExplanation_P7_label2_y"));
                grExplan.addActor(P7Label2);

                Image img2 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + compare2d.x1 + ")"));
                img2.setPosition(getDimen("AlertExplanation_P7_image2_x"), getDimen("AlertExplanation_P7_image2_y"));
                grExplan.addActor(img2);

                Image img3 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + compare2d.x2 + ")"));
                img3.setPosition(getDimen("AlertExplanation_P7_image3_x"), getDimen("AlertExplanation_P7_image3_y"));
                grExplan.addActor(img3);

                Label P7Label3 = new Label("The " + compare2d.checkNAME(compare2d.x1) + " has " + compare2d.checkvertices(compare2d.x1) + " sides.", lbtext25);
                P7Label3.setPosition(getDimen("AlertExplanation_P7_label3_x"), getDimen("AlertExplanation_P7_label3_y"));
                P7Label3.setWidth(getDimen("AlertExplanation_P7_width"));
                P7Label3.setWrap(true);
                grExplan.addActor(P7Label3);

                Label P7Label4 = new Label("The " + compare2d.checkNAME(compare2d.x2) + " has " + compare2d.checkvertices(compare2d.x2) + " sides.", lbtext25);
                P7Label4.setPosition(getDimen("AlertExplanation_P7_label4_x"), getDimen("AlertExplanation_P7_label4_y"));
                P7Label4.setWidth(getDimen("AlertExplanation_P7_width"));
                P7Label4.setWrap(true);
                grExplan.addActor(P7Label4);

                // Same choice for sides: group 1 asks for fewer with ties going to x1, group 3 for
                // more with ties going to x2.
                if (compare2d.styleofGroup == 1) {
                    if (compare2d.checksides(compare2d.x1) > compare2d.checksides(compare2d.x2)) {
                        Label P7Label5 = new Label("The " + compare2d.checkNAME(compare2d.x2) + " has fewer sides." , lbtext25);
                        P7Label5.setPosition(getDimen("AlertExplanation_P7_label5_x"), getDimen("AlertExplanation_P7_label5_y"));
                        grExplan.addActor(P7Label5);
                    } else {
                        Label P7Label5 = new Label("The " + compare2d.checkNAME(compare2d.x1) + " has fewer sides." , lbtext25);
                        P7Label5.setPosition(getDimen("AlertExplanation_P7_label5_x"), getDimen("AlertExplanation_P7_label5_y"));
                        grExplan.addActor(P7Label5);
                    }
                } else {
                    if (compare2d.checksides(compare2d.x1) > compare2d.checksides(compare2d.x2)) {
                        Label P7Label5 = new Label("The " + compare2d.checkNAME(compare2d.x1) + " has more sides." , lbtext25);
                        P7Label5.setPosition(getDimen("AlertExplanation_P7_label5_x"), getDimen("AlertExplanation_P7_label5_y"));
                        grExplan.addActor(P7Label5);
                    } else {
                        Label P7Label5 = new Label("The " + compare2d.checkNAME(compare2d.x2) + " has more sides." , lbtext25);
                        P7Label5.setPosition(getDimen("AlertExplanation_P7_label5_x"), getDimen("AlertExplanation_P7_label5_y"));
                        grExplan.addActor(P7Label5);
                    }
                }

            }   
        } 

        /**
         * Shows an example region for IMAGE1, both figures with one count sentence each, then a
         * sentence naming the answer.
         */
        public void explanation8() {
        // styleofGroup picks the property: 0 and 3 go to vertices, 1 and 4 to edges, and any other
        // value to faces. As in the question and check(), 0 to 2 then say "fewer" and 3 to 5 say
        // "more".
        if (compare3d.styleofGroup != 0 && compare3d.styleofGroup != 3) {
            // Only 1 or 4 reach the edge text. Every other value apart from 0 and 3 falls through
            // to the faces branch below.
            if (compare3d.styleofGroup == 1 || compare3d.styleofGroup == 4) {

                Label P8Label1 = new Label("Edges are the straight lines where two faces meet. For example, this is an edge:", lbtext25);
                P8Label1.setPosition(getDimen("AlertExplanation_P8_label1_x"), getDimen("AlertExplanation_P8_label1_y"));
                P8Label1.setWidth(bgExplanation.getWidth() - 30);
                P8Label1.setWrap(true);
                grExplan.addActor(P8Label1);
                //image
                Image P8Pic1 = new Image(graphicAtlas.findRegion("" + compare3d.getEXPLANATION(compare3d.IMAGE1)));
                P8Pic1.setPosition(getDimen("AlertExplanation_P8_image1_x"), getDimen("AlertExplanation_P8_image1_y"));
                grExplan.addActor(P8Pic1);

                Label P8Label2 = new Label("Count the edges of each figure.", lbtext25);
                P8Label2.setPosition(getDimen("AlertExplanation_P8_label2_x"), getDimen("AlertExplanation_P8_label2_y"));
                grExplan.addActor(P8Label2);

                //image
                Image P8Pic2 = new Image(graphicAtlas.findRegion("" + compare3d.IMAGE1));
                P8Pic2.setPosition(getDimen("AlertExplanation_P8_image2_x"), getDimen("AlertExplanation_P8_image2_y"));
                grExplan.addActor(P8Pic2);

                //image
                Image P8Pic3 = new Image(graphicAtlas.findRegion("" + compare3d.IMAGE2));
                P8Pic3.setPosition(getDimen("AlertExplanation_P8_image3_x"), getDimen("AlertExplanation_P8_image3_y"));
                grExplan.addActor(P8Pic3);

                // Count sentences wrap within AlertExplanation_P8_width; the faces and vertices
                // branches repeat the same layout.
                Label P8Label3 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+ " has " + compare3d.checkedges(compare3d.IMAGE1) + " edges.", lbtext25);
                P8Label3.setPosition(getDimen("AlertExplanation_P8_label3_x"), getDimen("AlertExplanation_P8_label3_y"));
                P8Label3.setWidth(getDimen("AlertExplanation_P8_width"));
                P8Label3.setWrap(true);
                grExplan.addActor(P8Label3);

                Label P8Label4 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has " + compare3d.checkedges(compare3d.IMAGE2) + " edges.", lbtext25);
                P8Label4.setPosition(getDimen("AlertExplanation_P8_label4_x"), getDimen("AlertExplanation_P8_label4_y"));
                P8Label4.setWidth(getDimen("AlertExplanation_P8_width"));
                P8Label4.setWrap(true);
                grExplan.addActor(P8Label4);

                // Group 1 asks which figure has fewer edges. Group 4, in the else branch, asks
                // which has more.
                if (compare3d.styleofGroup == 1) {
                    // On equal edge counts this names IMAGE1 for group 1 and IMAGE2 for group 4,
                    // the same picks AlertIncorrect makes.
                    if (compare3d.checkedges(compare3d.IMAGE1) > compare3d.checkedges(compare3d.IMAGE2)) {
                        Label P8Label5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has fewer edges.", lbtext25);
                        P8Label5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                        grExplan.addActor(P8Label5);
                    } else {
                        Label P8Label5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+" has fewer edges.", lbtext25);
                        P8Label5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                        grExplan.addActor(P8Label5);
                    }
                } else {
                    if (compare3d.checkedges(compare3d.IMAGE1) > compare3d.checkedges(compare3d.IMAGE2)) {
                        Label P8Label5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+" has more edges.", lbtext25);
                        P8Label5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                        grExplan.addActor(P8Label5);
                    } else {
                        Label P8Label5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has more edges.", lbtext25);
                        P8Label5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                        grExplan.addActor(P8Label5);
                    }
                }

                // IMAGE1's two pictures take color1 and IMAGE2's takes color2; only the two
                // compared figures are forced to size_of_imageP8, while the example keeps its
                // region size.
                P8Pic1.setColor(compare3d.color1);
                P8Pic2.setColor(compare3d.color1);
                P8Pic3.setColor(compare3d.color2);
                P8Pic2.setSize(getDimen("size_of_imageP8"), getDimen("size_of_imageP8"));
                P8Pic3.setSize(getDimen("size_of_imageP8"), getDimen("size_of_imageP8"));
            } else {
                // any other group compares faces
                Label P8Label1 = new Label("Faces are flat surfaces. For example, this is a face:", lbtext25);
                P8Label1.setPosition(getDimen("AlertExplanation_P8_label1_x"), getDimen("AlertExplanation_P8_label1_y"));
                P8Label1.setWidth(bgExplanation.getWidth() - 30);
                P8Label1.setWrap(true);
                grExplan.addActor(P8Label1);
                //image
                Image P8Pic1 = new Image(graphicAtlas.findRegion("" + compare3d.getEXPLANATION(compare3d.IMAGE1)));
                P8Pic1.setPosition(getDimen("AlertExplanation_P8_image1_x"), getDimen("AlertExplanation_P8_image1_y"));
                grExplan.addActor(P8Pic1);

                Label P8Label2 = new Label("Count the faces of each figure.", lbtext25);
                P8Label2.setPosition(getDimen("AlertExplanation_P8_label2_x"), getDimen("AlertExplanation_P8_label2_y"));
                grExplan.addActor(P8Label2);

                //image
                Image P8Pic2 = new Image(graphicAtlas.findRegion("" + compare3d.IMAGE1));
                P8Pic2.setPosition(getDimen("AlertExplanation_P8_image2_x"), getDimen("AlertExplanation_P8_image2_y"));
                grExplan.addActor(P8Pic2);

                //image
                Image P8Pic3 = new Image(graphicAtlas.findRegion("" + compare3d.IMAGE2));
                P8Pic3.setPosition(getDimen("AlertExplanation_P8_image3_x"), getDimen("AlertExplanation_P8_image3_y"));
                grExplan.addActor(P8Pic3);

                Label P8Label3 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+ " has " + compare3d.checkfaces(compare3d.IMAGE1) + " faces.", lbtext25);
                P8Label3.setPosition(getDimen("AlertExplanation_P8_label3_x"), getDimen("AlertExplanation_P8_label3_y"));
                P8Label3.setWidth(getDimen("AlertExplanation_P8_width"));
                P8Label3.setWrap(true);
                grExplan.addActor(P8Label3);

                Label P8Label4 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has " + compare3d.checkfaces(compare3d.IMAGE2) + " faces.", lbtext25);
                P8Label4.setPosition(getDimen("AlertExplanation_P8_label4_x"), getDimen("AlertExplanation_P8_label4_y"));
                P8Label4.setWidth(getDimen("AlertExplanation_P8_width"));
                P8Label4.setWrap(true);
                grExplan.addActor(P8Label4);

                // Group 2 asks for fewer faces; every other value that reaches this branch asks
                // for more.
                if (compare3d.styleofGroup == 2) {
                    if (compare3d.checkfaces(compare3d.IMAGE1) > compare3d.checkfaces(compare3d.IMAGE2)) {
                        Label P8Label5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has fewer faces.", lbtext25);
                        P8Label5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                        grExplan.addActor(P8Label5);
                    } else {
                        Label P8Label5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+" has fewer faces.", lbtext25);
                        P8Label5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                        grExplan.addActor(P8Label5);
                    }
                } else {
                    if (compare3d.checkfaces(compare3d.IMAGE1) > compare3d.checkfaces(compare3d.IMAGE2)) {
                        Label P8Label5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+" has more faces.", lbtext25);
                        P8Label5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                        grExplan.addActor(P8Label5);
                    } else {
                        Label P8Label5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has more faces.", lbtext25);
                        P8Label5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                        grExplan.addActor(P8Label5);
                    }
                }

                P8Pic1.setColor(compare3d.color1);
                P8Pic2.setColor(compare3d.color1);
                P8Pic3.setColor(compare3d.color2);
                P8Pic2.setSize(getDimen("size_of_imageP8"), getDimen("size_of_imageP8"));
                P8Pic3.setSize(getDimen("size_of_imageP8"), getDimen("size_of_imageP8"));
            }
        } else {
            // Reached for styleofGroup 0 or 3.
            Label P8Label1 = new Label("Vertices are the pointed parts of a figure where edges touch. For example, this is a vertex:", lbtext25);
            P8Label1.setPosition(getDimen("AlertExplanation_P8_label1_x"), getDimen("AlertExplanation_P8_label1_y"));
            P8Label1.setWidth(bgExplanation.getWidth() - 30);
            P8Label1.setWrap(true);
            grExplan.addActor(P8Label1);
            //image
            Image P8Pic1 = new Image(graphicAtlas.findRegion("" + compare3d.getEXPLANATION(compare3d.IMAGE1)));
            P8Pic1.setPosition(getDimen("AlertExplanation_P8_image1_x"), getDimen("AlertExplanation_P8_image1_y"));
            grExplan.addActor(P8Pic1);

            Label P8Label2 = new Label("Count the vertices of each figure.", lbtext25);
            P8Label2.setPosition(getDimen("AlertExplanation_P8_label2_x"), getDimen("AlertExplanation_P8_label2_y"));
            grExplan.addActor(P8Label2);

            //image
            Image P8Pic2 = new Image(graphicAtlas.findRegion("" + compare3d.IMAGE1));
            P8Pic2.setPosition(getDimen("AlertExplanation_P8_image2_x"), getDimen("AlertExplanation_P8_image2_y"));
            grExplan.addActor(P8Pic2);

            //image
            Image P8Pic3 = new Image(graphicAtlas.findRegion("" + compare3d.IMAGE2));
            P8Pic3.setPosition(getDimen("AlertExplanation_P8_image3_x"), getDimen("AlertExplanation_P8_image3_y"));
            grExplan.addActor(P8Pic3);

            Label P8Label3 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+ " has " + compare3d.checkvertices(compare3d.IMAGE1) + " vertices.", lbtext25);
            P8Label3.setPosition(getDimen("AlertExplanation_P8_label3_x"), getDimen("AlertExplanation_P8_label3_y"));
            P8Label3.setWidth(getDimen("AlertExplanation_P8_width"));
            P8Label3.setWrap(true);
            grExplan.addActor(P8Label3);

            Label P8Label4 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has " + compare3d.checkvertices(compare3d.IMAGE2) + " vertices.", lbtext25);
            P8Label4.setPosition(getDimen("AlertExplanation_P8_label4_x"), getDimen("AlertExplanation_P8_label4_y"));
            P8Label4.setWidth(getDimen("AlertExplanation_P8_width"));
            P8Label4.setWrap(true);
            grExplan.addActor(P8Label4);

            // Group 0 asks for fewer vertices. Group 3 asks for more.
            if (compare3d.styleofGroup == 0) {
                // On a tie the else branch runs: group 0 then names IMAGE1 as having fewer, group
                // 3 names IMAGE2 as having more.
                if (compare3d.checkvertices(compare3d.IMAGE1) > compare3d.checkvertices(compare3d.IMAGE2)) {
                    Label P8Label5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has fewer vertices.", lbtext25);
                    P8Label5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                    grExplan.addActor(P8Label5);
                } else {
                    Label P8Label5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+" has fewer vertices.", lbtext25);
                    P8Label5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                    grExplan.addActor(P8Label5);
                }
            } else {
                if (compare3d.checkvertices(compare3d.IMAGE1) > compare3d.checkvertices(compare3d.IMAGE2)) {
                    Label P8Label5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+" has more vertices.", lbtext25);
                    P8Label5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                    grExplan.addActor(P8Label5);
                } else {
                    Label P8Label5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has more vertices.", lbtext25);
                    P8Label5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                    grExplan.addActor(P8Label5);
                }
            }

            P8Pic1.setColor(compare3d.color1);
            P8Pic2.setColor(compare3d.color1);
            P8Pic3.setColor(compare3d.color2);
            P8Pic2.setSize(getDimen("size_of_imageP8"), getDimen("size_of_imageP8"));
            P8Pic3.setSize(getDimen("size_of_imageP8"), getDimen("size_of_imageP8"));
        }
    }

        /**
         * Shows the tracing rule, the picture numbered by getNumbeImage and a verdict; numbers 1
         * to 9 read closed and any other number open, the same range check() and AlertIncorrect
         * use.
         */
        public void explanation9() {
            //AlertExplanation_P9_label1
            Label P9Label1 = new Label("First, trace the shape. If you start and end at the same point, the shape is closed. If you start and end at different points, the shape is open.",lbtext25);
            P9Label1.setWrap(true);
            P9Label1.setWidth(bgExplanation.getWidth() - 50);
            P9Label1.setPosition(getDimen("AlertExplanation_P9_label1_x"),getDimen("AlertExplanation_P9_label1_y"));
            grExplan.addActor(P9Label1);
            //image open_closed
            Image img = new Image(graphicAtlas.findRegion("open ("+ open.getNumbeImage()+")"));
            img.setPosition(getDimen("AlertExplanation_P9_image1_x"),getDimen("AlertExplanation_P9_image1_y"));
            grExplan.addActor(img);
            //Label open_closed
            Label P9Label2 = new Label("This shape is closed.", lbtext25);
            P9Label2.setPosition(getDimen("AlertExplanation_P9_label2_x"),getDimen("AlertExplanation_P9_label2_y"));
            grExplan.addActor(P9Label2);
            if(open.getNumbeImage() >= 1 && open.getNumbeImage() <= 9 ) 
                P9Label2.setText("This shape is closed.");
            else P9Label2.setText("This shape is open");
        }
        /**
         * Draws one of three demos by flip.styleofQuestion, 1 flip, 2 turn, 3 slide, using the
         * letter in flip.alpha at getNumberImage tinted with flip.color. Any other style adds
         * nothing.
         */
        public void explanation10() {
            switch(flip.styleofQuestion) {
                case 1: {
                    //AlertExplanation_P10_label1
                    Label P10Label1 = new Label("This is a flip. Flip the letter over the dotted line.",lbtext25);
                    P10Label1.setPosition(getDimen("AlertExplanation_P10_label1_x"),getDimen("AlertExplanation_P10_label1_y"));
                    P10Label1.setWrap(true);
                    P10Label1.setWidth(bgExplanation.getWidth() - 50);
                    grExplan.addActor(P10Label1);
                    
                    //AlertExplanation_P10_imagekhung1_flip
                    Image anhkhung1 = new Image(graphicAtlas.findRegion("1 -khung-aphabet"));
                    anhkhung1.setPosition(getDimen("AlertExplanation_P10_imagekhung1_flip_x"),getDimen("AlertExplanation_P10_imagekhung1_flip_y"));
                    anhkhung1.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    grExplan.addActor(anhkhung1);

                    //AlertExplanation_P10_imagekhung2_flip

                    Image anhkhung2 = new Image(graphicAtlas.findRegion("1 -khung-aphabet"));
                    anhkhung2.setPosition(getDimen("AlertExplanation_P10_imagekhung2_flip_x"),getDimen("AlertExplanation_P10_imagekhung2_flip_y"));
                    anhkhung2.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    grExplan.addActor(anhkhung2);

                    //AlertExplanation_P10_muiten_flip
                    Image muiten = new Image(uiAtlas.findRegion("title-png"));
                    muiten.setPosition(getDimen("AlertExplanation_P10_muiten_flip_x"),getDimen("AlertExplanation_P10_muiten_flip_y"));
                    muiten.setSize(getDimen("size_of_muiten_x"), getDimen("size_of_muiten_y"));
                    grExplan.addActor(muiten);
                    
                    // The first letter sits exactly on the first frame at the same size.
                    Image img1 = new Image(graphicAtlas.findRegion(""+flip.alpha[flip.getNumberImage()]));
                    img1.setPosition(getDimen("AlertExplanation_P10_imagekhung1_flip_x"),
                                    getDimen("AlertExplanation_P10_imagekhung1_flip_y"));
                    img1.setColor(flip.color);
                    img1.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    grExplan.addActor(img1);
                    TextureRegion region = graphicAtlas.findRegion(""+flip.alpha[flip.getNumberImage()]);
                    // img2 draws from its own TextureRegion copy of the atlas region, while img1
                    // uses the atlas object itself.
                    TextureRegion copy = new TextureRegion(region);
                    Image img2 = new Image(new TextureRegionDrawable(copy));
                    img2.setPosition(getDimen("AlertExplanation_P10_imagekhung2_flip_x"),
                                    getDimen("AlertExplanation_P10_imagekhung2_flip_y"));
                    img2.setColor(flip.color);
                    img2.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    // The origin must be the centre, set after setSize, so the negative scale
                    // below mirrors the letter in place rather than around its lower-left corner,
                    // which would move it out of its frame.
                    img2.setOrigin(img2.getWidth()/2, img2.getHeight()/2);
                    grExplan.addActor(img2);
                    
                    //Đường kẻ
                    Image duongke = new Image(graphicAtlas.findRegion("doixungdoc"));
                    duongke.setPosition(getDimen("AlertExplanation_P10_duongke_flip_x"),getDimen("AlertExplanation_P10_duongke_flip_y"));
                    duongke.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    grExplan.addActor(duongke);
                    
                    // getFlip 0 mirrors left to right with scale (-1, 1); any other value mirrors
                    // top to bottom with (1, -1) and turns the divider 90 degrees about its
                    // centre.
                    if(flip.getFlip() == 0) { 
                        img2.setScale(-1,1);
                        // Both branches replace the divider region set above with
                        // "duong-chia-doc".
                        duongke.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("duong-chia-doc")));
                    } else { 
                        img2.setScale(1, -1);
                        duongke.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("duong-chia-doc")));
                        duongke.setOrigin(duongke.getWidth()/2, duongke.getHeight()/2);
                        duongke.setRotation(90);
                    }
                    break;
                }
                case 2: {
                    //AlertExplanation_P10_label1
                    Label P10Label2 = new Label("This is a slide. Slide the letter up and left.",lbtext25);
                    P10Label2.setPosition(getDimen("AlertExplanation_P10_label1_x"),getDimen("AlertExplanation_P10_label1_y"));
                    P10Label2.setWrap(true);
                    P10Label2.setWidth(bgExplanation.getWidth() - 50);
                    grExplan.addActor(P10Label2);
                    
                    //AlertExplanation_P10_imagekhung1_turn
                    Image anhkhung21 = new Image(graphicAtlas.findRegion("1 -khung-aphabet"));
                    anhkhung21.setPosition(getDimen("AlertExplanation_P10_imagekhung1_turn_x"),
                                          getDimen("AlertExplanation_P10_imagekhung1_turn_y"));
                    anhkhung21.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    grExplan.addActor(anhkhung21);
                    
                    //AlertExplanation_P10_imagekhung2_turn
                    Image anhkhung22 = new Image(graphicAtlas.findRegion("1 -khung-aphabet"));
                    anhkhung22.setPosition(getDimen("AlertExplanation_P10_imagekhung2_turn_x"),
                                          getDimen("AlertExplanation_P10_imagekhung2_turn_y"));
                    anhkhung22.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    grExplan.addActor(anhkhung22);
                    
                    //AlertExplanation_P10_muiten_turn
                    Image muiten2 = new Image(uiAtlas.findRegion("title-png"));
                    muiten2.setPosition(getDimen("AlertExplanation_P10_muiten_turn_x"),getDimen("AlertExplanation_P10_muiten_turn_y"));
                    grExplan.addActor(muiten2);

                    //Hướng quay
                    //AlertExplanation_P10_huongquay_turn
                    Image huongquay = new Image(uiAtlas.findRegion("Left_Turn_Arrow"));
                    huongquay.setPosition(getDimen("AlertExplanation_P10_huongquay_turn_x"),getDimen("AlertExplanation_P10_huongquay_turn_y"));
                    grExplan.addActor(huongquay);
                    
                    
                    // Both letters start upright; only img22 is turned below.
                    Image img21 = new Image(graphicAtlas.findRegion(""+flip.alpha[flip.getNumberImage()]));
                    img21.setPosition(getDimen("AlertExplanation_P10_imagekhung1_turn_x"),getDimen("AlertExplanation_P10_imagekhung1_turn_y"));
                    img21.setColor(flip.color);
                    grExplan.addActor(img21);
                    
                    Image img22 = new Image(graphicAtlas.findRegion(""+flip.alpha[flip.getNumberImage()]));
                    img22.setPosition(getDimen("AlertExplanation_P10_imagekhung2_turn_x"),getDimen("AlertExplanation_P10_imagekhung2_turn_y"));
                    img22.setColor(flip.color);
                    grExplan.addActor(img22);
                    
                    // The arrow here is 20 units narrower than in the flip and slide layouts.
                    muiten2.setSize(getDimen("size_of_muiten_x") - 20, getDimen("size_of_muiten_y"));
                    
                    img21.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    img22.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    // Centre origin so the rotation turns the letter in place.
                    img22.setOrigin(img22.getWidth()/2, img22.getHeight()/2);
                    // scene2d rotation is in degrees counter-clockwise: getTurn 1 rotates 90 for a
                    // left turn, and any other value rotates 270, a quarter turn clockwise, for a
                    // right turn.
                    if(flip.getTurn() == 1) { 
                        P10Label2.setText("This is a turn. Turn the letter to the left.");
                        img22.setRotation(90);
                        huongquay.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("Left_Turn_Arrow")));
                    } else {
                        P10Label2.setText("This is a turn. Turn the letter to the right.");
                        img22.setRotation(270);
                        huongquay.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("Right_Turn_Arrow")));
                    }
                    
                    break;
                }
                case 3: {
                    //AlertExplanation_P10_label1
                    Label P10Label3 = new Label("This is a slide. Slide the letter up and left.",lbtext25);
                    P10Label3.setPosition(getDimen("AlertExplanation_P10_label1_x"),getDimen("AlertExplanation_P10_label1_y"));
                    P10Label3.setWrap(true);
                    P10Label3.setWidth(bgExplanation.getWidth() - 50);
                    grExplan.addActor(P10Label3);

                    //AlertExplanation_P10_imagekhung1_flip
                    Image anhkhung31 = new Image(graphicAtlas.findRegion("1 -khung-aphabet"));
                    anhkhung31.setPosition(getDimen("AlertExplanation_P10_imagekhung1_flip_x"),getDimen("AlertExplanation_P10_imagekhung1_flip_y"));
                    anhkhung31.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    grExplan.addActor(anhkhung31);

                    //AlertExplanation_P10_imagekhung2_flip
                    Image anhkhung32 = new Image(graphicAtlas.findRegion("1 -khung-aphabet"));
                    anhkhung32.setPosition(getDimen("AlertExplanation_P10_imagekhung2_flip_x"),getDimen("AlertExplanation_P10_imagekhung2_flip_y"));
                    anhkhung32.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    grExplan.addActor(anhkhung32);
                    
                    //AlertExplanation_P10_muiten_flip
                    Image muiten3 = new Image(uiAtlas.findRegion("title-png"));
                    muiten3.setPosition(getDimen("AlertExplanation_P10_muiten_flip_x"),getDimen("AlertExplanation_P10_muiten_flip_y"));
                    muiten3.setSize(getDimen("size_of_muiten_x"), getDimen("size_of_muiten_y"));
                    grExplan.addActor(muiten3);

                    // The first letter reuses the flip frame position.
                    Image img31 = new Image(graphicAtlas.findRegion(""+flip.alpha[flip.getNumberImage()]));
                    img31.setPosition(getDimen("AlertExplanation_P10_imagekhung1_flip_x"),
                                    getDimen("AlertExplanation_P10_imagekhung1_flip_y"));
                    img31.setColor(flip.color);
                    grExplan.addActor(img31);
                    
                    // The second letter has no position until the slide direction below picks one.
                    Image img32 = new Image(graphicAtlas.findRegion(""+flip.alpha[flip.getNumberImage()]));
                    img32.setColor(flip.color);
                    grExplan.addActor(img32);

                    img31.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    img32.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    // getSlide 1 to 3 pick the up-left, up-right and down-left targets and any
                    // other value down-right, each with its own position key.
                    if(flip.getSlide() == 1) {
                        P10Label3.setText("This is a slide. Slide the letter up and left.");
                        img32.setPosition(getDimen("AlertExplanation_P10_image2_slide_1_x"),
                                       getDimen("AlertExplanation_P10_image2_slide_1_y"));
                    }
                    else if(flip.getSlide() == 2) {
                        P10Label3.setText("This is a slide. Slide the letter up and right.");
                        img32.setPosition(getDimen("AlertExplanation_P10_image2_slide_2_x"),
                                       getDimen("AlertExplanation_P10_image2_slide_2_y"));
                    }
                    else if(flip.getSlide() == 3) {
                        P10Label3.setText("This is a slide. Slide the letter down and left.");
                        img32.setPosition(getDimen("AlertExplanation_P10_image2_slide_3_x"),
                                       getDimen("AlertExplanation_P10_image2_slide_3_y"));
                    }
                    else {
                        P10Label3.setText("This is a slide. Slide the letter down and right.");
                        img32.setPosition(getDimen("AlertExplanation_P10_image2_slide_4_x"),
                                       getDimen("AlertExplanation_P10_image2_slide_4_y"));
                    }
                        
                    break;
                }
            }
        }

		// Builds the explanation panel for the symmetry question
		public void explanation11() {
			// StyleOfGroup 0 is the yes-or-no question: correct 0 shows the "khongdoixung" picture
			// with no dotted line, and any other value shows the picture with its line. Other
			// groups show the picture named by NAME[0] with its line.
			if (symmetry.StyleOfGroup == 0) {
				if (symmetry.correct == 0) {
					Label P11Label1 = new Label("You cannot fold this picture and have the two sides match exactly.", lbtext25);
					P11Label1.setPosition(getDimen("AlertExplanation_P11_label1_x"), getDimen("AlertExplanation_P11_label1_y"));
					P11Label1.setWrap(true);
					P11Label1.setWidth(bgExplanation.getWidth() - 50);
					grExplan.addActor(P11Label1);
					// getNumerImage fills the brackets: a value of 2 looks up "khongdoixung (2)".
					Image img = new Image(graphicAtlas.findRegion("khongdoixung (" + symmetry.getNumerImage() + ")"));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
					Label P11Label2 = new Label("This picture does not have symmetry.", lbtext25);
					P11Label2.setPosition(getDimen("AlertExplanation_P11_label2_x"), getDimen("AlertExplanation_P11_label2_y"));
					grExplan.addActor(P11Label2);
				} else {
					Label P11Label1 = new Label("Imagine folding this picture along the dotted line.", lbtext25);
					P11Label1.setPosition(getDimen("AlertExplanation_P11_label1_x"), getDimen("AlertExplanation_P11_label1_y"));
					P11Label1.setWrap(true);
					P11Label1.setWidth(bgExplanation.getWidth() - 50);
					grExplan.addActor(P11Label1);
					// getTYPE picks the line family, 0 "doixungcheo1", 1 "doixungcheo2", 2
					// "doixungdoc", any other "doixungngang"; the picture region adds the number
					// in brackets, while the line region is the bare name.
					if (symmetry.getTYPE() == 0) {
						Image img = new Image(graphicAtlas.findRegion("doixungcheo1 (" + symmetry.getNumerImage() + ")"));
						img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
						grExplan.addActor(img);

						// The line is added after the picture at the same position, so it draws
						// over it.
						img = new Image(graphicAtlas.findRegion("doixungcheo1"));
						img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
						grExplan.addActor(img);
					} else if (symmetry.getTYPE() == 1) {
						Image img = new Image(graphicAtlas.findRegion("doixungcheo2 (" + symmetry.getNumerImage() + ")"));
						img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
						grExplan.addActor(img);

						img = new Image(graphicAtlas.findRegion("doixungcheo2"));
						img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
						grExplan.addActor(img);
					} else if (symmetry.getTYPE() == 2) {
						Image img = new Image(graphicAtlas.findRegion("doixungdoc (" + symmetry.getNumerImage() + ")"));
						img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
						grExplan.addActor(img);

						img = new Image(graphicAtlas.findRegion("doixungdoc"));
						img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
						grExplan.addActor(img);
					} else {
						Image img = new Image(graphicAtlas.findRegion("doixungngang (" + symmetry.getNumerImage() + ")"));
						img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
						grExplan.addActor(img);

						img = new Image(graphicAtlas.findRegion("doixungngang"));
						img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
						grExplan.addActor(img);
					}
					Label P11Label2 = new Label("The two sides will match exactly. This picture has symmetry.", lbtext25);
					P11Label2.setPosition(getDimen("AlertExplanation_P11_label2_x"), getDimen("AlertExplanation_P11_label2_y"));
					P11Label2.setWrap(true);
					P11Label2.setWidth(bgExplanation.getWidth() - 50);
					grExplan.addActor(P11Label2);
				}
			} else {
				// Non-zero groups always describe a symmetric picture.
				Label P11Label1 = new Label("Imagine folding this picture along the dotted line.", lbtext25);
				P11Label1.setPosition(getDimen("AlertExplanation_P11_label1_x"), getDimen("AlertExplanation_P11_label1_y"));
				P11Label1.setWrap(true);
				P11Label1.setWidth(bgExplanation.getWidth() - 50);
				grExplan.addActor(P11Label1);
				if (symmetry.getTYPE() == 0) {
					Image img;
					// The picture comes from NAME[0], the same region AlertIncorrect shows as the
					// answer.
					img = new Image(graphicAtlas.findRegion("" + symmetry.NAME[0]));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
					img = new Image(graphicAtlas.findRegion("doixungcheo1"));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
				} else if (symmetry.getTYPE() == 1) {
					Image img;
					img = new Image(graphicAtlas.findRegion("" + symmetry.NAME[0]));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
					img = new Image(graphicAtlas.findRegion("doixungcheo2"));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
				} else if (symmetry.getTYPE() == 2) {
					Image img;
					img = new Image(graphicAtlas.findRegion("" + symmetry.NAME[0]));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
					img = new Image(graphicAtlas.findRegion("doixungdoc"));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
				} else {
					Image img;
					img = new Image(graphicAtlas.findRegion("" + symmetry.NAME[0]));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
					img = new Image(graphicAtlas.findRegion("doixungngang"));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
				}
				Label P11Label2 = new Label("The two sides will match exactly. This picture has symmetry.", lbtext25);
				P11Label2.setPosition(getDimen("AlertExplanation_P11_label2_x"), getDimen("AlertExplanation_P11_label2_y"));
				P11Label2.setWrap(true);
				P11Label2.setWidth(bgExplanation.getWidth() - 50);
				grExplan.addActor(P11Label2);
			}
		}

        /**
         * Shows imgList entry 4 as the sample and entries 0 to 3 as the options, split as in
         * explanation1: the first getNumberCorrect entries have the same shape and the rest do
         * not. imgList therefore needs at least five entries.
         */
        public void explanation12() {
            Group gr = new Group();
            // Fixed content size for the ScrollPane, which measures a plain Group by its width and
            // height.
            gr.setSize(525, 1000);
            Label P12Label1 = new Label("Look at this shape:", lbtext25);
            P12Label1.setPosition(getDimen("AlertExplanation_P12_label1_x"), getDimen("AlertExplanation_P12_label1_y"));
            gr.addActor(P12Label1);
            // The sample image's region is named by getName of entry 4.
            Image anhdaidien = new Image(graphicAtlas.findRegion(""+same.imgList.get(4).getName()));
            anhdaidien.setPosition(getDimen("AlertExplanation_P12_anhdaidien_x"), getDimen("AlertExplanation_P12_anhdaidien_y"));
            // The sample takes its entry's colour but not its rotation or a forced size.
            anhdaidien.setColor(same.imgList.get(4).getColor());
            gr.addActor(anhdaidien);
            // i walks imgList from 0 to 3 in the same order AlertIncorrect uses, so both popups
            // draw the same options.
            int i =0;
            if (same.getNumberCorrect() == 1) {
                Label P12Label2 = new Label("This has the same shape:", lbtext25);
                P12Label2.setPosition(getDimen("AlertExplanation_P12_label2_x"), getDimen("AlertExplanation_P12_label2_y"));
                gr.addActor(P12Label2);
                Image img1 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img1.setPosition(getDimen("AlertExplanation_P12_image1_x"), getDimen("AlertExplanation_P12_image1_y"));
                img1.setColor(same.imgList.get(i).getColor());
                // Each option copies colour and rotation from its imgList entry through getColor
                // and getRotate.
                img1.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img1);
                Label P12Label3 = new Label("These do not have the same shape:", lbtext25);
                P12Label3.setPosition(getDimen("AlertExplanation_P12_label3_s1_x"), getDimen("AlertExplanation_P12_label3_s1_y"));
                gr.addActor(P12Label3);
                i+=1;
                Image img2 = new Image(new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img2.setPosition(getDimen("AlertExplanation_P12_image2_s1_x"), getDimen("AlertExplanation_P12_image2_s1_y"));
                img2.setColor(same.imgList.get(i).getColor());
                img2.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img2);
                i+=1;
                Image img3 = new Image(new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img3.setPosition(getDimen("AlertExplanation_P12_image3_s1_x"), getDimen("AlertExplanation_P12_image3_s1_y"));
                img3.setColor(same.imgList.get(i).getColor());
                img3.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img3);
                i+=1;
                Image img4 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img4.setPosition(getDimen("AlertExplanation_P12_image4_s1_x"), getDimen("AlertExplanation_P12_image4_s1_y"));
                img4.setColor(same.imgList.get(i).getColor());
                img4.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img4);

                // set size and origin
                img1.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img2.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img3.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img4.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));

                // The origin goes to the centre after setSize; rotation is applied at draw time
                // around the origin, so setting it after setRotation still turns each image about
                // its centre.
                img1.setOrigin(img1.getWidth()/2, img1.getHeight()/2);
                img2.setOrigin(img2.getWidth()/2, img2.getHeight()/2);
                img3.setOrigin(img3.getWidth()/2, img3.getHeight()/2);
                img4.setOrigin(img4.getWidth()/2, img4.getHeight()/2);
            }
            else if (same.getNumberCorrect() == 2) {
                // Two matches: entries 0 and 1 above the "do not" heading, 2 and 3 below it.
                Label P12Label2 = new Label("These have the same shape:", lbtext25);
                P12Label2.setPosition(getDimen("AlertExplanation_P12_label2_x"), getDimen("AlertExplanation_P12_label2_y"));
                gr.addActor(P12Label2);

                Image img1 = new Image( new TextureRegionDrawable(graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img1.setPosition(getDimen("AlertExplanation_P12_image1_x"), getDimen("AlertExplanation_P12_image1_y"));
                img1.setColor(same.imgList.get(i).getColor());
                img1.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img1);
                i+=1;
                Image img2 = new Image(new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img2.setPosition(getDimen("AlertExplanation_P12_image2_s2_x"), getDimen("AlertExplanation_P12_image2_s2_y"));
                img2.setColor(same.imgList.get(i).getColor());
                img2.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img2);
                Label P12Label3 = new Label("These do not have the same shape:", lbtext25 );
                P12Label3.setPosition(getDimen("AlertExplanation_P12_label3_s2_x"), getDimen("AlertExplanation_P12_label3_s2_y"));
                gr.addActor(P12Label3);
                i+=1;
                Image img3 = new Image( new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName())) );
                img3.setPosition(getDimen("AlertExplanation_P12_image3_s2_x"), getDimen("AlertExplanation_P12_image3_s2_y"));
                img3.setColor(same.imgList.get(i).getColor());
                img3.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img3);

                i+=1;
                Image img4 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img4.setPosition(getDimen("AlertExplanation_P12_image4_s2_x"), getDimen("AlertExplanation_P12_image4_s2_y"));
                img4.setColor(same.imgList.get(i).getColor());
                img4.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img4);

                // set size and origin
                img1.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img2.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img3.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img4.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));

                img1.setOrigin(img1.getWidth()/2, img1.getHeight()/2);
                img2.setOrigin(img2.getWidth()/2, img2.getHeight()/2);
                img3.setOrigin(img3.getWidth()/2, img3.getHeight()/2);
                img4.setOrigin(img4.getWidth()/2, img4.getHeight()/2);
            }
            else if (same.getNumberCorrect() == 3) {
                // Three matches: entries 0 to 2 above, only entry 3 under the singular heading.
                Label P12Label2 = new Label("These have the same shape:", lbtext25);
                P12Label2.setPosition(getDimen("AlertExplanation_P12_label2_x"), getDimen("AlertExplanation_P12_label2_y"));
                gr.addActor(P12Label2);

                Image img1 = new Image( new TextureRegionDrawable(graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img1.setPosition(getDimen("AlertExplanation_P12_image1_x"), getDimen("AlertExplanation_P12_image1_y"));
                img1.setColor(same.imgList.get(i).getColor());
                img1.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img1);
                i+=1;
                Image img2 = new Image(new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img2.setPosition(getDimen("AlertExplanation_P12_image2_s3_x"), getDimen("AlertExplanation_P12_image2_s3_y"));
                img2.setColor(same.imgList.get(i).getColor());
                img2.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img2);
                i+=1;
                Image img3 = new Image( new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img3.setPosition(getDimen("AlertExplanation_P12_image3_s3_x"), getDimen("AlertExplanation_P12_image3_s3_y"));
                img3.setColor(same.imgList.get(i).getColor());
                img3.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img3);
                Label P12Label3 = new Label("This does not have the same shape:", lbtext25);
                P12Label3.setPosition(getDimen("AlertExplanation_P12_label3_s3_x"), getDimen("AlertExplanation_P12_label3_s3_y"));
                gr.addActor(P12Label3);
                i+=1;
                Image img4 = new Image( new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img4.setPosition(getDimen("AlertExplanation_P12_image4_s3_x"), getDimen("AlertExplanation_P12_image4_s3_y"));
                img4.setColor(same.imgList.get(i).getColor());
                img4.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img4);

                // set size and origin
                img1.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img2.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img3.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img4.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));

                img1.setOrigin(img1.getWidth()/2, img1.getHeight()/2);
                img2.setOrigin(img2.getWidth()/2, img2.getHeight()/2);
                img3.setOrigin(img3.getWidth()/2, img3.getHeight()/2);
                img4.setOrigin(img4.getWidth()/2, img4.getHeight()/2);
            }
            else {
                // Any other count shows all four entries as matching, with no "do not" heading.
                Label P12Label2 = new Label("These have the same shape:", lbtext25);
                P12Label2.setPosition(getDimen("AlertExplanation_P12_label2_x"), getDimen("AlertExplanation_P12_label2_y"));
                gr.addActor(P12Label2);

                Image img1 = new Image( new TextureRegionDrawable(graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img1.setPosition(getDimen("AlertExplanation_P12_image1_x"), getDimen("AlertExplanation_P12_image1_y"));
                img1.setColor(same.imgList.get(i).getColor());
                img1.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img1);
                i+=1;
                Image img2 = new Image( new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img2.setPosition(getDimen("AlertExplanation_P12_image2_s4_x"), getDimen("AlertExplanation_P12_image2_s4_y"));
                img2.setColor(same.imgList.get(i).getColor());
                img2.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img2);
                i+=1;
                Image img3 = new Image( new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName())) );
                img3.setPosition(getDimen("AlertExplanation_P12_image3_s4_x"), getDimen("AlertExplanation_P12_image3_s4_y"));
                img3.setColor(same.imgList.get(i).getColor());
                img3.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img3);

                i+=1;
                Image img4 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img4.setPosition(getDimen("AlertExplanation_P12_image4_s4_x"), getDimen("AlertExplanation_P12_image4_s4_y"));
                img4.setColor(same.imgList.get(i).getColor());
                img4.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img4);

                // set size and origin
                img1.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img2.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img3.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img4.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));

                img1.setOrigin(img1.getWidth()/2, img1.getHeight()/2);
                img2.setOrigin(img2.getWidth()/2, img2.getHeight()/2);
                img3.setOrigin(img3.getWidth()/2, img3.getHeight()/2);
                img4.setOrigin(img4.getWidth()/2, img4.getHeight()/2);

            }
            // Only the ScrollPane is added to grExplan, so show()'s clear removes all of this at
            // once.
            ScrollPane sp = new ScrollPane(gr);
            sp.setSize(getDimen("AlertExplanation_P12_scrollpane_size_x"), getDimen("AlertExplanation_P12_scrollpane_size_y"));
            sp.setPosition(getDimen("AlertExplanation_P12_scrollpane_x"), getDimen("AlertExplanation_P12_scrollpane_y"));
            grExplan.addActor(sp);
        }
	}

    /**
     * A full-screen overlay for a wrong answer, with an OK button that moves to the next question
     * and a button that opens the explanation.
     *
     * Shown after a wrong reply: plays the incorrect sound and shows the
     * correct answer for the current practice screen.
     */
    class AlertIncorrect extends Group{
        TextureAtlas uiAtlas;
        TextureAtlas graphicAtlas;
        Image bgSetting;
        /**
         * Holds the answer display; it is cleared and rebuilt on every show while the frame and
         * buttons stay.
         */
        Group grCorrect;

        /**
         * Builds the fixed frame once: shadow, centred background, the OK and explanation images
         * with their listeners, then grCorrect last so the answer draws above everything else in
         * the popup.
         */
        public AlertIncorrect(final TextureAtlas uiAtlas, TextureAtlas graphicAtlas) {
            // Stage-sized like the other popups, so its shadow blocks touches to the panel
            // underneath.
            setSize(stage.getWidth(), stage.getHeight());
            this.uiAtlas = uiAtlas;
            this.graphicAtlas = graphicAtlas;

            Image shadow = new Image(uiAtlas.findRegion("Bg-alert"));
            shadow.setFillParent(true);
            addActor(shadow);

            bgSetting = new Image(uiAtlas.findRegion("bg-alert-incorrect"));
            bgSetting.setPosition((stage.getWidth()-bgSetting.getWidth())/2, (stage.getHeight()-bgSetting.getHeight())/2);
            addActor(bgSetting);

            Image btnOk = new Image(uiAtlas.findRegion("button-ok"));
            btnOk.setPosition(getDimen("AlertIncorrect_btn_ok_x"), getDimen("AlertIncorrect_btn_ok_y"));
            addActor(btnOk);

            Image btnExplanation = new Image(uiAtlas.findRegion("button-explanation"));
            btnExplanation.setPosition(getDimen("AlertIncorrect_btn_explan_x"), getDimen("AlertIncorrect_btn_explan_y"));
            addActor(btnExplanation);

            // OK plays the sound, hides this popup and moves to the next question.
            btnOk.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    game.sound.button.play();
                    AlertIncorrect.this.setVisible(false);
                    newQuestion();
                }
            });

            // Hides this popup before opening alertExplanation, so only one of the two is visible;
            // the next question then comes from the explanation's Done button.
            btnExplanation.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AlertIncorrect.this.setVisible(false);
                    game.sound.button.play();
                    alertExplanation.show();
                }
            });

            grCorrect = new Group();
            addActor(grCorrect);
        }

		/**
		 * Plays the wrong-answer sound and rebuilds grCorrect for mScreen: a heading followed by
		 * the right answer as pictures, a number or a word. For an mScreen outside 1 to 12 only
		 * the frame and buttons show.
		 */
		public void show() {
			setVisible(true);
			game.sound.incorrect.play();
			// Cleared first so the previous answer's actors are removed before new ones are added.
			grCorrect.clear();
			Label label;
			Image image;
			switch (mScreen) {
			case 1:
				// Every case opens with this heading at the P1Label1 position.
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				label.setName("Label1");
				grCorrect.addActor(label);
 
				// The first NumberRightAnswers entries of img are drawn, the same entries
				// explanation1 shows as matching; each count has its own s1 to s3 keys, and any
				// other count shows "All of them are correct" instead.
				if (identify2.NumberRightAnswers == 1) {
					image = new Image(
							new TextureRegionDrawable(
									graphicAtlas
											.findRegion("thumbail_practice_geometry_identifyshapesII ("
													+ identify2.img[0] + ")")));
					image.setPosition(getDimen("AlertIncorrect_P1image1_s1_x"),
							getDimen("AlertIncorrect_P1image1_s1_y"));
					grCorrect.addActor(image);
					// The size is set after adding; scene2d reads it only when drawing, so the
					// order makes no difference.
					image.setSize(getDimen("AlertIncorrect_P1image1_size_x"),
							getDimen("AlertIncorrect_P1image1_size_y"));
				} else if (identify2.NumberRightAnswers == 2) {
					image = new Image(
							new TextureRegionDrawable(
									graphicAtlas
											.findRegion("thumbail_practice_geometry_identifyshapesII ("
													+ identify2.img[0] + ")")));
					image.setPosition(getDimen("AlertIncorrect_P1image1_s2_x"),
							getDimen("AlertIncorrect_P1image1_s2_y"));
					grCorrect.addActor(image);
					final Image image2 = new Image(
							new TextureRegionDrawable(
									graphicAtlas
											.findRegion("thumbail_practice_geometry_identifyshapesII ("
													+ identify2.img[1] + ")")));
					image2.setPosition(getDimen("AlertIncorrect_P1image2_s2_x"),
							getDimen("AlertIncorrect_P1image2_s2_y"));
					grCorrect.addActor(image2);

					image.setSize(getDimen("AlertIncorrect_P1image1_size_x"),
							getDimen("AlertIncorrect_P1image1_size_y"));
					image2.setSize(getDimen("AlertIncorrect_P1image1_size_x"),
							getDimen("AlertIncorrect_P1image1_size_y"));
				} else if (identify2.NumberRightAnswers == 3) {
					image = new Image(
							new TextureRegionDrawable(
									graphicAtlas
											.findRegion("thumbail_practice_geometry_identifyshapesII ("
													+ identify2.img[0] + ")")));
					image.setPosition(getDimen("AlertIncorrect_P1image1_s3_x"),
							getDimen("AlertIncorrect_P1image1_s3_y"));
					grCorrect.addActor(image);
					final Image image2 = new Image(
							new TextureRegionDrawable(
									graphicAtlas
											.findRegion("thumbail_practice_geometry_identifyshapesII ("
													+ identify2.img[1] + ")")));
					image2.setPosition(getDimen("AlertIncorrect_P1image2_s3_x"),
							getDimen("AlertIncorrect_P1image2_s3_y"));
					grCorrect.addActor(image2);
					final Image image3 = new Image(
							new TextureRegionDrawable(
									graphicAtlas
											.findRegion("thumbail_practice_geometry_identifyshapesII ("
													+ identify2.img[2] + ")")));
					image3.setPosition(getDimen("AlertIncorrect_P1image3_s3_x"),
							getDimen("AlertIncorrect_P1image3_s3_y"));
					grCorrect.addActor(image3);

					image.setSize(getDimen("AlertIncorrect_P1image1_size_x"),
							getDimen("AlertIncorrect_P1image1_size_y"));
					image2.setSize(getDimen("AlertIncorrect_P1image1_size_x"),
							getDimen("AlertIncorrect_P1image1_size_y"));
					image3.setSize(getDimen("AlertIncorrect_P1image1_size_x"),
							getDimen("AlertIncorrect_P1image1_size_y"));
				} else {
					label = new Label("All of them are correct",
							lbtext60notscale);
					label.setName("Label2");
					label.setPosition(getDimen("AlertIncorrect_P1Label2_x"),
							getDimen("AlertIncorrect_P1Label2_y"));
					grCorrect.addActor(label);
				}

				break;
			case 2:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);

				// Group 0 answers with the figure's name in large text, other groups with its
				// picture from identify3.text.
				if (identify3.styleofgroup == 0) {
					label = new Label("" + identify3.name[identify3.x],
							lbtext60notscale);
					label.setPosition(getDimen("AlertIncorrect_P2Label2_x"),
							getDimen("AlertIncorrect_P2Label2_y"));
					grCorrect.addActor(label);
				} else {
					image = new Image(
							new TextureRegionDrawable(
									graphicAtlas
											.findRegion(""
													+ identify3.text[identify3.x])));
					image.setPosition(getDimen("AlertIncorrect_P2image_x"),
							getDimen("AlertIncorrect_P2image_y"));
					grCorrect.addActor(image);

				}
				break;
			case 3:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);

				// Same count split as case 1, using geometry.img and the P3 keys.
				if (geometry.NumberRightAnswers == 1) {
					image = new Image(new TextureRegionDrawable(
							graphicAtlas.findRegion(""
									+ geometry.img[0])));
					image.setPosition(getDimen("AlertIncorrect_P3image1_s1_x"),
							getDimen("AlertIncorrect_P3image1_s1_y"));
					grCorrect.addActor(image);
					image.setSize(getDimen("AlertIncorrect_P3image_size_x"),
							getDimen("AlertIncorrect_P3image_size_y"));
				} else if (geometry.NumberRightAnswers == 2) {
					image = new Image(new TextureRegionDrawable(
							graphicAtlas.findRegion(""
									+ geometry.img[0])));
					image.setPosition(getDimen("AlertIncorrect_P3image1_s2_x"),
							getDimen("AlertIncorrect_P3image1_s2_y"));
					grCorrect.addActor(image);

					final Image image2 = new Image(new TextureRegionDrawable(
							graphicAtlas.findRegion(""
									+ geometry.img[1])));
					image2.setPosition(getDimen("AlertIncorrect_P3image2_s2_x"),
							getDimen("AlertIncorrect_P3image2_s2_y"));
					grCorrect.addActor(image2);
					image.setSize(getDimen("AlertIncorrect_P3image_size_x"),
							getDimen("AlertIncorrect_P3image_size_y"));
					image2.setSize(getDimen("AlertIncorrect_P3image_size_x"),
							getDimen("AlertIncorrect_P3image_size_y"));
				} else if (geometry.NumberRightAnswers == 3) {
					image = new Image(new TextureRegionDrawable(
							graphicAtlas.findRegion(""
									+ geometry.img[0])));
					image.setPosition(getDimen("AlertIncorrect_P3image1_s3_x"),
							getDimen("AlertIncorrect_P3image1_s3_y"));
					grCorrect.addActor(image);

					final Image image2 = new Image(new TextureRegionDrawable(
							graphicAtlas.findRegion(""
									+ geometry.img[1])));
					image2.setPosition(getDimen("AlertIncorrect_P3image2_s3_x"),
							getDimen("AlertIncorrect_P3image2_s3_y"));
					grCorrect.addActor(image2);
					final Image image3 = new Image(new TextureRegionDrawable(
							graphicAtlas.findRegion(""
									+ geometry.img[2])));
					image3.setPosition(getDimen("AlertIncorrect_P3image3_s3_x"),
							getDimen("AlertIncorrect_P3image3_s3_y"));
					grCorrect.addActor(image3);
					image.setSize(getDimen("AlertIncorrect_P3image_size_x"),
							getDimen("AlertIncorrect_P3image_size_y"));
					image2.setSize(getDimen("AlertIncorrect_P3image_size_x"),
							getDimen("AlertIncorrect_P3image_size_y"));
					image3.setSize(getDimen("AlertIncorrect_P3image_size_x"),
							getDimen("AlertIncorrect_P3image_size_y"));
				} else {
					label = new Label("All of them are correct",
							lbtext60notscale);
					label.setPosition(getDimen("AlertIncorrect_P3Label2_x"),
							getDimen("AlertIncorrect_P3Label2_y"));
					grCorrect.addActor(label);
				}

				break;
			case 4:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);
				// The answer for case 4 is always img[0], drawn at its region size.
				image = new Image(graphicAtlas.findRegion(""
						+ relate.img[0]));
				image.setPosition(getDimen("AlertIncorrect_P4image_x"),
						getDimen("AlertIncorrect_P4image_y"));
				grCorrect.addActor(image);
				break;
			case 5:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);
				// Group 0 shows sodinh and any other group socanh, in the large lbtext60 style.
				if (countSide.styleofGroup == 0) {
					label = new Label("" + countSide.sodinh,
							lbtext60);
					label.setPosition(getDimen("AlertIncorrect_P5Label2_x"),
							getDimen("AlertIncorrect_P5Label2_y"));
					grCorrect.addActor(label);
				} else {
					label = new Label("" + countSide.socanh,
							lbtext60);
					label.setPosition(getDimen("AlertIncorrect_P5Label2_x"),
							getDimen("AlertIncorrect_P5Label2_y"));
					grCorrect.addActor(label);
				}
				break;
			case 6:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);

				// Group 0 shows sodinh, group 1 socanh and any other group somat, at the same
				// position case 5 uses.
				if (countFace.styleofGroup == 0) {
					label = new Label("" + countFace.sodinh,
							lbtext60);
					label.setPosition(getDimen("AlertIncorrect_P5Label2_x"),
							getDimen("AlertIncorrect_P5Label2_y"));
					grCorrect.addActor(label);
				} else {
					if (countFace.styleofGroup == 1) {
						label = new Label("" + countFace.socanh,
								lbtext60);
						label.setPosition(getDimen("AlertIncorrect_P5Label2_x"),
								getDimen("AlertIncorrect_P5Label2_y"));
						grCorrect.addActor(label);
					} else {
						label = new Label("" + countFace.somat,
								lbtext60);
						label.setPosition(getDimen("AlertIncorrect_P5Label2_x"),
								getDimen("AlertIncorrect_P5Label2_y"));
						grCorrect.addActor(label);
					}

				}
				break;
			case 7:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);
				// Starts on thumbnail number 1 and every branch below replaces the drawable;
				// setDrawable keeps the bounds, so that first region's size is the size every
				// answer is drawn at.
				final Image imgP7 = new Image(
						graphicAtlas
								.findRegion("thumbail_practice_geometry_identifyshapesII (1)"));
				imgP7.setPosition(getDimen("AlertIncorrect_P7image_x"),
						getDimen("AlertIncorrect_P7image_y"));
				grCorrect.addActor(imgP7);

				// Groups 0 and 1 show the shape with fewer vertices or sides, ties going to x1;
				// group 2 shows the one with more vertices, and group 3, like any other value, the
				// one with more sides, ties going to x2.
				if (compare2d.styleofGroup == 0) {
					if (compare2d.checkvertices(compare2d.x1) > compare2d
							.checkvertices(compare2d.x2))
						imgP7.setDrawable(new TextureRegionDrawable(
								graphicAtlas
										.findRegion("thumbail_practice_geometry_identifyshapesII ("
												+ compare2d.x2 + ")")));
					else
						imgP7.setDrawable(new TextureRegionDrawable(
								graphicAtlas
										.findRegion("thumbail_practice_geometry_identifyshapesII ("
												+ compare2d.x1 + ")")));
				} else if (compare2d.styleofGroup == 1) {
					if (compare2d.checksides(compare2d.x1) > compare2d
							.checksides(compare2d.x2))
						imgP7.setDrawable(new TextureRegionDrawable(
								graphicAtlas
										.findRegion("thumbail_practice_geometry_identifyshapesII ("
												+ compare2d.x2 + ")")));
					else
						imgP7.setDrawable(new TextureRegionDrawable(
								graphicAtlas
										.findRegion("thumbail_practice_geometry_identifyshapesII ("
												+ compare2d.x1 + ")")));
				} else if (compare2d.styleofGroup == 2) {
					if (compare2d.checkvertices(compare2d.x1) > compare2d
							.checkvertices(compare2d.x2))
						imgP7.setDrawable(new TextureRegionDrawable(
								graphicAtlas
										.findRegion("thumbail_practice_geometry_identifyshapesII ("
												+ compare2d.x1 + ")")));
					else
						imgP7.setDrawable(new TextureRegionDrawable(
								graphicAtlas
										.findRegion("thumbail_practice_geometry_identifyshapesII ("
												+ compare2d.x2 + ")")));
				} else {
					if (compare2d.checksides(compare2d.x1) > compare2d
							.checksides(compare2d.x2))
						imgP7.setDrawable(new TextureRegionDrawable(
								graphicAtlas
										.findRegion("thumbail_practice_geometry_identifyshapesII ("
												+ compare2d.x1 + ")")));
					else
						imgP7.setDrawable(new TextureRegionDrawable(
								graphicAtlas
										.findRegion("thumbail_practice_geometry_identifyshapesII ("
												+ compare2d.x2 + ")")));
				}
				break;
			case 8:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);
				// Starts as IMAGE1 and each branch sets the winning figure's region and tint. Ties
				// go to IMAGE1 in groups 0 to 2 and to IMAGE2 in groups 3 to 5; the image reuses
				// the P7 position.
				final Image imgP8 = new Image(graphicAtlas
						.findRegion("" + compare3d.IMAGE1));
				imgP8.setPosition(getDimen("AlertIncorrect_P7image_x"),
						getDimen("AlertIncorrect_P7image_y"));
				grCorrect.addActor(imgP8);

				// IMAGE1 is always paired with color1 and IMAGE2 with color2, as in explanation8.
				if (compare3d.styleofGroup == 0) {
					if (compare3d.checkvertices(compare3d.IMAGE1) > compare3d
							.checkvertices(compare3d.IMAGE2)) {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE2)));
						imgP8.setColor(compare3d.color2);
					} else {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE1)));
						imgP8.setColor(compare3d.color1);

					}
				} else if (compare3d.styleofGroup == 1) {
					if (compare3d.checkedges(compare3d.IMAGE1) > compare3d
							.checkedges(compare3d.IMAGE2)) {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE2)));
						imgP8.setColor(compare3d.color2);
					} else {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE1)));
						imgP8.setColor(compare3d.color1);

					}
				} else if (compare3d.styleofGroup == 2) {
					if (compare3d.checkfaces(compare3d.IMAGE1) > compare3d
							.checkfaces(compare3d.IMAGE2)) {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE2)));
						imgP8.setColor(compare3d.color2);
					} else {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE1)));
						imgP8.setColor(compare3d.color1);

					}
				} else if (compare3d.styleofGroup == 3) {
					if (compare3d.checkvertices(compare3d.IMAGE1) > compare3d
							.checkvertices(compare3d.IMAGE2)) {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE1)));
						imgP8.setColor(compare3d.color1);
					} else {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE2)));
						imgP8.setColor(compare3d.color2);
					}
				} else if (compare3d.styleofGroup == 4) {
					if (compare3d.checkedges(compare3d.IMAGE1) > compare3d
							.checkedges(compare3d.IMAGE2)) {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE1)));
						imgP8.setColor(compare3d.color1);
					} else {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE2)));
						imgP8.setColor(compare3d.color2);
					}
				} else {
					if (compare3d.checkfaces(compare3d.IMAGE1) > compare3d
							.checkfaces(compare3d.IMAGE2)) {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE1)));
						imgP8.setColor(compare3d.color1);
					} else {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE2)));
						imgP8.setColor(compare3d.color2);
					}
				}
				break;
			case 9:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);

				// Closed for images 1 to 9, open otherwise, centred at the P9 position.
				if (open.getNumbeImage() >= 1 && open.getNumbeImage() <= 9) {
					label = new Label("Closed", lbtext60notscale);
					label.setPosition(getDimen("AlertIncorrect_P9image_x"),
							getDimen("AlertIncorrect_P9image_y"));
					label.setAlignment(Align.center);
					grCorrect.addActor(label);
				} else {
					label = new Label("Open", lbtext60notscale);
					label.setPosition(getDimen("AlertIncorrect_P9image_x"),
							getDimen("AlertIncorrect_P9image_y"));
					label.setAlignment(Align.center);
					grCorrect.addActor(label);
				}

				break;
			case 10:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);

				// 1 shows Flip, 2 Turn and any other style Slide, the same order check() expects.
				if (flip.styleofQuestion == 1) {
					label = new Label("Flip", lbtext70);
					label.setPosition(getDimen("AlertIncorrect_P10label2_x"),
							getDimen("AlertIncorrect_P10label2_y"));
					grCorrect.addActor(label);
				} else if (flip.styleofQuestion == 2) {
					label = new Label("Turn", lbtext70);
					label.setPosition(getDimen("AlertIncorrect_P10label2_x"),
							getDimen("AlertIncorrect_P10label2_y"));
					grCorrect.addActor(label);
				} else {
					label = new Label("Slide", lbtext70);
					label.setPosition(getDimen("AlertIncorrect_P10label2_x"),
							getDimen("AlertIncorrect_P10label2_y"));
					grCorrect.addActor(label);
				}

				break;
			case 11:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);

				// Group 0 answers YES or NO from correct; the label is made with YES and then set
				// again, so correct 0 ends as NO. Other groups show the NAME[0] picture.
				if (symmetry.StyleOfGroup == 0) {
					Label labelans;
					labelans = new Label("YES", lbtext70);
					labelans.setPosition(
							getDimen("AlertIncorrect_P10label2_x"),
							getDimen("AlertIncorrect_P10label2_y"));
					grCorrect.addActor(labelans);

					if (symmetry.correct == 0)
						labelans.setText("NO");
					else
						labelans.setText("YES");
				} else {
					image = new Image(graphicAtlas
							.findRegion("" + symmetry.NAME[0]));
					image.setPosition(getDimen("AlertIncorrect_P11image_x"),
							getDimen("AlertIncorrect_P11image_y"));
					image.setName("Image 11");
					grCorrect.addActor(image);
				}
				break;
			case 12:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);

				// i walks imgList from 0, so the first getNumberCorrect entries are shown, each
				// with its own colour, rotation and centred origin.
				int i = 0;
				if (same.getNumberCorrect() == 1) {
					image = new Image(new TextureRegionDrawable(graphicAtlas
							.findRegion(same.imgList.get(i).getName() + "")));
					image.setColor(same.imgList.get(i).getColor());
					image.setRotation(same.imgList.get(i).getRotate());
					image.setPosition(getDimen("AlertIncorrect_P12image1_s1_x"),
							getDimen("AlertIncorrect_P12image1_s1_y"));
					grCorrect.addActor(image);

					// The origin is set after the size so the stored rotation turns each image
					// about its centre.
					image.setSize(getDimen("size_of_image_p12"),
							getDimen("size_of_image_p12"));
					image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
				} else if (same.getNumberCorrect() == 2) {
					image = new Image(new TextureRegionDrawable(graphicAtlas
							.findRegion(same.imgList.get(i).getName() + "")));
					image.setColor(same.imgList.get(i).getColor());
					image.setRotation(same.imgList.get(i).getRotate());
					image.setPosition(getDimen("AlertIncorrect_P12image1_s2_x"),
							getDimen("AlertIncorrect_P12image1_s2_y"));
					grCorrect.addActor(image);

					i++;
					final Image image2 = new Image(
							new TextureRegionDrawable(graphicAtlas
									.findRegion(same.imgList.get(i).getName()
											+ "")));
					image2.setColor(same.imgList.get(i).getColor());
					image2.setRotation(same.imgList.get(i).getRotate());
					image2.setPosition(getDimen("AlertIncorrect_P12image2_s2_x"),
							getDimen("AlertIncorrect_P12image2_s2_y"));
					grCorrect.addActor(image2);

					image.setSize(getDimen("size_of_image_p12"),
							getDimen("size_of_image_p12"));
					image2.setSize(getDimen("size_of_image_p12"),
							getDimen("size_of_image_p12"));
					image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
					image2.setOrigin(image2.getWidth() / 2,
							image2.getHeight() / 2);
				} else if (same.getNumberCorrect() == 3) {
					image = new Image(new TextureRegionDrawable(graphicAtlas
							.findRegion(same.imgList.get(i).getName() + "")));
					image.setColor(same.imgList.get(i).getColor());
					image.setRotation(same.imgList.get(i).getRotate());
					image.setPosition(getDimen("AlertIncorrect_P12image1_s3_x"),
							getDimen("AlertIncorrect_P12image1_s3_y"));
					grCorrect.addActor(image);

					i++;
					final Image image2 = new Image(
							new TextureRegionDrawable(graphicAtlas
									.findRegion(same.imgList.get(i).getName()
											+ "")));
					image2.setColor(same.imgList.get(i).getColor());
					image2.setRotation(same.imgList.get(i).getRotate());
					image2.setPosition(getDimen("AlertIncorrect_P12image2_s3_x"),
							getDimen("AlertIncorrect_P12image2_s3_y"));
					grCorrect.addActor(image2);

					i++;
					final Image image3 = new Image(
							new TextureRegionDrawable(graphicAtlas
									.findRegion(same.imgList.get(i).getName()
											+ "")));
					image3.setColor(same.imgList.get(i).getColor());
					image3.setRotation(same.imgList.get(i).getRotate());
					image3.setPosition(getDimen("AlertIncorrect_P12image3_s3_x"),
							getDimen("AlertIncorrect_P12image3_s3_y"));
					grCorrect.addActor(image3);

					image.setSize(getDimen("size_of_image_p12"),
							getDimen("size_of_image_p12"));
					image2.setSize(getDimen("size_of_image_p12"),
							getDimen("size_of_image_p12"));
					image3.setSize(getDimen("size_of_image_p12"),
							getDimen("size_of_image_p12"));
					image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
					image2.setOrigin(image2.getWidth() / 2,
							image2.getHeight() / 2);
					image3.setOrigin(image3.getWidth() / 2,
							image3.getHeight() / 2);
				} else {
					// Any other count, four or more, shows "All of them are correct" in the
					// smaller lbtext25 style.
					Label labelP12 = null;
					labelP12 = new Label("All of them are correct",
							lbtext25);
					labelP12.setPosition(getDimen("AlertIncorrect_P12label2_x"),
							getDimen("AlertIncorrect_P12label2_y"));
					grCorrect.addActor(labelP12);
				}
				break;
			// Any other mScreen leaves grCorrect empty below no heading.
			default:
				break;
			}
		}



    }
	
	/**
	 * Stage for this screen, built on DragDropStage; it overrides act to refresh the submit state
	 * every frame.
	 */
	class MyStage extends DragDropStage{

		public MyStage() {
			// Sizes the stage to the game's assumed width and height; the popups read this size
			// back through stage.getWidth and getHeight when they are built.
			super(game.assumeWidth, game.assumeHeight, false);
		}

		@Override
		public void act(float delta) {
			// super.act runs first, so every actor's actions for this frame are done before the
			// active panel is asked for its answer state.
			super.act(delta);
			// Read the answer state of the current practice and enable the submit button accordingly
			if(mScreen == 1)
				mCheck = identify2.getCheck();
			else if(mScreen == 2){
				mCheck = identify3.getCheck();
			} else if(mScreen == 3){
				mCheck = geometry.getCheck();
			} else if(mScreen == 4){
				mCheck = relate.getCheck();
			} else if(mScreen == 5){
				mCheck = countSide.getCheck();
			} else if(mScreen == 6){
				mCheck = countFace.getCheck();
			} else if(mScreen == 7){
				mCheck = compare2d.getCheck();
			} else if(mScreen == 8){
				mCheck = compare3d.getCheck();
			} else if(mScreen == 9){
				mCheck = open.getCheck();
			} else if(mScreen == 10){
				mCheck = flip.getCheck();
			} else if(mScreen == 11){
				mCheck = symmetry.getCheck();
			} else
				mCheck = same.getCheck();
			// The drawable is set on every frame, so btnSummit always shows the state just read.
			if(mCheck){
				btnSummit.setDrawable(mSummitOk);
			}else{
				btnSummit.setDrawable(mSummitDisable);
			}
		}

		@Override
		public void draw() {
			// Draws unchanged; the override adds nothing to DragDropStage's draw.
			super.draw();
		}
	}

	/**
	 * Setting dialog that lets the user pick a practice topic and applies the choice
	 * to the label and the question set.
	 *
	 * Twelve image/label pairs, matching the twelve practice fields.
	 */
	class SettingDialog extends Group {

		/**
		 * Ticked and unticked looks shared by all twelve box images.
		 */
		private TextureRegionDrawable iCheck, iUncheck;

		/**
		 * Rows 1 to 12 line up with mScreen values 1 to 12 and with the panels in the same order;
		 * each row is a box image and a label that do the same thing when clicked.
		 */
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

		/**
		 * Builds the shadow, background, OK and Cancel, then the twelve rows inside a scrolling
		 * group. A row click ticks it and sets sString and mScreen at once; OK commits the choice
		 * and Cancel restores the last committed one.
		 */
		public SettingDialog(TextureAtlas uiAtlas, TextureAtlas bgAtlas) {
			// Stage-sized so the shadow covers the screen and takes every touch while the dialog
			// is open.
			setSize(stage.getWidth(), stage.getHeight());
			Image shadow = new Image(uiAtlas.findRegion("Bg-alert"));
			shadow.setFillParent(true);
			addActor(shadow);

			Image Setting = new Image(bgAtlas.findRegion("bg_alertsetting_study_geometry"));
			// Centred from the background region's own size.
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
					// OK refreshes the title first, then hides the dialog, records mScreen in
					// checkSelect and shows the matching panel.
					game.sound.button.play();
                    // set on gui
                    if (mLabelText.getStyle().font.getBounds(sString).width >= mLabelText.getWidth()) {
                        mLabelText.setText(sString);
                        mLabelText.setStyle(lbtext22);
                    } else {
                        mLabelText.setText(sString);
                        mLabelText.setStyle(lbtext22);
                    }
					mLabelText.setText(sString);
					setVisible(false);
					// From here on Cancel restores this value.
					checkSelect = mScreen;
					// The newly shown panel keeps its current question; no newQuestion call is
					// made.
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
					// Hides first; the rows are then re-ticked while the dialog is already hidden.
					setVisible(false);
					// checkSelect holds the last choice confirmed with OK, and each case re-ticks
					// that box and sets mScreen back to it; sString goes back to the shown title.
					sString = mLabelText.getText().toString();
					switch (checkSelect) {
					/**
					 * Press cancel, restore option 1
					 */
					case 1:
						// setUncheck clears all twelve boxes and plays the button sound, then the
						// committed row is ticked again.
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

			// Assigned before the boxes below are created, because each Image takes its drawable
			// when constructed; the listeners above read them only when clicked.
			iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
			iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));

			/**
			 * create 12 check box
			 */
			mIbutton1 = new Image(iCheck);
			// Boxes sit 50 units apart, at y 550 for row 1 down to 0 for row 12, with each label
			// at x 60 and 5 units higher than its box.
			mIbutton1.setPosition(0, 550);
			/**
			 * when click on check box 1
			 */
			mIbutton1.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton1.setDrawable(iCheck);
					// Taking sString from the label keeps the title identical to the row text;
					// mScreen changes at once, before OK.
					sString = mLabel1.getText().toString();
					mScreen = 1;
				}
			});
			// Row 1's text equals sString's first value, so the title and the ticked box agree at
			// start.
			mLabel1 = new Label("Identify 2-dimensional shapes", lbtext25);
			mLabel1.setPosition(60, 555);
			// Clicking the label does exactly what clicking its box does.
			mLabel1.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					setUncheck();
					mIbutton1.setDrawable(iCheck);
					sString = mLabel1.getText().toString();
					mScreen = 1;
				}
			});

			// Every later box starts unticked, so only row 1 shows a tick when the dialog first
			// opens.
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
			// This label and row 12's are the only ones given a width and wrap, so their text can
			// break onto a second line.
			mLabel4 = new Label("Relate planar and solid figures", lbtext25);
			mLabel4.setPosition(60, 405);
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
			// Row 12's wrap width comes from a dimension key instead of a fixed number.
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

			// Every box is forced to the same square d48 size, whatever the tick-box regions' own
			// sizes.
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

			// The rows live in this group, which the ScrollPane measures by its set size, so
			// SettingDialog_group_size decides how far the list can scroll.
			Group chooseExe = new Group();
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

			// Labels are added after the boxes, so they draw above them and get touches first
			// where they overlap.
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

			// Only the ScrollPane is added to the dialog, so the rows show inside its
			// SettingDialog_scrollpane bounds.
			ScrollPane sp = new ScrollPane(chooseExe);
			sp.setPosition(getDimen("SettingDialog_scrollpane_x"), getDimen("SettingDialog_scrollpane_y"));
			sp.setSize(getDimen("SettingDialog_scrollpane_size_x"), getDimen("SettingDialog_scrollpane_size_y"));
			addActor(sp);
		}

		/**
		 * Resets all twelve boxes to unticked and plays the button sound. Every row click and each
		 * Cancel case calls it just before ticking one box, so exactly one box is ticked
		 * afterwards.
		 */
		public void setUncheck() {
			game.sound.button.play();
			mIbutton1.setDrawable(iUncheck);mIbutton2.setDrawable(iUncheck);mIbutton3.setDrawable(iUncheck);
			mIbutton4.setDrawable(iUncheck);mIbutton5.setDrawable(iUncheck);mIbutton6.setDrawable(iUncheck);
			mIbutton7.setDrawable(iUncheck);mIbutton8.setDrawable(iUncheck);mIbutton9.setDrawable(iUncheck);
			mIbutton10.setDrawable(iUncheck);mIbutton11.setDrawable(iUncheck);mIbutton12.setDrawable(iUncheck);
		}
	}

}
