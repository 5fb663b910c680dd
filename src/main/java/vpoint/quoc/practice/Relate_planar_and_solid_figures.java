/*
 * Builds one practice question as a scene2d group: a flat shape in a random colour and three
 * figure pictures with tick boxes, and the player picks the figure whose trace gives that shape.
 * drawGroup clears the group and calls random to choose the answer type Correct and fill img with
 * three region names. img[0] is the matching one, and img[1] and img[2] are one each of the other
 * two types. drawGroup then creates the actors with placeholder regions, wires the listeners and
 * calls setPositionImg to put the names into the three pictures at random slots and draw the
 * shape. Clicks go through setUncheck, which sets check, plays the sound and clears all ticks
 * before the clicked box is ticked and mNumberCheck set. getTEXT and getNameText turn region names
 * and type indexes into English words.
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

import vpoint.quoc.Geometry1st.Geometry;

public class Relate_planar_and_solid_figures extends Group {
    private Geometry game;
    private Label.LabelStyle style;
    private TextureAtlas uiAtlas, graphicAtlas;

    private Image img1, img2,img3;
    private int mNumberCheck;
    /**
     * Becomes true on any selection through setUncheck; drawGroup sets it back to false.
     */
    private boolean check = false;
    private  Image btnCheck1,btnCheck2,btnCheck3;
    private TextureRegionDrawable iCheck,iUncheck;
    private Image imganw;
    private int Correct;
    private String name;
    public Color c;
    /**
     * Region name prefixes whose index matches Correct and getNameText, so index 0 is named
     * "circle", 1 "square" and 2 "rectangle".
     */
    public String[] text = new String[]{"hinhtron","hinhvuong","hinhchunhat"};
    /**
     * Filled by random() before setPositionImg reads it; index 0 is always the figure matching
     * Correct.
     */
    public String[] img = new String[3];
    public int x,x1,x2;
    /**
     * pos is the slot (1 to 3) that shows img[0]; wrongpos picks the order of the other two names
     * in the remaining slots.
     */
    public int pos,wrongpos;
    private String explan;

    public Relate_planar_and_solid_figures(Geometry game, Label.LabelStyle style, TextureAtlas uiAtlas, TextureAtlas graphicAtlas) {
        this.game = game;
        this.style = style;
        this.uiAtlas = uiAtlas;
        this.graphicAtlas = graphicAtlas;
        drawGroup();
    }
    public void drawGroup(){
        clear();
        // Reset so the new question starts unanswered. mNumberCheck is not reset and holds the
        // previous choice until the next click.
        check = false;

        // Must run before setPositionImg at the end of this method, which reads img and Correct.
        random();

        Label lb = new Label("Which figure can you trace to make this shape?", style);
        lb.setWrap(true);
        lb.setWidth(game.getDimen("Relate_planar_and_solid_figures_Practice", "label_width"));
        lb.setPosition(game.getDimen("Relate_planar_and_solid_figures_Practice", "label_x"),
                       game.getDimen("Relate_planar_and_solid_figures_Practice", "label_y"));
        addActor(lb);


        // This region is a placeholder; setPositionImg replaces it with the bare shape for Correct
        // and tints it.
        imganw = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (5)")));
        imganw.setSize(game.getDimen("Relate_planar_and_solid_figures_Practice", "size_of_image_hienthi"),
                          game.getDimen("Relate_planar_and_solid_figures_Practice", "size_of_image_hienthi"));
        imganw.setPosition(game.getDimen("Relate_planar_and_solid_figures_Practice", "image_hienthi_x"),
                           game.getDimen("Relate_planar_and_solid_figures_Practice", "image_hienthi_y"));
        addActor(imganw);


        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));

        //button
        btnCheck1= new Image(iUncheck);
        btnCheck1.setPosition(game.getDimen("Relate_planar_and_solid_figures_Practice", "btn_check_1_x"),
                              game.getDimen("Relate_planar_and_solid_figures_Practice", "btn_check_1_y"));
        addActor(btnCheck1);

        btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(game.getDimen("Relate_planar_and_solid_figures_Practice", "btn_check_2_x"),
                              game.getDimen("Relate_planar_and_solid_figures_Practice", "btn_check_2_y"));
        addActor(btnCheck2);

        btnCheck3 = new Image(iUncheck);
        btnCheck3.setPosition(game.getDimen("Relate_planar_and_solid_figures_Practice", "btn_check_3_x"),
                              game.getDimen("Relate_planar_and_solid_figures_Practice", "btn_check_3_y"));
        addActor(btnCheck3);

        // All three pictures start with the same placeholder "cone (1)". setPositionImg swaps in
        // the real regions, so it must be called after these actors exist or it would hit null
        // fields.
        img1 = new Image(graphicAtlas.findRegion("cone (1)"));
        img1.setPosition(game.getDimen("Relate_planar_and_solid_figures_Practice", "image_1_x"),
                         game.getDimen("Relate_planar_and_solid_figures_Practice", "image_1_y"));
        img1.setSize(game.getDimen("Relate_planar_and_solid_figures_Practice", "size_of_image"),
                     game.getDimen("Relate_planar_and_solid_figures_Practice", "size_of_image"));
        addActor(img1);

        img2 = new Image(graphicAtlas.findRegion("cone (1)"));
        img2.setPosition(game.getDimen("Relate_planar_and_solid_figures_Practice", "image_2_x"),
                         game.getDimen("Relate_planar_and_solid_figures_Practice", "image_2_y"));
        img2.setSize(game.getDimen("Relate_planar_and_solid_figures_Practice", "size_of_image"),
                     game.getDimen("Relate_planar_and_solid_figures_Practice", "size_of_image"));
        addActor(img2);

        img3 = new Image(graphicAtlas.findRegion("cone (1)"));
        img3.setPosition(game.getDimen("Relate_planar_and_solid_figures_Practice", "image_3_x"),
                         game.getDimen("Relate_planar_and_solid_figures_Practice", "image_3_y"));
        img3.setSize(game.getDimen("Relate_planar_and_solid_figures_Practice", "size_of_image"),
                     game.getDimen("Relate_planar_and_solid_figures_Practice", "size_of_image"));
        addActor(img3);

        // A box and its picture set the same choice number, so clicking image n or box n ticks box
        // n and stores n. setUncheck runs first so only one box stays ticked.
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

        img1.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck1.setDrawable(iCheck);
                mNumberCheck = 1;
            }
        });

        img2.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck2.setDrawable(iCheck);
                mNumberCheck = 2;
            }
        });

        img3.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck3.setDrawable(iCheck);
                mNumberCheck = 3;
            }
        });
        setPositionImg();
    }

    /**
     * Besides unticking all three boxes, this marks the question as answered (check = true) and
     * plays the click sound; each caller ticks its own box right after.
     */
    public void setUncheck(){
        check = true;
        game.sound.button.play();
        btnCheck1.setDrawable(iUncheck);
        btnCheck2.setDrawable(iUncheck);
        btnCheck3.setDrawable(iUncheck);
    }

    /**
     * Picks Correct from 0 to 2, takes a numbered name of that type for img[0], then one each of
     * the other two types for img[1] and img[2] in an order set by wrong. Matching numbers come
     * from 7 to 18, 1 to 7 and 1 to 5 for types 0, 1 and 2. Example: Correct = 1, x = 4, wrong =
     * 0, x1 = 12, x2 = 3 gives "hinhvuong (4)", "hinhtron (12)", "hinhchunhat (3)".
     */
    public void random(){
        // random 3 loại hình
        Correct = MathUtils.random(0,2);

        // xét trường hợp nếu correct = 0 thì là hinh tron images
        if (Correct == 0){
            // The matching type-0 number comes from 7 to 18, so by the ranges in getTEXT the
            // correct figure is a cone (7 to 12) or a cylinder (13 to 18), never a sphere. Wrong
            // type-0 figures draw from 0 to 18.
            x = MathUtils.random(7,18);
            img[0] = text[0]+ " (" +x+ ")";
            int wrong = MathUtils.random(0,1);
            // sau đó chọn xong wrong là hinh vuong hoac chu nhat
            if (wrong == 0) {
                x1 = MathUtils.random(1,7);
                x2 = MathUtils.random(1,5);
                img[1] = text[1] + " (" +x1+ ")";
                img[2] = text[2]+ " (" +x2+ ")";
            }
            else {
                x1 = MathUtils.random(1,5);
                x2 = MathUtils.random(1,7);
                img[1] = text[2]+ " (" +x1+ ")";
                img[2] = text[1]+ " (" +x2+ ")";
            }

        }
        // nếu Correct = 1 thì là hinh vuong images
        else if(Correct == 1){
            x = MathUtils.random(1,7);
            img[0] = text[1]+ " (" +x+ ")";
            int wrong = MathUtils.random(0,1);
            // sau đó chọn xong wrong là hinh tron hoac chu nhat
            if (wrong == 0) {
                x1 = MathUtils.random(0,18);
                x2 = MathUtils.random(1,5);
                img[1] = text[0] + " (" +x1+ ")";
                img[2] = text[2]+ " (" +x2+ ")";
            }
            else {
                x1 = MathUtils.random(1,5);
                x2 = MathUtils.random(0,18);
                img[1] = text[2]+ " (" +x1+ ")";
                img[2] = text[0]+ " (" +x2+ ")";
            }
        }
        // nếu Correct = 2 thì là hinh chu nhat images
        else
        {
            x = MathUtils.random(1,5);
            img[0] = text[2]+ " (" +x+ ")";
            int wrong = MathUtils.random(0,1);
            // sau đó chọn xong wrong là hinh vuong hoac hinh tron
            if (wrong == 0){
                x1 = MathUtils.random(0,18);
                x2 = MathUtils.random(1,7);
                img[1] = text[0]+ " (" +x1+ ")";
                img[2] = text[1]+ " (" +x2+ ")";
            }
            else {
                x1 = MathUtils.random(1,7);
                x2 = MathUtils.random(0,18);
                img[1] = text[1]+ " (" +x1+ ")";
                img[2] = text[0]+ " (" +x2+ ")";
            }
        }

    }
    /**
     * Places img[0] in slot pos and the two other names in the remaining slots in an order chosen
     * by wrongpos, then sets imganw to the bare type region for Correct. Example: pos = 2,
     * wrongpos = 0 shows img[2] in img1, img[0] in img2 and img[1] in img3, so the matching figure
     * is behind box 2 and a correct pick has mNumberCheck equal to pos.
     */
    public void setPositionImg(){
        //random vịtrí vẽ 3 ảnh
        pos = MathUtils.random(1,3);
        if (pos == 1){
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[0])));
            wrongpos = MathUtils.random(0,1);
            if (wrongpos == 0){
                img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[2])));
                img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[1])));
            }
            else {
                img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[1])));
                img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[2])));
            }
        }
        else if (pos == 2){
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[0])));
            wrongpos = MathUtils.random(0,1);
            if (wrongpos == 0){
                img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[2])));
                img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[1])));
            }
            else {
                img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[1])));
                img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[2])));
            }
        }
        else
            {
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[0])));
            wrongpos = MathUtils.random(0,1);
            if (wrongpos == 0){
                img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[2])));
                img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[1])));
            }
            else {
                img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[1])));
                img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[2])));
            }
        }


        if (Correct == 0){
            imganw.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("hinhtron")));
            // Each channel is random(1,255)/255f, so it lies between 1/255 and 1 and is never 0,
            // with alpha 1; a draw of 128 gives about 0.502. The tint multiplies the region's own
            // colours.
            c = new Color(MathUtils.random(1,255)/255f,MathUtils.random(1,255)/255f,MathUtils.random(1,255)/255f,1);
            imganw.setColor(c);
        }
        else if(Correct == 1){
            imganw.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("hinhvuong")));
            c = new Color(MathUtils.random(1,255)/255f,MathUtils.random(1,255)/255f,MathUtils.random(1,255)/255f,1);
            imganw.setColor(c);
        }
        else {
            imganw.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("hinhchunhat")));
            c = new Color(MathUtils.random(1,255)/255f,MathUtils.random(1,255)/255f,MathUtils.random(1,255)/255f,1);
            imganw.setColor(c);
        }

    }
    /**
     * Returns the English figure name for region name x with number y; x must equal a prefix plus
     * " (y)" exactly, so getTEXT("hinhtron (9)", 9) gives "cone". If x matches no prefix, explan
     * is not set and the value from the previous call is returned (null on the first).
     */
    public String getTEXT(String x, int y){
        // xét hàm để chuyển đổi từ text sang ngôn ngữ
        if (x.equals("hinhvuong" + " (" +y+ ")")){
            explan = "cube";
        }
        else if (x.equals("hinhchunhat" + " (" +y+ ")")){
            explan = "rectangular prism";
        }
        else if (x.equals("hinhtron" + " (" +y+ ")")){
            // Type-0 numbers map as 1 to 6 sphere, 7 to 12 cone, and anything else, including 0
            // and 13 to 18, cylinder.
            if (y > 0 && y <= 6){
                explan = "sphere";
            }
            // hình chỏm trong khoảng 7 -> 12
            else if (y >= 7 && y <= 12){
                explan = "cone";
            }
            // hình trụ cho các số còn lại
            else{
                explan = "cylinder";
            }
        }
        return explan;
    }

    /**
     * Maps a type index to the flat shape's English name; any value other than 0 or 1, including
     * negatives, gives "rectangle".
     */
    public String getNameText(int x){
        if (x == 0){
            name = "circle";
        }
        else if (x == 1){
            name = "square";
        }
        else {
            name = "rectangle";
        }

        return name;
    }
    // Chon 1, 2 hay 3
    public int getNumberCheck(){
        return mNumberCheck;
    }
    public boolean getCheck(){
        return check;
    }
    /**
     * Returns the type index 0 to 2 of the shown shape, not the slot of the matching picture; that
     * slot is in pos.
     */
    public int getCorrect(){
        return Correct;
    }
}
