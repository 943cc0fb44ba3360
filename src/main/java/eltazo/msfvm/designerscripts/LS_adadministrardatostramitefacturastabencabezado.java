/*
 * Resizes a fixed set of named views in one layout to fit the current screen. LS_general looks up
 * each view by name in props and measures how much LayoutBuilder.scaleView changes the text size
 * of the reference label lblcalctextsize. It then multiplies every view's left and width by a
 * horizontal factor and its top and height by a vertical factor, and adds that same text-size
 * change to each view. The reference label's geometry is read before scaleView runs, so it too is
 * scaled once from its design values. All state lives in locals and in the views themselves.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

/**
 * Holds only the static layout routine below and keeps no fields, so repeated calls do not depend
 * on each other.
 */
public class LS_adadministrardatostramitefacturastabencabezado{

/**
 * Expects props to contain entries for all nine view names used below; a missing name makes
 * props.get return null and the call fails with a NullPointerException. Every view must also
 * implement DesignerTextSizeMethod, or the cast throws ClassCastException. width and height are
 * the available size in pixels, and scale is the density factor that turns the 320x480 design
 * units into pixels.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, View activityOrDialog, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map thePanel, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
// The scale rate is set before scaleView on the reference label. The later call is the one in
// effect when scaleView runs, so it governs the text-size change measured below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
// Despite its name, owidth is the reference label's text size before any scaling, kept as a
// string. Every later use parses it back with Double.parseDouble.
String owidth = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)props.get("lblcalctextsize").vw).getTextSize());
          // Left, width, top and height of the reference label are captured here, before scaleView
          // can move it. Near the end of the method the label is repositioned from these design
          // values times XScale and YScale. Reading its live geometry instead would apply scaling
          // on top of what scaleView already did.
          int lblcalctextsize_left_program = props.get("lblcalctextsize").vw.getLeft();
          int lblcalctextsize_width_program = props.get("lblcalctextsize").vw.getWidth();
          int lblcalctextsize_top_program = props.get("lblcalctextsize").vw.getTop();
          int lblcalctextsize_height_program = props.get("lblcalctextsize").vw.getHeight();
          // scaleView changes the reference label in place. Its new text size, minus owidth, is
          // the delta applied to every view. For example, a label at 14 that scaleView raises to
          // 16.8 yields a deltaSize of 2.8, so a view at 12 ends at 14.8. Text sizes therefore
          // shift additively rather than being multiplied.
          anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(props.get("lblcalctextsize"));
// text size change caused by scaling the reference label, applied to every view below
String deltaSize = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("lblcalctextsize").vw)).getTextSize()-Double.parseDouble(owidth));
// scale factors relative to a 320x480 design
final String XScale = anywheresoftware.b4a.BA.NumberToString((width)*1.0/(320.0*scale));
// Worked example: width 720 and scale 2 give XScale = 720/640 = 1.125, and height 1280 gives
// YScale = 1280/960 ≈ 1.333. A view at left 100 then moves to (int)112.5 = 112, because the int
// cast truncates toward zero. Each view below is updated in the order left, width, top, height,
// then text size. Each setter reads the view's current value just before writing, so the left
// update does not affect the width computation.
final String YScale = anywheresoftware.b4a.BA.NumberToString((height)*1.0/(scale*480.0));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("edcodigo").vw).setLeft((int)((props.get("edcodigo").vw.getLeft())*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("edcodigo").vw).setWidth((int)((props.get("edcodigo").vw.getWidth())*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("edcodigo").vw).setTop((int)((props.get("edcodigo").vw.getTop())*Double.parseDouble(YScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("edcodigo").vw).setHeight((int)((props.get("edcodigo").vw.getHeight())*Double.parseDouble(YScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("edcodigo").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("edcodigo").vw)).getTextSize()+Double.parseDouble(deltaSize)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("edestado").vw).setLeft((int)((props.get("edestado").vw.getLeft())*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("edestado").vw).setWidth((int)((props.get("edestado").vw.getWidth())*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("edestado").vw).setTop((int)((props.get("edestado").vw.getTop())*Double.parseDouble(YScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("edestado").vw).setHeight((int)((props.get("edestado").vw.getHeight())*Double.parseDouble(YScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("edestado").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("edestado").vw)).getTextSize()+Double.parseDouble(deltaSize)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("edmontotramite").vw).setLeft((int)((props.get("edmontotramite").vw.getLeft())*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("edmontotramite").vw).setWidth((int)((props.get("edmontotramite").vw.getWidth())*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("edmontotramite").vw).setTop((int)((props.get("edmontotramite").vw.getTop())*Double.parseDouble(YScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("edmontotramite").vw).setHeight((int)((props.get("edmontotramite").vw.getHeight())*Double.parseDouble(YScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("edmontotramite").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("edmontotramite").vw)).getTextSize()+Double.parseDouble(deltaSize)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("ednombre").vw).setLeft((int)((props.get("ednombre").vw.getLeft())*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("ednombre").vw).setWidth((int)((props.get("ednombre").vw.getWidth())*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("ednombre").vw).setTop((int)((props.get("ednombre").vw.getTop())*Double.parseDouble(YScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("ednombre").vw).setHeight((int)((props.get("ednombre").vw.getHeight())*Double.parseDouble(YScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("ednombre").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("ednombre").vw)).getTextSize()+Double.parseDouble(deltaSize)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("label2").vw).setLeft((int)((props.get("label2").vw.getLeft())*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("label2").vw).setWidth((int)((props.get("label2").vw.getWidth())*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("label2").vw).setTop((int)((props.get("label2").vw.getTop())*Double.parseDouble(YScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("label2").vw).setHeight((int)((props.get("label2").vw.getHeight())*Double.parseDouble(YScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("label2").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("label2").vw)).getTextSize()+Double.parseDouble(deltaSize)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("label3").vw).setLeft((int)((props.get("label3").vw.getLeft())*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("label3").vw).setWidth((int)((props.get("label3").vw.getWidth())*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("label3").vw).setTop((int)((props.get("label3").vw.getTop())*Double.parseDouble(YScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("label3").vw).setHeight((int)((props.get("label3").vw.getHeight())*Double.parseDouble(YScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("label3").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("label3").vw)).getTextSize()+Double.parseDouble(deltaSize)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("label5").vw).setLeft((int)((props.get("label5").vw.getLeft())*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("label5").vw).setWidth((int)((props.get("label5").vw.getWidth())*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("label5").vw).setTop((int)((props.get("label5").vw.getTop())*Double.parseDouble(YScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("label5").vw).setHeight((int)((props.get("label5").vw.getHeight())*Double.parseDouble(YScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("label5").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("label5").vw)).getTextSize()+Double.parseDouble(deltaSize)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("lblcalctextsize").vw).setLeft((int)((lblcalctextsize_left_program)*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("lblcalctextsize").vw).setWidth((int)((lblcalctextsize_width_program)*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("lblcalctextsize").vw).setTop((int)((lblcalctextsize_top_program)*Double.parseDouble(YScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("lblcalctextsize").vw).setHeight((int)((lblcalctextsize_height_program)*Double.parseDouble(YScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("lblcalctextsize").vw)).setTextSize((float)(Double.parseDouble(owidth)+Double.parseDouble(deltaSize)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("lblfecha").vw).setLeft((int)((props.get("lblfecha").vw.getLeft())*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("lblfecha").vw).setWidth((int)((props.get("lblfecha").vw.getWidth())*Double.parseDouble(XScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("lblfecha").vw).setTop((int)((props.get("lblfecha").vw.getTop())*Double.parseDouble(YScale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)props.get("lblfecha").vw).setHeight((int)((props.get("lblfecha").vw.getHeight())*Double.parseDouble(YScale)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("lblfecha").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("lblfecha").vw)).getTextSize()+Double.parseDouble(deltaSize)));

}
}
