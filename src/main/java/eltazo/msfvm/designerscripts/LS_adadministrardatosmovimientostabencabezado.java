/*
 * Fits a fixed list of named views to the current screen by stretching their positions and sizes
 * and by raising their text sizes by one shared amount. That amount comes from lblcalctextsize:
 * its text size is read, the view is run through LayoutBuilder.scaleView, and the change is kept
 * as the delta. Left and width are then multiplied by width/(320*scale), top and height by
 * height/(480*scale), and each view's text size gets the delta added. Every intermediate number is
 * turned into a string by BA.NumberToString and parsed back with Double.parseDouble at each use.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds only the static layout routine below and keeps no fields, so a call works on whatever
 * geometry the passed views already have; calling it twice on the same views multiplies their
 * positions twice and adds the delta again. Each looked-up name must be a key of allviews, and
 * each of those views must also implement LayoutBuilder.DesignerTextSizeMethod, because every one
 * is cast to it to read and set its text size.
 */
public class LS_adadministrardatosmovimientostabencabezado{

/**
 * Takes the target width and height in pixels plus scale; each axis ratio is the target size
 * divided by the 320 or 480 reference multiplied by scale. Example: width 720 with scale 2.0 gives
 * 720/640 = 1.125, so a view at left 100 and width 200 ends at left 112, since the int cast drops
 * the .5 of 112.5, and width 225. Height 1200 with scale 2.0 gives 1200/960 = 1.25, so top 40
 * becomes 50 and height 80 becomes 100. The casts truncate, so with a ratio of 0.9 a width of 1
 * drops to 0.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
        java.util.Map props,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> allviews, int width, int height,
        float scale)
        throws Exception{
 // Two scale-rate settings come one after the other with nothing reading the rate in between, so
 // the later value of 1.0 is the one set when lblcalctextsize is measured further down. To measure
 // under a different rate, it is the second call whose value has to change.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 // This rate governs the LayoutBuilder.scaleView call on lblcalctextsize below, and through it the
 // text-size delta that every view here receives. It must run before that call; placed after it,
 // the measurement would happen under the 0.3 rate set just above. No other view is passed to
 // scaleView: the rest are scaled only by the viewport ratios and the delta, so the rate reaches
 // them only through the delta.
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
// Left edge of lblcalctextsize saved as it is before scaleView moves it. When the label's own turn
// comes, after label3 near the end of the list, this saved value rather than its current left is
// multiplied by viewportScaleX, so the label is placed as if scaleView had never touched its
// geometry. Example: a saved left of 10 with a ratio of 1.125 gives 11.25, truncated to 11. These
// four reads must stay ahead of the scaleView call, or they would capture values scaleView has
// already changed.
int lblcalctextsize_left_program = allviews.get("lblcalctextsize").vw.getLeft();
// Width saved on the same terms. Example: a saved width of 200 with viewportScaleX 1.125 becomes
// 225. If the width were read again at the label's turn, it would carry scaleView's change and
// then be multiplied by the ratio as well, so the two scalings would stack. Every other view reads
// its current width at its turn, and since none of them is passed to scaleView, that width still
// holds only the value the views came in with.
int lblcalctextsize_width_program = allviews.get("lblcalctextsize").vw.getWidth();
// Top edge saved for the vertical ratio, which uses height over 480 times scale rather than the
// 320 reference of the horizontal one. Example: height 1200 and scale 2.0 give viewportScaleY
// 1.25, so a saved top of 40 becomes 50. The two ratios differ whenever the target's
// width-to-height proportion differs from 320 by 480, so views are then stretched more along one
// axis than the other.
int lblcalctextsize_top_program = allviews.get("lblcalctextsize").vw.getTop();
// Height saved last; the statement after it reads the label's text size into lbltextsize, runs
// scaleView, and stores the new size minus the old one as deltatextsize. Example: 14 before and 16
// after gives a delta of 2, so a view with text size 12 ends at 14. The label itself gets
// lbltextsize plus delta, 14 + 2 = 16, exactly the size scaleView left it with; adding the delta
// to its current size would give 18. If scaleView shrinks the text, the delta is negative and
// every view's text size drops by that amount.
int lblcalctextsize_height_program = allviews.get("lblcalctextsize").vw.getHeight();
//delta = text size of lblCalcTextSize after scaling minus its text size before scaling
String _lbltextsize=BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("lblcalctextsize").vw).getTextSize());anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(allviews.get("lblcalctextsize"));String _deltatextsize=BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble(_lbltextsize));
//BA.debugLine="Dim viewportScaleX As Float = (100%x * scale)/(320dip * scale)";
String _viewportscalex=BA.NumberToString(width*1.0/(320.0*scale));
//BA.debugLine="Dim viewportScaleY As Float = (100%y * scale)/(480dip * scale)";
String _viewportscaley=BA.NumberToString(height*1.0/(scale*480.0));
//BA.debugLine="edClienteCodigo.Left = edClienteCodigo.Left * v";
allviews.get("edclientecodigo").vw.setLeft((int)(allviews.get("edclientecodigo").vw.getLeft()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="edClienteCodigo.Width = edClienteCodigo.Width *";
allviews.get("edclientecodigo").vw.setWidth((int)(allviews.get("edclientecodigo").vw.getWidth()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="edClienteCodigo.Top = edClienteCodigo.Top * view";
allviews.get("edclientecodigo").vw.setTop((int)(allviews.get("edclientecodigo").vw.getTop()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="edClienteCodigo.Height = edClienteCodigo.Height";
allviews.get("edclientecodigo").vw.setHeight((int)(allviews.get("edclientecodigo").vw.getHeight()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="edClienteCodigo.TextSize = edClienteCodigo.Text";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("edclientecodigo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("edclientecodigo").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
//BA.debugLine="edClienteDireccion.Left = edClienteDireccion.Lef";
allviews.get("edclientedireccion").vw.setLeft((int)(allviews.get("edclientedireccion").vw.getLeft()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="edClienteDireccion.Width = edClienteDireccion.W";
allviews.get("edclientedireccion").vw.setWidth((int)(allviews.get("edclientedireccion").vw.getWidth()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="edClienteDireccion.Top = edClienteDireccion.Top";
allviews.get("edclientedireccion").vw.setTop((int)(allviews.get("edclientedireccion").vw.getTop()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="edClienteDireccion.Height = edClienteDireccion.H";
allviews.get("edclientedireccion").vw.setHeight((int)(allviews.get("edclientedireccion").vw.getHeight()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="edClienteDireccion.TextSize = edClienteDireccion";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("edclientedireccion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("edclientedireccion").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
//BA.debugLine="edClienteNombre.Left = edClienteNombre.Left * vi";
allviews.get("edclientenombre").vw.setLeft((int)(allviews.get("edclientenombre").vw.getLeft()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="edClienteNombre.Width = edClienteNombre.Width *";
allviews.get("edclientenombre").vw.setWidth((int)(allviews.get("edclientenombre").vw.getWidth()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="edClienteNombre.Top = edClienteNombre.Top * view";
allviews.get("edclientenombre").vw.setTop((int)(allviews.get("edclientenombre").vw.getTop()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="edClienteNombre.Height = edClienteNombre.Height";
allviews.get("edclientenombre").vw.setHeight((int)(allviews.get("edclientenombre").vw.getHeight()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="edClienteNombre.TextSize = edClienteNombre.Text";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("edclientenombre").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("edclientenombre").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
//BA.debugLine="edEstado.Left = edEstado.Left * viewportScaleX";
allviews.get("edestado").vw.setLeft((int)(allviews.get("edestado").vw.getLeft()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="edEstado.Width = edEstado.Width * viewportScaleX";
allviews.get("edestado").vw.setWidth((int)(allviews.get("edestado").vw.getWidth()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="edEstado.Top = edEstado.Top * viewportScaleY";
allviews.get("edestado").vw.setTop((int)(allviews.get("edestado").vw.getTop()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="edEstado.Height = edEstado.Height * viewportScal";
allviews.get("edestado").vw.setHeight((int)(allviews.get("edestado").vw.getHeight()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="edEstado.TextSize = edEstado.TextSize + delta";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("edestado").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("edestado").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
//BA.debugLine="edMovimientosTipo.Left = edMovimientosTipo.Left";
allviews.get("edmovimientostipo").vw.setLeft((int)(allviews.get("edmovimientostipo").vw.getLeft()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="edMovimientosTipo.Width = edMovimientosTipo.Widt";
allviews.get("edmovimientostipo").vw.setWidth((int)(allviews.get("edmovimientostipo").vw.getWidth()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="edMovimientosTipo.Top = edMovimientosTipo.Top *";
allviews.get("edmovimientostipo").vw.setTop((int)(allviews.get("edmovimientostipo").vw.getTop()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="edMovimientosTipo.Height = edMovimientosTipo.Hei";
allviews.get("edmovimientostipo").vw.setHeight((int)(allviews.get("edmovimientostipo").vw.getHeight()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="edMovimientosTipo.TextSize = edMovimientosTipo.T";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("edmovimientostipo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("edmovimientostipo").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
//BA.debugLine="edNum_movimiento_origen.Left = edNum_movimiento_";
allviews.get("ednum_movimiento_origen").vw.setLeft((int)(allviews.get("ednum_movimiento_origen").vw.getLeft()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="edNum_movimiento_origen.Width = edNum_movimiento";
allviews.get("ednum_movimiento_origen").vw.setWidth((int)(allviews.get("ednum_movimiento_origen").vw.getWidth()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="edNum_movimiento_origen.Top = edNum_movimiento_o";
allviews.get("ednum_movimiento_origen").vw.setTop((int)(allviews.get("ednum_movimiento_origen").vw.getTop()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="edNum_movimiento_origen.Height = edNum_movimient";
allviews.get("ednum_movimiento_origen").vw.setHeight((int)(allviews.get("ednum_movimiento_origen").vw.getHeight()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="edNum_movimiento_origen.TextSize = edNum_movimie";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("ednum_movimiento_origen").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("ednum_movimiento_origen").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
//BA.debugLine="edRutaMovimiento.Left = edRutaMovimiento.Left *";
allviews.get("edrutamovimiento").vw.setLeft((int)(allviews.get("edrutamovimiento").vw.getLeft()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="edRutaMovimiento.Width = edRutaMovimiento.Width";
allviews.get("edrutamovimiento").vw.setWidth((int)(allviews.get("edrutamovimiento").vw.getWidth()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="edRutaMovimiento.Top = edRutaMovimiento.Top * vi";
allviews.get("edrutamovimiento").vw.setTop((int)(allviews.get("edrutamovimiento").vw.getTop()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="edRutaMovimiento.Height = edRutaMovimiento.Heig";
allviews.get("edrutamovimiento").vw.setHeight((int)(allviews.get("edrutamovimiento").vw.getHeight()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="edRutaMovimiento.TextSize = edRutaMovimiento.Tex";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("edrutamovimiento").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("edrutamovimiento").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
//BA.debugLine="edTipoPrecio.Left = edTipoPrecio.Left * viewport";
allviews.get("edtipoprecio").vw.setLeft((int)(allviews.get("edtipoprecio").vw.getLeft()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="edTipoPrecio.Width = edTipoPrecio.Width * viewpo";
allviews.get("edtipoprecio").vw.setWidth((int)(allviews.get("edtipoprecio").vw.getWidth()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="edTipoPrecio.Top = edTipoPrecio.Top * viewportSc";
allviews.get("edtipoprecio").vw.setTop((int)(allviews.get("edtipoprecio").vw.getTop()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="edTipoPrecio.Height = edTipoPrecio.Height * view";
allviews.get("edtipoprecio").vw.setHeight((int)(allviews.get("edtipoprecio").vw.getHeight()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="edTipoPrecio.TextSize = edTipoPrecio.TextSize +";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("edtipoprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("edtipoprecio").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
//BA.debugLine="label3.Left = label3.Left * viewportScaleX";
allviews.get("label3").vw.setLeft((int)(allviews.get("label3").vw.getLeft()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="label3.Width = label3.Width * viewportScaleX";
allviews.get("label3").vw.setWidth((int)(allviews.get("label3").vw.getWidth()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="label3.Top = label3.Top * viewportScaleY";
allviews.get("label3").vw.setTop((int)(allviews.get("label3").vw.getTop()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="label3.Height = label3.Height * viewportScaleY";
allviews.get("label3").vw.setHeight((int)(allviews.get("label3").vw.getHeight()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="label3.TextSize = label3.TextSize + delta";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("label3").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("label3").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
//BA.debugLine="lblCalcTextSize.Left = lblCalcTextSize.Left * vi";
allviews.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program*Double.parseDouble(_viewportscalex)));
//BA.debugLine="lblCalcTextSize.Width = lblCalcTextSize.Width *";
allviews.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program*Double.parseDouble(_viewportscalex)));
//BA.debugLine="lblCalcTextSize.Top = lblCalcTextSize.Top * view";
allviews.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program*Double.parseDouble(_viewportscaley)));
//BA.debugLine="lblCalcTextSize.Height = lblCalcTextSize.Height";
allviews.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program*Double.parseDouble(_viewportscaley)));
//BA.debugLine="lblCalcTextSize.TextSize = lblCalcTextSize.TextS";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(_lbltextsize)+Double.parseDouble(_deltatextsize)));
//BA.debugLine="lblClienteCodigo.Left = lblClienteCodigo.Left *";
allviews.get("lblclientecodigo").vw.setLeft((int)(allviews.get("lblclientecodigo").vw.getLeft()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="lblClienteCodigo.Width = lblClienteCodigo.Width";
allviews.get("lblclientecodigo").vw.setWidth((int)(allviews.get("lblclientecodigo").vw.getWidth()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="lblClienteCodigo.Top = lblClienteCodigo.Top * vi";
allviews.get("lblclientecodigo").vw.setTop((int)(allviews.get("lblclientecodigo").vw.getTop()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="lblClienteCodigo.Height = lblClienteCodigo.Heig";
allviews.get("lblclientecodigo").vw.setHeight((int)(allviews.get("lblclientecodigo").vw.getHeight()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="lblClienteCodigo.TextSize = lblClienteCodigo.Tex";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("lblclientecodigo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("lblclientecodigo").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
//BA.debugLine="lblFecha.Left = lblFecha.Left * viewportScaleX";
allviews.get("lblfecha").vw.setLeft((int)(allviews.get("lblfecha").vw.getLeft()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="lblFecha.Width = lblFecha.Width * viewportScaleX";
allviews.get("lblfecha").vw.setWidth((int)(allviews.get("lblfecha").vw.getWidth()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="lblFecha.Top = lblFecha.Top * viewportScaleY";
allviews.get("lblfecha").vw.setTop((int)(allviews.get("lblfecha").vw.getTop()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="lblFecha.Height = lblFecha.Height * viewportScal";
allviews.get("lblfecha").vw.setHeight((int)(allviews.get("lblfecha").vw.getHeight()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="lblFecha.TextSize = lblFecha.TextSize + delta";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("lblfecha").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("lblfecha").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
//BA.debugLine="lblNum_movimiento_origen.Left = lblNum_movimient";
allviews.get("lblnum_movimiento_origen").vw.setLeft((int)(allviews.get("lblnum_movimiento_origen").vw.getLeft()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="lblNum_movimiento_origen.Width = lblNum_movimien";
allviews.get("lblnum_movimiento_origen").vw.setWidth((int)(allviews.get("lblnum_movimiento_origen").vw.getWidth()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="lblNum_movimiento_origen.Top = lblNum_movimiento";
allviews.get("lblnum_movimiento_origen").vw.setTop((int)(allviews.get("lblnum_movimiento_origen").vw.getTop()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="lblNum_movimiento_origen.Height = lblNum_movimie";
allviews.get("lblnum_movimiento_origen").vw.setHeight((int)(allviews.get("lblnum_movimiento_origen").vw.getHeight()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="lblNum_movimiento_origen.TextSize = lblNum_movim";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("lblnum_movimiento_origen").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("lblnum_movimiento_origen").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
//BA.debugLine="lblRutaMovimiento.Left = lblRutaMovimiento.Left";
allviews.get("lblrutamovimiento").vw.setLeft((int)(allviews.get("lblrutamovimiento").vw.getLeft()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="lblRutaMovimiento.Width = lblRutaMovimiento.Widt";
allviews.get("lblrutamovimiento").vw.setWidth((int)(allviews.get("lblrutamovimiento").vw.getWidth()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="lblRutaMovimiento.Top = lblRutaMovimiento.Top *";
allviews.get("lblrutamovimiento").vw.setTop((int)(allviews.get("lblrutamovimiento").vw.getTop()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="lblRutaMovimiento.Height = lblRutaMovimiento.Hei";
allviews.get("lblrutamovimiento").vw.setHeight((int)(allviews.get("lblrutamovimiento").vw.getHeight()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="lblRutaMovimiento.TextSize = lblRutaMovimiento.T";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("lblrutamovimiento").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("lblrutamovimiento").vw).getTextSize()+Double.parseDouble(_deltatextsize)));
//BA.debugLine="lblTipoPrecio.Left = lblTipoPrecio.Left * viewpo";
allviews.get("lbltipoprecio").vw.setLeft((int)(allviews.get("lbltipoprecio").vw.getLeft()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="lblTipoPrecio.Width = lblTipoPrecio.Width * view";
allviews.get("lbltipoprecio").vw.setWidth((int)(allviews.get("lbltipoprecio").vw.getWidth()*Double.parseDouble(_viewportscalex)));
//BA.debugLine="lblTipoPrecio.Top = lblTipoPrecio.Top * viewport";
allviews.get("lbltipoprecio").vw.setTop((int)(allviews.get("lbltipoprecio").vw.getTop()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="lblTipoPrecio.Height = lblTipoPrecio.Height * vi";
allviews.get("lbltipoprecio").vw.setHeight((int)(allviews.get("lbltipoprecio").vw.getHeight()*Double.parseDouble(_viewportscaley)));
//BA.debugLine="lblTipoPrecio.TextSize = lblTipoPrecio.TextSize";
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("lbltipoprecio").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)allviews.get("lbltipoprecio").vw).getTextSize()+Double.parseDouble(_deltatextsize)));

}
}
