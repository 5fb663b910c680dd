package vpoint.quoc.screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import vpoint.quoc.practice.Compare_sides_and_vertices;

public class PracticeScreen extends AbstractScreen{

	/**
	 * All positions come from getDimen keys, so layout is changed in the dimension table rather
	 * than here.
	 */
	class AlertExplanation extends Group {
		TextureAtlas graphicAtlas;
        Image bgExplanation;
        Group grExplan;

        /**
         * Fills grExplan with the explanation for one compare question. styleofGroup sets topic
         * and wording: 0 and 2 explain vertices, 1 and 3 explain sides; 0 and 1 ask which shape
         * has fewer, 2 and 3 which has more. Any other value adds nothing. Actors are only
         * appended here, so a second call stacks over the first.
         */
        public void explanation7(){
            if (compare2d.styleofGroup == 0 || compare2d.styleofGroup == 2) {

                Label P7Label1 = new Label("Vertices are the pointed parts of a figure where edges touch. For example, this is a vertex:", lbtext25);
                P7Label1.setPosition(getDimen("AlertExplanation_P7_label1_x"), getDimen("AlertExplanation_P7_label1_y"));
                // Leaves a 30-unit margin inside the background, so a 600-wide background gives a
                // 570-wide wrapped label.
                P7Label1.setWidth(bgExplanation.getWidth() - 30);
                P7Label1.setWrap(true);
                grExplan.addActor(P7Label1);

                // Region names are built from the shape index, so x1 = 3 looks up "Corners_shapes
                // (3)"; the atlas needs one such region for every index x1 can take.
                Image img1 = new Image(graphicAtlas.findRegion("Corners_shapes (" + compare2d.x1 + ")"));
                img1.setPosition(getDimen("AlertExplanation_P7_image1_x"), getDimen("AlertExplanation_P7_image1_y"));
                grExplan.addActor(img1);

                // Not given a width or wrap, so this line stays on one row and must fit at its
                // position.
                Label P7Label2 = new Label("Count the vertices of each shape", lbtext25);
                P7Label2.setPosition(getDimen("AlertExplanation_P7_label2_x"), getDimen("AlertExplanation_P7_label2_y"));
                grExplan.addActor(P7Label2);

                // Both thumbnails share one name pattern, spelling included, so x1 and x2 each
                // need a matching "thumbail_practice_geometry_identifyshapesII (n)" region.
                Image img2 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + compare2d.x1 + ")"));
                img2.setPosition(getDimen("AlertExplanation_P7_image2_x"), getDimen("AlertExplanation_P7_image2_y"));
                grExplan.addActor(img2);

