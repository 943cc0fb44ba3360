/*
 * Resizes a B4A designer layout for the actual screen at run time, working from the view map, the
 * pixel width and height, and the display scale it receives. It first runs LayoutBuilder.scaleView
 * on one calibration label, lblcalctextsize, only to learn how much its text size grows. It then
 * derives a horizontal factor from 320 base units and a vertical factor from 480. Each view named
 * below has its left and width multiplied by the horizontal factor, its top and height by the
 * vertical one, and the text-size growth added to its text size; panel1, panel2 and panel3 get
 * only the position and size changes. Every key looked up must exist in views, because a missing
 * name makes get return null and the .vw access then throws NullPointerException out of the
 * method.
 */
package eltazo.msfvm.designerscripts;

/**
 * Holds one static layout routine and no fields of its own, so each call works only from its
 * arguments, the library's scale rate and the current properties of the views in the map.
 */
public class LS_acpedidotabtotal {
// Scales each view's position, size and text size relative to a 320x480 base layout.
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity,anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _changes, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int _width, int _height, float _scale) throws Exception {
// Sets the scale rate on LayoutBuilder, the library class whose scaleView is applied to the
// calibration label further down.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d); 
// The rate is set again right after, so 1 is the value in place when scaleView runs on the
// calibration label and produces the text size that TextChange measures.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d); 
 // Reads the calibration label's text size before any scaling and keeps it as a string, which
 // Double.parseDouble turns back into a number wherever it is used. It has to be read before
 // scaleView runs, since afterwards the label already holds the scaled size and TextChange would
 // come out as zero.
 String TextBase=anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
// Saves the label's designer left edge before scaleView moves it. The end of the method multiplies
// this saved value, not the moved one, by the horizontal factor, so the label is not scaled twice
// and lines up with views that were never touched by scaleView.
int lblcalctextsize_left_program = (views.get("lblcalctextsize").vw).getLeft();
// Saved width, later multiplied by the horizontal factor. For example, a saved width of 100 with a
// factor of 1.5 ends at 150, whereas reusing the width scaleView produced would apply a second
// enlargement on top of the library's.
int lblcalctextsize_width_program = (views.get("lblcalctextsize").vw).getWidth();
// Saved top edge, later multiplied by the vertical factor in the same way as every other view's
// top.
int lblcalctextsize_top_program = (views.get("lblcalctextsize").vw).getTop();
// Saved height, later multiplied by the vertical factor. Together the four saved values give the
// calibration label the same geometry rule as every other view, while its text size still comes
// from the library's scaling.
int lblcalctextsize_height_program = (views.get("lblcalctextsize").vw).getHeight();
// Applies the library's own scaling to the calibration label only. Only the text size that results
// is used, through TextChange; the new position and size are overwritten at the end with the saved
// values times the factors.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize")); 
 // Text-size growth measured on the calibration label, added to each other view's text size rather
 // than multiplied. Example: a base of 14 and a scaled size of 16.8 give a change of 2.8, so a
 // button at 12 becomes 14.8 and a label at 20 becomes 22.8. If scaleView leaves the size
 // unchanged the change is 0 and every text size stays as designed. The calibration label itself
 // ends at base plus change, which equals its scaled size.
 String TextChange=anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize()-(double)(Double.parseDouble(TextBase)));
 // Horizontal factor: the screen width divided by 320 base units times the display scale, so a
 // screen exactly 320 units wide gives 1 and leaves x values as designed. Example: width 720 and
 // scale 1.5 give 720 / 480 = 1.5, so a left of 10 becomes 15 and a width of 100 becomes 150. Each
 // product is cast to int, which truncates toward zero: a left of 33 times 1.5 is 49.5 and ends as
 // 49.
 String Left=anywheresoftware.b4a.BA.NumberToString(_width*1d/(320 * (double)(_scale)));
 // Vertical factor, built the same way from 480 base units and applied only to top and height, so
 // a view can stretch by different amounts across and down. Example: height 1440 and scale 2 give
 // 1440 / 960 = 1.5, so a top of 30 becomes 45 and a height of 50 becomes 75. On a screen with a
 // different shape from 320 by 480, for instance 720 by 1440 at scale 2, the factors differ (1.125
 // across against 1.5 down), and designed squares turn into rectangles.
 String Top=anywheresoftware.b4a.BA.NumberToString(_height*1d/(480 * (double)(_scale)));
