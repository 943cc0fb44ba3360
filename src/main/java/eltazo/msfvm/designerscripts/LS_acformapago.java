/*
 * Resizes and repositions the views of one screen layout for the device's actual size. It measures
 * how much the reference label lblcalctextsize grows in text size when LayoutBuilder.scaleView is
 * applied, and keeps that difference as a text-size offset. Every listed view then has its left
 * and width multiplied by width/(320*scale), and its top and height by height/(480*scale). Most
 * views also get the offset added to their text size. The offset must exist before any text size
 * is changed, and the reference label's starting geometry is saved first because scaleView moves
 * it.
 */
package eltazo.msfvm.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds one static layout routine and keeps no state of its own, so every effect goes into the
 * views passed in.
 */
public class LS_acformapago {

/**
 * width and height are the layout size in pixels, and scale divides them back to
 * density-independent units before they are compared with the 320x480 design size. views maps the
 * lowercase view names used below to their wrappers. A name that is missing makes views.get return
 * null, and the following .vw access then throws NullPointerException, which leaves earlier views
 * already changed and later ones untouched.
 */
public static void LS_general(BA ba, View rootPanel ,LayoutValues lv, Map parametersForThisLayout, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate(0.3d);
// The rate set last, 1, is the one in effect when scaleView runs on the reference label below.
LayoutBuilder.setScaleRate(1d);

// Text size offset: difference between the scaled and the unscaled reference label.
double fnt = Double.parseDouble(BA.NumberToString(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize()));
// The reference label's position and size are saved before scaleView changes them. The block near
// the end rescales it from these saved values rather than from its already scaled geometry.
int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
// Scaling only the reference label is how the code finds the device's text-size change. Every
// other view is positioned by the explicit multiplications below, not by scaleView.
LayoutBuilder.scaleView(views.get("lblcalctextsize"));
// calcfont is the label's text size after scaling. For example, if fnt was 14 and calcfont is 16,
// resultfnt holds 2, and 2 is added to each later text size. If scaling shrank the label, the
// offset is negative and every text size shrinks by the same amount.
double calcfont = (((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
String resultfnt = BA.NumberToString(calcfont - fnt);

// Scale factors relative to a 320x480 design size.
String ScalledWidth = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		// Each result is cast to int, which truncates toward zero. With width 720 and scale 2 the
		// factor is 720/640 = 1.125, so a left of 40 becomes 45 and a width of 100 becomes 112
		// (112.5 truncated).
		views.get("edcxcmontopagar").vw.setLeft((int)(views.get("edcxcmontopagar").vw.getLeft()* Double.parseDouble(ScalledWidth)));
		views.get("edcxcmontopagar").vw.setWidth((int)(views.get("edcxcmontopagar").vw.getWidth()*Double.parseDouble(ScalledWidth)));
// The vertical factor is worked out the same way against 480. With height 1440 and scale 2 it is
// 1440/960 = 1.5, so a top of 30 becomes 45.
String ScalledHeight = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("edcxcmontopagar").vw.setTop((int)(views.get("edcxcmontopagar").vw.getTop()* Double.parseDouble(ScalledHeight)));
		// The horizontal and vertical factors are independent, so on a screen with a different
		// aspect ratio than 320x480 the view is stretched unevenly while its text changes only by
		// the single offset.
		views.get("edcxcmontopagar").vw.setHeight((int)(views.get("edcxcmontopagar").vw.getHeight()* Double.parseDouble(ScalledHeight)));
		
				((LayoutBuilder.DesignerTextSizeMethod)views.get("edcxcmontopagar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edcxcmontopagar").vw).getTextSize()+Double.parseDouble(resultfnt)));
// Each view's factors are computed afresh from the same inputs and give the same value. Changing
// the 320 or 480 design size therefore means editing every block, not only the first.
String ScalledWidth2 = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		// Because each view reads its own current left and width, running this routine twice on
		// the same views would multiply them by the factor twice.
		views.get("edpendientepagar").vw.setLeft((int)(views.get("edpendientepagar").vw.getLeft()* Double.parseDouble(ScalledWidth2)));
		views.get("edpendientepagar").vw.setWidth((int)(views.get("edpendientepagar").vw.getWidth()*Double.parseDouble(ScalledWidth2)));
String ScalledHeight2 = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("edpendientepagar").vw.setTop((int)(views.get("edpendientepagar").vw.getTop()* Double.parseDouble(ScalledHeight2)));
		views.get("edpendientepagar").vw.setHeight((int)(views.get("edpendientepagar").vw.getHeight()* Double.parseDouble(ScalledHeight2)));
		
				((LayoutBuilder.DesignerTextSizeMethod)views.get("edpendientepagar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edpendientepagar").vw).getTextSize()+Double.parseDouble(resultfnt)));
// For the reference label the saved pre-scaleView geometry is used. Multiplying its current
// geometry instead would stack this factor on top of the change scaleView already made.
String ScalledWidth3 = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program* Double.parseDouble(ScalledWidth3)));
		views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program*Double.parseDouble(ScalledWidth3)));
