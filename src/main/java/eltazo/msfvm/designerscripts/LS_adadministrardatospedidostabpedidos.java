/*
 * Rescales a designer layout of nine checkbox views, one edit field and one reference label so
 * that it fits the device's actual size. The method first measures how much library scaling
 * changes the font of the reference label lblcalctextsize. It then computes width and height
 * ratios against a 320x480 design multiplied by the density factor. Finally it multiplies each
 * view's left, width, top and height by those ratios and adds the measured font change to each
 * view's text size. Every intermediate value travels as a string in _rw, _rh and _rt and is read
 * back with Double.parseDouble.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * Holds one static method and keeps no state, so each call works only on the views map it is
 * given.
 */
public class LS_adadministrardatospedidostabpedidos{

/**
 * Every key read below must be present in views. A missing key makes get return null, and the
 * following .vw access then throws NullPointerException before the rest of the layout is adjusted.
 * width and height are the actual size, and scale is the density that turns 320x480 design units
 * into pixels.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
                 Map dimValue, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
                 int width, int height, float scale) throws Exception {
// Both calls run in order, so the rate set last, 1, is the one in place when scaleView is called
// further down.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
// _rw is reused: it first holds the label's unscaled text size and is overwritten with the width
// ratio once the font change has been worked out.
String _rw = "";
String _rh = "";
String _rt = "";
// text size change caused by scaling the reference label
float _lt = (float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
// The label's designer values are saved before scaleView alters them, so its final geometry below
// is derived from the originals rather than being scaled a second time.
float lblcalctextsize_textsize_program = (float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
// This must come before scaleView; reading the size afterwards would make the computed change
// zero.
_rw = ba.NumberToString(_lt);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
_lt = (float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
// Example: 14 before scaling and 16.8 after gives _rt = 2.8, which is then added to every view's
// font. If scaleView leaves the size unchanged, _rt is 0 and fonts keep their designer sizes.
_rt = ba.NumberToString((double)(_lt-Double.parseDouble(_rw)));
// ratios of the actual size to the 320x480 design size
_rw = ba.NumberToString(width*1.00/(320*scale));
_rh = ba.NumberToString(height*1.00/(480*scale));
// The int cast truncates, so 100 × 1.125 = 112.5 becomes 112. Left and width use _rw, while top
// and height use _rh.
views.get("chkactivas").vw.setLeft((int)(views.get("chkactivas").vw.getLeft()*Double.parseDouble(_rw)));
views.get("chkactivas").vw.setWidth((int)(views.get("chkactivas").vw.getWidth()*Double.parseDouble(_rw)));
views.get("chkactivas").vw.setTop((int)(views.get("chkactivas").vw.getTop()*Double.parseDouble(_rh)));
views.get("chkactivas").vw.setHeight((int)(views.get("chkactivas").vw.getHeight()*Double.parseDouble(_rh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkactivas").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkactivas").vw)).getTextSize()+Double.parseDouble(_rt)));
// Same four-step resize and font shift as above. Each view reads only its own current values, so
// the order of the views does not affect the results.
views.get("chkcontado").vw.setLeft((int)(views.get("chkcontado").vw.getLeft()*Double.parseDouble(_rw)));
views.get("chkcontado").vw.setWidth((int)(views.get("chkcontado").vw.getWidth()*Double.parseDouble(_rw)));
views.get("chkcontado").vw.setTop((int)(views.get("chkcontado").vw.getTop()*Double.parseDouble(_rh)));
views.get("chkcontado").vw.setHeight((int)(views.get("chkcontado").vw.getHeight()*Double.parseDouble(_rh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkcontado").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkcontado").vw)).getTextSize()+Double.parseDouble(_rt)));
views.get("chkcredito").vw.setLeft((int)(views.get("chkcredito").vw.getLeft()*Double.parseDouble(_rw)));
views.get("chkcredito").vw.setWidth((int)(views.get("chkcredito").vw.getWidth()*Double.parseDouble(_rw)));
views.get("chkcredito").vw.setTop((int)(views.get("chkcredito").vw.getTop()*Double.parseDouble(_rh)));
views.get("chkcredito").vw.setHeight((int)(views.get("chkcredito").vw.getHeight()*Double.parseDouble(_rh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkcredito").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkcredito").vw)).getTextSize()+Double.parseDouble(_rt)));
// The font shift is additive rather than proportional: a 10 and a 20 designer size both grow by
// the same _rt.
views.get("chkenviadas").vw.setLeft((int)(views.get("chkenviadas").vw.getLeft()*Double.parseDouble(_rw)));
views.get("chkenviadas").vw.setWidth((int)(views.get("chkenviadas").vw.getWidth()*Double.parseDouble(_rw)));
views.get("chkenviadas").vw.setTop((int)(views.get("chkenviadas").vw.getTop()*Double.parseDouble(_rh)));
views.get("chkenviadas").vw.setHeight((int)(views.get("chkenviadas").vw.getHeight()*Double.parseDouble(_rh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkenviadas").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkenviadas").vw)).getTextSize()+Double.parseDouble(_rt)));
views.get("chkliquidadas").vw.setLeft((int)(views.get("chkliquidadas").vw.getLeft()*Double.parseDouble(_rw)));
views.get("chkliquidadas").vw.setWidth((int)(views.get("chkliquidadas").vw.getWidth()*Double.parseDouble(_rw)));
views.get("chkliquidadas").vw.setTop((int)(views.get("chkliquidadas").vw.getTop()*Double.parseDouble(_rh)));
views.get("chkliquidadas").vw.setHeight((int)(views.get("chkliquidadas").vw.getHeight()*Double.parseDouble(_rh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkliquidadas").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkliquidadas").vw)).getTextSize()+Double.parseDouble(_rt)));
views.get("chknulas").vw.setLeft((int)(views.get("chknulas").vw.getLeft()*Double.parseDouble(_rw)));
views.get("chknulas").vw.setWidth((int)(views.get("chknulas").vw.getWidth()*Double.parseDouble(_rw)));
views.get("chknulas").vw.setTop((int)(views.get("chknulas").vw.getTop()*Double.parseDouble(_rh)));
views.get("chknulas").vw.setHeight((int)(views.get("chknulas").vw.getHeight()*Double.parseDouble(_rh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chknulas").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("chknulas").vw)).getTextSize()+Double.parseDouble(_rt)));
// Reading getLeft and the other getters after scaleView relies on scaleView touching only
// lblcalctextsize. Running these lines twice would compound the ratios.
views.get("chkporenviar").vw.setLeft((int)(views.get("chkporenviar").vw.getLeft()*Double.parseDouble(_rw)));
views.get("chkporenviar").vw.setWidth((int)(views.get("chkporenviar").vw.getWidth()*Double.parseDouble(_rw)));
views.get("chkporenviar").vw.setTop((int)(views.get("chkporenviar").vw.getTop()*Double.parseDouble(_rh)));
views.get("chkporenviar").vw.setHeight((int)(views.get("chkporenviar").vw.getHeight()*Double.parseDouble(_rh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporenviar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporenviar").vw)).getTextSize()+Double.parseDouble(_rt)));
views.get("chkporimprimir").vw.setLeft((int)(views.get("chkporimprimir").vw.getLeft()*Double.parseDouble(_rw)));
views.get("chkporimprimir").vw.setWidth((int)(views.get("chkporimprimir").vw.getWidth()*Double.parseDouble(_rw)));
views.get("chkporimprimir").vw.setTop((int)(views.get("chkporimprimir").vw.getTop()*Double.parseDouble(_rh)));
views.get("chkporimprimir").vw.setHeight((int)(views.get("chkporimprimir").vw.getHeight()*Double.parseDouble(_rh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporimprimir").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporimprimir").vw)).getTextSize()+Double.parseDouble(_rt)));
views.get("chkporliquidar").vw.setLeft((int)(views.get("chkporliquidar").vw.getLeft()*Double.parseDouble(_rw)));
views.get("chkporliquidar").vw.setWidth((int)(views.get("chkporliquidar").vw.getWidth()*Double.parseDouble(_rw)));
views.get("chkporliquidar").vw.setTop((int)(views.get("chkporliquidar").vw.getTop()*Double.parseDouble(_rh)));
views.get("chkporliquidar").vw.setHeight((int)(views.get("chkporliquidar").vw.getHeight()*Double.parseDouble(_rh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporliquidar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporliquidar").vw)).getTextSize()+Double.parseDouble(_rt)));
// The edit field gets the same geometry ratios and the same additive font change as the
// checkboxes.
views.get("edpedidonum").vw.setLeft((int)(views.get("edpedidonum").vw.getLeft()*Double.parseDouble(_rw)));
views.get("edpedidonum").vw.setWidth((int)(views.get("edpedidonum").vw.getWidth()*Double.parseDouble(_rw)));
views.get("edpedidonum").vw.setTop((int)(views.get("edpedidonum").vw.getTop()*Double.parseDouble(_rh)));
views.get("edpedidonum").vw.setHeight((int)(views.get("edpedidonum").vw.getHeight()*Double.parseDouble(_rh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edpedidonum").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("edpedidonum").vw)).getTextSize()+Double.parseDouble(_rt)));
// Uses the saved designer values instead of the live ones, which scaleView has already changed.
views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program*Double.parseDouble(_rw)));
views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program*Double.parseDouble(_rw)));
views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program*Double.parseDouble(_rh)));
views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program*Double.parseDouble(_rh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float) (lblcalctextsize_textsize_program+Double.parseDouble(_rt)));
// The select-all checkbox is handled last but follows the same rules. A ratio below 1 on a smaller
// screen shrinks it, and truncation can take a narrow view down to zero width.
views.get("chkseleccionartodos").vw.setLeft((int)(views.get("chkseleccionartodos").vw.getLeft()*Double.parseDouble(_rw)));
views.get("chkseleccionartodos").vw.setWidth((int)(views.get("chkseleccionartodos").vw.getWidth()*Double.parseDouble(_rw)));
views.get("chkseleccionartodos").vw.setTop((int)(views.get("chkseleccionartodos").vw.getTop()*Double.parseDouble(_rh)));
views.get("chkseleccionartodos").vw.setHeight((int)(views.get("chkseleccionartodos").vw.getHeight()*Double.parseDouble(_rh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkseleccionartodos").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkseleccionartodos").vw)).getTextSize()+Double.parseDouble(_rt)));
// Views are changed in place, so nothing is returned to the caller.
return;
}
}
