/*
 * Builds a study page that shows five solid figures as swipeable pages, each tinted with a random
 * colour, with a label naming the figure on screen and three buttons (edges, faces, vertices) that
 * place the `muiten` and `dinh` marker images over it. Scrolling drives everything through the
 * ScrollLayer listener: StartMove hides the markers and resets the buttons, and EndMove renames
 * the label and decides whether the vertices button is usable. The flags check1, check2 and check3
 * are shared by the click handlers, nomalbutton and checkdisable. A set flag makes its button's
 * click do nothing until nomalbutton clears it.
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

public class Identify_3_dimensional_figures extends Group {
    private Geometry game;
    private Image btnEdges, btnFaces, btnVertices, muiten, dammay, dinh;
    Label lb;
    /**
     * check1 guards edges, check2 vertices and check3 faces. A true value means the button is
     * already pressed or, for check2, disabled by checkdisable.
     */
    private boolean check1,check2,check3;
    /**
     * TEXT holds atlas region names and NAME holds label text. Both are indexed by page. They
     * must keep the same order and length, and the switch in the Vertices handler depends on this
     * order.
     */
    private String[] TEXT = {"Rectangular PrismWhite", "ConeWhite", "CubeWhite", "CylinderWhite", "PyramidWhite"};
    private String[] NAME = {"Rectangular Prism", "Cone", "Cube", "Cylinder", "Pyramid"};
    ScrollLayer scroller;
    /**
     * Holds one tint per TEXT entry. randomColor fills it before the page loop reads it, so its
     * length must equal TEXT's.
     */
    private Color[] color = new Color[5];

    private TextureAtlas uiAtlas;
    private Label.LabelStyle labelStyle;
    private TextureAtlas graphicAtlas;

    public Identify_3_dimensional_figures(Geometry game, TextureAtlas uiAtlas,
                                          Label.LabelStyle labelStyle, TextureAtlas graphicAtlas) {
        this.game = game;
        this.uiAtlas = uiAtlas;
        this.labelStyle = labelStyle;
        this.graphicAtlas = graphicAtlas;
        drawGroup();
    }

    public void drawGroup() {
        btnEdges = new Image(uiAtlas.findRegion("btn_edges_normal"));
        btnEdges.setPosition(game.getDimen("Identify_3_dimensional_figures_Study","btn_Edges_x"),
                game.getDimen("Identify_3_dimensional_figures_Study","btn_Edges_y"));
        addActor(btnEdges);

        btnFaces = new Image(uiAtlas.findRegion("btn_faces_normal"));
        btnFaces.setPosition(game.getDimen("Identify_3_dimensional_figures_Study","btn_Faces_x"),
                game.getDimen("Identify_3_dimensional_figures_Study","btn_Faces_y"));
        addActor(btnFaces);

        btnVertices = new Image(uiAtlas.findRegion("btn_vertices_normal"));
        btnVertices.setPosition(game.getDimen("Identify_3_dimensional_figures_Study","btn_Vertices_x"),
                game.getDimen("Identify_3_dimensional_figures_Study","btn_Vertices_y"));
        addActor(btnVertices);

        dammay = new Image(uiAtlas.findRegion("icon_dammay"));
        dammay.setPosition(game.getDimen("Identify_3_dimensional_figures_Study","image_dammay_x"),
                game.getDimen("Identify_3_dimensional_figures_Study","image_dammay_y"));
        addActor(dammay);

        // The starting text equals NAME[0] because EndMove has not run yet when the first page is
        // shown.
        lb = new Label("Rectangular Prism", labelStyle);
        lb.setPosition(game.getDimen("Identify_3_dimensional_figures_Study","label_x"),
                game.getDimen("Identify_3_dimensional_figures_Study","label_y"));
        lb.setAlignment(Align.center);
        addActor(lb);

        Group gr = new Group();
        // The size is read from the Open_Close_Study keys, so changing those values also resizes
        // this scroller.
        gr.setSize(game.getDimen("Open_Close_Study","group_size_x"), game.getDimen("Open_Close_Study","group_size_y"));
        scroller = new ScrollLayer(gr, game.assumeWidth, game.assumeHeight, game.assumeWidth);
        addActor(scroller);
        ScrollLayer.onMoveListener l = new ScrollLayer.onMoveListener() {
            @Override
            public void StartMove() {
                dinh.setVisible(false);
                muiten.setVisible(false);
                nomalbutton();
                checkdisable();
            }

            @Override
            public void EndMove(int CurrentPage, int PageCount) {
                // The code treats calculateCurrentSection as 1-based, so 1 is subtracted to index
                // NAME.
                lb.setText(""+NAME[scroller.calculateCurrentSection()-1]);
                // This re-applies the vertices rule for the page just reached.
                checkdisable();
            }
        };
        scroller.setListener(l);
        randomColor();

        // Each page is a Table holding one image, in TEXT order. For example, page 1 uses region
        // "Rectangular PrismWhite" tinted with color[0].
        for (int i=0;i<TEXT.length; i++){
            Table tb = new Table();
            final Image img = new Image(graphicAtlas.findRegion(""+TEXT[i]));
            // The tint is multiplied into the region's pixels, so a white region takes on exactly
            // the random colour.
            img.setColor(color[i]);
            tb.add(img).width(game.getDimen("Identify_3_dimensional_figures_Study","size_of_image_x"))
                    .height(game.getDimen("Identify_3_dimensional_figures_Study","size_of_image_y"));
            scroller.addWidget(tb);
        }

        // hit returns null, so this image never takes touches and swipes and clicks reach the
        // actors beneath it even though it is added later and drawn on top.
        muiten = new Image(uiAtlas.findRegion("muiten1")){
            @Override
            public Actor hit(float x, float y, boolean touchable) {
                return null;
            }
        };
        // This is only the starting spot. Each button press moves `muiten` again.
        muiten.setPosition(game.getDimen("Identify_3_dimensional_figures_Study","image_muiten_edges_x"),
                game.getDimen("Identify_3_dimensional_figures_Study","image_muiten_edges_y"));
        muiten.setVisible(false);
        addActor(muiten);

        // Like `muiten`, this image ignores touches through hit returning null.
        dinh = new Image (uiAtlas.findRegion("goc")){
            @Override
            public Actor hit(float x, float y, boolean touchable) {
                return null;
            }
        };
        dinh.setVisible(false);
        dinh.setPosition(game.getDimen("Identify_3_dimensional_figures_Study","dinh_1_x"),
                game.getDimen("Identify_3_dimensional_figures_Study","dinh_1_y"));
        addActor(dinh);

        // On a first click this plays the sound, resets every button, then marks edges pressed and
        // shows `muiten` at the edges position. Later clicks do nothing while check1 stays true.
        btnEdges.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if (!check1){
                    game.sound.button.play();
                    nomalbutton();
                    // The pressed drawable must be set after nomalbutton, which would otherwise
                    // put the normal drawable back.
                    btnEdges.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_edges_pressed")));
                    muiten.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("muiten1")));
                    muiten.setVisible(true);
                    muiten.setPosition(game.getDimen("Identify_3_dimensional_figures_Study","image_muiten_edges_x"),
                            game.getDimen("Identify_3_dimensional_figures_Study","image_muiten_edges_y"));
                    check1 = true;
                }
            }
        });
        // This handler follows the same steps as the edges one, but it uses check3 and the faces
        // position.
        btnFaces.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if(!check3){
                    game.sound.button.play();
                    nomalbutton();
                    btnFaces.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_faces_pressed")));
                    muiten.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("muiten1")));
                    muiten.setVisible(true);
                    muiten.setPosition(game.getDimen("Identify_3_dimensional_figures_Study","image_muiten_faces_x"),
                            game.getDimen("Identify_3_dimensional_figures_Study","image_muiten_faces_y"));
                    check3 = true;
                }
            }
        });
        // This handler uses the `muiten2` drawable and also shows `dinh`, positioned per page. On
        // index 3, checkdisable has already set check2, so the click is ignored there.
        btnVertices.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if(!check2){
                    game.sound.button.play();
                    nomalbutton();
                    btnVertices.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_vertices_pressed")));
                    muiten.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("muiten2")));
                    muiten.setVisible(true);
                    dinh.setVisible(true);
                    // place the vertex marker on the figure currently shown
                    switch (scroller.calculateCurrentSection()-1){
                        case 0:
                            dinh.setPosition(game.getDimen("Identify_3_dimensional_figures_Study","dinh_1_x"),
                                    game.getDimen("Identify_3_dimensional_figures_Study","dinh_1_y"));
                            muiten.setPosition(game.getDimen("Identify_3_dimensional_figures_Study","image_muiten_dinh1_x"),
                                    game.getDimen("Identify_3_dimensional_figures_Study","image_muiten_dinh1_y"));
                            break;
                        case 1:
                            dinh.setPosition(game.getDimen("Identify_3_dimensional_figures_Study","dinh_2_x"),
                                    game.getDimen("Identify_3_dimensional_figures_Study","dinh_2_y"));
                            muiten.setPosition(game.getDimen("Identify_3_dimensional_figures_Study","image_muiten_dinh2_x"),
                                    game.getDimen("Identify_3_dimensional_figures_Study","image_muiten_dinh2_y"));
                            break;
                        case 2:
                            dinh.setPosition(game.getDimen("Identify_3_dimensional_figures_Study","dinh_3_x"),
                                    game.getDimen("Identify_3_dimensional_figures_Study","dinh_3_y"));
                            muiten.setPosition(game.getDimen("Identify_3_dimensional_figures_Study","image_muiten_dinh3_x"),
                                    game.getDimen("Identify_3_dimensional_figures_Study","image_muiten_dinh3_y"));
                            break;
                        case 3:
                            dinh.setVisible(false);
                            muiten.setVisible(false);
                            break;
                        case 4:
                            dinh.setPosition(game.getDimen("Identify_3_dimensional_figures_Study","dinh_5_x"),
                                    game.getDimen("Identify_3_dimensional_figures_Study","dinh_5_y"));
                            muiten.setPosition(game.getDimen("Identify_3_dimensional_figures_Study","image_muiten_dinh5_x"),
                                    game.getDimen("Identify_3_dimensional_figures_Study","image_muiten_dinh5_y"));
                            break;
                        default:
                            break;
                    }
                    check2 = true;
                }
            }
        });
    }

    /**
     * This clears all three flags, restores every normal drawable and hides `dinh`. It leaves
     * `muiten` to the caller, which either hides it or moves it.
     */
    public void nomalbutton(){
        dinh.setVisible(false);
        check1=false;
        check2=false;
        check3=false;
        btnEdges.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_edges_normal")));
        btnFaces.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_faces_normal")));
        btnVertices.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_vertices_normal")));
        // This must run after the flags are cleared, or the vertices button would look and act
        // enabled on index 3 after a reset.
        checkdisable();
    }

    /**
     * Each channel is an integer from 50 to 254 divided by 255. For example, 50 gives about 0.196
     * and 254 about 0.996, so no tint is near black.
     */
    public void randomColor(){
        for (int i=0;i<TEXT.length;i++)
            color[i] = new Color(MathUtils.random(50, 254) / 255f,
                    MathUtils.random(50, 254) / 255f, MathUtils.random(50, 254) / 255f, 1f);
    }

    // the cylinder (section 3) has no vertices, so the vertices button is disabled there
    public void checkdisable(){
        // Page 4 (index 3) is the cylinder in TEXT and NAME.
        if(scroller.calculateCurrentSection()-1 ==3){
            // With check2 set, the vertices click handler skips its body, so the button cannot be
            // pressed.
            check2=true;
            btnVertices.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_vertices_disable")));
        }
        else{
            // On every other page this also clears a pressed vertices state, because check2 is
            // reset and the normal drawable replaces the pressed one.
            check2=false;
            btnVertices.setDrawable(new TextureRegionDrawable(uiAtlas.findRegion("btn_vertices_normal")));
        }
    }
}
