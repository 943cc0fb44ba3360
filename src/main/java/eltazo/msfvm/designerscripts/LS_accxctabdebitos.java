/*
 * Resizes a fixed set of designer views to the current screen. Width and height are divided by a
 * 320 by 480 base multiplied by scale to get horizontal and vertical factors, which are applied to
 * each view's left, width, top and height. The label lblcalctextsize serves as a probe: its text
 * size and geometry are read, scaleView is run on it, and the change in its text size becomes the
 * delta added to every view's font. The reads must therefore come before scaleView, and the delta
 * must be computed after it.
 */
package eltazo.msfvm.designerscripts;

public class LS_accxctabdebitos{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View parent, anywheresoftware.b4a.keywords.LayoutValues lv,
 java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> hm, int width, int height,float scale) throws Exception{
// scaleView below runs only after both rate calls, so it sees the state left by setScaleRate(1d).
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3d);
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(1d);
// The text size is captured before scaleView so that the change scaleView makes can be measured.
// hm.get returns null for a missing key, and the field access then throws NullPointerException, so
// every key used here must be present in the layout.
String originalTextSize = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)hm.get("lblcalctextsize").vw).getTextSize());
// The probe's geometry is saved before scaleView alters it, so it can later be scaled once from
// the designer values.
int lblcalctextsize_left_program = hm.get("lblcalctextsize").vw.getLeft();
int lblcalctextsize_width_program = hm.get("lblcalctextsize").vw.getWidth();
int lblcalctextsize_top_program = hm.get("lblcalctextsize").vw.getTop();
int lblcalctextsize_height_program = hm.get("lblcalctextsize").vw.getHeight();
// This call changes the probe label's text size, which is what yields the font delta.
anywheresoftware.b4a.keywords.LayoutBuilder.scaleView(hm.get("lblcalctextsize"));

