/*
 * Rescales a fixed set of named views in one form layout to fit the device screen, after the
 * library has resized a reference label called lblcalctextsize. That label's new text size minus
 * 13 gives a text offset. The screen size divided by a 320 by 480 base, in scaled units, gives a
 * width ratio and a height ratio. Each listed view then has its left and width multiplied by the
 * width ratio and its top and height by the height ratio, and the text offset is added to its text
 * size. The method changes the views in place and keeps no state of its own.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds one static entry point and no fields, so all the state it touches lives in the views
 * passed in through map1.
 */
public class LS_acautorizacionestokenlimitecredito {
/**
 * map1 must hold an entry for every name used below, or the lookup gives null and the access to vw
 * throws a NullPointerException. Each of those views must implement DesignerTextSizeMethod, or the
 * text-size cast throws a ClassCastException.
 */
public static void LS_general(BA _ba,View _view,LayoutValues _lv, Map _phm, Map<String, LayoutBuilder.ViewWrapperAndAnchor> map1,int _width,int _height,float _scale) throws Exception{
		// The two calls run in order, so the rate left in force when scaleView runs on the next
		// lines is 1.0.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0d);
		// The reference label has to be scaled before its text size is read on the lines below,
		// because that size is the only input to the text offset.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(map1.get("lblcalctextsize"));
		anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod v2 = (anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod) map1.get("lblcalctextsize").vw;
		String diffInRatio;
				// Gives an additive offset in text-size units, not a ratio. If the label ends at
				// 15, the offset is "2". If it stays at 13, the offset is "0" and every text size
				// below is left as it is.
				diffInRatio = anywheresoftware.b4a.BA.NumberToString(v2.getTextSize() - Double.parseDouble("13"));
			String scaleRatioWidthStr;
				// Divides the width by a 320-unit base multiplied by _scale. For example, a width
				// of 720 with a scale of 2 gives 720 / 640 = 1.125. Each use below parses this
				// value back from its string form.
				scaleRatioWidthStr = anywheresoftware.b4a.BA.NumberToString(1d  * _width  / (320d * _scale));
			String scaleRatioHeightStr;
				// Uses the same approach with a 480-unit base. A height of 1280 with a scale of 2
				// gives 1280 / 960 ≈ 1.333.
				scaleRatioHeightStr = anywheresoftware.b4a.BA.NumberToString(1d  * _height / (_scale * 480d));

			// Each setter reads the view's current value, so the scaling stacks: running the
			// method twice on the same views scales them twice. The int cast truncates, so a left
			// of 100 at ratio 1.125 gives 112.5, which becomes 112.
			map1.get("btnaplicar").vw.setLeft((int) (Double.parseDouble(scaleRatioWidthStr) * map1.get("btnaplicar").vw.getLeft()));
			// Vertical values use the height ratio, so a top of 60 at 1.333 becomes 80. Horizontal
			// and vertical stretch can differ, which changes the shape of the form.
			map1.get("btnaplicar").vw.setTop((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("btnaplicar").vw.getTop())));
			// A width of 200 at 1.125 becomes 225. The width is scaled on its own and not from the
			// new left, so the order of these four steps does not change the result.
			map1.get("btnaplicar").vw.setWidth((int) ( Double.parseDouble(scaleRatioWidthStr) *  (map1.get("btnaplicar").vw.getWidth())));
			// A height of 40 at 1.333 gives 53.33, which is truncated to 53. The text-size step
			// after this line adds the offset, so a text size of 14 with an offset of 2 becomes
			// 16.
			map1.get("btnaplicar").vw.setHeight((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("btnaplicar").vw.getHeight())));
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("btnaplicar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("btnaplicar").vw).getTextSize() + Double.parseDouble(diffInRatio)));

			// Every view is scaled from its own coordinates and not placed relative to another
			// view. The gaps between views therefore grow by the same ratios as the views
			// themselves.
			map1.get("btnlimpiar").vw.setLeft((int) (Double.parseDouble(scaleRatioWidthStr) * map1.get("btnlimpiar").vw.getLeft()));
			map1.get("btnlimpiar").vw.setTop((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("btnlimpiar").vw.getTop())));
			map1.get("btnlimpiar").vw.setWidth((int) ( Double.parseDouble(scaleRatioWidthStr) *  (map1.get("btnlimpiar").vw.getWidth())));
			map1.get("btnlimpiar").vw.setHeight((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("btnlimpiar").vw.getHeight())));
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("btnlimpiar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("btnlimpiar").vw).getTextSize() + Double.parseDouble(diffInRatio)));

			// On a screen smaller than the base the ratios fall below 1. For example, a width of
			// 240 with a scale of 1 gives 0.75, so this field shrinks instead of growing.
			map1.get("edclientenombre").vw.setLeft((int) (Double.parseDouble(scaleRatioWidthStr) * map1.get("edclientenombre").vw.getLeft()));
			map1.get("edclientenombre").vw.setTop((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("edclientenombre").vw.getTop())));
			map1.get("edclientenombre").vw.setWidth((int) ( Double.parseDouble(scaleRatioWidthStr) *  (map1.get("edclientenombre").vw.getWidth())));
			map1.get("edclientenombre").vw.setHeight((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("edclientenombre").vw.getHeight())));
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("edclientenombre").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("edclientenombre").vw).getTextSize() + Double.parseDouble(diffInRatio)));

			// Truncation can reduce a small dimension to zero when a ratio is below 1. For
			// example, a height of 1 at 0.9 gives 0.
			map1.get("edcodcliente").vw.setLeft((int) (Double.parseDouble(scaleRatioWidthStr) * map1.get("edcodcliente").vw.getLeft()));
			map1.get("edcodcliente").vw.setTop((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("edcodcliente").vw.getTop())));
			map1.get("edcodcliente").vw.setWidth((int) ( Double.parseDouble(scaleRatioWidthStr) *  (map1.get("edcodcliente").vw.getWidth())));
			map1.get("edcodcliente").vw.setHeight((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("edcodcliente").vw.getHeight())));
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("edcodcliente").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("edcodcliente").vw).getTextSize() + Double.parseDouble(diffInRatio)));

			// The text offset does not depend on the width or height ratios. A field can therefore
			// get wider while its text size stays the same if the reference label stayed at 13.
			map1.get("edmontoautorizado").vw.setLeft((int) (Double.parseDouble(scaleRatioWidthStr) * map1.get("edmontoautorizado").vw.getLeft()));
			map1.get("edmontoautorizado").vw.setTop((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("edmontoautorizado").vw.getTop())));
			map1.get("edmontoautorizado").vw.setWidth((int) ( Double.parseDouble(scaleRatioWidthStr) *  (map1.get("edmontoautorizado").vw.getWidth())));
			map1.get("edmontoautorizado").vw.setHeight((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("edmontoautorizado").vw.getHeight())));
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("edmontoautorizado").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("edmontoautorizado").vw).getTextSize() + Double.parseDouble(diffInRatio)));

			// If the reference label ended smaller than 13, the offset is negative. For example, a
			// size of 12 gives "-1", and each text size below shrinks by one.
			map1.get("ednumero").vw.setLeft((int) (Double.parseDouble(scaleRatioWidthStr) * map1.get("ednumero").vw.getLeft()));
			map1.get("ednumero").vw.setTop((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("ednumero").vw.getTop())));
			map1.get("ednumero").vw.setWidth((int) ( Double.parseDouble(scaleRatioWidthStr) *  (map1.get("ednumero").vw.getWidth())));
			map1.get("ednumero").vw.setHeight((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("ednumero").vw.getHeight())));
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("ednumero").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("ednumero").vw).getTextSize() + Double.parseDouble(diffInRatio)));

			// Each ratio and the offset are parsed from the same strings on every line, so every
			// view in the list gets identical factors.
			map1.get("edruta").vw.setLeft((int) (Double.parseDouble(scaleRatioWidthStr) * map1.get("edruta").vw.getLeft()));
			map1.get("edruta").vw.setTop((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("edruta").vw.getTop())));
			map1.get("edruta").vw.setWidth((int) ( Double.parseDouble(scaleRatioWidthStr) *  (map1.get("edruta").vw.getWidth())));
			map1.get("edruta").vw.setHeight((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("edruta").vw.getHeight())));
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("edruta").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("edruta").vw).getTextSize() + Double.parseDouble(diffInRatio)));

			// This field gets the same five steps as the others. Its position and its text size
			// are adjusted independently of each other.
			map1.get("edtoken").vw.setLeft((int) (Double.parseDouble(scaleRatioWidthStr) * map1.get("edtoken").vw.getLeft()));
			map1.get("edtoken").vw.setTop((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("edtoken").vw.getTop())));
			map1.get("edtoken").vw.setWidth((int) ( Double.parseDouble(scaleRatioWidthStr) *  (map1.get("edtoken").vw.getWidth())));
			map1.get("edtoken").vw.setHeight((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("edtoken").vw.getHeight())));
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("edtoken").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("edtoken").vw).getTextSize() + Double.parseDouble(diffInRatio)));

			// The label views follow the same pattern as the buttons and fields, so to add a view
			// to the layout you add a matching block and a map1 entry for its name.
			map1.get("label1").vw.setLeft((int) (Double.parseDouble(scaleRatioWidthStr) * map1.get("label1").vw.getLeft()));
			map1.get("label1").vw.setTop((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("label1").vw.getTop())));
			map1.get("label1").vw.setWidth((int) ( Double.parseDouble(scaleRatioWidthStr) *  (map1.get("label1").vw.getWidth())));
			map1.get("label1").vw.setHeight((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("label1").vw.getHeight())));
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("label1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("label1").vw).getTextSize() + Double.parseDouble(diffInRatio)));

			// Truncation happens separately for each value, so two labels that had equal
			// coordinates before scaling also end with equal coordinates.
			map1.get("label2").vw.setLeft((int) (Double.parseDouble(scaleRatioWidthStr) * map1.get("label2").vw.getLeft()));
			map1.get("label2").vw.setTop((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("label2").vw.getTop())));
			map1.get("label2").vw.setWidth((int) ( Double.parseDouble(scaleRatioWidthStr) *  (map1.get("label2").vw.getWidth())));
			map1.get("label2").vw.setHeight((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("label2").vw.getHeight())));
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("label2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("label2").vw).getTextSize() + Double.parseDouble(diffInRatio)));

			// With both ratios at 1, on a screen matching the 320 by 480 base, the geometry is
			// unchanged and only the text offset applies.
			map1.get("label3").vw.setLeft((int) (Double.parseDouble(scaleRatioWidthStr) * map1.get("label3").vw.getLeft()));
			map1.get("label3").vw.setTop((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("label3").vw.getTop())));
			map1.get("label3").vw.setWidth((int) ( Double.parseDouble(scaleRatioWidthStr) *  (map1.get("label3").vw.getWidth())));
			map1.get("label3").vw.setHeight((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("label3").vw.getHeight())));
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("label3").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("label3").vw).getTextSize() + Double.parseDouble(diffInRatio)));

			// Text size is changed by adding the offset after the geometry steps. The new width
			// therefore has no effect on the text size.
			map1.get("label4").vw.setLeft((int) (Double.parseDouble(scaleRatioWidthStr) * map1.get("label4").vw.getLeft()));
			map1.get("label4").vw.setTop((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("label4").vw.getTop())));
			map1.get("label4").vw.setWidth((int) ( Double.parseDouble(scaleRatioWidthStr) *  (map1.get("label4").vw.getWidth())));
			map1.get("label4").vw.setHeight((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("label4").vw.getHeight())));
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("label4").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("label4").vw).getTextSize() + Double.parseDouble(diffInRatio)));

			// The same cast as for the reference label is needed here, because setTextSize is
			// reached only through the DesignerTextSizeMethod interface.
			map1.get("label5").vw.setLeft((int) (Double.parseDouble(scaleRatioWidthStr) * map1.get("label5").vw.getLeft()));
			map1.get("label5").vw.setTop((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("label5").vw.getTop())));
			map1.get("label5").vw.setWidth((int) ( Double.parseDouble(scaleRatioWidthStr) *  (map1.get("label5").vw.getWidth())));
			map1.get("label5").vw.setHeight((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("label5").vw.getHeight())));
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("label5").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("label5").vw).getTextSize() + Double.parseDouble(diffInRatio)));

			// Any exception from a missing name or a failed cast stops the method at that point.
			// Views earlier in the list stay rescaled and later ones do not.
			map1.get("label6").vw.setLeft((int) (Double.parseDouble(scaleRatioWidthStr) * map1.get("label6").vw.getLeft()));
			map1.get("label6").vw.setTop((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("label6").vw.getTop())));
			map1.get("label6").vw.setWidth((int) ( Double.parseDouble(scaleRatioWidthStr) *  (map1.get("label6").vw.getWidth())));
			map1.get("label6").vw.setHeight((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("label6").vw.getHeight())));
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("label6").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("label6").vw).getTextSize() + Double.parseDouble(diffInRatio)));

			// This is the last view in the list. Nothing runs after its text-size step, and the
			// method returns no value.
			map1.get("lbltitulo").vw.setLeft((int) (Double.parseDouble(scaleRatioWidthStr) * map1.get("lbltitulo").vw.getLeft()));
			map1.get("lbltitulo").vw.setTop((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("lbltitulo").vw.getTop())));
			map1.get("lbltitulo").vw.setWidth((int) ( Double.parseDouble(scaleRatioWidthStr) *  (map1.get("lbltitulo").vw.getWidth())));
			map1.get("lbltitulo").vw.setHeight((int)(Double.parseDouble(scaleRatioHeightStr) * (map1.get("lbltitulo").vw.getHeight())));
			((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("lbltitulo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)map1.get("lbltitulo").vw).getTextSize() + Double.parseDouble(diffInRatio)));
		}
}
