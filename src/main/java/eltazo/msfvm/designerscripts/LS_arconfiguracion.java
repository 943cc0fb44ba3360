/*
 * Adapts one designer layout to the current screen by scaling a fixed list of named views. It
 * first scales the reference view "lblcalctextsize" and reads its text size to get a text-size
 * offset. It then computes horizontal and vertical ratios from the actual width and height. Each
 * listed view has its left and width multiplied by the horizontal ratio and its top and height by
 * the vertical ratio. Every listed view except the two panels also has the offset added to its
 * text size. All lookups go through the shared views map by string key.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.Map;

/**
 * Holds the layout script as a single static method, so no instance or state is kept between
 * calls.
 */
public class LS_arconfiguracion {

/**
 * Works only from the views map and the width, height and scale arguments. The map must hold every
 * key used below, or the .vw access on the null lookup throws a NullPointerException. Each view
 * whose text size is changed must implement LayoutBuilder.DesignerTextSizeMethod, or the cast
 * throws ClassCastException. Each view's current geometry is multiplied in place, so calling this
 * twice on the same views compounds the scaling. For example, a ratio of 2.0 applied twice gives
 * 4.0.
 */
public static void LS_general(BA ba, View rootPanel, LayoutValues originalSize, Map SavedDrawables, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
// The second call replaces this rate before anything else runs, so the scaleView call below uses a
// rate of 1.0.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.setScaleRate(1.0d);
// The reference view must be scaled before its text size is read on the next line, because the
// offset is taken from the scaled size. For example, if scaling leaves it at 15, the offset is 15
// - 13 = 2. The offset is kept as a String and parsed back to a double for each view.
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
 // text size offset relative to a base text size of 13
final String _textoffset = BA.NumberToString((double)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize())-Double.parseDouble("13"));
 // scale factors relative to a 320x480 reference layout
final double _prop_scalex = 1.0*width/(320.0*scale);
// Example: a height of 960 at scale 2.0 gives 960 / (480 * 2.0) = 1.0, so vertical positions are
// kept. A width of 720 at scale 1.5 gives 720 / 480 = 1.5. If scale is 0 the ratios become
// Infinity. The int casts then turn positive coordinates into Integer.MAX_VALUE and a zero
// coordinate into 0, since 0 times Infinity is NaN.
final double _prop_scaley = 1.0*height/(480.0*scale);
// Each block repeats the same four steps: left and width use the horizontal ratio, and top and
// height use the vertical ratio. The ratio is turned into text and parsed back before multiplying.
// The (int) cast truncates toward zero, so a left of 15 with a ratio of 1.5 becomes 22, not 23.
views.get("btnobtenerconfigws").vw.setLeft((int)(views.get("btnobtenerconfigws").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
// The width is scaled by the same ratio as the left edge, so the right edge moves in proportion.
// Truncation can lose up to one pixel on each of the two values.
views.get("btnobtenerconfigws").vw.setWidth((int)(views.get("btnobtenerconfigws").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
// Vertical placement uses the ratio derived from the height, independent of the horizontal one, so
// views stretch non-uniformly when the screen's aspect differs from 320x480.
views.get("btnobtenerconfigws").vw.setTop((int)(views.get("btnobtenerconfigws").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
// After the height, the unnumbered line adds the offset to the text size and casts it to float.
// For example, a size of 14 with an offset of 2 becomes 16. A negative offset shrinks the text.
views.get("btnobtenerconfigws").vw.setHeight((int)(views.get("btnobtenerconfigws").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnobtenerconfigws").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btnobtenerconfigws").vw).getTextSize()+Double.parseDouble(_textoffset)));
// This button gets the same geometry scaling and text-size offset as the one above. The offset is
// the same for every view, not proportional to each view's own size.
views.get("btntestimpresora").vw.setLeft((int)(views.get("btntestimpresora").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("btntestimpresora").vw.setWidth((int)(views.get("btntestimpresora").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("btntestimpresora").vw.setTop((int)(views.get("btntestimpresora").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("btntestimpresora").vw.setHeight((int)(views.get("btntestimpresora").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btntestimpresora").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btntestimpresora").vw).getTextSize()+Double.parseDouble(_textoffset)));
// Left and width are scaled horizontally, and top and height vertically. The text size is then
// shifted by the shared offset.
views.get("chkusarchr10chr13").vw.setLeft((int)(views.get("chkusarchr10chr13").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("chkusarchr10chr13").vw.setWidth((int)(views.get("chkusarchr10chr13").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("chkusarchr10chr13").vw.setTop((int)(views.get("chkusarchr10chr13").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("chkusarchr10chr13").vw.setHeight((int)(views.get("chkusarchr10chr13").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("chkusarchr10chr13").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("chkusarchr10chr13").vw).getTextSize()+Double.parseDouble(_textoffset)));
// Same four geometry steps, followed by the text-size offset on the unnumbered line.
views.get("label1").vw.setLeft((int)(views.get("label1").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("label1").vw.setWidth((int)(views.get("label1").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("label1").vw.setTop((int)(views.get("label1").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("label1").vw.setHeight((int)(views.get("label1").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize()+Double.parseDouble(_textoffset)));
// Same scaling and offset. Each value is read from the view just before it is set, so the order of
// the four setters does not change the result.
views.get("lblip").vw.setLeft((int)(views.get("lblip").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("lblip").vw.setWidth((int)(views.get("lblip").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("lblip").vw.setTop((int)(views.get("lblip").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("lblip").vw.setHeight((int)(views.get("lblip").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblip").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblip").vw).getTextSize()+Double.parseDouble(_textoffset)));
// Same pattern. The text-size line needs this view to implement DesignerTextSizeMethod.
views.get("lbllenguajeimpresion").vw.setLeft((int)(views.get("lbllenguajeimpresion").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("lbllenguajeimpresion").vw.setWidth((int)(views.get("lbllenguajeimpresion").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("lbllenguajeimpresion").vw.setTop((int)(views.get("lbllenguajeimpresion").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("lbllenguajeimpresion").vw.setHeight((int)(views.get("lbllenguajeimpresion").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbllenguajeimpresion").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbllenguajeimpresion").vw).getTextSize()+Double.parseDouble(_textoffset)));
// Same geometry scaling and text-size offset as the views above.
views.get("lblnombreimpresora").vw.setLeft((int)(views.get("lblnombreimpresora").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("lblnombreimpresora").vw.setWidth((int)(views.get("lblnombreimpresora").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("lblnombreimpresora").vw.setTop((int)(views.get("lblnombreimpresora").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("lblnombreimpresora").vw.setHeight((int)(views.get("lblnombreimpresora").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblnombreimpresora").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblnombreimpresora").vw).getTextSize()+Double.parseDouble(_textoffset)));
// Same geometry scaling and text-size offset.
views.get("lblpuertoip").vw.setLeft((int)(views.get("lblpuertoip").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("lblpuertoip").vw.setWidth((int)(views.get("lblpuertoip").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("lblpuertoip").vw.setTop((int)(views.get("lblpuertoip").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("lblpuertoip").vw.setHeight((int)(views.get("lblpuertoip").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lblpuertoip").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblpuertoip").vw).getTextSize()+Double.parseDouble(_textoffset)));
// Same scaling. The title gets the same additive offset, so a larger base size does not grow
// faster than smaller labels.
views.get("lbltitulo").vw.setLeft((int)(views.get("lbltitulo").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("lbltitulo").vw.setWidth((int)(views.get("lbltitulo").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("lbltitulo").vw.setTop((int)(views.get("lbltitulo").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("lbltitulo").vw.setHeight((int)(views.get("lbltitulo").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize()+Double.parseDouble(_textoffset)));
// Same geometry scaling and text-size offset. This view also must implement DesignerTextSizeMethod
// for the cast on the unnumbered line to succeed.
views.get("lstcomport").vw.setLeft((int)(views.get("lstcomport").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("lstcomport").vw.setWidth((int)(views.get("lstcomport").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("lstcomport").vw.setTop((int)(views.get("lstcomport").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("lstcomport").vw.setHeight((int)(views.get("lstcomport").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lstcomport").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lstcomport").vw).getTextSize()+Double.parseDouble(_textoffset)));
// Same geometry scaling and text-size offset.
views.get("lsttipoimpresora").vw.setLeft((int)(views.get("lsttipoimpresora").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("lsttipoimpresora").vw.setWidth((int)(views.get("lsttipoimpresora").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("lsttipoimpresora").vw.setTop((int)(views.get("lsttipoimpresora").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("lsttipoimpresora").vw.setHeight((int)(views.get("lsttipoimpresora").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lsttipoimpresora").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lsttipoimpresora").vw).getTextSize()+Double.parseDouble(_textoffset)));
// This panel is only repositioned and resized. No text-size line follows, so it need not implement
// DesignerTextSizeMethod.
views.get("panel1").vw.setLeft((int)(views.get("panel1").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("panel1").vw.setWidth((int)(views.get("panel1").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("panel1").vw.setTop((int)(views.get("panel1").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("panel1").vw.setHeight((int)(views.get("panel1").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
// Same geometry scaling and text-size offset as the labeled views.
views.get("rdbserial").vw.setLeft((int)(views.get("rdbserial").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("rdbserial").vw.setWidth((int)(views.get("rdbserial").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("rdbserial").vw.setTop((int)(views.get("rdbserial").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("rdbserial").vw.setHeight((int)(views.get("rdbserial").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("rdbserial").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("rdbserial").vw).getTextSize()+Double.parseDouble(_textoffset)));
// Same geometry scaling and text-size offset.
views.get("rdbtcp").vw.setLeft((int)(views.get("rdbtcp").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("rdbtcp").vw.setWidth((int)(views.get("rdbtcp").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("rdbtcp").vw.setTop((int)(views.get("rdbtcp").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("rdbtcp").vw.setHeight((int)(views.get("rdbtcp").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("rdbtcp").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("rdbtcp").vw).getTextSize()+Double.parseDouble(_textoffset)));
// Same geometry scaling and text-size offset.
views.get("txtip").vw.setLeft((int)(views.get("txtip").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("txtip").vw.setWidth((int)(views.get("txtip").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("txtip").vw.setTop((int)(views.get("txtip").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("txtip").vw.setHeight((int)(views.get("txtip").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("txtip").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("txtip").vw).getTextSize()+Double.parseDouble(_textoffset)));
// Same geometry scaling and text-size offset.
views.get("txtpuertoip").vw.setLeft((int)(views.get("txtpuertoip").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("txtpuertoip").vw.setWidth((int)(views.get("txtpuertoip").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("txtpuertoip").vw.setTop((int)(views.get("txtpuertoip").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("txtpuertoip").vw.setHeight((int)(views.get("txtpuertoip").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("txtpuertoip").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("txtpuertoip").vw).getTextSize()+Double.parseDouble(_textoffset)));
// Same geometry scaling and text-size offset.
views.get("txtterminalhh").vw.setLeft((int)(views.get("txtterminalhh").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("txtterminalhh").vw.setWidth((int)(views.get("txtterminalhh").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("txtterminalhh").vw.setTop((int)(views.get("txtterminalhh").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("txtterminalhh").vw.setHeight((int)(views.get("txtterminalhh").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("txtterminalhh").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("txtterminalhh").vw).getTextSize()+Double.parseDouble(_textoffset)));
// Like the first panel, this one gets geometry scaling only and no text-size change.
views.get("panel2").vw.setLeft((int)(views.get("panel2").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("panel2").vw.setWidth((int)(views.get("panel2").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("panel2").vw.setTop((int)(views.get("panel2").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("panel2").vw.setHeight((int)(views.get("panel2").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
// Same geometry scaling and text-size offset as the other text views.
views.get("chkusaescanerspp").vw.setLeft((int)(views.get("chkusaescanerspp").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("chkusaescanerspp").vw.setWidth((int)(views.get("chkusaescanerspp").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("chkusaescanerspp").vw.setTop((int)(views.get("chkusaescanerspp").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("chkusaescanerspp").vw.setHeight((int)(views.get("chkusaescanerspp").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("chkusaescanerspp").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("chkusaescanerspp").vw).getTextSize()+Double.parseDouble(_textoffset)));
// Same geometry scaling and text-size offset.
views.get("lstnombreescaner").vw.setLeft((int)(views.get("lstnombreescaner").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("lstnombreescaner").vw.setWidth((int)(views.get("lstnombreescaner").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("lstnombreescaner").vw.setTop((int)(views.get("lstnombreescaner").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("lstnombreescaner").vw.setHeight((int)(views.get("lstnombreescaner").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("lstnombreescaner").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lstnombreescaner").vw).getTextSize()+Double.parseDouble(_textoffset)));
// Last view in the list, with the same geometry scaling and text-size offset. A view added to the
// layout but not listed here keeps its designer geometry.
views.get("btnactualizarfenix").vw.setLeft((int)(views.get("btnactualizarfenix").vw.getLeft()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("btnactualizarfenix").vw.setWidth((int)(views.get("btnactualizarfenix").vw.getWidth()*Double.parseDouble(BA.NumberToString(_prop_scalex))));
views.get("btnactualizarfenix").vw.setTop((int)(views.get("btnactualizarfenix").vw.getTop()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
views.get("btnactualizarfenix").vw.setHeight((int)(views.get("btnactualizarfenix").vw.getHeight()*Double.parseDouble(BA.NumberToString(_prop_scaley))));
((LayoutBuilder.DesignerTextSizeMethod)views.get("btnactualizarfenix").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btnactualizarfenix").vw).getTextSize()+Double.parseDouble(_textoffset)));
// Returns after the last view. Views not named above, including any other children of rootPanel,
// are left as they were.
return ;
}
}
