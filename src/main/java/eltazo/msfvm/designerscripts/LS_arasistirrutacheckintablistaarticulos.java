/*
 * Fits a screen layout to the current display size. It first lets the layout library scale one
 * reference label and measures how much that changed its text size. Every listed view then has its
 * left and width multiplied by the screen-width ratio, its top and height multiplied by the
 * screen-height ratio, and the measured text-size change added to its text size. All work goes
 * through the views map, keyed by lowercase view name, and every name looked up must be present.
 * The reference label's designed position and size are captured before scaling, because the
 * library call alters them, and they are reused near the end.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Has no fields, so each call of its one static method works only on the arguments passed and
 * keeps nothing between calls.
 */
public class LS_arasistirrutacheckintablistaarticulos{


/**
 * Width and height are the screen size, and scale is the divisor that turns them into base units
 * for the two ratios. Throws NullPointerException if a looked-up name has no entry in views, and
 * ClassCastException if such a view does not implement DesignerTextSizeMethod.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map userputdata, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
 // Both rate calls come before the scaleView call below, and the second one, 1.0, is the rate set
 // last when it runs.
 LayoutBuilder.setScaleRate(0.3);
 LayoutBuilder.setScaleRate(1.0);
 // The reference label's text size is captured before scaling and kept as a string; each later use
 // parses it back with Double.parseDouble, so the value used is whatever BA.NumberToString
 // produced.
 String defaultTextSizeStr = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
 // Left, width, top and height are saved before scaleView changes them, so the label's final
 // geometry near the end can be computed from its designed values rather than already scaled ones.
 int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
 int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
 int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
 int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
 // scaleView resizes this label with the library's own scaling, including its text size. Only the
 // resulting text size is kept, because its position and size are overwritten later from the saved
 // values.
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
 // Read after scaling, so subtracting the saved size gives how far the library moved the text
 // size; 14 before and 15.5 after gives 1.5.
 double newTextSize = ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize();
 // text size change caused by scaling the reference label
 double textSizeCalc = (newTextSize - Double.parseDouble(defaultTextSizeStr));
 // The difference is added to each view's text size below, not multiplied into it. A view at 20
 // with a difference of 1.5 ends at 21.5, and a negative difference shrinks text.
 String textSizeCalcStr = BA.NumberToString(textSizeCalc);
 double widthDefault = 320;
 // Horizontal factor is the screen width in scaled units divided by a 320-unit base. Width 720 and
 // scale 2 give 720 / (2 * 320) = 1.125; a scale of 0 makes the divisor 0 and the double result
 // infinite instead of throwing.
 double widthCalc = ((double)1*width/(scale * widthDefault));
 String widthCalcStr = BA.NumberToString(widthCalc);
 double heightDefault = 480;
 // Vertical factor uses a 480-unit base: height 1280 and scale 2 give 1280 / 960 ≈ 1.333.
 double heightCalc = ((double)1*height/(scale * heightDefault));
 String heightCalcStr = BA.NumberToString(heightCalc);
 // Each view gets the same treatment: left and width times the horizontal factor, top and height
 // times the vertical one, each starting from the view's current value. The int cast truncates
 // toward zero, so left 75 × 1.125 = 84.375 becomes 84.
 views.get("btn_check").vw.setLeft(( int ) (views.get("btn_check").vw.getLeft() * Double.parseDouble(widthCalcStr)));
 views.get("btn_check").vw.setWidth(( int ) (views.get("btn_check").vw.getWidth() * Double.parseDouble(widthCalcStr)));
 // Vertical values use the height factor, so when the two factors differ the view's proportions
 // change; a 100 × 100 view becomes 112 × 133 with the example factors.
 views.get("btn_check").vw.setTop(( int ) (views.get("btn_check").vw.getTop() * Double.parseDouble(heightCalcStr)));
 views.get("btn_check").vw.setHeight(( int ) (views.get("btn_check").vw.getHeight() * Double.parseDouble(heightCalcStr)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("btn_check").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btn_check").vw).getTextSize() + Double.parseDouble(textSizeCalcStr)));
 // If a key is missing, the method stops at that lookup with an exception. Views earlier in the
 // sequence are then already resized and later ones are untouched.
 views.get("btncleandatosagregar").vw.setLeft(( int ) (views.get("btncleandatosagregar").vw.getLeft() * Double.parseDouble(widthCalcStr)));
 views.get("btncleandatosagregar").vw.setWidth(( int ) (views.get("btncleandatosagregar").vw.getWidth() * Double.parseDouble(widthCalcStr)));
 views.get("btncleandatosagregar").vw.setTop(( int ) (views.get("btncleandatosagregar").vw.getTop() * Double.parseDouble(heightCalcStr)));
 views.get("btncleandatosagregar").vw.setHeight(( int ) (views.get("btncleandatosagregar").vw.getHeight() * Double.parseDouble(heightCalcStr)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("btncleandatosagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btncleandatosagregar").vw).getTextSize() + Double.parseDouble(textSizeCalcStr)));
 views.get("edcantidadagregar").vw.setLeft(( int ) (views.get("edcantidadagregar").vw.getLeft() * Double.parseDouble(widthCalcStr)));
 views.get("edcantidadagregar").vw.setWidth(( int ) (views.get("edcantidadagregar").vw.getWidth() * Double.parseDouble(widthCalcStr)));
 views.get("edcantidadagregar").vw.setTop(( int ) (views.get("edcantidadagregar").vw.getTop() * Double.parseDouble(heightCalcStr)));
 views.get("edcantidadagregar").vw.setHeight(( int ) (views.get("edcantidadagregar").vw.getHeight() * Double.parseDouble(heightCalcStr)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("edcantidadagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edcantidadagregar").vw).getTextSize() + Double.parseDouble(textSizeCalcStr)));
 // No view's block reads another view's values, so adding a view means adding the same five
 // statements under its own key.
 views.get("edcheckinnum").vw.setLeft(( int ) (views.get("edcheckinnum").vw.getLeft() * Double.parseDouble(widthCalcStr)));
 views.get("edcheckinnum").vw.setWidth(( int ) (views.get("edcheckinnum").vw.getWidth() * Double.parseDouble(widthCalcStr)));
 views.get("edcheckinnum").vw.setTop(( int ) (views.get("edcheckinnum").vw.getTop() * Double.parseDouble(heightCalcStr)));
 views.get("edcheckinnum").vw.setHeight(( int ) (views.get("edcheckinnum").vw.getHeight() * Double.parseDouble(heightCalcStr)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("edcheckinnum").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edcheckinnum").vw).getTextSize() + Double.parseDouble(textSizeCalcStr)));
 views.get("edcodartagregar").vw.setLeft(( int ) (views.get("edcodartagregar").vw.getLeft() * Double.parseDouble(widthCalcStr)));
 views.get("edcodartagregar").vw.setWidth(( int ) (views.get("edcodartagregar").vw.getWidth() * Double.parseDouble(widthCalcStr)));
 views.get("edcodartagregar").vw.setTop(( int ) (views.get("edcodartagregar").vw.getTop() * Double.parseDouble(heightCalcStr)));
 views.get("edcodartagregar").vw.setHeight(( int ) (views.get("edcodartagregar").vw.getHeight() * Double.parseDouble(heightCalcStr)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("edcodartagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edcodartagregar").vw).getTextSize() + Double.parseDouble(textSizeCalcStr)));
 views.get("eddescripcionagregar").vw.setLeft(( int ) (views.get("eddescripcionagregar").vw.getLeft() * Double.parseDouble(widthCalcStr)));
 views.get("eddescripcionagregar").vw.setWidth(( int ) (views.get("eddescripcionagregar").vw.getWidth() * Double.parseDouble(widthCalcStr)));
 views.get("eddescripcionagregar").vw.setTop(( int ) (views.get("eddescripcionagregar").vw.getTop() * Double.parseDouble(heightCalcStr)));
 views.get("eddescripcionagregar").vw.setHeight(( int ) (views.get("eddescripcionagregar").vw.getHeight() * Double.parseDouble(heightCalcStr)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("eddescripcionagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("eddescripcionagregar").vw).getTextSize() + Double.parseDouble(textSizeCalcStr)));
 views.get("edfactorconversionart").vw.setLeft(( int ) (views.get("edfactorconversionart").vw.getLeft() * Double.parseDouble(widthCalcStr)));
 views.get("edfactorconversionart").vw.setWidth(( int ) (views.get("edfactorconversionart").vw.getWidth() * Double.parseDouble(widthCalcStr)));
 views.get("edfactorconversionart").vw.setTop(( int ) (views.get("edfactorconversionart").vw.getTop() * Double.parseDouble(heightCalcStr)));
 views.get("edfactorconversionart").vw.setHeight(( int ) (views.get("edfactorconversionart").vw.getHeight() * Double.parseDouble(heightCalcStr)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("edfactorconversionart").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edfactorconversionart").vw).getTextSize() + Double.parseDouble(textSizeCalcStr)));
 views.get("edunidad").vw.setLeft(( int ) (views.get("edunidad").vw.getLeft() * Double.parseDouble(widthCalcStr)));
 views.get("edunidad").vw.setWidth(( int ) (views.get("edunidad").vw.getWidth() * Double.parseDouble(widthCalcStr)));
 views.get("edunidad").vw.setTop(( int ) (views.get("edunidad").vw.getTop() * Double.parseDouble(heightCalcStr)));
 views.get("edunidad").vw.setHeight(( int ) (views.get("edunidad").vw.getHeight() * Double.parseDouble(heightCalcStr)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("edunidad").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edunidad").vw).getTextSize() + Double.parseDouble(textSizeCalcStr)));
 // Labels follow the same pattern as buttons and edit fields; only views implementing
 // DesignerTextSizeMethod can appear here, because each block casts for the text-size step.
 views.get("label1").vw.setLeft(( int ) (views.get("label1").vw.getLeft() * Double.parseDouble(widthCalcStr)));
 views.get("label1").vw.setWidth(( int ) (views.get("label1").vw.getWidth() * Double.parseDouble(widthCalcStr)));
 views.get("label1").vw.setTop(( int ) (views.get("label1").vw.getTop() * Double.parseDouble(heightCalcStr)));
 views.get("label1").vw.setHeight(( int ) (views.get("label1").vw.getHeight() * Double.parseDouble(heightCalcStr)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize() + Double.parseDouble(textSizeCalcStr)));
 views.get("label2").vw.setLeft(( int ) (views.get("label2").vw.getLeft() * Double.parseDouble(widthCalcStr)));
 views.get("label2").vw.setWidth(( int ) (views.get("label2").vw.getWidth() * Double.parseDouble(widthCalcStr)));
 views.get("label2").vw.setTop(( int ) (views.get("label2").vw.getTop() * Double.parseDouble(heightCalcStr)));
 views.get("label2").vw.setHeight(( int ) (views.get("label2").vw.getHeight() * Double.parseDouble(heightCalcStr)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize() + Double.parseDouble(textSizeCalcStr)));
 // The reference label is also scaled here with the same factors as the others. Its text size gets
 // the difference added to the size it had before scaleView.
 views.get("lblcalctextsize").vw.setLeft(( int ) (lblcalctextsize_left_program * Double.parseDouble(widthCalcStr)));
 views.get("lblcalctextsize").vw.setWidth(( int ) (lblcalctextsize_width_program * Double.parseDouble(widthCalcStr)));
 views.get("lblcalctextsize").vw.setTop(( int ) (lblcalctextsize_top_program * Double.parseDouble(heightCalcStr)));
 views.get("lblcalctextsize").vw.setHeight(( int ) (lblcalctextsize_height_program * Double.parseDouble(heightCalcStr)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(defaultTextSizeStr) + Double.parseDouble(textSizeCalcStr)));
 // From here on, views again start from their current values, which have not been scaled before
 // this point.
 views.get("lblcantidad").vw.setLeft(( int ) (views.get("lblcantidad").vw.getLeft() * Double.parseDouble(widthCalcStr)));
 views.get("lblcantidad").vw.setWidth(( int ) (views.get("lblcantidad").vw.getWidth() * Double.parseDouble(widthCalcStr)));
 views.get("lblcantidad").vw.setTop(( int ) (views.get("lblcantidad").vw.getTop() * Double.parseDouble(heightCalcStr)));
 views.get("lblcantidad").vw.setHeight(( int ) (views.get("lblcantidad").vw.getHeight() * Double.parseDouble(heightCalcStr)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcantidad").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcantidad").vw).getTextSize() + Double.parseDouble(textSizeCalcStr)));
 // The horizontal factor is parsed from its string each time, so all views get the same factor
 // value as the earlier ones.
 views.get("lblcantidadmultiplicacionagregar").vw.setLeft(( int ) (views.get("lblcantidadmultiplicacionagregar").vw.getLeft() * Double.parseDouble(widthCalcStr)));
 views.get("lblcantidadmultiplicacionagregar").vw.setWidth(( int ) (views.get("lblcantidadmultiplicacionagregar").vw.getWidth() * Double.parseDouble(widthCalcStr)));
 views.get("lblcantidadmultiplicacionagregar").vw.setTop(( int ) (views.get("lblcantidadmultiplicacionagregar").vw.getTop() * Double.parseDouble(heightCalcStr)));
 views.get("lblcantidadmultiplicacionagregar").vw.setHeight(( int ) (views.get("lblcantidadmultiplicacionagregar").vw.getHeight() * Double.parseDouble(heightCalcStr)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcantidadmultiplicacionagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcantidadmultiplicacionagregar").vw).getTextSize() + Double.parseDouble(textSizeCalcStr)));
 views.get("lblcodigoagregar").vw.setLeft(( int ) (views.get("lblcodigoagregar").vw.getLeft() * Double.parseDouble(widthCalcStr)));
 views.get("lblcodigoagregar").vw.setWidth(( int ) (views.get("lblcodigoagregar").vw.getWidth() * Double.parseDouble(widthCalcStr)));
 views.get("lblcodigoagregar").vw.setTop(( int ) (views.get("lblcodigoagregar").vw.getTop() * Double.parseDouble(heightCalcStr)));
 views.get("lblcodigoagregar").vw.setHeight(( int ) (views.get("lblcodigoagregar").vw.getHeight() * Double.parseDouble(heightCalcStr)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcodigoagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcodigoagregar").vw).getTextSize() + Double.parseDouble(textSizeCalcStr)));
 views.get("lbldescripcionagregar").vw.setLeft(( int ) (views.get("lbldescripcionagregar").vw.getLeft() * Double.parseDouble(widthCalcStr)));
 views.get("lbldescripcionagregar").vw.setWidth(( int ) (views.get("lbldescripcionagregar").vw.getWidth() * Double.parseDouble(widthCalcStr)));
 views.get("lbldescripcionagregar").vw.setTop(( int ) (views.get("lbldescripcionagregar").vw.getTop() * Double.parseDouble(heightCalcStr)));
 views.get("lbldescripcionagregar").vw.setHeight(( int ) (views.get("lbldescripcionagregar").vw.getHeight() * Double.parseDouble(heightCalcStr)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lbldescripcionagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbldescripcionagregar").vw).getTextSize() + Double.parseDouble(textSizeCalcStr)));
 // List views also go through the text-size cast, so their item text shifts by the same difference
 // as the labels and fields.
 views.get("lstfamilias").vw.setLeft(( int ) (views.get("lstfamilias").vw.getLeft() * Double.parseDouble(widthCalcStr)));
 views.get("lstfamilias").vw.setWidth(( int ) (views.get("lstfamilias").vw.getWidth() * Double.parseDouble(widthCalcStr)));
 views.get("lstfamilias").vw.setTop(( int ) (views.get("lstfamilias").vw.getTop() * Double.parseDouble(heightCalcStr)));
 views.get("lstfamilias").vw.setHeight(( int ) (views.get("lstfamilias").vw.getHeight() * Double.parseDouble(heightCalcStr)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lstfamilias").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lstfamilias").vw).getTextSize() + Double.parseDouble(textSizeCalcStr)));
 // This is the last view adjusted. The method returns nothing, so its only effect is the changed
 // state of the views in the map.
 views.get("lstsubfamilias").vw.setLeft(( int ) (views.get("lstsubfamilias").vw.getLeft() * Double.parseDouble(widthCalcStr)));
 views.get("lstsubfamilias").vw.setWidth(( int ) (views.get("lstsubfamilias").vw.getWidth() * Double.parseDouble(widthCalcStr)));
 views.get("lstsubfamilias").vw.setTop(( int ) (views.get("lstsubfamilias").vw.getTop() * Double.parseDouble(heightCalcStr)));
 views.get("lstsubfamilias").vw.setHeight(( int ) (views.get("lstsubfamilias").vw.getHeight() * Double.parseDouble(heightCalcStr)));
 ((LayoutBuilder.DesignerTextSizeMethod)views.get("lstsubfamilias").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lstsubfamilias").vw).getTextSize() + Double.parseDouble(textSizeCalcStr)));

}
}
