/*
 * Builds a study screen where a learner swipes through twelve randomly tinted polygon pictures and
 * taps buttons to see each shape's number of sides, vertices or angles. drawGroup creates every
 * actor once and wires the listeners, and the other methods run from those listeners. The
 * scroller's current section is the shared key: section n indexes the n‑1 entry of the text, NAME
 * and color arrays. Scrolling hides the explanation picture and resets the buttons, and a button
 * tap then shows the picture and count for whatever section the scroller reports.
 */
package vpoint.quoc.study;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.Align;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.Geometry1st.Geometry;
import vpoint.quoc.Geometry1st.ScrollLayer;

public class Identify_2_dimensional_shapes extends Group {
	/**
	 * Holds one page per shape; its calculateCurrentSection value is read by every check method,
	 * so page order must match the array order below.
	 */
	ScrollLayer scroller;
	private Geometry game;
	private TextureAtlas uiAtlas, graphicAtlas;
	private Label.LabelStyle labelStyle;
	/**
	 * Atlas region base names, index‑aligned with NAME and color; the check methods append
	 * "_sides", "_vertices" or "_angles" to build the explanation region name.
	 */
	private String[] text = { "triangle", "square", "rectangle", "hinhthoi",
			"hinhbinhhanh", "hinhthang", "hinhngugiac", "hinhlucgiac",
			"hinhthatgiac", "Hinhbatgiac", "hinhcuugiac", "hinhthapgiac" };
	/**
	 * Display names shown upper‑cased in the name label, e.g. index 3 shows "LOZENGE" for section
	 * 4.
	 */
	private String[] NAME = { "triangle", "square", "rectangle", "lozenge",
			"parallelogram", "trapezium", "pentagon", "hexagon", "heptagon",
			"octagon", "nonagon", "decagon" };
	/**
	 * One tint per shape, shared by the scroll page and the explanation picture so both show the
	 * same colour.
	 */
	private Color[] color = new Color[12];

	private Image image_may, explan_image, btnSides, btnVertices, btnAngles;

	private Label label, name;

	/**
	 * Count from the last check call, read right after by the matching click handler to build the
	 * label text.
	 */
	private int side, vertice, angles;

	/**
	 * Stores the atlases and style before drawGroup runs, because drawGroup looks up regions and
	 * styles through these fields.
	 */
	public Identify_2_dimensional_shapes(Geometry game,
			TextureAtlas uiAtlas, Label.LabelStyle labelStyle,
			TextureAtlas graphicAtlas) {
		this.game = game;
		this.uiAtlas = uiAtlas;
		this.labelStyle = labelStyle;
		this.graphicAtlas = graphicAtlas;
		drawGroup();
	}

