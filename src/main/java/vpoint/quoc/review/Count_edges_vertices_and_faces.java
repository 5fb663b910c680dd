/*
 * Shows the marked result of a four-choice question asking how many vertices, edges or faces one
 * shape has, laid out from dimensions under the "Count_edges_vertices_and_faces_Practice" key.
 * drawGroup clears the group and adds the prompt, the tinted shape image, four square tick boxes
 * and four option labels. It then hands the option strings to PositionVertices, PositionSide or
 * PositionFace to fill the labels. Those three methods share one arrangement: the fourth string is
 * the correct count, and pos picks which label gets it. The same pos then chooses the checked box,
 * so the check always sits beside the correct count, after answer has marked its box incorrect.
 */
package vpoint.quoc.review;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.Geometry1st.Geometry;

public class Count_edges_vertices_and_faces extends Group {

    private TextureAtlas uiAtlas;
    private Image btnCheck1;
    private Image btnCheck2;
    private Image btnCheck3;
    private Image btnCheck4;
    private Image imganw;
    private TextureRegionDrawable iCheck;
    private TextureRegionDrawable iUncheck;
    private TextureRegionDrawable iWrong;
    /**
     * Option labels filled by the Position methods. They exist only after drawGroup has run, so
     * calling a Position method first throws a NullPointerException.
     */
    private Label mLabel1, mLabel2, mLabel3, mLabel4;
    /**
     * The Position methods' last parameters and drawGroup's pos share these names and shadow them,
     * so those calls never write these fields.
     */
    public int socanh, sodinh, somat, pos;
    private Geometry game;
    private Label.LabelStyle style;
    private TextureAtlas graphicAtlas;
    public int styleofGroup;

    public Count_edges_vertices_and_faces(Geometry game, Label.LabelStyle style, TextureAtlas uiAtlas, TextureAtlas graphicAtlas) {
        this.game = game;
        this.style = style;
        this.uiAtlas = uiAtlas;
        this.graphicAtlas = graphicAtlas;
    }

