/*
 * Shows the marked result of one comparison question about two figures: a wrapped prompt, two tick
 * boxes and two tinted figure images, each placed from a dimension looked up under the
 * "Compare_edges_vertices_and_faces_Practice" key. drawGroup clears the group and rebuilds every
 * actor, so one instance can be redrawn for each question. Marking is set once per call. The box
 * named by answer gets the incorrect icon, and the box named by expected gets the check, which
 * wins when both name the same box.
 */
package vpoint.quoc.review;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.Geometry1st.Geometry;

public class Compare_edges_vertices_and_faces extends Group {

    /**
     * Supplies the tick-box and incorrect-icon regions, while graphicAtlas supplies the figure
     * images.
     */
    private TextureAtlas uiAtlas;
    private Image btnCheck1;
    private Image btnCheck2;
    private TextureRegionDrawable iCheck;
    private TextureRegionDrawable iUncheck;
    private TextureRegionDrawable iWrong;
    private Geometry mGame;
    private Label.LabelStyle style;
    private TextureAtlas graphicAtlas;
    private Image img1, img2;

    public Compare_edges_vertices_and_faces(Geometry game, Label.LabelStyle style, TextureAtlas uiAtlas, TextureAtlas graphicAtlas) {
        mGame = game;
        this.style = style;
        this.uiAtlas = uiAtlas;
        this.graphicAtlas = graphicAtlas;
    }

    /**
     * styleofGroup 0–2 asks for fewer vertices, edges or faces, and 3–4 for more vertices or
     * edges. Any other value asks for more faces. For answer and expected, 1 means the first box and
     * any other value means the second.
     */
    public void drawGroup(int styleofGroup, final String IMAGE1, final String IMAGE2, Color color1, Color color2, int answer, int expected) {
        // Drops the actors from any earlier call, so the button and image fields always point at
        // the actors now on screen.
        clear();
        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
        iWrong = new TextureRegionDrawable(uiAtlas.findRegion("icon_review_quiz_incorrect"));
        // The placeholder text is replaced by the branch below; for example, styleofGroup 7 falls
        // to the last branch and asks about more faces.
        Label lb = new Label("xxxxxxx",style);
        lb.setPosition(mGame.getDimen("Compare_edges_vertices_and_faces_Practice", "label_x"), mGame.getDimen("Compare_edges_vertices_and_faces_Practice", "label_y"));
        lb.setWidth(mGame.getDimen("Compare_edges_vertices_and_faces_Practice", "label_width"));
        lb.setWrap(true);
        addActor(lb);
        if (styleofGroup == 0) {
            lb.setText("Which figure has fewer vertices?");
        } else if (styleofGroup == 1) {
            lb.setText("Which figure has fewer edges?");
        } else if (styleofGroup == 2) {
            lb.setText("Which figure has fewer faces?");
        } else if (styleofGroup == 3) {
            lb.setText("Which figure has more vertices?");
        } else if (styleofGroup == 4) {
            lb.setText("Which figure has more edges?");
        } else {
            lb.setText("Which figure has more faces?");
        }

        // Both boxes start unchecked, and only the marking steps at the end change their
        // drawables.
        btnCheck1 = new Image(iUncheck);
        btnCheck1.setPosition(mGame.getDimen("Compare_edges_vertices_and_faces_Practice","btn_check_1_x"), mGame.getDimen("Compare_edges_vertices_and_faces_Practice","btn_check_1_y"));
        addActor(btnCheck1);

        btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(mGame.getDimen("Compare_edges_vertices_and_faces_Practice","btn_check_2_x"), mGame.getDimen("Compare_edges_vertices_and_faces_Practice","btn_check_2_y"));
        addActor(btnCheck2);

        // Prefixing "" turns a null name into the text "null" before the region lookup.
        img1 = new Image(graphicAtlas.findRegion("" + IMAGE1));
        img1.setPosition(mGame.getDimen("Compare_edges_vertices_and_faces_Practice","image_1_x"), mGame.getDimen("Compare_edges_vertices_and_faces_Practice","image_1_y"));
        // The colour multiplies the region's pixels, so one region can be shown in different
        // tints.
        img1.setColor(color1);
        addActor(img1);
        img2 = new Image(graphicAtlas.findRegion("" + IMAGE2));
        img2.setPosition(mGame.getDimen("Compare_edges_vertices_and_faces_Practice","image_2_x"), mGame.getDimen("Compare_edges_vertices_and_faces_Practice","image_2_y"));
        img2.setColor(color2);
        addActor(img2);
            // The incorrect icon goes on first so the check below replaces it when answer and
            // expected name the same box. Swapping these two blocks would hide the check.
            if (answer == 1) {
                btnCheck1.setDrawable(iWrong);
            } else {
                btnCheck2.setDrawable(iWrong);
            }
        // Example: answer 2 and expected 1 leave box 2 with the incorrect icon and box 1 checked.
        if (expected == 1) {
            btnCheck1.setDrawable(iCheck);
        } else {
            btnCheck2.setDrawable(iCheck);
        }
    }

}