String ScalledHeight3 = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program* Double.parseDouble(ScalledHeight3)));
		views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program* Double.parseDouble(ScalledHeight3)));
		
				((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float)(fnt+Double.parseDouble(resultfnt)));
// Amount labels and their edit fields get the same treatment: position and size scaled, then the
// shared offset added to whatever text size they already carry.
String ScalledWidth4 = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		// The left and width are read back from the view just before they are written, so the
		// order of the setLeft and setWidth calls does not affect the result.
		views.get("lblcxcmontopagar").vw.setLeft((int)(views.get("lblcxcmontopagar").vw.getLeft()* Double.parseDouble(ScalledWidth4)));
		views.get("lblcxcmontopagar").vw.setWidth((int)(views.get("lblcxcmontopagar").vw.getWidth()*Double.parseDouble(ScalledWidth4)));
String ScalledHeight4 = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("lblcxcmontopagar").vw.setTop((int)(views.get("lblcxcmontopagar").vw.getTop()* Double.parseDouble(ScalledHeight4)));
		views.get("lblcxcmontopagar").vw.setHeight((int)(views.get("lblcxcmontopagar").vw.getHeight()* Double.parseDouble(ScalledHeight4)));
		
				((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcxcmontopagar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcxcmontopagar").vw).getTextSize()+Double.parseDouble(resultfnt)));
String ScalledWidth5 = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		// The factor goes through BA.NumberToString and then Double.parseDouble, so the value
		// actually applied is the parsed one.
		views.get("lblpendientepagar").vw.setLeft((int)(views.get("lblpendientepagar").vw.getLeft()* Double.parseDouble(ScalledWidth5)));
		views.get("lblpendientepagar").vw.setWidth((int)(views.get("lblpendientepagar").vw.getWidth()*Double.parseDouble(ScalledWidth5)));
String ScalledHeight5 = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("lblpendientepagar").vw.setTop((int)(views.get("lblpendientepagar").vw.getTop()* Double.parseDouble(ScalledHeight5)));
		views.get("lblpendientepagar").vw.setHeight((int)(views.get("lblpendientepagar").vw.getHeight()* Double.parseDouble(ScalledHeight5)));
		
				((LayoutBuilder.DesignerTextSizeMethod)views.get("lblpendientepagar").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblpendientepagar").vw).getTextSize()+Double.parseDouble(resultfnt)));
String ScalledWidth6 = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		// The title label follows the same two-step rule. Its final text size is its designer text
		// size plus resultfnt, not a size scaled by the width or height factor.
		views.get("lbltitulo").vw.setLeft((int)(views.get("lbltitulo").vw.getLeft()* Double.parseDouble(ScalledWidth6)));
		views.get("lbltitulo").vw.setWidth((int)(views.get("lbltitulo").vw.getWidth()*Double.parseDouble(ScalledWidth6)));
String ScalledHeight6 = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("lbltitulo").vw.setTop((int)(views.get("lbltitulo").vw.getTop()* Double.parseDouble(ScalledHeight6)));
		views.get("lbltitulo").vw.setHeight((int)(views.get("lbltitulo").vw.getHeight()* Double.parseDouble(ScalledHeight6)));
		
				((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize()+Double.parseDouble(resultfnt)));
String ScalledWidth7 = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		// The text-size step casts the view to LayoutBuilder.DesignerTextSizeMethod. A view in
		// this block whose wrapper does not implement that interface would throw
		// ClassCastException at that cast.
		views.get("tabaplicarpago").vw.setLeft((int)(views.get("tabaplicarpago").vw.getLeft()* Double.parseDouble(ScalledWidth7)));
		views.get("tabaplicarpago").vw.setWidth((int)(views.get("tabaplicarpago").vw.getWidth()*Double.parseDouble(ScalledWidth7)));
String ScalledHeight7 = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("tabaplicarpago").vw.setTop((int)(views.get("tabaplicarpago").vw.getTop()* Double.parseDouble(ScalledHeight7)));
		views.get("tabaplicarpago").vw.setHeight((int)(views.get("tabaplicarpago").vw.getHeight()* Double.parseDouble(ScalledHeight7)));
		
				((LayoutBuilder.DesignerTextSizeMethod)views.get("tabaplicarpago").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("tabaplicarpago").vw).getTextSize()+Double.parseDouble(resultfnt)));
String ScalledWidth8 = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		// tabempty is handled like the other tab-like views: it is scaled and its text is adjusted
		// even though it comes between the two text-bearing tabs.
		views.get("tabempty").vw.setLeft((int)(views.get("tabempty").vw.getLeft()* Double.parseDouble(ScalledWidth8)));
		views.get("tabempty").vw.setWidth((int)(views.get("tabempty").vw.getWidth()*Double.parseDouble(ScalledWidth8)));
String ScalledHeight8 = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("tabempty").vw.setTop((int)(views.get("tabempty").vw.getTop()* Double.parseDouble(ScalledHeight8)));
		views.get("tabempty").vw.setHeight((int)(views.get("tabempty").vw.getHeight()* Double.parseDouble(ScalledHeight8)));
		
				((LayoutBuilder.DesignerTextSizeMethod)views.get("tabempty").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("tabempty").vw).getTextSize()+Double.parseDouble(resultfnt)));
