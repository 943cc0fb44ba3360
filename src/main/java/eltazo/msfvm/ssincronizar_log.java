/*
 * Android screen that runs one synchronization between the handheld's local SQLite database and
 * the company's server, and shows a timestamped log of it. The opening screen sets the hand-over
 * globals (_tiposincronizacion, _escargainicial, _rutas_escogidas, _activityorigen,
 * _nombresubaejecutaralsalir) and then calls Activity_Inicio, which starts the Sincronizar
 * resumable sub. The three load types each pick a list of tables and pass it to CargarDatos.
 * CargarDatos fills _lstrutas with company and route pairs, then for each table CargarTabla builds
 * a filtered SELECT, ConsultarServidor sends it as a SOAP request, and GuardarFilas stores the
 * JSON rows in one transaction. DESCARGA instead hands the upload to sincronizar_parcial and waits
 * for it to call Sincronizar_Parcial_Fin. Finalizar judges the outcome only by whether
 * _mensajesync is empty, shows it in a dialog, and Salir calls back the opening screen.
 */
package eltazo.msfvm;

import SelbeRel.eltazo.mstitulo;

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
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Runs one synchronization (CARGA, DESCARGA, RECARGA or ACTUALIZAR_DATOS) and shows its log.
 */
public class ssincronizar_log extends Activity implements B4AActivity{
	/**
	 * The instance now on screen. The static subs reach the views through it, and onPause sets it
	 * to null unless dontPause is set, so code that can run while the screen is paused must check
	 * it, as AgregarLog does.
	 */
	public static ssincronizar_log mostCurrent;
	/**
	 * Set when WaitForLayout first sees a laid-out view, so afterFirstLayout runs once per
	 * creation even though WaitForLayout may be posted several times.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first Activity_Create of this process has been raised; it is passed to that
	 * sub as FirstTime and then cleared in afterFirstLayout.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate of the process and kept afterwards, so the process globals and
	 * the running resumable subs outlive a recreated activity instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean includeTitle = false;
    /**
     * Holds the instance that was paused without finishing; the next onCreate finishes it, so only
     * one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises Activity_Pause but leaves the activity marked as running and
     * keeps mostCurrent.
     */
    public static boolean dontPause;
    public static final boolean fullScreen = true;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this; 
		// Only the first creation in the process builds processBA and records the screen density;
		// a later creation reuses them and finishes the older instance instead.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "eltazo.msfvm", "eltazo.msfvm.ssincronizar_log");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (ssincronizar_log).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised Activity_Create and
        // Activity_Resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
        setContentView(layout);
		afterFirstLayout = false;
        // View sizes are only known after layout, so the B4A creation is deferred to
        // WaitForLayout. When startFromActivity returns true, wl is posted here after 5 ms;
        // otherwise it is left to the starter helper, which was handed wl.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are collected until the options menu is built; onCreateOptionsMenu adds them in
		// the order they arrived here.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar is reached by reflection, with no direct reference to it; any failure
            // is only printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace(); 
        }
        // A hook that returns true takes over the menu entirely, and the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // setShowAsAction is called by reflection and only from API 11; the value 1 is
            // MenuItem.SHOW_AS_ACTION_IF_ROOM.
            if (Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lower-cased with BA.cul, so an item with event name "Save" raises
			// save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button is enabled in onCreateOptionsMenu only when Activity_ActionBarHomeClick
    // exists, so this event has a sub to reach.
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
		return ssincronizar_log.class;
	}
	/**
	 * Null until the first key event; whether Activity_KeyPress and Activity_KeyUp exist is looked
	 * up once per instance and then cached.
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
			// Back (key code 4) from API 18 is posted to the handler and reported as handled at
			// once. HandleKeyDelayed later finishes the activity only if the sub answers False,
			// and Activity_KeyPress here answers True for Back.
			if (keyCode == 4 && Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hkd = new HandleKeyDelayed();
				hkd.kc = keyCode;
				BA.handler.post(hkd);
				return true;
			}
			else {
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
			// A null answer counts as handled, the same as True.
			if (res == null || res == true) {
                return true;
            }
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so that later getIntent calls see the newest intent rather than the one that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing to pause before afterFirstLayout has created _activity, and an instance that is
        // no longer current raises no events.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are closed before Activity_Pause is raised.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (ssincronizar_log) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (ssincronizar_log) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is only paused is remembered so the next onCreate can finish it; a
        // finishing one needs no such cleanup.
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
        	// Activity_Resume is raised from a posted message, after onResume has returned.
        	// ResumeMessage drops it if another instance has become current by then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
         // The result goes to processBA first, and only then does the hook run.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		// Raises Globals, which creates this instance's view wrappers (see _globals) before
		// Activity_Create loads the layout.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
public void onRequestPermissionsResult(int requestCode,
    String[] permissions, int[] grantResults) {
    // A grant result of 0 is PackageManager.PERMISSION_GRANTED. Each requested permission raises
    // its own Activity_PermissionResult event with its name and a granted flag.
    for (int i = 0;i < permissions.length;i++) {
        Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
        processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
    }
            
}
/**
 * The screen or module that Salir calls back when the synchronization ends. It must be set
 * together with _nombresubaejecutaralsalir before Activity_Inicio runs.
 */
public static Object _activityorigen = null;
/**
 * Name of the sub that Salir calls on _activityorigen through CallSubDelayed.
 */
public static String _nombresubaejecutaralsalir = "";
/**
 * CARGA, DESCARGA, RECARGA or ACTUALIZAR_DATOS.
 */
public static String _tiposincronizacion = "";
/**
 * True for the first full load: the local database is made again from the schema. RECARGA and
 * ACTUALIZAR_DATOS set it False and replace only the rows of the tables they refresh.
 */
public static boolean _escargainicial = false;
/**
 * Routes (or plates) chosen before a full load; "" when none were chosen. Routes come as their
 * RUTA codes separated by commas ("R01,R02"), plates as "Placa:" followed by the REPARTIDOR values
 * ("Placa:ABC123 | 15,XYZ789 | 16").
 */
public static String _rutas_escogidas = "";
/**
 * Message of the last synchronization, read by ssincronizar when it comes back: "" when it ended
 * well, otherwise what went wrong.
 */
public static String _mensajesync = "";
/**
 * Company and route pairs being loaded (Maps with COD_CIA and RUTA).
 */
public static anywheresoftware.b4a.objects.collections.List _lstrutas = null;
/**
 * Delivery plates chosen for the load (REPARTIDOR values); empty when none were chosen.
 */
public static anywheresoftware.b4a.objects.collections.List _lstplacas = null;
/**
 * Error text of the last GetDataJason call; "" when it succeeded.
 */
public static String _mensajeservidor = "";
/**
 * Rows stored by the last table load.
 */
public static int _registroscargados = 0;
/**
 * True while a DESCARGA waits for sincronizar_parcial to call Sincronizar_Parcial_Fin.
 */
public static boolean _esperandoenvio = false;
/**
 * Screen title. Sincronizar sets its text for each type, and Finalizar reuses that text as the
 * title of its dialog.
 */
public mstitulo _lbltitulo = null;
/**
 * Log area that AgregarLog appends to; Sincronizar clears it at the start of each run.
 */
public anywheresoftware.b4a.objects.EditTextWrapper _edlogsincronizacion = null;
/**
 * Loads the layout and turns the log field into a multi-line, wrapping, top-left aligned area with
 * black text on white. Nothing is started here: the synchronization waits for Activity_Inicio.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("sSincronizar_Log",mostCurrent.activityBA);
mostCurrent._edlogsincronizacion.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edlogsincronizacion.setWrap(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edlogsincronizacion.setGravity((int) (Gravity.TOP+Gravity.LEFT));
mostCurrent._edlogsincronizacion.setColor(Colors.White);
mostCurrent._edlogsincronizacion.setTextColor(Colors.Black);
return "";
}
/**
 * Entry point that the opening screen calls through CallSubDelayed, after it has set the
 * hand-over globals.
 */
public static String  _activity_inicio() throws Exception{
// ut._rayasfondo is given the activity's own view, wrapped as a ConcreteViewWrapper.
ut._rayasfondo(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._activity.getObject()))));
// Sincronizar runs only up to its first Wait For and then returns, so Activity_Inicio ends while
// the loads go on in the background.
_sincronizar();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// The screen closes by itself when the synchronization ends; Back does not interrupt it.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
return anywheresoftware.b4a.keywords.Common.True;
 };
