/*
 * Builds one review card for a question about how many vertices or sides a shape has, as a scene2d
 * Group that is cleared and refilled on every drawGroup call. drawGroup lays out the prompt, the
 * shape picture and four tick boxes with four answer labels, all placed from the
 * "Count_sides_and_vertices_Practice" dimension set. It then hands the option strings to
 * PositionVertices or PositionSide to fill the labels. Last, it marks the slot given by answer
 * with the incorrect icon and the slot given by pos with the tick. The fields hold the actors of
 * the latest call, so the label-filling methods work only after drawGroup has run.
 */
package vpoint.quoc.review;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.Geometry1st.Geometry;

public class Count_sides_and_vertices extends Group{
	private Geometry game;

	private TextureAtlas uiAtlas;
	private LabelStyle style;
	private TextureRegionDrawable iCheck;
	private TextureRegionDrawable iUncheck;
	private TextureRegionDrawable iWrong;
	private Image imganw;
	private Image btnCheck1;
	private Image btnCheck2;
	private Image btnCheck3;
	private Image btnCheck4;

	private Label mLabel1;
	private Label mLabel2;
	private Label mLabel3;
	private Label mLabel4;
	
	private TextureAtlas graphicAtlas;

	public Count_sides_and_vertices(Geometry game, LabelStyle style,TextureAtlas uiAtlas,TextureAtlas graphicAtlas) {
		this.game = game;
		this.uiAtlas = uiAtlas;
		this.style = style;
		this.graphicAtlas = graphicAtlas;
	}

