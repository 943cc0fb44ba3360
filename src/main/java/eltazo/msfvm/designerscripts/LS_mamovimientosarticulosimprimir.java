/*
 * Resizes an already loaded set of B4A views to the screen they are shown on, changing the wrapped
 * views found by key in the views map in place. First a single text-size offset is measured from
 * the lblcalctextsize view, which alone is passed through LayoutBuilder.scaleView. Two plain
 * factors then come from width and height. Each listed view has its left and width multiplied by
 * the horizontal factor and its top and height by the vertical one, and each view except panel1
 * and panel2 also has the offset added to its text size. The offset must be measured before any
 * other view is touched, and lblcalctextsize's geometry must be saved before scaleView alters it.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Declares no fields, so no state is kept between calls. Its one static method works through its
 * arguments and LayoutBuilder's static calls, and each call starts from whatever positions and
 * sizes the views hold at that moment.
 */
public class LS_mamovimientosarticulosimprimir {
    /**
     * The result lives entirely in the views in the map; nothing is returned. Of the parameters,
     * only views, width, height and scale are read. Every key named below must be present: Map.get
     * gives null for an absent key, so reading .vw then throws NullPointerException. Because the
     * views are changed one after another, a missing key partway down leaves the earlier views
     * resized and the later ones untouched. Each view must also accept its casts: the two panels
     * are cast only to ViewWrapper, the rest also to DesignerTextSizeMethod, and a failed cast
     * throws ClassCastException at that point with the same partial result.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map textTemplates, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		// Sets LayoutBuilder's static scale rate to 0.3. The very next call sets it again before
		// any view is scaled, so 0.3 is never the rate in force when scaleView runs. Only the
		// value set afterwards affects this layout. Removing this call alone would not change what
		// this method produces.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This rate stays in force for the scaleView call on lblcalctextsize and so shapes the text offset
// _dts that every text view receives. The rate is static on LayoutBuilder rather than passed in,
// so it stays set for later scaleView calls until something sets it again. Changing this value
// changes every text size in the layout at once but leaves positions and sizes alone, since those
// come from the width and height factors instead.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
// Records lblcalctextsize's text size before scaling. It is kept as a string via BA.NumberToString
// and parsed back with Double.parseDouble at each use. It serves twice: as the base that _dts is
// measured against, and as the base for that view's final text size. Adding the offset to the
// current size instead would apply the scaling twice: with 14 before and 16.8 after scaleView, the
// offset is 2.8 and the view would end at 19.6 instead of 16.8. If "lblcalctextsize" is absent,
// the NullPointerException comes here, before any view has been changed.
String _drts = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
// The next four reads capture lblcalctextsize's geometry before scaleView changes it. The factor
// lines for this view use these saved numbers instead of its current values, because reading the
// current ones would stack scaleView's change and the factor. For example, with a saved left of 20
// and _scalex of 1.5, the view ends at left 30, whatever scaleView had moved it to. Moving these
// reads below the scaleView call would silently change where this view lands while every other
// view stayed the same.
int lblcalctextsize_left_program = ((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lblcalctextsize").vw)).getLeft();
// Saved width, later multiplied by _scalex. For a width of 100 and _scalex of 1.5, the view ends
// 150 wide. Like all geometry here, the product is cast to int, which drops any fraction.
int lblcalctextsize_width_program = ((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lblcalctextsize").vw)).getWidth();
// Saved top, later multiplied by _scaley. With a top of 40 and _scaley of 1.25, the view moves
// down to 50, keeping its place relative to the other views, which are scaled by the same factor.
int lblcalctextsize_top_program = ((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lblcalctextsize").vw)).getTop();
// Saved height, later multiplied by _scaley. With a height of 30 and _scaley of 1.25, the product
// 37.5 becomes 37, because the int cast truncates toward zero rather than rounding. Small views
// therefore lose up to one pixel in each dimension, and that loss is not carried over between
// views.
int lblcalctextsize_height_program = ((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lblcalctextsize").vw)).getHeight();
// Only lblcalctextsize goes through scaleView. Its change in text size gives the text offset for
// the whole layout. Further down it is also resized by the factor lines like every other view, from
// the values it held before scaleView, and _dts is added there to its unscaled text size.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView((views.get("lblcalctextsize")));
// The offset is the text size after scaleView minus the size recorded before it. Example: 14
// before and 16.8 after gives _dts 2.8, so a label at 12 becomes 14.8 and a title at 20 becomes
// 22.8. Every text view gains the same absolute amount rather than the same proportion. If
// scaleView leaves the size unchanged, _dts is 0: text sizes stay as they are while positions and
// sizes still scale. A negative result lowers every text size by that amount, with no lower bound
// applied here.
String _dts = BA.NumberToString(((double)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize())-Double.parseDouble(_drts)));
// The horizontal factor is width / (320 × scale). For width 720 and scale 1.5, the divisor is 480,
// giving 1.5. For width 480 and scale 1.5, the factor is 1 and horizontal geometry is unchanged,
// and narrower widths give factors below 1 that shrink views. The operands are doubles, so a scale
// of 0 gives Infinity, not an exception. A left of 0 then becomes NaN and casts to 0, while any
// positive value casts to Integer.MAX_VALUE.
String _scalex = BA.NumberToString((double)((1.0*(double)(width))/(double)(320.0*scale)));
// The vertical factor is height / (480 × scale), computed independently of the horizontal one. For
// height 1280 and scale 2, the divisor is 960, giving about 1.333. Paired with a horizontal 1.5, a
// view 100 by 100 becomes 150 by 133, so shapes stretch whenever the two factors differ. Text
// sizes follow neither factor, only _dts, so text can look small in a stretched view. Each factor
// line multiplies whatever value the view holds when that line runs, not a stored original.
String _scaley = BA.NumberToString((double)((1.0*(double)(height))/(double)(480.0*scale)));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("eddescuento").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("eddescuento").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("eddescuento").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("eddescuento").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("eddescuento").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("eddescuento").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("eddescuento").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("eddescuento").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("eddescuento").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("eddescuento").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edentregador").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edentregador").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edentregador").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edentregador").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edentregador").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edentregador").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edentregador").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edentregador").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edentregador").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edentregador").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edimpuesto").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edimpuesto").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edimpuesto").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edimpuesto").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edimpuesto").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edimpuesto").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edimpuesto").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edimpuesto").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edimpuesto").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edimpuesto").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("ednombre").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("ednombre").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("ednombre").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("ednombre").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("ednombre").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("ednombre").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("ednombre").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("ednombre").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("ednombre").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("ednombre").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("ednombre_cia1").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("ednombre_cia1").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("ednombre_cia1").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("ednombre_cia1").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("ednombre_cia1").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("ednombre_cia1").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("ednombre_cia1").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("ednombre_cia1").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("ednombre_cia1").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("ednombre_cia1").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edsubtotal").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edsubtotal").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edsubtotal").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edsubtotal").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edsubtotal").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edsubtotal").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edsubtotal").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edsubtotal").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edsubtotal").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edsubtotal").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edtotal").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edtotal").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edtotal").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edtotal").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edtotal").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edtotal").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edtotal").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edtotal").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edtotal").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edtotal").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edvendedor").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edvendedor").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edvendedor").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edvendedor").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edvendedor").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edvendedor").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edvendedor").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("edvendedor").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edvendedor").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edvendedor").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label1").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label1").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label1").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label1").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label1").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label1").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label1").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label1").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label1").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label1").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label2").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label2").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label2").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label2").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label2").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label2").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label2").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label2").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label2").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label2").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label3").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label3").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label3").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label3").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label3").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label3").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label3").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label3").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label3").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label3").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label4").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label4").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label4").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label4").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label4").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label4").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label4").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label4").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label4").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label4").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label5").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label5").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label5").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label5").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label5").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label5").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label5").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label5").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label5").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label5").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label6").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label6").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label6").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label6").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label6").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label6").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label6").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label6").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label6").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label6").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label7").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label7").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label7").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label7").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label7").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label7").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label7").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("label7").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label7").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label7").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lblcalctextsize").vw)).setLeft((int)((lblcalctextsize_left_program*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lblcalctextsize").vw)).setWidth((int)((lblcalctextsize_width_program*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lblcalctextsize").vw)).setTop((int)((lblcalctextsize_top_program*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lblcalctextsize").vw)).setHeight((int)((lblcalctextsize_height_program*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw))).setTextSize((float)((Double.parseDouble(_drts)+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbldocumentonum").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbldocumentonum").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbldocumentonum").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbldocumentonum").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbldocumentonum").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbldocumentonum").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbldocumentonum").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbldocumentonum").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldocumentonum").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldocumentonum").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lblfactura").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lblfactura").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lblfactura").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lblfactura").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lblfactura").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lblfactura").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lblfactura").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lblfactura").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblfactura").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblfactura").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltipoimpresion").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltipoimpresion").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltipoimpresion").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltipoimpresion").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltipoimpresion").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltipoimpresion").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltipoimpresion").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltipoimpresion").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltipoimpresion").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltipoimpresion").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltipoventa").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltipoventa").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltipoventa").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltipoventa").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltipoventa").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltipoventa").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltipoventa").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltipoventa").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltipoventa").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltipoventa").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltitulo").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltitulo").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltitulo").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltitulo").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltitulo").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltitulo").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltitulo").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("lbltitulo").vw)).getHeight()*Double.parseDouble(_scaley))));
(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw))).setTextSize((float)((((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).getTextSize()+Double.parseDouble(_dts))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("panel1").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("panel1").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("panel1").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("panel1").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("panel1").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("panel1").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("panel1").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("panel1").vw)).getHeight()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("panel2").vw)).setLeft((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("panel2").vw)).getLeft()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("panel2").vw)).setWidth((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("panel2").vw)).getWidth()*Double.parseDouble(_scalex))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("panel2").vw)).setTop((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("panel2").vw)).getTop()*Double.parseDouble(_scaley))));
((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("panel2").vw)).setHeight((int)((((anywheresoftware.b4a.objects.ViewWrapper<?>)(views.get("panel2").vw)).getHeight()*Double.parseDouble(_scaley))));
// The views have been changed in a fixed sequence, each one completely before the next, with
// panel1 and panel2 getting geometry only and no text-size change. Because every factor line reads
// the view's current value, the result is correct only if the views still hold their unscaled
// values when this method starts. Calling it again on the same views without reloading them
// multiplies their positions and sizes by the factors a second time. Their text sizes are also
// raised by the newly measured offset.
;
	}
}
