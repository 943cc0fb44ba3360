/*
 * Resizes and repositions the views of one designer layout for the current screen. It scales each
 * view's position and size against a 320 by 480 reference and shifts text sizes by one common
 * offset. The single static method looks the views up by name in the supplied map and computes a
 * text-size offset from the view lblcalctextsize. It then derives a horizontal and a vertical
 * factor from w, h and s. Each listed view has its left and width multiplied by the horizontal
 * factor and its top and height by the vertical one, and every view except the four panels also
 * gets the text offset added. All changes are made in place on the views the map holds, so each
 * step reads the view's current geometry.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds no fields; its only member is the static method below, which works through its arguments
 * and the scale rate set through LayoutBuilder's static calls.
 */
public class LS_accxcreciboimpresion {

/**
 * Expects views to map every lowercase name used below to a wrapper whose vw is the live view. A
 * missing name makes get return null, and the next call then throws a NullPointerException. A text
 * view whose vw does not implement DesignerTextSizeMethod fails its cast with a
 * ClassCastException. Each step multiplies the current geometry, so calling the method again on
 * the same views scales them again: a factor of 0.5 applied twice leaves a quarter of the size.
 */
public static void LS_general(anywheresoftware.b4a.BA ba,
        android.view.View rootPanel,
        anywheresoftware.b4a.keywords.LayoutValues lv,
        java.util.Map parent,
        java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, 
        int w, int h, float s) throws Exception{
LayoutBuilder.setScaleRate(0.300);
// The second call leaves the rate at 1.000, and that is the rate in force when scaleView runs on
// the next line.
LayoutBuilder.setScaleRate(1.000);
// lblcalctextsize is scaled through the library rather than by the factors below. Its resulting
// text size is what the offset on the next line is measured from, and it gets no further change in
// this method.
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The offset is the scaled text size of lblcalctextsize minus 13, kept as a string and parsed back
// at each use. If scaling left that label at 16, the offset is 3 and a view set to 14 ends at 17;
// if the label stays at 13, the offset is 0 and text sizes keep their values. The offset is added,
// not multiplied, so every text view moves by the same amount whatever its own size.
;String addXToTextSize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)((views.get("lblcalctextsize")).vw)).getTextSize() - Double.parseDouble("13"));
// Scale factors relative to the 320x480 design variant
String scaleX = BA.NumberToString((double)(1.000 * w / (320.0 * s)));
// Both factors divide the screen size by the reference size times s. So w 720, h 1280 and s 2 give
// scaleX 720 / 640 = 1.125 and scaleY 1280 / 960 = 1.333, while w 320, h 480 and s 1 give 1 for
// both and leave the geometry unchanged.
String scaleY = BA.NumberToString((double)(1.000 * h / (s * 480.0)));
{
{
// Horizontal values use scaleX and vertical ones scaleY, so the layout stretches unevenly when the
// screen's aspect ratio differs from 320 by 480. Each product is cast to int, which drops the
// fraction: a left of 100 at scaleX 1.125 becomes 112, not 112.5 or 113.
views.get("chkimprimirdetalle").vw.setLeft((int)((views.get("chkimprimirdetalle").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("chkimprimirdetalle").vw.setWidth((int)((views.get("chkimprimirdetalle").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("chkimprimirdetalle").vw.setTop((int)((views.get("chkimprimirdetalle").vw.getTop())*(Double.parseDouble(scaleY))));
// After its four geometry steps, each text view gets the shared offset added to its current text
// size, and the sum is narrowed to float; with an offset of 3, a size of 14 becomes 17.
views.get("chkimprimirdetalle").vw.setHeight((int)((views.get("chkimprimirdetalle").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkimprimirdetalle").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("chkimprimirdetalle").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
// Width is scaled apart from left, so the right edge lands at the truncated left plus the
// truncated width. That can be one pixel short of the scaled right edge: left 100 and width 101 at
// 1.125 give 112 + 113 = 225, while 201 × 1.125 = 226.125 truncates to 226.
views.get("edclientenombre").vw.setLeft((int)((views.get("edclientenombre").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("edclientenombre").vw.setWidth((int)((views.get("edclientenombre").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("edclientenombre").vw.setTop((int)((views.get("edclientenombre").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("edclientenombre").vw.setHeight((int)((views.get("edclientenombre").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientenombre").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientenombre").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
views.get("edcxccreditostotal").vw.setLeft((int)((views.get("edcxccreditostotal").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("edcxccreditostotal").vw.setWidth((int)((views.get("edcxccreditostotal").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("edcxccreditostotal").vw.setTop((int)((views.get("edcxccreditostotal").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("edcxccreditostotal").vw.setHeight((int)((views.get("edcxccreditostotal").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edcxccreditostotal").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edcxccreditostotal").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
views.get("edcxcdebitostotal").vw.setLeft((int)((views.get("edcxcdebitostotal").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("edcxcdebitostotal").vw.setWidth((int)((views.get("edcxcdebitostotal").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("edcxcdebitostotal").vw.setTop((int)((views.get("edcxcdebitostotal").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("edcxcdebitostotal").vw.setHeight((int)((views.get("edcxcdebitostotal").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edcxcdebitostotal").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edcxcdebitostotal").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
// Each step looks the wrapper up by name again and parses the factor string again. The results are
// the same every time, since nothing here changes the map or the strings.
views.get("edcxcmontopagar").vw.setLeft((int)((views.get("edcxcmontopagar").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("edcxcmontopagar").vw.setWidth((int)((views.get("edcxcmontopagar").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("edcxcmontopagar").vw.setTop((int)((views.get("edcxcmontopagar").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("edcxcmontopagar").vw.setHeight((int)((views.get("edcxcmontopagar").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edcxcmontopagar").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edcxcmontopagar").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
views.get("ednombre_cia1").vw.setLeft((int)((views.get("ednombre_cia1").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("ednombre_cia1").vw.setWidth((int)((views.get("ednombre_cia1").vw.getWidth())*(Double.parseDouble(scaleX))));
// Vertical scaling mirrors the horizontal case: at scaleY 1.333, a top of 300 becomes 399 and a
// height of 30 becomes 39, both truncated.
views.get("ednombre_cia1").vw.setTop((int)((views.get("ednombre_cia1").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("ednombre_cia1").vw.setHeight((int)((views.get("ednombre_cia1").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("ednombre_cia1").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("ednombre_cia1").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
views.get("edpagadoformaspago").vw.setLeft((int)((views.get("edpagadoformaspago").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("edpagadoformaspago").vw.setWidth((int)((views.get("edpagadoformaspago").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("edpagadoformaspago").vw.setTop((int)((views.get("edpagadoformaspago").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("edpagadoformaspago").vw.setHeight((int)((views.get("edpagadoformaspago").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edpagadoformaspago").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edpagadoformaspago").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
views.get("edpendientepagar").vw.setLeft((int)((views.get("edpendientepagar").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("edpendientepagar").vw.setWidth((int)((views.get("edpendientepagar").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("edpendientepagar").vw.setTop((int)((views.get("edpendientepagar").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("edpendientepagar").vw.setHeight((int)((views.get("edpendientepagar").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edpendientepagar").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edpendientepagar").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
views.get("edrecibonum").vw.setLeft((int)((views.get("edrecibonum").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("edrecibonum").vw.setWidth((int)((views.get("edrecibonum").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("edrecibonum").vw.setTop((int)((views.get("edrecibonum").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("edrecibonum").vw.setHeight((int)((views.get("edrecibonum").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edrecibonum").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edrecibonum").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
views.get("edvendedor").vw.setLeft((int)((views.get("edvendedor").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("edvendedor").vw.setWidth((int)((views.get("edvendedor").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("edvendedor").vw.setTop((int)((views.get("edvendedor").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("edvendedor").vw.setHeight((int)((views.get("edvendedor").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("edvendedor").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edvendedor").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
// Each block touches only the view named in it and reads none of the others' new values, so a
// block's place in the sequence does not change its result. A view that has no block here is left
// as it is by this method, apart from lblcalctextsize above.
views.get("label1").vw.setLeft((int)((views.get("label1").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("label1").vw.setWidth((int)((views.get("label1").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("label1").vw.setTop((int)((views.get("label1").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("label1").vw.setHeight((int)((views.get("label1").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("label1").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("label1").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
views.get("label2").vw.setLeft((int)((views.get("label2").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("label2").vw.setWidth((int)((views.get("label2").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("label2").vw.setTop((int)((views.get("label2").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("label2").vw.setHeight((int)((views.get("label2").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("label2").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("label2").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
views.get("lblcxccreditostotal").vw.setLeft((int)((views.get("lblcxccreditostotal").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("lblcxccreditostotal").vw.setWidth((int)((views.get("lblcxccreditostotal").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("lblcxccreditostotal").vw.setTop((int)((views.get("lblcxccreditostotal").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("lblcxccreditostotal").vw.setHeight((int)((views.get("lblcxccreditostotal").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcxccreditostotal").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcxccreditostotal").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
views.get("lblcxcdebitostotal").vw.setLeft((int)((views.get("lblcxcdebitostotal").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("lblcxcdebitostotal").vw.setWidth((int)((views.get("lblcxcdebitostotal").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("lblcxcdebitostotal").vw.setTop((int)((views.get("lblcxcdebitostotal").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("lblcxcdebitostotal").vw.setHeight((int)((views.get("lblcxcdebitostotal").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcxcdebitostotal").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcxcdebitostotal").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
views.get("lblcxcmontopagar").vw.setLeft((int)((views.get("lblcxcmontopagar").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("lblcxcmontopagar").vw.setWidth((int)((views.get("lblcxcmontopagar").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("lblcxcmontopagar").vw.setTop((int)((views.get("lblcxcmontopagar").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("lblcxcmontopagar").vw.setHeight((int)((views.get("lblcxcmontopagar").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcxcmontopagar").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcxcmontopagar").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
views.get("lbldocumentonum").vw.setLeft((int)((views.get("lbldocumentonum").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("lbldocumentonum").vw.setWidth((int)((views.get("lbldocumentonum").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("lbldocumentonum").vw.setTop((int)((views.get("lbldocumentonum").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("lbldocumentonum").vw.setHeight((int)((views.get("lbldocumentonum").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldocumentonum").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldocumentonum").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
views.get("lblpagadoformaspago").vw.setLeft((int)((views.get("lblpagadoformaspago").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("lblpagadoformaspago").vw.setWidth((int)((views.get("lblpagadoformaspago").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("lblpagadoformaspago").vw.setTop((int)((views.get("lblpagadoformaspago").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("lblpagadoformaspago").vw.setHeight((int)((views.get("lblpagadoformaspago").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblpagadoformaspago").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblpagadoformaspago").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
// A negative offset shrinks text: if lblcalctextsize scaled to 11, the offset is -2, and a view at
// 12 drops to 10.
views.get("lblpendientepagar").vw.setLeft((int)((views.get("lblpendientepagar").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("lblpendientepagar").vw.setWidth((int)((views.get("lblpendientepagar").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("lblpendientepagar").vw.setTop((int)((views.get("lblpendientepagar").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("lblpendientepagar").vw.setHeight((int)((views.get("lblpendientepagar").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblpendientepagar").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblpendientepagar").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
views.get("lbltipoimpresion").vw.setLeft((int)((views.get("lbltipoimpresion").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("lbltipoimpresion").vw.setWidth((int)((views.get("lbltipoimpresion").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("lbltipoimpresion").vw.setTop((int)((views.get("lbltipoimpresion").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("lbltipoimpresion").vw.setHeight((int)((views.get("lbltipoimpresion").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltipoimpresion").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltipoimpresion").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
views.get("lbltipoventa").vw.setLeft((int)((views.get("lbltipoventa").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("lbltipoventa").vw.setWidth((int)((views.get("lbltipoventa").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("lbltipoventa").vw.setTop((int)((views.get("lbltipoventa").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("lbltipoventa").vw.setHeight((int)((views.get("lbltipoventa").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltipoventa").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltipoventa").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
// Negative coordinates keep their sign: a left of -10 at scaleX 1.125 gives -11.25, which the int
// cast truncates toward zero to -11.
views.get("lbltitulo").vw.setLeft((int)((views.get("lbltitulo").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("lbltitulo").vw.setWidth((int)((views.get("lbltitulo").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("lbltitulo").vw.setTop((int)((views.get("lbltitulo").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("lbltitulo").vw.setHeight((int)((views.get("lbltitulo").vw.getHeight())*(Double.parseDouble(scaleY))));
((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).getTextSize() + Double.parseDouble(addXToTextSize)));
}
{
// The four panels get only their geometry scaled. They are never cast to DesignerTextSizeMethod,
// so they need not carry a text size.
views.get("panel1").vw.setLeft((int)((views.get("panel1").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("panel1").vw.setWidth((int)((views.get("panel1").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("panel1").vw.setTop((int)((views.get("panel1").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("panel1").vw.setHeight((int)((views.get("panel1").vw.getHeight())*(Double.parseDouble(scaleY))));
};{
views.get("panel2").vw.setLeft((int)((views.get("panel2").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("panel2").vw.setWidth((int)((views.get("panel2").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("panel2").vw.setTop((int)((views.get("panel2").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("panel2").vw.setHeight((int)((views.get("panel2").vw.getHeight())*(Double.parseDouble(scaleY))));
};{
views.get("panel3").vw.setLeft((int)((views.get("panel3").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("panel3").vw.setWidth((int)((views.get("panel3").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("panel3").vw.setTop((int)((views.get("panel3").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("panel3").vw.setHeight((int)((views.get("panel3").vw.getHeight())*(Double.parseDouble(scaleY))));
};{
// panel7 is the last view handled. Once its height is set, the method returns with every listed
// view resized and hands no value back to the caller.
views.get("panel7").vw.setLeft((int)((views.get("panel7").vw.getLeft())*(Double.parseDouble(scaleX))));
views.get("panel7").vw.setWidth((int)((views.get("panel7").vw.getWidth())*(Double.parseDouble(scaleX))));
views.get("panel7").vw.setTop((int)((views.get("panel7").vw.getTop())*(Double.parseDouble(scaleY))));
views.get("panel7").vw.setHeight((int)((views.get("panel7").vw.getHeight())*(Double.parseDouble(scaleY))));
};
}
}

}
