/*
 * Shows a randomly chosen, randomly coloured letter and lets the user see it flipped, turned or
 * slid into a second copy. Each of the three transform buttons runs the same sequence: reset all
 * button drawables, show its own pressed drawable, move image1 aside, rebuild image2
 * untransformed, place the arrow, then apply the transform to image2. The refresh button picks a
 * new letter and colour, recentres image1, removes image2 and hides the arrow. mNumber and color
 * are shared between randomImage and resetImage. lastFlip, lastTurn and lastCorner make each press
 * differ from the previous one of its kind.
 */
package vpoint.quoc.study;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.Geometry1st.Geometry;
import vpoint.quoc.Geometry1st.ScrollLayer;

public class Flip_Turn_Slide extends Group{
	private Geometry game;  
	private TextureAtlas uiAtlas;
	private Image btnFlip;
	private Image btnSlide;
	private Image btnTurn;
	private Image image1,image2;
	/**
	 * Each holds the last transform chosen, so the next pick of that kind differs from it.
	 * lastFlip starts at 3 and lastTurn and lastCorner at 0, all outside their pick ranges, so the
	 * first pick of each is unrestricted.
	 */
	private int lastFlip = 3,lastTurn = 0 ,lastCorner = 0;
	/**
	 * Set by randomImage and reapplied by resetImage to each rebuilt image2, so the copy always
	 * matches image1's tint.
	 */
	public Color color;
	private TextureRegionDrawable normalFlip;
	private TextureRegionDrawable normalSlide;
	private TextureRegionDrawable normalTurn;
	private TextureRegionDrawable pressFlip;
	private TextureRegionDrawable pressSlide;
	private TextureRegionDrawable pressTurn;
	private TextureAtlas graphicAtlas;
	/**
	 * Index into alpha of the current letter; randomImage sets it, and resetImage and flipImage
	 * read it to fetch the same region.
	 */
	private int mNumber;
	/**
	 * Hidden until a transform button is pressed; each button moves it to its own position, and
	 * refresh hides it again.
	 */
	private Image muiten;
	public Flip_Turn_Slide(Geometry game,TextureAtlas uiAtlas , TextureAtlas graphicAtlas)
	{
		this.game = game;
		this.uiAtlas = uiAtlas;
		this.graphicAtlas = graphicAtlas;
		drawGroup();
	}
	ScrollLayer scroller;
	/**
	 * Each entry is used directly as a region name in graphicAtlas, and randomImage picks an index
	 * uniformly over the whole array.
	 */
	public String[] alpha = {"A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","U","W","X","Y","Z"};
	public void drawGroup()
	{
		normalFlip = new TextureRegionDrawable(uiAtlas.findRegion("btn_flip_normal"));
		normalSlide = new TextureRegionDrawable(uiAtlas.findRegion("btn_slide_normal"));
		normalTurn = new TextureRegionDrawable(uiAtlas.findRegion("btn_turn_normal"));
		pressFlip = new TextureRegionDrawable(uiAtlas.findRegion("btn_flip_pressed"));
		pressSlide = new TextureRegionDrawable(uiAtlas.findRegion("btn_slide_pressed"));
		pressTurn = new TextureRegionDrawable(uiAtlas.findRegion("btn_turn_pressed"));
		image1 = new Image(graphicAtlas.findRegion("A"));
		// Centres image1 horizontally, e.g. assumeWidth 800 and width 200 give x = 300.
		image1.setPosition((game.assumeWidth - image1.getWidth())/2, game.getDimen("Flip_Turn_Slide_Study", "image_text_1_begin_y"));
		addActor(image1);
		// Built but not added here, so it first appears only after a transform button calls
		// resetImage; returning null from hit keeps it from catching touches.
		image2 = new Image(graphicAtlas.findRegion("B")){
			@Override
			public Actor hit(float x, float y, boolean touchable) {
				return null;
			}
		};
		image2.setPosition(game.getDimen("Flip_Turn_Slide_Study", "image_text_2_x"), game.getDimen("Flip_Turn_Slide_Study", "image_text_2_y"));
		// Centre origins make scaling and rotation pivot about each image's middle, so a flipped
		// or turned image2 stays in place.
		image1.setOrigin(image1.getWidth()/2,image1.getHeight()/2);
		image2.setOrigin(image2.getWidth()/2,image2.getHeight()/2);
		
		btnFlip = new Image(normalFlip);
		btnFlip.setPosition(game.getDimen("Flip_Turn_Slide_Study", "btn_flip_x"), game.getDimen("Flip_Turn_Slide_Study", "btn_flip_y"));
		addActor(btnFlip);
		btnSlide = new Image(normalSlide);
		btnSlide.setPosition(game.getDimen("Flip_Turn_Slide_Study", "btn_slide_x"), game.getDimen("Flip_Turn_Slide_Study", "btn_slide_y"));
		addActor(btnSlide);
		btnTurn = new Image(normalTurn);
		btnTurn.setPosition(game.getDimen("Flip_Turn_Slide_Study", "btn_turn_x"), game.getDimen("Flip_Turn_Slide_Study", "btn_turn_y"));
		addActor(btnTurn);
		
		Button btnRefresh = new Button(new TextureRegionDrawable(uiAtlas.findRegion("btn_refresh_normal")), new TextureRegionDrawable(uiAtlas.findRegion("btn_refresh_pressed")));
		btnRefresh.setPosition((game.assumeWidth - btnRefresh.getWidth())/2, game.getDimen("Flip_Turn_Slide_Study", "btn_refresh_y"));
		addActor(btnRefresh);
		
		muiten = new Image(uiAtlas.findRegion("muiten2"));
		muiten.setVisible(false);
		muiten.setName("muiten");
		addActor(muiten);
		btnFlip.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				game.sound.button.play();
				setNormalCheck();
				btnFlip.setDrawable(pressFlip);
				addImage();
				// Must run before flipImage, because flipImage changes the image2 that resetImage
				// replaces; in the other order the fresh copy would show no flip.
				resetImage();
				muiten.setPosition(game.getDimen("Flip_Turn_Slide_Study", "image_muiten_FLIP_x"),game.getDimen("Flip_Turn_Slide_Study", "image_muiten_FLIP_y"));
				flipImage();
			}
		});
		btnSlide.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				game.sound.button.play();
				setNormalCheck();
				btnSlide.setDrawable(pressSlide);
				addImage();
				muiten.setPosition(game.getDimen("Flip_Turn_Slide_Study", "image_muiten_SLIDE_x"),game.getDimen("Flip_Turn_Slide_Study", "image_muiten_SLIDE_y"));
				resetImage();
				slide();
			}
		});
		btnTurn.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				game.sound.button.play();
				setNormalCheck();
				btnTurn.setDrawable(pressTurn);
				addImage();
				muiten.setPosition(game.getDimen("Flip_Turn_Slide_Study", "image_muiten_TURN_x"),game.getDimen("Flip_Turn_Slide_Study", "image_muiten_TURN_y"));
				resetImage();
				turn();
			}
		});
		btnRefresh.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				game.sound.button.play();
				setNormalCheck();
				// Updates the letter on both images before image2 is taken off the stage, so the
				// next resetImage builds from the new mNumber and color.
				randomImage();
				image1.setPosition((game.assumeWidth - image1.getWidth())/2, game.getDimen("Flip_Turn_Slide_Study", "image_text_1_begin_y"));
				image2.remove();
				muiten.setVisible(false);
			}
		});
		
		// Replaces the "A" and "B" placeholders with one random letter and colour on both images.
		randomImage();
	}
	public void setNormalCheck()
	{
		// Clearing all three first leaves only the button just pressed showing its pressed
		// drawable.
		btnFlip.setDrawable(normalFlip);
		btnSlide.setDrawable(normalSlide);
		btnTurn.setDrawable(normalTurn);
	}
	public Color randomColor()
	{
		// Each channel is an integer from 1 to 255 inclusive scaled to 0–1, e.g. 128 gives about
		// 0.502; alpha is always 1.
		return new Color((MathUtils.random(1, 255))/255f,(MathUtils.random(1, 255))/255f,(MathUtils.random(1, 255))/255f, 1f);
	}
	public void randomImage()
	{
		mNumber = MathUtils.random(0, alpha.length -1);
		color = randomColor();
		image1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+ alpha[mNumber])));
		image1.setColor(color);
		image2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+ alpha[mNumber])));
		image2.setColor(color);
	}

	
	public void flipImage()
	{
		
		// image2 gets a new drawable over a new TextureRegion built from the letter's region.
		TextureRegion copy = new TextureRegion(graphicAtlas.findRegion(""+ alpha[mNumber]));
		image2.setDrawable(new TextureRegionDrawable(copy));
		// pick a flip direction different from the previous one
		int flip = MathUtils.random(0, 1);
		// With two values, flips after the first press strictly alternate horizontal (0) and
		// vertical (1). The loop ends because the range always holds a value other than lastFlip.
		while (flip == lastFlip) {
			flip = MathUtils.random(0, 1);
		}
		lastFlip = flip;
		if (lastFlip == 0) {
			// A scale of -1 on x mirrors left to right about the centre origin, and -1 on y
			// mirrors top to bottom.
			image2.setScale(-1, 1);
		} else
			image2.setScale(1, -1);
	}
	public void turn()
	{
		// Picks 1 or 2, redrawing while it equals lastTurn, so after the first press rotations
		// alternate between 90 and 270 degrees about the centre.
		int rotate = MathUtils.random(1, 2);
		while (rotate == lastTurn) {
			rotate = MathUtils.random(1, 2);
		}
		lastTurn = rotate;
		if (lastTurn == 1) {
			image2.setRotation(90);
		} 
		else
			image2.setRotation(270);
	}
	public void resetImage()
	{
		// Discarding the old actor and building a new one drops any scale, rotation or position
		// left by the previous transform, so effects never stack.
		image2.remove();
		muiten.setVisible(true);
		image2 = new Image(graphicAtlas.findRegion(""+alpha[mNumber])){
			@Override
			public Actor hit(float x, float y, boolean touchable) {
				return null;
			}
		};
		image2.setColor(color);
		image2.setPosition(game.getDimen("Flip_Turn_Slide_Study", "image_text_2_x"), game.getDimen("Flip_Turn_Slide_Study", "image_text_2_y"));
		image2.setOrigin(image2.getWidth()/2,image2.getHeight()/2);
		addActor(image2);
	}
	
	public void addImage()
	{
		// Moves image1 from its centred refresh position to the side spot used while a transformed
		// copy is shown.
		image1.setPosition(game.getDimen("Flip_Turn_Slide_Study", "image_text_1_x"), game.getDimen("Flip_Turn_Slide_Study", "image_text_1_y"));
	}
	public void slide()
	{
		// Picks one of four corners, redrawing while it equals lastCorner, so two slides in a row
		// never land in the same corner.
		int corner = MathUtils.random(1, 4);
		while (corner == lastCorner) {
			corner = MathUtils.random(1, 4);
		}
		lastCorner = corner;
		if (lastCorner == 1) {
			image2.setPosition(game.getDimen("Flip_Turn_Slide_Study", "slide_topleft_x"), game.getDimen("Flip_Turn_Slide_Study", "slide_topleft_y"));
		} else if (lastCorner == 2) {
			image2.setPosition(game.getDimen("Flip_Turn_Slide_Study", "slide_topright_x"), game.getDimen("Flip_Turn_Slide_Study", "slide_topright_y"));
		} else if (lastCorner == 3) {
			image2.setPosition(game.getDimen("Flip_Turn_Slide_Study", "slide_downleft_x"), game.getDimen("Flip_Turn_Slide_Study", "slide_downleft_y"));
		} else
			image2.setPosition(game.getDimen("Flip_Turn_Slide_Study", "slide_downright_x"), game.getDimen("Flip_Turn_Slide_Study", "slide_downright_y"));
	}
}
