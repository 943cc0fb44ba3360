/*
 * Adapts a designer layout to the device by scaling each named view's position and size against a
 * 320x480 reference and shifting its text size by a common offset. A single static method does all
 * the work in one pass. It scales a reference label, derives the text size offset from it,
 * computes horizontal and vertical factors from the width, height and scale arguments, and applies
 * them to each view looked up by name in the vwt map. The views must still hold their designed
 * coordinates when it runs, because every step multiplies the view's current values.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no state; its one method does all the work when called with the layout's view table
 * already filled.
 */
public class LS_accxpformapagotabaplicarpago { 

/**
 * Each key looked up in vwt must map to an entry with a non-null view, or the call throws a
 * NullPointerException. Every view whose text size is changed must implement
 * DesignerTextSizeMethod for its cast to succeed. Calling this twice on the same views applies the
 * factors twice, since each view's current bounds are the input.
 */
public static void LS_general(BA ba, View parent, LayoutValues lv, Map tags, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwt, int width, int height, float scale) throws Exception{ 
// The next call replaces this rate, so the scaleView call below runs with a rate of 1.0.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
// The label is scaled before its text size is read, so the offset computed next comes from the
// scaled size. For example, a scaled size of 15 gives an offset of 2, and a view designed at 12
// then ends at 14.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(vwt.get("lblcalctextsize"));
// Text size offset relative to the reference size 13 of the calculation label
String calcTextSize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("lblcalctextsize").vw)).getTextSize()-Double.parseDouble("13"));
// Scale factors relative to a 320x480 reference layout
String scaleX = BA.NumberToString(width*1.0/(320.0*scale));
// With width 720, height 1280 and scale 2.0, the factors are 720/640 = 1.125 and 1280/960 ≈ 1.333.
// Both factors are kept as strings and parsed back at each use.
String scaleY = BA.NumberToString(height*1.0/(scale*480.0));
// Left and width are scaled separately from their own current values, and the int cast truncates
// each result toward zero. With factor 1.125, a left of 100 becomes 112 and a width of 50 becomes
// 56. The results can be off by up to one pixel, which can open or close gaps between neighbouring
// views.
vwt.get("btneliminarformapago").vw.setLeft((int)((vwt.get("btneliminarformapago").vw.getLeft())*(Double.parseDouble(scaleX))));
vwt.get("btneliminarformapago").vw.setWidth((int)((vwt.get("btneliminarformapago").vw.getWidth())*(Double.parseDouble(scaleX))));
vwt.get("btneliminarformapago").vw.setTop((int)((vwt.get("btneliminarformapago").vw.getTop())*(Double.parseDouble(scaleY))));
vwt.get("btneliminarformapago").vw.setHeight((int)((vwt.get("btneliminarformapago").vw.getHeight())*(Double.parseDouble(scaleY))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("btneliminarformapago").vw)).setTextSize((float) ((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("btneliminarformapago").vw)).getTextSize())+(Double.parseDouble(calcTextSize))));
// Each view that follows gets the same treatment: horizontal values multiplied by scaleX, vertical
// values by scaleY, and the text offset added to its own size. The two factors differ whenever the
// screen ratio is not 2:3, so views stretch unevenly.
vwt.get("edmontoefectivo").vw.setLeft((int)((vwt.get("edmontoefectivo").vw.getLeft())*(Double.parseDouble(scaleX))));
vwt.get("edmontoefectivo").vw.setWidth((int)((vwt.get("edmontoefectivo").vw.getWidth())*(Double.parseDouble(scaleX))));
vwt.get("edmontoefectivo").vw.setTop((int)((vwt.get("edmontoefectivo").vw.getTop())*(Double.parseDouble(scaleY))));
vwt.get("edmontoefectivo").vw.setHeight((int)((vwt.get("edmontoefectivo").vw.getHeight())*(Double.parseDouble(scaleY))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("edmontoefectivo").vw)).setTextSize((float) ((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("edmontoefectivo").vw)).getTextSize())+(Double.parseDouble(calcTextSize))));
vwt.get("edpagadoformaspago").vw.setLeft((int)((vwt.get("edpagadoformaspago").vw.getLeft())*(Double.parseDouble(scaleX))));
vwt.get("edpagadoformaspago").vw.setWidth((int)((vwt.get("edpagadoformaspago").vw.getWidth())*(Double.parseDouble(scaleX))));
vwt.get("edpagadoformaspago").vw.setTop((int)((vwt.get("edpagadoformaspago").vw.getTop())*(Double.parseDouble(scaleY))));
vwt.get("edpagadoformaspago").vw.setHeight((int)((vwt.get("edpagadoformaspago").vw.getHeight())*(Double.parseDouble(scaleY))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("edpagadoformaspago").vw)).setTextSize((float) ((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("edpagadoformaspago").vw)).getTextSize())+(Double.parseDouble(calcTextSize))));
vwt.get("edpagocon").vw.setLeft((int)((vwt.get("edpagocon").vw.getLeft())*(Double.parseDouble(scaleX))));
vwt.get("edpagocon").vw.setWidth((int)((vwt.get("edpagocon").vw.getWidth())*(Double.parseDouble(scaleX))));
vwt.get("edpagocon").vw.setTop((int)((vwt.get("edpagocon").vw.getTop())*(Double.parseDouble(scaleY))));
vwt.get("edpagocon").vw.setHeight((int)((vwt.get("edpagocon").vw.getHeight())*(Double.parseDouble(scaleY))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("edpagocon").vw)).setTextSize((float) ((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("edpagocon").vw)).getTextSize())+(Double.parseDouble(calcTextSize))));
vwt.get("edvuelto").vw.setLeft((int)((vwt.get("edvuelto").vw.getLeft())*(Double.parseDouble(scaleX))));
vwt.get("edvuelto").vw.setWidth((int)((vwt.get("edvuelto").vw.getWidth())*(Double.parseDouble(scaleX))));
vwt.get("edvuelto").vw.setTop((int)((vwt.get("edvuelto").vw.getTop())*(Double.parseDouble(scaleY))));
vwt.get("edvuelto").vw.setHeight((int)((vwt.get("edvuelto").vw.getHeight())*(Double.parseDouble(scaleY))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("edvuelto").vw)).setTextSize((float) ((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("edvuelto").vw)).getTextSize())+(Double.parseDouble(calcTextSize))));
// A factor below 1 can shrink a small dimension to nothing. For example, a height of 1 multiplied
// by 0.9 truncates to 0.
vwt.get("label1").vw.setLeft((int)((vwt.get("label1").vw.getLeft())*(Double.parseDouble(scaleX))));
vwt.get("label1").vw.setWidth((int)((vwt.get("label1").vw.getWidth())*(Double.parseDouble(scaleX))));
vwt.get("label1").vw.setTop((int)((vwt.get("label1").vw.getTop())*(Double.parseDouble(scaleY))));
vwt.get("label1").vw.setHeight((int)((vwt.get("label1").vw.getHeight())*(Double.parseDouble(scaleY))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("label1").vw)).setTextSize((float) ((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("label1").vw)).getTextSize())+(Double.parseDouble(calcTextSize))));
vwt.get("lblformaspagousadas").vw.setLeft((int)((vwt.get("lblformaspagousadas").vw.getLeft())*(Double.parseDouble(scaleX))));
vwt.get("lblformaspagousadas").vw.setWidth((int)((vwt.get("lblformaspagousadas").vw.getWidth())*(Double.parseDouble(scaleX))));
vwt.get("lblformaspagousadas").vw.setTop((int)((vwt.get("lblformaspagousadas").vw.getTop())*(Double.parseDouble(scaleY))));
vwt.get("lblformaspagousadas").vw.setHeight((int)((vwt.get("lblformaspagousadas").vw.getHeight())*(Double.parseDouble(scaleY))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("lblformaspagousadas").vw)).setTextSize((float) ((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("lblformaspagousadas").vw)).getTextSize())+(Double.parseDouble(calcTextSize))));
vwt.get("lblmontoefectivo").vw.setLeft((int)((vwt.get("lblmontoefectivo").vw.getLeft())*(Double.parseDouble(scaleX))));
vwt.get("lblmontoefectivo").vw.setWidth((int)((vwt.get("lblmontoefectivo").vw.getWidth())*(Double.parseDouble(scaleX))));
vwt.get("lblmontoefectivo").vw.setTop((int)((vwt.get("lblmontoefectivo").vw.getTop())*(Double.parseDouble(scaleY))));
vwt.get("lblmontoefectivo").vw.setHeight((int)((vwt.get("lblmontoefectivo").vw.getHeight())*(Double.parseDouble(scaleY))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("lblmontoefectivo").vw)).setTextSize((float) ((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("lblmontoefectivo").vw)).getTextSize())+(Double.parseDouble(calcTextSize))));
vwt.get("lblpagocon").vw.setLeft((int)((vwt.get("lblpagocon").vw.getLeft())*(Double.parseDouble(scaleX))));
vwt.get("lblpagocon").vw.setWidth((int)((vwt.get("lblpagocon").vw.getWidth())*(Double.parseDouble(scaleX))));
vwt.get("lblpagocon").vw.setTop((int)((vwt.get("lblpagocon").vw.getTop())*(Double.parseDouble(scaleY))));
vwt.get("lblpagocon").vw.setHeight((int)((vwt.get("lblpagocon").vw.getHeight())*(Double.parseDouble(scaleY))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("lblpagocon").vw)).setTextSize((float) ((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("lblpagocon").vw)).getTextSize())+(Double.parseDouble(calcTextSize))));
vwt.get("lblvuelto").vw.setLeft((int)((vwt.get("lblvuelto").vw.getLeft())*(Double.parseDouble(scaleX))));
vwt.get("lblvuelto").vw.setWidth((int)((vwt.get("lblvuelto").vw.getWidth())*(Double.parseDouble(scaleX))));
vwt.get("lblvuelto").vw.setTop((int)((vwt.get("lblvuelto").vw.getTop())*(Double.parseDouble(scaleY))));
vwt.get("lblvuelto").vw.setHeight((int)((vwt.get("lblvuelto").vw.getHeight())*(Double.parseDouble(scaleY))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("lblvuelto").vw)).setTextSize((float) ((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("lblvuelto").vw)).getTextSize())+(Double.parseDouble(calcTextSize))));
// The two panels get only bounds scaling, with no text size change. Each line reads only its own
// view's values, so the order in which views are scaled does not change any result.
vwt.get("panel1").vw.setLeft((int)((vwt.get("panel1").vw.getLeft())*(Double.parseDouble(scaleX))));
vwt.get("panel1").vw.setWidth((int)((vwt.get("panel1").vw.getWidth())*(Double.parseDouble(scaleX))));
vwt.get("panel1").vw.setTop((int)((vwt.get("panel1").vw.getTop())*(Double.parseDouble(scaleY))));
vwt.get("panel1").vw.setHeight((int)((vwt.get("panel1").vw.getHeight())*(Double.parseDouble(scaleY))));
vwt.get("panelpagocon").vw.setLeft((int)((vwt.get("panelpagocon").vw.getLeft())*(Double.parseDouble(scaleX))));
vwt.get("panelpagocon").vw.setWidth((int)((vwt.get("panelpagocon").vw.getWidth())*(Double.parseDouble(scaleX))));
vwt.get("panelpagocon").vw.setTop((int)((vwt.get("panelpagocon").vw.getTop())*(Double.parseDouble(scaleY))));
vwt.get("panelpagocon").vw.setHeight((int)((vwt.get("panelpagocon").vw.getHeight())*(Double.parseDouble(scaleY))));
// The grid title gets the full treatment of bounds scaling followed by the text offset.
vwt.get("titulogrid").vw.setLeft((int)((vwt.get("titulogrid").vw.getLeft())*(Double.parseDouble(scaleX))));
vwt.get("titulogrid").vw.setWidth((int)((vwt.get("titulogrid").vw.getWidth())*(Double.parseDouble(scaleX))));
vwt.get("titulogrid").vw.setTop((int)((vwt.get("titulogrid").vw.getTop())*(Double.parseDouble(scaleY))));
vwt.get("titulogrid").vw.setHeight((int)((vwt.get("titulogrid").vw.getHeight())*(Double.parseDouble(scaleY))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("titulogrid").vw)).setTextSize((float) ((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(vwt.get("titulogrid").vw)).getTextSize())+(Double.parseDouble(calcTextSize))));
// Nothing is returned; all changes are made directly on the views held in vwt.
return ;
}
}
