/*
 * Builds one round of a shape-recognition quiz as a scene2d group: a question label, four tick
 * boxes and four pictures. drawGroup first calls random(), which picks a target shape and fills
 * the img array with atlas region names. Between one and four of those names belong to the target
 * shape; each other name comes from a different shape. setPositionImg then shuffles those names
 * onto the four picture slots. Clicking a tick box or its picture toggles the same flag (check0 to
 * check3) for that slot. getCheck, getTEXT and setNAME expose the current state to callers.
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

public class Geometry_of_everyday_objects extends Group{
    /**
     * x holds the target shape code (1 cone, 2 cube, 3 cylinder, 4 rectangular, 5 sphere), x1..x4
     * hold the slot (1..4) that receives img[0]..img[3], and NumberRightAnswers is how many
     * leading entries of img are of the target shape.
     */
    public int x,x1,x2,x3,x4,y,NumberRightAnswers;
    /**
     * One flag per on-screen slot: check0 pairs with btnCheck1 and img1, and so on up to check3
     * with btnCheck4 and img4. They follow the slot, not the index in img, because setPositionImg
     * shuffles the names.
     */
    public boolean check0, check1, check2, check3;
    private Geometry game;
    TextureAtlas  uiAtlas,graphicAtlas;
    private TextureRegionDrawable iCheck,iUncheck;
    private Image btnCheck1,btnCheck2,btnCheck3, btnCheck4;
    private Image img1,img2,img3,img4;
    /**
     * Atlas region names for the round, in the form "shape (n)"; indices below NumberRightAnswers
     * are the target shape and the rest are other shapes.
     */
    public String[] img = new String[4];
    private Label.LabelStyle style;
    private String text;
    /**
     * Last shape word matched by setNAME; it is kept between calls, so an unmatched string returns
     * the previous value.
     */
    private String NAME;
    /**
     * Stores the atlases, style and game before drawGroup runs, because drawGroup reads all of
     * them to lay out and texture the actors.
     */
    public Geometry_of_everyday_objects(Geometry game, TextureAtlas uiAtlas, Label.LabelStyle style, TextureAtlas graphicAtlas) {
        this.game = game;
        this.uiAtlas = uiAtlas;
        this.graphicAtlas = graphicAtlas;
        this.style = style;

        drawGroup();
    }

    /**
     * Rebuilds the whole round: it resets state, picks new answers, creates the actors at
     * dimensions looked up from the game, wires the listeners and finally assigns textures to the
     * pictures. Calling it again gives a fresh round.
     */
    public void drawGroup() {
        // Removes every actor from the previous round so repeated calls do not stack labels, boxes
        // or pictures.
        clear();
        // Every box starts unticked, matching the iUncheck drawable given to each button below.
        check0 = false;
        check1 = false;
        check2 = false;
        check3 = false;

        // Must run before the label is built, because the question text reads the shape word that
        // randomRightImage stores in text.
        random();

        Label lb = new Label("Which items are shaped like a " + text + "?", style);
        lb.setWrap(true);
        lb.setWidth(game.getDimen("Geometry_of_everyday_objects_Practice","label_width"));
        lb.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","label_x"), game.getDimen("Geometry_of_everyday_objects_Practice","label_y"));
        addActor(lb);

        // tick-box2 is the ticked look and tick-box1 the unticked one; the listeners swap between
        // these two drawables.
        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));

        btnCheck1 = new Image(iUncheck);
        btnCheck1.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","btn_check_1_x"), game.getDimen("Geometry_of_everyday_objects_Practice","btn_check_1_y"));
        addActor(btnCheck1);

        btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","btn_check_2_x"), game.getDimen("Geometry_of_everyday_objects_Practice","btn_check_2_y"));
        addActor(btnCheck2);

        btnCheck3 = new Image(iUncheck);
        btnCheck3.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","btn_check_3_x"), game.getDimen("Geometry_of_everyday_objects_Practice","btn_check_3_y"));
        addActor(btnCheck3);

        btnCheck4 = new Image(iUncheck);
        btnCheck4.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","btn_check_4_x"), game.getDimen("Geometry_of_everyday_objects_Practice","btn_check_4_y"));
        addActor(btnCheck4);

        // Each picture starts with a fixed region only so it has a drawable and size now;
        // setPositionImg replaces all four textures at the end of this method.
        img1 = new Image(graphicAtlas.findRegion("cone (1)"));
        img1.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","image_1_x"), game.getDimen("Geometry_of_everyday_objects_Practice","image_1_y"));
        img1.setSize(game.getDimen("Geometry_of_everyday_objects_Practice","size_of_image"), game.getDimen("Geometry_of_everyday_objects_Practice","size_of_image"));
        img1.setName("Img1");
        addActor(img1);

        img2 = new Image(graphicAtlas.findRegion("cone (1)"));
        img2.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","image_2_x"), game.getDimen("Geometry_of_everyday_objects_Practice","image_2_y"));
        img2.setSize(game.getDimen("Geometry_of_everyday_objects_Practice","size_of_image"), game.getDimen("Geometry_of_everyday_objects_Practice","size_of_image"));
        addActor(img2);

        img3 = new Image(graphicAtlas.findRegion("cone (1)"));
        img3.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","image_3_x"), game.getDimen("Geometry_of_everyday_objects_Practice","image_3_y"));
        img3.setSize(game.getDimen("Geometry_of_everyday_objects_Practice","size_of_image"), game.getDimen("Geometry_of_everyday_objects_Practice","size_of_image"));
        addActor(img3);

        img4 = new Image(graphicAtlas.findRegion("cone (1)"));
        img4.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","image_4_x"), game.getDimen("Geometry_of_everyday_objects_Practice","image_4_y"));
        img4.setSize(game.getDimen("Geometry_of_everyday_objects_Practice","size_of_image"), game.getDimen("Geometry_of_everyday_objects_Practice","size_of_image"));
        addActor(img4);

        // Each tick-box listener plays the button sound, then flips its slot's flag and switches
        // the drawable to match, so the flag and the picture of the box never disagree.
        btnCheck1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.sound.button.play();
                if (!check0) {
                    check0 = true;
                    btnCheck1.setDrawable(iCheck);
                }else {
                    check0 = false;
                    btnCheck1.setDrawable(iUncheck);
                }
            }
        });
        btnCheck2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.sound.button.play();
                if (!check1) {
                    check1 = true;
                    btnCheck2.setDrawable(iCheck);
                }else {
                    check1 = false;
                    btnCheck2.setDrawable(iUncheck);
                }
            }
        });
        btnCheck3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.sound.button.play();
                if (!check2) {
                    check2 = true;
                    btnCheck3.setDrawable(iCheck);
                }else {
                    check2 = false;
                    btnCheck3.setDrawable(iUncheck);
                }
            }
        });
        btnCheck4.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.sound.button.play();
                if (!check3) {
                    check3 = true;
                    btnCheck4.setDrawable(iCheck);
                }else {
                    check3 = false;
                    btnCheck4.setDrawable(iUncheck);
                }
            }
        });
        // Picture listeners repeat the tick-box logic for the same slot, so tapping a picture or
        // its box has the same effect: img1 toggles check0 and redraws btnCheck1.
        img1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.sound.button.play();
                if (!check0) {
                    check0 = true;
                    btnCheck1.setDrawable(iCheck);
                }else {
                    check0 = false;
                    btnCheck1.setDrawable(iUncheck);
                }
            }
        });
        img2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.sound.button.play();
                if (!check1) {
                    check1 = true;
                    btnCheck2.setDrawable(iCheck);
                }else {
                    check1 = false;
                    btnCheck2.setDrawable(iUncheck);
                }
            }
        });
        img3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.sound.button.play();
                if (!check2) {
                    check2 = true;
                    btnCheck3.setDrawable(iCheck);
                }else {
                    check2 = false;
                    btnCheck3.setDrawable(iUncheck);
                }
            }
        });
        img4.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                game.sound.button.play();
                if (!check3) {
                    check3 = true;
                    btnCheck4.setDrawable(iCheck);
                }else {
                    check3 = false;
                    btnCheck4.setDrawable(iUncheck);
                }
            }
        });
        // Runs last because it needs both the filled img array and the four Image actors created
        // above.
        setPositionImg();
    }

    /**
     * Chooses the round's content: first the count of correct pictures, then the target shape,
     * then the names for the correct entries and, when needed, the wrong ones.
     */
    public void random(){
        // MathUtils.random(start, end) includes both ends, so between one and four of the pictures
        // are correct.
        NumberRightAnswers = MathUtils.random(1,4);
        x = MathUtils.random(1,5);
        randomRightImage();
        // With four correct answers every entry of img is already filled, so no wrong images are
        // drawn.
        if(NumberRightAnswers<4){
            randomWrongImage();
        }
    }

    /**
     * Fills img[0] to img[NumberRightAnswers-1] with distinct pictures of the target shape and
     * sets text to that shape's word. Each case fills a pool of picture numbers, starting at 1,
     * for one shape: up to 28 for cone, 29 for cube, 26 for cylinder, 44 for rectangular and 24
     * for sphere.
     */
    public void randomRightImage(){
        Array<Integer> arr = new Array<>();
        switch (x){
            case 1:
                text = "cone";
                // The loop bound is exclusive, so k < 29 gives numbers 1 to 28.
                for(int k=1; k<29; k++) {
                    arr.add(k);
                }
                for(int i=0; i<NumberRightAnswers;i++) {
                    // MathUtils.random(int) includes the upper bound, so size-1 always gives a
                    // valid index into the remaining pool.
                    int RightAnswer = MathUtils.random(arr.size-1);
                    img[i] = "cone (" + String.valueOf(arr.get(RightAnswer)) + ")";
                    // Removing the chosen number keeps the correct pictures distinct; for example,
                    // with cylinder and two answers, index 4 yields "cylinder (5)" and the next
                    // pick comes from the 25 numbers left.
                    arr.removeValue(arr.get(RightAnswer), false);
                }
                break;
            case 2:
                text = "cube";
                for(int k=1; k<30; k++) {
                    arr.add(k);
                }
                for(int i=0; i<NumberRightAnswers;i++) {
                    int RightAnswer = MathUtils.random(arr.size-1);
                    img[i] = "cube (" + String.valueOf(arr.get(RightAnswer)) + ")";
                    arr.removeValue(arr.get(RightAnswer), false);
                }
                break;
            case 3:
                text = "cylinder";
                for(int k=1; k<27; k++) {
                    arr.add(k);
                }
                for(int i=0; i<NumberRightAnswers;i++) {
                    int RightAnswer = MathUtils.random(arr.size-1);
                    img[i] = "cylinder (" + String.valueOf(arr.get(RightAnswer)) + ")";
                    arr.removeValue(arr.get(RightAnswer), false);
                }

                break;
            case 4:
                text = "rectangular";
                for(int k=1; k<45; k++) {
                    arr.add(k);
                }
                for(int i=0; i<NumberRightAnswers;i++) {
                    int RightAnswer = MathUtils.random(arr.size-1);
                    img[i] = "rectangular (" + String.valueOf(arr.get(RightAnswer)) + ")";
                    arr.removeValue(arr.get(RightAnswer), false);
                }

                break;
            case 5:
                text = "sphere";
                for(int k=1; k<25; k++) {
                    arr.add(k);
                }
                for(int i=0; i<NumberRightAnswers;i++) {
                    int RightAnswer = MathUtils.random(arr.size-1);
                    img[i] = "sphere (" + String.valueOf(arr.get(RightAnswer)) + ")";
                    arr.removeValue(arr.get(RightAnswer), false);
                }
                break;
        }

    }

    /**
     * Fills the remaining slots, from img[NumberRightAnswers] to img[3], with pictures of shapes
     * other than the target.
     */
    public void randomWrongImage(){
        Array<Integer> arr = new Array<>();
        for(int i=1; i<6; i++) {
            arr.add(i);
        }
        // Leaves four candidate shapes, which covers the most wrong slots needed: three, when
        // there is one correct answer.
        arr.removeValue(x, false);

        // each wrong answer comes from a different shape than the right one
        for(int i=NumberRightAnswers; i<4;i++){
            // This local index is separate from the field y; it picks from the candidate shapes
            // still in the pool.
            int y = MathUtils.random(arr.size-1);
            checkWrong(arr.get(y), i);
            // Removing the used shape means, for example, that with target 2 and one correct
            // answer, three of the shapes 1, 3, 4 and 5 are each used once.
            arr.removeValue(arr.get(y), false);
        }
    }

    /**
     * Writes into img[i] one random picture of shape code y, using the same number ranges as
     * randomRightImage. No number is removed, because randomWrongImage gives each call a different
     * shape, so names cannot repeat.
     */
    public void checkWrong(int y, int i){
        Array<Integer> arr = new Array<>();
        switch (y) {
            case 1:
                for(int k=1; k<29; k++) {
                    arr.add(k);
                }
                // The pool holds 1 to n in order, so the chosen index plus one is the picture
                // number; index 0 gives "cone (1)".
                int wrong = MathUtils.random(arr.size-1);
                img[i] = "cone (" + String.valueOf(arr.get(wrong)) + ")";
                break;
            case 2:
                for(int k=1; k<30; k++) {
                    arr.add(k);
                }
                wrong = MathUtils.random(arr.size-1);
                img[i] = "cube (" + String.valueOf(arr.get(wrong)) + ")";
                break;
            case 3:
                for(int k=1; k<27; k++) {
                    arr.add(k);
                }
                wrong = MathUtils.random(arr.size-1);
                img[i] = "cylinder (" + String.valueOf(arr.get(wrong)) + ")";
                break;
            case 4:
                for(int k=1; k<45; k++) {
                    arr.add(k);
                }
                wrong = MathUtils.random(arr.size-1);
                img[i] = "rectangular (" + String.valueOf(arr.get(wrong)) + ")";
                break;
            case 5:
                for(int k=1; k<25; k++) {
                    arr.add(k);
                }
                wrong = MathUtils.random(arr.size-1);
                img[i] = "sphere (" + String.valueOf(arr.get(wrong)) + ")";
                break;

        }
    }
    /**
     * Draws a random permutation of slots 1 to 4 by rejection: x2 is redrawn until it differs from
     * x1, and x3 until it differs from both.
     */
    public void setPositionImg(){
        x1 = MathUtils.random(1,4);
        x2 = MathUtils.random(1,4);
        while (x2==x1){
            x2 = MathUtils.random(1,4);
        }

        x3 = MathUtils.random(1,4);
        while (x3==x1||x3==x2){
            x3 = MathUtils.random(1,4);
        }

        // the remaining slot, since 1+2+3+4 = 10
        x4 = 10-x1-x2-x3;

        // Each block puts one entry of img onto the picture chosen by its slot number; for
        // example, x1=2, x2=4 and x3=1 give x4=3, so img[0] goes to img2, img[1] to img4, img[2]
        // to img1 and img[3] to img3.
        if(x1==1) {
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[0]+"")));
        }else if (x1==2){
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[0]+"")));
        }else if (x1==3){
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[0]+"")));
        }else {
            img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[0]+"")));
        }


        if(x2==1) {
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[1]+"")));
        }else if (x2==2){
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[1]+"")));
        }else if (x2==3){
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[1]+"")));
        }else {
            img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[1]+"")));
        }


        if(x3==1) {
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[2]+"")));
        }else if (x3==2){
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[2]+"")));
        }else if (x3==3){
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[2]+"")));
        }else {
            img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[2]+"")));
        }


        if(x4==1) {
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[3]+"")));
        }else if (x4==2){
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[3]+"")));
        }else if (x4==3){
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[3]+"")));
        }else {
            img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+img[3]+"")));
        }

    }

    /**
     * True as soon as any one of the four boxes is ticked, whichever slots they are.
     */
    public boolean getCheck(){
         if(check0||check1||check2||check3){
             return true;
         }else
             return false;
    }

    /**
     * Maps a region name such as "sphere (12)" to its bare shape word by substring test, in the
     * order cone, cube, cylinder, rectangular, sphere. The result is also stored in NAME.
     */
    public String setNAME(String text){
        if(text.contains("cone")){
            NAME = "cone";
        }else  if(text.contains("cube")){
            NAME = "cube";
        }else  if(text.contains("cylinder")){
            NAME = "cylinder";
        }else  if(text.contains("rectangular")){
            NAME = "rectangular";
        }else  if(text.contains("sphere")){
            NAME = "sphere";
        }
        // Returns null only if no call has matched a shape word yet; otherwise an unmatched string
        // returns the last match.
        return NAME;
    }
    /**
     * The shape word set by randomRightImage for the current round, the same word shown in the
     * question label.
     */
    public String getTEXT(){
        return text;
    }

}
