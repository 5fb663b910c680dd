/*
 * Builds one random symmetry question as a scene2d group, in one of two layouts: a single picture
 * with Yes and No tick boxes, or three pictures with a tick box under each, of which exactly one
 * is symmetric. drawGroup picks the layout and rebuilds every child actor. Click listeners record
 * the pick in mNumberCheck and set mCheck, and the caller reads these through getCheck and
 * getNumberCheck. The answer key is held in correct for the Yes/No layout and in pos for the
 * three-picture layout. Positions and sizes come from mGame.getDimen under the "Symmetry_Practice"
 * section.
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

public class Symmetry extends Group {
    /**
     * img is set by the Yes/No layout and IMG1 to IMG3 by the three-picture layout; only the
     * fields set by the layout built last refer to actors currently in this group.
     */
    public Image img,IMG1,IMG2,IMG3;
    public String[]NAME=new String[3];
    /**
     * correct is the Yes/No key: 1 means a symmetric picture was drawn and 0 means a non-symmetric
     * one, so a pick of Yes (mNumberCheck 1) matches correct 1 and a pick of No (mNumberCheck 2)
     * matches correct 0.
     */
    public int correct,pos;
    public Image btnCheck1, btnCheck2,btnCheck3;
    private Geometry mGame;
    /**
     * mCheck becomes true once any box, label or picture has been clicked since the last rebuild;
     * both layouts reset it to false.
     */
    private boolean mCheck;
    /**
     * mNumberCheck is not reset on rebuild, so it keeps the previous pick until a new click; it is
     * meaningful only while mCheck is true.
     */
    private int mNumberCheck;
    private TextureRegionDrawable iCheck, iUncheck;
    private TextureAtlas uiAtlas;
    private TextureAtlas graphicAtlas;
    private Label.LabelStyle style;
    /**
     * TYPE (0 to 3) selects the symmetric family prefix and mNumberImage the index within it; in
     * the Yes/No layout with correct 0, mNumberImage holds a non-symmetric index and TYPE keeps
     * its earlier value.
     */
    private int TYPE,mNumberImage;
    /**
     * 0 means the Yes/No layout is shown, 1 the three-picture layout.
     */
    public int StyleOfGroup;

    public Symmetry(Geometry game, Label.LabelStyle style, TextureAtlas uiAtlas, TextureAtlas graphicAtlas) {
        mGame = game;
        this.uiAtlas = uiAtlas;
        this.style = style;
        this.graphicAtlas = graphicAtlas;
        // The first question is built during construction, so the atlases, style and game
        // dimensions must already be usable.
        drawGroup();
    }

    public void drawGroup() {
        // MathUtils.random(0,1) includes both ends, so each layout has an even chance.
        StyleOfGroup=MathUtils.random(0,1);
        if(StyleOfGroup==0)group1();
        else group2();
    }
    public void group1(){
        // Clearing removes the previous question's actors together with their listeners, so a
        // rebuild does not stack a new question on top of the old one.
        this.clear();
        mCheck = false;
        // By how the listeners use them, iCheck ("tick-box2") is the ticked box and iUncheck
        // ("tick-box1") the empty one.
        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));

        Label lb=new Label("Does this picture have symmetry?",style);
        lb.setPosition(mGame.getDimen("Symmetry_Practice","label_text_x"),mGame.getDimen("Symmetry_Practice","label_text_y"));
        addActor(lb);

        // The region given here is only a starting image; randomG1 replaces the drawable, so img
        // must exist before randomG1 runs.
        img=new Image(graphicAtlas.findRegion("khongdoixung (1)"));
        img.setName("Image");
        img.setPosition(mGame.getDimen("Symmetry_Practice","image_hienthi_x"),mGame.getDimen("Symmetry_Practice","image_hienthi_y"));
        addActor(img);

        randomG1();

        btnCheck1 = new Image(iUncheck);
        btnCheck1.setPosition(mGame.getDimen("Symmetry_Practice","btn_g1_1_x"),mGame.getDimen("Symmetry_Practice","btn_g1_1_y"));
        addActor(btnCheck1);

        btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(mGame.getDimen("Symmetry_Practice","btn_g1_2_x"),mGame.getDimen("Symmetry_Practice","btn_g1_2_y"));
        addActor(btnCheck2);

        Label label1=new Label("Yes",style);
        label1.setPosition(mGame.getDimen("Symmetry_Practice","label_1_x"),mGame.getDimen("Symmetry_Practice","label_1_y"));addActor(label1);

        final Label label2=new Label("No",style);
        label2.setPosition(mGame.getDimen("Symmetry_Practice","label_2_x"),mGame.getDimen("Symmetry_Practice","label_2_y"));addActor(label2);

        // The Yes box and the Yes label share the same effect, as do the No box and No label;
        // these handlers set both boxes directly and play no sound, unlike the three-picture
        // handlers.
        btnCheck1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                btnCheck1.setDrawable(iCheck);
                btnCheck2.setDrawable(iUncheck);
                mCheck = true;
                mNumberCheck = 1;
            }
        });
        btnCheck2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                btnCheck1.setDrawable(iUncheck);
                btnCheck2.setDrawable(iCheck);
                mCheck = true;
                mNumberCheck = 2;
            }
        });
        label1.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                btnCheck1.setDrawable(iCheck);
                btnCheck2.setDrawable(iUncheck);
                mCheck = true;
                mNumberCheck = 1;
            }
        });
        label2.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                btnCheck1.setDrawable(iUncheck);
                btnCheck2.setDrawable(iCheck);
                mCheck = true;
                mNumberCheck = 2;
            }
        });

    }
    public void group2(){
        this.clear();
        mCheck = false;
        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
        Label lb=new Label("Which picture has symmetry?",style);
        lb.setPosition(mGame.getDimen("Symmetry_Practice","label_text_x"),mGame.getDimen("Symmetry_Practice","label_text_y"));
        addActor(lb);

        btnCheck1 = new Image(iUncheck);
        btnCheck1.setPosition(mGame.getDimen("Symmetry_Practice","btn_g2_1_x"),mGame.getDimen("Symmetry_Practice","btn_g2_1_y"));
        addActor(btnCheck1);

        btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(mGame.getDimen("Symmetry_Practice","btn_g2_2_x"),mGame.getDimen("Symmetry_Practice","btn_g2_2_y"));
        addActor(btnCheck2);

        btnCheck3 = new Image(iUncheck);
        btnCheck3.setPosition(mGame.getDimen("Symmetry_Practice","btn_g2_3_x"),mGame.getDimen("Symmetry_Practice","btn_g2_3_y"));
        addActor(btnCheck3);

        IMG1=new Image(graphicAtlas.findRegion("khongdoixung (1)"));addActor(IMG1);
        IMG2=new Image(graphicAtlas.findRegion("khongdoixung (1)"));addActor(IMG2);
        IMG3=new Image(graphicAtlas.findRegion("khongdoixung (1)"));addActor(IMG3);

        IMG1.setPosition(mGame.getDimen("Symmetry_Practice","image_1_x"),mGame.getDimen("Symmetry_Practice","image_1_y"));
        IMG2.setPosition(mGame.getDimen("Symmetry_Practice","image_2_x"),mGame.getDimen("Symmetry_Practice","image_2_y"));
        IMG3.setPosition(mGame.getDimen("Symmetry_Practice","image_3_x"),mGame.getDimen("Symmetry_Practice","image_3_y"));

        IMG1.setSize(mGame.getDimen("Symmetry_Practice","image_size"),mGame.getDimen("Symmetry_Practice","image_size"));
        IMG2.setSize(mGame.getDimen("Symmetry_Practice","image_size"),mGame.getDimen("Symmetry_Practice","image_size"));
        IMG3.setSize(mGame.getDimen("Symmetry_Practice","image_size"),mGame.getDimen("Symmetry_Practice","image_size"));

        // Each box and the picture above it share one effect: setUncheck empties all three boxes,
        // sets mCheck and plays the button sound, then the chosen box is ticked and mNumberCheck
        // gets 1 to 3, the same numbering as pos.
        btnCheck1.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck1.setDrawable(iCheck);
                mNumberCheck=1;
            }
        });
        btnCheck2.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck2.setDrawable(iCheck);
                mNumberCheck=2;
            }
        });
        btnCheck3.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck3.setDrawable(iCheck);
                mNumberCheck=3;
            }
        });
        IMG1.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck1.setDrawable(iCheck);
                mNumberCheck=1;
            }
        });
        IMG2.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck2.setDrawable(iCheck);
                mNumberCheck=2;
            }
        });
        IMG3.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                setUncheck();
                btnCheck3.setDrawable(iCheck);
                mNumberCheck=3;
            }
        });

        // PositionImage sets the drawables of IMG1 to IMG3, so it has to run after they are
        // created.
        PositionImage();
    }
    /**
     * Besides emptying all three boxes, this marks a pick as made and plays the button sound; the
     * three-picture handlers call it before ticking their own box.
     */
    public void setUncheck() {
        mCheck = true;
        mGame.sound.button.play();
        btnCheck1.setDrawable(iUncheck);
        btnCheck2.setDrawable(iUncheck);
        btnCheck3.setDrawable(iUncheck);
    }
    public void randomG1(){
        // Half the time a non-symmetric picture is drawn from indices 1 to 62; otherwise a
        // symmetric one. For example, correct 1, TYPE 2 and mNumberImage 7 give the region
        // "doixungdoc (7)".
        correct=MathUtils.random(0,1);
        if(correct==0){
            mNumberImage=MathUtils.random(1,62);
            img.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("khongdoixung ("+mNumberImage+")")));
        }
        else{
            // The family is chosen evenly before the index, so pictures in small families come up
            // more often: given a symmetric draw, each of the 9 in family 1 has a 1/36 chance,
            // while each of the 22 in family 2 has 1/88.
            TYPE=MathUtils.random(0,3);
            if(TYPE==0){
                mNumberImage=MathUtils.random(1,12);
                img.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("doixungcheo1 ("+mNumberImage+")")));
            }
            else if(TYPE==1){
                mNumberImage=MathUtils.random(1,9);
                img.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("doixungcheo2 ("+mNumberImage+")")));
            }
            else if(TYPE==2){
                mNumberImage=MathUtils.random(1,22);
                img.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("doixungdoc ("+mNumberImage+")")));
            }
            else{
                mNumberImage=MathUtils.random(1,12);
                img.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("doixungngang ("+mNumberImage+")")));
            }

        }
    }
    // NAME[0] is the symmetric picture, NAME[1] and NAME[2] are two different non-symmetric ones
    public void randomG2(){
        // arr is the pool of non-symmetric indices; drawing from it and then removing the drawn
        // value keeps the two wrong answers distinct.
        Array<Integer>arr=new Array<Integer>();
        TYPE=MathUtils.random(0,3);
        if(TYPE==0){
            mNumberImage=MathUtils.random(1,12);
            NAME[0]="doixungcheo1 ("+mNumberImage+")";
        }
        else if(TYPE==1){
            mNumberImage=MathUtils.random(1,9);
            NAME[0]="doixungcheo2 ("+mNumberImage+")";
        }
        else if(TYPE==2){
            mNumberImage=MathUtils.random(1,22);
            NAME[0]="doixungdoc ("+mNumberImage+")";
        }
        else{
            mNumberImage=MathUtils.random(1,12);
            NAME[0]="doixungngang ("+mNumberImage+")";
        }
        // The pool holds 1 to 62, the same range randomG1 uses for non-symmetric pictures.
        for(int i=1;i<63;i++)arr.add(i);
        // MathUtils.random(int) returns a value from 0 to its argument inclusive, so
        // random(arr.size-1) is always a valid index, 0 to 61 on this first draw.
        int x=arr.get(MathUtils.random(arr.size-1));NAME[1]="khongdoixung ("+x+")";
        // With identity false, removeValue compares by equals, so the boxed Integer is found by
        // value; the second draw then picks from the 61 values left.
        arr.removeValue(x,false);
        x=arr.get(MathUtils.random(arr.size-1));NAME[2]="khongdoixung ("+x+")";

    }
    // pos is the slot (1-3) that shows the symmetric picture
    public void PositionImage(){
        randomG2();
        // The symmetric picture NAME[0] goes into slot pos and the two others fill the remaining
        // slots; for example, pos 3 gives IMG1 NAME[2], IMG2 NAME[1] and IMG3 NAME[0].
        pos=MathUtils.random(1,3);
        if(pos==1){
            IMG1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+NAME[0])));
            IMG2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+NAME[1])));
            IMG3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+NAME[2])));
        }
        else if(pos==2){
            IMG1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+NAME[1])));
            IMG2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+NAME[0])));
            IMG3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+NAME[2])));
        }
        else{
            IMG1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+NAME[2])));
            IMG2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+NAME[1])));
            IMG3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+NAME[0])));
        }
    }
    public boolean getCheck() {
        return mCheck;
    }
    public int getNumberCheck() {
        return mNumberCheck;
    }
    /**
     * Both getters report the fields last set by randomG1 or randomG2, with the caveat noted on
     * the TYPE field for non-symmetric Yes/No draws.
     */
    public int getTYPE(){return TYPE;}
    public int getNumerImage(){return mNumberImage;}
}
