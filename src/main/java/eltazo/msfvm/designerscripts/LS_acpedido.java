/*
 * Resizes and repositions the views of one screen layout so that a design made for 320x480 fits
 * the device. The single static method scales a reference label first and measures how far its
 * text size moved from 13, then works out one factor for width and one for height. It then goes
 * through the views by name. For each one, it multiplies left and width by the width factor and
 * top and height by the height factor. Views that carry text also get the measured offset added to
 * their text size. Each step reads the view's current values and writes new ones back, so running
 * the method twice on the same views scales them twice.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

/**
 * Holds no fields and no instance state. Its one static method is called with the layout's view
 * map and screen metrics, and everything it changes lives in the views reached through that map.
 */
public class LS_acpedido
{

/**
 * Looks up every view in vwae by its lowercase name and casts the entry to ViewWrapperAndAnchor
 * before using its vw. If a name is missing, get returns null and reading vw throws
 * NullPointerException. Views already handled keep their new geometry, and the ones after the
 * failure stay unchanged. Views whose text size is adjusted are also cast to
 * DesignerTextSizeMethod, so a view of a type without that interface fails there with
 * ClassCastException. The panel entries only get geometry changes and skip that cast.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View rootPane, anywheresoftware.b4a.keywords.LayoutValues originalSize, Map NamedViews, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwae, int Width, int Height, float Scale) throws Exception{
LayoutBuilder.setScaleRate(0.3);
// The rate set here is the one in effect when scaleView runs on the next line, because it replaces
// the value set just above. These two calls must stay before scaleView, or the reference label is
// scaled at a different rate and the text offset derived from it changes.
LayoutBuilder.setScaleRate(1.0);
// Scales only the reference label, and it must run before the offset below is computed, because
// that offset is read from this label's text size after scaling. If the label ends up at 15.6, the
// offset is 15.6 minus 13, which is 2.6. That 2.6 is then added to every text view further down,
// so a 13 becomes 15.6 and a 20 becomes 22.6, whatever their starting size. The reference label is
// not in the list that follows, so its geometry is not multiplied by the factors.
LayoutBuilder.scaleView((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("lblcalctextsize"))); 
 // Offset between the reference label's scaled text size and its designed size of 13
String _bondtextsize = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("lblcalctextsize"))).vw)).getTextSize()-Double.parseDouble("13"));
 // Width and height factors relative to a 320x480 layout at the device scale
String _scalemodifierw = BA.NumberToString((Width)*1.0/(320.0*Scale));
// Height factor worked through: with Width 720, Height 1440 and Scale 2.0, the width factor is 720
// / 640 = 1.125 and this one is 1440 / 960 = 1.5. A view at left 40, width 200, top 300, height 60
// becomes left 45, width 225, top 450, height 90. Each product is cast to int, which cuts off the
// fraction, so left 30 gives 33.75 and becomes 33. Both factors are turned into strings here and
// parsed back with Double.parseDouble at every use below. A Width or Height of 0 gives a factor of
// 0 and collapses every view to zero size at the origin. A Scale of 0 divides by zero and gives
// Infinity, which the int cast turns into Integer.MAX_VALUE.
String _scalemodifierh = BA.NumberToString((Height)*1.0/(Scale*480.0));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaceptarentregapagonumar"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaceptarentregapagonumar"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaceptarentregapagonumar"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaceptarentregapagonumar"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaceptarentregapagonumar"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaceptarentregapagonumar"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaceptarentregapagonumar"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaceptarentregapagonumar"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaceptarentregapagonumar"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaceptarentregapagonumar"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaplicarn"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaplicarn"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaplicarn"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaplicarn"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaplicarn"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaplicarn"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaplicarn"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaplicarn"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaplicarn"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnaplicarn"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btncancelarn"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btncancelarn"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btncancelarn"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btncancelarn"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btncancelarn"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btncancelarn"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btncancelarn"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btncancelarn"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btncancelarn"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btncancelarn"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnfiltar"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnfiltar"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnfiltar"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnfiltar"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnfiltar"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnfiltar"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnfiltar"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnfiltar"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnfiltar"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnfiltar"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnlimpiar"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnlimpiar"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnlimpiar"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnlimpiar"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnlimpiar"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnlimpiar"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnlimpiar"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnlimpiar"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnlimpiar"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("btnlimpiar"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("clvpromonumarporentregar"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("clvpromonumarporentregar"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("clvpromonumarporentregar"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("clvpromonumarporentregar"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("clvpromonumarporentregar"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("clvpromonumarporentregar"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("clvpromonumarporentregar"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("clvpromonumarporentregar"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("clvpromonumarporentregar"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("clvpromonumarporentregar"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpedidoxentregarnum"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpedidoxentregarnum"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpedidoxentregarnum"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpedidoxentregarnum"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpedidoxentregarnum"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpedidoxentregarnum"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpedidoxentregarnum"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpedidoxentregarnum"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpedidoxentregarnum"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpedidoxentregarnum"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpromonfocus"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpromonfocus"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpromonfocus"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpromonfocus"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpromonfocus"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpromonfocus"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpromonfocus"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpromonfocus"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpromonfocus"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("edpromonfocus"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label1"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label1"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label1"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label1"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label1"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label1"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label1"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label1"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label1"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label1"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label2"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label2"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label2"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label2"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label2"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label2"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label2"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label2"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label2"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("label2"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("lbltitulo"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("lbltitulo"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("lbltitulo"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("lbltitulo"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("lbltitulo"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("lbltitulo"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("lbltitulo"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("lbltitulo"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("lbltitulo"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("lbltitulo"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("msedittext1"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("msedittext1"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("msedittext1"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("msedittext1"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("msedittext1"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("msedittext1"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("msedittext1"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("msedittext1"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("msedittext1"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("msedittext1"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarporentregar"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarporentregar"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarporentregar"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarporentregar"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarporentregar"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarporentregar"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarporentregar"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarporentregar"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarporentregar"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarporentregar"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarvendido"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarvendido"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarvendido"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarvendido"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarvendido"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarvendido"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarvendido"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarvendido"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarvendido"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlblpromonumarvendido"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlbltitulopromonumar"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlbltitulopromonumar"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlbltitulopromonumar"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlbltitulopromonumar"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlbltitulopromonumar"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlbltitulopromonumar"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlbltitulopromonumar"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlbltitulopromonumar"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlbltitulopromonumar"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("nlbltitulopromonumar"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnlentregapagonumar"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnlentregapagonumar"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnlentregapagonumar"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnlentregapagonumar"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnlentregapagonumar"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnlentregapagonumar"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnlentregapagonumar"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnlentregapagonumar"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnlpromonumar"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnlpromonumar"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnlpromonumar"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnlpromonumar"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnlpromonumar"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnlpromonumar"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnlpromonumar"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnlpromonumar"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnltipopagonumar"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnltipopagonumar"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnltipopagonumar"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnltipopagonumar"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnltipopagonumar"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnltipopagonumar"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnltipopagonumar"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("npnltipopagonumar"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel1"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel1"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel1"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel1"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel1"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel1"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel1"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel1"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel2"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel2"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel2"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel2"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel2"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel2"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel2"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel2"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel3"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel3"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel3"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel3"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel3"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel3"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel3"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("panel3"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("pnlfiltroarticulos"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("pnlfiltroarticulos"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("pnlfiltroarticulos"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("pnlfiltroarticulos"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("pnlfiltroarticulos"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("pnlfiltroarticulos"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("pnlfiltroarticulos"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("pnlfiltroarticulos"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("pnlfiltros"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("pnlfiltros"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("pnlfiltros"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("pnlfiltros"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("pnlfiltros"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("pnlfiltros"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("pnlfiltros"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("pnlfiltros"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbcreditonormalnumar"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbcreditonormalnumar"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbcreditonormalnumar"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbcreditonormalnumar"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbcreditonormalnumar"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbcreditonormalnumar"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbcreditonormalnumar"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbcreditonormalnumar"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbcreditonormalnumar"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbcreditonormalnumar"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentregacondicionadanumar"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentregacondicionadanumar"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentregacondicionadanumar"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentregacondicionadanumar"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentregacondicionadanumar"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentregacondicionadanumar"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentregacondicionadanumar"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentregacondicionadanumar"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentregacondicionadanumar"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentregacondicionadanumar"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentreganormalnumar"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentreganormalnumar"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentreganormalnumar"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentreganormalnumar"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentreganormalnumar"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentreganormalnumar"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentreganormalnumar"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentreganormalnumar"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentreganormalnumar"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbentreganormalnumar"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbtramitepago3dias"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbtramitepago3dias"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbtramitepago3dias"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbtramitepago3dias"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbtramitepago3dias"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbtramitepago3dias"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbtramitepago3dias"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbtramitepago3dias"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbtramitepago3dias"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("rdbtramitepago3dias"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabcategorias"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabcategorias"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabcategorias"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabcategorias"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabcategorias"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabcategorias"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabcategorias"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabcategorias"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabcategorias"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabcategorias"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabdetalle"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabdetalle"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabdetalle"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabdetalle"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabdetalle"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabdetalle"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabdetalle"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabdetalle"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabdetalle"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabdetalle"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabencabezado"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabencabezado"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabencabezado"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabencabezado"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabencabezado"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabencabezado"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabencabezado"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabencabezado"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabencabezado"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabencabezado"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabfamilias"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabfamilias"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabfamilias"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabfamilias"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabfamilias"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabfamilias"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabfamilias"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabfamilias"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabfamilias"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabfamilias"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tablistaarticulos"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tablistaarticulos"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tablistaarticulos"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tablistaarticulos"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tablistaarticulos"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tablistaarticulos"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tablistaarticulos"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tablistaarticulos"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tablistaarticulos"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tablistaarticulos"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabsubcategoria"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabsubcategoria"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabsubcategoria"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabsubcategoria"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabsubcategoria"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabsubcategoria"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabsubcategoria"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabsubcategoria"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabsubcategoria"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabsubcategoria"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtamanno"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtamanno"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtamanno"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtamanno"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtamanno"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtamanno"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtamanno"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtamanno"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtamanno"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtamanno"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtotal"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtotal"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtotal"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtotal"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtotal"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtotal"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtotal"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtotal"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtotal"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("tabtotal"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("titulofiltroarticulos"))).vw).setLeft((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("titulofiltroarticulos"))).vw).getLeft()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("titulofiltroarticulos"))).vw).setWidth((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("titulofiltroarticulos"))).vw).getWidth()*Double.parseDouble(_scalemodifierw)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("titulofiltroarticulos"))).vw).setTop((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("titulofiltroarticulos"))).vw).getTop()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("titulofiltroarticulos"))).vw).setHeight((int)((((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("titulofiltroarticulos"))).vw).getHeight()*Double.parseDouble(_scalemodifierh)));
(((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("titulofiltroarticulos"))).vw))).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) (((LayoutBuilder.ViewWrapperAndAnchor)(vwae.get("titulofiltroarticulos"))).vw)).getTextSize()+Double.parseDouble(_bondtextsize)));
}


}
