/*
 * Builds one review card for a "select all" shape question as a scene2d Group: a question label,
 * four checkbox images and four thumbnail images, positioned by keys from the game's dimension
 * table. drawGroup rebuilds everything on each call. It clears the old actors, creates new ones,
 * then calls setPositionImg to load thumbnails into slots by index. Last, it sets each checkbox
 * icon from its tick and expected flags. The checkbox and image fields are shared between the two
 * methods, so setPositionImg needs the images that drawGroup creates first. Every thumbnail region
 * name is formed by inserting a key into one fixed pattern.
 */
package vpoint.quoc.review;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.Geometry1st.Geometry;

public class Identify_2_dimensional_shapes extends Group {
    /**
     * Boxes 1 to 4 match the A to D flags of drawGroup; each is replaced on every call.
     */
    private Image btnCheck1, btnCheck2, btnCheck3, btnCheck4;
    private TextureRegionDrawable iCheck, iUncheck, iWrong, iCorrect;
    private Image img1, img2, img3, img4;
    private Geometry mGame;
    private TextureAtlas uiAtlas;
    private TextureAtlas graphicAtlas;
    private Label.LabelStyle style;

    /**
     * Keeps the game for dimension lookups and the two atlases for regions; it creates no actors.
     */
    public Identify_2_dimensional_shapes(Geometry game, TextureAtlas uiAtlas, Label.LabelStyle style, TextureAtlas graphicAtlas) {
        this.mGame = game;
        this.style = style;
        this.uiAtlas = uiAtlas;
        this.graphicAtlas = graphicAtlas;
    }

