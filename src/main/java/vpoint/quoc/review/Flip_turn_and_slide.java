/*
 * Builds a review card for a question asking whether a letter was flipped, turned or slid, as a
 * scene2d Group cleared and rebuilt on each drawGroup call. drawGroup places two frames with an
 * arrow between them, a letter image over each frame, the prompt and three option labels with tick
 * boxes, all positioned from the "Flip_turn_and_slide_Practice" dimension set. randomImage then
 * gives both letters the same region and tint and applies one transform to the second letter only,
 * through flipImage, turn or slide. Last, the answer slot gets the incorrect icon and the expected
 * slot gets the tick.
 */
package vpoint.quoc.review;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.Geometry1st.Geometry;

public class Flip_turn_and_slide extends Group {
	private TextureAtlas uiAtlas;
	private LabelStyle style;
	private TextureRegionDrawable iCheck;
	private TextureRegionDrawable iUncheck;
	private TextureRegionDrawable iWrong;
	private Image btnCheck1;
	private Image btnCheck2;
	private Image btnCheck3;
	private Geometry mGame;
	private Image image1;
	private Image image2;

	private TextureAtlas graphicAtlas;
	
	public Flip_turn_and_slide(Geometry game, LabelStyle style,TextureAtlas uiAtlas,TextureAtlas mhinhAtlas) {
		this.mGame = game;
		this.style = style;
		this.uiAtlas = uiAtlas;
		this.graphicAtlas = mhinhAtlas;
	}

