/*
 * Stretches a fixed set of named views, laid out for a 320 by 480 base screen, to the actual
 * screen size and text scale when the layout is applied. The one static method first scales a
 * reference label to get a text-size offset, then works out separate horizontal and vertical
 * factors from the screen size and density. It then visits each named view in turn, multiplying
 * its left and width by the horizontal factor and its top and height by the vertical one. The same
 * offset is added to the text size of every visited view except panel1, which gets geometry
 * changes only. The factors and the offset are computed once up front and shared by all later
 * steps, so they must exist before any view is touched.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds no fields, so each call depends only on its arguments and on the views' current positions,
 * sizes and text sizes.
 */
public class LS_mamovimientosarticulostabtotal{

/**
 * Every step reads a view's current left, width, top, height or text size and writes back a scaled
 * or shifted value, so a second call on the same views compounds the change instead of repeating
 * it. Each name is looked up in views, and a missing name returns null from the map, so reading
 * its vw field throws NullPointerException partway through, with earlier views already changed.
 * Text-size steps cast the view to DesignerTextSizeMethod, so a view without that type fails with
 * ClassCastException. All exceptions propagate to the caller.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane,anywheresoftware.b4a.keywords.LayoutValues lv,java.util.Map otherLabels,java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
// The rate is set to 0.3 here and then to 1 on the next line, so 1 is the rate most recently set
// when the reference label is scaled.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
// This rate governs the scaleView call that follows, and through it the text-size offset used by
// every text-bearing view below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d);
// The reference label must be scaled before its text size is read on the next line, or the offset
// would always come from its unscaled size. This label is not repositioned or resized by any later
// step here; it serves only as a measurement source.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The offset is the reference label's scaled text size minus the base size 13, and it is added
// unchanged to each view's own text size rather than multiplied in. For example, if scaling raises
// the label from 13 to 15.6, the offset is 2.6 and a label designed at 14 ends at 16.6; if scaling
// leaves the label at 13, the offset is 0 and no text size changes. It is kept as a string and
// parsed back with Double.parseDouble at each use.
String TextSizeDelta=BA.NumberToString((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw)).getTextSize()-Double.parseDouble("13"));
// Horizontal factor: the view's width divided by the base width of 320 times the density scale.
// For example, a width of 480 at scale 1.5 gives 480 / 480 = 1.0, so left and width values stay as
// they are, while a width of 720 at the same scale gives 1.5. A width of 0 gives a factor of 0,
// which collapses every left and width to 0.
String widthScale=BA.NumberToString(width*1d / (320d*scale));
// Vertical factor, computed separately from the horizontal one, so views can stretch unevenly when
// the screen's proportions differ from 320 by 480. For example, a height of 800 at scale 1.5 gives
// 800 / 720, about 1.111, so a view with top 50 moves to about 55.56. The int casts used in every
// later step truncate toward zero, giving 55 in that example, so positions and sizes can shrink by
// up to one unit per step.
String heightScale=BA.NumberToString(height*1d / (scale*480d));

//edobservacion
views.get("edobservacion").vw.setLeft((int)((views.get("edobservacion").vw.getLeft())*Double.parseDouble(widthScale)));
//edobservacion
views.get("edobservacion").vw.setWidth((int)((views.get("edobservacion").vw.getWidth())*Double.parseDouble(widthScale)));
//edobservacion
views.get("edobservacion").vw.setTop((int)((views.get("edobservacion").vw.getTop())*Double.parseDouble(heightScale)));
//edobservacion
views.get("edobservacion").vw.setHeight((int)((views.get("edobservacion").vw.getHeight())*Double.parseDouble(heightScale)));
//edobservacion
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edobservacion").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edobservacion").vw).getTextSize())+Double.parseDouble(TextSizeDelta)));
//label1
views.get("label1").vw.setLeft((int)((views.get("label1").vw.getLeft())*Double.parseDouble(widthScale)));
//label1
views.get("label1").vw.setWidth((int)((views.get("label1").vw.getWidth())*Double.parseDouble(widthScale)));
//label1
views.get("label1").vw.setTop((int)((views.get("label1").vw.getTop())*Double.parseDouble(heightScale)));
//label1
views.get("label1").vw.setHeight((int)((views.get("label1").vw.getHeight())*Double.parseDouble(heightScale)));
//label1
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label1").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize())+Double.parseDouble(TextSizeDelta)));
//label2
views.get("label2").vw.setLeft((int)((views.get("label2").vw.getLeft())*Double.parseDouble(widthScale)));
//label2
views.get("label2").vw.setWidth((int)((views.get("label2").vw.getWidth())*Double.parseDouble(widthScale)));
//label2
views.get("label2").vw.setTop((int)((views.get("label2").vw.getTop())*Double.parseDouble(heightScale)));
//label2
views.get("label2").vw.setHeight((int)((views.get("label2").vw.getHeight())*Double.parseDouble(heightScale)));
//label2
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label2").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize())+Double.parseDouble(TextSizeDelta)));
//label3
views.get("label3").vw.setLeft((int)((views.get("label3").vw.getLeft())*Double.parseDouble(widthScale)));
//label3
views.get("label3").vw.setWidth((int)((views.get("label3").vw.getWidth())*Double.parseDouble(widthScale)));
//label3
views.get("label3").vw.setTop((int)((views.get("label3").vw.getTop())*Double.parseDouble(heightScale)));
//label3
views.get("label3").vw.setHeight((int)((views.get("label3").vw.getHeight())*Double.parseDouble(heightScale)));
//label3
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label3").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize())+Double.parseDouble(TextSizeDelta)));
//label5
views.get("label5").vw.setLeft((int)((views.get("label5").vw.getLeft())*Double.parseDouble(widthScale)));
//label5
views.get("label5").vw.setWidth((int)((views.get("label5").vw.getWidth())*Double.parseDouble(widthScale)));
//label5
views.get("label5").vw.setTop((int)((views.get("label5").vw.getTop())*Double.parseDouble(heightScale)));
//label5
views.get("label5").vw.setHeight((int)((views.get("label5").vw.getHeight())*Double.parseDouble(heightScale)));
//label5
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label5").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).getTextSize())+Double.parseDouble(TextSizeDelta)));
//lbldescuento
views.get("lbldescuento").vw.setLeft((int)((views.get("lbldescuento").vw.getLeft())*Double.parseDouble(widthScale)));
//lbldescuento
views.get("lbldescuento").vw.setWidth((int)((views.get("lbldescuento").vw.getWidth())*Double.parseDouble(widthScale)));
//lbldescuento
views.get("lbldescuento").vw.setTop((int)((views.get("lbldescuento").vw.getTop())*Double.parseDouble(heightScale)));
//lbldescuento
views.get("lbldescuento").vw.setHeight((int)((views.get("lbldescuento").vw.getHeight())*Double.parseDouble(heightScale)));
//lbldescuento
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldescuento").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldescuento").vw).getTextSize())+Double.parseDouble(TextSizeDelta)));
//lblimpuesto
views.get("lblimpuesto").vw.setLeft((int)((views.get("lblimpuesto").vw.getLeft())*Double.parseDouble(widthScale)));
//lblimpuesto
views.get("lblimpuesto").vw.setWidth((int)((views.get("lblimpuesto").vw.getWidth())*Double.parseDouble(widthScale)));
//lblimpuesto
views.get("lblimpuesto").vw.setTop((int)((views.get("lblimpuesto").vw.getTop())*Double.parseDouble(heightScale)));
//lblimpuesto
views.get("lblimpuesto").vw.setHeight((int)((views.get("lblimpuesto").vw.getHeight())*Double.parseDouble(heightScale)));
//lblimpuesto
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblimpuesto").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblimpuesto").vw).getTextSize())+Double.parseDouble(TextSizeDelta)));
//lblobservacion
views.get("lblobservacion").vw.setLeft((int)((views.get("lblobservacion").vw.getLeft())*Double.parseDouble(widthScale)));
//lblobservacion
views.get("lblobservacion").vw.setWidth((int)((views.get("lblobservacion").vw.getWidth())*Double.parseDouble(widthScale)));
//lblobservacion
views.get("lblobservacion").vw.setTop((int)((views.get("lblobservacion").vw.getTop())*Double.parseDouble(heightScale)));
//lblobservacion
views.get("lblobservacion").vw.setHeight((int)((views.get("lblobservacion").vw.getHeight())*Double.parseDouble(heightScale)));
//lblobservacion
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblobservacion").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblobservacion").vw).getTextSize())+Double.parseDouble(TextSizeDelta)));
//lblsubtotal
views.get("lblsubtotal").vw.setLeft((int)((views.get("lblsubtotal").vw.getLeft())*Double.parseDouble(widthScale)));
//lblsubtotal
views.get("lblsubtotal").vw.setWidth((int)((views.get("lblsubtotal").vw.getWidth())*Double.parseDouble(widthScale)));
//lblsubtotal
views.get("lblsubtotal").vw.setTop((int)((views.get("lblsubtotal").vw.getTop())*Double.parseDouble(heightScale)));
//lblsubtotal
views.get("lblsubtotal").vw.setHeight((int)((views.get("lblsubtotal").vw.getHeight())*Double.parseDouble(heightScale)));
//lblsubtotal
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblsubtotal").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblsubtotal").vw).getTextSize())+Double.parseDouble(TextSizeDelta)));
//lbltitulototalmovimiento
views.get("lbltitulototalmovimiento").vw.setLeft((int)((views.get("lbltitulototalmovimiento").vw.getLeft())*Double.parseDouble(widthScale)));
//lbltitulototalmovimiento
views.get("lbltitulototalmovimiento").vw.setWidth((int)((views.get("lbltitulototalmovimiento").vw.getWidth())*Double.parseDouble(widthScale)));
//lbltitulototalmovimiento
views.get("lbltitulototalmovimiento").vw.setTop((int)((views.get("lbltitulototalmovimiento").vw.getTop())*Double.parseDouble(heightScale)));
//lbltitulototalmovimiento
views.get("lbltitulototalmovimiento").vw.setHeight((int)((views.get("lbltitulototalmovimiento").vw.getHeight())*Double.parseDouble(heightScale)));
//lbltitulototalmovimiento
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulototalmovimiento").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulototalmovimiento").vw).getTextSize())+Double.parseDouble(TextSizeDelta)));
//lbltotalgeneral
views.get("lbltotalgeneral").vw.setLeft((int)((views.get("lbltotalgeneral").vw.getLeft())*Double.parseDouble(widthScale)));
//lbltotalgeneral
views.get("lbltotalgeneral").vw.setWidth((int)((views.get("lbltotalgeneral").vw.getWidth())*Double.parseDouble(widthScale)));
//lbltotalgeneral
views.get("lbltotalgeneral").vw.setTop((int)((views.get("lbltotalgeneral").vw.getTop())*Double.parseDouble(heightScale)));
//lbltotalgeneral
views.get("lbltotalgeneral").vw.setHeight((int)((views.get("lbltotalgeneral").vw.getHeight())*Double.parseDouble(heightScale)));
//lbltotalgeneral
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltotalgeneral").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalgeneral").vw).getTextSize())+Double.parseDouble(TextSizeDelta)));
//lbltotallineas
views.get("lbltotallineas").vw.setLeft((int)((views.get("lbltotallineas").vw.getLeft())*Double.parseDouble(widthScale)));
//lbltotallineas
views.get("lbltotallineas").vw.setWidth((int)((views.get("lbltotallineas").vw.getWidth())*Double.parseDouble(widthScale)));
//lbltotallineas
views.get("lbltotallineas").vw.setTop((int)((views.get("lbltotallineas").vw.getTop())*Double.parseDouble(heightScale)));
//lbltotallineas
views.get("lbltotallineas").vw.setHeight((int)((views.get("lbltotallineas").vw.getHeight())*Double.parseDouble(heightScale)));
//lbltotallineas
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltotallineas").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotallineas").vw).getTextSize())+Double.parseDouble(TextSizeDelta)));
//panel1
views.get("panel1").vw.setLeft((int)((views.get("panel1").vw.getLeft())*Double.parseDouble(widthScale)));
//panel1
views.get("panel1").vw.setWidth((int)((views.get("panel1").vw.getWidth())*Double.parseDouble(widthScale)));
//panel1
views.get("panel1").vw.setTop((int)((views.get("panel1").vw.getTop())*Double.parseDouble(heightScale)));
//panel1
views.get("panel1").vw.setHeight((int)((views.get("panel1").vw.getHeight())*Double.parseDouble(heightScale)));
//btndescuentoregalia
views.get("btndescuentoregalia").vw.setLeft((int)((views.get("btndescuentoregalia").vw.getLeft())*Double.parseDouble(widthScale)));
//btndescuentoregalia
views.get("btndescuentoregalia").vw.setWidth((int)((views.get("btndescuentoregalia").vw.getWidth())*Double.parseDouble(widthScale)));
//btndescuentoregalia
views.get("btndescuentoregalia").vw.setTop((int)((views.get("btndescuentoregalia").vw.getTop())*Double.parseDouble(heightScale)));
//btndescuentoregalia
views.get("btndescuentoregalia").vw.setHeight((int)((views.get("btndescuentoregalia").vw.getHeight())*Double.parseDouble(heightScale)));
//btndescuentoregalia
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btndescuentoregalia").vw)).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btndescuentoregalia").vw).getTextSize())+Double.parseDouble(TextSizeDelta)));
}
}
