package vpoint.quoc.screen;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import vpoint.quoc.practice.Same_shape;

public class PracticeScreen extends AbstractScreen {
    /**
     * The stage is created when the screen is constructed, so AlertIncorrect can read its size.
     */
    private MyStage stage = new MyStage();
    private Label.LabelStyle lbtext25;
    private Same_shape same;
    AlertExplanation alertExplanation;

    /* ==========================================================================================================
     *
     * Explanation dialog
     *
     * ========================================================================================================== */
    class AlertExplanation extends Group{
        /**
         * explanation12 reads this field and grExplan, but this class never assigns either of
         * them.
         */
        TextureAtlas graphicAtlas;
        Group grExplan;

        /**
         * Builds the explanation layout inside a scroll pane and adds it to grExplan. It reads
         * graphicAtlas, grExplan, same and lbtext25, so all of them must be set before it is
         * called.
         */
        public void explanation12() {
            Group gr = new Group();
            // The ScrollPane takes its scrollable extent from this group's own width and height,
            // because a plain Group reports no preferred size. Any content placed beyond 525 by
            // 1000 cannot be scrolled into view.
            gr.setSize(525, 1000);
            Label P12Label1 = new Label("Look at this shape:", lbtext25);
            P12Label1.setPosition(getDimen("AlertExplanation_P12_label1_x"), getDimen("AlertExplanation_P12_label1_y"));
            gr.addActor(P12Label1);
            // Index 4 of imgList is the reference shape and indices 0 to 3 are the four
            // candidates, so imgList needs at least five entries or get() throws. The reference
            // keeps its region's own size and is never rotated.
            Image anhdaidien = new Image(graphicAtlas.findRegion(""+same.imgList.get(4).getName()));
            anhdaidien.setPosition(getDimen("AlertExplanation_P12_anhdaidien_x"), getDimen("AlertExplanation_P12_anhdaidien_y"));
            anhdaidien.setColor(same.imgList.get(4).getColor());
            gr.addActor(anhdaidien);
            // i steps through candidate indices 0 to 3 in order, so in every branch img1 to img4
            // stay matched to imgList entries 0 to 3.
            int i =0;
            // getNumberCorrect() decides where the "not the same shape" label falls. The first N
            // candidates, from index 0, are listed as the same shape and the rest follow the
            // second label. With N = 2, images 0 and 1 come before it and 2 and 3 after.
            if (same.getNumberCorrect() == 1) {
                Label P3Label2 = new Label("This has the same shape:", lbtext25);
                P3Label2.setPosition(getDimen("AlertExplanation_P12_label2_x"), getDimen("AlertExplanation_P12_label2_y"));
                gr.addActor(P3Label2);
                // The label and image positions in each branch come from keys with the suffix _s1
                // to _s4, one set of keys per correct count. Image 1 shares the same key across
                // all four counts.
                Image img1 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img1.setPosition(getDimen("AlertExplanation_P12_image1_x"), getDimen("AlertExplanation_P12_image1_y"));
                img1.setColor(same.imgList.get(i).getColor());
                img1.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img1);
                Label P3Label3 = new Label("These do not have the same shape:", lbtext25);
                P3Label3.setPosition(getDimen("AlertExplanation_P12_label3_s1_x"), getDimen("AlertExplanation_P12_label3_s1_y"));
                gr.addActor(P3Label3);
                i+=1;
                Image img2 = new Image(new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img2.setPosition(getDimen("AlertExplanation_P12_image2_s1_x"), getDimen("AlertExplanation_P12_image2_s1_y"));
                img2.setColor(same.imgList.get(i).getColor());
                img2.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img2);
                i+=1;
                Image img3 = new Image(new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img3.setPosition(getDimen("AlertExplanation_P12_image3_s1_x"), getDimen("AlertExplanation_P12_image3_s1_y"));
                img3.setColor(same.imgList.get(i).getColor());
                img3.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img3);
                i+=1;
                Image img4 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img4.setPosition(getDimen("AlertExplanation_P12_image4_s1_x"), getDimen("AlertExplanation_P12_image4_s1_y"));
                img4.setColor(same.imgList.get(i).getColor());
                img4.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img4);

