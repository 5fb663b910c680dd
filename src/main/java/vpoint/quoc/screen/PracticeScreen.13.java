package vpoint.quoc.screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import vpoint.quoc.practice.Compare_edges_vertices_and_faces;
import vpoint.quoc.practice.Compare_sides_and_vertices;
import vpoint.quoc.practice.Count_edges_vertices_and_faces;
import vpoint.quoc.practice.Count_sides_and_vertices;
import vpoint.quoc.practice.Flip_turn_and_slide;
import vpoint.quoc.practice.Geometry_of_everyday_objects;
import vpoint.quoc.practice.Identify_2_dimensional_shapes;
import vpoint.quoc.practice.Identify_3_dimensional_figures;
import vpoint.quoc.practice.Open_and_closed_shapes;
import vpoint.quoc.practice.Relate_planar_and_solid_figures;
import vpoint.quoc.practice.Same_shape;
import vpoint.quoc.practice.Symmetry;

public class PracticeScreen extends AbstractScreen {
	/**
	 * Selects which practice object show() reads the answer from. Values 1 to 12 map one-to-one to
	 * the switch cases in AlertIncorrect.show().
	 */
	private int mScreen = 1;
	private Label.LabelStyle lbtext25, lbtext60, lbtext60notscale,
			lbtext70;
	private Identify_2_dimensional_shapes identify2;
	private Identify_3_dimensional_figures identify3;
	private Geometry_of_everyday_objects geometry;
	private Relate_planar_and_solid_figures relate;
	private Count_sides_and_vertices countSide ;
	private Count_edges_vertices_and_faces countFace;
	private Compare_sides_and_vertices compare2d;
	private Compare_edges_vertices_and_faces compare3d;
	private Open_and_closed_shapes open;
	private Flip_turn_and_slide flip;
	private Symmetry symmetry;
	private Same_shape same;

	/*
	 * Shown after a wrong reply: plays the incorrect sound and shows the
	 * correct answer for the current practice screen.
	 */
	class AlertIncorrect extends Group {
		/**
		 * Holds only the actors built by the latest show().
		 */
		Group grCorrect;
		/**
		 * Every region name built in show() must exist in this atlas, since
		 * TextureAtlas.findRegion returns null for an unknown name.
		 */
		TextureAtlas graphicAtlas;

