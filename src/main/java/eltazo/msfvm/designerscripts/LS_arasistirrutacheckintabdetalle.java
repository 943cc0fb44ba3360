/*
 * Rescales a fixed set of designer views from a 320 by 480 reference layout to the current screen.
 * First it measures how much LayoutBuilder.scaleView changes the text size of the reference label
 * lblcalctextsize, and keeps that difference as an offset. Each named view then has its left and
 * width multiplied by a horizontal ratio and its top and height by a vertical ratio, and the
 * offset added to its text size. The reference label is placed from the geometry it had before
 * scaleView ran, so the measurement must come before every other change.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine; there is no instance state, so every call works only on
 * the views map it is given.
 */
public class LS_arasistirrutacheckintabdetalle {

    /**
     * Reads views, width, height and scale. Every key used below must be in views, because a
     * missing key makes get return null and the field access then throws. Each view whose text
     * size is touched must implement LayoutBuilder.DesignerTextSizeMethod, or the cast throws
     * ClassCastException. Either exception leaves the earlier views already resized.
     */
    public static void LS_general(BA ba, View activity, LayoutValues lv, @SuppressWarnings("rawtypes") Map gs, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
        // Reference width and height of the design; the ratios below divide by these times scale.
        double PivotWidth = 320;
        double PivotHeight = 480;

    // The second call overrides the first, so the rate is 1 when scaleView runs below.
    LayoutBuilder.setScaleRate(0.3);
    LayoutBuilder.setScaleRate(1);
    // Both numbers are carried as strings and parsed back with Double.parseDouble at each use, so
    // they must stay in a form that method accepts.
    String newTextSize = "";
    String __userSetTextSize__ = "";
            // Text size as set in the designer, read before scaleView can change it; it is the
            // baseline for the offset and for this label's own final size.
            __userSetTextSize__ = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
            // The label's designer geometry is captured before scaleView so that its final
            // placement ignores any change scaleView makes.
            int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
            int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
            int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
            int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
            // The offset is the text size after this call minus the saved one. If the label
            // measured 14 before and 16.5 after, newTextSize becomes "2.5", and a view later sized
            // 20 ends at 22.5. A shrinking scale gives a negative offset and smaller text
            // everywhere.
            LayoutBuilder.scaleView (views.get("lblcalctextsize"));
            // text size offset introduced by scaling the reference label
            newTextSize = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble(__userSetTextSize__));

// ratio of the actual screen to the 320x480 design size
String NewScaleRateX = BA.NumberToString(width*1.0 / (PivotWidth * scale));
// With width 720, height 1280 and scale 2, X is 720 / 640 = 1.125 and Y is 1280 / 960 ≈ 1.333. A
// scale of 0 makes both ratios infinite, and (int) of an infinite product clamps to
// Integer.MAX_VALUE, or to 0 when the value being multiplied is 0.
String NewScaleRateY = BA.NumberToString(height*1.0 / (scale * PivotHeight));

// The (int) cast truncates toward zero, so with X = 1.125 a left of 100 becomes 112, not 112.5.
views.get("btnadddet").vw.setLeft((int)((views.get("btnadddet").vw.getLeft())*Double.parseDouble(NewScaleRateX)));

// Width is truncated on its own, not derived from the scaled right edge. A view at left 100 and
// width 100 ends at 112 + 112 = 224, while the exact right edge is 225.
views.get("btnadddet").vw.setWidth((int)((views.get("btnadddet").vw.getWidth())*Double.parseDouble(NewScaleRateX)));

// Vertical values use Y, so on a screen not shaped like 320 by 480 the view's proportions change.
views.get("btnadddet").vw.setTop((int)((views.get("btnadddet").vw.getTop())*Double.parseDouble(NewScaleRateY)));

// The text size that follows gets only the shared offset and is not multiplied by X or Y, so text
// grows by the same amount on every view regardless of how much its box grew.
views.get("btnadddet").vw.setHeight((int)((views.get("btnadddet").vw.getHeight())*Double.parseDouble(NewScaleRateY)));


