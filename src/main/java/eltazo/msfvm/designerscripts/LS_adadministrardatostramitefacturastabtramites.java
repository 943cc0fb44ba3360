/*
 * Resizes one designer layout to the current screen. A sample label is passed through the
 * library's scaleView to measure how much it enlarges text. Every listed view then has its
 * position and size stretched by the ratio of the screen to a 320 by 480 base, and its text size
 * raised by that measured amount. The sample label's geometry and text size are captured before
 * scaleView changes them, and the label is handled last from those captured values. Shared values
 * pass between steps as strings built with NumberToString and read back with Double.parseDouble.
 */
package eltazo.msfvm.designerscripts;

public class LS_adadministrardatostramitefacturastabtramites{

/**
 * Width and Height are divided by Scale when forming the ratios. views must hold an entry for each
 * name read below, because Map.get returns null for a missing key and the following .vw access
 * would then throw a NullPointerException. Each view whose text size is touched must implement
 * DesignerTextSizeMethod, or the cast throws ClassCastException.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane,anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map userDefinedCodes, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int Width, int Height, float Scale) throws Exception {
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
 anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate((double) (1));
 // fontscale ends up holding the text-size increase, scalestring the horizontal ratio and
 // sizestring the vertical ratio; each is parsed again wherever it is applied.
 String fontscale = "";
String scalestring = "";
String sizestring = "";
 // Records the label's text size before scaling, so the difference taken after scaleView isolates
 // what scaleView added.
 fontscale = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
 // These five snapshots keep the label's unscaled text size and geometry, because scaleView below
 // overwrites them and the label is rescaled from these values at the end.
 String lblcalctextsize_textsize_program = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize());
 int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
 int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
 int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
 int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
 // scaleView is applied only to this label; the other views are never passed to it and get the
 // manual ratios instead.
 anywheresoftware.b4a.keywords.LayoutBuilder.scaleView((anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor)(views.get("lblcalctextsize")));
 // Turns fontscale into a delta: a size of 14 before and 16.1 after gives 2.1, which is then added
 // to every view's text size. A delta of 0 leaves all text sizes unchanged.
 fontscale = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).getTextSize() - Double.parseDouble(fontscale));
 // Horizontal ratio of the screen to a 320-unit-wide base in density-scaled units; with Width 720
 // and Scale 2 it is 720 / 640 = 1.125.
 scalestring = anywheresoftware.b4a.BA.NumberToString((Width * 1.0) / (320.0 * Scale));
 // Vertical ratio against a 480-unit-high base; with Height 1440 and Scale 2 it is 1440 / 960 =
 // 1.5.
 sizestring = anywheresoftware.b4a.BA.NumberToString((Height * 1.0) / (480.0 * Scale));
// Left and width are multiplied by the horizontal ratio, and top and height by the vertical ratio,
// each result truncated by the int cast. With the ratios above, a left of 100 becomes 112 and a
// top of 60 becomes 90. The same four steps repeat for each view that follows.
views.get("chkactivos").vw.setLeft((int)((views.get("chkactivos").vw.getLeft() * 1)*Double.parseDouble(scalestring)));
views.get("chkactivos").vw.setWidth((int)((views.get("chkactivos").vw.getWidth() *  1 )*Double.parseDouble(scalestring)));
views.get("chkactivos").vw.setTop((int)((views.get("chkactivos").vw.getTop() * 1)*Double.parseDouble(sizestring)));
views.get("chkactivos").vw.setHeight((int)((views.get("chkactivos").vw.getHeight() * 1 )*Double.parseDouble(sizestring)));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkactivos").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkactivos").vw)).getTextSize() +  Double.parseDouble(fontscale)));
views.get("chkenviados").vw.setLeft((int)((views.get("chkenviados").vw.getLeft() * 1)*Double.parseDouble(scalestring)));
views.get("chkenviados").vw.setWidth((int)((views.get("chkenviados").vw.getWidth() *  1 )*Double.parseDouble(scalestring)));
views.get("chkenviados").vw.setTop((int)((views.get("chkenviados").vw.getTop() * 1)*Double.parseDouble(sizestring)));
views.get("chkenviados").vw.setHeight((int)((views.get("chkenviados").vw.getHeight() * 1 )*Double.parseDouble(sizestring)));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkenviados").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkenviados").vw)).getTextSize() +  Double.parseDouble(fontscale)));
views.get("chkliquidados").vw.setLeft((int)((views.get("chkliquidados").vw.getLeft() * 1)*Double.parseDouble(scalestring)));
views.get("chkliquidados").vw.setWidth((int)((views.get("chkliquidados").vw.getWidth() *  1 )*Double.parseDouble(scalestring)));
views.get("chkliquidados").vw.setTop((int)((views.get("chkliquidados").vw.getTop() * 1)*Double.parseDouble(sizestring)));
views.get("chkliquidados").vw.setHeight((int)((views.get("chkliquidados").vw.getHeight() * 1 )*Double.parseDouble(sizestring)));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkliquidados").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkliquidados").vw)).getTextSize() +  Double.parseDouble(fontscale)));
views.get("chknulos").vw.setLeft((int)((views.get("chknulos").vw.getLeft() * 1)*Double.parseDouble(scalestring)));
views.get("chknulos").vw.setWidth((int)((views.get("chknulos").vw.getWidth() *  1 )*Double.parseDouble(scalestring)));
views.get("chknulos").vw.setTop((int)((views.get("chknulos").vw.getTop() * 1)*Double.parseDouble(sizestring)));
views.get("chknulos").vw.setHeight((int)((views.get("chknulos").vw.getHeight() * 1 )*Double.parseDouble(sizestring)));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chknulos").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chknulos").vw)).getTextSize() +  Double.parseDouble(fontscale)));
views.get("chkporenviar").vw.setLeft((int)((views.get("chkporenviar").vw.getLeft() * 1)*Double.parseDouble(scalestring)));
views.get("chkporenviar").vw.setWidth((int)((views.get("chkporenviar").vw.getWidth() *  1 )*Double.parseDouble(scalestring)));
views.get("chkporenviar").vw.setTop((int)((views.get("chkporenviar").vw.getTop() * 1)*Double.parseDouble(sizestring)));
views.get("chkporenviar").vw.setHeight((int)((views.get("chkporenviar").vw.getHeight() * 1 )*Double.parseDouble(sizestring)));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporenviar").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporenviar").vw)).getTextSize() +  Double.parseDouble(fontscale)));
views.get("chkporimprimir").vw.setLeft((int)((views.get("chkporimprimir").vw.getLeft() * 1)*Double.parseDouble(scalestring)));
views.get("chkporimprimir").vw.setWidth((int)((views.get("chkporimprimir").vw.getWidth() *  1 )*Double.parseDouble(scalestring)));
views.get("chkporimprimir").vw.setTop((int)((views.get("chkporimprimir").vw.getTop() * 1)*Double.parseDouble(sizestring)));
views.get("chkporimprimir").vw.setHeight((int)((views.get("chkporimprimir").vw.getHeight() * 1 )*Double.parseDouble(sizestring)));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporimprimir").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporimprimir").vw)).getTextSize() +  Double.parseDouble(fontscale)));
views.get("chkporliquidar").vw.setLeft((int)((views.get("chkporliquidar").vw.getLeft() * 1)*Double.parseDouble(scalestring)));
views.get("chkporliquidar").vw.setWidth((int)((views.get("chkporliquidar").vw.getWidth() *  1 )*Double.parseDouble(scalestring)));
views.get("chkporliquidar").vw.setTop((int)((views.get("chkporliquidar").vw.getTop() * 1)*Double.parseDouble(sizestring)));
views.get("chkporliquidar").vw.setHeight((int)((views.get("chkporliquidar").vw.getHeight() * 1 )*Double.parseDouble(sizestring)));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporliquidar").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("chkporliquidar").vw)).getTextSize() +  Double.parseDouble(fontscale)));
// The edit field gets the same geometry and text treatment as the check boxes.
views.get("edtramitenum").vw.setLeft((int)((views.get("edtramitenum").vw.getLeft() * 1)*Double.parseDouble(scalestring)));
views.get("edtramitenum").vw.setWidth((int)((views.get("edtramitenum").vw.getWidth() *  1 )*Double.parseDouble(scalestring)));
views.get("edtramitenum").vw.setTop((int)((views.get("edtramitenum").vw.getTop() * 1)*Double.parseDouble(sizestring)));
views.get("edtramitenum").vw.setHeight((int)((views.get("edtramitenum").vw.getHeight() * 1 )*Double.parseDouble(sizestring)));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edtramitenum").vw)).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("edtramitenum").vw)).getTextSize() +  Double.parseDouble(fontscale)));
// The label's position and size are recomputed from the values captured before scaleView, so the
// ratios apply to its unscaled layout instead of compounding on scaleView's output. A width of 200
// becomes 225 with the horizontal ratio of 1.125.
views.get("lblcalctextsize").vw.setLeft((int)((lblcalctextsize_left_program * 1)*Double.parseDouble(scalestring)));
views.get("lblcalctextsize").vw.setWidth((int)((lblcalctextsize_width_program *  1 )*Double.parseDouble(scalestring)));
views.get("lblcalctextsize").vw.setTop((int)((lblcalctextsize_top_program * 1)*Double.parseDouble(sizestring)));
views.get("lblcalctextsize").vw.setHeight((int)((lblcalctextsize_height_program * 1 )*Double.parseDouble(sizestring)));
 ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblcalctextsize").vw)).setTextSize((float)(Double.parseDouble(lblcalctextsize_textsize_program) +  Double.parseDouble(fontscale)));
}
}
