/*
 * Resizes a fixed set of views from a designer layout to the current screen and shifts their text
 * sizes by one shared offset. It first scales a measuring label and derives the text-size offset
 * from that label's resulting size. It then computes a horizontal factor from width and a vertical
 * factor from height, each measured against a 320 by 480 base multiplied by scale. Each named view
 * is looked up in targetIndependentViewsMap; its left and width are multiplied by the horizontal
 * factor and its top and height by the vertical one. Every view except the last two also has the
 * offset added to its text size, and all changes are made in place on the views.
 */
package eltazo.msfvm.designerscripts;

import java.util.Map;

/**
 * Holds only the static layout routine and keeps no fields, so each call works solely on the
 * arguments passed to it.
 */
public class LS_arasistirruta_menu{
/**
 * width and height are the target size and scale is the multiplier on the 320 by 480 base; of the
 * parameters, only targetIndependentViewsMap, width, height and scale are read here. Every key
 * looked up below must be in the map, or Map.get returns null and the following .vw access throws
 * NullPointerException. Bounds are multiplied from the values the views hold when the call starts,
 * so calling this twice on the same views applies the factors twice.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues oldLV, Map designerMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> targetIndependentViewsMap, int width, int height, float scale) throws Exception{
// The rate is set twice in a row, and 1.00 is the value set last before scaleView runs on the
// measuring label.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.30d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.00d);
// Only the measuring label goes through scaleView, and its text size afterwards is the reference
// read on the next line, so this call must stay ahead of that read.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(targetIndependentViewsMap.get("lblcalctextsize"));
// Offset is the label's text size after scaling minus 13; a label at 16 gives 3, so every view
// below grows by 3, a label at 13 gives 0 and leaves text unchanged, and a label at 11 gives -2
// and shrinks them. The value is held as a string and parsed back with Double.parseDouble each
// time it is used. The label must implement DesignerTextSizeMethod, or the cast throws
// ClassCastException.
String baseTextSize = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble("13"));
// horizontal and vertical factors relative to a 320x480 dip design
String textScale = anywheresoftware.b4a.BA.NumberToString(width * 1.0 / (320.0 * scale));
// With height 1280 and scale 2.0 this gives 1280 / 960 ≈ 1.333, while width 720 on the line above
// gives 720 / 640 = 1.125. Despite its name, textScale is applied only to left and width, never to
// text size. scale must be non-zero, since a zero divisor makes both factors infinite or NaN.
String heightScale = anywheresoftware.b4a.BA.NumberToString(height * 1.0 / (scale * 480.0));
targetIndependentViewsMap.get("btnchequespostfechados").vw.setLeft((int)(targetIndependentViewsMap.get("btnchequespostfechados").vw.getLeft() * Double.parseDouble(textScale)));
// Truncation is applied separately to left and width, so the scaled right edge can drift by a
// pixel; left 5 and width 5 at 1.5 become 7 and 7, ending at 14, while 10 × 1.5 would be 15.
targetIndependentViewsMap.get("btnchequespostfechados").vw.setWidth((int)(targetIndependentViewsMap.get("btnchequespostfechados").vw.getWidth() * Double.parseDouble(textScale)));
// Top and height use the vertical factor, so a view's proportions change whenever the two factors
// differ; at 1.125 across and 1.333 down, a 100 by 100 view becomes 112 by 133.
targetIndependentViewsMap.get("btnchequespostfechados").vw.setTop((int)(targetIndependentViewsMap.get("btnchequespostfechados").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("btnchequespostfechados").vw.setHeight((int)(targetIndependentViewsMap.get("btnchequespostfechados").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnchequespostfechados").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnchequespostfechados").vw).getTextSize()+Double.parseDouble(baseTextSize+"")));
// The text-size step for this view casts to DesignerTextSizeMethod, so the view behind this key
// must implement that interface or a ClassCastException ends the method with the views above
// already changed.
targetIndependentViewsMap.get("btncxc").vw.setLeft((int)(targetIndependentViewsMap.get("btncxc").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btncxc").vw.setWidth((int)(targetIndependentViewsMap.get("btncxc").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btncxc").vw.setTop((int)(targetIndependentViewsMap.get("btncxc").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("btncxc").vw.setHeight((int)(targetIndependentViewsMap.get("btncxc").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btncxc").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btncxc").vw).getTextSize()+Double.parseDouble(baseTextSize+"")));
// Both factors are re-parsed from their string form at every use, but they are computed once above
// and hold the same value for every view in the method.
targetIndependentViewsMap.get("btncxp").vw.setLeft((int)(targetIndependentViewsMap.get("btncxp").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btncxp").vw.setWidth((int)(targetIndependentViewsMap.get("btncxp").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btncxp").vw.setTop((int)(targetIndependentViewsMap.get("btncxp").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("btncxp").vw.setHeight((int)(targetIndependentViewsMap.get("btncxp").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btncxp").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btncxp").vw).getTextSize()+Double.parseDouble(baseTextSize+"")));
// Each block reads and writes only its own view plus the shared factors and offset, so blocks can
// be reordered without changing the result.
targetIndependentViewsMap.get("btndatoscamion").vw.setLeft((int)(targetIndependentViewsMap.get("btndatoscamion").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btndatoscamion").vw.setWidth((int)(targetIndependentViewsMap.get("btndatoscamion").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btndatoscamion").vw.setTop((int)(targetIndependentViewsMap.get("btndatoscamion").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("btndatoscamion").vw.setHeight((int)(targetIndependentViewsMap.get("btndatoscamion").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btndatoscamion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btndatoscamion").vw).getTextSize()+Double.parseDouble(baseTextSize+"")));
targetIndependentViewsMap.get("btndepositosbancarios").vw.setLeft((int)(targetIndependentViewsMap.get("btndepositosbancarios").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btndepositosbancarios").vw.setWidth((int)(targetIndependentViewsMap.get("btndepositosbancarios").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btndepositosbancarios").vw.setTop((int)(targetIndependentViewsMap.get("btndepositosbancarios").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("btndepositosbancarios").vw.setHeight((int)(targetIndependentViewsMap.get("btndepositosbancarios").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btndepositosbancarios").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btndepositosbancarios").vw).getTextSize()+Double.parseDouble(baseTextSize+"")));
// A factor below 1 shrinks the view; width 600 with scale 2.0 gives 0.9375, turning a width of 100
// into 93.
targetIndependentViewsMap.get("btndesglosedinero").vw.setLeft((int)(targetIndependentViewsMap.get("btndesglosedinero").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btndesglosedinero").vw.setWidth((int)(targetIndependentViewsMap.get("btndesglosedinero").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btndesglosedinero").vw.setTop((int)(targetIndependentViewsMap.get("btndesglosedinero").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("btndesglosedinero").vw.setHeight((int)(targetIndependentViewsMap.get("btndesglosedinero").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btndesglosedinero").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btndesglosedinero").vw).getTextSize()+Double.parseDouble(baseTextSize+"")));
targetIndependentViewsMap.get("btngastosregistro").vw.setLeft((int)(targetIndependentViewsMap.get("btngastosregistro").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btngastosregistro").vw.setWidth((int)(targetIndependentViewsMap.get("btngastosregistro").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btngastosregistro").vw.setTop((int)(targetIndependentViewsMap.get("btngastosregistro").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("btngastosregistro").vw.setHeight((int)(targetIndependentViewsMap.get("btngastosregistro").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btngastosregistro").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btngastosregistro").vw).getTextSize()+Double.parseDouble(baseTextSize+"")));
// A small dimension can truncate to zero, since any original size times the factor that falls
// below 1, such as 1 at 0.9375, is stored as 0.
targetIndependentViewsMap.get("btnliquidarruta").vw.setLeft((int)(targetIndependentViewsMap.get("btnliquidarruta").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btnliquidarruta").vw.setWidth((int)(targetIndependentViewsMap.get("btnliquidarruta").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btnliquidarruta").vw.setTop((int)(targetIndependentViewsMap.get("btnliquidarruta").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("btnliquidarruta").vw.setHeight((int)(targetIndependentViewsMap.get("btnliquidarruta").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnliquidarruta").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnliquidarruta").vw).getTextSize()+Double.parseDouble(baseTextSize+"")));
targetIndependentViewsMap.get("btnrechazarsolicituddevoluciones").vw.setLeft((int)(targetIndependentViewsMap.get("btnrechazarsolicituddevoluciones").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btnrechazarsolicituddevoluciones").vw.setWidth((int)(targetIndependentViewsMap.get("btnrechazarsolicituddevoluciones").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btnrechazarsolicituddevoluciones").vw.setTop((int)(targetIndependentViewsMap.get("btnrechazarsolicituddevoluciones").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("btnrechazarsolicituddevoluciones").vw.setHeight((int)(targetIndependentViewsMap.get("btnrechazarsolicituddevoluciones").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnrechazarsolicituddevoluciones").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnrechazarsolicituddevoluciones").vw).getTextSize()+Double.parseDouble(baseTextSize+"")));
// To add another view, copy the five-step pattern with its map key spelled exactly as it appears
// in targetIndependentViewsMap, because the lookup matches the key string exactly.
targetIndependentViewsMap.get("btnregistrarfpagofcontado").vw.setLeft((int)(targetIndependentViewsMap.get("btnregistrarfpagofcontado").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btnregistrarfpagofcontado").vw.setWidth((int)(targetIndependentViewsMap.get("btnregistrarfpagofcontado").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btnregistrarfpagofcontado").vw.setTop((int)(targetIndependentViewsMap.get("btnregistrarfpagofcontado").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("btnregistrarfpagofcontado").vw.setHeight((int)(targetIndependentViewsMap.get("btnregistrarfpagofcontado").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnregistrarfpagofcontado").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnregistrarfpagofcontado").vw).getTextSize()+Double.parseDouble(baseTextSize+"")));
targetIndependentViewsMap.get("btnreporteartxfacturas").vw.setLeft((int)(targetIndependentViewsMap.get("btnreporteartxfacturas").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btnreporteartxfacturas").vw.setWidth((int)(targetIndependentViewsMap.get("btnreporteartxfacturas").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btnreporteartxfacturas").vw.setTop((int)(targetIndependentViewsMap.get("btnreporteartxfacturas").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("btnreporteartxfacturas").vw.setHeight((int)(targetIndependentViewsMap.get("btnreporteartxfacturas").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnreporteartxfacturas").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnreporteartxfacturas").vw).getTextSize()+Double.parseDouble(baseTextSize+"")));
// A negative offset lowers every text size by the same amount, so with a label at 11 a view at
// text size 12 ends at 10.
targetIndependentViewsMap.get("btnreporteartxpedidos").vw.setLeft((int)(targetIndependentViewsMap.get("btnreporteartxpedidos").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btnreporteartxpedidos").vw.setWidth((int)(targetIndependentViewsMap.get("btnreporteartxpedidos").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btnreporteartxpedidos").vw.setTop((int)(targetIndependentViewsMap.get("btnreporteartxpedidos").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("btnreporteartxpedidos").vw.setHeight((int)(targetIndependentViewsMap.get("btnreporteartxpedidos").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnreporteartxpedidos").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnreporteartxpedidos").vw).getTextSize()+Double.parseDouble(baseTextSize+"")));
targetIndependentViewsMap.get("btnreportedetfacturas").vw.setLeft((int)(targetIndependentViewsMap.get("btnreportedetfacturas").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btnreportedetfacturas").vw.setWidth((int)(targetIndependentViewsMap.get("btnreportedetfacturas").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btnreportedetfacturas").vw.setTop((int)(targetIndependentViewsMap.get("btnreportedetfacturas").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("btnreportedetfacturas").vw.setHeight((int)(targetIndependentViewsMap.get("btnreportedetfacturas").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnreportedetfacturas").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnreportedetfacturas").vw).getTextSize()+Double.parseDouble(baseTextSize+"")));
// Every lookup repeats the map access, so each key must keep resolving to the same entry for the
// whole method.
targetIndependentViewsMap.get("btnreportedetpedidos").vw.setLeft((int)(targetIndependentViewsMap.get("btnreportedetpedidos").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btnreportedetpedidos").vw.setWidth((int)(targetIndependentViewsMap.get("btnreportedetpedidos").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btnreportedetpedidos").vw.setTop((int)(targetIndependentViewsMap.get("btnreportedetpedidos").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("btnreportedetpedidos").vw.setHeight((int)(targetIndependentViewsMap.get("btnreportedetpedidos").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnreportedetpedidos").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnreportedetpedidos").vw).getTextSize()+Double.parseDouble(baseTextSize+"")));
targetIndependentViewsMap.get("btnrevesarnostassinaplicar").vw.setLeft((int)(targetIndependentViewsMap.get("btnrevesarnostassinaplicar").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btnrevesarnostassinaplicar").vw.setWidth((int)(targetIndependentViewsMap.get("btnrevesarnostassinaplicar").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("btnrevesarnostassinaplicar").vw.setTop((int)(targetIndependentViewsMap.get("btnrevesarnostassinaplicar").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("btnrevesarnostassinaplicar").vw.setHeight((int)(targetIndependentViewsMap.get("btnrevesarnostassinaplicar").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnrevesarnostassinaplicar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("btnrevesarnostassinaplicar").vw).getTextSize()+Double.parseDouble(baseTextSize+"")));
// The title label follows the same rules as the buttons, scaling its bounds by the two factors and
// shifting its text by the shared offset.
targetIndependentViewsMap.get("lbltitulo").vw.setLeft((int)(targetIndependentViewsMap.get("lbltitulo").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("lbltitulo").vw.setWidth((int)(targetIndependentViewsMap.get("lbltitulo").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("lbltitulo").vw.setTop((int)(targetIndependentViewsMap.get("lbltitulo").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("lbltitulo").vw.setHeight((int)(targetIndependentViewsMap.get("lbltitulo").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("lbltitulo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("lbltitulo").vw).getTextSize()+Double.parseDouble(baseTextSize+"")));
// This view also goes through the text-size cast, so whatever view is stored under this key must
// implement DesignerTextSizeMethod like the buttons.
targetIndependentViewsMap.get("piccomodiniconoinvisible").vw.setLeft((int)(targetIndependentViewsMap.get("piccomodiniconoinvisible").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("piccomodiniconoinvisible").vw.setWidth((int)(targetIndependentViewsMap.get("piccomodiniconoinvisible").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("piccomodiniconoinvisible").vw.setTop((int)(targetIndependentViewsMap.get("piccomodiniconoinvisible").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("piccomodiniconoinvisible").vw.setHeight((int)(targetIndependentViewsMap.get("piccomodiniconoinvisible").vw.getHeight() * Double.parseDouble(heightScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("piccomodiniconoinvisible").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)targetIndependentViewsMap.get("piccomodiniconoinvisible").vw).getTextSize()+Double.parseDouble(baseTextSize+"")));
// The last two views get only bounds scaling with no text-size step; adding one for them would
// need each to implement DesignerTextSizeMethod.
targetIndependentViewsMap.get("pnlmenu").vw.setLeft((int)(targetIndependentViewsMap.get("pnlmenu").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("pnlmenu").vw.setWidth((int)(targetIndependentViewsMap.get("pnlmenu").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("pnlmenu").vw.setTop((int)(targetIndependentViewsMap.get("pnlmenu").vw.getTop() * Double.parseDouble(heightScale)));
targetIndependentViewsMap.get("pnlmenu").vw.setHeight((int)(targetIndependentViewsMap.get("pnlmenu").vw.getHeight() * Double.parseDouble(heightScale)));
// Scaled with the same horizontal and vertical factors as every other view, so its left and width
// grow or shrink in step with the rest.
targetIndependentViewsMap.get("scrmenu").vw.setLeft((int)(targetIndependentViewsMap.get("scrmenu").vw.getLeft() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("scrmenu").vw.setWidth((int)(targetIndependentViewsMap.get("scrmenu").vw.getWidth() * Double.parseDouble(textScale)));
targetIndependentViewsMap.get("scrmenu").vw.setTop((int)(targetIndependentViewsMap.get("scrmenu").vw.getTop() * Double.parseDouble(heightScale)));
// Last step of the method; nothing after it resets the scale rate, which stays at the 1.00 set at
// the start.
targetIndependentViewsMap.get("scrmenu").vw.setHeight((int)(targetIndependentViewsMap.get("scrmenu").vw.getHeight() * Double.parseDouble(heightScale)));
}
}
