/*
 * Rescales a fixed set of named views in one layout to the current screen, all in one static
 * method. It first saves the position, size and text size of the view lblcalctextsize. It then
 * auto-scales that view and takes the change in its text size as a delta. Next it derives a
 * horizontal factor from width and a vertical factor from height. It multiplies each view's left
 * and width by the first, multiplies top and height by the second, and adds the delta to the text
 * size of every view except pnltipodevolucion. lblcalctextsize is resized from its saved values,
 * so its own auto-scale is not applied twice.
 */
package eltazo.msfvm.designerscripts;

/**
 * Holds only the static entry point below; there are no fields or instances.
 */
public class LS_acdevoluciontabencabezado 
{

    /**
     * Works on the views only through the views map, which must hold an entry for every name used
     * here. If a name is missing, views.get returns null and the first dereference throws
     * NullPointerException. Every view except pnltipodevolucion must implement
     * DesignerTextSizeMethod, or the cast throws ClassCastException. Views are changed in place
     * and nothing is rolled back, so a failure partway leaves the earlier views already resized.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map itemLVs, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception
    {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);

        // scaleView below runs after this call, so 1 and not the 0.3 above is the rate last set
        // before it runs.
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d);
        // Holds two values in turn: first the text size of lblcalctextsize before scaling, then
        // the delta. The empty start value is never parsed, because it is replaced at once.
        String newfontsize = "";

        // Read before scaleView so that the subtraction further down can measure how far the
        // auto-scale moved the text size; if it were read afterwards, both readings would match
        // and the delta would be zero.
        newfontsize = (anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize".toLowerCase()).vw).getTextSize()));
        // Same reading as newfontsize, kept under its own name because newfontsize is later
        // overwritten with the delta; it is parsed back only when lblcalctextsize gets its final
        // text size.
        String lblcalctextsize_textsize_program = (anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize".toLowerCase()).vw).getTextSize()));
        // Left, width, top and height are held as ints, so the final resize of this view
        // multiplies the values from before scaling, not the ones scaleView leaves behind.
        int lblcalctextsize_left_program = views.get("lblcalctextsize".toLowerCase()).vw.getLeft();
        int lblcalctextsize_width_program = views.get("lblcalctextsize".toLowerCase()).vw.getWidth();
        int lblcalctextsize_top_program = views.get("lblcalctextsize".toLowerCase()).vw.getTop();
        int lblcalctextsize_height_program = views.get("lblcalctextsize".toLowerCase()).vw.getHeight();

        // Only this view is auto-scaled. Every other view gets the effect through the text size
        // delta computed next, and gets its geometry through the two factors.
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize".toLowerCase()));

        // text size change produced by the auto-scale, applied to every view below
        newfontsize = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize".toLowerCase()).vw).getTextSize() - Double.parseDouble(newfontsize));

        // horizontal and vertical factors relative to a 320x480 reference screen
        String factora = anywheresoftware.b4a.BA.NumberToString(width * ((1d)) / ((320d) * scale));

        // Worked example: width 720, height 1440 and scale 2 give factora 720/640 = 1.125 and
        // factorb 1440/960 = 1.5. Both factors are stored as strings and parsed again at every use
        // below, so every view receives the same factor values.
        String factorb = anywheresoftware.b4a.BA.NumberToString(height * ((1d)) / (scale * (480d)));

        // The int cast truncates toward zero, so 100 × 1.125 = 112.5 becomes 112. Errors of up to
        // a pixel per value can add up: left 100 and width 101 scale to 112 and 113, ending at
        // 225, while the scaled right edge 201 × 1.125 is 226.125.
        views.get("edclientecodigo".toLowerCase()).vw.setLeft((int) (views.get("edclientecodigo".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        // Width uses factora, the same as left, so horizontal proportions follow the screen width
        // only. A width of 0 gives a factor of 0 and collapses every left and width to 0.
        views.get("edclientecodigo".toLowerCase()).vw.setWidth((int) (views.get("edclientecodigo".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        // Top and height use factorb, so a view's aspect ratio changes when the two factors
        // differ. With factora 1.125 and factorb 1.5, an 80 by 80 view becomes 90 by 120.
        views.get("edclientecodigo".toLowerCase()).vw.setTop((int) (views.get("edclientecodigo".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        // The step after the height adds the delta to whatever text size this view holds at that
        // moment and casts the sum to float. A delta of 2.5 turns 12 into 14.5, and a negative
        // delta shrinks the text.
        views.get("edclientecodigo".toLowerCase()).vw.setHeight((int) (views.get("edclientecodigo".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edclientecodigo".toLowerCase()).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edclientecodigo".toLowerCase()).vw).getTextSize() + Double.parseDouble(newfontsize)));
        // Each view's steps read only that view plus the shared factors and delta. The blocks can
        // therefore be reordered, or removed one at a time, without changing any other view's
        // result.
        views.get("edclientedireccion".toLowerCase()).vw.setLeft((int) (views.get("edclientedireccion".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        views.get("edclientedireccion".toLowerCase()).vw.setWidth((int) (views.get("edclientedireccion".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        views.get("edclientedireccion".toLowerCase()).vw.setTop((int) (views.get("edclientedireccion".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        views.get("edclientedireccion".toLowerCase()).vw.setHeight((int) (views.get("edclientedireccion".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edclientedireccion".toLowerCase()).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edclientedireccion".toLowerCase()).vw).getTextSize() + Double.parseDouble(newfontsize)));
        // Each getter is called afresh on the same line as its setter, so the multiplication uses
        // the view's current value; running the method a second time would scale the views again
        // from their already scaled sizes.
        views.get("edclientenombre".toLowerCase()).vw.setLeft((int) (views.get("edclientenombre".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        views.get("edclientenombre".toLowerCase()).vw.setWidth((int) (views.get("edclientenombre".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        views.get("edclientenombre".toLowerCase()).vw.setTop((int) (views.get("edclientenombre".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        views.get("edclientenombre".toLowerCase()).vw.setHeight((int) (views.get("edclientenombre".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edclientenombre".toLowerCase()).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edclientenombre".toLowerCase()).vw).getTextSize() + Double.parseDouble(newfontsize)));
        // Left and top scale from the parent's origin, not around any centre. A view at left 0
        // stays at 0, while one at 200 moves to 225 with factora 1.125.
        views.get("eddevolucionxaplicarnum".toLowerCase()).vw.setLeft((int) (views.get("eddevolucionxaplicarnum".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        views.get("eddevolucionxaplicarnum".toLowerCase()).vw.setWidth((int) (views.get("eddevolucionxaplicarnum".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        views.get("eddevolucionxaplicarnum".toLowerCase()).vw.setTop((int) (views.get("eddevolucionxaplicarnum".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        views.get("eddevolucionxaplicarnum".toLowerCase()).vw.setHeight((int) (views.get("eddevolucionxaplicarnum".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddevolucionxaplicarnum".toLowerCase()).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddevolucionxaplicarnum".toLowerCase()).vw).getTextSize() + Double.parseDouble(newfontsize)));
        // Gaps between views scale in the same ratio as positions and sizes. Two views 16 pixels
        // apart horizontally end up 18 apart with factora 1.125, give or take truncation.
        views.get("edestadomotivodevolucion".toLowerCase()).vw.setLeft((int) (views.get("edestadomotivodevolucion".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        views.get("edestadomotivodevolucion".toLowerCase()).vw.setWidth((int) (views.get("edestadomotivodevolucion".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        views.get("edestadomotivodevolucion".toLowerCase()).vw.setTop((int) (views.get("edestadomotivodevolucion".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        views.get("edestadomotivodevolucion".toLowerCase()).vw.setHeight((int) (views.get("edestadomotivodevolucion".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edestadomotivodevolucion".toLowerCase()).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edestadomotivodevolucion".toLowerCase()).vw).getTextSize() + Double.parseDouble(newfontsize)));
        // A factor below 1 shrinks the layout. Width 480 with scale 2 gives factora 0.75, so left
        // 100 becomes 75 and width 200 becomes 150.
        views.get("edfacturaafectadanum".toLowerCase()).vw.setLeft((int) (views.get("edfacturaafectadanum".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        views.get("edfacturaafectadanum".toLowerCase()).vw.setWidth((int) (views.get("edfacturaafectadanum".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        views.get("edfacturaafectadanum".toLowerCase()).vw.setTop((int) (views.get("edfacturaafectadanum".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        views.get("edfacturaafectadanum".toLowerCase()).vw.setHeight((int) (views.get("edfacturaafectadanum".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edfacturaafectadanum".toLowerCase()).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edfacturaafectadanum".toLowerCase()).vw).getTextSize() + Double.parseDouble(newfontsize)));
        views.get("ednummotivodevolucion".toLowerCase()).vw.setLeft((int) (views.get("ednummotivodevolucion".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        views.get("ednummotivodevolucion".toLowerCase()).vw.setWidth((int) (views.get("ednummotivodevolucion".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        views.get("ednummotivodevolucion".toLowerCase()).vw.setTop((int) (views.get("ednummotivodevolucion".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        views.get("ednummotivodevolucion".toLowerCase()).vw.setHeight((int) (views.get("ednummotivodevolucion".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ednummotivodevolucion".toLowerCase()).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("ednummotivodevolucion".toLowerCase()).vw).getTextSize() + Double.parseDouble(newfontsize)));
        // Text size is shifted by the delta, not multiplied by a factor. With a delta of 2.5, a
        // view at 10 and one at 20 become 12.5 and 22.5, so the ratio between them changes.
        views.get("edtipoprecio".toLowerCase()).vw.setLeft((int) (views.get("edtipoprecio".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        views.get("edtipoprecio".toLowerCase()).vw.setWidth((int) (views.get("edtipoprecio".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        views.get("edtipoprecio".toLowerCase()).vw.setTop((int) (views.get("edtipoprecio".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        views.get("edtipoprecio".toLowerCase()).vw.setHeight((int) (views.get("edtipoprecio".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edtipoprecio".toLowerCase()).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edtipoprecio".toLowerCase()).vw).getTextSize() + Double.parseDouble(newfontsize)));
        // The labels get the same geometry and text steps as the edit fields above; nothing here
        // depends on the view type beyond the cast to DesignerTextSizeMethod.
        views.get("label2".toLowerCase()).vw.setLeft((int) (views.get("label2".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        views.get("label2".toLowerCase()).vw.setWidth((int) (views.get("label2".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        views.get("label2".toLowerCase()).vw.setTop((int) (views.get("label2".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        views.get("label2".toLowerCase()).vw.setHeight((int) (views.get("label2".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2".toLowerCase()).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2".toLowerCase()).vw).getTextSize() + Double.parseDouble(newfontsize)));
        views.get("label4".toLowerCase()).vw.setLeft((int) (views.get("label4".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        views.get("label4".toLowerCase()).vw.setWidth((int) (views.get("label4".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        views.get("label4".toLowerCase()).vw.setTop((int) (views.get("label4".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        views.get("label4".toLowerCase()).vw.setHeight((int) (views.get("label4".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label4".toLowerCase()).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label4".toLowerCase()).vw).getTextSize() + Double.parseDouble(newfontsize)));
        views.get("label5".toLowerCase()).vw.setLeft((int) (views.get("label5".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        views.get("label5".toLowerCase()).vw.setWidth((int) (views.get("label5".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        views.get("label5".toLowerCase()).vw.setTop((int) (views.get("label5".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        views.get("label5".toLowerCase()).vw.setHeight((int) (views.get("label5".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5".toLowerCase()).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label5".toLowerCase()).vw).getTextSize() + Double.parseDouble(newfontsize)));
        // lblcalctextsize now goes through the same steps as the other views, from the values
        // it held before its auto-scaling above. The delta is already fixed in newfontsize, so this change does not
        // alter what the later views receive.
        views.get("lblcalctextsize".toLowerCase()).vw.setLeft((int) (lblcalctextsize_left_program * Double.parseDouble(factora)));
        // With a saved left of 20 and factora 1.125, the label ends at 22. Its saved top of 40
        // with factorb 1.5 gives 60 two lines further down.
        views.get("lblcalctextsize".toLowerCase()).vw.setWidth((int) (lblcalctextsize_width_program * Double.parseDouble(factora)));
        views.get("lblcalctextsize".toLowerCase()).vw.setTop((int) (lblcalctextsize_top_program * Double.parseDouble(factorb)));
        views.get("lblcalctextsize".toLowerCase()).vw.setHeight((int) (lblcalctextsize_height_program * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize".toLowerCase()).vw).setTextSize((float) (Double.parseDouble(lblcalctextsize_textsize_program) + Double.parseDouble(newfontsize)));
        views.get("lbldocumentonum".toLowerCase()).vw.setLeft((int) (views.get("lbldocumentonum".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        views.get("lbldocumentonum".toLowerCase()).vw.setWidth((int) (views.get("lbldocumentonum".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        views.get("lbldocumentonum".toLowerCase()).vw.setTop((int) (views.get("lbldocumentonum".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        views.get("lbldocumentonum".toLowerCase()).vw.setHeight((int) (views.get("lbldocumentonum".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldocumentonum".toLowerCase()).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbldocumentonum".toLowerCase()).vw).getTextSize() + Double.parseDouble(newfontsize)));
        // This view, like those after lblcalctextsize, reads its own current geometry through
        // views.get, not a saved copy, because only lblcalctextsize was changed before the factors
        // were applied.
        views.get("lblfecha".toLowerCase()).vw.setLeft((int) (views.get("lblfecha".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        views.get("lblfecha".toLowerCase()).vw.setWidth((int) (views.get("lblfecha".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        views.get("lblfecha".toLowerCase()).vw.setTop((int) (views.get("lblfecha".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        views.get("lblfecha".toLowerCase()).vw.setHeight((int) (views.get("lblfecha".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha".toLowerCase()).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha".toLowerCase()).vw).getTextSize() + Double.parseDouble(newfontsize)));
        views.get("lbltipodevolucion".toLowerCase()).vw.setLeft((int) (views.get("lbltipodevolucion".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        views.get("lbltipodevolucion".toLowerCase()).vw.setWidth((int) (views.get("lbltipodevolucion".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        views.get("lbltipodevolucion".toLowerCase()).vw.setTop((int) (views.get("lbltipodevolucion".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        views.get("lbltipodevolucion".toLowerCase()).vw.setHeight((int) (views.get("lbltipodevolucion".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltipodevolucion".toLowerCase()).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltipodevolucion".toLowerCase()).vw).getTextSize() + Double.parseDouble(newfontsize)));
        // This view is cast to DesignerTextSizeMethod like the labels. If its type lacked that
        // interface, the text size step would throw and every view after it would stay unscaled.
        views.get("lsttipoprecio".toLowerCase()).vw.setLeft((int) (views.get("lsttipoprecio".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        views.get("lsttipoprecio".toLowerCase()).vw.setWidth((int) (views.get("lsttipoprecio".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        views.get("lsttipoprecio".toLowerCase()).vw.setTop((int) (views.get("lsttipoprecio".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        views.get("lsttipoprecio".toLowerCase()).vw.setHeight((int) (views.get("lsttipoprecio".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lsttipoprecio".toLowerCase()).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lsttipoprecio".toLowerCase()).vw).getTextSize() + Double.parseDouble(newfontsize)));
        // This panel gets only the four geometry steps and no text size cast. It is the one view
        // here that need not implement DesignerTextSizeMethod.
        views.get("pnltipodevolucion".toLowerCase()).vw.setLeft((int) (views.get("pnltipodevolucion".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        views.get("pnltipodevolucion".toLowerCase()).vw.setWidth((int) (views.get("pnltipodevolucion".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        views.get("pnltipodevolucion".toLowerCase()).vw.setTop((int) (views.get("pnltipodevolucion".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        views.get("pnltipodevolucion".toLowerCase()).vw.setHeight((int) (views.get("pnltipodevolucion".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        // The last two views follow the same five steps, reading the same factors and delta, which
        // have not changed since they were computed.
        views.get("rdbnotacredito".toLowerCase()).vw.setLeft((int) (views.get("rdbnotacredito".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        views.get("rdbnotacredito".toLowerCase()).vw.setWidth((int) (views.get("rdbnotacredito".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        views.get("rdbnotacredito".toLowerCase()).vw.setTop((int) (views.get("rdbnotacredito".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        views.get("rdbnotacredito".toLowerCase()).vw.setHeight((int) (views.get("rdbnotacredito".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("rdbnotacredito".toLowerCase()).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("rdbnotacredito".toLowerCase()).vw).getTextSize() + Double.parseDouble(newfontsize)));
        views.get("rdbnotadevolucion".toLowerCase()).vw.setLeft((int) (views.get("rdbnotadevolucion".toLowerCase()).vw.getLeft() * Double.parseDouble(factora)));
        views.get("rdbnotadevolucion".toLowerCase()).vw.setWidth((int) (views.get("rdbnotadevolucion".toLowerCase()).vw.getWidth() * Double.parseDouble(factora)));
        views.get("rdbnotadevolucion".toLowerCase()).vw.setTop((int) (views.get("rdbnotadevolucion".toLowerCase()).vw.getTop() * Double.parseDouble(factorb)));
        views.get("rdbnotadevolucion".toLowerCase()).vw.setHeight((int) (views.get("rdbnotadevolucion".toLowerCase()).vw.getHeight() * Double.parseDouble(factorb)));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("rdbnotadevolucion".toLowerCase()).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("rdbnotadevolucion".toLowerCase()).vw).getTextSize() + Double.parseDouble(newfontsize)));
        // Nothing is returned; the results exist only as changed properties of the views in the
        // map.
        return;
    }
}
