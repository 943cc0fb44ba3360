/*
 * Rescales a fixed set of named views to the current screen when the menu layout loads. The one
 * static method first computes a horizontal and a vertical factor by comparing the screen size
 * with a 320 by 480 reference multiplied by the density scale. It also computes a single text-size
 * offset from a measuring label. It then looks up each view in the map by its literal lowercase
 * key. It multiplies the view's left and width by the horizontal factor and its top and height by
 * the vertical factor, and for every view except the two containers it adds the offset to the text
 * size. The factors and the offset are computed once and shared by every block, while each block
 * touches only its own view.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds no fields and no instance state, only the static entry point below, so nothing carries
 * over between calls except whatever LayoutBuilder keeps statically, such as the scale rate set at
 * the top of the method.
 */
public class LS_adadministrardatos_menu{

/**
 * Runs the layout adjustments once per load, working directly on the wrappers in views. The map is
 * keyed by the lowercase view names used throughout. width and height are the dimensions divided
 * into the two factors, and scale is the density factor that converts the 320 by 480 reference
 * into the same units. Each value is read from the view's current geometry and written back
 * multiplied, so a second call on the same views compounds the scaling. For example, a factor of
 * 1.125 applied twice gives 1.265625. Any exception, including a missing key, propagates out
 * through the throws clause.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, 
        java.util.Map configs,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
        int width, int height, float scale) throws Exception{
// Both scale-rate calls run before any view is scaled, and the value passed last is 1.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This rate is the one in force when lblcalctextsize is scaled on the next line, so changing it
// changes the text-size offset applied to every view below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
// The measuring label is scaled first so that the text size read on the next line is the
// already-adjusted one. If the two lines were swapped, the offset would be computed from the
// label's designer size. This label is not repositioned by the factor blocks further down.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The offset is the measuring label's text size minus 13. It is stored as a string and parsed back
// at each use. For example, if the label reports 15.6 after scaling, the offset is 2.6, so a
// button at 14 becomes 16.6. If the label reports 11, the offset is -2, so a button at 14 becomes
// 12. The same amount is added to every view, so the sizes shift by the offset rather than scale
// by a ratio.
String _texttoadd = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble("13")) ;
// The horizontal factor compares the available width with 320 units at the given density. For
// example, width 720 and scale 2 give 720 / 640 = 1.125. Width 480 and scale 1.5 give exactly 1,
// which leaves every left and width unchanged. Multiplying by 1d forces floating-point division,
// so the result keeps its fraction.
String _xs = BA.NumberToString((width * 1d)/(320d * scale));
// The vertical factor uses a 480 reference in the same way. For example, height 1280 and scale 2
// give 1280 / 960 ≈ 1.3333. A scale of 0 would make both denominators zero and the factors
// infinite, which is why the caller must pass a positive density.
String _ys = BA.NumberToString((height * 1d)/(480d * scale));
// Each view gets the same five steps: left and width times the horizontal factor, top and height
// times the vertical factor, then the text size plus the offset. Every product is cast to int,
// which truncates toward zero. For example, left 25 times 1.125 is 28.125, which becomes 28. If
// the key is absent, views.get returns null, the .vw access throws NullPointerException, and the
// rest of the method does not run.
views.get("btncambiosaplicados").vw.setLeft((int)((views.get("btncambiosaplicados").vw.getLeft()* Double.parseDouble(_xs))));
// Width is scaled separately from left, and each is truncated on its own, so the right edge can
// land slightly short. For example, left 25 and width 150 at 1.125 become 28 and 168, ending at
// 196 instead of 196.875. The getWidth call here reads a value that the setLeft call above did not
// change.
views.get("btncambiosaplicados").vw.setWidth((int)((views.get("btncambiosaplicados").vw.getWidth()* Double.parseDouble(_xs))));
// Top uses the vertical factor, so views stretch unevenly when the two factors differ. For
// example, top 100 at 1.3333 becomes 133, while a left of 100 at 1.125 becomes 112.
views.get("btncambiosaplicados").vw.setTop((int)((views.get("btncambiosaplicados").vw.getTop()* Double.parseDouble(_ys))));
// Height is the last geometric step. The text-size step that follows reads the view's current size
// and adds the shared offset, independent of both factors.
views.get("btncambiosaplicados").vw.setHeight((int)((views.get("btncambiosaplicados").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btncambiosaplicados").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btncambiosaplicados").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// This block reads only its own view and the three shared values, so it can be moved, removed or
// duplicated for a new view without affecting its neighbours. Its key must match the map entry
// exactly, because String keys compare with case.
views.get("btnconsultarliquidaciones").vw.setLeft((int)((views.get("btnconsultarliquidaciones").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btnconsultarliquidaciones").vw.setWidth((int)((views.get("btnconsultarliquidaciones").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btnconsultarliquidaciones").vw.setTop((int)((views.get("btnconsultarliquidaciones").vw.getTop()* Double.parseDouble(_ys))));
views.get("btnconsultarliquidaciones").vw.setHeight((int)((views.get("btnconsultarliquidaciones").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnconsultarliquidaciones").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnconsultarliquidaciones").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// On a screen whose factors are both 1, such as width 480 and height 720 at scale 1.5, this button
// keeps its designer geometry exactly, and only its text size moves by the offset.
views.get("btncuentasxcobrarnuevas").vw.setLeft((int)((views.get("btncuentasxcobrarnuevas").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btncuentasxcobrarnuevas").vw.setWidth((int)((views.get("btncuentasxcobrarnuevas").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btncuentasxcobrarnuevas").vw.setTop((int)((views.get("btncuentasxcobrarnuevas").vw.getTop()* Double.parseDouble(_ys))));
views.get("btncuentasxcobrarnuevas").vw.setHeight((int)((views.get("btncuentasxcobrarnuevas").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btncuentasxcobrarnuevas").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btncuentasxcobrarnuevas").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// Factors above 1 enlarge geometry and factors below 1 shrink it. For example, width 300 at scale
// 1 gives 0.9375, so a width of 150 becomes 140.625, which truncates to 140.
views.get("btndepositosbancariosregistrados").vw.setLeft((int)((views.get("btndepositosbancariosregistrados").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btndepositosbancariosregistrados").vw.setWidth((int)((views.get("btndepositosbancariosregistrados").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btndepositosbancariosregistrados").vw.setTop((int)((views.get("btndepositosbancariosregistrados").vw.getTop()* Double.parseDouble(_ys))));
views.get("btndepositosbancariosregistrados").vw.setHeight((int)((views.get("btndepositosbancariosregistrados").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btndepositosbancariosregistrados").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btndepositosbancariosregistrados").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// Truncation loses less than one pixel per value, but the loss is taken separately on left, top,
// width and height. A view can therefore end up to one pixel narrower and shorter than the exact
// product.
views.get("btndevolucionesaplicadas").vw.setLeft((int)((views.get("btndevolucionesaplicadas").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btndevolucionesaplicadas").vw.setWidth((int)((views.get("btndevolucionesaplicadas").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btndevolucionesaplicadas").vw.setTop((int)((views.get("btndevolucionesaplicadas").vw.getTop()* Double.parseDouble(_ys))));
views.get("btndevolucionesaplicadas").vw.setHeight((int)((views.get("btndevolucionesaplicadas").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btndevolucionesaplicadas").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btndevolucionesaplicadas").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// A view whose designer width or height is 0 stays 0 under any factor, because the scaling is
// purely multiplicative with no minimum.
views.get("btndevolucionesrealizadas").vw.setLeft((int)((views.get("btndevolucionesrealizadas").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btndevolucionesrealizadas").vw.setWidth((int)((views.get("btndevolucionesrealizadas").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btndevolucionesrealizadas").vw.setTop((int)((views.get("btndevolucionesrealizadas").vw.getTop()* Double.parseDouble(_ys))));
views.get("btndevolucionesrealizadas").vw.setHeight((int)((views.get("btndevolucionesrealizadas").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btndevolucionesrealizadas").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btndevolucionesrealizadas").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// The offset can be negative on small screens, and nothing clamps the result. For example, with an
// offset of -5, a text size of 14 becomes 9.
views.get("btndevolucionessinaplicar").vw.setLeft((int)((views.get("btndevolucionessinaplicar").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btndevolucionessinaplicar").vw.setWidth((int)((views.get("btndevolucionessinaplicar").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btndevolucionessinaplicar").vw.setTop((int)((views.get("btndevolucionessinaplicar").vw.getTop()* Double.parseDouble(_ys))));
views.get("btndevolucionessinaplicar").vw.setHeight((int)((views.get("btndevolucionessinaplicar").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btndevolucionessinaplicar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btndevolucionessinaplicar").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// The cast to float on the text-size line narrows the double sum. Values such as 16.6 are kept to
// float precision, which is well beyond what the rendered text can show.
views.get("btndevolucionessolicitadas").vw.setLeft((int)((views.get("btndevolucionessolicitadas").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btndevolucionessolicitadas").vw.setWidth((int)((views.get("btndevolucionessolicitadas").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btndevolucionessolicitadas").vw.setTop((int)((views.get("btndevolucionessolicitadas").vw.getTop()* Double.parseDouble(_ys))));
views.get("btndevolucionessolicitadas").vw.setHeight((int)((views.get("btndevolucionessolicitadas").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btndevolucionessolicitadas").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btndevolucionessolicitadas").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// Height follows the vertical factor. For example, 40 at 1.3333 gives 53.33, which becomes 53,
// while the button's text size changes only by the fixed offset.
views.get("btnestadocuentaruta").vw.setLeft((int)((views.get("btnestadocuentaruta").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btnestadocuentaruta").vw.setWidth((int)((views.get("btnestadocuentaruta").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btnestadocuentaruta").vw.setTop((int)((views.get("btnestadocuentaruta").vw.getTop()* Double.parseDouble(_ys))));
views.get("btnestadocuentaruta").vw.setHeight((int)((views.get("btnestadocuentaruta").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnestadocuentaruta").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnestadocuentaruta").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// When the horizontal factor is large and the vertical one is small, as on a wide, short screen,
// this button widens more than it grows in height. Its text still shifts by the same offset as
// every other view.
views.get("btnfacturasrealizadas").vw.setLeft((int)((views.get("btnfacturasrealizadas").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btnfacturasrealizadas").vw.setWidth((int)((views.get("btnfacturasrealizadas").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btnfacturasrealizadas").vw.setTop((int)((views.get("btnfacturasrealizadas").vw.getTop()* Double.parseDouble(_ys))));
views.get("btnfacturasrealizadas").vw.setHeight((int)((views.get("btnfacturasrealizadas").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnfacturasrealizadas").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnfacturasrealizadas").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// Left and top come from getLeft and getTop, which are relative to the view's own parent. A child
// placed inside a container scaled by the same factors therefore keeps its relative position.
views.get("btnformaspago").vw.setLeft((int)((views.get("btnformaspago").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btnformaspago").vw.setWidth((int)((views.get("btnformaspago").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btnformaspago").vw.setTop((int)((views.get("btnformaspago").vw.getTop()* Double.parseDouble(_ys))));
views.get("btnformaspago").vw.setHeight((int)((views.get("btnformaspago").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnformaspago").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnformaspago").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// Each lookup fetches the same wrapper again for every step. Replacing the key string in one place
// but not the others would split the steps across two different views.
views.get("btngastosregistrados").vw.setLeft((int)((views.get("btngastosregistrados").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btngastosregistrados").vw.setWidth((int)((views.get("btngastosregistrados").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btngastosregistrados").vw.setTop((int)((views.get("btngastosregistrados").vw.getTop()* Double.parseDouble(_ys))));
views.get("btngastosregistrados").vw.setHeight((int)((views.get("btngastosregistrados").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btngastosregistrados").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btngastosregistrados").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// With height 1280 at scale 2 and a designer height of 48, this button becomes 64. With height 960
// at scale 2 the vertical factor is 1, so it stays 48.
views.get("btnpedidosentregados").vw.setLeft((int)((views.get("btnpedidosentregados").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btnpedidosentregados").vw.setWidth((int)((views.get("btnpedidosentregados").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btnpedidosentregados").vw.setTop((int)((views.get("btnpedidosentregados").vw.getTop()* Double.parseDouble(_ys))));
views.get("btnpedidosentregados").vw.setHeight((int)((views.get("btnpedidosentregados").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnpedidosentregados").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnpedidosentregados").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// The text-size step for this view adds the same offset as its siblings. Buttons that share a
// designer text size therefore keep sharing one after scaling.
views.get("btnpedidosrealizados").vw.setLeft((int)((views.get("btnpedidosrealizados").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btnpedidosrealizados").vw.setWidth((int)((views.get("btnpedidosrealizados").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btnpedidosrealizados").vw.setTop((int)((views.get("btnpedidosrealizados").vw.getTop()* Double.parseDouble(_ys))));
views.get("btnpedidosrealizados").vw.setHeight((int)((views.get("btnpedidosrealizados").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnpedidosrealizados").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnpedidosrealizados").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// Each step calls the getter before the setter for the same property. Reversing that within a line
// is not possible, but splitting the read and the write across the other steps would still give
// the same result, because each step touches a different property.
views.get("btnpedidossinentregar").vw.setLeft((int)((views.get("btnpedidossinentregar").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btnpedidossinentregar").vw.setWidth((int)((views.get("btnpedidossinentregar").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btnpedidossinentregar").vw.setTop((int)((views.get("btnpedidossinentregar").vw.getTop()* Double.parseDouble(_ys))));
views.get("btnpedidossinentregar").vw.setHeight((int)((views.get("btnpedidossinentregar").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnpedidossinentregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnpedidossinentregar").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// With width 540 at scale 1.5, the horizontal factor is 540 / 480 = 1.125. A designer left of 10
// then becomes 11.25, which truncates to 11.
views.get("btnrecibosrealizados").vw.setLeft((int)((views.get("btnrecibosrealizados").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btnrecibosrealizados").vw.setWidth((int)((views.get("btnrecibosrealizados").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btnrecibosrealizados").vw.setTop((int)((views.get("btnrecibosrealizados").vw.getTop()* Double.parseDouble(_ys))));
views.get("btnrecibosrealizados").vw.setHeight((int)((views.get("btnrecibosrealizados").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnrecibosrealizados").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnrecibosrealizados").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// This view is handled exactly like the plain receipts button above. Its distinct key is the only
// thing separating the two blocks, so both keys must exist in the map.
views.get("btnrecibosrealizadoscxp").vw.setLeft((int)((views.get("btnrecibosrealizadoscxp").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btnrecibosrealizadoscxp").vw.setWidth((int)((views.get("btnrecibosrealizadoscxp").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btnrecibosrealizadoscxp").vw.setTop((int)((views.get("btnrecibosrealizadoscxp").vw.getTop()* Double.parseDouble(_ys))));
views.get("btnrecibosrealizadoscxp").vw.setHeight((int)((views.get("btnrecibosrealizadoscxp").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnrecibosrealizadoscxp").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnrecibosrealizadoscxp").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// A long key like this one is still an exact-match lookup. A single changed character would make
// views.get return null, and the method would throw here.
views.get("btntramitesfacturasrealizados").vw.setLeft((int)((views.get("btntramitesfacturasrealizados").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btntramitesfacturasrealizados").vw.setWidth((int)((views.get("btntramitesfacturasrealizados").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btntramitesfacturasrealizados").vw.setTop((int)((views.get("btntramitesfacturasrealizados").vw.getTop()* Double.parseDouble(_ys))));
views.get("btntramitesfacturasrealizados").vw.setHeight((int)((views.get("btntramitesfacturasrealizados").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btntramitesfacturasrealizados").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btntramitesfacturasrealizados").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// With a width factor of 0.9 and a designer width of 1, this view's width becomes 0.9, which
// truncates to 0. Very thin views can vanish on screens narrower than the reference.
views.get("btnvisitasnoproductivas").vw.setLeft((int)((views.get("btnvisitasnoproductivas").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btnvisitasnoproductivas").vw.setWidth((int)((views.get("btnvisitasnoproductivas").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btnvisitasnoproductivas").vw.setTop((int)((views.get("btnvisitasnoproductivas").vw.getTop()* Double.parseDouble(_ys))));
views.get("btnvisitasnoproductivas").vw.setHeight((int)((views.get("btnvisitasnoproductivas").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnvisitasnoproductivas").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnvisitasnoproductivas").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// This block sits out of alphabetical order with its siblings. The placement has no effect,
// because no block reads another view's values.
views.get("btncambiossolicitados").vw.setLeft((int)((views.get("btncambiossolicitados").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btncambiossolicitados").vw.setWidth((int)((views.get("btncambiossolicitados").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btncambiossolicitados").vw.setTop((int)((views.get("btncambiossolicitados").vw.getTop()* Double.parseDouble(_ys))));
views.get("btncambiossolicitados").vw.setHeight((int)((views.get("btncambiossolicitados").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btncambiossolicitados").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btncambiossolicitados").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// The title label gets the same treatment as the buttons: proportional geometry plus the shared
// text offset. Its text therefore shifts by the same amount as the button text rather than growing
// more.
views.get("lbltitulo").vw.setLeft((int)((views.get("lbltitulo").vw.getLeft()* Double.parseDouble(_xs))));
views.get("lbltitulo").vw.setWidth((int)((views.get("lbltitulo").vw.getWidth()* Double.parseDouble(_xs))));
views.get("lbltitulo").vw.setTop((int)((views.get("lbltitulo").vw.getTop()* Double.parseDouble(_ys))));
views.get("lbltitulo").vw.setHeight((int)((views.get("lbltitulo").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// Like the buttons, this image view's wrapper is cast to DesignerTextSizeMethod for the text step.
// Whatever view is registered under this key must implement that interface for the cast to
// succeed.
views.get("piccomodiniconoinvisible").vw.setLeft((int)((views.get("piccomodiniconoinvisible").vw.getLeft()* Double.parseDouble(_xs))));
views.get("piccomodiniconoinvisible").vw.setWidth((int)((views.get("piccomodiniconoinvisible").vw.getWidth()* Double.parseDouble(_xs))));
views.get("piccomodiniconoinvisible").vw.setTop((int)((views.get("piccomodiniconoinvisible").vw.getTop()* Double.parseDouble(_ys))));
views.get("piccomodiniconoinvisible").vw.setHeight((int)((views.get("piccomodiniconoinvisible").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("piccomodiniconoinvisible").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("piccomodiniconoinvisible").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// The sixteen picmovvew views, numbered 0 to 15, are processed in string order: 0, 1, 10 to 15,
// then 2 to 9. Each block is independent, so this order does not change the results.
views.get("picmovvew0").vw.setLeft((int)((views.get("picmovvew0").vw.getLeft()* Double.parseDouble(_xs))));
views.get("picmovvew0").vw.setWidth((int)((views.get("picmovvew0").vw.getWidth()* Double.parseDouble(_xs))));
views.get("picmovvew0").vw.setTop((int)((views.get("picmovvew0").vw.getTop()* Double.parseDouble(_ys))));
views.get("picmovvew0").vw.setHeight((int)((views.get("picmovvew0").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew0").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew0").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// For a square image of 64 by 64 with factors 1.125 and 1.3333, the result is 72 by 85. Images are
// stretched separately on each axis, so their aspect ratio is not preserved.
views.get("picmovvew1").vw.setLeft((int)((views.get("picmovvew1").vw.getLeft()* Double.parseDouble(_xs))));
views.get("picmovvew1").vw.setWidth((int)((views.get("picmovvew1").vw.getWidth()* Double.parseDouble(_xs))));
views.get("picmovvew1").vw.setTop((int)((views.get("picmovvew1").vw.getTop()* Double.parseDouble(_ys))));
views.get("picmovvew1").vw.setHeight((int)((views.get("picmovvew1").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew1").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// This block and the five after it handle numbers 10 to 15. They sit here only because of string
// sorting.
views.get("picmovvew10").vw.setLeft((int)((views.get("picmovvew10").vw.getLeft()* Double.parseDouble(_xs))));
views.get("picmovvew10").vw.setWidth((int)((views.get("picmovvew10").vw.getWidth()* Double.parseDouble(_xs))));
views.get("picmovvew10").vw.setTop((int)((views.get("picmovvew10").vw.getTop()* Double.parseDouble(_ys))));
views.get("picmovvew10").vw.setHeight((int)((views.get("picmovvew10").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew10").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew10").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// Scaling uses the same shared factors as every other view. Nothing here depends on the index in
// the name.
views.get("picmovvew11").vw.setLeft((int)((views.get("picmovvew11").vw.getLeft()* Double.parseDouble(_xs))));
views.get("picmovvew11").vw.setWidth((int)((views.get("picmovvew11").vw.getWidth()* Double.parseDouble(_xs))));
views.get("picmovvew11").vw.setTop((int)((views.get("picmovvew11").vw.getTop()* Double.parseDouble(_ys))));
views.get("picmovvew11").vw.setHeight((int)((views.get("picmovvew11").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew11").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew11").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// A view at top 0 stays at top 0 under any factor. Only views offset from their parent's edge
// move.
views.get("picmovvew12").vw.setLeft((int)((views.get("picmovvew12").vw.getLeft()* Double.parseDouble(_xs))));
views.get("picmovvew12").vw.setWidth((int)((views.get("picmovvew12").vw.getWidth()* Double.parseDouble(_xs))));
views.get("picmovvew12").vw.setTop((int)((views.get("picmovvew12").vw.getTop()* Double.parseDouble(_ys))));
views.get("picmovvew12").vw.setHeight((int)((views.get("picmovvew12").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew12").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew12").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// With factors below 1, such as 0.9375 across, a designer left of 200 becomes 187.5, which
// truncates to 187.
views.get("picmovvew13").vw.setLeft((int)((views.get("picmovvew13").vw.getLeft()* Double.parseDouble(_xs))));
views.get("picmovvew13").vw.setWidth((int)((views.get("picmovvew13").vw.getWidth()* Double.parseDouble(_xs))));
views.get("picmovvew13").vw.setTop((int)((views.get("picmovvew13").vw.getTop()* Double.parseDouble(_ys))));
views.get("picmovvew13").vw.setHeight((int)((views.get("picmovvew13").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew13").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew13").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// This block follows the same five steps, with the text offset applied last.
views.get("picmovvew14").vw.setLeft((int)((views.get("picmovvew14").vw.getLeft()* Double.parseDouble(_xs))));
views.get("picmovvew14").vw.setWidth((int)((views.get("picmovvew14").vw.getWidth()* Double.parseDouble(_xs))));
views.get("picmovvew14").vw.setTop((int)((views.get("picmovvew14").vw.getTop()* Double.parseDouble(_ys))));
views.get("picmovvew14").vw.setHeight((int)((views.get("picmovvew14").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew14").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew14").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// Number 15 is the last of the two-digit indices. The single-digit ones from 2 to 9 follow below.
views.get("picmovvew15").vw.setLeft((int)((views.get("picmovvew15").vw.getLeft()* Double.parseDouble(_xs))));
views.get("picmovvew15").vw.setWidth((int)((views.get("picmovvew15").vw.getWidth()* Double.parseDouble(_xs))));
views.get("picmovvew15").vw.setTop((int)((views.get("picmovvew15").vw.getTop()* Double.parseDouble(_ys))));
views.get("picmovvew15").vw.setHeight((int)((views.get("picmovvew15").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew15").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew15").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// With width 720 at scale 2, a left of 32 becomes 36 exactly, because 32 × 1.125 has no fraction
// to truncate.
views.get("picmovvew2").vw.setLeft((int)((views.get("picmovvew2").vw.getLeft()* Double.parseDouble(_xs))));
views.get("picmovvew2").vw.setWidth((int)((views.get("picmovvew2").vw.getWidth()* Double.parseDouble(_xs))));
views.get("picmovvew2").vw.setTop((int)((views.get("picmovvew2").vw.getTop()* Double.parseDouble(_ys))));
views.get("picmovvew2").vw.setHeight((int)((views.get("picmovvew2").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew2").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// Like every image view here, this one goes through the text step. It uses the same interface cast
// as the buttons.
views.get("picmovvew3").vw.setLeft((int)((views.get("picmovvew3").vw.getLeft()* Double.parseDouble(_xs))));
views.get("picmovvew3").vw.setWidth((int)((views.get("picmovvew3").vw.getWidth()* Double.parseDouble(_xs))));
views.get("picmovvew3").vw.setTop((int)((views.get("picmovvew3").vw.getTop()* Double.parseDouble(_ys))));
views.get("picmovvew3").vw.setHeight((int)((views.get("picmovvew3").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew3").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew3").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// The vertical factor from the 480 reference drives top and height for this view as for all the
// others.
views.get("picmovvew4").vw.setLeft((int)((views.get("picmovvew4").vw.getLeft()* Double.parseDouble(_xs))));
views.get("picmovvew4").vw.setWidth((int)((views.get("picmovvew4").vw.getWidth()* Double.parseDouble(_xs))));
views.get("picmovvew4").vw.setTop((int)((views.get("picmovvew4").vw.getTop()* Double.parseDouble(_ys))));
views.get("picmovvew4").vw.setHeight((int)((views.get("picmovvew4").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew4").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew4").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// With height 1280 at scale 2, a top of 300 becomes 400, because 300 × 1.3333 truncates at the
// integer boundary.
views.get("picmovvew5").vw.setLeft((int)((views.get("picmovvew5").vw.getLeft()* Double.parseDouble(_xs))));
views.get("picmovvew5").vw.setWidth((int)((views.get("picmovvew5").vw.getWidth()* Double.parseDouble(_xs))));
views.get("picmovvew5").vw.setTop((int)((views.get("picmovvew5").vw.getTop()* Double.parseDouble(_ys))));
views.get("picmovvew5").vw.setHeight((int)((views.get("picmovvew5").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew5").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew5").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// Each of these image views reads only its own geometry, so their relative spacing grows by the
// factors. Gaps shrink only by the truncation of each value.
views.get("picmovvew6").vw.setLeft((int)((views.get("picmovvew6").vw.getLeft()* Double.parseDouble(_xs))));
views.get("picmovvew6").vw.setWidth((int)((views.get("picmovvew6").vw.getWidth()* Double.parseDouble(_xs))));
views.get("picmovvew6").vw.setTop((int)((views.get("picmovvew6").vw.getTop()* Double.parseDouble(_ys))));
views.get("picmovvew6").vw.setHeight((int)((views.get("picmovvew6").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew6").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew6").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// This block adds no special case: it uses the same keys pattern, factors and offset.
views.get("picmovvew7").vw.setLeft((int)((views.get("picmovvew7").vw.getLeft()* Double.parseDouble(_xs))));
views.get("picmovvew7").vw.setWidth((int)((views.get("picmovvew7").vw.getWidth()* Double.parseDouble(_xs))));
views.get("picmovvew7").vw.setTop((int)((views.get("picmovvew7").vw.getTop()* Double.parseDouble(_ys))));
views.get("picmovvew7").vw.setHeight((int)((views.get("picmovvew7").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew7").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew7").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// Like its siblings, this view gets left and width from the horizontal factor and top and height
// from the vertical one.
views.get("picmovvew8").vw.setLeft((int)((views.get("picmovvew8").vw.getLeft()* Double.parseDouble(_xs))));
views.get("picmovvew8").vw.setWidth((int)((views.get("picmovvew8").vw.getWidth()* Double.parseDouble(_xs))));
views.get("picmovvew8").vw.setTop((int)((views.get("picmovvew8").vw.getTop()* Double.parseDouble(_ys))));
views.get("picmovvew8").vw.setHeight((int)((views.get("picmovvew8").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew8").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew8").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// This is the last of the sixteen image views. The containers that follow take geometry only.
views.get("picmovvew9").vw.setLeft((int)((views.get("picmovvew9").vw.getLeft()* Double.parseDouble(_xs))));
views.get("picmovvew9").vw.setWidth((int)((views.get("picmovvew9").vw.getWidth()* Double.parseDouble(_xs))));
views.get("picmovvew9").vw.setTop((int)((views.get("picmovvew9").vw.getTop()* Double.parseDouble(_ys))));
views.get("picmovvew9").vw.setHeight((int)((views.get("picmovvew9").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew9").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("picmovvew9").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
// The menu panel gets only the four geometric steps and no text-size step. Its wrapper is
// therefore never cast to DesignerTextSizeMethod.
views.get("pnlmenu").vw.setLeft((int)((views.get("pnlmenu").vw.getLeft()* Double.parseDouble(_xs))));
views.get("pnlmenu").vw.setWidth((int)((views.get("pnlmenu").vw.getWidth()* Double.parseDouble(_xs))));
views.get("pnlmenu").vw.setTop((int)((views.get("pnlmenu").vw.getTop()* Double.parseDouble(_ys))));
views.get("pnlmenu").vw.setHeight((int)((views.get("pnlmenu").vw.getHeight()* Double.parseDouble(_ys))));
// The scroll container is scaled in its parent's coordinates like every other view, also without a
// text step. Scaling it changes the visible area, not the positions of views inside it, which come
// from their own blocks.
views.get("scrmenu").vw.setLeft((int)((views.get("scrmenu").vw.getLeft()* Double.parseDouble(_xs))));
views.get("scrmenu").vw.setWidth((int)((views.get("scrmenu").vw.getWidth()* Double.parseDouble(_xs))));
views.get("scrmenu").vw.setTop((int)((views.get("scrmenu").vw.getTop()* Double.parseDouble(_ys))));
views.get("scrmenu").vw.setHeight((int)((views.get("scrmenu").vw.getHeight()* Double.parseDouble(_ys))));
// The final block handles a button that appears after the containers. The order does not matter,
// because its computation uses only its own geometry and the three shared values, and like the
// other buttons it ends with the text offset.
views.get("btntotalarticulospedidos").vw.setLeft((int)((views.get("btntotalarticulospedidos").vw.getLeft()* Double.parseDouble(_xs))));
views.get("btntotalarticulospedidos").vw.setWidth((int)((views.get("btntotalarticulospedidos").vw.getWidth()* Double.parseDouble(_xs))));
views.get("btntotalarticulospedidos").vw.setTop((int)((views.get("btntotalarticulospedidos").vw.getTop()* Double.parseDouble(_ys))));
views.get("btntotalarticulospedidos").vw.setHeight((int)((views.get("btntotalarticulospedidos").vw.getHeight()* Double.parseDouble(_ys))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btntotalarticulospedidos").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btntotalarticulospedidos").vw).getTextSize()+ Double.parseDouble(_texttoadd)));
}
}
