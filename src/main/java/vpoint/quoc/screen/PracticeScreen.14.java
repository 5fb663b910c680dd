package vpoint.quoc.screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.Geometry1st.DragDropStage;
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

	private Identify_2_dimensional_shapes identify2;
	private Identify_3_dimensional_figures identify3;
	private Geometry_of_everyday_objects geometry;
	private Relate_planar_and_solid_figures relate;
	private Count_sides_and_vertices countSide;
	private Count_edges_vertices_and_faces countFace;
	private Compare_sides_and_vertices compare2d;
	private Compare_edges_vertices_and_faces compare3d;
	private Open_and_closed_shapes open;
	private  Flip_turn_and_slide flip;
	private  Symmetry symmetry;
	private  Same_shape same;
	/**
	 * Overwritten on every frame by MyStage.act, so a value set anywhere else lasts at most until
	 * the next act call.
	 */
	private boolean mCheck = false;
	/**
	 * Selects which practice act() polls: 1 to 11 follow the field order above, and any other
	 * value (0, negative, above 11) falls through to same.
	 */
	private int mScreen = 1;
	
	private TextureRegionDrawable mSummitOk;
	private TextureRegionDrawable mSummitDisable;

	private Image btnSummit;
	
	class MyStage extends DragDropStage{

		public MyStage() {
			super(game.assumeWidth, game.assumeHeight, false);
		}

		@Override
		public void act(float delta) {
			super.act(delta);
			// Read the answer state of the current practice and enable the submit button accordingly
			if(mScreen == 1)
				mCheck = identify2.getCheck();
			else if(mScreen == 2){
				mCheck = identify3.getCheck();
			} else if(mScreen == 3){
				mCheck = geometry.getCheck();
			} else if(mScreen == 4){
				mCheck = relate.getCheck();
			} else if(mScreen == 5){
				mCheck = countSide.getCheck();
			} else if(mScreen == 6){
				mCheck = countFace.getCheck();
			} else if(mScreen == 7){
				mCheck = compare2d.getCheck();
			} else if(mScreen == 8){
				mCheck = compare3d.getCheck();
			} else if(mScreen == 9){
				mCheck = open.getCheck();
			} else if(mScreen == 10){
				mCheck = flip.getCheck();
			} else if(mScreen == 11){
				mCheck = symmetry.getCheck();
			} else
				mCheck = same.getCheck();
			// Only the drawable is swapped here; no listener on btnSummit is added, removed or
			// disabled.
			if(mCheck){
				btnSummit.setDrawable(mSummitOk);
			}else{
				btnSummit.setDrawable(mSummitDisable);
			}
		}

		@Override
		public void draw() {
			super.draw();
		}
	}
	/**
	 * Twelve image/label pairs, matching the twelve practice fields.
	 */
	class SettingDialog extends Group {
		private TextureRegionDrawable iCheck;
		private TextureRegionDrawable iUncheck;
		
		private Image mIbutton1;
		private Label mLabel1;

		private Image mIbutton2;
		private Label mLabel2;

		private Image mIbutton3;
		private Label mLabel3;

		private Image mIbutton4;
		private Label mLabel4;

		private Image mIbutton5;
		private Label mLabel5;

		private Image mIbutton6;
		private Label mLabel6;

		private Image mIbutton7;
		private Label mLabel7;

		private Image mIbutton8;
		private Label mLabel8;

		private Image mIbutton9;
		private Label mLabel9;

		private Image mIbutton10;
		private Label mLabel10;

		private Image mIbutton11;
		private Label mLabel11;

		private Image mIbutton12;
		private Label mLabel12;
	}
}
