/*
 * Resizes a fixed set of named views to the current screen by scaling their positions and sizes
 * and shifting their text sizes. A measuring label is scaled first, and its resulting text size
 * minus a base of 13 gives a text offset that is added to every listed view. Left and width are
 * multiplied by a horizontal factor and top and height by a vertical one. All steps read and write
 * views through the shared views map.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_acpedidoregalialistaarticulos {
/**
 * Every view is fetched by a lowercase name. If a name is absent, get returns null and the
 * following .vw access throws NullPointerException. A view that does not implement
 * DesignerTextSizeMethod fails the cast with ClassCastException. The width, height and scale
 * arguments feed only the two factors computed below.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Of the two consecutive setScaleRate calls, this later value of 1.0 is the one set when scaleView
// runs on the next line.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
// The measuring label must be scaled before its text size is read, because the offset below is
// based on its size after scaling; reading it first would give its unscaled size instead.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
double txtSizeMax = ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize();
// Round-tripping 13 through NumberToString and parseDouble yields 13.0, the base text size the
// measured size is compared with.
double txtSizeBase = Double.parseDouble(BA.NumberToString(13));
// Worked example: if scaling raised the label to 16, the offset is 3 and every view below gains 3
// in text size; a label scaled to 11 gives -2 and shrinks them all. The offset is added, not
// multiplied, so every view shifts by the same amount whatever its own size.
double txtSizeProportional = txtSizeMax-txtSizeBase;
 // horizontal and vertical factors relative to a 320x480 base layout
double scaleX = width*1d/(320d*scale);
// With width 720, height 1280 and scale 2.0, scaleX is 720/640 = 1.125 and scaleY is 1280/960,
// about 1.333. Because this is double arithmetic, a scale of zero gives Infinity or NaN rather
// than an exception.
double scaleY = height*1d/(480d*scale);
// Each coordinate is read from the view's current value, multiplied, and cast to int, which
// truncates toward zero: a left of 25 with scaleX 1.125 becomes 28.125 and is stored as 28. Left
// and width use scaleX, top and height use scaleY.
views.get("btnaddagregar").vw.setLeft((int)((views.get("btnaddagregar").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("btnaddagregar").vw.setWidth((int)((views.get("btnaddagregar").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("btnaddagregar").vw.setTop((int)((views.get("btnaddagregar").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleY)))));
views.get("btnaddagregar").vw.setHeight((int)((views.get("btnaddagregar").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaddagregar").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaddagregar").vw).getTextSize()+Double.parseDouble(BA.NumberToString(txtSizeProportional)))));
// The same five steps repeat for each named view. Because each step reads the value it is about to
// overwrite, running this method twice on the same views compounds the scaling and adds the text
// offset twice.
views.get("edcantidadagregar").vw.setLeft((int)((views.get("edcantidadagregar").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("edcantidadagregar").vw.setWidth((int)((views.get("edcantidadagregar").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("edcantidadagregar").vw.setTop((int)((views.get("edcantidadagregar").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleY)))));
views.get("edcantidadagregar").vw.setHeight((int)((views.get("edcantidadagregar").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcantidadagregar").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcantidadagregar").vw).getTextSize()+Double.parseDouble(BA.NumberToString(txtSizeProportional)))));
views.get("edcodartagregar").vw.setLeft((int)((views.get("edcodartagregar").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("edcodartagregar").vw.setWidth((int)((views.get("edcodartagregar").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("edcodartagregar").vw.setTop((int)((views.get("edcodartagregar").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleY)))));
views.get("edcodartagregar").vw.setHeight((int)((views.get("edcodartagregar").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcodartagregar").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcodartagregar").vw).getTextSize()+Double.parseDouble(BA.NumberToString(txtSizeProportional)))));
views.get("eddescripcionagregar").vw.setLeft((int)((views.get("eddescripcionagregar").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("eddescripcionagregar").vw.setWidth((int)((views.get("eddescripcionagregar").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("eddescripcionagregar").vw.setTop((int)((views.get("eddescripcionagregar").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleY)))));
views.get("eddescripcionagregar").vw.setHeight((int)((views.get("eddescripcionagregar").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddescripcionagregar").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddescripcionagregar").vw).getTextSize()+Double.parseDouble(BA.NumberToString(txtSizeProportional)))));
// The text size is read back from the view and the offset is added before the cast to float, so a
// label at 14 with an offset of 3 ends at 17.
views.get("label3").vw.setLeft((int)((views.get("label3").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("label3").vw.setWidth((int)((views.get("label3").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("label3").vw.setTop((int)((views.get("label3").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleY)))));
views.get("label3").vw.setHeight((int)((views.get("label3").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize()+Double.parseDouble(BA.NumberToString(txtSizeProportional)))));
views.get("label4").vw.setLeft((int)((views.get("label4").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("label4").vw.setWidth((int)((views.get("label4").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("label4").vw.setTop((int)((views.get("label4").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleY)))));
views.get("label4").vw.setHeight((int)((views.get("label4").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).getTextSize()+Double.parseDouble(BA.NumberToString(txtSizeProportional)))));
views.get("label5").vw.setLeft((int)((views.get("label5").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("label5").vw.setWidth((int)((views.get("label5").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("label5").vw.setTop((int)((views.get("label5").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleY)))));
views.get("label5").vw.setHeight((int)((views.get("label5").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).getTextSize()+Double.parseDouble(BA.NumberToString(txtSizeProportional)))));
views.get("lblinventario_ciaagregar").vw.setLeft((int)((views.get("lblinventario_ciaagregar").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("lblinventario_ciaagregar").vw.setWidth((int)((views.get("lblinventario_ciaagregar").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("lblinventario_ciaagregar").vw.setTop((int)((views.get("lblinventario_ciaagregar").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleY)))));
views.get("lblinventario_ciaagregar").vw.setHeight((int)((views.get("lblinventario_ciaagregar").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblinventario_ciaagregar").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblinventario_ciaagregar").vw).getTextSize()+Double.parseDouble(BA.NumberToString(txtSizeProportional)))));
// Only views named in this method are changed; any other view in the map keeps its current
// position, size and text size.
views.get("titulogridagregar").vw.setLeft((int)((views.get("titulogridagregar").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("titulogridagregar").vw.setWidth((int)((views.get("titulogridagregar").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleX)))));
views.get("titulogridagregar").vw.setTop((int)((views.get("titulogridagregar").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleY)))));
views.get("titulogridagregar").vw.setHeight((int)((views.get("titulogridagregar").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleY)))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("titulogridagregar").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("titulogridagregar").vw).getTextSize()+Double.parseDouble(BA.NumberToString(txtSizeProportional)))));
return;
}
}
