/*
 * Builds one round of a shape-matching exercise as a scene2d group: a tinted sample shape, a
 * prompt, and four option images, each paired with a tick box. drawGroup resets the state, picks
 * the target shape id and the sample colour, creates the actors and their listeners, then calls
 * random. random fills imgList with the option shapes, and randomPosition spreads them over the
 * four images in shuffled order. The four check flags hold the answer state; a box or its image
 * can flip them, and getCheck reads them. pos1 to pos4 together with getNumberCorrect tell a
 * caller which boxes hold a matching shape.
 */
package vpoint.quoc.practice;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;

import vpoint.quoc.Geometry1st.Geometry;

public class Same_shape extends Group {
	
	/**
	 * Atlas region names indexed by shape id. The entry at index Correct names the target shape,
	 * and random picks the wrong shapes from the other three entries.
	 */
	public String[] text = {"hinhtron","hinhvuong","hinhchunhat","hinhtamgiac"};
	/**
	 * Filled by random. Entries 0 to mNumberCorrect-1 are the target shape, the rest up to index 3
	 * are other shapes, and index 4 is the sample. Entry j is drawn on the image slot given by
	 * pos(j+1).
	 */
	public ArrayList<Shape> imgList = new ArrayList<Same_shape.Shape>();
	/**
	 * Tint of the sample image. The sample entry at index 4 of imgList carries the same colour.
	 */
	public Color mColor;
	/**
	 * Holds the last colour made by randomColor; each call overwrites it.
	 */
	public Color c;
	/**
	 * Correct is the target shape id, 0 to 3. mNumberCorrect is how many of the four options show
	 * that shape, 1 to 4.
	 */
	private int Correct, mNumberCorrect, mNumberCheck;
	/**
	 * A permutation of 0..3. posK is the slot (0 for img1 up to 3 for img4) that shows imgList
	 * entry K-1.
	 */
	public int pos1,pos2,pos3,pos4;
	/**
	 * Tick state of boxes 1 to 4: check0 belongs to btnCheck1 and img1, check1 to btnCheck2 and
	 * img2, and so on.
	 */
	public boolean check0,check1,check2,check3;
	private Image btnCheck1, btnCheck2, btnCheck3, btnCheck4;
	private Image img1,img2,img3,img4,imganw;
	private Label.LabelStyle style;
	private Geometry mGame;
	/**
	 * iCheck is the ticked box art and iUncheck the empty one; the listeners swap between them in
	 * step with the check flags.
	 */
	private TextureRegionDrawable iCheck, iUncheck;
	private TextureAtlas uiAtlas;
	private TextureAtlas graphicAtlas;
	
	/**
	 * Holds one entry: an atlas region name, a tint and a rotation in whole degrees. The sample
	 * entry never has setRotate called, so its rotation stays 0.
	 */
	public class Shape {
		
		private String name;
		private Color color;
		private int rotate;
		
		public void setName(String name) {
			this.name = name;
		}
		
		public String getName(){
			return name;
		}
		
		public void setColor(Color c) {
			this.color = c;
		}
		
		public Color getColor(){
			return color;
		}
		
		public void setRotate(int rotate) {
			this.rotate = rotate;
		}
		
		public int getRotate() {
			return rotate;
		}
		
	}

	/**
	 * Stores the game, label style and both atlases before calling drawGroup, because drawGroup
	 * reads all of them to lay out and texture the first round.
	 */
	public Same_shape(Geometry game, Label.LabelStyle style, TextureAtlas uiAtlas, TextureAtlas graphicAtlas) {
		
		mGame = game;
		this.style = style;
		this.uiAtlas = uiAtlas;
		this.graphicAtlas = graphicAtlas;

		drawGroup();
	}

