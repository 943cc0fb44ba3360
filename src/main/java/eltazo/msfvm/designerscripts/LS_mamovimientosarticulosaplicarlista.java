/*
 * Rescales the designer layout of three buttons and panel1 to the actual screen. As in the sibling
 * scripts, it derives a text size offset from the scaled lblcalctextsize, a horizontal factor from
 * width over 320 design units and a vertical factor from height over 480. Left and width take the
 * horizontal factor, top and height the vertical one. The buttons also get the offset added to
 * their text size.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_mamovimientosarticulosaplicarlista {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _globals, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
String _scale = "";
String _layout_v = "";
String _font_v = "";
 // The rate of 0.3 is overwritten by 1 before anything is scaled, so it has no effect on
 // lblcalctextsize.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (3.0/10));
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (1));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
 // text size offset against the reference size of 13
_scale = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize()-Double.parseDouble("13"));
 // horizontal factor against a 320 wide design
_layout_v = BA.NumberToString((double)(width)*1.0/(320.0*scale));
 // vertical factor against a 480 high design
_font_v = BA.NumberToString((double)(height)*1.0/(scale*480.0));
// Each button name must be in views and its view must implement DesignerTextSizeMethod. A missing
// key throws a NullPointerException and a wrong type throws a ClassCastException.
views.get("btncliente").vw.setLeft((int)((views.get("btncliente").vw.getLeft())*(Double.parseDouble(_layout_v))));
views.get("btncliente").vw.setWidth((int)((views.get("btncliente").vw.getWidth())*(Double.parseDouble(_layout_v))));
views.get("btncliente").vw.setTop((int)((views.get("btncliente").vw.getTop())*(Double.parseDouble(_font_v))));
views.get("btncliente").vw.setHeight((int)((views.get("btncliente").vw.getHeight())*(Double.parseDouble(_font_v))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btncliente").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btncliente").vw)).getTextSize()+Double.parseDouble(_scale)));
views.get("btnnummov").vw.setLeft((int)((views.get("btnnummov").vw.getLeft())*(Double.parseDouble(_layout_v))));
views.get("btnnummov").vw.setWidth((int)((views.get("btnnummov").vw.getWidth())*(Double.parseDouble(_layout_v))));
views.get("btnnummov").vw.setTop((int)((views.get("btnnummov").vw.getTop())*(Double.parseDouble(_font_v))));
views.get("btnnummov").vw.setHeight((int)((views.get("btnnummov").vw.getHeight())*(Double.parseDouble(_font_v))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btnnummov").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btnnummov").vw)).getTextSize()+Double.parseDouble(_scale)));
// Truncation can leave a pixel gap between neighbours. With a factor of 1.125, a button at left 10
// with width 50 ends at 11 with width 56, reaching 67 rather than the exact 67.5.
views.get("btntotal").vw.setLeft((int)((views.get("btntotal").vw.getLeft())*(Double.parseDouble(_layout_v))));
views.get("btntotal").vw.setWidth((int)((views.get("btntotal").vw.getWidth())*(Double.parseDouble(_layout_v))));
views.get("btntotal").vw.setTop((int)((views.get("btntotal").vw.getTop())*(Double.parseDouble(_font_v))));
views.get("btntotal").vw.setHeight((int)((views.get("btntotal").vw.getHeight())*(Double.parseDouble(_font_v))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btntotal").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btntotal").vw)).getTextSize()+Double.parseDouble(_scale)));
// panel1 only has its bounds scaled; its text size is left alone.
views.get("panel1").vw.setLeft((int)((views.get("panel1").vw.getLeft())*(Double.parseDouble(_layout_v))));
views.get("panel1").vw.setWidth((int)((views.get("panel1").vw.getWidth())*(Double.parseDouble(_layout_v))));
views.get("panel1").vw.setTop((int)((views.get("panel1").vw.getTop())*(Double.parseDouble(_font_v))));
views.get("panel1").vw.setHeight((int)((views.get("panel1").vw.getHeight())*(Double.parseDouble(_font_v))));
// The views are modified in place and nothing is returned.
return ;
}
}
