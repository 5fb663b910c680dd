package vpoint.quoc.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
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
 */
public class PracticeScreen extends AbstractScreen {

    /**
     * Created on the first getInstance call and reused after that, so the panels and fields keep
     * their state between visits.
     */
    public static PracticeScreen instance = null;
    private int mScreen = 1;
    public String sString = "Identify 2-dimensional shapes";


    private int checkSelect;

    /**
     * The submit button ignores clicks while this is false, so it plays no sound and skips
     * check().
     */
    private boolean mCheck = false;

    private MyStage stage = new MyStage();

    private Label.LabelStyle lbtext22, lbtext25, lbtext60, lbtext60notscale, lbtext70;

    private TextureRegionDrawable mHomeNormal, mHomePressed, mReturnNormal,
            mReturnPressed, mSummitOk, mSummitDisable;

    private Image btnSummit;

    private Label mLabelText;

    private Identify_2_dimensional_shapes identify2;
    private Identify_3_dimensional_figures identify3;
    private Geometry_of_everyday_objects geometry;
    private Relate_planar_and_solid_figures relate;
    private Count_sides_and_vertices countSide;
    private Count_edges_vertices_and_faces countFace;
    private Compare_sides_and_vertices compare2d;
    private Compare_edges_vertices_and_faces compare3d;
    private Open_and_closed_shapes open;
    private Flip_turn_and_slide flip;
    private Symmetry symmetry;
    private Same_shape same;

    SettingDialog dlgSetting;
    AlertCorrect alertCorrect;
    AlertIncorrect alertIncorrect;
    AlertExplanation alertExplanation;

