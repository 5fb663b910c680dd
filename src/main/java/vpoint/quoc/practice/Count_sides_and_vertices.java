/*
 * Builds a scene2d group for one multiple-choice question: it shows a randomly picked shape image
 * and asks for its number of vertices or sides, with four tick-box answers. drawGroup clears the
 * group and picks an image index into x. It then lays out a prompt label, the image, four tick
 * boxes and four answer labels. Next, randomGroup derives the correct count and three distinct
 * wrong counts, and PositionVertices or PositionSide writes them into the labels. Clicking a box
 * or its label runs setUncheck, then ticks that box and stores its index in mNumberCheck, which
 * callers can compare with pos.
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

public class Count_sides_and_vertices extends Group {
    /**
     * The four tick boxes and the four answer labels share an index from 1 to 4, and box n and
     * label n both select option n.
     */
    private Image btnCheck1, btnCheck2, btnCheck3, btnCheck4,imganw;
    private Label mLabel1, mLabel2, mLabel3, mLabel4;
    /**
     * Shared drawables swapped into the boxes: iCheck marks the selected option and iUncheck marks
     * the rest.
     */
    private TextureRegionDrawable iCheck, iUncheck;

    /**
     * Three wrong answers chosen by randomGroup, distinct from each other and from the correct
     * count.
     */
    private int x1, x2, x3;
    /**
     * Option index from 1 to 4 whose label holds the correct count, set by PositionVertices or
     * PositionSide.
     */
    public int pos;
    /**
     * Image index chosen by drawGroup from arr; it picks the atlas region and, in randomGroup, the
     * correct counts.
     */
    public int x;
    public int socanh;
    public int sodinh;
    /**
     * 0 asks about vertices and 1 asks about sides.
     */
    public int styleofGroup;
    private TextureAtlas uiAtlas, graphicAtlas;
    private Label.LabelStyle style;
    private Geometry game;
    /**
     * Becomes true on the first option click; drawGroup sets it back to false.
     */
    private Boolean check = false;
    /**
     * Index from 1 to 4 of the last selected option; it starts at 0 and drawGroup does not reset
     * it.
     */
    private int mNumberCheck;
    /**
     * Pool of image indices; each drawGroup call appends 1 to 32 and 41 to 53, so 33 to 40 are
     * never picked.
     */
    public Array<Integer> arr = new Array<Integer>();

    /**
     * Stores the game, style and atlases first, because drawGroup needs all of them to build the
     * first question.
     */
    public Count_sides_and_vertices(final Geometry game, final Label.LabelStyle style, TextureAtlas uiAtlas, TextureAtlas graphicAtlas) {
        this.game = game;
        this.uiAtlas = uiAtlas;
        this.graphicAtlas = graphicAtlas;
        this.style = style;
        drawGroup();
    }

    public void drawGroup() {
        int i;
        // Removes the previous question's actors, so repeated calls do not stack layouts; fresh
        // boxes and labels with new listeners are created below.
        clear();
        check = false;
        for ( i = 1; i < 33; i++)
            arr.add(i);
        for ( i = 41; i < 54; i++)
            arr.add(i);
        styleofGroup = MathUtils.random(0, 1);
        // MathUtils.random(n) includes n, so size-1 keeps the index inside arr.
        int tg = MathUtils.random(arr.size-1);
        x = arr.get(tg).intValue();

        // The placeholder text is replaced by the question once styleofGroup is checked at the end
        // of this method.
        Label lb1 = new Label("xxxxxxxxxxxxxxx", style);
        lb1.setWrap(true);
        lb1.setWidth(game.getDimen("Count_sides_and_vertices_Practice","label_width"));
        lb1.setPosition(game.getDimen("Count_sides_and_vertices_Practice","label_x"), game.getDimen("Count_sides_and_vertices_Practice","label_y"));
        addActor(lb1);

        // The region name embeds x; for example, x = 45 selects the region whose name ends in
        // "(45)".
        imganw = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+x+")")));
        imganw.setPosition(game.getDimen("Count_sides_and_vertices_Practice","image_hienthi_x"), game.getDimen("Count_sides_and_vertices_Practice","image_hienthi_y"));
        addActor(imganw);

        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
        btnCheck1 = new Image(iUncheck);
        btnCheck1.setPosition(game.getDimen("Count_sides_and_vertices_Practice","btn_check_1_x"), game.getDimen("Count_sides_and_vertices_Practice","btn_check_1_y"));
        addActor(btnCheck1);
        btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(game.getDimen("Count_sides_and_vertices_Practice","btn_check_2_x"), game.getDimen("Count_sides_and_vertices_Practice","btn_check_2_y"));
        addActor(btnCheck2);
        btnCheck3 = new Image(iUncheck);
        btnCheck3.setPosition(game.getDimen("Count_sides_and_vertices_Practice","btn_check_3_x"), game.getDimen("Count_sides_and_vertices_Practice","btn_check_3_y"));
        addActor(btnCheck3);
        btnCheck4 = new Image(iUncheck);
        btnCheck4.setPosition(game.getDimen("Count_sides_and_vertices_Practice","btn_check_4_x"), game.getDimen("Count_sides_and_vertices_Practice","btn_check_4_y"));
        addActor(btnCheck4);
        // All four boxes get the same square size from one dimension key.
        btnCheck1.setSize(game.getDimen("Count_sides_and_vertices_Practice","size_of_button"),game.getDimen("Count_sides_and_vertices_Practice","size_of_button"));
        btnCheck2.setSize(game.getDimen("Count_sides_and_vertices_Practice","size_of_button"),game.getDimen("Count_sides_and_vertices_Practice","size_of_button"));
        btnCheck3.setSize(game.getDimen("Count_sides_and_vertices_Practice","size_of_button"),game.getDimen("Count_sides_and_vertices_Practice","size_of_button"));
        btnCheck4.setSize(game.getDimen("Count_sides_and_vertices_Practice","size_of_button"),game.getDimen("Count_sides_and_vertices_Practice","size_of_button"));

        // These placeholder texts are overwritten by PositionVertices or PositionSide.
        mLabel1 = new Label("zxzx",style);
        mLabel1.setPosition(game.getDimen("Count_sides_and_vertices_Practice","image_1_x"), game.getDimen("Count_sides_and_vertices_Practice","image_1_y"));
        addActor(mLabel1);
        mLabel2 = new Label("xzxz",style);
        mLabel2.setPosition(game.getDimen("Count_sides_and_vertices_Practice","image_2_x"), game.getDimen("Count_sides_and_vertices_Practice","image_2_y"));
        addActor(mLabel2);
        mLabel3 = new Label("zxzx",style);
        mLabel3.setPosition(game.getDimen("Count_sides_and_vertices_Practice","image_3_x"), game.getDimen("Count_sides_and_vertices_Practice","image_3_y"));
        addActor(mLabel3);
        mLabel4 = new Label("zxzx",style);
        mLabel4.setPosition(game.getDimen("Count_sides_and_vertices_Practice","image_4_x"), game.getDimen("Count_sides_and_vertices_Practice","image_4_y"));
        addActor(mLabel4);


        // Each box listener clears all four boxes via setUncheck and then ticks only itself, so
        // after a click exactly one box shows iCheck.
        btnCheck1.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck1.setDrawable(iCheck);
                mNumberCheck = 1;
            }
        });

        btnCheck2.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck2.setDrawable(iCheck);
                mNumberCheck = 2;
            }
        });

        btnCheck3.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck3.setDrawable(iCheck);
                mNumberCheck = 3;
            }
        });

        btnCheck4.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck4.setDrawable(iCheck);
                mNumberCheck = 4;
            }
        });

        // Label listeners mirror the box listeners, so a tap on the number ticks the matching box
        // and records the same index.
        mLabel1.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck1.setDrawable(iCheck);
                mNumberCheck = 1;
            }
        });

        mLabel2.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck2.setDrawable(iCheck);
                mNumberCheck = 2;
            }
        });

        mLabel3.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck3.setDrawable(iCheck);
                mNumberCheck = 3;
            }
        });

        mLabel4.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck4.setDrawable(iCheck);
                mNumberCheck = 4;
            }
        });
            // Must run after x is set and before the Position methods, which read socanh, sodinh
            // and x1 to x3.
            randomGroup();
        if(styleofGroup==0) {
            lb1.setText("How many vertices does this shape have?");
            PositionVertices();
        }
        else{
            lb1.setText("How many sides does this shape have?");
            PositionSide();
        }
    }
    /**
     * Derives socanh and sodinh from x by range, then draws three wrong answers without repeats
     * from the counts 3 to 10. For x = 45, both counts become 6, and the wrong answers come from
     * 3, 4, 5, 7, 8, 9 and 10.
     */
    public void randomGroup(){
        Array<Integer> number = new Array<Integer>();
        // Image index ranges map to the shape's number of sides and vertices
        if(x>=1&&x<=6)
        {
            socanh=4;
            sodinh=4;
        }
        else if(x>=7&&x<=12)
        {
            socanh=3;
            sodinh=3;
        } else if(x>=13&&x<=32)
        {
            socanh=4;
            sodinh=4;
        } else if(x>=41&&x<=43)
        {
            socanh=5;
            sodinh=5;
        } else if(x>=44&&x<=46)
        {
            socanh=6;
            sodinh=6;
        } else if(x>=47&&x<=48)
        {
            socanh=7;
            sodinh=7;
        } else if(x>=49&&x<=50)
        {
            socanh=8;
            sodinh=8;
        } else if(x>=51&&x<=53)
        {
            socanh=9;
            sodinh=9;
        }
        // Pick three distinct wrong answers from 3..10
        for (int i = 3; i < 11; i++)
            number.add(i);
        // Removing the correct count leaves seven candidates, so no wrong answer can equal it.
        number.removeValue(sodinh,false);
        int tg = MathUtils.random(number.size-1);
         x1 = number.get(tg).intValue();
        // Each picked value is removed before the next draw, so the pool shrinks to six and then
        // five, which keeps x1, x2 and x3 distinct.
        number.removeValue(number.get(tg),false);
        tg = MathUtils.random(number.size-1);
        x2 = number.get(tg).intValue();
        number.removeValue(number.get(tg),false);
        tg = MathUtils.random(number.size-1);
        x3 = number.get(tg).intValue();
        number.removeValue(number.get(tg),false);
    }
    /**
     * Puts sodinh into label number pos and spreads x1, x2 and x3 over the other three; for
     * example, pos = 3 gives the labels x2, x3, sodinh, x1.
     */
    public void PositionVertices(){
        // Both bounds are inclusive, so any of the four slots can hold the correct count.
        pos=MathUtils.random(1, 4);
        if(pos==1)
        {
            mLabel1.setText(""+sodinh);
            mLabel2.setText(""+x1);
            mLabel3.setText(""+x2);
            mLabel4.setText(""+x3);
        }
        else if(pos==2)
        {
            mLabel1.setText(""+x1);
            mLabel2.setText(""+sodinh);
            mLabel3.setText(""+x3);
            mLabel4.setText(""+x2);
        }
        else if(pos==3)
        {
            mLabel1.setText(""+x2);
            mLabel2.setText(""+x3);
            mLabel3.setText(""+sodinh);
            mLabel4.setText(""+x1);
        }
        else
        {
            mLabel1.setText(""+x3);
            mLabel2.setText(""+x1);
            mLabel3.setText(""+x2);
            mLabel4.setText(""+sodinh);
        }

    }
    /**
     * Uses the same layout rules as PositionVertices but with socanh as the correct value;
     * randomGroup sets both counts equal, so the labels read the same either way.
     */
    public void PositionSide(){
        pos=MathUtils.random(1, 4);
        if(pos==1)
        {
            mLabel1.setText(""+socanh);
            mLabel2.setText(""+x1);
            mLabel3.setText(""+x2);
            mLabel4.setText(""+x3);
        }
        else if(pos==2)
        {
            mLabel1.setText(""+x1);
            mLabel2.setText(""+socanh);
            mLabel3.setText(""+x3);
            mLabel4.setText(""+x2);
        }
        else if(pos==3)
        {
            mLabel1.setText(""+x2);
            mLabel2.setText(""+x3);
            mLabel3.setText(""+socanh);
            mLabel4.setText(""+x1);
        }
        else
        {
            mLabel1.setText(""+x3);
            mLabel2.setText(""+x1);
            mLabel3.setText(""+x2);
            mLabel4.setText(""+socanh);
        }
    }
    /**
     * Every option listener calls this before ticking its own box; it plays the button sound,
     * resets all boxes and records that a choice was made.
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
     * True once any option has been clicked since the last drawGroup.
     */
    public boolean getCheck() {
        return check;
    }

    /**
     * A choice is correct when this value equals pos, because pos names the label that holds the
     * correct count.
     */
    public int getNumberCheck() {
        return mNumberCheck;
    }
    /**
     * Returns a wrong answer from the latest randomGroup call, as do getX2 and getX3.
     */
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
