/*
 * Resizes and repositions a fixed set of views in a login layout so that it fits the real screen.
 * It first scales a probe label and measures how far that label's text size moved from 13, then
 * adds the same offset to each view that has text. Left and width are multiplied by
 * width/(320*scale), and top and height by height/(480*scale). Views are handled one after another
 * and independently, and every name looked up must be present in the views map.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.Map;

/**
 * Holds no state; all the work is done by the static method below, which acts only on the views
 * passed in.
 */
public class LS_mploginusuarios {

/**
 * Changes the mapped views in place and returns nothing. Width and height are divided by scale, so
 * with width 720 and scale 2 the layout is treated as 360 units wide against a 320 baseline. A
 * name missing from the map makes get return null, and the dereference that follows throws.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, View parent, anywheresoftware.b4a.keywords.LayoutValues LVS, java.util.Map designerMap, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 
 // Two calls in a row; the later one passes 1, so the scaling below happens after the rate was
 // last set to 1.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3); 
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1); 
// The probe label is scaled first so that its reported text size reflects this device; that
// measured size drives the text offset for every text view below.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
double txtSize = ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize();
// The offset is the difference from 13, not a ratio. A measured 15.6 gives an offset of 2.6, so a
// view at 14 ends at 16.6 and one at 20 ends at 22.6.
double designerTxtSize = Double.parseDouble("13");
// The offset and both factors are kept as strings and parsed back with Double.parseDouble at each
// use, so every view gets the same values.
String txtSizeString = BA.NumberToString(txtSize - designerTxtSize);
// Horizontal factor: width 720 with scale 2 gives 720/640 = 1.125, so a left of 100 becomes
// (int)112.5 = 112, because the cast truncates.
String percentageOfWidth = BA.NumberToString((double)width*1/(320.0*scale));
// Vertical factor against a 480 baseline: height 1280 with scale 2 gives 1280/960 ≈ 1.333, so a
// top of 60 becomes 80 and a height of 45 becomes 60.
String percentageOfHeight = BA.NumberToString((double)height*1/(480.0*scale));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("cmbusuariologin").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("cmbusuariologin").vw).getTextSize() + Double.parseDouble(txtSizeString)));
// Each setter multiplies the view's current value, so running this method twice on the same views
// would scale them twice.
views.get("cmbusuariologin").vw.setLeft((int)(views.get("cmbusuariologin").vw.getLeft() * Double.parseDouble(percentageOfWidth)));
views.get("cmbusuariologin").vw.setTop((int)(views.get("cmbusuariologin").vw.getTop() * Double.parseDouble(percentageOfHeight)));
// Width and height use separate factors, so a view's aspect ratio changes whenever the screen's
// proportion differs from 320 by 480.
views.get("cmbusuariologin").vw.setWidth((int)(views.get("cmbusuariologin").vw.getWidth() * Double.parseDouble(percentageOfWidth)));
views.get("cmbusuariologin").vw.setHeight((int)(views.get("cmbusuariologin").vw.getHeight() * Double.parseDouble(percentageOfHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpasswordlogin").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpasswordlogin").vw).getTextSize() + Double.parseDouble(txtSizeString)));
// The password field gets the same treatment as the combo box: first the text offset, then the
// four geometry steps.
views.get("edpasswordlogin").vw.setLeft((int)(views.get("edpasswordlogin").vw.getLeft() * Double.parseDouble(percentageOfWidth)));
views.get("edpasswordlogin").vw.setTop((int)(views.get("edpasswordlogin").vw.getTop() * Double.parseDouble(percentageOfHeight)));
views.get("edpasswordlogin").vw.setWidth((int)(views.get("edpasswordlogin").vw.getWidth() * Double.parseDouble(percentageOfWidth)));
views.get("edpasswordlogin").vw.setHeight((int)(views.get("edpasswordlogin").vw.getHeight() * Double.parseDouble(percentageOfHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize() + Double.parseDouble(txtSizeString)));
// Labels follow the same pattern; their text offset is added to whatever size each label already
// has, so labels that differed in size keep the same gap between them.
views.get("label1").vw.setLeft((int)(views.get("label1").vw.getLeft() * Double.parseDouble(percentageOfWidth)));
views.get("label1").vw.setTop((int)(views.get("label1").vw.getTop() * Double.parseDouble(percentageOfHeight)));
views.get("label1").vw.setWidth((int)(views.get("label1").vw.getWidth() * Double.parseDouble(percentageOfWidth)));
views.get("label1").vw.setHeight((int)(views.get("label1").vw.getHeight() * Double.parseDouble(percentageOfHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize() + Double.parseDouble(txtSizeString)));
views.get("label2").vw.setLeft((int)(views.get("label2").vw.getLeft() * Double.parseDouble(percentageOfWidth)));
views.get("label2").vw.setTop((int)(views.get("label2").vw.getTop() * Double.parseDouble(percentageOfHeight)));
views.get("label2").vw.setWidth((int)(views.get("label2").vw.getWidth() * Double.parseDouble(percentageOfWidth)));
views.get("label2").vw.setHeight((int)(views.get("label2").vw.getHeight() * Double.parseDouble(percentageOfHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize() + Double.parseDouble(txtSizeString)));
views.get("label3").vw.setLeft((int)(views.get("label3").vw.getLeft() * Double.parseDouble(percentageOfWidth)));
views.get("label3").vw.setTop((int)(views.get("label3").vw.getTop() * Double.parseDouble(percentageOfHeight)));
views.get("label3").vw.setWidth((int)(views.get("label3").vw.getWidth() * Double.parseDouble(percentageOfWidth)));
views.get("label3").vw.setHeight((int)(views.get("label3").vw.getHeight() * Double.parseDouble(percentageOfHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize() + Double.parseDouble(txtSizeString)));
views.get("lbltitulo").vw.setLeft((int)(views.get("lbltitulo").vw.getLeft() * Double.parseDouble(percentageOfWidth)));
views.get("lbltitulo").vw.setTop((int)(views.get("lbltitulo").vw.getTop() * Double.parseDouble(percentageOfHeight)));
views.get("lbltitulo").vw.setWidth((int)(views.get("lbltitulo").vw.getWidth() * Double.parseDouble(percentageOfWidth)));
views.get("lbltitulo").vw.setHeight((int)(views.get("lbltitulo").vw.getHeight() * Double.parseDouble(percentageOfHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblversion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblversion").vw).getTextSize() + Double.parseDouble(txtSizeString)));
// The version and identifier labels are scaled like the rest. Very small widths or heights can
// truncate to 0 when a factor is below 1, for example a height of 1 times 0.8.
views.get("lblversion").vw.setLeft((int)(views.get("lblversion").vw.getLeft() * Double.parseDouble(percentageOfWidth)));
views.get("lblversion").vw.setTop((int)(views.get("lblversion").vw.getTop() * Double.parseDouble(percentageOfHeight)));
views.get("lblversion").vw.setWidth((int)(views.get("lblversion").vw.getWidth() * Double.parseDouble(percentageOfWidth)));
views.get("lblversion").vw.setHeight((int)(views.get("lblversion").vw.getHeight() * Double.parseDouble(percentageOfHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbluuid").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbluuid").vw).getTextSize() + Double.parseDouble(txtSizeString)));
views.get("lbluuid").vw.setLeft((int)(views.get("lbluuid").vw.getLeft() * Double.parseDouble(percentageOfWidth)));
views.get("lbluuid").vw.setTop((int)(views.get("lbluuid").vw.getTop() * Double.parseDouble(percentageOfHeight)));
views.get("lbluuid").vw.setWidth((int)(views.get("lbluuid").vw.getWidth() * Double.parseDouble(percentageOfWidth)));
views.get("lbluuid").vw.setHeight((int)(views.get("lbluuid").vw.getHeight() * Double.parseDouble(percentageOfHeight)));
// From here on, the code only scales geometry; it applies no text offset, because these views are
// not cast to the text-size interface.
views.get("panel1").vw.setLeft((int)(views.get("panel1").vw.getLeft() * Double.parseDouble(percentageOfWidth)));
views.get("panel1").vw.setTop((int)(views.get("panel1").vw.getTop() * Double.parseDouble(percentageOfHeight)));
views.get("panel1").vw.setWidth((int)(views.get("panel1").vw.getWidth() * Double.parseDouble(percentageOfWidth)));
views.get("panel1").vw.setHeight((int)(views.get("panel1").vw.getHeight() * Double.parseDouble(percentageOfHeight)));
// A picture view is scaled with the two separate factors like the others, so its box can stretch
// unevenly on screens that are not 2:3.
views.get("piclogoempresacliente").vw.setLeft((int)(views.get("piclogoempresacliente").vw.getLeft() * Double.parseDouble(percentageOfWidth)));
views.get("piclogoempresacliente").vw.setTop((int)(views.get("piclogoempresacliente").vw.getTop() * Double.parseDouble(percentageOfHeight)));
views.get("piclogoempresacliente").vw.setWidth((int)(views.get("piclogoempresacliente").vw.getWidth() * Double.parseDouble(percentageOfWidth)));
views.get("piclogoempresacliente").vw.setHeight((int)(views.get("piclogoempresacliente").vw.getHeight() * Double.parseDouble(percentageOfHeight)));
views.get("imglogoms").vw.setLeft((int)(views.get("imglogoms").vw.getLeft() * Double.parseDouble(percentageOfWidth)));
views.get("imglogoms").vw.setTop((int)(views.get("imglogoms").vw.getTop() * Double.parseDouble(percentageOfHeight)));
views.get("imglogoms").vw.setWidth((int)(views.get("imglogoms").vw.getWidth() * Double.parseDouble(percentageOfWidth)));
views.get("imglogoms").vw.setHeight((int)(views.get("imglogoms").vw.getHeight() * Double.parseDouble(percentageOfHeight)));
// The last view in the fixed sequence; after it the method simply ends, leaving the new bounds on
// the view objects themselves.
views.get("imgfenix").vw.setLeft((int)(views.get("imgfenix").vw.getLeft() * Double.parseDouble(percentageOfWidth)));
views.get("imgfenix").vw.setTop((int)(views.get("imgfenix").vw.getTop() * Double.parseDouble(percentageOfHeight)));
views.get("imgfenix").vw.setWidth((int)(views.get("imgfenix").vw.getWidth() * Double.parseDouble(percentageOfWidth)));
views.get("imgfenix").vw.setHeight((int)(views.get("imgfenix").vw.getHeight() * Double.parseDouble(percentageOfHeight)));

}
}
