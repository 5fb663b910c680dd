/*
 * Builds one review card for a shape question as a scene2d Group: a wrapped question label, four
 * checkbox images and four item images, each placed at coordinates looked up by key in the game's
 * dimension table. drawGroup does the whole rebuild in one pass. It clears old children, creates
 * the actors, calls setPositionImg to put the four named atlas regions into their chosen slots,
 * and then picks each checkbox icon from a pair of flags. setPositionImg writes into the img1 to
 * img4 fields that drawGroup creates, so it can only run after drawGroup has built them.
 */
package vpoint.quoc.review;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.Geometry1st.Geometry;

public class Geometry_of_everyday_objects extends Group {
    public int NumberRightAnswers;
    private Image btnCheck1, btnCheck2,btnCheck3,btnCheck4 ;
    /**
     * Rebuilt from uiAtlas on every drawGroup call and shared by all four checkboxes.
     */
    private TextureRegionDrawable iCheck, iUncheck, iWrong, iCorrect;
    /**
     * Image slots 1 to 4, replaced by new actors on every drawGroup call; setPositionImg swaps
     * their drawables.
     */
    private Image img1, img2,img3,img4 ;
    private Geometry game;
    private TextureAtlas uiAtlas;
    private TextureAtlas graphicAtlas;
    private Label.LabelStyle style;
    public String[] img = new String[4];
    public int x,y,x1,x2,x3,x4;

    /**
     * Only stores references and adds no actors, so the group stays empty until drawGroup is
     * called.
     */
    public Geometry_of_everyday_objects(Geometry game, TextureAtlas uiAtlas, Label.LabelStyle style, TextureAtlas graphicAtlas) {
        this.game = game;
        this.style = style;
        this.uiAtlas = uiAtlas;
        this.graphicAtlas = graphicAtlas;
    }

    /**
     * text is placed into the question, xN names the atlas region for item N, pN picks the slot
     * that item goes into, and the aN and cN pair decides the icon of box N.
     */
    public void drawGroup(int pos, String text, String x1, String x2, String x3, String x4,int p1,int p2,int p3,int p4, int a1, int a2, int a3, int a4, int c1, int c2, int c3, int c4) {
        // Removes every actor from the previous call so that repeated calls replace the card
        // instead of stacking new actors on top of old ones.
        clear();
        // Label
        Label lb = new Label("Which items are shaped like a " + text + "?", style);
        // Wrapping only works with a set width, so the width from the dimension table decides
        // where long questions break onto a new line.
        lb.setWrap(true);
        lb.setWidth(game.getDimen("Geometry_of_everyday_objects_Practice","label_width"));
        lb.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","label_x")
                ,game.getDimen("Geometry_of_everyday_objects_Practice","label_y"));
        addActor(lb);

        // The four icons are built before any checkbox so each box can start as iUncheck and later
        // switch to one of the others.
        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
        iWrong = new TextureRegionDrawable(uiAtlas.findRegion("icon_review_quiz_incorrect"));
        iCorrect = new TextureRegionDrawable(uiAtlas.findRegion("icon_review_quiz_correct_thieu2"));
        //checkbox 1

