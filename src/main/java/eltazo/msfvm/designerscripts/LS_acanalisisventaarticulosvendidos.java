/*
 * Fits one screen's views to the device. It first lets the library scale a reference label,
 * lblcalctextsize, and records how much its text size changed. It then stretches each listed view
 * by the ratio of the actual width and height to a 320 by 480 layout at the given scale, and adds
 * the same text-size change to the title label. Every name read from views must be present, or the
 * get call returns null and the method fails.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_acanalisisventaarticulosvendidos {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, LayoutValues LV, java.util.Map otherViews, 
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
 // The later call leaves the rate at 1, and that is the rate scaleView uses below.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
 String originalSize;
 originalSize = BA.NumberToString((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize()));
 // The geometry is saved before scaleView moves the label, so it can be rebuilt from these
 // unscaled values.
 int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
 int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
 int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
 int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
 String deltaSize;
 // This is the text-size change caused by scaleView alone. For example, 14 growing to 16.5 gives
 // 2.5, which is added to each label rather than multiplied.
 deltaSize = BA.NumberToString(((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize()) - 
	     Double.parseDouble(originalSize)));
 String scalex;
 // A width of 720 at scale 2 gives 720 / 640 = 1.125.
 scalex = BA.NumberToString((double)((width * 1.0) / (320.0 * scale)));
 String scaley;
 scaley = BA.NumberToString((double)((height * 1.0) / (480.0 * scale)));
 // This replaces scaleView's position with the saved value times the factor. The int cast
 // truncates, so 100 becomes 112, not 112.5.
 views.get("lblcalctextsize").vw.setLeft((int)((lblcalctextsize_left_program) * Double.parseDouble(scalex)));
 views.get("lblcalctextsize").vw.setWidth((int)((lblcalctextsize_width_program) * Double.parseDouble(scalex)));
 views.get("lblcalctextsize").vw.setTop((int)((lblcalctextsize_top_program) * Double.parseDouble(scaley)));
 views.get("lblcalctextsize").vw.setHeight((int)((lblcalctextsize_height_program) * Double.parseDouble(scaley)));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)((Double.parseDouble(originalSize)) + 
	     Double.parseDouble(deltaSize)));
 // The title is scaled from its current bounds, so running this twice on the same views compounds
 // the factors.
 views.get("lbltituloarticulosvendidos").vw.setLeft((int)((views.get("lbltituloarticulosvendidos").vw.getLeft()) * Double.parseDouble(scalex)));
 views.get("lbltituloarticulosvendidos").vw.setWidth((int)((views.get("lbltituloarticulosvendidos").vw.getWidth()) * Double.parseDouble(scalex)));
 views.get("lbltituloarticulosvendidos").vw.setTop((int)((views.get("lbltituloarticulosvendidos").vw.getTop()) * Double.parseDouble(scaley)));
 views.get("lbltituloarticulosvendidos").vw.setHeight((int)((views.get("lbltituloarticulosvendidos").vw.getHeight()) * Double.parseDouble(scaley)));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltituloarticulosvendidos").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltituloarticulosvendidos").vw)).getTextSize()) + 
	     Double.parseDouble(deltaSize)));
}
}
