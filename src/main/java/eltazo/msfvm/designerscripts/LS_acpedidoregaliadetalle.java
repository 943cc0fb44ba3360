/*
 * Resizes the views of one designer layout to fit the current screen. LS_general first scales a
 * reference view, "lblcalctextsize", and takes its scaled text size minus 13 as a shared text-size
 * delta. It then derives a horizontal rate, width / (320 * scale), and a vertical rate, height /
 * (480 * scale). Each named view has its left and width multiplied by the horizontal rate and its
 * top and height by the vertical rate, and then the delta is added to its text size. The rates and
 * delta are stored as strings and parsed again in every block, so all views share the same three
 * values.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LS_acpedidoregaliadetalle{

/**
 * Every key looked up here must be present in views, since a missing one makes views.get return
 * null and the next .vw access throws NullPointerException. Each view given a text size must also
 * implement DesignerTextSizeMethod, or the cast throws ClassCastException. Views are processed in
 * a fixed order, but each uses only its own geometry and the three shared values, so that order
 * does not change the results.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPane,anywheresoftware.b4a.keywords.LayoutValues LV,java.util.Map props, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// This second call leaves the scale rate at 1.0, which is the rate in effect when scaleView runs
// on the next line.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
// The reference view must be scaled before its text size is read on the next line, because the
// delta is measured from the scaled size.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// The delta is the scaled reference text size minus 13. For example, a scaled size of 15.5 gives a
// delta of 2.5, which is then added to the text size of every view below. A scaled size below 13
// gives a negative delta and shrinks text.
String textSizeDelta = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble("13"));
// Multiplying by 1.0 forces double division so the rate keeps its fraction. For example, width 720
// with scale 2.0 gives 720 / 640 = 1.125.
String horizontal_scale_rate = BA.NumberToString(width *1.0 / (320.0 * scale));
// For example, height 1280 with scale 2.0 gives 1280 / 960 ≈ 1.333, so vertical stretching can
// differ from horizontal stretching.
String vertical_scale_rate = BA.NumberToString(height *1.0 / (480.0 * scale));
{
final  ViewWrapper<?> v = views.get("btnadddet").vw;
int l = views.get("btnadddet").vw.getLeft();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
// The compound assignment multiplies as double and casts back to int, which truncates toward zero.
// For example, left 100 at rate 1.125 gives 112.5, stored as 112.
l*=horizontal_multiplier;
v.setLeft(l);
}
{
final  ViewWrapper<?> v = views.get("btnadddet").vw;
int w = views.get("btnadddet").vw.getWidth();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
// Width is scaled apart from left, so the right edge is the sum of two separately truncated
// values. For example, left 100 and width 50 at rate 1.125 become 112 and 56.
w*=horizontal_multiplier;
v.setWidth(w);
}

{
final  ViewWrapper<?> v = views.get("btnadddet").vw;
int t = views.get("btnadddet").vw.getTop();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
// Top uses the vertical rate. For example, top 30 at about 1.333 becomes 39.99, truncated to 39.
t*=vertical_multiplier;
v.setTop(t);
}
{
final  ViewWrapper<?> v = views.get("btnadddet").vw;
int h = views.get("btnadddet").vw.getHeight();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
// For example, height 40 at a rate of about 1.333 becomes 53.33, stored as 53.
h*=vertical_multiplier;
v.setHeight(h);
}
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnadddet").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnadddet").vw).getTextSize() + Double.parseDouble((textSizeDelta))));

{
// This second view follows the same four-step geometry pattern and then the text-size step,
// reading its current values from the view itself.
final  ViewWrapper<?> v = views.get("btndeldet").vw;
int l = views.get("btndeldet").vw.getLeft();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
l*=horizontal_multiplier;
v.setLeft(l);
}
{
final  ViewWrapper<?> v = views.get("btndeldet").vw;
int w = views.get("btndeldet").vw.getWidth();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
w*=horizontal_multiplier;
v.setWidth(w);
}

{
final  ViewWrapper<?> v = views.get("btndeldet").vw;
int t = views.get("btndeldet").vw.getTop();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
t*=vertical_multiplier;
v.setTop(t);
}
{
final  ViewWrapper<?> v = views.get("btndeldet").vw;
int h = views.get("btndeldet").vw.getHeight();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
h*=vertical_multiplier;
v.setHeight(h);
}
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btndeldet").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btndeldet").vw).getTextSize() + Double.parseDouble((textSizeDelta))));

{
// Left, width, top and height are each read before they are changed, so applying the scaling twice
// would compound it, for example giving 1.125 squared horizontally.
final  ViewWrapper<?> v = views.get("edcantidaddet").vw;
int l = views.get("edcantidaddet").vw.getLeft();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
l*=horizontal_multiplier;
v.setLeft(l);
}
{
final  ViewWrapper<?> v = views.get("edcantidaddet").vw;
int w = views.get("edcantidaddet").vw.getWidth();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
w*=horizontal_multiplier;
v.setWidth(w);
}

{
final  ViewWrapper<?> v = views.get("edcantidaddet").vw;
int t = views.get("edcantidaddet").vw.getTop();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
t*=vertical_multiplier;
v.setTop(t);
}
{
final  ViewWrapper<?> v = views.get("edcantidaddet").vw;
int h = views.get("edcantidaddet").vw.getHeight();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
h*=vertical_multiplier;
v.setHeight(h);
}
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcantidaddet").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcantidaddet").vw).getTextSize() + Double.parseDouble((textSizeDelta))));

{
// A view with zero width or height stays zero, because only multiplication is applied.
final  ViewWrapper<?> v = views.get("edcodartdet").vw;
int l = views.get("edcodartdet").vw.getLeft();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
l*=horizontal_multiplier;
v.setLeft(l);
}
{
final  ViewWrapper<?> v = views.get("edcodartdet").vw;
int w = views.get("edcodartdet").vw.getWidth();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
w*=horizontal_multiplier;
v.setWidth(w);
}

{
final  ViewWrapper<?> v = views.get("edcodartdet").vw;
int t = views.get("edcodartdet").vw.getTop();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
t*=vertical_multiplier;
v.setTop(t);
}
{
final  ViewWrapper<?> v = views.get("edcodartdet").vw;
int h = views.get("edcodartdet").vw.getHeight();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
h*=vertical_multiplier;
v.setHeight(h);
}
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcodartdet").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edcodartdet").vw).getTextSize() + Double.parseDouble((textSizeDelta))));

{
final  ViewWrapper<?> v = views.get("eddescripciondet").vw;
int l = views.get("eddescripciondet").vw.getLeft();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
l*=horizontal_multiplier;
v.setLeft(l);
}
{
final  ViewWrapper<?> v = views.get("eddescripciondet").vw;
int w = views.get("eddescripciondet").vw.getWidth();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
w*=horizontal_multiplier;
v.setWidth(w);
}

{
final  ViewWrapper<?> v = views.get("eddescripciondet").vw;
int t = views.get("eddescripciondet").vw.getTop();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
t*=vertical_multiplier;
v.setTop(t);
}
{
final  ViewWrapper<?> v = views.get("eddescripciondet").vw;
int h = views.get("eddescripciondet").vw.getHeight();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
h*=vertical_multiplier;
v.setHeight(h);
}
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddescripciondet").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("eddescripciondet").vw).getTextSize() + Double.parseDouble((textSizeDelta))));

{
// The labels are handled the same way as the input fields and buttons. Text size is shifted by the
// same absolute delta, not multiplied, so larger fonts grow by the same number of units as smaller
// ones.
final  ViewWrapper<?> v = views.get("label1").vw;
int l = views.get("label1").vw.getLeft();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
l*=horizontal_multiplier;
v.setLeft(l);
}
{
final  ViewWrapper<?> v = views.get("label1").vw;
int w = views.get("label1").vw.getWidth();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
w*=horizontal_multiplier;
v.setWidth(w);
}

{
final  ViewWrapper<?> v = views.get("label1").vw;
int t = views.get("label1").vw.getTop();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
t*=vertical_multiplier;
v.setTop(t);
}
{
final  ViewWrapper<?> v = views.get("label1").vw;
int h = views.get("label1").vw.getHeight();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
h*=vertical_multiplier;
v.setHeight(h);
}
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize() + Double.parseDouble((textSizeDelta))));

{
// The vertical and horizontal rates are parsed again in each block, but every parse reads the same
// string, so all views get identical multipliers.
final  ViewWrapper<?> v = views.get("label2").vw;
int l = views.get("label2").vw.getLeft();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
l*=horizontal_multiplier;
v.setLeft(l);
}
{
final  ViewWrapper<?> v = views.get("label2").vw;
int w = views.get("label2").vw.getWidth();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
w*=horizontal_multiplier;
v.setWidth(w);
}

{
final  ViewWrapper<?> v = views.get("label2").vw;
int t = views.get("label2").vw.getTop();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
t*=vertical_multiplier;
v.setTop(t);
}
{
final  ViewWrapper<?> v = views.get("label2").vw;
int h = views.get("label2").vw.getHeight();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
h*=vertical_multiplier;
v.setHeight(h);
}
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize() + Double.parseDouble((textSizeDelta))));

{
// Reusing the names v, l, w, t and h is legal only because each lives inside its own braced block.
final  ViewWrapper<?> v = views.get("label3").vw;
int l = views.get("label3").vw.getLeft();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
l*=horizontal_multiplier;
v.setLeft(l);
}
{
final  ViewWrapper<?> v = views.get("label3").vw;
int w = views.get("label3").vw.getWidth();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
w*=horizontal_multiplier;
v.setWidth(w);
}

{
final  ViewWrapper<?> v = views.get("label3").vw;
int t = views.get("label3").vw.getTop();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
t*=vertical_multiplier;
v.setTop(t);
}
{
final  ViewWrapper<?> v = views.get("label3").vw;
int h = views.get("label3").vw.getHeight();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
h*=vertical_multiplier;
v.setHeight(h);
}
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize() + Double.parseDouble((textSizeDelta))));

{
// This view's key contains an underscore, and the map lookup needs the exact string, since any
// mismatch throws on the .vw access.
final  ViewWrapper<?> v = views.get("lblinventario_ciadet").vw;
int l = views.get("lblinventario_ciadet").vw.getLeft();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
l*=horizontal_multiplier;
v.setLeft(l);
}
{
final  ViewWrapper<?> v = views.get("lblinventario_ciadet").vw;
int w = views.get("lblinventario_ciadet").vw.getWidth();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
w*=horizontal_multiplier;
v.setWidth(w);
}

{
final  ViewWrapper<?> v = views.get("lblinventario_ciadet").vw;
int t = views.get("lblinventario_ciadet").vw.getTop();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
t*=vertical_multiplier;
v.setTop(t);
}
{
final  ViewWrapper<?> v = views.get("lblinventario_ciadet").vw;
int h = views.get("lblinventario_ciadet").vw.getHeight();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
h*=vertical_multiplier;
v.setHeight(h);
}
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblinventario_ciadet").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblinventario_ciadet").vw).getTextSize() + Double.parseDouble((textSizeDelta))));

{
// This is the last view processed. Its text-size step, after the height block, finishes the
// method.
final  ViewWrapper<?> v = views.get("titulogridagregar").vw;
int l = views.get("titulogridagregar").vw.getLeft();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
l*=horizontal_multiplier;
v.setLeft(l);
}
{
final  ViewWrapper<?> v = views.get("titulogridagregar").vw;
int w = views.get("titulogridagregar").vw.getWidth();
double horizontal_multiplier =  Double.parseDouble(horizontal_scale_rate);
w*=horizontal_multiplier;
v.setWidth(w);
}

{
// Like every other view, top and height here use the vertical rate, and only left and width use
// the horizontal one.
final  ViewWrapper<?> v = views.get("titulogridagregar").vw;
int t = views.get("titulogridagregar").vw.getTop();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
t*=vertical_multiplier;
v.setTop(t);
}
{
// After this step, only the text-size adjustment remains for this final view.
final  ViewWrapper<?> v = views.get("titulogridagregar").vw;
int h = views.get("titulogridagregar").vw.getHeight();
double vertical_multiplier =  Double.parseDouble(vertical_scale_rate);
h*=vertical_multiplier;
v.setHeight(h);
}
((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("titulogridagregar").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("titulogridagregar").vw).getTextSize() + Double.parseDouble((textSizeDelta))));
}
}