// Any other key returns False and gets the default handling.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Adds a line, with the time, to the log on the screen and to the app's log.
 */
public static String  _agregarlog(String _texto) throws Exception{
// Always written to the app log, even when no screen is shown.
anywheresoftware.b4a.keywords.Common.LogImpl("8193724417","Sincronización: "+_texto,0);
// mostCurrent is null while the screen is paused, and the field is not initialized before Globals
// has run; in both cases the line reaches only the app log.
if (mostCurrent != null && mostCurrent._edlogsincronizacion.IsInitialized()) { 
// Each line is the current time as formatted by DateTime.Time, two spaces, the text and CRLF; the
// whole field text is set again every time.
mostCurrent._edlogsincronizacion.setText(BA.ObjectToCharSequence(mostCurrent._edlogsincronizacion.getText()+anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+"  "+_texto+anywheresoftware.b4a.keywords.Common.CRLF));
// The cursor is placed after the last character, that is, after the line just added.
mostCurrent._edlogsincronizacion.setSelectionStart(mostCurrent._edlogsincronizacion.getText().length());
 };
return "";
}
/**
 * Runs the synchronization named by _tiposincronizacion. DESCARGA goes on in
 * Sincronizar_Parcial_Fin; the others end in Finalizar.
 */
public static void  _sincronizar() throws Exception{
// The sub has no parent instance because the module is static. resume starts it at state 0 and
// runs it up to its first Wait For.
ResumableSub_Sincronizar rsub = new ResumableSub_Sincronizar(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Sincronizar extends BA.ResumableSub {
public ResumableSub_Sincronizar(eltazo.msfvm.ssincronizar_log parent) {
this.parent = parent;
}
eltazo.msfvm.ssincronizar_log parent;
boolean _ok = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Cleared first, because Finalizar treats any non-empty _mensajesync as the failure text; a
// message left over from an earlier run would turn this run into an error.
_mensajesync = "";
_mensajeservidor = "";
mostCurrent._edlogsincronizacion.setText(BA.ObjectToCharSequence(""));
break;

case 1:
this.state = 12;
// switchObjectToInt gives the position of _tiposincronizacion among the four names (0 for CARGA up
// to 3 for DESCARGA), or -1 for anything else, which goes to the default branch. The match is
// exact, so "carga" counts as unknown.
switch (BA.switchObjectToInt(_tiposincronizacion,"CARGA","RECARGA","ACTUALIZAR_DATOS","DESCARGA")) {
case 0: {
this.state = 3;
break; }
case 1: {
this.state = 5;
break; }
case 2: {
this.state = 7;
break; }
case 3: {
this.state = 9;
break; }
default: {
this.state = 11;
break; }
}
break;

case 3:
this.state = 12;
mostCurrent._lbltitulo._settext("Carga de Datos Total");
_agregarlog("Inicia la carga total de datos de la terminal "+starter._globalhhid+".");
// Wait For stops here; CargarDatos raising complete resumes the sub at state 13 with its Boolean
// in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _cargardatos(_tablascarga()));
this.state = 13;
return;
case 13:
this.state = 12;
// _ok is kept, but Finalizar does not read it: a failed load is recognised by the message it left
// in _mensajesync.
_ok = (Boolean) result[0];
break;

case 5:
this.state = 12;
mostCurrent._lbltitulo._settext("Recarga de Camión");
_agregarlog("Inicia la actualización del inventario del camión.");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _cargardatos(_tablasrecarga()));
this.state = 14;
return;
case 14:
this.state = 12;
_ok = (Boolean) result[0];
break;

case 7:
this.state = 12;
mostCurrent._lbltitulo._settext("Actualizar Datos");
_agregarlog("Inicia la actualización de los datos de la ruta.");
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _cargardatos(_tablasactualizardatos()));
this.state = 15;
return;
case 15:
this.state = 12;
_ok = (Boolean) result[0];
break;

case 9:
// The upload runs in sincronizar_parcial, which calls Sincronizar_Parcial_Fin when it ends.
this.state = -1;
mostCurrent._lbltitulo._settext("Cierre Definitivo (Envío Total)");
_agregarlog("Inicia el envío total de datos de la terminal "+starter._globalhhid+".");
_enviardatos();
break;

case 11:
this.state = 12;
// An unknown type still goes through state 12, so Finalizar shows this text with the error icon
// and then returns to the opening screen.
_mensajesync = "Tipo de sincronización desconocido: "+_tiposincronizacion;
break;

case 12:
this.state = -1;
// Reached by CARGA, RECARGA, ACTUALIZAR_DATOS and unknown types, whether the load succeeded or
// not.
_finalizar();
break;

            }
        }
    }
}
/**
 * Tables that a full load brings from the server: the company's and route's master data, the
 * truck stock, receivables and payables, and the documents waiting for the handheld (orders to
 * deliver, returns and movements to apply, the truck's load to check in). The handheld's own
 * documents and its work tables are not loaded.
 */
public static anywheresoftware.b4a.objects.collections.List  _tablascarga() throws Exception{
// The order matters: CargarDatos loads these 74 tables one by one in this order and stops at the
// first failure. TablasActualizarDatos is derived from this list, so a table added here is also
// refreshed by ACTUALIZAR_DATOS unless it is added to that method's exclusions. Each name must
// also be a table in the local schema, since the columns to request are read from it.
anywheresoftware.b4a.objects.collections.List _tablas = null;
_tablas = new anywheresoftware.b4a.objects.collections.List();
_tablas.Initialize();
_tablas.Add((Object)("COMPANIA"));
_tablas.Add((Object)("COMPANIA_PARAMETROS"));
_tablas.Add((Object)("CONSECUTIVO"));
_tablas.Add((Object)("CONSECUTIVO_ALTERNO"));
_tablas.Add((Object)("PARAMETROS"));
_tablas.Add((Object)("PARAMETROS2"));
_tablas.Add((Object)("PARAMETROS_GLOBALES"));
_tablas.Add((Object)("RUTAS_DESCRIPCION"));
_tablas.Add((Object)("USUARIO"));
_tablas.Add((Object)("_PRINCIPAL_ID"));
_tablas.Add((Object)("TELEVENTA"));
_tablas.Add((Object)("TOKEN"));
_tablas.Add((Object)("MONEDAS"));
_tablas.Add((Object)("UNIDADES"));
_tablas.Add((Object)("UNIDADES_ALTERNAS_ARTICULOS"));
_tablas.Add((Object)("FAMILIAS"));
_tablas.Add((Object)("SUBFAMILIAS"));
_tablas.Add((Object)("ARTICULOS"));
_tablas.Add((Object)("ARTICULOS_IMPUESTOS"));
_tablas.Add((Object)("ARTICULOS_CAMION"));
_tablas.Add((Object)("INVENTARIO_CAMION_LOTES"));
_tablas.Add((Object)("BODEGAS_ARTICULOS"));
_tablas.Add((Object)("IMPUESTOS_TARIFAS"));
_tablas.Add((Object)("INVENTARIO_PREVENTA"));
_tablas.Add((Object)("INVENTARIO_REABASTO"));
_tablas.Add((Object)("LISTAPRECIOS_ENC"));
_tablas.Add((Object)("LISTAPRECIOS"));
_tablas.Add((Object)("DESCUENTOS"));
_tablas.Add((Object)("DESCUENTOS_CONDICION"));
_tablas.Add((Object)("DESCUENTOS_CONDICION_OBJETIVO"));
_tablas.Add((Object)("DESCUENTOS_MAXIMO_AUTORIZA"));
_tablas.Add((Object)("DESCUENTOS_POLITICA"));
_tablas.Add((Object)("DESCUENTOS_POLITICA_OBJETIVO"));
_tablas.Add((Object)("DESCUENTOS_PROMOCION"));
_tablas.Add((Object)("PROMOCION"));
_tablas.Add((Object)("PROMOCION_DETALLE"));
_tablas.Add((Object)("PROMOCION_RELACION"));
_tablas.Add((Object)("CLIENTES"));
_tablas.Add((Object)("CLIENTES_ACTIVIDAD_ECONOMICA"));
_tablas.Add((Object)("CLIENTES_BLOQUE"));
_tablas.Add((Object)("CLIENTES_CADENAS"));
_tablas.Add((Object)("CLIENTES_CATEGORIA_GENERAL"));
_tablas.Add((Object)("CLIENTES_COMUNIDAD"));
_tablas.Add((Object)("CLIENTES_EXONERACIONES"));
_tablas.Add((Object)("CLIENTES_PARAMETROS"));
_tablas.Add((Object)("CLIENTES_ROL_SEMANAS"));
_tablas.Add((Object)("CLIENTES_ROL_VISITA"));
_tablas.Add((Object)("CLIENTES_SEGMENTO_ABC"));
_tablas.Add((Object)("CLIENTES_TIPOS"));
_tablas.Add((Object)("DGT_ACTIVIDAD_ECONOMICA"));
_tablas.Add((Object)("DGT_DIVISION_TERRITORIAL"));
_tablas.Add((Object)("HISTORICO_VENTAS"));
_tablas.Add((Object)("METAS_DIAS_FERIADOS"));
_tablas.Add((Object)("METAS_MES"));
_tablas.Add((Object)("METAS_VENTAS_ACUMULADAS"));
_tablas.Add((Object)("COBRO_CREDITOS_DEBITOS"));
_tablas.Add((Object)("COBRO_DOCUMENTOS_TIPOS"));
_tablas.Add((Object)("COBRO_ENTIDAD_FINANCIERA"));
_tablas.Add((Object)("COBRO_FORMAS_PAGO"));
_tablas.Add((Object)("PROVEEDORES"));
_tablas.Add((Object)("PAGO_CREDITOS_DEBITOS"));
_tablas.Add((Object)("GASTOS_MOTIVO"));
_tablas.Add((Object)("MOVIMIENTO_TIPOS"));
_tablas.Add((Object)("PEDIDOS_ENTREGAR_ENC"));
_tablas.Add((Object)("PEDIDOS_ENTREGAR_DET"));
_tablas.Add((Object)("PEDIDOS_ENTREGAR_DET_DSC_ESC"));
_tablas.Add((Object)("PEDIDOS_ENTREGAR_DET_EXO"));
_tablas.Add((Object)("PEDIDOS_ENTREGAR_DET_IMP"));
_tablas.Add((Object)("PEDIDOS_ENTREGAR_DET_PROMOCION"));
_tablas.Add((Object)("DEVOLUCION_APLICAR_ENC"));
_tablas.Add((Object)("DEVOLUCION_APLICAR_DET"));
_tablas.Add((Object)("MOVIMIENTO_APLICAR_ENC"));
_tablas.Add((Object)("MOVIMIENTO_APLICAR_DET"));
_tablas.Add((Object)("CHECK_IN_DET_TMP"));
return _tablas;
}
/**
 * Tables that a truck reload refreshes: the truck stock, and the prices too when the route's
 * parameter ACTUALIZAPRECIOSENRECARGA asks for it.
 */
