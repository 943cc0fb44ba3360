/*
 * Resizes and repositions nine named views for the current screen. Text sizes are shifted by the
 * amount LayoutBuilder.scaleView adds to a reference label, lblcalctextsize. Left and width are
 * multiplied by a horizontal factor and top and height by a vertical one, both taken from a 320 by
 * 480 base divided by scale. The reference label's geometry and text size are saved before
 * scaleView runs, so it ends up with the same treatment as the others and keeps none of
 * scaleView's geometry. The delta and both factors are computed first, and every later step reads
 * them.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_adadministrardatosrecibostabrecibos {

/**
 * Each listed key must exist in views, because reading .vw on a missing entry throws
 * NullPointerException. Intermediate numbers are stored as strings with BA.NumberToString and read
 * back with Double.parseDouble. The eight views other than the reference label are scaled from
 * whatever left, width, top, height and text size they hold at entry. Calling this twice on the
 * same views therefore applies the factors and the delta twice.
 */
public static void  LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map varArgs, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,int width, int height, float scale) throws Exception{
	LayoutBuilder.setScaleRate(0.3);
	// The second call leaves the rate at 1, which is the value scaleView sees when it runs below.
	LayoutBuilder.setScaleRate(1);
	String fontSize0;
	String _percx,_percy;
	// Starts as the reference label's unscaled text size, and becomes the growth in text size once
	// scaleView has run.
	fontSize0 = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
	// A separate copy of the unscaled size lets the final step set the reference label to its
	// original size plus the delta. Adding the delta to its current, already scaled size would
	// apply the growth twice. For example, 14 plus a delta of 2 gives 16, not 18.
	String lblcalctextsize_textsize_program = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
	// These four values are captured before scaleView moves or resizes the label. The last steps
	// multiply them by percx and percy, replacing the geometry scaleView set.
	int lblcalctextsize_left_program = (views.get("lblcalctextsize").vw).getLeft();
	int lblcalctextsize_width_program = (views.get("lblcalctextsize").vw).getWidth();
	int lblcalctextsize_top_program = (views.get("lblcalctextsize").vw).getTop();
	int lblcalctextsize_height_program = (views.get("lblcalctextsize").vw).getHeight();
	// This call is made only on the reference label, and the same delta then goes to all nine
	// views. If the original text size is 14 and scaleView makes it 16, the delta is 2, so a view
	// at 12 becomes 14.
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
	// text size delta produced by scaling the reference label
	fontSize0 = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize() - Double.parseDouble(fontSize0));
	// horizontal and vertical factors relative to a 320x480 base layout
	_percx = BA.NumberToString(width*1d/(320d * (scale)));
	// With width 1080, height 1920 and scale 3, percx is 1080/960 = 1.125 and percy is 1920/1440 ≈
	// 1.333. A top of 40 becomes (int) 53.33 = 53, because the int casts truncate toward zero. The
	// reference label is restored after the eight other views, but none of them reads its values,
	// so that order does not change their results.
	_percy = BA.NumberToString(height*1d/(scale * 480d));
	(views.get("chkactivos").vw).setLeft((int)((views.get("chkactivos").vw).getLeft() * Double.parseDouble(_percx)));
	(views.get("chkactivos").vw).setWidth((int)((views.get("chkactivos").vw).getWidth() * Double.parseDouble(_percx)));
	(views.get("chkactivos").vw).setTop((int)((views.get("chkactivos").vw).getTop() * Double.parseDouble(_percy)));
	(views.get("chkactivos").vw).setHeight((int)((views.get("chkactivos").vw).getHeight() * Double.parseDouble(_percy)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkactivos").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkactivos").vw)).getTextSize() + Double.parseDouble(fontSize0)));
	(views.get("chkenviados").vw).setLeft((int)((views.get("chkenviados").vw).getLeft() * Double.parseDouble(_percx)));
	(views.get("chkenviados").vw).setWidth((int)((views.get("chkenviados").vw).getWidth() * Double.parseDouble(_percx)));
	(views.get("chkenviados").vw).setTop((int)((views.get("chkenviados").vw).getTop() * Double.parseDouble(_percy)));
	(views.get("chkenviados").vw).setHeight((int)((views.get("chkenviados").vw).getHeight() * Double.parseDouble(_percy)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkenviados").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkenviados").vw)).getTextSize() + Double.parseDouble(fontSize0)));
	(views.get("chkliquidados").vw).setLeft((int)((views.get("chkliquidados").vw).getLeft() * Double.parseDouble(_percx)));
	(views.get("chkliquidados").vw).setWidth((int)((views.get("chkliquidados").vw).getWidth() * Double.parseDouble(_percx)));
	(views.get("chkliquidados").vw).setTop((int)((views.get("chkliquidados").vw).getTop() * Double.parseDouble(_percy)));
	(views.get("chkliquidados").vw).setHeight((int)((views.get("chkliquidados").vw).getHeight() * Double.parseDouble(_percy)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkliquidados").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkliquidados").vw)).getTextSize() + Double.parseDouble(fontSize0)));
	(views.get("chknulos").vw).setLeft((int)((views.get("chknulos").vw).getLeft() * Double.parseDouble(_percx)));
	(views.get("chknulos").vw).setWidth((int)((views.get("chknulos").vw).getWidth() * Double.parseDouble(_percx)));
	(views.get("chknulos").vw).setTop((int)((views.get("chknulos").vw).getTop() * Double.parseDouble(_percy)));
	(views.get("chknulos").vw).setHeight((int)((views.get("chknulos").vw).getHeight() * Double.parseDouble(_percy)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chknulos").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chknulos").vw)).getTextSize() + Double.parseDouble(fontSize0)));
	(views.get("chkporenviar").vw).setLeft((int)((views.get("chkporenviar").vw).getLeft() * Double.parseDouble(_percx)));
	(views.get("chkporenviar").vw).setWidth((int)((views.get("chkporenviar").vw).getWidth() * Double.parseDouble(_percx)));
	(views.get("chkporenviar").vw).setTop((int)((views.get("chkporenviar").vw).getTop() * Double.parseDouble(_percy)));
	(views.get("chkporenviar").vw).setHeight((int)((views.get("chkporenviar").vw).getHeight() * Double.parseDouble(_percy)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporenviar").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporenviar").vw)).getTextSize() + Double.parseDouble(fontSize0)));
	(views.get("chkporimprimir").vw).setLeft((int)((views.get("chkporimprimir").vw).getLeft() * Double.parseDouble(_percx)));
	(views.get("chkporimprimir").vw).setWidth((int)((views.get("chkporimprimir").vw).getWidth() * Double.parseDouble(_percx)));
	(views.get("chkporimprimir").vw).setTop((int)((views.get("chkporimprimir").vw).getTop() * Double.parseDouble(_percy)));
	(views.get("chkporimprimir").vw).setHeight((int)((views.get("chkporimprimir").vw).getHeight() * Double.parseDouble(_percy)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporimprimir").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporimprimir").vw)).getTextSize() + Double.parseDouble(fontSize0)));
	(views.get("chkporliquidar").vw).setLeft((int)((views.get("chkporliquidar").vw).getLeft() * Double.parseDouble(_percx)));
	(views.get("chkporliquidar").vw).setWidth((int)((views.get("chkporliquidar").vw).getWidth() * Double.parseDouble(_percx)));
	(views.get("chkporliquidar").vw).setTop((int)((views.get("chkporliquidar").vw).getTop() * Double.parseDouble(_percy)));
	(views.get("chkporliquidar").vw).setHeight((int)((views.get("chkporliquidar").vw).getHeight() * Double.parseDouble(_percy)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporliquidar").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporliquidar").vw)).getTextSize() + Double.parseDouble(fontSize0)));
	(views.get("edrecibonum").vw).setLeft((int)((views.get("edrecibonum").vw).getLeft() * Double.parseDouble(_percx)));
	(views.get("edrecibonum").vw).setWidth((int)((views.get("edrecibonum").vw).getWidth() * Double.parseDouble(_percx)));
	(views.get("edrecibonum").vw).setTop((int)((views.get("edrecibonum").vw).getTop() * Double.parseDouble(_percy)));
	(views.get("edrecibonum").vw).setHeight((int)((views.get("edrecibonum").vw).getHeight() * Double.parseDouble(_percy)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edrecibonum").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edrecibonum").vw)).getTextSize() + Double.parseDouble(fontSize0)));
	(views.get("lblcalctextsize").vw).setLeft((int)(lblcalctextsize_left_program * Double.parseDouble(_percx)));
	(views.get("lblcalctextsize").vw).setWidth((int)(lblcalctextsize_width_program * Double.parseDouble(_percx)));
	(views.get("lblcalctextsize").vw).setTop((int)(lblcalctextsize_top_program * Double.parseDouble(_percy)));
	(views.get("lblcalctextsize").vw).setHeight((int)(lblcalctextsize_height_program * Double.parseDouble(_percy)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)(Double.parseDouble(lblcalctextsize_textsize_program) + Double.parseDouble(fontSize0)));
}
}
