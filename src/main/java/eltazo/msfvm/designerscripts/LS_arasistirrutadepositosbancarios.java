/*
 * Resizes and repositions the views of one layout to the size it is shown at, and shifts their
 * text sizes by one shared amount. The single static method first runs the library's scaleView on
 * lblcalctextsize. It takes how far that label's text size moved from 13 as the offset for every
 * other text. It then derives a horizontal ratio from width against 320 times scale and a vertical
 * one from height against 480 times scale. Each named view in turn has its left and width
 * multiplied by the horizontal ratio and its top and height by the vertical one, and all but
 * panel1 get the text offset added.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Holds no fields; all state lives in the views map and the locals of LS_general, so calling it
 * twice with the same map compounds the scaling on views already changed.
 */
public class LS_arasistirrutadepositosbancarios {
/**
 * Every name looked up below must be a key of views, since Map.get returns null for a missing key
 * and reading .vw then throws NullPointerException. Any exception ends the method with the views
 * handled so far already changed.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, Map props, final java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// The rate in effect for the scaleView call below is 1.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d);
// lblcalctextsize is scaled here only; it is not among the views repositioned below, so this is
// the one change this method makes to it.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
String textSizeDiff = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble("13"));
// Horizontal ratio: for width 720 and scale 2 it is 720 / 640 = 1.125. The division is in doubles,
// so it is not truncated, and a scale of 0 yields Infinity or NaN rather than an exception.
double wdgToLayoutW = width*1d/(320d*scale);
// Vertical ratio, built the same way against 480: height 1280 with scale 2 gives 1280 / 960, about
// 1.333.
double wdgToLayoutH = height*1d/(480d*scale);
// Both ratios are turned into strings and read back with Double.parseDouble at each use, so the
// factor applied is whatever that round trip returns, not the raw double.
String stringWdgToLayoutW = BA.NumberToString(wdgToLayoutW);
String stringWdgToLayoutH = BA.NumberToString(wdgToLayoutH);
 {
//edcomentario
ViewWrapper<?> vw = views.get("edcomentario").vw;
// The int cast truncates toward zero: a left of 100 at ratio 1.125 is 112.5, stored as 112.
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
// Width is scaled on its own and not derived from the new left, so the right edge can drift by a
// pixel. Left 10 and width 10 at ratio 1.15 become 11 and 11 and end at 22, whereas scaling the
// edge at 20 would give 23.
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
// Top and height use the vertical ratio, so vertical placement follows height alone. At 1280 / 960
// a top of 30 gives 39.99, truncated to 39.
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edcomentario").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcomentario").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//eddepositofecha
ViewWrapper<?> vw = views.get("eddepositofecha").vw;
// Each block reads the view's current values, so the result depends on what the layout held before
// this call.
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
// After height, the next statement casts this wrapper to DesignerTextSizeMethod; a wrapper that
// does not implement it throws ClassCastException there.
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("eddepositofecha").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddepositofecha").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//eddepositofechaframe
ViewWrapper<?> vw = views.get("eddepositofechaframe").vw;
// A ratio below 1, as when width is less than 320 times scale, shrinks positions and sizes: left
// 50 at ratio 0.9 becomes 45.
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
// The text size is then read, raised by the offset and cast to float; a text size of 16 with an
// offset of -1 ends at 15.
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("eddepositofechaframe").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddepositofechaframe").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//eddepositonum
ViewWrapper<?> vw = views.get("eddepositonum").vw;
// Negative values also truncate toward zero: -15 times 1.125 is -16.875, stored as -16.
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("eddepositonum").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddepositonum").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//edefectivodisponible
ViewWrapper<?> vw = views.get("edefectivodisponible").vw;
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
// A zero height stays zero whatever the ratio, since sizes are multiplied.
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edefectivodisponible").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edefectivodisponible").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//edefectivoxdepositar
ViewWrapper<?> vw = views.get("edefectivoxdepositar").vw;
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edefectivoxdepositar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edefectivoxdepositar").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//edmontodepositar
ViewWrapper<?> vw = views.get("edmontodepositar").vw;
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edmontodepositar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edmontodepositar").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//edotrasformasxdepositar
ViewWrapper<?> vw = views.get("edotrasformasxdepositar").vw;
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("edotrasformasxdepositar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edotrasformasxdepositar").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//lblmontodepositar
ViewWrapper<?> vw = views.get("lblmontodepositar").vw;
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblmontodepositar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblmontodepositar").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//label10
ViewWrapper<?> vw = views.get("label10").vw;
// Labels get the same scaling as the edit fields and lists; the method treats view types alike,
// and only the panel1 block leaves out the text step.
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label10").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label10").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//label11
ViewWrapper<?> vw = views.get("label11").vw;
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label11").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label11").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//label2
ViewWrapper<?> vw = views.get("label2").vw;
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//label3
ViewWrapper<?> vw = views.get("label3").vw;
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//label4
ViewWrapper<?> vw = views.get("label4").vw;
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//lblotrasformasxdepositar
ViewWrapper<?> vw = views.get("lblotrasformasxdepositar").vw;
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblotrasformasxdepositar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblotrasformasxdepositar").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//label6
ViewWrapper<?> vw = views.get("label6").vw;
// Blocks run in the order written and none reads another view's values, so reordering them would
// not change any result. A missing key, however, stops every block after it.
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label6").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label6").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//label7
ViewWrapper<?> vw = views.get("label7").vw;
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label7").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label7").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//label8
ViewWrapper<?> vw = views.get("label8").vw;
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label8").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label8").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//label9
ViewWrapper<?> vw = views.get("label9").vw;
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label9").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label9").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//lbldepositar
ViewWrapper<?> vw = views.get("lbldepositar").vw;
// The same ratios and offset apply here; nothing in the method clamps a result to a minimum or
// maximum.
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbldepositar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldepositar").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//lbldisponible
ViewWrapper<?> vw = views.get("lbldisponible").vw;
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbldisponible").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldisponible").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//lbltitulo
ViewWrapper<?> vw = views.get("lbltitulo").vw;
// The title gets the same additive offset as every other text, so it keeps a constant difference
// in size over the other labels rather than a constant proportion.
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//lstcodcia
ViewWrapper<?> vw = views.get("lstcodcia").vw;
// List views go through the same DesignerTextSizeMethod cast as text views, so their wrappers must
// implement it too.
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lstcodcia").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lstcodcia").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//lstcuentasbancarias
ViewWrapper<?> vw = views.get("lstcuentasbancarias").vw;
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lstcuentasbancarias").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lstcuentasbancarias").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//lstdepositobancos
ViewWrapper<?> vw = views.get("lstdepositobancos").vw;
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lstdepositobancos").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lstdepositobancos").vw).getTextSize()+Double.parseDouble(textSizeDiff)));


 }
;
 {
//panel1
ViewWrapper<?> vw = views.get("panel1").vw;
// panel1 is moved and resized with the same ratios but has no text size step, so its wrapper does
// not need DesignerTextSizeMethod.
vw.setLeft((int)(vw.getLeft()*Double.parseDouble(stringWdgToLayoutW)));
vw.setWidth((int)(vw.getWidth()*Double.parseDouble(stringWdgToLayoutW)));
vw.setTop((int)(vw.getTop()*Double.parseDouble(stringWdgToLayoutH)));
// This is the last change the method makes; it returns nothing, and its results exist only in the
// view wrappers it modified.
vw.setHeight((int)(vw.getHeight()*Double.parseDouble(stringWdgToLayoutH)));


 }
;

}
}
