/*
 * Resizes every listed view of one screen layout from a 320 by 480 design to the real screen, and
 * shifts each view's text size by one shared offset. LS_general first scales a reference label,
 * lblcalctextsize, and measures how far its text size moved away from 13. It then computes a width
 * factor and a height factor from Width, Height and Scale. Each named view in _views then has its
 * left and width multiplied by the width factor, its top and height multiplied by the height
 * factor, and the offset added to its text size. The three derived values are kept as strings and
 * parsed back at each use, and the views are changed in place, in the fixed order written.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Has no fields and no state, so everything a call needs comes in through the parameters of
 * LS_general.
 */
public class LS_acatenderclienteseleccionardatos1{

/**
 * Every key used below must be present in _views, and each of those wrappers must implement
 * DesignerTextSizeMethod. A missing key makes _views.get return null and throws a
 * NullPointerException. A wrapper of another type throws a ClassCastException. Views handled
 * before such a failure keep their new sizes, because nothing is undone.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int Width, int Height, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (0.3));
// This rate of 1 is the one in force when scaleView runs on the next line, so the reference label
// is scaled at that rate.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (1));
// Only the reference label is scaled here. It is not among the views resized below, so its
// geometry and text size change in this step alone. Its new text size is what the next statement
// reads.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_views.get("lblcalctextsize"));
 // Difference between the scaled reference text size and the 13 used in the designer
String _fontsafedif = BA.NumberToString(((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcalctextsize").vw).getTextSize())-Double.parseDouble("13"));
// The design width in the same units as Width: with Scale 2 it is 640. A Scale of 0 makes it 0,
// and the width factor then divides by zero.
double _defaultwidth = (double) (320d*Scale);
 // Factors that stretch the 320x480 design to the current screen
String _fsheight = BA.NumberToString((double) Height*1/(480d*Scale));
// Width 720 with Scale 2 gives 720 / 640 = 1.125. The two factors differ whenever the screen is
// not in a 2:3 proportion, so views stretch by different amounts across and down instead of
// keeping their shape. With Scale 0 the double division yields an infinite value or NaN, and the
// int casts below then turn that into extreme values or 0.
String _fswidth = BA.NumberToString((double) Width*1/(_defaultwidth));
// Multiplies the view's current left by the width factor and truncates toward zero with the int
// cast: left 10 at factor 1.125 gives 11.25, stored as 11. The value read is whatever the view
// holds now, so running this method twice on the same views applies the factor twice.
_views.get("edagrupacion_alterna").vw.setLeft((int) ((double)(_views.get("edagrupacion_alterna").vw.getLeft())*Double.parseDouble(_fswidth)));
// Width is scaled and truncated on its own instead of being derived from a scaled right edge, so
// the right edge can land one pixel short. Left 15 and width 15 at 1.125 each give 16.875, stored
// as 16, so the right edge is at 32. The scaled design right edge, 30 times 1.125, is 33.75.
_views.get("edagrupacion_alterna").vw.setWidth((int) ((double)(_views.get("edagrupacion_alterna").vw.getWidth())*Double.parseDouble(_fswidth)));
// Top uses the height factor, so vertical placement follows the screen's height regardless of its
// width: at factor 1.5 a top of 45 becomes 67.5, stored as 67.
_views.get("edagrupacion_alterna").vw.setTop((int) ((double)(_views.get("edagrupacion_alterna").vw.getTop())*Double.parseDouble(_fsheight)));
// After the height, the next statement adds the offset to the view's current text size and casts
// the sum to float. This shifts the size by a fixed amount rather than scaling it: 14 plus an
// offset of 2.6 gives 16.6.
_views.get("edagrupacion_alterna").vw.setHeight((int) ((double)(_views.get("edagrupacion_alterna").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edagrupacion_alterna").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edagrupacion_alterna").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
// Same five steps as the view above. The factors and offset are parsed again from their strings,
// and the parsed numbers are the same for every view because those strings are never reassigned
// after they are set.
_views.get("edcondicionpago").vw.setLeft((int) ((double)(_views.get("edcondicionpago").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("edcondicionpago").vw.setWidth((int) ((double)(_views.get("edcondicionpago").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("edcondicionpago").vw.setTop((int) ((double)(_views.get("edcondicionpago").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("edcondicionpago").vw.setHeight((int) ((double)(_views.get("edcondicionpago").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edcondicionpago").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edcondicionpago").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
// The text size read here already includes anything set on the view before this method runs, and
// the offset is added on top of it: a view at 18 with an offset of -2 ends at 16.
_views.get("edcondicionpagodescripcion").vw.setLeft((int) ((double)(_views.get("edcondicionpagodescripcion").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("edcondicionpagodescripcion").vw.setWidth((int) ((double)(_views.get("edcondicionpagodescripcion").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("edcondicionpagodescripcion").vw.setTop((int) ((double)(_views.get("edcondicionpagodescripcion").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("edcondicionpagodescripcion").vw.setHeight((int) ((double)(_views.get("edcondicionpagodescripcion").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edcondicionpagodescripcion").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edcondicionpagodescripcion").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
_views.get("edcreditodisponible").vw.setLeft((int) ((double)(_views.get("edcreditodisponible").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("edcreditodisponible").vw.setWidth((int) ((double)(_views.get("edcreditodisponible").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("edcreditodisponible").vw.setTop((int) ((double)(_views.get("edcreditodisponible").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("edcreditodisponible").vw.setHeight((int) ((double)(_views.get("edcreditodisponible").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edcreditodisponible").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edcreditodisponible").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
// With a negative offset larger than a view's text size, the sum is zero or negative and is passed
// to setTextSize unchanged. For example, 8 with an offset of -9 gives -1.
_views.get("edcreditousado").vw.setLeft((int) ((double)(_views.get("edcreditousado").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("edcreditousado").vw.setWidth((int) ((double)(_views.get("edcreditousado").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("edcreditousado").vw.setTop((int) ((double)(_views.get("edcreditousado").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("edcreditousado").vw.setHeight((int) ((double)(_views.get("edcreditousado").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edcreditousado").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edcreditousado").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
// If any lookup or cast fails at this point or later, the views already processed above stay
// scaled and the ones after stay as they were, because the steps are not rolled back.
_views.get("eddescuento").vw.setLeft((int) ((double)(_views.get("eddescuento").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("eddescuento").vw.setWidth((int) ((double)(_views.get("eddescuento").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("eddescuento").vw.setTop((int) ((double)(_views.get("eddescuento").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("eddescuento").vw.setHeight((int) ((double)(_views.get("eddescuento").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddescuento").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddescuento").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
_views.get("eddias_entrega_ped").vw.setLeft((int) ((double)(_views.get("eddias_entrega_ped").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("eddias_entrega_ped").vw.setWidth((int) ((double)(_views.get("eddias_entrega_ped").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("eddias_entrega_ped").vw.setTop((int) ((double)(_views.get("eddias_entrega_ped").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("eddias_entrega_ped").vw.setHeight((int) ((double)(_views.get("eddias_entrega_ped").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddias_entrega_ped").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddias_entrega_ped").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
// On screens narrower than the design the factor is below 1 and truncation rounds positions down
// further: left 7 at 0.9 gives 6.3, stored as 6.
_views.get("eddiascredito").vw.setLeft((int) ((double)(_views.get("eddiascredito").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("eddiascredito").vw.setWidth((int) ((double)(_views.get("eddiascredito").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("eddiascredito").vw.setTop((int) ((double)(_views.get("eddiascredito").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("eddiascredito").vw.setHeight((int) ((double)(_views.get("eddiascredito").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddiascredito").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddiascredito").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
// Each view's new geometry depends only on its own starting values and the shared factors, never
// on another view. Gaps between views therefore scale too, give or take one pixel of truncation.
_views.get("eddireccion").vw.setLeft((int) ((double)(_views.get("eddireccion").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("eddireccion").vw.setWidth((int) ((double)(_views.get("eddireccion").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("eddireccion").vw.setTop((int) ((double)(_views.get("eddireccion").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("eddireccion").vw.setHeight((int) ((double)(_views.get("eddireccion").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddireccion").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("eddireccion").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
_views.get("edemail").vw.setLeft((int) ((double)(_views.get("edemail").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("edemail").vw.setWidth((int) ((double)(_views.get("edemail").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("edemail").vw.setTop((int) ((double)(_views.get("edemail").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("edemail").vw.setHeight((int) ((double)(_views.get("edemail").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edemail").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edemail").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
// With exact factors the layout fills the screen height: a view at top 450 with height 30 at
// factor 1.5 becomes 675 and 45, so its bottom is at 720, which is 480 times 1.5.
_views.get("edencargado").vw.setLeft((int) ((double)(_views.get("edencargado").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("edencargado").vw.setWidth((int) ((double)(_views.get("edencargado").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("edencargado").vw.setTop((int) ((double)(_views.get("edencargado").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("edencargado").vw.setHeight((int) ((double)(_views.get("edencargado").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edencargado").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edencargado").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
// When Width equals 320 times Scale and Height equals 480 times Scale, both factors are 1 and
// whole-number geometry comes back unchanged, so only the text size moves.
_views.get("edgenerico").vw.setLeft((int) ((double)(_views.get("edgenerico").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("edgenerico").vw.setWidth((int) ((double)(_views.get("edgenerico").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("edgenerico").vw.setTop((int) ((double)(_views.get("edgenerico").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("edgenerico").vw.setHeight((int) ((double)(_views.get("edgenerico").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edgenerico").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edgenerico").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
_views.get("edimpuesto").vw.setLeft((int) ((double)(_views.get("edimpuesto").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("edimpuesto").vw.setWidth((int) ((double)(_views.get("edimpuesto").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("edimpuesto").vw.setTop((int) ((double)(_views.get("edimpuesto").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("edimpuesto").vw.setHeight((int) ((double)(_views.get("edimpuesto").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edimpuesto").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edimpuesto").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
// Each view is fetched from the map five times. All five steps act on the same wrapper only as
// long as the map is not changed while this method runs.
_views.get("edimpuestodescripcion").vw.setLeft((int) ((double)(_views.get("edimpuestodescripcion").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("edimpuestodescripcion").vw.setWidth((int) ((double)(_views.get("edimpuestodescripcion").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("edimpuestodescripcion").vw.setTop((int) ((double)(_views.get("edimpuestodescripcion").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("edimpuestodescripcion").vw.setHeight((int) ((double)(_views.get("edimpuestodescripcion").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edimpuestodescripcion").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edimpuestodescripcion").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
_views.get("edlimitecredito").vw.setLeft((int) ((double)(_views.get("edlimitecredito").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("edlimitecredito").vw.setWidth((int) ((double)(_views.get("edlimitecredito").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("edlimitecredito").vw.setTop((int) ((double)(_views.get("edlimitecredito").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("edlimitecredito").vw.setHeight((int) ((double)(_views.get("edlimitecredito").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edlimitecredito").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edlimitecredito").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
_views.get("edlimitecreditodescripcion").vw.setLeft((int) ((double)(_views.get("edlimitecreditodescripcion").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("edlimitecreditodescripcion").vw.setWidth((int) ((double)(_views.get("edlimitecreditodescripcion").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("edlimitecreditodescripcion").vw.setTop((int) ((double)(_views.get("edlimitecreditodescripcion").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("edlimitecreditodescripcion").vw.setHeight((int) ((double)(_views.get("edlimitecreditodescripcion").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edlimitecreditodescripcion").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edlimitecreditodescripcion").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
// Views near the right edge show the truncation too: left 300 and width 20 at 1.125 give 337.5 and
// 22.5, stored as 337 and 22. That puts the right edge at 359 against a scaled design edge of 360.
_views.get("ednombreclientedatos1").vw.setLeft((int) ((double)(_views.get("ednombreclientedatos1").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("ednombreclientedatos1").vw.setWidth((int) ((double)(_views.get("ednombreclientedatos1").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("ednombreclientedatos1").vw.setTop((int) ((double)(_views.get("ednombreclientedatos1").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("ednombreclientedatos1").vw.setHeight((int) ((double)(_views.get("ednombreclientedatos1").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("ednombreclientedatos1").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("ednombreclientedatos1").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
_views.get("edtelefono").vw.setLeft((int) ((double)(_views.get("edtelefono").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("edtelefono").vw.setWidth((int) ((double)(_views.get("edtelefono").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("edtelefono").vw.setTop((int) ((double)(_views.get("edtelefono").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("edtelefono").vw.setHeight((int) ((double)(_views.get("edtelefono").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edtelefono").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edtelefono").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
_views.get("edtipocliente").vw.setLeft((int) ((double)(_views.get("edtipocliente").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("edtipocliente").vw.setWidth((int) ((double)(_views.get("edtipocliente").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("edtipocliente").vw.setTop((int) ((double)(_views.get("edtipocliente").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("edtipocliente").vw.setHeight((int) ((double)(_views.get("edtipocliente").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edtipocliente").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edtipocliente").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
// The offset added here was measured once from the reference label, so every view moves by the
// same amount whatever its own starting text size.
_views.get("edtipoprecio").vw.setLeft((int) ((double)(_views.get("edtipoprecio").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("edtipoprecio").vw.setWidth((int) ((double)(_views.get("edtipoprecio").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("edtipoprecio").vw.setTop((int) ((double)(_views.get("edtipoprecio").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("edtipoprecio").vw.setHeight((int) ((double)(_views.get("edtipoprecio").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edtipoprecio").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("edtipoprecio").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
// Labels go through exactly the same steps as the other views. The only extra requirement on a
// wrapper is that it implements DesignerTextSizeMethod, which the cast needs.
_views.get("label1").vw.setLeft((int) ((double)(_views.get("label1").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("label1").vw.setWidth((int) ((double)(_views.get("label1").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("label1").vw.setTop((int) ((double)(_views.get("label1").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("label1").vw.setHeight((int) ((double)(_views.get("label1").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label1").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label1").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
_views.get("lbllimitecreditodescripcion").vw.setLeft((int) ((double)(_views.get("lbllimitecreditodescripcion").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("lbllimitecreditodescripcion").vw.setWidth((int) ((double)(_views.get("lbllimitecreditodescripcion").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("lbllimitecreditodescripcion").vw.setTop((int) ((double)(_views.get("lbllimitecreditodescripcion").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("lbllimitecreditodescripcion").vw.setHeight((int) ((double)(_views.get("lbllimitecreditodescripcion").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbllimitecreditodescripcion").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lbllimitecreditodescripcion").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
_views.get("label3").vw.setLeft((int) ((double)(_views.get("label3").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("label3").vw.setWidth((int) ((double)(_views.get("label3").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("label3").vw.setTop((int) ((double)(_views.get("label3").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("label3").vw.setHeight((int) ((double)(_views.get("label3").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label3").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label3").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
_views.get("label4").vw.setLeft((int) ((double)(_views.get("label4").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("label4").vw.setWidth((int) ((double)(_views.get("label4").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("label4").vw.setTop((int) ((double)(_views.get("label4").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("label4").vw.setHeight((int) ((double)(_views.get("label4").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label4").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label4").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
_views.get("label5").vw.setLeft((int) ((double)(_views.get("label5").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("label5").vw.setWidth((int) ((double)(_views.get("label5").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("label5").vw.setTop((int) ((double)(_views.get("label5").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("label5").vw.setHeight((int) ((double)(_views.get("label5").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label5").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label5").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
// The lookup uses the exact string written here. A view stored under any other key is not found,
// and the call fails with a NullPointerException.
_views.get("label6").vw.setLeft((int) ((double)(_views.get("label6").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("label6").vw.setWidth((int) ((double)(_views.get("label6").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("label6").vw.setTop((int) ((double)(_views.get("label6").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("label6").vw.setHeight((int) ((double)(_views.get("label6").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label6").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label6").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
_views.get("lblcreditousado").vw.setLeft((int) ((double)(_views.get("lblcreditousado").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("lblcreditousado").vw.setWidth((int) ((double)(_views.get("lblcreditousado").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("lblcreditousado").vw.setTop((int) ((double)(_views.get("lblcreditousado").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("lblcreditousado").vw.setHeight((int) ((double)(_views.get("lblcreditousado").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcreditousado").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcreditousado").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
_views.get("lblcreditodisponible").vw.setLeft((int) ((double)(_views.get("lblcreditodisponible").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("lblcreditodisponible").vw.setWidth((int) ((double)(_views.get("lblcreditodisponible").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("lblcreditodisponible").vw.setTop((int) ((double)(_views.get("lblcreditodisponible").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("lblcreditodisponible").vw.setHeight((int) ((double)(_views.get("lblcreditodisponible").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcreditodisponible").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblcreditodisponible").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
_views.get("label9").vw.setLeft((int) ((double)(_views.get("label9").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("label9").vw.setWidth((int) ((double)(_views.get("label9").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("label9").vw.setTop((int) ((double)(_views.get("label9").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("label9").vw.setHeight((int) ((double)(_views.get("label9").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label9").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("label9").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
// This is the last view resized. After its text size is set, every view named in this method has
// been scaled once in this call.
_views.get("lblotrosdatos").vw.setLeft((int) ((double)(_views.get("lblotrosdatos").vw.getLeft())*Double.parseDouble(_fswidth)));
_views.get("lblotrosdatos").vw.setWidth((int) ((double)(_views.get("lblotrosdatos").vw.getWidth())*Double.parseDouble(_fswidth)));
_views.get("lblotrosdatos").vw.setTop((int) ((double)(_views.get("lblotrosdatos").vw.getTop())*Double.parseDouble(_fsheight)));
_views.get("lblotrosdatos").vw.setHeight((int) ((double)(_views.get("lblotrosdatos").vw.getHeight())*Double.parseDouble(_fsheight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblotrosdatos").vw).setTextSize((float) ((double)((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)_views.get("lblotrosdatos").vw).getTextSize()+Double.parseDouble(_fontsafedif)));
// Returns nothing. The caller sees the result only through the changed views, and any exception
// thrown above leaves through the throws clause.
return;
}
}