        btnCheck1 = new Image(iUncheck);
        btnCheck1.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","btn_check_1_x"),
                game.getDimen("Geometry_of_everyday_objects_Practice","btn_check_1_y"));
        addActor(btnCheck1);

        //checkbox 2
        btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","btn_check_2_x"),
                game.getDimen("Geometry_of_everyday_objects_Practice","btn_check_2_y"));
        addActor(btnCheck2);
        //checkbox 3
        btnCheck3 = new Image(iUncheck);
        btnCheck3.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","btn_check_3_x"),
                game.getDimen("Geometry_of_everyday_objects_Practice","btn_check_3_y"));
        addActor(btnCheck3);
        //checkbox 4
        btnCheck4 = new Image(iUncheck);
        btnCheck4.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","btn_check_4_x"),
                game.getDimen("Geometry_of_everyday_objects_Practice","btn_check_4_y"));
        addActor(btnCheck4);

        //image 1
        img1 = new Image(graphicAtlas.findRegion("cone (1)"));
        // All four images start with the same region and the same square size key; setPositionImg
        // then replaces the region of each slot it targets.
        img1.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","image_1_x"),
                game.getDimen("Geometry_of_everyday_objects_Practice","image_1_y"));
        img1.setSize(game.getDimen("Geometry_of_everyday_objects_Practice","size_of_image"),
                game.getDimen("Geometry_of_everyday_objects_Practice","size_of_image"));
        // Only img1 gets a name, so only it can be looked up with findActor on this group.
        img1.setName("Img1");
        addActor(img1);

        //image 2
        img2 = new Image(graphicAtlas.findRegion("cone (1)"));
        img2.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","image_2_x"),
                game.getDimen("Geometry_of_everyday_objects_Practice","image_2_y"));
        img2.setSize(game.getDimen("Geometry_of_everyday_objects_Practice","size_of_image"),
                game.getDimen("Geometry_of_everyday_objects_Practice","size_of_image"));
        addActor(img2);

        //image 3
        img3 = new Image(graphicAtlas.findRegion("cone (1)"));
        img3.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","image_3_x")
                ,game.getDimen("Geometry_of_everyday_objects_Practice","image_3_y"));
        img3.setSize(game.getDimen("Geometry_of_everyday_objects_Practice","size_of_image"),
                game.getDimen("Geometry_of_everyday_objects_Practice","size_of_image"));
        addActor(img3);

        //image 4
        img4 = new Image(graphicAtlas.findRegion("cone (1)"));
        img4.setPosition(game.getDimen("Geometry_of_everyday_objects_Practice","image_4_x"),
                game.getDimen("Geometry_of_everyday_objects_Practice","image_4_y"));
        img4.setSize(game.getDimen("Geometry_of_everyday_objects_Practice","size_of_image"),
                game.getDimen("Geometry_of_everyday_objects_Practice","size_of_image"));
        addActor(img4);

        // Must come after all four images exist, since it calls setDrawable on img1 to img4.
        setPositionImg(p1,p2,p3,p4,x1,x2,x3,x4);

        // Only the exact value 1 counts as set: c1=1,a1=1 shows iCheck; c1=1,a1=0 shows iCorrect;
        // c1=0,a1=1 shows iWrong; both unset keeps iUncheck.
        if (c1==1){
            if (a1 == 1) {
                btnCheck1.setDrawable(iCheck);
            }
            else {
                btnCheck1.setDrawable(iCorrect);
            }
        }
        else {
            if (a1 ==1){
                btnCheck1.setDrawable(iWrong);
            }
            else {
                btnCheck1.setDrawable(iUncheck);
            }
        }
        // Boxes 2 to 4 use the same four-way table as box 1, each reading its own c and a pair.
        if (c2==1){
            if (a2 == 1) {
                btnCheck2.setDrawable(iCheck);
            }
            else {
                btnCheck2.setDrawable(iCorrect);
            }
        }
        else {
            if (a2 ==1){
                btnCheck2.setDrawable(iWrong);
            }
            else {
                btnCheck2.setDrawable(iUncheck);
            }
        }
        if (c3==1){
            if (a3 == 1) {
                btnCheck3.setDrawable(iCheck);
            }
            else {
                btnCheck3.setDrawable(iCorrect);
            }
        }
        else {
            if (a3 ==1){
                btnCheck3.setDrawable(iWrong);
            }
            else {
                btnCheck3.setDrawable(iUncheck);
            }
        }
        if (c4==1){
            if (a4 == 1) {
                btnCheck4.setDrawable(iCheck);
            }
            else {
                btnCheck4.setDrawable(iCorrect);
            }
        }
        else {
            if (a4 ==1){
                btnCheck4.setDrawable(iWrong);
            }
            else {
                btnCheck4.setDrawable(iUncheck);
            }
        }

    }

    /**
     * Item N goes to slot pN. For example p1=3,p2=1,p3=4,p4=2 puts x1 in img3, x2 in img1, x3 in
     * img4 and x4 in img2.
     */
    public void setPositionImg(int p1,int p2,int p3,int p4,String x1,String x2,String x3,String x4) {
        if (p1 == 1) {
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x1)));
        } else if (p1== 2) {
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x1)));
        } else if ( p1== 3) {
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x1)));
        } else {
            img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x1)));
        }
        if (p2 == 1) {
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x2)));
        } else if (p2== 2) {
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x2)));
        } else if ( p2== 3) {
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x2)));
        } else {
            img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x2)));
        }
        if (p3 == 1) {
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x3)));
        } else if (p3== 2) {
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x3)));
        } else if ( p3== 3) {
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x3)));
        } else {
            img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x3)));
        }
        // Runs last, so if two pN values match, the later item overwrites the slot, and a slot
        // that no pN picks keeps its starting region.
        if (p4 == 1) {
            img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x4)));
        } else if (p4== 2) {
            img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x4)));
        } else if ( p4== 3) {
            img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x4)));
        } else {
            img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x4)));
        }
    }

}
