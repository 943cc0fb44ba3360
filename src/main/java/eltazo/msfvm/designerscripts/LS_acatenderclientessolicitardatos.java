/*
 * Fits a designer layout to the running screen by rescaling each named view's position and size
 * and shifting its text size. It first scales one reference view and subtracts 13 from its text
 * size to get an additive text offset. It then divides the actual width and height by a 320 by 480
 * base times scale to get one horizontal and one vertical factor. Each block after that looks a
 * view up in props by key, multiplies left and width by the horizontal factor and top and height
 * by the vertical one, and adds the offset to its text size. Every block reads the values it
 * overwrites, so the method is meant to run once per set of views.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Holds one static routine and no fields; all of its effects land on the views reached through the
 * props map.
 */
public class LS_acatenderclientessolicitardatos {
/**
 * Results exist only as changes to the views in props; nothing is returned. A key missing from
 * props makes get return null and fails at the first .vw access with NullPointerException. A view
 * that is not a DesignerTextSizeMethod fails its cast with ClassCastException. Either exception
 * leaves through throws Exception, and views handled before the failure stay changed.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues LV,
		java.util.Map myClass, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props,
		int width, int height, float scale) throws Exception{
// Two rate settings run back to back. The 1.0 call is the later one, so it is the value in place
// when scaleView runs on the reference view.
LayoutBuilder.setScaleRate(.3);
LayoutBuilder.setScaleRate(1.0);
// The reference view is scaled before its text size is read, so the offset is measured on the
// scaled size. No block below names this key, so it keeps this scaling and never gets the text
// offset itself.
LayoutBuilder.scaleView(props.get("lblcalctextsize"));
String tsfactor = BA.NumberToString((double)((LayoutBuilder.DesignerTextSizeMethod)props.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble("13"));
// Ratio of the actual width to 320 units times scale. Width 720 at scale 2 gives 720 / 640 =
// 1.125; width 480 at scale 1.5 gives 480 / 480 = 1.0 and leaves horizontal geometry unchanged.
// The double literals keep the division in floating point, so 720 / 640 is not cut to 1.
String wfactor = BA.NumberToString(1.0d * width / (320d * scale));
// Same ratio against a 480 base. Height 1280 at scale 2 gives 1280 / 960 ≈ 1.333, which is larger
// than the 1.125 horizontal factor for that screen. Views therefore stretch more vertically than
// horizontally there, and their proportions change.
String hfactor = BA.NumberToString(1.0d * height / (480d * scale));
// Each block repeats five steps: left and width by wfactor, top and height by hfactor, then text
// size plus tsfactor. With wfactor 1.125, a left of 100 becomes (int)112.5 = 112, because the int
// cast truncates toward zero.
props.get("edapellido1").vw.setLeft((int)(props.get("edapellido1").vw.getLeft() * Double.parseDouble(wfactor)));
		// Width is scaled on its own, not derived from the right edge. At 1.125, left 100 and
		// width 200 give edges 112 and 112 + 225 = 337, against an exact 337.5. Truncation can
		// move an edge by up to one unit.
		props.get("edapellido1").vw.setWidth((int)(props.get("edapellido1").vw.getWidth() * Double.parseDouble(wfactor)));
		// Top uses the vertical factor. A top of 50 at 1.333 is about 66.67 and is set as 66.
		props.get("edapellido1").vw.setTop((int)(props.get("edapellido1").vw.getTop() * Double.parseDouble(hfactor)));
		// A 40-unit height at 1.333 becomes (int)53.33 = 53. With the width step above, a 200 by
		// 40 view becomes 225 by 53 on a 720 by 1280 screen at scale 2.
		props.get("edapellido1").vw.setHeight((int)(props.get("edapellido1").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("edapellido1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("edapellido1").vw).getTextSize() + Double.parseDouble(tsfactor)));

// Every step multiplies the view's current value. Running the method a second time on the same
// views would scale them again: at 1.125, a left of 100 would become 112 and then (int)126.0 =
// 126.
props.get("edapellido2").vw.setLeft((int)(props.get("edapellido2").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("edapellido2").vw.setWidth((int)(props.get("edapellido2").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("edapellido2").vw.setTop((int)(props.get("edapellido2").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("edapellido2").vw.setHeight((int)(props.get("edapellido2").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("edapellido2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("edapellido2").vw).getTextSize() + Double.parseDouble(tsfactor)));

// No block uses another block's results, so reordering the blocks gives the same outcome. Each
// line repeats the props lookup by the exact key string, so renaming a view means changing every
// line of its block.
props.get("edareatelefonosolicitardatos").vw.setLeft((int)(props.get("edareatelefonosolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("edareatelefonosolicitardatos").vw.setWidth((int)(props.get("edareatelefonosolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("edareatelefonosolicitardatos").vw.setTop((int)(props.get("edareatelefonosolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("edareatelefonosolicitardatos").vw.setHeight((int)(props.get("edareatelefonosolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("edareatelefonosolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("edareatelefonosolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

// Text size changes by addition, not by a screen factor. With tsfactor 3, sizes 12 and 20 become
// 15 and 23, so the gap between them stays at 8 on every screen.
props.get("edcedulasolicitardatos").vw.setLeft((int)(props.get("edcedulasolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("edcedulasolicitardatos").vw.setWidth((int)(props.get("edcedulasolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("edcedulasolicitardatos").vw.setTop((int)(props.get("edcedulasolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("edcedulasolicitardatos").vw.setHeight((int)(props.get("edcedulasolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("edcedulasolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("edcedulasolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

// The text sum is computed in double, because getTextSize is widened and the parsed offset is
// double, and is then cast back to float for setTextSize. With tsfactor -2, a size of 14 is set as
// 12.0f.
props.get("edclientecodigosolicitardatos").vw.setLeft((int)(props.get("edclientecodigosolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("edclientecodigosolicitardatos").vw.setWidth((int)(props.get("edclientecodigosolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("edclientecodigosolicitardatos").vw.setTop((int)(props.get("edclientecodigosolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("edclientecodigosolicitardatos").vw.setHeight((int)(props.get("edclientecodigosolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("edclientecodigosolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("edclientecodigosolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

// A left or top of 0 stays 0 under any factor, so views placed at the origin stay there. Only
// their width and height grow or shrink.
props.get("edclientenombresolicitardatos").vw.setLeft((int)(props.get("edclientenombresolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("edclientenombresolicitardatos").vw.setWidth((int)(props.get("edclientenombresolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("edclientenombresolicitardatos").vw.setTop((int)(props.get("edclientenombresolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("edclientenombresolicitardatos").vw.setHeight((int)(props.get("edclientenombresolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("edclientenombresolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("edclientenombresolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

// A factor below 1 shrinks views. Width 600 at scale 2 gives 600 / 640 = 0.9375, so a width of 300
// becomes (int)281.25 = 281.
props.get("eddescuentosolicitardatos").vw.setLeft((int)(props.get("eddescuentosolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("eddescuentosolicitardatos").vw.setWidth((int)(props.get("eddescuentosolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("eddescuentosolicitardatos").vw.setTop((int)(props.get("eddescuentosolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("eddescuentosolicitardatos").vw.setHeight((int)(props.get("eddescuentosolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("eddescuentosolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("eddescuentosolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

// Small sizes can reach zero when the factor is below 1. A width of 1 at 0.9375 truncates to 0,
// while a width of 16 gives exactly 15.
props.get("eddiascreditosolicitardatos").vw.setLeft((int)(props.get("eddiascreditosolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("eddiascreditosolicitardatos").vw.setWidth((int)(props.get("eddiascreditosolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("eddiascreditosolicitardatos").vw.setTop((int)(props.get("eddiascreditosolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("eddiascreditosolicitardatos").vw.setHeight((int)(props.get("eddiascreditosolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("eddiascreditosolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("eddiascreditosolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

props.get("eddireccionsolicitardatos").vw.setLeft((int)(props.get("eddireccionsolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("eddireccionsolicitardatos").vw.setWidth((int)(props.get("eddireccionsolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("eddireccionsolicitardatos").vw.setTop((int)(props.get("eddireccionsolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("eddireccionsolicitardatos").vw.setHeight((int)(props.get("eddireccionsolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("eddireccionsolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("eddireccionsolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

props.get("edemailsolicitardatos").vw.setLeft((int)(props.get("edemailsolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("edemailsolicitardatos").vw.setWidth((int)(props.get("edemailsolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("edemailsolicitardatos").vw.setTop((int)(props.get("edemailsolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("edemailsolicitardatos").vw.setHeight((int)(props.get("edemailsolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("edemailsolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("edemailsolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

// Landscape example: width 1280 and height 720 at scale 2 give wfactor 1280 / 640 = 2.0 and
// hfactor 720 / 960 = 0.75. A 200 by 40 view becomes 400 by 30.
props.get("edencargado2").vw.setLeft((int)(props.get("edencargado2").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("edencargado2").vw.setWidth((int)(props.get("edencargado2").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("edencargado2").vw.setTop((int)(props.get("edencargado2").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("edencargado2").vw.setHeight((int)(props.get("edencargado2").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("edencargado2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("edencargado2").vw).getTextSize() + Double.parseDouble(tsfactor)));

// Both factors are 1.0 when width is 320 and height is 480 at scale 1. Geometry then stays as it
// was, but text still moves by tsfactor.
props.get("edencargadosolicitardatos").vw.setLeft((int)(props.get("edencargadosolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("edencargadosolicitardatos").vw.setWidth((int)(props.get("edencargadosolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("edencargadosolicitardatos").vw.setTop((int)(props.get("edencargadosolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("edencargadosolicitardatos").vw.setHeight((int)(props.get("edencargadosolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("edencargadosolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("edencargadosolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

// The method never adds to or removes from props, so repeated lookups of one key inside a block
// all reach the same entry.
props.get("edidextranjerosolicitardatos").vw.setLeft((int)(props.get("edidextranjerosolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("edidextranjerosolicitardatos").vw.setWidth((int)(props.get("edidextranjerosolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("edidextranjerosolicitardatos").vw.setTop((int)(props.get("edidextranjerosolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("edidextranjerosolicitardatos").vw.setHeight((int)(props.get("edidextranjerosolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("edidextranjerosolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("edidextranjerosolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

// The DesignerTextSizeMethod cast comes in the fifth step of each block. A view that does not
// implement it fails only after its left, width, top and height are already rescaled.
props.get("edlimitecreditosolicitardatos").vw.setLeft((int)(props.get("edlimitecreditosolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("edlimitecreditosolicitardatos").vw.setWidth((int)(props.get("edlimitecreditosolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("edlimitecreditosolicitardatos").vw.setTop((int)(props.get("edlimitecreditosolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("edlimitecreditosolicitardatos").vw.setHeight((int)(props.get("edlimitecreditosolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("edlimitecreditosolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("edlimitecreditosolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

// When the reference text measures exactly 13, tsfactor is 0, and each text size is set back to
// its own value.
props.get("ednombre2").vw.setLeft((int)(props.get("ednombre2").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("ednombre2").vw.setWidth((int)(props.get("ednombre2").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("ednombre2").vw.setTop((int)(props.get("ednombre2").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("ednombre2").vw.setHeight((int)(props.get("ednombre2").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("ednombre2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("ednombre2").vw).getTextSize() + Double.parseDouble(tsfactor)));

// Different screens can produce the same layout. A 540 by 960 screen at scale 1.5 gives 540 / 480
// = 1.125 and 960 / 720 ≈ 1.333, the same factors as 720 by 1280 at scale 2.
props.get("ednombrecomercialsolicitardatos").vw.setLeft((int)(props.get("ednombrecomercialsolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("ednombrecomercialsolicitardatos").vw.setWidth((int)(props.get("ednombrecomercialsolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("ednombrecomercialsolicitardatos").vw.setTop((int)(props.get("ednombrecomercialsolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("ednombrecomercialsolicitardatos").vw.setHeight((int)(props.get("ednombrecomercialsolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("ednombrecomercialsolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("ednombrecomercialsolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

// Scaling down vertically also truncates. With hfactor 0.75, a top of 300 becomes 225, and a
// height of 90 becomes (int)67.5 = 67.
props.get("edobservacionsolicitardatos").vw.setLeft((int)(props.get("edobservacionsolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("edobservacionsolicitardatos").vw.setWidth((int)(props.get("edobservacionsolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("edobservacionsolicitardatos").vw.setTop((int)(props.get("edobservacionsolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("edobservacionsolicitardatos").vw.setHeight((int)(props.get("edobservacionsolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("edobservacionsolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("edobservacionsolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

// The three factor strings are computed once before the blocks and never reassigned. Every view in
// the method is scaled with the same three numbers.
props.get("edsennassolicitardatos").vw.setLeft((int)(props.get("edsennassolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("edsennassolicitardatos").vw.setWidth((int)(props.get("edsennassolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("edsennassolicitardatos").vw.setTop((int)(props.get("edsennassolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("edsennassolicitardatos").vw.setHeight((int)(props.get("edsennassolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("edsennassolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("edsennassolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

// With a whole-number factor, touching views stay touching. At 2.0, a view at left 30 with width
// 150 ends at 60 + 300 = 360, exactly where a neighbour at left 180 lands.
props.get("edtelefono2").vw.setLeft((int)(props.get("edtelefono2").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("edtelefono2").vw.setWidth((int)(props.get("edtelefono2").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("edtelefono2").vw.setTop((int)(props.get("edtelefono2").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("edtelefono2").vw.setHeight((int)(props.get("edtelefono2").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("edtelefono2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("edtelefono2").vw).getTextSize() + Double.parseDouble(tsfactor)));

// With a fractional factor, touching views can part by one unit. At 1.125, left 100 and width 100
// give a right edge of 112 + 112 = 224, while a neighbour at left 200 moves to 225.
props.get("edtelefonosolicitardatos").vw.setLeft((int)(props.get("edtelefonosolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("edtelefonosolicitardatos").vw.setWidth((int)(props.get("edtelefonosolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("edtelefonosolicitardatos").vw.setTop((int)(props.get("edtelefonosolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("edtelefonosolicitardatos").vw.setHeight((int)(props.get("edtelefonosolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("edtelefonosolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("edtelefonosolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

// The label keys go through the same five steps as the keys above. Nothing branches on key or view
// kind, so each listed view gets identical treatment.
props.get("label1").vw.setLeft((int)(props.get("label1").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("label1").vw.setWidth((int)(props.get("label1").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("label1").vw.setTop((int)(props.get("label1").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("label1").vw.setHeight((int)(props.get("label1").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("label1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("label1").vw).getTextSize() + Double.parseDouble(tsfactor)));

// A fractional offset carries straight into text sizes. With tsfactor 1.5, a size of 12 is set as
// 13.5f.
props.get("label10").vw.setLeft((int)(props.get("label10").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("label10").vw.setWidth((int)(props.get("label10").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("label10").vw.setTop((int)(props.get("label10").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("label10").vw.setHeight((int)(props.get("label10").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("label10").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("label10").vw).getTextSize() + Double.parseDouble(tsfactor)));

// The text offset is independent of the screen factors. In the landscape case, a view whose height
// drops to 30 still gets the full tsfactor added to its text.
props.get("label18").vw.setLeft((int)(props.get("label18").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("label18").vw.setWidth((int)(props.get("label18").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("label18").vw.setTop((int)(props.get("label18").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("label18").vw.setHeight((int)(props.get("label18").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("label18").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("label18").vw).getTextSize() + Double.parseDouble(tsfactor)));

// At hfactor 0.75, a height of 30 becomes (int)22.5 = 22, so short views lose proportionally more
// to truncation.
props.get("label2").vw.setLeft((int)(props.get("label2").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("label2").vw.setWidth((int)(props.get("label2").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("label2").vw.setTop((int)(props.get("label2").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("label2").vw.setHeight((int)(props.get("label2").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("label2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("label2").vw).getTextSize() + Double.parseDouble(tsfactor)));

// Values are read at the moment each line runs. A view changed elsewhere before this method is
// scaled from whatever left, width, top and height it holds then.
props.get("label21").vw.setLeft((int)(props.get("label21").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("label21").vw.setWidth((int)(props.get("label21").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("label21").vw.setTop((int)(props.get("label21").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("label21").vw.setHeight((int)(props.get("label21").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("label21").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("label21").vw).getTextSize() + Double.parseDouble(tsfactor)));

// Negative positions truncate toward zero too. A left of -10 at 1.125 gives -11.25 and is set as
// -11, not -12.
props.get("label3").vw.setLeft((int)(props.get("label3").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("label3").vw.setWidth((int)(props.get("label3").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("label3").vw.setTop((int)(props.get("label3").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("label3").vw.setHeight((int)(props.get("label3").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("label3").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("label3").vw).getTextSize() + Double.parseDouble(tsfactor)));

// The same holds vertically: a top of -20 at 1.333 gives about -26.67 and is set as -26.
props.get("label4").vw.setLeft((int)(props.get("label4").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("label4").vw.setWidth((int)(props.get("label4").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("label4").vw.setTop((int)(props.get("label4").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("label4").vw.setHeight((int)(props.get("label4").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("label4").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("label4").vw).getTextSize() + Double.parseDouble(tsfactor)));

// With wfactor exactly 1.0 (width 480 at scale 1.5), each product equals the original whole
// number. Left and width come back unchanged.
props.get("label5").vw.setLeft((int)(props.get("label5").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("label5").vw.setWidth((int)(props.get("label5").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("label5").vw.setTop((int)(props.get("label5").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("label5").vw.setHeight((int)(props.get("label5").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("label5").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("label5").vw).getTextSize() + Double.parseDouble(tsfactor)));

// Height 800 at scale 1.5 gives hfactor 800 / 720 ≈ 1.111, so a top of 100 becomes (int)111.11 =
// 111.
props.get("label6").vw.setLeft((int)(props.get("label6").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("label6").vw.setWidth((int)(props.get("label6").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("label6").vw.setTop((int)(props.get("label6").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("label6").vw.setHeight((int)(props.get("label6").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("label6").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("label6").vw).getTextSize() + Double.parseDouble(tsfactor)));

// Width 1080 and height 1920 at scale 3 divide by 960 and 1440, giving the same 1.125 and 1.333 as
// the earlier examples.
props.get("label7").vw.setLeft((int)(props.get("label7").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("label7").vw.setWidth((int)(props.get("label7").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("label7").vw.setTop((int)(props.get("label7").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("label7").vw.setHeight((int)(props.get("label7").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("label7").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("label7").vw).getTextSize() + Double.parseDouble(tsfactor)));

// Text size is not clamped after the addition. Whatever getTextSize plus tsfactor comes to is
// passed to setTextSize.
props.get("label8").vw.setLeft((int)(props.get("label8").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("label8").vw.setWidth((int)(props.get("label8").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("label8").vw.setTop((int)(props.get("label8").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("label8").vw.setHeight((int)(props.get("label8").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("label8").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("label8").vw).getTextSize() + Double.parseDouble(tsfactor)));

props.get("label9").vw.setLeft((int)(props.get("label9").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("label9").vw.setWidth((int)(props.get("label9").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("label9").vw.setTop((int)(props.get("label9").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("label9").vw.setHeight((int)(props.get("label9").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("label9").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("label9").vw).getTextSize() + Double.parseDouble(tsfactor)));

// The lbl keys follow the same pattern and need the same DesignerTextSizeMethod support as every
// other key.
props.get("lbldescuento").vw.setLeft((int)(props.get("lbldescuento").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("lbldescuento").vw.setWidth((int)(props.get("lbldescuento").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("lbldescuento").vw.setTop((int)(props.get("lbldescuento").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("lbldescuento").vw.setHeight((int)(props.get("lbldescuento").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lbldescuento").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("lbldescuento").vw).getTextSize() + Double.parseDouble(tsfactor)));

// At wfactor 0.9375, a left of 160 becomes exactly 150, because 160 is a multiple of 16.
props.get("lbldiascredito").vw.setLeft((int)(props.get("lbldiascredito").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("lbldiascredito").vw.setWidth((int)(props.get("lbldiascredito").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("lbldiascredito").vw.setTop((int)(props.get("lbldiascredito").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("lbldiascredito").vw.setHeight((int)(props.get("lbldiascredito").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lbldiascredito").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("lbldiascredito").vw).getTextSize() + Double.parseDouble(tsfactor)));

// Width and height use different factors, so a square view becomes a rectangle whenever the two
// factors differ. A 50 by 50 view at 1.125 and 1.333 becomes 56 by 66.
props.get("lbllimitecredito").vw.setLeft((int)(props.get("lbllimitecredito").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("lbllimitecredito").vw.setWidth((int)(props.get("lbllimitecredito").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("lbllimitecredito").vw.setTop((int)(props.get("lbllimitecredito").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("lbllimitecredito").vw.setHeight((int)(props.get("lbllimitecredito").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lbllimitecredito").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("lbllimitecredito").vw).getTextSize() + Double.parseDouble(tsfactor)));

// Each setter receives an int built from a double product, so fractional positions are never
// stored; only whole units reach the view.
props.get("lbltipocliente").vw.setLeft((int)(props.get("lbltipocliente").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("lbltipocliente").vw.setWidth((int)(props.get("lbltipocliente").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("lbltipocliente").vw.setTop((int)(props.get("lbltipocliente").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("lbltipocliente").vw.setHeight((int)(props.get("lbltipocliente").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lbltipocliente").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("lbltipocliente").vw).getTextSize() + Double.parseDouble(tsfactor)));

// At factor 2.0, any odd design value becomes an even one, such as 15 becoming 30. Positions on
// such a screen all land on even units.
props.get("lbltitulo2").vw.setLeft((int)(props.get("lbltitulo2").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("lbltitulo2").vw.setWidth((int)(props.get("lbltitulo2").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("lbltitulo2").vw.setTop((int)(props.get("lbltitulo2").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("lbltitulo2").vw.setHeight((int)(props.get("lbltitulo2").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lbltitulo2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("lbltitulo2").vw).getTextSize() + Double.parseDouble(tsfactor)));

// The lst keys are cast to DesignerTextSizeMethod like the rest, so their views must also provide
// getTextSize and setTextSize, or the block fails at its fifth step.
props.get("lstbarrio").vw.setLeft((int)(props.get("lstbarrio").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("lstbarrio").vw.setWidth((int)(props.get("lstbarrio").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("lstbarrio").vw.setTop((int)(props.get("lstbarrio").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("lstbarrio").vw.setHeight((int)(props.get("lstbarrio").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lstbarrio").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("lstbarrio").vw).getTextSize() + Double.parseDouble(tsfactor)));

// A height of 1 at hfactor 0.75 truncates to 0, the vertical counterpart of the narrow-width case
// above.
props.get("lstcadena").vw.setLeft((int)(props.get("lstcadena").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("lstcadena").vw.setWidth((int)(props.get("lstcadena").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("lstcadena").vw.setTop((int)(props.get("lstcadena").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("lstcadena").vw.setHeight((int)(props.get("lstcadena").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lstcadena").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("lstcadena").vw).getTextSize() + Double.parseDouble(tsfactor)));

props.get("lstcanton").vw.setLeft((int)(props.get("lstcanton").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("lstcanton").vw.setWidth((int)(props.get("lstcanton").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("lstcanton").vw.setTop((int)(props.get("lstcanton").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("lstcanton").vw.setHeight((int)(props.get("lstcanton").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lstcanton").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("lstcanton").vw).getTextSize() + Double.parseDouble(tsfactor)));

// The lookup key must match the props entry character for character. A key in a different case is
// a different key to Map.get and returns null.
props.get("lstcomunidad").vw.setLeft((int)(props.get("lstcomunidad").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("lstcomunidad").vw.setWidth((int)(props.get("lstcomunidad").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("lstcomunidad").vw.setTop((int)(props.get("lstcomunidad").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("lstcomunidad").vw.setHeight((int)(props.get("lstcomunidad").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lstcomunidad").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("lstcomunidad").vw).getTextSize() + Double.parseDouble(tsfactor)));

// With hfactor 1.625, a top of 80 becomes exactly 130, and a height of 30 becomes (int)48.75 = 48.
props.get("lstdistrito").vw.setLeft((int)(props.get("lstdistrito").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("lstdistrito").vw.setWidth((int)(props.get("lstdistrito").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("lstdistrito").vw.setTop((int)(props.get("lstdistrito").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("lstdistrito").vw.setHeight((int)(props.get("lstdistrito").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lstdistrito").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("lstdistrito").vw).getTextSize() + Double.parseDouble(tsfactor)));

// Text offsets accumulate only within one call, one per view; no view receives tsfactor twice
// during a single run.
props.get("lstprovincia").vw.setLeft((int)(props.get("lstprovincia").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("lstprovincia").vw.setWidth((int)(props.get("lstprovincia").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("lstprovincia").vw.setTop((int)(props.get("lstprovincia").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("lstprovincia").vw.setHeight((int)(props.get("lstprovincia").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lstprovincia").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("lstprovincia").vw).getTextSize() + Double.parseDouble(tsfactor)));

// At wfactor 1.125, a width of 8 becomes exactly 9 and a width of 7 becomes (int)7.875 = 7.
// Near-equal design widths can therefore differ by two after scaling.
props.get("lsttipocedulasolicitardatos").vw.setLeft((int)(props.get("lsttipocedulasolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("lsttipocedulasolicitardatos").vw.setWidth((int)(props.get("lsttipocedulasolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("lsttipocedulasolicitardatos").vw.setTop((int)(props.get("lsttipocedulasolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("lsttipocedulasolicitardatos").vw.setHeight((int)(props.get("lsttipocedulasolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lsttipocedulasolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("lsttipocedulasolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

// hfactor 0.75 maps a top of 4 to exactly 3, while a top of 5 gives (int)3.75 = 3. Nearby rows can
// collapse onto the same position.
props.get("lsttipocliente").vw.setLeft((int)(props.get("lsttipocliente").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("lsttipocliente").vw.setWidth((int)(props.get("lsttipocliente").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("lsttipocliente").vw.setTop((int)(props.get("lsttipocliente").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("lsttipocliente").vw.setHeight((int)(props.get("lsttipocliente").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lsttipocliente").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("lsttipocliente").vw).getTextSize() + Double.parseDouble(tsfactor)));

// This block is independent of the text offset's sign. Negative or positive tsfactor is added the
// same way, and geometry is unaffected by it.
props.get("lsttipoprecio").vw.setLeft((int)(props.get("lsttipoprecio").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("lsttipoprecio").vw.setWidth((int)(props.get("lsttipoprecio").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("lsttipoprecio").vw.setTop((int)(props.get("lsttipoprecio").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("lsttipoprecio").vw.setHeight((int)(props.get("lsttipoprecio").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lsttipoprecio").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("lsttipoprecio").vw).getTextSize() + Double.parseDouble(tsfactor)));

// The rdb keys get the same five steps; their text is shifted by the same offset as every other
// view.
props.get("rdbcontadosolicitardatos").vw.setLeft((int)(props.get("rdbcontadosolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("rdbcontadosolicitardatos").vw.setWidth((int)(props.get("rdbcontadosolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("rdbcontadosolicitardatos").vw.setTop((int)(props.get("rdbcontadosolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("rdbcontadosolicitardatos").vw.setHeight((int)(props.get("rdbcontadosolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("rdbcontadosolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("rdbcontadosolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

// With wfactor 2.0 and tsfactor 0, this view doubles in size but keeps its text size, because text
// never uses the screen factors.
props.get("rdbcreditosolicitardatos").vw.setLeft((int)(props.get("rdbcreditosolicitardatos").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("rdbcreditosolicitardatos").vw.setWidth((int)(props.get("rdbcreditosolicitardatos").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("rdbcreditosolicitardatos").vw.setTop((int)(props.get("rdbcreditosolicitardatos").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("rdbcreditosolicitardatos").vw.setHeight((int)(props.get("rdbcreditosolicitardatos").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("rdbcreditosolicitardatos").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("rdbcreditosolicitardatos").vw).getTextSize() + Double.parseDouble(tsfactor)));

// This block runs after the lst and rdb keys; since blocks are independent, its place in the
// sequence does not affect the result.
props.get("btndgt").vw.setLeft((int)(props.get("btndgt").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("btndgt").vw.setWidth((int)(props.get("btndgt").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("btndgt").vw.setTop((int)(props.get("btndgt").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("btndgt").vw.setHeight((int)(props.get("btndgt").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("btndgt").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("btndgt").vw).getTextSize() + Double.parseDouble(tsfactor)));

// A top of 120 at 1.333 becomes (int)159.99 or 160 depending on double rounding of 1280 / 960, so
// even whole-looking results may come out one unit low.
props.get("label11").vw.setLeft((int)(props.get("label11").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("label11").vw.setWidth((int)(props.get("label11").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("label11").vw.setTop((int)(props.get("label11").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("label11").vw.setHeight((int)(props.get("label11").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("label11").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("label11").vw).getTextSize() + Double.parseDouble(tsfactor)));

// Last block. Once it finishes, every listed view has been rescaled and text-shifted, and the
// method returns with no value; an exception here would leave all earlier views already changed.
props.get("lstcategoriageneral").vw.setLeft((int)(props.get("lstcategoriageneral").vw.getLeft() * Double.parseDouble(wfactor)));
		props.get("lstcategoriageneral").vw.setWidth((int)(props.get("lstcategoriageneral").vw.getWidth() * Double.parseDouble(wfactor)));
		props.get("lstcategoriageneral").vw.setTop((int)(props.get("lstcategoriageneral").vw.getTop() * Double.parseDouble(hfactor)));
		props.get("lstcategoriageneral").vw.setHeight((int)(props.get("lstcategoriageneral").vw.getHeight() * Double.parseDouble(hfactor)));
		((LayoutBuilder.DesignerTextSizeMethod)props.get("lstcategoriageneral").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)props.get("lstcategoriageneral").vw).getTextSize() + Double.parseDouble(tsfactor)));

}
}
