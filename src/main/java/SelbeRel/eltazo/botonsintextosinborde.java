/*
 * Turns a designer-supplied base panel into a pressable image button. `_designercreateview` first
 * derives a scale factor from the screen size. It then adds a dark rounded inner panel holding an
 * ImageView with the base's background bitmap, replaces the base background with a rounded
 * gradient, and lays a transparent panel on top. `_toppanel_touch` lightens the inner panel and
 * nudges the image right on press, then restores both on release. It calls the target's
 * "<eventname>_Click" sub only when the release falls inside the top panel. `_initialize` must run
 * before the designer call so that the BA, target and event name exist.
 */
package SelbeRel.eltazo;

public class botonsintextosinborde extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements anywheresoftware.b4a.BA.SubDelegator {
    /**
     * Sub lookup table, built by the first instance and shared by every later one through this
     * static field.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only once per instance, then resets the fields through `_class_globals`,
     * calling it directly by reflection in shell mode and through `raiseEvent2` otherwise.
     */
    private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception {
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "SelbeRel.eltazo.botonsintextosinborde");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", botonsintextosinborde.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    @Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender but returns SubNotFound for every sub name, so this method itself
		// dispatches nothing.
		anywheresoftware.b4a.BA.senderHolder.set(sender);
		return anywheresoftware.b4a.BA.SubDelegator.SubNotFound;
	}

public anywheresoftware.b4a.keywords.Common __c = null;
public Object _mtarget = null;
public String _meventname = "";
public anywheresoftware.b4a.objects.PanelWrapper _toppanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlfondoblanco = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _miimagen = null;
public int _miimagenleftoriginal = 0;
public double _scale = 0;
public int _cornerradius = 0;
public b4a.example.dateutils _dateutils = null;
public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_mtarget = new Object();
_meventname = "";
_toppanel = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfondoblanco = new anywheresoftware.b4a.objects.PanelWrapper();
_miimagen = new anywheresoftware.b4a.objects.ImageViewWrapper();
_miimagenleftoriginal = 0;
_scale = 0;
_cornerradius = 0;
return "";
}
/**
 * With width below height the first branch gives scale = ratio*0.3+1, otherwise (ratio-1)*0.3+1,
 * where ratio is screen pixels over 800dip in pixels; at ratio 1 that is 1.3 in portrait and 1.0
 * in landscape.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _originaldrawable = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _covercolor = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gradientdrawable = null;
 // scale factor relative to a 320x480 dip reference screen
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)) { 
_scale = (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480))))*0.3)+1;
 }else {
_scale = (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba))/(double)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480))))-1)*0.3+1;
 };
// Round(scale) drives every inset below; with scale 1.3 it is 1, giving a corner radius of 5.
_cornerradius = (int) (anywheresoftware.b4a.keywords.Common.Round(_scale)*5);
_pnlfondoblanco.Initialize(ba,"");
// The inner panel is 4*Round(scale) smaller than the base, and the next two lines centre it; a
// 100px base with Round(scale)=1 gives width 96 at left 2.
_base.AddView((android.view.View)(_pnlfondoblanco.getObject()),(int) (0),(int) (0),(int) (_base.getWidth()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*4)),(int) (_base.getHeight()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*4)));
_pnlfondoblanco.setLeft((int) ((_base.getWidth()-_pnlfondoblanco.getWidth())/(double)2));
_pnlfondoblanco.setTop((int) ((_base.getHeight()-_pnlfondoblanco.getHeight())/(double)2));
_covercolor = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_covercolor.Initialize(anywheresoftware.b4a.keywords.Common.Colors.DarkGray,_cornerradius);
_pnlfondoblanco.setBackground(_covercolor.getObject());
 // the image shown is the bitmap set as the base panel's background in the designer
_originaldrawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_originaldrawable.Initialize((android.graphics.Bitmap) anywheresoftware.b4a.keywords.Common.Null);
_originaldrawable = (anywheresoftware.b4a.objects.drawable.BitmapDrawable)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) (_base.getBackground())));
_miimagen.Initialize(ba,"");
_miimagen.setBitmap(_originaldrawable.getBitmap());
_miimagen.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The image is a square whose side is the inner panel's height minus 3*Round(scale), inset by the
// same amount from the top-left.
_pnlfondoblanco.AddView((android.view.View)(_miimagen.getObject()),(int) (anywheresoftware.b4a.keywords.Common.Round(_scale)*3),(int) (anywheresoftware.b4a.keywords.Common.Round(_scale)*3),(int) (_pnlfondoblanco.getHeight()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*3)),(int) (_pnlfondoblanco.getHeight()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*3)));
// Saved so that ACTION_UP can put the image back exactly, whatever shifts happened on press.
_miimagenleftoriginal = _miimagen.getLeft();
_gradientdrawable = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradientdrawable.Initialize((android.graphics.drawable.GradientDrawable.Orientation)(anywheresoftware.b4a.BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM")),new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (90),(int) (145),(int) (175)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (10),(int) (15))});
// The outer radius is the inner radius plus 3*Round(scale), 8 when Round(scale) is 1, so the
// gradient's corners follow the inset inner panel.
_gradientdrawable.setCornerRadius((float) (_cornerradius+anywheresoftware.b4a.keywords.Common.Round(_scale)*3));
_base.setBackground(_gradientdrawable.getObject());
 // transparent panel on top that receives the touch events
_toppanel.Initialize(ba,"topPanel");
_base.AddView((android.view.View)(_toppanel.getObject()),(int) (0),(int) (0),(int) (_base.getWidth()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*4)),(int) (_base.getHeight()-(anywheresoftware.b4a.keywords.Common.Round(_scale)*4)));
_toppanel.setLeft((int) ((_base.getWidth()-_toppanel.getWidth())/(double)2));
_toppanel.setTop((int) ((_base.getHeight()-_toppanel.getHeight())/(double)2));
return "";
}
/**
 * Stores the object whose sub is called on click and the prefix used to build that sub's name.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _tmpl,String _evt) throws Exception{
innerInitialize(_ba);
_mtarget = _tmpl;
_meventname = _evt;
return "";
}
public String  _toppanel_touch(int _action,float _x,float _y) throws Exception{
if (_action==android.view.MotionEvent.ACTION_DOWN) { 
_pnlfondoblanco.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Shifts by 6*scale truncated to int; with scale 1.3 the image moves 7px right.
_miimagen.setLeft((int) (_miimagen.getLeft()+6*_scale));
 }else if(_action==android.view.MotionEvent.ACTION_UP) { 
_pnlfondoblanco.setColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// Resetting to the saved left rather than subtracting means one release undoes any number of press
// shifts.
_miimagen.setLeft(_miimagenleftoriginal);
 // raise the click only when released inside the panel
if (_x>=0 && _x<=_toppanel.getWidth() && _y>=0 && _y<=_toppanel.getHeight()) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_mtarget,_meventname+"_Click");
 };
 };
return "";
}
}
