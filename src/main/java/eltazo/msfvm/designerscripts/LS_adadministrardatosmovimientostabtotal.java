/*
 * Resizes a fixed set of views in a layout so that their designer-time geometry and text sizes fit
 * the current screen. A reference label, lblcalctextsize, is measured, then passed through
 * LayoutBuilder.scaleView, then measured again; the change in its text size becomes the offset
 * added to every other listed view's text size. Width and height factors come from the screen size
 * compared against a 320 by 480 base, divided by the density scale. Each view's left and width are
 * multiplied by the width factor, and its top and height by the height factor. The reference label
 * is then scaled from the geometry saved before scaleView ran, not from the result of that call.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

/**
 * Has no state of its own; its single static method reads and writes the view wrappers held in the
 * vws map passed to it.
 */
public class LS_adadministrardatosmovimientostabtotal{

/**
 * Applies this layout's script: scales left and width of each named view by the width factor, top
 * and height by the height factor, and shifts its text size by a fixed amount. Every name looked
 * up in vws must be present and must wrap a view that supports text size, or the call fails with
 * an exception partway, leaving the earlier views already changed. lblcalctextsize is scaled by
 * scaleView, and the factors below start from the values it held before that call.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map vwc, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> vws, int width, int height, float scale) throws Exception{
// The rate is set twice in a row, so the value in force when scaleView runs on the reference label
// is 1, not 0.3.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
// The original text size is kept as a string and later parsed back with Double.parseDouble, so it
// goes through one number-to-text-to-number round trip before it is used.
String _defaultfontsize="";
// This read must come before scaleView, because it is the baseline against which that call's
// change in text size is measured.
_defaultfontsize = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("lblcalctextsize").vw).getTextSize());
// These four captured values let the tail of the method scale the reference label from its design
// geometry, because scaleView below overwrites the live left, width, top and height.
int lblcalctextsize_left_program = ((ViewWrapper<?>)vws.get("lblcalctextsize").vw).getLeft();
int lblcalctextsize_width_program = ((ViewWrapper<?>)vws.get("lblcalctextsize").vw).getWidth();
int lblcalctextsize_top_program = ((ViewWrapper<?>)vws.get("lblcalctextsize").vw).getTop();
int lblcalctextsize_height_program = ((ViewWrapper<?>)vws.get("lblcalctextsize").vw).getHeight();
// Only the reference label goes through the library's own scaling. The change it makes to that
// label's text size sets how much every other view's text size grows or shrinks.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(vws.get("lblcalctextsize"));
double _defaultsize=0;
// Read after scaleView, this is the reference label's text size after scaling, in the same units
// as the earlier reading.
_defaultsize = ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("lblcalctextsize").vw).getTextSize();
double _diference=0;
// Positive when scaleView enlarged the text and negative when it shrank it. For example, with 14
// before and 16.5 after, the difference is 2.5, and each listed view's current text size is raised
// by 2.5. The offset is added, not multiplied, so small and large fonts shift by the same amount.
_diference = _defaultsize-(double)(Double.parseDouble(_defaultfontsize));
String _textSize = "";
// The offset is stored as a string and parsed again for each view below, so every view receives
// the same value.
_textSize = BA.NumberToString(_diference);
String _scalewidth = "";
// Integer width over a double denominator gives double division. For example, width 720 with scale
// 2 gives 720 / 640 = 1.125. A left of 100 then becomes 112.5, and the (int) cast truncates it to
// 112.
_scalewidth = BA.NumberToString((width*1)/(320.0*scale));
String _scaleheight = "";
// For example, height 1280 with scale 2 gives 1280 / 960, about 1.333, so a top of 60 becomes 79
// after truncation. In the steps that follow, each view has its left, width, top and height set,
// each from its current value, and then its text size shifted. The reference label's text size is
// rebuilt as the saved original size plus the offset, which comes back to the size scaleView gave
// it.
_scaleheight = BA.NumberToString((height*1)/(480.0*scale));
((ViewWrapper<?>)vws.get("edobservacion").vw).setLeft((int) (((ViewWrapper<?>)vws.get("edobservacion").vw).getLeft()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("edobservacion").vw).setWidth((int) (((ViewWrapper<?>)vws.get("edobservacion").vw).getWidth()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("edobservacion").vw).setTop((int) (((ViewWrapper<?>)vws.get("edobservacion").vw).getTop()*(double)(Double.parseDouble(_scaleheight))));
((ViewWrapper<?>)vws.get("edobservacion").vw).setHeight((int) (((ViewWrapper<?>)vws.get("edobservacion").vw).getHeight()*(double)(Double.parseDouble(_scaleheight))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("edobservacion").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("edobservacion").vw).getTextSize()+(double)(Double.parseDouble(_textSize))));
((ViewWrapper<?>)vws.get("label1").vw).setLeft((int) (((ViewWrapper<?>)vws.get("label1").vw).getLeft()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("label1").vw).setWidth((int) (((ViewWrapper<?>)vws.get("label1").vw).getWidth()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("label1").vw).setTop((int) (((ViewWrapper<?>)vws.get("label1").vw).getTop()*(double)(Double.parseDouble(_scaleheight))));
((ViewWrapper<?>)vws.get("label1").vw).setHeight((int) (((ViewWrapper<?>)vws.get("label1").vw).getHeight()*(double)(Double.parseDouble(_scaleheight))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("label1").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("label1").vw).getTextSize()+(double)(Double.parseDouble(_textSize))));
((ViewWrapper<?>)vws.get("label2").vw).setLeft((int) (((ViewWrapper<?>)vws.get("label2").vw).getLeft()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("label2").vw).setWidth((int) (((ViewWrapper<?>)vws.get("label2").vw).getWidth()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("label2").vw).setTop((int) (((ViewWrapper<?>)vws.get("label2").vw).getTop()*(double)(Double.parseDouble(_scaleheight))));
((ViewWrapper<?>)vws.get("label2").vw).setHeight((int) (((ViewWrapper<?>)vws.get("label2").vw).getHeight()*(double)(Double.parseDouble(_scaleheight))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("label2").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("label2").vw).getTextSize()+(double)(Double.parseDouble(_textSize))));
((ViewWrapper<?>)vws.get("label3").vw).setLeft((int) (((ViewWrapper<?>)vws.get("label3").vw).getLeft()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("label3").vw).setWidth((int) (((ViewWrapper<?>)vws.get("label3").vw).getWidth()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("label3").vw).setTop((int) (((ViewWrapper<?>)vws.get("label3").vw).getTop()*(double)(Double.parseDouble(_scaleheight))));
((ViewWrapper<?>)vws.get("label3").vw).setHeight((int) (((ViewWrapper<?>)vws.get("label3").vw).getHeight()*(double)(Double.parseDouble(_scaleheight))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("label3").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("label3").vw).getTextSize()+(double)(Double.parseDouble(_textSize))));
((ViewWrapper<?>)vws.get("label5").vw).setLeft((int) (((ViewWrapper<?>)vws.get("label5").vw).getLeft()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("label5").vw).setWidth((int) (((ViewWrapper<?>)vws.get("label5").vw).getWidth()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("label5").vw).setTop((int) (((ViewWrapper<?>)vws.get("label5").vw).getTop()*(double)(Double.parseDouble(_scaleheight))));
((ViewWrapper<?>)vws.get("label5").vw).setHeight((int) (((ViewWrapper<?>)vws.get("label5").vw).getHeight()*(double)(Double.parseDouble(_scaleheight))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("label5").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("label5").vw).getTextSize()+(double)(Double.parseDouble(_textSize))));
((ViewWrapper<?>)vws.get("lblcalctextsize").vw).setLeft((int) (lblcalctextsize_left_program*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("lblcalctextsize").vw).setWidth((int) (lblcalctextsize_width_program*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("lblcalctextsize").vw).setTop((int) (lblcalctextsize_top_program*(double)(Double.parseDouble(_scaleheight))));
((ViewWrapper<?>)vws.get("lblcalctextsize").vw).setHeight((int) (lblcalctextsize_height_program*(double)(Double.parseDouble(_scaleheight))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("lblcalctextsize").vw).setTextSize((float) (Double.parseDouble(_defaultfontsize)+(double)(Double.parseDouble(_textSize))));
((ViewWrapper<?>)vws.get("lbldescuento").vw).setLeft((int) (((ViewWrapper<?>)vws.get("lbldescuento").vw).getLeft()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("lbldescuento").vw).setWidth((int) (((ViewWrapper<?>)vws.get("lbldescuento").vw).getWidth()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("lbldescuento").vw).setTop((int) (((ViewWrapper<?>)vws.get("lbldescuento").vw).getTop()*(double)(Double.parseDouble(_scaleheight))));
((ViewWrapper<?>)vws.get("lbldescuento").vw).setHeight((int) (((ViewWrapper<?>)vws.get("lbldescuento").vw).getHeight()*(double)(Double.parseDouble(_scaleheight))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("lbldescuento").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("lbldescuento").vw).getTextSize()+(double)(Double.parseDouble(_textSize))));
((ViewWrapper<?>)vws.get("lblimpuesto").vw).setLeft((int) (((ViewWrapper<?>)vws.get("lblimpuesto").vw).getLeft()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("lblimpuesto").vw).setWidth((int) (((ViewWrapper<?>)vws.get("lblimpuesto").vw).getWidth()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("lblimpuesto").vw).setTop((int) (((ViewWrapper<?>)vws.get("lblimpuesto").vw).getTop()*(double)(Double.parseDouble(_scaleheight))));
((ViewWrapper<?>)vws.get("lblimpuesto").vw).setHeight((int) (((ViewWrapper<?>)vws.get("lblimpuesto").vw).getHeight()*(double)(Double.parseDouble(_scaleheight))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("lblimpuesto").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("lblimpuesto").vw).getTextSize()+(double)(Double.parseDouble(_textSize))));
((ViewWrapper<?>)vws.get("lblobservacion").vw).setLeft((int) (((ViewWrapper<?>)vws.get("lblobservacion").vw).getLeft()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("lblobservacion").vw).setWidth((int) (((ViewWrapper<?>)vws.get("lblobservacion").vw).getWidth()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("lblobservacion").vw).setTop((int) (((ViewWrapper<?>)vws.get("lblobservacion").vw).getTop()*(double)(Double.parseDouble(_scaleheight))));
((ViewWrapper<?>)vws.get("lblobservacion").vw).setHeight((int) (((ViewWrapper<?>)vws.get("lblobservacion").vw).getHeight()*(double)(Double.parseDouble(_scaleheight))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("lblobservacion").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("lblobservacion").vw).getTextSize()+(double)(Double.parseDouble(_textSize))));
((ViewWrapper<?>)vws.get("lblsubtotal").vw).setLeft((int) (((ViewWrapper<?>)vws.get("lblsubtotal").vw).getLeft()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("lblsubtotal").vw).setWidth((int) (((ViewWrapper<?>)vws.get("lblsubtotal").vw).getWidth()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("lblsubtotal").vw).setTop((int) (((ViewWrapper<?>)vws.get("lblsubtotal").vw).getTop()*(double)(Double.parseDouble(_scaleheight))));
((ViewWrapper<?>)vws.get("lblsubtotal").vw).setHeight((int) (((ViewWrapper<?>)vws.get("lblsubtotal").vw).getHeight()*(double)(Double.parseDouble(_scaleheight))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("lblsubtotal").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("lblsubtotal").vw).getTextSize()+(double)(Double.parseDouble(_textSize))));
((ViewWrapper<?>)vws.get("lbltotalgeneral").vw).setLeft((int) (((ViewWrapper<?>)vws.get("lbltotalgeneral").vw).getLeft()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("lbltotalgeneral").vw).setWidth((int) (((ViewWrapper<?>)vws.get("lbltotalgeneral").vw).getWidth()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("lbltotalgeneral").vw).setTop((int) (((ViewWrapper<?>)vws.get("lbltotalgeneral").vw).getTop()*(double)(Double.parseDouble(_scaleheight))));
((ViewWrapper<?>)vws.get("lbltotalgeneral").vw).setHeight((int) (((ViewWrapper<?>)vws.get("lbltotalgeneral").vw).getHeight()*(double)(Double.parseDouble(_scaleheight))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("lbltotalgeneral").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("lbltotalgeneral").vw).getTextSize()+(double)(Double.parseDouble(_textSize))));
((ViewWrapper<?>)vws.get("lbltotallineas").vw).setLeft((int) (((ViewWrapper<?>)vws.get("lbltotallineas").vw).getLeft()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("lbltotallineas").vw).setWidth((int) (((ViewWrapper<?>)vws.get("lbltotallineas").vw).getWidth()*(double)(Double.parseDouble(_scalewidth))));
((ViewWrapper<?>)vws.get("lbltotallineas").vw).setTop((int) (((ViewWrapper<?>)vws.get("lbltotallineas").vw).getTop()*(double)(Double.parseDouble(_scaleheight))));
((ViewWrapper<?>)vws.get("lbltotallineas").vw).setHeight((int) (((ViewWrapper<?>)vws.get("lbltotallineas").vw).getHeight()*(double)(Double.parseDouble(_scaleheight))));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("lbltotallineas").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)vws.get("lbltotallineas").vw).getTextSize()+(double)(Double.parseDouble(_textSize))));
}
}
