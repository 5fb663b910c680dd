package vpoint.quoc.screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import vpoint.quoc.practice.Compare_edges_vertices_and_faces;

public class PracticeScreen extends AbstractScreen {

    private Label.LabelStyle lbtext25;

    private Compare_edges_vertices_and_faces compare3d;

    /**
     * Dialog group that builds the explanation panel. It reads the enclosing screen's compare3d
     * and lbtext25 when a method runs, so both must be set by then.
     */
    class AlertExplanation extends Group {
        TextureAtlas graphicAtlas;
        Image bgExplanation;
        Group grExplan;

        /**
         * Fills grExplan with a definition, an example picture, both figures, their two counts and
         * a verdict. Nothing here clears grExplan, so a second call stacks a second set of actors
         * on top of the first.
         */
        public void explanation8() {
        // styleofGroup picks the property: 0 and 2 go to vertices, 1 and 3 to edges, and any other
        // value to faces. The even/odd split inside each property then picks the wording: 0 and 1
        // say "fewer", 2 and 3 say "more".
        if (compare3d.styleofGroup != 0 && compare3d.styleofGroup != 2) {
            // Only 1 or 3 reach the edge text. Every other value apart from 0 and 2 falls through
            // to the faces branch below.
            if (compare3d.styleofGroup == 1 || compare3d.styleofGroup == 3) {

                // All three branches use the same P8 dimen keys, so each slot keeps its role:
                // label1 is the definition, image1 the example, label2 the instruction, image2 and
                // image3 the figures, label3 and label4 the counts, label5 the verdict.
                Label explanation5_1 = new Label("Edges are the straight lines where two faces meet. For example, this is an edge:", lbtext25);
                explanation5_1.setPosition(getDimen("AlertExplanation_P8_label1_x"), getDimen("AlertExplanation_P8_label1_y"));
                // Wraps the definition to the panel background less 30 units. For example, a
                // 600-wide background gives 560. bgExplanation must already be sized before this
                // runs.
                explanation5_1.setWidth(bgExplanation.getWidth() - 30);
                explanation5_1.setWrap(true);
                grExplan.addActor(explanation5_1);
                //image
                Image explanation5_pic2 = new Image(graphicAtlas.findRegion("" + compare3d.getEXPLANATION(compare3d.IMAGE1)));
                explanation5_pic2.setPosition(getDimen("AlertExplanation_P8_image1_x"), getDimen("AlertExplanation_P8_image1_y"));
                grExplan.addActor(explanation5_pic2);

                Label explanation5_2 = new Label("Count the edges of each figure.", lbtext25);
                explanation5_2.setPosition(getDimen("AlertExplanation_P8_label2_x"), getDimen("AlertExplanation_P8_label2_y"));
                grExplan.addActor(explanation5_2);

                //image
                Image explanation5_pic3 = new Image(graphicAtlas.findRegion("" + compare3d.IMAGE1));
                explanation5_pic3.setPosition(getDimen("AlertExplanation_P8_image2_x"), getDimen("AlertExplanation_P8_image2_y"));
                grExplan.addActor(explanation5_pic3);

                //image
                Image explanation5_pic4 = new Image(graphicAtlas.findRegion("" + compare3d.IMAGE2));
                explanation5_pic4.setPosition(getDimen("AlertExplanation_P8_image3_x"), getDimen("AlertExplanation_P8_image3_y"));
                grExplan.addActor(explanation5_pic4);

                // The counts come from checkedges at each use and are not cached. The verdict
                // below compares fresh calls, so they must return the same value each time.
                Label explanation5_3 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+ " has " + compare3d.checkedges(compare3d.IMAGE1) + " edges.", lbtext25);
                explanation5_3.setPosition(getDimen("AlertExplanation_P8_label3_x"), getDimen("AlertExplanation_P8_label3_y"));
                explanation5_3.setWidth(getDimen("AlertExplanation_P8_width"));
                explanation5_3.setWrap(true);
                grExplan.addActor(explanation5_3);

                Label explanation5_4 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has " + compare3d.checkedges(compare3d.IMAGE2) + " edges.", lbtext25);
                explanation5_4.setPosition(getDimen("AlertExplanation_P8_label4_x"), getDimen("AlertExplanation_P8_label4_y"));
                explanation5_4.setWidth(getDimen("AlertExplanation_P8_width"));
                explanation5_4.setWrap(true);
                grExplan.addActor(explanation5_4);

                // Group 1 asks which figure has fewer edges. Group 3, in the else branch, asks
                // which has more.
                if (compare3d.styleofGroup == 1) {
                    if (compare3d.checkedges(compare3d.IMAGE1) > compare3d.checkedges(compare3d.IMAGE2)) {
                        Label explanation5_5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has fewer edges.", lbtext25);
                        explanation5_5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                        grExplan.addActor(explanation5_5);
                    } else {
                        Label explanation5_5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+" has fewer edges.", lbtext25);
                        explanation5_5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                        grExplan.addActor(explanation5_5);
                    }
                } else {
                    if (compare3d.checkedges(compare3d.IMAGE1) > compare3d.checkedges(compare3d.IMAGE2)) {
                        Label explanation5_5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+" has more edges.", lbtext25);
                        explanation5_5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                        grExplan.addActor(explanation5_5);
                    } else {
                        Label explanation5_5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has more edges.", lbtext25);
                        explanation5_5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                        grExplan.addActor(explanation5_5);
                    }
                }

