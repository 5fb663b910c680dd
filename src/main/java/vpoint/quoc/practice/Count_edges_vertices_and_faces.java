/*
 * Builds one randomly generated multiple-choice question about a solid shape. It picks whether to
 * ask for vertices, edges or faces, picks one of six shapes, tints the shape's image with a random
 * color, and fills four clickable answer labels with the correct count plus three distinct wrong
 * counts. drawGroup drives every step and runs from the constructor: randomTYPE relies on
 * styleofGroup being chosen just before it, and the Position methods rely on the x1..x3
 * distractors and on the count field set by the check methods. Clicking a tick box or its label
 * goes through setUncheck, so only one box shows as ticked, and the choice is stored in
 * mNumberCheck. Callers read the outcome through getCheck, getNumberCheck and the other getters,
 * and can call drawGroup again to replace the whole question.
 */
package vpoint.quoc.practice;

import com.badlogic.gdx.graphics.Color;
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

public class Count_edges_vertices_and_faces extends Group {
    private Geometry game;
    private Label.LabelStyle style;
    private TextureAtlas uiAtlas;
    private TextureAtlas graphicAtlas;
    /**
     * Question kind: 0 asks for vertices, 1 for edges, and any other value (2 as drawn) for faces.
     * randomTYPE reads it, so it must be set before that call.
     */
    public int styleofGroup;
    private Image btnCheck1, btnCheck2, btnCheck3, btnCheck4, imganw;
    private Label mLabel1;
    private Label mLabel2;
    private Label mLabel3;
    private Label mLabel4;
    private TextureRegionDrawable iCheck;
    private TextureRegionDrawable iUncheck;
    /**
     * Index, 1 to 4, of the last chosen box. A label click stores the same index as its matching
     * box.
     */
    private int mNumberCheck;
    /**
     * Becomes true on the first choice, through setUncheck. drawGroup resets it to false for each
     * new question.
     */
    private Boolean check = false;
    /**
     * Key picked from both the shape and the question kind; TEXT below holds the name of the atlas
     * region used for the shape image.
     */
    private String EXPLANATION;
    private String TEXT;
    /**
     * Three distinct wrong answers, each drawn in randomTYPE from the range 5 to 24 and never
     * equal to the correct count.
     */
    private int x1;
    private int x2;
    private int x3;
    /**
     * Shape index, 1 to 6, that selects the image, the explanation key and the counts returned by
     * the check methods.
     */
    private int TYPE;
    /**
     * Label, 1 to 4, that received the correct count in the last Position call; a pick of the
     * matching box or label sets mNumberCheck to this same value.
     */
    public int pos;
    /**
     * Correct counts written as side effects by checkVERTICE, checkFACE and checkSIDE, then shown
     * by the Position methods.
     */
    public int sodinh;
    public int somat;
    public int socanh;
    public Color color;
    public Count_edges_vertices_and_faces(Geometry game, Label.LabelStyle style, TextureAtlas uiAtlas, TextureAtlas graphicAtlas) {
        this.game = game;
        this.style = style;
        this.uiAtlas = uiAtlas;
        this.graphicAtlas = graphicAtlas;
        // Builds the first question at once, so a new instance is ready to show without another
        // call.
        drawGroup();
    }

