/*
 * Fits a designer layout to the current screen in one pass over its views. It scales the probe
 * label lblcalctextsize with LayoutBuilder.scaleView and turns the change in its text size from 13
 * into a fontDelta offset. It then derives one horizontal and one vertical factor from the screen
 * size and density. Each named view has its left and width multiplied by scalex and its top and
 * height by scaley, and every view except pnlaccion also gets fontDelta added to its text size.
 * Each step reads the view's current value and writes it back, so the views must hold their
 * designer values when this runs.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.Map;

/**
 * Holds only the static LS_general script and keeps no fields, so all state lives in the arguments
 * and in the views it changes.
 */
public class LS_accambiarprecioarintp {
/**
 * The views map must contain every key used below, each with a non-null vw, because a missing key
 * makes views.get return null and the following .vw access throws NullPointerException. Every view
 * except pnlaccion, and the probe lblcalctextsize, must implement DesignerTextSizeMethod or the
 * cast throws ClassCastException. _scale must be nonzero: with 0, scalex becomes infinite, a
 * positive left then casts to Integer.MAX_VALUE, and a left of 0 gives NaN, which casts to 0.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, View activity, anywheresoftware.b4a.keywords.LayoutValues layoutValues, Map itemTemplates, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception {
	  anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Both factors are assigned inside the block below before any view uses them, which satisfies
// Java's definite-assignment rule.
double scalex,scaley;
// The rate set here is the one LayoutBuilder holds when scaleView runs on lblcalctextsize below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
// Kept as text, so every view block parses it back with Double.parseDouble before adding it to a
// text size.
String fontDelta;
{
 // Scales only the probe label, and only so that its text size can be measured in the next
 // statement; the other views are resized by hand further down.
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));

// The offset is the probe's scaled text size minus the base size 13, in whatever units getTextSize
// reports. For example, a probe that now reports 15.5 gives a delta of 2.5, one at 13 gives 0, and
// one at 12 gives -1, which shrinks every later text size.
fontDelta = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble("13"));
// Scale factors relative to a 320x480 base layout
scalex = _width*1/(320d*_scale);
// Worked example: a 720 x 1280 screen at _scale 2 gives scalex = 720 / 640 = 1.125 and scaley =
// 1280 / 960 ≈ 1.333. A 480 x 720 screen at _scale 1.5 gives exactly 1.0 for both, so no view
// moves.
scaley = _height*1/(480d*_scale);
}
// From here each view gets the same fixed sequence of left, width, top and height, then text size.
// Each setter reads the value it is about to change, so calling LS_general a second time on the
// same views would apply the factors again.
;
// Each factor makes a round trip through BA.NumberToString and Double.parseDouble before the
// multiply, and the int cast truncates toward zero. For example, left 100 at scalex 1.125 gives
// 112.5 and becomes 112. The text-size step for the view adds fontDelta rather than multiplying,
// so a 14 becomes 16 when the delta is 2.
views.get("btnaplicarcambioprecio").vw.setLeft((int)((views.get("btnaplicarcambioprecio").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
// Width is scaled separately from left, so each value loses less than one pixel to truncation. The
// right edge can therefore land up to two pixels short of (left + width) * scalex; for example,
// left 10 and width 10 at 1.15 give 11 + 11 = 22 instead of 23.
views.get("btnaplicarcambioprecio").vw.setWidth((int)((views.get("btnaplicarcambioprecio").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
// Top uses scaley, not scalex, so a non-square aspect change stretches the layout unevenly. For
// example, top 60 at scaley 1.333 lands at 79.
views.get("btnaplicarcambioprecio").vw.setTop((int)((views.get("btnaplicarcambioprecio").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
// Height 40 at scaley 1.333 gives 53.33 and truncates to 53. A negative value after the multiply
// would truncate toward zero, not down.
views.get("btnaplicarcambioprecio").vw.setHeight((int)((views.get("btnaplicarcambioprecio").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaplicarcambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaplicarcambioprecio").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
views.get("btnlimpiarcambioprecio").vw.setLeft((int)((views.get("btnlimpiarcambioprecio").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("btnlimpiarcambioprecio").vw.setWidth((int)((views.get("btnlimpiarcambioprecio").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("btnlimpiarcambioprecio").vw.setTop((int)((views.get("btnlimpiarcambioprecio").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("btnlimpiarcambioprecio").vw.setHeight((int)((views.get("btnlimpiarcambioprecio").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnlimpiarcambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnlimpiarcambioprecio").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// Factors below 1 shrink the layout. For example, with scalex 0.9, a left of 50 becomes 45 and a
// width of 75 becomes 67 after truncating 67.5.
views.get("edcodartcambioprecio").vw.setLeft((int)((views.get("edcodartcambioprecio").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edcodartcambioprecio").vw.setWidth((int)((views.get("edcodartcambioprecio").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edcodartcambioprecio").vw.setTop((int)((views.get("edcodartcambioprecio").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("edcodartcambioprecio").vw.setHeight((int)((views.get("edcodartcambioprecio").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcodartcambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcodartcambioprecio").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// The same map key is looked up again for every getter and setter; each lookup returns the wrapper
// stored under that key.
views.get("eddescripcioncambioprecio").vw.setLeft((int)((views.get("eddescripcioncambioprecio").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("eddescripcioncambioprecio").vw.setWidth((int)((views.get("eddescripcioncambioprecio").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("eddescripcioncambioprecio").vw.setTop((int)((views.get("eddescripcioncambioprecio").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("eddescripcioncambioprecio").vw.setHeight((int)((views.get("eddescripcioncambioprecio").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddescripcioncambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddescripcioncambioprecio").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// With a negative fontDelta such as -1, this view's text size of 14 drops to 13.
views.get("ednumerocambioprecio").vw.setLeft((int)((views.get("ednumerocambioprecio").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("ednumerocambioprecio").vw.setWidth((int)((views.get("ednumerocambioprecio").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("ednumerocambioprecio").vw.setTop((int)((views.get("ednumerocambioprecio").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("ednumerocambioprecio").vw.setHeight((int)((views.get("ednumerocambioprecio").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ednumerocambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ednumerocambioprecio").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// Left and width are scaled from their own values, not from each other, so the gap to the next
// view scales only approximately.
views.get("edprecioactual").vw.setLeft((int)((views.get("edprecioactual").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edprecioactual").vw.setWidth((int)((views.get("edprecioactual").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edprecioactual").vw.setTop((int)((views.get("edprecioactual").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("edprecioactual").vw.setHeight((int)((views.get("edprecioactual").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edprecioactual").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edprecioactual").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// Example with scalex 1.125: left 200 gives 225 exactly, while width 90 gives 101.25 and becomes
// 101.
views.get("edpreciobase").vw.setLeft((int)((views.get("edpreciobase").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edpreciobase").vw.setWidth((int)((views.get("edpreciobase").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edpreciobase").vw.setTop((int)((views.get("edpreciobase").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("edpreciobase").vw.setHeight((int)((views.get("edpreciobase").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpreciobase").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpreciobase").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// Text size here also gains the single delta measured on the probe, whatever this view's own size
// was in the designer.
views.get("edprecioexcepcion").vw.setLeft((int)((views.get("edprecioexcepcion").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edprecioexcepcion").vw.setWidth((int)((views.get("edprecioexcepcion").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edprecioexcepcion").vw.setTop((int)((views.get("edprecioexcepcion").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("edprecioexcepcion").vw.setHeight((int)((views.get("edprecioexcepcion").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edprecioexcepcion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edprecioexcepcion").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// Tall screens raise scaley. For example, top 300 at scaley 1.5 moves to 450.
views.get("edpreciomedio").vw.setLeft((int)((views.get("edpreciomedio").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edpreciomedio").vw.setWidth((int)((views.get("edpreciomedio").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edpreciomedio").vw.setTop((int)((views.get("edpreciomedio").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("edpreciomedio").vw.setHeight((int)((views.get("edpreciomedio").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpreciomedio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpreciomedio").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// A top that already lies past the base height of 480 still scales linearly. For example, 500 at
// 1.333 becomes 666.
views.get("edprecionuevo").vw.setLeft((int)((views.get("edprecionuevo").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edprecionuevo").vw.setWidth((int)((views.get("edprecionuevo").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edprecionuevo").vw.setTop((int)((views.get("edprecionuevo").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("edprecionuevo").vw.setHeight((int)((views.get("edprecionuevo").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edprecionuevo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edprecionuevo").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// With scalex exactly 1.0, left and width come back unchanged, because whole-pixel values survive
// the multiply and cast.
views.get("edpreciotecho").vw.setLeft((int)((views.get("edpreciotecho").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edpreciotecho").vw.setWidth((int)((views.get("edpreciotecho").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edpreciotecho").vw.setTop((int)((views.get("edpreciotecho").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("edpreciotecho").vw.setHeight((int)((views.get("edpreciotecho").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpreciotecho").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpreciotecho").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// A text size that is fractional still takes the delta directly. For example, 12.5 plus 2.5 sets
// 15.
views.get("edrutacambioprecio").vw.setLeft((int)((views.get("edrutacambioprecio").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edrutacambioprecio").vw.setWidth((int)((views.get("edrutacambioprecio").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edrutacambioprecio").vw.setTop((int)((views.get("edrutacambioprecio").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("edrutacambioprecio").vw.setHeight((int)((views.get("edrutacambioprecio").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edrutacambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edrutacambioprecio").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// Height 35 at scaley 1.2 gives 42 exactly, with nothing lost to truncation.
views.get("edtokencambioprecio").vw.setLeft((int)((views.get("edtokencambioprecio").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edtokencambioprecio").vw.setWidth((int)((views.get("edtokencambioprecio").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("edtokencambioprecio").vw.setTop((int)((views.get("edtokencambioprecio").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("edtokencambioprecio").vw.setHeight((int)((views.get("edtokencambioprecio").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edtokencambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edtokencambioprecio").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// Labels follow the same formulas as the edit fields, so a label and its field keep their relative
// placement to within truncation.
views.get("lblcodartagregar").vw.setLeft((int)((views.get("lblcodartagregar").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblcodartagregar").vw.setWidth((int)((views.get("lblcodartagregar").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblcodartagregar").vw.setTop((int)((views.get("lblcodartagregar").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblcodartagregar").vw.setHeight((int)((views.get("lblcodartagregar").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcodartagregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcodartagregar").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// Width 140 at scalex 0.75 gives 105.
views.get("lblnumerocambioprecio").vw.setLeft((int)((views.get("lblnumerocambioprecio").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblnumerocambioprecio").vw.setWidth((int)((views.get("lblnumerocambioprecio").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblnumerocambioprecio").vw.setTop((int)((views.get("lblnumerocambioprecio").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblnumerocambioprecio").vw.setHeight((int)((views.get("lblnumerocambioprecio").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblnumerocambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblnumerocambioprecio").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// Top 120 at scaley 1.333 gives 159.96, which truncates to 159 rather than rounding to 160.
views.get("lblprecioactual").vw.setLeft((int)((views.get("lblprecioactual").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblprecioactual").vw.setWidth((int)((views.get("lblprecioactual").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblprecioactual").vw.setTop((int)((views.get("lblprecioactual").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblprecioactual").vw.setHeight((int)((views.get("lblprecioactual").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblprecioactual").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblprecioactual").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// If fontDelta is 0, this view keeps its designer text size exactly.
views.get("lblpreciobase").vw.setLeft((int)((views.get("lblpreciobase").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblpreciobase").vw.setWidth((int)((views.get("lblpreciobase").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblpreciobase").vw.setTop((int)((views.get("lblpreciobase").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblpreciobase").vw.setHeight((int)((views.get("lblpreciobase").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpreciobase").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpreciobase").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// Left 5 at scalex 1.125 gives 5.625 and becomes 5, so small offsets near the edge barely move.
views.get("lblprecioexcepcion").vw.setLeft((int)((views.get("lblprecioexcepcion").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblprecioexcepcion").vw.setWidth((int)((views.get("lblprecioexcepcion").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblprecioexcepcion").vw.setTop((int)((views.get("lblprecioexcepcion").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblprecioexcepcion").vw.setHeight((int)((views.get("lblprecioexcepcion").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblprecioexcepcion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblprecioexcepcion").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// Height 28 at scaley 1.5 gives 42.
views.get("lblpreciomedio").vw.setLeft((int)((views.get("lblpreciomedio").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblpreciomedio").vw.setWidth((int)((views.get("lblpreciomedio").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblpreciomedio").vw.setTop((int)((views.get("lblpreciomedio").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblpreciomedio").vw.setHeight((int)((views.get("lblpreciomedio").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpreciomedio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpreciomedio").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// Both coordinates change in this block, so a view's new position depends on the screen's width
// and height separately.
views.get("lblprecionuevo").vw.setLeft((int)((views.get("lblprecionuevo").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblprecionuevo").vw.setWidth((int)((views.get("lblprecionuevo").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblprecionuevo").vw.setTop((int)((views.get("lblprecionuevo").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblprecionuevo").vw.setHeight((int)((views.get("lblprecionuevo").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblprecionuevo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblprecionuevo").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// Width 300 at scalex 1.125 gives 337.5 and becomes 337.
views.get("lblpreciotecho").vw.setLeft((int)((views.get("lblpreciotecho").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblpreciotecho").vw.setWidth((int)((views.get("lblpreciotecho").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblpreciotecho").vw.setTop((int)((views.get("lblpreciotecho").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblpreciotecho").vw.setHeight((int)((views.get("lblpreciotecho").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpreciotecho").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpreciotecho").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// Top 0 stays 0 at any finite scaley, so views pinned to the top edge remain there.
views.get("lblrutacambioprecio").vw.setLeft((int)((views.get("lblrutacambioprecio").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblrutacambioprecio").vw.setWidth((int)((views.get("lblrutacambioprecio").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lblrutacambioprecio").vw.setTop((int)((views.get("lblrutacambioprecio").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("lblrutacambioprecio").vw.setHeight((int)((views.get("lblrutacambioprecio").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblrutacambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblrutacambioprecio").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// Width 320, the full base width, at scalex 1.125 gives 360, which equals 720 / 2, the screen
// width in the factor's units.
views.get("lbltitulocambiarprecio").vw.setLeft((int)((views.get("lbltitulocambiarprecio").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lbltitulocambiarprecio").vw.setWidth((int)((views.get("lbltitulocambiarprecio").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lbltitulocambiarprecio").vw.setTop((int)((views.get("lbltitulocambiarprecio").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("lbltitulocambiarprecio").vw.setHeight((int)((views.get("lbltitulocambiarprecio").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulocambiarprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulocambiarprecio").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// This is the last view that takes the text-size offset.
views.get("lbltokencambioprecio").vw.setLeft((int)((views.get("lbltokencambioprecio").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lbltokencambioprecio").vw.setWidth((int)((views.get("lbltokencambioprecio").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("lbltokencambioprecio").vw.setTop((int)((views.get("lbltokencambioprecio").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("lbltokencambioprecio").vw.setHeight((int)((views.get("lbltokencambioprecio").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltokencambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltokencambioprecio").vw).getTextSize()+Double.parseDouble(fontDelta)));
;
// pnlaccion is only moved and resized: its block has no text-size step, so it need not implement
// DesignerTextSizeMethod.
views.get("pnlaccion").vw.setLeft((int)((views.get("pnlaccion").vw.getLeft())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("pnlaccion").vw.setWidth((int)((views.get("pnlaccion").vw.getWidth())*Double.parseDouble(BA.NumberToString(scalex))));
views.get("pnlaccion").vw.setTop((int)((views.get("pnlaccion").vw.getTop())*Double.parseDouble(BA.NumberToString(scaley))));
views.get("pnlaccion").vw.setHeight((int)((views.get("pnlaccion").vw.getHeight())*Double.parseDouble(BA.NumberToString(scaley))));
;

}
}