 ((LayoutBuilder.DesignerTextSizeMethod)views.get("btnadddet").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btnadddet").vw).getTextSize() + Double.parseDouble(newTextSize)));

// Same four multiplications and text offset as btnadddet. Each view reads its own current values,
// so running this block twice would scale the view twice.
views.get("btncleandatosagregardet").vw.setLeft((int)((views.get("btncleandatosagregardet").vw.getLeft())*Double.parseDouble(NewScaleRateX)));

views.get("btncleandatosagregardet").vw.setWidth((int)((views.get("btncleandatosagregardet").vw.getWidth())*Double.parseDouble(NewScaleRateX)));

views.get("btncleandatosagregardet").vw.setTop((int)((views.get("btncleandatosagregardet").vw.getTop())*Double.parseDouble(NewScaleRateY)));

views.get("btncleandatosagregardet").vw.setHeight((int)((views.get("btncleandatosagregardet").vw.getHeight())*Double.parseDouble(NewScaleRateY)));


 ((LayoutBuilder.DesignerTextSizeMethod)views.get("btncleandatosagregardet").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btncleandatosagregardet").vw).getTextSize() + Double.parseDouble(newTextSize)));

// Views are processed one after another; none reads another's geometry, so this order matters only
// for which views are already changed if an exception stops the method.
views.get("btndeldet").vw.setLeft((int)((views.get("btndeldet").vw.getLeft())*Double.parseDouble(NewScaleRateX)));

views.get("btndeldet").vw.setWidth((int)((views.get("btndeldet").vw.getWidth())*Double.parseDouble(NewScaleRateX)));

views.get("btndeldet").vw.setTop((int)((views.get("btndeldet").vw.getTop())*Double.parseDouble(NewScaleRateY)));

views.get("btndeldet").vw.setHeight((int)((views.get("btndeldet").vw.getHeight())*Double.parseDouble(NewScaleRateY)));


 ((LayoutBuilder.DesignerTextSizeMethod)views.get("btndeldet").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btndeldet").vw).getTextSize() + Double.parseDouble(newTextSize)));

// Left and width are scaled by X before top and height by Y; the axes do not depend on each other.
views.get("edcantidaddet").vw.setLeft((int)((views.get("edcantidaddet").vw.getLeft())*Double.parseDouble(NewScaleRateX)));

views.get("edcantidaddet").vw.setWidth((int)((views.get("edcantidaddet").vw.getWidth())*Double.parseDouble(NewScaleRateX)));

views.get("edcantidaddet").vw.setTop((int)((views.get("edcantidaddet").vw.getTop())*Double.parseDouble(NewScaleRateY)));

views.get("edcantidaddet").vw.setHeight((int)((views.get("edcantidaddet").vw.getHeight())*Double.parseDouble(NewScaleRateY)));


 ((LayoutBuilder.DesignerTextSizeMethod)views.get("edcantidaddet").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edcantidaddet").vw).getTextSize() + Double.parseDouble(newTextSize)));

// Each multiplication parses NewScaleRateX or NewScaleRateY again. The result is the same each
// time because neither string changes after it is computed.
views.get("edcodartdet").vw.setLeft((int)((views.get("edcodartdet").vw.getLeft())*Double.parseDouble(NewScaleRateX)));

views.get("edcodartdet").vw.setWidth((int)((views.get("edcodartdet").vw.getWidth())*Double.parseDouble(NewScaleRateX)));

views.get("edcodartdet").vw.setTop((int)((views.get("edcodartdet").vw.getTop())*Double.parseDouble(NewScaleRateY)));

views.get("edcodartdet").vw.setHeight((int)((views.get("edcodartdet").vw.getHeight())*Double.parseDouble(NewScaleRateY)));


 ((LayoutBuilder.DesignerTextSizeMethod)views.get("edcodartdet").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edcodartdet").vw).getTextSize() + Double.parseDouble(newTextSize)));

// Same pattern: truncated scaled geometry, then the shared offset added to the current text size.
views.get("eddescripciondet").vw.setLeft((int)((views.get("eddescripciondet").vw.getLeft())*Double.parseDouble(NewScaleRateX)));

views.get("eddescripciondet").vw.setWidth((int)((views.get("eddescripciondet").vw.getWidth())*Double.parseDouble(NewScaleRateX)));

views.get("eddescripciondet").vw.setTop((int)((views.get("eddescripciondet").vw.getTop())*Double.parseDouble(NewScaleRateY)));

views.get("eddescripciondet").vw.setHeight((int)((views.get("eddescripciondet").vw.getHeight())*Double.parseDouble(NewScaleRateY)));


 ((LayoutBuilder.DesignerTextSizeMethod)views.get("eddescripciondet").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("eddescripciondet").vw).getTextSize() + Double.parseDouble(newTextSize)));

// The offset is added to whatever text size the view holds at this point, so a size changed
// earlier in the same run would carry that change forward.
views.get("edfactorconversiondet").vw.setLeft((int)((views.get("edfactorconversiondet").vw.getLeft())*Double.parseDouble(NewScaleRateX)));

views.get("edfactorconversiondet").vw.setWidth((int)((views.get("edfactorconversiondet").vw.getWidth())*Double.parseDouble(NewScaleRateX)));

views.get("edfactorconversiondet").vw.setTop((int)((views.get("edfactorconversiondet").vw.getTop())*Double.parseDouble(NewScaleRateY)));

views.get("edfactorconversiondet").vw.setHeight((int)((views.get("edfactorconversiondet").vw.getHeight())*Double.parseDouble(NewScaleRateY)));


 ((LayoutBuilder.DesignerTextSizeMethod)views.get("edfactorconversiondet").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edfactorconversiondet").vw).getTextSize() + Double.parseDouble(newTextSize)));

// Same scaling as the preceding views.
views.get("edunidaddet").vw.setLeft((int)((views.get("edunidaddet").vw.getLeft())*Double.parseDouble(NewScaleRateX)));

views.get("edunidaddet").vw.setWidth((int)((views.get("edunidaddet").vw.getWidth())*Double.parseDouble(NewScaleRateX)));

views.get("edunidaddet").vw.setTop((int)((views.get("edunidaddet").vw.getTop())*Double.parseDouble(NewScaleRateY)));

views.get("edunidaddet").vw.setHeight((int)((views.get("edunidaddet").vw.getHeight())*Double.parseDouble(NewScaleRateY)));


 ((LayoutBuilder.DesignerTextSizeMethod)views.get("edunidaddet").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edunidaddet").vw).getTextSize() + Double.parseDouble(newTextSize)));

// Same scaling as the preceding views, including truncation of each of the four values.
views.get("label1").vw.setLeft((int)((views.get("label1").vw.getLeft())*Double.parseDouble(NewScaleRateX)));

views.get("label1").vw.setWidth((int)((views.get("label1").vw.getWidth())*Double.parseDouble(NewScaleRateX)));

views.get("label1").vw.setTop((int)((views.get("label1").vw.getTop())*Double.parseDouble(NewScaleRateY)));

views.get("label1").vw.setHeight((int)((views.get("label1").vw.getHeight())*Double.parseDouble(NewScaleRateY)));


 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize() + Double.parseDouble(newTextSize)));

// Same scaling as the preceding views.
views.get("label2").vw.setLeft((int)((views.get("label2").vw.getLeft())*Double.parseDouble(NewScaleRateX)));

views.get("label2").vw.setWidth((int)((views.get("label2").vw.getWidth())*Double.parseDouble(NewScaleRateX)));

views.get("label2").vw.setTop((int)((views.get("label2").vw.getTop())*Double.parseDouble(NewScaleRateY)));

views.get("label2").vw.setHeight((int)((views.get("label2").vw.getHeight())*Double.parseDouble(NewScaleRateY)));


 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize() + Double.parseDouble(newTextSize)));

// This is the label that was measured by scaleView above. Its position, size and text size are
// set here the same way as the others, from the values it held before scaleView.
views.get("lblcalctextsize").vw.setLeft((int)((lblcalctextsize_left_program)*Double.parseDouble(NewScaleRateX)));

// Starts from the saved width, not getWidth(), so any change scaleView made is not multiplied a
// second time.
views.get("lblcalctextsize").vw.setWidth((int)((lblcalctextsize_width_program)*Double.parseDouble(NewScaleRateX)));

// Top and height likewise start from the values saved before scaleView.
views.get("lblcalctextsize").vw.setTop((int)((lblcalctextsize_top_program)*Double.parseDouble(NewScaleRateY)));

// The text size that follows is the saved size plus the offset, which equals the size scaleView
// produced. Adding the offset to the current size instead would apply it twice: 16.5 + 2.5 = 19
// rather than 16.5.
views.get("lblcalctextsize").vw.setHeight((int)((lblcalctextsize_height_program)*Double.parseDouble(NewScaleRateY)));


 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(__userSetTextSize__) + Double.parseDouble(newTextSize)));