                // set size and origin
                img1.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img2.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img3.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img4.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));

                // setOrigin must come after setSize because it reads the new width and height.
                // That way the rotation set above pivots on the centre of the resized image. If
                // the order were swapped, the pivot would sit at the centre of the region's native
                // size.
                img1.setOrigin(img1.getWidth()/2, img1.getHeight()/2);
                img2.setOrigin(img2.getWidth()/2, img2.getHeight()/2);
                img3.setOrigin(img3.getWidth()/2, img3.getHeight()/2);
                img4.setOrigin(img4.getWidth()/2, img4.getHeight()/2);
            }
            else if (same.getNumberCorrect() == 2) {
                Label P3Label2 = new Label("These have the same shape:", lbtext25);
                P3Label2.setPosition(getDimen("AlertExplanation_P12_label2_x"), getDimen("AlertExplanation_P12_label2_y"));
                gr.addActor(P3Label2);

                Image img1 = new Image( new TextureRegionDrawable(graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img1.setPosition(getDimen("AlertExplanation_P12_image1_x"), getDimen("AlertExplanation_P12_image1_y"));
                img1.setColor(same.imgList.get(i).getColor());
                img1.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img1);
                i+=1;
                Image img2 = new Image(new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img2.setPosition(getDimen("AlertExplanation_P12_image2_s2_x"), getDimen("AlertExplanation_P12_image2_s2_y"));
                img2.setColor(same.imgList.get(i).getColor());
                img2.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img2);
                Label P3Label3 = new Label("These do not have the same shape:", lbtext25 );
                P3Label3.setPosition(getDimen("AlertExplanation_P12_label3_s2_x"), getDimen("AlertExplanation_P12_label3_s2_y"));
                gr.addActor(P3Label3);
                i+=1;
                Image img3 = new Image( new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName())) );
                img3.setPosition(getDimen("AlertExplanation_P12_image3_s2_x"), getDimen("AlertExplanation_P12_image3_s2_y"));
                img3.setColor(same.imgList.get(i).getColor());
                img3.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img3);

                i+=1;
                Image img4 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img4.setPosition(getDimen("AlertExplanation_P12_image4_s2_x"), getDimen("AlertExplanation_P12_image4_s2_y"));
                img4.setColor(same.imgList.get(i).getColor());
                img4.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img4);

                // set size and origin
                img1.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img2.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img3.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img4.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));

                img1.setOrigin(img1.getWidth()/2, img1.getHeight()/2);
                img2.setOrigin(img2.getWidth()/2, img2.getHeight()/2);
                img3.setOrigin(img3.getWidth()/2, img3.getHeight()/2);
                img4.setOrigin(img4.getWidth()/2, img4.getHeight()/2);
            }
            else if (same.getNumberCorrect() == 3) {
                Label P3Label2 = new Label("These have the same shape:", lbtext25);
                P3Label2.setPosition(getDimen("AlertExplanation_P12_label2_x"), getDimen("AlertExplanation_P12_label2_y"));
                gr.addActor(P3Label2);

                Image img1 = new Image( new TextureRegionDrawable(graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img1.setPosition(getDimen("AlertExplanation_P12_image1_x"), getDimen("AlertExplanation_P12_image1_y"));
                img1.setColor(same.imgList.get(i).getColor());
                img1.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img1);
                i+=1;
                Image img2 = new Image(new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img2.setPosition(getDimen("AlertExplanation_P12_image2_s3_x"), getDimen("AlertExplanation_P12_image2_s3_y"));
                img2.setColor(same.imgList.get(i).getColor());
                img2.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img2);
                i+=1;
                Image img3 = new Image( new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img3.setPosition(getDimen("AlertExplanation_P12_image3_s3_x"), getDimen("AlertExplanation_P12_image3_s3_y"));
                img3.setColor(same.imgList.get(i).getColor());
                img3.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img3);
                Label P3Label3 = new Label("This does not have the same shape:", lbtext25);
                P3Label3.setPosition(getDimen("AlertExplanation_P12_label3_s3_x"), getDimen("AlertExplanation_P12_label3_s3_y"));
                gr.addActor(P3Label3);
                i+=1;
                Image img4 = new Image( new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img4.setPosition(getDimen("AlertExplanation_P12_image4_s3_x"), getDimen("AlertExplanation_P12_image4_s3_y"));
                img4.setColor(same.imgList.get(i).getColor());
                img4.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img4);

                // set size and origin
                img1.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img2.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img3.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img4.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));

                img1.setOrigin(img1.getWidth()/2, img1.getHeight()/2);
                img2.setOrigin(img2.getWidth()/2, img2.getHeight()/2);
                img3.setOrigin(img3.getWidth()/2, img3.getHeight()/2);
                img4.setOrigin(img4.getWidth()/2, img4.getHeight()/2);
            }
            else {
                Label P3Label2 = new Label("These have the same shape:", lbtext25);
                P3Label2.setPosition(getDimen("AlertExplanation_P12_label2_x"), getDimen("AlertExplanation_P12_label2_y"));
                gr.addActor(P3Label2);

                Image img1 = new Image( new TextureRegionDrawable(graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img1.setPosition(getDimen("AlertExplanation_P12_image1_x"), getDimen("AlertExplanation_P12_image1_y"));
                img1.setColor(same.imgList.get(i).getColor());
                img1.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img1);
                i+=1;
                Image img2 = new Image( new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img2.setPosition(getDimen("AlertExplanation_P12_image2_s4_x"), getDimen("AlertExplanation_P12_image2_s4_y"));
                img2.setColor(same.imgList.get(i).getColor());
                img2.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img2);
                i+=1;
                Image img3 = new Image( new TextureRegionDrawable( graphicAtlas.findRegion(""+same.imgList.get(i).getName())) );
                img3.setPosition(getDimen("AlertExplanation_P12_image3_s4_x"), getDimen("AlertExplanation_P12_image3_s4_y"));
                img3.setColor(same.imgList.get(i).getColor());
                img3.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img3);

                i+=1;
                Image img4 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+same.imgList.get(i).getName()) ));
                img4.setPosition(getDimen("AlertExplanation_P12_image4_s4_x"), getDimen("AlertExplanation_P12_image4_s4_y"));
                img4.setColor(same.imgList.get(i).getColor());
                img4.setRotation(same.imgList.get(i).getRotate());
                gr.addActor(img4);

                // set size and origin
                img1.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img2.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img3.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));
                img4.setSize(getDimen("sizeofimage_p12"),getDimen("sizeofimage_p12"));

                img1.setOrigin(img1.getWidth()/2, img1.getHeight()/2);
                img2.setOrigin(img2.getWidth()/2, img2.getHeight()/2);
                img3.setOrigin(img3.getWidth()/2, img3.getHeight()/2);
                img4.setOrigin(img4.getWidth()/2, img4.getHeight()/2);

            }
            // Each call adds a new ScrollPane to grExplan and does not remove any that are already
            // there.
            ScrollPane sp = new ScrollPane(gr);
            sp.setSize(getDimen("AlertExplanation_P12_scrollpane_size_x"), getDimen("AlertExplanation_P12_scrollpane_size_y"));
            sp.setPosition(getDimen("AlertExplanation_P12_scrollpane_x"), getDimen("AlertExplanation_P12_scrollpane_y"));
            grExplan.addActor(sp);
        }
    }

    /**
     * A full-screen overlay for a wrong answer, with an OK button that moves to the next question
     * and a button that opens the explanation.
     */
    class AlertIncorrect extends Group{
        TextureAtlas uiAtlas;
        TextureAtlas graphicAtlas;
        Image bgSetting;
        Group grCorrect;

        public AlertIncorrect(final TextureAtlas uiAtlas, TextureAtlas graphicAtlas) {
            // The alert covers the whole stage. Its children are laid out in stage coordinates,
            // because the group stays at position 0,0.
            setSize(stage.getWidth(), stage.getHeight());
            this.uiAtlas = uiAtlas;
            this.graphicAtlas = graphicAtlas;

            // The shadow fills the whole alert and is touchable, so taps outside the dialog land
            // on it and do not reach the actors behind the alert.
            Image shadow = new Image(uiAtlas.findRegion("Bg-alert"));
            shadow.setFillParent(true);
            addActor(shadow);

            bgSetting = new Image(uiAtlas.findRegion("bg-alert-incorrect"));
            // An Image takes its size from the region, so the width and height are known at this
            // point. As an example, a 480 wide stage and a 400 wide background give x = (480 -
            // 400) / 2 = 40, which centres the panel.
            bgSetting.setPosition((stage.getWidth()-bgSetting.getWidth())/2, (stage.getHeight()-bgSetting.getHeight())/2);
            addActor(bgSetting);

            Image btnOk = new Image(uiAtlas.findRegion("button-ok"));
            // The buttons are placed by absolute dimension keys, not relative to bgSetting. Those
            // values have to agree with where the centred background ends up on each stage size.
            btnOk.setPosition(getDimen("AlertIncorrect_btn_ok_x"), getDimen("AlertIncorrect_btn_ok_y"));
            addActor(btnOk);

            Image btnExplanation = new Image(uiAtlas.findRegion("button-explanation"));
            btnExplanation.setPosition(getDimen("AlertIncorrect_btn_explan_x"), getDimen("AlertIncorrect_btn_explan_y"));
            addActor(btnExplanation);

            // OK hides the alert first and then moves on to a fresh question.
            btnOk.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    game.sound.button.play();
                    AlertIncorrect.this.setVisible(false);
                    newQuestion();
                }
            });

            // The explanation button hides this alert before showing alertExplanation, so only one
            // of the two overlays is visible. alertExplanation must already exist by the time of
            // the click.
            btnExplanation.addListener(new ClickListener(){
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    AlertIncorrect.this.setVisible(false);
                    game.sound.button.play();
                    alertExplanation.show();
                }
            });

            // grCorrect is added after the buttons, so anything placed in it draws on top of them
            // and is hit first by touches.
            grCorrect = new Group();
            addActor(grCorrect);
        }



    }


}
