package vpoint.quoc.screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import vpoint.quoc.practice.Identify_2_dimensional_shapes;

public class PracticeScreen extends AbstractScreen {
	/**
	 * Shared by every label in the explanation panel, so changing it restyles all of them.
	 */
	private Label.LabelStyle lbtext25;
	private Identify_2_dimensional_shapes identify2;

    /*
     * Explanation panel shown after a shape-identification answer; its labels
     * and images are chosen by the number of right answers.
     */
    class AlertExplanation extends Group
    {
        TextureAtlas graphicAtlas;
        /**
         * Its width sets the wrap width of the sentence labels, so it must be sized before
         * explanation1 runs.
         */
        Image bgExplanation;
        /**
         * Container that receives every label and image built by explanation1.
         */
        Group grExplan;
        /**
         * Builds the explanation panel for the current question inside grExplan. The first
         * NumberRightAnswers entries of identify2.img are the right shapes and the rest are wrong
         * ones, so img must hold at least four entries. identify2, graphicAtlas, bgExplanation and
         * grExplan must all be set before this runs. Actors are only ever added here, so a second
         * call stacks a new set over whatever grExplan already holds.
         */
        public void explanation1(){
            if(identify2.NumberRightAnswers == 1){
                // The article is always "A" here; the Octagon check at the end of this branch
                // swaps it for "An".
                Label P1LB1 = new Label("A "+identify2.getNAME(identify2.img[0]).toLowerCase()+ " has " + identify2.checkSide(identify2.text) + " sides. This shape is "+identify2.text.toLowerCase(),lbtext25);
                // Wrapping only works with an explicit width. The width is the background's minus
                // 30 so wrapped text stays inside the panel.
                P1LB1.setWrap(true);
                P1LB1.setWidth(bgExplanation.getWidth()-30);
                P1LB1.setPosition(getDimen("AlertExplanation_P1label1_x"),
                        getDimen("AlertExplanation_P1label1_y"));
                grExplan.addActor(P1LB1);

                // The region name must match the atlas entry exactly, including the space before
                // the parenthesis. For example, img[0] = 5 looks up
                // "thumbail_practice_geometry_identifyshapesII (5)".
                TextureRegionDrawable trd0 = new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[0] + ")"));
                Image RightImg1 = new Image(trd0);
                RightImg1.setPosition(getDimen("AlertExplanation_P1image1_x"),
                        getDimen("AlertExplanation_P1image1_y"));
                RightImg1.setSize(getDimen("size_of_image_p1_explan"),
                        getDimen("size_of_image_p1_explan"));
                grExplan.addActor(RightImg1);

