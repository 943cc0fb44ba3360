/*
 * Fits eight views to the running screen: each view's left and width are multiplied by the screen
 * width over 320 times scale, its top and height by the screen height over 480 times scale, and
 * its text size is raised by a shared delta. The delta comes from letting the library scale the
 * reference label lblcalctextsize and subtracting a fixed 13 from its new text size. The delta and
 * both factors are computed once, before any view is touched, and every view then gets the same
 * five steps.
 */
package eltazo.msfvm.designerscripts;

public class LS_acatenderclientenoatender {


/**
 * Every key read here must exist in properties and its view must implement DesignerTextSizeMethod;
 * otherwise the lookup yields null or the cast fails, and the exception leaves views later in the
 * list unscaled while earlier ones keep their new sizes.
 */
public static void  LS_general (anywheresoftware.b4a.BA b4a, android.view.View activity, anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map checkedTable, java.util.Map <String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> properties, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// Nothing runs between these two calls, so scaleView below sees the rate set last, 1.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
// Unlike the other views, lblcalctextsize is only measured here: after scaleView its position and
// size are not multiplied by the factors below.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(properties.get("lblcalctextsize"));
// The delta is taken against 13 rather than against the label's size read before scaling, so it
// equals that label's own growth only when the label starts at 13; for example a scaled size of
// 15.5 gives a delta of 2.5.
String deltaTextSize = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble("13"));
// Scale factors from the 320x480 design size to the actual screen
String deltaWidth =  anywheresoftware.b4a.BA.NumberToString(width*1d/(320d*scale));
// Example: width 1080, height 1920, scale 3 give 1080/960 = 1.125 and 1920/1440 ≈ 1.333; each
// factor is kept as a string and parsed back at every use.
String deltaHeight =  anywheresoftware.b4a.BA.NumberToString(height*1d/(480d*scale));
// Each coordinate is multiplied and then cast to int, which truncates: a left of 50 with factor
// 1.125 becomes 56, not 56.25.
properties.get("edclientecodigo").vw.setLeft((int)(properties.get("edclientecodigo").vw.getLeft()*Double.parseDouble(deltaWidth)));
properties.get("edclientecodigo").vw.setWidth((int)(properties.get("edclientecodigo").vw.getWidth()*Double.parseDouble(deltaWidth)));
properties.get("edclientecodigo").vw.setTop((int)(properties.get("edclientecodigo").vw.getTop()*Double.parseDouble(deltaHeight)));
properties.get("edclientecodigo").vw.setHeight((int)(properties.get("edclientecodigo").vw.getHeight()*Double.parseDouble(deltaHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("edclientecodigo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("edclientecodigo").vw).getTextSize()+Double.parseDouble(deltaTextSize)));
// Same four multiplications and text-size shift as the view above, applied to the next view.
properties.get("edclientedireccion").vw.setLeft((int)(properties.get("edclientedireccion").vw.getLeft()*Double.parseDouble(deltaWidth)));
properties.get("edclientedireccion").vw.setWidth((int)(properties.get("edclientedireccion").vw.getWidth()*Double.parseDouble(deltaWidth)));
properties.get("edclientedireccion").vw.setTop((int)(properties.get("edclientedireccion").vw.getTop()*Double.parseDouble(deltaHeight)));
properties.get("edclientedireccion").vw.setHeight((int)(properties.get("edclientedireccion").vw.getHeight()*Double.parseDouble(deltaHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("edclientedireccion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("edclientedireccion").vw).getTextSize()+Double.parseDouble(deltaTextSize)));
// Each remaining block reads and writes only its own view, so blocks can be reordered or removed
// one at a time without affecting the others.
properties.get("edclientenombre").vw.setLeft((int)(properties.get("edclientenombre").vw.getLeft()*Double.parseDouble(deltaWidth)));
properties.get("edclientenombre").vw.setWidth((int)(properties.get("edclientenombre").vw.getWidth()*Double.parseDouble(deltaWidth)));
properties.get("edclientenombre").vw.setTop((int)(properties.get("edclientenombre").vw.getTop()*Double.parseDouble(deltaHeight)));
properties.get("edclientenombre").vw.setHeight((int)(properties.get("edclientenombre").vw.getHeight()*Double.parseDouble(deltaHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("edclientenombre").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("edclientenombre").vw).getTextSize()+Double.parseDouble(deltaTextSize)));
properties.get("ednombrecomercial").vw.setLeft((int)(properties.get("ednombrecomercial").vw.getLeft()*Double.parseDouble(deltaWidth)));
properties.get("ednombrecomercial").vw.setWidth((int)(properties.get("ednombrecomercial").vw.getWidth()*Double.parseDouble(deltaWidth)));
properties.get("ednombrecomercial").vw.setTop((int)(properties.get("ednombrecomercial").vw.getTop()*Double.parseDouble(deltaHeight)));
properties.get("ednombrecomercial").vw.setHeight((int)(properties.get("ednombrecomercial").vw.getHeight()*Double.parseDouble(deltaHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("ednombrecomercial").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("ednombrecomercial").vw).getTextSize()+Double.parseDouble(deltaTextSize)));
properties.get("label2").vw.setLeft((int)(properties.get("label2").vw.getLeft()*Double.parseDouble(deltaWidth)));
properties.get("label2").vw.setWidth((int)(properties.get("label2").vw.getWidth()*Double.parseDouble(deltaWidth)));
properties.get("label2").vw.setTop((int)(properties.get("label2").vw.getTop()*Double.parseDouble(deltaHeight)));
properties.get("label2").vw.setHeight((int)(properties.get("label2").vw.getHeight()*Double.parseDouble(deltaHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("label2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("label2").vw).getTextSize()+Double.parseDouble(deltaTextSize)));
properties.get("lblfecha").vw.setLeft((int)(properties.get("lblfecha").vw.getLeft()*Double.parseDouble(deltaWidth)));
properties.get("lblfecha").vw.setWidth((int)(properties.get("lblfecha").vw.getWidth()*Double.parseDouble(deltaWidth)));
properties.get("lblfecha").vw.setTop((int)(properties.get("lblfecha").vw.getTop()*Double.parseDouble(deltaHeight)));
properties.get("lblfecha").vw.setHeight((int)(properties.get("lblfecha").vw.getHeight()*Double.parseDouble(deltaHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("lblfecha").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("lblfecha").vw).getTextSize()+Double.parseDouble(deltaTextSize)));
properties.get("lbltitulo").vw.setLeft((int)(properties.get("lbltitulo").vw.getLeft()*Double.parseDouble(deltaWidth)));
properties.get("lbltitulo").vw.setWidth((int)(properties.get("lbltitulo").vw.getWidth()*Double.parseDouble(deltaWidth)));
properties.get("lbltitulo").vw.setTop((int)(properties.get("lbltitulo").vw.getTop()*Double.parseDouble(deltaHeight)));
properties.get("lbltitulo").vw.setHeight((int)(properties.get("lbltitulo").vw.getHeight()*Double.parseDouble(deltaHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("lbltitulo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("lbltitulo").vw).getTextSize()+Double.parseDouble(deltaTextSize)));
// The list view is scaled like the labels and text fields; its text size goes through the same
// cast, so it too must implement DesignerTextSizeMethod.
properties.get("lstmotivosnoatencion").vw.setLeft((int)(properties.get("lstmotivosnoatencion").vw.getLeft()*Double.parseDouble(deltaWidth)));
properties.get("lstmotivosnoatencion").vw.setWidth((int)(properties.get("lstmotivosnoatencion").vw.getWidth()*Double.parseDouble(deltaWidth)));
properties.get("lstmotivosnoatencion").vw.setTop((int)(properties.get("lstmotivosnoatencion").vw.getTop()*Double.parseDouble(deltaHeight)));
properties.get("lstmotivosnoatencion").vw.setHeight((int)(properties.get("lstmotivosnoatencion").vw.getHeight()*Double.parseDouble(deltaHeight)));
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("lstmotivosnoatencion").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)properties.get("lstmotivosnoatencion").vw).getTextSize()+Double.parseDouble(deltaTextSize)));
// Nothing is returned; the only effect is on the views held in properties.
return;
}
}