	public void drawGroup(int styleofGroup,String text, int pos,String x1,String x2,String x3,String x4,int answer) {
		this.clear(); 

		// Placeholder text that setText below replaces with one of the two prompts; wrapping at a
		// fixed width lets a long prompt break onto more lines.
		Label lb1=new Label("xxxxxxxxxxxxxxx", style);
		lb1.setWrap(true);
		lb1.setWidth(game.getDimen("Count_sides_and_vertices_Practice", "label_width"));
		lb1.setPosition(game.getDimen("Count_sides_and_vertices_Practice", "label_x"),game.getDimen("Count_sides_and_vertices_Practice", "label_y"));
		this.addActor(lb1);

		// The region name embeds text, so text selects which shape picture is shown and one card
		// class serves every shape.
		imganw=new Image(new TextureRegionDrawable(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII ("+text+")")));
		imganw.setPosition(game.getDimen("Count_sides_and_vertices_Practice", "image_hienthi_x"),game.getDimen("Count_sides_and_vertices_Practice", "image_hienthi_y"));
		this.addActor(imganw);

		iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
		iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
		iWrong = new TextureRegionDrawable(uiAtlas.findRegion("icon_review_quiz_incorrect"));

		//Button
		btnCheck1 = new Image(iUncheck);
		btnCheck1.setPosition(game.getDimen("Count_sides_and_vertices_Practice", "btn_check_1_x"),game.getDimen("Count_sides_and_vertices_Practice", "btn_check_1_y"));
		this.addActor(btnCheck1);

		btnCheck2 = new Image(iUncheck);
		btnCheck2.setPosition(game.getDimen("Count_sides_and_vertices_Practice", "btn_check_2_x"),game.getDimen("Count_sides_and_vertices_Practice", "btn_check_2_y"));
		this.addActor(btnCheck2);

		btnCheck3 = new Image(iUncheck);
		btnCheck3.setPosition(game.getDimen("Count_sides_and_vertices_Practice", "btn_check_3_x"),game.getDimen("Count_sides_and_vertices_Practice", "btn_check_3_y"));
		this.addActor(btnCheck3);

		btnCheck4 = new Image(iUncheck);
		btnCheck4.setPosition(game.getDimen("Count_sides_and_vertices_Practice", "btn_check_4_x"),game.getDimen("Count_sides_and_vertices_Practice", "btn_check_4_y"));
		this.addActor(btnCheck4);

		mLabel1 = new Label("zxzx", style);
		mLabel1.setPosition(game.getDimen("Count_sides_and_vertices_Practice", "image_1_x"),game.getDimen("Count_sides_and_vertices_Practice", "image_1_y"));
		this.addActor(mLabel1);

		mLabel2 = new Label("xzxz", style);
		mLabel2.setPosition(game.getDimen("Count_sides_and_vertices_Practice", "image_2_x"),game.getDimen("Count_sides_and_vertices_Practice", "image_2_y"));
		this.addActor(mLabel2);

		mLabel3 = new Label("zxzx", style);
		mLabel3.setPosition(game.getDimen("Count_sides_and_vertices_Practice", "image_3_x"),game.getDimen("Count_sides_and_vertices_Practice", "image_3_y"));
		this.addActor(mLabel3);

		mLabel4 = new Label("zxzx", style);
		mLabel4.setPosition(game.getDimen("Count_sides_and_vertices_Practice", "image_4_x"),game.getDimen("Count_sides_and_vertices_Practice", "image_4_y"));
		this.addActor(mLabel4);

		btnCheck1.setSize(game.getDimen("Count_sides_and_vertices_Practice", "size_of_button"), game.getDimen("Count_sides_and_vertices_Practice", "size_of_button"));
		btnCheck2.setSize(game.getDimen("Count_sides_and_vertices_Practice", "size_of_button"), game.getDimen("Count_sides_and_vertices_Practice", "size_of_button"));
		btnCheck3.setSize(game.getDimen("Count_sides_and_vertices_Practice", "size_of_button"), game.getDimen("Count_sides_and_vertices_Practice", "size_of_button"));
		btnCheck4.setSize(game.getDimen("Count_sides_and_vertices_Practice", "size_of_button"), game.getDimen("Count_sides_and_vertices_Practice", "size_of_button"));

		// styleofGroup 0 asks about vertices and any other value asks about sides; both paths put
		// x4 into the label numbered pos.
		if(styleofGroup==0){
			lb1.setText("How many vertices does this shape have?");
			PositionVertices(pos,x1, x2, x3, x4);
		}else{
			lb1.setText("How many sides does this shape have?");

			PositionSide(pos,x1, x2, x3, x4);
		}

		// Any answer outside 1 to 3 marks box 4. This step runs before the tick step, so when
		// answer equals pos the tick overwrites the incorrect mark and that slot shows only the
		// tick.
		if(answer==1){
			btnCheck1.setDrawable(iWrong);
		}else if(answer==2){
			btnCheck2.setDrawable(iWrong);
		}else if(answer==3){
			btnCheck3.setDrawable(iWrong);
		}else{
			btnCheck4.setDrawable(iWrong);

		}

		// Any pos other than 1, 2 or 3 falls to slot 4, which matches the last branch of the
		// label-filling methods, so the tick always sits next to x4.
		if(pos==1){
			btnCheck1.setDrawable(iCheck);

		}else if(pos==2){
			btnCheck2.setDrawable(iCheck);
		}else if(pos==3){
			btnCheck3.setDrawable(iCheck);
		}else{
			btnCheck4.setDrawable(iCheck);

		}
	}

	/**
	 * Puts the last argument, which drawGroup passes as x4, into label number pos and spreads x1,
	 * x2 and x3 over the other three. For example, pos 2 gives labels x1, x4, x3, x2, and pos 3
	 * gives x2, x3, x4, x1; any pos outside 1 to 3 gives x3, x1, x2, x4. Needs the labels created
	 * by drawGroup, otherwise mLabel1 is null.
	 */
	public void PositionVertices(int pos,String x1,String x2,String x3,String sodinh){
		if(pos==1){
			mLabel1.setText(""+sodinh);
			mLabel2.setText(""+x1);
			mLabel3.setText(""+x2);
			mLabel4.setText(""+x3);
		}else if(pos==2){
			mLabel1.setText(""+x1);
			mLabel2.setText(""+sodinh);
			mLabel3.setText(""+x3);
			mLabel4.setText(""+x2);
		}else if(pos==3){
			mLabel1.setText(""+x2);
			mLabel2.setText(""+x3);
			mLabel3.setText(""+sodinh);
			mLabel4.setText(""+x1);
		}else{
			mLabel1.setText(""+x3);
			mLabel2.setText(""+x1);
			mLabel3.setText(""+x2);
			mLabel4.setText(""+sodinh);
		}
	}

	/**
	 * Uses the same slot orders as PositionVertices; only the prompt chosen in drawGroup differs,
	 * and keeping the orders identical is what lets the tick logic in drawGroup hold for both
	 * question styles.
	 */
	public void PositionSide(int pos,String x1,String x2,String x3,String socanh){
		if(pos==1){
			mLabel1.setText(""+socanh);
			mLabel2.setText(""+x1);
			mLabel3.setText(""+x2);
			mLabel4.setText(""+x3);
		}else if(pos==2){
			mLabel1.setText(""+x1);
			mLabel2.setText(""+socanh);
			mLabel3.setText(""+x3);
			mLabel4.setText(""+x2);
		}else if(pos==3){
			mLabel1.setText(""+x2);
			mLabel2.setText(""+x3);
			mLabel3.setText(""+socanh);
			mLabel4.setText(""+x1);
		}else{
			mLabel1.setText(""+x3);
			mLabel2.setText(""+x1);
			mLabel3.setText(""+x2);
			mLabel4.setText(""+socanh);
		}
	}
}