                // The example and the first figure share color1 and the second figure gets color2.
                // This ties the example visually to IMAGE1 and keeps the two figures apart.
                explanation5_pic2.setColor(compare3d.color1);
                explanation5_pic3.setColor(compare3d.color1);
                explanation5_pic4.setColor(compare3d.color2);
                // Both figures are forced to one square size from size_of_imageP8, whatever their
                // atlas regions measure. The example picture keeps its region's own size.
                explanation5_pic3.setSize(getDimen("size_of_imageP8"), getDimen("size_of_imageP8"));
                explanation5_pic4.setSize(getDimen("size_of_imageP8"), getDimen("size_of_imageP8"));
            } else {
                // any other group compares faces
                Label explanation4_1 = new Label("Faces are flat surfaces. For example, this is a face:", lbtext25);
                explanation4_1.setPosition(getDimen("AlertExplanation_P8_label1_x"), getDimen("AlertExplanation_P8_label1_y"));
                explanation4_1.setWidth(bgExplanation.getWidth() - 30);
                explanation4_1.setWrap(true);
                grExplan.addActor(explanation4_1);
                //image
                Image explanation4_pic1 = new Image(graphicAtlas.findRegion("" + compare3d.getEXPLANATION(compare3d.IMAGE1)));
                explanation4_pic1.setPosition(getDimen("AlertExplanation_P8_image1_x"), getDimen("AlertExplanation_P8_image1_y"));
                grExplan.addActor(explanation4_pic1);

                Label explanation4_2 = new Label("Count the faces of each figure.", lbtext25);
                explanation4_2.setPosition(getDimen("AlertExplanation_P8_label2_x"), getDimen("AlertExplanation_P8_label2_y"));
                grExplan.addActor(explanation4_2);

                //image
                Image explanation4_pic2 = new Image(graphicAtlas.findRegion("" + compare3d.IMAGE1));
                explanation4_pic2.setPosition(getDimen("AlertExplanation_P8_image2_x"), getDimen("AlertExplanation_P8_image2_y"));
                grExplan.addActor(explanation4_pic2);

                //image
                Image explanation4_pic3 = new Image(graphicAtlas.findRegion("" + compare3d.IMAGE2));
                explanation4_pic3.setPosition(getDimen("AlertExplanation_P8_image3_x"), getDimen("AlertExplanation_P8_image3_y"));
                grExplan.addActor(explanation4_pic3);

                Label explanation4_3 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+ " has " + compare3d.checkfaces(compare3d.IMAGE1) + " faces.", lbtext25);
                explanation4_3.setPosition(getDimen("AlertExplanation_P8_label3_x"), getDimen("AlertExplanation_P8_label3_y"));
                explanation4_3.setWidth(getDimen("AlertExplanation_P8_width"));
                explanation4_3.setWrap(true);
                grExplan.addActor(explanation4_3);

                Label explanation4_4 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has " + compare3d.checkfaces(compare3d.IMAGE2) + " faces.", lbtext25);
                explanation4_4.setPosition(getDimen("AlertExplanation_P8_label4_x"), getDimen("AlertExplanation_P8_label4_y"));
                explanation4_4.setWidth(getDimen("AlertExplanation_P8_width"));
                explanation4_4.setWrap(true);
                grExplan.addActor(explanation4_4);

