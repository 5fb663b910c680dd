/*
 * Shows the marked result of one question that compares the sides or vertices of two flat shapes,
 * laid out from dimensions under the "Compare_sides_and_vertices_Practice" key. drawGroup clears
 * the group and adds a prompt, two unchecked boxes and two shape images. It then marks the box
 * named by answer as incorrect and the box named by expected as checked, in that order, so the
 * check shows when they match. Each call rebuilds the whole screen.
 */
package vpoint.quoc.review;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import vpoint.quoc.Geometry1st.Geometry;

public class Compare_sides_and_vertices extends Group {

    private TextureAtlas uiAtlas;
    private Image btnCheck1;
    private Image btnCheck2;
    private TextureRegionDrawable iCheck;
    private TextureRegionDrawable iUncheck;
    private TextureRegionDrawable iWrong;
    public int x1, x2;
    private Geometry mGame;
    private Label.LabelStyle style;
    private TextureAtlas graphicAtlas;
    private Image img1, img2;
    public Array<Integer> arr = new Array<Integer>();
    public int socanh, sodinh, pos, styleofGroup;

    public Compare_sides_and_vertices(Geometry game, Label.LabelStyle style, TextureAtlas uiAtlas, TextureAtlas graphicAtlas) {
        mGame = game;
        this.uiAtlas = uiAtlas;
        this.style = style;
        this.graphicAtlas = graphicAtlas;
    }

    /**
     * Inside this method x1, x2 and styleofGroup are the parameters, which shadow the public
     * fields of the same names, so the fields are left unchanged. For answer and expected, 1 means
     * the first box and any other value the second.
     */
    public void drawGroup(final String x1, final String x2, final int styleofGroup, int answer, int expected) {
        clear();
        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
        iWrong = new TextureRegionDrawable(uiAtlas.findRegion("icon_review_quiz_incorrect"));
        Label lb = new Label("xxxxxxx",style);
        lb.setPosition(mGame.getDimen("Compare_sides_and_vertices_Practice", "label_x"), mGame.getDimen("Compare_sides_and_vertices_Practice", "label_y"));
        lb.setWidth(mGame.getDimen("Compare_sides_and_vertices_Practice", "label_width"));
        lb.setWrap(true);
        addActor(lb);
        // 0 and 1 ask for fewer vertices or sides, and 2 asks for more vertices; any other value,
        // such as 3 or -1, asks for more sides.
        if (styleofGroup == 0) {
            lb.setText("Which shape has fewer vertices");
        } else if (styleofGroup == 1) {
            lb.setText("Which shape has fewer sides");
        } else if (styleofGroup == 2) {
            lb.setText("Which shape has more vertices");
        } else {
            lb.setText("Which shape has more sides");
        }


        btnCheck1 = new Image(iUncheck);
        btnCheck1.setPosition(mGame.getDimen("Compare_sides_and_vertices_Practice","btn_check_1_x"), mGame.getDimen("Compare_sides_and_vertices_Practice","btn_check_1_y"));
        addActor(btnCheck1);

        btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(mGame.getDimen("Compare_sides_and_vertices_Practice","btn_check_2_x"), mGame.getDimen("Compare_sides_and_vertices_Practice","btn_check_2_y"));
        addActor(btnCheck2);

        // x1 fills the number slot of the region name, so x1 "5" looks up
        // "thumbail_practice_geometry_identifyshapesII (5)".
        img1 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + x1 + ")"));
        img1.setPosition(mGame.getDimen("Compare_sides_and_vertices_Practice","image_1_x"), mGame.getDimen("Compare_sides_and_vertices_Practice","image_1_y"));
        addActor(img1);

        img2 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + x2 + ")"));
        img2.setPosition(mGame.getDimen("Compare_sides_and_vertices_Practice","image_2_x"), mGame.getDimen("Compare_sides_and_vertices_Practice","image_2_y"));
        addActor(img2);

            if (answer == 1) {
                btnCheck1.setDrawable(iWrong);
            } else {
                btnCheck2.setDrawable(iWrong);
            }
        // Example: answer 1 and expected 2 leave box 1 incorrect and box 2 checked.
        if (expected == 1) {
            btnCheck1.setDrawable(iCheck);
        } else {
            btnCheck2.setDrawable(iCheck);
        }
    }
}
