/*
 * Rescales two views of one layout to the current screen, using the same factors as the other
 * layout scripts here. A helper label's measured text size minus 13 gives a text offset. Left and
 * width scale by width over 320 times scale, and top and height scale by height over 480 times
 * scale. The panel only has its position and size scaled, while the title view also gets the
 * offset added to its text size.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_acpedidoentregardet{

/**
 * Needs both view keys and the helper label in props. The panel does not need text-size support,
 * because no text step touches it.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues hs, java.util.Map styleMap, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, 
 int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0d);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(props.get("lblcalctextsize"));
double textSizeOriginal = ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("lblcalctextsize").vw)).getTextSize();
// A measured size of 12 gives an offset of -1, so the title text shrinks by 1.
double currentTextSize = textSizeOriginal - Double.parseDouble("13");
double currentWidthScaleFactor = width * 1d / (320d * scale);
// With width 480, height 800 and scale 1.5, the factors are 480 / 480 = 1 and 800 / 720 ≈ 1.111.
// The panel keeps its width but grows taller.
double currentHeightScaleFactor = height * 1d / (480d * scale);double textSizeFinal = currentTextSize;
String scaleByWidth = BA.NumberToString(currentWidthScaleFactor);
String scaleByHeight = BA.NumberToString(currentHeightScaleFactor);
//panel1
{((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("panel1").vw).setLeft((int)(props.get("panel1").vw.getLeft() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("panel1").vw).setWidth((int)(props.get("panel1").vw.getWidth() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("panel1").vw).setTop((int)(props.get("panel1").vw.getTop() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("panel1").vw).setHeight((int)(props.get("panel1").vw.getHeight() * Double.parseDouble(scaleByHeight)));
}
//titulogriddetalle
{((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("titulogriddetalle").vw).setLeft((int)(props.get("titulogriddetalle").vw.getLeft() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("titulogriddetalle").vw).setWidth((int)(props.get("titulogriddetalle").vw.getWidth() * Double.parseDouble(scaleByWidth)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("titulogriddetalle").vw).setTop((int)(props.get("titulogriddetalle").vw.getTop() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.objects.ViewWrapper<? extends android.view.View>)props.get("titulogriddetalle").vw).setHeight((int)(props.get("titulogriddetalle").vw.getHeight() * Double.parseDouble(scaleByHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("titulogriddetalle").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(props.get("titulogriddetalle").vw)).getTextSize() + Double.parseDouble(BA.NumberToString(textSizeFinal))));
}
;

}
}
