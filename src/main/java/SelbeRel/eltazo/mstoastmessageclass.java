/*
 * Builds a full-screen overlay on an activity that shows either a timed message or an error
 * message with an Ok button and an optional sound. _initialize must be called first: it creates
 * every view, scales a 320x480 dip design to the device, adds the hidden overlay to the activity
 * and loads the sound from assets. _show fills the message label, keeps the overlay up for the
 * configured time and then hides it. _showerror swaps in the error label and Ok button and leaves
 * the overlay up until _btncerrar_click runs, either directly or through the back key in
 * _activity_keypress. The asynchronous methods are state machines that the framework resumes after
 * each Sleep.
 */
package SelbeRel.eltazo;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class mstoastmessageclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA object only once per instance and fills the static sub table on first use, so
     * later instances reuse it. It then runs _class_globals, through reflection in shell mode and
     * otherwise by raising the event, which resets every field before _initialize sets them up.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "SelbeRel.eltazo.mstoastmessageclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", SelbeRel.eltazo.mstoastmessageclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmensaje = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmensajeerror = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btncerrar = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmensaje = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
/**
 * Multipliers from the 320x480 dip design to device pixels for horizontal positions, vertical
 * positions and text sizes; all stay 0 until _initialize computes them.
 */
public double _factorx = 0;
public double _factory = 0;
public double _factort = 0;
/**
 * Display time in milliseconds, because _show adds it to DateTime.getNow().
 */
public int _vtiempodisplay = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp = null;
public Object _callback = null;
public String _veventname = "";
public b4a.example.dateutils _dateutils = null;
public SelbeRel.eltazo.keyboardmanager _keyboardmanager = null;
public eltazo.msfvm.xuiviewsutils _xuiviewsutils = null;
/**
 * Consumes the key only while the overlay is visible and the key is Back: it closes the overlay as
 * the Ok button does and returns True. Every other case returns False.
 */
public boolean  _activity_keypress(int _keycode) throws Exception{
if (_pnl.getVisible()) { 
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
_btncerrar_click();
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
}
/**
 * Puts the overlay back in its idle form: everything hidden, with the message label marked visible
 * again because _showerror hides it.
 */
public String  _btncerrar_click() throws Exception{
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_btncerrar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblmensajeerror.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblmensaje.setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public String  _class_globals() throws Exception{
_pnlmensaje = new anywheresoftware.b4a.objects.PanelWrapper();
_lblmensajeerror = new anywheresoftware.b4a.objects.LabelWrapper();
_btncerrar = new anywheresoftware.b4a.objects.ButtonWrapper();
_lblmensaje = new anywheresoftware.b4a.objects.LabelWrapper();
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_factorx = 0;
_factory = 0;
_factort = 0;
_vtiempodisplay = 0;
_mp = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_callback = new Object();
_veventname = "";
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _activity,int _tiempodisplay) throws Exception{
innerInitialize(_ba);
_callback = _activity.getObject();
anywheresoftware.b4a.keywords.LayoutValues _ldv;
_ldv = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(ba);
// scale factors relative to a 320x480 dip reference layout
_factorx = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)/(double) anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))*_ldv.Scale;
// Example: a screen 720 px wide with Scale 2 gives DipToCurrent(320) = 640, so factorx = 720 / 640
// * 2 = 2.25, and the 320-wide design then spans 320 * 2.25 = 720 px.
_factory = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double) anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480))*_ldv.Scale;
// Text scale depends on orientation: when width is less than height the factor is height over 480
// dip, otherwise its inverse. Example: height 1280 px at Scale 2 gives 1280 / 960 ≈ 1.33, so text
// size 15 becomes about 20.
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)<anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)) { 
_factort = (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)/(double) anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480)));
 }else {
_factort = (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480))/(double) anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
 };
