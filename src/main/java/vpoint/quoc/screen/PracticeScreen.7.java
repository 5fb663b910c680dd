package vpoint.quoc.screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import vpoint.quoc.practice.Count_edges_vertices_and_faces;
import vpoint.quoc.practice.Count_sides_and_vertices;
import vpoint.quoc.practice.Relate_planar_and_solid_figures;

public class PracticeScreen extends AbstractScreen {

    private Label.LabelStyle lbtext25;


    private Relate_planar_and_solid_figures relate;

    private Count_sides_and_vertices countSide;

    private Count_edges_vertices_and_faces countFace;




    /**
     * Explanation panel whose content is built into grExplan. It reads relate, countSide and
     * countFace from the enclosing screen, so the matching one must be set before its explanation
     * method runs.
     */
    class AlertExplanation extends Group
    {
        TextureAtlas graphicAtlas;
        Image bgExplanation;

        Group grExplan;

        /**
         * Builds the explanation for Relate_planar_and_solid_figures. It shows the correct solid
         * and the flat shape it traces, then the two other solids and what each one traces. Every
         * call adds new actors to grExplan and removes none.
         */
        public void explanation4()
        {

            // This starting text matches the final else branch below; the other branches replace
            // it.
            Label P4Label1 = new Label("You can trace a rectangular prism to make a rectangle:", lbtext25);
            P4Label1.setPosition(getDimen("AlertExplanation_P4_label1_x"),getDimen("AlertExplanation_P4_label1_y"));
            // A wrapped label breaks lines at its own width. Here that width is the background
            // width less 50, so a 600-wide background gives 550.
            P4Label1.setWidth(bgExplanation.getWidth()-50);
            P4Label1.setWrap(true);
            grExplan.addActor(P4Label1);

            // With getCorrect() equal to 0, the text depends on relate.x: 0 to 6 clears the label,
            // 7 to 12 names a cone, and any other value, negative ones included, names a cylinder.
            // A value of 1 names a cube. Every other value keeps the rectangular prism text set at
            // construction.
            if ( relate.getCorrect() == 0)
            {
                if (relate.x >= 0 && relate.x <= 6)
                {
                    P4Label1.setText("");
                }
                else if (relate.x >= 7 && relate.x <= 12)
                {
                    P4Label1.setText("You can trace a cone to make a circle:");
                }
                else {
                    P4Label1.setText("You can trace a cylinder to make a circle:");
                }
            }
            else if (relate.getCorrect() == 1) {P4Label1.setText("You can trace a cube to make a square:");}

            else{P4Label1.setText("You can trace a rectangular prism to make a rectangle:");}


            // Atlas region names are the decimal text of the img entries, so an entry of 14 looks
            // up region "14". img needs at least three entries for the lookups here and below.
            final Image img1 = new Image(graphicAtlas.findRegion(""+relate.img[0]));
            img1.setPosition(getDimen("AlertExplanation_P4_image1_x"),getDimen("AlertExplanation_P4_image1_y"));

            grExplan.addActor(img1);

            // The two solids named here are the ones drawn by img2 and img3. img[1] always pairs
            // with x1, and img[2] with x2, in every getTEXT call.
            Label P4Label2 = new Label("You cannot trace a "+ relate.getTEXT(relate.img[1], relate.x1)+" or a "+ relate.getTEXT(relate.img[2], relate.x2) +" to make a "+ relate.getNameText(relate.getCorrect())+":", lbtext25);
            P4Label2.setPosition(getDimen("AlertExplanation_P4_label2_x"),getDimen("AlertExplanation_P4_label2_y"));
            P4Label2.setWidth(bgExplanation.getWidth()-50);
            P4Label2.setWrap(true);
            grExplan.addActor(P4Label2);

            final Image img2 = new Image(graphicAtlas.findRegion(""+relate.img[1]));
            img2.setPosition(getDimen("AlertExplanation_P4_image2_x"),getDimen("AlertExplanation_P4_image2_y"));
            grExplan.addActor(img2);

            final Image img3 = new Image(graphicAtlas.findRegion(""+relate.img[2]));
            img3.setPosition(getDimen("AlertExplanation_P4_image3_x"),getDimen("AlertExplanation_P4_image3_y"));
            grExplan.addActor(img3);

            Label P5Label2 = new Label("xxxxxxxxxxx", lbtext25);
            P5Label2.setPosition(getDimen("AlertExplanation_P4_label3_x"),getDimen("AlertExplanation_P4_label3_y"));
            P5Label2.setWrap(true);
            P5Label2.setWidth(bgExplanation.getWidth()-300);
            grExplan.addActor(P5Label2);

            Label P5Label3 = new Label("xxxxxxxxxxx", lbtext25);
            P5Label3.setPosition(getDimen("AlertExplanation_P4_label4_x"),getDimen("AlertExplanation_P4_label4_y"));
            P5Label3.setWrap(true);
            P5Label3.setWidth(bgExplanation.getWidth()-300);
            grExplan.addActor(P5Label3);


            // Each getTEXT result is matched against five exact, case-sensitive names. A name
            // outside that list leaves P5Label2 showing its starting text. The block for P5Label3
            // below follows the same rule with img[2] and x2.
            if (relate.getTEXT(relate.img[1], relate.x1).equals("cube"))
            {P5Label2.setText("You can trace a cube to make a square");}
            else if (relate.getTEXT(relate.img[1], relate.x1).equals("rectangular prism"))
            {P5Label2.setText("You can trace a rectangular prism to make a rectangle");}
            else if (relate.getTEXT(relate.img[1], relate.x1).equals("sphere"))
            {P5Label2.setText("You cannot trace a sphere.");}
            else if (relate.getTEXT(relate.img[1], relate.x1).equals("cone"))
            {P5Label2.setText("You can trace a cone to make a circle");}
            else if (relate.getTEXT(relate.img[1], relate.x1).equals("cylinder"))
            {P5Label2.setText("You can trace a cylinder to make a circle");}


            if (relate.getTEXT(relate.img[2], relate.x2).equals("cube"))
            {P5Label3.setText("You can trace a cube to make a square");}
            else if (relate.getTEXT(relate.img[2], relate.x2).equals("rectangular prism"))
            {P5Label3.setText("You can trace a rectangular prism to make a rectangle");}
            else if (relate.getTEXT(relate.img[2], relate.x2).equals("sphere"))
            {P5Label3.setText("You cannot trace a sphere.");}
            else if (relate.getTEXT(relate.img[2], relate.x2).equals("cone"))
            {P5Label3.setText("You can trace a cone to make a circle");}
            else if (relate.getTEXT(relate.img[2], relate.x2).equals("cylinder"))
            {P5Label3.setText("You can trace a cylinder to make a circle");}

        }
        /**
         * Shows vertices when styleofGroup is 0 and sides for any other value. Every call adds new
         * actors to grExplan and removes none.
         */
        public void explanation5()
        {
            if (countSide.styleofGroup == 0)
            {


                Label P5Label1 = new Label("Vertices are the same as corners. They are the pointed parts of a shape where two sides touch. For example, this is a vertex:", lbtext25);
                P5Label1.setPosition(getDimen("AlertExplanation_P5_label1_x"),getDimen("AlertExplanation_P5_label1_y"));
                P5Label1.setWidth(bgExplanation.getWidth()-30);
                P5Label1.setWrap(true);
                grExplan.addActor(P5Label1);

                // Region names embed countSide.x; for example, x = 4 gives "Corners_shapes (4)".
                // The same x also picks the thumbnail below, so the atlas needs both regions for
                // every x the exercise can produce.
                final Image img1 = new Image(graphicAtlas.findRegion("Corners_shapes ("+countSide.x+")"));
                img1.setPosition(getDimen("AlertExplanation_P5_image1_x"),getDimen("AlertExplanation_P5_image1_y"));
                grExplan.addActor(img1);


                Label P5Label2 = new Label("Now count the vertices on this shape:", lbtext25);
                P5Label2.setPosition(getDimen("AlertExplanation_P5_label2_x"),getDimen("AlertExplanation_P5_label2_y"));
                grExplan.addActor(P5Label2);

                final Image img2 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+countSide.x+")"));
                img2.setPosition(getDimen("AlertExplanation_P5_image2_x"),getDimen("AlertExplanation_P5_image2_y"));
                grExplan.addActor(img2);

