/*
 * Fits a fixed set of designer views to the running screen by scaling positions, sizes and text
 * sizes. It first reads the reference view lblcalctextsize: it records that view's text size and
 * geometry, lets LayoutBuilder.scaleView resize it, and keeps the change in text size as a delta.
 * Two stretch factors come from width over 320 scaled units and height over 480 scaled units. Each
 * view block then multiplies left and width by the first factor, multiplies top and height by the
 * second, and adds the delta to the view's text size.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds only the static layout method, so the surrounding code can call it without creating an
 * instance.
 */
public class LS_arasistirrutacierrej {

/**
 * Reads only views, width, height and scale. Every id looked up below must be a key in views, or
 * the .vw access fails. Each of those views must implement DesignerTextSizeMethod, or the cast
 * throws ClassCastException.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPanel,anywheresoftware.b4a.keywords.LayoutValues originalSize, java.util.Map designerProperties, java.util.Map<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		int width, int height, float scale) throws Exception
{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
// Saves the reference text size before scaleView changes it. It is kept as a string, and each
// later use parses it back with Double.parseDouble.
String lbltextsize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// These four values must be read before scaleView runs, because the lblcalctextsize block below
// needs the label's unscaled geometry and the view no longer holds it after that call.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
// Resizes the reference label in place. After this call, its text size reflects the scaling
// LayoutBuilder applies.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The delta is the scaled text size minus the saved one. For example, if the label goes from 14 to
// 16.8, the delta is 2.8, and every block below adds 2.8 to its own view's current text size. A
// delta of zero leaves all text sizes unchanged.
String lblcalctextsizeTSize = BA.NumberToString( ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()-(Double.parseDouble(lbltextsize)));
// Horizontal factor: the real width divided by 320 units converted with scale. For width 720 and
// scale 2, this is 720 / 640 = 1.125. A factor of 1 leaves left and width as they are.
String Tholder = BA.NumberToString((width*1.0d/(320.0*scale)));
// Vertical factor on the same pattern with 480 units. For height 1280 and scale 2, this is 1280 /
// 960, about 1.333.
String Tholder1 = BA.NumberToString((height*1.0d/(scale*480.0)));

//ID: chkimprimirarticulos
 {
anywheresoftware.b4a.objects.ViewWrapper< ? > vwtmp = views.get("chkimprimirarticulos").vw;
vwtmp.setLeft((int)(views.get("chkimprimirarticulos").vw.getLeft() * Double.parseDouble(Tholder)));
vwtmp.setWidth((int)(views.get("chkimprimirarticulos").vw.getWidth() * Double.parseDouble(Tholder)));
vwtmp = views.get("chkimprimirarticulos").vw;
vwtmp.setTop((int)(views.get("chkimprimirarticulos").vw.getTop() * Double.parseDouble(Tholder1)));
vwtmp.setHeight((int)(views.get("chkimprimirarticulos").vw.getHeight() * Double.parseDouble(Tholder1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("chkimprimirarticulos").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("chkimprimirarticulos").vw).getTextSize()+Double.parseDouble(lblcalctextsizeTSize)));
}
;
//ID: chkimprimirdetalle
 {
// Same steps as the block above. Left and width read the view's current values, so running this
// block a second time would scale them again.
anywheresoftware.b4a.objects.ViewWrapper< ? > vwtmp = views.get("chkimprimirdetalle").vw;
vwtmp.setLeft((int)(views.get("chkimprimirdetalle").vw.getLeft() * Double.parseDouble(Tholder)));
vwtmp.setWidth((int)(views.get("chkimprimirdetalle").vw.getWidth() * Double.parseDouble(Tholder)));
vwtmp = views.get("chkimprimirdetalle").vw;
vwtmp.setTop((int)(views.get("chkimprimirdetalle").vw.getTop() * Double.parseDouble(Tholder1)));
vwtmp.setHeight((int)(views.get("chkimprimirdetalle").vw.getHeight() * Double.parseDouble(Tholder1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("chkimprimirdetalle").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("chkimprimirdetalle").vw).getTextSize()+Double.parseDouble(lblcalctextsizeTSize)));
}
;
//ID: chkimprimirdetalledesglose
 {
// Same pattern again. The two factors apply independently, so width and height can stretch by
// different amounts.
anywheresoftware.b4a.objects.ViewWrapper< ? > vwtmp = views.get("chkimprimirdetalledesglose").vw;
vwtmp.setLeft((int)(views.get("chkimprimirdetalledesglose").vw.getLeft() * Double.parseDouble(Tholder)));
vwtmp.setWidth((int)(views.get("chkimprimirdetalledesglose").vw.getWidth() * Double.parseDouble(Tholder)));
vwtmp = views.get("chkimprimirdetalledesglose").vw;
vwtmp.setTop((int)(views.get("chkimprimirdetalledesglose").vw.getTop() * Double.parseDouble(Tholder1)));
vwtmp.setHeight((int)(views.get("chkimprimirdetalledesglose").vw.getHeight() * Double.parseDouble(Tholder1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("chkimprimirdetalledesglose").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("chkimprimirdetalledesglose").vw).getTextSize()+Double.parseDouble(lblcalctextsizeTSize)));
}
;
//ID: lblcalctextsize
 {
// This block also applies to the reference label, which scaleView has already resized, so it starts
// from the values the label held before that call.
anywheresoftware.b4a.objects.ViewWrapper< ? > vwtmp = views.get("lblcalctextsize").vw;
// The saved pre-scale values are multiplied here, so the label ends up with the same stretch as
// the other views rather than being scaled twice. Its text size becomes the saved size plus the
// delta, which equals the size scaleView gave it.
vwtmp.setLeft((int)(lblcalctextsize_left_program * Double.parseDouble(Tholder)));
vwtmp.setWidth((int)(lblcalctextsize_width_program * Double.parseDouble(Tholder)));
vwtmp = views.get("lblcalctextsize").vw;
vwtmp.setTop((int)(lblcalctextsize_top_program * Double.parseDouble(Tholder1)));
vwtmp.setHeight((int)(lblcalctextsize_height_program * Double.parseDouble(Tholder1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(lbltextsize)+Double.parseDouble(lblcalctextsizeTSize)));
}
;
//ID: lblfecha
 {
// Same factor and delta steps, applied to the view's current geometry.
anywheresoftware.b4a.objects.ViewWrapper< ? > vwtmp = views.get("lblfecha").vw;
vwtmp.setLeft((int)(views.get("lblfecha").vw.getLeft() * Double.parseDouble(Tholder)));
vwtmp.setWidth((int)(views.get("lblfecha").vw.getWidth() * Double.parseDouble(Tholder)));
vwtmp = views.get("lblfecha").vw;
vwtmp.setTop((int)(views.get("lblfecha").vw.getTop() * Double.parseDouble(Tholder1)));
vwtmp.setHeight((int)(views.get("lblfecha").vw.getHeight() * Double.parseDouble(Tholder1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha").vw).getTextSize()+Double.parseDouble(lblcalctextsizeTSize)));
}
;
//ID: lblnumcierre
 {
// Horizontal values use the width factor, and vertical values use the height factor.
anywheresoftware.b4a.objects.ViewWrapper< ? > vwtmp = views.get("lblnumcierre").vw;
vwtmp.setLeft((int)(views.get("lblnumcierre").vw.getLeft() * Double.parseDouble(Tholder)));
vwtmp.setWidth((int)(views.get("lblnumcierre").vw.getWidth() * Double.parseDouble(Tholder)));
vwtmp = views.get("lblnumcierre").vw;
vwtmp.setTop((int)(views.get("lblnumcierre").vw.getTop() * Double.parseDouble(Tholder1)));
vwtmp.setHeight((int)(views.get("lblnumcierre").vw.getHeight() * Double.parseDouble(Tholder1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblnumcierre").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblnumcierre").vw).getTextSize()+Double.parseDouble(lblcalctextsizeTSize)));
}
;
//ID: lbltitulo
 {
// The text size here also grows by the same delta, not by a proportion of its own size.
anywheresoftware.b4a.objects.ViewWrapper< ? > vwtmp = views.get("lbltitulo").vw;
vwtmp.setLeft((int)(views.get("lbltitulo").vw.getLeft() * Double.parseDouble(Tholder)));
vwtmp.setWidth((int)(views.get("lbltitulo").vw.getWidth() * Double.parseDouble(Tholder)));
vwtmp = views.get("lbltitulo").vw;
vwtmp.setTop((int)(views.get("lbltitulo").vw.getTop() * Double.parseDouble(Tholder1)));
vwtmp.setHeight((int)(views.get("lbltitulo").vw.getHeight() * Double.parseDouble(Tholder1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize()+Double.parseDouble(lblcalctextsizeTSize)));
}
;
//ID: lblvendedor
 {
// Truncation to int happens separately for each of left, width, top and height.
anywheresoftware.b4a.objects.ViewWrapper< ? > vwtmp = views.get("lblvendedor").vw;
vwtmp.setLeft((int)(views.get("lblvendedor").vw.getLeft() * Double.parseDouble(Tholder)));
vwtmp.setWidth((int)(views.get("lblvendedor").vw.getWidth() * Double.parseDouble(Tholder)));
vwtmp = views.get("lblvendedor").vw;
vwtmp.setTop((int)(views.get("lblvendedor").vw.getTop() * Double.parseDouble(Tholder1)));
vwtmp.setHeight((int)(views.get("lblvendedor").vw.getHeight() * Double.parseDouble(Tholder1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblvendedor").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblvendedor").vw).getTextSize()+Double.parseDouble(lblcalctextsizeTSize)));
}
;
//ID: lstliquidacionesanteriores
 {
// This view must also implement DesignerTextSizeMethod for its text size step.
anywheresoftware.b4a.objects.ViewWrapper< ? > vwtmp = views.get("lstliquidacionesanteriores").vw;
vwtmp.setLeft((int)(views.get("lstliquidacionesanteriores").vw.getLeft() * Double.parseDouble(Tholder)));
vwtmp.setWidth((int)(views.get("lstliquidacionesanteriores").vw.getWidth() * Double.parseDouble(Tholder)));
vwtmp = views.get("lstliquidacionesanteriores").vw;
vwtmp.setTop((int)(views.get("lstliquidacionesanteriores").vw.getTop() * Double.parseDouble(Tholder1)));
vwtmp.setHeight((int)(views.get("lstliquidacionesanteriores").vw.getHeight() * Double.parseDouble(Tholder1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lstliquidacionesanteriores").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lstliquidacionesanteriores").vw).getTextSize()+Double.parseDouble(lblcalctextsizeTSize)));
}
;
//ID: lblmensajecierre
 {
// Last view adjusted. After this block, every listed view has scaled geometry and a shifted text
// size.
anywheresoftware.b4a.objects.ViewWrapper< ? > vwtmp = views.get("lblmensajecierre").vw;
vwtmp.setLeft((int)(views.get("lblmensajecierre").vw.getLeft() * Double.parseDouble(Tholder)));
vwtmp.setWidth((int)(views.get("lblmensajecierre").vw.getWidth() * Double.parseDouble(Tholder)));
vwtmp = views.get("lblmensajecierre").vw;
vwtmp.setTop((int)(views.get("lblmensajecierre").vw.getTop() * Double.parseDouble(Tholder1)));
vwtmp.setHeight((int)(views.get("lblmensajecierre").vw.getHeight() * Double.parseDouble(Tholder1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblmensajecierre").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblmensajecierre").vw).getTextSize()+Double.parseDouble(lblcalctextsizeTSize)));
}
;
}
}
