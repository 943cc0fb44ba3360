/*
 * Fits a fixed designer layout to the real drawing area. LS_general scales the reference label
 * lblcalctextsize, works out one text-size offset and two scale factors, then multiplies the left,
 * width, top and height of each listed view by those factors. Views that show text also get the
 * offset added to their text size, while the three panels are only moved and resized. Every view
 * name must exist in idToView: a missing key makes get return null, and reading .vw on it throws
 * NullPointerException.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds a single static routine that the layout loader calls once the views exist in idToView.
 */
public class LS_accxctabcreditos{

/**
 * Scale factors come from drawRectWidth and drawRectHeight divided by the design size times
 * originalWidthInFiles. For example, 640x960 with originalWidthInFiles 1 gives factors of 2.0 and
 * 2.0.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues logicalValues, java.util.Map paddings, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> idToView, int drawRectWidth, int drawRectHeight, float originalWidthInFiles) throws java.lang.Exception{
// The call just below sets the rate to 1.0, so 1.0 is the rate in force when scaleView runs.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d);
 
 
// The reference label must be scaled before its text size is read, so that the offset reflects the
// scaled size. For example, if it grows from 13 to 15 the offset is 2, and a 12 view becomes 14. A
// label that shrinks gives a negative offset, which makes every text smaller.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(idToView.get("lblcalctextsize"));
// text size offset relative to the 13pt reference label
String textScaleFontRate = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("lblcalctextsize").vw)).getTextSize() - Double.parseDouble("13"));
 
// scale factors relative to a 320x480 design
String scaleHorizontal = BA.NumberToString((drawRectWidth * 1d) / (320d * originalWidthInFiles));
// All three derived values are kept as strings and turned back into doubles with
// Double.parseDouble each time a view uses them, so every view sees the same values.
String scaleVertical = BA.NumberToString((drawRectHeight * 1d) / (480d * originalWidthInFiles));
 
 
 
// Each coordinate is multiplied and then cast to int, which drops the fraction. With a factor of
// 1.5, a left of 15 becomes 22.5 and then 22. Left and width are rounded separately, so the right
// edge can drift by a pixel.
idToView.get("rdbmonedaalterna").vw.setLeft((int)(idToView.get("rdbmonedaalterna").vw.getLeft() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("rdbmonedaalterna").vw.setWidth((int)(idToView.get("rdbmonedaalterna").vw.getWidth() * Double.parseDouble(scaleHorizontal)));
 
 
// Vertical placement uses scaleVertical only, so a non-uniform screen stretches top and height
// differently from left and width.
idToView.get("rdbmonedaalterna").vw.setTop((int)(idToView.get("rdbmonedaalterna").vw.getTop() * Double.parseDouble(scaleVertical)));
 
 
idToView.get("rdbmonedaalterna").vw.setHeight((int)(idToView.get("rdbmonedaalterna").vw.getHeight() * Double.parseDouble(scaleVertical)));
 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("rdbmonedaalterna").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("rdbmonedaalterna").vw)).getTextSize() + Double.parseDouble(textScaleFontRate)));
 
 
// The same four geometry steps plus the text-size step repeat for rdbmonedabase, each reading the
// view's current value before writing the scaled one.
idToView.get("rdbmonedabase").vw.setLeft((int)(idToView.get("rdbmonedabase").vw.getLeft() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("rdbmonedabase").vw.setWidth((int)(idToView.get("rdbmonedabase").vw.getWidth() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("rdbmonedabase").vw.setTop((int)(idToView.get("rdbmonedabase").vw.getTop() * Double.parseDouble(scaleVertical)));
 
 
idToView.get("rdbmonedabase").vw.setHeight((int)(idToView.get("rdbmonedabase").vw.getHeight() * Double.parseDouble(scaleVertical)));
 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("rdbmonedabase").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("rdbmonedabase").vw)).getTextSize() + Double.parseDouble(textScaleFontRate)));
 
 
// For chkseleccionartodo, each property is scaled once. Running this routine twice would scale the
// view twice, because it multiplies the values it reads now.
idToView.get("chkseleccionartodo").vw.setLeft((int)(idToView.get("chkseleccionartodo").vw.getLeft() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("chkseleccionartodo").vw.setWidth((int)(idToView.get("chkseleccionartodo").vw.getWidth() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("chkseleccionartodo").vw.setTop((int)(idToView.get("chkseleccionartodo").vw.getTop() * Double.parseDouble(scaleVertical)));
 
 
idToView.get("chkseleccionartodo").vw.setHeight((int)(idToView.get("chkseleccionartodo").vw.getHeight() * Double.parseDouble(scaleVertical)));
 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("chkseleccionartodo").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("chkseleccionartodo").vw)).getTextSize() + Double.parseDouble(textScaleFontRate)));
 
 
// For edbuscardoccredi, left and width are scaled from the current left and width, so the order of
// these two calls does not affect the result.
idToView.get("edbuscardoccredi").vw.setLeft((int)(idToView.get("edbuscardoccredi").vw.getLeft() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("edbuscardoccredi").vw.setWidth((int)(idToView.get("edbuscardoccredi").vw.getWidth() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("edbuscardoccredi").vw.setTop((int)(idToView.get("edbuscardoccredi").vw.getTop() * Double.parseDouble(scaleVertical)));
 
 
idToView.get("edbuscardoccredi").vw.setHeight((int)(idToView.get("edbuscardoccredi").vw.getHeight() * Double.parseDouble(scaleVertical)));
 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("edbuscardoccredi").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("edbuscardoccredi").vw)).getTextSize() + Double.parseDouble(textScaleFontRate)));
 
 
// edcxccreditostotal follows the same pattern. Its text size changes by the shared offset whatever
// size the layout gave it.
idToView.get("edcxccreditostotal").vw.setLeft((int)(idToView.get("edcxccreditostotal").vw.getLeft() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("edcxccreditostotal").vw.setWidth((int)(idToView.get("edcxccreditostotal").vw.getWidth() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("edcxccreditostotal").vw.setTop((int)(idToView.get("edcxccreditostotal").vw.getTop() * Double.parseDouble(scaleVertical)));
 
 
idToView.get("edcxccreditostotal").vw.setHeight((int)(idToView.get("edcxccreditostotal").vw.getHeight() * Double.parseDouble(scaleVertical)));
 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("edcxccreditostotal").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("edcxccreditostotal").vw)).getTextSize() + Double.parseDouble(textScaleFontRate)));
 
 
// lblbuscardoccredi is scaled on its own coordinates, with no reference to any other view's new
// position.
idToView.get("lblbuscardoccredi").vw.setLeft((int)(idToView.get("lblbuscardoccredi").vw.getLeft() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("lblbuscardoccredi").vw.setWidth((int)(idToView.get("lblbuscardoccredi").vw.getWidth() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("lblbuscardoccredi").vw.setTop((int)(idToView.get("lblbuscardoccredi").vw.getTop() * Double.parseDouble(scaleVertical)));
 
 
idToView.get("lblbuscardoccredi").vw.setHeight((int)(idToView.get("lblbuscardoccredi").vw.getHeight() * Double.parseDouble(scaleVertical)));
 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("lblbuscardoccredi").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("lblbuscardoccredi").vw)).getTextSize() + Double.parseDouble(textScaleFontRate)));
 
 
// lbldocumentoscredito gets geometry and text size adjusted with the same values as every view
// above.
idToView.get("lbldocumentoscredito").vw.setLeft((int)(idToView.get("lbldocumentoscredito").vw.getLeft() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("lbldocumentoscredito").vw.setWidth((int)(idToView.get("lbldocumentoscredito").vw.getWidth() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("lbldocumentoscredito").vw.setTop((int)(idToView.get("lbldocumentoscredito").vw.getTop() * Double.parseDouble(scaleVertical)));
 
 
idToView.get("lbldocumentoscredito").vw.setHeight((int)(idToView.get("lbldocumentoscredito").vw.getHeight() * Double.parseDouble(scaleVertical)));
 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("lbldocumentoscredito").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("lbldocumentoscredito").vw)).getTextSize() + Double.parseDouble(textScaleFontRate)));
 
 
// lblprepagopendiente repeats the five steps. A zero width or height stays zero after scaling.
idToView.get("lblprepagopendiente").vw.setLeft((int)(idToView.get("lblprepagopendiente").vw.getLeft() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("lblprepagopendiente").vw.setWidth((int)(idToView.get("lblprepagopendiente").vw.getWidth() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("lblprepagopendiente").vw.setTop((int)(idToView.get("lblprepagopendiente").vw.getTop() * Double.parseDouble(scaleVertical)));
 
 
idToView.get("lblprepagopendiente").vw.setHeight((int)(idToView.get("lblprepagopendiente").vw.getHeight() * Double.parseDouble(scaleVertical)));
 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("lblprepagopendiente").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("lblprepagopendiente").vw)).getTextSize() + Double.parseDouble(textScaleFontRate)));
 
 
// lbltotalcreditos2 is the last view to get the text-size step.
idToView.get("lbltotalcreditos2").vw.setLeft((int)(idToView.get("lbltotalcreditos2").vw.getLeft() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("lbltotalcreditos2").vw.setWidth((int)(idToView.get("lbltotalcreditos2").vw.getWidth() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("lbltotalcreditos2").vw.setTop((int)(idToView.get("lbltotalcreditos2").vw.getTop() * Double.parseDouble(scaleVertical)));
 
 
idToView.get("lbltotalcreditos2").vw.setHeight((int)(idToView.get("lbltotalcreditos2").vw.getHeight() * Double.parseDouble(scaleVertical)));
 
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("lbltotalcreditos2").vw)).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(idToView.get("lbltotalcreditos2").vw)).getTextSize() + Double.parseDouble(textScaleFontRate)));
 
 
// panel1 is only moved and resized, with no text-size call. Its position is multiplied like any
// other view's, with no reference to its parent or children.
idToView.get("panel1").vw.setLeft((int)(idToView.get("panel1").vw.getLeft() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("panel1").vw.setWidth((int)(idToView.get("panel1").vw.getWidth() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("panel1").vw.setTop((int)(idToView.get("panel1").vw.getTop() * Double.parseDouble(scaleVertical)));
 
 
idToView.get("panel1").vw.setHeight((int)(idToView.get("panel1").vw.getHeight() * Double.parseDouble(scaleVertical)));
 
 
// panel3 gets the same geometry-only scaling as panel1.
idToView.get("panel3").vw.setLeft((int)(idToView.get("panel3").vw.getLeft() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("panel3").vw.setWidth((int)(idToView.get("panel3").vw.getWidth() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("panel3").vw.setTop((int)(idToView.get("panel3").vw.getTop() * Double.parseDouble(scaleVertical)));
 
 
idToView.get("panel3").vw.setHeight((int)(idToView.get("panel3").vw.getHeight() * Double.parseDouble(scaleVertical)));
 
 
// pnlmoneda is the final view handled. Anything in idToView that is not named in this routine
// keeps its designer size and position.
idToView.get("pnlmoneda").vw.setLeft((int)(idToView.get("pnlmoneda").vw.getLeft() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("pnlmoneda").vw.setWidth((int)(idToView.get("pnlmoneda").vw.getWidth() * Double.parseDouble(scaleHorizontal)));
 
 
idToView.get("pnlmoneda").vw.setTop((int)(idToView.get("pnlmoneda").vw.getTop() * Double.parseDouble(scaleVertical)));
 
 
idToView.get("pnlmoneda").vw.setHeight((int)(idToView.get("pnlmoneda").vw.getHeight() * Double.parseDouble(scaleVertical)));
 
}
}
