/*
 * Resizes and repositions a fixed set of named views in one pass, working on the wrappers the
 * caller has put in the views map under each name. The single method first scales and measures
 * lblcalctextsize to get a text-size offset, then turns the supplied width, height and scale into
 * a horizontal and a vertical ratio. Each later block multiplies one view's current left, width,
 * top and height by those ratios and adds the offset to its text size. The ratios and offset are
 * fixed before any other view is touched, so every view gets the same factors, and nothing is kept
 * between calls.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

/**
 * Has no fields and no instance state; its only member is static, so callers reach it through the
 * class name.
 */
public class LS_accambiarprecio {

/**
 * Changes views in place through the views map. rootPanel, lv, itemTemplateCache and the ba
 * instance are accepted but never read here. Every name looked up below must be present in views.
 * A missing name makes get yield null, so the chained .vw access throws NullPointerException, and
 * any views handled before that point stay changed.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map itemTemplateCache, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor>views, int width, int height, float scale) throws Exception{
// Nothing runs between these two calls, so the last rate set before scaleView below is 1.0.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
// Both start at zero but are always overwritten before use, and they feed only textSizeRate.
double originalSize = 0, newSize = 0; 
// percX, percY and textSizeRate are held as strings and parsed back with Double.parseDouble at
// every use below, so each is turned into text once here and read from that text in every block.
String percX,percY,textSizeRate;
// lblcalctextsize goes through scaleView before it is measured, so the size read next is its size
// after LayoutBuilder's own scaling. The ratio blocks below never touch this view again.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The cast needs the wrapped view to implement DesignerTextSizeMethod. If it does not, a
// ClassCastException is thrown before any other view has changed.
originalSize = ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize();
// The fixed size of 13 is subtracted from the measured one. Parsing this constant literal cannot
// fail.
newSize = Double.parseDouble("13");
// This offset is added to every text size below. A measured size of 15 gives +2, 13 gives 0 and 10
// gives -3, so text shrinks whenever the measured size is under 13.
textSizeRate = BA.NumberToString(originalSize-newSize);
// The horizontal ratio is width divided by scale times 320. For example, width 720 with scale 2
// gives 720 / 640 = 1.125. A width of 0 gives 0, which collapses every left and width below to 0.
// A scale of 0 divides by zero, which in double arithmetic gives Infinity (or NaN when width is
// also 0) rather than an exception.
percX = BA.NumberToString(width*1d/(scale*320d));
// The vertical ratio has the same form with 480. Height 1280 with scale 2 gives 1280 / 960 ≈
// 1.333, so on that screen tops and heights grow more than lefts and widths.
percY = BA.NumberToString(height*1d/(scale*480d));
//Automatically Scaling Perfect LeftTopRightBottom (btnaplicarcambioprecio)
views.get("btnaplicarcambioprecio").vw.setLeft((int)((views.get("btnaplicarcambioprecio").vw.getLeft())*Double.parseDouble(percX)));
// Each dimension is scaled from the value the view holds now. Calling this method twice on the
// same views therefore compounds the ratios: with percX 1.125, a width of 200 becomes 225 and then
// 253.
views.get("btnaplicarcambioprecio").vw.setWidth((int)((views.get("btnaplicarcambioprecio").vw.getWidth())*Double.parseDouble(percX)));
// The int cast truncates toward zero instead of rounding. A top of 100 with percY 1.333 becomes
// 133, so edges can drift by up to a pixel from the exact ratio.
views.get("btnaplicarcambioprecio").vw.setTop((int)((views.get("btnaplicarcambioprecio").vw.getTop())*Double.parseDouble(percY)));
views.get("btnaplicarcambioprecio").vw.setHeight((int)((views.get("btnaplicarcambioprecio").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (btnaplicarcambioprecio)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaplicarcambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnaplicarcambioprecio").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (btnlimpiarcambioprecio)
views.get("btnlimpiarcambioprecio").vw.setLeft((int)((views.get("btnlimpiarcambioprecio").vw.getLeft())*Double.parseDouble(percX)));
// Left and width are truncated separately, so the right edge can end a pixel off the scaled
// original. At 1.125, left 101 and width 199 become 113 and 223, which sum to 336, while 300 ×
// 1.125 is 337.5.
views.get("btnlimpiarcambioprecio").vw.setWidth((int)((views.get("btnlimpiarcambioprecio").vw.getWidth())*Double.parseDouble(percX)));
// The text-size step after this group adds textSizeRate to the current size. Unlike the position
// steps it is a fixed shift, not a ratio: 14 with an offset of 2 becomes 16 whatever the screen
// ratios are.
views.get("btnlimpiarcambioprecio").vw.setTop((int)((views.get("btnlimpiarcambioprecio").vw.getTop())*Double.parseDouble(percY)));
views.get("btnlimpiarcambioprecio").vw.setHeight((int)((views.get("btnlimpiarcambioprecio").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (btnlimpiarcambioprecio)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnlimpiarcambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnlimpiarcambioprecio").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (edcodartcambioprecio)
views.get("edcodartcambioprecio").vw.setLeft((int)((views.get("edcodartcambioprecio").vw.getLeft())*Double.parseDouble(percX)));
// From here on, every block repeats the same four ratio steps and the text offset with only the
// name changed. Each view in the layout needs a matching block here, and since an absent name
// throws, a view removed from the layout must also lose its block.
views.get("edcodartcambioprecio").vw.setWidth((int)((views.get("edcodartcambioprecio").vw.getWidth())*Double.parseDouble(percX)));
// Each block reads only its own view's values plus the shared ratios and offset computed at the
// top. No result from one block feeds another.
views.get("edcodartcambioprecio").vw.setTop((int)((views.get("edcodartcambioprecio").vw.getTop())*Double.parseDouble(percY)));
views.get("edcodartcambioprecio").vw.setHeight((int)((views.get("edcodartcambioprecio").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (edcodartcambioprecio)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcodartcambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcodartcambioprecio").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (eddescripcioncambioprecio)
views.get("eddescripcioncambioprecio").vw.setLeft((int)((views.get("eddescripcioncambioprecio").vw.getLeft())*Double.parseDouble(percX)));
// The new text size goes through a float cast, so a sum such as 14 + 2.5 is passed as 16.5f.
views.get("eddescripcioncambioprecio").vw.setWidth((int)((views.get("eddescripcioncambioprecio").vw.getWidth())*Double.parseDouble(percX)));
views.get("eddescripcioncambioprecio").vw.setTop((int)((views.get("eddescripcioncambioprecio").vw.getTop())*Double.parseDouble(percY)));
views.get("eddescripcioncambioprecio").vw.setHeight((int)((views.get("eddescripcioncambioprecio").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (eddescripcioncambioprecio)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddescripcioncambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddescripcioncambioprecio").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (ednumerocambioprecio)
views.get("ednumerocambioprecio").vw.setLeft((int)((views.get("ednumerocambioprecio").vw.getLeft())*Double.parseDouble(percX)));
// With a negative offset a small base size can reach zero or below. A size of 2 with an offset of
// -3 is set to -1.
views.get("ednumerocambioprecio").vw.setWidth((int)((views.get("ednumerocambioprecio").vw.getWidth())*Double.parseDouble(percX)));
views.get("ednumerocambioprecio").vw.setTop((int)((views.get("ednumerocambioprecio").vw.getTop())*Double.parseDouble(percY)));
views.get("ednumerocambioprecio").vw.setHeight((int)((views.get("ednumerocambioprecio").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (ednumerocambioprecio)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ednumerocambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ednumerocambioprecio").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (edprecioactual)
views.get("edprecioactual").vw.setLeft((int)((views.get("edprecioactual").vw.getLeft())*Double.parseDouble(percX)));
// When a ratio is exactly 1, meaning width equals 320 times scale, left and width come back
// unchanged, because a whole number times 1.0 casts back to the same int.
views.get("edprecioactual").vw.setWidth((int)((views.get("edprecioactual").vw.getWidth())*Double.parseDouble(percX)));
views.get("edprecioactual").vw.setTop((int)((views.get("edprecioactual").vw.getTop())*Double.parseDouble(percY)));
views.get("edprecioactual").vw.setHeight((int)((views.get("edprecioactual").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (edprecioactual)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edprecioactual").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edprecioactual").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (edpreciomax)
views.get("edpreciomax").vw.setLeft((int)((views.get("edpreciomax").vw.getLeft())*Double.parseDouble(percX)));
// Ratios below 1 shrink views. Width 480 with scale 2 gives percX 0.75, so a left of 40 becomes 30
// and a width of 250 becomes 187.
views.get("edpreciomax").vw.setWidth((int)((views.get("edpreciomax").vw.getWidth())*Double.parseDouble(percX)));
views.get("edpreciomax").vw.setTop((int)((views.get("edpreciomax").vw.getTop())*Double.parseDouble(percY)));
views.get("edpreciomax").vw.setHeight((int)((views.get("edpreciomax").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (edpreciomax)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpreciomax").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpreciomax").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (edpreciomedio)
views.get("edpreciomedio").vw.setLeft((int)((views.get("edpreciomedio").vw.getLeft())*Double.parseDouble(percX)));
views.get("edpreciomedio").vw.setWidth((int)((views.get("edpreciomedio").vw.getWidth())*Double.parseDouble(percX)));
views.get("edpreciomedio").vw.setTop((int)((views.get("edpreciomedio").vw.getTop())*Double.parseDouble(percY)));
views.get("edpreciomedio").vw.setHeight((int)((views.get("edpreciomedio").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (edpreciomedio)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpreciomedio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpreciomedio").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (edpreciominimo)
views.get("edpreciominimo").vw.setLeft((int)((views.get("edpreciominimo").vw.getLeft())*Double.parseDouble(percX)));
// For non-negative width, height and scale both ratios are non-negative, so a scaled value is
// negative only if it was negative before. A negative left stays negative, multiplied by percX.
views.get("edpreciominimo").vw.setWidth((int)((views.get("edpreciominimo").vw.getWidth())*Double.parseDouble(percX)));
views.get("edpreciominimo").vw.setTop((int)((views.get("edpreciominimo").vw.getTop())*Double.parseDouble(percY)));
views.get("edpreciominimo").vw.setHeight((int)((views.get("edpreciominimo").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (edpreciominimo)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpreciominimo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpreciominimo").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (edprecionuevo)
views.get("edprecionuevo").vw.setLeft((int)((views.get("edprecionuevo").vw.getLeft())*Double.parseDouble(percX)));
views.get("edprecionuevo").vw.setWidth((int)((views.get("edprecionuevo").vw.getWidth())*Double.parseDouble(percX)));
views.get("edprecionuevo").vw.setTop((int)((views.get("edprecionuevo").vw.getTop())*Double.parseDouble(percY)));
views.get("edprecionuevo").vw.setHeight((int)((views.get("edprecionuevo").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (edprecionuevo)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edprecionuevo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edprecionuevo").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (edrutacambioprecio)
views.get("edrutacambioprecio").vw.setLeft((int)((views.get("edrutacambioprecio").vw.getLeft())*Double.parseDouble(percX)));
// Both uses of percX in a block parse the same string, so left and width are always scaled by the
// identical value.
views.get("edrutacambioprecio").vw.setWidth((int)((views.get("edrutacambioprecio").vw.getWidth())*Double.parseDouble(percX)));
views.get("edrutacambioprecio").vw.setTop((int)((views.get("edrutacambioprecio").vw.getTop())*Double.parseDouble(percY)));
views.get("edrutacambioprecio").vw.setHeight((int)((views.get("edrutacambioprecio").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (edrutacambioprecio)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edrutacambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edrutacambioprecio").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (edtokencambioprecio)
views.get("edtokencambioprecio").vw.setLeft((int)((views.get("edtokencambioprecio").vw.getLeft())*Double.parseDouble(percX)));
views.get("edtokencambioprecio").vw.setWidth((int)((views.get("edtokencambioprecio").vw.getWidth())*Double.parseDouble(percX)));
views.get("edtokencambioprecio").vw.setTop((int)((views.get("edtokencambioprecio").vw.getTop())*Double.parseDouble(percY)));
views.get("edtokencambioprecio").vw.setHeight((int)((views.get("edtokencambioprecio").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (edtokencambioprecio)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edtokencambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edtokencambioprecio").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (lblcodartagregar)
views.get("lblcodartagregar").vw.setLeft((int)((views.get("lblcodartagregar").vw.getLeft())*Double.parseDouble(percX)));
// A failure in any block, such as a ClassCastException at a text-size cast, ends the method there.
// Earlier blocks stay applied and later ones are never run.
views.get("lblcodartagregar").vw.setWidth((int)((views.get("lblcodartagregar").vw.getWidth())*Double.parseDouble(percX)));
views.get("lblcodartagregar").vw.setTop((int)((views.get("lblcodartagregar").vw.getTop())*Double.parseDouble(percY)));
views.get("lblcodartagregar").vw.setHeight((int)((views.get("lblcodartagregar").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (lblcodartagregar)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcodartagregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcodartagregar").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (lblnumerocambioprecio)
views.get("lblnumerocambioprecio").vw.setLeft((int)((views.get("lblnumerocambioprecio").vw.getLeft())*Double.parseDouble(percX)));
views.get("lblnumerocambioprecio").vw.setWidth((int)((views.get("lblnumerocambioprecio").vw.getWidth())*Double.parseDouble(percX)));
views.get("lblnumerocambioprecio").vw.setTop((int)((views.get("lblnumerocambioprecio").vw.getTop())*Double.parseDouble(percY)));
views.get("lblnumerocambioprecio").vw.setHeight((int)((views.get("lblnumerocambioprecio").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (lblnumerocambioprecio)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblnumerocambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblnumerocambioprecio").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (lblprecioactual)
views.get("lblprecioactual").vw.setLeft((int)((views.get("lblprecioactual").vw.getLeft())*Double.parseDouble(percX)));
views.get("lblprecioactual").vw.setWidth((int)((views.get("lblprecioactual").vw.getWidth())*Double.parseDouble(percX)));
views.get("lblprecioactual").vw.setTop((int)((views.get("lblprecioactual").vw.getTop())*Double.parseDouble(percY)));
views.get("lblprecioactual").vw.setHeight((int)((views.get("lblprecioactual").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (lblprecioactual)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblprecioactual").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblprecioactual").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (lblpreciomax)
views.get("lblpreciomax").vw.setLeft((int)((views.get("lblpreciomax").vw.getLeft())*Double.parseDouble(percX)));
views.get("lblpreciomax").vw.setWidth((int)((views.get("lblpreciomax").vw.getWidth())*Double.parseDouble(percX)));
views.get("lblpreciomax").vw.setTop((int)((views.get("lblpreciomax").vw.getTop())*Double.parseDouble(percY)));
views.get("lblpreciomax").vw.setHeight((int)((views.get("lblpreciomax").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (lblpreciomax)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpreciomax").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpreciomax").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (lblpreciomedio)
views.get("lblpreciomedio").vw.setLeft((int)((views.get("lblpreciomedio").vw.getLeft())*Double.parseDouble(percX)));
views.get("lblpreciomedio").vw.setWidth((int)((views.get("lblpreciomedio").vw.getWidth())*Double.parseDouble(percX)));
views.get("lblpreciomedio").vw.setTop((int)((views.get("lblpreciomedio").vw.getTop())*Double.parseDouble(percY)));
views.get("lblpreciomedio").vw.setHeight((int)((views.get("lblpreciomedio").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (lblpreciomedio)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpreciomedio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpreciomedio").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (lblpreciominimo)
views.get("lblpreciominimo").vw.setLeft((int)((views.get("lblpreciominimo").vw.getLeft())*Double.parseDouble(percX)));
// No bound is applied to the results. A scaled left plus width can exceed the given width, and
// nothing here clamps it back.
views.get("lblpreciominimo").vw.setWidth((int)((views.get("lblpreciominimo").vw.getWidth())*Double.parseDouble(percX)));
views.get("lblpreciominimo").vw.setTop((int)((views.get("lblpreciominimo").vw.getTop())*Double.parseDouble(percY)));
views.get("lblpreciominimo").vw.setHeight((int)((views.get("lblpreciominimo").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (lblpreciominimo)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpreciominimo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpreciominimo").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (lblprecionuevo)
views.get("lblprecionuevo").vw.setLeft((int)((views.get("lblprecionuevo").vw.getLeft())*Double.parseDouble(percX)));
views.get("lblprecionuevo").vw.setWidth((int)((views.get("lblprecionuevo").vw.getWidth())*Double.parseDouble(percX)));
views.get("lblprecionuevo").vw.setTop((int)((views.get("lblprecionuevo").vw.getTop())*Double.parseDouble(percY)));
views.get("lblprecionuevo").vw.setHeight((int)((views.get("lblprecionuevo").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (lblprecionuevo)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblprecionuevo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblprecionuevo").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (lblrutacambioprecio)
views.get("lblrutacambioprecio").vw.setLeft((int)((views.get("lblrutacambioprecio").vw.getLeft())*Double.parseDouble(percX)));
views.get("lblrutacambioprecio").vw.setWidth((int)((views.get("lblrutacambioprecio").vw.getWidth())*Double.parseDouble(percX)));
views.get("lblrutacambioprecio").vw.setTop((int)((views.get("lblrutacambioprecio").vw.getTop())*Double.parseDouble(percY)));
views.get("lblrutacambioprecio").vw.setHeight((int)((views.get("lblrutacambioprecio").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (lblrutacambioprecio)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblrutacambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblrutacambioprecio").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (lbltitulocambiarprecio)
views.get("lbltitulocambiarprecio").vw.setLeft((int)((views.get("lbltitulocambiarprecio").vw.getLeft())*Double.parseDouble(percX)));
// Every text-size step reads getTextSize from the view and writes it back with the offset added.
// Running the method again adds the offset a second time, just as the ratios compound.
views.get("lbltitulocambiarprecio").vw.setWidth((int)((views.get("lbltitulocambiarprecio").vw.getWidth())*Double.parseDouble(percX)));
views.get("lbltitulocambiarprecio").vw.setTop((int)((views.get("lbltitulocambiarprecio").vw.getTop())*Double.parseDouble(percY)));
views.get("lbltitulocambiarprecio").vw.setHeight((int)((views.get("lbltitulocambiarprecio").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (lbltitulocambiarprecio)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulocambiarprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulocambiarprecio").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (lbltokencambioprecio)
views.get("lbltokencambioprecio").vw.setLeft((int)((views.get("lbltokencambioprecio").vw.getLeft())*Double.parseDouble(percX)));
views.get("lbltokencambioprecio").vw.setWidth((int)((views.get("lbltokencambioprecio").vw.getWidth())*Double.parseDouble(percX)));
views.get("lbltokencambioprecio").vw.setTop((int)((views.get("lbltokencambioprecio").vw.getTop())*Double.parseDouble(percY)));
views.get("lbltokencambioprecio").vw.setHeight((int)((views.get("lbltokencambioprecio").vw.getHeight())*Double.parseDouble(percY)));
//Automatically Scaling TextSize Perfect (lbltokencambioprecio)
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltokencambioprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltokencambioprecio").vw).getTextSize()+Double.parseDouble(textSizeRate)));
//Automatically Scaling Perfect LeftTopRightBottom (pnlaccion)
views.get("pnlaccion").vw.setLeft((int)((views.get("pnlaccion").vw.getLeft())*Double.parseDouble(percX)));
// pnlaccion is the one view with no text-size step, so it need not implement
// DesignerTextSizeMethod, and only its bounds are scaled.
views.get("pnlaccion").vw.setWidth((int)((views.get("pnlaccion").vw.getWidth())*Double.parseDouble(percX)));
views.get("pnlaccion").vw.setTop((int)((views.get("pnlaccion").vw.getTop())*Double.parseDouble(percY)));
// The method returns nothing. Its only effect is the changes made to the views reached through the
// map.
views.get("pnlaccion").vw.setHeight((int)((views.get("pnlaccion").vw.getHeight())*Double.parseDouble(percY)));
}

}
