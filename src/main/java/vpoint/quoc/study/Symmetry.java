/*
 * Builds a study screen that pages through randomly chosen figures and shows whether each one is
 * symmetrical. drawGroup sets up YES/NO indicator images, an explain button, a ScrollLayer, an
 * axis overlay and an explanation label. addScroll draws a figure with randomG1, appends it as a
 * new page and records its category in text. The scroller's listener hides the overlay and label
 * when a move starts and appends another page when it ends, while a click on the explain button
 * runs checkSymmertry on the current page. Both addScroll and checkSymmertry read the current
 * page's category from text, so text must hold exactly one entry per page, in the order pages were
 * added.
 */
package vpoint.quoc.study;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import java.util.ArrayList;

import vpoint.quoc.Geometry1st.Geometry;
import vpoint.quoc.Geometry1st.ScrollLayer;

public class Symmetry extends Group{

    private TextureRegionDrawable ExplanNormal, ExplanPress;
    private Image YES, NO;
    private Image duongke;
    private Label label;
    private Button explan;
    private int mNumberImage;
    /**
     * Holds the last symmetric type drawn (0 to 3) and is read only inside randomG1.
     */
    private int TYPE;
    /**
     * Holds the last coin flip (0 = not symmetric, 1 = symmetric) and is read only inside
     * randomG1.
     */
    private int correct;
    ScrollLayer scroller;
    private TextureAtlas uiAtlas, graphicAtlas;
    private Label.LabelStyle labelStyle;
    private Geometry game;
    /**
     * Null until the first randomG1 call; addScroll always calls randomG1 before it reads this
     * field.
     */
    private String category = null;
    boolean check = false;
    Button.ButtonStyle disable;
    Button.ButtonStyle normal;
    /**
     * One category per page in append order, so index 0 describes the first page the scroller
     * received.
     */
    ArrayList<String> text = new ArrayList<String>();


    public Symmetry(Geometry game, TextureAtlas uiAtlas, Label.LabelStyle labelStyle, TextureAtlas graphicAtlas) {
        this.game = game;
        this.uiAtlas = uiAtlas;
        this.labelStyle = labelStyle;
        this.graphicAtlas = graphicAtlas;
        drawGroup();
    }


