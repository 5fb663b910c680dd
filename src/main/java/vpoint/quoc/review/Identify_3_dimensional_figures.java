/*
 * Builds one review panel for a 3D-figure quiz as a scene2d Group, in one of two layouts, and adds
 * no input listeners. Group1 shows one figure picture with four text choices, and Group2 shows a
 * question naming a figure with three picture choices. Both first clear the group and rebuild
 * every actor, so one panel object can be reused across questions in any order. Each then marks
 * the slot numbered answer with the incorrect icon and the slot holding choice1 with a check.
 * Every position and size comes from mGame.getDimen under the
 * "Identify_3_dimensional_figures_Practice" section.
 */
package vpoint.quoc.review;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.Geometry1st.Geometry;

public class Identify_3_dimensional_figures extends Group {
    /**
     * Drawables for the three box states, shared by the check-box images. Group1 and Group2
     * re-create them from uiAtlas on each call.
     */
    private TextureRegionDrawable iCheck;

    private TextureRegionDrawable iUncheck;

    private TextureRegionDrawable iWrong;

    private TextureAtlas uiAtlas;

    /**
     * Atlas holding the figure pictures, looked up by region name from the text and choice
     * strings.
     */
    private TextureAtlas graphicAtlas;

    /**
     * Source of every position and size, read through getDimen(section, key).
     */
    private Geometry mGame;

    private Label.LabelStyle style;

    /**
     * Answer boxes in slot order 1 to 4; Group2 uses only the first three. Each call replaces them
     * with new images.
     */
    private Image btnCheck1;

    private Image btnCheck2;

    private Image btnCheck3;

    private Image btnCheck4;

    /**
     * Figure picture shown by Group1.
     */
    private Image imganw;

    /**
     * Picture choices for Group2's slots 1 to 3.
     */
    private Image img1;

    private Image img2;

    private Image img3;

    /**
     * Text choices for Group1's slots 1 to 4.
     */
    private  Label mLabel1;

    private  Label mLabel2;

    private Label mLabel3;

    private Label mLabel4;

    /**
     * Index i of text pairs with index i of name; both hold six entries.
     */
    public String[] text = new String[]{
            "Hinh Hop Chu Nhat",
            "Hinh Kim Tu Thap",
            "Hinh Lap Phuong",
            "Hinh Non",
            "Hinh Tru Tron",
            "Hinh Tron"
    };

    public String[] name = new String[] {
            "Rectangular Prism",
            "Pyramid",
            "Cube",
            "Cone",
            "Cylinder",
            "Sphere",
    };


    /**
     * Only stores the shared collaborators; no actors exist until Group1 or Group2 runs.
     */
    public Identify_3_dimensional_figures(Geometry game, TextureAtlas uiAtlas, Label.LabelStyle style, TextureAtlas graphicAtlas) {
        mGame = game;
        this.style = style;
        this.uiAtlas = uiAtlas;
        this.graphicAtlas = graphicAtlas;
    }