public static anywheresoftware.b4a.objects.collections.List  _tablasrecarga() throws Exception{
anywheresoftware.b4a.objects.collections.List _tablas = null;
_tablas = new anywheresoftware.b4a.objects.collections.List();
_tablas.Initialize();
// The truck stock is always refreshed. The list holds one table when ACTUALIZAPRECIOSENRECARGA is
// off and three when it is on.
_tablas.Add((Object)("ARTICULOS_CAMION"));
if (starter._globalparametros._actualizapreciosenrecarga) { 
_tablas.Add((Object)("LISTAPRECIOS_ENC"));
_tablas.Add((Object)("LISTAPRECIOS"));
 };
return _tablas;
}
/**
 * Tables that "update data" refreshes: the master tables of a full load, without the ones the
 * handheld keeps changing while it works (numbering, truck stock, clients, balances, tokens and
 * the documents waiting for it).
 */
public static anywheresoftware.b4a.objects.collections.List  _tablasactualizardatos() throws Exception{
anywheresoftware.b4a.objects.collections.List _tablas = null;
anywheresoftware.b4a.objects.collections.List _excluidas = null;
anywheresoftware.b4a.objects.collections.List _todas = null;
int _i = 0;
_excluidas = new anywheresoftware.b4a.objects.collections.List();
_excluidas.Initialize();
// All 20 excluded names appear in the full-load list, so ACTUALIZAR_DATOS loads 74 - 20 = 54
// tables.
_excluidas.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"CONSECUTIVO","CONSECUTIVO_ALTERNO","TOKEN","ARTICULOS_CAMION","INVENTARIO_CAMION_LOTES","CLIENTES","CLIENTES_ACTIVIDAD_ECONOMICA","COBRO_CREDITOS_DEBITOS","PAGO_CREDITOS_DEBITOS","PEDIDOS_ENTREGAR_ENC","PEDIDOS_ENTREGAR_DET","PEDIDOS_ENTREGAR_DET_DSC_ESC","PEDIDOS_ENTREGAR_DET_EXO","PEDIDOS_ENTREGAR_DET_IMP","PEDIDOS_ENTREGAR_DET_PROMOCION","DEVOLUCION_APLICAR_ENC","DEVOLUCION_APLICAR_DET","MOVIMIENTO_APLICAR_ENC","MOVIMIENTO_APLICAR_DET","CHECK_IN_DET_TMP"}));
_todas = _tablascarga();
_tablas = new anywheresoftware.b4a.objects.collections.List();
_tablas.Initialize();
{
final int step7 = 1;
final int limit7 = (int) (_todas.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
// IndexOf compares with equals, so an excluded name must match exactly. The kept tables stay in
// the order of the full-load list.
if (_excluidas.IndexOf(_todas.Get(_i))==-1) { 
_tablas.Add(_todas.Get(_i));};
 }
};
return _tablas;
}
/**
 * Loads the given tables from the server for the routes of this handheld and returns True when
 * every table was loaded. A first full load (EsCargaInicial) reads the routes of this HHID from
 * the server and makes the local database again from the schema; the other loads take the routes
 * already on the handheld and replace the rows of each table for them.
 */