String ScalledWidth9 = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		// After this view, every view with a text-size step has had the offset added exactly once.
		views.get("tabformapago").vw.setLeft((int)(views.get("tabformapago").vw.getLeft()* Double.parseDouble(ScalledWidth9)));
		views.get("tabformapago").vw.setWidth((int)(views.get("tabformapago").vw.getWidth()*Double.parseDouble(ScalledWidth9)));
String ScalledHeight9 = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("tabformapago").vw.setTop((int)(views.get("tabformapago").vw.getTop()* Double.parseDouble(ScalledHeight9)));
		views.get("tabformapago").vw.setHeight((int)(views.get("tabformapago").vw.getHeight()* Double.parseDouble(ScalledHeight9)));
		
				((LayoutBuilder.DesignerTextSizeMethod)views.get("tabformapago").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("tabformapago").vw).getTextSize()+Double.parseDouble(resultfnt)));
String ScalledWidth10 = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		// This view is only moved and resized. No text-size step follows, so no
		// DesignerTextSizeMethod cast is made on it.
		views.get("panelsinpedavivienda").vw.setLeft((int)(views.get("panelsinpedavivienda").vw.getLeft()* Double.parseDouble(ScalledWidth10)));
		views.get("panelsinpedavivienda").vw.setWidth((int)(views.get("panelsinpedavivienda").vw.getWidth()*Double.parseDouble(ScalledWidth10)));