// For example, if the text size is 14 before scaleView and 18 after, the delta is 4.
String deltaTextSize = anywheresoftware.b4a.BA.NumberToString(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)hm.get("lblcalctextsize").vw).getTextSize() - Double.parseDouble(originalTextSize));
// For example, width 720 at scale 1.5 gives 720 / 480 = 1.5, while width 640 at scale 2 gives
// exactly 1.0.
String xscl = anywheresoftware.b4a.BA.NumberToString(width*1d/(320d*scale));
// For example, height 800 at scale 2 gives 800 / 960, which is about 0.833.
String yscl = anywheresoftware.b4a.BA.NumberToString(height*1d/(480d*scale));
	// The int cast truncates toward zero, so a left of 101 with a factor of 1.5 becomes 151, not
	// 152. The font line that follows adds the probe's delta rather than multiplying the size.
	hm.get("edcxcdebitostotal").vw.setLeft((int)((hm.get("edcxcdebitostotal").vw.getLeft()) * Double.parseDouble(xscl)));
	hm.get("edcxcdebitostotal").vw.setWidth((int)((hm.get("edcxcdebitostotal").vw.getWidth()) * Double.parseDouble(xscl)));
	hm.get("edcxcdebitostotal").vw.setTop((int)((hm.get("edcxcdebitostotal").vw.getTop()) * Double.parseDouble(yscl)));
	hm.get("edcxcdebitostotal").vw.setHeight((int)((hm.get("edcxcdebitostotal").vw.getHeight()) * Double.parseDouble(yscl)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)hm.get("edcxcdebitostotal").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)hm.get("edcxcdebitostotal").vw).getTextSize() + Double.parseDouble(deltaTextSize)));

	// This view was already scaled by scaleView, so the position scaling and delta here start from
	// the values it held before that call.
	hm.get("lblcalctextsize").vw.setLeft((int)((lblcalctextsize_left_program) * Double.parseDouble(xscl)));
	// All four values come from the saved pre-scaleView numbers, not from the view's current
	// state.
	hm.get("lblcalctextsize").vw.setWidth((int)((lblcalctextsize_width_program) * Double.parseDouble(xscl)));
	hm.get("lblcalctextsize").vw.setTop((int)((lblcalctextsize_top_program) * Double.parseDouble(yscl)));
	// The font is set to original plus delta, which is the size the probe held after scaleView.
	hm.get("lblcalctextsize").vw.setHeight((int)((lblcalctextsize_height_program) * Double.parseDouble(yscl)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)hm.get("lblcalctextsize").vw).setTextSize((float)(Double.parseDouble(originalTextSize) + Double.parseDouble(deltaTextSize)));

	// This view follows the same pattern: its position and size are scaled by the factors, and its
	// font is shifted by the same delta.
	hm.get("lbldocumentosdebito").vw.setLeft((int)((hm.get("lbldocumentosdebito").vw.getLeft()) * Double.parseDouble(xscl)));
	hm.get("lbldocumentosdebito").vw.setWidth((int)((hm.get("lbldocumentosdebito").vw.getWidth()) * Double.parseDouble(xscl)));
	hm.get("lbldocumentosdebito").vw.setTop((int)((hm.get("lbldocumentosdebito").vw.getTop()) * Double.parseDouble(yscl)));
	hm.get("lbldocumentosdebito").vw.setHeight((int)((hm.get("lbldocumentosdebito").vw.getHeight()) * Double.parseDouble(yscl)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)hm.get("lbldocumentosdebito").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)hm.get("lbldocumentosdebito").vw).getTextSize() + Double.parseDouble(deltaTextSize)));

	// Here the pattern repeats. Each value is read from the view just before it is set, so earlier
	// steps do not affect later ones.
	hm.get("lbltotaldebitos2").vw.setLeft((int)((hm.get("lbltotaldebitos2").vw.getLeft()) * Double.parseDouble(xscl)));
	hm.get("lbltotaldebitos2").vw.setWidth((int)((hm.get("lbltotaldebitos2").vw.getWidth()) * Double.parseDouble(xscl)));
	hm.get("lbltotaldebitos2").vw.setTop((int)((hm.get("lbltotaldebitos2").vw.getTop()) * Double.parseDouble(yscl)));
	hm.get("lbltotaldebitos2").vw.setHeight((int)((hm.get("lbltotaldebitos2").vw.getHeight()) * Double.parseDouble(yscl)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)hm.get("lbltotaldebitos2").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)hm.get("lbltotaldebitos2").vw).getTextSize() + Double.parseDouble(deltaTextSize)));

	// The same scaling is applied to this label.
	hm.get("lblbuscardoccredinc").vw.setLeft((int)((hm.get("lblbuscardoccredinc").vw.getLeft()) * Double.parseDouble(xscl)));
	hm.get("lblbuscardoccredinc").vw.setWidth((int)((hm.get("lblbuscardoccredinc").vw.getWidth()) * Double.parseDouble(xscl)));
	hm.get("lblbuscardoccredinc").vw.setTop((int)((hm.get("lblbuscardoccredinc").vw.getTop()) * Double.parseDouble(yscl)));
	hm.get("lblbuscardoccredinc").vw.setHeight((int)((hm.get("lblbuscardoccredinc").vw.getHeight()) * Double.parseDouble(yscl)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)hm.get("lblbuscardoccredinc").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)hm.get("lblbuscardoccredinc").vw).getTextSize() + Double.parseDouble(deltaTextSize)));

	// The same scaling is applied to this input field, the last view handled.
	hm.get("edbuscardoccredinc").vw.setLeft((int)((hm.get("edbuscardoccredinc").vw.getLeft()) * Double.parseDouble(xscl)));
	hm.get("edbuscardoccredinc").vw.setWidth((int)((hm.get("edbuscardoccredinc").vw.getWidth()) * Double.parseDouble(xscl)));
	hm.get("edbuscardoccredinc").vw.setTop((int)((hm.get("edbuscardoccredinc").vw.getTop()) * Double.parseDouble(yscl)));
	hm.get("edbuscardoccredinc").vw.setHeight((int)((hm.get("edbuscardoccredinc").vw.getHeight()) * Double.parseDouble(yscl)));
	((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)hm.get("edbuscardoccredinc").vw).setTextSize((float)(((anywheresoftware.b4a.keywords.LayoutBuilder.DesignerTextSizeMethod)hm.get("edbuscardoccredinc").vw).getTextSize() + Double.parseDouble(deltaTextSize)));

}
}
