/*
 * Resizes one screen layout's views at run time so that a layout drawn for a 320 by 480 design
 * fills the actual screen. A reference label is scaled first, and its change in text size becomes
 * one shared font offset. Then each named view in the map gets its left and width multiplied by a
 * horizontal ratio and its top and height by a vertical ratio, and the offset is added to its text
 * size. The only state is the views themselves plus the local ratio and offset, so the reference
 * label must be handled before any other view.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

import java.util.Map;

//B4X Layout Script File

public class LS_accxp
{
    /**
     * Receives the actual width and height and the display density in scale, and changes the views
     * in m in place. Every key it reads must exist in m and map to a view whose vw implements
     * DesignerTextSizeMethod. Otherwise the lookup yields null or the cast fails, and the
     * exception reaches the caller with the earlier views already changed.
     */
    public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues LV,
        Map DefaultScale, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> m,
        int width, int height, float scale) throws Exception
    {
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
        // This follows the setting on the previous line, so 1.0 is the later of the two rates
        // given to LayoutBuilder before the reference label is scaled next.
        anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
        // The reference label must be scaled before its text size is read below, because the font
        // offset is the change this scaling makes. Reading the size first would give an offset for
        // the unscaled label.
        anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(m.get("lblcalctextsize"));
        // Offset added to every font size: scaled reference label size minus its designed size of 13
        String FontScaleText = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lblcalctextsize").vw)).getTextSize()
            - Double.parseDouble("13"));
        // One variable holds both ratios in turn: the horizontal ratio for left and width, then
        // the vertical ratio for top and height. That is why it is reassigned before each pair.
        double scaleRate;
        // Each view is stretched from the 320x480 design size to the actual screen size
        scaleRate = width*1.0/(320.0*scale);
        // Example: on a 720 pixel wide screen with scale 2.0, the ratio is 720 / (320 * 2.0) =
        // 1.125. A view at left 40 moves to 45, and a width of 200 becomes 225. Each ratio passes
        // through BA.NumberToString and Double.parseDouble before the multiplication.
        m.get("edproveedorcodigo").vw.setLeft((int)(m.get("edproveedorcodigo").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("edproveedorcodigo").vw.setWidth((int)(m.get("edproveedorcodigo").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleRate))));
        // With height 1280 and scale 2.0, the vertical ratio is 1280 / (2.0 * 480) = 1.333...,
        // which differs from the horizontal 1.125. Views therefore stretch unevenly on any screen
        // whose proportions are not 2:3.
        scaleRate = height*1.0/(scale*480.0);
        // The int cast drops the fraction instead of rounding. For example, a top of 100 times
        // 1.333... gives 133.33, which is stored as 133, so neighbouring views can end up a pixel
        // apart.
        m.get("edproveedorcodigo").vw.setTop((int)(m.get("edproveedorcodigo").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleRate))));
        // After this height, the next statement adds the shared offset to the view's current text
        // size. If the reference label reached 15.5, the offset is 2.5, and a view designed at 18
        // ends at 20.5. On a screen smaller than the design the offset is negative and text
        // shrinks.
        m.get("edproveedorcodigo").vw.setHeight((int)(m.get("edproveedorcodigo").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleRate))));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("edproveedorcodigo").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("edproveedorcodigo").vw)).getTextSize()+Double.parseDouble(FontScaleText)));
        // The ratio is recomputed for each view even though width, height and scale stay the same
        // for the whole call. Each view's block reads only its own view, so a view can be added or
        // removed by copying or deleting one whole block.
        scaleRate = width*1.0/(320.0*scale);
        m.get("edproveedornombre").vw.setLeft((int)(m.get("edproveedornombre").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("edproveedornombre").vw.setWidth((int)(m.get("edproveedornombre").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleRate))));
        scaleRate = height*1.0/(scale*480.0);
        m.get("edproveedornombre").vw.setTop((int)(m.get("edproveedornombre").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("edproveedornombre").vw.setHeight((int)(m.get("edproveedornombre").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleRate))));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("edproveedornombre").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("edproveedornombre").vw)).getTextSize()+Double.parseDouble(FontScaleText)));
        scaleRate = width*1.0/(320.0*scale);
        m.get("edrecibonum").vw.setLeft((int)(m.get("edrecibonum").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("edrecibonum").vw.setWidth((int)(m.get("edrecibonum").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleRate))));
        scaleRate = height*1.0/(scale*480.0);
        m.get("edrecibonum").vw.setTop((int)(m.get("edrecibonum").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("edrecibonum").vw.setHeight((int)(m.get("edrecibonum").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleRate))));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("edrecibonum").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("edrecibonum").vw)).getTextSize()+Double.parseDouble(FontScaleText)));
        scaleRate = width*1.0/(320.0*scale);
        m.get("lblfecha").vw.setLeft((int)(m.get("lblfecha").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("lblfecha").vw.setWidth((int)(m.get("lblfecha").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleRate))));
        scaleRate = height*1.0/(scale*480.0);
        m.get("lblfecha").vw.setTop((int)(m.get("lblfecha").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("lblfecha").vw.setHeight((int)(m.get("lblfecha").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleRate))));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lblfecha").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lblfecha").vw)).getTextSize()+Double.parseDouble(FontScaleText)));
        scaleRate = width*1.0/(320.0*scale);
        m.get("lblproveedorcodigo").vw.setLeft((int)(m.get("lblproveedorcodigo").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("lblproveedorcodigo").vw.setWidth((int)(m.get("lblproveedorcodigo").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleRate))));
        scaleRate = height*1.0/(scale*480.0);
        m.get("lblproveedorcodigo").vw.setTop((int)(m.get("lblproveedorcodigo").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("lblproveedorcodigo").vw.setHeight((int)(m.get("lblproveedorcodigo").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleRate))));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lblproveedorcodigo").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lblproveedorcodigo").vw)).getTextSize()+Double.parseDouble(FontScaleText)));
        scaleRate = width*1.0/(320.0*scale);
        m.get("lblrecibonum").vw.setLeft((int)(m.get("lblrecibonum").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("lblrecibonum").vw.setWidth((int)(m.get("lblrecibonum").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleRate))));
        scaleRate = height*1.0/(scale*480.0);
        m.get("lblrecibonum").vw.setTop((int)(m.get("lblrecibonum").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("lblrecibonum").vw.setHeight((int)(m.get("lblrecibonum").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleRate))));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lblrecibonum").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lblrecibonum").vw)).getTextSize()+Double.parseDouble(FontScaleText)));
        scaleRate = width*1.0/(320.0*scale);
        m.get("lbltitulo").vw.setLeft((int)(m.get("lbltitulo").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("lbltitulo").vw.setWidth((int)(m.get("lbltitulo").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleRate))));
        scaleRate = height*1.0/(scale*480.0);
        m.get("lbltitulo").vw.setTop((int)(m.get("lbltitulo").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("lbltitulo").vw.setHeight((int)(m.get("lbltitulo").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleRate))));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lbltitulo").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lbltitulo").vw)).getTextSize()+Double.parseDouble(FontScaleText)));
        // Tab views like this one are also cast to DesignerTextSizeMethod, so the font offset
        // reaches them just as it does labels and edit fields.
        scaleRate = width*1.0/(320.0*scale);
        m.get("tabcxpcreditos").vw.setLeft((int)(m.get("tabcxpcreditos").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("tabcxpcreditos").vw.setWidth((int)(m.get("tabcxpcreditos").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleRate))));
        scaleRate = height*1.0/(scale*480.0);
        m.get("tabcxpcreditos").vw.setTop((int)(m.get("tabcxpcreditos").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("tabcxpcreditos").vw.setHeight((int)(m.get("tabcxpcreditos").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleRate))));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("tabcxpcreditos").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("tabcxpcreditos").vw)).getTextSize()+Double.parseDouble(FontScaleText)));
        scaleRate = width*1.0/(320.0*scale);
        m.get("tabcxpdebitos").vw.setLeft((int)(m.get("tabcxpdebitos").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("tabcxpdebitos").vw.setWidth((int)(m.get("tabcxpdebitos").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleRate))));
        scaleRate = height*1.0/(scale*480.0);
        m.get("tabcxpdebitos").vw.setTop((int)(m.get("tabcxpdebitos").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("tabcxpdebitos").vw.setHeight((int)(m.get("tabcxpdebitos").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleRate))));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("tabcxpdebitos").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("tabcxpdebitos").vw)).getTextSize()+Double.parseDouble(FontScaleText)));
        scaleRate = width*1.0/(320.0*scale);
        m.get("tabcxptotal").vw.setLeft((int)(m.get("tabcxptotal").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("tabcxptotal").vw.setWidth((int)(m.get("tabcxptotal").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleRate))));
        scaleRate = height*1.0/(scale*480.0);
        m.get("tabcxptotal").vw.setTop((int)(m.get("tabcxptotal").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("tabcxptotal").vw.setHeight((int)(m.get("tabcxptotal").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleRate))));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("tabcxptotal").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("tabcxptotal").vw)).getTextSize()+Double.parseDouble(FontScaleText)));
        // The last view in the layout. Since no block reads another view's position, the order of
        // the blocks after the reference label does not change the result.
        scaleRate = width*1.0/(320.0*scale);
        m.get("lstproveedor").vw.setLeft((int)(m.get("lstproveedor").vw.getLeft()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("lstproveedor").vw.setWidth((int)(m.get("lstproveedor").vw.getWidth()*Double.parseDouble(BA.NumberToString(scaleRate))));
        scaleRate = height*1.0/(scale*480.0);
        m.get("lstproveedor").vw.setTop((int)(m.get("lstproveedor").vw.getTop()*Double.parseDouble(BA.NumberToString(scaleRate))));
        m.get("lstproveedor").vw.setHeight((int)(m.get("lstproveedor").vw.getHeight()*Double.parseDouble(BA.NumberToString(scaleRate))));
        ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lstproveedor").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(m.get("lstproveedor").vw)).getTextSize()+Double.parseDouble(FontScaleText)));

    }
}
