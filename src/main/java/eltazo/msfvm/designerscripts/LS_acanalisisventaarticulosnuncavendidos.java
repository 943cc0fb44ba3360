/*
 * Fits the probe label lblcalctextsize and the title label lbltituloarticulosnuncavendidos to the
 * actual layout size. The probe's text size and bounds are captured, LayoutBuilder.scaleView runs
 * on it, and the difference in text size becomes an offset. Both labels then get their bounds
 * multiplied by factors from w, h and scale, and the offset added to their text size.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_acanalisisventaarticulosnuncavendidos {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map otherLayouts, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
// Overridden at once by the next call, so scaleView uses a rate of 1.0.
LayoutBuilder.setScaleRate(0.300);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.000);
double TextSize = 0;
double DefTextSize = 0;
String ts = "";
String txtsizediff = "";
String newscaleX = "", newscaleY = "";
// Captured before scaleView, so the offset reflects only scaleView's effect on the probe's text.
ts = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// The probe's bounds are stored because scaleView alters them. They are multiplied by the factors
// below, discarding scaleView's geometry change for this label.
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
// Example: h = 960 and scale = 1.5 gives 960 / 720 ≈ 1.333, so a height of 45 becomes 60.
newscaleY = anywheresoftware.b4a.BA.NumberToString(((double)h)*1.000/(480.0 * scale));
views.get("lblcalctextsize").vw.setLeft((int)(((double)lblcalctextsize_left_program * Double.parseDouble(newscaleX))));
views.get("lblcalctextsize").vw.setWidth((int)(((double)lblcalctextsize_width_program * Double.parseDouble(newscaleX))));
views.get("lblcalctextsize").vw.setTop((int)(((double)lblcalctextsize_top_program * Double.parseDouble(newscaleY))));
views.get("lblcalctextsize").vw.setHeight((int)(((double)lblcalctextsize_height_program * Double.parseDouble(newscaleY))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(ts) + Double.parseDouble(txtsizediff)));
// The title was never passed to scaleView, so its current bounds are the design values. These are
// multiplied directly, and the int cast truncates any fraction.
views.get("lbltituloarticulosnuncavendidos").vw.setLeft((int)(((double)views.get("lbltituloarticulosnuncavendidos").vw.getLeft() * Double.parseDouble(newscaleX))));
views.get("lbltituloarticulosnuncavendidos").vw.setWidth((int)(((double)views.get("lbltituloarticulosnuncavendidos").vw.getWidth() * Double.parseDouble(newscaleX))));
views.get("lbltituloarticulosnuncavendidos").vw.setTop((int)(((double)views.get("lbltituloarticulosnuncavendidos").vw.getTop() * Double.parseDouble(newscaleY))));
views.get("lbltituloarticulosnuncavendidos").vw.setHeight((int)(((double)views.get("lbltituloarticulosnuncavendidos").vw.getHeight() * Double.parseDouble(newscaleY))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltituloarticulosnuncavendidos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltituloarticulosnuncavendidos").vw).getTextSize() + Double.parseDouble(txtsizediff)));
}
}
