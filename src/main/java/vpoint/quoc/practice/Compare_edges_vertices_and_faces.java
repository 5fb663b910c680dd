/*
 * Builds one random practice question that compares two solid figures. The question asks which
 * figure has fewer or more vertices, edges or faces, shows two tinted figure images, and offers a
 * tick box for each. drawGroup rebuilds everything: it picks the question kind, then randomImage
 * picks two figure names whose compared counts differ, and the images are looked up by those
 * names. Clicking a tick box or its image selects that side, which callers read through getCheck
 * and getNumberCheck. The check*, checkNAME and getEXPLANATION methods map a figure name to its
 * counts, display name and explanation key.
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

import vpoint.quoc.Geometry1st.Geometry;

public class Compare_edges_vertices_and_faces extends Group {
	private Geometry mGame;

	/**
	 * Set from 0 to 5: 0 to 2 ask for fewer and 3 to 5 for more, and the pairs 0/3, 1/4 and 2/5
	 * compare vertices, edges and faces.
	 */
	public int styleofGroup;
	private TextureRegionDrawable iCheck, iUncheck;
	private Image img1, img2, btnCheck1, btnCheck2;

	/**
	 * Each holds the last result of checkfaces, checkvertices or checkedges, and is returned again
	 * for a name those methods do not list.
	 */
	public int somat, sodinh, socanh;
	public Color color1, color2;
	public String IMAGE1 = null, IMAGE2 = null, NAME, EXPLANATION;

	/**
	 * Becomes true on the first click of either side and goes back to false only when drawGroup
	 * runs.
	 */
	private Boolean check = false;
	private int mNumberCheck;

	public Compare_edges_vertices_and_faces(Geometry game,
			Label.LabelStyle labelStyle, TextureAtlas uiAtlas,
			TextureAtlas graphicAtlas) {
		this.mGame = game;
		// These three fields must be set before drawGroup, because drawGroup reads them at once.
		this.style = labelStyle;
		this.uiAtlas = uiAtlas;
		this.graphicAtlas = graphicAtlas;
		drawGroup();
	}

	public void drawGroup() {
		// Removes the previous question's actors, so drawGroup can be called again for a fresh
		// question. It resets check but not mNumberCheck.
		clear();
		check = false;

		iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
		iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));

		Label lb = new Label("xxxxxxx", style);
		lb.setPosition(mGame.getDimen(
				"Compare_edges_vertices_and_faces_Practice", "label_x"),
				mGame.getDimen(
						"Compare_edges_vertices_and_faces_Practice", "label_y"));
		lb.setWidth(mGame.getDimen(
				"Compare_edges_vertices_and_faces_Practice", "label_width"));
		lb.setWrap(true);
		addActor(lb);

		// Both bounds are inclusive, giving six question kinds. This must be chosen before
		// randomImage, because which figures it removes depends on the kind.
		styleofGroup = MathUtils.random(0, 5);
		if (styleofGroup == 0)
			lb.setText("Which figure has fewer vertices?");
		else if (styleofGroup == 1)
			lb.setText("Which figure has fewer edges?");
		else if (styleofGroup == 2)
			lb.setText("Which figure has fewer faces?");
		else if (styleofGroup == 3)
			lb.setText("Which figure has more vertices?");
		else if (styleofGroup == 4)
			lb.setText("Which figure has more edges?");
		else
			lb.setText("Which figure has more faces?");

		randomImage();

		btnCheck1 = new Image(iUncheck);
		btnCheck1.setPosition(mGame.getDimen(
				"Compare_edges_vertices_and_faces_Practice", "btn_check_1_x"),
				mGame.getDimen("Compare_edges_vertices_and_faces_Practice",
						"btn_check_1_y"));
		addActor(btnCheck1);

		btnCheck2 = new Image(iUncheck);
		btnCheck2.setPosition(mGame.getDimen(
				"Compare_edges_vertices_and_faces_Practice", "btn_check_2_x"),
				mGame.getDimen("Compare_edges_vertices_and_faces_Practice",
						"btn_check_2_y"));
		addActor(btnCheck2);

		// The names used here are the region names that randomImage just assigned.
		img1 = new Image(graphicAtlas.findRegion("" + IMAGE1));
		img1.setPosition(mGame.getDimen(
				"Compare_edges_vertices_and_faces_Practice", "image_1_x"),
				mGame.getDimen("Compare_edges_vertices_and_faces_Practice",
						"image_1_y"));
		color1 = randomColor();
		img1.setColor(color1);
		addActor(img1);

		img2 = new Image(graphicAtlas.findRegion("" + IMAGE2));
		img2.setPosition(mGame.getDimen(
				"Compare_edges_vertices_and_faces_Practice", "image_2_x"),
				mGame.getDimen("Compare_edges_vertices_and_faces_Practice",
						"image_2_y"));
		color2 = randomColor();
		img2.setColor(color2);
		addActor(img2);

		// The tick box and the image on the same side act alike: each marks its own box, clears
		// the other box and records 1 or 2, so only one side is ever selected.
		btnCheck1.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				check = true;
				mGame.sound.button.play();
				btnCheck2.setDrawable(iUncheck);
				btnCheck1.setDrawable(iCheck);
				mNumberCheck = 1;
			}

		});
		img1.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				check = true;
				mGame.sound.button.play();
				btnCheck2.setDrawable(iUncheck);
				btnCheck1.setDrawable(iCheck);
				mNumberCheck = 1;
			}

		});
		btnCheck2.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				check = true;
				mGame.sound.button.play();
				btnCheck1.setDrawable(iUncheck);
				btnCheck2.setDrawable(iCheck);
				mNumberCheck = 2;
			}

		});
		img2.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				check = true;
				mGame.sound.button.play();
				btnCheck1.setDrawable(iUncheck);
				btnCheck2.setDrawable(iCheck);
				mNumberCheck = 2;
			}

		});
	}

	/**
	 * Picks two figure numbers from 1 to 6 without putting back the first, and maps each to an
	 * atlas region name in IMAGE1 and IMAGE2.
	 */
	public void randomImage() {
		Array<Integer> arr = new Array<Integer>();

		for (int i = 1; i < 7; i++) {
			arr.add(i);
		}
		{
			// random(n) is inclusive, so the index runs from 0 to size - 1.
			int x1 = arr.get(MathUtils.random(arr.size - 1));

			if (x1 == 1) {
				IMAGE1 = "cube ()";
			} else if (x1 == 2) {
				IMAGE1 = "hinh3";
			} else if (x1 == 3) {
				IMAGE1 = "hinh4";

			} else if (x1 == 4) {
				IMAGE1 = "hinh5";

			} else if (x1 == 5) {
				IMAGE1 = "hinh lap";
			} else {
				IMAGE1 = "rectangular ()";
			}

			// drop every figure whose compared count equals the first one
			if (styleofGroup == 0 || styleofGroup == 3) {
				if (x1 == 1 || x1 == 6) {
					arr.removeValue(1, false);
					arr.removeValue(6, false);
				} else
					arr.removeValue(x1, false);
			} else if (styleofGroup == 1 || styleofGroup == 4) {
				if (x1 == 1 || x1 == 6) {
					arr.removeValue(1, false);
					arr.removeValue(6, false);
				} else
					arr.removeValue(x1, false);
			} else if (styleofGroup == 2 || styleofGroup == 5) {
				// Faces also tie between 3 and 4 (both 5). For example, if x1 is 3, then 3 and 4
				// are removed, which leaves 1, 2, 5 and 6 with 6, 7, 10 and 6 faces, none of them
				// 5.
				if (x1 == 1 || x1 == 6) {
					arr.removeValue(1, false);
					arr.removeValue(6, false);
				} else if (x1 == 3 || x1 == 4) {
					arr.removeValue(3, false);
					arr.removeValue(4, false);
				} else
					arr.removeValue(x1, false);
			}

			// Four or five numbers remain, so the second figure always differs from the first in
			// the compared count, and the question has exactly one right answer.
			int x2 = arr.get(MathUtils.random(arr.size - 1));

			if (x2 == 1) {
				IMAGE2 = "cube ()";
			} else if (x2 == 2) {
				IMAGE2 = "hinh3";
			} else if (x2 == 3) {
				IMAGE2 = "hinh4";
			} else if (x2 == 4) {
				IMAGE2 = "hinh5";
			} else if (x2 == 5) {
				IMAGE2 = "hinh lap";
			} else {
				IMAGE2 = "rectangular ()";
			}
		}
	}

	/**
	 * Like checkvertices and checkfaces, this stores its result in a public field and returns it.
	 * For example, "hinh lap" gives 24 here, 16 vertices and 10 faces.
	 */
	public int checkedges(String name) {
		if (name.equals("cube ()")) {
			socanh = 12;
		} else if (name.equals("hinh3")) {
			socanh = 15;
		} else if (name.equals("hinh4")) {
			socanh = 8;
		} else if (name.equals("hinh5")) {
			socanh = 9;
		} else if (name.equals("hinh lap")) {
			socanh = 24;
		} else if (name.equals("rectangular ()")) {
			socanh = 12;
		}
		return socanh;
	}

	public int checkvertices(String name) {
		if (name.equals("cube ()")) {
			sodinh = 8;
		} else if (name.equals("hinh3")) {
			sodinh = 10;
		} else if (name.equals("hinh4")) {
			sodinh = 5;
		} else if (name.equals("hinh5")) {
			sodinh = 6;
		} else if (name.equals("hinh lap")) {
			sodinh = 16;
		} else if (name.equals("rectangular ()")) {
			sodinh = 8;
		}
		return sodinh;
	}

	public int checkfaces(String name) {
		if (name.equals("cube ()")) {
			somat = 6;
		} else if (name.equals("hinh3")) {
			somat = 7;
		} else if (name.equals("hinh4")) {
			somat = 5;
		} else if (name.equals("hinh5")) {
			somat = 5;
		} else if (name.equals("hinh lap")) {
			somat = 10;
		} else if (name.equals("rectangular ()")) {
			somat = 6;
		}
		return somat;
	}

	/**
	 * The key suffix follows styleofGroup: "ver" for 0 or 3, "sides" for 1 or 4, and "face" for
	 * any other value. For example, "hinh4" with kind 5 gives "hinh4 face".
	 */
	public String getEXPLANATION(String name) {
		if (name.equals("cube ()")) {
			if (styleofGroup == 0 || styleofGroup == 3) {
				EXPLANATION = "cube ver";
			} else if (styleofGroup == 1 || styleofGroup == 4) {
				EXPLANATION = "cube sides";
			} else
				EXPLANATION = "cube face";
		} else if (name.equals("hinh3")) {
			if (styleofGroup == 0 || styleofGroup == 3) {
				EXPLANATION = "hinh3 ver";
			} else if (styleofGroup == 1 || styleofGroup == 4) {
				EXPLANATION = "hinh3 sides";
			} else
				EXPLANATION = "hinh3 face";
		} else if (name.equals("hinh4")) {
			if (styleofGroup == 0 || styleofGroup == 3) {
				EXPLANATION = "hinh4 ver";
			} else if (styleofGroup == 1 || styleofGroup == 4) {
				EXPLANATION = "hinh4 sides";
			} else
				EXPLANATION = "hinh4 face";
		} else if (name.equals("hinh5")) {
			if (styleofGroup == 0 || styleofGroup == 3) {
				EXPLANATION = "hinh5 ver";
			} else if (styleofGroup == 1 || styleofGroup == 4) {
				EXPLANATION = "hinh5 sides";
			} else
				EXPLANATION = "hinh5 face";
		} else if (name.equals("hinh lap")) {
			if (styleofGroup == 0 || styleofGroup == 3) {
				EXPLANATION = "hinh lap ver";
			} else if (styleofGroup == 1 || styleofGroup == 4) {
				EXPLANATION = "hinh lap sides";
			} else
				EXPLANATION = "hinh lap face";
		} else if (name.equals("rectangular ()")) {
			if (styleofGroup == 0 || styleofGroup == 3) {
				EXPLANATION = "rectangular ver";
			} else if (styleofGroup == 1 || styleofGroup == 4) {
				EXPLANATION = "rectangular sides";
			} else
				EXPLANATION = "rectangular face";
		}
		return EXPLANATION;
	}

	public String checkNAME(String name) {
		if (name.equals("cube ()")) {
			NAME = "cube";
		} else if (name.equals("hinh3")) {
			NAME = "pentangular prism";
		} else if (name.equals("hinh4")) {
			NAME = "pyramid";
		} else if (name.equals("hinh5")) {
			NAME = "triangular prism";
		} else if (name.equals("hinh lap")) {
			NAME = "octangular prism";
		} else if (name.equals("rectangular ()")) {
			NAME = "rectangular prism";
		}
		return NAME;
	}

	/**
	 * Each channel is random(1, 255) / 255, so it lies between about 0.004 and 1 and is never 0.
	 * For example, 128 gives about 0.502. Alpha stays at 1, so the image is tinted but stays
	 * opaque.
	 */
	public Color randomColor() {
		return new Color(MathUtils.random(1, 255) / 255f,
				MathUtils.random(1, 255) / 255f, MathUtils.random(1, 255)
						/ 255f, 1f);
	}

	public boolean getCheck() {
		return check;
	}

	/**
	 * Holds 1 or 2 for the side last clicked. It is only meaningful while getCheck returns true.
	 */
	public int getNumberCheck() {
		return mNumberCheck;
	}

	private TextureAtlas uiAtlas;
	private TextureAtlas graphicAtlas;
	private Label.LabelStyle style;
}
