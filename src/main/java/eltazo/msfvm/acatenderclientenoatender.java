/*
 * Records that a client was visited without a sale. Android lifecycle callbacks hand control to BA
 * only after the layout has been measured, and BA then raises activity_create, activity_resume,
 * activity_pause and the key events into the static underscore methods. The calling screen fills
 * _activityorigen, _nombresubaejecutaralsalir and starter._globalcliente, then calls
 * _activity_inicio, which stamps the start time and fills the form. The title's right button runs
 * a resumable routine that checks the reason, asks for confirmation and writes the header and
 * detail rows in one transaction. Both the Back key and a successful save leave through _close,
 * which calls the caller back by name and then finishes.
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
 * Records a visit without a sale for the client set in starter._globalcliente.
 */
public class acatenderclientenoatender extends Activity implements B4AActivity{
	/**
	 * Instance that owns the screen right now. onCreate and onResume set it, and onPause clears it
	 * unless dontPause is set; every static event method reaches the views through it.
	 */
	public static acatenderclientenoatender mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width and run afterFirstLayout. onCreate resets
	 * it so each new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of this process has been raised; it is passed on
	 * as that event's firstTime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by every instance in the process: the first onCreate creates it, and it raises each
	 * event by its sub name.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA built in afterFirstLayout. It is null before that, which is how onResume
	 * tells a fresh create from a later resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so a later onCreate can finish
     * it and leave one live instance. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but neither marks the process paused nor
     * clears mostCurrent.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// Only the first instance builds processBA and loads the sub table; any later instance
		// instead finishes a leftover paused one.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.acatenderclientenoatender");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (acatenderclientenoatender).");
				p.finish();
			}
		}
        // Marked paused here and only marked running again by afterFirstLayout or ResumeMessage.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestWindowFeature has to come before setContentView, so the window is set up ahead of
		// the layout.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        // Cleared so the shared BA holds no activity BA until afterFirstLayout stores the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
		afterFirstLayout = false;
        // When startFromActivity returns true the runnable is posted here after 5 ms; when it
        // returns false this method posts nothing itself, although wl has been passed to it.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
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
            // The action bar home button is enabled by reflection only when the program handles
            // activity_actionbarhomeclick; a failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace(); 
        }
        // A hook that returns true takes over the menu. With no items added, returning false
        // leaves the menu hidden.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction exists only from API 11, so it is reached by reflection and only for
            // items marked addToBar.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The click event is the lower-cased event name plus _click, so an item named Save
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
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
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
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
	public static Class<?> getObject() {
		return acatenderclientenoatender.class;
	}
	/**
	 * Cached on the first key press, so subExists is asked only once per instance.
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
			// Back (key code 4) on API 18 and later is always consumed here and handled later on
			// the handler; HandleKeyDelayed then either honours the sub's result or finishes the
			// screen.
			if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
				// Other keys run activity_keypress at once; a false result passes the key to the
				// platform.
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
			Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			// A null result counts as handled, the same as true.
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes getIntent return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Before afterFirstLayout there is no _activity to raise events on, and an instance that
        // is no longer mostCurrent must not raise them.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (acatenderclientenoatender) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (acatenderclientenoatender) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that pauses without finishing is remembered, so that a later onCreate
        // can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is raised later through the handler, and ResumeMessage drops it if another
        	// instance has become current in the meantime.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises _globals, which creates fresh view wrappers. afterFirstLayout calls this before
		// activity_create so that LoadLayout has wrappers to fill.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // Each permission becomes its own activity_permissionresult event with a granted flag, where
    // result code 0 means granted.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Object that _close calls back with the sub named in _nombresubaejecutaralsalir.
 */
public static Object _activityorigen = null;
/**
 * Called on _activityorigen whether the visit was saved or left with Back.
 */
public static String _nombresubaejecutaralsalir = "";
/**
 * Time the screen was opened, kept as the start of the visit.
 */
public static String _horainicio = "";
/**
 * The view fields are created in _globals and filled by LoadLayout; _loadformwithmessage fills and
 * locks the client fields.
 */
public SelbeRel.eltazo.mstitulo _lbltitulo = null;
public SelbeRel.eltazo.msedittext _edclientecodigo = null;
public SelbeRel.eltazo.msedittext _edclientenombre = null;
public SelbeRel.eltazo.msedittext _ednombrecomercial = null;
public SelbeRel.eltazo.msedittext _edclientedireccion = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfecha = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public SelbeRel.eltazo.msspinner _lstmotivosnoatencion = null;
public eltazo.msfvm.starter _starter = null;
public eltazo.msfvm.ut _ut = null;
public eltazo.msfvm.config _config = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
// The right-hand title button is labelled Guardar, and its click event is _lbltitulo_clickderecho.
mostCurrent._activity.LoadLayout("acAtenderClienteNoAtender",mostCurrent.activityBA);
mostCurrent._lbltitulo._settextbtnderecho("Guardar");
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Visita no productiva"));
return "";
}
/**
 * Entry point that the opening screen calls through CallSubDelayed, after it has set the
 * hand-over globals and the client in starter._globalcliente.
 */
