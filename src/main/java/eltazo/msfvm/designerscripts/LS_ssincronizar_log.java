/*
 * Rescales the four views of a synchronization log screen to the display, including the reference
 * label lblcalctextsize. The reference label's text size is read before and after
 * LayoutBuilder.scaleView, and the difference is added to each view's text size. Bounds are
 * multiplied by width / (320 * scale) horizontally and height / (480 * scale) vertically, then
 * truncated to int.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_ssincronizar_log {
/**
 * Each key read below must be in views and map to a view that implements DesignerTextSizeMethod.
 * Otherwise a NullPointerException or ClassCastException ends the layout with only the earlier
 * views rescaled.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map itemTemplateProperties, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
    int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d);
String text=BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// The bounds are saved before scaleView so the label can later be rescaled from its original
// bounds instead of from the ones scaleView produced.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// text size change caused by scaling the reference label, applied to every view below
String text2=BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble(text));
// horizontal factor relative to a 320 wide design, vertical one relative to 480 high
String scaleStr=BA.NumberToString( (double) width*1d / (320d * scale));
 // For a 720 wide screen at scale 2 the factor is 1.125, so a width of 200 becomes 225; left gets
 // the same factor.
 views.get("edlogsincronizacion").vw.setLeft((int)(views.get("edlogsincronizacion").vw.getLeft() * Double.parseDouble(scaleStr))); 
views.get("edlogsincronizacion").vw.setWidth((int)(views.get("edlogsincronizacion").vw.getWidth() * Double.parseDouble(scaleStr))); 
// From here scaleStr holds the vertical factor. At height 1440 and scale 2 it is 1.5, so a height
// of 40 becomes 60.
scaleStr=BA.NumberToString( (double) height*1d / (480d * scale));
views.get("edlogsincronizacion").vw.setTop((int)(views.get("edlogsincronizacion").vw.getTop() * Double.parseDouble(scaleStr)));
// The next step adds text2 to this view's current text size. A reference change from 14 to 16
// turns 12 into 14.
views.get("edlogsincronizacion").vw.setHeight((int)(views.get("edlogsincronizacion").vw.getHeight() * Double.parseDouble(scaleStr))); 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edlogsincronizacion").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edlogsincronizacion").vw).getTextSize() + Double.parseDouble(text2)));
String scaleStr2=BA.NumberToString( (double) width*1d / (320d * scale));

views.get("label1").vw.setLeft((int)(views.get("label1").vw.getLeft() * Double.parseDouble(scaleStr2))); 
views.get("label1").vw.setWidth((int)(views.get("label1").vw.getWidth() * Double.parseDouble(scaleStr2))); 
scaleStr2=BA.NumberToString( (double) height*1d / (480d * scale));
views.get("label1").vw.setTop((int)(views.get("label1").vw.getTop() * Double.parseDouble(scaleStr2)));
views.get("label1").vw.setHeight((int)(views.get("label1").vw.getHeight() * Double.parseDouble(scaleStr2))); 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize() + Double.parseDouble(text2)));
String scaleStr3=BA.NumberToString( (double) width*1d / (320d * scale));

// lblcalctextsize was already scaled by scaleView above. Its bounds and text size are adjusted
// here from the values it held before that call.
views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program * Double.parseDouble(scaleStr3))); 
// Width comes from the saved pre-scaleView value, so any resizing by scaleView is overwritten
// rather than compounded.
views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program * Double.parseDouble(scaleStr3))); 
scaleStr3=BA.NumberToString( (double) height*1d / (480d * scale));
views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program * Double.parseDouble(scaleStr3)));
// The text size set next, text + text2, equals the size the label had right after scaleView, so
// the label keeps that size.
views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program * Double.parseDouble(scaleStr3))); 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float) (Double.parseDouble(text) + Double.parseDouble(text2)));
String scaleStr4=BA.NumberToString( (double) width*1d / (320d * scale));

// lbltitulo is scaled from its current bounds like the other views; it is the last one, and
// nothing reads its values afterwards.
views.get("lbltitulo").vw.setLeft((int)(views.get("lbltitulo").vw.getLeft() * Double.parseDouble(scaleStr4))); 
views.get("lbltitulo").vw.setWidth((int)(views.get("lbltitulo").vw.getWidth() * Double.parseDouble(scaleStr4))); 
scaleStr4=BA.NumberToString( (double) height*1d / (480d * scale));
views.get("lbltitulo").vw.setTop((int)(views.get("lbltitulo").vw.getTop() * Double.parseDouble(scaleStr4)));
views.get("lbltitulo").vw.setHeight((int)(views.get("lbltitulo").vw.getHeight() * Double.parseDouble(scaleStr4))); 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize() + Double.parseDouble(text2)));
}
}
