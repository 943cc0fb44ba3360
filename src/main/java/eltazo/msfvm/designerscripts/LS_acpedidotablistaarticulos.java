/*
 * Resizes a fixed set of designer views to the current screen size and shifts their text size by
 * one shared amount. The layout library first scales a reference label, lblcalctextsize, and that
 * label's new text size minus 13 becomes the text delta. A horizontal factor and a vertical factor
 * come from the given width and height, each divided by a base dimension times the density scale.
 * Each named view then has its left and width multiplied by the horizontal factor and its top and
 * height by the vertical factor. All views except the four panels also have the delta added to
 * their text size.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds only the static layout routine and has no fields, so all state lives in the views reached
 * through the anchor map passed to the call.
 */
public class LS_acpedidotablistaarticulos{

/**
 * Takes the target size in pixels and the density scale. Every name looked up below must be a key
 * in _anchors: get returns null for an absent key, and the .vw access that follows then throws
 * NullPointerException. Positions and sizes are read from the views' present state, and declared
 * throws Exception lets lookup and cast failures reach the caller.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _layoutvalues,
       java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _anchors, int _width, int _height, float _scale) throws Exception {
// Reference view whose text size, after library scaling, defines the delta added to every other
// text view.
LayoutBuilder.DesignerTextSizeMethod _s;
// Text-size delta held as a string; every use parses it back with Double.parseDouble, so all views
// receive the same number.
String _ss;
// Horizontal multiplier for left and width; for example, a width of 720 at scale 2 gives 720 / 640
// = 1.125.
double _scalex;
// Vertical multiplier for top and height; for example, a height of 1200 at scale 2 gives 1200 /
// 960 = 1.25.
double _scaley;
// Two scale-rate settings in a row; the later value, 1, is the one in effect when scaleView runs
// on the reference label below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (1));


// The library scales the reference label first, so the text size read two lines down already
// reflects the current screen; reading it before this call would give the design-time size. This
// label is not in the list below, so its bounds come only from this call.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_anchors.get("lblcalctextsize"));
// The cast lets the label's text size be read; if this view did not implement
// DesignerTextSizeMethod, this line would throw ClassCastException.
_s = (LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblcalctextsize").vw);


// The delta is the scaled size minus 13. A reference size of 15 gives "2", so a view at 12 becomes
// 14. A size of exactly 13 gives 0 and leaves all text sizes unchanged. A size below 13 gives a
// negative delta that shrinks every text view.
_ss = anywheresoftware.b4a.BA.NumberToString(_s.getTextSize() - (double)(Double.parseDouble("13")));
// scale factors relative to a 320x480 base layout
_scalex = _width*1.0d/(320.0 * _scale);
// Both factors are computed once and shared by all blocks. Width and height scale independently,
// so views stretch unevenly when the screen's proportions differ from the base: 720 by 1200 at
// scale 2 gives 1.125 across and 1.25 down.
_scaley = _height*1.0d/(_scale * 480.0);

// Each block reads the view's current left, multiplies it, and truncates with the int cast. A left
// of 100 at factor 1.125 gives 112.5, which is stored as 112. The int cast truncates toward zero,
// so edges can fall up to a pixel short of exact proportion.
_anchors.get("btnactualizarcantidad_art").vw.setLeft((int) ((_anchors.get("btnactualizarcantidad_art").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
// Width is taken from the view's own current width and multiplied by the same horizontal factor as
// left; a width of 200 at 1.125 becomes 225.
_anchors.get("btnactualizarcantidad_art").vw.setWidth((int) ((_anchors.get("btnactualizarcantidad_art").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
// Vertical placement uses _scaley instead; a top of 60 at 1.25 becomes 75.
_anchors.get("btnactualizarcantidad_art").vw.setTop((int) ((_anchors.get("btnactualizarcantidad_art").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
// Height uses the vertical factor like top. The text step after it adds the parsed delta to the
// current size and casts to float, so a size of 12 with a delta of 2 becomes 14.
_anchors.get("btnactualizarcantidad_art").vw.setHeight((int) ((_anchors.get("btnactualizarcantidad_art").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("btnactualizarcantidad_art").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("btnactualizarcantidad_art").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// Each block touches only its own view's properties, so no block's numbers depend on another's.
// Adding a view means repeating all four bound lines, plus the text line if it has text, with its
// anchor name.
_anchors.get("btnaddagregar").vw.setLeft((int) ((_anchors.get("btnaddagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("btnaddagregar").vw.setWidth((int) ((_anchors.get("btnaddagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("btnaddagregar").vw.setTop((int) ((_anchors.get("btnaddagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("btnaddagregar").vw.setHeight((int) ((_anchors.get("btnaddagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("btnaddagregar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("btnaddagregar").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// The multiplier is not _scalex itself but BA.NumberToString(_scalex) parsed back to a double, so
// every view uses that string form of the factor.
_anchors.get("btnborrardefaultagregar").vw.setLeft((int) ((_anchors.get("btnborrardefaultagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("btnborrardefaultagregar").vw.setWidth((int) ((_anchors.get("btnborrardefaultagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("btnborrardefaultagregar").vw.setTop((int) ((_anchors.get("btnborrardefaultagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("btnborrardefaultagregar").vw.setHeight((int) ((_anchors.get("btnborrardefaultagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("btnborrardefaultagregar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("btnborrardefaultagregar").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// If a name is missing, the null lookup throws and the remaining blocks never run; views already
// resized keep their new values, since nothing is rolled back.
_anchors.get("btnfiltrarart").vw.setLeft((int) ((_anchors.get("btnfiltrarart").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("btnfiltrarart").vw.setWidth((int) ((_anchors.get("btnfiltrarart").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("btnfiltrarart").vw.setTop((int) ((_anchors.get("btnfiltrarart").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("btnfiltrarart").vw.setHeight((int) ((_anchors.get("btnfiltrarart").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("btnfiltrarart").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("btnfiltrarart").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// A left or width of 0 stays 0 whatever the factor, because the product is zero before the cast.
_anchors.get("btnhistoricoventas").vw.setLeft((int) ((_anchors.get("btnhistoricoventas").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("btnhistoricoventas").vw.setWidth((int) ((_anchors.get("btnhistoricoventas").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("btnhistoricoventas").vw.setTop((int) ((_anchors.get("btnhistoricoventas").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("btnhistoricoventas").vw.setHeight((int) ((_anchors.get("btnhistoricoventas").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("btnhistoricoventas").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("btnhistoricoventas").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// Factors below 1 shrink views: a width argument of 240 at scale 1 gives 240 / 320 = 0.75, so a
// view 100 wide becomes 75.
_anchors.get("btnprecioagregar").vw.setLeft((int) ((_anchors.get("btnprecioagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("btnprecioagregar").vw.setWidth((int) ((_anchors.get("btnprecioagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("btnprecioagregar").vw.setTop((int) ((_anchors.get("btnprecioagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("btnprecioagregar").vw.setHeight((int) ((_anchors.get("btnprecioagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("btnprecioagregar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("btnprecioagregar").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// The text step adds the delta rather than multiplying, so small and large fonts grow by the same
// absolute amount: with a delta of 2, sizes 10 and 20 become 12 and 22.
_anchors.get("btnpromociones").vw.setLeft((int) ((_anchors.get("btnpromociones").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("btnpromociones").vw.setWidth((int) ((_anchors.get("btnpromociones").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("btnpromociones").vw.setTop((int) ((_anchors.get("btnpromociones").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("btnpromociones").vw.setHeight((int) ((_anchors.get("btnpromociones").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("btnpromociones").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("btnpromociones").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// The text cast here succeeds only if this view implements DesignerTextSizeMethod; otherwise
// ClassCastException stops the method at this block, after its bounds have already changed.
_anchors.get("edcantidadagregar").vw.setLeft((int) ((_anchors.get("edcantidadagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("edcantidadagregar").vw.setWidth((int) ((_anchors.get("edcantidadagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("edcantidadagregar").vw.setTop((int) ((_anchors.get("edcantidadagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("edcantidadagregar").vw.setHeight((int) ((_anchors.get("edcantidadagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("edcantidadagregar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("edcantidadagregar").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// Every read comes from the view's present state, so running this method twice on the same views
// compounds the scaling: at 1.125, a left of 100 becomes 112, then 126.
_anchors.get("edcantidadalternaagregar").vw.setLeft((int) ((_anchors.get("edcantidadalternaagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("edcantidadalternaagregar").vw.setWidth((int) ((_anchors.get("edcantidadalternaagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("edcantidadalternaagregar").vw.setTop((int) ((_anchors.get("edcantidadalternaagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("edcantidadalternaagregar").vw.setHeight((int) ((_anchors.get("edcantidadalternaagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("edcantidadalternaagregar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("edcantidadalternaagregar").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// Left and width are truncated separately, so the right edge can land short of the exact scaled
// edge: 100 and 201 at 1.125 give 112 and 226, which sum to 338 against an exact 338.625.
_anchors.get("edcantidaddefaultagregar").vw.setLeft((int) ((_anchors.get("edcantidaddefaultagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("edcantidaddefaultagregar").vw.setWidth((int) ((_anchors.get("edcantidaddefaultagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("edcantidaddefaultagregar").vw.setTop((int) ((_anchors.get("edcantidaddefaultagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("edcantidaddefaultagregar").vw.setHeight((int) ((_anchors.get("edcantidaddefaultagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("edcantidaddefaultagregar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("edcantidaddefaultagregar").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// A negative delta lowers text size: a scaled reference of 11 gives -2, so a view at 14 becomes
// 12. Nothing in this method stops a result from reaching zero or below.
_anchors.get("edcodartagregar").vw.setLeft((int) ((_anchors.get("edcodartagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("edcodartagregar").vw.setWidth((int) ((_anchors.get("edcodartagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("edcodartagregar").vw.setTop((int) ((_anchors.get("edcodartagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("edcodartagregar").vw.setHeight((int) ((_anchors.get("edcodartagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("edcodartagregar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("edcodartagregar").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// A view keeps its aspect ratio only when both factors agree; for example, 720 by 1080 at scale
// 2.25 gives 1 across and 1 down.
_anchors.get("eddescripcionagregar").vw.setLeft((int) ((_anchors.get("eddescripcionagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("eddescripcionagregar").vw.setWidth((int) ((_anchors.get("eddescripcionagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("eddescripcionagregar").vw.setTop((int) ((_anchors.get("eddescripcionagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("eddescripcionagregar").vw.setHeight((int) ((_anchors.get("eddescripcionagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("eddescripcionagregar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("eddescripcionagregar").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// Negative lefts, if present, also truncate toward zero: -10 at 1.125 gives -11.25, which is
// stored as -11.
_anchors.get("edfactorconversionart").vw.setLeft((int) ((_anchors.get("edfactorconversionart").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("edfactorconversionart").vw.setWidth((int) ((_anchors.get("edfactorconversionart").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("edfactorconversionart").vw.setTop((int) ((_anchors.get("edfactorconversionart").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("edfactorconversionart").vw.setHeight((int) ((_anchors.get("edfactorconversionart").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("edfactorconversionart").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("edfactorconversionart").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
_anchors.get("label3").vw.setLeft((int) ((_anchors.get("label3").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("label3").vw.setWidth((int) ((_anchors.get("label3").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("label3").vw.setTop((int) ((_anchors.get("label3").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("label3").vw.setHeight((int) ((_anchors.get("label3").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("label3").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("label3").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// A height of 50 at factor 1.25 gives 62.5, which is stored as 62; width and height truncate
// independently of each other.
_anchors.get("lblcantidadagregar").vw.setLeft((int) ((_anchors.get("lblcantidadagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblcantidadagregar").vw.setWidth((int) ((_anchors.get("lblcantidadagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblcantidadagregar").vw.setTop((int) ((_anchors.get("lblcantidadagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("lblcantidadagregar").vw.setHeight((int) ((_anchors.get("lblcantidadagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblcantidadagregar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblcantidadagregar").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// A key that differs in any character from the one in _anchors returns null and causes the
// NullPointerException described for the method.
_anchors.get("lblcantidadmultiplicacionagregar").vw.setLeft((int) ((_anchors.get("lblcantidadmultiplicacionagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblcantidadmultiplicacionagregar").vw.setWidth((int) ((_anchors.get("lblcantidadmultiplicacionagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblcantidadmultiplicacionagregar").vw.setTop((int) ((_anchors.get("lblcantidadmultiplicacionagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("lblcantidadmultiplicacionagregar").vw.setHeight((int) ((_anchors.get("lblcantidadmultiplicacionagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblcantidadmultiplicacionagregar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblcantidadmultiplicacionagregar").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// With both factors exactly 1 (a width of 320 and a height of 480 at scale 1), every position and
// size stays the same, and only the text delta changes these views.
_anchors.get("lblcodartagregar").vw.setLeft((int) ((_anchors.get("lblcodartagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblcodartagregar").vw.setWidth((int) ((_anchors.get("lblcodartagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblcodartagregar").vw.setTop((int) ((_anchors.get("lblcodartagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("lblcodartagregar").vw.setHeight((int) ((_anchors.get("lblcodartagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblcodartagregar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblcodartagregar").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// The double sum is cast to float, so a fractional delta such as 1.5 survives: a size of 12
// becomes 13.5.
_anchors.get("lblh_promedio").vw.setLeft((int) ((_anchors.get("lblh_promedio").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblh_promedio").vw.setWidth((int) ((_anchors.get("lblh_promedio").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblh_promedio").vw.setTop((int) ((_anchors.get("lblh_promedio").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("lblh_promedio").vw.setHeight((int) ((_anchors.get("lblh_promedio").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblh_promedio").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblh_promedio").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// A view with a height of 0 keeps that height, but its text size is still shifted by the delta.
_anchors.get("lblh_stock").vw.setLeft((int) ((_anchors.get("lblh_stock").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblh_stock").vw.setWidth((int) ((_anchors.get("lblh_stock").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblh_stock").vw.setTop((int) ((_anchors.get("lblh_stock").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("lblh_stock").vw.setHeight((int) ((_anchors.get("lblh_stock").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblh_stock").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblh_stock").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// A top of 0 stays at the origin for any factor, since only distances from the origin are
// multiplied and no offset is added.
_anchors.get("lblh_sugerido").vw.setLeft((int) ((_anchors.get("lblh_sugerido").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblh_sugerido").vw.setWidth((int) ((_anchors.get("lblh_sugerido").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblh_sugerido").vw.setTop((int) ((_anchors.get("lblh_sugerido").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("lblh_sugerido").vw.setHeight((int) ((_anchors.get("lblh_sugerido").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblh_sugerido").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblh_sugerido").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// The blocks never read _width, _height or _scale directly; they use only the two factors and the
// delta fixed before the first block.
_anchors.get("lblinventario_ciaagregar").vw.setLeft((int) ((_anchors.get("lblinventario_ciaagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblinventario_ciaagregar").vw.setWidth((int) ((_anchors.get("lblinventario_ciaagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblinventario_ciaagregar").vw.setTop((int) ((_anchors.get("lblinventario_ciaagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("lblinventario_ciaagregar").vw.setHeight((int) ((_anchors.get("lblinventario_ciaagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblinventario_ciaagregar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblinventario_ciaagregar").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// Large factors enlarge views in proportion: a height of 1920 at scale 2 gives a factor of 2.0, so
// a height of 30 becomes 60.
_anchors.get("lblprecioagregar").vw.setLeft((int) ((_anchors.get("lblprecioagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblprecioagregar").vw.setWidth((int) ((_anchors.get("lblprecioagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblprecioagregar").vw.setTop((int) ((_anchors.get("lblprecioagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("lblprecioagregar").vw.setHeight((int) ((_anchors.get("lblprecioagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblprecioagregar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblprecioagregar").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// The delta is added after this view's position and size are set, so its text and bounds are both
// updated before the next view is processed.
_anchors.get("lblunidadalternaagregar").vw.setLeft((int) ((_anchors.get("lblunidadalternaagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblunidadalternaagregar").vw.setWidth((int) ((_anchors.get("lblunidadalternaagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblunidadalternaagregar").vw.setTop((int) ((_anchors.get("lblunidadalternaagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("lblunidadalternaagregar").vw.setHeight((int) ((_anchors.get("lblunidadalternaagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblunidadalternaagregar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblunidadalternaagregar").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// A _width of 0 makes _scalex 0, which collapses every left and width in this list to 0.
_anchors.get("lblunidaddefaultagregar").vw.setLeft((int) ((_anchors.get("lblunidaddefaultagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblunidaddefaultagregar").vw.setWidth((int) ((_anchors.get("lblunidaddefaultagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblunidaddefaultagregar").vw.setTop((int) ((_anchors.get("lblunidaddefaultagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("lblunidaddefaultagregar").vw.setHeight((int) ((_anchors.get("lblunidaddefaultagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblunidaddefaultagregar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblunidaddefaultagregar").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// Panels get only position and size scaling and no text step, so the cast to
// DesignerTextSizeMethod is never applied to them.
_anchors.get("panel1").vw.setLeft((int) ((_anchors.get("panel1").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("panel1").vw.setWidth((int) ((_anchors.get("panel1").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("panel1").vw.setTop((int) ((_anchors.get("panel1").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("panel1").vw.setHeight((int) ((_anchors.get("panel1").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
// As with panel1, only the bounds of pnlhistoria are changed here.
_anchors.get("pnlhistoria").vw.setLeft((int) ((_anchors.get("pnlhistoria").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("pnlhistoria").vw.setWidth((int) ((_anchors.get("pnlhistoria").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("pnlhistoria").vw.setTop((int) ((_anchors.get("pnlhistoria").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("pnlhistoria").vw.setHeight((int) ((_anchors.get("pnlhistoria").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
// Panel bounds truncate like the others: a width of 150 at 1.125 gives 168.75, which is kept as
// 168.
_anchors.get("pnlmaxminagregar").vw.setLeft((int) ((_anchors.get("pnlmaxminagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("pnlmaxminagregar").vw.setWidth((int) ((_anchors.get("pnlmaxminagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("pnlmaxminagregar").vw.setTop((int) ((_anchors.get("pnlmaxminagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("pnlmaxminagregar").vw.setHeight((int) ((_anchors.get("pnlmaxminagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
// This is the last block without a text step; text-bearing views resume with the next block.
_anchors.get("pnlobjetivos").vw.setLeft((int) ((_anchors.get("pnlobjetivos").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("pnlobjetivos").vw.setWidth((int) ((_anchors.get("pnlobjetivos").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("pnlobjetivos").vw.setTop((int) ((_anchors.get("pnlobjetivos").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("pnlobjetivos").vw.setHeight((int) ((_anchors.get("pnlobjetivos").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
// The text step for this view uses the same cast as the others, so this view must also implement
// DesignerTextSizeMethod.
_anchors.get("spnunidadart").vw.setLeft((int) ((_anchors.get("spnunidadart").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("spnunidadart").vw.setWidth((int) ((_anchors.get("spnunidadart").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("spnunidadart").vw.setTop((int) ((_anchors.get("spnunidadart").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("spnunidadart").vw.setHeight((int) ((_anchors.get("spnunidadart").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("spnunidadart").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("spnunidadart").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// This view and the next two get the same bounds and text treatment and share one additive delta,
// so the differences between their text sizes stay the same.
_anchors.get("tabobjetivo").vw.setLeft((int) ((_anchors.get("tabobjetivo").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("tabobjetivo").vw.setWidth((int) ((_anchors.get("tabobjetivo").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("tabobjetivo").vw.setTop((int) ((_anchors.get("tabobjetivo").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("tabobjetivo").vw.setHeight((int) ((_anchors.get("tabobjetivo").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("tabobjetivo").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("tabobjetivo").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// With a delta of 0, which comes from a scaled reference of exactly 13, this block changes only
// bounds.
_anchors.get("tabrecurrente").vw.setLeft((int) ((_anchors.get("tabrecurrente").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("tabrecurrente").vw.setWidth((int) ((_anchors.get("tabrecurrente").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("tabrecurrente").vw.setTop((int) ((_anchors.get("tabrecurrente").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("tabrecurrente").vw.setHeight((int) ((_anchors.get("tabrecurrente").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("tabrecurrente").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("tabrecurrente").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// Scaling only multiplies, so views keep their order along each axis: a view to the left of
// another stays to its left, up to one pixel of truncation.
_anchors.get("tabtodos").vw.setLeft((int) ((_anchors.get("tabtodos").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("tabtodos").vw.setWidth((int) ((_anchors.get("tabtodos").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("tabtodos").vw.setTop((int) ((_anchors.get("tabtodos").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("tabtodos").vw.setHeight((int) ((_anchors.get("tabtodos").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("tabtodos").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("tabtodos").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// This block and the next run last, so an exception in any earlier block leaves both views
// unscaled.
_anchors.get("titulogridagregar").vw.setLeft((int) ((_anchors.get("titulogridagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("titulogridagregar").vw.setWidth((int) ((_anchors.get("titulogridagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("titulogridagregar").vw.setTop((int) ((_anchors.get("titulogridagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("titulogridagregar").vw.setHeight((int) ((_anchors.get("titulogridagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("titulogridagregar").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("titulogridagregar").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
// This block comes after the alphabetical run above, but since blocks are independent, its
// position has no effect on the numbers produced.
_anchors.get("lblcantidadhistoricarecurrente").vw.setLeft((int) ((_anchors.get("lblcantidadhistoricarecurrente").vw.getLeft())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblcantidadhistoricarecurrente").vw.setWidth((int) ((_anchors.get("lblcantidadhistoricarecurrente").vw.getWidth())*Double.parseDouble(BA.NumberToString(_scalex))));
_anchors.get("lblcantidadhistoricarecurrente").vw.setTop((int) ((_anchors.get("lblcantidadhistoricarecurrente").vw.getTop())*Double.parseDouble(BA.NumberToString(_scaley))));
_anchors.get("lblcantidadhistoricarecurrente").vw.setHeight((int) ((_anchors.get("lblcantidadhistoricarecurrente").vw.getHeight())*Double.parseDouble(BA.NumberToString(_scaley))));
((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblcantidadhistoricarecurrente").vw)).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (_anchors.get("lblcantidadhistoricarecurrente").vw)).getTextSize()+(double)(Double.parseDouble(_ss))));
}
}