String ScalledHeight10 = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("panelsinpedavivienda").vw.setTop((int)(views.get("panelsinpedavivienda").vw.getTop()* Double.parseDouble(ScalledHeight10)));
		views.get("panelsinpedavivienda").vw.setHeight((int)(views.get("panelsinpedavivienda").vw.getHeight()* Double.parseDouble(ScalledHeight10)));
		
				// pnlsinpe is likewise scaled without any text-size change. Views placed inside
				// these panels are still scaled by their own blocks, not through the panels.
				String ScalledWidth11 = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		views.get("pnlsinpe").vw.setLeft((int)(views.get("pnlsinpe").vw.getLeft()* Double.parseDouble(ScalledWidth11)));
		views.get("pnlsinpe").vw.setWidth((int)(views.get("pnlsinpe").vw.getWidth()*Double.parseDouble(ScalledWidth11)));
String ScalledHeight11 = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("pnlsinpe").vw.setTop((int)(views.get("pnlsinpe").vw.getTop()* Double.parseDouble(ScalledHeight11)));
		views.get("pnlsinpe").vw.setHeight((int)(views.get("pnlsinpe").vw.getHeight()* Double.parseDouble(ScalledHeight11)));
		
				// From here the text-size step resumes for each remaining label, edit field and
				// button, using the same offset computed from the reference label.
				String ScalledWidth12 = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		views.get("lbltotalsinpe").vw.setLeft((int)(views.get("lbltotalsinpe").vw.getLeft()* Double.parseDouble(ScalledWidth12)));
		views.get("lbltotalsinpe").vw.setWidth((int)(views.get("lbltotalsinpe").vw.getWidth()*Double.parseDouble(ScalledWidth12)));
String ScalledHeight12 = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("lbltotalsinpe").vw.setTop((int)(views.get("lbltotalsinpe").vw.getTop()* Double.parseDouble(ScalledHeight12)));
		views.get("lbltotalsinpe").vw.setHeight((int)(views.get("lbltotalsinpe").vw.getHeight()* Double.parseDouble(ScalledHeight12)));
		
				((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalsinpe").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lbltotalsinpe").vw).getTextSize()+Double.parseDouble(resultfnt)));
String ScalledWidth13 = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		views.get("lblcedulacliente").vw.setLeft((int)(views.get("lblcedulacliente").vw.getLeft()* Double.parseDouble(ScalledWidth13)));
		views.get("lblcedulacliente").vw.setWidth((int)(views.get("lblcedulacliente").vw.getWidth()*Double.parseDouble(ScalledWidth13)));
String ScalledHeight13 = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("lblcedulacliente").vw.setTop((int)(views.get("lblcedulacliente").vw.getTop()* Double.parseDouble(ScalledHeight13)));
		views.get("lblcedulacliente").vw.setHeight((int)(views.get("lblcedulacliente").vw.getHeight()* Double.parseDouble(ScalledHeight13)));
		
				((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcedulacliente").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("lblcedulacliente").vw).getTextSize()+Double.parseDouble(resultfnt)));
String ScalledWidth14 = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		views.get("edtotalsinpe").vw.setLeft((int)(views.get("edtotalsinpe").vw.getLeft()* Double.parseDouble(ScalledWidth14)));
		views.get("edtotalsinpe").vw.setWidth((int)(views.get("edtotalsinpe").vw.getWidth()*Double.parseDouble(ScalledWidth14)));
String ScalledHeight14 = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("edtotalsinpe").vw.setTop((int)(views.get("edtotalsinpe").vw.getTop()* Double.parseDouble(ScalledHeight14)));
		views.get("edtotalsinpe").vw.setHeight((int)(views.get("edtotalsinpe").vw.getHeight()* Double.parseDouble(ScalledHeight14)));
		
				((LayoutBuilder.DesignerTextSizeMethod)views.get("edtotalsinpe").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edtotalsinpe").vw).getTextSize()+Double.parseDouble(resultfnt)));
String ScalledWidth15 = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		// clvsinpe is scaled like any other view and then cast for the text-size step, so its
		// wrapper must support text size too.
		views.get("clvsinpe").vw.setLeft((int)(views.get("clvsinpe").vw.getLeft()* Double.parseDouble(ScalledWidth15)));
		views.get("clvsinpe").vw.setWidth((int)(views.get("clvsinpe").vw.getWidth()*Double.parseDouble(ScalledWidth15)));
String ScalledHeight15 = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("clvsinpe").vw.setTop((int)(views.get("clvsinpe").vw.getTop()* Double.parseDouble(ScalledHeight15)));
		views.get("clvsinpe").vw.setHeight((int)(views.get("clvsinpe").vw.getHeight()* Double.parseDouble(ScalledHeight15)));
		
				((LayoutBuilder.DesignerTextSizeMethod)views.get("clvsinpe").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("clvsinpe").vw).getTextSize()+Double.parseDouble(resultfnt)));
String ScalledWidth16 = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		// The edit field for the customer identifier is given the same factors as its label, so
		// the two stay lined up when both design positions share a row.
		views.get("edcedulacliente").vw.setLeft((int)(views.get("edcedulacliente").vw.getLeft()* Double.parseDouble(ScalledWidth16)));
		views.get("edcedulacliente").vw.setWidth((int)(views.get("edcedulacliente").vw.getWidth()*Double.parseDouble(ScalledWidth16)));
String ScalledHeight16 = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("edcedulacliente").vw.setTop((int)(views.get("edcedulacliente").vw.getTop()* Double.parseDouble(ScalledHeight16)));
		views.get("edcedulacliente").vw.setHeight((int)(views.get("edcedulacliente").vw.getHeight()* Double.parseDouble(ScalledHeight16)));
		
				((LayoutBuilder.DesignerTextSizeMethod)views.get("edcedulacliente").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("edcedulacliente").vw).getTextSize()+Double.parseDouble(resultfnt)));
