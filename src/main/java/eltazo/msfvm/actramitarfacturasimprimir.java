/*
 * Shows a stored invoice procedure and prints it on a bluetooth printer in one of two text
 * layouts. The caller fills the hand-over globals and calls _activity_inicio, which queues
 * LoadFormWithMessage; that loads the header row into _tbtramite and the screen fields, and unless
 * the screen came from the data screens it starts a print attempt. An attempt drops any old link,
 * connects Serial1 and enables tmpTimer, whose tick checks ut._connected, builds and sends the
 * Zebra or Woosim text, then waits, disconnects and leaves through _salir and _close, which calls
 * the caller's exit sub. State is shared through static fields and the views of mostCurrent. The
 * lifecycle methods around this create the process and activity contexts and raise activity_create
 * only after the first layout pass.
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
 * Prints an invoice procedure (tramite).
 */
public class actramitarfacturasimprimir extends Activity implements B4AActivity{
	/**
	 * The live instance; the static subs reach views and activityBA through it. It is set in
	 * onCreate and onResume and cleared in onPause unless dontPause is set.
	 */
	public static actramitarfacturasimprimir mostCurrent;
	/**
	 * Reset to false by every onCreate and set to true by WaitForLayout once the layout has a
	 * width, which stops any further polling runs.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed as FirstTime to activity_create and then cleared, so only the first creation in the
	 * process sees true; _activity_create uses it to initialize Serial1 once.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide context, built by the first onCreate and kept across instances; every static
	 * sub raises its events and delayed calls through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance context, null until afterFirstLayout creates it; onResume uses that null to
	 * skip the resume message while creation is still pending.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled lazily by addMenuItem; while it is null onCreateOptionsMenu returns false and no menu
     * is shown.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and the process
     * not marked paused.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// The first creation in the process builds processBA, loads the sub table and records the
		// screen density for layout scaling; a later creation instead finishes a leftover
		// instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.actramitarfacturasimprimir");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The check against this keeps an instance from finishing itself when it is the one
			// being recreated.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actramitarfacturasimprimir).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout clears it, so events during creation are treated as
        // arriving while paused.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The title and fullscreen requests must come before setContentView below, or the window
		// features cannot be applied.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Cleared so nothing uses the previous instance's activityBA until afterFirstLayout stores
        // the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
		afterFirstLayout = false;
        // The layout is polled every 5 ms until it has a size; the first poll is posted only when
        // startFromActivity returns true, and wl is also handed to that helper.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created on the first item, so a screen without menu items keeps it null.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only when an
            // activity_actionbarhomeclick sub exists; any reflection failure is printed and the
            // menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace(); 
        }
        // A hook that returns true takes over menu creation and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is looked up by reflection and only on API 11 or later, for items
            // flagged addToBar.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with the framework culture so the raised "<name>_click"
			// matches the sub table.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // Only the home item is handled here, by raising activity_actionbarhomeclick; every other item
    // goes to the superclass.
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
    // Always returns true, so the menu stays visible whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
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
       // The focus event is raised only when its sub exists.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
	public static Class<?> getObject() {
		return actramitarfacturasimprimir.class;
	}
	/**
	 * Both lookups are null until the first key event and then cached for the life of the
	 * instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Key code 4 is Android's back key; from API 18 it is consumed at once and
			// activity_keypress runs later on the handler, outside key dispatch, where _salir may
			// open a dialog.
			if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Other keys run activity_keypress synchronously, and only a consumed result keeps
				// the key from the superclass.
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
			// A null result from the event counts as consumed, the same rule as runDirectly.
			Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so a later getIntent returns the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the first layout never completed, so there is nothing to pause.
        if (_activity == null)
            return;
        // A stale instance pausing after a newer one became current raises no events.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actramitarfacturasimprimir) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actramitarfacturasimprimir) Pause event (activity is not paused). **");
        // isFinishing is passed as UserClosed.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only paused is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropped so a later onCreate does not try to finish a destroyed instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted instead of raised directly so activity_resume runs after onResume returns,
        	// and only if this is still the current instance.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         // The result goes to processBA first, then the hook sees the codes.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises "globals", which runs _globals to rebuild the view wrappers and reset the
		// counters for this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // One event per permission; a grant result of 0 is Android's PERMISSION_GRANTED, passed as the
    // boolean.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Object whose sub _close calls by name through CallSubDelayed; the caller sets it and
 * _nombresubaejecutaralsalir before _activity_inicio, and _process_globals resets both.
 */
public static Object _activityorigen = null;
public static String _nombresubaejecutaralsalir = "";
/**
 * The procedure number; with COD_CIA and RUTA it selects the header row and the detail rows.
 */
public static String _numtramite = "";
/**
 * "ORIGINAL" or "REIMPRESION".
 */
public static String _tipoimpresion = "";
/**
 * True when opened from the data administration screens.
 */
public static boolean _vienedeadministrardatos = false;
/**
 * Created in _process_globals and initialized once, with the prefix Serial1 so Serial1_Connected
 * receives connection results.
 */
public static anywheresoftware.b4a.objects.Serial _serial1 = null;
/**
 * Initialized on every creation with a 4 second interval; enabling it starts one print tick, since
 * the tick disables it first.
 */
public static anywheresoftware.b4a.objects.Timer _tmptimer = null;
/**
 * Copies still to print; decremented after each successful COPIA pass. LoadFormWithMessage sets it
 * to 0.
 */
public static int _numcopias = 0;
/**
 * Copy count at load; the copy shown is base minus remaining plus one, so with base 2 the first
 * copy prints as "COPIA 1" and the second, with 1 left, as "COPIA 2".
 */
public static int _numcopiasbase = 0;
/**
 * Lines in the last text sent, set by _imprimirtramitefin only on success; times the number of
 * passes it sizes the pause after printing.
 */
public static int _conteo_lineas = 0;
/**
 * Ticks that found no connection in a row; reset by _globals and after the failure message.
 */
public static int _intentosdeimprimir = 0;
/**
 * Header cursor; it must sit on its row before GetString, and _leerdetalle and _imprimirtramitefin
 * read COD_CIA and RUTA from it. _close closes it.
 */
public anywheresoftware.b4a.sql.SQL.CursorWrapper _tbtramite = null;
public SelbeRel.eltazo.mstitulo _lbltitulo = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbldocumentonum = null;
public SelbeRel.eltazo.msedittext _edtramitenum = null;
public SelbeRel.eltazo.msedittext _lbltipoimpresion = null;
public SelbeRel.eltazo.msedittext _lbltipoventa = null;
/**
 * Both print layouts take seller, client name and amount from the text of these boxes, so the
 * paper shows what LoadFormWithMessage put on screen.
 */
public SelbeRel.eltazo.msedittext _edvendedor = null;
public SelbeRel.eltazo.msedittext _edclientenombre = null;
public SelbeRel.eltazo.msedittext _ednombre_cia1 = null;
public SelbeRel.eltazo.msedittext _edmontotramite = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;
public eltazo.msfvm.config _config = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// Only the first creation in the process clears the connected flag and initializes Serial1; the
// timer and layout are set up on every creation.
if (_firsttime) { 
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
_serial1.Initialize("Serial1");
 };
_tmptimer.Initialize(processBA,"tmpTimer",(long) (4*anywheresoftware.b4a.keywords.DateTime.TicksPerSecond));
mostCurrent._activity.LoadLayout("acTramitarFacturasImprimir",mostCurrent.activityBA);
return "";
}
/**
 * Entry point that the opening screen calls through CallSubDelayed, after it has set the
 * hand-over globals.
 */
