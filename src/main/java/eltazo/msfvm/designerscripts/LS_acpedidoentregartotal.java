/*
 * Fits a designer layout to the current screen. It first scales a reference label and reads its
 * text size to get a text-size offset, then computes horizontal and vertical ratios against a
 * 320x480 design. Each listed view's left, width, top and height are multiplied by those ratios,
 * and each view except panel1 has the offset added to its text size. The offset and both ratios
 * are kept as strings from BA.NumberToString and parsed back with Double.parseDouble every time
 * they are used. The reference label must be scaled before its size is read, because that read
 * feeds every later text-size change.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds a single static routine with no fields, so all state lives in the local strings computed
 * at the top of the method and in the views it changes.
 */
public class LS_acpedidoentregartotal{

/**
 * Every lookup in views uses a fixed lowercase key and dereferences .vw with no check, so a layout
 * missing any of these names throws a NullPointerException partway through, leaving earlier views
 * already resized. width and height are compared against the design size multiplied by scale, so
 * they must be in the same units as that product.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues layoutValues,
    java.util.Map parent,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
// The reference label's scaleView call runs after this call, so the rate most recently set before
// it is 1.0.
LayoutBuilder.setScaleRate(1.0d);
 // Scaling the reference label here, before its text size is read, makes sizeFactor measure how
 // far the scaled size moved from 13. For example, a result of 15 gives an offset of 2 and every
 // label below grows by 2, while a result of 11 gives -2 and every label shrinks.
 LayoutBuilder.scaleView(views.get("lblcalctextsize"));
    // text size offset relative to the 13pt reference label
    java.lang.String sizeFactor = anywheresoftware.b4a.BA.NumberToString((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble("13")));
// horizontal and vertical scale against the 320x480 design size
java.lang.String widthFactor = anywheresoftware.b4a.BA.NumberToString(width * 1d/(320d * scale));
// The 1d factor forces floating-point division. For a 720x960 screen with scale 2, widthFactor is
// 720/640 = 1.125 and heightFactor is 960/960 = 1.0. A screen narrower than 320*scale gives a
// ratio below 1 and shrinks the layout horizontally.
java.lang.String heightFactor = anywheresoftware.b4a.BA.NumberToString(height * 1d/(480d * scale));
views.get("edbodeguero").vw.setLeft(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("edbodeguero").vw.getLeft())).intValue()).intValue());
// Width is scaled from its own current value, not from a right edge, so truncation errors add up.
// Left 100 and width 50 at 1.125 give 112 and 56, so the right edge lands at 168 instead of the
// exact 168.75.
views.get("edbodeguero").vw.setWidth(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("edbodeguero").vw.getWidth())).intValue()).intValue());
// The vertical properties use heightFactor, so on a screen whose height ratio differs from its
// width ratio, views stretch unevenly. For example, top 40 stays 40 at heightFactor 1.0 even while
// left grows by 12.5%.
views.get("edbodeguero").vw.setTop(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("edbodeguero").vw.getTop())).intValue()).intValue());
// After the height, the text size is shifted by adding sizeFactor rather than multiplying it, so a
// 14 becomes 16 when the offset is 2, whatever the screen ratios. The cast to
// DesignerTextSizeMethod throws ClassCastException if this view does not support text size.
views.get("edbodeguero").vw.setHeight(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("edbodeguero").vw.getHeight())).intValue()).intValue());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edbodeguero").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edbodeguero").vw).getTextSize() + Double.parseDouble(sizeFactor)));
// This view follows the same sequence: left and width by widthFactor, top and height by
// heightFactor, then the text-size offset. Each getter reads the value before its own setter, so
// no property is scaled twice.
views.get("edobservacion").vw.setLeft(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("edobservacion").vw.getLeft())).intValue()).intValue());
views.get("edobservacion").vw.setWidth(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("edobservacion").vw.getWidth())).intValue()).intValue());
views.get("edobservacion").vw.setTop(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("edobservacion").vw.getTop())).intValue()).intValue());
views.get("edobservacion").vw.setHeight(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("edobservacion").vw.getHeight())).intValue()).intValue());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edobservacion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edobservacion").vw).getTextSize() + Double.parseDouble(sizeFactor)));
// The text-size step for this view assumes it supports DesignerTextSizeMethod, the same as every
// entry above panel1.
views.get("label1").vw.setLeft(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("label1").vw.getLeft())).intValue()).intValue());
views.get("label1").vw.setWidth(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("label1").vw.getWidth())).intValue()).intValue());
views.get("label1").vw.setTop(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("label1").vw.getTop())).intValue()).intValue());
views.get("label1").vw.setHeight(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("label1").vw.getHeight())).intValue()).intValue());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize() + Double.parseDouble(sizeFactor)));
// Because each coordinate is truncated independently, two views that touched in the design can end
// up with a one-pixel gap or overlap after scaling.
views.get("label2").vw.setLeft(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("label2").vw.getLeft())).intValue()).intValue());
views.get("label2").vw.setWidth(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("label2").vw.getWidth())).intValue()).intValue());
views.get("label2").vw.setTop(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("label2").vw.getTop())).intValue()).intValue());
views.get("label2").vw.setHeight(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("label2").vw.getHeight())).intValue()).intValue());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize() + Double.parseDouble(sizeFactor)));
// Fractional factors below 1 also truncate downward, so width 30 at 0.9 becomes 27 and width 31
// becomes 27 too, since 27.9 is cut to 27.
views.get("label3").vw.setLeft(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("label3").vw.getLeft())).intValue()).intValue());
views.get("label3").vw.setWidth(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("label3").vw.getWidth())).intValue()).intValue());
views.get("label3").vw.setTop(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("label3").vw.getTop())).intValue()).intValue());
views.get("label3").vw.setHeight(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("label3").vw.getHeight())).intValue()).intValue());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize() + Double.parseDouble(sizeFactor)));
// The designer names have no label4, so this entry moves directly from label3 to label5. Adding a
// view to the layout requires a matching block here, or it keeps its design-time size.
views.get("label5").vw.setLeft(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("label5").vw.getLeft())).intValue()).intValue());
views.get("label5").vw.setWidth(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("label5").vw.getWidth())).intValue()).intValue());
views.get("label5").vw.setTop(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("label5").vw.getTop())).intValue()).intValue());
views.get("label5").vw.setHeight(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("label5").vw.getHeight())).intValue()).intValue());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).getTextSize() + Double.parseDouble(sizeFactor)));
// The offset is parsed again from the sizeFactor string for every view. Any rounding that
// BA.NumberToString applies therefore affects all text sizes equally.
views.get("lblbodeguero").vw.setLeft(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("lblbodeguero").vw.getLeft())).intValue()).intValue());
views.get("lblbodeguero").vw.setWidth(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("lblbodeguero").vw.getWidth())).intValue()).intValue());
views.get("lblbodeguero").vw.setTop(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("lblbodeguero").vw.getTop())).intValue()).intValue());
views.get("lblbodeguero").vw.setHeight(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("lblbodeguero").vw.getHeight())).intValue()).intValue());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblbodeguero").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblbodeguero").vw).getTextSize() + Double.parseDouble(sizeFactor)));
// Heights scale only by the vertical ratio, while text size gets the fixed offset. On a short
// screen a label can therefore shrink below its text height, since nothing here checks that the
// text fits.
views.get("lbldescuento").vw.setLeft(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("lbldescuento").vw.getLeft())).intValue()).intValue());
views.get("lbldescuento").vw.setWidth(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("lbldescuento").vw.getWidth())).intValue()).intValue());
views.get("lbldescuento").vw.setTop(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("lbldescuento").vw.getTop())).intValue()).intValue());
views.get("lbldescuento").vw.setHeight(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("lbldescuento").vw.getHeight())).intValue()).intValue());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldescuento").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldescuento").vw).getTextSize() + Double.parseDouble(sizeFactor)));
// The result is cast to float after the addition. The double sum of the current size and the
// offset is narrowed only at the point it is passed to setTextSize.
views.get("lblimpuesto").vw.setLeft(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("lblimpuesto").vw.getLeft())).intValue()).intValue());
views.get("lblimpuesto").vw.setWidth(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("lblimpuesto").vw.getWidth())).intValue()).intValue());
views.get("lblimpuesto").vw.setTop(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("lblimpuesto").vw.getTop())).intValue()).intValue());
views.get("lblimpuesto").vw.setHeight(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("lblimpuesto").vw.getHeight())).intValue()).intValue());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblimpuesto").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblimpuesto").vw).getTextSize() + Double.parseDouble(sizeFactor)));
// This view is resized by the same ratio as its neighbours, so the spacing between them grows by
// widthFactor minus any truncation loss.
views.get("lblobservacion").vw.setLeft(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("lblobservacion").vw.getLeft())).intValue()).intValue());
views.get("lblobservacion").vw.setWidth(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("lblobservacion").vw.getWidth())).intValue()).intValue());
views.get("lblobservacion").vw.setTop(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("lblobservacion").vw.getTop())).intValue()).intValue());
views.get("lblobservacion").vw.setHeight(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("lblobservacion").vw.getHeight())).intValue()).intValue());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblobservacion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblobservacion").vw).getTextSize() + Double.parseDouble(sizeFactor)));
// If width or height were zero, both ratios would be zero and every view, this one included, would
// collapse to position and size 0. The text-size offset would still be applied.
views.get("lblsubtotal").vw.setLeft(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("lblsubtotal").vw.getLeft())).intValue()).intValue());
views.get("lblsubtotal").vw.setWidth(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("lblsubtotal").vw.getWidth())).intValue()).intValue());
views.get("lblsubtotal").vw.setTop(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("lblsubtotal").vw.getTop())).intValue()).intValue());
views.get("lblsubtotal").vw.setHeight(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("lblsubtotal").vw.getHeight())).intValue()).intValue());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblsubtotal").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblsubtotal").vw).getTextSize() + Double.parseDouble(sizeFactor)));
// A negative offset, with the reference label under 13 after scaling, reduces this and every other
// text size by the same amount. No lower bound is enforced, so a size could reach zero or below.
views.get("lbltitulototalpedido").vw.setLeft(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("lbltitulototalpedido").vw.getLeft())).intValue()).intValue());
views.get("lbltitulototalpedido").vw.setWidth(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("lbltitulototalpedido").vw.getWidth())).intValue()).intValue());
views.get("lbltitulototalpedido").vw.setTop(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("lbltitulototalpedido").vw.getTop())).intValue()).intValue());
views.get("lbltitulototalpedido").vw.setHeight(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("lbltitulototalpedido").vw.getHeight())).intValue()).intValue());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulototalpedido").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulototalpedido").vw).getTextSize() + Double.parseDouble(sizeFactor)));
// This view's geometry is scaled about the origin of its parent coordinates, not about its own
// center. A view far to the right therefore moves more pixels than one near the left edge.
views.get("lbltotalgeneral").vw.setLeft(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("lbltotalgeneral").vw.getLeft())).intValue()).intValue());
views.get("lbltotalgeneral").vw.setWidth(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("lbltotalgeneral").vw.getWidth())).intValue()).intValue());
views.get("lbltotalgeneral").vw.setTop(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("lbltotalgeneral").vw.getTop())).intValue()).intValue());
views.get("lbltotalgeneral").vw.setHeight(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("lbltotalgeneral").vw.getHeight())).intValue()).intValue());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalgeneral").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalgeneral").vw).getTextSize() + Double.parseDouble(sizeFactor)));
// This is the last view that receives both geometry scaling and the text-size offset.
views.get("lbltotallineas").vw.setLeft(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("lbltotallineas").vw.getLeft())).intValue()).intValue());
views.get("lbltotallineas").vw.setWidth(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("lbltotallineas").vw.getWidth())).intValue()).intValue());
views.get("lbltotallineas").vw.setTop(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("lbltotallineas").vw.getTop())).intValue()).intValue());
views.get("lbltotallineas").vw.setHeight(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("lbltotallineas").vw.getHeight())).intValue()).intValue());
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotallineas").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotallineas").vw).getTextSize() + Double.parseDouble(sizeFactor)));
// panel1 is the only entry that gets the four geometry scalings and no text-size change, so it
// does not need to implement DesignerTextSizeMethod.
views.get("panel1").vw.setLeft(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("panel1").vw.getLeft())).intValue()).intValue());
views.get("panel1").vw.setWidth(Float.valueOf(((Double)(Double.parseDouble(widthFactor)*views.get("panel1").vw.getWidth())).intValue()).intValue());
views.get("panel1").vw.setTop(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("panel1").vw.getTop())).intValue()).intValue());
views.get("panel1").vw.setHeight(Float.valueOf(((Double)(Double.parseDouble(heightFactor)*views.get("panel1").vw.getHeight())).intValue()).intValue());

}
}