public static Common.ResumableSubWrapper  _cargardatos(anywheresoftware.b4a.objects.collections.List _tablas) throws Exception{
// The returned wrapper is what the caller's Wait For("complete") waits on; it receives the Boolean
// that state -1 passes to ReturnFromResumableSub.
ResumableSub_CargarDatos rsub = new ResumableSub_CargarDatos(null,_tablas);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CargarDatos extends BA.ResumableSub {
public ResumableSub_CargarDatos(eltazo.msfvm.ssincronizar_log parent,anywheresoftware.b4a.objects.collections.List _tablas) {
this.parent = parent;
this._tablas = _tablas;
}
eltazo.msfvm.ssincronizar_log parent;
anywheresoftware.b4a.objects.collections.List _tablas;
boolean _ok = false;
String _error = "";
String _tabla = "";
int _i = 0;
int limitTablas;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, (Object)(_ok));
return;

case 0:
this.state = 1;
// From here on, an exception goes to state 19, which records its message and then still passes
// through the clean-up in state 12.
this.catchState = 19;
_ok = anywheresoftware.b4a.keywords.Common.True;
if (_escargainicial) { 
this.state = 2;
}else {
this.state = 4;
}
break;

case 2:
this.state = 5;
// Waits for ConsultarRutasServidor; the sub resumes at state 20 with its Boolean.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _consultarrutasservidor());
this.state = 20;
return;
case 20:
this.state = 5;
_ok = (Boolean) result[0];
break;

case 4:
this.state = 5;
// Reading the local pairs needs no network, so it runs without a Wait For.
_ok = _leerrutaslocales();
break;

case 5:
this.state = 6;
// nothing was changed when the routes could not be read
if (_ok==anywheresoftware.b4a.keywords.Common.False) { 
this.state = -1;
}
break;

case 6:
this.state = 8;
// keeps the background upload away from the database while it is loaded
sincronizar_parcial._estaenunatransaccion = anywheresoftware.b4a.keywords.Common.True;
// The old database is deleted only after the routes were read, so a server that cannot be reached
// leaves the existing database untouched.
if (_escargainicial) { 
_error = _crearbasedatos();
if (_error.equals("") == false) { 
_mensajesync = "No se pudo crear la base de datos de la terminal: "+_error;
_ok = anywheresoftware.b4a.keywords.Common.False;
// Skips the table loop. State 12 then clears the flag and, since this is a first load, deletes the
// partial database.
this.state = 12;
 };
 };
// The index and limit are fields of the sub because the loop spans several resumes.
_i = (int) (0);
limitTablas = (int) (_tablas.getSize()-1);
break;

case 8:
this.state = 12;
// The loop ends when _i passes the last index. With an empty table list the limit is -1, so no
// table is loaded and _ok stays True.
if (_i <= limitTablas) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
_tabla = BA.ObjectToString(_tablas.Get(_i));
// One table at a time: the next request starts only after the previous table has been stored.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _cargartabla(_tabla));
this.state = 21;
return;
case 21:
this.state = 10;
_ok = (Boolean) result[0];
break;

case 10:
this.state = 8;
// The first failing table stops the loop. Tables before it stay stored, each committed in its own
// transaction, and the tables after it are not tried; on a first load the whole database is
// deleted in state 12 anyway.
if (_ok==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 12;
}
// _i is increased on a failure too; that is harmless because state 12 does not return to the loop.
_i = (int) (_i+1);
break;

case 12:
this.state = -1;
this.catchState = 0;
// Reset on every exit that passes through state 12, including after an exception caught in state
// 19.
sincronizar_parcial._estaenunatransaccion = anywheresoftware.b4a.keywords.Common.False;
if (_escargainicial) { 
if (_ok) { 
// the new database is the one the app works with from now on
ut._cargarcodciayruta(processBA,anywheresoftware.b4a.keywords.Common.True);
// The route's parameters are read again from the new tables before the log reports the company and
// route.
ut._cargaparametros(processBA,"","");
_agregarlog("Compañía "+starter._globalcod_cia+", ruta "+starter._globalruta+" lista para trabajar.");
 }else {
// a half-loaded database is not left behind: the app asks for a load again
_eliminarbasedatos();
 };
 }else if(_ok) { 
// the route's parameters may have changed with the refreshed tables
ut._cargaparametros(processBA,"","");
 };
break;

case 19:
this.state = 12;
this.catchState = 0;
// The exception text becomes the failure text that Finalizar will show.
_mensajesync = anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage();
_ok = anywheresoftware.b4a.keywords.Common.False;
break;

            }
        } catch (Exception e) {
            // With catchState 0 (after the clean-up, or outside any try) the exception is
            // rethrown. Otherwise the sub jumps to the catch state and stores the exception for
            // LastException.
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * Reads from the server the company and route pairs of this handheld (CONSECUTIVO by HHID), only
 * the chosen routes when some were chosen, and the chosen plates. Returns False, with
 * _mensajesync set, when there are none or the server cannot be reached.
 */
public static Common.ResumableSubWrapper  _consultarrutasservidor() throws Exception{
ResumableSub_ConsultarRutasServidor rsub = new ResumableSub_ConsultarRutasServidor(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ConsultarRutasServidor extends BA.ResumableSub {
public ResumableSub_ConsultarRutasServidor(eltazo.msfvm.ssincronizar_log parent) {
this.parent = parent;
}
eltazo.msfvm.ssincronizar_log parent;
String _query = "";
String _rutas = "";
String _tablajason = "";
anywheresoftware.b4a.objects.collections.List _filas = null;
anywheresoftware.b4a.objects.collections.Map _fila = null;
anywheresoftware.b4a.objects.collections.Map _ruta = null;
boolean _ok = false;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, (Object)(_ok));
return;

case 0:
this.state = 1;
this.catchState = 9;
_ok = anywheresoftware.b4a.keywords.Common.False;
// Both lists are emptied so that a repeated load does not add to the pairs and plates of an
// earlier run.
_lstrutas.Initialize();
_lstplacas.Initialize();
_rutas = "";
// chosen plates restrict the orders to deliver; chosen routes restrict the routes
if (_rutas_escogidas.startsWith("Placa:")) { 
{
// "Placa:ABC123 | 15,XYZ789 | 16" gives the plates "ABC123 | 15" and "XYZ789 | 16", and blank
// pieces are skipped. In this branch _rutas stays empty, so all routes of the terminal are loaded.
final String[] _placas = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_rutas_escogidas.substring("Placa:".length()));
for (int index = 0; index < _placas.length; index++) {
if (_placas[index].trim().equals("") == false) { 
_lstplacas.Add((Object)(_placas[index].trim()));};
}
};
 }else if(_rutas_escogidas.trim().equals("") == false) { 
{
// "R01,R02" becomes "'R01', 'R02'" with any quotes doubled; empty pieces, such as one left by a
// trailing comma, are skipped.
final String[] _escogidas = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_rutas_escogidas);
for (int index = 0; index < _escogidas.length; index++) {
if (_escogidas[index].trim().equals("") == false) { 
if (_rutas.equals("") == false) { 
_rutas = _rutas+", ";};
_rutas = _rutas+"'"+_escogidas[index].trim().replace("'","''")+"'";
 };
}
};
 };
// With HHID "HH7" and routes R01,R02 chosen, the query is SELECT COD_CIA, RUTA FROM CONSECUTIVO
// WHERE HHID = 'HH7' AND RUTA IN ('R01', 'R02') ORDER BY COD_CIA, RUTA.
_query = "SELECT COD_CIA, RUTA FROM CONSECUTIVO WHERE HHID = '"+starter._globalhhid.replace("'","''")+"'";
if (_rutas.equals("") == false) { 
_query = _query+" AND RUTA IN ("+_rutas+")";};
_query = _query+" ORDER BY COD_CIA, RUTA";
_agregarlog("Consultando las rutas de la terminal en la empresa...");
// Resumes at state 10 with the TablaJason string.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _consultarservidor(_query));
this.state = 10;
return;
case 10:
this.state = 1;
_tablajason = (String) result[0];
break;

case 1:
this.state = -1;
// Checked before parsing, because ConsultarServidor leaves TablaJason as "" when the call fails.
if (_mensajeservidor.equals("") == false) { 
_mensajesync = "No se pudieron consultar las rutas de la terminal en la empresa: "+_mensajeservidor;
break;
 };
// A reply that is not a JSON array throws here; catchState is still 9, so the error is reported as
// a failure to read the routes.
_filas = _filasjson(_tablajason);
{
final int step1 = 1;
final int limit1 = (int) (_filas.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_fila = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_filas.Get(_i)));
_ruta = new anywheresoftware.b4a.objects.collections.Map();
_ruta.Initialize();
// Stored as strings. FiltroServidor and BorrarFilasLocales compare and bind these values later.
_ruta.Put((Object)("COD_CIA"),(Object)(BA.ObjectToString(_fila.Get((Object)("COD_CIA")))));
_ruta.Put((Object)("RUTA"),(Object)(BA.ObjectToString(_fila.Get((Object)("RUTA")))));
_lstrutas.Add((Object)(_ruta.getObject()));
_agregarlog("Ruta a cargar: compañía "+BA.ObjectToString(_ruta.Get((Object)("COD_CIA")))+", ruta "+BA.ObjectToString(_ruta.Get((Object)("RUTA")))+".");
 }
};
if (_lstplacas.getSize()>0) { 
_agregarlog("Placas a cargar: "+_rutas_escogidas.substring("Placa:".length())+".");};
// A terminal with no CONSECUTIVO rows on the server, or none among the chosen routes, fails the
// load here, before the local database is touched.
if (_lstrutas.getSize()==0) { 
_mensajesync = "La terminal "+starter._globalhhid+" no tiene rutas asignadas en la empresa. Verifique con su administrador!";
 }else {
_ok = anywheresoftware.b4a.keywords.Common.True;
 };
break;

case 9:
this.state = -1;
this.catchState = 0;
_mensajesync = "No se pudieron consultar las rutas de la terminal en la empresa: "+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage();
break;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * The company and route pairs already on the handheld (its CONSECUTIVO rows), for the loads that
 * refresh tables. Returns False, with _mensajesync set, when there are none.
 */
public static boolean  _leerrutaslocales() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _tbconsecutivo = null;
anywheresoftware.b4a.objects.collections.Map _ruta = null;
int _i = 0;
_lstrutas.Initialize();
// Emptied so that plates chosen for an earlier full load no longer restrict the loads that refresh
// tables.
_lstplacas.Initialize();
try {
_tbconsecutivo = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Every local CONSECUTIVO row is taken, with no HHID condition.
_tbconsecutivo = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), starter._sql1.ExecQuery("SELECT COD_CIA, RUTA FROM CONSECUTIVO"));
{
final int step5 = 1;
final int limit5 = (int) (_tbconsecutivo.getRowCount()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_tbconsecutivo.setPosition(_i);
_ruta = new anywheresoftware.b4a.objects.collections.Map();
_ruta.Initialize();
_ruta.Put((Object)("COD_CIA"),(Object)(_tbconsecutivo.GetString("COD_CIA")));
_ruta.Put((Object)("RUTA"),(Object)(_tbconsecutivo.GetString("RUTA")));
_lstrutas.Add((Object)(_ruta.getObject()));
 }
};
_tbconsecutivo.Close();
 } 
       catch (Exception e14) {
			processBA.setLastException(e14);
// Returning False makes CargarDatos end at once, without changing any table.
_mensajesync = "No se pudieron leer las rutas de esta terminal: "+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage();
return anywheresoftware.b4a.keywords.Common.False;
 };
