/*
 * Resizes a fixed set of named views so that a layout drawn for a 320 by 480 reference screen
 * fills the actual screen, and grows every view's text by one shared amount. LS_general first
 * measures how much the text of lblcalctextsize grows when LayoutBuilder.scaleView scales it. It
 * then multiplies each view's left and width by a horizontal ratio and its top and height by a
 * vertical ratio, and adds the measured growth to its text size. Every step reads and then
 * overwrites the views in the map, so values must be taken before they are overwritten and the
 * order of steps matters.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no state; all work happens in the static method, on views owned by the caller's map.
 */
public class LS_accxcabonar {
	/**
	 * Expects the views map to hold every key named below, each wrapping a view that supports
	 * designer text size. A missing key makes Map.get return null, so the .vw access throws
	 * NullPointerException, and a view without that interface throws ClassCastException. rw, rh
	 * and sR are used only in the two ratios.
	 */
	public static void LS_general(BA ba,View rootView,LayoutValues la,Map myS,Map<String,LayoutBuilder.ViewWrapperAndAnchor> views,int rw,int rh,float sR) throws Exception {
	    {
			// The 0.3 rate is replaced by 1.0 in the next block before any view is scaled, so the
			// rate in place when scaleView runs is 1.0.
			LayoutBuilder.setScaleRate(0.3);
	    }
		{LayoutBuilder.setScaleRate(1.0);}
		// The text size change of lblCalcTextSize caused by scaling is added to every view's text size
		final String tzBefore = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
		// Position and size are saved now because scaleView rewrites them, and the later ratio
		// scaling of this view must start from these unscaled values, not from already scaled
		// ones.
		int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
		int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
		int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
		int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
		// Only this view goes through scaleView; the others get its text growth through tz instead
		// of being scaled themselves.
		LayoutBuilder.scaleView(views.get("lblcalctextsize"));
		// Values pass through BA.NumberToString and back through Double.parseDouble. For example,
		// a size of 14 before and 15.5 after gives a tz of 1.5, which is later added to each view;
		// a negative tz would shrink text.
		final String tz = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize()-Double.parseDouble(tzBefore));
		// Horizontal and vertical ratios against a 320x480 reference layout
		final String rX = BA.NumberToString(rw*1.0/(320.0*sR));
		// Example: rw 720, rh 1280 and sR 2.0 give rX = 720/640 = 1.125 and rY = 1280/960 ≈ 1.333.
		// The division is done in double, so an sR of zero gives infinite or NaN ratios rather
		// than an exception.
		final String rY = BA.NumberToString(rh*1.0/(sR*480.0));
		// Each view is scaled in place from its current values. A left of 100 with rX 1.125
		// becomes 112, because the (int) cast truncates 112.5 instead of rounding it. Running this
		// method twice would scale a view twice.
		views.get("edcliente_no_abono").vw.setLeft((int)(views.get("edcliente_no_abono").vw.getLeft()*(Double.parseDouble(rX))));
		views.get("edcliente_no_abono").vw.setWidth((int)(views.get("edcliente_no_abono").vw.getWidth()*(Double.parseDouble(rX))));
		// Top and height use rY, so a height of 50 with rY 1.333 becomes 66, again truncated. The
		// text size line after this block adds tz rather than multiplying, so a size of 16 with tz
		// 1.5 becomes 17.5.
		views.get("edcliente_no_abono").vw.setTop((int)(views.get("edcliente_no_abono").vw.getTop()*(Double.parseDouble(rY))));
		views.get("edcliente_no_abono").vw.setHeight((int)(views.get("edcliente_no_abono").vw.getHeight()*(Double.parseDouble(rY))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("edcliente_no_abono").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edcliente_no_abono").vw)).getTextSize()+(Double.parseDouble(tz))));
		// The same five steps as the view above are applied to each remaining view. The views are
		// independent, so their order among themselves does not change the result.
		views.get("edclientenombreabonar").vw.setLeft((int)(views.get("edclientenombreabonar").vw.getLeft()*(Double.parseDouble(rX))));
		views.get("edclientenombreabonar").vw.setWidth((int)(views.get("edclientenombreabonar").vw.getWidth()*(Double.parseDouble(rX))));
		views.get("edclientenombreabonar").vw.setTop((int)(views.get("edclientenombreabonar").vw.getTop()*(Double.parseDouble(rY))));
		views.get("edclientenombreabonar").vw.setHeight((int)(views.get("edclientenombreabonar").vw.getHeight()*(Double.parseDouble(rY))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientenombreabonar").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edclientenombreabonar").vw)).getTextSize()+(Double.parseDouble(tz))));
		views.get("edcxcabonar").vw.setLeft((int)(views.get("edcxcabonar").vw.getLeft()*(Double.parseDouble(rX))));
		views.get("edcxcabonar").vw.setWidth((int)(views.get("edcxcabonar").vw.getWidth()*(Double.parseDouble(rX))));
		views.get("edcxcabonar").vw.setTop((int)(views.get("edcxcabonar").vw.getTop()*(Double.parseDouble(rY))));
		views.get("edcxcabonar").vw.setHeight((int)(views.get("edcxcabonar").vw.getHeight()*(Double.parseDouble(rY))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("edcxcabonar").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edcxcabonar").vw)).getTextSize()+(Double.parseDouble(tz))));
		views.get("edsaldoactual").vw.setLeft((int)(views.get("edsaldoactual").vw.getLeft()*(Double.parseDouble(rX))));
		views.get("edsaldoactual").vw.setWidth((int)(views.get("edsaldoactual").vw.getWidth()*(Double.parseDouble(rX))));
		views.get("edsaldoactual").vw.setTop((int)(views.get("edsaldoactual").vw.getTop()*(Double.parseDouble(rY))));
		views.get("edsaldoactual").vw.setHeight((int)(views.get("edsaldoactual").vw.getHeight()*(Double.parseDouble(rY))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("edsaldoactual").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edsaldoactual").vw)).getTextSize()+(Double.parseDouble(tz))));
		views.get("edsaldoanterior").vw.setLeft((int)(views.get("edsaldoanterior").vw.getLeft()*(Double.parseDouble(rX))));
		views.get("edsaldoanterior").vw.setWidth((int)(views.get("edsaldoanterior").vw.getWidth()*(Double.parseDouble(rX))));
		views.get("edsaldoanterior").vw.setTop((int)(views.get("edsaldoanterior").vw.getTop()*(Double.parseDouble(rY))));
		views.get("edsaldoanterior").vw.setHeight((int)(views.get("edsaldoanterior").vw.getHeight()*(Double.parseDouble(rY))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("edsaldoanterior").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edsaldoanterior").vw)).getTextSize()+(Double.parseDouble(tz))));
		views.get("edsuabono").vw.setLeft((int)(views.get("edsuabono").vw.getLeft()*(Double.parseDouble(rX))));
		views.get("edsuabono").vw.setWidth((int)(views.get("edsuabono").vw.getWidth()*(Double.parseDouble(rX))));
		views.get("edsuabono").vw.setTop((int)(views.get("edsuabono").vw.getTop()*(Double.parseDouble(rY))));
		views.get("edsuabono").vw.setHeight((int)(views.get("edsuabono").vw.getHeight()*(Double.parseDouble(rY))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("edsuabono").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("edsuabono").vw)).getTextSize()+(Double.parseDouble(tz))));
		// lblcalctextsize was already passed to scaleView above. From here it gets the same ratio
		// scaling and tz addition as the other views, from the values it held before that call.
		views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program*(Double.parseDouble(rX))));
		// Width, like left, comes from the value saved before scaleView, so the geometry scaleView
		// gave this view is discarded and replaced by the ratio result.
		views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program*(Double.parseDouble(rX))));
		views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program*(Double.parseDouble(rY))));
		// The text size set next is tzBefore plus tz, which equals the size scaleView produced, so
		// this view ends with the same text growth as the others.
		views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program*(Double.parseDouble(rY))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)(Double.parseDouble(tzBefore)+(Double.parseDouble(tz))));
		// The remaining label views get the same in-place ratio scaling and tz addition as the
		// edit views above.
		views.get("lblcliente_no_abono").vw.setLeft((int)(views.get("lblcliente_no_abono").vw.getLeft()*(Double.parseDouble(rX))));
		views.get("lblcliente_no_abono").vw.setWidth((int)(views.get("lblcliente_no_abono").vw.getWidth()*(Double.parseDouble(rX))));
		views.get("lblcliente_no_abono").vw.setTop((int)(views.get("lblcliente_no_abono").vw.getTop()*(Double.parseDouble(rY))));
		views.get("lblcliente_no_abono").vw.setHeight((int)(views.get("lblcliente_no_abono").vw.getHeight()*(Double.parseDouble(rY))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcliente_no_abono").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcliente_no_abono").vw)).getTextSize()+(Double.parseDouble(tz))));
		views.get("lblcxcabonar").vw.setLeft((int)(views.get("lblcxcabonar").vw.getLeft()*(Double.parseDouble(rX))));
		views.get("lblcxcabonar").vw.setWidth((int)(views.get("lblcxcabonar").vw.getWidth()*(Double.parseDouble(rX))));
		views.get("lblcxcabonar").vw.setTop((int)(views.get("lblcxcabonar").vw.getTop()*(Double.parseDouble(rY))));
		views.get("lblcxcabonar").vw.setHeight((int)(views.get("lblcxcabonar").vw.getHeight()*(Double.parseDouble(rY))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcxcabonar").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcxcabonar").vw)).getTextSize()+(Double.parseDouble(tz))));
		views.get("lblsaldoactual").vw.setLeft((int)(views.get("lblsaldoactual").vw.getLeft()*(Double.parseDouble(rX))));
		views.get("lblsaldoactual").vw.setWidth((int)(views.get("lblsaldoactual").vw.getWidth()*(Double.parseDouble(rX))));
		views.get("lblsaldoactual").vw.setTop((int)(views.get("lblsaldoactual").vw.getTop()*(Double.parseDouble(rY))));
		views.get("lblsaldoactual").vw.setHeight((int)(views.get("lblsaldoactual").vw.getHeight()*(Double.parseDouble(rY))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblsaldoactual").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblsaldoactual").vw)).getTextSize()+(Double.parseDouble(tz))));
		views.get("lblsaldoanterior").vw.setLeft((int)(views.get("lblsaldoanterior").vw.getLeft()*(Double.parseDouble(rX))));
		views.get("lblsaldoanterior").vw.setWidth((int)(views.get("lblsaldoanterior").vw.getWidth()*(Double.parseDouble(rX))));
		views.get("lblsaldoanterior").vw.setTop((int)(views.get("lblsaldoanterior").vw.getTop()*(Double.parseDouble(rY))));
		views.get("lblsaldoanterior").vw.setHeight((int)(views.get("lblsaldoanterior").vw.getHeight()*(Double.parseDouble(rY))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblsaldoanterior").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblsaldoanterior").vw)).getTextSize()+(Double.parseDouble(tz))));
		views.get("lblsuabono").vw.setLeft((int)(views.get("lblsuabono").vw.getLeft()*(Double.parseDouble(rX))));
		views.get("lblsuabono").vw.setWidth((int)(views.get("lblsuabono").vw.getWidth()*(Double.parseDouble(rX))));
		views.get("lblsuabono").vw.setTop((int)(views.get("lblsuabono").vw.getTop()*(Double.parseDouble(rY))));
		views.get("lblsuabono").vw.setHeight((int)(views.get("lblsuabono").vw.getHeight()*(Double.parseDouble(rY))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblsuabono").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblsuabono").vw)).getTextSize()+(Double.parseDouble(tz))));
		views.get("lbltituloabono").vw.setLeft((int)(views.get("lbltituloabono").vw.getLeft()*(Double.parseDouble(rX))));
		views.get("lbltituloabono").vw.setWidth((int)(views.get("lbltituloabono").vw.getWidth()*(Double.parseDouble(rX))));
		views.get("lbltituloabono").vw.setTop((int)(views.get("lbltituloabono").vw.getTop()*(Double.parseDouble(rY))));
		views.get("lbltituloabono").vw.setHeight((int)(views.get("lbltituloabono").vw.getHeight()*(Double.parseDouble(rY))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltituloabono").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltituloabono").vw)).getTextSize()+(Double.parseDouble(tz))));
		// Only views with a block here are resized; any other view in the map keeps its designer
		// position and text size.
		views.get("lblprepagopendienteabono").vw.setLeft((int)(views.get("lblprepagopendienteabono").vw.getLeft()*(Double.parseDouble(rX))));
		views.get("lblprepagopendienteabono").vw.setWidth((int)(views.get("lblprepagopendienteabono").vw.getWidth()*(Double.parseDouble(rX))));
		views.get("lblprepagopendienteabono").vw.setTop((int)(views.get("lblprepagopendienteabono").vw.getTop()*(Double.parseDouble(rY))));
		views.get("lblprepagopendienteabono").vw.setHeight((int)(views.get("lblprepagopendienteabono").vw.getHeight()*(Double.parseDouble(rY))));
		((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblprepagopendienteabono").vw)).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(views.get("lblprepagopendienteabono").vw)).getTextSize()+(Double.parseDouble(tz))));
		// Nothing is returned; the caller sees the results only through the views, which have all
		// been changed in place.
		return;
	}
}