public static String  _activity_inicio() throws Exception{
// The activity's root view is passed to ut._rayasfondo before the form is filled.
mostCurrent._ut._rayasfondo(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject())));
// The visit starts when the screen opens and ends when it is saved.
_horainicio = mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,anywheresoftware.b4a.keywords.DateTime.getNow(),"yyyy-MM-dd HH:mm:ss");
_loadformwithmessage();
return "";
}
/**
 * Back leaves without recording the visit; the caller is still called back.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
// Back leaves through _close and returns True so the platform does not also finish the screen.
if (_keycode==anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) { 
_close();
return anywheresoftware.b4a.keywords.Common.True;
 };
// Any other key is passed on to the platform.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _close() throws Exception{
// CallSubDelayed queues the caller's sub by name rather than running it inside this method.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
mostCurrent._lbltitulo = new SelbeRel.eltazo.mstitulo();
mostCurrent._edclientecodigo = new SelbeRel.eltazo.msedittext();
mostCurrent._edclientenombre = new SelbeRel.eltazo.msedittext();
mostCurrent._ednombrecomercial = new SelbeRel.eltazo.msedittext();
mostCurrent._edclientedireccion = new SelbeRel.eltazo.msedittext();
mostCurrent._lblfecha = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lstmotivosnoatencion = new SelbeRel.eltazo.msspinner();
return "";
}
public static void  _lbltitulo_clickderecho() throws Exception{
// The routine is started with a null parent and reaches the screen only through mostCurrent.
ResumableSub_lblTitulo_ClickDerecho rsub = new ResumableSub_lblTitulo_ClickDerecho(null);
rsub.resume(processBA, null);
}
/**
 * Saves the visit without a sale: the visit header (ATENDIDO 'N') and one detail row carrying the
 * reason, in one transaction, then goes back to the caller.
 */
public static class ResumableSub_lblTitulo_ClickDerecho extends BA.ResumableSub {
public ResumableSub_lblTitulo_ClickDerecho(eltazo.msfvm.acatenderclientenoatender parent) {
this.parent = parent;
}
eltazo.msfvm.acatenderclientenoatender parent;
int _result = 0;
String _motivo = "";
String _mensaje = "";
String _horafin = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case is one step. A step either sets the next state and breaks to go round the loop, or
    // returns while a message box is open; the msgbox_result wait then resumes it at the state set
    // right after WaitFor.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_motivo = "";
_mensaje = "";
// The first entry of the list is the placeholder, so a reason must be picked
if (mostCurrent._lstmotivosnoatencion._getselectedindex()>0) { 
_motivo = mostCurrent._lstmotivosnoatencion._selectedtext();
 };
if (true) break;

case 1:
this.state = 4;
// No reason chosen leads to the warning in state 3; otherwise the flow goes straight to the
// confirmation in state 4.
if ((_motivo).equals("")) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Debe indicar el motivo de la visita no productiva. Verifique!"),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
// After the warning is closed the routine returns without saving, and the user must press Guardar
// again.
this.state = 20;
return;
case 20:
this.state = 4;
_result = (Integer) result[0];
return;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Desea registrar la visita no productiva al cliente "+mostCurrent._edclientecodigo._gettext()+" - "+mostCurrent._edclientenombre._gettext()+"?"),mostCurrent._activity.getTitle(),"SI","","NO",mostCurrent._ut._img._msg_question,processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 5;
_result = (Integer) result[0];
if (true) break;

case 5:
this.state = 16;
// Only SI (POSITIVE) goes on to save. NO jumps to state 16, and the routine ends with the screen
// still open.
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 7;
}if (true) break;

