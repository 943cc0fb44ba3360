/*
 * Rescales a layout's views to the current screen size. A reference label, lblcalctextsize, is
 * passed through LayoutBuilder.scaleView to measure how much its text size grows, and that growth
 * is added to each view's text size. Positions and sizes are multiplied by factors taken from a
 * 320 by 480 base divided by scale. The reference label is placed from values saved before
 * scaleView, not from what scaleView set.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_adadministrardatosrecibostabdetallecxp {

/**
 * Every views.get key must be present, because a null entry makes the .vw read throw
 * NullPointerException. Numbers pass between steps as strings through BA.NumberToString and
 * Double.parseDouble.
 */
public static void  LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map varArgs, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) throws Exception{
	LayoutBuilder.setScaleRate(0.3);
	// This rate, 1, is the one in force when scaleView runs below.
	LayoutBuilder.setScaleRate(1);
	String fontSize0;
	String _percx,_percy;
	// Holds the label's text size before scaling, and is later overwritten with the
	// after-minus-before difference.
	fontSize0 = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
	String lblcalctextsize_textsize_program = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
	// Geometry is saved before scaleView changes the label, so it can be placed from its designer
	// values times the same factors as the other views.
	int lblcalctextsize_left_program = (views.get("lblcalctextsize").vw).getLeft();
	int lblcalctextsize_width_program = (views.get("lblcalctextsize").vw).getWidth();
	int lblcalctextsize_top_program = (views.get("lblcalctextsize").vw).getTop();
	int lblcalctextsize_height_program = (views.get("lblcalctextsize").vw).getHeight();
	// Only the text size this call produces is kept: 14 before and 16 after gives a delta of 2.
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
	// text size delta produced by scaling the reference label
	fontSize0 = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize() - Double.parseDouble(fontSize0));
	// horizontal and vertical factors relative to a 320x480 base layout
	_percx = BA.NumberToString(width*1d/(320d * (scale)));
	// With width 720, height 1280 and scale 2, percx is 720/640 = 1.125 and percy is 1280/960 ≈
	// 1.333. A left of 10 becomes (int) 11.25 = 11, since the int casts truncate toward zero.
	_percy = BA.NumberToString(height*1d/(scale * 480d));
	(views.get("lblcalctextsize").vw).setLeft((int)(lblcalctextsize_left_program * Double.parseDouble(_percx)));
	(views.get("lblcalctextsize").vw).setWidth((int)(lblcalctextsize_width_program * Double.parseDouble(_percx)));
	(views.get("lblcalctextsize").vw).setTop((int)(lblcalctextsize_top_program * Double.parseDouble(_percy)));
	(views.get("lblcalctextsize").vw).setHeight((int)(lblcalctextsize_height_program * Double.parseDouble(_percy)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)(Double.parseDouble(lblcalctextsize_textsize_program) + Double.parseDouble(fontSize0)));
	(views.get("lblcreditos").vw).setLeft((int)((views.get("lblcreditos").vw).getLeft() * Double.parseDouble(_percx)));
	(views.get("lblcreditos").vw).setWidth((int)((views.get("lblcreditos").vw).getWidth() * Double.parseDouble(_percx)));
	(views.get("lblcreditos").vw).setTop((int)((views.get("lblcreditos").vw).getTop() * Double.parseDouble(_percy)));
	(views.get("lblcreditos").vw).setHeight((int)((views.get("lblcreditos").vw).getHeight() * Double.parseDouble(_percy)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcreditos").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcreditos").vw)).getTextSize() + Double.parseDouble(fontSize0)));
	(views.get("lbldebitos").vw).setLeft((int)((views.get("lbldebitos").vw).getLeft() * Double.parseDouble(_percx)));
	(views.get("lbldebitos").vw).setWidth((int)((views.get("lbldebitos").vw).getWidth() * Double.parseDouble(_percx)));
	(views.get("lbldebitos").vw).setTop((int)((views.get("lbldebitos").vw).getTop() * Double.parseDouble(_percy)));
	(views.get("lbldebitos").vw).setHeight((int)((views.get("lbldebitos").vw).getHeight() * Double.parseDouble(_percy)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldebitos").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldebitos").vw)).getTextSize() + Double.parseDouble(fontSize0)));
}
}