		/**
		 * Makes the alert visible and plays the sound before anything else, so even an mScreen
		 * outside 1 to 12 (the default branch) shows the alert and plays the sound, but with an
		 * empty answer area.
		 */
		public void show() {
			setVisible(true);
			game.sound.incorrect.play();
			// Cleared on every call so a repeated show() replaces the previous answer instead of
			// stacking new actors on top of it.
			grCorrect.clear();
			Label label;
			Image image;
			switch (mScreen) {
			// Every case starts with the same "The correct answer is:" heading at the P1Label1
			// position. Only the answer part below it differs.
			case 1:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				// The name lets this label be found with findActor on the group.
				label.setName("Label1");
				grCorrect.addActor(label);
 
				// NumberRightAnswers from 1 to 3 draws that many thumbnails from img[0] onward.
				// Any other value, including 0, falls through to the "All of them are correct"
				// text. For example, img[0] = 4 looks up the region
				// "thumbail_practice_geometry_identifyshapesII (4)".
				if (identify2.NumberRightAnswers == 1) {
					image = new Image(
							new TextureRegionDrawable(
									graphicAtlas
											.findRegion("thumbail_practice_geometry_identifyshapesII ("
													+ identify2.img[0] + ")")));
					// Each answer count has its own position keys (s1, s2, s3), so the thumbnails
					// are placed differently for one, two or three answers. All of them share the
					// same size keys.
					image.setPosition(getDimen("AlertIncorrect_P1image1_s1_x"),
							getDimen("AlertIncorrect_P1image1_s1_y"));
					grCorrect.addActor(image);
					image.setSize(getDimen("AlertIncorrect_P1image1_size_x"),
							getDimen("AlertIncorrect_P1image1_size_y"));
				} else if (identify2.NumberRightAnswers == 2) {
					image = new Image(
							new TextureRegionDrawable(
									graphicAtlas
											.findRegion("thumbail_practice_geometry_identifyshapesII ("
													+ identify2.img[0] + ")")));
					image.setPosition(getDimen("AlertIncorrect_P1image1_s2_x"),
							getDimen("AlertIncorrect_P1image1_s2_y"));
					grCorrect.addActor(image);
					final Image image2 = new Image(
							new TextureRegionDrawable(
									graphicAtlas
											.findRegion("thumbail_practice_geometry_identifyshapesII ("
													+ identify2.img[1] + ")")));
					image2.setPosition(getDimen("AlertIncorrect_P1image2_s2_x"),
							getDimen("AlertIncorrect_P1image2_s2_y"));
					grCorrect.addActor(image2);

					image.setSize(getDimen("AlertIncorrect_P1image1_size_x"),
							getDimen("AlertIncorrect_P1image1_size_y"));
					image2.setSize(getDimen("AlertIncorrect_P1image1_size_x"),
							getDimen("AlertIncorrect_P1image1_size_y"));
				} else if (identify2.NumberRightAnswers == 3) {
					image = new Image(
							new TextureRegionDrawable(
									graphicAtlas
											.findRegion("thumbail_practice_geometry_identifyshapesII ("
													+ identify2.img[0] + ")")));
					image.setPosition(getDimen("AlertIncorrect_P1image1_s3_x"),
							getDimen("AlertIncorrect_P1image1_s3_y"));
					grCorrect.addActor(image);
					final Image image2 = new Image(
							new TextureRegionDrawable(
									graphicAtlas
											.findRegion("thumbail_practice_geometry_identifyshapesII ("
													+ identify2.img[1] + ")")));
					image2.setPosition(getDimen("AlertIncorrect_P1image2_s3_x"),
							getDimen("AlertIncorrect_P1image2_s3_y"));
					grCorrect.addActor(image2);
					final Image image3 = new Image(
							new TextureRegionDrawable(
									graphicAtlas
											.findRegion("thumbail_practice_geometry_identifyshapesII ("
													+ identify2.img[2] + ")")));
					image3.setPosition(getDimen("AlertIncorrect_P1image3_s3_x"),
							getDimen("AlertIncorrect_P1image3_s3_y"));
					grCorrect.addActor(image3);

					image.setSize(getDimen("AlertIncorrect_P1image1_size_x"),
							getDimen("AlertIncorrect_P1image1_size_y"));
					image2.setSize(getDimen("AlertIncorrect_P1image1_size_x"),
							getDimen("AlertIncorrect_P1image1_size_y"));
					image3.setSize(getDimen("AlertIncorrect_P1image1_size_x"),
							getDimen("AlertIncorrect_P1image1_size_y"));
				} else {
					label = new Label("All of them are correct",
							lbtext60notscale);
					label.setName("Label2");
					label.setPosition(getDimen("AlertIncorrect_P1Label2_x"),
							getDimen("AlertIncorrect_P1Label2_y"));
					grCorrect.addActor(label);
				}

				break;
			case 2:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);

				// styleofgroup 0 answers with the figure's name as text. Any other value answers
				// with the atlas region named by text[x]. Both index with identify3.x, so x must
				// be valid for both arrays.
				if (identify3.styleofgroup == 0) {
					label = new Label("" + identify3.name[identify3.x],
							lbtext60notscale);
					label.setPosition(getDimen("AlertIncorrect_P2Label2_x"),
							getDimen("AlertIncorrect_P2Label2_y"));
					grCorrect.addActor(label);
				} else {
					image = new Image(
							new TextureRegionDrawable(
									graphicAtlas
											.findRegion(""
													+ identify3.text[identify3.x])));
					image.setPosition(getDimen("AlertIncorrect_P2image_x"),
							getDimen("AlertIncorrect_P2image_y"));
					grCorrect.addActor(image);

				}
				break;
			case 3:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);

