package vpoint.quoc.screen;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class PracticeScreen extends AbstractScreen {
	private int mScreen = 1;
	private MyStage stage = new MyStage();
	
	/**
	 * Overlay that shows a randomly chosen praise image, then moves on to the next question.
	 */
	class AlertCorrect extends Group {
		int styleCorrect;  // Số lượng là 13
		TextureAtlas uiAtlas;
		Image bgSetting;
		
		public AlertCorrect(TextureAtlas uiAtlas) {
			this.uiAtlas = uiAtlas;
			
			// The group matches the stage size so the fill-parent shadow covers the whole screen
			// behind the alert.
			setSize(stage.getWidth(), stage.getHeight());
			
			Image shadow = new Image(uiAtlas.findRegion("Bg-alert"));
			shadow.setFillParent(true);
			addActor(shadow);
			
			bgSetting = new Image(uiAtlas.findRegion("bg-correct"));
			// Centre on the stage. For example, a stage 800 wide and an image 400 wide gives x =
			// 200.
			bgSetting.setPosition((stage.getWidth() - bgSetting.getWidth()) / 2, (stage.getHeight() - bgSetting.getHeight()) / 2);
			addActor(bgSetting);
			
		}
		
		public void show() {
			
			setVisible(true);
			game.sound.correct.play();
			randomStyle();
			switch (styleCorrect) {
			case 1:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_awesome!")));
				break;
			case 2:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_brilliant!")));
				break;
			case 3:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_correct!")));
				break;
			case 4:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_excellent!")));
				break;
			case 5:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_fantastic!")));
				break;
			case 6:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_goodwork!")));
				break;
			case 7:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_greatjob!")));
				break;
			case 8:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_keepitup!")));
				break;
			case 9:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_terrific!")));
				break;
			case 10:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_that'sright!")));
				break;
			case 11:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_welldone!")));
				break;
			case 12:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_wonderful!")));
				break;
			case 13:
				bgSetting.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("bg_alert_yougotit!")));
				break;
			}
						
			// Reset alpha to 0 before fading in. After the first show the image stays opaque, so
			// fadeIn would otherwise finish at once with no visible fade.
			bgSetting.getColor().a = 0;
			// Hiện dần xong thì ẩn thông báo và sang câu hỏi mới
			bgSetting.addAction(Actions.sequence(Actions.fadeIn(0.5f), new Action() {
				
				// Returning true ends this action after a single call, so the alert hides and
				// newQuestion() runs once, right after the 0.5 s fade.
				@Override
				public boolean act(float delta) {
					setVisible(false);
					newQuestion();
					return true;
				}
			}));
		}

		public void randomStyle() {
			// MathUtils.random(int, int) includes both ends, so this yields 1 to 13, one value per
			// case in show(). Widening the range without adding cases leaves the previous picture
			// showing.
			styleCorrect = MathUtils.random(1, 13);			
		}
	} 
	
	
	class AlertExplanation extends Group {
		TextureAtlas uiAtlas;
		TextureAtlas bgAtlas;
		TextureAtlas graphicAtlas;
		Image bgExplanation;
		Group grExplan;
		
		public AlertExplanation (TextureAtlas uiAtlas, TextureAtlas bgAtlas, TextureAtlas graphicAtlas) {
			this.uiAtlas = uiAtlas;
			this.bgAtlas = bgAtlas;
			this.graphicAtlas = graphicAtlas;
			
			setSize(stage.getWidth(), stage.getHeight());
			
			TextureRegionDrawable DoneOK = new TextureRegionDrawable(uiAtlas.findRegion("button-done"));
			
			Image shadow = new Image(uiAtlas.findRegion("Bg-alert"));
			shadow.setFillParent(true);
			addActor(shadow);
			bgExplanation = new Image(bgAtlas.findRegion("bg-alert-explanation"));
			bgExplanation.setPosition((stage.getWidth() - bgExplanation.getWidth()) / 2, (stage.getHeight() - bgExplanation.getHeight()) / 2);
			addActor(bgExplanation);
			
			// Up and down use the same drawable, so pressing shows no visual change.
			Button btnDone = new Button(DoneOK, DoneOK);
			btnDone.setPosition(getDimen("AlertExplanation_btn_done_x"), getDimen("AlertExplanation_btn_done_y"));
			addActor(btnDone);


			grExplan = new Group();
			addActor(grExplan);
			
			btnDone.addListener(new ClickListener() {
				
				@Override
				public void clicked(InputEvent event, float x, float y) {
					
					super.clicked(event, x, y);
					
					game.sound.button.play();
					setVisible(false);
					newQuestion();
				}
				
			});
		}
				

		public void show() {
			
			setVisible(true);
			
			// Remove the previous explanation's actors first, or each show() stacks new ones on
			// top of the old.
			grExplan.clear();
			
			// An mScreen outside 1 to 12 matches no case and leaves the explanation area empty.
			switch (mScreen) {
			case 1:
				explanation1();
				break;
			case 2:
				explanation2();
				break;
			case 3:
				explanation3();
				break;
			case 4:
				explanation4();
				break;
			case 5:
				explanation5();
				break;
			case 6:
				explanation6();
				break;
			case 7:
				explanation7();
				break;
			case 8:
				explanation8();
				break;
			case 9:
				explanation9();
				break;
			case 10:
				explanation10();
				break;
			case 11:
				explanation11();
				break;
			case 12:
				explanation12();
				break;
			
			}
		}
		
	}
}
