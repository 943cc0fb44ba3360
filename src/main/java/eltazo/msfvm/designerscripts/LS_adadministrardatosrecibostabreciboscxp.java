/*
 * Resizes the views of one layout to the screen it is shown on. It first measures how much
 * LayoutBuilder.scaleView changes the text size of the label lblcalctextsize. It then derives
 * horizontal and vertical factors by comparing the screen with a 320 by 480 design. Each listed
 * view has its left and width multiplied by the horizontal factor and its top and height by the
 * vertical one, and the measured text size change is added to its own text size. The label is
 * handled last, from the bounds saved before scaleView moved it, so those values and the text size
 * change must be captured before anything else changes.
 */
package eltazo.msfvm.designerscripts;

/**
 * Holds no state between calls. Each call multiplies whatever bounds the views hold at that
 * moment, so running it again on the same views scales them a second time.
 */
public class LS_adadministrardatosrecibostabreciboscxp{

/**
 * props must map every view name used below to its wrapper: a missing name makes props.get return
 * null, and the .vw access then throws NullPointerException. Each of these views must also
 * implement DesignerTextSizeMethod, or the cast throws ClassCastException. Any exception leaves
 * the views already handled resized and the rest untouched.
 */
public static void  LS_general (anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map itl, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props,int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 //inicio de autoscale
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
 // The label's text size is saved before scaleView changes it. It is kept as a string and parsed
 // back at each use, both for the change measured below and for resetting the label at the end.
 String  _autoscale_mode_original_textsize=anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("lblcalctextsize").vw)).getTextSize());
  // The bounds are saved here because scaleView overwrites them, and the final block scales these
  // saved values. Reading them after scaleView would apply two scalings to the label.
  int lblcalctextsize_left_program = props.get("lblcalctextsize").vw.getLeft();
  int lblcalctextsize_width_program = props.get("lblcalctextsize").vw.getWidth();
  int lblcalctextsize_top_program = props.get("lblcalctextsize").vw.getTop();
  int lblcalctextsize_height_program = props.get("lblcalctextsize").vw.getHeight();
  // Scales this one label with the rate of 1.0 set just above. Its new bounds are replaced at the
  // end, so only its new text size is used.
  anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(props.get("lblcalctextsize"));
 // The change is an amount added, not a ratio. With 14 before scaleView and 16.5 after, it is 2.5,
 // so a view sized 10 becomes 12.5 and one sized 18 becomes 20.5.
 String  _autoscale_mode_fs_factor=anywheresoftware.b4a.BA.NumberToString( (double) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("lblcalctextsize").vw)).getTextSize() - (double)(Double.parseDouble(_autoscale_mode_original_textsize)) ) );
 //final scales
double _designscalex=(double)(width)*1d/(320d*scale);
// Both factors compare the screen, divided by scale, with the 320 by 480 design. For width 720,
// height 1280 and scale 2 they are 720/640 = 1.125 and 1280/960 ≈ 1.333. These are double
// divisions, so a scale of 0 gives infinity or NaN rather than throwing.
double _designscaley=(double)(height)*1d/(scale*480d);

//set the left, top, width, height properties of each view

