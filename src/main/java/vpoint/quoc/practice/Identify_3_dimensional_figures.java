/*
 * Runs one round of a multiple-choice quiz on 3D figures inside a scene2d Group, picking at random
 * between two layouts. drawGroup clears the group and calls Group1 (one figure image, four name
 * labels with tick boxes) or Group2 (one question naming a figure, three images with tick boxes).
 * Each of those builds its actors and listeners first, then calls its random routine to fill them.
 * The text and name arrays share indices, so the atlas region text[i] and the caption name[i]
 * belong to the same figure. Clicks tick one box and store its slot number; pos1 or pos2 records
 * which slot holds the right answer.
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

public class Identify_3_dimensional_figures extends Group {
    /**
     * btnCheck4 exists only in the Group1 layout; the other three boxes are built by both layouts.
     */
    private Image btnCheck1, btnCheck2, btnCheck3, btnCheck4;
    private TextureRegionDrawable iCheck, iUncheck;
    private Image img1, img2, img3;
    private Image imganw;
    Label lb;

    /**
     * mNumberCheck holds the slot last picked: 1 to 4 in Group1, 1 to 3 in Group2.
     */
    private Label mLabel1, mLabel2, mLabel3, mLabel4;
    private int mNumberCheck;

    /**
     * False after each drawGroup and set true by setUncheck, which every selection listener calls,
     * so it shows whether a choice was made this round.
     */
    private boolean check = false;
    public int styleofgroup = 0;
    private Geometry mGame;

    /**
     * pos1 (1 to 4) is the label slot that received name[x] in Group1; pos2 (1 to 3) is the image
     * slot that received text[x] in Group2.
     */
    public int pos1, pos2;
    /**
     * x is the index of the correct figure; x1 to x3 are the Group1 wrong options and x4, x5 the
     * Group2 ones.
     */
    public int x, x1, x2, x3, x4, x5;

    /**
     * Each entry is looked up as a region name in graphicAtlas, so it must match the atlas exactly
     * and stay aligned with name at the same index.
     */
    public String[] text = {"Hinh Hop Chu Nhat", "Hinh Kim Tu Thap", "Hinh Lap Phuong", "Hinh Non", "Hinh Tru Tron", "Hinh Tron"};
    /**
     * Display captions, index-aligned with text; both random routines draw indices 0 to 5 from
     * these six entries.
     */
    public String[] name = {"Rectangular Prism", "Pyramid", "Cube", "Cone", "Cylinder", "Sphere"};
    private Label.LabelStyle style;
    private TextureAtlas uiAtlas;
    private TextureAtlas graphicAtlas;


    public Identify_3_dimensional_figures(Geometry game, TextureAtlas uiAtlas, Label.LabelStyle style, TextureAtlas graphicAtlas) {
        mGame = game;
        this.style = style;
        this.uiAtlas = uiAtlas;
        this.graphicAtlas = graphicAtlas;
        // Called here so the group already holds a complete round when it is constructed.
        drawGroup();
    }

    /**
     * Builds a fresh round. clear() drops the previous round's actors and listeners. check is
     * reset; mNumberCheck is not, so it keeps its last value until the next click.
     */
    public void drawGroup() {
        clear();
        check = false;
        // MathUtils.random(0, 1) includes both bounds, so each layout comes up with equal odds.
        styleofgroup = MathUtils.random(0, 1);
        if (styleofgroup == 0)
            Group1();
        else Group2();
    }

    /**
     * Group1 reads the _s1 layout keys from mGame.getDimen and builds every actor before
     * randomGroup1 runs, because that routine writes to imganw and the four labels.
     */
    public void Group1() {
        Label lb1 = new Label("What figure is this?", style);
        lb1.setWrap(true);
        lb1.setWidth(mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_width_x"));
        lb1.setPosition(mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_text_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_text_y"));
        addActor(lb1);

        // This region and the placeholder label texts below are replaced by randomGroup1 before
        // the round is drawn.
        imganw = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("Hinh Kim Tu Thap")));
        imganw.setPosition(mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_show_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_show_y"));
        addActor(imganw);

        // Rebuilt on each round; setUncheck and every listener read these fields, so they must be
        // set before any click.
        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));

        btnCheck1 = new Image(iUncheck);
        btnCheck1.setPosition(mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check1_s1_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check1_s1_y"));
        addActor(btnCheck1);

        btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check2_s1_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check2_s1_y"));
        addActor(btnCheck2);

        btnCheck3 = new Image(iUncheck);
        btnCheck3.setPosition(mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check3_s1_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check3_s1_y"));
        addActor(btnCheck3);

        btnCheck4 = new Image(iUncheck);
        btnCheck4.setPosition(mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check4_s1_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check4_s1_y"));
        addActor(btnCheck4);

        mLabel1 = new Label("zxzx", style);
        mLabel1.setPosition(mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_1_s1_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_1_s1_y"));
        addActor(mLabel1);
        mLabel2 = new Label("xzxz", style);
        mLabel2.setPosition(mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_2_s1_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_2_s1_y"));
        addActor(mLabel2);
        mLabel3 = new Label("zxzx", style);
        mLabel3.setPosition(mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_3_s1_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_3_s1_y"));
        addActor(mLabel3);
        mLabel4 = new Label("zxzx", style);
        mLabel4.setPosition(mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_4_s1_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_4_s1_y"));
        addActor(mLabel4);

        // Every Group1 handler follows one order: setUncheck clears boxes 1 to 3 and plays the
        // button sound, box 4 is cleared here because setUncheck does not touch it, then the
        // chosen box is ticked and its slot stored.
        btnCheck1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck4.setDrawable(iUncheck);
                btnCheck1.setDrawable(iCheck);
                mNumberCheck = 1;
            }
        });
        btnCheck2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck4.setDrawable(iUncheck);
                btnCheck2.setDrawable(iCheck);
                mNumberCheck = 2;
            }
        });
        btnCheck3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck4.setDrawable(iUncheck);
                btnCheck3.setDrawable(iCheck);
                mNumberCheck = 3;
            }
        });
        btnCheck4.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck4.setDrawable(iUncheck);
                btnCheck4.setDrawable(iCheck);
                mNumberCheck = 4;
            }
        });

        // The labels repeat the box handlers, so tapping a figure's name selects the same slot as
        // tapping its box.
        mLabel1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck4.setDrawable(iUncheck);
                btnCheck1.setDrawable(iCheck);
                mNumberCheck = 1;
            }
        });
        mLabel2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck4.setDrawable(iUncheck);
                btnCheck2.setDrawable(iCheck);
                mNumberCheck = 2;
            }
        });
        mLabel3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck4.setDrawable(iUncheck);
                btnCheck3.setDrawable(iCheck);
                mNumberCheck = 3;
            }
        });
        mLabel4.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck4.setDrawable(iUncheck);
                btnCheck4.setDrawable(iCheck);
                mNumberCheck = 4;
            }
        });

        // Must come last: it needs imganw and mLabel1 to mLabel4 to exist.
        randomGroup1();
    }

    /**
     * Group2 uses the _s2 layout keys and the lb field instead of a local label, because
     * randomGroup2 later rewrites lb's question text.
     */
    public void Group2() {
        lb=new Label("Which of these is a "+name[1]+"?", style);
        lb.setWrap(true);
        lb.setWidth(mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_width_x"));
        lb.setPosition(mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_text_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "label_text_y"));
        addActor(lb);

        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));

        btnCheck1 = new Image(iUncheck);
        btnCheck1.setPosition(mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check1_s2_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check1_s2_y"));
        addActor(btnCheck1);

        btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check2_s2_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check2_s2_y"));
        addActor(btnCheck2);

        btnCheck3 = new Image(iUncheck);
        btnCheck3.setPosition(mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check3_s2_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "btn_check3_s2_y"));
        addActor(btnCheck3);

        // The region given here is temporary; randomGroup2 sets each image's real figure.
        img1 = new Image(graphicAtlas.findRegion("cone (1)"));
        img1.setPosition(mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_1_s2_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_1_s2_y"));
        img1.setSize(mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_size_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_size_y"));
        addActor(img1);
        img2 = new Image(graphicAtlas.findRegion("cone (1)"));
        img2.setPosition(mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_2_s2_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_2_s2_y"));
        img2.setSize(mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_size_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_size_y"));
        addActor(img2);
        img3 = new Image(graphicAtlas.findRegion("cone (1)"));
        img3.setPosition(mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_3_s2_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_3_s2_y"));
        img3.setSize(mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_size_x"), mGame.getDimen("Identify_3_dimensional_figures_Practice", "image_size_y"));
        addActor(img3);

        // Group2 has only three boxes, so these handlers skip the btnCheck4 reset used in Group1.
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
        // Tapping an image selects the same slot as the box with the matching number.
        img1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck1.setDrawable(iCheck);
                mNumberCheck = 1;
            }
        });
        img2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck2.setDrawable(iCheck);
                mNumberCheck = 2;
            }
        });
        img3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck3.setDrawable(iCheck);
                mNumberCheck = 3;
            }
        });

        // Runs after lb and img1 to img3 exist, since it writes to all of them.
        randomGroup2();
    }

    /**
     * Shared first step of every selection handler: marks the round as answered and plays the
     * click sound before the new tick is drawn.
     */
    public void setUncheck() {
        check = true;
        mGame.sound.button.play();
        btnCheck1.setDrawable(iUncheck);
        btnCheck2.setDrawable(iUncheck);
        btnCheck3.setDrawable(iUncheck);
    }

    /**
     * Draws four distinct indices from 0 to 5 by removing each pick from a pool. For example, x =
     * 2 leaves [0,1,3,4,5]; tg = 3 gives x1 = 4 and leaves [0,1,3,5]; tg = 0 gives x2 = 0 and
     * leaves [1,3,5]; tg = 2 gives x3 = 5.
     */
    public void randomGroup1() {
        Array<Integer> arr = new Array<Integer>();
        int tg;
        for (int i = 0; i < 6; i++) arr.add(i);
        // The pool still holds 0 to 5 in order here, so the position x equals the value at that
        // position.
        x = MathUtils.random(arr.size - 1);
        // With identity false, removeValue compares by equals and removes the single Integer with
        // this value, so later draws cannot repeat it.
        arr.removeValue(arr.get(x), false);
        tg = MathUtils.random(arr.size - 1);
        x1 = arr.get(tg);
        arr.removeValue(arr.get(tg), false);
        tg = MathUtils.random(arr.size - 1);
        x2 = arr.get(tg);
        arr.removeValue(arr.get(tg), false);
        tg = MathUtils.random(arr.size - 1);
        x3 = arr.get(tg);

        imganw.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+text[x])));
        // random(1, 4) includes both bounds. name[x] goes into label pos1 and the three wrong
        // names fill the other labels in order. With pos1 = 3 and the example indices, the labels
        // read name[4], name[0], name[2], name[5].
        pos1 = MathUtils.random(1, 4);

        if (pos1 == 1) {
            mLabel1.setText("" + name[x]);
            mLabel2.setText("" + name[x1]);
            mLabel3.setText("" + name[x2]);
            mLabel4.setText("" + name[x3]);
        } else if (pos1 == 2){
            mLabel1.setText("" + name[x1]);
            mLabel2.setText("" + name[x]);
            mLabel3.setText("" + name[x2]);
            mLabel4.setText("" + name[x3]);
        }
        else if (pos1 == 3){
            mLabel1.setText("" + name[x1]);
            mLabel2.setText("" + name[x2]);
            mLabel3.setText("" + name[x]);
            mLabel4.setText("" + name[x3]);
        }
        else {
            mLabel1.setText("" + name[x1]);
            mLabel2.setText("" + name[x2]);
            mLabel3.setText("" + name[x3]);
            mLabel4.setText("" + name[x]);
        }
    }

    /**
     * Same drawing method as randomGroup1 but with three picks: x and two wrong figures x4, x5.
     * For example, x = 5 leaves [0..4]; tg = 1 gives x4 = 1 and leaves [0,2,3,4]; tg = 3 gives x5
     * = 4.
     */
    public void randomGroup2() {
        Array<Integer> arr = new Array<Integer>();
        int tg;
        for (int i = 0; i < 6; i++) arr.add(i);
        x = MathUtils.random(arr.size - 1);
        arr.removeValue(arr.get(x), false);
        tg = MathUtils.random(arr.size - 1);
        x4 = arr.get(tg);
        arr.removeValue(arr.get(tg), false);
        tg = MathUtils.random(arr.size - 1);
        x5 = arr.get(tg);

        // The question names figure x, while text[x] is placed in image slot pos2, so the correct
        // image and the wording stay matched.
        lb.setText("Which of these is a "+name[x]+"?");
        // With pos2 = 2 and the example picks, img2 shows text[5], img1 shows text[1] and img3
        // shows text[4].
        pos2=MathUtils.random(1,3);

        if (pos2 == 1) {
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+text[x])));
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+text[x4])));
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+text[x5])));
        } else if (pos2 == 2){
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+text[x])));
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+text[x4])));
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+text[x5])));
        }
        else {
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+text[x])));
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+text[x4])));
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+text[x5])));
        }
    }

    /**
     * Stays false until the player has made a selection since the last drawGroup.
     */
    public boolean getCheck() {
        return check;
    }

    /**
     * Must be read together with getCheck: the value is left over from an earlier round until the
     * first click of the current one.
     */
    public int getNumberCheck() {
        return mNumberCheck;
    }
}