    public void drawGroup() {
        ExplanNormal = new TextureRegionDrawable(uiAtlas.findRegion("btn_explan_normal"));
        ExplanPress = new TextureRegionDrawable(uiAtlas.findRegion("btn_explan_pressed"));
        YES = new Image(uiAtlas.findRegion("btn_yes_normal"));
        YES.setPosition(game.getDimen("Symmetry_Study", "btn_YES_x"), game.getDimen("Symmetry_Study", "btn_YES_y"));
        addActor(YES);
        NO = new Image(uiAtlas.findRegion("btn_no_normal"));
        NO.setPosition(game.getDimen("Symmetry_Study", "btn_NO_x"), game.getDimen("Symmetry_Study", "btn_NO_y"));
        addActor(NO);
        // Every state of this style uses the pressed drawable, so the explain button keeps its
        // pressed look after a click until EndMove restores the normal style.
        disable = new Button.ButtonStyle(ExplanPress, ExplanPress, ExplanPress);
        normal = new Button.ButtonStyle(ExplanNormal, ExplanPress, null);
        explan = new Button(ExplanNormal, ExplanPress);
        explan.setPosition((game.assumeWidth - explan.getWidth()) / 2, game.getDimen("Symmetry_Study", "btn_explan_y"));
        explan.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                check = true;
                game.sound.button.play();
                // The check runs before the style swap, so the overlay and label are already
                // updated when the button turns to its pressed look.
                checkSymmertry();
                explan.setStyle(disable);
            }
        });
        addActor(explan);
        Group gr = new Group();
        gr.setSize(game.getDimen("Symmetry_Study", "group_size_x"), game.getDimen("Symmetry_Study", "group_size_y"));
        scroller = new ScrollLayer(gr, game.assumeWidth, game.assumeHeight * 3 / 4, game.assumeWidth);
        addActor(scroller);

        ScrollLayer.onMoveListener l = new ScrollLayer.onMoveListener() {
            @Override
            public void StartMove() {
                // Hides the explanation as soon as dragging begins, so it never sits over a figure
                // it does not describe.
                duongke.setVisible(false);
                label.setVisible(false);
                check = true;
            }

            @Override
            public void EndMove(int CurrentPage, int PageCount) {
                // Each finished move appends one more random page, so the number of pages grows by
                // one per move, and the explain button gets its normal style back.
                addScroll();
                explan.setStyle(normal);
            }
        };


        scroller.setListener(l);
        // Adds the first page before duongke and label exist; this works because addScroll touches
        // neither of them.
        addScroll();

        // Returning null from hit means the overlay never takes touches, so drags over it still
        // reach the actors beneath it, such as the scroller.
        duongke = new Image(graphicAtlas.findRegion("doixungcheo1")) {
            @Override
            public Actor hit(float x, float y, boolean touchable) {
                return null;
            }
        };
        duongke.setPosition(game.getDimen("Symmetry_Study", "image_duongke_x"), game.getDimen("Symmetry_Study", "image_duongke_y"));
        duongke.setName("Duong ke");
        duongke.setVisible(false);
        addActor(duongke);

        // This starting text is replaced on each checkSymmertry call and stays hidden until then.
        label = new Label("Figures that can be  divided into 2 equal and identical parts are symmetrical figures. ", labelStyle);
        label.setPosition(game.getDimen("Symmetry_Study", "label_x"), game.getDimen("Symmetry_Study", "label_y"));
        label.setWidth(game.getDimen("Symmetry_Study", "label_width_x"));
        label.setWrap(true);
        label.setVisible(false);
        addActor(label);
    }

    public void addScroll() {

        Table tb = new Table();
        // randomG1 must run first because it sets category and mNumberImage for the region name
        // below.
        randomG1();
        // Builds the region name from the draw; for example, category "doixungdoc" with number 5
        // gives "doixungdoc (5)".
        tb.add(new Image(graphicAtlas.findRegion(category +" (" + mNumberImage+ ")")));
        scroller.addWidget(tb);
        // Recorded right after addWidget, so the new page and its category share the same
        // position.
        text.add(category);
        // Sections are treated as numbered from 1, so section n reads text index n - 1; the
        // non-symmetric category highlights NO, and the other four categories highlight YES.
        if (text.get(scroller.calculateCurrentSection() - 1).equals("khongdoixung")) {
            NO.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_no_prssed")));
            YES.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_yes_normal")));
        } else if (text.get(scroller.calculateCurrentSection() - 1).equals("doixungcheo1")) {
            NO.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_no_normal")));
            YES.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_yes_pressed")));
        } else if (text.get(scroller.calculateCurrentSection() - 1).equals("doixungcheo2")) {
            NO.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_no_normal")));
            YES.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_yes_pressed")));
        } else if (text.get(scroller.calculateCurrentSection() - 1).equals("doixungdoc")) {
            NO.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_no_normal")));
            YES.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_yes_pressed")));
        } else if (text.get(scroller.calculateCurrentSection() - 1).equals("doixungngang")) {
            NO.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_no_normal")));
            YES.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_yes_pressed")));
        }
    }

    public void randomG1(){
        // Both bounds are inclusive, so symmetric and non-symmetric figures are equally likely.
        correct = MathUtils.random(0, 1);
        // correct: 0.khong doi xung
        // 1: co doi xung
        if (correct == 0) {
            // The upper bound caps the numbered variants requested for this category in addScroll.
            mNumberImage = MathUtils.random(1, 62);
            category = "khongdoixung";
        } else {
            // The four symmetric types are equally likely, so each one comes up one time in eight
            // overall.
            TYPE = MathUtils.random(0, 3);
            // 0:doixungcheo1
            // 1: doixungcheo2
            // 2: doixungdoc
            // 3: doixungngang
            if (TYPE == 0) {
                // Each branch pairs a variant range with its category: 1–12, 1–9, 1–22 and 1–12
                // for the four types.
                mNumberImage = MathUtils.random(1, 12);
                category = "doixungcheo1";

            } else if (TYPE == 1) {
                mNumberImage = MathUtils.random(1, 9);
                category = "doixungcheo2";
            } else if (TYPE == 2) {
                mNumberImage = MathUtils.random(1, 22);
                category = "doixungdoc";
            } else {
                mNumberImage = MathUtils.random(1, 12);
                category = "doixungngang";
            }

        }
    }

    public void checkSymmertry() {
        // Uses the same section-to-index mapping as addScroll; a non-symmetric figure shows only
        // the label, with the overlay hidden.
        if (text.get(scroller.calculateCurrentSection() - 1).equals("khongdoixung")) {
            duongke.setVisible(false);
            label.setVisible(true);
            label.setText("Figures that can not be  divided into 2 equal and identical parts are unsymmetrical figures. ");
            NO.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_no_prssed")));
            YES.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_yes_normal")));
        } else if (text.get(scroller.calculateCurrentSection() - 1).equals("doixungcheo1")) {
            // Each symmetric branch loads the overlay region with the same name as the category,
            // so the drawn axis matches the kind of symmetry.
            duongke.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("doixungcheo1")));
            duongke.setVisible(true);
            label.setVisible(true);
            label.setText("Figures that can be  divided into 2 equal and identical parts are symmetrical figures. ");
            NO.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_no_normal")));
            YES.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_yes_pressed")));
        } else if (text.get(scroller.calculateCurrentSection() - 1).equals("doixungcheo2")) {
            duongke.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("doixungcheo2")));
            duongke.setVisible(true);
            label.setVisible(true);
            label.setText("Figures that can be  divided into 2 equal and identical parts are symmetrical figures. ");
            NO.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_no_normal")));
            YES.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_yes_pressed")));
        } else if (text.get(scroller.calculateCurrentSection() - 1).equals("doixungdoc")) {
            duongke.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("doixungdoc")));
            duongke.setVisible(true);
            label.setVisible(true);
            label.setText("Figures that can be  divided into 2 equal and identical parts are symmetrical figures. ");
            NO.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_no_normal")));
            YES.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_yes_pressed")));
        } else if (text.get(scroller.calculateCurrentSection() - 1).equals("doixungngang")) {
            // The last branch works like the other symmetric cases; an unmatched category would
            // leave the overlay, label and buttons unchanged.
            duongke.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("doixungngang")));
            duongke.setVisible(true);
            label.setVisible(true);
            label.setText("Figures that can be  divided into 2 equal and identical parts are symmetrical figures. ");
            NO.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_no_normal")));
            YES.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_yes_pressed")));
        }
    }

}
