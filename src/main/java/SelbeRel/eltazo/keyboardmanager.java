/*
 * Keeps a focused field visible above the soft keyboard by scrolling the activity's content view.
 * `_evaluarlayout` measures how much of the root view lies below the window's visible frame and
 * stores in the shared static `_keyboardvisible` whether that exceeds 100dip. It then calls
 * `_ajustarcampo` with the frame bottom as the limit, or `_restaurar` to scroll back to zero. Both
 * reach the scrollable view through `_obtenercontenido`, which climbs from the panel to its root
 * via `_obtenerraiz` and takes the first child of android.R.id.content. `_ajustarcampo`,
 * `_evaluarlayout` and `_restaurar` catch any exception, record it as the last exception, log it
 * and return "".
 */
package SelbeRel.eltazo;

import anywheresoftware.b4a.BA;

public class keyboardmanager {
private static keyboardmanager mostCurrent = new keyboardmanager();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static, so the last evaluation is visible to all callers until `_process_globals` resets it to
 * false.
 */
public static boolean _keyboardvisible = false;
public b4a.example.dateutils _dateutils = null;
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
/**
 * `_limite` is the screen y of the visible frame's bottom; `_edt` is the raw view, reached through
 * JavaObject reflection.
 */
public static String  _ajustarcampo(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,Object _edt,int _limite) throws Exception{
anywheresoftware.b4j.object.JavaObject _field = null;
anywheresoftware.b4j.object.JavaObject _content = null;
int[] _ubic = null;
int _hedt = 0;
int _inf = 0;
int _scroll = 0;
int _dest = 0;
try { 
_field = new anywheresoftware.b4j.object.JavaObject();
_field = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _edt));
_content = new anywheresoftware.b4j.object.JavaObject();
_content = _obtenercontenido(_ba,_pnl);
_ubic = new int[(int) (2)];
;
_field.RunMethod("getLocationOnScreen",new Object[]{(Object)(_ubic)});
_hedt = (int)(BA.ObjectToNumber(_field.RunMethod("getHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
_scroll = (int)(BA.ObjectToNumber(_content.RunMethod("getScrollY",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// Adding the current scroll converts the field's on-screen bottom to its position at scroll 0, so
// repeated calls aim at the same target.
_inf = (int) (_ubic[(int) (1)]+_hedt+_scroll);
 // scroll so the field's bottom ends 12dip above the visible limit
_dest = (int) (_inf-(_limite-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
// A field already above the limit yields a negative dest, clamped to 0, which scrolls fully back.
if (_dest<0) { 
_dest = (int) (0);};
// Skipping equal values avoids a redundant scroll and log on every layout pass.
if (_scroll!=_dest) { 
_content.RunMethod("scrollTo",new Object[]{(Object)(0),(Object)(_dest)});
anywheresoftware.b4a.keywords.Common.LogImpl("726411033","KeyboardManager: inferior campo = "+BA.NumberToString(_inf)+", límite = "+BA.NumberToString(_limite)+", desplazamiento = "+BA.NumberToString(_dest),0);
 };
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("726411039","KeyboardManager.AjustarCampo: "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
return "";
}
public static String  _evaluarlayout(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,anywheresoftware.b4a.objects.EditTextWrapper _edt) throws Exception{
anywheresoftware.b4j.object.JavaObject _root = null;
anywheresoftware.b4j.object.JavaObject _rect = null;
int _cierres = 0;
int[] _ubic = null;
int _hpers = 0;
int _limite = 0;
try { 
_root = new anywheresoftware.b4j.object.JavaObject();
_root = _obtenerraiz(_ba,_pnl);
_rect = new anywheresoftware.b4j.object.JavaObject();
_rect.InitializeNewInstance("android.graphics.Rect",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
_root.RunMethod("getWindowVisibleDisplayFrame",new Object[]{_rect.getObject()});
// Bottom of the part of the window not covered by system UI such as the keyboard, in screen
// coordinates.
_cierres = (int)(BA.ObjectToNumber(_rect.GetField("bottom")));
_ubic = new int[(int) (2)];
;
_root.RunMethod("getLocationOnScreen",new Object[]{(Object)(_ubic)});
_hpers = (int)(BA.ObjectToNumber(_root.RunMethod("getHeight",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
 // height of the root view hidden below the visible frame
_limite = (int) (_ubic[(int) (1)]+_hpers-_cierres);
// Hidden heights of 100dip or less count as no keyboard.
_keyboardvisible = _limite>anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
anywheresoftware.b4a.keywords.Common.LogImpl("726345493","KeyboardManager.Layout: visible = "+BA.ObjectToString(_keyboardvisible)+", límite = "+BA.NumberToString(_cierres)+", oculto = "+BA.NumberToString(_limite),0);
if (_keyboardvisible) { 
// The frame bottom, not the hidden height, is passed as the limit that `_ajustarcampo` keeps the
// field above.
_ajustarcampo(_ba,_pnl,(Object)(_edt.getObject()),_cierres);}
else {
_restaurar(_ba,_pnl);};
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("726345503","KeyboardManager.EvaluarLayout: "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
return "";
}
public static anywheresoftware.b4j.object.JavaObject  _obtenercontenido(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
anywheresoftware.b4j.object.JavaObject _root = null;
anywheresoftware.b4j.object.JavaObject _content = null;
_root = new anywheresoftware.b4j.object.JavaObject();
_root = _obtenerraiz(_ba,_pnl);
_content = new anywheresoftware.b4j.object.JavaObject();
// The window's content frame; its first child is the view that gets scrolled.
_content = _root.RunMethodJO("findViewById",new Object[]{(Object)(android.R.id.content)});
 // use the first child of the content view when there is one
if ((int)(BA.ObjectToNumber(_content.RunMethod("getChildCount",(Object[])(anywheresoftware.b4a.keywords.Common.Null))))>0) { 
_content = _content.RunMethodJO("getChildAt",new Object[]{(Object)(0)});};
return _content;
}
public static anywheresoftware.b4j.object.JavaObject  _obtenerraiz(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
anywheresoftware.b4j.object.JavaObject _root = null;
_root = new anywheresoftware.b4j.object.JavaObject();
_root = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_pnl.getObject())));
// Any panel in the window leads to the same root view, so the caller's panel only serves as an
// entry point.
_root = _root.RunMethodJO("getRootView",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
return _root;
}
/**
 * Resets the shared flag to false when the process globals run.
 */
public static String  _process_globals() throws Exception{
_keyboardvisible = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _restaurar(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
anywheresoftware.b4j.object.JavaObject _content = null;
int _scroll = 0;
try { 
_content = new anywheresoftware.b4j.object.JavaObject();
_content = _obtenercontenido(_ba,_pnl);
_scroll = (int)(BA.ObjectToNumber(_content.RunMethod("getScrollY",(Object[])(anywheresoftware.b4a.keywords.Common.Null))));
// Only scrolls and logs when the content is actually offset.
if (_scroll!=0) { 
_content.RunMethod("scrollTo",new Object[]{(Object)(0),(Object)(0)});
anywheresoftware.b4a.keywords.Common.LogImpl("726476551","KeyboardManager: posición restaurada.",0);
 };
 } 
       catch (Exception e) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("726476554","KeyboardManager.Restaurar: "+anywheresoftware.b4a.keywords.Common.LastException(_ba).getMessage(),0);
 };
return "";
}
}