    /**
     * Four-choice layout. text is used verbatim as the atlas region name of the picture, pos is
     * the slot that receives choice1, and answer is the slot given the incorrect icon. Any pos or
     * answer other than 1, 2 or 3 behaves as 4.
     */
    public void Group1(int pos, String text, String choice1, String choice2, String choice3, String choice4, int answer) {
        // Removes the previous question's actors so that repeated calls do not stack panels on top
        // of each other.
        this.clear();

        Label lb1 = new Label("What figure is this?",style);
        lb1.setWrap(true);
        lb1.setWidth(mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_width_x"));
        lb1.setPosition(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_text_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_text_y"));
        this.addActor(lb1);

        imganw = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+text)));
        imganw.setPosition(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_show_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_show_y"));
        this.addActor(imganw);

        // Rebuilt here on each call; all four boxes below start as iUncheck until the marking
        // steps at the end.
        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
        iWrong = new TextureRegionDrawable(uiAtlas.findRegion("icon_review_quiz_incorrect"));


        btnCheck1 = new Image(iUncheck);
        btnCheck1.setPosition(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check1_s1_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check1_s1_y"));
        this.addActor(btnCheck1);

        btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check2_s1_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check2_s1_y"));
        this.addActor(btnCheck2);

        btnCheck3 = new Image(iUncheck);
        btnCheck3.setPosition(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check3_s1_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check3_s1_y"));
        this.addActor(btnCheck3);

        btnCheck4 = new Image(iUncheck);
        btnCheck4.setPosition(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check4_s1_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check4_s1_y"));
        this.addActor(btnCheck4);

        // Placeholder text. Every pos branch below, including the final else, overwrites all four
        // labels, so it never shows.
        mLabel1 = new Label("zxzx", style);
        mLabel1.setPosition(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_1_s1_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_1_s1_y"));
        this.addActor(mLabel1);

        mLabel2 = new Label("xzxz", style);
        mLabel2.setPosition(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_2_s1_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_2_s1_y"));
        this.addActor(mLabel2);

        mLabel3 = new Label("zxzx", style);
        mLabel3.setPosition(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_3_s1_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_3_s1_y"));
        this.addActor(mLabel3);

        mLabel4 = new Label("zxzx", style);
        mLabel4.setPosition(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_4_s1_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_4_s1_y"));
        this.addActor(mLabel4);

        // All four boxes share one square size. scene2d positions are lower-left corners, so
        // resizing here keeps each box anchored where it was placed.
        btnCheck1.setSize(mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"),mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"));
        btnCheck2.setSize(mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"),mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"));
        btnCheck3.setSize(mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"),mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"));
        btnCheck4.setSize(mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"),mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"));

        // choice1 goes into slot pos, and the other choices fill the remaining slots in their
        // given order. For example, pos 3 gives labels choice2, choice3, choice1, choice4.
        if (pos == 1) {
            mLabel1.setText(""+choice1);
            mLabel2.setText(""+choice2);
            mLabel3.setText(""+choice3);
            mLabel4.setText(""+choice4);
        }
        else if (pos == 2) {
            mLabel1.setText(""+choice2);
            mLabel2.setText(""+choice1);
            mLabel3.setText(""+choice3);
            mLabel4.setText(""+choice4);
        }
        else if (pos == 3) {
            mLabel1.setText(""+choice2);
            mLabel2.setText(""+choice3);
            mLabel3.setText(""+choice1);
            mLabel4.setText(""+choice4);
        }
        else {
            mLabel1.setText(""+choice2);
            mLabel2.setText(""+choice3);
            mLabel3.setText(""+choice4);
            mLabel4.setText(""+choice1);
        }

        // answer is applied before pos, so when both name the same slot the check replaces the
        // incorrect icon. With answer 2 and pos 2, only box 2 changes and it shows a check. With
        // answer 4 and pos 1, box 1 is checked and box 4 shows the incorrect icon.
        if (answer == 1) btnCheck1.setDrawable(iWrong);
        else if (answer == 2) btnCheck2.setDrawable(iWrong);
        else if (answer == 3) btnCheck3.setDrawable(iWrong);
        else btnCheck4.setDrawable(iWrong);

        if (pos == 1) btnCheck1.setDrawable(iCheck);
        else if (pos == 2) btnCheck2.setDrawable(iCheck);
        else if (pos == 3) btnCheck3.setDrawable(iCheck);
        else btnCheck4.setDrawable(iCheck);



    }

    /**
     * Three-choice layout. text is inserted into the question, each choice is an atlas region
     * name, pos is the slot that shows choice1, and answer is the slot given the incorrect icon.
     */
    public void Group2(int pos, String text, String choice1, String choice2, String choice3,int answer) {
        this.clear();

        Label lb = new Label("Which of these is a "+text+"?",style);
        lb.setWrap(true);
        lb.setWidth(mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_width_x"));
        lb.setPosition(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_text_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_text_y"));
        this.addActor(lb);

        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
        iWrong = new TextureRegionDrawable(uiAtlas.findRegion("icon_review_quiz_incorrect"));

        btnCheck1 = new Image(iUncheck);
        btnCheck1.setPosition(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check1_s2_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check1_s2_y"));
        this.addActor(btnCheck1);

        btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check2_s2_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check2_s2_y"));
        this.addActor(btnCheck2);

        btnCheck3 = new Image(iUncheck);
        btnCheck3.setPosition(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check3_s2_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check3_s2_y"));
        this.addActor(btnCheck3);

        // Starts with a fixed region. The pos branch below always swaps in the choice drawable and
        // keeps the size set here; img2 and img3 follow the same pattern.
        img1 = new Image(graphicAtlas.findRegion("cone (1)"));
        img1.setPosition(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_1_s2_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_1_s2_y"));
        img1.setSize(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_size_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_size_y")
        );
        this.addActor(img1);

        img2 = new Image(graphicAtlas.findRegion("cone (1)"));
        img2.setPosition(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_2_s2_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_2_s2_y"));
        img2.setSize(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_size_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_size_y")
        );
        this.addActor(img2);

        img3 = new Image(graphicAtlas.findRegion("cone (1)"));
        img3.setPosition(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_3_s2_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_3_s2_y"));
        img3.setSize(
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_size_x"),
                mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_size_y")
        );
        this.addActor(img3);

        btnCheck1.setSize(mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"),mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"));
        btnCheck2.setSize(mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"),mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"));
        btnCheck3.setSize(mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"),mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"));

        // choice1 goes into slot pos and the other two fill the remaining slots in order. Any pos
        // other than 1 or 2 puts choice1 in slot 3. For example, pos 2 gives img1 choice2, img2
        // choice1 and img3 choice3.
        if (pos == 1 ) {
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+choice1)));
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+choice2)));
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+choice3)));
        }
        else if (pos == 2) {
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+choice1)));
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+choice2)));
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+choice3)));
        }
        else {
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+choice1)));
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+choice2)));
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+choice3)));
        }

        // Unlike Group1, neither step has a fallback branch. An answer outside 1 to 3 marks no
        // box, and a pos outside 1 to 3 checks no box even though the images above still use the
        // slot-3 layout. The check is again applied last, so it wins when answer equals pos.
        if (answer == 1) btnCheck1.setDrawable(iWrong);
        else if (answer == 2) btnCheck2.setDrawable(iWrong);
        else if (answer == 3) btnCheck3.setDrawable(iWrong);

        if (pos == 1) btnCheck1.setDrawable(iCheck);
        else if (pos == 2) btnCheck2.setDrawable(iCheck);
        else if (pos == 3) btnCheck3.setDrawable(iCheck);


    }

}
