/*
 * Shows a finished review of one question that asks which figure can be traced to make a given
 * flat shape. drawGroup clears the group and rebuilds every actor: a prompt label, a tinted target
 * shape picked by Correct, three tick boxes and three figure images. Each actor is placed by
 * dimensions looked up from the game under one key. It then calls setPositionImg to put the three
 * figure names into the slots, and last marks one box wrong and one box ticked. The fields hold
 * only the actors built by the latest drawGroup call.
 */
package vpoint.quoc.review;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.Geometry1st.Geometry;

public class Relate_planar_and_solid_figures extends Group {

	private Geometry game;
	/**
	 * imganw is the target shape, img1 to img3 are the answer figures, and btnCheck1 to btnCheck3
	 * are their boxes; drawGroup recreates all of them on every call.
	 */
	private Image imganw,img1,img2,img3,btnCheck1,btnCheck2,btnCheck3;
	private LabelStyle style;
	private TextureAtlas uiAtlas,graphicAtlas;
	private TextureRegionDrawable iCheck,iUncheck,iWrong;
	/**
	 * Only stores the shared game, label style and both atlases; no actor exists until drawGroup
	 * runs.
	 */
	public Relate_planar_and_solid_figures(Geometry game, LabelStyle style, TextureAtlas uiAtlas,TextureAtlas graphicAtlas) {
		this.game = game;
		this.style = style;
		this.uiAtlas = uiAtlas;
		this.graphicAtlas = graphicAtlas;
	}


