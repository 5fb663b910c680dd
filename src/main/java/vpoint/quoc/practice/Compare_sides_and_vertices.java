/*
 * Builds one practice question as a scene2d group: two shape pictures, a prompt asking which has
 * fewer or more sides or vertices, and a tick box beside each picture. drawGroup resets the group,
 * picks two picture indices whose side counts differ, picks one of four prompts, lays out every
 * actor from screen dimensions and wires the clicks. A click on a tick box or its picture selects
 * that choice. Callers read getCheck and getNumberCheck, and can turn an index into a count or a
 * name with the check methods.
 */
package vpoint.quoc.practice;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import vpoint.quoc.Geometry1st.Geometry;

public class Compare_sides_and_vertices extends Group {
    private Image img1, img2, btnCheck1, btnCheck2;
    /**
     * x1 and x2 are picture indices from 1–32 or 41–53; styleofGroup picks the prompt; pos is set
     * only by setPositionImage; socanh and sodinh keep the last value computed by checksides and
     * checkvertices.
     */
    public int x1, x2, styleofGroup, pos, socanh, sodinh;
    /**
     * Is 1 or 2 after a click. drawGroup does not reset it, so it is only meaningful while
     * getCheck returns true.
     */
    private int mNumberCheck;
    private String NAME;
    private TextureRegionDrawable iUncheck, iCheck;
    private Boolean check = false;
    private Geometry mGame;
    private TextureAtlas uiAtlas;
    private TextureAtlas graphicAtlas;
    private Label.LabelStyle style;
    /**
     * Pool of candidate picture indices, refilled on every drawGroup call and then narrowed before
     * x2 is drawn.
     */
    public Array<Integer> arr = new Array<Integer>();

    /**
     * The atlases and style must be stored before drawGroup runs, because it uses them to build
     * the first question.
     */
    public Compare_sides_and_vertices(Geometry game, Label.LabelStyle style, TextureAtlas uiAtlas, TextureAtlas graphicAtlas) {
        mGame = game;
        this.uiAtlas = uiAtlas;
        this.graphicAtlas = graphicAtlas;
        this.style = style;
        drawGroup();
    }