    /**
     * x4 is the correct count and x1 to x3 are the wrong choices. pos 1 to 3 puts the correct
     * count in that slot, and any other value puts it in slot 4. answer 1 to 3 marks that box
     * incorrect, and any other value marks box 4.
     */
    public void drawGroup(final int styleofGroup, final String TEXT, int pos, final String x1, final String x2, final String x3, final String x4, final int answer, final Color color) {
        clear();
        Label lb1 = new Label("xxxxxxxxxxxxxxx", style);
        lb1.setWrap(true);
        lb1.setWidth(game.getDimen("Count_edges_vertices_and_faces_Practice", "label_width"));
        lb1.setPosition(game.getDimen("Count_edges_vertices_and_faces_Practice", "label_x"), game.getDimen("Count_edges_vertices_and_faces_Practice", "label_y"));
        addActor(lb1);
        // TEXT names the shape region in graphicAtlas, and color tints it.
        imganw = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("" + TEXT)));
        imganw.setPosition(game.getDimen("Count_edges_vertices_and_faces_Practice", "image_hienthi_x"), game.getDimen("Count_edges_vertices_and_faces_Practice", "image_hienthi_y"));
        imganw.setColor(color);
        addActor(imganw);
        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
        iWrong = new TextureRegionDrawable(uiAtlas.findRegion("icon_review_quiz_incorrect"));

        // Every box starts unchecked, and only the two marking blocks at the end swap their
        // drawables.
        btnCheck1 = new Image(iUncheck);
        btnCheck1.setPosition(game.getDimen("Count_edges_vertices_and_faces_Practice", "btn_check_1_x"), game.getDimen("Count_edges_vertices_and_faces_Practice", "btn_check_1_y"));
        addActor(btnCheck1);

        btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(game.getDimen("Count_edges_vertices_and_faces_Practice", "btn_check_2_x"), game.getDimen("Count_edges_vertices_and_faces_Practice", "btn_check_2_y"));
        addActor(btnCheck2);

        btnCheck3 = new Image(iUncheck);
        btnCheck3.setPosition(game.getDimen("Count_edges_vertices_and_faces_Practice", "btn_check_3_x"), game.getDimen("Count_edges_vertices_and_faces_Practice", "btn_check_3_y"));
        addActor(btnCheck3);

        btnCheck4 = new Image(iUncheck);
        btnCheck4.setPosition(game.getDimen("Count_edges_vertices_and_faces_Practice", "btn_check_4_x"), game.getDimen("Count_edges_vertices_and_faces_Practice", "btn_check_4_y"));
        addActor(btnCheck4);

        // The option labels sit at the image_N dimension keys and get their text from the Position
        // methods.
        mLabel1 = new Label("zxzx", style);
        mLabel1.setPosition(game.getDimen("Count_edges_vertices_and_faces_Practice", "image_1_x"), game.getDimen("Count_edges_vertices_and_faces_Practice", "image_1_y"));
        addActor(mLabel1);

        mLabel2 = new Label("xzxz", style);
        mLabel2.setPosition(game.getDimen("Count_edges_vertices_and_faces_Practice", "image_2_x"), game.getDimen("Count_edges_vertices_and_faces_Practice", "image_2_y"));
        addActor(mLabel2);

        mLabel3 = new Label("zxzx", style);
        mLabel3.setPosition(game.getDimen("Count_edges_vertices_and_faces_Practice", "image_3_x"), game.getDimen("Count_edges_vertices_and_faces_Practice", "image_3_y"));
        addActor(mLabel3);

        mLabel4 = new Label("zxzx", style);
        mLabel4.setPosition(game.getDimen("Count_edges_vertices_and_faces_Practice", "image_4_x"), game.getDimen("Count_edges_vertices_and_faces_Practice", "image_4_y"));
        addActor(mLabel4);


        // All four boxes get the same width and height, which keeps them square whatever the
        // tick-box region's size.
        btnCheck1.setSize(game.getDimen("Count_edges_vertices_and_faces_Practice", "size_of_button"), game.getDimen("Count_edges_vertices_and_faces_Practice", "size_of_button"));
        btnCheck2.setSize(game.getDimen("Count_edges_vertices_and_faces_Practice", "size_of_button"), game.getDimen("Count_edges_vertices_and_faces_Practice", "size_of_button"));
        btnCheck3.setSize(game.getDimen("Count_edges_vertices_and_faces_Practice", "size_of_button"), game.getDimen("Count_edges_vertices_and_faces_Practice", "size_of_button"));
        btnCheck4.setSize(game.getDimen("Count_edges_vertices_and_faces_Practice", "size_of_button"), game.getDimen("Count_edges_vertices_and_faces_Practice", "size_of_button"));

        // 0 asks about vertices and 1 about edges; any other value asks about faces.
        if (styleofGroup == 0) {
            lb1.setText("How many vertices does this shape have?");
            PositionVertices(pos, x1, x2, x3, x4);
        } else if (styleofGroup == 1) {
            lb1.setText("How many edges does this shape have?");
            PositionSide(pos, x1, x2, x3, x4);
        } else {
            lb1.setText("How many faces does this shape have?");
            PositionFace(pos, x1, x2, x3, x4);
        }
            // Example: answer 2 with pos 4 leaves box 2 incorrect and box 4 checked, while answer
            // 3 with pos 3 shows only the check on box 3.
            if (answer == 1) {
                btnCheck1.setDrawable(iWrong);
            } else if (answer == 2) {
                btnCheck2.setDrawable(iWrong);
            } else if (answer == 3) {
                btnCheck3.setDrawable(iWrong);
            } else {
                btnCheck4.setDrawable(iWrong);
            }
        if (pos == 1) {
            btnCheck1.setDrawable(iCheck);
        } else if (pos == 2) {
            btnCheck2.setDrawable(iCheck);
        } else if (pos == 3) {
            btnCheck3.setDrawable(iCheck);
        } else {
            btnCheck4.setDrawable(iCheck);
        }
    }

    /**
     * Writes sodinh into the label at pos and spreads x1 to x3 over the rest in a fixed order.
     * Example: x1 "6", x2 "8", x3 "10", sodinh "12" and pos 3 give labels 8, 10, 12, 6, while pos
     * 0 or 9 give 10, 6, 8, 12.
     */
    public void PositionVertices(int pos, String x1, String x2, String x3, String sodinh) {
        if (pos == 1) {
            mLabel1.setText("" + sodinh);
            mLabel2.setText("" + x1);
            mLabel3.setText("" + x2);
            mLabel4.setText("" + x3);
        } else if (pos == 2) {
            mLabel1.setText("" + x1);
            mLabel2.setText("" + sodinh);
            mLabel3.setText("" + x3);
            mLabel4.setText("" + x2);
        } else if (pos == 3) {
            mLabel1.setText("" + x2);
            mLabel2.setText("" + x3);
            mLabel3.setText("" + sodinh);
            mLabel4.setText("" + x1);
        } else {
            mLabel1.setText("" + x3);
            mLabel2.setText("" + x1);
            mLabel3.setText("" + x2);
            mLabel4.setText("" + sodinh);
        }
    }

    /**
     * Same arrangement as PositionVertices, with socanh as the correct count: pos 1 gives socanh,
     * x1, x2, x3, and pos 2 gives x1, socanh, x3, x2.
     */
    public void PositionSide(int pos, String x1, String x2, String x3, String socanh) {
        if (pos == 1) {
            mLabel1.setText("" + socanh);
            mLabel2.setText("" + x1);
            mLabel3.setText("" + x2);
            mLabel4.setText("" + x3);
        } else if (pos == 2) {
            mLabel1.setText("" + x1);
            mLabel2.setText("" + socanh);
            mLabel3.setText("" + x3);
            mLabel4.setText("" + x2);
        } else if (pos == 3) {
            mLabel1.setText("" + x2);
            mLabel2.setText("" + x3);
            mLabel3.setText("" + socanh);
            mLabel4.setText("" + x1);
        } else {
            mLabel1.setText("" + x3);
            mLabel2.setText("" + x1);
            mLabel3.setText("" + x2);
            mLabel4.setText("" + socanh);
        }
    }

    /**
     * Same arrangement again, with somat as the correct count. Each wrong choice appears once for
     * every pos, so the four labels always hold the four strings.
     */
    public void PositionFace(int pos, String x1, String x2, String x3, String somat) {
        if (pos == 1) {
            mLabel1.setText("" + somat);
            mLabel2.setText("" + x1);
            mLabel3.setText("" + x2);
            mLabel4.setText("" + x3);
        } else if (pos == 2) {
            mLabel1.setText("" + x1);
            mLabel2.setText("" + somat);
            mLabel3.setText("" + x3);
            mLabel4.setText("" + x2);
        } else if (pos == 3) {
            mLabel1.setText("" + x2);
            mLabel2.setText("" + x3);
            mLabel3.setText("" + somat);
            mLabel4.setText("" + x1);
        } else {
            mLabel1.setText("" + x3);
            mLabel2.setText("" + x1);
            mLabel3.setText("" + x2);
            mLabel4.setText("" + somat);
        }
    }
}