if (_lstrutas.getSize()==0) { 
_mensajesync = "No hay rutas cargadas en esta terminal. Debe realizar la carga de datos total.";
return anywheresoftware.b4a.keywords.Common.False;
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Makes the local database again: closes and deletes the old file, creates the new one and runs
 * each CREATE TABLE of the schema asset on it, leaving starter.SQL1 open on it. Returns "" or the
 * error.
 */
public static String  _crearbasedatos() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextReaderWrapper _tr = null;
String _linea = "";
int _creadas = 0;
try {
_agregarlog("Creando la base de datos de la terminal...");
if (starter._sql1.IsInitialized()) { 
// The open connection is closed before its file is deleted.
starter._sql1.Close();};
if (anywheresoftware.b4a.keywords.Common.File.Exists(starter._dbfilepath,starter._dbfilename)) { 
anywheresoftware.b4a.keywords.Common.File.Delete(starter._dbfilepath,starter._dbfilename);};
// The SQLite rollback journal of the old file is deleted as well, so it is not left next to the
// new database.
if (anywheresoftware.b4a.keywords.Common.File.Exists(starter._dbfilepath,starter._dbfilename+"-journal")) { 
anywheresoftware.b4a.keywords.Common.File.Delete(starter._dbfilepath,starter._dbfilename+"-journal");};
// The last argument True creates the file, which is now missing.
starter._sql1.Initialize(starter._dbfilepath,starter._dbfilename,anywheresoftware.b4a.keywords.Common.True);
starter._disablewriteaheadlogging(starter._sql1);
// one CREATE TABLE per line
_tr = new anywheresoftware.b4a.objects.streams.File.TextReaderWrapper();
// Each non-blank line of schema.sql is run as one statement, so a statement split over two lines
// would fail.
_tr.Initialize((java.io.InputStream)(anywheresoftware.b4a.keywords.Common.File.OpenInput(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"schema.sql").getObject()));
_linea = _tr.ReadLine();
while (_linea!= null) {
if (_linea.trim().equals("") == false) { 
starter._sql1.ExecNonQuery(_linea);
// Counts the statements that were run; a 60-line file with 2 blank lines logs 58 tables.
_creadas = (int) (_creadas+1);
 };
_linea = _tr.ReadLine();
}
;
_tr.Close();
_agregarlog("Base de datos creada con "+BA.NumberToString(_creadas)+" tablas.");
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
// An error after the new file was opened leaves a partial database; CargarDatos deletes it in its
// state 12.
return anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage();
 };
return "";
}
/**
 * Closes and deletes the local database after a failed full load.
 */
public static String  _eliminarbasedatos() throws Exception{
try {
if (starter._sql1.IsInitialized()) { 
starter._sql1.Close();};
// Errors here are only written to the app log, so the message of the failure that led here stays
// the one shown to the user.
anywheresoftware.b4a.keywords.Common.File.Delete(starter._dbfilepath,starter._dbfilename);
_agregarlog("Se eliminó la base de datos incompleta de la terminal.");
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("8193986566",anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Loads one table: asks the server for its columns (those of the local table) for the routes
 * being loaded, and stores the rows. Returns False, with _mensajesync set, on an error.
 */
public static Common.ResumableSubWrapper  _cargartabla(String _tabla) throws Exception{
ResumableSub_CargarTabla rsub = new ResumableSub_CargarTabla(null,_tabla);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CargarTabla extends BA.ResumableSub {
public ResumableSub_CargarTabla(eltazo.msfvm.ssincronizar_log parent,String _tabla) {
this.parent = parent;
this._tabla = _tabla;
}
eltazo.msfvm.ssincronizar_log parent;
String _tabla;
anywheresoftware.b4a.objects.collections.List _columnas = null;
String _query = "";
String _filtro = "";
String _tablajason = "";
String _error = "";
boolean _ok = false;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, (Object)(_ok));
return;

case 0:
this.state = 1;
this.catchState = 9;
_ok = anywheresoftware.b4a.keywords.Common.False;
// Runs without a Wait For; a table missing from the local schema throws here and ends in state 9
// with the table name in the message.
_columnas = _columnastabla(_tabla);
_query = "";
{
final int step5 = 1;
final int limit5 = (int) (_columnas.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
if (_i>0) { 
_query = _query+", ";};
// Names are put in square brackets. With columns COD_CIA, RUTA and NOMBRE the list is [COD_CIA],
// [RUTA], [NOMBRE], in the local column order that GuardarFilas also uses.
_query = _query+"["+BA.ObjectToString(_columnas.Get(_i))+"]";
 }
};
_query = "SELECT "+_query+" FROM ["+_tabla+"]";
_filtro = _filtroservidor(_tabla,_columnas);
if (_filtro.equals("") == false) { 
// For routes (C1,R01) and (C1,R02) the query becomes SELECT [COD_CIA], [RUTA], [NOMBRE] FROM [T]
// WHERE COD_CIA = 'C1' AND RUTA IN ('R01', 'R02').
_query = _query+" WHERE "+_filtro;};
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, _consultarservidor(_query));
this.state = 10;
return;
case 10:
this.state = 1;
_tablajason = (String) result[0];
break;

case 1:
this.state = -1;
// A server error fails only this table; CargarDatos then stops its loop.
if (_mensajeservidor.equals("") == false) { 
_mensajesync = "Error cargando la tabla "+_tabla+": "+_mensajeservidor;
_agregarlog(_mensajesync);
break;
 };
// A storage error comes back as text rather than an exception; by then the transaction has been
// rolled back.
_error = _guardarfilas(_tabla,_columnas,_filasjson(_tablajason));
if (_error.equals("") == false) { 
_mensajesync = "Error guardando la tabla "+_tabla+": "+_error;
_agregarlog(_mensajesync);
break;
 };
// _registroscargados is left by GuardarFilas with the number of rows it inserted.
_agregarlog(_tabla+": "+BA.NumberToString(_registroscargados)+" registro(s).");
_ok = anywheresoftware.b4a.keywords.Common.True;
break;

case 9:
this.state = -1;
this.catchState = 0;
_mensajesync = "Error cargando la tabla "+_tabla+": "+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage();
_agregarlog(_mensajesync);
break;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * The column names of a local table.
 */
public static anywheresoftware.b4a.objects.collections.List  _columnastabla(String _tabla) throws Exception{
anywheresoftware.b4a.objects.collections.List _columnas = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _tb = null;
int _i = 0;
_columnas = new anywheresoftware.b4a.objects.collections.List();
_columnas.Initialize();
_tb = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// LIMIT 0 returns no rows but still the columns, in table order; that order is used for both the
// SELECT and the INSERT, so the values line up.
_tb = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), starter._sql1.ExecQuery("SELECT * FROM ["+_tabla+"] LIMIT 0"));
{
final int step4 = 1;
final int limit4 = (int) (_tb.getColumnCount()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_columnas.Add((Object)(_tb.GetColumnName(_i)));
 }
};
_tb.Close();
return _columnas;
}
/**
 * The T-SQL WHERE of a table for the routes being loaded: by company and route when the table has
 * both columns, by one of them when it has only that one, none otherwise (the whole table). The
 * orders to deliver (and their details) are also restricted to the chosen plates. Values are
 * quoted with their quotes doubled.
 */
public static String  _filtroservidor(String _tabla,anywheresoftware.b4a.objects.collections.List _columnas) throws Exception{
String _filtro = "";
String _placas = "";
anywheresoftware.b4a.objects.collections.List _companias = null;
anywheresoftware.b4a.objects.collections.List _rutas = null;
anywheresoftware.b4a.objects.collections.Map _ruta = null;
boolean _tienecia = false;
boolean _tieneruta = false;
int _i = 0;
int _j = 0;
// Exact, case-sensitive names; a column named cod_cia does not count as the company column.
_tienecia = _columnas.IndexOf((Object)("COD_CIA"))>-1;
_tieneruta = _columnas.IndexOf((Object)("RUTA"))>-1;
_companias = new anywheresoftware.b4a.objects.collections.List();
_companias.Initialize();
{
final int step7 = 1;
final int limit7 = (int) (_lstrutas.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
_ruta = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_lstrutas.Get(_i)));
// Companies are collected once each, in the order they first appear in _lstrutas.
if (_companias.IndexOf(_ruta.Get((Object)("COD_CIA")))==-1) { 
_companias.Add(_ruta.Get((Object)("COD_CIA")));};
 }
};
if (_tienecia && _tieneruta) { 
// one group per company: COD_CIA = 'x' AND RUTA = 'y' (or RUTA IN (...))
{
final int step13 = 1;
final int limit13 = (int) (_companias.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit13 ;_i = _i + step13 ) {
_rutas = new anywheresoftware.b4a.objects.collections.List();
_rutas.Initialize();
{
final int step16 = 1;
final int limit16 = (int) (_lstrutas.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit16 ;_j = _j + step16 ) {
_ruta = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_lstrutas.Get(_j)));
if ((_ruta.Get((Object)("COD_CIA"))).equals(_companias.Get(_i))) { 
_rutas.Add(_ruta.Get((Object)("RUTA")));};
 }
};
if (_filtro.equals("") == false) { 
_filtro = _filtro+" OR ";};
// Parentheses are added only when there are several companies, because the groups are then joined
// with OR. Pairs (C1,R01), (C1,R02) and (C2,R05) give (COD_CIA = 'C1' AND RUTA IN ('R01', 'R02'))
// OR (COD_CIA = 'C2' AND RUTA = 'R05').
if (_companias.getSize()>1) { 
_filtro = _filtro+"(";};
_filtro = _filtro+_condicionsql("COD_CIA",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_companias.Get(_i)}))+" AND "+_condicionsql("RUTA",_rutas);
if (_companias.getSize()>1) { 
_filtro = _filtro+")";};
 }
};
 }else if(_tienecia) { 
// A table with only COD_CIA gets every company of the load, for example COD_CIA IN ('C1', 'C2').
_filtro = _condicionsql("COD_CIA",_companias);
 }else if(_tieneruta) { 
_rutas = new anywheresoftware.b4a.objects.collections.List();
_rutas.Initialize();
{
final int step34 = 1;
final int limit34 = (int) (_lstrutas.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit34 ;_i = _i + step34 ) {
_ruta = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_lstrutas.Get(_i)));
// Routes are collected once each, across all companies.
if (_rutas.IndexOf(_ruta.Get((Object)("RUTA")))==-1) { 
_rutas.Add(_ruta.Get((Object)("RUTA")));};
 }
};
_filtro = _condicionsql("RUTA",_rutas);
 };
