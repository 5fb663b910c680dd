package vpoint.quoc.screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import vpoint.quoc.practice.Flip_turn_and_slide;
import vpoint.quoc.practice.Open_and_closed_shapes;

/**
 * Screen for practice questions; the shared label style and the two question objects are read by
 * AlertExplanation.
 */
public class PracticeScreen extends AbstractScreen {
    private Label.LabelStyle lbtext25;
    private Open_and_closed_shapes open;
    private Flip_turn_and_slide flip;
    /**
     * Inner class so it can read the outer lbtext25, open, flip and getDimen. bgExplanation,
     * graphicAtlas, uiAtlas and grExplan must be set before any explanation method runs.
     */
    class AlertExplanation extends Group {
        //Alert explanation
        TextureAtlas uiAtlas;
        TextureAtlas graphicAtlas;
        Image bgExplanation;
        Group grExplan;
        /**
         * Builds the open or closed shape explanation from open's current image number. Each call
         * adds new actors to grExplan and removes none.
         */
        public void explanation9() {
            //AlertExplanation_P9_label1
            Label P9Label1 = new Label("First, trace the shape. If you start and end at the same point, the shape is closed. If you start and end at different points, the shape is open.",lbtext25);
            // Wrapping only takes effect together with the fixed width set next.
            P9Label1.setWrap(true);
            // Wrap width leaves 50 units of the background free, e.g. a 600 wide background wraps
            // text at 550.
            P9Label1.setWidth(bgExplanation.getWidth() - 50);
            P9Label1.setPosition(getDimen("AlertExplanation_P9_label1_x"),getDimen("AlertExplanation_P9_label1_y"));
            grExplan.addActor(P9Label1);
            //image open_closed
            Image img = new Image(graphicAtlas.findRegion("open ("+ open.getNumbeImage()+")"));
            img.setPosition(getDimen("AlertExplanation_P9_image1_x"),getDimen("AlertExplanation_P9_image1_y"));
            grExplan.addActor(img);
            //Label open_closed
            Label P9Label2 = new Label("This shape is closed.", lbtext25);
            P9Label2.setPosition(getDimen("AlertExplanation_P9_label2_x"),getDimen("AlertExplanation_P9_label2_y"));
            grExplan.addActor(P9Label2);
            // Image numbers 1 to 9 get the closed text; any other number, including 0 or a
            // negative one, gets the open text, replacing the text set at construction.
            if(open.getNumbeImage() >= 1 && open.getNumbeImage() <= 9 ) 
                P9Label2.setText("This shape is closed.");
            else P9Label2.setText("This shape is open");
        }
        /**
         * Builds the flip, turn or slide explanation for the current question in flip. Each call
         * adds new actors to grExplan and removes none.
         */
        public void explanation10() {
            // styleofQuestion 1 shows a flip, 2 a turn and 3 a slide; any other value adds nothing
            // to grExplan.
            switch(flip.styleofQuestion) {
                case 1: {
                    //AlertExplanation_P10_label1
                    Label P10Label1 = new Label("This is a flip. Flip the letter over the dotted line.",lbtext25);
                    P10Label1.setPosition(getDimen("AlertExplanation_P10_label1_x"),getDimen("AlertExplanation_P10_label1_y"));
                    P10Label1.setWrap(true);
                    P10Label1.setWidth(bgExplanation.getWidth() - 50);
                    grExplan.addActor(P10Label1);
                    
                    //AlertExplanation_P10_imagekhung1_flip
                    Image anhkhung1 = new Image(graphicAtlas.findRegion("1 -khung-aphabet"));
                    anhkhung1.setPosition(getDimen("AlertExplanation_P10_imagekhung1_flip_x"),getDimen("AlertExplanation_P10_imagekhung1_flip_y"));
                    anhkhung1.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    grExplan.addActor(anhkhung1);

                    //AlertExplanation_P10_imagekhung2_flip

                    Image anhkhung2 = new Image(graphicAtlas.findRegion("1 -khung-aphabet"));
                    anhkhung2.setPosition(getDimen("AlertExplanation_P10_imagekhung2_flip_x"),getDimen("AlertExplanation_P10_imagekhung2_flip_y"));
                    anhkhung2.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    grExplan.addActor(anhkhung2);

                    //AlertExplanation_P10_muiten_flip
                    Image muiten = new Image(uiAtlas.findRegion("title-png"));
                    muiten.setPosition(getDimen("AlertExplanation_P10_muiten_flip_x"),getDimen("AlertExplanation_P10_muiten_flip_y"));
                    muiten.setSize(getDimen("size_of_muiten_x"), getDimen("size_of_muiten_y"));
                    grExplan.addActor(muiten);
                    
                    // The letter's region name is the string form of flip.alpha at
                    // getNumberImage(); that index must lie within alpha or this throws.
                    Image img1 = new Image(graphicAtlas.findRegion(""+flip.alpha[flip.getNumberImage()]));
                    img1.setPosition(getDimen("AlertExplanation_P10_imagekhung1_flip_x"),
                                    getDimen("AlertExplanation_P10_imagekhung1_flip_y"));
                    img1.setColor(flip.color);
                    img1.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    grExplan.addActor(img1);
                    TextureRegion region = graphicAtlas.findRegion(""+flip.alpha[flip.getNumberImage()]);
                    // img2 draws from its own TextureRegion instance instead of the atlas's shared
                    // one, so changing its region later would not affect img1 or the atlas.
                    TextureRegion copy = new TextureRegion(region);
                    Image img2 = new Image(new TextureRegionDrawable(copy));
                    img2.setPosition(getDimen("AlertExplanation_P10_imagekhung2_flip_x"),
                                    getDimen("AlertExplanation_P10_imagekhung2_flip_y"));
                    img2.setColor(flip.color);
                    img2.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    // Origin is set to the centre after setSize, so the negative scale below
                    // mirrors the letter in place inside its frame instead of around its
                    // bottom-left corner.
                    img2.setOrigin(img2.getWidth()/2, img2.getHeight()/2);
                    grExplan.addActor(img2);
                    
                    //Đường kẻ
                    Image duongke = new Image(graphicAtlas.findRegion("doixungdoc"));
                    duongke.setPosition(getDimen("AlertExplanation_P10_duongke_flip_x"),getDimen("AlertExplanation_P10_duongke_flip_y"));
                    duongke.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    grExplan.addActor(duongke);
                    
                    // getFlip() 0 mirrors left to right across a vertical line; any other value
                    // mirrors top to bottom and turns the same line by 90 degrees to lie flat.
                    if(flip.getFlip() == 0) { 
                        img2.setScale(-1,1);
                        duongke.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("duong-chia-doc")));
                    } else { 
                        img2.setScale(1, -1);
                        duongke.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("duong-chia-doc")));
                        // The flip line is rotated only in this branch, so only here does it need
                        // a centre origin; its width and height come from the setSize just above.
                        duongke.setOrigin(duongke.getWidth()/2, duongke.getHeight()/2);
                        duongke.setRotation(90);
                    }
                    break;
                }
                // The label starts with the slide text, but one of the turn branches below always
                // replaces it.
                case 2: {
                    //AlertExplanation_P10_label1
                    Label P10Label2 = new Label("This is a slide. Slide the letter up and left.",lbtext25);
                    P10Label2.setPosition(getDimen("AlertExplanation_P10_label1_x"),getDimen("AlertExplanation_P10_label1_y"));
                    P10Label2.setWrap(true);
                    P10Label2.setWidth(bgExplanation.getWidth() - 50);
                    grExplan.addActor(P10Label2);
                    
                    //AlertExplanation_P10_imagekhung1_turn
                    Image anhkhung21 = new Image(graphicAtlas.findRegion("1 -khung-aphabet"));
                    anhkhung21.setPosition(getDimen("AlertExplanation_P10_imagekhung1_turn_x"),
                                          getDimen("AlertExplanation_P10_imagekhung1_turn_y"));
                    anhkhung21.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    grExplan.addActor(anhkhung21);
                    
                    //AlertExplanation_P10_imagekhung2_turn
                    Image anhkhung22 = new Image(graphicAtlas.findRegion("1 -khung-aphabet"));
                    anhkhung22.setPosition(getDimen("AlertExplanation_P10_imagekhung2_turn_x"),
                                          getDimen("AlertExplanation_P10_imagekhung2_turn_y"));
                    anhkhung22.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    grExplan.addActor(anhkhung22);
                    
                    //AlertExplanation_P10_muiten_turn
                    Image muiten2 = new Image(uiAtlas.findRegion("title-png"));
                    muiten2.setPosition(getDimen("AlertExplanation_P10_muiten_turn_x"),getDimen("AlertExplanation_P10_muiten_turn_y"));
                    grExplan.addActor(muiten2);

                    //Hướng quay
                    //AlertExplanation_P10_huongquay_turn
                    Image huongquay = new Image(uiAtlas.findRegion("Left_Turn_Arrow"));
                    huongquay.setPosition(getDimen("AlertExplanation_P10_huongquay_turn_x"),getDimen("AlertExplanation_P10_huongquay_turn_y"));
                    grExplan.addActor(huongquay);
                    
                    
                    Image img21 = new Image(graphicAtlas.findRegion(""+flip.alpha[flip.getNumberImage()]));
                    img21.setPosition(getDimen("AlertExplanation_P10_imagekhung1_turn_x"),getDimen("AlertExplanation_P10_imagekhung1_turn_y"));
                    img21.setColor(flip.color);
                    grExplan.addActor(img21);
                    
                    Image img22 = new Image(graphicAtlas.findRegion(""+flip.alpha[flip.getNumberImage()]));
                    img22.setPosition(getDimen("AlertExplanation_P10_imagekhung2_turn_x"),getDimen("AlertExplanation_P10_imagekhung2_turn_y"));
                    img22.setColor(flip.color);
                    grExplan.addActor(img22);
                    
                    // This arrow is 20 units narrower than the one used for flip and slide.
                    muiten2.setSize(getDimen("size_of_muiten_x") - 20, getDimen("size_of_muiten_y"));
                    
                    img21.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    img22.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    // Origin must come after the setSize above: it reads the current width and
                    // height, so the 90 or 270 degree rotation below turns the letter about its
                    // centre.
                    img22.setOrigin(img22.getWidth()/2, img22.getHeight()/2);
                    // getTurn() 1 uses a 90 degree rotation and the Left_Turn_Arrow image; any
                    // other value uses 270 degrees and Right_Turn_Arrow.
                    if(flip.getTurn() == 1) { 
                        P10Label2.setText("This is a turn. Turn the letter to the right.");
                        img22.setRotation(90);
                        huongquay.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("Left_Turn_Arrow")));
                    } else {
                        P10Label2.setText("This is a turn. Turn the letter to the left.");
                        img22.setRotation(270);
                        huongquay.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("Right_Turn_Arrow")));
                    }
                    
                    break;
                }
                case 3: {
                    //AlertExplanation_P10_label1
                    Label P10Label3 = new Label("This is a slide. Slide the letter up and left.",lbtext25);
                    P10Label3.setPosition(getDimen("AlertExplanation_P10_label1_x"),getDimen("AlertExplanation_P10_label1_y"));
                    P10Label3.setWrap(true);
                    P10Label3.setWidth(bgExplanation.getWidth() - 50);
                    grExplan.addActor(P10Label3);

                    //AlertExplanation_P10_imagekhung1_flip
                    Image anhkhung31 = new Image(graphicAtlas.findRegion("1 -khung-aphabet"));
                    anhkhung31.setPosition(getDimen("AlertExplanation_P10_imagekhung1_flip_x"),getDimen("AlertExplanation_P10_imagekhung1_flip_y"));
                    anhkhung31.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    grExplan.addActor(anhkhung31);

                    //AlertExplanation_P10_imagekhung2_flip
                    Image anhkhung32 = new Image(graphicAtlas.findRegion("1 -khung-aphabet"));
                    anhkhung32.setPosition(getDimen("AlertExplanation_P10_imagekhung2_flip_x"),getDimen("AlertExplanation_P10_imagekhung2_flip_y"));
                    anhkhung32.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    grExplan.addActor(anhkhung32);
                    
                    //AlertExplanation_P10_muiten_flip
                    Image muiten3 = new Image(uiAtlas.findRegion("title-png"));
                    muiten3.setPosition(getDimen("AlertExplanation_P10_muiten_flip_x"),getDimen("AlertExplanation_P10_muiten_flip_y"));
                    muiten3.setSize(getDimen("size_of_muiten_x"), getDimen("size_of_muiten_y"));
                    grExplan.addActor(muiten3);

                    Image img31 = new Image(graphicAtlas.findRegion(""+flip.alpha[flip.getNumberImage()]));
                    img31.setPosition(getDimen("AlertExplanation_P10_imagekhung1_flip_x"),
                                    getDimen("AlertExplanation_P10_imagekhung1_flip_y"));
                    img31.setColor(flip.color);
                    grExplan.addActor(img31);
                    
                    // img32 gets no position here; every branch of the slide chain below sets one.
                    Image img32 = new Image(graphicAtlas.findRegion(""+flip.alpha[flip.getNumberImage()]));
                    img32.setColor(flip.color);
                    grExplan.addActor(img32);

                    img31.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    img32.setSize(getDimen("sizeofimage_p10"), getDimen("sizeofimage_p10"));
                    // getSlide() 1, 2 and 3 pick up-left, up-right and down-left; any other value
                    // falls through to down-right.
                    if(flip.getSlide() == 1) {
                        P10Label3.setText("This is a slide. Slide the letter up and left.");
                        img32.setPosition(getDimen("AlertExplanation_P10_image2_slide_1_x"),
                                       getDimen("AlertExplanation_P10_image2_slide_1_y"));
                    }
                    else if(flip.getSlide() == 2) {
                        P10Label3.setText("This is a slide. Slide the letter up and right.");
                        img32.setPosition(getDimen("AlertExplanation_P10_image2_slide_2_x"),
                                       getDimen("AlertExplanation_P10_image2_slide_2_y"));
                    }
                    else if(flip.getSlide() == 3) {
                        P10Label3.setText("This is a slide. Slide the letter down and left.");
                        img32.setPosition(getDimen("AlertExplanation_P10_image2_slide_3_x"),
                                       getDimen("AlertExplanation_P10_image2_slide_3_y"));
                    }
                    else {
                        P10Label3.setText("This is a slide. Slide the letter down and right.");
                        img32.setPosition(getDimen("AlertExplanation_P10_image2_slide_4_x"),
                                       getDimen("AlertExplanation_P10_image2_slide_4_y"));
                    }
                        
                    break;
                }
            }
        }
    }
}
