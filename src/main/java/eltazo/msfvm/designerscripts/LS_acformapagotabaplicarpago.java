/*
 * Resizes a fixed set of named views so a layout made for a 320 by 480 reference area fills the
 * actual width and height. It first scales a reference label, lblcalctextsize, and measures how
 * far its text size moved from 13. Every listed view then has its left and width multiplied by a
 * horizontal ratio and its top and height by a vertical ratio. Most views also have that same
 * text-size difference added to their own text size. Each view is found by key in the views map
 * and changed in place, so the map must hold every key used here.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * Holds one static routine and no state; every value it needs arrives as a parameter, so repeated
 * calls with the same views compound the scaling.
 */
public class LS_acformapagotabaplicarpago{

/**
 * Width and height are the target area in pixels and scale is the density factor the reference
 * area is multiplied by. A missing key makes views.get return null and the call fails at that
 * view, and a view cast to DesignerTextSizeMethod that does not implement it throws
 * ClassCastException, leaving earlier views already resized.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanelRV, anywheresoftware.b4a.keywords.LayoutValues refRV, Map customParameters, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {


// The second call replaces this rate, so scaleView below runs with a rate of 1.
LayoutBuilder.setScaleRate(0.3);
//AutoScale Rate: 0.3
LayoutBuilder.setScaleRate(1);
// Must run before textDelta is read, because the delta is taken from this label's text size after
// scaling.
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The delta is an absolute amount, not a ratio: if the scaled label reports 16, the delta is 16 -
// 13 = 3, and each text view below gains 3. A result below 13 gives a negative delta that shrinks
// text.
double textDelta = (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble("13"));
// The ratios remove density before comparing to the reference: width 720 at scale 1.5 gives 720 /
// (320 * 1.5) = 1.5. Height 1280 at scale 1.5 gives 1280 / 720 ≈ 1.78, so the two axes can stretch
// by different amounts. Both ratios are kept as strings and parsed again at each use.
String scaleRate_String_X = BA.NumberToString(1d*width/(320.0*scale));
String scaleRate_String_Y = BA.NumberToString(1d*height/(scale*480.0));
// Left and width use the same horizontal ratio, so the right edge moves proportionally too: left
// 10 and width 100 become 15 and 150 with ratio 1.5. The int cast truncates, so fractional pixels
// are dropped, not rounded.
views.get("btneliminarformapago").vw.setLeft((int)((views.get("btneliminarformapago").vw.getLeft()*Double.parseDouble(scaleRate_String_X))));
views.get("btneliminarformapago").vw.setWidth((int)((views.get("btneliminarformapago").vw.getWidth()*Double.parseDouble(scaleRate_String_X))));
// Top and height use the vertical ratio: top 100 with ratio 1.78 becomes 178, and any fraction is
// dropped by the cast.
views.get("btneliminarformapago").vw.setTop((int)((views.get("btneliminarformapago").vw.getTop()*Double.parseDouble(scaleRate_String_Y))));
views.get("btneliminarformapago").vw.setHeight((int)((views.get("btneliminarformapago").vw.getHeight()*Double.parseDouble(scaleRate_String_Y))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btneliminarformapago").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btneliminarformapago").vw).getTextSize() + (Double)((double)(Double.parseDouble(BA.NumberToString(textDelta))))));
// The line above added textDelta to the button's current size, so every view with text shifts by
// the same amount however large its own text is. This view and the ones that follow repeat the
// same four geometry steps and then the same text shift.
views.get("edmontoefectivo").vw.setLeft((int)((views.get("edmontoefectivo").vw.getLeft()*Double.parseDouble(scaleRate_String_X))));
views.get("edmontoefectivo").vw.setWidth((int)((views.get("edmontoefectivo").vw.getWidth()*Double.parseDouble(scaleRate_String_X))));
views.get("edmontoefectivo").vw.setTop((int)((views.get("edmontoefectivo").vw.getTop()*Double.parseDouble(scaleRate_String_Y))));
views.get("edmontoefectivo").vw.setHeight((int)((views.get("edmontoefectivo").vw.getHeight()*Double.parseDouble(scaleRate_String_Y))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edmontoefectivo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edmontoefectivo").vw).getTextSize() + (Double)((double)(Double.parseDouble(BA.NumberToString(textDelta))))));
// Geometry is read and written on the view's own left, top, width and height, so each view scales
// independently of the others; the order of views in this list does not change any result.
views.get("edpagadoformaspago").vw.setLeft((int)((views.get("edpagadoformaspago").vw.getLeft()*Double.parseDouble(scaleRate_String_X))));
views.get("edpagadoformaspago").vw.setWidth((int)((views.get("edpagadoformaspago").vw.getWidth()*Double.parseDouble(scaleRate_String_X))));
views.get("edpagadoformaspago").vw.setTop((int)((views.get("edpagadoformaspago").vw.getTop()*Double.parseDouble(scaleRate_String_Y))));
views.get("edpagadoformaspago").vw.setHeight((int)((views.get("edpagadoformaspago").vw.getHeight()*Double.parseDouble(scaleRate_String_Y))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpagadoformaspago").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpagadoformaspago").vw).getTextSize() + (Double)((double)(Double.parseDouble(BA.NumberToString(textDelta))))));
// Same ratios as the views before; the parsed ratio is recomputed from the string on every
// multiplication, but the value is identical each time.
views.get("edpagocon").vw.setLeft((int)((views.get("edpagocon").vw.getLeft()*Double.parseDouble(scaleRate_String_X))));
views.get("edpagocon").vw.setWidth((int)((views.get("edpagocon").vw.getWidth()*Double.parseDouble(scaleRate_String_X))));
views.get("edpagocon").vw.setTop((int)((views.get("edpagocon").vw.getTop()*Double.parseDouble(scaleRate_String_Y))));
views.get("edpagocon").vw.setHeight((int)((views.get("edpagocon").vw.getHeight()*Double.parseDouble(scaleRate_String_Y))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpagocon").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpagocon").vw).getTextSize() + (Double)((double)(Double.parseDouble(BA.NumberToString(textDelta))))));
// Rounding down at each of the four setters can leave adjacent views a pixel apart where the
// designer had them touching.
views.get("edvuelto").vw.setLeft((int)((views.get("edvuelto").vw.getLeft()*Double.parseDouble(scaleRate_String_X))));
views.get("edvuelto").vw.setWidth((int)((views.get("edvuelto").vw.getWidth()*Double.parseDouble(scaleRate_String_X))));
views.get("edvuelto").vw.setTop((int)((views.get("edvuelto").vw.getTop()*Double.parseDouble(scaleRate_String_Y))));
views.get("edvuelto").vw.setHeight((int)((views.get("edvuelto").vw.getHeight()*Double.parseDouble(scaleRate_String_Y))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edvuelto").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edvuelto").vw).getTextSize() + (Double)((double)(Double.parseDouble(BA.NumberToString(textDelta))))));
// Text views get their position scaled before their text size, but the two are independent: text
// size uses only the fixed textDelta, never the ratios.
views.get("lblpagado").vw.setLeft((int)((views.get("lblpagado").vw.getLeft()*Double.parseDouble(scaleRate_String_X))));
views.get("lblpagado").vw.setWidth((int)((views.get("lblpagado").vw.getWidth()*Double.parseDouble(scaleRate_String_X))));
views.get("lblpagado").vw.setTop((int)((views.get("lblpagado").vw.getTop()*Double.parseDouble(scaleRate_String_Y))));
views.get("lblpagado").vw.setHeight((int)((views.get("lblpagado").vw.getHeight()*Double.parseDouble(scaleRate_String_Y))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpagado").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpagado").vw).getTextSize() + (Double)((double)(Double.parseDouble(BA.NumberToString(textDelta))))));
// Same pattern: position and size by the two ratios, then text size plus textDelta.
views.get("lblformaspagousadas").vw.setLeft((int)((views.get("lblformaspagousadas").vw.getLeft()*Double.parseDouble(scaleRate_String_X))));
views.get("lblformaspagousadas").vw.setWidth((int)((views.get("lblformaspagousadas").vw.getWidth()*Double.parseDouble(scaleRate_String_X))));
views.get("lblformaspagousadas").vw.setTop((int)((views.get("lblformaspagousadas").vw.getTop()*Double.parseDouble(scaleRate_String_Y))));
views.get("lblformaspagousadas").vw.setHeight((int)((views.get("lblformaspagousadas").vw.getHeight()*Double.parseDouble(scaleRate_String_Y))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblformaspagousadas").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblformaspagousadas").vw).getTextSize() + (Double)((double)(Double.parseDouble(BA.NumberToString(textDelta))))));
// Same pattern; a view with a larger width ratio does not get a larger text shift, as the shift is
// the same for all.
views.get("lblmontoefectivo").vw.setLeft((int)((views.get("lblmontoefectivo").vw.getLeft()*Double.parseDouble(scaleRate_String_X))));
views.get("lblmontoefectivo").vw.setWidth((int)((views.get("lblmontoefectivo").vw.getWidth()*Double.parseDouble(scaleRate_String_X))));
views.get("lblmontoefectivo").vw.setTop((int)((views.get("lblmontoefectivo").vw.getTop()*Double.parseDouble(scaleRate_String_Y))));
views.get("lblmontoefectivo").vw.setHeight((int)((views.get("lblmontoefectivo").vw.getHeight()*Double.parseDouble(scaleRate_String_Y))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblmontoefectivo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblmontoefectivo").vw).getTextSize() + (Double)((double)(Double.parseDouble(BA.NumberToString(textDelta))))));
// Same pattern as the views above.
views.get("lblpagocon").vw.setLeft((int)((views.get("lblpagocon").vw.getLeft()*Double.parseDouble(scaleRate_String_X))));
views.get("lblpagocon").vw.setWidth((int)((views.get("lblpagocon").vw.getWidth()*Double.parseDouble(scaleRate_String_X))));
views.get("lblpagocon").vw.setTop((int)((views.get("lblpagocon").vw.getTop()*Double.parseDouble(scaleRate_String_Y))));
views.get("lblpagocon").vw.setHeight((int)((views.get("lblpagocon").vw.getHeight()*Double.parseDouble(scaleRate_String_Y))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpagocon").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpagocon").vw).getTextSize() + (Double)((double)(Double.parseDouble(BA.NumberToString(textDelta))))));
// Last of the text views before the two panels; same scaling and text shift.
views.get("lblvuelto").vw.setLeft((int)((views.get("lblvuelto").vw.getLeft()*Double.parseDouble(scaleRate_String_X))));
views.get("lblvuelto").vw.setWidth((int)((views.get("lblvuelto").vw.getWidth()*Double.parseDouble(scaleRate_String_X))));
views.get("lblvuelto").vw.setTop((int)((views.get("lblvuelto").vw.getTop()*Double.parseDouble(scaleRate_String_Y))));
views.get("lblvuelto").vw.setHeight((int)((views.get("lblvuelto").vw.getHeight()*Double.parseDouble(scaleRate_String_Y))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblvuelto").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblvuelto").vw).getTextSize() + (Double)((double)(Double.parseDouble(BA.NumberToString(textDelta))))));
// This view and panelpagocon get only the four geometry changes and no text-size step, so they
// need not implement DesignerTextSizeMethod.
views.get("panel1").vw.setLeft((int)((views.get("panel1").vw.getLeft()*Double.parseDouble(scaleRate_String_X))));
views.get("panel1").vw.setWidth((int)((views.get("panel1").vw.getWidth()*Double.parseDouble(scaleRate_String_X))));
views.get("panel1").vw.setTop((int)((views.get("panel1").vw.getTop()*Double.parseDouble(scaleRate_String_Y))));
views.get("panel1").vw.setHeight((int)((views.get("panel1").vw.getHeight()*Double.parseDouble(scaleRate_String_Y))));
// Geometry only, like panel1; the views inside it, if any, are resized by their own entries and
// not by this one.
views.get("panelpagocon").vw.setLeft((int)((views.get("panelpagocon").vw.getLeft()*Double.parseDouble(scaleRate_String_X))));
views.get("panelpagocon").vw.setWidth((int)((views.get("panelpagocon").vw.getWidth()*Double.parseDouble(scaleRate_String_X))));
views.get("panelpagocon").vw.setTop((int)((views.get("panelpagocon").vw.getTop()*Double.parseDouble(scaleRate_String_Y))));
views.get("panelpagocon").vw.setHeight((int)((views.get("panelpagocon").vw.getHeight()*Double.parseDouble(scaleRate_String_Y))));
// Text-size handling resumes here, so this view must implement DesignerTextSizeMethod again.
views.get("titulogrid").vw.setLeft((int)((views.get("titulogrid").vw.getLeft()*Double.parseDouble(scaleRate_String_X))));
views.get("titulogrid").vw.setWidth((int)((views.get("titulogrid").vw.getWidth()*Double.parseDouble(scaleRate_String_X))));
views.get("titulogrid").vw.setTop((int)((views.get("titulogrid").vw.getTop()*Double.parseDouble(scaleRate_String_Y))));
views.get("titulogrid").vw.setHeight((int)((views.get("titulogrid").vw.getHeight()*Double.parseDouble(scaleRate_String_Y))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("titulogrid").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("titulogrid").vw).getTextSize() + (Double)((double)(Double.parseDouble(BA.NumberToString(textDelta))))));
// Final view; after its text shift the method returns with all listed views changed in place and
// nothing handed back to the caller.
views.get("edobservacion").vw.setLeft((int)((views.get("edobservacion").vw.getLeft()*Double.parseDouble(scaleRate_String_X))));
views.get("edobservacion").vw.setWidth((int)((views.get("edobservacion").vw.getWidth()*Double.parseDouble(scaleRate_String_X))));
views.get("edobservacion").vw.setTop((int)((views.get("edobservacion").vw.getTop()*Double.parseDouble(scaleRate_String_Y))));
views.get("edobservacion").vw.setHeight((int)((views.get("edobservacion").vw.getHeight()*Double.parseDouble(scaleRate_String_Y))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edobservacion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edobservacion").vw).getTextSize() + (Double)((double)(Double.parseDouble(BA.NumberToString(textDelta))))));

}
}