// Only tables whose names start with PEDIDOS_ENTREGAR_ are restricted by plate, and only when
// plates were chosen for the load.
if (_lstplacas.IsInitialized() && _lstplacas.getSize()>0 && _tabla.startsWith("PEDIDOS_ENTREGAR_")) { 
_placas = _condicionsql("REPARTIDOR",_lstplacas);
if (_filtro.equals("") == false) { 
// The route filter is wrapped in parentheses because it may contain OR, which would otherwise bind
// looser than the added AND.
_filtro = "("+_filtro+") AND ";};
if ((_tabla).equals("PEDIDOS_ENTREGAR_ENC")) { 
_filtro = _filtro+_placas;
 }else {
// The detail tables have no REPARTIDOR column here, so they take the orders whose header on the
// server matches the plates.
_filtro = _filtro+"NUM_PED IN (SELECT NUM_PED FROM PEDIDOS_ENTREGAR_ENC WHERE "+_placas+")";
 };
 };
return _filtro;
}
/**
 * COLUMNA = 'v' for one value, COLUMNA IN ('v1', 'v2') for several; quotes doubled.
 */
public static String  _condicionsql(String _columna,anywheresoftware.b4a.objects.collections.List _valores) throws Exception{
String _lista = "";
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (_valores.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (_i>0) { 
_lista = _lista+", ";};
// Each value is quoted with its quotes doubled, so O'Neil becomes 'O''Neil'.
_lista = _lista+"'"+BA.ObjectToString(_valores.Get(_i)).replace("'","''")+"'";
 }
};
// One value gives COLUMNA = 'v'; two or more give COLUMNA IN ('v1', 'v2').
if (_valores.getSize()==1) { 
return _columna+" = "+_lista;};
return _columna+" IN ("+_lista+")";
}
/**
 * The rows of a TablaJason reply (an empty list for "" or "null").
 */
public static anywheresoftware.b4a.objects.collections.List  _filasjson(String _tablajason) throws Exception{
anywheresoftware.b4a.objects.collections.List _filas = null;
anywheresoftware.b4a.objects.collections.JSONParser _jtabla = null;
_filas = new anywheresoftware.b4a.objects.collections.List();
_filas.Initialize();
// Compared after trimming, and "null" in any case; both give an empty list, so the table is
// emptied for the routes being loaded and stays empty.
if ((_tablajason.trim()).equals("") || (_tablajason.trim().toLowerCase()).equals("null")) { 
return _filas;};
_jtabla = new anywheresoftware.b4a.objects.collections.JSONParser();
_jtabla.Initialize(_tablajason);
// NextArray throws when the reply is not a JSON array; the catch state of the calling sub turns
// this into a load error.
_filas = _jtabla.NextArray();
return _filas;
}
/**
 * Stores the rows of a table in one transaction, with their values as parameters. Loads that
 * refresh a table first delete its rows for the routes being loaded. The rows come from the
 * server, so they are stored as sent (ENVIADO = 1). Returns "" or the error; the rows stored are
 * left in _registroscargados.
 */
public static String  _guardarfilas(String _tabla,anywheresoftware.b4a.objects.collections.List _columnas,anywheresoftware.b4a.objects.collections.List _filas) throws Exception{
String _insert = "";
String _valores = "";
String _error = "";
anywheresoftware.b4a.objects.collections.Map _fila = null;
anywheresoftware.b4a.objects.collections.List _args = null;
Object _valor = null;
int _i = 0;
int _c = 0;
// Reset first, so after a failure the count reflects only rows inserted before the error, and
// those rows were rolled back.
_registroscargados = 0;
_insert = "";
_valores = "";
{
final int step8 = 1;
final int limit8 = (int) (_columnas.getSize()-1);
_c = (int) (0) ;
for (;_c <= limit8 ;_c = _c + step8 ) {
if (_c>0) { 
_insert = _insert+", ";
_valores = _valores+", ";
 };
_insert = _insert+"["+BA.ObjectToString(_columnas.Get(_c))+"]";
_valores = _valores+"?";
 }
};
// With columns A, B and ENVIADO this is INSERT INTO [T] ([A], [B], [ENVIADO]) VALUES (?, ?, ?).
_insert = "INSERT INTO ["+_tabla+"] ("+_insert+") VALUES ("+_valores+")";
starter._sql1.BeginTransaction();
try {
// Loads that refresh a table delete the old rows inside the same transaction, so a failure keeps
// them. A first load skips the delete because the database was just created.
if (_escargainicial==anywheresoftware.b4a.keywords.Common.False) { 
_borrarfilaslocales(_tabla,_columnas);};
{
final int step22 = 1;
final int limit22 = (int) (_filas.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit22 ;_i = _i + step22 ) {
_fila = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_filas.Get(_i)));
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
{
final int step26 = 1;
final int limit26 = (int) (_columnas.getSize()-1);
_c = (int) (0) ;
for (;_c <= limit26 ;_c = _c + step26 ) {
// The ENVIADO column, in any letter case, always gets 1, whatever the server sent.
if ((BA.ObjectToString(_columnas.Get(_c)).toUpperCase()).equals("ENVIADO")) { 
_args.Add((Object)(1));
 }else {
// Each value is looked up in the JSON object under the local column name, which is case-sensitive;
// a column missing from the reply gives null and is stored as NULL.
_valor = _fila.Get(_columnas.Get(_c));
// a JSON null is stored as NULL
if (_valor== null || org.json.JSONObject.NULL.equals(_valor)) { 
_args.Add(anywheresoftware.b4a.keywords.Common.Null);
 }else {
_args.Add(_valor);
 };
 };
 }
};
starter._sql1.ExecNonQuery2(_insert,_args);
_registroscargados = (int) (_registroscargados+1);
 }
};
// Reached only when every insert succeeded.
starter._sql1.TransactionSuccessful();
 } 
       catch (Exception e45) {
			processBA.setLastException(e45);
_error = anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage();
 };