                if (compare3d.styleofGroup == 0) {
                    if (compare3d.checkfaces(compare3d.IMAGE1) > compare3d.checkfaces(compare3d.IMAGE2)) {
                        Label explanation4_5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has fewer faces.", lbtext25);
                        explanation4_5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                        grExplan.addActor(explanation4_5);
                    } else {
                        Label explanation4_5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+" has fewer faces.", lbtext25);
                        explanation4_5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                        grExplan.addActor(explanation4_5);
                    }
                } else {
                    if (compare3d.checkfaces(compare3d.IMAGE1) > compare3d.checkfaces(compare3d.IMAGE2)) {
                        Label explanation4_5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+" has more faces.", lbtext25);
                        explanation4_5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                        grExplan.addActor(explanation4_5);
                    } else {
                        Label explanation4_5 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has more faces.", lbtext25);
                        explanation4_5.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                        grExplan.addActor(explanation4_5);
                    }
                }

                // As in the edge branch, color1 links the example to the first figure.
                explanation4_pic1.setColor(compare3d.color1);
                explanation4_pic2.setColor(compare3d.color1);
                explanation4_pic3.setColor(compare3d.color2);
                explanation4_pic2.setSize(getDimen("size_of_imageP8"), getDimen("size_of_imageP8"));
                explanation4_pic3.setSize(getDimen("size_of_imageP8"), getDimen("size_of_imageP8"));
            }
        } else {
            // Reached for styleofGroup 0 or 2.
            Label explanation5 = new Label("Vertices are the pointed parts of a figure where edges touch. For example, this is a vertex:", lbtext25);
            explanation5.setPosition(getDimen("AlertExplanation_P8_label1_x"), getDimen("AlertExplanation_P8_label1_y"));
            explanation5.setWidth(bgExplanation.getWidth() - 30);
            explanation5.setWrap(true);
            grExplan.addActor(explanation5);
            //image
            Image explanation5_pic1 = new Image(graphicAtlas.findRegion("" + compare3d.getEXPLANATION(compare3d.IMAGE1)));
            explanation5_pic1.setPosition(getDimen("AlertExplanation_P8_image1_x"), getDimen("AlertExplanation_P8_image1_y"));
            grExplan.addActor(explanation5_pic1);

            Label explanation5_1 = new Label("Count the vertices of each figure.", lbtext25);
            explanation5_1.setPosition(getDimen("AlertExplanation_P8_label2_x"), getDimen("AlertExplanation_P8_label2_y"));
            grExplan.addActor(explanation5_1);

            //image
            Image explanation5_pic2 = new Image(graphicAtlas.findRegion("" + compare3d.IMAGE1));
            explanation5_pic2.setPosition(getDimen("AlertExplanation_P8_image2_x"), getDimen("AlertExplanation_P8_image2_y"));
            grExplan.addActor(explanation5_pic2);

            //image
            Image explanation5_pic3 = new Image(graphicAtlas.findRegion("" + compare3d.IMAGE2));
            explanation5_pic3.setPosition(getDimen("AlertExplanation_P8_image3_x"), getDimen("AlertExplanation_P8_image3_y"));
            grExplan.addActor(explanation5_pic3);

            Label explanation5_2 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+ " has " + compare3d.checkvertices(compare3d.IMAGE1) + " vertices.", lbtext25);
            explanation5_2.setPosition(getDimen("AlertExplanation_P8_label3_x"), getDimen("AlertExplanation_P8_label3_y"));
            explanation5_2.setWidth(getDimen("AlertExplanation_P8_width"));
            explanation5_2.setWrap(true);
            grExplan.addActor(explanation5_2);

            Label explanation5_3 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has " + compare3d.checkvertices(compare3d.IMAGE2) + " vertices.", lbtext25);
            explanation5_3.setPosition(getDimen("AlertExplanation_P8_label4_x"), getDimen("AlertExplanation_P8_label4_y"));
            explanation5_3.setWidth(getDimen("AlertExplanation_P8_width"));
            explanation5_3.setWrap(true);
            grExplan.addActor(explanation5_3);

            // Group 0 asks for fewer vertices. Group 2 asks for more.
            if (compare3d.styleofGroup == 0) {
                if (compare3d.checkvertices(compare3d.IMAGE1) > compare3d.checkvertices(compare3d.IMAGE2)) {
                    Label explanation5_4 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has fewer vertices.", lbtext25);
                    explanation5_4.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                    grExplan.addActor(explanation5_4);
                } else {
                    Label explanation5_4 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+" has fewer vertices.", lbtext25);
                    explanation5_4.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                    grExplan.addActor(explanation5_4);
                }
            } else {
                if (compare3d.checkvertices(compare3d.IMAGE1) > compare3d.checkvertices(compare3d.IMAGE2)) {
                    Label explanation5_4 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE1)+" has more vertices.", lbtext25);
                    explanation5_4.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                    grExplan.addActor(explanation5_4);
                } else {
                    Label explanation5_4 = new Label("The " +compare3d.checkNAME(compare3d.IMAGE2)+" has more vertices.", lbtext25);
                    explanation5_4.setPosition(getDimen("AlertExplanation_P8_label5_x"), getDimen("AlertExplanation_P8_label5_y"));
                    grExplan.addActor(explanation5_4);
                }
            }

            explanation5_pic1.setColor(compare3d.color1);
            explanation5_pic2.setColor(compare3d.color1);
            explanation5_pic3.setColor(compare3d.color2);
            // Same fixed square size as in the other branches, so the two figures line up in the
            // image2 and image3 slots.
            explanation5_pic2.setSize(getDimen("size_of_imageP8"), getDimen("size_of_imageP8"));
            explanation5_pic3.setSize(getDimen("size_of_imageP8"), getDimen("size_of_imageP8"));
        }
    }

    }

}
