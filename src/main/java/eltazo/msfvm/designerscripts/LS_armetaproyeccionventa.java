/*
 * Fits a fixed set of named views to the current screen by stretching positions and sizes that
 * were laid out for a 320 by 480 base, then shifting each view's text size by one shared offset. A
 * single static method does all the work. It first sizes a probe label to work out the text
 * offset, then derives one horizontal and one vertical factor, then walks the views one by one.
 * Every lookup is by name in the views map, so all the listed names must be present. For each view
 * the new value depends only on that view's own old value, so the order of views does not change
 * the result.
 */
package eltazo.msfvm.designerscripts;

/**
 * Holds no state. The layout machinery calls the one static method to apply the script, and
 * nothing else here keeps data between calls.
 */
public class LS_armetaproyeccionventa {

/**
 * Every view is found by name in views and changed through its vw field. A name missing from the
 * map gives null, and calling vw on it throws a NullPointerException, which the throws clause lets
 * escape. Each view whose text size is changed must implement DesignerTextSizeMethod, or the cast
 * throws a ClassCastException. The panel1 view is the only one that skips the text step; it is
 * moved and resized only. Left and width use the horizontal factor v1, while top and height use
 * the vertical factor v2, so the two axes scale independently.
 */
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv
, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,
        float scale) throws Exception{
// Two rate settings run in a row, and the later one, 1, is the value set when scaleView runs
// below. The earlier value of 0.3 is replaced before anything reads it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3); //Ignore
// This rate must be set before the probe label is scaled on the line further down, because that
// call is the only one in this method that uses it.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1); //Ignore
	// s holds the text size offset, and v1 and v2 hold the horizontal and vertical factors. All
	// three are kept as strings and turned back into doubles with Double.parseDouble at every use.
	// Each is computed once and then reused for every view, so every view gets the same offset and
	// the same two factors.
	String s ,v1,v2;
	// The probe label has to be scaled before its text size is read on the next line, because the
	// offset is taken from its size after scaling. Swapping these two lines would base the offset
	// on the unscaled size.
	anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(views.get("lblcalctextsize"));
	// The offset is the probe label's scaled text size minus 13. It is added to each view's own
	// text size, not multiplied, so a view keeps its size relative to the others. For example, if
	// the probe reports 16, s is 3, and a label at 14 becomes 17. If the probe reports less than
	// 13, s is negative and every text shrinks by that amount.
	s = anywheresoftware.b4a.BA.NumberToString( ((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)views.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble("13"));
     // The factor is the screen width divided by 320 times scale, where 320 is the base width the
     // positions were laid out for. For example, a width of 720 with scale 1.5 gives 720 / 480 =
     // 1.5. A view with left 15 then moves to 22.5, and the (int) cast in the view steps cuts that
     // down to 22. Because each value is cut down on its own, the left and width of neighbouring
     // views can land a pixel apart.
     v1 = anywheresoftware.b4a.BA.NumberToString(( (double) width) * 1 / (320 * (double) scale));
	// The vertical factor works the same way against a base height of 480. For example, a height
	// of 720 with scale 1.5 gives 720 / 720 = 1, so tops and heights stay the same. Because this
	// factor is taken apart from v1, a screen whose shape differs from 320 by 480 stretches views
	// more along one axis than the other.
	v2 = anywheresoftware.b4a.BA.NumberToString(( (double) height) * 1 / (480 * (double) scale));
	(views.get("cpb")).vw.setLeft((int)(((views.get("cpb")).vw.getLeft()) * Double.parseDouble(v1)));
	(views.get("cpb")).vw.setWidth((int)(((views.get("cpb")).vw.getWidth()) * Double.parseDouble(v1)));
	(views.get("cpb")).vw.setTop((int)(((views.get("cpb")).vw.getTop()) * Double.parseDouble(v2)));
	(views.get("cpb")).vw.setHeight((int)(((views.get("cpb")).vw.getHeight()) * Double.parseDouble(v2)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("cpb")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("cpb")).vw).getTextSize()+Double.parseDouble(s)));
	(views.get("label2")).vw.setLeft((int)(((views.get("label2")).vw.getLeft()) * Double.parseDouble(v1)));
	(views.get("label2")).vw.setWidth((int)(((views.get("label2")).vw.getWidth()) * Double.parseDouble(v1)));
	(views.get("label2")).vw.setTop((int)(((views.get("label2")).vw.getTop()) * Double.parseDouble(v2)));
	(views.get("label2")).vw.setHeight((int)(((views.get("label2")).vw.getHeight()) * Double.parseDouble(v2)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label2")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label2")).vw).getTextSize()+Double.parseDouble(s)));
	(views.get("label3")).vw.setLeft((int)(((views.get("label3")).vw.getLeft()) * Double.parseDouble(v1)));
	(views.get("label3")).vw.setWidth((int)(((views.get("label3")).vw.getWidth()) * Double.parseDouble(v1)));
	(views.get("label3")).vw.setTop((int)(((views.get("label3")).vw.getTop()) * Double.parseDouble(v2)));
	(views.get("label3")).vw.setHeight((int)(((views.get("label3")).vw.getHeight()) * Double.parseDouble(v2)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label3")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label3")).vw).getTextSize()+Double.parseDouble(s)));
	(views.get("label4")).vw.setLeft((int)(((views.get("label4")).vw.getLeft()) * Double.parseDouble(v1)));
	(views.get("label4")).vw.setWidth((int)(((views.get("label4")).vw.getWidth()) * Double.parseDouble(v1)));
	(views.get("label4")).vw.setTop((int)(((views.get("label4")).vw.getTop()) * Double.parseDouble(v2)));
	(views.get("label4")).vw.setHeight((int)(((views.get("label4")).vw.getHeight()) * Double.parseDouble(v2)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label4")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("label4")).vw).getTextSize()+Double.parseDouble(s)));
	(views.get("lbldiasfaltantes")).vw.setLeft((int)(((views.get("lbldiasfaltantes")).vw.getLeft()) * Double.parseDouble(v1)));
	(views.get("lbldiasfaltantes")).vw.setWidth((int)(((views.get("lbldiasfaltantes")).vw.getWidth()) * Double.parseDouble(v1)));
	(views.get("lbldiasfaltantes")).vw.setTop((int)(((views.get("lbldiasfaltantes")).vw.getTop()) * Double.parseDouble(v2)));
	(views.get("lbldiasfaltantes")).vw.setHeight((int)(((views.get("lbldiasfaltantes")).vw.getHeight()) * Double.parseDouble(v2)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldiasfaltantes")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldiasfaltantes")).vw).getTextSize()+Double.parseDouble(s)));
	(views.get("lbldiasmes")).vw.setLeft((int)(((views.get("lbldiasmes")).vw.getLeft()) * Double.parseDouble(v1)));
	(views.get("lbldiasmes")).vw.setWidth((int)(((views.get("lbldiasmes")).vw.getWidth()) * Double.parseDouble(v1)));
	(views.get("lbldiasmes")).vw.setTop((int)(((views.get("lbldiasmes")).vw.getTop()) * Double.parseDouble(v2)));
	(views.get("lbldiasmes")).vw.setHeight((int)(((views.get("lbldiasmes")).vw.getHeight()) * Double.parseDouble(v2)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldiasmes")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldiasmes")).vw).getTextSize()+Double.parseDouble(s)));
	(views.get("lbldiastranscurridos")).vw.setLeft((int)(((views.get("lbldiastranscurridos")).vw.getLeft()) * Double.parseDouble(v1)));
	(views.get("lbldiastranscurridos")).vw.setWidth((int)(((views.get("lbldiastranscurridos")).vw.getWidth()) * Double.parseDouble(v1)));
	(views.get("lbldiastranscurridos")).vw.setTop((int)(((views.get("lbldiastranscurridos")).vw.getTop()) * Double.parseDouble(v2)));
	(views.get("lbldiastranscurridos")).vw.setHeight((int)(((views.get("lbldiastranscurridos")).vw.getHeight()) * Double.parseDouble(v2)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldiastranscurridos")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbldiastranscurridos")).vw).getTextSize()+Double.parseDouble(s)));
	(views.get("lblfecha")).vw.setLeft((int)(((views.get("lblfecha")).vw.getLeft()) * Double.parseDouble(v1)));
	(views.get("lblfecha")).vw.setWidth((int)(((views.get("lblfecha")).vw.getWidth()) * Double.parseDouble(v1)));
	(views.get("lblfecha")).vw.setTop((int)(((views.get("lblfecha")).vw.getTop()) * Double.parseDouble(v2)));
	(views.get("lblfecha")).vw.setHeight((int)(((views.get("lblfecha")).vw.getHeight()) * Double.parseDouble(v2)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblfecha")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lblfecha")).vw).getTextSize()+Double.parseDouble(s)));
	(views.get("lbltitulo")).vw.setLeft((int)(((views.get("lbltitulo")).vw.getLeft()) * Double.parseDouble(v1)));
	(views.get("lbltitulo")).vw.setWidth((int)(((views.get("lbltitulo")).vw.getWidth()) * Double.parseDouble(v1)));
	(views.get("lbltitulo")).vw.setTop((int)(((views.get("lbltitulo")).vw.getTop()) * Double.parseDouble(v2)));
	(views.get("lbltitulo")).vw.setHeight((int)(((views.get("lbltitulo")).vw.getHeight()) * Double.parseDouble(v2)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lbltitulo")).vw).getTextSize()+Double.parseDouble(s)));
	(views.get("lstcodcia")).vw.setLeft((int)(((views.get("lstcodcia")).vw.getLeft()) * Double.parseDouble(v1)));
	(views.get("lstcodcia")).vw.setWidth((int)(((views.get("lstcodcia")).vw.getWidth()) * Double.parseDouble(v1)));
	(views.get("lstcodcia")).vw.setTop((int)(((views.get("lstcodcia")).vw.getTop()) * Double.parseDouble(v2)));
	(views.get("lstcodcia")).vw.setHeight((int)(((views.get("lstcodcia")).vw.getHeight()) * Double.parseDouble(v2)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lstcodcia")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("lstcodcia")).vw).getTextSize()+Double.parseDouble(s)));
	(views.get("panel1")).vw.setLeft((int)(((views.get("panel1")).vw.getLeft()) * Double.parseDouble(v1)));
	(views.get("panel1")).vw.setWidth((int)(((views.get("panel1")).vw.getWidth()) * Double.parseDouble(v1)));
	(views.get("panel1")).vw.setTop((int)(((views.get("panel1")).vw.getTop()) * Double.parseDouble(v2)));
	(views.get("panel1")).vw.setHeight((int)(((views.get("panel1")).vw.getHeight()) * Double.parseDouble(v2)));
	(views.get("tabcomparacion")).vw.setLeft((int)(((views.get("tabcomparacion")).vw.getLeft()) * Double.parseDouble(v1)));
	(views.get("tabcomparacion")).vw.setWidth((int)(((views.get("tabcomparacion")).vw.getWidth()) * Double.parseDouble(v1)));
	(views.get("tabcomparacion")).vw.setTop((int)(((views.get("tabcomparacion")).vw.getTop()) * Double.parseDouble(v2)));
	(views.get("tabcomparacion")).vw.setHeight((int)(((views.get("tabcomparacion")).vw.getHeight()) * Double.parseDouble(v2)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tabcomparacion")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tabcomparacion")).vw).getTextSize()+Double.parseDouble(s)));
	(views.get("tabdiario")).vw.setLeft((int)(((views.get("tabdiario")).vw.getLeft()) * Double.parseDouble(v1)));
	(views.get("tabdiario")).vw.setWidth((int)(((views.get("tabdiario")).vw.getWidth()) * Double.parseDouble(v1)));
	(views.get("tabdiario")).vw.setTop((int)(((views.get("tabdiario")).vw.getTop()) * Double.parseDouble(v2)));
	(views.get("tabdiario")).vw.setHeight((int)(((views.get("tabdiario")).vw.getHeight()) * Double.parseDouble(v2)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tabdiario")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tabdiario")).vw).getTextSize()+Double.parseDouble(s)));
	(views.get("tabmensual")).vw.setLeft((int)(((views.get("tabmensual")).vw.getLeft()) * Double.parseDouble(v1)));
	(views.get("tabmensual")).vw.setWidth((int)(((views.get("tabmensual")).vw.getWidth()) * Double.parseDouble(v1)));
	(views.get("tabmensual")).vw.setTop((int)(((views.get("tabmensual")).vw.getTop()) * Double.parseDouble(v2)));
	(views.get("tabmensual")).vw.setHeight((int)(((views.get("tabmensual")).vw.getHeight()) * Double.parseDouble(v2)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tabmensual")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tabmensual")).vw).getTextSize()+Double.parseDouble(s)));
	(views.get("tabvisitas")).vw.setLeft((int)(((views.get("tabvisitas")).vw.getLeft()) * Double.parseDouble(v1)));
	(views.get("tabvisitas")).vw.setWidth((int)(((views.get("tabvisitas")).vw.getWidth()) * Double.parseDouble(v1)));
	(views.get("tabvisitas")).vw.setTop((int)(((views.get("tabvisitas")).vw.getTop()) * Double.parseDouble(v2)));
	(views.get("tabvisitas")).vw.setHeight((int)(((views.get("tabvisitas")).vw.getHeight()) * Double.parseDouble(v2)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tabvisitas")).vw).setTextSize((float) (((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)(views.get("tabvisitas")).vw).getTextSize()+Double.parseDouble(s)));
}
}