				// Same layout rule as case 1: 1 to 3 right answers draws img[0..n-1], and any
				// other count shows the text instead. Here the region name is the img entry
				// itself, with no prefix.
				if (geometry.NumberRightAnswers == 1) {
					image = new Image(new TextureRegionDrawable(
							graphicAtlas.findRegion(""
									+ geometry.img[0])));
					image.setPosition(getDimen("AlertIncorrect_P3image1_s1_x"),
							getDimen("AlertIncorrect_P3image1_s1_y"));
					grCorrect.addActor(image);
					image.setSize(getDimen("AlertIncorrect_P3image_size_x"),
							getDimen("AlertIncorrect_P3image_size_y"));
				} else if (geometry.NumberRightAnswers == 2) {
					image = new Image(new TextureRegionDrawable(
							graphicAtlas.findRegion(""
									+ geometry.img[0])));
					image.setPosition(getDimen("AlertIncorrect_P3image1_s2_x"),
							getDimen("AlertIncorrect_P3image1_s2_y"));
					grCorrect.addActor(image);

					final Image image2 = new Image(new TextureRegionDrawable(
							graphicAtlas.findRegion(""
									+ geometry.img[1])));
					image2.setPosition(getDimen("AlertIncorrect_P3image2_s2_x"),
							getDimen("AlertIncorrect_P3image2_s2_y"));
					grCorrect.addActor(image2);
					image.setSize(getDimen("AlertIncorrect_P3image_size_x"),
							getDimen("AlertIncorrect_P3image_size_y"));
					image2.setSize(getDimen("AlertIncorrect_P3image_size_x"),
							getDimen("AlertIncorrect_P3image_size_y"));
				} else if (geometry.NumberRightAnswers == 3) {
					image = new Image(new TextureRegionDrawable(
							graphicAtlas.findRegion(""
									+ geometry.img[0])));
					image.setPosition(getDimen("AlertIncorrect_P3image1_s3_x"),
							getDimen("AlertIncorrect_P3image1_s3_y"));
					grCorrect.addActor(image);

					final Image image2 = new Image(new TextureRegionDrawable(
							graphicAtlas.findRegion(""
									+ geometry.img[1])));
					image2.setPosition(getDimen("AlertIncorrect_P3image2_s3_x"),
							getDimen("AlertIncorrect_P3image2_s3_y"));
					grCorrect.addActor(image2);
					final Image image3 = new Image(new TextureRegionDrawable(
							graphicAtlas.findRegion(""
									+ geometry.img[2])));
					image3.setPosition(getDimen("AlertIncorrect_P3image3_s3_x"),
							getDimen("AlertIncorrect_P3image3_s3_y"));
					grCorrect.addActor(image3);
					image.setSize(getDimen("AlertIncorrect_P3image_size_x"),
							getDimen("AlertIncorrect_P3image_size_y"));
					image2.setSize(getDimen("AlertIncorrect_P3image_size_x"),
							getDimen("AlertIncorrect_P3image_size_y"));
					image3.setSize(getDimen("AlertIncorrect_P3image_size_x"),
							getDimen("AlertIncorrect_P3image_size_y"));
				} else {
					label = new Label("All of them are correct",
							lbtext60notscale);
					label.setPosition(getDimen("AlertIncorrect_P3Label2_x"),
							getDimen("AlertIncorrect_P3Label2_y"));
					grCorrect.addActor(label);
				}