case 7:
this.state = 8;
// With catchState 15, any exception thrown up to TransactionSuccessful jumps to the error step
// instead of leaving the routine.
this.catchState = 15;
// The end time is taken at confirmation, so both rows share the same start and end pair as their
// key.
_horafin = mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,anywheresoftware.b4a.keywords.DateTime.getNow(),"yyyy-MM-dd HH:mm:ss");
mostCurrent._starter._sql1.BeginTransaction();
// Visit header: the client was visited and not attended
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO CLIENTES_ATENDIDOS (FECHA_HORA_INICIO,FECHA_HORA_FIN,COD_CIA,RUTA,NO_CLIENTE,ATENDIDO,ENVIADO,NUM_CIERRE) VALUES(?,?,?,?,?,'N',0,NULL)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_horainicio),(Object)(_horafin),(Object)(mostCurrent._starter._globalcliente._cod_cia),(Object)(mostCurrent._starter._globalcliente._ruta),(Object)(mostCurrent._starter._globalcliente._no_cliente)}));
// The reason goes in the detail, as the transaction of the visit
mostCurrent._starter._sql1.ExecNonQuery2("INSERT INTO CLIENTES_ATENDIDOS_DETALLE (FECHA_HORA_INICIO,FECHA_HORA_FIN,COD_CIA,RUTA,NO_CLIENTE,TIPO_TRANSACCION,NUM_TRANSACCION,ENVIADO,NUM_CIERRE) VALUES(?,?,?,?,?,'NO_ATENCION',?,0,NULL)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_horainicio),(Object)(_horafin),(Object)(mostCurrent._starter._globalcliente._cod_cia),(Object)(mostCurrent._starter._globalcliente._ruta),(Object)(mostCurrent._starter._globalcliente._no_cliente),(Object)(_motivo)}));
// The transaction is marked successful only after both inserts. EndTransaction in state 8
// therefore commits, while the one in state 15 rolls back.
mostCurrent._starter._sql1.TransactionSuccessful();
if (true) break;

case 8:
this.state = 16;
// catchState goes back to 0 so a failure while closing propagates instead of re-entering the error
// step.
this.catchState = 0;
mostCurrent._starter._sql1.EndTransaction();
_close();
if (true) break;

case 15:
this.state = 16;
this.catchState = 0;
// The error message is kept before the rollback so it can be shown; the screen then stays open for
// another try.
_mensaje = anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage();
mostCurrent._starter._sql1.EndTransaction();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("Error registrando CLIENTES_ATENDIDOS: "+_mensaje),mostCurrent._activity.getTitle(),"OK","","",mostCurrent._ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 22;
return;
case 22:
this.state = 16;
_result = (Integer) result[0];
if (true) break;

case 16:
this.state = -1;
if (true) break;
}
        } catch (Exception e) {
            // With catchState 0 the exception propagates. Otherwise it is stored as LastException
            // and the loop continues at the catch step.
            if (this.catchState == 0)
                throw e;
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Shows the client set by the caller and the reasons a visit can end without a sale.
 */
public static String  _loadformwithmessage() throws Exception{
mostCurrent._edclientecodigo._settext(mostCurrent._starter._globalcliente._no_cliente);
mostCurrent._edclientenombre._settext(mostCurrent._starter._globalcliente._getnombre());
mostCurrent._ednombrecomercial._settext(mostCurrent._starter._globalcliente._getnombre_fantasia());
mostCurrent._edclientedireccion._settext(mostCurrent._starter._globalcliente._direccion);
// The client fields are display-only; only the reason can be chosen.
mostCurrent._edclientecodigo._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edclientenombre._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ednombrecomercial._setenabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edclientedireccion._setenabled(anywheresoftware.b4a.keywords.Common.False);
// The screen shows dd-MM-yyyy HH:mm, while the saved times use yyyy-MM-dd HH:mm:ss.
mostCurrent._lblfecha.setText(BA.ObjectToCharSequence("Fecha: "+mostCurrent._ut._formatticktofecha(mostCurrent.activityBA,anywheresoftware.b4a.keywords.DateTime.getNow(),"dd-MM-yyyy HH:mm")));
mostCurrent._lstmotivosnoatencion._clear();
mostCurrent._lstmotivosnoatencion._usarmatrizdedatos = true;
mostCurrent._lstmotivosnoatencion._nombrecolumnas = new String[]{"Motivo"};
mostCurrent._lstmotivosnoatencion._displaymember = "Motivo";
mostCurrent._lstmotivosnoatencion._datasource("\u00ae\u00a9<Indicar Motivo>\u00ae\u00a9Negocio cerrado\u00ae\u00a9Encargado ausente\u00ae\u00a9Tiene inventario suficiente\u00ae\u00a9Sin dinero para pagar\u00ae\u00a9No desea comprar\u00ae\u00a9Otro motivo");
// Starting on index 0 means the user must actively pick a reason before the save check passes.
mostCurrent._lstmotivosnoatencion._setselectedindex((int) (0));
return "";
}
/**
 * No body is needed here: the waiting routines receive the pressed button through WaitFor.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
public static String  _process_globals() throws Exception{
// Resets the hand-over values whenever process globals are initialised.
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_horainicio = "";
return "";
}
public static void initializeProcessGlobals() {
		try {
		        // main's initializeProcessGlobals is found by reflection from the package name;
		        // any failure is rethrown as a RuntimeException.
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
static class WaitForLayout implements Runnable {
	public void run() {
		// Polls every 5 ms until the layout has a width, pins the measured size into its layout
		// params, then runs afterFirstLayout once per instance.
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A stale instance that is no longer current does no setup.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.acatenderclientenoatender");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids restart at 0 before the layout is loaded.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.acatenderclientenoatender", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // The order matters: process globals, then the view wrappers from _globals, then
    // activity_create, which loads the layout into them.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (acatenderclientenoatender) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// mostCurrent can change while activity_create runs, so resume is raised only if this instance
	// is still current.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (acatenderclientenoatender) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (Build.VERSION.SDK_INT >= 11) {
		try {
            // The options menu is rebuilt now that the menu items from activity_create exist.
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
		// A null or true result consumes the key. A false result on Back finishes the screen, and
		// any other key goes back to the platform.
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
        // mostCurrent is read into a local and checked again after logging, so resume goes only to
        // the instance this message was posted for.
        acatenderclientenoatender mc = mostCurrent;
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acatenderclientenoatender) Resume **");
        if (mc != mostCurrent)
            return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
}
