/*
 * Applies the same screen scaling to a smaller layout with two views. lblcalctextsize is measured
 * through LayoutBuilder.scaleView to get a text-size delta, and width and height are compared
 * against 320 and 480 times scale for the X and Y factors. Both views then have their bounds
 * multiplied by those factors and the delta added to their text size.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_adadministrardatosfacturastabdetalle{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map itemTemplates,final Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width,int height,float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0);
String lblcalctextsize_fontsize = BA.NumberToString( ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// A size that goes from 12 to 15 gives a delta of 3, which lbltotal below also receives.
double lblcalctextsize_fontsize_delta = (double) ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble(lblcalctextsize_fontsize);
// Scale factors relative to a 320x480 reference layout
double scaleX = 1d*width/(320d * scale);
// A 480 by 800 screen at scale 1.5 gives scaleX 480/480 = 1 and scaleY 800/720 ≈ 1.11, so
// horizontal bounds stay the same and vertical ones grow.
double scaleY = 1d*height/(480d * scale);
String scaleX_str = BA.NumberToString(scaleX);
String scaleY_str = BA.NumberToString(scaleY);
String fontSizeDelta_str = BA.NumberToString(lblcalctextsize_fontsize_delta);
// This label was already scaled by scaleView, so it is scaled here from the values it held before that call.
views.get("lblcalctextsize").vw.setLeft((int) ( lblcalctextsize_left_program * Double.parseDouble(scaleX_str)));
views.get("lblcalctextsize").vw.setWidth((int) ( lblcalctextsize_width_program * Double.parseDouble(scaleX_str)));
views.get("lblcalctextsize").vw.setTop((int) ( lblcalctextsize_top_program * Double.parseDouble(scaleY_str)));
views.get("lblcalctextsize").vw.setHeight((int) ( lblcalctextsize_height_program * Double.parseDouble(scaleY_str)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float) ( Double.parseDouble(lblcalctextsize_fontsize) + Double.parseDouble(fontSizeDelta_str))); 
// lbltotal scales from its current bounds, and the int cast truncates each product toward zero, so
// a top of 45 with scaleY ≈ 1.11 becomes 49, not 50.
views.get("lbltotal").vw.setLeft((int) ( views.get("lbltotal").vw.getLeft() * Double.parseDouble(scaleX_str)));
views.get("lbltotal").vw.setWidth((int) ( views.get("lbltotal").vw.getWidth() * Double.parseDouble(scaleX_str)));
views.get("lbltotal").vw.setTop((int) ( views.get("lbltotal").vw.getTop() * Double.parseDouble(scaleY_str)));
views.get("lbltotal").vw.setHeight((int) ( views.get("lbltotal").vw.getHeight() * Double.parseDouble(scaleY_str)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotal").vw).setTextSize((float) ( ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotal").vw).getTextSize() + Double.parseDouble(fontSizeDelta_str))); 
}
}
