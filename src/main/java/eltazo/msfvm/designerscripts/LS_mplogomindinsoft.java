/*
 * Fits a fixed set of views to the actual frame, treating the design as 320 by 480 scaled units.
 * LS_general first scales the label lblcalctextsize and takes how far its text size ends up from
 * 13 as a text offset. It then multiplies each listed view's left and width by a width ratio and
 * its top and height by a height ratio, and adds the offset to the two labels' text. Each view is
 * fetched from views by key, so a missing key ends in a NullPointerException.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_mplogomindinsoft{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vw, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map sp, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int fw, int fh, float sx)throws Exception{
// The next call sets the rate straight back to 1, so scaleView below runs with a rate of 1.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));

String scaleText="";
// A scaled helper size of 16 gives an offset of 3, which is later added to each label's size.
scaleText = BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble("13") );  

// The 1.0 forces floating-point division: fw 720 with sx 1.5 gives 720 / 480 = 1.5. The ratio is
// kept as a string and parsed back at every use.
String sclwdt = BA.NumberToString(fw*1.0/(320*sx)); 

// fh 1280 with sx 2 gives 1280 / 960, about 1.333.
String sclhgt = BA.NumberToString(fh*1.0/(480*sx)); 

 
//lbltitulo 

views.get("lbltitulo").vw.setLeft( ( (int) (((double) views.get("lbltitulo").vw.getLeft()) * Double.parseDouble(sclwdt) ) ) ); 

// Each bound is scaled from the view's own current value and truncated by the int cast, so a width
// of 101 at ratio 1.333 becomes 134.
views.get("lbltitulo").vw.setWidth( ( (int) (((double) views.get("lbltitulo").vw.getWidth()) * Double.parseDouble(sclwdt) ) ) ); 

// Vertical bounds use the height ratio, so views stretch unevenly when the frame's shape differs
// from 320 by 480.
views.get("lbltitulo").vw.setTop( ( (int) (((double) views.get("lbltitulo").vw.getTop()) * Double.parseDouble(sclhgt) ) ) ); 

views.get("lbltitulo").vw.setHeight( ( (int) (((double) views.get("lbltitulo").vw.getHeight()) * Double.parseDouble(sclhgt) ) ) ); 

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize(((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize()+Double.parseDouble(scaleText))));  

//lblversion 

views.get("lblversion").vw.setLeft( ( (int) (((double) views.get("lblversion").vw.getLeft()) * Double.parseDouble(sclwdt) ) ) ); 

views.get("lblversion").vw.setWidth( ( (int) (((double) views.get("lblversion").vw.getWidth()) * Double.parseDouble(sclwdt) ) ) ); 

views.get("lblversion").vw.setTop( ( (int) (((double) views.get("lblversion").vw.getTop()) * Double.parseDouble(sclhgt) ) ) ); 

// Text size is shifted by the fixed offset, not multiplied by a ratio, and the cast throws if the
// view lacks DesignerTextSizeMethod.
views.get("lblversion").vw.setHeight( ( (int) (((double) views.get("lblversion").vw.getHeight()) * Double.parseDouble(sclhgt) ) ) ); 

((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblversion").vw).setTextSize(((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblversion").vw).getTextSize()+Double.parseDouble(scaleText))));  

//piclogoempresacliente 

views.get("piclogoempresacliente").vw.setLeft( ( (int) (((double) views.get("piclogoempresacliente").vw.getLeft()) * Double.parseDouble(sclwdt) ) ) ); 

views.get("piclogoempresacliente").vw.setWidth( ( (int) (((double) views.get("piclogoempresacliente").vw.getWidth()) * Double.parseDouble(sclwdt) ) ) ); 

views.get("piclogoempresacliente").vw.setTop( ( (int) (((double) views.get("piclogoempresacliente").vw.getTop()) * Double.parseDouble(sclhgt) ) ) ); 

views.get("piclogoempresacliente").vw.setHeight( ( (int) (((double) views.get("piclogoempresacliente").vw.getHeight()) * Double.parseDouble(sclhgt) ) ) ); 

//logo image 

views.get("picmindinsoft").vw.setLeft( ( (int) (((double) views.get("picmindinsoft").vw.getLeft()) * Double.parseDouble(sclwdt) ) ) ); 

views.get("picmindinsoft").vw.setWidth( ( (int) (((double) views.get("picmindinsoft").vw.getWidth()) * Double.parseDouble(sclwdt) ) ) ); 

views.get("picmindinsoft").vw.setTop( ( (int) (((double) views.get("picmindinsoft").vw.getTop()) * Double.parseDouble(sclhgt) ) ) ); 

// Neither image view gets a text-size step.
views.get("picmindinsoft").vw.setHeight( ( (int) (((double) views.get("picmindinsoft").vw.getHeight()) * Double.parseDouble(sclhgt) ) ) ); 

}
}
