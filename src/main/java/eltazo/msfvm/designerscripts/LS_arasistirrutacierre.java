/*
 * Resizes the views of one designer layout to the running screen. It first measures how much
 * scaleView changes the text size of the reference label lblcalctextsize, then derives horizontal
 * and vertical ratios of the screen against a 320x480 base. Each view's left, width, top and
 * height are multiplied by those ratios, and the measured text-size change is added to its text.
 * Every view is reached by name through the views map, so each name must be present. The reference
 * label is measured before any other view is touched and is repositioned later from bounds saved
 * beforehand.
 */
package eltazo.msfvm.designerscripts;

/**
 * Has no fields, so each call works only on the map and sizes it is given and keeps nothing
 * between calls.
 */
public class LS_arasistirrutacierre {

    /**
     * Changes the views in place and returns nothing. A missing key makes views.get return null
     * and throws NullPointerException. A view that does not implement DesignerTextSizeMethod
     * throws ClassCastException at its text-size cast.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues layoutValues, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception{
// The second call replaces this rate before any scaling runs, so scaleView below runs after the
// rate is set to 1.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d);
 // text size of the reference label before and after scaling; the difference is added to every view
String _originaltextsize = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// These four bounds are read before scaleView changes the label, so the label can be placed later
// from its unscaled position like every other view.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
// This is the only scaleView call in the method. It serves only to measure the text-size change,
// and its effect on this label's bounds is overwritten further down.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// For example, a size of 14 that scaleView turns into 16.8 gives a difference of 2.8. The value
// passes through a string and is parsed back wherever it is used.
String _diferencia = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble(_originaltextsize));
 // horizontal and vertical ratios against a 320x480 reference layout
String _scalex = anywheresoftware.b4a.BA.NumberToString(_width*1.0/(320.0*_scale));
// For example, a width of 720, height of 1280 and scale of 2 give scalex 720/640 = 1.125 and
// scaley 1280/960 ≈ 1.333. A zero scale would divide by zero and yield Infinity.
String _scaley = anywheresoftware.b4a.BA.NumberToString(_height*1.0/(_scale*480.0));
// The cast to int truncates, so a left of 100 becomes 112.5 and then 112. Left and width are
// truncated separately, so the right edge can land a pixel short of the exact product.
views.get("chkimprimirarticulos").vw.setLeft((int)(views.get("chkimprimirarticulos").vw.getLeft()*Double.parseDouble(_scalex)));
views.get("chkimprimirarticulos").vw.setWidth((int)(views.get("chkimprimirarticulos").vw.getWidth()*Double.parseDouble(_scalex)));
// Top and height use scaley, so on a screen whose proportions differ from 320x480 the view is
// stretched unevenly.
views.get("chkimprimirarticulos").vw.setTop((int)(views.get("chkimprimirarticulos").vw.getTop()*Double.parseDouble(_scaley)));
views.get("chkimprimirarticulos").vw.setHeight((int)(views.get("chkimprimirarticulos").vw.getHeight()*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("chkimprimirarticulos").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("chkimprimirarticulos").vw).getTextSize()+Double.parseDouble(_diferencia)));
// Each view below repeats the same five steps and reads only its own current bounds, so their
// relative order does not change the result.
views.get("chkimprimirdetalle").vw.setLeft((int)(views.get("chkimprimirdetalle").vw.getLeft()*Double.parseDouble(_scalex)));
views.get("chkimprimirdetalle").vw.setWidth((int)(views.get("chkimprimirdetalle").vw.getWidth()*Double.parseDouble(_scalex)));
views.get("chkimprimirdetalle").vw.setTop((int)(views.get("chkimprimirdetalle").vw.getTop()*Double.parseDouble(_scaley)));
views.get("chkimprimirdetalle").vw.setHeight((int)(views.get("chkimprimirdetalle").vw.getHeight()*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("chkimprimirdetalle").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("chkimprimirdetalle").vw).getTextSize()+Double.parseDouble(_diferencia)));
views.get("chkimprimirdetalledesglose").vw.setLeft((int)(views.get("chkimprimirdetalledesglose").vw.getLeft()*Double.parseDouble(_scalex)));
views.get("chkimprimirdetalledesglose").vw.setWidth((int)(views.get("chkimprimirdetalledesglose").vw.getWidth()*Double.parseDouble(_scalex)));
views.get("chkimprimirdetalledesglose").vw.setTop((int)(views.get("chkimprimirdetalledesglose").vw.getTop()*Double.parseDouble(_scaley)));
views.get("chkimprimirdetalledesglose").vw.setHeight((int)(views.get("chkimprimirdetalledesglose").vw.getHeight()*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("chkimprimirdetalledesglose").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("chkimprimirdetalledesglose").vw).getTextSize()+Double.parseDouble(_diferencia)));
// This label was already passed through scaleView above. Its bounds and text size are adjusted
// here like every other view, from the values it held before that call.
views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program*Double.parseDouble(_scalex)));
views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program*Double.parseDouble(_scalex)));
views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program*Double.parseDouble(_scaley)));
views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float) (Double.parseDouble(_originaltextsize)+Double.parseDouble(_diferencia)));
views.get("lblfecha").vw.setLeft((int)(views.get("lblfecha").vw.getLeft()*Double.parseDouble(_scalex)));
views.get("lblfecha").vw.setWidth((int)(views.get("lblfecha").vw.getWidth()*Double.parseDouble(_scalex)));
views.get("lblfecha").vw.setTop((int)(views.get("lblfecha").vw.getTop()*Double.parseDouble(_scaley)));
views.get("lblfecha").vw.setHeight((int)(views.get("lblfecha").vw.getHeight()*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblfecha").vw).getTextSize()+Double.parseDouble(_diferencia)));
views.get("lblnumcierre").vw.setLeft((int)(views.get("lblnumcierre").vw.getLeft()*Double.parseDouble(_scalex)));
views.get("lblnumcierre").vw.setWidth((int)(views.get("lblnumcierre").vw.getWidth()*Double.parseDouble(_scalex)));
views.get("lblnumcierre").vw.setTop((int)(views.get("lblnumcierre").vw.getTop()*Double.parseDouble(_scaley)));
views.get("lblnumcierre").vw.setHeight((int)(views.get("lblnumcierre").vw.getHeight()*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblnumcierre").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblnumcierre").vw).getTextSize()+Double.parseDouble(_diferencia)));
views.get("lbltitulo").vw.setLeft((int)(views.get("lbltitulo").vw.getLeft()*Double.parseDouble(_scalex)));
views.get("lbltitulo").vw.setWidth((int)(views.get("lbltitulo").vw.getWidth()*Double.parseDouble(_scalex)));
views.get("lbltitulo").vw.setTop((int)(views.get("lbltitulo").vw.getTop()*Double.parseDouble(_scaley)));
views.get("lbltitulo").vw.setHeight((int)(views.get("lbltitulo").vw.getHeight()*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize()+Double.parseDouble(_diferencia)));
views.get("lblvendedor").vw.setLeft((int)(views.get("lblvendedor").vw.getLeft()*Double.parseDouble(_scalex)));
views.get("lblvendedor").vw.setWidth((int)(views.get("lblvendedor").vw.getWidth()*Double.parseDouble(_scalex)));
views.get("lblvendedor").vw.setTop((int)(views.get("lblvendedor").vw.getTop()*Double.parseDouble(_scaley)));
views.get("lblvendedor").vw.setHeight((int)(views.get("lblvendedor").vw.getHeight()*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblvendedor").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblvendedor").vw).getTextSize()+Double.parseDouble(_diferencia)));
// The list view is also cast to DesignerTextSizeMethod, so it too must support text size or this
// line throws.
views.get("lstliquidacionesanteriores").vw.setLeft((int)(views.get("lstliquidacionesanteriores").vw.getLeft()*Double.parseDouble(_scalex)));
views.get("lstliquidacionesanteriores").vw.setWidth((int)(views.get("lstliquidacionesanteriores").vw.getWidth()*Double.parseDouble(_scalex)));
views.get("lstliquidacionesanteriores").vw.setTop((int)(views.get("lstliquidacionesanteriores").vw.getTop()*Double.parseDouble(_scaley)));
views.get("lstliquidacionesanteriores").vw.setHeight((int)(views.get("lstliquidacionesanteriores").vw.getHeight()*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lstliquidacionesanteriores").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lstliquidacionesanteriores").vw).getTextSize()+Double.parseDouble(_diferencia)));
// The last view handled. A view added to the layout gets no adjustment unless matching steps are
// added here.
views.get("lblmensajecierre").vw.setLeft((int)(views.get("lblmensajecierre").vw.getLeft()*Double.parseDouble(_scalex)));
views.get("lblmensajecierre").vw.setWidth((int)(views.get("lblmensajecierre").vw.getWidth()*Double.parseDouble(_scalex)));
views.get("lblmensajecierre").vw.setTop((int)(views.get("lblmensajecierre").vw.getTop()*Double.parseDouble(_scaley)));
views.get("lblmensajecierre").vw.setHeight((int)(views.get("lblmensajecierre").vw.getHeight()*Double.parseDouble(_scaley)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblmensajecierre").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblmensajecierre").vw).getTextSize()+Double.parseDouble(_diferencia)));
}
}
