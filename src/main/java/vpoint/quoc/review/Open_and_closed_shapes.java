/*
 * Builds a review panel for an open-or-closed shape question: a prompt, one shape picture, and two
 * boxes labelled "Open" for box 1 and "Closed" for box 2. drawGroup clears and rebuilds every
 * actor on each call, then marks the boxes; no input listeners are added. Positions come from
 * mGame.getDimen under "Open_and_closed_shapes_Practice".
 */
package vpoint.quoc.review;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.Geometry1st.Geometry;

public class Open_and_closed_shapes extends Group {

    private TextureAtlas uiAtlas;

    private TextureAtlas graphicAtlas;

    /**
     * Source of every position and size, read through getDimen(section, key).
     */
    private Geometry mGame;

    private Label.LabelStyle style;

    private TextureRegionDrawable iCheck;

    private TextureRegionDrawable iUncheck;

    private TextureRegionDrawable iWrong;

    /**
     * Box 1 corresponds to label1 "Open" and box 2 to label2 "Closed", matched by their numbered
     * position keys.
     */
    private Image btnCheck1;

    private Image btnCheck2;

    /**
     * Only stores the collaborators; nothing is drawn until drawGroup runs.
     */
    public Open_and_closed_shapes(Geometry game, Label.LabelStyle style, TextureAtlas uiAtlas, TextureAtlas graphicAtlas) {
        this.mGame = game;
        this.style = style;
        this.uiAtlas = uiAtlas;
        this.graphicAtlas = graphicAtlas;
    }

    /**
     * text picks the picture, answer picks the box that gets the incorrect icon, and expected picks
     * the box that gets the check. Each call clears and rebuilds the whole panel.
     */
    public void drawGroup(String text,int answer,int expected) {
        this.clear();
        // Rebuilt on each call; both boxes start as iUncheck until the marking steps at the end.
        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
        iWrong = new TextureRegionDrawable(uiAtlas.findRegion("icon_review_quiz_incorrect"));

        Label lb = new Label("Is this shape open or closed?",style);
        lb.setPosition(
                mGame.getDimen("Open_and_closed_shapes_Practice", "label_text_x"),
                mGame.getDimen("Open_and_closed_shapes_Practice", "label_text_y"));
        this.addActor(lb);

        // The picture's region name is built from text; for example, text "3" looks up "open (3)".
        Image img = new Image(graphicAtlas.findRegion("open ("+text+")"));
        img.setPosition(
                mGame.getDimen("Open_and_closed_shapes_Practice", "image_x"),
                mGame.getDimen("Open_and_closed_shapes_Practice", "image_y"));
        this.addActor(img);

        btnCheck1 = new Image(iUncheck);
        btnCheck1.setPosition(
                mGame.getDimen("Open_and_closed_shapes_Practice", "btn_1_x"),
                mGame.getDimen("Open_and_closed_shapes_Practice", "btn_1_y"));
        this.addActor(btnCheck1);

        btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(
                mGame.getDimen("Open_and_closed_shapes_Practice", "btn_2_x"),
                mGame.getDimen("Open_and_closed_shapes_Practice", "btn_2_y"));
        this.addActor(btnCheck2);

        // Box size is read from the Identify_3_dimensional_figures_Practice section rather than
        // this class's own, so changing that entry resizes these boxes as well.
        btnCheck1.setSize(mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"),mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"));
        btnCheck2.setSize(mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"),mGame.getDimen("Identify_3_dimensional_figures_Practice", "size_button"));

        Label label1 = new Label("Open",style);
        label1.setPosition(
                mGame.getDimen("Open_and_closed_shapes_Practice", "label_1_x"),
                mGame.getDimen("Open_and_closed_shapes_Practice", "label_1_y"));
        this.addActor(label1);


        Label label2 = new Label("Closed",style);
        label2.setPosition(
                mGame.getDimen("Open_and_closed_shapes_Practice", "label_2_x"),
                mGame.getDimen("Open_and_closed_shapes_Practice", "label_2_y"));
        this.addActor(label2);

        // Any answer other than 1 marks box 2, so the incorrect icon is always set on exactly one
        // box before the check step runs.
        if (answer == 1) btnCheck1.setDrawable(iWrong);
        else btnCheck2.setDrawable(iWrong);

        // Set after the incorrect icon so the check replaces it on the same box. An expected value
        // other than 1 or 2 draws no check.
        if (expected == 1) btnCheck1.setDrawable(iCheck);
        else if (expected == 2) btnCheck2.setDrawable(iCheck);

    }
}
