/*
 * Fits the views in the passed map to the actual screen. First it scales the reference label
 * lblcalctextsize and measures how far its text size has moved from 13. Then, for each of five
 * named views, it multiplies left and width by width/(320*scale), multiplies top and height by
 * height/(480*scale), and shifts the text size by that measured amount. All the work is in one
 * static method that writes straight into the shared views.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine and keeps no fields, so nothing carries over between calls.
 */
public class LS_acatenderclientenuevo{
/**
 * Every key used here must be in views, or reading .vw throws NullPointerException. A view that
 * lacks DesignerTextSizeMethod throws ClassCastException at its text-size step. Each size is
 * multiplied from its current value, so calling this twice on the same views scales them twice.
 */
public static void LS_general(BA ba, View parent, LayoutValues LV, Map itemLV, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set twice in a row, and scaleView below runs only after the second call, which sets
// it to 1.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1);
// lblcalctextsize serves only as a probe. If scaling takes it to 15, textSizeDelta is 2, and a
// view designed at 14 ends at 16.
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// Text size offset relative to the designer's base size of 13
String textSizeDelta = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize() - Double.parseDouble("13"));

// Scale positions and sizes from the 320x480 design base to the actual screen
views.get("lbltitulo").vw.setLeft((int)(((Number)(views.get("lbltitulo").vw.getLeft())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
// Left is set before width, and both use the same factor. With width 720 and scale 2 the factor is
// 720/640 = 1.125, so left 40 becomes 45 and width 100 becomes 112, because the int cast truncates
// 112.5. The factor goes through NumberToString and back to double on every use.
views.get("lbltitulo").vw.setWidth((int)(((Number)(views.get("lbltitulo").vw.getWidth())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
// With height 1280 and scale 2 the factor is 1280/960 ≈ 1.333, so top 30 becomes 40 and height 50
// becomes 66 after truncation.
views.get("lbltitulo").vw.setTop((int)(((Number)(views.get("lbltitulo").vw.getTop())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
views.get("lbltitulo").vw.setHeight((int)(((Number)(views.get("lbltitulo").vw.getHeight())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
// Each view reads only its own properties, so the order of the per-view blocks does not change the
// results.
views.get("tabatencionruta").vw.setLeft((int)(((Number)(views.get("tabatencionruta").vw.getLeft())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
views.get("tabatencionruta").vw.setWidth((int)(((Number)(views.get("tabatencionruta").vw.getWidth())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
views.get("tabatencionruta").vw.setTop((int)(((Number)(views.get("tabatencionruta").vw.getTop())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
views.get("tabatencionruta").vw.setHeight((int)(((Number)(views.get("tabatencionruta").vw.getHeight())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabatencionruta").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabatencionruta").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
views.get("tabclientes").vw.setLeft((int)(((Number)(views.get("tabclientes").vw.getLeft())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
views.get("tabclientes").vw.setWidth((int)(((Number)(views.get("tabclientes").vw.getWidth())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
views.get("tabclientes").vw.setTop((int)(((Number)(views.get("tabclientes").vw.getTop())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
views.get("tabclientes").vw.setHeight((int)(((Number)(views.get("tabclientes").vw.getHeight())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabclientes").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabclientes").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
views.get("tabdatosbasicos").vw.setLeft((int)(((Number)(views.get("tabdatosbasicos").vw.getLeft())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
views.get("tabdatosbasicos").vw.setWidth((int)(((Number)(views.get("tabdatosbasicos").vw.getWidth())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
views.get("tabdatosbasicos").vw.setTop((int)(((Number)(views.get("tabdatosbasicos").vw.getTop())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
views.get("tabdatosbasicos").vw.setHeight((int)(((Number)(views.get("tabdatosbasicos").vw.getHeight())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabdatosbasicos").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabdatosbasicos").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
// tabdatosbasicos2 is the last view this routine touches.
views.get("tabdatosbasicos2").vw.setLeft((int)(((Number)(views.get("tabdatosbasicos2").vw.getLeft())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
views.get("tabdatosbasicos2").vw.setWidth((int)(((Number)(views.get("tabdatosbasicos2").vw.getWidth())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
views.get("tabdatosbasicos2").vw.setTop((int)(((Number)(views.get("tabdatosbasicos2").vw.getTop())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
views.get("tabdatosbasicos2").vw.setHeight((int)(((Number)(views.get("tabdatosbasicos2").vw.getHeight())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabdatosbasicos2").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabdatosbasicos2").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
}
}
