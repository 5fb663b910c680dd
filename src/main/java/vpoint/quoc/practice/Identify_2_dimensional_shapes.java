/*
 * Builds one round of a scene2d practice question that asks the player to tick every picture of a
 * named 2D shape among four pictures. drawGroup clears the group and calls random to pick the
 * shape and how many of the four pictures match it. It then adds the prompt label, four tick boxes
 * and four images with click listeners, and finally calls setPositionImg to shuffle the chosen
 * atlas indices onto the images. The tick state lives in the shared check flags, which callers can
 * compare against NumberRightAnswers, img, x1..x4 and getNAME.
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

public class Identify_2_dimensional_shapes extends Group{
    /**
     * Atlas indices of the four pictures for the round. Slots 0 to NumberRightAnswers-1 hold
     * pictures of the asked shape and the rest hold pictures from other ranges. Array order is not
     * screen order; setPositionImg decides where each one is shown.
     */
    public int[] img=new int[4];
    /**
     * x selects the asked shape, 1 to 11, numbered as in the switch cases. x1 to x4 are the screen
     * slots (1 = img1 through 4 = img4) that receive img[0] to img[3], and they form a permutation
     * of 1..4 after setPositionImg.
     */
    public int x,x1,x2,x3,x4,y;
    /**
     * Tick state of boxes 1 to 4 in order. check0 belongs to btnCheck1 and is flipped by a click
     * on either btnCheck1 or img1, and likewise for the others. The flags follow screen slots, not
     * img indices, so matching a tick to a picture goes through x1..x4.
     */
    public boolean check0,check1,check2,check3;
    /**
     * Name of the asked shape, set by randomRightImage and shown in the prompt label.
     */
    public String text;
    /**
     * How many of the four pictures show the asked shape; random picks it from 1 to 4 inclusive.
     */
    public int NumberRightAnswers;
    /**
     * Screen slots 1 to 4; each image is paired with the tick box of the same number and the
     * matching check flag.
     */
    private Image img1,img2,img3,img4;
    private Image btnCheck1, btnCheck2, btnCheck3,btnCheck4;
    private int side;
    private String NAME;
    /**
     * Drawables for ticked and unticked boxes, rebuilt on every drawGroup call and shared by all
     * eight listeners.
     */
    private TextureRegionDrawable iCheck, iUncheck;
    private Label.LabelStyle style;
    private TextureAtlas uiAtlas,graphicAtlas;
    private Geometry mGame;

    /**
     * Keeps the game, atlases and label style for later rounds and builds the first round at once.
     * For that reason the atlases must already hold the tick-box and picture regions when this
     * runs.
     */
    public Identify_2_dimensional_shapes(final Geometry game, TextureAtlas uiAtlas, Label.LabelStyle style, TextureAtlas graphicAtlas) {
        mGame=game;
        this.style=style;
        this.uiAtlas=uiAtlas;
        this.graphicAtlas=graphicAtlas;
        drawGroup();
    }

    /**
     * Starts a new round and may be called again on the same group, because clear removes the
     * previous label, boxes, images and their listeners first. random must run before the label is
     * built, since the label reads text. setPositionImg must run last, since it needs both the
     * filled img array and the four Image actors. Positions and sizes come from getDimen under the
     * Identify_2_dimensional_shapes_Practice key.
     */
    public void drawGroup() {
        clear();
        // Every tick starts cleared, so getCheck is false until the player clicks.
        check0=false;
        check1=false;
        check2=false;
        check3=false;
        random();
        // For example, with text set to Circle the prompt reads "Select all the Circle".
        Label lb=new Label("Select all the "+text, style);
        lb.setName("Label");
        lb.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "label_text_x"),mGame.getDimen("Identify_2_dimensional_shapes_Practice", "label_text_y"));
        addActor(lb);

        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck=new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));

        // Every box starts with the unticked drawable, matching the false flags set above.
        btnCheck1=new Image(iUncheck);
        btnCheck1.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "btn_check1_x"),
                mGame.getDimen("Identify_2_dimensional_shapes_Practice","btn_check1_y"));
        addActor(btnCheck1);

        btnCheck2=new Image(iUncheck);
        btnCheck2.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "btn_check2_x"),
                mGame.getDimen("Identify_2_dimensional_shapes_Practice","btn_check2_y"));
        addActor(btnCheck2);

        btnCheck3=new Image(iUncheck);
        btnCheck3.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "btn_check3_x"),
                mGame.getDimen("Identify_2_dimensional_shapes_Practice","btn_check3_y"));
        addActor(btnCheck3);

        btnCheck4=new Image(iUncheck);
        btnCheck4.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "btn_check4_x"),
                mGame.getDimen("Identify_2_dimensional_shapes_Practice","btn_check4_y"));
        addActor(btnCheck4);

        /****************Image***************************/
        img1=new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (1)"));
        // Each image starts with region 1 and is square, using size_image for both sides.
        // setPositionImg replaces the drawable of all four, since x1..x4 together cover every
        // slot.
        img1.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "image_number1_x"),
                mGame.getDimen("Identify_2_dimensional_shapes_Practice","image_number1_y"));
        img1.setSize(mGame.getDimen("Identify_2_dimensional_shapes_Practice","size_image"),mGame.getDimen("Identify_2_dimensional_shapes_Practice","size_image"));
        addActor(img1);

        img2=new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (1)"));
        img2.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "image_number2_x"),
                mGame.getDimen("Identify_2_dimensional_shapes_Practice","image_number2_y"));
        img2.setSize(mGame.getDimen("Identify_2_dimensional_shapes_Practice","size_image"),mGame.getDimen("Identify_2_dimensional_shapes_Practice","size_image"));
        addActor(img2);

        img3=new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (1)"));
        img3.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "image_number3_x"),
                mGame.getDimen("Identify_2_dimensional_shapes_Practice","image_number3_y"));
        img3.setSize(mGame.getDimen("Identify_2_dimensional_shapes_Practice","size_image"),mGame.getDimen("Identify_2_dimensional_shapes_Practice","size_image"));
        addActor(img3);

        img4=new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (1)"));
        img4.setPosition(mGame.getDimen("Identify_2_dimensional_shapes_Practice", "image_number4_x"),
                mGame.getDimen("Identify_2_dimensional_shapes_Practice","image_number4_y"));
        img4.setSize(mGame.getDimen("Identify_2_dimensional_shapes_Practice","size_image"),mGame.getDimen("Identify_2_dimensional_shapes_Practice","size_image"));
        addActor(img4);

        /*********************Button Listener**********************************************/
        btnCheck1.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // Each click plays the button sound and flips check0 and the box drawable
                // together, so the flag and the tick shown stay equal.
                mGame.sound.button.play();
                if(!check0){
                    check0=true;
                    btnCheck1.setDrawable(iCheck);
                }
                else{
                    check0=false;
                    btnCheck1.setDrawable(iUncheck);
                }
            }
        });

        // Same toggle for the second box with check1; the third and fourth boxes below repeat it
        // with check2 and check3.
        btnCheck2.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                mGame.sound.button.play();
                if(!check1){
                    check1=true;
                    btnCheck2.setDrawable(iCheck);
                }
                else{
                    check1=false;
                    btnCheck2.setDrawable(iUncheck);

                }
            }
        });
        btnCheck3.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                mGame.sound.button.play();
                if(!check2){
                    check2=true;
                    btnCheck3.setDrawable(iCheck);
                }
                else{
                    check2=false;
                    btnCheck3.setDrawable(iUncheck);

                }
            }
        });
        btnCheck4.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                mGame.sound.button.play();
                if(!check3){
                    check3=true;
                    btnCheck4.setDrawable(iCheck);
                }
                else{
                    check3=false;
                    btnCheck4.setDrawable(iUncheck);

                }
            }
        });
        /****************Listener on Image******************************/
        img1.addListener(new ClickListener(){
            // A click on a picture flips the same flag and box as the tick box with the same
            // number, so tapping img1 or btnCheck1 has the same effect. Both paths must change the
            // flag and the drawable together, or the tick shown would drift from check0.
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                mGame.sound.button.play();
                if(!check0){
                    check0=true;
                    btnCheck1.setDrawable(iCheck);
                }
                else{
                    check0=false;
                    btnCheck1.setDrawable(iUncheck);
                }
            }
        });

        // img2 drives check1 and btnCheck2 in the same way; img3 and img4 below drive the third
        // and fourth boxes.
        img2.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                mGame.sound.button.play();
                if(!check1){
                    check1=true;
                    btnCheck2.setDrawable(iCheck);
                }
                else{
                    check1=false;
                    btnCheck2.setDrawable(iUncheck);

                }
            }
        });

        img3.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                mGame.sound.button.play();
                if(!check2){
                    check2=true;
                    btnCheck3.setDrawable(iCheck);
                }
                else{
                    check2=false;
                    btnCheck3.setDrawable(iUncheck);

                }
            }
        });
        img4.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                mGame.sound.button.play();
                if(!check3){
                    check3=true;
                    btnCheck4.setDrawable(iCheck);
                }
                else{
                    check3=false;
                    btnCheck4.setDrawable(iUncheck);

                }
            }
        });
        // Runs after the listeners are attached and only swaps drawables. The listeners therefore
        // stay tied to screen slots, whichever picture lands in each one.
        setPositionImg();
    }


    /**
     * Chooses the count of matching pictures first, then a shape with at least that many pictures.
     * x is limited to 1..5 for three or four matches, and each of those shapes has five or more
     * pictures. Shapes 7 to 9 have three pictures and 10 and 11 have two, so they appear only when
     * one or two matches are needed. Example: NumberRightAnswers 4 gives x in 1..5; if x is 4
     * (indices 19 to 23), five candidates still yield four distinct matches.
     */
    public void random() {
        NumberRightAnswers=MathUtils.random(1,4);
        if(NumberRightAnswers>2){
            x=MathUtils.random(1,5);
            randomRightImage();
        }
        else {
            x=MathUtils.random(1,11);
            randomRightImage();
        }
        // With four matches every slot is already filled, so nothing else is drawn. Otherwise
        // slots NumberRightAnswers to 3 get pictures from other ranges.
        if(NumberRightAnswers<4){
            randomWrongImage();
        }

    }

    /**
     * Fills img[0] to img[NumberRightAnswers-1] with distinct indices from the asked shape's
     * range, drawn without replacement. Each pick takes a random position in arr, stores its value
     * and removes it, so no value repeats. MathUtils.random(n) returns 0..n inclusive, so
     * arr.size-1 always gives a valid position. It relies on x and NumberRightAnswers already set
     * by random; for x outside 1..11 nothing is written and text keeps its old value.
     */
    public void randomRightImage(){
        Array<Integer> arr=new Array<Integer>();
        switch (x){
            case 1:{
                text="Square";
                // Squares use indices 1 to 6. For example, with NumberRightAnswers 2, drawing
                // position 3 stores 4 and leaves 1, 2, 3, 5 and 6 for the second draw.
                for(int k=1;k<7;k++){
                    arr.add(k);
                }
                for(int i=0;i<NumberRightAnswers;i++){
                    int RightAnswer=MathUtils.random(arr.size-1);
                    img[i]=arr.get(RightAnswer);
                    // removeValue with identity false compares by equals, so the Integer is
                    // matched by value rather than by reference.
                    arr.removeValue(arr.get(RightAnswer),false);
                }
                break;
            }
            case 2:{
                text="Triangle";
                for(int k=7;k<13;k++){
                    arr.add(k);
                }
                for(int i=0;i<NumberRightAnswers;i++){
                    int RightAnswer=MathUtils.random(arr.size-1);
                    img[i]=arr.get(RightAnswer);
                    arr.removeValue(arr.get(RightAnswer),false);
                }
                break;
            }
            case 3:{
                text="Rectangle";
                for(int k=13;k<19;k++){
                    arr.add(k);
                }
                for(int i=0;i<NumberRightAnswers;i++){
                    int RightAnswer=MathUtils.random(arr.size-1);
                    img[i]=arr.get(RightAnswer);
                    arr.removeValue(arr.get(RightAnswer),false);
                }
                break;
            }
            case 4:{
                text="Trapezium";
                for(int k=19;k<24;k++){
                    arr.add(k);
                }
                for(int i=0;i<NumberRightAnswers;i++){
                    int RightAnswer=MathUtils.random(arr.size-1);
                    img[i]=arr.get(RightAnswer);
                    arr.removeValue(arr.get(RightAnswer),false);
                }
                break;
            }
            case 5:{
                text="Parallelogram";
                for(int k=24;k<33;k++){
                    arr.add(k);
                }
                for(int i=0;i<NumberRightAnswers;i++){
                    int RightAnswer=MathUtils.random(arr.size-1);
                    img[i]=arr.get(RightAnswer);
                    arr.removeValue(arr.get(RightAnswer),false);
                }
                break;
            }
            case 6:{
                text="Circle";
                for(int k=33;k<38;k++){
                    arr.add(k);
                }
                for(int i=0;i<NumberRightAnswers;i++){
                    int RightAnswer=MathUtils.random(arr.size-1);
                    img[i]=arr.get(RightAnswer);
                    arr.removeValue(arr.get(RightAnswer),false);
                }
                break;
            }
            // Indices 38 to 40 belong to no case here; getNAME names them Heart, so they can only
            // ever appear as wrong pictures.
            case 7:{
                text="Pentagon";
                for(int k=41;k<44;k++){
                    arr.add(k);
                }
                for(int i=0;i<NumberRightAnswers;i++){
                    int RightAnswer=MathUtils.random(arr.size-1);
                    img[i]=arr.get(RightAnswer);
                    arr.removeValue(arr.get(RightAnswer),false);
                }
                break;
            }
            case 8:{
                text="Hexagon";
                for(int k=44;k<47;k++){
                    arr.add(k);
                }
                for(int i=0;i<NumberRightAnswers;i++){
                    int RightAnswer=MathUtils.random(arr.size-1);
                    img[i]=arr.get(RightAnswer);
                    arr.removeValue(arr.get(RightAnswer),false);
                }
                break;
            }
            // Case numbers do not follow index order here: Nonagon uses 51 to 53, while Heptagon
            // and Octagon below use 47 to 50.
            case 9:{
                text="Nonagon";
                for(int k=51;k<54;k++){
                    arr.add(k);
                }
                for(int i=0;i<NumberRightAnswers;i++){
                    int RightAnswer=MathUtils.random(arr.size-1);
                    img[i]=arr.get(RightAnswer);
                    arr.removeValue(arr.get(RightAnswer),false);
                }
                break;
            }
            case 10:{
                text="Heptagon";
                for(int k=47;k<49;k++){
                    arr.add(k);
                }
                for(int i=0;i<NumberRightAnswers;i++){
                    int RightAnswer=MathUtils.random(arr.size-1);
                    img[i]=arr.get(RightAnswer);
                    arr.removeValue(arr.get(RightAnswer),false);
                }
                break;
            }
            case 11:{
                text="Octagon";
                for(int k=49;k<51;k++){
                    arr.add(k);
                }
                for(int i=0;i<NumberRightAnswers;i++){
                    int RightAnswer=MathUtils.random(arr.size-1);
                    img[i]=arr.get(RightAnswer);
                    arr.removeValue(arr.get(RightAnswer),false);
                }
                break;
            }
        }
    }
    /**
     * Fills img[NumberRightAnswers] to img[3] with distinct indices from 1 to 53 that lie outside
     * the asked shape's range. The pool keeps every other range, including the Heart indices 38 to
     * 40. Example: with NumberRightAnswers 1 and x of 10, removing 47 and 48 leaves 51 candidates,
     * from which three are drawn. It is only called when NumberRightAnswers is below 4.
     */
    public void randomWrongImage(){
        Array<Integer> arr=new Array<Integer>();
        for(int i=1;i<54;i++){
            arr.add(i);
        }
        // The range removed in each case must equal the range used by the same case in
        // randomRightImage. If the two differed, a matching picture could be placed in a wrong
        // slot.
        switch (x){
            case 1:{
                for(int k=1;k<7;k++){
                    arr.removeValue(k,false);
                }
                // Starts at NumberRightAnswers, so the matching pictures already at the front of
                // img are kept.
                for(int i=NumberRightAnswers;i<4;i++){
                    int wrong=MathUtils.random(arr.size-1);
                    img[i]=arr.get(wrong);
                    arr.removeValue(arr.get(wrong),false);
                }
                break;
            }
            case 2:{
                for(int k=7;k<13;k++){
                    arr.removeValue(k,false);
                }
                for(int i=NumberRightAnswers;i<4;i++){
                    int wrong=MathUtils.random(arr.size-1);
                    img[i]=arr.get(wrong);
                    arr.removeValue(arr.get(wrong),false);
                }
                break;
            }
            case 3:{
                for(int k=13;k<19;k++){
                    arr.removeValue(k,false);
                }
                for(int i=NumberRightAnswers;i<4;i++){
                    int wrong=MathUtils.random(arr.size-1);
                    img[i]=arr.get(wrong);
                    arr.removeValue(arr.get(wrong),false);
                }
                break;
            }
            case 4:{
                for(int k=19;k<24;k++){
                    arr.removeValue(k,false);
                }
                for(int i=NumberRightAnswers;i<4;i++){
                    int wrong=MathUtils.random(arr.size-1);
                    img[i]=arr.get(wrong);
                    arr.removeValue(arr.get(wrong),false);
                }
                break;
            }
            case 5:{
                for(int k=24;k<33;k++){
                    arr.removeValue(k,false);
                }
                for(int i=NumberRightAnswers;i<4;i++){
                    int wrong=MathUtils.random(arr.size-1);
                    img[i]=arr.get(wrong);
                    arr.removeValue(arr.get(wrong),false);
                }
                break;
            }
            case 6:{
                for(int k=33;k<38;k++){
                    arr.removeValue(k,false);
                }
                for(int i=NumberRightAnswers;i<4;i++){
                    int wrong=MathUtils.random(arr.size-1);
                    img[i]=arr.get(wrong);
                    arr.removeValue(arr.get(wrong),false);
                }
                break;
            }
            case 7:{
                for(int k=41;k<44;k++){
                    arr.removeValue(k,false);
                }
                for(int i=NumberRightAnswers;i<4;i++){
                    int wrong=MathUtils.random(arr.size-1);
                    img[i]=arr.get(wrong);
                    arr.removeValue(arr.get(wrong),false);
                }
                break;
            }
            case 8:{
                for(int k=44;k<47;k++){
                    arr.removeValue(k,false);
                }
                for(int i=NumberRightAnswers;i<4;i++){
                    int wrong=MathUtils.random(arr.size-1);
                    img[i]=arr.get(wrong);
                    arr.removeValue(arr.get(wrong),false);
                }
                break;
            }
            case 9:{
                for(int k=51;k<54;k++){
                    arr.removeValue(k,false);
                }
                for(int i=NumberRightAnswers;i<4;i++){
                    int wrong=MathUtils.random(arr.size-1);
                    img[i]=arr.get(wrong);
                    arr.removeValue(arr.get(wrong),false);
                }
                break;
            }
            case 10:{
                for(int k=47;k<49;k++){
                    arr.removeValue(k,false);
                }
                for(int i=NumberRightAnswers;i<4;i++){
                    int wrong=MathUtils.random(arr.size-1);
                    img[i]=arr.get(wrong);
                    arr.removeValue(arr.get(wrong),false);
                }
                break;
            }
            case 11:{
                for(int k=49;k<51;k++){
                    arr.removeValue(k,false);
                }
                for(int i=NumberRightAnswers;i<4;i++){
                    int wrong=MathUtils.random(arr.size-1);
                    img[i]=arr.get(wrong);
                    arr.removeValue(arr.get(wrong),false);
                }
                break;
            }
        }
    }
    /**
     * Shuffles the four pictures onto the screen. x1, x2 and x3 are drawn from 1..4, each redrawn
     * until it differs from those before it, and x4 takes the one slot left, since 1+2+3+4 = 10.
     * Example: x1 of 3, x2 of 1 and x3 of 4 give x4 = 2, so img[0] goes to img3, img[1] to img1,
     * img[2] to img4 and img[3] to img2. Each region is looked up by its index inside the
     * identifyshapesII region name.
     */
    public void setPositionImg(){
        x1=MathUtils.random(1,4);
        x2=MathUtils.random(1,4);
        while(x2==x1){
            x2=MathUtils.random(1,4);
        }
        x3=MathUtils.random(1,4);
        while(x3==x1||x3==x2){
            x3=MathUtils.random(1,4);
        }
        x4=10-x1-x2-x3;
        // img[0] always shows the asked shape because NumberRightAnswers is at least 1, so slot x1
        // always holds a matching picture.
        if(x1==1){
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+img[0]+")")));
        }
        else if(x1==2){
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+img[0]+")")));
        }
        else if(x1==3){
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+img[0]+")")));
        }
        else {
            img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+img[0]+")")));
        }
        if(x2==1){
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+img[1]+")")));
        }
        else if(x2==2){
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+img[1]+")")));
        }
        else if(x2==3){
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+img[1]+")")));
        }
        else {
            img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+img[1]+")")));
        }
        if(x3==1){
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+img[2]+")")));
        }
        else if(x3==2){
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+img[2]+")")));
        }
        else if(x3==3){
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+img[2]+")")));
        }
        else {
            img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+img[2]+")")));
        }
        if(x4==1){
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+img[3]+")")));
        }
        else if(x4==2){
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+img[3]+")")));
        }
        else if(x4==3){
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+img[3]+")")));
        }
        else {
            img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+img[3]+")")));
        }
    }
    /**
     * Maps a shape name as used in text to a side count; Circle gives 1 and every quadrilateral
     * gives 4. A name not listed, Heart included, leaves side unchanged, so the call returns what
     * an earlier call stored, or 0 before any match. Names are matched exactly with equals, so a
     * null argument throws.
     */
    public int checkSide(String text){
        if(text.equals("Square")){
            side=4;
        }
        else if(text.equals("Triangle")){
            side=3;
        }
        else if(text.equals("Rectangle")){
            side=4;
        }
        else if(text.equals("Trapezium")){
            side=4;
        }
        else if(text.equals("Parallelogram")){
            side=4;
        }
        else if(text.equals("Circle")){
            side=1;
        }
        else if(text.equals("Pentagon")){
            side=5;
        }
        else if(text.equals("Hexagon")){
            side=6;
        }
        else if(text.equals("Nonagon")){
            side=9;
        }
        else if(text.equals("Heptagon")){
            side=7;
        }
        else if(text.equals("Octagon")){
            side=8;
        }
        return side;
    }

    /**
     * Maps a picture index, as stored in img, to its shape name using the same ranges as
     * randomRightImage and randomWrongImage, plus 38 to 40 as Heart. The ranges do not overlap, so
     * branch order does not change the result, and getNAME(img[0]) equals text in every round. An
     * index outside 1 to 53 leaves NAME unchanged, returning the previous result or null before
     * any match.
     */
    public String getNAME(int x){
        if(x>=1&&x<=6){
            NAME="Square";
        }
        else if(x>=7&&x<=12){
            NAME="Triangle";
        }
        else if(x>=13&&x<=18){
            NAME="Rectangle";
        }
        else if(x>=19&&x<=23){
            NAME="Trapezium";
        }
        else if(x>=24&&x<=32){
            NAME="Parallelogram";
        }
        else if(x>=33&&x<=37){
            NAME="Circle";
        }
        else if(x>=41&&x<=43){
            NAME="Pentagon";
        }
        else if(x>=44&&x<=46){
            NAME="Hexagon";
        }
        else if(x>=51&&x<=53){
            NAME="Nonagon";
        }
        else if(x>=47&&x<=48){
            NAME="Heptagon";
        }
        else if(x>=49&&x<=50){
            NAME="Octagon";
        }
        else if(x>=38&&x<=40){
            NAME="Heart";
        }
        return NAME;
    }
    /**
     * True once at least one box is ticked. It does not say whether the ticks are right; that
     * needs NumberRightAnswers, img and the x1..x4 slot mapping.
     */
    public boolean getCheck() {
        return (check0||check1||check2||check3);
    }
}
