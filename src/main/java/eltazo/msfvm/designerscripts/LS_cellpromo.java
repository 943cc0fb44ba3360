/*
 * Sets the designer scale rate to 0.3 and then passes the whole view map to scaleAll, with no
 * per-view positions or text-size rules.
 */
package eltazo.msfvm.designerscripts;

public class LS_cellpromo{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues el, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);


}
}
