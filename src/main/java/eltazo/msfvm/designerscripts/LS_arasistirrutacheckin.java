/*
 * Resizes the views of a screen layout to the device it runs on. The text-size change that
 * LayoutBuilder.scaleView makes to lblcalctextsize becomes one offset added to every view's text.
 * Positions and sizes are multiplied by the ratios of the screen to the 320x480 design. The label
 * is handled first here, and the title and two tab views follow it.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_arasistirrutacheckin {

/**
 * Takes the container's width w, height h and scale s. Each of the four names looked up in vwa
 * must exist and its view must implement DesignerTextSizeMethod, otherwise the lookup or the cast
 * throws.
 */
public static void LS_general (anywheresoftware.b4a.BA ba,android.view.View v ,anywheresoftware.b4a.keywords.LayoutValues lv ,java.util.Map vw ,java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwa ,int w ,int h ,float s )throws Exception{
// Setting the rate to 0.3 and then 1 leaves 1 in effect for the scaleView call.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1);
// Text size and the four geometry values are captured before scaleView changes them.
String _lblcalctextsize = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("lblcalctextsize")).vw)).getTextSize());
int lblcalctextsize_left_program = vwa.get(("lblcalctextsize")).vw.getLeft();
int lblcalctextsize_width_program = vwa.get(("lblcalctextsize")).vw.getWidth();
int lblcalctextsize_top_program = vwa.get(("lblcalctextsize")).vw.getTop();
int lblcalctextsize_height_program = vwa.get(("lblcalctextsize")).vw.getHeight();
// After this call, the label's text size minus the captured one gives the offset that every view
// receives.
LayoutBuilder.scaleView(vwa.get("lblcalctextsize"));
double _dblsize = ((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("lblcalctextsize")).vw)).getTextSize();
double _dblsizeold = Double.parseDouble(_lblcalctextsize);
// Example: a size of 15 before and 18 after gives 3, so a tab whose text size is 14 becomes 17; if
// scaleView leaves the size unchanged, the offset is 0.
double _diftextsize = _dblsize-_dblsizeold;
String _difftextsize = BA.NumberToString(_diftextsize);
// Ratios of the actual screen to the 320x480 design size
double _wr = w*1d/(320d*s);
double _hr = h*1d/(480d*s);
String _suffixlandscape = BA.NumberToString(_wr);
String _suffixportrait = BA.NumberToString(_hr);
// The label is placed from its saved pre-scaleView values times the ratios, overriding where
// scaleView put it; a saved width of 100 with a width ratio of 1.125 becomes 112.
double lblCalcTextSizeLeftRate =  Double.parseDouble(_suffixlandscape);
vwa.get(("lblcalctextsize")).vw.setLeft((int)(lblcalctextsize_left_program*lblCalcTextSizeLeftRate));
double lblCalcTextSizeWidthRate =  Double.parseDouble(_suffixlandscape);
vwa.get(("lblcalctextsize")).vw.setWidth((int)(lblcalctextsize_width_program*lblCalcTextSizeWidthRate));
double lblCalcTextSizeTopRate =  Double.parseDouble(_suffixportrait);
vwa.get(("lblcalctextsize")).vw.setTop((int)(lblcalctextsize_top_program*lblCalcTextSizeTopRate));
double lblCalcTextSizeHeightRate =  Double.parseDouble(_suffixportrait);
vwa.get(("lblcalctextsize")).vw.setHeight((int)(lblcalctextsize_height_program*lblCalcTextSizeHeightRate));
// Unscaled size plus the offset equals the scaled size, so the label ends with the text size
// scaleView gave it.
double lblCalcTextSizeTextSize = _dblsizeold;
double lblCalcTextSizeTextSizeDiff =  Double.parseDouble(_difftextsize);
((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("lblcalctextsize")).vw)).setTextSize((float)(lblCalcTextSizeTextSize+lblCalcTextSizeTextSizeDiff));
// The remaining views read their current geometry, multiply it and truncate to int, so a top of 7
// with a height ratio of 1.333 becomes 9.
double lblTituloLeftRate =  Double.parseDouble(_suffixlandscape);
vwa.get(("lbltitulo")).vw.setLeft((int)(vwa.get(("lbltitulo")).vw.getLeft()*lblTituloLeftRate));
double lblTituloWidthRate =  Double.parseDouble(_suffixlandscape);
vwa.get(("lbltitulo")).vw.setWidth((int)(vwa.get(("lbltitulo")).vw.getWidth()*lblTituloWidthRate));
double lblTituloTopRate =  Double.parseDouble(_suffixportrait);
vwa.get(("lbltitulo")).vw.setTop((int)(vwa.get(("lbltitulo")).vw.getTop()*lblTituloTopRate));
double lblTituloHeightRate =  Double.parseDouble(_suffixportrait);
vwa.get(("lbltitulo")).vw.setHeight((int)(vwa.get(("lbltitulo")).vw.getHeight()*lblTituloHeightRate));
double lblTituloTextSize = ((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("lbltitulo")).vw)).getTextSize();
double lblTituloTextSizeDiff =  Double.parseDouble(_difftextsize);
((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("lbltitulo")).vw)).setTextSize((float)(lblTituloTextSize+lblTituloTextSizeDiff));
// Tab views get the same geometry and text-size steps as the labels; nothing here changes their
// pages or child views.
double tabAgregarArticulosLeftRate =  Double.parseDouble(_suffixlandscape);
vwa.get(("tabagregararticulos")).vw.setLeft((int)(vwa.get(("tabagregararticulos")).vw.getLeft()*tabAgregarArticulosLeftRate));
double tabAgregarArticulosWidthRate =  Double.parseDouble(_suffixlandscape);
vwa.get(("tabagregararticulos")).vw.setWidth((int)(vwa.get(("tabagregararticulos")).vw.getWidth()*tabAgregarArticulosWidthRate));
double tabAgregarArticulosTopRate =  Double.parseDouble(_suffixportrait);
vwa.get(("tabagregararticulos")).vw.setTop((int)(vwa.get(("tabagregararticulos")).vw.getTop()*tabAgregarArticulosTopRate));
double tabAgregarArticulosHeightRate =  Double.parseDouble(_suffixportrait);
vwa.get(("tabagregararticulos")).vw.setHeight((int)(vwa.get(("tabagregararticulos")).vw.getHeight()*tabAgregarArticulosHeightRate));
double tabAgregarArticulosTextSize = ((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("tabagregararticulos")).vw)).getTextSize();
double tabAgregarArticulosTextSizeDiff =  Double.parseDouble(_difftextsize);
((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("tabagregararticulos")).vw)).setTextSize((float)(tabAgregarArticulosTextSize+tabAgregarArticulosTextSizeDiff));
// This is the last view handled. Since each view is scaled from its current values, running this
// method twice on the same views applies the ratios twice.
double tabDetalleLeftRate =  Double.parseDouble(_suffixlandscape);
vwa.get(("tabdetalle")).vw.setLeft((int)(vwa.get(("tabdetalle")).vw.getLeft()*tabDetalleLeftRate));
double tabDetalleWidthRate =  Double.parseDouble(_suffixlandscape);
vwa.get(("tabdetalle")).vw.setWidth((int)(vwa.get(("tabdetalle")).vw.getWidth()*tabDetalleWidthRate));
double tabDetalleTopRate =  Double.parseDouble(_suffixportrait);
vwa.get(("tabdetalle")).vw.setTop((int)(vwa.get(("tabdetalle")).vw.getTop()*tabDetalleTopRate));
double tabDetalleHeightRate =  Double.parseDouble(_suffixportrait);
vwa.get(("tabdetalle")).vw.setHeight((int)(vwa.get(("tabdetalle")).vw.getHeight()*tabDetalleHeightRate));
double tabDetalleTextSize = ((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("tabdetalle")).vw)).getTextSize();
double tabDetalleTextSizeDiff =  Double.parseDouble(_difftextsize);
((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("tabdetalle")).vw)).setTextSize((float)(tabDetalleTextSize+tabDetalleTextSizeDiff));
}
}
