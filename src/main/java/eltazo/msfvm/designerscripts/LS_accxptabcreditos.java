/*
 * Fits a layout's views to the current screen by proportional scaling. LS_general first scales a
 * reference label and reads its text size to derive a text offset, then derives horizontal and
 * vertical factors from the screen size. Each named view then has its left and width multiplied by
 * the horizontal factor and its top and height by the vertical one, and the three text views get
 * the offset added to their text size. Every view is looked up by name in anchorViews, so a name
 * missing from that map fails with a NullPointerException on .vw.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_accxptabcreditos{

/**
 * Changes the views in place from the given width, height and scale; _view, _lv and _vv are not
 * read here.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _vv, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> anchorViews, int _width, int _height, float _scale) throws Exception{
// The second call leaves the rate at 1 before scaleView handles the reference label.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d);
// The reference label must be scaled before its text size is read, so that the delta below follows
// the device. For example, a scaled size of 15 gives a delta of 2, and each text view here then
// grows by 2.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(anchorViews.get("lblcalctextsize"));
 // text size offset relative to the 13 reference size, and scale factors relative to a 320x480 design
String _delta = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(anchorViews.get("lblcalctextsize").vw)).getTextSize()-Double.parseDouble("13"));
// Both factors are stored as text by NumberToString and parsed back at each use. For example, a
// width of 720, a height of 1280 and a scale of 2 give f1 = 720 / 640 = 1.125 and f2 = 1280 / 960
// ≈ 1.333.
String _f1 = BA.NumberToString(((double)(_width)*1.0)/(320.0*_scale));
String _f2 = BA.NumberToString(((double)(_height)*1.0)/(480.0*_scale));
// Each product is cast to int, which truncates: a left of 10 times 1.125 becomes 11, not 11.25.
// Each new value is computed from the view's own current value.
anchorViews.get("edcxpcreditostotal").vw.setLeft((int)(anchorViews.get("edcxpcreditostotal").vw.getLeft()*Double.parseDouble(_f1)));
anchorViews.get("edcxpcreditostotal").vw.setWidth((int)(anchorViews.get("edcxpcreditostotal").vw.getWidth()*Double.parseDouble(_f1)));
anchorViews.get("edcxpcreditostotal").vw.setTop((int)(anchorViews.get("edcxpcreditostotal").vw.getTop()*Double.parseDouble(_f2)));
anchorViews.get("edcxpcreditostotal").vw.setHeight((int)(anchorViews.get("edcxpcreditostotal").vw.getHeight()*Double.parseDouble(_f2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(anchorViews.get("edcxpcreditostotal").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(anchorViews.get("edcxpcreditostotal").vw)).getTextSize()+Double.parseDouble(_delta)));
// Scaled the same way as above: the horizontal factor for left and width, the vertical one for top
// and height, then the text offset.
anchorViews.get("lbldocumentoscredito").vw.setLeft((int)(anchorViews.get("lbldocumentoscredito").vw.getLeft()*Double.parseDouble(_f1)));
anchorViews.get("lbldocumentoscredito").vw.setWidth((int)(anchorViews.get("lbldocumentoscredito").vw.getWidth()*Double.parseDouble(_f1)));
anchorViews.get("lbldocumentoscredito").vw.setTop((int)(anchorViews.get("lbldocumentoscredito").vw.getTop()*Double.parseDouble(_f2)));
anchorViews.get("lbldocumentoscredito").vw.setHeight((int)(anchorViews.get("lbldocumentoscredito").vw.getHeight()*Double.parseDouble(_f2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(anchorViews.get("lbldocumentoscredito").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(anchorViews.get("lbldocumentoscredito").vw)).getTextSize()+Double.parseDouble(_delta)));
anchorViews.get("lbltotalcreditos2").vw.setLeft((int)(anchorViews.get("lbltotalcreditos2").vw.getLeft()*Double.parseDouble(_f1)));
anchorViews.get("lbltotalcreditos2").vw.setWidth((int)(anchorViews.get("lbltotalcreditos2").vw.getWidth()*Double.parseDouble(_f1)));
anchorViews.get("lbltotalcreditos2").vw.setTop((int)(anchorViews.get("lbltotalcreditos2").vw.getTop()*Double.parseDouble(_f2)));
anchorViews.get("lbltotalcreditos2").vw.setHeight((int)(anchorViews.get("lbltotalcreditos2").vw.getHeight()*Double.parseDouble(_f2)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(anchorViews.get("lbltotalcreditos2").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(anchorViews.get("lbltotalcreditos2").vw)).getTextSize()+Double.parseDouble(_delta)));
// panel1 only has its position and size scaled; unlike the three views above, its text size is
// left alone.
anchorViews.get("panel1").vw.setLeft((int)(anchorViews.get("panel1").vw.getLeft()*Double.parseDouble(_f1)));
anchorViews.get("panel1").vw.setWidth((int)(anchorViews.get("panel1").vw.getWidth()*Double.parseDouble(_f1)));
anchorViews.get("panel1").vw.setTop((int)(anchorViews.get("panel1").vw.getTop()*Double.parseDouble(_f2)));
anchorViews.get("panel1").vw.setHeight((int)(anchorViews.get("panel1").vw.getHeight()*Double.parseDouble(_f2)));
return;
}
}