// Back to the ordinary pattern, where current geometry is multiplied in place.
views.get("lblcantidaddet").vw.setLeft((int)((views.get("lblcantidaddet").vw.getLeft())*Double.parseDouble(NewScaleRateX)));

views.get("lblcantidaddet").vw.setWidth((int)((views.get("lblcantidaddet").vw.getWidth())*Double.parseDouble(NewScaleRateX)));

views.get("lblcantidaddet").vw.setTop((int)((views.get("lblcantidaddet").vw.getTop())*Double.parseDouble(NewScaleRateY)));

views.get("lblcantidaddet").vw.setHeight((int)((views.get("lblcantidaddet").vw.getHeight())*Double.parseDouble(NewScaleRateY)));


 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcantidaddet").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcantidaddet").vw).getTextSize() + Double.parseDouble(newTextSize)));

// Same scaling as the preceding views.
views.get("lblcodigodet").vw.setLeft((int)((views.get("lblcodigodet").vw.getLeft())*Double.parseDouble(NewScaleRateX)));

views.get("lblcodigodet").vw.setWidth((int)((views.get("lblcodigodet").vw.getWidth())*Double.parseDouble(NewScaleRateX)));

views.get("lblcodigodet").vw.setTop((int)((views.get("lblcodigodet").vw.getTop())*Double.parseDouble(NewScaleRateY)));

