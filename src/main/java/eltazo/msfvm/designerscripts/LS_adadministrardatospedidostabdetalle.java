/*
 * Rescales two labels to the current screen. It saves the designer bounds and text size of
 * lblcalctextsize, lets LayoutBuilder scale that label, and records how much its text size
 * changed. It then sets both labels' positions and sizes from width and height factors, and gives
 * lbltotal the same text-size change. Numbers pass through strings via NumberToString and
 * parseDouble.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_adadministrardatospedidostabdetalle{

/**
 * Both keys must be present in customDesignerMap and their views must implement
 * DesignerTextSizeMethod; otherwise a NullPointerException or ClassCastException is thrown.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV, 
   java.util.Map SpansByView, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> customDesignerMap, int width, int height, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// This rate overrides the 0.3 above and is the one in effect when scaleView runs.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d);
;
;
;
// Text size change produced by scaling lblcalctextsize; reused for lbltotal
String step40 = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(customDesignerMap.get("lblcalctextsize").vw)).getTextSize());
// Bounds are saved before scaleView so the later bounds come from these values, not from whatever
// scaleView set.
int lblcalctextsize_left_program = customDesignerMap.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = customDesignerMap.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = customDesignerMap.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = customDesignerMap.get("lblcalctextsize").vw.getHeight();
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(customDesignerMap.get("lblcalctextsize"));
// With a text size of 14 before scaling and 16 after, step42 is 2.
String step42 = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(customDesignerMap.get("lblcalctextsize").vw)).getTextSize()-(Double.parseDouble(step40)));
// Horizontal and vertical factors relative to a 320x480 base layout
double Left42 = width * 1d / (320d * Scale);
String Left43 = anywheresoftware.b4a.BA.NumberToString(Left42);
double Top42 = height * 1d / (480d * Scale);
String Top43 = anywheresoftware.b4a.BA.NumberToString(Top42);
customDesignerMap.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program*(Double.parseDouble(Left43))));
customDesignerMap.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program*(Double.parseDouble(Left43))));
customDesignerMap.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program*(Double.parseDouble(Top43))));
customDesignerMap.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program*(Double.parseDouble(Top43))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(customDesignerMap.get("lblcalctextsize").vw)).setTextSize((float)(Double.parseDouble(step40)+(Double.parseDouble(step42))));
;
{
// These use the current bounds, so each call multiplies them again.
customDesignerMap.get("lbltotal").vw.setLeft((int)(customDesignerMap.get("lbltotal").vw.getLeft()*(Double.parseDouble(Left43))));
customDesignerMap.get("lbltotal").vw.setWidth((int)(customDesignerMap.get("lbltotal").vw.getWidth()*(Double.parseDouble(Left43))));
customDesignerMap.get("lbltotal").vw.setTop((int)(customDesignerMap.get("lbltotal").vw.getTop()*(Double.parseDouble(Top43))));
customDesignerMap.get("lbltotal").vw.setHeight((int)(customDesignerMap.get("lbltotal").vw.getHeight()*(Double.parseDouble(Top43))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(customDesignerMap.get("lbltotal").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(customDesignerMap.get("lbltotal").vw)).getTextSize()+(Double.parseDouble(step42))));
}
;
;
}
}