// Always called. Without TransactionSuccessful it rolls back the delete and all the inserts,
// leaving the table as it was before the load.
starter._sql1.EndTransaction();
return _error;
}
/**
 * Deletes the local rows of a table for the routes being loaded (the same filter as the server
 * query), with the values as parameters.
 */
public static String  _borrarfilaslocales(String _tabla,anywheresoftware.b4a.objects.collections.List _columnas) throws Exception{
String _filtro = "";
anywheresoftware.b4a.objects.collections.List _args = null;
anywheresoftware.b4a.objects.collections.Map _ruta = null;
boolean _tienecia = false;
boolean _tieneruta = false;
int _i = 0;
_tienecia = _columnas.IndexOf((Object)("COD_CIA"))>-1;
_tieneruta = _columnas.IndexOf((Object)("RUTA"))>-1;
_args = new anywheresoftware.b4a.objects.collections.List();
_args.Initialize();
// One condition per pair in _lstrutas, ORed together; the plate restriction is not needed here
// because LeerRutasLocales empties _lstplacas for every load that deletes.
if (_tienecia || _tieneruta) { 
{
final int step8 = 1;
final int limit8 = (int) (_lstrutas.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit8 ;_i = _i + step8 ) {
_ruta = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_lstrutas.Get(_i)));
if (_filtro.equals("") == false) { 
_filtro = _filtro+" OR ";};
if (_tienecia && _tieneruta) { 
// Two pairs give DELETE FROM [T] WHERE (COD_CIA = ? AND RUTA = ?) OR (COD_CIA = ? AND RUTA = ?)
// with arguments C1, R01, C1, R02.
_filtro = _filtro+"(COD_CIA = ? AND RUTA = ?)";
_args.Add(_ruta.Get((Object)("COD_CIA")));
_args.Add(_ruta.Get((Object)("RUTA")));
 }else if(_tienecia) { 
// A table with only COD_CIA may repeat the same condition once per route; the rows it deletes are
// the same.
_filtro = _filtro+"COD_CIA = ?";
_args.Add(_ruta.Get((Object)("COD_CIA")));
 }else {
_filtro = _filtro+"RUTA = ?";
_args.Add(_ruta.Get((Object)("RUTA")));
 };
 }
};
starter._sql1.ExecNonQuery2("DELETE FROM ["+_tabla+"] WHERE "+_filtro,_args);
 }else {
// A table with neither column was fetched whole from the server, so it is emptied whole here.
starter._sql1.ExecNonQuery("DELETE FROM ["+_tabla+"]");
 };
return "";
}
/**
 * Runs a query on the company's server through GetDataJason and returns its TablaJason (the rows
 * as JSON). _mensajeservidor holds the error, "" when the call succeeded.
 */
public static Common.ResumableSubWrapper  _consultarservidor(String _query) throws Exception{
ResumableSub_ConsultarServidor rsub = new ResumableSub_ConsultarServidor(null,_query);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ConsultarServidor extends BA.ResumableSub {
public ResumableSub_ConsultarServidor(eltazo.msfvm.ssincronizar_log parent,String _query) {
this.parent = parent;
this._query = _query;
}
eltazo.msfvm.ssincronizar_log parent;
String _query;
String _msg = "";
httpjob _j = null;
xml2map _xm = null;
anywheresoftware.b4a.objects.collections.Map _parseddata = null;
anywheresoftware.b4a.objects.collections.Map _envelope = null;
anywheresoftware.b4a.objects.collections.Map _body = null;
anywheresoftware.b4a.objects.collections.Map _getdatajasonresponse = null;
String _mensaje = "";
String _tablajason = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this, (Object)(_tablajason));
return;

case 0:
this.state = 1;
// _mensajeservidor is shared, but each call resets it first. Calls run one at a time, so callers
// reading it after their Wait For see the result of their own call.
_mensajeservidor = "";
_tablajason = "";
_msg = "";
// Chr(34) is the double quote around the attribute values of the SOAP 1.2 envelope.
_msg = _msg+"<soap12:Envelope xmlns:xsi="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2001/XMLSchema-instance"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" xmlns:xsd="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2001/XMLSchema"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+" xmlns:soap12="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://www.w3.org/2003/05/soap-envelope"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"> ";
_msg = _msg+"  <soap12:Body> ";
_msg = _msg+"    <GetDataJason xmlns="+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"http://tempuri.org/"+anywheresoftware.b4a.keywords.Common.Chr((int) (34))+"> ";
_msg = _msg+"      <StrConexion>"+starter._globalstrconexionbd_pc+"</StrConexion> ";
// The SQL text is passed through ut._xmlescape before it is placed inside the query element.
_msg = _msg+"      <query>"+ut._xmlescape(processBA,_query)+"</query> ";
_msg = _msg+"      <TablaJason></TablaJason> ";
_msg = _msg+"    </GetDataJason> ";
_msg = _msg+"  </soap12:Body> ";
_msg = _msg+"</soap12:Envelope> ";
_j = new httpjob();
// The job is created with this module as its target, so its completion raises JobDone here, which
// resumes this sub at state 10.
_j._initialize(processBA,"",ssincronizar_log.getObject());
_j._poststring(starter._globalwebservicecliente,_msg);
_j._getrequest().SetContentType("application/soap+xml; charset=utf-8");
// 60000 ms is a 60-second timeout for each request.
_j._getrequest().setTimeout((int) (60000));
anywheresoftware.b4a.keywords.Common.WaitFor("jobdone", processBA, this, (Object)(_j));
this.state = 10;
return;
case 10:
this.state = 1;
_j = (httpjob) result[0];
break;

case 1:
this.state = 8;
if (_j._success) { 
this.state = 3;
}else {
this.state = 7;
}
break;

case 3:
this.state = 8;
this.catchState = 6;
_xm = new xml2map();
_xm._initialize(processBA);
_parseddata = new anywheresoftware.b4a.objects.collections.Map();
// The reply is read as nested maps: Envelope, then Body, then GetDataJasonResponse, whose
// GetDataJasonResult carries the error text and TablaJason carries the rows.
_parseddata = _xm._parse(_j._getstring());
_envelope = new anywheresoftware.b4a.objects.collections.Map();
_envelope = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_parseddata.Get((Object)("Envelope"))));
_body = new anywheresoftware.b4a.objects.collections.Map();
_body = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_envelope.Get((Object)("Body"))));
_getdatajasonresponse = new anywheresoftware.b4a.objects.collections.Map();
_getdatajasonresponse = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_body.Get((Object)("GetDataJasonResponse"))));
_mensaje = BA.ObjectToString(_getdatajasonresponse.Get((Object)("GetDataJasonResult")));
// an empty result message means the call succeeded
if (_mensaje.equals("")) { 
_tablajason = BA.ObjectToString(_getdatajasonresponse.Get((Object)("TablaJason")));
 }else {
_mensajeservidor = _mensaje;
 };
break;

case 6:
this.state = 8;
this.catchState = 0;
// A reply that cannot be parsed becomes the server error, and _tablajason stays "".
_mensajeservidor = anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage();
break;

case 7:
this.state = 8;
// A failed HTTP job gives its own error message, and _tablajason stays "".
_mensajeservidor = _j._errormessage;
break;

case 8:
this.state = -1;
this.catchState = 0;
// State 8 is reached on every path, so the job is released whether the call succeeded or not.
_j._release();
break;

            }
        } catch (Exception e) {
            if (this.catchState == 0) {
                throw e;
            }
            this.state = this.catchState;
            processBA.setLastException(e);
        }
    }
}
}
/**
 * DESCARGA: sends the handheld's pending data through sincronizar_parcial, which calls
 * Sincronizar_Parcial_Fin when the upload ends. When an upload is already running, that one is
 * waited for.
 */