    /**
     * pN picks the slot for thumbnail xN (1 to 3, any other value slot 4). TickX and ExpectedX choose
     * the icon of box X, where A to D match boxes 1 to 4.
     */
    public void drawGroup(int p1, int p2, int p3, int p4, String x1, String x2, String x3, String x4,
                          String Name,
                          int TickA, int TickB, int TickC, int TickD,
                          int ExpectedA, int ExpectedB, int ExpectedC, int ExpectedD) {
        // Drops the actors of the previous question so the fields below point at the only live
        // copies.
        clear();
        // No width or wrap is set, so the label keeps its preferred single-line width.
        Label lb = new Label("Select all the " + Name, style);
        lb.setName("Label");
        lb.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "label_text_x"),
                mGame.getDimen("Identify_2_dimensional_shapes_Practice", "label_text_y"));
        addActor(lb);

        // Icons are rebuilt on each call, and every box starts with iUncheck until the flag checks
        // below.
        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
        iWrong = new TextureRegionDrawable(uiAtlas.findRegion("icon_review_quiz_incorrect"));
        iCorrect = new TextureRegionDrawable(uiAtlas.findRegion("icon_review_quiz_correct_thieu2"));
        //btn_checkA
        btnCheck1 = new Image(iUncheck);
        // Each checkbox position comes from its own x and y key in the same dimension section.
        btnCheck1.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "btn_check1_x")
                , mGame.getDimen("Identify_2_dimensional_shapes_Practice", "btn_check1_y"));
        addActor(btnCheck1);
        //btn_checkB
        btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "btn_check2_x")
                , mGame.getDimen("Identify_2_dimensional_shapes_Practice", "btn_check2_y"));
        addActor(btnCheck2);
        //btn_checkC
        btnCheck3 = new Image(iUncheck);
        btnCheck3.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "btn_check3_x")
                , mGame.getDimen("Identify_2_dimensional_shapes_Practice", "btn_check3_y"));
        addActor(btnCheck3);
        //btn_checkD
        btnCheck4 = new Image(iUncheck);
        btnCheck4.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "btn_check4_x")
                , mGame.getDimen("Identify_2_dimensional_shapes_Practice", "btn_check4_y"));
        addActor(btnCheck4);

        // All four slots start with x2's thumbnail, so a slot that setPositionImg does not target
        // keeps showing x2's picture.
        img1 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + x2 + ")"));
        img1.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "image_number1_x")
                , mGame.getDimen("Identify_2_dimensional_shapes_Practice", "image_number1_y"));
        img1.setSize(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "size_image")
                , mGame.getDimen("Identify_2_dimensional_shapes_Practice", "size_image"));
        addActor(img1);

        img2 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + x2 + ")"));
        img2.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "image_number2_x")
                , mGame.getDimen("Identify_2_dimensional_shapes_Practice", "image_number2_y"));
        img2.setSize(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "size_image")
                , mGame.getDimen("Identify_2_dimensional_shapes_Practice", "size_image"));
        addActor(img2);

        img3 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + x2 + ")"));
        img3.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "image_number3_x")
                , mGame.getDimen("Identify_2_dimensional_shapes_Practice", "image_number3_y"));
        img3.setSize(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "size_image")
                , mGame.getDimen("Identify_2_dimensional_shapes_Practice", "size_image"));
        addActor(img3);

        img4 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + x2 + ")"));
        img4.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "image_number4_x")
                , mGame.getDimen("Identify_2_dimensional_shapes_Practice", "image_number4_y"));
        img4.setSize(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "size_image")
                , mGame.getDimen("Identify_2_dimensional_shapes_Practice", "size_image"));
        addActor(img4);

        // Needs img1 to img4 from above; calling it before them would hit null fields on the first
        // call.
        setPositionImg(p1, p2, p3, p4, x1, x2, x3, x4);
        // ExpectedX==1 with TickX==1 shows iCheck, ExpectedX==1 alone shows iCorrect, TickX==1 alone
        // shows iWrong, and neither shows iUncheck. Only the exact value 1 counts as set.
        if (ExpectedA == 1) {
            if (TickA == 1) {
                btnCheck1.setDrawable(iCheck);
            } else {
                btnCheck1.setDrawable(iCorrect);
            }
        } else {
            if (TickA == 1) {
                btnCheck1.setDrawable(iWrong);
            } else {
                btnCheck1.setDrawable(iUncheck);
            }
        }
        if (ExpectedB == 1) {
            if (TickB == 1) {
                btnCheck2.setDrawable(iCheck);
            } else {
                btnCheck2.setDrawable(iCorrect);
            }
        } else {
            if (TickB == 1) {
                btnCheck2.setDrawable(iWrong);
            } else {
                btnCheck2.setDrawable(iUncheck);
            }
        }
        if (ExpectedC == 1) {
            if (TickC == 1) {
                btnCheck3.setDrawable(iCheck);
            } else {
                btnCheck3.setDrawable(iCorrect);
            }
        } else {
            if (TickC == 1) {
                btnCheck3.setDrawable(iWrong);
            } else {
                btnCheck3.setDrawable(iUncheck);
            }
        }
        if (ExpectedD == 1) {
            if (TickD == 1) {
                btnCheck4.setDrawable(iCheck);
            } else {
                btnCheck4.setDrawable(iCorrect);
            }
        } else {
            if (TickD == 1) {
                btnCheck4.setDrawable(iWrong);
            } else {
                btnCheck4.setDrawable(iUncheck);
            }
        }
    }

    /**
     * A to D are thumbnail keys, and pN decides which slot gets key N. With p1=2,p2=2,p3=1,p4=3,
     * img1 gets C, img3 gets D, img2 ends with B because B is written after A, and img4 keeps the
     * x2 thumbnail from drawGroup.
     */
    public void setPositionImg(int p1, int p2, int p3, int p4, String A, String B, String C, String D) {
        if (p1 == 1) {
            // Concatenation turns a null key into the text "null", so the lookup still runs with
            // that name.
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + A + ")")));
        } else if (p1 == 2) {
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + A + ")")));
        } else if (p1 == 3) {
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + A + ")")));
        } else {
            // Any pN outside 1 to 3, such as 0 or 5, falls through to slot 4.
            img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + A + ")")));
        }
        if (p2 == 1) {
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + B + ")")));
        } else if (p2 == 2) {
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + B + ")")));
        } else if (p2 == 3) {
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + B + ")")));
        } else {
            img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + B + ")")));
        }
        if (p3 == 1) {
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + C + ")")));
        } else if (p3 == 2) {
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + C + ")")));
        } else if (p3 == 3) {
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + C + ")")));
        } else {
            img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + C + ")")));
        }
        // Runs last, so a slot picked by p4 and an earlier pN ends with D's thumbnail.
        if (p4 == 1) {
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + D + ")")));
        } else if (p4 == 2) {
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + D + ")")));
        } else if (p4 == 3) {
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + D + ")")));
        } else {
            img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + D + ")")));
        }
    }
}
