/*
 * Fits the invoice-search layout to the screen. It stretches each listed view's position and size
 * by _width/(320*_scale) horizontally and _height/(480*_scale) vertically. To every view that has
 * text it adds one text-size delta, measured on the label lblcalctextsize by comparing its text
 * size before and after the library's scaleView. Unlike a layout that saves and restores the
 * reference label's edges, this one leaves lblcalctextsize at the geometry scaleView gave it.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_acdevolucionconsultafacturas {

/**
 * Map keys are lower-case view names. A missing key makes get return null, and the .vw access
 * throws NullPointerException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception{
// The rate of 1 set by the second call is the one in effect when scaleView runs.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
String _textsize="";
String _deltatextsize="";
String _scalex="";
String _scaley="";
// Reference text size before scaling. Like the other values, it is stored as text and parsed back
// with Double.parseDouble.
_textsize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).getTextSize());
// The size, position and text size set by scaleView all stay on this label, since nothing below
// touches it again.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("lblcalctextsize"));
// For example, 14 before and 15.4 after gives a delta of 1.4, added to each later view's text
// size.
_deltatextsize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble(_textsize));
// For example, _width 480 and _scale 1.5 give 480/480 = 1.0, so horizontal values stay the same.
// _height 900 gives 900/720 = 1.25.
_scalex = BA.NumberToString(((double)(1d*_width)/(320d*_scale)));
_scaley = BA.NumberToString(((double)(1d*_height)/(480d*_scale)));
// Each edge is read and written back on its own, and the (int) cast truncates: a top of 50 times
// 1.25 becomes 62.
_views.get("edfacturabuscar").vw.setLeft((int)((_views.get("edfacturabuscar").vw.getLeft())*Double.parseDouble(_scalex)));
_views.get("edfacturabuscar").vw.setWidth((int)((_views.get("edfacturabuscar").vw.getWidth())*Double.parseDouble(_scalex)));
_views.get("edfacturabuscar").vw.setTop((int)((_views.get("edfacturabuscar").vw.getTop())*Double.parseDouble(_scaley)));
_views.get("edfacturabuscar").vw.setHeight((int)((_views.get("edfacturabuscar").vw.getHeight())*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edfacturabuscar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edfacturabuscar").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
// Same pattern as above. The text size grows by the fixed delta, not in proportion to its current
// size.
_views.get("edfacturaseleccionadabuscar").vw.setLeft((int)((_views.get("edfacturaseleccionadabuscar").vw.getLeft())*Double.parseDouble(_scalex)));
_views.get("edfacturaseleccionadabuscar").vw.setWidth((int)((_views.get("edfacturaseleccionadabuscar").vw.getWidth())*Double.parseDouble(_scalex)));
_views.get("edfacturaseleccionadabuscar").vw.setTop((int)((_views.get("edfacturaseleccionadabuscar").vw.getTop())*Double.parseDouble(_scaley)));
_views.get("edfacturaseleccionadabuscar").vw.setHeight((int)((_views.get("edfacturaseleccionadabuscar").vw.getHeight())*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edfacturaseleccionadabuscar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edfacturaseleccionadabuscar").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
// Label rescaled with the same factors and delta as the fields above.
_views.get("lblfacturabuscar").vw.setLeft((int)((_views.get("lblfacturabuscar").vw.getLeft())*Double.parseDouble(_scalex)));
_views.get("lblfacturabuscar").vw.setWidth((int)((_views.get("lblfacturabuscar").vw.getWidth())*Double.parseDouble(_scalex)));
_views.get("lblfacturabuscar").vw.setTop((int)((_views.get("lblfacturabuscar").vw.getTop())*Double.parseDouble(_scaley)));
_views.get("lblfacturabuscar").vw.setHeight((int)((_views.get("lblfacturabuscar").vw.getHeight())*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblfacturabuscar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblfacturabuscar").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
_views.get("lblfacturabuscartitulo").vw.setLeft((int)((_views.get("lblfacturabuscartitulo").vw.getLeft())*Double.parseDouble(_scalex)));
_views.get("lblfacturabuscartitulo").vw.setWidth((int)((_views.get("lblfacturabuscartitulo").vw.getWidth())*Double.parseDouble(_scalex)));
_views.get("lblfacturabuscartitulo").vw.setTop((int)((_views.get("lblfacturabuscartitulo").vw.getTop())*Double.parseDouble(_scaley)));
_views.get("lblfacturabuscartitulo").vw.setHeight((int)((_views.get("lblfacturabuscartitulo").vw.getHeight())*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblfacturabuscartitulo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblfacturabuscartitulo").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
// The panel only gets its geometry scaled; no text-size change is made to it.
_views.get("pnlfacturabuscar").vw.setLeft((int)((_views.get("pnlfacturabuscar").vw.getLeft())*Double.parseDouble(_scalex)));
_views.get("pnlfacturabuscar").vw.setWidth((int)((_views.get("pnlfacturabuscar").vw.getWidth())*Double.parseDouble(_scalex)));
_views.get("pnlfacturabuscar").vw.setTop((int)((_views.get("pnlfacturabuscar").vw.getTop())*Double.parseDouble(_scaley)));
_views.get("pnlfacturabuscar").vw.setHeight((int)((_views.get("pnlfacturabuscar").vw.getHeight())*Double.parseDouble(_scaley)));
}}
