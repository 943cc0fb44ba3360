/*
 * Fits a designer layout to the current screen by stretching each listed view's position and size,
 * and shifts each view's text size by one shared amount. The amount comes from a reference label,
 * lblcalctextsize: its text size is read, the library's scaleView is run on it, and the difference
 * is kept as _deltatextsize. Horizontal values are multiplied by _width/(320*_scale) and vertical
 * ones by _height/(480*_scale). The reference label's own geometry is saved before scaleView and
 * rescaled from those saved values. Every other view is then rescaled from its current values.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_acdevolucion {

/**
 * Runs once per layout load, with _views keyed by lower-case view name. A name missing from the
 * map makes get return null, and the .vw access then throws NullPointerException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception{
// Only the later call, with rate 1, is in effect when scaleView runs below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
String _textsize="";
String _deltatextsize="";
String _scalex="";
String _scaley="";
// Text size before scaling, the baseline for the delta.
_textsize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).getTextSize());
// The four edges are saved before scaleView changes them, so the label can be rescaled from its
// designer values.
int lblcalctextsize_left_program = _views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = _views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = _views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = _views.get("lblcalctextsize").vw.getHeight();
// Changes the reference label's size and text size at rate 1. Only the text-size change is kept;
// the geometry is overwritten below.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("lblcalctextsize"));
// Delta added to every text size. For example, 14 before and 16.1 after gives 2.1.
_deltatextsize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble(_textsize));
// With _width 720 and _scale 2, scalex = 720/640 = 1.125. With _height 1280, scaley = 1280/960 ≈
// 1.333.
_scalex = BA.NumberToString(((double)(1d*_width)/(320d*_scale)));
_scaley = BA.NumberToString(((double)(1d*_height)/(480d*_scale)));
// The (int) cast truncates: a saved left of 100 times 1.125 becomes 112.
_views.get("lblcalctextsize").vw.setLeft((int)((lblcalctextsize_left_program)*Double.parseDouble(_scalex)));
_views.get("lblcalctextsize").vw.setWidth((int)((lblcalctextsize_width_program)*Double.parseDouble(_scalex)));
_views.get("lblcalctextsize").vw.setTop((int)((lblcalctextsize_top_program)*Double.parseDouble(_scaley)));
_views.get("lblcalctextsize").vw.setHeight((int)((lblcalctextsize_height_program)*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(_textsize)+Double.parseDouble(_deltatextsize)));
// From here each view is rescaled from its current values. Its text size gets the same delta
// added, an absolute shift rather than a ratio, so a size-10 and a size-20 view both grow by 2.1.
_views.get("lbltitulo").vw.setLeft((int)((_views.get("lbltitulo").vw.getLeft())*Double.parseDouble(_scalex)));
_views.get("lbltitulo").vw.setWidth((int)((_views.get("lbltitulo").vw.getWidth())*Double.parseDouble(_scalex)));
_views.get("lbltitulo").vw.setTop((int)((_views.get("lbltitulo").vw.getTop())*Double.parseDouble(_scaley)));
_views.get("lbltitulo").vw.setHeight((int)((_views.get("lbltitulo").vw.getHeight())*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbltitulo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbltitulo").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
// Same pattern: x-axis edges use scalex, y-axis edges use scaley.
_views.get("tabagregararticulos").vw.setLeft((int)((_views.get("tabagregararticulos").vw.getLeft())*Double.parseDouble(_scalex)));
_views.get("tabagregararticulos").vw.setWidth((int)((_views.get("tabagregararticulos").vw.getWidth())*Double.parseDouble(_scalex)));
_views.get("tabagregararticulos").vw.setTop((int)((_views.get("tabagregararticulos").vw.getTop())*Double.parseDouble(_scaley)));
_views.get("tabagregararticulos").vw.setHeight((int)((_views.get("tabagregararticulos").vw.getHeight())*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("tabagregararticulos").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("tabagregararticulos").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
_views.get("tabdetalle").vw.setLeft((int)((_views.get("tabdetalle").vw.getLeft())*Double.parseDouble(_scalex)));
_views.get("tabdetalle").vw.setWidth((int)((_views.get("tabdetalle").vw.getWidth())*Double.parseDouble(_scalex)));
_views.get("tabdetalle").vw.setTop((int)((_views.get("tabdetalle").vw.getTop())*Double.parseDouble(_scaley)));
_views.get("tabdetalle").vw.setHeight((int)((_views.get("tabdetalle").vw.getHeight())*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("tabdetalle").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("tabdetalle").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
_views.get("tabencabezado").vw.setLeft((int)((_views.get("tabencabezado").vw.getLeft())*Double.parseDouble(_scalex)));
_views.get("tabencabezado").vw.setWidth((int)((_views.get("tabencabezado").vw.getWidth())*Double.parseDouble(_scalex)));
_views.get("tabencabezado").vw.setTop((int)((_views.get("tabencabezado").vw.getTop())*Double.parseDouble(_scaley)));
_views.get("tabencabezado").vw.setHeight((int)((_views.get("tabencabezado").vw.getHeight())*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("tabencabezado").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("tabencabezado").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
// Last view. Rescaling is not guarded, so running this method twice on the same views scales them
// twice.
_views.get("tabtotal").vw.setLeft((int)((_views.get("tabtotal").vw.getLeft())*Double.parseDouble(_scalex)));
_views.get("tabtotal").vw.setWidth((int)((_views.get("tabtotal").vw.getWidth())*Double.parseDouble(_scalex)));
_views.get("tabtotal").vw.setTop((int)((_views.get("tabtotal").vw.getTop())*Double.parseDouble(_scaley)));
_views.get("tabtotal").vw.setHeight((int)((_views.get("tabtotal").vw.getHeight())*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("tabtotal").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("tabtotal").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
}}