    public PracticeScreen() {
        super();
        // AssetManager.get throws if these atlases are not already loaded, so all three must
        // finish loading before this screen is first built.
        TextureAtlas bgAtlas = game.manager.get("data/graphics/backgrounds.atlas", TextureAtlas.class);
        TextureAtlas uiAtlas = game.manager.get("data/graphics/ui.atlas", TextureAtlas.class);
        TextureAtlas graphicAtlas = game.manager.get("data/graphics/graphics.atlas", TextureAtlas.class);


        BitmapFont text25 = new BitmapFont(Gdx.files.internal("data/font/text25.fnt"), uiAtlas.findRegion("text25"), false);
        BitmapFont text60 = new BitmapFont(Gdx.files.internal("data/font/text60.fnt"), uiAtlas.findRegion("text60"), false);
        // scale() adds to the current scale, so this font goes from 1 to 2.
        text60.scale(1);

        // This is a second font from the same file because scale is stored on each BitmapFont.
        // Scaling a shared instance would also change lbtext60.
        BitmapFont text60notscale = new BitmapFont(Gdx.files.internal("data/font/text60.fnt"), uiAtlas.findRegion("text60"), false);
        // The amount from "scale_font" is added to the base scale of 1.
        text60notscale.scale(getDimen("scale_font"));

        BitmapFont text70 = new BitmapFont(Gdx.files.internal("data/font/fontNumberCorrect.fnt"), uiAtlas.findRegion("fontNumberCorrect"), false);

        BitmapFont text22 = new BitmapFont(Gdx.files.internal("data/font/text22.fnt"), uiAtlas.findRegion("text22"), false);

        lbtext22 = new Label.LabelStyle(text22, Color.WHITE);
        lbtext25 = new Label.LabelStyle(text25, Color.BLACK);
        lbtext60 = new Label.LabelStyle(text60, Color.WHITE);
        lbtext60notscale = new Label.LabelStyle(text60notscale, Color.WHITE);
        lbtext70 = new Label.LabelStyle(text70, Color.BLUE);

        mHomeNormal = new TextureRegionDrawable(uiAtlas.findRegion("btn_home_normal"));
        mHomePressed = new TextureRegionDrawable(uiAtlas.findRegion("btn_home_pressed"));
        mReturnNormal = new TextureRegionDrawable(uiAtlas.findRegion("btn_return_normal"));
        mReturnPressed = new TextureRegionDrawable(uiAtlas.findRegion("btn_return_pressed"));
        mSummitOk = new TextureRegionDrawable(uiAtlas.findRegion("button-submit"));
        mSummitDisable = new TextureRegionDrawable(uiAtlas.findRegion("btn_submit_disable"));

        Image bg = new Image(bgAtlas.findRegion("bg-Practice-Geometry1"));
        bg.setFillParent(true);
        stage.addActor(bg);

        Image btnSetting = new Image(uiAtlas.findRegion("button-setting"));
        btnSetting.setPosition(getDimen("btn_setting_x"), getDimen("btn_setting_y"));
        stage.addActor(btnSetting);

        Button btnHome = new Button(mHomeNormal, mHomePressed);
        btnHome.setPosition(getDimen("btn_home_x"), getDimen("btn_home_y"));
        stage.addActor(btnHome);

        Button btnReturn = new Button(mReturnNormal, mReturnPressed);
        btnReturn.setPosition(getDimen("btn_return_x"), getDimen("btn_return_y"));
        stage.addActor(btnReturn);

        // The button starts with the disabled image.
        btnSummit = new Image(mSummitDisable);
        // Centres the button across the design width. For example, an assumeWidth of 800 and a
        // button width of 200 give x = 300.
        btnSummit.setPosition((game.assumeWidth - btnSummit.getWidth()) / 2,
                getDimen("btn_submit_y"));
        stage.addActor(btnSummit);

        // The text starts as sString, the title of the panel that is visible first.
        mLabelText = new Label(sString, lbtext22);
        mLabelText.setWidth(getDimen("title_size_x"));
        // centered
        mLabelText.setAlignment(1);
        mLabelText.setWrap(true);
        mLabelText.setPosition(getDimen("title_x"), getDimen("title_y"));
        stage.addActor(mLabelText);

        btnReturn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                onBackKeyPress();
            }
        });

        // Home leaves through the same onBackKeyPress path as the return button.
        btnHome.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                onBackKeyPress();
            }
        });

        btnSummit.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Clicks are dropped until mCheck is set, which keeps a disabled button from
                // playing sound or checking.
                if (mCheck) {
                    game.sound.button.play();
                    check();
                }
            }
        });

        btnSetting.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.sound.button.play();
                // dlgSetting is assigned later in this constructor. The listener only runs after
                // construction has finished, so the field is set by then.
                dlgSetting.setVisible(true);
            }
        });

        // The first three panels take (game, uiAtlas, style, graphicAtlas). The others take (game,
        // style, uiAtlas, graphicAtlas), so keep the argument order when adding or swapping
        // panels.
        identify2 = new Identify_2_dimensional_shapes(game, uiAtlas, lbtext25, graphicAtlas);
        identify2.setPosition(getDimen("identify2_x"), getDimen("identify2_y"));
        // This is the only panel shown at start. Every other panel is added hidden.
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

        // The dialogs come after all the panels so they are drawn over them. They start hidden.
        dlgSetting = new SettingDialog(uiAtlas, bgAtlas);
        dlgSetting.setVisible(false);
        stage.addActor(dlgSetting);

        alertCorrect = new AlertCorrect(uiAtlas);
        alertCorrect.setVisible(false);
        stage.addActor(alertCorrect);

        alertIncorrect = new AlertIncorrect(uiAtlas, graphicAtlas);
        alertIncorrect.setVisible(false);
        stage.addActor(alertIncorrect);

        alertExplanation = new AlertExplanation(uiAtlas, bgAtlas, graphicAtlas);
        alertExplanation.setVisible(false);
        stage.addActor(alertExplanation);
    }

    /**
     * The first call builds the screen, which needs the atlases already loaded. Later calls return
     * the same object.
     */
    public static Screen getInstance() {
        if (instance == null) {
            instance = new PracticeScreen();
        }
        return instance;
    }


}
