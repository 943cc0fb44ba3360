/*
 * Rescales the designer layout of panel1 and titulogriddetalle to the actual screen. It derives
 * the same width-based, height-based and text size factors as the sibling scripts, from a 320 by
 * 480 design and a reference size of 13. It then multiplies each view's bounds by the factors.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_mamovimientosarticulosaplicardet {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _globals, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
String _scale = "";
String _layout_v = "";
String _font_v = "";
 // Only the later rate of 1 is in effect when lblcalctextsize is scaled next.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (3.0/10));
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (1));
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
 // text size offset against the reference size of 13
_scale = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize()-Double.parseDouble("13"));
 // horizontal factor against a 320 wide design
_layout_v = BA.NumberToString((double)(width)*1.0/(320.0*scale));
 // vertical factor against a 480 high design
_font_v = BA.NumberToString((double)(height)*1.0/(scale*480.0));
// panel1 gets only its bounds scaled and no text size change, so it need not implement
// DesignerTextSizeMethod.
views.get("panel1").vw.setLeft((int)((views.get("panel1").vw.getLeft())*(Double.parseDouble(_layout_v))));
views.get("panel1").vw.setWidth((int)((views.get("panel1").vw.getWidth())*(Double.parseDouble(_layout_v))));
views.get("panel1").vw.setTop((int)((views.get("panel1").vw.getTop())*(Double.parseDouble(_font_v))));
views.get("panel1").vw.setHeight((int)((views.get("panel1").vw.getHeight())*(Double.parseDouble(_font_v))));
// titulogriddetalle gets bounds and text size. With width 640 at scale 2 the horizontal factor is
// exactly 1, so its left and width stay as designed.
views.get("titulogriddetalle").vw.setLeft((int)((views.get("titulogriddetalle").vw.getLeft())*(Double.parseDouble(_layout_v))));
views.get("titulogriddetalle").vw.setWidth((int)((views.get("titulogriddetalle").vw.getWidth())*(Double.parseDouble(_layout_v))));
views.get("titulogriddetalle").vw.setTop((int)((views.get("titulogriddetalle").vw.getTop())*(Double.parseDouble(_font_v))));
views.get("titulogriddetalle").vw.setHeight((int)((views.get("titulogriddetalle").vw.getHeight())*(Double.parseDouble(_font_v))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("titulogriddetalle").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("titulogriddetalle").vw)).getTextSize()+Double.parseDouble(_scale)));
return ;
}
}
