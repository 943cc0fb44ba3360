/*
 * Repositions, resizes and re-fonts the views of one designer layout so they fit the current
 * screen. It first measures how much the reference label lblcalctextsize changes its text size
 * when LayoutBuilder.scaleView scales it, and keeps that change as a font delta. It then computes
 * a width ratio and a height ratio of the given area against a 320 by 480 dip base. Each named
 * view then has its left and width multiplied by the width ratio, its top and height multiplied by
 * the height ratio, and the font delta added to its text size. The reference label's geometry is
 * saved before scaleView changes it, so it is rescaled from those saved values at the end.
 */
package eltazo.msfvm.designerscripts;

/**
 * Keeps no state, so each call works only on the views and sizes passed in.
 */
public class LS_adadministrardatosfacturastabtotal{

/**
 * Every name used below must be a key in _views, because a missing key makes get return null and
 * the next .vw throws NullPointerException. Each view's vw must also implement
 * DesignerTextSizeMethod, or the cast throws ClassCastException. With scale 2 and a 640 by 960
 * area, both ratios come out as exactly 1, so positions and sizes stay as designed.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, final java.util.Map _props,java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int width, int height, float scale) throws Exception{
{

    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
    // This call comes after the 0.3 call and before scaleView, so it sets the rate that scaleView
    // below runs with.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0d);
    //set base line

    String _keybase = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).getTextSize());
        // The reference label's geometry is read before scaleView changes it. The final block
        // rescales the label from these saved values, not from the values scaleView leaves on it.
        int lblcalctextsize_left_program = _views.get("lblcalctextsize").vw.getLeft();
        int lblcalctextsize_width_program = _views.get("lblcalctextsize").vw.getWidth();
        int lblcalctextsize_top_program = _views.get("lblcalctextsize").vw.getTop();
        int lblcalctextsize_height_program = _views.get("lblcalctextsize").vw.getHeight();

        // The text size read after this call, minus _keybase, becomes the delta added to every
        // view. For example, 14 before and 15.5 after gives a delta of 1.5.
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("lblcalctextsize"));

    //text size change caused by scaling the reference label
    String _font_delta = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble(_keybase));
    //width ratio against a 320 dip wide base screen

    String _target_width_r = anywheresoftware.b4a.BA.NumberToString(width*1d/(320.0 * scale));
    //height ratio against a 480 dip high base screen

    String _target_height_r = anywheresoftware.b4a.BA.NumberToString(height*1d/(scale * 480.0));
    //scale view and apply font delta

    _views.get("edobservacion").vw.setLeft((int) (_views.get("edobservacion").vw.getLeft() * Double.parseDouble(_target_width_r)));
    // The values are stored as strings and parsed again at each use. Each setter reads the view's
    // own current value, so left, width, top and height are scaled independently of one another.
    // With a 720 pixel wide area and scale 2, the width ratio is 720/640 = 1.125, and a left of
    // 100 becomes (int) 112.5 = 112, because the cast truncates.
    _views.get("edobservacion").vw.setWidth((int) (_views.get("edobservacion").vw.getWidth() * Double.parseDouble(_target_width_r)));
    // The vertical values use the height ratio. With a 1280 pixel high area and scale 2, it is
    // 1280/960 ≈ 1.333, so a top of 60 becomes 80, or possibly 79 if truncation catches a value
    // just under 80.
    _views.get("edobservacion").vw.setTop((int) (_views.get("edobservacion").vw.getTop() * Double.parseDouble(_target_height_r)));
    _views.get("edobservacion").vw.setHeight((int) (_views.get("edobservacion").vw.getHeight() * Double.parseDouble(_target_height_r)));
   ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edobservacion").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edobservacion").vw).getTextSize()+Double.parseDouble(_font_delta)));
    //scale view and apply font delta

    _views.get("label1").vw.setLeft((int) (_views.get("label1").vw.getLeft() * Double.parseDouble(_target_width_r)));
    // This uses the same pattern and ratios as above. The results depend only on this view's own
    // values, so the order of these blocks among the ordinary views does not change any result.
    _views.get("label1").vw.setWidth((int) (_views.get("label1").vw.getWidth() * Double.parseDouble(_target_width_r)));
    _views.get("label1").vw.setTop((int) (_views.get("label1").vw.getTop() * Double.parseDouble(_target_height_r)));
    _views.get("label1").vw.setHeight((int) (_views.get("label1").vw.getHeight() * Double.parseDouble(_target_height_r)));
   ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label1").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label1").vw).getTextSize()+Double.parseDouble(_font_delta)));
    //scale view and apply font delta

    _views.get("label2").vw.setLeft((int) (_views.get("label2").vw.getLeft() * Double.parseDouble(_target_width_r)));
    // The ratio is multiplied by the current size, so a view with width 0 stays at 0 however large
    // the screen is.
    _views.get("label2").vw.setWidth((int) (_views.get("label2").vw.getWidth() * Double.parseDouble(_target_width_r)));
    _views.get("label2").vw.setTop((int) (_views.get("label2").vw.getTop() * Double.parseDouble(_target_height_r)));
    _views.get("label2").vw.setHeight((int) (_views.get("label2").vw.getHeight() * Double.parseDouble(_target_height_r)));
   ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label2").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label2").vw).getTextSize()+Double.parseDouble(_font_delta)));
    //scale view and apply font delta

    _views.get("label3").vw.setLeft((int) (_views.get("label3").vw.getLeft() * Double.parseDouble(_target_width_r)));
    // A ratio below 1, from an area narrower than 320 dips times scale, shrinks positions and
    // sizes in the same truncating way.
    _views.get("label3").vw.setWidth((int) (_views.get("label3").vw.getWidth() * Double.parseDouble(_target_width_r)));
    _views.get("label3").vw.setTop((int) (_views.get("label3").vw.getTop() * Double.parseDouble(_target_height_r)));
    _views.get("label3").vw.setHeight((int) (_views.get("label3").vw.getHeight() * Double.parseDouble(_target_height_r)));
   ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label3").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label3").vw).getTextSize()+Double.parseDouble(_font_delta)));
    //scale view and apply font delta

    _views.get("label5").vw.setLeft((int) (_views.get("label5").vw.getLeft() * Double.parseDouble(_target_width_r)));
    // The delta is added to the text size and does not multiply it. A view at 10 and a view at 20
    // both grow by the same 1.5.
    _views.get("label5").vw.setWidth((int) (_views.get("label5").vw.getWidth() * Double.parseDouble(_target_width_r)));
    _views.get("label5").vw.setTop((int) (_views.get("label5").vw.getTop() * Double.parseDouble(_target_height_r)));
    _views.get("label5").vw.setHeight((int) (_views.get("label5").vw.getHeight() * Double.parseDouble(_target_height_r)));
   ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label5").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label5").vw).getTextSize()+Double.parseDouble(_font_delta)));
    //scale view and apply font delta

    _views.get("lblcalctextsize").vw.setLeft((int) (lblcalctextsize_left_program * Double.parseDouble(_target_width_r)));
    // This label was already passed through scaleView above. Its ratios and font delta therefore
    // apply to the values it held before that call, not to that result.
    _views.get("lblcalctextsize").vw.setWidth((int) (lblcalctextsize_width_program * Double.parseDouble(_target_width_r)));
    // Top and height also use the saved pre-scale values, multiplied by the height ratio.
    _views.get("lblcalctextsize").vw.setTop((int) (lblcalctextsize_top_program * Double.parseDouble(_target_height_r)));
    // The text size set next is _keybase plus the delta, which equals the size scaleView produced.
    // With the 14 and 15.5 example above, the label ends at 15.5 and does not get the delta a
    // second time.
    _views.get("lblcalctextsize").vw.setHeight((int) (lblcalctextsize_height_program * Double.parseDouble(_target_height_r)));
   ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).setTextSize((float) (Double.parseDouble(_keybase)+Double.parseDouble(_font_delta)));
    //scale view and apply font delta

    _views.get("lbldescuento").vw.setLeft((int) (_views.get("lbldescuento").vw.getLeft() * Double.parseDouble(_target_width_r)));
    // This block and the ones after it follow the same pattern again. Only the reference label
    // depends on running after the measuring steps at the top.
    _views.get("lbldescuento").vw.setWidth((int) (_views.get("lbldescuento").vw.getWidth() * Double.parseDouble(_target_width_r)));
    _views.get("lbldescuento").vw.setTop((int) (_views.get("lbldescuento").vw.getTop() * Double.parseDouble(_target_height_r)));
    _views.get("lbldescuento").vw.setHeight((int) (_views.get("lbldescuento").vw.getHeight() * Double.parseDouble(_target_height_r)));
   ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbldescuento").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbldescuento").vw).getTextSize()+Double.parseDouble(_font_delta)));
    //scale view and apply font delta

    _views.get("lblimpuesto").vw.setLeft((int) (_views.get("lblimpuesto").vw.getLeft() * Double.parseDouble(_target_width_r)));
    // The label's text size becomes its current size plus the delta. If the delta is negative, the
    // text shrinks by that amount.
    _views.get("lblimpuesto").vw.setWidth((int) (_views.get("lblimpuesto").vw.getWidth() * Double.parseDouble(_target_width_r)));
    _views.get("lblimpuesto").vw.setTop((int) (_views.get("lblimpuesto").vw.getTop() * Double.parseDouble(_target_height_r)));
    _views.get("lblimpuesto").vw.setHeight((int) (_views.get("lblimpuesto").vw.getHeight() * Double.parseDouble(_target_height_r)));
   ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblimpuesto").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblimpuesto").vw).getTextSize()+Double.parseDouble(_font_delta)));
    //scale view and apply font delta

    _views.get("lblobservacion").vw.setLeft((int) (_views.get("lblobservacion").vw.getLeft() * Double.parseDouble(_target_width_r)));
    // Position and size are rounded toward zero separately, so a right edge (left + width) can
    // land one pixel off from where a single product would put it.
    _views.get("lblobservacion").vw.setWidth((int) (_views.get("lblobservacion").vw.getWidth() * Double.parseDouble(_target_width_r)));
    _views.get("lblobservacion").vw.setTop((int) (_views.get("lblobservacion").vw.getTop() * Double.parseDouble(_target_height_r)));
    _views.get("lblobservacion").vw.setHeight((int) (_views.get("lblobservacion").vw.getHeight() * Double.parseDouble(_target_height_r)));
   ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblobservacion").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblobservacion").vw).getTextSize()+Double.parseDouble(_font_delta)));
    //scale view and apply font delta

    _views.get("lblsubtotal").vw.setLeft((int) (_views.get("lblsubtotal").vw.getLeft() * Double.parseDouble(_target_width_r)));
    // The ratios are parsed again from their string form for each property. Every view therefore
    // gets the same ratio values computed once above.
    _views.get("lblsubtotal").vw.setWidth((int) (_views.get("lblsubtotal").vw.getWidth() * Double.parseDouble(_target_width_r)));
    _views.get("lblsubtotal").vw.setTop((int) (_views.get("lblsubtotal").vw.getTop() * Double.parseDouble(_target_height_r)));
    _views.get("lblsubtotal").vw.setHeight((int) (_views.get("lblsubtotal").vw.getHeight() * Double.parseDouble(_target_height_r)));
   ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblsubtotal").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblsubtotal").vw).getTextSize()+Double.parseDouble(_font_delta)));
    //scale view and apply font delta

    _views.get("lbltotalgeneral").vw.setLeft((int) (_views.get("lbltotalgeneral").vw.getLeft() * Double.parseDouble(_target_width_r)));
    // This is the same width-ratio scaling as for the views above it.
    _views.get("lbltotalgeneral").vw.setWidth((int) (_views.get("lbltotalgeneral").vw.getWidth() * Double.parseDouble(_target_width_r)));
    _views.get("lbltotalgeneral").vw.setTop((int) (_views.get("lbltotalgeneral").vw.getTop() * Double.parseDouble(_target_height_r)));
    _views.get("lbltotalgeneral").vw.setHeight((int) (_views.get("lbltotalgeneral").vw.getHeight() * Double.parseDouble(_target_height_r)));
   ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbltotalgeneral").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbltotalgeneral").vw).getTextSize()+Double.parseDouble(_font_delta)));
    //scale view and apply font delta

    _views.get("lbltotallineas").vw.setLeft((int) (_views.get("lbltotallineas").vw.getLeft() * Double.parseDouble(_target_width_r)));
    // This is the last view handled. Nothing after it resets the scale rate set at the top, so any
    // later LayoutBuilder call sees the rate that was set there.
    _views.get("lbltotallineas").vw.setWidth((int) (_views.get("lbltotallineas").vw.getWidth() * Double.parseDouble(_target_width_r)));
    _views.get("lbltotallineas").vw.setTop((int) (_views.get("lbltotallineas").vw.getTop() * Double.parseDouble(_target_height_r)));
    _views.get("lbltotallineas").vw.setHeight((int) (_views.get("lbltotallineas").vw.getHeight() * Double.parseDouble(_target_height_r)));
   ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbltotallineas").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbltotallineas").vw).getTextSize()+Double.parseDouble(_font_delta)));
}
}
}
