/*
 * Rescales a fixed set of views in one layout to the current screen, then shifts their text sizes.
 * A helper label is scaled and measured, and its text size minus 13 becomes one shared text
 * offset. The width divided by 320 times scale becomes the horizontal factor, and the height
 * divided by 480 times scale becomes the vertical factor. Each view block then multiplies left and
 * width by the first factor and top and height by the second, and adds the offset to the text
 * size. Every block reads the view's current values, so calling the method twice scales the views
 * twice.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds no state of its own; the only member is the static method below.
 */
public class LS_acpedidoentregar{

/**
 * Finds each view by its lowercase key in props. A missing key makes the later .vw access throw a
 * NullPointerException. A wrapper that does not implement DesignerTextSizeMethod makes the
 * text-size cast throw a ClassCastException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues hs, java.util.Map styleMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, 
 int width, int height, float scale) throws Exception{
// The 1.0 call comes last, so 1.0 is the rate in place when scaleView runs on the helper label.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0d);
// The helper label is scaled before its text size is read, so the measurement includes whatever
// scaleView did to it.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(props.get("lblcalctextsize"));
// The helper label must exist under this key and support DesignerTextSizeMethod. Otherwise this
// line throws before any view below is changed.
double textSizeOriginal = ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("lblcalctextsize").vw)).getTextSize();
// The offset is measured against 13. A measured 15 gives +2 and every view's text grows by 2, a
// measured 13 gives 0 and leaves text as it is, and a measured 11 gives -2 and shrinks the text.
double currentTextSize = textSizeOriginal - Double.parseDouble("13");
// Width factor: width 720 at scale 2 gives 720 / 640 = 1.125. Narrower screens give factors below
// 1 and shrink the views. A zero scale divides by zero and yields an infinite or NaN factor.
double currentWidthScaleFactor = width * 1d / (320d * scale);
// Height factor: height 1280 at scale 2 gives 1280 / 960 ≈ 1.333. Every view gets the same
// textSizeFinal, so all text shifts by an equal amount.
double currentHeightScaleFactor = height * 1d / (480d * scale);double textSizeFinal = currentTextSize;
// The factors are stored as strings and parsed back with Double.parseDouble in every block, so the
// multiplier applied is the number that BA.NumberToString writes here.
String scaleByWidth = BA.NumberToString(currentWidthScaleFactor);
// The (int) casts below truncate toward zero: a left of 10 at factor 1.125 becomes 11.25 and then
// 11. Each block touches only its own view, so the blocks do not depend on each other's results.
String scaleByHeight = BA.NumberToString(currentHeightScaleFactor);
//edpedidoxentregarnum
{((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("edpedidoxentregarnum").vw).setLeft((int)(props.get("edpedidoxentregarnum").vw.getLeft() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("edpedidoxentregarnum").vw).setWidth((int)(props.get("edpedidoxentregarnum").vw.getWidth() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("edpedidoxentregarnum").vw).setTop((int)(props.get("edpedidoxentregarnum").vw.getTop() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("edpedidoxentregarnum").vw).setHeight((int)(props.get("edpedidoxentregarnum").vw.getHeight() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("edpedidoxentregarnum").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("edpedidoxentregarnum").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(textSizeFinal))));
}
//lbltitulo
{((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("lbltitulo").vw).setLeft((int)(props.get("lbltitulo").vw.getLeft() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("lbltitulo").vw).setWidth((int)(props.get("lbltitulo").vw.getWidth() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("lbltitulo").vw).setTop((int)(props.get("lbltitulo").vw.getTop() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("lbltitulo").vw).setHeight((int)(props.get("lbltitulo").vw.getHeight() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("lbltitulo").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("lbltitulo").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(textSizeFinal))));
}
//spnacciones
{((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("spnacciones").vw).setLeft((int)(props.get("spnacciones").vw.getLeft() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("spnacciones").vw).setWidth((int)(props.get("spnacciones").vw.getWidth() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("spnacciones").vw).setTop((int)(props.get("spnacciones").vw.getTop() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("spnacciones").vw).setHeight((int)(props.get("spnacciones").vw.getHeight() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("spnacciones").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("spnacciones").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(textSizeFinal))));
}
//tabdetalle
{((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("tabdetalle").vw).setLeft((int)(props.get("tabdetalle").vw.getLeft() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("tabdetalle").vw).setWidth((int)(props.get("tabdetalle").vw.getWidth() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("tabdetalle").vw).setTop((int)(props.get("tabdetalle").vw.getTop() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("tabdetalle").vw).setHeight((int)(props.get("tabdetalle").vw.getHeight() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("tabdetalle").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("tabdetalle").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(textSizeFinal))));
}
//tabencabezado
{((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("tabencabezado").vw).setLeft((int)(props.get("tabencabezado").vw.getLeft() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("tabencabezado").vw).setWidth((int)(props.get("tabencabezado").vw.getWidth() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("tabencabezado").vw).setTop((int)(props.get("tabencabezado").vw.getTop() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("tabencabezado").vw).setHeight((int)(props.get("tabencabezado").vw.getHeight() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("tabencabezado").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("tabencabezado").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(textSizeFinal))));
}
//tablistapedidos
{((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("tablistapedidos").vw).setLeft((int)(props.get("tablistapedidos").vw.getLeft() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("tablistapedidos").vw).setWidth((int)(props.get("tablistapedidos").vw.getWidth() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("tablistapedidos").vw).setTop((int)(props.get("tablistapedidos").vw.getTop() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("tablistapedidos").vw).setHeight((int)(props.get("tablistapedidos").vw.getHeight() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("tablistapedidos").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("tablistapedidos").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(textSizeFinal))));
}
//tabtotal
{((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("tabtotal").vw).setLeft((int)(props.get("tabtotal").vw.getLeft() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("tabtotal").vw).setWidth((int)(props.get("tabtotal").vw.getWidth() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("tabtotal").vw).setTop((int)(props.get("tabtotal").vw.getTop() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("tabtotal").vw).setHeight((int)(props.get("tabtotal").vw.getHeight() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("tabtotal").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("tabtotal").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(textSizeFinal))));
}
// Empty statement after the last view block; it has no effect.
;

}
}