views.get("lblcodigodet").vw.setHeight((int)((views.get("lblcodigodet").vw.getHeight())*Double.parseDouble(NewScaleRateY)));


 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcodigodet").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcodigodet").vw).getTextSize() + Double.parseDouble(newTextSize)));

// Same scaling as the preceding views.
views.get("lbldescripciondet").vw.setLeft((int)((views.get("lbldescripciondet").vw.getLeft())*Double.parseDouble(NewScaleRateX)));

views.get("lbldescripciondet").vw.setWidth((int)((views.get("lbldescripciondet").vw.getWidth())*Double.parseDouble(NewScaleRateX)));

views.get("lbldescripciondet").vw.setTop((int)((views.get("lbldescripciondet").vw.getTop())*Double.parseDouble(NewScaleRateY)));

views.get("lbldescripciondet").vw.setHeight((int)((views.get("lbldescripciondet").vw.getHeight())*Double.parseDouble(NewScaleRateY)));


 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lbldescripciondet").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbldescripciondet").vw).getTextSize() + Double.parseDouble(newTextSize)));

// The last view in the layout gets the same treatment as the others; its text also receives the
// offset from lblcalctextsize.
views.get("lblfecha").vw.setLeft((int)((views.get("lblfecha").vw.getLeft())*Double.parseDouble(NewScaleRateX)));

views.get("lblfecha").vw.setWidth((int)((views.get("lblfecha").vw.getWidth())*Double.parseDouble(NewScaleRateX)));

views.get("lblfecha").vw.setTop((int)((views.get("lblfecha").vw.getTop())*Double.parseDouble(NewScaleRateY)));

// With Y ≈ 1.333 a height of 40 becomes 53, because 53.33 is truncated.
views.get("lblfecha").vw.setHeight((int)((views.get("lblfecha").vw.getHeight())*Double.parseDouble(NewScaleRateY)));


 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha").vw).getTextSize() + Double.parseDouble(newTextSize)));

}
}
