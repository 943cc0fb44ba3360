/*
 * Resizes three views of a loaded layout for the current screen. It first runs the library's
 * scaleView on lblcalctextsize only to measure how much the text size grows, keeping that label's
 * size and position from before the call. Width and height factors come from _su, _sh and _um
 * against 320 and 480. Each view then gets left and width times the width factor, top and height
 * times the height factor, and the measured text-size gain added to its text size.
 */
package eltazo.msfvm.designerscripts;

import anywheresoftware.b4a.BA;

public class LS_arconfiguracionactualizaraplicacion{

public static void  LS_general(anywheresoftware.b4a.BA ba, android.view.View _activity,  anywheresoftware.b4a.keywords.LayoutValues _lv, java.util.Map _scm, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _vw, int _su, int _sh, float _um) throws Exception{

		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1);
		
	
		
    		          
		  // Read before scaleView so the gain can be measured, since after the call only the
		  // scaled size is left.
		  String _strtextsize=  BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod )_vw.get("lblcalctextsize").vw).getTextSize());        
		  // Kept because scaleView moves and resizes this label, and the lines at the end must
		  // scale from these values, not scaled ones.
		  int lblcalctextsize_left_program = _vw.get("lblcalctextsize").vw.getLeft();
		  int lblcalctextsize_width_program = _vw.get("lblcalctextsize").vw.getWidth();
		  int lblcalctextsize_top_program = _vw.get("lblcalctextsize").vw.getTop();
		  int lblcalctextsize_height_program = _vw.get("lblcalctextsize").vw.getHeight();
		  anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(_vw.get("lblcalctextsize"));        
		  // Gain = scaled size minus saved size, e.g. 18 - 14 = 4.0, later added to each view's
		  // text size.
		  String _tamañotextsize=  BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod )_vw.get("lblcalctextsize").vw).getTextSize()-Double.parseDouble(_strtextsize));        
		    
		  // Scale factors relative to a 320x480 base layout
		  String _tamañoancho=  BA.NumberToString(_su*1d/(320d*_um));        
		    
		  // E.g. _sh 960 with _um 1 gives 960 / 480 = 2.0; _su 640 gives 640 / 320 = 2.0 in the
		  // same way.
		  String _tamañoalto=  BA.NumberToString(_sh*1d/(_um*480d));        
		    

		  // The int cast drops the fraction: left 15 times 1.5 is 22.5, stored as 22.
		  _vw.get("btnactualizar").vw.setLeft((int) (_vw.get("btnactualizar").vw.getLeft()*Double.parseDouble(_tamañoancho)));        
		  _vw.get("btnactualizar").vw.setWidth((int) (_vw.get("btnactualizar").vw.getWidth()*Double.parseDouble(_tamañoancho)));        
		  _vw.get("btnactualizar").vw.setTop((int) (_vw.get("btnactualizar").vw.getTop()*Double.parseDouble(_tamañoalto)));     
		  _vw.get("btnactualizar").vw.setHeight((int) (_vw.get("btnactualizar").vw.getHeight()*Double.parseDouble(_tamañoalto)));        
		 
		  ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod )_vw.get("btnactualizar").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod )_vw.get("btnactualizar").vw).getTextSize()+Double.parseDouble(_tamañotextsize)));

		  // label4 follows the same rule as the button: each bound times its factor, text size
		  // plus the gain.
		  _vw.get("label4").vw.setLeft((int) (_vw.get("label4").vw.getLeft()*Double.parseDouble(_tamañoancho)));        
		  _vw.get("label4").vw.setWidth((int) (_vw.get("label4").vw.getWidth()*Double.parseDouble(_tamañoancho)));        
		  _vw.get("label4").vw.setTop((int) (_vw.get("label4").vw.getTop()*Double.parseDouble(_tamañoalto)));     
		  _vw.get("label4").vw.setHeight((int) (_vw.get("label4").vw.getHeight()*Double.parseDouble(_tamañoalto)));        
		 
		  ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod )_vw.get("label4").vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod )_vw.get("label4").vw).getTextSize()+Double.parseDouble(_tamañotextsize)));

		  // Scales the saved bounds, so the scaleView result is replaced; the text size ends at
		  // saved size plus gain.
		  _vw.get("lblcalctextsize").vw.setLeft((int) (lblcalctextsize_left_program*Double.parseDouble(_tamañoancho)));        
		  _vw.get("lblcalctextsize").vw.setWidth((int) (lblcalctextsize_width_program*Double.parseDouble(_tamañoancho)));        
		  _vw.get("lblcalctextsize").vw.setTop((int) (lblcalctextsize_top_program*Double.parseDouble(_tamañoalto)));     
		  _vw.get("lblcalctextsize").vw.setHeight((int) (lblcalctextsize_height_program*Double.parseDouble(_tamañoalto)));        
		 
		  ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod )_vw.get("lblcalctextsize").vw).setTextSize((float) (Double.parseDouble(_strtextsize)+Double.parseDouble(_tamañotextsize)));

	}
}
