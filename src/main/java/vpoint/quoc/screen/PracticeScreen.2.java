package vpoint.quoc.screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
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

/**
 * Screen that runs the practice exercises: it checks the player's answer,
 * prepares a new question and shows the chosen exercise.
 */
public class PracticeScreen extends AbstractScreen {

	/**
	 * Selects the exercise, 1 to 12, for check, newQuestion and chooseQuestion; the screen starts
	 * on exercise 1.
	 */
	private int mScreen = 1;
	private MyStage stage = new MyStage();
	private Identify_2_dimensional_shapes identify2;
	private Identify_3_dimensional_figures identify3;
	private Geometry_of_everyday_objects geometry;
	private Relate_planar_and_solid_figures relate;
	private Count_sides_and_vertices countSide;
	private Count_edges_vertices_and_faces countFace;
	private Compare_sides_and_vertices compare2d;
	private Compare_edges_vertices_and_faces compare3d;
	private Open_and_closed_shapes open;
	private Flip_turn_and_slide flip;
	private Symmetry symmetry;
	private Same_shape same;
	AlertCorrect alertCorrect;
	AlertIncorrect alertIncorrect;

	/**
	 * Shows exactly one of the two alerts for the exercise selected by mScreen; a value outside 1
	 * to 12 shows neither.
	 */
	public void check() {
		// Each flag stands for one of the four checkboxes. The branches below set the flags of the
		// correct choices. An answer counts only if all four checkboxes match those flags exactly,
		// so a missing tick or an extra tick is wrong.
		boolean ck1 = false, ck2 = false, ck3 = false, ck4 = false;
		switch (mScreen) {
			case 1:
				// x1 to x3 are 1-based choice numbers. For example, with NumberRightAnswers 2, x1
				// = 1 and x2 = 3, only check0 and check2 may be ticked; ticking check1 as well
				// shows alertIncorrect. If x1 equals x2, just one flag is set and just one tick is
				// expected.
				if (identify2.NumberRightAnswers == 1) {
					if (identify2.x1 == 1)
						ck1 = true;
					else if (identify2.x1 == 2)
						ck2 = true;
					else if (identify2.x1 == 3)
						ck3 = true;
					else ck4 = true;
					if (identify2.check0 == ck1 && identify2.check1 == ck2
							&& identify2.check2 == ck3 && identify2.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();

				} else if (identify2.NumberRightAnswers == 2) {
					if (identify2.x1 == 1)
						ck1 = true;
					else if (identify2.x1 == 2)
						ck2 = true;
					else if (identify2.x1 == 3)
						ck3 = true;
					else ck4 = true;
					if (identify2.x2 == 1)
						ck1 = true;
					else if (identify2.x2 == 2)
						ck2 = true;
					else if (identify2.x2 == 3)
						ck3 = true;
					else ck4 = true;
					if (identify2.check0 == ck1 && identify2.check1 == ck2
							&& identify2.check2 == ck3 && identify2.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();
				} else if (identify2.NumberRightAnswers == 3) {
					// In this branch only a value of 4 sets ck4; a value outside 1 to 4 sets no
					// flag at all.
					if (identify2.x1 == 1)
						ck1 = true;
					else if (identify2.x1 == 2)
						ck2 = true;
					else if (identify2.x1 == 3)
						ck3 = true;
					else if (identify2.x1 == 4)
						ck4 = true;
					if (identify2.x2 == 1)
						ck1 = true;
					else if (identify2.x2 == 2)
						ck2 = true;
					else if (identify2.x2 == 3)
						ck3 = true;
					else if (identify2.x2 == 4)
						ck4 = true;
					if (identify2.x3 == 1)
						ck1 = true;
					else if (identify2.x3 == 2)
						ck2 = true;
					else if (identify2.x3 == 3)
						ck3 = true;
					else if (identify2.x3 == 4)
						ck4 = true;
					if (identify2.check0 == ck1 && identify2.check1 == ck2
							&& identify2.check2 == ck3 && identify2.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();
				} else {
					// Any other count of right answers, such as 4, needs all four checkboxes
					// ticked.
					if (identify2.check0 && identify2.check1 && identify2.check2
							&& identify2.check3) alertCorrect.show();
					else alertIncorrect.show();
				}
				break;
			case 2:
				// styleofgroup picks which stored position holds the answer: pos1 for style 0,
				// pos2 for every other style.
				if (identify3.styleofgroup == 0) {
					if (identify3.pos1 == identify3.getNumberCheck())
						alertCorrect.show();
					else alertIncorrect.show();
				} else {
					if (identify3.pos2 == identify3.getNumberCheck())
						alertCorrect.show();
					else alertIncorrect.show();
				}
				break;
			case 3:
				if (geometry.NumberRightAnswers == 1) {
					if (geometry.x1 == 1)
						ck1 = true;
					else if (geometry.x1 == 2)
						ck2 = true;
					else if (geometry.x1 == 3)
						ck3 = true;
					else ck4 = true;
					if (geometry.check0 == ck1 && geometry.check1 == ck2
							&& geometry.check2 == ck3 && geometry.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();

				} else if (geometry.NumberRightAnswers == 2) {
					if (geometry.x1 == 1)
						ck1 = true;
					else if (geometry.x1 == 2)
						ck2 = true;
					else if (geometry.x1 == 3)
						ck3 = true;
					else ck4 = true;
					if (geometry.x2 == 1)
						ck1 = true;
					else if (geometry.x2 == 2)
						ck2 = true;
					else if (geometry.x2 == 3)
						ck3 = true;
					else ck4 = true;
					if (geometry.check0 == ck1 && geometry.check1 == ck2
							&& geometry.check2 == ck3 && geometry.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();
				} else if (geometry.NumberRightAnswers == 3) {
					if (geometry.x1 == 1)
						ck1 = true;
					else if (geometry.x1 == 2)
						ck2 = true;
					else if (geometry.x1 == 3)
						ck3 = true;
					else if (geometry.x1 == 4)
						ck4 = true;
					if (geometry.x2 == 1)
						ck1 = true;
					else if (geometry.x2 == 2)
						ck2 = true;
					else if (geometry.x2 == 3)
						ck3 = true;
					else if (geometry.x2 == 4)
						ck4 = true;
					if (geometry.x3 == 1)
						ck1 = true;
					else if (geometry.x3 == 2)
						ck2 = true;
					else if (geometry.x3 == 3)
						ck3 = true;
					else if (geometry.x3 == 4)
						ck4 = true;
					if (geometry.check0 == ck1 && geometry.check1 == ck2
							&& geometry.check2 == ck3 && geometry.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();
				} else {
					if (geometry.check0 && geometry.check1 && geometry.check2
							&& geometry.check3) alertCorrect.show();
					else alertIncorrect.show();
				}
				break;
			case 4:
				if (relate.pos == relate.getNumberCheck())
					alertCorrect.show();
				else alertIncorrect.show();
				break;
			case 5:
				if (countSide.pos == countSide.getNumberCheck())
					alertCorrect.show();
				else alertIncorrect.show();
				break;
			case 6:
				if (countFace.pos == countFace.getNumberCheck())
					alertCorrect.show();
				else alertIncorrect.show();
				break;
			case 7:
				if (compare2d.styleofGroup == 0) {
					// Styles 0 and 1 expect choice 1 when x1 does not have more vertices (or
					// sides) than x2, so a tie also expects choice 1. Styles 2 and 3 reverse this.
					// Any style other than 0, 1 or 2 compares sides with the reversed rule.
					if (compare2d.checkvertices(compare2d.x1) > compare2d
							.checkvertices(compare2d.x2)) {
						if (compare2d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					} else {
						if (compare2d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					}
				} else if (compare2d.styleofGroup == 1) {
					if (compare2d.checksides(compare2d.x1) > compare2d
							.checksides(compare2d.x2)) {
						if (compare2d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					} else {
						if (compare2d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					}
				}
				else if (compare2d.styleofGroup == 2) {
					if (compare2d.checkvertices(compare2d.x1) > compare2d
							.checkvertices(compare2d.x2)) {
						if (compare2d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					} else {
						if (compare2d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					}
				}
				else {
					if (compare2d.checksides(compare2d.x1) > compare2d
							.checksides(compare2d.x2)) {
						if (compare2d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					} else {
						if (compare2d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					}
				}
				break;
			case 8:
				// Styles 0 to 2 expect choice 1 unless IMAGE1 has more vertices, edges or faces
				// than IMAGE2. Styles 3 to 5 expect choice 1 only when it has more. A tie counts
				// as not more. Any style outside 0 to 4 is handled as the reversed faces case.
				if (compare3d.styleofGroup == 0) {
					if (compare3d.checkvertices(compare3d.IMAGE1) > compare3d
							.checkvertices(compare3d.IMAGE2)) {
						if (compare3d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					} else {
						if (compare3d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					}
				} else if (compare3d.styleofGroup == 1) {
					if (compare3d.checkedges(compare3d.IMAGE1) > compare3d
							.checkedges(compare3d.IMAGE2)) {
						if (compare3d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					} else {
						if (compare3d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					}
				}
				else if (compare3d.styleofGroup == 2) {
					if (compare3d.checkfaces(compare3d.IMAGE1) > compare3d
							.checkfaces(compare3d.IMAGE2)) {
						if (compare3d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					} else {
						if (compare3d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					}
				}
				else if (compare3d.styleofGroup == 3) {
					if (compare3d.checkvertices(compare3d.IMAGE1) > compare3d
							.checkvertices(compare3d.IMAGE2)) {
						if (compare3d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					} else {
						if (compare3d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					}
				}
				else if (compare3d.styleofGroup == 4) {
					if (compare3d.checkedges(compare3d.IMAGE1) > compare3d
							.checkedges(compare3d.IMAGE2)) {
						if (compare3d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					} else {
						if (compare3d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					}
				}
				else {
					if (compare3d.checkfaces(compare3d.IMAGE1) > compare3d
							.checkfaces(compare3d.IMAGE2)) {
						if (compare3d.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					} else {
						if (compare3d.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					}
				}
				break;
			case 9:
				// Image numbers 1 to 9 expect an answer other than 1; every other image number
				// expects answer 1.
				if (open.getNumbeImage() >= 1 && open.getNumbeImage() <= 9) {
					if (open.getNumberCheck() == 1) alertIncorrect.show();
					else alertCorrect.show();
				} else {
					if (open.getNumberCheck() == 1) alertCorrect.show();
					else alertIncorrect.show();
				}
				break;
			case 10:
				// For styles 1 and 2 the expected choice equals the question style; any other
				// style expects choice 3.
				if (flip.styleofQuestion == 1) {
					if (flip.getNumberCheck() == 1) alertCorrect.show();
					else alertIncorrect.show();
				} else if (flip.styleofQuestion == 2) {
					if (flip.getNumberCheck() == 2) alertCorrect.show();
					else alertIncorrect.show();
				} else {
					if (flip.getNumberCheck() == 3) alertCorrect.show();
					else alertIncorrect.show();
				}
				break;
			case 11:
				// In style 0, correct equal to 0 means choice 1 is wrong, and any other value
				// makes choice 1 the right one. Every other style compares pos with the chosen
				// answer.
				if (symmetry.StyleOfGroup == 0) {
					if (symmetry.correct == 0) {
						if (symmetry.getNumberCheck() == 1)
							alertIncorrect.show();
						else alertCorrect.show();
					} else {
						if (symmetry.getNumberCheck() == 1)
							alertCorrect.show();
						else alertIncorrect.show();
					}
				} else {
					if (symmetry.pos == symmetry.getNumberCheck())
						alertCorrect.show();
					else alertIncorrect.show();
				}
				break;
			case 12:
				// pos1 to pos3 are 0-based here, unlike x1 to x3 above: 0 maps to check0, and any
				// value above 2 maps to check3.
				if (same.getNumberCorrect() == 1) {
					if (same.pos1 == 0)
						ck1 = true;
					else if (same.pos1 == 1)
						ck2 = true;
					else if (same.pos1 == 2)
						ck3 = true;
					else ck4 = true;
					if (same.check0 == ck1 && same.check1 == ck2
							&& same.check2 == ck3 && same.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();

				} else if (same.getNumberCorrect() == 2) {
					if (same.pos1 == 0)
						ck1 = true;
					else if (same.pos1 == 1)
						ck2 = true;
					else if (same.pos1 == 2)
						ck3 = true;
					else ck4 = true;
					if (same.pos2 == 0)
						ck1 = true;
					else if (same.pos2 == 1)
						ck2 = true;
					else if (same.pos2 == 2)
						ck3 = true;
					else ck4 = true;
					if (same.check0 == ck1 && same.check1 == ck2
							&& same.check2 == ck3 && same.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();
				} else if (same.getNumberCorrect() == 3) {
					if (same.pos1 == 0)
						ck1 = true;
					else if (same.pos1 == 1)
						ck2 = true;
					else if (same.pos1 == 2)
						ck3 = true;
					else ck4 = true;
					if (same.pos2 == 0)
						ck1 = true;
					else if (same.pos2 == 1)
						ck2 = true;
					else if (same.pos2 == 2)
						ck3 = true;
					else ck4 = true;
					if (same.pos3 == 0)
						ck1 = true;
					else if (same.pos3 == 1)
						ck2 = true;
					else if (same.pos3 == 2)
						ck3 = true;
					else ck4 = true;
					if (same.check0 == ck1 && same.check1 == ck2
							&& same.check2 == ck3 && same.check3 == ck4)
						alertCorrect.show();
					else alertIncorrect.show();
				} else {
					if (same.check0 && same.check1 && same.check2
							&& same.check3) alertCorrect.show();
					else alertIncorrect.show();
				}
				break;
		}
	}

	/**
	 * Only the current exercise draws a new question; the others keep their state until they are
	 * selected.
	 */
	public void newQuestion() {
		switch (mScreen) {
			case 1:
				identify2.drawGroup();
				break;
			case 2:
				identify3.drawGroup();
				break;
			case 3:
				geometry.drawGroup();
				break;
			case 4:
				relate.drawGroup();
				break;
			case 5:
				countSide.drawGroup();
				break;
			case 6:
				countFace.drawGroup();
				break;
			case 7:
				compare2d.drawGroup();
				break;
			case 8:
				compare3d.drawGroup();
				break;
			case 9:
				open.drawGroup();
				break;
			case 10:
				flip.drawGroup();
				break;
			case 11:
				symmetry.drawGroup();
				break;
			case 12:
				same.drawGroup();
				break;
		}
	}

	/**
	 * Every exercise is hidden first so that at most one stays visible. If mScreen is outside 1 to
	 * 12, all of them stay hidden.
	 */
	public void chooseQuestion() {
		identify2.setVisible(false);
		identify3.setVisible(false);
		geometry.setVisible(false);
		relate.setVisible(false);
		countSide.setVisible(false);
		countFace.setVisible(false);
		compare2d.setVisible(false);
		compare3d.setVisible(false);
		open.setVisible(false);
		flip.setVisible(false);
		symmetry.setVisible(false);
		same.setVisible(false);
		switch (mScreen) {
			case 1:
				identify2.setVisible(true);
				break;
			case 2:
				identify3.setVisible(true);
				break;
			case 3:
				geometry.setVisible(true);
				break;
			case 4:
				relate.setVisible(true);
				break;
			case 5:
				countSide.setVisible(true);
				break;
			case 6:
				countFace.setVisible(true);
				break;
			case 7:
				compare2d.setVisible(true);
				break;
			case 8:
				compare3d.setVisible(true);
				break;
			case 9:
				open.setVisible(true);
				break;
			case 10:
				flip.setVisible(true);
				break;
			case 11:
				symmetry.setVisible(true);
				break;
			case 12:
				same.setVisible(true);
				break;
		}
	}

	@Override
	public void show() {
		super.show();
		game.sound.nhaccho.stop();
	}

	@Override
	protected void onBackKeyPress() {
		super.onBackKeyPress();
		// 4 * 60000L is 240000, four minutes in milliseconds; the L suffix makes the product a
		// long.
		game.showAdsAndInter(true, 4 * 60000L);
		game.setScreen(MenuScreen.getInstance());
	}

	@Override
	public void render(float delta) {
		super.render(delta);
	}

	/**
	 * Always returns the one MyStage created with this screen.
	 */
	@Override
	public Stage getStage() {
		return stage;
	}

}
