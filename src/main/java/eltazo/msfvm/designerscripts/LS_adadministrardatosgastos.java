/*
 * Resizes a designer layout to the current screen in one static call, LS_general. It measures how
 * much a reference label's text size changes when LayoutBuilder scales it, and keeps that
 * difference. It then stretches each named view's left and width by a horizontal factor and its
 * top and height by a vertical factor. It also adds the kept difference to each view's text size.
 * The views map must hold every key used here, or the lookup returns null and the call fails.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_adadministrardatosgastos { 
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View viewWrapper, anywheresoftware.b4a.keywords.LayoutValues values,
 java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// The second call sets the rate last, so scaleView below runs at rate 1.0.
LayoutBuilder.setScaleRate(1.0);
 // text size difference caused by scaling the reference label
String _lbltextsize = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// The reference label's geometry is saved before scaleView changes the view, so it is later placed
// from its designer values instead of being scaled twice.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The delta is the scaled text size minus the unscaled one; a change from 14 to 16 gives 2, which
// is added to every view below.
String _texts = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble(_lbltextsize));
 // scale factors relative to a 320x480 base layout
String _factorx = BA.NumberToString(((double)(width) * 1 / (320d * scale)));
// This divides the real height by 480 designer units times the density, so height 1440 at scale 3
// gives 1440 / 1440 = 1. Numbers travel as strings and are parsed back at each use.
String _factory = BA.NumberToString(((double)(height) * 1 / (480d * scale)));
// Each product is cast to int, which truncates: with factorx 1.125 (width 1080 at scale 3), left
// 100 becomes 112, not 113.
views.get("btnanulargasto1").vw.setLeft((int)(((views.get("btnanulargasto1").vw.getLeft() * Double.parseDouble(_factorx)))));
views.get("btnanulargasto1").vw.setWidth((int)(((views.get("btnanulargasto1").vw.getWidth() * Double.parseDouble(_factorx)))));
views.get("btnanulargasto1").vw.setTop((int)(((views.get("btnanulargasto1").vw.getTop() * Double.parseDouble(_factory)))));
views.get("btnanulargasto1").vw.setHeight((int)(((views.get("btnanulargasto1").vw.getHeight() * Double.parseDouble(_factory)))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnanulargasto1").vw).setTextSize(((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btnanulargasto1").vw).getTextSize() + Double.parseDouble(_texts))));
// The saved values are used here because the view's current geometry already went through
// scaleView.
views.get("lblcalctextsize").vw.setLeft((int)(((lblcalctextsize_left_program * Double.parseDouble(_factorx)))));
views.get("lblcalctextsize").vw.setWidth((int)(((lblcalctextsize_width_program * Double.parseDouble(_factorx)))));
views.get("lblcalctextsize").vw.setTop((int)(((lblcalctextsize_top_program * Double.parseDouble(_factory)))));
views.get("lblcalctextsize").vw.setHeight((int)(((lblcalctextsize_height_program * Double.parseDouble(_factory)))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize(((float)(Double.parseDouble(_lbltextsize) + Double.parseDouble(_texts))));
views.get("lbltitulo").vw.setLeft((int)(((views.get("lbltitulo").vw.getLeft() * Double.parseDouble(_factorx)))));
views.get("lbltitulo").vw.setWidth((int)(((views.get("lbltitulo").vw.getWidth() * Double.parseDouble(_factorx)))));
views.get("lbltitulo").vw.setTop((int)(((views.get("lbltitulo").vw.getTop() * Double.parseDouble(_factory)))));
views.get("lbltitulo").vw.setHeight((int)(((views.get("lbltitulo").vw.getHeight() * Double.parseDouble(_factory)))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize(((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize() + Double.parseDouble(_texts))));
views.get("tabdetallegastos").vw.setLeft((int)(((views.get("tabdetallegastos").vw.getLeft() * Double.parseDouble(_factorx)))));
views.get("tabdetallegastos").vw.setWidth((int)(((views.get("tabdetallegastos").vw.getWidth() * Double.parseDouble(_factorx)))));
views.get("tabdetallegastos").vw.setTop((int)(((views.get("tabdetallegastos").vw.getTop() * Double.parseDouble(_factory)))));
views.get("tabdetallegastos").vw.setHeight((int)(((views.get("tabdetallegastos").vw.getHeight() * Double.parseDouble(_factory)))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("tabdetallegastos").vw).setTextSize(((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("tabdetallegastos").vw).getTextSize() + Double.parseDouble(_texts))));
views.get("tabgastos").vw.setLeft((int)(((views.get("tabgastos").vw.getLeft() * Double.parseDouble(_factorx)))));
views.get("tabgastos").vw.setWidth((int)(((views.get("tabgastos").vw.getWidth() * Double.parseDouble(_factorx)))));
views.get("tabgastos").vw.setTop((int)(((views.get("tabgastos").vw.getTop() * Double.parseDouble(_factory)))));
views.get("tabgastos").vw.setHeight((int)(((views.get("tabgastos").vw.getHeight() * Double.parseDouble(_factory)))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("tabgastos").vw).setTextSize(((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("tabgastos").vw).getTextSize() + Double.parseDouble(_texts))));
}
}
