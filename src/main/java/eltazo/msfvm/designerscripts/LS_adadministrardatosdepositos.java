/*
 * Resizes the views of one layout to the current screen: it measures how much the library's
 * scaleView changes the text size of the label lblcalctextsize, then multiplies each listed view's
 * left, width, top and height by a width or height factor and adds that text-size change to each
 * one's text size. Every read and write goes through the views map, so each key used here must be
 * present and its view must implement DesignerTextSizeMethod, or the lookup or the cast throws.
 * Views not named here keep their positions and sizes.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_adadministrardatosdepositos {

/**
 * Called with the map of named views and the available width, height and Scale; it returns nothing
 * and changes the views in place. Each view's values are read just before they are written, so
 * running it twice on the same views would scale them twice.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView,anywheresoftware.b4a.keywords.LayoutValues LV,
    Map parent, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
        // Of these two calls the later one, rate 1, is the rate set when scaleView runs below.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.setScaleRate(1);
        // ts holds the label's text size before scaling, as a string that later lines parse back
        // with Double.parseDouble.
        String ts = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
        int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
        int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
        int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
        int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
        LayoutBuilder.scaleView(views.get("lblcalctextsize"));
        // textdiff is what scaleView added to the label's text size; for example 16.8 after minus
        // 14 before gives 2.8, which every view below then gets added to its own text size.
        String textdiff=BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize() -Double.parseDouble(ts));
        // With width 720 and Scale 2 this gives 720 / 640 = 1.125; scaleheight likewise gives 1280
        // / 960, about 1.333, for height 1280.
        String scalewidth=BA.NumberToString(1.0 *width / (320.0 * Scale));
        String scaleheight=BA.NumberToString(1.0 *height / (480.0 * Scale));
    // Scale each view against a 320x480 base layout and shift its text size by the measured difference
    views.get("btnanulardeposito1").vw.setLeft((int)(views.get("btnanulardeposito1").vw.getLeft()*Double.parseDouble(scalewidth)));
    // The (int) casts drop the fraction, so a left of 100 at factor 1.125 becomes 112, not 113.
    views.get("btnanulardeposito1").vw.setWidth((int)(views.get("btnanulardeposito1").vw.getWidth()*Double.parseDouble(scalewidth)));
    views.get("btnanulardeposito1").vw.setTop((int)(views.get("btnanulardeposito1").vw.getTop()*Double.parseDouble(scaleheight)));
    views.get("btnanulardeposito1").vw.setHeight((int)(views.get("btnanulardeposito1").vw.getHeight()*Double.parseDouble(scaleheight)));
    ((LayoutBuilder.DesignerTextSizeMethod)(views.get("btnanulardeposito1").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("btnanulardeposito1").vw)).getTextSize()+Double.parseDouble(textdiff)));
    views.get("eddepositonum").vw.setLeft((int)(views.get("eddepositonum").vw.getLeft()*Double.parseDouble(scalewidth)));
    views.get("eddepositonum").vw.setWidth((int)(views.get("eddepositonum").vw.getWidth()*Double.parseDouble(scalewidth)));
    views.get("eddepositonum").vw.setTop((int)(views.get("eddepositonum").vw.getTop()*Double.parseDouble(scaleheight)));
    views.get("eddepositonum").vw.setHeight((int)(views.get("eddepositonum").vw.getHeight()*Double.parseDouble(scaleheight)));
    ((LayoutBuilder.DesignerTextSizeMethod)(views.get("eddepositonum").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("eddepositonum").vw)).getTextSize()+Double.parseDouble(textdiff)));
    // lblcalctextsize already went through scaleView above, so the width and height factors and
    // textdiff are applied to the values it held before that call.
    views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program*Double.parseDouble(scalewidth)));
    views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program*Double.parseDouble(scalewidth)));
    views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program*Double.parseDouble(scaleheight)));
    views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program*Double.parseDouble(scaleheight)));
    ((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)(Double.parseDouble(ts)+Double.parseDouble(textdiff)));
    // The remaining views follow the same five steps, each reading its current value and writing
    // it back times the factor or plus textdiff.
    views.get("lbltitulo").vw.setLeft((int)(views.get("lbltitulo").vw.getLeft()*Double.parseDouble(scalewidth)));
    views.get("lbltitulo").vw.setWidth((int)(views.get("lbltitulo").vw.getWidth()*Double.parseDouble(scalewidth)));
    views.get("lbltitulo").vw.setTop((int)(views.get("lbltitulo").vw.getTop()*Double.parseDouble(scaleheight)));
    views.get("lbltitulo").vw.setHeight((int)(views.get("lbltitulo").vw.getHeight()*Double.parseDouble(scaleheight)));
    ((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).getTextSize()+Double.parseDouble(textdiff)));
    views.get("tabdepositos").vw.setLeft((int)(views.get("tabdepositos").vw.getLeft()*Double.parseDouble(scalewidth)));
    views.get("tabdepositos").vw.setWidth((int)(views.get("tabdepositos").vw.getWidth()*Double.parseDouble(scalewidth)));
    views.get("tabdepositos").vw.setTop((int)(views.get("tabdepositos").vw.getTop()*Double.parseDouble(scaleheight)));
    views.get("tabdepositos").vw.setHeight((int)(views.get("tabdepositos").vw.getHeight()*Double.parseDouble(scaleheight)));
    ((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabdepositos").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabdepositos").vw)).getTextSize()+Double.parseDouble(textdiff)));
    views.get("tabdetalle").vw.setLeft((int)(views.get("tabdetalle").vw.getLeft()*Double.parseDouble(scalewidth)));
    views.get("tabdetalle").vw.setWidth((int)(views.get("tabdetalle").vw.getWidth()*Double.parseDouble(scalewidth)));
    views.get("tabdetalle").vw.setTop((int)(views.get("tabdetalle").vw.getTop()*Double.parseDouble(scaleheight)));
    views.get("tabdetalle").vw.setHeight((int)(views.get("tabdetalle").vw.getHeight()*Double.parseDouble(scaleheight)));
    ((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabdetalle").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabdetalle").vw)).getTextSize()+Double.parseDouble(textdiff)));
    // tabencabezado is the last view changed; a view added to the layout needs the same five lines
    // here to be scaled.
    views.get("tabencabezado").vw.setLeft((int)(views.get("tabencabezado").vw.getLeft()*Double.parseDouble(scalewidth)));
    views.get("tabencabezado").vw.setWidth((int)(views.get("tabencabezado").vw.getWidth()*Double.parseDouble(scalewidth)));
    views.get("tabencabezado").vw.setTop((int)(views.get("tabencabezado").vw.getTop()*Double.parseDouble(scaleheight)));
    views.get("tabencabezado").vw.setHeight((int)(views.get("tabencabezado").vw.getHeight()*Double.parseDouble(scaleheight)));
    ((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabencabezado").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("tabencabezado").vw)).getTextSize()+Double.parseDouble(textdiff)));
}
}
