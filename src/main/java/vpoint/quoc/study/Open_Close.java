/*
 * Shows 21 shape images in a random order as swipeable pages and labels the current one as a
 * closed or an open shape. drawGroup shuffles 1..21 into number and builds one page per entry. The
 * label is then set for the first page, and EndMove sets it again after each swipe by reading
 * number at the current page.
 */
package vpoint.quoc.study;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import vpoint.quoc.Geometry1st.Geometry;
import vpoint.quoc.Geometry1st.ScrollLayer;

public class Open_Close extends Group {
    private Geometry game;
    private Label lb;
    /**
     * number[i] is the image number on page i+1. After drawGroup it holds each of 1..21 exactly
     * once.
     */
    private int[] number = new int[21];
    ScrollLayer scroller;

    private TextureAtlas uiAtlas;
    private Label.LabelStyle style;
    private TextureAtlas graphicAtlas;

    public Open_Close(Geometry game, TextureAtlas uiAtlas,
                    Label.LabelStyle style, TextureAtlas graphicAtlas) {

        this.game = game;
        this.uiAtlas = uiAtlas;
        this.style = style;
        this.graphicAtlas = graphicAtlas;
        drawGroup();
    }

    public void drawGroup() {
        // This pool holds 1..21. The shuffle removes one value per draw, so no number repeats.
        Array<Integer> arr = new Array<Integer>();
        int i;
        for (i=1;i<22;i++)
            arr.add(i);

        // The placeholder text is replaced before drawGroup returns.
        lb = new Label("xxxxxxxxxxxxxxxxxx", style);
        lb.setPosition(game.getDimen("Open_Close_Study","label_x"), game.getDimen("Open_Close_Study","label_y"));
        lb.setWrap(true);
        lb.setWidth(game.getDimen("Open_Close_Study","label_width_x"));
        addActor(lb);

        Group gr = new Group();
        gr.setSize(game.getDimen("Open_Close_Study","group_size_x"), game.getDimen("Open_Close_Study","group_size_y"));
        scroller = new ScrollLayer(gr, game.assumeWidth, game.assumeHeight, game.assumeWidth);
        addActor(scroller);
        ScrollLayer.onMoveListener l = new ScrollLayer.onMoveListener() {
            @Override
            public void StartMove() {
            }

            @Override
            public void EndMove(int CurrentPage, int PageCount) {
                // The 1-based section is turned into an index. For example, if section 4 holds
                // image 7, the text is the closed one, and if it holds 15, the open one.
                if (number[scroller.calculateCurrentSection()-1] > 0 && number[scroller.calculateCurrentSection()-1] < 10){
                    lb.setText("Closed shape has the same start point and an end point");
                } else{
                    lb.setText("Open shape has a different start point and an end point");
                }
            }
        };
        scroller.setListener(l);

        // shuffle the image numbers 1..21
        for (i=0;i<21; i++){
            // The random index runs from 0 to size-1 inclusive. The pool shrinks by one each pass,
            // from 21 down to 1.
            int x = arr.get(MathUtils.random(arr.size-1));
            number[i] = x;
            arr.removeValue(x, false);
        }
        for (i = 0; i < 21; i++) {
            Table tb = new Table();
            // The region name is built from the number. For example, 12 gives "open (12)".
            tb.add(new Image(graphicAtlas.findRegion("open (" + number[i] + ")"))).expandX();
            scroller.addWidget(tb);
        }
        // images 1..9 show closed shapes, the rest open ones
        if (number[scroller.calculateCurrentSection()-1] > 0 && number[scroller.calculateCurrentSection()-1] < 10){
            lb.setText("Closed shape has the same start point and an end point");
        } else{
            lb.setText("Open shape has a different start point and an end point");
        }
    }


}
