/*
 * Resizes a fixed set of named views to the given width and height by proportional scaling. The
 * single method first measures how much LayoutBuilder.scaleView changes the text size of
 * lblcalctextsize. It then multiplies each view's left and width by the ratio of width to 320 *
 * scale, and its top and height by the ratio of height to 480 * scale. Every view except the two
 * panels also gets the measured text size change added to its own size. The views map must hold
 * each name used, and each non-panel view must implement LayoutBuilder.DesignerTextSizeMethod, or
 * the lookup or the cast throws.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds only the static layout routine; it keeps no state between calls.
 */
public class LS_actramitarfacturasimprimir {

/**
 * Only views, width, height and scale feed the results: width and height are divided by 320 *
 * scale and 480 * scale below to get the two rates.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues newSize,
java.util.Map customDimensions, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) throws Exception{
// The rate is set twice in a row, so scaleView below runs with 1.0 in force.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0);
// The original text size and bounds of lblcalctextsize are read before scaleView changes them.
// They serve both to measure the text size change and to rescale this label later from its
// designed values. They are kept as strings via BA.NumberToString and read back with
// Double.parseDouble.
String lblcalctextsize_textsize_program = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
// Must follow the reads above: scaleView alters this view in place, and those saved values are the
// only record of its state before the call.
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// textSizeRate is a difference, not a ratio. If scaleView takes the label from 14 to 18, it is 4,
// and every text view below gets 4 added, so a size 12 label becomes 16 rather than being
// multiplied by 18/14.
String textSizeRate = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize() - Double.parseDouble(lblcalctextsize_textsize_program));
// For example, width 720 with scale 1.5 gives 720 / 480 = 1.5, so a view at left 100 with width
// 200 moves to 150 with width 300. A width equal to 320 * scale leaves horizontal values
// unchanged.
String width_rate = BA.NumberToString(width * 1.0 / (320.0 * scale));
// Vertical counterpart with a 480 reference. Height 1280 with scale 2 gives 1280 / 960 ≈ 1.333, so
// top 90 becomes 120 and a height of 100 becomes 133, because the int cast drops the fraction.
String height_rate = BA.NumberToString(height * 1.0 / (480.0 * scale));

// Each text view gets the same five steps: left and width times width_rate, top and height times
// height_rate, each from the view's current value, then its text size plus textSizeRate. A view
// not listed in this method is left as it is.
views.get("edclientenombre").vw.setLeft((int)(views.get("edclientenombre").vw.getLeft() * Double.parseDouble(width_rate)));
views.get("edclientenombre").vw.setWidth((int)(views.get("edclientenombre").vw.getWidth() * Double.parseDouble(width_rate)));
views.get("edclientenombre").vw.setTop((int)(views.get("edclientenombre").vw.getTop() * Double.parseDouble(height_rate)));
views.get("edclientenombre").vw.setHeight((int)(views.get("edclientenombre").vw.getHeight() * Double.parseDouble(height_rate)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientenombre").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientenombre").vw)).getTextSize() + Double.parseDouble(textSizeRate)));

// This block reads and writes only edmontotramite, and each block below likewise touches only its
// own view.
views.get("edmontotramite").vw.setLeft((int)(views.get("edmontotramite").vw.getLeft() * Double.parseDouble(width_rate)));
views.get("edmontotramite").vw.setWidth((int)(views.get("edmontotramite").vw.getWidth() * Double.parseDouble(width_rate)));
views.get("edmontotramite").vw.setTop((int)(views.get("edmontotramite").vw.getTop() * Double.parseDouble(height_rate)));
views.get("edmontotramite").vw.setHeight((int)(views.get("edmontotramite").vw.getHeight() * Double.parseDouble(height_rate)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edmontotramite").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edmontotramite").vw)).getTextSize() + Double.parseDouble(textSizeRate)));

views.get("ednombre_cia1").vw.setLeft((int)(views.get("ednombre_cia1").vw.getLeft() * Double.parseDouble(width_rate)));
views.get("ednombre_cia1").vw.setWidth((int)(views.get("ednombre_cia1").vw.getWidth() * Double.parseDouble(width_rate)));
views.get("ednombre_cia1").vw.setTop((int)(views.get("ednombre_cia1").vw.getTop() * Double.parseDouble(height_rate)));
views.get("ednombre_cia1").vw.setHeight((int)(views.get("ednombre_cia1").vw.getHeight() * Double.parseDouble(height_rate)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("ednombre_cia1").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("ednombre_cia1").vw)).getTextSize() + Double.parseDouble(textSizeRate)));

views.get("edtramitenum").vw.setLeft((int)(views.get("edtramitenum").vw.getLeft() * Double.parseDouble(width_rate)));
views.get("edtramitenum").vw.setWidth((int)(views.get("edtramitenum").vw.getWidth() * Double.parseDouble(width_rate)));
views.get("edtramitenum").vw.setTop((int)(views.get("edtramitenum").vw.getTop() * Double.parseDouble(height_rate)));
views.get("edtramitenum").vw.setHeight((int)(views.get("edtramitenum").vw.getHeight() * Double.parseDouble(height_rate)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edtramitenum").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edtramitenum").vw)).getTextSize() + Double.parseDouble(textSizeRate)));

views.get("edvendedor").vw.setLeft((int)(views.get("edvendedor").vw.getLeft() * Double.parseDouble(width_rate)));
views.get("edvendedor").vw.setWidth((int)(views.get("edvendedor").vw.getWidth() * Double.parseDouble(width_rate)));
views.get("edvendedor").vw.setTop((int)(views.get("edvendedor").vw.getTop() * Double.parseDouble(height_rate)));
views.get("edvendedor").vw.setHeight((int)(views.get("edvendedor").vw.getHeight() * Double.parseDouble(height_rate)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edvendedor").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edvendedor").vw)).getTextSize() + Double.parseDouble(textSizeRate)));

// The label blocks also apply the text size change by addition, so a label whose size differs from
// lblcalctextsize still grows or shrinks by the same number of units.
views.get("label1").vw.setLeft((int)(views.get("label1").vw.getLeft() * Double.parseDouble(width_rate)));
views.get("label1").vw.setWidth((int)(views.get("label1").vw.getWidth() * Double.parseDouble(width_rate)));
views.get("label1").vw.setTop((int)(views.get("label1").vw.getTop() * Double.parseDouble(height_rate)));
views.get("label1").vw.setHeight((int)(views.get("label1").vw.getHeight() * Double.parseDouble(height_rate)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("label1").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("label1").vw)).getTextSize() + Double.parseDouble(textSizeRate)));

views.get("label2").vw.setLeft((int)(views.get("label2").vw.getLeft() * Double.parseDouble(width_rate)));
views.get("label2").vw.setWidth((int)(views.get("label2").vw.getWidth() * Double.parseDouble(width_rate)));
views.get("label2").vw.setTop((int)(views.get("label2").vw.getTop() * Double.parseDouble(height_rate)));
views.get("label2").vw.setHeight((int)(views.get("label2").vw.getHeight() * Double.parseDouble(height_rate)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("label2").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("label2").vw)).getTextSize() + Double.parseDouble(textSizeRate)));

views.get("label3").vw.setLeft((int)(views.get("label3").vw.getLeft() * Double.parseDouble(width_rate)));
views.get("label3").vw.setWidth((int)(views.get("label3").vw.getWidth() * Double.parseDouble(width_rate)));
views.get("label3").vw.setTop((int)(views.get("label3").vw.getTop() * Double.parseDouble(height_rate)));
views.get("label3").vw.setHeight((int)(views.get("label3").vw.getHeight() * Double.parseDouble(height_rate)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("label3").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("label3").vw)).getTextSize() + Double.parseDouble(textSizeRate)));

// This label was already changed by scaleView above, so it is scaled from the values it held
// before that call.
views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program * Double.parseDouble(width_rate)));
views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program * Double.parseDouble(width_rate)));
views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program * Double.parseDouble(height_rate)));
// The label ends at its designed bounds times the rates. Its text size is then set to the saved
// original plus textSizeRate, which works out to the size scaleView had given it.
views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program * Double.parseDouble(height_rate)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)(Double.parseDouble(lblcalctextsize_textsize_program) + Double.parseDouble(textSizeRate)));

// From here the blocks again scale from each view's current values, since scaleView touched only
// lblcalctextsize.
views.get("lbldocumentonum").vw.setLeft((int)(views.get("lbldocumentonum").vw.getLeft() * Double.parseDouble(width_rate)));
views.get("lbldocumentonum").vw.setWidth((int)(views.get("lbldocumentonum").vw.getWidth() * Double.parseDouble(width_rate)));
views.get("lbldocumentonum").vw.setTop((int)(views.get("lbldocumentonum").vw.getTop() * Double.parseDouble(height_rate)));
views.get("lbldocumentonum").vw.setHeight((int)(views.get("lbldocumentonum").vw.getHeight() * Double.parseDouble(height_rate)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldocumentonum").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldocumentonum").vw)).getTextSize() + Double.parseDouble(textSizeRate)));

views.get("lbltipoimpresion").vw.setLeft((int)(views.get("lbltipoimpresion").vw.getLeft() * Double.parseDouble(width_rate)));
views.get("lbltipoimpresion").vw.setWidth((int)(views.get("lbltipoimpresion").vw.getWidth() * Double.parseDouble(width_rate)));
views.get("lbltipoimpresion").vw.setTop((int)(views.get("lbltipoimpresion").vw.getTop() * Double.parseDouble(height_rate)));
views.get("lbltipoimpresion").vw.setHeight((int)(views.get("lbltipoimpresion").vw.getHeight() * Double.parseDouble(height_rate)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltipoimpresion").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltipoimpresion").vw)).getTextSize() + Double.parseDouble(textSizeRate)));

views.get("lbltipoventa").vw.setLeft((int)(views.get("lbltipoventa").vw.getLeft() * Double.parseDouble(width_rate)));
views.get("lbltipoventa").vw.setWidth((int)(views.get("lbltipoventa").vw.getWidth() * Double.parseDouble(width_rate)));
views.get("lbltipoventa").vw.setTop((int)(views.get("lbltipoventa").vw.getTop() * Double.parseDouble(height_rate)));
views.get("lbltipoventa").vw.setHeight((int)(views.get("lbltipoventa").vw.getHeight() * Double.parseDouble(height_rate)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltipoventa").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltipoventa").vw)).getTextSize() + Double.parseDouble(textSizeRate)));

views.get("lbltitulo").vw.setLeft((int)(views.get("lbltitulo").vw.getLeft() * Double.parseDouble(width_rate)));
views.get("lbltitulo").vw.setWidth((int)(views.get("lbltitulo").vw.getWidth() * Double.parseDouble(width_rate)));
views.get("lbltitulo").vw.setTop((int)(views.get("lbltitulo").vw.getTop() * Double.parseDouble(height_rate)));
views.get("lbltitulo").vw.setHeight((int)(views.get("lbltitulo").vw.getHeight() * Double.parseDouble(height_rate)));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).getTextSize() + Double.parseDouble(textSizeRate)));

// The panels get position and size scaling but no text size step, so they are not cast to
// DesignerTextSizeMethod and need not implement it.
views.get("panel1").vw.setLeft((int)(views.get("panel1").vw.getLeft() * Double.parseDouble(width_rate)));
views.get("panel1").vw.setWidth((int)(views.get("panel1").vw.getWidth() * Double.parseDouble(width_rate)));
views.get("panel1").vw.setTop((int)(views.get("panel1").vw.getTop() * Double.parseDouble(height_rate)));
views.get("panel1").vw.setHeight((int)(views.get("panel1").vw.getHeight() * Double.parseDouble(height_rate)));

// Same bounds-only scaling as panel1, using the width_rate and height_rate computed once at the
// top.
views.get("panel2").vw.setLeft((int)(views.get("panel2").vw.getLeft() * Double.parseDouble(width_rate)));
views.get("panel2").vw.setWidth((int)(views.get("panel2").vw.getWidth() * Double.parseDouble(width_rate)));
views.get("panel2").vw.setTop((int)(views.get("panel2").vw.getTop() * Double.parseDouble(height_rate)));
views.get("panel2").vw.setHeight((int)(views.get("panel2").vw.getHeight() * Double.parseDouble(height_rate)));

}
}
