/*
 * Holds the state of a single question in plain private fields, each with one getter and one
 * setter. The fields are a position, style and type number, a text with its colour, and four
 * numbered slots. Each slot carries a Color, a rotation, a String and three further ints. No
 * method checks, converts or links anything: every setter overwrites one field and every getter
 * returns it unchanged. A caller must set every slot it later reads.
 */
package vpoint.quoc.Geometry1st;

import com.badlogic.gdx.graphics.Color;

/**
 * One answered quiz question, as QuizScreen.add records it and ReviewScreen draws it again.
 */
public class Info {
	/**
	 * Until its setter runs, an int field reads 0 and a String or Color field reads null, so a
	 * getter on an unset field returns that default rather than failing.
	 */
	private int pos;
	private int style;
	private int type;
	private String text;
	/**
	 * The Color setters store the reference they are given, so a caller that later changes that
	 * Color object also changes what the matching getter returns.
	 */
	private Color color;
	private Color color1;
	private Color color2;
	private Color color3;
	private Color color4;
	/**
	 * The rotation values are stored as given: no range or unit is enforced here, so negative or
	 * very large numbers pass straight through.
	 */
	private int rotate1;
	private int rotate2;
	private int rotate3;
	private int rotate4;
	private String x1;
	private String x2;
	private String x3;
	private String x4;
	private int a1;
	private int a2;
	private int a3;
	private int a4;
	private int c1;
	private int c2;
	private int c3;
	private int c4;
	private int p1;
	private int p2;
	private int p3;
	private int p4;

	/**
	 * The first five fields use capitalised accessor names such as getPOS and setCOLOR, while the
	 * numbered fields use names like getColor1, so callers must match each spelling exactly.
	 */
	public int getPOS() {
		return pos;
	}

	public void setPOS(int pos) {
		this.pos = pos;
	}

	public int getSTYLE() {
		return style;
	}

	public void setSTYLE(int style) {
		this.style = style;
	}

	public int getTYPE() {
		return type;
	}

	public void setTYPE(int type) {
		this.type = type;
	}

	public String getTEXT() {
		return text;
	}

	public void setTEXT(String text) {
		this.text = text;
	}

	public Color getCOLOR() {
		return color;
	}

	public void setCOLOR(Color color) {
		this.color = color;
	}

	public Color getColor1() {
		return color1;
	}

	public void setColor1(Color color1) {
		this.color1 = color1;
	}

	public Color getColor2() {
		return color2;
	}

	public void setColor2(Color color2) {
		this.color2 = color2;
	}

	public Color getColor3() {
		return color3;
	}

	public void setColor3(Color color3) {
		this.color3 = color3;
	}

	public Color getColor4() {
		return color4;
	}

	public void setColor4(Color color4) {
		this.color4 = color4;
	}

	public int getRotate1() {
		return rotate1;
	}

	public void setRotate1(int rotate1) {
		this.rotate1 = rotate1;
	}

	public int getRotate2() {
		return rotate2;
	}

	public void setRotate2(int rotate2) {
		this.rotate2 = rotate2;
	}

	public int getRotate3() {
		return rotate3;
	}

	public void setRotate3(int rotate3) {
		this.rotate3 = rotate3;
	}

	public int getRotate4() {
		return rotate4;
	}

	public void setRotate4(int rotate4) {
		this.rotate4 = rotate4;
	}

	public String getX1() {
		return x1;
	}

	public void setX1(String x1) {
		this.x1 = x1;
	}

	public String getX2() {
		return x2;
	}

	public void setX2(String x2) {
		this.x2 = x2;
	}

	public String getX3() {
		return x3;
	}

	public void setX3(String x3) {
		this.x3 = x3;
	}

	public String getX4() {
		return x4;
	}

	public void setX4(String x4) {
		this.x4 = x4;
	}

	public int getA1() {
		return a1;
	}

	public void setA1(int a1) {
		this.a1 = a1;
	}

	public int getA2() {
		return a2;
	}

	public void setA2(int a2) {
		this.a2 = a2;
	}

	public int getA3() {
		return a3;
	}

	public void setA3(int a3) {
		this.a3 = a3;
	}

	public int getA4() {
		return a4;
	}

	public void setA4(int a4) {
		this.a4 = a4;
	}

	public int getC1() {
		return c1;
	}

	public void setC1(int c1) {
		this.c1 = c1;
	}

	public int getC2() {
		return c2;
	}

	public void setC2(int c2) {
		this.c2 = c2;
	}

	public int getC3() {
		return c3;
	}

	public void setC3(int c3) {
		this.c3 = c3;
	}

	public int getC4() {
		return c4;
	}

	public void setC4(int c4) {
		this.c4 = c4;
	}

	public int getP1() {
		return p1;
	}

	public void setP1(int p1) {
		this.p1 = p1;
	}

	public int getP2() {
		return p2;
	}

	public void setP2(int p2) {
		this.p2 = p2;
	}

	public int getP3() {
		return p3;
	}

	public void setP3(int p3) {
		this.p3 = p3;
	}

	public int getP4() {
		return p4;
	}

	public void setP4(int p4) {
		this.p4 = p4;
	}
}
