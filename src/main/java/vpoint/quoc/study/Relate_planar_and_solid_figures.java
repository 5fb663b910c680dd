/*
 * Pairs four solid figures, shown as swipeable pages, with one planar image beside them. Each page
 * shows a TEXT region tinted from color. After every swipe, and once at build time, setImage swaps
 * image1 to the IMAGE entry at the same index and gives it the same tint. TEXT, IMAGE and color
 * are parallel arrays indexed by page, so they must keep the same length and order. IMAGE lists
 * "hinhtron" twice, so two solids share one planar region.
 */
package vpoint.quoc.study;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.Geometry1st.Geometry;
import vpoint.quoc.Geometry1st.ScrollLayer;

public class Relate_planar_and_solid_figures extends Group {
    private Geometry game;
    private Image dammay, muiten, image1;
    private String[] TEXT = {"Rectangular PrismWhite", "ConeWhite", "CubeWhite", "CylinderWhite"};
    private String[] IMAGE = {"hinhchunhat", "hinhtron", "hinhvuong", "hinhtron"};
    ScrollLayer scroller;
    private Color[] color = new Color[4];

    private TextureAtlas uiAtlas;
    private TextureAtlas graphicAtlas;

    public Relate_planar_and_solid_figures(Geometry game, TextureAtlas uiAtlas,
                                          TextureAtlas graphicAtlas) {
        this.game = game;
        this.uiAtlas = uiAtlas;
        this.graphicAtlas = graphicAtlas;
        drawGroup();
    }

    public void drawGroup() {
        dammay = new Image(uiAtlas.findRegion("may2"));
        // This centres the image horizontally. For example, with assumeWidth 800 and an image 200
        // wide, x is 300.
        dammay.setPosition((game.assumeWidth-dammay.getWidth())/2f,
                game.getDimen("Relate_planar_and_solid_figures_Study","image_dammay_y"));
        addActor(dammay);

        muiten = new Image(uiAtlas.findRegion("muiten2"));
        muiten.setPosition(game.getDimen("Relate_planar_and_solid_figures_Study","image_muiten_x"),
                game.getDimen("Relate_planar_and_solid_figures_Study","image_muiten_y"));
        addActor(muiten);

        // The region set here is replaced by setImage before drawGroup returns.
        image1 = new Image(graphicAtlas.findRegion("hinhtron"));
        image1.setPosition(game.getDimen("Relate_planar_and_solid_figures_Study","image_hinhtrace_x"),
                game.getDimen("Relate_planar_and_solid_figures_Study","image_hinhtrace_y"));
        addActor(image1);

        Group gr = new Group();
        gr.setSize(game.getDimen("Relate_planar_and_solid_figures_Study","group_size_x"),
                game.getDimen("Relate_planar_and_solid_figures_Study","group_size_y"));
        // The first argument is half of assumeWidth, where the other study groups in this package
        // pass the full width.
        scroller = new ScrollLayer(gr, game.assumeWidth/2f, game.assumeHeight, game.assumeWidth);
        addActor(scroller);
        ScrollLayer.onMoveListener l = new ScrollLayer.onMoveListener() {
            @Override
            public void StartMove() {
            }

            @Override
            public void EndMove(int CurrentPage, int PageCount) {
                setImage();
            }
        };
        scroller.setListener(l);
        randomColor();

        // The bound is fixed at 4, so it must match the lengths of TEXT, IMAGE and color.
        for (int i=0;i<4; i++){
            Table tb = new Table();
            final Image img = new Image(graphicAtlas.findRegion(""+TEXT[i]));
            img.setColor(color[i]);
            tb.add(img).width(game.getDimen("Relate_planar_and_solid_figures_Study","size_of_image_x"))
                    .height(game.getDimen("Relate_planar_and_solid_figures_Study","size_of_image_y"));
            scroller.addWidget(tb);
        }
        // This call shows the first page's planar image before any swipe. It needs randomColor to
        // have run already, since it reads color.
        setImage();
    }

    // shows the planar trace of the solid currently shown, in the same colour
    public void setImage(){
        // The 1-based section becomes an index. For example, section 2 picks IMAGE[1], "hinhtron",
        // and color[1].
        image1.setDrawable(new TextureRegionDrawable(graphicAtlas.findRegion(
                ""+IMAGE[scroller.calculateCurrentSection()-1])));
        image1.setColor(color[scroller.calculateCurrentSection()-1]);
    }

    public void randomColor(){
        // Each channel is an integer from 50 to 254 divided by 255, so it lies between about 0.196
        // and 0.996.
        for (int i=0;i<4;i++)
            color[i] = new Color(MathUtils.random(50, 254) / 255f,
                    MathUtils.random(50, 254) / 255f, MathUtils.random(50, 254) / 255f, 1f);
    }
}
