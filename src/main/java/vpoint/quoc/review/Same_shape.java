/*
 * Shows a finished review of a question that asks the learner to select every object with the same
 * shape as a shown one. drawGroup clears the group and rebuilds a tinted reference image, a prompt
 * label, four tick boxes and four object images, each placed by dimensions looked up from the game
 * under one key. randomPosition then gives each of the four object names, with its tint and
 * rotation, to the slot its pos value picks. Last, each box gets one of four icons from its c and
 * a flags. The fields hold only the actors built by the latest drawGroup call.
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

public class Same_shape extends Group{

	private Geometry mGame;
	/**
	 * img1 to img4 are the four slots in screen order, and btnCheckN is the box beside slot N; all
	 * of them are rebuilt on every drawGroup call.
	 */
	private Image imganw,img1,img2,img3,img4,btnCheck1,btnCheck2,btnCheck3,btnCheck4;
	private LabelStyle style;
	private TextureAtlas uiAtlas,graphicAtlas;
	private TextureRegionDrawable iCheck,iUncheck,iWrong,iCorrect;
	/**
	 * Only stores the game, the style and the atlases; actors are created later in drawGroup.
	 */
	public Same_shape(Geometry game, LabelStyle style, TextureAtlas uiAtlas,TextureAtlas graphicAtlas) {
		mGame = game;
		this.style = style;
		this.uiAtlas = uiAtlas;
		this.graphicAtlas = graphicAtlas;
	}
	/**
	 * text names the reference region, tinted with COLOR; x1 to x4 name the object regions with
	 * their color1 to color4 tints and rotate1 to rotate4 angles in degrees; pos1 to pos4 are
	 * 0-based slots; aN and cN set the icon of box N, which belongs to slot N and not to object
	 * xN.
	 */
	public void drawGroup(String x1,String x2,String x3,String x4,String text,Color color1,Color color2,Color color3,Color color4,Color COLOR,int rotate1,int rotate2,int rotate3,int rotate4,int pos1,int pos2,int pos3,int pos4,int a1,int a2,int a3,int a4,int c1,int c2,int c3,int c4) {
		// Removes the previous question's actors so repeated calls do not pile up.
		this.clear();
		//set img anw
		imganw = new Image(new TextureRegionDrawable(graphicAtlas.findRegion(""+text)));
		imganw.setPosition(mGame.getDimen("Same_shape_Practice", "image_hienthi_x"), mGame.getDimen("Same_shape_Practice", "image_hienthi_y"));
		imganw.setSize(mGame.getDimen("Same_shape_Practice", "size_image"), mGame.getDimen("Same_shape_Practice", "size_image"));
		imganw.setColor(COLOR);
		this.addActor(imganw);
		//set label1
		Label lb1 = new Label("Select all the objects that have the same shape as this one:", style);
		lb1.setWrap(true);
		lb1.setWidth(mGame.getDimen("Same_shape_Practice", "label_width"));
		lb1.setPosition(mGame.getDimen("Same_shape_Practice", "label_text_x"), mGame.getDimen("Same_shape_Practice", "label_text_y"));
		this.addActor(lb1);
		iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
		iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
		iWrong = new TextureRegionDrawable(uiAtlas.findRegion("icon_review_quiz_incorrect"));
		iCorrect = new TextureRegionDrawable(uiAtlas.findRegion("icon_review_quiz_correct_thieu2"));
		// Every box starts with iUncheck, and the flag checks at the end overwrite each one.
		btnCheck1 = new Image(iUncheck);
		btnCheck1.setPosition(mGame.getDimen("Same_shape_Practice","btn_1_x"), mGame.getDimen("Same_shape_Practice","btn_1_y"));
		this.addActor(btnCheck1);
		
		btnCheck2 = new Image(iUncheck);
		btnCheck2.setPosition(mGame.getDimen("Same_shape_Practice","btn_2_x"), mGame.getDimen("Same_shape_Practice","btn_2_y"));
		this.addActor(btnCheck2);
		
		btnCheck3 = new Image(iUncheck);
		btnCheck3.setPosition(mGame.getDimen("Same_shape_Practice","btn_3_x"), mGame.getDimen("Same_shape_Practice","btn_3_y"));
		this.addActor(btnCheck3);
		
		btnCheck4 = new Image(iUncheck);
		btnCheck4.setPosition(mGame.getDimen("Same_shape_Practice","btn_4_x"), mGame.getDimen("Same_shape_Practice","btn_4_y"));
		this.addActor(btnCheck4);
		
		// All four slots start with the same thumbnail region; a slot that no pos value selects
		// keeps it.
		img1 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (5)"));
		img1.setPosition(mGame.getDimen("Same_shape_Practice","image_1_x"), mGame.getDimen("Same_shape_Practice","image_1_y"));
		img1.setSize(mGame.getDimen("Same_shape_Practice", "size_image"), mGame.getDimen("Same_shape_Practice", "size_image"));
		this.addActor(img1);
		img2 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (5)"));
		img2.setPosition(mGame.getDimen("Same_shape_Practice","image_2_x"), mGame.getDimen("Same_shape_Practice","image_2_y"));
		img2.setSize(mGame.getDimen("Same_shape_Practice", "size_image"), mGame.getDimen("Same_shape_Practice", "size_image"));
		this.addActor(img2);
		img3 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (5)"));
		img3.setPosition(mGame.getDimen("Same_shape_Practice","image_3_x"), mGame.getDimen("Same_shape_Practice","image_3_y"));
		img3.setSize(mGame.getDimen("Same_shape_Practice", "size_image"), mGame.getDimen("Same_shape_Practice", "size_image"));
		this.addActor(img3);
		img4 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (5)"));
		img4.setPosition(mGame.getDimen("Same_shape_Practice","image_4_x"), mGame.getDimen("Same_shape_Practice","image_4_y"));
		img4.setSize(mGame.getDimen("Same_shape_Practice", "size_image"), mGame.getDimen("Same_shape_Practice", "size_image"));
		this.addActor(img4);
		// The origin is set after setSize so that it lands on the centre of the configured size;
		// without it, the rotation from randomPosition would pivot on the bottom-left corner.
		img1.setOrigin(img1.getWidth()/2, img1.getHeight()/2);
		img2.setOrigin(img2.getWidth()/2, img2.getHeight()/2);
		img3.setOrigin(img3.getWidth()/2, img3.getHeight()/2);
		img4.setOrigin(img4.getWidth()/2, img4.getHeight()/2);
		// This must run after the images and their origins exist, because it only changes their
		// drawable, tint and rotation.
		randomPosition(pos1,pos2,pos3,pos4,x1, x2, x3, x4,rotate1,rotate2,rotate3,rotate4,color1,color2,color3,color4);
		
		// For box 1, c1 and a1 both equal to 1 give iCheck, c1 alone gives iCorrect, a1 alone
		// gives iWrong, and neither gives iUncheck; any value other than 1 counts as unset.
		if(c1==1){
			if(a1==1){
				btnCheck1.setDrawable(iCheck);	
			}else {
				btnCheck1.setDrawable(iCorrect);
			}
		}else {
			if(a1==1){
				btnCheck1.setDrawable(iWrong);	
			}else {
				btnCheck1.setDrawable(iUncheck);
			}
			
		}
		// Box 2 follows the same table with c2 and a2.
		if(c2==1){
			if(a2==1){
				btnCheck2.setDrawable(iCheck);	
			}else {
				btnCheck2.setDrawable(iCorrect);
			}
		}else {
			if(a2==1){
				btnCheck2.setDrawable(iWrong);	
			}else {
				btnCheck2.setDrawable(iUncheck);
			}
			
		}
		// Box 3 follows the same table with c3 and a3.
		if(c3==1){
			if(a3==1){
				btnCheck3.setDrawable(iCheck);	
			}else {
				btnCheck3.setDrawable(iCorrect);
			}
		}else {
			if(a3==1){
				btnCheck3.setDrawable(iWrong);	
			}else {
				btnCheck3.setDrawable(iUncheck);
			}
			
		}
		// Box 4 follows the same table with c4 and a4.
		if(c4==1){
			if(a4==1){
				btnCheck4.setDrawable(iCheck);	
			}else {
				btnCheck4.setDrawable(iCorrect);
			}
		}else {
			if(a4==1){
				btnCheck4.setDrawable(iWrong);	
			}else {
				btnCheck4.setDrawable(iUncheck);
			}
			
		}
	}
	/**
	 * Each object xN goes to slot posN together with colorN and rotateN, and any posN other than
	 * 0, 1 or 2 falls to img4. For example, pos values 2, 0, 3, 1 give img1=x2, img2=x4, img3=x1,
	 * img4=x3. Objects are handled from x1 to x4, so when two pos values are equal the later
	 * object wins that slot.
	 */
	public void randomPosition(int pos1,int pos2,int pos3,int pos4,String x1,String x2,String x3,String x4,int rotate1,int rotate2,int rotate3,int rotate4,Color color1,Color color2,Color color3,Color color4) {
		if(pos1==0){
			img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x1)));
			// setColor tints the region, and setRotation turns the image around its centred
			// origin.
			img1.setColor(color1);
			img1.setRotation(rotate1);
		}else if(pos1==1){
			img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x1)));
			img2.setColor(color1);
			img2.setRotation(rotate1);
		}else if(pos1==2) {
			img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x1)));
			img3.setColor(color1);
			img3.setRotation(rotate1);
		}else {
			img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x1)));
			img4.setColor(color1);
			img4.setRotation(rotate1);
		}
		// Object x2 is handled after x1, so it replaces x1 if pos2 equals pos1.
		if(pos2==0){
			img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x2)));
			img1.setColor(color2);
			img1.setRotation(rotate2);
		}else if(pos2==1){
			img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x2)));
			img2.setColor(color2);
			img2.setRotation(rotate2);
		}else if(pos2==2) {
			img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x2)));
			img3.setColor(color2);
			img3.setRotation(rotate2);
		}else {
			img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x2)));
			img4.setColor(color2);
			img4.setRotation(rotate2);
		}
		// Object x3 overrides any earlier object that shares its slot.
		if(pos3==0){
			img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x3)));
			img1.setColor(color3);
			img1.setRotation(rotate3);
		}else if(pos3==1){
			img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x3)));
			img2.setColor(color3);
			img2.setRotation(rotate3);
		}else if(pos3==2) {
			img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x3)));
			img3.setColor(color3);
			img3.setRotation(rotate3);
		}else {
			img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x3)));
			img4.setColor(color3);
			img4.setRotation(rotate3);
		}
		// Object x4 is handled last, so it wins any slot it shares.
		if(pos4==0){
			img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x4)));
			img1.setColor(color4);
			img1.setRotation(rotate4);
		}else if(pos4==1){
			img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x4)));
			img2.setColor(color4);
			img2.setRotation(rotate4);
		}else if(pos4==2) {
			img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x4)));
			img3.setColor(color4);
			img3.setRotation(rotate4);
		}else {
			img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+x4)));
			img4.setColor(color4);
			img4.setRotation(rotate4);
		}
	}

}
