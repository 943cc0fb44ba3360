/*
 * Resizes the controls of one screen layout for the device it runs on. LS_general first measures
 * how LayoutBuilder.scaleView changes the text size of the lblcalctextsize label and keeps that
 * change as one shared difference. It then multiplies each listed view's left and width by the
 * width ratio and its top and height by the height ratio, and adds the shared difference to its
 * text size. Each view is handled separately, so it keeps its own proportion of the design size.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_aiadministrarinventariovermovimientos {

/**
 * Takes the container's width w, height h and scale s. Every name looked up in vwa must be present
 * and its view must implement DesignerTextSizeMethod, otherwise the lookup throws a
 * NullPointerException or the cast throws a ClassCastException.
 */
public static void LS_general (anywheresoftware.b4a.BA ba,android.view.View v ,anywheresoftware.b4a.keywords.LayoutValues lv ,java.util.Map vw ,java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vwa ,int w ,int h ,float s )throws Exception{
// Only the last call counts, so scaleView below runs with a scale rate of 1.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.setScaleRate(1);
// The text size is read before scaleView and kept as text so it can be compared with the scaled
// size afterwards.
String _lblcalctextsize = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("lblcalctextsize")).vw)).getTextSize());
// Left, width, top and height are saved now because scaleView overwrites them, and the label is
// later placed from these values rather than its scaled ones.
int lblcalctextsize_left_program = vwa.get(("lblcalctextsize")).vw.getLeft();
int lblcalctextsize_width_program = vwa.get(("lblcalctextsize")).vw.getWidth();
int lblcalctextsize_top_program = vwa.get(("lblcalctextsize")).vw.getTop();
int lblcalctextsize_height_program = vwa.get(("lblcalctextsize")).vw.getHeight();
// This is the only call into the library's own scaling; every other view in this method is resized
// by the plain ratios alone.
LayoutBuilder.scaleView(vwa.get("lblcalctextsize"));
double _dblsize = ((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("lblcalctextsize")).vw)).getTextSize();
double _dblsizeold = Double.parseDouble(_lblcalctextsize);
// Worked example: if the label's text size is 14 before scaleView and 16.8 after, the difference
// is 2.8, and a view whose text size is 12 ends at 14.8. A difference of zero leaves every text
// size unchanged.
double _diftextsize = _dblsize-_dblsizeold;
String _difftextsize = BA.NumberToString(_diftextsize);
// Ratios of the actual screen to the 320x480 design size
double _wr = w*1d/(320d*s);
double _hr = h*1d/(480d*s);
// The width ratio drives left and width and the height ratio drives top and height, and each rate
// below parses these strings again. With s of zero the double division yields infinity or NaN
// instead of throwing.
String _suffixlandscape = BA.NumberToString(_wr);
String _suffixportrait = BA.NumberToString(_hr);
double btnCleanDatosAgregarLeftRate =  Double.parseDouble(_suffixlandscape);
// Worked example: with w 720, h 1280 and s 2, the width ratio is 720/640 = 1.125 and the height
// ratio is 1280/960 ≈ 1.333, so a left of 10 becomes (int)11.25 = 11 because the cast truncates.
vwa.get(("btncleandatosagregar")).vw.setLeft((int)(vwa.get(("btncleandatosagregar")).vw.getLeft()*btnCleanDatosAgregarLeftRate));
double btnCleanDatosAgregarWidthRate =  Double.parseDouble(_suffixlandscape);
vwa.get(("btncleandatosagregar")).vw.setWidth((int)(vwa.get(("btncleandatosagregar")).vw.getWidth()*btnCleanDatosAgregarWidthRate));
double btnCleanDatosAgregarTopRate =  Double.parseDouble(_suffixportrait);
vwa.get(("btncleandatosagregar")).vw.setTop((int)(vwa.get(("btncleandatosagregar")).vw.getTop()*btnCleanDatosAgregarTopRate));
double btnCleanDatosAgregarHeightRate =  Double.parseDouble(_suffixportrait);
vwa.get(("btncleandatosagregar")).vw.setHeight((int)(vwa.get(("btncleandatosagregar")).vw.getHeight()*btnCleanDatosAgregarHeightRate));
double btnCleanDatosAgregarTextSize = ((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("btncleandatosagregar")).vw)).getTextSize();
double btnCleanDatosAgregarTextSizeDiff =  Double.parseDouble(_difftextsize);
((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("btncleandatosagregar")).vw)).setTextSize((float)(btnCleanDatosAgregarTextSize+btnCleanDatosAgregarTextSizeDiff));
double edCodArtLeftRate =  Double.parseDouble(_suffixlandscape);
vwa.get(("edcodart")).vw.setLeft((int)(vwa.get(("edcodart")).vw.getLeft()*edCodArtLeftRate));
double edCodArtWidthRate =  Double.parseDouble(_suffixlandscape);
vwa.get(("edcodart")).vw.setWidth((int)(vwa.get(("edcodart")).vw.getWidth()*edCodArtWidthRate));
double edCodArtTopRate =  Double.parseDouble(_suffixportrait);
vwa.get(("edcodart")).vw.setTop((int)(vwa.get(("edcodart")).vw.getTop()*edCodArtTopRate));
double edCodArtHeightRate =  Double.parseDouble(_suffixportrait);
vwa.get(("edcodart")).vw.setHeight((int)(vwa.get(("edcodart")).vw.getHeight()*edCodArtHeightRate));
double edCodArtTextSize = ((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("edcodart")).vw)).getTextSize();
double edCodArtTextSizeDiff =  Double.parseDouble(_difftextsize);
((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("edcodart")).vw)).setTextSize((float)(edCodArtTextSize+edCodArtTextSizeDiff));
double edDescripcionLeftRate =  Double.parseDouble(_suffixlandscape);
vwa.get(("eddescripcion")).vw.setLeft((int)(vwa.get(("eddescripcion")).vw.getLeft()*edDescripcionLeftRate));
double edDescripcionWidthRate =  Double.parseDouble(_suffixlandscape);
vwa.get(("eddescripcion")).vw.setWidth((int)(vwa.get(("eddescripcion")).vw.getWidth()*edDescripcionWidthRate));
double edDescripcionTopRate =  Double.parseDouble(_suffixportrait);
vwa.get(("eddescripcion")).vw.setTop((int)(vwa.get(("eddescripcion")).vw.getTop()*edDescripcionTopRate));
double edDescripcionHeightRate =  Double.parseDouble(_suffixportrait);
vwa.get(("eddescripcion")).vw.setHeight((int)(vwa.get(("eddescripcion")).vw.getHeight()*edDescripcionHeightRate));
double edDescripcionTextSize = ((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("eddescripcion")).vw)).getTextSize();
double edDescripcionTextSizeDiff =  Double.parseDouble(_difftextsize);
((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("eddescripcion")).vw)).setTextSize((float)(edDescripcionTextSize+edDescripcionTextSizeDiff));
double lblCalcTextSizeLeftRate =  Double.parseDouble(_suffixlandscape);
// This label has already been through scaleView, so the ratios and the text difference apply to
// the values it held before that call. The difference was read earlier, so changing the label here does not alter
// what the views after it receive.
vwa.get(("lblcalctextsize")).vw.setLeft((int)(lblcalctextsize_left_program*lblCalcTextSizeLeftRate));
double lblCalcTextSizeWidthRate =  Double.parseDouble(_suffixlandscape);
vwa.get(("lblcalctextsize")).vw.setWidth((int)(lblcalctextsize_width_program*lblCalcTextSizeWidthRate));
double lblCalcTextSizeTopRate =  Double.parseDouble(_suffixportrait);
vwa.get(("lblcalctextsize")).vw.setTop((int)(lblcalctextsize_top_program*lblCalcTextSizeTopRate));
double lblCalcTextSizeHeightRate =  Double.parseDouble(_suffixportrait);
vwa.get(("lblcalctextsize")).vw.setHeight((int)(lblcalctextsize_height_program*lblCalcTextSizeHeightRate));
// Adding the difference to the unscaled size gives back exactly the size scaleView produced, so
// the label keeps its scaled text.
double lblCalcTextSizeTextSize = _dblsizeold;
double lblCalcTextSizeTextSizeDiff =  Double.parseDouble(_difftextsize);
((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("lblcalctextsize")).vw)).setTextSize((float)(lblCalcTextSizeTextSize+lblCalcTextSizeTextSizeDiff));
double lblCodArtAgregarLeftRate =  Double.parseDouble(_suffixlandscape);
vwa.get(("lblcodartagregar")).vw.setLeft((int)(vwa.get(("lblcodartagregar")).vw.getLeft()*lblCodArtAgregarLeftRate));
double lblCodArtAgregarWidthRate =  Double.parseDouble(_suffixlandscape);
vwa.get(("lblcodartagregar")).vw.setWidth((int)(vwa.get(("lblcodartagregar")).vw.getWidth()*lblCodArtAgregarWidthRate));
double lblCodArtAgregarTopRate =  Double.parseDouble(_suffixportrait);
vwa.get(("lblcodartagregar")).vw.setTop((int)(vwa.get(("lblcodartagregar")).vw.getTop()*lblCodArtAgregarTopRate));
double lblCodArtAgregarHeightRate =  Double.parseDouble(_suffixportrait);
vwa.get(("lblcodartagregar")).vw.setHeight((int)(vwa.get(("lblcodartagregar")).vw.getHeight()*lblCodArtAgregarHeightRate));
double lblCodArtAgregarTextSize = ((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("lblcodartagregar")).vw)).getTextSize();
double lblCodArtAgregarTextSizeDiff =  Double.parseDouble(_difftextsize);
((LayoutBuilder.DesignerTextSizeMethod)(vwa.get(("lblcodartagregar")).vw)).setTextSize((float)(lblCodArtAgregarTextSize+lblCodArtAgregarTextSizeDiff));
double lblTituloLeftRate =  Double.parseDouble(_suffixlandscape);
// The title gets the same four ratio steps and text step as the views above. Because every view is
// scaled from its current values, running this method twice on the same views applies the ratios
// twice.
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
}
}
