/*
 * Loads one saved inventory movement by number, shows its header on screen and prints it over a
 * bluetooth serial port, first as the original and then as numbered copies. Another screen fills
 * the static hand-over globals (_nummovimiento, _tipoimpresion, _activityorigen, _numcopias) and
 * calls activity_inicio, which queues LoadFormWithMessage. That sub reads the header, fills the
 * labels and may queue lblTitulo_ClickDerecho, which connects and arms tmpTimer. The tick builds
 * the text in one of two layouts, sends it, counts copies down, and on a complete run calls Salir,
 * whose _close raises RetornoDeImpresion on the caller. The rest is the activity lifecycle that
 * creates, pauses and resumes the screen and routes its events.
 */
package eltazo.msfvm;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Prints an inventory movement.
 */
public class mamovimientosarticulosimprimir extends Activity implements B4AActivity{
	/**
	 * The instance now in front. The static subs reach the views, the header cursor and activityBA
	 * through it, and onPause sets it to null unless dontPause is set.
	 */
	public static mamovimientosarticulosimprimir mostCurrent;
	/**
	 * Static, shared by all instances. WaitForLayout sets it once the layout has a size, and
	 * onCreate clears it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as firsttime to activity_create. It is true only for the first creation in the
	 * process, so the serial port is initialized once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	/**
	 * Root view of the activity. WaitForLayout polls its width before the create event is raised.
	 */
	BALayout layout;
	/**
	 * Static and built once per process, so the static subs can raise events and run timers
	 * through it even while no instance is in front.
	 */
	public static BA processBA;
	/**
	 * Per instance and null until afterFirstLayout runs. onResume relies on that null to skip the
	 * resume message during creation.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem. A null list makes onCreateOptionsMenu return false, so no menu is
     * shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    /**
     * Weak, so a finished activity can still be collected. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause, but it keeps mostCurrent and does not mark
     * the process BA as paused.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set before anything else, so that WaitForLayout and afterFirstLayout see this instance
        // as the current one.
        mostCurrent = this; 
		// processBA is built once per process. A later onCreate instead finishes an older instance
		// that is still kept in previousOne.
		if (processBA == null) {
			// Uses the application context rather than the activity, because this BA outlives any
			// single instance.
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.mamovimientosarticulosimprimir");
			processBA.loadHtSubs(this.getClass());
	        // The display density is handed to BALayout once, and later layouts scale by it.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (mamovimientosarticulosimprimir).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised the create and resume events.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android only accepts window features before content is set, so this call must stay ahead
		// of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Cleared here and set again in afterFirstLayout once the new activity BA exists.
        processBA.sharedProcessBA.activityBA = null;
		// A fresh layout per instance. Its size is unknown until the first measure, which is why
		// creation waits in WaitForLayout.
		layout = new BALayout(this);
        setContentView(layout);
		// Reset so the WaitForLayout posted below for this instance is not skipped because of an
		// earlier instance.
		afterFirstLayout = false;
        // The runnable that finishes creation once the layout has a real size.
        WaitForLayout wl = new WaitForLayout();
        // Polling only starts here when the call returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Items gathered here are turned into real menu entries only when the system asks for the
	 * options menu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                // Enables the home button only when a handler sub exists. Any reflection failure
                // is just logged.
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace(); 
        }
        // A hook that returns true has built the menu itself, so the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			// Each item is added with its title only, and the system assigns its id.
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        // 1 is SHOW_AS_ACTION_IF_ROOM. Reflection keeps this off the call path
				        // below API 11.
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased so the raised name, for example "x_click", matches the
			// sub lookup.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		// Returning true tells Android to show the menu that was built.
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The action bar home button has this fixed id. It raises activity_actionbarhomeclick and
    // consumes the selection, while any other item goes to the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown after any hook has adjusted it.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * onStart and onStop only pass the lifecycle call to the hooks, with no event of their own.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Checked first, so no event is raised when the module has no handler.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * One listener per menu item. It keeps the lower-cased event prefix and raises prefix_click
	 * with the item title as sender.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	/**
	 * Lets static code name this activity as the target, as the CallSubDelayed calls in this file
	 * do.
	 */
	public static Class<?> getObject() {
		return mamovimientosarticulosimprimir.class;
	}
	/**
	 * Null means the lookup has not run yet. After the first key it holds the answer for the life
	 * of this instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Looked up once per instance and then cached.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Key code 4 is the back key. On API 18+ it is consumed at once, and the keypress
			// event runs on a later message.
			if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// For keys other than back, or below API 18, the event runs at once and its result
				// decides whether the key is consumed.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Raised with _activity as sender, and the key code is the only argument.
			Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// As with keypress, a null result counts as handled.
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls see the newest one and not the one
		// the activity was created with.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that arrives before afterFirstLayout has built _activity has nothing to report
        // and returns.
        if (_activity == null)
            return;
        // Only the current instance handles pause. An older instance being replaced returns here.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed, and isDismissing is cleared again further down.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (mamovimientosarticulosimprimir) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (mamovimientosarticulosimprimir) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // With mostCurrent null, the static subs see no current instance until the next
            // onResume sets it again.
            mostCurrent = null;
        }

        // A paused but unfinished instance is kept weakly, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// With the reference cleared, the next onCreate has no older instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than run here, so activity_resume runs on a later message after the
        	// system's own resume work.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         // The result goes to processBA first, which routes it to whatever started the request,
         // and then to the hooks.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises "globals", which runs _globals and creates fresh view wrappers for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // permissions and grantResults are walked with the same index, so both arrays are read as
    // having the same length.
    for (int i = 0;i < permissions.length;i++) {
        // 0 is PackageManager.PERMISSION_GRANTED, and each permission raises its own event.
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        // Queued as an event from another thread, so each activity_permissionresult handler runs
        // on the main thread after this method returns.
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The module that gets RetornoDeImpresion when this screen closes.
 */
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
/**
 * Movement number set by the caller. Together with the company code it selects the header row and
 * its detail lines.
 */
public static String _nummovimiento = "";
/**
 * "ORIGINAL" or "COPIA".
 */
public static String _tipoimpresion = "";
/**
 * Bluetooth serial port. Its events go to the Serial1_ subs, such as Serial1_Connected.
 */
public static anywheresoftware.b4a.objects.Serial _serial1 = null;
/**
 * Armed with a 4 s interval in activity_create. The tick disables it at once, so each arming gives
 * one print attempt.
 */
public static anywheresoftware.b4a.objects.Timer _tmptimer = null;
/**
 * Copies still to print. It comes from the parameters for an original, and otherwise keeps
 * whatever value it already holds.
 */
public static int _numcopias = 0;
/**
 * The copy total fixed when the form loaded. For example, with base 3 and 2 copies left the next
 * copy is labelled (3-2)+1 = 2.
 */
public static int _numcopiasbase = 0;
/**
 * Number of lines in the last successful send. The tick multiplies it by the passes it made to
 * size the pause before disconnecting.
 */
public static int _conteo_lineas = 0;
/**
 * Counts the automatic reconnects after a tick found no connection. It runs from 0 to 3, and
 * _globals and the failure message reset it.
 */
public static int _intentosdeimprimir = 0;
/**
 * Header and detail tables of the movement: the requests of the pre-sale profile or the applied
 * movements of the other profiles.
 */
public static String _movimiento_enc = "";
public static String _movimiento_det = "";
/**
 * Header cursor. The print builders read row 0, and _close closes it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbmovimiento = null;
/**
 * These wrappers are bound by LoadLayout. The print builders read the texts that
 * LoadFormWithMessage formats into them.
 */
public SelbeRel.eltazo.mstitulo _lbltitulo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldocumentonum = null;
public SelbeRel.eltazo.msedittext _lblfactura = null;
public SelbeRel.eltazo.msedittext _lbltipoimpresion = null;
public SelbeRel.eltazo.msedittext _lbltipoventa = null;
public SelbeRel.eltazo.msedittext _edvendedor = null;
public SelbeRel.eltazo.msedittext _edentregador = null;
public SelbeRel.eltazo.msedittext _ednombre = null;
public SelbeRel.eltazo.msedittext _ednombre_cia1 = null;
public SelbeRel.eltazo.msedittext _edsubtotal = null;
public SelbeRel.eltazo.msedittext _eddescuento = null;
public SelbeRel.eltazo.msedittext _edimpuesto = null;
public SelbeRel.eltazo.msedittext _edtotal = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;
public eltazo.msfvm.config _config = null;
public eltazo.msfvm.prm _prm = null;
/**
 * The serial port is initialized only on the first creation, so its events keep going to the
 * Serial1_ subs. The timer is set up again on each creation.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
_serial1.Initialize("Serial1");
 };
// Interval of 4 s: 4 times TicksPerSecond milliseconds.
_tmptimer.Initialize(processBA,"tmpTimer",(long) (4*anywheresoftware.b4a.keywords.DateTime.TicksPerSecond));
// Binds the layout's views to the wrappers that _globals just created, which is why _globals must
// run first.
mostCurrent._activity.LoadLayout("maMovimientosArticulosImprimir",mostCurrent.activityBA);
return "";
}
/**
 * Entry point that the opening screen calls through CallSubDelayed, after it has set the
 * hand-over globals.
 */
public static String  _activity_inicio() throws Exception{
// CallSubDelayed starts the activity when needed and runs the sub once it is resumed, so the
// labels exist by the time the form is filled.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"LoadFormWithMessage");
return "";
}
/**
 * Back goes through Salir, which may ask before closing. Returning true stops HandleKeyDelayed
 * from finishing the activity itself, while other keys return false and get default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
_salir();
return anywheresoftware.b4a.keywords.Common.True;
 };
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Closes the port and raises RetornoDeImpresion on the movement screen, which waits for it and
 * then goes on by itself.
 */
public static String  _close() throws Exception{
// The cursor is initialized only after LoadFormWithMessage has run, so closing is skipped when the
// form never loaded.
if (mostCurrent._tbmovimiento.IsInitialized()) { 
mostCurrent._tbmovimiento.Close();
 };
// A failure to disconnect or close the port is only logged, so the caller is still notified and
// the screen still finishes.
try { 
_desconectar();
mostCurrent._ut._cerrarpuertoimpresion(mostCurrent.activityBA);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("8174260230","Close: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// Delayed call on the module kept in _activityorigen, so it runs after this screen has finished.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,"RetornoDeImpresion");
mostCurrent._activity.Finish();
return "";
}
/**
 * The paired devices map is looked up with the configured port name, and the value found is passed
 * to Connect. Any failure of Connect is only logged.
 */
public static String  _connectar(boolean _pwaituntilconnect) throws Exception{
anywheresoftware.b4a.objects.collections.Map _bondedpairs = null;
_bondedpairs = new anywheresoftware.b4a.objects.collections.Map();
_bondedpairs = _serial1.GetPairedDevices();
try { 
_serial1.Connect(processBA,BA.ObjectToString(_bondedpairs.Get((Object)(mostCurrent._config._globalpuertocom))));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("8174325763",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// With the wait flag the timer is armed, and its tick checks _connected four seconds later.
// Without it the sub calls ut._delay with 2000 instead.
if (_pwaituntilconnect) { 
_tmptimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (2000));
 };
return "";
}
/**
 * The writer is closed first and its failure only logged. The port is then disconnected and
 * _connected cleared in every case.
 */
public static String  _desconectar() throws Exception{
try { 
if (mostCurrent._ut._textwriter1.IsInitialized()) { 
mostCurrent._ut._textwriter1.Close();
 };
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("8174391299",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_serial1.Disconnect();
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Runs on each creation through the "globals" event. It gives each new instance empty wrappers and
 * sets the line and retry counters to zero.
 */
public static String  _globals() throws Exception{
mostCurrent._tbmovimiento = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lbltitulo = new SelbeRel.eltazo.mstitulo();
mostCurrent._lbldocumentonum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblfactura = new SelbeRel.eltazo.msedittext();
mostCurrent._lbltipoimpresion = new SelbeRel.eltazo.msedittext();
mostCurrent._lbltipoventa = new SelbeRel.eltazo.msedittext();
mostCurrent._edvendedor = new SelbeRel.eltazo.msedittext();
mostCurrent._edentregador = new SelbeRel.eltazo.msedittext();
mostCurrent._ednombre = new SelbeRel.eltazo.msedittext();
mostCurrent._ednombre_cia1 = new SelbeRel.eltazo.msedittext();
mostCurrent._edsubtotal = new SelbeRel.eltazo.msedittext();
mostCurrent._eddescuento = new SelbeRel.eltazo.msedittext();
mostCurrent._edimpuesto = new SelbeRel.eltazo.msedittext();
mostCurrent._edtotal = new SelbeRel.eltazo.msedittext();
_intentosdeimprimir = (int) (0);
_conteo_lineas = (int) (0);
return "";
}
/**
 * Builds the movement in the Zebra MZ320 layout (CPCL, 72 columns in the small font, 48 in the
 * title font) and prints it. Returns "" on success, otherwise the error text.
 */
public static String  _imprimirmovimiento() throws Exception{
// Builds the whole job as one string in _cmdimpresion, using the font codes and line ends of the
// ut module, and hands it to ImprimirMovimientoFin.
adr.stringfunctions.stringfunctions _stringfunc = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbdetalle = null;
String _cmdimpresion = "";
String _mensajeimpresora = "";
String _detalle = "";
String _temp = "";
String _titulo = "";
int _i = 0;
int _lineas = 0;
_stringfunc = new adr.stringfunctions.stringfunctions();
_stringfunc._initialize(processBA);
// ut opens the print port and returns "" on success. Any other text is an error: the dialog is
// hidden and the text is returned before any SQL runs.
_mensajeimpresora = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if ((_mensajeimpresora).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return _mensajeimpresora;
 };
try { 
mostCurrent._tbmovimiento.setPosition((int) (0));
// The print title set in ut wins. A null or blank one falls back to the header's TIPO_MOVIMIENTO.
_titulo = mostCurrent._ut._globaltitulo_impresion;
if (_titulo== null || (_titulo.trim()).equals("")) { 
_titulo = mostCurrent._tbmovimiento.GetString("TIPO_MOVIMIENTO");
 };
// Fixed command prefix that starts every job in this layout.
_cmdimpresion = "! U1 SETLF 4"+"! U1 SETLP-TIMEOUT 8";
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo1;
// _align is called with a fill string, a mode and a width. This file uses mode 1 for headings and
// totals, 0 for text columns and 2 for numbers.
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
// The second company line is printed only when it is not blank.
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo3;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,_titulo.toUpperCase()+" # "+_nummovimiento," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
// Copies are numbered from the total fixed when the form loaded
if (_tipoimpresion.equals("COPIA")) { 
// Worked example: with base 2, the first copy has _numcopias 2 and prints "COPIA 1". After the
// tick counts down to 1, the next prints "COPIA 2".
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,_tipoimpresion+" "+BA.NumberToString((_numcopiasbase-_numcopias)+1)," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 }else {
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,_tipoimpresion," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal2;
_cmdimpresion = _cmdimpresion+"FECHA: "+BA.ObjectToString(mostCurrent._tbmovimiento.GetString("FECHA"))+mostCurrent._ut._crlf12;
// The cash or credit word comes from the label that LoadFormWithMessage set from the number's
// suffix.
_cmdimpresion = _cmdimpresion+"RUTA: "+BA.ObjectToString(mostCurrent._tbmovimiento.GetString("RUTA"))+"     "+mostCurrent._lbltipoventa._gettext()+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+"DESTINO: "+mostCurrent._ednombre._gettext()+mostCurrent._ut._crlf12;
// The origin document line is printed only when the column is neither null nor blank. OBSERVACION
// below follows the same rule.
if (mostCurrent._tbmovimiento.GetString("NUM_MOVIMIENTO_ORIGEN")!= null && (mostCurrent._tbmovimiento.GetString("NUM_MOVIMIENTO_ORIGEN").trim()).equals("") == false) { 
_cmdimpresion = _cmdimpresion+"DOCUMENTO ORIGEN: "+mostCurrent._tbmovimiento.GetString("NUM_MOVIMIENTO_ORIGEN")+mostCurrent._ut._crlf12;
 };
_cmdimpresion = _cmdimpresion+"VENDEDOR: "+mostCurrent._edvendedor._gettext()+mostCurrent._ut._crlf12;
if (mostCurrent._tbmovimiento.GetString("OBSERVACION")!= null && (mostCurrent._tbmovimiento.GetString("OBSERVACION").trim()).equals("") == false) { 
_cmdimpresion = _cmdimpresion+"OBSERVACION: "+mostCurrent._tbmovimiento.GetString("OBSERVACION")+mostCurrent._ut._crlf12;
 };
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
// Double-line mode prints two 48-character rows per line in the title font
if (mostCurrent._starter._globalparametros._imprimir_movi_doble_linea) { 
// In double-line mode each item takes two 48-column rows, and the header shows the same split.
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo3+"CODIGO     DESCRIPCION                         "+mostCurrent._ut._crlf12+"CANTIDAD            PRECIO                 MONTO"+mostCurrent._ut._crlf12;
 }else {
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal2+"CODIGO     DESCRIPCION                     CANTIDAD     PRECIO      TOTAL"+mostCurrent._ut._crlf12;
 };
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
// The font chosen here stays in force for all the detail rows that follow.
if (mostCurrent._starter._globalparametros._imprimir_movi_doble_linea) { 
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo3;
 }else {
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal2;
 };
_tbdetalle = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// The table name is the one LoadFormWithMessage chose for the profile. The company code comes from
// the header row, and lines come out in NUM_LINEA order. Each description is the first matching
// ARTICULOS row.
_tbdetalle = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT d.COD_ART, d.UNIDAD, d.CANTIDAD, d.PRECIO, d.TOTAL, (SELECT a.DESCRIPCION FROM ARTICULOS a WHERE a.COD_ART = d.COD_ART LIMIT 1) AS DESCRIPCION FROM "+_movimiento_det+" d WHERE d.NUM_MOVIMIENTO = ? AND d.COD_CIA = ? ORDER BY d.NUM_LINEA",new String[]{_nummovimiento,mostCurrent._tbmovimiento.GetString("COD_CIA")}));
_detalle = "";
_lineas = (int) (0);
{
final int step1 = 1;
final int limit1 = (int) (_tbdetalle.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_tbdetalle.setPosition(_i);
_temp = BA.ObjectToString(_tbdetalle.GetString("DESCRIPCION"));
// An article with no description comes back as null or as the text "null", and both print as
// blank.
if (_temp== null || (_temp).equals("null")) { 
_temp = "";
 };
// Removes the "   -    code" suffix the description may carry, then upper-cases the rest.
_temp = _temp.replace("   -    "+_tbdetalle.GetString("COD_ART"),"").toUpperCase();
if (mostCurrent._starter._globalparametros._imprimir_movi_doble_linea) { 
// 10 + 1 + 37 = 48, then 10 + 1 + 15 + 1 + 21 = 48
_detalle = _detalle+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetalle.GetString("COD_ART")," ",(short) (0),(short) (10));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,_stringfunc._left(_temp,(long) (37))," ",(short) (0),(short) (37))+mostCurrent._ut._crlf12;
// NumberFormat2 with at least 1 integer digit, at most 2 decimals and at least 0, grouped, so 3
// prints as 3 and 2.5 as 2.5. The price and total below force 2 decimals, so 2.5 prints as 2.50.
_detalle = _detalle+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(_tbdetalle.GetDouble("CANTIDAD"),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (10));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(_tbdetalle.GetDouble("PRECIO"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (15));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(_tbdetalle.GetDouble("TOTAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (21));
_detalle = _detalle+mostCurrent._ut._crlf12;
_lineas = (int) (_lineas+1);
// Skips the single-line layout below, so each item is written only once.
continue;
 };
// 10 + 1 + 30 + 1 + 9 + 1 + 9 + 1 + 10 = 72 characters per row
_detalle = _detalle+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetalle.GetString("COD_ART")," ",(short) (0),(short) (10));
// Left cuts the description to 30 characters before it is padded to the same width, so a long name
// cannot push the numbers out of their columns.
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,_stringfunc._left(_temp,(long) (30))," ",(short) (0),(short) (30));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(_tbdetalle.GetDouble("CANTIDAD"),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (9));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(_tbdetalle.GetDouble("PRECIO"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (9));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(_tbdetalle.GetDouble("TOTAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (10));
_detalle = _detalle+mostCurrent._ut._crlf12;
_lineas = (int) (_lineas+1);
 }
};
// Closed before the totals are appended. The totals come from the on-screen texts, not from the
// cursor.
_tbdetalle.Close();
_cmdimpresion = _cmdimpresion+_detalle+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal2;
// Subtotal, discount and tax use the full 72-column width. Only the total below switches to the
// title font and 48 columns.
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,"SUBTOTAL: "+mostCurrent._edsubtotal._gettext()," ",(short) (1),(short) (72))+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,"DESCUENTO: "+mostCurrent._eddescuento._gettext()," ",(short) (1),(short) (72))+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,"IMPUESTO: "+mostCurrent._edimpuesto._gettext()," ",(short) (1),(short) (72))+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,"TOTAL: "+mostCurrent._edtotal._gettext()," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal2+"TOTAL LINEAS: "+BA.NumberToString(_lineas)+mostCurrent._ut._crlf12;
// The trailing empty lines feed the paper past the last text.
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12;
// The line end is passed as separator so ImprimirMovimientoFin can count the printed lines.
return _imprimirmovimientofin(_cmdimpresion,mostCurrent._ut._crlf12);
 } 
       catch (Exception e59) {
			processBA.setLastException(e59);
anywheresoftware.b4a.keywords.Common.LogImpl("8174456891",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
return anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 }
}
/**
 * Marks the original as printed and sends the text. Returns "" on success, otherwise the error
 * text; the line count feeds the pause after printing.
 */
public static String  _imprimirmovimientofin(String _texto,String _separador) throws Exception{
// ImprimirMovimiento and ImprimirMovimientoWoosim both end here.
adr.stringfunctions.stringfunctions _stringfunc = null;
String _result = "";
try { 
// Only the original changes the header: printed ('A') and pending to be sent again
if (_tipoimpresion.equals("ORIGINAL")) { 
// Only a header still in state 'I' changes, so running this again for an already printed movement
// updates nothing.
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE "+_movimiento_enc+" SET ESTADO = 'A', ENVIADO = 0 WHERE NUM_MOVIMIENTO = ? AND COD_CIA = ? AND ESTADO = 'I'",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_nummovimiento),(Object)(mostCurrent._tbmovimiento.GetString("COD_CIA"))}));
 };
// ut sends the text and returns "" on success or an error text, which is passed back unchanged.
_result = mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_texto);
// Reset first, so a failed send leaves no count behind. On success it becomes the number of pieces
// the text splits into at the separator.
_conteo_lineas = (int) (0);
if ((_result).equals("")) { 
_stringfunc = new adr.stringfunctions.stringfunctions();
_stringfunc._initialize(processBA);
_conteo_lineas = _stringfunc._split(_texto,_separador).getSize();
 };
return _result;
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
return anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 }
}
/**
 * The movement in the Woosim layout (ESC/POS, 48 columns). Returns "" on success, otherwise the
 * error text.
 */
public static String  _imprimirmovimientowoosim() throws Exception{
// Same flow as ImprimirMovimiento with the other line end and 48 columns. It has no command
// prefix, keeps the title's case, drops the price column and ends with the cut sequence.
adr.stringfunctions.stringfunctions _stringfunc = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbdetalle = null;
String _cmdimpresion = "";
String _mensajeimpresora = "";
String _detalle = "";
String _temp = "";
String _titulo = "";
int _i = 0;
int _lineas = 0;
_stringfunc = new adr.stringfunctions.stringfunctions();
_stringfunc._initialize(processBA);
_mensajeimpresora = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if ((_mensajeimpresora).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return _mensajeimpresora;
 };
try { 
mostCurrent._tbmovimiento.setPosition((int) (0));
_titulo = mostCurrent._ut._globaltitulo_impresion;
if (_titulo== null || (_titulo.trim()).equals("")) { 
_titulo = mostCurrent._tbmovimiento.GetString("TIPO_MOVIMIENTO");
 };
_cmdimpresion = "";
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo1;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 };
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo1;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,_titulo+" # "+_nummovimiento," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
if (_tipoimpresion.equals("COPIA")) { 
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,_tipoimpresion+" "+BA.NumberToString((_numcopiasbase-_numcopias)+1)," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else {
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,_tipoimpresion," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 };
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"Fecha: "+BA.ObjectToString(mostCurrent._tbmovimiento.GetString("FECHA"))+mostCurrent._ut._crlf10;
_cmdimpresion = _cmdimpresion+"Ruta: "+BA.ObjectToString(mostCurrent._tbmovimiento.GetString("RUTA"))+"   "+mostCurrent._lbltipoventa._gettext()+mostCurrent._ut._crlf10;
_cmdimpresion = _cmdimpresion+"Destino: "+mostCurrent._ednombre._gettext()+mostCurrent._ut._crlf10;
if (mostCurrent._tbmovimiento.GetString("NUM_MOVIMIENTO_ORIGEN")!= null && (mostCurrent._tbmovimiento.GetString("NUM_MOVIMIENTO_ORIGEN").trim()).equals("") == false) { 
_cmdimpresion = _cmdimpresion+"Documento origen: "+mostCurrent._tbmovimiento.GetString("NUM_MOVIMIENTO_ORIGEN")+mostCurrent._ut._crlf10;
 };
_cmdimpresion = _cmdimpresion+"Vendedor: "+mostCurrent._edvendedor._gettext()+mostCurrent._ut._crlf10;
// The column header spells out the 6, 20, 8 and 11 character columns of the rows below.
_cmdimpresion = _cmdimpresion+"------------------------------------------------"+mostCurrent._ut._crlf10+mostCurrent._ut._fuentenormal2+"Código Descripción          Cantidad      Total"+mostCurrent._ut._crlf10+mostCurrent._ut._fuentenormal+"------------------------------------------------"+mostCurrent._ut._crlf10;
_tbdetalle = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_tbdetalle = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT d.COD_ART, d.UNIDAD, d.CANTIDAD, d.PRECIO, d.TOTAL, (SELECT a.DESCRIPCION FROM ARTICULOS a WHERE a.COD_ART = d.COD_ART LIMIT 1) AS DESCRIPCION FROM "+_movimiento_det+" d WHERE d.NUM_MOVIMIENTO = ? AND d.COD_CIA = ? ORDER BY d.NUM_LINEA",new String[]{_nummovimiento,mostCurrent._tbmovimiento.GetString("COD_CIA")}));
_detalle = "";
_lineas = (int) (0);
{
final int step1 = 1;
final int limit1 = (int) (_tbdetalle.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_tbdetalle.setPosition(_i);
_temp = BA.ObjectToString(_tbdetalle.GetString("DESCRIPCION"));
if (_temp== null || (_temp).equals("null")) { 
_temp = "";
 };
_temp = _temp.replace("   -    "+_tbdetalle.GetString("COD_ART"),"").toUpperCase();
// 6 + 1 + 20 + 1 + 8 + 1 + 11 = 48 characters per row
_detalle = _detalle+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetalle.GetString("COD_ART")," ",(short) (0),(short) (6));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,_stringfunc._left(_temp,(long) (20))," ",(short) (0),(short) (20));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(_tbdetalle.GetDouble("CANTIDAD"),(int) (1),(int) (2),(int) (0),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (8));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(_tbdetalle.GetDouble("TOTAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (11));
_detalle = _detalle+mostCurrent._ut._crlf10;
_lineas = (int) (_lineas+1);
 }
};
_tbdetalle.Close();
_cmdimpresion = _cmdimpresion+_detalle+"------------------------------------------------"+mostCurrent._ut._crlf10;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,"Subtotal: "+mostCurrent._edsubtotal._gettext()," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,"Descuento: "+mostCurrent._eddescuento._gettext()," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,"Impuesto: "+mostCurrent._edimpuesto._gettext()," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
// Only the total switches to the first title font, and the following line goes back to the normal
// font.
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo1+mostCurrent._ut._align(mostCurrent.activityBA,"Total: "+mostCurrent._edtotal._gettext()," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"Total Líneas: "+BA.NumberToString(_lineas)+mostCurrent._ut._crlf10;
// paper cut
_cmdimpresion = _cmdimpresion+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (29)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (86)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (66)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (90)))+mostCurrent._ut._crlf10;
// The Woosim line end is passed as separator, so the count matches this layout.
return _imprimirmovimientofin(_cmdimpresion,mostCurrent._ut._crlf10);
 } 
       catch (Exception e70) {
			processBA.setLastException(e70);
anywheresoftware.b4a.keywords.Common.LogImpl("8174522427",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
return anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 }
}
/**
 * Requests of the pre-sale profile and applied movements each have their own print parameter.
 */
public static boolean  _imprimeautomatico() throws Exception{
// Compares the sale profile kept in ut with the pre-sale value of prm.
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.PREVENTA) { 
return mostCurrent._starter._globalparametros._imprimir_solic_movi;
 };
return mostCurrent._starter._globalparametros._imprimir_movi;
}
/**
 * Starts one print attempt: a non-cancelable progress dialog, any earlier connection dropped,
 * then the connection and the timer that prints.
 */
public static String  _lbltitulo_clickderecho() throws Exception{
// The dialog cannot be cancelled. It is hidden by the tick, by the failure paths or when the form
// is left.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Impresión en proceso..."),anywheresoftware.b4a.keywords.Common.False);
// Any earlier connection is dropped first, so each attempt starts from a closed port and
// _connected false.
_desconectar();
// The port name "doc.txt" skips bluetooth: connected at once and the timer started
if ((mostCurrent._config._globalpuertocom).equals("doc.txt") == false) { 
// With bluetooth off the problem is only logged. _connectar still runs and arms the timer, and the
// tick then finds no connection and retries.
if (_serial1.IsEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8174587908","Encienda el bluetooth....",0);
 }else {
try { 
// A Listen failure is logged and the port is disconnected, and the connect below is still
// attempted.
_serial1.Listen(processBA);
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("8174587913",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
_desconectar();
 };
 };
_connectar(anywheresoftware.b4a.keywords.Common.True);
 }else {
// No port is opened here. The flag is set by hand so the tick goes straight to building and
// sending.
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.True;
_tmptimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Shows the movement the caller just saved and, for movement types that print, starts printing.
 */
public static String  _loadformwithmessage() throws Exception{
// Runs through CallSubDelayed from activity_inicio, once the layout is loaded.
String _query = "";
try { 
// Shown while the header is read, and hidden on every exit path below.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
// Pre-sale requests a movement; the other profiles apply it
if (mostCurrent._ut._perfilventa==mostCurrent._prm._perfilventap.PREVENTA) { 
_movimiento_enc = "MOVIMIENTO_SOLICITUD_ENC";
_movimiento_det = "MOVIMIENTO_SOLICITUD_DET";
 }else {
_movimiento_enc = "MOVIMIENTO_ENC";
_movimiento_det = "MOVIMIENTO_DET";
 };
_query = "SELECT m.*, u1.USR_NOMBRE AS VENDEDOR";
if ((_movimiento_enc).equals("MOVIMIENTO_ENC")) { 
// Only the applied table has a deliverer. The request table gets an empty ENTREGADOR, so the same
// column can be read in both cases.
_query = _query+", u2.USR_NOMBRE AS ENTREGADOR";
 }else {
_query = _query+", '' AS ENTREGADOR";
 };
// The other party: the client, the supplier of a purchase or the route of the movement
_query = _query+", COALESCE((SELECT c.NOMBRE FROM CLIENTES c WHERE c.NO_CLIENTE = m.NO_CLIENTE AND m.NO_CLIENTE <> '' LIMIT 1), (SELECT p.NOMBRE FROM PROVEEDORES p WHERE p.NO_PROVEEDOR = m.RUTA_MOVIMIENTO LIMIT 1), (SELECT r.RUTA || ' - ' || r.DESCRIPCION FROM RUTAS_DESCRIPCION r WHERE r.RUTA = m.RUTA_MOVIMIENTO LIMIT 1), m.RUTA_MOVIMIENTO) AS NOMBRE_DESTINO ";
_query = _query+"FROM "+_movimiento_enc+" m ";
// Left joins keep the header when the user code has no match, and the name then comes back as
// null.
_query = _query+"LEFT OUTER JOIN USUARIO u1 ON m.COD_VENDEDOR = u1.USR_CODIGO ";
if ((_movimiento_enc).equals("MOVIMIENTO_ENC")) { 
_query = _query+"LEFT OUTER JOIN USUARIO u2 ON m.COD_ENTREGADOR = u2.USR_CODIGO ";
 };
_query = _query+"WHERE m.NUM_MOVIMIENTO = ? AND m.COD_CIA = ? ";
// The header is filtered by the company code kept in starter. The detail query later uses the
// COD_CIA read from this row.
mostCurrent._tbmovimiento = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_query,new String[]{_nummovimiento,mostCurrent._starter._globalcod_cia}));
mostCurrent._lbltitulo._settext("Imprimir Movimiento");
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Imprimir "+mostCurrent._ut._globaltipomovimiento));
// With no row, nothing is filled and the user is told the number was not found.
if (mostCurrent._tbmovimiento.getRowCount()>0) { 
mostCurrent._tbmovimiento.setPosition((int) (0));
mostCurrent._ednombre_cia1._settext(mostCurrent._starter._globalparametros._nombre_cia1);
mostCurrent._lbldocumentonum.setText(BA.ObjectToCharSequence(mostCurrent._tbmovimiento.GetString("TIPO_MOVIMIENTO")));
mostCurrent._lblfactura._settext(_nummovimiento);
mostCurrent._lbltipoimpresion._settext(_tipoimpresion);
// A credit purchase carries the CR suffix on its number
if (_nummovimiento.endsWith("CR")) { 
mostCurrent._lbltipoventa._settext("CREDITO");
 }else {
mostCurrent._lbltipoventa._settext("CONTADO");
 };
mostCurrent._edvendedor._settext(BA.ObjectToString(mostCurrent._tbmovimiento.GetString("VENDEDOR")));
if ((_movimiento_enc).equals("MOVIMIENTO_ENC")) { 
mostCurrent._edentregador._settext(BA.ObjectToString(mostCurrent._tbmovimiento.GetString("ENTREGADOR")));
 }else {
mostCurrent._edentregador._settext("No Aplica");
 };
mostCurrent._ednombre._settext(BA.ObjectToString(mostCurrent._tbmovimiento.GetString("NOMBRE_DESTINO")));
// Always two decimals with thousands grouped, for example 1234.5 shows as 1,234.50. The print
// builders copy these texts as they are.
mostCurrent._edsubtotal._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbmovimiento.GetDouble("SUBTOTAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True));
mostCurrent._eddescuento._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbmovimiento.GetDouble("DESCUENTO"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True));
mostCurrent._edimpuesto._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbmovimiento.GetDouble("IMPUESTO"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True));
mostCurrent._edtotal._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbmovimiento.GetDouble("TOTAL"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True));
// The copies of an original come from the parameters
if (_tipoimpresion.equals("ORIGINAL")) { 
_numcopias = mostCurrent._starter._globalparametros._num_copias_movi;
 };
// Fixed here for both an original and a copy, so the copy numbers printed later start from this
// value.
_numcopiasbase = _numcopias;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// A movement type that does not print goes straight back
if (mostCurrent._ut._cbool(mostCurrent.activityBA,(Object)(mostCurrent._ut._imprime_movimiento))==anywheresoftware.b4a.keywords.Common.False) { 
_close();
return "";
 };
// Printing starts by itself when the parameters say so; otherwise the user prints
if (_imprimeautomatico()) { 
// Delayed, so the print attempt starts after this sub returns and its dialog is hidden.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"lblTitulo_ClickDerecho");
 };
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The screen stays open with empty labels, and the user leaves with back.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No se encontró el movimiento # "+_nummovimiento+". Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e30) {
			// The dialog is hidden and the error logged, so the screen stays open without
			// printing.
			processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("8174653472",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * The resumable subs wait for this event by name, and the dialog's response reaches them as
 * result[0].
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Runs once per process through initializeProcessGlobals, so the hand-over values survive new
 * instances of the activity.
 */
public static String  _process_globals() throws Exception{
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_nummovimiento = "";
_tipoimpresion = "";
_serial1 = new anywheresoftware.b4a.objects.Serial();
_tmptimer = new anywheresoftware.b4a.objects.Timer();
_numcopias = 0;
_numcopiasbase = 0;
_movimiento_enc = "";
_movimiento_det = "";
return "";
}
public static void  _salir() throws Exception{
// Runs as a resumable sub so it can wait for the answer to its question without blocking.
ResumableSub_Salir rsub = new ResumableSub_Salir(null);
rsub.resume(processBA, null);
}
/**
 * Leaving asks while the original of a movement type that prints, or its copies, are still
 * pending; otherwise it closes at once.
 */
public static class ResumableSub_Salir extends BA.ResumableSub {
public ResumableSub_Salir(eltazo.msfvm.mamovimientosarticulosimprimir parent) {
this.parent = parent;
}
eltazo.msfvm.mamovimientosarticulosimprimir parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each case sets the next state and breaks to loop again. A WaitFor stores a resume state
        // and returns, and the next resume call enters at that state with the dialog result.
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 22;
// switchObjectToInt gives 0 for "ORIGINAL", 1 for "COPIA" and -1 for any other text, and -1 falls
// to the default branch, which closes.
switch (BA.switchObjectToInt(_tipoimpresion,"ORIGINAL","COPIA")) {
case 0: {
this.state = 3;
if (true) break;
}
case 1: {
this.state = 9;
if (true) break;
}
default: {
this.state = 21;
if (true) break;
}
}
if (true) break;

case 3:
this.state = 22;
// An original asks only when printing is automatic. Without automatic printing it closes at once,
// even though nothing was printed.
if (_imprimeautomatico()) { 
this.state = 5;
}else {
this.state = 21;
}if (true) break;

case 5:
this.state = 6;
// The last argument makes the dialog non-cancelable, so only SI or NO resume the sub.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Aún no ha impreso el movimiento original. Desea salir de la impresión?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 23;
return;
case 23:
this.state = 6;
_result = (Integer) result[0];
if (true) break;

case 6:
this.state = 22;
// Only SI closes. NO leaves the screen as it is, with its state unchanged.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_close();
 }if (true) break;

case 9:
this.state = 22;
// A copy run with nothing left closes at once. With copies left it asks first.
if (_numcopias>0) { 
this.state = 12;
}else {
this.state = 21;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Aún quedan copias por imprimir. Desea salir de la impresión?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 24;
return;
case 24:
this.state = 13;
_result = (Integer) result[0];
if (true) break;

case 13:
this.state = 22;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_close();
 }if (true) break;

case 21:
this.state = 22;
_close();
if (true) break;

case 22:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Fires for Serial1 after Connect; only success wraps the output stream for the timer tick.
 */
public static String  _serial1_connected(boolean _connected) throws Exception{
try { 
if (_connected) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8174784513","Conexión con éxito",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Conexión con éxito."),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ut._textwriter1.Initialize((java.io.OutputStream)(_serial1.getOutputStream()));
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("8174784519",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.LogImpl("8174784523",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static void  _tmptimer_tick() throws Exception{
// Each tick runs as a resumable sub, because it can wait on message boxes between passes.
ResumableSub_tmpTimer_Tick rsub = new ResumableSub_tmpTimer_Tick(null);
rsub.resume(processBA, null);
}
/**
 * Prints the original and then the copies. It retries the connection by itself, and a complete
 * run leaves the screen.
 */
public static class ResumableSub_tmpTimer_Tick extends BA.ResumableSub {
public ResumableSub_tmpTimer_Tick(eltazo.msfvm.mamovimientosarticulosimprimir parent) {
this.parent = parent;
}
eltazo.msfvm.mamovimientosarticulosimprimir parent;
String _mensaje = "";
int _result = 0;
boolean _impresioncontinua = false;
/**
 * Counts the passes of the print loop in this tick, and the pause after printing is scaled by it.
 */
int _numvecesimpresion = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            try {
                switch (state) {
                    case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 63;
// From here on any exception jumps to state 62, which logs it and asks the user to try again.
this.catchState = 62;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 62;
// Disabled first, so this tick runs once even if the passes below take longer than the interval.
_tmptimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 4:
this.state = 60;
if (mostCurrent._ut._connected==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 6;
}else {
this.state = 53;
}if (true) break;

case 6:
this.state = 7;
_mensaje = "";
if (true) break;

case 7:
this.state = 14;
// A copy run with no copies left shows a notice, hides the dialog and ends the tick without
// printing.
if (_tipoimpresion.equals("COPIA") && _numcopias==0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("El movimiento original con sus copias ya fue impreso."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 64;
return;
case 64:
this.state = 13;
_result = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 15;
// Starts the loop with one guaranteed pass. The success branch decides whether another pass
// follows.
_impresioncontinua = anywheresoftware.b4a.keywords.Common.True;
_numvecesimpresion = (int) (0);
if (true) break;

case 15:
this.state = 47;
if (_impresioncontinua==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 17;
}if (true) break;

case 17:
this.state = 25;
// The line counter kept in ut is cleared before each pass.
mostCurrent._ut._cantidadlineasimpresas = (int) (0);
// One printer type string selects the 48-column builder, and every other value, including an unset
// one, selects the 72-column builder.
switch (BA.switchObjectToInt(mostCurrent._config._globaltipoimpresora(mostCurrent.activityBA),"Woosim SW40")) {
case 0: {
_mensaje = _imprimirmovimientowoosim();
break;
}
default: {
_mensaje = _imprimirmovimiento();
break;
}
}
if (true) break;

case 25:
this.state = 46;
if ((_mensaje).equals("")) { 
this.state = 27;
}else {
this.state = 45;
}if (true) break;

case 27:
this.state = 46;
// Copies are counted down only after a successful print
if (_tipoimpresion.equals("COPIA")) { 
_numcopias = (int) (_numcopias-1);
 };
if (_tipoimpresion.equals("ORIGINAL")) { 
// After the original has printed, every later pass and press prints copies.
_tipoimpresion = "COPIA";
 };
mostCurrent._lbltipoimpresion._settext(_tipoimpresion);
// Copies follow in the same tick only with continuous printing; otherwise each press prints one
if (_tipoimpresion.equals("COPIA") && mostCurrent._starter._globalparametros._imprimir_movi_continuo && _numcopias>0) { 
_impresioncontinua = anywheresoftware.b4a.keywords.Common.True;
 }else {
_impresioncontinua = anywheresoftware.b4a.keywords.Common.False;
 };
if (true) break;

case 45:
this.state = 46;
// A failed pass shows the error, then disconnects, hides the dialog and ends the tick. Nothing is
// counted down, so pressing the title again retries the same copy.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 65;
return;
case 65:
this.state = 46;
_result = (Integer) result[0];
_desconectar();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return;

case 46:
this.state = 15;
_numvecesimpresion = (int) (_numvecesimpresion+1);
if (true) break;

case 47:
this.state = 48;
// Waits for the printer before disconnecting
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (mostCurrent._ut._pausaimpresion(mostCurrent.activityBA,_conteo_lineas*_numvecesimpresion)));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_desconectar();
// A second pause of 1000 after disconnecting, before deciding whether to leave.
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (1000));
if (true) break;

case 48:
this.state = 60;
// Leaves only when the last pass succeeded and no copies remain. Without continuous mode, pending
// copies keep the screen open for the next press.
if ((_mensaje).equals("") && _numcopias==0) { 
_salir();
return;
 }if (true) break;

case 53:
this.state = 60;
// Counts automatic reconnects before telling the user
if (_intentosdeimprimir==3) { 
this.state = 56;
}else {
_intentosdeimprimir = (int) (_intentosdeimprimir+1);
_lbltitulo_clickderecho();
}if (true) break;

case 56:
this.state = 60;
_intentosdeimprimir = (int) (0);
// No new attempt follows. The user starts again by pressing the title.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Fallo al conectar con la impresora. \n\n"+"Revise que la impresora esté encendida, que el bluetooth esté encendido o que la conexión con el bluetooth está establecida."),mostCurrent._activity.getTitle(),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 66;
return;
case 66:
this.state = 60;
_result = (Integer) result[0];
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 60:
this.state = 63;
if (true) break;

case 62:
this.state = 63;
this.catchState = 0;
// Reached for any exception in the passes, through catchState. It logs, hides the dialog and waits
// for the user's OK.
anywheresoftware.b4a.keywords.Common.LogImpl("8174850099",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Vuelva a intentar..."),mostCurrent._activity.getTitle(),processBA);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 67;
return;
case 67:
this.state = 63;
_result = (Integer) result[0];
if (true) break;

case 63:
this.state = -1;
this.catchState = 0;
if (true) break;
}
            } catch (Exception e) {
                // Outside a try region catchState is 0, so the exception leaves the sub. Inside,
                // the loop moves on to the catch state.
                if (this.catchState == 0)
                    throw e;
                this.state = this.catchState;
                processBA.setLastException(e);
            }
}
}
}
public static void initializeProcessGlobals() {
		try {
		        // Process globals come from the main class. Any failure is rethrown unchecked.
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Posted from onCreate and then every 5 ms until the layout has a width. It runs creation only for
 * the current instance, and only once per onCreate.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		// Creation after layout must run only once per onCreate; onCreate clears this flag.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// Until the layout has been measured its width is 0, so this check runs again every 5 ms
		// and creation waits until real sizes exist.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// Fixes the layout's size to what the first measurement gave.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
/**
 * The rest of creation, which needs the measured layout. An instance that was replaced meanwhile
 * does nothing.
 */
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.mamovimientosarticulosimprimir");
    // Published weakly, so process-wide code can reach the activity BA without keeping the
    // activity alive.
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids restart at 0 for each new layout.
    ViewWrapper.lastId = 0;
    // Events of the activity itself are raised with the prefix "activity", as in activity_create
    // and activity_keypress.
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // Only in shell mode: the first creation raises SHELL, then every creation raises CREATE with
    // the runtime objects before the activity is rebuilt for the shell.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.mamovimientosarticulosimprimir", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals must exist before activity globals, and _globals must create empty button
    // wrappers before activity_create loads the layout into them.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (mamovimientosarticulosimprimir) Create " + (isFirst ? "(first time)" : "") + " **");
    // Raised before the activity is unpaused, so activity_create always runs before
    // activity_resume.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Later creations report firsttime = false, even when the activity object is new.
	isFirst = false;
	// activity_create can replace or finish this instance, and then resume must not be raised.
	if (this != mostCurrent)
		return;
    // The activity counts as running only here, after create, and the first resume follows at
    // once.
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (mamovimientosarticulosimprimir) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (Build.VERSION.SDK_INT >= 11) {
		try {
            // Called through reflection so the menu is rebuilt on API 11+ without needing that
            // method on older levels.
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
/**
 * Runs the keypress event either at once, through runDirectly, or later, when onKeyDown posts it
 * for the back key.
 */
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null result counts as handled. Only an explicit false lets back finish the activity.
		if (res == null || res == true) {
			return true;
		}
		else if (keyCode == 4) {
			finish();
			return true;
		}
		return false;
	}
	
}
/**
 * Holds the activity weakly, so a queued message does not keep a destroyed instance alive.
 */
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
        // Copied into a local, so the checks below compare against a single value even if
        // mostCurrent changes meanwhile.
        mamovimientosarticulosimprimir mc = mostCurrent;
		// The resume is dropped if another instance became current after this message was posted.
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (mamovimientosarticulosimprimir) Resume **");
        // Checked again because the pause state and the log above run before the event.
        if (mc != mostCurrent)
            return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
}
