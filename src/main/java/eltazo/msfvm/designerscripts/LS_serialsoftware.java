/*
 * Fits a form of four views to the current screen by scaling their bounds with ratios against a
 * 320 by 480 base and adding a shared offset to their text sizes. The offset is the difference
 * between a reference label's scaled text size and 13. The ratios and the offset are kept as
 * strings and parsed back to doubles on each use. Each key must exist in the views map, or the
 * lookup yields null and the next call fails.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_serialsoftware {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map userObjects, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// Replaces the 0.3 rate just set, so the reference label is scaled at 1.0.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
String _scalefontby = "";
String _scalewidthby = "";
String _scaleheightby = "";
// Read after scaleView so the offset reflects the scaled size; for example 16 yields 3, which is
// added to each view's text size below.
_scalefontby = BA.NumberToString((double)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()-(double)(Double.parseDouble("13"))));
// factors relative to a 320x480 base layout
_scalewidthby = BA.NumberToString((double)(((double)(1*width))/(double)(320.0*scale)));
// For example, height 800 at scale 1 gives 800 / 480, about 1.667, so a height of 40 becomes 66
// after truncating 66.67.
_scaleheightby = BA.NumberToString((double)(((double)(1*height))/(double)(480.0*scale)));
// Left and width both use the width ratio; width 480 at scale 1 gives 1.5, so a left of 20 becomes
// 30 and a width of 101 becomes 151 after truncation.
views.get("btngenerarserialkey").vw.setLeft((int)((views.get("btngenerarserialkey").vw.getLeft())*Double.parseDouble(_scalewidthby)));
views.get("btngenerarserialkey").vw.setWidth((int)((views.get("btngenerarserialkey").vw.getWidth())*Double.parseDouble(_scalewidthby)));
views.get("btngenerarserialkey").vw.setTop((int)((views.get("btngenerarserialkey").vw.getTop())*Double.parseDouble(_scaleheightby)));
views.get("btngenerarserialkey").vw.setHeight((int)((views.get("btngenerarserialkey").vw.getHeight())*Double.parseDouble(_scaleheightby)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btngenerarserialkey").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btngenerarserialkey").vw).getTextSize())+Double.parseDouble(_scalefontby)));
views.get("eduuid").vw.setLeft((int)((views.get("eduuid").vw.getLeft())*Double.parseDouble(_scalewidthby)));
views.get("eduuid").vw.setWidth((int)((views.get("eduuid").vw.getWidth())*Double.parseDouble(_scalewidthby)));
views.get("eduuid").vw.setTop((int)((views.get("eduuid").vw.getTop())*Double.parseDouble(_scaleheightby)));
views.get("eduuid").vw.setHeight((int)((views.get("eduuid").vw.getHeight())*Double.parseDouble(_scaleheightby)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eduuid").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eduuid").vw).getTextSize())+Double.parseDouble(_scalefontby)));
views.get("label1").vw.setLeft((int)((views.get("label1").vw.getLeft())*Double.parseDouble(_scalewidthby)));
views.get("label1").vw.setWidth((int)((views.get("label1").vw.getWidth())*Double.parseDouble(_scalewidthby)));
views.get("label1").vw.setTop((int)((views.get("label1").vw.getTop())*Double.parseDouble(_scaleheightby)));
views.get("label1").vw.setHeight((int)((views.get("label1").vw.getHeight())*Double.parseDouble(_scaleheightby)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize())+Double.parseDouble(_scalefontby)));
views.get("lbltitulo").vw.setLeft((int)((views.get("lbltitulo").vw.getLeft())*Double.parseDouble(_scalewidthby)));
views.get("lbltitulo").vw.setWidth((int)((views.get("lbltitulo").vw.getWidth())*Double.parseDouble(_scalewidthby)));
views.get("lbltitulo").vw.setTop((int)((views.get("lbltitulo").vw.getTop())*Double.parseDouble(_scaleheightby)));
views.get("lbltitulo").vw.setHeight((int)((views.get("lbltitulo").vw.getHeight())*Double.parseDouble(_scaleheightby)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize())+Double.parseDouble(_scalefontby)));
}
}
