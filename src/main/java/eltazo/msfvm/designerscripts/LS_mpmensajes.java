/*
 * Applies the same scaling to a message layout as the logo script does. The helper label
 * lblcalctextsize again sets a text offset from 13, and width and height ratios come from the
 * frame against 320 by 480 units. The edit field and the title label get all four bounds scaled
 * plus the offset. panel1 gets only its bounds scaled.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_mpmensajes{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vw, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map sp, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int fw, int fh, float sx)throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));

String scaleText="";
// The offset can be negative: a scaled helper size of 11 gives -2, which shrinks every label's
// text by 2.
scaleText = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble("13") );  

// fw 480 with sx 1 gives 480 / 320 = 1.5.
String sclwdt = BA.NumberToString(fw*1.0/(320*sx)); 

// fh 800 with sx 1 gives 800 / 480, about 1.667.
String sclhgt = BA.NumberToString(fh*1.0/(480*sx)); 

 
//edmensaje 

views.get("edmensaje").vw.setLeft( ( (int) (((double) views.get("edmensaje").vw.getLeft()) * Double.parseDouble(sclwdt) ) ) ); 

// A left of 10 at ratio 1.5 becomes 15, and a width of 75 becomes 112 after the int cast drops
// 0.5.
views.get("edmensaje").vw.setWidth( ( (int) (((double) views.get("edmensaje").vw.getWidth()) * Double.parseDouble(sclwdt) ) ) ); 

views.get("edmensaje").vw.setTop( ( (int) (((double) views.get("edmensaje").vw.getTop()) * Double.parseDouble(sclhgt) ) ) ); 

// Bounds change first, then the text size, which depends only on the offset and not on the new
// height.
views.get("edmensaje").vw.setHeight( ( (int) (((double) views.get("edmensaje").vw.getHeight()) * Double.parseDouble(sclhgt) ) ) ); 

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edmensaje").vw).setTextSize(((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("edmensaje").vw).getTextSize()+Double.parseDouble(scaleText))));  

//lbltitulo 

views.get("lbltitulo").vw.setLeft( ( (int) (((double) views.get("lbltitulo").vw.getLeft()) * Double.parseDouble(sclwdt) ) ) ); 

views.get("lbltitulo").vw.setWidth( ( (int) (((double) views.get("lbltitulo").vw.getWidth()) * Double.parseDouble(sclwdt) ) ) ); 

views.get("lbltitulo").vw.setTop( ( (int) (((double) views.get("lbltitulo").vw.getTop()) * Double.parseDouble(sclhgt) ) ) ); 

views.get("lbltitulo").vw.setHeight( ( (int) (((double) views.get("lbltitulo").vw.getHeight()) * Double.parseDouble(sclhgt) ) ) ); 

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize(((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize()+Double.parseDouble(scaleText))));  

//panel1 

views.get("panel1").vw.setLeft( ( (int) (((double) views.get("panel1").vw.getLeft()) * Double.parseDouble(sclwdt) ) ) ); 

views.get("panel1").vw.setWidth( ( (int) (((double) views.get("panel1").vw.getWidth()) * Double.parseDouble(sclwdt) ) ) ); 

views.get("panel1").vw.setTop( ( (int) (((double) views.get("panel1").vw.getTop()) * Double.parseDouble(sclhgt) ) ) ); 

// panel1 gets no text-size step, only its bounds.
views.get("panel1").vw.setHeight( ( (int) (((double) views.get("panel1").vw.getHeight()) * Double.parseDouble(sclhgt) ) ) ); 

}
}
