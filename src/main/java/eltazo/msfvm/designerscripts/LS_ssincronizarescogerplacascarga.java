/*
 * Fits one designer layout to the real screen by working out a horizontal ratio and a vertical
 * ratio against a 320 by 480 base. It multiplies each listed view's left, width, top and height by
 * those ratios and shifts text sizes by a fixed offset taken from a reference label. All of this
 * runs in one static call on the views map passed in. The reference label must be scaled first,
 * because the offset depends on its result.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_ssincronizarescogerplacascarga {

/**
 * Only _views, _width, _height and _scale are read. If a name used here is not in the map, get
 * returns null and the next .vw access throws NullPointerException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _laf, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
// The rate now stands at 1.0, the last value set, so the measurement below sees lblcalctextsize
// after this scaling.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("lblcalctextsize"));
// The offset is the reference label's scaled text size minus 13, and it is added to each text size
// rather than multiplied. For example, a scaled size of 15.5 gives 2.5, so a view designed at 10
// ends at 12.5.
String _textsize_delta = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblcalctextsize").vw)).getTextSize()-Double.parseDouble(("13")));
// Ratio of the real width to a 320-unit base in pixels: width 720 at scale 2 gives 720 / 640 =
// 1.125. The value is kept as text and parsed back at each use.
String _scalex = BA.NumberToString((double)(1d*(double)((_width))/(320d*(_scale))));
// Same idea against a 480-unit height: height 1280 at scale 2 gives 1280 / 960, about 1.333.
String _scaley = BA.NumberToString((double)(1d*(double)((_height))/(480d*(_scale))));
// Each bound is multiplied by its own ratio, and the int cast drops the fraction, so left 10 at
// 1.125 becomes 11. Each setter reads only its own current value, so the order of the four calls
// does not change the result.
_views.get("lbltitulo").vw.setLeft((int) ((_views.get("lbltitulo").vw.getLeft()*(Double.parseDouble(_scalex)))));
_views.get("lbltitulo").vw.setWidth((int) ((_views.get("lbltitulo").vw.getWidth()*(Double.parseDouble(_scalex)))));
_views.get("lbltitulo").vw.setTop((int) ((_views.get("lbltitulo").vw.getTop()*(Double.parseDouble(_scaley)))));
_views.get("lbltitulo").vw.setHeight((int) ((_views.get("lbltitulo").vw.getHeight()*(Double.parseDouble(_scaley)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbltitulo").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbltitulo").vw)).getTextSize()+Double.parseDouble(_textsize_delta)));
// panel1 gets only its bounds scaled; it is never cast to DesignerTextSizeMethod and keeps its
// text size.
_views.get("panel1").vw.setLeft((int) ((_views.get("panel1").vw.getLeft()*(Double.parseDouble(_scalex)))));
_views.get("panel1").vw.setWidth((int) ((_views.get("panel1").vw.getWidth()*(Double.parseDouble(_scalex)))));
_views.get("panel1").vw.setTop((int) ((_views.get("panel1").vw.getTop()*(Double.parseDouble(_scaley)))));
_views.get("panel1").vw.setHeight((int) ((_views.get("panel1").vw.getHeight()*(Double.parseDouble(_scaley)))));
_views.get("titulogrid").vw.setLeft((int) ((_views.get("titulogrid").vw.getLeft()*(Double.parseDouble(_scalex)))));
_views.get("titulogrid").vw.setWidth((int) ((_views.get("titulogrid").vw.getWidth()*(Double.parseDouble(_scalex)))));
_views.get("titulogrid").vw.setTop((int) ((_views.get("titulogrid").vw.getTop()*(Double.parseDouble(_scaley)))));
_views.get("titulogrid").vw.setHeight((int) ((_views.get("titulogrid").vw.getHeight()*(Double.parseDouble(_scaley)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("titulogrid").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("titulogrid").vw)).getTextSize()+Double.parseDouble(_textsize_delta)));
_views.get("titulogrid2").vw.setLeft((int) ((_views.get("titulogrid2").vw.getLeft()*(Double.parseDouble(_scalex)))));
_views.get("titulogrid2").vw.setWidth((int) ((_views.get("titulogrid2").vw.getWidth()*(Double.parseDouble(_scalex)))));
_views.get("titulogrid2").vw.setTop((int) ((_views.get("titulogrid2").vw.getTop()*(Double.parseDouble(_scaley)))));
_views.get("titulogrid2").vw.setHeight((int) ((_views.get("titulogrid2").vw.getHeight()*(Double.parseDouble(_scaley)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("titulogrid2").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("titulogrid2").vw)).getTextSize()+Double.parseDouble(_textsize_delta)));
_views.get("lblbuscarplaca").vw.setLeft((int) ((_views.get("lblbuscarplaca").vw.getLeft()*(Double.parseDouble(_scalex)))));
_views.get("lblbuscarplaca").vw.setWidth((int) ((_views.get("lblbuscarplaca").vw.getWidth()*(Double.parseDouble(_scalex)))));
_views.get("lblbuscarplaca").vw.setTop((int) ((_views.get("lblbuscarplaca").vw.getTop()*(Double.parseDouble(_scaley)))));
_views.get("lblbuscarplaca").vw.setHeight((int) ((_views.get("lblbuscarplaca").vw.getHeight()*(Double.parseDouble(_scaley)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblbuscarplaca").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblbuscarplaca").vw)).getTextSize()+Double.parseDouble(_textsize_delta)));
// The search field gets the same bounds scaling and text offset as the labels; views not named in
// this method keep their designer bounds.
_views.get("edbuscarplaca").vw.setLeft((int) ((_views.get("edbuscarplaca").vw.getLeft()*(Double.parseDouble(_scalex)))));
_views.get("edbuscarplaca").vw.setWidth((int) ((_views.get("edbuscarplaca").vw.getWidth()*(Double.parseDouble(_scalex)))));
_views.get("edbuscarplaca").vw.setTop((int) ((_views.get("edbuscarplaca").vw.getTop()*(Double.parseDouble(_scaley)))));
_views.get("edbuscarplaca").vw.setHeight((int) ((_views.get("edbuscarplaca").vw.getHeight()*(Double.parseDouble(_scaley)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edbuscarplaca").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("edbuscarplaca").vw)).getTextSize()+Double.parseDouble(_textsize_delta)));
}
}
