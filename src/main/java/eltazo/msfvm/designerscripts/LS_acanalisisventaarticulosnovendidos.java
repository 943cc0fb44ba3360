/*
 * Fits the probe label lblcalctextsize and one title label to the actual layout size. The probe's
 * text size and bounds are saved, and LayoutBuilder.scaleView is run on it. The growth in its text
 * size becomes an offset. Both labels are then resized by X and Y factors derived from w, h and
 * scale, and the offset is added to their text size.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_acanalisisventaarticulosnovendidos {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
// The later call wins, so scaleView runs with a rate of 1.0.
LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.000);
double TextSize = 0;
double DefTextSize = 0;
String ts = "";
String txtsizediff = "";
String newscaleX = "", newscaleY = "";
// Read before scaleView, so the offset measures only what scaleView changes in the probe's text
// size.
ts = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// scaleView changes the probe's bounds. These saved values are multiplied below instead, so the
// probe is resized from its pre-scaling bounds like the title.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
DefTextSize = Double.parseDouble(ts);
TextSize = ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize();
txtsizediff = anywheresoftware.b4a.BA.NumberToString(TextSize-DefTextSize);
// factors from the 320x480 design variant to the actual layout size
newscaleX = anywheresoftware.b4a.BA.NumberToString(((double)w)*1.000/(320.0 * scale));
newscaleY = anywheresoftware.b4a.BA.NumberToString(((double)h)*1.000/(480.0 * scale));
views.get("lblcalctextsize").vw.setLeft((int)(((double)lblcalctextsize_left_program * Double.parseDouble(newscaleX))));
views.get("lblcalctextsize").vw.setWidth((int)(((double)lblcalctextsize_width_program * Double.parseDouble(newscaleX))));
views.get("lblcalctextsize").vw.setTop((int)(((double)lblcalctextsize_top_program * Double.parseDouble(newscaleY))));
views.get("lblcalctextsize").vw.setHeight((int)(((double)lblcalctextsize_height_program * Double.parseDouble(newscaleY))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(ts) + Double.parseDouble(txtsizediff)));
// The title's current bounds are multiplied. For example, w = 480 and scale = 1.5 gives an X
// factor of 480 / 480 = 1.0, so its left and width stay unchanged.
views.get("lbltituloarticulosnovendidos").vw.setLeft((int)(((double)views.get("lbltituloarticulosnovendidos").vw.getLeft() * Double.parseDouble(newscaleX))));
views.get("lbltituloarticulosnovendidos").vw.setWidth((int)(((double)views.get("lbltituloarticulosnovendidos").vw.getWidth() * Double.parseDouble(newscaleX))));
views.get("lbltituloarticulosnovendidos").vw.setTop((int)(((double)views.get("lbltituloarticulosnovendidos").vw.getTop() * Double.parseDouble(newscaleY))));
views.get("lbltituloarticulosnovendidos").vw.setHeight((int)(((double)views.get("lbltituloarticulosnovendidos").vw.getHeight() * Double.parseDouble(newscaleY))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltituloarticulosnovendidos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltituloarticulosnovendidos").vw).getTextSize() + Double.parseDouble(txtsizediff)));
}
}