    public void drawGroup() {
        // Removes the previous question's actors and their listeners, so calling drawGroup again
        // replaces the question rather than stacking a second one on top.
        clear();
        arr.clear();
        check = false;

        // tick-box2 is the checked look and tick-box1 the unchecked one.
        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));

        int i, tg;
        // Gives 32 + 13 = 45 candidates. Indices 33–40 are never drawn.
        for (i=1; i<33; i++)
            arr.add(i);
        for (i=41; i<54; i++)
            arr.add(i);

        // 0 asks for fewer vertices, 1 for fewer sides, 2 for more vertices and 3 for more sides.
        styleofGroup = MathUtils.random(0, 3);

        // Random x1
        tg = MathUtils.random(arr.size-1);
        x1 = arr.get(tg);

        // Removes every index sharing x1's side count. 1–6 and 13–32 both count 4, so they go
        // together. Example: x1=20 removes 1–6 and 13–32, leaving the 19 values 7–12 and 41–53.
        if (x1>=7 && x1<=12)
            for (i=7; i<13; i++)
                arr.removeValue(i, false);
        else if ((x1>=1 && x1<=6) || (x1>=13 && x1<=32)) {
            for (i=1; i<7; i++)
                arr.removeValue(i, false);
            for (i=13; i<33; i++)
                arr.removeValue(i, false);
        }
        else if (x1>=41 && x1<=43)
            for (i=41; i<44; i++)
                arr.removeValue(i, false);
        else if (x1>=44 && x1<=46)
            for (i=44; i<47; i++)
                arr.removeValue(i, false);
        else if (x1>=47 && x1<=48)
            for (i=47; i<49; i++)
                arr.removeValue(i, false);
        else if (x1>=49 && x1<=50)
            for (i=49; i<51; i++)
                arr.removeValue(i, false);
        else if (x1>=51 && x1<=53)
            for (i=51; i<54; i++)
                arr.removeValue(i, false);

        // Random x2
        tg = MathUtils.random(arr.size-1);
        // Drawn from the narrowed pool, so checksides(x2) always differs from checksides(x1) and
        // each prompt has exactly one right answer.
        x2 = arr.get(tg);

        // The placeholder text is replaced by the prompt below.
        Label lb = new Label("xxxxxxx", style);

        lb.setPosition(mGame.getDimen("Compare_sides_and_vertices_Practice", "label_x"), mGame.getDimen("Compare_sides_and_vertices_Practice", "label_y"));
        lb.setWidth(mGame.getDimen("Compare_sides_and_vertices_Practice", "label_width"));
        lb.setWrap(true);
        addActor(lb);

        if (styleofGroup==0)
            lb.setText("Which shape has fewer vertices");
        else if (styleofGroup==1)
            lb.setText("Which shape has fewer sides");
        else if (styleofGroup==2)
            lb.setText("Which shape has more vertices");
        else
            lb.setText("Which shape has more sides");

        btnCheck1 = new Image(iUncheck);
        btnCheck1.setPosition(mGame.getDimen("Compare_sides_and_vertices_Practice", "btn_check_1_x"), mGame.getDimen("Compare_sides_and_vertices_Practice", "btn_check_1_y"));
        addActor(btnCheck1);

        btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(mGame.getDimen("Compare_sides_and_vertices_Practice", "btn_check_2_x"), mGame.getDimen("Compare_sides_and_vertices_Practice", "btn_check_2_y"));
        addActor(btnCheck2);

        // The atlas region name is built from the index, so each index from 1–32 or 41–53 needs a
        // matching region.
        img1 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+x1+")"));
        img1.setPosition(mGame.getDimen("Compare_sides_and_vertices_Practice", "image_1_x"), mGame.getDimen("Compare_sides_and_vertices_Practice", "image_1_y"));
        addActor(img1);

        img2 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+x2+")"));
        img2.setPosition(mGame.getDimen("Compare_sides_and_vertices_Practice", "image_2_x"), mGame.getDimen("Compare_sides_and_vertices_Practice", "image_2_y"));
        addActor(img2);


        // The tick box and its picture get identical listeners, so either one selects choice 1.
        // Unchecking the other box first keeps at most one box ticked.
        btnCheck1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                check = true;
                mGame.sound.button.play();
                btnCheck2.setDrawable(iUncheck);
                btnCheck1.setDrawable(iCheck);
                mNumberCheck = 1;
            }
        });
        img1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                check = true;
                mGame.sound.button.play();
                btnCheck2.setDrawable(iUncheck);
                btnCheck1.setDrawable(iCheck);
                mNumberCheck = 1;
            }
        });

        btnCheck2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                check = true;
                mGame.sound.button.play();
                btnCheck1.setDrawable(iUncheck);
                btnCheck2.setDrawable(iCheck);
                mNumberCheck = 2;
            }
        });
        img2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                check = true;
                mGame.sound.button.play();
                btnCheck1.setDrawable(iUncheck);
                btnCheck2.setDrawable(iCheck);
                mNumberCheck = 2;
            }
        });
    }

    /**
     * Maps an index to its vertex count by range, for example 45 gives 6. For an index outside
     * every range it returns the previous sodinh unchanged, which is 0 before any match.
     */
    public int checkvertices (int x) {

        if (x>=1 && x<=6)
            sodinh = 4;
        else if (x>=7 && x<=12)
            sodinh = 3;
        else if (x>=13 && x<=32)
            sodinh = 4;
        else if (x>=41 && x<=43)
            sodinh = 5;
        else if (x>=44 && x<=46)
            sodinh = 6;
        else if (x>=47 && x<=48)
            sodinh = 7;
        else if (x>=49 && x<=50)
            sodinh = 8;
        else if (x>=51 && x<=53)
            sodinh = 9;

        return sodinh;
    }

    /**
     * Uses the same ranges and counts as checkvertices, so both methods return the same number for
     * any index.
     */
    public int checksides (int x) {
        if (x>=1 && x<=6)
            socanh = 4;
        else if (x>=7 && x<=12)
            socanh = 3;
        else if (x>=13 && x<=32)
            socanh = 4;
        else if (x>=41 && x<=43)
            socanh = 5;
        else if (x>=44 && x<=46)
            socanh = 6;
        else if (x>=47 && x<=48)
            socanh = 7;
        else if (x>=49 && x<=50)
            socanh = 8;
        else if (x>=51 && x<=53)
            socanh = 9;

        return socanh;
    }

    /**
     * Randomly decides which picture shows x1. When pos is 1, img1 shows x2 but x1, x2 and the
     * tick-box numbers stay the same, so a caller must use pos to map mNumberCheck back to an
     * index.
     */
    public void setPositionImage() {
        pos = MathUtils.random(0,1);
        if (pos==0) {
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + x1 + ")")));
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + x2 + ")")));
        }
        else {
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + x2 + ")")));
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + x1 + ")")));
        }
    }

    /**
     * Splits the four-sided indices by name: Square 1–6, Rectangle 13–18, Trapezium 19–23 and
     * Parallelogram 24–32. An unmatched index returns the previous NAME, which is null before any
     * match.
     */
    public String checkNAME(int x) {
        if (x>=1 && x<=6)
            NAME = "Square";
        else if (x>=7 && x<=12)
            NAME = "Triangle";
        else if (x>=13 && x<=18)
            NAME = "Rectangle";
        else if (x>=19 && x<=23)
            NAME = "Trapezium";
        else if (x>=24 && x<=32)
            NAME = "Parallelogram";
        else if (x>=41 && x<=43)
            NAME = "Pentagon";
        else if (x>=44 && x<=46)
            NAME = "Hexagon";
        else if (x>=47 && x<=48)
            NAME = "Heptagon";
        else if (x>=49 && x<=50)
            NAME = "Octagon";
        else if (x>=51 && x<=53)
            NAME = "Nonagon";

        return NAME;
    }

    /**
     * Becomes true on the first click after drawGroup and stays true until the next drawGroup.
     */
    public boolean getCheck() {
        return check;
    }

    public int getNumberCheck() {
        return mNumberCheck;
    }

}