                // With one right shape, img[1] to img[3] are all wrong, so this sentence and the
                // three images below use the _s1 layout keys.
                Label P1LB2 = new Label("These shapes are not a "+identify2.text.toLowerCase(),lbtext25);
                P1LB2.setWrap(true);
                P1LB2.setWidth(bgExplanation.getWidth()-30);
                P1LB2.setPosition(getDimen("AlertExplanation_P1label2_s1_x"),
                        getDimen("AlertExplanation_P1label2_s1_y"));
                grExplan.addActor(P1LB2);
                TextureRegionDrawable trd1 = new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[1] + ")"));
                Image WrongImg1 = new Image(trd1);
                WrongImg1.setPosition(getDimen("AlertExplanation_P1image2_s1_x"),
                        getDimen("AlertExplanation_P1image2_s1_y"));
                WrongImg1.setSize(getDimen("size_of_image_p1_explan"),
                        getDimen("size_of_image_p1_explan"));
                grExplan.addActor(WrongImg1);

                TextureRegionDrawable trd2 = new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[2] + ")") );
                Image WrongImg2 = new Image(trd2);
                WrongImg2.setPosition(getDimen("AlertExplanation_P1image3_s1_x"),
                        getDimen("AlertExplanation_P1image3_s1_y"));
                WrongImg2.setSize(getDimen("size_of_image_p1_explan"),
                        getDimen("size_of_image_p1_explan"));
                grExplan.addActor(WrongImg2);

                TextureRegionDrawable trd3 = new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[3] + ")") );
                Image WrongImg3 = new Image(trd3);
                WrongImg3.setPosition(getDimen("AlertExplanation_P1image4_s1_x"),
                        getDimen("AlertExplanation_P1image4_s1_y"));
                WrongImg3.setSize(getDimen("size_of_image_p1_explan"),
                        getDimen("size_of_image_p1_explan"));
                grExplan.addActor(WrongImg3);

                // Each wrong image gets a name label, placed by its own _s1 key, so the three
                // labels line up under the three wrong thumbnails.
                Label P1LB3 = new Label(""+identify2.getNAME(identify2.img[1]),lbtext25);
                P1LB3.setPosition(getDimen("AlertExplanation_P1label3_s1_x"),
                        getDimen("AlertExplanation_P1label3_s1_y"));
                grExplan.addActor(P1LB3);

                Label P1LB4 = new Label(""+identify2.getNAME(identify2.img[2]),lbtext25);
                P1LB4.setPosition(getDimen("AlertExplanation_P1label4_s1_x"),
                        getDimen("AlertExplanation_P1label4_s1_y"));
                grExplan.addActor(P1LB4);

                Label P1LB5 = new Label(""+identify2.getNAME(identify2.img[3]),lbtext25);
                P1LB5.setPosition(getDimen("AlertExplanation_P1label5_s1_x"),
                        getDimen("AlertExplanation_P1label5_s1_y"));
                grExplan.addActor(P1LB5);

                // When checkSide returns 1, the side-count sentence is replaced by fixed text.
                if(identify2.checkSide(identify2.text) == 1){
                    P1LB1.setText("A circle is round. This shape is circle");
                }
                // This runs after the check above, so if both conditions hold, the Octagon
                // sentence wins. The comparison is case-sensitive against the name returned by
                // getNAME.
                if(identify2.getNAME(identify2.img[0]).equals("Octagon")){
                    P1LB1.setText("An "+identify2.getNAME(identify2.img[0]).toLowerCase()+ " has " + identify2.checkSide(identify2.text) + " sides. This shape is "+identify2.text.toLowerCase());
                }
            }else
                if(identify2.NumberRightAnswers == 2){
                // The plural is formed by adding "s" to the lowercased text. For example, "Square"
                // becomes "squares".
                Label P1LB1 = new Label("A "+identify2.getNAME(identify2.img[0]).toLowerCase()+ " has " + identify2.checkSide(identify2.text) + " sides. These shapes are "+identify2.text.toLowerCase()+"s",lbtext25);
                P1LB1.setWrap(true);
                P1LB1.setWidth(bgExplanation.getWidth()-30);
                P1LB1.setPosition(getDimen("AlertExplanation_P1label1_x"),
                        getDimen("AlertExplanation_P1label1_y"));
                grExplan.addActor(P1LB1);

                    TextureRegionDrawable trd0 = new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[0] + ")"));
                    Image RightImg1 = new Image(trd0);
                    RightImg1.setPosition(getDimen("AlertExplanation_P1image1_x"),
                            getDimen("AlertExplanation_P1image1_y"));
                    RightImg1.setSize(getDimen("size_of_image_p1_explan"),
                            getDimen("size_of_image_p1_explan"));
                    grExplan.addActor(RightImg1);

                    TextureRegionDrawable trd1 = new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[1] + ")"));
                    Image RightImg2 = new Image(trd1);
                    RightImg2.setPosition(getDimen("AlertExplanation_P1image2_s2_x"),
                            getDimen("AlertExplanation_P1image2_s2_y"));
                    RightImg2.setSize(getDimen("size_of_image_p1_explan"),
                            getDimen("size_of_image_p1_explan"));
                    grExplan.addActor(RightImg2);

                // The plural wording matches the two wrong shapes shown below.
                Label P1LB2 = new Label("These shapes are not a "+identify2.text.toLowerCase(),lbtext25);
                P1LB2.setWrap(true);
                P1LB2.setWidth(bgExplanation.getWidth()-30);
                P1LB2.setPosition(getDimen("AlertExplanation_P1label2_s2_x"),
                        getDimen("AlertExplanation_P1label2_s2_y"));
                grExplan.addActor(P1LB2);

                    TextureRegionDrawable trd2 = new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[2] + ")") );
                    Image WrongImg1 = new Image(trd2);
                    WrongImg1.setPosition(getDimen("AlertExplanation_P1image3_s2_x"),
                            getDimen("AlertExplanation_P1image3_s2_y"));
                    WrongImg1.setSize(getDimen("size_of_image_p1_explan"),
                            getDimen("size_of_image_p1_explan"));
                    grExplan.addActor(WrongImg1);

                    TextureRegionDrawable trd3 = new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[3] + ")") );
                    Image WrongImg2 = new Image(trd3);
                    WrongImg2.setPosition(getDimen("AlertExplanation_P1image4_s2_x"),
                            getDimen("AlertExplanation_P1image4_s2_y"));
                    WrongImg2.setSize(getDimen("size_of_image_p1_explan"),
                            getDimen("size_of_image_p1_explan"));
                    grExplan.addActor(WrongImg2);

                Label P1LB3 = new Label(""+identify2.getNAME(identify2.img[2]),lbtext25);
                P1LB3.setPosition(getDimen("AlertExplanation_P1label3_s2_x"),
                        getDimen("AlertExplanation_P1label3_s2_y"));
                grExplan.addActor(P1LB3);

                Label P1LB4 = new Label(""+identify2.getNAME(identify2.img[3]),lbtext25);
                P1LB4.setPosition(getDimen("AlertExplanation_P1label4_s2_x"),
                        getDimen("AlertExplanation_P1label4_s2_y"));
                grExplan.addActor(P1LB4);

                if(identify2.checkSide(identify2.text) == 1){
                    P1LB1.setText("A circle is round. These shapes are circle");
                }
                if(identify2.getNAME(identify2.img[0]).equals("Octagon")){
                    P1LB1.setText("An "+identify2.getNAME(identify2.img[0]).toLowerCase()+ " has " + identify2.checkSide(identify2.text) + " sides. These shapes are "+identify2.text.toLowerCase()+"s");
                }
            }else
                if(identify2.NumberRightAnswers == 3){
                Label P1LB1 = new Label("A "+identify2.getNAME(identify2.img[0]).toLowerCase()+ " has " + identify2.checkSide(identify2.text) + " sides. These shapes are "+identify2.text.toLowerCase()+"s",lbtext25);
                P1LB1.setWrap(true);
                P1LB1.setWidth(bgExplanation.getWidth()-30);
                P1LB1.setPosition(getDimen("AlertExplanation_P1label1_x"),
                        getDimen("AlertExplanation_P1label1_y"));
                grExplan.addActor(P1LB1);

                    TextureRegionDrawable trd0 = new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[0] + ")"));
                    Image RightImg1 = new Image(trd0);
                    RightImg1.setPosition(getDimen("AlertExplanation_P1image1_x"),
                            getDimen("AlertExplanation_P1image1_y"));
                    RightImg1.setSize(getDimen("size_of_image_p1_explan"),
                            getDimen("size_of_image_p1_explan"));
                    grExplan.addActor(RightImg1);

                    TextureRegionDrawable trd1 = new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[1] + ")"));
                    Image RightImg2 = new Image(trd1);
                    RightImg2.setPosition(getDimen("AlertExplanation_P1image2_s3_x"),
                            getDimen("AlertExplanation_P1image2_s3_y"));
                    RightImg2.setSize(getDimen("size_of_image_p1_explan"),
                            getDimen("size_of_image_p1_explan"));
                    grExplan.addActor(RightImg2);

                    TextureRegionDrawable trd2 = new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[2] + ")"));
                    Image RightImg3 = new Image(trd2);
                    RightImg3.setPosition(getDimen("AlertExplanation_P1image3_s3_x"),
                            getDimen("AlertExplanation_P1image3_s3_y"));
                    RightImg3.setSize(getDimen("size_of_image_p1_explan"),
                            getDimen("size_of_image_p1_explan"));
                    grExplan.addActor(RightImg3);

                // The wording is singular because exactly one wrong image, img[3], follows.
                Label P1LB2 = new Label("This shape is not a "+identify2.text.toLowerCase(),lbtext25);
                P1LB2.setWrap(true);
                P1LB2.setWidth(bgExplanation.getWidth()-30);
                P1LB2.setPosition(getDimen("AlertExplanation_P1label2_s3_x"),
                        getDimen("AlertExplanation_P1label2_s3_y"));
                grExplan.addActor(P1LB2);

                    TextureRegionDrawable trd3 = new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[3] + ")") );
                    Image WrongImg1 = new Image(trd3);
                    WrongImg1.setPosition(getDimen("AlertExplanation_P1image4_s3_x"),
                            getDimen("AlertExplanation_P1image4_s3_y"));
                    WrongImg1.setSize(getDimen("size_of_image_p1_explan"),
                            getDimen("size_of_image_p1_explan"));
                    grExplan.addActor(WrongImg1);

                Label P1LB3 = new Label(""+identify2.getNAME(identify2.img[3]),lbtext25);
                P1LB3.setPosition(getDimen("AlertExplanation_P1label3_s3_x"),
                        getDimen("AlertExplanation_P1label3_s3_y"));
                grExplan.addActor(P1LB3);

                if(identify2.checkSide(identify2.text) == 1){
                    P1LB1.setText("A circle is round. These shapes are circle");
                }
                if(identify2.getNAME(identify2.img[0]).equals("Octagon")){
                    P1LB1.setText("An "+identify2.getNAME(identify2.img[0]).toLowerCase()+ " has " + identify2.checkSide(identify2.text) + " sides. These shapes are "+identify2.text.toLowerCase()+"s");
                }
            }else
                {
                    Label P1LB1 = new Label("A "+identify2.getNAME(identify2.img[0]).toLowerCase()+ " has " + identify2.checkSide(identify2.text) + " sides. These shapes are "+identify2.text.toLowerCase()+"s",lbtext25);
                    P1LB1.setWrap(true);
                    P1LB1.setWidth(bgExplanation.getWidth()-30);
                    P1LB1.setPosition(getDimen("AlertExplanation_P1label1_x"),
                            getDimen("AlertExplanation_P1label1_y"));
                    grExplan.addActor(P1LB1);

                        TextureRegionDrawable trd0 = new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[0] + ")"));
                        Image RightImg1 = new Image(trd0);
                        RightImg1.setPosition(getDimen("AlertExplanation_P1image1_x"),
                                getDimen("AlertExplanation_P1image1_y"));
                        RightImg1.setSize(getDimen("size_of_image_p1_explan"),
                                getDimen("size_of_image_p1_explan"));
                        grExplan.addActor(RightImg1);

                        TextureRegionDrawable trd1 = new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[1] + ")"));
                        Image RightImg2 = new Image(trd1);
                        // This reuses the _s3 keys for images 2 and 3, so editing the three-right
                        // layout also moves these. Only image 4 has its own _s4 key.
                        RightImg2.setPosition(getDimen("AlertExplanation_P1image2_s3_x"),
                                getDimen("AlertExplanation_P1image2_s3_y"));
                        RightImg2.setSize(getDimen("size_of_image_p1_explan"),
                                getDimen("size_of_image_p1_explan"));
                        grExplan.addActor(RightImg2);

                        TextureRegionDrawable trd2 = new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[2] + ")"));
                        Image RightImg3 = new Image(trd2);
                        RightImg3.setPosition(getDimen("AlertExplanation_P1image3_s3_x"),
                                getDimen("AlertExplanation_P1image3_s3_y"));
                        RightImg3.setSize(getDimen("size_of_image_p1_explan"),
                                getDimen("size_of_image_p1_explan"));
                        grExplan.addActor(RightImg3);

                        TextureRegionDrawable trd3 = new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + identify2.img[3] + ")"));
                        Image RightImg4 = new Image(trd3);
                        RightImg4.setPosition(getDimen("AlertExplanation_P1image4_s4_x"),
                                getDimen("AlertExplanation_P1image4_s4_y"));
                        RightImg4.setSize(getDimen("size_of_image_p1_explan"),
                                getDimen("size_of_image_p1_explan"));
                        grExplan.addActor(RightImg4);
                if(identify2.checkSide(identify2.text) == 1){
                    P1LB1.setText("A circle is round. These shapes are circle");
                }
                if(identify2.getNAME(identify2.img[0]).equals("Octagon")){
                        P1LB1.setText("An "+identify2.getNAME(identify2.img[0]).toLowerCase()+ " has " + identify2.checkSide(identify2.text) + " sides. These shapes are "+identify2.text.toLowerCase()+"s");
                    }
            }
        }
    }
}