    public void drawGroup() {
        // Removing all children first lets drawGroup run again to replace the question without
        // stacking old actors and their listeners.
        clear();
        check = false;
        // Placeholder text; it is replaced with the question at the end of drawGroup, once the
        // kind is known.
        Label lb1 = new Label("xxxxxxxxxxxxxxx", style);
        lb1.setWrap(true);
        lb1.setWidth(game.getDimen("Count_edges_vertices_and_faces_Practice", "label_width"));
        lb1.setPosition(game.getDimen("Count_edges_vertices_and_faces_Practice", "label_x"), game.getDimen("Count_edges_vertices_and_faces_Practice", "label_y"));
        addActor(lb1);

        // MathUtils.random(int, int) includes both ends, so all three kinds occur. This must come
        // before randomTYPE, which reads styleofGroup to pick the explanation and to remove the
        // right correct count.
        styleofGroup = MathUtils.random(0, 2);
        randomTYPE();
        randomColor();
        // Looks up the region named by TEXT, then tints the image with the color that randomColor
        // just stored.
        imganw = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("" + TEXT)));
        imganw.setPosition(game.getDimen("Count_edges_vertices_and_faces_Practice", "image_hienthi_x"), game.getDimen("Count_edges_vertices_and_faces_Practice", "image_hienthi_y"));
        imganw.setColor(color);
        addActor(imganw);

        // The two drawables are shared by all four boxes; ticking or clearing a box only swaps
        // which one it displays.
        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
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

        // All four boxes get the same square size from the single "size_of_button" dimension.
        btnCheck1.setSize(game.getDimen("Count_edges_vertices_and_faces_Practice", "size_of_button"), game.getDimen("Count_edges_vertices_and_faces_Practice", "size_of_button"));
        btnCheck2.setSize(game.getDimen("Count_edges_vertices_and_faces_Practice", "size_of_button"), game.getDimen("Count_edges_vertices_and_faces_Practice", "size_of_button"));
        btnCheck3.setSize(game.getDimen("Count_edges_vertices_and_faces_Practice", "size_of_button"), game.getDimen("Count_edges_vertices_and_faces_Practice", "size_of_button"));
        btnCheck4.setSize(game.getDimen("Count_edges_vertices_and_faces_Practice", "size_of_button"), game.getDimen("Count_edges_vertices_and_faces_Practice", "size_of_button"));

        // Placeholder answer texts; whichever Position method runs at the end of drawGroup
        // overwrites all four.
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

        // Each box listener first clears all four boxes through setUncheck and then ticks itself,
        // so at most one box is ticked at any time.
        btnCheck1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck1.setDrawable(iCheck);
                mNumberCheck = 1;
            }
        });

        btnCheck2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck2.setDrawable(iCheck);
                mNumberCheck = 2;
            }
        });

        btnCheck3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck3.setDrawable(iCheck);
                mNumberCheck = 3;
            }
        });

        btnCheck4.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck4.setDrawable(iCheck);
                mNumberCheck = 4;
            }
        });

        // The label listeners mirror the box listeners, so clicking the number text ticks the
        // matching box and records the same index.
        mLabel1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck1.setDrawable(iCheck);
                mNumberCheck = 1;
            }
        });

        mLabel2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck2.setDrawable(iCheck);
                mNumberCheck = 2;
            }
        });

        mLabel3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck3.setDrawable(iCheck);
                mNumberCheck = 3;
            }
        });

        mLabel4.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck4.setDrawable(iCheck);
                mNumberCheck = 4;
            }
        });
        // The count is computed again here, because randomTYPE only used it to remove it from the
        // candidates; the Position method then needs the matching field.
        if (styleofGroup == 0){
            sodinh = checkVERTICE(TYPE);
            lb1.setText("How many vertices does this shape have?");
            PositionVertices();
        } else if (styleofGroup == 1){
            socanh = checkSIDE(TYPE);
            lb1.setText("How many edges does this shape have?");
            PositionSide();
        } else {
            somat = checkFACE(TYPE);
            lb1.setText("How many faces does this shape have?");
            PositionFace();
        }

    }

    /**
     * Chooses the shape and the explanation key, then draws three wrong answers that differ from
     * each other and from the correct count for the current question kind.
     */
    public void randomTYPE() {
        Array<Integer> number = new Array<Integer>();
        // Both ends are included, so values 1 to 6 occur; value 6 takes the final else branch.
        TYPE = MathUtils.random(1, 6);
        if (TYPE==1) {
            TEXT = "cube ()";
            if (styleofGroup ==0 ){
                EXPLANATION = "cube ver";
            } else if (styleofGroup ==1){
                EXPLANATION = "cube sides";
            } else {
                EXPLANATION = "cube face";
            }
        } else if (TYPE==2) {
            TEXT = "hinh3";
            if (styleofGroup ==0 ){
                EXPLANATION = "hinh3 ver";
            } else if (styleofGroup ==1){
                EXPLANATION = "hinh3 sides";
            } else {
                EXPLANATION = "hinh3 face";
            }
        } else if (TYPE==3) {
            TEXT = "hinh4";
            if (styleofGroup ==0 ){
                EXPLANATION = "hinh4 ver";
            } else if (styleofGroup ==1){
                EXPLANATION = "hinh4 sides";
            } else {
                EXPLANATION = "hinh4 face";
            }
        } else if (TYPE==4) {
            TEXT = "hinh5";
            if (styleofGroup ==0 ){
                EXPLANATION = "hinh5 ver";
            } else if (styleofGroup ==1){
                EXPLANATION = "hinh5 sides";
            } else {
                EXPLANATION = "hinh5 face";
            }
        } else if (TYPE==5) {
            TEXT = "hinh lap";
            if (styleofGroup ==0 ){
                EXPLANATION = "hinh lap ver";
            } else if (styleofGroup ==1){
                EXPLANATION = "hinh lap sides";
            } else {
                EXPLANATION = "hinh lap face";
            }
        } else {
            TEXT = "rectangular ()";
            if (styleofGroup ==0 ){
                EXPLANATION = "rectangular ver";
            } else if (styleofGroup ==1){
                EXPLANATION = "rectangular sides";
            } else {
                EXPLANATION = "rectangular face";
            }
        }
        // candidate wrong answers: 5..24 without the correct one
        for (int i=5; i < 25; i++){
            number.add(i);
        }

        if (styleofGroup == 0) {
            // With identity false, removeValue compares by equals, so the boxed int matches the
            // Integer in the list by value and only that one entry goes.
            number.removeValue(checkVERTICE(TYPE), false);
            // MathUtils.random(int) includes its bound, so size-1 gives a valid index. Removing
            // each drawn value keeps x1, x2 and x3 distinct. Example: TYPE 2 with kind 1 removes
            // 15, picks an index from 0 to 18, then from 0 to 17, then from 0 to 16.
            int tg = MathUtils.random(number.size-1);
            x1 = number.get(tg);
            number.removeValue(number.get(tg), false);
            tg = MathUtils.random(number.size-1);
            x2= number.get(tg);
            number.removeValue(number.get(tg), false);
            tg = MathUtils.random(number.size-1);
            x3= number.get(tg);
            number.removeValue(number.get(tg), false);
        } else if (styleofGroup == 1) {
            number.removeValue(checkSIDE(TYPE), false);
            int tg = MathUtils.random(number.size-1);
            x1 = number.get(tg);
            number.removeValue(number.get(tg), false);
            tg = MathUtils.random(number.size-1);
            x2= number.get(tg);
            number.removeValue(number.get(tg), false);
            tg = MathUtils.random(number.size-1);
            x3= number.get(tg);
            number.removeValue(number.get(tg), false);
        } else {
            number.removeValue(checkFACE(TYPE), false);
            int tg = MathUtils.random(number.size-1);
            x1 = number.get(tg);
            number.removeValue(number.get(tg), false);
            tg = MathUtils.random(number.size-1);
            x2= number.get(tg);
            number.removeValue(number.get(tg), false);
            tg = MathUtils.random(number.size-1);
            x3= number.get(tg);
            number.removeValue(number.get(tg), false);
        }
    }
    /**
     * Maps the shape index to its edge count and also stores it in socanh. Any x outside 1 to 5
     * returns 12, the same as the last shape.
     */
    public int checkSIDE(int x) {
        if (x == 1) {
            socanh = 12;
        } else if (x == 2) {
            socanh = 15;
        } else if (x == 3) {
            socanh = 8;
        } else if (x == 4) {
            socanh = 9;
        } else if (x == 5) {
            socanh = 24;
        } else {
            socanh = 12;
        }
        return socanh;
    }
    /**
     * Maps the shape index to its vertex count and also stores it in sodinh. Any x outside 1 to 5
     * returns 8, the same as the last shape.
     */
    public int checkVERTICE(int x) {
        if (x == 1) {
            sodinh = 8;
        } else if (x == 2) {
            sodinh = 10;
        } else if (x == 3) {
            sodinh = 5;
        } else if (x == 4) {
            sodinh = 6;
        } else if (x == 5) {
            sodinh = 16;
        } else {
            sodinh = 8;
        }
        return sodinh;
    }

    /**
     * Maps the shape index to its face count and also stores it in somat. Any x outside 1 to 5
     * returns 6, the same as the last shape.
     */
    public int checkFACE(int x) {
        if (x == 1) {
            somat = 6;
        } else if (x == 2) {
            somat = 7;
        } else if (x == 3) {
            somat = 5;
        } else if (x == 4) {
            // Shapes 3 and 4 share the same face count of 5.
            somat = 5;
        } else if (x == 5) {
            somat = 10;
        } else {
            somat = 6;
        }
        return somat;
    }
    /**
     * pos picks which label shows the correct count, and the other three labels get the
     * distractors in a fixed order for each pos. For example, pos 3 shows x2, x3, the answer, x1.
     */
    public void PositionVertices(){
        pos = MathUtils.random(1,4);
        if (pos == 1) {
            mLabel1.setText(""+sodinh);
            mLabel2.setText(""+x1);
            mLabel3.setText(""+x2);
            mLabel4.setText(""+x3);
        } else if (pos == 2){
            mLabel1.setText(""+x1);
            mLabel2.setText(""+sodinh);
            mLabel3.setText(""+x3);
            mLabel4.setText(""+x2);
        } else if (pos == 3){
            mLabel1.setText(""+x2);
            mLabel2.setText(""+x3);
            mLabel3.setText(""+sodinh);
            mLabel4.setText(""+x1);
        } else {
            mLabel1.setText(""+x3);
            mLabel2.setText(""+x1);
            mLabel3.setText(""+x2);
            mLabel4.setText(""+sodinh);
        }
    }
    /**
     * Same layout as PositionVertices, but shows socanh as the correct count.
     */
    public void PositionSide(){
        pos = MathUtils.random(1,4);
        if (pos == 1) {
            mLabel1.setText(""+socanh);
            mLabel2.setText(""+x1);
            mLabel3.setText(""+x2);
            mLabel4.setText(""+x3);
        } else if (pos == 2){
            mLabel1.setText(""+x1);
            mLabel2.setText(""+socanh);
            mLabel3.setText(""+x3);
            mLabel4.setText(""+x2);
        } else if (pos == 3){
            mLabel1.setText(""+x2);
            mLabel2.setText(""+x3);
            mLabel3.setText(""+socanh);
            mLabel4.setText(""+x1);
        } else {
            mLabel1.setText(""+x3);
            mLabel2.setText(""+x1);
            mLabel3.setText(""+x2);
            mLabel4.setText(""+socanh);
        }
    }
    /**
     * Same layout as PositionVertices, but shows somat as the correct count.
     */
    public void PositionFace(){
        pos = MathUtils.random(1,4);
        if (pos == 1) {
            mLabel1.setText(""+somat);
            mLabel2.setText(""+x1);
            mLabel3.setText(""+x2);
            mLabel4.setText(""+x3);
        } else if (pos == 2){
            mLabel1.setText(""+x1);
            mLabel2.setText(""+somat);
            mLabel3.setText(""+x3);
            mLabel4.setText(""+x2);
        } else if (pos == 3){
            mLabel1.setText(""+x2);
            mLabel2.setText(""+x3);
            mLabel3.setText(""+somat);
            mLabel4.setText(""+x1);
        } else {
            mLabel1.setText(""+x3);
            mLabel2.setText(""+x1);
            mLabel3.setText(""+x2);
            mLabel4.setText(""+somat);
        }
    }
    public Color randomColor(){

        // Each channel is a random 1 to 255 divided by 255, so it lies between 1/255 and 1 and is
        // never zero. Alpha 1 keeps the tint opaque.
        color = new Color(MathUtils.random(1, 255) / 255f, MathUtils.random(1, 255) / 255f, MathUtils.random(1, 255) / 255f,1);
        return color;
    }
    /**
     * Despite its name, this also marks that a choice has been made and plays the button sound
     * through game. Callers then tick the chosen box themselves.
     */
    public void setUncheck() {
        check = true;
        game.sound.button.play();
        btnCheck1.setDrawable(iUncheck);
        btnCheck2.setDrawable(iUncheck);
        btnCheck3.setDrawable(iUncheck);
        btnCheck4.setDrawable(iUncheck);
    }

    /**
     * True once any box or label has been clicked since the last drawGroup.
     */
    public boolean getCheck() {
        return check;
    }

    /**
     * On a new instance this returns 0 until the first click; afterwards it holds 1 to 4.
     */
    public int getNumberCheck() {
        return mNumberCheck;
    }

    public String getTEXT() {
        return TEXT;
    }

    public String getEXPLANATION() {
        return EXPLANATION;
    }

    public int getX1() {
        return x1;
    }

    public int getX2() {
        return x2;
    }

    public int getX3() {
        return x3;
    }
}
