/*
 * Repeats the same screen fitting for a second set of views in the shared map. The text size
 * measured from the scaled lblcalctextsize, less 13, is added to four of the views. panel1 is only
 * moved and resized; its text size is never read or changed. Each view's left and width are
 * multiplied by width/(320*scale), and its top and height by height/(480*scale).
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Only the static routine below, with no fields, so each call starts from whatever the views hold
 * at that moment.
 */
public class LS_acatenderclientenuevotabclientes{
/**
 * Every key looked up must be present in views, or reading .vw throws NullPointerException.
 * Scaling multiplies the current values, so a view that is already scaled grows again on a
 * repeated call.
 */
public static void LS_general(BA ba, View parent, LayoutValues LV, Map itemLV, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// scaleView below runs after the rate is last set to 1.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1);
// The scaled probe's text size minus 13 is kept as a string and parsed back to double for each
// view. A probe at 12 gives -1, so every text below shrinks by one.
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// Text size offset relative to the designer's base size of 13
String textSizeDelta = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize() - Double.parseDouble("13"));

// Scale positions and sizes from the 320x480 design base to the actual screen
views.get("btndeldet").vw.setLeft((int)(((Number)(views.get("btndeldet").vw.getLeft())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
// With width 600 and scale 1.5 the factor is 600/480 = 1.25, so left 10 becomes 12 after the int
// cast drops the .5, and width 80 becomes 100.
views.get("btndeldet").vw.setWidth((int)(((Number)(views.get("btndeldet").vw.getWidth())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
// With height 800 and scale 1.5 the factor is 800/720 ≈ 1.111, so a height of 100 becomes 111
// after truncation.
views.get("btndeldet").vw.setTop((int)(((Number)(views.get("btndeldet").vw.getTop())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
views.get("btndeldet").vw.setHeight((int)(((Number)(views.get("btndeldet").vw.getHeight())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("btndeldet").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("btndeldet").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
// The same four scalings and the text shift, applied to edclientecodigoseleccionado.
views.get("edclientecodigoseleccionado").vw.setLeft((int)(((Number)(views.get("edclientecodigoseleccionado").vw.getLeft())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
views.get("edclientecodigoseleccionado").vw.setWidth((int)(((Number)(views.get("edclientecodigoseleccionado").vw.getWidth())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
views.get("edclientecodigoseleccionado").vw.setTop((int)(((Number)(views.get("edclientecodigoseleccionado").vw.getTop())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
views.get("edclientecodigoseleccionado").vw.setHeight((int)(((Number)(views.get("edclientecodigoseleccionado").vw.getHeight())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientecodigoseleccionado").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientecodigoseleccionado").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
views.get("label2").vw.setLeft((int)(((Number)(views.get("label2").vw.getLeft())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
views.get("label2").vw.setWidth((int)(((Number)(views.get("label2").vw.getWidth())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
views.get("label2").vw.setTop((int)(((Number)(views.get("label2").vw.getTop())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
views.get("label2").vw.setHeight((int)(((Number)(views.get("label2").vw.getHeight())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("label2").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("label2").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
// panel1 must have all four scalings but nothing else. Adding a text-size line here would need its
// view to implement DesignerTextSizeMethod, or the cast throws ClassCastException.
views.get("panel1").vw.setLeft((int)(((Number)(views.get("panel1").vw.getLeft())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
views.get("panel1").vw.setWidth((int)(((Number)(views.get("panel1").vw.getWidth())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
views.get("panel1").vw.setTop((int)(((Number)(views.get("panel1").vw.getTop())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
views.get("panel1").vw.setHeight((int)(((Number)(views.get("panel1").vw.getHeight())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
// titulogridagregar is the last view handled, and its text is shifted like the others.
views.get("titulogridagregar").vw.setLeft((int)(((Number)(views.get("titulogridagregar").vw.getLeft())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
views.get("titulogridagregar").vw.setWidth((int)(((Number)(views.get("titulogridagregar").vw.getWidth())).doubleValue()*Double.parseDouble(BA.NumberToString(width*1d/(320d*scale)))));
views.get("titulogridagregar").vw.setTop((int)(((Number)(views.get("titulogridagregar").vw.getTop())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
views.get("titulogridagregar").vw.setHeight((int)(((Number)(views.get("titulogridagregar").vw.getHeight())).doubleValue()*Double.parseDouble(BA.NumberToString(height*1d/(480d*scale)))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("titulogridagregar").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("titulogridagregar").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
}
}
