/*
 * Rescales the main menu layout to the running screen. One measuring label, lblcalctextsize, is
 * passed through LayoutBuilder.scaleView, and the amount its text size ends up above 13 becomes a
 * delta added to the text size of seven other views. Those seven then have left and width
 * multiplied by a horizontal factor, and top and height by a vertical factor. Each product is
 * taken from the view's current geometry, so a second call would scale them again from values that
 * are already scaled.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod;

/**
 * Holds only the static layout routine and keeps no fields, so nothing carries over between calls.
 */
public class LS_mpmenuprincipal {

/**
 * Every key read below must be present in views and map to a view that implements
 * DesignerTextSizeMethod. A missing key throws a NullPointerException on .vw, and another view
 * type throws a ClassCastException. Either one stops the pass part way, and the views handled
 * before it stay changed.
 */
public static void LS_general(anywheresoftware.b4a.BA bal, android.view.View vw, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
java.util.Map<java.lang.String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) throws Exception{

	// Every computed number is kept as text from BA.NumberToString and turned back into a double
	// with Double.parseDouble at each use.
	String textSizeDelta;
	String scale_y;
	String scale_x;

	// The rate is set twice, and the 1.0 call comes last, so 1.0 is the value in place when
	// scaleView runs below.
	LayoutBuilder.setScaleRate(0.3); 
	LayoutBuilder.setScaleRate(1.0); 
	// Only lblcalctextsize goes through scaleView. Its scaled text size is the measure for every
	// other view, and this method never moves it by the factors below.
	LayoutBuilder.scaleView(views.get("lblcalctextsize"));
	// The delta is the scaled size minus 13. If scaleView leaves the label at 15, the delta is 2
	// and each view below gets 2 added to its own text size. A label scaled below 13 gives a
	// negative delta and shrinks them.
	textSizeDelta = BA.NumberToString((double) ((DesignerTextSizeMethod)(Object) (views.get("lblcalctextsize").vw)).getTextSize() - Double.parseDouble("13"));
	// scale factors relative to a 320x480 reference layout
	scale_x = BA.NumberToString((double) width * 1.00 / (320.00 * scale)); 
	// Height 1280 at scale 2 gives 1280 / 960 ≈ 1.333, so a top of 100 becomes 133 because the int
	// cast drops the fraction.
	scale_y = BA.NumberToString((double) height * 1.00 / (480.00 * scale)); 
	// The int cast truncates toward zero, so each edge can lose up to one pixel against the exact
	// product. The same four-step pattern repeats for every view below.
	views.get("lbltitulo").vw.setLeft(  (int)(views.get("lbltitulo").vw.getLeft()*Double.parseDouble(scale_x) ));
	views.get("lbltitulo").vw.setWidth(  (int)(views.get("lbltitulo").vw.getWidth()*Double.parseDouble(scale_x) ));
	views.get("lbltitulo").vw.setTop(  (int)(views.get("lbltitulo").vw.getTop()*Double.parseDouble(scale_y) ));
	views.get("lbltitulo").vw.setHeight(  (int)(views.get("lbltitulo").vw.getHeight()*Double.parseDouble(scale_y) ));
	((DesignerTextSizeMethod)(Object) (views.get("lbltitulo").vw)).setTextSize(  (float)( ((DesignerTextSizeMethod)(Object)(views.get("lbltitulo").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
	 
	views.get("lblversion").vw.setLeft(  (int)(views.get("lblversion").vw.getLeft()*Double.parseDouble(scale_x) ));
	views.get("lblversion").vw.setWidth(  (int)(views.get("lblversion").vw.getWidth()*Double.parseDouble(scale_x) ));
	views.get("lblversion").vw.setTop(  (int)(views.get("lblversion").vw.getTop()*Double.parseDouble(scale_y) ));
	views.get("lblversion").vw.setHeight(  (int)(views.get("lblversion").vw.getHeight()*Double.parseDouble(scale_y) ));
	((DesignerTextSizeMethod)(Object) (views.get("lblversion").vw)).setTextSize(  (float)( ((DesignerTextSizeMethod)(Object)(views.get("lblversion").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
	 
	// The picture views get the same text-size step, so they too must implement
	// DesignerTextSizeMethod or the cast throws.
	views.get("picadministrardatos").vw.setLeft(  (int)(views.get("picadministrardatos").vw.getLeft()*Double.parseDouble(scale_x) ));
	views.get("picadministrardatos").vw.setWidth(  (int)(views.get("picadministrardatos").vw.getWidth()*Double.parseDouble(scale_x) ));
	views.get("picadministrardatos").vw.setTop(  (int)(views.get("picadministrardatos").vw.getTop()*Double.parseDouble(scale_y) ));
	views.get("picadministrardatos").vw.setHeight(  (int)(views.get("picadministrardatos").vw.getHeight()*Double.parseDouble(scale_y) ));
	((DesignerTextSizeMethod)(Object) (views.get("picadministrardatos").vw)).setTextSize(  (float)( ((DesignerTextSizeMethod)(Object)(views.get("picadministrardatos").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
	 
	views.get("picadministrarinventario").vw.setLeft(  (int)(views.get("picadministrarinventario").vw.getLeft()*Double.parseDouble(scale_x) ));
	views.get("picadministrarinventario").vw.setWidth(  (int)(views.get("picadministrarinventario").vw.getWidth()*Double.parseDouble(scale_x) ));
	views.get("picadministrarinventario").vw.setTop(  (int)(views.get("picadministrarinventario").vw.getTop()*Double.parseDouble(scale_y) ));
	views.get("picadministrarinventario").vw.setHeight(  (int)(views.get("picadministrarinventario").vw.getHeight()*Double.parseDouble(scale_y) ));
	((DesignerTextSizeMethod)(Object) (views.get("picadministrarinventario").vw)).setTextSize(  (float)( ((DesignerTextSizeMethod)(Object)(views.get("picadministrarinventario").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
	 
	views.get("picatenderclientes").vw.setLeft(  (int)(views.get("picatenderclientes").vw.getLeft()*Double.parseDouble(scale_x) ));
	views.get("picatenderclientes").vw.setWidth(  (int)(views.get("picatenderclientes").vw.getWidth()*Double.parseDouble(scale_x) ));
	views.get("picatenderclientes").vw.setTop(  (int)(views.get("picatenderclientes").vw.getTop()*Double.parseDouble(scale_y) ));
	views.get("picatenderclientes").vw.setHeight(  (int)(views.get("picatenderclientes").vw.getHeight()*Double.parseDouble(scale_y) ));
	((DesignerTextSizeMethod)(Object) (views.get("picatenderclientes").vw)).setTextSize(  (float)( ((DesignerTextSizeMethod)(Object)(views.get("picatenderclientes").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
	 
	views.get("picatenderruta").vw.setLeft(  (int)(views.get("picatenderruta").vw.getLeft()*Double.parseDouble(scale_x) ));
	views.get("picatenderruta").vw.setWidth(  (int)(views.get("picatenderruta").vw.getWidth()*Double.parseDouble(scale_x) ));
	views.get("picatenderruta").vw.setTop(  (int)(views.get("picatenderruta").vw.getTop()*Double.parseDouble(scale_y) ));
	views.get("picatenderruta").vw.setHeight(  (int)(views.get("picatenderruta").vw.getHeight()*Double.parseDouble(scale_y) ));
	((DesignerTextSizeMethod)(Object) (views.get("picatenderruta").vw)).setTextSize(  (float)( ((DesignerTextSizeMethod)(Object)(views.get("picatenderruta").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
	 
	views.get("picsincronizardatos").vw.setLeft(  (int)(views.get("picsincronizardatos").vw.getLeft()*Double.parseDouble(scale_x) ));
	views.get("picsincronizardatos").vw.setWidth(  (int)(views.get("picsincronizardatos").vw.getWidth()*Double.parseDouble(scale_x) ));
	views.get("picsincronizardatos").vw.setTop(  (int)(views.get("picsincronizardatos").vw.getTop()*Double.parseDouble(scale_y) ));
	views.get("picsincronizardatos").vw.setHeight(  (int)(views.get("picsincronizardatos").vw.getHeight()*Double.parseDouble(scale_y) ));
	((DesignerTextSizeMethod)(Object) (views.get("picsincronizardatos").vw)).setTextSize(  (float)( ((DesignerTextSizeMethod)(Object)(views.get("picsincronizardatos").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
	 
	// picmetasproyecciones2 is the last view handled, and this method leaves any view it does not
	// name as it was.
	views.get("picmetasproyecciones2").vw.setLeft(  (int)(views.get("picmetasproyecciones2").vw.getLeft()*Double.parseDouble(scale_x) ));
	views.get("picmetasproyecciones2").vw.setWidth(  (int)(views.get("picmetasproyecciones2").vw.getWidth()*Double.parseDouble(scale_x) ));
	views.get("picmetasproyecciones2").vw.setTop(  (int)(views.get("picmetasproyecciones2").vw.getTop()*Double.parseDouble(scale_y) ));
	views.get("picmetasproyecciones2").vw.setHeight(  (int)(views.get("picmetasproyecciones2").vw.getHeight()*Double.parseDouble(scale_y) ));
	((DesignerTextSizeMethod)(Object) (views.get("picmetasproyecciones2").vw)).setTextSize(  (float)( ((DesignerTextSizeMethod)(Object)(views.get("picmetasproyecciones2").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
	 

}




}