	public void drawGroup() {
		
		// Removes the previous round's actors and resets the tick flags and imgList. random only
		// appends to imgList and randomPosition reads indices 0 to 3, so without this clear a
		// redraw would show the old round's shapes.
		clear();
		check0 = false;
		check1 = false;
		check2 = false;
		check3 = false;
		imgList.clear();
		
		// MathUtils.random(0,3) includes both ends, so any of the four shapes can be the target.
		Correct = MathUtils.random(0,3);
		mColor = randomColor();
		
		// Each branch loads the region named text[Correct] and places the sample at the same
		// position and size. Only the region name differs, so Correct 1 shows hinhvuong.
		if (Correct == 0) {
			imganw = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("hinhtron")));
			imganw.setPosition(mGame.getDimen("Same_shape_Practice", "image_hienthi_x"),mGame.getDimen("Same_shape_Practice", "image_hienthi_y"));
			imganw.setSize(mGame.getDimen("Same_shape_Practice", "size_image"), mGame.getDimen("Same_shape_Practice", "size_image"));
			imganw.setColor(mColor);
			addActor(imganw);
		} else if (Correct == 1) {
			imganw = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("hinhvuong")));
			imganw.setPosition(mGame.getDimen("Same_shape_Practice", "image_hienthi_x"),mGame.getDimen("Same_shape_Practice", "image_hienthi_y"));
			imganw.setSize(mGame.getDimen("Same_shape_Practice", "size_image"), mGame.getDimen("Same_shape_Practice", "size_image"));
			imganw.setColor(mColor);
			addActor(imganw);	
		} else if (Correct == 2) {
			imganw = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("hinhchunhat")));
			imganw.setPosition(mGame.getDimen("Same_shape_Practice", "image_hienthi_x"),mGame.getDimen("Same_shape_Practice", "image_hienthi_y"));
			imganw.setSize(mGame.getDimen("Same_shape_Practice", "size_image"), mGame.getDimen("Same_shape_Practice", "size_image"));
			imganw.setColor(mColor);
			addActor(imganw);
		} else {
			imganw = new Image(new TextureRegionDrawable(graphicAtlas.findRegion("hinhtamgiac")));
			imganw.setPosition(mGame.getDimen("Same_shape_Practice", "image_hienthi_x"),mGame.getDimen("Same_shape_Practice", "image_hienthi_y"));
			imganw.setSize(mGame.getDimen("Same_shape_Practice", "size_image"), mGame.getDimen("Same_shape_Practice", "size_image"));
			imganw.setColor(mColor);
			addActor(imganw);
		}
		
		// Wrapping needs the explicit width set below, which fixes the line length of the prompt.
		Label lb1=new Label("Select all the objects that have the same shape as this one:",style);
		lb1.setWrap(true);
		lb1.setWidth(mGame.getDimen("Same_shape_Practice", "label_width"));
		lb1.setPosition(mGame.getDimen("Same_shape_Practice", "label_text_x"),mGame.getDimen("Same_shape_Practice", "label_text_y"));
		addActor(lb1);
				
		// tick-box1 is shown as unticked and tick-box2 as ticked, so every round starts with all
		// four boxes empty, matching the reset flags.
		iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
		iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
		btnCheck1 = new Image(iUncheck);
		btnCheck1.setPosition(mGame.getDimen("Same_shape_Practice", "btn_1_x"),mGame.getDimen("Same_shape_Practice", "btn_1_y"));
		addActor(btnCheck1);	
		btnCheck2 = new Image(iUncheck);
		btnCheck2.setPosition(mGame.getDimen("Same_shape_Practice", "btn_2_x"),mGame.getDimen("Same_shape_Practice", "btn_2_y"));
		addActor(btnCheck2);	
		btnCheck3 = new Image(iUncheck);
		btnCheck3.setPosition(mGame.getDimen("Same_shape_Practice", "btn_3_x"),mGame.getDimen("Same_shape_Practice", "btn_3_y"));
		addActor(btnCheck3);	
		btnCheck4 = new Image(iUncheck);
		btnCheck4.setPosition(mGame.getDimen("Same_shape_Practice", "btn_4_x"),mGame.getDimen("Same_shape_Practice", "btn_4_y"));
		addActor(btnCheck4);		
		
		// All four option images start on the same placeholder region. randomPosition replaces the
		// drawable, tint and rotation of each one.
		img1 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (5)"));
		img1.setPosition(mGame.getDimen("Same_shape_Practice", "image_1_x"),mGame.getDimen("Same_shape_Practice", "image_1_y"));
		img1.setSize(mGame.getDimen("Same_shape_Practice", "size_image"), mGame.getDimen("Same_shape_Practice", "size_image"));
		addActor(img1);
		
		img2 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (5)"));
		img2.setPosition(mGame.getDimen("Same_shape_Practice", "image_2_x"),mGame.getDimen("Same_shape_Practice", "image_2_y"));
		img2.setSize(mGame.getDimen("Same_shape_Practice", "size_image"), mGame.getDimen("Same_shape_Practice", "size_image"));
		addActor(img2);
		
		img3 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (5)"));
		img3.setPosition(mGame.getDimen("Same_shape_Practice", "image_3_x"),mGame.getDimen("Same_shape_Practice", "image_3_y"));
		img3.setSize(mGame.getDimen("Same_shape_Practice", "size_image"), mGame.getDimen("Same_shape_Practice", "size_image"));
		addActor(img3);
		
		img4 = new Image(graphicAtlas.findRegion("thumbail_practice_geometry_identifyshapesII (5)"));
		img4.setPosition(mGame.getDimen("Same_shape_Practice", "image_4_x"),mGame.getDimen("Same_shape_Practice", "image_4_y"));
		img4.setSize(mGame.getDimen("Same_shape_Practice", "size_image"), mGame.getDimen("Same_shape_Practice", "size_image"));
		addActor(img4);
		
		// The origins are set after setSize, so they sit at the centre of the final size. The
		// random rotations then turn each shape in place instead of about its corner.
		img1.setOrigin(img1.getWidth()/2, img1.getHeight()/2);
		img2.setOrigin(img2.getWidth()/2, img2.getHeight()/2);
		img3.setOrigin(img3.getWidth()/2, img3.getHeight()/2);
		img4.setOrigin(img4.getWidth()/2, img4.getHeight()/2);
		
		// Toggles check0 and swaps box 1 between iCheck and iUncheck. img1 flips the same flag, so
		// clicking img1 and then btnCheck1 leaves check0 false again.
		btnCheck1.addListener(new ClickListener(){
			public void clicked(InputEvent e, float x, float y){
					super.clicked(e, x, y);
					mGame.sound.button.play();
					if (check0 == false){
						check0 = true;
						btnCheck1.setDrawable(iCheck);
					}else{
						check0 = false;
						btnCheck1.setDrawable(iUncheck);
					}
				
			}
		});
		
		// Same toggle as box 1, applied to check1 and btnCheck2.
		btnCheck2.addListener(new ClickListener(){
			public void clicked(InputEvent e, float x, float y){
					super.clicked(e, x, y);
					mGame.sound.button.play();
					if (check1 == false){
						check1 = true;
						btnCheck2.setDrawable(iCheck);
					}else{
						check1 = false;
						btnCheck2.setDrawable(iUncheck);
					}
				
			}
		});
		
		// Same toggle, applied to check2 and btnCheck3.
		btnCheck3.addListener(new ClickListener(){
			public void clicked(InputEvent e, float x, float y){
					super.clicked(e, x, y);
					mGame.sound.button.play();
					if (check2 == false){
						check2 = true;
						btnCheck3.setDrawable(iCheck);
					}else{
						check2 = false;
						btnCheck3.setDrawable(iUncheck);
					}
				
			}
		});
		
		// Same toggle, applied to check3 and btnCheck4.
		btnCheck4.addListener(new ClickListener(){
			public void clicked(InputEvent e, float x, float y){
					super.clicked(e, x, y);
					mGame.sound.button.play();
					if (check3 == false){
						check3 = true;
						btnCheck4.setDrawable(iCheck);
					}else{
						check3 = false;
						btnCheck4.setDrawable(iUncheck);
					}
				
			}
		});
		
		// Clicking an image acts like clicking its box, so the flag and the box art stay in step
		// whichever one the player uses.
		img1.addListener(new ClickListener(){
			public void clicked(InputEvent e, float x, float y){
					super.clicked(e, x, y);
					mGame.sound.button.play();
					if (check0 == false){
						check0 = true;
						btnCheck1.setDrawable(iCheck);
					}else{
						check0 = false;
						btnCheck1.setDrawable(iUncheck);
					}
				
			}
		});
		
		img2.addListener(new ClickListener(){
			public void clicked(InputEvent e, float x, float y){
					super.clicked(e, x, y);
					mGame.sound.button.play();
					if (check1 == false){
						check1 = true;
						btnCheck2.setDrawable(iCheck);
					}else{
						check1 = false;
						btnCheck2.setDrawable(iUncheck);
					}
				
			}
		});
		
		img3.addListener(new ClickListener(){
			public void clicked(InputEvent e, float x, float y){
					super.clicked(e, x, y);
					mGame.sound.button.play();
					if (check2 == false){
						check2 = true;
						btnCheck3.setDrawable(iCheck);
					}else{
						check2 = false;
						btnCheck3.setDrawable(iUncheck);
					}
				
			}
		});
		
		img4.addListener(new ClickListener(){
			public void clicked(InputEvent e, float x, float y){
					super.clicked(e, x, y);
					mGame.sound.button.play();
					if (check3 == false){
						check3 = true;
						btnCheck4.setDrawable(iCheck);
					}else{
						check3 = false;
						btnCheck4.setDrawable(iUncheck);
					}
				
			}
		});
		
		// Must run after img1 to img4 exist, because randomPosition sets their drawables.
		random();
	}
	
	/**
	 * Builds the entries in order: mNumberCorrect copies of the target shape, then
	 * 4-mNumberCorrect wrong shapes, then the sample. Each option gets its own colour and
	 * rotation. For example, Correct 2 with mNumberCorrect 3 gives three hinhchunhat entries plus
	 * one entry named from text[0], text[1] or text[3].
	 */
	public void random() {
		
		// The range includes both ends, so at least one option always matches and all four may.
		mNumberCorrect = MathUtils.random(1,4);
		if (Correct == 0){
			 
			for (int i =0; i<mNumberCorrect; i++){
				Shape e = new Shape();
				e.setName("hinhtron");
				e.setColor(randomColor());
				e.setRotate(randomRotate());
				imgList.add(e);
			}			
		} else if (Correct == 1) {
			for (int i=0; i<mNumberCorrect; i++){
				Shape e = new Shape();
				e.setName("hinhvuong");
				e.setColor(randomColor());
				e.setRotate(randomRotate());
				imgList.add(e);
			}
		} else if (Correct == 2) {
				
			for (int i=0; i<mNumberCorrect; i++){
				Shape e = new Shape();
				e.setName("hinhchunhat");
				e.setColor(randomColor());
				e.setRotate(randomRotate());
				imgList.add(e);
			}
		} else {
				
			for (int i=0; i<mNumberCorrect; i++){
				Shape e = new Shape();
				e.setName("hinhtamgiac");
				e.setColor(randomColor());
				e.setRotate(randomRotate());
				imgList.add(e);
			}
		}
		
		// The candidate wrong shapes are ids 0..3 without Correct. removeValue with identity false
		// compares by equals, so the boxed int is found and removed.
		Array<Integer> arr = new Array<Integer>();
		for (int i = 0; i<4; i++){
			arr.add(i);
		}
		arr.removeValue(Correct, false);
		
		for (int i=mNumberCorrect; i<4; i++) {
			// random(n) returns 0..n inclusive, so arr.size-1 keeps the index in bounds. Picks are
			// made with replacement, so two wrong options can share a shape.
			int Wrong = arr.get(MathUtils.random(arr.size-1));
			Shape e = new Shape();
			e.setName(text[Wrong]);
			e.setColor(randomColor());
			e.setRotate(randomRotate());
			imgList.add(e);
		}
		// Runs before the sample is appended and reads only indices 0 to 3, so the sample never
		// lands on an option image.
		randomPosition();
		
		// the sample shape is appended after the four options
		Shape e = new Shape();
		
		if (Correct == 0) {
			e.setName("hinhtron");
			e.setColor(mColor);
			imgList.add(e);
		} else if (Correct == 1) {
			e.setName("hinhvuong");
			e.setColor(mColor);
			imgList.add(e);
		} else if (Correct == 2) {
			e.setName("hinhchunhat");
			e.setColor(mColor);
			imgList.add(e);
		} else {
			e.setName("hinhtamgiac");
			e.setColor(mColor);
			imgList.add(e);
		}
		
	}
	
	/**
	 * Draws pos1 to pos4 from 0..3 without replacement, which gives a random permutation, then
	 * sends imgList entry j to slot pos(j+1). For example, pos1=2, pos2=0, pos3=3, pos4=1 puts
	 * entry 0 on img3, entry 1 on img1, entry 2 on img4 and entry 3 on img2. With mNumberCorrect
	 * 2, img3 and img1 then show the target shape.
	 */
	public void randomPosition() {
		Array<Integer> arr = new Array<Integer>();
		for (int i = 0; i<4; i++){
			arr.add(i);
		}
		// Each draw removes the value it picked, so the list shrinks from four values to one and
		// the last draw has a single choice.
		pos1 = arr.get(MathUtils.random(arr.size-1));
		arr.removeValue(pos1, false);
		pos2 = arr.get(MathUtils.random(arr.size-1));
		arr.removeValue(pos2, false);
		pos3 = arr.get(MathUtils.random(arr.size-1));
		arr.removeValue(pos3, false);
		pos4 = arr.get(MathUtils.random(arr.size-1));
		arr.removeValue(pos4, false);
		
		// j walks imgList from 0 to 3 in step with pos1 to pos4. The final else in each block
		// covers slot 3, which is img4.
		int j=0;
		if(pos1==0){
			img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(imgList.get(j).getName()+"")));
			img1.setColor(imgList.get(j).getColor());
			img1.setRotation(imgList.get(j).getRotate());
		} else if (pos1 == 1) {
			img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(imgList.get(j).getName()+"")));
			img2.setColor(imgList.get(j).getColor());
			img2.setRotation(imgList.get(j).getRotate());
		} else if (pos1 == 2) {
			img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(imgList.get(j).getName()+"")));
			img3.setColor(imgList.get(j).getColor());
			img3.setRotation(imgList.get(j).getRotate());
		} else {
			img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(imgList.get(j).getName()+"")));
			img4.setColor(imgList.get(j).getColor());
			img4.setRotation(imgList.get(j).getRotate());
		}
		j++;
		if(pos2==0){
			img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(imgList.get(j).getName()+"")));
			img1.setColor(imgList.get(j).getColor());
			img1.setRotation(imgList.get(j).getRotate());
		} else if (pos2 == 1) {
			img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(imgList.get(j).getName()+"")));
			img2.setColor(imgList.get(j).getColor());
			img2.setRotation(imgList.get(j).getRotate());
		} else if (pos2 == 2) {
			img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(imgList.get(j).getName()+"")));
			img3.setColor(imgList.get(j).getColor());
			img3.setRotation(imgList.get(j).getRotate());
		} else {
			img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(imgList.get(j).getName()+"")));
			img4.setColor(imgList.get(j).getColor());
			img4.setRotation(imgList.get(j).getRotate());
		}
		j++;
		if(pos3==0){
			img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(imgList.get(j).getName()+"")));
			img1.setColor(imgList.get(j).getColor());
			img1.setRotation(imgList.get(j).getRotate());
		} else if (pos3 == 1) {
			img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(imgList.get(j).getName()+"")));
			img2.setColor(imgList.get(j).getColor());
			img2.setRotation(imgList.get(j).getRotate());
		} else if (pos3 == 2) {
			img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(imgList.get(j).getName()+"")));
			img3.setColor(imgList.get(j).getColor());
			img3.setRotation(imgList.get(j).getRotate());
		} else {
			img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(imgList.get(j).getName()+"")));
			img4.setColor(imgList.get(j).getColor());
			img4.setRotation(imgList.get(j).getRotate());
		}
		j++;
		if(pos4==0){
			img1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(imgList.get(j).getName()+"")));
			img1.setColor(imgList.get(j).getColor());
			img1.setRotation(imgList.get(j).getRotate());
		} else if (pos4 == 1) {
			img2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(imgList.get(j).getName()+"")));
			img2.setColor(imgList.get(j).getColor());
			img2.setRotation(imgList.get(j).getRotate());
		} else if (pos4 == 2) {
			img3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(imgList.get(j).getName()+"")));
			img3.setColor(imgList.get(j).getColor());
			img3.setRotation(imgList.get(j).getRotate());
		} else {
			img4.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(imgList.get(j).getName()+"")));
			img4.setColor(imgList.get(j).getColor());
			img4.setRotation(imgList.get(j).getRotate());
		}
		
	}
	
	/**
	 * Each channel is a whole number from 1 to 255 divided by 255, so it lies between about 0.004
	 * and 1 and is never exactly 0. Alpha is always 1, fully opaque.
	 */
	public Color randomColor(){
		c = new Color(MathUtils.random(1,255)/255f, MathUtils.random(1,255)/255f, MathUtils.random(1,255)/255f, 1f);
		return c;
	}
	
	public int randomRotate(){
		// The range includes both ends, so 0 and 360 degrees, the same visual angle, can both
		// occur.
		return MathUtils.random(0, 360);
	}
	
	public int getNumberCheck() {
		return mNumberCheck;
	}
	
	/**
	 * How many of the four options match the target. Because matching entries come first in
	 * imgList, the first that many of pos1 to pos4 are the slots whose boxes should be ticked.
	 */
	public int getNumberCorrect() {
		return mNumberCorrect;
	}
	
	/**
	 * The index in text of the target shape, the same one the sample shows.
	 */
	public int getCorrect() {
		return Correct;
	}
	
	public boolean getCheck() {
		// True once at least one box is ticked. It says nothing about whether the ticks are right.
		return check0 || check1 || check2 || check3;
	}
	
}