	/**
	 * pos is the 1-based slot that gets x1 and the tick, a1 is the slot marked wrong, wrongpos
	 * orders x2 and x3, Correct chooses the target region, and c tints the target.
	 */
	public void drawGroup(int pos,int wrongpos,int Correct,Color c,String x1,String x2,String x3,int a1) {
		// Removes the previous question's actors so that repeated calls do not stack them.
		this.clear();
		// set label
		Label lb = new Label("Which figure can you trace to make this shape?",
				style);
		lb.setWrap(true);
		lb.setWidth(game.getDimen("Relate_planar_and_solid_figures_Practice","label_width"));
		lb.setPosition(game.getDimen("Relate_planar_and_solid_figures_Practice","label_x"),
				game.getDimen("Relate_planar_and_solid_figures_Practice","label_y"));
		this.addActor(lb);
		// The thumbnail region only seeds the image; the branch below always replaces its drawable
		// with one of three regions chosen by Correct.
		imganw = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (5)")));
		imganw.setSize(game.getDimen("Relate_planar_and_solid_figures_Practice","size_of_image_hienthi"), game.getDimen("Relate_planar_and_solid_figures_Practice","size_of_image_hienthi"));
		imganw.setPosition(game.getDimen("Relate_planar_and_solid_figures_Practice","image_hienthi_x"), game.getDimen("Relate_planar_and_solid_figures_Practice","image_hienthi_y"));
		imganw.setColor(c);
		// Correct 0 and 1 select the first two regions, and every other value, negatives included,
		// selects the third.
		if(Correct==0){
			imganw.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("hinhtron")));
		}else if(Correct==1) {
			imganw.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("hinhvuong")));
		}else {
			imganw.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion("hinhchunhat")));
		}
		this.addActor(imganw);
		
		// These drawables are rebuilt from uiAtlas on each call, and every box starts with
		// iUncheck until the marks at the end.
		iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
		iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
		iWrong = new TextureRegionDrawable(uiAtlas.findRegion("icon_review_quiz_incorrect"));
		
		btnCheck1 = new Image(iUncheck);
		btnCheck1.setPosition(game.getDimen("Relate_planar_and_solid_figures_Practice","btn_check_1_x"), game.getDimen("Relate_planar_and_solid_figures_Practice","btn_check_1_y"));
		this.addActor(btnCheck1);
		
		btnCheck2 = new Image(iUncheck);
		btnCheck2.setPosition(game.getDimen("Relate_planar_and_solid_figures_Practice","btn_check_2_x"), game.getDimen("Relate_planar_and_solid_figures_Practice","btn_check_2_y"));
		this.addActor(btnCheck2);
		
		btnCheck3 = new Image(iUncheck);
		btnCheck3.setPosition(game.getDimen("Relate_planar_and_solid_figures_Practice","btn_check_3_x"), game.getDimen("Relate_planar_and_solid_figures_Practice","btn_check_3_y"));
		this.addActor(btnCheck3);
		
		//set img
		img1= new Image(graphicAtlas.findRegion("cone (1)"));
		img1.setPosition(game.getDimen("Relate_planar_and_solid_figures_Practice", "image_1_x"), game.getDimen("Relate_planar_and_solid_figures_Practice", "image_1_y"));
		img1.setSize(game.getDimen("Relate_planar_and_solid_figures_Practice", "size_of_image"),game.getDimen("Relate_planar_and_solid_figures_Practice", "size_of_image"));
		this.addActor(img1);
		img2= new Image(graphicAtlas.findRegion("cone (1)"));
		img2.setPosition(game.getDimen("Relate_planar_and_solid_figures_Practice", "image_2_x"), game.getDimen("Relate_planar_and_solid_figures_Practice", "image_2_y"));
		img2.setSize(game.getDimen("Relate_planar_and_solid_figures_Practice", "size_of_image"),game.getDimen("Relate_planar_and_solid_figures_Practice", "size_of_image"));
		this.addActor(img2);
		img3= new Image(graphicAtlas.findRegion("cone (1)"));
		img3.setPosition(game.getDimen("Relate_planar_and_solid_figures_Practice", "image_3_x"), game.getDimen("Relate_planar_and_solid_figures_Practice", "image_3_y"));
		img3.setSize(game.getDimen("Relate_planar_and_solid_figures_Practice", "size_of_image"),game.getDimen("Relate_planar_and_solid_figures_Practice", "size_of_image"));
		this.addActor(img3);
		
		// This must come after img1 to img3 are created, because setPositionImg only swaps their
		// drawables.
		setPositionImg(pos, wrongpos, x1, x2, x3);
		
		// The wrong mark is set before the tick, so when a1 equals pos the tick overwrites it; any
		// a1 other than 1 or 2 marks box 3.
		if(a1==1){
			btnCheck1.setDrawable(iWrong);
		}else if(a1==2){
			btnCheck2.setDrawable(iWrong);
		}else {
			btnCheck3.setDrawable(iWrong);
		}	
		// Any pos other than 1 or 2 ticks box 3, which matches setPositionImg putting x1 into img3
		// in that case.
		if(pos==1){
			btnCheck1.setDrawable(iCheck);
		}else if(pos==2){
			btnCheck2.setDrawable(iCheck);
		}else {
			btnCheck3.setDrawable(iCheck);
		}
	}
	/**
	 * Puts x1 in slot pos and fills the other two slots in ascending order, x3 first when wrongpos
	 * is 0 and x2 first otherwise; for example, pos=2 and wrongpos=0 give img1=x3, img2=x1,
	 * img3=x2. It needs drawGroup to have run first so that the images exist.
	 */
	public void setPositionImg(int pos,int wrongpos,String x1,String x2,String x3) {
		if(pos==1){
			img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x1)));
			if(wrongpos==0){
				img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x3)));
				img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x2)));
			}else {
				img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x2)));
				img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x3)));
			}
		}else if(pos==2){
			img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x1)));
			if(wrongpos==0){
				img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x3)));
				img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x2)));
			}else {
				img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x2)));
				img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x3)));
			}
		}else {
			img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x1)));
			if(wrongpos==0){
				img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x3)));
				img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x2)));
			}else {
				img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x2)));
				img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x3)));
			}
		}
		
	}

}
