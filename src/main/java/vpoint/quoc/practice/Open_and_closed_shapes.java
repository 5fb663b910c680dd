/*
 * Builds one open-or-closed practice question as a scene2d group: a prompt, a randomly picked
 * figure, two tick boxes and their "Open" and "Closed" labels, all placed from dimensions looked
 * up in the game's dimension table. The constructor stores the style and atlases, then calls
 * drawGroup. drawGroup can be called again to clear the group and pose a new question. Clicks on a
 * box or its label update the shared fields mCheck and mNumberCheck. The three getters let the
 * owner read the chosen answer and the shown figure number.
 */
package vpoint.quoc.practice;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.Geometry1st.Geometry;

public class Open_and_closed_shapes extends Group {
    private int mNumberCheck;      // Chon nao (Open hoac Close)
    private boolean mCheck;         // Kiem tra co chon chua  | True = check | False = Chua check
    private int mNumberImage;  // So hieu cua hinh de check vs mNumberCheck

    private Geometry mGame;
    private TextureRegionDrawable iCheck,iUncheck;
    private Image btnCheck1,btnCheck2;
    private TextureAtlas uiAtlas, graphicAtlas;
    private Label.LabelStyle style;

    public Open_and_closed_shapes(Geometry game, Label.LabelStyle style, TextureAtlas uiAtlas, TextureAtlas graphicAtlas) {
        mGame = game;

        this.style = style;
        this.uiAtlas = uiAtlas;
        this.graphicAtlas = graphicAtlas;

        drawGroup();
    }

    /**
     * Rebuilds every actor from scratch. clear() first removes the previous question's actors and
     * their listeners, so repeated calls do not stack old boxes under new ones.
     */
    public void drawGroup(){
        clear();

        // Only mCheck is reset here. mNumberCheck keeps the last round's choice until a new click,
        // so it means something only while getCheck() returns true.
        mCheck = false;
        // MathUtils.random(int,int) includes both ends, so the figure number is one of 1 to 21 and
        // the lookup below uses regions "open (1)" through "open (21)".
        mNumberImage = MathUtils.random(1,21);

        Label lb = new Label("Is this shape open or closed?", style);
        lb.setPosition(mGame.getDimen("Open_and_closed_shapes_Practice", "label_text_x"),
                       mGame.getDimen("Open_and_closed_shapes_Practice", "label_text_y"));
        addActor(lb);

        // "tick-box2" is shown for the selected box and "tick-box1" for the unselected one; both
        // drawables are shared by the two boxes.
        iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
        iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));

        Image img = new Image(graphicAtlas.findRegion("open (" +mNumberImage+ ")"));
        img.setPosition(mGame.getDimen("Open_and_closed_shapes_Practice", "image_x"),
                        mGame.getDimen("Open_and_closed_shapes_Practice", "image_y"));
        addActor(img);

        btnCheck1 = new Image(iUncheck);
        btnCheck1.setPosition(mGame.getDimen("Open_and_closed_shapes_Practice", "btn_1_x"),
                              mGame.getDimen("Open_and_closed_shapes_Practice", "btn_1_y"));
        addActor(btnCheck1);

        btnCheck2 = new Image(iUncheck);
        btnCheck2.setPosition(mGame.getDimen("Open_and_closed_shapes_Practice", "btn_2_x"),
                              mGame.getDimen("Open_and_closed_shapes_Practice", "btn_2_y"));
        addActor(btnCheck2);

        Label label1 = new Label("Open", style);
        label1.setPosition(mGame.getDimen("Open_and_closed_shapes_Practice", "label_1_x"),
                           mGame.getDimen("Open_and_closed_shapes_Practice", "label_1_y"));
        addActor(label1);

        Label label2 = new Label("Closed", style);
        label2.setPosition(mGame.getDimen("Open_and_closed_shapes_Practice", "label_2_x"),
                           mGame.getDimen("Open_and_closed_shapes_Practice", "label_2_y"));
        addActor(label2);

        // Clicking box 1 or the "Open" label runs the same steps: play the button sound, show box
        // 1 ticked and box 2 unticked so at most one is ticked, and record choice 1.
        btnCheck1.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                mGame.sound.button.play();

                btnCheck1.setDrawable(iCheck);
                btnCheck2.setDrawable(iUncheck);

                mCheck = true;
                mNumberCheck = 1;
            }
        });

        // Box 2 and the "Closed" label mirror this, ticking box 2 and recording choice 2.
        btnCheck2.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                mGame.sound.button.play();

                btnCheck1.setDrawable(iUncheck);
                btnCheck2.setDrawable(iCheck);

                mCheck = true;
                mNumberCheck = 2;
            }
        });

        // The label repeats the box listener so tapping the word works the same as tapping the
        // box.
        label1.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                mGame.sound.button.play();

                btnCheck1.setDrawable(iCheck);
                btnCheck2.setDrawable(iUncheck);

                mCheck = true;
                mNumberCheck = 1;
            }
        });

        label2.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                mGame.sound.button.play();

                btnCheck1.setDrawable(iUncheck);
                btnCheck2.setDrawable(iCheck);

                mCheck = true;
                mNumberCheck = 2;
            }
        });
    }

    // Chon 1 hay 2
    public int getNumberCheck(){
        return mNumberCheck;
    }

    // Lay so hinh
    public int getNumbeImage(){
        // Holds the 1 to 21 figure number picked by the latest drawGroup call, which also chose
        // the "open (n)" region shown.
        return mNumberImage;
    }

    // Kiem tra co check chua
    public boolean getCheck(){
        return mCheck;
    }
}