_pnl.Initialize(ba,"pnl");
_pnlmensaje.Initialize(ba,"pnlMensaje");
_pnlmensaje.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
// The inner black panel covers the whole scaled design area; pnl itself is sized to the activity
// later.
_pnl.AddView((android.view.View)(_pnlmensaje.getObject()),(int) (0*_factorx),(int) (0*_factory),(int) (320*_factorx),(int) (480*_factory));
_lblmensajeerror.Initialize(ba,"lblMensajeError");
_lblmensajeerror.setText(BA.ObjectToCharSequence("Mensaje de error..."));
_lblmensajeerror.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lblmensajeerror.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lblmensajeerror.setTextSize((float) (15*_factort));
_lblmensajeerror.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
anywheresoftware.b4a.objects.drawable.ColorDrawable _btnbg;
_btnbg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Rounded background with a 15 dip corner radius and a 1 dip border in the second colour.
_btnbg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (80),(int) (5),(int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (192),(int) (192),(int) (192)));
_lblmensajeerror.setBackground(_btnbg.getObject());
// The error label spans design rows 160 to 254 and the message label spans 203 to 253, so they
// overlap and only one is shown at a time.
_pnlmensaje.AddView((android.view.View)(_lblmensajeerror.getObject()),(int) (10*_factorx),(int) (160*_factory),(int) (300*_factorx),(int) (94*_factory));
_btncerrar.Initialize(ba,"btnCerrar");
_btncerrar.setText(BA.ObjectToCharSequence("Ok"));
_btncerrar.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_btncerrar.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_btncerrar.setTextSize((float) (17*_factort));
_btncerrar.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
anywheresoftware.b4a.objects.drawable.GradientDrawable _btngradient;
_btngradient = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
String _orientation = "TOP_BOTTOM";
// Vertical two-colour gradient from top to bottom for the Ok button.
_btngradient.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,_orientation),new int[]{anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (192),(int) (192),(int) (192)),anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (64),(int) (64),(int) (64))});
_btngradient.setCornerRadius((float) (10));
_btncerrar.setBackground(_btngradient.getObject());
_pnlmensaje.AddView((android.view.View)(_btncerrar.getObject()),(int) (239*_factorx),(int) (260*_factory),(int) (70*_factorx),(int) (45*_factory));
_lblmensaje.Initialize(ba,"lblMensaje");
_lblmensaje.setText(BA.ObjectToCharSequence("Mensaje de éxito"));
_lblmensaje.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lblmensaje.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_lblmensaje.setTextSize((float) (15*_factort));
_lblmensaje.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (50),(int) (205),(int) (50)));
// A new drawable is created instead of reusing the first one, so the two labels do not share one
// background object.
_btnbg = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_btnbg.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (17),(int) (40),(int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.Colors.ARGB(255,(int) (192),(int) (192),(int) (192)));
_lblmensaje.setBackground(_btnbg.getObject());
_pnlmensaje.AddView((android.view.View)(_lblmensaje.getObject()),(int) (10*_factorx),(int) (203*_factory),(int) (300*_factorx),(int) (50*_factory));
// The overlay starts hidden, with the Ok button and error label hidden as well, matching the state
// that _btncerrar_click restores.
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
// pnl takes the activity's current width and height at the moment _initialize runs.
_activity.AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (0),_activity.getWidth(),_activity.getHeight());
_btncerrar.setVisible(anywheresoftware.b4a.keywords.Common.False);
_lblmensajeerror.setVisible(anywheresoftware.b4a.keywords.Common.False);
_vtiempodisplay = _tiempodisplay;
_mp.Initialize();
// The sound is loaded once here and played by both _showerror and _playsounderror.
_mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"error.mp3");
return "";
}
public void  _playsounderror() throws Exception{
// Returns to the caller as soon as the routine first suspends; playback continues afterwards.
ResumableSub_PlaySoundError rsub = new ResumableSub_PlaySoundError(this);
rsub.resume(ba, null);
}
public static class ResumableSub_PlaySoundError extends BA.ResumableSub {
public ResumableSub_PlaySoundError(SelbeRel.eltazo.mstoastmessageclass parent) {
this.parent = parent;
}
SelbeRel.eltazo.mstoastmessageclass parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Path: state 3 plays the sound with catchState 5, then sleeps 0 ms; on resume, state 7 leads
    // to 6 and then -1. An exception thrown while catchState is 5 jumps to state 5, which logs the
    // last exception and finishes.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 6;
this.catchState = 5;
this.state = 3;
break;

case 3:
this.state = 6;
this.catchState = 5;
parent._mp.Play();
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 7;
return;

case 7:
this.state = 6;
break;

case 5:
// error handler: log the failure
this.state = 6;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("748168966","PlaySoundError: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
break;

case 6:
this.state = -1;
this.catchState = 0;
break;
            }
        } catch (Exception e) {
            // With catchState 0 no handler is active, so the exception goes to whoever called
            // resume.
            if (catchState == 0)
                throw e;
            this.state = catchState;
            ba.setLastException(e);
        }
    }
}
}
/**
 * _show returns after its first Sleep(0); the timing and hiding run on later resumes.
 */
