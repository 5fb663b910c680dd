/*
 * Shows five 3D shapes on swipeable pages, with a label naming the current shape and three example
 * pictures of it. When a swipe ends, the listener reads the current section, treats it as 1-based,
 * rewrites the label from name and calls randomImage. randomImage draws three distinct picture
 * numbers for that shape and loads "shape (n)" regions into image1 to image3. The constructor
 * builds everything and runs randomImage once, so the placeholders are replaced before first
 * display.
 */
package vpoint.quoc.study;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;

import vpoint.quoc.Geometry1st.Geometry;
import vpoint.quoc.Geometry1st.ScrollLayer;

public class Geometry_of_everyday_objects extends Group{
	private Geometry game;
	private TextureAtlas uiAtlas;
	private Label.LabelStyle labelStyle;
	private Image image1,image2,image3;
	private TextureAtlas graphicAtlas;
	private Image muiten;
	Label label;
	/**
	 * Region names of the page pictures, matched by index to name, which supplies the label text.
	 */
	private String[] text = { "Hinh Hop Chu Nhat", "Hinh Lap Phuong", "Hinh Non", "Hinh Tru Tron", "Hinh Tron" };
	private String[] name = { "Rectangular Prism", "Cube", "Cone", "Cylinder", "Sphere" };
	/**
	 * The three picture numbers last shown, kept distinct by randomImage.
	 */
	private int[] number = new int[3];
	
	public Geometry_of_everyday_objects(Geometry game,TextureAtlas uiAtlas,Label.LabelStyle labelStyle,  TextureAtlas graphicAtlas)
	{
		this.game = game;
		this.uiAtlas = uiAtlas;
		this.labelStyle = labelStyle;
		this.graphicAtlas = graphicAtlas;
		drawGroup();
	}
	ScrollLayer scroller;
	public void drawGroup()
	{
		 muiten = new Image(uiAtlas.findRegion("muitenvuong"));
		 muiten.setPosition(game.getDimen("GeometryOfEveryday_Study", "image_muiten_x"), game.getDimen("GeometryOfEveryday_Study", "image_muiten_y"));
		 addActor(muiten);
		 // Starting text equals the label built for name[0], matching the first page.
		 label = new Label("Items are shaped like a rectangular prism", labelStyle);
		 label.setPosition(game.getDimen("GeometryOfEveryday_Study", "label_x"), game.getDimen("GeometryOfEveryday_Study", "label_y"));
		 label.setWidth(game.getDimen("GeometryOfEveryday_Study", "label_width_x"));
		 label.setWrap(true);
		 label.setName("Label");
		 addActor(label);
		 // Placeholder picture, replaced by the randomImage call at the end of drawGroup.
		 image1 = new Image(graphicAtlas.findRegion("cone (15)"));
		 image1.setPosition(game.getDimen("GeometryOfEveryday_Study", "image_descri_1_x"), game.getDimen("GeometryOfEveryday_Study", "image_descri_1_y"));
		 addActor(image1);
		 image2 = new Image(graphicAtlas.findRegion("cone (15)"));
		 image2.setPosition(game.getDimen("GeometryOfEveryday_Study", "image_descri_2_x"), game.getDimen("GeometryOfEveryday_Study", "image_descri_2_y"));
		 addActor(image2);
		 image3 = new Image(graphicAtlas.findRegion("cone (15)"));
		 image3.setPosition(game.getDimen("GeometryOfEveryday_Study", "image_descri_3_x"), game.getDimen("GeometryOfEveryday_Study", "image_descri_3_y"));
		 addActor(image3);
		 Group gr = new Group();
		 gr.setSize(game.getDimen("GeometryOfEveryday_Study", "group_size_x"), game.getDimen("GeometryOfEveryday_Study", "group_size_y"));
		 scroller = new ScrollLayer(gr, game.assumeWidth * 3f/2f, game.assumeHeight / 2f, game.assumeWidth);
		 addActor(scroller);
		 ScrollLayer.onMoveListener listener = new ScrollLayer.onMoveListener() {

				@Override
				public void StartMove() {
				}

				@Override
				public void EndMove(int CurrentPage, int PageCount) {
					// The section from calculateCurrentSection is used instead of the CurrentPage
					// argument; an index outside 0..4 leaves the label text unchanged.
					if ((scroller.calculateCurrentSection()-1) == 0) {
						label.setText("Items are shaped like a "+ name[0].toLowerCase());
					} else if ((scroller.calculateCurrentSection()-1) == 1) {
						label.setText("Items are shaped like a "+ name[1].toLowerCase());
					} else if ((scroller.calculateCurrentSection()-1) == 2) {
						label.setText("Items are shaped like a "+name[2].toLowerCase());
					} else if ((scroller.calculateCurrentSection()-1) == 3) {
						label.setText("Items are shaped like a "+name[3].toLowerCase());
					} else if ((scroller.calculateCurrentSection()-1) == 4) {
						label.setText("Items are shaped like a "+name[4].toLowerCase());
					} 
					randomImage();
				}
			};
			scroller.setListener(listener);
			// Adds one page per text entry, so page order is the index order shared by text and
			// name.
			for (int i = 0; i < text.length; i++) {
				Table tb = new Table();
				tb.add(new Image(graphicAtlas.findRegion(""+text[i]))).expandX();
				scroller.addWidget(tb);
			}	
			// Runs after the pages are added, filling the three pictures for the current section.
			randomImage();
	}
	public void randomImage()
	{
		String shape = null;
		Array<Integer> arr = new Array<Integer>();
		// Picture counts per shape are 44, 29, 28, 26 and 24, numbered from 1 as "shape (n)", e.g.
		// "cube (7)". An index outside 0..4 leaves arr empty and shape null, and then arr.get
		// fails.
		switch (scroller.calculateCurrentSection()-1) {
		case 0:
			shape = "rectangular";
			for (int i = 1; i < 45; i++) {
				arr.add(i);
			}
			break;
		case 1:
			shape = "cube";
			for (int i = 1; i < 30; i++) {
				arr.add(i);
			}
			break;
		case 2:
			shape = "cone";
			for (int i = 1; i < 29; i++) {
				arr.add(i);
			}
			break;
		case 3:
			shape = "cylinder";
			for (int i = 1; i < 27; i++) {
				arr.add(i);
			}
			break;
		case 4:
			shape = "sphere";
			for (int i = 1; i < 25; i++) {
				arr.add(i);
			}
			break;
		}
		// pick three distinct picture numbers
		for (int i = 0; i < 3; i++) {
			// MathUtils.random(n) is inclusive of n, so every remaining index can be drawn.
			number[i] = arr.get(MathUtils.random(arr.size - 1));
			// Removing the chosen number by equality keeps later draws distinct, e.g. drawing 7
			// from the cube's 1..29 leaves 28 numbers to pick from.
			arr.removeValue(number[i], false);
		}

		// Builds names such as "sphere (12)", matching the numbering in the lists above.
		image1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+ shape +" ("+ number[0] +")")));
		image2.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+ shape +" ("+ number[1] +")")));
		image3.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(""+ shape +" ("+ number[2] +")")));
	}
}