public static String  _enviardatos() throws Exception{
_agregarlog("Enviando a la empresa los datos pendientes de la terminal...");
// Marks that this screen is waiting; Sincronizar_Parcial_Fin ignores any call made while this flag
// is False.
_esperandoenvio = anywheresoftware.b4a.keywords.Common.True;
// Tells sincronizar_parcial that a full upload is running; Sincronizar_Parcial_Fin clears this
// flag again.
sincronizar_parcial._sincronizaciondatostotalenproceso = anywheresoftware.b4a.keywords.Common.True;
if (sincronizar_parcial._puededescargarparcial) { 
// The flag is cleared before the delayed call, so that no second upload can also be started.
sincronizar_parcial._puededescargarparcial = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,sincronizar_parcial.getObject(),"DescargaParcialConexion");
 }else {
// No upload is started from here; the screen waits until Sincronizar_Parcial_Fin is called.
_agregarlog("Hay un envío de datos en curso; se espera a que termine...");
 };
return "";
}
/**
 * Called by sincronizar_parcial when its upload ends while a full synchronization is running.
 * The send went well when none of the tables it sends has rows left to send.
 */
public static String  _sincronizar_parcial_fin() throws Exception{
int _pendientes = 0;
// Calls that come while no DESCARGA is waiting return at once, so Finalizar runs at most once for
// each upload.
if (_esperandoenvio==anywheresoftware.b4a.keywords.Common.False) { 
return "";};
_esperandoenvio = anywheresoftware.b4a.keywords.Common.False;
sincronizar_parcial._sincronizaciondatostotalenproceso = anywheresoftware.b4a.keywords.Common.False;
// The result of the upload is judged by what is still pending in the local tables, not by any
// value that sincronizar_parcial returns.
_pendientes = _contarpendientes();
if (_pendientes==0) { 
_agregarlog("Todos los datos de la terminal fueron enviados a la empresa.");
 }else if(_pendientes<0) { 
_mensajesync = "No se pudo completar el envío de datos a la empresa. Puede ser un problema de internet o un problema en el servidor de su empresa. Verifique con su administrador!";
 }else {
_mensajesync = "Quedaron "+BA.NumberToString(_pendientes)+" registro(s) sin enviar a la empresa. Intente de nuevo el envío total.";
 };
// Finalizar shows the result and then leaves the screen, which ends the DESCARGA.
_finalizar();
return "";
}
/**
 * The rows still to send (ENVIADO null, 0 or 2) in the tables sincronizar_parcial sends; -1 when
 * the upload did not get as far as marking them.
 */
public static int  _contarpendientes() throws Exception{
int _total = 0;
int _i = 0;
String _tabla = "";
// An uninitialized or empty list of tables to send gives -1, which Sincronizar_Parcial_Fin reports
// as a failed upload.
if (sincronizar_parcial._lsttablasenviar.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
return (int) (-1);};
if (sincronizar_parcial._lsttablasenviar.getSize()==0) { 
return (int) (-1);};
{
final int step5 = 1;
final int limit5 = (int) (sincronizar_parcial._lsttablasenviar.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_tabla = BA.ObjectToString(sincronizar_parcial._lsttablasenviar.Get(_i));
try {
// Rows with Enviado NULL, 0 or 2 count as pending; tables holding 0, 2 and 1 such rows give 3,
// shown as "Quedaron 3 registro(s)".
_total = (int) (_total+Double.parseDouble(starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM "+_tabla+" WHERE Enviado IS NULL OR Enviado = 0 OR Enviado = 2")));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
// A table that cannot be queried is only logged and adds nothing, so it does not lower the total
// or stop the count.
anywheresoftware.b4a.keywords.Common.LogImpl("8194117642",_tabla+": "+anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage(),0);
 };
 }
};
return _total;
}
/**
 * Logs and shows how the synchronization ended, then goes back to the screen that opened this one.
 */
public static void  _finalizar() throws Exception{
ResumableSub_Finalizar rsub = new ResumableSub_Finalizar(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_Finalizar extends BA.ResumableSub {
public ResumableSub_Finalizar(eltazo.msfvm.ssincronizar_log parent) {
this.parent = parent;
}
eltazo.msfvm.ssincronizar_log parent;
String _mensaje = "";
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// An empty _mensajesync is the only sign of success; DESCARGA, the fourth name, falls to the
// default text.
if (_mensajesync.equals("")) { 
switch (BA.switchObjectToInt(_tiposincronizacion,"CARGA","RECARGA","ACTUALIZAR_DATOS","DESCARGA")) {
case 0: {
_mensaje = "Carga de datos finalizada con éxito.";
break; }
case 1: {
_mensaje = "Inventario del camión actualizado con éxito.";
break; }
case 2: {
_mensaje = "Datos de la ruta actualizados con éxito.";
break; }
default: {
_mensaje = "Envío total de datos finalizado con éxito.";
break; }
}
;
_agregarlog(_mensaje);
// The dialog has only an OK button, uses the screen title as its title and the ut._img icon for
// success, and the final False keeps it from being dismissed by tapping outside.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_mensaje),BA.ObjectToCharSequence(mostCurrent._lbltitulo._gettext()),"OK","","",ut._img._msg_ok,processBA,anywheresoftware.b4a.keywords.Common.False);
 }else {
_agregarlog(_mensajesync);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(_mensajesync),BA.ObjectToCharSequence(mostCurrent._lbltitulo._gettext()),"OK","","",ut._img._msg_critical,processBA,anywheresoftware.b4a.keywords.Common.False);
 };
// Resumes at state 2 when the dialog is closed; the button value is stored but not used.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 2;
return;
case 2:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = -1;
// The opening screen is called back only after the user has closed the dialog.
_salir();
break;

            }
        }
    }
}
public static String  _globals() throws Exception{
// Created before Activity_Create loads the layout; they are per-instance, so a recreated activity
// gets new ones.
mostCurrent._lbltitulo = new mstitulo();
mostCurrent._edlogsincronizacion = new anywheresoftware.b4a.objects.EditTextWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Runs once per process. The lists are created here but left uninitialized; ConsultarRutasServidor
// and LeerRutasLocales initialize them before each load.
_activityorigen = new Object();
_nombresubaejecutaralsalir = "";
_tiposincronizacion = "";
_escargainicial = false;
_rutas_escogidas = "";
_mensajesync = "";
_lstrutas = new anywheresoftware.b4a.objects.collections.List();
_lstplacas = new anywheresoftware.b4a.objects.collections.List();
_mensajeservidor = "";
_registroscargados = 0;
_esperandoenvio = false;
return "";
}
public static String  _salir() throws Exception{
// The callback is delayed, so it runs after this screen has begun finishing.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,_activityorigen,_nombresubaejecutaralsalir);
mostCurrent._activity.Finish();
return "";
}
// Event targets for the Wait For calls; the resumable subs take the results.
public static void  _complete(Object _value) throws Exception{
}
public static void  _jobdone(httpjob _job) throws Exception{
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void initializeProcessGlobals() {
		try {
		        // Process globals are initialized through the package's main class, found by
		        // reflection; a failure is turned into a RuntimeException.
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
}
/**
 * Polls every 5 ms until the layout has a width, then fixes its size and starts the B4A creation
 * once.
 */
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// A width of 0 means the view has not been laid out yet, so the check is posted again.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		// The measured size is copied into the layout params, so later changes in the content do
		// not resize the root layout.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A newer instance may have become current while this one waited for layout; only the current
    // one goes on.
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "eltazo.msfvm", "eltazo.msfvm.ssincronizar_log");
    processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
    // View ids are numbered again from 0 for this instance's views.
    ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    Msgbox.isDismissing = false;
    // Only in the shell runtime are the SHELL and CREATE events raised and the activity wrapper
    // set up again for the shell.
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "eltazo.msfvm.ssincronizar_log", processBA, activityBA, _activity, Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals come before the instance globals, and both come before Activity_Create,
    // which relies on the view wrappers they create.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (ssincronizar_log) Create " + (isFirst ? "(first time)" : "") + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// Activity_Create may have moved to another screen; in that case Resume is not raised for this
	// instance.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (ssincronizar_log) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (Build.VERSION.SDK_INT >= 11) {
		try {
            // invalidateOptionsMenu is called by reflection and only from API 11, so the menu is
            // built again now that the event subs exist.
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
	/**
	 * A null or True answer means the key was handled; False for Back (key code 4) finishes the
	 * activity; False for any other key lets the default handling run.
	 */
	public boolean runDirectly(int keyCode) {
		Boolean res =(Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
        ssincronizar_log mc = mostCurrent;
		// The message holds the activity weakly and is dropped when another instance became
		// current, or this one was collected, before it ran.
		if (mc == null || mc != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (ssincronizar_log) Resume **");
        // Checked again after the log line, in case mostCurrent changed in between.
        if (mc != mostCurrent)
            return;
	    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
	}
}
}
