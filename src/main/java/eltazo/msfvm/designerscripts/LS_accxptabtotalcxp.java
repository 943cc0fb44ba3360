/*
 * Rescales a designer layout to the current screen size. A reference label's text size, minus 13,
 * gives a font offset. The forced width and height, divided by 320 and 480 times scale, give
 * horizontal and vertical ratios. Each listed view then has its left and width multiplied by the X
 * ratio, its top and height by the Y ratio, and, for views that carry text, the font offset added
 * to its text size. The two panels are only moved and resized. Every key read here must be present
 * in the views map, or the lookup returns null and the following .vw access throws.
 */
package eltazo.msfvm.designerscripts;

public class LS_accxptabtotalcxp { 


/**
 * Changes views in place from their current geometry, so each call multiplies again. A second run
 * on the same views would apply the ratios twice, for example a left of 100 with ratio 1.5
 * becoming 150 and then 225. forcedX and forcedY are the target size, and scale multiplies the 320
 * and 480 base sizes.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues rootPanelLV, 
     java.util.Map parent, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
    int forcedX, int forcedY, float scale) throws Exception { 
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0d);
// The reference label is scaled before its text size is read, so the offset below comes from the
// scaled value and not the one stored in the layout.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
double __ref2;
 // The cast throws ClassCastException if the reference view does not implement
 // DesignerTextSizeMethod. The same holds for every view whose text size is changed below.
 __ref2 = ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize();
// Text size offset and position ratios relative to a 320x480 reference layout
String fontScale = anywheresoftware.b4a.BA.NumberToString((__ref2 - Double.parseDouble("13")));
 // For example, forcedX 480 with scale 1 gives 480 / 320 = 1.5, and forcedX 640 with scale 2 gives
 // 640 / 640 = 1.0. A forcedX of 0 gives a ratio of 0, which collapses every left and width to 0.
 String scaleStrX = anywheresoftware.b4a.BA.NumberToString(((double)forcedX*( (double)1.0) / ((double)320*scale)));
 // For example, forcedY 800 with scale 1 gives 800 / 480 ≈ 1.6667, and forcedY 960 with scale 2
 // gives exactly 1.0.
 String scaleStrY = anywheresoftware.b4a.BA.NumberToString(((double)forcedY*( (double)1.0) / ((double)480*scale)));

// The int cast truncates toward zero, and left and width are rounded separately. With ratio 1.5, a
// left of 33 becomes 49 and a width of 33 becomes 49, so a right edge that was 66 ends at 98
// instead of 99. Adjacent views can drift by a pixel.
views.get("edcxpcreditostotalcxp").vw.setLeft((int)((double)(views.get("edcxpcreditostotalcxp").vw.getLeft())*  Double.parseDouble(scaleStrX)));
views.get("edcxpcreditostotalcxp").vw.setWidth((int)((double)(views.get("edcxpcreditostotalcxp").vw.getWidth())*  Double.parseDouble(scaleStrX)));
views.get("edcxpcreditostotalcxp").vw.setTop((int)((double)(views.get("edcxpcreditostotalcxp").vw.getTop())*  Double.parseDouble(scaleStrY)));
views.get("edcxpcreditostotalcxp").vw.setHeight((int)((double)(views.get("edcxpcreditostotalcxp").vw.getHeight())*  Double.parseDouble(scaleStrY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcxpcreditostotalcxp").vw).setTextSize((float)((double)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcxpcreditostotalcxp").vw).getTextSize())+Double.parseDouble(fontScale)));
// Same four-step geometry pattern as the view above, followed by the additive text size step. Each
// view's four edges are read and written one after another, so the width uses the original width,
// not one derived from the new left.
views.get("edcxpdebitostotalcxp").vw.setLeft((int)((double)(views.get("edcxpdebitostotalcxp").vw.getLeft())*  Double.parseDouble(scaleStrX)));
views.get("edcxpdebitostotalcxp").vw.setWidth((int)((double)(views.get("edcxpdebitostotalcxp").vw.getWidth())*  Double.parseDouble(scaleStrX)));
views.get("edcxpdebitostotalcxp").vw.setTop((int)((double)(views.get("edcxpdebitostotalcxp").vw.getTop())*  Double.parseDouble(scaleStrY)));
views.get("edcxpdebitostotalcxp").vw.setHeight((int)((double)(views.get("edcxpdebitostotalcxp").vw.getHeight())*  Double.parseDouble(scaleStrY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcxpdebitostotalcxp").vw).setTextSize((float)((double)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcxpdebitostotalcxp").vw).getTextSize())+Double.parseDouble(fontScale)));
views.get("edcxpmontopagar").vw.setLeft((int)((double)(views.get("edcxpmontopagar").vw.getLeft())*  Double.parseDouble(scaleStrX)));
views.get("edcxpmontopagar").vw.setWidth((int)((double)(views.get("edcxpmontopagar").vw.getWidth())*  Double.parseDouble(scaleStrX)));
views.get("edcxpmontopagar").vw.setTop((int)((double)(views.get("edcxpmontopagar").vw.getTop())*  Double.parseDouble(scaleStrY)));
views.get("edcxpmontopagar").vw.setHeight((int)((double)(views.get("edcxpmontopagar").vw.getHeight())*  Double.parseDouble(scaleStrY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcxpmontopagar").vw).setTextSize((float)((double)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcxpmontopagar").vw).getTextSize())+Double.parseDouble(fontScale)));
// Both the position and the text size of this view are adjusted, so its content grows or shrinks
// with the reference label's offset, not with the screen ratios.
views.get("edobservacion").vw.setLeft((int)((double)(views.get("edobservacion").vw.getLeft())*  Double.parseDouble(scaleStrX)));
views.get("edobservacion").vw.setWidth((int)((double)(views.get("edobservacion").vw.getWidth())*  Double.parseDouble(scaleStrX)));
views.get("edobservacion").vw.setTop((int)((double)(views.get("edobservacion").vw.getTop())*  Double.parseDouble(scaleStrY)));
views.get("edobservacion").vw.setHeight((int)((double)(views.get("edobservacion").vw.getHeight())*  Double.parseDouble(scaleStrY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edobservacion").vw).setTextSize((float)((double)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edobservacion").vw).getTextSize())+Double.parseDouble(fontScale)));
// Label sizes scale by the ratios, but their fonts change only by the fixed offset. On a much
// wider screen, the text can end up small relative to its box.
views.get("label5").vw.setLeft((int)((double)(views.get("label5").vw.getLeft())*  Double.parseDouble(scaleStrX)));
views.get("label5").vw.setWidth((int)((double)(views.get("label5").vw.getWidth())*  Double.parseDouble(scaleStrX)));
views.get("label5").vw.setTop((int)((double)(views.get("label5").vw.getTop())*  Double.parseDouble(scaleStrY)));
views.get("label5").vw.setHeight((int)((double)(views.get("label5").vw.getHeight())*  Double.parseDouble(scaleStrY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).setTextSize((float)((double)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).getTextSize())+Double.parseDouble(fontScale)));
views.get("lblobservacion").vw.setLeft((int)((double)(views.get("lblobservacion").vw.getLeft())*  Double.parseDouble(scaleStrX)));
views.get("lblobservacion").vw.setWidth((int)((double)(views.get("lblobservacion").vw.getWidth())*  Double.parseDouble(scaleStrX)));
views.get("lblobservacion").vw.setTop((int)((double)(views.get("lblobservacion").vw.getTop())*  Double.parseDouble(scaleStrY)));
views.get("lblobservacion").vw.setHeight((int)((double)(views.get("lblobservacion").vw.getHeight())*  Double.parseDouble(scaleStrY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblobservacion").vw).setTextSize((float)((double)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblobservacion").vw).getTextSize())+Double.parseDouble(fontScale)));
// The total labels use the same X ratio as their edit fields, so their left edges stay in
// proportion to each other after truncation, give or take a pixel.
views.get("lbltotalcreditos").vw.setLeft((int)((double)(views.get("lbltotalcreditos").vw.getLeft())*  Double.parseDouble(scaleStrX)));
views.get("lbltotalcreditos").vw.setWidth((int)((double)(views.get("lbltotalcreditos").vw.getWidth())*  Double.parseDouble(scaleStrX)));
views.get("lbltotalcreditos").vw.setTop((int)((double)(views.get("lbltotalcreditos").vw.getTop())*  Double.parseDouble(scaleStrY)));
views.get("lbltotalcreditos").vw.setHeight((int)((double)(views.get("lbltotalcreditos").vw.getHeight())*  Double.parseDouble(scaleStrY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalcreditos").vw).setTextSize((float)((double)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalcreditos").vw).getTextSize())+Double.parseDouble(fontScale)));
views.get("lbltotaldebitos").vw.setLeft((int)((double)(views.get("lbltotaldebitos").vw.getLeft())*  Double.parseDouble(scaleStrX)));
views.get("lbltotaldebitos").vw.setWidth((int)((double)(views.get("lbltotaldebitos").vw.getWidth())*  Double.parseDouble(scaleStrX)));
views.get("lbltotaldebitos").vw.setTop((int)((double)(views.get("lbltotaldebitos").vw.getTop())*  Double.parseDouble(scaleStrY)));
views.get("lbltotaldebitos").vw.setHeight((int)((double)(views.get("lbltotaldebitos").vw.getHeight())*  Double.parseDouble(scaleStrY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotaldebitos").vw).setTextSize((float)((double)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotaldebitos").vw).getTextSize())+Double.parseDouble(fontScale)));
// This is the last view in the file whose text size is changed. Any view added later that shows
// text needs the extra setTextSize step and must implement DesignerTextSizeMethod.
views.get("lbltotalxpagar").vw.setLeft((int)((double)(views.get("lbltotalxpagar").vw.getLeft())*  Double.parseDouble(scaleStrX)));
views.get("lbltotalxpagar").vw.setWidth((int)((double)(views.get("lbltotalxpagar").vw.getWidth())*  Double.parseDouble(scaleStrX)));
views.get("lbltotalxpagar").vw.setTop((int)((double)(views.get("lbltotalxpagar").vw.getTop())*  Double.parseDouble(scaleStrY)));
views.get("lbltotalxpagar").vw.setHeight((int)((double)(views.get("lbltotalxpagar").vw.getHeight())*  Double.parseDouble(scaleStrY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalxpagar").vw).setTextSize((float)((double)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalxpagar").vw).getTextSize())+Double.parseDouble(fontScale)));
// The panel gets geometry scaling only and is never cast, so it need not implement
// DesignerTextSizeMethod.
views.get("panel6").vw.setLeft((int)((double)(views.get("panel6").vw.getLeft())*  Double.parseDouble(scaleStrX)));
views.get("panel6").vw.setWidth((int)((double)(views.get("panel6").vw.getWidth())*  Double.parseDouble(scaleStrX)));
views.get("panel6").vw.setTop((int)((double)(views.get("panel6").vw.getTop())*  Double.parseDouble(scaleStrY)));
views.get("panel6").vw.setHeight((int)((double)(views.get("panel6").vw.getHeight())*  Double.parseDouble(scaleStrY)));
// Like panel6, this panel is only moved and resized. It is handled last, but it reads only its own
// geometry, so its position in the sequence does not change the result.
views.get("panelobservacion").vw.setLeft((int)((double)(views.get("panelobservacion").vw.getLeft())*  Double.parseDouble(scaleStrX)));
views.get("panelobservacion").vw.setWidth((int)((double)(views.get("panelobservacion").vw.getWidth())*  Double.parseDouble(scaleStrX)));
views.get("panelobservacion").vw.setTop((int)((double)(views.get("panelobservacion").vw.getTop())*  Double.parseDouble(scaleStrY)));
views.get("panelobservacion").vw.setHeight((int)((double)(views.get("panelobservacion").vw.getHeight())*  Double.parseDouble(scaleStrY)));
}
}
