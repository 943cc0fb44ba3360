/*
 * Lays out a synchronization screen for the actual display by rescaling each view in the views map
 * from its design coordinates. A reference label, lblcalctextsize, is read before and after
 * LayoutBuilder.scaleView, and the change in its text size is added to the text size of every
 * other view. Each view then has its left and width multiplied by width / (320 * scale) and its
 * top and height by height / (480 * scale), truncated to int. Views are handled one after another
 * and share only that text size delta and the reference label's saved bounds.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_ssincronizar {
/**
 * Every key read below must be present in views, or views.get returns null and the .vw access
 * throws NullPointerException. Every view must implement DesignerTextSizeMethod, or the cast
 * throws ClassCastException. Either failure stops the layout with only the earlier views rescaled.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map itemTemplateProperties, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception{
// The two calls run back to back, so the value given last, 1, is the one passed before scaleView
// runs below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d);
// The reference label's text size is captured before scaleView can change it. Like every number
// here, it is held as a string and parsed back with Double.parseDouble wherever it is used.
String text=BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// The bounds are saved before scaleView because the label is resized again near the end from these
// original values; reading them after the call would compound scaleView's change with the factors
// below.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
// This call has to come before the delta is computed, because the delta is the label's text size
// after this call minus the size saved above.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// text size change caused by scaling the reference label, applied to every view below
String text2=BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble(text));
// horizontal factor relative to a 320 wide design, vertical one relative to 480 high
String scaleStr=BA.NumberToString( (double) width*1d / (320d * scale));
 // Worked example: width 720 and scale 2 give 720 / 640 = 1.125, so a left of 100 becomes 112 once
 // the (int) cast drops the fraction. Width is scaled by the same factor, independently of left.
 views.get("btncargardatostotal").vw.setLeft((int)(views.get("btncargardatostotal").vw.getLeft() * Double.parseDouble(scaleStr))); 
views.get("btncargardatostotal").vw.setWidth((int)(views.get("btncargardatostotal").vw.getWidth() * Double.parseDouble(scaleStr))); 
// scaleStr is overwritten with the vertical factor here, so only top and height below may read it.
// For height 1440 and scale 2 it is 1440 / 960 = 1.5, turning a top of 90 into 135.
scaleStr=BA.NumberToString( (double) height*1d / (480d * scale));
views.get("btncargardatostotal").vw.setTop((int)(views.get("btncargardatostotal").vw.getTop() * Double.parseDouble(scaleStr)));
// After the height, the next step adds the delta to the button's current text size. If the
// reference label went from 14 to 16, a size of 12 becomes 14; a shrinking label gives a negative
// delta and smaller text.
views.get("btncargardatostotal").vw.setHeight((int)(views.get("btncargardatostotal").vw.getHeight() * Double.parseDouble(scaleStr))); 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btncargardatostotal").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btncargardatostotal").vw).getTextSize() + Double.parseDouble(text2)));
// The horizontal factor is recomputed into a fresh variable for each view, so each block depends
// only on width, height, scale and text2, not on the blocks before it.
String scaleStr2=BA.NumberToString( (double) width*1d / (320d * scale));

views.get("btnenviardatostotal").vw.setLeft((int)(views.get("btnenviardatostotal").vw.getLeft() * Double.parseDouble(scaleStr2))); 
views.get("btnenviardatostotal").vw.setWidth((int)(views.get("btnenviardatostotal").vw.getWidth() * Double.parseDouble(scaleStr2))); 
scaleStr2=BA.NumberToString( (double) height*1d / (480d * scale));
views.get("btnenviardatostotal").vw.setTop((int)(views.get("btnenviardatostotal").vw.getTop() * Double.parseDouble(scaleStr2)));
views.get("btnenviardatostotal").vw.setHeight((int)(views.get("btnenviardatostotal").vw.getHeight() * Double.parseDouble(scaleStr2))); 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnenviardatostotal").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnenviardatostotal").vw).getTextSize() + Double.parseDouble(text2)));
String scaleStr3=BA.NumberToString( (double) width*1d / (320d * scale));

views.get("btnrecargarcamion").vw.setLeft((int)(views.get("btnrecargarcamion").vw.getLeft() * Double.parseDouble(scaleStr3))); 
views.get("btnrecargarcamion").vw.setWidth((int)(views.get("btnrecargarcamion").vw.getWidth() * Double.parseDouble(scaleStr3))); 
scaleStr3=BA.NumberToString( (double) height*1d / (480d * scale));
views.get("btnrecargarcamion").vw.setTop((int)(views.get("btnrecargarcamion").vw.getTop() * Double.parseDouble(scaleStr3)));
views.get("btnrecargarcamion").vw.setHeight((int)(views.get("btnrecargarcamion").vw.getHeight() * Double.parseDouble(scaleStr3))); 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnrecargarcamion").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnrecargarcamion").vw).getTextSize() + Double.parseDouble(text2)));
String scaleStr4=BA.NumberToString( (double) width*1d / (320d * scale));

views.get("btnactualizardatos").vw.setLeft((int)(views.get("btnactualizardatos").vw.getLeft() * Double.parseDouble(scaleStr4))); 
views.get("btnactualizardatos").vw.setWidth((int)(views.get("btnactualizardatos").vw.getWidth() * Double.parseDouble(scaleStr4))); 
scaleStr4=BA.NumberToString( (double) height*1d / (480d * scale));
views.get("btnactualizardatos").vw.setTop((int)(views.get("btnactualizardatos").vw.getTop() * Double.parseDouble(scaleStr4)));
views.get("btnactualizardatos").vw.setHeight((int)(views.get("btnactualizardatos").vw.getHeight() * Double.parseDouble(scaleStr4))); 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnactualizardatos").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnactualizardatos").vw).getTextSize() + Double.parseDouble(text2)));
String scaleStr5=BA.NumberToString( (double) width*1d / (320d * scale));

// This reference label already went through scaleView above. Here its bounds and text size are
// scaled from the values it held before that call.
views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program * Double.parseDouble(scaleStr5))); 
// This uses the saved pre-scaleView width, not getWidth, so the label ends at its design width
// times the factor whatever scaleView did to it.
views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program * Double.parseDouble(scaleStr5))); 
scaleStr5=BA.NumberToString( (double) height*1d / (480d * scale));
views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program * Double.parseDouble(scaleStr5)));
// The text size set next is text + text2, which equals the size scaleView gave the label. For
// example 14 + 2 = 16, so the delta is not added a second time on top of scaleView's result.
views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program * Double.parseDouble(scaleStr5))); 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float) (Double.parseDouble(text) + Double.parseDouble(text2)));
// From here on the blocks go back to reading each view's current bounds, as the buttons above do.
String scaleStr6=BA.NumberToString( (double) width*1d / (320d * scale));

views.get("lbltitulo").vw.setLeft((int)(views.get("lbltitulo").vw.getLeft() * Double.parseDouble(scaleStr6))); 
views.get("lbltitulo").vw.setWidth((int)(views.get("lbltitulo").vw.getWidth() * Double.parseDouble(scaleStr6))); 
scaleStr6=BA.NumberToString( (double) height*1d / (480d * scale));
views.get("lbltitulo").vw.setTop((int)(views.get("lbltitulo").vw.getTop() * Double.parseDouble(scaleStr6)));
views.get("lbltitulo").vw.setHeight((int)(views.get("lbltitulo").vw.getHeight() * Double.parseDouble(scaleStr6))); 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize() + Double.parseDouble(text2)));
String scaleStr7=BA.NumberToString( (double) width*1d / (320d * scale));

views.get("lblenvioparcial").vw.setLeft((int)(views.get("lblenvioparcial").vw.getLeft() * Double.parseDouble(scaleStr7))); 
views.get("lblenvioparcial").vw.setWidth((int)(views.get("lblenvioparcial").vw.getWidth() * Double.parseDouble(scaleStr7))); 
scaleStr7=BA.NumberToString( (double) height*1d / (480d * scale));
views.get("lblenvioparcial").vw.setTop((int)(views.get("lblenvioparcial").vw.getTop() * Double.parseDouble(scaleStr7)));
views.get("lblenvioparcial").vw.setHeight((int)(views.get("lblenvioparcial").vw.getHeight() * Double.parseDouble(scaleStr7))); 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblenvioparcial").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblenvioparcial").vw).getTextSize() + Double.parseDouble(text2)));
String scaleStr8=BA.NumberToString( (double) width*1d / (320d * scale));

// The last view is handled like the others. The only ordering these blocks rely on is that text2
// is computed before any of them.
views.get("btnpuedealistarpedidos").vw.setLeft((int)(views.get("btnpuedealistarpedidos").vw.getLeft() * Double.parseDouble(scaleStr8))); 
views.get("btnpuedealistarpedidos").vw.setWidth((int)(views.get("btnpuedealistarpedidos").vw.getWidth() * Double.parseDouble(scaleStr8))); 
scaleStr8=BA.NumberToString( (double) height*1d / (480d * scale));
views.get("btnpuedealistarpedidos").vw.setTop((int)(views.get("btnpuedealistarpedidos").vw.getTop() * Double.parseDouble(scaleStr8)));
views.get("btnpuedealistarpedidos").vw.setHeight((int)(views.get("btnpuedealistarpedidos").vw.getHeight() * Double.parseDouble(scaleStr8))); 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnpuedealistarpedidos").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnpuedealistarpedidos").vw).getTextSize() + Double.parseDouble(text2)));
}
}
