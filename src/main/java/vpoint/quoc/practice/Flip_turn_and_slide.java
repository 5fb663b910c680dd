/*
 * Builds one practice round in which a letter is shown twice, the second copy flipped, turned or
 * slid, and the player ticks one of three options naming the change. drawGroup clears the group
 * and rebuilds every actor, then randomImage picks a letter, a tint and one transform for the
 * second copy. The click listeners on the boxes and on their labels share setUncheck, which clears
 * all ticks and plays a sound before the chosen box is ticked and its number stored. The getters
 * expose the letter, the player's choice and the random transform codes so outside code can grade
 * the answer. drawGroup rebuilds image2, and that is what returns it to an untransformed state for
 * a new round.
 */
package vpoint.quoc.practice;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.Geometry1st.Geometry;

public class Flip_turn_and_slide extends Group {
    private Geometry mGame;
    private TextureAtlas uiAtlas;
    private TextureAtlas graphicAtlas;

    /**
     * Becomes true on the first tick of any option after drawGroup resets it, so callers can tell
     * whether the player has answered yet.
     */
    private boolean check;
    /**
     * Option the player last ticked: 1 for Flip, 2 for Turn, 3 for Slide, the same codes
     * styleofQuestion uses; 0 before any tick.
     */
    private int mNumberCheck;
    /**
     * Index into alpha of the letter shown in both images this round.
     */
    private int mNumber;
    /**
     * Codes for the last transform of each kind: rotate is 1 or 2, slide is 1 to 4, flip is 0 or
     * 1.
     */
    private int rotate;
    private int slide;
    private int flip;

    private Image btnCheck1,btnCheck2,btnCheck3;
    private Image image1,image2;
    private TextureRegionDrawable iCheck,iUncheck;

    private Label.LabelStyle style ;
    /**
     * Which transform the round applies to image2: 1 flip, 2 turn, 3 slide.
     */
    public int styleofQuestion;
    /**
     * 24 letter names, each used as a region name in graphicAtlas; randomImage picks one by index.
     */
    public String[] alpha ={"A", "B", "C", "D", "E","F", "G", "H", "I", "J", "K","L", "M", "N", "O", "P","Q", "R",
            "S", "U","W", "X", "Y", "Z",};
    public Color color;

    /**
     * Stores the game, label style and atlases before building, since drawGroup reads all of them.
     */
    public Flip_turn_and_slide(Geometry game,Label.LabelStyle style,TextureAtlas uiAtlas,TextureAtlas graphicAtlas){
        this.mGame = game;
        this.style = style;
        this.uiAtlas = uiAtlas;
        this.graphicAtlas = graphicAtlas;

        drawGroup();
    }

    /**
     * Rebuilds the whole round from scratch; clear removes the previous round's actors, so
     * repeated calls don't stack images and listeners, and check goes back to unanswered.
     */
    public void drawGroup(){
        clear();
        check =false;
        // These two drawables are shared by all three boxes; swapping between them is how a box
        // shows its state.
        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
        /**************************** The square around images ************************************/
        Image anhkhung1 = new Image(graphicAtlas.findRegion("1 -khung-aphabet"));
        // Positions and sizes come from mGame.getDimen by key under this practice's section, so
        // layout changes belong in those values, not here.
        anhkhung1.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice","image_khung_1_x"),
                mGame.getDimen("Flip_turn_and_slide_Practice","image_khung_1_y"));
        anhkhung1.setSize(mGame.getDimen("Flip_turn_and_slide_Practice","size_of_image_khung"),
                mGame.getDimen("Flip_turn_and_slide_Practice","size_of_image_khung"));
        addActor(anhkhung1);

