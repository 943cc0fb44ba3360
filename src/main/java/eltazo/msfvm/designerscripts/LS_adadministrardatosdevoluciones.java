/*
 * Stretches a screen designed for a 320 by 480 base, multiplied by the scale factor, to the real
 * width and height: each listed view's left and width are multiplied by the horizontal ratio, and
 * its top and height by the vertical ratio, with the int casts dropping any fraction. Text sizes
 * are not scaled by these ratios; instead each view's text size is raised by the change that
 * LayoutBuilder.scaleView makes to the reference label lblcalctextsize. The order matters: the
 * label's size and bounds are saved, the label is scaled, the difference is taken, and only then
 * are the views resized. Every key is read from the views map and its view cast to
 * DesignerTextSizeMethod, so a missing key or a view without that interface stops the method with
 * an exception.
 */
package eltazo.msfvm.designerscripts;

/**
 * Holds only the static LS_general and stores nothing between calls, so every value is recomputed
 * from the views each time.
 */
public class LS_adadministrardatosdevoluciones{

/**
 * width and height are the target size and scale is the factor applied to the 320 by 480 base; ba,
 * rootPanel, lv and params are not read here. Each view's present bounds are multiplied in place,
 * so the result depends on them being unscaled when this is called, and a second call would
 * multiply them again.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map params, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// scaleView below runs under the rate set last, 1.0.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
// Text size of the reference label before scaleView, kept as a string and parsed back where used;
// the label's own final size is this value plus the delta, which equals the size scaleView gave
// it.
String currentTextSize = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("lblcalctextsize").vw)).getTextSize());
// Bounds before scaleView changes them; the label is later positioned from these, so the ratios
// apply to its unscaled bounds rather than on top of scaleView's result.
int lblcalctextsize_left_program = (views.get("lblcalctextsize").vw).getLeft();
int lblcalctextsize_width_program = (views.get("lblcalctextsize").vw).getWidth();
int lblcalctextsize_top_program = (views.get("lblcalctextsize").vw).getTop();
int lblcalctextsize_height_program = (views.get("lblcalctextsize").vw).getHeight();
// Scales this label to measure the text size change; below, it is scaled with the others from the
// values saved above.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView((views.get("lblcalctextsize")));
// Read after scaleView: for example, a label at 14 that scaleView raises to 16 gives a delta of 2,
// so a button at 12 becomes 14 and the label itself ends at 16.
double defaultTextSize = ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("lblcalctextsize").vw)).getTextSize();
// Text size change caused by scaling; added to every view's text size below.
String deltaTS = anywheresoftware.b4a.BA.NumberToString(defaultTextSize - Double.parseDouble(currentTextSize));
// Horizontal ratio: width 720 with scale 1.5 gives 720 / 480 = 1.5, so a left of 20 becomes 30,
// and a width of 45 becomes 67 once the cast drops the fraction of 67.5.
String newRate = anywheresoftware.b4a.BA.NumberToString(width * 1.0 / (320.0*scale));
// Vertical ratio, based on 480 rather than 320: height 1440 with scale 2 gives 1440 / 960 = 1.5,
// so a top of 40 becomes 60; the two ratios differ whenever the screen's proportions differ from 2
// to 3.
String newRateY = anywheresoftware.b4a.BA.NumberToString(height * 1.0 / (scale*480.0));
(views.get("btnanular").vw).setLeft((int)((views.get("btnanular").vw).getLeft() * Double.parseDouble(newRate)));
(views.get("btnanular").vw).setWidth((int)((views.get("btnanular").vw).getWidth() * Double.parseDouble(newRate)));
(views.get("btnanular").vw).setTop((int)((views.get("btnanular").vw).getTop() * Double.parseDouble(newRateY)));
(views.get("btnanular").vw).setHeight((int)((views.get("btnanular").vw).getHeight() * Double.parseDouble(newRateY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("btnanular").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("btnanular").vw)).getTextSize() + Double.parseDouble(deltaTS)));

(views.get("btnimprimir").vw).setLeft((int)((views.get("btnimprimir").vw).getLeft() * Double.parseDouble(newRate)));
(views.get("btnimprimir").vw).setWidth((int)((views.get("btnimprimir").vw).getWidth() * Double.parseDouble(newRate)));
(views.get("btnimprimir").vw).setTop((int)((views.get("btnimprimir").vw).getTop() * Double.parseDouble(newRateY)));
(views.get("btnimprimir").vw).setHeight((int)((views.get("btnimprimir").vw).getHeight() * Double.parseDouble(newRateY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("btnimprimir").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("btnimprimir").vw)).getTextSize() + Double.parseDouble(deltaTS)));

(views.get("lblcalctextsize").vw).setLeft((int)(lblcalctextsize_left_program * Double.parseDouble(newRate)));
(views.get("lblcalctextsize").vw).setWidth((int)(lblcalctextsize_width_program * Double.parseDouble(newRate)));
(views.get("lblcalctextsize").vw).setTop((int)(lblcalctextsize_top_program * Double.parseDouble(newRateY)));
(views.get("lblcalctextsize").vw).setHeight((int)(lblcalctextsize_height_program * Double.parseDouble(newRateY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("lblcalctextsize").vw)).setTextSize((float)(Double.parseDouble(currentTextSize) + Double.parseDouble(deltaTS)));

(views.get("lbldevolucionnumtitulo").vw).setLeft((int)((views.get("lbldevolucionnumtitulo").vw).getLeft() * Double.parseDouble(newRate)));
(views.get("lbldevolucionnumtitulo").vw).setWidth((int)((views.get("lbldevolucionnumtitulo").vw).getWidth() * Double.parseDouble(newRate)));
(views.get("lbldevolucionnumtitulo").vw).setTop((int)((views.get("lbldevolucionnumtitulo").vw).getTop() * Double.parseDouble(newRateY)));
(views.get("lbldevolucionnumtitulo").vw).setHeight((int)((views.get("lbldevolucionnumtitulo").vw).getHeight() * Double.parseDouble(newRateY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("lbldevolucionnumtitulo").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("lbldevolucionnumtitulo").vw)).getTextSize() + Double.parseDouble(deltaTS)));

(views.get("lbltitulo").vw).setLeft((int)((views.get("lbltitulo").vw).getLeft() * Double.parseDouble(newRate)));
(views.get("lbltitulo").vw).setWidth((int)((views.get("lbltitulo").vw).getWidth() * Double.parseDouble(newRate)));
(views.get("lbltitulo").vw).setTop((int)((views.get("lbltitulo").vw).getTop() * Double.parseDouble(newRateY)));
(views.get("lbltitulo").vw).setHeight((int)((views.get("lbltitulo").vw).getHeight() * Double.parseDouble(newRateY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("lbltitulo").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("lbltitulo").vw)).getTextSize() + Double.parseDouble(deltaTS)));

(views.get("tabdetalle").vw).setLeft((int)((views.get("tabdetalle").vw).getLeft() * Double.parseDouble(newRate)));
(views.get("tabdetalle").vw).setWidth((int)((views.get("tabdetalle").vw).getWidth() * Double.parseDouble(newRate)));
(views.get("tabdetalle").vw).setTop((int)((views.get("tabdetalle").vw).getTop() * Double.parseDouble(newRateY)));
(views.get("tabdetalle").vw).setHeight((int)((views.get("tabdetalle").vw).getHeight() * Double.parseDouble(newRateY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("tabdetalle").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("tabdetalle").vw)).getTextSize() + Double.parseDouble(deltaTS)));

(views.get("tabdevoluciones").vw).setLeft((int)((views.get("tabdevoluciones").vw).getLeft() * Double.parseDouble(newRate)));
(views.get("tabdevoluciones").vw).setWidth((int)((views.get("tabdevoluciones").vw).getWidth() * Double.parseDouble(newRate)));
(views.get("tabdevoluciones").vw).setTop((int)((views.get("tabdevoluciones").vw).getTop() * Double.parseDouble(newRateY)));
(views.get("tabdevoluciones").vw).setHeight((int)((views.get("tabdevoluciones").vw).getHeight() * Double.parseDouble(newRateY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("tabdevoluciones").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("tabdevoluciones").vw)).getTextSize() + Double.parseDouble(deltaTS)));

(views.get("tabencabezado").vw).setLeft((int)((views.get("tabencabezado").vw).getLeft() * Double.parseDouble(newRate)));
(views.get("tabencabezado").vw).setWidth((int)((views.get("tabencabezado").vw).getWidth() * Double.parseDouble(newRate)));
(views.get("tabencabezado").vw).setTop((int)((views.get("tabencabezado").vw).getTop() * Double.parseDouble(newRateY)));
(views.get("tabencabezado").vw).setHeight((int)((views.get("tabencabezado").vw).getHeight() * Double.parseDouble(newRateY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("tabencabezado").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("tabencabezado").vw)).getTextSize() + Double.parseDouble(deltaTS)));

(views.get("tabtotal").vw).setLeft((int)((views.get("tabtotal").vw).getLeft() * Double.parseDouble(newRate)));
(views.get("tabtotal").vw).setWidth((int)((views.get("tabtotal").vw).getWidth() * Double.parseDouble(newRate)));
(views.get("tabtotal").vw).setTop((int)((views.get("tabtotal").vw).getTop() * Double.parseDouble(newRateY)));
(views.get("tabtotal").vw).setHeight((int)((views.get("tabtotal").vw).getHeight() * Double.parseDouble(newRateY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("tabtotal").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("tabtotal").vw)).getTextSize() + Double.parseDouble(deltaTS)));

(views.get("chkanteriores").vw).setLeft((int)((views.get("chkanteriores").vw).getLeft() * Double.parseDouble(newRate)));
(views.get("chkanteriores").vw).setWidth((int)((views.get("chkanteriores").vw).getWidth() * Double.parseDouble(newRate)));
(views.get("chkanteriores").vw).setTop((int)((views.get("chkanteriores").vw).getTop() * Double.parseDouble(newRateY)));
(views.get("chkanteriores").vw).setHeight((int)((views.get("chkanteriores").vw).getHeight() * Double.parseDouble(newRateY)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("chkanteriores").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)( views.get("chkanteriores").vw)).getTextSize() + Double.parseDouble(deltaTS)));

}
}
