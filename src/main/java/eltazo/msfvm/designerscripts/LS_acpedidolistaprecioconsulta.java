/*
 * Adapts one designer layout to the current screen by rescaling the views it names from a 320 x
 * 480 design grid, measured in units of scale. It first scales the lblcalctextsize view alone and
 * reads its text size to get a text-size offset, and it computes a horizontal and a vertical ratio
 * from width, height and scale. It then walks a fixed list of view names, multiplying each view's
 * left and width by the horizontal ratio and its top and height by the vertical ratio. Views that
 * show text also get the offset added to their text size, while panel1 to panel5 only have their
 * bounds changed.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_acpedidolistaprecioconsulta {

/**
 * Reads and writes only the views looked up in designerViews; rootPanel, originalSize and viewTags
 * are not used here. Every name used below must be present in the map, or the get(...).vw access
 * throws a NullPointerException. Each view whose text size is changed must implement
 * LayoutBuilder.DesignerTextSizeMethod, or the cast throws a ClassCastException. Each view is
 * handled on its own, so the order of the blocks below does not change any view's result.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, LayoutValues originalSize, Map viewTags, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width, int height, float scale) throws Exception{
// The two calls run one after the other, so the rate last set, 1, is the one in place when
// scaleView runs on the next line.
LayoutBuilder.setScaleRate(0.3d);
LayoutBuilder.setScaleRate(1d);
// lblcalctextsize is scaled before its text size is read on the next line, so the offset reflects
// the scaled size and not the one set in the designer.
LayoutBuilder.scaleView(designerViews.get("lblcalctextsize"));
// The offset is the scaled text size minus 13. For example, if scaling takes lblcalctextsize from
// 13 to 15, the offset is 2; if the size stays at 13, the offset is 0. A result below 13 gives a
// negative offset, which shrinks every text view below.
double fixedTextSize = ((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("lblcalctextsize").vw).getTextSize() - (Double.parseDouble("13"));
// The offset is kept as a string, and each text-size step below parses it back with
// Double.parseDouble before adding it.
String textSizeAnimationRate = BA.NumberToString(fixedTextSize);
// The cast to double comes before the division, so the ratio is not cut down by integer division,
// and the factor 1 leaves width as it is. For example, width 720 and scale 1.5 give 720 / (320 *
// 1.5) = 720 / 480 = 1.5.
String RateH= BA.NumberToString( ((double)(width*1)/(320*(double)scale)) );
// This is the same computation as RateH, but against the 480 design height. For example, height
// 1280 and scale 2 give 1280 / 960, about 1.333, so vertical values grow by a third.
String RateV= BA.NumberToString( ((double)(height*1)/(480*(double)scale)) );
//edcodart
designerViews.get("edcodart").vw.setLeft((int)(designerViews.get("edcodart").vw.getLeft()*(Double.parseDouble(RateH))));
// Left, set on the line above, and width are multiplied by the same horizontal ratio, and the
// (int) cast truncates toward zero. With RateH 1.5, left 10 becomes 15 and width 101 becomes 151,
// not 151.5. Because left and width are truncated separately, a view's right edge can end up one
// pixel off from the exact product.
designerViews.get("edcodart").vw.setWidth((int)(designerViews.get("edcodart").vw.getWidth()*(Double.parseDouble(RateH))));
// Top and height use the vertical ratio, so a view can stretch differently in each direction when
// the screen's aspect ratio differs from 320 x 480. With RateV 1.333, top 30 becomes 39.99, which
// truncates to 39.
designerViews.get("edcodart").vw.setTop((int)(designerViews.get("edcodart").vw.getTop()*(Double.parseDouble(RateV))));
// After the height is set, the following line adds the shared offset to the existing text size.
// With an offset of 2, a size of 14 becomes 16.
designerViews.get("edcodart").vw.setHeight((int)(designerViews.get("edcodart").vw.getHeight()*(Double.parseDouble(RateV))));

((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("edcodart").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("edcodart").vw).getTextSize()+(Double.parseDouble(textSizeAnimationRate))));
//eddescripcion
designerViews.get("eddescripcion").vw.setLeft((int)(designerViews.get("eddescripcion").vw.getLeft()*(Double.parseDouble(RateH))));
// eddescripcion gets the same four bound updates and the same text-size offset as edcodart.
designerViews.get("eddescripcion").vw.setWidth((int)(designerViews.get("eddescripcion").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("eddescripcion").vw.setTop((int)(designerViews.get("eddescripcion").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("eddescripcion").vw.setHeight((int)(designerViews.get("eddescripcion").vw.getHeight()*(Double.parseDouble(RateV))));

((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("eddescripcion").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("eddescripcion").vw).getTextSize()+(Double.parseDouble(textSizeAnimationRate))));
//edporcentajepreciosugerido
designerViews.get("edporcentajepreciosugerido").vw.setLeft((int)(designerViews.get("edporcentajepreciosugerido").vw.getLeft()*(Double.parseDouble(RateH))));
// edporcentajepreciosugerido follows the same pattern: horizontal ratio for left and width,
// vertical ratio for top and height, then the offset is added to its text size.
designerViews.get("edporcentajepreciosugerido").vw.setWidth((int)(designerViews.get("edporcentajepreciosugerido").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("edporcentajepreciosugerido").vw.setTop((int)(designerViews.get("edporcentajepreciosugerido").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("edporcentajepreciosugerido").vw.setHeight((int)(designerViews.get("edporcentajepreciosugerido").vw.getHeight()*(Double.parseDouble(RateV))));

((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("edporcentajepreciosugerido").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("edporcentajepreciosugerido").vw).getTextSize()+(Double.parseDouble(textSizeAnimationRate))));
//label1
designerViews.get("label1").vw.setLeft((int)(designerViews.get("label1").vw.getLeft()*(Double.parseDouble(RateH))));
// label1 through label5 are each handled in turn with the same bound scaling and text-size offset,
// one block per name.
designerViews.get("label1").vw.setWidth((int)(designerViews.get("label1").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("label1").vw.setTop((int)(designerViews.get("label1").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("label1").vw.setHeight((int)(designerViews.get("label1").vw.getHeight()*(Double.parseDouble(RateV))));

((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("label1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("label1").vw).getTextSize()+(Double.parseDouble(textSizeAnimationRate))));
//label2
designerViews.get("label2").vw.setLeft((int)(designerViews.get("label2").vw.getLeft()*(Double.parseDouble(RateH))));
designerViews.get("label2").vw.setWidth((int)(designerViews.get("label2").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("label2").vw.setTop((int)(designerViews.get("label2").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("label2").vw.setHeight((int)(designerViews.get("label2").vw.getHeight()*(Double.parseDouble(RateV))));

((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("label2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("label2").vw).getTextSize()+(Double.parseDouble(textSizeAnimationRate))));
//label3
designerViews.get("label3").vw.setLeft((int)(designerViews.get("label3").vw.getLeft()*(Double.parseDouble(RateH))));
// Each label block re-reads its own view's current left, width, top and height. Scaling a panel
// does not feed into another view's numbers, even where one contains the other.
designerViews.get("label3").vw.setWidth((int)(designerViews.get("label3").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("label3").vw.setTop((int)(designerViews.get("label3").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("label3").vw.setHeight((int)(designerViews.get("label3").vw.getHeight()*(Double.parseDouble(RateV))));

((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("label3").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("label3").vw).getTextSize()+(Double.parseDouble(textSizeAnimationRate))));
//label4
designerViews.get("label4").vw.setLeft((int)(designerViews.get("label4").vw.getLeft()*(Double.parseDouble(RateH))));
designerViews.get("label4").vw.setWidth((int)(designerViews.get("label4").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("label4").vw.setTop((int)(designerViews.get("label4").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("label4").vw.setHeight((int)(designerViews.get("label4").vw.getHeight()*(Double.parseDouble(RateV))));

((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("label4").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("label4").vw).getTextSize()+(Double.parseDouble(textSizeAnimationRate))));
//label5
designerViews.get("label5").vw.setLeft((int)(designerViews.get("label5").vw.getLeft()*(Double.parseDouble(RateH))));
designerViews.get("label5").vw.setWidth((int)(designerViews.get("label5").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("label5").vw.setTop((int)(designerViews.get("label5").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("label5").vw.setHeight((int)(designerViews.get("label5").vw.getHeight()*(Double.parseDouble(RateV))));

((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("label5").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("label5").vw).getTextSize()+(Double.parseDouble(textSizeAnimationRate))));
//lblcodartagregar
designerViews.get("lblcodartagregar").vw.setLeft((int)(designerViews.get("lblcodartagregar").vw.getLeft()*(Double.parseDouble(RateH))));
// lblcodartagregar is scaled in the same way as the labels, and it also takes the text-size offset
// after its bounds are set.
designerViews.get("lblcodartagregar").vw.setWidth((int)(designerViews.get("lblcodartagregar").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("lblcodartagregar").vw.setTop((int)(designerViews.get("lblcodartagregar").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("lblcodartagregar").vw.setHeight((int)(designerViews.get("lblcodartagregar").vw.getHeight()*(Double.parseDouble(RateV))));

((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("lblcodartagregar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("lblcodartagregar").vw).getTextSize()+(Double.parseDouble(textSizeAnimationRate))));
//lbltitulo
designerViews.get("lbltitulo").vw.setLeft((int)(designerViews.get("lbltitulo").vw.getLeft()*(Double.parseDouble(RateH))));
// lbltitulo gets the same treatment, so its text grows or shrinks by the same offset as every
// other text view.
designerViews.get("lbltitulo").vw.setWidth((int)(designerViews.get("lbltitulo").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("lbltitulo").vw.setTop((int)(designerViews.get("lbltitulo").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("lbltitulo").vw.setHeight((int)(designerViews.get("lbltitulo").vw.getHeight()*(Double.parseDouble(RateV))));

((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("lbltitulo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("lbltitulo").vw).getTextSize()+(Double.parseDouble(textSizeAnimationRate))));
//panel1
designerViews.get("panel1").vw.setLeft((int)(designerViews.get("panel1").vw.getLeft()*(Double.parseDouble(RateH))));
// The panel1 to panel5 blocks change only bounds. They contain no text-size step, so these views
// are not cast to DesignerTextSizeMethod and need not implement it.
designerViews.get("panel1").vw.setWidth((int)(designerViews.get("panel1").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("panel1").vw.setTop((int)(designerViews.get("panel1").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("panel1").vw.setHeight((int)(designerViews.get("panel1").vw.getHeight()*(Double.parseDouble(RateV))));
//panel2
designerViews.get("panel2").vw.setLeft((int)(designerViews.get("panel2").vw.getLeft()*(Double.parseDouble(RateH))));
// panel2 is scaled on both axes exactly like panel1.
designerViews.get("panel2").vw.setWidth((int)(designerViews.get("panel2").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("panel2").vw.setTop((int)(designerViews.get("panel2").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("panel2").vw.setHeight((int)(designerViews.get("panel2").vw.getHeight()*(Double.parseDouble(RateV))));
//panel3
designerViews.get("panel3").vw.setLeft((int)(designerViews.get("panel3").vw.getLeft()*(Double.parseDouble(RateH))));
// panel3 repeats the bound-only scaling.
designerViews.get("panel3").vw.setWidth((int)(designerViews.get("panel3").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("panel3").vw.setTop((int)(designerViews.get("panel3").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("panel3").vw.setHeight((int)(designerViews.get("panel3").vw.getHeight()*(Double.parseDouble(RateV))));
//panel4
designerViews.get("panel4").vw.setLeft((int)(designerViews.get("panel4").vw.getLeft()*(Double.parseDouble(RateH))));
// panel4 repeats the bound-only scaling.
designerViews.get("panel4").vw.setWidth((int)(designerViews.get("panel4").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("panel4").vw.setTop((int)(designerViews.get("panel4").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("panel4").vw.setHeight((int)(designerViews.get("panel4").vw.getHeight()*(Double.parseDouble(RateV))));
//panel5
designerViews.get("panel5").vw.setLeft((int)(designerViews.get("panel5").vw.getLeft()*(Double.parseDouble(RateH))));
// panel5 is the last of the bound-only blocks; the views after it take the text-size offset again.
designerViews.get("panel5").vw.setWidth((int)(designerViews.get("panel5").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("panel5").vw.setTop((int)(designerViews.get("panel5").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("panel5").vw.setHeight((int)(designerViews.get("panel5").vw.getHeight()*(Double.parseDouble(RateV))));
//rdbfacturado
designerViews.get("rdbfacturado").vw.setLeft((int)(designerViews.get("rdbfacturado").vw.getLeft()*(Double.parseDouble(RateH))));
// rdbfacturado is scaled like the other views, and the text-size step after its bounds requires it
// to implement DesignerTextSizeMethod.
designerViews.get("rdbfacturado").vw.setWidth((int)(designerViews.get("rdbfacturado").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("rdbfacturado").vw.setTop((int)(designerViews.get("rdbfacturado").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("rdbfacturado").vw.setHeight((int)(designerViews.get("rdbfacturado").vw.getHeight()*(Double.parseDouble(RateV))));

((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("rdbfacturado").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("rdbfacturado").vw).getTextSize()+(Double.parseDouble(textSizeAnimationRate))));
//rdbhistorico
designerViews.get("rdbhistorico").vw.setLeft((int)(designerViews.get("rdbhistorico").vw.getLeft()*(Double.parseDouble(RateH))));
// rdbhistorico takes the same ratios and offset as rdbfacturado.
designerViews.get("rdbhistorico").vw.setWidth((int)(designerViews.get("rdbhistorico").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("rdbhistorico").vw.setTop((int)(designerViews.get("rdbhistorico").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("rdbhistorico").vw.setHeight((int)(designerViews.get("rdbhistorico").vw.getHeight()*(Double.parseDouble(RateV))));

((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("rdbhistorico").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("rdbhistorico").vw).getTextSize()+(Double.parseDouble(textSizeAnimationRate))));
//rdbtodo
designerViews.get("rdbtodo").vw.setLeft((int)(designerViews.get("rdbtodo").vw.getLeft()*(Double.parseDouble(RateH))));
// rdbtodo takes the same ratios and offset as rdbfacturado and rdbhistorico.
designerViews.get("rdbtodo").vw.setWidth((int)(designerViews.get("rdbtodo").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("rdbtodo").vw.setTop((int)(designerViews.get("rdbtodo").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("rdbtodo").vw.setHeight((int)(designerViews.get("rdbtodo").vw.getHeight()*(Double.parseDouble(RateV))));

((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("rdbtodo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("rdbtodo").vw).getTextSize()+(Double.parseDouble(textSizeAnimationRate))));
//titulogrid
designerViews.get("titulogrid").vw.setLeft((int)(designerViews.get("titulogrid").vw.getLeft()*(Double.parseDouble(RateH))));
// titulogrid is the last view handled. Its bounds are scaled, then the shared offset is added to
// its text size, and the method returns with no further step.
designerViews.get("titulogrid").vw.setWidth((int)(designerViews.get("titulogrid").vw.getWidth()*(Double.parseDouble(RateH))));
designerViews.get("titulogrid").vw.setTop((int)(designerViews.get("titulogrid").vw.getTop()*(Double.parseDouble(RateV))));
designerViews.get("titulogrid").vw.setHeight((int)(designerViews.get("titulogrid").vw.getHeight()*(Double.parseDouble(RateV))));

((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("titulogrid").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)designerViews.get("titulogrid").vw).getTextSize()+(Double.parseDouble(textSizeAnimationRate))));

}
}
