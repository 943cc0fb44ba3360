/*
 * Resizes the views of one layout to the current screen. It first measures how far
 * LayoutBuilder.scaleView changes the text size of lblcalctextsize, and it derives horizontal and
 * vertical factors from width, height and scale. It then multiplies each listed view's left,
 * width, top and height by those factors and adds the same text-size delta to each.
 * lblcalctextsize goes first because its size change is the measure used for the rest. Every view
 * is looked up by a fixed key and cast to DesignerTextSizeMethod, so a missing key or a view
 * without text size throws and stops the pass partway, with earlier views already changed.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_adadministrardatosfacturas{

/**
 * Changes the views in place and returns nothing; of the parameters, only views, width, height and
 * scale are read here. Each view's current bounds and text size are the input, so running this
 * twice on the same views scales their bounds twice and adds the delta twice.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map itemTemplates,final Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width,int height,float scale) throws Exception{
// scaleView below runs with rate 1.0, the last rate set here.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0);
// The label's text size is kept as a string and its bounds are saved next, all before scaleView
// changes the label, so the values from before and after that call can both be used.
String lblcalctextsize_fontsize = BA.NumberToString( ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
// scaleView is called only for this label; its text-size change is what carries over to the other
// views, not its new bounds.
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The delta is added, not multiplied: if scaleView moves the size from 14 to 17, every view below
// gets 3 added to its own size, so a 20 becomes 23.
double lblcalctextsize_fontsize_delta = (double) ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble(lblcalctextsize_fontsize);
// Scale factors relative to a 320x480 reference layout
double scaleX = 1d*width/(320d * scale);
// With width 720, height 1280 and scale 2, scaleX is 720/640 = 1.125 and scaleY is 1280/960 ≈
// 1.333.
double scaleY = 1d*height/(480d * scale);
// The factors and delta are turned into strings once and parsed again at each use below, so every
// view is multiplied by the parsed value.
String scaleX_str = BA.NumberToString(scaleX);
String scaleY_str = BA.NumberToString(scaleY);
String fontSizeDelta_str = BA.NumberToString(lblcalctextsize_fontsize_delta);
// Left and width are scaled and truncated separately, so the right edge can shift by a pixel: with
// left 11, width 11 and scaleX 1.5, the view ends at 16 + 16 = 32, while 22 × 1.5 gives 33.
views.get("btnanular").vw.setLeft((int) ( views.get("btnanular").vw.getLeft() * Double.parseDouble(scaleX_str)));
views.get("btnanular").vw.setWidth((int) ( views.get("btnanular").vw.getWidth() * Double.parseDouble(scaleX_str)));
views.get("btnanular").vw.setTop((int) ( views.get("btnanular").vw.getTop() * Double.parseDouble(scaleY_str)));
views.get("btnanular").vw.setHeight((int) ( views.get("btnanular").vw.getHeight() * Double.parseDouble(scaleY_str)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnanular").vw).setTextSize((float) ( ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnanular").vw).getTextSize() + Double.parseDouble(fontSizeDelta_str))); 
views.get("btnimprimir").vw.setLeft((int) ( views.get("btnimprimir").vw.getLeft() * Double.parseDouble(scaleX_str)));
views.get("btnimprimir").vw.setWidth((int) ( views.get("btnimprimir").vw.getWidth() * Double.parseDouble(scaleX_str)));
views.get("btnimprimir").vw.setTop((int) ( views.get("btnimprimir").vw.getTop() * Double.parseDouble(scaleY_str)));
views.get("btnimprimir").vw.setHeight((int) ( views.get("btnimprimir").vw.getHeight() * Double.parseDouble(scaleY_str)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnimprimir").vw).setTextSize((float) ( ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnimprimir").vw).getTextSize() + Double.parseDouble(fontSizeDelta_str))); 
// This label was already resized by scaleView above, so it is scaled by the X and Y factors and
// the delta from the values it held before that call.
views.get("lblcalctextsize").vw.setLeft((int) ( lblcalctextsize_left_program * Double.parseDouble(scaleX_str)));
views.get("lblcalctextsize").vw.setWidth((int) ( lblcalctextsize_width_program * Double.parseDouble(scaleX_str)));
views.get("lblcalctextsize").vw.setTop((int) ( lblcalctextsize_top_program * Double.parseDouble(scaleY_str)));
// Like these bounds, the text size set next starts from the value saved before scaleView; saved
// size plus delta equals the size scaleView gave it, so the label does not get the delta twice.
views.get("lblcalctextsize").vw.setHeight((int) ( lblcalctextsize_height_program * Double.parseDouble(scaleY_str)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float) ( Double.parseDouble(lblcalctextsize_fontsize) + Double.parseDouble(fontSizeDelta_str))); 
// The remaining views start from their current bounds and text size, since none of them went
// through scaleView.
views.get("lblfacturanumtitulo").vw.setLeft((int) ( views.get("lblfacturanumtitulo").vw.getLeft() * Double.parseDouble(scaleX_str)));
views.get("lblfacturanumtitulo").vw.setWidth((int) ( views.get("lblfacturanumtitulo").vw.getWidth() * Double.parseDouble(scaleX_str)));
views.get("lblfacturanumtitulo").vw.setTop((int) ( views.get("lblfacturanumtitulo").vw.getTop() * Double.parseDouble(scaleY_str)));
views.get("lblfacturanumtitulo").vw.setHeight((int) ( views.get("lblfacturanumtitulo").vw.getHeight() * Double.parseDouble(scaleY_str)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblfacturanumtitulo").vw).setTextSize((float) ( ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblfacturanumtitulo").vw).getTextSize() + Double.parseDouble(fontSizeDelta_str))); 
views.get("lbltitulo").vw.setLeft((int) ( views.get("lbltitulo").vw.getLeft() * Double.parseDouble(scaleX_str)));
views.get("lbltitulo").vw.setWidth((int) ( views.get("lbltitulo").vw.getWidth() * Double.parseDouble(scaleX_str)));
views.get("lbltitulo").vw.setTop((int) ( views.get("lbltitulo").vw.getTop() * Double.parseDouble(scaleY_str)));
views.get("lbltitulo").vw.setHeight((int) ( views.get("lbltitulo").vw.getHeight() * Double.parseDouble(scaleY_str)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float) ( ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize() + Double.parseDouble(fontSizeDelta_str))); 
// The tab views are cast to DesignerTextSizeMethod like the labels and buttons, so each must
// support text size or the cast throws.
views.get("tabdetalle").vw.setLeft((int) ( views.get("tabdetalle").vw.getLeft() * Double.parseDouble(scaleX_str)));
views.get("tabdetalle").vw.setWidth((int) ( views.get("tabdetalle").vw.getWidth() * Double.parseDouble(scaleX_str)));
views.get("tabdetalle").vw.setTop((int) ( views.get("tabdetalle").vw.getTop() * Double.parseDouble(scaleY_str)));
views.get("tabdetalle").vw.setHeight((int) ( views.get("tabdetalle").vw.getHeight() * Double.parseDouble(scaleY_str)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabdetalle").vw).setTextSize((float) ( ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabdetalle").vw).getTextSize() + Double.parseDouble(fontSizeDelta_str))); 
views.get("tabencabezado").vw.setLeft((int) ( views.get("tabencabezado").vw.getLeft() * Double.parseDouble(scaleX_str)));
views.get("tabencabezado").vw.setWidth((int) ( views.get("tabencabezado").vw.getWidth() * Double.parseDouble(scaleX_str)));
views.get("tabencabezado").vw.setTop((int) ( views.get("tabencabezado").vw.getTop() * Double.parseDouble(scaleY_str)));
views.get("tabencabezado").vw.setHeight((int) ( views.get("tabencabezado").vw.getHeight() * Double.parseDouble(scaleY_str)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabencabezado").vw).setTextSize((float) ( ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabencabezado").vw).getTextSize() + Double.parseDouble(fontSizeDelta_str))); 
views.get("tabfacturas").vw.setLeft((int) ( views.get("tabfacturas").vw.getLeft() * Double.parseDouble(scaleX_str)));
views.get("tabfacturas").vw.setWidth((int) ( views.get("tabfacturas").vw.getWidth() * Double.parseDouble(scaleX_str)));
views.get("tabfacturas").vw.setTop((int) ( views.get("tabfacturas").vw.getTop() * Double.parseDouble(scaleY_str)));
views.get("tabfacturas").vw.setHeight((int) ( views.get("tabfacturas").vw.getHeight() * Double.parseDouble(scaleY_str)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabfacturas").vw).setTextSize((float) ( ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabfacturas").vw).getTextSize() + Double.parseDouble(fontSizeDelta_str))); 
views.get("tabtotal").vw.setLeft((int) ( views.get("tabtotal").vw.getLeft() * Double.parseDouble(scaleX_str)));
views.get("tabtotal").vw.setWidth((int) ( views.get("tabtotal").vw.getWidth() * Double.parseDouble(scaleX_str)));
views.get("tabtotal").vw.setTop((int) ( views.get("tabtotal").vw.getTop() * Double.parseDouble(scaleY_str)));
views.get("tabtotal").vw.setHeight((int) ( views.get("tabtotal").vw.getHeight() * Double.parseDouble(scaleY_str)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabtotal").vw).setTextSize((float) ( ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabtotal").vw).getTextSize() + Double.parseDouble(fontSizeDelta_str))); 
// Each block reads and writes only its own view, so the order of the blocks does not change the
// final bounds.
views.get("chkanteriores").vw.setLeft((int) ( views.get("chkanteriores").vw.getLeft() * Double.parseDouble(scaleX_str)));
views.get("chkanteriores").vw.setWidth((int) ( views.get("chkanteriores").vw.getWidth() * Double.parseDouble(scaleX_str)));
views.get("chkanteriores").vw.setTop((int) ( views.get("chkanteriores").vw.getTop() * Double.parseDouble(scaleY_str)));
views.get("chkanteriores").vw.setHeight((int) ( views.get("chkanteriores").vw.getHeight() * Double.parseDouble(scaleY_str)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("chkanteriores").vw).setTextSize((float) ( ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("chkanteriores").vw).getTextSize() + Double.parseDouble(fontSizeDelta_str))); 
}
}
