/*
 * Resizes a fixed set of named views so a layout drawn for a reference screen fills the actual
 * one, and shifts every text size by one shared offset. A single static method takes the views map
 * and the screen width, height and density scale. It first measures one helper label to get the
 * text offset, then derives a horizontal and a vertical ratio. It then applies both ratios and the
 * offset to each view in turn. All factors are kept as strings and parsed back at each use, so the
 * strings are the state shared by every view's block.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no fields, so every call starts fresh from the view bounds and the arguments it is given.
 */
public class LS_mamovimientosarticulostablistaarticulos {
/**
 * Of the parameters, only _views, _width, _height and _scale feed the result. Every name read here
 * must be in the map: a missing key makes get return null, and the following .vw access then
 * throws. Each view read for text size must also implement DesignerTextSizeMethod, or the cast
 * throws ClassCastException. The method scales the views' current bounds, so calling it twice on
 * the same views scales them twice.
 */
public static void LS_general (BA ba, View _view, LayoutValues _lv, Map _props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception {
// Both rates stay at 1.00 throughout, so the width and height factors depend only on the screen
// size and scale.
double _scaleforwidthrate = 0;
double _scaleforheightrate = 0;
// Factors are held as text from BA.NumberToString and turned back into doubles with
// Double.parseDouble at every use, so each stored value has to round-trip through that formatting.
String _strnewsizediff = "";
String _strscalerateforwidth = "";
String _strscalerateforheight = "";
// The second call replaces this rate before anything reads it, so scaleView below runs with a rate
// of 1.00.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.00D);
_scaleforwidthrate = 1.00D;
_scaleforheightrate = 1.00D;
// The measuring label must be scaled before its text size is read; the offset is that scaled size
// minus 13. For example, a scaled size of 15 gives an offset of 2.
LayoutBuilder.scaleView(_views.get("lblcalctextsize"));
// text size offset relative to a reference size of 13
_strnewsizediff = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble("13"));
// scale factors relative to the 320x480 designer reference
_strscalerateforwidth = BA.NumberToString(_width*_scaleforwidthrate/(320.00D*_scale));
// Example: a 720x1280 pixel screen at scale 2 gives 720/(320*2) = 1.125 for width and 1280/(2*480)
// ≈ 1.333 for height. A 640x960 screen at the same scale gives 1.0 for both, which leaves the
// bounds unchanged.
_strscalerateforheight = BA.NumberToString(_height*_scaleforheightrate/(_scale*480.00D));
// Left is multiplied by the same ratio as width, so a view keeps its relative horizontal place.
// The (int) cast truncates, so with a ratio of 1.125 a left of 100 becomes 112, not 113.
_views.get("btnaddagregar").vw.setLeft((int)(_views.get("btnaddagregar").vw.getLeft()*Double.parseDouble(_strscalerateforwidth)));
_views.get("btnaddagregar").vw.setWidth((int)(_views.get("btnaddagregar").vw.getWidth()*Double.parseDouble(_strscalerateforwidth)));
// Vertical position and size use the height ratio. With about 1.333, a top of 60 becomes 80 and a
// height of 45 becomes 59 after truncation.
_views.get("btnaddagregar").vw.setTop((int)(_views.get("btnaddagregar").vw.getTop()*Double.parseDouble(_strscalerateforheight)));
_views.get("btnaddagregar").vw.setHeight((int)(_views.get("btnaddagregar").vw.getHeight()*Double.parseDouble(_strscalerateforheight)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("btnaddagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("btnaddagregar").vw).getTextSize()+Double.parseDouble(_strnewsizediff)));
// Each view follows the same five steps and reads only its own bounds, so the order of the view
// blocks does not change the result. A new view needs all five lines, and its name must exist in
// the map.
_views.get("edcantidadagregar").vw.setLeft((int)(_views.get("edcantidadagregar").vw.getLeft()*Double.parseDouble(_strscalerateforwidth)));
_views.get("edcantidadagregar").vw.setWidth((int)(_views.get("edcantidadagregar").vw.getWidth()*Double.parseDouble(_strscalerateforwidth)));
_views.get("edcantidadagregar").vw.setTop((int)(_views.get("edcantidadagregar").vw.getTop()*Double.parseDouble(_strscalerateforheight)));
_views.get("edcantidadagregar").vw.setHeight((int)(_views.get("edcantidadagregar").vw.getHeight()*Double.parseDouble(_strscalerateforheight)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("edcantidadagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("edcantidadagregar").vw).getTextSize()+Double.parseDouble(_strnewsizediff)));
_views.get("edcodartagregar").vw.setLeft((int)(_views.get("edcodartagregar").vw.getLeft()*Double.parseDouble(_strscalerateforwidth)));
_views.get("edcodartagregar").vw.setWidth((int)(_views.get("edcodartagregar").vw.getWidth()*Double.parseDouble(_strscalerateforwidth)));
_views.get("edcodartagregar").vw.setTop((int)(_views.get("edcodartagregar").vw.getTop()*Double.parseDouble(_strscalerateforheight)));
_views.get("edcodartagregar").vw.setHeight((int)(_views.get("edcodartagregar").vw.getHeight()*Double.parseDouble(_strscalerateforheight)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("edcodartagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("edcodartagregar").vw).getTextSize()+Double.parseDouble(_strnewsizediff)));
_views.get("eddescripcionagregar").vw.setLeft((int)(_views.get("eddescripcionagregar").vw.getLeft()*Double.parseDouble(_strscalerateforwidth)));
_views.get("eddescripcionagregar").vw.setWidth((int)(_views.get("eddescripcionagregar").vw.getWidth()*Double.parseDouble(_strscalerateforwidth)));
_views.get("eddescripcionagregar").vw.setTop((int)(_views.get("eddescripcionagregar").vw.getTop()*Double.parseDouble(_strscalerateforheight)));
_views.get("eddescripcionagregar").vw.setHeight((int)(_views.get("eddescripcionagregar").vw.getHeight()*Double.parseDouble(_strscalerateforheight)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("eddescripcionagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("eddescripcionagregar").vw).getTextSize()+Double.parseDouble(_strnewsizediff)));
_views.get("edfactorconversionart").vw.setLeft((int)(_views.get("edfactorconversionart").vw.getLeft()*Double.parseDouble(_strscalerateforwidth)));
_views.get("edfactorconversionart").vw.setWidth((int)(_views.get("edfactorconversionart").vw.getWidth()*Double.parseDouble(_strscalerateforwidth)));
_views.get("edfactorconversionart").vw.setTop((int)(_views.get("edfactorconversionart").vw.getTop()*Double.parseDouble(_strscalerateforheight)));
_views.get("edfactorconversionart").vw.setHeight((int)(_views.get("edfactorconversionart").vw.getHeight()*Double.parseDouble(_strscalerateforheight)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("edfactorconversionart").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("edfactorconversionart").vw).getTextSize()+Double.parseDouble(_strnewsizediff)));
// Generic names such as label1 and label3 are keys in the map and are scaled in the same way as
// the named fields.
_views.get("label1").vw.setLeft((int)(_views.get("label1").vw.getLeft()*Double.parseDouble(_strscalerateforwidth)));
_views.get("label1").vw.setWidth((int)(_views.get("label1").vw.getWidth()*Double.parseDouble(_strscalerateforwidth)));
_views.get("label1").vw.setTop((int)(_views.get("label1").vw.getTop()*Double.parseDouble(_strscalerateforheight)));
_views.get("label1").vw.setHeight((int)(_views.get("label1").vw.getHeight()*Double.parseDouble(_strscalerateforheight)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("label1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("label1").vw).getTextSize()+Double.parseDouble(_strnewsizediff)));
_views.get("label3").vw.setLeft((int)(_views.get("label3").vw.getLeft()*Double.parseDouble(_strscalerateforwidth)));
_views.get("label3").vw.setWidth((int)(_views.get("label3").vw.getWidth()*Double.parseDouble(_strscalerateforwidth)));
_views.get("label3").vw.setTop((int)(_views.get("label3").vw.getTop()*Double.parseDouble(_strscalerateforheight)));
_views.get("label3").vw.setHeight((int)(_views.get("label3").vw.getHeight()*Double.parseDouble(_strscalerateforheight)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("label3").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("label3").vw).getTextSize()+Double.parseDouble(_strnewsizediff)));
_views.get("lblcantidadmultiplicacionagregar").vw.setLeft((int)(_views.get("lblcantidadmultiplicacionagregar").vw.getLeft()*Double.parseDouble(_strscalerateforwidth)));
_views.get("lblcantidadmultiplicacionagregar").vw.setWidth((int)(_views.get("lblcantidadmultiplicacionagregar").vw.getWidth()*Double.parseDouble(_strscalerateforwidth)));
_views.get("lblcantidadmultiplicacionagregar").vw.setTop((int)(_views.get("lblcantidadmultiplicacionagregar").vw.getTop()*Double.parseDouble(_strscalerateforheight)));
_views.get("lblcantidadmultiplicacionagregar").vw.setHeight((int)(_views.get("lblcantidadmultiplicacionagregar").vw.getHeight()*Double.parseDouble(_strscalerateforheight)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcantidadmultiplicacionagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcantidadmultiplicacionagregar").vw).getTextSize()+Double.parseDouble(_strnewsizediff)));
_views.get("lblcodartagregar").vw.setLeft((int)(_views.get("lblcodartagregar").vw.getLeft()*Double.parseDouble(_strscalerateforwidth)));
_views.get("lblcodartagregar").vw.setWidth((int)(_views.get("lblcodartagregar").vw.getWidth()*Double.parseDouble(_strscalerateforwidth)));
_views.get("lblcodartagregar").vw.setTop((int)(_views.get("lblcodartagregar").vw.getTop()*Double.parseDouble(_strscalerateforheight)));
_views.get("lblcodartagregar").vw.setHeight((int)(_views.get("lblcodartagregar").vw.getHeight()*Double.parseDouble(_strscalerateforheight)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcodartagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcodartagregar").vw).getTextSize()+Double.parseDouble(_strnewsizediff)));
_views.get("lblinventario_ciaagregar").vw.setLeft((int)(_views.get("lblinventario_ciaagregar").vw.getLeft()*Double.parseDouble(_strscalerateforwidth)));
_views.get("lblinventario_ciaagregar").vw.setWidth((int)(_views.get("lblinventario_ciaagregar").vw.getWidth()*Double.parseDouble(_strscalerateforwidth)));
_views.get("lblinventario_ciaagregar").vw.setTop((int)(_views.get("lblinventario_ciaagregar").vw.getTop()*Double.parseDouble(_strscalerateforheight)));
_views.get("lblinventario_ciaagregar").vw.setHeight((int)(_views.get("lblinventario_ciaagregar").vw.getHeight()*Double.parseDouble(_strscalerateforheight)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblinventario_ciaagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblinventario_ciaagregar").vw).getTextSize()+Double.parseDouble(_strnewsizediff)));
_views.get("lblprecioagregar").vw.setLeft((int)(_views.get("lblprecioagregar").vw.getLeft()*Double.parseDouble(_strscalerateforwidth)));
_views.get("lblprecioagregar").vw.setWidth((int)(_views.get("lblprecioagregar").vw.getWidth()*Double.parseDouble(_strscalerateforwidth)));
_views.get("lblprecioagregar").vw.setTop((int)(_views.get("lblprecioagregar").vw.getTop()*Double.parseDouble(_strscalerateforheight)));
_views.get("lblprecioagregar").vw.setHeight((int)(_views.get("lblprecioagregar").vw.getHeight()*Double.parseDouble(_strscalerateforheight)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblprecioagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lblprecioagregar").vw).getTextSize()+Double.parseDouble(_strnewsizediff)));
// List views go through the same bounds and text-size steps, so they must also implement
// DesignerTextSizeMethod for the cast to work.
_views.get("lstfamilias").vw.setLeft((int)(_views.get("lstfamilias").vw.getLeft()*Double.parseDouble(_strscalerateforwidth)));
_views.get("lstfamilias").vw.setWidth((int)(_views.get("lstfamilias").vw.getWidth()*Double.parseDouble(_strscalerateforwidth)));
_views.get("lstfamilias").vw.setTop((int)(_views.get("lstfamilias").vw.getTop()*Double.parseDouble(_strscalerateforheight)));
_views.get("lstfamilias").vw.setHeight((int)(_views.get("lstfamilias").vw.getHeight()*Double.parseDouble(_strscalerateforheight)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lstfamilias").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lstfamilias").vw).getTextSize()+Double.parseDouble(_strnewsizediff)));
_views.get("lstsubfamilias").vw.setLeft((int)(_views.get("lstsubfamilias").vw.getLeft()*Double.parseDouble(_strscalerateforwidth)));
_views.get("lstsubfamilias").vw.setWidth((int)(_views.get("lstsubfamilias").vw.getWidth()*Double.parseDouble(_strscalerateforwidth)));
_views.get("lstsubfamilias").vw.setTop((int)(_views.get("lstsubfamilias").vw.getTop()*Double.parseDouble(_strscalerateforheight)));
_views.get("lstsubfamilias").vw.setHeight((int)(_views.get("lstsubfamilias").vw.getHeight()*Double.parseDouble(_strscalerateforheight)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("lstsubfamilias").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("lstsubfamilias").vw).getTextSize()+Double.parseDouble(_strnewsizediff)));
// The spinner is handled like the other views; its text size shifts by the same offset.
_views.get("spnunidadart").vw.setLeft((int)(_views.get("spnunidadart").vw.getLeft()*Double.parseDouble(_strscalerateforwidth)));
_views.get("spnunidadart").vw.setWidth((int)(_views.get("spnunidadart").vw.getWidth()*Double.parseDouble(_strscalerateforwidth)));
_views.get("spnunidadart").vw.setTop((int)(_views.get("spnunidadart").vw.getTop()*Double.parseDouble(_strscalerateforheight)));
_views.get("spnunidadart").vw.setHeight((int)(_views.get("spnunidadart").vw.getHeight()*Double.parseDouble(_strscalerateforheight)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("spnunidadart").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("spnunidadart").vw).getTextSize()+Double.parseDouble(_strnewsizediff)));
// This is the final view block, and no code runs after it. Rounding losses from the int casts stay
// in the views, and a second call would add to them.
_views.get("titulogridagregar").vw.setLeft((int)(_views.get("titulogridagregar").vw.getLeft()*Double.parseDouble(_strscalerateforwidth)));
_views.get("titulogridagregar").vw.setWidth((int)(_views.get("titulogridagregar").vw.getWidth()*Double.parseDouble(_strscalerateforwidth)));
_views.get("titulogridagregar").vw.setTop((int)(_views.get("titulogridagregar").vw.getTop()*Double.parseDouble(_strscalerateforheight)));
// Height is set before text size in every block. The text change depends only on the current size
// and the offset, not on the new bounds.
_views.get("titulogridagregar").vw.setHeight((int)(_views.get("titulogridagregar").vw.getHeight()*Double.parseDouble(_strscalerateforheight)));
((LayoutBuilder.DesignerTextSizeMethod)_views.get("titulogridagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)_views.get("titulogridagregar").vw).getTextSize()+Double.parseDouble(_strnewsizediff)));
}
}
