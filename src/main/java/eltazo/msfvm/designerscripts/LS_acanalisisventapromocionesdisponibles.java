/*
 * Scales a screen of three labels and three panels to the device. The library's scaleView is
 * applied once to lblcalctextsize, only to learn how much it changes a text size. That change,
 * deltaSize, is then added to every other label's text size. All views are repositioned and
 * resized by scalex = width / (320 * scale) and scaley = height / (480 * scale). The reference
 * label must exist and be handled first because the other views depend on the values it yields,
 * and a missing name in views makes get return null and the method fail.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_acanalisisventapromocionesdisponibles {

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, LayoutValues LV, java.util.Map otherViews, 
        Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
 // Setting the rate twice leaves it at 1 for the scaleView call below.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
 String originalSize;
 // This reads the reference label's size before any scaling. Later steps compare against it, so it
 // must come before scaleView.
 originalSize = BA.NumberToString((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize()));
 // Left, width, top and height are copied now because scaleView overwrites them. The copies let
 // the label be placed by scalex and scaley instead of by the library's own scaling.
 int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
 int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
 int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
 int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
 String deltaSize;
 // Only this difference is passed on to the other labels. If scaleView turns 14 into 16.5, a label
 // of 18 becomes 20.5, not 18 × 16.5 / 14.
 deltaSize = BA.NumberToString(((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize()) - 
	     Double.parseDouble(originalSize)));
 String scalex;
 // For example, a 720 by 1280 view at scale 2 gives scalex 1.125 and scaley about 1.333.
 scalex = BA.NumberToString((double)((width * 1.0) / (320.0 * scale)));
 String scaley;
 scaley = BA.NumberToString((double)((height * 1.0) / (480.0 * scale)));
 // Each setter truncates through the int cast. A saved width of 300 becomes 337 rather than 337.5.
 views.get("lblcalctextsize").vw.setLeft((int)((lblcalctextsize_left_program) * Double.parseDouble(scalex)));
 views.get("lblcalctextsize").vw.setWidth((int)((lblcalctextsize_width_program) * Double.parseDouble(scalex)));
 views.get("lblcalctextsize").vw.setTop((int)((lblcalctextsize_top_program) * Double.parseDouble(scaley)));
 views.get("lblcalctextsize").vw.setHeight((int)((lblcalctextsize_height_program) * Double.parseDouble(scaley)));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)((Double.parseDouble(originalSize)) + 
	     Double.parseDouble(deltaSize)));
 // From here on, every view is scaled from its current bounds, so calling the method again
 // compounds the factors.
 views.get("lblporlacomprade").vw.setLeft((int)((views.get("lblporlacomprade").vw.getLeft()) * Double.parseDouble(scalex)));
 views.get("lblporlacomprade").vw.setWidth((int)((views.get("lblporlacomprade").vw.getWidth()) * Double.parseDouble(scalex)));
 views.get("lblporlacomprade").vw.setTop((int)((views.get("lblporlacomprade").vw.getTop()) * Double.parseDouble(scaley)));
 views.get("lblporlacomprade").vw.setHeight((int)((views.get("lblporlacomprade").vw.getHeight()) * Double.parseDouble(scaley)));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblporlacomprade").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblporlacomprade").vw)).getTextSize()) + 
	     Double.parseDouble(deltaSize)));
 // The receive label gets the same treatment as the one above: it is moved and sized by the two
 // factors, and its text size grows by deltaSize.
 views.get("lblrecibe").vw.setLeft((int)((views.get("lblrecibe").vw.getLeft()) * Double.parseDouble(scalex)));
 views.get("lblrecibe").vw.setWidth((int)((views.get("lblrecibe").vw.getWidth()) * Double.parseDouble(scalex)));
 views.get("lblrecibe").vw.setTop((int)((views.get("lblrecibe").vw.getTop()) * Double.parseDouble(scaley)));
 views.get("lblrecibe").vw.setHeight((int)((views.get("lblrecibe").vw.getHeight()) * Double.parseDouble(scaley)));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblrecibe").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblrecibe").vw)).getTextSize()) + 
	     Double.parseDouble(deltaSize)));
 // The title label is handled like the other two labels.
 views.get("lbltitulopromocionesdisponibles").vw.setLeft((int)((views.get("lbltitulopromocionesdisponibles").vw.getLeft()) * Double.parseDouble(scalex)));
 views.get("lbltitulopromocionesdisponibles").vw.setWidth((int)((views.get("lbltitulopromocionesdisponibles").vw.getWidth()) * Double.parseDouble(scalex)));
 views.get("lbltitulopromocionesdisponibles").vw.setTop((int)((views.get("lbltitulopromocionesdisponibles").vw.getTop()) * Double.parseDouble(scaley)));
 views.get("lbltitulopromocionesdisponibles").vw.setHeight((int)((views.get("lbltitulopromocionesdisponibles").vw.getHeight()) * Double.parseDouble(scaley)));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulopromocionesdisponibles").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulopromocionesdisponibles").vw)).getTextSize()) + 
	     Double.parseDouble(deltaSize)));
 // Panels are only moved and resized. They are not cast to DesignerTextSizeMethod, so no text size
 // is changed for them.
 views.get("pnlporlacomprade").vw.setLeft((int)((views.get("pnlporlacomprade").vw.getLeft()) * Double.parseDouble(scalex)));
 views.get("pnlporlacomprade").vw.setWidth((int)((views.get("pnlporlacomprade").vw.getWidth()) * Double.parseDouble(scalex)));
 views.get("pnlporlacomprade").vw.setTop((int)((views.get("pnlporlacomprade").vw.getTop()) * Double.parseDouble(scaley)));
 views.get("pnlporlacomprade").vw.setHeight((int)((views.get("pnlporlacomprade").vw.getHeight()) * Double.parseDouble(scaley)));
 // Horizontal values use scalex and vertical values use scaley, so the panel's aspect ratio
 // changes whenever the screen's ratio differs from 320 by 480.
 views.get("pnlpromocionesdisponibles").vw.setLeft((int)((views.get("pnlpromocionesdisponibles").vw.getLeft()) * Double.parseDouble(scalex)));
 views.get("pnlpromocionesdisponibles").vw.setWidth((int)((views.get("pnlpromocionesdisponibles").vw.getWidth()) * Double.parseDouble(scalex)));
 views.get("pnlpromocionesdisponibles").vw.setTop((int)((views.get("pnlpromocionesdisponibles").vw.getTop()) * Double.parseDouble(scaley)));
 views.get("pnlpromocionesdisponibles").vw.setHeight((int)((views.get("pnlpromocionesdisponibles").vw.getHeight()) * Double.parseDouble(scaley)));
 // This is the last view handled. As with the other panels, each edge is scaled independently, and
 // truncation can leave adjacent panels a pixel apart.
 views.get("pnlrecibe").vw.setLeft((int)((views.get("pnlrecibe").vw.getLeft()) * Double.parseDouble(scalex)));
 views.get("pnlrecibe").vw.setWidth((int)((views.get("pnlrecibe").vw.getWidth()) * Double.parseDouble(scalex)));
 views.get("pnlrecibe").vw.setTop((int)((views.get("pnlrecibe").vw.getTop()) * Double.parseDouble(scaley)));
 views.get("pnlrecibe").vw.setHeight((int)((views.get("pnlrecibe").vw.getHeight()) * Double.parseDouble(scaley)));
}
}
