/*
 * Adapts one screen layout to the device. It reads the text size of the probe label
 * lblcalctextsize and turns it into a text-size offset, then computes horizontal and vertical
 * stretch factors from the screen size. It applies these to seven named views in turn. Each view's
 * left and width are multiplied by the horizontal factor, its top and height by the vertical
 * factor, and the offset is added to its text size. The probe label must be scaled before its size
 * is read, because every later step depends on that offset.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

/**
 * Holds only static code and keeps no state between calls, so each call works only from the views
 * and sizes passed in.
 */
public class LS_accxpformapago{
/**
 * Expects views to contain every key used below; a missing key makes get return null and the vw
 * access throw a NullPointerException. Each listed view must implement DesignerTextSizeMethod, or
 * its cast fails. Because positions are multiplied in place, calling this twice on the same views
 * would scale them twice.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues layoutValues,final java.util.Map _expr, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This call replaces the rate set on the line above, so 1.0 is the rate in effect when the probe
// label is scaled next.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0d);
// The probe label is scaled first so that the text size read on the next line is the
// device-adjusted value, not the designer value.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView((views.get("lblcalctextsize")));
double lblcalctextsize = (double) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
// The offset is the probe's text size minus 13, so it is zero when the probe reads 13. For
// example, a probe size of 17 gives an offset of 4, and every view's text grows by 4 points. A
// probe below 13 gives a negative offset that shrinks all text. The offset is kept as a string and
// parsed back at each use.
String textsize = BA.NumberToString(lblcalctextsize - Double.parseDouble("13"));
// scale factors relative to the 320x480 designer variant
double scaleForX = width * 1.0 / (scale * 320.0);
// Dividing by scale turns pixels into density-independent units, so both factors equal 1.0 on a
// 320x480 dip screen. For example, width 720, height 1280 and scale 2.0 give scaleForX = 720/640 =
// 1.125 and scaleForY = 1280/960 ≈ 1.333.
double scaleForY = height * 1.0 / (scale * 480.0);
String scale1 = BA.NumberToString(scaleForX);
// Both factors are parsed back with Double.parseDouble at every use. Each scaled position or size
// is cast to int, which drops the fraction: a left of 15 times 1.125 gives 16.875, which becomes
// 16. Width is scaled separately from left, so the rounding of a view's right edge can differ from
// its neighbours'. Text size is changed by adding the offset rather than multiplying by a factor.
String scale2 = BA.NumberToString(scaleForY);
(views.get("edcxpmontopagar").vw).setLeft((int)((double)views.get("edcxpmontopagar").vw.getLeft()*(Double.parseDouble(scale1))));
(views.get("edcxpmontopagar").vw).setWidth((int)((double)views.get("edcxpmontopagar").vw.getWidth()*(Double.parseDouble(scale1))));
(views.get("edcxpmontopagar").vw).setTop((int)((double)views.get("edcxpmontopagar").vw.getTop()*(Double.parseDouble(scale2))));
(views.get("edcxpmontopagar").vw).setHeight((int)((double)views.get("edcxpmontopagar").vw.getHeight()*(Double.parseDouble(scale2))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edcxpmontopagar").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcxpmontopagar").vw).getTextSize()+Double.parseDouble(textsize)));
(views.get("edpendientepagar").vw).setLeft((int)((double)views.get("edpendientepagar").vw.getLeft()*(Double.parseDouble(scale1))));
(views.get("edpendientepagar").vw).setWidth((int)((double)views.get("edpendientepagar").vw.getWidth()*(Double.parseDouble(scale1))));
(views.get("edpendientepagar").vw).setTop((int)((double)views.get("edpendientepagar").vw.getTop()*(Double.parseDouble(scale2))));
(views.get("edpendientepagar").vw).setHeight((int)((double)views.get("edpendientepagar").vw.getHeight()*(Double.parseDouble(scale2))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edpendientepagar").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edpendientepagar").vw).getTextSize()+Double.parseDouble(textsize)));
(views.get("lblcxpmontopagar").vw).setLeft((int)((double)views.get("lblcxpmontopagar").vw.getLeft()*(Double.parseDouble(scale1))));
(views.get("lblcxpmontopagar").vw).setWidth((int)((double)views.get("lblcxpmontopagar").vw.getWidth()*(Double.parseDouble(scale1))));
(views.get("lblcxpmontopagar").vw).setTop((int)((double)views.get("lblcxpmontopagar").vw.getTop()*(Double.parseDouble(scale2))));
(views.get("lblcxpmontopagar").vw).setHeight((int)((double)views.get("lblcxpmontopagar").vw.getHeight()*(Double.parseDouble(scale2))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcxpmontopagar").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcxpmontopagar").vw).getTextSize()+Double.parseDouble(textsize)));
(views.get("lblpendientepagar").vw).setLeft((int)((double)views.get("lblpendientepagar").vw.getLeft()*(Double.parseDouble(scale1))));
(views.get("lblpendientepagar").vw).setWidth((int)((double)views.get("lblpendientepagar").vw.getWidth()*(Double.parseDouble(scale1))));
(views.get("lblpendientepagar").vw).setTop((int)((double)views.get("lblpendientepagar").vw.getTop()*(Double.parseDouble(scale2))));
(views.get("lblpendientepagar").vw).setHeight((int)((double)views.get("lblpendientepagar").vw.getHeight()*(Double.parseDouble(scale2))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblpendientepagar").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblpendientepagar").vw).getTextSize()+Double.parseDouble(textsize)));
(views.get("lbltitulo").vw).setLeft((int)((double)views.get("lbltitulo").vw.getLeft()*(Double.parseDouble(scale1))));
(views.get("lbltitulo").vw).setWidth((int)((double)views.get("lbltitulo").vw.getWidth()*(Double.parseDouble(scale1))));
(views.get("lbltitulo").vw).setTop((int)((double)views.get("lbltitulo").vw.getTop()*(Double.parseDouble(scale2))));
(views.get("lbltitulo").vw).setHeight((int)((double)views.get("lbltitulo").vw.getHeight()*(Double.parseDouble(scale2))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize()+Double.parseDouble(textsize)));
(views.get("tabaplicarpago").vw).setLeft((int)((double)views.get("tabaplicarpago").vw.getLeft()*(Double.parseDouble(scale1))));
(views.get("tabaplicarpago").vw).setWidth((int)((double)views.get("tabaplicarpago").vw.getWidth()*(Double.parseDouble(scale1))));
(views.get("tabaplicarpago").vw).setTop((int)((double)views.get("tabaplicarpago").vw.getTop()*(Double.parseDouble(scale2))));
(views.get("tabaplicarpago").vw).setHeight((int)((double)views.get("tabaplicarpago").vw.getHeight()*(Double.parseDouble(scale2))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tabaplicarpago").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabaplicarpago").vw).getTextSize()+Double.parseDouble(textsize)));
(views.get("tabempty").vw).setLeft((int)((double)views.get("tabempty").vw.getLeft()*(Double.parseDouble(scale1))));
(views.get("tabempty").vw).setWidth((int)((double)views.get("tabempty").vw.getWidth()*(Double.parseDouble(scale1))));
(views.get("tabempty").vw).setTop((int)((double)views.get("tabempty").vw.getTop()*(Double.parseDouble(scale2))));
(views.get("tabempty").vw).setHeight((int)((double)views.get("tabempty").vw.getHeight()*(Double.parseDouble(scale2))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tabempty").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabempty").vw).getTextSize()+Double.parseDouble(textsize)));
(views.get("tabformapago").vw).setLeft((int)((double)views.get("tabformapago").vw.getLeft()*(Double.parseDouble(scale1))));
(views.get("tabformapago").vw).setWidth((int)((double)views.get("tabformapago").vw.getWidth()*(Double.parseDouble(scale1))));
(views.get("tabformapago").vw).setTop((int)((double)views.get("tabformapago").vw.getTop()*(Double.parseDouble(scale2))));
(views.get("tabformapago").vw).setHeight((int)((double)views.get("tabformapago").vw.getHeight()*(Double.parseDouble(scale2))));

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tabformapago").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabformapago").vw).getTextSize()+Double.parseDouble(textsize)));
}
}