public void  _show(String _mensaje) throws Exception{
ResumableSub_Show rsub = new ResumableSub_Show(this,_mensaje);
rsub.resume(ba, null);
}
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(SelbeRel.eltazo.mstoastmessageclass parent,String _mensaje) {
this.parent = parent;
this._mensaje = _mensaje;
}
SelbeRel.eltazo.mstoastmessageclass parent;
String _mensaje;
long _target = 0L;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
parent._lblmensaje.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._lblmensaje.setText(BA.ObjectToCharSequence(_mensaje));
parent._pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._pnl.BringToFront();
parent._btncerrar.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Yields once so the overlay can be drawn before the deadline is computed, so the wait starts from
// when it was shown.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 5;
return;

case 5:
this.state = 1;
// Example: now = 10000 ms and a display time of 3000 gives a target of 13000.
_target = anywheresoftware.b4a.keywords.Common.DateTime.getNow()+parent._vtiempodisplay;
break;

case 1:
// wait until the display time has elapsed
this.state = 4;
// This check is repeated, sleeping for the remaining time between passes, until the target time passes.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=_target) { 
this.state = 3;}
;
break;

case 3:
this.state = 1;
// Sleeps only for the time that remains, for example 13000 - 11200 = 1800 ms, then goes back to
// state 1 to check again.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (_target-anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return;

case 4:
this.state = -1;
// One more zero-length yield before the overlay is hidden.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 6;
return;

case 6:
this.state = -1;
// Only pnl is hidden, so whatever the overlay shows at this moment disappears, including an error
// shown by _showerror during the wait.
parent._pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
break;
}
}
}
}
/**
 * Unlike _show, this sets no timer: the overlay stays until _btncerrar_click runs.
 */
public void  _showerror(String _mensaje,boolean _sonido) throws Exception{
ResumableSub_ShowError rsub = new ResumableSub_ShowError(this,_mensaje,_sonido);
rsub.resume(ba, null);
}
public static class ResumableSub_ShowError extends BA.ResumableSub {
public ResumableSub_ShowError(SelbeRel.eltazo.mstoastmessageclass parent,String _mensaje,boolean _sonido) {
this.parent = parent;
this._mensaje = _mensaje;
this._sonido = _sonido;
}
SelbeRel.eltazo.mstoastmessageclass parent;
String _mensaje;
boolean _sonido;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// With _sonido false, control skips state 3 and goes straight to the display step.
if (_sonido) { 
this.state = 3;
;}
break;

case 3:
this.state = 4;
// Plays the sound here with no catch state, so an exception from Play goes to the caller, unlike
// in _playsounderror.
parent._mp.Play();
break;

case 4:
this.state = -1;
// Hides the message label first, because it overlaps the error label's area.
parent._lblmensaje.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent._lblmensajeerror.setText(BA.ObjectToCharSequence(_mensaje));
parent._lblmensajeerror.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._btncerrar.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._pnl.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent._pnl.BringToFront();
// Yields once after showing the overlay, then ends in state 5.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (0));
this.state = 5;
return;

case 5:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Stores the sender in the shared holder and returns SubNotFound for every sub name, since no name
 * is matched here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
