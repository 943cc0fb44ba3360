/*
 * Fits two labels to the running screen by multiplying their position and size by the ratio of the
 * screen to a 320x480 design area, and shifts their text sizes by the amount lblcalctextsize gains
 * when the library scales it. That reference label is measured first, so its text-size change
 * exists before the title uses it.
 */
package eltazo.msfvm.designerscripts;

public class LS_acanalisisventapromocionesobtenidas {


/**
 * Both keys must exist in properties and map to views implementing DesignerTextSizeMethod, or the
 * lookup or the cast throws.
 */
public static void  LS_general (anywheresoftware.b4a.BA b4a, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map checkedTable, java.util.Map <String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> properties, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Nothing runs between the two rate calls, so scaleView below sees the rate set last, 1.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
String textSize = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("lblcalctextsize").vw).getTextSize());
// Geometry is saved before scaleView so the steps below rebuild it from the unscaled values,
// replacing whatever scaleView set.
int lblcalctextsize_left_program = properties.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = properties.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = properties.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = properties.get("lblcalctextsize").vw.getHeight();
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(properties.get("lblcalctextsize"));
// Text size gained through scaleView; for example 14 before and 16.5 after gives 2.5, which the
// title label also adds.
String deltaTextSize = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble(textSize));
// Scale factors from the 320x480 design size to the actual screen
String deltaWidth =  anywheresoftware.b4a.BA.NumberToString(width*1d/(320d*scale));
// Example: width 720, height 1280, scale 2 give 1.125 and about 1.333, so a left of 100 becomes
// 112 once the int cast truncates 112.5.
String deltaHeight =  anywheresoftware.b4a.BA.NumberToString(height*1d/(480d*scale));
properties.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program*Double.parseDouble(deltaWidth)));
properties.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program*Double.parseDouble(deltaWidth)));
properties.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program*Double.parseDouble(deltaHeight)));
properties.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program*Double.parseDouble(deltaHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(textSize)+Double.parseDouble(deltaTextSize)));
properties.get("lbltitulopromocionesobtenidas").vw.setLeft((int)(properties.get("lbltitulopromocionesobtenidas").vw.getLeft()*Double.parseDouble(deltaWidth)));
properties.get("lbltitulopromocionesobtenidas").vw.setWidth((int)(properties.get("lbltitulopromocionesobtenidas").vw.getWidth()*Double.parseDouble(deltaWidth)));
properties.get("lbltitulopromocionesobtenidas").vw.setTop((int)(properties.get("lbltitulopromocionesobtenidas").vw.getTop()*Double.parseDouble(deltaHeight)));
properties.get("lbltitulopromocionesobtenidas").vw.setHeight((int)(properties.get("lbltitulopromocionesobtenidas").vw.getHeight()*Double.parseDouble(deltaHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("lbltitulopromocionesobtenidas").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("lbltitulopromocionesobtenidas").vw).getTextSize()+Double.parseDouble(deltaTextSize)));
return;
}
}
