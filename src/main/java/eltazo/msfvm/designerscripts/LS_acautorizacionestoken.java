/*
 * Resizes a fixed set of twelve named views of a designer layout to the actual screen and shifts
 * their text sizes. The single static method first scales a reference label, then reads how far
 * that label's text size moved away from 13. It then derives a horizontal and a vertical ratio
 * from the screen size, measured against fixed design dimensions at the given scale. Each listed
 * view has its left and width multiplied by the horizontal ratio, its top and height by the
 * vertical one, and the text offset added to its text size. All changes are made in place on the
 * view objects held in the map.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds no fields, so each call works only from its arguments and from whatever setScaleRate
 * leaves set in LayoutBuilder.
 */
public class LS_acautorizacionestoken { 
/**
 * The body works from designerViews, width, height and scale. Every name looked up below must be
 * in designerViews: with a standard Map, a missing key gives null, and the .vw access then throws
 * NullPointerException. Each listed view, and lblcalctextsize, must also implement
 * DesignerTextSizeMethod, or the cast throws ClassCastException. Running this twice on the same
 * views compounds the changes, since each step multiplies or adds to the view's current values.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map layouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width, int height, float scale) throws Exception{
// Two rate calls come in a row. The later setScaleRate(1) is the rate in force when scaleView runs
// two lines down, so the reference text size read afterwards reflects rate 1.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
// Scales only the reference view lblcalctextsize through LayoutBuilder. That view is not in the
// list adjusted below, so within this method its text size changes only here, and it serves as the
// measure for all the others. This call must come before the offset is read on the next statement.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(((designerViews.get("lblcalctextsize")).vw));
// Each view is scaled from the 320x480 design size; text sizes are shifted by the calculated offset.
String textsizefactor=BA.NumberToString((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("lblcalctextsize")).vw)).getTextSize()-Double.parseDouble("13")));
// scale is a float, so this division is done in double. Width 720 at scale 2 gives 720 / 640 =
// 1.125. A view at left 20 with width 100 then gets left 22 and width 112, because the (int) cast
// drops the fractions of 22.5 and 112.5. A zero scale gives Infinity here rather than an
// exception.
String widthfactor=BA.NumberToString((1.0*width/(320.0*scale)));
// The vertical ratio is used for top and height only and is computed apart from the horizontal
// one, so views stretch to the screen's shape rather than keep their proportions. Height 1440 at
// scale 2 gives 1440 / 960 = 1.5, so top 30 becomes 45 and height 41 becomes 61 after truncation.
// Each view below is adjusted from its own current values and these shared factors alone, so the
// order in which the views are processed does not change the result.
String heightfactor=BA.NumberToString((1.0*height/(480.0*scale)));
(designerViews.get("btnaplicar").vw).setLeft((int)((designerViews.get("btnaplicar").vw).getLeft()*Double.parseDouble(widthfactor)));
(designerViews.get("btnaplicar").vw).setWidth((int)((designerViews.get("btnaplicar").vw).getWidth()*Double.parseDouble(widthfactor)));
(designerViews.get("btnaplicar").vw).setTop((int)((designerViews.get("btnaplicar").vw).getTop()*Double.parseDouble(heightfactor)));
(designerViews.get("btnaplicar").vw).setHeight((int)((designerViews.get("btnaplicar").vw).getHeight()*Double.parseDouble(heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("btnaplicar").vw))).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("btnaplicar").vw))).getTextSize()+Double.parseDouble(textsizefactor)));
(designerViews.get("btnlimpiar").vw).setLeft((int)((designerViews.get("btnlimpiar").vw).getLeft()*Double.parseDouble(widthfactor)));
(designerViews.get("btnlimpiar").vw).setWidth((int)((designerViews.get("btnlimpiar").vw).getWidth()*Double.parseDouble(widthfactor)));
(designerViews.get("btnlimpiar").vw).setTop((int)((designerViews.get("btnlimpiar").vw).getTop()*Double.parseDouble(heightfactor)));
(designerViews.get("btnlimpiar").vw).setHeight((int)((designerViews.get("btnlimpiar").vw).getHeight()*Double.parseDouble(heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("btnlimpiar").vw))).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("btnlimpiar").vw))).getTextSize()+Double.parseDouble(textsizefactor)));
(designerViews.get("edclientenombre").vw).setLeft((int)((designerViews.get("edclientenombre").vw).getLeft()*Double.parseDouble(widthfactor)));
(designerViews.get("edclientenombre").vw).setWidth((int)((designerViews.get("edclientenombre").vw).getWidth()*Double.parseDouble(widthfactor)));
(designerViews.get("edclientenombre").vw).setTop((int)((designerViews.get("edclientenombre").vw).getTop()*Double.parseDouble(heightfactor)));
(designerViews.get("edclientenombre").vw).setHeight((int)((designerViews.get("edclientenombre").vw).getHeight()*Double.parseDouble(heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("edclientenombre").vw))).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("edclientenombre").vw))).getTextSize()+Double.parseDouble(textsizefactor)));
(designerViews.get("edcodcliente").vw).setLeft((int)((designerViews.get("edcodcliente").vw).getLeft()*Double.parseDouble(widthfactor)));
(designerViews.get("edcodcliente").vw).setWidth((int)((designerViews.get("edcodcliente").vw).getWidth()*Double.parseDouble(widthfactor)));
(designerViews.get("edcodcliente").vw).setTop((int)((designerViews.get("edcodcliente").vw).getTop()*Double.parseDouble(heightfactor)));
(designerViews.get("edcodcliente").vw).setHeight((int)((designerViews.get("edcodcliente").vw).getHeight()*Double.parseDouble(heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("edcodcliente").vw))).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("edcodcliente").vw))).getTextSize()+Double.parseDouble(textsizefactor)));
(designerViews.get("ednumero").vw).setLeft((int)((designerViews.get("ednumero").vw).getLeft()*Double.parseDouble(widthfactor)));
(designerViews.get("ednumero").vw).setWidth((int)((designerViews.get("ednumero").vw).getWidth()*Double.parseDouble(widthfactor)));
(designerViews.get("ednumero").vw).setTop((int)((designerViews.get("ednumero").vw).getTop()*Double.parseDouble(heightfactor)));
(designerViews.get("ednumero").vw).setHeight((int)((designerViews.get("ednumero").vw).getHeight()*Double.parseDouble(heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("ednumero").vw))).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("ednumero").vw))).getTextSize()+Double.parseDouble(textsizefactor)));
(designerViews.get("edruta").vw).setLeft((int)((designerViews.get("edruta").vw).getLeft()*Double.parseDouble(widthfactor)));
(designerViews.get("edruta").vw).setWidth((int)((designerViews.get("edruta").vw).getWidth()*Double.parseDouble(widthfactor)));
(designerViews.get("edruta").vw).setTop((int)((designerViews.get("edruta").vw).getTop()*Double.parseDouble(heightfactor)));
(designerViews.get("edruta").vw).setHeight((int)((designerViews.get("edruta").vw).getHeight()*Double.parseDouble(heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("edruta").vw))).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("edruta").vw))).getTextSize()+Double.parseDouble(textsizefactor)));
(designerViews.get("edtoken").vw).setLeft((int)((designerViews.get("edtoken").vw).getLeft()*Double.parseDouble(widthfactor)));
(designerViews.get("edtoken").vw).setWidth((int)((designerViews.get("edtoken").vw).getWidth()*Double.parseDouble(widthfactor)));
(designerViews.get("edtoken").vw).setTop((int)((designerViews.get("edtoken").vw).getTop()*Double.parseDouble(heightfactor)));
(designerViews.get("edtoken").vw).setHeight((int)((designerViews.get("edtoken").vw).getHeight()*Double.parseDouble(heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("edtoken").vw))).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("edtoken").vw))).getTextSize()+Double.parseDouble(textsizefactor)));
(designerViews.get("label1").vw).setLeft((int)((designerViews.get("label1").vw).getLeft()*Double.parseDouble(widthfactor)));
(designerViews.get("label1").vw).setWidth((int)((designerViews.get("label1").vw).getWidth()*Double.parseDouble(widthfactor)));
(designerViews.get("label1").vw).setTop((int)((designerViews.get("label1").vw).getTop()*Double.parseDouble(heightfactor)));
(designerViews.get("label1").vw).setHeight((int)((designerViews.get("label1").vw).getHeight()*Double.parseDouble(heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("label1").vw))).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("label1").vw))).getTextSize()+Double.parseDouble(textsizefactor)));
(designerViews.get("label2").vw).setLeft((int)((designerViews.get("label2").vw).getLeft()*Double.parseDouble(widthfactor)));
(designerViews.get("label2").vw).setWidth((int)((designerViews.get("label2").vw).getWidth()*Double.parseDouble(widthfactor)));
(designerViews.get("label2").vw).setTop((int)((designerViews.get("label2").vw).getTop()*Double.parseDouble(heightfactor)));
(designerViews.get("label2").vw).setHeight((int)((designerViews.get("label2").vw).getHeight()*Double.parseDouble(heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("label2").vw))).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("label2").vw))).getTextSize()+Double.parseDouble(textsizefactor)));
(designerViews.get("label3").vw).setLeft((int)((designerViews.get("label3").vw).getLeft()*Double.parseDouble(widthfactor)));
(designerViews.get("label3").vw).setWidth((int)((designerViews.get("label3").vw).getWidth()*Double.parseDouble(widthfactor)));
(designerViews.get("label3").vw).setTop((int)((designerViews.get("label3").vw).getTop()*Double.parseDouble(heightfactor)));
(designerViews.get("label3").vw).setHeight((int)((designerViews.get("label3").vw).getHeight()*Double.parseDouble(heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("label3").vw))).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("label3").vw))).getTextSize()+Double.parseDouble(textsizefactor)));
(designerViews.get("label4").vw).setLeft((int)((designerViews.get("label4").vw).getLeft()*Double.parseDouble(widthfactor)));
(designerViews.get("label4").vw).setWidth((int)((designerViews.get("label4").vw).getWidth()*Double.parseDouble(widthfactor)));
(designerViews.get("label4").vw).setTop((int)((designerViews.get("label4").vw).getTop()*Double.parseDouble(heightfactor)));
(designerViews.get("label4").vw).setHeight((int)((designerViews.get("label4").vw).getHeight()*Double.parseDouble(heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("label4").vw))).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("label4").vw))).getTextSize()+Double.parseDouble(textsizefactor)));
(designerViews.get("lbltitulo").vw).setLeft((int)((designerViews.get("lbltitulo").vw).getLeft()*Double.parseDouble(widthfactor)));
(designerViews.get("lbltitulo").vw).setWidth((int)((designerViews.get("lbltitulo").vw).getWidth()*Double.parseDouble(widthfactor)));
(designerViews.get("lbltitulo").vw).setTop((int)((designerViews.get("lbltitulo").vw).getTop()*Double.parseDouble(heightfactor)));
(designerViews.get("lbltitulo").vw).setHeight((int)((designerViews.get("lbltitulo").vw).getHeight()*Double.parseDouble(heightfactor)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("lbltitulo").vw))).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((designerViews.get("lbltitulo").vw))).getTextSize()+Double.parseDouble(textsizefactor)));
}
}