props.get("chkactivos").vw.setLeft((int) (props.get("chkactivos").vw.getLeft()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
// Each bound is read, multiplied and written back. The factor passes through NumberToString and
// parseDouble first, and the (int) cast truncates toward zero, so a width of 100 at 1.125 becomes
// 112, not 112.5.
props.get("chkactivos").vw.setWidth((int) (props.get("chkactivos").vw.getWidth()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
// Top and height use the vertical factor instead, so a top of 40 at 1.333 becomes 53 after
// truncation.
props.get("chkactivos").vw.setTop((int) (props.get("chkactivos").vw.getTop()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
props.get("chkactivos").vw.setHeight((int) (props.get("chkactivos").vw.getHeight()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
 //autoscale fontsize
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("chkactivos").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("chkactivos").vw)).getTextSize()+(1 * (double)(Double.parseDouble(_autoscale_mode_fs_factor)))) );

// Same steps as the checkbox above: the horizontal factor for left and width, the vertical one for
// top and height, then the shared text size change.
props.get("chkenviados").vw.setLeft((int) (props.get("chkenviados").vw.getLeft()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
props.get("chkenviados").vw.setWidth((int) (props.get("chkenviados").vw.getWidth()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
props.get("chkenviados").vw.setTop((int) (props.get("chkenviados").vw.getTop()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
props.get("chkenviados").vw.setHeight((int) (props.get("chkenviados").vw.getHeight()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
 //autoscale fontsize
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("chkenviados").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("chkenviados").vw)).getTextSize()+(1 * (double)(Double.parseDouble(_autoscale_mode_fs_factor)))) );

// The order of the views does not matter here, since each view's new values depend only on its own
// old ones and the two shared factors.
props.get("chkliquidados").vw.setLeft((int) (props.get("chkliquidados").vw.getLeft()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
props.get("chkliquidados").vw.setWidth((int) (props.get("chkliquidados").vw.getWidth()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
props.get("chkliquidados").vw.setTop((int) (props.get("chkliquidados").vw.getTop()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
props.get("chkliquidados").vw.setHeight((int) (props.get("chkliquidados").vw.getHeight()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
 //autoscale fontsize
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("chkliquidados").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("chkliquidados").vw)).getTextSize()+(1 * (double)(Double.parseDouble(_autoscale_mode_fs_factor)))) );

// A view at left 0 or with width 0 stays at 0 whatever the factor, because scaling is by
// multiplication only.
props.get("chknulos").vw.setLeft((int) (props.get("chknulos").vw.getLeft()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
props.get("chknulos").vw.setWidth((int) (props.get("chknulos").vw.getWidth()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
props.get("chknulos").vw.setTop((int) (props.get("chknulos").vw.getTop()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
props.get("chknulos").vw.setHeight((int) (props.get("chknulos").vw.getHeight()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
 //autoscale fontsize
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("chknulos").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("chknulos").vw)).getTextSize()+(1 * (double)(Double.parseDouble(_autoscale_mode_fs_factor)))) );

// The text size change is the same fixed amount for every view, whatever its starting size.
props.get("chkporenviar").vw.setLeft((int) (props.get("chkporenviar").vw.getLeft()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
props.get("chkporenviar").vw.setWidth((int) (props.get("chkporenviar").vw.getWidth()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
props.get("chkporenviar").vw.setTop((int) (props.get("chkporenviar").vw.getTop()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
props.get("chkporenviar").vw.setHeight((int) (props.get("chkporenviar").vw.getHeight()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
 //autoscale fontsize
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("chkporenviar").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("chkporenviar").vw)).getTextSize()+(1 * (double)(Double.parseDouble(_autoscale_mode_fs_factor)))) );

// Negative changes are possible when scaleView shrinks the label's text, and then every view's
// text shrinks by the same amount.
props.get("chkporimprimir").vw.setLeft((int) (props.get("chkporimprimir").vw.getLeft()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
props.get("chkporimprimir").vw.setWidth((int) (props.get("chkporimprimir").vw.getWidth()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
props.get("chkporimprimir").vw.setTop((int) (props.get("chkporimprimir").vw.getTop()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
props.get("chkporimprimir").vw.setHeight((int) (props.get("chkporimprimir").vw.getHeight()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
 //autoscale fontsize
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("chkporimprimir").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("chkporimprimir").vw)).getTextSize()+(1 * (double)(Double.parseDouble(_autoscale_mode_fs_factor)))) );

// Rounding never carries over between bounds: each one is truncated on its own, so left plus width
// can end a pixel short of the scaled right edge.
props.get("chkporliquidar").vw.setLeft((int) (props.get("chkporliquidar").vw.getLeft()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
props.get("chkporliquidar").vw.setWidth((int) (props.get("chkporliquidar").vw.getWidth()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
props.get("chkporliquidar").vw.setTop((int) (props.get("chkporliquidar").vw.getTop()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
props.get("chkporliquidar").vw.setHeight((int) (props.get("chkporliquidar").vw.getHeight()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
 //autoscale fontsize
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("chkporliquidar").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("chkporliquidar").vw)).getTextSize()+(1 * (double)(Double.parseDouble(_autoscale_mode_fs_factor)))) );

// The text field is handled like the checkboxes, with the same factors and the same added text
// size.
props.get("edrecibonum").vw.setLeft((int) (props.get("edrecibonum").vw.getLeft()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
// A width of 280 at 1.125 gives 315, still inside a 360-wide screen in design units scaled the
// same way.
props.get("edrecibonum").vw.setWidth((int) (props.get("edrecibonum").vw.getWidth()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
props.get("edrecibonum").vw.setTop((int) (props.get("edrecibonum").vw.getTop()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
props.get("edrecibonum").vw.setHeight((int) (props.get("edrecibonum").vw.getHeight()* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
 //autoscale fontsize
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("edrecibonum").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("edrecibonum").vw)).getTextSize()+(1 * (double)(Double.parseDouble(_autoscale_mode_fs_factor)))) );

// This label already went through scaleView above. This block applies the design factors and the
// font factor to the values it held before that call.
props.get("lblcalctextsize").vw.setLeft((int) (lblcalctextsize_left_program* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
// Uses the width saved before scaleView, so a saved 200 at 1.125 becomes 225 whatever scaleView
// had set.
props.get("lblcalctextsize").vw.setWidth((int) (lblcalctextsize_width_program* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscalex)))));
// The saved top with the vertical factor: a saved 400 at 1.333 becomes 533.
props.get("lblcalctextsize").vw.setTop((int) (lblcalctextsize_top_program* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
// After the height, the label's text size is set to the saved size plus the change. That sum is
// the size scaleView gave it, as far as the string round trip keeps the digits.
props.get("lblcalctextsize").vw.setHeight((int) (lblcalctextsize_height_program* (double)(Double.parseDouble(anywheresoftware.b4a.BA.NumberToString(_designscaley)))));
 //autoscale fontsize
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("lblcalctextsize").vw)).setTextSize((float) (Double.parseDouble(_autoscale_mode_original_textsize)+(1 * (double)(Double.parseDouble(_autoscale_mode_fs_factor)))) );

 //end of autoscale 
 }
}