				break;
			case 4:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);
				// The answer is always the first entry, relate.img[0], drawn at its region's own
				// size.
				image = new Image(graphicAtlas.findRegion(""
						+ relate.img[0]));
				image.setPosition(getDimen("AlertIncorrect_P4image_x"),
						getDimen("AlertIncorrect_P4image_y"));
				grCorrect.addActor(image);
				break;
			case 5:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);
				// styleofGroup 0 shows sodinh. Every other value shows socanh.
				if (countSide.styleofGroup == 0) {
					label = new Label("" + countSide.sodinh,
							lbtext60);
					label.setPosition(getDimen("AlertIncorrect_P5Label2_x"),
							getDimen("AlertIncorrect_P5Label2_y"));
					grCorrect.addActor(label);
				} else {
					label = new Label("" + countSide.socanh,
							lbtext60);
					label.setPosition(getDimen("AlertIncorrect_P5Label2_x"),
							getDimen("AlertIncorrect_P5Label2_y"));
					grCorrect.addActor(label);
				}
				break;
			case 6:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);

				// Three-way choice: 0 shows sodinh, 1 shows socanh, and any other value shows
				// somat.
				if (countFace.styleofGroup == 0) {
					label = new Label("" + countFace.sodinh,
							lbtext60);
					label.setPosition(getDimen("AlertIncorrect_P5Label2_x"),
							getDimen("AlertIncorrect_P5Label2_y"));
					grCorrect.addActor(label);
				} else {
					if (countFace.styleofGroup == 1) {
						label = new Label("" + countFace.socanh,
								lbtext60);
						label.setPosition(getDimen("AlertIncorrect_P5Label2_x"),
								getDimen("AlertIncorrect_P5Label2_y"));
						grCorrect.addActor(label);
					} else {
						label = new Label("" + countFace.somat,
								lbtext60);
						label.setPosition(getDimen("AlertIncorrect_P5Label2_x"),
								getDimen("AlertIncorrect_P5Label2_y"));
						grCorrect.addActor(label);
					}

				}
				break;
			case 7:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);
				// Created with the thumbnail "(1)" only so the actor exists and is positioned. Its
				// drawable is always replaced below before the alert is seen.
				final Image imgP7 = new Image(
						graphicAtlas
								.findRegion("thumbail_practice_geometry_identifyshapesII (1)"));
				imgP7.setPosition(getDimen("AlertIncorrect_P7image_x"),
						getDimen("AlertIncorrect_P7image_y"));
				grCorrect.addActor(imgP7);

				// Styles 0 and 1 ask for the shape with fewer vertices or sides, so the other
				// shape is shown when x1 has more. On a tie, x1 is shown. Styles 2 and 3 ask for
				// more, so x1 is shown only when it is strictly greater, and a tie shows x2. Any
				// style above 2 is treated as a sides comparison.
				if (compare2d.styleofGroup == 0) {
					if (compare2d.checkvertices(compare2d.x1) > compare2d
							.checkvertices(compare2d.x2))
						imgP7.setDrawable(new TextureRegionDrawable(
								graphicAtlas
										.findRegion("thumbail_practice_geometry_identifyshapesII ("
												+ compare2d.x2 + ")")));
					else
						imgP7.setDrawable(new TextureRegionDrawable(
								graphicAtlas
										.findRegion("thumbail_practice_geometry_identifyshapesII ("
												+ compare2d.x1 + ")")));
				} else if (compare2d.styleofGroup == 1) {
					if (compare2d.checksides(compare2d.x1) > compare2d
							.checksides(compare2d.x2))
						imgP7.setDrawable(new TextureRegionDrawable(
								graphicAtlas
										.findRegion("thumbail_practice_geometry_identifyshapesII ("
												+ compare2d.x2 + ")")));
					else
						imgP7.setDrawable(new TextureRegionDrawable(
								graphicAtlas
										.findRegion("thumbail_practice_geometry_identifyshapesII ("
												+ compare2d.x1 + ")")));
				} else if (compare2d.styleofGroup == 2) {
					if (compare2d.checkvertices(compare2d.x1) > compare2d
							.checkvertices(compare2d.x2))
						imgP7.setDrawable(new TextureRegionDrawable(
								graphicAtlas
										.findRegion("thumbail_practice_geometry_identifyshapesII ("
												+ compare2d.x1 + ")")));
					else
						imgP7.setDrawable(new TextureRegionDrawable(
								graphicAtlas
										.findRegion("thumbail_practice_geometry_identifyshapesII ("
												+ compare2d.x2 + ")")));
				} else {
					if (compare2d.checksides(compare2d.x1) > compare2d
							.checksides(compare2d.x2))
						imgP7.setDrawable(new TextureRegionDrawable(
								graphicAtlas
										.findRegion("thumbail_practice_geometry_identifyshapesII ("
												+ compare2d.x1 + ")")));
					else
						imgP7.setDrawable(new TextureRegionDrawable(
								graphicAtlas
										.findRegion("thumbail_practice_geometry_identifyshapesII ("
												+ compare2d.x2 + ")")));
				}
				break;
			case 8:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);
				// Starts with IMAGE1's region. Every branch below replaces both the drawable and
				// the colour.
				final Image imgP8 = new Image(graphicAtlas
						.findRegion("" + compare3d.IMAGE1));
				imgP8.setPosition(getDimen("AlertIncorrect_P7image_x"),
						getDimen("AlertIncorrect_P7image_y"));
				grCorrect.addActor(imgP8);

				// Styles 0 to 2 ask which figure has fewer vertices, edges or faces. Styles 3, 4
				// and anything higher ask which has more. Because the test is a strict ">", a tie
				// shows IMAGE1 for the "fewer" styles and IMAGE2 for the "more" styles. The tint
				// is always taken from the same figure as the drawable (color1 with IMAGE1, color2
				// with IMAGE2), so the answer matches the colour used in the question.
				if (compare3d.styleofGroup == 0) {
					if (compare3d.checkvertices(compare3d.IMAGE1) > compare3d
							.checkvertices(compare3d.IMAGE2)) {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE2)));
						imgP8.setColor(compare3d.color2);
					} else {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE1)));
						imgP8.setColor(compare3d.color1);

					}
				} else if (compare3d.styleofGroup == 1) {
					if (compare3d.checkedges(compare3d.IMAGE1) > compare3d
							.checkedges(compare3d.IMAGE2)) {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE2)));
						imgP8.setColor(compare3d.color2);
					} else {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE1)));
						imgP8.setColor(compare3d.color1);

					}
				} else if (compare3d.styleofGroup == 2) {
					if (compare3d.checkfaces(compare3d.IMAGE1) > compare3d
							.checkfaces(compare3d.IMAGE2)) {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE2)));
						imgP8.setColor(compare3d.color2);
					} else {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE1)));
						imgP8.setColor(compare3d.color1);

					}
				} else if (compare3d.styleofGroup == 3) {
					if (compare3d.checkvertices(compare3d.IMAGE1) > compare3d
							.checkvertices(compare3d.IMAGE2)) {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE1)));
						imgP8.setColor(compare3d.color1);
					} else {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE2)));
						imgP8.setColor(compare3d.color2);
					}
				} else if (compare3d.styleofGroup == 4) {
					if (compare3d.checkedges(compare3d.IMAGE1) > compare3d
							.checkedges(compare3d.IMAGE2)) {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE1)));
						imgP8.setColor(compare3d.color1);
					} else {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE2)));
						imgP8.setColor(compare3d.color2);
					}
				} else {
					if (compare3d.checkfaces(compare3d.IMAGE1) > compare3d
							.checkfaces(compare3d.IMAGE2)) {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE1)));
						imgP8.setColor(compare3d.color1);
					} else {
						imgP8.setDrawable(new TextureRegionDrawable(
								graphicAtlas.findRegion("" + compare3d.IMAGE2)));
						imgP8.setColor(compare3d.color2);
					}
				}
				break;
			case 9:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);

				// Image numbers 1 to 9 inclusive are the closed shapes. Every other number,
				// including 0 and anything negative, is answered "Open".
				if (open.getNumbeImage() >= 1 && open.getNumbeImage() <= 9) {
					label = new Label("Closed", lbtext60notscale);
					label.setPosition(getDimen("AlertIncorrect_P9image_x"),
							getDimen("AlertIncorrect_P9image_y"));
					// 1 is the center alignment
					label.setAlignment(1);
					grCorrect.addActor(label);
				} else {
					label = new Label("Open", lbtext60notscale);
					label.setPosition(getDimen("AlertIncorrect_P9image_x"),
							getDimen("AlertIncorrect_P9image_y"));
					label.setAlignment(1);
					grCorrect.addActor(label);
				}

				break;
			case 10:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);

				// styleofQuestion 1 is Flip and 2 is Turn. Every other value, not only 3, is
				// answered "Slide".
				if (flip.styleofQuestion == 1) {
					label = new Label("Flip", lbtext70);
					label.setPosition(getDimen("AlertIncorrect_P10label2_x"),
							getDimen("AlertIncorrect_P10label2_y"));
					grCorrect.addActor(label);
				} else if (flip.styleofQuestion == 2) {
					label = new Label("Turn", lbtext70);
					label.setPosition(getDimen("AlertIncorrect_P10label2_x"),
							getDimen("AlertIncorrect_P10label2_y"));
					grCorrect.addActor(label);
				} else {
					label = new Label("Slide", lbtext70);
					label.setPosition(getDimen("AlertIncorrect_P10label2_x"),
							getDimen("AlertIncorrect_P10label2_y"));
					grCorrect.addActor(label);
				}

				break;
			case 11:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);

				// StyleOfGroup 0 is a yes/no question. Any other value answers with the image
				// NAME[0].
				if (symmetry.StyleOfGroup == 0) {
					Label labelans;
					// The initial text is always overwritten just below: correct == 0 gives "NO",
					// and any other value gives "YES".
					labelans = new Label("YES", lbtext70);
					labelans.setPosition(
							getDimen("AlertIncorrect_P10label2_x"),
							getDimen("AlertIncorrect_P10label2_y"));
					grCorrect.addActor(labelans);

					if (symmetry.correct == 0)
						labelans.setText("NO");
					else
						labelans.setText("YES");
				} else {
					image = new Image(graphicAtlas
							.findRegion("" + symmetry.NAME[0]));
					image.setPosition(getDimen("AlertIncorrect_P11image_x"),
							getDimen("AlertIncorrect_P11image_y"));
					image.setName("Image 11");
					grCorrect.addActor(image);
				}
				break;
			case 12:
				label = new Label("The correct answer is:", lbtext25);
				label.setPosition(getDimen("AlertIncorrect_P1Label1_x"),
						getDimen("AlertIncorrect_P1Label1_y"));
				grCorrect.addActor(label);

				// Index into same.imgList. It advances once per extra image, so the first
				// getNumberCorrect() entries are shown in list order, and imgList must hold at
				// least that many entries.
				int i = 0;
				// The same 1 to 3 rule as the earlier cases. Any other count shows the "All of
				// them are correct" text.
				if (same.getNumberCorrect() == 1) {
					image = new Image(new TextureRegionDrawable(graphicAtlas
							.findRegion(same.imgList.get(i).getName() + "")));
					// The colour and rotation are copied from the list entry so that the answer
					// looks like the tinted, turned shape the player saw.
					image.setColor(same.imgList.get(i).getColor());
					image.setRotation(same.imgList.get(i).getRotate());
					image.setPosition(getDimen("AlertIncorrect_P12image1_s1_x"),
							getDimen("AlertIncorrect_P12image1_s1_y"));
					grCorrect.addActor(image);

					image.setSize(getDimen("size_of_image_p12"),
							getDimen("size_of_image_p12"));
					// The origin must be set after setSize because it is taken from the current
					// width and height. Rotation is drawn around the origin, so this keeps the
					// copied rotation centred. For example, a size of 120 gives an origin of (60,
					// 60).
					image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
				} else if (same.getNumberCorrect() == 2) {
					image = new Image(new TextureRegionDrawable(graphicAtlas
							.findRegion(same.imgList.get(i).getName() + "")));
					image.setColor(same.imgList.get(i).getColor());
					image.setRotation(same.imgList.get(i).getRotate());
					image.setPosition(getDimen("AlertIncorrect_P12image1_s2_x"),
							getDimen("AlertIncorrect_P12image1_s2_y"));
					grCorrect.addActor(image);

					i++;
					final Image image2 = new Image(
							new TextureRegionDrawable(graphicAtlas
									.findRegion(same.imgList.get(i).getName()
											+ "")));
					image2.setColor(same.imgList.get(i).getColor());
					image2.setRotation(same.imgList.get(i).getRotate());
					image2.setPosition(getDimen("AlertIncorrect_P12image2_s2_x"),
							getDimen("AlertIncorrect_P12image2_s2_y"));
					grCorrect.addActor(image2);

					image.setSize(getDimen("size_of_image_p12"),
							getDimen("size_of_image_p12"));
					image2.setSize(getDimen("size_of_image_p12"),
							getDimen("size_of_image_p12"));
					// Origins come after all setSize calls for the same reason as above: an origin
					// taken before resizing would make the shape rotate around a point that is
					// off-centre.
					image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
					image2.setOrigin(image2.getWidth() / 2,
							image2.getHeight() / 2);
				} else if (same.getNumberCorrect() == 3) {
					image = new Image(new TextureRegionDrawable(graphicAtlas
							.findRegion(same.imgList.get(i).getName() + "")));
					image.setColor(same.imgList.get(i).getColor());
					image.setRotation(same.imgList.get(i).getRotate());
					image.setPosition(getDimen("AlertIncorrect_P12image1_s3_x"),
							getDimen("AlertIncorrect_P12image1_s3_y"));
					grCorrect.addActor(image);

					i++;
					final Image image2 = new Image(
							new TextureRegionDrawable(graphicAtlas
									.findRegion(same.imgList.get(i).getName()
											+ "")));
					image2.setColor(same.imgList.get(i).getColor());
					image2.setRotation(same.imgList.get(i).getRotate());
					image2.setPosition(getDimen("AlertIncorrect_P12image2_s3_x"),
							getDimen("AlertIncorrect_P12image2_s3_y"));
					grCorrect.addActor(image2);

					i++;
					final Image image3 = new Image(
							new TextureRegionDrawable(graphicAtlas
									.findRegion(same.imgList.get(i).getName()
											+ "")));
					image3.setColor(same.imgList.get(i).getColor());
					image3.setRotation(same.imgList.get(i).getRotate());
					image3.setPosition(getDimen("AlertIncorrect_P12image3_s3_x"),
							getDimen("AlertIncorrect_P12image3_s3_y"));
					grCorrect.addActor(image3);

					image.setSize(getDimen("size_of_image_p12"),
							getDimen("size_of_image_p12"));
					image2.setSize(getDimen("size_of_image_p12"),
							getDimen("size_of_image_p12"));
					image3.setSize(getDimen("size_of_image_p12"),
							getDimen("size_of_image_p12"));
					image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
					image2.setOrigin(image2.getWidth() / 2,
							image2.getHeight() / 2);
					image3.setOrigin(image3.getWidth() / 2,
							image3.getHeight() / 2);
				} else {
					Label labelP12 = null;
					labelP12 = new Label("All of them are correct",
							lbtext25);
					labelP12.setPosition(getDimen("AlertIncorrect_P12label2_x"),
							getDimen("AlertIncorrect_P12label2_y"));
					grCorrect.addActor(labelP12);
				}
				break;
			default:
				break;
			}
		}
	}
}
