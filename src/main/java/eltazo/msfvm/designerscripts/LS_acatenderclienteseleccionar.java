/*
 * Rescales a fixed set of designer views to the current screen, working on a map of views looked
 * up by name. It first auto-scales one reference label and takes how far that label's text size
 * moved from 13 as a text offset. It then derives a width factor and a height factor from the new
 * screen size. Each listed view has its left and width multiplied by the width factor and its top
 * and height by the height factor. Most of the views also get the text offset added. All of the
 * work happens in one static method in a single pass.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds no fields, so nothing carries over between calls. Each step reads a view's current left,
 * top, width, height or text size and writes back a changed value. Running the method twice on the
 * same views therefore applies both factors twice and adds the text offset twice.
 */
public class LS_acatenderclienteseleccionar {

/**
 * Only widthNew, heightNew, scale and designerViews feed the results. Every name looked up below
 * must be a key in designerViews: a missing key makes get return null, and the .vw access then
 * throws NullPointerException, leaving earlier views already changed. Views given a text-size step
 * must implement LayoutBuilder.DesignerTextSizeMethod, or the cast throws ClassCastException.
 */
public static void LS_general(BA ba, View views, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews, int widthNew, int heightNew, float scale)  throws Exception {
		// Two rate calls run back to back, and the 1.0 call comes last, so 1.0 is the rate that
		// was last set when scaleView runs below.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.setScaleRate(1.0);
		// textsizemodifier is read from whatever text size scaleView leaves on this reference
		// label, so this call must stay ahead of that line. The label itself gets no factor
		// scaling later in the method.
		LayoutBuilder.ViewWrapperAndAnchor designerViewsVwa  = designerViews.get("lblcalctextsize");
		LayoutBuilder.scaleView(designerViewsVwa);
		// Text size offset relative to the designer's base size of 13, applied to every text view below
		String textsizemodifier = BA.NumberToString( (((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("lblcalctextsize").vw)).getTextSize()) - Double.parseDouble( "13" ));
		// Horizontal and vertical factors relative to a 320x480 reference screen
		String ScaleVarWidth = BA.NumberToString(1.00 * widthNew/ (320.00 * scale));
		// Worked example: a 720 by 1280 screen at scale 2.0 gives a width factor of 720 / 640 =
		// 1.125 and a height factor of 1280 / 960, about 1.333. A scale of 0 would make both
		// divisions non-finite. Both factors are kept as strings and parsed back at each use.
		String ScaleVarHeight = BA.NumberToString(1.00 * heightNew/ (480.00 * scale));
		// The same pattern repeats for every view: left and width times the width factor, top and
		// height times the height factor, then the text offset added. The (int) cast truncates
		// toward zero, so at factor 1.125 a left of 10 becomes 11 (from 11.25) and a width of 100
		// becomes 112 (from 112.5).
		designerViews.get("btnbajar").vw.setLeft((int)((designerViews.get("btnbajar").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("btnbajar").vw.setWidth((int)((designerViews.get("btnbajar").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("btnbajar").vw.setTop((int)((designerViews.get("btnbajar").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("btnbajar").vw.setHeight((int)((designerViews.get("btnbajar").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("btnbajar").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("btnbajar").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		// If the reference label is auto-scaled to a text size of 15, the offset is 15 - 13 = 2,
		// so a designer text size of 14 here becomes 16. The offset is added, not multiplied, so
		// every text view grows by the same amount whatever its starting size.
		designerViews.get("btnnoatencioncliente").vw.setLeft((int)((designerViews.get("btnnoatencioncliente").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("btnnoatencioncliente").vw.setWidth((int)((designerViews.get("btnnoatencioncliente").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("btnnoatencioncliente").vw.setTop((int)((designerViews.get("btnnoatencioncliente").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("btnnoatencioncliente").vw.setHeight((int)((designerViews.get("btnnoatencioncliente").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("btnnoatencioncliente").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("btnnoatencioncliente").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		// Each property is truncated on its own, so the scaled left plus the scaled width can miss
		// the scaled right edge by a pixel. For example, left 5 and width 5 at factor 1.125 become
		// 5 and 5 and end at 10, while the unscaled right edge of 10 scales to 11.
		designerViews.get("btnpedentcancelar").vw.setLeft((int)((designerViews.get("btnpedentcancelar").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("btnpedentcancelar").vw.setWidth((int)((designerViews.get("btnpedentcancelar").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("btnpedentcancelar").vw.setTop((int)((designerViews.get("btnpedentcancelar").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("btnpedentcancelar").vw.setHeight((int)((designerViews.get("btnpedentcancelar").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("btnpedentcancelar").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("btnpedentcancelar").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		// Vertical values use only the height factor. A screen of heightNew 1440 at scale 2 gives
		// 1440 / 960 = 1.5, so a top of 45 becomes 67 (from 67.5) and a height of 30 becomes 45.
		designerViews.get("btnpedentimprimir").vw.setLeft((int)((designerViews.get("btnpedentimprimir").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("btnpedentimprimir").vw.setWidth((int)((designerViews.get("btnpedentimprimir").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("btnpedentimprimir").vw.setTop((int)((designerViews.get("btnpedentimprimir").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("btnpedentimprimir").vw.setHeight((int)((designerViews.get("btnpedentimprimir").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("btnpedentimprimir").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("btnpedentimprimir").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		// Sibling views keep their relative placement because all of them are scaled by the same
		// two factors. The only drift comes from the per-value truncation.
		designerViews.get("btnsubir").vw.setLeft((int)((designerViews.get("btnsubir").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("btnsubir").vw.setWidth((int)((designerViews.get("btnsubir").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("btnsubir").vw.setTop((int)((designerViews.get("btnsubir").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("btnsubir").vw.setHeight((int)((designerViews.get("btnsubir").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("btnsubir").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("btnsubir").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		// If the reference label ends up below 13, say at 11, the offset is -2 and each text view
		// shrinks by 2. A text size of 12 here would become 10.
		designerViews.get("chkpedentimptodos").vw.setLeft((int)((designerViews.get("chkpedentimptodos").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("chkpedentimptodos").vw.setWidth((int)((designerViews.get("chkpedentimptodos").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("chkpedentimptodos").vw.setTop((int)((designerViews.get("chkpedentimptodos").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("chkpedentimptodos").vw.setHeight((int)((designerViews.get("chkpedentimptodos").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("chkpedentimptodos").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("chkpedentimptodos").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		// The text size is computed in double and then cast to float, so it keeps its fraction.
		// Position and size values go through int and lose theirs.
		designerViews.get("chkverimpresos").vw.setLeft((int)((designerViews.get("chkverimpresos").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("chkverimpresos").vw.setWidth((int)((designerViews.get("chkverimpresos").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("chkverimpresos").vw.setTop((int)((designerViews.get("chkverimpresos").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("chkverimpresos").vw.setHeight((int)((designerViews.get("chkverimpresos").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("chkverimpresos").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("chkverimpresos").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		// Each factor string is parsed again with Double.parseDouble at every use, four times per
		// view. Because the same string is parsed each time, every use sees the same double.
		designerViews.get("label1").vw.setLeft((int)((designerViews.get("label1").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("label1").vw.setWidth((int)((designerViews.get("label1").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("label1").vw.setTop((int)((designerViews.get("label1").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("label1").vw.setHeight((int)((designerViews.get("label1").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("label1").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("label1").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		designerViews.get("label22").vw.setLeft((int)((designerViews.get("label22").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("label22").vw.setWidth((int)((designerViews.get("label22").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("label22").vw.setTop((int)((designerViews.get("label22").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("label22").vw.setHeight((int)((designerViews.get("label22").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("label22").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("label22").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		designerViews.get("label3").vw.setLeft((int)((designerViews.get("label3").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("label3").vw.setWidth((int)((designerViews.get("label3").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("label3").vw.setTop((int)((designerViews.get("label3").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("label3").vw.setHeight((int)((designerViews.get("label3").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("label3").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("label3").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		designerViews.get("label6").vw.setLeft((int)((designerViews.get("label6").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("label6").vw.setWidth((int)((designerViews.get("label6").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("label6").vw.setTop((int)((designerViews.get("label6").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("label6").vw.setHeight((int)((designerViews.get("label6").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("label6").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("label6").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		// On a screen where widthNew / scale is 320 and heightNew / scale is 480, both factors are
		// exactly 1. Positions and sizes then stay as designed, and only the text offset changes
		// these views.
		designerViews.get("lblpedentcont").vw.setLeft((int)((designerViews.get("lblpedentcont").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("lblpedentcont").vw.setWidth((int)((designerViews.get("lblpedentcont").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("lblpedentcont").vw.setTop((int)((designerViews.get("lblpedentcont").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("lblpedentcont").vw.setHeight((int)((designerViews.get("lblpedentcont").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("lblpedentcont").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("lblpedentcont").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		designerViews.get("lblposcliente").vw.setLeft((int)((designerViews.get("lblposcliente").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("lblposcliente").vw.setWidth((int)((designerViews.get("lblposcliente").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("lblposcliente").vw.setTop((int)((designerViews.get("lblposcliente").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("lblposcliente").vw.setHeight((int)((designerViews.get("lblposcliente").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("lblposcliente").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("lblposcliente").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		designerViews.get("lbltitulo").vw.setLeft((int)((designerViews.get("lbltitulo").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("lbltitulo").vw.setWidth((int)((designerViews.get("lbltitulo").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("lbltitulo").vw.setTop((int)((designerViews.get("lbltitulo").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("lbltitulo").vw.setHeight((int)((designerViews.get("lbltitulo").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("lbltitulo").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("lbltitulo").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		designerViews.get("lbltitulomapa").vw.setLeft((int)((designerViews.get("lbltitulomapa").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("lbltitulomapa").vw.setWidth((int)((designerViews.get("lbltitulomapa").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("lbltitulomapa").vw.setTop((int)((designerViews.get("lbltitulomapa").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("lbltitulomapa").vw.setHeight((int)((designerViews.get("lbltitulomapa").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("lbltitulomapa").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("lbltitulomapa").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		// With a smaller height, heightNew 540 at scale 1.5 gives 540 / 720 = 0.75. A height of 60
		// then becomes 45, and a top of 10 becomes 7 (from 7.5).
		designerViews.get("lstdia").vw.setLeft((int)((designerViews.get("lstdia").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("lstdia").vw.setWidth((int)((designerViews.get("lstdia").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("lstdia").vw.setTop((int)((designerViews.get("lstdia").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("lstdia").vw.setHeight((int)((designerViews.get("lstdia").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("lstdia").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("lstdia").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		// The two factors are applied independently. On a 720 by 1280 screen at scale 2, a 100 by
		// 100 designer view becomes 112 wide and 133 high, so square views stretch whenever the
		// screen's aspect differs from 320:480.
		designerViews.get("lstfrecuencia").vw.setLeft((int)((designerViews.get("lstfrecuencia").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("lstfrecuencia").vw.setWidth((int)((designerViews.get("lstfrecuencia").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("lstfrecuencia").vw.setTop((int)((designerViews.get("lstfrecuencia").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("lstfrecuencia").vw.setHeight((int)((designerViews.get("lstfrecuencia").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("lstfrecuencia").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("lstfrecuencia").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		designerViews.get("lstsemana").vw.setLeft((int)((designerViews.get("lstsemana").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("lstsemana").vw.setWidth((int)((designerViews.get("lstsemana").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("lstsemana").vw.setTop((int)((designerViews.get("lstsemana").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("lstsemana").vw.setHeight((int)((designerViews.get("lstsemana").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("lstsemana").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("lstsemana").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		designerViews.get("msedittext1").vw.setLeft((int)((designerViews.get("msedittext1").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("msedittext1").vw.setWidth((int)((designerViews.get("msedittext1").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("msedittext1").vw.setTop((int)((designerViews.get("msedittext1").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("msedittext1").vw.setHeight((int)((designerViews.get("msedittext1").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("msedittext1").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("msedittext1").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		// pnlmapa and the three views after it are scaled for position and size only. Their text
		// size is not touched, so they need not implement DesignerTextSizeMethod.
		designerViews.get("pnlmapa").vw.setLeft((int)((designerViews.get("pnlmapa").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("pnlmapa").vw.setWidth((int)((designerViews.get("pnlmapa").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("pnlmapa").vw.setTop((int)((designerViews.get("pnlmapa").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("pnlmapa").vw.setHeight((int)((designerViews.get("pnlmapa").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("pnlpedentimp1").vw.setLeft((int)((designerViews.get("pnlpedentimp1").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("pnlpedentimp1").vw.setWidth((int)((designerViews.get("pnlpedentimp1").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("pnlpedentimp1").vw.setTop((int)((designerViews.get("pnlpedentimp1").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("pnlpedentimp1").vw.setHeight((int)((designerViews.get("pnlpedentimp1").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("pnlsecuencia").vw.setLeft((int)((designerViews.get("pnlsecuencia").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("pnlsecuencia").vw.setWidth((int)((designerViews.get("pnlsecuencia").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("pnlsecuencia").vw.setTop((int)((designerViews.get("pnlsecuencia").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("pnlsecuencia").vw.setHeight((int)((designerViews.get("pnlsecuencia").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("pnlsecuenciaback").vw.setLeft((int)((designerViews.get("pnlsecuenciaback").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("pnlsecuenciaback").vw.setWidth((int)((designerViews.get("pnlsecuenciaback").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("pnlsecuenciaback").vw.setTop((int)((designerViews.get("pnlsecuenciaback").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("pnlsecuenciaback").vw.setHeight((int)((designerViews.get("pnlsecuenciaback").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		// Text-size steps resume with this view and continue for each view through
		// tabestadocuenta.
		designerViews.get("rdbvermiubicacion").vw.setLeft((int)((designerViews.get("rdbvermiubicacion").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("rdbvermiubicacion").vw.setWidth((int)((designerViews.get("rdbvermiubicacion").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("rdbvermiubicacion").vw.setTop((int)((designerViews.get("rdbvermiubicacion").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("rdbvermiubicacion").vw.setHeight((int)((designerViews.get("rdbvermiubicacion").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("rdbvermiubicacion").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("rdbvermiubicacion").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		designerViews.get("rdbverubicacioncliente").vw.setLeft((int)((designerViews.get("rdbverubicacioncliente").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("rdbverubicacioncliente").vw.setWidth((int)((designerViews.get("rdbverubicacioncliente").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("rdbverubicacioncliente").vw.setTop((int)((designerViews.get("rdbverubicacioncliente").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("rdbverubicacioncliente").vw.setHeight((int)((designerViews.get("rdbverubicacioncliente").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("rdbverubicacioncliente").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("rdbverubicacioncliente").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		// Like the views from pnlmapa through pnlsecuenciaback, this one is scaled for position
		// and size only, with no text-size step.
		designerViews.get("svlist").vw.setLeft((int)((designerViews.get("svlist").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("svlist").vw.setWidth((int)((designerViews.get("svlist").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("svlist").vw.setTop((int)((designerViews.get("svlist").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("svlist").vw.setHeight((int)((designerViews.get("svlist").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		// These tab views get the same additive offset as the labels above. A tab view and a label
		// whose designer text sizes differ by some amount still differ by that same amount
		// afterwards.
		designerViews.get("tabclientes").vw.setLeft((int)((designerViews.get("tabclientes").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("tabclientes").vw.setWidth((int)((designerViews.get("tabclientes").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("tabclientes").vw.setTop((int)((designerViews.get("tabclientes").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("tabclientes").vw.setHeight((int)((designerViews.get("tabclientes").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("tabclientes").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("tabclientes").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		designerViews.get("tabdatos1").vw.setLeft((int)((designerViews.get("tabdatos1").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("tabdatos1").vw.setWidth((int)((designerViews.get("tabdatos1").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("tabdatos1").vw.setTop((int)((designerViews.get("tabdatos1").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("tabdatos1").vw.setHeight((int)((designerViews.get("tabdatos1").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("tabdatos1").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("tabdatos1").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		designerViews.get("tabestadocuenta").vw.setLeft((int)((designerViews.get("tabestadocuenta").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("tabestadocuenta").vw.setWidth((int)((designerViews.get("tabestadocuenta").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("tabestadocuenta").vw.setTop((int)((designerViews.get("tabestadocuenta").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("tabestadocuenta").vw.setHeight((int)((designerViews.get("tabestadocuenta").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("tabestadocuenta").vw)).setTextSize((float)((((LayoutBuilder.DesignerTextSizeMethod)(designerViews.get("tabestadocuenta").vw)).getTextSize()) + Double.parseDouble( textsizemodifier )));
		// titulopedentimp gets no text-size step, unlike the labels handled above, so only its
		// position and size change.
		designerViews.get("titulopedentimp").vw.setLeft((int)((designerViews.get("titulopedentimp").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("titulopedentimp").vw.setWidth((int)((designerViews.get("titulopedentimp").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("titulopedentimp").vw.setTop((int)((designerViews.get("titulopedentimp").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("titulopedentimp").vw.setHeight((int)((designerViews.get("titulopedentimp").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
		// wvmapa is the last view handled and gets position and size scaling only. The method does
		// nothing further after this view.
		designerViews.get("wvmapa").vw.setLeft((int)((designerViews.get("wvmapa").vw.getLeft()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("wvmapa").vw.setWidth((int)((designerViews.get("wvmapa").vw.getWidth()) * Double.parseDouble(ScaleVarWidth) ));
		designerViews.get("wvmapa").vw.setTop((int)((designerViews.get("wvmapa").vw.getTop()) * Double.parseDouble(ScaleVarHeight) ));
		designerViews.get("wvmapa").vw.setHeight((int)((designerViews.get("wvmapa").vw.getHeight()) * Double.parseDouble(ScaleVarHeight) ));
	}
}
