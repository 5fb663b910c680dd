/*
 * Builds one symmetry review question inside a scene2d Group, placing a prompt, pictures and tick
 * boxes at positions read from the game's "Symmetry_Practice" dimension table. group1 shows one
 * picture with Yes and No boxes and calls randomG1 to choose its texture. group2 shows three
 * pictures with one box each and calls PositionImage to arrange them. Each entry point clears the
 * group first, so calling either one again replaces the earlier question instead of stacking onto
 * it. Both finish by putting a wrong icon on the given answer's box and a tick on the expected
 * box.
 */
package vpoint.quoc.review;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import vpoint.quoc.Geometry1st.Geometry;

public class Symmetry extends Group{
  private Geometry mGame;
  private Label.LabelStyle style;
  private TextureAtlas uiAtlas , graphicAtlas;
  /**
   * group1 and randomG1 use img, while group2 and PositionImage use IMG1 to IMG3. Each call that
   * builds them creates new ones.
   */
  private Image img,IMG1,IMG2,IMG3 ;
  private Image btnCheck1,btnCheck2,btnCheck3,btnCheck4,btnCheck5;
  private TextureRegionDrawable iCheck,iUncheck,iWrong;

  public Symmetry(Geometry game,Label.LabelStyle style,TextureAtlas uiAtlas,TextureAtlas graphicAtlas){
    mGame = game;
    this.uiAtlas = uiAtlas;
    this.style = style;
    this.graphicAtlas = graphicAtlas;
  }
    // nhóm 1
  public void group1(int correct,int TYPE,String text,int answer,int expected){
    // Clearing removes the actors of an earlier question. The drawables are rebuilt from the UI
    // atlas on every call.
    clear();
    iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
    iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
    iWrong = new TextureRegionDrawable(uiAtlas.findRegion("icon_review_quiz_incorrect"));
    Label lb = new Label("Does this picture have symmetry?",style);
    lb.setPosition(mGame.getDimen("Symmetry_Practice","label_text_x"), mGame.getDimen("Symmetry_Practice","label_text_y"));
    addActor(lb);
    // randomG1 below replaces this region. It reads img, so the call must stay after img is
    // created.
    img = new Image(graphicAtlas.findRegion("khongdoixung (1)"));
    img.setPosition(mGame.getDimen("Symmetry_Practice","image_hienthi_x"), mGame.getDimen("Symmetry_Practice","image_hienthi_y"));
    addActor(img);
    randomG1(correct,TYPE,text);
    btnCheck1 = new Image(iUncheck);
    btnCheck1.setPosition(mGame.getDimen("Symmetry_Practice","btn_g1_1_x"), mGame.getDimen("Symmetry_Practice","btn_g1_1_y"));
    addActor(btnCheck1);
    btnCheck2 = new Image(iUncheck);
    btnCheck2.setPosition(mGame.getDimen("Symmetry_Practice","btn_g1_2_x"), mGame.getDimen("Symmetry_Practice","btn_g1_2_y"));
    addActor(btnCheck2);
    Label label1 = new Label("Yes", style);
    label1.setPosition(mGame.getDimen("Symmetry_Practice","label_1_x"), mGame.getDimen("Symmetry_Practice","label_1_y"));
    addActor(label1);
    Label label2 = new Label("No", style);
    label2.setPosition(mGame.getDimen("Symmetry_Practice","label_2_x"), mGame.getDimen("Symmetry_Practice","label_2_y"));
    addActor(label2);
    // The wrong mark goes on first and the tick second. When answer equals expected, the tick covers
    // it and no wrong mark shows. Any value other than 1 selects the second box, so answer 0 and
    // answer 2 both mean "No".
    if (answer ==1) btnCheck1.setDrawable(iWrong);
    else btnCheck2.setDrawable(iWrong);
    if (expected ==1) btnCheck1.setDrawable(iCheck);
    else btnCheck2.setDrawable(iCheck);
  }

