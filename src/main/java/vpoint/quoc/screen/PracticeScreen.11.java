package vpoint.quoc.screen;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import vpoint.quoc.practice.Symmetry;

public class PracticeScreen extends AbstractScreen {
	private Symmetry symmetry;

	class AlertExplanation extends Group {
		TextureAtlas graphicAtlas;

		Image bgExplanation;
		Group grExplan;

		// Builds the explanation panel for the symmetry question
		public void explanation11() {
			// StyleOfGroup 0 picks a numbered picture and honours symmetry.correct. Any other
			// value always shows the "has symmetry" text and takes the picture from NAME[0].
			if (symmetry.StyleOfGroup == 0) {
				// Only 0 takes the "no symmetry" text. Any other value shows the fold explanation.
				if (symmetry.correct == 0) {
					Label P11Label1 = new Label("You cannot fold this picture and have the two sides match exactly.", lbtext25);
					P11Label1.setPosition(getDimen("AlertExplanation_P11_label1_x"), getDimen("AlertExplanation_P11_label1_y"));
					P11Label1.setWrap(true);
					// Wrapping needs a width to break against. This keeps the text 50 pixels
					// narrower than the panel background.
					P11Label1.setWidth(bgExplanation.getWidth() - 50);
					grExplan.addActor(P11Label1);
					// Region name is prefix plus " (n)", e.g. getNumerImage() returning 3 gives
					// "khongdoixung (3)". TextureAtlas.findRegion returns null when no region has
					// that exact name.
					Image img = new Image(graphicAtlas.findRegion("khongdoixung (" + symmetry.getNumerImage() + ")"));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
					Label P11Label2 = new Label("This picture does not have symmetry.", lbtext25);
					P11Label2.setPosition(getDimen("AlertExplanation_P11_label2_x"), getDimen("AlertExplanation_P11_label2_y"));
					grExplan.addActor(P11Label2);
				} else {
					Label P11Label1 = new Label("Imagine folding this picture along the dotted line.", lbtext25);
					P11Label1.setPosition(getDimen("AlertExplanation_P11_label1_x"), getDimen("AlertExplanation_P11_label1_y"));
					P11Label1.setWrap(true);
					P11Label1.setWidth(bgExplanation.getWidth() - 50);
					grExplan.addActor(P11Label1);
					if (symmetry.getTYPE() == 0) {
						Image img = new Image(graphicAtlas.findRegion("doixungcheo1 (" + symmetry.getNumerImage() + ")"));
						img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
						grExplan.addActor(img);

						// Added after the numbered picture at the same position, so it draws on
						// top; scene2d draws children in the order they were added. Swapping these
						// two would hide this region under the picture.
						img = new Image(graphicAtlas.findRegion("doixungcheo1"));
						img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
						grExplan.addActor(img);
					} else if (symmetry.getTYPE() == 1) {
						Image img = new Image(graphicAtlas.findRegion("doixungcheo2 (" + symmetry.getNumerImage() + ")"));
						img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
						grExplan.addActor(img);

						img = new Image(graphicAtlas.findRegion("doixungcheo2"));
						img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
						grExplan.addActor(img);
					} else if (symmetry.getTYPE() == 2) {
						Image img = new Image(graphicAtlas.findRegion("doixungdoc (" + symmetry.getNumerImage() + ")"));
						img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
						grExplan.addActor(img);

						img = new Image(graphicAtlas.findRegion("doixungdoc"));
						img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
						grExplan.addActor(img);
					} else {
						Image img = new Image(graphicAtlas.findRegion("doixungngang (" + symmetry.getNumerImage() + ")"));
						img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
						grExplan.addActor(img);

						img = new Image(graphicAtlas.findRegion("doixungngang"));
						img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
						grExplan.addActor(img);
					}
					Label P11Label2 = new Label("The two sides will match exactly. This picture has symmetry.", lbtext25);
					P11Label2.setPosition(getDimen("AlertExplanation_P11_label2_x"), getDimen("AlertExplanation_P11_label2_y"));
					P11Label2.setWrap(true);
					P11Label2.setWidth(bgExplanation.getWidth() - 50);
					grExplan.addActor(P11Label2);
				}
			} else {
				Label P11Label1 = new Label("Imagine folding this picture along the dotted line.", lbtext25);
				P11Label1.setPosition(getDimen("AlertExplanation_P11_label1_x"), getDimen("AlertExplanation_P11_label1_y"));
				P11Label1.setWrap(true);
				P11Label1.setWidth(bgExplanation.getWidth() - 50);
				grExplan.addActor(P11Label1);
				if (symmetry.getTYPE() == 0) {
					Image img;
					// String concatenation turns NAME[0] into a region name whatever its type; a
					// null element becomes "null". NAME needs at least one element.
					img = new Image(graphicAtlas.findRegion("" + symmetry.NAME[0]));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
					img = new Image(graphicAtlas.findRegion("doixungcheo1"));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
				} else if (symmetry.getTYPE() == 1) {
					Image img;
					img = new Image(graphicAtlas.findRegion("" + symmetry.NAME[0]));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
					img = new Image(graphicAtlas.findRegion("doixungcheo2"));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
				} else if (symmetry.getTYPE() == 2) {
					Image img;
					img = new Image(graphicAtlas.findRegion("" + symmetry.NAME[0]));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
					img = new Image(graphicAtlas.findRegion("doixungdoc"));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
				} else {
					Image img;
					img = new Image(graphicAtlas.findRegion("" + symmetry.NAME[0]));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
					img = new Image(graphicAtlas.findRegion("doixungngang"));
					img.setPosition(getDimen("AlertExplanation_P11_image_x"), getDimen("AlertExplanation_P11_image_y"));
					grExplan.addActor(img);
				}
				Label P11Label2 = new Label("The two sides will match exactly. This picture has symmetry.", lbtext25);
				P11Label2.setPosition(getDimen("AlertExplanation_P11_label2_x"), getDimen("AlertExplanation_P11_label2_y"));
				P11Label2.setWrap(true);
				P11Label2.setWidth(bgExplanation.getWidth() - 50);
				grExplan.addActor(P11Label2);
			}
		}
	}

	private Label.LabelStyle lbtext25;
}
