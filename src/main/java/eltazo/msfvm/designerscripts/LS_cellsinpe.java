/*
 * Uses a scale rate of 0.3 and lets LayoutBuilder.scaleAll handle every view in the map in one
 * call, adding no view-specific adjustments.
 */
package eltazo.msfvm.designerscripts;

public class LS_cellsinpe{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootPanel, anywheresoftware.b4a.keywords.LayoutValues el, java.util.Map props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);


}
}
