/*
 * Resizes a fixed set of named views to the current screen and shifts their text sizes by one
 * common offset. The single method first autoscales a reference label and measures how far its
 * text size moved from 13. It then computes horizontal and vertical ratios of the root size to a
 * density-scaled 320x480 layout. Each listed view has left and width multiplied by the horizontal
 * ratio and top and height by the vertical ratio, and the text-bearing views also have the offset
 * added to their text size. Views are looked up by name in the props map, so every name used must
 * be present there.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine and keeps no fields between calls.
 */
public class LS_arasistirrutacxc {

/**
 * Reads each view's current geometry and writes the scaled value back, so a second call on the
 * same views scales them again; it must run once per layout pass. root, LV, userScript and ba are
 * not read here, and rootWidth and rootHeight are divided by scale times the design size.
 */
public static void LS_general(BA ba, View root, LayoutValues LV, Map userScript, Map<String, LayoutBuilder.ViewWrapperAndAnchor> props,
            int rootWidth, int rootHeight, float scale) throws Exception {
    LayoutBuilder.setScaleRate(0.3);
    // The second call replaces the first, so the rate in effect for the reference label's
    // autoscale below is 1.0.
    LayoutBuilder.setScaleRate(1.0);
    // Only the reference label is autoscaled here, and its new text size is what the offset below
    // is taken from, so this must run before _diffsize is computed. Example: a label scaled from
    // 13 to 16 gives an offset of 3, added to every text view below.
    LayoutBuilder.scaleView(props.get("lblcalctextsize"));
    // Text size offset relative to the 13 base size of the reference label
    String _diffsize = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod) props.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble("13"));
    // Horizontal and vertical factors against a 320x480 design layout
    String _scalex = BA.NumberToString(rootWidth * 1.0 / (320.0 * scale));
    // Example: rootWidth 720, rootHeight 1280 and scale 2.0 give scalex 720/640 = 1.125 and scaley
    // 1280/960 ≈ 1.333. Both ratios are kept as strings and parsed back with Double.parseDouble at
    // every use.
    String _scaley = BA.NumberToString(rootHeight * 1.0 / (scale * 480.0));
    // The int cast truncates toward zero, so with scalex 1.125 a left of 100 becomes 112 (112.5
    // truncated). Position and size are scaled separately, so the gaps between views scale by the
    // same ratio.
    props.get("edfiltrar").vw.setLeft((int) (props.get("edfiltrar").vw.getLeft() * Double.parseDouble(_scalex)));
    props.get("edfiltrar").vw.setWidth((int) (props.get("edfiltrar").vw.getWidth() * Double.parseDouble(_scalex)));
    props.get("edfiltrar").vw.setTop((int) (props.get("edfiltrar").vw.getTop() * Double.parseDouble(_scaley)));
    props.get("edfiltrar").vw.setHeight((int) (props.get("edfiltrar").vw.getHeight() * Double.parseDouble(_scaley)));
    ((LayoutBuilder.DesignerTextSizeMethod) props.get("edfiltrar").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) props.get("edfiltrar").vw).getTextSize() + Double.parseDouble(_diffsize)));
    // None of the views reads another's values, so the order in which they are processed does not
    // change the result.
    props.get("edprogress").vw.setLeft((int) (props.get("edprogress").vw.getLeft() * Double.parseDouble(_scalex)));
    props.get("edprogress").vw.setWidth((int) (props.get("edprogress").vw.getWidth() * Double.parseDouble(_scalex)));
    props.get("edprogress").vw.setTop((int) (props.get("edprogress").vw.getTop() * Double.parseDouble(_scaley)));
    props.get("edprogress").vw.setHeight((int) (props.get("edprogress").vw.getHeight() * Double.parseDouble(_scaley)));
    ((LayoutBuilder.DesignerTextSizeMethod) props.get("edprogress").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) props.get("edprogress").vw).getTextSize() + Double.parseDouble(_diffsize)));
    props.get("edtotalpendiente").vw.setLeft((int) (props.get("edtotalpendiente").vw.getLeft() * Double.parseDouble(_scalex)));
    props.get("edtotalpendiente").vw.setWidth((int) (props.get("edtotalpendiente").vw.getWidth() * Double.parseDouble(_scalex)));
    props.get("edtotalpendiente").vw.setTop((int) (props.get("edtotalpendiente").vw.getTop() * Double.parseDouble(_scaley)));
    props.get("edtotalpendiente").vw.setHeight((int) (props.get("edtotalpendiente").vw.getHeight() * Double.parseDouble(_scaley)));
    ((LayoutBuilder.DesignerTextSizeMethod) props.get("edtotalpendiente").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) props.get("edtotalpendiente").vw).getTextSize() + Double.parseDouble(_diffsize)));
    // label2 and the labels after it follow the same four geometry steps plus the additive text
    // offset.
    props.get("label2").vw.setLeft((int) (props.get("label2").vw.getLeft() * Double.parseDouble(_scalex)));
    props.get("label2").vw.setWidth((int) (props.get("label2").vw.getWidth() * Double.parseDouble(_scalex)));
    props.get("label2").vw.setTop((int) (props.get("label2").vw.getTop() * Double.parseDouble(_scaley)));
    props.get("label2").vw.setHeight((int) (props.get("label2").vw.getHeight() * Double.parseDouble(_scaley)));
    ((LayoutBuilder.DesignerTextSizeMethod) props.get("label2").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) props.get("label2").vw).getTextSize() + Double.parseDouble(_diffsize)));
    props.get("lbldocumento").vw.setLeft((int) (props.get("lbldocumento").vw.getLeft() * Double.parseDouble(_scalex)));
    props.get("lbldocumento").vw.setWidth((int) (props.get("lbldocumento").vw.getWidth() * Double.parseDouble(_scalex)));
    props.get("lbldocumento").vw.setTop((int) (props.get("lbldocumento").vw.getTop() * Double.parseDouble(_scaley)));
    props.get("lbldocumento").vw.setHeight((int) (props.get("lbldocumento").vw.getHeight() * Double.parseDouble(_scaley)));
    ((LayoutBuilder.DesignerTextSizeMethod) props.get("lbldocumento").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) props.get("lbldocumento").vw).getTextSize() + Double.parseDouble(_diffsize)));
    props.get("lblsaldoactual").vw.setLeft((int) (props.get("lblsaldoactual").vw.getLeft() * Double.parseDouble(_scalex)));
    props.get("lblsaldoactual").vw.setWidth((int) (props.get("lblsaldoactual").vw.getWidth() * Double.parseDouble(_scalex)));
    props.get("lblsaldoactual").vw.setTop((int) (props.get("lblsaldoactual").vw.getTop() * Double.parseDouble(_scaley)));
    props.get("lblsaldoactual").vw.setHeight((int) (props.get("lblsaldoactual").vw.getHeight() * Double.parseDouble(_scaley)));
    ((LayoutBuilder.DesignerTextSizeMethod) props.get("lblsaldoactual").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) props.get("lblsaldoactual").vw).getTextSize() + Double.parseDouble(_diffsize)));
    props.get("lblsaldooriginal").vw.setLeft((int) (props.get("lblsaldooriginal").vw.getLeft() * Double.parseDouble(_scalex)));
    props.get("lblsaldooriginal").vw.setWidth((int) (props.get("lblsaldooriginal").vw.getWidth() * Double.parseDouble(_scalex)));
    props.get("lblsaldooriginal").vw.setTop((int) (props.get("lblsaldooriginal").vw.getTop() * Double.parseDouble(_scaley)));
    props.get("lblsaldooriginal").vw.setHeight((int) (props.get("lblsaldooriginal").vw.getHeight() * Double.parseDouble(_scaley)));
    ((LayoutBuilder.DesignerTextSizeMethod) props.get("lblsaldooriginal").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) props.get("lblsaldooriginal").vw).getTextSize() + Double.parseDouble(_diffsize)));
    props.get("lbltitulo").vw.setLeft((int) (props.get("lbltitulo").vw.getLeft() * Double.parseDouble(_scalex)));
    props.get("lbltitulo").vw.setWidth((int) (props.get("lbltitulo").vw.getWidth() * Double.parseDouble(_scalex)));
    props.get("lbltitulo").vw.setTop((int) (props.get("lbltitulo").vw.getTop() * Double.parseDouble(_scaley)));
    props.get("lbltitulo").vw.setHeight((int) (props.get("lbltitulo").vw.getHeight() * Double.parseDouble(_scaley)));
    ((LayoutBuilder.DesignerTextSizeMethod) props.get("lbltitulo").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) props.get("lbltitulo").vw).getTextSize() + Double.parseDouble(_diffsize)));
    props.get("lblvence").vw.setLeft((int) (props.get("lblvence").vw.getLeft() * Double.parseDouble(_scalex)));
    props.get("lblvence").vw.setWidth((int) (props.get("lblvence").vw.getWidth() * Double.parseDouble(_scalex)));
    props.get("lblvence").vw.setTop((int) (props.get("lblvence").vw.getTop() * Double.parseDouble(_scaley)));
    props.get("lblvence").vw.setHeight((int) (props.get("lblvence").vw.getHeight() * Double.parseDouble(_scaley)));
    ((LayoutBuilder.DesignerTextSizeMethod) props.get("lblvence").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) props.get("lblvence").vw).getTextSize() + Double.parseDouble(_diffsize)));
    props.get("lstcodcia").vw.setLeft((int) (props.get("lstcodcia").vw.getLeft() * Double.parseDouble(_scalex)));
    props.get("lstcodcia").vw.setWidth((int) (props.get("lstcodcia").vw.getWidth() * Double.parseDouble(_scalex)));
    props.get("lstcodcia").vw.setTop((int) (props.get("lstcodcia").vw.getTop() * Double.parseDouble(_scaley)));
    props.get("lstcodcia").vw.setHeight((int) (props.get("lstcodcia").vw.getHeight() * Double.parseDouble(_scaley)));
    ((LayoutBuilder.DesignerTextSizeMethod) props.get("lstcodcia").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) props.get("lstcodcia").vw).getTextSize() + Double.parseDouble(_diffsize)));
    // panel1 and progressbar1 get only the geometry scaling; they are not cast to
    // DesignerTextSizeMethod and their text size is left alone.
    props.get("panel1").vw.setLeft((int) (props.get("panel1").vw.getLeft() * Double.parseDouble(_scalex)));
    props.get("panel1").vw.setWidth((int) (props.get("panel1").vw.getWidth() * Double.parseDouble(_scalex)));
    props.get("panel1").vw.setTop((int) (props.get("panel1").vw.getTop() * Double.parseDouble(_scaley)));
    props.get("panel1").vw.setHeight((int) (props.get("panel1").vw.getHeight() * Double.parseDouble(_scaley)));
    props.get("progressbar1").vw.setLeft((int) (props.get("progressbar1").vw.getLeft() * Double.parseDouble(_scalex)));
    props.get("progressbar1").vw.setWidth((int) (props.get("progressbar1").vw.getWidth() * Double.parseDouble(_scalex)));
    props.get("progressbar1").vw.setTop((int) (props.get("progressbar1").vw.getTop() * Double.parseDouble(_scaley)));
    props.get("progressbar1").vw.setHeight((int) (props.get("progressbar1").vw.getHeight() * Double.parseDouble(_scaley)));
    // Like the others, this view's height uses scaley, so in the 1280-pixel example a height of 40
    // becomes 53 (53.33 truncated).
    props.get("spnclientes").vw.setLeft((int) (props.get("spnclientes").vw.getLeft() * Double.parseDouble(_scalex)));
    props.get("spnclientes").vw.setWidth((int) (props.get("spnclientes").vw.getWidth() * Double.parseDouble(_scalex)));
    props.get("spnclientes").vw.setTop((int) (props.get("spnclientes").vw.getTop() * Double.parseDouble(_scaley)));
    props.get("spnclientes").vw.setHeight((int) (props.get("spnclientes").vw.getHeight() * Double.parseDouble(_scaley)));
    ((LayoutBuilder.DesignerTextSizeMethod) props.get("spnclientes").vw).setTextSize((float) (((LayoutBuilder.DesignerTextSizeMethod) props.get("spnclientes").vw).getTextSize() + Double.parseDouble(_diffsize)));
}
}
