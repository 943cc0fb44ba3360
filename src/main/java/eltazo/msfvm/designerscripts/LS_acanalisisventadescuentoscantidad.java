/*
 * Adapts a screen's reference label and its title label to the device size. The text-size change
 * that the library's scaleView makes to lblcalctextsize is measured and then added to the title's
 * size. Both views are moved and resized by width / (320 * scale) horizontally and height / (480 *
 * scale) vertically. The reference label has to be read and scaled before the title, because
 * deltaSize comes from it.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_acanalisisventadescuentoscantidad {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, LayoutValues LV, java.util.Map otherViews, 
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
 // Only the second rate, 1, is in effect when scaleView runs.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
 String originalSize;
 // The text size before scaling is kept as a string and parsed back with Double.parseDouble
 // wherever it is used.
 originalSize = BA.NumberToString((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize()));
 int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
 int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
 int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
 int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
 // This changes both the label's text size and its bounds. The bounds are overwritten a few lines
 // down from the saved values.
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
 String deltaSize;
 deltaSize = BA.NumberToString(((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize()) - 
	     Double.parseDouble(originalSize)));
 String scalex;
 scalex = BA.NumberToString((double)((width * 1.0) / (320.0 * scale)));
 String scaley;
 // A height of 1280 at scale 2 gives 1280 / 960, about 1.333, so a saved top of 60 becomes 79
 // after truncation.
 scaley = BA.NumberToString((double)((height * 1.0) / (480.0 * scale)));
 views.get("lblcalctextsize").vw.setLeft((int)((lblcalctextsize_left_program) * Double.parseDouble(scalex)));
 views.get("lblcalctextsize").vw.setWidth((int)((lblcalctextsize_width_program) * Double.parseDouble(scalex)));
 views.get("lblcalctextsize").vw.setTop((int)((lblcalctextsize_top_program) * Double.parseDouble(scaley)));
 // The label ends up with originalSize + deltaSize, which equals the size scaleView produced.
 views.get("lblcalctextsize").vw.setHeight((int)((lblcalctextsize_height_program) * Double.parseDouble(scaley)));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)((Double.parseDouble(originalSize)) + 
	     Double.parseDouble(deltaSize)));
 // Unlike the reference label, the title's bounds are not saved first, so each call multiplies
 // whatever values the view holds now.
 views.get("lbltitulodescuentoscantidad").vw.setLeft((int)((views.get("lbltitulodescuentoscantidad").vw.getLeft()) * Double.parseDouble(scalex)));
 views.get("lbltitulodescuentoscantidad").vw.setWidth((int)((views.get("lbltitulodescuentoscantidad").vw.getWidth()) * Double.parseDouble(scalex)));
 views.get("lbltitulodescuentoscantidad").vw.setTop((int)((views.get("lbltitulodescuentoscantidad").vw.getTop()) * Double.parseDouble(scaley)));
 views.get("lbltitulodescuentoscantidad").vw.setHeight((int)((views.get("lbltitulodescuentoscantidad").vw.getHeight()) * Double.parseDouble(scaley)));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulodescuentoscantidad").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulodescuentoscantidad").vw)).getTextSize()) + 
	     Double.parseDouble(deltaSize)));
}
}
