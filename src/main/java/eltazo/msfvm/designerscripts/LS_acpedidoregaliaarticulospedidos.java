/*
 * Fits this layout's views to the screen by multiplying positions and sizes by width and height
 * factors taken against a 320x480 design. Text sizes are shifted by an additive delta. The delta
 * is measured against a fixed base of 13 instead of the label's own starting size. The reference
 * label keeps whatever bounds scaleView gave it.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_acpedidoregaliaarticulospedidos {
public static void LS_general(BA ba, View view, LayoutValues LV,
Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0);
// Text sizes are shifted by how far the scaled reference label moved away from size 13.
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// If the scaled label reads 15, the delta is 15 - 13 = 2, so a label designed at 13 ends at 15. If
// the label started at a size other than 13, the delta also carries that difference into every
// view.
String textSizeDelta = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod) views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble("13"));
// Positions and sizes are stretched from a 320x480 design to the actual screen.
String scaleX = BA.NumberToString(width * 1.0 / (320.0 * scale));
// With width 480 and scale 1.5, scaleX is 480 / 480 = 1.0, so horizontal bounds stay as designed.
String scaleY = BA.NumberToString(height * 1.0 / (scale * 480.0));

views.get("label1").vw.setLeft((int) (views.get("label1").vw.getLeft() * Double.parseDouble(scaleX)));
views.get("label1").vw.setWidth((int) (views.get("label1").vw.getWidth() * Double.parseDouble(scaleX)));
views.get("label1").vw.setTop((int) (views.get("label1").vw.getTop() * Double.parseDouble(scaleY)));
views.get("label1").vw.setHeight((int) (views.get("label1").vw.getHeight() * Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("label1").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) views.get("label1").vw).getTextSize() + Double.parseDouble(textSizeDelta)));

// Only panel1's bounds are scaled; no text size is set, so it needs no DesignerTextSizeMethod
// cast.
views.get("panel1").vw.setLeft((int) (views.get("panel1").vw.getLeft() * Double.parseDouble(scaleX)));
views.get("panel1").vw.setWidth((int) (views.get("panel1").vw.getWidth() * Double.parseDouble(scaleX)));
views.get("panel1").vw.setTop((int) (views.get("panel1").vw.getTop() * Double.parseDouble(scaleY)));
views.get("panel1").vw.setHeight((int) (views.get("panel1").vw.getHeight() * Double.parseDouble(scaleY)));

// Like the views above, this one is scaled from the bounds it holds on entry, so a repeated call
// would scale it again.
views.get("titulogridagregar").vw.setLeft((int) (views.get("titulogridagregar").vw.getLeft() * Double.parseDouble(scaleX)));
views.get("titulogridagregar").vw.setWidth((int) (views.get("titulogridagregar").vw.getWidth() * Double.parseDouble(scaleX)));
views.get("titulogridagregar").vw.setTop((int) (views.get("titulogridagregar").vw.getTop() * Double.parseDouble(scaleY)));
views.get("titulogridagregar").vw.setHeight((int) (views.get("titulogridagregar").vw.getHeight() * Double.parseDouble(scaleY)));
((LayoutBuilder.DesignerTextSizeMethod) views.get("titulogridagregar").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) views.get("titulogridagregar").vw).getTextSize() + Double.parseDouble(textSizeDelta)));
}
}
