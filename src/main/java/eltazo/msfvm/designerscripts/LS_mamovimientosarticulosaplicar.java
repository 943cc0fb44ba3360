/*
 * Rescales the designer positions of seven views to the actual screen size. It first scales a
 * reference label to derive a text size offset, then computes a horizontal factor from width and a
 * vertical factor from height. Each view's left and width are multiplied by the horizontal factor
 * and its top and height by the vertical factor, with the int casts truncating. Its text size is
 * shifted by the offset. The factors are kept as local strings and parsed back to double at each
 * use, so every view sees the same values.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_mamovimientosarticulosaplicar {

/**
 * Entry point for the general variant of the layout; it changes the views in place. Every name it
 * looks up must be a key in views, because each get is dereferenced at once and a missing key
 * throws a NullPointerException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _globals, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
String _scale = "";
String _layout_v = "";
String _font_v = "";
 // The rate of 0.3 is replaced by 1 on the next line, so 1 is the rate in effect when
 // lblcalctextsize is scaled.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (3.0/10));
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (1));
// lblcalctextsize is scaled before anything else because its resulting text size is the base for
// _scale. For example, if it reports 15, _scale becomes 2 and a view set at 14 ends at 16, since
// the offset is added, not multiplied.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
 // text size offset against the reference size of 13
_scale = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize()-Double.parseDouble("13"));
 // horizontal factor against a 320 wide design
_layout_v = BA.NumberToString((double)(width)*1.0/(320.0*scale));
 // vertical factor against a 480 high design
_font_v = BA.NumberToString((double)(height)*1.0/(scale*480.0));
// Dividing by scale puts the pixel width in design units before comparing with 320. Width 720 at
// scale 2 gives 720/640 = 1.125, so a left of 100 becomes 112.5, truncated to 112.
views.get("edmovimientoxentregarnum").vw.setLeft((int)((views.get("edmovimientoxentregarnum").vw.getLeft())*(Double.parseDouble(_layout_v))));
views.get("edmovimientoxentregarnum").vw.setWidth((int)((views.get("edmovimientoxentregarnum").vw.getWidth())*(Double.parseDouble(_layout_v))));
// Top and height use _font_v, the height-based factor. Height 1440 at scale 2 gives 1440/960 =
// 1.5, so a top of 60 becomes 90.
views.get("edmovimientoxentregarnum").vw.setTop((int)((views.get("edmovimientoxentregarnum").vw.getTop())*(Double.parseDouble(_font_v))));
views.get("edmovimientoxentregarnum").vw.setHeight((int)((views.get("edmovimientoxentregarnum").vw.getHeight())*(Double.parseDouble(_font_v))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edmovimientoxentregarnum").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edmovimientoxentregarnum").vw)).getTextSize()+Double.parseDouble(_scale)));
// Each view reads and writes only its own bounds, so the order of the blocks does not change the
// result.
views.get("lbltitulo").vw.setLeft((int)((views.get("lbltitulo").vw.getLeft())*(Double.parseDouble(_layout_v))));
views.get("lbltitulo").vw.setWidth((int)((views.get("lbltitulo").vw.getWidth())*(Double.parseDouble(_layout_v))));
views.get("lbltitulo").vw.setTop((int)((views.get("lbltitulo").vw.getTop())*(Double.parseDouble(_font_v))));
views.get("lbltitulo").vw.setHeight((int)((views.get("lbltitulo").vw.getHeight())*(Double.parseDouble(_font_v))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).getTextSize()+Double.parseDouble(_scale)));
// Like every view here, spnacciones must implement DesignerTextSizeMethod. Otherwise the cast in
// its text size line throws a ClassCastException.
views.get("spnacciones").vw.setLeft((int)((views.get("spnacciones").vw.getLeft())*(Double.parseDouble(_layout_v))));
views.get("spnacciones").vw.setWidth((int)((views.get("spnacciones").vw.getWidth())*(Double.parseDouble(_layout_v))));
views.get("spnacciones").vw.setTop((int)((views.get("spnacciones").vw.getTop())*(Double.parseDouble(_font_v))));
views.get("spnacciones").vw.setHeight((int)((views.get("spnacciones").vw.getHeight())*(Double.parseDouble(_font_v))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("spnacciones").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("spnacciones").vw)).getTextSize()+Double.parseDouble(_scale)));
views.get("tabdetalle").vw.setLeft((int)((views.get("tabdetalle").vw.getLeft())*(Double.parseDouble(_layout_v))));
views.get("tabdetalle").vw.setWidth((int)((views.get("tabdetalle").vw.getWidth())*(Double.parseDouble(_layout_v))));
views.get("tabdetalle").vw.setTop((int)((views.get("tabdetalle").vw.getTop())*(Double.parseDouble(_font_v))));
views.get("tabdetalle").vw.setHeight((int)((views.get("tabdetalle").vw.getHeight())*(Double.parseDouble(_font_v))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tabdetalle").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tabdetalle").vw)).getTextSize()+Double.parseDouble(_scale)));
views.get("tabencabezado").vw.setLeft((int)((views.get("tabencabezado").vw.getLeft())*(Double.parseDouble(_layout_v))));
views.get("tabencabezado").vw.setWidth((int)((views.get("tabencabezado").vw.getWidth())*(Double.parseDouble(_layout_v))));
views.get("tabencabezado").vw.setTop((int)((views.get("tabencabezado").vw.getTop())*(Double.parseDouble(_font_v))));
views.get("tabencabezado").vw.setHeight((int)((views.get("tabencabezado").vw.getHeight())*(Double.parseDouble(_font_v))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tabencabezado").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tabencabezado").vw)).getTextSize()+Double.parseDouble(_scale)));
views.get("tablistamovimientos").vw.setLeft((int)((views.get("tablistamovimientos").vw.getLeft())*(Double.parseDouble(_layout_v))));
views.get("tablistamovimientos").vw.setWidth((int)((views.get("tablistamovimientos").vw.getWidth())*(Double.parseDouble(_layout_v))));
views.get("tablistamovimientos").vw.setTop((int)((views.get("tablistamovimientos").vw.getTop())*(Double.parseDouble(_font_v))));
views.get("tablistamovimientos").vw.setHeight((int)((views.get("tablistamovimientos").vw.getHeight())*(Double.parseDouble(_font_v))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tablistamovimientos").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tablistamovimientos").vw)).getTextSize()+Double.parseDouble(_scale)));
views.get("tabtotal").vw.setLeft((int)((views.get("tabtotal").vw.getLeft())*(Double.parseDouble(_layout_v))));
views.get("tabtotal").vw.setWidth((int)((views.get("tabtotal").vw.getWidth())*(Double.parseDouble(_layout_v))));
views.get("tabtotal").vw.setTop((int)((views.get("tabtotal").vw.getTop())*(Double.parseDouble(_font_v))));
views.get("tabtotal").vw.setHeight((int)((views.get("tabtotal").vw.getHeight())*(Double.parseDouble(_font_v))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tabtotal").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tabtotal").vw)).getTextSize()+Double.parseDouble(_scale)));
// Nothing is returned; the caller sees the result only through the changed views.
return ;
}
}