public static String  _activity_inicio() throws Exception{
// Queued rather than called, so LoadFormWithMessage runs once this activity is ready to handle it.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"LoadFormWithMessage");
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back is always consumed here so runDirectly never finishes the screen itself; _salir decides
// whether to close.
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
 * Looks up the configured port in the paired-devices map and connects to the value found. A
 * connect failure is only logged; the outcome comes later through Serial1_Connected.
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
// With the wait flag the timer checks ut._connected 4 seconds later; without it the sub just
// pauses 2000 ms through ut._delay.
if (_pwaituntilconnect) { 
_tmptimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (2000));
 };
return "";
}
public static String  _desconectar() throws Exception{
try { 
// The writer is closed before the port; an error closing it is logged and the port is still
// disconnected.
if (mostCurrent._ut._textwriter1.IsInitialized()) { 
mostCurrent._ut._textwriter1.Close();
 };
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("8174391299",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
_serial1.Disconnect();
// Cleared so a tick that runs after this sees no connection.
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Starts one print attempt: a non-cancelable progress dialog, any earlier connection dropped,
 * then the connection and the timer that prints.
 */
public static String  _lbltitulo_clickderecho() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("Impresión en proceso..."),anywheresoftware.b4a.keywords.Common.False);
// Any earlier link is dropped first, so a retry from the tick starts from a closed port and a new
// writer.
_desconectar();
// The port name "doc.txt" skips bluetooth: connected at once and the timer started
if ((mostCurrent._config._globalpuertocom).equals("doc.txt") == false) { 
// With bluetooth off this only logs, and the connect below is still tried; the tick then finds no
// connection and counts a retry.
if (_serial1.IsEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8174587908","Encienda el bluetooth....",0);
 }else {
try { 
// A Listen failure is logged and the port closed, and the connect below still runs.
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
// With the "doc.txt" port no Serial1_Connected event will come, so the flag is set here and the
// timer started directly.
mostCurrent._ut._connected = anywheresoftware.b4a.keywords.Common.True;
_tmptimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Empty; the resumable subs wait on the msgbox_result event themselves.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Fires for Serial1 after Connect; only success wraps the output stream for the timer tick.
 */
public static String  _serial1_connected(boolean _connected) throws Exception{
try { 
// On a false result the last exception message is logged and the flag cleared, so the tick counts
// a retry.
if (_connected) { 
anywheresoftware.b4a.keywords.Common.LogImpl("8174784513","Conexión con éxito",0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Conexión con éxito."),anywheresoftware.b4a.keywords.Common.False);
// The writer wraps Serial1's output stream; _desconectar closes it before disconnecting.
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
/**
 * Closes the port and returns to the caller with its exit sub.
 */
public static String  _close() throws Exception{
// _globals gives a fresh uninitialized cursor, so closing is skipped when no header was loaded.
if (mostCurrent._tbtramite.IsInitialized()) { 
mostCurrent._tbtramite.Close();
 };
// Port errors are logged and do not stop the return to the caller.
try { 
_desconectar();
mostCurrent._ut._cerrarpuertoimpresion(mostCurrent.activityBA);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("8179896326","Close: "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
// The caller's exit sub is queued before Finish, so it still runs after this screen closes.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// Runs on every creation before activity_create, so each new screen starts with fresh wrappers, no
// retries and a zero line count.
mostCurrent._tbtramite = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
mostCurrent._lbltitulo = new SelbeRel.eltazo.mstitulo();
mostCurrent._lbldocumentonum = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtramitenum = new SelbeRel.eltazo.msedittext();
mostCurrent._lbltipoimpresion = new SelbeRel.eltazo.msedittext();
mostCurrent._lbltipoventa = new SelbeRel.eltazo.msedittext();
mostCurrent._edvendedor = new SelbeRel.eltazo.msedittext();
mostCurrent._edclientenombre = new SelbeRel.eltazo.msedittext();
mostCurrent._ednombre_cia1 = new SelbeRel.eltazo.msedittext();
mostCurrent._edmontotramite = new SelbeRel.eltazo.msedittext();
_intentosdeimprimir = (int) (0);
_conteo_lineas = (int) (0);
return "";
}
/**
 * The documents of the procedure, in document order.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper  _leerdetalle() throws Exception{
// Binds the procedure number plus COD_CIA and RUTA of the current header row, so the header cursor
// must already be positioned; rows come by emission date, then document number.
return (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2("SELECT COD_TIPO_DOCUMENTO, NUM_DOCUMENTO, FECHA_EMISION, FECHA_VENCIMIENTO, PLAZO, MONTO_TRAMITE FROM TRAMITE_DOCS_DET WHERE NUM_TRAMITE = ? AND COD_CIA = ? AND RUTA = ? ORDER BY FECHA_EMISION, NUM_DOCUMENTO",new String[]{_numtramite,mostCurrent._tbtramite.GetString("COD_CIA"),mostCurrent._tbtramite.GetString("RUTA")}));
}
/**
 * Builds the procedure in the Zebra MZ320 layout (CPCL, 72 columns in the small font, 48 in the
 * title font) and prints it. Returns "" on success, otherwise the error text.
 */
public static String  _imprimirtramite() throws Exception{
adr.stringfunctions.stringfunctions _stringfunc = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbdetalle = null;
String _cmdimpresion = "";
String _mensajeimpresora = "";
String _detalle = "";
int _i = 0;
int _lineas = 0;
_stringfunc = new adr.stringfunctions.stringfunctions();
_stringfunc._initialize(processBA);
// The port is opened before any text is built; a non-empty reply is the error, so the dialog is
// hidden and the reply returned for the tick to show.
_mensajeimpresora = mostCurrent._ut._abrirpuertoimpresion(mostCurrent.activityBA);
if ((_mensajeimpresora).equals("") == false) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return _mensajeimpresora;
 };
try { 
// GetString reads the current row, so the header is put back on its only row first.
mostCurrent._tbtramite.setPosition((int) (0));
// The two printer settings are sent first, joined with no separator.
_cmdimpresion = "! U1 SETLF 4"+"! U1 SETLP-TIMEOUT 8";
// Each rule is 72 dashes, the full width of the small font.
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo1;
// Title lines are padded to the 48 columns of the title font.
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
// The second company line prints only when it is not blank after trimming.
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo3;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,"TRAMITE DE FACTURAS # "+_numtramite," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
// ORIGINAL and REIMPRESION print the word alone; COPIA adds its running number.
if (_tipoimpresion.equals("COPIA")) { 
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,_tipoimpresion+" "+BA.NumberToString((_numcopiasbase-_numcopias)+1)," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 }else {
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,_tipoimpresion," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
 };
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal2;
_cmdimpresion = _cmdimpresion+"FECHA: "+BA.ObjectToString(mostCurrent._tbtramite.GetString("FECHA"))+mostCurrent._ut._crlf12;
// This layout uppercases the client name; the Woosim layout keeps it as shown.
_cmdimpresion = _cmdimpresion+"CLIENTE: "+BA.ObjectToString(mostCurrent._tbtramite.GetString("NO_CLIENTE"))+" - "+mostCurrent._edclientenombre._gettext().toUpperCase()+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+"VENDEDOR: "+mostCurrent._edvendedor._gettext()+mostCurrent._ut._crlf12;
// The column header text spaces out the same widths as the detail rows.
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal2+"TIPO DOCUMENTO            EMISION     VENCIMIENTO  PLAZO           MONTO"+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12+mostCurrent._ut._fuentenormal2;
_tbdetalle = _leerdetalle();
_detalle = "";
_lineas = (int) (0);
{
final int step1 = 1;
// With no detail rows the limit is -1, the loop is skipped and TOTAL DOCUMENTOS prints 0.
final int limit1 = (int) (_tbdetalle.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_tbdetalle.setPosition(_i);
// 4 + 1 + 20 + 1 + 11 + 1 + 11 + 1 + 5 + 1 + 16 = 72 characters per row
_detalle = _detalle+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetalle.GetString("COD_TIPO_DOCUMENTO")," ",(short) (0),(short) (4));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,_stringfunc._left(BA.ObjectToString(_tbdetalle.GetString("NUM_DOCUMENTO")),(long) (20))," ",(short) (0),(short) (20));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,_stringfunc._left(BA.ObjectToString(_tbdetalle.GetString("FECHA_EMISION")),(long) (10))," ",(short) (0),(short) (11));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,_stringfunc._left(BA.ObjectToString(_tbdetalle.GetString("FECHA_VENCIMIENTO")),(long) (10))," ",(short) (0),(short) (11));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,BA.NumberToString(_tbdetalle.GetInt("PLAZO"))," ",(short) (2),(short) (5));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(_tbdetalle.GetDouble("MONTO_TRAMITE"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (16));
_detalle = _detalle+mostCurrent._ut._crlf12;
// Counts documents, not printed lines; it feeds TOTAL DOCUMENTOS.
_lineas = (int) (_lineas+1);
 }
};
// The detail cursor is closed before the text is sent.
_tbdetalle.Close();
_cmdimpresion = _cmdimpresion+_detalle+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,"MONTO TRAMITE: "+mostCurrent._edmontotramite._gettext()," ",(short) (1),(short) (48))+mostCurrent._ut._crlf12;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal2+"TOTAL DOCUMENTOS: "+BA.NumberToString(_lineas)+mostCurrent._ut._crlf12;
// Four extra line feeds after the last rule advance the paper.
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"------------------------------------------------------------------------"+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12+mostCurrent._ut._crlf12;
// The line separator is passed so the line count can be taken from the text.
return _imprimirtramitefin(_cmdimpresion,mostCurrent._ut._crlf12);
 } 
       catch (Exception e59) {
			// Any failure returns its message as the error text; the progress dialog is left open
			// here and the tick's error path hides it.
			processBA.setLastException(e59);
anywheresoftware.b4a.keywords.Common.LogImpl("8180027459",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
return anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 }
}
/**
 * Marks the original as printed and sends the text. Returns "" on success, otherwise the error
 * text; the line count feeds the pause after printing.
 */
public static String  _imprimirtramitefin(String _texto,String _separador) throws Exception{
adr.stringfunctions.stringfunctions _stringfunc = null;
String _result = "";
try { 
// A procedure waiting to be printed ('I') becomes active once its original prints
if (_tipoimpresion.equals("ORIGINAL")) { 
mostCurrent._starter._sql1.ExecNonQuery2("UPDATE TRAMITE_DOCS_ENC SET ESTADO = 'A', ENVIADO = 0 WHERE NUM_TRAMITE = ? AND COD_CIA = ? AND RUTA = ? AND ESTADO = 'I'",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_numtramite),(Object)(mostCurrent._tbtramite.GetString("COD_CIA")),(Object)(mostCurrent._tbtramite.GetString("RUTA"))}));
 };
// The state update above runs before sending and does not depend on its result; its ESTADO 'I'
// condition makes a repeat a no-op.
_result = mostCurrent._ut._imprimirlineaxlineazebra(mostCurrent.activityBA,_texto);
// Reset first so a failed send leaves 0 and the pause after printing is sized on no lines.
_conteo_lineas = (int) (0);
if ((_result).equals("")) { 
_stringfunc = new adr.stringfunctions.stringfunctions();
_stringfunc._initialize(processBA);
// The count is the number of pieces the text splits into at the separator.
_conteo_lineas = _stringfunc._split(_texto,_separador).getSize();
 };
return _result;
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
// Unlike the builders this path does not log the exception.
return anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 }
}
/**
 * The procedure in the Woosim layout (ESC/POS, 48 columns). Returns "" on success, otherwise the
 * error text.
 */
public static String  _imprimirtramitewoosim() throws Exception{
adr.stringfunctions.stringfunctions _stringfunc = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbdetalle = null;
String _cmdimpresion = "";
String _mensajeimpresora = "";
String _detalle = "";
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
mostCurrent._tbtramite.setPosition((int) (0));
// This layout sends no printer settings before the first line.
_cmdimpresion = "";
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo1;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia1," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
if ((mostCurrent._starter._globalparametros._nombre_cia2.trim()).equals("") == false) { 
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo3+mostCurrent._ut._align(mostCurrent.activityBA,mostCurrent._starter._globalparametros._nombre_cia2," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 };
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo1;
// The title uses mixed case and the title font, unlike the Zebra layout.
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,"Trámite de Facturas # "+_numtramite," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
if (_tipoimpresion.equals("COPIA")) { 
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,_tipoimpresion+" "+BA.NumberToString((_numcopiasbase-_numcopias)+1)," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 }else {
_cmdimpresion = _cmdimpresion+mostCurrent._ut._align(mostCurrent.activityBA,_tipoimpresion," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
 };
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"Fecha: "+BA.ObjectToString(mostCurrent._tbtramite.GetString("FECHA"))+mostCurrent._ut._crlf10;
_cmdimpresion = _cmdimpresion+"Cliente: "+BA.ObjectToString(mostCurrent._tbtramite.GetString("NO_CLIENTE"))+" - "+mostCurrent._edclientenombre._gettext()+mostCurrent._ut._crlf10;
_cmdimpresion = _cmdimpresion+"Vendedor: "+mostCurrent._edvendedor._gettext()+mostCurrent._ut._crlf10;
// The 48-dash rules match the font width; this layout drops the emission date and term columns.
_cmdimpresion = _cmdimpresion+"------------------------------------------------"+mostCurrent._ut._crlf10+mostCurrent._ut._fuentenormal2+"Documento          Vence              Monto"+mostCurrent._ut._crlf10+mostCurrent._ut._fuentenormal+"------------------------------------------------"+mostCurrent._ut._crlf10;
_tbdetalle = _leerdetalle();
_detalle = "";
_lineas = (int) (0);
{
final int step1 = 1;
final int limit1 = (int) (_tbdetalle.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_tbdetalle.setPosition(_i);
// 4 + 1 + 14 + 1 + 10 + 1 + 17 = 48 characters per row
_detalle = _detalle+mostCurrent._ut._align(mostCurrent.activityBA,_tbdetalle.GetString("COD_TIPO_DOCUMENTO")," ",(short) (0),(short) (4));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,_stringfunc._left(BA.ObjectToString(_tbdetalle.GetString("NUM_DOCUMENTO")),(long) (14))," ",(short) (0),(short) (14));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,_stringfunc._left(BA.ObjectToString(_tbdetalle.GetString("FECHA_VENCIMIENTO")),(long) (10))," ",(short) (0),(short) (10));
_detalle = _detalle+" "+mostCurrent._ut._align(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.NumberFormat2(_tbdetalle.GetDouble("MONTO_TRAMITE"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True)," ",(short) (2),(short) (17));
_detalle = _detalle+mostCurrent._ut._crlf10;
_lineas = (int) (_lineas+1);
 }
};
_tbdetalle.Close();
_cmdimpresion = _cmdimpresion+_detalle+"------------------------------------------------"+mostCurrent._ut._crlf10;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentetitulo1+mostCurrent._ut._align(mostCurrent.activityBA,"Monto: "+mostCurrent._edmontotramite._gettext()," ",(short) (1),(short) (48))+mostCurrent._ut._crlf10;
_cmdimpresion = _cmdimpresion+mostCurrent._ut._fuentenormal+"Total Documentos: "+BA.NumberToString(_lineas)+mostCurrent._ut._crlf10;
// paper cut
_cmdimpresion = _cmdimpresion+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (29)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (86)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (66)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (90)))+mostCurrent._ut._crlf10;
// The 10-style line separator is passed so the line count matches this layout.
return _imprimirtramitefin(_cmdimpresion,mostCurrent._ut._crlf10);
 } 
       catch (Exception e70) {
			processBA.setLastException(e70);
anywheresoftware.b4a.keywords.Common.LogImpl("8180092995",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
return anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
 }
}
/**
 * Shows the procedure and, when it was just committed, starts printing it.
 */
public static String  _loadformwithmessage() throws Exception{
String _query = "";
try { 
// The empty dialog blocks the screen while the queries run.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(""),anywheresoftware.b4a.keywords.Common.False);
_query = "SELECT t.*, u1.USR_NOMBRE AS VENDEDOR, ";
// The client may still be a new one, only in CLIENTE_NUEVO
_query = _query+"COALESCE((SELECT c.NOMBRE FROM CLIENTES c WHERE c.NO_CLIENTE = t.NO_CLIENTE AND c.COD_CIA = t.COD_CIA AND c.RUTA = t.RUTA LIMIT 1), (SELECT n.NOMBRE FROM CLIENTE_NUEVO n WHERE n.NO_CLIENTE = t.NO_CLIENTE AND n.COD_CIA = t.COD_CIA AND n.RUTA = t.RUTA LIMIT 1), '') AS NOMBRE_CLIENTE ";
_query = _query+"FROM TRAMITE_DOCS_ENC t ";
// A left join, so a seller code missing from USUARIO gives a null VENDEDOR and the header row is
// still found.
_query = _query+"LEFT OUTER JOIN USUARIO u1 ON t.COD_VENDEDOR = u1.USR_CODIGO ";
_query = _query+"WHERE t.NUM_TRAMITE = ? AND t.COD_CIA = ? AND t.RUTA = ? ";
// Company and route come from the global client, not from the caller; the three parameters match
// the three placeholders in order.
mostCurrent._tbtramite = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), mostCurrent._starter._sql1.ExecQuery2(_query,new String[]{_numtramite,mostCurrent._starter._globalcliente._cod_cia,mostCurrent._starter._globalcliente._ruta}));
mostCurrent._lbltitulo._settext("Imprimir Trámite");
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Imprimir Trámite de Facturas"));
// With no header row nothing is filled and nothing prints; only the message is shown and the
// screen stays open.
if (mostCurrent._tbtramite.getRowCount()>0) { 
mostCurrent._tbtramite.setPosition((int) (0));
mostCurrent._ednombre_cia1._settext(mostCurrent._starter._globalparametros._nombre_cia1);
mostCurrent._lbldocumentonum.setText(BA.ObjectToCharSequence("TRAMITE"));
mostCurrent._edtramitenum._settext(_numtramite);
mostCurrent._lbltipoimpresion._settext(_tipoimpresion);
// Only credit documents go into a procedure
mostCurrent._lbltipoventa._settext("CREDITO");
mostCurrent._edclientenombre._settext(BA.ObjectToString(mostCurrent._tbtramite.GetString("NOMBRE_CLIENTE")));
mostCurrent._edvendedor._settext(BA.ObjectToString(mostCurrent._tbtramite.GetString("VENDEDOR")));
mostCurrent._edmontotramite._settext(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._tbtramite.GetDouble("MONTO_TRAMITE"),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.True));
// Procedures print once: the original, or the reprint
_numcopias = (int) (0);
// Base equals remaining, so copy numbering would start at 1; with zero copies the run ends after
// the first pass.
_numcopiasbase = _numcopias;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// A procedure just committed prints at once; the data screens print when the user asks
if (anywheresoftware.b4a.keywords.Common.Not(_vienedeadministrardatos)) { 
// Queued so the filled form appears before the print attempt opens its dialog.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,getObject(),"lblTitulo_ClickDerecho");
 };
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("No se encontró el trámite # "+_numtramite+". Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e30) {
			// The dialog is hidden on any failure so the screen is not left blocked.
			processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("8180158528",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _process_globals() throws Exception{
// Resets the hand-over values once per process; Serial1 and the timer are only created here and
// initialized in _activity_create.
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_numtramite = "";
_tipoimpresion = "";
_vienedeadministrardatos = false;
_serial1 = new anywheresoftware.b4a.objects.Serial();
_tmptimer = new anywheresoftware.b4a.objects.Timer();
_numcopias = 0;
_numcopiasbase = 0;
return "";
}
public static void  _salir() throws Exception{
// Each call starts a new resumable run; the parent is null because everything it reads is static.
ResumableSub_Salir rsub = new ResumableSub_Salir(null);
rsub.resume(processBA, null);
}
/**
 * Leaving asks while the original of the procedure or its copies are still pending; a reprint
 * closes at once.
 */
public static class ResumableSub_Salir extends BA.ResumableSub {
public ResumableSub_Salir(eltazo.msfvm.actramitarfacturasimprimir parent) {
this.parent = parent;
}
eltazo.msfvm.actramitarfacturasimprimir parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 22;
// switchObjectToInt gives 0 for ORIGINAL, 1 for COPIA and anything else, such as REIMPRESION,
// falls to default, which closes at once.
switch (BA.switchObjectToInt(_tipoimpresion,"ORIGINAL","COPIA")) {
case 0: {
this.state = 5;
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

case 5:
this.state = 6;
// SI is the positive answer; the box cannot be cancelled, so the run always resumes with a button
// result.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Aún no ha impreso el trámite original. Desea salir de la impresión?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,anywheresoftware.b4a.keywords.Common.False);
// WaitFor parks this run on msgbox_result; the next resume enters the following state with the
// pressed button in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 23;
return;
case 23:
this.state = 6;
_result = (Integer) result[0];
if (true) break;

case 6:
this.state = 22;
// Only SI closes; NO leaves the screen open.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_close();
 }if (true) break;

case 9:
this.state = 22;
// A COPIA with copies left asks first; with none left it closes at once.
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
public static void  _tmptimer_tick() throws Exception{
ResumableSub_tmpTimer_Tick rsub = new ResumableSub_tmpTimer_Tick(null);
rsub.resume(processBA, null);
}
/**
 * Prints the original and then the copies. It retries the connection by itself, and a complete
 * run leaves the screen.
 */
public static class ResumableSub_tmpTimer_Tick extends BA.ResumableSub {
public ResumableSub_tmpTimer_Tick(eltazo.msfvm.actramitarfacturasimprimir parent) {
this.parent = parent;
}
eltazo.msfvm.actramitarfacturasimprimir parent;
String _mensaje = "";
int _result = 0;
boolean _impresioncontinua = false;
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
// From here any exception jumps to the state that logs it and asks the user to try again.
this.catchState = 62;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 62;
// The timer is stopped first so it ticks once per enable; each new attempt enables it again.
_tmptimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (true) break;

case 4:
this.state = 60;
// The flag comes from Serial1_Connected or from the "doc.txt" branch of lblTitulo_ClickDerecho.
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
// A COPIA run with no copies left shows an info box and ends, hiding the progress dialog after OK.
if (_tipoimpresion.equals("COPIA") && _numcopias==0) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("El trámite original con sus copias ya fue impreso."),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_info,processBA,anywheresoftware.b4a.keywords.Common.True);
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
// The loop runs at least once; each successful pass decides whether another follows.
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
// ut's printed-line counter starts at zero for every pass.
mostCurrent._ut._cantidadlineasimpresas = (int) (0);
// Only the printer type "Woosim SW40" picks the Woosim layout; any other value uses the Zebra
// layout.
switch (BA.switchObjectToInt(mostCurrent._config._globaltipoimpresora(mostCurrent.activityBA),"Woosim SW40")) {
case 0: {
_mensaje = _imprimirtramitewoosim();
break;
}
default: {
_mensaje = _imprimirtramite();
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
// After the original prints, later passes print as copies.
if (_tipoimpresion.equals("ORIGINAL")) { 
_tipoimpresion = "COPIA";
 };
mostCurrent._lbltipoimpresion._settext(_tipoimpresion);
_impresioncontinua = anywheresoftware.b4a.keywords.Common.True;
// Another pass runs only while copies remain; a reprint always stops after one. Example: ORIGINAL
// with 0 copies prints, becomes COPIA with 0 left and stops.
if ((_tipoimpresion.equals("COPIA") && _numcopias==0) || _tipoimpresion.equals("REIMPRESION")) { 
_impresioncontinua = anywheresoftware.b4a.keywords.Common.False;
 };
if (true) break;

case 45:
this.state = 46;
// A failed pass shows the error, disconnects and ends the run; the screen stays for a manual
// retry.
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
// Counts successful passes; the error path returns before reaching it.
_numvecesimpresion = (int) (_numvecesimpresion+1);
if (true) break;

case 47:
this.state = 48;
// Waits for the printer before disconnecting
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (mostCurrent._ut._pausaimpresion(mostCurrent.activityBA,_conteo_lineas*_numvecesimpresion)));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_desconectar();
// A fixed extra second follows the disconnect before deciding to leave.
mostCurrent._ut._delay(mostCurrent.activityBA,(int) (1000));
if (true) break;

case 48:
this.state = 60;
// The leave goes through _salir, which with COPIA and no copies left, or with REIMPRESION, closes
// without asking.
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
// Three misses in a row each retry at once, taking the counter from 0 to 3; the fourth miss shows
// the failure message instead.
_intentosdeimprimir = (int) (_intentosdeimprimir+1);
_lbltitulo_clickderecho();
}if (true) break;

case 56:
this.state = 60;
// Reset so the next manual attempt again gets three automatic retries.
_intentosdeimprimir = (int) (0);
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
// The caught exception is logged, the dialog hidden and the user told to try again.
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
                // catchState 0 means the failure happened outside the protected states, so it is
                // rethrown.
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
		        // Runs main's initializeProcessGlobals by reflection; any failure becomes a
		        // RuntimeException.
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
static class WaitForLayout implements Runnable {
	public void run() {
		// Stops when the first layout was already handled or no instance is current.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// A width of 0 means the layout has not been measured yet, so it polls again in 5 ms.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// The measured size is fixed into the layout parameters before the screen's layout loads.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A newer instance replaced this one while waiting, so this one sets nothing up.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.actramitarfacturasimprimir");
    // Shared as a weak reference so the process context does not keep a finished instance alive.
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids start again from zero for each activity created.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // Shell mode reports the new activity context through SHELL and CREATE and then rebuilds the
    // wrapper.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.actramitarfacturasimprimir", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    // globals runs before activity_create so the wrappers and counters exist when the layout
    // loads.
    initializeGlobals();
    
    BA.LogInfo("** Activity (actramitarfacturasimprimir) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create may have started another instance, so resume is raised only if this one is
	// still current.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (actramitarfacturasimprimir) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (Build.VERSION.SDK_INT >= 11) {
		try {
            // invalidateOptionsMenu is called by reflection and only on API 11 or later, so the
            // menu is rebuilt with the new instance.
            Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result from activity_keypress means consumed.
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
private static class ResumeMessage implements Runnable {
	private final WeakReference<Activity> activity;
	public ResumeMessage(Activity activity) {
		this.activity = new WeakReference<Activity>(activity);
	}
	public void run() {
        actramitarfacturasimprimir mc = mostCurrent;
		// The message only applies to the instance that posted it and is still current.
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actramitarfacturasimprimir) Resume **");
        // Checked again in case the instance changed between the first check and here.
        if (mc != mostCurrent)
            return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
}
