/*
 * Rescales a designer layout to the actual screen. It first derives three factors: a text-size
 * offset, read from a reference label after the library's own scaling, plus height and width
 * ratios against a 320x480 base multiplied by the density scale. It then multiplies each listed
 * view's left and width by the width ratio and its top and height by the height ratio. For every
 * view except panel1 it also adds the offset to the text size. Each factor is held as a string and
 * parsed back at every use.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_acpedidodescuentoregalia
{
	/**
	 * Changes the views in _guimap in place, using the pixel dimensions and density passed in.
	 * Every key read here must be present, or dereferencing .vw throws a NullPointerException.
	 * Every view whose text size is changed must implement DesignerTextSizeMethod, or the cast
	 * fails.
	 */
	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _rootview, anywheresoftware.b4a.keywords.LayoutValues _lv,
	        java.util.Map _customlabels, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _guimap,
	                int _width, int _height, float _scale) throws Exception
	{
		// Both rate calls come before scaleView, so the later one, 1.0, is the rate in effect
		// there.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
		// This scaling must happen before the text size is read below, because the offset measures
		// how far the library's scaling moved this label from size 13.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_guimap.get("lblcalctextsize"));
		// All three start empty and are overwritten before any parse, so an empty string is never
		// parsed.
		String _scale_text = "";
		String _scale_h = "";
		String _scale_w = "";
		// Text size offset relative to the reference size 13
		_scale_text = BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)(_guimap.get("lblcalctextsize")).vw).getTextSize()-Double.parseDouble("13"));
		// Scale factors relative to a 320x480 reference layout
		_scale_h = BA.NumberToString(((_height)*1.0)/(_scale*480.0));
		// Example: width 720 and scale 2.0 give 720/640 = 1.125, so a left of 100 becomes
		// (int)112.5 = 112. The int cast truncates toward zero. A height of 1280 gives 1280/960,
		// about 1.333.
		_scale_w = BA.NumberToString(((_width)*1.0)/(320.0*_scale));
		(_guimap.get("btndescuentoregalianuevo")).vw.setLeft((int)((_guimap.get("btndescuentoregalianuevo")).vw.getLeft()*Double.parseDouble(_scale_w)));
		(_guimap.get("btndescuentoregalianuevo")).vw.setWidth((int)((_guimap.get("btndescuentoregalianuevo")).vw.getWidth()*Double.parseDouble(_scale_w)));
		(_guimap.get("btndescuentoregalianuevo")).vw.setTop((int)((_guimap.get("btndescuentoregalianuevo")).vw.getTop()*Double.parseDouble(_scale_h)));
		(_guimap.get("btndescuentoregalianuevo")).vw.setHeight((int)((_guimap.get("btndescuentoregalianuevo")).vw.getHeight()*Double.parseDouble(_scale_h)));
		((LayoutBuilder.DesignerTextSizeMethod)(_guimap.get("btndescuentoregalianuevo")).vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(_guimap.get("btndescuentoregalianuevo")).vw).getTextSize()+Double.parseDouble(_scale_text)));
		(_guimap.get("eddescuentoregalianuevo")).vw.setLeft((int)((_guimap.get("eddescuentoregalianuevo")).vw.getLeft()*Double.parseDouble(_scale_w)));
		(_guimap.get("eddescuentoregalianuevo")).vw.setWidth((int)((_guimap.get("eddescuentoregalianuevo")).vw.getWidth()*Double.parseDouble(_scale_w)));
		(_guimap.get("eddescuentoregalianuevo")).vw.setTop((int)((_guimap.get("eddescuentoregalianuevo")).vw.getTop()*Double.parseDouble(_scale_h)));
		(_guimap.get("eddescuentoregalianuevo")).vw.setHeight((int)((_guimap.get("eddescuentoregalianuevo")).vw.getHeight()*Double.parseDouble(_scale_h)));
		((LayoutBuilder.DesignerTextSizeMethod)(_guimap.get("eddescuentoregalianuevo")).vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(_guimap.get("eddescuentoregalianuevo")).vw).getTextSize()+Double.parseDouble(_scale_text)));
		(_guimap.get("label4")).vw.setLeft((int)((_guimap.get("label4")).vw.getLeft()*Double.parseDouble(_scale_w)));
		(_guimap.get("label4")).vw.setWidth((int)((_guimap.get("label4")).vw.getWidth()*Double.parseDouble(_scale_w)));
		(_guimap.get("label4")).vw.setTop((int)((_guimap.get("label4")).vw.getTop()*Double.parseDouble(_scale_h)));
		(_guimap.get("label4")).vw.setHeight((int)((_guimap.get("label4")).vw.getHeight()*Double.parseDouble(_scale_h)));
		((LayoutBuilder.DesignerTextSizeMethod)(_guimap.get("label4")).vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(_guimap.get("label4")).vw).getTextSize()+Double.parseDouble(_scale_text)));
		(_guimap.get("lbltitulodescuentoregalia")).vw.setLeft((int)((_guimap.get("lbltitulodescuentoregalia")).vw.getLeft()*Double.parseDouble(_scale_w)));
		(_guimap.get("lbltitulodescuentoregalia")).vw.setWidth((int)((_guimap.get("lbltitulodescuentoregalia")).vw.getWidth()*Double.parseDouble(_scale_w)));
		(_guimap.get("lbltitulodescuentoregalia")).vw.setTop((int)((_guimap.get("lbltitulodescuentoregalia")).vw.getTop()*Double.parseDouble(_scale_h)));
		(_guimap.get("lbltitulodescuentoregalia")).vw.setHeight((int)((_guimap.get("lbltitulodescuentoregalia")).vw.getHeight()*Double.parseDouble(_scale_h)));
		((LayoutBuilder.DesignerTextSizeMethod)(_guimap.get("lbltitulodescuentoregalia")).vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)(_guimap.get("lbltitulodescuentoregalia")).vw).getTextSize()+Double.parseDouble(_scale_text)));
		(_guimap.get("panel1")).vw.setLeft((int)((_guimap.get("panel1")).vw.getLeft()*Double.parseDouble(_scale_w)));
		(_guimap.get("panel1")).vw.setWidth((int)((_guimap.get("panel1")).vw.getWidth()*Double.parseDouble(_scale_w)));
		(_guimap.get("panel1")).vw.setTop((int)((_guimap.get("panel1")).vw.getTop()*Double.parseDouble(_scale_h)));
		(_guimap.get("panel1")).vw.setHeight((int)((_guimap.get("panel1")).vw.getHeight()*Double.parseDouble(_scale_h)));
	}
}
