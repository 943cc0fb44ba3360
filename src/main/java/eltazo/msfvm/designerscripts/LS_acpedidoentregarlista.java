/*
 * Rescales four views of one layout to the current screen. The views keyed btncliente, btnnumped
 * and btntotal get a new position, a new size and a text-size offset, while panel1 gets only a new
 * position and size. A helper label is scaled and measured first, and its text size minus 13
 * becomes the shared offset. Width over 320 times scale and height over 480 times scale are the
 * factors applied to each view's current left and width, and top and height.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_acpedidoentregarlista{

/**
 * Runs top to bottom with no branching. A missing key or a failed text-size cast throws partway
 * through, which leaves the earlier views already rescaled and the later ones untouched.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues hs, java.util.Map styleMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, 
 int width, int height, float scale) throws Exception{
// The next line sets 1.0, so that is the rate in place when scaleView runs.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(props.get("lblcalctextsize"));
// Read after the helper label is scaled, so the offset depends on both the label's designer size
// and what scaleView did to it.
double textSizeOriginal = ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("lblcalctextsize").vw)).getTextSize();
// Offset example: a measured 16 gives +3, so the text of each of the three views keyed btn grows
// by 3.
double currentTextSize = textSizeOriginal - Double.parseDouble("13");
double currentWidthScaleFactor = width * 1d / (320d * scale);
// A 600 by 1024 screen at scale 2 gives a width factor of 600 / 640 = 0.9375 and a height factor
// of 1024 / 960 ≈ 1.067. Views become slightly narrower and slightly taller.
double currentHeightScaleFactor = height * 1d / (480d * scale);double textSizeFinal = currentTextSize;
String scaleByWidth = BA.NumberToString(currentWidthScaleFactor);
// A view at left 40 and width 200 gets the 0.9375 width factor and ends at left 37 and width 187,
// because the int cast truncates 37.5 and 187.5.
String scaleByHeight = BA.NumberToString(currentHeightScaleFactor);
//btncliente
{((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("btncliente").vw).setLeft((int)(props.get("btncliente").vw.getLeft() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("btncliente").vw).setWidth((int)(props.get("btncliente").vw.getWidth() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("btncliente").vw).setTop((int)(props.get("btncliente").vw.getTop() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("btncliente").vw).setHeight((int)(props.get("btncliente").vw.getHeight() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("btncliente").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("btncliente").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(textSizeFinal))));
}
//btnnumped
{((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("btnnumped").vw).setLeft((int)(props.get("btnnumped").vw.getLeft() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("btnnumped").vw).setWidth((int)(props.get("btnnumped").vw.getWidth() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("btnnumped").vw).setTop((int)(props.get("btnnumped").vw.getTop() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("btnnumped").vw).setHeight((int)(props.get("btnnumped").vw.getHeight() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("btnnumped").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("btnnumped").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(textSizeFinal))));
}
//btntotal
{((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("btntotal").vw).setLeft((int)(props.get("btntotal").vw.getLeft() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("btntotal").vw).setWidth((int)(props.get("btntotal").vw.getWidth() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("btntotal").vw).setTop((int)(props.get("btntotal").vw.getTop() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("btntotal").vw).setHeight((int)(props.get("btntotal").vw.getHeight() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("btntotal").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("btntotal").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(textSizeFinal))));
}
//panel1
{((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("panel1").vw).setLeft((int)(props.get("panel1").vw.getLeft() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("panel1").vw).setWidth((int)(props.get("panel1").vw.getWidth() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("panel1").vw).setTop((int)(props.get("panel1").vw.getTop() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("panel1").vw).setHeight((int)(props.get("panel1").vw.getHeight() * Double.parseDouble(scaleByHeight)));
}
// Empty statement closing the sequence of view blocks; it does nothing.
;

}
}
