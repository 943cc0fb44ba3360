/*
 * Rescales a fixed set of views in one screen layout so that positions drawn for a 320 by 480 base
 * fit the actual screen, and shifts their text sizes by a common amount. One method does all the
 * work in three stages. First it scales a calibration label to learn how far text sizes should
 * move. Then it derives separate horizontal and vertical factors from the given width, height and
 * scale. Finally it walks a fixed list of view names, multiplying each view's left, width, top and
 * height and adding the text offset. The views map is the only shared state; its entries change in
 * place, so both setup stages must finish before any view is touched.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds no fields or state of its own. Everything it changes lives in the view map passed to its
 * single static method, so the class needs no instance and each call starts fresh with its own
 * local variables.
 */
public class LS_acatenderclientenuevotabdatosbasicos2{

/**
 * Adjusts every listed view from the current screen size in pixels and the display scale, and
 * returns nothing; its results exist only as new bounds and text sizes on the views in _views.
 * Precondition: _views must hold an entry for each name used below, including lblcalctextsize,
 * because a missing key makes get return null and the following .vw dereference throws
 * NullPointerException partway through. Each view whose text size is changed must implement
 * DesignerTextSizeMethod, or the cast throws ClassCastException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _map, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views,int _width,int _height,float _scale) throws Exception{
// Text size offset, in the units getTextSize returns. It is positive when the calibration label
// ends up larger than 13 after scaling, negative when smaller, and zero when it stays at 13. It is
// added rather than multiplied, so every text view shifts by the same amount whatever its own
// size.
double _r = 0;
// Vertical factor for the top and height of every view. It is computed independently of _sw, so
// when the screen's proportions differ from 320 by 480 the views stretch unevenly. For example,
// 720 by 1280 pixels at scale 2.0 gives 1280/960, about 1.333, against a horizontal 1.125.
double _sh = 0;
// String form of _sw, produced once and parsed back with Double.parseDouble for every left and
// width below. The views therefore receive the value as it comes out of that round trip, not _sw
// itself, and any change to the horizontal factor has to happen before this conversion.
String _rv = "";
// String form of the text offset _r, parsed back on each setTextSize call. Like _rv it is set once
// before the view list and not changed afterwards, so all text views get the same offset.
String _r1 = "";
// Horizontal factor for left and width. The division is done in double, so a _scale of zero yields
// an infinite or NaN factor instead of throwing. With a width of 480 pixels and a scale of 1.5 it
// is 480/480 = 1.0, which leaves horizontal bounds unchanged.
double _sw = 0;
// String form of _sh, read back for every top and height. A view's vertical bounds depend only on
// this value and on that view's own current top and height.
String _rv1 = "";
// The rate set here is replaced by the next call before anything is scaled, so only the rate from
// the following line is in force when scaleView runs.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This is the rate in force for the scaleView call below. It governs how strongly the calibration
// label changes, so a different value here would change the offset _r and, through it, every text
// size adjusted later.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
// Scales only the calibration label, which is the source of the text offset: its text size after
// this call, minus 13, becomes _r. This call must come before the getTextSize read that follows;
// otherwise the offset would be taken from the unscaled size. The label is not in the list handled
// below, so _sw and _sh are never applied to it.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get((Object)("lblcalctextsize")));
// text size offset: calibration label's scaled size minus its base size of 13
_r = ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lblcalctextsize"))).vw).getTextSize()-Double.parseDouble("13");
// _r1 is taken here, after _r is final and before any view reads it. Example: if scaleView leaves
// the label at 15.6, _r is 2.6, and a view whose text size is 14 is set to 16.6. If the label is
// left at 11, _r is -2 and the same view drops to 12. A calibration size of exactly 13 leaves
// every text size as it was. The sum is cast to float before setTextSize receives it.
_r1 = BA.NumberToString(_r);
// scale factors relative to a 320x480 base layout
_sw = (double) (_width)*1/(320*(double) _scale);
// Uses the same formula as the line above, with 480 as the base height. Both factors are fixed
// before any view is read, so every view uses identical values. Example: a height of 800 at scale
// 1.5 gives 800/720, about 1.111, and a height of 960 at scale 2.0 gives exactly 1.0.
_sh = (double) (_height)*1/((double) _scale*480);
// Converts _sw for the per-view multiplications; the view lines below parse this string rather
// than reading _sw. Each view's left and width are multiplied by this value and then truncated
// toward zero by the int cast. A left of 100 at factor 1.125 gives 112.5, stored as 112, and a
// width of 81 gives 91.125, stored as 91, so edges can lose up to a pixel each.
_rv = BA.NumberToString(_sw);
// Converts _sh likewise for top and height. From here on each named view is handled in turn, and
// each reads only its own current values, so the order of the list does not change any result.
// Because each bound is multiplied from its current value, the views must hold their base
// coordinates on entry. A second run would apply the factors again: a top of 80 at 1.125 becomes
// 90, then 101. panel1 and pnlcredito get bounds scaling but no text size change.
_rv1 = BA.NumberToString(_sh);
(_views.get((Object)("btnagregarclientenuevo"))).vw.setLeft((int) ((_views.get((Object)("btnagregarclientenuevo"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("btnagregarclientenuevo"))).vw.setWidth((int) ((_views.get((Object)("btnagregarclientenuevo"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("btnagregarclientenuevo"))).vw.setTop((int) ((_views.get((Object)("btnagregarclientenuevo"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("btnagregarclientenuevo"))).vw.setHeight((int) ((_views.get((Object)("btnagregarclientenuevo"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("btnagregarclientenuevo"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("btnagregarclientenuevo"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("btnlimpiar"))).vw.setLeft((int) ((_views.get((Object)("btnlimpiar"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("btnlimpiar"))).vw.setWidth((int) ((_views.get((Object)("btnlimpiar"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("btnlimpiar"))).vw.setTop((int) ((_views.get((Object)("btnlimpiar"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("btnlimpiar"))).vw.setHeight((int) ((_views.get((Object)("btnlimpiar"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("btnlimpiar"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("btnlimpiar"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("eddescuento"))).vw.setLeft((int) ((_views.get((Object)("eddescuento"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("eddescuento"))).vw.setWidth((int) ((_views.get((Object)("eddescuento"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("eddescuento"))).vw.setTop((int) ((_views.get((Object)("eddescuento"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("eddescuento"))).vw.setHeight((int) ((_views.get((Object)("eddescuento"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("eddescuento"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("eddescuento"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("eddiascredito"))).vw.setLeft((int) ((_views.get((Object)("eddiascredito"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("eddiascredito"))).vw.setWidth((int) ((_views.get((Object)("eddiascredito"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("eddiascredito"))).vw.setTop((int) ((_views.get((Object)("eddiascredito"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("eddiascredito"))).vw.setHeight((int) ((_views.get((Object)("eddiascredito"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("eddiascredito"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("eddiascredito"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("edimpuestodescripcion"))).vw.setLeft((int) ((_views.get((Object)("edimpuestodescripcion"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("edimpuestodescripcion"))).vw.setWidth((int) ((_views.get((Object)("edimpuestodescripcion"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("edimpuestodescripcion"))).vw.setTop((int) ((_views.get((Object)("edimpuestodescripcion"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("edimpuestodescripcion"))).vw.setHeight((int) ((_views.get((Object)("edimpuestodescripcion"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("edimpuestodescripcion"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("edimpuestodescripcion"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("edlimitecreditodescripcion"))).vw.setLeft((int) ((_views.get((Object)("edlimitecreditodescripcion"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("edlimitecreditodescripcion"))).vw.setWidth((int) ((_views.get((Object)("edlimitecreditodescripcion"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("edlimitecreditodescripcion"))).vw.setTop((int) ((_views.get((Object)("edlimitecreditodescripcion"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("edlimitecreditodescripcion"))).vw.setHeight((int) ((_views.get((Object)("edlimitecreditodescripcion"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("edlimitecreditodescripcion"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("edlimitecreditodescripcion"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("edsennas"))).vw.setLeft((int) ((_views.get((Object)("edsennas"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("edsennas"))).vw.setWidth((int) ((_views.get((Object)("edsennas"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("edsennas"))).vw.setTop((int) ((_views.get((Object)("edsennas"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("edsennas"))).vw.setHeight((int) ((_views.get((Object)("edsennas"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("edsennas"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("edsennas"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("label1"))).vw.setLeft((int) ((_views.get((Object)("label1"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("label1"))).vw.setWidth((int) ((_views.get((Object)("label1"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("label1"))).vw.setTop((int) ((_views.get((Object)("label1"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("label1"))).vw.setHeight((int) ((_views.get((Object)("label1"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label1"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label1"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("label10"))).vw.setLeft((int) ((_views.get((Object)("label10"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("label10"))).vw.setWidth((int) ((_views.get((Object)("label10"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("label10"))).vw.setTop((int) ((_views.get((Object)("label10"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("label10"))).vw.setHeight((int) ((_views.get((Object)("label10"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label10"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label10"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("label12"))).vw.setLeft((int) ((_views.get((Object)("label12"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("label12"))).vw.setWidth((int) ((_views.get((Object)("label12"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("label12"))).vw.setTop((int) ((_views.get((Object)("label12"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("label12"))).vw.setHeight((int) ((_views.get((Object)("label12"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label12"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label12"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("lbllimitecredito"))).vw.setLeft((int) ((_views.get((Object)("lbllimitecredito"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("lbllimitecredito"))).vw.setWidth((int) ((_views.get((Object)("lbllimitecredito"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("lbllimitecredito"))).vw.setTop((int) ((_views.get((Object)("lbllimitecredito"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("lbllimitecredito"))).vw.setHeight((int) ((_views.get((Object)("lbllimitecredito"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lbllimitecredito"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lbllimitecredito"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("label2"))).vw.setLeft((int) ((_views.get((Object)("label2"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("label2"))).vw.setWidth((int) ((_views.get((Object)("label2"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("label2"))).vw.setTop((int) ((_views.get((Object)("label2"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("label2"))).vw.setHeight((int) ((_views.get((Object)("label2"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label2"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label2"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("label22"))).vw.setLeft((int) ((_views.get((Object)("label22"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("label22"))).vw.setWidth((int) ((_views.get((Object)("label22"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("label22"))).vw.setTop((int) ((_views.get((Object)("label22"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("label22"))).vw.setHeight((int) ((_views.get((Object)("label22"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label22"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label22"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("label24"))).vw.setLeft((int) ((_views.get((Object)("label24"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("label24"))).vw.setWidth((int) ((_views.get((Object)("label24"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("label24"))).vw.setTop((int) ((_views.get((Object)("label24"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("label24"))).vw.setHeight((int) ((_views.get((Object)("label24"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label24"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label24"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("label29"))).vw.setLeft((int) ((_views.get((Object)("label29"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("label29"))).vw.setWidth((int) ((_views.get((Object)("label29"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("label29"))).vw.setTop((int) ((_views.get((Object)("label29"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("label29"))).vw.setHeight((int) ((_views.get((Object)("label29"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label29"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label29"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("label5"))).vw.setLeft((int) ((_views.get((Object)("label5"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("label5"))).vw.setWidth((int) ((_views.get((Object)("label5"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("label5"))).vw.setTop((int) ((_views.get((Object)("label5"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("label5"))).vw.setHeight((int) ((_views.get((Object)("label5"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label5"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label5"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("label6"))).vw.setLeft((int) ((_views.get((Object)("label6"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("label6"))).vw.setWidth((int) ((_views.get((Object)("label6"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("label6"))).vw.setTop((int) ((_views.get((Object)("label6"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("label6"))).vw.setHeight((int) ((_views.get((Object)("label6"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label6"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label6"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("lbltipocliente"))).vw.setLeft((int) ((_views.get((Object)("lbltipocliente"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("lbltipocliente"))).vw.setWidth((int) ((_views.get((Object)("lbltipocliente"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("lbltipocliente"))).vw.setTop((int) ((_views.get((Object)("lbltipocliente"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("lbltipocliente"))).vw.setHeight((int) ((_views.get((Object)("lbltipocliente"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lbltipocliente"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lbltipocliente"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("lstbarrio"))).vw.setLeft((int) ((_views.get((Object)("lstbarrio"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("lstbarrio"))).vw.setWidth((int) ((_views.get((Object)("lstbarrio"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("lstbarrio"))).vw.setTop((int) ((_views.get((Object)("lstbarrio"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("lstbarrio"))).vw.setHeight((int) ((_views.get((Object)("lstbarrio"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lstbarrio"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lstbarrio"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("lstcadena"))).vw.setLeft((int) ((_views.get((Object)("lstcadena"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("lstcadena"))).vw.setWidth((int) ((_views.get((Object)("lstcadena"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("lstcadena"))).vw.setTop((int) ((_views.get((Object)("lstcadena"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("lstcadena"))).vw.setHeight((int) ((_views.get((Object)("lstcadena"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lstcadena"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lstcadena"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("lstcanton"))).vw.setLeft((int) ((_views.get((Object)("lstcanton"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("lstcanton"))).vw.setWidth((int) ((_views.get((Object)("lstcanton"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("lstcanton"))).vw.setTop((int) ((_views.get((Object)("lstcanton"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("lstcanton"))).vw.setHeight((int) ((_views.get((Object)("lstcanton"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lstcanton"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lstcanton"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("lstcomunidad"))).vw.setLeft((int) ((_views.get((Object)("lstcomunidad"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("lstcomunidad"))).vw.setWidth((int) ((_views.get((Object)("lstcomunidad"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("lstcomunidad"))).vw.setTop((int) ((_views.get((Object)("lstcomunidad"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("lstcomunidad"))).vw.setHeight((int) ((_views.get((Object)("lstcomunidad"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lstcomunidad"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lstcomunidad"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("lstdistrito"))).vw.setLeft((int) ((_views.get((Object)("lstdistrito"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("lstdistrito"))).vw.setWidth((int) ((_views.get((Object)("lstdistrito"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("lstdistrito"))).vw.setTop((int) ((_views.get((Object)("lstdistrito"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("lstdistrito"))).vw.setHeight((int) ((_views.get((Object)("lstdistrito"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lstdistrito"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lstdistrito"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("lstprovincia"))).vw.setLeft((int) ((_views.get((Object)("lstprovincia"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("lstprovincia"))).vw.setWidth((int) ((_views.get((Object)("lstprovincia"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("lstprovincia"))).vw.setTop((int) ((_views.get((Object)("lstprovincia"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("lstprovincia"))).vw.setHeight((int) ((_views.get((Object)("lstprovincia"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lstprovincia"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lstprovincia"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("lsttipocliente"))).vw.setLeft((int) ((_views.get((Object)("lsttipocliente"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("lsttipocliente"))).vw.setWidth((int) ((_views.get((Object)("lsttipocliente"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("lsttipocliente"))).vw.setTop((int) ((_views.get((Object)("lsttipocliente"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("lsttipocliente"))).vw.setHeight((int) ((_views.get((Object)("lsttipocliente"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lsttipocliente"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lsttipocliente"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("lsttipoprecio"))).vw.setLeft((int) ((_views.get((Object)("lsttipoprecio"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("lsttipoprecio"))).vw.setWidth((int) ((_views.get((Object)("lsttipoprecio"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("lsttipoprecio"))).vw.setTop((int) ((_views.get((Object)("lsttipoprecio"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("lsttipoprecio"))).vw.setHeight((int) ((_views.get((Object)("lsttipoprecio"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lsttipoprecio"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lsttipoprecio"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("panel1"))).vw.setLeft((int) ((_views.get((Object)("panel1"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("panel1"))).vw.setWidth((int) ((_views.get((Object)("panel1"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("panel1"))).vw.setTop((int) ((_views.get((Object)("panel1"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("panel1"))).vw.setHeight((int) ((_views.get((Object)("panel1"))).vw.getHeight()*Double.parseDouble(_rv1)));
(_views.get((Object)("pnlcredito"))).vw.setLeft((int) ((_views.get((Object)("pnlcredito"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("pnlcredito"))).vw.setWidth((int) ((_views.get((Object)("pnlcredito"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("pnlcredito"))).vw.setTop((int) ((_views.get((Object)("pnlcredito"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("pnlcredito"))).vw.setHeight((int) ((_views.get((Object)("pnlcredito"))).vw.getHeight()*Double.parseDouble(_rv1)));
(_views.get((Object)("rdbcontado"))).vw.setLeft((int) ((_views.get((Object)("rdbcontado"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("rdbcontado"))).vw.setWidth((int) ((_views.get((Object)("rdbcontado"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("rdbcontado"))).vw.setTop((int) ((_views.get((Object)("rdbcontado"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("rdbcontado"))).vw.setHeight((int) ((_views.get((Object)("rdbcontado"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("rdbcontado"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("rdbcontado"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("rdbcredito"))).vw.setLeft((int) ((_views.get((Object)("rdbcredito"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("rdbcredito"))).vw.setWidth((int) ((_views.get((Object)("rdbcredito"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("rdbcredito"))).vw.setTop((int) ((_views.get((Object)("rdbcredito"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("rdbcredito"))).vw.setHeight((int) ((_views.get((Object)("rdbcredito"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("rdbcredito"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("rdbcredito"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("label3"))).vw.setLeft((int) ((_views.get((Object)("label3"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("label3"))).vw.setWidth((int) ((_views.get((Object)("label3"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("label3"))).vw.setTop((int) ((_views.get((Object)("label3"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("label3"))).vw.setHeight((int) ((_views.get((Object)("label3"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label3"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label3"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("lstcategoriageneral"))).vw.setLeft((int) ((_views.get((Object)("lstcategoriageneral"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("lstcategoriageneral"))).vw.setWidth((int) ((_views.get((Object)("lstcategoriageneral"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("lstcategoriageneral"))).vw.setTop((int) ((_views.get((Object)("lstcategoriageneral"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("lstcategoriageneral"))).vw.setHeight((int) ((_views.get((Object)("lstcategoriageneral"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lstcategoriageneral"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("lstcategoriageneral"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("label4"))).vw.setLeft((int) ((_views.get((Object)("label4"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("label4"))).vw.setWidth((int) ((_views.get((Object)("label4"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("label4"))).vw.setTop((int) ((_views.get((Object)("label4"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("label4"))).vw.setHeight((int) ((_views.get((Object)("label4"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label4"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("label4"))).vw).getTextSize()+Double.parseDouble(_r1)));
(_views.get((Object)("cmbmoneda"))).vw.setLeft((int) ((_views.get((Object)("cmbmoneda"))).vw.getLeft()*Double.parseDouble(_rv)));
(_views.get((Object)("cmbmoneda"))).vw.setWidth((int) ((_views.get((Object)("cmbmoneda"))).vw.getWidth()*Double.parseDouble(_rv)));
(_views.get((Object)("cmbmoneda"))).vw.setTop((int) ((_views.get((Object)("cmbmoneda"))).vw.getTop()*Double.parseDouble(_rv1)));
(_views.get((Object)("cmbmoneda"))).vw.setHeight((int) ((_views.get((Object)("cmbmoneda"))).vw.getHeight()*Double.parseDouble(_rv1)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("cmbmoneda"))).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) (_views.get((Object)("cmbmoneda"))).vw).getTextSize()+Double.parseDouble(_r1)));
// Reached only after every listed view, ending with cmbmoneda, has been adjusted. An exception on
// any view, such as a missing map entry or a failed cast, ends the method at that point. Earlier
// views are left already changed and later ones untouched, and nothing here undoes the partial
// changes.
return;
}
}
