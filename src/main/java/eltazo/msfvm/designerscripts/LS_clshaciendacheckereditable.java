/*
 * Resizes a fixed set of views, looked up by key in the props map, from their designer bounds to
 * the current screen, and shifts their text sizes by one shared amount. LS_general first scales
 * the lblcalctextsize view and measures how far its text size moved from 13. It then computes a
 * width rate and a height rate from the screen size and scale. Each listed view has its left and
 * width multiplied by the width rate and its top and height by the height rate, and every view
 * except the two panels gets the shared text-size delta added. The delta must exist before any
 * view uses it, so the measuring steps come first.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds only the static layout routine and keeps no state between calls. Each step reads the
 * view's current bounds and text size, so calling it twice on the same views applies the rates and
 * the delta twice.
 */
public class LS_clshaciendacheckereditable {

 /**
  * A key missing from _props makes get return null, and the next .vw access throws
  * NullPointerException, leaving the remaining views untouched. Because the rates are double
  * divisions, a _scale of zero gives infinite or NaN rates instead of an exception. LV and
  * _expressions are not read here.
  */
 public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map _expressions,
     java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _props, int _width, int _height, float _scale) throws Exception{

// The rate left in place for the following scaleView is 1.0, set by the second call, since nothing
// runs between the two calls.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
// scaleView has to run before the text size is read on the next line, so that the delta captures
// how far this reference view's text changed under the library's scaling.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_props.get((Object)("lblcalctextsize")));
// The cast requires this view to implement DesignerTextSizeMethod, and otherwise throws
// ClassCastException before any view is moved.
double _currentSize = (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("lblcalctextsize")).vw)).getTextSize());
// 13 is the text size the reference view is compared against, so the delta is zero when scaling
// left that text size unchanged.
double _originalSize = Double.parseDouble("13");
// The delta is kept as a string through BA.NumberToString and parsed back at every use. For
// example, if the reference text scaled to 15.6, the delta is 2.6 and a label whose text size
// reads 14 ends at 16.6. If the reference shrank, the delta is negative and every label shrinks by
// the same amount.
String _sizeDelta = BA.NumberToString(_currentSize-_originalSize);
// Scale factors relative to a 320x480 reference layout
String _widthRate = BA.NumberToString((_width*1.0/(320.0*_scale)));
// For example, a 720x1280 pixel screen at scale 1.5 gives a width rate of 720/480 = 1.5 and a
// height rate of 1280/720 ≈ 1.778. A screen of exactly 320x480 times the scale gives 1.0 for both,
// which leaves all bounds unchanged. Like the width rate, this value is parsed from its string
// form again on every use.
String _heightRate = BA.NumberToString((_height*1.0/(_scale*480.0)));
// The (int) cast truncates toward zero, so a left of 33 at rate 1.5 becomes 49, not 50. Left and
// width are truncated separately, so the right edge can land a pixel away from where scaling the
// edge itself would put it. The text size that follows is shifted by adding the delta rather than
// by multiplying, so a 10 and a 20 text size both grow by the same amount.
_props.get((Object)("label1")).vw.setLeft((int) (_props.get((Object)("label1")).vw.getLeft()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("label1")).vw.setWidth((int) (_props.get((Object)("label1")).vw.getWidth()*(double)(Double.parseDouble(_widthRate))));
// Vertical values use the height rate only. On a screen whose aspect differs from 320x480, a view
// is stretched unevenly and its text size does not follow either rate.
_props.get((Object)("label1")).vw.setTop((int) (_props.get((Object)("label1")).vw.getTop()*(double)(Double.parseDouble(_heightRate))));
_props.get((Object)("label1")).vw.setHeight((int) (_props.get((Object)("label1")).vw.getHeight()*(double)(Double.parseDouble(_heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("label1")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("label1")).vw)).getTextSize()+Double.parseDouble(_sizeDelta)));
_props.get((Object)("label2")).vw.setLeft((int) (_props.get((Object)("label2")).vw.getLeft()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("label2")).vw.setWidth((int) (_props.get((Object)("label2")).vw.getWidth()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("label2")).vw.setTop((int) (_props.get((Object)("label2")).vw.getTop()*(double)(Double.parseDouble(_heightRate))));
_props.get((Object)("label2")).vw.setHeight((int) (_props.get((Object)("label2")).vw.getHeight()*(double)(Double.parseDouble(_heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("label2")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("label2")).vw)).getTextSize()+Double.parseDouble(_sizeDelta)));
// Panels get their four bounds scaled but no text-size change. Since they are never cast to
// DesignerTextSizeMethod, they do not need to implement it.
_props.get((Object)("panel1")).vw.setLeft((int) (_props.get((Object)("panel1")).vw.getLeft()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("panel1")).vw.setWidth((int) (_props.get((Object)("panel1")).vw.getWidth()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("panel1")).vw.setTop((int) (_props.get((Object)("panel1")).vw.getTop()*(double)(Double.parseDouble(_heightRate))));
_props.get((Object)("panel1")).vw.setHeight((int) (_props.get((Object)("panel1")).vw.getHeight()*(double)(Double.parseDouble(_heightRate))));
_props.get((Object)("panel2")).vw.setLeft((int) (_props.get((Object)("panel2")).vw.getLeft()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("panel2")).vw.setWidth((int) (_props.get((Object)("panel2")).vw.getWidth()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("panel2")).vw.setTop((int) (_props.get((Object)("panel2")).vw.getTop()*(double)(Double.parseDouble(_heightRate))));
_props.get((Object)("panel2")).vw.setHeight((int) (_props.get((Object)("panel2")).vw.getHeight()*(double)(Double.parseDouble(_heightRate))));
_props.get((Object)("label4")).vw.setLeft((int) (_props.get((Object)("label4")).vw.getLeft()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("label4")).vw.setWidth((int) (_props.get((Object)("label4")).vw.getWidth()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("label4")).vw.setTop((int) (_props.get((Object)("label4")).vw.getTop()*(double)(Double.parseDouble(_heightRate))));
_props.get((Object)("label4")).vw.setHeight((int) (_props.get((Object)("label4")).vw.getHeight()*(double)(Double.parseDouble(_heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("label4")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("label4")).vw)).getTextSize()+Double.parseDouble(_sizeDelta)));
// Each block reads and writes only its own view, so the order of the blocks does not change the
// result. A new view needs the same four bound lines, plus the text-size line if it shows text.
_props.get((Object)("lblactividadapi")).vw.setLeft((int) (_props.get((Object)("lblactividadapi")).vw.getLeft()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("lblactividadapi")).vw.setWidth((int) (_props.get((Object)("lblactividadapi")).vw.getWidth()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("lblactividadapi")).vw.setTop((int) (_props.get((Object)("lblactividadapi")).vw.getTop()*(double)(Double.parseDouble(_heightRate))));
_props.get((Object)("lblactividadapi")).vw.setHeight((int) (_props.get((Object)("lblactividadapi")).vw.getHeight()*(double)(Double.parseDouble(_heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("lblactividadapi")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("lblactividadapi")).vw)).getTextSize()+Double.parseDouble(_sizeDelta)));
_props.get((Object)("lblcedula")).vw.setLeft((int) (_props.get((Object)("lblcedula")).vw.getLeft()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("lblcedula")).vw.setWidth((int) (_props.get((Object)("lblcedula")).vw.getWidth()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("lblcedula")).vw.setTop((int) (_props.get((Object)("lblcedula")).vw.getTop()*(double)(Double.parseDouble(_heightRate))));
_props.get((Object)("lblcedula")).vw.setHeight((int) (_props.get((Object)("lblcedula")).vw.getHeight()*(double)(Double.parseDouble(_heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("lblcedula")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("lblcedula")).vw)).getTextSize()+Double.parseDouble(_sizeDelta)));
_props.get((Object)("lblestado")).vw.setLeft((int) (_props.get((Object)("lblestado")).vw.getLeft()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("lblestado")).vw.setWidth((int) (_props.get((Object)("lblestado")).vw.getWidth()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("lblestado")).vw.setTop((int) (_props.get((Object)("lblestado")).vw.getTop()*(double)(Double.parseDouble(_heightRate))));
_props.get((Object)("lblestado")).vw.setHeight((int) (_props.get((Object)("lblestado")).vw.getHeight()*(double)(Double.parseDouble(_heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("lblestado")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("lblestado")).vw)).getTextSize()+Double.parseDouble(_sizeDelta)));
_props.get((Object)("lblnombre")).vw.setLeft((int) (_props.get((Object)("lblnombre")).vw.getLeft()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("lblnombre")).vw.setWidth((int) (_props.get((Object)("lblnombre")).vw.getWidth()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("lblnombre")).vw.setTop((int) (_props.get((Object)("lblnombre")).vw.getTop()*(double)(Double.parseDouble(_heightRate))));
_props.get((Object)("lblnombre")).vw.setHeight((int) (_props.get((Object)("lblnombre")).vw.getHeight()*(double)(Double.parseDouble(_heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("lblnombre")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("lblnombre")).vw)).getTextSize()+Double.parseDouble(_sizeDelta)));
_props.get((Object)("lbltitulo")).vw.setLeft((int) (_props.get((Object)("lbltitulo")).vw.getLeft()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("lbltitulo")).vw.setWidth((int) (_props.get((Object)("lbltitulo")).vw.getWidth()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("lbltitulo")).vw.setTop((int) (_props.get((Object)("lbltitulo")).vw.getTop()*(double)(Double.parseDouble(_heightRate))));
_props.get((Object)("lbltitulo")).vw.setHeight((int) (_props.get((Object)("lbltitulo")).vw.getHeight()*(double)(Double.parseDouble(_heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("lbltitulo")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("lbltitulo")).vw)).getTextSize()+Double.parseDouble(_sizeDelta)));
// Radio buttons go through the same text-size cast as the labels. A view here that does not
// implement DesignerTextSizeMethod throws ClassCastException after its bounds are already scaled,
// and every view after it is skipped.
_props.get((Object)("rbfactura")).vw.setLeft((int) (_props.get((Object)("rbfactura")).vw.getLeft()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("rbfactura")).vw.setWidth((int) (_props.get((Object)("rbfactura")).vw.getWidth()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("rbfactura")).vw.setTop((int) (_props.get((Object)("rbfactura")).vw.getTop()*(double)(Double.parseDouble(_heightRate))));
_props.get((Object)("rbfactura")).vw.setHeight((int) (_props.get((Object)("rbfactura")).vw.getHeight()*(double)(Double.parseDouble(_heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("rbfactura")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("rbfactura")).vw)).getTextSize()+Double.parseDouble(_sizeDelta)));
_props.get((Object)("rbtiquete")).vw.setLeft((int) (_props.get((Object)("rbtiquete")).vw.getLeft()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("rbtiquete")).vw.setWidth((int) (_props.get((Object)("rbtiquete")).vw.getWidth()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("rbtiquete")).vw.setTop((int) (_props.get((Object)("rbtiquete")).vw.getTop()*(double)(Double.parseDouble(_heightRate))));
_props.get((Object)("rbtiquete")).vw.setHeight((int) (_props.get((Object)("rbtiquete")).vw.getHeight()*(double)(Double.parseDouble(_heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("rbtiquete")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("rbtiquete")).vw)).getTextSize()+Double.parseDouble(_sizeDelta)));
// List views are resized and have their text shifted exactly like the labels, using the same rates
// and the same single delta.
_props.get((Object)("lstactividadeconomica")).vw.setLeft((int) (_props.get((Object)("lstactividadeconomica")).vw.getLeft()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("lstactividadeconomica")).vw.setWidth((int) (_props.get((Object)("lstactividadeconomica")).vw.getWidth()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("lstactividadeconomica")).vw.setTop((int) (_props.get((Object)("lstactividadeconomica")).vw.getTop()*(double)(Double.parseDouble(_heightRate))));
_props.get((Object)("lstactividadeconomica")).vw.setHeight((int) (_props.get((Object)("lstactividadeconomica")).vw.getHeight()*(double)(Double.parseDouble(_heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("lstactividadeconomica")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("lstactividadeconomica")).vw)).getTextSize()+Double.parseDouble(_sizeDelta)));
_props.get((Object)("label5")).vw.setLeft((int) (_props.get((Object)("label5")).vw.getLeft()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("label5")).vw.setWidth((int) (_props.get((Object)("label5")).vw.getWidth()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("label5")).vw.setTop((int) (_props.get((Object)("label5")).vw.getTop()*(double)(Double.parseDouble(_heightRate))));
_props.get((Object)("label5")).vw.setHeight((int) (_props.get((Object)("label5")).vw.getHeight()*(double)(Double.parseDouble(_heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("label5")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("label5")).vw)).getTextSize()+Double.parseDouble(_sizeDelta)));
// This is the last view handled. lblcalctextsize is not in the list, so its bounds and text stay
// as scaleView left them.
_props.get((Object)("lsttipocedula")).vw.setLeft((int) (_props.get((Object)("lsttipocedula")).vw.getLeft()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("lsttipocedula")).vw.setWidth((int) (_props.get((Object)("lsttipocedula")).vw.getWidth()*(double)(Double.parseDouble(_widthRate))));
_props.get((Object)("lsttipocedula")).vw.setTop((int) (_props.get((Object)("lsttipocedula")).vw.getTop()*(double)(Double.parseDouble(_heightRate))));
_props.get((Object)("lsttipocedula")).vw.setHeight((int) (_props.get((Object)("lsttipocedula")).vw.getHeight()*(double)(Double.parseDouble(_heightRate))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("lsttipocedula")).vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(_props.get((Object)("lsttipocedula")).vw)).getTextSize()+Double.parseDouble(_sizeDelta)));
// Nothing is returned. The only effects are the changes made to the view objects reached through
// _props.
return ;
}
}
