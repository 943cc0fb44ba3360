/*
 * Resizes and moves eight named views of one layout so that a design made for a 320 by 480 base
 * area fits the previous width and height. LS_general first measures how much scaleView changes
 * the text size of the lblcalctextsize label, then works out a horizontal and a vertical ratio.
 * Each braced block multiplies a view's left and width by the horizontal ratio and its top and
 * height by the vertical ratio, then adds the measured text-size change. Values pass between steps
 * as strings and are parsed back where they are used.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds only static code and keeps no instance state.
 */
public class LS_adadministrardatosrecibos{

/**
 * Every view is looked up in _vw by its lowercase name, so a name missing from the map yields null
 * and the following .vw access throws a NullPointerException.
 */
public static void LS_general(BA ba, View view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _pc, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _vw,
		int _previousw, int _previoush, float _scale) throws Exception{
// No scaling happens between these two calls, so only the second rate is in effect for the
// scaleView call below.
LayoutBuilder.setScaleRate(0.3);
 LayoutBuilder.setScaleRate(1.0);
 // oldts records the label's text size before scaling, as the baseline for the difference computed
 // below.
 String oldts = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_vw.get("lblcalctextsize").vw).getTextSize());
 // The label's bounds are saved before scaleView changes them, because the label's own block later
 // rescales from these values.
 int lblcalctextsize_left_program = _vw.get("lblcalctextsize").vw.getLeft();
 int lblcalctextsize_width_program = _vw.get("lblcalctextsize").vw.getWidth();
 int lblcalctextsize_top_program = _vw.get("lblcalctextsize").vw.getTop();
 int lblcalctextsize_height_program = _vw.get("lblcalctextsize").vw.getHeight();
 LayoutBuilder.scaleView(_vw.get("lblcalctextsize"));
 // tssd is the text-size change that scaleView produced, and every view later gets this same
 // amount added rather than a proportional factor; for example, 14 becoming 16 gives tssd 2, so a
 // 20 label becomes 22.
 String tssd = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_vw.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble(oldts));
 // sythb is the previous width divided by 320 scaled units; for example, a previous width of 960
 // at scale 2 gives 960 / 640 = 1.5.
 String sythb = BA.NumberToString(_previousw * 1d / (320d * _scale));
 // stwh is the vertical counterpart against 480; for example, a previous height of 1280 at scale 2
 // gives 1280 / 960, about 1.33.
 String stwh = BA.NumberToString(_previoush * 1d / (480d * _scale));
{
// Left and top are read into locals before any setter runs, so each position is scaled from the
// view's value on entry.
final double hs = _vw.get("btnanular").vw.getLeft();
final double vs = _vw.get("btnanular").vw.getTop();
// The int cast truncates, so a left of 15 with ratio 1.5 becomes 22, not 23.
_vw.get("btnanular").vw.setLeft((int) (hs * Double.parseDouble(sythb)));
_vw.get("btnanular").vw.setWidth((int) (_vw.get("btnanular").vw.getWidth() * Double.parseDouble(sythb)));
_vw.get("btnanular").vw.setTop((int) (vs * Double.parseDouble(stwh)));
_vw.get("btnanular").vw.setHeight((int) (_vw.get("btnanular").vw.getHeight() * Double.parseDouble(stwh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_vw.get("btnanular").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_vw.get("btnanular").vw).getTextSize() + Double.parseDouble(tssd)));
}
;
{
final double hs = _vw.get("btnimprimir").vw.getLeft();
final double vs = _vw.get("btnimprimir").vw.getTop();
_vw.get("btnimprimir").vw.setLeft((int) (hs * Double.parseDouble(sythb)));
_vw.get("btnimprimir").vw.setWidth((int) (_vw.get("btnimprimir").vw.getWidth() * Double.parseDouble(sythb)));
_vw.get("btnimprimir").vw.setTop((int) (vs * Double.parseDouble(stwh)));
_vw.get("btnimprimir").vw.setHeight((int) (_vw.get("btnimprimir").vw.getHeight() * Double.parseDouble(stwh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_vw.get("btnimprimir").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_vw.get("btnimprimir").vw).getTextSize() + Double.parseDouble(tssd)));
}
;
{
// This label already went through scaleView above, so this block starts from the values it held before that call.
final double hs = lblcalctextsize_left_program;
final double vs = lblcalctextsize_top_program;
_vw.get("lblcalctextsize").vw.setLeft((int) (hs * Double.parseDouble(sythb)));
// Width and height come from the saved values too, because reading them now would return the sizes
// scaleView already applied; likewise the text size is rebuilt as oldts plus tssd, which is the
// size scaleView gave it, instead of adding tssd a second time.
_vw.get("lblcalctextsize").vw.setWidth((int) (lblcalctextsize_width_program * Double.parseDouble(sythb)));
_vw.get("lblcalctextsize").vw.setTop((int) (vs * Double.parseDouble(stwh)));
_vw.get("lblcalctextsize").vw.setHeight((int) (lblcalctextsize_height_program * Double.parseDouble(stwh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_vw.get("lblcalctextsize").vw).setTextSize((float) (Double.parseDouble(oldts) + Double.parseDouble(tssd)));
}
;
{
// The remaining blocks repeat the first block's steps for other views, each in its own braces so
// hs and vs can be declared again.
final double hs = _vw.get("lblrecibonumtitulo").vw.getLeft();
final double vs = _vw.get("lblrecibonumtitulo").vw.getTop();
_vw.get("lblrecibonumtitulo").vw.setLeft((int) (hs * Double.parseDouble(sythb)));
_vw.get("lblrecibonumtitulo").vw.setWidth((int) (_vw.get("lblrecibonumtitulo").vw.getWidth() * Double.parseDouble(sythb)));
_vw.get("lblrecibonumtitulo").vw.setTop((int) (vs * Double.parseDouble(stwh)));
_vw.get("lblrecibonumtitulo").vw.setHeight((int) (_vw.get("lblrecibonumtitulo").vw.getHeight() * Double.parseDouble(stwh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_vw.get("lblrecibonumtitulo").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_vw.get("lblrecibonumtitulo").vw).getTextSize() + Double.parseDouble(tssd)));
}
;
{
final double hs = _vw.get("lbltitulo").vw.getLeft();
final double vs = _vw.get("lbltitulo").vw.getTop();
_vw.get("lbltitulo").vw.setLeft((int) (hs * Double.parseDouble(sythb)));
_vw.get("lbltitulo").vw.setWidth((int) (_vw.get("lbltitulo").vw.getWidth() * Double.parseDouble(sythb)));
_vw.get("lbltitulo").vw.setTop((int) (vs * Double.parseDouble(stwh)));
_vw.get("lbltitulo").vw.setHeight((int) (_vw.get("lbltitulo").vw.getHeight() * Double.parseDouble(stwh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_vw.get("lbltitulo").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_vw.get("lbltitulo").vw).getTextSize() + Double.parseDouble(tssd)));
}
;
{
// The tab views go through the same text-size cast as the labels, so each must implement
// DesignerTextSizeMethod or the cast throws a ClassCastException.
final double hs = _vw.get("tabdetalle").vw.getLeft();
final double vs = _vw.get("tabdetalle").vw.getTop();
_vw.get("tabdetalle").vw.setLeft((int) (hs * Double.parseDouble(sythb)));
_vw.get("tabdetalle").vw.setWidth((int) (_vw.get("tabdetalle").vw.getWidth() * Double.parseDouble(sythb)));
_vw.get("tabdetalle").vw.setTop((int) (vs * Double.parseDouble(stwh)));
_vw.get("tabdetalle").vw.setHeight((int) (_vw.get("tabdetalle").vw.getHeight() * Double.parseDouble(stwh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_vw.get("tabdetalle").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_vw.get("tabdetalle").vw).getTextSize() + Double.parseDouble(tssd)));
}
;
{
final double hs = _vw.get("tabencabezado").vw.getLeft();
final double vs = _vw.get("tabencabezado").vw.getTop();
_vw.get("tabencabezado").vw.setLeft((int) (hs * Double.parseDouble(sythb)));
_vw.get("tabencabezado").vw.setWidth((int) (_vw.get("tabencabezado").vw.getWidth() * Double.parseDouble(sythb)));
_vw.get("tabencabezado").vw.setTop((int) (vs * Double.parseDouble(stwh)));
_vw.get("tabencabezado").vw.setHeight((int) (_vw.get("tabencabezado").vw.getHeight() * Double.parseDouble(stwh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_vw.get("tabencabezado").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_vw.get("tabencabezado").vw).getTextSize() + Double.parseDouble(tssd)));
}
;
{
final double hs = _vw.get("tabrecibos").vw.getLeft();
final double vs = _vw.get("tabrecibos").vw.getTop();
_vw.get("tabrecibos").vw.setLeft((int) (hs * Double.parseDouble(sythb)));
_vw.get("tabrecibos").vw.setWidth((int) (_vw.get("tabrecibos").vw.getWidth() * Double.parseDouble(sythb)));
_vw.get("tabrecibos").vw.setTop((int) (vs * Double.parseDouble(stwh)));
_vw.get("tabrecibos").vw.setHeight((int) (_vw.get("tabrecibos").vw.getHeight() * Double.parseDouble(stwh)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_vw.get("tabrecibos").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_vw.get("tabrecibos").vw).getTextSize() + Double.parseDouble(tssd)));
}
;
}
}
