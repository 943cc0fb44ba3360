/*
 * Applies the same screen fitting to a second layout. The width and height ratios against a 320 by
 * 480 base scale the bounds of lbltitulo, panel1 and titulogrid. Only lbltitulo also gets the text
 * size offset taken from the scaled reference label.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_ssincronizarescogerrutascarga {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _laf, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("lblcalctextsize"));
// Taken from lblcalctextsize after its scaling just above; in this layout only lbltitulo's text
// size uses it.
String _textsize_delta = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("lblcalctextsize").vw)).getTextSize()-Double.parseDouble(("13")));
// Width 480 at scale 1.5 gives 480 / 480 = 1.0, which leaves horizontal bounds unchanged apart
// from int truncation.
String _scalex = BA.NumberToString((double)(1d*(double)((_width))/(320d*(_scale))));
// Height 800 at scale 1.5 gives 800 / 720, about 1.111.
String _scaley = BA.NumberToString((double)(1d*(double)((_height))/(480d*(_scale))));
_views.get("lbltitulo").vw.setLeft((int) ((_views.get("lbltitulo").vw.getLeft()*(Double.parseDouble(_scalex)))));
_views.get("lbltitulo").vw.setWidth((int) ((_views.get("lbltitulo").vw.getWidth()*(Double.parseDouble(_scalex)))));
_views.get("lbltitulo").vw.setTop((int) ((_views.get("lbltitulo").vw.getTop()*(Double.parseDouble(_scaley)))));
_views.get("lbltitulo").vw.setHeight((int) ((_views.get("lbltitulo").vw.getHeight()*(Double.parseDouble(_scaley)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbltitulo").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_views.get("lbltitulo").vw)).getTextSize()+Double.parseDouble(_textsize_delta)));
// A top of 90 at ratio 1.111 gives 99.99, which the int cast turns into 99, so scaled bounds can
// fall up to a pixel short.
_views.get("panel1").vw.setLeft((int) ((_views.get("panel1").vw.getLeft()*(Double.parseDouble(_scalex)))));
_views.get("panel1").vw.setWidth((int) ((_views.get("panel1").vw.getWidth()*(Double.parseDouble(_scalex)))));
_views.get("panel1").vw.setTop((int) ((_views.get("panel1").vw.getTop()*(Double.parseDouble(_scaley)))));
_views.get("panel1").vw.setHeight((int) ((_views.get("panel1").vw.getHeight()*(Double.parseDouble(_scaley)))));
// titulogrid gets its bounds scaled but keeps its designer text size, with no cast to
// DesignerTextSizeMethod.
_views.get("titulogrid").vw.setLeft((int) ((_views.get("titulogrid").vw.getLeft()*(Double.parseDouble(_scalex)))));
_views.get("titulogrid").vw.setWidth((int) ((_views.get("titulogrid").vw.getWidth()*(Double.parseDouble(_scalex)))));
_views.get("titulogrid").vw.setTop((int) ((_views.get("titulogrid").vw.getTop()*(Double.parseDouble(_scaley)))));
_views.get("titulogrid").vw.setHeight((int) ((_views.get("titulogrid").vw.getHeight()*(Double.parseDouble(_scaley)))));
}
}