((views.get("btnanalisisventa").vw)).setLeft((int)((views.get("btnanalisisventa").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("btnanalisisventa").vw)).setWidth((int)((views.get("btnanalisisventa").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("btnanalisisventa").vw)).setTop((int)((views.get("btnanalisisventa").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("btnanalisisventa").vw)).setHeight((int)((views.get("btnanalisisventa").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btnanalisisventa").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btnanalisisventa").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("btndescuentoregalia").vw)).setLeft((int)((views.get("btndescuentoregalia").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("btndescuentoregalia").vw)).setWidth((int)((views.get("btndescuentoregalia").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("btndescuentoregalia").vw)).setTop((int)((views.get("btndescuentoregalia").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("btndescuentoregalia").vw)).setHeight((int)((views.get("btndescuentoregalia").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btndescuentoregalia").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btndescuentoregalia").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("btnregalia").vw)).setLeft((int)((views.get("btnregalia").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("btnregalia").vw)).setWidth((int)((views.get("btnregalia").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("btnregalia").vw)).setTop((int)((views.get("btnregalia").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("btnregalia").vw)).setHeight((int)((views.get("btnregalia").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btnregalia").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("btnregalia").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("edbodeguero").vw)).setLeft((int)((views.get("edbodeguero").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("edbodeguero").vw)).setWidth((int)((views.get("edbodeguero").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("edbodeguero").vw)).setTop((int)((views.get("edbodeguero").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("edbodeguero").vw)).setHeight((int)((views.get("edbodeguero").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edbodeguero").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edbodeguero").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("edobservacion").vw)).setLeft((int)((views.get("edobservacion").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("edobservacion").vw)).setWidth((int)((views.get("edobservacion").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("edobservacion").vw)).setTop((int)((views.get("edobservacion").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("edobservacion").vw)).setHeight((int)((views.get("edobservacion").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edobservacion").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edobservacion").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("lblimp").vw)).setLeft((int)((views.get("lblimp").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("lblimp").vw)).setWidth((int)((views.get("lblimp").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("lblimp").vw)).setTop((int)((views.get("lblimp").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("lblimp").vw)).setHeight((int)((views.get("lblimp").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblimp").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblimp").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("lblsub").vw)).setLeft((int)((views.get("lblsub").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("lblsub").vw)).setWidth((int)((views.get("lblsub").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("lblsub").vw)).setTop((int)((views.get("lblsub").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("lblsub").vw)).setHeight((int)((views.get("lblsub").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblsub").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblsub").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("lbldesc").vw)).setLeft((int)((views.get("lbldesc").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("lbldesc").vw)).setWidth((int)((views.get("lbldesc").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("lbldesc").vw)).setTop((int)((views.get("lbldesc").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("lbldesc").vw)).setHeight((int)((views.get("lbldesc").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldesc").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldesc").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("lbltot").vw)).setLeft((int)((views.get("lbltot").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("lbltot").vw)).setWidth((int)((views.get("lbltot").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("lbltot").vw)).setTop((int)((views.get("lbltot").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("lbltot").vw)).setHeight((int)((views.get("lbltot").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltot").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltot").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("lblbodeguero").vw)).setLeft((int)((views.get("lblbodeguero").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("lblbodeguero").vw)).setWidth((int)((views.get("lblbodeguero").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("lblbodeguero").vw)).setTop((int)((views.get("lblbodeguero").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("lblbodeguero").vw)).setHeight((int)((views.get("lblbodeguero").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblbodeguero").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblbodeguero").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("lblcalctextsize").vw)).setLeft((int)(lblcalctextsize_left_program*(double)(Double.parseDouble(Left))));
((views.get("lblcalctextsize").vw)).setWidth((int)(lblcalctextsize_width_program*(double)(Double.parseDouble(Left))));
((views.get("lblcalctextsize").vw)).setTop((int)(lblcalctextsize_top_program*(double)(Double.parseDouble(Top))));
((views.get("lblcalctextsize").vw)).setHeight((int)(lblcalctextsize_height_program*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)(Double.parseDouble(TextBase)+(double)(Double.parseDouble(TextChange))));
((views.get("lbldescuento").vw)).setLeft((int)((views.get("lbldescuento").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("lbldescuento").vw)).setWidth((int)((views.get("lbldescuento").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("lbldescuento").vw)).setTop((int)((views.get("lbldescuento").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("lbldescuento").vw)).setHeight((int)((views.get("lbldescuento").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldescuento").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldescuento").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("lblimpuesto").vw)).setLeft((int)((views.get("lblimpuesto").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("lblimpuesto").vw)).setWidth((int)((views.get("lblimpuesto").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("lblimpuesto").vw)).setTop((int)((views.get("lblimpuesto").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("lblimpuesto").vw)).setHeight((int)((views.get("lblimpuesto").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblimpuesto").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblimpuesto").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("lblobservacion").vw)).setLeft((int)((views.get("lblobservacion").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("lblobservacion").vw)).setWidth((int)((views.get("lblobservacion").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("lblobservacion").vw)).setTop((int)((views.get("lblobservacion").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("lblobservacion").vw)).setHeight((int)((views.get("lblobservacion").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblobservacion").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblobservacion").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("lblsubtotal").vw)).setLeft((int)((views.get("lblsubtotal").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("lblsubtotal").vw)).setWidth((int)((views.get("lblsubtotal").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("lblsubtotal").vw)).setTop((int)((views.get("lblsubtotal").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("lblsubtotal").vw)).setHeight((int)((views.get("lblsubtotal").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblsubtotal").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblsubtotal").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("lbltitulototalpedido").vw)).setLeft((int)((views.get("lbltitulototalpedido").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("lbltitulototalpedido").vw)).setWidth((int)((views.get("lbltitulototalpedido").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("lbltitulototalpedido").vw)).setTop((int)((views.get("lbltitulototalpedido").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("lbltitulototalpedido").vw)).setHeight((int)((views.get("lbltitulototalpedido").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulototalpedido").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulototalpedido").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("lbltotalgeneral").vw)).setLeft((int)((views.get("lbltotalgeneral").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("lbltotalgeneral").vw)).setWidth((int)((views.get("lbltotalgeneral").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("lbltotalgeneral").vw)).setTop((int)((views.get("lbltotalgeneral").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("lbltotalgeneral").vw)).setHeight((int)((views.get("lbltotalgeneral").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltotalgeneral").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltotalgeneral").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("lbltotallineas").vw)).setLeft((int)((views.get("lbltotallineas").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("lbltotallineas").vw)).setWidth((int)((views.get("lbltotallineas").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("lbltotallineas").vw)).setTop((int)((views.get("lbltotallineas").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("lbltotallineas").vw)).setHeight((int)((views.get("lbltotallineas").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltotallineas").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltotallineas").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("panel1").vw)).setLeft((int)((views.get("panel1").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("panel1").vw)).setWidth((int)((views.get("panel1").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("panel1").vw)).setTop((int)((views.get("panel1").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("panel1").vw)).setHeight((int)((views.get("panel1").vw).getHeight()*(double)(Double.parseDouble(Top))));
((views.get("panel2").vw)).setLeft((int)((views.get("panel2").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("panel2").vw)).setWidth((int)((views.get("panel2").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("panel2").vw)).setTop((int)((views.get("panel2").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("panel2").vw)).setHeight((int)((views.get("panel2").vw).getHeight()*(double)(Double.parseDouble(Top))));
((views.get("lblordennum").vw)).setLeft((int)((views.get("lblordennum").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("lblordennum").vw)).setWidth((int)((views.get("lblordennum").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("lblordennum").vw)).setTop((int)((views.get("lblordennum").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("lblordennum").vw)).setHeight((int)((views.get("lblordennum").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblordennum").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblordennum").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("edordennum").vw)).setLeft((int)((views.get("edordennum").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("edordennum").vw)).setWidth((int)((views.get("edordennum").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("edordennum").vw)).setTop((int)((views.get("edordennum").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("edordennum").vw)).setHeight((int)((views.get("edordennum").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edordennum").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edordennum").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("panel3").vw)).setLeft((int)((views.get("panel3").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("panel3").vw)).setWidth((int)((views.get("panel3").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("panel3").vw)).setTop((int)((views.get("panel3").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("panel3").vw)).setHeight((int)((views.get("panel3").vw).getHeight()*(double)(Double.parseDouble(Top))));
((views.get("lblactividadeconomica").vw)).setLeft((int)((views.get("lblactividadeconomica").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("lblactividadeconomica").vw)).setWidth((int)((views.get("lblactividadeconomica").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("lblactividadeconomica").vw)).setTop((int)((views.get("lblactividadeconomica").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("lblactividadeconomica").vw)).setHeight((int)((views.get("lblactividadeconomica").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblactividadeconomica").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblactividadeconomica").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
((views.get("lstactividadeconomica").vw)).setLeft((int)((views.get("lstactividadeconomica").vw).getLeft()*(double)(Double.parseDouble(Left))));
((views.get("lstactividadeconomica").vw)).setWidth((int)((views.get("lstactividadeconomica").vw).getWidth()*(double)(Double.parseDouble(Left))));
((views.get("lstactividadeconomica").vw)).setTop((int)((views.get("lstactividadeconomica").vw).getTop()*(double)(Double.parseDouble(Top))));
((views.get("lstactividadeconomica").vw)).setHeight((int)((views.get("lstactividadeconomica").vw).getHeight()*(double)(Double.parseDouble(Top))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lstactividadeconomica").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lstactividadeconomica").vw)).getTextSize()+(double)(Double.parseDouble(TextChange))));
}
}