	/**
	 * Builds every actor and listener; called once from the constructor, so calling it again would
	 * add a second set of actors.
	 */
	public void drawGroup() {
		image_may = new Image(uiAtlas.findRegion("icon_dammay"));
		image_may
				.setPosition(
						game.getDimen("Identify_2_dimensional_shapes_Study", "image_may_x"),
						game.getDimen("Identify_2_dimensional_shapes_Study", "image_may_y"));
		image_may.setName("May");
		addActor(image_may);


		btnSides = new Image(uiAtlas.findRegion("btn_sides_normal"));
		btnSides
				.setPosition(
						game.getDimen("Identify_2_dimensional_shapes_Study", "btnSides_x"),
						game.getDimen("Identify_2_dimensional_shapes_Study", "btnSides_y"));
		addActor(btnSides);

		btnVertices = new Image(uiAtlas.findRegion("btn_vertices_normal"));
		btnVertices
				.setPosition(
						game.getDimen("Identify_2_dimensional_shapes_Study", "btnVertices_x"),
						game.getDimen(
								"Identify_2_dimensional_shapes_Study", "btnVertices_y"));
		addActor(btnVertices);

		btnAngles = new Image(uiAtlas.findRegion("btn_angles_normal"));
		btnAngles
				.setPosition(
						game.getDimen("Identify_2_dimensional_shapes_Study", "btnAngles_x"),
						game.getDimen("Identify_2_dimensional_shapes_Study", "btnAngles_y"));
		addActor(btnAngles);

		label = new Label("3 Sides", labelStyle);
		label.setPosition(
				game.getDimen("Identify_2_dimensional_shapes_Study", "label_x"),
				game.getDimen("Identify_2_dimensional_shapes_Study", "label_y"));
		label.setAlignment(Align.center);
		// The count label starts empty and is filled only after a button tap.
		label.setText("");
		label.setName("Label");
		addActor(label);

		// Content group handed to the scroller; its size comes from the same dimension table as
		// the other positions.
		Group gr = new Group();
		gr.setSize(game.getDimen("Identify_2_dimensional_shapes_Study", "group_size_x"),
				game.getDimen("Identify_2_dimensional_shapes_Study", "group_size_y"));

		// object that wraps a group of child widgets into a scrollable layer.
		scroller = new ScrollLayer(gr, game.assumeWidth, 1.1f
				* game.assumeHeight, game.assumeWidth);
		addActor(scroller);

		// create listener to receive scroller notification messages
		ScrollLayer.onMoveListener l = new ScrollLayer.onMoveListener() {

			public void StartMove() {
				explan_image.setVisible(false);
				name.setVisible(false);
			}

			public void EndMove(int CurrentPage, int PageCount) {

				checkName();
				name.setVisible(true);
				label.setText("");
				setNormal();
			}

		};
		scroller.setListener(l);

		// Returning null from hit makes this picture ignore touches, so swipes over it still reach
		// the scroller added before it.
		explan_image = new Image(graphicAtlas.findRegion("triangle_sides")) {
			@Override
			public Actor hit(float x, float y, boolean touchable) {
				return null;
			}
		};
		explan_image.setPosition(
				game.getDimen("Identify_2_dimensional_shapes_Study", "explan_image_x"),
				game.getDimen("Identify_2_dimensional_shapes_Study", "explan_image_y"));

		explan_image
				.setSize(game.getDimen("Identify_2_dimensional_shapes_Study", "size_of_image"),
						game.getDimen("Identify_2_dimensional_shapes_Study", "size_of_image"));

		explan_image.setName("Image");
		explan_image.setVisible(false);
		addActor(explan_image);

		// Starts with the first shape's name at position 1, the same as checkName's case 1, so the
		// first page is labelled before any scroll.
		name = new Label("" + NAME[0].toUpperCase(), labelStyle);
		name.setPosition(
				game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_x_1"),
				game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_y_1"));
		name.setName("Name");
		addActor(name);

		// add some widgets programmatically
		randomColor();
		// One Table per shape, added in array order so that section 1 shows text[0] through
		// section 12 showing text[11].
		for (int i = 0; i < text.length; i++) {
			Table tb = new Table();
			Image img = new Image(graphicAtlas.findRegion("" + text[i]));

			img.setColor(color[i]);
			tb.add(img)
					.width(game.getDimen("Identify_2_dimensional_shapes_Study", "size_of_image"))
					.height(game.getDimen("Identify_2_dimensional_shapes_Study", "size_of_image"));
			scroller.addWidget(tb);
		}

		btnSides.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Each handler follows the same order: reset all buttons, press this one, compute
				// the count, then write the label, so only the tapped button shows pressed.
				super.clicked(event, x, y);
				game.sound.button.play();
				setNormal();
				btnSides.setDrawable(new TextureRegionDrawable(uiAtlas
						.findRegion("btn_sides_pressed")));
				checkSide();
				// E.g. on section 7 checkSide sets side to 5 and the label reads "5 Sides".
				label.setText(side + " Sides");
			}
		});

		btnVertices.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				game.sound.button.play();
				setNormal();
				btnVertices.setDrawable(new TextureRegionDrawable(uiAtlas
						.findRegion("btn_vertices_pressed")));
				checkVertices();
				label.setText(vertice + " Vertices");
			}
		});

		btnAngles.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				game.sound.button.play();
				setNormal();
				btnAngles.setDrawable(new TextureRegionDrawable(uiAtlas
						.findRegion("btn_angles_pressed")));
				checkAngles();
				label.setText(angles + " Angles");
			}
		});

	}

	/**
	 * Puts all three buttons back to their normal regions; used before pressing one and after each
	 * scroll.
	 */
	public void setNormal() {
		btnSides.setDrawable(new TextureRegionDrawable(uiAtlas
				.findRegion("btn_sides_normal")));
		btnVertices.setDrawable(new TextureRegionDrawable(uiAtlas
				.findRegion("btn_vertices_normal")));
		btnAngles.setDrawable(new TextureRegionDrawable(uiAtlas
				.findRegion("btn_angles_normal")));

	}

	/**
	 * Each channel is an integer from 50 to 200 divided by 255, about 0.196 to 0.784, which avoids
	 * near‑black and near‑white tints; e.g. 128 gives about 0.502. Alpha is fully opaque.
	 */
	public void randomColor() {

		for (int i = 0; i < color.length; i++) {
			color[i] = new Color(MathUtils.random(50, 200) / 255f,
					MathUtils.random(50, 200) / 255f, MathUtils.random(50, 200)
							/ (float) 255, 1);
		}

	}

	/**
	 * Shows the "_sides" picture tinted like the current page and sets side from the section: 3
	 * for section 1, 4 for sections 2 to 6, then 5 to 10 for sections 7 to 12.
	 */
	public void checkSide() {
		explan_image.setVisible(true);
		// Sections are treated as 1‑based, hence the minus one when indexing the arrays.
		explan_image.setColor(color[scroller.calculateCurrentSection() - 1]);
		explan_image.setDrawable(new TextureRegionDrawable(graphicAtlas
				.findRegion(text[scroller.calculateCurrentSection() - 1]
						+ "_sides")));
		switch (scroller.calculateCurrentSection()) {
		case 1:
			side = 3;
			break;
		case 2:
			side = 4;
			break;
		case 3:
			side = 4;
			break;
		case 4:
			side = 4;
			break;
		case 5:
			side = 4;
			break;
		case 6:
			side = 4;
			break;
		case 7:
			side = 5;
			break;
		case 8:
			side = 6;
			break;
		case 9:
			side = 7;
			break;
		case 10:
			side = 8;
			break;
		case 11:
			side = 9;
			break;
		case 12:
			side = 10;
			break;
		}
	}

	/**
	 * Same flow as checkSide but with "_vertices" regions and the vertice field; the per‑section
	 * numbers are identical.
	 */
	public void checkVertices() {
		explan_image.setVisible(true);
		explan_image.setColor(color[scroller.calculateCurrentSection() - 1]);
		explan_image.setDrawable(new TextureRegionDrawable(graphicAtlas
				.findRegion(text[scroller.calculateCurrentSection() - 1]
						+ "_vertices")));
		switch (scroller.calculateCurrentSection()) {
		case 1:
			vertice = 3;
			break;
		case 2:
			vertice = 4;
			break;
		case 3:
			vertice = 4;
			break;
		case 4:
			vertice = 4;
			break;
		case 5:
			vertice = 4;
			break;
		case 6:
			vertice = 4;
			break;
		case 7:
			vertice = 5;
			break;
		case 8:
			vertice = 6;
			break;
		case 9:
			vertice = 7;
			break;
		case 10:
			vertice = 8;
			break;
		case 11:
			vertice = 9;
			break;
		case 12:
			vertice = 10;
			break;
		}
	}

	/**
	 * Same flow again with "_angles" regions and the angles field, using the same section‑to‑count
	 * values.
	 */
	public void checkAngles() {
		explan_image.setVisible(true);
		explan_image.setColor(color[scroller.calculateCurrentSection() - 1]);
		explan_image.setDrawable(new TextureRegionDrawable(graphicAtlas
				.findRegion(text[scroller.calculateCurrentSection() - 1]
						+ "_angles")));
		switch (scroller.calculateCurrentSection()) {
		case 1:
			angles = 3;
			break;
		case 2:
			angles = 4;
			break;
		case 3:
			angles = 4;
			break;
		case 4:
			angles = 4;
			break;
		case 5:
			angles = 4;
			break;
		case 6:
			angles = 4;
			break;
		case 7:
			angles = 5;
			break;
		case 8:
			angles = 6;
			break;
		case 9:
			angles = 7;
			break;
		case 10:
			angles = 8;
			break;
		case 11:
			angles = 9;
			break;
		case 12:
			angles = 10;
			break;
		}
	}

	/**
	 * Sets the name label text and position for the current section; each section reads its own
	 * position keys except sections 8, 10, 11 and 12, which reuse the section 2 keys.
	 */
	public void checkName() {

		switch (scroller.calculateCurrentSection()) {
		case 1:
			name.setText("" + NAME[0].toUpperCase());
			name.setPosition(
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_x_1"),
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_y_1"));
			break;
		case 2:
			name.setText("" + NAME[1].toUpperCase());
			name.setPosition(
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_x_2"),
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_y_2"));
			break;
		case 3:
			name.setText("" + NAME[2].toUpperCase());
			name.setPosition(
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_x_3"),
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_y_3"));
			break;
		case 4:
			name.setText("" + NAME[3].toUpperCase());
			name.setPosition(
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_x_4"),
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_y_4"));
			break;
		case 5:
			name.setText("" + NAME[4].toUpperCase());
			name.setPosition(
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_x_5"),
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_y_5"));
			break;
		case 6:
			name.setText("" + NAME[5].toUpperCase());
			name.setPosition(
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_x_6"),
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_y_6"));
			break;
		case 7:
			name.setText("" + NAME[6].toUpperCase());
			name.setPosition(
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_x_7"),
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_y_7"));
			break;
		case 8:
			name.setText("" + NAME[7].toUpperCase());
			name.setPosition(
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_x_2"),
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_y_2"));
			break;
		case 9:
			name.setText("" + NAME[8].toUpperCase());
			name.setPosition(
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_x_9"),
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_y_9"));
			break;
		case 10:
			name.setText("" + NAME[9].toUpperCase());
			name.setPosition(
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_x_2"),
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_y_2"));
			break;
		case 11:
			name.setText("" + NAME[10].toUpperCase());
			name.setPosition(
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_x_2"),
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_y_2"));
			break;
		case 12:
			name.setText("" + NAME[11].toUpperCase());
			name.setPosition(
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_x_2"),
					game.getDimen("Identify_2_dimensional_shapes_Study", "label_name_y_2"));
			break;

		}
	}

}