                Image img3 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + compare2d.x2 + ")"));
                img3.setPosition(getDimen("AlertExplanation_P7_image3_x"), getDimen("AlertExplanation_P7_image3_y"));
                grExplan.addActor(img3);

                Label P7Label3 = new Label("The " + compare2d.checkNAME(compare2d.x1) + " has " + compare2d.checkvertices(compare2d.x1) + " vertices.", lbtext25);
                P7Label3.setPosition(getDimen("AlertExplanation_P7_label3_x"), getDimen("AlertExplanation_P7_label3_y"));
                // A fixed width from the dimension table keeps both wrapped count sentences
                // aligned whatever the length of the shape names.
                P7Label3.setWidth(getDimen("AlertExplanation_P7_width"));
                P7Label3.setWrap(true);
                grExplan.addActor(P7Label3);

                Label P7Label4 = new Label("The " + compare2d.checkNAME(compare2d.x2) + " has " + compare2d.checkvertices(compare2d.x2) + " vertices.", lbtext25);
                P7Label4.setPosition(getDimen("AlertExplanation_P7_label4_x"), getDimen("AlertExplanation_P7_label4_y"));
                P7Label4.setWidth(getDimen("AlertExplanation_P7_width"));
                P7Label4.setWrap(true);
                grExplan.addActor(P7Label4);

                if (compare2d.styleofGroup == 0) {
                    // Equal vertex counts fall to the else branch, so on a tie the x1 shape is
                    // named as having fewer.
                    if (compare2d.checkvertices(compare2d.x1) > compare2d.checkvertices(compare2d.x2)) {
                        Label P7Label5 = new Label("The " + compare2d.checkNAME(compare2d.x2) + " has fewer vertices." , lbtext25);
                        P7Label5.setPosition(getDimen("AlertExplanation_P7_label5_x"), getDimen("AlertExplanation_P7_label5_y"));
                        grExplan.addActor(P7Label5);
                    } else {
                        Label P7Label5 = new Label("The " + compare2d.checkNAME(compare2d.x1) + " has fewer vertices." , lbtext25);
                        P7Label5.setPosition(getDimen("AlertExplanation_P7_label5_x"), getDimen("AlertExplanation_P7_label5_y"));
                        grExplan.addActor(P7Label5);
                    }
                } else {
                    // On a tie the else branch names the x2 shape as having more.
                    if (compare2d.checkvertices(compare2d.x1) > compare2d.checkvertices(compare2d.x2)) {
                        Label P7Label5 = new Label("The " + compare2d.checkNAME(compare2d.x1) + " has more vertices." , lbtext25);
                        P7Label5.setPosition(getDimen("AlertExplanation_P7_label5_x"), getDimen("AlertExplanation_P7_label5_y"));
                        grExplan.addActor(P7Label5);
                    } else {
                        Label P7Label5 = new Label("The " + compare2d.checkNAME(compare2d.x2) + " has more vertices." , lbtext25);
                        P7Label5.setPosition(getDimen("AlertExplanation_P7_label5_x"), getDimen("AlertExplanation_P7_label5_y"));
                        grExplan.addActor(P7Label5);
                    }
                }

            } else if (compare2d.styleofGroup == 1 || compare2d.styleofGroup == 3) {

                Label P7Label1 = new Label("Sides are the straight lines that make up a shape. For example, this is a side:", lbtext25);
                P7Label1.setPosition(getDimen("AlertExplanation_P7_label1_x"), getDimen("AlertExplanation_P7_label1_y"));
                P7Label1.setWidth(bgExplanation.getWidth() - 30);
                P7Label1.setWrap(true);
                grExplan.addActor(P7Label1);

                Image img1 = new Image(graphicAtlas.findRegion("sides_shapes (" + compare2d.x1 + ")"));
                img1.setPosition(getDimen("AlertExplanation_P7_image1_x"), getDimen("AlertExplanation_P7_image1_y"));
                grExplan.addActor(img1);

                Label P7Label2 = new Label("Count the sides of each shape.", lbtext25);
                P7Label2.setPosition(getDimen("AlertExplanation_P7_label2_x"), getDimen("AlertExplanation_P7_label2_y"));
                grExplan.addActor(P7Label2);

                Image img2 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + compare2d.x1 + ")"));
                img2.setPosition(getDimen("AlertExplanation_P7_image2_x"), getDimen("AlertExplanation_P7_image2_y"));
                grExplan.addActor(img2);

                Image img3 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (" + compare2d.x2 + ")"));
                img3.setPosition(getDimen("AlertExplanation_P7_image3_x"), getDimen("AlertExplanation_P7_image3_y"));
                grExplan.addActor(img3);

                Label P7Label3 = new Label("The " + compare2d.checkNAME(compare2d.x1) + " has " + compare2d.checkvertices(compare2d.x1) + " sides.", lbtext25);
                P7Label3.setPosition(getDimen("AlertExplanation_P7_label3_x"), getDimen("AlertExplanation_P7_label3_y"));
                P7Label3.setWidth(getDimen("AlertExplanation_P7_width"));
                P7Label3.setWrap(true);
                grExplan.addActor(P7Label3);

                Label P7Label4 = new Label("The " + compare2d.checkNAME(compare2d.x2) + " has " + compare2d.checkvertices(compare2d.x2) + " sides.", lbtext25);
                P7Label4.setPosition(getDimen("AlertExplanation_P7_label4_x"), getDimen("AlertExplanation_P7_label4_y"));
                P7Label4.setWidth(getDimen("AlertExplanation_P7_width"));
                P7Label4.setWrap(true);
                grExplan.addActor(P7Label4);

                if (compare2d.styleofGroup == 1) {
                    // Equal side counts fall to the else branch, so on a tie the x1 shape is named
                    // as having fewer.
                    if (compare2d.checksides(compare2d.x1) > compare2d.checksides(compare2d.x2)) {
                        Label P7Label5 = new Label("The " + compare2d.checkNAME(compare2d.x2) + " has fewer sides." , lbtext25);
                        P7Label5.setPosition(getDimen("AlertExplanation_P7_label5_x"), getDimen("AlertExplanation_P7_label5_y"));
                        grExplan.addActor(P7Label5);
                    } else {
                        Label P7Label5 = new Label("The " + compare2d.checkNAME(compare2d.x1) + " has fewer sides." , lbtext25);
                        P7Label5.setPosition(getDimen("AlertExplanation_P7_label5_x"), getDimen("AlertExplanation_P7_label5_y"));
                        grExplan.addActor(P7Label5);
                    }
                } else {
                    // On a tie the else branch names the x2 shape as having more.
                    if (compare2d.checksides(compare2d.x1) > compare2d.checksides(compare2d.x2)) {
                        Label P7Label5 = new Label("The " + compare2d.checkNAME(compare2d.x1) + " has more sides." , lbtext25);
                        P7Label5.setPosition(getDimen("AlertExplanation_P7_label5_x"), getDimen("AlertExplanation_P7_label5_y"));
                        grExplan.addActor(P7Label5);
                    } else {
                        Label P7Label5 = new Label("The " + compare2d.checkNAME(compare2d.x2) + " has more sides." , lbtext25);
                        P7Label5.setPosition(getDimen("AlertExplanation_P7_label5_x"), getDimen("AlertExplanation_P7_label5_y"));
                        grExplan.addActor(P7Label5);
                    }
                }

            }   
        } 
	}


	private Label.LabelStyle lbtext25;
	
	private Compare_sides_and_vertices compare2d;
}
