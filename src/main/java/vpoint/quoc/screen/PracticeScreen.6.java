package vpoint.quoc.screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import vpoint.quoc.practice.Geometry_of_everyday_objects;

public class PracticeScreen extends AbstractScreen {

	private Geometry_of_everyday_objects geometry;
	private Label.LabelStyle lbtext25;

	/**
	 * Popup group for the explanation. graphicAtlas, bgExplanation and grExplan must all be set
	 * before explanation3 runs, because it reads the first two and adds its result to the third.
	 */
	class AlertExplanation extends Group {
		TextureAtlas graphicAtlas;

		Image bgExplanation;
		Group grExplan;
		/**
		 * Builds the explanation for the current geometry question inside a scrolling group.
		 * geometry.img must hold at least four entries. The first NumberRightAnswers entries are
		 * items that match the shape, and the rest are items that do not.
		 */
		public void explanation3(){
			Group gr = new Group();
			gr.setSize(getDimen("AlertExplanation_P3_groupsize_x"),getDimen("AlertExplanation_P3_groupsize_y"));

			Label P3Label1 = new Label("This is a " + geometry.getTEXT() + ":", lbtext25);
			P3Label1.setPosition(getDimen("AlertExplanation_P3_label1_x"),getDimen("AlertExplanation_P3_label1_y"));
			gr.addActor(P3Label1);

			// x selects the example picture: 1 cone, 2 cube, 3 cylinder, 4 rectangular. Any other
			// value, including 0 or a negative one, shows the sphere.
			if(geometry.x ==1) {
				Image imgExample = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("cone")));
				imgExample.setPosition(getDimen("AlertExplanation_P3_imageExample_x"), getDimen("AlertExplanation_P3_imageExample_y"));
				imgExample.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				gr.addActor(imgExample);
			}else if (geometry.x ==2){
				Image imgExample = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("cube")));
				imgExample.setPosition(getDimen("AlertExplanation_P3_imageExample_x"), getDimen("AlertExplanation_P3_imageExample_y"));
				imgExample.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				gr.addActor(imgExample);
			} else if (geometry.x ==3){
				Image imgExample = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("cylinder")));
				imgExample.setPosition(getDimen("AlertExplanation_P3_imageExample_x"), getDimen("AlertExplanation_P3_imageExample_y"));
				imgExample.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				gr.addActor(imgExample);
			}else if (geometry.x ==4){
				Image imgExample = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("rectangular")));
				imgExample.setPosition(getDimen("AlertExplanation_P3_imageExample_x"), getDimen("AlertExplanation_P3_imageExample_y"));
				imgExample.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				gr.addActor(imgExample);
			} else {
				Image imgExample = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("sphere")));
				imgExample.setPosition(getDimen("AlertExplanation_P3_imageExample_x"), getDimen("AlertExplanation_P3_imageExample_y"));
				imgExample.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				gr.addActor(imgExample);
			}

			// Created with plural wording; the one-answer branch below replaces it with the
			// singular. Wrapping breaks lines at the label's width, so the width comes from the
			// background minus a margin. For example, a background 800 wide gives 750.
			Label P3Label2 = new Label("These items are shaped like a " + geometry.getTEXT() + ":", lbtext25);
			P3Label2.setWrap(true);
			P3Label2.setWidth(bgExplanation.getWidth()-50f);
			P3Label2.setPosition(getDimen("AlertExplanation_P3_label2_x"), getDimen("AlertExplanation_P3_label2_y"));
			gr.addActor(P3Label2);

			// Only counts 1 to 3 get their own layout. Any other count, including 0 or more than
			// 3, falls to the last branch, which shows all four pictures under the plural heading
			// and has no "not shaped" label.
			if (geometry.NumberRightAnswers == 1){
				P3Label2.setText("This item is shaped like a " + geometry.getTEXT() + ":");

				// Region names are the img entries converted to text. TextureAtlas.findRegion
				// returns null when no region has that name.
				Image img1 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[0])));
				img1.setPosition(getDimen("AlertExplanation_P3_image1_x"), getDimen("AlertExplanation_P3_image1_y"));
				gr.addActor(img1);

				Label P3Label3 = new Label("These items are not shaped like a " + geometry.getTEXT() + ":", lbtext25);
				P3Label3.setWrap(true);
				P3Label3.setWidth(bgExplanation.getWidth()-50f);
				P3Label3.setPosition(getDimen("AlertExplanation_P3_label3_s1_x"), getDimen("AlertExplanation_P3_label3_s1_y"));
				gr.addActor(P3Label3);

				Image img2 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[1])));
				img2.setPosition(getDimen("AlertExplanation_P3_image2_s1_x"), getDimen("AlertExplanation_P3_image2_s1_y"));
				gr.addActor(img2);
				Image img3 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[2])));
				img3.setPosition(getDimen("AlertExplanation_P3_image3_s1_x"), getDimen("AlertExplanation_P3_image3_s1_y"));
				gr.addActor(img3);
				Image img4 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[3])));
				img4.setPosition(getDimen("AlertExplanation_P3_image4_s1_x"), getDimen("AlertExplanation_P3_image4_s1_y"));
				gr.addActor(img4);

				// setNAME turns a non-matching item into the shape name shown beside it. Each of
				// these labels takes the same img index as the picture it describes.
				Label P3Label4 = new Label("This item is shaped like a " + geometry.setNAME(geometry.img[1]), lbtext25);
				P3Label4.setPosition(getDimen("AlertExplanation_P3_label4_s1_x"), getDimen("AlertExplanation_P3_label4_s1_y"));
				// These names let the labels be found later through Group.findActor. Only this
				// branch sets them.
				P3Label4.setName("Label 4");
				gr.addActor(P3Label4);
				Label P3Label5 = new Label("This item is shaped like a " + geometry.setNAME(geometry.img[2]), lbtext25);
				P3Label5.setPosition(getDimen("AlertExplanation_P3_label5_s1_x"), getDimen("AlertExplanation_P3_label5_s1_y"));
				P3Label5.setName("Label 5");
				gr.addActor(P3Label5);
				Label P3Label6 = new Label("This item is shaped like a " + geometry.setNAME(geometry.img[3]), lbtext25);
				P3Label6.setPosition(getDimen("AlertExplanation_P3_label6_s1_x"), getDimen("AlertExplanation_P3_label6_s1_y"));
				P3Label6.setName("Label 6");
				gr.addActor(P3Label6);
				img1.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img2.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img3.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img4.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				P3Label4.setWrap(true);
				// Per-item labels get 220 less than the background width instead of 50, so a
				// background 800 wide gives 580.
				P3Label4.setWidth(bgExplanation.getWidth()-220f);
				P3Label5.setWrap(true);
				P3Label5.setWidth(bgExplanation.getWidth()-220f);
				P3Label6.setWrap(true);
				P3Label6.setWidth(bgExplanation.getWidth()-220f);

			} else if (geometry.NumberRightAnswers ==2){
				Image img1 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[0])));
				img1.setPosition(getDimen("AlertExplanation_P3_image1_x"), getDimen("AlertExplanation_P3_image1_y"));
				gr.addActor(img1);
				Image img2 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[1])));
				// Layout keys are shared between branches by suffix: image2 always uses the s2
				// position when two or more items match, and image3 uses s3 when three or more
				// match.
				img2.setPosition(getDimen("AlertExplanation_P3_image2_s2_x"), getDimen("AlertExplanation_P3_image2_s2_y"));
				gr.addActor(img2);
				Label P3Label3 = new Label("These items are not shaped like a " + geometry.getTEXT() + ":", lbtext25);
				P3Label3.setWrap(true);
				P3Label3.setWidth(bgExplanation.getWidth()-50f);
				P3Label3.setPosition(getDimen("AlertExplanation_P3_label3_s2_x"), getDimen("AlertExplanation_P3_label3_s2_y"));

				gr.addActor(P3Label3);
				Image img3 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[2])));
				img3.setPosition(getDimen("AlertExplanation_P3_image3_s2_x"), getDimen("AlertExplanation_P3_image3_s2_y"));
				gr.addActor(img3);
				Image img4 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[3])));
				img4.setPosition(getDimen("AlertExplanation_P3_image4_s2_x"), getDimen("AlertExplanation_P3_image4_s2_y"));

				gr.addActor(img4);
				Label P3Label4 = new Label("This item is shaped like a " + geometry.setNAME(geometry.img[2]), lbtext25);
				P3Label4.setPosition(getDimen("AlertExplanation_P3_label4_s2_x"), getDimen("AlertExplanation_P3_label4_s2_y"));

				gr.addActor(P3Label4);
				Label P3Label5 = new Label("This item is shaped like a " + geometry.setNAME(geometry.img[3]), lbtext25);
				P3Label5.setPosition(getDimen("AlertExplanation_P3_label5_s2_x"), getDimen("AlertExplanation_P3_label5_s2_y"));

				gr.addActor(P3Label5);
				img1.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img2.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img3.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));

				img4.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				P3Label4.setWrap(true);
				P3Label4.setWidth(bgExplanation.getWidth()-220f);
				P3Label5.setWrap(true);
				P3Label5.setWidth(bgExplanation.getWidth()-220f);

			} else if (geometry.NumberRightAnswers ==3){
				Image img1 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[0])));
				img1.setPosition(getDimen("AlertExplanation_P3_image1_x"), getDimen("AlertExplanation_P3_image1_y"));
				gr.addActor(img1);
				Image img2 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[1])));
				img2.setPosition(getDimen("AlertExplanation_P3_image2_s2_x"), getDimen("AlertExplanation_P3_image2_s2_y"));
				gr.addActor(img2);
				Image img3 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[2])));
				img3.setPosition(getDimen("AlertExplanation_P3_image3_s3_x"), getDimen("AlertExplanation_P3_image3_s3_y"));
				gr.addActor(img3);
				// Singular wording, because with three matches only img[3] is left as a
				// non-matching item.
				Label P3Label3 = new Label("This item is not shaped like a " + geometry.getTEXT() + ":", lbtext25);
				P3Label3.setWrap(true);
				P3Label3.setWidth(bgExplanation.getWidth()-50f);
				P3Label3.setPosition(getDimen("AlertExplanation_P3_label3_s3_x"), getDimen("AlertExplanation_P3_label3_s3_y"));

				gr.addActor(P3Label3);
				Image img4 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[3])));
				img4.setPosition(getDimen("AlertExplanation_P3_image4_s3_x"), getDimen("AlertExplanation_P3_image4_s3_y"));

				gr.addActor(img4);
				Label P3Label4 = new Label("This item is shaped like a " + geometry.setNAME(geometry.img[3]), lbtext25);
				P3Label4.setPosition(getDimen("AlertExplanation_P3_label4_s3_x"), getDimen("AlertExplanation_P3_label4_s3_y"));

				gr.addActor(P3Label4);
				img1.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img2.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img3.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));

				img4.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				P3Label4.setWrap(true);
				P3Label4.setWidth(bgExplanation.getWidth()-220f);

			} else {
				Image img1 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[0])));
				img1.setPosition(getDimen("AlertExplanation_P3_image1_x"), getDimen("AlertExplanation_P3_image1_y"));
				gr.addActor(img1);
				Image img2 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[1])));
				img2.setPosition(getDimen("AlertExplanation_P3_image2_s2_x"), getDimen("AlertExplanation_P3_image2_s2_y"));
				gr.addActor(img2);
				Image img3 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[2])));
				img3.setPosition(getDimen("AlertExplanation_P3_image3_s3_x"), getDimen("AlertExplanation_P3_image3_s3_y"));
				gr.addActor(img3);
				Image img4 = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+ geometry.img[3])));
				img4.setPosition(getDimen("AlertExplanation_P3_image4_s4_x"), getDimen("AlertExplanation_P3_image4_s4_y"));

				gr.addActor(img4);

				img1.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img2.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));
				img3.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));

				img4.setSize(getDimen("size_of_image_p1_explan"), getDimen("size_of_image_p1_explan"));

			}


			// A plain Group has no preferred size, so ScrollPane uses its width and height. The
			// group size set at the top must therefore cover every position used above, or the
			// lower items cannot be scrolled into view.
			ScrollPane sp = new ScrollPane(gr);
			sp.setSize(getDimen("AlertExplanation_P3_scrollpane_size_x"),getDimen("AlertExplanation_P3_scrollpane_size_y"));
			sp.setPosition(getDimen("AlertExplanation_P3_scrollpane_x"),getDimen("AlertExplanation_P3_scrollpane_y"));
			grExplan.addActor(sp);
		}

	}

}
