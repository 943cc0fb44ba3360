/*
 * Rescales the single label lblcalctextsize from a 320 by 480 design grid to an actual screen of
 * width by height pixels at density scale. It records the label's bounds and text size, then runs
 * scaleView on it. It keeps only the text-size change that call made, then recomputes the bounds
 * from the recorded values.
 */
package eltazo.msfvm.designerscripts;

public class LS_adadministrardatosgastostabgastos {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map fileIndenpendentsValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			int width,int height,float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
		// The size before scaleView is kept so the delta bv below can be measured against it.
		String originalSize = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
		int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
		int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
		int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
		int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
		double bv = (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble(originalSize));
		String scaleSize = anywheresoftware.b4a.BA.NumberToString(bv);
		// Example: width 720 at scale 1.5 gives 720 / 480 = 1.5, so a recorded left of 101 becomes
		// (int) 151.5 = 151, because the cast truncates.
		String horizontalScale = anywheresoftware.b4a.BA.NumberToString((width * 1d / (320.0 * scale)));
		String verticalScale = anywheresoftware.b4a.BA.NumberToString( (height * 1d / (480.0 * scale)));
		// Bounds come from the values recorded before scaleView, so whatever scaleView set for
		// them is replaced here.
		views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program *(Double.parseDouble(horizontalScale))));
		views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program * Double.parseDouble(horizontalScale)));
		views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program * Double.parseDouble(verticalScale)));
		views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program * Double.parseDouble(verticalScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(originalSize) + Double.parseDouble(scaleSize)));

	}
}