                Label P5Label3 = new Label("This shape has "+countSide.sodinh+" vertices.", lbtext25);
                P5Label3.setPosition(getDimen("AlertExplanation_P5_label3_x"),getDimen("AlertExplanation_P5_label3_y"));
                grExplan.addActor(P5Label3);

            }
            else
            {
                Label P5Label1 = new Label("Sides are the straight lines that make up a shape. For example, this is a side:", lbtext25);
                P5Label1.setPosition(getDimen("AlertExplanation_P5_label1_x"),getDimen("AlertExplanation_P5_label1_y"));
                P5Label1.setWidth(bgExplanation.getWidth()-30);
                P5Label1.setWrap(true);
                grExplan.addActor(P5Label1);

                // Uses the same naming as the vertex branch, e.g. "sides_shapes (4)" for x = 4.
                final Image img1 = new Image(graphicAtlas.findRegion("sides_shapes ("+countSide.x+")"));
                img1.setPosition(getDimen("AlertExplanation_P5_image1_x"),getDimen("AlertExplanation_P5_image1_y"));
                grExplan.addActor(img1);


                Label P5Label2 = new Label("Now count the sides on this shape:", lbtext25);
                P5Label2.setPosition(getDimen("AlertExplanation_P5_label2_x"),getDimen("AlertExplanation_P5_label2_y"));
                grExplan.addActor(P5Label2);

                final Image img2 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+countSide.x+")"));
                img2.setPosition(getDimen("AlertExplanation_P5_image2_x"),getDimen("AlertExplanation_P5_image2_y"));
                grExplan.addActor(img2);

                Label P5Label3 = new Label("This shape has "+countSide.socanh+" sides." , lbtext25);
                P5Label3.setPosition(getDimen("AlertExplanation_P5_label3_x"),getDimen("AlertExplanation_P5_label3_y"));
                grExplan.addActor(P5Label3);
            }

        }

        /**
         * Three cases keyed on styleofGroup: 0 for vertices, 1 for edges, any other value for
         * faces. Every call adds new actors to grExplan and removes none.
         */
        public void explanation6()
        {
            if (countFace.styleofGroup == 0)
            {
                Label P6Label1 = new Label("Vertices are the pointed parts of a figure where edges touch. For example, this is a vertex:" , lbtext25);
                P6Label1.setPosition(getDimen("AlertExplanation_P6_label1_x"),getDimen("AlertExplanation_P6_label1_y"));
                P6Label1.setWidth(bgExplanation.getWidth()-30);
                P6Label1.setWrap(true);
                grExplan.addActor(P6Label1);

                // Region names are the text of getEXPLANATION() and getTEXT(), so the atlas must
                // hold a region with each name they return.
                final Image img1 = new Image(graphicAtlas.findRegion(""+countFace.getEXPLANATION()));
                img1.setPosition(getDimen("AlertExplanation_P6_image1_x"),getDimen("AlertExplanation_P6_image1_y"));
                // Both images take the same tint from countFace.color, so the example and the
                // figure to count are drawn alike.
                img1.setColor(countFace.color);
                grExplan.addActor(img1);


                Label P6Label2 = new Label("Now count the vertices on this figure:", lbtext25);
                P6Label2.setPosition(getDimen("AlertExplanation_P6_label2_x"),getDimen("AlertExplanation_P6_label2_y"));
                grExplan.addActor(P6Label2);

                final Image img2 = new Image(graphicAtlas.findRegion(""+countFace.getTEXT()));
                img2.setPosition(getDimen("AlertExplanation_P6_image2_x"),getDimen("AlertExplanation_P6_image2_y"));
                img2.setColor(countFace.color);
                grExplan.addActor(img2);

                Label P6Label3 = new Label("This shape has "+countFace.sodinh+" vertices." , lbtext25);
                P6Label3.setPosition(getDimen("AlertExplanation_P6_label3_x"),getDimen("AlertExplanation_P6_label3_y"));
                grExplan.addActor(P6Label3);
            }
            else if (countFace.styleofGroup == 1)
            {
                Label P6Label1 = new Label("Edges are the straight lines where two faces meet. For example, this is an edge:" , lbtext25);
                P6Label1.setPosition(getDimen("AlertExplanation_P6_label1_x"),getDimen("AlertExplanation_P6_label1_y"));
                P6Label1.setWidth(bgExplanation.getWidth()-30);
                P6Label1.setWrap(true);
                grExplan.addActor(P6Label1);

                final Image img1 = new Image(graphicAtlas.findRegion(""+countFace.getEXPLANATION()));
                img1.setPosition(getDimen("AlertExplanation_P6_image1_x"),getDimen("AlertExplanation_P6_image1_y"));
                img1.setColor(countFace.color);
                grExplan.addActor(img1);


                Label P6Label2 = new Label("Now count the edges on this figure:", lbtext25);
                P6Label2.setPosition(getDimen("AlertExplanation_P6_label2_x"),getDimen("AlertExplanation_P6_label2_y"));
                grExplan.addActor(P6Label2);

                final Image img2 = new Image(graphicAtlas.findRegion(""+countFace.getTEXT()));
                img2.setPosition(getDimen("AlertExplanation_P6_image2_x"),getDimen("AlertExplanation_P6_image2_y"));
                img2.setColor(countFace.color);
                grExplan.addActor(img2);

                Label P6Label3 = new Label("This figure has "+countFace.socanh+" edges." , lbtext25);
                P6Label3.setPosition(getDimen("AlertExplanation_P6_label3_x"),getDimen("AlertExplanation_P6_label3_y"));
                grExplan.addActor(P6Label3);
            }
            else
            {
                Label P6Label1 = new Label("Faces are flat surfaces. For example, this is a face:" , lbtext25);
                P6Label1.setPosition(getDimen("AlertExplanation_P6_label1_x"),getDimen("AlertExplanation_P6_label1_y"));
                P6Label1.setWidth(bgExplanation.getWidth()-30);
                P6Label1.setWrap(true);
                grExplan.addActor(P6Label1);

                final Image img1 = new Image(graphicAtlas.findRegion(""+countFace.getEXPLANATION()));
                img1.setPosition(getDimen("AlertExplanation_P6_image1_x"),getDimen("AlertExplanation_P6_image1_y"));
                img1.setColor(countFace.color);
                grExplan.addActor(img1);


                Label P6Label2 = new Label("Now count the faces on this figure:", lbtext25);
                P6Label2.setPosition(getDimen("AlertExplanation_P6_label2_x"),getDimen("AlertExplanation_P6_label2_y"));
                grExplan.addActor(P6Label2);

                final Image img2 = new Image(graphicAtlas.findRegion(""+countFace.getTEXT()));
                img2.setPosition(getDimen("AlertExplanation_P6_image2_x"),getDimen("AlertExplanation_P6_image2_y"));
                img2.setColor(countFace.color);
                grExplan.addActor(img2);

                Label P6Label3 = new Label("This figure has "+countFace.sodinh+" faces." , lbtext25);
                P6Label3.setPosition(getDimen("AlertExplanation_P6_label3_x"),getDimen("AlertExplanation_P6_label3_y"));
                grExplan.addActor(P6Label3);
            }
        }

    }


}