        Image anhkhung2 = new Image(graphicAtlas.findRegion("1 -khung-aphabet"));
        anhkhung2.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice","image_khung_2_x"),
                mGame.getDimen("Flip_turn_and_slide_Practice","image_khung_2_y"));
        anhkhung2.setSize(mGame.getDimen("Flip_turn_and_slide_Practice","size_of_image_khung"),
                mGame.getDimen("Flip_turn_and_slide_Practice","size_of_image_khung"));
        addActor(anhkhung2);

        Image muiten =  new Image(uiAtlas.findRegion("title-png"));
        muiten.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice","image_muiten_x"),
                mGame.getDimen("Flip_turn_and_slide_Practice","image_muiten_y"));
        muiten.setSize(mGame.getDimen("Flip_turn_and_slide_Practice","size_image_muiten_x"),
                mGame.getDimen("Flip_turn_and_slide_Practice","size_image_muiten_y"));
        addActor(muiten);
        /************************ Set some alphabet in a square ****************************/
        image1 = new Image(graphicAtlas.findRegion("A"));
        image1.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice","image_khung_1_x"),
                mGame.getDimen("Flip_turn_and_slide_Practice","image_khung_1_y"));
        addActor(image1);

        image2 = new Image(graphicAtlas.findRegion("B"));
        image2.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice","image_khung_2_x"),
                mGame.getDimen("Flip_turn_and_slide_Practice","image_khung_2_y"));
        addActor(image2);

        image1.setSize(mGame.getDimen("Flip_turn_and_slide_Practice","size_of_image_khung"),
                mGame.getDimen("Flip_turn_and_slide_Practice","size_of_image_khung"));
        image2.setSize(mGame.getDimen("Flip_turn_and_slide_Practice","size_of_image_khung"),
                mGame.getDimen("Flip_turn_and_slide_Practice","size_of_image_khung"));
        // Origins go to the center only after the final size is set, because flip scaling and turn
        // rotation pivot on this point; placed before setSize, they would use a center taken from
        // the region's own size.
        image1.setOrigin(image1.getWidth()/2,image1.getHeight()/2);
        image2.setOrigin(image2.getWidth()/2,image2.getHeight()/2);

        /************************************ Set the label *******************************************/
        Label lb = new Label("What has been done to this letter?",style);
        lb.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice","label_text_x"),
                mGame.getDimen("Flip_turn_and_slide_Practice","label_text_y"));
        addActor(lb);

        Label label1 = new Label("Flip",style);
        label1.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice","label_1_x"),
                mGame.getDimen("Flip_turn_and_slide_Practice","label_1_y"));
        addActor(label1);

        Label label2 = new Label("Turn",style);
        label2.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice","label_2_x"),
                mGame.getDimen("Flip_turn_and_slide_Practice","label_2_y"));
        addActor(label2);

        Label label3 = new Label("Slide",style);
        label3.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice","label_3_x"),
                mGame.getDimen("Flip_turn_and_slide_Practice","label_3_y"));
        addActor(label3);

        /******************************* Some checkbox ***********************************************/
         btnCheck1 = new Image(iUncheck);
        btnCheck1.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "btn_check_1_x"),
                mGame.getDimen("Flip_turn_and_slide_Practice", "btn_check_1_y"));
        addActor(btnCheck1);

         btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "btn_check_2_x"),
                mGame.getDimen("Flip_turn_and_slide_Practice", "btn_check_2_y"));
        addActor(btnCheck2);

         btnCheck3 = new Image(iUncheck);
        btnCheck3.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "btn_check_3_x"),
                mGame.getDimen("Flip_turn_and_slide_Practice", "btn_check_3_y"));
        addActor(btnCheck3);

        btnCheck1.setSize(mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_button"),
                mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_button"));
        btnCheck2.setSize(mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_button"),
                mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_button"));
        btnCheck3.setSize(mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_button"),
                mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_button"));

        // Each box and its label share one behavior: clear every tick, tick this box and record
        // its option number; the label listeners below repeat it so clicking the word works the
        // same way.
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

        label1.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck1.setDrawable(iCheck);
                mNumberCheck = 1;
            }
        });

        label2.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck2.setDrawable(iCheck);
                mNumberCheck = 2;
            }
        });

        label3.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck3.setDrawable(iCheck);
                mNumberCheck = 3;
            }
        });

        // Runs only after all actors exist, since randomImage writes to image1 and image2.
        randomImage();
    }

    /**
     * Runs at the start of every option click, so it marks the round answered and plays the button
     * sound even when the same option is clicked again; the caller then ticks one box.
     */
    public void setUncheck(){
        check = true;
        mGame.sound.button.play();
        btnCheck1.setDrawable(iUncheck);
        btnCheck2.setDrawable(iUncheck);
        btnCheck3.setDrawable(iUncheck);
    }

    /**
     * Both images get the same letter and the same tint, and only image2 is transformed
     * afterwards.
     */
    public void randomImage(){
        // MathUtils.random(int,int) includes both ends, so with 24 letters this gives 0 to 23.
        mNumber = MathUtils.random(0,alpha.length-1);
        color = randomColor();
        image1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(alpha[mNumber]+"")));
        image1.setColor(color);
        image2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(alpha[mNumber]+"")));
        image2.setColor(color);

        // 1 to 3 inclusive, each equally likely.
        styleofQuestion = MathUtils.random(1,3);
        if(styleofQuestion == 1){
            flipImage();
        }
        else if(styleofQuestion == 2){
            turn();
        }
        else {
            slide();
        }
    }
    /**
     * Each channel is a random integer from 1 to 255 divided by 255, so it lies between about
     * 0.004 and 1.0; for example 128 gives about 0.502. Alpha stays fully opaque.
     */
    public Color randomColor(){
        return new Color((float) MathUtils.random(1,255)/255,(float)MathUtils.random(1,255)/255,
                (float) MathUtils.random(1,255)/255,1);
    }
    /**
     * Gives image2 its own copy of the letter's region and mirrors it by scale about the centered
     * origin: flip 0 gives scale (-1,1), a left-right mirror, and 1 gives (1,-1), an upside-down
     * mirror.
     */
    public void flipImage(){
        // Copy the letter's region so the second image gets its own TextureRegion
        TextureRegion copy = new TextureRegion(graphicAtlas.findRegion(alpha[mNumber]+""));
        // set the new texture region
        image2.setDrawable(new TextureRegionDrawable(copy));

        flip = MathUtils.random(0,1);
        if(flip == 0){
            image2.setScale(-1,1);
        }
        else {
            image2.setScale(1,-1);
        }
    }
    /**
     * Rotates image2 about its centered origin by 90 or 270 degrees; libGDX counts degrees
     * counterclockwise, so 270 equals a quarter turn clockwise. A half turn is never chosen.
     */
    public void turn(){
        rotate = MathUtils.random(1,2);
        if(rotate == 1){
            image2.setRotation(90);
        }
        else {
            image2.setRotation(270);
        }
    }
    /**
     * Moves image2 to one of four positions named by their keys, chosen from 1 to 4, and leaves
     * its scale and rotation untouched; the chosen position replaces the frame position set in
     * drawGroup.
     */
    public void slide(){
        slide = MathUtils.random(1,4);
        if(slide == 1){
            image2.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice","slide_up_left_x"),
                    mGame.getDimen("Flip_turn_and_slide_Practice","slide_up_left_y"));
        }
        else if(slide == 2){
            image2.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice","slide_up_right_x"),
                    mGame.getDimen("Flip_turn_and_slide_Practice","slide_up_right_y"));
        }
        else if(slide == 3){
            image2.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice","slide_down_left_x"),
                    mGame.getDimen("Flip_turn_and_slide_Practice","slide_down_left_y"));
        }
        else {
            image2.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice","slide_down_right_x"),
                    mGame.getDimen("Flip_turn_and_slide_Practice","slide_down_right_y"));
        }
    }

    /**
     * True once the player has ticked any option since the last drawGroup.
     */
    public boolean getCheck(){
        return check;
    }
    public int getNumberCheck(){
        return mNumberCheck;
    }
    public int getNumberImage(){
        return mNumber;
    }
    /**
     * Each of these three getters returns the code from the last call of its transform method;
     * check styleofQuestion first to know which transform this round used.
     */
    public int getSlide(){
        return slide;
    }
    public int getFlip(){
        return flip;
    }
    public int getTurn(){
        return rotate;
    }
}