	/**
	 * styleofQuestion picks the transform (1 flip, 2 turn, otherwise slide); only the matching
	 * argument among flip, rotate and slide is read.
	 */
	public void drawGroup(int styleofQuestion, String text,Color color, int flip,int rotate,int slide,int answer,int expected) {
		this.clear(); 

		iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
		iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
		iWrong = new TextureRegionDrawable(uiAtlas.findRegion("icon_review_quiz_incorrect"));

		Image anhkhung1=new Image(graphicAtlas.findRegion("1 -khung-aphabet"));
		anhkhung1.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "image_khung_1_x"),mGame.getDimen("Flip_turn_and_slide_Practice", "image_khung_1_y"));
		anhkhung1.setSize(mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_image_khung"),mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_image_khung"));
		this.addActor(anhkhung1);
		Image anhkhung2=new Image(graphicAtlas.findRegion("1 -khung-aphabet"));
		anhkhung2.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "image_khung_2_x"),mGame.getDimen("Flip_turn_and_slide_Practice", "image_khung_2_y"));
		anhkhung2.setSize(mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_image_khung"),mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_image_khung"));

		this.addActor(anhkhung2);
		Image muiten=new Image(uiAtlas.findRegion("title-png"));
		muiten.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "image_muiten_x"),mGame.getDimen("Flip_turn_and_slide_Practice", "image_muiten_y"));
		muiten.setSize(mGame.getDimen("Flip_turn_and_slide_Practice", "size_image_muiten_x"),mGame.getDimen("Flip_turn_and_slide_Practice", "size_image_muiten_y"));

		this.addActor(muiten);


		// The "A" and "B" regions are only initial drawables; randomImage replaces both with the
		// region named by text.
		image1=new Image(graphicAtlas.findRegion("A"));
		image1.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "image_khung_1_x"),mGame.getDimen("Flip_turn_and_slide_Practice", "image_khung_1_y"));
		this.addActor(image1);

		image2=new Image(graphicAtlas.findRegion("B"));
		image2.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "image_khung_2_x"),mGame.getDimen("Flip_turn_and_slide_Practice", "image_khung_2_y"));
		this.addActor(image2);

		image1.setSize(mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_image_khung"),mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_image_khung"));
		image2.setSize(mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_image_khung"),mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_image_khung"));
		
		// The origin is set after setSize so that it lands at the centre of the final size.
		// flipImage's negative scale and turn's rotation pivot on it, which keeps the changed
		// letter over its frame instead of swinging around the bottom-left corner. For example,
		// with a size of 200 the origin is (100, 100), and an x scale of -1 mirrors the letter
		// across x 100.
		image1.setOrigin(image1.getWidth()/2, image1.getHeight()/2);
		image2.setOrigin(image2.getWidth()/2, image2.getHeight()/2);

		Label lb=new Label("What has been done to this letter?", style);
		lb.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "label_text_x"),mGame.getDimen("Flip_turn_and_slide_Practice", "label_text_y"));
		this.addActor(lb);

		Label label1=new Label("Flip", style);
		label1.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "label_1_x"),mGame.getDimen("Flip_turn_and_slide_Practice", "label_1_y"));
		this.addActor(label1);

		Label label2=new Label("Turn", style);
		label2.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "label_2_x"),mGame.getDimen("Flip_turn_and_slide_Practice", "label_2_y"));
		this.addActor(label2);

		Label label3=new Label("Slide", style);
		label3.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "label_3_x"),mGame.getDimen("Flip_turn_and_slide_Practice", "label_3_y"));
		this.addActor(label3);

		//Button
		btnCheck1 = new Image(iUncheck);
		btnCheck1.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "btn_check_1_x"),mGame.getDimen("Flip_turn_and_slide_Practice", "btn_check_1_y"));
		this.addActor(btnCheck1);

		btnCheck2 = new Image(iUncheck);
		btnCheck2.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "btn_check_2_x"),mGame.getDimen("Flip_turn_and_slide_Practice", "btn_check_2_y"));
		this.addActor(btnCheck2);

		btnCheck3 = new Image(iUncheck);
		btnCheck3.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "btn_check_3_x"),mGame.getDimen("Flip_turn_and_slide_Practice", "btn_check_3_y"));
		this.addActor(btnCheck3);

		btnCheck1.setSize(mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_button"), mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_button"));
		btnCheck2.setSize(mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_button"), mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_button"));
		btnCheck3.setSize(mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_button"), mGame.getDimen("Flip_turn_and_slide_Practice", "size_of_button"));

		// Runs after the images are sized and centred; image2 is a new actor on each call, so its
		// scale, rotation and position start from the frame values rather than from the previous
		// question.
		randomImage(styleofQuestion,text,color,flip,rotate,slide);

		// Any answer other than 1 or 2 marks slot 3.
		if(answer==1){
			btnCheck1.setDrawable(iWrong);
		}else if(answer==2){
			btnCheck2.setDrawable(iWrong);
		}else{
			btnCheck3.setDrawable(iWrong);
		}

		// Applied after the incorrect mark, so an expected equal to answer shows the tick. Any expected
		// other than 1 or 2 ticks slot 3.
		if(expected==1){
			btnCheck1.setDrawable(iCheck);

		}else if(expected==2){
			btnCheck2.setDrawable(iCheck);
		}else {
			btnCheck3.setDrawable(iCheck);
		}
	}

	/**
	 * Both lookups use text as the region name, so the two images show the same letter; color
	 * tints both, and only image2 gets a transform. Called outside drawGroup, it does not reset
	 * image2's earlier scale, rotation or position.
	 */
	public void randomImage(int styleofQuestion, String text,Color color, int flip,int rotate,int slide) {

		image1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+text)));
		image1.setColor(color);

		image2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+text)));
		image2.setColor(color);
		
		if(styleofQuestion==1){
			flipImage(flip,text);
		}else if(styleofQuestion==2){
			turn(rotate);
		}else{
			slide(slide);
		}
	}

	/**
	 * A flip of 0 mirrors left to right by negating the x scale, and any other value mirrors top
	 * to bottom by negating the y scale. The drawable wraps a new TextureRegion built from the
	 * atlas region, so image2 holds its own region object.
	 */
	public void flipImage(int flip,String text) {
		TextureRegion copy = new TextureRegion(graphicAtlas.findRegion(""+text));
		image2.setDrawable(new TextureRegionDrawable(copy));
		if(flip==0){
			image2.setScale(-1.0f, 1.0f);
		}else{
			image2.setScale(1.0f, -1.0f);
		}
	}
	
	/**
	 * Rotation is in degrees, counter-clockwise about the centre origin. A rotate of 1 gives a
	 * quarter turn one way (90), and any other value gives the opposite quarter turn (270, the
	 * same as -90).
	 */
	public void turn(int rotate) {
		if(rotate==1){
			image2.setRotation(90);
		}else{
			image2.setRotation(270);
		}
	}
	
	//1 up-left, 2 up-right, 3 down-left, otherwise down-right
	public void slide(int slide) {
		// The targets are absolute positions from the dimension set, not offsets from the second
		// frame, so they replace the frame position set in drawGroup.
		if(slide==1){
			image2.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "slide_up_left_x"),mGame.getDimen("Flip_turn_and_slide_Practice", "slide_up_left_y"));
		}else if(slide==2){
			image2.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "slide_up_right_x"),mGame.getDimen("Flip_turn_and_slide_Practice", "slide_up_right_y"));
		}else if(slide==3){
			image2.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "slide_down_left_x"),mGame.getDimen("Flip_turn_and_slide_Practice", "slide_down_left_y"));
		}else{
			image2.setPosition(mGame.getDimen("Flip_turn_and_slide_Practice", "slide_down_right_x"),mGame.getDimen("Flip_turn_and_slide_Practice", "slide_down_right_y"));
		}
	}
}