String ScalledWidth17 = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		// Button sizes shrink or grow with the screen, while their text grows only by resultfnt.
		// On a much larger screen the text can therefore look small relative to the button.
		views.get("btnconsultarsinpe").vw.setLeft((int)(views.get("btnconsultarsinpe").vw.getLeft()* Double.parseDouble(ScalledWidth17)));
		views.get("btnconsultarsinpe").vw.setWidth((int)(views.get("btnconsultarsinpe").vw.getWidth()*Double.parseDouble(ScalledWidth17)));
String ScalledHeight17 = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("btnconsultarsinpe").vw.setTop((int)(views.get("btnconsultarsinpe").vw.getTop()* Double.parseDouble(ScalledHeight17)));
		views.get("btnconsultarsinpe").vw.setHeight((int)(views.get("btnconsultarsinpe").vw.getHeight()* Double.parseDouble(ScalledHeight17)));
		
				((LayoutBuilder.DesignerTextSizeMethod)views.get("btnconsultarsinpe").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btnconsultarsinpe").vw).getTextSize()+Double.parseDouble(resultfnt)));
String ScalledWidth18 = BA.NumberToString((width)*(100*0.01)/(320d * scale));
		// This block is the last one, and any view in the layout that is not named in this routine
		// keeps its designer position and text size.
		views.get("btnagregarpagosinpe").vw.setLeft((int)(views.get("btnagregarpagosinpe").vw.getLeft()* Double.parseDouble(ScalledWidth18)));
		views.get("btnagregarpagosinpe").vw.setWidth((int)(views.get("btnagregarpagosinpe").vw.getWidth()*Double.parseDouble(ScalledWidth18)));
String ScalledHeight18 = BA.NumberToString((height)*(100*0.01)/(480d *scale));
		views.get("btnagregarpagosinpe").vw.setTop((int)(views.get("btnagregarpagosinpe").vw.getTop()* Double.parseDouble(ScalledHeight18)));
		views.get("btnagregarpagosinpe").vw.setHeight((int)(views.get("btnagregarpagosinpe").vw.getHeight()* Double.parseDouble(ScalledHeight18)));
		
				((LayoutBuilder.DesignerTextSizeMethod)views.get("btnagregarpagosinpe").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("btnagregarpagosinpe").vw).getTextSize()+Double.parseDouble(resultfnt)));
	}
}
