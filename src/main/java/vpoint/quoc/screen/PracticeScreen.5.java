package vpoint.quoc.screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import vpoint.quoc.practice.Identify_3_dimensional_figures;

public class PracticeScreen extends AbstractScreen {

    /* Label styles and type-specific practice state. */
    /** Label style for explanation text */
    private Label.LabelStyle lbtext25;

    /** 3-dimensional shapes practice question generator */
    private Identify_3_dimensional_figures identify3;

    /**
     * Popup that explains a practice answer. Its actors are collected in grExplan on top of
     * bgExplanation.
     */
    class AlertExplanation extends Group {

        /** Background image */
        Image bgExplanation;

        /**
         * Atlas whose region names match the figure entries in identify3.text.
         */
        TextureAtlas graphicAtlas;

        /** Group contain info of this explanation */
        Group grExplan;

        /* Builds the explanation for 3-dimensional figure questions: places the
         * figure images and labels, wrapping label text to the background width.
         */
        public void explanation2() {
            // The six sentences are indexed by the same figure indices as identify3.name and
            // identify3.text, so all three must list the figures in the same order. Every index
            // read here (x, x1 to x5) must lie in 0 to 5, or the lookup throws
            // ArrayIndexOutOfBoundsException.
            String[] TEXT = {"A rectangular prism has rectangular faces",
                    "A pyramid has a base (often a square) and triangular faces that meet at a point",
                    "A cube has square faces",
                    "A cone has a point at one end and a circular face at the other",
                    "A cylinder has circular faces at both ends", "A sphere is round, like a ball"};

            // When styleofgroup is 0, one image of the correct figure is shown with four
            // sentences, one per answer choice. Any other value shows the figure, its description,
            // and two non-examples (x4, x5) with images.
            if (identify3.styleofgroup == 0) {
                // The region name is the figure's entry in identify3.text, so each text entry must
                // match a region name in graphicAtlas.
                Image img = new Image(graphicAtlas.findRegion("" + identify3.text[identify3.x]));
                img.setPosition(getDimen("AlertExplanation_P2_g1_image_x"),
                                getDimen("AlertExplanation_P2_g1_image_y"));
                grExplan.addActor(img);
                // pos1 picks which of the four slots holds the correct "is a" line. The three
                // other figures (x1, x2, x3) fill the remaining slots in that order. For example,
                // pos1 == 3 gives x1, x2, x, x3.
                if (identify3.pos1 == 1) {
                    // The slot positions come from the label1 to label4 dimen keys, never from the
                    // figure. Moving the correct answer only changes which text a slot shows.
                    Label P2Label1 = new Label(TEXT[identify3.x] + ". This figure is a " +
                                       identify3.name[identify3.x].toLowerCase(), lbtext25);
                    P2Label1.setPosition(getDimen("AlertExplanation_P2_g1_label1_x"),
                                         getDimen("AlertExplanation_P2_g1_label1_y"));
                    grExplan.addActor(P2Label1);
                    Label P2Label2 = new Label(TEXT[identify3.x1] + ". This figure is not a "
                                       + identify3.name[identify3.x1].toLowerCase(), lbtext25);
                    P2Label2.setPosition(getDimen("AlertExplanation_P2_g1_label2_x"),
                                         getDimen("AlertExplanation_P2_g1_label2_y"));
                    grExplan.addActor(P2Label2);
                    Label P2Label3 = new Label(TEXT[identify3.x2] + ". This figure is not a "
                                       + identify3.name[identify3.x2].toLowerCase(), lbtext25);
                    P2Label3.setPosition(getDimen("AlertExplanation_P2_g1_label3_x"),
                                         getDimen("AlertExplanation_P2_g1_label3_y"));
                    grExplan.addActor(P2Label3);
                    Label P2Label4 = new Label(TEXT[identify3.x3] + ". This figure is not a "
                                       + identify3.name[identify3.x3].toLowerCase(), lbtext25);
                    P2Label4.setPosition(getDimen("AlertExplanation_P2_g1_label4_x"),
                                         getDimen("AlertExplanation_P2_g1_label4_y"));
                    grExplan.addActor(P2Label4);

                    //Fit to the explanation background width
                    P2Label1.setWidth(bgExplanation.getWidth() - 30);
                    P2Label1.setWrap(true);
                    P2Label2.setWidth(bgExplanation.getWidth() - 30);
                    P2Label2.setWrap(true);
                    P2Label3.setWidth(bgExplanation.getWidth() - 30);
                    P2Label3.setWrap(true);
                    P2Label4.setWidth(bgExplanation.getWidth() - 30);
                    P2Label4.setWrap(true);
                } else if (identify3.pos1 == 2) {
                    Label P2Label1 = new Label(TEXT[identify3.x1] + ". This figure is not a "
                                       + identify3.name[identify3.x1].toLowerCase(), lbtext25);
                    P2Label1.setPosition(getDimen("AlertExplanation_P2_g1_label1_x"),
                                         getDimen("AlertExplanation_P2_g1_label1_y"));
                    grExplan.addActor(P2Label1);
                    Label P2Label2 = new Label(TEXT[identify3.x] + ". This figure is a "
                                       + identify3.name[identify3.x].toLowerCase(), lbtext25);
                    P2Label2.setPosition(getDimen("AlertExplanation_P2_g1_label2_x"),
                                         getDimen("AlertExplanation_P2_g1_label2_y"));
                    grExplan.addActor(P2Label2);
                    Label P2Label3 = new Label(TEXT[identify3.x2] + ". This figure is not a "
                                       + identify3.name[identify3.x2].toLowerCase(), lbtext25);
                    P2Label3.setPosition(getDimen("AlertExplanation_P2_g1_label3_x"),
                                         getDimen("AlertExplanation_P2_g1_label3_y"));
                    grExplan.addActor(P2Label3);
                    Label P2Label4 = new Label(TEXT[identify3.x3] + ". This figure is not a "
                                       + identify3.name[identify3.x3].toLowerCase(), lbtext25);
                    P2Label4.setPosition(getDimen("AlertExplanation_P2_g1_label4_x"),
                                         getDimen("AlertExplanation_P2_g1_label4_y"));
                    grExplan.addActor(P2Label4);

                    //Fit to the explanation background width
                    P2Label1.setWidth(bgExplanation.getWidth() - 30);
                    P2Label1.setWrap(true);
                    P2Label2.setWidth(bgExplanation.getWidth() - 30);
                    P2Label2.setWrap(true);
                    P2Label3.setWidth(bgExplanation.getWidth() - 30);
                    P2Label3.setWrap(true);
                    P2Label4.setWidth(bgExplanation.getWidth() - 30);
                    P2Label4.setWrap(true);
                } else if (identify3.pos1 == 3) {
                    Label P2Label1 = new Label(TEXT[identify3.x1] + ". This figure is not a "
                                       + identify3.name[identify3.x1].toLowerCase(), lbtext25);
                    P2Label1.setPosition(getDimen("AlertExplanation_P2_g1_label1_x"),
                                         getDimen("AlertExplanation_P2_g1_label1_y"));
                    grExplan.addActor(P2Label1);
                    Label P2Label2 = new Label(TEXT[identify3.x2] + ". This figure is not a "
                                       + identify3.name[identify3.x2].toLowerCase(), lbtext25);
                    P2Label2.setPosition(getDimen("AlertExplanation_P2_g1_label2_x"),
                                         getDimen("AlertExplanation_P2_g1_label2_y"));
                    grExplan.addActor(P2Label2);
                    Label P2Label3 = new Label(TEXT[identify3.x] + ". This figure is a "
                                       + identify3.name[identify3.x].toLowerCase(), lbtext25);
                    P2Label3.setPosition(getDimen("AlertExplanation_P2_g1_label3_x"),
                                         getDimen("AlertExplanation_P2_g1_label3_y"));
                    grExplan.addActor(P2Label3);
                    Label P2Label4 = new Label(TEXT[identify3.x3] + ". This figure is not a "
                                       + identify3.name[identify3.x3].toLowerCase(), lbtext25);
                    P2Label4.setPosition(getDimen("AlertExplanation_P2_g1_label4_x"),
                                         getDimen("AlertExplanation_P2_g1_label4_y"));
                    grExplan.addActor(P2Label4);

                    //Fit to the explanation background width
                    P2Label1.setWidth(bgExplanation.getWidth() - 30);
                    P2Label1.setWrap(true);
                    P2Label2.setWidth(bgExplanation.getWidth() - 30);
                    P2Label2.setWrap(true);
                    P2Label3.setWidth(bgExplanation.getWidth() - 30);
                    P2Label3.setWrap(true);
                    P2Label4.setWidth(bgExplanation.getWidth() - 30);
                    P2Label4.setWrap(true);
                } else {
                    Label P2Label1 = new Label(TEXT[identify3.x1] + ". This figure is not a "
                                       + identify3.name[identify3.x1].toLowerCase(), lbtext25);
                    P2Label1.setPosition(getDimen("AlertExplanation_P2_g1_label1_x"),
                                         getDimen("AlertExplanation_P2_g1_label1_y"));
                    grExplan.addActor(P2Label1);
                    Label P2Label2 = new Label(TEXT[identify3.x2] + ". This figure is not a "
                                       + identify3.name[identify3.x2].toLowerCase(), lbtext25);
                    P2Label2.setPosition(getDimen("AlertExplanation_P2_g1_label2_x"),
                                         getDimen("AlertExplanation_P2_g1_label2_y"));
                    grExplan.addActor(P2Label2);
                    Label P2Label3 = new Label(TEXT[identify3.x3] + ". This figure is not a "
                                       + identify3.name[identify3.x3].toLowerCase(), lbtext25);
                    P2Label3.setPosition(getDimen("AlertExplanation_P2_g1_label3_x"),
                                         getDimen("AlertExplanation_P2_g1_label3_y"));
                    grExplan.addActor(P2Label3);
                    Label P2Label4 = new Label(TEXT[identify3.x] + ". This figure is a " + identify3.name[identify3.x].toLowerCase(), lbtext25);
                    P2Label4.setPosition(getDimen("AlertExplanation_P2_g1_label4_x"),
                                         getDimen("AlertExplanation_P2_g1_label4_y"));
                    grExplan.addActor(P2Label4);

                    //Fit to the explanation background width
                    P2Label1.setWidth(bgExplanation.getWidth() - 30);
                    P2Label1.setWrap(true);
                    P2Label2.setWidth(bgExplanation.getWidth() - 30);
                    P2Label2.setWrap(true);
                    P2Label3.setWidth(bgExplanation.getWidth() - 30);
                    P2Label3.setWrap(true);
                    P2Label4.setWidth(bgExplanation.getWidth() - 30);
                    P2Label4.setWrap(true);
                }
            }else{
                // This branch takes its description from TEXT and its names from identify3.name as
                // stored, without the lower-casing used in the four-slot sentences.
                Label P2Label1 = new Label("" + TEXT[identify3.x], lbtext25);
                P2Label1.setPosition(getDimen("AlertExplanation_P2_g2_label1_x"),
                                     getDimen("AlertExplanation_P2_g2_label1_y"));
                P2Label1.setWidth(getDimen("AlertExplanation_P2_g2_label1_width"));
                P2Label1.setWrap(true);
                grExplan.addActor(P2Label1);
                Image img1 = new Image(graphicAtlas.findRegion("" + identify3.text[identify3.x]));
                img1.setPosition(getDimen("AlertExplanation_P2_g2_image1_x"),
                                 getDimen("AlertExplanation_P2_g2_image1_y"));
                grExplan.addActor(img1);
                Label P2Label2 = new Label("This figure is a " + identify3.name[identify3.x] + ".", lbtext25);
                // The name lets this label be found through Group.findActor. Keep the string
                // unchanged if anything looks it up.
                P2Label2.setName("Label2");
                P2Label2.setPosition(getDimen("AlertExplanation_P2_g2_label2_x"),
                                     getDimen("AlertExplanation_P2_g2_label2_y"));
                grExplan.addActor(P2Label2);
                Label P2Label3 = new Label("These figures are not " + identify3.name[identify3.x] + ":", lbtext25);
                P2Label3.setPosition(getDimen("AlertExplanation_P2_g2_label3_x"),
                                     getDimen("AlertExplanation_P2_g2_label3_y"));
                grExplan.addActor(P2Label3);
                // The non-example images use x4 and x5 rather than x1 to x3, so the generator must
                // set x4 and x5 for this layout.
                Image img2 = new Image(graphicAtlas.findRegion("" + identify3.text[identify3.x4]));
                img2.setPosition(getDimen("AlertExplanation_P2_g2_image2_x"),
                                 getDimen("AlertExplanation_P2_g2_image2_y"));
                grExplan.addActor(img2);
                Image img3 = new Image(graphicAtlas.findRegion("" + identify3.text[identify3.x5]));
                img3.setPosition(getDimen("AlertExplanation_P2_g2_image3_x"),
                                 getDimen("AlertExplanation_P2_g2_image3_y"));
                grExplan.addActor(img3);
                Label P2Label4 = new Label("" + identify3.name[identify3.x4], lbtext25);
                P2Label4.setPosition(getDimen("AlertExplanation_P2_g2_label4_x"),
                                     getDimen("AlertExplanation_P2_g2_label4_y"));
                grExplan.addActor(P2Label4);
                Label P2Label5 = new Label("" + identify3.name[identify3.x5], lbtext25);
                P2Label5.setPosition(getDimen("AlertExplanation_P2_g2_label5_x"),
                                     getDimen("AlertExplanation_P2_g2_label5_y"));
                grExplan.addActor(P2Label5);
            }
        }
    }
}
