/*
 * Fits a fixed set of designer views to the current screen and adjusts their text sizes in one
 * static layout routine. LS_general first scales a reference label and keeps the distance of its
 * text size from 13 as an offset. It then derives a width factor and a height factor from w, h and
 * scale. Each other named view gets its left and width multiplied by the width factor and its top
 * and height by the height factor, and most also get the offset added to their text size. Every
 * step reads the views' current values, so the order matters: reference label first, then the
 * factors, then the views.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Has no fields. All working values are locals of LS_general, so each call computes its offset and
 * factors again from its own arguments and the views' current state.
 */
public class LS_acatendercliente_menu {
    /**
     * Changes the views in place and returns nothing. The map must hold an entry for every name
     * used below. Views whose text size is changed must implement
     * LayoutBuilder.DesignerTextSizeMethod. Sizes are read back and multiplied, so a second run on
     * the same views would scale them again: a width factor of 1.125 applied twice gives about
     * 1.27. Any failure is thrown to the caller through the declared Exception.
     */
    public static void LS_general(BA ba, View view, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int w, int h, float scale) throws Exception{
        // The rate is set twice in a row, and only the last value set before scaleView is the one
        // that call sees.
        LayoutBuilder.setScaleRate(0.3d);
        // This rate of 1.0 is in force when the reference label is scaled on the next line. It
        // stays in force for the rest of the method, because nothing below changes it again.
        LayoutBuilder.setScaleRate(1.0d);
        // Must run before the offset is read. The offset is the reference label's text size after
        // this scaling minus 13. If the label sat at 13 and were not scaled, the offset would be 0
        // and no text size would change. This label is only scaled here; the factor steps below
        // never move or resize it.
        LayoutBuilder.scaleView(views.get("lblcalctextsize"));
        // Text size offset: how far the scaled reference label is from its base size of 13
        String _borda = BA.NumberToString((((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("lblcalctextsize")).vw))).getTextSize()))-(double)(Double.parseDouble("13"))));
        // Width and height factors relative to a 320x480 base layout
        String _aplwidth = BA.NumberToString((((double)(w))*1/(320d*((double)((double)(scale))))));
        // Same form as the width factor, with 480 in place of 320. For w=720, h=1280, scale=2:
        // width factor 720/640 = 1.125 and height factor 1280/960 ≈ 1.333. The two differ, so
        // views stretch more vertically than horizontally on such a screen. If scale is 0, the
        // doubles divide by zero: a positive w or h gives Infinity, and 0 gives NaN, which the int
        // casts below turn into Integer.MAX_VALUE or 0.
        String _aplheight = BA.NumberToString((((double)(h))*1/((double)((double)(scale))*480d)));
        // Each view: left/width scaled by the width factor, top/height by the height factor, text size shifted by the offset
        views.get("btnanalisisventa").vw.setLeft((int) (((double)((views.get("btnanalisisventa")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        // Width uses the width factor, as left does, so a view's horizontal extent keeps its
        // proportion to the screen width. A width of 300 becomes 337.5 and then 337, so its right
        // edge lands at 11 + 337 = 348.
        views.get("btnanalisisventa").vw.setWidth((int) (((double)((views.get("btnanalisisventa")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        // Top uses the height factor. With 1.333, a top of 40 becomes 53.33 and then 53. Vertical
        // positions therefore grow faster than horizontal ones whenever h/scale is not 1.5 times
        // w/scale.
        views.get("btnanalisisventa").vw.setTop((int) (((double)((views.get("btnanalisisventa")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        // A height of 60 becomes 80 with the height factor 1.333. After the height, the shared
        // offset is added to the view's current text size rather than multiplied into it. With an
        // offset of 2.6, a size of 12 becomes 14.6, and a negative offset shrinks the text by the
        // same amount.
        views.get("btnanalisisventa").vw.setHeight((int) (((double)((views.get("btnanalisisventa")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("btnanalisisventa")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("btnanalisisventa")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // Same five steps as the view above, run in the same order. Each step looks the name up in
        // the map again. For a name missing from views, get yields null (for the usual Map
        // implementations), and the .vw access throws NullPointerException, which stops the rest
        // of the layout.
        views.get("btnclientenoatencion").vw.setLeft((int) (((double)((views.get("btnclientenoatencion")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        // The width is read back from the view at this moment. This step scales whatever width the
        // view already has, not a stored base value.
        views.get("btnclientenoatencion").vw.setWidth((int) (((double)((views.get("btnclientenoatencion")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("btnclientenoatencion").vw.setTop((int) (((double)((views.get("btnclientenoatencion")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("btnclientenoatencion").vw.setHeight((int) (((double)((views.get("btnclientenoatencion")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("btnclientenoatencion")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("btnclientenoatencion")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // Geometry and text size for btnimprimirnotascontado. The same factors and offset apply as
        // for every other view, so the spacing between buttons scales together.
        views.get("btnimprimirnotascontado").vw.setLeft((int) (((double)((views.get("btnimprimirnotascontado")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("btnimprimirnotascontado").vw.setWidth((int) (((double)((views.get("btnimprimirnotascontado")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("btnimprimirnotascontado").vw.setTop((int) (((double)((views.get("btnimprimirnotascontado")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("btnimprimirnotascontado").vw.setHeight((int) (((double)((views.get("btnimprimirnotascontado")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("btnimprimirnotascontado")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("btnimprimirnotascontado")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // btnpedidosmodificar follows the same pattern. Its text-size step after the height casts
        // the view to DesignerTextSizeMethod; a view that does not implement it throws
        // ClassCastException there.
        views.get("btnpedidosmodificar").vw.setLeft((int) (((double)((views.get("btnpedidosmodificar")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("btnpedidosmodificar").vw.setWidth((int) (((double)((views.get("btnpedidosmodificar")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("btnpedidosmodificar").vw.setTop((int) (((double)((views.get("btnpedidosmodificar")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("btnpedidosmodificar").vw.setHeight((int) (((double)((views.get("btnpedidosmodificar")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("btnpedidosmodificar")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("btnpedidosmodificar")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // For lblclienteatendido, as for the others, the offset is the same absolute amount for
        // every view. If the reference label shrank to 11, the offset is -2, and a text size of 16
        // here becomes 14.
        views.get("lblclienteatendido").vw.setLeft((int) (((double)((views.get("lblclienteatendido")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("lblclienteatendido").vw.setWidth((int) (((double)((views.get("lblclienteatendido")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("lblclienteatendido").vw.setTop((int) (((double)((views.get("lblclienteatendido")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("lblclienteatendido").vw.setHeight((int) (((double)((views.get("lblclienteatendido")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("lblclienteatendido")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("lblclienteatendido")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // lbltitulo is scaled by the same two factors as the buttons, so its position relative to
        // them is preserved apart from pixel truncation.
        views.get("lbltitulo").vw.setLeft((int) (((double)((views.get("lbltitulo")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("lbltitulo").vw.setWidth((int) (((double)((views.get("lbltitulo")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("lbltitulo").vw.setTop((int) (((double)((views.get("lbltitulo")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("lbltitulo").vw.setHeight((int) (((double)((views.get("lbltitulo")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("lbltitulo")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("lbltitulo")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picadministrardatosshorcut also gets the text-size step after its geometry. This relies
        // on its view implementing DesignerTextSizeMethod, like every view below except pnlmenu
        // and scrmenu.
        views.get("picadministrardatosshorcut").vw.setLeft((int) (((double)((views.get("picadministrardatosshorcut")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picadministrardatosshorcut").vw.setWidth((int) (((double)((views.get("picadministrardatosshorcut")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picadministrardatosshorcut").vw.setTop((int) (((double)((views.get("picadministrardatosshorcut")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picadministrardatosshorcut").vw.setHeight((int) (((double)((views.get("picadministrardatosshorcut")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picadministrardatosshorcut")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picadministrardatosshorcut")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // piccobros: left and width use the width factor, top and height use the height factor,
        // then the offset is added to its text size.
        views.get("piccobros").vw.setLeft((int) (((double)((views.get("piccobros")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("piccobros").vw.setWidth((int) (((double)((views.get("piccobros")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("piccobros").vw.setTop((int) (((double)((views.get("piccobros")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("piccobros").vw.setHeight((int) (((double)((views.get("piccobros")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("piccobros")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("piccobros")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // piccomodiniconoinvisible is scaled exactly like the visible views. Nothing here reads
        // visibility, so every listed view is resized whatever its state.
        views.get("piccomodiniconoinvisible").vw.setLeft((int) (((double)((views.get("piccomodiniconoinvisible")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("piccomodiniconoinvisible").vw.setWidth((int) (((double)((views.get("piccomodiniconoinvisible")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("piccomodiniconoinvisible").vw.setTop((int) (((double)((views.get("piccomodiniconoinvisible")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("piccomodiniconoinvisible").vw.setHeight((int) (((double)((views.get("piccomodiniconoinvisible")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("piccomodiniconoinvisible")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("piccomodiniconoinvisible")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picentregacambios follows the same five steps. Each view's new values depend only on its
        // own current values and the three shared strings, so moving a block does not change its
        // result.
        views.get("picentregacambios").vw.setLeft((int) (((double)((views.get("picentregacambios")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picentregacambios").vw.setWidth((int) (((double)((views.get("picentregacambios")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picentregacambios").vw.setTop((int) (((double)((views.get("picentregacambios")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picentregacambios").vw.setHeight((int) (((double)((views.get("picentregacambios")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picentregacambios")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picentregacambios")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picentregadevoluciones: the same pattern. With factor 1.125, a width of 64 becomes 72
        // exactly, and no pixel is lost to truncation.
        views.get("picentregadevoluciones").vw.setLeft((int) (((double)((views.get("picentregadevoluciones")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picentregadevoluciones").vw.setWidth((int) (((double)((views.get("picentregadevoluciones")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picentregadevoluciones").vw.setTop((int) (((double)((views.get("picentregadevoluciones")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picentregadevoluciones").vw.setHeight((int) (((double)((views.get("picentregadevoluciones")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picentregadevoluciones")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picentregadevoluciones")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picentregapedidos: with the height factor 1.333, a height of 64 becomes 85.33 and then
        // 85.
        views.get("picentregapedidos").vw.setLeft((int) (((double)((views.get("picentregapedidos")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picentregapedidos").vw.setWidth((int) (((double)((views.get("picentregapedidos")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picentregapedidos").vw.setTop((int) (((double)((views.get("picentregapedidos")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picentregapedidos").vw.setHeight((int) (((double)((views.get("picentregapedidos")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picentregapedidos")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picentregapedidos")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // piclistaprecios follows the same pattern as the blocks above.
        views.get("piclistaprecios").vw.setLeft((int) (((double)((views.get("piclistaprecios")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("piclistaprecios").vw.setWidth((int) (((double)((views.get("piclistaprecios")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("piclistaprecios").vw.setTop((int) (((double)((views.get("piclistaprecios")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("piclistaprecios").vw.setHeight((int) (((double)((views.get("piclistaprecios")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("piclistaprecios")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("piclistaprecios")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // Start of the picmovvew series, each scaled the same way. The names appear in string
        // order (0, 1, 10, 2, …), which changes nothing because no block reads another view's
        // values.
        views.get("picmovvew0").vw.setLeft((int) (((double)((views.get("picmovvew0")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew0").vw.setWidth((int) (((double)((views.get("picmovvew0")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew0").vw.setTop((int) (((double)((views.get("picmovvew0")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picmovvew0").vw.setHeight((int) (((double)((views.get("picmovvew0")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew0")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew0")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picmovvew1: geometry by the two factors, then the text-size offset.
        views.get("picmovvew1").vw.setLeft((int) (((double)((views.get("picmovvew1")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew1").vw.setWidth((int) (((double)((views.get("picmovvew1")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew1").vw.setTop((int) (((double)((views.get("picmovvew1")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picmovvew1").vw.setHeight((int) (((double)((views.get("picmovvew1")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew1")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew1")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picmovvew10 sits between 1 and 2 in this order. Its result is the same wherever it runs,
        // as the blocks are independent.
        views.get("picmovvew10").vw.setLeft((int) (((double)((views.get("picmovvew10")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew10").vw.setWidth((int) (((double)((views.get("picmovvew10")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew10").vw.setTop((int) (((double)((views.get("picmovvew10")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picmovvew10").vw.setHeight((int) (((double)((views.get("picmovvew10")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew10")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew10")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picmovvew2 follows the same pattern.
        views.get("picmovvew2").vw.setLeft((int) (((double)((views.get("picmovvew2")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew2").vw.setWidth((int) (((double)((views.get("picmovvew2")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew2").vw.setTop((int) (((double)((views.get("picmovvew2")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picmovvew2").vw.setHeight((int) (((double)((views.get("picmovvew2")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew2")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew2")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picmovvew3: left and width times the width factor, top and height times the height
        // factor.
        views.get("picmovvew3").vw.setLeft((int) (((double)((views.get("picmovvew3")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew3").vw.setWidth((int) (((double)((views.get("picmovvew3")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew3").vw.setTop((int) (((double)((views.get("picmovvew3")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picmovvew3").vw.setHeight((int) (((double)((views.get("picmovvew3")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew3")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew3")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picmovvew4 follows the same pattern, including the added text-size offset.
        views.get("picmovvew4").vw.setLeft((int) (((double)((views.get("picmovvew4")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew4").vw.setWidth((int) (((double)((views.get("picmovvew4")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew4").vw.setTop((int) (((double)((views.get("picmovvew4")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picmovvew4").vw.setHeight((int) (((double)((views.get("picmovvew4")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew4")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew4")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picmovvew5 follows the same pattern.
        views.get("picmovvew5").vw.setLeft((int) (((double)((views.get("picmovvew5")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew5").vw.setWidth((int) (((double)((views.get("picmovvew5")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew5").vw.setTop((int) (((double)((views.get("picmovvew5")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picmovvew5").vw.setHeight((int) (((double)((views.get("picmovvew5")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew5")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew5")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picmovvew6: with width factor 1.125, a left of 200 becomes 225.
        views.get("picmovvew6").vw.setLeft((int) (((double)((views.get("picmovvew6")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew6").vw.setWidth((int) (((double)((views.get("picmovvew6")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew6").vw.setTop((int) (((double)((views.get("picmovvew6")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picmovvew6").vw.setHeight((int) (((double)((views.get("picmovvew6")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew6")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew6")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picmovvew7 follows the same pattern.
        views.get("picmovvew7").vw.setLeft((int) (((double)((views.get("picmovvew7")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew7").vw.setWidth((int) (((double)((views.get("picmovvew7")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew7").vw.setTop((int) (((double)((views.get("picmovvew7")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picmovvew7").vw.setHeight((int) (((double)((views.get("picmovvew7")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew7")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew7")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picmovvew8: with height factor 1.333, a top of 300 becomes 399.9 and then 399, because
        // the cast truncates instead of rounding.
        views.get("picmovvew8").vw.setLeft((int) (((double)((views.get("picmovvew8")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew8").vw.setWidth((int) (((double)((views.get("picmovvew8")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew8").vw.setTop((int) (((double)((views.get("picmovvew8")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picmovvew8").vw.setHeight((int) (((double)((views.get("picmovvew8")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew8")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew8")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picmovvew9 closes the picmovvew series with the same five steps.
        views.get("picmovvew9").vw.setLeft((int) (((double)((views.get("picmovvew9")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew9").vw.setWidth((int) (((double)((views.get("picmovvew9")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picmovvew9").vw.setTop((int) (((double)((views.get("picmovvew9")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picmovvew9").vw.setHeight((int) (((double)((views.get("picmovvew9")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew9")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picmovvew9")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picprefacturar follows the same pattern as the other pic views.
        views.get("picprefacturar").vw.setLeft((int) (((double)((views.get("picprefacturar")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picprefacturar").vw.setWidth((int) (((double)((views.get("picprefacturar")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picprefacturar").vw.setTop((int) (((double)((views.get("picprefacturar")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picprefacturar").vw.setHeight((int) (((double)((views.get("picprefacturar")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picprefacturar")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picprefacturar")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picpreventapedido is scaled and its text size is offset like the rest.
        views.get("picpreventapedido").vw.setLeft((int) (((double)((views.get("picpreventapedido")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picpreventapedido").vw.setWidth((int) (((double)((views.get("picpreventapedido")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picpreventapedido").vw.setTop((int) (((double)((views.get("picpreventapedido")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picpreventapedido").vw.setHeight((int) (((double)((views.get("picpreventapedido")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picpreventapedido")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picpreventapedido")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picpreventasolicitarcambios follows the same pattern.
        views.get("picpreventasolicitarcambios").vw.setLeft((int) (((double)((views.get("picpreventasolicitarcambios")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picpreventasolicitarcambios").vw.setWidth((int) (((double)((views.get("picpreventasolicitarcambios")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picpreventasolicitarcambios").vw.setTop((int) (((double)((views.get("picpreventasolicitarcambios")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picpreventasolicitarcambios").vw.setHeight((int) (((double)((views.get("picpreventasolicitarcambios")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picpreventasolicitarcambios")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picpreventasolicitarcambios")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picpreventasolicitardevoluciones: the same factors and offset.
        views.get("picpreventasolicitardevoluciones").vw.setLeft((int) (((double)((views.get("picpreventasolicitardevoluciones")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picpreventasolicitardevoluciones").vw.setWidth((int) (((double)((views.get("picpreventasolicitardevoluciones")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picpreventasolicitardevoluciones").vw.setTop((int) (((double)((views.get("picpreventasolicitardevoluciones")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picpreventasolicitardevoluciones").vw.setHeight((int) (((double)((views.get("picpreventasolicitardevoluciones")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picpreventasolicitardevoluciones")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picpreventasolicitardevoluciones")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picrecibodedinero follows the same pattern.
        views.get("picrecibodedinero").vw.setLeft((int) (((double)((views.get("picrecibodedinero")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picrecibodedinero").vw.setWidth((int) (((double)((views.get("picrecibodedinero")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picrecibodedinero").vw.setTop((int) (((double)((views.get("picrecibodedinero")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picrecibodedinero").vw.setHeight((int) (((double)((views.get("picrecibodedinero")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picrecibodedinero")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picrecibodedinero")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // pictiquete follows the same pattern, including the text-size step after its height.
        views.get("pictiquete").vw.setLeft((int) (((double)((views.get("pictiquete")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("pictiquete").vw.setWidth((int) (((double)((views.get("pictiquete")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("pictiquete").vw.setTop((int) (((double)((views.get("pictiquete")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("pictiquete").vw.setHeight((int) (((double)((views.get("pictiquete")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("pictiquete")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("pictiquete")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // pictomainventario follows the same pattern.
        views.get("pictomainventario").vw.setLeft((int) (((double)((views.get("pictomainventario")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("pictomainventario").vw.setWidth((int) (((double)((views.get("pictomainventario")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("pictomainventario").vw.setTop((int) (((double)((views.get("pictomainventario")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("pictomainventario").vw.setHeight((int) (((double)((views.get("pictomainventario")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("pictomainventario")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("pictomainventario")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // pictramitefacturas follows the same pattern.
        views.get("pictramitefacturas").vw.setLeft((int) (((double)((views.get("pictramitefacturas")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("pictramitefacturas").vw.setWidth((int) (((double)((views.get("pictramitefacturas")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("pictramitefacturas").vw.setTop((int) (((double)((views.get("pictramitefacturas")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("pictramitefacturas").vw.setHeight((int) (((double)((views.get("pictramitefacturas")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("pictramitefacturas")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("pictramitefacturas")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picventacambios follows the same pattern.
        views.get("picventacambios").vw.setLeft((int) (((double)((views.get("picventacambios")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picventacambios").vw.setWidth((int) (((double)((views.get("picventacambios")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picventacambios").vw.setTop((int) (((double)((views.get("picventacambios")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picventacambios").vw.setHeight((int) (((double)((views.get("picventacambios")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picventacambios")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picventacambios")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picventadevoluciones follows the same pattern.
        views.get("picventadevoluciones").vw.setLeft((int) (((double)((views.get("picventadevoluciones")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picventadevoluciones").vw.setWidth((int) (((double)((views.get("picventadevoluciones")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picventadevoluciones").vw.setTop((int) (((double)((views.get("picventadevoluciones")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picventadevoluciones").vw.setHeight((int) (((double)((views.get("picventadevoluciones")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picventadevoluciones")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picventadevoluciones")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // picventafactura is the last pic view, with the same five steps.
        views.get("picventafactura").vw.setLeft((int) (((double)((views.get("picventafactura")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picventafactura").vw.setWidth((int) (((double)((views.get("picventafactura")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("picventafactura").vw.setTop((int) (((double)((views.get("picventafactura")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        views.get("picventafactura").vw.setHeight((int) (((double)((views.get("picventafactura")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picventafactura")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("picventafactura")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // pnlmenu gets only the four geometry steps. No text-size step follows, so its view does
        // not need to implement DesignerTextSizeMethod.
        views.get("pnlmenu").vw.setLeft((int) (((double)((views.get("pnlmenu")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("pnlmenu").vw.setWidth((int) (((double)((views.get("pnlmenu")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("pnlmenu").vw.setTop((int) (((double)((views.get("pnlmenu")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        // After the height there is no text-size step, and the next view begins directly.
        views.get("pnlmenu").vw.setHeight((int) (((double)((views.get("pnlmenu")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        // scrmenu likewise gets geometry only, with left and width scaled by the width factor.
        views.get("scrmenu").vw.setLeft((int) (((double)((views.get("scrmenu")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("scrmenu").vw.setWidth((int) (((double)((views.get("scrmenu")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("scrmenu").vw.setTop((int) (((double)((views.get("scrmenu")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        // With height factor 1.333, a height of 420 becomes 559.86 and then 559. No text-size step
        // follows for scrmenu.
        views.get("scrmenu").vw.setHeight((int) (((double)((views.get("scrmenu")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        // btnncpromocionnorotacion comes after the two geometry-only views and again gets all five
        // steps, so its view must support the text-size cast.
        views.get("btnncpromocionnorotacion").vw.setLeft((int) (((double)((views.get("btnncpromocionnorotacion")).vw.getLeft()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("btnncpromocionnorotacion").vw.setWidth((int) (((double)((views.get("btnncpromocionnorotacion")).vw.getWidth()))*(double)(Double.parseDouble(_aplwidth))));
        views.get("btnncpromocionnorotacion").vw.setTop((int) (((double)((views.get("btnncpromocionnorotacion")).vw.getTop()))*(double)(Double.parseDouble(_aplheight))));
        // Its text size then gets the same offset as every other text view.
        views.get("btnncpromocionnorotacion").vw.setHeight((int) (((double)((views.get("btnncpromocionnorotacion")).vw.getHeight()))*(double)(Double.parseDouble(_aplheight))));
        ((LayoutBuilder.DesignerTextSizeMethod)(((views.get("btnncpromocionnorotacion")).vw))).setTextSize((float) (((double)(((LayoutBuilder.DesignerTextSizeMethod)(((views.get("btnncpromocionnorotacion")).vw))).getTextSize()))+(double)(Double.parseDouble(_borda))));
        // Reached only when every lookup, cast and setter above has succeeded. If an exception is
        // thrown partway, the views handled before it stay scaled and the later ones keep their
        // earlier geometry and text size.
        return;
    }
}
