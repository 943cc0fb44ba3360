/*
 * Rescales the input dialog layout to the running screen. The measuring label lblcalctextsize has
 * its text size and geometry recorded, then goes through LayoutBuilder.scaleView. The growth in
 * its text size becomes the delta added to the four other views. All five views then have left and
 * width multiplied by width / (320 * scale), and top and height by height / (480 * scale).
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod;

public class LS_msinputdialog {

public static void LS_general(anywheresoftware.b4a.BA bal, android.view.View vw, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map props,
java.util.Map<java.lang.String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
int width, int height, float scale) throws Exception{

	String textSizeDelta;
	String scale_y;
	String scale_x;

	// 1.0 is the last rate set before scaleView runs.
	LayoutBuilder.setScaleRate(0.3); 
	LayoutBuilder.setScaleRate(1.0); 
	// holds the unscaled text size until the delta is computed below
	textSizeDelta = BA.NumberToString(((DesignerTextSizeMethod)(Object) (views.get("lblcalctextsize").vw)).getTextSize());
	// These five values are taken before scaleView because that call changes them, and the
	// placement below must start from the designer values.
	String lblcalctextsize_textsize_program = BA.NumberToString(((DesignerTextSizeMethod)(Object) (views.get("lblcalctextsize").vw)).getTextSize());
	int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
	int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
	int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
	int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
	// If the label holds 14 here and scaleView leaves it at 16, the delta computed on the next
	// line is 2.
	LayoutBuilder.scaleView(views.get("lblcalctextsize"));
	 
	// The delta is measured against the label's own earlier size, not a fixed number, so it is
	// zero when scaleView leaves the text size unchanged.
	textSizeDelta = BA.NumberToString((double) ((DesignerTextSizeMethod)(Object) (views.get("lblcalctextsize").vw)).getTextSize() - Double.parseDouble(textSizeDelta));
	// scale factors relative to a 320x480 reference layout
	scale_x = BA.NumberToString((double) width * 1.00 / (320.00 * scale)); 
	scale_y = BA.NumberToString((double) height * 1.00 / (480.00 * scale)); 
	// lblcalctextsize is moved and resized like the other views, from the values it held before
	// scaleView. Its text size also gets the delta on its size from before that call.
	views.get("lblcalctextsize").vw.setLeft(  (int)(lblcalctextsize_left_program*Double.parseDouble(scale_x) ));
	views.get("lblcalctextsize").vw.setWidth(  (int)(lblcalctextsize_width_program*Double.parseDouble(scale_x) ));
	views.get("lblcalctextsize").vw.setTop(  (int)(lblcalctextsize_top_program*Double.parseDouble(scale_y) ));
	views.get("lblcalctextsize").vw.setHeight(  (int)(lblcalctextsize_height_program*Double.parseDouble(scale_y) ));
	((DesignerTextSizeMethod)(Object) (views.get("lblcalctextsize").vw)).setTextSize(  (float)( Double.parseDouble(lblcalctextsize_textsize_program) + Double.parseDouble(textSizeDelta)));
	 
	// The remaining views read their geometry from the view itself, so each is scaled from
	// whatever it holds on entry.
	views.get("lbltitulo").vw.setLeft(  (int)(views.get("lbltitulo").vw.getLeft()*Double.parseDouble(scale_x) ));
	views.get("lbltitulo").vw.setWidth(  (int)(views.get("lbltitulo").vw.getWidth()*Double.parseDouble(scale_x) ));
	views.get("lbltitulo").vw.setTop(  (int)(views.get("lbltitulo").vw.getTop()*Double.parseDouble(scale_y) ));
	views.get("lbltitulo").vw.setHeight(  (int)(views.get("lbltitulo").vw.getHeight()*Double.parseDouble(scale_y) ));
	((DesignerTextSizeMethod)(Object) (views.get("lbltitulo").vw)).setTextSize(  (float)( ((DesignerTextSizeMethod)(Object)(views.get("lbltitulo").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
	 
	views.get("lbldialogo").vw.setLeft(  (int)(views.get("lbldialogo").vw.getLeft()*Double.parseDouble(scale_x) ));
	views.get("lbldialogo").vw.setWidth(  (int)(views.get("lbldialogo").vw.getWidth()*Double.parseDouble(scale_x) ));
	views.get("lbldialogo").vw.setTop(  (int)(views.get("lbldialogo").vw.getTop()*Double.parseDouble(scale_y) ));
	views.get("lbldialogo").vw.setHeight(  (int)(views.get("lbldialogo").vw.getHeight()*Double.parseDouble(scale_y) ));
	((DesignerTextSizeMethod)(Object) (views.get("lbldialogo").vw)).setTextSize(  (float)( ((DesignerTextSizeMethod)(Object)(views.get("lbldialogo").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
	 
	// edrespuesta also goes through the DesignerTextSizeMethod cast, so it must implement that
	// interface like the labels and the button do.
	views.get("edrespuesta").vw.setLeft(  (int)(views.get("edrespuesta").vw.getLeft()*Double.parseDouble(scale_x) ));
	views.get("edrespuesta").vw.setWidth(  (int)(views.get("edrespuesta").vw.getWidth()*Double.parseDouble(scale_x) ));
	views.get("edrespuesta").vw.setTop(  (int)(views.get("edrespuesta").vw.getTop()*Double.parseDouble(scale_y) ));
	views.get("edrespuesta").vw.setHeight(  (int)(views.get("edrespuesta").vw.getHeight()*Double.parseDouble(scale_y) ));
	((DesignerTextSizeMethod)(Object) (views.get("edrespuesta").vw)).setTextSize(  (float)( ((DesignerTextSizeMethod)(Object)(views.get("edrespuesta").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
	 
	// btnaceptar is the last view handled, and this method leaves any view it does not name as it
	// was.
	views.get("btnaceptar").vw.setLeft(  (int)(views.get("btnaceptar").vw.getLeft()*Double.parseDouble(scale_x) ));
	views.get("btnaceptar").vw.setWidth(  (int)(views.get("btnaceptar").vw.getWidth()*Double.parseDouble(scale_x) ));
	views.get("btnaceptar").vw.setTop(  (int)(views.get("btnaceptar").vw.getTop()*Double.parseDouble(scale_y) ));
	views.get("btnaceptar").vw.setHeight(  (int)(views.get("btnaceptar").vw.getHeight()*Double.parseDouble(scale_y) ));
	((DesignerTextSizeMethod)(Object) (views.get("btnaceptar").vw)).setTextSize(  (float)( ((DesignerTextSizeMethod)(Object)(views.get("btnaceptar").vw)).getTextSize() + Double.parseDouble(textSizeDelta)));
	 

}




}