  //nhóm 2
  public void group2(int pos,String x1,String x2,String x3,int answer){
    // Resets the group the same way group1 does. pos names the slot that shows x1 and gets the
    // tick, from 1 to 3, and any other value means the third slot. answer chooses the box for the
    // wrong mark by the same rule.
    clear();
    iCheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box2"));
    iUncheck = new TextureRegionDrawable(uiAtlas.findRegion("tick-box1"));
    iWrong = new TextureRegionDrawable(uiAtlas.findRegion("icon_review_quiz_incorrect"));
    Label lb = new Label("Does this picture have symmetry?",style);
    lb.setPosition(mGame.getDimen("Symmetry_Practice","label_text_x"), mGame.getDimen("Symmetry_Practice","label_text_y"));
    addActor(lb);
    btnCheck3 = new Image(iUncheck);
    btnCheck3.setPosition(mGame.getDimen("Symmetry_Practice","btn_g2_1_x"), mGame.getDimen("Symmetry_Practice","btn_g2_1_y"));
    addActor(btnCheck3);
    btnCheck4 = new Image(iUncheck);
    btnCheck4.setPosition(mGame.getDimen("Symmetry_Practice","btn_g2_2_x"), mGame.getDimen("Symmetry_Practice","btn_g2_2_y"));
    addActor(btnCheck4);
    btnCheck5 = new Image(iUncheck);
    btnCheck5.setPosition(mGame.getDimen("Symmetry_Practice","btn_g2_3_x"), mGame.getDimen("Symmetry_Practice","btn_g2_3_y"));
    addActor(btnCheck5);

    // All three images start with the same region and are then placed and sized. PositionImage
    // reads these fields, so it must run after they are created.
    IMG1 = new Image(graphicAtlas.findRegion("khongdoixung (1)"));
    addActor(IMG1);
    IMG2 = new Image(graphicAtlas.findRegion("khongdoixung (1)"));
    addActor(IMG2);
    IMG3 = new Image(graphicAtlas.findRegion("khongdoixung (1)"));
    addActor(IMG3);
    IMG1.setPosition(mGame.getDimen("Symmetry_Practice","image_1_x"), mGame.getDimen("Symmetry_Practice","image_1_y"));
    IMG2.setPosition(mGame.getDimen("Symmetry_Practice","image_2_x"), mGame.getDimen("Symmetry_Practice","image_2_y"));
    IMG3.setPosition(mGame.getDimen("Symmetry_Practice","image_3_x"), mGame.getDimen("Symmetry_Practice","image_3_y"));
    IMG1.setSize(mGame.getDimen("Symmetry_Practice","image_size"), mGame.getDimen("Symmetry_Practice","image_size"));
    IMG2.setSize(mGame.getDimen("Symmetry_Practice","image_size"), mGame.getDimen("Symmetry_Practice","image_size"));
    IMG3.setSize(mGame.getDimen("Symmetry_Practice","image_size"), mGame.getDimen("Symmetry_Practice","image_size"));
    PositionImage(pos,x1,x2,x3);
    // As in group1, the wrong mark is set first, so a tick on the same box overwrites it. For
    // example, pos 2 with answer 3 shows x1 in the middle slot, ticks btnCheck4 and marks
    // btnCheck5 wrong.
    if (answer ==1) btnCheck3.setDrawable(iWrong);
    else if (answer ==2) btnCheck4.setDrawable(iWrong);
         else btnCheck5.setDrawable(iWrong);
    if (pos ==1) btnCheck3.setDrawable(iCheck);
    else if (pos ==2) btnCheck4.setDrawable(iCheck);
           else btnCheck5.setDrawable(iCheck);
  }

  /**
   * Builds the region name from a prefix plus text in parentheses. correct 0 uses one prefix
   * whatever TYPE is. Otherwise TYPE 0, 1 and 2 each pick their own prefix, and any other TYPE
   * falls to the last one. For example, correct 1, TYPE 2 and text "4" load "doixungdoc (4)".
   */
  public void randomG1(int correct,int TYPE,String text){
    if (correct ==0){
      img.setDrawable( new TextureRegionDrawable(graphicAtlas.findRegion("khongdoixung ("+text+")")));
    }
    else{
      if (TYPE ==0){
        img.setDrawable( new TextureRegionDrawable(graphicAtlas.findRegion("doixungcheo1 ("+text+")")));
      }
      else if (TYPE ==1){
        img.setDrawable( new TextureRegionDrawable(graphicAtlas.findRegion("doixungcheo2 ("+text+")")));
      }
      else if (TYPE ==2){
        img.setDrawable( new TextureRegionDrawable(graphicAtlas.findRegion("doixungdoc ("+text+")")));
      }
      else{
      img.setDrawable( new TextureRegionDrawable(graphicAtlas.findRegion("doixungngang ("+text+")")));
      }
    }
  }

  /**
   * Puts x1 in the slot numbered by pos by swapping it with the string that would sit there. pos 1
   * keeps the order, pos 2 swaps x1 and x2, and any other value swaps x1 and x3. The strings are
   * used directly as region names.
   */
  public void PositionImage(int pos,String x1,String x2,String x3){
    if (pos ==1)
    {
      IMG1.setDrawable( new TextureRegionDrawable(graphicAtlas.findRegion(""+x1)));
      IMG2.setDrawable( new TextureRegionDrawable(graphicAtlas.findRegion(""+x2)));
      IMG3.setDrawable( new TextureRegionDrawable(graphicAtlas.findRegion(""+x3)));
    }
    else if (pos ==2){
      IMG1.setDrawable( new TextureRegionDrawable(graphicAtlas.findRegion(""+x2)));
      IMG2.setDrawable( new TextureRegionDrawable(graphicAtlas.findRegion(""+x1)));
      IMG3.setDrawable( new TextureRegionDrawable(graphicAtlas.findRegion(""+x3)));
    }
    else{
      IMG1.setDrawable( new TextureRegionDrawable(graphicAtlas.findRegion(""+x3)));
      IMG2.setDrawable( new TextureRegionDrawable(graphicAtlas.findRegion(""+x2)));
      IMG3.setDrawable( new TextureRegionDrawable(graphicAtlas.findRegion(""+x1)));
    }
  }
}
