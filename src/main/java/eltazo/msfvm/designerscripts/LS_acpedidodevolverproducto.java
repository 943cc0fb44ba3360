/*
 * Resizes a fixed set of named views from a layout drawn for a 320x480 base to the actual parent
 * size, and shifts each one's text size by the gap between the device's default text size and 13.
 * One static method does all the work. It first measures that text-size gap from the view
 * "lblcalctextsize" and computes the horizontal and vertical scale factors from pw, ph and sr. It
 * then applies them view by view to the entries of vim. Every key looked up must be present in
 * vim, and every view whose text size is touched must implement
 * LayoutBuilder.DesignerTextSizeMethod.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no state; all input arrives through the parameters of the single static method.
 */
public class LS_acpedidodevolverproducto {
/**
 * pw and ph are the parent's size in pixels and sr is the density factor that turns base units
 * into pixels. A key missing from vim makes vim.get return null and the next .vw access throws a
 * NullPointerException. A view that lacks the text-size interface makes its cast throw a
 * ClassCastException.
 */
public static void LS_general(BA ba, View v,LayoutValues lv, Map sh,Map<String, LayoutBuilder.ViewWrapperAndAnchor> vim,
    int pw, int ph, float sr) throws Exception {

// The second call overrides the first, so 1.0 is the rate in effect when scaleView runs on
// "lblcalctextsize" below.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1.0);

// Text size offset between the device and the designer's default of 13
LayoutBuilder.scaleView(vim.get("lblcalctextsize"));
	// Read after scaleView so the measured size is the one the device actually gives a default
	// label. For example, 15 on the device gives a delta of 2 and 12 gives a delta of -1.
	double devDefaultTextSize = ((LayoutBuilder.DesignerTextSizeMethod)(vim.get("lblcalctextsize").vw)).getTextSize();
	double designerDefaultTextSize = Double.parseDouble("13");
	// Kept as a string and parsed back with Double.parseDouble for each view, so every view
	// receives the same offset.
	String delta = BA.NumberToString(devDefaultTextSize - designerDefaultTextSize);

	// Scale factors relative to the 320x480 designer variant
	String scaleStringX = BA.NumberToString((double) pw * 1.0 / (320.0 * sr));
	// Both factors divide by sr so that they compare pixels with pixels. With pw=720, ph=1280 and
	// sr=2, scaleX is 720/640 = 1.125 and scaleY is 1280/960 ≈ 1.333; a 320x480 screen at sr=1
	// gives 1.0 for both and leaves every view unchanged.
	String scaleStringY = BA.NumberToString((double) ph * 1.0 / (sr * 480.0));
		
vim.get("btndevolverproducto").vw.setLeft((int)((vim.get("btndevolverproducto").vw.getLeft()) * (Double.parseDouble(scaleStringX))));
vim.get("btndevolverproducto").vw.setWidth((int)((vim.get("btndevolverproducto").vw.getWidth()) * (Double.parseDouble(scaleStringX))));
vim.get("btndevolverproducto").vw.setTop((int)((vim.get("btndevolverproducto").vw.getTop()) * (Double.parseDouble(scaleStringY))));
vim.get("btndevolverproducto").vw.setHeight((int)((vim.get("btndevolverproducto").vw.getHeight()) * (Double.parseDouble(scaleStringY))));
// The text size is shifted by adding delta, not multiplied by either scale factor, so a larger
// screen does not enlarge the text beyond the device offset. A negative delta shrinks the text,
// and nothing here stops the result from reaching zero or below.
double textSize1 = ((LayoutBuilder.DesignerTextSizeMethod)(vim.get("btndevolverproducto").vw)).getTextSize();
	double textSizeValue1 = Double.parseDouble(delta);
	((LayoutBuilder.DesignerTextSizeMethod)(vim.get("btndevolverproducto").vw)).setTextSize((float)(textSize1 + textSizeValue1));
		
// Same scaling steps as the button above: position and size use the two factors, and text gets the
// delta added.
vim.get("edcantidaddev").vw.setLeft((int)((vim.get("edcantidaddev").vw.getLeft()) * (Double.parseDouble(scaleStringX))));
vim.get("edcantidaddev").vw.setWidth((int)((vim.get("edcantidaddev").vw.getWidth()) * (Double.parseDouble(scaleStringX))));
vim.get("edcantidaddev").vw.setTop((int)((vim.get("edcantidaddev").vw.getTop()) * (Double.parseDouble(scaleStringY))));
vim.get("edcantidaddev").vw.setHeight((int)((vim.get("edcantidaddev").vw.getHeight()) * (Double.parseDouble(scaleStringY))));
double textSize2 = ((LayoutBuilder.DesignerTextSizeMethod)(vim.get("edcantidaddev").vw)).getTextSize();
	double textSizeValue2 = Double.parseDouble(delta);
	((LayoutBuilder.DesignerTextSizeMethod)(vim.get("edcantidaddev").vw)).setTextSize((float)(textSize2 + textSizeValue2));
		
// Each block reads the view's current values before writing them, so running this method twice on
// the same views would scale them twice.
vim.get("edcodartdev").vw.setLeft((int)((vim.get("edcodartdev").vw.getLeft()) * (Double.parseDouble(scaleStringX))));
vim.get("edcodartdev").vw.setWidth((int)((vim.get("edcodartdev").vw.getWidth()) * (Double.parseDouble(scaleStringX))));
vim.get("edcodartdev").vw.setTop((int)((vim.get("edcodartdev").vw.getTop()) * (Double.parseDouble(scaleStringY))));
vim.get("edcodartdev").vw.setHeight((int)((vim.get("edcodartdev").vw.getHeight()) * (Double.parseDouble(scaleStringY))));
double textSize3 = ((LayoutBuilder.DesignerTextSizeMethod)(vim.get("edcodartdev").vw)).getTextSize();
	double textSizeValue3 = Double.parseDouble(delta);
	((LayoutBuilder.DesignerTextSizeMethod)(vim.get("edcodartdev").vw)).setTextSize((float)(textSize3 + textSizeValue3));
		
// Repeats the pattern for this view, so a view added to the layout needs its own block or it keeps
// its base-layout geometry.
vim.get("eddescripciondev").vw.setLeft((int)((vim.get("eddescripciondev").vw.getLeft()) * (Double.parseDouble(scaleStringX))));
vim.get("eddescripciondev").vw.setWidth((int)((vim.get("eddescripciondev").vw.getWidth()) * (Double.parseDouble(scaleStringX))));
vim.get("eddescripciondev").vw.setTop((int)((vim.get("eddescripciondev").vw.getTop()) * (Double.parseDouble(scaleStringY))));
vim.get("eddescripciondev").vw.setHeight((int)((vim.get("eddescripciondev").vw.getHeight()) * (Double.parseDouble(scaleStringY))));
double textSize4 = ((LayoutBuilder.DesignerTextSizeMethod)(vim.get("eddescripciondev").vw)).getTextSize();
	double textSizeValue4 = Double.parseDouble(delta);
	((LayoutBuilder.DesignerTextSizeMethod)(vim.get("eddescripciondev").vw)).setTextSize((float)(textSize4 + textSizeValue4));
		
// Same four geometry updates plus the additive text offset.
vim.get("edunidaddev").vw.setLeft((int)((vim.get("edunidaddev").vw.getLeft()) * (Double.parseDouble(scaleStringX))));
vim.get("edunidaddev").vw.setWidth((int)((vim.get("edunidaddev").vw.getWidth()) * (Double.parseDouble(scaleStringX))));
vim.get("edunidaddev").vw.setTop((int)((vim.get("edunidaddev").vw.getTop()) * (Double.parseDouble(scaleStringY))));
vim.get("edunidaddev").vw.setHeight((int)((vim.get("edunidaddev").vw.getHeight()) * (Double.parseDouble(scaleStringY))));
double textSize5 = ((LayoutBuilder.DesignerTextSizeMethod)(vim.get("edunidaddev").vw)).getTextSize();
	double textSizeValue5 = Double.parseDouble(delta);
	((LayoutBuilder.DesignerTextSizeMethod)(vim.get("edunidaddev").vw)).setTextSize((float)(textSize5 + textSizeValue5));
		
// Same handling; the key must match the name in vim exactly, including case.
vim.get("label1").vw.setLeft((int)((vim.get("label1").vw.getLeft()) * (Double.parseDouble(scaleStringX))));
vim.get("label1").vw.setWidth((int)((vim.get("label1").vw.getWidth()) * (Double.parseDouble(scaleStringX))));
vim.get("label1").vw.setTop((int)((vim.get("label1").vw.getTop()) * (Double.parseDouble(scaleStringY))));
vim.get("label1").vw.setHeight((int)((vim.get("label1").vw.getHeight()) * (Double.parseDouble(scaleStringY))));
double textSize6 = ((LayoutBuilder.DesignerTextSizeMethod)(vim.get("label1").vw)).getTextSize();
	double textSizeValue6 = Double.parseDouble(delta);
	((LayoutBuilder.DesignerTextSizeMethod)(vim.get("label1").vw)).setTextSize((float)(textSize6 + textSizeValue6));
		
// Same handling as the views above.
vim.get("lblcodartdev").vw.setLeft((int)((vim.get("lblcodartdev").vw.getLeft()) * (Double.parseDouble(scaleStringX))));
vim.get("lblcodartdev").vw.setWidth((int)((vim.get("lblcodartdev").vw.getWidth()) * (Double.parseDouble(scaleStringX))));
vim.get("lblcodartdev").vw.setTop((int)((vim.get("lblcodartdev").vw.getTop()) * (Double.parseDouble(scaleStringY))));
vim.get("lblcodartdev").vw.setHeight((int)((vim.get("lblcodartdev").vw.getHeight()) * (Double.parseDouble(scaleStringY))));
double textSize7 = ((LayoutBuilder.DesignerTextSizeMethod)(vim.get("lblcodartdev").vw)).getTextSize();
	double textSizeValue7 = Double.parseDouble(delta);
	((LayoutBuilder.DesignerTextSizeMethod)(vim.get("lblcodartdev").vw)).setTextSize((float)(textSize7 + textSizeValue7));
		
// Same handling; this view's truncated top and height are computed independently of its
// neighbours, so gaps of a pixel can open between stacked views.
vim.get("lbltitulodevolverproducto").vw.setLeft((int)((vim.get("lbltitulodevolverproducto").vw.getLeft()) * (Double.parseDouble(scaleStringX))));
vim.get("lbltitulodevolverproducto").vw.setWidth((int)((vim.get("lbltitulodevolverproducto").vw.getWidth()) * (Double.parseDouble(scaleStringX))));
vim.get("lbltitulodevolverproducto").vw.setTop((int)((vim.get("lbltitulodevolverproducto").vw.getTop()) * (Double.parseDouble(scaleStringY))));
vim.get("lbltitulodevolverproducto").vw.setHeight((int)((vim.get("lbltitulodevolverproducto").vw.getHeight()) * (Double.parseDouble(scaleStringY))));
double textSize8 = ((LayoutBuilder.DesignerTextSizeMethod)(vim.get("lbltitulodevolverproducto").vw)).getTextSize();
	double textSizeValue8 = Double.parseDouble(delta);
	((LayoutBuilder.DesignerTextSizeMethod)(vim.get("lbltitulodevolverproducto").vw)).setTextSize((float)(textSize8 + textSizeValue8));
		
// Same scaling and text offset.
vim.get("lblcantidadmaximadevolver").vw.setLeft((int)((vim.get("lblcantidadmaximadevolver").vw.getLeft()) * (Double.parseDouble(scaleStringX))));
vim.get("lblcantidadmaximadevolver").vw.setWidth((int)((vim.get("lblcantidadmaximadevolver").vw.getWidth()) * (Double.parseDouble(scaleStringX))));
vim.get("lblcantidadmaximadevolver").vw.setTop((int)((vim.get("lblcantidadmaximadevolver").vw.getTop()) * (Double.parseDouble(scaleStringY))));
vim.get("lblcantidadmaximadevolver").vw.setHeight((int)((vim.get("lblcantidadmaximadevolver").vw.getHeight()) * (Double.parseDouble(scaleStringY))));
double textSize9 = ((LayoutBuilder.DesignerTextSizeMethod)(vim.get("lblcantidadmaximadevolver").vw)).getTextSize();
	double textSizeValue9 = Double.parseDouble(delta);
	((LayoutBuilder.DesignerTextSizeMethod)(vim.get("lblcantidadmaximadevolver").vw)).setTextSize((float)(textSize9 + textSizeValue9));
		
// Same scaling and text offset.
vim.get("lbldisppordevolver").vw.setLeft((int)((vim.get("lbldisppordevolver").vw.getLeft()) * (Double.parseDouble(scaleStringX))));
vim.get("lbldisppordevolver").vw.setWidth((int)((vim.get("lbldisppordevolver").vw.getWidth()) * (Double.parseDouble(scaleStringX))));
vim.get("lbldisppordevolver").vw.setTop((int)((vim.get("lbldisppordevolver").vw.getTop()) * (Double.parseDouble(scaleStringY))));
vim.get("lbldisppordevolver").vw.setHeight((int)((vim.get("lbldisppordevolver").vw.getHeight()) * (Double.parseDouble(scaleStringY))));
double textSize10 = ((LayoutBuilder.DesignerTextSizeMethod)(vim.get("lbldisppordevolver").vw)).getTextSize();
	double textSizeValue10 = Double.parseDouble(delta);
	((LayoutBuilder.DesignerTextSizeMethod)(vim.get("lbldisppordevolver").vw)).setTextSize((float)(textSize10 + textSizeValue10));
		
// Same scaling and text offset.
vim.get("titulogrid").vw.setLeft((int)((vim.get("titulogrid").vw.getLeft()) * (Double.parseDouble(scaleStringX))));
vim.get("titulogrid").vw.setWidth((int)((vim.get("titulogrid").vw.getWidth()) * (Double.parseDouble(scaleStringX))));
vim.get("titulogrid").vw.setTop((int)((vim.get("titulogrid").vw.getTop()) * (Double.parseDouble(scaleStringY))));
vim.get("titulogrid").vw.setHeight((int)((vim.get("titulogrid").vw.getHeight()) * (Double.parseDouble(scaleStringY))));
double textSize11 = ((LayoutBuilder.DesignerTextSizeMethod)(vim.get("titulogrid").vw)).getTextSize();
	double textSizeValue11 = Double.parseDouble(delta);
	((LayoutBuilder.DesignerTextSizeMethod)(vim.get("titulogrid").vw)).setTextSize((float)(textSize11 + textSizeValue11));
		
// Last view to receive the text offset.
vim.get("lblmotivodevseleccionado").vw.setLeft((int)((vim.get("lblmotivodevseleccionado").vw.getLeft()) * (Double.parseDouble(scaleStringX))));
vim.get("lblmotivodevseleccionado").vw.setWidth((int)((vim.get("lblmotivodevseleccionado").vw.getWidth()) * (Double.parseDouble(scaleStringX))));
vim.get("lblmotivodevseleccionado").vw.setTop((int)((vim.get("lblmotivodevseleccionado").vw.getTop()) * (Double.parseDouble(scaleStringY))));
vim.get("lblmotivodevseleccionado").vw.setHeight((int)((vim.get("lblmotivodevseleccionado").vw.getHeight()) * (Double.parseDouble(scaleStringY))));
double textSize12 = ((LayoutBuilder.DesignerTextSizeMethod)(vim.get("lblmotivodevseleccionado").vw)).getTextSize();
	double textSizeValue12 = Double.parseDouble(delta);
	((LayoutBuilder.DesignerTextSizeMethod)(vim.get("lblmotivodevseleccionado").vw)).setTextSize((float)(textSize12 + textSizeValue12));
		
// Only position and size change here. No cast to LayoutBuilder.DesignerTextSizeMethod is made, so
// this view need not implement it.
vim.get("pnlacciondev").vw.setLeft((int)((vim.get("pnlacciondev").vw.getLeft()) * (Double.parseDouble(scaleStringX))));
vim.get("pnlacciondev").vw.setWidth((int)((vim.get("pnlacciondev").vw.getWidth()) * (Double.parseDouble(scaleStringX))));
vim.get("pnlacciondev").vw.setTop((int)((vim.get("pnlacciondev").vw.getTop()) * (Double.parseDouble(scaleStringY))));
vim.get("pnlacciondev").vw.setHeight((int)((vim.get("pnlacciondev").vw.getHeight()) * (Double.parseDouble(scaleStringY))));
}
}
