/*
 * Applies the same screen adaptation to the movements layout, which covers lblcalctextsize plus
 * two buttons, two labels and four tab views. Only lblcalctextsize is passed through scaleView,
 * and the text-size change that call produces becomes a shared offset, scaleSize. Every other view
 * is scaled in place from its current bounds by the horizontal and vertical ratios against a 320
 * by 480 grid, and gets scaleSize added to its own text size. The label's bounds must be recorded
 * before scaleView runs, and scaleSize must exist before any other view is touched.
 */
package eltazo.msfvm.designerscripts;

public class LS_adadministrardatosmovimientos {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map fileIndenpendentsValues, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			int width,int height,float scale) throws Exception{
		// The second call comes after the first, so 1.0 is the rate last set before scaleView runs
		// below.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1.0);
		// Each name looked up in views must be present, or .vw throws NullPointerException. Each
		// view cast here must implement DesignerTextSizeMethod, or the cast throws
		// ClassCastException.
		String originalSize = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize());
		int lblcalctextsize_left_program = views.get("lblcalctextsize").vw.getLeft();
		int lblcalctextsize_width_program = views.get("lblcalctextsize").vw.getWidth();
		int lblcalctextsize_top_program = views.get("lblcalctextsize").vw.getTop();
		int lblcalctextsize_height_program = views.get("lblcalctextsize").vw.getHeight();
		// The bounds above are read before this call so that the label can later be resized from
		// its state before scaleView.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
		// Example: a label at size 14 before and 16 after scaleView gives bv = 2, the offset that
		// every view below receives.
		double bv = (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble(originalSize));
		String scaleSize = anywheresoftware.b4a.BA.NumberToString(bv);
		// Example: width 1080 at scale 3 gives 1080 / 960 = 1.125, and height 1440 at scale 2
		// gives 1440 / 960 = 1.5, so a view 300 pixels high becomes 450.
		String horizontalScale = anywheresoftware.b4a.BA.NumberToString((width * 1d / (320.0 * scale)));
		String verticalScale = anywheresoftware.b4a.BA.NumberToString( (height * 1d / (480.0 * scale)));
		// Unlike lblcalctextsize, this view is scaled from the bounds it holds at each read, since
		// scaleView was never applied to it.
		views.get("btnanular").vw.setLeft((int)(views.get("btnanular").vw.getLeft() *(Double.parseDouble(horizontalScale))));
		views.get("btnanular").vw.setWidth((int)(views.get("btnanular").vw.getWidth() * Double.parseDouble(horizontalScale)));
		views.get("btnanular").vw.setTop((int)(views.get("btnanular").vw.getTop() * Double.parseDouble(verticalScale)));
		views.get("btnanular").vw.setHeight((int)(views.get("btnanular").vw.getHeight() * Double.parseDouble(verticalScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnanular").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnanular").vw).getTextSize() + Double.parseDouble(scaleSize)));
		// The print button follows the same pattern: each bound is multiplied by its axis ratio
		// and truncated to int, then scaleSize is added to its own current text size rather than
		// to originalSize.
		views.get("btnimprimir").vw.setLeft((int)(views.get("btnimprimir").vw.getLeft() *(Double.parseDouble(horizontalScale))));
		views.get("btnimprimir").vw.setWidth((int)(views.get("btnimprimir").vw.getWidth() * Double.parseDouble(horizontalScale)));
		views.get("btnimprimir").vw.setTop((int)(views.get("btnimprimir").vw.getTop() * Double.parseDouble(verticalScale)));
		views.get("btnimprimir").vw.setHeight((int)(views.get("btnimprimir").vw.getHeight() * Double.parseDouble(verticalScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnimprimir").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("btnimprimir").vw).getTextSize() + Double.parseDouble(scaleSize)));
		// This view already went through scaleView, so this block starts from the values it held before that call.
		views.get("lblcalctextsize").vw.setLeft((int)(lblcalctextsize_left_program *(Double.parseDouble(horizontalScale))));
		// Width uses the horizontal ratio like left, while top and height below use the vertical
		// ratio.
		views.get("lblcalctextsize").vw.setWidth((int)(lblcalctextsize_width_program * Double.parseDouble(horizontalScale)));
		views.get("lblcalctextsize").vw.setTop((int)(lblcalctextsize_top_program * Double.parseDouble(verticalScale)));
		views.get("lblcalctextsize").vw.setHeight((int)(lblcalctextsize_height_program * Double.parseDouble(verticalScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(originalSize) + Double.parseDouble(scaleSize)));
		// With horizontalScale 1.125, a title at left 80 and width 200 ends at left 90 and width
		// 225.
		views.get("lblmovimientonumtitulo").vw.setLeft((int)(views.get("lblmovimientonumtitulo").vw.getLeft() *(Double.parseDouble(horizontalScale))));
		views.get("lblmovimientonumtitulo").vw.setWidth((int)(views.get("lblmovimientonumtitulo").vw.getWidth() * Double.parseDouble(horizontalScale)));
		views.get("lblmovimientonumtitulo").vw.setTop((int)(views.get("lblmovimientonumtitulo").vw.getTop() * Double.parseDouble(verticalScale)));
		views.get("lblmovimientonumtitulo").vw.setHeight((int)(views.get("lblmovimientonumtitulo").vw.getHeight() * Double.parseDouble(verticalScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblmovimientonumtitulo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblmovimientonumtitulo").vw).getTextSize() + Double.parseDouble(scaleSize)));
		// Text size here ends at the current size plus scaleSize. With size 12 and scaleSize 2 it
		// becomes 14, and a scaleSize of 0 leaves the text unchanged.
		views.get("lbltitulo").vw.setLeft((int)(views.get("lbltitulo").vw.getLeft() *(Double.parseDouble(horizontalScale))));
		views.get("lbltitulo").vw.setWidth((int)(views.get("lbltitulo").vw.getWidth() * Double.parseDouble(horizontalScale)));
		views.get("lbltitulo").vw.setTop((int)(views.get("lbltitulo").vw.getTop() * Double.parseDouble(verticalScale)));
		views.get("lbltitulo").vw.setHeight((int)(views.get("lbltitulo").vw.getHeight() * Double.parseDouble(verticalScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lbltitulo").vw).getTextSize() + Double.parseDouble(scaleSize)));
		// Tab views get the same bounds and text treatment, including the cast to
		// DesignerTextSizeMethod.
		views.get("tabdetalle").vw.setLeft((int)(views.get("tabdetalle").vw.getLeft() *(Double.parseDouble(horizontalScale))));
		views.get("tabdetalle").vw.setWidth((int)(views.get("tabdetalle").vw.getWidth() * Double.parseDouble(horizontalScale)));
		views.get("tabdetalle").vw.setTop((int)(views.get("tabdetalle").vw.getTop() * Double.parseDouble(verticalScale)));
		views.get("tabdetalle").vw.setHeight((int)(views.get("tabdetalle").vw.getHeight() * Double.parseDouble(verticalScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabdetalle").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabdetalle").vw).getTextSize() + Double.parseDouble(scaleSize)));
		views.get("tabencabezado").vw.setLeft((int)(views.get("tabencabezado").vw.getLeft() *(Double.parseDouble(horizontalScale))));
		views.get("tabencabezado").vw.setWidth((int)(views.get("tabencabezado").vw.getWidth() * Double.parseDouble(horizontalScale)));
		views.get("tabencabezado").vw.setTop((int)(views.get("tabencabezado").vw.getTop() * Double.parseDouble(verticalScale)));
		views.get("tabencabezado").vw.setHeight((int)(views.get("tabencabezado").vw.getHeight() * Double.parseDouble(verticalScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabencabezado").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabencabezado").vw).getTextSize() + Double.parseDouble(scaleSize)));
		views.get("tabmovimientos").vw.setLeft((int)(views.get("tabmovimientos").vw.getLeft() *(Double.parseDouble(horizontalScale))));
		views.get("tabmovimientos").vw.setWidth((int)(views.get("tabmovimientos").vw.getWidth() * Double.parseDouble(horizontalScale)));
		views.get("tabmovimientos").vw.setTop((int)(views.get("tabmovimientos").vw.getTop() * Double.parseDouble(verticalScale)));
		views.get("tabmovimientos").vw.setHeight((int)(views.get("tabmovimientos").vw.getHeight() * Double.parseDouble(verticalScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabmovimientos").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabmovimientos").vw).getTextSize() + Double.parseDouble(scaleSize)));
		// Each block reads and writes only its own view. Reordering these blocks therefore gives
		// the same result, as long as lblcalctextsize still goes through scaleView first so that
		// scaleSize is set.
		views.get("tabtotal").vw.setLeft((int)(views.get("tabtotal").vw.getLeft() *(Double.parseDouble(horizontalScale))));
		views.get("tabtotal").vw.setWidth((int)(views.get("tabtotal").vw.getWidth() * Double.parseDouble(horizontalScale)));
		views.get("tabtotal").vw.setTop((int)(views.get("tabtotal").vw.getTop() * Double.parseDouble(verticalScale)));
		views.get("tabtotal").vw.setHeight((int)(views.get("tabtotal").vw.getHeight() * Double.parseDouble(verticalScale)));
		((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabtotal").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("tabtotal").vw).getTextSize() + Double.parseDouble(scaleSize)));

	}
}
